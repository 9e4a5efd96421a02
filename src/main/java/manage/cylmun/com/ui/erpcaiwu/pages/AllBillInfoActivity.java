/*
 * Shows one bill's detail for the id passed through MyRouter: header fields, amounts, and a
 * sectioned list of related records. initParam reads the id, initView attaches an empty list to
 * the RecyclerView, and initData fetches the detail asynchronously. On success the callback fills
 * the text views, stores the bill in findBean and appends sections to the list. The share and log
 * buttons do nothing until findBean is set, so they only act after a successful load.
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
import manage.cylmun.com.ui.erpcaiwu.adapter.allbill.AllBillInfoAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.AllBillInfoDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class AllBillInfoActivity extends ToolbarActivity {

    @BindView(R.id.payable_no)
    TextView payable_no;
    @BindView(R.id.payment_status_text)
    TextView payment_status_text;
    @BindView(R.id.supplier_name)
    TextView supplier_name;
    @BindView(R.id.account_period_text)
    TextView account_period_text;
    @BindView(R.id.bill_cycle)
    TextView bill_cycle;
    @BindView(R.id.bill_date)
    TextView bill_date;
    @BindView(R.id.bill_status_text)
    TextView bill_status_text;

    @BindView(R.id.payment_expired_text)
    TextView payment_expired_text;
    @BindView(R.id.payment_expired)
    TextView payment_expired;

    @BindView(R.id.payable_amount)
    TextView payable_amount;
    @BindView(R.id.paid_amount)
    TextView paid_amount;
    @BindView(R.id.last_payment_time)
    TextView last_payment_time;
    @BindView(R.id.leave_amount)
    TextView leave_amount;
    @BindView(R.id.invoice_amount)
    TextView invoice_amount;
    @BindView(R.id.leave_invoice_amount)
    TextView leave_invoice_amount;

    @BindView(R.id.last_payment_time_layout)
    View last_payment_time_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bill id read in initParam and sent as the "id" request parameter. If the router has no value
     * it may be null.
     */
    private String id;
    private AllBillInfoAdapter mAdapter;
    private List<MultiItemBean> mList;

    /**
     * Stays null until a successful response with code 1. onClick checks it so that taps made
     * before loading finishes, or after a failed load, are ignored.
     */
    private AllBillInfoDataBean.FindBean findBean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_bill_info;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();

        // onSuccess appends section rows to mList and then calls notifyDataSetChanged, so the list
        // and adapter start out empty here.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mList = new ArrayList<>();
        mAdapter = new AllBillInfoAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Asynchronous GET using the stored token (an empty string if none is saved) and the bill
        // id, with 30-second write, read and connect timeouts and a 500 ms retry delay.
        EasyHttp.get("/adminapi/v4/Finance/AllBillDetailNew")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求同步或者异步
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog opens here and is closed in both onError and
                        // onSuccess.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {

                        getBaseActivity().hideProgressDialog();

                        // Network or API failures only show the exception message, and the screen
                        // keeps its layout defaults.
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();

                        try {

                            // If parsing yields null, bean.code throws a NullPointerException.
                            // That is caught by the handler below, which shows the parse error
                            // toast.
                            AllBillInfoDataBean bean = FastJsonUtils.jsonToObject(response, AllBillInfoDataBean.class);
                            // Only code 1 counts as success. Any other code shows the server's
                            // msg, and findBean stays null.
                            if (bean.code == 1) {

                                //显示columns
                                findBean = bean.data.find;

                                payable_no.setText(findBean.getRequest_payment_no());

                                payment_status_text.setText(findBean.getPayment_status_text());
                                // The text color is applied only when the server sends a non-empty
                                // color string. Otherwise the layout's color is kept.
                                if (!TextUtils.isEmpty(findBean.getPayment_status_color())) {
                                    // Color.parseColor throws on an unrecognized string. That
                                    // lands in the catch below and is shown as an error.
                                    payment_status_text.setTextColor(Color.parseColor(findBean.getPayment_status_color()));
                                }

                                supplier_name.setText(findBean.getSupplier_name());
                                account_period_text.setText(findBean.getAccount_period_text());
                                // The cycle is put in parentheses only when present. For an empty
                                // cycle the view keeps whatever text the layout gave it.
                                if (!TextUtils.isEmpty(findBean.getBill_cycle())) {
                                    bill_cycle.setText("(" + findBean.getBill_cycle() + ")");
                                }
                                bill_date.setText(findBean.getBill_date());
                                // Unlike the cycle, the status is always put in parentheses. A
                                // status of "X" shows as "(X)", and a null status shows as
                                // "(null)".
                                bill_status_text.setText("(" + findBean.getBill_status_text() + ")");
                                if (!TextUtils.isEmpty(findBean.getBill_status_color())) {
                                    bill_status_text.setTextColor(Color.parseColor(findBean.getBill_status_color()));
                                }

                                payment_expired.setText(findBean.getPayment_expired());
                                payment_expired_text.setText(findBean.getPayment_expired_text());
                                // The expiry badge is colored only for the billed status literal.
                                // Within that status, state 2 gives the red gradient and any other
                                // state gives the orange-to-white one. Every other status gets the
                                // transparent background.
                                if ("已出账".equals(findBean.getBill_status_text())) {
                                    int payment_expired_state = findBean.getPayment_expired_state();
                                    payment_expired_text.setBackgroundResource(payment_expired_state == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
                                } else {
                                    payment_expired_text.setBackgroundResource(R.drawable.bg_gradient_00000000);
                                }

                                payable_amount.setText(findBean.getAmount());
                                paid_amount.setText(findBean.getPaid_amount());
                                last_payment_time.setText(findBean.getLast_payment_time());
                                // The last-payment row is hidden when the time is null or empty,
                                // so it is never shown with a blank value.
                                last_payment_time_layout.setVisibility(TextUtils.isEmpty(findBean.getLast_payment_time()) ? View.GONE : View.VISIBLE);
                                leave_amount.setText(findBean.getLeave_amount());
                                invoice_amount.setText(findBean.getInvoice_amount());
                                leave_invoice_amount.setText(findBean.getLeave_invoice_amount());

                                // A null item, or a null data object, throws here and lands in the
                                // catch block.
                                AllBillInfoDataBean.DataBean.ItemBean item = bean.data.item;

                                // Sections are appended in this fixed order, and only when
                                // non-empty. For example, if only un_payment and payment have
                                // entries, mList gets two rows: TYPE_un_payment, then
                                // TYPE_payment.
                                List<AllBillInfoDataBean.ItemBean2> not_submitted = item.not_submitted;
                                if (not_submitted != null && not_submitted.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_not_submitted, not_submitted));
                                }

                                List<AllBillInfoDataBean.ItemBean2> un_payment = item.un_payment;
                                if (un_payment != null && un_payment.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_un_payment, un_payment));
                                }

                                List<AllBillInfoDataBean.ItemBean2> part_payment = item.part_payment;
                                if (part_payment != null && part_payment.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_part_payment, part_payment));
                                }

                                List<AllBillInfoDataBean.PaymentBean> payment = item.payment;
                                if (payment != null && payment.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_payment, payment));
                                }

                                // One full refresh after all sections are added, rather than one
                                // per insert.
                                mAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.s(bean.msg);
                            }

                        } catch (Exception e) {
                            // Any parse or binding failure, including a bad color string, shows
                            // an error message.
                            e.printStackTrace();
                            ToastUtil.s("数据解析错误");
                        }
                    }
                });

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.share_button, R.id.log_button})
    public void onClick(View view) {
        // Drops taps that FinanceModel counts as too fast after the previous one, before any other
        // checks run.
        if (FinanceModel.isFastClick()) return;

        if (findBean == null) return;

        switch (view.getId()) {
            case R.id.share_button:

                // Starts sharing through FinanceModel with the argument 1 and this bill's id.
                FinanceModel.actionFinanceShare(this, 1, findBean.getId());

                break;
            case R.id.log_button:

                // Fetches the log for this bill. The progress dialog is hidden on both outcomes,
                // and the popup opens only on success.
                FinanceModel.getInvoiceLogData(this, findBean.getId(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getBaseActivity().hideProgressDialog();

                        // Unchecked cast: the callback's result is assumed to be a List and is
                        // passed with the flag false.
                        List logList = (List) object;
                        FinanceModel.showInvoiceLogDataPopup(AllBillInfoActivity.this, logList, false);
                    }
                });

                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mBuilder) {
        return mBuilder.setTitle("账单详情");
    }
}
