/*
 * Loads and shows one purchase order, identified by the id taken from MyRouter, and offers the
 * actions its approval status allows. initData posts the id to the detail endpoint; on success it
 * stores the order header in findBean and the price data in price_data, rebuilds the action
 * buttons from the approval status, fills the goods table with per-row display strings, and binds
 * the header, amount, signature and delivery views. Button taps are dispatched by title to a
 * rejection-reason popup, a review-progress popup, confirm dialogs for submit and delete, or
 * sharing. findBean stays null until the first successful load, and onClick ignores taps until
 * then.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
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
import manage.cylmun.com.ui.caigou.adapter.ButtonAdapter;
import manage.cylmun.com.ui.caigou.bean.ButtonItemBean;
import manage.cylmun.com.ui.caigou.bean.CaigouDingdanDetailBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBeans;
import manage.cylmun.com.ui.erpshenhe.pages.PriceComparisonActivity;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.JuJueyuanyinBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the ToolbarActivity hooks (initParam, setToolbar, getLayoutId, initView, initListener,
 * initData); the annotated view fields are bound by ButterKnife from ids in
 * activity_dingdan_detail.
 */
public class DingdanDetailActivity extends ToolbarActivity {

    /**
     * Visibility is set only by initButtons: visible for approval status -1 and 0, invisible for
     * 2, left as it was for any other status.
     */
    @BindView(R.id.xiugaiwenzi_tv)
    TextView xiugaiwenziTv;
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    /**
     * Rebuilt from scratch with a new TableData on every successful initData, including the reload
     * after a submit succeeds.
     */
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.bottom_rela)
    LinearLayout bottomRela;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.gengxin_tv)
    TextView gengxinTv;
    @BindView(R.id.zhangqi_tv)
    TextView zhangqiTv;
    @BindView(R.id.cangku_tv)
    TextView cangkuTv;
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
    /**
     * Filled by Glide from the supplier signature URL; tapping it opens the same URL in
     * PhotoShowDialog.
     */
    @BindView(R.id.qianzi_img)
    ImageView qianziImg;
    @BindView(R.id.querenshijian_tv)
    TextView querenshijianTv;
    /**
     * Horizontal, reverse-ordered row of action buttons driven by mButtons.
     */
    @BindView(R.id.button_RecyclerView)
    RecyclerView button_RecyclerView;
    @BindView(R.id.purchase_amount_tv)
    TextView purchase_amount_tv;
    @BindView(R.id.shipping_fee_tv)
    TextView shipping_fee_tv;
    @BindView(R.id.purchase_sum_amount_tv)
    TextView purchase_sum_amount_tv;
    @BindView(R.id.supplier_confim_remark)
    TextView supplier_confim_remark;
    @BindView(R.id.delivery_user)
    TextView delivery_user;
    @BindView(R.id.delivery_tel)
    TextView delivery_tel;
    @BindView(R.id.delivery_car)
    TextView delivery_car;
    /**
     * Hidden when the delivery phone is null or empty, shown otherwise.
     */
    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;
    @BindView(R.id.delivery_user_layout)
    View delivery_user_layout;
    @BindView(R.id.delivery_tel_layout)
    View delivery_tel_layout;
    @BindView(R.id.delivery_car_layout)
    View delivery_car_layout;


    /**
     * Adapter and mButtons share one list: initButtons clears and refills it in place and then
     * notifies, so this reference must not be replaced after initView.
     */
    private ButtonAdapter mButtonAdapter;
    private List<ButtonItemBean> mButtons;
    /**
     * Order id read in initParam; it is the "id" parameter of the detail request and is also
     * passed to delete, submit and share.
     */
    private String dingdanid;
    /**
     * Thumbnail cache keyed by image URL, so rows with the same URL share one bitmap; entries are
     * only ever added, never removed.
     */
    private Map<String, Bitmap> map = new HashMap<>();

    /**
     * Rows bound to the goods table; cleared and refilled on each successful load so a reload does
     * not duplicate rows.
     */
    List<CaigouDingdanDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Signature URL saved during binding so the qianzi_img tap can show it full size.
     */
    private String supplier_confim_sign;
    /**
     * Order header from the last successful load; null before that, which is why onClick returns
     * early while it is unset.
     */
    private CaigouDingdanDetailBean.DataBean.FindBean findBean = null;
    /**
     * Price comparison data from the last load; when null, the price_data_layout tap does nothing.
     */
    private List<PriceDataBean> price_data = null;


    @Override
    protected void initParam(Bundle param) {
        // Read once when the page opens; every later request uses this value.
        dingdanid = MyRouter.getString("dingdanid");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购订单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingdan_detail;
    }

    @Override
    protected void initView() {
        // The third argument reverses the layout, so the first button in mButtons sits at the
        // right end of the row and later ones extend leftward.
        button_RecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off so the button row never scrolls up or down.
                return false;
            }
        });

        // Starts empty, so no buttons show until initData succeeds and calls initButtons.
        mButtons = new ArrayList<>();
        mButtonAdapter = new ButtonAdapter(mButtons);
        button_RecyclerView.setAdapter(mButtonAdapter);
    }


    @OnClick({R.id.fuzhi_lin, R.id.qianzi_img, R.id.price_data_layout, R.id.delivery_tel})
    public void onClick(View view) {
        // Repeated taps caught by FinanceModel.isFastClick are dropped before any action runs.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Every case below reads order data, so taps are ignored until the detail request has
        // filled findBean.
        if (findBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.fuzhi_lin:
                FinanceModel.copy(this, findBean.getPurchase_demand_no());
                break;
            case R.id.delivery_tel:
                // Copies whatever the phone view currently shows rather than re-reading findBean.
                FinanceModel.copy(this, delivery_tel.getText().toString());
                break;
            case R.id.price_data_layout:
                if (price_data == null) {
                    return;
                }
                // The list is wrapped in PriceDataBeans so it can travel as a single Serializable
                // extra named "price_data".
                MyRouter
                        .getInstance()
                        .withSerializable("price_data", new PriceDataBeans(price_data))
                        .navigation(this, PriceComparisonActivity.class, false);
                break;
            case R.id.qianzi_img:
                //显示大图
                List<String> images = new ArrayList<>();
                // A one-element list opened at index 0, so the dialog shows only the signature.
                images.add(supplier_confim_sign);
                PhotoShowDialog dialog = new PhotoShowDialog(getContext(), images, 0);
                dialog.show();
                break;
        }
    }

    @Override
    protected void initListener() {
        mButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by the button's title text, so each case label must match, character
                // for character, the titles added in initButtons; an unmatched title does nothing.
                String title = mButtons.get(position).getTitle();
                switch (title) {
                    case "拒绝原因":
                        // Both popups query their endpoint with the header's process_code rather
                        // than the order id.
                        showjujuepop(findBean.getProcess_code());
                        break;
                    case "审核进度":
                        showshenhejulupop(findBean.getProcess_code());
                        break;
                    case "提交审核":
                        // The type argument selects the action after confirmation: 2 submits for
                        // review, 1 deletes.
                        showMorePopup(DingdanDetailActivity.this, "确定要提交审核么？", 2);
                        break;
                    case "删除":
                        showMorePopup(DingdanDetailActivity.this, "确定要删除么？", 1);
                        break;
                    case "分享":
                        PurchaseModel.share(DingdanDetailActivity.this, dingdanid);
                        break;
                }
            }
        });
    }

    /**
     * Shows a cancel/confirm message popup; only confirm runs the action picked by type, and
     * cancel does nothing.
     */
    public void showMorePopup(Context context, String message, int type) {
        FinanceModel.showMessagePopup(context, message, "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                switch (type) {
                    case 1:
                        // Progress dialog is shown on start and hidden on both error and success,
                        // so it is not left open on failure.
                        PurchaseModel.purchaseDemandDel(DingdanDetailActivity.this, dingdanid, new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object result) {
                                getBaseActivity().hideProgressDialog();
                                // The event is posted before finish(), so subscribers receive it
                                // as this page closes.
                                EventBus.getDefault().post(new MessageEvent(997, "caigoudingdan"));
                                DingdanDetailActivity.this.finish();
                            }
                        });
                        break;
                    case 2:
                        PurchaseModel.toExamine(DingdanDetailActivity.this, dingdanid, new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object result) {
                                getBaseActivity().hideProgressDialog();
                                // Reloads this order so the status text, table and buttons reflect
                                // the submitted state, then notifies subscribers with the same
                                // event as delete.
                                DingdanDetailActivity.this.initData();
                                EventBus.getDefault().post(new MessageEvent(997, "caigoudingdan"));
                            }
                        });
                        break;

                    default:
                        // Types other than 1 and 2 only log the value; no request is sent.
                        Log.e("TAG", "type:" + type);
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * The popup is created and shown at once; its operator, reason and time fields are filled only
     * when the RefusalCause response arrives, and stay blank on error.
     */
    private void showjujuepop(String process_code) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gonghuoshangjujuepop, null);
        CustomPopWindow jujuepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 5 * 2)
                .enableBackgroundDark(true)//设置背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // The confirm text only dismisses the popup; it takes no other action.
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jujuepopRecharge.dissmiss();
            }
        });
        //获取拒绝原因的信息
        EasyHttp
                .post("/adminapi/v4/Adminuser/RefusalCause")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动管理Token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(DingdanDetailActivity.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();

                        try {
                            JuJueyuanyinBean baseBean = FastJsonUtils.jsonToObject(s, JuJueyuanyinBean.class);
                            // A code of 1 means success; any other code shows the server message
                            // as a toast.
                            if (baseBean.getCode() == 1) {
                                //加载拒绝原因的数据信息
                                ((TextView) contentView.findViewById(R.id.title_tv)).setText(baseBean.getData().getOperator());
                                ((TextView) contentView.findViewById(R.id.yuanyin_tv)).setText(baseBean.getData().getApprove_refund_reason());
                                ((TextView) contentView.findViewById(R.id.time_tv)).setText(baseBean.getData().getApprove_time());

                            } else {
                                //失败
                                Toast.makeText(DingdanDetailActivity.this.getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Parse failures here are only printed, so the popup stays open with
                            // empty fields.
                            e.printStackTrace();
                        }

                    }
                });
        // Anchored to the window content view at the bottom, centred horizontally.
        if (jujuepopRecharge != null) {
            jujuepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Same flow as the rejection popup, but half the screen tall (1920 gives 960) and filled with
     * the approval log list from the PlannedSpeed endpoint.
     */
    private void showshenhejulupop(String process_code) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shenhejilupop, null);
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)//设置背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only; the popup view is built fresh on each call.
                jilupopRecharge.dissmiss();
            }
        });
        //获取审核进度的信息
        EasyHttp
                .post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动管理Token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(DingdanDetailActivity.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();

                        try {
                            GHSShenpijiluBean baseBean = FastJsonUtils.jsonToObject(s, GHSShenpijiluBean.class);
                            if (baseBean.getCode() == 1) {
                                //审批记录加载
                                RecyclerView recyclerView = contentView.findViewById(R.id.shenpijilu_recy);
                                // The adapter is created with the response's data list and only
                                // attached on success, so on error the list area stays empty.
                                ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(baseBean.getData());
                                //创建默认的线性LayoutManager
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DingdanDetailActivity.this.getContext()) {
                                    // Explicitly allows vertical scrolling so a long approval log
                                    // can scroll inside the fixed-height popup.
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                recyclerView.setAdapter(approvalLogAdapter);
                            } else {
                                //失败
                                Toast.makeText(DingdanDetailActivity.this.getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        if (jilupopRecharge != null) {
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void initData() {
        // Fetches the order detail; also called again after a successful submit, so every step
        // below must tolerate running more than once.
        EasyHttp
                .post("/adminapi/v4/Purchase/purchaseDemandDetail")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", dingdanid)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动管理Token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog opens before the request and is hidden first thing
                        // in both onError and onSuccess.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(DingdanDetailActivity.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CaigouDingdanDetailBean baseBean = FastJsonUtils.jsonToObject(s, CaigouDingdanDetailBean.class);
                            // Requires both a success code and a non-null data object; otherwise
                            // only the server message is shown and existing views keep their old
                            // content.
                            if (baseBean.getCode() == 1 && baseBean.getData() != null) {
                                findBean = baseBean.getData().getFind();
                                price_data = baseBean.getData().getPrice_data();
                                // Buttons are rebuilt before the table and views, so they reflect
                                // the new status even if a later step throws into the catch below.
                                initButtons(findBean.getApprove_status());

                                list.clear();
                                List<CaigouDingdanDetailBean.DataBean.ItemBean> item = baseBean.getData().getItem();
                                for (int i = 0; i < item.size(); i++) {
                                    final CaigouDingdanDetailBean.DataBean.ItemBean purchaseOrderBean = item.get(i);
                                    // Each row gets display strings joined from its raw fields: a
                                    // purchase_price of 12.5 with unit 箱 becomes "12.5 /箱", and a
                                    // stock of 30 becomes "30 箱", while monthly sales use min_unit
                                    // instead.
                                    purchaseOrderBean.setPurchase_unit_desc_info(FinanceModel.initPurchaseUnitDescInfo2(purchaseOrderBean.getPurchase_unit_desc()));
                                    purchaseOrderBean.purchase_price_info = purchaseOrderBean.getPurchase_price() + " /" + purchaseOrderBean.getPurchase_unit();
                                    purchaseOrderBean.shipping_fee_unit_info = purchaseOrderBean.getShipping_fee_unit() + " /" + purchaseOrderBean.getPurchase_unit();
                                    purchaseOrderBean.purchase_price_shipping_info = purchaseOrderBean.getPurchase_price_shipping() + " /" + purchaseOrderBean.getPurchase_unit();
                                    purchaseOrderBean.stock_info = purchaseOrderBean.getStock() + " " + purchaseOrderBean.getPurchase_unit();
                                    purchaseOrderBean.safe_stock_info = purchaseOrderBean.getSafe_stock() + " " + purchaseOrderBean.getPurchase_unit();
                                    purchaseOrderBean.month_sale_info = purchaseOrderBean.getMonth_sale() + " " + purchaseOrderBean.getMin_unit();
                                    // The last purchase price is paired with last_purchase_unit,
                                    // which may differ from the current purchase unit.
                                    purchaseOrderBean.last_purchase_price_info = purchaseOrderBean.getLast_purchase_price_new() + " /" + purchaseOrderBean.getLast_purchase_unit();


                                    list.add(purchaseOrderBean);
                                }

                                // 图片列：按地址缓存位图，加载完成后刷新表格
                                BitmapDrawFormat<String> thumbFormat = new BitmapDrawFormat<String>(100, 100) {

                                    @Override
                                    protected Bitmap getBitmap(String thumb, String value, int position) {
                                        // On a cache miss an asynchronous Glide load starts, and
                                        // this draw pass gets null.
                                        if (map.get(thumb) == null) {
                                            Glide
                                                    .with(DingdanDetailActivity.this)
                                                    .asBitmap()
                                                    .load(thumb)
                                                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            map.put(thumb, resource);
                                                            // Stores the bitmap under its URL and redraws the
                                                            // table, so the next getBitmap call for that URL
                                                            // hits the cache.
                                                            dingdangoodsTable.invalidate();
                                                        }
                                                    });
                                        }
                                        // Null until the load has finished; afterwards it is the
                                        // cached bitmap.
                                        return map.get(thumb);
                                    }
                                };
                                // The second argument of each Column names the ItemBean field the
                                // table reads, so renaming a bean field such as
                                // purchase_price_info breaks that column.
                                Column<String> column_thumb = new Column<>("图片", "thumb", thumbFormat);
                                // Product names wrap onto several lines within a width of 200.
                                MultiLineDrawFormat<String> multiLineDrawFormat = new MultiLineDrawFormat<String>(200);
                                Column columnname = new Column<>("商品名称", "product_name", multiLineDrawFormat);
                                Column columnitem2 = new Column<>("采购单位", "purchase_unit");
                                Column columnitem3 = new Column<>("单位关系", "purchase_unit_desc_info");
                                Column columnitem4 = new Column<>("采购单价", "purchase_price_info");
                                Column columnitem5 = new Column<>("采购数量", "purchase_num");
                                Column columnitem6 = new Column<>("采购金额", "purchase_amount");
                                Column columnitem7 = new Column<>("运费单价", "shipping_fee_unit_info");
                                Column columnitem8 = new Column<>("运费合计", "shipping_fee");
                                Column columnitem9 = new Column<>("采购单价(含运费)", "purchase_price_shipping_info");
                                Column columnitem10 = new Column<>("采购金额(含运费)", "purchase_amount_shipping");
                                Column columnitem11 = new Column<>("可售库存", "stock_info");
                                Column columnitem12 = new Column<>("安全库存", "safe_stock_info");
                                Column columnitem13 = new Column<>("最近月销量", "month_sale_info");
                                Column columnitem14 = new Column<>("最近采购单价", "last_purchase_price_info");
                                // The thumbnail and name columns stay pinned while the other
                                // columns scroll horizontally.
                                column_thumb.setFixed(true);
                                columnname.setFixed(true);
                                // The table gets an empty title; columns appear in the order
                                // passed here.
                                TableData<CaigouDingdanDetailBean.DataBean.ItemBean> tableData = new TableData("", list, column_thumb, columnname, columnitem2, columnitem3, columnitem4, columnitem5, columnitem6, columnitem7, columnitem8, columnitem9, columnitem10, columnitem11, columnitem12, columnitem13, columnitem14);
                                dingdangoodsTable.setTableData(tableData);
                                // Applied after setTableData, on the table that already holds the
                                // new data.
                                FinanceModel.initSmartTable2(dingdangoodsTable);


                                danjubianhaoTv.setText(findBean.getPurchase_demand_no());
                                zhuangtaiTv.setTextColor(Color.parseColor(findBean.getApprove_status_color()));
                                zhuangtaiTv.setText(findBean.getApprove_status_text());
                                gonghuodanweiTv.setText(findBean.getSupplier_name());
                                zhangqiTv.setText(findBean.getAccount_period());
                                zhidanrenTv.setText(findBean.getOperator());
                                zhidanshijianTv.setText(findBean.getCreate_time());
                                gengxinTv.setText(findBean.getUpdate_time());

                                //采购金额，运费，采购总额
                                purchase_amount_tv.setText(findBean.getPurchase_amount());
                                shipping_fee_tv.setText(findBean.getShipping_fee());
                                purchase_sum_amount_tv.setText(findBean.getPurchase_sum_amount());

                                cangkuTv.setText(findBean.getStorage_name());
                                yujijiaohuoTv.setText(findBean.getExpect_inbound_time());
                                shouhuoshijianTv.setText(findBean.getStorage_receive_time());
                                shouhuobiaozhunTv.setText(findBean.getReceive_standard());
                                shouhuoyaoqiuTv.setText(findBean.getReceive_requirements());
                                beizhuTv.setText(findBean.getRemark());

                                //加载签字
                                supplier_confim_sign = findBean.getSupplier_confim_sign();
                                Glide.with(DingdanDetailActivity.this.getContext())
                                        .load(findBean.getSupplier_confim_sign())
                                        .into(qianziImg);
                                querenshijianTv.setText(findBean.getSupplier_confirm_time());
                                supplier_confim_remark.setText(findBean.getSupplier_confim_remark());

                                // TextUtils.isEmpty treats null and "" alike, so a missing value
                                // shows "--" instead of a blank.
                                delivery_user.setText(TextUtils.isEmpty(findBean.getDelivery_user()) ? "--" : findBean.getDelivery_user());
                                delivery_tel.setText(TextUtils.isEmpty(findBean.getDelivery_tel()) ? "--" : findBean.getDelivery_tel());
                                // The copy icon follows the raw phone value, not the displayed
                                // text, so it is hidden whenever "--" is shown.
                                delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(findBean.getDelivery_tel()) ? View.GONE : View.VISIBLE);

                                delivery_car.setText(TextUtils.isEmpty(findBean.getDelivery_car()) ? "--" : findBean.getDelivery_car());


                            } else {
                                ToastUtil.s(baseBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Parse or bind errors are logged and shown as a short message here;
                            // the two popup requests only print the stack trace. An unparseable
                            // status colour string at the Color.parseColor call also lands here.
                            Log.e(TAG, "onSuccess: 采购订单数据解析失败！");
                            e.printStackTrace();
                            ToastUtil.s("采购订单数据解析失败！");
                        }

                    }
                });

    }

    /**
     * Rebuilds the action buttons for an approval status: -1 adds share, reject reason, submit and
     * delete; 0 adds share, submit and delete; 2 adds share and review progress.
     */
    private void initButtons(int approve_status) {
        // Cleared first, so any status not listed below leaves the row empty.
        mButtons.clear();
        switch (approve_status) {
            case -1:
                xiugaiwenziTv.setVisibility(View.VISIBLE);
                mButtons.add(new ButtonItemBean("分享", 0));
                mButtons.add(new ButtonItemBean("拒绝原因", 0));
                mButtons.add(new ButtonItemBean("提交审核", 0));
                mButtons.add(new ButtonItemBean("删除", 0));
                break;
            case 0:
                xiugaiwenziTv.setVisibility(View.VISIBLE);
                mButtons.add(new ButtonItemBean("分享", 0));
                mButtons.add(new ButtonItemBean("提交审核", 0));
                mButtons.add(new ButtonItemBean("删除", 0));
                break;
            case 2:
                xiugaiwenziTv.setVisibility(View.INVISIBLE);
                mButtons.add(new ButtonItemBean("分享", 0));
                mButtons.add(new ButtonItemBean("审核进度", 0));
                break;
        }
        // Must follow the in-place changes so the adapter redraws the button row.
        mButtonAdapter.notifyDataSetChanged();
    }

}
