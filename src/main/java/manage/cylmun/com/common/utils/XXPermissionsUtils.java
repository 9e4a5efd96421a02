/*
 * Requests a list of runtime permissions through XXPermissions and wraps the request with two
 * popups. One is an explanation banner shown while the request is pending; the other is an error
 * dialog after any denial, which can open the app's permission settings. getPermissions reports
 * onGranted(1) at once when every permission is already held. Otherwise it starts the request and,
 * 150 ms later on a Handler, shows the banner unless a result has already arrived. The request
 * callbacks and the delayed task share one-element arrays holding the banner and a show flag, so
 * whichever runs second sees what the first did.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qiqi.baselibrary.utils.ScreenUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class XXPermissionsUtils {
    /**
     * Must be called on a thread with a Looper, normally the main thread, because new Handler()
     * binds to the calling thread. The listener gets onGranted only when all permissions are
     * granted, and onCancel only when the user closes the error dialog.
     */
    public static void getPermissions(Context context, String sTitle, String sContent, List<String> pList, I_XXPermissionsUtils i_xxPermissionsUtils) {

        if (XXPermissions.isGranted(context, pList)) {
            //已经获取了
            //直接回调
            if (i_xxPermissionsUtils != null){
                i_xxPermissionsUtils.onGranted(1);
            }
        } else {
            //没有获取
            //显示解释弹窗
            final CustomPopWindow[] popWindow = {null};
            // One-element arrays let the anonymous callbacks and the delayed Runnable change these
            // values, since captured locals must be effectively final.
            boolean[] isShow = {true};
            //获取权限
            XXPermissions.with(context)
                    // 申请权限
                    .permission(pList)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Clearing the flag stops the delayed task from showing the banner if
                            // the result arrives within 150 ms; if the banner is already up, it is
                            // dismissed here.
                            isShow[0] = false;
                            if (popWindow[0] != null && popWindow[0].getPopupWindow().isShowing()) {
                                popWindow[0].dissmiss();
                            }
                            Log.e("HTTP", "onGranted: " + all);
                            // A partial grant, where all is false, sends nothing to the listener
                            // from this method.
                            if (all) {
                                if (i_xxPermissionsUtils != null){
                                    i_xxPermissionsUtils.onGranted(1);
                                };
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            isShow[0] = false;
                            if (popWindow[0] != null && popWindow[0].getPopupWindow().isShowing()) {
                                popWindow[0].dissmiss();
                            }
                            Log.e("HTTP", "onDenied: " + never);
                            // Whether every requested permission or only some were denied, the
                            // same error dialog is shown with the denied list.
                            if (permissions.size() == pList.size()) {
                                Log.e("HTTP", "全部失败");
                                showErrorPopup(permissions, context, i_xxPermissionsUtils);
                            } else {
                                Log.e("HTTP", "部分失败");
                                showErrorPopup(permissions, context, i_xxPermissionsUtils);
                            }
                        }
                    });

            // The banner appears 150 ms after the request starts, and only if no result has
            // cleared the flag by then; otherwise the slot is reset to null.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (isShow[0]) {
                        popWindow[0] = showPermissionsInFoPopup(context, sTitle, sContent);
                    }else {
                        popWindow[0] = null;
                    }
                }
            }, 150);
        }
    }


    /**
     * 权限获取失败
     */
    public static void showErrorPopup(List<String> permissions, Context context, I_XXPermissionsUtils i_xxPermissionsUtils) {
        // Continue opens the settings page for the denied permissions via startPermissionActivity;
        // nothing here reports back to the listener after that page.
        showPermissionsErrorPopup(context, "权限获取失败", "当前权限获取失败，如需要当前服务，请手动获取当前权限，取消不影响您使用其他服务。", "去开启", new I_showPermissionsErrorPopup() {
            @Override
            public void onCancel() {
                if (i_xxPermissionsUtils != null){
                    i_xxPermissionsUtils.onCancel();
                }
            }

            @Override
            public void onNext() {
                XXPermissions.startPermissionActivity(context, permissions);

            }
        });
    }

    /**
     * 显示权限请求信息
     */
    public static CustomPopWindow showPermissionsInFoPopup(Context context, String sTitle, String sContent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.permissions_info, null);

        // Width example: on a 1080 px screen, 1080 / 10 * 9 gives 972 px, and since the division
        // comes first and truncates, a 1085 px screen also gives 972 px.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .create();
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView content_tv = contentView.findViewById(R.id.content_tv);
        title_tv.setText(sTitle);
        content_tv.setText(sContent);
        // A new, unattached View serves only as the anchor argument, and the banner is placed at
        // the top edge without dimming the background.
        View rootView = new View(context);
        customPopWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);

        return customPopWindow;
    }


    /**
     * 显示权限错误信息
     */
    public static CustomPopWindow showPermissionsErrorPopup(Context context, String sTitle, String sContent, String sNext, I_showPermissionsErrorPopup i_showPermissionsErrorPopup) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.permissions_info_2, null);

        // Width is 80% of the screen with the same truncation, for example 864 px on a 1080 px
        // screen, and unlike the banner the background is dimmed.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 8, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView content_tv = contentView.findViewById(R.id.content_tv);
        TextView next_tv = contentView.findViewById(R.id.next_tv);
        title_tv.setText(sTitle);
        content_tv.setText(sContent);
        next_tv.setText(sNext);
        View rootView = new View(context);
        customPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that follows another too quickly is dropped, so a double tap does not run
                // the action twice; the dialog then stays open.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Both buttons dismiss the dialog before calling the listener.
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        customPopWindow.dissmiss();
                        if (i_showPermissionsErrorPopup != null) {
                            i_showPermissionsErrorPopup.onCancel();
                        }
                        break;
                    case R.id.next_tv:
                        customPopWindow.dissmiss();
                        if (i_showPermissionsErrorPopup != null) {
                            i_showPermissionsErrorPopup.onNext();
                        }
                        break;
                }
            }
        };

        contentView.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.next_tv).setOnClickListener(onClickListener);


        return customPopWindow;
    }


    /**
     * Callbacks for the error dialog: onCancel for the cancel button, onNext for the continue
     * button.
     */
    public interface I_showPermissionsErrorPopup {
        public void onCancel();

        public void onNext();
    }


    /**
     * Within this class, the int passed to onGranted is always 1.
     */
    public interface I_XXPermissionsUtils{
        public void onCancel();//取消
        public void onGranted(int where);//成功

    }
}
