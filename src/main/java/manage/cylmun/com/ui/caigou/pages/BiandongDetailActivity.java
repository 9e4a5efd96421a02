/*
 * Shows one purchase change order fetched by id, and lets the user save it, submit it, edit its
 * prices or view its approval record. initData loads the order into goodsData, fills the header
 * views, picks an editable or read-only layout from the approval status and then calls initTable
 * to draw the item grid. Every click handler returns early until goodsData is set, so nothing can
 * act before the first successful load. After a successful save or price edit, the screen reloads
 * through initData and posts event 992 tagged "caigoubiandongdan" on the default EventBus.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.flyco.roundview.RoundTextView;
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
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.bean.BiandongdanDetailBean;
import manage.cylmun.com.ui.caigou.bean.ChangeOrderDetailBean;
import manage.cylmun.com.ui.caigou.bean.EditPriceItemBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The header views are bound by ButterKnife, and the item grid is drawn with SmartTable. Both
 * network calls post to the same host with the stored token, 30-second timeouts and a cookie
 * interceptor.
 */
public class BiandongDetailActivity extends ToolbarActivity {

    @BindView(R.id.bianongjine_tv)
    TextView bianongjineTv;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.input_remark_et)
    EditText input_remark_et;
    @BindView(R.id.before_amount_tv)
    TextView before_amount_tv;
    @BindView(R.id.after_amount_tv)
    TextView after_amount_tv;
    @BindView(R.id.guanlian_tv)
    TextView guanlianTv;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.biandongyuanyin_tv)
    TextView biandongyuanyinTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.shenhejilu_rt)
    RoundTextView shenhejiluRt;
    @BindView(R.id.baocun_rt)
    RoundTextView baocunRt;
    @BindView(R.id.baocuntijiao_rt)
    RoundTextView baocuntijiaoRt;
    @BindView(R.id.bottom_rela)
    LinearLayout bottomRela;
    @BindView(R.id.edit_price_tv)
    TextView edit_price_tv;
    List<BiandongdanDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * The order id read in initParam, sent as "id" by the detail request, the save request and the
     * price-edit save.
     */
    private String dingdanid;
    /**
     * A cache of item thumbnails keyed by image URL, filled asynchronously by Glide in the
     * thumbnail column. Nothing in this class removes entries, so it grows with the number of
     * distinct URLs seen.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    /**
     * This stays null until a detail response with code 1 arrives. A later reload replaces it
     * whole, so the table and every handler work on the latest response.
     */
    private ChangeOrderDetailBean.DataBean goodsData = null;

    /**
     * One handler serves all five buttons, and all of them are ignored while goodsData is null.
     */
    @OnClick({R.id.shenhejilu_rt, R.id.fuzhi_lin, R.id.baocun_rt, R.id.baocuntijiao_rt, R.id.edit_price_tv})
    public void onClick(View view) {
        // Drops a click that follows the previous one too quickly, so a double tap cannot open two
        // popups or send two saves.
        if (FinanceModel.isFastClick()) {
            return;
        }
        if (goodsData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.shenhejilu_rt:
                // The approval record needs the process code from the order header, so a response
                // without a header makes this button do nothing.
                if (goodsData.getFind() == null) {
                    return;
                }
                showshenhejulupop(goodsData.getFind().getProcess_code());
                break;
            case R.id.fuzhi_lin:
                if (goodsData.getFind() == null) {
                    return;
                }
                FinanceModel.copy(this, goodsData.getFind().getReturn_order_no());
                break;
            case R.id.baocun_rt:
                // Save sends state 0. With no items it does nothing and shows no message, unlike
                // the price edit, which warns.
                if (goodsData.getItem() != null && goodsData.getItem().size() != 0) {
                    saveData(0);
                }

                break;
            // Save-and-submit sends state 1 and has the same silent return on an empty item list.
            case R.id.baocuntijiao_rt:
                if (goodsData.getItem() == null || goodsData.getItem().size() == 0) {
                    return;
                }
                saveData(1);

                break;
            case R.id.edit_price_tv:
                editPrice();
                break;
        }
    }

    @Override
    protected void initParam(Bundle param) {
        // Reads the order id placed in the router by the opening screen. Every request in this
        // class sends this value as "id".
        dingdanid = MyRouter.getString("dingdanid");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("采购变动单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_biandong_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initData() {
        // Loads the order detail. The response is parsed with FastJsonUtils, and only code 1
        // counts as success; any other code shows the server's msg.
        EasyHttp.post("/adminapi/v4/Purchase/PurchaseChangeOrderDetailNew")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", dingdanid)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog is opened here and hidden in both onError and
                        // onSuccess, so a failed request never leaves it on screen.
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
                            // Every step below runs inside this try. A missing header, a null
                            // status, a null item list or a color string that Color.parseColor
                            // rejects each throws, and the user sees only the parse-failure toast.
                            ChangeOrderDetailBean bean = FastJsonUtils.jsonToObject(s, ChangeOrderDetailBean.class);
                            if (bean.code == 1) {
                                // goodsData is assigned before the views are filled. If a later
                                // step throws, the handlers already act on the new data while the
                                // screen may show part of the old one.
                                goodsData = bean.data;
                                ChangeOrderDetailBean.FindBean find = goodsData.getFind();
                                danjubianhaoTv.setText(find.getReturn_order_no());
                                // The status color is applied only when the server sends one.
                                // Otherwise the text keeps its current color, which after a reload
                                // may be the previous status color.
                                if (!TextUtils.isEmpty(find.getApprove_status_color())) {
                                    zhuangtaiTv.setTextColor(Color.parseColor(find.getApprove_status_color()));
                                }
                                zhuangtaiTv.setText(find.getApprove_status_text());
                                guanlianTv.setText(find.getPurchase_order_no());
                                gonghuodanweiTv.setText(find.getSupplier_name());
                                yewuyuanTv.setText(find.getUnion_admin_user());
                                zhidanshijianTv.setText(find.getCreate_time());
                                before_amount_tv.setText(find.getBefore_amount());
                                biandongyuanyinTv.setText(find.getReturn_reason());
                                // The reason goes into both the read-only text and the edit field.
                                // getRemarkData therefore returns the server's reason whichever
                                // view is visible, until the user types.
                                input_remark_et.setText(find.getReturn_reason());

                                // 按审批状态切换可编辑与只读视图
                                switch (find.getApprove_status()) {
                                    case "-1":
                                        baocunRt.setVisibility(View.VISIBLE);
                                        baocuntijiaoRt.setVisibility(View.VISIBLE);
                                        shenhejiluRt.setVisibility(View.VISIBLE);
                                        edit_price_tv.setVisibility(View.VISIBLE);

                                        biandongyuanyinTv.setVisibility(View.GONE);
                                        input_remark_et.setVisibility(View.VISIBLE);
                                        break;
                                    case "1":
                                    case "2":
                                        baocunRt.setVisibility(View.GONE);
                                        baocuntijiaoRt.setVisibility(View.GONE);
                                        shenhejiluRt.setVisibility(View.VISIBLE);
                                        edit_price_tv.setVisibility(View.GONE);
                                        biandongyuanyinTv.setVisibility(View.VISIBLE);
                                        input_remark_et.setVisibility(View.GONE);
                                        break;
                                    case "0":
                                        baocunRt.setVisibility(View.VISIBLE);
                                        baocuntijiaoRt.setVisibility(View.VISIBLE);
                                        shenhejiluRt.setVisibility(View.GONE);
                                        edit_price_tv.setVisibility(View.VISIBLE);
                                        biandongyuanyinTv.setVisibility(View.GONE);
                                        input_remark_et.setVisibility(View.VISIBLE);
                                        break;
                                }

                                // Seeds each item's new_* fields from the server's current
                                // after-values. The save paths then start from the saved prices,
                                // freight and amount rather than empty values. For example, an
                                // item with an after purchase price of 12.5 starts with a new
                                // price of 12.5.
                                for (ChangeOrderDetailBean.ItemBean item : goodsData.getItem()) {
                                    item.setNew_after_shipping_fee(item.getAfter_shipping_fee_unit());
                                    item.setNew_after_purchase_price(item.getAfter_purchase_price());
                                    item.setNew_price(item.getAfter_purchase_amount());
                                }
                                // Runs after the seeding loop, so the table and any later save see
                                // the seeded items.
                                initTable();
                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }
                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败！");
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 渲染表格
     */
    private void initTable() {
        // Fills the two order totals, then builds the columns. Each Column's second argument is
        // the ItemBean field name whose value that column shows.
        bianongjineTv.setText(goodsData.getFind().getReturn_amount());
        after_amount_tv.setText(goodsData.getFind().getAfter_amount());
        List<Column> columnList = new ArrayList<>();
        // On a cache miss, getBitmap starts a Glide load and returns null, so the cell is drawn
        // without an image. When the bitmap arrives it is cached and the table is invalidated, and
        // the redraw finds it. A URL that is redrawn before its load finishes starts another load.
        final Column thumbColumn = new Column("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(final String imageUrl, String value, int position) {
                if (map.get(imageUrl) == null) {
                    Glide.with(BiandongDetailActivity.this)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    map.put(imageUrl, resource);
                                    dingdangoodsTable.invalidate();
                                }
                            });
                }
                return map.get(imageUrl);
            }
        });
        columnList.add(thumbColumn);

        // Product names wrap across several lines within a width of 200 instead of widening the
        // column.
        final Column product_nameColumn = new Column("商品名称", "product_name", new MultiLineDrawFormat(200));
        columnList.add(product_nameColumn);

        Column purchase_unitColumn = new Column("采购单位", "purchase_unit");
        columnList.add(purchase_unitColumn);

        Column purchase_numColumn = new Column("采购数量", "purchase_num");
        columnList.add(purchase_numColumn);

        Column return_numColumn = new Column("变动数量", "return_num");
        columnList.add(return_numColumn);

        Column after_change_numColumn = new Column("变动后数量", "after_change_num");
        columnList.add(after_change_numColumn);

        Column purchase_priceColumn = new Column("采购单价", "purchase_price");
        columnList.add(purchase_priceColumn);

        Column shipping_fee_unitColumn = new Column("运费单价", "shipping_fee_unit");
        columnList.add(shipping_fee_unitColumn);

        Column shipping_feeColumn = new Column("运费合计", "shipping_fee");
        columnList.add(shipping_feeColumn);

        Column purchase_price_shippingColumn = new Column("采购单价(含运费)", "purchase_price_shipping");
        columnList.add(purchase_price_shippingColumn);

        Column after_purchase_priceColumn = new Column("变动后采购单价", "after_purchase_price");
        columnList.add(after_purchase_priceColumn);

        Column after_shipping_fee_unitColumn = new Column("变动后运费单价", "after_shipping_fee_unit");
        columnList.add(after_shipping_fee_unitColumn);

        Column after_shipping_feeColumn = new Column("变动后运费合计", "after_shipping_fee");
        columnList.add(after_shipping_feeColumn);

        Column after_purchase_price_shippingColumn = new Column("变动后采购单价(含运费)", "after_purchase_price_shipping");
        columnList.add(after_purchase_price_shippingColumn);

        Column purchase_amountColumn = new Column("采购金额", "purchase_amount");
        columnList.add(purchase_amountColumn);

        Column purchase_amount_shippingColumn = new Column("采购金额(含运费)", "purchase_amount_shipping");
        columnList.add(purchase_amount_shippingColumn);

        Column return_amountColumn = new Column("变动金额", "return_amount");
        columnList.add(return_amountColumn);

        Column after_purchase_amountColumn = new Column("变动后金额", "after_purchase_amount");
        columnList.add(after_purchase_amountColumn);

        Column after_purchase_amount_shippingColumn = new Column("变动后金额(含运费)", "after_purchase_amount_shipping");
        columnList.add(after_purchase_amount_shippingColumn);

        // The image and name columns stay in place while the other columns scroll horizontally, so
        // each row stays identifiable across the wide grid.
        thumbColumn.setFixed(true);
        product_nameColumn.setFixed(true);

        // The table is built with an empty title over the live item list, so the edits made in the
        // loop above appear in the table. FinanceModel.initSmartTable also receives the row count.
        TableData tableData = new TableData<ChangeOrderDetailBean.ItemBean>("", goodsData.getItem(), columnList);
        dingdangoodsTable.setTableData(tableData);
        FinanceModel.initSmartTable(dingdangoodsTable, goodsData.getItem().size());
    }

    /**
     * 校验后确认保存
     */
    private void saveData(int state) {

        // getRemarkData trims its result, so a reason made only of spaces fails this check.
        if (TextUtils.isEmpty(getRemarkData())) {
            ToastUtil.s("请输入变动原因！");
            return;
        }
        // after_amount_tv holds the total filled by initTable from the server, not user input, so
        // this fails only when the response had no after amount.
        if (TextUtils.isEmpty(after_amount_tv.getText().toString())) {
            ToastUtil.s("请输入变动后金额");
            return;
        }
        FinanceModel.showMessagePopup(this, "确定要保存么?", "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                saveCommit(state);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 保存提交接口
     */
    private void saveCommit(int state) {
        // PurchaseModel.getEditData builds the request rows from the current items. An empty
        // result stops here with a toast before any request is made.
        List<EditPriceItemBean> data = PurchaseModel.getEditData(goodsData.getItem());
        if (data.size() == 0) {
            ToastUtil.s("暂无商品！");
            return;
        }
        // The item rows are sent as a JSON array under the "return_amount" key, along with the
        // state and the reason.
        EasyHttp.post("/adminapi/v4/Purchase/saveChangeOrder")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", dingdanid)
                .params("state", state + "")
                .params("return_amount", new Gson().toJson(data))
                .params("remark", getRemarkData())
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        getBaseActivity().hideProgressDialog();

                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // The server message is shown whatever the code. Only code 1 reloads
                            // the detail, which can switch the layout to read-only if the status
                            // changes, and notifies other screens through EventBus.
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            ToastUtil.s(bean.getMsg().toString());
                            if (bean.getCode() == 1) {
                                // 成功
                                initData();
                                // 刷新列表状态
                                EventBus.getDefault().post(new MessageEvent(992, "caigoubiandongdan"));
                            }
                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 审批记录
     */
    private void showshenhejulupop(String process_code) {
        // Loads the approval steps for the order's process code, then shows them in a popup. The
        // callback data is cast to a raw List unchecked. On error the dialog is hidden with no
        // message.
        FinanceModel.getPlannedSpeedData(process_code, new I_CallBack() {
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
                List data1 = (List) data;
                FinanceModel.showPlannedSpeedPopup(BiandongDetailActivity.this, data1);
            }
        });


    }

    /**
     * 修改价格
     */
    private void editPrice() {
        // Warns when there are no items, unlike the save buttons, which return silently.
        if (goodsData.getItem() == null || goodsData.getItem().size() == 0) {
            ToastUtil.s("该订单暂无商品信息！");
            return;
        }
        // The popup receives the live item list and the current reason, and returns the edited
        // rows and reason. After confirmation these are saved with state 0, so this path saves but
        // never submits.
        PurchaseModel.editPricePopup(this, goodsData.getItem(), getRemarkData(), new PurchaseModel.I_editPricePopup() {
            @Override
            public void getValue(List<EditPriceItemBean> list, String remark) {
                FinanceModel.showMessagePopup(BiandongDetailActivity.this, "是否保存当前改动?",
                        "取消",
                        "确定",
                        new FinanceModel.I_showMessagePopup() {
                            @Override
                            public void define() {
                                PurchaseModel.saveEditData(BiandongDetailActivity.this, dingdanid, 0, list, remark, new I_CallBack2() {
                                    @Override
                                    public void onStart() {
                                        getBaseActivity().showProgressDialog();
                                    }

                                    @Override
                                    public void onError(String error) {
                                        getBaseActivity().hideProgressDialog();
                                        ToastUtil.s(error);
                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        getBaseActivity().hideProgressDialog();
                                        // The success data is shown as the message. The reload
                                        // then repeats the new_* seeding from the saved values.
                                        ToastUtil.s(String.valueOf(data));
                                        initData();
                                        // 刷新列表状态
                                        EventBus.getDefault().post(new MessageEvent(992, "caigoubiandongdan"));
                                    }
                                });
                            }


                            @Override
                            public void cancel() {

                            }
                        });
            }
        });
    }

    /**
     * 获取变动原因
     */
    private String getRemarkData() {
        // Picks the text from whichever view the status switch in initData left visible. In
        // editable statuses that is the typed field, otherwise the read-only text. Both are
        // trimmed, so the saves never send leading or trailing spaces.
        String remark = input_remark_et.getText().toString().trim();
        String biandongyuanyin = biandongyuanyinTv.getText().toString().trim();
        if (input_remark_et.getVisibility() == View.VISIBLE) {
            return remark;
        } else {
            return biandongyuanyin;
        }
    }

}
