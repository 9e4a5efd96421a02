/*
 * Shows a receivables summary as cards in a RecyclerView, each card holding four count and amount
 * items, all filled from one POST request. initEventAndData creates the empty shared list and the
 * adapter, with pull-to-refresh and load-more turned off. lazyLoad fetches the data, clears mList
 * and refills it with zero, one or two cards chosen by flags in the reply, then notifies the
 * adapter. Adapter callbacks find the card by its position in mList and pick a screen to open by
 * the card's title and the item's dimension text. A FinanceEvent posted on the default EventBus
 * while the fragment is started also reloads the data.
 */
package manage.cylmun.com.ui.erpcaiwu.pages.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.FormAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.CaiwuyskBean;
import manage.cylmun.com.ui.erpcaiwu.bean.FormBean;
import manage.cylmun.com.ui.erpcaiwu.bean.FormItemBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherReceivablesActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.ReceivablesListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaiwuyskFragment2 extends ToolbarFragment implements FormAdapter.I_FormAdapterCallBack {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * mList is the list handed to FormAdapter, and the position arguments of every click callback
     * index into it, so it must only change in onSuccess, right before notifyDataSetChanged.
     */
    private FormAdapter mFormAdapter;
    private List<FormBean> mList;

    public static CaiwuyskFragment2 newInstance() {
        CaiwuyskFragment2 fragment = new CaiwuyskFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caiwu;
    }

    @Override
    protected void initEventAndData() {
        // With both gestures off, data is loaded only through lazyLoad, which runs from the
        // refresh callback, a FinanceEvent or the base class.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFormAdapter = new FormAdapter(mList, this);
        mRecyclerView.setAdapter(mFormAdapter);
    }

    @Override
    protected void lazyLoad() {
        // The token is read from SPUtil with "" as the default, so a missing token is sent as an
        // empty string; all three timeouts are 30 s.
        EasyHttp.post("/adminapi/v4/Finance/Receivables").baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog shown here is hidden in onError and onSuccess, but only when
                        // the fragment's view still exists.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            CaiwuyskBean bean = FastJsonUtils.jsonToObject(s, CaiwuyskBean.class);
                            CaiwuyskBean.DataBean data = bean.getData();
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                CaiwuyskBean.DataBean.ReceiveAbleBean receiveAbleData = data.getReceive_able();
                                CaiwuyskBean.DataBean.OtherBean otherData = data.getOther();
                                // The list is cleared only on a code-1 reply, so a rejected reply
                                // leaves the previous cards on screen.
                                mList.clear();
                                int super_single = data.getSuper_single();
                                int receivableCode = data.getReceivable();
                                int other_receivable = data.getOther_receivable();
                                // If super_single is 1, both cards are shown whatever the other
                                // flags say. Otherwise each flag adds its own card: with
                                // super_single 0, receivable 1 and other_receivable 0, only the
                                // 采购应收款 card appears. The receivable card always comes before the
                                // other card, and when no flag is 1 the list stays empty.
                                if (super_single == 1) {
                                    initReceiveAbleBean(receiveAbleData);
                                    initOtherData(otherData);
                                } else {
                                    if (receivableCode == 1) {
                                        initReceiveAbleBean(receiveAbleData);
                                    }
                                    if (other_receivable == 1) {
                                        initOtherData(otherData);
                                    }
                                }
                                mFormAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s(e.toString());
                        }
                    }
                });
    }

    //其他应收款
    private void initOtherData(CaiwuyskBean.DataBean.OtherBean otherData) {
        // The first item uses the highlight colour. The label strings are the dimensions that
        // onClickOtherData matches, so renaming them silently disables the click routing.
        List<FormItemBean> list1 = new ArrayList<>();
        list1.add(new FormItemBean(otherData.getDocument_number(), R.color.color_409EFF, "待收款数量"));
        list1.add(new FormItemBean(otherData.getAdvent_amount(), R.color.color_333333, "待收款金额"));
        list1.add(new FormItemBean(otherData.getDay_payment_number(), R.color.color_333333, "今日收款数"));
        list1.add(new FormItemBean(otherData.getDay_payment_amount(), R.color.color_333333, "今日收款金额"));
        // The title string "其他应收款" is what onDetailClickListener and onChildItemClickListener
        // switch on; it must stay identical to the case labels there.
        mList.add(new FormBean("其他应收款", R.mipmap.icon_other_pay_img, "查看详情", list1));
    }

    //采购应收款
    private void initReceiveAbleBean(CaiwuyskBean.DataBean.ReceiveAbleBean receiveAbleData) {
        List<FormItemBean> list = new ArrayList<>();
        list.add(new FormItemBean(receiveAbleData.getDocument_number(), R.color.color_409EFF, "待收款数量"));
        list.add(new FormItemBean(receiveAbleData.getAdvent_amount(), R.color.color_333333, "待收款金额"));
        list.add(new FormItemBean(receiveAbleData.getDay_payment_number(), R.color.color_333333, "今日收款数"));
        list.add(new FormItemBean(receiveAbleData.getDay_payment_amount(), R.color.color_333333, "今日收款金额"));
        // The title "采购应收款" is matched by the switch cases in both click callbacks.
        mList.add(new FormBean("采购应收款", R.mipmap.tjyeji, "查看详情", list));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts only between onStart and onStop, so events posted while the
        // fragment is stopped do not trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {
        lazyLoad();
    }

    @Override
    public void onRefreshClickListener(int position) {
        // FinanceModel.isFastClick drops rapid repeated taps before the request is sent again.
        if (FinanceModel.isFastClick()) {
            return;
        }
        lazyLoad();
    }

    @Override
    public void onDetailClickListener(int position) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        FormBean formBean = mList.get(position);
        String title = formBean.getTitle();
        // Routing goes by the card's title text; a title with no matching case does nothing.
        switch (title) {
            case "其他应收款":
                // The other-receivables screen is opened here with position 0; the pending-count
                // item opens it with position 1 instead.
                MyRouter.getInstance()
                        .withBoolean("isPayment", false)
                        .withInt("position", 0)
                        .navigation(getActivity(), OtherReceivablesActivity.class, false);
                break;
            case "采购应收款":
                MyRouter.getInstance().navigation(getContext(), ReceivablesListActivity.class, false);
                break;
        }
    }

    @Override
    public void onChildItemClickListener(int position, int childPosition) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        FormBean formBean = mList.get(position);
        // dimension is the label of the tapped item, taken from the card at position.
        String dimension = formBean.getList().get(childPosition).getDimension();
        String title = formBean.getTitle();
        switch (title) {
            case "其他应收款":
                onClickOtherData(dimension);
                break;
            case "采购应收款":
                onClickReceiveAbleBean(dimension);
                break;
        }
    }

    /**
     * Only the 待收款数量 item opens a screen; a tap on any of the other three items of this card is
     * ignored.
     */
    private void onClickOtherData(String dimension) {
        switch (dimension) {
            case "待收款数量":
                MyRouter.getInstance()
                        .withBoolean("isPayment", false)
                        .withInt("position", 1)
                        .navigation(getActivity(), OtherReceivablesActivity.class, false);
                break;
        }
    }

    private void onClickReceiveAbleBean(String dimension) {
        switch (dimension) {
            case "待收款数量":
                // Besides the pending-count tap, this screen is opened with a payment_status of
                // "0" and its title text as extras; the detail button opens it with no extras.
                MyRouter.getInstance().withString("payment_status", "0").withString("payment_status_title", "未收清")
                        .navigation(getContext(), ReceivablesListActivity.class, false);
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }

}
