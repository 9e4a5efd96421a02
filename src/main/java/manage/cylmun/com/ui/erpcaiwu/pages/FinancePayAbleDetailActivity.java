/*
 * Shows one payable bill, loaded from the server by the id passed through MyRouter: its header
 * fields and a selectable list of payment items. initParam reads the route values, initView
 * creates the list and adapter, initListener wires item taps, and initData fills the header and
 * refreshes the list. The adapter reports selections back through getValue, which updates the
 * summary text. Submitting for review needs a loaded findBean, a billed status and at least one
 * selected item. A successful submit clears the selection, posts an EventBus message and reloads
 * the page.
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
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.FinancePayAbleDetailAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.FinancePayAbleDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class FinancePayAbleDetailActivity extends ToolbarActivity implements FinancePayAbleDetailAdapter.I_FinancePayAbleDetailAdapter {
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
    @BindView(R.id.payment_expired_text)
    TextView payment_expired_text;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.paid_amount)
    TextView paid_amount;
    @BindView(R.id.leave_amount)
    TextView leave_amount;
    @BindView(R.id.select_all_value)
    TextView select_all_value;
    @BindView(R.id.bill_date)
    TextView bill_date;
    @BindView(R.id.bill_status_text)
    TextView bill_status_text;
    @BindView(R.id.select_all_button)
    TextView select_all_button;
    @BindView(R.id.share_button)
    TextView share_button;
    @BindView(R.id.process_button)
    TextView process_button;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One handler serves all three buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.share_button, R.id.process_button, R.id.select_all_button})
    public void onClick(View v) {
        // findBean stays null until initData succeeds with a find object, so taps before then, or
        // after a response without one, do nothing.
        if (findBean == null) return;
        if (FinanceModel.isFastClick()) return;
        switch (v.getId()) {
            case R.id.share_button:
                // The share action is passed the constant 1 together with the bill id.
                FinanceModel.actionFinanceShare(this, 1, findBean.getId());
                break;
            case R.id.process_button:
                actionToExamine();
                break;
            case R.id.select_all_button:
                mAdapter.selAllPosition();
                break;
        }
    }

    /**
     * Header record from the last successful load; onClick and actionToExamine read its id and
     * bill status.
     */
    private FinancePayAbleDetailBean.DataBean.FindBean findBean = null;
    /**
     * Backing list handed to the adapter; initData refreshes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<FinancePayAbleDetailBean.DataBean.ItemBean> mList;
    private FinancePayAbleDetailAdapter mAdapter;

    private String id;
    private String mPageTitle;
    private String mPageType;

    @Override
    protected void initParam(Bundle bundle) {
        // id is sent as the query parameter in initData. mPageTitle becomes the toolbar title in
        // setToolbar.
        id = MyRouter.getString("id");
        mPageTitle = MyRouter.getString("page_title");
        mPageType = MyRouter.getString("type");
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new FinancePayAbleDetailAdapter(mList, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Tapping a row toggles its selection through the adapter. Child views inside a row get
        // their own handler below.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.selPosition(position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item_log and item_detail buttons share the isFastClick guard, so a rapid
                // repeat tap is dropped before any request or navigation.
                if (FinanceModel.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.item_log:
                        // Looks up the row's progress by its process code; the progress dialog
                        // stays up from onStart until onError or onSuccess.
                        FinanceModel.getPlannedSpeedData(mList.get(position).getProcess_code(), new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                getBaseActivity().hideProgressDialog();
                                // The callback result arrives as Object and is cast to a raw List
                                // before it is passed to the popup.
                                List data = (List) o;
                                FinanceModel.showPlannedSpeedPopup(FinancePayAbleDetailActivity.this, data);
                            }
                        });
                        break;
                    case R.id.item_detail:
                        // Opens the payment document screen for the tapped row, keyed by that
                        // row's own id rather than the bill id.
                        MyRouter.getInstance().withString("id", mList.get(position).getId())
                                .navigation(getContext(), FinancePaymentDocInFoActivity.class, false);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Asynchronous GET with the saved token (an empty string if none is stored) and the bill
        // id. Write, read and connect timeouts are each 30 seconds.
        EasyHttp.get("/adminapi/v4/Finance/PayAbleDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//启用AccessToken
                .retryDelay(500)//重试延时 ms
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
                        // Network and API failures only show the exception message; the header and
                        // list keep whatever they showed before.
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // Any exception thrown while parsing or filling the views lands in the
                        // catch below and shows the parse-failure toast. This includes
                        // Color.parseColor rejecting a malformed color string.
                        try {
                            FinancePayAbleDetailBean bean = FastJsonUtils.jsonToObject(s, FinancePayAbleDetailBean.class);
                            // Only code 1 with a data object counts as success; any other response
                            // shows the server's msg and leaves the screen unchanged.
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                // The empty view is installed only after a successful load, so an
                                // empty list shows the no-data view rather than a blank area.
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(FinancePayAbleDetailActivity.this, "暂无数据！"));
                                findBean = bean.getData().getFind();
                                if (findBean != null) {
                                    request_payment_no.setText(findBean.getRequest_payment_no());//单号
                                    approve_status_text.setText(findBean.getApprove_status_text());//审核状态
                                    // The server color is applied only when present; otherwise the
                                    // text keeps its current color.
                                    if (!TextUtils.isEmpty(findBean.getApprove_status_color())) {
                                        approve_status_text.setTextColor(Color.parseColor(findBean.getApprove_status_color()));
                                    }

                                    supplier_name.setText(findBean.getSupplier_name());//供应商
                                    account_period_text.setText(findBean.getAccount_period_text());//账期

                                    // For any payment type other than 1 the cycle is wrapped in
                                    // parentheses, so a cycle of 30 shows as "(30)"; type 1 clears
                                    // the text.
                                    if (findBean.getPayment_type() != 1) {
                                        bill_cycle.setText("(" + findBean.getBill_cycle() + ")");//账期时间
                                    } else {
                                        bill_cycle.setText("");
                                    }
                                    bill_date.setText(findBean.getBill_date());//账期时间
                                    // The status text is always wrapped in parentheses, even when
                                    // it is empty.
                                    bill_status_text.setText("(" + findBean.getBill_status_text() + ")");//账单状态
                                    if (!TextUtils.isEmpty(findBean.getBill_status_color())) {
                                        bill_status_text.setTextColor(Color.parseColor(findBean.getBill_status_color()));
                                    }
                                    payment_expired.setText(findBean.getPayment_expired());//还款时间
                                    payment_expired_text.setText(findBean.getPayment_expired_text());//还款剩余天数

                                    amount.setText(findBean.getAmount());//账期金额
                                    paid_amount.setText(findBean.getPaid_amount());//已付款金额
                                    leave_amount.setText(findBean.getLeave_amount());//未付款

                                    // Approve status 0 or 2 shows the process and select-all
                                    // buttons; every other status hides both. The share button is
                                    // not affected.
                                    if (findBean.getApprove_status() == 0 || findBean.getApprove_status() == 2) {
                                        process_button.setVisibility(View.VISIBLE);
                                        select_all_button.setVisibility(View.VISIBLE);

                                    } else {
                                        process_button.setVisibility(View.GONE);
                                        select_all_button.setVisibility(View.GONE);
                                    }

                                    // Chooses the background of the remaining-days label: status
                                    // "1" with expired state 2 uses redjianbian, and status "1"
                                    // with any other state uses the fda505 gradient. Status "0"
                                    // and every other value fall through to the default case and
                                    // use bg_gradient_00000000.
                                    switch (findBean.getBill_status()) {
                                        case "1":
                                            int i = findBean.getPayment_expired_state();
                                            payment_expired_text.setBackgroundResource(i == 2
                                                    ? R.drawable.redjianbian
                                                    : R.drawable.bg_gradient_fda505_ffffff);
                                            break;
                                        case "0":
                                        default:
                                            payment_expired_text.setBackgroundResource(R.drawable.bg_gradient_00000000);
                                            break;
                                    }
                                }

                                List<FinancePayAbleDetailBean.DataBean.ItemBean> item = bean.getData().getItem();
                                // The list is replaced, not appended to, so a reload after a
                                // submit shows only the current items.
                                mList.clear();
                                mList.addAll(item);
                                mAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }
                });
    }

    /**
     * Adapter callback that receives the currently selected items and their amount as a
     * preformatted string.
     */
    @Override
    public void getValue(List<FinancePayAbleDetailBean.DataBean.ItemBean> dataBeans, String amount) {
        // With nothing selected the summary is blanked. Otherwise it is two lines: the count, then
        // the amount as given. For example, 3 items and "150.00" give a first line with 3 and a
        // second with 150.00.
        if (dataBeans.size() == 0) {
            select_all_value.setText("");
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append("已选：").append(dataBeans.size()).append("\n")
                    .append("金额：").append(amount);
            select_all_value.setText(sb);
        }
    }

    /**
     * Validates the bill before asking for remarks, then submits the selected item ids with the
     * entered text.
     */
    private void actionToExamine() {
        // Status "0" blocks submission with a toast, and so does an empty selection below.
        if ("0".equals(findBean.getBill_status())) {
            ToastUtil.s("订单未出账,不可提交审核！");
            return;
        }

        if (mAdapter.getSelector().size() == 0) {
            ToastUtil.s("请选择要审核的付款单！");
            return;
        }

        // The ids are read before the remarks popup opens, so the submission uses the selection as
        // it was when the button was pressed.
        final String ids = mAdapter.getIds();
        FinanceModel.showInputRemarks(this, "审核备注", "审核备注", "请输入审核备注",
                new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object o) {
                        String msg = (String) o;
                        // findBean is checked again because the popup callback runs later.
                        if (findBean == null) return;
                        FinanceModel.actionToExamine(findBean.getId(), ids, msg, new SimpleCallBack<String>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // A failed submit only hides the dialog; the selection and summary
                                // are left as they were.
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                // The selection is cleared and the summary blanked before
                                // reloading, so the new list starts with nothing selected.
                                mAdapter.getSelector().clear();
                                select_all_value.setText("");
                                // Event code 991, tagged with this class name, is posted so other
                                // EventBus subscribers can react to the submit.
                                EventBus.getDefault().post(new MessageEvent(991, "FinancePayAbleDetailActivity"));
                                initData();
                            }
                        });
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Uses the title read in initParam; if none was routed, the title is null.
        return builder
                .setTitle(mPageTitle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_pay_able_detail;
    }
}
