/*
 * Renders a bill overview as cards: each MultiItemBean becomes a card with a coloured icon, a
 * status title and a nested list of the bills in that state. The unpaid states go through
 * initItemUi with a TypePaymentItemAdapter, and the paid state goes through initPaymentUi with a
 * TypePaymentAdapter. Taps on nested rows either open FinancePaymentDocInFoActivity with the bill
 * id or fetch the approval progress through FinanceModel and show it in a popup.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.allbill;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.ui.erpcaiwu.bean.AllBillInfoDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;

public class AllBillInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {

    /**
     * Used for the nested layout managers and as the context for routing and popups started by
     * child clicks.
     */
    private Context context;
    public AllBillInfoAdapter(Context context,List<MultiItemBean> data) {
        super(data);
        this.context = context;
        // All four types map to the same item_all_bill_type layout; the type only chooses the icon
        // colour, the title and which nested adapter is used.
        addItemType(MultiItemBean.TYPE_not_submitted, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_un_payment, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_part_payment, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_payment, R.layout.item_all_bill_type);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemBean item) {
        // The view type is the MultiItemBean's item type. TYPE_not_submitted, TYPE_un_payment and
        // TYPE_part_payment carry ItemBean2 lists, TYPE_payment carries PaymentBean lists.
        int itemViewType = helper.getItemViewType();
        // Any view type not listed below leaves the card unbound.
        switch (itemViewType){
            /**
             * 待提交
             */
            case MultiItemBean.TYPE_not_submitted:
                initItemUi(R.color.color_FD5105,"待提交", helper, item);
                break;
            /**
             * 待付款
             */
            case MultiItemBean.TYPE_un_payment:
                initItemUi(R.color.color_F56C6C,"待付款", helper, item);
                break;
            /**
             * 已付款
             */
            case MultiItemBean.TYPE_payment:
                initPaymentUi(helper, item);
                break;
            case MultiItemBean.TYPE_part_payment:
                initItemUi(R.color.color_F56C6C,"部分付款", helper, item);
                break;
        }
    }

    /**
     * color is a colour resource id used as the icon background. item.getObj() is cast unchecked
     * to a list of ItemBean2, so reading its elements fails with ClassCastException if it holds
     * something else. When the list is null or empty, only the icon and title are set.
     */
    private void initItemUi(int color, String title, BaseViewHolder helper, MultiItemBean item){
        helper.setBackgroundRes(R.id.item_icon, color);
        helper.setText(R.id.item_title, title);
        List<AllBillInfoDataBean.ItemBean2> un_payment = (List<AllBillInfoDataBean.ItemBean2>) item.getObj();
        if(un_payment != null && un_payment.size() !=0){
            RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
            // Scrolling is disabled in both directions so drag gestures are left to the outer
            // list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context){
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
            // All three types pass type 2 to the child adapter, so each shows "应付金额" and the
            // payment status fields.
            TypePaymentItemAdapter unCommitPurchaseUnOrderItemAdapter = new TypePaymentItemAdapter(un_payment,2);
            recyclerView.setAdapter(unCommitPurchaseUnOrderItemAdapter);
            // The listener captures un_payment, so position indexes the very list this card was
            // bound with.
            unCommitPurchaseUnOrderItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Repeat taps are dropped whenever FinanceModel.isFastClick reports true.
                    if (FinanceModel.isFastClick()) return;
                    switch (view.getId()) {
                        //付款单详情
                        case R.id.item_detail:
                            MyRouter.getInstance()
                                    .withString("id", un_payment.get(position).id)
                                    .navigation(context, FinancePaymentDocInFoActivity.class, false);
                            break;
                        //查看规划速度
                        case R.id.item_log:
                            // Sends the tapped bill's process_code to
                            // FinanceModel.getPlannedSpeedData; on success the result is cast to a
                            // List and shown in the progress popup, while the start and error
                            // callbacks do nothing.
                            FinanceModel.getPlannedSpeedData(un_payment.get(position).process_code, new I_CallBack() {
                                @Override
                                public void onSuccess(Object obj) {
                                    List list = (List) obj;
                                    FinanceModel.showPlannedSpeedPopup(context,list);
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
        }
    }

    /**
     * Builds the same card shape for 已付款 with the green icon; each PaymentBean gets one row in
     * TypePaymentAdapter, which sets up its own child-click handling.
     */
    private void  initPaymentUi(BaseViewHolder helper, MultiItemBean item){
        helper.setBackgroundRes(R.id.item_icon, R.color.color_67C23A);
        helper.setText(R.id.item_title, "已付款");
        List<AllBillInfoDataBean.PaymentBean> un_payment = (List<AllBillInfoDataBean.PaymentBean>) item.getObj();
        if(un_payment != null && un_payment.size() !=0){
            RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context){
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
            TypePaymentAdapter unCommitPurchaseUnOrderItemAdapter = new TypePaymentAdapter(un_payment);
            recyclerView.setAdapter(unCommitPurchaseUnOrderItemAdapter);
        }
    }
}
