/*
 * Request pack describing an IFTTT rule: a name, an order value, an enable flag kept as an int,
 * and lists of recipes and actions. It travels through a Parcel as one Java-serialized object, so
 * the recipe and action lists and their elements go along with it.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IFTTTPack extends IFTTTBaseReqPack {
    private static final long serialVersionUID = -1295935766579114920L;
    public static final Parcelable.Creator<IFTTTPack> CREATOR = new Parcelable.Creator<IFTTTPack>() {
        public IFTTTPack createFromParcel(Parcel in) {
            return (IFTTTPack) in.readSerializable();
        }

        public IFTTTPack[] newArray(int size) {
            return new IFTTTPack[size];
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

    /**
     * Only a stored value of exactly 1 counts as enabled; 0 or any other int, such as 2, reads as
     * false.
     */
    public boolean isEnablePolicy() {
        return enablePolicy == 1;
    }

    public void setEnablePolicy(boolean enablePolicy) {
        // Maps true to 1 and false to 0, so values set here always round-trip through
        // isEnablePolicy.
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
