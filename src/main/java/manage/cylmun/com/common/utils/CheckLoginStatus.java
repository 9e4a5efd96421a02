/*
 * Resets the app to logged out. It clears the stored login flag and posts a LoginDate event on
 * RxBus so subscribers can react. It then opens LoginActivity only if the activity manager does
 * not already hold one, which avoids stacking a duplicate login screen.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.common.rxbus.EventMsg;
import com.qiqi.baselibrary.common.rxbus.RxBusContants;
import com.qiqi.baselibrary.common.rxbus.RxBusHelper;
import com.qiqi.baselibrary.utils.ActivityManager;

import manage.cylmun.com.ui.start.LoginActivity;

/**
 *检查登录状态
 */

public class CheckLoginStatus {
    public static void CheckLoginStatus(Context context){
        SPManager.setIsLogin(false);
        RxBusHelper.post(new EventMsg(0,0, RxBusContants.LoginDate));
        if (!ActivityManager.getInstance().isContains(LoginActivity.class)) {
            MyRouter.getInstance()
                    .navigation(context, LoginActivity.class,false);
        }
    }
}
