/*
 * Shows a paged, filterable list of "other" finance orders, either payments or receivables, chosen
 * by the isPayment argument; that flag selects the endpoint, labels, person-filter parameter name
 * and detail screen. A four-chip grid (company, person, tag group, approval status) and the search
 * box each write a shared filter field, reset page to 1 and call lazyLoad, which always sends
 * every stored filter with the keyword and page. Refresh resets the page and load-more advances
 * it; a successful page 1 replaces the list and later pages append. Submitting an order for
 * approval posts a FinanceEvent, which this fragment receives only between onStart and onStop and
 * answers by reloading from page 1.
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
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherPaymentOrderAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherTagsBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherOrderInfoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherReceivablesOrderInfoActivity;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 其他收款单
 */
public class OtherReceivablesOrderFragment extends ToolbarFragment {

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.switchRecyclerView)
    RecyclerView mSwitchRecyclerView;

    /**
     * Bundle key under which newInstance stores the mode flag and onCreate reads it back.
     */
    private static final String ARG_PARAM = "isPayment";//满足条件时，是付款单

    /**
     * Stays true when there are no arguments or the key is absent, so a fragment created without
     * newInstance behaves as the payment list.
     */
    private boolean mIsPayment = true;//是否付款

    private OtherPaymentOrderAdapter mAdapter;
    /**
     * Backing list shared by reference with mAdapter; lazyLoad clears and appends to it in place
     * and then notifies the adapter, so the field must not be reassigned after initEventAndData.
     */
    private List<OtherPaymentOrderDataBean.ItemBean> mList;
    /**
     * Chip labels by grid position: 0 company, 1 person, 2 tag group, 3 approval status. These
     * positions must match the switch in initSwitchUi, and each picker overwrites only its own
     * slot with the chosen title.
     */
    private List<String> mSwitchData;
    private SwitchGridAdapter mSwitchGridAdapter;
    /**
     * An empty string means no company filter; the all-companies choice is mapped back to empty
     * before it is stored.
     */
    private String supplier_name = "";
    private String operator_id = "";//报销人/制单人筛选传参
    private String tags = "";//标签组筛选传参
    private String approve_status = "";//审核状态筛选传参

    /**
     * One-based page sent to the server; every filter change, search and refresh resets it to 1,
     * load-more increments it, and a failed request steps it back.
     */
    private int page = 1;

    public static OtherReceivablesOrderFragment newInstance(boolean isPayment) {
        OtherReceivablesOrderFragment fragment = new OtherReceivablesOrderFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM, isPayment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mIsPayment = getArguments().getBoolean(ARG_PARAM,true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_list;
    }

    /**
     * initSwitchUi builds mSwitchData before the list is set up, and mAdapter must exist before
     * initListener attaches click listeners to it.
     */
    @Override
    protected void initEventAndData() {
        initSwitchUi();
        search_et.setHint(mIsPayment ? "请输入付款订单编号开始搜索" : "请输入收款订单编号开始搜索");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        // The adapter gets the same list object, so later in-place changes to mList show after a
        // notify call.
        mAdapter = new OtherPaymentOrderAdapter(mList, mIsPayment);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; any other action returns false so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索逻辑
                    AppUtil.hideSoftKeyboard(v);
                    // Going back to page 1 makes the result replace the current list instead of
                    // appending to it.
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
                // Repeated taps that isFastClick reports as too quick are ignored, so one tap
                // opens one detail screen.
                if (FinanceModel.isFastClick())
                    return;
                // 跳转到详情页
                if (mIsPayment){
                    MyRouter.getInstance()
                            .withString("ID",mList.get(position).getId())
                            .withBoolean("isPayment",mIsPayment)
                            .navigation(getActivity(), OtherOrderInfoActivity.class,false);
                }else {
                    MyRouter.getInstance()
                            .withString("ID",mList.get(position).getId())
                            .withBoolean("isPayment",mIsPayment)
                            .navigation(getActivity(), OtherReceivablesOrderInfoActivity.class,false);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick())
                    return;
                // Hides the keyboard the search box may have left open before a dialog or popup
                // appears.
                AppUtil.hideSoftKeyboard(mRecyclerView);

                OtherPaymentOrderDataBean.ItemBean itemBean = mList.get(position);

                switch (view.getId()) {
                    case R.id.button_log://计划进度
                        // Without a process code there is nothing to look up, so no request is
                        // made and no dialog shown.
                        if (TextUtils.isEmpty(itemBean.getProcess_code())){
                            return;
                        }
                        FinanceModel.getPlannedSpeedData(mList.get(position).getProcess_code(), new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                // An answer that comes after the page has gone (the screen was
                                // left) is dropped: its activity is no longer there.
                                if (getView() == null) return;
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                if (getView() == null) return;
                                getBaseActivity().hideProgressDialog();

                                List list = (List) obj;
                                // 展示计划进度
                                FinanceModel.showPlannedSpeedPopup(getActivity(),list);
                            }
                        });
                        break;
                    case R.id.button_up_data://提交审核
                        // Only the confirm button submits the order; cancel does nothing and
                        // leaves the list unchanged.
                        FinanceModel.showMessagePopup(getActivity(),"确定要提交审核吗？", "取消", "确定", new FinanceModel.I_showMessagePopup(){
                            @Override
                            public void define() {
                                FinanceModel.otherPaymentToExamine(getActivity(), mIsPayment, itemBean.getId(), new I_CallBack() {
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

                                        // Reloading goes through the event instead of a direct
                                        // call, so onFinanceEvent here, and any other registered
                                        // subscriber, refreshes from page 1.
                                        EventBus.getDefault().post(new FinanceEvent());
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;

                }
            }
        });


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                page++;
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                lazyLoad();
            }
        });
    }

    private void initSwitchUi() {

        // Four columns put the four filter chips in one row.
        mSwitchRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mSwitchData = new ArrayList<>();
        mSwitchData.add("往来公司");
        // Only the person chip's label depends on the mode; the other three are shared by both
        // lists.
        mSwitchData.add(mIsPayment ? "报销人" : "制单人");
        mSwitchData.add("标签组");
        mSwitchData.add("审核状态");
        mSwitchGridAdapter = new SwitchGridAdapter(mSwitchData);
        mSwitchRecyclerView.setAdapter(mSwitchGridAdapter);
        mSwitchGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick())
                    return;

                // Positions map to the chip order built above; each handler receives the position
                // so it can relabel the tapped chip.
                switch (position) {
                    case 0:
                        //往来公司
                        getOtherSupplierList(position);
                        break;
                    case 1:
                        //报销人/制单人
                        getSalesmanData(view, position);
                        break;
                    case 2:
                        //标签组
                        getOtherTags(position);
                        break;
                    case 3:
                        //审核状态
                        initApproveStatus(position);
                        break;
                }
            }
        });
    }

    /**
     * The status picker is built on the first tap and kept; later taps only re-show it, so its
     * callback keeps the position captured when it was built.
     */
    private OptionsPickerView optionsStatus = null;

    // 审核状态
    private void initApproveStatus(int position) {

        if (optionsStatus != null){
            optionsStatus.show();
        }else {
            // Choosing a status relabels the chip, stores its value in approve_status and reloads
            // from page 1.
            optionsStatus = FinanceModel.initOptionItemData(getActivity(),0,"审核状态", 0, new I_GetValue() {
                @Override
                public void getValue(Object obj) {
                    OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
                    mSwitchData.set(position,itemBean.getTitle());
                    mSwitchGridAdapter.notifyItemChanged(position);
                    approve_status = itemBean.getValue();
                    page = 1;
                    lazyLoad();
                }
            });
        }
    }

    // 标签组数据
    private void getOtherTags(int position) {
        // Tag counts are requested with the other current filters (person, company, status) but
        // not the tag filter itself. The person key is proposer_id for payments and operator_id
        // for receivables, as in lazyLoad.
        HttpParams params = new HttpParams();
        if (mIsPayment) {
            params.put("type", "paymentOrder");
            params.put("proposer_id", operator_id);
        } else {
            params.put("type", "receivableOrder");
            params.put("operator_id", operator_id);
        }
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
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<OtherTagsBean.TagItemBean> list = (List<OtherTagsBean.TagItemBean>) obj;

                List<OptionsPickerItemBean> optionsItemList = new ArrayList<>();
                // The first entry has an empty value, so picking it clears the tag filter when
                // lazyLoad sends tags.
                optionsItemList.add(new OptionsPickerItemBean("全部", "", "标签组"));

                for (OtherTagsBean.TagItemBean itemBean : list) {
                    // The display text adds the order count to the tag name, for example a tag
                    // named A with 5 orders reads A(5), while the tag id becomes the value stored
                    // in tags.
                    StringBuffer buffer = new StringBuffer().append(itemBean.getName()).append("(")
                            .append(itemBean.getNum())
                            .append(")");
                    optionsItemList.add(new OptionsPickerItemBean(buffer.toString(), itemBean.getId(),itemBean.getName()));
                }

                FinanceModel.showOptionsPickerView(getActivity(), "标签组", 0, optionsItemList, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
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

    // 往来公司
    private void getOtherSupplierList(int position) {
        // The company list is filtered by person, tag and status but not by supplier_name. The
        // same params object is also handed to the popup.
        HttpParams sParams = new HttpParams();
        if (mIsPayment) {
            sParams.put("type", "paymentOrder");
            sParams.put("proposer_id", operator_id);
        } else {
            sParams.put("type", "receivableOrder");
            sParams.put("operator_id", operator_id);
        }
        sParams.put("tags", tags);
        sParams.put("approve_status", approve_status);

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

                List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) obj;
                // 选择往来公司
                FinanceModel.showOtherSupplierListPopup(getActivity(), sParams, list, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        // The chip shows the chosen name as it is, including the all-companies
                        // entry.
                        GHSCaiwuBean.DataBean bean = (GHSCaiwuBean.DataBean) obj;
                        mSwitchData.set(position, bean.getSupplier_name());
                        mSwitchGridAdapter.notifyItemChanged(position);

                        // The all-companies entry is a label only; it is stored as an empty
                        // supplier_name so no company filter is sent.
                        supplier_name = "全部往来公司".equals(bean.getSupplier_name()) ? "" : bean.getSupplier_name();
                        page = 1;

                        lazyLoad();  // 重新加载订单
                    }
                });
            }
        });
    }

    // 报销人/制单人数据加载
    private void getSalesmanData(View mView, int position) {
        // The person list uses a constant type for payments and a literal for receivables. It is
        // filtered by company, tag and status but not by the person filter itself.
        HttpParams params = new HttpParams();
        if (mIsPayment) {
            params.put("type", Constants.p_otherPayment);
        } else {
            params.put("type", "receivableOrder");
        }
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
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                ArrayList<PersonBeqn.DataBean> personBeqnList = (ArrayList<PersonBeqn.DataBean>) obj;
                SupplierModel.selectSalesmanAn(getActivity(), true, personBeqnList, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        PersonBeqn.DataBean bean = (PersonBeqn.DataBean) obj;
                        mSwitchData.set(position, bean.getUsername());
                        mSwitchGridAdapter.notifyItemChanged(position);

                        // The chosen person's id is stored once and sent by lazyLoad as
                        // proposer_id or operator_id, depending on the mode.
                        operator_id = bean.getId();
                        page = 1;

                        lazyLoad();
                    }
                });
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Every request carries all filter fields; unset filters go as empty strings instead of
        // being left out.
        HttpParams params = new HttpParams();
        // The token comes from shared preferences and is an empty string when none is saved.
        params.put("token", (String) SPUtil.get("token", ""));
        params.put("supplier_name",supplier_name);
        if (mIsPayment){
            params.put("proposer_id",operator_id);
        }else {
            params.put("operator_id",operator_id);
        }
        params.put("approve_status",approve_status);
        params.put("tags",tags);
        // The keyword is read from the search box at request time, so text typed but not yet
        // submitted still applies on refresh, load-more or a filter change.
        params.put("keyword",search_et.getText().toString().trim());
        params.put("page",String.valueOf(page));

        // The mode picks the endpoint; the filters, keyword and page parameters are the same for
        // both.
        EasyHttp.get(mIsPayment ?"/adminapi/v4/other/otherPaymentOrder" : "/adminapi/v4/other/otherReceivableOrder")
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
                    // The progress dialog is shown for every load, including pull-to-refresh and
                    // load-more.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A response that arrives after the view is gone is dropped; in that case
                        // page is not stepped back either.
                        if (getView() == null) return;
                        ToastUtil.s(e.getMessage());
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again; page 1 never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        // The refresh or load-more animation is stopped on both error and success,
                        // so the layout does not stay in its loading state.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);

                        try {
                            OtherPaymentOrderDataBean bean = FastJsonUtils.jsonToObject(s, OtherPaymentOrderDataBean.class);
                            // A code other than 1 counts as a failure; the message is shown and
                            // the list and totals stay as they were.
                            if (bean.getCode() != 1) {
                                ToastUtil.s(bean.getMsg().toString());
                            } else {
                                OtherPaymentOrderDataBean.DataBeanX data = bean.getData();

                                if (mIsPayment){
                                    // The count and amount come from the server with every
                                    // response and overwrite the summary, not add to it.
                                    total_num_tv.setText("付款订单数：" + data.getNumber());
                                    amount_tv.setText("应付款金额：" + data.getAmount());
                                }else {
                                    total_num_tv.setText("收款订单数：" + data.getNumber());
                                    amount_tv.setText("应收款金额：" + data.getAmount());
                                }

                                List<OtherPaymentOrderDataBean.ItemBean> list = data.getData();

                                // Page 1 replaces the list and later pages append; loading page 2
                                // after 20 first-page items leaves those 20 plus the new ones.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(list);

                                mAdapter.notifyDataSetChanged();

                                // The empty view is attached only after the first successful
                                // response, so it does not show while the first page is still
                                // loading.
                                if (mAdapter.getEmptyView() == null) {
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or applying the response, such as a
                            // missing data block, ends here, and the list keeps its previous
                            // contents.
                            Log.e("TAG",String.valueOf(e.getMessage()));
                            // Parse failures are logged and shown as a toast.
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    //-----------------------------EventBus--start----------------------------------
    @Override
    public void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop keeps the pair balanced; events
        // posted while the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads from page 1 with the current filters and search text, so a submitted order's new
     * state shows in the list.
     */
    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        page = 1;
        lazyLoad();
    }
    //-----------------------------EventBus--end-------------------------------------

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
