/*
 * Holds the state of a plug asset: six readings copied from the plug info response, and a list of
 * schedules keyed by each schedule's own index. getAssetInfo fills this state through the room hub
 * device in order: first the plug info, then the profile name, then the schedule list, fetched
 * only while none is cached. The schedule list starts null, and updateSchedule and
 * getScheduleByIdx lock on it, so it must be set before they are called. The object crosses Parcel
 * boundaries by Java serialization of itself.
 */
package com.dordeza.roomhub.manager.asset.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.base.BaseSchedule;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;
import com.dordeza.sls.pack.homeAppliance.GetAllSchedulePlugResPack;
import com.dordeza.sls.pack.homeAppliance.GetAssetProfileResPack;
import com.dordeza.sls.pack.homeAppliance.GetPlugAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.PlugScheduleData;

import java.util.ArrayList;

public class PlugData extends BaseAssetData
{
	private final String TAG = PlugData.class.getSimpleName();
	private boolean		DEBUG = true;

	private int					mPower;
	private int					mTimer;
	private float				mCurrentPower;
	private long				mStartTime;
	private int					mUseTime;
	private float				mTotalPower;

	/**
	 * Null until getAssetInfo or setAllSchedule supplies a list; it also serves as the lock for
	 * the schedule lookups and changes.
	 */
	private ArrayList<PlugScheduleData> mSchedules;

	public PlugData(RoomHubData roomhub_data, String asset_name, int asset_icon)
	{
		// Passes the fixed type code 11 to the base class, and marks every plug with mIsAbility
		// set to true.
		super(roomhub_data, 11, asset_name, asset_icon);
		mIsAbility = true;
	}

	public ArrayList<PlugScheduleData> getAllSchedule()
	{
		return mSchedules;
	}

	public void setAllSchedule(ArrayList<PlugScheduleData> schedules)
	{
		mSchedules = schedules;
	}
	
	/**
	 * Upserts by the schedule's own index, not its list position. With a list holding indexes 3
	 * and 7, a schedule with index 7 replaces position 1, while index 5 is appended at position 2.
	 * The argument must be a PlugScheduleData for the cast to succeed, and the method always
	 * returns true.
	 */
	protected boolean updateSchedule(BaseSchedule schedule)
	{
		int idx = getIdxByScheduleIdx(schedule.getIndex());
		synchronized (mSchedules)
		{
			if (idx < 0)
			{
				log("add schedule idx=" + schedule.getIndex() + " start_time="
						+ schedule.getStartTime() + " end_time=" + schedule.getEndTime());
				mSchedules.add((PlugScheduleData) schedule);
			} else
			{
				log("update schedule idx=" + schedule.getIndex() + " start_time="
						+ schedule.getStartTime() + " end_time=" + schedule.getEndTime());
				mSchedules.set(idx, (PlugScheduleData) schedule);
			}
		}
		return true;
	}

	/**
	 * Linear search by schedule index; returns the first match, or null when no schedule has that
	 * index.
	 */
	public BaseSchedule getScheduleByIdx(int idx)
	{
		synchronized (mSchedules)
		{
			BaseSchedule schedule = null;
			for (PlugScheduleData data : mSchedules)
			{
				if (data.getIndex() == idx)
				{
					schedule = data;
					break;
				}
			}
			return schedule;
		}
	}

	/**
	 * Returns the list position of the schedule with the given index, or -1 when the list is null
	 * or has no match.
	 */
	private int getIdxByScheduleIdx(int idx)
	{
		if (mSchedules != null)
		{
			synchronized (mSchedules)
			{
				for (int i = 0; i < mSchedules.size(); i++)
				{
					if (mSchedules.get(i).getIndex() == idx)
					{
						return i;
					}
				}
			}
		}
		return -1;
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Writes the whole object as one serialized value. CREATOR reads it back with
		// readSerializable, so both sides must use the same form.
		dest.writeSerializable(this);
	}

	public int getPower()
	{
		return mPower;
	}

	public void setPower(int power)
	{
		mPower = power;
	}

	public int getTimer()
	{
		return mTimer;
	}

	public void setTimer(int mTimer)
	{
		this.mTimer = mTimer;
	}

	public float getCurrentPower()
	{
		return mCurrentPower;
	}

	public void setCurrentPower(float currentPower)
	{
		mCurrentPower = currentPower;
	}

	public long getStartTime()
	{
		return mStartTime;
	}

	public void setStartTime(long mStartTime)
	{
		this.mStartTime = mStartTime;
	}

	public int getUseTime()
	{
		return mUseTime;
	}

	public void setUseTime(int mUseTime)
	{
		this.mUseTime = mUseTime;
	}

	public float getTotalPower()
	{
		return mTotalPower;
	}

	public void setTotalPower(float totalPower)
	{
		mTotalPower = totalPower;
	}

	public static final Parcelable.Creator<PlugData> CREATOR = new Parcelable.Creator<PlugData>()
	{

		@Override
		public PlugData createFromParcel(Parcel source)
		{
			return (PlugData) source.readSerializable();
		}

		@Override
		public PlugData[] newArray(int size)
		{
			return new PlugData[size];
		}
	};

	@Override
	protected int getAssetInfo()
	{
		RoomHubDevice roomhub_mw = mRoomHubData.getRoomHubDevice();
		CommonReqPack req_pack = new CommonReqPack();
		req_pack.setAssetType(mAssetType);
		req_pack.setUuid(mAssetUuid);
		// The same request pack, carrying this asset's type and uuid, is reused for the info,
		// profile and schedule calls.
		GetPlugAssetInfoResPack res_pack = roomhub_mw
				.getPlugAssetInfo(req_pack);
		if (res_pack != null
				&& res_pack.getStatus_code() == ErrorKey.Success)
		{
			// Only a successful info response marks the data valid. Profile and schedule failures
			// are only logged, and the method still returns Success.
			setAssetInfo(res_pack);
			mIsAssetInfo = true;

			GetAssetProfileResPack profile_info = roomhub_mw
					.getAssetProfile(req_pack);
			if (profile_info != null
					&& profile_info.getStatus_code() == ErrorKey.Success)
			{
				log("GetAssetProfileResPack name="
						+ profile_info.getName());
				setName(profile_info.getName());
			} else
			{
				log("GetAssetProfileResPack is null");
			}
			// Schedules are fetched only while no list is cached, so later refreshes keep the
			// existing list, including changes made through updateSchedule.
			if (mSchedules == null)
			{
				GetAllSchedulePlugResPack res_pack_sc = roomhub_mw
						.getAllSchedulePlug(req_pack);
				if (res_pack_sc != null
						&& res_pack_sc.getStatus_code() == ErrorKey.Success)
				{
					log("GetAllScheduleBulbResPack done (uuid=" + mRoomHubUuid
							+ ",assetUuid=" + mAssetUuid + ")");
					setAllSchedule(res_pack_sc.getSchedules());
				} else
				{
					log("GetAllScheduleBulbResPack resPack is null");
				}
			}
			return ErrorKey.Success;
		} else
		{
			log("GetPlugAssetInfoResPack is null");
			mIsAssetInfo = false;
			return ErrorKey.TV_ASSET_INFO_INVALID;
		}
	}
	
	@Override
	protected void setAssetInfo(Object asset_info)
	{
		// The base class handles the response first. The cast then requires a
		// GetPlugAssetInfoResPack, which is what getAssetInfo passes in.
		super.setAssetInfo(asset_info);
		GetPlugAssetInfoResPack plug_asset_info = (GetPlugAssetInfoResPack)asset_info;
		mPower = plug_asset_info.getPower();
		mTimer = plug_asset_info.getTimer();
		mCurrentPower = plug_asset_info.getCurrentPower();
		mStartTime = plug_asset_info.getStartTime();
		mUseTime = plug_asset_info.getUseTime();
		mTotalPower = plug_asset_info.getTotalPower();

		log("setPlugAssetInfo mPower=" + mPower + " mTimer=" + mTimer
				+ " mCurrentPower=" + mCurrentPower + " mStartTime=" + mStartTime
				+ " mUseTime=" + mUseTime + " mTotalPower=" + mTotalPower);
	}
	
	/**
	 * Writes to the Android debug log only while DEBUG is true, which is its initial value.
	 */
	private void log(String msg)
	{
		if (DEBUG)
			Log.d(TAG, msg);
	}
}
