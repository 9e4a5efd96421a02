/*
 * Construct with a map, the path, both endpoints and optional through points. addToMap places
 * markers and records each one in markers, and removeFromMap removes exactly those and empties the
 * list. zoomToSpan moves the camera on its own and does not depend on markers having been added.
 */
package manage.cylmun.com.ui.order.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: its start, its end and the points it passes through, and
 * zooms the map to show them all.
 */
public class DrivingRouteOverlay {

    private Context mContext;
    private AMap mAMap;
    private DrivePath drivePath;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private List<LatLonPoint> throughPointList;
    private float routeWidth = 18f;
    private boolean throughPointMarkerVisible = true;
    private boolean isColorfulline = true;
    /**
     * Holds every marker added since the last removeFromMap. Calling addToMap twice without
     * removing doubles the markers, and both sets are then removed together.
     */
    private List<Marker> markers = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = start;
        this.endPoint = end;
        this.throughPointList = throughPointList;
    }

    public void setRouteWidth(float routeWidth) {
        this.routeWidth = routeWidth;
    }

    public void setThroughPointIconVisibility(boolean visible) {
        this.throughPointMarkerVisible = visible;
    }

    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    public void addToMap() {
        // Markers go on in the order start, through points, end; a null start or end is skipped by
        // addMarker.
        addMarker(startPoint, "起点");
        // The visibility flag is read at call time, so changing it after addToMap does not affect
        // markers already placed.
        if (throughPointMarkerVisible && throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                addMarker(point, "途经点");
            }
        }
        addMarker(endPoint, "终点");
    }

    private void addMarker(LatLonPoint point, String title) {
        // A null point is skipped silently, so a missing endpoint gives fewer markers rather than
        // an error.
        if (point == null) return;
        markers.add(mAMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point)).title(title)));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        // Needs both endpoints; without them the camera is left as it is. Through points are
        // included in the bounds even when their markers are hidden.
        if (startPoint == null || endPoint == null) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(AMapUtil.convertToLatLng(startPoint));
        builder.include(AMapUtil.convertToLatLng(endPoint));
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                // Entries must be non-null here, because convertToLatLng dereferences each point.
                builder.include(AMapUtil.convertToLatLng(point));
            }
        }
        // The 100 is the padding in pixels kept between the bounds and the map's edges.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
