/*
 * Shows the accounts-payable dashboard as a vertical list of summary cards and routes taps on them
 * to list screens. lazyLoad() posts to the payable endpoint, then clears mList and refills it with
 * up to five FormBean cards, chosen by the response's *_single flags. It then refreshes the shared
 * FormAdapter. The adapter reports card and row positions back to this fragment, which looks up
 * the card title and row text in mList and switches on those strings to open a screen with extra
 * parameters. A card's refresh tap, or a FinanceEvent received while the fragment is started, runs
 * the same load again.
 */
package manage.cylmun.com.ui.erpcaiwu.pages.fragment;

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
import manage.cylmun.com.ui.erpcaiwu.bean.CaiwuyfkBean;
import manage.cylmun.com.ui.erpcaiwu.bean.FormBean;
import manage.cylmun.com.ui.erpcaiwu.bean.FormItemBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.AllBillActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.BillListActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.BillListDayActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePayAbleListActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherToBeSubmitCreateActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherToBeSubmitPaymentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaiwuyfkFragment2 extends ToolbarFragment implements FormAdapter.I_FormAdapterCallBack{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private FormAdapter mFormAdapter;
    /**
     * Created once and handed to the adapter by reference; later loads mutate this same list
     * rather than replacing it, so the adapter keeps seeing the current cards.
     */
    private List<FormBean> mList;

    public static CaiwuyfkFragment2 newInstance(String param_type) {
        CaiwuyfkFragment2 frag = new CaiwuyfkFragment2();
        Bundle b = new Bundle();
        frag.setArguments(b);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caiwu;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {

        // With both gestures off, reloads come only from lazyLoad, the card refresh callback or a
        // FinanceEvent.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);

        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both result paths of lazyLoad use mFormAdapter unguarded, so this setup has to run
        // before any load completes.
        mFormAdapter = new FormAdapter(mList, this);
        mRecyclerView.setAdapter(mFormAdapter);

    }

    @Override
    protected void lazyLoad() {
        String base_url = "https://api.erp.example/";
        String api_url = "/adminapi/v4/Finance/AccountsPayAble";
        // Each timeout is 30 * 1000 = 30000 ms, the call is asynchronous, and retries wait 500 ms.
        EasyHttp.post(api_url)
                .baseUrl(base_url)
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
                        // The dialog is hidden on either outcome, but only while the view still
                        // exists; see the early returns below.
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
                    public void onSuccess(String result) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Any failure while parsing or building the cards, such as a null
                            // caiwuyfkBean or a null sub-bean dereferenced by an init method,
                            // lands in the catch below.
                            CaiwuyfkBean caiwuyfkBean = FastJsonUtils.jsonToObject(result, CaiwuyfkBean.class);
                            CaiwuyfkBean.DataBean data = caiwuyfkBean.getData();
                            // Cards are rebuilt only when code is 1 and data is present; otherwise
                            // the list stays as it was and the server message is shown.
                            if (caiwuyfkBean.getCode() == 1 && data != null) {

                                CaiwuyfkBean.DataBean.PayAbleBean pay_able = caiwuyfkBean.getData().getPay_able();
                                CaiwuyfkBean.DataBean.RequestPaymentBean request_payment = caiwuyfkBean.getData().getRequest_payment();
                                CaiwuyfkBean.DataBean.ExpiredBean to_expire = caiwuyfkBean.getData().getTo_expire();
                                CaiwuyfkBean.DataBean.ExpiredBean expired = caiwuyfkBean.getData().getExpired();
                                CaiwuyfkBean.DataBean.ExpiredBean other = caiwuyfkBean.getData().getOther();

                                // Clearing first keeps repeated loads from stacking duplicate
                                // cards; from here on the list can be left half rebuilt if a later
                                // step throws.
                                mList.clear();
                                // A super_single of 1 adds all five cards regardless of the other
                                // flags; otherwise each flag equal to 1 adds its own card. The
                                // order is fixed: for example, today_single = 1 and others_single
                                // = 1 alone give '今日应付款' at position 0 and '其他应付款' at position 1.
                                if (data.super_single == 1) {
                                    //一键控制所有***********************************************
                                    initPayAble(pay_able);
                                    initRequestPayment(request_payment);
                                    initExpired(to_expire, "即将超期", R.mipmap.jijiangdaoqi);
                                    initExpired(expired, "已经超期", R.mipmap.chaoqidingdan);
                                    initOther(other);
                                } else {
                                    if (data.today_single == 1) {
                                        //今日应付款***********************************************
                                        initPayAble(pay_able);
                                    }
                                    if (data.summary_single == 1) {
                                        //应付款汇总
                                        initRequestPayment(request_payment);
                                    }
                                    if (data.soon_single == 1) {
                                        //即将超期
                                        initExpired(to_expire, "即将超期", R.mipmap.jijiangdaoqi);
                                    }
                                    if (data.already_single == 1) {
                                        //已经超期
                                        initExpired(expired, "已经超期", R.mipmap.chaoqidingdan);
                                    }
                                    if (data.others_single == 1) {
                                        //其他应付款
                                        initOther(other);
                                    }
                                }
                                mFormAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(caiwuyfkBean.getMsg());
                            }
                        } catch (Exception e) {
                            // mList may already be cleared or partly filled here, which is why the
                            // adapter is still notified before the toast.
                            Log.e("TAG", "应付款 数据解析错误--：" + e.getMessage());
                            // Parse or build failures are logged and shown as a toast.
                            mFormAdapter.notifyDataSetChanged();
                            ToastUtil.s("数据解析错误");
                        }
                    }
                });
    }

    /**
     * Nine rows; this is the only card given a detail-button text, matching onDetailClickListener,
     * which reacts only to this card's title.
     */
    private void initOther(CaiwuyfkBean.DataBean.ExpiredBean otherBean) {
        List<FormItemBean> list = new ArrayList<>();
        list.add(new FormItemBean(otherBean.getBill_qty(), R.color.color_409EFF, "待付款数量"));
        list.add(new FormItemBean(otherBean.getBill_amount(), R.color.color_333333, "待付款金额"));
        list.add(new FormItemBean(otherBean.getUn_post_order_num(), R.color.color_409EFF, "待提交创建数量"));
        list.add(new FormItemBean(otherBean.getUn_post_order_amount(), R.color.color_333333, "待提交创建金额"));
        list.add(new FormItemBean(otherBean.getUn_post_payment_order_num(), R.color.color_409EFF, "待提交付款数量"));
        list.add(new FormItemBean(otherBean.getUn_post_payment_order_amount(), R.color.color_333333, "待提交付款金额"));
        list.add(new FormItemBean(otherBean.getTotal_payment_amount(), R.color.color_F35516, "金额合计"));
        list.add(new FormItemBean(otherBean.getDay_payment_number(), R.color.color_333333, "今日付款数"));
        list.add(new FormItemBean(otherBean.getDay_payment_amount(), R.color.color_333333, "今日付款金额"));
        mList.add(new FormBean("其他应付款", R.mipmap.icon_other_pay_img, "查看详情", list));
    }

    /**
     * Serves both overdue cards: item_title is the card title that onChildItemClickListener
     * switches on and also the prefix of the total row, so '已经超期' gives '已经超期金额合计'.
     */
    private void initExpired(CaiwuyfkBean.DataBean.ExpiredBean mExpired, String item_title, int item_image) {
        List<FormItemBean> list = new ArrayList<>();
        list.add(new FormItemBean(mExpired.getBill_qty(), R.color.color_409EFF, "待付款账单数量"));
        list.add(new FormItemBean(mExpired.getBill_amount(), R.color.color_333333, "待付款账单金额"));

        list.add(new FormItemBean(mExpired.getBill_q_qty(), R.color.color_409EFF, "待提交账单数量"));
        list.add(new FormItemBean(mExpired.getBill_q_amount(), R.color.color_333333, "待提交账单金额"));

        list.add(new FormItemBean(mExpired.getBill_all(), R.color.color_F35516, item_title + "金额合计"));
        mList.add(new FormBean(item_title, item_image, null, list));
    }

    private void initRequestPayment(CaiwuyfkBean.DataBean.RequestPaymentBean mRequestPayment) {
        List<FormItemBean> list = new ArrayList<>();
        list.add(new FormItemBean(mRequestPayment.getBill_q_qty(), R.color.color_409EFF, "待提交账单数量"));
        list.add(new FormItemBean(mRequestPayment.getBill_q_amount(), R.color.color_333333, "待提交账单金额"));
        list.add(new FormItemBean(mRequestPayment.getBill_q_qty_un(), R.color.color_409EFF, "未出账账单数量"));
        list.add(new FormItemBean(mRequestPayment.getBill_q_amount_un(), R.color.color_333333, "未出账账单金额"));
        list.add(new FormItemBean(mRequestPayment.getBill_amount(), R.color.color_333333, "待付金额合计"));
        list.add(new FormItemBean(mRequestPayment.getBill_all(), R.color.color_F35516, "账单金额合计"));
        list.add(new FormItemBean(mRequestPayment.getAll_bill(), R.color.color_409EFF, "全部账单数量"));
        mList.add(new FormBean("应付款汇总", R.mipmap.icon_pay_iamge_02, null, list));
    }

    /**
     * Of these row texts, only '待付款账单数量', '现结待付数量' and '今日已付数量' are routed by actionDayClick; the
     * others reach its default log.
     */
    private void initPayAble(CaiwuyfkBean.DataBean.PayAbleBean mPayAble) {
        List<FormItemBean> list = new ArrayList<>();
        list.add(new FormItemBean(mPayAble.getBill_qty(), R.color.color_409EFF, "待付款账单数量"));
        list.add(new FormItemBean(mPayAble.getBill_amount(), R.color.color_333333, "待付款账单金额"));
        list.add(new FormItemBean(mPayAble.getSettlement_qty(), R.color.color_409EFF, "现结待付数量"));
        list.add(new FormItemBean(mPayAble.getSettlement_amount(), R.color.color_333333, "现结待付金额"));
        list.add(new FormItemBean(mPayAble.getAll_amount(), R.color.color_F35516, "待付金额合计"));
        list.add(new FormItemBean(mPayAble.getDay_payment_number(), R.color.color_409EFF, "今日已付数量"));
        list.add(new FormItemBean(mPayAble.getDay_payment_amount(), R.color.color_333333, "今日已付金额"));
        mList.add(new FormBean("今日应付款", R.mipmap.caigouyingfukuan, null, list));
    }

    @Override
    public void onDetailClickListener(int itemPosition) {

        // Taps are dropped when FinanceModel.isFastClick() reports true; the same guard opens each
        // callback below.
        if (FinanceModel.isFastClick()) return;

        // The card is found by title, not position, because which cards exist and where they sit
        // depends on the flags; renaming a title in an init method without changing the case here
        // stops its routing.
        String title = mList.get(itemPosition).getTitle();
        switch (title) {
            case "其他应付款":
                MyRouter.getInstance().withBoolean("isPayment", true).withInt("position", 0).navigation(getActivity(), OtherPayableActivity.class, false);
                break;
            default:
                Log.e("TAG", "未定义：" + title);
                break;
        }

    }

    @Override
    public void onRefreshClickListener(int itemPosition) {
        if (FinanceModel.isFastClick()) return;
        // itemPosition is unused: the whole dashboard reloads, not just the tapped card.
        lazyLoad();
    }

    @Override
    public void onChildItemClickListener(int itemPosition, int childPosition) {
        if (FinanceModel.isFastClick()) return;
        // Both positions index straight into mList and the card's row list, so they must refer to
        // the list as last notified to the adapter.
        FormBean formBean = mList.get(itemPosition);

        FormItemBean bean = formBean.getList().get(childPosition);
        String title = formBean.getTitle();

        // The case strings repeat the titles given in the init methods and must stay identical to
        // them.
        switch (title) {
            case "今日应付款":
                actionDayClick(bean.getDimension());
                break;
            case "应付款汇总":
                toBeSubmittedClick(bean.getDimension());
                break;
            case "即将超期":
                overdueClick(bean.getDimension(), "1", "即将超期");
                break;
            case "已经超期":
                overdueClick(bean.getDimension(), "5", "已经超期");
                break;
            case "其他应付款":
                otherClick(bean.getDimension());
                break;
            default:
                Log.e("TAG", "未定义的数据！");
                break;
        }
    }

    /**
     * Only the three count rows navigate; amount rows match no case and do nothing, not even log.
     */
    private void otherClick(String childTitle) {
        switch (childTitle) {
            case "待付款数量":
                // Opens the same screen as the card's detail button, but with position 1 and
                // status '0' instead of position 0.
                MyRouter.getInstance().withBoolean("isPayment", true).withInt("position", 1).withString("status", "0").navigation(getActivity(), OtherPayableActivity.class, false);
                break;
            case "待提交创建数量":
                MyRouter.getInstance().navigation(getActivity(), OtherToBeSubmitCreateActivity.class, false);
                break;
            case "待提交付款数量":
                MyRouter.getInstance().navigation(getActivity(), OtherToBeSubmitPaymentActivity.class, false);
                break;
        }
    }

    /**
     * The two bill rows both open BillListActivity with status '0' and differ in payment_type, '2'
     * or '1'; only the '现结待付' row also sets page_type 2.
     */
    private void actionDayClick(String childTitle) {
        switch (childTitle) {
            case "今日已付数量":
                MyRouter.getInstance().navigation(getContext(), BillListDayActivity.class, false);
                break;
            case "待付款账单数量":
                MyRouter.getInstance()
                        .withString("page_title", "待付款账单")
                        .withString("status", "0")
                        .withString("payment_type", "2")
                        .navigation(getContext(), BillListActivity.class, false);
                break;
            case "现结待付数量":
                MyRouter.getInstance()
                        .withString("page_title", "现结待付款账单")
                        .withString("status", "0")
                        .withString("payment_type", "1")
                        .withInt("page_type", 2)
                        .navigation(getContext(), BillListActivity.class, false);
                break;
            default:
                Log.e("TAG", "未定义的数据！");
                break;
        }
    }

    /**
     * The unbilled and to-be-submitted counts both open FinancePayAbleListActivity, with
     * bill_status and type set to '0' or '1'; the all-bills count opens AllBillActivity.
     */
    private void toBeSubmittedClick(String childTitle) {
        switch (childTitle) {
            case "未出账账单数量":
                MyRouter.getInstance()
                        .withString("page_title", "未出账账单")
                        .withString("bill_status", "0")
                        .withString("type", "0")
                        .navigation(getContext(), FinancePayAbleListActivity.class, false);
                break;
            case "待提交账单数量":
                MyRouter.getInstance()
                        .withString("page_title", "待提交账单")
                        .withString("bill_status", "1")
                        .withString("type", "1")
                        .navigation(getContext(), FinancePayAbleListActivity.class, false);
                break;
            case "全部账单数量":
                MyRouter.getInstance().navigation(getActivity(), AllBillActivity.class, false);
                break;
            default:
                Log.e("TAG", "未定义的数据！");
                break;
        }
    }

    /**
     * Both overdue cards use the same two row texts; the parameters only tag the opened list, so
     * '已经超期' sends payment_expired '5' with its title as the display value.
     */
    private void overdueClick(String childTitle, String payment_expired, String payment_expired_value) {
        switch (childTitle) {
            case "待付款账单数量":
                MyRouter.getInstance()
                        .withString("page_title", "待付款账单")
                        .withString("status", "0")
                        .withString("payment_expired", payment_expired)
                        .withString("payment_expired_value", payment_expired_value)
                        .navigation(getContext(), BillListActivity.class, false);
                break;
            case "待提交账单数量":
                MyRouter.getInstance()
                        .withString("page_title", "待提交账单")
                        .withString("bill_status", "1")
                        .withString("type", "1")
                        .withString("payment_expired", payment_expired)
                        .withString("payment_expired_value", payment_expired_value)
                        .navigation(getContext(), FinancePayAbleListActivity.class, false);
                break;
            default:
                Log.e("TAG", "未定义的数据！");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the pair balanced, since
        // EventBus rejects a second register of the same subscriber; events posted while stopped
        // are missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {
        // Any FinanceEvent, whatever it carries, triggers a full reload.
        lazyLoad();
    }

}
