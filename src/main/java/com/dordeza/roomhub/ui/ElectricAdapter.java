/*
 * Fills each room hub row with appliance buttons, reusing the row's existing buttons by index and
 * trimming the surplus so stale ones from an earlier hub vanish. Display of each button's live
 * status is handed to RoomHubMainPage.
 */
package com.dordeza.roomhub.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.AssetManager;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;

import java.util.ArrayList;

/**
 * Binds each room hub row's appliance buttons (category 1), one per asset type, as SecurityAdapter
 * does for the security assets. When the hub has none, the row shows an add button to owners only.
 */
public class ElectricAdapter extends BaseListAdapter {
    private static final String TAG = ElectricAdapter.class.getSimpleName();
    /**
     * Taken from the context, which must be a RoomHubMainPage or the cast throws.
     */
    private AssetManager mAssetMgr;

    public ElectricAdapter(Context context, ArrayList<RoomHubData> data_list) {
        super(context, TAG, 1, data_list);
        mAssetMgr = ((RoomHubMainPage) mContext).getAssetManager();
    }

    @Override
    public void UpdateElectricBtnList(View v, final RoomHubData data, int position) {
        LinearLayout ll_electric = (LinearLayout) v.findViewById(R.id.ll_electric);
        LinearLayout ll_add_electric = (LinearLayout) v.findViewById(R.id.ll_add_electric);
        // This list fixes how many buttons the row shows and in what order.
        ArrayList<BaseAssetData> asset_list = mAssetMgr.getAssetListNoSameType(data.getUuid());
        int electric_cnt = asset_list.size();
        log("UpdateElectricBtnList uuid=" + data.getUuid() + " position=" + position + " electric_cnt=" + electric_cnt);
        if (electric_cnt > 0) {
            ll_electric.setVisibility(View.VISIBLE);
            ll_add_electric.setVisibility(View.GONE);

            LinearLayout electric_btn_lst = (LinearLayout) v.findViewById(R.id.ll_electric_list);
            int child_cnt = electric_btn_lst.getChildCount();
            // A recycled row may hold buttons from a hub with more assets. For example, with 4
            // children and 2 assets, removeViews(2, 2) drops indices 2 and 3.
            if (child_cnt > electric_cnt) {
                electric_btn_lst.removeViews(electric_cnt, (child_cnt - electric_cnt));
            }
            for (int i = 0; i < electric_cnt; i++) {
                BaseAssetData asset_data = asset_list.get(i);
                // CreateElectricBtn returns child i if present or inflates and appends it, so the
                // holder may belong to a reused view.
                View item_view = CreateElectricBtn(v, position, i, asset_data);
                ElectricBtnViewHolder btnViewHolder = (ElectricBtnViewHolder) item_view.getTag();
                // Status views are reset before DisplayAssetStatus because a reused button may
                // still show another asset's state.
                btnViewHolder.ConnStatus.setBackground(null);
                btnViewHolder.pmStatus.setVisibility(View.INVISIBLE);
                btnViewHolder.pmStatusTxt.setVisibility(View.INVISIBLE);
                btnViewHolder.powerOnTxt.setVisibility(View.INVISIBLE);
                // Falls back to the asset name when the user-given name is null or empty.
                btnViewHolder.label.setText(TextUtils.isEmpty(asset_data.getName()) ? asset_data.getAssetName() : asset_data.getName());
                btnViewHolder.icon.setBackground(mContext.getResources().getDrawable(asset_data.getAssetIcon()));
                ((RoomHubMainPage) mContext).DisplayAssetStatus(asset_data, btnViewHolder);
            }
        } else {
            Button btn_add_electric = (Button) v.findViewById(R.id.btn_add_electric);
            ll_electric.setVisibility(View.GONE);
            // Owners get the add button. Others get INVISIBLE, which hides it but keeps its space,
            // while ll_electric is GONE.
            if (data.IsOwner()) {
                ll_add_electric.setVisibility(View.VISIBLE);
                btn_add_electric.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((RoomHubMainPage) mContext).LaunchAddElectric(RoomHubMainPage.PAGE_APPLIANCE, data);
                    }
                });
            } else {
                ll_add_electric.setVisibility(View.INVISIBLE);
            }
        }
    }
}
