/*
 * Shows a delivery-exception map screen that draws a receiver marker, a vehicle marker and a
 * radius circle, all parsed from one space-separated "contents" router string. onCreate binds the
 * MapView, records privacy consent with the map SDK and forwards lifecycle calls to the map.
 * initView splits the string into fields and, when the map view is bound, moves the camera, builds
 * both marker icons from inflated layouts and adds the circle. The other template hooks are empty,
 * so nothing reloads after initView.
 */
package manage.cylmun.com.ui.shangpin.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;

public class SongdachayiActivity extends ToolbarActivity {

    @BindView(R.id.songdayichang_map)
    MapView songdayichangMap;
    private String contents;
    /**
     * Filled only in initView from fixed token positions of contents; they stay empty strings
     * until then.
     */
    private String shouhuoaddress = "",shouhuolat = "",shouhuolng = "",shouhuophone = "",shouhuoname = "";
    private String jingduquan = "";
    private String cartlat = "",cartlng = "",cartname = "",cartnum = "";

    private AMap aMap;
    private GeoFenceClient mGeoFenceClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_songdachayi;
    }

    @Override
    public void onBackPressed() {
        // Hides the map view and finishes directly, without calling super.onBackPressed.
        songdayichangMap.setVisibility(View.INVISIBLE);
        finish();
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // contents must hold at least ten space-separated tokens in the order address, receiver
        // lat, receiver lng, phone, name, radius, vehicle lat, vehicle lng, vehicle name, vehicle
        // number. Fewer tokens throw ArrayIndexOutOfBoundsException. An address containing a space
        // shifts every later field by one.
        contents = MyRouter.getString("contents");
        shouhuoaddress = contents.split(" ")[0];
        shouhuolat = contents.split(" ")[1];
        shouhuolng = contents.split(" ")[2];
        shouhuophone = contents.split(" ")[3];
        shouhuoname = contents.split(" ")[4];
        jingduquan = contents.split(" ")[5];
        cartlat = contents.split(" ")[6];
        cartlng = contents.split(" ")[7];
        cartname = contents.split(" ")[8];
        cartnum = contents.split(" ")[9];
        // Everything below needs the bound MapView; if binding has not happened, no markers,
        // circle or camera move are applied.
        if (songdayichangMap!=null){
            aMap = songdayichangMap.getMap();
            //地图摄像头
            CameraPosition cameraPosition = new CameraPosition(new LatLng(Double.parseDouble(shouhuolat), Double.parseDouble(shouhuolng)), 15, 0, 30);
            // Applies the camera built above, centred on the receiver coordinates, with
            // CameraPosition's arguments read as zoom 15, tilt 0 and bearing 30 degrees.
            CameraUpdate msuf = CameraUpdateFactory.newCameraPosition(cameraPosition);
            aMap.moveCamera(msuf);

            MarkerOptions marksou = new MarkerOptions();
            //车辆位置
            View localView = View.inflate(getContext(), R.layout.showcar_view, null);
            TextView showcar_name = localView.findViewById(R.id.showcar_name);
            showcar_name.setText(cartname);
            TextView showcar_num = localView.findViewById(R.id.showcar_num);
            showcar_num.setText(cartnum);
            // fromView renders the inflated layout into a bitmap now, so the name and number text
            // is fixed into the icon and later edits to these TextViews do not change the marker.
            final BitmapDescriptor carIcon = BitmapDescriptorFactory.fromView(localView);
            marksou.position(new LatLng(Double.parseDouble(cartlat), Double.parseDouble(cartlng))).icon(carIcon);
            // The vehicle marker can be dragged on the map and shows no info window; the receiver
            // marker below enables one.
            marksou.draggable(true);
            marksou.infoWindowEnable(false);
            aMap.addMarker(marksou);


            //收货地址
            MarkerOptions marksou4 = new MarkerOptions();
            View localView4 = View.inflate(getContext(), R.layout.yichangcustom_lanview, null);
            TextView lanview_name = localView4.findViewById(R.id.lanview_name);
            // The receiver label shows name and phone on one line, separated by a space, above the
            // address line.
            lanview_name.setText(shouhuoname + " " + shouhuophone);
            TextView lanview_addr = localView4.findViewById(R.id.lanview_addr);
            lanview_addr.setText(shouhuoaddress);
            final BitmapDescriptor shouhuoIcon = BitmapDescriptorFactory.fromView(localView4);
            marksou4.position(new LatLng(Double.parseDouble(shouhuolat), Double.parseDouble(shouhuolng))).icon(shouhuoIcon).period(1);
            marksou4.infoWindowEnable(true);
            aMap.addMarker(marksou4);

            // The circle shares its centre with the receiver marker. Its radius is token 5 parsed
            // as a double, in meters as AMap circles use, and a non-numeric value throws
            // NumberFormatException.
            LatLng latLng = new LatLng(Double.parseDouble(shouhuolat), Double.parseDouble(shouhuolng));
            //定义了一个配置 CircleOptions 对象 包含以下属性
            CircleOptions circleOptions = new CircleOptions().center(latLng)
                    .radius(Double.parseDouble(jingduquan)).strokeColor(Color.parseColor("#703D6DFF"))
                    .fillColor(Color.parseColor("#703D6DFF")).strokeWidth(1);
            //在AMap上添加一个圆
            aMap.addCircle(circleOptions);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Toolbar title reads "delivery exception".
        return builder.setTitle("送达异常");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Privacy display and agreement are both reported to the map SDK before the MapView's
        // onCreate is forwarded below.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        songdayichangMap.getMap().getUiSettings().setZoomControlsEnabled(false);
        // MapView needs the activity lifecycle forwarded. onCreate, onResume, onPause, onDestroy
        // and onSaveInstanceState each pass the call on.
        songdayichangMap.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the view may be unbound here, unlike the unguarded forwarding in
        // onResume, onPause and onSaveInstanceState.
        if (songdayichangMap!=null){
            songdayichangMap.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        songdayichangMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        songdayichangMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        songdayichangMap.onSaveInstanceState(outState);
    }
}
