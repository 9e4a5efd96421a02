/*
 * Shows the detail of one other-payable order and offers approval actions for it. initParam reads
 * the order id and the isPayment flag from MyRouter, and initView ties the shared buttons list to
 * a horizontal ButtonAdapter2. initData fetches the detail through FinanceModel, fills
 * OrderInfoView with label/value rows, caches the approval list and payment process code, and
 * rebuilds the buttons from the two approval statuses. Button taps are dispatched by label text to
 * confirm-and-submit or audit-record popups. A successful submit posts a FinanceEvent and calls
 * initData again, so the screen redraws from the server's new state.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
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
 * The screen's contents come from the last successful detail load; the fields below are rewritten
 * on each reload.
 */
public class OtherPayableOrderInfoActivity extends ToolbarActivity{

    @BindView(R.id.orderView)
    OrderInfoView orderView;
    @BindView(R.id.button_RecyclerView)
    RecyclerView button_RecyclerView;

    /**
     * Only forwarded to the document-approval submit call; nothing else on this screen reads it.
     */
    private boolean isPayment;
    /**
     * Null until the first detail load succeeds; auditRecords treats null or empty as "no records"
     * and makes no request.
     */
    private String payment_process_code;
    private String id;
    /**
     * Owned by this activity but shared by reference with buttonAdapter2, so it must be changed in
     * place (clear/add) and followed by notifyDataSetChanged, never replaced.
     */
    private List<ItemButtonBean> buttons;
    private ButtonAdapter2 buttonAdapter2;
    /**
     * Null until a detail load succeeds, and passed as is to the "审核记录" popup, so a tap before
     * that hands the popup null.
     */
    private List<ApprovalItemBean> approval=null;

    @Override
    protected void initParam(Bundle bundle) {
        // The keys "ID" and "isPayment" must match what the caller put into MyRouter.
        id = MyRouter.getString("ID");
        isPayment = MyRouter.getBoolean("isPayment");
    }

    @Override
    protected void initView() {
        super.initView();
        // With reverseLayout true the first button in the list sits at the end (right side in a
        // left-to-right layout), and later ones fill in toward the start.
        button_RecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL, true));
        buttons = new ArrayList<>();
        buttonAdapter2 = new ButtonAdapter2(buttons);
        button_RecyclerView.setAdapter(buttonAdapter2);


    }

    @Override
    protected void initListener() {
        // Uses getmAdapter and getmList, so it expects orderView to be bound and its adapter to
        // exist already.
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped before any work is done.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Only position 1 reacts, because initData puts the divider at index 0 and the
                // document-number row at index 1; reordering those rows breaks the copy.
                switch (position){
                    case 1:
                        OrderItemBean itemBean = orderView.getmList().get(position);
                        // Copies the document number shown in that row.
                        FinanceModel.copy(getContext(),itemBean.value);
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
                // Dispatch is by the label text itself, so each case string must exactly match a
                // label added in initData; an unmatched label does nothing.
                ItemButtonBean itemButtonBean = buttons.get(position);
                switch (itemButtonBean.getValue()){
                    case "审核记录":
                        // Shows the approval list cached by the last initData with no request,
                        // unlike the payment records below, which are fetched by process code.
                        FinanceModel.showPlannedSpeedPopup2(OtherPayableOrderInfoActivity.this,approval);
                        break;
                    case "提交审核":
                        submit(0);
                        break;
                    case "付款审核记录":
                        auditRecords(payment_process_code);
                        break;
                    case "提交付款审核":
                        submit(1);
                        break;
                }
            }
        });
    }

    /**
     * type 0 submits the document for approval, and any other value submits the payment. Both run
     * only after the user confirms the popup.
     */
    private void submit(int type) {
        FinanceModel.showMessagePopup(getActivity(), "确定要提交审核吗？", "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                if (type==0){
                    // On error this branch hides the dialog without a message; the payment branch
                    // below shows the error text.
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
                            // Lets other screens subscribed on the default EventBus refresh after
                            // the status change.
                            EventBus.getDefault().post(new FinanceEvent());
                            // Reloads the detail so the status rows and the set of buttons match
                            // the server's new state.
                            initData();
                        }
                    });
                }else {
                    FinanceModel.otherPaymentConfirmToExamine(getActivity(), id, new I_CallBack2() {
                        @Override
                        public void onStart() {
                            getBaseActivity().showProgressDialog();

                        }

                        @Override
                        public void onError(String msg) {
                            getBaseActivity().hideProgressDialog();
                            ToastUtil.s(msg);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            getBaseActivity().hideProgressDialog();
                            // Assumes the success payload of the payment submit is a String
                            // message.
                            String msg=(String)object;
                            ToastUtil.s(msg);
                            EventBus.getDefault().post(new FinanceEvent());
                            initData();
                        }
                    });
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Fetches the payment approval steps for the given process code and shows them in a popup.
     */
    private void auditRecords(String process_code) {
        if (TextUtils.isEmpty(process_code)){
            ToastUtil.s("暂无审核记录！");
            return;
        }
        FinanceModel.getPlannedSpeedData(process_code, new I_CallBack() {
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
                // The raw List is handed straight to the popup, so its element type is whatever
                // getPlannedSpeedData delivers.
                List list = (List) object;
                FinanceModel.showPlannedSpeedPopup(getActivity(),list);
            }
        });
    }

    @Override
    protected void initData() {
        // Also re-run after each successful submit; each run rebuilds the rows and buttons from
        // scratch.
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
                // Relies on otherPaymentOrderDetail passing a DataBeanX on success; the find part
                // is used without a null check.
                OtherPaymentOrderDetailBean.DataBeanX dataBeanX = (OtherPaymentOrderDetailBean.DataBeanX) object;
                OtherPaymentOrderDetailBean.FindBean findBean = dataBeanX.getFind();
                approval = dataBeanX.getApproval();
                payment_process_code=findBean.getPayment_process_code();
                // Row order is significant: index 1 must stay the document-number row for the copy
                // handler in initListener.
                List<OrderItemBean> list_item = new ArrayList<>();
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE,"分割线","15dp高度"));
                // The M_TYPE_ORDER_NO row carries the document approval status text and color
                // alongside the number.
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_NO,"单据编号：",findBean.getOther_payment_order_no(),null,null,findBean.getApprove_status_text(),findBean.getApprove_status_color()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"制单人：",findBean.getOperator()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"制单时间：",findBean.getCreate_time()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE,"分割线","15dp高度"));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"单据名称：",findBean.getTitle()));
                // While the payment approval status is 0 the amount is a plain row. Otherwise it
                // becomes an M_TYPE_ORDER_TEXTS row that also shows the payment approval status.
                if (findBean.getPayment_approve_status()==0){
                    list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"应付款金额：",findBean.getAmount(),"#F56C6C"));
                }else {
                    list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXTS,"应付款金额：",findBean.getAmount(),"#F56C6C",null,findBean.getPayment_approve_status_text(),findBean.getPayment_approve_status_color()));
                }
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"往来公司：",findBean.getSupplier_name()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"付款时限：",findBean.getPayment_expired()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"报销人：",findBean.getProposer()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG,"收款照片：",findBean.getAccount_img()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"账户名称：",findBean.getAccount_name()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"开户银行：",findBean.getBank()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"银行账号：",findBean.getBank_number()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TAG,"标签组：",findBean.getTags()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG,"凭证：",findBean.getVoucher()));
                list_item.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT,"备注：",findBean.getRemark()));
                orderView.setData(list_item);

                // Clearing first keeps a reload from appending a second copy of the buttons.
                buttons.clear();
                // Status -1 gives both records and submit, 0 gives only submit, 1 and 2 give only
                // records, and any other value adds no document button.
                switch (findBean.getApprove_status()){
                    case -1:
                        buttons.add(new ItemButtonBean("审核记录"));
                        buttons.add(new ItemButtonBean("提交审核"));
                        break;
                    case 0:
                        buttons.add(new ItemButtonBean("提交审核"));
                        break;
                    case 1:
                        buttons.add(new ItemButtonBean("审核记录"));
                        break;
                    case 2:
                        buttons.add(new ItemButtonBean("审核记录"));
                        break;
                }
                // Payment buttons appear only when the document approval status is 1. For example,
                // status 1 with payment status -1 yields ["审核记录", "付款审核记录", "提交付款审核"], and with
                // the reversed layout "审核记录" is drawn at the end.
                if (1==findBean.getApprove_status()){
                    switch (findBean.getPayment_approve_status()){
                        case -1:
                            buttons.add(new ItemButtonBean("付款审核记录"));
                            buttons.add(new ItemButtonBean("提交付款审核"));
                            break;
                        case 0:
                            buttons.add(new ItemButtonBean("提交付款审核"));
                            break;
                        case 1:
                            buttons.add(new ItemButtonBean("付款审核记录"));
                            break;
                        case 2:
                            buttons.add(new ItemButtonBean("付款审核记录"));
                            break;
                    }
                }

                // One full refresh is needed because the list may have shrunk, grown or changed
                // entirely.
                buttonAdapter2.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他应付款订单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_due_order_info;
    }
}
