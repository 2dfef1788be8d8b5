/*
 * Shows a list of door events, one row each, with the date, the time, a status label and, for open
 * doors, how long the door has stayed open. The list view calls getCount and getView; each getView
 * call stores the current row's DoorStatus in mData and reads it back while filling the row. Rows
 * are recycled through a ViewHolder kept in the view's tag. The status code picks the label text,
 * the text colour and whether the open duration is shown.
 */
package com.dordeza.roomhub.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.security.manager.DoorStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DoorStatusAdapter extends BaseAdapter {
	private final String TAG = DoorStatusAdapter.class.getSimpleName();
	private Context mContext;
	private ArrayList<DoorStatus> mDataList;
	/**
	 * Holds the entry for the row being bound, so it is only meaningful inside one getView call.
	 */
	private DoorStatus mData;
	
	public DoorStatusAdapter(Context context, ArrayList<DoorStatus> data_list){
		mContext = context;
		// The caller's list is kept by reference, so items added to it later appear on the next
		// getCount and getView after the list view refreshes.
		mDataList = data_list;
	}

	public int getCount() {
		return mDataList.size();
	}

	public Object getItem(int position) {
		return mDataList.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if(mDataList == null || mDataList.size() <= 0) {
            return null;
        }

        Log.d(TAG,"getView position="+position);
        mData = mDataList.get(position);

        ViewHolder holder;
		// A new row is inflated only when there is no view to recycle; the holder saved with
		// setTag lets recycled rows skip the findViewById lookups.
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.door_status_item, null);

			holder = new ViewHolder();
			holder.txt_date = (TextView)convertView.findViewById(R.id.txt_date);
            holder.txt_time = (TextView)convertView.findViewById(R.id.txt_time);
            holder.txt_door_status = (TextView)convertView.findViewById(R.id.txt_door_status);
            holder.txt_open_time = (TextView)convertView.findViewById(R.id.txt_open_time);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

        // Holds a colour resource id, not a colour value; every status branch sets it and getColor
        // resolves it below.
        int font_color;
		// set date
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
		holder.txt_date.setText(simpleDateFormat.format(new Date(mData.getOccurTime())));

        // set time
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        holder.txt_time.setText(formatter.format(new Date(mData.getOccurTime())));

        // set door status
        int status = mData.getStatus();
        // Status 1 is closed and -1 is offline; any other value counts as open and shows the open
        // duration, e.g. 3,723,000 ms shows as "01:02:03".
        if(status == 1){
            font_color = android.R.color.white;
            holder.txt_door_status.setText(mContext.getString(R.string.door_close));
            // The open-time text is cleared explicitly, since a recycled row may still show the
            // duration from an open entry.
            holder.txt_open_time.setText("");
        }else if(status == -1){
            font_color = android.R.color.white;
            holder.txt_door_status.setText(mContext.getString(R.string.bulb_control_offline));
            holder.txt_open_time.setText("");
        }else {
            font_color = R.color.color_ff6666;
            holder.txt_door_status.setText(mContext.getString(R.string.door_open));
            holder.txt_open_time.setText(Timeformat(mData.getContinuousOpenTime()));
        }

        // Both views get the colour on every bind, so a recycled row never keeps the colour of its
        // earlier entry.
        holder.txt_door_status.setTextColor(mContext.getResources().getColor(font_color));
        holder.txt_open_time.setTextColor(mContext.getResources().getColor(font_color));

		return convertView;
	}
	
	/**
	 * Caches the four text views of one inflated row so rebinding does not search the layout
	 * again.
	 */
	private class ViewHolder {
		TextView txt_date;
        TextView txt_time;
        TextView txt_door_status;
        TextView txt_open_time;
	}

    /**
     * Formats milliseconds as HH:mm:ss. Hours count the whole time, so 90,061,000 ms (25h 1m 1s)
     * shows as "25:01:01". Negative input yields negative fields.
     */
    private static String Timeformat(long time) {
        long hourNum = time / (1000 * 60 * 60);
        long minuteNum = (time / (1000 * 60)) % 60;
        long secondNum = (time / 1000) % 60;
        return String.format("%02d:%02d:%02d", hourNum, minuteNum, secondNum);
    }
}
