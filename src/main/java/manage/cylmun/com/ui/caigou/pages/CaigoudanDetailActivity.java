/*
 * Shows one purchase order: it reads the order id from the router, posts it to the purchase-order
 * detail endpoint, and binds the parsed response into header text views, status labels, the
 * delivery and completion sections, and a scrollable SmartTable of line items. initData is the
 * single load path; initOrderInfo fills the header from findBean, and initTableView turns each
 * item into preformatted strings that the table columns read by field name. The click handler
 * routes each button to a model helper (copy, share, edit delivery or time, cancel, audit popups),
 * and most handlers that act on the order first return early while findBean is null. Edits to
 * delivery details and cancellation reload the whole detail through initData, while an edited
 * delivery time only updates its own label.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.bean.CaigouDanDetailBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBeans;
import manage.cylmun.com.ui.erpshenhe.pages.PriceComparisonActivity;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is filled in two steps: initView builds the completion-image adapter, and each
 * successful initData response sets caigouDanDetailBean, findBean and price_data and redraws every
 * section; initOrderInfo uses the adapter from initView, so that setup has to come before a
 * response is bound.
 */
public class CaigoudanDetailActivity extends ToolbarActivity {


    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;//采购单状态
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;//单据编号
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;//复制
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;//供货单位
    @BindView(R.id.zhangqi_tv)
    TextView zhangqiTv;//账期
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;//制单人
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;//制单时间
    @BindView(R.id.shenqingzuofei_rt)
    RoundTextView shenqingzuofeiRt;//申请作废
    @BindView(R.id.shenhejilu_rt)
    RoundTextView shenhejiluRt;//审核记录
    @BindView(R.id.shenhejindu_rt)
    RoundTextView shenhejinduRt;//审核进度

    @BindView(R.id.supplier_cofirmed_des_tv)
    TextView supplier_cofirmed_des_tv;//供应商确认情况
    @BindView(R.id.payment_status_des_tv)
    TextView payment_status_des_tv;//付款状态
    @BindView(R.id.arrival_status_des_tv)
    TextView arrival_status_des_tv;//到货状态
    @BindView(R.id.arrival_status_log)
    TextView arrival_status_log;//到货状态 记录
    @BindView(R.id.inbound_status_text_tv)
    TextView inbound_status_text_tv;//入库状态
    @BindView(R.id.finish_status_des_tv)
    TextView finish_status_des_tv;//完成状态

    @BindView(R.id.bianhua_rela)
    RelativeLayout bianhuaRela;//变化单
    @BindView(R.id.bianhua_lin)
    LinearLayout bianhuaLin;
    @BindView(R.id.bianhuahou_lin)
    LinearLayout bianhuahouLin;
    @BindView(R.id.purchase_amount_tv)
    TextView purchase_amount_tv;//采购金额
    @BindView(R.id.shipping_fee_tv)
    TextView shipping_fee_tv;//运费合计
    @BindView(R.id.purchase_sum_amount_tv)
    TextView purchase_sum_amount_tv;//商品总额(含运费）
    @BindView(R.id.bianhua_tv)
    TextView bianhuaTv;//变化
    @BindView(R.id.bianhuahou_tv)
    TextView bianhuahouTv;//变化后
    @BindView(R.id.cangku_tv)
    TextView cangkuTv;//仓库
    @BindView(R.id.yujijiaohuo_tv)
    TextView yujijiaohuoTv;//预计交货时间
    @BindView(R.id.shouhuoshijian_tv)
    TextView shouhuoshijianTv;//收获时间
    @BindView(R.id.shouhuobiaozhun_tv)
    TextView shouhuobiaozhunTv;//收获标准
    @BindView(R.id.shouhuoyaoqiu_tv)
    TextView shouhuoyaoqiuTv;//收货要求
    @BindView(R.id.beizhu_tv)
    TextView beizhuTv;//备注
    @BindView(R.id.qianzi_img)
    ImageView qianziImg;//签字图片
    @BindView(R.id.querenshijian_tv)
    TextView querenshijianTv;//确认时间
    @BindView(R.id.shangjiafankui_tv)
    TextView shangjiafankuiTv;//商家反馈
    @BindView(R.id.finish_status_layout)
    View finish_status_layout;//完成信息
    @BindView(R.id.finish_operator_tv)
    TextView finish_operator_tv;//完成操作人
    @BindView(R.id.finish_time_tv)
    TextView finish_time_tv;//完成时间
    @BindView(R.id.finish_voucher_recyclerView)
    RecyclerView finish_voucher_recyclerView;//完成凭证
    @BindView(R.id.finish_remark_tv)
    TextView finish_remark_tv;//完成备注
    @BindView(R.id.edit_delivery)
    View edit_delivery;//修改配送信息
    @BindView(R.id.edit_time)
    View edit_time;//修改时间
    @BindView(R.id.delivery_user_layout)
    View delivery_user_layout;
    @BindView(R.id.delivery_user)
    TextView delivery_user;//配送人
    @BindView(R.id.delivery_tel_layout)
    View delivery_tel_layout;
    @BindView(R.id.delivery_tel)
    TextView delivery_tel;//配送电话
    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;//复制配送电话
    @BindView(R.id.delivery_car_layout)
    View delivery_car_layout;
    @BindView(R.id.delivery_car)
    TextView delivery_car;//配送车牌号

    /**
     * Line-item table; initTableView gives it new TableData on each load, and the thumbnail loader
     * invalidates it when an image arrives.
     */
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;

    @BindView(R.id.bottom_rela)
    LinearLayout bottomRela;

    /**
     * Share control; initData shows it only when the order status is 1 and hides it for every
     * other status.
     */
    @BindView(R.id.share_button)
    TextView share_button;

    /**
     * Last parsed detail response; null until the first request succeeds, and replaced on each
     * reload.
     */
    CaigouDanDetailBean caigouDanDetailBean = null;
    /**
     * The order header (data.find) of the last response; null until a response is bound.
     */
    private   CaigouDanDetailBean.DataBean.FindBean findBean;

    /**
     * Order id read from the router in initParam; sent as the id parameter of the detail request
     * and of the arrival-record request.
     */
    private String caigoudanid;

    /**
     * Rows backing the table, in the same order as the table's row positions; the column click
     * listeners index it by position, and initTableView clears and refills it on each load.
     */
    List<CaigouDanDetailBean.DataBean.ItemBean> list = new ArrayList<>();

    /**
     * Thumbnail bitmaps keyed by image URL, filled by Glide callbacks and kept across reloads, so
     * a URL seen before is drawn from here without another load.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    /**
     * Adapter for the completion-voucher strip; it was built over mFinishImages, so updates go
     * through that same list instance.
     */
    private ImagesAdapter2 mFinishImageAdapter;
    /**
     * Backing list of the voucher adapter; initView replaces this initial list before building the
     * adapter, and afterwards it is only changed in place with clear and addAll, because
     * reassigning it would leave the adapter showing the old list.
     */
    private List<String> mFinishImages = new ArrayList<>();
    /**
     * Price comparison entries from the last response; stays null until a response is bound, which
     * keeps the comparison link inactive.
     */
    private List<PriceDataBean> price_data;
    /**
     * Signature image URL from the supplier confirmation, kept so the signature click can open it
     * full size.
     */
    private String supplier_confim_sign;

    /**
     * One handler serves all listed views; price_data_layout is bound here by id only, with no
     * field of its own.
     */
    @OnClick({R.id.qianzi_img, R.id.share_button,R.id.fuzhi_lin, R.id.edit_delivery, R.id.edit_time, R.id.delivery_tel_layout, R.id.arrival_status_log, R.id.price_data_layout, R.id.shenhejilu_rt, R.id.shenhejindu_rt, R.id.shenqingzuofei_rt, R.id.bianhua_rela})
    public void onClick(View view) {

        //防止被快速点击
        if (FinanceModel.isFastClick()) {
            // Taps that FinanceModel.isFastClick reports as too quick are dropped before any
            // branch runs, so one double tap can't start two requests or open two popups.
            return;
        }

        switch (view.getId()) {

            case R.id.share_button:
                // Shares by the purchase demand id of the loaded order; initData only makes this
                // button visible once an order with status 1 has been bound.
                PurchaseModel.share(this,findBean.getPurchase_demand_id());
                break;

            case R.id.fuzhi_lin:
                // findBean is null until the first detail response is bound, so copying before
                // then does nothing.
                if (findBean == null) {
                    return;
                }
                // Copies the order number, the same value shown in the document-number field.
                FinanceModel.copy(this, findBean.getPurchase_order_no());
                break;

            case R.id.qianzi_img://签字图片
                // An empty URL means initOrderInfo found no supplier signature, so there is
                // nothing to enlarge.
                if(TextUtils.isEmpty(supplier_confim_sign)){
                    return;
                }
                // Local list that shadows the table-row field of the same name; it holds the
                // single signature URL, opened at index 0.
                List<String> list = new ArrayList<>();
                list.add(supplier_confim_sign);
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(getContext(), list, 0);
                photoShowDialog.show();
                break;

            case R.id.edit_delivery://修改配货信息
                if (findBean == null) {
                    return;
                }
                // The popup is prefilled with the current delivery person, phone and plate from
                // findBean; its callback yields a List<String> whose indices 0, 1 and 2 are passed
                // to editDelivery in that same person, phone, plate order.
                PurchaseModel.editDeliveryPopup(CaigoudanDetailActivity.this, findBean.getDelivery_user(), findBean.getDelivery_tel(), findBean.getDelivery_car(), new I_GetValue() {
                    @Override
                    public void getValue(Object object) {

                        List<String> list = (List<String>) object;

                        // The update is keyed by the numeric order id from findBean, not by
                        // caigoudanid from the route.
                        PurchaseModel.editDelivery(getContext(), String.valueOf(findBean.getId()), list.get(0), list.get(1), list.get(2), new I_CallBack() {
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

                                // Reloads the whole detail so the delivery section, the copy icon
                                // and the "--" placeholders are rebuilt from the saved values.
                                initData();
                            }
                        });

                    }
                });
                break;
            case R.id.edit_time://修改时间
                if (findBean == null) {
                    return;
                }
                // A date picker titled for the expected delivery time; the chosen Date is
                // formatted by InventoryModel.getTime with mode 1 before being sent.
                InventoryModel.timeSelect(CaigoudanDetailActivity.this, "预计交货时间", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        String time = InventoryModel.getTime(date, 1);

                        PurchaseModel.editTime(CaigoudanDetailActivity.this, String.valueOf(findBean.getId()), time, new I_CallBack() {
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

                                // Only this label is updated on success and no reload happens, so
                                // the label shows the locally formatted string that was sent.
                                yujijiaohuoTv.setText(time);
                            }
                        });

                    }
                });
                break;

            case R.id.delivery_tel_layout://复制配送电话
                // initOrderInfo writes the placeholder "--" when there is no phone, so the
                // placeholder is never copied.
                if ("--".equals(delivery_tel.getText().toString())) {
                    return;
                }
                FinanceModel.copy(CaigoudanDetailActivity.this, delivery_tel.getText().toString());
                break;

            case R.id.arrival_status_log://到货状态 记录
                // Uses the route id, so it doesn't depend on findBean; the link that triggers it
                // is hidden by initOrderInfo while arrival_status is 0.
                InventoryModel.getArrivalRecords(CaigoudanDetailActivity.this, caigoudanid, new I_CallBack() {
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

                        // The records come back as a raw List and are handed to the popup
                        // unchanged.
                        List list = (List) object;

                        InventoryModel.showArrivalRecordsPopup(CaigoudanDetailActivity.this, list);
                    }
                });
                break;
            case R.id.price_data_layout:
                // price_data is assigned only after a successful load, so the comparison page
                // can't open before then; the list is wrapped in PriceDataBeans so it travels as
                // one Serializable extra.
                if (price_data == null) {
                    return;
                }
                //打开比价页
                MyRouter.getInstance().
                        withSerializable("price_data", new PriceDataBeans(price_data)).
                        navigation(CaigoudanDetailActivity.this, PriceComparisonActivity.class, false);
                break;
            // The audit record and audit progress buttons run the same request and popup; after a
            // load, initData shows at most one of them, depending on status.
            case R.id.shenhejilu_rt:
            case R.id.shenhejindu_rt:
                if (findBean == null) {
                    return;
                }
                // Progress is looked up by the order's process code, and the popup receives the
                // returned list as-is.
                FinanceModel.getPlannedSpeedData(findBean.getProcess_code(), new I_CallBack() {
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

                        List list = (List) object;

                        FinanceModel.showPlannedSpeedPopup(CaigoudanDetailActivity.this, list);
                    }
                });
                break;
            case R.id.shenqingzuofei_rt://申请作废
                if (findBean == null) {
                    return;
                }
                // First collects a cancellation remark in an input popup; the entered string is
                // then sent with the order id as the cancellation request.
                FinanceModel.showInputRemarks(CaigoudanDetailActivity.this, "申请作废备注", "作废备注", "请输入申请作废备注", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object object) {
                        String string = (String) object;

                        PurchaseModel.purchaseOrderCancelPopup(CaigoudanDetailActivity.this, String.valueOf(findBean.getId()), string, new I_CallBack() {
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
                                // Reloads the detail so the status text and the button visibility
                                // computed in initData reflect the cancelled order.
                                initData();

                                // Posts a MessageEvent with code 995 and the tag "caigoudan" on
                                // the default EventBus, so any subscriber to MessageEvent is
                                // notified after a successful cancellation.
                                EventBus.getDefault().post(new MessageEvent(995, "caigoudan"));

                            }
                        });
                    }
                });
                break;

            case R.id.bianhua_rela://变化单

                // The change-order row that triggers this is visible only when return_status is
                // the string "1"; the order number is the key passed to the change-order page.
                if (findBean == null) {
                    return;
                }

                MyRouter.getInstance().
                        withString("purchase_order_no", findBean.getPurchase_order_no()).
                        navigation(getContext(), CaigouBianhuaActivity.class, false);

                break;
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        // caigoudanid comes from the router's string extra, not from the Bundle argument.
        caigoudanid = MyRouter.getString("caigoudanid");
    }

    @Override
    protected void initView() {

        //完成凭证
        finish_voucher_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            // The voucher thumbnails form a horizontal strip that refuses vertical scrolling, so
            // it only scrolls sideways.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh ArrayList is created here and handed to the adapter by reference; initOrderInfo
        // later fills this exact instance, which is also why the cast to ArrayList holds.
        mFinishImages = new ArrayList<>();
        mFinishImageAdapter = new ImagesAdapter2((ArrayList<String>) mFinishImages, CaigoudanDetailActivity.this);
        finish_voucher_recyclerView.setAdapter(mFinishImageAdapter);
    }


    @Override
    protected void initListener() {

    }

    /**
     * Loads the order detail by posting the stored token and caigoudanid as an asynchronous
     * request with 30-second write, read and connect timeouts; the token falls back to an empty
     * string when none is stored. It runs at start-up and again after each successful delivery
     * edit or cancellation, so every binding step below has to cope with being repeated.
     */
    @Override
    protected void initData() {
        //调用接口
        EasyHttp.post("/adminapi/v4/Purchase/purchaseOrderDetail")
                .baseUrl("https://api.purchase.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", caigoudanid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        // The progress dialog opened here is closed on both the error and success
                        // paths.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Network or API errors only show the exception message; data bound by an
                        // earlier load, if any, stays on screen.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // The raw body is parsed here rather than by the HTTP library, so
                            // parsing errors land in the catch below.
                            caigouDanDetailBean = FastJsonUtils.jsonToObject(s, CaigouDanDetailBean.class);
                            // A response code of 1 is the only one treated as success; any other
                            // code shows the server's msg in a toast.
                            if (caigouDanDetailBean.getCode() == 1) {

                                //订单详情
                                findBean = caigouDanDetailBean.getData().getFind();
                                // findBean has to be assigned before initOrderInfo, which reads it
                                // for the header fields.
                                initOrderInfo();

                                List<CaigouDanDetailBean.DataBean.ItemBean> item = caigouDanDetailBean.getData().getItem();
                                // Items are formatted and loaded into the table before price_data
                                // is set, so if either step throws, price_data keeps its earlier
                                // value, null on a first load.
                                initTableView(item);

                                //比价
                                price_data = caigouDanDetailBean.getData().getPrice_data();

                                // Status decides which action controls show: -1 shows only the
                                // audit-progress button, -2 only the audit-record button, 1 shows
                                // sharing and maybe cancellation, and any other value hides all
                                // four.
                                int status = findBean.getStatus();
                                switch (status) {
                                    case -1:
                                        shenqingzuofeiRt.setVisibility(View.GONE);
                                        shenhejiluRt.setVisibility(View.GONE);
                                        shenhejinduRt.setVisibility(View.VISIBLE);
                                        share_button.setVisibility(View.GONE);
                                        break;
                                    case -2:
                                        shenqingzuofeiRt.setVisibility(View.GONE);
                                        shenhejiluRt.setVisibility(View.VISIBLE);
                                        shenhejinduRt.setVisibility(View.GONE);
                                        share_button.setVisibility(View.GONE);
                                        break;
                                    // For status 1, voidPerm controls whether the cancel button
                                    // appears and allow_invalid controls whether it looks enabled
                                    // and accepts taps; for example voidPerm 1 with allow_invalid
                                    // 0 gives a visible button drawn with the second color pair
                                    // that is not clickable.
                                    case 1:
                                        shenhejiluRt.setVisibility(View.GONE);
                                        shenhejinduRt.setVisibility(View.GONE);
                                        share_button.setVisibility(View.VISIBLE);

                                        int voidPerm = caigouDanDetailBean.getData().getVoidPerm();
                                        shenqingzuofeiRt.setVisibility(voidPerm == 1 ? View.VISIBLE : View.GONE);

                                        int inbound_status = caigouDanDetailBean.getData().getFind().getInbound_status();
                                        int payment_status = caigouDanDetailBean.getData().getFind().getPayment_status();
                                        int allow_invalid = caigouDanDetailBean.getData().getAllow_invalid();

                                        //作废按钮
                                        RoundViewDelegate delegate = shenqingzuofeiRt.getDelegate();
                                        // The rounded background color is changed through the
                                        // view's RoundViewDelegate, and text color and
                                        // clickability are set alongside it so all three always
                                        // change together.
                                        if (1 == allow_invalid) {
                                            delegate.setBackgroundColor(Color.parseColor("#EDF2FE"));
                                            shenqingzuofeiRt.setTextColor(Color.parseColor("#ff007aff"));
                                            shenqingzuofeiRt.setClickable(true);
                                        } else {
                                            delegate.setBackgroundColor(Color.parseColor("#999999"));
                                            shenqingzuofeiRt.setTextColor(Color.parseColor("#ffffff"));
                                            // With clickable false the button keeps its place, but
                                            // taps on it don't trigger a click.
                                            shenqingzuofeiRt.setClickable(false);
                                        }

                                        break;

                                    // Covers every status not handled above; none of the four
                                    // action controls is shown.
                                    default://其他
                                        shenqingzuofeiRt.setVisibility(View.GONE);
                                        shenhejiluRt.setVisibility(View.GONE);
                                        shenhejinduRt.setVisibility(View.GONE);
                                        share_button.setVisibility(View.GONE);
                                        break;
                                }

                            } else {
                                //失败
                                ToastUtil.s(caigouDanDetailBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or binding is reported in a toast here,
                            // not rethrown.
                            e.printStackTrace();
                            // Parse failures, a missing data block or an invalid color string in
                            // initStatus all end here, leaving the screen bound only up to the
                            // failing step.
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 订单信息显示
     */
    private void initOrderInfo() {

        //单据编号
        danjubianhaoTv.setText(findBean.getPurchase_order_no());

        //状态
        initStatus(zhuangtaiTv, findBean.getStatus_text(), findBean.getStatus_text_color());

        // These fields are read through caigouDanDetailBean's find block, which is the same object
        // just stored in findBean.
        gonghuodanweiTv.setText(caigouDanDetailBean.getData().getFind().getSupplier_name());//供货单位
        zhangqiTv.setText(caigouDanDetailBean.getData().getFind().getAccount_period());//账期
        zhidanrenTv.setText(caigouDanDetailBean.getData().getFind().getOperator());//制单人
        zhidanshijianTv.setText(caigouDanDetailBean.getData().getFind().getCreate_time());//制单时间

        // Each status pair sets the text and, when the color string is non-empty, a
        // server-supplied color.
        initStatus(supplier_cofirmed_des_tv, findBean.getSupplier_cofirmed_des(), findBean.getSupplier_cofirmed_color());//供应商信息
        initStatus(payment_status_des_tv, findBean.getPayment_status_des(), findBean.getPayment_status_color());//付款状态
        initStatus(arrival_status_des_tv, findBean.getArrival_status_des(), findBean.getArrival_status_color());//到货状态

        // An arrival_status of 0 hides the arrival-record link; any other value, including
        // negatives, shows it.
        int arrival_status = findBean.getArrival_status();
        arrival_status_log.setVisibility(arrival_status == 0 ? View.GONE : View.VISIBLE);

        initStatus(inbound_status_text_tv, findBean.getInbound_status_text(), findBean.getInbound_status_color());//入库状态
        initStatus(finish_status_des_tv, findBean.getFinish_status_des(), findBean.getFinish_status_color());//完成状态

        //变化单
        bianhuaRela.setVisibility(findBean.getReturn_status().equals("1") ? View.VISIBLE : View.GONE);

        // Amounts are shown exactly as the server formats them, with no local arithmetic; the
        // header totals are not recomputed from the table rows.
        purchase_amount_tv.setText(findBean.getPurchase_amount());//采购金额
        shipping_fee_tv.setText(findBean.getShipping_fee());//运费合计
        purchase_sum_amount_tv.setText(findBean.getPurchase_sum_amount());//商品总额（含运费）

        // Change amount and post-change amount; their row is shown only when return_status is
        // exactly the string "1", so "0" or "2" hide it.
        bianhuaTv.setText(caigouDanDetailBean.getData().getFind().getReturn_amount());//变化
        bianhuahouTv.setText(caigouDanDetailBean.getData().getFind().getAfter_return_amount());//变化后

        cangkuTv.setText(caigouDanDetailBean.getData().getFind().getStorage_name());//仓库
        // The same label is later overwritten directly by the delivery-time edit, without a
        // reload.
        yujijiaohuoTv.setText(caigouDanDetailBean.getData().getFind().getExpect_inbound_time());//预计交货时间
        shouhuoshijianTv.setText(caigouDanDetailBean.getData().getFind().getStorage_receive_time());//收获时间
        shouhuobiaozhunTv.setText(caigouDanDetailBean.getData().getFind().getReceive_standard());//收货标准
        shouhuoyaoqiuTv.setText(caigouDanDetailBean.getData().getFind().getReceive_requirements());//收货要求
        beizhuTv.setText(caigouDanDetailBean.getData().getFind().getRemark());//备注

        // Stored even when empty so the signature click handler can tell there is nothing to show.
        supplier_confim_sign = caigouDanDetailBean.getData().getFind().getSupplier_confim_sign();
        // With no signature, Glide isn't called and the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(supplier_confim_sign)) {
            Glide.with(getContext()).load(caigouDanDetailBean.getData().getFind().getSupplier_confim_sign()).into(qianziImg);//电子签

        }
        querenshijianTv.setText(caigouDanDetailBean.getData().getFind().getSupplier_confirm_time());//确认时间
        shangjiafankuiTv.setText(caigouDanDetailBean.getData().getFind().getSupplier_confim_remark());//商家反馈


        //修改配货信息 和时间的
        int perm = findBean.getPerm();//是否有此权限

        //和状态perm关联
        edit_delivery.setVisibility(perm == 1 ? View.VISIBLE : View.GONE);
        // perm 1 shows both the delivery-edit and time-edit controls together; any other value
        // hides both.
        edit_time.setVisibility(perm == 1 ? View.VISIBLE : View.GONE);

        //配送信息
        delivery_user.setText(TextUtils.isEmpty(findBean.getDelivery_user()) ? "--" : findBean.getDelivery_user());//配送人
        // Empty or null values become "--"; the phone-copy handler relies on this exact
        // placeholder to skip copying.
        delivery_tel.setText(TextUtils.isEmpty(findBean.getDelivery_tel()) ? "--" : findBean.getDelivery_tel());//配送人电话
        // The copy icon follows the raw phone value, so it is hidden exactly when the placeholder
        // is shown.
        delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(findBean.getDelivery_tel()) ? View.GONE : View.VISIBLE);
        // A null or empty plate also shows "--", using the same test with the branches swapped.
        delivery_car.setText(!TextUtils.isEmpty(findBean.getDelivery_car()) ? findBean.getDelivery_car() : "--");

        //是否完成
        int finish_status = findBean.getFinish_status();
        // Only finish_status 1 shows the completion block; for other values its contents are left
        // untouched and just hidden.
        if (1 == finish_status) {
            finish_status_layout.setVisibility(View.VISIBLE);
            finish_operator_tv.setText(findBean.getFinish_operator());//完成操作人
            finish_time_tv.setText(findBean.getFinish_time());//完成时间

            //图片
            List<String> images = FinanceModel.getImages(findBean.getFinish_voucher());
            // The strings that FinanceModel.getImages returns for finish_voucher replace the
            // voucher list in place, because the adapter holds this instance; notifyDataSetChanged
            // then redraws the strip.
            mFinishImages.clear();
            mFinishImages.addAll(images);
            mFinishImageAdapter.notifyDataSetChanged();
            //备注
            finish_remark_tv.setText(findBean.getFinish_remark());
        } else {
            // Hidden rather than cleared, so an earlier load's completion data stays in the views
            // but isn't visible.
            finish_status_layout.setVisibility(View.GONE);
        }

    }

    /**
     * 商品表格数据
     *
     * @param item
     */
    private void initTableView(List<CaigouDanDetailBean.DataBean.ItemBean> item) {

        // Clears the shared row list first, so a reload replaces rows instead of appending to
        // them; the same list object is then given to the new TableData.
        list.clear();

        // Each item is changed in place: its *_info fields get display strings built from the raw
        // values, and those field names are what the columns below bind to.
        for (int i = 0; i < item.size(); i++) {


            //单位关系
            List<PurchaseUnitDescBean> purchase_unit_desc = item.get(i).getPurchase_unit_desc();
            // The unit relationship text is built by FinanceModel from the item's unit description
            // list.
            item.get(i).purchase_unit_desc_info = FinanceModel.initPurchaseUnitDescInfo2(purchase_unit_desc);

            //采购数量
            StringBuffer num = new StringBuffer();
            String return_num = item.get(i).getReturn_num();
            // Only the exact string "0" counts as unchanged, so a value such as "0.0" takes the
            // changed branch. Unchanged shows purchase_num and unit, e.g. "10 箱"; changed shows
            // original_num and unit, a newline, then 有变化 and the change, so original 12, unit 箱,
            // change 2 gives "12 箱\n有变化2".
            if ("0".equals(return_num)) {
                String purchase_num = item.get(i).getPurchase_num();
                num.append(purchase_num).append(" ").append(item.get(i).getPurchase_unit());
            } else {
                String original_num = item.get(i).getOriginal_num();
                num.append(original_num).append(" ").append(item.get(i).getPurchase_unit()).append("\n有变化").append(item.get(i).getReturn_num());
            }
            item.get(i).purchase_num_info = num.toString();

            //辅助数量
            item.get(i).purchase_unit_pcs_info = item.get(i).getPurchase_unit_pcs() + " " + item.get(i).getMin_unit();

            //采购单价
            StringBuffer price = new StringBuffer();
            String old_purchase_price = item.get(i).getOld_purchase_price();
            String purchase_price = item.get(i).getPurchase_price();
            // A null, empty or "0" old price means no price change: the current price is shown
            // with its unit, e.g. "4.50 箱". Otherwise two lines, with the unit only after the old
            // price: old 5.00 and new 4.50 give "原价：5.00 箱\n现价：4.50".
            if ("0".equals(old_purchase_price) || TextUtils.isEmpty(old_purchase_price)) {
                price.append(purchase_price).append(" ").append(item.get(i).getPurchase_unit());
            } else {
                price.append("原价：").append(old_purchase_price).append(" ").append(item.get(i).getPurchase_unit()).append("\n");
                price.append("现价：").append(purchase_price);
            }
            item.get(i).purchase_price_info = price.toString();

            //采购金额
            String return_amount = item.get(i).getReturn_amount();
            // A return_amount of "0" shows the plain amounts; otherwise each amount cell shows the
            // original over a 变化后 line, e.g. original 120 and current 100 give "120\n变化后：100". The
            // with-shipping cell takes its original from getPurchase_amount_shipping_two.
            if ("0".equals(return_amount)) {
                item.get(i).purchase_amount_info = item.get(i).getPurchase_amount();
                item.get(i).purchase_amount_shipping_info = item.get(i).getPurchase_amount_shipping();
            } else {
                //有变化
                item.get(i).purchase_amount_info = item.get(i).getOriginal_amount() + "\n变化后：" + item.get(i).getPurchase_amount();
                item.get(i).purchase_amount_shipping_info = item.get(i).getPurchase_amount_shipping_two() + "\n变化后：" + item.get(i).getPurchase_amount_shipping();

            }

            //运费单价
            item.get(i).shipping_fee_unit_info = item.get(i).getShipping_fee_unit() + " " + item.get(i).getPurchase_unit();

            //运费合计
            String old_shipping_fee = item.get(i).getOld_shipping_fee();
            String shipping_fee = item.get(i).getShipping_fee();
            StringBuffer freight = new StringBuffer();
            // Same rule as the unit price, but no unit is added in either branch: old 8 and new 6
            // give "原价：8\n现价：6".
            if ("0".equals(old_shipping_fee) || TextUtils.isEmpty(old_shipping_fee)) {
                freight.append(shipping_fee);
            } else {
                freight.append("原价：").append(old_shipping_fee).append("\n").append("现价：").append(shipping_fee);
            }
            item.get(i).shipping_fee_info = freight.toString();

            //采购单价(含运费)
            StringBuffer price_shipping = new StringBuffer();
            String old_purchase_price_shipping = item.get(i).getOld_purchase_price_shipping();
            String purchase_price_shipping = item.get(i).getPurchase_price_shipping();
            // Same two-branch layout as the plain unit price, applied to the price including
            // shipping.
            if ("0".equals(old_purchase_price_shipping) || TextUtils.isEmpty(old_purchase_price_shipping)) {
                price_shipping.append(purchase_price_shipping).append(" ").append(item.get(i).getPurchase_unit());
            } else {
                price_shipping.append("原价：").append(old_purchase_price_shipping).append(" ").append(item.get(i).getPurchase_unit())
                        .append("\n").append("现价：").append(purchase_price_shipping);
            }
            item.get(i).purchase_price_shipping_info = price_shipping.toString();

            //可售库存
            item.get(i).stock_info = item.get(i).getStock() + " " + item.get(i).getMin_unit();

            //最近月销量
            item.get(i).month_sale_info = item.get(i).getMonth_sale() + " " + item.get(i).getMin_unit();

            //入库数量
            item.get(i).inbound_num_info = item.get(i).getInbound_num() + " " + item.get(i).getMin_unit();

            // Each formatted item is added to the row list in server order, so table position i is
            // item i.
            list.add(item.get(i));
        }

        //初始化列
        Column thumb = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
            // Supplies a thumbnail cell's bitmap from the map cache. On a miss it starts a Glide
            // load and returns null for now, leaving the cell empty; once the center-cropped
            // bitmap arrives it is cached under its URL and the table is invalidated.
            @Override
            protected Bitmap getBitmap(String value, String s1, int position) {
                if (map.get(value) == null) {
                    Glide.with(CaigoudanDetailActivity.this).asBitmap().load(value).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            // Caching before invalidating matters: the redraw calls getBitmap
                            // again and must find the bitmap in the map, otherwise it would start
                            // another load.
                            map.put(value, resource);
                            dingdangoodsTable.invalidate();

                        }
                    });
                }
                return map.get(value);
            }
        });
        // Product names wrap across lines within a width of 200.
        Column product_name = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
        // The remaining columns read the item field named by their second argument, mostly the
        // *_info strings built in the loop above.
        Column purchase_unit = new Column<>("采购单位", "purchase_unit");
        Column purchase_unit_desc_info = new Column<>("单位关系", "purchase_unit_desc_info");
        Column purchase_num_info = new Column<>("采购数量", "purchase_num_info");
        Column purchase_unit_pcs_info = new Column<>("辅助数量", "purchase_unit_pcs_info");
        Column purchase_price_info = new Column<>("采购单价", "purchase_price_info");
        Column purchase_amount_info = new Column<>("采购金额", "purchase_amount_info");
        Column shipping_fee_unit_info = new Column<>("运费单价", "shipping_fee_unit_info");
        Column shipping_fee_info = new Column<>("运费合计", "shipping_fee_info");
        Column purchase_price_shipping_info = new Column<>("采购单价(含运费)", "purchase_price_shipping_info");
        Column purchase_amount_shipping_info = new Column<>("采购金额(含运费)", "purchase_amount_shipping_info");
        Column stock_info = new Column<>("可售库存", "stock_info");
        Column month_sale_info = new Column<>("最近月销量", "month_sale_info");
        Column inbound_num_info = new Column<>("入库数量", "inbound_num_info");
        // inbound_num_log is read from the item as received; the loop above doesn't build it.
        Column inbound_num_log = new Column<>("入库记录", "inbound_num_log");

        //左边列固定
        thumb.setFixed(true);
        // The thumbnail and name columns stay pinned on the left while the others scroll
        // horizontally.
        product_name.setFixed(true);

        //实例化
        TableData<CaigouDanDetailBean.DataBean.ItemBean> orderData = new TableData<>("",
                list, thumb, product_name, purchase_unit, purchase_unit_desc_info,
                purchase_num_info, purchase_unit_pcs_info, purchase_price_info,
                purchase_amount_info, shipping_fee_unit_info,
                shipping_fee_info, purchase_price_shipping_info, purchase_amount_shipping_info,
                stock_info, month_sale_info, inbound_num_info, inbound_num_log);
        // The column order passed to TableData above is the on-screen order;
        // FinanceModel.initSmartTable2 then applies the shared table settings after the data is
        // set.
        dingdangoodsTable.setTableData(orderData);
        FinanceModel.initSmartTable2(dingdangoodsTable);

        //采购数量
        purchase_num_info.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, String itemBean, int position) {
                // position indexes the row list, which matches table order; only rows whose
                // return_num isn't the string "0" open the product change records, keyed by the
                // item id.
                String return_num = list.get(position).getReturn_num();
                if ("0".equals(return_num)) {
                    return;
                }
                MyRouter.getInstance().
                        withString("id", String.valueOf(list.get(position).getId())).
                        navigation(CaigoudanDetailActivity.this, ProductChangeRecordActivity.class, false);

            }
        });
        //采购金额
        purchase_amount_info.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, String itemBean, int position) {
                // Amount cells open the same change-record page, but the check uses return_amount,
                // the value that chose the two-line amount text.
                String return_num = list.get(position).getReturn_amount();
                if ("0".equals(return_num)) {
                    return;
                }
                MyRouter.getInstance().
                        withString("id", String.valueOf(list.get(position).getId())).
                        navigation(CaigoudanDetailActivity.this, ProductChangeRecordActivity.class, false);

            }
        });
        //采购金额(含运费)
        purchase_amount_shipping_info.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, String itemBean, int position) {
                // Same check as the plain amount column, so both amount columns respond to the
                // same rows.
                String return_num = list.get(position).getReturn_amount();
                if ("0".equals(return_num)) {
                    return;
                }
                MyRouter.getInstance().
                        withString("id", String.valueOf(list.get(position).getId())).
                        navigation(CaigoudanDetailActivity.this, ProductChangeRecordActivity.class, false);

            }
        });

        //入库记录
        inbound_num_log.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, String itemBean, int position) {

                // Inbound records open for every row, with no change check, keyed by the item id.
                MyRouter.getInstance().
                        withString("id", String.valueOf(list.get(position).getId())).
                        navigation(CaigoudanDetailActivity.this, PurchaseArrivalRecordActivity.class, false);

            }
        });
    }


    /**
     * 状态文字和颜色
     *
     * @param mTextView
     * @param dec
     * @param dec_color
     */
    private void initStatus(TextView mTextView, String dec, String dec_color) {

        //名称
        mTextView.setText(dec);
        //颜色
        if (!TextUtils.isEmpty(dec_color)) {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names and throws
            // IllegalArgumentException otherwise; every caller here runs inside initData's try, so
            // a bad color stops the rest of that binding. An empty color leaves the view's current
            // color, which may be one set by an earlier load.
            mTextView.setTextColor(Color.parseColor(dec_color));
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder toolbarBuilder) {

        return toolbarBuilder.setTitle("采购单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caigoudan_detail;
    }
}
