/*
 * Shows a paged, searchable list of approval records fetched from a remote approval-list endpoint,
 * and opens a detail screen chosen by each record's type when it is tapped. initView builds the
 * adapter over the shared erpShenheBeanList, hooks pull-to-refresh, load-more and the search key,
 * then requests page 1. Every load path ends in showData, which posts page, keyword and type and
 * appends the parsed rows to the list. The fields page, keyword and jump are shared state: callers
 * set them before showData, and its callbacks read page and jump to decide on the progress dialog,
 * the no-more-data toast and rolling back a failed page. An EventBus event with code 998 triggers
 * the same reload from page 1.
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

public class ShenHezhongFragment extends ToolbarFragment {

    @BindView(R.id.total_value)
    TextView total_value;
    @BindView(R.id.careful_type_value)
    TextView careful_type_value;
    @BindView(R.id.search_edit_text)
    EditText search_edit_text;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built once in initView over erpShenheBeanList itself, so any change to that list shows after
     * notifyDataSetChanged.
     */
    ERPShenheAdapter erpShenheAdapter;
    /**
     * Rows of every page loaded so far; each successful response appends to it, so every reload
     * path clears it first.
     */
    List<ERPShenheBean.DataBeanX.DataBean> erpShenheBeanList = new ArrayList<>();
    /**
     * Search text sent with every request; it is set only when the search key is pressed, so
     * refresh and load-more keep the last search.
     */
    String keyword = "";
    /**
     * One-based page number of the most recent request.
     */
    int page = 1;
    /**
     * When 0, a page-1 request shows the blocking progress dialog in onStart; refresh and
     * load-more set it to 1, so pulled loads show no dialog.
     */
    int jump = 0;

    /**
     * Sent as the type filter; it is never reassigned in this class, so every request carries its
     * initial value.
     */
    private String approvalType = "";


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
    initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dai_shenhe;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }



    /**
     * Sets up the list, the refresh and search listeners and item dispatch, then loads page 1 with
     * jump 0 so the first load shows the progress dialog.
     */
    private void initView() {
        erpShenheAdapter = new ERPShenheAdapter(erpShenheBeanList);
        // The anonymous subclass only forces canScrollVertically to true; otherwise it is a plain
        // vertical LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(erpShenheAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // The load-more spinner is closed at once, before the request returns; page is
               // advanced first so that onError can step it back if the request fails.
               smartRefreshLayout.finishLoadMore();
               jump = 1;
               page += 1;
               showData();;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties both the list and the view before
                // requesting, since onSuccess only appends.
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
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The trimmed text becomes the keyword for all later pages; jump is set to 0,
                    // so a search shows the progress dialog.
                    keyword = search_edit_text.getText().toString().trim();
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
                // Dispatch goes by the record's type string; each branch passes the record id as
                // text and the type to a detail activity under the keys shenheid and type. For
                // example, a record of type outbound with id 42 opens ChukuShenheDetailActivity
                // with shenheid "42". Types that match no branch do nothing.
                if (erpShenheBeanList.get(position).getType().equals("addSupplier") || erpShenheBeanList.get(position).getType().equals("editSupplier")) {
                    MyRouter.getInstance()
                            .withString("shenheid", "" +erpShenheBeanList.get(position).getId())
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), ERPShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("placePurchaseOrder")) {
                    //采购单
                    MyRouter.getInstance()
                            .withString("shenheid", "" +erpShenheBeanList.get(position).getId())
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), CaiGouShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("returnPurchaseOrder")) {
                    //采购退货单
                    MyRouter.getInstance()
                            .withString("shenheid", "" +erpShenheBeanList.get(position).getId())
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), CaiGouTHShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("purchaseReceivable")) {
                    //入库单
                    MyRouter.getInstance()
                            .withString("shenheid", "" +erpShenheBeanList.get(position).getId())
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), BiandongShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("outbound")) {
                    //出库单
                    MyRouter.getInstance()
                            .withString("shenheid", "" +erpShenheBeanList.get(position).getId())
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), ChukuShenheDetailActivity.class, false);
                } else if (erpShenheBeanList.get(position).getType().equals("purchasePayable")) {
                    //付款单
                    MyRouter.getInstance()
                            .withString("shenheid", "" +erpShenheBeanList.get(position).getId())
                            .withString("type", erpShenheBeanList.get(position).getType())
                            .navigation(getContext(), SHPaymentIngDetailActivity.class, false);
                } else if ("editProduct".equals(erpShenheBeanList.get(position).getType()) || "addNewProduct".equals(erpShenheBeanList.get(position).getType())) {
                    // Product add and edit records get no detail screen here; the user only sees a
                    // toast.
                    ToastUtil.s( "请到管理后台查看审核信息");
                }
            }
        });
        // Initial load: page 1 with jump 0, so the progress dialog shows.
        jump = 0;
        page = 1;
        erpShenheBeanList.clear();
        showData();
    }



    /**
     * Posts one page request carrying the saved token, keyword, a fixed result value, the type and
     * the page; the reply arrives asynchronously in the callback, which appends to the list. The
     * read, write and connect timeouts are each 30 * 1000 ms, that is 30 seconds.
     */
    private void showData() {
        EasyHttp.post("/adminapi/v4/Approval/ApprovalList")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("keyword", keyword)
                .params("result", "0")
                .params("type", approvalType)
                .params("page", String.valueOf(page))

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)  //是否同步请求方式
                .accessToken(true)   //对当前请求是否开启 token全局管理
                .retryDelay(500)     //重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void  onError(ApiException e) {
                        // Callbacks can arrive after the fragment's view is gone; returning early
                        // keeps them away from the views and the dialog.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again: if page 3 fails, page goes back to 2 and the next load-more
                        // requests 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            ERPShenheBean erpShenheBean = FastJsonUtils.jsonToObject(response, ERPShenheBean.class);
                            // A code of 1 is treated as success; any other code shows the server's
                            // message instead.
                            if (erpShenheBean.getCode() == 1) {
                                // The empty view is installed only here, so an empty list shows it
                                // only after a successful reply has come in.
                                erpShenheAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), "暂无审核中数据～"));
                                // The count label shows the server's total, not the number of rows
                                // loaded so far.
                                total_value.setText("审核数量(" + erpShenheBean.getData().getTotal() + ")");
                                erpShenheBeanList.addAll(erpShenheBean.getData().getData());
                                erpShenheAdapter.notifyDataSetChanged();
                                // An empty page after the first means the list is used up; an
                                // empty page 1 just leaves the empty view showing.
                                if (page > 1 && erpShenheBean.getData().getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), erpShenheBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse or shape errors are only printed; the dialog was already
                            // hidden before parsing began.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog shows only for a page-1 load started with jump 0: the first
                        // load, a search, or event 998.
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }
                });
    }

    @OnClick({R.id.careful_type_value})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events reach this fragment only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收到分发到事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Event code 998 reloads from page 1 with the progress dialog; the adapter is notified
        // when the reply appends the new rows.
        switch (event.thingtype) {
            case 998:
                jump = 0;
                page = 1;
                erpShenheBeanList.clear();
                showData();
                break;
            default:
                break;
        }
    }
}
