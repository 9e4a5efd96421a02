/*
 * Copies latitude and then longitude into a new LatLng, so a null point fails with a
 * NullPointerException.
 */
package manage.cylmun.com.ui.order.view;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Converts between the search SDK's points and the map's coordinates.
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
