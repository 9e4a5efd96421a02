/*
 * Shows a paged, filterable list of other-payable orders with their count and total amount, and
 * lets the user create orders, submit them for approval and view approval history. Four filter
 * fields (company name, proposer id, tag id and approval status) are shared state, together with
 * the search box text and the current page: each filter picker writes one of them and calls
 * lazyLoad, which sends all of them to the list endpoint. Page 1 replaces the list, later pages
 * append, and a failed request steps the page back. Submissions post a FinanceEvent, and the
 * fragment reloads from page 1 when it receives one while it is registered between onStart and
 * onStop.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.SwitchGridAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherPayableOrderAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherTagsBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableOrderCreateActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableOrderInfoActivity;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter's row-button callback, so buttons inside a row report back through
 * onButtonClickListener with the row position and the button title.
 */
public class OtherPayableOrderFragment extends ToolbarFragment implements OtherPayableOrderAdapter.I_OtherPayableOrderAdapter{

    @BindView(R.id.switchRecyclerView)
    RecyclerView mSwitchRecyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    //下拉列表数据；列表展示数据
    private List<String> mSwitchData;
    private SwitchGridAdapter mSwitchGridAdapter;
    private OtherPayableOrderAdapter mAdapter;
    /**
     * The same list object is handed to the adapter in initEventAndData, so rows change by
     * clearing or appending here and then calling notifyDataSetChanged.
     */
    private List<OtherPaymentOrderDataBean.ItemBean> mList;
    /**
     * An empty string means no company filter; the company picker maps its all-companies entry
     * back to empty.
     */
    private String supplier_name = "";
    /**
     * Id of the chosen proposer, sent as proposer_id in every request; empty until someone is
     * picked.
     */
    private String operator_id = "";
    /**
     * Id of the chosen tag group; empty means all tags.
     */
    private String tags = "";
    /**
     * Seeded from the p_approve_status argument in onCreate and replaced later by the status
     * picker.
     */
    private String approve_status = "";
    /**
     * One-based page of the latest request. Load-more raises it before requesting and failures
     * step it back, so after page 2 fails the page returns to 1 and the next load-more asks for
     * page 2 again.
     */
    private int page = 1;
    /**
     * Built on first use of the status filter and then reused, so its selection persists between
     * openings.
     */
    private OptionsPickerView optionsStatus = null;

    @OnClick({R.id.create_tv})
    void onClick(View view) {
        // Returns early when FinanceModel.isFastClick() reports a rapid repeat tap, as the other
        // click handlers here also do.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.create_tv:
                //创建应付款账单
                MyRouter.getInstance().navigation(getActivity(), OtherPayableOrderCreateActivity.class, false);
                break;
        }
    }

    /**
     * Stores the status under p_approve_status; onCreate reads it back, and a non-empty value also
     * changes the label of the fourth filter.
     */
    public static OtherPayableOrderFragment newInstance(String approve_status) {
        OtherPayableOrderFragment fragment = new OtherPayableOrderFragment();
        Bundle args = new Bundle();
        args.putString("p_approve_status", approve_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs before initEventAndData, so the status is already set when initSwitchUi chooses
            // the fourth label and when the first request is built.
            approve_status = getArguments().getString("p_approve_status", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_payable_order;
    }

    @Override
    protected void initEventAndData() {
        initSwitchUi();
        search_et.setHint("请输入付款订单编号开始搜索");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //展示数据List
        mAdapter = new OtherPayableOrderAdapter(mList = new ArrayList<>(), this);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query, starting again at page 1 so
                // results replace the list; returning false leaves other actions to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    page = 1;
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // Opens the detail screen for the tapped row, passing its id under ID and
                // isPayment set to true.
                MyRouter.getInstance()
                        .withString("ID", mList.get(position).getId())
                        .withBoolean("isPayment", true)
                        .navigation(getActivity(), OtherPayableOrderInfoActivity.class, false);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting; if the request or its parsing fails, lazyLoad steps
                // the page back.
                page += 1;
                lazyLoad();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page, which clears mList when the answer
                // arrives.
                page = 1;
                lazyLoad();
            }
        });
    }

    @Override
    public void onButtonClickListener(int position, String title) {
        if (FinanceModel.isFastClick()) return;
        // position indexes mList, the adapter's own data, so it identifies the row whose button
        // was pressed.
        OtherPaymentOrderDataBean.ItemBean itemBean = mList.get(position);
        // The button text selects the action. The two submit labels call submit with type 0 for
        // approval or 1 for payment approval, and the two record labels read the matching process
        // code.
        switch (title) {
            case "提交审核" :
                submit(itemBean, 0);
                break;
            case "审核记录" :
                auditRecords(itemBean.getProcess_code());
                break;
            case "提交付款审核" :
                submit(itemBean, 1);
                break;
            case "付款审核记录" :
                auditRecords(itemBean.getPayment_process_code());
                break;
        }
    }

    /**
     * 查看审核记录
     * @param process_code
     */
    private void auditRecords(String process_code) {
        // An order without a process code has no history, so a toast is shown and nothing is
        // requested.
        if (TextUtils.isEmpty(process_code)) {
            ToastUtil.s("暂无审核记录！");
            return;
        }
        FinanceModel.getPlannedSpeedData(process_code, new I_CallBack() {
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
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The result is passed to the popup as a raw List; this method does not inspect
                // its elements.
                List data = (List) o;
                FinanceModel.showPlannedSpeedPopup(getActivity(), data);
            }
        });
    }

    /**
     * 提交审核/付款审核
     */
    private void submit(OtherPaymentOrderDataBean.ItemBean itemBean, int type) {
        // Nothing is sent unless the user confirms in the popup; cancelling leaves the order and
        // the list untouched.
        FinanceModel.showMessagePopup(getActivity(), "确定要提交审核吗？", "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                // Type 1 goes to the payment-approval call, which shows a message string on both
                // failure and success. Any other type uses the plain approval call, which shows no
                // toast.
                if (type == 1) {
                    //提交付款审核
                    FinanceModel.otherPaymentConfirmToExamine(getActivity(), itemBean.getId(), new I_CallBack2() {
                        @Override
                        public void onStart() {
                            getBaseActivity().showProgressDialog();
                        }

                        @Override
                        public void onError(String msg) {
                            if (getView() == null) return;
                            getBaseActivity().hideProgressDialog();
                            ToastUtil.s(msg);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            if (getView() == null) return;
                            getBaseActivity().hideProgressDialog();
                            ToastUtil.s((String) o);
                            // Posting FinanceEvent makes onFinanceEvent reload this list from page
                            // 1 while the fragment is registered, and it reaches any other
                            // subscriber as well.
                            EventBus.getDefault().post(new FinanceEvent());
                        }
                    });
                } else {
                    FinanceModel.otherPaymentToExamine(getActivity(), true, itemBean.getId(), new I_CallBack() {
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
                        public void onSuccess(Object o) {
                            if (getView() == null) return;
                            getBaseActivity().hideProgressDialog();
                            EventBus.getDefault().post(new FinanceEvent());
                        }
                    });
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void initSwitchUi() {
        // Four columns place the four filter labels in one row. Each label's position is also the
        // index that its picker overwrites with the chosen title.
        mSwitchRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mSwitchData = new ArrayList<>();
        mSwitchData.add("往来公司");
        mSwitchData.add("报销人");
        mSwitchData.add("标签组");
        // When a status is passed in through newInstance, the fourth label starts as the
        // pending-submission text instead of the generic status caption.
        mSwitchData.add(TextUtils.isEmpty(approve_status) ? "审核状态" : "待提交");
        mSwitchGridAdapter = new SwitchGridAdapter(mSwitchData);
        mSwitchRecyclerView.setAdapter(mSwitchGridAdapter);
        mSwitchGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                AppUtil.hideSoftKeyboard(view);
                // Each cell opens its own picker: 0 company, 1 proposer, 2 tag group, 3 status.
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
                        initApproveStatus(position);
                        break;
                }
            }
        });
    }

    private void initApproveStatus(int position) {
        // Reuses the picker after the first time; its callback captured position when it was
        // created, and this method is called only from the grid's case 3.
        if (optionsStatus != null) {
            optionsStatus.show();
        } else {
            // The chosen item's title relabels the grid cell and its value becomes approve_status,
            // then the list reloads from page 1.
            optionsStatus = FinanceModel.initOptionItemData(getActivity(), 6, "审核状态", 0, new I_GetValue() {
                @Override
                public void getValue(Object o) {
                    OptionsPickerItemBean itemBean = (OptionsPickerItemBean) o;
                    mSwitchData.set(position, itemBean.getTitle());
                    mSwitchGridAdapter.notifyItemChanged(position);
                    approve_status = itemBean.getValue();
                    page = 1;
                    lazyLoad();
                }
            });
        }
    }

    private void getOtherTags(int position) {
        // Sends the proposer, company and status filters but not tags, so the tag list and its
        // counts reflect the current choices of the other filters.
        HttpParams params = new HttpParams();
        params.put("type", "paymentOrder");
        params.put("proposer_id", operator_id);
        params.put("supplier_name", supplier_name);
        params.put("approve_status", approve_status);
        FinanceModel.getOtherTags(getActivity(), params, new I_CallBack() {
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
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<OtherTagsBean.TagItemBean> data = (List<OtherTagsBean.TagItemBean>) o;
                List<OptionsPickerItemBean> items = new ArrayList<>();
                // The leading all entry carries an empty value, so choosing it clears the tag
                // filter.
                items.add(new OptionsPickerItemBean("全部", "", "标签组"));
                for (OtherTagsBean.TagItemBean bean : data) {
                    StringBuffer buffer = new StringBuffer();
                    // The label is the tag name followed by its count in brackets; for example,
                    // name Urgent with num 4 gives Urgent(4). The value carried is the tag id.
                    buffer.append(bean.getName()).append("(").append(bean.getNum()).append(")");
                    items.add(new OptionsPickerItemBean(buffer.toString(), bean.getId(), bean.getName()));
                }
                FinanceModel.showOptionsPickerView(getActivity(), "标签组", 0, items, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) o;
                        mSwitchData.set(position, itemBean.getTitle());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // The picked value is the tag id, or empty for the all entry; the list
                        // then reloads from page 1.
                        tags = itemBean.getValue();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    private void getOtherSupplierList(int position) {
        // Scoped like the tag request, but it sends tags and leaves out the company filter, so the
        // company list reflects the other three choices.
        HttpParams params = new HttpParams();
        params.put("type", "paymentOrder");
        params.put("proposer_id", operator_id);
        params.put("tags", tags);
        params.put("approve_status", approve_status);
        FinanceModel.getOtherSupplierList(getActivity(), params, new I_CallBack() {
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
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List data = (List) o;
                // The request params are handed to the popup along with the fetched list.
                FinanceModel.showOtherSupplierListPopup(getActivity(), params, data, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) o;
                        mSwitchData.set(position, dataBean.getSupplier_name());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // The all-companies entry becomes an empty filter; any other name is used
                        // as given.
                        supplier_name = "全部往来公司".equals(dataBean.getSupplier_name()) ? "" : dataBean.getSupplier_name();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    private void getSalesmanData(View v, int position) {
        // Uses Constants.p_otherPayment as the type and sends the company, tag and status filters,
        // leaving out the proposer being chosen.
        HttpParams params = new HttpParams();
        params.put("type", Constants.p_otherPayment);
        params.put("supplier_name", supplier_name);
        params.put("tags", tags);
        params.put("approve_status", approve_status);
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
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                ArrayList data = (ArrayList) o;
                SupplierModel.selectSalesmanAn(getActivity(), true, data, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) o;
                        mSwitchData.set(position, dataBean.getUsername());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // The chosen person's id becomes the proposer filter, and their username
                        // becomes the label of the grid cell.
                        operator_id = dataBean.getId();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    @Override
    protected void lazyLoad() {
        HttpParams params = new HttpParams();
        // The token is read from SPUtil, or an empty string if none is stored.
        params.put("token", (String) SPUtil.get("token", ""));
        params.put("supplier_name", supplier_name);
        params.put("proposer_id", operator_id);
        params.put("tags", tags);
        // The keyword is read when the request is built, so load-more and filter changes also
        // apply whatever is in the search box, even if search was never pressed.
        params.put("keyword", search_et.getText().toString().trim());
        params.put("page", String.valueOf(page));
        params.put("approve_status", approve_status);
        // An asynchronous GET with 30 * 1000 = 30000 ms write, read and connect timeouts and a 500
        // ms retry delay.
        EasyHttp.get("/adminapi/v4/other/otherPaymentOrder")
                .baseUrl("https://api.shop.example/")
                .params(params)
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
                        // A reply that arrives after the view is gone touches no widgets.
                        // Otherwise the failed page is undone and the refresh or load-more
                        // indicator is stopped.
                        if (getView() == null) return;
                        ToastUtil.s(e.getMessage());
                        if (page > 1) page -= 1;
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // The indicator is stopped before parsing, so it stops whatever the
                        // outcome below.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        OtherPaymentOrderDataBean bean = null;
                        try {
                            bean = FastJsonUtils.jsonToObject(s, OtherPaymentOrderDataBean.class);
                            // Any code other than 1 is a refusal from the server: its message is
                            // shown, the page is stepped back and the rows are left as they were.
                            if (bean.getCode() != 1) {
                                ToastUtil.s(bean.getMsg().toString());
                                if (page > 1) page -= 1;
                                return;
                            }
                            OtherPaymentOrderDataBean.DataBeanX data = bean.getData();
                            // The count and amount come from each answer, so every page's reply
                            // overwrites them.
                            total_num_tv.setText("付款订单数：" + data.getNumber());
                            amount_tv.setText("应付款金额：" + data.getAmount());
                            List<OtherPaymentOrderDataBean.ItemBean> items = data.getData();
                            // Page 1 replaces the list and later pages append. For example, a
                            // refresh after three loaded pages clears all rows and shows only the
                            // new first page.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(items);
                            mAdapter.notifyDataSetChanged();
                            // The empty view is attached once, after the first successful load, so
                            // no empty state appears before data has been fetched.
                            if (mAdapter.getEmptyView() == null) {
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                            }
                        } catch (Exception e) {
                            Log.e("TAG", String.valueOf(e.getMessage()));
                            if (page > 1) page -= 1;
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the fragment is stopped do not
        // reach it and trigger no reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any FinanceEvent, including those posted by submit here, reloads from page 1 so that changed
     * statuses appear.
     */
    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        page = 1;
        lazyLoad();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
