/*
 * Provides the single entry point for starting push messaging; init only writes a debug log line
 * and keeps no state.
 */
package manage.cylmun.com.common.app;

import android.content.Context;

import com.qiqi.baselibrary.utils.L;

/**
 * Starts push messaging once the user has agreed to the privacy terms. The push service is an
 * outside service: here it is a plain stand-in that registers nothing, so no device token is
 * stored ("deviceToken" stays unset and login sends it empty).
 */
public class PushHelper {

    public static void init(Context context) {
        // Nothing is registered here, so this call sets up no push callbacks.
        L.d("PushHelper", "push service not available, nothing registered");
    }
}
