/*
 * Shows a paged list of other payable bills, with four header filters (counterparty company,
 * reimbursing person, tag group, payment status), a keyword search and pull-to-refresh or
 * load-more. The filter values live in the fields supplier_name, operator_id, tags and status, and
 * every path that changes them resets page to 1 and calls lazyLoad. lazyLoad sends all filters
 * with the page number and either replaces the list (page 1) or appends to it. onCreate must run
 * before initEventAndData, because the header label for payment status depends on the status read
 * from the arguments.
 */
package manage.cylmun.com.ui.erpcaiwu.pages.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.SwitchGridAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherPayableBillAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherTagsBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableBillInfoActivity;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 其他付款单
 */
public class OtherPayableBillFragment extends ToolbarFragment {

    @BindView(R.id.switchRecyclerView)
    RecyclerView mSwitchRecyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.paid_amount_tv)
    TextView paid_amount_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Bundle key for the initial payment-status filter; despite its name it carries a status
     * string, not a position.
     */
    private static final String ARG_PARAM_POSITION = "page_position";

    private OtherPayableBillAdapter mAdapter;
    /**
     * Shared with mAdapter, which is built on this same list, so changing it and calling
     * notifyDataSetChanged is how the rows are updated.
     */
    private List<OtherPaymentOrderDataBean.ItemBean> mList;
    /**
     * Labels of the four header cells; indexes 0 to 3 match the switch in initSwitchUi, and a
     * picker writes the chosen label back to its own index.
     */
    private List<String> mSwitchData;
    private SwitchGridAdapter mSwitchGridAdapter;

    /**
     * Filter fields start empty, which the list request sends as "no filter"; each picker narrows
     * its options by the other three.
     */
    private String supplier_name = "";
    private String operator_id = "";
    private String tags = "";
    private String status = "";
    /**
     * 1-based page of the list request; load-more raises it before the request and a failed
     * request lowers it again.
     */
    private int page = 1;
    /**
     * Created on the first status tap and cached, so later taps only show it again.
     */
    private OptionsPickerView optionsStatus;

    /**
     * The given status ends up in the status field through onCreate; an empty or missing value
     * means no status filter.
     */
    public static OtherPayableBillFragment newInstance(String pay_status) {
        OtherPayableBillFragment fragment = new OtherPayableBillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_POSITION, pay_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM_POSITION, "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_payable_bill;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // initSwitchUi runs first because it reads status, which onCreate has already set; mList
        // and mAdapter must exist before initListener attaches a click listener to mAdapter.
        initSwitchUi();
        search_et.setHint("请输入付款单编号开始搜索");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        mAdapter = new OtherPayableBillAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        // 搜索监听
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a load; returning true consumes it,
                // and other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // Back to page 1 so the results for the new keyword replace the list rather
                    // than append to it.
                    page = 1;
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });

        // 条目点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps arriving too close together are dropped, so that a double tap opens one
                // detail screen and not two.
                if (FinanceModel.isFastClick()) return;
                // position indexes mList directly, which works because the adapter displays that
                // same list.
                MyRouter.getInstance()
                        .withString("ID", mList.get(position).getId())
                        .navigation(getActivity(), OtherPayableBillInfoActivity.class, false);
            }
        });
        // 上拉加载下拉刷新
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if it fails, lazyLoad's error path lowers it, so the
                // next load-more asks for the same page again.
                page += 1;
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                lazyLoad();
            }
        });
    }

    // 切换头部数据
    private void initSwitchUi() {
        mSwitchRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mSwitchData = new ArrayList<>();
        mSwitchData.add("往来公司");
        mSwitchData.add("报销人");
        mSwitchData.add("标签组");
        // A non-empty initial status means the screen opened already filtered, so the cell shows
        // "未付清" instead of the generic "付款状态" title.
        mSwitchData.add(TextUtils.isEmpty(status) ? "付款状态" : "未付清");
        mSwitchGridAdapter = new SwitchGridAdapter(mSwitchData);
        mSwitchRecyclerView.setAdapter(mSwitchGridAdapter);
        // 条目点击
        mSwitchGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same double-tap guard as the list rows; the keyboard is also hidden so it does
                // not cover the picker that opens next.
                if (FinanceModel.isFastClick()) return;
                AppUtil.hideSoftKeyboard(view);
                switch (position) {
                    case 0:
                        getOtherSupplierList(position);
                        break;
                    case 1:
                        getSalesmanData(view, position);
                        break;
                    case 2:
                        getOtherTags(position);
                        break;
                    case 3:
                        initStatus(position);
                        break;
                }
            }
        });
    }

    // 付款状态
    private void initStatus(int position) {
        if (optionsStatus != null) {
            optionsStatus.show();
            return;
        }
        optionsStatus = FinanceModel.initOptionItemData(getActivity(),
                2,
                "付款状态",
                0,
                new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        // The chosen item's title labels the header cell and its value becomes the
                        // status filter sent by lazyLoad.
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
                        mSwitchData.set(position, itemBean.getTitle());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        status = itemBean.getValue();
                        page = 1;
                        lazyLoad();
                    }
                });
    }

    // 其他标签组
    private void getOtherTags(int position) {
        // The tag options are filtered by the current proposer, company and status, so the counts
        // shown reflect the other active filters.
        HttpParams params = new HttpParams();
        params.put("type", "payable");                              // 其他单据类型
        params.put("proposer_id", operator_id);                     // 申请人
        params.put("supplier_name", supplier_name);                 // 往来公司
        params.put("status", status);                               // 状态
        FinanceModel.getOtherTags(getActivity(), params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                // An answer that comes after the page has gone (the screen was left) is
                // dropped: its activity is no longer there.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                // Same check as onError above: a reply arriving after the screen is gone is
                // ignored.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<OtherTagsBean.TagItemBean> dataBeans = (List<OtherTagsBean.TagItemBean>) obj;
                List<OptionsPickerItemBean> list = new ArrayList<>();
                // A leading "全部" entry with an empty value lets the user clear the tag filter,
                // because an empty tags value means no filter.
                list.add(new OptionsPickerItemBean("全部", "", "标签组"));
                for (OtherTagsBean.TagItemBean itemBean : dataBeans) {
                    // Each option reads as name followed by its count, for example a tag "A" with
                    // 3 bills shows as "A(3)", while its value is the tag id.
                    StringBuffer title = new StringBuffer().append(itemBean.getName())
                            .append("(")
                            .append(itemBean.getNum())
                            .append(")");
                    list.add(new OptionsPickerItemBean(title.toString(), itemBean.getId(), itemBean.getName()));
                }
                FinanceModel.showOptionsPickerView(getActivity(), "标签组", 0, list, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
                        // For a tag, the cell shows the full title including the count; choosing
                        // "全部" puts "全部" there.
                        mSwitchData.set(position, itemBean.getTitle());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        tags = itemBean.getValue();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    // 往来公司列表
    private void getOtherSupplierList(int position) {
        // operator_id is sent both as proposer_id and as operator_id; the tag and status filters
        // narrow the company list.
        HttpParams sParams = new HttpParams();
        sParams.put("type", "payable");                              // 其他单据类型
        sParams.put("proposer_id", operator_id);                     // 申请人
        sParams.put("operator_id", operator_id);                     // 操作人
        sParams.put("tags", tags);                                   // 标签组
        sParams.put("status", status);                               // 状态
        FinanceModel.getOtherSupplierList(getActivity(), sParams, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();

            }

            @Override
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<GHSCaiwuBean.DataBean> dataBeans = (List<GHSCaiwuBean.DataBean>) obj;
                // sParams goes to the popup together with the first page of companies.
                FinanceModel.showOtherSupplierListPopup(getActivity(), sParams, dataBeans, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        GHSCaiwuBean.DataBean itemBean = (GHSCaiwuBean.DataBean) obj;
                        mSwitchData.set(position, itemBean.getSupplier_name());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // "全部往来公司" is the popup's clear choice: its label is shown in the cell,
                        // but the filter is set back to empty.
                        supplier_name = "全部往来公司".equals(itemBean.getSupplier_name()) ? "" : itemBean.getSupplier_name();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }


    // 报销人
    private void getSalesmanData(View mView, int position) {
        HttpParams params = new HttpParams();
        // Unlike the other two filter requests, the document type here comes from
        // Constants.p_otherPayable and not from the literal "payable".
        params.put("type", Constants.p_otherPayable);  // 其他单据类型
        params.put("supplier_name", supplier_name);         // 往来公司
        params.put("tags", tags);                           // 标签组
        params.put("status", status);                       // 状态
        SupplierModel.getSalesmanAnData(getActivity(), params, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                ArrayList<PersonBeqn.DataBean> personbean = (ArrayList<PersonBeqn.DataBean>) obj;
                SupplierModel.selectSalesmanAn(
                        getActivity(), true, personbean, 1, new I_GetValue() {
                            @Override
                            public void getValue(Object obj) {
                                PersonBeqn.DataBean itemBean = (PersonBeqn.DataBean) obj;
                                mSwitchData.set(position, itemBean.getUsername());
                                mSwitchGridAdapter.notifyItemChanged(position);
                                operator_id = itemBean.getId();
                                page = 1;
                                lazyLoad();
                            }
                        });
            }
        });
    }

    @Override
    protected void lazyLoad() {
        /*
         * 其他付款单列表接口
         * */
        HttpParams params = new HttpParams();
        // The token is read from SPUtil on each call and is empty if none is stored.
        params.put("token", (String) SPUtil.get("token", ""));
        params.put("supplier_name", supplier_name);                        // 往来公司
        params.put("proposer_id", operator_id);                            // 申请人
        params.put("tags", tags);                                        // 标签
        params.put("status", status);                                    // 状态
        // The keyword is read from the search box on every load, so refresh, load-more and filter
        // changes all keep the current search text.
        params.put("keyword", search_et.getText().toString().trim());    // 关键词
        // Each timeout below is 30 * 1000 = 30000 ms.
        params.put("page", String.valueOf(page));
        EasyHttp.get("/adminapi/v4/other/otherPayable")
                .baseUrl("https://api.erp.example/")
                .params(params)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        ToastUtil.s(e.getMessage());
                        // Undoes the load-more increment: if loading page 3 fails, page goes back
                        // to 2, so the next load-more asks for 3 again; page 1 is never lowered.
                        if (page > 1) page -= 1;
                        getBaseActivity().hideProgressDialog();
                        // Ends the refresh or load-more animation on failure as well, otherwise
                        // the spinner would keep running.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            OtherPaymentOrderDataBean dataBean = FastJsonUtils.jsonToObject(s, OtherPaymentOrderDataBean.class);
                            // A reply whose code is not 1 only shows its message; the list and the
                            // totals stay as they were.
                            if (dataBean.getCode() != 1) {
                                ToastUtil.s(dataBean.getMsg().toString());
                                return;
                            }
                            OtherPaymentOrderDataBean.DataBeanX dataX = dataBean.getData();
                            // The totals in the summary bar come from the page just loaded.
                            total_num_tv.setText("付款单数：" + dataX.getNumber());
                            amount_tv.setText("剩余应付款：" + dataX.getAmount());
                            paid_amount_tv.setText("已付金额：" + dataX.getPaid_amount());
                            List<OtherPaymentOrderDataBean.ItemBean> list = dataX.getData();
                            // Page 1 replaces the list (new search, filter, refresh or event); any
                            // later page is appended.
                            if (page == 1) mList.clear();
                            mList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            // The empty-state view is attached once, after the first successful
                            // reply.
                            if (mAdapter.getEmptyView() == null) {
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                            }
                        } catch (Exception e) {
                            Log.e("TAG", String.valueOf(e.getMessage()), e);
                            // A reply that cannot be parsed is logged, and page is lowered as in
                            // onError, so the same page is requested again.
                            if (page > 1) page -= 1;
                        }
                    }
                });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so FinanceEvents are only received
        // while the fragment is started, and the two calls stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any FinanceEvent reloads the list from page 1 with the current filters and keyword.
     */
    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        page = 1;
        lazyLoad();
    }
}
