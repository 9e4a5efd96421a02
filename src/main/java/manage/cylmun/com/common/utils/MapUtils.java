/*
 * Keeps at most one AMap location client in a static field. actionLocation first destroys any
 * previous client, creates a new one on the application context, runs a single high-accuracy fix
 * with address lookup, and reports the result through I_LocationChanged. Callers free the client
 * with locationClientDestroy when done. getAddress works separately: it reverse-geocodes a
 * latitude and longitude with the platform Geocoder on a new thread and posts the city and street
 * to the main thread.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.List;
import java.util.Locale;

/**
 * One-off location with a single shared client (freed by locationClientDestroy), and the city and
 * street of a position.
 */
public class MapUtils {

    private static AMapLocationClient mLocationClient;

    public interface I_LocationChanged {
        void onSuccess(AMapLocation aMapLocation);

        void onError();
    }

    public interface I_getAddress {
        void onSuccess(String city_value, String street_value);

        void onError();
    }

    /**
     * Starts one high-accuracy fix (GPS first when isGpsFirst); the result, or onError for a
     * failed fix, goes to the callback.
     */
    public static void actionLocation(Context context, boolean isGpsFirst, I_LocationChanged iLocationChanged) {
        // Stops and frees any previous client, so only one location request is live at a time.
        locationClientDestroy();
        try {
            // The AMap SDK needs these privacy calls before a client is created. Any exception
            // from them or from the constructor becomes onError and leaves no client.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            iLocationChanged.onError();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A once-only fix: the client stops after the first result, and the client object stays
        // until locationClientDestroy.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setGpsFirst(isGpsFirst);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {
            // An error code of 0 means success; any other code, or a null result, goes to onError.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                iLocationChanged.onSuccess(aMapLocation);
            } else {
                iLocationChanged.onError();
            }
        });
        mLocationClient.startLocation();
    }

    public static void locationClientDestroy() {
        if (mLocationClient != null) {
            // Stops the request before freeing the client, then clears the field so a repeated
            // call does nothing.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Looks the position up with the platform geocoder on a worker thread; the answer comes back
     * on the main thread (onError when nothing is found).
     */
    public static void getAddress(Context context, double lat, double lng, I_getAddress iGetAddress) {
        Handler main = new Handler(Looper.getMainLooper());
        Context app = context.getApplicationContext();
        new Thread(() -> {
            Address address = null;
            try {
                // Asks for at most one result, in the Chinese locale. Any failure is swallowed and
                // treated the same as finding nothing.
                List<Address> list = new Geocoder(app, Locale.CHINA).getFromLocation(lat, lng, 1);
                if (list != null && !list.isEmpty()) {
                    address = list.get(0);
                }
            } catch (Exception ignored) {
            }
            // A final copy is needed for the lambda posted to the main looper.
            final Address found = address;
            main.post(() -> {
                if (found == null) {
                    iGetAddress.onError();
                } else {
                    // Either value can be null when the geocoder knows no locality or street for
                    // the point.
                    iGetAddress.onSuccess(found.getLocality(), found.getThoroughfare());
                }
            });
        }).start();
    }
}
