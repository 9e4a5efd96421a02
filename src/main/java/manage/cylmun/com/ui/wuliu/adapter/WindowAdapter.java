/*
 * Builds the custom info window shown above an order's marker on an AMap and handles its
 * navigation button. getInfoWindow finds the order whose geo_code equals the marker's position,
 * fills in its name, phone and address, and stores that order's coordinates and address in fields.
 * The navigation button opens a bottom sheet of installed map apps, and their handlers read those
 * fields when tapped, so they use whichever marker's window was built last. Each call also
 * re-registers a map click listener that hides the stored marker's window, while marker and window
 * clicks are only logged.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.wuliu.bean.WuliupositionBean;
import manage.cylmun.com.ui.wuliu.pages.DaohangmapActivity;

public class WindowAdapter
        implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
    private static final String TAG = "WindowAdapter";
    private Context context;
    List<WuliupositionBean.DataBean.OrdersBean> data = new ArrayList<>();
    /**
     * These fields are written by getInfoWindow and read later, at tap time, by the navigation and
     * map-click listeners rather than while the window is built.
     */
    Marker curmarker;
    WuliupositionBean.DataBean.OrdersBean.GeoCodeBean geo_code;
    String show_address;

    AMap aMap;

    public WindowAdapter(Context context, List<WuliupositionBean.DataBean.OrdersBean> data, AMap aMap) {
        this.context = context;
        this.data = data;
        this.aMap = aMap;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on every call with a null parent, so nothing carries over between
        // windows except the fields above.
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.daoditutip, null);
        RoundLinearLayout ditupop_round = infoWindow.findViewById(R.id.ditupop_round);
        LatLng position = marker.getPosition();
        final TextView daohangmap_name = infoWindow.findViewById(R.id.daohangmap_name);
        final TextView daohangmap_phone = infoWindow.findViewById(R.id.daohangmap_phone);
        final TextView daohangmap_address = infoWindow.findViewById(R.id.daohangmap_address);
        RoundRelativeLayout godaohang = infoWindow.findViewById(R.id.godaohang);

        // The fields are overwritten on each pass, so after a match they hold the matched order's
        // geo_code and show_address and the loop stops there.
        for (int i = 0; i < data.size(); i++) {
            curmarker = marker;
            geo_code = data.get(i).getGeo_code();
            show_address = data.get(i).getShow_address();
            //判断marker是不是和我的想要显示的点一致
            if (position != null && position.longitude == geo_code.getLng() && position.latitude == geo_code.getLat()) {
                daohangmap_name.setText(data.get(i).getRealname());
                daohangmap_phone.setText(data.get(i).getMobile());
                daohangmap_address.setText(data.get(i).getShow_address());
                break;
            }
        }
        godaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Unlike the order list's sheet, this one wraps its height and dims the
                // background, and only the cancel button is wired here to close it.
                View start_view = inflater.inflate(R.layout.map_navagation_sheet, null);
                //加载布局
                final CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                        .setView(start_view)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .create();

                LinearLayout ditubaidulin = start_view.findViewById(R.id.baidulin);
                LinearLayout ditutengxunlin = start_view.findViewById(R.id.tengxunlin);
                LinearLayout gaodelin = start_view.findViewById(R.id.gaodelin);
                RoundTextView quxiaoround = start_view.findViewById(R.id.quxiaoround);

                // Each app row becomes visible only if its package is found; the other rows keep
                // the visibility the layout sets.
                if (isInstallApk(context, "com.baidu.BaiduMap")) {
                    ditubaidulin.setVisibility(View.VISIBLE);
                }

                if (isInstallApk(context, "com.tencent.map")) {
                    ditutengxunlin.setVisibility(View.VISIBLE);
                }

                if (isInstallApk(context, "com.autonavi.minimap")) {
                    gaodelin.setVisibility(View.VISIBLE);
                }

                quxiaoround.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ditupopRecharge.dissmiss();
                    }
                });

                gaodelin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Reads geo_code and show_address at tap time; a failed parse or no
                            // app handling the intent throws inside the try, and the tap does
                            // nothing.
                            String s = "androidamap://route?sourceApplication={你的应用名称}&dlat=" + geo_code.getLat() + "&dlon=" + geo_code.getLng() + "&dname=" + show_address + "&dev=0&m=0&t=0";
                            Uri uri = Uri.parse(s);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            context.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                });
                ditutengxunlin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The destination coordinate is sent as "lat,lng", for example
                            // tocoord=30.5,114.3.
                            String text = "qqmap://map/routeplan?type=drive&to=" + show_address + "&tocoord=" + geo_code.getLat() + "," + geo_code.getLng();
                            Uri uri = Uri.parse(text);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            context.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                });
                ditubaidulin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Sends the same lat,lng pair as a location, marked coord_type=gcj02
                            // for the receiving app.
                            String s = "baidumap://map/geocoder?location=" + geo_code.getLat() + "," + geo_code.getLng() + "&name=" + show_address + "&coord_type=gcj02";
                            Uri localUri = Uri.parse(s);
                            Intent intent = new Intent();
                            intent.setData(localUri);
                            context.startActivity(intent);

                        } catch (Exception e) {

                        }
                    }
                });
                // The cast requires context to be a DaohangmapActivity; any other context throws
                // ClassCastException when the navigation button is tapped.
                ditupopRecharge.showAtLocation(((DaohangmapActivity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // Replaces any earlier map click listener each time a window is built; tapping the map
        // hides the marker stored in curmarker.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                curmarker.hideInfoWindow();
            }
        });
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow already supplies the complete window.
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e(TAG, "Marker被点击了");
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Log.e(TAG, "InfoWindow被点击了");
    }


    /**
     * Same installed-package scan as in the order list adapter: it returns true on the first exact
     * packageName match and false otherwise, with a fresh query on every call.
     */
    public static boolean isInstallApk(Context context, String pkgname) {
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfoList.size(); i++) {
            if (packageInfoList.get(i).packageName.equals(pkgname)) {
                return true;
            }
        }
        return false;
    }
}
