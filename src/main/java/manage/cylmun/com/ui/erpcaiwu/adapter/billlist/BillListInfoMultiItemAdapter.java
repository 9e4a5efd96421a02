/*
 * Shows a bill list as two section rows, awaiting payment and paid, each holding a nested list
 * that cannot scroll. The awaiting section builds a fresh BillListInfoAdapter on each bind, hands
 * it to the owner through I_BillListInfoMultiItemAdapter, and wires row clicks to toggle selection
 * and the child click to open the payment document. The paid section shows PaymentAdapter rows
 * and, on a child click, copies that payment into a one-element record list for a popup.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.billlist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllListDetailBean2;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentRecordBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;

public class BillListInfoMultiItemAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {


    /**
     * Either callback may be null: the first is checked here before use, the second inside
     * BillListInfoAdapter.selPosition.
     */
    public I_BillListInfoMultiItemAdapter i_multiItemAdapter;
    public BillListInfoAdapter.I_BillListInfoAdapter i_billListInfoAdapter;

    public interface I_BillListInfoMultiItemAdapter {
        void getUnPayAdapter(BillListInfoAdapter billListInfoAdapter);
    }

    public BillListInfoMultiItemAdapter(List<MultiItemBean> data, I_BillListInfoMultiItemAdapter i_multiItemAdapter
            , BillListInfoAdapter.I_BillListInfoAdapter i_billListInfoAdapter) {
        super(data);
        this.i_billListInfoAdapter = i_billListInfoAdapter;
        this.i_multiItemAdapter = i_multiItemAdapter;
        // Both types use the shared section layout; the values 1 and 2 come from the bill
        // constants in MultiItemBean.
        addItemType(MultiItemBean.TYPE_bill_un_payment, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_bill_payment, R.layout.item_all_bill_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {

        switch (helper.getItemViewType()) {

            case MultiItemBean.TYPE_bill_un_payment:
                //待付款
                initUnPayment(helper, item);

                break;

            case MultiItemBean.TYPE_bill_payment:
                //已付款
                initPayment(helper, item);
                break;
        }
    }

    private void initUnPayment(BaseViewHolder helper, MultiItemBean item) {
        // The payload is the list of BIllItemBeans shown by the nested adapter and indexed by the
        // detail handler below.
        List<BIllItemBeans> un_payment = (List<BIllItemBeans>) item.getObj();
        helper.setBackgroundRes(R.id.item_icon, R.color.color_F56C6C);

        helper.setText(R.id.item_title, "待付款");
        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        // mContext is the context held by the base adapter; the same non-scrolling layout manager
        // setup is repeated in initPayment.
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            //禁止滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // A new adapter, and with it an empty selection, is created on every bind, so rebinding
        // this row drops any selection made before.
        BillListInfoAdapter infoAdapter = new BillListInfoAdapter(un_payment);
        itemRecyclerView.setAdapter(infoAdapter);

        if (i_multiItemAdapter != null) {
            // The owner receives each new adapter, so it can call getPrice, getIds or
            // selAllPosition on the one currently shown.
            i_multiItemAdapter.getUnPayAdapter(infoAdapter);
        }

        // A row click toggles that bill's selection; bills with payment_status 1 are ignored
        // inside selPosition.
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击item

                infoAdapter.selPosition(position, i_billListInfoAdapter);

            }
        });
        // The view id is not checked; BillListInfoAdapter registers only action_info, so that view
        // opens the payment document for the bill's id.
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //查看详情
                MyRouter.getInstance()
                        .withString("id", un_payment.get(position).getId())
                        .navigation(mContext, FinancePaymentDocInFoActivity.class, false);
            }
        });
    }

    private void initPayment(BaseViewHolder helper, MultiItemBean item) {
        // The payload is the list of PaymentBean entries for the paid section, indexed by the
        // click handler below.
        List<BIllListDetailBean2.PaymentBean> payment = (List<BIllListDetailBean2.PaymentBean>) item.getObj();
        helper.setBackgroundRes(R.id.item_icon, R.color.color_67C23A);

        helper.setText(R.id.item_title, "已付款");
        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            //禁止滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The first argument is the item type, which is TYPE_bill_payment (2) in this branch.
        PaymentAdapter adapter = new PaymentAdapter(item.getItemType(), payment);
        itemRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped payment's fields into a single PaymentRecordBean.DataBean so
                // the record popup, which takes a list, shows just that one payment.
                List<PaymentRecordBean.DataBean> bean = new ArrayList<>();

                PaymentRecordBean.DataBean dataBean = new PaymentRecordBean.DataBean();
                dataBean.setPayment_amount(payment.get(position).getPayment_amount());
                dataBean.setPayment_type(payment.get(position).getPayment_type());
                dataBean.setPayment_type_text(payment.get(position).getPayment_type_text());
                dataBean.setRemark(payment.get(position).getRemark());
                dataBean.setOperator(payment.get(position).getOperator());
                dataBean.setCreate_time(payment.get(position).getCreate_time());
                dataBean.setVoucher_thumbs(payment.get(position).getVoucher_thumbs());
                bean.add(dataBean);
                FinanceModel.showPaymentRecordPopup(mContext, bean, false);
            }
        });

    }
}
