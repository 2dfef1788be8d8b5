package com.dordeza.roomhub.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;

import java.util.ArrayList;

/**
 * The room hub rows of RoomHubMainPage for one asset category: each row shows the hub's name and,
 * through the subclass's UpdateElectricBtnList, a button per asset of the category. Rows keep a
 * ViewHolder and buttons an ElectricBtnViewHolder in their tags, so both are reused.
 */
public abstract class BaseListAdapter extends BaseAdapter implements BaseListCallback {
    private static boolean DEBUG = true;

    protected Context mContext;
    protected String mTag;
    protected int mCategory;
    protected ArrayList<RoomHubData> mDataList;
    private LayoutInflater mInflater;

    /**
     * A room hub row.
     */
    public static class ViewHolder {
        public TextView name;
        public RoomHubData data;
    }

    /**
     * An asset button of a row.
     */
    public static class ElectricBtnViewHolder {
        public View ConnStatus;
        public View pmStatus;
        public TextView pmStatusTxt;
        public TextView powerOnTxt;
        public TextView label;
        public View icon;
    }

    /**
     * data_list is shown as it is: the page changes it and calls notifyDataSetChanged.
     */
    public BaseListAdapter(Context context, String tag, int category, ArrayList<RoomHubData> data_list) {
        mContext = context;
        mTag = tag;
        mCategory = category;
        mDataList = data_list;
        mInflater = LayoutInflater.from(context);
    }

    protected void log(String msg) {
        if (DEBUG) {
            Log.d(mTag, msg);
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.room_hub_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.txt_roomhub_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.data = mDataList.get(position);
        UpdateStatus(holder);
        UpdateElectricBtnList(convertView, holder.data, position);
        return convertView;
    }

    @Override
    public void UpdateStatus(ViewHolder holder) {
        holder.name.setText(holder.data.getName());
    }

    /**
     * The index-th button of the row's button list, added when the list has fewer; a click opens
     * the asset's screen.
     */
    public View CreateElectricBtn(View v, int position, int index, final BaseAssetData asset_data) {
        LinearLayout electric_btn_lst = (LinearLayout) v.findViewById(R.id.ll_electric_list);
        View item_view = electric_btn_lst.getChildAt(index);
        if (item_view == null) {
            item_view = mInflater.inflate(R.layout.room_hub_electric_item, electric_btn_lst, false);
            ElectricBtnViewHolder holder = new ElectricBtnViewHolder();
            holder.ConnStatus = item_view.findViewById(R.id.conn_status);
            holder.pmStatus = item_view.findViewById(R.id.pm_status);
            holder.pmStatusTxt = (TextView) item_view.findViewById(R.id.pm_status_text);
            holder.powerOnTxt = (TextView) item_view.findViewById(R.id.power_on_cnt_txt);
            holder.label = (TextView) item_view.findViewById(R.id.electric_title);
            holder.icon = item_view.findViewById(R.id.electric_icon);
            item_view.setTag(holder);
            electric_btn_lst.addView(item_view);
        }
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RoomHubMainPage) mContext).LaunchElectric(asset_data);
            }
        });
        log("CreateElectricBtn position=" + position + " index=" + index + " asset_uuid=" + asset_data.getAssetUuid());
        return item_view;
    }
}
