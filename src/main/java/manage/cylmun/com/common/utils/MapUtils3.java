/*
 * Location helpers built on XXPermissions and the AMap location SDK. The permission path runs from
 * showPermissionPopup through getLocationPermission to I_LocationPermission.onSuccess.
 * getLocationPermission first checks the system location switch, and when it is off it can show a
 * popup leading to the system settings instead of requesting anything. actionLocation separately
 * takes one fix, reports it through I_LocationChanged and destroys its own client, so no client is
 * shared between calls.
 */
package manage.cylmun.com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qiqi.baselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class MapUtils3 {

    /**
     * 检查权限
     */
    public static void showPermissionPopup(Context context, String content_value, I_LocationPermission i_locationPermission) {
        boolean isloca1 = XXPermissions.isGranted(context, Permission.ACCESS_COARSE_LOCATION);
        boolean isloca2 = XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION);
        // With coarse or fine already granted, the explanation popup is skipped. With neither, the
        // popup is shown first; only its confirm button goes on to the request, and cancel does
        // nothing.
        if (isloca1||isloca2){
            MapUtils3.getLocationPermission(context, true,i_locationPermission);
            return;
        }
        if (!isloca1 && !isloca2) {
            XXPermissionsUtils.showPermissionsErrorPopup(context, "权限提示", content_value, "去授权", new XXPermissionsUtils.I_showPermissionsErrorPopup() {
                @Override
                public void onNext() {
                    MapUtils3.getLocationPermission(context, true,i_locationPermission);
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }
    /**
     * 检查定位权限
     */
    public static void getLocationPermission(Context context, boolean isShowGPSPopup,I_LocationPermission i_locationPermission) {
        // With the device location switch off, no permission is requested and no callback fires;
        // the GPS popup appears only when isShowGPSPopup is true.
        if (!isLocationEnabled(context)) {
            if (isShowGPSPopup)showjpsopen(context);
            return;
        }
        List<String> pList = new ArrayList<>();
        pList.add(Permission.ACCESS_COARSE_LOCATION);
        pList.add(Permission.ACCESS_FINE_LOCATION);
        // Coarse and fine are requested in one call; pList's size, 2, is compared with the denied
        // list in onDenied.
        XXPermissions.with(context).permission(pList).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // Success is reported here only when both are granted; a partial grant does
                // nothing in this method.
                if (allGranted) {
                    if (i_locationPermission != null)
                        i_locationPermission.onSuccess();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                // If every requested permission was denied, the error popup is shown and onSuccess
                // is not called. If the denied list is shorter, for example only fine location
                // denied (1 of 2), onSuccess still fires.
                if (permissions.size() == pList.size()) {
                    XXPermissionsUtils.showErrorPopup(permissions,context,null);
                }else {
                    if (i_locationPermission != null)
                        i_locationPermission.onSuccess();
                }
            }
        });
    }

    /**
     * Callback for getLocationPermission, called when both location permissions or only a part of
     * them are granted.
     */
    public interface I_LocationPermission {
        void onSuccess();
    }
    /**
     * Result callback for actionLocation: onSuccess gets a fix with error code 0, and onError
     * covers a null result, a non-zero error code or a setup exception.
     */
    public interface I_LocationChanged {
        void onSuccess(AMapLocation bean);
        void onError();
    }
    /**
     * 定位
     */
    public static void actionLocation(Context context, I_LocationChanged i_locationChanged) {
        // Declared outside the try so the catch block can destroy a client created before the
        // failure; it stays null if construction itself throws.
        AMapLocationClient finalMLocationClient = null;
        try {
            // The privacy show and agree flags are set before the client is constructed.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            finalMLocationClient = new AMapLocationClient(context);
            finalMLocationClient.setLocationOption(getaMapLocationClientOption());
            // Effectively final copy for the anonymous listener, which cannot capture
            // finalMLocationClient because that variable is reassigned.
            AMapLocationClient finalMLocationClient1 = finalMLocationClient;
            finalMLocationClient.setLocationListener(new AMapLocationListener() {

                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Every branch reports once and then destroys the client, so no client keeps
                    // running after a result arrives.
                    if (aMapLocation == null) {
                        if (i_locationChanged != null) {
                            i_locationChanged.onError();
                        }
                        locationClientDestroy(finalMLocationClient1);
                        return;
                    }

                    // 错误码不为0即定位失败
                    if (aMapLocation.getErrorCode() != 0) {
                        Log.e("TAG", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        if (i_locationChanged != null) {
                            i_locationChanged.onError();
                        }
                        locationClientDestroy(finalMLocationClient1);
                        return;
                    }

                    if (i_locationChanged != null) {
                        i_locationChanged.onSuccess(aMapLocation);
                    }
                    locationClientDestroy(finalMLocationClient1);
                }
            });
            finalMLocationClient.startLocation();
        } catch (Exception e) {
            // A setup failure is cleaned up and reported through onError, and then also rethrown
            // unchecked, so the caller sees both.
            locationClientDestroy(finalMLocationClient);
            if (i_locationChanged != null) {
                i_locationChanged.onError();
            }
            throw new RuntimeException(e);
        }
    }

    private static AMapLocationClientOption getaMapLocationClientOption() {
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        aMapLocationClientOption.setOnceLocation(true);
        //最新定位
        aMapLocationClientOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        aMapLocationClientOption.setNeedAddress(true);
        //不允许模拟位置
        aMapLocationClientOption.setMockEnable(false);
        //设置定位请求超时时间，单位毫秒
        aMapLocationClientOption.setHttpTimeOut(8000);
        // GPS is preferred, but the wait for it is capped at 1500 ms.
        aMapLocationClientOption.setGpsFirst(true);
        aMapLocationClientOption.setGpsFirstTimeout(1500);
        //首次更新为最新，
        aMapLocationClientOption.setOnceLocationLatest(true);
        //始终扫描WIFI
        AMapLocationClientOption.setOpenAlwaysScanWifi(true);
        //关闭定位缓存
        aMapLocationClientOption.setLocationCacheEnable(false);
        return aMapLocationClientOption;
    }

    /**
     * Null-tolerant: the catch path in actionLocation may pass null when construction failed;
     * otherwise the client is stopped, then destroyed.
     */
    private static void locationClientDestroy(AMapLocationClient amapLocationClient) {
        //停止定位
        if (amapLocationClient != null) {
            amapLocationClient.stopLocation();
            //销毁定位客户端
            amapLocationClient.onDestroy();
        }
    }

    /**
     * On API 19+ any LOCATION_MODE other than OFF counts as enabled, and a missing setting returns
     * false. Older versions count as enabled when the allowed-providers string is non-empty.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Precondition: context must be an Activity, because the confirm button casts it to start the
     * system location settings screen. The popup is 200 px narrower than the screen, outside
     * touches do not close it, and either button dismisses it.
     */
    public static void showjpsopen(Context context) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.quanxianpop, null);
        CustomPopWindow jpsRecharge = new CustomPopWindow.PopupWindowBuilder(context).setView(popupView)
                .size(ScreenUtil.getScreenWidth(context)-200, LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();

        popupView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
            }
        });
        popupView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ((Activity) context).startActivity(intent);
            }
        });
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        }
    }
}
