/*
 * Shows the detail of a self-pickup order on a map. In initView it reads the order number and
 * status name from the router, sets the bottom bar from the status name, and posts a detail
 * request. The response fills the address texts and resets the bottom bar from the numeric status.
 * It also builds one ViewPager page per group of child items and passes the warehouse, destination
 * and vehicle coordinates to a driving-route search, which draws its result on the map with a
 * vehicle marker. The confirm button opens a popup that posts a write-off code; a 200 reply closes
 * the popup and finishes the activity. Each lifecycle override forwards to the MapView after
 * calling the superclass.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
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
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qingmei2.library.SlideBottomLayout;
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
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.order.view.AMapUtil;
import manage.cylmun.com.ui.order.view.DrivingRouteOverlay;
import manage.cylmun.com.ui.pick.adapter.MypickPagerAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliugoodsAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliugoodsBean;
import manage.cylmun.com.ui.ziti.bean.ZitiOrderDetailBean;

/**
 * 自提
 */
public class ZitimapActivity extends ToolbarActivity {

    @BindView(R.id.zitidetail_zhuangtai)
    TextView zitidetailZhuangtai;
    @BindView(R.id.zitidetail_map)
    MapView zitidetailMap;
    @BindView(R.id.zitidetail_addressname)
    TextView zitidetailAddressname;
    @BindView(R.id.zitidetail_addressphone)
    TextView zitidetailAddressphone;
    @BindView(R.id.zitidetail_addressaddress)
    TextView zitidetailAddressaddress;
    @BindView(R.id.zitidetail_sure)
    RoundTextView zitidetailSure;
    @BindView(R.id.zitidetail_bottom_rela)
    RelativeLayout zitidetailBottomRela;
    @BindView(R.id.zitidetail_scrollview)
    SlideBottomLayout zitidetailScrollview;
    @BindView(R.id.zitidetail_orderno)
    TextView zitidetailOrderno;
    @BindView(R.id.zitidetailviewpager)
    ViewPager zitidetailviewpager;
    @BindView(R.id.fuzhiimg)
    LinearLayout fuzhiimg;
    /**
     * Both are read from the router in initView; ordersn is sent as main_ordersn in the detail
     * request and statusname sets the first visibility of the bottom bar.
     */
    private String ordersn, statusname;
    /**
     * Kept as a field so the inner click listeners and the network callback dismiss the same
     * popup; it is replaced each time showhexiaopop runs.
     */
    private CustomPopWindow hexiaopopRecharge;

    /**
     * The generated binding calls this for the confirm button; when FinanceModel.isFastClick
     * reports true the tap is dropped before the switch, so quick repeated taps open no extra
     * popups.
     */
    @OnClick({R.id.zitidetail_sure})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.zitidetail_sure:
                //核销弹窗
                showhexiaopop();
                break;
        }
    }

    /**
     * Inflates the write-off layout and wraps it in a dimmed popup 100 pixels narrower than the
     * default display (for example, 980 on a 1080-wide display). It wires the two dismiss controls
     * and the submit control, then shows the popup.
     */
    private void showhexiaopop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.hexiaopop, null);
        //处理popWindow 显示内容
        hexiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView).size(getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();
        contentView.findViewById(R.id.hexiaopop_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hexiaopopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.hexiaopop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hexiaopopRecharge.dissmiss();
            }
        });
        // Captured by the submit listener, so the code is read when submit is tapped, not when the
        // popup is built.
        EditText hexiaotv = contentView.findViewById(R.id.hexiaopop_hexiao);
        contentView.findViewById(R.id.hexiaopop_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is rejected with a prompt and no request is sent.
                if (hexiaotv.getText().toString().trim().length() == 0) {
                    ToastUtilss.shouToast(ZitimapActivity.this, "请输入核销码");
                    return;
                }
                // Posts the stored token and the trimmed code. Write, read and connect timeouts
                // are 30 000 ms each, and the call is asynchronous, so the outcome arrives only in
                // the callback.
                EasyHttp.post("/adminapi/statistics/new_write_off")
                        .baseUrl("https://api.shop.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("code", hexiaotv.getText().toString().trim())
                        .writeTimeOut(30 * 1000)//设置写入超时时间.默认毫秒
                        .readTimeOut(30 * 1000)//设置读取超时时间，默认毫秒
                        .connectTimeout(30 * 1000)//设置请求超时时间，默认毫秒
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)
                        .retryDelay(500)//超时重连间隔时间
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            // Errors are logged and shown. The popup stays open.
                            @Override
                            public void onError(ApiException e) {
                                //接口请求出错
                                Log.d("qqqqqqqasds", String.valueOf(e.getMessage()));
                                Toast.makeText(ZitimapActivity.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String s) {
                                try {
                                    // Only the code field decides the outcome. A code of 200
                                    // dismisses the popup and finishes the activity. Any other
                                    // code shows the server message and keeps the popup open for
                                    // another attempt. A parse exception is caught and only
                                    // logged.
                                    BaseBean my = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                    if (my.getCode() == 200) {
                                        hexiaopopRecharge.dissmiss();
                                        Toast.makeText(ZitimapActivity.this, "成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(ZitimapActivity.this, my.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception c) {
                                    c.printStackTrace();
                                    Log.d("qqqqqqqasds", c.getMessage());
                                }
                            }
                        });
            }
        });
        //显示PopupWindow
        if (hexiaopopRecharge != null) {
            // The decor view serves only as the anchor; Gravity.CENTER with zero offsets places
            // the popup in the middle of the window.
            hexiaopopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zitimap;
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initView() {
        // Cleared before the adapter is built on it, so the pager starts empty until the detail
        // response adds pages.
        viewList.clear();
        mypickPagerAdapter = new MypickPagerAdapter(viewList);
        zitidetailviewpager.setAdapter(mypickPagerAdapter);//给ViewPager设置适配器
        // The status name arrives with the route and controls the bar before the server status is
        // known.
        ordersn = MyRouter.getString("ordersn");
        statusname = MyRouter.getString("statusname");
        zitidetailZhuangtai.setText(statusname);
        // Only the exact text 待自提 shows the confirm bar here; the detail response later overrides
        // this from the numeric status.
        if (statusname.equals("待自提")) {
            zitidetailBottomRela.setVisibility(View.VISIBLE);
        } else {
            zitidetailBottomRela.setVisibility(View.GONE);
        }
        // Called after the views and pager are set up, because the response callback writes into
        // them.
        showzitidetail();
    }

    private void showzitidetail() {
        // Posts the token and the main order number. The reply is parsed into orderDetailBean,
        // which showditu and the copy listeners read later, so they depend on this response having
        // succeeded.
        EasyHttp.post("/adminapi/Statistics/new_read")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", ordersn)
                .writeTimeOut(30 * 1000)//设置写入超时时间.默认毫秒
                .readTimeOut(30 * 1000)//设置读取超时时间，默认毫秒
                .connectTimeout(30 * 1000)//设置请求超时时间，默认毫秒
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重连间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a toast is shown; the views keep the state that initView gave them.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            orderDetailBean = FastJsonUtils.jsonToObject(s, ZitiOrderDetailBean.class);
                            if (orderDetailBean.getCode() == 200) {
                                //请求成功
                               Log.d("fghj",""+orderDetailBean.getData().getStatus());
                                // Status 2 shows the confirm bar and any other value hides it,
                                // replacing the choice made from the status name.
                                if(orderDetailBean.getData().getStatus()==2){
                                    zitidetailBottomRela.setVisibility(View.VISIBLE);
                                }else{
                                    zitidetailBottomRela.setVisibility(View.GONE);
                                }
                                //地图相关的
                              showditu();
                               // The texts are filled after the route search has been started;
                               // that search reports back asynchronously, so the map may be drawn
                               // later than these texts.
                               zitidetailAddressname.setText(orderDetailBean.getData().getRealname());
                                zitidetailAddressphone.setText(orderDetailBean.getData().getMobile());
                                zitidetailAddressaddress.setText(orderDetailBean.getData().getShow_address());
                                zitidetailOrderno.setText("订单编号:" + orderDetailBean.getData().getMain_ordersn());
                                // Copies the main order number to the clipboard as plain text with
                                // a null label.
                                fuzhiimg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //获取剪贴板管理器：
                                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(CLIPBOARD_SERVICE);
                                        // 创建普通字符型ClipData
                                        ClipData mClipData = ClipData.newPlainText(null, orderDetailBean.getData().getMain_ordersn());
                                        // 将ClipData内容放到系统剪贴板里。
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtil.s("复制成功");
                                    }
                                });
                                // Each inner list is one child order. Its element 0 supplies the
                                // sub order number that the page shows and copies.
                                List<List<ZitiOrderDetailBean.DataBean.ChildrenBean>> lists = orderDetailBean.getData().getChildren();
                                // Cleared again so that a repeated response replaces the pages
                                // instead of appending to the old ones.
                                viewList.clear();
                                for (int i = 0; i < lists.size(); i++) {
                                    //获取需要的子view
                                    View strikethroughView = LayoutInflater.from(getContext()).inflate(R.layout.pickerview, null);
                                    List<ZitiOrderDetailBean.DataBean.ChildrenBean> listchilds = lists.get(i);
                                    TextView textView = strikethroughView.findViewById(R.id.zi_ordersn);
                                    //设置子view的内容
                                    textView.setText(("子订单号:" + listchilds.get(0).getSub_ordersn()));
                                    // This is the copy control inside the inflated page, not the
                                    // bound activity field that shares its id.
                                    LinearLayout fuzhi = strikethroughView.findViewById(R.id.fuzhiimg);
                                    //复制订单号
                                    fuzhi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //获取剪贴板管理器：
                                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(CLIPBOARD_SERVICE);
                                            // 创建普通字符型ClipData
                                            ClipData mClipData = ClipData.newPlainText(null, listchilds.get(0).getSub_ordersn());
                                            // 将ClipData内容放到系统剪贴板里。
                                            cm.setPrimaryClip(mClipData);
                                            ToastUtil.s("复制成功");
                                        }
                                    });
                                    // Each child item is converted to a WuliugoodsBean so the page
                                    // can reuse WuliugoodsAdapter; the constructor arguments
                                    // follow the order of the getters passed here.
                                    List<WuliugoodsBean> wuliugoodsBeanList = new ArrayList<>();
                                    for (int j = 0; j < listchilds.size(); j++) {
                                        wuliugoodsBeanList.add(new WuliugoodsBean(listchilds.get(j).getSub_ordersn(), listchilds.get(j).getThumb(),
                                                listchilds.get(j).getTitle(), listchilds.get(j).getTotal(), listchilds.get(j).getPrice(),
                                                listchilds.get(j).getOption_title(), listchilds.get(j).getStatus(),
                                                listchilds.get(j).getGift_style_status(), listchilds.get(j).getGift_title(),
                                                listchilds.get(j).getSingle_refundstate_text(), listchilds.get(j).getSingle_refundstate_text_color(),
                                                listchilds.get(j).getSingle_refundstate_text_total()));
                                    }

                                    RecyclerView recyclerView = strikethroughView.findViewById(R.id.zi_recy);
                                    WuliugoodsAdapter listorderAdapter = new WuliugoodsAdapter(wuliugoodsBeanList);
                                    // canScrollVertically always returns true, so the item list
                                    // inside a page scrolls by itself.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return true;
                                        }
                                    };
                                    //设置为垂直布局，这也是默认的
                                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                    //设置Adapter
                                    recyclerView.setLayoutManager(linearLayoutManager);
                                    recyclerView.setAdapter(listorderAdapter);
                                    TextView zitextview = strikethroughView.findViewById(R.id.zi_zinum);
                                    // The page counter is 1-based and the total comes from
                                    // children_count, not from lists.size(); with three groups,
                                    // the second page shows 2 and /3.
                                    zitextview.setText("" + (i + 1));
                                    TextView zitextzongview = strikethroughView.findViewById(R.id.zi_zongnum);
                                    zitextzongview.setText("/" + orderDetailBean.getData().getChildren_count());
                                    viewList.add(strikethroughView);
                                }
                                // viewList is the same list the adapter was built with, so the
                                // pager shows the new pages only after this notify.
                                mypickPagerAdapter.notifyDataSetChanged();
                            } else {
                                //请求失败
                                Toast.makeText(getContext(), orderDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception c) {
                            // Parse failures and any exception thrown while filling the views are
                            // only printed, which leaves the screen partly filled.
                            c.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Taken from the MapView in showluxian; the route callback uses it to clear the map and add
     * the overlay and marker.
     */
    private AMap aMap;
    /**
     * Holds the last successful driving result, whose first path is drawn.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * 起始地经纬度
     */
    private LatLonPoint startPoint;
    /**
     * 目的地经纬度
     */
    private LatLonPoint endPoint;
    /**
     * 车辆经纬度
     */
    private LatLonPoint carPoint;

    /**
     * A point is created only when both its latitude and longitude strings are non-blank;
     * otherwise the field keeps its earlier value, null on the first call. Each string is read
     * with Double.parseDouble, so "30.5" becomes 30.5.
     */
    private void showditu() {
        if (orderDetailBean.getData().getCangku_geo_code().getLat().trim().length() > 0 && orderDetailBean.getData().getCangku_geo_code().getLng().trim().length() > 0) {
            startPoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getCangku_geo_code().getLat()), Double.parseDouble(orderDetailBean.getData().getCangku_geo_code().getLng()));//起点
        }
        if (orderDetailBean.getData().getGeo_code().getLat().trim().length() > 0 && orderDetailBean.getData().getGeo_code().getLng().trim().length() > 0) {
            endPoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getGeo_code().getLat()), Double.parseDouble(orderDetailBean.getData().getGeo_code().getLng()));//目的地
        }
        if (orderDetailBean.getData().getCart_geo_code().getLat().trim().length() > 0 && orderDetailBean.getData().getCart_geo_code().getLng().trim().length() > 0) {
            carPoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getCart_geo_code().getLat()), Double.parseDouble(orderDetailBean.getData().getCart_geo_code().getLng()));//车辆
        }
        //绘制行车线路
        showluxian(startPoint, endPoint, carPoint);
    }

    /**
     * Builds a driving query from startpoint to endpoint with carpoint as the single waypoint and
     * sends it asynchronously; the listener draws the first path it returns.
     */
    private void showluxian(LatLonPoint startpoint, LatLonPoint endpoint, LatLonPoint carpoint) {
        if (zitidetailMap != null) {
            aMap = zitidetailMap.getMap();
        }
        // The consent flags are set before RouteSearch is constructed; the constructor can throw
        // AMapException, which the catch below prints.
        ServiceSettings.updatePrivacyShow(getContext(), true, true);
        ServiceSettings.updatePrivacyAgree(getContext(), true);
        RouteSearch routeSearch = null;
        try {
            routeSearch = new RouteSearch(ZitimapActivity.this);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {


                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                // The map is cleared first, so a failed search or one with no paths leaves the map
                // blank.
                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                    //清理地图上的所有覆盖物
                    aMap.clear();
                    // Only a success code with a non-null result and at least one path draws
                    // anything, and only the first path is used.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                            if (driveRouteResult.getPaths().size() > 0) {
                                mDriveRouteResult = driveRouteResult;
                                DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                                // The overlay takes its start and target positions from the result
                                // itself, not from the points passed in.
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getContext(), aMap, drivePath, mDriveRouteResult.getStartPos(), mDriveRouteResult.getTargetPos(), null);
                                //设置途经过点是否有小点显示
                                drivingRouteOverlay.setThroughPointIconVisibility(false);
                                //路径是否为彩色
                                drivingRouteOverlay.setIsColorfulline(true);
                                //去掉DriveLineLayer 图层
                                drivingRouteOverlay.removeFromMap();
                                //添加DriveLineLayer 到地图中
                                drivingRouteOverlay.addToMap();
                                //缩放地图，使所有Overlay都在合适的视野内
                                drivingRouteOverlay.zoomToSpan();
                                // The vehicle marker is added after the route overlay at carpoint
                                // as passed in, using the xiaoche drawable.
                                aMap.addMarker(new MarkerOptions()
                                        .position(AMapUtil.convertToLatLng(carpoint))
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaoche)));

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
        //位置 信息设置
        List<LatLonPoint> listpoint = new ArrayList<>();
        // Passing the vehicle point as a waypoint makes the planned route run from the start,
        // through the vehicle, to the end.
        listpoint.add(carpoint);//车点
        RouteSearch.FromAndTo fangdian = new RouteSearch.FromAndTo(startpoint, endpoint);
        // fromAndTo包含路径规划的起点和终点，drivingMode表示驾车模式
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fangdian, RouteSearch.DrivingDefault, listpoint, null, "");
        // 设置模式，然后发送异步请求
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MapView lifecycle call follows the matching activity callback, so the map resumes
        // and pauses with the screen.
        zitidetailMap.onResume();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        // The toolbar title is fixed here and does not change with the order status.
        return toolbar.setTitle("运输中");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The list of pager pages; the adapter holds this same instance, so it is changed in place and
     * the adapter is then notified.
     */
    private List<View> viewList = new ArrayList<>();
    MypickPagerAdapter mypickPagerAdapter;
    /**
     * Null until the detail response has been parsed.
     */
    ZitiOrderDetailBean orderDetailBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind looks up views in the window's decor view, so it runs after super.onCreate. The map
        // consent flags are set before MapView.onCreate is called.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        // The MapView gets onCreate with the saved state before any of the other lifecycle calls
        // forwarded below.
        zitidetailMap.onCreate(savedInstanceState);
    }

    /**
     * 销毁页面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the field becomes null once the bindings are cleared.
        if (zitidetailMap != null) {
            zitidetailMap.onDestroy();
        }
    }

    /**
     * 隐藏页面
     */
    @Override
    protected void onPause() {
        super.onPause();
        zitidetailMap.onPause();
    }

    /**
     * 保存数据到bundle中
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its state into the same bundle that onCreate later hands back to it.
        zitidetailMap.onSaveInstanceState(outState);
    }
}
