/*
 * Shows the detail of an other-receivable order under approval. initParam takes the approval id
 * and the comment-panel flag from MyRouter, and initView hands the id to the comment panel.
 * initListener makes a tap on the order-number row copy its value, and initData posts the id to
 * the approval-detail endpoint. The reply's find object becomes an ordered list of OrderItemBean
 * rows passed to orderView in one setData call, and the tap handler depends on that row order.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;
import android.view.View;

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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.erpcaiwu.bean.OrderItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherReceivableOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

/**
 * Title and layout come from setToolbar and getLayoutId; orderView and approvalCommentsView are
 * assigned by SHOtherCollectionActivity_ViewBinding.
 */
public class SHOtherCollectionActivity extends ToolbarActivity {

    @BindView(R.id.orderView)
    OrderInfoView orderView;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;

    /**
     * Approval id from router key "shenheid"; used both as the request id and for the comment
     * panel.
     */
    private String shenheid;
    /**
     * 1 shows the comment panel; any other value hides it.
     */
    private int isShowACL;

    @Override
    protected void initParam(Bundle bundle) {
        shenheid = MyRouter.getString("shenheid");
        isShowACL = MyRouter.getInt("showApprovalComments");
    }

    @Override
    protected void initView() {
        super.initView();
        approvalCommentsView.initView(shenheid, getBaseActivity());
        approvalCommentsView.setVisibility(isShowACL == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // 点击单据编号时复制其值
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick() returns true, the tap is dropped before anything
                // is copied.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Position indexes the rows built in onSuccess: index 0 is a divider and index 1
                // the order-number row, so only position 1 copies, and every other row ignores
                // taps.
                switch (position) {
                    case 1://单据编号
                        // Reads from orderView's own list, so it copies whatever value that row
                        // holds after the last setData.
                        OrderItemBean orderItemBean = orderView.getmList().get(position);
                        FinanceModel.copy(getContext(), orderItemBean.value);

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Asynchronous POST of the saved token (empty string if none is stored) and the approval
        // id, with 30000 ms write, read and connect timeouts and a 500 ms retry delay.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hidden again at the start of both onError and onSuccess.
                        getBaseActivity().showProgressDialog();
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
                            OtherReceivableOrderDetailBean bean = FastJsonUtils.jsonToObject(s, OtherReceivableOrderDetailBean.class);
                            // Only code 1 builds rows; otherwise the server msg is toasted and
                            // orderView keeps its previous content.
                            if (bean.getCode() == 1) {
                                OtherReceivableOrderDetailBean.DataBean data = bean.getData();
                                OtherReceivableOrderDetailBean.FindBean find = data.getFind();
                                // Row order is fixed: sixteen rows with dividers at indexes 0, 5
                                // and 15, and the order number at index 1 carrying the approval
                                // status text and colour, followed by the receivable fields.
                                List<OrderItemBean> list = new ArrayList<>();
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_NO, "单据编号：", find.getOther_receivable_order_no(), null, null, find.getApprove_status_text(), find.getApprove_status_color()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单人：", find.getOperator()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单时间：", find.getCreate_time()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "更新时间：", find.getUpdate_time()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "单据名称：", find.getTitle()));
                                // Only this row passes an explicit text colour, used for the
                                // amount.
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "应收款款金额：", find.getAmount(), "#F56C6C"));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款时限：", find.getPayment_expired()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "往来公司：", find.getSupplier_name()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款状态：", find.getStatus_text()));
                                // Both vouchers are image rows and the tags go to a tag row; the
                                // values are passed on as the reply gives them.
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "收款凭证：", find.getPayment_voucher()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TAG, "标签组：", find.getTags_text()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "凭证：", find.getVoucher()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款备注：", find.getRemark()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));


                                // The approval flow is added as a seventeenth row only when the
                                // list is present; a null list leaves 16 rows.
                                List<ApprovalItemBean> approvel = data.getApprovel();
                                if (approvel != null) {
                                    list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_APPROVAL, "审核流程", approvel));
                                }
                                // Each successful reply hands over a new list instead of changing
                                // the previous one.
                                orderView.setData(list);

                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or building rows is shown as a toast.
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他应收款订单审批详情");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain both ids that the view binding looks up.
        return R.layout.activity_sh_other_collection;
    }
}
