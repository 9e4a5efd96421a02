/*
 * Shows the details of one payment document. initParam reads the document id from the router, and
 * initData fetches the detail over HTTP. From the parsed response it fills the header text views,
 * a horizontal strip of voucher thumbnails and a SmartTable of line items. The parsed header
 * record is kept in findBean, which every onClick branch reads, so those taps do nothing until a
 * load has succeeded. Each line item gets derived display strings before the table is built, and
 * some cells open a change-record screen. While the activity is started, it listens on EventBus
 * for FinanceEvent and reloads when one arrives.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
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
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.pages.CaigouBianhuaActivity;
import manage.cylmun.com.ui.caigou.pages.ProductChangeRecordActivity;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentDocDetailBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinancePaymentDocInFoActivity extends ToolbarActivity {

    @BindView(R.id.smartTable)
    SmartTable smartTable;
    /**
     * Cache of thumbnail bitmaps keyed by the thumb cell value. The image column's getBitmap reads
     * it, and Glide callbacks fill it. Nothing in this class removes entries, so a bitmap loaded
     * once is reused across reloads.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    /**
     * Header record from the last successful load. It stays null until then, and onClick returns
     * early while it is null. Each reload replaces it with the newly parsed record.
     */
    private PaymentDocDetailBean.DataBean.FindBean findBean = null;

    // 订单编号
    @BindView(R.id.payment_order_no)
    TextView payment_order_no;
    // 付款状态
    @BindView(R.id.payment_status_text)
    TextView payment_status_text;
    // 日期
    @BindView(R.id.create_time)
    TextView create_time;
    // 供应商
    @BindView(R.id.supplier_name)
    TextView supplier_name;
    // 账期
    @BindView(R.id.account_period)
    TextView account_period;
    // 发票状态
    @BindView(R.id.bill_status)
    TextView bill_status;
    // 采购
    @BindView(R.id.purchase_total_amount)
    TextView purchase_total_amount;
    // 退货
    @BindView(R.id.return_price)
    TextView return_price;
    // 退货状态
    @BindView(R.id.return_status_layout)
    RelativeLayout return_status_layout;

    // 实际付款
    @BindView(R.id.actual_payment_amount)
    TextView actual_payment_amount;
    // 待付
    @BindView(R.id.actual_payable_amount_layout)
    View actual_payable_amount_layout;
    /**
     * Pending-payment amount. Its enclosing layout is made visible only when payment_status is not
     * 0.
     */
    @BindView(R.id.actual_payable_amount)
    TextView actual_payable_amount;

    // 应收
    @BindView(R.id.receivable_price_layout)
    View receivable_price_layout;
    /**
     * Receivable amount, shown with a trailing ">". Its enclosing layout is an onClick target that
     * opens the receivable record popup.
     */
    @BindView(R.id.receivable_price)
    TextView receivable_price;

    // 欠费
    @BindView(R.id.leave_amount_tv)
    TextView leave_amount_tv;
    // 备注
    @BindView(R.id.purchase_remark_tv)
    TextView purchase_remark_tv;
    // 完成状态
    @BindView(R.id.finish_status_text)
    TextView finish_status_text;
    // 操作人
    @BindView(R.id.finish_operator)
    TextView finish_operator;
    // 时间
    @BindView(R.id.finish_time)
    TextView finish_time;
    // 备注
    @BindView(R.id.finish_remark)
    TextView finish_remark;
    // 图片
    @BindView(R.id.thumb_recyclerView)
    RecyclerView thumb_recyclerView;

    /**
     * Adapter for the thumbnail strip. It is built over imageList, so refreshing the strip means
     * changing that list and notifying this adapter.
     */
    private ImagesAdapter2 imagesAdapter2;
    /**
     * The one list instance shared by the adapter and the photo dialog. initData clears and
     * refills it in place, so it must not be reassigned after initView.
     */
    private List<String> imageList;
    /**
     * Document id taken from the router. It is sent as the "id" request parameter.
     */
    private String mId;

    /**
     * return_price_layout has no bound field here; it is wired only by id through this annotation.
     */
    @OnClick({R.id.array_tv, R.id.payment_order_no_copy, R.id.receivable_price_layout,R.id.return_status_layout, R.id.return_price_layout})
    public void onClick(View view) {
        // Drops taps that FinanceModel.isFastClick() flags, so one double tap cannot start two
        // requests or open two screens.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Every branch below needs data from the loaded header, so taps before the first
        // successful load are ignored.
        if (findBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.payment_order_no_copy:// 复制
                FinanceModel.copy(this, findBean.getPayment_order_no());
                break;
            case R.id.receivable_price_layout:// 点击查看应收记录
                // The three remote lookups follow one pattern. onStart shows the progress dialog,
                // both success and error hide it, and on success the raw result is cast to List
                // and handed to the matching popup. The receivable lookup is keyed by purchase
                // order id.
                FinanceModel.getReceivableRecordList(this, findBean.getPurchase_order_id(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        getBaseActivity().hideProgressDialog();
                        List list = (List) o;
                        FinanceModel.showReceivableRecordListPopup(FinancePaymentDocInFoActivity.this, list);
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }
                });
                break;

            // Only reachable when the layout is visible, which initData allows only when
            // return_status is "1". It passes the purchase order number under "purchase_order_no".
            case R.id.return_status_layout:// 退货
                MyRouter.getInstance()
                        .withString("purchase_order_no", findBean.getPurchase_order_no())
                        .navigation(getContext(), CaigouBianhuaActivity.class,
                                false);

                break;
            // Unlike the receivable and arrival lookups, the change-record lookup is keyed by
            // purchase order number, not id.
            case R.id.return_price_layout:// 点击查看采购单变化记录
                FinanceModel.getPurchaseOrderChangeRecordList(this, findBean.getPurchase_order_no(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        getBaseActivity().hideProgressDialog();
                        List list = (List) o;
                        FinanceModel.showPurchaseOrderChangeRecordListPopup(FinancePaymentDocInFoActivity.this, list);
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }
                });
                break;

            case R.id.array_tv:// 点击查看到货信息
                // Arrival records are fetched by purchase order id and shown with InventoryModel's
                // popup.
                InventoryModel.getArrivalRecords(this, findBean.getPurchase_order_id(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        getBaseActivity().hideProgressDialog();
                        List list = (List) o;
                        InventoryModel.showArrivalRecordsPopup(FinancePaymentDocInFoActivity.this, list);
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }
                });
                break;

        }
    }


    @Override
    protected void initParam(Bundle paramsBundle) {
        // Runs before initData builds its request, which sends this value as the "id" parameter.
        mId = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();
        Context context3 = this;
        // Horizontal manager whose canScrollVertically returns false, so the thumbnail strip
        // reports no vertical scrolling.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context3, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        thumb_recyclerView.setLayoutManager(linearLayoutManager3);
        imageList = new ArrayList<>();

        // The adapter receives imageList itself, so later in-place changes plus
        // notifyDataSetChanged are enough to refresh it.
        imagesAdapter2 = new ImagesAdapter2(imageList, this);
        thumb_recyclerView.setAdapter(imagesAdapter2);
        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The dialog gets the same list and the tapped position, so it opens at the tapped
                // image.
                PhotoShowDialog dialog = new PhotoShowDialog(FinancePaymentDocInFoActivity.this, imageList,
                        position, false);
                dialog.show();
            }
        });

    }

    //注册事件
    @Override
    protected void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop are paired. A FinanceEvent posted while
        // the activity is stopped is not received.
        EventBus.getDefault().register(this);
    }

    //解除注册
    @Override
    protected void onStop() {
        super.onStop();
        // Must mirror the register call in onStart so each start has exactly one registration.
        EventBus.getDefault().unregister(this);
    }

    //收到财务事件后重新加载数据
    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {
        // Reruns the whole fetch. Header views, the image list and the table are all rebuilt from
        // the new response.
        initData();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_payment_doc_into;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder bar) {
        return bar.setTitle("付款单详情");
    }

    @Override
    protected void initData() {
        // Async GET with 30-second read, write and connect timeouts. The token comes from SPUtil
        // and defaults to an empty string when none is stored.
        EasyHttp.get("/adminapi/v4/Finance/PaymentDocDetail")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", mId)
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)//读超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Network or API failure: closes the progress dialog and shows the
                        // exception message.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is hidden before parsing, so it also closes when parsing or
                        // binding throws below.
                        getBaseActivity().hideProgressDialog();
                        try {
                            final PaymentDocDetailBean paymentDocDetailBean = FastJsonUtils.jsonToObject(s, PaymentDocDetailBean.class);
                            // Only code 1 is treated as success; any other code shows the server
                            // message instead.
                            if (paymentDocDetailBean.getCode() == 1) {
                                findBean = paymentDocDetailBean.getData().getFind();
                                payment_order_no.setText(findBean.getPayment_order_no());
                                payment_status_text.setText(findBean.getPayment_status_text());

                                // Status colours are applied only when the server sends a
                                // non-empty colour string. Otherwise the view keeps its current
                                // colour.
                                if (!TextUtils.isEmpty(findBean.getPayment_status_color())) {
                                    payment_status_text.setTextColor(Color.parseColor(findBean.getPayment_status_color()));
                                }

                                create_time.setText(findBean.getCreate_time());
                                supplier_name.setText(findBean.getSupplier_name());
                                account_period.setText(findBean.getAccount_period_text());
                                bill_status.setText(findBean.getBill_status());

                                if (!TextUtils.isEmpty(findBean.getBill_status_color())) {
                                    bill_status.setTextColor(Color.parseColor(findBean.getBill_status_color()));
                                }
                                purchase_total_amount.setText(findBean.getPurchase_total_amount());

                                // Appends ">" to the return price; for example, "120.00" is shown
                                // as "120.00>".
                                StringBuffer stringBuffer1 = new StringBuffer();
                                stringBuffer1.append(findBean.getReturn_price() + ">");
                                return_price.setText(stringBuffer1);

                                actual_payment_amount.setText(findBean.getActual_payment_amount());
                                actual_payable_amount.setText(findBean.getActual_payable_amount());
                                StringBuffer stringBuffer2 = new StringBuffer();
                                // Same suffix for the receivable amount; for example, "35.00" is
                                // shown as "35.00>".
                                stringBuffer2.append(findBean.getReceivable() + ">");
                                receivable_price.setText(stringBuffer2);

                                // 欠费
                                leave_amount_tv.setText(findBean.getLeave_amount());
                                purchase_remark_tv.setText(findBean.getPurchase_remark());

                                finish_status_text.setText(findBean.getFinish_status_text());// 完成状态
                                if (!TextUtils.isEmpty(findBean.getFinish_status_color())) {
                                    finish_status_text.setTextColor(Color.parseColor(findBean.getFinish_status_color()));
                                }
                                finish_operator.setText(findBean.getFinish_operator());// 操作人
                                finish_time.setText(findBean.getFinish_time());
                                finish_remark.setText(findBean.getFinish_remark());

                                // 退货状态为 "1" 时显示退货入口
                                String return_status = findBean.getReturn_status();
                                // The literal is on the left, so a null return_status takes the
                                // else branch and hides the layout.
                                if ("1".equals(return_status)) {
                                    return_status_layout.setVisibility(View.VISIBLE);
                                } else {
                                    return_status_layout.setVisibility(View.GONE);
                                }

                                // The list is cleared before adding, so a reload replaces the
                                // thumbnails instead of appending to them. An empty result leaves
                                // the strip empty.
                                List<String> images = FinanceModel.getImages(findBean.getFinish_voucher());
                                imageList.clear();
                                if (images.size() > 0) {
                                    imageList.addAll(images);
                                }
                                imagesAdapter2.notifyDataSetChanged();

                                // 付款状态不为 0 时显示待付和应收
                                int payment_status = findBean.getPayment_status();
                                // Only this branch changes these two layouts' visibility; a status
                                // of 0 leaves them as they are.
                                if (payment_status != 0) {
                                    actual_payable_amount_layout.setVisibility(View.VISIBLE);
                                    receivable_price_layout.setVisibility(View.VISIBLE);
                                }

                                // 商品明细
                                final List<PaymentDocDetailBean.DataBean.ItemBean> item = paymentDocDetailBean.getData().getItem();

                                for (PaymentDocDetailBean.DataBean.ItemBean itemBean : item) {
                                    // The derived strings built in this loop are stored on the
                                    // bean, and the table columns read them back by field name.
                                    itemBean.purchase_unit_desc_info = FinanceModel.initPurchaseUnitDescInfo2(itemBean.getPurchase_unit_desc());

                                    StringBuffer purchase_num_info_stringBuffer = new StringBuffer();
                                    // With no quantity change, for example num "10" and unit
                                    // "box", this gives "10  box". Otherwise, with original "12"
                                    // and return_num "-2", it gives "12  box", a new line, then
                                    // "有变化:-2".
                                    if ("0".equals(itemBean.getReturn_num())) {
                                        purchase_num_info_stringBuffer.append(itemBean.getPurchase_num());
                                        purchase_num_info_stringBuffer.append("  ");
                                        purchase_num_info_stringBuffer.append(itemBean.getPurchase_unit());
                                    } else {
                                        purchase_num_info_stringBuffer.append(itemBean.getOriginal_num());
                                        purchase_num_info_stringBuffer.append("  ");
                                        purchase_num_info_stringBuffer.append(itemBean.getPurchase_unit());
                                        purchase_num_info_stringBuffer.append("\n有变化:");
                                        purchase_num_info_stringBuffer.append(itemBean.getReturn_num());
                                    }
                                    itemBean.purchase_num_info = purchase_num_info_stringBuffer.toString();

                                    // Auxiliary quantity in the smallest unit; for example, "120"
                                    // and "bottle" give "120  bottle".
                                    StringBuffer purchase_total_num_info_stringBuffer = new StringBuffer();
                                    purchase_total_num_info_stringBuffer.append(itemBean.getPurchase_total_num());
                                    purchase_total_num_info_stringBuffer.append("  ");
                                    purchase_total_num_info_stringBuffer.append(itemBean.getMin_unit());
                                    itemBean.purchase_total_num_info = purchase_total_num_info_stringBuffer.toString();

                                    // Unit price per purchase unit; for example, "5.50" and "box"
                                    // give "5.50  /box".
                                    StringBuffer purchase_price_info_stringBuffer = new StringBuffer();
                                    purchase_price_info_stringBuffer.append(itemBean.getPurchase_price());
                                    purchase_price_info_stringBuffer.append("  /");
                                    purchase_price_info_stringBuffer.append(itemBean.getPurchase_unit());
                                    itemBean.purchase_price_info = purchase_price_info_stringBuffer.toString();

                                    //金额
                                    if (!"0".equals(itemBean.getReturn_amount())) {
                                        itemBean.setPurchase_amount(itemBean.getOriginal_amount() + "\n变化后:" + itemBean.getPurchase_amount());
                                    }

                                    // Inbound quantity in purchase units; for example, "8" and
                                    // "box" give "8  box".
                                    StringBuffer inbound_num_info_stringBuffer = new StringBuffer();
                                    inbound_num_info_stringBuffer.append(itemBean.getInbound_num());
                                    inbound_num_info_stringBuffer.append("  ");
                                    inbound_num_info_stringBuffer.append(itemBean.getPurchase_unit());
                                    itemBean.inbound_num_info = inbound_num_info_stringBuffer.toString();
                                }

                                // Image column drawn at 100 by 100. On a cache miss, getBitmap
                                // starts a Glide load and returns null, so that cell is drawn
                                // without an image. When the load finishes, the bitmap is cached
                                // and the table is invalidated, and the redraw finds the cached
                                // bitmap.
                                Column<String> thumb = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
                                    @Override
                                    protected Bitmap getBitmap(final String topic, String value, int position) {
                                        if (map.get(topic) == null) {
                                            RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
                                            Glide.with(FinancePaymentDocInFoActivity.this)
                                                    .asBitmap()
                                                    .load(topic)
                                                    .apply(options)
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource,
                                                                                    Transition<? super Bitmap> transition) {
                                                            map.put(topic, resource);
                                                            smartTable.invalidate();//图片加载完成后刷新表格
                                                        }
                                                    });
                                        }
                                        return map.get(topic);
                                    }
                                });
                                // Product names wrap across several lines within a width of 200.
                                Column<String> product_name = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
                                // The second Column argument names the ItemBean field whose value
                                // fills the cell. The "_info" columns therefore depend on the
                                // fields set in the loop above.
                                Column<String> purchase_unit = new Column<>("采购单位", "purchase_unit");
                                Column<String> purchase_unit_desc_info = new Column<>("单位关系", "purchase_unit_desc_info");// 单位关系
                                Column<String> purchase_num_info = new Column<>("采购数量", "purchase_num_info");
                                Column<String> purchase_total_num_info = new Column<>("辅助数量", "purchase_total_num_info");
                                Column<String> purchase_price_info = new Column<>("采购单价", "purchase_price_info");
                                Column<String> purchase_amount = new Column<>("采购金额", "purchase_amount");
                                Column<String> inbound_num_info = new Column<>("入库数量", "inbound_num_info");
                                // Tapping a quantity cell opens that item's change records only
                                // when return_num is not "0". The row position indexes item, which
                                // is the same list passed to TableData, so rows and items line up.
                                purchase_num_info.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                                    @Override
                                    public void onClick(Column<String> column, String value, String o, int position) {
                                        String return_num = item.get(position).getReturn_num();
                                        if ("0".equals(return_num)) {
                                            return;
                                        }
                                        MyRouter.getInstance()
                                                .withString("id", String.valueOf(item.get(position).getId()))
                                                .navigation(FinancePaymentDocInFoActivity.this, ProductChangeRecordActivity.class,
                                                        false);
                                    }
                                });

                                // Same navigation for the amount cell, gated on return_amount
                                // instead of return_num.
                                purchase_amount.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                                    @Override
                                    public void onClick(Column<String> column, String value, String o, int position) {
                                        String return_amount = item.get(position).getReturn_amount();
                                        if ("0".equals(return_amount)) {
                                            return;
                                        }
                                        MyRouter.getInstance()
                                                .withString("id", String.valueOf(item.get(position).getId()))
                                                .navigation(FinancePaymentDocInFoActivity.this, ProductChangeRecordActivity.class,
                                                        false);
                                    }
                                });

                                // The image and name columns are fixed so they stay in view while
                                // the other columns scroll sideways.
                                thumb.setFixed(true);
                                product_name.setFixed(true);

                                // The table has an empty title, and its columns appear in the
                                // order listed here.
                                TableData<PaymentDocDetailBean.DataBean.ItemBean> tableData = new TableData<>("", item, thumb,
                                        product_name, purchase_unit, purchase_unit_desc_info, purchase_num_info,
                                        purchase_total_num_info, purchase_price_info, purchase_amount, inbound_num_info);

                                // Each load sets a new TableData, replacing the previous rows.
                                smartTable.setTableData(tableData);
                                // Passes the row count along with the table to
                                // FinanceModel.initSmartTable.
                                FinanceModel.initSmartTable(smartTable, item.size());
                            } else {
                                //显示错误
                                ToastUtil.s(paymentDocDetailBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or binding, including a malformed colour
                            // string, is shown to the user as a short message.
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
