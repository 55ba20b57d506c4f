/*
 * Static helpers that read and write booleans in a named SharedPreferences file, opening the file
 * fresh on each call.
 */
package com.jaltenor.videostatusdownloader.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    public static SharedPreferences.Editor getEditor(Context context, String spreference) {
        return getPrefs(context, spreference).edit();
    }

    public static SharedPreferences getPrefs(Context context, String spreference) {
        // Only this app can read the file.
        return context.getSharedPreferences(spreference, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String spreference, String s) {
        // A key that is absent reads as false.
        return getPrefs(context, spreference).getBoolean(s, false);
    }

    public static void putBoolean(Context context, String spreference, String s, boolean pref) {
        // commit writes the change synchronously before returning.
        getEditor(context, spreference).putBoolean(s, pref).commit();
    }
}
