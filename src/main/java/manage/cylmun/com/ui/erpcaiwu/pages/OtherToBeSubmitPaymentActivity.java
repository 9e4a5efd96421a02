/*
 * Shows a paged list of other-payable payment orders that still await submission for payment
 * review, narrowed by four filter cells (counterparty company, reimbursing person, tag group,
 * review status) and a keyword search. Each filter picker writes its choice into a shared filter
 * field and into its cell title, resets page to 1 and calls initData, which sends every filter
 * field to the list endpoint and either replaces or extends mList. The company, person and tag
 * fetches each send the other current filters except the keyword, so their choices reflect the
 * narrowed set. Row buttons either submit an order for review or show its review record. A
 * successful submit posts a FinanceEvent, which this activity receives while it is between onStart
 * and onStop, and which reloads page 1.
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
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.SwitchGridAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherToBeSubmitPaymentAdapter;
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
 * 类的介绍：其他模块-财务--其他应付款-已创建未提交付款审核
 */
public class OtherToBeSubmitPaymentActivity extends ToolbarActivity implements I_ButtonClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.switchRecyclerView)
    RecyclerView mSwitchRecyclerView;
    /**
     * The four cell titles in mSwitchData are indexed by the same positions the click switch in
     * initSwitchUi uses. Each picker overwrites the title at its own index with the chosen option,
     * so the cell shows the active filter.
     */
    private SwitchGridAdapter mSwitchGridAdapter;
    private List<String> mSwitchData;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private OtherToBeSubmitPaymentAdapter mAdapter;
    private List<OtherPaymentOrderDataBean.ItemBean> mList;
    /**
     * Built on the first tap of the review-status cell and kept, so later taps only show it again.
     */
    private OptionsPickerView approveStatusOptions = null;//审核状态 弹出窗
    //供应商名称
    private String supplier_name = "";
    //经办人ID
    private String operator_id = "";
    //标签组
    private String tags = "";
    //付款审核状态
    private String payment_approve_status = "";
    //关键词（搜索付款订单编号）
    private String keyword = "";
    //order_type:其他应付款订单类型
    private String order_type = "payment";
    /**
     * One-based page index sent by initData. Every filter change, search, refresh and FinanceEvent
     * resets it to 1. Load more increments it, and a failed request rolls it back.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_to_be_submitted;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {
        // The switch grid is set up here, before initListener attaches its listeners to the views
        // and adapter.
        super.initView();
        initSwitchUi();
        search_et.setHint("请输入付款订单编号开始搜索");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        // The adapter receives this activity as its I_ButtonClickListener, so row buttons land in
        // onButtonClickListener. initData only clears and appends to mList, never reassigns it,
        // and then notifies this adapter.
        mAdapter = new OtherToBeSubmitPaymentAdapter(mList,this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSwitchUi() {
        // Four columns, so all four filter cells fit in one row.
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
                // Drops taps that come too quickly after the previous one, so a double tap does
                // not open two requests or pickers.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(view);
                // Positions follow the order the titles were added: 0 company, 1 person, 2 tags, 3
                // review status.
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


    /**
     * 其他应付款订单-其他应付款审核列表-审核状态
     **/
    private void initApproveStatus(int position) {
        // Reuses the cached picker, so the option list is built only once per activity.
        if (approveStatusOptions != null) {
            approveStatusOptions.show();
            return;
        }
        // The callback puts the chosen title in the cell at position and the chosen value in
        // payment_approve_status, then reloads from page 1.
        approveStatusOptions = FinanceModel.initOptionItemData(getActivity(), 7, "审核状态", 0, new I_GetValue() {
            @Override
            public void getValue(Object obj) {
                OptionsPickerItemBean optionsPickerItemBean = (OptionsPickerItemBean) obj;
                mSwitchData.set(position, optionsPickerItemBean.getTitle());
                mSwitchGridAdapter.notifyItemChanged(position);
                payment_approve_status = optionsPickerItemBean.getValue();
                page = 1;
                initData();
            }
        });
    }


    /**
     * 其他应付款运营待办-获取标签组
     **/
    private void getOtherTags(int position) {
        // The current tags filter is not sent, so the returned tag counts depend only on the
        // person, company and review-status filters.
        HttpParams params = new HttpParams();
        params.put("type", "paymentOrder");
        params.put("proposer_id", operator_id);
        params.put("supplier_name", supplier_name);
        params.put("payment_approve_status", payment_approve_status);
        params.put("order_type", order_type);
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
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                List<OtherTagsBean.TagItemBean> tagsBeans = (List<OtherTagsBean.TagItemBean>) data;
                List<OptionsPickerItemBean> options = new ArrayList<>();
                // An "全部" option with an empty value comes first, so picking it sends an empty
                // tags filter.
                options.add(new OptionsPickerItemBean("全部", "", "标签组"));
                for (OtherTagsBean.TagItemBean bean : tagsBeans) {
                    // Each tag becomes an option titled with its name and count: a tag named A
                    // with num 3 shows as "A(3)". The option carries the tag id as its value.
                    StringBuffer title = new StringBuffer().append(bean.getName()).append("(").append(bean.getNum()).append(")");
                    options.add(new OptionsPickerItemBean(title.toString(), bean.getId(), bean.getName()));
                }
                FinanceModel.showOptionsPickerView(getActivity(), "标签组", 0, options, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean optionsPickerItemBean = (OptionsPickerItemBean) obj;
                        mSwitchData.set(position, optionsPickerItemBean.getTitle());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        tags = optionsPickerItemBean.getValue();
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }


    /***其他应付款运营待办-其他应付款订单管理-获取供应商
     * @param position
     */
    private void getOtherSupplierList(int position) {
        // The current supplier_name is not sent, so the company list is narrowed only by the
        // person, tags and review-status filters.
        HttpParams sParams = new HttpParams();
        sParams.put("type", "paymentOrder");
        sParams.put("proposer_id", operator_id);
        sParams.put("tags", tags);
        sParams.put("payment_approve_status", payment_approve_status);
        sParams.put("order_type", order_type);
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
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                List<GHSCaiwuBean.DataBean> all = (List<GHSCaiwuBean.DataBean>) data;
                //显示列表页
                FinanceModel.showOtherSupplierListPopup(getActivity(), sParams, all, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) obj;
                        mSwitchData.set(position, dataBean.getSupplier_name());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // Picking the "全部往来公司" entry clears the company filter to an empty string.
                        // Any other name becomes the filter value. The cell shows the picked name
                        // in both cases.
                        supplier_name = "全部往来公司".equals(dataBean.getSupplier_name()) ? "" : dataBean.getSupplier_name();
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }

    /**
     * 获取报销人列表并选择报销人
     */
    private void getSalesmanData(View mView, int position) {
        // proposer_id is not sent, so the person list is narrowed only by the company, tags and
        // review-status filters.
        HttpParams params = new HttpParams();
        params.put("type", Constants.p_otherPayment);
        params.put("supplier_name", supplier_name);
        params.put("tags", tags);
        params.put("payment_approve_status", payment_approve_status);
        params.put("order_type", order_type);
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
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                ArrayList<PersonBeqn.DataBean> list = (ArrayList<PersonBeqn.DataBean>) obj;
                SupplierModel.selectSalesmanAn(getActivity(), true, list, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        PersonBeqn.DataBean listBean = (PersonBeqn.DataBean) obj;
                        mSwitchData.set(position, listBean.getUsername());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // The person's id is kept in operator_id, which initData sends as
                        // proposer_id.
                        operator_id = listBean.getId();
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }


    @Override
    protected void initListener() {
        //搜索付款订单编号
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the search, and returning true consumes
                // it. Other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The trimmed text becomes the keyword. An empty box therefore clears the
                    // search.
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
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Opens the detail screen for the row's id, with isPayment set to true.
                MyRouter.getInstance().withString("ID", mList.get(position).getId())
                        .withBoolean("isPayment", true)//其他应付款待提交-付款记录 标识
                        .navigation(getActivity(), OtherPayableOrderInfoActivity.class, false);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only advances the page. If the request fails, onError in initData steps it back.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
    }

    /**
     * 其他应付款待提交审核付款
     */
    @Override
    public void onButtonClickListener(int position, String button_title) {
        // Same quick-tap guard as the filter cells, so one confirm dialog or record popup opens
        // per tap.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(mRecyclerView);
        OtherPaymentOrderDataBean.ItemBean itemBean = mList.get(position);
        // Dispatches on the button's title text. Any other title does nothing.
        switch (button_title) {
            case "提交付款审核":
                submit(itemBean);
                break;
            case "付款审核记录":
                auditRecords(itemBean.getPayment_process_code());
                break;

        }
    }

    /**
     * 其他应付款待提交审核付款-付款审核记录
     * @param process_code 流程编码
     */
    private void auditRecords(String process_code) {
        // Orders without a process code get a toast instead of a request.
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
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                List mStacks = (List) data;
                FinanceModel.showPlannedSpeedPopup(getActivity(), mStacks);
            }
        });
    }

    /**
     * 其他应付款待提交审核付款-提交审核
     */
    private void submit(OtherPaymentOrderDataBean.ItemBean itemBean) {
        // The confirm popup sends the request only from define. Cancel leaves everything
        // unchanged.
        FinanceModel.showMessagePopup(getActivity(), "确定要提交审核吗？", "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                FinanceModel.otherPaymentConfirmToExamine(getActivity(), itemBean.getId(), new I_CallBack2() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(msg);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        getBaseActivity().hideProgressDialog();
                        // Shows the server's success text. The posted FinanceEvent reaches
                        // onFinanceEvent here, which reloads from page 1 so the submitted order
                        // drops out if the server no longer lists it.
                        ToastUtil.s((String) t);
                        //通知刷新列表
                        EventBus.getDefault().post(new FinanceEvent());
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * 其他应付款待提交审核付款
     */
    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        // The stored token is read at call time, with an empty string as the default.
        params.put("token", (String) SPUtil.get("token", ""));
        params.put("supplier_name", supplier_name);
        params.put("proposer_id", operator_id);
        params.put("tags", tags);
        params.put("keyword", keyword);
        // page goes out as text, so page 2 is sent as "2".
        params.put("page", String.valueOf(page));
        params.put("order_type", order_type);
        params.put("payment_approve_status", payment_approve_status);
        EasyHttp.get("/adminapi/v4/other/otherPaymentOrder")
                .baseUrl("https://api.app-host.example/")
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
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        // A failed load-more steps page back, so the next pull asks for the same
                        // page again. Page 1 stays 1.
                        if (page > 1) page -= 1;
                        // Ends the refresh or load-more animation on failure too, so the pull
                        // indicator does not hang.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String o) {
                        // The indicator is closed before parsing, so it stops even when the
                        // response holds an error code or cannot be parsed.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            OtherPaymentOrderDataBean bean = FastJsonUtils.jsonToObject(o, OtherPaymentOrderDataBean.class);
                            // Any code other than 1 is shown as a toast and leaves the list and
                            // totals as they were.
                            if (bean.getCode() != 1) {
                                ToastUtil.s(bean.getMsg().toString());
                            } else {
                                OtherPaymentOrderDataBean.DataBeanX mDataBean = bean.getData();
                                // The count and amount labels are filled from the response's own
                                // summary fields, not from mList's size or contents.
                                total_num_tv.setText("付款订单数：" + mDataBean.getNumber());
                                amount_tv.setText("应付款金额：" + mDataBean.getAmount());
                                List<OtherPaymentOrderDataBean.ItemBean> mData = mDataBean.getData();
                                // Page 1 replaces the list, while later pages append. Loading page
                                // 2 adds its rows after the page 1 rows already shown.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(mData);
                                mAdapter.notifyDataSetChanged();
                                // The empty view is attached after the first successful load only,
                                // so it is not shown before any data has arrived.
                                if (mAdapter.getEmptyView() == null) {
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or filling the list ends up here,
                            // and the user sees a generic parse-failure toast.
                            Log.e("TAG", String.valueOf(e.getMessage()), e);
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return toolbar.setTitle("其他应付款待提交付款订单");
    }


    /**
     * Registration is tied to onStart and onStop, so FinanceEvents posted while the screen is
     * stopped do not trigger a reload here.
     */
    @Override
    public void onStart() {
        super.onStart();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any FinanceEvent, including the one this screen posts after a submit, reloads the list from
     * page 1 with the current filters.
     */
    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {
        page = 1;
        initData();
    }

}
