/*
 * Keeps the running Application in a static field and passes it to the base library's AppUtil when
 * the process starts.
 */
package manage.cylmun.com.common.app;

import android.app.Application;

import com.qiqi.baselibrary.utils.AppUtil;

/**
 * The application: gives the base library (SharedPreferences store, toasts, files) its context.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before AppUtil.init, so getInstance returns non-null from here on; before
        // onCreate it returns null.
        instance = this;
        AppUtil.init(this);
    }
}
