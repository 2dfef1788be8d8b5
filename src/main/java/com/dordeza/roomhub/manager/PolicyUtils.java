/*
 * Builds one IFTTT policy pack with a uuid, name, order, enabled flag and growable recipe and
 * action lists, then serializes it to JSON with Gson. Recipes and actions are appended after
 * construction, and toJsonStr or getIFTTTPack hands out the result. Static helpers parse asset
 * command JSON into a typed pack by asset type, read its asset uuid, and turn any object back into
 * JSON.
 */
package com.dordeza.roomhub.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dordeza.sls.pack.homeAppliance.CommandBulbReqPack;
import com.dordeza.sls.pack.homeAppliance.CommandRemoteControlReqPack;
import com.dordeza.sls.pack.ifttt.IFTTTAction;
import com.dordeza.sls.pack.ifttt.IFTTTPack;
import com.dordeza.sls.pack.ifttt.IFTTTRecipe;
import com.dordeza.sls.pack.ifttt.IdentityPack;

import java.util.ArrayList;

public class PolicyUtils {
	public static final int OPERATOR_EQUAL = 0;
	public static final int OPERATOR_MORE_THEN = 1;
	public static final int OPERATOR_LESS_THEN = 2;
	
	public static final int EVENT_SHORT_CLICK = 0;
	public static final int EVENT_LONG_CLICK = 1;
	public static final int EVENT_TEMPERATURE = 2;
	public static final int EVENT_PM25 = 3;
	
	 public static final int ACTION_TYPE_ASSET_METHOD = 0;
	 public static final int ACTION_TYPE_REPORT_TO_SERVER = 1;
	
	/**
	 * Each instance builds and keeps its own pack.
	 */
	private IFTTTPack pack;
	
	private static PolicyUtils instance = null;
	

	/**
	 * Starts each policy enabled with empty mutable lists, so the add methods can append without
	 * creating them.
	 */
	public PolicyUtils(String uuid, String name, int order) {
		pack = new IFTTTPack();
		pack.setUuid(uuid);
		pack.setName(name);
		pack.setOrder(order);
		pack.setEnablePolicy(true);
		
		pack.setRecipes(new ArrayList<IFTTTRecipe>());
		pack.setAction(new ArrayList<IFTTTAction>());
	}

	/**
	 * Creates one shared instance on the first call; later calls return that same instance and
	 * ignore their uuid, name and order.
	 */
	public static PolicyUtils getInstance(String uuid, String name, int order) {
		if(instance == null) {
			instance = new PolicyUtils(uuid, name, order);
		}
		return instance;
	}

	/**
	 * Appends to the pack's live list, keeping duplicates and null as given.
	 */
	public void addIFTTTRecips(IFTTTRecipe recipe) {
		if(pack != null) {
			pack.getRecipes().add(recipe);
		}
	}
	
	public void addIFTTTAction(IFTTTAction action) {
		if(pack != null) {
			pack.getAction().add(action);
		}
	}
	
	// Only identity (2), remote control (4) and bulb (5) assets carry a command pack
	public static Object convertStrToPack(int asset_type, String cmd_str) {
		Gson gson = new GsonBuilder().create();
		Object pack = null;
		
		// Any other asset type skips parsing and yields null.
		switch(asset_type) {
			case 2:
				pack = gson.fromJson(cmd_str, IdentityPack.class);
				break;
			case 4:
				pack = gson.fromJson(cmd_str, CommandRemoteControlReqPack.class);
				break;
			case 5:
				pack = gson.fromJson(cmd_str, CommandBulbReqPack.class);
				break;
			default:
				break;
		}
		
		return pack;
	}
	
	public static String getAssetUuid(int asset_type, String cmd_str) {
		String asset_uuid = null;
		
		// Parsing and casting switch on the same type, so each cast matches the class parsed: type
		// 4 reads the uuid from a CommandRemoteControlReqPack, while type 3 returns null.
		Object pack = convertStrToPack(asset_type, cmd_str);
		
		switch(asset_type) {
			case 2:
				IdentityPack id_pack = (IdentityPack) pack;
				asset_uuid = id_pack.getUuid();
				break;
			case 4:
				CommandRemoteControlReqPack remote_control_pack = (CommandRemoteControlReqPack) pack;
				asset_uuid = remote_control_pack.getUuid();
				break;
			case 5:
				CommandBulbReqPack bulb_pack = (CommandBulbReqPack) pack;
				asset_uuid = bulb_pack.getUuid();
				break;
			default:
				break;
		}
		return asset_uuid;
	}
	
	public static String convertPackToStr(Object obj) {
		Gson gson = new GsonBuilder().create();
		return gson.toJson(obj);
	}
	
	/**
	 * Serializes this instance's pack.
	 */
	public String toJsonStr() {
		// Gson leaves out null fields by default, so unset pack fields are absent from the JSON.
		Gson gson = new GsonBuilder().create();
		return gson.toJson(pack);
	}
	
	/**
	 * Returns the live pack, so changes made through it show up in later toJsonStr output.
	 */
	public IFTTTPack getIFTTTPack() {
		return pack;
	}
}
