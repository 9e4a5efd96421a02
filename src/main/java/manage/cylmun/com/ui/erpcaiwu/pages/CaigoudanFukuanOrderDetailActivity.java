/*
 * Shows one purchase payment order. initView reads the order id from MyRouter, and showdetaildata
 * fetches the detail over HTTP. The parsed result fills the header text views and a SmartTable of
 * item rows, and decides whether to show the submit-for-approval button, the approval-log button
 * or both. Submitting asks for confirmation, posts the order id, and on success reloads the detail
 * and broadcasts a MessageEvent. The approval-log popup posts the order's process code and fills a
 * list when the reply arrives. fukuandingdandetailBean is written by each detail load and read by
 * the click handlers, and the item rows and image cache are kept in fields so the table can redraw
 * from them.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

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
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.erpcaiwu.bean.FukuandingdancommitBean;
import manage.cylmun.com.ui.erpcaiwu.bean.FukuandingdandetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen's state lives in the bound views plus four fields. Network replies arrive in
 * callbacks and write to those views, so the views must be bound with ButterKnife before any reply
 * is handled.
 */
public class CaigoudanFukuanOrderDetailActivity extends ToolbarActivity {
    @BindView(R.id.shenhejilu_rt)
    RoundTextView shenhejiluRt;
    @BindView(R.id.tijiaoshenhe_rt)
    RoundTextView tijiaoshenheRt;
    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    @BindView(R.id.shengchengshijian_tv)
    TextView shengchengshijianTv;
    @BindView(R.id.gengxinshijian_tv)
    TextView gengxinshijianTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.jiesuanfangshi_tv)
    TextView jiesuanfangshiTv;
    @BindView(R.id.zongji_tv)
    TextView zongjiTv;
    @BindView(R.id.youhuijine_tv)
    TextView youhuijineTv;
    @BindView(R.id.fukuanjine_tv)
    TextView fukuanjineTv;
    @BindView(R.id.bottom_rela)
    RelativeLayout bottomRela;
    /**
     * Sent as "id" to PayAbleDetail. It stays empty until initView reads it from the router.
     */
    private String dingdanid = "";
    /**
     * Holds the most recent parsed detail response and stays null until the first reply is parsed.
     * onClick reads the payment number, process code and id from it.
     */
    FukuandingdandetailBean fukuandingdandetailBean = null;
    /**
     * Backing rows for the SmartTable. They are cleared and refilled on every successful load, so
     * reloading after a submit replaces the rows instead of appending to them.
     */
    List<FukuandingdandetailBean.DataBean.ItemBean> list = new ArrayList<FukuandingdandetailBean.DataBean.ItemBean>();
    /**
     * Bitmap cache keyed by image URL, filled asynchronously by Glide. A URL with no entry yet
     * yields null, so that cell draws without an image until the load finishes.
     */
    private Map<String, Bitmap> map = new HashMap<>();

    /**
     * One handler for the copy area and the two bottom buttons. Taps for which
     * FinanceModel.isFastClick reports true are dropped before any branch runs.
     */
    @OnClick({R.id.fuzhi_lin, R.id.shenhejilu_rt, R.id.tijiaoshenhe_rt})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fuzhi_lin:
                // Copying needs the payment number from a loaded detail, so before the first
                // successful load this tap does nothing.
                if (fukuandingdandetailBean == null) {
                    break;
                }
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null,
                        fukuandingdandetailBean.getData().getFind().getRequest_payment_no());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.s("复制成功");
                break;
            case R.id.shenhejilu_rt:
                // The popup queries the approval history by the process code of the currently
                // loaded order.
                showshenhejulupop(fukuandingdandetailBean.getData().getFind().getProcess_code());
                break;
            case R.id.tijiaoshenhe_rt:
                // Nothing is sent until the user confirms. Cancel only closes the dialog.
                MyDialog myDialog = new MyDialog(getContext());
                myDialog.setTitle("提示");
                myDialog.setMessage("确定要提交审核么?");
                myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {

                    @Override
                    public void onYesClick() {
                        // Sends the stored token and the loaded order id. Each timeout is 30 *
                        // 1000 = 30000 ms.
                        PostRequest request = EasyHttp.post("/adminapi/v4/Finance/toExamine")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", fukuandingdandetailBean.getData().getFind().getId() + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000);
                        request.syncRequest(false)//参数控制同步或异步请求（默认异步):如果是同步请求，那么请求的的操作会在当前线程执行，同时不能有回调。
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
                                        // The server message is shown for every parsed reply,
                                        // whatever its code. Only code 1 counts as success.
                                        FukuandingdancommitBean bean = null;
                                        try {
                                            bean = FastJsonUtils.jsonToObject(response, FukuandingdancommitBean.class);
                                            Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            if (bean.getCode() == 1) {
                                                // Reloading the detail refreshes the status text and
                                                // the button visibility after submission. The dialog
                                                // is closed only on success, so it stays open after
                                                // a rejected submit.
                                                showdetaildata();
                                                myDialog.dismiss();
                                                // Other screens subscribed to EventBus receive code
                                                // 991 with tag "fukuandingdan" and can refresh
                                                // themselves.
                                                EventBus.getDefault().post(new MessageEvent(991, "fukuandingdan"));
                                            }
                                        } catch (Exception e) {
                                            // A reply that fails to parse is only logged, and the
                                            // dialog stays open.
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
                // The dialog's window exists once show() has run, so its width is changed
                // afterwards to 90% of the display. For a 1080 px wide screen that gives
                // (int)(1080 * 0.9) = 972 px.
                Display displays = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
                lp.width = (int) (displays.getWidth() * 0.9);//设置宽度
                myDialog.getWindow().setAttributes(lp);
                break;
        }
    }

    /**
     * Builds a popup half the screen height, requests the approval history for process_code and
     * shows the popup at once. The list inside is filled only when the reply arrives, so the popup
     * appears empty until then.
     */
    private void showshenhejulupop(String process_code) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.shenhejilupop, null);
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The confirm button only closes the popup.
        popView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jilupopRecharge.dissmiss();

            }
        });
        // Same token and 30 s timeouts as the other requests in this class, keyed by process code
        // instead of order id.
        PostRequest request = EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000);
        request.syncRequest(false)//参数控制同步或异步请求（默认异步):如果是同步请求，那么请求的的操作会在当前线程执行，同时不能有回调。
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
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean bean = FastJsonUtils.jsonToObject(response, GHSShenpijiluBean.class);
                            // On code 1 the records are bound to the popup's RecyclerView. Any
                            // other code only shows the server message and leaves the list empty.
                            if (bean.getCode() == 1) {
                                RecyclerView recyclerView = popView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter adapter = new ApprovalLogAdapter(bean.getData());
                                // The anonymous manager returns true from canScrollVertically, so
                                // the list scrolls inside the fixed half-height popup.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(adapter);
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // The popup is anchored to the bottom centre of the activity's content view with no
        // offset.
        if (jilupopRecharge != null) {
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void initView() {
        // The id must be set before showdetaildata runs, because that request sends it as a
        // parameter.
        dingdanid = MyRouter.getString("dingdanid");
        showdetaildata();
    }

    /**
     * Loads the order detail and renders it. The progress dialog shown here is hidden in both the
     * error and success callbacks, and all UI work happens in the success callback.
     */
    private void showdetaildata() {
        getBaseActivity().showProgressDialog();
        GetRequest request = EasyHttp.get("/adminapi/v4/Finance/PayAbleDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", dingdanid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000);
        request.syncRequest(false)//参数控制同步或异步请求（默认异步):如果是同步请求，那么请求的的操作会在当前线程执行，同时不能有回调。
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
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            fukuandingdandetailBean = FastJsonUtils.jsonToObject(response, FukuandingdandetailBean.class);
                            if (fukuandingdandetailBean.getCode() == 1) {
                                // 已有审批流程时显示审核记录，否则显示提交审核
                                if (fukuandingdandetailBean.getData().getFind().getProcess_code().trim().length() > 0) {
                                    shenhejiluRt.setVisibility(View.VISIBLE);
                                    tijiaoshenheRt.setVisibility(View.GONE);
                                } else {
                                    tijiaoshenheRt.setVisibility(View.VISIBLE);
                                }
                                // An approve status of "-1" overrides the choice above and shows
                                // both buttons.
                                if (fukuandingdandetailBean.getData().getFind().getApprove_status().trim().equals("-1")) {
                                    shenhejiluRt.setVisibility(View.VISIBLE);
                                    tijiaoshenheRt.setVisibility(View.VISIBLE);
                                }
                                // Clear first so repeated loads do not duplicate rows.
                                list.clear();
                                List<FukuandingdandetailBean.DataBean.ItemBean> item = fukuandingdandetailBean.getData().getItem();
                                for (int i = 0; i < item.size(); i++) {
                                    // Builds the text for the last-arrival column. With inbound
                                    // time T and a non-blank signer N it becomes "T", a line
                                    // break, then "签收人:N"; with a blank signer it is just T.
                                    if (item.get(i).getInbound_name().trim().length() > 0) {
                                        item.get(i).setZuijindaohuo(item.get(i).getInbound_time() + "\n签收人:" + item.get(i).getInbound_name());
                                    } else {
                                        item.get(i).setZuijindaohuo(item.get(i).getInbound_time());
                                    }
                                    list.add(item.get(i));
                                }
                                // Image cells are drawn at 100 x 100. SmartTable calls getBitmap
                                // whenever it draws a cell. The first call for a URL starts a
                                // Glide load and returns null. onResourceReady stores the bitmap
                                // and invalidates the table, and the next draw finds it in the
                                // map. Draws made before a load completes each start another load
                                // for that URL.
                                BitmapDrawFormat<String> bitmapFormat = new BitmapDrawFormat<String>(100, 100) {
                                    @Override
                                    protected Bitmap getBitmap(final String imgurl, String value, int position) {
                                        if (map.get(imgurl) == null) {
                                            //加载网络图片
                                            Glide.with(CaigoudanFukuanOrderDetailActivity.this)
                                                    .asBitmap()
                                                    .load(imgurl)
                                                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            map.put(imgurl, resource);
                                                            dingdangoodsTable.invalidate();
                                                        }
                                                    });

                                        }

                                        //从map中获取bitmap
                                        return map.get(imgurl);
                                    }
                                };

                                // Each column binds to an ItemBean field by the name given. "单位关系"
                                // reads purchase_unit, and "售价" reads purchase_price, the same
                                // fields as the unit and unit-price columns.
                                Column tucolumn = new Column<>("图片", "thumb", bitmapFormat);
                                // Product names wrap onto several lines within a width of 200.
                                MultiLineDrawFormat<String> nameFormat = new MultiLineDrawFormat<>(200);
                                Column namecolumn = new Column<>("商品名称", "product_name", nameFormat);
                                Column unitcolumn = new Column<>("采购单位", "purchase_unit");
                                Column unitguanxicolumn = new Column<>("单位关系", "purchase_unit");
                                Column caigousl = new Column<>("采购数量", "purchase_num");
                                Column fuzhusl = new Column<>("辅助数量", "purchase_unit_pcs");
                                Column ydj = new Column<>("采购单价", "purchase_price");
                                Column ydjine = new Column<>("采购金额", "purchase_amount");
                                Column xianyouku = new Column<>("现有库存", "stock");
                                Column yuexiaoliang = new Column<>("最近月销量", "month_sale");
                                Column xiangyingjinse = new Column<>("售价", "purchase_price");
                                Column daoshuliang = new Column<>("到货数量", "inbound_num");
                                Column outstoredtime = new Column<>("最近到货时间", "zuijindaohuo");
                                // The image and name columns are fixed, so they stay in view while
                                // the other columns scroll horizontally.
                                tucolumn.setFixed(true);
                                namecolumn.setFixed(true);
                                TableData<FukuandingdandetailBean.DataBean.ItemBean> tableData = null;
                                try {

                                    // Columns appear in the table in the order they are passed
                                    // here.
                                    tableData = new TableData<FukuandingdandetailBean.DataBean.ItemBean>("", list, tucolumn, namecolumn, unitcolumn, unitguanxicolumn, caigousl, fuzhusl, ydj, ydjine, xianyouku, yuexiaoliang, xiangyingjinse, daoshuliang, outstoredtime);
                                    dingdangoodsTable.setTableData(tableData);
                                    // Further table setup is delegated to FinanceModel and given
                                    // the row count.
                                    FinanceModel.initSmartTable(dingdangoodsTable, item.size());
                                    danjubianhaoTv.setText(fukuandingdandetailBean.getData().getFind().getRequest_payment_no());
                                    // Color.parseColor throws on a string it cannot parse. The
                                    // catch below then skips every header text set after this
                                    // line, although the table is already filled.
                                    zhuangtaiTv.setTextColor(Color.parseColor(fukuandingdandetailBean.getData().getFind().getApprove_status_color()));
                                    zhuangtaiTv.setText(fukuandingdandetailBean.getData().getFind().getApprove_status_text());
                                    shengchengshijianTv.setText(fukuandingdandetailBean.getData().getFind().getCreate_time());
                                    gengxinshijianTv.setText(fukuandingdandetailBean.getData().getFind().getUpdate_time());
                                    gonghuodanweiTv.setText(fukuandingdandetailBean.getData().getFind().getSupplier_name());
                                    jiesuanfangshiTv.setText(fukuandingdandetailBean.getData().getFind().getAccount_period());
                                    zongjiTv.setText(fukuandingdandetailBean.getData().getFind().getPurchase_total_amount());
                                    youhuijineTv.setText(fukuandingdandetailBean.getData().getFind().getPurchase_amount());
                                    // The discount and payment amount fields both show
                                    // purchase_amount.
                                    fukuanjineTv.setText(fukuandingdandetailBean.getData().getFind().getPurchase_amount());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A non-1 code shows the server message and leaves the previous
                                // screen contents as they were.
                                Toast.makeText(getContext(), fukuandingdandetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse or null errors anywhere in handling the reply are only logged,
                            // and the screen keeps its previous state.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and every @BindView field and the @OnClick handler
        // depend on it.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, including fuzhi_lin for the copy click.
        return R.layout.activity_caigoudan_fukuan_order_detail;
    }

    /**
     * Nothing is read from the bundle. The order id comes from MyRouter in initView instead.
     */
    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Loading starts from initView, so this is left empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar title is fixed and does not depend on the order.
        return builder.setTitle("付款订单详情");
    }

    @Override
    protected void initListener() {

    }
}
