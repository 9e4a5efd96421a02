/*
 * Shows one purchase order's arrival detail: a header of order, supplier, warehouse, status,
 * quantity and delivery fields, a horizontally scrolling goods table, and an action to confirm
 * that all goods have arrived. initData fetches the detail by order_id, then fills the header
 * through initFindData, the buttons through initBottomButton and the table through initTable. The
 * confirm button runs a chain: a permission request, then finishStatus, then actionFinishStatus,
 * then InventoryModel.arrivalAffirm. A successful confirm posts a StockEvent, which this activity
 * receives while started and answers by calling initData again, so the screen reloads. findBean,
 * imageList and mButtons are shared between the loading code and the click handlers.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.caigou.adapter.ButtonAdapter;
import manage.cylmun.com.ui.caigou.bean.ButtonItemBean;
import manage.cylmun.com.ui.caigou.pages.PurchaseArrivalRecordActivity;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.ArrivalDetailsBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fills the ToolbarActivity hooks; initListener attaches listeners to imagesAdapter2 and
 * mButtonAdapter, so it must run after initView has created them.
 */
public class DaoQiDetailsActivity  extends ToolbarActivity {
    @BindView(R.id.purchase_order_no)
    TextView purchase_order_no;
    @BindView(R.id.finish_approve_text)
    TextView finish_approve_text;
    @BindView(R.id.supplier_name)
    TextView supplier_name;
    @BindView(R.id.storage_name)
    TextView storage_name;
    @BindView(R.id.expect_inbound_time)
    TextView expect_inbound_time;
    @BindView(R.id.expect_inbound_time_day)
    TextView expect_inbound_time_day;
    @BindView(R.id.supplier_cofirmed_des)
    TextView supplier_cofirmed_des;
    @BindView(R.id.is_checked_des_tv)
    TextView is_checked_des_tv;
    @BindView(R.id.arrival_status_des)
    TextView arrival_status_des;
    @BindView(R.id.arrival_status_log)
    TextView arrival_status_log;
    @BindView(R.id.inbound_status_text)
    TextView inbound_status_text;
    @BindView(R.id.inbound_time)
    TextView inbound_time;
    @BindView(R.id.purchase_num_all)
    TextView purchase_num_all;
    @BindView(R.id.purchase_num_total_all)
    TextView purchase_num_total_all;
    @BindView(R.id.arrival_num_tv)
    TextView arrival_num_tv;
    @BindView(R.id.un_arrival_num_tv)
    TextView un_arrival_num_tv;
    @BindView(R.id.inbound_num_total_all)
    TextView inbound_num_total_all;
    @BindView(R.id.leave_num_total_all)
    TextView leave_num_total_all;
    @BindView(R.id.delivery_user)
    TextView delivery_user;
    @BindView(R.id.delivery_tel)
    TextView delivery_tel;
    /**
     * Shown only when the delivery phone is non-empty, so there is nothing to copy when the phone
     * reads "--".
     */
    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;
    @BindView(R.id.delivery_car)
    TextView delivery_car;
    @BindView(R.id.arrival_layout)
    View arrival_layout;
    /**
     * Visible only when the order's finish status is 1; it holds the finish operator, time, remark
     * and voucher thumbnails.
     */
    @BindView(R.id.finish_status_layout)
    LinearLayout finish_status_layout;
    @BindView(R.id.finish_operator)
    TextView finish_operator;
    @BindView(R.id.finish_time)
    TextView finish_time;
    @BindView(R.id.finish_remark)
    TextView finish_remark;
    /**
     * Holds the finish voucher thumbnails; tapping one opens PhotoShowDialog over the same
     * imageList.
     */
    @BindView(R.id.thumb_recyclerView)
    RecyclerView thumb_recyclerView;
    @BindView(R.id.arrival_voucher_recyclerView)
    RecyclerView arrival_voucher_recyclerView;
    @BindView(R.id.arrival_operator)
    TextView arrival_operator;
    @BindView(R.id.arrival_time)
    TextView arrival_time;
    @BindView(R.id.arrival_remark)
    TextView arrival_remark;
    /**
     * Holds the action buttons built by initBottomButton; the click handler finds the action by
     * the button's title.
     */
    @BindView(R.id.buttonViews)
    RecyclerView buttonViews;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Goods table; its columns are bound by field name to ArrivalDetailsBean.DataBean.ItemBean,
     * including the display strings that initData builds.
     */
    @BindView(R.id.smartTable)
    SmartTable smartTable;

    /**
     * Adapter over imageList; the two share one list instance, so the list is cleared and refilled
     * in place, never replaced.
     */
    private ImagesAdapter2 imagesAdapter2;
    /**
     * Finish voucher image URLs, refilled by initFindData and also passed to PhotoShowDialog.
     */
    private List<String> imageList;
    private ButtonAdapter mButtonAdapter;
    /**
     * Backing list of mButtonAdapter; it is cleared and rebuilt on every load, and the click
     * handler reads titles from it by position.
     */
    private ArrayList<ButtonItemBean> mButtons;

    // 附加图片
    private ArrayList<ImageDataBean> mUpImages;
    //二级附加图片Adapter
    private ImagesAdapter mUpImagesAdapter;

    /**
     * Purchase order id taken from the router in initParam; it is sent as "id" in the detail
     * request, the arrival-records request and both confirm requests.
     */
    private String order_id = "";
    /**
     * Header of the last successful load; it stays null until data arrives, and finishStatus does
     * nothing while it is null.
     */
    private ArrivalDetailsBean.DataBean.FindBean findBean;

    private int type = 0;
    private int arrival_before_check;
    private String[] message = new String[]{
            "当前入库数量小于采购数量，确认到齐将会生成采购变动单，确定要继续吗？",
            "当前入库数量大于采购数量，确认到齐将会生成采购变动单，确定要继续吗？"};      //0小于  1大于

    /**
     * Goods rows of the last load, already carrying the display strings that the table columns
     * read.
     */
    private List<ArrivalDetailsBean.DataBean.ItemBean> goodsItems;

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.copy_layout, R.id.arrival_status_log})
    public void onClick(View v) {
        // Drops rapid repeat taps, so one tap starts at most one records request or copy.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Fetches the arrival records for order_id and shows them in a popup; the progress
            // dialog is hidden on both success and error.
            case R.id.arrival_status_log:   //确认到齐记录
                InventoryModel.getArrivalRecords(this, order_id, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        getBaseActivity().hideProgressDialog();
                        // The callback hands back an untyped object, so it is cast to a raw List
                        // before going to the popup.
                        List dataBeans = (List) obj;
                        InventoryModel.showArrivalRecordsPopup(DaoQiDetailsActivity.this, dataBeans);
                    }
                });

                break;
            case R.id.copy_layout:  //采购单号复制
                // Copies the text currently shown, so it copies whatever order number the last
                // load wrote.
                FinanceModel.copy(this, purchase_order_no.getText().toString());
                break;
            case R.id.delivery_tel:  //联系电话复制
                FinanceModel.copy(this, delivery_tel.getText().toString());
                break;
        }
    }

    @Override
    protected void initParam(Bundle param) {
        // Read before any request is made; if the router holds no "id", the requests carry that
        // value as they find it.
        order_id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();

        // Only pull-down refresh is used; it reloads the whole detail through initData.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));

        // Horizontal row of thumbnails with vertical scrolling turned off, so vertical drags reach
        // the surrounding refresh layout.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖直方向滑动
                return false;
            }
        };
        thumb_recyclerView.setLayoutManager(linearLayoutManager2);
        imageList = new ArrayList<>();
        // The cast holds because imageList was created as an ArrayList on the line above.
        imagesAdapter2 = new ImagesAdapter2((ArrayList<String>) imageList, this);
        thumb_recyclerView.setAdapter(imagesAdapter2);

        // reverseLayout is true, so buttons are laid out from the trailing end of the row rather
        // than the start.
        buttonViews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖直方向滑动
                return false;
            }
        });
        mButtons = new ArrayList<>();
        mButtonAdapter = new ButtonAdapter(mButtons);
        buttonViews.setAdapter(mButtonAdapter);
    }

    @Override
    protected void initListener() {
        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the viewer at the tapped position over the full voucher list.
                new PhotoShowDialog(DaoQiDetailsActivity.this, imageList, position, false).show();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is asynchronous and shows its own progress dialog, so the refresh
                // header is closed straight away rather than when data arrives.
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });

        mButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Buttons carry no id, so the action is chosen by its display title; a title with
                // no matching case is only logged.
                String title = mButtons.get(position).getTitle();
                switch (title) {
                    case "确认到齐":
                        // Camera and media-image read permissions are asked for first, because the
                        // confirm popup lets the user attach voucher images.
                        List<String> permissions = new ArrayList<>();
                        permissions.add("android.permission.CAMERA");
                        permissions.add("android.permission.READ_MEDIA_IMAGES");
                        XXPermissionsUtils.getPermissions(
                                getActivity(),
                                "权限说明：", "用于上传图片服务", permissions,
                                new XXPermissionsUtils.I_XXPermissionsUtils() {
                                    @Override
                                    public void onGranted(int code) {
                                        // finishStatus runs only once the permissions are granted;
                                        // if the user cancels, nothing happens.
                                        finishStatus(view);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        break;
                    default:
                        Log.e("TAG", "未定义的按钮：" + title);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Asynchronous GET of the arrival detail, sending the stored token and order_id, with
        // 30-second write, read and connect timeouts.
        EasyHttp.get("/adminapi/v4/Inventory/ArrivalManagementDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", order_id)
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog stays up until onError or onSuccess hides it.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Any exception from parsing or from filling the views below lands in
                            // the catch and shows a parse-failure toast.
                            ArrivalDetailsBean bean = FastJsonUtils.jsonToObject(o, ArrivalDetailsBean.class);
                            // Only code 1 counts as success; any other code shows the server's
                            // message.
                            if (bean.getCode() == 1) {
                                ArrivalDetailsBean.DataBean dataBean = bean.getData();
                                // A success with no data body leaves the header, buttons and table
                                // as they were.
                                if (dataBean == null) {
                                    return;
                                }
                                // Stored from each load; nothing in the code shown here reads it.
                                arrival_before_check = dataBean.getArrival_before_check();
                                findBean = dataBean.getFind();
                                // Header fields and buttons are refreshed only when the find block
                                // is present; the goods table is handled separately below.
                                if (findBean != null) {
                                    initFindData(findBean);

                                    initBottomButton(findBean, dataBean);
                                }

                                // Each item gets a slider state and display strings before the
                                // table is built, because the table columns read these fields
                                // directly.
                                goodsItems = dataBean.getItem();
                                if (goodsItems != null) {
                                    for (ArrivalDetailsBean.DataBean.ItemBean item : goodsItems) {
                                        int arrival_status = item.getArrival_status();
                                        // 采购单最外面确认到齐，里面全部勾选
                                        if (findBean != null && findBean.getFinish_status() == 1) {
                                            // When the whole order is finished, every row gets
                                            // isCheck 2 whatever its own arrival status; otherwise
                                            // status 0 gives 0 and any other status gives 2.
                                            item.isCheck = 2; //滑块后移
                                        } else {
                                            if (arrival_status == 0) {
                                                item.isCheck = 0; //滑块前移
                                            } else {
                                                item.isCheck = 2; //滑块后移
                                            }
                                        }

                                        // Formats the unit-relation text shown in the "单位关系"
                                        // column.
                                        item.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(item.getPurchase_unit_desc()));
                                        int return_num_pcs = item.getReturn_num_pcs();
                                        StringBuffer purchase_nums = new StringBuffer();
                                        purchase_nums.append(item.getPurchase_num());
                                        // The change note is appended only for a positive count;
                                        // for example purchase_num 10 with return_num_pcs 3 gives
                                        // "10", a line break, then "有变化3".
                                        if (return_num_pcs > 0) {
                                            purchase_nums.append("\n").append("有变化").append(return_num_pcs);
                                        }
                                        item.purchase_num_info = purchase_nums.toString();
                                        // Each quantity and price is paired with its unit; for
                                        // example purchase_price 5 with purchase_unit "箱" gives "5
                                        // /箱", and arrival_num 8 gives "8 箱".
                                        item.purchase_total_num_info = item.getPurchase_total_num() + " " + item.getMin_unit();
                                        item.purchase_price_info = item.getPurchase_price() + " /" + item.getPurchase_unit();
                                        item.shipping_fee_unit_info = item.getShipping_fee_unit() + " /" + item.getPurchase_unit();
                                        item.purchase_price_shipping_info = item.getPurchase_price_shipping() + " /" + item.getPurchase_unit();
                                        item.purchase_amount_shipping_info = item.getPurchase_amount_shipping() + " /" + item.getPurchase_unit();
                                        item.arrival_num_info = item.getArrival_num() + " " + item.getPurchase_unit();
                                        item.un_arrival_num_info = item.getUn_arrival_num() + " " + item.getPurchase_unit();
                                        item.inbound_num_info = item.getInbound_num() + " " + item.getPurchase_unit();
                                        // leave_num is overwritten with its unit appended; each
                                        // load parses fresh beans, so the unit is not appended
                                        // twice.
                                        item.setLeave_num(item.getLeave_num() + " " + item.getPurchase_unit());
                                    }

                                    // Runs only when the item list is non-null; a null list leaves
                                    // the previous table in place.
                                    initTable(goodsItems);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // The stack trace is logged and a generic failure toast is shown; the
                            // screen keeps its previous content.
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }
                });
    }

    /**
     * Builds the table columns, binds them to tableData by field name, and wires the per-row link
     * to the inbound records screen.
     */
    private void initTable(List<ArrivalDetailsBean.DataBean.ItemBean> tableData) {
        List<Column> columnList = new ArrayList<>();
        // Bitmap cache keyed by image URL; it lives only as long as this table's columns, so each
        // reload starts with an empty cache.
        Map<String, Bitmap> maps = new HashMap<>();
        Column picColumn = new Column<String>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(String value, String path, int position) {
                // On the first draw of a URL this starts an asynchronous Glide load and returns
                // null, so the cell is drawn without an image; later draws find the cached bitmap.
                if (maps.get(value) == null) {
                    Glide.with(DaoQiDetailsActivity.this)
                            .asBitmap()
                            .load(value)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Caches the loaded bitmap and redraws the table, which calls
                                    // getBitmap again and now draws the image.
                                    maps.put(value, bitmap);
                                    smartTable.invalidate();
                                }
                            });
                }
                return maps.get(value);
            }
        });
        columnList.add(picColumn);
        // Product names wrap inside a 210-wide cell instead of being cut off.
        Column nameColumn = new Column<String>("商品名称", "product_name", new MultiLineDrawFormat(210));
        columnList.add(nameColumn);
        columnList.add(new Column<String>("采购单位", "purchase_unit"));
        columnList.add(new Column<String>("单位关系", "purchase_unit_desc_info"));
        columnList.add(new Column<String>("采购数量", "purchase_num_info"));
        columnList.add(new Column<String>("辅助数量", "purchase_total_num_info"));
        columnList.add(new Column<String>("采购单价", "purchase_price_info"));
        columnList.add(new Column<String>("采购金额", "purchase_amount"));
        columnList.add(new Column<String>("运费单价", "shipping_fee_unit_info"));
        columnList.add(new Column<String>("运费合计", "shipping_fee"));
        columnList.add(new Column<String>("采购单价(含运费)", "purchase_price_shipping_info"));
        columnList.add(new Column<String>("采购金额(含运费)", "purchase_amount_shipping_info"));
        columnList.add(new Column<String>("确认到货状态", "arrival_status_des"));
        columnList.add(new Column<String>("已到货数量", "arrival_num_info"));
        columnList.add(new Column<String>("剩余未到货数量", "un_arrival_num_info"));
        columnList.add(new Column<String>("已入库数量", "inbound_num_info"));
        columnList.add(new Column<String>("剩余未入库数量", "leave_num"));
        // Kept in a variable so a click listener can be attached after the table data is set.
        Column inbound_num_log = new Column<String>("入库记录", "inbound_num_log");
        columnList.add(inbound_num_log);
        // 固定图片列和商品名称列，不随表格横向滚动
        picColumn.setFixed(true);
        // With the picture and name columns fixed, every row stays identifiable while the other
        // columns scroll.
        nameColumn.setFixed(true);
        // The title is empty and the rows are the beans prepared in initData.
        TableData<ArrivalDetailsBean.DataBean.ItemBean> data = new TableData<>("", tableData, columnList);
        // 将data设置给表格
        smartTable.setTableData(data);
        // Applies the shared table styling, given the row count.
        FinanceModel.initSmartTable(smartTable, tableData.size());

        inbound_num_log.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                // Looks up the row by the clicked position in tableData and opens
                // PurchaseArrivalRecordActivity with that row's id.
                MyRouter.getInstance().withString("id", String.valueOf(tableData.get(position).getId())
                ).navigation(DaoQiDetailsActivity.this, PurchaseArrivalRecordActivity.class, false);
            }
        });
    }

    /**
     * Writes the order header into the bound views, applying server-supplied colours where present
     * and showing the finish block only for finished orders.
     */
    private void initFindData(ArrivalDetailsBean.DataBean.FindBean findBean) {
        purchase_order_no.setText(findBean.getPurchase_order_no());
        finish_approve_text.setText(findBean.getFinish_status_des());
        // A colour is applied only when non-empty; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        if (!TextUtils.isEmpty(findBean.getFinish_status_color())) {
            finish_approve_text.setTextColor(Color.parseColor(findBean.getFinish_status_color()));
        }
        supplier_name.setText(findBean.getSupplier_name());
        storage_name.setText(findBean.getStorage_name());
        expect_inbound_time.setText(findBean.getExpect_inbound_time());
        //1天，2逾期
        int color_state = findBean.getColor_state();
        // color_state 1 and 2 show the day text on a different background each; any other value
        // clears the text and sets a transparent background.
        switch (color_state) {
            case 1: //1天，显示剩余天数
                expect_inbound_time_day.setText(findBean.getExpect_inbound_time_day());
                expect_inbound_time_day.setBackgroundResource(R.drawable.bg_gradient_fda505_ffffff);
                break;
            case 2: //2逾期，显示逾期天数
                expect_inbound_time_day.setText(findBean.getExpect_inbound_time_day());
                expect_inbound_time_day.setBackgroundResource(R.drawable.redjianbian);
                break;
            default:
                expect_inbound_time_day.setText("");
                expect_inbound_time_day.setBackgroundResource(R.drawable.bg_gradient_00000000);
                break;
        }
        supplier_cofirmed_des.setText(findBean.getSupplier_cofirmed_des());
        if (!TextUtils.isEmpty(findBean.getSupplier_cofirmed_color())) {
            supplier_cofirmed_des.setTextColor(Color.parseColor(findBean.getSupplier_cofirmed_color()));
        }
        is_checked_des_tv.setText(findBean.getIs_checked_des());
        if (!TextUtils.isEmpty(findBean.getIs_checked_color())) {
            is_checked_des_tv.setTextColor(Color.parseColor(findBean.getIs_checked_color()));
        }
        arrival_status_des.setText(findBean.getArrival_status_des());
        if (!TextUtils.isEmpty(findBean.getArrival_status_color())) {
            arrival_status_des.setTextColor(Color.parseColor(findBean.getArrival_status_color()));
        }
        //确认到货记录
        int arrival_status = findBean.getArrival_status();
        // The records link is hidden while arrival_status is 0 and shown for any other value.
        arrival_status_log.setVisibility(arrival_status == 0 ? View.GONE : View.VISIBLE);
        inbound_status_text.setText(findBean.getInbound_status_text());
        if (!TextUtils.isEmpty(findBean.getInbound_status_color())) {
            inbound_status_text.setTextColor(Color.parseColor(findBean.getInbound_status_color()));
        }
        inbound_time.setText(findBean.getInbound_time());
        purchase_num_all.setText(findBean.getPurchase_num_all());
        purchase_num_total_all.setText(findBean.getPurchase_num_total_all());
        arrival_num_tv.setText(findBean.getArrival_num());
        un_arrival_num_tv.setText(findBean.getUn_arrival_num());
        inbound_num_total_all.setText(findBean.getInbound_num_total_all());
        leave_num_total_all.setText(findBean.getLeave_num_total_all());
        //送货信息
        delivery_user.setText(TextUtils.isEmpty(findBean.getDelivery_user()) ? "--" : findBean.getDelivery_user());
        // Empty delivery fields show "--" instead of a blank.
        delivery_tel.setText(TextUtils.isEmpty(findBean.getDelivery_tel()) ? "--" : findBean.getDelivery_tel());
        delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(findBean.getDelivery_tel()) ? View.GONE : View.VISIBLE);
        delivery_car.setText(TextUtils.isEmpty(findBean.getDelivery_car()) ? "--" : findBean.getDelivery_car());
        //确认到齐
        if (findBean.getFinish_status() == 1) {
            // Finish details and vouchers are filled only when finish_status is exactly 1; any
            // other value hides the block.
            finish_status_layout.setVisibility(View.VISIBLE);
            finish_operator.setText(findBean.getFinish_operator());
            finish_time.setText(findBean.getFinish_time());
            finish_remark.setText(findBean.getFinish_remark());
            //图片
            List<String> images = FinanceModel.getImages(findBean.getFinish_voucher());
            // Clearing and refilling the shared list keeps the same instance that imagesAdapter2
            // and the photo dialog hold; an order with no vouchers ends up with an empty list.
            imageList.clear();
            if (images.size() > 0) {
                imageList.addAll(images);
            }
            imagesAdapter2.notifyDataSetChanged();
        } else {
            finish_status_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the bottom buttons from the order's statuses and the permission flags in dataBean.
     */
    private void initBottomButton(ArrivalDetailsBean.DataBean.FindBean bean, ArrivalDetailsBean.DataBean dataBean) {
        int arrival_status = bean.getArrival_status();
        //是否可以进行确认到货
        int confirmationPerm = dataBean.getArrivalConfirmationPerm();
        //是否可以进行入库操作
        int inbound_status = bean.getInbound_status();
        int warehousingPerm = dataBean.getWarehousingPerm();
        //是否已确认到齐
        int finish_status = bean.getFinish_status();
        //确认到齐权限
        int arrivalPerm = dataBean.getArrivalPerm();

        // The list is emptied first, so a reload never keeps buttons from the previous state.
        mButtons.clear();
        // A non-zero finish status means the order is already finished, so no buttons are shown.
        if (finish_status != 0) {
            mButtonAdapter.notifyDataSetChanged();
            return;
        }
        // The confirm button needs arrivalPerm 1 and an arrival status other than 0 or 1; for
        // example status 2 with permission 1 shows it, while status 1 shows nothing.
        if (arrival_status != 0 && arrival_status != 1 && arrivalPerm == 1) {
            // 确认到齐
            mButtons.add(new ButtonItemBean("确认到齐", 2));
        }

        mButtonAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购单到齐详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrival_details;
    }

    /**
     * Checks the order before confirming: a zero inbound total is refused with a message, an
     * unchanged order goes straight to the confirm popup, and a changed one first asks the user to
     * accept the mismatch.
     */
    private void finishStatus(View pView) {
        if (findBean == null) {
            return;
        }
        // Both totals are parsed from strings; a null or non-numeric value makes parseDouble
        // throw, and no handler here catches it.
        Double inbound_num_total_all = Double.parseDouble(findBean.getInbound_num_total_all());
        Double purchase_num_all = Double.parseDouble(findBean.getPurchase_num_all());
        //判断入库整单数量为0
        if (inbound_num_total_all == 0) {
            // With nothing received into stock there is nothing to confirm, so a one-button
            // message is shown and the flow stops.
            FinanceModel.showMessagePopup2(this,
                    "采购单整单入库数量为0，无法确认到齐，如供货商无法供货，请申请作废采购单！", "确定", null);
            return;
        }
        // is_changed is passed on unchanged, so the confirm popup and the request both know
        // whether quantities differ.
        int is_changed = findBean.getIs_changed();
        if (is_changed == 0) {
            //0不弹窗
            actionFinishStatus(is_changed);
        } else {
            // Only "确定" continues; "取消" does nothing.
            FinanceModel.showMessagePopup(this,
                    "当前入库数量与采购数量不一致，确定要确认到齐吗?",
                    "取消", "确定", new FinanceModel.I_showMessagePopup() {
                        @Override
                        public void define() {
                            actionFinishStatus(is_changed);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }


    private void actionFinishStatus(int is_changed) {
        // The popup gathers the choice whether to create a change order, a remark and the images,
        // then hands them back through getData.
        InventoryModel.showArrivalAffirmPopup(this, is_changed, new InventoryModel.I_showArrivalAffirmPopup() {
            @Override
            public void getData(int is_create, String s, ArrayList<ImageDataBean> images) {
                // With exactly one image entry, the request is sent at once without
                // finish_voucher; otherwise the images are uploaded first, starting at index 0
                // into an empty buffer, and the returned string is sent as finish_voucher.
                if (images.size() == 1) {
                    HttpParams params1 = new HttpParams();
                    params1.put("id", order_id);    //单据ID
                    params1.put("finish_remark", s);    //备注
                    //当金额或数量发生变化时，是否生成采购变动单 (0-不生成 1-生成)
                    if (is_changed != 0) {
                        // "change" is sent only when quantities differ; for an unchanged order the
                        // popup's choice is ignored.
                        params1.put("change", String.valueOf(is_create));
                    }
                    //开始请求
                    InventoryModel.arrivalAffirm(DaoQiDetailsActivity.this, params1, new I_CallBack2() {
                        @Override
                        public void onStart() {
                            // The dialog text tells the user the confirm operation is in progress.
                            getBaseActivity().showProgressDialog("确认到齐操作中！");
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.s(msg);
                            getBaseActivity().hideProgressDialog();
                        }

                        @Override
                        public void onSuccess(Object data) {
                            getBaseActivity().hideProgressDialog();
                            // Posting StockEvent reaches onStockEvent on this screen, which
                            // reloads the detail so the new status and buttons appear.
                            EventBus.getDefault().post(new StockEvent());
                        }
                    });
                } else {
                    //多图上传
                    FinanceModel.upImages(
                            DaoQiDetailsActivity.this,
                            new StringBuffer(),
                            images, 0,
                            new FinanceModel.I_upImages() {
                                @Override
                                public void onStartUpImages() {
                                    getBaseActivity().showProgressDialog("到货单上传中！");
                                }

                                @Override
                                public void onFinishUpImages(String images) {
                                    getBaseActivity().hideProgressDialog();
                                    Log.e("TAG", "多图上传返回结果：" + images);
                                    // An empty upload result is treated as failure: a toast is
                                    // shown and no confirm request is sent.
                                    if (TextUtils.isEmpty(images)) {
                                        ToastUtil.s("到货单上传失败！");
                                    } else {
                                        HttpParams params1 = new HttpParams();
                                        params1.put("id", order_id);    //单据ID
                                        // The joined upload result goes into finish_voucher,
                                        // alongside the same id, remark and change rule as the
                                        // single-entry branch.
                                        params1.put("finish_voucher", images);    //上传图片
                                        params1.put("finish_remark", s);    //备注
                                        //当金额或数量发生变化时，是否生成采购变动单 (0-不生成 1-生成)
                                        if (is_changed != 0) {
                                            params1.put("change", String.valueOf(is_create));
                                        }
                                        //开始请求
                                        InventoryModel.arrivalAffirm(DaoQiDetailsActivity.this, params1, new I_CallBack2() {
                                            @Override
                                            public void onStart() {
                                                getBaseActivity().showProgressDialog("确认到齐操作中！");
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                getBaseActivity().hideProgressDialog();
                                                ToastUtil.s(msg);
                                            }

                                            @Override
                                            public void onSuccess(Object data) {
                                                getBaseActivity().hideProgressDialog();
                                                // Same reload path as the single-entry branch,
                                                // through StockEvent.
                                                EventBus.getDefault().post(new StockEvent());
                                            }
                                        });
                                    }
                                }
                            });
                }
            }

            @Override
            public void getImageAdapter(ArrayList<ImageDataBean> images, ImagesAdapter imagesAdapter) {
                // Keeps references to the popup's image list and adapter.
                mUpImages = images;
                mUpImagesAdapter = imagesAdapter;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a StockEvent posted while the screen is
        // stopped does not reload it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters as soon as the screen stops, pairing with the register in onStart.
        EventBus.getDefault().unregister(this);
    }

    // 库存变动后重新加载详情
    @Subscribe
    public void onStockEvent(StockEvent event) {
        // Reloads the whole detail; this is how a confirmed arrival refreshes the header, the
        // buttons and the table.
        initData();
    }
}
