package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location SDK class com.amap.api.location.AMapLocationClient. There is no GPS
 * or AMap positioning service here: the position comes from these Java system properties
 *
 *   amap.location.latitude   latitude in degrees (GCJ-02, as AMap reports), e.g. 30.2741
 *   amap.location.longitude  longitude in degrees, e.g. 120.1551
 *   amap.location.city       city name reported by getCity() (optional, default "")
 *   amap.location.street     street name reported by getStreet() (optional, default "")
 *   amap.location.poi        POI name reported by getPoiName() (optional, default "")
 *   amap.location.province   province reported by getProvince() (optional, default "")
 *   amap.location.district   district reported by getDistrict() (optional, default "")
 *   amap.location.address    full address reported by getAddress() (optional, default "")
 *
 * Each startLocation() delivers one AMapLocation to the listener on the main thread. Like the SDK,
 * it reports a failure through the error code and info: 12 when the app holds neither location
 * permission, 13 (no Wi-Fi, cell or GPS fix) when latitude/longitude are not set or not numbers.
 */
public class AMapLocationClient {
    public static final String PROP_LATITUDE = "amap.location.latitude";
    public static final String PROP_LONGITUDE = "amap.location.longitude";
    public static final String PROP_CITY = "amap.location.city";
    public static final String PROP_STREET = "amap.location.street";
    public static final String PROP_POI = "amap.location.poi";
    public static final String PROP_PROVINCE = "amap.location.province";
    public static final String PROP_DISTRICT = "amap.location.district";
    public static final String PROP_ADDRESS = "amap.location.address";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    /**
     * Never throws here. The SDK's constructor throws if consent was not given first through
     * updatePrivacyShow and updatePrivacyAgree, but both of those do nothing in this stub.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored, so interval and once-only settings have no effect. The SDK keeps
     * locating at its interval until stopLocation unless once-only is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION,
                    "缺少定位权限，请在设备的设置中开启app的定位权限");
        }
        try {
            double latitude = Double.parseDouble(System.getProperty(PROP_LATITUDE));
            double longitude = Double.parseDouble(System.getProperty(PROP_LONGITUDE));
            return new AMapLocation(latitude, longitude, System.getProperty(PROP_CITY, ""),
                    System.getProperty(PROP_STREET, ""), System.getProperty(PROP_POI, ""),
                    System.getProperty(PROP_PROVINCE, ""), System.getProperty(PROP_DISTRICT, ""),
                    System.getProperty(PROP_ADDRESS, ""));
        } catch (NullPointerException | NumberFormatException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP,
                    "定位失败，未获得WIFI列表和基站信息，且GPS当前不可用");
        }
    }
}
