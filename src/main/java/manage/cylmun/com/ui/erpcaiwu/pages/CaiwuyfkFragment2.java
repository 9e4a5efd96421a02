/*
 * Shows an accounts-payable summary as a list of form cards and opens bill list screens when one
 * of their figures is tapped. initEventAndData creates mList and hands it to a FormAdapter.
 * lazyLoad posts the stored token to the payable endpoint. On success it clears mList, refills it
 * through the init* builders according to the per-card flags in the response, and notifies the
 * adapter. Taps come back through the FormAdapter callback, which picks a router target from the
 * card title and the tapped row's dimension string. A refresh tap, or a FinanceEvent received
 * between onStart and onStop, runs lazyLoad again.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.FormAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.CaiwuyfkBean;
import manage.cylmun.com.ui.erpcaiwu.bean.FormBean;
import manage.cylmun.com.ui.erpcaiwu.bean.FormItemBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaiwuyfkFragment2 extends ToolbarFragment implements FormAdapter.I_FormAdapterCallBack {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private FormAdapter mFormAdapter;
    /**
     * The same list object given to FormAdapter in initEventAndData; lazyLoad clears and refills
     * this object, then calls notifyDataSetChanged, instead of assigning a new list.
     */
    private List<FormBean> mList;

    public static CaiwuyfkFragment2 newInstance(String title) {
        CaiwuyfkFragment2 fragment = new CaiwuyfkFragment2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caiwuyfk2;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFormAdapter = new FormAdapter(mList, this);
        mRecyclerView.setAdapter(mFormAdapter);
    }

    @Override
    protected void lazyLoad() {
        String url = "/adminapi/v4/Finance/AccountsPayAble";
        // Asynchronous post (syncRequest false) carrying the token read from SPUtil, defaulting to
        // an empty string, with 30-second write, read and connect timeouts and a 500 ms retry
        // delay.
        EasyHttp.post(url)
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String t) {
                        // Same guard as in onError: when the fragment's view is gone, the answer
                        // is ignored.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();

                        // Any exception here, from parsing or from building the rows out of a null
                        // sub-bean, is logged and shown as a toast, so it stays in the callback.
                        try {
                            CaiwuyfkBean caiwuyfkBean = FastJsonUtils.jsonToObject(t, CaiwuyfkBean.class);
                            // data is read before the code check, so a reply with code 1 but no
                            // data falls into the else branch and shows the server message.
                            CaiwuyfkBean.DataBean data = caiwuyfkBean.getData();
                            // Only code 1 with non-null data rebuilds the cards; in every other
                            // case mList keeps whatever cards it already had.
                            if (caiwuyfkBean.getCode() == 1 && data != null) {
                                CaiwuyfkBean.DataBean.PayAbleBean dayPageData = caiwuyfkBean.getData().getPay_able();
                                CaiwuyfkBean.DataBean.RequestPaymentBean sumPageData = caiwuyfkBean.getData().getRequest_payment();
                                CaiwuyfkBean.DataBean.ExpiredBean soonPageData = caiwuyfkBean.getData().getTo_expire();
                                CaiwuyfkBean.DataBean.ExpiredBean alPageData = caiwuyfkBean.getData().getExpired();

                                // Cleared before rebuilding, so repeated loads from refresh taps
                                // or FinanceEvent replace the cards rather than stacking them.
                                mList.clear();
                                // super_single == 1 adds all four cards whatever the other flags
                                // say. Otherwise each flag equal to 1 adds its own card, always in
                                // the order today, summary, soon, already. For example,
                                // today_single = 1 and already_single = 1 with the rest 0 gives
                                // mList = [今日应付款, 已经超期].
                                if (data.super_single == 1) {
                                    initPayAble(dayPageData);
                                    initRequestPayment(sumPageData);
                                    initExpired(soonPageData, "即将超期", R.mipmap.jijiangdaoqi);
                                    initExpired(alPageData, "已经超期", R.mipmap.chaoqidingdan);
                                } else {
                                    if (data.today_single == 1) {
                                        initPayAble(dayPageData);
                                    }
                                    if (data.summary_single == 1) {
                                        initRequestPayment(sumPageData);
                                    }
                                    if (data.soon_single == 1) {
                                        initExpired(soonPageData, "即将超期", R.mipmap.jijiangdaoqi);
                                    }
                                    if (data.already_single == 1) {
                                        initExpired(alPageData, "已经超期", R.mipmap.chaoqidingdan);
                                    }
                                }

                                mFormAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(caiwuyfkBean.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "应付款 数据解析错误--：" + e.getMessage());
                            // mList may already be cleared or partly refilled when the exception
                            // is thrown, for example by a null sub-bean in an init* builder, so
                            // the adapter is notified to match the list.
                            mFormAdapter.notifyDataSetChanged();
                            ToastUtil.s("数据解析错误");
                        }
                    }
                });
    }

    // 初始化 即将超期 / 已经超期
    private void initExpired(CaiwuyfkBean.DataBean.ExpiredBean ableBean, String title, int drawLeft) {
        // Five rows, the last labelled title + "金额合计", e.g. "即将超期金额合计". The click switches compare
        // getDimension() with these same label strings, so a label changed here without its
        // matching case stops that row from navigating.
        List<FormItemBean> itemBeanList_02 = new ArrayList<>();
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_qty(), R.color.color_409EFF, "待付款账单数量"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_amount(), R.color.color_333333, "待付款账单金额"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_q_qty(), R.color.color_409EFF, "待提交账单数量"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_q_amount(), R.color.color_333333, "待提交账单金额"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_all(), R.color.color_F35516, title + "金额合计"));

        // The title is both the card header and the key onChildItemClickListener switches on, so
        // callers must pass exactly "即将超期" or "已经超期".
        FormBean formBean_02 = new FormBean(title, drawLeft, null, itemBeanList_02);
        mList.add(formBean_02);
    }

    //初始化 应付款汇总
    private void initRequestPayment(CaiwuyfkBean.DataBean.RequestPaymentBean ableBean) {
        // Seven rows. Only the three count rows 待提交账单数量, 未出账账单数量 and 全部账单数量 have a case in
        // toBeSubmittedClick; the amount rows do nothing when tapped.
        List<FormItemBean> itemBeanList_02 = new ArrayList<>();
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_q_qty(), R.color.color_409EFF, "待提交账单数量"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_q_amount(), R.color.color_333333, "待提交账单金额"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_q_qty_un(), R.color.color_409EFF, "未出账账单数量"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_q_amount_un(), R.color.color_333333, "未出账账单金额"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_amount(), R.color.color_333333, "待付金额合计"));
        itemBeanList_02.add(new FormItemBean(ableBean.getBill_all(), R.color.color_F35516, "账单金额合计"));
        itemBeanList_02.add(new FormItemBean(ableBean.getAll_bill(), R.color.color_409EFF, "全部账单数量"));

        // This title must match the "应付款汇总" case in onChildItemClickListener.
        FormBean formBean_02 = new FormBean("应付款汇总", R.mipmap.icon_pay_iamge_02, null, itemBeanList_02);
        mList.add(formBean_02);
    }

    // 初始化 今日应付款
    private void initPayAble(CaiwuyfkBean.DataBean.PayAbleBean ableBean) {
        // Seven rows. Taps are routed for 待付款账单数量, 现结待付数量 and 今日已付数量 in actionDayClick; the amount
        // and total rows have no case.
        List<FormItemBean> itemBeanList_01 = new ArrayList<>();
        itemBeanList_01.add(new FormItemBean(ableBean.getBill_qty(), R.color.color_409EFF, "待付款账单数量"));
        itemBeanList_01.add(new FormItemBean(ableBean.getBill_amount(), R.color.color_333333, "待付款账单金额"));
        itemBeanList_01.add(new FormItemBean(ableBean.getSettlement_qty(), R.color.color_409EFF, "现结待付数量"));
        itemBeanList_01.add(new FormItemBean(ableBean.getSettlement_amount(), R.color.color_333333, "现结待付金额"));
        itemBeanList_01.add(new FormItemBean(ableBean.getAll_amount(), R.color.color_F35516, "待付金额合计"));
        itemBeanList_01.add(new FormItemBean(ableBean.getDay_payment_number(), R.color.color_409EFF, "今日已付数量"));
        itemBeanList_01.add(new FormItemBean(ableBean.getDay_payment_amount(), R.color.color_333333, "今日已付金额"));

        FormBean formBean_01 = new FormBean("今日应付款", R.mipmap.caigouyingfukuan, null, itemBeanList_01);
        mList.add(formBean_01);
    }

    @Override
    public void onDetailClickListener(int adapterPosition) {
        if (FinanceModel.isFastClick()) {
            return;
        }
    }

    @Override
    public void onRefreshClickListener(int adapterPosition) {
        // A tap the fast-click check rejects is dropped; otherwise the whole card list is
        // requested again.
        if (FinanceModel.isFastClick()) {
            return;
        }
        lazyLoad();
    }

    @Override
    public void onChildItemClickListener(int groupPosition, int childPosition) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        // groupPosition indexes mList (one card per FormBean) and childPosition indexes that
        // card's row list; the cast recovers the FormItemBean that the init* builders stored.
        FormBean parentBean = mList.get(groupPosition);
        // 取出完整的数据
        FormItemBean itemBean = (FormItemBean) parentBean.getList().get(childPosition);

        // The card titles set in the init* builders select the handler. A title with no case is
        // only logged.
        switch (parentBean.getTitle()) {
            case "今日应付款":
                actionDayClick(itemBean.getDimension());
                break;
            case "应付款汇总":
                toBeSubmittedClick(itemBean.getDimension());
                break;

            case "即将超期":
                // Both overdue cards share overdueClick and differ only in the pay_status string
                // and the card name passed through as extras.
                overdueClick(itemBean.getDimension(), "1", "即将超期");
                break;
            case "已经超期":
                overdueClick(itemBean.getDimension(), "5", "已经超期");
                break;
            default:
                Log.e("TAG", "未定义的数据！");
                break;
        }
    }

    // 今日应付款
    private void actionDayClick(String dimension) {
        // Dimensions with no case, such as the amount rows, fall out of the switch and nothing
        // opens.
        switch (dimension) {
            case "待付款账单数量":
                // Two BillListActivity entries: both use status 0, and they differ in payment_type
                // and in the page_type 2 extra that only the cash-settled one sets.
                MyRouter.getInstance().withString("page_title", "待付款账单")
                        .withString("status", "0").withString("payment_type", "2")
                        .navigation(getContext(), BillListActivity.class, false);
                break;
            case "现结待付数量":
                MyRouter.getInstance().withString("page_title", "现结待付款账单")
                        .withString("status", "0").withString("payment_type", "1")
                        .withInt("page_type", 2)
                        .navigation(getContext(), BillListActivity.class, false);
                break;
            case "今日已付数量":
                MyRouter.getInstance().navigation(getContext(), BillListDayActivity.class, false);
                break;
        }
    }

    // 应付款汇总：待提交账单，未出账账单，全部账单
    private void toBeSubmittedClick(String dimension) {
        // The first two cases open FinancePayAbleListActivity with bill_status and type set to the
        // same value, "1" or "0". The third opens AllBillActivity with no extras.
        switch (dimension) {
            case "待提交账单数量":
                MyRouter.getInstance().withString("page_title", "待提交账单")
                        .withString("bill_status", "1").withString("type", "1")
                        .navigation(getContext(), FinancePayAbleListActivity.class, false);
                break;
            case "未出账账单数量":
                MyRouter.getInstance().withString("page_title", "未出账账单")
                        .withString("bill_status", "0").withString("type", "0")
                        .navigation(getContext(), FinancePayAbleListActivity.class, false);
                break;
            case "全部账单数量":
                MyRouter.getInstance().navigation(getActivity(), AllBillActivity.class, false);
                break;
        }
    }

    // 即将超期 / 已经超期
    private void overdueClick(String dimension, String pay_status, String status_value) {
        // Uses the same filter extras as the pending-bill taps in toBeSubmittedClick and
        // actionDayClick, and adds payment_expired and payment_expired_value to narrow the list to
        // the tapped card.
        switch (dimension) {
            case "待提交账单数量":
                MyRouter.getInstance().withString("page_title", "待提交账单")
                        .withString("bill_status", "1").withString("type", "1")
                        .withString("payment_expired", pay_status)
                        .withString("payment_expired_value", status_value)
                        .navigation(getContext(), FinancePayAbleListActivity.class, false);
                break;
            case "待付款账单数量":
                MyRouter.getInstance().withString("page_title", "待付款账单")
                        .withString("status", "0").withString("payment_expired", pay_status)
                        .withString("payment_expired_value", status_value)
                        .navigation(getContext(), BillListActivity.class, false);
                break;
        }
    }


    @Override public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so FinanceEvents are delivered only
        // while the fragment is started; events posted while it is stopped do not trigger a
        // reload.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // 收到财务事件时重新请求数据
    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        // Any FinanceEvent reloads all cards through the same path as the first load, including
        // the progress dialog.
        lazyLoad();
    }
}
