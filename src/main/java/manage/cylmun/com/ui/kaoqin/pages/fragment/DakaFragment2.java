/*
 * Shows an attendance clock-in screen. It gets the device location, reverse-geocodes it into a
 * city and street, posts the coordinates and a shift id to a punch-info endpoint, and paints the
 * response into the user header, the start and end punch rows and a round clock-in button. Tapping
 * the button either clocks in directly or, for staff the server marks as field staff, opens
 * WaiqinActivity with the same location data. A successful clock-in, or an AttendanceEvent,
 * reloads the data and flips the button card to a success card. Location callbacks fill lat, lng,
 * city and street, while the punch-info response fills class_id, switch_id and personnel; click
 * handling and later requests read all of these fields.
 */
package manage.cylmun.com.ui.kaoqin.pages.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DateUtil;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.MapUtils;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.bean.ClassesBean;
import manage.cylmun.com.ui.kaoqin.bean.DakamessageBean;
import manage.cylmun.com.ui.kaoqin.event.AttendanceEvent;
import manage.cylmun.com.ui.kaoqin.event.PageRefreshBean;
import manage.cylmun.com.ui.kaoqin.model.AttendanceModel;
import manage.cylmun.com.ui.kaoqin.pages.RuleActivity;
import manage.cylmun.com.ui.kaoqin.pages.WaiqinActivity;
import manage.cylmun.com.ui.kaoqin.pages.WorkAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DakaFragment2 extends ToolbarFragment {


    @BindView(R.id.daka_head)
    CircleImageView dakaHead;
    @BindView(R.id.daka_name)
    TextView dakaName;
    @BindView(R.id.daka_zhiwei)
    TextView dakaZhiwei;
    @BindView(R.id.daka_zuoxitime)
    TextView dakaZuoxitime;
    @BindView(R.id.daka_fanwei_gou)
    ImageView dakaFanweiGou;
    @BindView(R.id.daka_fanwei_address)
    TextView dakaFanweiAddress;
    @BindView(R.id.daka_shangbandaka)
    TextView dakaShangbandaka;
    @BindView(R.id.daka_shangbangou)
    ImageView dakaShangbangou;
    @BindView(R.id.daka_shangbantime)
    TextView dakaShangbantime;
    @BindView(R.id.daka_xiabandaka)
    TextView dakaXiabandaka;
    @BindView(R.id.daka_xiabangou)
    ImageView dakaXiabangou;
    @BindView(R.id.daka_xiabantime)
    TextView dakaXiabantime;
    @BindView(R.id.daka_quan_dakatime)
    TextClock dakaQuanDakatime;
    @BindView(R.id.daka_quan_dakatitle)
    TextView dakaQuanDakatitle;
    @BindView(R.id.daka_quan_rela)
    RelativeLayout dakaQuanRela;
    @BindView(R.id.out_layout)
    View out_layout;
    @BindView(R.id.clock_in_layout)
    View clock_in_layout;
    @BindView(R.id.on_success_layout)
    View on_success_layout;
    @BindView(R.id.on_success_cancel_img)
    ImageView on_success_cancel_img;
    @BindView(R.id.on_success_time_tv)
    TextView on_success_time_tv;
    @BindView(R.id.on_success_value_tv)
    TextView on_success_value_tv;

    @BindView(R.id.down_status_name_tv)
    RoundTextView down_status_name_tv;
    @BindView(R.id.up_status_name_tv)
    RoundTextView up_status_name_tv;

    @BindView(R.id.switch_type_tv)
    TextView switch_type_tv;

    Unbinder unbinder;
    /**
     * Street and city from the last successful reverse geocoding. They stay null until one
     * returns, and street is sent with clock-in and shown in the range text.
     */
    private String city;
    private String street;
    /**
     * Coordinates of the latest fix, null until the first location arrives. Both the first fix and
     * the refined fix overwrite them.
     */
    private Double lat;
    private Double lng;
    /**
     * Recorded only by the first fix in actionLocation; actionLocation2 skips its refinement when
     * this is 1.
     */
    private int locationType = 0;
    /**
     * Every successful punch-info response overwrites class_id, which is sent with clock-in and
     * given to the shift popup as the current choice. switch_id changes only when a shift is
     * picked in the popup, and every other refresh asks for it, so a chosen shift survives later
     * refreshes.
     */
    private String class_id = "";
    private String switch_id = "";
    /**
     * Server flag from punch-info. With 0 the ring clocks in directly and the in-range state is
     * shown; with 1 the field-work state is shown and ring taps go to WaiqinActivity.
     */
    private int personnel = 0;
    /**
     * Re-entry guard for actionLocation2. It is set before the refined location starts and cleared
     * in both of its callbacks.
     */
    private boolean is_more_location = false;
    private ClassesBean classesBean;

    /**
     * One ButterKnife handler for all six tappable views. Every branch returns early when
     * FinanceModel.isFastClick reports true, except the ring, which checks it only on its
     * field-work path.
     */
    @OnClick({R.id.daka_quan_rela, R.id.out_layout, R.id.on_success_cancel_img, R.id.on_success_value_tv
            , R.id.daka_rule_tv, R.id.switch_type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.daka_quan_rela:
                Log.e("TAG", "onClick: " + dakaQuanRela.isClickable());
                // Clickability of the ring doubles as a busy flag. actionLocation, clockIn and
                // punch-info with is_show set it to false while they run, so taps made during that
                // time are dropped here.
                if (dakaQuanRela.isClickable() == false) {
                    return;
                }
                if (personnel == 0) {
                    clickdaka();
                } else {
                    if (FinanceModel.isFastClick()) {
                        return;
                    }
                    // Field staff don't clock in from this screen; the location and current
                    // class_id are handed to WaiqinActivity instead.
                    MyRouter.getInstance()
                            .withString("class_id", class_id)
                            .withString("city", city)
                            .withString("street", street)
                            .withDouble("lat", lat)
                            .withDouble("lng", lng)
                            .navigation(getContext(), WaiqinActivity.class, false);
                }
                break;
            case R.id.out_layout:
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withString("street", street)
                        .withDouble("lat", lat)
                        .withDouble("lng", lng)
                        .navigation(getActivity(), WorkAddressActivity.class, false);
                break;
            case R.id.on_success_cancel_img:
            // Both the close image and the text on the success card flip back to the clock-in
            // card.
            case R.id.on_success_value_tv:
                if (FinanceModel.isFastClick()) {
                    return;
                }
                flipAnimation();
                break;
            case R.id.daka_rule_tv:
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(getActivity(), RuleActivity.class, false);
                break;
            case R.id.switch_type_tv:
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Only acts when the label holds the shift-switch text that workStatus sets.
                // restDayStatus replaces it with the rest-day text, so taps on a rest day do
                // nothing.
                if ("切换班次".equals(switch_type_tv.getText().toString()) == false) {
                    return;
                }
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
                    public void onSuccess(Object object) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        List<ClassesBean> classesBeans = (List<ClassesBean>) object;
                        // The popup gets the current class_id. The picked shift is loaded with
                        // is_upData_switch_id true, so switch_id keeps it for later refreshes, and
                        // with is_show true, so the ring is locked and a progress dialog shows.
                        AttendanceModel.showTypePopup(getActivity(), class_id, classesBeans, new I_GetValue() {
                            @Override
                            public void getValue(Object bean) {
                                classesBean = (ClassesBean) bean;
                                showyemianmessage(classesBean.getId(), true, true);
                            }
                        });
                    }
                });

                break;
        }
    }

    /**
     * 打开圈点击打卡
     */
    private void clickdaka() {
        // Coordinates are sent as strings. A null or empty class_id is sent as an empty string.
        HttpParams httpParams = new HttpParams();
        httpParams.put("lat", lat + "");
        httpParams.put("lng", lng + "");
        httpParams.put("address", street);
        httpParams.put("class_id", !TextUtils.isEmpty(class_id) ? class_id : "");
        AttendanceModel.clockIn(getActivity(), httpParams, new I_CallBack() {

            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
                // The ring stays locked until either callback unlocks it, so a second tap can't
                // send another clock-in while this one runs.
                dakaQuanRela.setClickable(false);
            }

            @Override
            public void onError() {
                // Callbacks that arrive after the fragment's view is gone return before touching
                // any views.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                dakaQuanRela.setClickable(true);
                ToastUtil.s("打卡失败");

            }

            @Override
            public void onSuccess(Object object) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                dakaQuanRela.setClickable(true);
                ToastUtil.s("打卡成功");
                // The punch time shown on the success card is the device clock's current text, not
                // a value from the response.
                on_success_time_tv.setText("打卡时间  " + dakaQuanDakatime.getText().toString());
                // The page is reloaded for switch_id before the flip, so the rows behind the
                // success card already show the new punch when it is closed.
                showyemianmessage(switch_id, false, true);
                flipAnimation();
            }


        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daka_2;
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar's left image finishes the host activity.
        return builder
                .setTitle("考勤")
                .addLeftImage(R.mipmap._back_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
    }


    @Override
    protected void initEventAndData() {
        // 设置翻转时的视角距离
        setCameraDistance();
        // The clock changes its text as time passes. Each change checks the current second and
        // relocates only when it reads 00, so the location and page data are refreshed only on
        // changes that fall in second 00.
        dakaQuanDakatime.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // 每到整分钟重新定位一次
                if ("00".equals(DateUtil.getStringDate("ss"))) {
                    actionLocation();
                }
            }
        }));
        // First location and page load when the view is set up.
        actionLocation();

    }


    /**
     * Main refresh path: permission, then one fix, then reverse geocoding, then punch-info with
     * is_show true. Punch-info runs even when geocoding fails, using the previous city and street,
     * but not when locating itself fails.
     */
    private void actionLocation() {
        // The ring is locked here and unlocked by the punch-info or clock-in callbacks, not by the
        // location callbacks.
        dakaQuanRela.setClickable(false);
        MapUtils3.getLocationPermission(getActivity(), true, new MapUtils3.I_LocationPermission() {
            @Override
            public void onSuccess() {
                getBaseActivity().showProgressDialog();
                MapUtils.actionLocation(getActivity(), false, new MapUtils.I_LocationChanged() {
                    @Override
                    public void onError() {
                        // The location client is released in both callbacks once the one result
                        // this method uses has arrived.
                        MapUtils.locationClientDestroy();
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s("定位失败");
                    }

                    @Override
                    public void onSuccess(AMapLocation aMapLocation) {
                        getBaseActivity().hideProgressDialog();
                        MapUtils.locationClientDestroy();
                        // Only this first fix records locationType, which actionLocation2 reads to
                        // decide whether to refine.
                        locationType = aMapLocation.getLocationType();
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        aMapLocation.getStreet();
                        aMapLocation.getCity();
                        MapUtils.getAddress(getActivity(), lat, lng, new MapUtils.I_getAddress() {
                            @Override
                            public void onError() {
                                showyemianmessage(switch_id, false, true);
                            }

                            @Override
                            public void onSuccess(String city_value, String street_value) {
                                city = city_value;
                                street = street_value;
                                showyemianmessage(switch_id, false, true);
                            }
                        });

                    }
                });
            }
        });


    }

    /**
     * 外勤人员再定位一次，以得到更精确的位置
     */
    private void actionLocation2(boolean isGpsFirst) {
        // Runs only for field staff (personnel not 0), only when the first fix's type was not 1,
        // and only when no refinement is already running. It requests a second fix and reloads
        // punch-info with is_show false. Because punch-info calls actionLocation2 only when
        // is_show is true, this reload cannot start yet another refinement.
        if (personnel == 0) {
            return;
        }
        if (locationType == 1) {
            return;
        }
        if (is_more_location) {
            return;
        }
        // Set before the asynchronous permission and location calls, so another punch-info
        // response arriving meanwhile returns at the check above.
        is_more_location = true;

        MapUtils3.getLocationPermission(getActivity(), isGpsFirst, new MapUtils3.I_LocationPermission() {
            @Override
            public void onSuccess() {
                MapUtils.actionLocation(getActivity(), true, new MapUtils.I_LocationChanged() {
                    @Override
                    public void onError() {
                        is_more_location = false;
                        MapUtils.locationClientDestroy();
                    }

                    @Override
                    public void onSuccess(AMapLocation aMapLocation) {
                        is_more_location = false;
                        MapUtils.locationClientDestroy();
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        aMapLocation.getStreet();
                        aMapLocation.getCity();
                        MapUtils.getAddress(getActivity(), lat, lng, new MapUtils.I_getAddress() {
                            @Override
                            public void onError() {
                                // Both outcomes reload with is_show false, so no dialog appears
                                // and the ring's clickable state is left unchanged.
                                showyemianmessage(switch_id, false, false);
                            }

                            @Override
                            public void onSuccess(String city_value, String street_value) {
                                city = city_value;
                                street = street_value;
                                showyemianmessage(switch_id, false, false);
                            }
                        });

                    }
                });
            }
        });

    }

    /**
     * 请求页面信息
     */
    private void showyemianmessage(String id, boolean is_upData_switch_id, boolean is_show) {

        // Loads punch-info for the given shift id and renders it. is_upData_switch_id copies the
        // returned class_id into switch_id. is_show wraps the request in the progress dialog and
        // ring lock, and on success also starts actionLocation2. The shift popup passes (picked
        // id, true, true); clock-in, AttendanceEvent and actionLocation pass (switch_id, false,
        // true); actionLocation2 passes (switch_id, false, false). Write, read and connect
        // timeouts are each 30 * 1000 = 30000 ms, with a 500 ms retry delay.
        EasyHttp.post("/adminapi/v4/Attendance/punchInfo")
                .baseUrl("https://api.cylmun.com/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("lat", lat + "")
                .params("lng", lng + "")
                .params("class_id", AttendanceModel.isNull(id))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                //设置连接超时
                .connectTimeout(30 * 1000)
                //异步请求
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (is_show) {
                            getBaseActivity().showProgressDialog();
                            dakaQuanRela.setClickable(false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // With is_show false, a failed request shows no toast and changes nothing.
                        if (getView() == null) return;
                        if (is_show) {
                            getBaseActivity().hideProgressDialog();
                            dakaQuanRela.setClickable(true);
                            ToastUtil.s("打卡数据请求失败！");
                        }
                    }

                    @Override
                    public void onSuccess(final String string) {
                        if (getView() == null) return;
                        if (is_show) {
                            getBaseActivity().hideProgressDialog();
                            dakaQuanRela.setClickable(true);
                        }
                        // Parsing and rendering are posted as a later message on the current
                        // thread's looper rather than run inside the callback. Any exception
                        // thrown there, including a ParseException from workStatus, ends in the
                        // catch below.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    DakamessageBean dakamessageBean = FastJsonUtils.jsonToObject(string, DakamessageBean.class);
                                    // Code 1 is the success case; any other code only shows the
                                    // server's msg as a toast.
                                    if (dakamessageBean.getCode() == 1) {
                                        // personnel is stored before rendering because
                                        // restDayStatus and workStatus read the field, not the
                                        // response.
                                        personnel = dakamessageBean.getData().getPersonnel();
                                        if (is_show){
                                            actionLocation2(true);
                                        }
                                        DakamessageBean.DataBean.UserInfoBean list_record = dakamessageBean.getData().getUserInfo();
                                        List<DakamessageBean.DataBean.WorkBean> list_work = dakamessageBean.getData().getWork();

                                        // Index 0 is the start-of-work record and index 1 the
                                        // end-of-work record; both render methods take them in
                                        // that order.
                                        DakamessageBean.DataBean.WorkBean up_work0 = list_work.get(0);
                                        DakamessageBean.DataBean.WorkBean down_work0 = list_work.get(1);


                                        Glide.with(mContext).load(list_record.getHead_url()).into(dakaHead);
                                        dakaName.setText(list_record.getUsername());
                                        dakaZhiwei.setText(list_record.getDepartments());
                                        // On every successful response class_id follows the
                                        // server's value, even when the request asked for a
                                        // different id.
                                        class_id = dakamessageBean.getData().getClass_id();

                                        if (is_upData_switch_id) {
                                            switch_id = dakamessageBean.getData().getClass_id();
                                        }
                                        // Work type 1 renders a work day with shift times and late
                                        // detection; any other value renders the rest-day layout.
                                        if (dakamessageBean.getData().getWork_type() == 1) {
                                            workStatus(dakamessageBean, list_record, up_work0, down_work0);
                                        } else {
                                            restDayStatus(up_work0, down_work0);
                                        }
                                    } else {
                                        ToastUtil.s(dakamessageBean.getMsg().toString());

                                    }
                                } catch (Exception e) {
                                    // Any error here, including a short list or a null field, is
                                    // logged and toasted while the fragment has an activity.
                                    Log.e("TAG", String.valueOf(e.getMessage()), e);
                                    if (getActivity() != null) {
                                        ToastUtil.s("打卡数据解析失败！");
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 休息日状态
     */
    private void restDayStatus(DakamessageBean.DataBean.WorkBean list_work0, DakamessageBean.DataBean.WorkBean list_work1) {
        // Rest-day rendering. The shift switch becomes a grey label and both shift times read as
        // dashes. Each punch row shows either the unpunched state (status 3) or its time, with a
        // green field badge when that record's personnel is 1. The ring shows field punch for
        // field staff; otherwise it offers a start punch while the start record is 3 and an end
        // punch after that, on the blue background in both cases.
        switch_type_tv.setText("今日休息");
        switch_type_tv.setTextColor(getContext().getResources().getColor(R.color.color_828282));
        switch_type_tv.setVisibility(View.VISIBLE);
        dakaShangbantime.setText("上班：--");
        dakaXiabantime.setText("下班：--");
        // Status 3 marks a record with no punch: the check is hidden, the text reads not punched,
        // and the badge is hidden.
        if (list_work0.getStatus() == 3) {
            dakaShangbangou.setVisibility(View.GONE);
            dakaShangbandaka.setText("未打卡");
            up_status_name_tv.setVisibility(View.GONE);
        } else {
            dakaShangbangou.setVisibility(View.VISIBLE);
            dakaShangbandaka.setText(list_work0.getTime());
            if (list_work0.getPersonnel() == 1) {
                up_status_name_tv.setVisibility(View.VISIBLE);
                up_status_name_tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_29CA55));
                up_status_name_tv.setTextColor(getContext().getResources().getColor(R.color.color_29CA55));
                up_status_name_tv.setText("外勤");

            } else {
                up_status_name_tv.setVisibility(View.GONE);
            }
        }
        if (list_work1.getStatus() == 3) {
            dakaXiabangou.setVisibility(View.GONE);
            dakaXiabandaka.setText("未打卡");
            down_status_name_tv.setVisibility(View.GONE);
        } else {
            dakaXiabangou.setVisibility(View.VISIBLE);
            dakaXiabandaka.setText(list_work1.getTime());
            if (list_work1.getPersonnel() == 1) {
                down_status_name_tv.setVisibility(View.VISIBLE);
                down_status_name_tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_29CA55));
                down_status_name_tv.setTextColor(getContext().getResources().getColor(R.color.color_29CA55));
                down_status_name_tv.setText("外勤");
            } else {
                down_status_name_tv.setVisibility(View.GONE);
            }
        }
        // This reads the personnel field saved from the response, not the per-record personnel
        // used for the badges above.
        if (personnel == 1) {
            dakaFanweiGou.setImageResource(R.mipmap.dinghui);
            dakaFanweiGou.setVisibility(View.VISIBLE);
            dakaFanweiAddress.setText("未进入考勤范围：" + street);
            dakaQuanRela.setBackgroundResource(R.mipmap.lvyuan);
            dakaQuanDakatitle.setText("外勤打卡");
            out_layout.setVisibility(View.VISIBLE);
        } else {
            dakaFanweiGou.setImageResource(R.mipmap.lvgou);
            dakaFanweiGou.setVisibility(View.VISIBLE);
            dakaFanweiAddress.setText("已进入考勤范围：" + street);
            out_layout.setVisibility(View.GONE);
            if (list_work0.getStatus() == 3) {
                dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                dakaQuanDakatitle.setText("上班打卡");
            } else {
                dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                dakaQuanDakatitle.setText("下班打卡");
            }
        }
    }


    /**
     * 工作日状态
     *
     * @throws ParseException
     */
    private void workStatus(DakamessageBean dakamessageBean, DakamessageBean.DataBean.UserInfoBean list_record, DakamessageBean.DataBean.WorkBean list_work0, DakamessageBean.DataBean.WorkBean list_work1) throws ParseException {
        // Work-day rendering. The shift switch is shown only when the data type is 2. In each
        // punch row, status 3 shows as unpunched and 0 shows the time without a badge. Statuses 1
        // and 2 show the server's status name in yellow. Any other status gets green field-badge
        // colours and text when that record's personnel is 1.
        switch_type_tv.setText("切换班次");
        switch_type_tv.setTextColor(getContext().getResources().getColor(R.color.color_409EFF));
        int type = dakamessageBean.getData().getType();
        switch_type_tv.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        dakaShangbantime.setText("上班：" + list_record.getStart_time());
        dakaXiabantime.setText("下班：" + list_record.getEnd_time());
        if (list_work0.getStatus() == 3) {
            dakaShangbangou.setVisibility(View.GONE);
            dakaShangbandaka.setText("未打卡");
            up_status_name_tv.setVisibility(View.GONE);
        } else {
            dakaShangbangou.setVisibility(View.VISIBLE);
            dakaShangbandaka.setText(list_work0.getTime());
            switch (list_work0.getStatus()) {
                case 0:
                    up_status_name_tv.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    up_status_name_tv.setVisibility(View.VISIBLE);
                    up_status_name_tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_F4BF50));
                    up_status_name_tv.setTextColor(getContext().getResources().getColor(R.color.color_F4BF50));
                    up_status_name_tv.setText(list_work0.getStatus_name());
                    break;
                default:
                    if (list_work0.getPersonnel() == 1) {
                        up_status_name_tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_29CA55));
                        up_status_name_tv.setTextColor(getContext().getResources().getColor(R.color.color_29CA55));
                        up_status_name_tv.setText("外勤");
                    }
                    break;
            }
        }
        if (list_work1.getStatus() == 3) {
            dakaXiabangou.setVisibility(View.GONE);
            dakaXiabandaka.setText("未打卡");
            down_status_name_tv.setVisibility(View.GONE);
        } else {
            dakaXiabangou.setVisibility(View.VISIBLE);
            dakaXiabandaka.setText(list_work1.getTime());
            switch (list_work1.getStatus()) {
                case 0:
                    down_status_name_tv.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    down_status_name_tv.setVisibility(View.VISIBLE);
                    down_status_name_tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_F4BF50));
                    down_status_name_tv.setTextColor(getContext().getResources().getColor(R.color.color_F4BF50));
                    down_status_name_tv.setText(list_work1.getStatus_name());
                    break;
                default:
                    if (list_work1.getPersonnel() == 1) {
                        down_status_name_tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_29CA55));
                        down_status_name_tv.setTextColor(getContext().getResources().getColor(R.color.color_29CA55));
                        down_status_name_tv.setText("外勤");
                    }
                    break;
            }
        }
        // Grace period in minutes after the start time during which the ring still offers the
        // normal start punch instead of the late punch.
        int rule_minute = dakamessageBean.getData().getCheck_up_end_min();
        long startTime = System.currentTimeMillis();
        Log.e("http", "当前时间戳：" + startTime);


        // up_time and down_time get ":00" appended so dateToStamp can parse them with seconds,
        // which means they must be in yyyy-MM-dd HH:mm form. A value of "--" becomes "--:00",
        // which dateToStamp maps to 0.
        String shangbandaka = dakamessageBean.getData().getUserInfo().getUp_time() + ":00";
        long shangbandakatime = dateToStamp(shangbandaka);
        Log.e("http", "上班时间戳: " + shangbandakatime);

        String xiabandaka = dakamessageBean.getData().getUserInfo().getDown_time() + ":00";
        long xiabandakatime = dateToStamp(xiabandaka);
        Log.e("http", "下班时间戳: " + xiabandakatime);


        if (personnel == 1) {
            dakaFanweiGou.setImageResource(R.mipmap.dinghui);
            dakaFanweiGou.setVisibility(View.VISIBLE);
            dakaFanweiAddress.setText("未进入考勤范围：" + street);
            dakaQuanRela.setBackgroundResource(R.mipmap.lvyuan);
            dakaQuanDakatitle.setText("外勤打卡");
            out_layout.setVisibility(View.VISIBLE);
        } else {
            dakaFanweiGou.setImageResource(R.mipmap.lvgou);
            dakaFanweiGou.setVisibility(View.VISIBLE);

            dakaFanweiAddress.setText("已进入考勤范围：" + street);
            out_layout.setVisibility(View.GONE);
            if (list_work0.getStatus() == 3) {
                // With a grace of 10 minutes the limit is the start time plus 60 * 10 * 1000 =
                // 600000 ms. Before that limit the ring offers a start punch, after the end time
                // an end punch, and in between a late punch. A start time of "--" gives 0, so the
                // first test fails; the ring then offers an end punch if the end time is also "--"
                // or already passed, and a late punch otherwise.
                if (startTime <= shangbandakatime + 60 * rule_minute * 1000) {
                    dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                    dakaQuanDakatitle.setText("上班打卡");
                } else if (startTime > xiabandakatime) {
                    dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                    dakaQuanDakatitle.setText("下班打卡");
                } else {
                    dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_chengyuan);
                    dakaQuanDakatitle.setText("迟到打卡");
                }
            } else {
                // Once the start record has a punch, the ring offers the end punch whatever the
                // time is.
                dakaQuanRela.setBackgroundResource(R.mipmap.icon_kq_lanyuan);
                dakaQuanDakatitle.setText("下班打卡");
            }
        }
    }


    /**
     * 把日期时间字符串转换为时间戳，"--:00" 返回 0
     */
    public long dateToStamp(String s) throws ParseException {
        // Parses in the device's default time zone, which yields an epoch value comparable with
        // System.currentTimeMillis. The literal "--:00" returns 0 instead of throwing, while any
        // other text that doesn't match the pattern throws ParseException.
        long ts = 0;
        if ("--:00".equals(s)) {
            return ts;
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(s);
            return date.getTime();
        }
    }

    /**
     * 判断是否打开了位置
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;

        // From KitKat on, the system location mode is read and anything but off counts as enabled;
        // a missing setting returns false. On older versions, enabled means the allowed-providers
        // list is not empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            String locationProviders = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * 打卡成功的翻转动画
     */
    private void flipAnimation() {
        View visibletext;
        View invisibletext;
        // A GONE clock_in_layout means the success card is the one showing, so the flip runs from
        // the success card back to the clock-in card.
        if (clock_in_layout.getVisibility() == View.GONE) {
            visibletext = on_success_layout;
            invisibletext = clock_in_layout;
        } else {
            visibletext = clock_in_layout;
            invisibletext = on_success_layout;
        }
        //从0到90度
        ObjectAnimator go1 = ObjectAnimator.ofFloat(visibletext, "rotationY", 0, 90);
        go1.setDuration(500);
        go1.setInterpolator(new AccelerateInterpolator());
        //从-90到0度
        ObjectAnimator go2 = ObjectAnimator.ofFloat(invisibletext, "rotationY", -90, 0);
        go2.setDuration(500);
        go2.setInterpolator(new DecelerateInterpolator());

        final View finalVisibletext = visibletext;
        final View finalInvisibletext = invisibletext;
        go1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finalVisibletext.setVisibility(View.GONE);
                go2.start();
                finalInvisibletext.setVisibility(View.VISIBLE);
            }
        });
        go1.start();
    }

    /**
     * 设置翻转时的视角距离
     */
    private void setCameraDistance() {
        // The distance is scaled by screen density so the perspective looks alike on every screen;
        // at density 3 the camera distance is 16000 * 3 = 48000. A larger distance keeps the
        // rotating card from appearing to swing toward the viewer.
        int distance = 16000;

        float scale = getResources().getDisplayMetrics().density * distance;
        on_success_layout.setCameraDistance(scale);
        clock_in_layout.setCameraDistance(scale);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration here is paired with unregistration in onStop, so AttendanceEvent and
        // PageRefreshBean reach this fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
        // Also releases the location client when the screen stops.
        MapUtils.locationClientDestroy();
    }

    @Subscribe
    public void onEvent(AttendanceEvent attendanceEvent) {
        // Handled like a successful clockIn: the device clock's text becomes the punch time, the
        // data reloads with the dialog, and the card flips.
        on_success_time_tv.setText("打卡时间  " + dakaQuanDakatime.getText().toString());
        showyemianmessage(switch_id, false, true);
        flipAnimation();
    }

    @Subscribe
    public void onPageRefreshEvent(PageRefreshBean pageRefreshBean) {
        Log.e("TAG", new Gson().toJson(pageRefreshBean));
        // Only page mark 0 triggers a new location and page reload; other marks are just logged.
        if (pageRefreshBean.getPage_mark() == 0) {
            actionLocation();
        }
    }
}
