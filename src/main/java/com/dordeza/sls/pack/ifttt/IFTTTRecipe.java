/*
 * Describes one IFTTT trigger condition: UUID strings, an asset type code, an event string, an
 * operator code and an integer parameter. It implements Parcelable by writing itself as a single
 * Serializable, so readSerializable restores the whole object and the fields need no per-field
 * parcel code.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IFTTTRecipe implements Serializable,Parcelable{

    private static final long serialVersionUID = -4634744390851039930L;

    public static final Parcelable.Creator<IFTTTRecipe> CREATOR = new Parcelable.Creator<IFTTTRecipe>() {
        public IFTTTRecipe createFromParcel(Parcel in) {
            return (IFTTTRecipe) in.readSerializable();
        }

        public IFTTTRecipe[] newArray(int size) {
            return new IFTTTRecipe[size];
        }
    };
    /**
     * Fields are protected, so subclasses can read and set them directly without going through the
     * accessors.
     */
    protected String recipeRoomHubUUID;
    protected String recipeuuid;
    protected int recipeAssetType;
    protected String recipeEvent;
    protected int recipeOperator;
    /**
     * The parameter is a plain int and stays 0 when never set, as do the other int fields.
     */
    protected int recipeParameter;
    public String getRecipeRoomHubUUID() {
        return recipeRoomHubUUID;
    }
    public void setRecipeRoomHubUUID(String recipeRoomHubUUID) {
        this.recipeRoomHubUUID = recipeRoomHubUUID;
    }
    public String getRecipeuuid() {
        return recipeuuid;
    }
    public void setRecipeuuid(String recipeuuid) {
        this.recipeuuid = recipeuuid;
    }
    public int getRecipeAssetType() {
        return recipeAssetType;
    }
    public void setRecipeAssetType(int recipeAssetType) {
        this.recipeAssetType = recipeAssetType;
    }
    public String getRecipeEvent() {
        return recipeEvent;
    }
    public void setRecipeEvent(String recipeEvent) {
        this.recipeEvent = recipeEvent;
    }
    public int getRecipeOperator() {
        return recipeOperator;
    }
    public void setRecipeOperator(int recipeOperator) {
        this.recipeOperator = recipeOperator;
    }
    public int getRecipeParameter() {
        return recipeParameter;
    }
    public void setRecipeParameter(int recipeParameter) {
        this.recipeParameter = recipeParameter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Adding or renaming a field needs no change here, since serialization covers every
        // non-transient field.
        out.writeSerializable(this);
    }
}
