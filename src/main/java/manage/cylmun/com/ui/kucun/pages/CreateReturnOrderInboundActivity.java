/*
 * Builds an inbound stock record from a return order passed in through the router. initParam reads
 * the order, initView copies its items into mGoodsList and shows them in a SmartTable, and
 * initData loads the warehouse list and preselects its first entry. Tapping a row opens the edit
 * screen with that item, and edited items come back over EventBus into DataEvent, which replaces
 * the row and redraws the table. Saving turns each item into a TableParamBean3 and sends them as
 * JSON together with the order and warehouse IDs; a success code posts a StockEvent and closes the
 * screen. Events are received only between onStart and onStop.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.ShopReturnOrderInfoBean;
import manage.cylmun.com.ui.kucun.bean.StorageListBean;
import manage.cylmun.com.ui.kucun.bean.TableParamBean3;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新建入库单
 */
public class CreateReturnOrderInboundActivity extends ToolbarActivity {

    @BindView(R.id.storage_value)
    TextView storage_value;
    @BindView(R.id.smartTable)
    SmartTable smartTable;
    /**
     * Warehouse ID sent on save. It stays empty until getStorageData succeeds with a non-empty
     * list or the user picks a warehouse.
     */
    private String storage_id = "";
    private ShopReturnOrderInfoBean.DataBean infoBeanData;//退货单信息
    /**
     * Working copy of the order's items that the table reads directly, so replacing an entry and
     * calling notifyDataChanged updates that row.
     */
    private List<ShopReturnOrderInfoBean.DataBean.ItemBean> mGoodsList = new ArrayList<>();

    @OnClick({R.id.save_data_button, R.id.storage_value})
    public void onClick(View v) {
        // Repeated fast taps are dropped, so a double tap cannot send the save request twice.
        if (FinanceModel.isFastClick()) return;
        switch (v.getId()) {
            case R.id.save_data_button:
                upData();
                break;
            case R.id.storage_value:
                // Type 1 makes getStorageData show a picker instead of silently taking the first
                // warehouse.
                getStorageData(1);
                break;
        }
    }

    private void upData() {
        // Without an order there is no ID to send, so saving does nothing.
        if (infoBeanData == null) return;
        List<TableParamBean3> list = new ArrayList<>();
        for (ShopReturnOrderInfoBean.DataBean.ItemBean child : mGoodsList) {
            // Stops at the first item whose production date still holds the placeholder "去编辑" and
            // shows that item's name with the message. In that case nothing is sent and the list
            // built so far is discarded.
            if (checkParams(child.local_date_of_manufacture, child.getGoods_name(), "：入库信息填写不全！"))
                return;
            TableParamBean3 tableParam = new TableParamBean3();
            tableParam.id = child.getId();
            tableParam.product_id = child.getProduct_id();
            tableParam.batch_number = child.local_batch_number;
            tableParam.production_date = child.local_date_of_manufacture;
            tableParam.batch_inbound_num = child.local_input_number;
            tableParam.location = child.local_location_value;
            tableParam.purchase_price = child.local_input_unit_price;
            list.add(tableParam);
        }
        // The items go as one JSON string in table_param, beside the order ID from
        // infoBeanData.getFind() and the chosen storage_id.
        EasyHttp.post("/adminapi/v4/Inventory/ShopReturnOrderInbound")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))//登入记录
                .params("id", infoBeanData.getFind().getId())//退货单ID
                .params("table_param", new Gson().toJson(list))//参数
                .params("storage_id", storage_id)//仓库ID
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//延迟500ms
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
                    public void onSuccess(String result) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(result, BaseBean.class);
                            // The server message is shown whatever the code is. A missing msg
                            // throws and ends in the parse-failure toast instead.
                            ToastUtil.s(baseBean.getMsg().toString());
                            //1.操作成功
                            if (baseBean.getCode() == 1) {
                                // The StockEvent lets other screens reload stock before this one
                                // finishes.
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
     * Returns true, after toasting the goods name followed by msg, only when the date equals the
     * "去编辑" placeholder; upData treats true as a reason to abort. A null date returns false.
     */
    private boolean checkParams(String date_of_manufacture, String goods_name, String msg) {
        if ("去编辑".equals(date_of_manufacture)) {
            ToastUtil.s(goods_name + msg);
            return true;
        }
        return false;
    }

    @Override
    protected void initParam(Bundle param) {
        // The order must be put in the router under "bean" before this screen opens. If it is
        // absent, initView and upData skip their work.
        infoBeanData = (ShopReturnOrderInfoBean.DataBean) MyRouter.getSerializable("bean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_return_order_inbound;
    }

    @Override
    protected void initView() {
        super.initView();
        if (infoBeanData == null) return;
        mGoodsList.addAll(infoBeanData.getItem());
        initSmartTable();
    }

    private void initSmartTable() {
        Map<String, Bitmap> map = new HashMap<>();
        Column<String> columnImages = new Column<>("图片", "goods_thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(final String value, String s, final int position) {
                // Bitmaps are cached per image URL. On a miss, Glide loads the image
                // asynchronously and this call returns what the map holds, null until the load
                // ends; onResourceReady then stores the bitmap and invalidates the table so the
                // next draw finds it.
                if (null == map.get(value)) {
                    Glide.with(CreateReturnOrderInboundActivity.this)
                            .asBitmap()
                            .load(value)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    map.put(value, resource);
                                    smartTable.invalidate();
                                }
                            });
                }
                return map.get(value);
            }
        });
        Column<String> column1 = new Column<>("商品名称", "goods_name", new MultiLineDrawFormat(200));
        // The local_ fields are filled by the edit screen, and these columns show them by field
        // name.
        Column<String> column2 = new Column<>("生产日期", "local_date_of_manufacture");
        Column<String> column3 = new Column<>("批次号", "local_batch_number");
        Column<String> column4 = new Column<>("入库数量", "local_input_number");
        Column<String> column5 = new Column<>("货位", "local_location_name");
        // The image and name columns stay fixed, so each row stays identifiable while the other
        // columns scroll.
        columnImages.setFixed(true);
        column1.setFixed(true);
        TableData<ShopReturnOrderInfoBean.DataBean.ItemBean> tableData = new TableData<>("", mGoodsList, columnImages, column1, column2, column3, column4, column5);
        //更新表格显示
        smartTable.setTableData(tableData);
        FinanceModel.initSmartTable(smartTable, mGoodsList.size());
        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                // The row index is stored on the item so that DataEvent can put the edited copy
                // back into the same slot.
                ShopReturnOrderInfoBean.DataBean.ItemBean item = mGoodsList.get(row);
                item.position = row;

                MyRouter.getInstance().withSerializable("Goods", item).navigation(CreateReturnOrderInboundActivity.this, EditReturnOrderInboundActivity.class, false);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Type 0 preselects the first warehouse without showing a picker.
        getStorageData(0);
    }

    private void getStorageData(final int type) {
        InventoryModel.getStorageList(CreateReturnOrderInboundActivity.this, new I_CallBack() {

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
                // This local list of warehouses hides the field of the same name that holds the
                // return order.
                List<StorageListBean.DataBean> infoBeanData = (List<StorageListBean.DataBean>) data;
                // An empty or missing list leaves both the label and storage_id unchanged.
                if (infoBeanData == null || infoBeanData.size() == 0) return;
                if (type != 1) {
                    storage_value.setText(infoBeanData.get(0).getStorage_name());
                    storage_id = String.valueOf(infoBeanData.get(0).getStorage_id());
                } else {
                    InventoryModel.showSwitchStoragesNoAll(CreateReturnOrderInboundActivity.this, infoBeanData, new InventoryModel.I_InventoryModelValue() {
                        @Override
                        public void getValue(Object data) {
                            OptionItemBean itemBean = (OptionItemBean) data;
                            storage_value.setText(itemBean.getTitle());
                            // The picker already returns the ID as a string, so it is stored as it
                            // is.
                            storage_id = itemBean.getValue();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("入库单创建");
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);//注册
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//注销
    }

    @Subscribe
    public void DataEvent(ShopReturnOrderInfoBean.DataBean.ItemBean event) {
        Log.e("TAG", new Gson().toJson(event));
        // event.position chooses the slot to overwrite. A position outside mGoodsList would throw
        // IndexOutOfBoundsException.
        mGoodsList.set(event.position, event);
        // Queues notifyDataChanged on the looper of the thread that delivered the event, so the
        // redraw runs after this handler returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                smartTable.notifyDataChanged();
            }
        });
    }
}
