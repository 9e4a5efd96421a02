/*
 * Loads one purchase order's pending inbound rows from the server, fills in each row's local
 * fields, and shows them in a scrollable table with totals below it. On submit it checks the rows
 * and posts them back as JSON. initParam reads the order id and initData fetches the order into
 * dataBean. initTableUI rebuilds the table from dataBean's item list, which submit, row splitting
 * and the edit-page event all share. Tapping an ordinary cell opens an edit page with that row and
 * its index, and the edited row comes back through EventBus to replace that index.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.qiqi.baselibrary.utils.ArithUtil;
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
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.pages.CreateChangeOrderActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.LocationsBean;
import manage.cylmun.com.ui.kucun.bean.PurchaseInboundBean;
import manage.cylmun.com.ui.kucun.bean.TableParamBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 入库单创建
 * */
public class CreateInboundActivity extends ToolbarActivity {


    /**
     * View fields are filled by the generated binding class and set back to null when it unbinds.
     */
    @BindView(R.id.purchase_order_no)
    TextView purchase_order_no;
    @BindView(R.id.supplier_name)
    TextView supplier_name;
    @BindView(R.id.storage_name)
    TextView storage_name;
    @BindView(R.id.smartTable)
    SmartTable smartTable;
    @BindView(R.id.local_number_value)
    TextView local_number_value;
    @BindView(R.id.local_total_price_value)
    TextView local_total_price_value;
    /**
     * Set from every parsed initData response. Its item list is the row source for the table, for
     * submit and for row splitting.
     */
    private PurchaseInboundBean.DataBean dataBean;
    /**
     * Order id from the router extras, sent with the load, arrival-record and submit requests.
     */
    private String purchase_order_id;
    @BindView(R.id.action_edit_tv)
    TextView action_edit_tv;
    /**
     * Copied from the response. A value of 1 shows the change entry; has_change_order at 1 blocks
     * opening another change.
     */
    private int changeCreatePerm = 0;
    private int has_change_order = 0;// 是否有存在未审核的变动单

    @OnClick({R.id.action_edit_tv, R.id.arrival_status_log, R.id.submit_button})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before the dispatch on view id.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_edit_tv:
                // The route below needs the order id from dataBean's find, so taps before the
                // order has loaded are ignored.
                if (dataBean == null) break;
                // 存在未审核的变动单时不允许再次发起变动
                if (has_change_order == 1) {
                    FinanceModel.showMessagePopup2(this, "当前采购单存在未审批通过的变动单，无法重复发起变动", "确定", null);
                } else {
                    MyRouter.getInstance().withString("order_id", dataBean.getFind().getId())
                            .navigation(getActivity(), CreateChangeOrderActivity.class, false);
                }
                break;
            case R.id.arrival_status_log:
                /**
                 * 查看到货情况
                 * */
                InventoryModel.getArrivalRecords(this, purchase_order_id, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getBaseActivity().hideProgressDialog();
                        List dataBeans = (List) data;
                        InventoryModel.showArrivalRecordsPopup(CreateInboundActivity.this, dataBeans);
                    }
                });
                break;
            case R.id.submit_button:
                // Submitting reads rows from dataBean, so it does nothing until initData has
                // stored a response.
                if (dataBean == null) break;
                List<PurchaseInboundBean.DataBean.ItemBean> itemBeans = dataBean.getItem();
                // A null or empty item list stops here with a toast, and no request is sent.
                if (itemBeans == null || itemBeans.size() == 0) {
                    ToastUtil.s("暂无商品数据！");
                    return;
                }
                List<TableParamBean> table_param = new ArrayList<>();
                // The loop variable shadows the dataBean field, so inside this loop dataBean means
                // the current row. Rows are checked in order, and the first one still holding the
                // "去编辑" placeholder aborts the whole submit, so a partial list is never sent.
                for (PurchaseInboundBean.DataBean.ItemBean dataBean : itemBeans) {


                    // 判断生产日期
                    if (checkParams(dataBean.getDate_of_manufacture(), dataBean.getProduct_name(), "：入库信息填写不全！")) {
                        return;
                    }
                    // 判断辅助数量
                    if (checkParams(dataBean.getAuxiliary_quantity(), dataBean.getProduct_name(), "：入库信息填写不全！")) {
                        return;
                    }

                    // Location takes warehouse_location_value, the location id, not the displayed
                    // name. Batch report takes the row's images.
                    TableParamBean tableParamBean = new TableParamBean();
                    tableParamBean.product_id = dataBean.getId();
                    tableParamBean.batch_number = InventoryModel.getDefaultValue(dataBean.getLocal_batch_number());
                    tableParamBean.production_date = InventoryModel.getDefaultValue(dataBean.getDate_of_manufacture());
                    tableParamBean.shelf_life = InventoryModel.getDefaultValue(dataBean.getShelf_life());
                    tableParamBean.location = InventoryModel.getDefaultValue(dataBean.warehouse_location_value);
                    tableParamBean.batch_inbound_num = InventoryModel.getDefaultValue(dataBean.getAuxiliary_quantity());
                    tableParamBean.batch_report = InventoryModel.getDefaultValue(dataBean.getImages());
                    tableParamBean.arrival_record_item_id = dataBean.getArrival_record_item_id();
                    table_param.add(tableParamBean);
                }
                // Reached only when every row passed both checks.
                createInbound(table_param);
                break;
        }

    }

    private void createInbound(List<TableParamBean> table_param) {
        // Logs the exact JSON payload before it is sent.
        Log.e("HTTP", new Gson().toJson(table_param));

        // The request carries the stored token, the order id and the serialized rows, with
        // 30-second write, read and connect timeouts.
        EasyHttp.post("/adminapi/v4/Inventory/PurchaseReceipt")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", purchase_order_id)
                .params("table_param", new Gson().toJson(table_param))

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
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            // The server message is toasted whatever the code. A null msg throws
                            // here and falls into the catch, which shows the parse-failure toast
                            // instead.
                            ToastUtil.s(baseBean.getMsg().toString());
                            // Only code 1 posts the refresh events and closes the screen. On any
                            // other code the user stays here with the rows intact.
                            if (baseBean.getCode() == 1) {
                                // 刷新列表数据
                                EventBus.getDefault().post(new MessageEvent(994, "ruku"));
                                // 刷新库存列表
                                EventBus.getDefault().post(new StockEvent());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }

                    }
                });

    }


    /**
     * 判断参数是否符合规则，并返回判断结果
     *
     * @param item_info  单元格的数值
     * @param goods_name 商品名字
     * @param message    提示信息
     * */
    private boolean checkParams(String item_info, String goods_name, String message) {
        // Returns true, after a toast, only when the cell equals the placeholder exactly; null or
        // any other text passes. Example: a date of "去编辑" for product X toasts "X：入库信息填写不全！" and
        // returns true.
        if ("去编辑".equals(item_info)) {
            ToastUtil.s(goods_name + message);
            return true;
        }
        return false;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        // The caller's "id" extra names the purchase order for every request on this screen.
        purchase_order_id = MyRouter.getString("id");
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

        // The response is parsed once here, and each row's derived fields are computed before the
        // table is built.
        EasyHttp.post("/adminapi/v4/Inventory/purchaseInbound")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("purchase_order_id", purchase_order_id)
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
                        // On failure only the dialog closes. The table stays empty, and while
                        // dataBean is null submit does nothing.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            PurchaseInboundBean baseBean = FastJsonUtils.jsonToObject(s, PurchaseInboundBean.class);
                            // dataBean is stored before the code check, so a response with any
                            // code and non-null data makes dataBean non-null.
                            dataBean = baseBean.getData();
                            if (baseBean.getCode() == 1 && baseBean.getData() != null) {
                                PurchaseInboundBean.DataBean.FindBean find = dataBean.getFind();
                                if (find != null) {
                                    purchase_order_no.setText(find.getPurchase_order_no());
                                    supplier_name.setText(find.getSupplier_name());
                                    storage_name.setText(find.getStorage_name());
                                }

                                // 在这里统一预处理每一行的数据（如单位关系）
                                locations = dataBean.getLocations();// 缓存货位
                                for (PurchaseInboundBean.DataBean.ItemBean itemBean : dataBean.getItem()) {
                                    // 初始化 采购单位 和 转换单位 的字段数据
                                    itemBean.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(itemBean.getPurchase_unit_desc()));

                                    // 初始化 本地生产日期
                                    // 把接口返回的生产日期映射到 Date_of_manufacture 字段上
                                    if (TextUtils.isEmpty(itemBean.getProduction_date())) {
                                        itemBean.setDate_of_manufacture("去编辑");
                                    } else {
                                        itemBean.setDate_of_manufacture(itemBean.getProduction_date());
                                    }

                                    // 初始化 本地保质期
                                    if (TextUtils.isEmpty(itemBean.getShelf_life())) {
                                        itemBean.setShelf_life("去编辑");
                                    }

                                    // 初始化 本地到期日期
                                    if (TextUtils.isEmpty(itemBean.getExpired_date())) {
                                        itemBean.setBecome_due_data("去编辑");
                                    } else {
                                        itemBean.setBecome_due_data(itemBean.getExpired_date());
                                    }

                                    // 初始化 本地批次
                                    if (TextUtils.isEmpty(itemBean.getBatch_number())) {
                                        itemBean.setLocal_batch_number("去编辑");
                                    } else {
                                        itemBean.setLocal_batch_number(itemBean.getBatch_number());
                                    }

                                    // 初始化 入库数量
                                    // 入库数量 = 未入库数量
                                    itemBean.setReceipt_quantity(itemBean.getUn_inbound_num());// 缓存原始的入库数量（采购单位），后续计算需要
                                    itemBean.setReceipt_quantity_info(itemBean.getUn_inbound_num() + " " + itemBean.getPurchase_unit());

                                    // 初始化 辅助数量
                                    // 辅助数量 = 入库数量(采购单位) x 采购单位转换单位的关系(采购规则)
                                    String mulParams = ArithUtil.mulString(itemBean.getReceipt_quantity(), itemBean.getPurchase_unit_pcs());
                                    itemBean.setAuxiliary_quantity(mulParams);
                                    itemBean.setAuxiliary_quantity_info(mulParams + " " + itemBean.getMin_unit());

                                    // 初始化 入库金额
                                    // 入库金额 = 入库数量(采购单位) x 采购单价
                                    itemBean.setReceipt_amount(ArithUtil.mulString(itemBean.getReceipt_quantity(), itemBean.getPurchase_price()));

                                    // 初始化 货位
                                    if (locations != null && locations.size() > 0) {
                                        // 默认使用第一个货位的名字
                                        itemBean.setWarehouse_location(locations.get(0).getCode_name());
                                        // 默认使用第一个货位的id值，用于提交
                                        itemBean.warehouse_location_value = locations.get(0).getId();
                                    }

                                }

                                // Built only after every row is filled in, so the cells show the
                                // derived values.
                                initTableUI();

                                // 初始化 底部显示的 本地数量 和 本地金额
                                local_number_value.setText("入库数量：" + dataBean.getLocal_number());
                                local_total_price_value.setText("入库金额：" + dataBean.getLocal_total_price());
                                changeCreatePerm = dataBean.getChangeCreatePerm();// 变动单创建权限
                                has_change_order = dataBean.getHas_change_order();// 是否有存在未审核的变动单
                                // 有变动单创建权限时才显示变动入口
                                action_edit_tv.setVisibility(changeCreatePerm==1?View.VISIBLE:View.GONE);
                            } else {
                                ToastUtil.s(baseBean.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败！");
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 初始化表格ui
     * */
    private void initTableUI() {

        // Returns early only for a non-null empty list, and the table then keeps whatever it last
        // showed.
        if (dataBean.getItem() != null && dataBean.getItem().size() == 0) {
            return;
        }

        List<Column> columns = new ArrayList<>();
        // Keyed by image URL. On the first draw the cell gets null while Glide loads; once loaded,
        // the bitmap is stored and the table redrawn so the next draw finds it. The map is new on
        // each rebuild, so rebuilding reloads the images.
        Map<String, Bitmap> map = new HashMap<>();// 缓存已加载的图片
        // The second argument of each column is the row bean's property name that the cell reads.
        Column<String> firstColumn = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(String v, String value, int position) {
                if (map.get(v) == null) {
                    Glide.with(CreateInboundActivity.this)
                            .asBitmap()
                            .load(v)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    map.put(v, resource);
                                    smartTable.invalidate();
                                }
                            });
                }
                return map.get(v);
            }
        });
        columns.add(firstColumn);

        Column secondColumn = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
        columns.add(secondColumn);

        Column thirdColumn = new Column<>("生产日期", "date_of_manufacture");
        columns.add(thirdColumn);

        Column fourColumn = new Column("保质期（天）", "shelf_life");
        columns.add(fourColumn);

        Column fiveColumn = new Column("到期日期", "become_due_data");
        columns.add(fiveColumn);

        Column sixColumn = new Column("批次号", "local_batch_number");
        columns.add(sixColumn);

        Column sevenColumn = new Column("采购单位", "purchase_unit");
        columns.add(sevenColumn);

        Column unitColumn = new Column("单位关系", "purchase_unit_desc_info");
        columns.add(unitColumn);

        Column eightColumn = new Column("采购数量", "purchase_num");
        columns.add(eightColumn);

        Column nineColumn = new Column("到货数量", "arrival_num");
        columns.add(nineColumn);

        Column tenColumn = new Column("已入库数量", "inbound_num");
        columns.add(tenColumn);

        Column elevenColumn = new Column("未入库数量", "un_inbound_num");
        columns.add(elevenColumn);

        Column twelveColumn = new Column("入库数量", "receipt_quantity_info");
        columns.add(twelveColumn);

        Column thirteenColumn = new Column("辅助数量", "auxiliary_quantity_info");
        columns.add(thirteenColumn);

        Column fourteenColumn = new Column("入库单价", "purchase_price");
        columns.add(fourteenColumn);

        Column fifteenColumn = new Column("入库金额", "receipt_amount");
        columns.add(fifteenColumn);

        Column sixteenColumn = new Column("货位", "warehouse_location");
        columns.add(sixteenColumn);

        Column seventeenColumn = new Column("批次报告", "local_batch_report");
        columns.add(seventeenColumn);

        Column eighteenColumn = new Column("拆分货位", "split_storage_space");
        columns.add(eighteenColumn);

        // Image and name columns stay pinned while the other columns scroll sideways.
        firstColumn.setFixed(true);
        secondColumn.setFixed(true);

        // A new TableData is created on every call, including after each split or removal.
        TableData<PurchaseInboundBean.DataBean.ItemBean> tableData = new TableData<>("", dataBean.getItem(), columns);
        smartTable.setTableData(tableData);
        FinanceModel.initSmartTable2(smartTable);

        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {

                // The row index is applied to dataBean's item list, which relies on the table rows
                // keeping the list's order.
                PurchaseInboundBean.DataBean.ItemBean itemBean = dataBean.getItem().get(row);
                switch (column.getColumnName()) {
                    case "拆分货位":
                        // A cell reading "拆分货位" marks a row that can be split. The Gson round trip
                        // makes an independent copy, so editing the copy leaves the original
                        // untouched. Example: rows [A] become [A, A'] with A' showing "删除".
                        if ("拆分货位".equals(itemBean.split_storage_space)) {
                            PurchaseInboundBean.DataBean.ItemBean itemBean1 = new Gson().fromJson(new Gson().toJson(itemBean),
                                    PurchaseInboundBean.DataBean.ItemBean.class);
                            itemBean1.split_storage_space = "删除";
                            // Quantities and amount start as the placeholder, so submit rejects
                            // the copy until its auxiliary quantity has been edited.
                            itemBean1.setReceipt_quantity("去编辑");
                            itemBean1.setReceipt_quantity_info("去编辑");
                            itemBean1.setAuxiliary_quantity("去编辑");
                            itemBean1.setAuxiliary_quantity_info("去编辑");
                            itemBean1.setReceipt_amount("去编辑");
                            dataBean.getItem().add(row + 1, itemBean1);
                        } else {
                            // Any other value in this column, such as "删除" on a copy, removes that
                            // row object from the list.
                            dataBean.getItem().remove(itemBean);
                        }
                        // Rebuilding realigns the row indices that later clicks and edit events
                        // use.
                        initTableUI();
                        break;
                    case "批次报告":

                        List<String> images = FinanceModel.getImages(itemBean.getImages());
                        // An empty image list toasts and opens no viewer.
                        if (images.size() == 0) {
                            ToastUtil.s("暂无批次报告");
                            return;
                        }
                        PhotoShowDialog dialog = new PhotoShowDialog(CreateInboundActivity.this, images, 0, false);
                        dialog.show();
                        break;
                    default:
                        // The location list and row index travel with the row, so the edit page
                        // can offer locations and DataEvent can put the edited row back at the
                        // same index.
                        itemBean.setLocations(locations);
                        itemBean.setPosition(row);
                        MyRouter.getInstance().withSerializable("goods", itemBean)
                                .navigation(CreateInboundActivity.this, EditInboundActivity.class, false);

                        break;
                }
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return toolbarBuilder.setTitle("入库单创建");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // DataEvent only receives events while the activity is registered, between onStart and
        // onStop. Events posted while it is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void DataEvent(PurchaseInboundBean.DataBean.ItemBean itemBean) {
        /***
         * 用编辑页返回的数据替换表格中对应的行
         * */
        Log.e("TAG", new Gson().toJson(itemBean));
        // Replaces the row at the index stored before editing. It reads the table's row list, not
        // dataBean's.
        smartTable.getTableData().getT().set(itemBean.getPosition(), itemBean);
        // A no-arg Handler uses the current thread's looper. EventBus's default delivery runs on
        // the posting thread, so the refresh is deferred to that looper's next turn.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                //要操作UI界面
                smartTable.notifyDataChanged();
            }
        });
        // The totals are read again from dataBean after the replacement.
        local_number_value.setText("入库数量：" + dataBean.getLocal_number());
        local_total_price_value.setText("入库金额：" + dataBean.getLocal_total_price());

    }

    /**
     * Location list cached by initData. It stays null until a load succeeds and is passed to each
     * edit page.
     */
    private List<LocationsBean> locations;// 货位

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_purchase_inbound;
    }

}
