/*
 * Shows one payable record's detail screen and the list of payment documents under it, opened with
 * an id and a page title read from MyRouter. Setup runs through the base activity hooks:
 * parameters are read first, then the list is wired to an adapter that shares the same backing
 * list, an item-click listener is added, and one asynchronous GET fills the header fields and the
 * list. findBean starts as null and is set only by a successful response, so the share button does
 * nothing until data has loaded. Tapping a list row opens FinancePaymentDocInFoActivity with that
 * row's id.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

public class FinancePayAbleInfoActivity extends ToolbarActivity {
    @BindView(R.id.request_payment_no)
    TextView request_payment_no;//付款申请编号
    @BindView(R.id.approve_status_text)
    TextView approve_status_text;//审批状态
    @BindView(R.id.supplier_name)
    TextView supplier_name;//供应商名称
    @BindView(R.id.account_period_text)
    TextView account_period_text;//账期
    @BindView(R.id.bill_cycle)
    TextView bill_cycle;//账期周期
    @BindView(R.id.payment_expired)
    TextView payment_expired;//付款到期日
    @BindView(R.id.payment_expired_text)
    TextView payment_expired_text;//付款到期描述
    @BindView(R.id.amount)
    TextView amount;//申请付款金额
    @BindView(R.id.paid_amount)
    TextView paid_amount;//已付金额
    @BindView(R.id.leave_amount)
    TextView leave_amount;//剩余付款金额
    @BindView(R.id.select_all_button)
    View select_all_button;//全选框
    @BindView(R.id.select_all_value)
    View select_all_value;//全选框
    @BindView(R.id.process_button)
    View process_button;//处理按钮
    @BindView(R.id.bill_date)
    TextView bill_date;//账期对账日
    @BindView(R.id.bill_status_text)
    TextView bill_status_text;//对账状态
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Header record from the last successful response, or null until then; onClick checks it so
     * that sharing never runs without an id.
     */
    private FinancePayAbleDetailBean.DataBean.FindBean findBean = null;
    private String id;
    private String mPageTitle;
    /**
     * The adapter is built around this exact list instance, so refreshes must change it in place
     * and then notify the adapter, never replace it.
     */
    private List<FinancePayAbleDetailBean.DataBean.ItemBean> mList;

    private FinancePayAbleInfoAdapter mAdapter;

    @OnClick({R.id.share_button})
    public void onClick(View view) {
        if (findBean == null) return;
        // Drops repeated taps that FinanceModel treats as too fast, so one burst of taps cannot
        // start the share more than once.
        if (FinanceModel.isFastClick()) return;
        if (view.getId() == R.id.share_button) {//分享
            FinanceModel.actionFinanceShare(this, 1, findBean.getId());
        }
    }

    @Override
    protected void initParam(Bundle paramsBundle) {
        id = MyRouter.getString("id");
        // setToolbar reads mPageTitle, so it must already be set when the toolbar is built; if the
        // router has no title, the title is whatever getString returns for a missing key.
        mPageTitle = MyRouter.getString("page_title");
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout also has select-all and process controls; this screen is read-only, so all
        // three are hidden.
        select_all_button.setVisibility(View.GONE);
        select_all_value.setVisibility(View.GONE);
        process_button.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new FinancePayAbleInfoAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which matches the rows because the adapter
                // displays that same list.
                if (FinanceModel.isFastClick()) return;
                MyRouter.getInstance()
                        .withString("id", mList.get(position).getId())
                        .navigation(getContext(), FinancePaymentDocInFoActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Asynchronous GET (syncRequest(false)) that sends the stored token (an empty string if
        // none is saved) and the record id, with 30000 ms write, read and connect timeouts. The
        // callbacks drive the progress dialog and fill the screen.
        EasyHttp.get("/adminapi/v4/Finance/PayAbleDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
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
                        getBaseActivity().hideProgressDialog();
                        // Network or API failures only show the message; the header and the list
                        // keep their previous contents.
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            FinancePayAbleDetailBean bean = FastJsonUtils.jsonToObject(response, FinancePayAbleDetailBean.class);
                            // Only code 1 with a non-null data block counts as success; any other
                            // code shows the server's msg as a toast.
                            if (bean.getCode() == 1 && bean.getData() != null) {//返回成功
                                // The empty view is set only after a successful load, so "暂无数据！"
                                // cannot appear while the request is still loading.
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(FinancePayAbleInfoActivity.this, "暂无数据！"));
                                findBean = bean.getData().getFind();
                                if (findBean != null) {
                                    request_payment_no.setText(findBean.getRequest_payment_no());
                                    supplier_name.setText(findBean.getSupplier_name());
                                    account_period_text.setText(findBean.getAccount_period_text());
                                    // Payment type 1 blanks the cycle text; any other type wraps
                                    // it in parentheses, e.g. a cycle "X" shows as "(X)".
                                    if (findBean.getPayment_type() != 1) {
                                        bill_cycle.setText("(" + findBean.getBill_cycle() + ")");
                                    } else {
                                        bill_cycle.setText("");
                                    }
                                    bill_date.setText(findBean.getBill_date());
                                    bill_status_text.setText("(" + findBean.getBill_status_text() + ")");
                                    // The colour is applied only when non-empty; Color.parseColor
                                    // takes forms like "#FF0000" and throws on bad input, which
                                    // the catch below turns into the parse-failure toast.
                                    if (!TextUtils.isEmpty(findBean.getBill_status_color())) {
                                        bill_status_text.setTextColor(Color.parseColor(findBean.getBill_status_color()));
                                    }
                                    payment_expired.setText(findBean.getPayment_expired());
                                    payment_expired_text.setText(findBean.getPayment_expired_text());
                                    amount.setText(findBean.getAmount());
                                    paid_amount.setText(findBean.getPaid_amount());
                                    leave_amount.setText(findBean.getLeave_amount());
                                    // The switch calls equals on the status string, so a null
                                    // status throws and ends up in the catch.
                                    switch (findBean.getBill_status()) {
                                        // With status "1", expired state 2 picks redjianbian and
                                        // any other state picks bg_gradient_fda505_ffffff; every
                                        // other status uses bg_gradient_00000000.
                                        case "1":
                                            int payment_expired_state = findBean.getPayment_expired_state();
                                            payment_expired_text.setBackgroundResource(payment_expired_state == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
                                            break;
                                        default:
                                            payment_expired_text.setBackgroundResource(R.drawable.bg_gradient_00000000);
                                            break;
                                    }
                                }
                                List<FinancePayAbleDetailBean.DataBean.ItemBean> list = bean.getData().getItem();
                                // Clearing and then adding keeps the shared instance. A null item
                                // list makes addAll throw after the header is already filled, and
                                // the catch then shows "数据解析失败".
                                mList.clear();
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle(mPageTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_pay_able_detail;
    }
}
