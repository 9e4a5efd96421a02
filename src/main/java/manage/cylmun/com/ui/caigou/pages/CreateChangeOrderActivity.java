/*
 * Loads an unpaid purchase change order by the id passed through the router, fills the header
 * views and a SmartTable of its items, and lets the user edit prices and then save or apply the
 * change. initData fetches the detail into goodsData and then calls initTable. editPrice opens a
 * price popup whose callback re-runs initData. saveChangeOrderItem builds the change list from the
 * same items and submits it. Each action that reads goodsData checks it first, since it stays null
 * until the first successful load.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.bean.BiandongdanDetailBean;
import manage.cylmun.com.ui.caigou.bean.ChangeListBean;
import manage.cylmun.com.ui.caigou.bean.ChangeOrderDetailBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 采购变动单创建
 */
public class CreateChangeOrderActivity extends ToolbarActivity {
    @BindView(R.id.order_sn_tv)
    TextView order_sn_tv;
    @BindView(R.id.supplier_name_tv)
    TextView supplier_name_tv;
    @BindView(R.id.union_admin_user_tv)
    TextView union_admin_user_tv;
    @BindView(R.id.before_amount_tv)
    TextView before_amount_tv;
    @BindView(R.id.return_amount_tv)
    TextView return_amount_tv;
    @BindView(R.id.after_amount_tv)
    TextView after_amount_tv;
    @BindView(R.id.return_reason_et)
    EditText return_reason_et;
    @BindView(R.id.smartTable)
    SmartTable smartTable;

    /**
     * Order id read from the router in initParam; it stays empty if none was passed, and it is
     * sent both with the detail request and with each save.
     */
    private String order_id = "";

    List<BiandongdanDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Thumbnail cache keyed by image URL, filled asynchronously by Glide from the image column's
     * getBitmap and read on every table draw.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    /**
     * Single click handler for the four views wired in the binding class; the fast-click check
     * drops a tap that follows another too quickly, before any branch runs.
     */
    @OnClick({R.id.order_sn_layout, R.id.edit_price_layout, R.id.save_push_tv, R.id.save_tv})
    void onclick(View v) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.edit_price_layout:
                editPrice();
                break;
            case R.id.order_sn_layout:
                // Nothing to copy when no detail is loaded or it has no find block.
                if (goodsData == null || goodsData.getFind() == null) {
                    return;
                }
                FinanceModel.copy(this, goodsData.getFind().getPurchase_order_no());
                break;
            // The save-and-push button passes type 1, which is sent as action apply; the plain
            // save button passes 0, sent as action save.
            case R.id.save_push_tv:
                saveChangeOrderItem(1);
                break;
            case R.id.save_tv:
                saveChangeOrderItem(0);
                break;
        }
    }
    @Override
    protected void initParam(Bundle param) {
        order_id = MyRouter.getString("order_id");
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // Fetches the order detail with the token from stored preferences, which defaults to an
        // empty string; each of the three timeouts is 30 * 1000 = 30000 ms.
        EasyHttp.post("/adminapi/v4/Purchase/purchaseChangeOrderNopayDetail")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", order_id)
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
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // An exception while parsing or filling the views, such as a null find
                        // block hitting find.getPurchase_order_no(), lands in the catch and shows
                        // the parse-failure toast instead of crashing.
                        try {
                            ChangeOrderDetailBean bean = FastJsonUtils.jsonToObject(s, ChangeOrderDetailBean.class);
                            // Only code 1 counts as success; any other code shows the server's msg
                            // as a toast and leaves the views unchanged.
                            if (bean.code == 1) {
                                goodsData = bean.data;
                                ChangeOrderDetailBean.FindBean find = goodsData.getFind();
                                order_sn_tv.setText(find.getPurchase_order_no());
                                supplier_name_tv.setText(find.getSupplier_name());
                                union_admin_user_tv.setText(find.getUnion_admin_user());
                                before_amount_tv.setText(find.getBefore_amount());
                                return_amount_tv.setText(goodsData.getFind().getChange_amount());
                                after_amount_tv.setText(goodsData.getFind().getAfter_amount());
                                return_reason_et.setText(goodsData.getFind().getReturn_reason());
                                // Seeds each item's new shipping fee, new purchase price and new
                                // price from its current after values; because a finished price
                                // edit reloads through here, every reload resets them to what the
                                // server returned.
                                for (ChangeOrderDetailBean.ItemBean datum : goodsData.getItem()) {
                                    datum.setNew_after_shipping_fee(datum.getAfter_shipping_fee());
                                    datum.setNew_after_purchase_price(datum.getAfter_purchase_price());
                                    datum.setNew_price(datum.getAfter_purchase_amount());
                                }
                                // The table is built only after goodsData is set, since initTable
                                // reads its item list directly.
                                initTable();
                            } else ToastUtil.s(bean.msg.toString());
                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Builds the item table from an image column, a wrapping name column and plain text columns;
     * each column's second argument names the item property its cells show.
     */
    private void initTable() {
        List<Column> list = new ArrayList<>();
        Column<String> column = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(final String o, String s, int i) {
                // On a cache miss this returns null for the current draw and starts a Glide load;
                // when the bitmap arrives it is cached under the same URL and the table is
                // invalidated, so the next draw finds it in the map.
                if (map.get(o) == null) {
                    Glide.with(CreateChangeOrderActivity.this).asBitmap().load(o).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            map.put(o, resource);
                            smartTable.invalidate();
                        }
                    });
                }
                return map.get(o);

            }
        });
        list.add(column);
        // Product names wrap within a width of 200 instead of being cut to a single line.
        Column column1 = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
        list.add(column1);
        list.add(new Column<>("采购单位", "purchase_unit"));
        list.add(new Column<>("采购数量", "purchase_num"));
        list.add(new Column<>("采购单价", "purchase_price"));
        list.add(new Column<>("运费单价", "shipping_fee_unit"));
        list.add(new Column<>("运费合计", "shipping_fee"));
        list.add(new Column<>("采购单价(含运费)", "purchase_price_shipping"));
        list.add(new Column<>("采购金额", "purchase_amount"));
        list.add(new Column<>("采购金额(含运费)", "purchase_amount_shipping"));
        list.add(new Column<>("变动后采购单价", "after_purchase_price"));
        list.add(new Column<>("变动后运费单价", "after_shipping_fee"));
        list.add(new Column<>("变动后运费合计", "after_shipping_fee_amount"));
        list.add(new Column<>("变动后采购单价(含运费)", "after_purchase_price_shipping"));
        list.add(new Column<>("变动金额", "return_amount"));
        list.add(new Column<>("变动后金额", "after_purchase_amount"));
        list.add(new Column<>("变动后金额(含运费)", "after_purchase_amount_shipping"));
        // Fixing the image and name columns keeps them in view while the other columns scroll
        // sideways.
        column.setFixed(true);
        column1.setFixed(true);
        TableData<ChangeOrderDetailBean.ItemBean> tableData = new TableData<ChangeOrderDetailBean.ItemBean>(
                "",
                goodsData.getItem(),
                list);
        smartTable.setTableData(tableData);
        FinanceModel.initSmartTable(smartTable, goodsData.getItem().size());
    }

    /**
     * Detail from the last successful load; it is null before that, which the copy branch,
     * editPrice and the save check against.
     */
    private ChangeOrderDetailBean.DataBean goodsData;
    private void editPrice() {
        // Price editing needs at least one loaded item; an unloaded or empty order only shows a
        // toast.
        if (goodsData == null || goodsData.getItem() == null || goodsData.getItem().size() == 0) {
            ToastUtil.s("该订单暂无商品信息！");
            return;
        }
        // Once the popup reports a change, the whole detail is fetched again, refreshing the
        // headers, the new fields and the table.
        PurchaseModel.editPricePopup2(this, order_id, goodsData.getItem(), getBaseActivity(), new I_GetValue() {
            @Override
            public void getValue(Object value) {
                initData();
            }
        });
    }
    // 保存采购变动单
    private void saveChangeOrderItem(int type) {
        // Submission needs loaded items and a reason that is not blank after trimming; either
        // failure shows a toast and sends nothing.
        if (goodsData == null || goodsData.getItem() == null || goodsData.getItem().size() == 0) {
            ToastUtil.s("当前订单暂无商品！");
            return;
        }
        String reason = return_reason_et.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.s("请填写变动原因");
            return;
        }
        // A null change list stops the save here without a request or a toast from this method.
        List<ChangeListBean> editData3 = PurchaseModel.getEditData3(goodsData.getItem());
        if (editData3 == null) {
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", order_id);
        httpParams.put("remark", reason);
        httpParams.put("action", type == 0 ? "save": "apply");
        // The change list travels as a single JSON string parameter.
        httpParams.put("change_list", new Gson().toJson(editData3));
        PurchaseModel.saveChangeOrderItem(this, httpParams, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.s(msg);
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object value) {
                getBaseActivity().hideProgressDialog();
                ToastUtil.s((String) value);
                // After a successful save, posts a MessageEvent on the default EventBus and then
                // closes this screen.
                EventBus.getDefault().post(new MessageEvent(992,"caigoubiandongdan"));
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_change_orderctivity;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购变动单创建");
    }

}
