/*
 * Declares the callbacks through which a room hub's signals reach the rest of the program, and an
 * implementer must supply all eleven because none has a default body. Seven take a single decoded
 * response pack. Two also take a SourceType, one takes a hub uuid with a full schedule list, and
 * one takes no arguments at all.
 */
package com.dordeza.sls.listener;

import com.dordeza.sls.device.Schedule;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.pack.roomhub.AcOnOffStatusResPack;
import com.dordeza.sls.pack.roomhub.DeleteScheduleResPack;
import com.dordeza.sls.pack.roomhub.DeviceFirmwareUpdateStateResPack;
import com.dordeza.sls.pack.roomhub.DeviceInfoChangeResPack;
import com.dordeza.sls.pack.roomhub.LearningResultResPack;
import com.dordeza.sls.pack.roomhub.NameChangeResPack;
import com.dordeza.sls.pack.roomhub.NextScheduleResPack;
import com.dordeza.sls.pack.roomhub.RoomHubDataResPack;
import com.dordeza.sls.pack.roomhub.UpdateScheduleResPack;

import java.util.ArrayList;

/**
 * Signals that a room hub raises about itself: its data, name, device info, schedules, IR learning
 * results and firmware upgrade state.
 */
public interface RoomHubSignalListener {
    void RoomHubDataUpdate(RoomHubDataResPack roomHubDataResPack, SourceType sourceType);

    void RoomHubLearningResultUpdate(LearningResultResPack learningResultResPack);

    void RoomHubDeviceInfoChangeUpdate(DeviceInfoChangeResPack deviceInfoChangeResPack, SourceType sourceType);

    void RoomHubNameChangeUpdate(NameChangeResPack nameResPack);

    /**
     * Carries no arguments, so the call itself is the whole signal.
     */
    void RoomHubSyncTime();

    void RoomHubAcOnOffStatusUpdate(AcOnOffStatusResPack statusResPack);

    void RoomHubUpdateSchedule(UpdateScheduleResPack updateScheduleResPack);

    /**
     * Unlike the single-schedule callbacks, this one receives the hub's uuid and the whole list
     * directly instead of a response pack, so no status code comes with it.
     */
    void RoomHubUpdateAllSchedule(String roomHubUUID, ArrayList<Schedule> scheduleArrayList);

    void RoomHubDeleteSchedule(DeleteScheduleResPack deleteScheduleResPack);

    void RoomHubNextSchedule(NextScheduleResPack nextScheduleResPack);

    void RoomHubOTAUpgradeStateChangeUpdate(DeviceFirmwareUpdateStateResPack stateChangeResPack);
}
