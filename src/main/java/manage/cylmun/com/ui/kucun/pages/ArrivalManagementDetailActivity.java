/*
 * Shows the arrival details of one purchase order, whose id comes from the router, and lets the
 * user confirm arrival, open inbound creation, or confirm that everything has arrived. initData
 * fetches the detail record, then initFindData fills the header, initBottomButton chooses which
 * action buttons and record sections appear, and initTable builds the item table. Both confirm
 * actions go through InputPopupUtils to collect a remark and images. Images picked in another
 * screen come back through onActivityResult under request code 1001 into the current popup, are
 * uploaded with FinanceModel.upImages, and are then sent in a GET request. On success a StockEvent
 * is posted, which this activity receives while started and answers by reloading everything
 * through initData.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.pages.PurchaseArrivalRecordActivity;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.model.InputPopupUtils;
import manage.cylmun.com.ui.kucun.bean.ArrivalManagementDetailBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The lifecycle hooks depend on each other: initView must run before initListener and initData,
 * because both adapters and their backing lists are created there and are used by the click
 * listeners and the voucher display.
 */
public class ArrivalManagementDetailActivity extends ToolbarActivity {

    @BindView(R.id.smartTable)
    SmartTable smartTable;
    /**
     * Stays empty until initParam reads the router "id". It is sent as "id" on every request and
     * passed on to CreateInboundActivity.
     */
    private String order_id = "";

    /**
     * Holds the completion voucher URLs shown in thumb_recyclerView. The adapter and
     * PhotoShowDialog share this same instance, so it is changed in place with clear and addAll,
     * never reassigned.
     */
    private List<String> imageList;
    private ImagesAdapter2 imagesAdapter2;
    @BindView(R.id.thumb_recyclerView)
    RecyclerView thumb_recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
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
    @BindView(R.id.arrival_status_des)
    TextView arrival_status_des;
    @BindView(R.id.inbound_status_text)
    TextView inbound_status_text;
    @BindView(R.id.inbound_time)
    TextView inbound_time;
    @BindView(R.id.purchase_num_all)
    TextView purchase_num_all;
    @BindView(R.id.purchase_num_total_all)
    TextView purchase_num_total_all;
    @BindView(R.id.inbound_num_total_all)
    TextView inbound_num_total_all;
    @BindView(R.id.leave_num_total_all)
    TextView leave_num_total_all;
    @BindView(R.id.delivery_user)
    TextView delivery_user;
    @BindView(R.id.delivery_tel)
    TextView delivery_tel;
    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;
    @BindView(R.id.delivery_car)
    TextView delivery_car;
    @BindView(R.id.action_layout)
    LinearLayout action_layout;
    @BindView(R.id.arrival_layout)
    View arrival_layout;
    @BindView(R.id.arrival_operator)
    TextView arrival_operator;
    @BindView(R.id.arrival_time)
    TextView arrival_time;
    @BindView(R.id.arrival_remark)
    TextView arrival_remark;
    @BindView(R.id.arrival_voucher_recyclerView)
    RecyclerView arrival_voucher_recyclerView;
    @BindView(R.id.action_arrival_status)
    View action_arrival_status;
    @BindView(R.id.action_in_storage)
    View action_in_storage;
    @BindView(R.id.action_finish_status)
    View action_finish_status;
    @BindView(R.id.finish_status_layout)
    LinearLayout finish_status_layout;
    @BindView(R.id.finish_operator)
    TextView finish_operator;
    @BindView(R.id.finish_time)
    TextView finish_time;
    @BindView(R.id.finish_remark)
    TextView finish_remark;
    /**
     * Adapter and list for the arrival voucher strip. They work like imagesAdapter2 and imageList,
     * but are filled by initArrivalLayout.
     */
    private ImagesAdapter2 mArrivalAdapter;
    private List<String> mArrivalList;
    /**
     * Header record from the last successful load. It stays null until then, and finishStatus does
     * nothing while it is null.
     */
    private ArrivalManagementDetailBean.DataBean.FindBean find;
    /**
     * The popup currently collecting a remark and images. onActivityResult forwards picked images
     * only to this latest instance.
     */
    private InputPopupUtils inputPopupUtils = null;

    @OnClick({R.id.copy_layout, R.id.action_arrival_status, R.id.action_finish_status, R.id.action_in_storage, R.id.delivery_tel})
    public void onClick(View v) {
        // A tap is dropped whenever FinanceModel.isFastClick() returns true, so repeated taps do
        // not open two popups or navigate twice.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.copy_layout:
                // Copies the text as displayed, so for delivery_tel this is "--" when no phone
                // number came back.
                FinanceModel.copy(this, purchase_order_no.getText().toString());
                break;
            case R.id.delivery_tel:
                FinanceModel.copy(this, delivery_tel.getText().toString());
                break;
            case R.id.action_arrival_status:
                // The arrival popup opens only after define is chosen; cancel does nothing. The
                // clicked view is handed on to InputPopupUtils.init.
                FinanceModel.showMessagePopup(this, "当前已到货数量，确定准确无误，如有误差，请上传凭证，确认到货后无法修改！", "取消", "确定", new FinanceModel.I_showMessagePopup() {
                    @Override
                    public void define() {
                        actionArrivalStatus(v);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.action_finish_status:
                // finishStatus checks the inbound state and totals before any completion popup
                // opens.
                finishStatus(v);
                break;
            case R.id.action_in_storage:
                // Opens inbound creation for the same order id. No result is read back here.
                MyRouter.getInstance()
                        .withString("id", order_id)
                        .navigation(this, CreateInboundActivity.class, false);
                break;
        }
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        // Every request built in this activity uses this value as its "id" parameter.
        order_id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();
        // Only pull-to-refresh is used, because the page shows a single record.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        // A horizontal thumbnail strip whose layout manager refuses vertical scrolling, so
        // vertical drags go to the enclosing refresh layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //直接禁止垂直滑动
                return false;
            }
        };
        thumb_recyclerView.setLayoutManager(linearLayoutManager);
        // The list is created before the adapter that wraps it, and both keep the same instance
        // from then on.
        imageList = new ArrayList<>();
        imagesAdapter2 = new ImagesAdapter2(imageList, this);
        thumb_recyclerView.setAdapter(imagesAdapter2);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //直接禁止垂直滑动
                return false;
            }
        };
        arrival_voucher_recyclerView.setLayoutManager(linearLayoutManager2);
        mArrivalList = new ArrayList<>();
        mArrivalAdapter = new ImagesAdapter2(mArrivalList, this);
        arrival_voucher_recyclerView.setAdapter(mArrivalAdapter);
    }

    @Override
    protected void initListener() {
        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The dialog gets the whole list plus the tapped index, so it can page through
                // every completion voucher.
                new PhotoShowDialog(ArrivalManagementDetailActivity.this, imageList, position, false).show();
            }
        });
        mArrivalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                new PhotoShowDialog(ArrivalManagementDetailActivity.this, mArrivalList, position, false).show();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request is asynchronous (syncRequest(false)), so finishRefresh closes the
                // header at once; the progress dialog then covers the wait for the response.
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // Fetches the detail record with the stored token (an empty string if none is saved) and
        // the order id, using 30-second write, read and connect timeouts.
        EasyHttp.get("/adminapi/v4/Inventory/ArrivalManagementDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", order_id)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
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
                        ToastUtil.s(e.getMessage().toString());
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is hidden before parsing, so it closes even if parsing or
                        // binding throws below.
                        getBaseActivity().hideProgressDialog();
                        try {
                            ArrivalManagementDetailBean arrivalManagementDetailBean = FastJsonUtils.jsonToObject(s, ArrivalManagementDetailBean.class);
                            // Only code 1 counts as success; any other code just shows the server
                            // message and leaves the screen unchanged.
                            if (arrivalManagementDetailBean.getCode() != 1) {
                                ToastUtil.s(arrivalManagementDetailBean.getMsg().toString());
                            } else {
                                ArrivalManagementDetailBean.DataBean dataBean = arrivalManagementDetailBean.getData();
                                // Missing data returns silently, so the views keep whatever the
                                // previous load put there.
                                if (dataBean == null) {
                                    return;
                                }
                                // Kept in the field for finishStatus. The header and the buttons
                                // are only refreshed when find is present, and the table is
                                // handled separately.
                                find = dataBean.getFind();
                                if (find != null) {
                                    initFindData(find);
                                    initBottomButton(find, dataBean);
                                }
                                List<ArrivalManagementDetailBean.DataBean.ItemBean> item = dataBean.getItem();
                                if (item != null) {
                                    initTable(item);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }

                });
    }

    /**
     * First rewrites each item bean with display strings, then builds columns that SmartTable
     * binds to bean properties by the field name given as each Column's second argument, so those
     * names must match ItemBean's fields.
     */
    private void initTable(List<ArrivalManagementDetailBean.DataBean.ItemBean> item) {
        //数据处理
        for (ArrivalManagementDetailBean.DataBean.ItemBean itemBean : item) {
            //单位信息
            itemBean.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(itemBean.getPurchase_unit_desc()));

            //采购数量
            int return_num_pcs = itemBean.getReturn_num_pcs();
            // Starts from the purchase number text. For example, purchase_num "10" with
            // return_num_pcs 2 becomes "10", a newline, then the change label followed by 2. A
            // count of zero or less leaves just "10".
            StringBuffer stringBuffer = new StringBuffer(itemBean.getPurchase_num());
            if (return_num_pcs > 0) {
                stringBuffer.append("\n有变化").append(return_num_pcs);
            }
            itemBean.setPurchase_num_info(stringBuffer.toString());

            //辅助数量
            itemBean.setPurchase_total_num((itemBean.getPurchase_total_num() + " " + itemBean.getMin_unit()));

            //入库数量
            itemBean.setInbound_num_info((itemBean.getInbound_num() + " " + itemBean.getPurchase_unit()));

            //剩余未入库数量
            itemBean.setLeave_num((itemBean.getLeave_num() + " " + itemBean.getPurchase_unit()));
        }
        //头像
        Map<String, Bitmap> map = new HashMap<>();
        Column<String> column = new Column<>("头像", "thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(String value, String status, int globalPosition) {
                // The first draw of a URL returns null and starts a Glide load. When the bitmap
                // arrives it is cached and the table is invalidated, so the next draw finds it in
                // the map. Rows with the same URL share one bitmap.
                if (map.get(value) == null) {
                    //加载图片
                    Glide.with(ArrivalManagementDetailActivity.this).asBitmap().load(value).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            map.put(value, resource);
                            smartTable.invalidate();
                        }
                    });
                }
                return map.get(value);
            }
        });
        //商品名称
        Column<String> column1 = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));//多行文本控制列宽
        //采购单位
        Column<String> column2 = new Column<>("采购单位", "purchase_unit");
        //单位关系
        Column<String> column3 = new Column<>("单位关系", "purchase_unit_desc_info");
        //采购数量
        Column<String> column4 = new Column<>("采购数量", "purchase_num_info");
        //辅助数量（商品总数量）
        Column<String> column5 = new Column<>("辅助数量", "purchase_total_num");
        //入库数量
        Column<String> column7 = new Column<>("已入库数量", "inbound_num_info");
        //剩余未入库数量
        Column<String> column8 = new Column<>("剩余未入库数量", "leave_num");
        //入库记录
        Column<String> column9 = new Column<>("入库记录", "inbound_num_log");
        // position is the row index in item, the same list the table was built from, so it maps
        // straight to that row's bean. The bean id opens its inbound record screen.
        column9.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                //入库记录
                ArrivalManagementDetailBean.DataBean.ItemBean itemBean = item.get(position);
                MyRouter.getInstance().withString("id", String.valueOf(itemBean.getId())).navigation(ArrivalManagementDetailActivity.this, PurchaseArrivalRecordActivity.class, false);
            }
        });
        // The thumbnail and name columns stay in view while the other columns scroll sideways.
        column.setFixed(true);
        column1.setFixed(true);
        //创建表格
        TableData<ArrivalManagementDetailBean.DataBean.ItemBean> tableData = new TableData<>(
                "", item, column,
                column1, column2, column3, column4, column5, column7, column8, column9);
        smartTable.setTableData(tableData);
        FinanceModel.initSmartTable(smartTable, item.size());
    }

    private void initFindData(ArrivalManagementDetailBean.DataBean.FindBean find) {
        // Fills the header from the loaded record.
        purchase_order_no.setText(find.getPurchase_order_no());

        finish_approve_text.setText(find.getFinish_status_des());
        // A status color is applied only when the server sends one; otherwise the text keeps its
        // current color. The color must be a format Color.parseColor accepts, such as "#RRGGBB".
        if (!TextUtils.isEmpty(find.getFinish_status_color())) {
            finish_approve_text.setTextColor(Color.parseColor(find.getFinish_status_color()));
        }

        supplier_name.setText(find.getSupplier_name());
        storage_name.setText(find.getStorage_name());
        expect_inbound_time.setText(find.getExpect_inbound_time());

        int color_state = find.getColor_state();
        // color_state 1 and 2 show the day text, each on its own background drawable. Any other
        // value blanks the text and sets the third drawable.
        switch (color_state) {
            case 1:
                expect_inbound_time_day.setText(find.getExpect_inbound_time_day());
                expect_inbound_time_day.setBackgroundResource(R.drawable.bg_gradient_fda505_ffffff);
                break;
            case 2:
                expect_inbound_time_day.setText(find.getExpect_inbound_time_day());
                expect_inbound_time_day.setBackgroundResource(R.drawable.redjianbian);
                break;
            default:
                expect_inbound_time_day.setText("");
                expect_inbound_time_day.setBackgroundResource(R.drawable.bg_gradient_00000000);
                break;
        }

        supplier_cofirmed_des.setText(find.getSupplier_cofirmed_des());
        if (!TextUtils.isEmpty(find.getSupplier_cofirmed_color())) {
            supplier_cofirmed_des.setTextColor(Color.parseColor(find.getSupplier_cofirmed_color()));
        }

        arrival_status_des.setText(find.getArrival_status_des());
        if (!TextUtils.isEmpty(find.getArrival_status_color())) {
            arrival_status_des.setTextColor(Color.parseColor(find.getArrival_status_color()));
        }

        inbound_status_text.setText(find.getInbound_status_text());
        if (!TextUtils.isEmpty(find.getInbound_status_color())) {
            inbound_status_text.setTextColor(Color.parseColor(find.getInbound_status_color()));
        }

        inbound_time.setText(find.getInbound_time());
        purchase_num_all.setText(find.getPurchase_num_all());
        purchase_num_total_all.setText(find.getPurchase_num_total_all());
        inbound_num_total_all.setText(find.getInbound_num_total_all());
        leave_num_total_all.setText(find.getLeave_num_total_all());

        // Empty delivery fields show "--". The copy icon is tested against the raw phone value, so
        // it hides when the phone is empty even though "--" is displayed.
        delivery_user.setText(TextUtils.isEmpty(find.getDelivery_user()) ? "--" : find.getDelivery_user());
        delivery_tel.setText(TextUtils.isEmpty(find.getDelivery_tel()) ? "--" : find.getDelivery_tel());
        delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(find.getDelivery_tel()) ? View.GONE : View.VISIBLE);
        delivery_car.setText(TextUtils.isEmpty(find.getDelivery_car()) ? "--" : find.getDelivery_car());
    }

    /**
     * Chooses which action buttons show. If finish_status is non-zero, all three are hidden and
     * the arrival and completion records are shown. Otherwise, if arrival_status is non-zero, "in
     * storage" shows when inbound_status is not 2 and warehousingPerm is non-zero, and "finish"
     * shows when arrivalPerm and inbound_status are both non-zero. Otherwise only the arrival
     * button can show, and only with arrivalConfirmationPerm. For example, finish 0, arrival 1,
     * inbound 0 and all permissions 1 shows only "in storage".
     */
    private void initBottomButton(ArrivalManagementDetailBean.DataBean.FindBean find, ArrivalManagementDetailBean.DataBean dataBean) {
        //是否确认到货：0：未确认
        int arrival_status = find.getArrival_status();//到货状态
        int arrivalConfirmationPerm = dataBean.getArrivalConfirmationPerm();//到货确认权限
        //入库状态：0：未入库，2：已入库
        int inbound_status = find.getInbound_status();//入库状态
        int warehousingPerm = dataBean.getWarehousingPerm();//入库权限
        //确认到齐0：未确认到齐
        int finish_status = find.getFinish_status();
        int arrivalPerm = dataBean.getArrivalPerm();

        if (finish_status != 0) {//已确认到齐

            action_arrival_status.setVisibility(View.GONE);
            action_in_storage.setVisibility(View.GONE);
            action_finish_status.setVisibility(View.GONE);

            //到货信息回显
            initArrivalLayout(find);

            finish_status_layout.setVisibility(View.VISIBLE);
            finish_operator.setText(find.getFinish_operator());
            finish_time.setText(find.getFinish_time());
            finish_remark.setText(find.getFinish_remark());
            // Splits the comma-joined voucher URLs, so "a,b" gives two entries. An empty string
            // gives one empty entry, because split never returns an empty array for empty input,
            // so this size check always passes.
            List<String> finish_voucher = Arrays.asList(find.getFinish_voucher().split(","));
            //确认到齐凭证信息回显
            imageList.clear();
            if (finish_voucher.size() > 0) {
                imageList.addAll(finish_voucher);
            }
            imagesAdapter2.notifyDataSetChanged();
        } else {//0：未确认到齐

            if (arrival_status != 0) {//已确认到货

                action_arrival_status.setVisibility(View.GONE);

                action_in_storage.setVisibility((inbound_status != 2 && warehousingPerm != 0) ? View.VISIBLE : View.GONE);

                //当入库状态为0的时候应该隐藏
                action_finish_status.setVisibility((arrivalPerm != 0 && inbound_status != 0) ? View.VISIBLE : View.GONE);

                //到货信息回显
                initArrivalLayout(find);
            } else {//未确认到货

                action_arrival_status.setVisibility((arrivalConfirmationPerm != 0) ? View.VISIBLE : View.GONE);

                action_in_storage.setVisibility(View.GONE);

                action_finish_status.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the arrival record section and refills its voucher strip. It is called both once
     * arrival is confirmed and once completion is confirmed.
     */
    private void initArrivalLayout(ArrivalManagementDetailBean.DataBean.FindBean find) {
        arrival_layout.setVisibility(View.VISIBLE);
        arrival_operator.setText(find.getArrival_operator());
        arrival_time.setText(find.getArrival_time());
        arrival_remark.setText(find.getArrival_remark());
        // Same split rules as the completion vouchers: comma-separated, and an empty string yields
        // a single empty entry.
        List<String> arrival_voucher = Arrays.asList(find.getArrival_voucher().split(","));
        mArrivalList.clear();
        if (arrival_voucher.size() > 0) {
            mArrivalList.addAll(arrival_voucher);
        }
        mArrivalAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购单到货详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrival_management_detail;
    }

    /**
     * Opens the arrival popup as type 0 with request code 1001, which is the code onActivityResult
     * checks. The submitted remark and images are then uploaded and sent to ArrivalConfirmation.
     */
    private void actionArrivalStatus(View view) {
        if (inputPopupUtils != null) {
            // The old reference is dropped before the new popup replaces it, so onActivityResult
            // only ever feeds the popup opened last.
            inputPopupUtils = null;
        }
        inputPopupUtils = InputPopupUtils.init(this, view, 0, 1001, new InputPopupUtils.I_InputPopupUtilsCallBack() {
            @Override
            public void getData(int type, String remark, ArrayList<ImageDataBean> burstAmountBeans) {
                // The uploaded image URLs come back as one string in onFinishUpImages; the request
                // below runs only after that callback.
                FinanceModel.upImages(ArrivalManagementDetailActivity.this, new StringBuffer(), burstAmountBeans, 0, new FinanceModel.I_upImages() {
                    @Override
                    public void onStartUpImages() {
                        getBaseActivity().showProgressDialog("到货单上传中！");
                    }

                    @Override
                    public void onFinishUpImages(String images) {
                        // The upload dialog closes before the confirmation request opens its own
                        // dialog in onStart.
                        getBaseActivity().hideProgressDialog();
                        Log.e("TAG", "多图上传返回结果：" + images);
                        // An empty upload result counts as failure, and no confirmation request is
                        // sent.
                        if (TextUtils.isEmpty(images)) {
                            ToastUtil.s("到货单上传失败！");
                        } else {
                            /*********************************上传数据***********************************************/
                            EasyHttp.get("/adminapi/v4/Inventory/ArrivalConfirmation")
                                    .baseUrl("https://api.shop.example/")
                                    .params("token", (String) SPUtil.get("token", ""))
                                    .params("id", order_id)
                                    .params("arrival_voucher", images)
                                    .params("arrival_remark", remark)
                                    .writeTimeOut(30000L)
                                    .readTimeOut(30000L)
                                    .connectTimeout(30000L)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {

                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                            getBaseActivity().showProgressDialog("确认到货操作中！");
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
                                                // The server message is shown whatever the code is.
                                                // Only code 1 posts StockEvent, which onStockEvent
                                                // turns into a full reload that updates the buttons
                                                // and records.
                                                ToastUtil.l(String.valueOf(baseBean.getMsg()));
                                                if (baseBean.getCode() == 1) {
                                                    EventBus.getDefault().post(new StockEvent());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.s("数据解析失败！");
                                            }
                                        }

                                    });
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs before the completion popup. With no stock inbound yet it offers to go to inbound
     * creation instead. If fewer items are inbound than were purchased, it asks for confirmation
     * first; otherwise it goes straight on.
     */
    private void finishStatus(View view) {
        if (find == null) {
            return;
        }
        // inbound_status 0 means nothing is in storage. "Go to inbound" opens
        // CreateInboundActivity for this order, and cancel leaves things as they are.
        if (find.getInbound_status() == 0) {
            FinanceModel.showMessagePopup(this, "当前到货数量为0，请先入库!", "取消", "去入库", new FinanceModel.I_showMessagePopup() {
                @Override
                public void define() {
                    MyRouter.getInstance()
                            .withString("id", order_id)
                            .navigation(ArrivalManagementDetailActivity.this, CreateInboundActivity.class, false);
                }

                @Override
                public void cancel() {

                }
            });
            return;
        }
        String inbound_num_total_all = find.getInbound_num_total_all();//入库总数量
        String purchase_num_all = find.getPurchase_num_all();//采购总数量

        // Both totals must be whole-number strings for Integer.valueOf. For example, inbound "8"
        // against purchase "10" gives 8 < 10 and shows the shortfall warning, while "10" against
        // "10" skips it.
        if (Integer.valueOf(inbound_num_total_all) < Integer.valueOf(purchase_num_all)) {//入库数量小于采购数量的时候

            FinanceModel.showMessagePopup(ArrivalManagementDetailActivity.this, "当前已到货数量小于采购数量，如继续确认到齐，将视为采购单已全部到货，并根据差额生成采购变动单，是否继续？", "取消", "继续", new FinanceModel.I_showMessagePopup() {
                @Override
                public void define() {
                    // The same view that triggered the check is passed on, to be handed to
                    // InputPopupUtils.init.
                    actionFinishStatus(view);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            actionFinishStatus(view);
        }
    }

    /**
     * Mirrors actionArrivalStatus but opens the popup as type 1 and sends the images and remark to
     * ArrivalAffirm as finish_voucher and finish_remark.
     */
    private void actionFinishStatus(View view) {
        if (inputPopupUtils != null) {
            inputPopupUtils = null;
        }
        inputPopupUtils = InputPopupUtils.init(this, view, 1, 1001, new InputPopupUtils.I_InputPopupUtilsCallBack() {
            @Override
            public void getData(int type, String remark, ArrayList<ImageDataBean> burstAmountBeans) {
                FinanceModel.upImages(ArrivalManagementDetailActivity.this, new StringBuffer(), burstAmountBeans, 0, new FinanceModel.I_upImages() {
                    @Override
                    public void onStartUpImages() {
                        getBaseActivity().showProgressDialog("到货单上传中！");
                    }

                    @Override
                    public void onFinishUpImages(String images) {
                        getBaseActivity().hideProgressDialog();
                        Log.e("TAG", "多图上传返回结果：" + images);
                        // As with arrival, an empty upload result stops the flow before any
                        // request is made.
                        if (TextUtils.isEmpty(images)) {
                            ToastUtil.s("到货单上传失败！");
                        } else {
                            /*********************************上传数据***********************************************/
                            EasyHttp.get("/adminapi/v4/Inventory/ArrivalAffirm")
                                    .baseUrl("https://api.shop.example/")
                                    .params("token", (String) SPUtil.get("token", ""))
                                    .params("id", order_id)
                                    .params("finish_voucher", images)
                                    .params("finish_remark", remark)
                                    .writeTimeOut(30000L)
                                    .readTimeOut(30000L)
                                    .connectTimeout(30000L)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {

                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                            getBaseActivity().showProgressDialog("确认到齐操作中！");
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
                                                ToastUtil.l(String.valueOf(baseBean.getMsg()));
                                                // Only code 1 triggers the reload that moves the
                                                // screen into the completed state, where all buttons
                                                // are hidden.
                                                if (baseBean.getCode() == 1) {
                                                    EventBus.getDefault().post(new StockEvent());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.s("数据解析失败！");
                                            }
                                        }

                                    });
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. With RESULT_OK the intent is read without a null
        // check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1001 is the request code both popups are opened with. The picked paths are added to
        // whichever popup is current, and are dropped if none exists.
        if (requestCode == 1001) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            if (inputPopupUtils != null) {
                inputPopupUtils.addPic(selectItems);
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop pairs the calls, so StockEvent reloads
        // happen only while this activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onStockEvent(StockEvent stockEvent) {
        // Any StockEvent reloads the whole page, including events this activity posted itself
        // after a successful confirmation.
        initData();
    }

}
