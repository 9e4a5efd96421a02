/*
 * Loads one purchase-return order by the id passed through the router, fills the header text views
 * and a SmartTable of its items, and shows or hides the action buttons according to the order's
 * approval status. showdetaildata writes the parsed response into tuihuodanDetailBean, and the
 * click handlers later read process_code and the order number from it. Submitting for approval
 * first asks for confirmation in a dialog. On success it reloads the detail, so the buttons follow
 * the new status, and posts an EventBus message. The approval-log and refusal-reason popups each
 * fetch their own data with the process_code and fill their views when the response arrives.
 */
package manage.cylmun.com.ui.caigou.pages;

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
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.caigou.bean.CGdingdancommitBean;
import manage.cylmun.com.ui.caigou.bean.TuihuodanDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.JuJueyuanyinBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * View fields are bound by ButterKnife in onCreate. The detail request started from initView is
 * asynchronous, so those views are only written inside its success callback.
 */
public class TuiHuoDetailActivity extends ToolbarActivity {

    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.guanlian_tv)
    TextView guanlianTv;
    @BindView(R.id.gonghuodanwei_tv)
    TextView gonghuodanweiTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.tuihuocangku_tv)
    TextView tuihuocangkuTv;
    @BindView(R.id.gengxin_tv)
    TextView gengxinTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.tuihuoshuliang_tv)
    TextView tuihuoshuliangTv;
    @BindView(R.id.tuihuojine_tv)
    TextView tuihuojineTv;
    @BindView(R.id.shenhejindu_rt)
    RoundTextView shenhejinduRt;
    @BindView(R.id.shenhejilu_rt)
    RoundTextView shenhejiluRt;
    @BindView(R.id.jujueyuanyin_rt)
    RoundTextView jujueyuanyinRt;
    @BindView(R.id.xiugaiwenzi_tv)
    TextView xiugaiwenziTv;
    @BindView(R.id.tijiaoshenhe_rt)
    RoundTextView tijiaoshenheRt;
    @BindView(R.id.tuihuoyuanyin_tv)
    TextView tuihuoyuanyinTv;
    @BindView(R.id.yingtuikuanjine_tv)
    TextView yingtuikuanjineTv;
    @BindView(R.id.bottom_rela)
    LinearLayout bottomRela;
    /**
     * Id of the return order, read from the router in initView. It is sent as the "id" parameter
     * of both the detail request and the submit-for-approval request.
     */
    private String dingdanid;
    /**
     * Stays null until a detail response parses. It is then replaced on every load, before the
     * code check, so it holds the latest parsed response even when the server code is not 1.
     */
    TuihuodanDetailBean tuihuodanDetailBean=null;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    /**
     * Row source for the item table. It is cleared and refilled on each successful load, so
     * reloading after a submit does not duplicate rows.
     */
    List<TuihuodanDetailBean.DataBean.ItemBean> list=new ArrayList<>();
    /**
     * Cache of decoded thumbnails keyed by the image value of the "thumb" column. It lives as long
     * as the activity, so a reload redraws cached images at once.
     */
    private Map<String, Bitmap> map = new HashMap<>();
    @Override
    protected void initView() {
      // The id must be read before showdetaildata, because the request sends it as a parameter.
      dingdanid= MyRouter.getString("dingdanid");
      showdetaildata();
    }
    private void showdetaildata() {
        // Sends the saved token (an empty string if none is stored) and the order id, with
        // 30-second write, read and connect timeouts.
        EasyHttp.post("/adminapi/v4/Purchase/PurchaseReturnOrderDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id",dingdanid)
                .writeTimeOut(30 * 1000)//写操作 超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否已启用AccessToken
                .retryDelay(500)//重试延迟 500ms
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog shown here is hidden again in both onError and
                        // onSuccess.
                        getBaseActivity().showProgressDialog();
                    }
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // On a network or API error only a toast is shown, and the screen keeps
                        // whatever it showed before.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String t) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Any exception here, in parsing or in the view updates below, is
                            // caught and only printed. Views updated before the failing line keep
                            // their new values.
                            tuihuodanDetailBean = FastJsonUtils.jsonToObject(t, TuihuodanDetailBean.class);
                            //0：待审核 1：已通过 2：审核中 -1：已拒绝
                            if (tuihuodanDetailBean.getCode()==1){
                                // Status strings are compared exactly. "0" and "-1" both allow
                                // editing and resubmitting, "-1" also shows the refusal-reason
                                // button, "2" shows approval progress and "1" shows the approval
                                // log. Any other value leaves visibility as it was.
                                if (tuihuodanDetailBean.getData().getFind().getApprove_status().equals("0")){
                                    xiugaiwenziTv.setVisibility(View.VISIBLE);
                                    shenhejinduRt.setVisibility(View.GONE);
                                    shenhejiluRt.setVisibility(View.GONE);
                                    tijiaoshenheRt.setVisibility(View.VISIBLE);
                                    jujueyuanyinRt.setVisibility(View.GONE);
                                }
                                else if (tuihuodanDetailBean.getData().getFind().getApprove_status().equals("2")){
                                    xiugaiwenziTv.setVisibility(View.GONE);
                                    shenhejinduRt.setVisibility(View.VISIBLE);
                                    shenhejiluRt.setVisibility(View.GONE);
                                    tijiaoshenheRt.setVisibility(View.GONE);
                                    jujueyuanyinRt.setVisibility(View.GONE);
                                }
                                else if (tuihuodanDetailBean.getData().getFind().getApprove_status().equals("1")){
                                    xiugaiwenziTv.setVisibility(View.GONE);
                                    shenhejinduRt.setVisibility(View.GONE);
                                    shenhejiluRt.setVisibility(View.VISIBLE);
                                    tijiaoshenheRt.setVisibility(View.GONE);
                                    jujueyuanyinRt.setVisibility(View.GONE);
                                }
                                else if (tuihuodanDetailBean.getData().getFind().getApprove_status().equals("-1")){
                                    xiugaiwenziTv.setVisibility(View.VISIBLE);
                                    shenhejinduRt.setVisibility(View.GONE);
                                    shenhejiluRt.setVisibility(View.GONE);
                                    tijiaoshenheRt.setVisibility(View.VISIBLE);
                                    jujueyuanyinRt.setVisibility(View.VISIBLE);
                                }
                                // Clearing first keeps the rows matched to the latest response
                                // when the detail is reloaded.
                                list.clear();
                                List<TuihuodanDetailBean.DataBean.ItemBean> itembean = tuihuodanDetailBean.getData().getItem();
                                for (TuihuodanDetailBean.DataBean.ItemBean item : itembean) {
                                    // Builds display strings that the columns below bind by field
                                    // name. For example, purchase_num "10" and unit "kg" give "10
                                    // kg", and return_price "3.5" gives "3.5 /kg".
                                    item.purchase_num_info=item.getPurchase_num()+" "+item.getPurchase_unit();
                                    item.return_qty_info=item.getReturn_qty()+" "+item.getPurchase_unit();
                                    item.return_num_info=item.getReturn_num()+" "+item.getPurchase_unit();
                                    item.return_price_info=item.getReturn_price()+" /"+item.getPurchase_unit();
                                    item.return_outbound_num_info=item.getReturn_outbound_num()+" "+item.getPurchase_unit();
                                    list.add(item);
                                }

                                // Draws the "thumb" field as a 100 by 100 bitmap, which is fetched
                                // lazily through Glide and cached in map.
                                Column<String> imgeColumn = new Column<String>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
                                    @Override
                                    protected Bitmap getBitmap(final String value, String s, int position) {
                                        // On the first draw of a value the cell gets null and
                                        // stays blank while Glide loads. When the bitmap is ready
                                        // it is stored and the table is invalidated, so the redraw
                                        // finds it in map. If a cell is drawn again before that
                                        // load finishes, another load starts.
                                        if (map.get(value) == null) {
                                            Glide.with(TuiHuoDetailActivity.this).asBitmap().load(value).apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            map.put(value, resource);
                                                            dingdangoodsTable.invalidate();
                                                        }
                                                    });
                                        }
                                        return map.get(value);
                                    }
                                });
                                // Product names wrap over several lines within a width of 200
                                // instead of stretching the column.
                                Column column1=new Column<>("商品名称","product_name",new MultiLineDrawFormat(200));
                                Column column2=new Column<>("采购单位", "purchase_unit");
                                // Columns 3 to 6 and 8 read the *_info strings built in the loop
                                // above. Unit and amount read the raw fields.
                                Column column3=new Column<>("采购数量", "purchase_num_info");
                                Column column4=new Column<>("可退数量", "return_qty_info");
                                Column column5=new Column<>("退货数量","return_num_info");
                                Column column6=new Column<>("单价","return_price_info");
                                Column column7=new Column<>("退货金额", "return_amount");
                                Column column8=new Column<>("退货出库量", "return_outbound_num_info");
                                // Image and name columns are fixed, so they stay visible while the
                                // other columns scroll sideways.
                                imgeColumn.setFixed(true);
                                column1.setFixed(true);
                                // Column order here is the on-screen order, and the table title is
                                // empty.
                                TableData<TuihuodanDetailBean.DataBean.ItemBean> data3 = new TableData<>("", list,
                                        imgeColumn,column1,column2,column3, column4,column5,column6,column7,column8);
                                dingdangoodsTable.setTableData(data3);
                                // Hands the table and its row count to the shared FinanceModel
                                // setup helper after the data is set.
                                FinanceModel.initSmartTable(dingdangoodsTable,itembean.size());
                                danjubianhaoTv.setText(tuihuodanDetailBean.getData().getFind().getReturn_order_no());
                                // Color.parseColor throws IllegalArgumentException on a malformed
                                // color string. That lands in the catch and skips every header
                                // field set after this line.
                                zhuangtaiTv.setTextColor(Color.parseColor(tuihuodanDetailBean.getData().getFind().getApprove_status_color()));
                                zhuangtaiTv.setText(tuihuodanDetailBean.getData().getFind().getApprove_status_text());
                                guanlianTv.setText(tuihuodanDetailBean.getData().getFind().getPurchase_order_no());
                                gonghuodanweiTv.setText(tuihuodanDetailBean.getData().getFind().getSupplier_name());
                                zhidanrenTv.setText(tuihuodanDetailBean.getData().getFind().getOperator());
                                tuihuocangkuTv.setText(tuihuodanDetailBean.getData().getFind().getStorage_name());
                                zhidanshijianTv.setText(tuihuodanDetailBean.getData().getFind().getCreate_time());
                                gengxinTv.setText(tuihuodanDetailBean.getData().getFind().getUpdate_time());
                                tuihuoshuliangTv.setText(tuihuodanDetailBean.getData().getFind().getReturn_num());
                                tuihuojineTv.setText(tuihuodanDetailBean.getData().getFind().getReturn_amount());
                                yingtuikuanjineTv.setText(tuihuodanDetailBean.getData().getFind().getReceivable_amount());
                                tuihuoyuanyinTv.setText(tuihuodanDetailBean.getData().getFind().getReturn_reason());
                            }else{
                                // When the server code is not 1, its message is toasted and the
                                // table and header are left unchanged.
                                Toast.makeText(getContext(),tuihuodanDetailBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Nothing is loaded here; the detail request starts in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_tui_huo_detail;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        // Sets the toolbar title for this screen.
        return toolbar.setTitle("采购退货单详情");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run after super.onCreate, because the layout has to be inflated before
        // ButterKnife can find the ids.
        ButterKnife.bind(this);
    }
    /**
     * One handler serves the log, progress, submit, refusal-reason and copy views, switching on
     * the clicked view id.
     */
    @OnClick({R.id.shenhejilu_rt, R.id.shenhejindu_rt, R.id.tijiaoshenhe_rt,R.id.jujueyuanyin_rt,R.id.fuzhi_lin})
    public void onClick(View view) {
        // Taps that FinanceModel.isFastClick reports as too quick are dropped, so a double tap
        // does not open two popups or two dialogs.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.shenhejilu_rt:
                // The approval-log and approval-progress buttons open the same popup, keyed by the
                // process_code from the last loaded detail.
                showshenhejulupop(tuihuodanDetailBean.getData().getFind().getProcess_code());
                break;
            case R.id.shenhejindu_rt:
                showshenhejulupop(tuihuodanDetailBean.getData().getFind().getProcess_code());
                break;
            case R.id.tijiaoshenhe_rt:
                // Asks for confirmation before sending the order for approval.
                MyDialog tijiaomyDialog = new MyDialog(getContext());
                tijiaomyDialog.setTitle("提示");
                tijiaomyDialog.setMessage("确定要提交审核么?");
                tijiaomyDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Submits the same order id for approval. Unlike the detail load, no
                        // progress dialog is shown.
                        EasyHttp.post("/adminapi/v4/Purchase/returnToExamine")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id",dingdanid)
                                .writeTimeOut(30 * 1000)//写操作 超时时间
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)//是否已启用AccessToken
                                .retryDelay(500)//重试延迟 500ms
                                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    @Override
                                    public void onSuccess(String t) {
                                        try {
                                            CGdingdancommitBean cGdingdancommitBean= FastJsonUtils.jsonToObject(t, CGdingdancommitBean.class);
                                            // The server message is toasted whatever the result
                                            // code is.
                                            Toast.makeText(getContext(),cGdingdancommitBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                            if (cGdingdancommitBean.getCode()==1){
                                                // Reloading the detail updates the status text and
                                                // switches the buttons to the in-review state. The
                                                // dialog is dismissed only on success, so after a
                                                // failure it stays open and the user can retry or
                                                // cancel. The EventBus message with code 996 and tag
                                                // "caigoutuihuodan" tells any subscriber that this
                                                // kind of order changed.
                                                showdetaildata();
                                                tijiaomyDialog.dismiss();
                                                EventBus.getDefault().post(new MessageEvent(996,"caigoutuihuodan"));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                tijiaomyDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        // Cancelling only closes the dialog and sends nothing.
                        tijiaomyDialog.dismiss();
                    }
                });
                // The dialog is shown before its window width is changed. The new width is 90% of
                // the display, so a 1080-pixel-wide display gives 972 pixels.
                tijiaomyDialog.show();
                Display tijiaodisplay = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams tijiaolp = tijiaomyDialog.getWindow().getAttributes();
                tijiaolp.width = (int) (tijiaodisplay.getWidth() * 0.9);
                tijiaomyDialog.getWindow().setAttributes(tijiaolp);
                break;
            case R.id.jujueyuanyin_rt:
                // Opens the refusal-reason popup for the loaded order's process_code.
                showjujuepop(tuihuodanDetailBean.getData().getFind().getProcess_code());
                break;
            case R.id.fuzhi_lin:
                // Copying is skipped until a detail response with order data has been parsed.
                if (tuihuodanDetailBean == null || tuihuodanDetailBean.getData() == null || tuihuodanDetailBean.getData().getFind() == null) {
                    break;
                }
                // Puts the return order number on the system clipboard as plain text with a null
                // label.
                ClipboardManager cm=(ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null,tuihuodanDetailBean.getData().getFind().getReturn_order_no()));
                ToastUtil.s("复制成功");
                break;
            default:
                break;
        }
    }
    /**
     * Builds a popup half the screen height and shows it at once. The approval log is fetched by
     * process_code, and its list is filled in when the response arrives, so the popup opens empty
     * and the list appears once the log loads.
     */
    private void showshenhejulupop(String process_code) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.shenhejilupop, null);
        /*初始化pop*/
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView).size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2).enableBackgroundDark(true).setAnimationStyle(R.style.mypopwindow_anim_style).create();
        /*初始化pop中的控件*/
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button inside the popup only closes it.
                jilupopRecharge.dissmiss();
            }
        });
        /*设置pop的数据*/
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code",process_code)
                .writeTimeOut(30 * 1000)//写操作 超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否已启用AccessToken
                .retryDelay(500)//重试延迟 500ms
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Hides the progress dialog on error as well as on success, then toasts
                        // the error message.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String t) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean ghsshenpijiluBean = FastJsonUtils.jsonToObject(t, GHSShenpijiluBean.class);
                            if (ghsshenpijiluBean.getCode()==1){
                                // The RecyclerView comes from the popup's own content view, not
                                // from the activity layout.
                                RecyclerView shenhejilu_recy=contentView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter approvalLogAdapter=new ApprovalLogAdapter(ghsshenpijiluBean.getData());
                                // The layout manager always reports that it can scroll vertically,
                                // so long logs scroll inside the half-height popup.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                shenhejilu_recy.setLayoutManager(linearLayoutManager);
                                // A new adapter is made over the returned log entries each time
                                // the popup is opened.
                                shenhejilu_recy.setAdapter(approvalLogAdapter);
                            }else {
                                // When the server code is not 1, its message is toasted and the
                                // popup stays open with an empty list.
                                Toast.makeText(getContext(),ghsshenpijiluBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        /*设置pop的位置*/
        if (jilupopRecharge != null) {
            // Anchors the popup to the activity's content root, placed at the bottom and centred
            // horizontally.
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Works the same way as the approval-log popup, but fills three text views with the refusal
     * details for the given process_code.
     */
    private void showjujuepop(String process_code) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.gonghuoshangjujuepop, null);
        /*初始化pop*/
        CustomPopWindow jujuepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView).size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 5*2).enableBackgroundDark(true).setAnimationStyle(R.style.mypopwindow_anim_style).create();
        /*初始化pop中的控件*/
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button only closes the popup.
                jujuepopRecharge.dissmiss();
            }
        });
        /*设置pop的数据*/
        EasyHttp.post("/adminapi/v4/Adminuser/RefusalCause")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code",process_code)
                .writeTimeOut(30 * 1000)//写操作 超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否已启用AccessToken
                .retryDelay(500)//重试延迟 500ms
                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Hides the progress dialog and toasts the error. The popup stays open
                        // with its layout's default text.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String t) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            JuJueyuanyinBean juJueyuanyinBean = FastJsonUtils.jsonToObject(t, JuJueyuanyinBean.class);
                            if (juJueyuanyinBean.getCode()==1){
                                // Fills the operator, refusal reason and approval time from the
                                // response into the popup's text views.
                                TextView title_tv=contentView.findViewById(R.id.title_tv);
                                title_tv.setText(juJueyuanyinBean.getData().getOperator());
                                TextView yuanyin_tv=contentView.findViewById(R.id.yuanyin_tv);
                                yuanyin_tv.setText(juJueyuanyinBean.getData().getApprove_refund_reason());
                                TextView time_tv=contentView.findViewById(R.id.time_tv);
                                time_tv.setText(juJueyuanyinBean.getData().getApprove_time());
                            }else {
                                // When the server code is not 1, its message is toasted and the
                                // popup keeps its default text.
                                Toast.makeText(getContext(),juJueyuanyinBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        /*设置pop的位置*/
        if (jujuepopRecharge != null) {
            // Shown at the bottom of the content root like the log popup, while the refusal
            // request is still in flight.
            jujuepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
