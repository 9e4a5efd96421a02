/*
 * Shows the user's reported position and the company's clock-in location on an AMap view. onCreate
 * adds a marker for the routed street and coordinates. When AttendanceModel.getPositionData
 * succeeds, it adds the company marker and a circle of the allowed radius, fits the camera to
 * every marker so far, and shows the group name, place name and distance. The marks list is shared
 * by both steps so the camera bounds cover both points.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.ui.kaoqin.bean.CompanyBean;
import manage.cylmun.com.ui.kaoqin.model.AttendanceModel;

public class WorkAddressActivity extends ToolbarActivity {
    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.value_1_tv)
    TextView value_1_tv;
    @BindView(R.id.value_2_tv)
    TextView value_2_tv;
    @BindView(R.id.value_3_tv)
    TextView value_3_tv;

    /**
     * Set in onCreate from the map view and used by the position callback to add markers, the
     * circle and camera moves.
     */
    AMap aMap;

    private String street;
    private Double lat, lng;
    /**
     * Holds every marker option added; both addMarkers calls and the bounds loop read it.
     */
    ArrayList<MarkerOptions> marks = new ArrayList<MarkerOptions>();

    @Override
    protected void initParam(Bundle bundle) {
        street = MyRouter.getString("street");
        lat = MyRouter.getDouble("lat");
        lng = MyRouter.getDouble("lng");
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        AttendanceModel.getPositionData(this, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                // The success data is cast to CompanyBean.DataBean, so getPositionData must
                // deliver that type.
                CompanyBean.DataBean dataBean = (CompanyBean.DataBean) data;

                LatLng latLng = new LatLng(dataBean.lat, dataBean.lng);
                // The company marker uses a different icon from the user marker added in onCreate,
                // and its title is the company place name.
                marks.add(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_kq_address))).title(dataBean.name).snippet(""));
                aMap.addMarkers(marks, true);

                // The radius comes from distance in meters, and an empty distance falls back to
                // 80. A non-numeric distance makes parseDouble throw NumberFormatException. Stroke
                // and fill share one semi-transparent color.
                CircleOptions circleOption = new CircleOptions().center(latLng).radius(Double.parseDouble(TextUtils.isEmpty(dataBean.distance) ? "80" : dataBean.distance)).strokeColor(Color.parseColor("#703D6DFF")).fillColor(Color.parseColor("#703D6DFF")).strokeWidth(1);
                aMap.addCircle(circleOption);

                //遍历所有Marker，将其坐标都添加到builder当中
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < marks.size(); i++) {
                    builder.include(marks.get(i).getPosition());
                }
                // The bounds span every marker in marks, and 15 is the pixel padding kept around
                // them.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));

                value_1_tv.setText(dataBean.group_name);
                value_2_tv.setText(dataBean.name);
                // Distance is shown as received with a "米" suffix, so "100" becomes "100米"; an
                // empty distance shows just "米" while the circle uses 80.
                value_3_tv.setText(dataBean.distance + "米");
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView.onCreate must run before getMap so the map exists; aMap is assigned only when
        // still null.
        mapView.onCreate(savedInstanceState);//实现地图生命周期管理
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // lat and lng are boxed Doubles unboxed for LatLng, so a null value here throws
        // NullPointerException.
        LatLng latLng = new LatLng(lat, lng);
        marks.add(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_kq_address2))).title(street).snippet(""));

        // The true argument asks AMap to move the camera to the markers' center.
        aMap.addMarkers(marks, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("检查位置异常");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_address;
    }

    @Override
    protected void initListener() {

    }
}
