/*
 * Shows the detail of one other-receivable or other-payable order, fetched by id, and lets the
 * user copy its document number, view its approval records or submit it for approval. initParam
 * reads the order id and the payable flag from the router. initView sets up the button row.
 * initData requests the detail, rebuilds the rows shown by orderView, keeps the approval records
 * and rebuilds the buttons from the approval status. The button click handler dispatches on the
 * button text, so its labels must match the ones initData adds. A confirmed, successful submission
 * posts a FinanceEvent and calls initData again to refresh the page.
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
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 其他应收款、应付款  订单详情
 */
public class OtherOrderInfoActivity extends ToolbarActivity {

    /**
     * Set from each successful detail response in initData; it stays null until the first load
     * succeeds, and the "审核记录" button ignores taps while it is null.
     */
    private List<ApprovalItemBean> approval = null; //审核记录

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_order_info;
    }

    @Override
    protected void initParam(Bundle param) {
        // The same id is used by the detail request in initData and by the submission in submit.
        id = MyRouter.getString("ID");
        // Chooses the toolbar title and is passed to the submission call, so one screen serves
        // both receivables and payables.
        isPayment = MyRouter.getBoolean("isPayment");

    }


    @Override
    protected void initView() {
        super.initView();
        // reverseLayout is true, so item 0 sits at the right end; for status -1, "审核记录" is
        // rightmost with "提交审核" to its left.
        button_RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // The adapter holds this same list instance; initData clears and refills it in place
        // rather than replacing it.
        buttons = new ArrayList<>();
        buttonAdapter2 = new ButtonAdapter2(buttons);
        button_RecyclerView.setAdapter(buttonAdapter2);
    }

    @Override
    protected void initListener() {
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when FinanceModel.isFastClick() reports a fast repeat tap, so one
                // gesture does not act twice.
                if (FinanceModel.isFastClick())
                    return;
                // Only position 1 reacts: in the list built by initData, index 0 is a divider and
                // index 1 is the document number row, so tapping it copies that number.
                switch (position) {
                    case 1:
                        OrderItemBean orderItemBean = orderView.getmList().get(position);
                        FinanceModel.copy(getContext(), orderItemBean.value);
                        break;
                }
            }
        });

        buttonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick())
                    return;
                // Matches on the label text, so these strings must stay identical to the ones
                // added in initData.
                switch (buttons.get(position).getValue()) {
                    case "提交审核":
                        submit();
                        break;
                    case "审核记录":

                        if (approval == null) break;

                        FinanceModel.showPlannedSpeedPopup2(OtherOrderInfoActivity.this, approval);
                        break;
                }
            }
        });


    }

    private void submit() {
        // Only the confirm branch (define) starts the submission; cancel leaves the page
        // unchanged.
        FinanceModel.showMessagePopup(getActivity(), "确定要提交审核吗？", "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                FinanceModel.otherPaymentToExamine(getActivity(), isPayment, id, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        // Hides the progress dialog on failure as well, so it is not left on
                        // screen.
                        getBaseActivity().hideProgressDialog();

                    }

                    @Override
                    public void onSuccess(Object data) {

                        getBaseActivity().hideProgressDialog();

                        // Notifies any EventBus subscribers that finance data changed, then
                        // reloads so the status tag and buttons reflect the new approval state.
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
            public void onSuccess(Object data) {

                getBaseActivity().hideProgressDialog();

                // The callback's data is cast to DataBeanX, which is the type this request is
                // expected to deliver.
                OtherPaymentOrderDetailBean.DataBeanX db = (OtherPaymentOrderDetailBean.DataBeanX) data;

                OtherPaymentOrderDetailBean.FindBean dataBean = db.getFind();
                approval = db.getApproval();


                // A new row list on every load replaces the previous rows. Its order is relied on:
                // the click listener treats index 1 as the document number.
                List<OrderItemBean> list = new ArrayList<>();
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                // The document number row also carries the approval status text and its color for
                // display beside the number.
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_NO, "单据编号：", dataBean.getOther_payment_order_no(), null, null, dataBean.getApprove_status_text(), dataBean.getApprove_status_color()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单人：", dataBean.getOperator()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单时间：", dataBean.getCreate_time()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));

                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "单据名称：", dataBean.getTitle()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "应付款金额：", dataBean.getAmount(), "#F56C6C"));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "往来公司：", dataBean.getSupplier_name()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "付款时限：", dataBean.getPayment_expired()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "报销人：", dataBean.getProposer()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "收款照片：", dataBean.getAccount_img()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "账户名称：", dataBean.getAccount_name()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "开户银行：", dataBean.getBank()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "银行账号：", dataBean.getBank_number()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TAG, "标签组：", dataBean.getTags()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "凭证：", dataBean.getVoucher()));
                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "备注：", dataBean.getRemark()));

                orderView.setData(list);


                buttons.clear();
                // Button mapping: -1 gives both "审核记录" and "提交审核", 0 gives only "提交审核", and any
                // other value, for example 1, gives only "审核记录".
                switch (dataBean.getApprove_status()) {
                    case -1:
                        buttons.add(new ItemButtonBean("审核记录"));
                        buttons.add(new ItemButtonBean("提交审核"));
                        break;
                    case 0:
                        buttons.add(new ItemButtonBean("提交审核"));
                        break;
                    default:
                        buttons.add(new ItemButtonBean("审核记录"));
                        break;
                }


                // Needed because the list was changed in place and the adapter is not otherwise
                // told.
                buttonAdapter2.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // isPayment true gives the payable title; otherwise the receivable title.
        return builder.setTitle(isPayment ? "其他应付款订单详情" : "其他应收款订单详情");
    }


    private String id; //单据id
    private boolean isPayment = false;

    @BindView(R.id.orderView)
    OrderInfoView orderView;
    @BindView(R.id.button_RecyclerView)
    RecyclerView button_RecyclerView;

    private ButtonAdapter2 buttonAdapter2;
    private List<ItemButtonBean> buttons;
}
