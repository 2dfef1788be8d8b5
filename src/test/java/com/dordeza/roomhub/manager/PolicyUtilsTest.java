/*
 * Checks PolicyUtils as plain JUnit with no Android host. A policy built from a hub uuid, name and
 * order must serialize, with its recipes and actions, into the JSON fields checked here. Each
 * instance must own its pack. An action's command string must be parsed into the request pack of
 * its asset type.
 */
package com.dordeza.roomhub.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordeza.sls.pack.homeAppliance.CommandBulbReqPack;
import com.dordeza.sls.pack.homeAppliance.CommandRemoteControlReqPack;
import com.dordeza.sls.pack.ifttt.IFTTTAction;
import com.dordeza.sls.pack.ifttt.IFTTTRecipe;
import com.dordeza.sls.pack.ifttt.IdentityPack;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class PolicyUtilsTest {

    @Test
    public void policyJsonCarriesHeaderRecipesAndActions() {
        PolicyUtils policy = new PolicyUtils("hub-1", "Night", 2);
        IFTTTRecipe recipe = new IFTTTRecipe();
        recipe.setRecipeEvent("short_click");
        recipe.setRecipeOperator(PolicyUtils.OPERATOR_MORE_THEN);
        policy.addIFTTTRecips(recipe);
        IFTTTAction action = new IFTTTAction();
        action.setActionAssetType(5);
        action.setAction("{\"uuid\":\"bulb-1\"}");
        policy.addIFTTTAction(action);

        JsonObject json = JsonParser.parseString(policy.toJsonStr()).getAsJsonObject();

        assertEquals("hub-1", json.get("uuid").getAsString());
        assertEquals("Night", json.get("name").getAsString());
        assertEquals(2, json.get("order").getAsInt());
        // No setter enables the policy, so a new one serializes as enabled.
        assertEquals(1, json.get("enablePolicy").getAsInt());
        JsonObject r = json.getAsJsonArray("recipes").get(0).getAsJsonObject();
        assertEquals("short_click", r.get("recipeEvent").getAsString());
        // OPERATOR_MORE_THEN reaches the JSON as the integer 1.
        assertEquals(1, r.get("recipeOperator").getAsInt());
        JsonObject a = json.getAsJsonArray("action").get(0).getAsJsonObject();
        assertEquals(5, a.get("actionAssetType").getAsInt());
        // The action stays a string that holds JSON, not a nested object.
        assertEquals("{\"uuid\":\"bulb-1\"}", a.get("action").getAsString());
    }

    @Test
    public void eachPolicyKeepsItsOwnPack() {
        PolicyUtils first = new PolicyUtils("hub-1", "Night", 0);
        first.addIFTTTAction(new IFTTTAction());
        PolicyUtils second = new PolicyUtils("hub-2", "Day", 1);

        assertEquals("Night", first.getIFTTTPack().getName());
        assertEquals(1, first.getIFTTTPack().getAction().size());
        // Fails if the pack or its action list were shared between instances, as a static field
        // would be.
        assertEquals(0, second.getIFTTTPack().getAction().size());
    }

    @Test
    public void commandStringIsReadBackAsThePackOfItsAssetType() {
        String cmd = "{\"ownerID\":\"owner-1\",\"uuid\":\"asset-1\"}";

        // The pack class follows the asset type alone: types 2, 4 and 5 each map to one, and type
        // 0 maps to none.
        assertTrue(PolicyUtils.convertStrToPack(2, cmd) instanceof IdentityPack);
        assertTrue(PolicyUtils.convertStrToPack(4, cmd) instanceof CommandRemoteControlReqPack);
        assertTrue(PolicyUtils.convertStrToPack(5, cmd) instanceof CommandBulbReqPack);
        assertNull(PolicyUtils.convertStrToPack(0, cmd));

        assertEquals("asset-1", PolicyUtils.getAssetUuid(2, cmd));
        assertEquals("asset-1", PolicyUtils.getAssetUuid(4, cmd));
        assertEquals("asset-1", PolicyUtils.getAssetUuid(5, cmd));
        // The uuid is read only for types 2, 4 and 5 here; type 11 gives null even though the
        // string holds a uuid.
        assertNull(PolicyUtils.getAssetUuid(11, cmd));
    }
}
