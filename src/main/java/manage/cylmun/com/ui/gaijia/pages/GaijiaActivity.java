/*
 * Shows a paged list fetched from the server in descending order by default, which the user can
 * re-sort, search by keyword, pull to refresh or extend with load-more; tapping a row opens
 * GaijiadetailActivity. Every entry point (the sort toggle, the keyboard search key, refresh,
 * load-more and a later onResume) first adjusts the shared fields page, order and jump and then
 * calls initData. initData reads those fields, plus the search box text, to build one POST
 * request. The callback either replaces the rows (page 1) or appends them, and on failure rolls
 * page back so the next load-more asks for the same page again.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gaijia.adapter.GaijialistAdapter;
import manage.cylmun.com.ui.gaijia.bean.GaijialistBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class GaijiaActivity extends ToolbarActivity {
    @BindView(R.id.gaijia_paixu_lin)
    LinearLayout gaijiaPaixuLin;
    @BindView(R.id.gaijia_recy)
    RecyclerView gaijiaRecy;
    @BindView(R.id.gaijia_smartrefresh)
    SmartRefreshLayout gaijiaSmartrefresh;
    @BindView(R.id.search_et)
    EditText search_et;
    /**
     * The adapter is built on this same list object, so rows are changed in place with clear and
     * addAll, followed by notifyDataSetChanged, rather than by assigning a new list.
     */
    List<GaijialistBean.DataBeanX.DataBean> gaijialist = new ArrayList<>();
    GaijialistAdapter gaijialistAdapter;
    /**
     * This is the one-based page number sent to the server. It is reset to 1 whenever the query
     * changes and increased only by load-more.
     */
    int page = 1;
    /**
     * This is sent as the order parameter. Only "asc" and "desc" are ever assigned to it, and the
     * sort row flips between the two.
     */
    String order = "desc";

    @OnClick({R.id.gaijia_paixu_lin, R.id.gaijia_new})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.gaijia_new:
                MyRouter.getInstance().navigation(this, NewgaijiaActivity.class, false);
                break;
            case R.id.gaijia_paixu_lin:
                // Any value other than "asc" (the initial "desc") switches to ascending, and the
                // arrow icon is changed to match the new direction.
                if (order.equals("asc")) {
                    order = "desc";
                    gaijiaPaixuImg.setImageResource(R.mipmap.paixudown);
                } else {
                    order = "asc";
                    gaijiaPaixuImg.setImageResource(R.mipmap.paixuup);
                }
                // A new sort order makes the loaded pages stale, so loading restarts at page 1,
                // and onSuccess then clears the old rows before adding the new ones.
                page = 1;
                initData();
                break;
        }
    }

    // 0: show the progress dialog when loading the first page; 1: loading started by refresh/load-more
    int jump = 0;

    @Override
    protected void initView() {
        super.initView();
        gaijiaSmartrefresh.setNestedScrollingEnabled(false);
        gaijialistAdapter = new GaijialistAdapter(gaijialist);
        // The anonymous subclass only forces canScrollVertically to true; otherwise it behaves as
        // a plain vertical LinearLayoutManager.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiaRecy.setLayoutManager(manager);
        gaijiaRecy.setAdapter(gaijialistAdapter);
    }

    @Override
    protected void initListener() {
        gaijialistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The row's id is passed under the key "shenpiid", which GaijiadetailActivity
                // reads back in initParam to request that one record.
                MyRouter.getInstance().withInt("shenpiid", gaijialist.get(position).getId())
                        .navigation(getContext(), GaijiadetailActivity.class, false);
            }
        });
        gaijiaSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Setting jump to 1 keeps the blocking progress dialog away while the refresh
                // layout is already animating. page is advanced before the request and lowered
                // again in onError if the request fails.
                jump = 1;
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jump = 1;
                // The list is emptied before the request returns, and the adapter is notified at
                // once.
                gaijialist.clear();
                gaijialistAdapter.notifyDataSetChanged();
                page = 1;
                initData();
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload. Other editor actions return
                // false, so the system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // A new keyword restarts at page 1. initData reads the keyword straight from
                    // search_et, so no separate field holds it.
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * This stays true until the first onResume finishes, so that first call does not load. Later
     * resumes, for example on returning from the new or detail screen, reload page 1 with jump set
     * to 0 so the dialog shows.
     */
    private boolean isStart = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isStart) {
            jump = 0;
            page = 1;
            initData();
        }
        isStart = false;
    }

    @BindView(R.id.gaijia_paixu_img)
    ImageView gaijiaPaixuImg;

    @Override
    protected void initData() {
        // The text is trimmed, so a keyword of only spaces is sent as an empty string.
        String key = search_et.getText().toString().trim();
        // Besides the token, order, page and keyword, every request sends type "0" and an empty
        // status. The token defaults to an empty string when none is stored, and each timeout is
        // 30 * 1000 = 30000 ms.
        EasyHttp.post("/adminapi/price/index_new")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", "0")
                .params("order", order)
                .params("page", page + "")
                .params("status", "")
                .params("keyword", TextUtils.isEmpty(key) ? "" : key)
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
                        // The dialog appears only for a first-page load that no refresh gesture
                        // started, for example after onResume has set jump to 0. Load-more never
                        // shows it because page is then above 1.
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // This undoes the increment made by onLoadMore so the failed page is
                        // requested again next time. page is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(GaijiaActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // The same finishing call also runs at the start of onSuccess, so the
                        // refresh layout is released whichever way the request ends.
                        InventoryModel.smartRefreshLayoutFinish(gaijiaSmartrefresh);
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(gaijiaSmartrefresh);
                        try {
                            GaijialistBean gaijialistBean = FastJsonUtils.jsonToObject(s, GaijialistBean.class);
                            if (gaijialistBean.getCode() == 200) {
                                // Page 1 replaces the rows, because the sort toggle, search and
                                // onResume do not clear them beforehand. Any later page is
                                // appended.
                                if (page == 1) {
                                    gaijialist.clear();
                                }
                                gaijialist.addAll(gaijialistBean.getData().getData());
                                gaijialistAdapter.notifyDataSetChanged();
                                // An empty later page means the end has been reached. The rows
                                // stay as they are, and a short toast says there is no more data.
                                if (page > 1 && gaijialistBean.getData().getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // The empty view is attached only once, after the first successful
                                // response, so the adapter has no empty view during the initial
                                // load.
                                if (gaijialistAdapter.getEmptyView()==null){
                                    gaijialistAdapter.setEmptyView(ApprovalModel.getEmptyView(GaijiaActivity.this, null));
                                }
                            } else {
                                // A code other than 200 leaves the list alone and shows the
                                // server's msg as a toast.
                                Toast.makeText(GaijiaActivity.this, gaijialistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("我的改价审批")
                .addRightText("改价历史", getResources().getColor(R.color.color_666666), 13, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(GaijiaActivity.this, PriceChangeRecordActivity.class, false);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gaijia;
    }

    @Override
    protected void initParam(Bundle param) {

    }
}
