/*
 * Callback contract for asset schedule changes: an updated schedule per asset id, a deletion by
 * schedule id, and per-command results.
 */
package com.dordeza.roomhub.manager.asset.listener;

import com.dordeza.sls.pack.base.BaseSchedule;

public interface AssetScheduleChangeListener {
    void assetUpdateSchedule(final String assetId, final BaseSchedule baseSchedule);

    void assetDeleteSchedule(final int scheduleId);
    
    void assetScheduleOnCommandResult(final String command, final int result);
}
