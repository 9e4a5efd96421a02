/*
 * Builds an Intent from chained with* calls that fill a per-instance bundle, then starts the
 * target. A static bundle holds the extras that the getters read. navigation copies the bundle
 * into it before starting, and BaseActivity.onCreate overwrites it with the real intent extras, so
 * the getters reflect whichever of the two ran last.
 */
package com.qiqi.baselibrary.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Starts an activity with extras. The started screen reads them through the static getters, which
 * return the extras of the latest navigation (BaseActivity also sets them from its intent when it
 * is created).
 */
public class MyRouter {

    /**
     * Shared by all screens and always non-null, because every writer stores a new Bundle.
     */
    private static Bundle sExtras = new Bundle();

    private final Bundle bundle = new Bundle();

    /**
     * Not a singleton: each call returns an empty builder, so extras never carry over between
     * navigations.
     */
    public static MyRouter getInstance() {
        return new MyRouter();
    }

    public MyRouter withString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public MyRouter withInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public MyRouter withDouble(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public MyRouter withBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public MyRouter withSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public MyRouter withStringArrayList(String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
        return this;
    }

    /**
     * Starts target with the extras; when finish is true and context is an Activity, finishes it.
     */
    public void navigation(Context context, Class<?> target, boolean finish) {
        Intent intent = new Intent(context, target);
        intent.putExtras(bundle);
        // A non-Activity context, such as the application context, has no task to start into, so
        // NEW_TASK is needed or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Stored as a copy, so later with* calls on this builder do not change what the getters
        // return.
        sExtras = new Bundle(bundle);
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Makes the getters read these extras (those of the activity being created).
     */
    public static void setExtras(Bundle extras) {
        // Copying keeps later changes to the intent's bundle from showing through the getters.
        sExtras = extras == null ? new Bundle() : new Bundle(extras);
    }

    public static String getString(String key) {
        return sExtras.getString(key);
    }

    public static int getInt(String key) {
        // Absent keys return Bundle's defaults: 0, 0.0, false, or null for object types.
        return sExtras.getInt(key);
    }

    public static double getDouble(String key) {
        return sExtras.getDouble(key);
    }

    public static boolean getBoolean(String key) {
        return sExtras.getBoolean(key);
    }

    public static Serializable getSerializable(String key) {
        return sExtras.getSerializable(key);
    }

    public static ArrayList<String> getStringArrayList(String key) {
        return sExtras.getStringArrayList(key);
    }
}
