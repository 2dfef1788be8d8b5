/*
 * Declares no fields of its own and relies entirely on BaseResPack. Parcelling writes and reads
 * the whole object through Java serialization.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: a schedule of a room hub was deleted.
 */
public class DeleteScheduleResPack extends BaseResPack {
    /**
     * Keep this value when fields change, so that serialized copies still load.
     */
    private static final long serialVersionUID = 9181404862076339930L;

    public static final Parcelable.Creator<DeleteScheduleResPack> CREATOR = new Parcelable.Creator<DeleteScheduleResPack>() {
        public DeleteScheduleResPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if a different type sits at this position.
            return (DeleteScheduleResPack) in.readSerializable();
        }

        public DeleteScheduleResPack[] newArray(int size) {
            return new DeleteScheduleResPack[size];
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
