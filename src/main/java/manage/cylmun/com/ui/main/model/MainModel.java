/*
 * Static helpers for the main screens: backend requests built with EasyHttp, bottom option and
 * date pickers, a spin animation and a small hint popup. Each request sends the login token read
 * from SPUtil and reports through the caller's callback interface, and any null callback is simply
 * skipped. The permission request also updates stored session values, clearing them and opening
 * LoginActivity when the server answers 201. Pickers hold their item list in a local variable and
 * return the row at the chosen index through I_GetValue. The footprint upload only logs its
 * outcome.
 */
package manage.cylmun.com.ui.main.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.start.LoginActivity;

/**
 * Holds no fields; all shared state lives in the SPUtil keys that the requests read and write.
 */
public class MainModel {


    /**
     * Success is server code 1, which stores the admin value and passes the parsed data on; code
     * 201 means an expired session; any other code forwards the server's msg text.
     */
    public static void getJurisdiction(Context context, I_CallBack2 iCallBack) {
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)             //超时时间设置
                .syncRequest(false)//是否同步请求
                .accessToken(true)//默认为false，true请求会自动携带Token到Header
                .retryDelay(500)                        //第一次请求失败后延时500ms再次尝试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart is forwarded so callers can show a loading state before the
                        // response arrives.
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack != null) {
                            // Transport and HTTP failures reach the caller as the exception's
                            // message text, with no toast here.
                            iCallBack.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Parsing and every branch run inside the try, so a malformed body or
                            // a missing data or msg field falls to the catch and ends in the fixed
                            // failure text instead of escaping the callback.
                            GetquanxianBean bean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            switch (bean.getCode()) {
                                case 1:
                                    // The admin value is saved before the callback runs, so a
                                    // listener that reads SPUtil sees the new value.
                                    SPUtil.put("admin", bean.getData().getAdmin());
                                    if (iCallBack != null) {
                                        iCallBack.onSuccess(bean.getData());
                                    }
                                    break;
                                case 201:
                                    // Session keys are overwritten with empty strings rather than
                                    // removed, so later reads such as SPUtil.get("token", "")
                                    // return the empty string.
                                    SPUtil.put("token", "");
                                    SPUtil.put("username", "");
                                    SPUtil.put("account", "");
                                    SPUtil.put("mobile", "");
                                    SPUtil.put("head_url", "");
                                    SPUtil.put("admin", "");
                                    SPUtil.put("supertube", "");
                                    SPUtil.put("userid", "");
                                    SPUtil.put("orderdetails", "");
                                    // Navigation to the login screen starts before onError is
                                    // sent, so the caller's error handling runs after the switch
                                    // has begun.
                                    MyRouter.getInstance().navigation(context, LoginActivity.class, true);
                                    if (iCallBack != null) {
                                        iCallBack.onError("token过期");
                                    }
                                    break;
                                default:
                                    if (iCallBack != null) {
                                        iCallBack.onError(bean.getMsg().toString());
                                    }
                            }
                        } catch (Exception e) {
                            // Any exception, including one thrown by a callback, is reported with
                            // this single fixed message.
                            if (iCallBack != null) {
                                iCallBack.onError("权限请求失败");
                            }
                            e.printStackTrace();
                        }

                    }
                });
    }

    //库存-下拉选择
    public static void showTimePopup(Context context, I_GetValue iGetValue) {
        // Each row pairs a label with a string code; the "全部" row with code "6" is listed first,
        // so the picker index does not match the code: picking index 1 returns the "今日" item with
        // code "0".
        List<OptionItemBean> itemBeans = new ArrayList();
        itemBeans.clear();
        itemBeans.add(new OptionItemBean("全部", "6"));
        itemBeans.add(new OptionItemBean("今日", "0"));
        itemBeans.add(new OptionItemBean("昨日", "1"));
        itemBeans.add(new OptionItemBean("本周", "2"));
        itemBeans.add(new OptionItemBean("上周", "3"));
        itemBeans.add(new OptionItemBean("本月", "4"));
        itemBeans.add(new OptionItemBean("上月", "5"));


        // Only options1 is used because the picker has a single column; it indexes the same list
        // given to setPicker.
        OptionsPickerView build = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                OptionItemBean optionItemBean = itemBeans.get(options1);
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).setTitleText("时间选择").build();
        build.setPicker(itemBeans);
        build.show();
    }

    //排行榜-切换页面-下拉选择
    public static void rankingSwitchPagePopup(Context context, I_GetValue iGetValue) {
        // A raw list with integer codes 0 to 2, unlike the string codes in showTimePopup, so the
        // listener must cast each item back to OptionItemBean.
        ArrayList mList = new ArrayList<>();
        mList.clear();
        mList.add(new OptionItemBean("销售额", 0));
        mList.add(new OptionItemBean("拓客", 1));
        mList.add(new OptionItemBean("物流", 2));

        // No title text is set here, unlike the period picker above.
        OptionsPickerView build = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                OptionItemBean optionItemBean = (OptionItemBean) mList.get(options1);
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }


            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        build.setPicker(mList);
        build.show();

    }

    //排行榜-时间选择
    public static void rankingTimePopup(Context context, I_GetValue iGetValue) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January; the earliest selectable month is
        // January of that fixed year, and the latest is the current month.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();

        // Only year and month columns are shown, and the chosen date is turned into text by
        // getTime before it is passed on.
        TimePickerView pv = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //用户选中的时间
                String time = getTime(date);
                if (iGetValue != null) {
                    iGetValue.getValue(time);
                }
            }

        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The wheel opens on the current month.
        pv.setDate(Calendar.getInstance());//系统当前时间
        pv.show();
    }

    //时间转换
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern gives a four-digit year, a hyphen and a two-digit month; a new formatter per
        // call avoids sharing a SimpleDateFormat, which is not thread-safe, and it uses the
        // default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }


    /**
     * @param view:执行动画的视图
     * @说明：布局加载动画
     */
    public static void refreshAnimation(View view) {
        // A null view is ignored, so callers can pass a view that may not be inflated yet.
        if (view == null) {
            return;
        }
        // Both pivots are 0.5 relative to the view itself, so it turns one full circle about its
        // own centre.
        Animation animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);//动画结束后，保持最终画面
        animation.setDuration(1500);//执行时间
        // With the accelerate interpolator the turn starts slowly and ends fastest, and it runs
        // once because no repeat count is set.
        animation.setInterpolator(new AccelerateInterpolator());//加速
        animation.setFillAfter(true);//动画完成后保持继续完成状态
        view.startAnimation(animation);//开始动画
    }

    //物流-统计-问号-弹层
    public static void wenhaoPopup(Context context, String message, View mView) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Inflating with a null parent drops the layout root's own size values, which is why the
        // builder sets WRAP_CONTENT for both sides.
        View popupView = LayoutInflater.from(context).inflate(R.layout.wenhaogpop, null);
        CustomPopWindow wenhaoPop = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(width, height)//显示大小
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .create();

        // The message is set after the window is created; it still shows because the popup holds
        // this same view.
        RoundTextView wenhao_tv = popupView.findViewById(R.id.wenhao_tv);
        wenhao_tv.setText(message);

        if (null != wenhaoPop) {
            // The popup is shifted 100dp left and 55dp up from the anchor's drop-down position;
            // dip2px turns dp into pixels for the device's density.
            wenhaoPop.showAsDropDown(mView,
                    -ScreenUtil.dip2px(context, 100),
                    -ScreenUtil.dip2px(context, 55),
                    Gravity.TOP);
        }
    }

    //获取统计业务员数据
    public static void getStatsSalesmanData(Context context,I_CallBack iCallBack) {
        // Unlike getJurisdiction, success here is code 200 with non-null data, and failures show a
        // toast and call the no-argument onError.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)             //超时时间设置
                .syncRequest(false)//是否同步请求
                .accessToken(true)//默认为false，true请求会自动携带Token到Header
                .retryDelay(500)                        //第一次请求失败后延时500ms再次尝试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(iCallBack!=null){
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The user sees the failure as a toast while the caller only learns that
                        // it failed.
                        ToastUtil.s(e.getMessage());
                        if(iCallBack!=null){
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            PersonBeqn beqn = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            // A null data list with code 200 counts as a failure and takes the
                            // toast branch.
                            if (beqn.getCode() == 200 && beqn.getData() != null) {
                                List<PersonBeqn.DataBean> data = beqn.getData();

                                //业务员排序
                                Collections.sort(data, new Comparator<PersonBeqn.DataBean>() {
                                    // Names whose pinyin begins with A to Z sort before all others
                                    // and are ordered by full pinyin string, so a name starting
                                    // with a digit goes after "ZHANG"; two non-letter names
                                    // compare equal, and Collections.sort keeps their incoming
                                    // order because it is stable.
                                    @Override
                                    public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                        // The pinyin is uppercased only to test its first
                                        // character, while the ordering below compares the pinyin
                                        // as it was returned. An empty pinyin makes charAt(0)
                                        // throw, which the catch reports as onError.
                                        char firstChar1 = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                        char firstChar2 = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                        if (firstChar1 >= 'A' && firstChar1 <= 'Z') {
                                            if (firstChar2 >= 'A' && firstChar2 <= 'Z') {
                                                return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return (firstChar2 >= 'A' && firstChar2 <= 'Z') ? 1 : 0;
                                        }
                                    }
                                });


                                // The caller receives the same list object, now sorted in place.
                                if(iCallBack!=null){
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(beqn.getMsg().toString());
                                if(iCallBack!=null){
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, with no toast, unlike the
                            // server-error branch.
                            Log.e("TAG", "统计页面：业务员数据解析失败！");
                            if(iCallBack!=null){
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens a year-month picker, with an optional day column, whose range runs from January of the
     * fixed start year to December of the current year plus endYear; an endYear of 1 allows dates
     * up to December of next year, and 0 stops at December of this year.
     */
    public static TimePickerView timeSelect(Context context,String title,int endYear,boolean isDay,boolean isLabel, OnTimeSelectListener onTimeSelectListener) {//弹出时间选择器
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);//设置起始时间
        Calendar endDate = Calendar.getInstance();
        // Adding endYear to the current year is how callers widen or narrow the range; month 11
        // below is December.
        int year = endDate.get(Calendar.YEAR) + endYear;
        endDate.set(year, 11, 1);//设置终止时间
        //时间选择器
        TimePickerView    pvTime = new TimePickerBuilder(context, onTimeSelectListener)
                    .setType(new boolean[]{true, true, isDay, false, false, false})//分别对应年月日时分秒
                    .setLabel(isLabel ? "年" : "", isLabel ? "月" : "", isLabel ? "日" : "", "", "", "")//默认"年","月","日","时","分","秒"
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(18)//内容字体大小
                    .setTitleText(title)//标题内容
                    .setDate(selectedDate)//系统当前时间
                    .setRangDate(startDate, endDate)//设置时间范围
                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .isDialog(false)//是否显示为对话框样式（true（默认）：居中显示,一般配合WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE使用,false:底部显示，不自动关闭）
                    .build();
            // The picker is shown before it is returned, so the caller gets a live handle it can
            // dismiss.
            pvTime.show();
        return pvTime;
    }

    /**
     * Only type 0 fills the list with six periods coded 0 to 5; any other type passes an empty
     * list to the picker.
     */
    public static void showTime(Context context,int type,I_GetValue i_getValue){
        List<OptionItemBean> list=new ArrayList<>();
        if(type==0){//今日
            list.add(new OptionItemBean("今日",0));
            list.add(new OptionItemBean("昨日",1));
            list.add(new OptionItemBean("本周",2));
            list.add(new OptionItemBean("上周",3));
            list.add(new OptionItemBean("本月",4));
            list.add(new OptionItemBean("上月",5));
        }

        showOptionsPickerView(context,list,i_getValue);
    }



    /**
     * Shared list picker: the listener looks up the chosen row in the same list handed to
     * setPicker, so positions always line up.
     */
    public static void showOptionsPickerView(Context context,List<OptionItemBean> list,I_GetValue i_getValue){
        OptionsPickerView build = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                OptionItemBean optionItemBean = list.get(options1);
                if(i_getValue!=null){
                    i_getValue.getValue(optionItemBean);
                }


            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        build.setPicker(list);
        build.show();
    }

    /**
     * 业务员足迹上传控制
     */
    public static void saveFootPrint(Context context, Double latitude, Double longitude,int location_code){
        // Brand, model and Android release are joined with single spaces into one device string,
        // which is sent and also logged.
        String brand = android.os.Build.BRAND;
        String model = android.os.Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;

        String device = brand + " " + model + " " +androidVersion;
        try {
            // If the package lookup throws NameNotFoundException, no request is sent and the catch
            // below only prints the trace.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Latitude and longitude are sent as decimal text, so a null Double goes out as the
            // word "null"; the version is the app's versionName prefixed with "andr".
            EasyHttp.post("/adminapi/users/save_footprint")
                    .baseUrl("https://api.backend.example/")
                    .params("token", (String) SPUtil.get("token", ""))
                    .params("lat", latitude+"")
                    .params("lng", longitude+"")
                    .params("version", "andr"+versionName)
                    .params("device", device)
                    .params("location_code", String.valueOf(location_code))//定位方式
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)             //超时时间设置
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)//默认为false，true请求会自动携带Token到Header
                    .retryDelay(500)                        //第一次请求失败后延时500ms再次尝试
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        // Neither outcome reaches the caller; success and failure are only written
                        // to the log.
                        @Override
                        public void onError(ApiException e) {
                            Log.e("HTTP", "业务员足迹上传失败 "+e.getMessage());
                        }

                        @Override
                        public void onSuccess(String string) {
                            Log.e("HTTP", "业务员足迹上传完成 "+string+">>>"+device);

                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


}
