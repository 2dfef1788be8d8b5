package com.dordeza.roomhub.manager.asset.manager;

import android.content.Context;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.api.MiddlewareApi;

/**
 * Manager of the air conditioners (asset type 0), one a room hub.
 */
public class ACManager extends BaseAssetManager {
    private static final String TAG = ACManager.class.getSimpleName();

    public ACManager(Context context, MiddlewareApi middlewareApi) {
        super(context, middlewareApi, TAG, 0, context.getString(R.string.electric_ac), R.drawable.ac_btn_selector, 0, false, true);
    }

    @Override
    public BaseAssetData newAssetData(RoomHubData roomhub_data) {
        return new ACData(roomhub_data, mContext.getString(R.string.electric_ac), R.drawable.ac_btn_selector);
    }

    /**
     * The air conditioner with that uuid on that room hub, or null.
     */
    public ACData getCurrentACDataByUuid(String roomhub_uuid, String asset_uuid) {
        return (ACData) getAssetDataByUuid(roomhub_uuid, asset_uuid);
    }
}
