/*
 * Shows one other-payable bill, and lets the user pay it or open its payment records. initData
 * fetches the bill detail, fills orderView with rows and rebuilds the action buttons from the bill
 * status. initListener wires row taps and button taps. The detail callback stores payable_id, and
 * both buttons do nothing until it is set. Paying asks for permissions, opens a popup, uploads the
 * voucher images and sends the payment request; on success it reloads the detail and posts a
 * FinanceEvent.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.ButtonAdapter2;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ItemButtonBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OrderItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 其他应付款单据详情
 */
public class OtherPayableBillInfoActivity extends ToolbarActivity {
    /**
     * Holds the rows built in initData; the copy handler picks a row by its index, so it depends
     * on that row order.
     */
    @BindView(R.id.orderView)
    OrderInfoView orderView;

    @BindView(R.id.button_RecyclerView)
    RecyclerView button_RecyclerView;
    private ButtonAdapter2 buttonAdapter2;
    /**
     * The same list instance is given to buttonAdapter2, so initData refills it in place and then
     * notifies the adapter; the click handler reads the labels by position from it.
     */
    private List<ItemButtonBean> buttons;

    /**
     * Bill id passed in through the router; it is the key for the detail request and is sent as
     * "ids" in the payment request.
     */
    private String id;
    private boolean isPayment;

    /**
     * Receives the image adapter that the payment popup hands back; it is assigned only in
     * showOtherPayPopup.
     */
    private ImagesAdapter mImgAdapter = null;

    /**
     * 其他应付款单id
     */
    private String payable_id;

    @Override
    protected void initParam(Bundle bundle) {
        // The keys "ID" and "isPayment" must match the keys the caller used when it opened this
        // screen.
        id = MyRouter.getString("ID");
        isPayment = MyRouter.getBoolean("isPayment");
    }

    @Override
    protected void initView() {
        super.initView();

        // reverseLayout is true, so items are laid out from the right end and the first button
        // added sits rightmost.
        button_RecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        buttons = new ArrayList<>();
        buttonAdapter2 = new ButtonAdapter2(buttons);
        button_RecyclerView.setAdapter(buttonAdapter2);
    }

    @Override
    protected void initListener() {
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Debounce: repeated taps that FinanceModel judges too fast are dropped.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (position) {
                    // Index 1 is the bill-number row, because initData adds a divider at index 0
                    // first; tapping it copies the bill number.
                    case 1:
                        //复制
                        OrderItemBean itemBean = orderView.getmList().get(position);
                        String copyValue = itemBean.value;
                        FinanceModel.copy(getContext(), copyValue);
                        break;
                }
            }
        });

        buttonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // payable_id stays empty until the detail response arrives, so taps before then,
                // or after a failed load, are ignored.
                if (TextUtils.isEmpty(payable_id)) {
                    return;
                }
                // The switch matches the label text, so these strings must match the labels added
                // in initData exactly.
                switch (buttons.get(position).getValue()) {
                    case "立即付款":
                        // Camera and image-read permissions are requested before the popup opens,
                        // since the popup picks and uploads voucher images.
                        List<String> list = new ArrayList<>();
                        list.add(android.Manifest.permission.CAMERA);
                        list.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                        XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片本地选取，图片上传类服务", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
                            // The popup opens on every onGranted call, whatever value isAll
                            // carries.
                            @Override
                            public void onGranted(int isAll) {
                                showOtherPayPopup();
                            }

                            // If the user refuses, nothing happens and the popup never opens.
                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    case "付款凭证":
                        // Loads the payment records for payable_id; the progress dialog is shown
                        // on start and hidden on both error and success.
                        FinanceModel.getPaymentRecordData2(OtherPayableBillInfoActivity.this, payable_id, new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object object) {
                                getBaseActivity().hideProgressDialog();
                                // Raw cast: the callback delivers its result as Object, and
                                // showPayLog takes the list as it is.
                                List dataBeans = (List) object;
                                FinanceModel.showPayLog(OtherPayableBillInfoActivity.this, dataBeans);
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Rebuilds the whole screen; it also runs again after a successful payment so the amounts
        // and buttons are refreshed.
        FinanceModel.otherPaymentOrderDetail(this, id, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                OtherPaymentOrderDetailBean.DataBeanX dataBeanX = (OtherPaymentOrderDetailBean.DataBeanX) object;
                OtherPaymentOrderDetailBean.FindBean find = dataBeanX.getFind();
                // Setting payable_id here is what enables the two buttons.
                payable_id = find.getPayable_id();
                List<OrderItemBean> lists = new ArrayList<>();
                // Row order is fixed: divider, bill number with status text and color, maker,
                // time, divider, then the bill fields, a divider and the paid and remaining
                // amounts.
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_NO, "单据编号：", find.getOther_payment_order_no(), null, null, find.getStatus_text(), find.getStatus_color()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单人：", find.getOperator()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单时间：", find.getCreate_time()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "单据名称：", find.getTitle()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "应付款金额：", find.getAmount()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "往来公司：", find.getSupplier_name()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "付款时限：", find.getPayment_expired()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "报销人：", find.getProposer()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "收款照片：", find.getAccount_img()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "账户名称：", find.getAccount_name()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "开户银行：", find.getBank()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "银行账号：", find.getBank_number()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TAG, "标签组：", find.getTags()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "凭证：", find.getVoucher()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "备注：", find.getRemark()));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "已付金额：", find.getPaid_amount()));
                // The extra argument gives the remaining amount a red color so it stands out.
                lists.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "剩余应付：", find.getLeave_amount(), "#F56C6C"));
                orderView.setData(lists);

                // Clearing first keeps a reload after payment from doubling the buttons.
                buttons.clear();
                // Status 0 gives only "立即付款", status 1 gives both buttons, and any other status
                // gives only "付款凭证". For example, status 2 shows just the records button. With the
                // reversed layout, "立即付款" appears rightmost when both are shown.
                switch (find.getStatus()) {
                    case 0:
                        buttons.add(new ItemButtonBean("立即付款"));
                        break;

                    case 1:
                        buttons.add(new ItemButtonBean("立即付款"));
                        buttons.add(new ItemButtonBean("付款凭证"));
                        break;

                    default:
                        buttons.add(new ItemButtonBean("付款凭证"));
                        break;
                }
                buttonAdapter2.notifyDataSetChanged();
            }
        });
    }

    private void showOtherPayPopup() {
        // The popup first hands back its image adapter and then, on confirm, the amount, payment
        // type, chosen images and remark.
        FinanceModel.showOtherPayPopup(this, "9999", new FinanceModel.I_showOtherPayPopup() {
            @Override
            public void getImagesAdapter(ImagesAdapter imagesAdapter) {
                mImgAdapter = imagesAdapter;
            }

            @Override
            public void getValues(String paid_amount, String pay_type, List<ImageDataBean> data, String remark) {
                // The upload starts from an empty buffer at index 0 and reports one result string;
                // an empty string means the upload failed.
                FinanceModel.upImages(OtherPayableBillInfoActivity.this, new StringBuffer(), data, 0, new FinanceModel.I_upImages() {
                    @Override
                    public void onStartUpImages() {
                        getBaseActivity().showProgressDialog("付款凭证上传中！");
                    }

                    @Override
                    public void onFinishUpImages(String result) {
                        getBaseActivity().hideProgressDialog();
                        Log.e("TAG", "多图上传返回结果：" + result);
                        // With no voucher result, no payment request is sent.
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil.s("付款凭证上传失败！");
                            return;
                        }

                        // The payment request sends the stored token, payable_id as "id", the
                        // router id as "ids", and the popup values, with the uploaded result as
                        // "voucher"; all three timeouts are 30 seconds.
                        EasyHttp.get("/adminapi/v4/Other/PaymentNew")
                                .baseUrl("https://api.shop-admin.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", payable_id)
                                .params("ids", id)
                                .params("amount", paid_amount)
                                .params("payment_type", pay_type)
                                .params("voucher", result)
                                .params("remark", remark)
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor()) //添加响应拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        getBaseActivity().showProgressDialog("立即付款中！");
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        getBaseActivity().hideProgressDialog();
                                        ToastUtil.s(e.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            // The reply is parsed into BaseBean and its message is
                                            // always shown; only code 1 counts as success.
                                            BaseBean hbaseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                            ToastUtil.s(String.valueOf(hbaseBean.getMsg()));
                                            if (hbaseBean.getCode() == 1) {
                                                //成功
                                                initData();

                                                //eventbus通知刷新数据
                                                EventBus.getDefault().post(new FinanceEvent());
                                            }
                                        } catch (Exception e) {
                                            // A malformed reply is caught here, so a parse failure
                                            // shows a message instead of crashing the callback.
                                            e.printStackTrace();
                                            ToastUtil.s("付款结果解析失败！");
                                        }
                                    }
                                });
                    }
                });
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他应付款单详情");
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain views with the ids orderView and button_RecyclerView, or binding
        // fails.
        return R.layout.activity_other_payable_note_info;
    }
}
