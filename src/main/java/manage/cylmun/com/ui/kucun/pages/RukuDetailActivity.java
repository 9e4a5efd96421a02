/*
 * Loads and shows one inbound stock document. initData posts the id that initParam read to the
 * detail endpoint and keeps the parsed bean in rukuDetailBean. From that bean it fills the header
 * text views, the audit button states, the optional arrival section and a SmartTable of line
 * items. Every click handler reads that shared bean, so copying the document number, opening the
 * audit record popup and submitting for audit do nothing until a response has been parsed. A
 * successful submit reloads the detail through initData and posts an EventBus event. Item
 * thumbnails come from a bitmap cache that Glide fills in the background, and arrival vouchers and
 * batch reports open in PhotoShowDialog.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.kucun.bean.RukuDetailBean;
import manage.cylmun.com.ui.kucun.bean.RukucommitBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * initListener uses mArrivalAdapter, which initView creates, so initView has to run before
 * initListener. initData can run again at any time, because each successful response rebuilds the
 * table and header from a freshly parsed bean.
 */
public class RukuDetailActivity extends ToolbarActivity {
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.rukuleixing_tv)
    TextView rukuleixingTv;
    @BindView(R.id.shouhuocangku_tv)
    TextView shouhuocangkuTv;
    @BindView(R.id.rukushuliang_tv)
    TextView rukushuliangTv;
    @BindView(R.id.rukujine_tv)
    TextView rukujineTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    /**
     * Line item table; it is rebuilt with new TableData on every successful detail response, and
     * its column set depends on the inbound type.
     */
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    /**
     * Opens the audit record popup; initData sets its visibility from the approve status.
     */
    @BindView(R.id.shenhejilu_rt)
    RoundTextView shenhejiluRt;
    /**
     * Starts the submit-for-audit confirmation; initData sets its visibility from the approve
     * status.
     */
    @BindView(R.id.tijiaoshenhe_rt)
    RoundTextView tijiaoshenheRt;
    /**
     * Tapping this row copies the document number to the system clipboard.
     */
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    /**
     * Supplier row, shown only when the inbound type is "1" and hidden for every other type.
     */
    @BindView(R.id.gonghuodanwei_lin)
    LinearLayout gonghuodanweiLin;

    // arrival
    @BindView(R.id.arrival_layout)
    View arrival_layout;
    @BindView(R.id.arrival_operator)
    TextView arrival_operator;
    @BindView(R.id.arrival_time)
    TextView arrival_time;
    @BindView(R.id.arrival_remark)
    TextView arrival_remark;
    /**
     * Horizontal strip of arrival voucher images, filled by initArrivalLayout.
     */
    @BindView(R.id.arrival_voucher_recyclerView)
    RecyclerView arrival_voucher_recyclerView;
    /**
     * Adapter bound to mArrivalList; it is created once in initView and never replaced.
     */
    private ImagesAdapter2 mArrivalAdapter;
    /**
     * The adapter and the PhotoShowDialog opened from it both hold this same list instance.
     * initArrivalLayout therefore clears and refills it in place instead of assigning a new list.
     */
    private List<String> mArrivalList;

    /**
     * Replaced by each detail response, including ones whose code is not 1, since it is assigned
     * before the code check; it stays null only until the first parse.
     */
    RukuDetailBean rukuDetailBean = null;
    /**
     * Row source for the table; it is cleared and refilled with the parsed items on each
     * successful load.
     */
    List<RukuDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Id of the document to show; initData sends it as the "id" parameter.
     */
    private String rukuid;

    /**
     * Thumbnail cache keyed by image URL. It outlives reloads, so a URL that has already been
     * fetched is drawn straight away after initData runs again.
     */
    private Map<String, Bitmap> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ruku_detail;
    }

    @Override
    protected void initParam(Bundle param) {
        // Read from the router rather than from the Bundle argument.
        rukuid = MyRouter.getString("rukuid");
    }

    @Override
    protected void initView() {
        // Scrolls only sideways; vertical scrolling is turned off so the strip does not take
        // vertical gestures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        arrival_voucher_recyclerView.setLayoutManager(layoutManager);
        mArrivalList = new ArrayList<>();
        mArrivalAdapter = new ImagesAdapter2(mArrivalList, this);
        arrival_voucher_recyclerView.setAdapter(mArrivalAdapter);
    }

    @OnClick({R.id.fuzhi_lin, R.id.shenhejilu_rt, R.id.tijiaoshenhe_rt})
    public void onClick(View view) {
        // A second tap inside FinanceModel's fast-click window is ignored, which keeps a double
        // tap from opening two dialogs or sending two submits.
        if (FinanceModel.isFastClick()) return;
        // All three read rukuDetailBean, which is only set after initData has parsed a
        // response; until the detail has loaded a tap does nothing.
        if (rukuDetailBean == null || rukuDetailBean.getData() == null
                || rukuDetailBean.getData().getFind() == null) return;
        switch (view.getId()) {
            case R.id.fuzhi_lin:
                //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is null and the text is the document's inbound number, taken from the
                // loaded bean at tap time.
                ClipData m = ClipData.newPlainText(null, rukuDetailBean.getData().getFind().getInbound_no());
                //将内容放入剪贴板管理器
                cmb.setPrimaryClip(m);
                ToastUtil.s("复制成功");
                break;

            case R.id.shenhejilu_rt:
                // The process code from the loaded document is what the audit record endpoint
                // looks up.
                showshenhejulupop(rukuDetailBean.getData().getFind().getProcess_code());
                break;

            case R.id.tijiaoshenhe_rt:
                // Confirmation dialog; the request is only sent from its confirm button, and
                // cancel just dismisses it.
                MyDialog myDialog = new MyDialog(getContext());
                myDialog.setTitle("提示");
                myDialog.setMessage("确定要提交审核么?");
                myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Submits the loaded document's id for audit with 30-second write, read
                        // and connect timeouts (30 * 1000 ms). The id is read when confirm is
                        // tapped, not when the dialog opens.
                        EasyHttp.post("/adminapi/v4/Inventory/InboundApply")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", rukuDetailBean.getData().getFind().getId() + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            RukucommitBean rukucommitbean = FastJsonUtils.jsonToObject(response, RukucommitBean.class);
                                            // The server message is shown whatever the returned
                                            // code is; only code 1 goes on to reload and close.
                                            Toast.makeText(getContext(), rukucommitbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            // On code 1 the detail is fetched again so the status
                                            // text and button states show the new audit state, and
                                            // the dialog closes. On any other code the dialog
                                            // stays open so the user can retry or cancel.
                                            if (rukucommitbean.getCode() == 1) {
                                                initData();
                                                myDialog.dismiss();
                                                // Tells other subscribers that an inbound record
                                                // changed; the 994 code and the "ruku" tag are what
                                                // they match on.
                                                EventBus.getDefault().post(new MessageEvent(994, "ruku"));
                                            }

                                        } catch (Exception e) {
                                            // A parse failure here is only printed: no toast
                                            // beyond the one already shown, and the dialog stays
                                            // open.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        myDialog.dismiss();
                    }
                });
                myDialog.show();

                // The width is set after show(), on the dialog window's own attributes. For
                // example, a 1080 px wide display gives (int)(1080 * 0.9) = 972 px.
                Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
                android.view.WindowManager.LayoutParams p = myDialog.getWindow().getAttributes();  // 获取对话框当前的参数值
                p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
                myDialog.getWindow().setAttributes(p);     //设置生效

                break;

        }
    }

    /**
     * Opens a bottom popup listing the audit steps for the given process code. The popup appears
     * at once, and its RecyclerView is filled when the PlannedSpeed response arrives; if that
     * request fails or returns another code, it stays empty.
     */
    private void showshenhejulupop(String process_code) {
        View contentView = ((LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.shenhejilupop, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the screen height, for example 1920 / 2 = 960 px; the width fills the parent.
        int height = ScreenUtil.getScreenHeight(getContext()) / 2;

        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(width, height)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // The confirm text in the popup only closes it.
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jilupopRecharge.dissmiss();
            }
        });

        // Same request settings as the other calls: token from SPUtil, 30-second timeouts and the
        // cookie interceptor.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The progress dialog is hidden on both outcomes here, although this
                        // request has no onStart that shows one.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean ghsShenpijiluBean = FastJsonUtils.jsonToObject(response, GHSShenpijiluBean.class);
                            // Only code 1 builds the list; any other code shows the server message
                            // and leaves the popup empty.
                            if (ghsShenpijiluBean.getCode() == 1) {
                                RecyclerView recyclerView = ((RecyclerView) contentView.findViewById(R.id.shenpijilu_recy));
                                // The adapter gets the parsed data list as it is, and a new
                                // adapter and layout manager are set on every request.
                                ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(ghsShenpijiluBean.getData());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                // A vertical list that can scroll, inside the half-screen popup.
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(approvalLogAdapter);
                            } else {
                                Toast.makeText(getContext(), ghsShenpijiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Shown at the bottom of the activity's content view before the network response, so the
        // user sees the popup while the list is still loading.
        if (jilupopRecharge != null) {
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void initListener() {
        // A tapped voucher thumbnail opens the full voucher list in PhotoShowDialog, starting at
        // the tapped position.
        mArrivalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(RukuDetailActivity.this, mArrivalList, position, false);
                photoShowDialog.show();
            }
        });
    }

    /**
     * Fetches the document detail and binds everything from it. A progress dialog is shown on
     * start and hidden on either outcome. Any exception thrown while parsing or binding, such as a
     * null field or a bad colour string, stops binding at that point, so part of the screen may
     * already be updated before the toast appears.
     */
    @Override
    protected void initData() {
        EasyHttp.post("/adminapi/v4/Inventory/InboundDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", rukuid)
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // The bean is stored before the code check, so click handlers see it
                            // even when the code is not 1; they only guard against a null data or
                            // find object.
                            rukuDetailBean = FastJsonUtils.jsonToObject(response, RukuDetailBean.class);
                            if (rukuDetailBean.getCode() == 1) {

                                RukuDetailBean.DataBean.FindBean find = rukuDetailBean.getData().getFind();
                                // Sets the two audit buttons by approve status: "0" shows only
                                // submit; "1" and "2" hide submit and show the record button when
                                // a process code exists; "-1" shows both. Any other value leaves
                                // both buttons as they were. A null status throws and ends in the
                                // parse-error toast.
                                switch (find.getApprove_status()) {
                                    case "0":
                                        shenhejiluRt.setVisibility(View.GONE);
                                        tijiaoshenheRt.setVisibility(View.VISIBLE);
                                        break;

                                    case "1":
                                    case "2":
                                        tijiaoshenheRt.setVisibility(View.GONE);
                                        // With a blank or whitespace-only process code, only the
                                        // submit button is hidden; the record button keeps
                                        // whatever visibility it had.
                                        if (rukuDetailBean.getData().getFind().getProcess_code().trim().length() > 0) {
                                            //显示有审核记录
                                            shenhejiluRt.setVisibility(View.VISIBLE);
                                        } else {
                                            //显示没有审核记录
                                            tijiaoshenheRt.setVisibility(View.GONE);
                                        }

                                        break;

                                    // Both buttons are shown, so the user can read the audit
                                    // record and submit again.
                                    case "-1":
                                        shenhejiluRt.setVisibility(View.VISIBLE);
                                        tijiaoshenheRt.setVisibility(View.VISIBLE);

                                }

                                // Type "1" takes the purchase layout with supplier, arrival
                                // section and purchase columns; every other type takes the plain
                                // layout below. A null type throws and ends in the parse-error
                                // toast.
                                if (rukuDetailBean.getData().getFind().getInbound_type().equals("1")) {
                                    //采购入库
                                    gonghuodanweiLin.setVisibility(View.VISIBLE);
                                    gonghuodanweiTv.setText(find.getSupplier_name());

                                    // An arrival status of 0 hides the arrival section; any other
                                    // value shows it and fills it from this same find object.
                                    if (find.getArrival_status() == 0) {
                                        arrival_layout.setVisibility(View.GONE);
                                    } else {
                                        arrival_layout.setVisibility(View.VISIBLE);
                                        initArrivalLayout(find);
                                    }

                                    // Clearing first stops rows from an earlier load being kept
                                    // alongside the new ones.
                                    list.clear();
                                    List<RukuDetailBean.DataBean.ItemBean> item = rukuDetailBean.getData().getItem();
                                    for (int i = 0; i < item.size(); i++) {
                                        RukuDetailBean.DataBean.ItemBean itemBean = item.get(i);
                                        // The unit relation text is derived through FinanceModel
                                        // from purchase_unit_desc. Three display fields then get
                                        // their unit appended: an inbound_num of "10" with
                                        // purchase_unit "box" becomes "10 box", and
                                        // purchase_unit_pcs gets min_unit appended in the same
                                        // way. This runs on freshly parsed beans each time, so a
                                        // reload does not add the unit twice.
                                        itemBean.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(itemBean.getPurchase_unit_desc()));
                                        itemBean.setInbound_num(itemBean.getInbound_num() + " " + itemBean.getPurchase_unit());
                                        itemBean.setPurchase_unit_pcs(itemBean.getPurchase_unit_pcs() + " " + itemBean.getMin_unit());
                                        itemBean.setInbound_price(itemBean.getInbound_price() + " " + itemBean.getPurchase_unit());
                                        list.add(item.get(i));
                                    }
                                    // Draws each thumbnail cell at 100 by 100; the cell value is
                                    // the item's image URL.
                                    BitmapDrawFormat<String> bitmapDrawFormat = new BitmapDrawFormat<String>(100, 100) {
                                        @Override
                                        protected Bitmap getBitmap(final String url, String value, int position) {
                                            // On a cache miss, Glide loads the image,
                                            // centre-cropped, in the background, and this draw
                                            // returns null so the cell is drawn without an image
                                            // for now. Each later draw before the load finishes
                                            // misses the cache again.
                                            if (map.get(url) == null) {
                                                Glide.with(RukuDetailActivity.this).asBitmap().load(url).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        // The bitmap is cached under its URL, and the table
                                                        // is invalidated so the next draw reads the cached
                                                        // image.
                                                        map.put(url, resource);
                                                        dingdangoodsTable.invalidate();
                                                    }
                                                });
                                            }
                                            return map.get(url);
                                        }
                                    };

                                    // Each Column reads the row bean's property named by its
                                    // second argument, and the table shows the columns in the
                                    // order they are passed to TableData.
                                    Column thumbColumn = new Column<String>("图片", "thumb", bitmapDrawFormat);
                                    MultiLineDrawFormat multiLineDrawFormat = new MultiLineDrawFormat<String>(200);
                                    Column productnameColumn = new Column<String>("商品名称", "product_name", multiLineDrawFormat);
                                    Column productionDateColumn = new Column<String>("生产日期", "production_date");
                                    Column shelfLifeColumn = new Column<String>("保质期（天）", "shelf_life");
                                    Column expirationDateColumn = new Column<String>("到期日期", "expiration_date");
                                    Column batchnumberColumn = new Column<String>("批次号", "batch_number");
                                    Column purchaseUnitColumn = new Column<String>("采购单位", "purchase_unit");
                                    Column unitDescColumn = new Column<String>("单位关系", "purchase_unit_desc_info");
                                    // These two columns, purchase quantity and not-yet-inbound
                                    // quantity, appear only in the purchase layout.
                                    Column purchaseNumColumn = new Column<String>("采购数量", "purchase_num");
                                    Column unInboundNumColumn = new Column<String>("未入库数量", "un_inbound_num");
                                    Column inboundNumColumn = new Column<String>("入库数量", "inbound_num");
                                    Column purchaseUnitPcsColumn = new Column<String>("辅助数量", "purchase_unit_pcs");
                                    Column inboundPriceColumn = new Column<String>("入库单价", "inbound_price");
                                    Column inboundAmountColumn = new Column<String>("入库金额", "inbound_amount");
                                    Column locationColumn = new Column<String>("货位", "location");
                                    // The click handler finds this column by its title "批次报告", so
                                    // renaming the title also breaks the batch report preview.
                                    Column reportColumn = new Column<String>("批次报告", "pici");

                                    // 固定列
                                    thumbColumn.setFixed(true);
                                    // The thumbnail and product name columns stay pinned while the
                                    // rest of the table scrolls sideways.
                                    productnameColumn.setFixed(true);

                                    List<RukuDetailBean.DataBean.ItemBean> list1 = RukuDetailActivity.this.list;
                                    TableData<RukuDetailBean.DataBean.ItemBean> tableData = null;
                                    try {
                                        // A failure while building the table data is thrown on and
                                        // lands in the outer catch, so the table is not replaced.
                                        tableData = new TableData<RukuDetailBean.DataBean.ItemBean>("", list1,
                                                thumbColumn,
                                                productnameColumn,
                                                productionDateColumn,
                                                shelfLifeColumn,
                                                expirationDateColumn,
                                                batchnumberColumn,
                                                purchaseUnitColumn,
                                                unitDescColumn,
                                                purchaseNumColumn,
                                                unInboundNumColumn,
                                                inboundNumColumn,
                                                purchaseUnitPcsColumn,
                                                inboundPriceColumn,
                                                inboundAmountColumn,
                                                locationColumn,
                                                reportColumn
                                        );
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    // The table gets its data before FinanceModel configures it
                                    // with the row count.
                                    dingdangoodsTable.setTableData(tableData);
                                    FinanceModel.initSmartTable(dingdangoodsTable, item.size());

                                    // The row index is looked up in the parsed item list, which
                                    // holds the same beans in the same order as the table's list.
                                    tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                                        @Override
                                        public void onClick(Column column, String value, Object o, int col, int row) {
                                            RukuDetailBean.DataBean.ItemBean rowBean = item.get(row);
                                            if ("批次报告".equals(column.getColumnName())) {
                                                // The batch report field is turned into an image
                                                // list by FinanceModel. An empty result shows the
                                                // "暂无批次报告" toast; otherwise the gallery opens at the
                                                // first image.
                                                List<String> imgList = FinanceModel.getImages(rowBean.getBatch_report());
                                                if (imgList.size() == 0) {
                                                    ToastUtil.s("暂无批次报告");
                                                    return;
                                                } else {
                                                    PhotoShowDialog photoShowDialog = new PhotoShowDialog(RukuDetailActivity.this, imgList, 0, true);
                                                    photoShowDialog.show();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // Non-purchase layout: the supplier row is hidden, and the
                                    // arrival section is not changed, so it keeps whatever
                                    // visibility it had before.
                                    gonghuodanweiLin.setVisibility(View.GONE);
                                    list.clear();
                                    List<RukuDetailBean.DataBean.ItemBean> item = rukuDetailBean.getData().getItem();
                                    for (int i = 0; i < item.size(); i++) {
                                        RukuDetailBean.DataBean.ItemBean itemBean = item.get(i);
                                        itemBean.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(itemBean.getPurchase_unit_desc()));
                                        itemBean.setInbound_num(itemBean.getInbound_num() + " " + itemBean.getPurchase_unit());
                                        itemBean.setPurchase_unit_pcs(itemBean.getPurchase_unit_pcs() + " " + itemBean.getMin_unit());
                                        itemBean.setInbound_price(itemBean.getInbound_price() + " " + itemBean.getPurchase_unit());
                                        list.add(item.get(i));
                                    }

                                    BitmapDrawFormat<String> bitmapDrawFormat = new BitmapDrawFormat<String>(100, 100) {
                                        @Override
                                        protected Bitmap getBitmap(final String url, String value, int position) {
                                            if (map.get(url) == null) {
                                                Glide.with(RukuDetailActivity.this).asBitmap().load(url).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        map.put(url, resource);
                                                        dingdangoodsTable.invalidate();
                                                    }
                                                });
                                            }
                                            return map.get(url);
                                        }
                                    };

                                    Column thumbColumn = new Column<String>("图片", "thumb", bitmapDrawFormat);
                                    MultiLineDrawFormat multiLineDrawFormat = new MultiLineDrawFormat<String>(200);
                                    Column productnameColumn = new Column<String>("商品名称", "product_name", multiLineDrawFormat);
                                    Column productionDateColumn = new Column<String>("生产日期", "production_date");
                                    Column shelfLifeColumn = new Column<String>("保质期（天）", "shelf_life");
                                    Column expirationDateColumn = new Column<String>("到期日期", "expiration_date");
                                    Column batchnumberColumn = new Column<String>("批次号", "batch_number");
                                    // The same purchase_unit field is used here, under the "入库单位"
                                    // title, and the price column is titled "单价"; the two
                                    // purchase-only quantity columns are left out.
                                    Column purchaseUnitColumn = new Column<String>("入库单位", "purchase_unit");
                                    Column unitDescColumn = new Column<String>("单位关系", "purchase_unit_desc_info");
                                    Column inboundNumColumn = new Column<String>("入库数量", "inbound_num");
                                    Column purchaseUnitPcsColumn = new Column<String>("辅助数量", "purchase_unit_pcs");
                                    Column inboundPriceColumn = new Column<String>("单价", "inbound_price");
                                    Column inboundAmountColumn = new Column<String>("入库金额", "inbound_amount");
                                    Column locationColumn = new Column<String>("货位", "location");
                                    Column reportColumn = new Column<String>("批次报告", "pici");

                                    // 固定列
                                    thumbColumn.setFixed(true);
                                    productnameColumn.setFixed(true);

                                    List<RukuDetailBean.DataBean.ItemBean> list1 = RukuDetailActivity.this.list;
                                    TableData<RukuDetailBean.DataBean.ItemBean> tableData = null;
                                    try {
                                        tableData = new TableData<RukuDetailBean.DataBean.ItemBean>("", list1,
                                                thumbColumn,
                                                productnameColumn,
                                                productionDateColumn,
                                                shelfLifeColumn,
                                                expirationDateColumn,
                                                batchnumberColumn,
                                                purchaseUnitColumn,
                                                unitDescColumn,
                                                inboundNumColumn,
                                                purchaseUnitPcsColumn,
                                                inboundPriceColumn,
                                                inboundAmountColumn,
                                                locationColumn,
                                                reportColumn
                                        );
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    dingdangoodsTable.setTableData(tableData);
                                    FinanceModel.initSmartTable(dingdangoodsTable, item.size());

                                    tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                                        @Override
                                        public void onClick(Column column, String value, Object o, int col, int row) {
                                            RukuDetailBean.DataBean.ItemBean rowBean = item.get(row);
                                            if ("批次报告".equals(column.getColumnName())) {
                                                List<String> imgList = FinanceModel.getImages(rowBean.getBatch_report());
                                                if (imgList.size() == 0) {
                                                    ToastUtil.s("暂无批次报告");
                                                    return;
                                                } else {
                                                    PhotoShowDialog photoShowDialog = new PhotoShowDialog(RukuDetailActivity.this, imgList, 0, true);
                                                    photoShowDialog.show();
                                                }
                                            }
                                        }
                                    });
                                }

                                // Header fields are filled only after the table has been built, so
                                // an exception during the table step leaves the header from the
                                // previous load or blank.
                                danjubianhaoTv.setText(rukuDetailBean.getData().getFind().getInbound_no());
                                rukuleixingTv.setText(rukuDetailBean.getData().getFind().getInbound_type_text());
                                shouhuocangkuTv.setText(rukuDetailBean.getData().getFind().getStorage_name());
                                rukushuliangTv.setText(rukuDetailBean.getData().getFind().getInbound_num());
                                rukujineTv.setText(rukuDetailBean.getData().getFind().getInbound_amount());
                                // Color.parseColor throws IllegalArgumentException on a string it
                                // cannot parse, which skips the remaining header fields and ends
                                // in the parse-error toast.
                                zhuangtaiTv.setTextColor(Color.parseColor(rukuDetailBean.getData().getFind().getApprove_status_color()));
                                zhuangtaiTv.setText(rukuDetailBean.getData().getFind().getApprove_status_text());
                                zhidanrenTv.setText(rukuDetailBean.getData().getFind().getOperator());
                                zhidanshijianTv.setText(rukuDetailBean.getData().getFind().getCreate_time());
                            } else {
                                // A response with a code other than 1 only shows the server
                                // message; the views keep their previous contents.
                                Toast.makeText(getContext(), rukuDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or binding this response is printed and
                            // shown as a toast.
                            e.printStackTrace();
                            Toast.makeText(getContext(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Fixed title for the toolbar.
        return builder.setTitle("入库单详情");
    }

    /**
     * Fills the arrival section from the document's arrival fields and swaps the voucher images
     * into the shared list. When the voucher field yields no images, the list ends up empty and
     * the strip shows nothing.
     */
    private void initArrivalLayout(RukuDetailBean.DataBean.FindBean dataBean) {
        arrival_layout.setVisibility(View.VISIBLE);
        arrival_operator.setText(dataBean.getArrival_operator());
        arrival_time.setText(dataBean.getArrival_time());
        arrival_remark.setText(dataBean.getArrival_remark());

        // This local list shadows the table's list field; it holds only the voucher image strings
        // from FinanceModel.getImages.
        List<String> list = FinanceModel.getImages(dataBean.getArrival_voucher());
        mArrivalList.clear();
        if (list.size() > 0) {
            mArrivalList.addAll(list);
        }
        // The adapter is notified on every call, including when the list was only cleared, so old
        // vouchers from a previous load are removed.
        mArrivalAdapter.notifyDataSetChanged();
    }

}
