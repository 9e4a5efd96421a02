/*
 * Shows a paged list of soon-expiring orders, filtered by a salesperson (user_id) and a customer
 * (openid), and lets each row be opened, shared to WeChat as a mini-program card, or turned into a
 * payment poster that can be shared or saved. initView first asks the server for the user's
 * jurisdiction flags; only a successful reply builds the adapter, the row and refresh listeners
 * and the first showorderdata call, so nothing loads before it. The salesperson and customer
 * pickers are bottom pop-ups that rewrite user_id or openid, clear cWyuejieBeanList, reset page to
 * 1 and reload. Because showorderdata only appends, every path that starts over clears the list
 * first. Both WeChat shares create msgApi right before sending, and getBitmapImage relies on that.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.Manifest;
import android.annotation.SuppressLint;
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
import manage.cylmun.com.ui.yingshoukuan.adapters.CWyskAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.CWyskBean;
import manage.cylmun.com.ui.yingshoukuan.beans.OtherSharehbBean;

/**
 * Screen built on ToolbarActivity, whose layout and title come from getLayoutId and setToolbar;
 * its fields are annotated for butterknife binding, and all wiring happens in initView and the
 * handlers it sets.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public class CaiwujjcqOrderActivity extends ToolbarActivity {

    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    /**
     * Created inside the jurisdiction reply in initView, so it stays null until that reply
     * succeeds.
     */
    CWyskAdapter cWyskAdapter;
    /**
     * Backing list of cWyskAdapter; showorderdata only appends to it, so filter changes and
     * refresh clear it and set page to 1 first. Positions from the row click listeners index
     * straight into this list.
     */
    List<CWyskBean.DataBean.ListBean> cWyuejieBeanList = new ArrayList<>();
    private CustomPopWindow kehupopRecharge;
    /**
     * Empty-state view of the customer pop-up; it is reassigned each time showkehupop inflates a
     * new pop-up, and showkehudata toggles it, so it must be set before any customer reply
     * arrives.
     */
    LinearLayout kehu_kong;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    private CustomPopWindow yewuyuanpopRecharge;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.yeji_recy)
    RecyclerView yejiRecy;
    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;
    /**
     * Salesperson filter sent as user_id with both the order list and the customer list; choosing
     * the whole company sends it empty.
     */
    String user_id = "";
    /**
     * Customer filter sent as openid with the order list; it is cleared whenever the salesperson
     * changes or the all-customers entry is chosen.
     */
    String openid = "";
    @BindView(R.id.shuliang)
    TextView shuliang;
    /**
     * One-based page of the order list; load-more raises it before the request and a failed
     * request lowers it again, so the next attempt asks for the same page.
     */
    int page = 1;
    @BindView(R.id.yeji_smartrefresh)
    SmartRefreshLayout yejiSmartrefresh;
    List<String> permissions = new ArrayList<>();

    /**
     * Fetches the jurisdiction flags and, only on success, sets up the whole screen from them:
     * which salesperson the list starts on, whether the salesperson picker is visible, the adapter
     * mode, the row actions, refresh and load-more, and the first data load.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Every request in this class uses the same 30 000 ms write, read and connect timeouts, a
        // 500 ms retry delay, the cookie interceptor and the token stored in SPUtil.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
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
                        // On failure the list is never set up: no adapter, no row listeners and no
                        // order request, only a toast with the error message.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        yejiSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                yejiSmartrefresh.finishRefresh();
                                // Calling initView again repeats the whole jurisdiction request;
                                // if it succeeds, the refresh-and-load-more listener set below
                                // takes the place of this one.
                                initView();
                            }
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            int admin = getquanxianBean.getData().getAdmin();
                            // The admin level is stored in SPUtil under the key admin.
                            SPUtil.put("admin", admin);
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // An admin level above 0, or order_authority exactly 1, shows the
                            // salesperson picker and starts from the user_id and username passed
                            // in through MyRouter; anyone else is fixed to their own userid from
                            // SPUtil, which becomes "0" when none is stored, and the picker row is
                            // hidden.
                            if (admin > 0 || order_authority == 1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                yewuyuanTv.setText(MyRouter.getString("username"));
                            } else {
                                yewuyuanLin.setVisibility(View.GONE);
                                yewuyuanTv.setText("我自己");
                                user_id = SPUtil.get("userid", 0) + "";
                            }
                            // yueshu is 1 when admin is above 0 or gross_margin_authority equals
                            // 1, and 0 otherwise; for example admin 0 with gross_margin_authority
                            // 2 gives 0. It goes to CWyskAdapter as its third argument.
                            int yueshu = 1;
                            if (!(admin > 0 || gross_margin_authority == 1)) {
                                yueshu = 0;
                            }
                            cWyskAdapter = new CWyskAdapter(cWyuejieBeanList, "1", yueshu);

                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            yejiRecy.setLayoutManager(manager);
                            yejiRecy.setAdapter(cWyskAdapter);
                            cWyskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // When isFastClick returns true the tap is dropped, so a quick
                                    // second tap does not open the detail screen twice.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // The row's ordersn, looked up by position in
                                    // cWyuejieBeanList, is handed to OrderdetailActivity.
                                    MyRouter.getInstance().withString("ordersn", cWyuejieBeanList.get(position).getOrdersn()).navigation(getContext(), OrderdetailActivity.class, false);
                                }
                            });
                            cWyskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Child views inside a row: the friend-share button, the
                                    // poster button, and the pay-now button with its overlay close
                                    // button.
                                    switch (view.getId()) {
                                        case R.id.share_haoyou:
                                            // Asks the server for share data for this row's openid
                                            // and id; a failed request is dropped without any
                                            // message.
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", cWyuejieBeanList.get(position).getOpenid())
                                                    .params("id", cWyuejieBeanList.get(position).getId() + "")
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
                                                        public void onSuccess(String s) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                                                // Here success is code 1, unlike the 200 checked by
                                                                // the list requests; the reply's path fills both the
                                                                // fallback webpageUrl and the page path of a release
                                                                // mini-program card.
                                                                if (shareorderBean.getCode() == 1) {
                                                                    // msgApi is created and registered here because
                                                                    // getBitmapImage reads it later in onPostExecute;
                                                                    // the share only works if this assignment happens
                                                                    // first.
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath(); // 兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID"; // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径；
                                                                    miniProgramObj.withShareTicket = true;
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                    msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
                                                                    // Sending is left to getBitmapImage, which loads
                                                                    // share_img as a 250 by 250 thumbnail off the main
                                                                    // thread and, with the flag "weChat", sends the card
                                                                    // to a chat session.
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
                                        case R.id.shoukuanhaibao:
                                            // The poster flow needs READ_MEDIA_IMAGES; the poster
                                            // request runs only from onGranted, and a refusal
                                            // reaches onCancel, which does nothing.
                                            List<String> permissions = new ArrayList<>();
                                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int i) {
                                                    // Asks the server to build a poster for this row's
                                                    // id; a progress dialog covers the wait and is
                                                    // hidden on both success and error.
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", (cWyuejieBeanList.get(position).getId()))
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
                                                                    getBaseActivity().showProgressDialog();
                                                                }

                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    getBaseActivity().hideProgressDialog();
                                                                }

                                                                @Override
                                                                public void onSuccess(String s) {
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        // On code 1, data holds the poster image address as
                                                                        // a plain string, used below for display, sharing
                                                                        // and saving.
                                                                        final OtherSharehbBean finalOtherSharehbBean = FastJsonUtils.jsonToObject(s, OtherSharehbBean.class);
                                                                        if (finalOtherSharehbBean.getCode() == 1) {
                                                                            // The pop-up is 285 dp wide, converted to pixels by
                                                                            // ScreenUtil, with its height wrapping the poster
                                                                            // image.
                                                                            View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.othersharehbpop, null);
                                                                            // 创建并显示popWindow
                                                                            sharehaibaoRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(contentView)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                                                    .enableBackgroundDark(true)        //弹出popWindow时，背景是否变暗
                                                                                    .create();
                                                                            ImageView imageViewView = contentView.findViewById(R.id.haibaoimg);
                                                                            String Http = "";
                                                                            // For display only, every "https" substring in the
                                                                            // address becomes "http", since String.replace swaps
                                                                            // each occurrence and not just the scheme; the share
                                                                            // and save handlers below still use the unchanged
                                                                            // address.
                                                                            if (finalOtherSharehbBean.getData().contains("https")) {
                                                                                Http = finalOtherSharehbBean.getData().replace("https", "http");
                                                                            } else {
                                                                                Http = finalOtherSharehbBean.getData();
                                                                            }
                                                                            Glide.with(CaiwujjcqOrderActivity.this).load(Http).into(imageViewView);
                                                                            RoundRelativeLayout save_round = contentView.findViewById(R.id.save_round);
                                                                            RoundRelativeLayout share_friend = contentView.findViewById(R.id.share_friend);
                                                                            share_friend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    // The poster is downloaded on a new thread because
                                                                                    // getBitmap does blocking network I/O, which Android
                                                                                    // does not allow on the main thread.
                                                                                    new Thread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            try {
                                                                                                // msgApi is created and registered again on every
                                                                                                // tap, right before this send.
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                // If getBitmap returns null, the exception raised
                                                                                                // further on is caught and printed and nothing is
                                                                                                // sent.
                                                                                                Bitmap bitmap = getBitmap(finalOtherSharehbBean.getData());
                                                                                                /* 初始化 WXImageObject 和 WXMediaMessage 对象 */
                                                                                                WXImageObject wxImage = new WXImageObject(bitmap);
                                                                                                WXMediaMessage msg = new WXMediaMessage(wxImage);

                                                                                                //设置缩略图
                                                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                                                                bitmap.recycle();
                                                                                                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                                                                // 构造Req
                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                req.message = msg;
                                                                                                // WXSceneSession sends to a single chat rather than
                                                                                                // to the timeline.
                                                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                // 调用api接口发送数据到微信
                                                                                                msgApi.sendReq(req);
                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        }
                                                                                    }).start();
                                                                                }
                                                                            });
                                                                            save_round.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    // Saving uses the address exactly as the server
                                                                                    // returned it.
                                                                                    savelocation(finalOtherSharehbBean.getData());
                                                                                }
                                                                            });
                                                                            if (sharehaibaoRecharge != null) {
                                                                                sharehaibaoRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getContext(), finalOtherSharehbBean.getMsg(), Toast.LENGTH_SHORT).show();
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

                                        case R.id.lijishoukuan_rt:
                                            // Pay-now marks only this row with shoukuanzhezhao
                                            // "1", and the adapter decides what that flag draws;
                                            // the close button sets it back to "0", and any reply
                                            // in showorderdata resets every row to "0".
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("1");
                                            cWyskAdapter.notifyDataSetChanged();
                                            break;

                                        case R.id.close_zhezhaoimg:
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("0");
                                            cWyskAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            });
                            // Takes the place of the refresh listener set in onError on an earlier
                            // failed attempt, and adds load-more.
                            yejiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // page goes up before the request, and showorderdata lowers it
                                    // again on error. finishLoadMore runs at once rather than when
                                    // the reply arrives; the progress dialog covers the wait
                                    // instead.
                                    page++;
                                    showorderdata();
                                    yejiSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Clearing first matters because showorderdata appends;
                                    // without it a refresh would show page 1 twice.
                                    cWyuejieBeanList.clear();
                                    page = 1;
                                    showorderdata();
                                    yejiSmartrefresh.finishRefresh();
                                }
                            });
                            //数据加载
                            page = 1;
                            // First load after setup, from page 1, with the user_id just chosen
                            // and an empty openid.
                            cWyuejieBeanList.clear();
                            showorderdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Handles taps on the two filter rows in the header; each tap that passes the isFastClick
     * check builds and opens a new pop-up.
     */
    @OnClick({R.id.yewuyuan_lin, R.id.kehu_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.kehu_lin:
                showkehupop();
                break;
        }
    }

    /**
     * Page of the customer list in the customer pop-up, kept apart from page so customer paging
     * does not disturb order paging.
     */
    int kehupage = 1;
    private Orderkehu2Adapter orderkehuAdapter;

    /**
     * Loads one page of customers for the current user_id, with cate fixed at "3" and keysearch
     * sent as key, and appends them to peopledata. Its reply uses orderkehuAdapter and kehu_kong,
     * so it runs only after showkehupop has created them.
     */
    private void showkehudata(int page, String keysearch) {
        Log.d("thdtgd", user_id + "");
        EasyHttp.post("/adminapi/v3/finance/choose")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("cate", "3")
                .params("page", page + "")
                .params("key", keysearch)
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
                        // A failed page is rolled back so the next load-more asks for it again;
                        // page 1 is never lowered below 1.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            DxdkehuBean dxdkehuBean = FastJsonUtils.jsonToObject(s, DxdkehuBean.class);
                            // Success here is code 200. An empty page beyond the first shows the
                            // no-more-data toast, and the empty-state view depends on the whole of
                            // peopledata, not just this page.
                            if (dxdkehuBean.getCode() == 200) {
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                if (kehupage > 1 && dxdkehuBean.getData().getList().size() == 0) {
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
     * Customer rows behind orderkehuAdapter; each pop-up opening, search and refresh clears it
     * before loading page 1.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();

    /**
     * Builds and shows the bottom customer pop-up. Its height is three quarters of the screen in
     * integer arithmetic, dividing first: a 1921 px screen gives 1921 / 4 = 480, then 480 * 3 =
     * 1440.
     */
    private void showkehupop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.orderkehupop, null);
        // 创建并显示popWindow
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)        //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // kehu_kong, and orderkehuAdapter below, must point at this pop-up's views before
        // showkehudata is first called, since its reply updates them.
        kehu_kong = contentView.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = contentView.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // The all-customers entry drops the customer filter but keeps the salesperson, then
        // reloads orders from page 1.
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
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView orderkehupop_recy = contentView.findViewById(R.id.orderkehupop_recy);
        // A new adapter is made for each pop-up over the shared peopledata list.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderkehupop_recy.setLayoutManager(manager);
        orderkehupop_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than four characters are cut to four and followed by "...", so a
                // six-character name shows its first four characters and the dots, while a
                // four-character name is shown whole.
                String realname = peopledata.get(position).getRealname();
                if (realname.length() > 4) {
                    kehuTv.setText(realname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(realname);
                }
                // Picking a customer sets openid and reloads orders from page 1 while user_id
                // stays as it was.
                openid = peopledata.get(position).getOpenid();
                cWyuejieBeanList.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });

        EditText etsearch = contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false and
                // gets the default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:  // 按下搜索
                        List<View> viewList = new ArrayList<>();
                        viewList.add(v);
                        Hidesoftboard.hideSoftKeyboard(getContext(), viewList);
                        // A search starts over: page 1, an emptied peopledata, and the adapter
                        // told at once so the old rows vanish before the reply.
                        kehupage = 1;
                        peopledata.clear();
                        orderkehuAdapter.notifyDataSetChanged();
                        showkehudata(kehupage, etsearch.getText().toString().trim());
                        return true;
                }
                return false;
            }
        });
        SmartRefreshLayout kehusmart_smartrefresh = contentView.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the search text; refresh sends an empty key.
                kehusmart_smartrefresh.finishLoadMore();
                // kehupage goes up before the request; a failure rolls it back in showkehudata.
                kehupage++;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is stopped before the request starts, so it does not wait for the
                // reply.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                showkehudata(kehupage, "");
            }
        });
        // Initial fetch with no search text; the pop-up is shown right away without waiting for
        // the reply.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");

        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * WeChat API handle, created and registered by each share handler right before use and read
     * later by getBitmapImage.
     */
    private IWXAPI msgApi;
    @SuppressLint("ClickableViewAccessibility")
    private void showyewuyuandata() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        // 创建并显示popWindow
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)        //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // These views are kept in fields because getWord and MoveToPosition use them after this
        // method returns.
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Pressing a letter scrolls to the first person with that initial, then shows the
                // letter in tvMain and hides it 2000 ms later through a delayed post on handler.
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        // linearmanger is kept so MoveToPosition can read the visible range.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons, 1));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The picked person's id becomes the salesperson filter; the customer filter is
                // reset, because a customer picked before may not match the new salesperson's
                // list.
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

        RelativeLayout tjpeoplepop_all = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole-company choice sends an empty user_id.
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
                // Own id from SPUtil, which becomes "0" when none is stored.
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
        // persons is cleared before the fetch so a reopened pop-up starts empty; the reply fills
        // it, sorts it and notifies linkadapter.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Sorts by pinyin. A name whose pinyin starts with A to Z comes
                                // before one that does not, and two such names compare by their
                                // full pinyin strings. Whenever the left name starts with anything
                                // else, the result is 1. For example, pinyin starting with "L"
                                // against one starting with a digit gives -1, so the letter name
                                // comes first.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char c1 = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char c2 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (c1 >= 'A' && c1 <= 'Z') {
                                            if (c2 >= 'A' && c2 <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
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
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:  // 按下搜索
                        List<View> viewList = new ArrayList<>();
                        viewList.add(v);
                        Hidesoftboard.hideSoftKeyboard(getContext(), viewList);
                        // Every matching name triggers a scroll and the loop keeps going, so the
                        // list ends on the last match: matches at 2 and 9 leave position 9 in
                        // view. An empty search matches every name and lands on the last one.
                        for (int i = 0; i < persons.size(); i++) {
                            boolean contains = persons.get(i).getUsername().contains(etsearch.getText().toString().trim());
                            if (contains) {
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
     * Views, handler and adapter shared by showyewuyuandata, getWord and MoveToPosition; the views
     * and adapter are replaced each time the salesperson pop-up is built.
     */
    private TextView tvMain;
    private Handler handler = new Handler();
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;
    private RecyclerView rvMain;
    private IndexWord iwMain;

    /**
     * Walks persons in their sorted order and compares the upper-cased first pinyin letter of each
     * username's first character with word; the first hit is scrolled to with MoveToPosition and
     * ends the loop, and no hit leaves the list where it is.
     */
    @SuppressLint("DefaultLocale")
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String pinYin = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1));
            String toUpperCase = pinYin.substring(0, 1).toUpperCase();
            if (toUpperCase.equals(word)) {
                if (persons.size() >= i) {
                    View child = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * Staff list behind linkadapter, in the order set by the comparator in showyewuyuandata;
     * positions from linkadapter index into it.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    //滚动到指定位置
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Requests the current page of soon-expiring orders for user_id and openid, appends the rows
     * to cWyuejieBeanList, and updates the count and the empty-state view. Callers set page, and
     * clear the list when starting over; the progress dialog is shown here and hidden on both
     * outcomes.
     */
    private void showorderdata() {
        // The empty-state view is hidden while a request is running and decided again from the
        // reply.
        yejiKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        // Refresh and the pickers clear cWyuejieBeanList before calling here, so the list is told
        // at once and a tap before the reply does not index the emptied rows. The adapter exists
        // only once the jurisdiction reply has set up the list.
        if (cWyskAdapter != null) {
            cWyskAdapter.notifyDataSetChanged();
        }
        EasyHttp.get("/adminapi/v3/finance/toExpireOrderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("openid", openid)
                .params("page", page + "")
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
                        // Undoes the page++ of load-more so the next attempt repeats the failed
                        // page, for example 3 back to 2; rows already loaded stay.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CWyskBean koubeiBean = FastJsonUtils.jsonToObject(s, CWyskBean.class);
                            // The label shows the server's total, not the number of rows loaded so
                            // far.
                            shuliang.setText("数量(" + koubeiBean.getData().getTotal() + ")");
                            cWyuejieBeanList.addAll(koubeiBean.getData().getList());
                            // Every row, not only the new ones, gets its overlay flag set to "0",
                            // so a load-more also closes an overlay opened on an earlier page.
                            for (int i = 0; i < cWyuejieBeanList.size(); i++) {
                                cWyuejieBeanList.get(i).setShoukuanzhezhao("0");
                            }
                            cWyskAdapter.notifyDataSetChanged();
                            // The no-more-data toast is shown only for an empty page beyond the
                            // first; an empty first page shows the empty-state view instead.
                            if (page > 1) {
                                if (koubeiBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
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
     * 获取图片并分享到微信
     */
    public void getBitmapImage(final String imgUrl, final String flag, final WXMediaMessage msg) {
        @SuppressLint("StaticFieldLeak") AsyncTask task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    // get() blocks until the image is ready, which is allowed here because
                    // doInBackground runs off the main thread.
                    return Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250)
                            .get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);
            }
        }.execute();
    }

    /**
     * Downloads and decodes url synchronously, so callers must run it off the main thread. When
     * the server reports a content length, the buffer is that size; an unknown length of -1, or 0,
     * falls back to the default buffer. Any exception is printed and yields null, and so does a
     * stream BitmapFactory cannot decode.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL mUrl = new URL(url);
            URLConnection mUrlConnection = mUrl.openConnection();
            HttpURLConnection mHttpURLConnection = (HttpURLConnection) mUrlConnection;
            int mBitmapSize = mHttpURLConnection.getContentLength();
            mUrlConnection.connect();
            InputStream mInputStream = mUrlConnection.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream mBufferedInputStream = mBitmapSize > 0
                    ? new BufferedInputStream(mInputStream, mBitmapSize)
                    : new BufferedInputStream(mInputStream);
            Bitmap map = BitmapFactory.decodeStream(mBufferedInputStream);
            bitmap = map;
            mBufferedInputStream.close();
            mInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }               // 返回一个Bitmap（位图）对象
        return bitmap;
    }

    /**
     * Centred permission prompt that an outside touch does not close. Its width is the display
     * width minus 200 px, so a 1080 px display gives 880. The yes button opens the system details
     * page of the package manage.cylmun.com in a new task; the no button only dismisses.
     */
    private void showquanxianpop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        // 创建并显示popWindow
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)        //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = contentView.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = contentView.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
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
                // 跳转到应用管理界面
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
     * Hands the unchanged image address and this screen's context to DonwloadSaveImg, which does
     * the download and saving.
     */
    private void savelocation(String facebookurl) {
        DonwloadSaveImg.donwloadImg(getContext(), facebookurl);
    }

    /**
     * Poster pop-up from the latest poster reply; each new reply replaces it.
     */
    private CustomPopWindow sharehaibaoRecharge;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("即将超期");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiwujjcq_order;
    }
}
