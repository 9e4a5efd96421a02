/*
 * Shows a paged list of change records for one purchase-order item, topped by the item's picture,
 * name, changed quantity and changed amount. initParam reads the item id, initView builds the
 * adapter over the shared mList, and initListener hooks refresh and load-more so that both adjust
 * page and call initData. initData fetches one page: on success, page 1 replaces the rows and
 * later pages append them; on failure, a page above 1 is stepped back. Tapping a row opens the
 * change or the return detail screen, chosen by the row's return type.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import manage.cylmun.com.ui.caigou.adapter.ProductChangeRecordAdapter;
import manage.cylmun.com.ui.caigou.bean.ProductChangeRecordBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

/**
 * 采购商品变化记录
 */
public class ProductChangeRecordActivity extends ToolbarActivity {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;//下拉刷新
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.purchase_unit)
    TextView purchase_unit;
    @BindView(R.id.inbound_num)
    TextView inbound_num;

    private ProductChangeRecordAdapter mAdapter;
    /**
     * 1-based page number sent with each request; refresh resets it to 1 and load-more increments
     * it before requesting.
     */
    private int page = 1;
    /**
     * The same list instance the adapter was built with, so it is cleared and filled in place and
     * the adapter notified; it is never reassigned.
     */
    private List<ProductChangeRecordBean.DataBeanX.ItemBean.DataBean> mList;
    /**
     * Item id read from the router key "id" and sent as purchase_order_item_id.
     */
    private String id;

    @Override
    protected void initParam(Bundle param) {
        id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new ProductChangeRecordAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 loaded, load-more requests page 3; if that request fails,
                // onError sets page back to 2, so the next load-more asks for page 3 again.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that FinanceModel treats as too quick after the previous one, so a
                // double tap opens one screen.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Only "change" opens the change detail; "return" and any other value fall through
                // to the return detail. Both pass the row's return-order id under "dingdanid".
                switch (mList.get(position).getReturn_type()) {
                    case "change":
                        MyRouter
                                .getInstance()
                                .withString("dingdanid", mList.get(position).getPurchase_return_order_id())
                                .navigation(getContext(), BiandongDetailActivity.class, false);
                        break;
                    case "return":
                    default:
                        MyRouter
                                .getInstance()
                                .withString("dingdanid", mList.get(position).getPurchase_return_order_id())
                                .navigation(getContext(), TuiHuoDetailActivity.class, false);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the stored token (empty if none is saved), the item id and the page, with
        // 30-second write, read and connect timeouts.
        EasyHttp
                .get("/adminapi/v4/Purchase/productChangeRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("purchase_order_item_id", id)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)//局部设置写的超时时间
                .readTimeOut(30 * 1000)//局部设置读的超时时间
                .connectTimeout(30 * 1000)//局部设置连接超时时间
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog shows for every request, load-more included, and
                        // both callbacks hide it.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        // Undoes the load-more increment; page 1 is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        // Stops whichever of the refresh or load-more animations is running, so
                        // the list can be pulled again.
                        smartRefreshLayoutFinish();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // The dialog and animations are stopped before parsing, so they end even
                        // when parsing throws.
                        smartRefreshLayoutFinish();
                        try {
                            ProductChangeRecordBean bean = FastJsonUtils.jsonToObject(s, ProductChangeRecordBean.class);
                            // Only code 1 with non-null data counts as success; any other reply
                            // shows the server's message and leaves the current rows untouched.
                            if (bean.getCode() == 1 && bean.getData() != null) {

                                // The header is rewritten from the response on every page, not
                                // just the first.
                                ProductChangeRecordBean.DataBeanX.FindBean find = bean.getData().getFind();
                                Glide.with(ProductChangeRecordActivity.this).load(find.getThumb()).into(thumb);
                                product_name.setText(find.getProduct_name());
                                purchase_unit.setText("变化数量：" + find.getChange_num());
                                inbound_num.setText("变化金额：" + find.getChange_amount());

                                List<ProductChangeRecordBean.DataBeanX.ItemBean.DataBean> data = bean.getData().getItem().getData();
                                // Page 1 clears the old rows so a refresh replaces them, and sets
                                // the empty view so a first page with no rows shows the
                                // placeholder.
                                if (page == 1) {
                                    mList.clear();
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(ProductChangeRecordActivity.this, "暂无数据～"));
                                }
                                // Pages after the first append to the rows already shown.
                                mList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any parse or view-filling exception is shown as a toast.
                            ToastUtil.s("数据解析异常");
                        }
                    }
                });
    }

    /**
     * Returns early when the layout field is null; otherwise it finishes load-more and refresh
     * each only if that state is active, so calling it with neither running does nothing.
     */
    private void smartRefreshLayoutFinish() {
        if (smartRefreshLayout == null) {
            return;
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        // Reuses the arrival-record layout, which must contain every id bound above.
        return R.layout.activity_purchase_arrival_record;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title and returns the same builder so the base class can keep
        // configuring it.
        return builder.setTitle("商品变化记录");
    }

}
