/*
 * Shows a paged, searchable list of approval records requested with result "2", and opens a detail
 * screen matching each record's type when a row is tapped. initView wires the list, the refresh
 * and load-more gestures and the search box, then issues the first request. Every reload path
 * resets page, jump and the shared erpShenheBeanList before calling showData, which appends the
 * returned page to that list. The jump flag only decides whether showData shows a blocking
 * progress dialog. It is 0 for the initial, search and event-triggered loads and 1 for refresh and
 * load-more gestures. MessageEvent is received only between onStart and onStop.
 */
package manage.cylmun.com.ui.erpshenhe.pages.fragment;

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
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpshenhe.adapter.ERPShenheAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ERPShenheBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.erpshenhe.pages.BiandongShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.CaiGouShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.CaiGouTHShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.ChukuShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.ERPShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHPaymentIngDetailActivity;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YiShenhekFragment extends ToolbarFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_edit_text)
    EditText search_edit_text;
    @BindView(R.id.total_value)
    TextView total_value;
    ERPShenheAdapter erpShenheAdapter;
    /**
     * The adapter renders this same list; it is cleared on reload and appended to by showData, so
     * rows appear in the order the pages arrived.
     */
    List<ERPShenheBean.DataBeanX.DataBean> erpShenheBeanList = new ArrayList<>();
    /**
     * Sent as the keyword param; it stays set across refresh and load-more until the next search
     * action replaces it.
     */
    String keyword = "";
    /**
     * 1-based page to request; load-more increments it before requesting and onError steps it
     * back, e.g. page 3 failing returns it to 2, so the next load-more asks for 3 again.
     */
    int page = 1;
    /**
     * 0 lets showData show the progress dialog on page 1; refresh and load-more set 1 because the
     * layout shows its own indicator.
     */
    int jump = 0;
    @BindView(R.id.careful_type_value)
    TextView careful_type_value;
    /**
     * Sent as the type filter; nothing shown here assigns it, so requests carry an empty string.
     */
    private String approvalType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dai_shenhe;
    }

    @OnClick({R.id.careful_type_value})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * Dereferences recyclerView, smartRefreshLayout and search_edit_text, so it must run after the
     * views are bound.
     */
    private void initView() {
        erpShenheAdapter = new ERPShenheAdapter(erpShenheBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(erpShenheAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is closed at once rather than when the response arrives, so the
                // gesture never waits on the network.
                smartRefreshLayout.finishLoadMore();
                jump = 1;
                page++;
                showData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen immediately; the
                // new first page is appended when it returns.
                smartRefreshLayout.finishRefresh();
                jump = 1;
                page = 1;
                erpShenheBeanList.clear();
                erpShenheAdapter.notifyDataSetChanged();
                showData();
            }
        });
        search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other actions return false so
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    keyword = search_edit_text.getText().toString().trim();
                    // jump 0 with page 1 makes showData show the progress dialog for a search.
                    jump = 0;
                    erpShenheBeanList.clear();
                    erpShenheAdapter.notifyDataSetChanged();
                    page = 1;
                    showData();
                    return true;
                }
                return false;
            }
        });
        erpShenheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing is by the record's type string; each navigating branch passes the id as
                // text under "shenheid" and the type under "type" to its own detail activity.
                // editProduct and addNewProduct only show a toast pointing to the admin backend,
                // and invalidPurchaseOrder or any unmatched type does nothing.
                if (erpShenheBeanList.get(position).getType().equals("addSupplier")||erpShenheBeanList.get(position).getType().equals("editSupplier")) {
                    /**
                     * 新建/编辑供应商 addSupplier / editSupplier
                     */
                    MyRouter.getInstance()
                            .withString("shenheid", erpShenheBeanList.get(position).getId() + "")
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), ERPShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("placePurchaseOrder")) {
                    /**
                     * 下单采购单 placePurchaseOrder
                     */
                    MyRouter.getInstance()
                            .withString("shenheid", erpShenheBeanList.get(position).getId() + "")
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), CaiGouShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("returnPurchaseOrder")) {
                    /**
                     * 退货 returnPurchaseOrder
                     */
                    MyRouter.getInstance()
                            .withString("shenheid", erpShenheBeanList.get(position).getId() + "")
                            .withString("type", erpShenheBeanList.get(position).getType())

                            .navigation(getContext(), CaiGouTHShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("purchaseReceivable")) {
                    /**
                     * 采购收款  purchaseReceivable
                     */
                    MyRouter.getInstance()
                            .withString("shenheid", erpShenheBeanList.get(position).getId() + "")
                            .withString("type", erpShenheBeanList.get(position).getType())

                            .navigation(getContext(), BiandongShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("outbound")) {
                    /**
                     * 出库 outbound
                     */
                    MyRouter.getInstance()
                            .withString("shenheid", erpShenheBeanList.get(position).getId() + "")
                            .withString("type", erpShenheBeanList.get(position).getType())

                            .navigation(getContext(), ChukuShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("purchasePayable")) {
                    /**
                     * 采购付款 purchasePayable
                     */
                    MyRouter.getInstance()
                            .withString("shenheid", erpShenheBeanList.get(position).getId() + "")
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), SHPaymentIngDetailActivity.class, false);
                } else if ("editProduct".equals(erpShenheBeanList.get(position).getType()) || "addNewProduct".equals(erpShenheBeanList.get(position).getType())) {
                    // 修改商品，新建产品
                    ToastUtil.s("请到管理后台查看审核信息");
                } else if ("invalidPurchaseOrder".equals(erpShenheBeanList.get(position).getType())) {
                    // 作废采购：无详情页
                }
            }
        });
        // The first load uses the same reset as a search, so it shows the progress dialog.
        jump = 0;
        page = 1;
        erpShenheBeanList.clear();
        showData();
    }

    private void showData() {
        // The dialog appears only for a first-page load that no gesture started; both callbacks
        // hide it.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        // Posts token (from SPUtil, empty string if unset), keyword, result "2", type and page as
        // params, asynchronously, with 30-second write, read and connect timeouts.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalList").baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", keyword)
                .params("result", "2")
                .params("type", approvalType)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//局部定义超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The response can arrive after the fragment's view is destroyed;
                        // returning early avoids touching views or the activity then.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the load-more increment so a retry requests the same page; page 1
                        // is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            // A parse failure or missing field is caught below and only printed,
                            // leaving the list unchanged.
                            ERPShenheBean bean = FastJsonUtils.jsonToObject(response, ERPShenheBean.class);
                            // Code 1 means success; any other code shows the server's msg as a
                            // toast.
                            if (bean.getCode() == 1) {
                                erpShenheAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), "暂无已审批数据～"));
                                // The server's total is shown, not the number of rows loaded so
                                // far.
                                total_value.setText("审核数量(" + bean.getData().getTotal() + ")");
                                erpShenheBeanList.addAll(bean.getData().getData());
                                erpShenheAdapter.notifyDataSetChanged();
                                // An empty page after the first marks the end; page keeps its
                                // incremented value, so the next load-more asks for the page after
                                // it.
                                if (page > 1 && bean.getData().getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        switch (event.thingtype) {
            // Event type 998 reloads from page 1 with the progress dialog; other types are
            // ignored.
            case 998:
                jump = 0;
                page = 1;
                // The adapter is notified only when the request succeeds, so the old rows stay
                // visible until then.
                erpShenheBeanList.clear();
                showData();
                break;
        }

    }
}
