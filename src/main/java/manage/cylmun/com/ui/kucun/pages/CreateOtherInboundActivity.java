/*
 * Screen for building a manual inbound stock document: the user picks a storage, adds goods rows
 * and submits them in one request. initData selects the first storage returned by
 * InventoryModel.getStorageList, and addGoods loads that storage's goods and opens a picker. Rows
 * delivered to the EventBus subscriber DataEvent are appended to mGoodsList. mGoodsList is the one
 * shared state: the SmartTable is rebuilt from it, the quantity and amount totals are summed from
 * it, and actionUpData maps it into request rows. Changing storage clears the list first, as the
 * confirmation message warns.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.content.Context;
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
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;
import manage.cylmun.com.ui.kucun.bean.StorageListBean;
import manage.cylmun.com.ui.kucun.bean.TableParamOtherBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also implements I_InventoryModelValue so it can be passed as the listener to
 * showStorageGoodsPopup2, but its getValue does nothing here.
 */
public class CreateOtherInboundActivity extends ToolbarActivity implements InventoryModel.I_InventoryModelValue {
    @BindView(R.id.storage_value)
    TextView storage_value;
    @BindView(R.id.smartTable)
    SmartTable smartTable;
    @BindView(R.id.local_number_value)
    TextView local_number_value;
    @BindView(R.id.local_total_price_value)
    TextView local_total_price_value;
    /**
     * Empty until a storage is chosen. While it is empty, addGoods refuses to run and
     * switchStorage skips its confirmation. It is set from the first storage on load or from the
     * picker's option value.
     */
    private String storage_id = "";
    /**
     * The table, both totals and the upload all read this list, so every change to it must be
     * followed by a table refresh and a totals update.
     */
    private List<PandianBianjiBean.DataBeanX.DataBean> mGoodsList = new ArrayList<>();

    @OnClick({R.id.storage_value, R.id.add_goods, R.id.save_button_1, R.id.save_button_2})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick reports a fast click, so quick repeat taps
        // do not start a second action or request.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.add_goods:
                addGoods();
                break;
            case R.id.storage_value:
                switchStorage();
                break;
            case R.id.save_button_1:
                // Both save buttons run the same upload. Only the state value sent to the server
                // differs: 0 here and 1 for the second button.
                actionUpData(0);
                break;
            case R.id.save_button_2:
                actionUpData(1);
                break;

        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Rebuilds the whole table from mGoodsList. It is called after each add and after clearing, so
     * any derived display field must be recomputed here.
     */
    private void initSmartTable() {
        for (PandianBianjiBean.DataBeanX.DataBean dataBean : mGoodsList) {
            // Builds the auxiliary quantity text for its column: a count of 5 with unit box gives
            // "5 box". It is recomputed on every rebuild, so it tracks the current raw count.
            dataBean.local_batch_inbound_num_info = dataBean.local_batch_inbound_num + " " + dataBean.getMin_unit();
        }
        int itemSize = DensityUtils.dp2px(this, 15);
        //删除
        Column deleteColumn = new Column("", "local_delete", new ImageResDrawFormat<String>(itemSize, itemSize) {
            @Override
            protected Context getContext() {
                return CreateOtherInboundActivity.this;
            }

            @Override
            protected int getResourceID(String imgUrl, String value, int position) {
                return R.mipmap.icon_good_delete;
            }
        });
        //图片
        Map<String, Bitmap> map = new HashMap<>();
        // Bitmaps are cached per image URL in map, which is recreated on every rebuild. On the
        // first draw of a URL the cell gets null while Glide loads in the background. When the
        // bitmap arrives it is stored and the table is invalidated, so the next draw finds it. A
        // URL can be requested again if it is drawn before its first load completes.
        Column imgColumn = new Column("图片", "post", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(String imgUrl, String value, int position) {
                if (map.get(imgUrl) == null) {
                    Glide.with(CreateOtherInboundActivity.this)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    map.put(imgUrl, resource);
                                    smartTable.invalidate();
                                }
                            });
                }
                return map.get(imgUrl);
            }
        });
        Column nameColumn = new Column("商品名称", "name", new MultiLineDrawFormat(200));
        Column ShengchanColumn = new Column("生产日期", "local_date_of_manufacture");
        Column baozhiColumn = new Column("保质期(天)", "shelf_life");
        Column daoqiColumn = new Column("到期日期", "local_at_term");
        Column pihaoColumn = new Column("批次号", "local_batch_number");
        Column ruDanWeiColumn = new Column("入库单位", "purchase_unit");
        Column danwegxColumn = new Column("单位关系", "purchase_unit_desc_info");
        Column fzColumn = new Column("辅助数量", "local_batch_inbound_num_info");
        Column rkNumColumn = new Column("入库数量", "local_input_number");
        Column rkDJColumn = new Column("入库单价", "local_input_unit_price");
        Column rkJEColumn = new Column("入库金额", "local_input_amount");
        Column hwColumn = new Column("货位", "local_location_value");
        Column pic_Column = new Column("批次报告", "pici");
        //冻结列
        deleteColumn.setFixed(true);
        // Together with the delete column, the image and name columns stay pinned while the
        // remaining columns scroll sideways.
        imgColumn.setFixed(true);
        nameColumn.setFixed(true);
        TableData<PandianBianjiBean.DataBeanX.DataBean> tableData = new TableData<>("", mGoodsList, deleteColumn, imgColumn,
                nameColumn, ShengchanColumn, baozhiColumn, daoqiColumn,
                pihaoColumn, ruDanWeiColumn, danwegxColumn, fzColumn,
                rkNumColumn, rkDJColumn, rkJEColumn, hwColumn, pic_Column);
        smartTable.setTableData(tableData);
        // Receives the current row count, which is why it runs again on every rebuild.
        FinanceModel.initSmartTable(smartTable, mGoodsList.size());
        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                // Row indexes map straight into mGoodsList because the table is built from that
                // list in order.
                PandianBianjiBean.DataBeanX.DataBean itemBean = mGoodsList.get(row);
                Log.e("TAG", new Gson().toJson(column));
                Log.e("TAG", new Gson().toJson(value));
                Log.e("TAG", new Gson().toJson(o));
                Log.e("TAG", new Gson().toJson(col));
                Log.e("TAG", new Gson().toJson(row));
                // Column 0 is the delete icon column, so any tap there asks to remove that row.
                // Other columns are matched by their title, and only the batch report column
                // reacts.
                if (col == 0) {
                    actionDelete(row);
                } else {
                    switch (column.getColumnName()) {
                        case "批次报告":
                            // Shows the row's report images in a viewer starting at the first
                            // image, or a toast when FinanceModel.getImages yields none.
                            List<String> imgUrls = FinanceModel.getImages(itemBean.getImages());
                            if (imgUrls.size() == 0) {
                                ToastUtil.s("暂无批次报告");
                            } else {
                                new PhotoShowDialog(CreateOtherInboundActivity.this, imgUrls, 0, true).show();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Removes a row only after the user confirms. The table refresh is posted to the current
     * thread's looper, so it runs after this callback returns. The totals are recomputed at once
     * from the shortened list.
     */
    private void actionDelete(int index) {
        FinanceModel.showMessagePopup(this, "是否删除当前商品？", "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                mGoodsList.remove(index);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        smartTable.notifyDataChanged();
                    }
                });
                local_number_value.setText("入库数量：" + getNumberValue());
                local_total_price_value.setText("入库金额：" + getPriceValue());
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_other_inbound;
    }

    @Override
    protected void initParam(Bundle params) {


    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initData() {
        // State 0 takes the first storage returned without showing a picker, so the screen opens
        // with a default storage.
        getStorageData(0);

    }

    /**
     * Loads the goods of the selected storage, then opens the picker with both that list and the
     * current mGoodsList. This activity is passed as the value listener, but its getValue is
     * empty. New rows enter mGoodsList only through DataEvent.
     */
    private void addGoods() {
        if (TextUtils.isEmpty(storage_id)) {
            ToastUtil.s("请先选择仓库！");
            return;
        }
        InventoryModel.getStorageGoods(this, storage_id, "", 1, new I_CallBack() {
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
                List<PandianBianjiBean.DataBeanX.DataBean> storageGachaGoodsList = (List<PandianBianjiBean.DataBeanX.DataBean>) data;
                InventoryModel.showStorageGoodsPopup2(CreateOtherInboundActivity.this, storage_id, storageGachaGoodsList, mGoodsList, 1, CreateOtherInboundActivity.this);
            }
        });
    }

    /**
     * With no storage yet, the picker opens directly. Otherwise the user must confirm; then the
     * rows are cleared, the table is rebuilt empty and both totals reset to 0 before the picker
     * opens. storage_id keeps its old value until a new option is chosen.
     */
    private void switchStorage() {
        if (TextUtils.isEmpty(storage_id)) {
            getStorageData(1);
        } else {
            FinanceModel.showMessagePopup(this, "更改仓库后，需要重新选择对应仓库的货品！", "取消", "继续", new FinanceModel.I_showMessagePopup() {
                @Override
                public void define() {
                    //清空表格数据
                    mGoodsList.clear();
                    initSmartTable();
                    local_number_value.setText("入库数量：" + getNumberValue());
                    local_total_price_value.setText("入库金额：" + getPriceValue());

                    getStorageData(1);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * State 1 shows a picker and stores the chosen option's title and value. Any other state
     * silently takes the first storage in the list. A null or empty list leaves the current
     * selection untouched.
     */
    private void getStorageData(int state) {
        InventoryModel.getStorageList(this, new I_CallBack() {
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
                List<StorageListBean.DataBean> storageList = (List<StorageListBean.DataBean>) data;
                if (storageList == null || storageList.size() == 0) return;
                if (state != 1) {
                    storage_value.setText(storageList.get(0).getStorage_name());
                    storage_id = String.valueOf(storageList.get(0).getStorage_id());
                } else {
                    InventoryModel.showSwitchStoragesNoAll(CreateOtherInboundActivity.this, storageList, new InventoryModel.I_InventoryModelValue() {
                        @Override
                        public void getValue(Object data) {
                            OptionItemBean optionItemBean = (OptionItemBean) data;
                            storage_value.setText(optionItemBean.getTitle());
                            storage_id = optionItemBean.getValue();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getValue(Object data) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他入库单创建");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because registration lasts only from onStart to onStop, item events posted while the
        // screen is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives each goods row posted as a DataBean event. The row is appended without any
     * duplicate check, then the table is rebuilt and both totals refreshed.
     */
    @Subscribe
    public void DataEvent(PandianBianjiBean.DataBeanX.DataBean itemBean) {
        Log.e("TAG", new Gson().toJson(itemBean));
        mGoodsList.add(itemBean);
        initSmartTable();
        //更新商品总数和金额
        local_number_value.setText("入库数量：" + getNumberValue());
        local_total_price_value.setText("入库金额：" + getPriceValue());

    }

    /**
     * Sums local_input_number over all rows with BigDecimal, skipping empty values. After each
     * addition the running total is rounded half up to two decimals and trailing zeros are
     * stripped. For example, 1.5 plus 2.255 gives 3.755, rounded to "3.76", and 2.50 plus 0.50
     * gives "3". An empty list returns "0". A non-numeric value makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    public String getNumberValue() {
        //商品总数
        String totalPrice = "0";
        if (mGoodsList.size() > 0) {
            for (PandianBianjiBean.DataBeanX.DataBean dataBean : mGoodsList) {
                String number = dataBean.local_input_number;
                if (!TextUtils.isEmpty(number)) {
                    BigDecimal bigDecimal1 = new BigDecimal(totalPrice);
                    BigDecimal bigDecimal2 = new BigDecimal(number);
                    BigDecimal bigDecimal3 = bigDecimal1.add(bigDecimal2);
                    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP);
                    bigDecimal3 = bigDecimal3.stripTrailingZeros();
                    totalPrice = bigDecimal3.toPlainString();
                }
            }
        }
        return totalPrice;
    }

    /**
     * Uses the same summing and per-step rounding as getNumberValue, applied to each row's
     * local_input_amount.
     */
    public String getPriceValue() {
        //商品总金额
        String totalPrice = "0";
        if (mGoodsList.size() > 0) {
            for (PandianBianjiBean.DataBeanX.DataBean dataBean : mGoodsList) {
                String number = dataBean.local_input_amount;
                if (!TextUtils.isEmpty(number)) {
                    BigDecimal bigDecimal1 = new BigDecimal(totalPrice);
                    BigDecimal bigDecimal2 = new BigDecimal(number);
                    BigDecimal bigDecimal3 = bigDecimal1.add(bigDecimal2);
                    bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP);
                    bigDecimal3 = bigDecimal3.stripTrailingZeros();
                    totalPrice = bigDecimal3.toPlainString();
                }
            }
        }
        return totalPrice;
    }

    /**
     * Refuses to submit an empty list. Each row becomes one TableParamOtherBean: the entered
     * quantity goes out as batch_inbound_num and the unit price as purchase_price. The location
     * passes through InventoryModel.getDefaultValue, and unit and unit_id are always sent empty.
     */
    private void actionUpData(int state) {
        if (mGoodsList.size() == 0) {
            ToastUtil.s("未选取商品！");
            return;
        }
        List<TableParamOtherBean> mUpData = new ArrayList<>();
        for (PandianBianjiBean.DataBeanX.DataBean dataBean : mGoodsList) {
            TableParamOtherBean tableParamOtherBean = new TableParamOtherBean();
            tableParamOtherBean.product_id = dataBean.getProduct_id();
            tableParamOtherBean.production_date = dataBean.local_date_of_manufacture;
            tableParamOtherBean.shelf_life = dataBean.shelf_life;
            tableParamOtherBean.batch_number = dataBean.local_batch_number;
            tableParamOtherBean.location = InventoryModel.getDefaultValue(dataBean.local_location);
            tableParamOtherBean.batch_inbound_num = dataBean.local_input_number;
            tableParamOtherBean.purchase_price = dataBean.local_input_unit_price;
            tableParamOtherBean.batch_report = dataBean.images;
            tableParamOtherBean.unit = "";
            tableParamOtherBean.unit_id = "";
            mUpData.add(tableParamOtherBean);
        }
        Log.e("TAG", new Gson().toJson(mUpData));
        //提交
        createInbound(mUpData, state);
    }

    /**
     * Posts the rows as a JSON array in table_param, together with the saved token from SPUtil,
     * the storage id and the state from the pressed button. The request uses 30 second timeouts
     * and a 500 ms retry delay.
     */
    private void createInbound(List<TableParamOtherBean> mUpData, int state) {
        EasyHttp.post("/adminapi/v4/Inventory/ManuallyCreateInbound")
                .baseUrl("https://api.inventory-app.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("storage", storage_id)
                .params("table_param", new Gson().toJson(mUpData))
                .params("state", String.valueOf(state))
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false).accessToken(true).retryDelay(500)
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
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // A response that fails to parse falls into the catch and shows a
                            // parse failure toast. The server message is shown for every parsed
                            // response. Only code 1 counts as success: it posts MessageEvent 994
                            // with the ruku tag and closes the screen, while other codes leave the
                            // user on the form.
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            ToastUtil.s(baseBean.getMsg().toString());
                            if (baseBean.getCode() == 1) {
                                EventBus.getDefault().post(new MessageEvent(994, "ruku"));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }
                });
    }
}
