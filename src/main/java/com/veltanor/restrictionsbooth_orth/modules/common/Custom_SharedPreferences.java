/*
 * Wraps one private SharedPreferences file with typed get and put calls; each put opens its own
 * editor and applies a single value.
 */
package com.veltanor.restrictionsbooth_orth.modules.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values (login, booth record, device id, token) in one SharedPreferences file.
 */
public class Custom_SharedPreferences
{
    private static final String NAME = "restrictionsbooth";

    private SharedPreferences prefs;

    public Custom_SharedPreferences(Context context)
    {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defValue)
    {
        return prefs.getString(key, defValue);
    }

    public boolean getValue(String key, boolean defValue)
    {
        return prefs.getBoolean(key, defValue);
    }

    public void put(String key, String value)
    {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getValue already sees the change.
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value)
    {
        prefs.edit().putBoolean(key, value).apply();
    }
}
