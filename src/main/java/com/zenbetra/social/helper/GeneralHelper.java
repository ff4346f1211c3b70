package com.zenbetra.social.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the event settings stored in the app's default SharedPreferences.
 */
public class GeneralHelper {
    private SharedPreferences preferences;

    public GeneralHelper(Context context) {
        // The default file, the same one MainActivity fills from R.xml.event_settings.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The stored string, or "" when none is stored. */
    public String loadPreferences(String key) {
        // A missing key and one stored as "" read the same.
        return preferences.getString(key, "");
    }

    /** The stored boolean, or false when none is stored. */
    public boolean loadBoolPreferences(String key) {
        return preferences.getBoolean(key, false);
    }
}
