/*
 * Binds each record of the paid group: its record number, its pay time, and a nested
 * PaymentItemAdapter listing the bills that record paid, which does not scroll by itself. Taps on
 * item_log_layout are registered here but handled by the listener BillInfoAdapter sets. Taps
 * inside the nested list are handled here after the fast-click check: action_log fetches the
 * planned progress and action_info opens the detail screen.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.billlist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllListDetailBean2;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;

public class PaymentAdapter extends BaseQuickAdapter<BIllListDetailBean2.PaymentBean, BaseViewHolder> {
    /**
     * Passed unchanged to each nested PaymentItemAdapter.
     */
    private int type; //类型，1待付款，2已付款，3部分付款

    public PaymentAdapter(int type, List<BIllListDetailBean2.PaymentBean> data) {
        super(R.layout.item_type_payment, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BIllListDetailBean2.PaymentBean item) {
        /*付款记录单号*/
        helper.setText(R.id.item_record_no, "付款记录单号：" + item.getRecord_no());
        helper.setText(R.id.item_time, "付款时间：" + item.getPay_time());
        // setGone with true makes the pay time view visible.
        helper.setGone(R.id.item_time, true);
        RecyclerView view = helper.getView(R.id.item_recyclerView);
        view.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The record's bill list is given to the nested adapter and read again in the click
        // handler to find the tapped bill by position.
        final List<BIllItemBeans> mItemList  = item.getItem();
        // A new nested adapter, with its own listener bound to this record, is created on every
        // bind.
        PaymentItemAdapter adapter = new PaymentItemAdapter(type, mItemList);
        view.setAdapter(adapter);

        helper.addOnClickListener(R.id.item_log_layout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                final BIllItemBeans beans = item.getItem().get(position);
                switch (view.getId()) {
                    case R.id.action_log:
                        /*计划进度*/
                        FinanceModel.getPlannedSpeedData(beans.getProcess_code(), new I_CallBack() {
                            @Override
                            public void onSuccess(Object object) {
                                List list = (List) object;
                                // onError is empty, so a failed progress fetch shows nothing.
                                FinanceModel.showPlannedSpeedPopup(mContext, list);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onStart() {
                            }
                        });
                        break;
                    // Opens the payment document detail screen for the tapped bill and passes its
                    // id under "id".
                    case R.id.action_info:
                        /*跳转到付款单详情*/
                        MyRouter.getInstance().withString("id", mItemList.get(position).getId()).navigation(mContext, FinancePaymentDocInFoActivity.class, false);
                        break;
                }

            }
        });

    }


}
