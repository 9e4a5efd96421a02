/*
 * Reads and writes one private preferences file, asking for a handle on each call. put picks the
 * typed setter from the value's runtime class, and get checks the stored value's class against the
 * default's. Lists are stored as JSON text through fastjson. Writes go through apply, so they take
 * effect in memory at once and reach disk in the background.
 */
package com.qiqi.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences store of the app. get returns the stored value typed like the default; a key
 * that is absent, or stored with another type than the default's, gives the default.
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    /**
     * The platform caches one SharedPreferences instance per file name in a process, so repeated
     * calls do not reload the file.
     */
    private static SharedPreferences sp() {
        return AppUtil.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            // A null value removes the key, so a later get returns the default.
            editor.remove(key);
        } else {
            // Other types are stored as their text: a Double 2.5 is stored as the String "2.5" and
            // reads back only with a String default.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        Object value = sp().getAll().get(key);
        // The classes must match exactly: get("n", 0L) after put("n", 5) returns 0L because
        // Integer is not Long; a null default always returns null.
        if (value == null || defaultObject == null || value.getClass() != defaultObject.getClass()) {
            return defaultObject;
        }
        return value;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * The list is kept as a JSON array of strings under the key.
     */
    public static void putDataList(String key, List datalist) {
        if (datalist == null) {
            remove(key);
            return;
        }
        // Stored as an ordinary string, so get with a String default returns the raw JSON.
        sp().edit().putString(key, JSON.toJSONString(datalist)).apply();
    }

    public static List<String> getDataList(String key) {
        String json = sp().getString(key, null);
        if (json == null || json.isEmpty()) {
            // A missing key gives a new empty list, never null.
            return new ArrayList<>();
        }
        // Wrapping the result in a new ArrayList gives callers a modifiable list of their own.
        return new ArrayList<>(JSON.parseArray(json, String.class));
    }
}
