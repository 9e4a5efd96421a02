/*
 * Adds nothing to DrivingRouteOverlay: the one constructor passes context, map, path, start, end
 * and through points on unchanged, so all behaviour comes from the superclass.
 */
package manage.cylmun.com.ui.wuliu.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.List;

import manage.cylmun.com.ui.order.view.DrivingRouteOverlay;

/**
 * The logistics maps' name for the driving route overlay of the order screens.
 */
public class mapDrivingRouteOverlay extends DrivingRouteOverlay {

    public mapDrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                                  List<LatLonPoint> throughPointList) {
        // No argument is checked or copied here.
        super(context, amap, path, start, end, throughPointList);
    }
}
