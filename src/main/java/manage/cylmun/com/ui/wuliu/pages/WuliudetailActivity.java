/*
 * Shows one logistics order to the delivery driver and lets them confirm delivery with proof
 * photos. initView reads the order number, status and list position from MyRouter and calls
 * showwuliudetail, which posts to the server, fills the text views, builds one pager page per
 * sub-order and, for shipped orders, asks showluxian to draw a driving route on the embedded map.
 * The confirm button runs onClick, a location-permission popup, getlatlng and a single-shot
 * location callback. Depending on the order's refund flag, that callback leads to the distance
 * popup (showchaopop) or to the proof upload (sureshou), which uploads two image sets and then
 * lets tijiao post the confirmation. The steps share state through fields that earlier steps set
 * and later ones read: orderDetailBean, status, issongda, lat/lng, ordersn, jumptype and position.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.luck.picture.lib.entity.LocalMedia;
import com.qingmei2.library.SlideBottomLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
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
import manage.cylmun.com.ui.order.view.DrivingRouteOverlay;
import manage.cylmun.com.ui.pick.adapter.MypickPagerAdapter;
import manage.cylmun.com.ui.wuliu.adapter.ImagesAdapter3;
import manage.cylmun.com.ui.wuliu.adapter.UpimgAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliugoodsAdapter;
import manage.cylmun.com.ui.wuliu.bean.UpimgBean;
import manage.cylmun.com.ui.wuliu.bean.WuliuOrderdetailBean;
import manage.cylmun.com.ui.wuliu.bean.WuliugoodsBean;
import manage.cylmun.com.ui.wuliu.model.LogisticsModel;

import org.greenrobot.eventbus.EventBus;

/**
 * ToolbarActivity supplies the hooks overridden below (getLayoutId, initView, initData,
 * initListener, setToolbar, initParam). ButterKnife binds the annotated views in onCreate, and the
 * MapView's lifecycle is forwarded from this activity's own lifecycle methods.
 */
public class WuliudetailActivity extends ToolbarActivity {
    /**
     * Taken from the MapView only inside showluxian. The route-search callback then clears it and
     * draws the route and marker on it, so it stays null until a route is requested.
     */
    private AMap aMap;
    private ImageView up_img, danjuup_img;
    /**
     * Recreated every time sureshou opens the proof popup. Each list starts with a single
     * ImageDataBean(true, null) entry, so a size of 1 means the driver has not added any image
     * yet.
     */
    private List<ImageDataBean> mPingZhengImages;
    private List<ImageDataBean> mDanJuImages;
    /**
     * One adapter per image grid in the proof popup, both rebuilt in sureshou together with their
     * lists.
     */
    private ImagesAdapter3 mPingzhengImagesAdapter, mDanJuImagesAdapter;
    /**
     * The popups are kept in fields so their own button listeners can dismiss them. Each show
     * method replaces the field with a freshly built window.
     */
    private CustomPopWindow quanxianRecharge, ditupopRecharge, chaopopRecharge, jpsRecharge;
    /**
     * Holds the last drive route whose path list was non-empty. Only the first path of it is
     * drawn.
     */
    private DriveRouteResult mDriveRouteResult;
    //权限
    List<String> permissions = new ArrayList<>();

    @BindView(R.id.wuliudetail_map)
    MapView wuliudetailMap;
    @BindView(R.id.wuliudetail_zhuangtai)
    TextView wuliudetailZhuangtai;
    @BindView(R.id.wuliudetail_yuyuetime)
    TextView wuliudetailYuyuetime;
    @BindView(R.id.wuliudetail_guanbitime)
    TextView wuliudetailGuanbitime;
    @BindView(R.id.wuliudetail_addressname)
    TextView wuliudetailAddressname;
    @BindView(R.id.wuliudetail_addressphone)
    TextView wuliudetailAddressphone;
    @BindView(R.id.wuliudetail_addressaddress)
    TextView wuliudetailAddressaddress;
    @BindView(R.id.godaohang)
    RoundRelativeLayout godaohang;
    @BindView(R.id.wuliudetail_ordersn)
    TextView wuliudetailOrdersn;
    @BindView(R.id.fuzhiimg)
    LinearLayout fuzhiimg;
    @BindView(R.id.wuliudetail_pici)
    TextView wuliudetailPici;
    @BindView(R.id.wuliudetail_xianlu)
    TextView wuliudetailXianlu;
    @BindView(R.id.wuliudetailviewpager)
    ViewPager wuliudetailviewpager;
    @BindView(R.id.wuliudetail_sure)
    RoundTextView wuliudetailSure;
    @BindView(R.id.wuliudetail_bottom_rela)
    RelativeLayout wuliudetailBottomRela;
    @BindView(R.id.wuliudetail_back)
    ImageView wuliudetailBack;
    @BindView(R.id.callphone)
    ImageView callphone;

    //底部拖动布局
    @BindView(R.id.wuliudetail_scrollview)
    SlideBottomLayout wuliudetailScrollview;

    /**
     * Pages over viewList. The same list object is cleared and refilled in showwuliudetail, and
     * the adapter is notified afterwards rather than recreated.
     */
    MypickPagerAdapter mypickPagerAdapter;
    /**
     * Status passed in through MyRouter. Value 1 shows the confirm bar and the map layout, and
     * value 2 hides the navigation button. Other values get the unshipped layout and still show
     * navigation.
     */
    private int wuliustatus;
    List<UpimgBean> imglist = new ArrayList<>();
    private UpimgAdapter upimgAdapter;
    private List<View> viewList = new ArrayList<>();

    private Uri uri;
    private File cameraSavePath;
    private UpimgAdapter danjuupimgAdapter;
    /**
     * Set to 1 only when the order is not closed (status other than 3) and the server reports the
     * cart field as "on". onClick refuses to start confirmation while it is 0.
     */
    int issongda = 0;
    /**
     * Stays null until the detail request succeeds. The location callback reads its refund flag,
     * so the request must have completed before the confirm flow reaches that callback.
     */
    WuliuOrderdetailBean orderDetailBean = null;
    /**
     * Main order number read from MyRouter in initView. It is sent as main_ordersn in every
     * request this screen makes and forwarded to ChaomapActivity.
     */
    private String ordersn;
    String statusname;
    //实时传过来的个人位置
    Double lat, lng;
    /**
     * Read from MyRouter. It picks which EventBus messages tijiao posts after a confirmed delivery
     * and is forwarded to ChaomapActivity.
     */
    private int jumptype;
    /**
     * Index passed in by the caller. It is returned in the EventBus messages and forwarded to
     * ChaomapActivity unchanged.
     */
    int position = 0;
    /**
     * Distance text from the detail response, shown on the map marker as "距离" plus this value. The
     * value "0" suppresses the marker.
     */
    private String distance; //配送距离
    List<UpimgBean> danjuimglist = new ArrayList<>();
    private String send_pic = "";
    int danjutunum = 0;
    List<String> danjuimgpath = new ArrayList<>();
    String bill_pic = "";
    /**
     * Server status of the order, cached from the detail response. 3 is handled as closed by
     * onClick and showwuliudetail, and it stays 0 until the response arrives.
     */
    private int status = 0;

    private float mCurPosX;
    private float mCurPosY;
    private float mPosX;
    private float mPosY;


    int tunum = 0;
    List<String> imgpath = new ArrayList<>();

    /**
     * ButterKnife routes taps on the confirm button and the back arrow here. Location is requested
     * only after two gates pass: the order is not closed, and a vehicle is bound.
     */
    @OnClick({R.id.wuliudetail_sure, R.id.wuliudetail_back})
    public void onClick(View view) {
        // When FinanceModel.isFastClick returns true the tap is dropped entirely, including the
        // back arrow.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.wuliudetail_back:
                finish();
                break;
            case R.id.wuliudetail_sure:
                // The closed check comes before the vehicle check. Before the detail response
                // arrives, status and issongda are both 0, so a tap shows the unbound-vehicle
                // message.
                if (status == 3) {
                    Toast.makeText(getContext(), "订单已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    if (issongda == 0) {
                        Toast.makeText(getContext(), "未绑定车辆,请先联系管理员绑定车辆", Toast.LENGTH_SHORT).show();
                    } else {
                        // Location is fetched only from the popup's onSuccess callback. The string
                        // argument is the usage reason handed to MapUtils3.showPermissionPopup,
                        // and if onSuccess is not called nothing further happens.
                        MapUtils3.showPermissionPopup(getActivity(), "物流页面，用于确认送达场景", new MapUtils3.I_LocationPermission() {
                            @Override
                            public void onSuccess() {
                                getlatlng();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 申请权限的弹窗
     */
    private void showquanxianpop() {
        // Width is the display width minus 200 px, for example 880 px on a 1080 px display. The
        // popup is neither focusable nor dismissable by an outside tap, so the driver has to press
        // one of its two buttons.
        View quanxianview = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(quanxianview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setFocusable(false)

                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // Refusing closes both the popup and the whole activity.
        quanxianview.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                finish();
            }
        });
        // Accepting opens the system app-details settings screen for the package given to
        // Uri.fromParts. FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
        quanxianview.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                //跳转到应用详情进行授权
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Starts one high-accuracy location request. The result arrives asynchronously in
     * mLocationListener, and every call builds a new AMapLocationClient, replacing the field. The
     * AMapLocationClient constructor can throw, which is why the whole setup is wrapped, and any
     * failure is only printed.
     */
    private void getlatlng() {
        try {
            //然后获取定位
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            mLocationClient = new AMapLocationClient(getContext());           //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);           //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();                 //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);          //获取一次定位结果：该方法默认为false。
            // Together with setOnceLocationLatest below, the client delivers a single result and
            // then stops, so onLocationChanged runs once per confirm attempt.
            mLocationOption.setOnceLocation(true);          //获取最近5s内精度最高的一次定位结果：
            //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近5s内精度最高的一次定位结果。如果设置其为true，
            //setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
            mLocationOption.setOnceLocationLatest(true);         //设置是否返回地址信息（默认返回地址信息）
            // Mock locations are refused and the cache is switched off. The coordinates sent with
            // the delivery confirmation come from a real, fresh fix.
            mLocationOption.setNeedAddress(true);          //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);         //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //接受定位结果
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();

    //定位参数设置
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;

    /**
     * Receives the single location fix and decides the next step of the confirm flow from the
     * order's refund flag. If_have_refund "1" goes straight to the abnormal check, and "2" first
     * warns the driver with vibration, a sound and a popup. Any other value only stores the
     * coordinates.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The progress dialog is hidden on every callback, whether the fix succeeded, failed
            // or was null.
            getBaseActivity().hideProgressDialog();
            if (aMapLocation != null) {
                // An AMapLocation error code of 0 means a usable fix. Any other code takes the
                // failure branch below.
                if (aMapLocation.getErrorCode() == 0) {
                    lat = aMapLocation.getLatitude();  //北纬
                    lng = aMapLocation.getLongitude(); //东经
                    // The coordinates are stored as decimal strings under these keys in SPUtil, in
                    // addition to the lat and lng fields used by the requests.
                    SPUtil.put("wuliulat", lat + "");
                    SPUtil.put("wuliulng", lng + "");

                    if (orderDetailBean.getData().getIf_have_refund().equals("1")) {
                        // Sends the main order number and the fresh coordinates to the
                        // abnormal-check endpoint. onError is empty, so a failed request leaves
                        // the driver with no popup and no message.
                        EasyHttp.post("/adminapi/v2/Newfunction/abnormal_new")
                                .baseUrl("https://api.logistics.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("main_ordersn", ordersn)
                                .params("lat", lat + "")
                                .params("lng", lng + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {

                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        try {
                                            BaseBean abnormalBean = FastJsonUtils.jsonToObject(result, BaseBean.class);
                                            // The response's data field picks the next popup: "1"
                                            // opens the distance popup, "0" opens the proof
                                            // upload. Any other value, or a parse failure, does
                                            // nothing.
                                            if (abnormalBean.getData().equals("1")) {
                                                showchaopop();
                                            } else if (abnormalBean.getData().equals("0")) {
                                                sureshou();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else if (orderDetailBean.getData().getIf_have_refund().equals("2")) {
                        Log.d("dsfghjkjhgfdg", "11111111111");
                        // Vibrates for 500 ms to draw attention to the after-sales warning.
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(500);
                        // Plays the raw tip_sound resource once at 70% volume on the music stream.
                        // If setting the source or preparing throws IOException, the player is set
                        // to null and start is skipped.
                        MediaPlayer mMediaPlayer = new MediaPlayer();
                        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        AssetFileDescriptor fd = getActivity().getResources().openRawResourceFd(R.raw.tip_sound);
                        try {
                            mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                            // The player keeps its own reference to the data source, so the asset
                            // descriptor can be closed as soon as setDataSource returns.
                            fd.close();

                            mMediaPlayer.setVolume(0.7f, 0.7f);
                            mMediaPlayer.prepare();
                        } catch (IOException e) {
                            mMediaPlayer = null;
                        }
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setLooping(false);
                            mMediaPlayer.start();
                        }
                        // Warning popup for orders with after-sales records. Confirming still runs
                        // the same abnormal check as the "1" path, and cancelling simply stops the
                        // flow.
                        View dingweiview = LayoutInflater.from(WuliudetailActivity.this).inflate(R.layout.dingweipop, null);
                        // Width uses integer division before multiplying. A 1080 px screen gives
                        // 1080 / 100 = 10, then 10 * 83 = 830 px, slightly under 83%.
                        CustomPopWindow shouhouRecharge = new CustomPopWindow.PopupWindowBuilder(WuliudetailActivity.this)
                                .setView(dingweiview)
                                .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 83, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                .enableBackgroundDark(true)
                                .setOutsideTouchable(false)
                                .create();//创建PopupWindow
                        TextView popmsg = (TextView) dingweiview.findViewById(R.id.tv_title);
                        popmsg.setText("提醒");
                        TextView popquestion = (TextView) dingweiview.findViewById(R.id.agree_tv);
                        popquestion.setText("当前订单有售后信息，请检查无误后再操作!");
                        RoundTextView agree = (RoundTextView) dingweiview.findViewById(R.id.agree);
                        agree.setText("确认送达");
                        agree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The warning is dismissed before the request starts, and the
                                // request and its outcome are identical to the direct "1" branch
                                // above.
                                shouhouRecharge.dissmiss();
                                EasyHttp.post("/adminapi/v2/Newfunction/abnormal_new")
                                        .baseUrl("https://api.logistics.example/")
                                        .params("token", (String) SPUtil.get("token", ""))
                                        .params("main_ordersn", ordersn)
                                        .params("lat", lat + "")
                                        .params("lng", lng + "")
                                        .writeTimeOut(30 * 1000)
                                        .readTimeOut(30 * 1000)
                                        .connectTimeout(30 * 1000)
                                        .syncRequest(false)
                                        .accessToken(true)
                                        .retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {

                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                try {
                                                    BaseBean abnormalBean = FastJsonUtils.jsonToObject(result, BaseBean.class);
                                                    if (abnormalBean.getData().equals("1")) {
                                                        showchaopop();
                                                    } else if (abnormalBean.getData().equals("0")) {
                                                        sureshou();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        });
                        // Cancelling only dismisses the popup. No request is sent, and the stored
                        // coordinates remain in lat and lng.
                        RoundTextView noagree = (RoundTextView) dingweiview.findViewById(R.id.noagree);
                        noagree.setText("取消");
                        noagree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shouhouRecharge.dissmiss();
                            }
                        });
                        if (shouhouRecharge != null) {
                            shouhouRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Toast.makeText(WuliudetailActivity.this, "位置信息获取失败", Toast.LENGTH_SHORT).show();
                    // Logs the SDK's error code and text. The driver only sees the generic failure
                    // toast.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            } else {
                // A null location object gets its own short error toast, separate from the
                // error-code branch.
                Toast.makeText(WuliudetailActivity.this, "错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /***
     * 开启地理位置服务
     */
    private void showjpsopen() {
        // Reuses the permission popup layout, but here refusing only dismisses and the activity
        // stays open. Accepting opens the system location-source settings screen.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
            }
        });
        view.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                //跳转到定位服务设置
                Intent intent = new Intent(android.provider.
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Builds the proof popup with two four-column image grids: signed-receipt images and document
     * images. Both must contain at least one image. On confirm, the receipt images are uploaded
     * first; the document upload starts only from the first upload's finish callback, and tijiao
     * runs only after both return non-empty results. Width is the display width minus 100 px.
     */
    private void sureshou() {
        View pingzhengview = LayoutInflater.from(this).inflate(R.layout.pingzhengpop, null);
        CustomPopWindow pingzhengRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(pingzhengview)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .create();//创建PopupWindow
        View close_img = pingzhengview.findViewById(R.id.close_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pingzhengRecharge.dissmiss();
            }
        });
        // Each grid gets its own LocalMedia list, passed to LogisticsModel.initImagesListener
        // along with that grid's adapter and data list.
        ArrayList<LocalMedia> allImgList = new ArrayList<>();
        RecyclerView img_recy = (RecyclerView) pingzhengview.findViewById(R.id.img_recy);
        img_recy.setLayoutManager(new GridLayoutManager(this, 4));
        mPingZhengImages = new ArrayList<>();
        // The single initial entry created with ImageDataBean(true, null) is what the size checks
        // below count as "empty".
        mPingZhengImages.add(new ImageDataBean(true, null));
        mPingzhengImagesAdapter = new ImagesAdapter3(mPingZhengImages);
        img_recy.setAdapter(mPingzhengImagesAdapter);
        LogisticsModel.initImagesListener(this, mPingzhengImagesAdapter, mPingZhengImages, allImgList);
        ArrayList<LocalMedia> allImgList1 = new ArrayList<>();
        RecyclerView danjuimg_recy = (RecyclerView) pingzhengview.findViewById(R.id.danjuimg_recy);
        danjuimg_recy.setLayoutManager(new GridLayoutManager(this, 4));
        mDanJuImages = new ArrayList<>();
        mDanJuImages.add(new ImageDataBean(true, null));
        mDanJuImagesAdapter = new ImagesAdapter3(mDanJuImages);
        danjuimg_recy.setAdapter(mDanJuImagesAdapter);
        LogisticsModel.initImagesListener(this, mDanJuImagesAdapter, mDanJuImages, allImgList1);
        View sure = pingzhengview.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size of 1 means only the initial entry is present. With two photos picked the
                // list has size 3 and the check passes. Receipt images are checked before document
                // images.
                if (mPingZhengImages.size() == 1) {
                    ToastUtil.s("请上传签收凭证");
                    return;
                }
                if (mDanJuImages.size() == 1) {
                    ToastUtil.s("请上传单据");
                    return;
                }

                // The popup is dismissed before uploading starts, so any upload failure that
                // follows is reported only by a toast and the driver must start the confirm flow
                // again.
                pingzhengRecharge.dissmiss();

                // A fresh StringBuffer and start index 0 are passed to FinanceModel.upImages. The
                // progress dialog is shown in onStartUpImages and stays up until the second upload
                // finishes or the first one fails.
                FinanceModel.upImages(WuliudetailActivity.this, new StringBuffer(),
                        mPingZhengImages, 0, new FinanceModel.I_upImages() {
                            @Override
                            public void onStartUpImages() {
                                Log.e("HTTP", "开始上传图片");
                                getBaseActivity().showProgressDialog("开始上传图片");
                            }

                            @Override
                            public void onFinishUpImages(String pzPictureList) {
                                // An empty result string is treated as an upload failure. The
                                // dialog is hidden here because the second upload will not run.
                                if (TextUtils.isEmpty(pzPictureList)) {
                                    getBaseActivity().hideProgressDialog();
                                    ToastUtil.s("签收凭证上传失败！");
                                    return;
                                }
                                // The second upload's onStartUpImages is empty, because the dialog
                                // from the first upload is still showing.
                                FinanceModel.upImages(WuliudetailActivity.this, new StringBuffer(),
                                        mDanJuImages, 0, new FinanceModel.I_upImages() {
                                            @Override
                                            public void onStartUpImages() {
                                            }

                                            @Override
                                            public void onFinishUpImages(String djPictureList) {
                                                getBaseActivity().hideProgressDialog();
                                                if (TextUtils.isEmpty(djPictureList)) {
                                                    ToastUtil.s("单据上传失败！");
                                                    return;
                                                }
                                                // Both results are forwarded exactly as the uploads
                                                // returned them, as send_pic and bill_pic.
                                                tijiao(pzPictureList, djPictureList);
                                            }
                                        });
                            }
                        });
            }
        });
        if (pingzhengRecharge != null) {
            pingzhengRecharge.showAtLocation(getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 确认送达
     */
    private void tijiao(String sendpic, String billpic) {
        // Posts the delivery confirmation with the order number, the latest coordinates and the
        // two uploaded image results. Three outcomes are handled separately: a success code closes
        // the screen, code 202 opens the distance popup, and any other code shows the server
        // message. The progress dialog is shown in onStart and hidden in both onError and
        // onSuccess.
        String token = (String) SPUtil.get("token", "");
        EasyHttp.post("/adminapi/v2/Newfunction/que_order_new_bill")
                .baseUrl("https://api.logistics.example/")
                .params("token", token)
                .params("main_ordersn", ordersn)
                .params("lat", lat + "")
                .params("lng", lng + "")
                .params("send_pic", sendpic)
                .params("bill_pic", billpic)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Only an ApiException with code 201 shows its message. Other request
                        // errors just hide the dialog and give no message.
                        if (e.getCode() == 201) {
                            Toast.makeText(WuliudetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            // The code comes from the parsed body, not the HTTP layer. A parse
                            // failure lands in the catch block below and shows no message.
                            if (baseBean.getCode() == 200) {
                                // On success the toast shows the response's data field as its
                                // text.
                                Toast.makeText(WuliudetailActivity.this, baseBean.getData(), Toast.LENGTH_SHORT).show();
                                // jumptype 1 posts MessageEvent(100, "reload") and MessageEvent(6,
                                // position). Every other jumptype posts MessageEvent(4, position).
                                // The screen closes in both cases.
                                if (jumptype == 1) {
                                    EventBus.getDefault().post(new MessageEvent(100, "reload"));
                                    EventBus.getDefault().post(new MessageEvent(6, position));
                                    finish();
                                } else {
                                    EventBus.getDefault().post(new MessageEvent(4, position));
                                    finish();
                                }
                            } else if (baseBean.getCode() == 202) {
                                //超距异常
                                showchaopop();
                            } else {
                                // Any code other than 200 or 202 shows the server's msg field.
                                Toast.makeText(WuliudetailActivity.this, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("qqqqqqqasds", e.getMessage());
                        }

                    }
                });
    }

    /**
     * 超距弹窗
     */
    private void showchaopop() {
        // Distance popup. Its confirm button opens ChaomapActivity, passing jumptype, the
        // coordinates, the order number and the list position, but only when the current fix has
        // both coordinates non-zero. Its dismiss button only closes the popup.
        View chaoview = LayoutInflater.from(this).inflate(R.layout.chaojupop, null);
        chaopopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(chaoview)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .create();//创建PopupWindow
        chaoview.findViewById(R.id.chaoju_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chaopopRecharge.dissmiss();
            }
        });
        chaoview.findViewById(R.id.chaoju_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("sdfghfdsfg", "" + lat);
                // Both coordinates must be non-zero. A fix of lat 0.0 with any lng shows the
                // location-check toast and does not navigate.
                if (lat.doubleValue() != 0.0 && lng.doubleValue() != 0.0) {
                    MyRouter.getInstance()
                            .withInt("jumptype", jumptype)
                            .withDouble("lng", lng)
                            .withDouble("lat", lat)
                            .withString("ordersn", ordersn)
                            .withInt("position", position)
                            .navigation(getContext(), ChaomapActivity.class, true);
                } else {
                    Toast.makeText(WuliudetailActivity.this, "请检查定位", Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (chaopopRecharge != null) {
            chaopopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Runs the screen's setup. The pager adapter is attached to an empty viewList before the
     * detail request, so the pager starts blank and is filled when the response arrives. Router
     * extras are read first because showwuliudetail and the later flows depend on ordersn,
     * wuliustatus and jumptype.
     */
    @Override
    protected void initView() {
        viewList.clear();
        mypickPagerAdapter = new MypickPagerAdapter(viewList);
        wuliudetailviewpager.setAdapter(mypickPagerAdapter);

        // ordersn, statusname and position come from MyRouter. statusname is shown until the
        // response can replace it with the closed text.
        ordersn = MyRouter.getString("ordersn");
        statusname = MyRouter.getString("statusname");
        position = MyRouter.getInt("position");

        //实时传过来的个人位置
        lat = MyRouter.getDouble("lat");
        lng = MyRouter.getDouble("lng");
        Log.d("fghjkhgfdsf", lat + "");
        Log.d("fghjkhgfdsf", lng + "");
        wuliudetailZhuangtai.setText(statusname);

        wuliustatus = MyRouter.getInt("wuliustatus");
        jumptype = MyRouter.getInt("jumptype");

        // Only wuliustatus 1 shows the bottom confirm bar. For any other status the confirm flow
        // cannot be reached from this screen.
        if (wuliustatus == 1) {
            //显示确认送达按钮
            wuliudetailBottomRela.setVisibility(View.VISIBLE);
        } else {
            //隐藏确认送达按钮
            wuliudetailBottomRela.setVisibility(View.GONE);
        }
        showwuliudetail();

    }

    /**
     * 查看物流详情
     */
    private void showwuliudetail() {
        // Loads the order detail and fills the entire screen from it. Status, vehicle binding,
        // addresses, navigation, route drawing and the per-sub-order pages are all derived from
        // this one response. Any exception during parsing or filling is logged, which leaves the
        // screen partly filled up to the field that failed.
        MyRouter.getInt("jumptype");
        // The dialog shown here is hidden in both onError and onSuccess, before the response is
        // parsed.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/Newlogistics/read_new")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", ordersn)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaaqqdsds", s);
                        getBaseActivity().hideProgressDialog();
                        try {
                            // The field is replaced before the code is checked, so a non-200
                            // response also replaces the bean that the location callback later
                            // reads.
                            orderDetailBean = FastJsonUtils.jsonToObject(s, WuliuOrderdetailBean.class);
                            if (orderDetailBean.getCode() == 200) {

                                // Cached so onClick can refuse confirmation for a closed order
                                // without reading the bean.
                                status = orderDetailBean.getData().getStatus();

                                if (orderDetailBean.getData().getStatus() == 3) {
                                    wuliudetailZhuangtai.setText("订单已关闭");

                                    // The cancel time is shown only for closed orders and only
                                    // when it is non-blank after trimming. Otherwise the row is
                                    // hidden.
                                    if (orderDetailBean.getData().getCanceltime().trim().length() > 0) {
                                        wuliudetailGuanbitime.setVisibility(View.VISIBLE);
                                        wuliudetailGuanbitime.setText("关闭时间:" + orderDetailBean.getData().getCanceltime().trim());
                                    } else {
                                        wuliudetailGuanbitime.setVisibility(View.GONE);
                                    }
                                } else {
                                    wuliudetailGuanbitime.setVisibility(View.GONE);
                                }
                                // Captures this response's bean, so the copy button keeps copying
                                // this main order number even if the field is later reassigned.
                                WuliuOrderdetailBean tempOrderDetailBean = orderDetailBean;
                                fuzhiimg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText(null, tempOrderDetailBean.getData().getMain_ordersn());
                                        clipboard.setPrimaryClip(clip);
                                        ToastUtil.s("复制成功");
                                    }
                                });
                                //设置批次
                                if (orderDetailBean.getData().getBatch().equals("")) {
                                    wuliudetailPici.setText("所属批次:暂无批次");
                                } else {
                                    wuliudetailPici.setText("所属批次:" + orderDetailBean.getData().getBatch());
                                }

                                wuliudetailXianlu.setText("所属线路:" + orderDetailBean.getData().getRoute_name() + "          配送员:" + orderDetailBean.getData().getP_username());
                                // Button colour and issongda are set together. Closed gives grey
                                // and 0, cart "on" gives blue and 1, and anything else gives grey
                                // and 0.
                                RoundViewDelegate roundViewDelegate = wuliudetailSure.getDelegate();
                                //第一个字段判断是否能绑定车辆
                                if (orderDetailBean.getData().getStatus() == 3) {
                                    roundViewDelegate.setBackgroundColor(Color.parseColor("#999999"));
                                    issongda = 0;
                                } else {
                                    if (orderDetailBean.getData().getCart().equals("on")) {
                                        roundViewDelegate.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                        issongda = 1;
                                    } else {
                                        roundViewDelegate.setBackgroundColor(Color.parseColor("#999999"));
                                        issongda = 0;
                                    }
                                }
                                //然后判断物流状态
                                if (wuliustatus == 1) {
                                    //已发货的显示地图
                                    wuliudetailScrollview.setVisibility(View.VISIBLE);
                                    wuliudetailMap.setVisibility(View.VISIBLE);
                                    wuliudetailBack.setVisibility(View.VISIBLE);
                                    //修改scrollview的topmargin
                                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) wuliudetailScrollview.getLayoutParams();
                                    linearParams.topMargin = ScreenUtil.dip2px(getContext(), 150);
                                    wuliudetailScrollview.setLayoutParams(linearParams);

                                    distance = orderDetailBean.getData().getDistance();
                                    //判断仓库、客户和车辆定位是否存在
                                    if (orderDetailBean.getData().getCangku_geo_code().getLat().length() > 0 &&
                                            orderDetailBean.getData().getCangku_geo_code().getLng().length() > 0 &&
                                            orderDetailBean.getData().getGeo_code().getLat().length() > 0 &&
                                            orderDetailBean.getData().getGeo_code().getLng().length() > 0 &&
                                            orderDetailBean.getData().getCart_geo_code().getLat().length() > 0 &&
                                            orderDetailBean.getData().getCart_geo_code().getLng().length() > 0) {

                                        // The toolbar is hidden only when a route will be drawn.
                                        // Otherwise it stays visible above the map.
                                        hideToolbar();
                                        //画线
                                        LatLonPoint startpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getCangku_geo_code().getLat()), Double.parseDouble(orderDetailBean.getData().getCangku_geo_code().getLng()));
                                        LatLonPoint endpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getGeo_code().getLat()), Double.parseDouble(orderDetailBean.getData().getGeo_code().getLng()));
                                        //中途经过点
                                        LatLonPoint cartpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getCart_geo_code().getLat()), Double.parseDouble(orderDetailBean.getData().getCart_geo_code().getLng()));
                                        showluxian(startpoint, endpoint, cartpoint);
                                    }

                                } else {
                                    //待发货的隐藏地图
                                    wuliudetailMap.setVisibility(View.GONE);
                                    // Unshipped orders hide the map and give the sliding layout
                                    // the full screen height minus the status bar.
                                    wuliudetailScrollview.setVisibilityHeight(ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.getStatusBarHeight(getContext()));
                                    wuliudetailScrollview.setVisibility(View.VISIBLE);
                                }
                                wuliudetailAddressname.setText(orderDetailBean.getData().getRealname());
                                wuliudetailAddressphone.setText(orderDetailBean.getData().getMobile());
                                wuliudetailAddressaddress.setText(orderDetailBean.getData().getShow_address());
                                wuliudetailOrdersn.setText("主订单号:" + orderDetailBean.getData().getMain_ordersn());
                                wuliudetailYuyuetime.setText("预约时间:" + orderDetailBean.getData().getDelidate());
                                // Captured for the dial button. ACTION_DIAL only opens the dialer
                                // with the number filled in and does not place the call.
                                String mphone = orderDetailBean.getData().getMobile();
                                callphone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + mphone));
                                        startActivity(intent);
                                    }
                                });
                                // Navigation is offered for every wuliustatus except 2. It targets
                                // the customer's geo code and address captured from this response.
                                if (wuliustatus != 2) {
                                    String godaohanglat = orderDetailBean.getData().getGeo_code().getLat();
                                    String godaohanglng = orderDetailBean.getData().getGeo_code().getLng();
                                    String godaohangaddress = orderDetailBean.getData().getAddress();
                                    godaohang.setVisibility(View.VISIBLE);
                                    godaohang.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //弹出地图选择
                                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View mapview = inflater.inflate(R.layout.map_navagation_sheet, null);
                                            ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(mapview)
                                                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                    .enableBackgroundDark(true)
                                                    .create();//创建PopupWindow
                                            LinearLayout baiduLin = (LinearLayout) mapview.findViewById(R.id.baidulin);
                                            LinearLayout txLin = (LinearLayout) mapview.findViewById(R.id.tengxunlin);
                                            LinearLayout gdLin = (LinearLayout) mapview.findViewById(R.id.gaodelin);
                                            RoundTextView quxiaoround = (RoundTextView) mapview.findViewById(R.id.quxiaoround);

                                            if (isInstallApk(getContext(), "com.baidu.BaiduMap")) {
                                                baiduLin.setVisibility(View.VISIBLE);
                                            }
                                            if (isInstallApk(getContext(), "com.tencent.map")) {
                                                txLin.setVisibility(View.VISIBLE);
                                            }
                                            if (isInstallApk(getContext(), "com.autonavi.minimap")) {
                                                gdLin.setVisibility(View.VISIBLE);
                                            }
                                            quxiaoround.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ditupopRecharge.dissmiss();
                                                }
                                            });
                                            gdLin.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        // Each row launches its app through that app's URI
                                                        // scheme with the customer coordinates and address
                                                        // concatenated into it. Exceptions from
                                                        // startActivity, for example when no activity
                                                        // handles the URI, are swallowed silently.
                                                        Uri mUri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}&dlat=" + godaohanglat + "&dlon=" + godaohanglng + "&dname=" + godaohangaddress + "&dev=0&m=0&t=0");
                                                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                                        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                                        startActivity(mIntent);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                            txLin.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + godaohangaddress + "&tocoord=" + godaohanglat + "," + godaohanglng);
                                                        Intent mIntent = new Intent();
                                                        mIntent.setData(mUri);
                                                        startActivity(mIntent);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                            baiduLin.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        Uri mUri = Uri.parse("baidumap://map/geocoder?location=" + godaohanglat + "," + godaohanglng + "&name=" + godaohangaddress + "&coord_type=gcj02");
                                                        Intent mIntent = new Intent();
                                                        mIntent.setData(mUri);
                                                        startActivity(mIntent);
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                            if (ditupopRecharge != null) {
                                                // The sheet is anchored to the content view and
                                                // shown at the bottom, centred horizontally.
                                                View decorView = getActivity() .findViewById(android.R.id.content);
                                                ditupopRecharge.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                            }
                                        }
                                    });
                                } else {
                                    godaohang.setVisibility(View.GONE);
                                }
                                // Each inner list is one sub-order's items. The page header uses
                                // the first item's sub-order number, so an empty inner list throws
                                // from get(0) into the outer catch.
                                List<List<WuliuOrderdetailBean.DataBean.ChildrenBean>> childlist = orderDetailBean.getData().getChildren();

                                // The pages are cleared before being rebuilt, so a repeated
                                // response does not append duplicate pages.
                                viewList.clear();
                                for (int j = 0; j < childlist.size(); j++) {

                                    LayoutInflater inflater = LayoutInflater.from(getContext());
                                    View viewChild = inflater.inflate(R.layout.pickerview, null);
                                    final List<WuliuOrderdetailBean.DataBean.ChildrenBean> childrenBeans = childlist.get(j);
                                    TextView zi_ordersn=(TextView)viewChild.findViewById(R.id.zi_ordersn);
                                    zi_ordersn.setText("子订单号:"+childrenBeans.get(0).getSub_ordersn());
                                    // This local copy button belongs to the sub-order page and
                                    // hides the field of the same name. It copies that page's
                                    // sub-order number.
                                    LinearLayout fuzhiimg=(LinearLayout)viewChild.findViewById(R.id.fuzhiimg);
                                    fuzhiimg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText(null, childrenBeans.get(0).getSub_ordersn());
                                            clipboard.setPrimaryClip(clip);
                                            ToastUtil.s("复制成功");
                                        }
                                    });
                                    List<WuliugoodsBean> wuliugoodsBeans = new ArrayList<>();
                                    for (int a = 0; a < childrenBeans.size(); a++) {
                                        // Copies each item's display fields, including the
                                        // single-item refund text, colour and count, into a
                                        // WuliugoodsBean for the page's list adapter.
                                        wuliugoodsBeans.add(new WuliugoodsBean(childrenBeans.get(a).getSub_ordersn(), childrenBeans.get(a).getThumb(), childrenBeans.get(a).getTitle(), childrenBeans.get(a).getTotal(), childrenBeans.get(a).getPrice(), childrenBeans.get(a).getOption_title(), childrenBeans.get(a).getStatus(), childrenBeans.get(a).getGift_style_status(), childrenBeans.get(a).getGift_title(), childrenBeans.get(a).getSingle_refundstate_text(), childrenBeans.get(a).getSingle_refundstate_text_color(), childrenBeans.get(a).getSingle_refundstate_text_total()));
                                    }
                                    RecyclerView ziRecy = (RecyclerView) viewChild.findViewById(R.id.zi_recy);
                                    WuliugoodsAdapter wuliugoodsAdapter = new WuliugoodsAdapter(wuliugoodsBeans);
                                    // The layout manager is subclassed so that canScrollVertically
                                    // returns true.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return true;
                                        }
                                    };
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    ziRecy.setLayoutManager(layoutManager);
                                    ziRecy.setAdapter(wuliugoodsAdapter);

                                    TextView zinum = (TextView) viewChild.findViewById(R.id.zi_zinum);
                                    // The page counter shows a 1-based index over the server's
                                    // child count. The second of three pages shows "2" and "/3".
                                    zinum.setText("" + (j + 1));
                                    TextView zongnum = (TextView) viewChild.findViewById(R.id.zi_zongnum);
                                    zongnum.setText("/" + orderDetailBean.getData().getChildren_count());
                                    viewList.add(viewChild);
                                }


                                // The pager is refreshed once, after all pages are in viewList.
                                mypickPagerAdapter.notifyDataSetChanged();

                            } else {
                                // A non-200 code only shows the message. The bean has already
                                // replaced the field at this point.
                                Toast.makeText(getContext(), orderDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Logs the exception message under a fixed tag and prints the stack
                            // trace. Whatever views were set before the exception keep their new
                            // values.
                            Log.d("fdgbsdas", e.getMessage());
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 根据应用包名，判断应用是否已经安装
     *
     * @param context 传入Context对象
     * @param pkgname 应用包名
     * @return 安装返回true，未安装返回false
     */
    public static boolean isInstallApk(Context context, String pkgname) {
        // 获取系统的包管理器
        PackageManager pm = context.getPackageManager();
        // 获取系统上所有已安装的应用程序
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).packageName.equals(pkgname))
                return true;
        }
        return false;

    }

    /**
     * 根据起点和目标地以及中途经过点，显示路线以及配送员距离
     */
    private void showluxian(LatLonPoint startPoint, LatLonPoint endPoint, LatLonPoint cartpoint) {
        // The map is fetched from the bound MapView each time a route is drawn.
        if (wuliudetailMap != null) {
            aMap = wuliudetailMap.getMap();
        }
        /**
         * 开始搜索路径规划方案
         */
        RouteSearch routeSearch = null;
        // The search service's privacy flags are set before RouteSearch is constructed. The
        // constructor's AMapException is only printed.
        ServiceSettings.updatePrivacyShow(getContext(), true, true);
        ServiceSettings.updatePrivacyAgree(getContext(), true);
        try {
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Only the driving callback does any work. The bus, ride and walk callbacks are empty
        // because only a driving query is issued below.
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // The map is cleared before the result is checked, so a failed search leaves the
                // map without route or marker.
                aMap.clear();// 清理地图上的所有覆盖物
                // Only errorCode 1000 with a non-empty path list draws anything. Every other
                // combination leaves the cleared map empty.
                if (errorCode == 1000) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            mDriveRouteResult = result;
                            final DrivePath drivePath = mDriveRouteResult.getPaths()
                                    .get(0);
                            // Draws the first path between the result's start and target
                            // positions. The width is set to 15 and the waypoint icon is hidden,
                            // so the vehicle is shown by the marker below instead.
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getContext(), aMap, drivePath,
                                    mDriveRouteResult.getStartPos(),
                                    mDriveRouteResult.getTargetPos(), null);
                            drivingRouteOverlay.setRouteWidth(15f); //修改线路的宽度
                            drivingRouteOverlay.setThroughPointIconVisibility(false); //去除中转点的标志
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            // Moves the camera so the whole drawn route fits on screen.
                            drivingRouteOverlay.zoomToSpan();
                            // The vehicle marker is added only when a waypoint exists and distance
                            // is not exactly "0". For example, distance "2.3km" gives the label
                            // "距离2.3km".
                            if (cartpoint != null && !distance.equals("0")) {
                                MarkerOptions markerOptions = new MarkerOptions();
                                //获取自定义布局view
                                View inflate = View.inflate(getContext(), R.layout.juli_view, null);
                                TextView juli_view = inflate.findViewById(R.id.titless);
                                juli_view.setText("距离" + distance);
                                //转bitmap
                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
                                markerOptions.position(new LatLng(cartpoint.getLatitude(), cartpoint.getLongitude()))
                                        .icon(bitmap)
                                        .draggable(true)
                                        .period(3);
                                //在地图上添加marker
                                aMap.addMarker(markerOptions);
                            }
                        }
                    } else if (result != null) {
                        result.getPaths();
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

        });
        // The vehicle position is the only waypoint, so the planned route runs warehouse, then
        // vehicle, then customer.
        List<LatLonPoint> mPassedPointList = new ArrayList<>();
        //途经点
        mPassedPointList.add(cartpoint);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0,
                mPassedPointList, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // The search runs asynchronously, and its result arrives in onDriveRouteSearched above.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 判断手机定位权限是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        // Sets the toolbar title to the logistics-detail text.
        return toolbarBuilder.setTitle("物流详情");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's resume, pause, destroy and save-state calls to
        // manage its rendering and resources.
        wuliudetailMap.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliudetail;
    }

    @Override
    protected void initParam(Bundle params) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base onCreate. The map's privacy flags are set before the
        // MapView is first used, and its zoom buttons are turned off before MapView.onCreate
        // receives the saved state.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        wuliudetailMap.getMap().getUiSettings().setZoomControlsEnabled(false);
        wuliudetailMap.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wuliudetailMap != null) {
            // Guarded by a null check so the map is destroyed only if it was bound.
            wuliudetailMap.onDestroy();
        }


    }

    @Override
    public void onBackPressed() {
        // The map is hidden before the activity finishes.
        wuliudetailMap.setVisibility(View.INVISIBLE);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wuliudetailMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        wuliudetailMap.onSaveInstanceState(outState);
    }

    /**
     * inSampleSize 2 decodes at half width and height, a quarter of the pixels. A 4000x3000 image
     * decodes as 2000x1500, and a file that cannot be decoded yields null.
     */
    private Bitmap initCompressorRxJava(String file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;   // width，hight设为原来的二分一
        return BitmapFactory.decodeFile(file, options);
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and returns the bytes as Base64 with the
     * DEFAULT flag, which inserts line breaks. A null bitmap, or an IOException before encoding,
     * returns null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
        } finally {
            // The stream is flushed and closed again in finally, so it is released on the
            // exception path as well.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }
}
