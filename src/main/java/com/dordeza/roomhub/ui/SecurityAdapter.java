/*
 * Fills the device-button section of each room row on the security page. For one room's data item
 * it asks the security manager for that room's asset list. When the list has assets, it builds one
 * button per asset and hands each button to the main page to show its status. When the list is
 * empty, it shows an add button, but only to the room's owner. The hosting context must be a
 * RoomHubMainPage, because both the constructor and the click handler cast to it.
 */
package com.dordeza.roomhub.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;

import java.util.ArrayList;

public class SecurityAdapter extends BaseListAdapter {
    private static final String TAG = SecurityAdapter.class.getSimpleName();
    /**
     * Fetched once in the constructor from the hosting main page; every row update reads its
     * assets through it.
     */
    private com.dordeza.roomhub.manager.security.manager.SecurityManager mSecurityMgr;

    public SecurityAdapter(Context context, ArrayList<RoomHubData> data_list) {
        super(context, TAG, 3, data_list);
        mSecurityMgr = ((RoomHubMainPage) mContext).getSecurityManager();
    }

    @Override
    public void UpdateElectricBtnList(View v, final RoomHubData data, int position) {
        LinearLayout ll_electric, ll_add_electric;

        ll_electric = (LinearLayout) v.findViewById(R.id.ll_electric);
        ll_add_electric = (LinearLayout) v.findViewById(R.id.ll_add_electric);
        ArrayList<BaseAssetData> asset_list;
        // A null list leaves both layouts with whatever visibility they already had; an empty list
        // goes to the add-device branch below.
        asset_list = mSecurityMgr.getAssetListNoSameType(data.getUuid(), 8);
        if (asset_list != null) {
            int electric_cnt = asset_list.size();
            log("UpdateElectricBtnItem electric uuid=" + data.getUuid() + " position=" + position + " electric_cnt=" + electric_cnt);
            if (electric_cnt > 0) {
                // show electric list
                ll_electric.setVisibility(View.VISIBLE);
                ll_add_electric.setVisibility(View.GONE);

                LinearLayout electric_btn_lst = (LinearLayout) v.findViewById(R.id.ll_electric_list);
                int child_cnt = electric_btn_lst.getChildCount();
                //remove unnecessary views
                if (child_cnt > electric_cnt) {
                    // For example, 5 existing children and 3 assets removes children 3 and 4,
                    // leaving indexes 0 to 2 for CreateElectricBtn to fill.
                    electric_btn_lst.removeViews(electric_cnt, (child_cnt - electric_cnt));
                }

                for (int i = 0; i < electric_cnt; i++) {
                    BaseAssetData asset_data = asset_list.get(i);
                    log("UpdateElectricBtnItem asset_type=" + asset_data.getAssetType() + " electric uuid=" + asset_data.getAssetUuid() + " online_status=" + asset_data.getOnlineStatus());
                    View item_view = CreateElectricBtn(v, position, i, asset_data);
                    if (item_view != null) {
                        // The holder is read from the view's tag, so CreateElectricBtn must have
                        // set it. The connection background is cleared and the status views hidden
                        // so each button starts blank before DisplayAssetStatus applies this
                        // asset's state.
                        BaseListAdapter.ElectricBtnViewHolder btnViewHolder = (BaseListAdapter.ElectricBtnViewHolder) item_view.getTag();
                        btnViewHolder.ConnStatus.setBackground(null);
                        btnViewHolder.pmStatus.setVisibility(View.INVISIBLE);
                        btnViewHolder.pmStatusTxt.setVisibility(View.INVISIBLE);
                        btnViewHolder.powerOnTxt.setVisibility(View.INVISIBLE);
                        // Type 9 always shows the asset's own name. Other types prefer the
                        // user-set name and fall back to the asset name when that is null or
                        // empty.
                        if (asset_data.getAssetType() == 9) {
                            btnViewHolder.label.setText(asset_data.getAssetName());
                        } else if (TextUtils.isEmpty(asset_data.getName())) {
                            btnViewHolder.label.setText(asset_data.getAssetName());
                        } else {
                            btnViewHolder.label.setText(asset_data.getName());
                        }
                        btnViewHolder.icon.setBackground(mContext.getResources().getDrawable(asset_data.getAssetIcon()));
                        ((RoomHubMainPage) mContext).DisplayAssetStatus(asset_data, btnViewHolder);
                    }
                }
            } else {
                //no electric
                Button btn_add_electric = (Button) v.findViewById(R.id.btn_add_electric);
                ll_electric.setVisibility(View.GONE);
                // Only the owner gets the add button. Others get INVISIBLE rather than GONE, so
                // the area keeps its space but shows nothing.
                if (data.IsOwner()) {
                    ll_add_electric.setVisibility(View.VISIBLE);
                    btn_add_electric.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((RoomHubMainPage) mContext).LaunchAddElectric(RoomHubMainPage.PAGE_SECURITY, data);
                        }
                    });
                } else {
                    ll_add_electric.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
