/*
 * Security-asset manager with no logic of its own: its only constructor passes every argument
 * unchanged to BaseAssetManager, so all behaviour comes from there.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.content.Context;

import com.dordeza.roomhub.manager.asset.manager.BaseAssetManager;
import com.dordeza.sls.api.MiddlewareApi;

public class BaseSecurityManager extends BaseAssetManager{
	public BaseSecurityManager(Context context, MiddlewareApi api, String tag,
			int asset_type, String name, int icon, int connection_type,
			boolean multiple, boolean is_profile_name) {
		super(context, api, tag, asset_type, name, icon, connection_type,
				multiple, is_profile_name);
	}
}
