/*
 * Shows one other-receivable order and lets the user submit it for review or open its review
 * records. initParam reads the order ID and an isPayment flag from the router. initData fetches
 * the detail, fills orderView, stores the approval records and rebuilds the bottom buttons
 * according to the approval status. The button handler dispatches on each button's label, so the
 * labels built in initData must match the switch cases exactly. After a successful submission a
 * FinanceEvent is posted and the screen reloads itself, because it does not subscribe to that
 * event.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.erpcaiwu.adapter.ButtonAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.ItemButtonBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OrderItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherReceivableOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

import org.greenrobot.eventbus.EventBus;

public class OtherReceivablesOrderInfoActivity extends ToolbarActivity {

    @BindView(R.id.orderView)
    OrderInfoView orderView;
    @BindView(R.id.button_RecyclerView)
    RecyclerView button_RecyclerView;

    private String id;
    private ButtonAdapter2 buttonAdapter2;
    private List<ItemButtonBean> buttons;
    /**
     * Read from the router and used only as an argument of the submit-for-review request.
     */
    private boolean isPayment;
    /**
     * Stays null until a detail load succeeds, and the review-record button does nothing while it
     * is null.
     */
    private List<ApprovalItemBean> approval = null;//审核记录

    @Override
    protected void initParam(Bundle param) {
        id = MyRouter.getString("ID");
        isPayment = MyRouter.getBoolean("isPayment");
    }

    @Override
    protected void initView() {
        super.initView();

        // 底部按钮
        button_RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        buttons = new ArrayList<>();
        // The list starts empty; buttons appear only after initData's callback knows the approval
        // status.
        buttonAdapter2 = new ButtonAdapter2(buttons);
        button_RecyclerView.setAdapter(buttonAdapter2);
    }

    @Override
    protected void initListener() {
        // 订单信息点击
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick())
                    return;
                switch (position) {
                    // Position 1 is the order-number row, since 0 is a divider, so this copies the
                    // order number.
                    case 1:
                        OrderItemBean orderItemBean = orderView.getmList().get(position);
                        FinanceModel.copy(getContext(), orderItemBean.value);
                        break;

                }
            }
        });

        // 底部按钮点击
        buttonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick())
                    return;
                // Dispatch goes by label rather than position, because both the set of buttons and
                // their order change with the approval status; a label with no matching case does
                // nothing.
                switch (buttons.get(position).getValue()) {
                    case "提交审核":
                        submit();
                        break;
                    case "审核记录":
                        // This covers taps before the first load finishes and loads whose payload
                        // has no approval list.
                        if (approval == null)
                            return;
                        FinanceModel.showPlannedSpeedPopup2(OtherReceivablesOrderInfoActivity.this, approval);
                        break;
                }
            }
        });
    }

    /**
     * A confirmation popup comes first; only define sends the request, and cancel leaves
     * everything as it was.
     */
    private void submit() {
        FinanceModel.showMessagePopup(getActivity(), "确定要提交审核吗？", "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                // isPayment is passed through as read from the router, and the progress dialog
                // spans the request.
                FinanceModel.otherPaymentToExamine(getActivity(), isPayment, id, new I_CallBack() {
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
                        // The post lets live subscribers such as the bill detail screen reload;
                        // this screen then refreshes itself through initData.
                        EventBus.getDefault().post(new FinanceEvent());
                        initData();
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void initData() {
        // Each call replaces the rows, the approval records and the buttons together, so a reload
        // after a submit shows the new status.
        FinanceModel.otherReceivableOrderDetail(this, id, new I_CallBack() {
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

                OtherReceivableOrderDetailBean.DataBean dataBean = (OtherReceivableOrderDetailBean.DataBean) object;
                OtherReceivableOrderDetailBean.FindBean find = dataBean.getFind();
                // Saved for the review-record popup and overwritten on each successful load.
                approval = dataBean.getApproval();

                List<OrderItemBean> itemBeans = new ArrayList<>();

                // 订单信息
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                // This is row index 1, which the click handler copies; here the approval status,
                // not the collection status, is shown beside the number.
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_NO, "单据编号：", find.getOther_receivable_order_no(),
                        null, null, find.getApprove_status_text(), find.getApprove_status_color()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单人：", find.getOperator()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单时间：", find.getCreate_time()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "更新时间：", find.getUpdate_time()));

                // 其他应收款信息
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "单据名称：", find.getTitle()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "应收款金额：", find.getAmount(), "#F56C6C"));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款时限：", find.getPayment_expired()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "往来公司：", find.getSupplier_name()));
                // The collection status is a plain text row, separate from the approval status
                // shown in the header row.
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款状态：", find.getStatus_text()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "收款凭证：", find.getPayment_voucher()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TAG, "标签组：", find.getTags_text()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "凭证：", find.getVoucher()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款备注：", find.getRemark()));

                // 赋值
                orderView.setData(itemBeans);

                // 底部按钮，按审核状态显示
                buttons.clear();
                // Status 0 offers only the submit button, -1 offers the records button and the
                // submit button, and any other value offers only the records button. With the
                // reversed layout, in the -1 case the records button sits at the end edge and
                // submit sits next to it.
                switch (find.getApprove_status()) {
                    case 0:
                        buttons.add(new ItemButtonBean("提交审核"));
                        break;
                    case -1:
                        buttons.add(new ItemButtonBean("审核记录"));
                        buttons.add(new ItemButtonBean("提交审核"));
                        break;
                    default:
                        buttons.add(new ItemButtonBean("审核记录"));
                        break;
                }
                // The list was changed in place after the adapter was built on it, so the adapter
                // is notified to redraw.
                buttonAdapter2.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他应收款订单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_order_info;
    }
}
