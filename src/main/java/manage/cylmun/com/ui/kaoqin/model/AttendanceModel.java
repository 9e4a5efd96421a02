/*
 * Static helpers for the attendance screens. Each request method posts to one server endpoint with
 * the stored login token, parses the JSON reply into a bean and reports back through the caller's
 * callback. The popup and picker methods build bottom sheets or date-time wheels and hand the
 * chosen item or time back through I_GetValue. Requests using I_CallBack forward onStart, then
 * either onSuccess with a payload or a bare onError; those using I_CallBack2 pass message text
 * instead. A reply counts as success only when its code is 1. The static last-click time read by
 * isFastClick is shared by every caller, and showSelectTime relies on getTime(Date) and
 * getLongTime using the same time pattern.
 */
package manage.cylmun.com.ui.kaoqin.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.kaoqin.adapter.ClassListAdapter;
import manage.cylmun.com.ui.kaoqin.adapter.SwitchTimeTypeAdapter;
import manage.cylmun.com.ui.kaoqin.bean.ApprovalUserDataBean;
import manage.cylmun.com.ui.kaoqin.bean.ClassesBean;
import manage.cylmun.com.ui.kaoqin.bean.CompanyBean;
import manage.cylmun.com.ui.kaoqin.bean.LackCardInfoBean;
import manage.cylmun.com.ui.kaoqin.bean.SelectClassesBean;
import manage.cylmun.com.ui.shenpi.bean.TimeBean;

/**
 * Holds no instance state; every member is static, so the throttle field below is shared by all
 * callers in the process.
 */
public class AttendanceModel {

    // 防止快速点击
    private static long lastClickTime = 0;
    /**
     * Interval in milliseconds: a call within fifteen seconds of the last accepted one counts as
     * too fast.
     */
    private final static int CLICK_TIME = 15000;// 点击间隔时间
    /**
     * Returns true while fewer than CLICK_TIME ms have passed since the last call that returned
     * false. Only a false result moves lastClickTime, so rejected taps do not extend the window.
     * Example: a call accepted at t=100000 is followed by one at 110000, which gives 10000 < 15000
     * and returns true; a call at 116000 gives 16000 and returns false, resetting the mark. The
     * very first call compares against 0, so it is accepted.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_TIME) return true;
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 考勤审批人数据请求
     */
    public static void getApprovalUserData(Context context, String page_type,I_CallBack iCallBack) {
        // The token is read from stored preferences on each call, defaulting to an empty string,
        // and page_type is sent as the type field. The 30 * 1000 values are 30-second write, read
        // and connect timeouts, and retries wait 500 ms. Every request in this class uses this
        // same setup.
        EasyHttp.post("/adminapi/v4/Attendance/ApprovalUser")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("type", page_type)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    // Runs before the request goes out: the library's own start handling comes
                    // first, then the caller is told, for example so it can show progress.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack!=null){
                            iCallBack.onStart();
                        }
                    }

                    // Transport or server errors land here. The library's message is toasted, and
                    // the caller gets a bare onError with no detail.
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null){
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // On code 1, only the inner data object reaches onSuccess; any other
                            // code toasts the server's msg and signals onError. An exception while
                            // parsing or reading the bean also ends in onError below.
                            ApprovalUserDataBean bean = FastJsonUtils.jsonToObject(s, ApprovalUserDataBean.class);
                            if (bean.code == 1) {
                                ApprovalUserDataBean.Data data = bean.data;
                                if (iCallBack!=null){
                                    iCallBack.onSuccess(data);
                                }
                            }else {
                                ToastUtil.s(bean.msg);
                                if (iCallBack!=null){
                                    iCallBack.onError();
                                }
                            }
                        }catch (Exception e){
                            if (iCallBack!=null){
                                iCallBack.onError();
                            }
                            // onError has already run, so the caller learns of the failure; the
                            // exception is then logged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     *提交补卡申请
     */
    public static void commitData(Context context, HttpParams params, I_CallBack iCallBack) {
        // The caller's params are added after the token, so the request carries the token plus
        // whatever fields the caller built.
        EasyHttp.post("/adminapi/v4/Attendance/replacementApply")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // On code 1 a fixed confirmation toast is shown here and onSuccess
                            // gets null, so callers receive no payload. Otherwise the server's msg
                            // is toasted and onError follows.
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (bean.getCode() == 1) {
                                ToastUtil.s("补卡申请已提交");
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(null);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            // A parse failure here is only printed and shows no toast, unlike
                            // most other requests in this class.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 自定义周期选择时间
     */
    public static TimePickerView selectTime(Context mContext, String title, Calendar selectedDate, I_GetValue iGetValue) {
        // 起始时间
        if (selectedDate == null) {
            // With no preset start, the picker opens at the current moment. Nothing earlier can be
            // picked, because this same value is also the range's lower bound.
            selectedDate = Calendar.getInstance();
        }
        //结束时间
        Calendar endDate = Calendar.getInstance();
        //增加一年
        endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31);

        // The end bound set above is month index 11, day 31 of next year: the last day of next
        // year in Calendar's zero-based months, keeping the current time of day. The listener
        // passes the raw Date on unchanged, leaving any formatting to the caller.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (iGetValue != null) {
                    iGetValue.getValue(date);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 显示年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "秒")// 年月日时分秒标签
                .isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每item项都显示
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .setTitleText(title)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // setDate puts the wheels on the start bound, so the picker opens at the earliest allowed
        // moment. The view is shown here and also returned so the caller can keep or dismiss it.
        pvTime.setDate(selectedDate);
        pvTime.show();
        return pvTime;
    }

    /*
     *类型切换弹窗
     */
    public static void showTypePopup(Context context, String select_id, List<ClassesBean> list, I_GetValue iGetValue) {
        // The sheet is created and shown before its list is filled. It is full width, half the
        // screen height, and anchored to the bottom edge.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_switch_time_type, null);
        final CustomPopWindow builder = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        builder.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
        contentView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dissmiss();
            }
        });


        RecyclerView recyclerView = contentView.findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds the same list the click handler reads from, so adapter position i maps
        // straight to list.get(i).
        SwitchTimeTypeAdapter adapter = new SwitchTimeTypeAdapter(list);
        recyclerView.setAdapter(adapter);

        // A ClassesBean built from the id alone is passed to selPosition to mark the current
        // choice; an empty or null id skips the marking.
        if (!TextUtils.isEmpty(select_id)) {
            adapter.selPosition(new ClassesBean(select_id));
        }

        // A tap commits at once: the chosen bean goes to the caller and the sheet closes. There is
        // no confirm step, unlike showSwitchClass.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (iGetValue != null) {
                    iGetValue.getValue(list.get(i));
                }
                builder.dissmiss();
            }
        });
    }

    /*
     *计算请假时常
     */
    public static void getDuration(Context context, Date start_date, String start_time, Date end_date, String end_time, I_CallBack iCallBack) {
        // If either Date is null, the method returns without a request or any callback, so the
        // caller's onStart and onError never fire.
        if (start_date != null && end_date != null) {
            // Equal times are rejected as well as reversed ones. A start and end both at 09:00
            // make b true, so a toast shows, onError runs and no request is sent. The check
            // compares the Date objects, but the server receives the start_time and end_time
            // strings, so each pair must describe the same moments.
            boolean b = start_date.getTime() >= end_date.getTime();
            if (b){
                ToastUtil.s("开始时间不能大于或等于结束时间！");
                if (iCallBack!=null){
                    iCallBack.onError();
                }
                return;
            }

            EasyHttp.post("/adminapi/v4/Attendance/Duration")
                    .baseUrl("https://api.attendance.example/")
                    .params("token", (String) SPUtil.get("token", ""))
                    .params("start", start_time)
                    .params("end", end_time)
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)//异步请求
                    .accessToken(true)//动态添加token
                    .retryDelay(500)//超时重试的延迟时间
                    .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (iCallBack!=null){
                                iCallBack.onStart();
                            }
                        }
                        @Override
                        public void onError(ApiException e) {
                            ToastUtil.s(e.getMessage().toString());
                            if (iCallBack!=null){
                                iCallBack.onError();
                            }
                        }
                        @Override
                        public void onSuccess(String s) {
                            try {
                                BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                if (bean.getCode() == 1) {
                                    if (iCallBack!=null){
                                        // The data field goes to the caller as BaseBean.getData
                                        // returns it, without conversion.
                                        iCallBack.onSuccess(bean.getData());
                                    }
                                }else {
                                    // A non-1 code shows a fixed message here rather than the
                                    // server's msg.
                                    ToastUtil.s("请假时常获取失败！");
                                    if (iCallBack!=null){
                                        iCallBack.onError();
                                    }
                                }
                            }catch (Exception e){
                                ToastUtil.s("请假时常数据解析失败！");
                                if (iCallBack!=null){
                                    iCallBack.onError();
                                }
                                e.printStackTrace();
                            }
                        }
                    });
        }

    }


    /*
     *获取切班选择
     */
    public static void getSwitchShiftsData(Context context,I_CallBack iCallBack) {
        // Sends only the token. On code 1 the data from SelectClassesBean is passed to onSuccess
        // untouched; other codes toast the server's msg.
        EasyHttp.post("/adminapi/v4/Attendance/SelectClasses")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack!=null){
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iCallBack!=null){
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            SelectClassesBean bean = FastJsonUtils.jsonToObject(s, SelectClassesBean.class);
                            if (bean.getCode() == 1) {
                                if (iCallBack!=null){
                                    iCallBack.onSuccess(bean.getData());
                                }
                            }else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack!=null){
                                    iCallBack.onError();
                                }
                            }
                        }catch (Exception e){
                            // A parse failure toasts a generic message before onError, then logs
                            // the exception.
                            ToastUtil.s("数据解析失败！");
                            if (iCallBack!=null){
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     *获取位置信息
     */
    public static void getPositionData(Context context, I_CallBack iCallBack) {
        // Same flow as getSwitchShiftsData, but the reply is read as a CompanyBean, and its data
        // field is what onSuccess receives.
        EasyHttp.post("/adminapi/v4/Attendance/Position")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack!=null){
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iCallBack!=null){
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CompanyBean bean = FastJsonUtils.jsonToObject(s, CompanyBean.class);
                            if (bean.code == 1) {
                                if (iCallBack!=null){
                                    iCallBack.onSuccess(bean.data);
                                }
                            }else {
                                ToastUtil.s(bean.msg.toString());
                                if (iCallBack!=null){
                                    iCallBack.onError();
                                }
                            }
                        }catch (Exception e){
                            ToastUtil.s("数据解析失败！");
                            if (iCallBack!=null){
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     *获取开始时间
     */
    public static void getStartTime(Context context, I_CallBack iCallBack) {
        // The reply is read as a TimeBean. Any code other than 1 toasts a fixed message instead of
        // the server's msg.
        EasyHttp.post("/adminapi/v4/Attendance/StartTime")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack!=null){
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iCallBack!=null){
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            TimeBean bean = FastJsonUtils.jsonToObject(s, TimeBean.class);
                            if (bean.code == 1) {
                                if (iCallBack!=null){
                                    // Only the time field of data is passed on. A missing data
                                    // object throws inside the try and ends in onError, then the
                                    // exception is logged.
                                    iCallBack.onSuccess(bean.data.time);
                                }
                            }else {
                                ToastUtil.s("开始时间数据获取失败！");
                                if (iCallBack!=null){
                                    iCallBack.onError();
                                }
                            }
                        }catch (Exception e){
                            ToastUtil.s("开始时间数据解析失败！");
                            if (iCallBack!=null){
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     *   打卡
     */
    public static void clockIn(Context mContext, HttpParams params, I_CallBack iCallBack) {
        // Caller-built params are sent along with the token.
        EasyHttp.post("/adminapi/v4/Attendance/punchIn")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params(params)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack!=null){
                            iCallBack.onStart();
                        }
                    }

                    // Unlike most requests here, a transport error shows no toast; the caller gets
                    // only onError and must report the failure itself.
                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack!=null){
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Success carries no payload. A server refusal toasts its msg, while a
                            // parse failure is only logged under the tag HTTP, with no toast.
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (bean.getCode() == 1){
                                if (iCallBack!=null){
                                    iCallBack.onSuccess(null);
                                }
                            }else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack!=null){
                                    iCallBack.onError();
                                }
                            }
                        }catch (Exception e){
                            Log.e("HTTP", "onSuccess: 打卡数据解析失败");
                            if (iCallBack!=null){
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Formats the current moment with the pattern passed in. For example, getTime("HH:mm") at half
     * past two in the afternoon yields "14:30". An invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException. The getTime(Date) overload below instead takes a
     * moment and uses a fixed pattern.
     */
    public static String getTime(String time) {//按指定格式获取当前时间
        SimpleDateFormat format = new SimpleDateFormat(time);
        Date d = new Date(System.currentTimeMillis());
        return format.format(d);
    }

    /**
     * Turns null or empty input into an empty string and returns any other string unchanged, so
     * callers can display or append the result without a null check.
     */
    public static String isNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }


    /*
     *获取补卡信息
     */
    public static void getLackCardInfo(Context context, String record_id, I_CallBack2 iCallBack) {
        // Reports through I_CallBack2, which carries message text. This method shows no toasts, so
        // on every failure path the caller receives the text to display: the library message, the
        // server's msg, or a fixed parse-failure string.
        EasyHttp.post("/adminapi/v4/Attendance/lackCardInfo")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("record_id", record_id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack!=null)iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack!=null)iCallBack.onError(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            LackCardInfoBean bean = FastJsonUtils.jsonToObject(s, LackCardInfoBean.class);
                            if (bean.code==1){
                                // Only the inner DataBean reaches onSuccess.
                                LackCardInfoBean.DataBean data = bean.data;
                                if (iCallBack!=null)iCallBack.onSuccess(data);
                            }else {
                                if (iCallBack!=null)iCallBack.onError(bean.msg.toString());
                            }
                        }catch (Exception e){
                            // On a parse failure, onError gets a fixed message, and the exception
                            // is logged afterwards.
                            if (iCallBack!=null)iCallBack.onError("数据解析失败");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     *设置补卡班次
     */
    public static CustomPopWindow showSwitchClass(Context mContext, List<LackCardInfoBean.ClassListBean> class_list, LackCardInfoBean.ClassListBean selData, I_GetValue iGetValue) {
        // Unlike showTypePopup, tapping a row only marks it; the choice is delivered when the
        // confirm button is pressed. The popup is returned so the caller can hold and dismiss it.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_switch_class, null);
        final CustomPopWindow builder = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        builder.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);

        TextView popup_cancel = contentView.findViewById(R.id.popup_cancel);
        TextView popup_title = contentView.findViewById(R.id.popup_title);
        TextView popup_define = contentView.findViewById(R.id.popup_define);
        // The title and confirm labels of this shared layout are filled in here.
        popup_title.setText("补卡班次");
        popup_define.setText("确定");

        RecyclerView recyclerView = contentView.findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ClassListAdapter adapter = new ClassListAdapter(class_list);
        // A prior choice is marked before the adapter is attached, so the list first draws with it
        // highlighted; a null choice leaves nothing marked.
        if (selData != null) {
            adapter.setSel(selData);
        }
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                LackCardInfoBean.ClassListBean bean = class_list.get(i);
                // Selection state lives in the adapter; the confirm handler reads it back through
                // getSel.
                adapter.setSel(bean);
            }
        });

        // One listener serves both buttons and tells them apart by view id.
        View.OnClickListener clickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.popup_cancel) {
                    builder.dissmiss();
                } else if (id == R.id.popup_define){
                    List<LackCardInfoBean.ClassListBean> sel = adapter.getSel();
                    // With nothing marked, a toast asks for a choice and the popup stays open.
                    if (sel.size()==0){
                        ToastUtil.s("请选择补卡班次！");
                        return;
                    }

                    // The sheet closes before the caller is handed the first marked entry; any
                    // further entries in the list are not passed on.
                    builder.dissmiss();

                    if (iGetValue!=null)iGetValue.getValue(sel.get(0));
                }
            }
        };
        popup_cancel.setOnClickListener(clickListener);
        popup_define.setOnClickListener(clickListener);

        return builder;
    }

    /*
     *选择补卡时间
     */
    public static TimePickerView showSelectTime(Context mContext,String select_time, I_GetValue iGetValue) {
        // The selectable range runs from January 31 five years back to December 31 five years
        // ahead (month indexes 0 and 11), each keeping the current time of day. The wheels start
        // at the current moment unless a usable earlier choice is given.
        Calendar startDate = Calendar.getInstance();
        // 提前五年
        startDate.set(startDate.get(Calendar.YEAR)-5, 0, 31);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        //增加五年
        endDate.set(endDate.get(Calendar.YEAR)+5, 11, 31);
        //显示的时间
        Calendar selectedDate = Calendar.getInstance();

        // Null, empty and the placeholder prompt text all fall back to the current moment. Any
        // other string must match yyyy-MM-dd HH:mm, because getLongTime throws a RuntimeException
        // for text it cannot parse, and that exception propagates out of this method.
        if (!TextUtils.isEmpty(select_time) && !"请选择补卡时间".equals(select_time)) {

            long longTime = getLongTime(select_time);

            Log.e("HTTP","当前选择时间时间戳：毫秒级别"+String.valueOf(longTime));

            if (longTime != 0) {
                selectedDate.setTimeInMillis(longTime);
            }
        }


        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen time comes back as a yyyy-MM-dd HH:mm string, the pattern getLongTime
                // reads. The same value can therefore be passed in again as select_time to reopen
                // the picker on it. The seconds wheel is hidden and the pattern has no seconds
                // field.
                String time = getTime(date);
                if (iGetValue!=null)iGetValue.getValue(time);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setLabel("年", "月", "日", "时", "分", "")// 年月日时分标签
                .isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每item项都显示
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .setTitleText("补卡时间")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvTime.setDate(selectedDate);
        // Shown immediately and returned so the caller can hold or dismiss the picker.
        pvTime.show();
        return pvTime;
    }

    /**
     * Formats a given Date to minute precision with a 24-hour HH field. This differs from
     * getTime(String), which takes the pattern and always formats the current moment.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Parses a yyyy-MM-dd HH:mm string into epoch milliseconds in the device's default time zone.
     * Text of another shape makes parse throw ParseException, which is rethrown unchecked, so
     * callers get no fallback value.
     */
    public static long getLongTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date parse = format.parse(time);
            return parse.getTime();
        }catch (ParseException e){
            throw new RuntimeException(e);
        }
    }

    /*
     *请假申请
     */
    public static void leaveAdd(Context mContext, HttpParams params, I_CallBack2 iCallBack2){
        // Both outcomes pass the server's msg text: onSuccess receives it on code 1 and onError
        // otherwise. Only a parse failure toasts here, and it also passes the same fixed text to
        // onError.
        EasyHttp.post("/adminapi/v4/Attendance/LeaveAdd")
                .baseUrl("https://api.attendance.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params(params)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器，比如Cookies的持久化
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (bean.getCode() == 1) {
                                if (iCallBack2 != null) iCallBack2.onSuccess(bean.getMsg().toString());
                            } else {
                                if (iCallBack2 != null)
                                    iCallBack2.onError(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败");
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败");
                            e.printStackTrace();
                        }
                    }
                });
    }
}
