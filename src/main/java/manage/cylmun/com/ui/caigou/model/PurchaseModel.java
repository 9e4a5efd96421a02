/*
 * Static helpers for the purchasing screens: popups that collect input and hand it back through
 * callbacks, and POST wrappers for the purchase endpoints that report the server's reply to
 * I_CallBack or I_CallBack2. Every request sends the token saved in SPUtil and treats a reply
 * whose code is 1 as success and anything else as an error. Some popups drive the requests
 * themselves: the supplier search popup calls getPurchaseSupplierList, editPricePopup2 validates
 * with getEditData2 and then calls savePurchaseOrderChange, createOrderPopup pages through
 * getChangeOrderData, and share fetches the share data before getBitmapImage sends it to WeChat.
 * The class keeps no state of its own; each popup's working state lives in locals captured by its
 * listeners, such as the page counter in createOrderPopup.
 */
package manage.cylmun.com.ui.caigou.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.qiqi.baselibrary.base.BaseActivity;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.adapter.CreateChangeOrderAdapter;
import manage.cylmun.com.ui.caigou.adapter.EditPriceAdapter;
import manage.cylmun.com.ui.caigou.adapter.EditPriceAdapter2;
import manage.cylmun.com.ui.caigou.adapter.PopupAdapter;
import manage.cylmun.com.ui.caigou.bean.CGdingdancommitBean;
import manage.cylmun.com.ui.caigou.bean.ChangeListBean;
import manage.cylmun.com.ui.caigou.bean.ChangeOrderDetailBean;
import manage.cylmun.com.ui.caigou.bean.EditPriceItemBean;
import manage.cylmun.com.ui.caigou.bean.PopupItemBean;
import manage.cylmun.com.ui.caigou.bean.ReturnPlistBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.SupplierListPopupAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.bean.ChangeOrderNoPayListBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.view.WXUtil;

/**
 * Has no fields and only static members, so any method can be called from any screen without an
 * instance; callers supply the Context that popups inflate and show with.
 */
public class PurchaseModel {

    //编辑配送员弹窗
    public static void editDeliveryPopup(Context context, String delivery_user, String delivery_tel, String delivery_car, final I_GetValue iGetValue) {
        // Builds a full-width bottom popup with three prefilled inputs. On submit it checks name,
        // phone and plate in that order, toasts the first empty one and keeps the popup open. When
        // all three are present it closes the popup and hands back a three-element list.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_edit_delivery, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        TextView popup_cancel = view.findViewById(R.id.popup_cancel);
        TextView popup_title = view.findViewById(R.id.popup_title);
        TextView popup_define = view.findViewById(R.id.popup_define);
        popup_title.setText("编辑配送员信息");
        popup_define.setText("提交");
        EditText input_delivery_user = view.findViewById(R.id.input_delivery_user);
        EditText input_delivery_tel = view.findViewById(R.id.input_delivery_tel);
        EditText input_delivery_car = view.findViewById(R.id.input_delivery_car);
        // Only non-empty values are written into the fields, so a blank argument leaves the
        // layout's hint visible instead of an empty text.
        if (!TextUtils.isEmpty(delivery_user)) {
            input_delivery_user.setText(delivery_user);
        }
        if (!TextUtils.isEmpty(delivery_tel)) {
            input_delivery_tel.setText(delivery_tel);
        }
        if (!TextUtils.isEmpty(delivery_car)) {
            input_delivery_car.setText(delivery_car);
        }
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FinanceModel.isFastClick() flags are dropped, so a double tap on
                // submit cannot hand the values back twice.
                if (FinanceModel.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.popup_cancel:
                        AppUtil.hideSoftKeyboard(view);
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.popup_define:
                        // The values are read without trim, so input made only of spaces counts as
                        // filled and passes the checks below.
                        String trim1 = input_delivery_user.getText().toString();
                        String trim2 = input_delivery_tel.getText().toString();
                        String trim3 = input_delivery_car.getText().toString();
                        if (TextUtils.isEmpty(trim1)) {
                            ToastUtil.s("请输入配送员姓名！");
                            return;
                        }
                        if (TextUtils.isEmpty(trim2)) {
                            ToastUtil.s("请输入配送员手机号！");
                            return;
                        }
                        if (TextUtils.isEmpty(trim3)) {
                            ToastUtil.s("请输入配送员车牌号！");
                            return;
                        }
                        // The popup is dismissed and the keyboard hidden before the callback runs,
                        // so a callback that opens another window does not stack it on this one.
                        mCustomPopWindow.dissmiss();
                        AppUtil.hideSoftKeyboard(view);

                        // The order is fixed: index 0 is the name, 1 the phone and 2 the plate.
                        // Callers such as editDelivery must read the list by these positions.
                        List<String> arr = new ArrayList<>();
                        arr.add(trim1);
                        arr.add(trim2);
                        arr.add(trim3);
                        if (iGetValue != null) {
                            iGetValue.getValue(arr);
                        }
                        break;
                }
            }
        };
        popup_define.setOnClickListener(mOnClickListener);
        popup_cancel.setOnClickListener(mOnClickListener);

        mCustomPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    //编辑配送员
    public static void editDelivery(Context mContext, String id, String shipping_user, String shipping_tel, String shipping_car, I_CallBack iCallBack) {
        // Posts the order id and the three delivery fields to UpdateDelivery. The shipping_*
        // arguments are sent under delivery_* keys. The server's msg is toasted on every parsed
        // reply, and iCallBack gets onSuccess with the raw reply string only when code is 1.
        EasyHttp.post("/adminapi/v4/Purchase/UpdateDelivery")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("delivery_user", shipping_user)
                .params("delivery_tel", shipping_tel)
                .params("delivery_car", shipping_car)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // onStart is forwarded so the caller can show a loading state before the
                    // request goes out.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network and HTTP failures arrive here instead of in onSuccess; the
                        // message is toasted here, so callers only need to undo their loading
                        // state in onError.
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Only code and msg of the reply are read. A parse failure or any
                            // exception in this block ends in the catch, which reports the same
                            // plain onError as a rejected request.
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            ToastUtil.s(baseBean.getMsg().toString());
                            // A code of 1 is the success mark for the whole class; any other
                            // value, including a missing one parsed as the default, is a
                            // rejection.
                            if (baseBean.getCode() == 1) {
                                if (iCallBack != null) {
                                    // The unparsed reply is passed on, so a caller that needs more
                                    // than code and msg must parse it again.
                                    iCallBack.onSuccess(s);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    //编辑收货时间
    public static void editTime(Context mContext, String id, String expect_inbound_time, I_CallBack iCallBack) {
        // Sends the new expected inbound time for one order in whatever format the caller
        // supplies; nothing here checks the format. The reply handling is the same as in
        // editDelivery: msg toasted, onSuccess with the raw string only for code 1, onError
        // otherwise.
        EasyHttp.post("/adminapi/v4/Purchase/UpdateExpectInboundTime")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("expect_inbound_time", expect_inbound_time)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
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
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            ToastUtil.s(baseBean.getMsg().toString());
                            if (baseBean.getCode() == 1) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(s);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    //作废采购单
    public static void purchaseOrderCancelPopup(Context context, String id, String remark, I_CallBack iCallBack) {
        // Shows no window itself; it only posts the order id and the cancel remark to
        // purchaseOrderCancel and reports the reply exactly like editDelivery. Any confirmation
        // popup has to be shown by the caller before calling this.
        EasyHttp.post("/adminapi/v4/Purchase/purchaseOrderCancel")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("remark", remark)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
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
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            ToastUtil.s(baseBean.getMsg().toString());
                            if (baseBean.getCode() == 1) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(s);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    //微信分享
    public static void share(Context context, String id) {
        // Asks the server for the share data of one order and, when code is 1, builds a WeChat
        // mini program message from it and passes it to getBitmapImage with the flag weChat, which
        // sends it to a chat session. A non-1 code only toasts msg. Nothing is reported back to
        // the caller in any case.
        EasyHttp.post("/adminapi/v4/Purchase/share")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Network failures are dropped here: no toast and no callback, so a failed
                    // share looks to the user as if nothing happened.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            ShareorderBean bean = FastJsonUtils.jsonToObject(string, ShareorderBean.class);
                            if (bean.getCode() == 1) {
                                IWXAPI shareApi;

                                // A new IWXAPI is created and registered on each share, so the
                                // call does not depend on the app having registered one earlier.
                                shareApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                                shareApi.registerApp("YOUR_WECHAT_APP_ID");

                                // The same path value from the reply fills both the fallback web
                                // page URL and the mini program page path.
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = bean.getData().getPath(); // 兼容低版本的网页链接
                                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                miniProgramObj.path = bean.getData().getPath();            //小程序页面路径
                                miniProgramObj.withShareTicket = true;//使用带 shareTicket 的分享

                                // Title and description come from the reply's demand fields; the
                                // thumbnail is added later in getBitmapImage once the image has
                                // been fetched.
                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                msg.title = bean.getData().getPurchase_demand();
                                msg.description = bean.getData().getPurchase_demand_desc();

                                // Sending is handed off here because the share image must be
                                // downloaded first, which cannot block the network callback.
                                getBitmapImage(context, shareApi, bean.getData().getShare_img(), "weChat", msg);
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static void getBitmapImage(Context context, IWXAPI msgApi, final String imgUrl, final String flag, final WXMediaMessage msg) {
        // Downloads imgUrl on a background thread, then on the main thread attaches it as the
        // message thumbnail and sends the request through msgApi. If the download fails the
        // message is still sent, only without thumbData. The flag picks the scene: weChat for a
        // chat session and friends for the timeline.
        new AsyncTask<Void, Void, Bitmap>() {
            //在后台执行的方法，用于耗时操作
            @Override
            protected Bitmap doInBackground(Void... params) {
                // bitmap stays null when Glide throws, and onPostExecute treats null as sending
                // without a thumbnail.
                Bitmap bitmap = null;
                try {
                    // get() waits for the load to finish, which is why this runs in doInBackground
                    // and never on the main thread. The size of 250 by 250 keeps the thumbnail
                    // small.
                    bitmap = Glide
                            .with(context)
                            .asBitmap()
                            .load(imgUrl) // 网络图片地址
                            .submit(250, 250)
                            .get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            /**
             *当doInBackground完成后，系统会自动调用这个方法，并将此方法的返回值作为参数传递到这个方法中，
             *  可以利用返回的数据来更新UI
             */
            @Override
            protected void onPostExecute(Bitmap result) {
                //doInBackground返回的图片资源
                if (result != null) {
                    // thumbData is only set for a loaded image; otherwise the message keeps
                    // whatever thumbnail it had, which for share is none.
                    msg.thumbData = WXUtil.bmpToByteArray(result, true);
                }
                // The request is built here on the main thread after the load, so the send happens
                // only once, whether or not the image arrived.
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // flag is compared with equals, so it must not be null. A value other than weChat
                // or friends leaves scene at its initial value.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);
            }
        }.execute();
    }

    /**
     * 筛选切换弹窗
     *
     * @param context
     * @param flag    筛选项类型
     */
    public static CustomPopWindow showSwitchPopup(Context context, View anchorView, int flag, I_showSwitchPopup iShowSwitchPopup) {
        // Drops a list of filter rows below anchorView and reports taps through iShowSwitchPopup.
        // The same popupItemBeans list is passed to onItemClick and onCompleteClick, so row
        // changes a caller makes in onItemClick are what onCompleteClick later receives. Confirm
        // does not close the window; only the close button does, and the window is returned so the
        // caller can close it too.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_order_switch, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.popwin_dinganim_style)//设置动画
                .create();
        // The popup is shown before its list is filled; the adapter set afterwards fills the
        // already visible RecyclerView.
        mCustomPopWindow.showAsDropDown(anchorView, 0, 0);

        // This list object is shared by the adapter and every callback for the life of the popup,
        // so it is only ever changed in place.
        List<PopupItemBean> popupItemBeans = getPopupItemBeans(flag);
        RecyclerView item_recyclerView = view.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // PopupAdapter renders the rows of popupItemBeans; item taps go to the caller with the
        // adapter, so the caller can notify it after changing a row.
        PopupAdapter popup_adapter = new PopupAdapter(popupItemBeans);
        item_recyclerView.setAdapter(popup_adapter);
        popup_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (iShowSwitchPopup != null) {
                    iShowSwitchPopup.onItemClick(popup_adapter, popupItemBeans, position);
                }
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.popup_clear:
                        //重置
                        popupItemBeans.clear();
                        // The list is refilled in place instead of replaced, so the adapter and
                        // any caller holding the reference see the fresh defaults; onClearClick
                        // then lets the caller reset its own filter values.
                        popupItemBeans.addAll(getPopupItemBeans(flag));
                        popup_adapter.notifyDataSetChanged();
                        if (iShowSwitchPopup != null) {
                            iShowSwitchPopup.onClearClick();
                        }
                        break;
                    // Confirm hands over the current rows but leaves the popup open; the caller
                    // decides whether to dismiss it through the returned window.
                    case R.id.popup_define:
                        //确定
                        if (iShowSwitchPopup != null) {
                            iShowSwitchPopup.onCompleteClick(popupItemBeans);
                        }
                        break;
                    case R.id.popup_dis:
                        //关闭
                        mCustomPopWindow.dissmiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.popup_clear).setOnClickListener(onClickListener);
        view.findViewById(R.id.popup_define).setOnClickListener(onClickListener);
        view.findViewById(R.id.popup_dis).setOnClickListener(onClickListener);
        // Returned so the caller can close the popup after onCompleteClick or when it leaves the
        // screen.
        return mCustomPopWindow;
    }

    /**
     * Builds a fresh list of default rows for a filter type: flag 0 gives four rows, 1 gives eight
     * and 3 gives five. Any other flag, 2 included, gives one row whose last value is the flag
     * itself, for example flag 7 gives a row ending in "7". Each row gets a label, an empty string
     * and a default value string.
     */
    private static List<PopupItemBean> getPopupItemBeans(int flag) {
        List<PopupItemBean> popupItemBeans = new ArrayList<>();
        switch (flag) {
            case 0:
                popupItemBeans.add(new PopupItemBean("制单人：", "", "全公司"));
                popupItemBeans.add(new PopupItemBean("供货商：", "", "全部"));
                popupItemBeans.add(new PopupItemBean("供货商确认状态：", "", "全部"));
                popupItemBeans.add(new PopupItemBean("审批状态：", "", "全部"));
                break;
            case 1:
                popupItemBeans.add(new PopupItemBean("制单人", "", "全公司"));
                popupItemBeans.add(new PopupItemBean("供货商", "", "全部"));
                popupItemBeans.add(new PopupItemBean("供货商确认状态", "", "全部"));
                popupItemBeans.add(new PopupItemBean("单据状态", "", "全部"));
                popupItemBeans.add(new PopupItemBean("付款状态", "", "全部"));
                popupItemBeans.add(new PopupItemBean("到货状态", "", "全部"));
                popupItemBeans.add(new PopupItemBean("入库状态", "", "全部"));
                popupItemBeans.add(new PopupItemBean("到齐状态", "", "全部"));
                break;
            case 3:
                popupItemBeans.add(new PopupItemBean("供货商", "", "全部"));
                popupItemBeans.add(new PopupItemBean("商品品牌", "", "商品品牌"));
                popupItemBeans.add(new PopupItemBean("库存状况", "", "库存状况"));
                popupItemBeans.add(new PopupItemBean("业务员", "", "全公司"));
                popupItemBeans.add(new PopupItemBean("筛选时间：", "", "全部"));
                break;
            default:
                popupItemBeans.add(new PopupItemBean("未定义的", "", String.valueOf(flag)));
                break;
        }
        return popupItemBeans;
    }

    //供货商筛选列表
    public static void getPurchaseSupplierList(Context mContext, HttpParams params, I_CallBack iCallBack) {
        // Posts the token plus every entry of the caller's params to supplierList. When code is 1
        // and data is present, onSuccess gets the List of GHSCaiwuBean.DataBean; a non-1 code or
        // missing data toasts msg and calls onError. Network failures toast their message and call
        // onError.
        EasyHttp.post("/adminapi/v4/Purchase/supplierList")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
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
                            GHSCaiwuBean baseBean = FastJsonUtils.jsonToObject(s, GHSCaiwuBean.class);
                            // A reply with code 1 but null data counts as a failure, so onSuccess
                            // never receives null.
                            if (baseBean.getCode() == 1 && baseBean.getData() != null) {
                                List<GHSCaiwuBean.DataBean> data = baseBean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(baseBean.getMsg().toString());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            // Only the log line here tells a parse failure apart from a rejected
                            // request; both reach the caller as onError.
                            Log.e("TAG", "供货商数据获取失败");
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    //供货商搜索弹窗
    public static void showSupplierListSearchPopup(Context context, HttpParams params, List<GHSCaiwuBean.DataBean> mList, PopupWindow.OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // Inserts an all-suppliers entry with an empty id at index 0 of the caller's mList, so
        // calling this twice with the same list gives two such entries. The popup is full width
        // and half the screen high. Searching replaces the list contents, and confirm hands back
        // the first selected entry.
        mList.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_supplier_list_search, null);
        EditText search_edittext = contentView.findViewById(R.id.search_edittext);
        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SupplierListPopupAdapter mAdapter = new SupplierListPopupAdapter(mList);
        // Index 0 is the entry inserted above, so the popup opens with all suppliers chosen.
        mAdapter.setSelectorItem(0);
        item_recyclerView.setAdapter(mAdapter);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOnDissmissListener(onDismissListener)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // setSingleItem is given the tapped index, so the selection changes only through
                // this listener and the reset after a search.
                mAdapter.setSingleItem(position);
            }
        });
        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a request; other editor actions
                // return false and keep their normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(contentView);
                    String keyword = search_edittext.getText().toString();
                    // The keyword is written into the caller's own params object, so it stays set
                    // for any later request the caller makes with the same params.
                    params.put("keyword", keyword);
                    PurchaseModel.getPurchaseSupplierList(context, params, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            // The cast holds because getPurchaseSupplierList only calls onSuccess
                            // with the List of DataBean.
                            List<GHSCaiwuBean.DataBean> dataBeans = (List<GHSCaiwuBean.DataBean>) obj;
                            // The all-suppliers entry is added to the fresh results too, so index
                            // 0 keeps its meaning after every search.
                            dataBeans.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
                            mList.clear();
                            mList.addAll(dataBeans);
                            // The old selection is cleared because its indices pointed into the
                            // replaced list; index 0 is chosen again, just as when the popup
                            // opened.
                            mAdapter.getSelectList().clear();
                            mAdapter.setSelectorItem(0);
                            mAdapter.notifyDataSetChanged();
                        }

                        // Nothing is done on failure here because getPurchaseSupplierList already
                        // toasts the message; the old list stays on screen.
                        @Override
                        public void onError() {

                        }
                    });
                    // Returning true consumes the search action so the keyboard does not act on it
                    // as well.
                    return true;
                }
                return false;
            }
        });
        contentView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.hideSoftKeyboard(view);
                mCustomPopWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.define_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.hideSoftKeyboard(view);
                mCustomPopWindow.dissmiss();
                // The popup closes even when nothing is selected; iGetValue is only called when
                // the adapter's select list holds at least one entry, and then with its first
                // element.
                if (iGetValue != null && mAdapter.getSelectList().size() > 0) {
                    iGetValue.getValue(mAdapter.getSelectList().get(0));
                }
            }
        });

        mCustomPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    //确认状态筛选
    public static OptionsPickerView showConfirmPopup(Context context, String default_title, OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // Shows a three-option picker at once and returns it. The values are an empty string for
        // all, 0 and 1. Choosing the first option hands back default_title with an empty value
        // instead of the all label, so the caller's filter button shows its default text again.
        List<OptionItemBean> dataList = new ArrayList<>();
        dataList.add(new OptionItemBean("全部", ""));
        dataList.add(new OptionItemBean("未确认", "0"));
        dataList.add(new OptionItemBean("已确认", "1"));
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OptionItemBean optionItemBean = dataList.get(options1);
                // options1 is the picked index into dataList; index 0 is the all entry, so an
                // empty value always means no filter.
                if (options1 == 0) {
                    optionItemBean = new OptionItemBean(default_title, "");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        // The dismiss listener is set after build, so the caller hears about every close, whether
        // a value was picked or not.
        mOptionsPickerView.setOnDismissListener(onDismissListener);
        mOptionsPickerView.setPicker(dataList);//条件选择器
        mOptionsPickerView.show();
        return mOptionsPickerView;
    }

    //审批状态筛选
    public static OptionsPickerView showApproveStatusPopup(Context context, String default_title, OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // Same flow as showConfirmPopup, but with four approval options whose values are an empty
        // string, 2, 0 and -1. The value handed back is an OptionsPickerItemBean instead of an
        // OptionItemBean, so callers must cast to that type.
        ArrayList<OptionsPickerItemBean> dataList = new ArrayList<>();
        dataList.clear();
        dataList.add(new OptionsPickerItemBean("全部", ""));
        dataList.add(new OptionsPickerItemBean("审核中", "2"));
        dataList.add(new OptionsPickerItemBean("待提交", "0"));
        dataList.add(new OptionsPickerItemBean("已拒绝", "-1"));
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OptionsPickerItemBean optionItemBean = dataList.get(options1);
                if (options1 == 0) {
                    optionItemBean = new OptionsPickerItemBean(default_title, "");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        mOptionsPickerView.setOnDismissListener(onDismissListener);
        mOptionsPickerView.setPicker(dataList);//条件选择器
        mOptionsPickerView.show();
        return mOptionsPickerView;
    }

    //单据状态筛选
    public static OptionsPickerView showStatusPopup(Context context, String default_title, OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // Same flow for document status: the values are an empty string, 1, -1 and -2. Index 0
        // again becomes default_title with an empty value, and the result is an
        // OptionsPickerItemBean.
        ArrayList<OptionsPickerItemBean> dataList = new ArrayList<>();
        dataList.clear();
        dataList.add(new OptionsPickerItemBean("全部", ""));
        dataList.add(new OptionsPickerItemBean("正常", "1"));
        dataList.add(new OptionsPickerItemBean("作废审核中", "-1"));
        dataList.add(new OptionsPickerItemBean("已作废", "-2"));
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OptionsPickerItemBean optionItemBean = dataList.get(options1);
                if (options1 == 0) {
                    optionItemBean = new OptionsPickerItemBean(default_title, "");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        mOptionsPickerView.setOnDismissListener(onDismissListener);
        mOptionsPickerView.setPicker(dataList);//条件选择器
        mOptionsPickerView.show();
        return mOptionsPickerView;
    }

    //付款状态筛选
    public static OptionsPickerView showPayStatusPopup(Context context, String default_title, OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // Same flow for payment status: the values are an empty string, 0, 1 and 2. The result is
        // an OptionsPickerItemBean with default_title when the first option is picked.
        ArrayList<OptionsPickerItemBean> dataList = new ArrayList<>();
        dataList.clear();
        dataList.add(new OptionsPickerItemBean("全部", ""));
        dataList.add(new OptionsPickerItemBean("未付款", "0"));
        dataList.add(new OptionsPickerItemBean("部分付款", "1"));
        dataList.add(new OptionsPickerItemBean("已付清", "2"));
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OptionsPickerItemBean optionItemBean = dataList.get(options1);
                if (options1 == 0) {
                    optionItemBean = new OptionsPickerItemBean(default_title, "");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        mOptionsPickerView.setOnDismissListener(onDismissListener);
        mOptionsPickerView.setPicker(dataList);//条件选择器
        mOptionsPickerView.show();
        return mOptionsPickerView;
    }

    //入库状态筛选
    public static OptionsPickerView showInboundStatusPopup(Context context, String default_title, OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // Same flow for inbound status: the values are an empty string, 0, 1 and 2. The result is
        // an OptionsPickerItemBean with default_title when the first option is picked.
        ArrayList<OptionsPickerItemBean> dataList = new ArrayList<>();
        dataList.clear();
        dataList.add(new OptionsPickerItemBean("全部", ""));
        dataList.add(new OptionsPickerItemBean("未入库", "0"));
        dataList.add(new OptionsPickerItemBean("部分入库", "1"));
        dataList.add(new OptionsPickerItemBean("全部入库", "2"));
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OptionsPickerItemBean optionItemBean = dataList.get(options1);
                if (options1 == 0) {
                    optionItemBean = new OptionsPickerItemBean(default_title, "");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        mOptionsPickerView.setOnDismissListener(onDismissListener);
        mOptionsPickerView.setPicker(dataList);//条件选择器
        mOptionsPickerView.show();
        return mOptionsPickerView;
    }

    //状态筛选
    //flag:0为确认状态
    //flag:1为到齐状态
    public static OptionsPickerView showOptionsPopup(Context context, int flag, String default_title, OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // A picker whose options come from getPopupData(flag), so one method serves several
        // filters. As in the other pickers, index 0 is swapped for default_title with an empty
        // value, and the result is an OptionItemBean.
        List<OptionItemBean> dataList = getPopupData(flag);
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OptionItemBean optionItemBean = dataList.get(options1);
                if (options1 == 0) {
                    optionItemBean = new OptionItemBean(default_title, "");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(optionItemBean);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        mOptionsPickerView.setOnDismissListener(onDismissListener);
        mOptionsPickerView.setPicker(dataList);//条件选择器
        mOptionsPickerView.show();
        return mOptionsPickerView;
    }

    /**
     * Option lists for showOptionsPopup. Flag 0 gives four confirm states, including a partial one
     * that showConfirmPopup lacks; flag 1 gives three arrival states; any other flag gives only
     * the all entry with an empty value. A new list is built on each call, so callers may change
     * it freely.
     */
    @NonNull
    public static List<OptionItemBean> getPopupData(int flag) {
        List<OptionItemBean> dataList = new ArrayList<>();
        switch (flag) {
            case 0:
                dataList.add(new OptionItemBean("全部", ""));
                dataList.add(new OptionItemBean("未确认", "0"));
                dataList.add(new OptionItemBean("部分确认", "1"));
                dataList.add(new OptionItemBean("全部确认", "2"));
                break;
            case 1:
                dataList.add(new OptionItemBean("全部", ""));
                dataList.add(new OptionItemBean("未到齐", "0"));
                dataList.add(new OptionItemBean("已到齐", "1"));
                break;
            default:
                dataList.add(new OptionItemBean("全部", ""));
                break;
        }
        return dataList;
    }

    //弹窗背景透明度恢复
    public static void initBg(Context context) {
        // Casts context to Activity, so any other Context type throws ClassCastException here.
        // Setting alpha to 1 makes the window fully opaque again after a popup dimmed it, and
        // setAttributes is what applies the change.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    //提交审批
    public static void toExamine(Context mContext, String dingdanid, I_CallBack iCallBack) {
        // Submits one order for approval. The server's msg is toasted on every parsed reply, and
        // on code 1 onSuccess gets a fixed completion text instead of the reply, so callers cannot
        // read reply data from it.
        EasyHttp.post("/adminapi/v4/Purchase/toExamine")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", dingdanid)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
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
                    public void onSuccess(String string) {
                        try {
                            CGdingdancommitBean bean = FastJsonUtils.jsonToObject(string, CGdingdancommitBean.class);
                            ToastUtil.s(bean.getMsg().toString());
                            if (bean.getCode() == 1) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess("提交完成");
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    //采购需求单删除
    public static void purchaseDemandDel(Context mContext, String id, I_CallBack iCallBack) {
        // Deletes one purchase demand. Unlike toExamine, the server's msg is never toasted, so a
        // rejected delete reaches the caller only as a plain onError; on code 1 onSuccess gets the
        // same fixed text.
        EasyHttp.post("/adminapi/v4/Purchase/purchaseDemandDel")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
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
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (bean.getCode() == 1) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess("提交完成");
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    //编辑变动价格弹窗
    public static void editPricePopup(Context context, List<ChangeOrderDetailBean.ItemBean> mList, String remark, I_editPricePopup iGetValue) {
        // Full-width popup four fifths of the screen high that edits the new prices of each item
        // in mList and asks for a reason. Save runs getEditData on the same mList objects given to
        // EditPriceAdapter, so row input reaches the result only through those objects. Nothing is
        // sent here: iGetValue gets the items and the reason, which are the same types that
        // saveEditData takes.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_edit_price, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 5 * 4)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        // The popup is shown before its views are set up, so the title, button text and list fill
        // the visible window.
        mCustomPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView cancel_button = view.findViewById(R.id.cancel_button);
        TextView popup_title = view.findViewById(R.id.popup_title);
        TextView remark_tv = view.findViewById(R.id.remark_tv);
        TextView define_button = view.findViewById(R.id.define_button);
        RecyclerView item_recyclerView = view.findViewById(R.id.item_recyclerView);
        cancel_button.setText("取消");
        popup_title.setText("编辑");
        define_button.setText("保存");

        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        EditPriceAdapter mAdapter = new EditPriceAdapter(mList);
        item_recyclerView.setAdapter(mAdapter);
        // The placeholder is stored as real text in remark_tv, so the save check below has to
        // compare against it.
        if (TextUtils.isEmpty(remark)) {
            remark_tv.setText("点击输入变动原因");
        } else {
            remark_tv.setText(remark);
        }

        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button first passes the fast-click guard and hides the keyboard, so an
                // open price input never covers the next popup.
                if (FinanceModel.isFastClick()) return;
                AppUtil.hideSoftKeyboard(view);
                switch (view.getId()) {
                    case R.id.cancel_button:
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.define_button:
                        List<EditPriceItemBean> editData = getEditData(mList);
                        // A null result means getEditData has already toasted the first missing
                        // field; the popup stays open so the user can fill it in.
                        if (editData == null) {
                            return;
                        }
                        String remark_remark = remark_tv.getText().toString().trim();
                        // Both an empty reason and the unchanged placeholder are rejected, so the
                        // caller always receives a reason the user typed.
                        if (TextUtils.isEmpty(remark_remark) || "点击输入变动原因".equals(remark_remark)) {
                            ToastUtil.s("请输入变动原因！");
                            return;
                        }
                        mCustomPopWindow.dissmiss();
                        if (iGetValue != null) {
                            iGetValue.getValue(editData, remark_remark);
                        }
                        break;
                    case R.id.remark_tv:
                        // The reason popup opens with the remark passed to editPricePopup, not
                        // with the text shown now; its result replaces the shown text and is read
                        // back when saving.
                        inputRemarkPopup(context, remark, new I_GetValue() {
                            @Override
                            public void getValue(Object obj) {
                                remark_tv.setText(String.valueOf(obj));
                            }
                        });
                        break;
                }
            }
        };
        remark_tv.setOnClickListener(mOnClickListener);
        cancel_button.setOnClickListener(mOnClickListener);
        define_button.setOnClickListener(mOnClickListener);
    }

    //编辑变动价格弹窗2，保存后提交采购单变动
    public static void editPricePopup2(Context context, String id, List<ChangeOrderDetailBean.ItemBean> mList, BaseActivity baseActivity, I_GetValue iGetValue) {
        // Same editing popup without a reason field, but saving submits at once. The rows are
        // checked by getEditData2, sent as JSON in return_plist with the order id through
        // savePurchaseOrderChange, and baseActivity's progress dialog covers the request. The
        // popup closes only when the server accepts; iGetValue then gets the submitted list.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_edit_price_2, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 5 * 4)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        mCustomPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView cancel_button = view.findViewById(R.id.cancel_button);
        TextView popup_title = view.findViewById(R.id.popup_title);
        TextView define_button = view.findViewById(R.id.define_button);
        RecyclerView item_recyclerView = view.findViewById(R.id.item_recyclerView);
        cancel_button.setText("取消");
        popup_title.setText("编辑");
        define_button.setText("保存");

        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        EditPriceAdapter2 mAdapter = new EditPriceAdapter2(mList);
        item_recyclerView.setAdapter(mAdapter);

        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) return;
                AppUtil.hideSoftKeyboard(view);
                switch (view.getId()) {
                    case R.id.cancel_button:
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.define_button:
                        // null means getEditData2 has already toasted the missing field, so no
                        // request is made and the popup stays open.
                        List<ReturnPlistBean> editData = getEditData2(mList);
                        if (editData == null) {
                            return;
                        }
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("id", id);
                        // return_plist holds the Gson form of the ReturnPlistBean list, one JSON
                        // object per item in mList order.
                        httpParams.put("return_plist", new Gson().toJson(editData));
                        savePurchaseOrderChange(context, httpParams, new I_CallBack2() {
                            @Override
                            public void onStart() {
                                baseActivity.showProgressDialog();
                            }

                            @Override
                            public void onError(String s) {
                                // Only the dialog is hidden here; the message in s is not shown,
                                // and the popup stays open so the user can retry.
                                baseActivity.hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                baseActivity.hideProgressDialog();
                                mCustomPopWindow.dissmiss();
                                if (iGetValue != null) {
                                    // The list handed back is the one that was sent, since
                                    // savePurchaseOrderChange reports success with null.
                                    iGetValue.getValue(editData);
                                }
                            }
                        });
                        break;
                }
            }
        };
        cancel_button.setOnClickListener(mOnClickListener);
        define_button.setOnClickListener(mOnClickListener);
    }

    //输入价格弹窗
    public static void inputPricePopup(Context context, View anchorView, String default_au, final I_GetValue iGetValue) {
        // Small centered popup, four fifths of the screen wide and without dimming, for typing one
        // price. Confirm hands back the trimmed text and closes; cancel only closes. The keyboard
        // opens by itself shortly after the popup appears.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_input_price, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(context) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();
        mCustomPopWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        EditText input_price_et = view.findViewById(R.id.input_price_et);
        input_price_et.setText(default_au);
        // The cursor is moved only for non-empty text, since setSelection needs a length, which a
        // null default_au lacks.
        if (!TextUtils.isEmpty(default_au)) {
            input_price_et.setSelection(default_au.length());
        }
        // CashierInputFilter replaces any filters from the layout, so every character typed passes
        // through it.
        input_price_et.setFilters(new InputFilter[]{new CashierInputFilter()});
        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) return;
                String price = input_price_et.getText().toString().trim();
                // Empty text and exactly "0." are refused; "0.5" and also "0" pass, and the text
                // is handed on as a string, unparsed.
                if (TextUtils.isEmpty(price) || "0.".equals(price)) {
                    ToastUtil.s("请输入有效数据！");
                    return;
                }
                if (iGetValue != null) {
                    iGetValue.getValue(price);
                }
                mCustomPopWindow.dissmiss();
            }
        });

        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) return;
                mCustomPopWindow.dissmiss();
            }
        });
        //自动弹出软键盘
        input_price_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtil.showSoftKeyboard(input_price_et);
            }
        }, 100);
    }

    //输入备注弹窗
    public static void inputRemarkPopup(Context context, String default_remark, final I_GetValue iGetValue) {
        // Same layout pattern as inputPricePopup, but free text with no input filter. Confirm
        // refuses only text that is empty after trim and hands back the trimmed text.
        // editPricePopup uses it to ask for the change reason.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_input_remark, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(context) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();
        mCustomPopWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        EditText input_price_et = view.findViewById(R.id.input_price_et);
        input_price_et.setText(default_remark);
        if (!TextUtils.isEmpty(default_remark)) {
            input_price_et.setSelection(default_remark.length());
        }
        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) return;
                // The text is trimmed before the check, so input made only of spaces is refused
                // here.
                String price = input_price_et.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.s("请输入变动原因！");
                    return;
                }
                if (iGetValue != null) {
                    iGetValue.getValue(price);
                }
                mCustomPopWindow.dissmiss();
            }
        });

        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) return;
                mCustomPopWindow.dissmiss();
            }
        });

        //自动弹出软键盘
        input_price_et.postDelayed(new Runnable() {
            // Posted with the same 100 ms delay as in inputPricePopup, so the keyboard comes up
            // after the popup is shown.
            @Override
            public void run() {
                AppUtil.showSoftKeyboard(input_price_et);
            }
        }, 100);
    }

    /**
     * Callbacks for showSwitchPopup: a row tap with the adapter and the shared list, confirm with
     * the current rows, and reset after the rows have been restored to defaults.
     */
    public interface I_showSwitchPopup {
        void onItemClick(PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position);

        void onCompleteClick(List<PopupItemBean> popupItemBeans);

        void onClearClick();
    }

    /**
     * Result of editPricePopup: the validated items and the reason text, delivered only after both
     * checks pass.
     */
    public interface I_editPricePopup {
        void getValue(List<EditPriceItemBean> value, String remark);
    }

    /**
     * Checks each item in mList order for shipping fee, purchase price and amount, in that order.
     * At the first blank it toasts with the product name and returns null, so the caller must
     * stop. An empty mList gives an empty list, not null. Each bean is built as id, shipping fee,
     * purchase price, amount.
     */
    @Nullable
    public static List<ReturnPlistBean> getEditData2(List<ChangeOrderDetailBean.ItemBean> mList) {
        List<ReturnPlistBean> editData = new ArrayList<>();
        for (ChangeOrderDetailBean.ItemBean itemBean : mList) {
            String new_after_shipping_fee = itemBean.getNew_after_shipping_fee();
            if (TextUtils.isEmpty(new_after_shipping_fee)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后运费单价！");
                return null;
            }
            String new_after_purchase_price = itemBean.getNew_after_purchase_price();
            if (TextUtils.isEmpty(new_after_purchase_price)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后单价！");
                return null;
            }
            String new_price = itemBean.getNew_price();
            if (TextUtils.isEmpty(new_price)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后金额！");
                return null;
            }
            editData.add(new ReturnPlistBean(itemBean.getId(), new_after_shipping_fee, new_after_purchase_price, new_price));
        }
        return editData;
    }

    /**
     * Same checks and messages as getEditData2, with the same argument order, building
     * ChangeListBean items. It returns null on the first blank field and an empty list for an
     * empty mList.
     */
    @Nullable
    public static List<ChangeListBean> getEditData3(List<ChangeOrderDetailBean.ItemBean> mList) {
        List<ChangeListBean> editData = new ArrayList<>();
        for (ChangeOrderDetailBean.ItemBean itemBean : mList) {
            String new_after_shipping_fee = itemBean.getNew_after_shipping_fee();
            if (TextUtils.isEmpty(new_after_shipping_fee)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后运费单价！");
                return null;
            }
            String new_after_purchase_price = itemBean.getNew_after_purchase_price();
            if (TextUtils.isEmpty(new_after_purchase_price)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后单价！");
                return null;
            }
            String new_price = itemBean.getNew_price();
            if (TextUtils.isEmpty(new_price)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后金额！");
                return null;
            }
            editData.add(new ChangeListBean(itemBean.getId(), new_after_shipping_fee, new_after_purchase_price, new_price));
        }
        return editData;
    }

    /**
     * Same checks as getEditData2, but EditPriceItemBean is built in the reverse field order: id,
     * amount, purchase price, shipping fee. Anyone switching between these helpers must keep each
     * constructor's order.
     */
    @Nullable
    public static List<EditPriceItemBean> getEditData(List<ChangeOrderDetailBean.ItemBean> mList) {
        List<EditPriceItemBean> editData = new ArrayList<>();
        for (ChangeOrderDetailBean.ItemBean itemBean : mList) {
            String new_after_shipping_fee = itemBean.getNew_after_shipping_fee();
            if (TextUtils.isEmpty(new_after_shipping_fee)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后运费单价！");
                return null;
            }
            String new_after_purchase_price = itemBean.getNew_after_purchase_price();
            if (TextUtils.isEmpty(new_after_purchase_price)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后单价！");
                return null;
            }
            String new_price = itemBean.getNew_price();
            if (TextUtils.isEmpty(new_price)) {
                ToastUtil.s("请输入" + itemBean.getProduct_name() + "变动后金额！");
                return null;
            }
            editData.add(new EditPriceItemBean(itemBean.getId(), new_price, new_after_purchase_price, new_after_shipping_fee));
        }
        return editData;
    }

    //选择采购单弹窗
    public static void createOrderPopup(Context context, HttpParams httpParams, ChangeOrderNoPayListBean.DataBean data, I_GetValue iGetValue) {
        // A single-element array holds the page so the anonymous listeners can change it. Refresh
        // and search set it to 1, and load more adds one. Every request writes page and the
        // trimmed keyword into the caller's httpParams, so those values stay in that object
        // afterwards.
        int[] page = {1};
        View view = LayoutInflater.from(context).inflate(R.layout.popup_create_biandong, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 10 * 7)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        mCustomPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView popup_cancel = view.findViewById(R.id.popup_cancel);
        TextView popup_title = view.findViewById(R.id.popup_title);
        TextView popup_define = view.findViewById(R.id.popup_define);
        popup_title.setText("创建变动单");
        TextView total_tv = view.findViewById(R.id.total_tv);
        total_tv.setText("采购单数(" + data.getTotal() + ")");
        EditText search_et = view.findViewById(R.id.search_et);
        SmartRefreshLayout mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // mList is the list the adapter shows; every load clears or appends to this object instead
        // of replacing it, so the adapter keeps its reference.
        List<ChangeOrderNoPayListBean.ItemDataBean> mList = new ArrayList<>();
        if (data != null) {
            mList.addAll(data.getData());
        }
        CreateChangeOrderAdapter mAdapter = new CreateChangeOrderAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // The empty view from ApprovalModel shows whenever mList has no rows, such as after a
        // search with no match.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(context, null));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                if (iGetValue != null) {
                    // Hands back only the id of the picked order, then closes; fetching its
                    // details is left to the caller.
                    iGetValue.getValue(mList.get(position).getId());
                }
                mCustomPopWindow.dissmiss();
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                AppUtil.hideSoftKeyboard(mSmartRefreshLayout);
                // Load more asks for the next page; for example, after the first page it sends
                // page 2 with the current search text.
                page[0] += 1;
                httpParams.put("page", String.valueOf(page[0]));
                httpParams.put("keyword", search_et.getText().toString().trim());
                getChangeOrderData(context, httpParams, new I_CallBack2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The refresh or load animation is finished first, so it stops even if
                        // reading the data below throws.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        ChangeOrderNoPayListBean.DataBean data = (ChangeOrderNoPayListBean.DataBean) obj;
                        // Only the first page resets the total and the list; for page 2 and later
                        // the new rows are added to the end of what is already shown.
                        if (page[0] == 1) {
                            total_tv.setText("采购单数(" + data.getTotal() + ")");
                            mList.clear();
                        }
                        if (data.getData() != null) {
                            mList.addAll(data.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.s(s);
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }
                });
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AppUtil.hideSoftKeyboard(mSmartRefreshLayout);
                // Pull to refresh starts again from page 1 with the current search text, and its
                // success path clears the old rows.
                page[0] = 1;
                httpParams.put("page", String.valueOf(page[0]));
                httpParams.put("keyword", search_et.getText().toString().trim());
                getChangeOrderData(context, httpParams, new I_CallBack2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        ChangeOrderNoPayListBean.DataBean data = (ChangeOrderNoPayListBean.DataBean) obj;
                        if (page[0] == 1) {
                            total_tv.setText("采购单数(" + data.getTotal() + ")");
                            mList.clear();
                        }
                        if (data.getData() != null) {
                            mList.addAll(data.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.s(s);
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }
                });
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // A search behaves like a refresh, so the results start at page 1 and replace
                    // the old rows.
                    page[0] = 1;
                    httpParams.put("page", String.valueOf(page[0]));
                    httpParams.put("keyword", search_et.getText().toString().trim());
                    getChangeOrderData(context, httpParams, new I_CallBack2() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                            ChangeOrderNoPayListBean.DataBean data = (ChangeOrderNoPayListBean.DataBean) obj;
                            if (page[0] == 1) {
                                total_tv.setText("采购单数(" + data.getTotal() + ")");
                                mList.clear();
                            }
                            if (data.getData() != null) {
                                mList.addAll(data.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String s) {
                            ToastUtil.s(s);
                            InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        }
                    });
                    return true;
                }
                return false;
            }
        });

        // Cancel closes without a value, so iGetValue is called only from a row tap.
        popup_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.hideSoftKeyboard(view);
                mCustomPopWindow.dissmiss();
            }
        });
    }

    //获取未付款采购单数据
    public static void getChangeOrderData(Context mContext, HttpParams httpParams, I_CallBack2 iCallBack2) {
        // Fetches one page of unpaid purchase orders with the token plus the caller's params.
        // Unlike the I_CallBack requests, nothing is toasted here: errors reach I_CallBack2 as
        // text, either the exception message, the server's msg or a fixed parse-failure text, and
        // callers decide how to show it. On code 1 onSuccess gets the reply's DataBean.
        EasyHttp.post("/adminapi/v4/Purchase/purchaseChangeOrderNopayList")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) {
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) {
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ChangeOrderNoPayListBean baseBean = FastJsonUtils.jsonToObject(s, ChangeOrderNoPayListBean.class);
                            if (baseBean.getCode() == 1) {
                                ChangeOrderNoPayListBean.DataBean data = baseBean.getData();
                                if (iCallBack2 != null) {
                                    iCallBack2.onSuccess(data);
                                }
                            } else {
                                if (iCallBack2 != null) {
                                    iCallBack2.onError(baseBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) {
                                iCallBack2.onError("数据解析异常");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    //保存采购单变动
    public static void savePurchaseOrderChange(Context mContext, HttpParams httpParams, I_CallBack2 iCallBack2) {
        // Saves changes to a purchase order with the token plus the caller's params, such as the
        // id and return_plist built in editPricePopup2. On code 1 onSuccess gets null, so callers
        // must keep the data they sent themselves. Errors arrive as text, the same way as in
        // getChangeOrderData.
        EasyHttp.post("/adminapi/v4/Purchase/savePurchaseOrderChange")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) {
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) {
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                if (iCallBack2 != null) {
                                    iCallBack2.onSuccess(null);
                                }
                            } else {
                                if (iCallBack2 != null) {
                                    iCallBack2.onError(baseBean.getMsg().toString());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) {
                                iCallBack2.onError("数据解析异常");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the token plus the caller's params to saveChangeOrderItem. On code 1 onSuccess gets
     * the server's msg as a string; errors arrive as text, as in getChangeOrderData.
     */
    public static void saveChangeOrderItem(Context mContext, HttpParams httpParams, I_CallBack2 iCallBack2) {
        EasyHttp.post("/adminapi/v4/Purchase/saveChangeOrderItem")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) {
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) {
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                if (iCallBack2 != null) {
                                    iCallBack2.onSuccess(baseBean.getMsg().toString());
                                }
                            } else {
                                if (iCallBack2 != null) {
                                    iCallBack2.onError(baseBean.getMsg().toString());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) {
                                iCallBack2.onError("数据解析异常");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 提交变动单
    public static void saveEditData(Context context, String id, int status, List<EditPriceItemBean> it, String remarkStr, I_CallBack2 iCallBack2) {
        // Submits a change order. state carries the int status as text, for example 1 becomes "1",
        // and return_amount carries the Gson form of the EditPriceItemBean list that
        // editPricePopup produces. On code 1 onSuccess gets the server's msg; errors reach
        // I_CallBack2 as text.
        EasyHttp.post("/adminapi/v4/Purchase/saveChangeOrder")
                .baseUrl("https://api.purchase-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("state", status + "")
                .params("return_amount", new Gson().toJson(it))
                .params("remark", remarkStr)
                .writeTimeOut(30000)//写入超时(ms)
                .readTimeOut(30000)//读取超时(ms)
                .connectTimeout(30000)//连接超时(ms)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//超时重试的延迟时间(ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) {
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) {
                            iCallBack2.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                if (iCallBack2 != null) {
                                    iCallBack2.onSuccess(baseBean.getMsg().toString());
                                }
                            } else {
                                if (iCallBack2 != null) {
                                    iCallBack2.onError(baseBean.getMsg().toString());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) {
                                iCallBack2.onError("数据解析失败！");
                            }
                            // As in the other requests, a parse failure here is logged and not
                            // rethrown, after onError has been called.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
