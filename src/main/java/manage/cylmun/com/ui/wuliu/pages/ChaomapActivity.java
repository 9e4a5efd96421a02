/*
 * Runs the screen where a driver confirms a delivery from outside the allowed delivery radius,
 * with a map, photos and a written reason. initView reads the order number, starting coordinates,
 * jump type and list position from MyRouter and seeds two four-column photo grids, one for
 * sign-off proof and one for bills. initData fetches the order detail, centres the map on the
 * customer, adds a driver marker and a customer marker that opens a navigation sheet, and draws
 * the delivery radius. Tapping the feedback button needs non-empty text and a permission popup;
 * after that getlatlng asks AMap for one fresh fix. MyAMapLocationListener then overwrites
 * lat/lng, uploads the proof photos and then the bill photos, and tijiao posts both URL lists with
 * the new coordinates. A successful post sends EventBus messages and closes the screen.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.DriveRouteResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.wuliu.adapter.ImagesAdapter3;
import manage.cylmun.com.ui.wuliu.bean.WuliuOrderdetailBean;
import manage.cylmun.com.ui.wuliu.model.LogisticsModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared state to watch: lat and lng first hold the driver position passed in by the router and
 * drawn as the car marker. They are replaced by the live fix in MyAMapLocationListener, and tijiao
 * sends that fix.
 */
public class ChaomapActivity extends ToolbarActivity {
    @BindView(R.id.wuliudetail_map)
    MapView wuliudetailMap;
    private AMap aMap;
    /**
     * Filled from the order detail's distance when initData succeeds.
     */
    String distance;
    private double lat, lng;
    /**
     * Popup built by showjpsopen, kept in a field so its own button listeners can dismiss it.
     */
    private CustomPopWindow jpsRecharge;
    /**
     * Popup built by showquanxianpop, kept for the same reason as jpsRecharge.
     */
    private CustomPopWindow quanxianRecharge;
    @BindView(R.id.chaoju_fanwei)
    TextView chaojuFanwei;
    @BindView(R.id.pingzheng_recy)
    RecyclerView pingzhengRecy;
    @BindView(R.id.danju_recy)
    RecyclerView danjuRecy;
    @BindView(R.id.fankui_rount)
    RoundTextView fankuiRount;
    /**
     * Backing list of the proof grid. Index 0 is the entry added in initView, so a size of 1 means
     * no proof photo has been picked.
     */
    private List<ImageDataBean> mPingZhengImages;
    private ImagesAdapter3 mPingzhengImagesAdapter;
    /**
     * Backing list of the bill grid, seeded and checked the same way as mPingZhengImages.
     */
    private List<ImageDataBean> mDanJuImages;
    private ImagesAdapter3 mDanJuImagesAdapter;
    /**
     * Main order number. It keys both the detail request and the confirmation post.
     */
    private String ordersn;
    private DriveRouteResult mDriveRouteResult;
    /**
     * List position from the caller, passed back unchanged in the EventBus messages after a
     * successful submit.
     */
    private int position;
    private GeoFenceClient mGeoFenceClient;
    /**
     * Picks which EventBus messages go out after success: 1 sends codes 100 and 6, any other value
     * sends code 4.
     */
    private int jumptype;
    @BindView(R.id.chaomap_yijian)
    EditText chaomapYijian;

    @Override
    public void onBackPressed() {
        wuliudetailMap.setVisibility(View.INVISIBLE);
        finish();
    }

    /**
     * Submit entry point. Location is requested only when the feedback text has content after
     * trimming, so a reason made only of spaces is refused with a toast.
     */
    @OnClick({R.id.fankui_rount})
    public void onClick(View view) {
        // When FinanceModel.isFastClick() reports true, the tap is dropped before any check runs.
        if (FinanceModel.isFastClick()) return;
        if (view.getId() == R.id.fankui_rount) {
            if (chaomapYijian.getText().toString().trim().length() > 0) {
                // The popup's text states why location is needed. getlatlng runs only through
                // onSuccess, so the location client is never started without this popup's consent
                // path.
                MapUtils3.showPermissionPopup(getActivity(), "用于确认送达，但是当前位置超出确认送达范围场景用", new MapUtils3.I_LocationPermission() {
                    @Override
                    public void onSuccess() {
                        getlatlng();
                    }
                });

            } else {
                ToastUtilss.shouToast(this, "请输入反馈意见");
            }
        }

    }

    /**
     * Neither field is read by tijiao, which takes its picture lists as parameters.
     */
    String send_pic = "";
    String bill_pic = "";

    /**
     * Posts the out-of-range confirmation: order number, the live fix in lat/lng, the trimmed
     * feedback, and the two picture strings from FinanceModel.upImages. Timeouts are 30 seconds
     * each and retries wait 500 ms. It is reached only after both uploads return non-empty
     * strings.
     */
    private void tijiao(String pzPics, String djPics) {

        EasyHttp.post("/adminapi/v2/Newfunction/que_order_new_bill")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", ordersn)
                .params("lat", lat + "")
                .params("lng", lng + "")
                .params("remark", chaomapYijian.getText().toString().trim())
                .params("send_pic", pzPics)
                .params("bill_pic", djPics)
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    // On failure the progress dialog is hidden and the library's error message is
                    // toasted. The screen stays open so the user can retry.
                    @Override
                    public void onError(ApiException e) {

                        getActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    // Success means a parsed BaseBean with code 200. Any other code shows the
                    // server's msg. A parse failure is caught and only printed, so no toast
                    // appears in that case.
                    @Override
                    public void onSuccess(String response) {
                        getActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            if (baseBean.getCode() == 200) {
                                Toast.makeText(ChaomapActivity.this, "配送完成", Toast.LENGTH_SHORT).show();
                                // Example: opened with jumptype 1 and position 3, the screen posts
                                // MessageEvent(100, "reload") and then MessageEvent(6, 3). With
                                // jumptype 0 it posts only MessageEvent(4, 3). Both branches
                                // finish the activity.
                                if (jumptype == 1) {
                                    EventBus.getDefault().post(new MessageEvent(100, "reload"));
                                    EventBus.getDefault().post(new MessageEvent(6, position));
                                    finish();
                                } else {
                                    EventBus.getDefault().post(new MessageEvent(4, position));
                                    finish();
                                }
                            } else {
                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    private List<LocalMedia> picSelectData;
    private List<LocalMedia> picSelectData2;

    /**
     * Reads the router extras before the grids are built. ordersn, lat and lng must be set here
     * because initData and the car marker use them.
     */
    @Override
    protected void initView() {
        ordersn = MyRouter.getString("ordersn");
        lat = MyRouter.getDouble("lat");
        lng = MyRouter.getDouble("lng");
        jumptype = MyRouter.getInt("jumptype");
        position = MyRouter.getInt("position");

        // picSelectData and picSelectData2 hold the picker selections for the proof grid and the
        // bill grid. initListener hands each one to LogisticsModel together with its grid.
        picSelectData = new ArrayList<>();
        pingzhengRecy.setLayoutManager(new GridLayoutManager(this, 4));
        mPingZhengImages = new ArrayList<>();
        // The single entry created with true and no image is the starting item of each grid. The
        // size-1 checks in MyAMapLocationListener depend on it staying the only entry until the
        // user adds photos.
        mPingZhengImages.add(new ImageDataBean(true, null));
        mPingzhengImagesAdapter = new ImagesAdapter3(mPingZhengImages);
        pingzhengRecy.setAdapter(mPingzhengImagesAdapter);

        picSelectData2 = new ArrayList<>();

        danjuRecy.setLayoutManager(new GridLayoutManager(this, 4));
        mDanJuImages = new ArrayList<>();
        mDanJuImages.add(new ImageDataBean(true, null));
        mDanJuImagesAdapter = new ImagesAdapter3(mDanJuImages);
        danjuRecy.setAdapter(mDanJuImagesAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        wuliudetailMap.onResume();
    }

    /**
     * ButterKnife.bind must run before any bound view is touched, because wuliudetailMap is used
     * right after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The AMap SDK expects privacy display and consent to be reported before map or location
        // objects are used. getlatlng repeats these calls before creating its client.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        wuliudetailMap.getMap().getUiSettings().setZoomControlsEnabled(false);//隐藏缩放控件
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        wuliudetailMap.onCreate(savedInstanceState);

    }


    /**
     * Super runs first, then the map is destroyed; the null check covers a destroy that comes
     * before binding filled the field.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wuliudetailMap != null) {
            wuliudetailMap.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        wuliudetailMap.onPause();
    }

    /**
     * Passing outState to the map lets the map restore its state when onCreate hands
     * savedInstanceState back to wuliudetailMap.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        wuliudetailMap.onSaveInstanceState(outState);
    }

    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Each grid is wired to its own backing list and selection list. Swapping the pairs would make
     * the upload checks read the wrong grid.
     */
    @Override
    protected void initListener() {
        LogisticsModel.initImagesListener(this, mPingzhengImagesAdapter, mPingZhengImages, picSelectData);
        LogisticsModel.initImagesListener(this, mDanJuImagesAdapter, mDanJuImages, picSelectData2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chaomap;
    }

    /**
     * Loads the order detail for ordersn and builds the whole map. Every step runs inside one try,
     * so a missing field or an unparsable coordinate or range stops the drawing where it fails,
     * and the exception is only printed.
     */
    @Override
    protected void initData() {
        EasyHttp.post("/adminapi/Newlogistics/read_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", ordersn)
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {


                        try {
                            WuliuOrderdetailBean finalOrderDetailBean = FastJsonUtils.jsonToObject(response, WuliuOrderdetailBean.class);
                            if (finalOrderDetailBean.getCode() == 200) {
                                // The map is shown only once a code-200 detail arrives. Until then
                                // the layout's initial visibility applies.
                                wuliudetailMap.setVisibility(View.VISIBLE);
                                distance = finalOrderDetailBean.getData().getDistance();
                                if (wuliudetailMap != null) {
                                    // The customer coordinates come as strings and are parsed with
                                    // Double.parseDouble. The camera is set to zoom 15, tilt 0 and
                                    // bearing 30 degrees on that point.
                                    aMap = wuliudetailMap.getMap();
                                    //地址
                                    CameraUpdate mUpdate = CameraUpdateFactory.newCameraPosition(
                                            new CameraPosition(
                                                    new LatLng(Double.parseDouble(finalOrderDetailBean.getData().getGeo_code().getLat()),
                                                            Double.parseDouble(finalOrderDetailBean.getData().getGeo_code().getLng())),
                                                    15, 0, 30));
                                    aMap.moveCamera(mUpdate);
                                    MarkerOptions markerOption = new MarkerOptions();
                                    // The car marker's icon is an inflated layout showing the
                                    // driver name and vehicle name, turned into a bitmap by
                                    // BitmapDescriptorFactory.fromView.
                                    View showcarv = View.inflate(getContext(), R.layout.showcar_view, null);
                                    TextView carname = showcarv.findViewById(R.id.showcar_name);
                                    carname.setText(finalOrderDetailBean.getData().getUser_name());
                                    TextView carnum = showcarv.findViewById(R.id.showcar_num);
                                    carnum.setText(finalOrderDetailBean.getData().getCart_name());
                                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(showcarv);
                                    // The car marker is placed at the lat/lng from the router, not
                                    // at a live fix, because the fix is taken only on submit.
                                    markerOption.position(new LatLng(lat, lng))
                                            .icon(bitmapDescriptor);
                                    markerOption.draggable(true);//设置Marker可拖动
                                    markerOption.infoWindowEnable(false);
                                    aMap.addMarker(markerOption);
                                    // The customer marker shows the contact name and phone joined
                                    // by a space, plus the display address.
                                    MarkerOptions markerOptionma = new MarkerOptions();
                                    View lanview = View.inflate(getContext(), R.layout.custom_lanview, null);
                                    TextView lanviewname = lanview.findViewById(R.id.lanview_name);
                                    lanviewname.setText(finalOrderDetailBean.getData().getRealname() + " " + finalOrderDetailBean.getData().getMobile());
                                    TextView laddr = lanview.findViewById(R.id.lanview_addr);
                                    laddr.setText(finalOrderDetailBean.getData().getShow_address());
                                    // Example: a range of "500" shows "设置范围为500米" here and gives a
                                    // 500-metre circle below.
                                    chaojuFanwei.setText("设置范围为" + finalOrderDetailBean.getData().getRange() + "米");


                                    BitmapDescriptor bitmapDescriptorlan = BitmapDescriptorFactory.fromView(lanview);
                                    // period(1) tags the customer marker, and onMarkerClick uses
                                    // that tag to decide whether to open the navigation sheet.
                                    markerOptionma.position(new LatLng(Double.parseDouble(finalOrderDetailBean.getData().getGeo_code().getLat()),
                                            Double.parseDouble(finalOrderDetailBean.getData().getGeo_code().getLng())))
                                            .icon(bitmapDescriptorlan).period(1);
                                    markerOptionma.infoWindowEnable(true);
                                    aMap.addMarker(markerOptionma);
                                    aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                                        @Override
                                        public boolean onMarkerClick(Marker marker) {

                                            // Only the marker tagged with period 1 opens the
                                            // navigation sheet; other markers fall through to the
                                            // return at the end.
                                            if (marker.getPeriod() == 1) {
                                                LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                View navPop = layoutInflater.inflate(R.layout.map_navagation_sheet, null);
                                                // A new bottom sheet is built on each click, full
                                                // width and as tall as its content, with the
                                                // background dimmed.
                                                CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                        .setView(navPop)
                                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .enableBackgroundDark(true)
                                                        .create();
                                                LinearLayout baidulin, tengxunlin, gaodelin;
                                                RoundTextView quxiao;
                                                baidulin = (LinearLayout) navPop.findViewById(R.id.baidulin);
                                                tengxunlin = (LinearLayout) navPop.findViewById(R.id.tengxunlin);
                                                gaodelin = (LinearLayout) navPop.findViewById(R.id.gaodelin);
                                                quxiao = (RoundTextView) navPop.findViewById(R.id.quxiaoround);
                                                // Each app row is made visible only if its package
                                                // appears among the installed packages, so an app
                                                // that is not installed never gets a tappable row.
                                                if (isInstallApk(getContext(), "com.baidu.BaiduMap")) {
                                                    baidulin.setVisibility(View.VISIBLE);
                                                }
                                                if (isInstallApk(getContext(), "com.tencent.map")) {
                                                    tengxunlin.setVisibility(View.VISIBLE);
                                                }
                                                if (isInstallApk(getContext(), "com.autonavi.minimap")) {
                                                    gaodelin.setVisibility(View.VISIBLE);
                                                }
                                                quxiao.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        ditupopRecharge.dissmiss();
                                                    }
                                                });
                                                gaodelin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Builds an androidamap route URI whose destination
                                                        // is the customer point, named by the order address.
                                                        // A parse or launch failure is caught and ignored,
                                                        // and the sheet stays open.
                                                        try {
                                                            // 通过Uri的方式设定导航的终点
                                                            Uri uri = Uri.parse("androidamap://route?sourceApplication={"
                                                                    + "你的应用名称"
                                                                    + "}&dlat="
                                                                    + Double.parseDouble(
                                                                    finalOrderDetailBean.getData().getGeo_code().getLat())
                                                                    + "&dlon="
                                                                    + Double.parseDouble(
                                                                    finalOrderDetailBean.getData().getGeo_code().getLng())
                                                                    + "&dname="
                                                                    + finalOrderDetailBean.getData().getAddress() + "&dev=" + 0
                                                                    + "&m=" + 0 + "&t=" + 0);
                                                            // The intent carries the VIEW action and DEFAULT
                                                            // category, so the system resolves it by the URI
                                                            // scheme.
                                                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                                                            intent.addCategory("android.intent.category.DEFAULT");
                                                            getContext().startActivity(intent);

                                                        } catch (Exception e) {

                                                        }
                                                    }
                                                });
                                                tengxunlin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        try {
                                                            // The qqmap scheme asks for a driving route to the
                                                            // address, with coordinates given as "lat,lng".
                                                            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + finalOrderDetailBean.getData().getAddress() + "&tocoord=" + Double.parseDouble(
                                                                    finalOrderDetailBean.getData().getGeo_code().getLat())
                                                                    + "," + Double.parseDouble(
                                                                    finalOrderDetailBean.getData().getGeo_code().getLng()));
                                                            // This intent has no action, only the data URI, and
                                                            // any launch failure lands in the empty catch.
                                                            Intent intent = new Intent();
                                                            intent.setData(uri);
                                                            getContext().startActivity(intent);
                                                        } catch (Exception e) {

                                                        }

                                                    }
                                                });
                                                baidulin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        try {
                                                            // The baidumap geocoder URI marks the point with
                                                            // coord_type gcj02, naming the coordinate system of
                                                            // the lat/lng sent.
                                                            Uri uri = Uri.parse("baidumap://map/geocoder?location=" + Double.parseDouble(
                                                                    finalOrderDetailBean.getData().getGeo_code().getLat())
                                                                    + "," + Double.parseDouble(
                                                                    finalOrderDetailBean.getData().getGeo_code().getLng()) + "&name=" + finalOrderDetailBean.getData().getAddress() + "&coord_type=gcj02");
                                                            Intent intent = new Intent();
                                                            intent.setData(uri);
                                                            getContext().startActivity(intent);
                                                        } catch (Exception e) {

                                                        }

                                                    }
                                                });
                                                // The sheet is anchored to the activity's content
                                                // view at the bottom centre.
                                                ditupopRecharge.showAtLocation(((ChaomapActivity) getContext()).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                                            }

                                            // Returning false leaves the click unconsumed, so the
                                            // map's own marker handling still runs after the sheet
                                            // opens.
                                            return false;
                                        }
                                    });

                                    // The circle shows the allowed delivery radius around the
                                    // customer, in metres from the same range string. Eight hex
                                    // digits in parseColor are read alpha first, so stroke and
                                    // fill are the same translucent colour.
                                    LatLng latLng = new LatLng(Double.parseDouble(finalOrderDetailBean.getData().getGeo_code().getLat()),
                                            Double.parseDouble(finalOrderDetailBean.getData().getGeo_code().getLng()));
                                    //绘制一个圆形
                                    aMap.addCircle(new CircleOptions().center(latLng)
                                            .radius(Double.parseDouble(finalOrderDetailBean.getData().getRange()))
                                            .strokeColor(Color.parseColor("#703D6DFF"))
                                            .fillColor(Color.parseColor("#703D6DFF"))
                                            .strokeWidth(1));
                                    // Registers a round fence with custom ID "1" around the
                                    // vehicle coordinates from cart_geo_code, using the range as
                                    // its radius in metres.
                                    DPoint point = new DPoint(Double.parseDouble(finalOrderDetailBean.getData().getCart_geo_code().getLat()),
                                            Double.parseDouble(finalOrderDetailBean.getData().getCart_geo_code().getLng()));
                                    mGeoFenceClient.addGeoFence(point, Float.parseFloat(finalOrderDetailBean.getData().getRange()), "1");

                                }
                            } else {
                                // A non-200 code shows the server message and leaves the map in
                                // its initial visibility.
                                Toast.makeText(getContext(), finalOrderDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Walks every installed package and compares names exactly, returning on the first match. The
     * loop runs for each of the three apps each time the sheet opens.
     */
    public static boolean isInstallApk(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName))
                return true;
        }
        return false;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("当前位置超出确认送达范围");
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 获取定位信息
     *
     */
    private void getlatlng() {
        // Each call builds a new client that asks for one high-accuracy fix, the newest one, with
        // address, mock locations refused and cache off. The result arrives only through
        // MyAMapLocationListener, and an exception during setup is printed, with no message shown
        // to the user.
        try {
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置单次定位
            mLocationOption.setOnceLocation(true);
            //设置该次单次定位返回最新定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);

            //不允许模拟位置
            mLocationOption.setMockEnable(false);

            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 高德定位回调接口
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        /**
         * Handles the single fix for a submit. Error code 0 is success; on any other code a toast
         * appears and the code and info are logged.
         */
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // These writes replace the router coordinates, so tijiao sends where the
                    // device is now.
                    lat = amapLocation.getLatitude();
                    lng = amapLocation.getLongitude();
                    // The fix is also saved as strings under wuliulat and wuliulng in SPUtil.
                    SPUtil.put("wuliulat", lat + "");
                    SPUtil.put("wuliulng", lng + "");
                    // Both grids must hold more than their seeded entry. Proof is checked first,
                    // so with both grids empty only the proof message shows.
                    if (mPingZhengImages.size() == 1) {
                        ToastUtil.s("请上传签收凭证");
                        return;
                    }
                    if (mDanJuImages.size() == 1) {
                        ToastUtil.s("请上传单据");
                        return;
                    }
                    // The uploads run one after the other: proof first, then bills only inside the
                    // proof callback. Both calls start with an empty StringBuffer and index 0.
                    FinanceModel.upImages(ChaomapActivity.this, new StringBuffer(), mPingZhengImages, 0, new FinanceModel.I_upImages() {
                        @Override
                        public void onStartUpImages() {
                            Log.e("HTTP", "开始上传图片");
                            getBaseActivity().showProgressDialog("开始上传图片");
                        }

                        // An empty result string counts as a failed proof upload. The dialog
                        // opened in onStartUpImages is hidden and the bill upload never starts.
                        @Override
                        public void onFinishUpImages(String pzPics) {

                            if (TextUtils.isEmpty(pzPics)) {
                                getBaseActivity().hideProgressDialog();
                                ToastUtil.s("签收凭证上传失败！");
                                return;
                            }
                            // The dialog from the first upload stays up through this second one,
                            // since this onStartUpImages does nothing, and it is hidden when the
                            // bills finish.
                            FinanceModel.upImages(ChaomapActivity.this, new StringBuffer(), mDanJuImages, 0, new FinanceModel.I_upImages() {
                                @Override
                                public void onFinishUpImages(String djPics) {
                                    getBaseActivity().hideProgressDialog();
                                    if (TextUtils.isEmpty(djPics)) {
                                        ToastUtil.s("单据上传失败！");
                                        return;
                                    }
                                    // tijiao runs only when both picture strings are non-empty.
                                    tijiao(pzPics,
                                            djPics
                                    );
                                }

                                @Override
                                public void onStartUpImages() {

                                }
                            });

                        }
                    });
                } else {
                    Toast.makeText(getContext(), "位置信息获取失败", Toast.LENGTH_SHORT).show();
                    //错误编号
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } else {
                // A null location is only logged, so the user sees no message.
                Log.d("dghfdfgf333333333", "地址錯誤");
            }
        }
    }

    /**
     * Shows a centred dialog whose confirm button opens the system location-source settings and
     * whose cancel button only closes it. Its width is the screen width minus 200 px, for example
     * 1080 gives 880. Touches outside do not close it.
     */
    private void showjpsopen() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        contentView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jpsRecharge.dissmiss();
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);

            }
        });
        // jpsRecharge was just assigned from create(), so this check passes whenever create()
        // returns a popup.
        if (jpsRecharge != null) {

            View view = getActivity().getWindow().getDecorView();
            jpsRecharge.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 判断定位开关是否打开
     *
     * @return true 表示开启
     */
    public boolean isLocationEnabled() {
        int locationMode;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }

    }

    List<String> permissions = new ArrayList<>();

    /**
     * Same layout as showjpsopen, with different actions. Cancel closes the dialog and also
     * finishes the activity. Confirm opens this app's details page in system settings so
     * permissions can be granted. The popup is built with setFocusable(false).
     */
    private void showquanxianpop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        contentView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                finish();
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                // FLAG_ACTIVITY_NEW_TASK starts the settings page as its own task. The package
                // name is fixed in the Uri, not read from the context.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setData(Uri.fromParts("package", "manage.cylmun.com", null));
                startActivity(localIntent);
            }
        });
        if (quanxianRecharge != null) {

            View view = getActivity().getWindow().getDecorView();
            quanxianRecharge.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
}
