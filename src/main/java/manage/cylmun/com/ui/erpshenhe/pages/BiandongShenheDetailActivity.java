/*
 * Shows one purchase change order under approval, read-only. initView reads the approval id and a
 * visibility flag from MyRouter and attaches the approval log adapter. initData posts that id with
 * the saved token to the approval-detail endpoint. On success it fills the header text views and
 * the log list, and builds a goods table whose thumbnails arrive later through Glide. The request
 * depends on shenheid and mAdapter having been set in initView, and the copy button depends on
 * findBean having been set by a successful response.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.BitmapDrawFormat;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.bean.ChangeOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.BiandongShenheDetailBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class BiandongShenheDetailActivity extends ToolbarActivity {

    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.guanlian_tv)
    TextView guanlianTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.before_amount_tv)
    TextView before_amount_tv;
    @BindView(R.id.bianongjine_tv)
    TextView bianongjineTv;
    @BindView(R.id.biandongyuanyin_tv)
    TextView biandongyuanyinTv;
    @BindView(R.id.after_amount_tv)
    TextView after_amount_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Approval record id taken from the router key "shenheid". It is sent as the request's "id"
     * parameter and also handed to the comments view.
     */
    private String shenheid;
    private ApprovalLogAdapter mAdapter;
    /**
     * The adapter keeps this exact list instance, so reloads clear and refill it in place rather
     * than assigning a new list.
     */
    List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;
    List<BiandongShenheDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Thumbnails keyed by image URL. The Glide callback writes to it and the thumbnail column's
     * draw format reads from it. Nothing in this class removes entries, so they stay for the
     * activity's lifetime.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    /**
     * Stays null until a response with code 1 arrives. The copy click checks it so that a tap
     * before loading does nothing.
     */
    private ChangeOrderDetailBean.FindBean findBean = null;

    @OnClick({R.id.fuzhi_lin})
    public void onClick(View view) {
        // Drops a tap that follows the previous one too closely, on top of the binding's own
        // debouncing.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.fuzhi_lin:
                if (findBean == null) return;
                // Copies the same order number that is shown in danjubianhaoTv.
                FinanceModel.copy(this, findBean.getReturn_order_no());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_biandong_shenhe_detail;
    }

    @Override
    protected void initView() {
        // A missing or wrong key only affects which record is requested. The screen is not guarded
        // against it.
        shenheid = MyRouter.getString("shenheid");
        int showApprovalComments = MyRouter.getInt("showApprovalComments");
        approvalCommentsView.initView(shenheid, getBaseActivity());
        // Only the value 1 shows the comments panel; 0 or any other value hides it.
        approvalCommentsView.setVisibility(showApprovalComments == 1 ? View.VISIBLE : View.GONE);
        // Both scroll directions are turned off, so the log list never scrolls by itself and lays
        // out all of its entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Asynchronous POST with write, read and connect timeouts of 30 * 1000 = 30000 ms each.
        // The token is read from shared preferences, and the cookie interceptor handles the
        // cookies in the response.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog opened here is closed on both the error path and the
                        // success path.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Shows the library's error message. Views and lists keep whatever they
                        // held before.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        // Any exception thrown while parsing or filling views ends in the catch
                        // below, leaving whatever was already set.
                        try {
                            ChangeOrderDetailBean bean = FastJsonUtils.jsonToObject(response, ChangeOrderDetailBean.class);
                            // Only code 1 is treated as success. Any other code shows the server's
                            // msg and changes nothing.
                            if (bean.code == 1) {
                                ChangeOrderDetailBean.DataBean data1 = bean.data;
                                findBean = data1.getFind();
                                List item = data1.getItem();
                                List<ApprovalItemBean> approvel = data1.getApprovel();
                                // Clearing first keeps repeat loads from duplicating entries. A
                                // null approvel leaves the log empty.
                                approvalItemBeanList.clear();
                                if (approvel != null) {
                                    approvalItemBeanList.addAll(approvel);
                                }
                                mAdapter.notifyDataSetChanged();
                                danjubianhaoTv.setText(findBean.getReturn_order_no());
                                guanlianTv.setText(findBean.getPurchase_order_no());
                                gonghuodanweiTv.setText(findBean.getSupplier_name());
                                yewuyuanTv.setText(findBean.getUnion_admin_user());
                                zhidanshijianTv.setText(findBean.getCreate_time());
                                before_amount_tv.setText(findBean.getBefore_amount());
                                bianongjineTv.setText(findBean.getReturn_amount());
                                after_amount_tv.setText(findBean.getAfter_amount());
                                biandongyuanyinTv.setText(findBean.getReturn_reason());
                                // A local list of column definitions, separate from the field of
                                // the same name.
                                List<Column> list = new ArrayList<>();
                                // The image column reads each row's "thumb" value as a URL and
                                // draws it in a 100 by 100 cell.
                                Column<String> idColumn = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
                                    @Override
                                    protected Bitmap getBitmap(final String url, String value, int position) {
                                        // Load asynchronously; the table is redrawn once the bitmap is cached
                                        if (map.get(url) == null) {
                                            Glide
                                                    .with(BiandongShenheDetailActivity.this)
                                                    .asBitmap()
                                                    .load(url)
                                                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            // Caching the bitmap and then invalidating makes the
                                                            // next draw call getBitmap again, and this time the
                                                            // map has the image.
                                                            map.put(url, resource);
                                                            dingdangoodsTable.invalidate();
                                                        }
                                                    });
                                        }
                                        return map.get(url);
                                    }
                                });
                                list.add(idColumn);

                                // Product names wrap over several lines within a width of 200
                                // instead of widening the column.
                                Column orderColumn = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
                                list.add(orderColumn);

                                Column columnColumn = new Column("采购单位", "purchase_unit");
                                list.add(columnColumn);


                                Column columnColumna = new Column("采购数量", "purchase_num");
                                list.add(columnColumna);

                                Column variationQuantityColumn = new Column("变动数量", "return_num");
                                list.add(variationQuantityColumn);

                                Column adjustedQuantityColumn = new Column("变动后数量", "after_change_num");
                                list.add(adjustedQuantityColumn);

                                Column purchasePriceColumn = new Column("采购单价", "purchase_price");
                                list.add(purchasePriceColumn);

                                Column freightUnitPriceColumn = new Column("运费单价", "shipping_fee_unit");
                                list.add(freightUnitPriceColumn);

                                Column freightTotalColumn = new Column("运费合计", "shipping_fee");
                                list.add(freightTotalColumn);

                                Column costColumn = new Column("采购单价(含运费)", "purchase_price_shipping");
                                list.add(costColumn);

                                Column adjustedColumn = new Column("变动后采购单价", "after_purchase_price");
                                list.add(adjustedColumn);

                                Column adjustedFreightUnitPriceColumn = new Column("变动后运费单价", "after_shipping_fee_unit");
                                list.add(adjustedFreightUnitPriceColumn);

                                Column adjustedFreightTotalColumn = new Column("变动后运费合计", "after_shipping_fee");
                                list.add(adjustedFreightTotalColumn);

                                Column adjustedCostColumn = new Column("变动后采购单价(含运费)", "after_purchase_price_shipping", new MultiLineDrawFormat(200));
                                list.add(adjustedCostColumn);

                                Column purchaseAmountColumn = new Column("采购金额", "purchase_amount");
                                list.add(purchaseAmountColumn);

                                Column purchaseFeeColumn = new Column("采购金额(含运费)", "purchase_amount_shipping");
                                list.add(purchaseFeeColumn);

                                Column totalamountColumn = new Column("变动金额", "return_amount");
                                list.add(totalamountColumn);

                                Column afterpurchaseColumn = new Column("变动后金额", "after_purchase_amount");
                                list.add(afterpurchaseColumn);

                                Column shippingFeeColumn = new Column("变动后金额(含运费)", "after_purchase_amount_shipping");
                                list.add(shippingFeeColumn);
                                // The image and name columns stay pinned while the other columns
                                // scroll sideways.
                                idColumn.setFixed(true);
                                orderColumn.setFixed(true);
                                // Each column's field key, such as "purchase_num", is read from
                                // every row object in item. The blank title means the table has no
                                // caption.
                                TableData tableData = new TableData<>("", item, list);
                                dingdangoodsTable.setTableData(tableData);
                                // Passes the row count to the shared table setup helper.
                                FinanceModel.initSmartTable(dingdangoodsTable, item.size());
                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }
                        } catch (Exception e) {
                            // After the toast the exception is logged, and the screen stays as it
                            // was.
                            ToastUtil.s("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Fixed toolbar title. No other toolbar options are set.
        return builder.setTitle("采购变动单审批详情");
    }
}
