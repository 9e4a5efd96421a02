/*
 * Static helpers for the price-trend screens: an options picker filled with a fixed set of
 * choices, a request for the orders behind one product's arrivals on one date, and a bottom popup
 * listing those orders. The picker hands the chosen OptionItemBean to an I_GetValue callback. The
 * request reports start, error text or parsed data through I_CallBack2. The popup takes
 * TodayOrdersBean order items, the bean type the request parses, and each row opens the purchase
 * order detail page.
 */
package manage.cylmun.com.ui.jiagezhangfu.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.pages.CaigoudanDetailActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.jiagezhangfu.adapter.ArrivalDetailsAdapter;
import manage.cylmun.com.ui.jiagezhangfu.bean.TodayOrdersBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;

public class PriceModel {

    /**
     * type 0 offers five time ranges with codes 1 to 5, type 1 offers three statistics modes with
     * string codes, and any other type leaves the picker with no options. selPosition is the index
     * selected when the picker opens.
     */
    public static OptionsPickerView showOptionsPickerView(Context context, int type, String options_title, String item_def_title, int selPosition, I_GetValue i_getValue) {
        List<OptionItemBean> items = new ArrayList<>();
        switch (type){
            //0时间
            case 0:
                items.add(new OptionItemBean("今天","1"));
                items.add(new OptionItemBean("本周","2"));
                items.add(new OptionItemBean("上周","3"));
                items.add(new OptionItemBean("本月","4"));
                items.add(new OptionItemBean("上月","5"));
                break;
            //1产品价格走势统计-切换条件的值
            case 1:
                items.add(new OptionItemBean("到货汇总","arrival_statics"));
                items.add(new OptionItemBean("最新今日到货","arrival_new"));
                items.add(new OptionItemBean("最新涨跌幅","fluctuations"));
                break;
        }
        return getOptionsPickerView(context, options_title, item_def_title, selPosition, items, i_getValue);
    }

    /**
     * Builds, fills and shows the picker in one call and returns it so the caller can keep or
     * dismiss it.
     */
    private static OptionsPickerView getOptionsPickerView(Context context, String options_title, String item_def_title, int selPosition, List<OptionItemBean> items, I_GetValue i_getValue) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into items; only this wheel matters because setPicker gets
                // a single list.
                OptionItemBean item = items.get(options1);
                // Example: with a non-empty item_def_title and index 0 picked, the callback gets
                // the first item retitled; picking index 2 passes that item unchanged.
                if (!TextUtils.isEmpty(item_def_title) && options1 == 0) {
                    item.setTitle(item_def_title);
                }
                if (i_getValue != null) {
                    i_getValue.getValue(item);
                }
            }
        }).setTitleText(options_title)
                .setSelectOptions(selPosition)
                .build();
        pvOptions.setPicker(items);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * Asks the statistics endpoint for order details of one product on one date, sending the saved
     * token, with 30-second timeouts and a 500 ms retry delay. The call is asynchronous, and the
     * JSON body is parsed here instead of by the library.
     */
    public static void getTodayOrders(Context context, String date, String product_id, I_CallBack2 i_callBack) {
        EasyHttp.get("/adminapi/v4/Statistics/getOrderDetail")
                .baseUrl("https://api.shop-service.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("date", date)
                .params("product_id", product_id)
                .writeTimeOut(30 * 1000)//局部设置写的超时时间
                .readTimeOut(30 * 1000)//局部设置读的超时时间
                .connectTimeout(30 * 1000)//局部设置链接超时时间
                .syncRequest(false)//局部设置是否同步请求
                .accessToken(true)//是否需要token的传递
                .retryDelay(500)//局部设置重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Every callback is null-checked, so a caller may pass null and fire the
                        // request without hearing back.
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (i_callBack != null) {
                            // The ApiException's message becomes the error text for the caller.
                            i_callBack.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            TodayOrdersBean bean = FastJsonUtils.jsonToObject(s, TodayOrdersBean.class);
                            // code 1 hands bean.data to onSuccess; any other code passes the
                            // server's msg to onError.
                            if (bean.code == 1) {
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(bean.data);
                                }
                            } else {
                                if (i_callBack != null) {
                                    i_callBack.onError(bean.msg.toString());
                                }
                            }
                        } catch (Exception e) {
                            // onError is reported and the parse exception is logged.
                            if (i_callBack != null) {
                                // Anything thrown inside the try ends here with a fixed error
                                // text, including a null bean or msg, bad JSON, or an exception
                                // raised by the caller's onSuccess.
                                i_callBack.onError("数据解析异常");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Null or empty data shows a toast and opens nothing; otherwise a bottom popup lists one row
     * per order.
     */
    public static void arrivalDetailsPopup(Context context, List<TodayOrdersBean.OrderItemBean> data) {
        if (data == null || data.size() == 0) {
            ToastUtil.s("暂无到货记录");
            return;
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_arrival_details, null);
        View cancelView = popupView.findViewById(R.id.popup_cancel);
        TextView textView = popupView.findViewById(R.id.popup_title);
        textView.setText("到货明细");
        TextView defineView = popupView.findViewById(R.id.popup_define);
        defineView.setText("确定");
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        // Height is half the screen height by integer division, e.g. a 1920 px screen gives a 960
        // px popup.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
        // The list is filled after the popup is shown; data was already checked to be non-empty,
        // so the empty view set below only appears if the adapter's data is emptied later.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrivalDetailsAdapter mAdapter = new ArrivalDetailsAdapter(data);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(context, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick() reports true the tap is dropped, so a quick
                // double tap opens one detail page.
                if (FinanceModel.isFastClick()){
                    return;
                }
                // The popup closes first, then the detail page opens with the row's purchase order
                // id under the key caigoudanid.
                customPopWindow.dissmiss();
                //采购账单详情
                MyRouter.getInstance()
                        .withString("caigoudanid", mAdapter.getData().get(position).getPurchase_order_id())
                        .navigation(context, CaigoudanDetailActivity.class, false);
            }
        });

        // Cancel and confirm share this listener, and both only close the popup.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                customPopWindow.dissmiss();
            }
        };
        cancelView.setOnClickListener(click);
        defineView.setOnClickListener(click);
    }

}
