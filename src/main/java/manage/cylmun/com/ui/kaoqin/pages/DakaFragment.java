/*
 * Runs an attendance clock-in screen that locates the device, loads the user's attendance status
 * from the server and lets the user punch in or out. Each onResume disables the punch button and
 * calls showdaka, which checks location services and permissions, then getlatlng starts a one-shot
 * AMap fix. MyAMapLocationListener stores lat, lng and street and calls showyemianmessage, whose
 * response fills the profile and shift rows, sets waiqin and decides the button's title,
 * background and clickability. A click then either posts the punch through clickdaka, which
 * re-reads the status on success, or opens WaiqinActivity when waiqin is non-zero.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.kaoqin.bean.DakamessageBean;
import manage.cylmun.com.ui.main.pages.MainActivity;

public class DakaFragment extends ToolbarFragment {

    @BindView(R.id.daka_head)
    CircleImageView dakaHead;
    @BindView(R.id.daka_name)
    TextView dakaName;
    @BindView(R.id.daka_zhiwei)
    TextView dakaZhiwei;
    @BindView(R.id.daka_zuoxitime)
    TextView dakaZuoxitime;
    @BindView(R.id.daka_fanwei_address)
    TextView dakaFanweiAddress;
    @BindView(R.id.daka_fanwei_gou)
    ImageView dakaFanweiGou;
    @BindView(R.id.daka_shangbantime)
    TextView dakaShangbantime;
    @BindView(R.id.daka_shangbangou)
    ImageView dakaShangbangou;
    @BindView(R.id.daka_shangbandaka)
    TextView dakaShangbandaka;

    @BindView(R.id.daka_xiabantime)
    TextView dakaXiabantime;
    @BindView(R.id.daka_xiabangou)
    ImageView dakaXiabangou;
    @BindView(R.id.daka_xiabandaka)
    TextView dakaXiabandaka;
    Unbinder unbinder;
    @BindView(R.id.daka_quan_dakatitle)
    TextView dakaQuanDakatitle;
    @BindView(R.id.daka_quan_rela)
    RelativeLayout dakaQuanRela;
    @BindView(R.id.daka_quan_dakatime)
    TextClock dakaQuanDakatime;
    private CustomPopWindow quanxianRecharge;
    /**
     * Location permission names, rebuilt on every showdaka call and checked again in onDestroy to
     * decide whether the location client is torn down.
     */
    List<String> permissions = new ArrayList<>();
    public AMapLocationClient mLocationClient = null;
    /**
     * One listener instance shared by every location client that getlatlng creates, so each fix
     * writes into the same lat, lng and street fields.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    /**
     * Latitude, longitude and street of the last successful fix; both server requests send them,
     * and until a fix arrives they are null, which string concatenation sends as the text "null".
     */
    private Double lat;
    private Double lng;
    private String street;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daka;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("考勤").addLeftImage(R.mipmap._back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * Entry point for each visible session: sets the AMap privacy flags, shows the progress
     * dialog, and only goes on to getlatlng when location services are on and both permissions are
     * held or granted now. Every other path hides the dialog and shows one of the two prompt
     * popups; because onResume calls this again, returning from a settings screen repeats the
     * whole check.
     */
    private void showdaka() {
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        getBaseActivity().showProgressDialog();
        permissions.clear();
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        // Location services are checked before permissions, so a user with both problems is sent
        // to the location settings prompt first.
        if (isLocationEnabled()) {
            if (XXPermissions.isGranted(getContext(), permissions)) {
                getlatlng();
            } else {
                getBaseActivity().hideProgressDialog();
                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant (all false) is treated like a denial and shows
                                // the permission prompt.
                                if (all) {
                                    getlatlng();
                                } else {
                                    showquanxianpop();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    showquanxianpop();
                                } else {
                                    showquanxianpop();
                                }
                            }
                        });
            }
        } else {
            getBaseActivity().hideProgressDialog();
            showjpsopen();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only after getlatlng ran, which requires granted permissions, so both
        // checks guard against calling onDestroy on a client that was never built.
        if (XXPermissions.isGranted(getContext(), permissions) && mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button stays disabled until a fresh status read succeeds, so a stale screen cannot
        // post a punch.
        dakaQuanRela.setClickable(false);
        showdaka();
    }

    /**
     * Builds a centred, non-dismissable dialog that is 200 pixels narrower than the screen. The
     * negative button routes to MainActivity; the positive one opens this app's details page in
     * system settings so the user can grant location, after which onResume rechecks.
     */
    private void showquanxianpop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        //处理popWindow 显示内容
        //创建并显示popWindow
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        contentView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", "manage.cylmun.com", null));
                startActivity(intent);
            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private CustomPopWindow jpsRecharge;

    /**
     * Same dialog layout and sizing as the permission prompt, but the positive button opens the
     * system location settings screen instead of the app details page.
     */
    private void showjpsopen() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        //处理popWindow 显示内容
        //创建并显示popWindow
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
                MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);//此为设置完成后返回到获取界面
            }
        });
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Clicks are ignored while the button is disabled. With waiqin 0 (inside the attendance range)
     * the punch is posted directly, and any other value opens the field-work screen instead.
     */
    @OnClick({R.id.daka_quan_rela})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.daka_quan_rela:
                if (dakaQuanRela.isClickable()) {
                    if (waiqin == 0) {
                        clickdaka();
                    } else {
                        MyRouter.getInstance().navigation(getContext(), WaiqinActivity.class, false);
                    }

                }

                break;
        }
    }

    /**
     * Copy of the server's personnel value from the last successful read; starts at 1, so before
     * any read a click would route to the field-work screen, though the button is disabled until
     * then.
     */
    private int waiqin = 1;

    /**
     * Posts the punch with the stored token, coordinates and street. On code 200 it toasts success
     * and calls showyemianmessage so the rows and button reflect the new punch; any other code
     * shows the server message, and a network error shows a failure toast.
     */
    private void clickdaka() {
        EasyHttp.post("/adminapi/attendance/add")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("lat", "" + lat + "")
                .params("lng", "" + lng + "")
                .params("address", street)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//局部定义连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动获取并注入token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The response may arrive after the view is gone; returning early avoids
                        // touching a detached fragment.
                        if (getView() == null) return;
                        Toast.makeText(getContext(), "打卡失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String datas) {
                        Log.d("dataaaa", datas);
                        try {
                            // A parse failure or a missing message is caught below and only
                            // logged, leaving the screen unchanged.
                            BaseBean dataBean = FastJsonUtils.jsonToObject(datas, BaseBean.class);
                            if (dataBean.getCode() == 200) {
                                Toast.makeText(getContext(),"打卡成功",Toast.LENGTH_SHORT).show();
                                showyemianmessage();
                            } else {
                                Toast.makeText(getContext(), dataBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initview() {
    }

    /***
     * 定位结果回调，重写onLocationChanged方法
     * 当sdk定位到定位点或定位失败的时候，会回调此方法
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only an error code of 0 counts as a fix; any other code just hides the progress
            // dialog and logs, leaving the button disabled from onResume.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    showyemianmessage();
                    Log.e("位置：", location.getLatitude() + "       " + location.getLongitude());
                    street = location.getStreet();

                } else {
                    getBaseActivity().hideProgressDialog();
                    //定位失败:
                    //错误码errorCode是错误的响应码，errorInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());


                }
            }
        }
    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * Fetches the user's profile and today's two shift records and rebuilds the whole card. The
     * work list is read at index 0 for the start shift and index 1 for the end shift, so fewer
     * than two entries throws and the catch disables the button. A status of 3 means that shift
     * has no punch yet.
     */
    private void showyemianmessage() {
        EasyHttp.post("/adminapi/attendance/read")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("lat", "" + lat + "")
                .params("lng", "" + lng + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//局部定义连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动获取并注入token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        // On failure the dialog is closed and the button stays disabled, so no
                        // punch can be sent without current status.
                        getBaseActivity().hideProgressDialog();
                        dakaQuanRela.setClickable(false);
                    }

                    @Override
                    public void onSuccess(String datas) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", datas);
                        try {
                            DakamessageBean dataBean = FastJsonUtils.jsonToObject(datas, DakamessageBean.class);
                            if (dataBean.getCode() == 200) {
                                // Enabling the button happens before the title rules below, which
                                // all test isClickable, so they see it as clickable.
                                dakaQuanRela.setClickable(true);
                                waiqin = dataBean.getData().getPersonnel();
                                Glide.with((Context) mContext).load(dataBean.getData().getUserInfo().getHead_url()).into(dakaHead);
                                dakaName.setText(dataBean.getData().getUserInfo().getUsername());
                                dakaZhiwei.setText(dataBean.getData().getUserInfo().getDepartments());
                                dakaZuoxitime.setText("作息时间：" + dataBean.getData().getUserInfo().getWork_time());
                                dakaShangbantime.setText(dataBean.getData().getWork().get(0).getTitle());
                                dakaXiabantime.setText(dataBean.getData().getWork().get(1).getTitle());
                                if (dataBean.getData().getWork().get(0).getStatus() == 3) {
                                    dakaShangbangou.setVisibility(View.GONE);
                                    dakaShangbandaka.setText("未打卡");
                                } else {
                                    dakaShangbangou.setVisibility(View.VISIBLE);
                                    dakaShangbandaka.setText(dataBean.getData().getWork().get(0).getTime());
                                }
                                if (dataBean.getData().getWork().get(1).getStatus() == 3) {
                                    dakaXiabangou.setVisibility(View.GONE);
                                    dakaXiabandaka.setText("未打卡");
                                } else {
                                    dakaXiabangou.setVisibility(View.VISIBLE);
                                    dakaXiabandaka.setText(dataBean.getData().getWork().get(1).getTime());
                                }
                                long nowhh = getnowtimechuo();

                                Log.d("Sdfgdzdgfzfdxzfx", "" + dataBean.getData().getUserInfo().getStart_time().length());

                                // 当前时间与上、下班时间之差，大于0表示已过该时间
                                long chengstart = 0;
                                long chengend = 0;
                                if (dataBean.getData().getUserInfo().getStart_time().length() >= 5) {
                                    chengstart = nowhh - dateToStamp(getnowtime() + " " + dataBean.getData().getUserInfo().getStart_time() + ":00");
                                } else {
                                    chengstart = nowhh - dateToStamp(getnowtime() + " " + dataBean.getData().getUserInfo().getStart_time());
                                }
                                if (dataBean.getData().getUserInfo().getEnd_time().length() >= 5) {
                                    chengend = nowhh - dateToStamp(getnowtime() + " " + dataBean.getData().getUserInfo().getEnd_time() + ":00");
                                } else {
                                    chengend = nowhh - dateToStamp(getnowtime() + " " + dataBean.getData().getUserInfo().getEnd_time());
                                }
                                // Personnel 0 is shown as being inside the attendance range with a
                                // tick, and any other value as outside it; both lines include the
                                // street from the last fix.
                                if (dataBean.getData().getPersonnel() == 0) {
                                    dakaFanweiGou.setVisibility(View.VISIBLE);
                                    dakaFanweiAddress.setText("已进入考勤范围：" + street);
                                } else {
                                    dakaFanweiGou.setVisibility(View.GONE);
                                    dakaFanweiAddress.setText("未进入考勤范围：" + street);
                                }
                                // The title rules run in order and later ones overwrite earlier
                                // ones. With start 09:00, end 18:00 and no start punch: at 08:30
                                // chengstart is -1,800,000 ms, giving the blue start button; at
                                // 09:10 chengstart is positive and chengend negative, giving the
                                // late button; at 18:05 chengend is non-negative, giving the blue
                                // end button.
                                if (dakaQuanRela.isClickable() && dataBean.getData().getPersonnel() == 0 && dataBean.getData().getWork().get(0).getStatus() == 3 && chengstart <= 0) {
                                    dakaQuanRela.setBackgroundResource(R.mipmap.lanyuan);
                                    dakaQuanDakatitle.setText("上班打卡");
                                }
                                if (dakaQuanRela.isClickable() && dataBean.getData().getPersonnel() == 0 && dataBean.getData().getWork().get(0).getStatus() == 3 && chengstart > 0 && chengend < 0) {
                                    dakaQuanRela.setBackgroundResource(R.mipmap.chengyuan);
                                    dakaQuanDakatitle.setText("迟到打卡");
                                }
                                // Once the start shift has a punch, the end-of-day title is set
                                // regardless of time or range; the field-work rule below can still
                                // replace it.
                                if (dataBean.getData().getWork().get(0).getStatus() == 3) {

                                    if (dakaQuanRela.isClickable() && dataBean.getData().getPersonnel() == 0 && chengend >= 0) {
                                        dakaQuanRela.setBackgroundResource(R.mipmap.lanyuan);
                                        dakaQuanDakatitle.setText("下班打卡");
                                    }
                                } else {

                                    dakaQuanRela.setBackgroundResource(R.mipmap.lanyuan);
                                    dakaQuanDakatitle.setText("下班打卡");
                                }
                                // Checked last, so for personnel 1 the green field-work title
                                // always wins over the time-based titles.
                                if (dakaQuanRela.isClickable() && dataBean.getData().getPersonnel() == 1) {
                                    dakaQuanRela.setBackgroundResource(R.mipmap.lvyuan);
                                    dakaQuanDakatitle.setText("外勤打卡");
                                }


                            } else {
                                // A non-200 code keeps the button disabled and shows the server's
                                // message.
                                dakaQuanRela.setClickable(false);
                                Toast.makeText(getContext(), dataBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d("dfgds", e.getMessage());
                            dakaQuanRela.setClickable(false);
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 时间转时间戳
     */
    public long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }

    private long getnowtimechuo() {
        long time = System.currentTimeMillis();

        return time;
    }

    /**
     * Returns today's local date as "yyyy-MM-dd", the prefix that showyemianmessage joins to the
     * server's shift times.
     */
    private String getnowtime() {
//获取当前日期

        long time = System.currentTimeMillis();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date time1 = new Date(time);
        String millisecond = sdf1.format(time1);
        return millisecond;
    }

    /**
     * 定位
     */
    private void getlatlng() {
        try {
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            mLocationClient = new AMapLocationClient(getContext());
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            // Waits for the most accurate fix within the single-fix window instead of returning
            // the first one.
            mLocationOption.setOnceLocationLatest(true);
            //设置是否返回逆地理地址信息
            mLocationOption.setNeedAddress(true);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断系统定位服务是否开启
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        // From API 19 the location mode setting is read and anything other than off counts as
        // enabled, while a missing setting counts as disabled. On older releases any non-empty
        // list of allowed providers counts as enabled.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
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
}
