/*
 * Shows the approval detail of one inbound stock document and lets the user copy its document
 * number. initView reads the approval id and a display flag from MyRouter, sets up the comments
 * view and the approval log list, then calls showdetaildata, which posts the id and the stored
 * token to the approval detail endpoint. On a response with code 1 the callback fills a SmartTable
 * with the item rows, the header text views and the approval log; any other code shows the
 * returned message in a toast. The parsed bean is kept in rukushenheDetailBean so onClick can copy
 * the number later.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import manage.cylmun.com.ui.erpshenhe.bean.RukushenheDetailBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class RukuShenheDetailActivity extends ToolbarActivity {
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.rukuleixing_tv)
    TextView rukuleixingTv;
    @BindView(R.id.shouhuocangku_tv)
    TextView shouhuocangkuTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.rukushuliang_tv)
    TextView rukushuliangTv;
    @BindView(R.id.rukujine_tv)
    TextView rukujineTv;
    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;

    /**
     * Rows handed to the SmartTable's TableData; cleared and refilled on each successful response.
     */
    List<RukushenheDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Image cache keyed by thumbnail URL; entries are filled by Glide callbacks and read back
     * whenever the table redraws.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    private String shenheid;

    List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();
    ApprovalLogAdapter erPliuchengAdapter;
    /**
     * Stays null until a response has been parsed; onClick checks it before copying.
     */
    RukushenheDetailBean rukushenheDetailBean = null;

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他入库单审批详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ruku_shenhe_detail;
    }

    @Override
    protected void initView() {
        shenheid = MyRouter.getString("shenheid");
        // The comments view is shown only when this value equals 1; any other value hides it.
        int showApprovalComments = MyRouter.getInt("showApprovalComments");
        approvalCommentsView.initView(shenheid, getBaseActivity());
        approvalCommentsView.setVisibility(showApprovalComments == 1 ? View.VISIBLE : View.GONE);

        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        // The layout manager refuses horizontal scrolling, so the approval log list only scrolls
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // The layout manager and adapter are attached before showdetaildata runs, so the response
        // callback can fill approvalItemBeanList and notify a list already in place.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liuchengRecy.setLayoutManager(linearLayoutManager);
        liuchengRecy.setAdapter(erPliuchengAdapter);

        //设置数据
        showdetaildata();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    @OnClick({R.id.fuzhi_lin})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick() reports true, so such a tap does nothing.
        if (FinanceModel.isFastClick()) return;
        int i = view.getId();
        if (i == R.id.fuzhi_lin) {
            // 详情尚未加载成功时不复制
            if (rukushenheDetailBean == null || rukushenheDetailBean.getData() == null
                    || rukushenheDetailBean.getData().getFind() == null) return;
            FinanceModel.copy(this, rukushenheDetailBean.getData().getFind().getInbound_no());
        }
    }

    /**
     * Posts the approval id and the token stored in SPUtil (an empty string if none)
     * asynchronously, with write, read and connect timeouts of 30 * 1000 = 30000 ms and a 500 ms
     * delay between retries. A progress dialog is shown first and hidden in both onError and
     * onSuccess, so it does not stay on screen whichever way the request ends.
     */
    private void showdetaildata() {
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Parsing and every view update sit in one try block: an exception,
                            // for example from Color.parseColor on a colour string it cannot read,
                            // is caught at the end and only printed, leaving whatever views were
                            // already set.
                            rukushenheDetailBean = FastJsonUtils.jsonToObject(response, RukushenheDetailBean.class);
                            // Code 1 is treated as success; anything else shows getMsg() in a
                            // toast and leaves the screen as it was.
                            if (rukushenheDetailBean.getCode() == 1){
                                list.clear();
                                List<RukushenheDetailBean.DataBean.ItemBean> li = rukushenheDetailBean.getData().getItem();
                                // The table is built only when the response has at least one item;
                                // with an empty or null item list the table is left untouched
                                // while the header fields and log below are still filled.
                                if (li != null && li.size() > 0) {
                                    for (int i = 0; i < li.size(); i++) {
                                        list.add(li.get(i));
                                    }
                                    // Image cells are drawn at 100 by 100, with a centre crop
                                    // applied to each loaded bitmap.
                                    BitmapDrawFormat<String> Image = new BitmapDrawFormat<String>(100,100) {
                                        @Override
                                        protected Bitmap getBitmap(final String s, String value, int position) {
                                            // The first draw for a URL finds no bitmap, starts a
                                            // Glide load and returns null, so the cell is drawn
                                            // without an image; when the load finishes the bitmap
                                            // is cached and invalidate() makes the table redraw,
                                            // this time returning the cached bitmap.
                                            if (map.get(s) == null) {
                                                Glide.with(getActivity()).asBitmap().load(s).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                                        map.put(s,bitmap);
                                                        dingdangoodsTable.invalidate();
                                                    }
                                                });
                                            }
                                            return map.get(s);
                                        }
                                    };
                                    // Each Column takes a header title and the name of the
                                    // ItemBean field it reads, such as "thumb" for the image URL;
                                    // the product name column wraps its text at a width of 200.
                                    Column<String> pic = new Column<>("图片", "thumb", Image);
                                    MultiLineDrawFormat<String> multiLineDrawFormat = new MultiLineDrawFormat<>(200);
                                    Column<String> name = new Column<>("商品名称", "product_name", multiLineDrawFormat);
                                    Column<String> produceTime = new Column<>("生产日期", "production_date");
                                    Column<String> shelf_life = new Column<>("保质期（天）", "shelf_life");
                                    Column<String> expiration_date = new Column<>("到期日期", "expiration_date");
                                    Column<String> batch_number = new Column<>("批次号", "batch_number");
                                    Column<String> purchase_unit = new Column<>("入库单位", "purchase_unit");
                                    Column<String> unit_text = new Column<>("单位关系", "unit_text");
                                    Column<String> inbound_num = new Column<>("入库数量", "inbound_num");
                                    Column<String> inbound_price = new Column<>("单价", "inbound_price");
                                    Column<String> inbound_amount = new Column<>("入库金额", "inbound_amount");
                                    Column<String> location = new Column<>("货位", "location");


                                    // The image and name columns are pinned so they stay in view
                                    // while the remaining columns scroll sideways.
                                    pic.setFixed(true);

                                    name.setFixed(true);

                                    TableData<RukushenheDetailBean.DataBean.ItemBean> tableData = new TableData<>("", list, pic, name, produceTime, shelf_life, expiration_date,
                                            batch_number, purchase_unit, unit_text, inbound_num, inbound_price, inbound_amount,location);
                                    dingdangoodsTable.setTableData(tableData);
                                    // Passes the row count to FinanceModel.initSmartTable along
                                    // with the table.
                                    FinanceModel.initSmartTable(dingdangoodsTable, li.size());
                                }
                                // Header fields are all read from getData().getFind(); the status
                                // text also takes its colour from getApprove_status_color, parsed
                                // with Color.parseColor.
                                danjubianhaoTv.setText(rukushenheDetailBean.getData().getFind().getInbound_no());
                                rukuleixingTv.setText(rukushenheDetailBean.getData().getFind().getInbound_type());
                                shouhuocangkuTv.setText(rukushenheDetailBean.getData().getFind().getStorage_name());

                                rukushuliangTv.setText(rukushenheDetailBean.getData().getFind().getInbound_num());
                                rukujineTv.setText(rukushenheDetailBean.getData().getFind().getInbound_amount());
                                zhuangtaiTv.setTextColor(Color.parseColor(rukushenheDetailBean.getData().getFind().getApprove_status_color()));
                                zhuangtaiTv.setText(rukushenheDetailBean.getData().getFind().getApprove_status_text());
                                zhidanrenTv.setText(rukushenheDetailBean.getData().getFind().getOperator());
                                zhidanshijianTv.setText(rukushenheDetailBean.getData().getFind().getCreate_time());
                                // The log list is cleared and refilled in place, keeping the same
                                // list object the adapter holds; a null approval list leaves it
                                // empty.
                                approvalItemBeanList.clear();
                                List<ApprovalItemBean> approvel = rukushenheDetailBean.getData().getApprovel();
                                if (approvel != null) approvalItemBeanList.addAll(approvel);
                                erPliuchengAdapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(),rukushenheDetailBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
