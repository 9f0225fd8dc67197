/*
 * Reads and writes single string values in private SharedPreferences files, choosing the file by
 * the caller's tag. Getters return the stored string, or an empty string when the key is missing,
 * and setters write one key with a synchronous commit. The numbered variants have bodies identical
 * to the unnumbered pair, so a value written by any setter can be read by any getter that uses the
 * same tag and key.
 */
package com.zenterix.zyd.medical.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    /**
     * A preference file name for callers to pass as the tag; this class never reads it itself.
     */
    public static final String PREFS_NAME = "userSave";

    public static String getPrefString(Context context, String tag, String key) {
        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        // A missing key and a stored empty string both come back as an empty string, so callers
        // cannot tell them apart.
        return settings.getString(key, "");
    }

    /**
     * Identical to getPrefString: same file, same key lookup and same empty default.
     */
    public static String getPrefString2(Context context, String tag, String key) {
        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static String getPrefString3(Context context, String tag, String key) {
        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }


    public static String getPrefString4(Context context, String tag, String key) {
        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static String getPrefString5(Context context, String tag, String key) {
        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static String getPrefString6(Context context, String tag, String key) {
        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static String getPrefString7(Context context, String tag, String key) {
        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }


    public static void setPrefString(Context context, String tag, String key, String value) {

        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        // commit blocks the calling thread until the write finishes, and its boolean result is
        // dropped, so a failed write is not reported. A null value removes the key, after which
        // the getters return an empty string.
        settings.edit().putString(key, value).commit();
    }

    /**
     * Identical to setPrefString.
     */
    public static void setPrefString2(Context context, String tag, String key, String value) {

        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        settings.edit().putString(key, value).commit();
    }

    public static void setPrefString3(Context context, String tag, String key, String value) {

        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        settings.edit().putString(key, value).commit();
    }


    public static void setPrefString4(Context context, String tag, String key, String value) {

        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        settings.edit().putString(key, value).commit();
    }

    public static void setPrefString5(Context context, String tag, String key, String value) {

        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        settings.edit().putString(key, value).commit();
    }

    public static void setPrefString6(Context context, String tag, String key, String value) {

        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        settings.edit().putString(key, value).commit();
    }

    public static void setPrefString7(Context context, String tag, String key, String value) {

        SharedPreferences settings = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        settings.edit().putString(key, value).commit();
    }
}
