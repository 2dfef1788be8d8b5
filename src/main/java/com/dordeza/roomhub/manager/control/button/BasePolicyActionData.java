package com.dordeza.roomhub.manager.control.button;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Action data of a button policy: type 0 control (PolicyActionControlType), 1 identity
 * (PolicyActionIdentityType). A ButtonData is Java-serialized with it, so it is Serializable too.
 */
public abstract class BasePolicyActionData implements Serializable, Parcelable {
	private static final long serialVersionUID = 3385149277611603870L;

	protected int mType;

	public int getType() {
		return mType;
	}
}
