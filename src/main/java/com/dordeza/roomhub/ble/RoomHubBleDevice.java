package com.dordeza.roomhub.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room hub found on the air in set-up mode, with what the jobs of RoomHubBLEController read
 * from it: its uuid and the result of its Wi-Fi set-up.
 */
public class RoomHubBleDevice implements Parcelable {
    private BluetoothDevice mBluetoothDevice;
    private String mName;
    private String mRoomHubUuid;
    private String mApTransferResult;
    private boolean mResultDone = false;

    public RoomHubBleDevice(BluetoothDevice bluetoothDevice) {
        this(bluetoothDevice, bluetoothDevice.getName());
    }

    public RoomHubBleDevice(BluetoothDevice bluetoothDevice, String name) {
        mBluetoothDevice = bluetoothDevice;
        mName = name;
    }

    public String getBluetoothAddress() {
        return mBluetoothDevice.getAddress();
    }

    public String getRoomHubUuid() {
        return mRoomHubUuid;
    }

    public void setRoomHubUuid(String uuid) {
        mRoomHubUuid = uuid;
    }

    /**
     * The hub's last set-up result (RoomHubBLEController.RESULT_*), or null before one is read.
     */
    public String getApTransferResult() {
        return mApTransferResult;
    }

    /**
     * Keeps a result read from the hub; getResultDone() is true from then on.
     */
    public void setApTransferResult(String result) {
        mApTransferResult = result;
        mResultDone = true;
    }

    public boolean getResultDone() {
        return mResultDone;
    }

    public boolean isAPTransferPass() {
        return mResultDone && RoomHubBLEController.RESULT_SUCCESS.equals(mApTransferResult);
    }

    @Override
    public String toString() {
        return mName + " [" + getBluetoothAddress() + "]" + (mRoomHubUuid == null ? "" : " " + mRoomHubUuid);
    }

    public static final Parcelable.Creator<RoomHubBleDevice> CREATOR = new Parcelable.Creator<RoomHubBleDevice>() {
        @Override
        public RoomHubBleDevice createFromParcel(Parcel in) {
            RoomHubBleDevice device = new RoomHubBleDevice((BluetoothDevice) in.readParcelable(BluetoothDevice.class.getClassLoader()), in.readString());
            device.mRoomHubUuid = in.readString();
            device.mApTransferResult = in.readString();
            device.mResultDone = in.readInt() != 0;
            return device;
        }

        @Override
        public RoomHubBleDevice[] newArray(int size) {
            return new RoomHubBleDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mBluetoothDevice, flags);
        out.writeString(mName);
        out.writeString(mRoomHubUuid);
        out.writeString(mApTransferResult);
        out.writeInt(mResultDone ? 1 : 0);
    }
}
