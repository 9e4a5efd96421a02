/*
 * Drives an attendance clock-in screen. On each resume it disables the big punch button, checks
 * that location services are on and that location permissions are granted, takes a single
 * high-accuracy fix, and posts that fix to the punch-info endpoint. The info response fills in the
 * profile, the start and end punch rows and the button's colour and label, then re-enables the
 * button. Pressing the button either posts a punch directly and reloads the info, or opens the
 * field-work screen, depending on the personnel flag from the last response. The fields lat, lng,
 * street, class_id and waiqin carry values from the fix and the info response into later requests
 * and clicks.
 */
package manage.cylmun.com.ui.kaoqin.pages.fragment;

import android.Manifest;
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
import com.qiqi.baselibrary.utils.ToastUtil;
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
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.bean.ClassesBean;
import manage.cylmun.com.ui.kaoqin.bean.DakamessageBean;
import manage.cylmun.com.ui.kaoqin.model.AttendanceModel;
import manage.cylmun.com.ui.kaoqin.pages.RuleActivity;
import manage.cylmun.com.ui.kaoqin.pages.WaiqinActivity;
import manage.cylmun.com.ui.kaoqin.pages.WorkAddressActivity;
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
    @BindView(R.id.daka_shangbandaka)
    TextView dakaShangbandaka;
    @BindView(R.id.daka_shangbantime)
    TextView dakaShangbantime;
    @BindView(R.id.daka_shangbangou)
    ImageView dakaShangbangou;
    @BindView(R.id.daka_xiabandaka)
    TextView dakaXiabandaka;
    @BindView(R.id.daka_xiabantime)
    TextView dakaXiabantime;
    @BindView(R.id.daka_xiabangou)
    ImageView dakaXiabangou;
    @BindView(R.id.daka_fanwei_address)
    TextView dakaFanweiAddress;
    @BindView(R.id.daka_fanwei_gou)
    ImageView dakaFanweiGou;
    @BindView(R.id.daka_quan_rela)
    RelativeLayout dakaQuanRela;
    @BindView(R.id.daka_quan_dakatime)
    TextClock dakaQuanDakatime;
    @BindView(R.id.daka_quan_dakatitle)
    TextView dakaQuanDakatitle;
    Unbinder unbinder;
    /**
     * Shared by showdaka and onDestroy. Each showdaka call clears it and refills it with the
     * coarse and fine location permissions.
     */
    List<String> permissions = new ArrayList<>();
    /**
     * Built anew by each getlatlng call and null until then. getlatlng only runs once both
     * permissions are granted, and onDestroy relies on that before destroying the client.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * One listener instance is attached to every client that getlatlng creates.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Boxed and null until the first successful fix. The requests append these to an empty string,
     * so before a fix they are sent as the text null.
     */
    private Double lat;
    private Double lng;
    private CustomPopWindow quanxianRecharge;
    private CustomPopWindow jpsRecharge;
    /**
     * Street name from the last fix. It is shown in the range line and sent as the punch address.
     */
    private String street;

    @BindView(R.id.switch_type_tv)
    TextView switch_type_tv;
    /**
     * Last shift picked in the switch popup. Only its id is used, to reload the info.
     */
    private ClassesBean classesBean;

    @BindView(R.id.out_layout)
    View out_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daka;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("考勤")
                .addLeftImage(R.mipmap._back_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
    }

    /**
     * Copy of the personnel flag from the last successful info response. A value of 0 makes the
     * button punch directly; any other value opens the field-work screen. It starts at 1, but the
     * button stays unclickable until a response arrives.
     */
    private int waiqin = 1;
    /**
     * Empty until the first info response supplies the server's shift id. It is sent with every
     * info and punch request and passed to the field-work screen and the shift popup.
     */
    private String class_id = "";

    @Override
    protected void initEventAndData() {
        initview();


    }

    private void initview() {
    }

    @OnClick({R.id.daka_quan_rela, R.id.daka_rule_tv, R.id.out_layout, R.id.switch_type_tv})
    public void onClick(View view) {
        // Drops rapid repeat taps, so a double tap cannot post two punches or open two screens.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.daka_quan_rela:
                Log.e("TAG", "onClick: " + dakaQuanRela.isClickable());
                // The button's clickable flag serves as the ready state. It is turned off on
                // resume and after a failed info load, and turned on only after a usable response.
                if (dakaQuanRela.isClickable()) {
                    if (0 == waiqin) {
                        clickdaka();
                    } else {
                        // Field work goes through its own screen, which receives the current shift
                        // id instead of posting here.
                        MyRouter.getInstance()
                                .withString("class_id", class_id)
                                .navigation(getContext(), WaiqinActivity.class, false);
                    }
                }
                break;
            case R.id.daka_rule_tv:
                MyRouter.getInstance().navigation(getActivity(), RuleActivity.class, false);
                break;
            case R.id.out_layout:
                // Opens the work-address screen with a fixed starting-position label.
                MyRouter.getInstance()
                        .withString("address", "开始位置")
                        .navigation(getActivity(), WorkAddressActivity.class, false);
                break;
            case R.id.switch_type_tv:
                showSwitchPopup();
                break;
        }
    }

    private void clickdaka() {
        // Posts the punch with the token stored in preferences (empty if none), the last fix and
        // street, and the current shift id. Each timeout is 30 * 1000 = 30000 ms.
        EasyHttp.post("/adminapi/v4/Attendance/punchIn")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("lat", lat + "")
                .params("lng", lng + "")
                .params("address", street)
                .params("class_id", class_id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network or API failure only shows a toast. The button state and the
                        // page are left as they were.
                        ToastUtil.s("打卡失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            // Code 1 means the punch was accepted, and the page is reloaded with
                            // the same shift id so the punch rows and the button label show it.
                            // Any other code shows the server's message instead.
                            if (baseBean.getCode() == 1) {
                                Toast.makeText(getContext(), "打卡成功", Toast.LENGTH_SHORT).show();
                                showyemianmessage(class_id);
                            } else {
                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure is only printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showdaka() {
        // Privacy consent is recorded before any location client is built; getlatlng records it
        // again.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        // The dialog is hidden on the permission-request path, with location off, on a location
        // error, or when the info response arrives.
        getBaseActivity().showProgressDialog();
        // Cleared first because this runs on every resume and would otherwise add the same two
        // permissions again.
        permissions.clear();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location services are checked before permissions. When they are off, the settings prompt
        // is shown and no fix is taken.
        if (isLocationEnabled()) {
            if (XXPermissions.isGranted(getContext(), permissions)) {
                getlatlng();
            } else {
                // The dialog is hidden before the system permission prompt, so a fix taken after
                // the grant runs without the dialog.
                getBaseActivity().hideProgressDialog();
                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Only a grant of both permissions starts the fix. A partial grant
                                // gets the same settings prompt as a denial.
                                if (all) {
                                    getlatlng();
                                } else {
                                    showquanxianpop();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Both branches show the same prompt, so the never flag changes
                                // nothing here.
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
        // A client exists only after getlatlng has run, so the null check covers visits where no
        // fix was ever started.
        if (XXPermissions.isGranted(getContext(), permissions) && mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端。

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disabled before reloading so the button cannot be pressed with data from an earlier
        // visit. Only the info response turns it back on.
        dakaQuanRela.setClickable(false);
        // Coming back from the settings screens opened by either prompt also resumes this page, so
        // the checks and the fix run again then.
        showdaka();
    }

    private void showquanxianpop() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        // The width is the display width minus 200 pixels. Outside taps do not close the popup, so
        // one of its two buttons must be used.
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                // Declining leaves the attendance flow by navigating to the main screen with the
                // flag set to true.
                MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
            }
        });
        view.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                // Opens this app's details page in system settings, where the location permissions
                // can be granted.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 根据包名打开对应的设置界面
                intent.setData(Uri.fromParts("package", "manage.cylmun.com", null));
                startActivity(intent);
            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void showjpsopen() {
        // Reuses the permission prompt's layout and sizing, but its accept button opens the system
        // location settings instead.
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
                MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
            }
        });
        view.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void showyemianmessage(String id) {
        // Loads the user's punch state for the given shift id and sends the current fix. It is
        // called after each fix, after a successful punch, and after a shift is picked.
        EasyHttp.post("/adminapi/v4/Attendance/punchInfo")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("lat", lat + "")
                .params("lng", lng + "")
                .params("class_id", id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity and views are no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();

                        // A failed load keeps the button unusable until a later load succeeds.
                        dakaQuanRela.setClickable(false);

                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();

                        Log.d("dataaaa", s);
                        try {
                            DakamessageBean dakamessageBean = FastJsonUtils.jsonToObject(s, DakamessageBean.class);
                            // Code 1 is the only path that fills the page. The work list must hold
                            // at least two entries, index 0 for start and index 1 for end;
                            // otherwise the index failure ends in the catch below.
                            if(dakamessageBean.getCode()==1) {
                                dakaQuanRela.setClickable(true);
                                // Stored so that the next button press knows whether to punch
                                // directly or open field work.
                                waiqin = dakamessageBean.getData().getPersonnel();
                                Glide.with(mContext).load(dakamessageBean.getData().getUserInfo().getHead_url()).into(dakaHead);
                                dakaName.setText(dakamessageBean.getData().getUserInfo().getUsername());
                                dakaZhiwei.setText(dakamessageBean.getData().getUserInfo().getDepartments());
                                dakaShangbantime.setText("上班：" + dakamessageBean.getData().getUserInfo().getStart_time());
                                dakaXiabantime.setText("下班：" + dakamessageBean.getData().getUserInfo().getEnd_time());

                                // Status 3 means not yet punched, so the tick is hidden and the
                                // row says so. Any other status shows the tick and the recorded
                                // time.
                                if (dakamessageBean.getData().getWork().get(0).getStatus() == 3) {
                                    //未打卡
                                    dakaShangbangou.setVisibility(View.GONE);
                                    dakaShangbandaka.setText("未打卡");
                                } else {
                                    dakaShangbangou.setVisibility(View.VISIBLE);
                                    dakaShangbandaka.setText(dakamessageBean.getData().getWork().get(0).getTime());
                                }
                                if (dakamessageBean.getData().getWork().get(1).getStatus() == 3) {
                                    //未打卡
                                    dakaXiabangou.setVisibility(View.GONE);
                                    dakaXiabandaka.setText("未打卡");
                                } else {
                                    dakaXiabangou.setVisibility(View.VISIBLE);
                                    dakaXiabandaka.setText(dakamessageBean.getData().getWork().get(1).getTime());
                                }

                                long nowtime = getnowtimechuo();
                                Log.e("http", "当前时间戳：" + nowtime);

                                // Seconds are appended to the up and down times before they are
                                // parsed with the full date-time pattern, so the server must send
                                // them as a date plus hours and minutes. A time sent as -- becomes
                                // --:00 and maps to 0.
                                long shangbantime = dateToStamp(dakamessageBean.getData().getUserInfo().getUp_time() + ":00");
                                Log.e("http", "上班时间戳: " + shangbantime);
                                long xiabantime = dateToStamp(dakamessageBean.getData().getUserInfo().getDown_time() + ":00");
                                Log.e("http", "下班时间戳: " + xiabantime);

                                Log.e("http", "上班时间差: " + (nowtime - shangbantime));
                                Log.e("http", "下班时间差: " + (nowtime - xiabantime));

                                int type = dakamessageBean.getData().getType();
                                // The switch-shift link is shown only when type is 2.
                                switch_type_tv.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                                // The current shift id always comes from the server here, even
                                // after a shift is picked in the popup.
                                class_id = dakamessageBean.getData().getClass_id();
                                List<DakamessageBean.DataBean.WorkBean> work = dakamessageBean.getData().getWork();
                                DakamessageBean.DataBean.WorkBean shangbanBean = work.get(0);
                                DakamessageBean.DataBean.WorkBean xiabanBean = work.get(1);


                                // Personnel 1 (outside the range) shows the green field-work
                                // button and the work-address row, whatever the punch status.
                                if (dakamessageBean.getData().getPersonnel() == 1) {
                                    //表示不在考勤范围内
                                    dakaFanweiGou.setVisibility(View.GONE);
                                    dakaFanweiAddress.setText("未进入考勤范围：" + street);
                                    dakaQuanRela.setBackgroundResource(R.mipmap.lvyuan);
                                    dakaQuanDakatitle.setText("外勤打卡");
                                    out_layout.setVisibility(View.VISIBLE);
                                } else {
                                    dakaFanweiGou.setVisibility(View.VISIBLE);
                                    dakaFanweiAddress.setText("已进入考勤范围：" + street);
                                    out_layout.setVisibility(View.GONE);
                                    // Inside the range, the label depends on the start punch and
                                    // the clock. With the start not yet punched: before the start
                                    // time gives the blue start button, after the end time the
                                    // blue end button, and in between the orange late button. If
                                    // the start time came as --, shangbantime is 0, so any current
                                    // time is past it.
                                    if (shangbanBean.getStatus() == 3) {
                                        //上班未打卡
                                        if (nowtime <= shangbantime) {
                                            dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                                            dakaQuanDakatitle.setText("上班打卡");
                                        } else if (nowtime > xiabantime) {
                                            dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                                            dakaQuanDakatitle.setText("下班打卡");
                                        } else {
                                            dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_chengyuan);
                                            dakaQuanDakatitle.setText("迟到打卡");
                                        }
                                    } else {
                                        // Once the start punch exists, only the end punch is left
                                        // to offer.
                                        dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                                        dakaQuanDakatitle.setText("下班打卡");
                                    }
                                }
                            }else{
                                // These two server messages still leave the button usable, since
                                // the page already holds a shift; any other message disables it.
                                // The message is shown as a toast either way.
                                if("班次已选择".equals(dakamessageBean.getMsg().toString())||"已打卡班次无法切换".equals(dakamessageBean.getMsg().toString())){
                                    dakaQuanRela.setClickable(true);
                                }else{
                                    dakaQuanRela.setClickable(false);
                                }
                                ToastUtil.s(dakamessageBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Any parse or index failure disables the button and is logged.
                            Log.e("TAG", e.getMessage());
                            dakaQuanRela.setClickable(false);
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Parses in the device's default time zone. A string that does not fit the pattern throws
     * ParseException, which the caller's catch handles by disabling the button.
     */
    public long dateToStamp(String s) throws ParseException {
        //没有时间时返回0
        if ("--:00".equals(s)) {
            return 0;
        }
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    private long getnowtimechuo() {//获取当前的时间戳
        return System.currentTimeMillis();
    }

    private String getnowtime() {//获取当前的年月日
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /*
            通过高德地图获取位置相关信息
         */
    private void getlatlng() {
        // Any exception while building or starting the client is only printed, and no prompt is
        // shown.
        try {
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            // Single-shot mode with the latest-fix option, no cache and mock locations refused, so
            // each resume asks for one new reading.
            mLocationOption.setOnceLocationLatest(true);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(false);//不允许模拟位置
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
     * Receives the single fix; error code 0 means success. A null location is ignored.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    // The coordinates are stored before the info request, which sends them. The
                    // street is assigned just after and read when that response is shown.
                    showyemianmessage(class_id);
                    Log.e("位置：", aMapLocation.getLatitude() + "       " + aMapLocation.getLongitude());
                    street = aMapLocation.getStreet();
                } else {
                    // On a location error the dialog is hidden and the error is logged. The button
                    // stays disabled because no info request is made.
                    getBaseActivity().hideProgressDialog();

                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    }

    public boolean isLocationEnabled() {
        // From KitKat on, the single location-mode setting decides. A missing setting counts as
        // off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Older versions report the allowed providers as a string, which is empty or null when
            // location is off.
            String locationProviders = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    @Override
    protected void lazyLoad() {

    }

    private void showSwitchPopup() {
        // Loads the shift list, then shows the picker with the current shift id so it can mark
        // that shift. Picking one reloads the info with the chosen id.
        AttendanceModel.getSwitchShiftsData(getActivity(), new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The model hands the list back untyped, and it is cast to ClassesBean entries
                // here.
                List<ClassesBean> clockClassesPeriodList = (List<ClassesBean>) o;
                AttendanceModel.showTypePopup(getActivity(), class_id, clockClassesPeriodList, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        classesBean = (ClassesBean) obj;
                        showyemianmessage(classesBean.getId());
                    }
                });
            }
        });
    }
}
