/*
 * Shows the detail of one payable bill. It loads the bill using the id from the router, fills the
 * header text views, and builds a list with up to two sections: unpaid orders and payment records.
 * The section adapter hands the unpaid-order adapter back through getUnPayAdapter, and that
 * adapter reports its selection through getValue; the select-all button and the pay popup both act
 * on that reference. Paying opens a bottom popup that collects a payment type, voucher images from
 * the image picker (request 1001, handled in onActivityResult) and a remark, uploads the images,
 * then calls the payment endpoint. A successful payment posts a FinanceEvent, which this activity
 * receives while started and answers by reloading the detail.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.manager.SelectionManager;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.billlist.BillListInfoAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.billlist.BillListInfoMultiItemAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllListDetailBean2;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both adapter callback interfaces so the nested unpaid-order adapter can report its
 * selection summary and hand itself back to the activity.
 */
public class BillListInfoActivity extends ToolbarActivity implements BillListInfoAdapter.I_BillListInfoAdapter, BillListInfoMultiItemAdapter.I_BillListInfoMultiItemAdapter {
    /**
     * Bill id read from the router in initParam and sent with the detail request, the payment
     * record lookup and the payment request.
     */
    private String id;

    @BindView(R.id.payable_no)
    TextView payable_no;
    @BindView(R.id.payment_status_text)
    TextView payment_status_text;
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
    @BindView(R.id.bill_status_text)
    TextView bill_status_text;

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
    @BindView(R.id.pay_layout)
    View pay_layout;
    //付款流水、待付款订单
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.last_payment_time_layout)
    View last_payment_time_layout;

    /**
     * Never created here: it is set only through getUnPayAdapter, so it stays null until the
     * section adapter supplies it, and the pay and select-all handlers check for that.
     */
    private BillListInfoAdapter mUnPayAdapter;//待付款订单
    /**
     * Backing list shared with mItemAdapter. It holds at most two entries, one per non-empty
     * section, and is cleared and refilled on every detail load.
     */
    private List<MultiItemBean> mList;
    private BillListInfoMultiItemAdapter mItemAdapter;

    /**
     * Header data from the last successful load. It stays null until then, and the click handlers
     * and the toolbar action return early while it is null, so no action runs before the bill is
     * known.
     */
    private BIllListDetailBean2.FindBean findBean = null;

    @OnClick({R.id.pay_button, R.id.selector_all})
    public void onClick(View view) {
        if (findBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.pay_button://立即付款
                // Payment status 2 is treated as settled here, in initData (which hides the pay
                // bar), and by the operate popup, which receives the status.
                if (findBean.getPayment_status() == 2) {
                    ToastUtil.s("账单已结清");
                    return;
                }
                if (mUnPayAdapter == null) {
                    return;
                }
                // Paying needs at least one selected unpaid order, because the amount and ids sent
                // to the server both come from the adapter's current selection.
                if (mUnPayAdapter.getSelector().size() == 0) {
                    ToastUtil.s("请选择需要付款的数据");
                    return;
                }
                paymentPopupWindows();
                break;
            case R.id.selector_all://全选按钮
                if (mUnPayAdapter != null) {
                    mUnPayAdapter.selAllPosition(this);
                }
                break;
        }
    }

    @Override
    protected void initParam(Bundle data) {
        // Read once before the views are built; initData and the payment calls rely on it.
        id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();
        // The activity is passed as both trailing arguments, and it implements the adapter's
        // callback interface so the adapter can reach getUnPayAdapter and getValue.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mItemAdapter = new BillListInfoMultiItemAdapter(mList, this, this);
        recyclerView.setAdapter(mItemAdapter);
    }

    @Override
    protected void initData() {
        // Fetches the bill detail. onFinanceEvent runs this again, so each call redraws every
        // header view and rebuilds the section list. All three timeouts are 30,000 ms and the
        // retry delay is 500 ms.
        EasyHttp.get("/adminapi/v4/Finance/BIllListDetail_new")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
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
                        // The progress dialog covers the whole request; onError and onSuccess each
                        // hide it before doing anything else.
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
                            // Any exception inside this try, from parsing or from a null field, is
                            // caught below and shown as a parse-failure toast instead of crashing
                            // the screen.
                            BIllListDetailBean2 bean = FastJsonUtils.jsonToObject(s, BIllListDetailBean2.class);
                            // Code 1 means success. Any other code only shows the server message,
                            // so the views keep what the previous load put there.
                            if (bean.getCode() == 1) {
                                findBean = bean.getData().getFind();
                                payable_no.setText(findBean.getPayable_no());
                                payment_status_text.setText(findBean.getPayment_status_text());
                                // The colour is applied only when the server sends one; a value
                                // Color.parseColor rejects makes it throw, and the catch below
                                // reports that as a parse failure.
                                if (!TextUtils.isEmpty(findBean.getPayment_status_color())) {
                                    payment_status_text.setTextColor(Color.parseColor(findBean.getPayment_status_color()));
                                }
                                supplier_name.setText(findBean.getSupplier_name());
                                account_period_text.setText(findBean.getAccount_period_text());
                                //值不为空的时候才显示账单周期
                                if (!TextUtils.isEmpty(findBean.getBill_cycle())) {
                                    // The cycle is shown in parentheses, so a cycle text A is
                                    // displayed as (A).
                                    bill_cycle.setText("(" + findBean.getBill_cycle() + ")");
                                }
                                bill_date.setText(findBean.getBill_date());

                                payment_expired_text.setText(findBean.getPayment_expired_text());
                                payment_expired.setText(findBean.getPayment_expired());
                                //账单状态为已出账时才显示到期背景
                                if ("已出账".equals(findBean.getBill_status_text())) {
                                    int payment_expired_state = findBean.getPayment_expired_state();
                                    payment_expired.setBackgroundResource(payment_expired_state == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
                                } else {
                                    payment_expired.setBackgroundResource(R.drawable.bg_gradient_00000000);
                                }

                                payable_amount.setText(findBean.getPayable_amount());
                                paid_amount.setText(findBean.getPaid_amount());
                                last_payment_time.setText(findBean.getLast_payment_time());
                                // The last-payment row is hidden when the time is null or empty,
                                // so an empty label is never shown.
                                last_payment_time_layout.setVisibility(TextUtils.isEmpty(findBean.getLast_payment_time()) ? View.GONE : View.VISIBLE);
                                leave_amount.setText(findBean.getLeave_amount());
                                invoice_amount.setText(findBean.getInvoice_amount());
                                leave_invoice_amount.setText(findBean.getLeave_invoice_amount());

                                // The list is rebuilt on every load. Unpaid orders and payment
                                // records each get a section only when their list is
                                // non-empty.
                                mList.clear();
                                // Sections are added unpaid first, then payments, so unpaid orders
                                // appear above the payment records. A null item throws into the
                                // catch below.
                                BIllListDetailBean2.ItemBeanX item = bean.getData().getItem();
                                List<BIllItemBeans> un_payment = item.getUn_payment();
                                if (un_payment != null && un_payment.size() > 0) {
                                    // Each section entry carries its whole list, and the
                                    // multi-item adapter chooses the row layout from the type
                                    // constant.
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_bill_un_payment, un_payment));
                                }
                                List<BIllListDetailBean2.PaymentBean> payment = item.getPayment();
                                if (payment != null && payment.size() > 0) {
                                    mList.add(new MultiItemBean(MultiItemBean.TYPE_bill_payment, payment));
                                }
                                // A full refresh is needed because the list contents were replaced
                                // rather than edited in place.
                                mItemAdapter.notifyDataSetChanged();

                                // The pay bar shows only for an unsettled bill with at least one
                                // section. For example, status 1 with no unpaid orders but three
                                // payment records gives mList size 1, so the bar is visible.
                                if (findBean.getPayment_status() != 2) {
                                    pay_layout.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);
                                } else {
                                    pay_layout.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Logs the stack trace and then tells the user that parsing failed;
                            // the screen keeps its earlier contents.
                            Log.e("TAG", "BIllListDetail_new", e);
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The 操作 action opens a popup whose options depend on the payment status. The index it
        // returns picks the action: 1 shares, 2 opens the invoice log, 3 shows the payment
        // records.
        return builder.setTitle("待付款账单详情").addRightText("操作", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findBean == null) {
                    return;
                }
                FinanceModel.showOperatePopup(BillListInfoActivity.this, findBean.getPayment_status(), v, new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object data) {
                        int index = (int) data;
                        switch (index) {
                            case 1://分享
                                // Sharing uses the loaded bill's own id, not the router id.
                                FinanceModel.actionFinanceShare(BillListInfoActivity.this, 0, findBean.getId());
                                break;
                            case 2://开票记录
                                MyRouter.getInstance()
                                        .withString("payable_id", findBean.getId())
                                        .navigation(getContext(), InvoiceLogActivity.class, false);
                                break;
                            case 3://付款流水
                                // Payment records are fetched with the router id and shown in a
                                // popup; a progress dialog covers the request.
                                FinanceModel.getPaymentRecordData2(BillListInfoActivity.this, id, new I_CallBack() {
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
                                        // The model must deliver a List here, because the value is
                                        // cast directly before being handed to the popup.
                                        List list = (List) data;
                                        FinanceModel.showPaymentRecordPopup(BillListInfoActivity.this, list, true);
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
    protected int getLayoutId() {
        return R.layout.activity_bill_list_info;
    }

    @Override
    protected void initListener() {
    }

    //EventBus 消息事件
    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so a FinanceEvent posted while the
        // activity is stopped is not delivered and does not trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent e) {
        // Reloads the whole detail. This activity posts the event itself after a successful
        // payment, so its own payment refreshes the header, the sections and the pay bar.
        initData();
    }

    //立即付款弹窗========================================
    private ArrayList<String> imagePaths = new ArrayList<>();//多图片路径
    /**
     * Rows of the voucher strip: a placeholder entry with a null path comes first, then one entry
     * per selected path. A size of 1 therefore means no voucher has been chosen.
     */
    private List<ImageDataBean> images;
    private ImagesAdapter imagesAdapter;

    /**
     * Builds a new popup on each call. images and imagesAdapter are recreated every time, so
     * onActivityResult always updates the popup that is currently open.
     */
    public void paymentPopupWindows() {
        //实例化view
        View popupView = LayoutInflater.from(BillListInfoActivity.this).inflate(R.layout.popup_payment_pay_ing, null);
        EditText input_remark = popupView.findViewById(R.id.input_remark);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(BillListInfoActivity.this)
                .setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing on dismiss means the next popup starts with no preselected
                        // images; images itself is rebuilt when the popup is next opened.
                        imagePaths.clear();
                    }
                })
                .create();
        TextView pay_value = popupView.findViewById(R.id.pay_value);
        // The amount shown is the selection total from the unpaid-order adapter; the payment
        // request later sends the same value as amount.
        pay_value.setText(mUnPayAdapter.getPrice());

        TextView pay_type = popupView.findViewById(R.id.pay_type);
        // A one-element array lets the anonymous listeners change the payment type while the local
        // stays effectively final. It stays "1" if the user never picks a type.
        String[] payType = {"1"};
        pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the type popup until the current click has finished; the popup is
                // anchored to the tapped view v.
                pay_type.post(new Runnable() {
                    @Override
                    public void run() {
                        FinanceModel.payTypePopup(BillListInfoActivity.this, v, new FinanceModel.I_PopupWindowsModel() {
                            @Override
                            public void getValue(Object data) {
                                OptionsPickerItemBean itemBean = (OptionsPickerItemBean) data;
                                pay_type.setText(itemBean.getTitle());
                                // The chosen option's value, not its title, is what the payment
                                // request sends as payment_type.
                                payType[0] = itemBean.getValue();
                            }
                        });
                    }
                });
            }
        });

        RecyclerView image_RecyclerView = popupView.findViewById(R.id.image_RecyclerView);

        image_RecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        images = new ArrayList<>();
        // This entry acts as the add button: a tap on it opens the picker instead of a preview.
        images.add(new ImageDataBean(true, null));
        imagesAdapter = new ImagesAdapter(images);
        image_RecyclerView.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The path and the row are removed together so imagePaths and images stay aligned.
                // The path is removed by value, which drops its first match.
                imagePaths.remove(images.get(position).getImagePath());
                images.remove(position);
                imagesAdapter.notifyDataSetChanged();
            }
        });
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the placeholder opens the picker; a tap on any photo opens a
                // full-screen preview.
                if (images.get(position).isIs_local()) {
                    //添加图片
                    Log.e("TAG", new Gson().toJson(imagePaths));
                    // Resets the picker's shared selection before starting it with imagePaths, so
                    // only the current list is preselected.
                    SelectionManager.getInstance().removeAll();
                    // Allows up to 6 images, with the camera but no video. The result comes back
                    // to onActivityResult with request code 1001.
                    ImagePicker.getInstance()
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setImagePaths(imagePaths)
                            .setSingleType(false)
                            .setMaxCount(6)
                            .setImageLoader(new PhotoLoader(BillListInfoActivity.this))
                            .start(BillListInfoActivity.this, 1001);
                } else {
                    // Subtracting 1 skips the placeholder row: a tap on the first photo at
                    // position 1 previews imagePaths index 0.
                    new PhotoShowDialog(getContext(), imagePaths, position - 1, false).show();
                }
            }
        });

        popupView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        popupView.findViewById(R.id.popup_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = input_remark.getText().toString();
                // Both checks run before dismissing, so the popup stays open for the user to add a
                // voucher or a remark.
                if (images.size() == 1) {
                    ToastUtil.s("请上传付款凭证");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.s("请输入付款备注！");
                    return;
                }
                // The popup closes before the upload. Its dismiss listener clears imagePaths, but
                // images still holds the entries that upImages reads.
                customPopWindow.dissmiss();
                // The upload starts at index 0 with an empty buffer, and the collected server
                // paths arrive as one string; an empty result is treated as a failed upload.
                FinanceModel.upImages(BillListInfoActivity.this, new StringBuffer(), images, 0, new FinanceModel.I_upImages() {
                    @Override
                    public void onStartUpImages() {
                        getBaseActivity().showProgressDialog("付款凭证上传中！");
                    }

                    @Override
                    public void onFinishUpImages(String dataPaths) {
                        getBaseActivity().hideProgressDialog();
                        Log.e("TAG", "多图上传返回结果：" + dataPaths);
                        if (TextUtils.isEmpty(dataPaths)) {
                            ToastUtil.s("付款凭证上传失败！");
                            return;
                        }
                        Log.e("TAG", ">>>>id:" + id);
                        Log.e("TAG", ">>>>ids:" + mUnPayAdapter.getIds());
                        Log.e("TAG", ">>>>amount:" + mUnPayAdapter.getPrice());
                        Log.e("TAG", ">>>>payment_type:" + payType[0]);
                        Log.e("TAG", ">>>>voucher:" + dataPaths);
                        Log.e("TAG", ">>>>remark:" + remark);

                        // Sends the bill id, the selected order ids, the amount, the payment type,
                        // the uploaded voucher paths and the remark captured when the confirm
                        // button was tapped.
                        EasyHttp.get("/adminapi/v4/Finance/Payment")
                                .baseUrl("https://api.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", id)
                                .params("ids", mUnPayAdapter.getIds())
                                .params("amount", mUnPayAdapter.getPrice())
                                .params("payment_type", payType[0])
                                .params("voucher", dataPaths)
                                .params("remark", remark)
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
                                        getBaseActivity().showProgressDialog("立即付款中！");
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
                                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                            ToastUtil.s(String.valueOf(bean.getMsg()));
                                            // The server message is shown whatever the code. On
                                            // success the selection is cleared and the posted
                                            // FinanceEvent brings onFinanceEvent back to initData
                                            // for a full reload.
                                            if (bean.getCode() == 1) {
                                                mUnPayAdapter.getSelector().clear();
                                                mUnPayAdapter.notifyDataSetChanged();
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

        //显示PopupWindow
        if (null != customPopWindow) {
            // Shows the popup at the bottom centre of the window with no offset.
            customPopWindow.showAtLocation(new View(this), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current images and paths as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        //添加图片
        if (requestCode == 1001) {
            // imagePaths is replaced by the picker's full selection, and images is rebuilt from
            // scratch with the placeholder first, so the strip matches the picker result instead
            // of adding to it.
            imagePaths = data.getStringArrayListExtra("selectItems");
            images.clear();
            images.add(new ImageDataBean(true, null));
            for (String path : imagePaths) {
                images.add(new ImageDataBean(false, path));
            }
            imagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the unpaid-order adapter when its selection changes. For example, 2 orders priced
     * 300.00 show 已选：2 and, on the next line, 金额：300.00; an empty selection sets empty text, which
     * clears the label.
     */
    @Override
    public void getValue(List<BIllItemBeans> selectList, String price) {
        StringBuffer buffer = new StringBuffer();
        if (selectList.size() != 0) {
            buffer.append("已选：");
            buffer.append(selectList.size());
            buffer.append("\n金额：");
            buffer.append(price);
        }
        selector_value.setText(buffer);
    }

    //方便全选按钮的使用
    @Override
    public void getUnPayAdapter(BillListInfoAdapter adapter) {
        this.mUnPayAdapter = adapter;
    }
}
