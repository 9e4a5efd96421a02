/*
 * Static helpers for an order-placing screen. They turn a count into badge text, open a
 * quantity-input popup that checks the number against a stock limit, build a stock-limit message,
 * show a three-entry type picker, ask for confirmation of a changed price, and post a one-button
 * cart request. No state is shared between the methods; each call builds its own views or request.
 * Results reach the caller through I_GetValue or I_CallBack2 callbacks, except for the two String
 * helpers and the picker, which is also returned.
 */
package manage.cylmun.com.ui.daixaidan.model;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.daixaidan.beans.JoincardanBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

/**
 * Holds no fields; every method is static and independent of the others.
 */
public class PlaceOrderModel {

    //订单角标数量，超过99显示99+
    public static String getTotalInFo(int total){
        // Counts above 99 are capped: 100 gives "99+", 99 gives "99". Zero and negative values are
        // returned as their plain digits.
        if(total>99){
            return "99+";
        }else{
            return String.valueOf(total);
        }
    }

    //规格数量请输入
    public static void showSpecInputPopup(Context context, int Goodsstock,String MessageInfo, I_GetValue mGetValue) {

        // Inflated with a null parent because the view becomes the popup's own content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.gainumpop, null);
        //处理逻辑
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)//设置显示的大小，不设置就默认包裹内容
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AppUtil.hideSoftKeyboard(contentView);//隐藏键盘
                    }
                })
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .create();
        // The popup is shown before its buttons get listeners; this works because clicks can only
        // arrive after this method has returned.
        popWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);

        EditText gainum_et = (EditText) contentView.findViewById(R.id.gainum_et);
        gainum_et.setFocusable(true);
        gainum_et.setFocusableInTouchMode(true);
        // Focus is requested so that the delayed keyboard call below has a focused field to attach
        // to.
        gainum_et.requestFocus();
        RoundTextView gainum_dismiss = (RoundTextView) contentView.findViewById(R.id.gainum_dismiss);
        RoundTextView gainum_sure = (RoundTextView) contentView.findViewById(R.id.gainum_sure);

        gainum_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });

        gainum_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming lets input such as " 5 " parse as 5 and turns all-blank input into the
                // empty case.
                String num = gainum_et.getText().toString().trim();
                // Empty or non-whole-number input only shows a prompt, and the popup stays open.
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.s("请输入");
                    return;
                }
                int value;
                try {
                    // Only an upper bound is checked. With Goodsstock 10, "12" shows MessageInfo
                    // and keeps the popup open, while "10" passes, closes the popup and hands 10
                    // to the callback.
                    value = Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    ToastUtil.s("请输入");
                    return;
                }
                if (value > Goodsstock) {
                    ToastUtil.s(MessageInfo);
                    return;
                }
                // Dismissing first runs the dismiss listener, which hides the keyboard, before the
                // caller receives the value.
                popWindow.dissmiss();
                if (mGetValue != null) {
                    mGetValue.getValue(value);
                }
            }
        });
        // The keyboard is opened 100 ms after the popup is shown rather than in the same step.
        gainum_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtil.showSoftKeyboard(gainum_et);
            }
        }, 100L);


    }

    //库存不足提示
    public static String getOutStockMessage(String spec,int Goodsstock){
        // Joins the fixed prefix, the spec, a space, the fixed limit text and the stock number
        // with no separator. With stock 3 the message ends in "…购物车3".
        StringBuffer mStringBuffer = new StringBuffer()
                .append("库存不足，规格：")
                .append(spec)
                .append(" ")
                .append("最多可加入购物车")
                .append(String.valueOf(Goodsstock));
        return mStringBuffer.toString();
    }

    //类型选择
    public static OptionsPickerView showCustomTypeOptions(Context context, I_GetValue mGetValue) {
        // The list position is what the picker reports back as options1, and the second
        // constructor argument ("0", "1", "2") travels with each entry to the callback.
        ArrayList<OptionsPickerItemBean> mList = new ArrayList<>();
        mList.add(new OptionsPickerItemBean("全部类型","0"));
        mList.add(new OptionsPickerItemBean("代下单",  "1"));
        mList.add(new OptionsPickerItemBean("门店",  "2"));

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                OptionsPickerItemBean mOptionsPickerItemBean = mList.get(options1);
                // Picking the first entry renames that list item itself rather than a copy, so the
                // object handed to the callback is the renamed entry from mList.
                if (options1 == 0) {
                    mOptionsPickerItemBean.setTitle("用户类型");
                }
                if (mGetValue != null) {
                    mGetValue.getValue(mOptionsPickerItemBean);
                }

            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        // The data is set after build and the picker is shown at once; it is also returned so the
        // caller can keep a handle on it.
        pvCustomOptions.setPicker(mList);//添加数据源
        pvCustomOptions.show();
        return pvCustomOptions;
    }

    //商品价格发生变动
    public static void showNewPricePopup(Context context, String price, I_GetValue mGetValue) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popup_new_price, null);
        //处理逻辑
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ScreenUtil.getScreenWidth(context) / 5 * 4, WindowManager.LayoutParams.WRAP_CONTENT)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();
        // Built as HTML font tags so that Html.fromHtml can colour the price differently from the
        // surrounding text.
        StringBuffer message = new StringBuffer()
                .append("<font color='#333333'>")
                .append("该商品价格发生变动，当前价格")
                .append("</font>")
                .append("<font color='#FF0000'>")
                .append("￥" + price)
                .append("</font>")
                .append("<font color='#333333'>")
                .append("是否继续加购？")
                .append("</font>");
        popWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        TextView message_tv = (TextView) contentView.findViewById(R.id.message_tv);
        // Concatenating with "" turns the StringBuffer into a String before it is parsed as HTML.
        message_tv.setText(Html.fromHtml("" + message));


        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FinanceModel.isFastClick reports as too fast are ignored, so a double
                // tap cannot run the confirm branch twice.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.popup_cancel:
                    case R.id.popup_close:
                        popWindow.dissmiss();
                        break;
                    // Confirming closes the popup and calls back with null; the call itself is the
                    // signal, and no value is carried.
                    case R.id.popup_define:
                        popWindow.dissmiss();
                        if (mGetValue != null) {
                            mGetValue.getValue(null);
                        }
                        break;
                }
            }
        };

        View close = contentView.findViewById(R.id.popup_close);
        close.setOnClickListener(mListener);
        View cancel = contentView.findViewById(R.id.popup_cancel);
        cancel.setOnClickListener(mListener);
        View define = contentView.findViewById(R.id.popup_define);
        define.setOnClickListener(mListener);


    }

    //一键加购
    public static void billingsOneButtonCart(Context mContext ,String price,String optionid,I_CallBack2 iCallBack2){
        // Sends a POST request with the stored token and openid, each read from SPUtil with "" as
        // the default when absent, plus the given price and optionid. The write, read and connect
        // timeouts are each 1000 * 30 ms, which is 30 seconds, and the request runs
        // asynchronously.
        EasyHttp.post("/adminapi/v3/billings/oneButtonCart")
                .baseUrl("https://api.store.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("openid",(String) SPUtil.get("dxdopenid", ""))
                .params("price",price)
                .params("optionid",optionid)
                .writeTimeOut(1000*30)
                .readTimeOut(1000*30)
                .connectTimeout(1000*30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Each callback step checks iCallBack2 for null, so passing null sends the
                        // request without reporting its outcome.
                        if(iCallBack2!=null){
                            iCallBack2.onStart();
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        if(iCallBack2!=null){
                            // Transport and API failures reach the caller only as the exception's
                            // message string.
                            iCallBack2.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A parsed response with code 1 is passed on as success. Any other
                            // code sends the server's msg to onError, and any exception thrown in
                            // this block, while parsing or while reading the result, is reported
                            // as the fixed parse-failure text instead.
                            JoincardanBean joincardan = FastJsonUtils.jsonToObject(response, JoincardanBean.class);
                            if (joincardan.getCode() == 1) {
                                if(iCallBack2!=null){
                                    iCallBack2.onSuccess(joincardan);
                                }
                            } else {
                                if(iCallBack2!=null){
                                    iCallBack2.onError(joincardan.getMsg().toString());
                                }
                            }
                        } catch (Exception e) {
                            if(iCallBack2!=null){
                                iCallBack2.onError("数据解析失败！");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

}
