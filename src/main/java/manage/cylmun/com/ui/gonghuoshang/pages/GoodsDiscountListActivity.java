/*
 * Lists goods discount activities page by page, filtered by status, supplier id and keyword, and
 * opens the rebate detail of a tapped row. The fields status, supplier_id, keyword and page are
 * shared state. Search, pull-to-refresh, the status picker and the supplier popup each update a
 * filter or reset page to 1, then call initData, while load-more increments page. initData posts
 * all four values. On success, page 1 replaces mList and later pages append to it; on error, a
 * raised page number is rolled back.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.GoodsDiscountListAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GoodsDiscountBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class GoodsDiscountListActivity extends ToolbarActivity {
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.status_value)
    TextView status_value;
    @BindView(R.id.supplier_value)
    TextView supplier_value;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private GoodsDiscountListAdapter mAdapter;
    private List<GoodsDiscountBean.DataBean> mList;
    /**
     * Starts at "1" and is sent unchanged until the status picker returns another value; the
     * supplier lookup also filters by it.
     */
    private String status = "1";   // 活动状态
    /**
     * This and keyword start empty and are posted unchanged until the user picks a supplier or
     * runs a search.
     */
    private String supplier_id = ""; //供应商ID
    private String keyword = ""; // 搜索关键字
    /**
     * One-based page number: every filter change resets it to 1, load-more raises it, and a failed
     * request undoes the raise.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_discount;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("商品折扣");
    }
    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new GoodsDiscountListAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The row's id is passed under "ID", the key that GoodsDiscountInfoActivity reads.
                GoodsDiscountBean.DataBean dataBean = mList.get(position);
                // 商品返点明细
                MyRouter.getInstance().withString("ID", dataBean.getId()).navigation(
                        GoodsDiscountListActivity.this, GoodsDiscountInfoActivity.class, false
                );
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves the
                // default editor behaviour in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The trimmed text becomes the keyword, so a box holding only spaces searches
                    // with an empty keyword.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, for example from 2 to 3; onError brings it back to 2
                // if that page fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        EasyHttp.post("/adminapi/v4/Statistics/goodsDiscountList")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("supplier_id", supplier_id)
                .params("status", status)
                .params("keyword", keyword)
                .params("page", String.valueOf(page))
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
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
                        getBaseActivity().hideProgressDialog();
                        // Rolls back a failed load-more so the next one asks for the same page
                        // again; a failed page-1 load leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Called on error as well as on success, so the layout is finished
                        // whichever way the request ends.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            GoodsDiscountBean bean = FastJsonUtils.jsonToObject(s, GoodsDiscountBean.class);
                            if (bean.getCode() == 1) {
                                // The count comes from the response's num field, not from mList's
                                // size, so it can differ from the number of rows loaded so far.
                                number_tv.setText("活动数量："+bean.getData().getNum());
                                List<GoodsDiscountBean.DataBean> list = bean.getData().getData();
                                // Page 1 replaces the list and any later page appends to it. For
                                // example, after a search, page 1's rows replace the old results,
                                // and a load-more then adds page 2 after them.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A parse failure is logged, and the finally block below still runs.
                            e.printStackTrace();
                        }finally {
                            // Because this is in finally, the empty view is installed after the
                            // first successful response even when parsing throws or the code is
                            // not 1. The null check sets it only once, and a failed request skips
                            // this step.
                            if(mAdapter.getEmptyView()==null){
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(GoodsDiscountListActivity.this,null));
                            }
                        }
                    }
                });
    }

    /**
     * Built on the first status tap and reused afterwards, so later taps only show the same picker
     * again.
     */
    private OptionsPickerView statusOptions;

    /**
     * Both filter rows share this handler; the fast-click guard and the keyboard hide run before
     * either branch.
     */
    @OnClick({R.id.status_layout,R.id.supplier_Layout})
    void onClick(View v) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.status_layout:
                if (statusOptions != null) {
                    statusOptions.show();
                    return;
                }
                // The picker callback stores the option's title for display and its value as
                // status, then reloads from page 1.
                statusOptions = SupplierModel.statusOptionsPopup(this, "活动状态", 2, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        OptionItemBean optionBean = (OptionItemBean) object;
                        status_value.setText(optionBean.getTitle());
                        status = optionBean.getValue();
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.supplier_Layout:
                // The supplier list is fetched again on every tap, filtered by the current status.
                HttpParams httpParams = new HttpParams();
                httpParams.put("status", status);

                SupplierModel.getStatisticsSupplierList(getContext(), httpParams, new I_CallBack() {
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
                        List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) object;
                        // The same httpParams are passed to the popup along with the fetched list.
                        SupplierModel.showStatisticsSupplierPopup(GoodsDiscountListActivity.this, httpParams, list, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) object;
                                //设置供应商
                                if ("全部供货商".equals(dataBean.getSupplier_name())) {
                                    supplier_value.setText("供货商");
                                } else {
                                    supplier_value.setText(dataBean.getSupplier_name());
                                }
                                supplier_id = dataBean.getSupplier_id();
                                // Reset before reloading so the new supplier's results replace the
                                // list rather than being appended to it.
                                page = 1;
                                initData();
                            }
                        });
                    }
                });
                break;
        }
    }
}
