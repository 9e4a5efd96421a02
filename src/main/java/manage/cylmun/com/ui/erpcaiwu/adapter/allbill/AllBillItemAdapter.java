/*
 * Shows a bill overview as one section row per status (not submitted, awaiting payment, paid),
 * each holding a nested list of that status's entries. convert reads the row's view type and calls
 * one of three binders; each sets the icon colour and title, casts the MultiItemBean payload to a
 * list, and clears the nested adapter when that list is null or empty. The first two binders wrap
 * the list in TypePaymentItemAdapter with mode 1 or 2 and wire the detail and log buttons, while
 * the paid binder uses TypePaymentAdapter with no click handling.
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
import manage.cylmun.com.ui.erpcaiwu.adapter.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.AllBillInfoDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;

//所有账单
public class AllBillItemAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {

    /**
     * Context passed in by the caller, used for the nested layout managers, for routing to the
     * detail screen and for the log popup.
     */
    private Context context;



    public AllBillItemAdapter(Context context, List<MultiItemBean> data) {
        super(data);
        this.context = context;
        // All three status types share one section layout; only the binder chosen in convert
        // differs.
        addItemType(MultiItemBean.TYPE_not_submitted, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_un_payment, R.layout.item_all_bill_type);
        addItemType(MultiItemBean.TYPE_payment, R.layout.item_all_bill_type);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {

        // BaseMultiItemQuickAdapter uses each item's getItemType as the view type, so this is 1, 2
        // or 3 as registered above; any other value matches no case and the row is left unbound.
        int type = helper.getItemViewType();
        switch (type) {
            case MultiItemBean.TYPE_not_submitted:
                actionTypeNotSubmitted(helper, item);
                break;

            case MultiItemBean.TYPE_un_payment:
                actonUnPayment(helper, item);
                break;

            case MultiItemBean.TYPE_payment:
                actionTypePayment(helper, item);
                break;
        }
    }


    /**
     * 未提交
     */
    private void actionTypeNotSubmitted(BaseViewHolder helper, MultiItemBean item) {

        helper.setBackgroundRes(R.id.item_icon, R.color.color_FD5105);

        helper.setText(R.id.item_title, "未提交");
        // The payload must be a List; its elements are read as ItemBean2 in the click handlers,
        // where the id and process_code fields are taken.
        List<AllBillInfoDataBean.ItemBean2> not_submitted = (List<AllBillInfoDataBean.ItemBean2>) item.getObj();
        // A null or empty list clears any earlier child adapter and stops here.
        if (not_submitted == null || not_submitted.size() == 0) {
            ((RecyclerView) helper.getView(R.id.item_recyclerView)).setAdapter(null);
            return;
        }

        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        // A new layout manager with scrolling disabled is set on every bind, leaving touch
        // scrolling to the outer list instead of the nested one.
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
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
        // The second argument is 1 here and 2 in the awaiting-payment binder; the same list is
        // shown by this adapter and indexed by the click handler below, so positions line up.
        TypePaymentItemAdapter typePaymentAdapter = new TypePaymentItemAdapter(not_submitted, 1);
        itemRecyclerView.setAdapter(typePaymentAdapter);

        typePaymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Handles the detail and log child views of a nested row, telling them apart by view id.
        typePaymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Detail opens FinancePaymentDocInFoActivity with the entry's id under the key
                    // "id".
                    case R.id.item_detail:
                        //查看详情
                        MyRouter.getInstance()
                                .withString("id", not_submitted.get(position).id)
                                .navigation(context, FinancePaymentDocInFoActivity.class,
                                        false);

                        break;

                    // Log fetches the entry's progress records by its process_code and shows them
                    // in a popup on success; the start and error callbacks do nothing, so a failed
                    // fetch shows no popup.
                    case R.id.item_log:
                        //查看日志
                        FinanceModel.getPlannedSpeedData(not_submitted.get(position).process_code, new I_CallBack() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(Object var) {
                                // The success value is taken as a raw List and handed unchanged to
                                // the popup.
                                List LogList = (List) var;
                                FinanceModel.showPlannedSpeedPopup(context, LogList);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        break;
                }
            }
        });
    }


    /**
     * 待付款
     */
    private void actonUnPayment(BaseViewHolder helper, MultiItemBean item) {
        // Same flow as the not-submitted binder, with the color_F56C6C icon, the awaiting-payment
        // title and mode 2.
        helper.setBackgroundRes(R.id.item_icon, R.color.color_F56C6C);

        helper.setText(R.id.item_title, "待付款");
        List<AllBillInfoDataBean.ItemBean2> un_payment = (List<AllBillInfoDataBean.ItemBean2>) item.getObj();
        // Clearing the adapter when there is nothing to show keeps a recycled row from displaying
        // entries from the row it was last bound to.
        if (un_payment == null || un_payment.size() == 0) {
            ((RecyclerView) helper.getView(R.id.item_recyclerView)).setAdapter(null);
            return;
        }
        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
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
        // Positions in the click handler below index un_payment, the same list this nested adapter
        // displays.
        TypePaymentItemAdapter typePaymentAdapter = new TypePaymentItemAdapter(un_payment, 2);
        itemRecyclerView.setAdapter(typePaymentAdapter);

        typePaymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.item_detail:
                        //查看详情
                        MyRouter.getInstance()
                                .withString("id", un_payment.get(position).id)
                                .navigation(context, FinancePaymentDocInFoActivity.class,
                                        false);
                        break;

                    case R.id.item_log:
                        //查看日志
                        FinanceModel.getPlannedSpeedData(un_payment.get(position).process_code, new I_CallBack() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(Object var) {
                                List LogList = (List) var;
                                FinanceModel.showPlannedSpeedPopup(context, LogList);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        break;
                }
            }
        });
    }


    /**
     * 已付款
     */
    private void actionTypePayment(BaseViewHolder helper, MultiItemBean item) {
        // Paid rows use color_67C23A and the same empty check as the other binders.
        helper.setBackgroundRes(R.id.item_icon, R.color.color_67C23A);

        helper.setText(R.id.item_title, "已付款");
        List alist = (List) item.getObj();
        if (alist == null || alist.size() == 0) {
            ((RecyclerView) helper.getView(R.id.item_recyclerView)).setAdapter(null);
            return;
        }
        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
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
        // The paid section uses a raw List with TypePaymentAdapter and sets no click listener, so
        // its rows have no detail or log actions here.
        TypePaymentAdapter typePaymentAdapter = new TypePaymentAdapter(alist);
        itemRecyclerView.setAdapter(typePaymentAdapter);

    }
}
