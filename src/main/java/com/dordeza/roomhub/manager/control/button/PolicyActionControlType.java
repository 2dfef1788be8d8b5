/*
 * Holds the action list of a controller-type button policy; setCommandPack appends one
 * PolicyAction per asset-method action. The constructor marks the instance with the controller
 * function type and starts an empty list, so getPolicyActions is non-null unless setPolicyActions
 * passes null, which makes ButtonData.hasPolicy false. It crosses Parcels by Java serialization.
 */
package com.dordeza.roomhub.manager.control.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.button.PolicyAction;

import java.util.ArrayList;

public class PolicyActionControlType extends BasePolicyActionData {

	protected ArrayList<PolicyAction> mPolicyActions = null;

	public PolicyActionControlType() {
		mType = ButtonData.FUNCTION_TYPE_CONTROLLER;
		
		mPolicyActions = new ArrayList<PolicyAction>();
	}
	
	public ArrayList<PolicyAction> getPolicyActions() {
		return mPolicyActions;
	}

	public void setPolicyActions(ArrayList<PolicyAction> policyActions) {
		mPolicyActions = policyActions;
	}	

	@Override
	public int describeContents() {		
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this);
	}

	public static final Parcelable.Creator<PolicyActionControlType> CREATOR = new Parcelable.Creator<PolicyActionControlType>() {
		
		@Override
		public PolicyActionControlType[] newArray(int size) {
			return new PolicyActionControlType[size];
		}
		
		@Override
		public PolicyActionControlType createFromParcel(Parcel source) {
			return (PolicyActionControlType)source.readSerializable();
		}
	};
}
