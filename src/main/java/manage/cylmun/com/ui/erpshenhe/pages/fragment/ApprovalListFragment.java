/*
 * Shows one category of approval items as a paged list that can be refreshed, with lazyLoad
 * posting the keyword, category, type, page, status and supplier fields to the approval-list
 * endpoint. Pull-to-refresh, the keyboard search action, each filter pick and a 998 event all set
 * page to 1 and call lazyLoad. Load-more increments page first, and onSuccess then appends rather
 * than replaces. The filter pickers fetch their options through ApprovalModel and store the chosen
 * values in fields that every later request reads, so the filters combine. Tapping a row opens a
 * detail screen chosen by the row's type string.
 */
package manage.cylmun.com.ui.erpshenhe.pages.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ERPShenheAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalTypeBean;
import manage.cylmun.com.ui.erpshenhe.bean.ERPShenheBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.erpshenhe.pages.BiandongShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.CaiGouShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.CaiGouTHShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.ChukuShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.RukuShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHCheckUpDateActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHCollectionActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHGoodsActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHHongchongActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHLeaveActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHOtherCollectionActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHOtherPaymentActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHPaymentIngDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHSupplierDetailActivity;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of approval items for one result category. It has a keyword search and filters for
 * approval type, supplier and, in category RESULT_TYPE_2 only, approval-flow status. Changing any
 * filter restarts at page 1.
 */
public class ApprovalListFragment extends ToolbarFragment {
    /**
     * Bundle key under which newInstance stores the category and onCreate reads it back into
     * mResult.
     */
    private static final String ARG_PARAM = "result";

    /**
     * Category codes, sent as the result parameter. They also decide whether the status filter is
     * visible and whether detail screens show approval comments.
     */
    public static final String RESULT_TYPE_0 = "0";
    public static final String RESULT_TYPE_1 = "1";
    public static final String RESULT_TYPE_2 = "2";

    @BindView(R.id.search_edit_text)
    EditText search_edit_text;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.total_value)
    TextView total_value;

    @BindView(R.id.careful_type_value)
    TextView careful_type_value;
    @BindView(R.id.task_result_value)
    TextView task_result_value;

    @BindView(R.id.supplier_type_value)
    TextView supplier_type_value;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    ERPShenheAdapter mAdapter;
    /**
     * Backing list shared with the adapter, which is built on this same instance. lazyLoad clears
     * it and appends to it in place, then notifies the adapter.
     */
    List<ERPShenheBean.DataBeanX.DataBean> mList = new ArrayList<>();

    /**
     * Current page, counted from 1. Load-more increments it before the request, and a failed
     * request on a later page steps it back. Example: a request for page 3 fails, page returns to
     * 2, and the next load-more asks for 3 again.
     */
    int page = 1;
    /**
     * True until the first request answers, whether it succeeds or fails. While it is true,
     * onStart shows the blocking progress dialog; later loads skip the dialog.
     */
    private boolean is_loading = true;
    /**
     * Filter values sent with every list request, where an empty string means no filter.
     * approvalType and supplier_id are also sent with each other's option lookups.
     */
    private String approvalType = "";
    /**
     * Category code from the arguments. It stays empty when no arguments were set, and the switch
     * in initEventAndData then hides the status filter.
     */
    private String mResult = "";
    private String task_result = "";
    private String supplier_id = "";

    /**
     * Puts the category code in the arguments Bundle rather than a field, so the framework
     * restores it when it recreates the fragment.
     */
    public static ApprovalListFragment newInstance(String param1) {
        ApprovalListFragment fragment = new ApprovalListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mResult = getArguments().getString(ARG_PARAM);
        }
    }

    /**
     * Status picker, built on the first tap and reused after that. Its callback sets task_result
     * and reloads from page 1.
     */
    private OptionsPickerView taskResultOptions;

    @OnClick({R.id.task_result_value, R.id.careful_type_value, R.id.supplier_type_value})
    public void onClick(View v) {
        // Taps that FinanceModel.isFastClick rejects are ignored, so a quick double tap does not
        // start two lookups or open two pickers.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.careful_type_value:// 审批类型
                // Fetches the type options again on every tap before a picker is shown.
                getApprovalTypeData();
                break;
            case R.id.supplier_type_value://供货商
                getSupplierData();
                break;
            case R.id.task_result_value://审批流状态
                // The first tap builds the picker through ApprovalModel.showTaskResultTypePopup
                // and keeps the returned instance; later taps only call show on it.
                if (taskResultOptions != null) {
                    taskResultOptions.show();
                } else {
                    taskResultOptions = ApprovalModel.showTaskResultTypePopup(getActivity(), "审批流状态", new ApprovalModel.I_ApprovalModel() {
                        @Override
                        public void getValue(Object object) {
                            OptionItemBean erpCaiwuBean = (OptionItemBean) object;
                            task_result_value.setText(erpCaiwuBean.getTitle());
                            // The option's value, not its displayed title, becomes the request
                            // parameter.
                            task_result = erpCaiwuBean.getValue();

                            // Resets to page 1 so that onSuccess replaces the list instead of
                            // appending to it.
                            page = 1;
                            lazyLoad();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_list;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Only category RESULT_TYPE_2 shows the status filter. In that case the type label is
        // limited to 6 ems, presumably to leave room in the row.
        switch (mResult) {
            case RESULT_TYPE_2:
                task_result_value.setVisibility(View.VISIBLE);
                careful_type_value.setMaxEms(6);
                break;
            default:
                task_result_value.setVisibility(View.GONE);
                break;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter also receives the category, and it shares mList, so what lazyLoad puts in
        // mList is what the adapter renders.
        mAdapter = new ERPShenheAdapter(mList, mResult);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page. Because page is now above 1, onSuccess appends the
                // result.
                page++;
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                lazyLoad();
            }
        });

        //搜索框监听
        search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search, and returning true consumes it.
                // Any other action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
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
                // Ignores rapid repeat taps so that one row does not open two detail screens.
                if (FinanceModel.isFastClick()) {
                    return;
                }

                int showApprovalComments = 0;
                // Approval comments are shown in detail screens only when this list is category
                // RESULT_TYPE_1.
                if (RESULT_TYPE_1.equals(mResult)) {
                    showApprovalComments = 1;
                }

                // The row's type string picks the detail screen. Most screens receive the id under
                // shenheid plus the type. shopOrderBatchLog, attendanceLeave and
                // attendanceCheckUpdate receive it under ID without the type, and the product
                // types receive ID plus type. An unknown type only shows a toast.
                String type = mList.get(position).getType();
                switch (type) {
                    case "invalidPurchaseOrder"://采购红冲单申请
                        // Appending an empty string turns the id into a String whatever its
                        // declared type.
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHHongchongActivity.class, false);
                        break;
                    case "otherInbound"://其他入库单申请提交
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), RukuShenheDetailActivity.class, false);
                        break;
                    case "returnPurchaseOrder"://采购退货单申请提交
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), CaiGouTHShenheDetailActivity.class, false);
                        break;
                    case "placePurchaseOrder"://采购下单申请
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), CaiGouShenheDetailActivity.class, false);
                        break;
                    case "purchasePayable"://采购应付单申请提交
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHPaymentIngDetailActivity.class, false);
                        break;

                    case "shopOrderBatchLog"://集图单申请提交
                        MyRouter.getInstance().withString("ID", mList.get(position).getId() + "").
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHCollectionActivity.class, false);
                        break;
                    case "attendanceLeave"://请假申请提交
                        MyRouter.getInstance().withString("ID", mList.get(position).getId() + "").
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHLeaveActivity.class, false);
                        break;


                    case "purchaseReceivable"://采购应收单申请提交
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), BiandongShenheDetailActivity.class, false);
                        break;
                    case "otherReceivable"://其他应收单申请提交
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHOtherCollectionActivity.class, false);
                        break;
                    case "otherPayable"://其他应付单申请提交
                    // Both payable kinds open the same screen, and the passed type string tells
                    // them apart there.
                    case "otherPayablePayment"://其他支付批次单审核
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHOtherPaymentActivity.class, false);
                        break;
                    case "outbound"://出库单申请提交
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), ChukuShenheDetailActivity.class, false);
                        break;
                    case "addNewProduct"://新增商品申请提交
                    // Both product kinds share one screen and are told apart by the passed type.
                    case "editProduct"://编辑商品申请提交
                        MyRouter.getInstance().withString("ID", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHGoodsActivity.class, false);
                        break;
                    case "attendanceCheckUpdate"://补卡申请提交
                        MyRouter.getInstance().withString("ID", mList.get(position).getId() + "").
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHCheckUpDateActivity.class, false);
                        break;
                    case "editSupplier"://编辑供货商申请提交
                    // Adding and editing a supplier share one screen; the passed type tells it
                    // which kind it is.
                    case "addSupplier": //添加供货商申请提交
                        MyRouter.getInstance().withString("shenheid", mList.get(position).getId() + "").
                                withString("type", mList.get(position).getType()).
                                withInt("showApprovalComments", showApprovalComments).
                                navigation(getContext(), SHSupplierDetailActivity.class, false);
                        break;
                    default:
                        ToastUtil.s("未定义的审核类型");
                        break;
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Every filter field is sent on each request, empty strings included. The keyword is
        // trimmed, and page is sent as text.
        PostRequest request = EasyHttp.post("/adminapi/v4/Approval/ApprovalList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", search_edit_text.getText().toString().trim())
                .params("result", mResult)
                .params("type", approvalType)
                .params("page", String.valueOf(page))
                .params("task_result", task_result)
                .params("supplier_id", supplier_id);

        // The timeouts are in milliseconds, so 30 * 1000 is 30 seconds each for writing, reading
        // and connecting. syncRequest(false) runs the request asynchronously with the callback
        // below, and retries wait 500 ms.
        request.writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor());

        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // Only the first load shows the progress dialog, because is_loading is cleared by
                // the first answer.
                if (is_loading) {
                    getBaseActivity().showProgressDialog();
                }
            }

            @Override
            public void onError(ApiException e) {
                // An answer that comes after the page has gone (the screen was left) is
                // dropped: its activity and views are no longer there.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                ToastUtil.s(e.getMessage());
                is_loading = false;
                // Undoes the load-more increment so the failed page is asked for again next time.
                // A failure on page 1 leaves page at 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String response) {
                if (getView() == null) return;
                is_loading = false;
                getBaseActivity().hideProgressDialog();
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);

                try {
                    ERPShenheBean erpCaiwuBean = FastJsonUtils.jsonToObject(response, ERPShenheBean.class);
                    // Code 1 marks success. Any other code shows the server's msg and leaves the
                    // list unchanged.
                    if (erpCaiwuBean.getCode() == 1) {
                        // The total comes from the server's count, not from the size of mList.
                        total_value.setText("审核数量(" + erpCaiwuBean.getData().getTotal() + ")");
                        // A page-1 answer replaces the list, as after a refresh, a search or a
                        // filter change; answers for later pages are appended.
                        if (page == 1) {
                            mList.removeAll(mList);
                        }
                        mList.addAll(erpCaiwuBean.getData().getData());
                        mAdapter.notifyDataSetChanged();

                        // The empty view is attached only after the first successful answer, so it
                        // is not shown before any data has arrived.
                        if (mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                        }

                        // An empty page after the first is reported as the end of the data. An
                        // empty first page only shows the empty view.
                        if (page > 1 && erpCaiwuBean.getData().getData().size() == 0) {
                            ToastUtil.s("没有更多数据了~");
                        }
                    } else {
                        ToastUtil.s(erpCaiwuBean.getMsg().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.s("数据解析失败");
                }
            }
        });
    }

    /**
     * 获取供货商列表数据
     */
    private void getSupplierData() {
        HttpParams params = new HttpParams();
        // The supplier lookup is sent the current category, type and status. The same params
        // object is then passed on to the search popup.
        params.put("result", mResult);
        params.put("type", approvalType);
        params.put("task_result", task_result);
        ApprovalModel.getApprovalSupplierList(getActivity(), params, new I_CallBack() {
            @Override
            public void onStart() {
                // The dialog is shown for every lookup, unlike the list request, which shows it
                // only for the first load.
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                // Ignores an answer that arrives after the view is gone, because the activity's
                // dialog and views can no longer be used then.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // ApprovalModel hands the list over as an Object, so it is cast back to the
                // supplier bean list here.
                List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) object;

                //列表搜索
                ApprovalModel.showSupplierListSearchPopup(getActivity(), params, list, null, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) o;
                        supplier_type_value.setText(dataBean.getSupplier_name());
                        // The supplier id, not the displayed name, becomes the filter, and picking
                        // one reloads from page 1.
                        supplier_id = dataBean.getSupplier_id();

                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    /**
     * 获取审批类型列表数据
     */
    private void getApprovalTypeData() {
        // Type options are requested for the current category and supplier, so the chosen supplier
        // is sent with this lookup.
        ApprovalModel.getApprovalTypeData(getActivity(), mResult, supplier_id, new I_CallBack() {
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
            public void onSuccess(Object object) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<ApprovalTypeBean.DataBean> list = (List<ApprovalTypeBean.DataBean>) object;
                ApprovalModel.showApprovalTypePopup(getActivity(), "审批类型", list, new ApprovalModel.I_ApprovalModel() {
                    @Override
                    public void getValue(Object object) {
                        ApprovalTypeBean.DataBean dataBean = (ApprovalTypeBean.DataBean) object;
                        careful_type_value.setText(dataBean.getName());
                        // The type id becomes the filter, not its displayed name.
                        approvalType = dataBean.getId();

                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only while the fragment is started, so events posted while it is stopped do
        // not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent f) {
        switch (f.thingtype) {
            case 998:
                page = 1;
                lazyLoad();
                break;
        }
    }
}
