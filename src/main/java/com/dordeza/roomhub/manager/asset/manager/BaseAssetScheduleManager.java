/*
 * Turns schedule requests and incoming schedule signals for appliance assets into messages that a
 * dedicated background thread handles one at a time, and passes schedule changes on to registered
 * listeners. The four public request methods each pack a Bundle and post it as a set-schedule
 * message. The update and delete callbacks post the received signal object instead. The handler
 * thread calls the BaseAsset_* hooks, which are empty in this class, so real work happens only
 * where a subclass overrides them and reports back through the notify methods. The thread starts
 * in the constructor and stops in terminate.
 */
package com.dordeza.roomhub.manager.asset.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dordeza.roomhub.manager.asset.listener.AssetScheduleChangeListener;
import com.dordeza.roomhub.manager.asset.listener.AssetScheduleListener;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.pack.base.BaseAssetScheduleData;
import com.dordeza.sls.pack.base.BaseSchedule;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class BaseAssetScheduleManager extends BaseAssetManager implements AssetScheduleListener
{
	/**
	 * Insertion-ordered set, so each listener is held once and is notified in registration order;
	 * every access locks on the set itself.
	 */
	private LinkedHashSet<AssetScheduleChangeListener>	mScheduleListener = new LinkedHashSet<AssetScheduleChangeListener>();
	
	/**
	 * All four public request methods share MESSAGE_SET_SCHEDULE and are told apart by the
	 * command_type entry in the Bundle.
	 */
	private static final int								MESSAGE_SET_SCHEDULE = 101;
	private static final int								MESSAGE_UPDATE_SCHEDULE = 102;
	private static final int								MESSAGE_DELETE_SCHEDULE = 103;
	
	private HandlerThread									mScheduleBackgroundThread;
	private ScheduleBakgroundHandler						mScheduleBakgroundHandler;
	
	protected enum SCHEDULE_TYPE
	{
		ADD,
		EDIT,
		REMOVE,
		REMOVE_ALL,
	}
	
	public BaseAssetScheduleManager(Context context, MiddlewareApi middleware_api, String tag, int asset_type,
			String asset_name, int asset_icon, int connection_type, boolean multiple, boolean is_profile_name)
	{
		super(context, middleware_api, tag, asset_type, asset_name, asset_icon, connection_type, multiple, is_profile_name);
		// Each instance owns its own looper thread. getLooper waits until the started thread has
		// prepared its looper, so start must come before it.
		mScheduleBackgroundThread = new HandlerThread("BaseAssetScheduleManager");
		mScheduleBackgroundThread.start();
		mScheduleBakgroundHandler = new ScheduleBakgroundHandler(mScheduleBackgroundThread.getLooper());
	}

	@Override
	public void terminate()
	{
		super.terminate();
		// Quitting the looper drops any messages still pending, and messages posted afterwards are
		// not delivered.
		mScheduleBackgroundThread.quit();
	}
	
	/**
	 * Does no work on the caller's thread: roomhub_uuid goes under uuid, the asset's uuid under
	 * asset_uuid, and the schedule under command_value.
	 */
	public void AddSchedule(String roomhub_uuid, String uuid, BaseAssetScheduleData schedule)
	{
		Message msg = new Message();
		msg.what = MESSAGE_SET_SCHEDULE;
		Bundle bundle = new Bundle();
		bundle.putSerializable("command_type", SCHEDULE_TYPE.ADD);
		bundle.putString("uuid", roomhub_uuid);
		bundle.putString("asset_uuid", uuid);
		bundle.putSerializable("command_value", schedule);
		msg.setData(bundle);
		mScheduleBakgroundHandler.sendMessage(msg);
	}
	
	public void ModifySchedule(String roomhub_uuid, String uuid, BaseAssetScheduleData schedule)
	{
		Message msg = new Message();
		msg.what = MESSAGE_SET_SCHEDULE;
		Bundle bundle = new Bundle();
		bundle.putSerializable("command_type", SCHEDULE_TYPE.EDIT);
		bundle.putString("uuid", roomhub_uuid);
		bundle.putString("asset_uuid", uuid);
		bundle.putSerializable("command_value", schedule);
		msg.setData(bundle);
		mScheduleBakgroundHandler.sendMessage(msg);
	}
	
	/**
	 * Unlike add and edit, command_value here is an int index rather than a schedule object, so a
	 * REMOVE reader must fetch it with getInt.
	 */
	public void RemoveSchedule(String roomhub_uuid, String uuid, int index)
	{
		Message msg = new Message();
		msg.what = MESSAGE_SET_SCHEDULE;
		Bundle bundle = new Bundle();
		bundle.putSerializable("command_type", SCHEDULE_TYPE.REMOVE);
		bundle.putString("uuid", roomhub_uuid);
		bundle.putString("asset_uuid", uuid);
		bundle.putInt("command_value", index);
		msg.setData(bundle);
		mScheduleBakgroundHandler.sendMessage(msg);
	}
	
	/**
	 * No command_value is stored for REMOVE_ALL; only the two uuids identify the target.
	 */
	public void RemoveAllSchedule(String roomhub_uuid, String uuid)
	{
		Message msg = new Message();
		msg.what = MESSAGE_SET_SCHEDULE;
		Bundle bundle = new Bundle();
		bundle.putSerializable("command_type", SCHEDULE_TYPE.REMOVE_ALL);
		bundle.putString("uuid", roomhub_uuid);
		bundle.putString("asset_uuid", uuid);
		msg.setData(bundle);
		mScheduleBakgroundHandler.sendMessage(msg);
	}
	
	public void registerScheduleChange(AssetScheduleChangeListener listener)
	{
		synchronized(mScheduleListener)
		{
			mScheduleListener.add(listener);
		}
	}
	
	public void unRegisterScheduleChange(AssetScheduleChangeListener listener)
	{
		synchronized(mScheduleListener)
		{
			mScheduleListener.remove(listener);
		}
	}
	
	@Override
	public void BaseAsset_SetSchedule(Bundle bundle)
	{
	}

	@Override
	public void BaseAsset_UpdateSchedule(SignalUpdateSchedulePack signal)
	{
	}

	/**
	 * A cloud-sourced update is dropped only when the asset is found and reports IsAlljoyn. An
	 * unknown asset (null lookup) or any other source is still queued.
	 */
	@Override
	public void UpdateSchedule(SignalUpdateSchedulePack signal, SourceType source_type)
	{
		BaseAssetData asset_data = getAssetDataByUuid(signal.getRoomHubUUID(), signal.getUuid());
		if (asset_data != null && asset_data.IsAlljoyn() && source_type == SourceType.CLOUD)
		{
			// ignore
		}
		else
		{
			// obtainMessage takes a pooled Message and places the signal itself in obj, which the
			// handler casts back to its pack type.
			mScheduleBakgroundHandler.sendMessage(mScheduleBakgroundHandler.obtainMessage(MESSAGE_UPDATE_SCHEDULE, signal));
		}
	}

	@Override
	public void DeleteSchedule(SignalDeleteSchedulePack signal, SourceType source_type)
	{
		BaseAssetData asset_data = getAssetDataByUuid(signal.getRoomHubUUID(), signal.getUuid());
		if (asset_data != null && asset_data.IsAlljoyn() && source_type == SourceType.CLOUD)
		{
			// ignore
		}
		else
		{
			mScheduleBakgroundHandler.sendMessage(mScheduleBakgroundHandler.obtainMessage(MESSAGE_DELETE_SCHEDULE, signal));
		}
	}

	@Override
	public void BaseAsset_DeleteSchedule(SignalDeleteSchedulePack signal)
	{
	}

	/**
	 * Listeners run on the calling thread while the set's lock is held. Register and unregister
	 * calls from other threads wait until every listener has returned.
	 */
	protected void notifyAssetScheduleUpdate(String asset_uuid, BaseSchedule schedule)
	{
		if (mScheduleListener != null)
		{
			synchronized (mScheduleListener)
			{
				Iterator<AssetScheduleChangeListener> itr = mScheduleListener.iterator();
				AssetScheduleChangeListener listener = null;
				while (itr.hasNext())
				{
					listener = itr.next();
					listener.assetUpdateSchedule(asset_uuid, schedule);
				}
			}
		}
	}
	
	protected void notifyAssetScheduleDelete(int index)
	{
		if (mScheduleListener != null)
		{
			synchronized (mScheduleListener)
			{
				Iterator<AssetScheduleChangeListener> itr = mScheduleListener.iterator();
				AssetScheduleChangeListener listener = null;
				while (itr.hasNext())
				{
					listener = itr.next();
					listener.assetDeleteSchedule(index);
				}
			}
		}
	}
	
	protected void notifyAssetScheduleOnCommandResult(String uuid, int result)
	{
	}
	
	private final class ScheduleBakgroundHandler extends Handler
	{
		public ScheduleBakgroundHandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void handleMessage(Message msg)
		{
			// One looper thread serves every message, so requests and signals are handled strictly
			// in the order they were posted.
			log("message what="+msg.what);
			// Codes other than the three below are ignored.
			switch (msg.what)
			{
				case MESSAGE_SET_SCHEDULE:
					BaseAsset_SetSchedule(msg.getData());
					break;
				case MESSAGE_UPDATE_SCHEDULE:
					BaseAsset_UpdateSchedule((SignalUpdateSchedulePack)msg.obj);
					break;
				case MESSAGE_DELETE_SCHEDULE:
					BaseAsset_DeleteSchedule((SignalDeleteSchedulePack)msg.obj);
					break;
			}
		}
	}
}
