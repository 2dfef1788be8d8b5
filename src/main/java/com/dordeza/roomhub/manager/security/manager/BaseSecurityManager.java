package com.dordeza.roomhub.manager.security.manager;

import android.content.Context;

import com.dordeza.roomhub.manager.asset.manager.BaseAssetManager;
import com.dordeza.sls.api.MiddlewareApi;

/**
 * Adds no behaviour of its own. Every argument goes straight to BaseAssetManager, so security
 * managers share one base type.
 */
public class BaseSecurityManager extends BaseAssetManager{
	public BaseSecurityManager(Context context, MiddlewareApi api, String TAG,
			int asset_type, String name, int icon, int asset_type_const,
			boolean isSupportAssetTypeList, boolean isLoadProfile) {
		super(context, api, TAG, asset_type, name, icon, asset_type_const,
				isSupportAssetTypeList, isLoadProfile);
	}
}
