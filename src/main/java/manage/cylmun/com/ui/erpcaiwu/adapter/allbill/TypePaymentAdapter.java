/*
 * Lists the payment records on a paid card: each PaymentBean row shows its record number and pay
 * time, a nested TypePaymentItemAdapter in type 3 for the bills that payment covers, and a 查看记录
 * link. Taps on nested rows open the bill detail page or fetch the approval progress, as
 * AllBillInfoAdapter does, and the link shows this one payment in FinanceModel's record popup.
 * mContext, the context held by the base adapter, serves for the layout manager, routing and
 * popups.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.allbill;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.ui.erpcaiwu.bean.AllBillInfoDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentRecordBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;

/**
 * 付款记录
 */
public class TypePaymentAdapter extends BaseQuickAdapter<AllBillInfoDataBean.PaymentBean, BaseViewHolder> {
    public TypePaymentAdapter(List<AllBillInfoDataBean.PaymentBean> data) {
        super(R.layout.item_type_payment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBillInfoDataBean.PaymentBean item) {
        helper.setText(R.id.item_record_no, "付款记录单号：" + item.record_no);
        helper.setText(R.id.item_time, "付款时间：" + item.pay_time);
        // setGone with true makes the time line visible on every row.
        helper.setGone(R.id.item_time, true);
        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        // Scrolling is disabled in both directions so drag gestures are left to the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Type 3 labels the amount 实付金额 and empties the receivable text; item.item is the list of
        // bills this payment covers.
        TypePaymentItemAdapter unCommitPurchaseUnOrderItemAdapter = new TypePaymentItemAdapter(item.item,3);
        recyclerView.setAdapter(unCommitPurchaseUnOrderItemAdapter);

        unCommitPurchaseUnOrderItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                switch (view.getId()) {
                    //付款单详情
                    case R.id.item_detail:
                        // position indexes item.item, the list given to the nested adapter, so the
                        // id routed is the tapped bill's.
                        MyRouter.getInstance()
                                .withString("id", item.item.get(position).id)
                                .navigation(mContext, FinancePaymentDocInFoActivity.class, false);
                        break;
                    //查看规划速度
                    case R.id.item_log:
                        // On success the result is cast to a List and shown in the progress popup;
                        // the start and error callbacks do nothing.
                        FinanceModel.getPlannedSpeedData(item.item.get(position).process_code, new I_CallBack() {
                            @Override
                            public void onSuccess(Object obj) {
                                List list = (List) obj;
                                FinanceModel.showPlannedSpeedPopup(mContext,list);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onStart() {

                            }
                        });
                        break;
                }
            }
        });

        /**
         * 查看记录
         */
        helper.getView(R.id.item_log_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies this payment's fields into one PaymentRecordBean.DataBean, because the
                // record popup takes a list; the popup therefore always shows exactly one entry
                // here.
                List<PaymentRecordBean.DataBean> list = new ArrayList<>();
                PaymentRecordBean.DataBean dataBean = new PaymentRecordBean.DataBean();
                dataBean.setPayment_amount(item.payment_amount);
                dataBean.setPayment_type(item.payment_type);
                dataBean.setPayment_type_text(item.payment_type_text);
                dataBean.setRemark(item.remark);
                dataBean.setOperator(item.operator);
                dataBean.setCreate_time(item.create_time);
                dataBean.setVoucher_thumbs(item.voucher_thumbs);
                list.add(dataBean);
                FinanceModel.showPaymentRecordPopup(mContext,list,false);
            }
        });
    }
}
