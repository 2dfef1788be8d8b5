/*
 * Keeps one asset manager per asset type and forwards lifecycle calls to them. A manager is
 * accepted only when its type maps to category 1 and no manager holds that type yet; startup and
 * terminate then visit each registered manager in registration order. Listener registration and
 * lookups read the same map, so a type must be registered before they use it.
 */
package com.dordeza.roomhub.manager.asset.manager;

import android.content.Context;

import com.dordeza.roomhub.manager.BaseCategory;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.key.ErrorKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class AssetManager extends BaseCategory {
    private static final String TAG = AssetManager.class.getSimpleName();

    public AssetManager(Context context, MiddlewareApi middlewareApi) {
        // category 1 is the asset category
        super(context, middlewareApi, TAG, 1, 9);
    }

    /**
     * Insertion-ordered map from asset type to its manager.
     */
    private LinkedHashMap<Integer, BaseAssetManager> mAssetMgrHashMap = new LinkedHashMap<>();

    @Override
    public void startup() {
        for (BaseAssetManager asset_mgr : mAssetMgrHashMap.values()) {
            asset_mgr.startup();
        }
    }

    @Override
    public void terminate() {
        super.terminate();
        for (BaseAssetManager asset_mgr : mAssetMgrHashMap.values()) {
            asset_mgr.terminate();
        }
    }

    /**
     * An unregistered type yields a null manager here, and the call on it then fails, so register
     * the manager first.
     */
    public void registerAssetChangeListener(AssetChangeListener listener, int asset_type) {
        BaseAssetManager base_asset = getAssetDeviceManager(asset_type);
        base_asset.registerAssetsChange(listener);
    }

    public void unRegisterAssetChangeListener(AssetChangeListener listener, int asset_type) {
        BaseAssetManager base_asset = getAssetDeviceManager(asset_type);
        base_asset.unRegisterAssetsChange(listener);
    }

    public int registerAssetDeviceManager(BaseAssetManager asset_mgr) {
        int iRet = ErrorKey.Success;
        int asset_type = asset_mgr.getAssetType();
        int asset_category = DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(asset_type);
        // Only types that convert to category 1, the category passed to the base constructor, are
        // accepted; any other returns ASSET_REGISTER_TYPE_ERROR and nothing is stored.
        if (asset_category != 1) {
            iRet = ErrorKey.ASSET_REGISTER_TYPE_ERROR;
        } else {
            BaseAssetManager old_asset_mgr = mAssetMgrHashMap.get(asset_type);
            // A second manager for an already registered type is rejected and the first one stays.
            if (old_asset_mgr != null) {
                iRet = ErrorKey.ASSET_REGISTER_TYPE_DUPLICATE;
            } else {
                mAssetMgrHashMap.put(asset_type, asset_mgr);
            }
        }
        return iRet;
    }

    public BaseAssetManager getAssetDeviceManager(int type) {
        return mAssetMgrHashMap.get(type);
    }

    public ArrayList<BaseAssetManager> getAllAssetDevice() {
        ArrayList<BaseAssetManager> base_asset_list = new ArrayList<>(mAssetMgrHashMap.values());
        // Sorted by the managers' natural ordering rather than registration order; the list is a
        // new copy, so changing it leaves the map untouched.
        Collections.sort(base_asset_list);
        return base_asset_list;
    }

    @Override
    public BaseAssetManager getDeviceManager(int type) {
        return mAssetMgrHashMap.get(type);
    }
}
