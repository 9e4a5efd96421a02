/*
 * Shows one order's delivery on an AMap map: the courier's photo and name, the delivery date, the
 * recipient address and phone, a list of cart_express entries, and a driving route. The route runs
 * from the store through the cart point to the delivery address. Each onResume reads the order
 * number from MyRouter, rebinds the list adapter and posts a detail request. The success callback
 * fills the views, stores the two dial numbers and the distance text in fields, then passes three
 * parsed points to showluxian. showluxian starts an asynchronous drive search, and its listener
 * draws the first path and a distance marker, while every MapView lifecycle call is forwarded from
 * the activity.
 */
package manage.cylmun.com.ui.order.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.qingmei2.library.SlideBottomLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.order.adapter.MapListAdapter;
import manage.cylmun.com.ui.order.bean.OrderDetailBean;
import manage.cylmun.com.ui.order.view.DrivingRouteOverlay;

public class MapDetailActivity extends ToolbarActivity {
    /**
     * Owned by this activity and shared with every adapter built in onResume. A successful
     * response replaces its contents in place, so the adapter shows the new items after
     * notifyDataSetChanged.
     */
    List<OrderDetailBean.DataBean.CartExpressBean> maplistbean=new ArrayList<>();
    MapListAdapter mapListAdapter;
    @BindView(R.id.mapdetail_map)
    MapView mapdetailMap;
    @BindView(R.id.claimgoods_yuyuetime)
    TextView claimgoodsYuyuetime;
    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;
    @BindView(R.id.orderdetail_callhong_img)
    ImageView orderdetailCallhongImg;
    @BindView(R.id.orderdetail_peisong_img)
    CircleImageView orderdetailPeisongImg;
    @BindView(R.id.orderdetail_peisong_title)
    TextView orderdetailPeisongTitle;
    @BindView(R.id.orderdetail_peisong_call)
    ImageView orderdetailPeisongCall;
    @BindView(R.id.orderdetail_peisong_round)
    RoundLinearLayout orderdetailPeisongRound;
    @BindView(R.id.orderdetail_maprecy)
    RecyclerView orderdetailMaprecy;
    @BindView(R.id.mapdetail_scrollview)
    SlideBottomLayout mapdetailScrollview;
    @BindView(R.id.mapddetail_close)
    ImageView mapddetailClose;
    @BindView(R.id.mapdetail_rela)
    RelativeLayout mapdetailRela;
    /**
     * The recipient and courier numbers are set only in the detail success callback and are read
     * by onClick to build the tel: URIs.
     */
    private String mobile;
    private String peisongphone;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_detail;
    }
    /**
     * Read from MyRouter on every resume and sent as the ordersn request parameter.
     */
    private String ordersn;

    /**
     * The generated binding already debounces these three views; FinanceModel.isFastClick() adds a
     * second filter and drops the click entirely when it reports true.
     */
    @OnClick({R.id.mapddetail_close,R.id.orderdetail_peisong_call,R.id.orderdetail_callhong_img})
    public void onClick(View v){
        if (FinanceModel.isFastClick()) return;
        switch (v.getId()) {
            case R.id.mapddetail_close:
                finish();
                break;
            case R.id.orderdetail_callhong_img:
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // confirms the call and no call permission is used.
                Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intentPhone.setData(data);
                startActivity(intentPhone);
                break;
            case R.id.orderdetail_peisong_call:
                Intent intentPhones = new Intent(Intent.ACTION_DIAL);
                Uri datas = Uri.parse("tel:" + peisongphone);
                intentPhones.setData(datas);
                startActivity(intentPhones);
                break;
        }
    }
    /**
     * Runs on first show and on every return to the screen, so the order is fetched again and the
     * adapter rebuilt each time. Forwarding onResume to the MapView lets it resume rendering.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapdetailMap.onResume();
        ordersn = MyRouter.getString("ordersn");
        mapListAdapter = new MapListAdapter(maplistbean);
        // Subclassed only to return true from canScrollVertically, which leaves vertical scrolling
        // always enabled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orderdetailMaprecy.setLayoutManager(linearLayoutManager);
        orderdetailMaprecy.setAdapter(mapListAdapter);
        showorderdetail();
    }
   /**
    * Posts the stored token and the order number with 30-second timeouts. The callback runs later,
    * so the views are filled after onResume has returned.
    */
   private void showorderdetail(){
       Log.d("yhgfdghgf", "   "+ordersn);
        EasyHttp.post("/adminapi/orders/readDetail_news")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("ordersn",ordersn)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Errors are only logged, and the views keep whatever they showed before.
                    @Override
                    public void onError(ApiException e) {
                        Log.d("qqqqqqqasds", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Any exception here is caught and logged: a missing nested object, a null
                        // delidate, or a coordinate that Double.parseDouble rejects. Steps after
                        // the failing one are skipped, while view updates already made remain.
                        try {
                            OrderDetailBean orderDetailBean = FastJsonUtils.jsonToObject(response, OrderDetailBean.class);
                            // Stored before showluxian runs, so the route listener can read it
                            // when placing the marker.
                            distance=orderDetailBean.getData().getOrder().getDistance();
                            Glide.with(MapDetailActivity.this).load(orderDetailBean.getData().getCart_user_info().getHead_url()).into(orderdetailPeisongImg);
                            orderdetailPeisongTitle.setText("配送员"+orderDetailBean.getData().getCart_user_info().getUsername());
                            peisongphone=orderDetailBean.getData().getCart_user_info().getPhone();
                            String delidate = orderDetailBean.getData().getOrder().getDelidate();
                            // An empty date string shows the fixed fallback label; a non-empty one
                            // is shown as received.
                            if (delidate.length()>0){
                                claimgoodsYuyuetime.setText(delidate);
                            }else {
                                claimgoodsYuyuetime.setText("正常发货");
                            }
                            claimgoodsAddress.setText(orderDetailBean.getData().getOrder().getAddress().getAddr());
                            mobile=orderDetailBean.getData().getOrder().getAddress().getMobile();
                            claimgoodsPhone.setText(orderDetailBean.getData().getOrder().getAddress().getRealname() + " " + orderDetailBean.getData().getOrder().getAddress().getMobile());
                            // Clearing and then adding keeps the same list object the adapter
                            // holds. The list is refreshed before any coordinates are parsed, so a
                            // bad coordinate does not stop this update.
                            maplistbean.clear();
                            maplistbean.addAll(orderDetailBean.getData().getCart_express());
                            mapListAdapter.notifyDataSetChanged();

                            // The start is the store, the end is the address, and the waypoint is
                            // the cart entry, each parsed from latitude and longitude strings. For
                            // example, "30.5" and "114.3" become LatLonPoint(30.5, 114.3).
                            LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat()),Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng()));//起点
                            LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng()));//终点
                            LatLonPoint waypoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng()));
                            showluxian(startPoint,endPoint,waypoint);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("qqqqqqqasds", String.valueOf(e.getMessage()));
                        }
                    }
                });
   }
   /**
    * Taken from the MapView in showluxian and used by the route listener to clear the map and draw
    * on it.
    */
   private AMap aMap;
    /**
     * Holds the last drive result that had at least one path.
     */
    private DriveRouteResult mDriveRouteResult;
   /**
    * Distance text from the order, set in the detail callback and shown unchanged in the marker
    * label.
    */
   String distance;

    /**
     * Sets the search service's privacy flags before RouteSearch is constructed. The query is sent
     * asynchronously, and the listener is the only place its result is handled.
     */
    private void showluxian(LatLonPoint startPoint, LatLonPoint endPoint, LatLonPoint waypoint) {
        if (mapdetailMap != null) {
            aMap = mapdetailMap.getMap();
        }
        ServiceSettings.updatePrivacyShow(getContext(), true, true);
        ServiceSettings.updatePrivacyAgree(getContext(), true);

        RouteSearch routeSearch = null;
        try {
            //构造RouteSearch实例，并设置监听
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                // Only this callback does any work, because the only query sent is a drive query.
                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    // The map is cleared before the result code is checked, so a failed search
                    // leaves the map with no earlier route or marker.
                    aMap.clear();
                    // 1000 is the AMap search success code; any other code draws nothing.
                    if (i == 1000) {
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                            if (driveRouteResult.getPaths().size() > 0) {
                                mDriveRouteResult = driveRouteResult;
                                // Only the first of the returned paths is drawn.
                                DrivePath drivePath = mDriveRouteResult.getPaths()
                                        .get(0);
                                // The overlay takes its start and target positions from the result
                                // itself, not from the points passed to showluxian.
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        getContext(), aMap, drivePath,
                                        mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setThroughPointIconVisibility(false);
                                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                // Moves the camera so the whole route fits in view.
                                drivingRouteOverlay.zoomToSpan();
                                // The distance marker is added only when there is a waypoint and
                                // a distance text other than "0".
                                if (waypoint!=null&&distance!=null&&!distance.equals("0")){
                                    // The label layout is inflated, rendered to a bitmap and
                                    // placed at the waypoint. The distance is shown exactly as
                                    // received, so 2.3km becomes 距离2.3km.
                                    MarkerOptions markerOption=new MarkerOptions();
                                    View marks=View.inflate(getContext(), R.layout.juli_view,null);
                                    TextView textView=marks.findViewById(R.id.titless);
                                    textView.setText("距离"+distance);
                                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(marks);
                                    markerOption.position(new LatLng(waypoint.getLatitude(), waypoint.getLongitude())).icon(bitmap);
                                    aMap.addMarker(markerOption);
                                }
                            } else if (driveRouteResult != null) {
                                driveRouteResult.getPaths();
                            }
                        }
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }

       // The waypoint is the only pass-by point, so the route is made to go through it.
       List<LatLonPoint> listpoint=new ArrayList<>();
        listpoint.add(waypoint);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, listpoint, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
Log.d("fdgvd",waypoint.toString());
    }

    /**
     * MapView needs saved state, pause and destroy forwarded from the activity, in the same way as
     * onResume.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapdetailMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the binding's unbind sets this field to null.
        if (mapdetailMap != null)
            mapdetailMap.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapdetailMap.onPause();

    }

    @Override
    protected void initParam(Bundle mSavedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * ButterKnife.bind must run first because it assigns mapdetailMap. MapView.onCreate then
     * receives the saved bundle so the map can restore its state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //隐私合规，需在MapView.onCreate之前调用
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        mapdetailMap.onCreate(savedInstanceState);

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mBuilder) {
        return null;
    }

}
