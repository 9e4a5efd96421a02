/*
 * Shows one purchase-order approval record and lets the user approve or reject it with a written
 * comment. initView reads the approval id and sets up the approval-flow list. initListener keeps a
 * live character count on the comment box. initData fetches the record and fills the header text
 * views, the line-item table and the flow list. Clicks either open related screens or submit the
 * decision through ApprovalModel. The fetched bean, the row list and the image cache are fields
 * because the network callback writes them and later click handlers and table draws read them.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import manage.cylmun.com.ui.caigou.bean.CaigouDanDetailBean;
import manage.cylmun.com.ui.caigou.pages.CaigouBianhuaActivity;
import manage.cylmun.com.ui.caigou.pages.ProductChangeRecordActivity;
import manage.cylmun.com.ui.caigou.pages.PurchaseArrivalRecordActivity;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ERPliuchengAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

public class HongchongCaigoudanActivity extends ToolbarActivity {


    /**
     * Backing list for the approval-flow adapter. The adapter is built on this same instance, so
     * initData refreshes the flow by clearing and refilling it and then calling
     * notifyDataSetChanged, not by swapping in a new list.
     */
    List<ApprovalBean> approvalBeanList = new ArrayList<>();
    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    //申核id
    private String shenheid;
    /**
     * Created in initView on approvalBeanList; initData only notifies it after that list changes.
     */
    ERPliuchengAdapter erPliuchengAdapter;
    @BindView(R.id.approval_comments_layout)
    RelativeLayout approval_comments_layout;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.zhangqi_tv)
    TextView zhangqiTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.yijian_et)
    EditText yijianEt;
    @BindView(R.id.yijian_numsize)
    TextView yijianNumsize;
    @BindView(R.id.shouhuobiaozhun_tv)
    TextView shouhuobiaozhunTv;
    @BindView(R.id.shouhuoyaoqiu_tv)
    TextView shouhuoyaoqiuTv;
    @BindView(R.id.beizhu_tv)
    TextView beizhuTv;
    @BindView(R.id.qianzi_img)
    ImageView qianziImg;
    @BindView(R.id.querenshijian_tv)
    TextView querenshijianTv;
    @BindView(R.id.shangjiafankui_tv)
    TextView shangjiafankuiTv;

    @BindView(R.id.zongji_tv)
    TextView zongjiTv;
    @BindView(R.id.youhui_tv)
    TextView youhuiTv;
    @BindView(R.id.youhuihou_tv)
    TextView youhuihouTv;
    @BindView(R.id.yujijiaohuo_tv)
    TextView yujijiaohuoTv;
    @BindView(R.id.shouhuoshijian_tv)
    TextView shouhuoshijianTv;
    @BindView(R.id.fukuanzhuangtai_tv)
    TextView fukuanzhuangtaiTv;
    @BindView(R.id.daohuozhuangtai_tv)
    TextView daohuozhuangtaiTv;
    @BindView(R.id.bianhua_rela)
    RelativeLayout bianhuaRela;
    @BindView(R.id.invalid_remark)
    TextView invalid_remark;
    /**
     * Image address of the supplier's confirmation signature. It is set from the loaded detail and
     * opened full-size when the signature image is tapped; before the load finishes it is still
     * null.
     */
    private String supplier_confim_sign;

    @BindView(R.id.delivery_user_layout)
    View delivery_user_layout;

    @BindView(R.id.delivery_user)
    TextView delivery_user;

    @BindView(R.id.delivery_tel_layout)
    View delivery_tel_layout;

    @BindView(R.id.delivery_tel)
    TextView delivery_tel;

    @BindView(R.id.delivery_tel_copy_image)
    ImageView delivery_tel_copy_image;

    @BindView(R.id.delivery_car_layout)
    View delivery_car_layout;

    @BindView(R.id.delivery_car)
    TextView delivery_car;

    /**
     * The purchase-change click reads caigouDanDetailBean, so it depends on the detail having
     * loaded; the copy click does nothing until then.
     */
    @OnClick({R.id.qianzi_img, R.id.tongyi_rt, R.id.jujue_rt, R.id.bianhua_rela, R.id.delivery_tel, R.id.fuzhi_lin})
    public void onClick(View view) {
        // The change-record and signature cases read state filled by initData. The approve and
        // reject cases only differ in the status code passed on.
        switch (view.getId()) {
            case R.id.bianhua_rela:
//                采购变化
                MyRouter.getInstance()
                        .withString("purchase_order_no", caigouDanDetailBean.getData().getFind().getPurchase_order_no())
                        .navigation(getContext(), CaigouBianhuaActivity.class, false);
                break;
            case R.id.qianzi_img:
                // PhotoShowDialog takes a list plus a start index, so the single signature is
                // wrapped in a one-element list and shown from index 0.
                List<String> list = new ArrayList<>();
                list.add(supplier_confim_sign);
                new PhotoShowDialog(getContext(), list, 0).show();
                break;
            case R.id.tongyi_rt:
                // "1" is sent for the approve button and "-1" for the reject button;
                // approvalOperation forwards it unchanged as the status.
                approvalOperation("1");
                break;
            case R.id.jujue_rt:
                approvalOperation("-1");
                break;
            case R.id.delivery_tel:
                // Copies whatever the phone view currently shows, which is "--" when the record
                // has no delivery phone.
                FinanceModel.copy(this, delivery_tel.getText().toString());
                break;
            case R.id.fuzhi_lin:
                // Guards each level of the detail so a tap before the load completes, or after a
                // failed load, does nothing.
                if (caigouDanDetailBean == null || caigouDanDetailBean.getData() == null
                        || caigouDanDetailBean.getData().getFind() == null) break;
                FinanceModel.copy(this, caigouDanDetailBean.getData().getFind().getPurchase_order_no());
                break;
        }
    }

    /**
     * Submits the decision for the record in shenheid, with the trimmed comment text. The request
     * is only sent when the comment is non-empty after trimming; otherwise a toast asks for a
     * comment.
     */
    private void approvalOperation(String status) {

        if (TextUtils.isEmpty(yijianEt.getText().toString().trim())) {
            ToastUtil.s("请输入审批意见");
            return;
        }

        // The progress dialog opens in onStart and closes in both onError and onSuccess, so it is
        // dismissed whichever way the call ends.
        ApprovalModel.approvalOperation(this, shenheid, status, yijianEt.getText().toString().trim(), "", new I_CallBack() {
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
//                刷新上一页数据
                EventBus.getDefault().post(new MessageEvent(998, "erpshenhe"));
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // initData sends this id, so the fetch depends on initView having run first.
        shenheid = MyRouter.getString("shenheid");

        int showApprovalComments = MyRouter.getInt("showApprovalComments");
        // Only the value 1 shows the comment and approve/reject area; any other value, including
        // an absent extra, hides it.
        this.approval_comments_layout.setVisibility(showApprovalComments == 1 ? View.VISIBLE : View.GONE);

        erPliuchengAdapter = new ERPliuchengAdapter(approvalBeanList);

        // Both scroll directions are disabled, so the flow list never scrolls by itself and lays
        // its rows out in place.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        liuchengRecy.setLayoutManager(linearLayoutManager);
        liuchengRecy.setAdapter(erPliuchengAdapter);

    }

    @Override
    protected void initListener() {
        // Updates the "n/100" counter after every edit and trims input that goes past 100
        // characters.
        yijianEt.addTextChangedListener(new TextWatcher() {
            //记录输入后的文字内容
            private CharSequence temp;
            //光标
            private int selectionStart;
            private int selectionEnd;

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps the latest text so afterTextChanged can check its length against the
                // limit.
                temp = s;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                int number = edit.length();
                // The count is taken from the edit before any trimming, e.g. 37 characters shows
                // "37/100".
                yijianNumsize.setText(number + "/100");
                selectionStart = yijianEt.getSelectionStart();
                selectionEnd = yijianEt.getSelectionEnd();
                // 超过100字时删掉多出的输入
                if (temp.length() > 100) {
                    //删除多余输入的字（不会显示出来）
                    edit.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    yijianEt.setText(edit);
                    yijianEt.setSelection(tempSelection);
                }
            }
        });

    }

    /**
     * Null until a detail response is parsed. Click handlers read it through getData().getFind().
     */
    CaigouDanDetailBean caigouDanDetailBean = null;
    /**
     * Rows shown in the goods table. It is cleared and refilled on each successful load, so it
     * never mixes rows from two responses.
     */
    List<CaigouDanDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Cache of loaded thumbnails keyed by image address, filled by the table's bitmap format as
     * Glide finishes each load.
     */
    private Map<String, Bitmap> map = new HashMap<>();

    @Override
    protected void initData() {
        // Posts the token and approval id and waits up to 30 seconds each for connect, read and
        // write. Rendering happens only in onSuccess when the parsed code is 1.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.purchasing.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求同步或者异步,默认异步请求
                .accessToken(true)//开启自动管理Token功能
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加拦截器
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // A transport or API failure closes the progress dialog opened in onStart
                        // and shows the error message; the screen keeps its current contents.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // Any exception while parsing or rendering, such as a non-numeric quantity
                        // or a bad colour string, ends here and is shown as a toast. Views updated
                        // before the exception keep their new values.
                        try {
                            caigouDanDetailBean = FastJsonUtils.jsonToObject(s, CaigouDanDetailBean.class);
                            if (caigouDanDetailBean.getCode() == 1) {

                                list.clear();
                                // The same ItemBean objects are added to list in this order, so a
                                // table row position also indexes item. The click listeners below
                                // rely on that.
                                List<CaigouDanDetailBean.DataBean.ItemBean> item = caigouDanDetailBean.getData().getItem();

                                for (int i = 0; i < item.size(); i++) {
                                    List<PurchaseUnitDescBean> purchase_unit_desc = item.get(i).getPurchase_unit_desc();
                                    // Builds the display text of the unit relations for the "单位关系"
                                    // column.
                                    String purchase_unit_desc_info = FinanceModel.initPurchaseUnitDescInfo(purchase_unit_desc);
                                    item.get(i).setPurchase_unit_desc_info(purchase_unit_desc_info);
                                    //数量字段拼接
                                    if (Double.parseDouble(item.get(i).getReturn_num()) > 0) {
                                        item.get(i).setCaigoushuliang(item.get(i).getPurchase_num() + "\n有变化:" + item.get(i).getReturn_num());

                                    } else {
                                        item.get(i).setCaigoushuliang(item.get(i).getPurchase_num() );
                                    }

                                    // The arrival column shows the count followed by a "到货记录>"
                                    // hint on a second line, since tapping that cell opens the
                                    // arrival records.
                                    item.get(i).setInbound_num(item.get(i).getInbound_num()+"\n到货记录>");

                                    String return_amount = item.get(i).getReturn_amount();
                                    // Same rule for amounts: a purchase amount of 500 with a
                                    // return amount of 50 becomes "500\n有变化：50"; zero leaves the
                                    // amount unchanged.
                                    if (Double.parseDouble(return_amount) > 0) {
                                        item.get(i).setPurchase_amount(item.get(i).getPurchase_amount() + "\n有变化：" + return_amount);
                                    }
                                    list.add(item.get(i));

                                }
                                // Draws each thumbnail at 100 by 100. On the first draw for an
                                // address the cache is empty, so null is returned while Glide
                                // loads the image. When it arrives it is cached and the table is
                                // invalidated, so the next draw finds it.
                                BitmapDrawFormat<String> bitmapFormat = new BitmapDrawFormat<String>(100, 100) {
                                    @Override
                                    protected Bitmap getBitmap(String url, String value, int position) {
                                        if (map.get(url) == null) {
                                            Glide.with(HongchongCaigoudanActivity.this)
                                                    .asBitmap()
                                                    .load(url)
                                                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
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
                                // Each Column binds a header to an ItemBean field by name, so
                                // these strings must match the bean's field names, including the
                                // derived caigoushuliang, purchase_unit_desc_info and inbound_num
                                // fields set above.
                                Column<String> columnThumb = new Column<String>("头像", "thumb", bitmapFormat);

                                // Product names wrap within a width of 200 instead of stretching
                                // the column.
                                MultiLineDrawFormat<String> multiLineDrawFormat = new MultiLineDrawFormat<>(200);
                                Column<String> columnproduct_name = new Column<>("商品名称", "product_name", multiLineDrawFormat);
                                Column<String> columnpurchase_unit = new Column<>("采购单位", "purchase_unit");
                                Column<String> columnpurchase_unit_desc = new Column<>("单位关系", "purchase_unit_desc_info");
                                Column<String> columncaigoushuliang = new Column<>("采购数量", "caigoushuliang");
                                Column<String> columnpurchase_unit_pcs = new Column<>("辅助数量", "purchase_unit_pcs");
                                Column<String> columnpurchase_price = new Column<>("采购单价", "purchase_price");
                                Column<String> columnpurchase_amount = new Column<>("采购金额", "purchase_amount");
                                Column<String> columnstock = new Column<>("现有库存", "stock");
                                Column<String> columnmonth_sale = new Column<>("最近月销量", "month_sale");
                                Column<String> columninbound_num = new Column<>("到货数量", "inbound_num");

                                // Opens the product change record for the tapped row. Only the
                                // exact return quantity string "0" suppresses the navigation.
                                columncaigoushuliang.setOnColumnItemClickListener(new OnColumnItemClickListener() {
                                    @Override
                                    public void onClick(Column column, String value, Object o, int position) {
                                        if ("0".equals(item.get(position).getReturn_num())) {
                                            return;
                                        }
                                        MyRouter.getInstance()
                                                .withString("id", String.valueOf(item.get(position).getId()))
                                                .navigation(HongchongCaigoudanActivity.this, ProductChangeRecordActivity.class, false);
                                    }
                                });

                                // Same navigation for the amount column, skipped only when the
                                // return amount string is exactly "0".
                                columnpurchase_amount.setOnColumnItemClickListener(new OnColumnItemClickListener() {
                                    @Override
                                    public void onClick(Column column, String value, Object o, int position) {


                                        if ("0".equals(item.get(position).getReturn_amount())) {
                                            return;
                                        }
                                        MyRouter.getInstance()
                                                .withString("id", String.valueOf(item.get(position).getId()))
                                                .navigation(HongchongCaigoudanActivity.this, ProductChangeRecordActivity.class, false);

                                    }
                                });
                                // Every row opens its arrival records; there is no zero check
                                // here.
                                columninbound_num.setOnColumnItemClickListener(new OnColumnItemClickListener() {
                                    @Override
                                    public void onClick(Column column, String value, Object o, int position) {

                                        //到货记录
                                        MyRouter.getInstance()
                                                .withString("id", String.valueOf(item.get(position).getId()))
                                                .navigation(HongchongCaigoudanActivity.this, PurchaseArrivalRecordActivity.class, false);

                                    }
                                });





                                // Thumbnail and name stay pinned while the other columns scroll
                                // sideways.
                                columnThumb.setFixed(true);
                                columnproduct_name.setFixed(true);
                                // The empty title leaves the table without a caption. Column order
                                // here is the on-screen order.
                                TableData<CaigouDanDetailBean.DataBean.ItemBean> tableData = new TableData<>("", list,
                                        columnThumb,
                                        columnproduct_name,
                                        columnpurchase_unit,
                                        columnpurchase_unit_desc,
                                        columncaigoushuliang,
                                        columnpurchase_unit_pcs,
                                        columnpurchase_price,
                                        columnpurchase_amount,
                                        columnstock,
                                        columnmonth_sale,
                                        columninbound_num

                                );


                                dingdangoodsTable.setTableData(tableData);
                                // The row count goes along with the table to the shared setup
                                // helper in FinanceModel.
                                FinanceModel.initSmartTable(dingdangoodsTable, item.size());

                                danjubianhaoTv.setText(caigouDanDetailBean.getData().getFind().getPurchase_order_no());

                                // The status colour is applied only when the server sends one;
                                // Color.parseColor accepts strings such as "#FF0000" and throws on
                                // anything else.
                                if (caigouDanDetailBean.getData().getFind().getStatus_text_color() != null) {
                                    zhuangtaiTv.setTextColor(Color.parseColor(caigouDanDetailBean.getData().getFind().getStatus_text_color()));
                                }
                                zhuangtaiTv.setText(caigouDanDetailBean.getData().getFind().getStatus_text());
                                gonghuodanweiTv.setText(caigouDanDetailBean.getData().getFind().getSupplier_name());
                                zhangqiTv.setText(caigouDanDetailBean.getData().getFind().getAccount_period());
                                zhidanrenTv.setText(caigouDanDetailBean.getData().getFind().getOperator());
                                zhidanshijianTv.setText(caigouDanDetailBean.getData().getFind().getCreate_time());
                                zongjiTv.setText(caigouDanDetailBean.getData().getFind().getPurchase_total_amount());
                                youhuiTv.setText(caigouDanDetailBean.getData().getFind().getPurchase_amount_pre());
                                youhuihouTv.setText(caigouDanDetailBean.getData().getFind().getPurchase_amount());
                                yujijiaohuoTv.setText(caigouDanDetailBean.getData().getFind().getExpect_inbound_time());
                                shouhuoshijianTv.setText(caigouDanDetailBean.getData().getFind().getStorage_receive_time());
                                shouhuobiaozhunTv.setText(caigouDanDetailBean.getData().getFind().getReceive_standard());
                                shouhuoyaoqiuTv.setText(caigouDanDetailBean.getData().getFind().getReceive_requirements());
                                beizhuTv.setText(caigouDanDetailBean.getData().getFind().getRemark());
                                supplier_confim_sign = caigouDanDetailBean.getData().getFind().getSupplier_confim_sign();
                                // The signature image loads asynchronously into its view; the same
                                // address is what the qianzi_img click later opens full-size.
                                Glide.with(getContext())
                                        .load(caigouDanDetailBean.getData().getFind().getSupplier_confim_sign())
                                        .into(qianziImg);
                                querenshijianTv.setText(caigouDanDetailBean.getData().getFind().getSupplier_confirm_time());
                                shangjiafankuiTv.setText(caigouDanDetailBean.getData().getFind().getSupplier_confim_remark());
                                fukuanzhuangtaiTv.setText(caigouDanDetailBean.getData().getFind().getPayment_status_text());
                                daohuozhuangtaiTv.setText(caigouDanDetailBean.getData().getFind().getInbound_status_text());
                                invalid_remark.setText(caigouDanDetailBean.getData().getFind().getInvalid_remark()
                                );


                                CaigouDanDetailBean.DataBean.FindBean findBean = caigouDanDetailBean.getData().getFind();
                                // Empty delivery fields show "--" instead of a blank.
                                delivery_user.setText(TextUtils.isEmpty(findBean.getDelivery_user()) ? "--" : findBean.getDelivery_user());
                                delivery_tel.setText(TextUtils.isEmpty(findBean.getDelivery_tel()) ? "--" : findBean.getDelivery_tel());
                                // The copy icon appears only when a delivery phone exists.
                                delivery_tel_copy_image.setVisibility(TextUtils.isEmpty(findBean.getDelivery_tel()) ? View.GONE : View.VISIBLE);
                                delivery_car.setText(TextUtils.isEmpty(findBean.getDelivery_car()) ? "--" : findBean.getDelivery_car());

                                // Replaces the flow rows in place so the adapter, which holds this
                                // list, sees the new data after the notify.
                                approvalBeanList.clear();
                                List<ApprovalBean> approvel = caigouDanDetailBean.getData().getApprovel();
                                approvalBeanList.addAll(approvel);
                                erPliuchengAdapter.notifyDataSetChanged();

                            } else {
                                // A non-1 code means the server rejected the request; its message
                                // is shown and the screen is left unfilled.
                                ToastUtil.s(caigouDanDetailBean.getMsg().toString());
                            }

                        } catch (Exception e) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the progress dialog that both onError and onSuccess close.
                        getBaseActivity().showProgressDialog();
                    }


                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("采购单红冲审批详情");
    }

    /**
     * Left empty: the screen takes its inputs from MyRouter in initView, not from the extras
     * bundle.
     */
    @Override
    protected void initParam(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        // Layout holding every view bound above with @BindView.
        return R.layout.activity_hongchong_caigoudan;
    }

}
