/*
 * Shows logistics orders in four tabbed fragments, lets the user scan an order code to jump to the
 * matching screen, and keeps a device position for those screens. Setup in initView runs as a
 * chain: a permission request decides user_id, then a count request with that user_id retitles the
 * tabs, and only when that succeeds with code 200 does a one-shot location fix start. Each
 * successful fix writes lat and lng into the fields, into SPUtil and into the arguments of the
 * four fragments through settandata. The user_id from setup is reused when an EventBus message
 * asks for fresh counts, and the scan handler passes the current lat and lng to the screen it
 * opens.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.Manifest;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;
import com.xys.libzxing.zxing.activity.bean.ZxingConfig;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliujumpBean;
import manage.cylmun.com.ui.wuliu.bean.WuliunumBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WuliuActivity extends ToolbarActivity {
    /**
     * Tab strip; its four tabs are added in initView, linked to the pager, and later retitled with
     * the titles from the count response.
     */
    @BindView(R.id.activity_wuliutab)
    TabLayout activityWuliutab;
    @BindView(R.id.activity_wuliuvp)
    ViewPager activityWuliuvp;
    /**
     * Tab titles in display order; initView fills four placeholders with zero counts and a
     * successful setup count response clears and refills them from the server, so title i belongs
     * to fragment i in fragments.
     */
    List<String> tablist = new ArrayList<>();
    /**
     * Pager pages in the same order as tablist: all, waiting to load, in delivery and finished.
     */
    List<Fragment> fragments;
    AllwuliuFragment allwuliuFragment;
    DaiwuliuFragment daiwuliuFragment;
    IngWuliuFragment ingWuliuFragment;
    FinishWuliuFragment finishWuliuFragment;
    /**
     * Filter sent with every count request; it stays null until the permission request succeeds,
     * and the event handler sends an empty string in that case.
     */
    private String user_id;
    List<String> permissions = new ArrayList<>();
    private CustomPopWindow quanxianRecharge;
    /**
     * Latitude of the last successful fix; it stays 0.0 until one arrives, and that 0.0 is what
     * the fragments and the scan jumps receive before then.
     */
    Double lat = 0.0;
    Double lng = 0.0;
    private CustomPopWindow jpsRecharge;

    /**
     * Location client; getlatlng builds a new client on each call and replaces this reference.
     */
    public AMapLocationClient mLocationClient = null;
    //定位回调监听
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Index of the page to show first, read from the router extra "curr" in initView.
     */
    int curr = 0;

    /**
     * Scan button handler, bound to the view by ButterKnife.bind in onCreate.
     */
    @OnClick({R.id.wuliu_saoma})
    public void onClick(View v) {
            // Taps that FinanceModel.isFastClick reports as too quick are dropped, so a double tap
            // does not start the camera flow twice.
            if (FinanceModel.isFastClick()) {
                return;
            }
            if (v.getId() == R.id.wuliu_saoma) {
                List<String> list = new ArrayList<>();
                list.add(Manifest.permission.CAMERA);
                // Asks for the camera permission with a short explanation; the scanner opens only
                // from onGranted, and onCancel does nothing, so a refusal leaves the screen
                // unchanged.
                XXPermissionsUtils.getPermissions(getContext(), "权限说明：", "扫码场景使用", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int all) {
                        intentsaoma();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

    }

    /**
     * Opens the scanning screen with beep, vibration, album and flashlight enabled; the request
     * code 1001 must match the check in onActivityResult or the scan result is ignored.
     */
    private void intentsaoma() {
        Intent intent = new Intent(WuliuActivity.this, CaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
        zxingConfig.setPlayBeep(true);//扫描成功后是否声音提醒
        zxingConfig.setShake(true);//扫描成功后是否震动提醒
        zxingConfig.setShowAlbum(true);//是否显示相册
        zxingConfig.setShowFlashLight(true);//是否显示闪光灯
        // The scanning screen reads its options from the "zxingConfig" extra.
        intent.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results of the request started by intentsaoma; a cancelled scan or a result
        // without data does nothing.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                // The scanned text under "codedContent" is sent as the order id, and the server's
                // status for it picks the next screen.
                final String content = extras.getString("codedContent");
                Log.d("sdrfsdsa",content);
                // A blank scan, such as one made only of spaces, skips the request and shows the
                // scan-failed toast below.
                if (content.trim().length()>0) {
                    //按订单状态跳转   2：待装车  3：配送中  4：已完成
                    EasyHttp.post("adminapi/Newlogistics/getStatus")
                            .baseUrl("https://api.logistics.example/")
                            .params("token", (String) SPUtil.get("token",""))
                            .params("id", content)

                            .writeTimeOut(30*1000)
                            .readTimeOut(30*1000)
                            .connectTimeout(30*1000)
                            .syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                // On a network or API error the message is shown as a toast and no
                                // screen opens.
                                @Override
                                public void onError(ApiException e) {
                                    Log.d("svadf",e.getMessage());
                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onSuccess(String s) {
                                    Log.d("dataaaa", s);
                                    try {
                                        // A parse failure or a response without a data object ends
                                        // in the catch below with only a stack trace.
                                        WuliujumpBean wuliujumpBean = FastJsonUtils.jsonToObject(s, WuliujumpBean.class);
                                        if (wuliujumpBean.getCode() == 200) {
                                            // Status 2 opens the loading screen keyed by the
                                            // scanned id with an empty ordersn; statuses 3 and 4
                                            // open the detail screen keyed by the server's
                                            // ordersn; any other status opens nothing.
                                            if (wuliujumpBean.getData().getStatus()==2){
                                                // Passes the current lat and lng fields, which are
                                                // still 0.0 if no fix has succeeded yet, together
                                                // with jumptupe "1".
                                                MyRouter.getInstance()
                                                        .withDouble("lng", lng)
                                                        .withDouble("lat", lat)
                                                        .withString("ordersn","")
                                                        .withString("orderid",content)
                                                        .withString("jumptupe","1")
                                                        .navigation(getContext(), ZhuangcheActivity.class, false);
                                            }else if (wuliujumpBean.getData().getStatus()==3){
                                                // In-delivery order: detail screen with wuliustatus
                                                // 1 and jumptype 1.
                                                MyRouter.getInstance()
                                                        .withDouble("lng", lng)
                                                        .withDouble("lat", lat)
                                                        .withInt("wuliustatus",1)
                                                        .withString("statusname", "配送中")
                                                        .withInt("jumptype",1)
                                                        .withString("ordersn", wuliujumpBean.getData().getOrdersn())
                                                        .navigation(getContext(), WuliudetailActivity.class, false);
                                            }else if (wuliujumpBean.getData().getStatus()==4){
                                                // Finished order: detail screen with wuliustatus 2;
                                                // for example status 4 with ordersn X opens the
                                                // detail for X with the finished status name.
                                                MyRouter.getInstance()
                                                        .withDouble("lng", lng)
                                                        .withDouble("lat", lat)
                                                        .withInt("wuliustatus",2)
                                                        .withString("statusname", "已完成")
                                                        .withInt("jumptype",1)
                                                        .withString("ordersn", wuliujumpBean.getData().getOrdersn())
                                                        .navigation(getContext(), WuliudetailActivity.class, false);
                                            }
                                        }else {
                                            // Any code other than 200 shows the server's message
                                            // and opens nothing.
                                            Toast.makeText(getContext(), wuliujumpBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });


                } else {
                    Toast.makeText(this, "扫码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu;
    }


    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Builds the four pages and tabs, then starts the setup chain of permission request, count
     * request and location fix.
     */
    @Override
    protected void initView() {
        Log.d("sdfghkhgfdxfcg","111111111111");
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        allwuliuFragment = new AllwuliuFragment();
        daiwuliuFragment = new DaiwuliuFragment();
        ingWuliuFragment = new IngWuliuFragment();
        finishWuliuFragment = new FinishWuliuFragment();
        tablist.add("全部(0)");
        tablist.add("待装车(0)");
        tablist.add("配送中(0)");
        tablist.add("配送完成(0)");
        //实例化Bundle
        Bundle bundle = new Bundle();
        // All four fragments start with the same lat and lng, 0.0 at this point since no fix has
        // run; settandata later writes real values into these arguments.
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
            allwuliuFragment.setArguments(bundle);
            daiwuliuFragment.setArguments(bundle);
            ingWuliuFragment.setArguments(bundle);
            finishWuliuFragment.setArguments(bundle);
        fragments.add(allwuliuFragment);
        fragments.add(daiwuliuFragment);
        fragments.add(ingWuliuFragment);
        fragments.add(finishWuliuFragment);

        // One tab per fragment, in the same order as fragments, carrying the placeholder titles.
        activityWuliutab.addTab(activityWuliutab.newTab().setText(tablist.get(0)));
        activityWuliutab.addTab(activityWuliutab.newTab().setText(tablist.get(1)));
        activityWuliutab.addTab(activityWuliutab.newTab().setText(tablist.get(2)));
        activityWuliutab.addTab(activityWuliutab.newTab().setText(tablist.get(3)));
        activityWuliuvp.setAdapter(new MyvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        activityWuliutab.setupWithViewPager(activityWuliuvp);
        // Chooses the starting page from the "curr" extra; 0 to 3 pick one of the four pages.
        curr = MyRouter.getInt("curr");
        activityWuliuvp.setCurrentItem(curr);

        // First step of the chain: fetch the user's permissions; the count request and the
        // location fix start only from its success path.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token",""))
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
                        // On failure the chain stops here: user_id stays null, the tabs keep
                        // placeholder titles and no location fix starts.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
///判断管理员权限
                             int admin = getquanxianBean.getData().getAdmin();
//判断物流查看权限
                             int logistics_authority = getquanxianBean.getData().getLogistics_authority();
                            // Both flags are stored in SPUtil before user_id is chosen from them.
                            SPUtil.put("admin",admin);
                            SPUtil.put("logistics_authority",logistics_authority);
                            // Non-zero admin, or logistics_authority 1, sends an empty user_id;
                            // otherwise the stored "userid" is sent as text, so admin 0,
                            // logistics_authority 2 and userid 57 give "57", and with no stored id
                            // the default 0 gives "0".
                            if (admin != 0) {
                                user_id = "";
                            } else {
                                if (logistics_authority == 1) {
                                    user_id = "";
                                } else {
                                    user_id = (Integer) SPUtil.get("userid", 0) + "";
                                }
                            }
                            Log.d("sdfghjgfxddgh",user_id);
                            // Second step: the per-tab counts for the chosen user_id.
                            EasyHttp.post("/adminapi/Newlogistics/get_logistics_orders_count")
                                    .baseUrl("https://api.logistics.example/")
                                    .params("token", (String) SPUtil.get("token",""))
                                    .params("user_id", user_id)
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
                                            Toast.makeText(WuliuActivity.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                WuliunumBean wuliunumBean = FastJsonUtils.jsonToObject(s, WuliunumBean.class);
                                                if (wuliunumBean.getCode() == 200) {
                                                    // Expects at least four entries in data, in tab
                                                    // order; a shorter list throws after tablist has
                                                    // been cleared and partly refilled, the tab texts
                                                    // keep their old values and no location fix starts.
                                                    tablist.clear();
                                                    tablist.add(wuliunumBean.getData().get(0).getTitle());
                                                    tablist.add(wuliunumBean.getData().get(1).getTitle());
                                                    tablist.add(wuliunumBean.getData().get(2).getTitle());
                                                    tablist.add(wuliunumBean.getData().get(3).getTitle());

                                                    // Tab texts are set one by one from the refreshed
                                                    // tablist.
                                                    activityWuliutab.getTabAt(0).setText(tablist.get(0));
                                                    activityWuliutab.getTabAt(1).setText(tablist.get(1));
                                                    activityWuliutab.getTabAt(2).setText(tablist.get(2));
                                                    activityWuliutab.getTabAt(3).setText(tablist.get(3));

                                                    // Third step: location starts only after the counts
                                                    // load with code 200, so a failed count request
                                                    // leaves lat and lng at 0.0 until the refresh button
                                                    // is used.
                                                    getlatlng();
                                                } else {
                                                    // A code other than 200 shows the server's message
                                                    // and starts no location fix.
                                                    Toast.makeText(WuliuActivity.this.getContext(), wuliunumBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * EventBus calls this for each posted MessageEvent while the screen is registered; unlike
     * setup, a refresh here only retitles the tabs and starts no location fix.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only thingtype 6 refreshes the counts. This request sends the same user_id as the one
        // in initView.
        if (event.thingtype == 6) {
        EasyHttp.post("/adminapi/Newlogistics/get_logistics_orders_count")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("user_id", user_id != null ? user_id : "")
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
                        Toast.makeText(WuliuActivity.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            WuliunumBean wuliunumBean = FastJsonUtils.jsonToObject(s, WuliunumBean.class);
                            if (wuliunumBean.getCode() == 200) {
                                // tablist holds four titles after initView, so the loop retitles
                                // four tabs from the first four data entries; tablist itself keeps
                                // its earlier titles.
                                for (int i = 0; i < tablist.size(); i++) {
                                    activityWuliutab.getTabAt(i).setText(wuliunumBean.getData().get(i).getTitle());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        }
    }

    /**
     * Copies the current lat and lng into each fragment's existing arguments after a successful
     * fix, so fragments that read their arguments afterwards see the new position.
     */
    private void settandata() {
        //实例化Bundle
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        Log.d("dsfgsfbgssssssss",lat+"       "+lng);
            // Fragment.setArguments throws IllegalStateException once a fragment is attached and
            // its state has been saved, so the existing arguments are updated in place.
            allwuliuFragment.getArguments().putAll(bundle);
            daiwuliuFragment.getArguments().putAll(bundle);
            ingWuliuFragment.getArguments().putAll(bundle);
            finishWuliuFragment.getArguments().putAll(bundle);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Toolbar with the screen title and a refresh image that starts a new location fix.
        return builder
                .setTitle("物流")
                .addRightImage(R.mipmap.wuliurefresh, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same fast-click guard as the scan button.
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        // getlatlng runs only from onSuccess, after the permission popup reports
                        // success; the text tells the user why the position is needed.
                        MapUtils3.showPermissionPopup(getContext(), "物流页面，用于主动更新位置信息的场景", new MapUtils3.I_LocationPermission() {
                            @Override
                            public void onSuccess() {
                                getlatlng();

                            }
                        });
                    }
                });

    }

    /**
     * Starts one high-accuracy location request whose result arrives in MyAMapLocationListener.
     * The privacy flags are set before the client is built, and since the construction sits inside
     * the try, any exception there ends the attempt with only a stack trace.
     */
    private void getlatlng() {
        try {
            MapsInitializer.updatePrivacyShow(getContext(), true, true);//隐私政策已展示
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            mLocationOption.setOnceLocation(true);
            // Together with once-location mode, mock locations off and the cache off, this asks
            // for a single current fix rather than repeated updates.
            mLocationOption.setOnceLocationLatest(true);
            // The address is requested too, although only latitude and longitude are read back.
            mLocationOption.setNeedAddress(true);
//不允许模拟位置
            mLocationOption.setMockEnable(false);
//关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位结果的回调
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // The progress dialog is hidden on every callback, whether the fix succeeded or not.
            getBaseActivity().hideProgressDialog();
            // A null result is ignored beyond hiding the dialog.
            if (amapLocation != null) {
                // Error code 0 is success: the position goes into the fields, into SPUtil, into a
                // success toast and, via settandata, into the fragment arguments.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    lat = amapLocation.getLatitude();
                    lng = amapLocation.getLongitude();

                    // Stored as text, so a latitude of 30.5 is saved as "30.5".
                    SPUtil.put("wuliulat",lat+"");
                    SPUtil.put("wuliulng",lng+"");

                    Toast.makeText(WuliuActivity.this, "位置信息更新成功", Toast.LENGTH_SHORT).show();
                    settandata();
                } else {
                    // Error code 12 also opens the dialog leading to the system location settings;
                    // every failure is logged with its code and info.
                    if (amapLocation.getErrorCode() == 12) {
                             showjpsopen();
                    }
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }

        }
    }

    /**
     * Reports whether system location services are on. From KitKat on it reads LOCATION_MODE,
     * treats any value but LOCATION_MODE_OFF as on and a missing setting as off; older versions
     * call it on when the allowed-providers string is non-empty.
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



    /**
     * 显示定位服务未开启
     */
    private void showjpsopen() {
        // Dialog for switched-off location service, built from the shared quanxianpop layout; its
        // width is the display width minus 200 pixels, for example 880 on a 1080-pixel-wide
        // screen, and outside taps do not close it.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The cancel button only closes the dialog.
        contentView.findViewById(R.id.quanxianno)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jpsRecharge.dissmiss();
                    }
                });
        contentView.findViewById(R.id.quanxianyes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Confirm closes the dialog and opens the system location source settings;
                        // no result is awaited.
                        jpsRecharge.dissmiss();
                        Intent callGPSSettingIntent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(callGPSSettingIntent);
                    }
                });
        // Centered over this screen's decor view.
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 显示检测到系统相机未开启
     */
    private void showsaomaquanxianpop() {
        // Camera-permission dialog on the same layout with its own text; cancel only closes it,
        // confirm opens this app's details page in system settings.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView quanxianpop_tv = contentView.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("检测到系统未开启相机权限");
        contentView.findViewById(R.id.quanxianno)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quanxianRecharge.dissmiss();
                    }
                });
        contentView.findViewById(R.id.quanxianyes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quanxianRecharge.dissmiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package URI picks which app's settings page opens.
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
     * 显示检测到系统定位未开启
     */
    private void showquanxianpop() {
        // Location-permission dialog; unlike the camera one, cancel also closes the whole screen,
        // and confirm opens this app's settings page. It shares the quanxianRecharge field with
        // the camera dialog, so the most recently built one holds the reference.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView quanxianpop_tv = contentView.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("检测到系统未开启定位权限");
        contentView.findViewById(R.id.quanxianno)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quanxianRecharge.dissmiss();
                        // Cancel leaves the screen, not only the dialog.
                        finish();
                    }
                });
        contentView.findViewById(R.id.quanxianyes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quanxianRecharge.dissmiss();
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

    @Override
    protected void onDestroy() {
        // Unregistering here ends the count refreshes from EventBus once the screen is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }

}
