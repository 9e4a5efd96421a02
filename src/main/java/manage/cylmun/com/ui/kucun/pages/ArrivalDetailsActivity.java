/*
 * Shows the arrival details of one purchase order, identified by the router "id" string, and lets
 * the user confirm the arrival of selected goods. initData loads the order from the server. It
 * then fills the header views through initFindData, the bottom buttons through initBottomButton
 * and the goods grid through initTable. Each goods row carries an isCheck state: 0 is unselected,
 * 1 is selected, and 2 cannot be selected because the order is finished. The checkbox column and
 * the header toggle this state, and actionArrival reads it to pick which goods to confirm.
 * Confirming opens a popup for quantities, production dates and voucher images. The images are
 * uploaded first, the arrival is posted next, and a StockEvent then reloads the page.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.draw.BitmapDrawFormat;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.DateUtil;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.caigou.adapter.ButtonAdapter;
import manage.cylmun.com.ui.caigou.bean.ButtonItemBean;
import manage.cylmun.com.ui.caigou.pages.PurchaseArrivalRecordActivity;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.adapter.ArrivalGoodsAdapter;
import manage.cylmun.com.ui.kucun.bean.ArrivalDetailsBean;
import manage.cylmun.com.ui.kucun.bean.ProductionDataBean;
import manage.cylmun.com.ui.kucun.bean.UpArrivalBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 采购单到货详情
 */
public class ArrivalDetailsActivity extends ToolbarActivity {
    private String[] message = {"当前入库数量小于采购数量，确认到齐将会生成采购变动单，确定要继续吗？", "当前入库数量大于采购数量，确认到齐将会生成采购变动单，确定要继续吗？"};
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
    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;
    @BindView(R.id.delivery_car)
    TextView delivery_car;
    @BindView(R.id.finish_status_layout)
    LinearLayout finish_status_layout;
    @BindView(R.id.finish_operator)
    TextView finish_operator;
    @BindView(R.id.finish_time)
    TextView finish_time;
    @BindView(R.id.finish_remark)
    TextView finish_remark;
    @BindView(R.id.thumb_recyclerView)
    RecyclerView thumb_recyclerView;
    @BindView(R.id.smartTable)
    SmartTable smartTable;
    @BindView(R.id.arrival_operator)
    TextView arrival_operator;
    @BindView(R.id.arrival_time)
    TextView arrival_time;
    @BindView(R.id.arrival_remark)
    TextView arrival_remark;
    /**
     * Finish-voucher image URLs shown in thumb_recyclerView. The same list instance is handed to
     * ImagesAdapter2 and to PhotoShowDialog, so it is cleared and refilled in place rather than
     * replaced. The cast to ArrayList in initView holds because the list is created as an
     * ArrayList.
     */
    private List<String> imageList;
    private ImagesAdapter2 imagesAdapter2;
    @BindView(R.id.buttonViews)
    RecyclerView buttonViews;
    @BindView(R.id.arrival_layout)
    View arrival_layout;
    @BindView(R.id.arrival_voucher_recyclerView)
    RecyclerView arrival_voucher_recyclerView;
    /**
     * Header data from the latest successful load. It is null until then, and actionArrival and
     * the column-header click handler read it, so both rely on a load having finished first.
     */
    private ArrivalDetailsBean.DataBean.FindBean findBean;
    /**
     * Goods rows from the latest load. A row's isCheck selection lives only on these objects, and
     * the popup edits the same instances.
     */
    private List<ArrivalDetailsBean.DataBean.ItemBean> goodsItems;
    /**
     * Bottom button models. Their titles are matched as plain strings in the button click switch,
     * so a title changed in initBottomButton must also change there.
     */
    private ArrayList<ButtonItemBean> mButtons;
    private ButtonAdapter mButtonAdapter;
    //要确认到货的图片
    private ArrayList<ImageDataBean> mArrivalUpImages;
    /**
     * mArrivalUpImages is built with a placeholder entry (is_local true) at index 0, followed by
     * the real images. Adapter position p of a real image therefore matches index p - 1 in the
     * popup's picSelectData list.
     */
    private ImagesAdapter mArrivalUpImagesAdapter;
    /**
     * Server flag read in initData. When it is 1, actionArrival refuses to continue until the
     * order's is_checked value is non-zero.
     */
    private int arrival_before_check;
    /**
     * Order id taken from the router in initParam. It is sent with the detail, records and arrival
     * requests, and is an empty string until initParam runs.
     */
    private String order_id = "";
    private int type = 0;

    /**
     * Handles taps on the delivery phone text, which copies the shown text, and on the
     * arrival-records link. isFastClick drops repeated taps before any work starts.
     */
    @OnClick({R.id.delivery_tel, R.id.arrival_status_log})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.delivery_tel:
                FinanceModel.copy(this, delivery_tel.getText().toString());
                break;
            case R.id.arrival_status_log:
                //查看到货记录
                InventoryModel.getArrivalRecords(ArrivalDetailsActivity.this, order_id, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getBaseActivity().hideProgressDialog();
                        // getArrivalRecords hands back its result as a plain Object. It is cast to
                        // a raw List and passed unchanged to the records popup.
                        List data = (List) object;
                        InventoryModel.showArrivalRecordsPopup(ArrivalDetailsActivity.this, data);
                    }
                });
                break;
            case R.id.copy_layout:
                FinanceModel.copy(this, purchase_order_no.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrival_details;
    }

    @Override
    protected void initParam(Bundle extras) {
        // The order id comes from MyRouter, not from the extras bundle.
        order_id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();

        // Load-more is turned off because the page shows a single order; only pull-to-refresh is
        // used.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));

        // This horizontal manager refuses vertical scrolling, so the thumbnail row does not take
        // vertical drags from the surrounding page.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        thumb_recyclerView.setLayoutManager(manager);
        imageList = new ArrayList<>();
        imagesAdapter2 = new ImagesAdapter2((ArrayList<String>) imageList, this);
        thumb_recyclerView.setAdapter(imagesAdapter2);

        // The manager is created with reverseLayout set to true. Buttons are therefore laid out
        // from the end edge, and the first button added in initBottomButton sits at the far end.
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        buttonViews.setLayoutManager(manager1);
        mButtons = new ArrayList<>();
        mButtonAdapter = new ButtonAdapter(mButtons);
        buttonViews.setAdapter(mButtonAdapter);


    }

    @Override
    protected void initListener() {
        // Tapping a finish-voucher thumbnail opens a full preview over imageList, starting at the
        // tapped index.
        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(ArrivalDetailsActivity.this, imageList, position, false).show();
            }
        });
        // A refresh reruns initData and then stops the refresh animation at once. The progress
        // dialog shown by initData covers the actual wait.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        //按钮点击事件
        mButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // The title is read before the permission request because onGranted runs later and
                // switches on this captured value.
                String title = mButtons.get(position).getTitle();
                List<String> list = new ArrayList<>();
                // Camera and image-read permissions are requested before either button action.
                // onCancel does nothing, so a denial leaves the page unchanged.
                list.add(Manifest.permission.CAMERA);
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                XXPermissionsUtils.getPermissions(ArrivalDetailsActivity.this.getActivity(), "权限说明：", "用于上传图片服务", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int type) {
                        // These case strings must match the titles added in initBottomButton. Any
                        // other title only logs an error.
                        switch (title) {
                            case "去入库":
                                // The go-to-inbound button opens CreateInboundActivity for this
                                // order and passes the same id.
                                MyRouter.getInstance().withString("id", order_id).navigation(ArrivalDetailsActivity.this, CreateInboundActivity.class, false);
                                break;
                            case "批量确认到货":
                                //弹窗选择当前要做操作的商品
                                actionArrival(view);
                                break;
                            default:
                                Log.e("TAG", "未定义的按钮：" + title);
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }

    /**
     * Collects the rows whose isCheck is 1 and enforces the check-before-arrival rule. It shows a
     * confirmation prompt and only then opens showArrivalPopup. It relies on goodsItems and
     * findBean having been set by a prior successful load.
     */
    private void actionArrival(View view2) {
        //先选择是哪些商品待确认到货
        List<ArrivalDetailsBean.DataBean.ItemBean> selList = new ArrayList<>();
        for (ArrivalDetailsBean.DataBean.ItemBean item : goodsItems) {
            if (item.isCheck == 1) {
                // Clearing input_num means every popup starts with blank quantities. The
                // empty-quantity check in popup_define then forces fresh input even if a previous
                // popup was abandoned.
                item.input_num = "";
                selList.add(item);
            }
        }
        // With nothing selected, only a toast is shown and no popup opens.
        if (selList.size() == 0) {
            ToastUtil.s("请选择确认到货的商品！");
            return;
        }
        //到货前需盘点（arrival_before_check 为 1）且尚未盘点时，提示先盘点
        if (1 == arrival_before_check && findBean.getIs_checked() == 0) {
            FinanceModel.showMessagePopup2(this, "请先盘点", "确定", null);
            return;
        }
        // Choosing continue passes the same row objects to the popup. Dates and quantities entered
        // there are written straight into the goodsItems rows.
        FinanceModel.showMessagePopup(this, "当前已到货数量，确定准确无误，如有误差，请上传凭证，确认到货后无法修改！", "取消", "继续", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                showArrivalPopup(view2, selList);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void initData() {
        // Loads the order detail with a GET request. The stored token and order_id are sent, with
        // 30-second write, read and connect timeouts, a 500 ms retry delay and a cookie-receiving
        // interceptor. A progress dialog is shown in onStart and hidden on both error and success.
        EasyHttp.get("/adminapi/v4/Inventory/ArrivalManagementDetail")
                .baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                .params("id", order_id)
                .writeTimeOut(30 * 1000)//写操作超时时间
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
                        ToastUtil.s(e.getMessage().toString());
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            ArrivalDetailsBean bean = FastJsonUtils.jsonToObject(s, ArrivalDetailsBean.class);
                            // Any response code other than 1 is treated as a refusal, and only the
                            // server message is shown.
                            if (bean.getCode() != 1) {
                                ToastUtil.s(bean.getMsg().toString());
                            } else {
                                ArrivalDetailsBean.DataBean data = bean.getData();
                                // A missing data block returns early and leaves the views from the
                                // previous load untouched.
                                if (data == null) {
                                    return;
                                }
                                arrival_before_check = data.getArrival_before_check();
                                findBean = data.getFind();
                                // Header views and buttons are only refreshed when the find block
                                // is present. Rows are still processed without it.
                                if (findBean != null) {
                                    initFindData(findBean);
                                    initBottomButton(findBean, data);
                                }
                                goodsItems = data.getItem();
                                if (goodsItems != null) {
                                    for (ArrivalDetailsBean.DataBean.ItemBean item : goodsItems) {
                                        int arrival_status = item.getArrival_status();
                                        // For a finished order, every row becomes 2, so the
                                        // checkbox shows the disabled icon and both click handlers
                                        // skip it. Otherwise each row resets to 0, which means any
                                        // reload discards the user's current selection.
                                        if (findBean != null && findBean.getFinish_status() == 1) {
                                            item.isCheck = 2;
                                        } else {
                                            item.isCheck = 0;
                                        }
                                        // Unit-relation text is formatted by
                                        // FinanceModel.initPurchaseUnitDescInfo2 and stored in the
                                        // field the unit-relation column reads.
                                        item.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(item.getPurchase_unit_desc()));
                                        int return_num_pcs = item.getReturn_num_pcs();
                                        // Builds the purchase-quantity cell text. With
                                        // purchase_num 10 and return_num_pcs 2, the text is "10",
                                        // a newline, the change label, then "2", so the cell shows
                                        // two lines. When return_num_pcs is 0 or less, the cell
                                        // shows just "10".
                                        StringBuffer stringBuffer = new StringBuffer();
                                        stringBuffer.append(item.getPurchase_num());
                                        if (return_num_pcs > 0) {
                                            stringBuffer.append("\n").append("有变化").append(return_num_pcs);
                                        }
                                        item.purchase_num_info = stringBuffer.toString();
                                        // The *_info strings are the field names the table columns
                                        // bind to. For example, arrival_num 5 with purchase_unit
                                        // "box" becomes "5 box".
                                        item.purchase_total_num_info = item.getPurchase_total_num() + " " + item.getMin_unit();
                                        item.arrival_num_info = item.getArrival_num() + " " + item.getPurchase_unit();
                                        item.un_arrival_num_info = item.getUn_arrival_num() + " " + item.getPurchase_unit();
                                        item.inbound_num_info = item.getInbound_num() + " " + item.getPurchase_unit();
                                        // leave_num is overwritten in place with the unit
                                        // appended. Each reload parses fresh row objects, so the
                                        // unit is added only once per load.
                                        item.setLeave_num(item.getLeave_num() + " " + item.getPurchase_unit());
                                    }
                                    initTable(goodsItems);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception raised while parsing or filling views lands here. This
                            // includes a malformed colour string in initFindData, because it runs
                            // inside this try block.
                            ToastUtil.s("数据解析失败！");
                            // After the toast, the parse error is printed.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rebuilds the whole SmartTable from the given rows. Each column is bound to a row field by
     * the field-name string, so the name must match the bean field exactly. The table is rebuilt
     * again every time the selection changes.
     */
    private void initTable(List<ArrivalDetailsBean.DataBean.ItemBean> data2) {
        List<Column> columns = new ArrayList<>();
        //选择
        int dp15 = DensityUtils.dp2px(this, 15);
        // Draws a square checkbox icon 15 dp on a side. isCheck 0 shows the unchecked icon, 1 the
        // checked icon, and any other value the not-selectable icon.
        Column<Integer> column1 = new Column<>("全选", "isCheck", new ImageResDrawFormat<Integer>(dp15, dp15) {
            @Override
            protected Context getContext() {
                return ArrivalDetailsActivity.this;
            }

            @Override
            protected int getResourceID(Integer isCheck, String value, int position) {
                if (isCheck == 0) {
                    return R.mipmap.icon_radio_button_un;
                } else if (isCheck == 1) {
                    return R.mipmap.icon_radio_button;
                } else {
                    return R.mipmap.icon_no_select_2;
                }
            }
        });
        columns.add(column1);

        // A bitmap cache keyed by thumbnail URL. The first draw of a URL returns null, so nothing
        // is drawn while Glide loads the image. When it arrives, it is stored here and the table
        // is invalidated so the cell draws it. The map is local to this call, so every rebuild
        // starts with an empty cache.
        Map<String, Bitmap> map = new HashMap<>();
        Column thumb = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(final String s, String value, int position) {
                if (map.get(s) == null) {
                    Glide.with(ArrivalDetailsActivity.this).asBitmap()
                            .load(s)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    map.put(s, resource);
                                    smartTable.invalidate();
                                }
                            });
                }

                return map.get(s);
            }

        });
        columns.add(thumb);

        // Product names wrap over several lines within a width of 210.
        Column name = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(210));
        columns.add(name);
        columns.add(new Column<>("采购单位", "purchase_unit"));
        columns.add(new Column<>("单位关系", "purchase_unit_desc_info"));
        columns.add(new Column<>("采购数量", "purchase_num_info"));
        columns.add(new Column<>("辅助数量", "purchase_total_num_info"));
        columns.add(new Column<>("确认到货状态", "arrival_status_des"));
        columns.add(new Column<>("已到货数量", "arrival_num_info"));
        columns.add(new Column<>("剩余未到货数量", "un_arrival_num_info"));
        columns.add(new Column<>("已入库数量", "inbound_num_info"));
        columns.add(new Column<>("剩余未入库数量", "leave_num"));
        // Tapping a cell in the inbound-record column opens PurchaseArrivalRecordActivity with
        // that row's item id.
        Column<Integer> log = new Column<>("入库记录", "inbound_num_log");
        columns.add(log);
        // The checkbox, image and name columns stay fixed while the other columns scroll
        // horizontally.
        column1.setFixed(true);
        thumb.setFixed(true);
        name.setFixed(true);

        TableData<ArrivalDetailsBean.DataBean.ItemBean> tableData = new TableData<>("", data2, columns);
        smartTable.setTableData(tableData);
        // FinanceModel.initSmartTable applies the shared table styling, given the number of rows.
        FinanceModel.initSmartTable(smartTable, data2.size());
        log.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                MyRouter.getInstance().withString("id", String.valueOf(data2.get(position).getId())).navigation(ArrivalDetailsActivity.this, PurchaseArrivalRecordActivity.class, false);
            }
        });
        //选择
        column1.setOnColumnItemClickListener(new OnColumnItemClickListener<Integer>() {
            @Override
            public void onClick(Column<Integer> column, String value, Integer integer, int position) {
                if (FinanceModel.isFastClick()) return;
                // A row in state 2 is ignored, 1 flips to 0, and 0 flips to 1. The table is then
                // rebuilt 50 ms later through a Handler on the current looper, outside this click
                // callback.
                int isCheck = data2.get(position).isCheck;
                if (isCheck == 2) return;
                if (isCheck == 1) {
                    data2.get(position).isCheck = 0;
                } else {
                    data2.get(position).isCheck = 1;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initTable(data2);
                    }
                }, 50);
            }
        });
        // A tap on the header of the select-all column sets every row that is not in state 2 to 1.
        // It never clears rows, so tapping again keeps everything selected. Finished orders return
        // early.
        smartTable.setOnColumnClickListener(new OnColumnClickListener() {
            @Override
            public void onClick(ColumnInfo columnInfo) {
                if (FinanceModel.isFastClick()) return;
                if (findBean.getFinish_status() == 1) return;
                // Logs the clicked column's info as JSON.
                Log.e(TAG, "onClick: " + new Gson().toJson(columnInfo));
                if ("全选".equals(columnInfo.column.getColumnName())) {
                    //全选
                    for (ArrivalDetailsBean.DataBean.ItemBean item : data2) {
                        int isCheck = item.isCheck;
                        if (isCheck != 2) {
                            //变为全选
                            item.isCheck = 1;
                        }
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initTable(data2);
                        }
                    }, 50);
                }
            }
        });


    }

    /**
     * Copies the header fields into their views. Status colours are applied only when the server
     * sends a non-empty colour string, which Color.parseColor then parses.
     */
    private void initFindData(ArrivalDetailsBean.DataBean.FindBean findBean) {
        purchase_order_no.setText(findBean.getPurchase_order_no());//采购单号
        finish_approve_text.setText(findBean.getFinish_status_des());//是否完结
        if (!TextUtils.isEmpty(findBean.getFinish_status_color())) {
            finish_approve_text.setTextColor(Color.parseColor(findBean.getFinish_status_color()));
        }
        supplier_name.setText(findBean.getSupplier_name());//供应商名称
        storage_name.setText(findBean.getStorage_name());//仓库名称

        expect_inbound_time.setText(findBean.getExpect_inbound_time());//预计入库时间

        // Values 1 and 2 show the day text, each with its own gradient background. Any other value
        // clears the text and uses the bg_gradient_00000000 background.
        int color_state = findBean.getColor_state();
        switch (color_state) {
            default:
                expect_inbound_time_day.setText("");
                expect_inbound_time_day.setBackgroundResource(R.drawable.bg_gradient_00000000);
                break;
            case 1:
                expect_inbound_time_day.setText(findBean.getExpect_inbound_time_day());
                expect_inbound_time_day.setBackgroundResource(R.drawable.bg_gradient_fda505_ffffff);
                break;
            case 2:
                expect_inbound_time_day.setText(findBean.getExpect_inbound_time_day());
                expect_inbound_time_day.setBackgroundResource(R.drawable.redjianbian);
                break;
        }
        supplier_cofirmed_des.setText(findBean.getSupplier_cofirmed_des());//供应商确认状态
        if (!TextUtils.isEmpty(findBean.getSupplier_cofirmed_color())) {
            supplier_cofirmed_des.setTextColor(Color.parseColor(findBean.getSupplier_cofirmed_color()));
        }
        is_checked_des_tv.setText(findBean.getIs_checked_des());//商品校对状态
        if (!TextUtils.isEmpty(findBean.getIs_checked_color())) {
            is_checked_des_tv.setTextColor(Color.parseColor(findBean.getIs_checked_color()));
        }
        arrival_status_des.setText(findBean.getArrival_status_des());//确认到货状态
        if (!TextUtils.isEmpty(findBean.getArrival_status_color())) {
            arrival_status_des.setTextColor(Color.parseColor(findBean.getArrival_status_color()));
        }

        int arrival_status = findBean.getArrival_status();
        // The arrival-records link is hidden while arrival_status is 0.
        arrival_status_log.setVisibility(arrival_status == 0 ? View.GONE : View.VISIBLE);
        inbound_status_text.setText(findBean.getInbound_status_text());//入库状态
        if (!TextUtils.isEmpty(findBean.getInbound_status_color())) {
            inbound_status_text.setTextColor(Color.parseColor(findBean.getInbound_status_color()));
        }
        inbound_time.setText(findBean.getInbound_time());//入库时间

        purchase_num_all.setText(findBean.getPurchase_num_all());//采购数量
        purchase_num_total_all.setText(findBean.getPurchase_num_total_all());//辅助数量合计
        arrival_num_tv.setText(findBean.getArrival_num());//已到货数量合计
        un_arrival_num_tv.setText(findBean.getUn_arrival_num());//剩余未到货数量合计
        inbound_num_total_all.setText(findBean.getInbound_num_total_all());//已入库数量合计
        leave_num_total_all.setText(findBean.getLeave_num_total_all());//剩余未入库数量合计


        // Empty delivery fields show "--". The copy icon is hidden when there is no phone number.
        delivery_user.setText(TextUtils.isEmpty(findBean.getDelivery_user()) ? "--" : findBean.getDelivery_user());//送货人员
        delivery_tel.setText(TextUtils.isEmpty(findBean.getDelivery_tel()) ? "--" : findBean.getDelivery_tel());//送货人员电话
        delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(findBean.getDelivery_tel()) ? View.GONE : View.VISIBLE);
        delivery_car.setText(TextUtils.isEmpty(findBean.getDelivery_car()) ? "--" : findBean.getDelivery_car());//送货车牌号

        // The finish section appears only for finished orders. Its voucher list is rebuilt from
        // FinanceModel.getImages on the finish_voucher value. For unfinished orders, the layout is
        // only hidden and imageList is left as it was.
        if (findBean.getFinish_status() == 1) {
            finish_status_layout.setVisibility(View.VISIBLE);
            finish_operator.setText(findBean.getFinish_operator());//完结操作人名字
            finish_time.setText(findBean.getFinish_time());//完结操作时间
            finish_remark.setText(findBean.getFinish_remark());//完结备注

            List<String> list3 = FinanceModel.getImages(findBean.getFinish_voucher());
            imageList.clear();
            if (list3.size() > 0) {
                imageList.addAll(list3);
            }
            imagesAdapter2.notifyDataSetChanged();
        } else {
            finish_status_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the bottom buttons from permission and status flags. A finished order
     * (finish_status not 0) gets an empty row. Batch confirm is added when
     * arrival_confirmation_perm is 1. Go-to-inbound is added when warehousing_perm is 1 and
     * arrival_status is not 0. With both present, batch confirm is added first, so the reversed
     * layout places it at the far end.
     */
    private void initBottomButton(ArrivalDetailsBean.DataBean.FindBean findBean, ArrivalDetailsBean.DataBean data) {

        int arrival_status = findBean.getArrival_status();

        //arrival_confirmation_perm 判断是否可以到货确认，1可以
        int arrival_confirmation_perm = data.getArrivalConfirmationPerm();
        int inbound_status = findBean.getInbound_status();
        //warehousing_perm 判断是否可以去入库 1可以，其他不可以
        int warehousing_perm = data.getWarehousingPerm();
        //finish_status :0 未完结，1已完结
        int finish_status = findBean.getFinish_status();

        int arrival_perm = data.getArrivalPerm();
        mButtons.clear();
        if (finish_status != 0) {
            mButtonAdapter.notifyDataSetChanged();
            return;
        }
        if (arrival_confirmation_perm == 1) {
            mButtons.add(new ButtonItemBean("批量确认到货", 2));
        }
        if (warehousing_perm == 1 && arrival_status != 0) {
            mButtons.add(new ButtonItemBean("去入库", 1));
        }
        mButtonAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购单到货详情");
    }

    /**
     * Opens a full-width bottom popup, with the background dimmed, for confirming the selected
     * rows. It wires the row list, the voucher image picker and the cancel and confirm buttons.
     * Confirm validates the input, uploads the images, and then posts the arrival.
     */
    private void showArrivalPopup(View view2, List<ArrivalDetailsBean.DataBean.ItemBean> selList) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_arrival, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(popupView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).setAnimationStyle(R.style.mypopwindow_anim_style).create();
        popWindow.showAtLocation(view2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        RecyclerView recyclerView = popupView.findViewById(R.id.popup_recyclerView);
        recyclerView.setLayoutManager((new LinearLayoutManager(this)));
        // The adapter shows selList directly. A tap on a row child hides the keyboard and, 50 ms
        // later, opens the production-date picker for that row.
        ArrivalGoodsAdapter goodsAdapter = new ArrivalGoodsAdapter(selList);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppUtil.hideSoftKeyboard(view);
                //选择时间
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InventoryModel.timeSelect2(ArrivalDetailsActivity.this, view, "生产日期选择", new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The picked date is formatted with InventoryModel.getTime using
                                // mode 1. When the row has a shelf life, its due date is derived
                                // from that date and shelf_life by DateUtil.getNextDay. Without a
                                // shelf life, only the production date changes.
                                String s = InventoryModel.getTime(date, 1);
                                selList.get(position).setProduce_time(s);
                                //需要刷新要到期时间
                                String shelf_life = selList.get(position).getShelf_life();
                                if (!TextUtils.isEmpty(shelf_life)) {
                                    String nextDay = DateUtil.getNextDay(s, shelf_life);
                                    selList.get(position).setDue_date(nextDay);

                                }
                                goodsAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }, 50);
            }
        });

        //到货图片
        List<LocalMedia> picSelectData = new ArrayList<>();
        RecyclerView arrivalRecyclerView = popupView.findViewById(R.id.image_RecyclerView);
        arrivalRecyclerView.setLayoutManager((new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)));
        // Starts with only the placeholder slot. For example, after picking two photos the list
        // holds the placeholder plus two entries, while picSelectData holds two, offset by one.
        mArrivalUpImages = new ArrayList<>();
        mArrivalUpImages.add(new ImageDataBean(true, null));
        mArrivalUpImagesAdapter = new ImagesAdapter(mArrivalUpImages);
        arrivalRecyclerView.setAdapter(mArrivalUpImagesAdapter);
        mArrivalUpImagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped image from both lists, using position - 1 for picSelectData,
                // so the two stay aligned.
                mArrivalUpImages.remove(position);
                picSelectData.remove(position - 1);
                mArrivalUpImagesAdapter.notifyDataSetChanged();
            }
        });
        mArrivalUpImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // Tapping the placeholder opens the gallery for up to 6 images, with the current
                // picks preselected. The result replaces both lists: the placeholder is re-added
                // first, then one entry per chosen image path.
                if (mArrivalUpImages.get(position).isIs_local()) {
                    PictureSelector.create(ArrivalDetailsActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(6).setSelectedData(picSelectData)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> arrayList) {
                                    picSelectData.clear();
                                    picSelectData.addAll(arrayList);
                                    mArrivalUpImages.clear();
                                    mArrivalUpImages.add(new ImageDataBean(true, null));
                                    for (LocalMedia media : arrayList) {
                                        mArrivalUpImages.add(new ImageDataBean(false, media.getRealPath()));
                                    }
                                    mArrivalUpImagesAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // Tapping a real image previews the adapter's images, with the start index
                    // shifted by one to skip the placeholder slot.
                    ArrayList<String> list = mArrivalUpImagesAdapter.getImages();
                    new PhotoShowDialog(ArrivalDetailsActivity.this, list, position - 1, false).show();
                }
            }
        });

        EditText input_remark = popupView.findViewById(R.id.input_remark);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the keyboard and closes the popup. Confirm checks the rows in
                // order and stops at the first one that fails, with a toast naming the product. A
                // row fails for an empty quantity, for a production date still equal to the prompt
                // text, or for a shelf life that is empty or "0".
                if (FinanceModel.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.popup_cancel:
                        AppUtil.hideSoftKeyboard(view);
                        popWindow.dissmiss();
                        break;
                    case R.id.popup_define:
                        List<UpArrivalBean> upArrivalBeans = new ArrayList<>();
                        List<ProductionDataBean> productionDataBeans = new ArrayList<>();
                        //确认到货数量不能为空
                        for (ArrivalDetailsBean.DataBean.ItemBean item : selList) {
                            String input_num = item.input_num;//到货数量
                            if (TextUtils.isEmpty(input_num)) {
                                ToastUtil.s("请输入 " + item.getProduct_name() + " 到货数量！");
                                return;
                            }
                            String produce_time = item.getProduce_time();//生产日期
                            if ("请选择生产日期".equals(produce_time)) {
                                ToastUtil.s("请选择 " + item.getProduct_name() + " 生产日期！");
                                return;
                            }
                            String shelf_life = item.getShelf_life();//保质期
                            if (TextUtils.isEmpty(shelf_life) || "0".equals(shelf_life)) {
                                ToastUtil.s("请输入 " + item.getProduct_name() + " 保质期！");
                                return;
                            }
                            // Each valid row contributes its id and quantity to the info list, and
                            // its id, production date and shelf life to the production_data list.
                            upArrivalBeans.add(new UpArrivalBean(item.getId(), item.input_num));
                            productionDataBeans.add(new ProductionDataBean(item.getId(), item.getProduce_time(), item.getShelf_life()));
                        }
                        Log.e("HTTP", new Gson().toJson(productionDataBeans));
                        // A size of 1 means only the placeholder is present, so at least one
                        // voucher image is required.
                        if (mArrivalUpImages.size() == 1) {
                            ToastUtil.s("请上传到货单");
                            return;
                        }
                        String input_content = input_remark.getText().toString().trim();
                        AppUtil.hideSoftKeyboard(view);
                        // The popup closes before the upload starts. If the upload or the request
                        // fails, the user must reopen the popup, and actionArrival clears the
                        // quantities again.
                        popWindow.dissmiss();
                        // Uploads the images starting at index 0 into a new StringBuffer.
                        // onFinishUpImages receives the combined result, and an empty result is
                        // treated as a failed upload.
                        FinanceModel.upImages(ArrivalDetailsActivity.this, new StringBuffer(), mArrivalUpImages, 0, new FinanceModel.I_upImages() {
                            @Override
                            public void onStartUpImages() {
                                getBaseActivity().showProgressDialog("到货单上传中！");
                            }

                            @Override
                            public void onFinishUpImages(String s) {
                                getBaseActivity().hideProgressDialog();
                                Log.e("TAG", "多图上传返回结果：" + s);
                                if (TextUtils.isEmpty(s)) {
                                    ToastUtil.s("到货单上传失败！");
                                    return;
                                }
                                // The arrival request sends the order id, the uploaded voucher
                                // string, the trimmed remark, and both row lists serialised as
                                // JSON.
                                HttpParams params = new HttpParams();
                                params.put("id", order_id);
                                params.put("arrival_voucher", s);
                                params.put("arrival_remark", input_content);
                                params.put("info", new Gson().toJson(upArrivalBeans));
                                params.put("production_data", new Gson().toJson(productionDataBeans));
                                InventoryModel.actionArrival(ArrivalDetailsActivity.this, params, new I_CallBack() {
                                    @Override
                                    public void onStart() {
                                        getBaseActivity().showProgressDialog("确认到货操作中！");
                                    }

                                    @Override
                                    public void onError() {
                                        getBaseActivity().hideProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(Object object) {
                                        getBaseActivity().hideProgressDialog();
                                        //刷新列表
                                        EventBus.getDefault().post(new StockEvent());
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        };
        popupView.findViewById(R.id.popup_cancel).setOnClickListener(clickListener);
        popupView.findViewById(R.id.popup_define).setOnClickListener(clickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration runs from onStart to onStop, so StockEvents posted while the activity is
        // stopped do not reload it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onStockEvent(StockEvent event) {
        // A reload resets every row's selection and rebuilds the table and the buttons from fresh
        // server data.
        initData();
    }
}
