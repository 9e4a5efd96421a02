/*
 * Keeps one process-wide list of activities, filled by addActivity, and finishes every listed
 * activity in exit.
 */
package manage.cylmun.com.common.base;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedList;
import java.util.List;

/**
 * The activities registered here are all finished when the user leaves the app.
 */
public class ExitApplication {

    private static final ExitApplication INSTANCE = new ExitApplication();
    /**
     * Activities are kept in call order with no duplicate check, so an activity added twice is
     * finished twice.
     */
    private final List<Activity> activityList = new LinkedList<>();

    public static ExitApplication getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void exit(Context context) {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Cleared after the loop so that a later exit does not finish the same activities again.
        activityList.clear();
    }
}
