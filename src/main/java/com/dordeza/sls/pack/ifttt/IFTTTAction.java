/*
 * Describes one action of an IFTTT rule: a UUID string, two integer type codes and an action
 * string. It implements both Serializable and Parcelable, with the Parcel form being just the
 * Java-serialized object, so the same fields cross either path and the serialVersionUID must stay
 * fixed for earlier serialized data to read back.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IFTTTAction implements Serializable ,Parcelable{

    private static final long serialVersionUID = -7162151704763802604L;

    public static final Parcelable.Creator<IFTTTAction> CREATOR = new Parcelable.Creator<IFTTTAction>() {
        public IFTTTAction createFromParcel(Parcel in) {
            // Rebuilds the action from the serialized bytes rather than field by field, so no read
            // order has to match a write order.
            return (IFTTTAction) in.readSerializable();
        }

        public IFTTTAction[] newArray(int size) {
            return new IFTTTAction[size];
        }
    };
    protected String actionRoomhubUUID;
    protected int actionType;
    protected int actionAssetType;
    protected String action;
    public String getActionRoomhubUUID() {
        return actionRoomhubUUID;
    }
    public void setActionRoomhubUUID(String actionRoomHubUUID) {
        this.actionRoomhubUUID = actionRoomHubUUID;
    }
    public int getActionType() {
        return actionType;
    }
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
    public int getActionAssetType() {
        return actionAssetType;
    }
    public void setActionAssetType(int actionAssetType) {
        this.actionAssetType = actionAssetType;
    }
    public String getAction() {
        return action;
    }
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
