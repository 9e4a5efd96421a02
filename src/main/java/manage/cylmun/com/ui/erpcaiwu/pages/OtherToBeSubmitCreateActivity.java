/*
 * Shows the paged list of other-payable orders of the "create" order type, with four filter cells,
 * a keyword search and pull-to-refresh paging. The filter fields, keyword and page are shared
 * state, and initData sends all of them on every list request. Each filter lookup also sends the
 * other current filters, so the choices it offers match what is already selected. Picking a
 * filter, searching or refreshing resets page to 1 and reloads. Row buttons show the audit history
 * or submit an order for review, and a successful submit posts a FinanceEvent that this activity
 * receives while started, reloading from page 1.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.SwitchGridAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherToBeSubmitCreateAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherTagsBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.model.I_ButtonClickListener;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 其他应付款-待提交
 */
public class OtherToBeSubmitCreateActivity extends ToolbarActivity implements I_ButtonClickListener {
    /**
     * Shows the four filter cells, whose positions 0 to 3 are the cases of the click switch in
     * initSwitchUi.
     */
    @BindView(R.id.switchRecyclerView)//顶部筛选
    RecyclerView mSwitchRecyclerView;
    @BindView(R.id.search_et)
    EditText search_et;//搜索

    @BindView(R.id.total_num_tv)//应付款单数
    TextView total_num_tv;
    @BindView(R.id.amount_tv)//应付款金额
    TextView amount_tv;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SwitchGridAdapter mSwitchGridAdapter;
    /**
     * Holds the labels of the filter cells in the fixed order added in initSwitchUi; a choice
     * overwrites its entry so the cell shows the current value.
     */
    private List<String> mSwitchData;
    /**
     * Built on the first tap and reused afterwards, so later taps show the same picker without
     * building it again.
     */
    private OptionsPickerView approveStatusOptions = null; //审核状态
    private OtherToBeSubmitCreateAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so it is changed in place and then the adapter is
     * notified, never replaced.
     */
    private List<OtherPaymentOrderDataBean.ItemBean> mList;
    /**
     * An empty string in this and the next four filter fields means no filter; all five are sent
     * on every list request.
     */
    private String supplier_name = "";//往来公司名称
    private String operator_id = "";//报销人id
    private String tags = "";
    private String approve_status = "";
    private String keyword = "";
    /**
     * Fixed value sent as order_type with the list request and with every filter lookup.
     */
    private String order_type = "create";//创建的
    /**
     * One-based page number: load-more increments it, every filter change and refresh sets it to
     * 1, and a failed request steps it back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_to_be_submitted;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        super.initView();
        initSwitchUi();
        search_et.setHint("请输入付款订单编号开始搜索");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        // Passes this activity as the I_ButtonClickListener, so button taps inside a row arrive at
        // onButtonClickListener.
        mAdapter = new OtherToBeSubmitCreateAdapter(mList, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSwitchUi() {
        // Four columns, so the four filter cells fit in one row.
        mSwitchRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mSwitchData = new ArrayList<>();
        mSwitchData.add("往来公司");
        mSwitchData.add("报销人");
        mSwitchData.add("标签组");
        mSwitchData.add("审核状态");
        mSwitchGridAdapter = new SwitchGridAdapter(mSwitchData);
        mSwitchRecyclerView.setAdapter(mSwitchGridAdapter);
        mSwitchGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap that FinanceModel.isFastClick reports as too soon, so a double tap
                // does not start two lookups.
                if (FinanceModel.isFastClick()) return;
                AppUtil.hideSoftKeyboard(view);
                switch (position) {
                    case 0://往来公司
                        getOtherSupplierList(position);
                        break;
                    case 1://报销人
                        getSalesmanData(view, position);
                        break;
                    case 2://标签组
                        getOtherTags(position);
                        break;
                    case 3://审核状态
                        initApproveStatus(position);
                        break;
                }
            }
        });
    }

    //审核状态数据
    private void initApproveStatus(int position) {
        if (approveStatusOptions != null) {
            approveStatusOptions.show();
            return;
        }
        // The picker's callback writes the chosen title into the cell and its value into
        // approve_status, then reloads from page 1.
        approveStatusOptions = FinanceModel.initOptionItemData(getActivity(),
                5, "审核状态", 0, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) object;
                        mSwitchData.set(position, itemBean.getTitle());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        approve_status = itemBean.getValue();
                        page = 1;
                        initData();
                    }
                });
    }

    //标签组
    private void getOtherTags(int position) {
        HttpParams params = new HttpParams();
        // The tag lookup sends every current filter except tags itself; operator_id goes out under
        // the name proposer_id.
        params.put("type", "paymentOrder");
        params.put("proposer_id", operator_id);
        params.put("supplier_name", supplier_name);
        params.put("approve_status", approve_status);
        params.put("order_type", order_type);//创建的

        FinanceModel.getOtherTags(getActivity(), params, new I_CallBack() {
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
                List<OtherTagsBean.TagItemBean> jsonList = (List<OtherTagsBean.TagItemBean>) object;
                List<OptionsPickerItemBean> itemList = new ArrayList<>();
                // Leading entry with an empty value, so choosing it clears the tag filter.
                itemList.add(new OptionsPickerItemBean("全部", "", "标签组"));
                for (OtherTagsBean.TagItemBean bean : jsonList) {
                    StringBuffer title = new StringBuffer();
                    // Builds the shown title from name and count, for example name "A" with num 3
                    // gives "A(3)"; the value kept for filtering is the tag id, not the name.
                    title.append(bean.getName()).append("(").append(bean.getNum()).append(")");
                    itemList.add(new OptionsPickerItemBean(title.toString(),
                            bean.getId(), bean.getName()));
                }

                FinanceModel.showOptionsPickerView(getActivity(), "标签组", 0,
                        itemList, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                OptionsPickerItemBean itemBean = (OptionsPickerItemBean) object;

                                mSwitchData.set(position, itemBean.getTitle());
                                mSwitchGridAdapter.notifyItemChanged(position);
                                tags = itemBean.getValue();
                                page = 1;
                                initData();
                            }
                        });
            }
        });
    }

    //供货商往来公司
    private void getOtherSupplierList(int position) {
        // The company lookup sends every current filter except supplier_name itself.
        HttpParams sParams = new HttpParams();
        sParams.put("type", "paymentOrder");
        sParams.put("proposer_id", operator_id);
        sParams.put("tags", tags);
        sParams.put("approve_status", approve_status);
        sParams.put("order_type", order_type);//创建的

        FinanceModel.getOtherSupplierList(getActivity(), sParams, new I_CallBack() {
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
                List<GHSCaiwuBean.DataBean> jsonList = (List<GHSCaiwuBean.DataBean>) object;
                // The same sParams go to the popup along with the first result list.
                FinanceModel.showOtherSupplierListPopup(getActivity(), sParams,
                        jsonList, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) object;

                                mSwitchData.set(position, dataBean.getSupplier_name());
                                mSwitchGridAdapter.notifyItemChanged(position);
                                // The catch-all company label becomes an empty filter, while the
                                // cell still shows that label.
                                supplier_name = "全部往来公司".equals(dataBean.getSupplier_name()) ? "" : dataBean.getSupplier_name();
                                page = 1;
                                initData();
                            }
                        });
            }
        });
    }

    //报销人
    private void getSalesmanData(View mView, int position) {
        HttpParams params = new HttpParams();
        // The type here comes from Constants.p_otherPayment, and the lookup sends every filter
        // except the person filter itself.
        params.put("type", Constants.p_otherPayment);
        params.put("supplier_name", supplier_name);
        params.put("tags", tags);
        params.put("approve_status", approve_status);
        params.put("order_type", order_type);//创建的

        SupplierModel.getSalesmanAnData(getActivity(), params, new SupplierModel.I_SalesmanAnData() {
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
                ArrayList<PersonBeqn.DataBean> jsonList = (ArrayList<PersonBeqn.DataBean>) object;
                SupplierModel.selectSalesmanAn(getActivity(), true, jsonList, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) object;
                        mSwitchData.set(position, dataBean.getUsername());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // Stores the chosen person's id, which initData sends as proposer_id.
                        operator_id = dataBean.getId();
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }

    @Override
    protected void initListener() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a search; other actions return false so
                // they keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // Trimmed text, so an empty or blank box clears the keyword filter.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // The adapter shows mList directly, so the click position indexes it as is.
                OtherPaymentOrderDataBean.ItemBean itemBean = mList.get(position);

                // Opens the order detail with its ID and isPayment set to true.
                MyRouter.getInstance().withString("ID",
                                itemBean.getId()).withBoolean("isPayment", true)
                        .navigation(getActivity(), OtherPayableOrderInfoActivity.class, false);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; onError in initData steps it back if
                // the load fails.
                page = page + 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
    }

    @Override
    public void onButtonClickListener(int position, String button_title) {
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(mRecyclerView);
        // The row is found by the position that the adapter reports for the button.
        OtherPaymentOrderDataBean.ItemBean itemBean = mList.get(position);

        // Matches the button's title text, so these labels must equal the ones the adapter shows;
        // any other title does nothing.
        switch (button_title) {
            case "审核记录"://审核记录
                auditRecords(itemBean.getProcess_code());
                break;
            case "提交审核"://提交审核
                submit(itemBean);
                break;
        }
    }

    //审核记录
    private void auditRecords(String process_code) {
        // Orders without a process code show a toast and send no request.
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
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List jsonList = (List) object;
                FinanceModel.showPlannedSpeedPopup(getActivity(), jsonList);
            }
        });
    }

    //提交审核
    private void submit(OtherPaymentOrderDataBean.ItemBean itemBean) {
        // Asks for confirmation first; only define sends the submit, and cancel does nothing.
        FinanceModel.showMessagePopup(getActivity(), "确定要提交审核吗？",
                "取消", "确定", new FinanceModel.I_showMessagePopup() {
                    @Override
                    public void define() {
                        FinanceModel.otherPaymentToExamine(getActivity(), true, itemBean.getId(), new I_CallBack() {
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

                                // Reloading goes through the event rather than a direct call, so
                                // onFinanceEvent here and any other registered subscriber both
                                // refresh.
                                EventBus.getDefault().post(new FinanceEvent());
                            }
                        });
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        // Reads the stored token from SPUtil, falling back to an empty string when none is saved.
        params.put("token", (String) SPUtil.get("token", ""));
        params.put("supplier_name", supplier_name);
        params.put("proposer_id", operator_id);
        params.put("tags", tags);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("approve_status", approve_status);
        params.put("order_type", order_type);//创建的

        // Write, read and connect timeouts are each 30 * 1000 = 30000 ms, with a 500 ms retry
        // delay.
        EasyHttp.get("/adminapi/v4/other/otherPaymentOrder")
                .baseUrl("https://api.finance-app.example/")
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
                        // Undoes the load-more step so the next pull asks for the same page, for
                        // example page 2 moved to 3, the load fails, page returns to 2; a failure
                        // on page 1 leaves it at 1.
                        if (page > 1) page = page - 1;
                        ToastUtil.s(e.getMessage());
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String result) {
                        getBaseActivity().hideProgressDialog();
                        // Stops the refresh or load-more indicator before parsing, so it stops
                        // even when parsing throws.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            OtherPaymentOrderDataBean jsonBean =
                                    FastJsonUtils.jsonToObject(result,
                                            OtherPaymentOrderDataBean.class);
                            // A code other than 1 shows the server message and leaves the list and
                            // totals unchanged.
                            if (jsonBean.getCode() != 1) {
                                ToastUtil.s(jsonBean.getMsg().toString());
                                return;
                            }
                            OtherPaymentOrderDataBean.DataBeanX dataBeanX = jsonBean.getData();

                            //应付款单数
                            total_num_tv.setText(
                                    "付款订单数：" + dataBeanX.getNumber());
                            //应付款金额
                            amount_tv.setText(
                                    "应付款金额：" + dataBeanX.getAmount());

                            List<OtherPaymentOrderDataBean.ItemBean> jsonList = dataBeanX.getData();
                            // Page 1 replaces the list and later pages append to it.
                            if (page == 1) mList.clear();
                            mList.addAll(jsonList);
                            mAdapter.notifyDataSetChanged();

                            // The empty view is set once, on the first successful load.
                            if (mAdapter.getEmptyView() == null)
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                        } catch (Exception e) {
                            // Parse or binding failures are logged rather than shown as a toast.
                            Log.e("TAG", String.valueOf(e.getMessage()), e);
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title for this order list.
        return builder.setTitle("其他应付款创建订单");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers for events while started and unregisters in onStop, so a FinanceEvent posted
        // while the activity is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        // Any FinanceEvent, such as the one posted after a submit, reloads the list from page 1
        // with the current filters.
        page = 1;
        initData();
    }
}
