/*
 * Reports whether the device has an active network that is available, using the application
 * context's ConnectivityManager; it returns false when the service or the active network info is
 * missing.
 */
package manage.cylmun.com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络监测器
 */
public class NetworkDetector {

    /**
     * 检测网络是否可用
     *
     * @return true、可用，false、不可用
     */
    public static boolean detect(Activity act) {
        //得到连接管理器
        ConnectivityManager conManager = (ConnectivityManager) act.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager == null) return false;
        //得到网络连接信息
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        //去进行判断网络是否连接
        return networkInfo != null && networkInfo.isAvailable();
    }
}
