/*
 * Shows a paged, filterable list of store orders. A tab picks the type filter, the search box sets
 * a keyword, and pull-to-refresh or load-more change the page; each path resets or advances page
 * and then calls showzitidata. showzitidata posts page, type and key with the saved token and
 * appends the reply's rows to zitilist, which the adapter shares, so every reset clears that list
 * and notifies the adapter before reloading. A generation counter, bumped on each page-1 load,
 * drops late replies. Tapping a row opens a map or detail screen depending on its status name.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.ziti.adapter.ZitiAdapter;
import manage.cylmun.com.ui.ziti.bean.ZitilistBean;

public class ZitiActivity extends ToolbarActivity {


    @BindView(R.id.ziti_tablayout)
    TabLayout zitiTablayout;
    @BindView(R.id.ziti_recy)
    RecyclerView zitiRecy;
    @BindView(R.id.ziti_smartrefresh)
    SmartRefreshLayout zitiSmartrefresh;
    @BindView(R.id.ziti_kong)
    LinearLayout zitiKong;
    @BindView(R.id.ziti_search)
    EditText zitiSearch;
    /**
     * The page to request, starting at 1; load-more raises it before the request, and a failed or
     * non-200 reply lowers it again.
     */
    int page = 1;
    /**
     * Counts the page-1 loads. A reply to a load of an earlier count, sent before the last reset of
     * tab, search or refresh, is dropped.
     */
    int generation = 0;
    /**
     * Both go into every request: type is empty for the first tab and "1" to "3" for the others,
     * and key is the trimmed search text, kept across tab changes and refreshes.
     */
    String type = "";
    String key = "";
    ZitiAdapter zitiAdapter;
    /**
     * Handed to the adapter at creation, so it is changed in place and never replaced; each change
     * is followed by notifyDataSetChanged.
     */
    List<ZitilistBean.DataBean.ResBean> zitilist = new ArrayList<>();

    /**
     * Stays 0 until the first refresh or load-more and is never set back, so only page-1 loads
     * before any pull gesture show the progress dialog.
     */
    int jump = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        zitiSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) zitiSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    // A new search restarts at page 1 with the current tab's type, clearing the
                    // shown rows first so the reply starts a fresh list.
                    key = zitiSearch.getText().toString().trim();
                    zitilist.clear();
                    zitiAdapter.notifyDataSetChanged();
                    page = 1;
                    showzitidata();

                    return true;
                }
                return false;
            }
        });


        zitiAdapter = new ZitiAdapter(zitilist);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(getContext()) {
            public boolean canScrollVertically() {
                return true;

            }
        };
        mLinearLayout.setOrientation(RecyclerView.VERTICAL);
        zitiRecy.setLayoutManager(mLinearLayout);
        zitiRecy.setAdapter(zitiAdapter);
        zitiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that FinanceModel.isFastClick reports as too fast are ignored.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // A row whose status name is "运输中" opens ZitimapActivity and any other row opens
                // ZitidetailActivity; both receive the status name and the main order number.
                if (zitilist.get(position).getStatus_name().equals("运输中")){
                    MyRouter.getInstance().withString("statusname",zitilist.get(position).getStatus_name())
                            .withString("ordersn",zitilist.get(position).getMain_ordersn())
                            .navigation(getContext(), ZitimapActivity.class,false);
                }else {
                    MyRouter.getInstance().withString("statusname",zitilist.get(position).getStatus_name())
                            .withString("ordersn",zitilist.get(position).getMain_ordersn())
                            .navigation(getContext(), ZitidetailActivity.class,false);
                }

            }
        });
        zitiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore runs right after the request is sent, so the footer closes before
                // the reply arrives.
                jump = 1;
                page ++;
                showzitidata();
                zitiSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the list and restarts at page 1 with the current type and key.
                jump = 1;
                zitilist.clear();
                zitiAdapter.notifyDataSetChanged();
                page = 1;
                showzitidata();

                zitiSmartrefresh.finishRefresh();
            }
        });

        // First load when the screen opens: page 1 with empty type and key, with the progress
        // dialog shown since jump is still 0.
        page = 1;
        zitilist.clear();
        showzitidata();

        zitiTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AppUtil.hideSoftKeyboard(zitiTablayout);

                // Each of the four tab positions resets to page 1 with its own type; a position
                // above 3 changes nothing. Reselecting the current tab does not reload.
                if (tab.getPosition()==0){
                    page = 1;
                    type = "";
                    zitilist.clear();
                    zitiAdapter.notifyDataSetChanged();
                    showzitidata();
                }
                if (tab.getPosition()==1){
                    page = 1;
                    type = "1";
                    zitilist.clear();
                    zitiAdapter.notifyDataSetChanged();
                    showzitidata();
                }
                if (tab.getPosition()==2){
                    page = 1;
                    type = "2";
                    zitilist.clear();
                    zitiAdapter.notifyDataSetChanged();
                    showzitidata();
                }
                if (tab.getPosition()==3){
                    page = 1;
                    type = "3";
                    zitilist.clear();
                    zitiAdapter.notifyDataSetChanged();
                    showzitidata();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Sends one request for the current page, type and key, then applies the reply to zitilist and
     * the empty view.
     */
    private void showzitidata() {
        // Captured now because the fields can change before the reply comes back.
        final int reqPage = page;
        // Page 1 starts a new generation and a later page keeps the current one. Example: with
        // generation at 2, a tab switch sends page 1 as generation 3, so a load-more reply still
        // tagged 2 is dropped in both callbacks.
        final int reqGen = page == 1 ? ++generation : generation;
        if(page==1&&jump==0){
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/statistics/get_store_orders")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", ""+page)
                .params("type", type)
                .params("key", key)
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A stale reply returns before touching the dialog, the page or the list.
                        if (reqGen != generation) return;
                        //活动隐藏Loading框
                        getBaseActivity().hideProgressDialog();
                        // Taking back a failed load-more makes the next pull ask for the same
                        // page. Example: a request for page 3 fails, page goes back to 2, and the
                        // next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                       // Apart from taking back a failed load-more's page, errors are only shown
                       // as a toast, so the list keeps whatever it held, which may be empty after
                       // a reset.
                       Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String o) {
                        if (reqGen != generation) return;
                        //活动隐藏Loading框
                        getBaseActivity().hideProgressDialog();
                        String data = o;
                        Log.d("dataaaa", data);
                        try {
                            ZitilistBean bean = FastJsonUtils.jsonToObject(data, ZitilistBean.class);
                            // Only code 200 changes the list or the empty view.
                            if (bean.getCode() == 200) {
                                // The empty view is decided on page 1 alone: shown when it has no
                                // rows, hidden otherwise; later pages never change it.
                                if(reqPage==1){
                                    if (bean.getData().getRes().size()==0){
                                        zitiKong.setVisibility(View.VISIBLE);
                                    }else {
                                        zitiKong.setVisibility(View.GONE);
                                    }
                                }
                                zitilist.addAll(bean.getData().getRes());
                                zitiAdapter.notifyDataSetChanged();
                                // An empty later page means there is nothing more; page is not
                                // taken back here, so each further load-more asks for the next
                                // number.
                                if (reqPage > 1 && bean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();

                                }

                            } else {
                                // A code other than 200 takes back a load-more's page and leaves
                                // the list and empty view unchanged.
                                if (page > 1) {
                                    page--;
                                }
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception ex) {
                            // A reply that fails to parse, or lacks data or res, is only logged:
                            // the list and page stay as they were and no toast is shown.
                            ex.printStackTrace();
                        }

                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The right-side text in the title bar opens HexiaoActivity, behind the same fast-click
        // check as the rows.
        return builder.setTitle("自提").addRightText("核销", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) {
                    return;
                }

                MyRouter.getInstance().navigation(ZitiActivity.this, HexiaoActivity.class,false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ziti;
    }

    @Override
    protected void initParam(Bundle param) {

    }
}
