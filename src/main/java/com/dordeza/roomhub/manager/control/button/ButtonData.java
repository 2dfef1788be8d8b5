/*
 * Holds a smart button's policy state on top of the base control data: the policy index, the
 * function type and the action data that goes with that type. ButtonManager fills these fields
 * from parsed cloud policies and clears them when a policy is deleted, and hasPolicy reads them.
 * Instances cross Parcels by Java serialization of the whole object.
 */
package com.dordeza.roomhub.manager.control.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.roomhub.manager.control.data.ControlData;
import com.dordeza.sls.device.RoomHubDevice;

public class ButtonData  extends ControlData {

	public static final int FUNCTION_TYPE_CONTROLLER = 0;
	public static final int FUNCTION_TYPE_IDENTIFY = 1;
	public static final int FUNCTION_TYPE_UNDEFINED = -1;
	
	/**
	 * Set by every policy parse and compared against the incoming index when a policy is modified.
	 */
	protected String mPoloicyIndex;
	
	protected int mFunctionType = FUNCTION_TYPE_UNDEFINED;
	protected BasePolicyActionData mPolicyActionData;

	// control data	
	public ButtonData(RoomHubDevice rhd) {
		// Passes 80, the same type value that ButtonManager gives its own base constructor.
		super(80, rhd);
	}
	
	/**
	 * True only when a function type is set, action data exists, and the key field for that type
	 * is present: the action list for a controller, the owner id for an identity policy. After
	 * clearPolicy it returns false.
	 */
	public boolean hasPolicy(){
		boolean result = true;
		
		if(mFunctionType == FUNCTION_TYPE_UNDEFINED || mPolicyActionData == null){
			result = false;
		}else{
			if(mFunctionType == FUNCTION_TYPE_CONTROLLER){
				PolicyActionControlType policy = (PolicyActionControlType)mPolicyActionData;
				if(policy.getPolicyActions() == null){
					result = false;
				}
			}else if(mFunctionType == FUNCTION_TYPE_IDENTIFY){
				PolicyActionIdentityType policy = (PolicyActionIdentityType)mPolicyActionData;
				if(policy.getOwnerId() == null){
					result = false;
				}
			}
		}
		
		return result;
	}

	public void clearPolicy(){
		
		mPoloicyIndex = null;
		mFunctionType = FUNCTION_TYPE_UNDEFINED;
		mPolicyActionData = null;
	}
	
	public String getPoloicyIndex() {
		return mPoloicyIndex;
	}

	public void setPoloicyIndex(String poloicyIndex) {
		mPoloicyIndex = poloicyIndex;
	}
	
	public int getFunctionType() {
		return mFunctionType;
	}

	protected void setFunctionType(int functionType) {
		mFunctionType = functionType;
	}

	public BasePolicyActionData getPolicyActionData() {
		return mPolicyActionData;
	}

	protected void setPolicyActionData(BasePolicyActionData policyAction) {
		mPolicyActionData = policyAction;
	}

	@Override
	public int describeContents() {		
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The whole object is written by Java serialization, so everything it references must be
		// serializable. createFromParcel reads back a new instance rather than the same one.
		dest.writeSerializable(this);
	}

	public static final Parcelable.Creator<ButtonData> CREATOR = new Parcelable.Creator<ButtonData>() {
		
		@Override
		public ButtonData[] newArray(int size) {
			return new ButtonData[size];
		}
		
		@Override
		public ButtonData createFromParcel(Parcel source) {
			return (ButtonData)source.readSerializable();
		}
	};
}
