/*
 * Shows the inbound records for one purchase-order product. initParam reads the id passed through
 * MyRouter, initView builds the list and adapter, and initData posts that id, the current page and
 * the saved token to the arrival-record endpoint. A successful reply fills the product header and
 * replaces or extends mList, which the adapter shares, so every change is published with
 * notifyDataSetChanged. Pull-to-refresh resets page to 1, and a failed request rolls page back so
 * the same page is asked for again. Tapping a row opens RukuDetailActivity for that record.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.adapter.PurchaseArrivalRecordAdapter;
import manage.cylmun.com.ui.caigou.bean.PurchaseArrivalRecordBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.pages.RukuDetailActivity;

/**
 * 采购单商品入库记录
 */
public class PurchaseArrivalRecordActivity extends ToolbarActivity {

    private PurchaseArrivalRecordAdapter mAdapter;
    /**
     * This is the same list instance the adapter was built with, so it is changed in place (clear,
     * addAll) and never reassigned; a new list would not reach the adapter.
     */
    private List<PurchaseArrivalRecordBean.DataBeanX.ResBean.DataBean> mList;
    /**
     * One-based page number sent as the "page" parameter; page 1 means replace the list, and any
     * later page means append to it.
     */
    private int page = 1;

    private String id;

    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.purchase_unit)
    TextView purchase_unit;
    @BindView(R.id.inbound_num)
    TextView inbound_num;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initParam(Bundle param) {
        id = MyRouter.getString("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_arrival_record;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购单商品入库记录");
    }


    @Override
    protected void initView() {
        super.initView();

        // Only pull-to-refresh is active, so in practice page stays 1; the onLoadMore branch below
        // does not fire while load-more is disabled.
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(PurchaseArrivalRecordActivity.this));
        mList = new ArrayList<>();
        mAdapter = new PurchaseArrivalRecordAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again if the request
                // fails.
                page++;
                initData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        //点击入库记录，查看入库单
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Drops taps that come too soon after the last one, so a double tap does not open
                // two detail screens.
                if (FinanceModel.isFastClick()) return;
                // position indexes mList directly, which works because the adapter displays that
                // same list.
                MyRouter.getInstance().withString("rukuid", mList.get(position).getId()).navigation(PurchaseArrivalRecordActivity.this, RukuDetailActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Each call fetches one page for the product id; the header is refreshed from every
        // response, and only the record list depends on page.
        EasyHttp.post("/adminapi/v4/Purchase/arrivalRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("page", String.valueOf(page))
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
                        getBaseActivity().hideProgressDialog();
                        smartRefreshLayoutFinish();
                        // Undoes the increment from onLoadMore. For example, if a request for page
                        // 3 fails, page goes back to 2, so the next load-more asks for 3 again;
                        // page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        smartRefreshLayoutFinish();
                        try {
                            PurchaseArrivalRecordBean jsonBean = FastJsonUtils.jsonToObject(response, PurchaseArrivalRecordBean.class);
                            // A code of 1 with a data object is treated as success; any other
                            // reply shows the server's msg and leaves the list unchanged.
                            if (jsonBean.getCode() == 1 && jsonBean.getData() != null) {
                                PurchaseArrivalRecordBean.DataBeanX.FindBean find = jsonBean.getData().getFind();
                                Glide.with(PurchaseArrivalRecordActivity.this).load(find.getThumb()).into(thumb);
                                product_name.setText(find.getProduct_name());
                                purchase_unit.setText("采购单位：" + find.getPurchase_unit());
                                inbound_num.setText("入库数量：" + find.getInbound_num());

                                List<PurchaseArrivalRecordBean.DataBeanX.ResBean.DataBean> dataList = jsonBean.getData().getRes().getData();
                                // A first page clears the old rows, so a refresh replaces them.
                                // The empty view is set only here, so it appears only after a
                                // first page has loaded.
                                if (page == 1) {
                                    mList.clear();
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(PurchaseArrivalRecordActivity.this, "暂无到货记录～"));
                                }
                                mList.addAll(dataList);
                                mAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.s(jsonBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s(e.toString());
                        }

                    }
                });

    }

    /**
     * Stops whichever animation is still running, so the same helper serves both the refresh path
     * and the load-more path. It does nothing when the layout field is null.
     */
    private void smartRefreshLayoutFinish(){
        if(smartRefreshLayout == null){
            return;
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

}
