/*
 * A process-wide singleton list of live activities, fed by BaseActivity's onCreate and onDestroy
 * and searched by exact class.
 */
package com.qiqi.baselibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive; BaseActivity adds itself on create and removes itself on destroy.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    /**
     * Kept in insertion order; an activity added twice is held twice, and each remove drops one
     * copy.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isContains(Class<?> cls) {
        for (Activity activity : activities) {
            // Compares classes exactly, so an instance of a subclass does not count as its parent
            // class.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}
