/*
 * Shows a paged list of orders fetched from extendedOrderList, filtered by user_id and openid,
 * with two bottom pickers that change those filters and per-row actions for sharing and posters.
 * initView first asks get_jurisdiction for the caller's flags, and only its reply builds the
 * adapter, wires the listeners and starts the first load, so cWyskAdapter stays null until then.
 * Every filter change follows the same steps: set the filter field, clear cWyuejieBeanList, set
 * page to 1 and call showorderdata, which appends the next page. Row buttons either send a WeChat
 * mini program card or fetch a poster image that can be sent to a WeChat chat or saved.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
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
import manage.cylmun.com.ui.yingshoukuan.beans.CWyskBean;
import manage.cylmun.com.ui.yingshoukuan.beans.OtherSharehbBean;

/**
 * Activity holding the order list, both picker popups and the WeChat share paths; all callbacks
 * run against the fields below, so a picker choice changes what later page loads return.
 */
public class CaiwucqddOrderActivity extends ToolbarActivity {
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.yeji_recy)
    RecyclerView yejiRecy;
    @BindView(R.id.yeji_smartrefresh)
    SmartRefreshLayout yejiSmartrefresh;
    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;
    /**
     * Backing list shared with cWyskAdapter; pages are appended to it, and it is emptied only by
     * refresh, the initial load or a filter change.
     */
    List<CWyskBean.DataBean.ListBean> cWyuejieBeanList = new ArrayList<>();
    /**
     * Stays null until the jurisdiction reply arrives, so anything that touches it before then
     * must check for null, as showorderdata does.
     */
    CWyskAdapter cWyskAdapter;
    /**
     * Sent as the user_id filter; an empty string is what the "all" row in the person picker sets,
     * while other paths fill it with a stored or routed id.
     */
    String user_id="";
    /**
     * Sent as the openid filter; empty after the "all" kehu row or any person-picker choice, set
     * from a picked kehu row otherwise.
     */
    String openid="";
    /**
     * One-based page for extendedOrderList; load-more raises it before the request and the error
     * callback lowers it again, so a failed page is retried on the next load-more.
     */
    int page=1;
    private CustomPopWindow yewuyuanpopRecharge,kehupopRecharge;
    List<String>permissions = new ArrayList<>();
    /**
     * Rebuilt and re-registered before each send; getBitmapImage's onPostExecute reads it, so the
     * share path must assign it before calling that method.
     */
    private IWXAPI msgApi;

    //人员列表
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Main-thread handler used only to hide the index letter 2000 ms after a press.
     */
    private Handler handler = new Handler();
    /**
     * Assigned when the person picker is built; getWord passes it to MoveToPosition, so the index
     * bar can only work after that popup exists.
     */
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every @BindView field above.
        return R.layout.activity_caiwucqdd_order;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("超期订单");
    }

    @Override
    protected void initView() {
        // Asks for the caller's permission flags; no list, adapter or listener exists until this
        // reply succeeds, so the screen stays empty if it fails.
        PostRequest post = EasyHttp.post("/adminapi/users/get_jurisdiction");
        post.baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                        // The error path leaves the adapter unset; it only rewires pull-to-refresh
                        // so the user can retry the whole setup.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        yejiSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                // Finishes the refresh animation first, then retries; a later
                                // success replaces this listener with the load-more and refresh
                                // one.
                                yejiSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa",data);
                        try {
                            // Any parse failure here falls to the catch below and leaves the
                            // screen unconfigured.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            int admin = getquanxianBean.getData().getAdmin();
                            // Stores the admin flag for other screens that read it from SPUtil.
                            SPUtil.put("admin",admin);
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // Both conditions must hold to lock the filter to the current user:
                            // admin 0 with order_authority 0 hides the picker, while admin 0 with
                            // order_authority 1 shows it.
                            if(admin<=0&&order_authority!=1){
                                yewuyuanLin.setVisibility(View.GONE);
                                yewuyuanTv.setText("我自己");
                                // Uses the stored user id, defaulting to 0 when none is saved,
                                // turned into a string for the request.
                                user_id = (SPUtil.get("userid", 0))+"";
                            }else {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                                // Takes the starting filter from values passed by the screen that
                                // opened this one.
                                user_id = MyRouter.getString("user_id");
                                yewuyuanTv.setText(MyRouter.getString("username"));
                            }
                            int jiesuan=0;
                            // Example: admin 0 with gross_margin_authority 1 gives jiesuan 1;
                            // admin 0 with 0 gives 0. The value is handed to the adapter as its
                            // third argument.
                            if(admin>0||gross_margin_authority==1){
                                jiesuan=1;
                            }else {
                                jiesuan=0;
                            }
                            cWyskAdapter = new CWyskAdapter(cWyuejieBeanList, "1",jiesuan);
                            LinearLayoutManager manager=new LinearLayoutManager(getContext()){
                                @Override
                                public boolean canScrollVertically() {
                                    // Always allows vertical scrolling.
                                    return true;
                                }
                            };
                            manager.setOrientation(RecyclerView.VERTICAL);
                            yejiRecy.setLayoutManager(manager);
                            yejiRecy.setAdapter(cWyskAdapter);
                            cWyskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Drops taps that come too close together, so one double tap
                                    // does not open two detail screens.
                                    if (FinanceModel.isFastClick()){
                                        return;
                                    }
                                    // Opens the order detail screen keyed by the row's ordersn.
                                    MyRouter.getInstance().withString("ordersn",cWyuejieBeanList.get(position).getOrdersn()).navigation(getContext(), OrderdetailActivity.class,false);

                                }
                            });
                            cWyskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Same rapid-tap guard for the buttons inside a row.
                                    if (FinanceModel.isFastClick()){
                                        return;
                                    }
                                    switch (view.getId()){
                                        case R.id.share_haoyou:
                                            // Asks the server for the share data of this row,
                                            // sending the row's openid and id.
                                            PostRequest post = EasyHttp.post("/adminapi/v3/billing/share");
                                            post.baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", cWyuejieBeanList.get(position).getOpenid())
                                                    .params("id", cWyuejieBeanList.get(position).getId()+"")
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

                                                        }

                                                        @Override
                                                        public void onSuccess(String data) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(data, ShareorderBean.class);
                                                                // This endpoint signals success with code 1, unlike
                                                                // the 200 checked by the list endpoints.
                                                                if (shareorderBean.getCode()==1){
                                                                    // The API object is created and registered on each
                                                                    // share, which also sets the msgApi field that
                                                                    // getBitmapImage later uses.
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(),"YOUR_WECHAT_APP_ID",true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    // The same path goes into both webpageUrl and path.
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath(); // 兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                                                    // Asks WeChat to attach a share ticket to the card.
                                                                    miniProgramObj.withShareTicket=true;

                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                    msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc

                                                                    // The thumbnail must be fetched before sending, so
                                                                    // sending happens in getBitmapImage after the image
                                                                    // loads; "weChat" picks the chat scene.
                                                                    getBitmapImage(shareorderBean.getData().getShare_img(),"weChat",msg);
                                                                }else {
                                                                    Toast.makeText(getContext(),shareorderBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                                                }
                                                            }catch (Exception e){
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.shoukuanhaibao:
                                            // Image read permission is requested first; the poster
                                            // request runs only in onGranted.
                                            List<String>permissions1 = new ArrayList<>();
                                            permissions1.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions1, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int quanxianyouwu) {
                                                    // Fetches the poster for this row; the reply's data
                                                    // is the poster image URL.
                                                    PostRequest post = EasyHttp.post("/adminapi/v3/billing/billingPoserH");
                                                    post.baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", cWyuejieBeanList.get(position).getId())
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
                                                                    // The progress dialog opened here is closed in both
                                                                    // onError and onSuccess, so it cannot stay up after
                                                                    // a reply.
                                                                    getBaseActivity().showProgressDialog();
                                                                }

                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    getBaseActivity().hideProgressDialog();
                                                                }

                                                                @Override
                                                                public void onSuccess(String data) {
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        final OtherSharehbBean othersharehbBean = FastJsonUtils.jsonToObject(data, OtherSharehbBean.class);
                                                                        if (othersharehbBean.getCode()==1){
                                                                            LayoutInflater mLayoutInflater = (LayoutInflater)getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
                                                                            final View contentView = mLayoutInflater.inflate(R.layout.othersharehbpop, null);
                                                                            // A new popup is built for each poster and stored in
                                                                            // sharehaibaoRecharge, 285 dp wide.
                                                                            sharehaibaoRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(contentView)
                                                                                    .size(ScreenUtil.dip2px(getContext(),285), WindowManager.LayoutParams.WRAP_CONTENT)
                                                                                    .enableBackgroundDark(true)
                                                                                    .create();
                                                                            final ImageView haibaoimg = contentView.findViewById(R.id.haibaoimg);
                                                                            final String imgurl;
                                                                            if (othersharehbBean.getData().contains("https")){
                                                                                imgurl =othersharehbBean.getData().replace("https", "http");
                                                                            }else {
                                                                                imgurl =othersharehbBean.getData();
                                                                            }
                                                                            Glide.with(CaiwucqddOrderActivity.this).load(imgurl).into(haibaoimg);
                                                                            RoundRelativeLayout save = contentView.findViewById(R.id.save_round);
                                                                            RoundRelativeLayout friend = contentView.findViewById(R.id.share_friend);
                                                                            friend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    // getBitmap does blocking network I/O, which Android
                                                                                    // forbids on the main thread, so the send runs on a
                                                                                    // plain worker thread.
                                                                                    new Thread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(),"YOUR_WECHAT_APP_ID",true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                // If the download fails this is null,
                                                                                                // createScaledBitmap then throws, the catch below
                                                                                                // logs it and nothing is sent.
                                                                                                Bitmap bitmap = getBitmap(othersharehbBean.getData());
                                                                                                WXImageObject imageObject = new WXImageObject(bitmap);
                                                                                                WXMediaMessage wxMediaMessage = new WXMediaMessage(imageObject);
                                                                                                // 设置预览图
                                                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                                                                // The full bitmap is recycled only after the 250 x
                                                                                                // 250 thumbnail has been scaled from it.
                                                                                                bitmap.recycle();
                                                                                                wxMediaMessage.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                // 设置消息内容
                                                                                                req.message = wxMediaMessage;
                                                                                                // 设置分享到对话框
                                                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                msgApi.sendReq(req);
                                                                                            }catch (Exception e){
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        }
                                                                                    }).start();
                                                                                }
                                                                            });
                                                                            save.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    // Saving downloads from the original, unrewritten
                                                                                    // URL.
                                                                                    savelocation(othersharehbBean.getData());
                                                                                }
                                                                            });
                                                                            if (sharehaibaoRecharge != null) {
                                                                                // Centers the poster popup on the window's decor
                                                                                // view.
                                                                                sharehaibaoRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                                            }

                                                                        }else {
                                                                            Toast.makeText(getContext(),othersharehbBean.getMsg(),Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }catch (Exception e){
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
                                        case R.id.close_zhezhaoimg:
                                            // Sets this row's flag to "0" and rebinds the list;
                                            // each page load also resets every row to "0".
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("0");
                                            cWyskAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.lijishoukuan_rt:
                                            // Sets the row flag to "1"; notifyDataSetChanged
                                            // rebinds all rows, not just this one.
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("1");
                                            cWyskAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            });
                            yejiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    // Page is raised before the request; showorderdata's error
                                    // handler undoes this on failure.
                                    page++;
                                    showorderdata();
                                    // The footer animation ends at once and does not wait for the
                                    // reply.
                                    yejiSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                    // Clearing before page 1 is requested keeps refreshed rows
                                    // from being appended to the old ones.
                                    cWyuejieBeanList.clear();
                                    page=1;
                                    showorderdata();
                                    yejiSmartrefresh.finishRefresh();
                                }
                            });
                            // Initial load once the adapter and listeners are in place.
                            page=1;
                            cWyuejieBeanList.clear();
                            showorderdata();
                        }catch (Exception e){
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
    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // Same rapid-tap guard, so a double tap does not open two pickers.
        if (FinanceModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin:
                showkehupop();
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }
    /**
     * Backing list for the kehu picker; it lives on the activity and is reused across popup
     * openings, cleared each time the popup opens or a search starts.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    /**
     * Assigned in showkehupop; showkehudata's reply writes to it, so showkehudata must only run
     * after that popup is built.
     */
    LinearLayout kehu_kong;
    /**
     * One-based page for the kehu list, raised before load-more and lowered again on error.
     */
    int kehupage=1;
    private Orderkehu2Adapter orderkehuAdapter;
    private void showkehudata(int page,String key){
        Log.d("thdtgd",user_id+"");
        // Lists kehu rows for the current user_id, so the choices depend on the person filter; key
        // is the search text, empty for no search.
        PostRequest post = EasyHttp.post("/adminapi/v3/finance/choose");
        post.baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("cate", "4")
                .params("page", page+"")
                .params("key", key)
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
                        // Undoes the increment load-more made, so a failed page is retried next
                        // time.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Log.d("svadf",e.getMessage());
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa",data);
                        try {
                            DxdkehuBean dxdkehuBean = FastJsonUtils.jsonToObject(data, DxdkehuBean.class);
                            // Rows are appended, not replaced; callers clear peopledata first when
                            // they want a fresh list.
                            if (dxdkehuBean.getCode()==200){
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // The "no more" toast appears only past page 1; an empty first
                                // page shows the empty view instead.
                                if (kehupage>1&&dxdkehuBean.getData().getList().size()==0){
                                    Toast.makeText(getContext(),"没有更多数据了~",Toast.LENGTH_SHORT).show();
                                }
                                if (peopledata.size()>0){
                                    kehu_kong.setVisibility(View.GONE);
                                }else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            }else {
                                Toast.makeText(getContext(),dxdkehuBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Builds a new kehu popup on each open, three quarters of the screen high. Example: height
     * 1920 gives 1920 / 4 = 480, then 480 * 3 = 1440 px.
     */
    private void showkehupop(){
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = mLayoutInflater.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = contentView.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = contentView.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Drops only the kehu filter and reloads orders; user_id is kept.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehuTv.setText("客户");
                openid="";
                cWyuejieBeanList.clear();
                page=1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.orderkehupop_recy);
        // A new adapter is made on each open but bound to the same peopledata list, which is
        // cleared below before loading.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata,1);
        LinearLayoutManager manager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String realname = peopledata.get(position).getRealname();
                // Names longer than four characters show their first four plus "...": a
                // six-character name shows four characters and the dots.
                if (realname.length()>4){
                    kehuTv.setText(realname.substring(0,4)+"...");
                }else {
                    kehuTv.setText(realname);
                }
                // Filters by the picked row's openid while keeping the current user_id, then
                // reloads from page 1.
                openid=peopledata.get(position).getOpenid();
                cWyuejieBeanList.clear();
                page=1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key action runs a search; it hides the keyboard, restarts at
                // page 1 and sends the trimmed text.
                if (i == EditorInfo.IME_ACTION_SEARCH){
                    List<View>lis = new ArrayList<>();
                    lis.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(),lis );
                    kehupage=1;
                    peopledata.clear();
                    orderkehuAdapter.notifyDataSetChanged();
                    // The list is cleared and the adapter told before the request, so no stale
                    // rows show while waiting.
                    showkehudata(kehupage,etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        final SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.kehusmart_smartrefresh);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                kehupage++;
                // Load-more keeps the current search text, so later pages match the same query.
                showkehudata(kehupage,etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                kehupage=1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                // Refresh sends an empty key, so it lists all rows whatever text is left in the
                // search box.
                showkehudata(kehupage,"");
            }
        });
        // Each opening starts from page 1 with no search.
        kehupage=1;
        peopledata.clear();
        showkehudata(kehupage,"");
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Builds the person picker on each open: a letter index bar, a list backed by persons, "all"
     * and "mine" rows and a name search; the list itself arrives later from get_letter_users_an.
     */
    private void showyewuyuandata() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = mLayoutInflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
                rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
                iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
                tvMain = (TextView) contentView.findViewById(R.id.tv_main);
                // A letter press scrolls to the first matching person and shows that letter for
                // two seconds; each press posts its own hide task.
                iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
                    @Override
                    public void setIndexPressWord(String word) {
                       getWord(word);
                        tvMain.setVisibility(View.VISIBLE);
                        tvMain.setText(word);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //隐藏提示字母
                                tvMain.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }
                });
                // The manager is kept in linearmanger because getWord needs it to read the visible
                // range.
                rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
                rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(),persons,1));
                linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Picking a person also clears the kehu filter, because kehu rows are
                        // listed per user_id and an old openid may not belong to the new person.
                        user_id=persons.get(position).getId()+"";
                        yewuyuanTv.setText(persons.get(position).getUsername());
                        cWyuejieBeanList.clear();
                        page=1;
                        kehuTv.setText("客户");
                        openid="";
                        showorderdata();
                        yewuyuanpopRecharge.dissmiss();
                    }
                });
                RelativeLayout all_rl = contentView.findViewById(R.id.tjpeoplepop_all);
                all_rl.setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty user_id is the "all" choice; the label changes to match and the
                        // kehu filter is cleared.
                        user_id="";
                        yewuyuanTv.setText("全公司");
                        cWyuejieBeanList.clear();
                        page=1;
                        kehuTv.setText("客户");
                        openid="";
                        showorderdata();
                        yewuyuanpopRecharge.dissmiss();
                    }
                });
        RelativeLayout my_rl = contentView.findViewById(R.id.tjpeoplepop_mine);
        my_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the stored user id, with the same kehu reset as the other choices.
                user_id=(SPUtil.get("userid", 0))+"";
                yewuyuanTv.setText("我自己");
                cWyuejieBeanList.clear();
                page=1;
                kehuTv.setText("客户");
                openid="";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Cleared before the request so the reply's rows are not appended to those of an earlier
        // opening.
        persons.clear();
        //请求网络数据
                PostRequest post = EasyHttp.post("/adminapi/users/get_letter_users_an");
                post.baseUrl("https://api.shop.example/")
                        .params("token", (String) SPUtil.get("token", ""))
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
                                Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String data) {
                                Log.d("dataaaa",data);
                                try {
                                    PersonBeqn personBeqn = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                                    if (personBeqn.getCode()==200){
                                        // Rows are sorted after they are added, and the adapter is
                                        // told only once sorting ends.
                                        persons.addAll(personBeqn.getData());
                                        //按拼音首字母排序
                                        Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                            /**
                                             * 排序规则：拼音以字母开头的排在前面，其余排在后面
                                             */
                                            @Override
                                            public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                                // Pinyin is worked out anew on every comparison, so
                                                // sorting repeats the conversion for each pair
                                                // compared.
                                                char c1 = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                                char c2 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);

                                                if(c1>='A'&&c1<='Z'){
                                                    //c1是字母，如果c2不是，那么c1排在前面
                                                    if(c2>='A'&&c2<='Z'){
                                                        //两者都是字母，比较拼音
                                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                                    }else{
                                                        //字母排在前面
                                                        return -1;
                                                    }
                                                }else{
                                                    //c1不是字母
                                                    return 1;
                                                }
                                            }
                                        });
                                        // One notify after the sort makes the list show in sorted
                                        // order.
                                        linkadapter.notifyDataSetChanged();
                                    }else {
                                        Toast.makeText(getContext(),personBeqn.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    Log.d("fsdgsdfs",e.getMessage());
                                }
                            }
                        });
        EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    List<View>lis = new ArrayList<>();
                    lis.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(),lis );
                    // Every match scrolls the list, so the last match wins: matches at 3 and 10
                    // leave the list at 10.
                    for (int a = 0; a < persons.size(); a++) {
                        //判断是否将当前内容包含在里面
                        if(persons.get(a).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(a);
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
     * 根据导航栏的文字去定位recylerview的位置
     * @param word
     */
    private void getWord(String word) {
        // Walks persons in sorted order and stops at the first whose name's first character gives
        // the pressed letter in pinyin, upper-cased.
        for (int i = 0; i < persons.size(); i++) {
            String str = persons.get(i).getUsername().substring(0, 1);
            //得到首字母
            String s = PinYinUtils.getPinYin(str).substring(0, 1).toUpperCase();
            //判断是否相等
            if (s.equals(word)) {
                if(persons.size()<i){
                    return;
                }else{
                    View views = rvMain.getChildAt(i);
                    // Example: pressing "L" when the first name starting with L in pinyin is at
                    // index 5 moves the list to position 5.
                    MoveToPosition(linearmanger, rvMain, i);
                    return;
                }
            }

        }
    }
    /**
     * Brings item n into view, using the top offset of the visible child when n is already on
     * screen.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // Example: visible items 10 to 20 and n = 5; scrollToPosition brings item 5 in at the top.
        if (n <= firstItem) {

            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {

            // Child views are indexed from the first visible item: with first 10 and n 15 this
            // reads child 5 and scrolls by its top, moving item 15 to the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {

            // For n past the last visible item, scrollToPosition only scrolls until n enters view,
            // usually at the bottom.
            mRecyclerView.scrollToPosition(n);
        }

    }
    private void showorderdata(){
        yejiKong.setVisibility(View.GONE);
        // The dialog shown here is hidden in both onError and onSuccess.
        getBaseActivity().showProgressDialog();
        // Refresh and the pickers clear cWyuejieBeanList before calling here, so the list is told
        // at once and a tap before the reply does not index the emptied rows. The adapter exists
        // only once the jurisdiction reply has set up the list.
        if (cWyskAdapter != null) {
            cWyskAdapter.notifyDataSetChanged();
        }
        // GET request carrying both filters; an empty user_id or openid is sent as is.
        GetRequest post = EasyHttp.get("/adminapi/v3/finance/extendedOrderList");
        post.baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("openid", openid)
                .params("page", page+"")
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
                        // Undoes the load-more increment so a failed page is asked for again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CWyskBean cWyskBean = FastJsonUtils.jsonToObject(data, CWyskBean.class);
                            // The count shows the server's total, not the number of rows loaded.
                            shuliang.setText("数量("+cWyskBean.getData().getTotal()+")");
                            cWyuejieBeanList.addAll(cWyskBean.getData().getList());
                            // Resets the flag on every row, including earlier pages, so any row
                            // set to "1" falls back to "0" on each load.
                            for (int a=0;a<cWyuejieBeanList.size();a++){
                                cWyuejieBeanList.get(a).setShoukuanzhezhao("0");
                            }
                            cWyskAdapter.notifyDataSetChanged();
                            // The "no more" toast appears only for an empty page past the first;
                            // an empty first page shows yejiKong.
                            if (page>1&&cWyskBean.getData().getList().size()==0){
                                Toast.makeText(getContext(),"没有更多数据了~",Toast.LENGTH_SHORT).show();
                            }
                            if (cWyuejieBeanList.size()>0){
                                yejiKong.setVisibility(View.GONE);
                            }else {
                                yejiKong.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                        }

                    }
                });
    }

    //分享
    public  void getBitmapImage(final String imgUrl,final String flage,final WXMediaMessage msg) {
        // Glide's submit().get() blocks until the image loads, so it runs in doInBackground;
        // onPostExecute then sends from the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    //在后台线程中将图片转化为Bitmap，然后在onPostExecute（）回调中执行下一步操作
                    return Glide.with(getContext())
                                    .asBitmap()
                                    //这个是要进行转化的url
                                    .load(imgUrl)
                                    .submit(250, 250)
                                    .get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // A failed load returns null, and the message is still sent, just without a
                // thumbnail.
                return null;
            }

            /**
             * 该方法会在执行完doInBackground()方法后立刻执行
             * @param bitmap doInBackground()的返回值
             */
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                //调用WXUtil中的方法将该Bitmap转化为byte[]作为缩略图
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }
                //将数据包装成请求对象，scene表明了分享的目的地
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                //分享到微信好友
                if(flage.equals("weChat")){
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }else if(flage.equals("friends")){
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // Uses the msgApi the caller created and registered; this method does not create
                // one itself.
                msgApi.sendReq(req);
            }
        }.execute();//这里便是开始执行异步线程转化Bitmap
    }




    //网络链接图片转Bitmap
    public  Bitmap getBitmap(String url) {
        // Blocking download; returns null when any step throws, so callers must run it off the
        // main thread and expect null.
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
            URLConnection conn = myFileUrl.openConnection();
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            // getContentLength is -1 when the server sends no length, which the line below
            // handles.
            int length = httpConn.getContentLength();
            httpConn.connect();
            InputStream is = httpConn.getInputStream();
            //长度未知时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // decodeStream can also return null for data it cannot decode.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //权限弹窗
    private void showquanxianpop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = contentView.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView tv = contentView.findViewById(R.id.quanxianpop_tv);
        tv.setText("请开启权限后，保存图片");
        contentView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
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
     * Holds the last poster popup; each poster request replaces it with a new one.
     */
    private CustomPopWindow sharehaibaoRecharge;
    //保存图片到本地
    private void savelocation(String uri){
        // Delegates the download and save to DonwloadSaveImg with the original poster URL.
        DonwloadSaveImg.donwloadImg(getContext(),uri);
    }
}
