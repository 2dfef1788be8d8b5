/*
 * Keeps the security device managers, one per asset type, in insertion order. It forwards startup
 * and terminate to each manager, and routes listener registration to the manager of a given type.
 * Registration accepts only asset types whose category is 3, and only one manager per type.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.content.Context;

import com.dordeza.roomhub.manager.BaseCategory;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetManager;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.key.ErrorKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class SecurityManager extends BaseCategory{
	private static final String TAG = SecurityManager.class.getSimpleName();
	private LinkedHashMap<Integer, BaseSecurityManager> mSecurityMgrHashMap;
	
	public SecurityManager(Context a_context, MiddlewareApi a_api) {
		super(a_context, a_api, TAG, 3, 10);
		mSecurityMgrHashMap = new LinkedHashMap<Integer, BaseSecurityManager>();
	}

	@Override
	public void startup() {
		for(BaseSecurityManager s : mSecurityMgrHashMap.values()) {
			s.startup();
		}
	}

	@Override
	public void terminate() {
		super.terminate();
		
		for(BaseSecurityManager s : mSecurityMgrHashMap.values()) {
			s.terminate();
		}
	}	
	
	/**
	 * The manager for a_assetType must already be registered, because the result is used without a
	 * null check.
	 */
	public void registerSecurityChangeListener(AssetChangeListener a_listener,int a_assetType)
	{
		BaseSecurityManager mgr = getSecurityDeviceManager(a_assetType);
		mgr.registerAssetsChange(a_listener);
	}
	
	public void unRegisterSecurityChangeListener(AssetChangeListener a_listener,int a_assetType)
	{
		BaseSecurityManager mgr = getSecurityDeviceManager(a_assetType);
		mgr.unRegisterAssetsChange(a_listener);
	}
	
	/**
	 * A type whose category is not 3 returns ASSET_REGISTER_TYPE_ERROR. A second manager for an
	 * already-registered type returns ASSET_REGISTER_TYPE_DUPLICATE and leaves the first in place.
	 */
	public int registerSecurityDeviceManager(BaseSecurityManager a_securityMgr)
	{
		int result = ErrorKey.Success;
		int assetType = a_securityMgr.getAssetType();
		if (DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(assetType) !=
				3) {
			result = ErrorKey.ASSET_REGISTER_TYPE_ERROR;
		} else if (mSecurityMgrHashMap.get(assetType) != null) {
			result = ErrorKey.ASSET_REGISTER_TYPE_DUPLICATE;				
		} else {
			mSecurityMgrHashMap.put(assetType, a_securityMgr);
		}
		
		return result;
	}
	
	public BaseSecurityManager getSecurityDeviceManager(int a_deviceType)
	{
		return mSecurityMgrHashMap.get(a_deviceType);
	}
	
	/**
	 * Sorts a new list by BaseSecurityManager's natural ordering, so the map's insertion order is
	 * untouched.
	 */
	public ArrayList<BaseSecurityManager> getAllSecurityDevice()
	{
		ArrayList<BaseSecurityManager> securityList = new ArrayList<BaseSecurityManager>(mSecurityMgrHashMap.values());
		
		Collections.sort(securityList);
		
		return securityList;
	}
	
	/**
	 * Same lookup as getSecurityDeviceManager, typed as BaseAssetManager. Returns null for an
	 * unregistered type.
	 */
	@Override
	public BaseAssetManager getDeviceManager(int a_deviceType)
	{
		return mSecurityMgrHashMap.get(a_deviceType);
	}
}
