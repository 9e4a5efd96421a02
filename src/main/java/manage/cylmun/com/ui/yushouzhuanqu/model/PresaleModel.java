/*
 * Static helpers for a presale admin screen: builders for pickers and bottom popups that hand the
 * user's choice back through I_GetValue, and EasyHttp calls to /adminapi/presale endpoints that
 * report through I_CallBack2. Every network method follows one pattern: forward onStart, forward a
 * transport error's message, parse the body with FastJsonUtils, pass a result on code 200 or the
 * server msg otherwise, and report a fixed parse-error text if anything throws. The customer popup
 * joins the two halves, calling presaleGetCustomer for search, refresh and paging while sharing a
 * page counter, the caller's HttpParams and the caller's list across its listeners.
 */
package manage.cylmun.com.ui.yushouzhuanqu.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.NumberInputFilter;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.yushouzhuanqu.adapter.CustomerAdapter2;
import manage.cylmun.com.ui.yushouzhuanqu.adapter.OrderStatusAdapter;
import manage.cylmun.com.ui.yushouzhuanqu.adapter.TimeAdapter;
import manage.cylmun.com.ui.yushouzhuanqu.bean.CustomerBean;
import manage.cylmun.com.ui.yushouzhuanqu.bean.OrderInfoBean;
import manage.cylmun.com.ui.yushouzhuanqu.bean.OrderStatusItemBean;
import manage.cylmun.com.ui.yushouzhuanqu.bean.TimeDataBean;
import manage.cylmun.com.ui.yushouzhuanqu.bean.YuShouBean;

/**
 * Holds no fields; every member is a static method, so all state lives in each call's locals and
 * the listeners that capture them.
 */
public class PresaleModel {

    /**
     * Builds a fresh option list for a filter picker: type 0 is sale status, 1 delivery status, 2
     * order source, 3 time range, and any other type yields only the "全部" entry.
     */
    public static List<OptionItemBean> getOptionsData(int type){
        List<OptionItemBean> optionsData = new ArrayList<>();
        optionsData.clear();
        // Values are strings passed back to callers; each "全部" entry carries an empty value, and
        // showOptionsPickerView swaps its title for a caller-given default.
        switch (type){
            case 0:
                optionsData.add(new OptionItemBean("全部",""));
                optionsData.add(new OptionItemBean("销售中","1"));
                optionsData.add(new OptionItemBean("已售馨","2"));
                break;
            case 1:
                optionsData.add(new OptionItemBean("全部",""));
                optionsData.add(new OptionItemBean("待发货","1"));
                optionsData.add(new OptionItemBean("待收货","2"));
                optionsData.add(new OptionItemBean("已完成","3"));
                break;
            // Case 2 is the only list with no empty-valued "全部" entry, so a choice from it always
            // carries "1", "2" or "3".
            case 2:
                optionsData.add(new OptionItemBean("平台单","1"));
                optionsData.add(new OptionItemBean("自营自提单","2"));
                optionsData.add(new OptionItemBean("快递发货单","3"));
                break;
            case 3:
                optionsData.add(new OptionItemBean("全部",""));
                optionsData.add(new OptionItemBean("今天","1"));
                optionsData.add(new OptionItemBean("昨天","2"));
                optionsData.add(new OptionItemBean("本周","3"));
                optionsData.add(new OptionItemBean("上周","4"));
                optionsData.add(new OptionItemBean("本月","5"));
                optionsData.add(new OptionItemBean("上月","6"));
                optionsData.add(new OptionItemBean("自定义时间","7"));
                break;
            default:
                optionsData.add(new OptionItemBean("全部",""));
                break;
        }
        return optionsData;
    }

    /**
     * Shows a single-column picker over optionsItems with the item at position preselected, and
     * returns the already visible picker so the caller can keep or dismiss it. position indexes
     * optionsItems, so it must lie within the list.
     */
    public static OptionsPickerView showOptionsPickerView(Context context, String options_title , String def_title, List<OptionItemBean> optionsItems, int position, I_GetValue iGetValue){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen index into optionsItems. For the "全部" entry a new bean is
                // built with def_title and the same value, leaving the list item untouched; for
                // example def_title "订单状态" hands the caller a bean titled "订单状态" with value "", so
                // a filter label can show the field name instead of "全部".
                OptionItemBean bean = optionsItems.get(options1);
                if("全部".equals(bean.getTitle()))
                    bean = new OptionItemBean(def_title, bean.getValue());
                if(iGetValue!=null)
                    iGetValue.getValue(bean);
            }
        })
                .setTitleText(options_title)//标题
                .setSelectOptions(position)//默认选中项
                .build();
            // Items are set after build and before show, so the picker has its column filled by
            // the time it appears.
            pvOptions.setPicker(optionsItems);//一级选择器

        pvOptions.show();
        return pvOptions;
    }


    /**
     * Bottom popup for choosing one or more delivery statuses from data; selData pre-marks earlier
     * choices, and the confirmed selection list from the adapter is passed to iGetValue.
     */
    public static void showOrderPopup(Context context, List<OrderStatusItemBean> data, List<OrderStatusItemBean> selData, I_GetValue iGetValue){
        View view = LayoutInflater.from(context).inflate(R.layout.popup_order_status, null, false);
        TextView popup_cancel = view.findViewById(R.id.popup_cancel);
        TextView popup_title = view.findViewById(R.id.popup_title);
        TextView popup_define = view.findViewById(R.id.popup_define);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // Height is two fifths of the screen using integer arithmetic: a 1920-pixel screen gives
        // 1920 / 5 = 384, times 2 = 768.
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 5*2)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // A new, unattached View is passed as the anchor; placement comes from BOTTOM gravity with
        // zero offsets.
        pop.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        popup_title.setText("发货状态");
        popup_define.setText("确定");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OrderStatusAdapter orderStatusAdapter = new OrderStatusAdapter(data);
        // Earlier choices are copied into the adapter's selection before it is attached, so they
        // appear selected on first draw; a null selData starts with nothing selected.
        if(null!=selData)
            orderStatusAdapter.getSelData().addAll(selData);
        recyclerView.setAdapter(orderStatusAdapter);
        orderStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // How a tap changes the selection is decided by addSelect; this popup only reads
                // the result on confirm.
                orderStatusAdapter.addSelect(position);
            }
        });

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; nothing is reported to iGetValue.
                int id = v.getId();
                if(id == R.id.popup_cancel){
                    pop.dissmiss();
                } else if (id == R.id.popup_define) {
                    List<OrderStatusItemBean> selData = orderStatusAdapter.getSelData();
                    // An empty selection shows a toast and keeps the popup open, so iGetValue only
                    // ever receives a non-empty list.
                    if(selData.size() == 0){
                        ToastUtil.s("请选择发货状态！");
                        return;
                    }
                    // The popup closes before iGetValue runs here; showTime does these two steps
                    // in the opposite order.
                    pop.dissmiss();
                    if(iGetValue!=null)
                        iGetValue.getValue(selData);
                }
            }
        };
        popup_cancel.setOnClickListener(onClick);
        popup_define.setOnClickListener(onClick);
    }


    /**
     * Multi-select popup over timeData with a select-all row; selTimes are marked selected on
     * open, and the popup is returned so the caller can dismiss it from outside.
     */
    public static CustomPopWindow showTime(Context context, String popupTitle, List<String> timeData, List<String> selTimes, I_GetValue iGetValue) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_presale, null, false);
        // Height is three fifths of the screen: 1920 / 5 = 384, times 3 = 1152 pixels.
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 5 * 3)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        pop.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView cancel_button = view.findViewById(R.id.cancel_button);
        TextView popup_title = view.findViewById(R.id.popup_title);
        TextView define_button = view.findViewById(R.id.define_button);
        TextView all_select_tv = view.findViewById(R.id.all_select_tv);
        ImageView select_img = view.findViewById(R.id.select_img);
        RecyclerView item_recyclerView = view.findViewById(R.id.item_recyclerView);

        popup_title.setText(popupTitle);

        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports whether every item is selected and select_img follows it; INVISIBLE
        // rather than GONE keeps the image's space so the header row does not shift.
        TimeAdapter timeAdapter = new TimeAdapter(timeData, new TimeAdapter.I_TimeAdapter() {
            @Override
            public void isAllSelect(boolean isAll) {
                select_img.setVisibility(isAll?View.VISIBLE:View.INVISIBLE);
            }
        });

        item_recyclerView.setAdapter(timeAdapter);
        timeAdapter.addItems(selTimes);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.addItem(position);
            }
        });

        // Select-all state is kept wholly inside TimeAdapter; this popup holds no selection of its
        // own and reads getSelData only on confirm.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if(id == R.id.cancel_button){
                    pop.dissmiss();
                } else if (id == R.id.define_button) {
                    List<String> selData = timeAdapter.getSelData();
                    // With nothing chosen a toast shows and the popup stays open, so iGetValue
                    // never receives an empty list.
                    if(selData.size() == 0){
                        ToastUtil.s("请选择时间！");
                        return;
                    }
                    // Unlike the other popups in this class, the callback runs before the popup is
                    // dismissed.
                    if(iGetValue!=null)
                        iGetValue.getValue(selData);
                    pop.dissmiss();
                } else if (id == R.id.all_select_tv) {
                    timeAdapter.addAllItem();
                }
            }
        };
        cancel_button.setOnClickListener(onClick);
        define_button.setOnClickListener(onClick);
        all_select_tv.setOnClickListener(onClick);
        return pop;
    }

    /**
     * Shows a date-time picker as a bottom-anchored dialog; the chosen time goes straight to
     * listener and nothing is returned, so the caller cannot dismiss it from outside.
     */
    public static void selectTime(Context context, String title, OnTimeSelectListener listener){
        // Column flags in year, month, day, hour, minute, second order: seconds are hidden,
        // matching the empty sixth label below.
        boolean[] mstype = new boolean[]{true, true, true, true, true, false};
        // Opens at the current time. Taps outside do not cancel it, and a transparent outside color
        // leaves the surrounding area uncolored.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(mstype)
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(18)
                .setTitleText(title)
                .setDate(Calendar.getInstance())
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
        // If the dialog or its window is null the layout tweaks are skipped, and show still runs
        // with default placement.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Full width, wrapped height, pinned to the bottom with zero side margins, so the
            // picker content sits flush along the bottom edge like the other popups here.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }

    /**
     * 更多按钮
     *  回调值  0-编辑 1-删除 2-明细
     */
    public static void morePopup(Context context, View mView, I_GetValue iGetValue) {
        // Small dropdown whose size comes from its own layout content.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_edit_presale, null, false);
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // showAsDropDown places it below mView, shifted 35 dp to the left of the anchor's left
        // edge after DensityUtil converts dp to pixels.
        pop.showAsDropDown(mView, -DensityUtil.dp2px(35), 0);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first and unconditionally, so a click on any of the three
                // buttons closes the menu before the choice is reported.
                pop.dissmiss();
                int id = v.getId();
                if (id == R.id.edit_button) {
                    //编辑
                    if (iGetValue != null)
                        iGetValue.getValue(0);
                } else if (id == R.id.delete_button) {
                    //删除
                    if (iGetValue != null)
                        iGetValue.getValue(1);
                } else if (id == R.id.info_button) {
                    //明细
                    if (iGetValue != null)
                        iGetValue.getValue(2);
                }
            }
        };
        view.findViewById(R.id.edit_button).setOnClickListener(onClick);
        view.findViewById(R.id.delete_button).setOnClickListener(onClick);
        view.findViewById(R.id.info_button).setOnClickListener(onClick);
    }

    /**
     * 修改预售库存
     */
    public static void editStockPopup(Context context, I_GetValue iGetValue){
        // Bottom popup with one numeric field; the trimmed text is passed to iGetValue as a
        // String, not parsed, which fits editStock taking the stock as a String too.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_presale_edit_num,null,false);
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        pop.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView cancel_button = view.findViewById(R.id.cancel_button);
        TextView define_button = view.findViewById(R.id.define_button);
        TextView popup_title = view.findViewById(R.id.popup_title);
        cancel_button.setText("取消");
        define_button.setText("确定");
        popup_title.setText("编辑预售数量");
        EditText input_num_et = view.findViewById(R.id.input_num_et);
        // NumberInputFilter limits what can be typed, but an untouched field is still empty, so
        // the confirm handler checks for that separately.
        input_num_et.setFilters(new InputFilter[]{new NumberInputFilter()});
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick guards both buttons, so a rapid second tap is ignored instead of
                // reporting the same value twice.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                int id = v.getId();
                if(id == R.id.cancel_button){
                    AppUtil.hideSoftKeyboard(v);
                    pop.dissmiss();
                } else if (id == R.id.define_button) {
                    String s = input_num_et.getText().toString().trim();
                    // Whitespace-only input trims to empty and is rejected with a toast while the
                    // popup stays open.
                    if(TextUtils.isEmpty(s)){
                        ToastUtil.s("请输入有效数量！");
                        return;
                    }
                    // The keyboard is hidden from the tapped view before dismissal so it does not
                    // stay over the screen once the popup is gone.
                    AppUtil.hideSoftKeyboard(v);
                    pop.dissmiss();
                    if(iGetValue!=null)
                        iGetValue.getValue(s);
                }
            }
        };
        cancel_button.setOnClickListener(onClick);
        define_button.setOnClickListener(onClick);
    }

    /**
     * 获取商品列表
     */
    public static void getGoodsList(Context context, HttpParams httpParams, I_CallBack2 iCallBack2){
        // POSTs the caller's filters together with the stored token; on code 200 the whole
        // YuShouBean.DataBean, not just a list, goes to onSuccess.
        EasyHttp.post("/adminapi/presale/getGoodslList")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams)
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
                        // super.onStart runs the library's own start handling before the caller's
                        // onStart is told.
                        super.onStart();
                        if(iCallBack2!=null){
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(iCallBack2!=null){
                            // Transport and HTTP failures arrive here as ApiException; only the
                            // message text is forwarded.
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        //使用阿里 fastjson解析
                        try {
                            // Any exception while parsing or reading fields, including a null data
                            // or msg, is caught below and reported as the fixed parse-error text.
                            YuShouBean bean = FastJsonUtils.jsonToObject(s, YuShouBean.class);
                            // Only code 200 counts as success; any other code passes the server's
                            // msg to onError instead.
                            if (bean.code == 200) {
                                YuShouBean.DataBean data = bean.data;
                                if(iCallBack2!=null)
                                    iCallBack2.onSuccess(data);
                            }else {
                                if(iCallBack2!=null)
                                    iCallBack2.onError(bean.msg.toString());
                            }
                        } catch (Exception exception) {
                            if(iCallBack2!=null)
                                iCallBack2.onError("数据解析异常");
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 预售时间段
     */
    public static void getTimes(Context context, I_CallBack2 iCallBack2){
        // GETs the presale time slots with only the token; on code 200 bean.data is passed on
        // unchanged as an Object for the caller to cast.
        EasyHttp.get("/adminapi/presale/getTimes")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                        if(iCallBack2!=null){
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(iCallBack2!=null){
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        //使用阿里 fastjson解析
                        try {
                            TimeDataBean bean = FastJsonUtils.jsonToObject(s, TimeDataBean.class);
                            if (bean.code == 200) {
                                if(iCallBack2!=null)
                                    iCallBack2.onSuccess(bean.data);
                            }else {
                                if(iCallBack2!=null)
                                    iCallBack2.onError(bean.msg.toString());
                            }
                        } catch (Exception exception) {
                            if(iCallBack2!=null)iCallBack2.onError("数据解析异常");
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Turns a list of ids into a comma-separated string: Gson gives ["3","5"], and the regex
     * strips brackets and double quotes, leaving 3,5. A null list gives "", and an empty list
     * serializes to [] which also ends as "".
     */
    public static String initTime(List<String> timeX) {
        String time_ids;
        if(null==timeX){
            time_ids = "";
        } else {
            time_ids = new Gson().toJson(timeX);
            // The character class matches [, ] and the double quote, so only the commas Gson put
            // between elements remain as separators.
            time_ids = time_ids.replaceAll("[\\[\\]\"]", "");
        }
        return time_ids;
    }

    /**
     * 修改预售库存
     */
    public static void editStock(Context context, String goods_id, String stock, I_CallBack2 iCallBack2){
        // Sets one goods' presale stock with both values sent as strings; on success the server's
        // msg, not data, goes to onSuccess so the caller can show it directly.
        EasyHttp.post("/adminapi/presale/setGoodsPresaleStock")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("goods_id", goods_id)
                .params("stock", stock)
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
                        if(iCallBack2!=null){
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(iCallBack2!=null){
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        //使用阿里 fastjson解析
                        try {
                            // BaseBean is read through getters, while the other response beans in
                            // this class are read through public fields.
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (bean.getCode() == 200) {
                                if(iCallBack2!=null)
                                    iCallBack2.onSuccess(bean.getMsg().toString());
                            }else {
                                if(iCallBack2!=null)
                                    iCallBack2.onError(bean.getMsg().toString());
                            }
                        } catch (Exception exception) {
                            if(iCallBack2!=null)iCallBack2.onError("数据解析异常");
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消预售
     */
    public static void cancelPresale(Context context, String goods_id, I_CallBack2 iCallBack2){
        // Cancels presale for one goods with a GET; success and failure both hand back the
        // server's msg string.
        EasyHttp.get("/adminapi/presale/cancelPresale")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("goods_id", goods_id)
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
                        if(iCallBack2!=null){
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(iCallBack2!=null){
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        //使用阿里 fastjson解析
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (bean.getCode() == 200) {
                                if(iCallBack2!=null)
                                    iCallBack2.onSuccess(bean.getMsg().toString());
                            }else {
                                if(iCallBack2!=null)
                                    iCallBack2.onError(bean.getMsg().toString());
                            }
                        } catch (Exception exception) {
                            if(iCallBack2!=null)iCallBack2.onError("数据解析异常");
                            exception.printStackTrace();
                        }
                    }
                });
    }

    //-----------------------------------客户--------------------------------------------

    /**
     * 获取客户列表
     */
    public static void presaleGetCustomer(Context context, HttpParams httpParams, I_CallBack2 iCallBack2){
        // Unlike the goods calls, no token is added here, so httpParams must carry everything the
        // endpoint needs; on code 200 only the inner item list from bean.data.getData() is passed
        // on.
        EasyHttp.get("/adminapi/presale/getCustomer")
                .baseUrl("https://api.shop-admin.example/")
                .params(httpParams)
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
                        if(iCallBack2!=null){
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(iCallBack2!=null){
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        //使用阿里 fastjson解析
                        try {
                            CustomerBean bean = FastJsonUtils.jsonToObject(s, CustomerBean.class);
                            if (bean.code == 200) {
                                // A null bean.data throws inside the try and is reported as the
                                // parse-error text rather than reaching the caller.
                                List<CustomerBean.CustomerItemBean> data = bean.data.getData();
                                if(iCallBack2!=null)
                                    iCallBack2.onSuccess(data);
                            }else {
                                if(iCallBack2!=null)
                                    iCallBack2.onError(bean.msg.toString());
                            }
                        } catch (Exception exception) {
                            if(iCallBack2!=null)iCallBack2.onError("数据解析异常");
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Bottom popup listing customers with search, pull-to-refresh and load-more; customerData is
     * both the list the adapter is built from and the list every fetch mutates, and params is the
     * caller's object, so keyword and page written here remain in it after the popup closes.
     */
    public static void showCustomerPopup(Context context, HttpParams params, CustomerBean.CustomerItemBean selData, List<CustomerBean.CustomerItemBean> customerData, I_GetValue iGetValue){
        // 当前数据页码
        int[] page = {1};
        // With no prior choice, a placeholder with an empty id and the "全部客户" title is marked
        // selected, matching the row that search and refresh put at the top.
        if(null==selData){
            selData = new CustomerBean.CustomerItemBean("","全部客户");
        }
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_custom, null, false);
        // Half the screen height, e.g. 1920 / 2 = 960 pixels.
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popContentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        //显示PopupWindow
        pop.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
        EditText search_et = popContentView.findViewById(R.id.search_et);
        SmartRefreshLayout smartRefreshLayout = popContentView.findViewById(R.id.smartRefreshLayout);
        RecyclerView item_recyclerView = popContentView.findViewById(R.id.item_recyclerView);


        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //定义适配器
        CustomerAdapter2 customAdapter = new CustomerAdapter2(customerData);

        item_recyclerView.setAdapter(customAdapter);
        customAdapter.addSel(selData);
        // The empty view from ApprovalModel appears when customerData has no rows.
        customAdapter.setEmptyView(ApprovalModel.getEmptyView(context,null));
        customAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes customerData directly, which stays in step with the rows
                // because every fetch mutates this same list in place and then notifies the
                // adapter instead of swapping lists.
                customAdapter.addSel(customerData.get(position));
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a fetch; returning false for any
                // other action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(popContentView); //隐藏键盘
                    String searchCont = search_et.getText().toString();
                    //刷新数据
                    params.put("keyword",searchCont);
                    // Each new search restarts from page 1.
                    page[0] = 1;
                    params.put("page",page[0]+"");
                    presaleGetCustomer(context, params, new I_CallBack2() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onError(String errorStr) {
                            ToastUtil.s(errorStr);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            // The cast relies on presaleGetCustomer passing a List of
                            // CustomerItemBean on success.
                            List<CustomerBean.CustomerItemBean> response = (List<CustomerBean.CustomerItemBean>) result;
                            // The all-customers row is prepended, then customerData's contents are
                            // replaced; selection is cleared, so after a search the user must tap
                            // a row before confirm succeeds.
                            response.add(0,new CustomerBean.CustomerItemBean("","全部客户"));
                            customerData.clear();
                            customerData.addAll(response);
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onError steps it back,
                // e.g. 3 back to 2, so the next load-more asks for the same page again, and it
                // never drops below 1.
                page[0]++;
                //刷新数据
                params.put("page",page[0]+"");
                presaleGetCustomer(context, params, new I_CallBack2() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onError(String errorStr) {
                        ToastUtil.s(errorStr);
                        if (page[0] > 1) {
                            page[0]--;
                        }
                        // The refresh layout is finished on both outcomes so its loading indicator
                        // stops either way.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<CustomerBean.CustomerItemBean> response = (List<CustomerBean.CustomerItemBean>) result;
                        // A null list adds nothing; new rows are appended after the existing ones.
                        if(response!=null)
                            customerData.addAll(response);
                        customAdapter.notifyDataSetChanged();
                    }

                });
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, clears the list, puts the all-customers row back at
                // the top before the fetched rows, and clears the selection as search does.
                page[0] = 1;
                //刷新数据
                params.put("page",page[0]+"");
                presaleGetCustomer(context, params, new I_CallBack2() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onError(String errorStr) {
                        ToastUtil.s(errorStr);
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<CustomerBean.CustomerItemBean> response = (List<CustomerBean.CustomerItemBean>) result;
                        customerData.clear();
                        customerData.add(new CustomerBean.CustomerItemBean("","全部客户"));
                        if(response!=null)
                            customerData.addAll(response);
                        customAdapter.getSel().clear();
                        customAdapter.notifyDataSetChanged();
                    }

                });            }
        });

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick ignores rapid repeat taps on either button.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                int id = v.getId();
                if(id == R.id.cancel_button){
                    AppUtil.hideSoftKeyboard(v);
                    pop.dissmiss();
                } else if (id == R.id.define_button) {
                    // Confirm needs at least one selected row; the first entry of the adapter's
                    // selection list is what iGetValue receives.
                    if(customAdapter.getSel().size() == 0){
                        ToastUtil.s("未选择人员！");
                        return;
                    }

                    AppUtil.hideSoftKeyboard(v);
                    pop.dissmiss();
                    if(iGetValue!=null)
                        iGetValue.getValue(customAdapter.getSel().get(0));
                }
            }
        };
        popContentView.findViewById(R.id.cancel_button).setOnClickListener(onClick);
        popContentView.findViewById(R.id.define_button).setOnClickListener(onClick);

    }


    //----------------------------预售明细----------------------------------


    public static void getOrderInfo(Context context, HttpParams httpParams, I_CallBack2 iCallBack2) {
        // GETs presale order details with the caller's params only, adding no token here; on code
        // 200 bean.data goes to onSuccess as an Object for the caller to cast.
        EasyHttp.get("/adminapi/presale/preSaleOrderList")
                .baseUrl("https://api.shop-admin.example/")
                .params(httpParams)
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
                        if(iCallBack2!=null){
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(iCallBack2!=null){
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        //使用阿里 fastjson解析
                        try {
                            // Same parsing rules as the other calls: non-200 codes report msg, and
                            // any exception reports the fixed parse-error text.
                            OrderInfoBean bean = FastJsonUtils.jsonToObject(s, OrderInfoBean.class);
                            if (bean.code == 200) {
                                if(iCallBack2!=null)
                                    iCallBack2.onSuccess(bean.data);
                            }else {
                                if(iCallBack2!=null)
                                    iCallBack2.onError(bean.msg.toString());
                            }
                        } catch (Exception exception) {
                            if(iCallBack2!=null)iCallBack2.onError("数据解析异常");
                            exception.printStackTrace();
                        }
                    }
                });
    }

}
