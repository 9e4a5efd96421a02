/*
 * Shows one approval record: it fetches the record's detail by the id passed through the router,
 * then fills an item table, a set of header fields, delivery details and an approval log list from
 * the single response. initView must run before initData, because initData sends shenheid, which
 * initView reads from the router. onSuccess stores the parsed response in detailBean, and the
 * click handler reads it later. The click handler therefore guards against the response not having
 * arrived yet. The table rows in list and the bitmap cache in map are shared between the success
 * callback and the table's image cell drawing.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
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
import manage.cylmun.com.ui.caigou.bean.CaigouDingdanDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBeans;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * 类名：CaiGouShenheDetailActivity
 */

public class CaiGouShenheDetailActivity extends ToolbarActivity {


    /**
     * Item grid. Its columns and rows are only built once the detail response succeeds.
     */
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.shipping_fee_tv)
    TextView shipping_fee_tv;
    @BindView(R.id.price_value_tv)
    TextView price_value_tv;
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.zhangqi_tv)
    TextView zhangqiTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.gengxin_tv)
    TextView gengxinTv;
    @BindView(R.id.purchase_amount_tv)
    TextView purchase_amount_tv;
    @BindView(R.id.purchase_sum_amount_tv)
    TextView purchase_sum_amount_tv;
    @BindView(R.id.yujijiaohuo_tv)
    TextView yujijiaohuoTv;
    @BindView(R.id.shouhuoshijian_tv)
    TextView shouhuoshijianTv;
    @BindView(R.id.shouhuobiaozhun_tv)
    TextView shouhuobiaozhunTv;
    @BindView(R.id.shouhuoyaoqiu_tv)
    TextView shouhuoyaoqiuTv;
    @BindView(R.id.qianzi_img)
    ImageView qianziImg;
    @BindView(R.id.querenshijian_tv)
    TextView querenshijianTv;
    @BindView(R.id.beizhu_tv)
    TextView beizhuTv;

    @BindView(R.id.delivery_user)
    TextView delivery_user;
    @BindView(R.id.delivery_tel)
    TextView delivery_tel;
    @BindView(R.id.delivery_car)
    TextView delivery_car;
    @BindView(R.id.delivery_user_layout)
    View delivery_user_layout;
    @BindView(R.id.delivery_tel_layout)
    View delivery_tel_layout;
    @BindView(R.id.delivery_car_layout)
    View delivery_car_layout;

    @BindView(R.id.supplier_confim_remark)
    TextView supplier_confim_remark;

    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;


    /**
     * Same list instance backs erPliuchengAdapter, so it is cleared and refilled in place rather
     * than replaced; notifyDataSetChanged then sees the new rows.
     */
    List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();
    /**
     * Approval record id, read from the router in initView and sent as the "id" request parameter.
     */
    private String shenheid;
    /**
     * Image source of the supplier's signature, stored on success and handed to the full-screen
     * photo dialog when the signature image is tapped; null until the detail has loaded.
     */
    private String supplier_confim_sign;
    /**
     * Latest parsed detail response; null before the first response, which is why the price-data
     * and copy branches check it before use.
     */
    private CaigouDingdanDetailBean detailBean;
    ApprovalLogAdapter erPliuchengAdapter;
    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;

    /**
     * Single handler for four views, dispatched by view id. Clicks that FinanceModel.isFastClick
     * reports as too quick are dropped before the switch.
     */
    @OnClick({R.id.delivery_tel, R.id.fuzhi_lin, R.id.qianzi_img, R.id.price_data_layout,})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.price_data_layout:
                if (null == detailBean || detailBean.getData() == null) {
                    return;
                }
                // The price list is wrapped in PriceDataBeans so it can travel as one serializable
                // extra to PriceComparisonActivity.
                List<PriceDataBean> price_data = detailBean.getData().getPrice_data();
                MyRouter.getInstance().withSerializable("price_data", new PriceDataBeans(price_data))
                        .navigation(CaiGouShenheDetailActivity.this, PriceComparisonActivity.class, false);
                break;
            case R.id.qianzi_img:
                // The dialog takes a list plus a start index, so the single signature is wrapped
                // in a one-element list and opened at index 0.
                List<String> list = new ArrayList<>();
                list.add(supplier_confim_sign);
                new PhotoShowDialog(getContext(),list,0).show();
                break;
            case R.id.delivery_tel:
                // Copies whatever text the phone view currently shows, so it reflects the last
                // successful load.
                FinanceModel.copy(CaiGouShenheDetailActivity.this, delivery_tel.getText().toString());
                break;
            case R.id.fuzhi_lin:
                // 详情尚未加载时没有可复制的单据编号
                if (null == detailBean || detailBean.getData() == null || detailBean.getData().getFind() == null) {
                    break;
                }
                // The clip label is null, and the text is the order number of the loaded detail's
                // find record.
                ClipboardManager clipboardManager = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);              //获取系统剪贴板
                //创建一个新的文本clip对象
                ClipData clipData = ClipData.newPlainText(null, detailBean.getData().getFind().getPurchase_demand_no());
                //把clip对象放在剪贴板中
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.s("复制成功");
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle paramsBundle) {

    }

    @Override
    protected void initView() {
        // Both values come from the router extras set by whoever opened this screen.
        shenheid = MyRouter.getString("shenheid");
        int showApprovalComments = MyRouter.getInt("showApprovalComments");
        approvalCommentsView.initView(shenheid,getBaseActivity());
        // Only the value 1 shows the comments view; any other value, including an absent one read
        // as 0, hides it.
        approvalCommentsView.setVisibility(showApprovalComments==1?View.VISIBLE:View.GONE);
        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        // Anonymous subclass that turns off horizontal scrolling so the log list only scrolls
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liuchengRecy.setLayoutManager(linearLayoutManager);
        liuchengRecy.setAdapter(erPliuchengAdapter);
    }

    @Override
    protected void initData() {
        // POSTs the stored token (empty string if none is saved) and the record id. Results arrive
        // through the callback below rather than as a return value.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)//读写超时均设置为30s
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    // Shows the progress dialog when the request starts; both onError and
                    // onSuccess hide it again.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(final String baseEntity) {
                        getBaseActivity().hideProgressDialog();

                        try {
                            detailBean = FastJsonUtils.jsonToObject(baseEntity, CaigouDingdanDetailBean.class);
                            if (detailBean.getCode() == 1 && detailBean.getData() != null) {
                                // list is reused across loads, so clearing it keeps a reload from
                                // appending duplicate rows.
                                list.clear();
                                List<CaigouDingdanDetailBean.DataBean.ItemBean> item = detailBean.getData().getItem();
                                // Builds display strings for each item before the table reads
                                // them. For example, purchase price 12.5 with purchase unit box
                                // gives purchase_price_info "12.5 /box", while stock 30 gives
                                // stock_info "30 box" with a space instead of a slash.
                                for (int i = 0; i < item.size(); i++) {
                                    CaigouDingdanDetailBean.DataBean.ItemBean itemBean = item.get(i);
                                    //单位关系
                                    itemBean.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(itemBean.getPurchase_unit_desc()));
                                    //采购单价
                                    itemBean.purchase_price_info=itemBean.getPurchase_price() + " /" + itemBean.getPurchase_unit();
                                    //运费单价
                                    itemBean.shipping_fee_unit_info=itemBean.getShipping_fee_unit() + " /" + itemBean.getPurchase_unit();

                                    //采购单价(含运费)
                                    itemBean.purchase_price_shipping_info=itemBean.getPurchase_price_shipping() + " /" + itemBean.getPurchase_unit();

                                    //可售库存
                                    itemBean.stock_info=itemBean.getStock() + " " + itemBean.getPurchase_unit();
                                    //安全库存
                                    itemBean.safe_stock_info=itemBean.getSafe_stock() + " " + itemBean.getPurchase_unit();
                                    //最近月销量(最小单位)
                                    itemBean.month_sale_info=itemBean.getMonth_sale() + " " + itemBean.getMin_unit();
                                    //最近一次采购单价
                                    itemBean.last_purchase_price_info=itemBean.getLast_purchase_price_new() + " /" + itemBean.getLast_purchase_unit();
                                    list.add(itemBean);
                                }
                                // Image cells are drawn at 100 by 100. getBitmap returns the
                                // cached bitmap for the image source, or null when it is not
                                // cached yet.
                                BitmapDrawFormat<String> bitmapDrawFormat = new BitmapDrawFormat<String>(100, 100) {
                                    @Override
                                    protected Bitmap getBitmap(final String s, String s1, int i) {
                                        // On a cache miss it starts a Glide load and returns null
                                        // for now. When the bitmap arrives it is stored under the
                                        // same key and the table is invalidated, so the next draw
                                        // finds it. A redraw before the load finishes misses again
                                        // and starts another load.
                                        if (map.get(s) == null) {
                                            Glide.with(CaiGouShenheDetailActivity.this)
                                                    .asBitmap()
                                                    .load(s)
                                                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            map.put(s, resource);
                                                            dingdangoodsTable.invalidate();

                                                        }
                                                    });
                                        }
                                        return map.get(s);
                                    }
                                };

                                // Each column pairs a header title with the name of the ItemBean
                                // field it reads. The *_info fields are the strings built in the
                                // loop above.
                                Column<String> thumb = new Column<>("图片", "thumb", bitmapDrawFormat);
                                // Product names wrap onto several lines within a width of 200
                                // instead of being cut off.
                                MultiLineDrawFormat<String> multiLineDrawFormat = new MultiLineDrawFormat<>(200);

                                Column<String> product_name = new Column<>("商品名称", "product_name", multiLineDrawFormat);
                                Column<String> purchase_unit = new Column<>("采购单位", "purchase_unit");
                                Column<String> purchase_unit_desc_info = new Column<>("单位关系", "purchase_unit_desc_info");
                                Column<String> purchase_price = new Column<>("采购单价", "purchase_price_info");
                                Column<String> purchase_num = new Column<>("采购数量", "purchase_num");
                                Column<String> purchase_amount = new Column<>("采购金额", "purchase_amount");
                                Column<String> shipping_fee_unit = new Column<>("运费单价", "shipping_fee_unit_info");
                                Column<String> shipping_fee = new Column<>("运费合计", "shipping_fee");
                                Column<String> purchase_price_shipping = new Column<>("采购单价(含运费)", "purchase_price_shipping_info");
                                Column<String> purchase_amount_shipping = new Column<>("采购金额(含运费)", "purchase_amount_shipping");

                                Column<String> stock = new Column<>("可售库存", "stock_info");
                                Column<String> safe_stock = new Column<>("安全库存", "safe_stock_info");
                                Column<String> month_sale = new Column<>("最近月销量", "month_sale_info");
                                Column<String> last_purchase_price_new = new Column<>("最近采购单价", "last_purchase_price_info");

                                // The image and name columns stay pinned while the other columns
                                // scroll sideways.
                                thumb.setFixed(true);
                                product_name.setFixed(true);
                                // The column arguments set the display order from left to right.
                                // The table title is empty.
                                TableData<CaigouDingdanDetailBean.DataBean.ItemBean> tableData = new TableData<>("", list,
                                        thumb, product_name, purchase_unit, purchase_unit_desc_info, purchase_price, purchase_num,
                                        purchase_amount,shipping_fee_unit,shipping_fee,purchase_price_shipping,purchase_amount_shipping,stock, safe_stock, month_sale, last_purchase_price_new);
                                dingdangoodsTable.setTableData(tableData);
                                FinanceModel.initSmartTable2(dingdangoodsTable);

                                // Header and summary fields are copied straight from the find
                                // record, with no formatting applied.
                                price_value_tv.setText(detailBean.getData().getText());
                                CaigouDingdanDetailBean.DataBean.FindBean find = detailBean.getData().getFind();
                                danjubianhaoTv.setText(find.getPurchase_demand_no());
                                gonghuodanweiTv.setText(find.getSupplier_name());
                                zhangqiTv.setText(find.getAccount_period());
                                zhidanrenTv.setText(find.getOperator());
                                zhidanshijianTv.setText(find.getCreate_time());
                                gengxinTv.setText(find.getUpdate_time());
                                purchase_amount_tv.setText(find.getPurchase_amount());
                                shipping_fee_tv.setText(find.getShipping_fee());
                                purchase_sum_amount_tv.setText(find.getPurchase_sum_amount());
                                yujijiaohuoTv.setText(find.getExpect_inbound_time());
                                shouhuoshijianTv.setText(find.getStorage_receive_time());
                                shouhuobiaozhunTv.setText(find.getReceive_standard());
                                shouhuoyaoqiuTv.setText(find.getReceive_requirements());
                                beizhuTv.setText(find.getRemark());
                                // Kept in a field as well as loaded into the image view so the tap
                                // handler can open it full size.
                                supplier_confim_sign = find.getSupplier_confim_sign();
                                Glide.with(getContext()).load(find.getSupplier_confim_sign()).into(qianziImg);
                                querenshijianTv.setText(find.getSupplier_confirm_time());
                                supplier_confim_remark.setText(find.getSupplier_confim_remark());
                                // Empty or null delivery values show "--" instead of a blank line.
                                delivery_user.setText(TextUtils.isEmpty(find.getDelivery_user()) ? "--" : find.getDelivery_user());
                                delivery_tel.setText(TextUtils.isEmpty(find.getDelivery_tel()) ? "--" : find.getDelivery_tel());
                                // The copy icon is hidden whenever there is no phone number to
                                // copy.
                                delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(find.getDelivery_tel()) ? View.GONE : View.VISIBLE);
                                delivery_car.setText(TextUtils.isEmpty(find.getDelivery_car()) ? "--" : find.getDelivery_car());
                                // The approval log is replaced, not appended. A null approvel list
                                // leaves it empty rather than keeping the previous entries.
                                approvalItemBeanList.clear();
                                List<ApprovalItemBean> approvelList = detailBean.getData().getApprovel();
                                if (approvelList != null) {
                                    approvalItemBeanList.addAll(approvelList);
                                }
                                erPliuchengAdapter.notifyDataSetChanged();

                            } else {
                                // Reached for any code other than 1 or a missing data object.
                                ToastUtil.s(detailBean.getMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Fixed toolbar title for the approval detail screen.
        return builder.setTitle("采购订单审批详情");
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above, including the late-declared copy icon.
        return R.layout.activity_cai_gou_shenhe_detail;
    }

    /**
     * Copy icon next to the phone number, whose visibility onSuccess toggles.
     */
    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;

    /**
     * Row data for the item table, filled only in onSuccess.
     */
    List<CaigouDingdanDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Bitmap cache for the table's image cells, keyed by image source. It is filled by Glide
     * callbacks and never cleared, so loaded images are reused for the rest of the activity's
     * life.
     */
    private Map<String, Bitmap> map = new HashMap<>();
}
