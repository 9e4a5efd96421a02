/*
 * Static helpers that fetch task, salary, batch, picking, product, customer and salesman data, and
 * open pickers and bottom popups from which the user chooses a status, a day, a period, a batch, a
 * product, a customer or a salesman. Each request method adds the stored token to its form, posts
 * it asynchronously, parses the JSON reply into a bean and checks that bean's code. It then
 * reports through I_CallBack: onStart first, then either onSuccess with the unwrapped data or
 * onError. The popup methods call those request methods for search, refresh and load-more. They
 * keep the page number in a one-element array shared by their listeners, write keyword and page
 * into the caller's HttpParams, and change the caller's list in place before notifying the
 * adapter. Selections come back through I_GetValue as an Object whose real type depends on the
 * method, so each caller must cast to match.
 */
package manage.cylmun.com.ui.index.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.CustomAdapter;
import manage.cylmun.com.ui.index.adapter.GoodsOptionsAdapter;
import manage.cylmun.com.ui.index.adapter.GoodsOptionsAdapter2;
import manage.cylmun.com.ui.index.adapter.SalesmanAdapter;
import manage.cylmun.com.ui.index.bean.CustomBean;
import manage.cylmun.com.ui.index.bean.IndexGoodsTaskBean;
import manage.cylmun.com.ui.index.bean.IndexPickingBean;
import manage.cylmun.com.ui.index.bean.SelectGoodsBean;
import manage.cylmun.com.ui.index.bean.TaskRepurchaseBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.bean.TaskVisitDataBean;
import manage.cylmun.com.ui.index.bean.TimeDataBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.pick.bean.PiciBean;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoxinziBean;

/**
 * Has no fields and only static methods, so it holds no state of its own; the only state that
 * outlives a call is the lists and HttpParams that callers pass in and that the popups change.
 */
public class IndexModel {


    /**
     *  选项弹出
     */
    public static OptionsPickerView valueOptions(Context context, int type, String def_title, I_GetValue iGetValue){
        // Each list starts with a 全部 row whose value is empty, and any type outside 0 to 4 gets
        // only that row. The values are the strings handed back to the caller; they are not list
        // positions.
        List<OptionItemBean> data = new ArrayList<>();

        switch (type){
            case 0:
                data.add(new OptionItemBean("全部", ""));
                data.add(new OptionItemBean("待发货", "1"));
                data.add(new OptionItemBean("待收货", "2"));
                data.add(new OptionItemBean("已完成", "3"));
                break;
            case 1:
                data.add(new OptionItemBean("全部", ""));
                data.add(new OptionItemBean("未达标", "0"));
                data.add(new OptionItemBean("已达标", "1"));
                break;
            case 2:
                data.add(new OptionItemBean("全部", ""));
                data.add(new OptionItemBean("未下单", "0"));
                data.add(new OptionItemBean("已下单", "1"));
                break;
            case 3:
                data.add(new OptionItemBean("全部", ""));
                data.add(new OptionItemBean("计入业绩奖励", "0"));
                data.add(new OptionItemBean("计入复购奖励", "1"));
                break;
            case 4:
                data.add(new OptionItemBean("全部", ""));
                data.add(new OptionItemBean("计入代下单奖励", "0"));
                data.add(new OptionItemBean("计入复购奖励", "1"));
                break;
            default:
                data.add(new OptionItemBean("全部", ""));
                break;
        }

        /**
         * 条件选择器
         */
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // Only the first-level index matters, because setPicker below is given a single flat
            // list.
            @Override
            public void onOptionsSelect(int value1, int value2, int value3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean item = data.get(value1);
                // Row 0 is swapped for a new item that carries def_title and an empty value, so
                // the caller gets a title it can display instead of 全部. For example, with type 1
                // and def_title X, row 0 yields (X, "") and row 2 yields (已达标, "1"). The list
                // itself is left unchanged.
                if (value1 == 0 && "全部".equals(item.getTitle())){
                    item = new OptionItemBean(def_title, "");
                }
                if (iGetValue!=null)
                    iGetValue.getValue(item);
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText(def_title)
                .build();
        // The data is set only after build. show opens the picker at once, and the view is
        // returned so the caller keeps a handle on it.
        pvOptions.setPicker(data);
        pvOptions.show();
        return pvOptions;
    }


    /**
     *  获取首页薪资指标
     * @param context
     * @param iCallback
     */
    public static void getIndexSalaryData(final Context context, String userId, String time, final I_CallBack iCallback) {
        // Posts user_id and time with the stored token. The timeouts are 30 * 1000 milliseconds,
        // so write, read and connect each get 30 seconds, and retryDelay is 500 milliseconds.
        // syncRequest(false) makes the call asynchronous, so the method returns before any
        // callback runs.
        EasyHttp.post("/adminapi/v4/Task/Salary")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", userId)
                .params("time", time)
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
                        // The library's own start handling runs first; the caller's onStart comes
                        // next, before any result arrives.
                        super.onStart();
                        if (iCallback != null)
                            iCallback.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike most requests in this class, a network failure here shows no
                        // toast, so the caller must report it.
                        if (iCallback != null)
                            iCallback.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Parsing, the code check and the caller's callbacks all sit inside this
                        // try. A malformed reply, a null result from the parser, or an exception
                        // thrown by the caller's own onSuccess therefore all end in onError; in
                        // the last case onError runs after onSuccess has already been called.
                        try {
                            ZhibiaoxinziBean bean = FastJsonUtils.jsonToObject(s, ZhibiaoxinziBean.class);
                            // Only code 1 counts as success for this endpoint. Any other code
                            // calls onError silently, again with no toast.
                            if (bean.getCode() == 1) {
                                ZhibiaoxinziBean.DataBean data = bean.getData();
                                if (iCallback != null)
                                    iCallback.onSuccess(data);
                            } else {
                                if (iCallback != null)
                                    iCallback.onError();
                            }
                        } catch (Exception e){
                            if (iCallback != null)
                                iCallback.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }


    // 设置RecycleView参数
    public static LinearLayoutManager getLinearLayoutManager(Context context, final int orientation, final boolean is_canScrollHorizontally, final boolean is_canScrollVertically){
        // The anonymous LinearLayoutManager keeps reverse layout off, and its scroll permissions
        // are fixed by the two captured flags. For example, orientation VERTICAL with
        // is_canScrollVertically false lays items out top to bottom but refuses vertical
        // scrolling.
        return new LinearLayoutManager(context, orientation, false){
            @Override
            public boolean canScrollHorizontally() {//是否允许水平滑动
                return is_canScrollHorizontally;
            }
            @Override
            public boolean canScrollVertically() {//是否允许垂直滑动
                return is_canScrollVertically;
            }
        };
    }


    /**
     * 日期选择器
     * @param context
     */
    public static TimePickerView timeOptions(Context context, I_GetValue iGetValue) {

        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The selectable range runs from a fixed start day up to the moment this method runs.
        // Calendar months count from zero, so the middle argument 0 picks the first month.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);
        // endDate is the current instant, so days after today cannot be chosen.
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // Only year, month and day are shown (see setType). The chosen Date is turned into
                // yyyy-MM-dd text by getTime, and the caller receives a String, not a Date.
                String time_date = getTime(date);
                if (iGetValue!=null)
                    iGetValue.getValue(time_date);

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate,endDate)
                .setDate(selectedDate)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The built view is set to the current instant again, which matches selectedDate because
        // both come from Calendar.getInstance.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
        return pvTime;
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. It uses
        // the device's default locale and time zone, so the day printed for a given Date depends
        // on the device's zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 通过日期获取批次数据
     * @param context
     * @param time
     * @param iCallBack
     */
    public static void getBatchData(Context context, String time, final I_CallBack iCallBack) {
        // Sends batch_day exactly as given, with no reformatting; timeOptions produces text in the
        // yyyy-MM-dd shape. For this endpoint success is code 200, not 1, and the caller gets the
        // list of PiciBean.DataBean as parsed.
        EasyHttp.post("adminapi/Newlogistics/getbatchbyday")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("batch_day", time)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network failures show the exception message as a toast before onError.
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PiciBean bean = FastJsonUtils.jsonToObject(s, PiciBean.class);
                            if (bean.getCode() == 200) {
                                List<PiciBean.DataBean> data = bean.getData();
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                // The message is read with getMsg().toString(). If msg is missing,
                                // that call throws inside the try, and the catch below handles it
                                // with its parse-failure toast instead.
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            // A parse failure shows a toast, calls onError, then is logged.
                            ToastUtil.s("批次数据解析失败！");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static void batchOptions(Context context, List<PiciBean.DataBean> data, I_GetValue iGetValue){
        // A null list opens nothing and calls nothing back. Otherwise a 全部批次 entry goes in at
        // index 0 of the caller's own list, not a copy, so the caller sees it afterwards.
        if (data==null)
            return;
        data.add(0, new PiciBean.DataBean("全部批次"));

        /**
         * 条件选择器
         */
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                PiciBean.DataBean item = data.get(options1);
                // The caller receives item.getBatch() rather than the bean itself. Row 0 is the
                // entry inserted above.
                if (iGetValue!=null)
                    iGetValue.getValue(item.getBatch());
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // Unlike the other picker helpers, this one does not return the view, so the caller has no
        // handle to dismiss it.
        pvOptions.setPicker(data);
        pvOptions.show();
    }


    /** 获取首页信息 */
    public static void getIndexData(Context context, String url_path, String userId, String time, final I_CallBack iCallBack){
        // The caller chooses the endpoint path, but every reply is parsed as TaskVisitDataBean, so
        // the path must answer in that shape. Success is code 1. A parse failure only logs and
        // calls onError, with no toast.
        EasyHttp.post(url_path)
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", userId)
                .params("time", time)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            TaskVisitDataBean bean = FastJsonUtils.jsonToObject(s, TaskVisitDataBean.class);
                            if (bean.getCode() == 1) {
                                TaskVisitDataBean.DataBean data = bean.getData();
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG", "数据解析失败");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** 获取时间列表 */
    public static void getTaskTimeData(Context context, int type, final I_CallBack iCallBack){
        // type is sent as decimal text, so 2 becomes "2". The reply's list of strings is turned
        // into pickable options below.
        EasyHttp.post("/adminapi/v4/Task/taskTime")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", String.valueOf(type))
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            TimeDataBean bean = FastJsonUtils.jsonToObject(s, TimeDataBean.class);
                            // A null data list under code 1 is reported as onError. An empty list
                            // still succeeds, with an empty option list.
                            if (bean.getCode() == 1) {
                                List<String> data = bean.getData();
                                if (data!=null){
                                    // 解析时间选择数据
                                    List<OptionItemBean> data_list = new ArrayList<>();
                                    // Each string becomes an OptionItemBean whose title and value
                                    // are the same text, e.g. [A, B] gives (A, A) and (B, B). The
                                    // result can therefore go straight to timeValueOptions,
                                    // timeValueOptions2 or getTimeIndex.
                                    for (String item : data){
                                        data_list.add(new OptionItemBean(item,item));
                                    }
                                    if (iCallBack!=null)
                                        iCallBack.onSuccess(data_list);
                                } else {
                                    if (iCallBack!=null)
                                        iCallBack.onError();
                                }
                            } else {
                                ToastUtil.s(bean.getTime());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     *  选项弹出
     */
    public static OptionsPickerView timeValueOptions(Context context, List<OptionItemBean> data, I_GetValue iGetValue){

        /**
         * 条件选择器
         */
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int value1, int value2, int value3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean item = data.get(value1);
                if (iGetValue!=null)
                    iGetValue.getValue(item.getValue());
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("时间选择")
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
        return pvOptions;
    }

    // 获取时间索引
    public static void getTimeIndex(String value, List<OptionItemBean> timeList, I_GetValue iGetValue){
        // Starts at 0, which is also the result for an empty value, an empty list or no match. The
        // loop does not stop at a hit, so with duplicate titles the last one wins: titles [A, B,
        // B] with value B give 2.
        int index = 0;
        if (!TextUtils.isEmpty(value) && timeList.size()!=0){
            for (int i = 0; i < timeList.size(); i++) {
                if (value.equals(timeList.get(i).getTitle())){
                    index = i;
                }
            }
        }
        // The index goes to the callback straight away, boxed as an Integer, in the form
        // timeValueOptions2 takes as position.
        if (iGetValue!=null)
            iGetValue.getValue(index);
    }

    /**
     *  选项弹出
     */
    public static OptionsPickerView timeValueOptions2(Context context, int position, List<OptionItemBean> data, I_GetValue iGetValue){

        /**
         * 条件选择器
         */
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int value1, int value2, int value3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean item = data.get(value1);
                if (iGetValue!=null)
                    iGetValue.getValue(item.getValue());
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("时间选择")
                .setSelectOptions(position)
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
        return pvOptions;
    }

    /** 获取首页产品信息 */
    public static void getIndexGoodsData(Context context, String userId /*业务员id*/, String time, final I_CallBack iCallBack){
        // Uses a fixed GoodsNew endpoint with the same user_id and time form as getIndexData. Code
        // 1 passes IndexGoodsTaskBean.DataBean to onSuccess.
        EasyHttp.post("/adminapi/v4/Task/GoodsNew")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", userId)  // 业务员id
                .params("time", time)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            IndexGoodsTaskBean bean = FastJsonUtils.jsonToObject(s, IndexGoodsTaskBean.class);
                            if (bean.getCode() == 1) {
                                IndexGoodsTaskBean.DataBean data = bean.getData();
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG", "数据解析失败");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }


    /** 关键词-商品数据查询 */
    public static void getSelectGoodsData(Context context, HttpParams params, final I_CallBack iCallBack) {
        // The token is added first, then every entry of the caller's HttpParams. Keyword and page
        // written by goodsOptions therefore travel with each call.
        EasyHttp.post("/adminapi/v4/Task/SelectGoods")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            SelectGoodsBean bean = FastJsonUtils.jsonToObject(s, SelectGoodsBean.class);
                            if (bean.getCode() == 1) {
                                List<SelectGoodsBean.ItemBean> data = bean.getData();
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                // A non-1 code toasts bean.toString(), which is the whole bean
                                // rather than a message field.
                                ToastUtil.s(bean.toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG", "数据解析失败");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** 关键词-商品数据查询 获取全部商品 */
    public static void getSelectGoodsData2(Context context, HttpParams params, final I_CallBack iCallBack) {
        // The same as getSelectGoodsData except for the SelectGoodsNew endpoint; goodsOptions2
        // uses this one.
        EasyHttp.post("/adminapi/v4/Task/SelectGoodsNew")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            SelectGoodsBean bean = FastJsonUtils.jsonToObject(s, SelectGoodsBean.class);
                            if (bean.getCode() == 1) {
                                List<SelectGoodsBean.ItemBean> data = bean.getData();
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                ToastUtil.s(bean.toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG", "数据解析失败");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 选择商品
    public static void goodsOptions(final Context context, final HttpParams params, SelectGoodsBean.ItemBean selectBean, final List<SelectGoodsBean.ItemBean> goodsData, final I_GetValue iGetValue){

        // The page number lives in a one-element array because the anonymous listeners below may
        // only capture effectively final locals, yet they must change it. It starts at 1, so the
        // first load-more asks for page 2.
        final int[] page = {1};
        // 创建窗口
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_options, null);
        // The height is computed in integer arithmetic, dividing before multiplying. A 1921-pixel
        // screen gives 1921 / 5 = 384, times 3 = 1152, a little under three fifths.
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context)/5*3) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The popup opens at the bottom with zero offsets.
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        final SmartRefreshLayout item_smartRefreshLayout = contentView.findViewById(R.id.item_smartRefreshLayout);
        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter wraps goodsData itself, so each clear and addAll below changes what is shown
        // once notifyDataSetChanged runs.
        final GoodsOptionsAdapter mAdapter = new GoodsOptionsAdapter(goodsData);
        item_recyclerView.setAdapter(mAdapter);
        mAdapter.sel(selectBean);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(context,null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // One tap selects the row, hands the bean to the caller and closes the popup. No
                // confirm step is wired in this method.
                SelectGoodsBean.ItemBean item = mAdapter.getData().get(i);
                mAdapter.sel(item);
                if (iGetValue!=null)
                    iGetValue.getValue(item);
                // 关闭
                customPopWindow.dissmiss();
            }
        });

        item_smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the increment page[0] is at least 2. The page == 1 branch in this
                // onSuccess therefore never runs, and results are appended to the existing rows.
                page[0]++;
                // Only page is rewritten here. params still holds the last keyword, so load-more
                // continues the current search.
                params.put("page", String.valueOf(page[0]));
                getSelectGoodsData(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        // InventoryModel.smartRefreshLayoutFinish is called on both outcomes, so
                        // the layout is handled the same way whether or not the request succeeds.
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                        List<SelectGoodsBean.ItemBean> data = (List<SelectGoodsBean.ItemBean>) object;
                        if (page[0] ==1){
                            goodsData.clear();
                        }
                        goodsData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 but keeps any keyword already in params, so it reloads
                // the first page of the current search. The clear in onSuccess then always runs,
                // and the list is replaced.
                page[0] =1;
                params.put("page", String.valueOf(page[0]));
                getSelectGoodsData(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                        List<SelectGoodsBean.ItemBean> data = (List<SelectGoodsBean.ItemBean>) object;
                        if (page[0] ==1){
                            goodsData.clear();
                        }
                        goodsData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // 搜索客户/产品
        final EditText search_et = contentView.findViewById(R.id.search_et);
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(contentView);
                    // The typed text, even if empty, replaces the keyword in params and the page
                    // goes back to 1, so later refreshes and load-mores use this keyword too.
                    // Returning true consumes the search action; other IME actions return false
                    // and are left to the default handling.
                    String keyword = search_et.getText().toString();
                    params.put("keyword", keyword);
                    page[0] =1;
                    params.put("page", String.valueOf(page[0]));
                    //发送搜索请求
                    getSelectGoodsData(context, params, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError() {
                            InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                            List<SelectGoodsBean.ItemBean> data = (List<SelectGoodsBean.ItemBean>) object;
                            if (page[0] ==1){
                                goodsData.clear();
                            }
                            goodsData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    return true;
                }
                return false;
            }
        });


        // 取消
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭软键盘
                AppUtil.hideSoftKeyboard(view);
                // Cancel closes the popup without calling iGetValue. Rows already loaded into
                // goodsData stay in the caller's list.
                customPopWindow.dissmiss();
            }
        };
        contentView.findViewById(R.id.cancel_button).setOnClickListener(listener);
    }

    // 选择商品
    public static void goodsOptions2(final Context context, final HttpParams params, SelectGoodsBean.ItemBean selectBean, final List<SelectGoodsBean.ItemBean> goodsData, final I_GetValue iGetValue){

        // This is the same popup as goodsOptions, but it is backed by the SelectGoodsNew request
        // and GoodsOptionsAdapter2, and it keeps a 全部商品 row, built with an empty first argument,
        // at the top of the list.
        final int[] page = {1};
        // 创建窗口
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_options, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context)/5*3) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        // The 全部商品 row goes into the caller's goodsData before the adapter is built around that
        // list.
        if (goodsData!=null)
            goodsData.add(0, new SelectGoodsBean.ItemBean("", "全部商品"));

        final SmartRefreshLayout item_smartRefreshLayout = contentView.findViewById(R.id.item_smartRefreshLayout);
        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final GoodsOptionsAdapter2 mAdapter = new GoodsOptionsAdapter2(goodsData);
        item_recyclerView.setAdapter(mAdapter);
        // An explicit selection wins. Otherwise index 0, the 全部商品 row just inserted, starts out
        // selected.
        if (selectBean!=null){
            mAdapter.sel(selectBean);
        } else {
            mAdapter.sel(goodsData.get(0));
        }
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(context,null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SelectGoodsBean.ItemBean item = mAdapter.getData().get(i);
                mAdapter.sel(item);
                if (iGetValue!=null)
                    iGetValue.getValue(item);
                // 关闭
                customPopWindow.dissmiss();
            }
        });

        item_smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only appends. The 全部商品 row is still at the top from the earlier list,
                // so unlike refresh and search it is not inserted again.
                page[0]++;
                params.put("page", String.valueOf(page[0]));
                getSelectGoodsData2(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                        List<SelectGoodsBean.ItemBean> data = (List<SelectGoodsBean.ItemBean>) object;
                        if (page[0] ==1){
                            goodsData.clear();
                        }
                        goodsData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page[0] =1;
                params.put("page", String.valueOf(page[0]));
                getSelectGoodsData2(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                        List<SelectGoodsBean.ItemBean> data = (List<SelectGoodsBean.ItemBean>) object;
                        if (page[0] ==1){
                            goodsData.clear();
                        }
                        // On refresh page[0] is 1, so the list is cleared and the 全部商品 row is put
                        // back at index 0 before the new page is appended. A reply with 10 items
                        // leaves 11 rows.
                        goodsData.add(0, new SelectGoodsBean.ItemBean("", "全部商品"));
                        goodsData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // 搜索客户/产品
        final EditText search_et = contentView.findViewById(R.id.search_et);
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(contentView);
                    String keyword = search_et.getText().toString();
                    params.put("keyword", keyword);
                    page[0] =1;
                    params.put("page", String.valueOf(page[0]));
                    //发送搜索请求
                    getSelectGoodsData2(context, params, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError() {
                            InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            InventoryModel.smartRefreshLayoutFinish(item_smartRefreshLayout);
                            List<SelectGoodsBean.ItemBean> data = (List<SelectGoodsBean.ItemBean>) object;
                            if (page[0] ==1){
                                goodsData.clear();
                            }
                            // As in refresh, the cleared list gets the 全部商品 row back first, so the
                            // row is still there after every search.
                            goodsData.add(0, new SelectGoodsBean.ItemBean("", "全部商品"));
                            goodsData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    return true;
                }
                return false;
            }
        });


        // 取消
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭软键盘
                AppUtil.hideSoftKeyboard(view);
                customPopWindow.dissmiss();
            }
        };
        contentView.findViewById(R.id.cancel_button).setOnClickListener(listener);
    }

    /**
     * 关键词查询客户
     * @param context
     * @param params
     * @param iCallBack
     */
    public static void getTaskCustomData(Context context, HttpParams params, final I_CallBack iCallBack) {
        EasyHttp.post("/adminapi/v4/Task/Custom")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CustomBean bean = FastJsonUtils.jsonToObject(s, CustomBean.class);
                            if (bean.code == 1) {
                                List<CustomBean.ItemBean> data = bean.data;
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                ToastUtil.s(bean.toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG", "数据解析失败");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }
    // 选择客户
    public static void showCustomPopup(Context context, final HttpParams params, CustomBean.ItemBean selData, final List<CustomBean.ItemBean> mCustomData, final I_GetValue iGetValue){
        // The page number is shared through this array by the search, refresh and load-more
        // listeners, and it starts at 1.
        final int[] page = {1};

        // 默认数据展示
        final CustomBean.ItemBean baseItem = new CustomBean.ItemBean("", "全部客户");
        // With no selData the same baseItem object that is inserted at index 0 is also
        // preselected, so the initial choice is the 全部客户 row itself.
        final CustomBean.ItemBean processItem = selData != null ? selData : baseItem;
        // The row goes into the caller's own mCustomData, which the adapter below wraps.
        mCustomData.add(0, baseItem);
        // 创建窗口
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_custom, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context)/5*3) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        // 搜索客户/产品
        final EditText search_et = contentView.findViewById(R.id.search_et);
        final SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final CustomAdapter customAdapter = new CustomAdapter(mCustomData);
        item_recyclerView.setAdapter(customAdapter);
        // addSel records the starting choice in the adapter's selection list. The confirm handler
        // later reads the first entry of that list.
        customAdapter.addSel(processItem);
        customAdapter.setEmptyView(ApprovalModel.getEmptyView(context,null));
        customAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row is read from mCustomData, the list the adapter wraps, so index i matches
                // the tapped row. A tap only updates the selection; nothing reaches the caller
                // until confirm.
                CustomBean.ItemBean user_item = mCustomData.get(i);
                customAdapter.addSel(user_item);
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(contentView);
                    // The typed text replaces the keyword and the page returns to 1, so refresh
                    // and load-more keep searching with it.
                    String keyword = search_et.getText().toString();
                    params.put("keyword", keyword);
                    page[0] = 1;
                    params.put("page", String.valueOf(page[0]));
                    //发送搜索请求
                    getTaskCustomData(context, params, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onSuccess(Object object) {
                            // A successful search replaces the list: the reply gets a fresh 全部客户
                            // row at index 0, the old rows are dropped and the selection is
                            // emptied, so the user must pick again before confirming. A failed
                            // search leaves both the list and the selection as they were.
                            List<CustomBean.ItemBean> data = (List<CustomBean.ItemBean>) object;
                            //填入全部客户
                            data.add(0, new CustomBean.ItemBean("", "全部客户"));
                            mCustomData.clear();
                            mCustomData.addAll(data);
                            customAdapter.getSel().clear();
                            customAdapter.notifyDataSetChanged();
                        }
                    });
                    return true;
                }
                return false;
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends the next page after the existing rows and keeps the current
                // selection. No 全部客户 row is added here.
                page[0]++;
                params.put("page", String.valueOf(page[0]));
                getTaskCustomData(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<CustomBean.ItemBean> data = (List<CustomBean.ItemBean>) object;
                        mCustomData.addAll(data);
                        customAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, keeps the keyword, and rebuilds the list with a new
                // 全部客户 row first. Like search, it clears the selection.
                page[0]=1;
                params.put("page", String.valueOf(page[0]));
                getTaskCustomData(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<CustomBean.ItemBean> data = (List<CustomBean.ItemBean>) object;
                        //填入全部客户
                        data.add(0, new CustomBean.ItemBean("", "全部客户"));
                        mCustomData.clear();
                        mCustomData.addAll(data);
                        customAdapter.getSel().clear();
                        customAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // 取消/确定
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that FinanceModel.isFastClick reports as too soon after the previous one
                // is ignored, for both buttons.
                if (FinanceModel.isFastClick()){
                    return;
                }
                int id = view.getId();
                if (id == R.id.cancel_button) {
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(view);
                    customPopWindow.dissmiss();
                } else if (id == R.id.define_button) {
                    // Confirming with an empty selection shows a toast and keeps the popup open.
                    // This is the state after any successful search or refresh until a row is
                    // tapped.
                    if (customAdapter.getSel().size() == 0){
                        ToastUtil.s("未选择人员！");
                        return;
                    }
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(view);
                    // The popup is closed before the callback runs. The caller then receives the
                    // first entry of getSel() as a CustomBean.ItemBean.
                    customPopWindow.dissmiss();
                    // 回调选择的内容
                    if (iGetValue!=null)
                        iGetValue.getValue(customAdapter.getSel().get(0));
                }
            }
        };
        // One listener serves both buttons and branches on the view id.
        contentView.findViewById(R.id.cancel_button).setOnClickListener(listener);
        contentView.findViewById(R.id.define_button).setOnClickListener(listener);
    }

    /**
     *  获取复购任务目标信息
     * @param context
     * @param userId
     * @param time
     * @param iCallBack
     */
    public static void getTaskRepurchaseData(Context context, String userId, String time, final I_CallBack iCallBack) {
        // Reads code and data as public fields of TaskRepurchaseBean rather than through getters.
        // Code 1 passes TaskRepurchaseBean.DataBean on.
        EasyHttp.post("/adminapi/v4/Task/Repurchase")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", userId)
                .params("time", time)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            TaskRepurchaseBean bean = FastJsonUtils.jsonToObject(s, TaskRepurchaseBean.class);
                            if (bean.code == 1) {
                                TaskRepurchaseBean.DataBean data = bean.data;
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                ToastUtil.s(bean.toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG",  "数据解析失败");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** 获取捡货任务目标信息 */
    public static void getPickData(Context context, String url_path, String userId, String time, final I_CallBack iCallBack){
        // Like getIndexData, the caller chooses the path, but replies are parsed as
        // IndexPickingBean and success is code 200, not 1. A reply that reports success as code 1
        // therefore ends in onError.
        EasyHttp.post(url_path)
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", userId)
                .params("time", time)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            IndexPickingBean bean = FastJsonUtils.jsonToObject(s, IndexPickingBean.class);
                            if (bean.code == 200) {
                                IndexPickingBean.DataBean data = bean.data;
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                ToastUtil.s(bean.toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG", "数据解析失败");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 下属业务员数据查询
     * @param context
     * @param params  关键词：keyword
     * @param iCallBack
     */
    public static void getSalesmanData(Context context, HttpParams params, final I_CallBack iCallBack) {
        // params carries the keyword and page set by showSalesmanPopup, added after the token.
        EasyHttp.post("/adminapi/v4/Task/Salesman")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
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
                        if (iCallBack!=null)
                            iCallBack.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack!=null)
                            iCallBack.onError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            TaskSalesmanBean bean = FastJsonUtils.jsonToObject(s, TaskSalesmanBean.class);
                            if (bean.code == 1) {
                                List<TaskSalesmanBean.DataBean> data = bean.data;
                                if (iCallBack!=null)
                                    iCallBack.onSuccess(data);
                            } else {
                                // msg is converted with toString, so a missing msg throws into the
                                // catch. That catch logs the statistics-page message and calls
                                // onError without a toast.
                                ToastUtil.s(bean.msg.toString());
                                if (iCallBack!=null)
                                    iCallBack.onError();
                            }
                        } catch (Exception e){
                            Log.e("TAG", "统计页面：业务员数据解析失败！");
                            if (iCallBack!=null)
                                iCallBack.onError();
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 选择人员
    public static void showSalesmanPopup(Context context, final HttpParams params, final List<TaskSalesmanBean.DataBean> mData, TaskSalesmanBean.DataBean selData, final I_GetValue iGetValue){
        final int[] page = {1};
        // A 我自己 row goes in at index 0 of the caller's mData. Its id is the stored userid, read
        // with default 0 and turned into decimal text, so 25 becomes "25".
        mData.add(0, new TaskSalesmanBean.DataBean(String.valueOf((int) SPUtil.get("userid", 0)), "我自己"));
        // 创建窗口
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_custom, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context)/5*3) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        //标题
        TextView popup_title = contentView.findViewById(R.id.popup_title);
        // The layout is shared with showCustomPopup, so the title is set here to name the choice.
        popup_title.setText("选择人员");

        // 搜索客户/产品
        final EditText search_et = contentView.findViewById(R.id.search_et);
        final SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final SalesmanAdapter customAdapter = new SalesmanAdapter(mData);
        item_recyclerView.setAdapter(customAdapter);
        // Without selData the 我自己 row is preselected, so confirming at once returns the current
        // user.
        if (selData != null){
            customAdapter.setSel(selData);
        } else {
            customAdapter.setSel(mData.get(0));
        }
        customAdapter.setEmptyView(ApprovalModel.getEmptyView(context,null));
        customAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tap only changes the selection through setSel. Nothing is returned until the
                // confirm button is pressed.
                TaskSalesmanBean.DataBean user_item = mData.get(i);
                customAdapter.setSel(user_item);
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(contentView);
                    String keyword = search_et.getText().toString();
                    params.put("keyword", keyword);
                    page[0]=1;
                    params.put("page", String.valueOf(page[0]));
                    //发送搜索请求
                    getSalesmanData(context, params, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onSuccess(Object object) {
                            // The list is rebuilt as 我自己 followed by the reply. The old selection
                            // is cleared and 我自己 is selected again, so after a search the confirm
                            // button still has a choice to return. A failed search changes
                            // nothing.
                            List<TaskSalesmanBean.DataBean> data = (List<TaskSalesmanBean.DataBean>) object;
                            //填入我自己：自己id
                            mData.clear();
                            mData.add(0, new TaskSalesmanBean.DataBean(String.valueOf((int) SPUtil.get("userid", 0)), "我自己"));
                            mData.addAll(data);
                            customAdapter.getSel().clear();
                            customAdapter.setSel(mData.get(0));
                        }
                    });
                    return true;
                }
                return false;
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends the next page after the existing rows and keeps both the 我自己
                // row and the current selection.
                page[0]++;
                params.put("page", String.valueOf(page[0]));
                getSalesmanData(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<TaskSalesmanBean.DataBean> data = (List<TaskSalesmanBean.DataBean>) object;
                        mData.addAll(data);
                        customAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 with the current keyword and rebuilds the list the
                // same way as search, reselecting 我自己.
                page[0]=1;
                params.put("page", String.valueOf(page[0]));
                getSalesmanData(context, params, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<TaskSalesmanBean.DataBean> data = (List<TaskSalesmanBean.DataBean>) object;
                        //填入我自己：自己id
                        mData.clear();
                        mData.add(0, new TaskSalesmanBean.DataBean(String.valueOf((int) SPUtil.get("userid", 0)), "我自己"));
                        mData.addAll(data);
                        customAdapter.getSel().clear();
                        customAdapter.setSel(mData.get(0));
                    }
                });
            }
        });

        // 取消/确定
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()){
                    return;
                }

                int id = view.getId();
                if (id == R.id.cancel_button) {
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(view);
                    customPopWindow.dissmiss();
                } else if (id == R.id.define_button) {
                    // An empty selection shows a toast and keeps the popup open. Otherwise the
                    // popup closes first, and the caller receives the first entry of getSel() as a
                    // TaskSalesmanBean.DataBean.
                    if (customAdapter.getSel().size() == 0){
                        ToastUtil.s("请选择业务员！");
                        return;
                    }
                    // 关闭软键盘
                    AppUtil.hideSoftKeyboard(view);
                    customPopWindow.dissmiss();
                    // 回调选择的内容
                    if (iGetValue!=null)
                        iGetValue.getValue(customAdapter.getSel().get(0));
                }
            }
        };
        // One listener serves cancel and confirm and branches on the view id; the fast-click check
        // applies to both.
        contentView.findViewById(R.id.cancel_button).setOnClickListener(listener);
        contentView.findViewById(R.id.define_button).setOnClickListener(listener);
    }
}
