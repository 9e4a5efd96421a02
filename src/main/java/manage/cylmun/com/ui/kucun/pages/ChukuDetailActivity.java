/*
 * Loads one outbound stock document by the id taken from the router, shows its header fields and
 * item lines, and lets the user copy its number, submit it for approval, delete it, or open its
 * approval log. initView reads the id and calls showdetaildata, which posts to the detail
 * endpoint, stores the parsed result in chukuDetailBean, sets which action buttons are visible,
 * and fills the text views and a SmartTable. The click handler works from that stored bean. A
 * successful submit reloads the detail, and a successful delete closes the screen; both post
 * MessageEvent(993, "chuku") on EventBus. Item images are fetched by Glide on demand and cached in
 * map by URL.
 */
package manage.cylmun.com.ui.kucun.pages;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.kucun.bean.ChukuDetailBean;
import manage.cylmun.com.ui.kucun.bean.ChukucommitBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class ChukuDetailActivity extends ToolbarActivity {

    @BindView(R.id.danjubianhao_tv)
    TextView danjubianhaoTv;
    @BindView(R.id.chukuleixing_tv)
    TextView chukuleixingTv;
    @BindView(R.id.chukucangku_tv)
    TextView chukucangkuTv;
    @BindView(R.id.chukushuliang_tv)
    TextView chukushuliangTv;
    @BindView(R.id.chukujine_tv)
    TextView chukujineTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.gtuihuodanhao_tv)
    TextView gtuihuodanhaoTv;
    @BindView(R.id.tijiaoshenhe_rt)
    RoundTextView tijiaoshenheRt;
    @BindView(R.id.shanchu_rt)
    RoundTextView shanchuRt;
    @BindView(R.id.shenhejilu_rt)
    RoundTextView shenhejiluRt;
    @BindView(R.id.tuihuodanhao_lin)
    LinearLayout tuihuodanhaoLin;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.dingdangoods_table)
    SmartTable dingdangoodsTable;
    /**
     * Document id read from the router in initView; sent as the "id" parameter of the detail
     * request on every reload.
     */
    private String chukuid;
    /**
     * Replaced by each successful detail response, even one whose code is not 1, since it is
     * assigned before the code check in showdetaildata.
     */
    ChukuDetailBean chukuDetailBean = null;
    /**
     * The same list instance is handed to TableData on each load; showdetaildata clears and
     * refills it from the response items.
     */
    List<ChukuDetailBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * Bitmap cache keyed by image URL, filled asynchronously by Glide callbacks; entries are only
     * ever added here, so it lives as long as the activity.
     */
    private Map<String, Bitmap> map = new HashMap<>();

    /**
     * Every case reads chukuDetailBean, which is assigned only in the success callback of
     * showdetaildata, so until the detail has loaded a tap does nothing.
     */
    @OnClick({R.id.fuzhi_lin, R.id.tijiaoshenhe_rt, R.id.shanchu_rt, R.id.shenhejilu_rt})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        // All three levels are checked because every branch below dereferences
        // getData().getFind().
        if (chukuDetailBean == null || chukuDetailBean.getData() == null
                || chukuDetailBean.getData().getFind() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.fuzhi_lin:
                ClipboardManager cbs = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the outbound order number as plain text with a null clip label.
                ClipData clipData = ClipData.newPlainText(null, chukuDetailBean.getData().getFind().getOutbound_order_no());
                cbs.setPrimaryClip(clipData);

                ToastUtil.s("复制成功");
                break;
            case R.id.tijiaoshenhe_rt://提交审核
                MyDialog tijiaomyDialog = new MyDialog(getContext());
                tijiaomyDialog.setTitle("提示");
                tijiaomyDialog.setMessage("确定要提交审核么?");

                tijiaomyDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Submits only the token and the document id; the three timeouts are in
                        // milliseconds, so 30 * 1000 is 30 seconds.
                        EasyHttp.post("/adminapi/v4/Inventory/OutboundToExamine")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", "" + chukuDetailBean.getData().getFind().getId())
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        try {
                                            ChukucommitBean commitBean = FastJsonUtils.jsonToObject(result, ChukucommitBean.class);
                                            Toast.makeText(getContext(), commitBean.getMsg().toString(), Toast.LENGTH_SHORT).show();

                                            // The dialog closes only on code 1; on any other code
                                            // the server message is shown and the dialog stays
                                            // open, so the user can confirm again. Reloading the
                                            // detail refreshes the buttons, which depend on the
                                            // new process code and approval status.
                                            if (commitBean.getCode() == 1) {
                                                showdetaildata();
                                                tijiaomyDialog.dismiss();

                                                // Broadcast so other screens listening for code 993
                                                // with "chuku" can refresh their outbound data.
                                                EventBus.getDefault().post(new MessageEvent(993, "chuku"));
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
                        tijiaomyDialog.dismiss();
                    }
                });

                tijiaomyDialog.show();
                Display displayti = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParamsti = tijiaomyDialog.getWindow().getAttributes();
                // Dialog width is 90% of the display width, e.g. a 1080 px wide display gives 972
                // px; it is applied after show().
                layoutParamsti.width = (int) (displayti.getWidth() * 0.9);
                tijiaomyDialog.getWindow().setAttributes(layoutParamsti);
                break;
            case R.id.shanchu_rt://删除
                MyDialog shanchumyDialog = new MyDialog(getContext());
                shanchumyDialog.setTitle("提示");
                shanchumyDialog.setMessage("确定要删除么?");

                shanchumyDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Same request shape as the submit call, but posted to the delete endpoint
                        // with the same id.
                        EasyHttp.post("/adminapi/v4/Inventory/DeleteOutbound")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", "" + chukuDetailBean.getData().getFind().getId())
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        try {
                                            BaseBean chukucommitBean = FastJsonUtils.jsonToObject(result, BaseBean.class);
                                            Toast.makeText(getContext(), chukucommitBean.getMsg().toString(), Toast.LENGTH_SHORT).show();

                                            // Only code 1 closes the dialog, broadcasts the
                                            // refresh event and finishes this activity; otherwise
                                            // only the server message is shown and the screen
                                            // stays.
                                            if (chukucommitBean.getCode() == 1) {
                                                shanchumyDialog.dismiss();

                                                EventBus.getDefault().post(new MessageEvent(993, "chuku"));
                                                finish();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });

                shanchumyDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        shanchumyDialog.dismiss();
                    }
                });

                shanchumyDialog.show();
                Display displayshanchu = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParamshanchu = shanchumyDialog.getWindow().getAttributes();
                layoutParamshanchu.width = (int) (displayshanchu.getWidth() * 0.9);
                shanchumyDialog.getWindow().setAttributes(layoutParamshanchu);
                break;
            case R.id.shenhejilu_rt://审核进度
                // The process code from the loaded detail keys the approval-log request in the
                // popup.
                showshenhejulupop(chukuDetailBean.getData().getFind().getProcess_code());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuku_detail;
    }

    @Override
    protected void initParam(Bundle bundle) {
    }

    @Override
    protected void initView() {
        // The id must be set before showdetaildata runs, since the request reads chukuid directly.
        chukuid = MyRouter.getString("chukuid");
        showdetaildata();
    }

    //出库单详情
    private void showdetaildata() {
        // The progress dialog opened here is hidden first thing in both onError and onSuccess.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v4/Inventory/OutboundDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", chukuid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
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
                    public void onSuccess(String result) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            chukuDetailBean = FastJsonUtils.jsonToObject(result, ChukuDetailBean.class);
                            // Code 1 marks a successful response; any other code only shows the
                            // server message and leaves the views as they were.
                            if (chukuDetailBean.getCode() == 1) {


                                // A non-empty process code shows the log button and hides submit
                                // and delete. An empty one shows submit and delete and leaves the
                                // log button in its current visibility.
                                if (chukuDetailBean.getData().getFind().getProcess_code().trim().length() > 0) {
                                    shenhejiluRt.setVisibility(View.VISIBLE);
                                    tijiaoshenheRt.setVisibility(View.GONE);
                                    shanchuRt.setVisibility(View.GONE);
                                } else {
                                    //一个审批流程都没有
                                    tijiaoshenheRt.setVisibility(View.VISIBLE);
                                    shanchuRt.setVisibility(View.VISIBLE);
                                }

                                // An approve_status of "-1" overrides the rule above and shows all
                                // three buttons. For example, process code "P1" with status "-1"
                                // shows the log, submit and delete buttons together.
                                if (chukuDetailBean.getData().getFind().getApprove_status().trim().equals("-1")) {
                                    shenhejiluRt.setVisibility(View.VISIBLE);
                                    tijiaoshenheRt.setVisibility(View.VISIBLE);
                                    shanchuRt.setVisibility(View.VISIBLE);
                                }

                                // Only outbound_type "1" shows the row with the related order
                                // number; every other type hides it, so a reload clears a row
                                // shown earlier.
                                if (chukuDetailBean.getData().getFind().getOutbound_type().equals("1")) {
                                    tuihuodanhaoLin.setVisibility(View.VISIBLE);
                                    gtuihuodanhaoTv.setText(chukuDetailBean.getData().getFind().getRelation_order_no());
                                } else {
                                    tuihuodanhaoLin.setVisibility(View.GONE);
                                }


                                // Clearing first keeps a reload from appending the same items a
                                // second time to the list the table already holds.
                                list.clear();
                                List<ChukuDetailBean.DataBean.ItemBean> item = chukuDetailBean.getData().getItem();
                                for (int i = 0; i < item.size(); i++) {
                                    list.add(item.get(i));
                                }

                                // The image column reads each item's "post" field as the image URL
                                // and draws it in a 100 by 100 cell.
                                Column<String> images = new Column<>("图片", "post", new BitmapDrawFormat<String>(100, 100) {

                                    @Override
                                    protected Bitmap getBitmap(final String url, String value, int position) {
                                        // On a cache miss a Glide load starts and this call
                                        // returns null, so the cell draws empty. When the bitmap
                                        // arrives it is stored under its URL and the table is
                                        // invalidated, so the next draw finds it in map.
                                        if (map.get(url) == null) {
                                            Glide.with(ChukuDetailActivity.this).asBitmap()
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
                                });

                                // Product names wrap over several lines within a width of 200
                                // instead of widening the column.
                                Column<String> title = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));

                                // The second argument of each Column is the ItemBean field it
                                // reads, such as outbound_unit or outbound_qty.
                                Column<String> column_unit = new Column<>("出库单位", "outbound_unit");
                                Column<String> column_count = new Column<>("出库数量", "outbound_qty");

                                Column<String> unite_price = new Column<>("单价", "outbound_price");
                                Column<String> money = new Column<>("出库金额", "outbound_amount");


                                // Fixed columns stay in place while the rest of the table scrolls
                                // sideways, so the image and name stay visible beside the numbers.
                                images.setFixed(true);
                                title.setFixed(true);

                                TableData<ChukuDetailBean.DataBean.ItemBean> tableData = new TableData<ChukuDetailBean.DataBean.ItemBean>("", list, images, title, column_unit, column_count, unite_price, money);
                                dingdangoodsTable.setTableData(tableData);
                                // Passes the row count taken from the response, which equals the
                                // size of list after the copy above.
                                FinanceModel.initSmartTable(dingdangoodsTable, item.size());


                                danjubianhaoTv.setText(chukuDetailBean.getData().getFind().getOutbound_order_no());
                                chukuleixingTv.setText(chukuDetailBean.getData().getFind().getOutbound_type_text());
                                chukucangkuTv.setText(chukuDetailBean.getData().getFind().getStorage_name());
                                chukushuliangTv.setText(chukuDetailBean.getData().getFind().getOutbound_qty());
                                chukujineTv.setText(chukuDetailBean.getData().getFind().getOutbound_total_amount());
                                // The status colour comes from the server as a colour string, e.g.
                                // "#FF0000". A malformed value makes Color.parseColor throw
                                // IllegalArgumentException, which the catch below takes, leaving
                                // the status text, operator and time unset.
                                zhuangtaiTv.setTextColor(Color.parseColor(chukuDetailBean.getData().getFind().getApprove_status_color()));
                                zhuangtaiTv.setText(chukuDetailBean.getData().getFind().getApprove_status_text());
                                zhidanrenTv.setText(chukuDetailBean.getData().getFind().getOperator());
                                zhidanshijianTv.setText(chukuDetailBean.getData().getFind().getCreate_time());
                            } else {
                                Toast.makeText(getContext(), chukuDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Any parse or binding error is only printed, so the screen keeps
                            // whatever was filled in before the exception.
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

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("出库单详情");
    }

    /**
     * Builds a bottom popup, starts the log request, and shows the popup at once, so its list
     * stays empty until the response binds an adapter. Each call inflates a new view and popup.
     */
    private void showshenhejulupop(String code) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.shenhejilupop, null);

        // Popup height is half the screen height, e.g. 1920 px gives 960 px; the width fills the
        // parent.
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // The confirm text in the popup only dismisses it; nothing is sent to the server.
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jilupopRecharge.dissmiss();
            }
        });
        // The log is requested by process code, not by document id.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", code)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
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
                    public void onSuccess(String result) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean bean = FastJsonUtils.jsonToObject(result, GHSShenpijiluBean.class);
                            if (bean.getCode() == 1) {
                                // The RecyclerView is looked up inside this popup's own view, so
                                // each popup gets its own adapter built from the response data.
                                RecyclerView shenpijilu_recy = contentView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter adapter = new ApprovalLogAdapter(bean.getData());
                                // Layout manager with canScrollVertically forced to true, so the
                                // log list scrolls within the half-screen popup.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                shenpijilu_recy.setLayoutManager(linearLayoutManager);
                                shenpijilu_recy.setAdapter(adapter);
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        if (jilupopRecharge != null) {
            // Anchored to the activity's content root at bottom centre with zero offsets, so it
            // rises from the bottom edge.
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
