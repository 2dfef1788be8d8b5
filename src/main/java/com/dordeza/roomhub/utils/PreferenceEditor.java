package com.dordeza.roomhub.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named SharedPreferences file. Setting a String value to null removes the
 * key.
 */
public class PreferenceEditor {
    private SharedPreferences mPref;

    public PreferenceEditor(Context context, String name) {
        mPref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setStringValue(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    /**
     * Null when the key is not set.
     */
    public String getStringValue(String key) {
        return mPref.getString(key, null);
    }

    public void setIntValue(String key, int value) {
        mPref.edit().putInt(key, value).apply();
    }

    public int getIntValue(String key, int default_value) {
        return mPref.getInt(key, default_value);
    }

    public boolean getBooleanValue(String key, boolean default_value) {
        return mPref.getBoolean(key, default_value);
    }
}
