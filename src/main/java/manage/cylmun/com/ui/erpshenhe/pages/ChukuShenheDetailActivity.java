/*
 * Shows one outbound order awaiting approval. initView reads the approval id from the router,
 * attaches the approval log list, and starts the load; the load posts the id and the saved token,
 * and on success fills the header text views, a goods table with thumbnails, and the log list. The
 * table and the log adapter read the fields list and approvalItemBeanList, which are cleared and
 * refilled in place on each successful reply. Thumbnails arrive asynchronously into map, keyed by
 * image URL, and each arrival redraws the table. The copy row puts the order number on the
 * clipboard, but only after a successful load.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import manage.cylmun.com.ui.erpshenhe.bean.ChukuShenheDetailBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class ChukuShenheDetailActivity extends ToolbarActivity {


    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.chukuleixing_tv)
    TextView chukuleixingTv;
    @BindView(R.id.gtuihuodanhao_tv)
    TextView gtuihuodanhaoTv;
    @BindView(R.id.tuihuodanhao_lin)
    LinearLayout tuihuodanhaoLin;
    @BindView(R.id.chukucangku_tv)
    TextView chukucangkuTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.chukushuliang_tv)
    TextView chukushuliangTv;
    @BindView(R.id.chukujine_tv)
    TextView chukujineTv;

    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;

    /**
     * Built over approvalItemBeanList in initView; it sees new entries only through that same list
     * instance, so the list is refilled rather than replaced.
     */
    ApprovalLogAdapter erPliuchengAdapter;

    /**
     * Stays null until the first reply parses; onClick checks this before copying.
     */
    ChukuShenheDetailBean chukuShenheDetailBean = null;
    List<ApprovalItemBean> approvalItemBeanList = new ArrayList<ApprovalItemBean>();
    /**
     * Rows of the goods table; the TableData built in onSuccess wraps this same list.
     */
    List<ChukuShenheDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Approval record id from the router, sent as the request's id and handed to the comments
     * view.
     */
    private String shenheid;
    /**
     * Thumbnails keyed by image URL. The Glide callbacks write to it, and the thumbnail column
     * reads from it when it draws.
     */
    private Map<String, Bitmap> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuku_shenhe_detail;
    }


    @Override
    protected void initView() {
        shenheid = MyRouter.getString("shenheid");
        // Only the value 1 shows the comments view; any other value hides it.
        int i = MyRouter.getInt("showApprovalComments");
        approvalCommentsView.initView(shenheid, getBaseActivity());
        approvalCommentsView.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        // Horizontal scrolling is switched off, so the approval log list can only scroll
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        liuchengRecy.setLayoutManager(linearLayoutManager);
        liuchengRecy.setAdapter(erPliuchengAdapter);


        // Runs after the adapter is attached, so the notifyDataSetChanged call in the reply
        // reaches it.
        showdetaildata();
    }

    private void showdetaildata() {
        // Both onError and onSuccess hide this dialog, so it closes whatever the outcome.
        getBaseActivity().showProgressDialog();
        // Asynchronous POST with 30-second write, read and connect timeouts; the reply body
        // reaches onSuccess as a raw string and is parsed there.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)//局部定义写的超时时间
                .readTimeOut(30 * 1000)//局部定义读的超时时间
                .connectTimeout(30 * 1000)//局部定义连接的超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {
                                 getBaseActivity().hideProgressDialog();
                                 Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                             }

                             @Override
                             public void onSuccess(String s) {
                                 getBaseActivity().hideProgressDialog();
                                 // Any exception while parsing or filling views is only printed. A
                                 // failure partway through can therefore leave some views updated
                                 // and others unchanged.
                                 try {
                                     chukuShenheDetailBean = FastJsonUtils.jsonToObject(s, ChukuShenheDetailBean.class);
                                     // A code of 1 means success; any other code shows the reply's
                                     // msg as a toast and leaves the screen as it was.
                                     if (chukuShenheDetailBean.getCode() == 1) {
                                         list.clear();
                                         List<ChukuShenheDetailBean.DataBean.ItemBean> item = chukuShenheDetailBean.getData().getItem();
                                         // Copies the rows one by one into the list the table
                                         // reads, after the clear above removed the previous rows.
                                         for (int i = 0; i < item.size(); i++) {
                                             list.add(item.get(i));
                                         }

                                         // Thumbnail column that draws a 100 by 100 bitmap for
                                         // each row, taken from the row's thumb URL.
                                         Column<String> column = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
                                             @Nullable
                                             @Override
                                             protected Bitmap getBitmap(final String o, String s, int i) {
                                                 // The first draw for a URL returns null and starts a
                                                 // Glide load; when it completes, the bitmap is
                                                 // cached and the table is invalidated, so the next
                                                 // draw finds it. Two rows that share a URL can each
                                                 // start a load, because the cache is filled only on
                                                 // completion.
                                                 if (map.get(o) == null) {
                                                     Glide.with(ChukuShenheDetailActivity.this).asBitmap()
                                                             .load(o)
                                                             .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                             .into(new SimpleTarget<Bitmap>() {
                                                                 @Override
                                                                 public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                     map.put(o, resource);
                                                                     dingdangoodsTable.invalidate();
                                                                 }
                                                             });
                                                 }

                                                 return map.get(o);
                                             }
                                         });


                                         // Product names wrap onto several lines within a width of
                                         // 200.
                                         Column<String> product_name_column = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
                                         Column<String> outbound_unit_column = new Column<>("出库单位", "outbound_unit");
                                         Column<String> outbound_qty_column = new Column<>("出库数量", "outbound_qty");
                                         Column<String> outbound_price_column = new Column<>("单价", "outbound_price");
                                         Column<String> outbound_amount_column = new Column<>("出库金额", "outbound_amount");
                                         // The thumbnail and name columns are fixed, so they stay
                                         // in view while the other columns scroll sideways.
                                         column.setFixed(true);
                                         product_name_column.setFixed(true);
                                         // The table has an empty title, and its columns appear in
                                         // the order given here.
                                         TableData<ChukuShenheDetailBean.DataBean.ItemBean> tableData = new TableData<>("", list, column, product_name_column, outbound_unit_column, outbound_qty_column, outbound_price_column, outbound_amount_column);
                                         dingdangoodsTable.setTableData(tableData);
                                         // Also passes the row count; it runs after setTableData
                                         // so it acts on the table that now holds the data.
                                         FinanceModel.initSmartTable(dingdangoodsTable, item.size());

                                         // All header values come from the reply's find object.
                                         danjubianhaoTv.setText(chukuShenheDetailBean.getData().getFind().getOutbound_order_no());
                                         chukuleixingTv.setText(chukuShenheDetailBean.getData().getFind().getOutbound_type_text());
                                         chukucangkuTv.setText(chukuShenheDetailBean.getData().getFind().getStorage_name());
                                         chukushuliangTv.setText(chukuShenheDetailBean.getData().getFind().getOutbound_qty());
                                         chukujineTv.setText(chukuShenheDetailBean.getData().getFind().getOutbound_total_amount());
                                         zhidanrenTv.setText(chukuShenheDetailBean.getData().getFind().getOperator());
                                         zhidanshijianTv.setText(chukuShenheDetailBean.getData().getFind().getCreate_time());

                                         // A null approvel leaves the log list empty instead of
                                         // throwing.
                                         approvalItemBeanList.clear();
                                         List<ApprovalItemBean> approvel = chukuShenheDetailBean.getData().getApprovel();
                                         if (approvel != null) {
                                             approvalItemBeanList.addAll(approvel);
                                         }
                                         erPliuchengAdapter.notifyDataSetChanged();

                                     } else {
                                         Toast.makeText(getContext(), chukuShenheDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                     }
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                             }
                         }
                );
    }

    @Override
    protected void initParam(Bundle arguments) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("出库单审批详情");
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initData() {

    }

    @OnClick(R.id.fuzhi_lin)
    public void onClick(View view) {
        // Adds FinanceModel.isFastClick on top of the binding's debouncing; when it reports true,
        // the click is ignored.
        if (FinanceModel.isFastClick()) return;
        if (view.getId() == R.id.fuzhi_lin) {
            // Nothing is copied before a successful load, because the bean or its data is still
            // null.
            if (chukuShenheDetailBean == null || chukuShenheDetailBean.getData() == null) return;
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(CLIPBOARD_SERVICE);
            // Plain-text clip with a null label that holds the outbound order number.
            ClipData mClipData = ClipData.newPlainText(null, chukuShenheDetailBean.getData().getFind().getOutbound_order_no());
            cm.setPrimaryClip(mClipData);

            ToastUtil.s("复制成功");
        }
    }
}
