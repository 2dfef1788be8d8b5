package com.dordeza.roomhub.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetScheduleChangeListener;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.sls.pack.base.BaseSchedule;
import com.dordeza.sls.pack.homeAppliance.PlugScheduleData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The schedules of one asset (arguments "asset_type", "uuid" of the room hub, "asset_uuid"), as
 * the room hub reports them: a tap edits one, its delete button removes it, the add button opens
 * a new one. Only the plug (type 11) has schedules in the app; for other types the list stays
 * empty and there is nothing to add.
 */
public class ScheduleListFragment extends Fragment implements AssetScheduleChangeListener {
    /** What PlugScheduleSettingActivity is started for ("command_type"). */
    public enum CMD {
        ADD,
        EDIT
    }

    private static final int MESSAGE_REFRESH_SCHEDULE = 100;
    private static final int[] WEEK_NAMES = {R.string.schedule_week_mon, R.string.schedule_week_tue,
            R.string.schedule_week_wed, R.string.schedule_week_thu, R.string.schedule_week_fri,
            R.string.schedule_week_sat, R.string.schedule_week_sun};

    private int mAssetType;
    private String mRoomHubUuid;
    private String mCurUuid;
    private PlugManager mPlugMgr;
    private ArrayList<PlugScheduleData> mSchedules = new ArrayList<PlugScheduleData>();
    private ScheduleAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mAssetType = args.getInt("asset_type");
        mRoomHubUuid = args.getString("uuid");
        mCurUuid = args.getString("asset_uuid");
        if (mAssetType == 11) {
            mPlugMgr = (PlugManager) ((AbstractRoomHubActivity) getActivity()).getAssetManager().getAssetDeviceManager(11);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.schedule_list, container, false);
        ListView list = (ListView) view.findViewById(R.id.schedule_list);
        mAdapter = new ScheduleAdapter();
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                launchSetting(CMD.EDIT, mSchedules.get(position));
            }
        });
        Button add = (Button) view.findViewById(R.id.btn_add_schedule);
        add.setVisibility(mPlugMgr == null ? View.GONE : View.VISIBLE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSetting(CMD.ADD, null);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlugMgr != null) {
            mPlugMgr.registerScheduleChange(this);
        }
        refreshSchedules();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlugMgr != null) {
            mPlugMgr.unRegisterScheduleChange(this);
        }
    }

    private void launchSetting(CMD cmd, PlugScheduleData schedule) {
        Intent intent = new Intent(getActivity(), PlugScheduleSettingActivity.class);
        intent.putExtra("command_type", cmd);
        intent.putExtra("uuid", mRoomHubUuid);
        intent.putExtra("asset_uuid", mCurUuid);
        if (schedule != null) {
            intent.putExtra("command_value", (Parcelable) schedule);
        }
        startActivity(intent);
    }

    /**
     * The asset's schedules in index order.
     */
    private void refreshSchedules() {
        mSchedules.clear();
        ArrayList<PlugScheduleData> schedules = mPlugMgr == null ? null : mPlugMgr.getAllSchedules(mRoomHubUuid, mCurUuid);
        if (schedules != null) {
            mSchedules.addAll(schedules);
        }
        Collections.sort(mSchedules, new Comparator<PlugScheduleData>() {
            @Override
            public int compare(PlugScheduleData lhs, PlugScheduleData rhs) {
                return lhs.getIndex() - rhs.getIndex();
            }
        });
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showDeleteDialog(final PlugScheduleData schedule) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.custom_dialog);
        ((TextView) dialog.findViewById(R.id.txt_message)).setText(getString(R.string.schedule_delete_confirm, schedule.getStartTime()));
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlugMgr.RemoveSchedule(mRoomHubUuid, mCurUuid, schedule.getIndex());
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The room hub's schedule signals come on the manager's thread; the list is read again on the
     * main thread.
     */
    @Override
    public void assetUpdateSchedule(String assetId, BaseSchedule baseSchedule) {
        mHandler.sendEmptyMessage(MESSAGE_REFRESH_SCHEDULE);
    }

    @Override
    public void assetDeleteSchedule(int scheduleId) {
        mHandler.sendEmptyMessage(MESSAGE_REFRESH_SCHEDULE);
    }

    @Override
    public void assetScheduleOnCommandResult(String command, int result) {
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_REFRESH_SCHEDULE) {
                refreshSchedules();
            }
        }
    };

    /**
     * A row: the start time, then the days (1 Monday .. 7 Sunday) and what the plug is switched
     * to (key id 1 on, else off).
     */
    private class ScheduleAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mSchedules.size();
        }

        @Override
        public Object getItem(int position) {
            return mSchedules.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(R.layout.schedule_item, parent, false);
            final PlugScheduleData schedule = mSchedules.get(position);
            ((TextView) row.findViewById(R.id.txt_schedule_start)).setText(schedule.getStartTime());
            StringBuilder mode = new StringBuilder();
            for (int day : schedule.getWeek()) {
                if (day >= 1 && day <= 7) {
                    mode.append(getString(WEEK_NAMES[day - 1])).append(' ');
                }
            }
            mode.append(getString(schedule.getKeyId() == 1 ? R.string.plug_switch_on : R.string.plug_switch_off));
            ((TextView) row.findViewById(R.id.txt_mode)).setText(mode.toString());
            row.findViewById(R.id.schedule_btn_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog(schedule);
                }
            });
            return row;
        }
    }
}
