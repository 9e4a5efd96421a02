/*
 * Shows a bill's payments grouped by state, and each group row binds its own nested RecyclerView
 * that does not scroll by itself. Every BillItemAdapter built here gets the same mSelectData list.
 * Tapping a bill in either unpaid group therefore toggles it in one selection. The paid group uses
 * PaymentAdapter, and tapping it opens a payment record popup. Each selection change, by tap or by
 * addAll, ends by reporting the selected count and the getAmount total to the I_BillAdapter
 * callback when one is set. The host reads results through getmSelectData, getAmount and getIds,
 * and must call setNoPayData before addAll runs.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.billlist;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllListDetailBean2;
import manage.cylmun.com.ui.erpcaiwu.bean.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentRecordBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;

/**
 * Outer list with one row per payment state: pending, paid, partially paid. Each row holds its
 * own nested list. Pending and partially paid rows share one selection list.
 */
public class BillInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {
    private List<BIllItemBeans> noPayData;
    /**
     * Owned here and passed by reference to every BillItemAdapter this adapter creates. The nested
     * lists draw their check marks from it, and clicks in any group change this same list.
     */
    private List<BIllItemBeans> mSelectData = new ArrayList<>();//选中的数据
    private I_BillAdapter i_billAdapter; //call

    public interface I_BillAdapter {
        /**
         * 已选条数，总金额
         *
         * @param count
         * @param amount
         */
        void count(int count, String amount);
    }

    /**
     * All three payment states register the same row layout. convert branches on the view type to
     * decide how to fill it.
     */
    public BillInfoAdapter(List<MultiItemBean> data, I_BillAdapter i_billAdapter) {
        super(data);
        this.i_billAdapter = i_billAdapter;
        addItemType(MultiItemBean.TYPE_bill_un_payment, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_bill_payment, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_bill_part_payment, R.layout.item_all_bill_type);
    }

    /**
     * 待付款数据
     *
     * @param noPayData
     */
    public void setNoPayData(List<BIllItemBeans> noPayData) {
        // Stored as given. addAll compares against this list and copies from it, so it must be set
        // to a non-null list before addAll is called.
        this.noPayData = noPayData;
    }

    public List<BIllItemBeans> getmSelectData() {
        return mSelectData;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemBean item) {
        switch (helper.getItemViewType()) {
            case MultiItemBean.TYPE_bill_un_payment:
                initUnPayment("待付款", helper, item);
                break;
            case MultiItemBean.TYPE_bill_payment:
                initPayment(helper, item);
                break;
            case MultiItemBean.TYPE_bill_part_payment:
                initUnPayment("部分付款", helper, item);
                break;
        }
    }

    /**
     * 待付款，部分付款数据
     *
     * @param helper
     * @param item
     */
    private void initUnPayment(String title, final BaseViewHolder helper, final MultiItemBean item) {
        // For TYPE_bill_un_payment and TYPE_bill_part_payment, getObj must hold a List of
        // BIllItemBeans, or reading an element throws ClassCastException.
        final List<BIllItemBeans> un_payment = (List<BIllItemBeans>) item.getObj();
        helper.setBackgroundRes(R.id.item_icon, R.color.color_F56C6C);
        helper.setText(R.id.item_title, title);
        RecyclerView view = helper.getView(R.id.item_recyclerView);
        // Both scroll directions are disabled so the nested list never scrolls by itself and
        // scrolling is left to the outer list.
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
        // A fresh adapter is built on every bind. The selection survives rebinding because it
        // lives in mSelectData, not in the nested adapter. The row's item type is passed as type,
        // which BillItemAdapter compares with 1 and 3 to pick the amount label.
        final BillItemAdapter infoAdapter = new BillItemAdapter(item.getItemType(), un_payment, mSelectData);
        view.setAdapter(infoAdapter);
        infoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BIllItemBeans beans = un_payment.get(position); //当前的数据
                // Toggles the tapped bill, and paid bills (status 2) are ignored. Only the tapped
                // position is redrawn, since only its check mark can change.
                addNoPayItem(mSelectData, beans);
                infoAdapter.notifyItemChanged(position);
                if (i_billAdapter != null) {
                    i_billAdapter.count(mSelectData.size(), getAmount());
                }
            }
        });
        infoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped before any request or navigation starts.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                final BIllItemBeans beans = un_payment.get(position);
                switch (view.getId()) {
                    case R.id.action_log:
                        /*计划进度*/
                        FinanceModel.getPlannedSpeedData(beans.getProcess_code(), new I_CallBack() {
                            @Override
                            public void onSuccess(Object object) {
                                // The success payload is cast to a raw List and handed straight to
                                // the progress popup. onError and onStart are empty, so a failed
                                // fetch shows nothing.
                                List list = (List) object;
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
                    // Opens the payment document detail screen and passes the bill id under the
                    // key "id".
                    case R.id.action_info:
                        /*跳转到付款单详情*/
                        MyRouter.getInstance().withString("id", un_payment.get(position).getId()).navigation(mContext, FinancePaymentDocInFoActivity.class, false);
                        break;
                }
            }
        });
    }

    /**
     * 初始化已付款
     *
     * @param helper
     * @param item
     */
    private void initPayment(final BaseViewHolder helper, final MultiItemBean item) {
        // For TYPE_bill_payment, getObj must hold a List of PaymentBean.
        final List<BIllListDetailBean2.PaymentBean> payment = (List<BIllListDetailBean2.PaymentBean>) item.getObj();
        // The paid row gets its own icon colour and a fixed title. Its records go to
        // PaymentAdapter rather than BillItemAdapter, so they take no part in selection.
        helper.setBackgroundRes(R.id.item_icon, R.color.color_67C23A);
        helper.setText(R.id.item_title, "已付款");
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
        PaymentAdapter adapter = new PaymentAdapter(item.getItemType(), payment);
        view.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup takes a list, so the clicked payment record is copied field by field
                // into one PaymentRecordBean.DataBean inside a one-element list. No view id is
                // checked: any child click PaymentAdapter reports, which is item_log_layout, opens
                // the popup.
                List<PaymentRecordBean.DataBean> list = new ArrayList<>();
                PaymentRecordBean.DataBean bean = new PaymentRecordBean.DataBean();
                bean.setPayment_amount(payment.get(position).getPayment_amount());//实付金额
                bean.setPayment_type(payment.get(position).getPayment_type());//付款方式
                bean.setPayment_type_text(payment.get(position).getPayment_type_text());
                bean.setRemark(payment.get(position).getRemark());
                bean.setOperator(payment.get(position).getOperator());//付款人
                bean.setCreate_time(payment.get(position).getCreate_time());
                bean.setVoucher_thumbs(payment.get(position).getVoucher_thumbs());//凭证
                list.add(bean);
                FinanceModel.showPaymentRecordPopup(mContext, list, false);

            }
        });


    }

    /**
     * Static toggle used by the item click: a bill already in the list is removed, otherwise it is
     * added. Matching goes through contains and remove, so it follows BIllItemBeans.equals.
     */
    public static void addNoPayItem(List<BIllItemBeans> mList, BIllItemBeans itemBean) {
        if (itemBean.getPayment_status() == 2) {
            return; //2为已付款，直接返回，不进行选择
        }
        if (mList.contains(itemBean)) {
            mList.remove(itemBean);
        } else {
            mList.add(itemBean);
        }

    }

    /**
     * 全选
     */
    public void addAll() {
        // Compares sizes only. With 3 pending bills and 3 selected, the selection is cleared. With
        // 2 selected, it is replaced by all 3. The whole list is then redrawn so every check mark
        // updates.
        if (mSelectData.size() == noPayData.size()) {
            mSelectData.clear();
        } else {
            mSelectData.clear();
            mSelectData.addAll(noPayData);
        }
        notifyDataSetChanged();
        if (i_billAdapter != null) {
            i_billAdapter.count(mSelectData.size(), getAmount());
        }
    }

    /**
     * 获取需支付，实付金额
     *
     * @return 金额
     */
    public String getAmount() {
        // An empty selection returns "0" with no scale, while any non-empty one returns two
        // decimals, such as "0.00".
        if (mSelectData.size() == 0) {
            return "0";
        }
        String totalMoney = "0";
        for (BIllItemBeans beans : mSelectData) {
            // The running total is kept as a string and rounded HALF_UP to two places after each
            // addition. For example, amounts "10.005" then "1" give 10.01 and then 11.01. A blank
            // amount counts as zero, and a non-numeric one makes the BigDecimal constructor throw
            // NumberFormatException.
            BigDecimal currentMoney = new BigDecimal(totalMoney);
            BigDecimal fettle = new BigDecimal(TextUtils.isEmpty(beans.getAmount()) ? "0" : beans.getAmount());
            totalMoney = currentMoney.add(fettle).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        return totalMoney;
    }

    /**
     * 选中的ids
     *
     * @return
     */
    public String getIds() {
        if (mSelectData.size() == 0) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        // Joins ids in selection order with commas and no trailing separator. For example, ids 5
        // then 7 give "5,7".
        for (int m = 0; m < mSelectData.size(); m++) {
            buffer.append(mSelectData.get(m).getId());
            if (m == mSelectData.size() - 1) {
                continue;
            }
            buffer.append(",");
        }
        return buffer.toString();
    }

}
