/*
 * Holds the owner id and uuid of an identity-type button policy, filled by setIdentity from an
 * IdentityPack. The constructor marks the instance with the identify function type.
 * ButtonData.hasPolicy requires the owner id to be non-null. It crosses Parcels by Java
 * serialization.
 */
package com.dordeza.roomhub.manager.control.button;

import android.os.Parcel;
import android.os.Parcelable;

public class PolicyActionIdentityType extends BasePolicyActionData {

	protected String mOwnerId;
	protected String mUuid;

	public PolicyActionIdentityType() {
		mType = ButtonData.FUNCTION_TYPE_IDENTIFY;
	}

	public String getOwnerId() {
		return mOwnerId;
	}

	public void setOwnerId(String ownerId) {
		mOwnerId = ownerId;
	}	
	
	public String getUuid() {
		return mUuid;
	}
	
	public void setUuid(String uuid) {
		mUuid = uuid;
	}

	@Override
	public int describeContents() {		
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this);
	}

	public static final Parcelable.Creator<PolicyActionIdentityType> CREATOR = new Parcelable.Creator<PolicyActionIdentityType>() {
		
		@Override
		public PolicyActionIdentityType[] newArray(int size) {
			return new PolicyActionIdentityType[size];
		}
		
		@Override
		public PolicyActionIdentityType createFromParcel(Parcel source) {
			return (PolicyActionIdentityType)source.readSerializable();
		}
	};
}
