/*
 * Shows one receivable, fetched by the id received through MyRouter, as header fields plus a
 * SmartTable of its goods whose last columns depend on the receivable's type. initData fills
 * everything from one GET response and stores the header in findBean. The click handler uses
 * findBean to copy numbers and to open the collection record screen, so taps do nothing until a
 * response has succeeded. Image cells load in the background through Glide into a cache built for
 * each response. A FinanceEvent reloads the whole screen.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import manage.cylmun.com.ui.erpcaiwu.bean.ReceivablesDetailBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.pages.GoodsDiscountInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 采购应收款 详情
 * */
public class ReceivablesListInfoActivity extends ToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivables_list_info;
    }

    @BindView(R.id.smartTable)
    SmartTable smartTable;

    @BindView(R.id.receivable_no)
    TextView receivable_no;

    @BindView(R.id.payment_status_text)
    TextView payment_status_text;

    @BindView(R.id.supplier_name)
    TextView supplier_name;

    @BindView(R.id.purchase_order_no_layout)
    View purchase_order_no_layout;

    @BindView(R.id.purchase_order_no_tv)
    TextView purchase_order_no_tv;

    @BindView(R.id.type_text)
    TextView type_text;

    @BindView(R.id.create_time)
    TextView create_time;

    @BindView(R.id.update_time)
    TextView update_time;

    @BindView(R.id.receivable_amount)
    TextView receivable_amount;

    @BindView(R.id.received_amount)
    TextView received_amount;

    @BindView(R.id.leave_amount)
    TextView leave_amount;

    @OnClick({R.id.receivable_no_copy,R.id.purchase_order_no_layout,R.id.payment_button})
    public void onClick(View v){

        if(FinanceModel.isFastClick()){
            return;
        }

        // findBean stays null until the first successful response, so copy and payment taps are
        // ignored before then.
        if(findBean==null){
            return;
        }


        int id = v.getId();
        if(id==R.id.receivable_no_copy){
            FinanceModel.copy(this,findBean.getReceivable_no());
        } else if(id==R.id.purchase_order_no_layout){
            FinanceModel.copy(this,findBean.getPurchase_order_no());
        } else if(id==R.id.payment_button){

            // The receivable's id is passed under the key "payable_id" to the collection record
            // screen.
            MyRouter.getInstance()
                    .withString("payable_id",findBean.getId())
                    .navigation(getContext(), ReceivablesCollectionRecordActivity.class,false);
        }

    }

    /**
     * Receivable id taken from the "id" extra that ReceivablesListActivity sets when a row is
     * tapped.
     */
    private String id ="";

    /**
     * Header of the last successful response; each reload replaces it.
     */
    private ReceivablesDetailBean.DataBean.FindBean findBean = null;

    @Override
    protected void initParam(Bundle bundle) {
        id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        EasyHttp.get("/adminapi/v4/Finance/ReceivablesDetail")
                .baseUrl("https://api.erp-service.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id",id)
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
                        // On a request error only the dialog is hidden and the message shown;
                        // whatever was displayed before stays on screen.
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            ReceivablesDetailBean bean = FastJsonUtils.jsonToObject(response, ReceivablesDetailBean.class);
                            // Code 1 means success; any other code shows the server message and
                            // leaves the screen as it was.
                            if (bean.getCode() == 1) {

                                findBean = bean.getData().getFind();

                                receivable_no.setText(findBean.getReceivable_no());
                                payment_status_text.setText(findBean.getPayment_status_text());

                                // The color is applied only when one is given. Color.parseColor
                                // throws IllegalArgumentException on a malformed string, and the
                                // catch below turns that into the error toast, with the fields set
                                // before this point already showing.
                                if(!TextUtils.isEmpty(findBean.getPayment_status_color())){
                                    payment_status_text.setTextColor(Color.parseColor(findBean.getPayment_status_color()));
                                }


                                supplier_name.setText(findBean.getSupplier_name());

                                // The purchase order row, which is also its copy button, is hidden
                                // when the receivable has no order number.
                                if(TextUtils.isEmpty(findBean.getPurchase_order_no())){
                                    purchase_order_no_layout.setVisibility(View.GONE);
                                } else {
                                    purchase_order_no_layout.setVisibility(View.VISIBLE);

                                    purchase_order_no_tv.setText(findBean.getPurchase_order_no());
                                }

                                type_text.setText(findBean.getType_text());

                                create_time.setText(findBean.getCreate_time());
                                update_time.setText(findBean.getUpdate_time());

                                receivable_amount.setText(findBean.getReceivable_amount());
                                received_amount.setText(findBean.getReceived_amount());
                                leave_amount.setText(findBean.getLeave_amount());

                                //商品列表
                                final List<ReceivablesDetailBean.DataBean.ItemBean> item = bean.getData().getItem();

                                List<Column> list = new ArrayList<>();
                                // Bitmap cache keyed by image URL, created anew for each response
                                // and shared by every cell of the image column, so cells with the
                                // same URL share one bitmap.
                                final Map<String,Bitmap> map = new HashMap<>();
                                // The second argument of each Column names the ItemBean field that
                                // fills that column.
                                Column<String> columnImage = new Column<>("图片","thumb", new BitmapDrawFormat<String>(100,100) {
                                    @Override
                                    protected Bitmap getBitmap(final String s, String value, int position) {
                                        // The first draw of a URL gets null while Glide loads it.
                                        // When the bitmap arrives it is cached and the table is
                                        // invalidated, so the redraw finds it in the map and
                                        // paints it.
                                        if(map.get(s)==null){
                                            Glide.with(ReceivablesListInfoActivity.this)
                                                    .asBitmap()
                                                    .load(s)
                                                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                                            map.put(s,resource);

                                                            smartTable.invalidate();
                                                        }
                                                    });
                                        }

                                        return map.get(s);
                                    }
                                });
                                list.add(columnImage);

                                // Long product names wrap over several lines within a width of 200
                                // instead of widening the column.
                                Column<String> column_product_name = new Column<>("商品名称","product_name", new MultiLineDrawFormat(200));
                                list.add(column_product_name);

                                Column<String> column5 = new Column<>("单位","purchase_unit");
                                list.add(column5);


                                // The type picks the last columns. "discount" gets rebate
                                // quantity, rebate amount and an action column; "cancel" gets
                                // purchase quantity, price and amount; any other value, null
                                // included, gets return quantity, price and amount. Calling equals
                                // on the literal keeps a null type from throwing.
                                String type = findBean.getType();
                                if("discount".equals(type)){
                                    Column<String> column6 = new Column<>("计入返点数量","purchase_discount_num");
                                    list.add(column6);


                                    Column<String> column7 = new Column<>("返点金额","purchase_discount_amount");
                                    list.add(column7);

                                    Column<String> column_action = new Column<>("操作","action_text");
                                    list.add(column_action);

                                    column_action.setOnColumnItemClickListener(new OnColumnItemClickListener() {
                                        @Override
                                        public void onClick(Column column, String value, Object o, int position) {
                                            // position is the row index in item, the same list
                                            // handed to TableData below, so it selects the tapped
                                            // row's bean; its id is passed under the key "ID".
                                            ReceivablesDetailBean.DataBean.ItemBean itemBean = item.get(position);

                                            MyRouter.getInstance()
                                                    .withString("ID",itemBean.getId())
                                                    .navigation(ReceivablesListInfoActivity.this, GoodsDiscountInfoActivity.class,false);
                                        }
                                    });


                                } else if("cancel".equals(type)){


                                    Column<String> column6 = new Column<>("采购数量","purchase_num");
                                    list.add(column6);

                                    Column<String> column7 = new Column<>("单价","purchase_price");
                                    list.add(column7);

                                    Column<String> column8 = new Column<>("采购金额","purchase_amount");
                                    list.add(column8);


                                } else {
                                    Column<String> column6 = new Column<>("退货数量","return_num");
                                    list.add(column6);

                                    Column<String> column7 = new Column<>("单价","return_price");
                                    list.add(column7);

                                    Column<String> column8 = new Column<>("退货金额","return_amount");
                                    list.add(column8);


                                }


                                // The image and name columns are fixed so they stay visible while
                                // the other columns scroll sideways.
                                columnImage.setFixed(true);
                                column_product_name.setFixed(true);

                                // The same item list backs both the rows and the action-column
                                // lookup above, so their order must match.
                                TableData<ReceivablesDetailBean.DataBean.ItemBean> data = new TableData<>("", item, list);
                                smartTable.setTableData(data);
                                FinanceModel.initSmartTable(smartTable,item.size());

                            } else {
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据异常");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("应收款单详情");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is made when this screen first starts and lasts until it is destroyed, so
        // updates made elsewhere trigger a reload even while it is hidden.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onStart once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {

        // Reloads every field and rebuilds the table, along with a fresh image cache.
        initData();
    }

}
