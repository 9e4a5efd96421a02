/*
 * Shows a paged, filterable list of "other" payment bills or receipt bills, chosen by the
 * isPayment argument. Four filter cells in a grid (company, person, tag group and status) each
 * open a picker, and its choices are either loaded from the server or built by FinanceModel.
 * Picking a choice writes one of the shared filter fields, resets page to 1 and calls lazyLoad.
 * lazyLoad sends every filter field together with the search keyword and the page in one GET
 * request. It then replaces or extends mList and updates the two totals, and a FinanceEvent
 * received between onStart and onStop triggers the same reload from page one.
 */
package manage.cylmun.com.ui.erpcaiwu.pages.fragment;

import android.os.Bundle;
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
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.SwitchGridAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherPayableAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherTagsBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableBillInfoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherReceivablesBillInfoActivity;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OtherReceivablesBillFragment extends ToolbarFragment {
    /**
     * Argument keys shared by newInstance and onCreate; both must use the same strings or the
     * arguments are read back as their defaults.
     */
    private static final String ARG_PARAM = "isPayment";
    private static final String ARG_PARAM_POSITION = "page_position";
    /**
     * true selects payment bills (payable endpoint, proposer_id parameter, payable detail screen);
     * false selects receipt bills. It stays true when no arguments were set.
     */
    private boolean mIsPayment = true;
    /**
     * 0 means no status filter at start; any other value makes initSwitchUi start the status
     * filter at "0".
     */
    private int page_position;
    @BindView(R.id.search_et)
    EditText search_et;

    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;

    @BindView(R.id.switchRecyclerView)
    RecyclerView mSwitchRecyclerView;

    /**
     * Labels of the four filter cells. Their index matches the cases in the grid click handler,
     * and a picker's choice overwrites the label at that index.
     */
    private List<String> mSwitchData;
    private SwitchGridAdapter mSwitchGridAdapter;
    /**
     * Filters shared by every request, where an empty string means no filter. operator_id is sent
     * under proposer_id for payments and under operator_id for receipts.
     */
    private String supplier_name = "", operator_id = "", tags = "",status="";
    /**
     * Built on the first status click and then reused, so later clicks only show the same picker
     * again.
     */
    private OptionsPickerView optionsStatus;
    /**
     * 1-based page number. On success, page 1 replaces the list and any higher page appends to it.
     */
    private int page = 1;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backing list handed to mAdapter. It is changed in place and the adapter is notified, so it
     * must not be reassigned once the adapter holds it.
     */
    private List<OtherPaymentOrderDataBean.ItemBean> mList;
    private OtherPayableAdapter mAdapter;


    /**
     * 创建类型为其他的付款单或收款单
     * @param isPayment   其他付款单(true)，其他收款单(false)
     * @param page_position 0代表全部，其他代表未付清
     */
    public static OtherReceivablesBillFragment newInstance(boolean isPayment, int page_position) {
        OtherReceivablesBillFragment fragment = new OtherReceivablesBillFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM, isPayment);
        args.putInt(ARG_PARAM_POSITION, page_position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults apply per key, so a bundle missing one key still gets true or 0 for it.
            mIsPayment = getArguments().getBoolean(ARG_PARAM, true);
            page_position = getArguments().getInt(ARG_PARAM_POSITION, 0);
        }
    }

    @Override
    protected void initEventAndData() {
        // initSwitchUi also sets the starting status from page_position, so status only has its
        // intended value after this call.
        initSwitchUi();
        search_et.setHint(mIsPayment ? "请输入付款单编号开始搜索" : "请输入收款单编号开始搜索");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list must exist before the adapter and before the click listener that indexes into
        // it.
        mList = new ArrayList<>();
        mAdapter = new OtherPayableAdapter(mList, mIsPayment);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false so the
                // EditText handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索操作
                    AppUtil.hideSoftKeyboard(v);
                    //再次刷新
                    page = 1;
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) { // 点击item查看详情
                // Rapid repeat taps are ignored so the detail screen is not opened twice.
                if (FinanceModel.isFastClick()) return;
                // Both branches pass the bill id and isPayment and differ only in the target
                // activity.
                if (mIsPayment) {
                    MyRouter.getInstance().withString("ID",mList.get(position).getId())
                            .withBoolean("isPayment",mIsPayment).navigation(getActivity(), OtherPayableBillInfoActivity.class, false);
                } else {
                    MyRouter.getInstance().withString("ID",mList.get(position).getId())
                            .withBoolean("isPayment",mIsPayment).navigation(getActivity(), OtherReceivablesBillInfoActivity.class, false);
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError steps it back, so a failed page is asked
                // for again. Example: loading page 3 fails, page drops to 2, and the next
                // load-more requests 3 again.
                page++;
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear mList before adding the new rows.
                page = 1;
                lazyLoad();
            }
        });
    }

    private void initSwitchUi() {
        // Example: page_position 0 gives "" (every status); page_position 1 gives "0", matching
        // the 未付清 or 未收清 label added below.
        status = page_position==0?"":"0";

        // Four columns, so the four filter cells share one row.
        mSwitchRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mSwitchData = new ArrayList<>();
        mSwitchData.add("往来公司");
        mSwitchData.add(mIsPayment ? "报销人" : "制单人");
        mSwitchData.add("标签组");
        if (mIsPayment) {
            mSwitchData.add(page_position == 0? "付款状态": "未付清");
        } else {
            mSwitchData.add(page_position == 0? "收款状态":"未收清");
        }

        mSwitchGridAdapter = new SwitchGridAdapter(mSwitchData);
        mSwitchRecyclerView.setAdapter(mSwitchGridAdapter);
        mSwitchGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // The cases follow the order in which labels are added to mSwitchData above;
                // adding or reordering labels means updating these cases to match.
                switch (position) {
                    case 0:  //往来公司
                        getOtherSupplierList(position);
                        break;
                    case 1:  //报销人
                        getSalesmanData(view, position);
                        break;
                    case 2:  //标签组
                        getOtherTags(position);
                        break;
                    case 3:  //状态
                        initStatus(position);
                        break;
                }

            }
        });
    }

    /**
     * 状态 付款状态
     *
     * @param position
     */
    private void initStatus(int position) {
        // The picker keeps its own selection state between openings because it is reused rather
        // than rebuilt.
        if (optionsStatus != null) {
            optionsStatus.show();
            return;
        }
        // On a choice, the cell label becomes the item title, status takes the item value, and the
        // list reloads from page one.
        optionsStatus = FinanceModel.initOptionItemData(getActivity(),
                mIsPayment ? 2 : 3, mIsPayment ? "付款状态" : "收款状态", 0, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
                        mSwitchData.set(position, itemBean.getTitle());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        status = itemBean.getValue();
                        page = 1;
                        lazyLoad();
                    }
                });
    }

    /**
     * 获取标签组数据
     * @param position
     */
    private void getOtherTags(int position) {
        HttpParams params = new HttpParams();
        // The other current filters (person, company and status) are sent with the request, with
        // the person key chosen by mode as in lazyLoad.
        if(mIsPayment){
            params.put("type", "payable");
            params.put("proposer_id", operator_id);
        } else {
            params.put("type", "receivable");
            params.put("operator_id", operator_id);
        }
        params.put("supplier_name", supplier_name);
        params.put("status", status);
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
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<OtherTagsBean.TagItemBean> list = (List<OtherTagsBean.TagItemBean>) obj;
                List<OptionsPickerItemBean> tempList = new ArrayList<>();
                // The leading 全部 entry has an empty value, so choosing it clears the tag filter.
                tempList.add(new OptionsPickerItemBean("全部", "", "标签组"));
                for (OtherTagsBean.TagItemBean itemBean : list) {
                    StringBuffer content = new StringBuffer();
                    // Each label joins the tag name and count, e.g. name "A" with num 5 gives
                    // "A(5)"; the tag id becomes the item value.
                    content.append(itemBean.getName()).append("(").append(itemBean.getNum()).append(")");
                    tempList.add(new OptionsPickerItemBean(content.toString(), itemBean.getId(), itemBean.getName()));
                }
                FinanceModel.showOptionsPickerView(getActivity(), "标签组", 0, tempList, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
                        mSwitchData.set(position, itemBean.getTitle());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // The cell shows the title while tags stores the id.
                        tags = itemBean.getValue();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    /**
     * 获取往来公司数据
     * @param position
     */
    private void getOtherSupplierList(int position) {
        HttpParams params = new HttpParams();
        // The current person, tag and status filters go with the request; the company filter is
        // what is being chosen, so it is not sent.
        if(mIsPayment){
            params.put("type", "payable");
            params.put("proposer_id", operator_id);
        } else {
            params.put("type", "receivable");
            params.put("operator_id", operator_id);
        }
        params.put("operator_id", operator_id);
        params.put("tags", tags);
        params.put("status", status);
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
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<GHSCaiwuBean.DataBean> dataBeans = (List<GHSCaiwuBean.DataBean>) obj;
                // The same params object is passed on to the popup along with the loaded list.
                FinanceModel.showOtherSupplierListPopup(getActivity(), params, dataBeans, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        GHSCaiwuBean.DataBean itemBean = (GHSCaiwuBean.DataBean) obj;
                        mSwitchData.set(position, itemBean.getSupplier_name());
                        mSwitchGridAdapter.notifyItemChanged(position);
                        // The "全部往来公司" entry maps to an empty filter, which clears the company
                        // filter while its label stays shown in the cell.
                        supplier_name = "全部往来公司".equals(itemBean.getSupplier_name()) ? "" : itemBean.getSupplier_name();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }

    //获取业务员数据
    private void getSalesmanData(View mView, int position) {
        HttpParams params = new HttpParams();
        // The type value for payments comes from Constants, while receipts use the literal
        // "receivable".
        if(mIsPayment){
            params.put("type", Constants.p_otherPayable);
        } else {
            params.put("type", "receivable");
        }
        params.put("supplier_name", supplier_name);
        params.put("tags", tags);
        params.put("status", status);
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
                ArrayList<PersonBeqn.DataBean> beanList = (ArrayList<PersonBeqn.DataBean>) obj;
                // The chosen person's id goes into operator_id and their username into the cell
                // label.
                SupplierModel.selectSalesmanAn(getActivity(), true, beanList, 1, new I_GetValue() {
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


    //加载数据
    @Override
    protected void lazyLoad() {
        HttpParams params = new HttpParams();
        // Stored token, with an empty string as the fallback when none is saved.
        String token = (String) SPUtil.get("token", "");
        params.put("token",token);
        params.put("supplier_name", supplier_name);
        // The same person filter goes out under a different key per mode, matching the picker
        // requests above.
        if (mIsPayment) {
            params.put("proposer_id", operator_id);
        } else {
            params.put("operator_id", operator_id);
        }
        params.put("tags", tags);
        params.put("status", status);
        // The keyword is read from the search box on every load, so refresh, load-more and filter
        // changes all keep the current search text.
        params.put("keyword", search_et.getText().toString().trim());
        params.put("page", String.valueOf(page));
        // The endpoint path is chosen by mode, and the rest of the request setup is shared by both
        // modes.
        GetRequest getRequest = EasyHttp.get(mIsPayment ? "/adminapi/v4/other/otherPayable" : "/adminapi/v4/other/otherReceivable")
                .baseUrl("https://api.example/").params(params)
                //超时时间设置
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                //异步请求
                .syncRequest(false)
                .accessToken(true)
                //重试间隔
                .retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor());

        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                ToastUtil.s(e.getMessage());
                // This rolls back the increment from onLoadMore, and page never drops below 1.
                if (page > 1) page--;
                getBaseActivity().hideProgressDialog();
                // The refresh or load-more state is ended on both the error and the success path.
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);

            }

            @Override
            public void onSuccess(String response) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The dialog and the refresh state are ended before parsing, so a parse failure in
                // the try below does not leave them showing.
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                try {
                    //成功
                    OtherPaymentOrderDataBean jsonBean = FastJsonUtils.jsonToObject(response, OtherPaymentOrderDataBean.class);
                    // Only code 1 is handled as success; any other code shows the server message
                    // and leaves the list unchanged.
                    if (jsonBean.getCode() == 1) {
                        OtherPaymentOrderDataBean.DataBeanX dataBeanX = jsonBean.getData();
                        if (mIsPayment) {
                            // Both totals come from the response as a whole, not from the rows on
                            // the current page.
                            total_num_tv.setText("付款单数：" + dataBeanX.getNumber());
                            amount_tv.setText("剩余应付款：" + dataBeanX.getAmount());
                        } else {
                            total_num_tv.setText("收款单数：" + dataBeanX.getNumber());
                            amount_tv.setText("剩余应收款：" + dataBeanX.getAmount());
                        }

                        List<OtherPaymentOrderDataBean.ItemBean> tempList = dataBeanX.getData();
                        // Example: a response for page 1 with 10 rows leaves mList at 10; a
                        // following page 2 with 10 rows makes it 20.
                        if (page == 1){
                            mList.clear();
                        }
                        mList.addAll(tempList);
                        mAdapter.notifyDataSetChanged();
                        // The empty view is set only once, after the first successful load, so it
                        // does not appear before any data has arrived.
                        if (mAdapter.getEmptyView() == null) {
                            View emptyView = ApprovalModel.getEmptyView(getActivity(), null);
                            mAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        ToastUtil.s(jsonBean.getMsg().toString());
                    }
                } catch (Exception e) {
                    // Any parse or read failure is only logged, and the list keeps its previous
                    // rows.
                    Log.e("TAG" ,String.valueOf(e.getMessage()), e);
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so FinanceEvent reloads only
        // arrive while the fragment is started.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {
        // Any FinanceEvent reloads from page one with the current filters and keyword.
        page = 1;
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_list;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
