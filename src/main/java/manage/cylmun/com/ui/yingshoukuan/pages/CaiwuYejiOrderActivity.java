/*
 * Shows a paged list of orders, with their totals, from the finance order-list endpoint, filtered
 * by salesperson, customer and time range, and lets a row open its order detail, show a payment
 * poster or be shared to WeChat. initView first asks the server for the user's jurisdiction; only
 * its reply sets the starting filters, builds the adapter, wires the row handlers and paging, and
 * makes the first call to showorderdata. The filter fields user_id, openid, type, start_time and
 * end_time, the page counter and cWyuejieBeanList are shared by all pickers: each filter change
 * clears the list, sets page to 1 and calls showorderdata again. The salesperson, customer and
 * time pickers are popups built anew on every opening, each with its own request and list state.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.daixaidan.adapter.Orderkehu2Adapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.view.DonwloadSaveImg;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.adapters.CWyskAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.CWyskBean;
import manage.cylmun.com.ui.yingshoukuan.beans.OtherSharehbBean;

/**
 * The loading work is started from initView; initParam, initListener and initData are left empty,
 * and onCreate adds ButterKnife binding on top of the base class. Popups are kept in fields so
 * their own click handlers can dismiss them.
 */
public class CaiwuYejiOrderActivity extends ToolbarActivity {


    @BindView(R.id.yewuyuan_img)
    ImageView yewuyuanImg;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_lin)
    LinearLayout timeLin;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.yeji_recy)
    RecyclerView yejiRecy;
    @BindView(R.id.yeji_smartrefresh)
    SmartRefreshLayout yejiSmartrefresh;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;

    /**
     * Sent as user_id on both the order list and the customer list requests. The empty string is
     * what the whole-company entry sets. Otherwise it holds the router's user_id, the stored
     * userid, or the id of a person picked in the salesperson popup.
     */
    String user_id = "";
    /**
     * Customer filter sent as openid with the order list. Empty means no customer filter. The
     * all-customers entry sets it to empty, and so does every salesperson change, because the
     * customer list itself is fetched for the current user_id.
     */
    String openid = "";
    CWyskAdapter cWyskAdapter;

    /**
     * Rows shown by cWyskAdapter; the adapter holds this same list, so changes here show after
     * notifyDataSetChanged. Row handlers index into it by adapter position, each filter change
     * clears it, and each page reply appends to it.
     */
    List<CWyskBean.DataBean.ListBean> cWyuejieBeanList = new ArrayList<>();
    /**
     * 分页
     */
    int page = 1;
    /**
     * Salesperson rows for the index popup. The reply sorts them by pinyin, and both the
     * LinkAdapter click position and getWord's loop index into this list in that sorted order.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private RecyclerView rvMain;
    private TextView tvMain;
    private IndexWord iwMain;
    /**
     * Created with the activity, so it posts to the main looper; it is used only to hide the index
     * letter bubble two seconds after a press.
     */
    private Handler handler = new Handler();
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * Set again on every share. getBitmapImage's onPostExecute reads this field, so the caller
     * must assign it before starting that task.
     */
    private IWXAPI msgApi;
    List<String> permissions = new ArrayList<>();
    /**
     * 时间选择的
     */
    String type = "1";
    /**
     * start_time and end_time are what the order request sends. Presets set both to empty, and
     * only the range popup's confirm fills them, from kaishitime and jieshutime.
     */
    String start_time = "";
    String end_time = "";

    /**
     * The custom range as it is being edited, each in "yyyy-MM-dd-HH-mm" form. These outlive the
     * popup, so reopening it shows the last picks, and they affect the query only after confirm
     * copies them.
     */
    private String kaishitime = "";
    private String jieshutime = "";
    private CustomPopWindow yewuyuanpopRecharge;
    private CustomPopWindow kehupopRecharge;
    private Orderkehu2Adapter orderkehuAdapter;
    /**
     * Customer rows for the customer popup; cleared on every opening, search and refresh, and
     * appended by showkehudata replies.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    /**
     * Reassigned each time the customer popup is built, so a showkehudata reply toggles the empty
     * view of the most recently built popup.
     */
    LinearLayout kehu_kong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiwu_yeji_order;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Everything else on this screen is wired only after this permission request succeeds: the
        // adapter, the row click handlers, paging and the first load. onError shows the message,
        // and the empty list's pull to refresh sends the request again.
        EasyHttp.post("/adminapi/users/get_jurisdiction").baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)//使用accessToken自动管理
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure nothing below is set up: there is no adapter, and the list is
                        // not loaded until a later success.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        yejiSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                // The refresh spinner is closed right away and the whole
                                // jurisdiction request runs again from the start.
                                yejiSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(string, GetquanxianBean.class);
                            // admin is stored under "admin" in SPUtil as well as being used here.
                            int admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // Profit columns are on when either check passes. For example, admin 0
                            // with gross_margin_authority 1 gives true, and the adapter receives
                            // 1; admin 0 with 0 gives 0.
                            boolean isrole = admin > 0 || gross_margin_authority == 1;//判断是否是老板
                            //负责人权限
                            if (admin > 0 || order_authority == 1) {
                                // Users with admin or order authority see the salesperson selector
                                // and start from the router's user_id and username. Others get the
                                // selector hidden, the label "我自己" and their own stored userid,
                                // which becomes "0" when none is stored.
                                yewuyuanLin.setVisibility(View.VISIBLE);
                                yewuyuanImg.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                yewuyuanTv.setText(MyRouter.getString("username"));
                            } else {
                                yewuyuanLin.setVisibility(View.GONE);
                                yewuyuanTv.setText("我自己");
                                yewuyuanImg.setVisibility(View.GONE);
                                user_id = ((Integer) SPUtil.get("userid", 0)) + "";
                            }
                            // The starting time filter and its label come through
                            // MyRouter.getString, replacing the field defaults, so the first load
                            // uses that range.
                            type = MyRouter.getString("type");
                            start_time = MyRouter.getString("start_time");
                            end_time = MyRouter.getString("end_time");
                            timeTv.setText(MyRouter.getString("timewenzi"));
                            cWyskAdapter = new CWyskAdapter(cWyuejieBeanList, "0", isrole ? 1 : 0);//是否显示利润字段
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(RecyclerView.VERTICAL);
                            yejiRecy.setLayoutManager(manager);
                            yejiRecy.setAdapter(cWyskAdapter);
                            // A tap on a row opens OrderdetailActivity with that row's ordersn.
                            cWyskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Repeated taps that FinanceModel.isFastClick reports as too
                                    // quick are dropped, so one tap opens one detail screen.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("ordersn", cWyuejieBeanList.get(position).getOrdersn())
                                            .navigation(getContext(), OrderdetailActivity.class, false);
                                }
                            });

                            // Child views in a row are told apart by view id. Each tap sets a flag
                            // on the row, calls a poster request or calls a share request.
                            cWyskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        case R.id.lijishoukuan_rt://立即收款
                                            // The row's shoukuanzhezhao flag is set to "1" here
                                            // and back to "0" by close_zhezhaoimg. The adapter
                                            // reads it when redrawing, and every showorderdata
                                            // reply resets all rows to "0".
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("1");
                                            cWyskAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.shoukuanhaibao://收款海报
                                            List<String> permission = new ArrayList<>();
                                            // READ_MEDIA_IMAGES is the Android media-images
                                            // permission. The poster request is sent only from
                                            // onGranted; onCancel does nothing.
                                            permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permission, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int isAll) {
                                                    // Asks the billing poster endpoint for the row's id.
                                                    // The progress dialog is opened in onStart and
                                                    // closed in both onError and onSuccess, so it never
                                                    // stays up after the reply.
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                            .baseUrl("https://api.erp.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", cWyuejieBeanList.get(position).getId())
                                                            .writeTimeOut(30 * 1000)
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//请求方式，默认异步
                                                            .accessToken(true)//使用accessToken自动管理
                                                            .retryDelay(500)//每次延时500Ms重试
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
                                                                }

                                                                @Override
                                                                public void onSuccess(String string) {
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        OtherSharehbBean otherSharehbBean = FastJsonUtils.jsonToObject(string, OtherSharehbBean.class);
                                                                        final OtherSharehbBean finalOtherSharehbBean = otherSharehbBean;
                                                                        // Code 1 means the poster URL is in data; any other
                                                                        // code shows the server's msg instead of a popup.
                                                                        if (otherSharehbBean.getCode() == 1) {
                                                                            LayoutInflater inflater = (LayoutInflater) getActivity()
                                                                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            View contentView = inflater.inflate(R.layout.othersharehbpop, null);
                                                                            // The popup is 285 dp wide, converted to pixels,
                                                                            // with a height that wraps its content. It is kept
                                                                            // in sharehaibaoRecharge.
                                                                            sharehaibaoRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(contentView)
                                                                                    .size((ScreenUtil.dip2px(getContext(), 285)), ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                                                                                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                                                                                    .create();
                                                                            ImageView erweimaImg = contentView.findViewById(R.id.haibaoimg);
                                                                            String imgurl = otherSharehbBean.getData();
                                                                            // Glide loads the poster into the popup's image view
                                                                            // asynchronously, so the popup may show before the
                                                                            // picture arrives.
                                                                            Glide.with(CaiwuYejiOrderActivity.this).load(imgurl).into(erweimaImg);
                                                                            RoundRelativeLayout recsave = contentView.findViewById(R.id.save_round);
                                                                            RoundRelativeLayout recsharefriend = contentView.findViewById(R.id.share_friend);
                                                                            recsharefriend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    // The share downloads the poster with getBitmap,
                                                                                    // which uses blocking HttpURLConnection I/O. Android
                                                                                    // throws NetworkOnMainThreadException for that on
                                                                                    // the main thread, so it runs on a new thread.
                                                                                    new Thread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");

                                                                                                // If the download fails, getBitmap returns null and
                                                                                                // the following image and scaling calls throw. The
                                                                                                // catch below then ends the share with only a stack
                                                                                                // trace.
                                                                                                Bitmap bitmap = getBitmap(finalOtherSharehbBean.getData());
                                                                                                WXImageObject imgObj = new WXImageObject(bitmap);
                                                                                                WXMediaMessage msg = new WXMediaMessage(imgObj);
                                                                                                int THUMB_SIZE = 250;
                                                                                                // The thumbnail is always 250 by 250 pixels,
                                                                                                // whatever the poster's shape: a 1000 by 2000 poster
                                                                                                // is squeezed to a square. The full bitmap is
                                                                                                // recycled only after both the image object and the
                                                                                                // thumbnail have been built from it.
                                                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                                                                                                bitmap.recycle();

                                                                                                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                                                                SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                                                                                                req2.message = msg;
                                                                                                // WXSceneSession sends to a chat, not to Moments.
                                                                                                req2.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                msgApi.sendReq(req2);
                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        }
                                                                                    }).start();


                                                                                }
                                                                            });
                                                                            // Saving hands the same poster URL to savelocation.
                                                                            recsave.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    savelocation(finalOtherSharehbBean.getData());
                                                                                }
                                                                            });
                                                                            if (sharehaibaoRecharge != null) {
                                                                                sharehaibaoRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getContext(), otherSharehbBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }
                                                            });

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                            break;
                                        // The share endpoint gets the row's openid and id, and
                                        // replies with the mini program path, title, description
                                        // and thumbnail URL. onError does nothing on screen.
                                        case R.id.share_haoyou:
                                            //分享给好友
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.erp.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", cWyuejieBeanList.get(position).getOpenid())
                                                    .params("id", cWyuejieBeanList.get(position).getId() + "")
                                                    .writeTimeOut(30 * 1000)
                                                    .readTimeOut(30 * 1000)
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)//请求方式，默认异步
                                                    .accessToken(true)//使用accessToken自动管理
                                                    .retryDelay(500)//每次延时500Ms重试
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {

                                                        }

                                                        @Override
                                                        public void onSuccess(String string) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(string, ShareorderBean.class);
                                                                // This endpoint also reports success as code 1. Any
                                                                // other code shows its msg.
                                                                if (shareorderBean.getCode() == 1) {
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath(); // 低版本微信兼容H5页面
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();   //小程序页面路径
                                                                    miniProgramObj.withShareTicket = true;
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title = shareorderBean.getData().getShare_title();
                                                                    msg.description = shareorderBean.getData().getShare_desc();
                                                                    // The thumbnail is fetched off the main thread
                                                                    // before sending; flag "weChat" makes getBitmapImage
                                                                    // send to a chat. msgApi was assigned just above, as
                                                                    // onPostExecute needs.
                                                                    getBitmapImage(shareorderBean.getData().getShare_img(), "weChat", msg);
                                                                } else {
                                                                    Toast.makeText(getContext(), shareorderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.close_zhezhaoimg:
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("0");
                                            cWyskAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            });
                            // Both handlers close their spinner right after starting the request,
                            // so the wait is shown by showorderdata's progress dialog rather than
                            // by the refresh layout.
                            yejiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // page moves ahead before the request; showorderdata's onError
                                    // moves it back if the load fails.
                                    page++;
                                    showorderdata();
                                    yejiSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Refresh restarts from the first page with the current
                                    // filters, dropping every loaded row.
                                    cWyuejieBeanList.clear();
                                    page = 1;
                                    showorderdata();
                                    yejiSmartrefresh.finishRefresh();
                                }
                            });
                            // First load after setup, with the filters read from the router above.
                            page = 1;
                            cWyuejieBeanList.clear();
                            showorderdata();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    private void showorderdata() {
        // The empty view is hidden while loading and shown again only if the reply leaves the list
        // empty.
        yejiKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        // Refresh and the pickers clear cWyuejieBeanList before calling here, so the list is told
        // at once and a tap before the reply does not index the emptied rows. The adapter exists
        // only once the jurisdiction reply has set up the list.
        if (cWyskAdapter != null) {
            cWyskAdapter.notifyDataSetChanged();
        }
        // Every filter is always sent. Blank filters go as empty strings, for example openid ""
        // when no customer is picked and both times "" for presets.
        EasyHttp.get("/adminapi/v3/finance/resultOrderList")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("openid", openid)
                .params("page", page + "")
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)//使用accessToken自动管理
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The failed page is given back so the next load-more asks for it again.
                        // For example, page 3 fails, page drops to 2, and the next load-more
                        // requests 3 once more. Page 1 is never lowered.
                        getBaseActivity().hideProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CWyskBean cWyskBean = FastJsonUtils.jsonToObject(string, CWyskBean.class);
                            // The count label uses the server's total, not the number of rows
                            // loaded so far.
                            shuliang.setText("数量" + "(" + cWyskBean.getData().getTotal() + ")");
                            // The reply's rows are appended to what earlier pages loaded; only
                            // filter changes and refresh clear the list.
                            cWyuejieBeanList.addAll(cWyskBean.getData().getList());
                            // The flag is reset on every row, including earlier pages, so any open
                            // collect overlay closes whenever a page arrives.
                            for (int i = 0; i < cWyuejieBeanList.size(); i++) {
                                cWyuejieBeanList.get(i).setShoukuanzhezhao("0");
                            }
                            cWyskAdapter.notifyDataSetChanged();
                            // An empty page after the first means the end of the data. An empty
                            // first page is shown by the empty view instead of a toast.
                            if (page > 1 && cWyskBean.getData().getList().size() == 0) {
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                            if (cWyuejieBeanList.size() > 0) {
                                yejiKong.setVisibility(View.GONE);
                            } else {
                                yejiKong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Sets the toolbar title "业绩" on the builder the base class supplies.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return toolbarBuilder.setTitle("业绩");
    }

    /**
     * 显示权限的提升框
     */
    private void showquanxianpop() {
        // Builds a prompt that explains the storage permission and offers to open the app's
        // settings page.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        // The width is the display width minus 200 pixels; for example, 1080 gives 880. Touches
        // outside do not close it.
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .create();
        ImageView tuimg = contentView.findViewById(R.id.tu_img);
        tuimg.setImageResource(R.mipmap.nocunchu);
        TextView tvwenzi = contentView.findViewById(R.id.quanxianpop_tv);
        tvwenzi.setText("请开启权限后，保存图片");
        contentView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                // NEW_TASK is added to the settings intent, and the package name in the URI picks
                // which app's detail page opens.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);

            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Passes the poster URL to DonwloadSaveImg.donwloadImg together with the context.
     */
    private void savelocation(String image) {
        DonwloadSaveImg.donwloadImg(getContext(), image);
    }

    private CustomPopWindow sharehaibaoRecharge;

    /**
     * One handler serves the three filter headers bound by ButterKnife; taps that isFastClick
     * reports as too quick are ignored.
     */
    @OnClick({R.id.yewuyuan_lin, R.id.time_lin, R.id.kehu_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.kehu_lin://客户筛选
                showkehupop();
                break;
            case R.id.time_lin:
                showtimepop();
                break;
        }
    }

    /**
     * Preset codes sent as type: 全部 0, 今天 1, 昨天 2, 本周 3, 上周 4, 本月 5, 上一月 6, 自定义时间 7. Presets clear
     * the custom bounds and reload at once. The custom entry only opens the range popup; type 7
     * and the bounds are set, and the list reloads, when that popup is confirmed.
     */
    private void showtimepop() {
        //条件选择器
        List<String> timelist = new ArrayList<>();
        timelist.clear();
        timelist.add("全部");
        timelist.add("今天");
        timelist.add("昨天");
        timelist.add("本周");
        timelist.add("上周");
        timelist.add("本月");
        timelist.add("上一月");
        timelist.add("自定义时间");
        // Single-level picker; only the first list is set, so only options1 carries a choice.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = timelist.get(options1);
                // options1 is the index into timelist, so tx is the label the user picked. Exactly
                // one of the equality checks below matches it.
                if (tx.equals("全部")) {
                    type = "0";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
                // No filter field changes here; the range popup carries on from this point.
                if (tx.equals("自定义时间")) {
                    showtimezipop();
                }

            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(timelist);
        pvOptions.show();
    }

    private CustomPopWindow timezipopRecharge;

    /**
     * Builds the custom range popup anew on every call. Its height is three quarters of the screen
     * height in integer pixels; for example, 1920 gives 1920 / 4 * 3 = 1440.
     */
    private void showtimezipop() {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.yjtimelepop, null);
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//显示动画
                .create();
        TextView kaishiniantv = contentView.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = contentView.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = contentView.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = contentView.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = contentView.findViewById(R.id.yjkaishitime_fen_tv);

        TextView jieshuniantv = contentView.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = contentView.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = contentView.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = contentView.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = contentView.findViewById(R.id.yjjieshutime_fen_tv);


        // Refilling from the fields lets a reopened popup show the earlier picks. Splitting a
        // "yyyy-MM-dd-HH-mm" value on "-" gives five parts: year, month, day, hour and minute at
        // indices 0 to 4.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }


        // Picking a bound closes this popup, shows a time picker, and on selection calls
        // showtimezipop again. The rebuilt popup then shows the new value from kaishitime.
        // Dismissing the picker without choosing leaves the popup closed.
        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();
                // The picker shows year, month, day, hour and minute, and hides seconds. Its
                // result goes through getallTime so it splits into the same five fields.
                TimePickerView timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker always opens at the current device time, not at the bound chosen
                // before.
                Calendar calendar = Calendar.getInstance();   //获取当前用户系统时间
                timePickerView.setDate(calendar);
                timePickerView.show();
            }
        });

        // Same flow as the start bound, writing jieshutime instead.
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();
                TimePickerView timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                Calendar calendar = Calendar.getInstance();   //获取当前用户系统时间
                timePickerView.setDate(calendar);
                timePickerView.show();
            }
        });

        // Confirm requires both bounds to be set and checks the start bound first.
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    // The chosen bounds become the query bounds, and type becomes 7, only here.
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // The first ten characters of each bound are its "yyyy-MM-dd" part, so the
                    // label reads "yyyy-MM-dd...yyyy-MM-dd" with the hour and minute left off.
                    String timetext = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    timeTv.setText(timetext);
                    cWyuejieBeanList.clear();
                    page = 1;
                    showorderdata();
                }
            }
        });
        // Reset clears only the pending bounds and their text. type, start_time, end_time and the
        // loaded list stay as they are until the next confirm.
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kaishitime = "";
                jieshutime = "";

                kaishiniantv.setText("");
                kaishiyuetv.setText("");
                kaishiritv.setText("");
                kaishishitv.setText("");
                kaishifentv.setText("");

                jieshuniantv.setText("");
                jieshuyuetv.setText("");
                jieshuritv.setText("");
                jieshushitv.setText("");
                jieshufentv.setText("");
            }
        });
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Uses the device's default time zone and a 24-hour clock. The five hyphen-separated fields
     * are what the split calls and substring(0, 10) depend on.
     */
    private String getallTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);

    }

    /**
     * Page of the customer popup's list; load-more raises it, and showkehudata's onError lowers it
     * again when above 1.
     */
    int kehupage = 1;

    /**
     * Builds the customer popup, three quarters of the screen high, over peopledata, and loads its
     * first page for the current user_id.
     */
    private void showkehupop() {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView1 = inflater.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView1)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//显示动画
                .create();
        kehu_kong = contentView1.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);

        TextView allkehu = contentView1.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // "All customers" removes the customer filter and reloads the orders from page 1.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehuTv.setText("客户");
                openid = "";
                cWyuejieBeanList.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();

            }
        });
        contentView1.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView kehudata_recy = contentView1.findViewById(R.id.orderkehupop_recy);
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        kehudata_recy.setLayoutManager(manager);
        kehudata_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Picking a customer sets openid from that row, reloads orders from page 1 and closes
            // the popup.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than four characters are cut. A six-character name shows its first
                // four characters plus "...", and a four-character name shows whole.
                String name = peopledata.get(position).getRealname();
                if (name.length() > 4) {
                    kehuTv.setText(name.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(name);
                }
                openid = peopledata.get(position).getOpenid();
                cWyuejieBeanList.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = contentView1.findViewById(R.id.orderkehupop_search);
        // The keyboard's search action clears the list and loads page 1 with the box's trimmed
        // text as key. Other editor actions return false and pass through.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    kehupage = 1;
                    peopledata.clear();
                    orderkehuAdapter.notifyDataSetChanged();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });


        SmartRefreshLayout kehusmart_smartrefresh = contentView1.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging sends the search box's text as key; refresh sends an empty key.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage++;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishRefresh();
                // Refresh reloads page 1 with an empty key, so the search text is not used.
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                showkehudata(kehupage, "");
            }
        });
        // Rows from the last opening are cleared before the first load. The reply's
        // notifyDataSetChanged then redraws the new adapter.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");

        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * The kehupage parameter shadows the field. The end-of-data check and the rollback on error
     * below use the field through CaiwuYejiOrderActivity.this.
     */
    private void showkehudata(int kehupage, String searchtext) {
        Log.d("thdtgd", user_id + "");
        // Requests the customers for the current user_id with cate "1", filtered by key when it is
        // not empty.
        EasyHttp.post("/adminapi/v3/finance/choose")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("cate", "1")
                .params("page", kehupage + "")
                .params("key", searchtext)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)//使用accessToken自动管理
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (CaiwuYejiOrderActivity.this.kehupage > 1) {
                            CaiwuYejiOrderActivity.this.kehupage--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            DxdkehuBean dxdkehuBean = FastJsonUtils.jsonToObject(string, DxdkehuBean.class);
                            // This endpoint reports success as code 200, unlike the order share
                            // and poster endpoints, which use 1.
                            if (dxdkehuBean.getCode() == 200) {
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // An empty reply after page 1 means there are no more customers.
                                if (CaiwuYejiOrderActivity.this.kehupage > 1 && dxdkehuBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), dxdkehuBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the salesperson popup. It has an A-Z index bar, a name search, and entries for one
     * person, the whole company or the user themself.
     */
    private void showyewuyuandata() {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//显示动画
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // Pressing an index letter scrolls to the first person under that letter and shows the
        // letter in tvMain.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String s) {
                getWord(s);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(s);
                // Each press queues its own hide. A press made less than two seconds after another
                // can therefore have its letter hidden early by the earlier press's callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });

        // The manager is kept in linearmanger because getWord passes it to MoveToPosition to read
        // the visible positions.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons, 1));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Changing salesperson also clears the customer filter and its label, since
                // customers belong to a salesperson and the old openid may not match the new
                // user_id.
                user_id = persons.get(position).getId() + "";
                yewuyuanTv.setText(persons.get(position).getUsername());
                cWyuejieBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();

                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_allrel = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_allrel.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole-company entry sends an empty user_id.
                user_id = "";
                yewuyuanTv.setText("全公司");
                cWyuejieBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();

                yewuyuanpopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Mine" uses the stored userid, which becomes "0" when none is stored, and clears
                // the customer filter as the other entries do.
                user_id = SPUtil.get("userid", 0) + "";
                yewuyuanTv.setText("我自己");
                cWyuejieBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // The list is cleared before the request; the reply appends, sorts and then redraws.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)//使用accessToken自动管理
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Sorting uses the first letter of each name's pinyin. A left name
                                // whose letter falls outside A to Z is placed after the right one;
                                // this test runs before the right name is checked. Letters are
                                // compared through the full pinyin strings.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsfirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsfirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsfirstLetter < 'A' || lhsfirstLetter > 'Z') {
                                            return 1;
                                        } else if (rhsfirstLetter < 'A' || rhsfirstLetter > 'Z') {
                                            return -1;
                                        }
                                        // Both names start with A to Z here, so their full pinyin
                                        // strings are compared. A name whose pinyin begins "L"
                                        // comes before one beginning "W".
                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                    }
                                });
                                // The adapter shares the persons list, so only this redraw is
                                // needed after sorting.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // The loop does not stop at the first match. Each matching position is
                    // scrolled to in turn, so the last matching person is the one left in view.
                    // The match is on the username text itself, not on its pinyin.
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Finds the first person whose name's first character has a pinyin initial equal to the
     * pressed letter. Because persons is sorted by pinyin, that is the start of the letter's
     * group. No match leaves the list where it is.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            // Only the first character is converted and its first letter kept, upper-cased to
            // match the index bar's letters.
            String w = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (w.equals(word)) {
                if (persons.size() >= i) {
                    View indexView = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }

    /**
     * Shows adapter position n. Positions above or below the visible range use scrollToPosition. A
     * visible position is scrolled by its child's top so it lands at the top of the list.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Children are indexed from the first visible row. If rows 3 to 9 are visible and n is
            // 5, child 2 is used and the list scrolls up by that child's top offset.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * Blocking download of an image URL into a Bitmap; it returns null on any failure. It must run
     * off the main thread, as the poster share's background thread does.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL iconUrl = null;

            iconUrl = new URL(url);

            // The connection is cast to HttpURLConnection, so a URL of another scheme throws here
            // and ends with null.
            URLConnection conn = iconUrl.openConnection();
            HttpURLConnection http = (HttpURLConnection) conn;

            int length = http.getContentLength();

            conn.connect();
            // 获得图像的字符流
            InputStream is = conn.getInputStream();
            // BufferedInputStream rejects a buffer size of zero or less. getContentLength returns
            // -1 when the response carries no length header, so the default buffer size is used
            // in that case.
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // decodeStream returns null when the bytes are not a decodable image, and that null is
            // returned to the caller.
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();// 关闭流
        } catch (Exception e) {

            e.printStackTrace();
        }
        return bm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fetches the thumbnail in the background, then sends the message on the main thread. flag
     * "weChat" sends to a chat, and "friends" sends to Moments.
     */
    public void getBitmapImage(final String imgUrl, String flag, WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    // Glide loads the image at 250 by 250. The blocking get() is allowed here
                    // because doInBackground runs off the main thread. A failed load leaves the
                    // bitmap null.
                    bitmap = Glide.with(getContext()).asBitmap().load(imgUrl).
                            submit(250, 250).
                            get();
                } catch (final ExecutionException e) {
                    e.printStackTrace();
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Without a bitmap the message is still sent, only without thumbData.
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // Any other flag leaves req.scene at its default value.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;//聊天界面
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;//朋友圈
                }
                // Sends through the msgApi field, which the share flow assigned before starting
                // this task.
                msgApi.sendReq(req);
            }
        }.execute();
    }
}
