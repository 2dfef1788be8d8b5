/*
 * Request pack that carries an IFTTT rule's name, order, enable flag, recipes and actions on top
 * of whatever its indexed base request holds. It is parcelled as a Java-serialized object, so the
 * nested lists and their elements travel with it.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModifyIFTTTReqPack extends IFTTTBaseWithIndexReqPack {
    private static final long serialVersionUID = -1295935766579114920L;
    public static final Parcelable.Creator<ModifyIFTTTReqPack> CREATOR = new Parcelable.Creator<ModifyIFTTTReqPack>() {
        public ModifyIFTTTReqPack createFromParcel(Parcel in) {
            return (ModifyIFTTTReqPack) in.readSerializable();
        }

        public ModifyIFTTTReqPack[] newArray(int size) {
            return new ModifyIFTTTReqPack[size];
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

    private String name;
    private int order;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isEnablePolicy() {
        // Reads true only for a stored 1; a value of 0 or anything else, such as -1, gives false.
        return enablePolicy == 1;
    }

    public void setEnablePolicy(boolean enablePolicy) {
        // Stores 1 for true and 0 for false, the only two values this setter writes.
        this.enablePolicy = enablePolicy == true ? 1 : 0;
    }

    public ArrayList<IFTTTRecipe> getRecipes() {
        return recipes;
    }

    public void setRecipes(ArrayList<IFTTTRecipe> recipes) {
        this.recipes = recipes;
    }

    private int enablePolicy;
    private ArrayList<IFTTTRecipe> recipes;
    private ArrayList<IFTTTAction> action;

    public ArrayList<IFTTTAction> getAction() {
        return action;
    }

    public void setAction(ArrayList<IFTTTAction> action) {
        this.action = action;
    }
}
