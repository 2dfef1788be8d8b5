/*
 * Schedule callbacks keyed by schedule id or device uuid: delete one schedule, update one, replace
 * the full list, or report the next schedule. A separate callback reports a command string's
 * integer status.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.utils.ContentList;
import com.dordeza.sls.pack.base.BaseSchedule;
import com.dordeza.sls.pack.roomhub.NextScheduleResPack;

public interface ScheduleChangeListener {

	void DeleteSchedule(int scheduleId);
	void UpdateSchedule(String uuid, BaseSchedule newSchedule);
	void UpdateAllSchedule(String uuid, ContentList scheduleList);
	void NextSchedule(NextScheduleResPack nextScheduleResPack);

	void onCommandResult(String cmd, int status);
}
