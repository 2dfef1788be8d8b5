/*
 * Builds a grid of targets a smart button can be linked to: the room hubs owned by the signed-in
 * user, then the health devices of type 20. onCreate reads the parent page, the button data and
 * the button uuid from the launching intent and turns each device into a ContentItem in
 * mContentList. It then calls initLayout, which binds that list to the GridView through
 * ConnectListAdapter. A tap calls SelectItem, which passes the same three button extras on to
 * BulbGroupController for category 1 items and to BLEPairingDefaultUserActivity for every other
 * category.
 */
package com.dordeza.roomhub.ui.button;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.control.button.ButtonData;
import com.dordeza.roomhub.manager.health.data.HealthData;
import com.dordeza.roomhub.manager.health.manager.HealthDeviceManager;
import com.dordeza.roomhub.ui.AbstractRoomHubActivity;
import com.dordeza.roomhub.ui.BLEPairingDefaultUserActivity;
import com.dordeza.roomhub.ui.BulbGroupController;
import com.dordeza.roomhub.utils.GlobalDef;

import java.util.ArrayList;

public class SmartButtonConnectListActivity
    extends AbstractRoomHubActivity
    implements View.OnClickListener {
    
    private static final String TAG = SmartButtonConnectListActivity.class.getSimpleName();
    private static boolean DEBUG = true;

    private RoomHubManager mRoomHubMgr;
    private HealthDeviceManager mHealthMgr;

    private GridView mConnectListView;

    private ArrayList<ContentItem> mContentList= new ArrayList<ContentItem>();
   
    private ConnectListAdapter mConnectListAdapter;

    private GlobalDef.PARENT_PAGE mParentPage;
    private String mBtnUuid;
    private ButtonData mButtonData;

    /**
     * Data for one grid cell; category decides both the bulb badge in setData and the next screen
     * in SelectItem, while room hub items leave asset_uuid and default_user_id null.
     */
    private class ContentItem {
        int icon_res_id;
        int category;
        int asset_type;
        String roomhub_uuid;
        String asset_uuid;
        String default_user_id;
        String name;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_button_connect_list);

        this.getWindow().setBackgroundDrawableResource(R.drawable.main_background);

        // These three extras are read once here and passed on unchanged by SelectItem; the cast
        // throws ClassCastException if "parent_page" holds anything but a PARENT_PAGE.
        mParentPage = (GlobalDef.PARENT_PAGE)getIntent().getExtras().getSerializable("parent_page");
        mButtonData = getIntent().getExtras().getParcelable("button_data");
        mBtnUuid = getIntent().getStringExtra("button_uuid");

        mRoomHubMgr = getRoomHubManager();

        ContentItem item;
        // room hubs owned by the current user (category 1, asset type 5)
        ArrayList<RoomHubData> roomhub_data_list = getAssetManager().getRoomHubDataListByType(5);
        // A null or empty result adds nothing, so the grid can end up holding only health devices,
        // or nothing at all.
        if (roomhub_data_list != null && roomhub_data_list.size() > 0) {
            for (RoomHubData data : roomhub_data_list) {
                // Hubs whose owner id differs from the current user's id are skipped.
                if (getAccountManager().getUserId().equals(data.getOwnerId())) {
                    item = new ContentItem();
                    item.icon_res_id = R.drawable.icon_h_60;
                    item.category = 1;
                    item.asset_type = 5;
                    item.roomhub_uuid = data.getUuid();
                    item.name = data.getName();
                    mContentList.add(item);
                }
            }
        }


        // blood pressure devices (category 2, asset type 20)
        mHealthMgr = getHealthDeviceManager();
        ArrayList<HealthData> health_data_list = mHealthMgr.getHealthDeviceList(20);
        if (health_data_list != null && health_data_list.size() > 0) {
            for (HealthData data : health_data_list) {
                item = new ContentItem();
                item.icon_res_id = R.drawable.icon_bpm;
                item.category = 2;
                item.asset_type = 20;
                item.asset_uuid = data.getUuid(); 
                // The device's default user is taken from its friend data and later sent as
                // "asset_default_user".
                item.default_user_id = data.getFriendData().getUserId();
                item.roomhub_uuid = data.getRoomHubUuid();
                item.name = data.getDeviceName();
                mContentList.add(item);
            }
        }

        // Runs only after both loops have filled mContentList, so the adapter built there sees
        // every item.
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UpdateLayoutData();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    
    }

    private void initLayout() {
        mConnectListView = (GridView)findViewById(R.id.smart_button_connect_list);

        mConnectListAdapter = new ConnectListAdapter(this, mContentList);
        mConnectListView.setAdapter(mConnectListAdapter);
        
        // The adapter serves mContentList in order, so the grid position is a direct index into
        // that list.
        mConnectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {
                SelectItem(position);
            }
        });
    }
    
    private void UpdateLayoutData() {
    }
    /**
     * Picks the next screen from the tapped item's category; for example, a blood pressure item
     * (category 2, asset type 20) goes to BLEPairingDefaultUserActivity with asset_type 20.
     */
    public void SelectItem(int pos) {

        ContentItem item = mContentList.get(pos);

        if (item.category == 1) {
            Intent intent = new Intent();
            intent.setClass(this, BulbGroupController.class);
            intent.putExtra("parent_page", mParentPage);
            intent.putExtra("button_uuid", mBtnUuid);
            // Only the room hub branch sends a room hub uuid, under the key "uuid".
            intent.putExtra("uuid", item.roomhub_uuid);
            // The cast selects the putExtra(String, Parcelable) overload and throws at runtime if
            // ButtonData is not Parcelable.
            intent.putExtra("button_data", (Parcelable) mButtonData);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), BLEPairingDefaultUserActivity.class);
            intent.putExtra("parent_page", mParentPage);
            intent.putExtra("button_uuid", mBtnUuid);
            intent.putExtra("button_data", (Parcelable) mButtonData);
            intent.putExtra("asset_type", item.asset_type);
            intent.putExtra("asset_uuid", item.asset_uuid);
            intent.putExtra("asset_default_user", item.default_user_id);
            startActivity(intent);
        }
    }

    /**
     * Adapter over the activity's item list; it holds no state of its own besides the inflater.
     */
    private class ConnectListAdapter extends BaseAdapter {
        private Context mContext;
        ArrayList<ContentItem> mList;
        private LayoutInflater inflater = null;

        public ConnectListAdapter(Context context, ArrayList<ContentItem> data) {
            mContext = context;
            mList = data;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the position, matching the index that SelectItem uses.
            return position;
        }

        private void setData(View view, int pos) {
            ContentItem item = mList.get(pos);

            ImageView connect_icon = (ImageView)view.findViewById(R.id.connect_icon);
            // The position and row view tags on the icon and name are rewritten on every bind,
            // because recycled rows move between positions.
            connect_icon.setTag(R.id.tag_first, pos);
            connect_icon.setTag(R.id.tag_second, view);
            connect_icon.setBackgroundResource(item.icon_res_id);
            TextView txt_name = (TextView)view.findViewById(R.id.txt_name);
            txt_name.setText(item.name);
            txt_name.setTag(R.id.tag_first, pos);
            txt_name.setTag(R.id.tag_second, view);

            ImageView icon_bulb = (ImageView)view.findViewById(R.id.icon_bulb);
            // Visibility is set in both branches so that a recycled row never keeps the badge of
            // its previous item.
            if (item.category == 1) {
                icon_bulb.setVisibility(View.VISIBLE);
            }
            else {
                icon_bulb.setVisibility(View.GONE);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Inflates only when the grid has no recycled row to offer; setData then rewrites
            // every field either way.
            if (view == null) {
                // attachToRoot is false because the GridView adds the returned view itself.
                view = inflater.inflate(R.layout.activity_smart_button_connect_item, parent, false);
            }
            setData(view, position);
            return view;
        }
    }     

}
