/*
 * Shows the detail of a purchase-return approval. initView reads the approval id and a display
 * flag from MyRouter, sets up the comments view and the approval-log list, and then calls
 * showdetaildata. That method posts the id and the stored token to the server, parses the reply
 * into caigouthDetailBean, and formats each item with its purchase unit. It then builds a
 * SmartTable whose image column loads thumbnails lazily into a bitmap cache, fills the header text
 * views and replaces the approval log. onClick reads the same caigouthDetailBean to copy the
 * return order number, so it does nothing until a reply has been parsed.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.CaigouthDetailBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

/**
 * 采购单退货审核详情页面
 */
public class CaiGouTHShenheDetailActivity extends ToolbarActivity {
    /**
     * ButterKnife fills these fields from the layout, so they stay package-visible rather than
     * private.
     */
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.gengxin_tv)
    TextView gengxinTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.guanlian_tv)
    TextView guanlianTv;
    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    @BindView(R.id.tuihuocangku_tv)
    TextView tuihuocangkuTv;
    @BindView(R.id.tuihuojine_tv)
    TextView tuihuojineTv;
    @BindView(R.id.tuihuoshuliang_tv)
    TextView tuihuoshuliangTv;
    @BindView(R.id.tuihuoyuanyin_tv)
    TextView tuihuoyuanyinTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    /**
     * Wraps approvalItemBeanList itself, so changing that list in place and calling
     * notifyDataSetChanged refreshes the log.
     */
    ApprovalLogAdapter erPliuchengAdapter;
    //审核流程的ID
    private String shenheid;
    /**
     * Stays null until the first reply is parsed; onClick checks for that before copying.
     */
    CaigouthDetailBean caigouthDetailBean = null;
    /**
     * Table rows, cleared and refilled on each successful reply.
     */
    List<CaigouthDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Thumbnail cache keyed by image url; a url has no entry until Glide has delivered its bitmap.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cai_gou_thshenhe_detail;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购单退货审批详情");
    }

    @Override
    protected void initView() {
        shenheid = MyRouter.getString("shenheid");
        // Only a value of 1 shows the comments view. Any other value hides it with GONE, so it
        // takes no space.
        int showApprovalComments = MyRouter.getInt("showApprovalComments");
        approvalCommentsView.initView(shenheid,getBaseActivity());
        approvalCommentsView.setVisibility(showApprovalComments == 1 ?View.VISIBLE : View.GONE);
        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        // Horizontal scrolling is turned off so the list only scrolls vertically inside the page.
        LinearLayoutManager recManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recManager.setOrientation(LinearLayoutManager.VERTICAL);
        liuchengRecy.setLayoutManager(recManager);
        liuchengRecy.setAdapter(erPliuchengAdapter);
        // Called after the adapter is attached, so the reply can refresh it with
        // notifyDataSetChanged.
        showdetaildata();

    }
    @OnClick({R.id.fuzhi_lin})
    public void onClick(View view) {
        // A click that FinanceModel.isFastClick reports as too rapid is dropped before the id
        // check.
        if (FinanceModel.isFastClick()) return;
        int i = view.getId();
        if (i == R.id.fuzhi_lin) {
            // nothing to copy until the detail has loaded
            if (caigouthDetailBean == null || caigouthDetailBean.getData() == null
                    || caigouthDetailBean.getData().getFind() == null) {
                return;
            }
            // Puts the return order number on the clipboard as plain text with a null label.
            ClipboardManager clipboard=(ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null,caigouthDetailBean.getData().getFind().getReturn_order_no()));
            ToastUtil.s("复制成功");
        }
    }
    private void showdetaildata() {
        // The dialog shown here is hidden first in both onError and onSuccess.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//使用全局token
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())//cookies
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Shows the exception message and leaves the page as it was.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // Any exception during parsing or filling is caught and printed, so a bad
                        // reply leaves the page unfilled without a toast.
                        try {
                            caigouthDetailBean = FastJsonUtils.jsonToObject(s, CaigouthDetailBean.class);
                            // A code of 1 means success; any other code shows the reply's msg as a
                            // toast.
                            if (caigouthDetailBean.getCode() == 1) {
                                list.clear();
                                List<CaigouthDetailBean.DataBean.ItemBean> datalist = caigouthDetailBean.getData().getItem();
                                for (CaigouthDetailBean.DataBean.ItemBean bean : datalist) {
                                    // Each quantity gets the purchase unit appended for display.
                                    // For example, a purchase_num of 10 and a unit of 箱 give "10
                                    // 箱", and a return_price of 5.5 gives "5.5 /箱".
                                    bean.purchase_num_info = bean.getPurchase_num() + " " + bean.getPurchase_unit();
                                    bean.return_qty_info = bean.getReturn_qty() + " " + bean.getPurchase_unit();
                                    bean.return_num_info = bean.getReturn_num() + " " + bean.getPurchase_unit();
                                    bean.return_price_info = bean.getReturn_price() + " /" + bean.getPurchase_unit();
                                    bean.return_outbound_num_info = bean.getReturn_outbound_num() + " " + bean.getPurchase_unit();
                                    list.add(bean);
                                }
                                // A 100 by 100 image column that reads each row's thumb field as
                                // the image url.
                                Column<String> column = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
                                    @Override
                                    protected Bitmap getBitmap(final String url, String value, int position) {
                                        // On the first draw of a url the cache misses, so this
                                        // starts a Glide load and returns null, and the cell is
                                        // drawn without an image. When the bitmap arrives it is
                                        // cached and the table is invalidated, so the next draw
                                        // hits the cache.
                                        if (map.get(url) == null) {
                                            Glide.with(CaiGouTHShenheDetailActivity.this)
                                                    .asBitmap()
                                                    .load(url)
                                                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            map.put(url, resource);
                                                            //图片下载完成后强制订单表格刷新
                                                            dingdangoodsTable.invalidate();
                                                        }
                                                    });
                                        }
                                        return map.get(url);
                                    }
                                });
                                // Product names wrap onto several lines within a width of 200.
                                Column<String> column2 = new Column<>("商品名称", "product_name",new MultiLineDrawFormat(200));
                                Column<String> column3 = new Column<>("采购单位", "purchase_unit");
                                // These columns read the *_info strings built above by field name,
                                // while the return_amount column shows the raw value.
                                Column<String> column4 = new Column<>("采购数量", "purchase_num_info");
                                Column<String> column5 = new Column<>("可退数量", "return_qty_info");
                                Column<String> column6 = new Column<>("退货数量", "return_num_info");
                                Column<String> column7 = new Column<>("单价", "return_price_info");
                                Column<String> column8 = new Column<>("退货金额", "return_amount");
                                Column<String> column9 = new Column<>("退货出库量", "return_outbound_num_info");
                                // The image and name columns stay fixed in place while the other
                                // columns scroll sideways.
                                column.setFixed(true);
                                column2.setFixed(true);
                                TableData<CaigouthDetailBean.DataBean.ItemBean> tableData = new TableData<>("", list,
                                        column,column2,
                                         column3, column4, column5,column6,column7, column8, column9);
                                dingdangoodsTable.setTableData(tableData);

                                // Receives the item count from the reply along with the table.
                                FinanceModel.initSmartTable(dingdangoodsTable,datalist.size());
                                // Header values all come from the reply's find object.
                                danjubianhaoTv.setText(caigouthDetailBean.getData().getFind().getReturn_order_no());
                                guanlianTv.setText(caigouthDetailBean.getData().getFind().getPurchase_order_no());
                                gonghuodanweiTv.setText(caigouthDetailBean.getData().getFind().getSupplier_name());
                                zhidanrenTv.setText(caigouthDetailBean.getData().getFind().getOperator());
                                tuihuocangkuTv.setText(caigouthDetailBean.getData().getFind().getStorage_name());
                                zhidanshijianTv.setText(caigouthDetailBean.getData().getFind().getCreate_time());
                                gengxinTv.setText(caigouthDetailBean.getData().getFind().getUpdate_time());
                                tuihuoshuliangTv.setText(caigouthDetailBean.getData().getFind().getReturn_num());
                                tuihuojineTv.setText(caigouthDetailBean.getData().getFind().getReturn_amount());
                                tuihuoyuanyinTv.setText(caigouthDetailBean.getData().getFind().getReturn_reason());
                                // The log is replaced rather than appended to. A null list from
                                // the server leaves it empty.
                                approvalItemBeanList.clear();
                                List<ApprovalItemBean> templist = caigouthDetailBean.getData().getApprovel();
                                if (templist != null){
                                    approvalItemBeanList.addAll(templist);
                                }
                                erPliuchengAdapter.notifyDataSetChanged();
                            } else {
                                // Shows the server's msg for a reply whose code is not 1.
                                Toast.makeText(getContext(), caigouthDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


}
