/*
 * Shows a paged, filterable list of payment documents loaded from the server, and lets the user
 * open a document or share it. The filter values, the search keyword and the page number sit in
 * fields. A picker choice, a pull-to-refresh, a search key press or a received FinanceEvent resets
 * page to 1 and calls initData, while load-more increments page first. initData sends every filter
 * and the page in one GET request; its callback replaces the list for page 1 or appends to it
 * otherwise, and updates the count and amount labels. initListener relies on the adapter created
 * in initView.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.FinancePaymentDocAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.FinancePaymentDocBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinancePaymentDocActivity extends ToolbarActivity {
    @BindView(R.id.supplier_value)
    TextView supplier_value;
    @BindView(R.id.payment_type_value)
    TextView payment_type_value;
    @BindView(R.id.payment_expired_value)
    TextView payment_expired_value;
    @BindView(R.id.payment_status_value)
    TextView payment_status_value;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds every row loaded so far across pages: page 1 clears it and later pages append to it.
     * The click handlers read it by adapter position, so it must match what the adapter shows.
     */
    private List<FinancePaymentDocBean.ListBean> mList;
    private FinancePaymentDocAdapter mDocAdapter;

    /**
     * Filter values start empty and are sent with every request exactly as they stand; only
     * payment_type, payment_expired and keyword are changed in this class.
     */
    private String supplier_id = "";
    private String payment_type = "";
    private String payment_expired = "";
    private String payment_status = "";
    private String keyword = "";
    /**
     * One-based page number; page 1 means the response replaces the list instead of extending it.
     */
    private int page = 1;


    @OnClick({R.id.supplier_layout, R.id.payment_type_layout, R.id.payment_expired_layout, R.id.payment_status_layout})
    public void onClick(View v) {
        // Drops a second tap that comes too soon, so two pickers cannot open at once.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.payment_type_layout:
                // The picker callback stores the chosen value and shows its title. It then reloads
                // from page 1 so rows fetched under the old filter are not mixed with new ones.
                FinanceModel.paymentTypePopupWindows(FinancePaymentDocActivity.this, "结算方式", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object value) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) value;
                        payment_type_value.setText(itemBean.getTitle());

                        payment_type = itemBean.getValue();
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.payment_expired_layout:
                FinanceModel.paymentExpiredPopupWindows(FinancePaymentDocActivity.this, "出账状态", true, new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object value) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) value;
                        payment_expired_value.setText(itemBean.getTitle());

                        payment_expired = itemBean.getValue();
                        page = 1;
                        initData();
                    }
                });
                break;
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_payment_doc;
    }

    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mDocAdapter = new FinancePaymentDocAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDocAdapter);
    }

    @Override
    protected void initParam(Bundle params) {
        // A caller can preset the payment type through the router, so the first load is already
        // filtered by it.
        payment_type = MyRouter.getString("payment_type");

    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if the request
                // fails.
                page++;
                initData();
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是“SEARCH”键
                    AppUtil.hideSoftKeyboard(v);

                    // The trimmed text becomes the keyword for this and every later request until
                    // the next search, including load-more pages.
                    keyword = search_et.getText().toString().trim();

                    page = 1;
                    initData();

                    return true;
                }
                return false;
            }
        });
        mDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }

                // Opens the detail screen for the tapped row, passing its id under the key "id".
                MyRouter.getInstance().withString("id", mList.get(position).getId()).navigation(getContext(), FinancePaymentDocInFoActivity.class, false);
            }
        });
        mDocAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }


                // A child view click in a row shares that row's document, identified by its id.
                FinanceModel.actionFinanceShare(FinancePaymentDocActivity.this, 0, mList.get(position).getId());

            }
        });
    }

    @Override
    protected void initData() {
        // The token is read from shared preferences on each call, so a token stored after login is
        // picked up without restarting the screen.
        EasyHttp.get("/adminapi/v4/Finance/PaymentDocList")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("supplier_id", supplier_id)
                .params("payment_type", payment_type)
                .params("payment_expired", payment_expired)
                .params("payment_status", payment_status)
                .params("keyword", keyword)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the load-more increment so the same page is asked for again. For
                        // example, a failed load from page 2 to 3 puts page back to 2, and the
                        // next load-more requests 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayoutFinish();
                    }

                    @Override
                    public void onSuccess(String beanStr) {
                        getBaseActivity().hideProgressDialog();
                        // The refresh or load-more indicator is stopped before parsing, so it also
                        // stops when parsing throws.
                        smartRefreshLayoutFinish();
                        try {
                            FinancePaymentDocBean bean = FastJsonUtils.jsonToObject(beanStr, FinancePaymentDocBean.class);
                            // A code of 1 marks success; any other code shows the server's message
                            // and leaves the list unchanged.
                            if (bean.getCode() == 1) {
                                FinancePaymentDocBean.DataBean dataBean = bean.getData();
                                total_tv.setText("付款单数：" + dataBean.getTotal());
                                amount_tv.setText("应付款金额：" + dataBean.getAmount());

                                List<FinancePaymentDocBean.ListBean> dataList = bean.getData().getList();
                                // Page 1 empties the list before adding rows, and the empty view
                                // is set here, so it can only appear once a first-page response
                                // has arrived.
                                if (page == 1) {
                                    mList.removeAll(mList);

                                    mDocAdapter.setEmptyView(ApprovalModel.getEmptyView(FinancePaymentDocActivity.this, "暂无付款单～"));
                                }
                                mList.addAll(dataList);
                                mDocAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // String.valueOf turns a null exception message into the text "null"
                            // instead of passing null to the toast.
                            Toast.makeText(getContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking dialog is shown only for page 1; load-more relies on the
                        // layout's own footer indicator.
                        if (page == 1) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("付款单");
    }


    private void smartRefreshLayoutFinish() {
        // The layout field can already be null if the bindings were cleared before the response
        // arrived.
        if (smartRefreshLayout == null) {
            return;
        }
        if (smartRefreshLayout.isLoading()) smartRefreshLayout.finishLoadMore();
        if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events are received only while
        // the screen is started; a FinanceEvent posted while it is stopped is not delivered to
        // this subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        // Any FinanceEvent, whatever its contents, reloads the list from the first page with the
        // current filters.
        page = 1;
        initData();
    }

}
