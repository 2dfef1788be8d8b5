/*
 * Plug schedules response holding a list of PlugScheduleData on top of base response fields; the
 * object, list included, crosses a Parcel as one serialized unit.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

import java.util.ArrayList;

/**
 * Response with every schedule of a plug.
 */
public class GetAllSchedulePlugResPack extends BaseResPack {

    private static final long serialVersionUID = 5207602715383977941L;

    /**
     * Every element must be serializable for writeToParcel to succeed, and the list is null when
     * never set; the getter hands out this same list, so changes made through it change the pack.
     */
    private ArrayList<PlugScheduleData> schedules;

    public ArrayList<PlugScheduleData> getSchedules() {
        return schedules;
    }

    public void setSchedules(ArrayList<PlugScheduleData> schedules) {
        this.schedules = schedules;
    }

    public static final Parcelable.Creator<GetAllSchedulePlugResPack> CREATOR = new Parcelable.Creator<GetAllSchedulePlugResPack>() {
        @Override
        public GetAllSchedulePlugResPack createFromParcel(Parcel in) {
            return (GetAllSchedulePlugResPack) in.readSerializable();
        }

        @Override
        public GetAllSchedulePlugResPack[] newArray(int size) {
            return new GetAllSchedulePlugResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
