/*
 * Declares two callbacks for BaseListAdapter rows: one refreshes a view holder, the other takes a
 * view, a RoomHubData entry and its position.
 */
package com.dordeza.roomhub.ui;

import android.view.View;

import com.dordeza.roomhub.manager.RoomHubData;

public interface BaseListCallback {
    void UpdateStatus(BaseListAdapter.ViewHolder holder);
    void UpdateElectricBtnList(View v, RoomHubData roomHubData, int position);
}
