/*
 * Shows the approval detail of a pending-payment bill. initParam reads the approval id and the
 * comments flag; initView builds two non-scrolling lists, one of bill items and one of approval
 * log entries, each backed by a list field that is cleared and refilled in place. initData posts
 * the id with the stored token to the approval-detail endpoint, writes the find object's fields
 * into fixed TextViews and refills both lists from the response. Tapping a bill item opens
 * FinancePaymentDocInFoActivity with that item's id. initListener and initData use mList and
 * mAdapter, which exist only after initView has run.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.FinancePayAbleInfoAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.FinancePayAbleDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

/**
 * <pre>
 *     desc   :  待付款账单审批详情
 * </pre>
 */
public class SHPaymentIngDetailActivity extends ToolbarActivity {

    @BindView(R.id.request_payment_no)
    TextView request_payment_no;
    @BindView(R.id.approve_status_text)
    TextView approve_status_text;
    @BindView(R.id.supplier_name)
    TextView supplier_name;
    @BindView(R.id.account_period_text)
    TextView account_period_text;
    @BindView(R.id.bill_cycle)
    TextView bill_cycle;
    @BindView(R.id.payment_expired)
    TextView payment_expired;
    /**
     * Besides its text, this view gets a background chosen in onSuccess from the bill status and
     * the expiry state.
     */
    @BindView(R.id.payment_expired_text)
    TextView payment_expired_text;
    @BindView(R.id.purchase_sum_amount)
    TextView purchase_sum_amount;
    @BindView(R.id.paid_amount)
    TextView paid_amount;
    @BindView(R.id.payable_amount)
    TextView payable_amount;
    @BindView(R.id.bill_date)
    TextView bill_date;
    @BindView(R.id.bill_status_text)
    TextView bill_status_text;
    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.approvel_recyclerView)
    RecyclerView mLogRecyclerView;

    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;

    /**
     * Created in initView and handed to mAdapter; onSuccess changes it in place and then calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<FinancePayAbleDetailBean.DataBean.ItemBean> mList;
    private FinancePayAbleInfoAdapter mAdapter;

    //审核流程
    private List<ApprovalItemBean> mLogList = new ArrayList<>();
    private ApprovalLogAdapter mLogAdapter;

    /**
     * No default here, so it is whatever MyRouter.getString returned.
     */
    private String shenheid;
    /**
     * 1 shows the comments panel; any other value hides it.
     */
    private int isShowACL;

    @Override
    protected void initParam(Bundle param) {
        shenheid = MyRouter.getString("shenheid");
        isShowACL = MyRouter.getInt("showApprovalComments");
    }

    @Override
    protected void initView() {
        //审核意见回复部分
        approvalCommentsView.initView(shenheid, getBaseActivity());
        approvalCommentsView.setVisibility(isShowACL == 1 ? View.VISIBLE : View.GONE);

        // Both canScroll methods return false, so this list never scrolls by itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The list and adapter are created here, so initListener and the response callback depend
        // on initView having run before them.
        mList = new ArrayList<>();
        mAdapter = new FinancePayAbleInfoAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);

        //审核流程
        mLogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mLogAdapter = new ApprovalLogAdapter(mLogList);
        mLogRecyclerView.setAdapter(mLogAdapter);
    }

    @Override
    protected void initListener() {
        // A tap opens the payment document screen for the tapped item, using that item's id from
        // mList; fast repeat taps are dropped.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withString("id", mList.get(position).getId())
                        .navigation(getContext(), FinancePaymentDocInFoActivity.class, false);
            }
        });
    }

    /**
     * 接口请求数据
     */
    @Override
    protected void initData() {
        // The same approval-detail request as the other-payment screen, with 30000 ms timeouts and
        // the token from SPUtil falling back to "".
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // 解析请求的数据
                        try {
                            FinancePayAbleDetailBean bean = FastJsonUtils.jsonToObject(s, FinancePayAbleDetailBean.class);
                            // Both code 1 and a non-null data object are needed; otherwise the
                            // server message is toasted.
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                FinancePayAbleDetailBean.DataBean.FindBean data = bean.getData().getFind();
                                // A null find skips all header fields, but the item and approval
                                // lists below are still refilled.
                                if (data != null) {
                                    request_payment_no.setText(data.getRequest_payment_no());
                                    approve_status_text.setText(data.getApprove_status_text());
                                    // The colour is applied only when non-empty; a string
                                    // Color.parseColor cannot read throws, and the catch below
                                    // stops every later step.
                                    if (!TextUtils.isEmpty(data.getApprove_status_color())) {
                                        approve_status_text.setTextColor(Color.parseColor(data.getApprove_status_color()));
                                    }
                                    supplier_name.setText(data.getSupplier_name());
                                    account_period_text.setText(data.getAccount_period_text());
                                    // Payment type 1 shows no cycle; any other type shows the
                                    // cycle wrapped in parentheses, for example "(" + cycle + ")".
                                    if (data.getPayment_type() != 1) {
                                        bill_cycle.setText("(" + data.getBill_cycle() + ")");
                                    } else {
                                        bill_cycle.setText("");
                                    }
                                    bill_date.setText(data.getBill_date());
                                    // The bill status text is always wrapped in parentheses, even
                                    // when it is empty.
                                    bill_status_text.setText("(" + data.getBill_status_text() + ")");
                                    if (!TextUtils.isEmpty(data.getBill_status_color())) {
                                        bill_status_text.setTextColor(Color.parseColor(data.getBill_status_color()));
                                    }

                                    payment_expired.setText(data.getPayment_expired());
                                    payment_expired_text.setText(data.getPayment_expired_text());
                                    // A null status throws at hashCode below and ends in the
                                    // catch.
                                    String status = data.getBill_status();

                                    // String.hashCode of the one-character string "1" is 49, its
                                    // char code, so the first switch sets i to 0 only when status
                                    // equals "1", with equals ruling out other strings of the same
                                    // hash.
                                    int i = -1;
                                    switch (status.hashCode()) {
                                        case 49:
                                            if (status.equals("1")) {
                                                i = 0;
                                            }
                                            break;
                                    }

                                    switch (i) {
                                        case 0:
                                            // With status "1", expiry state 2 gives the
                                            // redjianbian background and any other state the
                                            // bg_gradient_fda505_ffffff one.
                                            int state = data.getPayment_expired_state();
                                            payment_expired_text.setBackgroundResource(state == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
                                            break;
                                        default:
                                            // Every status other than "1" gets
                                            // bg_gradient_00000000, so a background set on an
                                            // earlier load is replaced.
                                            payment_expired_text.setBackgroundResource(R.drawable.bg_gradient_00000000);
                                            break;
                                    }

                                    purchase_sum_amount.setText(data.getPurchase_sum_amount());
                                    paid_amount.setText(data.getPaid_amount());
                                    payable_amount.setText(data.getPayable_amount());
                                    remark.setText(data.getRemark());
                                }
                                // The item list is read outside the find check; if it is null,
                                // addAll throws after mList has already been cleared, and the
                                // catch takes over.
                                List<FinancePayAbleDetailBean.DataBean.ItemBean> list = bean.getData().getItem();

                                mList.clear();
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();


                                //审核流程
                                mLogList.clear();
                                List<ApprovalItemBean> approvel = bean.getData().getApprovel();
                                if (approvel != null) {
                                    mLogList.addAll(approvel);
                                }
                                mLogAdapter.notifyDataSetChanged();


                            } else {
                                // A null message throws here and goes to the catch, which only
                                // logs it.
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Exceptions are only logged; unlike the other-payment screen, no
                            // toast tells the user.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The callback's methods may appear in any order; the dialog shown here is
                        // hidden in onError and onSuccess.
                        getBaseActivity().showProgressDialog();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        // This layout must hold all sixteen ids that SHPaymentIngDetailActivity_ViewBinding
        // requires.
        return R.layout.activity_fukuandingdan_shenhe_detail;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The title is fixed; no param changes it.
        return builder
                .setTitle("待付款账单审批详情");
    }
}
