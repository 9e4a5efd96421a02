/*
 * Shows the rebate detail for one goods discount activity, whose id arrives through the router
 * under the key "ID". initView creates mList and hands it to the adapter. initData then posts the
 * id with the stored token, fills the product header from the response and refills mList. An item
 * tap opens the purchase order detail for that row. initListener and initData both use mAdapter,
 * so they rely on initView having run first.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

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
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.pages.CaigoudanDetailActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.GoodsPointLogsAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GoodsDiscountDetailBean;

public class GoodsDiscountInfoActivity extends ToolbarActivity {
    @BindView(R.id.goods_thumb)
    ImageView goods_thumb;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.purchase_num_tv)
    TextView purchase_num_tv;
    @BindView(R.id.purchase_num_unit_tv)
    TextView purchase_num_unit_tv;
    @BindView(R.id.purchase_discount_num_tv)
    TextView purchase_discount_num_tv;
    @BindView(R.id.purchase_discount_num_unit_tv)
    TextView purchase_discount_num_unit_tv;
    @BindView(R.id.purchase_discount_amount_tv)
    TextView purchase_discount_amount_tv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private GoodsPointLogsAdapter mAdapter;
    /**
     * This list is only cleared and refilled, never reassigned, so the list the adapter was built
     * with stays the one shown after notifyDataSetChanged.
     */
    private List<GoodsDiscountDetailBean.Data> mList;
    private String id;   // 活动ID
    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_info;
    }

    @Override
    protected void initParam(Bundle param) {
        // Reads the same "ID" key that GoodsDiscountListActivity sets on an item tap, and the
        // value is sent as the request's id parameter.
        id = MyRouter.getString("ID");
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("商品返点明细");
    }
    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new GoodsPointLogsAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick() reports true, the tap is dropped and no
                // navigation happens.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // 采购单详情
                MyRouter.getInstance().withString("caigoudanid", mList.get(position).getPurchase_order_id()).navigation(
                        getContext(), CaigoudanDetailActivity.class, false
                );
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the saved token (an empty string if none is stored) and the activity id, with each
        // timeout set to 30000. The call is asynchronous, so results arrive only through the
        // callbacks below.
        EasyHttp.post("/adminapi/v4/Statistics/goodsDiscountDetail")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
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
                        // On an error only the dialog is hidden; the header and list keep whatever
                        // they showed before.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GoodsDiscountDetailBean bean = FastJsonUtils.jsonToObject(s, GoodsDiscountDetailBean.class);
                            // Code 1 is treated as success; any other code leaves the screen
                            // unchanged and shows nothing to the user.
                            if (bean.getCode() == 1) {
                                GoodsDiscountDetailBean.DataBeanX dataBeanX = bean.getData();
                                GoodsDiscountDetailBean.ProductBean product = dataBeanX.getProduct();
                                Glide.with(GoodsDiscountInfoActivity.this).load(product.getThumb()).into(goods_thumb);
                                product_name_tv.setText(product.getProduct_name());
                                // Each count gets a label prefix here, while its unit sits in a
                                // separate view; both count rows use the purchase unit.
                                purchase_num_tv.setText("采购数量："+product.getPurchase_num());
                                purchase_num_unit_tv.setText(product.getPurchase_unit());
                                purchase_discount_num_tv.setText("计入返点数量："+product.getPurchase_discount_num());
                                purchase_discount_num_unit_tv.setText(product.getPurchase_unit());
                                purchase_discount_amount_tv.setText("返点金额："+product.getPurchase_discount_amount());
                                // The whole result replaces mList, since this page has no paging.
                                List<GoodsDiscountDetailBean.Data> list = dataBeanX.getResult().getData();
                                mList.clear();
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Any parse or binding exception, e.g. a missing product object, is
                            // logged.
                            e.printStackTrace();
                        }
                    }
                });

        // This runs right after the request is queued, before any response, so the empty view is
        // already in place when an empty result arrives. The null check keeps a rerun of initData
        // from replacing it.
        if(mAdapter.getEmptyView()==null){
            mAdapter.setEmptyView(ApprovalModel.getEmptyView(this,null));
        }
    }
}
