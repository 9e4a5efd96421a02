/*
 * Shows one payable bill's details and lets the user pay selected unpaid items. The bill id comes
 * from the router in initParam. initData fetches the bill, fills the header views and rebuilds
 * mList into unpaid, partly paid and paid sections for BillInfoAdapter. The adapter reports
 * selection changes back through count. The pay button checks permissions, then opens
 * paymentPopupWindows, which collects the amount, payment type, voucher images and remark. It
 * uploads the images, then sends the payment request. On success it posts a FinanceEvent, which
 * this activity receives while started and answers by calling initData again. The toolbar action
 * menu offers sharing, invoice registration and payment records.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.billlist.BillInfoAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllListDetailBean2;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter callback interface so BillInfoAdapter can push the selected count and
 * total amount into count, which renders them in selector_value.
 */
public class BillInfoActivity extends ToolbarActivity implements BillInfoAdapter.I_BillAdapter {
    @BindView(R.id.payment_status_text)
    TextView payment_status_text;
    @BindView(R.id.request_payment_no_tv)
    TextView request_payment_no_tv;
    @BindView(R.id.payable_no)
    TextView payable_no;

    @BindView(R.id.supplier_name)
    TextView supplier_name;
    @BindView(R.id.account_period_text)
    TextView account_period_text;
    @BindView(R.id.bill_cycle)
    TextView bill_cycle;
    @BindView(R.id.bill_date)
    TextView bill_date;

    @BindView(R.id.payment_expired_text)
    TextView payment_expired_text;
    @BindView(R.id.payment_expired)
    TextView payment_expired;
    @BindView(R.id.payable_amount)
    TextView payable_amount;
    @BindView(R.id.paid_amount)
    TextView paid_amount;
    @BindView(R.id.last_payment_time)
    TextView last_payment_time;
    @BindView(R.id.leave_amount)
    TextView leave_amount;

    @BindView(R.id.invoice_amount)
    TextView invoice_amount;
    @BindView(R.id.leave_invoice_amount)
    TextView leave_invoice_amount;

    @BindView(R.id.selector_value)
    TextView selector_value;
    @BindView(R.id.pay_button)
    RoundTextView pay_button;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Owns the selection state: the pay flow reads getmSelectData, getAmount and getIds from it,
     * so it must be built in initView before any click or network callback uses it.
     */
    private BillInfoAdapter mBillInfoAdapter;
    /**
     * Section list shared by reference with the adapter; initData clears and refills this same
     * instance and then calls notifyDataSetChanged, so it must never be reassigned after initView.
     */
    private List<MultiItemBean> mList;
    /**
     * Bill id taken from the router; it is sent to the detail request, the payment-record lookup
     * and the payment request.
     */
    private String id;
    /**
     * Null until the first successful detail response; the click handlers and the toolbar action
     * return early while it is null, so nothing acts on a bill that has not loaded yet.
     */
    private BIllListDetailBean2.FindBean findBean = null;
    @BindView(R.id.pay_layout)
    View pay_layout;
    @BindView(R.id.bill_status_text)
    TextView bill_status_text;
    @BindView(R.id.last_payment_time_layout)
    View last_payment_time_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_list_info;
    }

    @OnClick({R.id.selector_all, R.id.pay_button})
    public void onClick(View view) {
        // Drops rapid repeat taps before anything else runs, so a double tap cannot open two
        // popups.
        if (FinanceModel.isFastClick())
            return;
        if (findBean == null)
            return;
        switch (view.getId()) {
            case R.id.selector_all://全选
                // Select-all is delegated to the adapter, which holds the selectable items passed
                // in through setNoPayData.
                mBillInfoAdapter.addAll();
                break;
            case R.id.pay_button://去付款

                // A payment status of 2 is treated as settled; initData uses the same value to
                // hide the pay layout.
                if (findBean.getPayment_status() == 2) {
                    ToastUtil.s("账单已结清");
                    break;
                }

                // At least one item must be selected, because the popup's amount and the request's
                // ids both come from the adapter's selection.
                if (mBillInfoAdapter.getmSelectData().size() == 0) {
                    ToastUtil.s("请选择需要付款的数据");
                    break;
                }
                //权限
                List<String> permissionList = new ArrayList<>();
                // The camera and media-image permissions are requested because the popup lets the
                // user attach voucher images. The popup opens only from onGranted, and a cancel
                // leaves the screen unchanged.
                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片凭证服务", permissionList, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int Code) {
                        paymentPopupWindows();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected void initParam(Bundle arguments) {
        // The id is read before initData runs, since the detail request sends it as a parameter.
        id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        // The adapter receives the shared mList and this activity as its callback, which is how
        // count gets invoked.
        mBillInfoAdapter = new BillInfoAdapter(mList, this);
        recyclerView.setAdapter(mBillInfoAdapter);
    }

    @Override
    protected void initData() {
        // Loads the bill detail asynchronously with the stored token and the bill id, using
        // 30-second timeouts. A progress dialog is shown in onStart and hidden in both onError and
        // onSuccess. This also runs again after every FinanceEvent.
        EasyHttp.get("/adminapi/v4/Finance/BIllListDetail_news")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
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
                            BIllListDetailBean2 billListDetailBean2 = FastJsonUtils.jsonToObject(response, BIllListDetailBean2.class);
                            // A code of 1 means success; any other code shows the server message
                            // and leaves the previous screen content in place.
                            if (billListDetailBean2.getCode() == 1) {
                                BIllListDetailBean2.FindBean findBean1 = billListDetailBean2.getData().getFind();
                                // findBean is assigned before the views are filled, so the click
                                // handlers work as soon as data has arrived.
                                findBean = findBean1;
                                request_payment_no_tv.setText(findBean.getPayable_no());
                                payable_no.setText(findBean.getRequest_payment_no());
                                payment_status_text.setText(findBean.getPayment_status_text());

                                // The server color is applied only when present and is parsed with
                                // Color.parseColor, which accepts forms like "#RRGGBB". When the
                                // color is empty, the text keeps its previous color.
                                if (!TextUtils.isEmpty(findBean.getPayment_status_color())) {
                                    payment_status_text.setTextColor(Color.parseColor(findBean.getPayment_status_color()));
                                }

                                supplier_name.setText(findBean.getSupplier_name());

                                account_period_text.setText(findBean.getAccount_period_text());
                                // The cycle is wrapped in parentheses, so "X" displays as "(X)".
                                // When the cycle is empty, the TextView keeps whatever it showed
                                // before.
                                if (!TextUtils.isEmpty(findBean.getBill_cycle()))
                                    bill_cycle.setText("(" + findBean.getBill_cycle() + ")");
                                bill_date.setText(findBean.getBill_date());
                                payment_expired_text.setText(findBean.getPayment_expired_text());
                                payment_expired.setText(findBean.getPayment_expired());
                                // The overdue badge is colored only when the bill status text
                                // matches the billed label. An expired state of 2 selects the red
                                // gradient and any other state selects the orange one. Every other
                                // bill status gets the transparent background.
                                if ("已出账".equals(findBean.getBill_status_text())) {
                                    int type = findBean.getPayment_expired_state();
                                    payment_expired.setBackgroundResource(type == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
                                } else {
                                    payment_expired.setBackgroundResource(R.drawable.bg_gradient_00000000);
                                }
                                payable_amount.setText(findBean.getPayable_amount());
                                paid_amount.setText(findBean.getPaid_amount());
                                last_payment_time.setText(findBean.getLast_payment_time());
                                // The last-payment row is hidden when there is no payment time, so
                                // an empty label never shows.
                                last_payment_time_layout.setVisibility(TextUtils.isEmpty(findBean.getLast_payment_time()) ? View.GONE : View.VISIBLE);
                                leave_amount.setText(findBean.getLeave_amount());
                                invoice_amount.setText(findBean.getInvoice_amount());
                                leave_invoice_amount.setText(findBean.getLeave_invoice_amount());
                                // Clearing first keeps a reload after FinanceEvent from stacking
                                // duplicate sections.
                                mList.clear();
                                BIllListDetailBean2.ItemBeanX itemBean = billListDetailBean2.getData().getItem();

                                //未付款

                                //可支付数据集合
                                List<BIllItemBeans> notPayList = new ArrayList<>();

                                // Sections are added in the order unpaid, partly paid, paid. Null
                                // or empty lists add no section.
                                List<BIllItemBeans> list1 = itemBean.getUn_payment();
                                if (list1 != null && list1.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_bill_un_payment, list1));//未付款
                                    notPayList.addAll(list1);
                                }


                                //部分支付
                                List<BIllItemBeans> list2 = itemBean.getPart_payment();
                                if (list2 != null && list2.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_bill_part_payment, list2));//部分付款
                                    notPayList.addAll(list2);
                                }

                                //已完成
                                List<BIllListDetailBean2.PaymentBean> list3 = itemBean.getPayment();
                                if (list3 != null && list3.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_bill_payment, list3));//付款
                                }

                                // Hands the payable items to the adapter so selection and
                                // select-all work on them alone.
                                mBillInfoAdapter.setNoPayData(notPayList);

                                // One full refresh is issued after all sections are rebuilt.
                                mBillInfoAdapter.notifyDataSetChanged();


                                // The pay bar shows only for an unsettled bill that has at least
                                // one section. For example, status 1 with only a paid section
                                // gives mList size 1, so the bar is visible; status 1 with no
                                // sections hides it.
                                if (findBean.getPayment_status() != 2) {//没结清才能选择多个账单进行支付
                                    pay_layout.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);//“立即付款”按钮
                                } else {
                                    pay_layout.setVisibility(View.GONE);
                                }

                            } else {
                                ToastUtil.s(billListDetailBean2.getMsg());
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    }
                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar's right-hand action opens the operate popup, which is built from the bill's
        // payment status.
        return builder.setTitle("待付款账单详情")
                .addRightText("操作", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (FinanceModel.isFastClick())
                            return;

                        if (findBean == null)
                            return;

                        FinanceModel.showOperatePopup(BillInfoActivity.this, findBean.getPayment_status(), view, new FinanceModel.I_PopupWindowsModel() {
                            @Override
                            public void getValue(Object obj) {
                                // The popup returns an int code. Code 1 shares with type 0 and the
                                // bill's id, code 2 opens InvoiceLogActivity with payable_id, and
                                // code 3 loads payment records using the activity's id field. Any
                                // other code does nothing.
                                int conde = (int) obj;
                                switch (conde) {
                                    case 1://分享付款

                                        FinanceModel.actionFinanceShare(BillInfoActivity.this, 0, findBean.getId());
                                        break;
                                    case 2://发票登记

                                        MyRouter.getInstance().withString("payable_id", findBean.getId())
                                                .navigation(getContext(), InvoiceLogActivity.class, false);

                                        break;
                                    case 3://付款记录

                                        // The progress dialog brackets the record lookup, and the
                                        // result list goes straight into the record popup.
                                        FinanceModel.getPaymentRecordData2(BillInfoActivity.this, id, new I_CallBack() {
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
                                                // The callback delivers an untyped Object, which is
                                                // cast to a raw List for the popup.
                                                List list = (List) object;
                                                FinanceModel.showPaymentRecordPopup(BillInfoActivity.this, list, true);

                                            }
                                        });
                                        break;
                                }

                            }
                        });
                    }
                });
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onStart() {
        super.onStart();
        // The activity is registered in onStart and unregistered in onStop, so a FinanceEvent is
        // handled only while the screen is started; a plain post made while it is stopped is not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A successful payment in this activity posts this event, so the screen reloads itself through
     * the same initData path.
     */
    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        //支付成功刷新数据
        initData();
    }


    /**
     * Voucher list for the current popup. Position 0 is always the add tile (is_local true, null
     * path), and each later entry holds a picked image path. Both fields are recreated every time
     * the popup opens.
     */
    private ImagesAdapter imagesAdapter;
    private List<ImageDataBean> images;

    public void paymentPopupWindows() {

        // Inflated without a parent because the popup window supplies the container.
        View inflate = LayoutInflater.from(BillInfoActivity.this).inflate(R.layout.popup_payment_pay_ing, null);
        EditText input_remark = inflate.findViewById(R.id.input_remark);


        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(BillInfoActivity.this)
                .setView(inflate)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)//宽铺满，高自适应
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        if (customPopWindow != null) {
            // The popup is anchored to a fresh View at the bottom center of the screen.
            customPopWindow.showAtLocation(new View(BillInfoActivity.this), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        // The selection is read once when the popup opens; the confirm handler uses this same
        // reference to decide which amount view to read.
        List<?> selectedItems = mBillInfoAdapter.getmSelectData();
        EditText input_pay_value_et = inflate.findViewById(R.id.input_pay_value_et);//输入金额
        input_pay_value_et.setFilters(new InputFilter[]{new CashierInputFilter()});
        TextView pay_value = inflate.findViewById(R.id.pay_value);//单选展示金额
        // A single selection shows an editable amount, prefilled with the adapter total and
        // limited by CashierInputFilter. Several selections show the total as read-only text.
        if (selectedItems.size() == 1) {
            input_pay_value_et.setVisibility(View.VISIBLE);
            pay_value.setVisibility(View.GONE);
            input_pay_value_et.setText(mBillInfoAdapter.getAmount());

        } else {
            input_pay_value_et.setVisibility(View.GONE);
            pay_value.setVisibility(View.VISIBLE);
            pay_value.setText(mBillInfoAdapter.getAmount());

        }

        //选择付款方式
        TextView pay_type = inflate.findViewById(R.id.pay_type);
        // One-element array so the picker callback can change it. It stays "1" if the user never
        // picks a payment type.
        final String[] payType = {"1"};
        pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting defers opening the picker until the current click has finished
                // dispatching.
                pay_type.post(new Runnable() {
                    @Override
                    public void run() {
                        FinanceModel.payTypePopup(BillInfoActivity.this, view, new FinanceModel.I_PopupWindowsModel() {
                            @Override
                            public void getValue(Object obj) {
                                OptionsPickerItemBean optionsPickerItemBean = (OptionsPickerItemBean) obj;
                                pay_type.setText(optionsPickerItemBean.getTitle());
                                payType[0] = optionsPickerItemBean.getValue();
                            }
                        });
                    }
                });
            }
        });


        //上传付款凭证
        RecyclerView image_RecyclerView = inflate.findViewById(R.id.image_RecyclerView);
        image_RecyclerView.setLayoutManager(new LinearLayoutManager(BillInfoActivity.this, RecyclerView.HORIZONTAL, false));

        images = new ArrayList<>();
        // Seeds the list with only the add tile; the confirm check depends on this starting size
        // of 1.
        images.add(new ImageDataBean(true, null));
        imagesAdapter = new ImagesAdapter(images);
        image_RecyclerView.setAdapter(imagesAdapter);

        // Mirrors images without the tile, so images index i matches picSelectData index i-1. For
        // example, deleting at position 2 removes images[2] and picSelectData[1].
        List<LocalMedia> picSelectData = new ArrayList<>();
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both lists must shrink together, or a later gallery open would preselect a
                // removed photo.
                images.remove(position);
                picSelectData.remove(position - 1);
                imagesAdapter.notifyDataSetChanged();
            }
        });
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (FinanceModel.isFastClick())
                    return;

                // Tapping the add tile opens the gallery with up to 6 images and the current picks
                // preselected. The result replaces both lists completely, with the add tile
                // rebuilt at position 0.
                if (images.get(position).isIs_local()) {
                    PictureSelector.create(BillInfoActivity.this)
                            .openGallery(SelectMimeType.ofImage())//图片类型
                            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .setMaxSelectNum(6)
                            .setSelectedData(picSelectData)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    picSelectData.clear();
                                    picSelectData.addAll(result);

                                    images.clear();
                                    images.add(new ImageDataBean(true, null));
                                    for (LocalMedia imageData : picSelectData) {
                                        images.add(new ImageDataBean(false, imageData.getRealPath()));
                                    }

                                    imagesAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {


                    // The index is shifted by one to skip the add tile when previewing the tapped
                    // image.
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog(getContext(), imagesAdapter.getImages(), position - 1, false);
                    photoShowDialog.show();

                }

            }
        });

        //取消弹窗
        inflate.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });
        //确定支付
        final String[] amount = {""};
        inflate.findViewById(R.id.popup_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The amount is read from whichever view is visible, matching the choice made when
                // the popup opened.
                if (selectedItems.size() == 1) {//单选时是可以改变金额的
                    amount[0] = input_pay_value_et.getText().toString().trim();
                } else {
                    amount[0] = pay_value.getText().toString().trim();
                }

                // Rejects an empty amount and the exact text "0". A value such as "0.00" passes
                // this check.
                if (TextUtils.isEmpty(amount[0]) || "0".equals(amount[0])) {
                    ToastUtil.s("请检查付款金额");
                    return;
                }
                // A size of 1 means only the add tile is present, so no voucher image has been
                // chosen.
                if (images.size() == 1) {//最开始就有一张添加图片，所以要等于1;若大于1就是选择了图片文件
                    ToastUtil.s("请上传付款凭证");
                    return;
                }

                String remark = input_remark.getText().toString();
                // A remark is required; text made only of spaces still counts, because it is not
                // trimmed.
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.s("请输入付款备注！");
                    return;
                }



                // The popup closes before the upload starts; the listeners below keep the values
                // they captured.
                customPopWindow.dissmiss();

                // Uploads the voucher list starting at index 0 with an empty buffer and returns
                // the combined result in onFinishUpImages. An empty result is treated as an upload
                // failure and stops the payment.
                FinanceModel.upImages(BillInfoActivity.this, new StringBuffer(), images, 0, new FinanceModel.I_upImages() {
                    @Override
                    public void onStartUpImages() {
                        getBaseActivity().showProgressDialog("付款凭证上传中！");
                    }

                    @Override
                    public void onFinishUpImages(String resImages) {

                        getBaseActivity().hideProgressDialog();

                        Log.e("TAG", "多图上传返回结果：" + resImages);


                        if (TextUtils.isEmpty(resImages)) {

                            ToastUtil.s("付款凭证上传失败！");
                            return;
                        }

                        Log.e("TAG", ">>>>id:" + id);
                        Log.e("TAG", ">>>>ids:" + mBillInfoAdapter.getIds());
                        Log.e("TAG", ">>>>amount:" + amount[0]);
                        Log.e("TAG", ">>>>payment_type:" + payType[0]);
                        Log.e("TAG", ">>>>voucher:" + resImages);
                        Log.e("TAG", ">>>>remark:" + remark);

                        //立即付款
                        EasyHttp.get("/adminapi/v4/Finance/PaymentNew")
                                .baseUrl("https://api.vendor.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", id)
                                .params("ids", mBillInfoAdapter.getIds())
                                .params("amount", amount[0])
                                .params("payment_type", payType[0])
                                .params("voucher", resImages)
                                .params("remark", remark)
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//异步请求
                                .accessToken(true)
                                .retryDelay(500)//每次延时500ms重试
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        getBaseActivity().showProgressDialog("立即付款中！");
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
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            // The server message is shown whatever code comes
                                            // back.
                                            ToastUtil.s(String.valueOf(baseBean.getMsg()));
                                            // On success the selection and the count text are
                                            // cleared, then FinanceEvent is posted, which makes
                                            // onFinanceEvent reload the bill through initData.
                                            if (baseBean.getCode() == 1) {

                                                mBillInfoAdapter.getmSelectData().clear();
                                                mBillInfoAdapter.notifyDataSetChanged();
                                                selector_value.setText("");//清空已选数量和金额

                                                EventBus.getDefault().post(new FinanceEvent());
                                            }

                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }

                                    }
                                });

                    }
                });
            }
        });


    }


    /**
     * 数量、金额改变
     */
    @Override
    public void count(int size, String amount) {

        // Builds the selection summary. A size of 0 leaves the buffer empty and clears the label.
        // For example, size 2 with amount "150.00" produces "已选：2" and "金额：150.00" on two lines.
        StringBuffer stringBuffer = new StringBuffer();
        if (size > 0) {
            stringBuffer.append("已选：");
            stringBuffer.append(size);
            stringBuffer.append("\n金额：");
            stringBuffer.append(amount);
        }

        selector_value.setText(stringBuffer);
    }


}
