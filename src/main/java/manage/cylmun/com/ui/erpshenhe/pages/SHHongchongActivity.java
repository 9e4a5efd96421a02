/*
 * Shows one purchase-order red-reversal approval: initView reads the approval id passed through
 * MyRouter and sets up the approval-log list, then initData posts that id to the approval-detail
 * endpoint and, on a successful reply, fills the header text views, the delivery block, the
 * approval log and the goods table. The parsed order, the signature image URL and the
 * price-comparison data are kept in fields, so the click handlers only act after a load has
 * succeeded. Editing delivery info reloads the whole screen through initData, while editing the
 * expected delivery time only updates its own text view.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.caigou.pages.ProductChangeRecordActivity;
import manage.cylmun.com.ui.caigou.pages.PurchaseArrivalRecordActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBeans;
import manage.cylmun.com.ui.erpshenhe.bean.SHHongchongDataBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * Screen class; ButterKnife binds the annotated views from activity_hongchong_caigoudan, so every
 * bound field is null until the base class has set that layout.
 */
public class SHHongchongActivity extends ToolbarActivity {

    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.zhangqi_tv)
    TextView zhangqiTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.supplier_cofirmed_des_tv)
    TextView supplier_cofirmed_des_tv;
    @BindView(R.id.payment_status_des_tv)
    TextView payment_status_des_tv;
    @BindView(R.id.arrival_status_des_tv)
    TextView arrival_status_des_tv;
    @BindView(R.id.inbound_status_text_tv)
    TextView inbound_status_text_tv;
    @BindView(R.id.finish_status_des_tv)
    TextView finish_status_des_tv;
    @BindView(R.id.purchase_amount_tv)
    TextView purchase_amount_tv;
    @BindView(R.id.shipping_fee_tv)
    TextView shipping_fee_tv;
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
    @BindView(R.id.beizhu_tv)
    TextView beizhuTv;
    @BindView(R.id.querenshijian_tv)
    TextView querenshijianTv;
    @BindView(R.id.qianzi_img)
    ImageView qianziImg;
    @BindView(R.id.shangjiafankui_tv)
    TextView shangjiafankuiTv;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;
    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    @BindView(R.id.invalid_remark)
    TextView invalid_remark;

    /**
     * Approval record id read from MyRouter in initView and sent as the "id" parameter on every
     * detail request.
     */
    private String shenheid;
    /**
     * Adapter over approvalItemBeanList; it keeps that same list instance, so initData refills the
     * list in place and only has to notify the adapter.
     */
    private ApprovalLogAdapter erPliuchengAdapter;
    private List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();
    /**
     * Rows shown in the goods table; initTableView clears and refills this same list on every load
     * so that reloads do not add duplicate rows.
     */
    List<SHHongchongDataBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Order data from the last successful load; it stays null until then, which is why the edit
     * and copy handlers return early when it is null.
     */
    private SHHongchongDataBean.DataBean.FindBean findBean;

    /**
     * One handler serves every clickable view listed below and dispatches on the view id.
     */
    @OnClick({
            //预计交货日期编辑
            R.id.edit_time,
            //配送信息编辑
            R.id.edit_delivery,
            R.id.price_data_layout,
            R.id.fuzhi_lin,
            R.id.qianzi_img,
            //复制配送电话
            R.id.delivery_tel
    })
    public void onClick(View view) {
        //防抖动
        if (FinanceModel.isFastClick()) {
            // Drops a click that FinanceModel.isFastClick reports as too soon after the previous
            // one, so a double tap cannot open two popups or send two requests.
            return;
        }
        switch (view.getId()) {
            case R.id.delivery_tel:
                //复制配送电话
                FinanceModel.copy(this, delivery_tel.getText().toString());
                break;
            case R.id.edit_delivery:
                //配送信息编辑
                if (findBean == null) {
                    // Before the first successful load there is no order id to edit, so the tap is
                    // ignored.
                    return;
                }
                // The popup is prefilled with the current user, phone and car; it hands back a
                // List<String> in that same order.
                PurchaseModel.editDeliveryPopup(SHHongchongActivity.this, findBean.getDelivery_user(), findBean.getDelivery_tel(), findBean.getDelivery_car(), new I_GetValue() {
                    @Override
                    public void getValue(Object value) {

                        List<String> stringList = (List<String>) value;
                        // Indexes 0, 1 and 2 are passed as user, phone and car, matching the
                        // popup's argument order; changing either order would swap the fields on
                        // the server.
                        PurchaseModel.editDelivery(getContext(), String.valueOf(findBean.getId()), stringList.get(0), stringList.get(1), stringList.get(2), new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object value) {
                                getBaseActivity().hideProgressDialog();
                                // Reloads the full detail rather than patching the three text
                                // views, so the placeholders and the copy icon visibility are
                                // recomputed from the server data.
                                initData();
                            }
                        });

                    }
                });
                break;
            case R.id.edit_time:
                //预计交货时间编辑
                if (findBean == null) {
                    return;
                }
                InventoryModel.timeSelect(SHHongchongActivity.this, "预计交货时间", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the picked date with InventoryModel.getTime in mode 1; the same
                        // string is sent to the server and shown on screen.
                        String time = InventoryModel.getTime(date, 1);
                        PurchaseModel.editTime(SHHongchongActivity.this, String.valueOf(findBean.getId()), time, new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object value) {
                                getBaseActivity().hideProgressDialog();
                                // Only the expected-delivery text is updated here, with no reload,
                                // so other fields keep their values from the last load.
                                yujijiaohuoTv.setText(time);
                            }
                        });
                    }
                });
                break;
            case R.id.qianzi_img:
                //签字图片展示
                List<String> pictureSelectorMedias = new ArrayList<>();
                pictureSelectorMedias.add(supplier_confim_sign);
                new PhotoShowDialog(getContext(), pictureSelectorMedias, 0).show();
                break;

            case R.id.price_data_layout:
                //进入比价界面
                if (price_data == null) {
                    // price_data is only set after a successful load, so a tap before that is
                    // ignored.
                    return;
                }
                // The list is wrapped in PriceDataBeans so it can travel as one Serializable extra
                // under the key "price_data".
                MyRouter.getInstance().withSerializable("price_data", new PriceDataBeans(price_data)).navigation(this, PriceComparisonActivity.class, false);
                break;

            case R.id.fuzhi_lin:
                //复制采购订单号
                if (findBean == null) {
                    return;
                }
                FinanceModel.copy(this, findBean.getPurchase_order_no());
                break;
        }


    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购单红冲审批详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hongchong_caigoudan;
    }

    @Override
    protected void initView() {
        // A showApprovalComments value of exactly 1 shows the comment box; any other value,
        // including a missing one, hides it, although the box is still initialised with the id.
        shenheid = MyRouter.getString("shenheid");
        int showApprovalComments = MyRouter.getInt("showApprovalComments");

        approvalCommentsView.initView(shenheid, getBaseActivity());
        approvalCommentsView.setVisibility(showApprovalComments == 1 ? View.VISIBLE : View.GONE);

        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        // Scrolling is turned off in both directions, so the approval log never scrolls on its
        // own.
        LinearLayoutManager o = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        liuchengRecy.setLayoutManager(o);
        liuchengRecy.setAdapter(erPliuchengAdapter);


    }

    @Override
    protected void initData() {
        // Loads the approval detail with a 30-second write, read and connect timeout, sending the
        // stored token and the approval id; the cookie interceptor is added to this request.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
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
                        // The progress dialog shown here is hidden in both onError and onSuccess,
                        // so no path leaves it open.
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        // A parse failure and any exception while filling the views end in the
                        // same "parse failed" toast; views filled before the failure keep their
                        // new values.
                        try {
                            SHHongchongDataBean shHongchongDataBean = FastJsonUtils.jsonToObject(response, SHHongchongDataBean.class);
                            // Only code 1 counts as success; any other code shows the server
                            // message and leaves the screen as it was.
                            if (shHongchongDataBean.getCode() == 1) {
                                //采购信息
                                findBean = shHongchongDataBean.getData().getFind();

                                // findBean is assigned before any view is filled, so it already
                                // holds the new order even if a later step throws.
                                danjubianhaoTv.setText(findBean.getPurchase_order_no());
                                // The status fields go through initStatus so that a server-sent
                                // colour is applied only when one is present.
                                initStatus(zhuangtaiTv, findBean.getStatus_text(), findBean.getStatus_text_color());
                                gonghuodanweiTv.setText(findBean.getSupplier_name());
                                zhangqiTv.setText(findBean.getAccount_period());
                                zhidanrenTv.setText(findBean.getOperator());
                                zhidanshijianTv.setText(findBean.getCreate_time());
                                initStatus(supplier_cofirmed_des_tv, findBean.getSupplier_cofirmed_des(), findBean.getSupplier_cofirmed_color());
                                initStatus(payment_status_des_tv, findBean.getPayment_status_des(), findBean.getPayment_status_color());
                                initStatus(arrival_status_des_tv, findBean.getArrival_status_des(), findBean.getArrival_status_color());
                                initStatus(inbound_status_text_tv, findBean.getInbound_status_text(), findBean.getInbound_status_color());
                                initStatus(finish_status_des_tv, findBean.getFinish_status_des(), findBean.getFinish_status_color());
                                purchase_amount_tv.setText(findBean.getPurchase_amount());
                                shipping_fee_tv.setText(findBean.getShipping_fee());
                                purchase_sum_amount_tv.setText(findBean.getPurchase_sum_amount());
                                yujijiaohuoTv.setText(findBean.getExpect_inbound_time());
                                shouhuoshijianTv.setText(findBean.getStorage_receive_time());
                                shouhuobiaozhunTv.setText(findBean.getReceive_standard());
                                shouhuoyaoqiuTv.setText(findBean.getReceive_requirements());
                                beizhuTv.setText(findBean.getRemark());

                                //签字图片
                                supplier_confim_sign = findBean.getSupplier_confim_sign();
                                Glide.with(getContext()).load(findBean.getSupplier_confim_sign()).into(qianziImg);

                                querenshijianTv.setText(findBean.getSupplier_confirm_time());
                                shangjiafankuiTv.setText(findBean.getSupplier_confim_remark());
                                invalid_remark.setText(findBean.getInvalid_remark());


                                //权限通过标志，用于确定编辑显示
                                int perm = findBean.getPerm();

                                edit_delivery.setVisibility(perm == 1 ? View.VISIBLE : View.GONE);
                                edit_time.setVisibility(perm == 1 ? View.VISIBLE : View.GONE);
                                //配送人
                                delivery_user.setText(TextUtils.isEmpty(findBean.getDelivery_user()) ? "--" : findBean.getDelivery_user());
                                //配送电话
                                delivery_tel.setText(TextUtils.isEmpty(findBean.getDelivery_tel()) ? "--" : findBean.getDelivery_tel());
                                //复制配送电话
                                delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(findBean.getDelivery_tel()) ? View.GONE : View.VISIBLE);

                                delivery_car.setText(TextUtils.isEmpty(findBean.getDelivery_car()) ? "--" : findBean.getDelivery_car());
                                //审批列表
                                approvalItemBeanList.clear();
                                List<ApprovalItemBean> approvel = shHongchongDataBean.getData().getApprovel();
                                if (approvel != null) {
                                    approvalItemBeanList.addAll(approvel);
                                }
                                erPliuchengAdapter.notifyDataSetChanged();

                                //比价信息
                                price_data = shHongchongDataBean.getData().getPrice_data();

                                //商品列表
                                List<SHHongchongDataBean.DataBean.ItemBean> item = shHongchongDataBean.getData().getItem();
                                // Rebuilds the goods table from the reply's item list; the loop
                                // inside reads item.size(), so a missing list throws and ends in
                                // the parse-failure toast.
                                initTableView(item);

                            } else {
                                ToastUtil.s(shHongchongDataBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "数据解析失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * Sets the status text and, only when a colour string is given, its colour; for example
     * "#FF0000" turns the text red, while an empty colour keeps whatever colour the view already
     * had.
     */
    private void initStatus(TextView mTextView, String dec, String dec_color) {
        mTextView.setText(dec);
        if (!TextUtils.isEmpty(dec_color)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; here
            // that propagates to the try in onSuccess.
            mTextView.setTextColor(Color.parseColor(dec_color));
        }
    }

    //配送电话
    @BindView(R.id.delivery_tel)
    TextView delivery_tel;
    //配送人
    @BindView(R.id.delivery_user)
    TextView delivery_user;
    //车牌号
    @BindView(R.id.delivery_car)
    TextView delivery_car;
    //复制配送电话
    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;
    //预计交货时间编辑
    @BindView(R.id.edit_time)
    View edit_time;
    //配送信息编辑
    @BindView(R.id.edit_delivery)
    View edit_delivery;
    /**
     * Signature image URL from the last successful load; it is null before then.
     */
    private String supplier_confim_sign;
    /**
     * Price-comparison rows from the last load; null until a load succeeds or when the reply has
     * none.
     */
    private List<PriceDataBean> price_data;


    /**
     * Turns each goods item into display strings held on the item, then builds a new TableData
     * whose columns read those fields by name.
     */
    private void initTableView(List<SHHongchongDataBean.DataBean.ItemBean> item) {


        // Emptying the shared row list first keeps a reload from appending to the previous rows.
        list.clear();

        for (int i = 0; i < item.size(); i++) {
            //单位关系描述
            item.get(i).purchase_unit_desc_info = FinanceModel.initPurchaseUnitDescInfo2(item.get(i).getPurchase_unit_desc());
            //采购数量
            StringBuffer buffer = new StringBuffer();
            // A return number of "0" means no change, so the cell shows the purchase quantity with
            // its unit; otherwise it shows the original quantity with its unit, a newline, the
            // change label and the return number, e.g. original 12, unit "box", return 2 gives "12
            // box" on one line and the label followed by 2 on the next.
            if ("0".equals(item.get(i).getReturn_num())) {
                buffer.append(item.get(i).getPurchase_num());
                buffer.append(" ");
                buffer.append(item.get(i).getPurchase_unit());
            } else {
                buffer.append(item.get(i).getOriginal_num());
                buffer.append(" ");
                buffer.append(item.get(i).getPurchase_unit());
                buffer.append("\n");
                buffer.append("有变化");
                buffer.append(item.get(i).getReturn_num());
            }

            // The table columns read these *_info fields by name, so each one must be set before
            // the TableData is built below.
            item.get(i).purchase_num_info = buffer.toString();
            //辅助数量
            item.get(i).purchase_unit_pcs_info = item.get(i).getPurchase_unit_pcs() + " " + item.get(i).getMin_unit();
            //采购单价
            item.get(i).purchase_price_info = item.get(i).getPurchase_price() + " " + item.get(i).getPurchase_unit();
            //采购金额、采购金额(含运费)
            if ("0".equals(item.get(i).getReturn_amount())) {

                // With no amount change the plain purchase amounts are shown; otherwise each cell
                // shows the original value, a newline and the changed value after its label.
                item.get(i).purchase_amount_info = item.get(i).getPurchase_amount();
                item.get(i).purchase_amount_shipping_info = item.get(i).getPurchase_amount_shipping();

            } else {
                item.get(i).purchase_amount_info = item.get(i).getOriginal_amount() + "\n" + "变化后：" + item.get(i).getPurchase_amount();
                item.get(i).purchase_amount_shipping_info = item.get(i).getPurchase_amount_shipping() + "\n" + "变化后：" + item.get(i).getPurchase_amount_shipping_last();
            }

            //运费单价
            item.get(i).shipping_fee_unit_info = item.get(i).getShipping_fee_unit() + " " + item.get(i).getPurchase_unit();
            //采购单价(含运费)
            item.get(i).purchase_price_shipping_info = item.get(i).getPurchase_price_shipping() + " " + item.get(i).getPurchase_unit();
            //可售库存
            item.get(i).stock_info = item.get(i).getStock() + " " + item.get(i).getMin_unit();
            //最近月销量
            item.get(i).month_sale_info = item.get(i).getMonth_sale() + " " + item.get(i).getMin_unit();
            //入库数量
            item.get(i).inbound_num_info = item.get(i).getInbound_num() + " " + item.get(i).getMin_unit();

            // Rows are added in the same order as item, so a table position also indexes item; the
            // column click handlers below depend on this.
            list.add(item.get(i));
        }

        // Image cells are drawn at 100 by 100 from the "thumb" URL and cached in map by URL.
        Column<String> column = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(final String imgUrl, String url, int position) {
                // On the first draw of a URL there is no cached bitmap, so Glide loads it
                // asynchronously and this draw returns null; when the load finishes the bitmap is
                // cached and the table is invalidated, and the redraw then gets it from the cache.
                if (map.get(imgUrl) == null) {
                    Glide.with(SHHongchongActivity.this).asBitmap().load(imgUrl)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            map.put(imgUrl, resource);
                            dingdangoodsTable.invalidate();
                        }
                    });
                }
                return map.get(imgUrl);
            }
        });

        // Product names wrap across lines within a 200-pixel-wide cell instead of being cut off.
        Column<String> column1 = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
        //采购单位
        Column<String> column2 = new Column<>("采购单位", "purchase_unit");
        //单位关系
        Column<String> column3 = new Column<>("单位关系", "purchase_unit_desc_info");
        //采购数量
        Column<String> column4 = new Column<>("采购数量", "purchase_num_info");
        //辅助数量
        Column<String> column5 = new Column<>("辅助数量", "purchase_unit_pcs_info");
        //采购单价
        Column<String> column6 = new Column<>("采购单价", "purchase_price_info");
        //采购金额
        Column<String> column7 = new Column<>("采购金额", "purchase_amount_info");
        //运费单价
        Column<String> column8 = new Column<>("运费单价", "shipping_fee_unit_info");
        //运费合计
        Column<String> column9 = new Column<>("运费合计", "shipping_fee");
        //采购单价(含运费)
        Column<String> column10 = new Column<>("采购单价(含运费)", "purchase_price_shipping_info");
        //采购金额(含运费)
        Column<String> column11 = new Column<>("采购金额(含运费)", "purchase_amount_shipping_info");

        //可售库存
        Column<String> column12 = new Column<>("可售库存", "stock_info");
        //最近月销量
        Column<String> column13 = new Column<>("最近月销量", "month_sale_info");
        //入库数量
        Column<String> column14 = new Column<>("入库数量", "inbound_num_info");
        //入库记录
        Column<String> column15 = new Column<>("入库记录", "inbound_num_log");


        //设置列 固定
        column.setFixed(true);
        column1.setFixed(true);


        // The column order in this constructor is the order shown on screen.
        TableData<SHHongchongDataBean.DataBean.ItemBean> tableData = new TableData<SHHongchongDataBean.DataBean.ItemBean>("",
                list, column, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15);
        dingdangoodsTable.setTableData(tableData);

        FinanceModel.initSmartTable2(dingdangoodsTable);
        // Quantity cells open the change record only for rows whose return number is not "0", i.e.
        // rows whose cell shows a change.
        column4.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                // Looks up the row in item by position, which matches the table's rows because
                // list was built from item in the same order.
                if ("0".equals(item.get(position).getReturn_num())) {
                    return;
                }
                MyRouter.getInstance().withString("id", String.valueOf(item.get(position).getId()))
                        .navigation(SHHongchongActivity.this, ProductChangeRecordActivity.class, false);
            }
        });
        // Amount cells use the return amount instead, so rows with an amount change open the same
        // change-record screen.
        column7.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                if ("0".equals(item.get(position).getReturn_amount())) {
                    return;
                }
                MyRouter.getInstance().withString("id", String.valueOf(item.get(position).getId()))
                        .navigation(SHHongchongActivity.this, ProductChangeRecordActivity.class, false);
            }
        });
        // The shipping-inclusive amount cell shows a change under the same return-amount test, so
        // it uses the same check as the plain amount.
        column11.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                if ("0".equals(item.get(position).getReturn_amount())) {
                    return;
                }
                MyRouter.getInstance().withString("id", String.valueOf(item.get(position).getId()))
                        .navigation(SHHongchongActivity.this, ProductChangeRecordActivity.class, false);
            }
        });
        // Inbound-record cells always open the arrival record for the row's item id, with no
        // change check.
        column15.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {

                MyRouter.getInstance().withString("id", String.valueOf(item.get(position).getId()))
                        .navigation(SHHongchongActivity.this, PurchaseArrivalRecordActivity.class, false);
            }
        });
    }

    /**
     * Bitmap cache for the image column keyed by image URL; entries are only added, never removed,
     * and survive table rebuilds for the life of the activity.
     */
    private Map<String, Bitmap> map = new HashMap<>();
}
