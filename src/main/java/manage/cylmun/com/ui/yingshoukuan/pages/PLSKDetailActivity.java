/*
 * Shows one batch-collection record fetched by id and lets the user share it through WeChat.
 * initView reads the id from the router, wires the order list adapter and calls showpldetaildata,
 * which fills the summary fields, the status badge and a list that starts with only two orders.
 * The click handler switches that list between two entries and all of them, or opens a share
 * chooser. The chooser either sends a mini-program card through the shareBatch endpoint, or
 * fetches a poster image that can be sent as a picture or saved to the device. Both share paths
 * send through the msgApi field, which each path creates just before it sends.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.DonwloadSaveImg;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.yingshoukuan.adapters.PLSKGoodsAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKDetailBean;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKSharehbBean;

/**
 * Page for one batch record; its views are injected by ButterKnife and the network and share
 * callbacks fill or read them.
 */
public class PLSKDetailActivity extends ToolbarActivity {
    @BindView(R.id.shoukuanjine)
    TextView shoukuanjine;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.weiquanjine)
    TextView weiquanjine;
    @BindView(R.id.zongjine)
    TextView zongjine;
    @BindView(R.id.dinganshu)
    TextView dinganshu;
    @BindView(R.id.chuangjianshijian)
    TextView chuangjianshijian;
    @BindView(R.id.yewuyuan)
    TextView yewuyuan;
    @BindView(R.id.kehu)
    TextView kehu;
    @BindView(R.id.shoukuanbianhao)
    TextView shoukuanbianhao;
    @BindView(R.id.zhuangtai_img)
    ImageView zhuangtaiImg;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.zhuangtai_rela)
    RelativeLayout zhuangtaiRela;
    @BindView(R.id.zhankai_rela)
    RelativeLayout zhankaiRela;
    @BindView(R.id.zhankai_tv)
    TextView zhankaiTv;
    @BindView(R.id.zhankai_img)
    ImageView zhankaiImg;
    @BindView(R.id.lijishoukuan_lin)
    LinearLayout lijishoukuanLin;
    /**
     * Adapter that renders orderBeanList; the list is changed in place and then
     * notifyDataSetChanged is called, so the adapter and this list must stay the same instance.
     */
    PLSKGoodsAdapter plskGoodsAdapter;
    /**
     * Orders now on screen, either the first two of the response or all of them; the full list is
     * kept in plskDetailBean.
     */
    List<PLSKDetailBean.DataBean.OrderBean> orderBeanList = new ArrayList<>();
    /**
     * 0 while the list shows only the first two orders, 1 while it shows all of them; onClick
     * reads it to decide which way to toggle.
     */
    int zhankaiflag = 0;
    /**
     * Last parsed detail response; it stays null until a request succeeds, and the expand toggle
     * checks for that.
     */
    PLSKDetailBean plskDetailBean = null;
    /**
     * Record id from the router, sent as the "id" parameter to the detail, share and poster
     * endpoints.
     */
    private String id;
    /**
     * WeChat API handle, created again inside each share path before a request is sent through it.
     */
    private IWXAPI msgApi;

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Static toolbar title; it does not depend on the loaded record.
        return builder
                .setTitle("批量收款");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plskdetail;
    }

    @Override
    protected void initView() {
        // The id must be read before showpldetaildata runs at the end of this method, because the
        // request sends it.
        id = MyRouter.getString("id");
        plskGoodsAdapter = new PLSKGoodsAdapter(orderBeanList);
        // The anonymous manager only overrides canScrollVertically to return true, so the list
        // scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        orderRecy.setLayoutManager(layoutManager);
        orderRecy.setAdapter(plskGoodsAdapter);
        plskGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click that comes too soon after the last one is dropped, so one tap cannot
                // open the order page twice.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Opens the order page for the tapped row; position indexes orderBeanList, which
                // is what is on screen, not the full response.
                MyRouter.getInstance()
                        .withString("ordersn", orderBeanList.get(position).getOrdersn())
                        .navigation(getContext(), OrderdetailActivity.class, false);
            }
        });
        // Loads the record as soon as the views are set up; nothing fills the page before this
        // call.
        showpldetaildata();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Fetches the batch detail and fills every summary view, the status badge and the first page
     * of orders.
     */
    private void showpldetaildata() {
        // The dialog is hidden in both onError and onSuccess, so a finished request never leaves
        // it showing.
        getBaseActivity().showProgressDialog();
        // GET with the stored token and the record id; each timeout is 30 * 1000 = 30000 ms.
        EasyHttp.get("/adminapi/v3/batch/batchDetail")
                .baseUrl("https://api.shop.example/")//默认BaseUrl
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//设置请求Cookies拦截
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Any parse or field error thrown from here down is caught by the
                            // catch below, and the page keeps whatever it already showed.
                            plskDetailBean = FastJsonUtils.jsonToObject(s,PLSKDetailBean.class);
                            // Code 1 is the success case; any other code only shows the server
                            // message.
                            if(plskDetailBean.getCode() == 1){
                                // Cleared first so a second load does not add the same orders
                                // twice.
                                orderBeanList.clear();
                                List<PLSKDetailBean.DataBean.OrderBean> orderBeans = plskDetailBean.getData().getOrder();
                                // Fewer than three orders are all shown and the toggle is hidden;
                                // for example, 5 orders show orders 0 and 1 with the toggle
                                // visible and set to its expand state, while 2 orders show both
                                // with no toggle.
                                if(orderBeans.size() < 3){
                                    zhankaiRela.setVisibility(View.GONE);
                                    orderBeanList.addAll(plskDetailBean.getData().getOrder());
                                }else{
                                    zhankaiRela.setVisibility(View.VISIBLE);
                                    zhankaiTv.setText("展开");
                                    zhankaiImg.setImageResource(R.mipmap.zhankai);
                                    for(int i=0;i<2;i++){
                                        orderBeanList.add(orderBeans.get(i));
                                    }
                                }
                                // One notify after the list is rebuilt redraws the whole list.
                                plskGoodsAdapter.notifyDataSetChanged();
                                // Each summary field takes the server string as it comes, with no
                                // formatting.
                                shoukuanjine.setText(plskDetailBean.getData().getPrice());
                                weiquanjine.setText(plskDetailBean.getData().getRefund_price());
                                zongjine.setText(plskDetailBean.getData().getBatch_price());
                                dinganshu.setText(plskDetailBean.getData().getBatch_number());
                                chuangjianshijian.setText(plskDetailBean.getData().getCreated());
                                yewuyuan.setText(plskDetailBean.getData().getUsername());
                                kehu.setText(plskDetailBean.getData().getRealname());
                                shoukuanbianhao.setText(plskDetailBean.getData().getBatch_sn());
                                zhuangtaiTv.setText(plskDetailBean.getData().getBatch_paytype());
                                // Status "0" gets the yellow badge and shows the collect button;
                                // "1" gets the green badge and hides it; "-1" gets the yellow
                                // badge with the button hidden. Any other value leaves the badge
                                // and button as they were.
                                if(plskDetailBean.getData().getBatch_status().equals("0")){
                                    zhuangtaiRela.setBackgroundColor(Color.parseColor("#F4BF50"));
                                    zhuangtaiImg.setImageResource(R.mipmap.quanclose);
                                    lijishoukuanLin.setVisibility(View.VISIBLE);
                                }else if(plskDetailBean.getData().getBatch_status().equals("1")){
                                    zhuangtaiRela.setBackgroundColor(Color.parseColor("#57BE6A"));
                                    zhuangtaiImg.setImageResource(R.mipmap.quangou);
                                    lijishoukuanLin.setVisibility(View.GONE);
                                }else if(plskDetailBean.getData().getBatch_status().equals("-1")){
                                    zhuangtaiRela.setBackgroundColor(Color.parseColor("#F4BF50"));
                                    zhuangtaiImg.setImageResource(R.mipmap.quanclose);
                                    lijishoukuanLin.setVisibility(View.GONE);
                                }
                            }else{
                                // Failure path: the server message is shown and the list and
                                // fields are left as they were.
                                Toast.makeText(PLSKDetailActivity.this,plskDetailBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's layout.
        ButterKnife.bind(this);
    }

    List<String> permissions = new ArrayList<>();
    /**
     * Handles the two bound views: the expand toggle and the collect button, which opens the share
     * chooser.
     */
    @OnClick({R.id.zhankai_rela,R.id.lijishoukuan_lin})
    public void onClick(View v) {
        // Same fast-click guard as the list, so a double tap cannot open two choosers or toggle
        // twice.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // This local int hides the String field of the same name, which is why the callbacks below
        // use PLSKDetailActivity.this.id to send the record id.
        int id = v.getId();
        if(id == R.id.lijishoukuan_lin){
            // The chooser is sized to the full screen, with the background dimmed behind it.
            View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sharekindpop, null);
            final CustomPopWindow sharekindRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(contentView)
                    .size(ScreenUtil.getScreenWidth(getContext()),ScreenUtil.getScreenHeight(getContext()))
                    .enableBackgroundDark(true)
                    .create();
            contentView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the chooser; nothing is sent.
                    sharekindRecharge.dissmiss();
                }
            });
            contentView.findViewById(R.id.shoukuanhaibao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the chooser first, then starts the poster flow, which asks for
                    // permission before it makes any request.
                    sharekindRecharge.dissmiss();
                    plshoukuanhaibao(PLSKDetailActivity.this.id);
                }
            });
            // Sends a mini-program card: it asks shareBatch for the share path, title, description
            // and image, then sends the card to a WeChat chat.
            contentView.findViewById(R.id.share_haoyou).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EasyHttp.post("/adminapi/v3/batch/shareBatch")
                            .baseUrl("https://api.shop.example/")//默认BaseUrl
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("id", PLSKDetailActivity.this.id)
                            .writeTimeOut(30 * 1000)//写入超时
                            .readTimeOut(30 * 1000)//读取超时
                            .connectTimeout(30 * 1000)//连接超时
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())//设置请求Cookies拦截
                            .execute(new SimpleCallBack<String>() {
                                // A failed request closes nothing and shows nothing; the chooser
                                // stays open.
                                @Override
                                public void onError(ApiException e) {
                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                        if (shareorderBean.getCode() == 1) {
                                            // Created here because getBitmapImage later calls
                                            // msgApi.sendReq and needs the field to be set.
                                            msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                            msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                            WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                                            // The same server path goes into both the fallback web
                                            // link and the mini-program page path.
                                            wxMiniProgramObject.webpageUrl = shareorderBean.getData().getPath();// 兼容低版本的网页链接
                                            wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                            wxMiniProgramObject.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
                                            wxMiniProgramObject.path = shareorderBean.getData().getPath();//小程序页面路径
                                            wxMiniProgramObject.withShareTicket = true;
                                            WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
                                            msg.title = shareorderBean.getData().getShare_title();// 小程序消息title
                                            msg.description = shareorderBean.getData().getShare_desc();// 小程序消息desc
                                            // The flag "weChat" makes getBitmapImage pick the chat
                                            // scene; the message is sent only after the thumbnail
                                            // load finishes.
                                            getBitmapImage(shareorderBean.getData().getShare_img(), "weChat", msg);
                                        } else {
                                            Toast.makeText(getContext(), shareorderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            });
            // Shown centred over the activity's decor view.
            if (sharekindRecharge != null) {
                //显示PopupWindow
                sharekindRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }else if(id == R.id.zhankai_rela){
            // Until a detail response has been parsed there is no full order list to expand from,
            // so the click does nothing.
            if (plskDetailBean == null || plskDetailBean.getData() == null) return;
            //1=展开
            if(zhankaiflag == 0){
                orderBeanList.clear();
                zhankaiflag = 1;
                orderBeanList.addAll(plskDetailBean.getData().getOrder());
                plskGoodsAdapter.notifyDataSetChanged();
                zhankaiTv.setText("收起");
                zhankaiImg.setImageResource(R.mipmap.shouqi);
            }else{
                // Collapse: the toggle is visible only when the response had three or more orders,
                // so indexes 0 and 1 exist; the list goes back to those two.
                orderBeanList.clear();
                zhankaiflag = 0;
                List<PLSKDetailBean.DataBean.OrderBean> orderBeans = plskDetailBean.getData().getOrder();
                for(int i=0;i<2;i++){
                    orderBeanList.add(orderBeans.get(i));
                }
                plskGoodsAdapter.notifyDataSetChanged();
                zhankaiTv.setText("展开");
                zhankaiImg.setImageResource(R.mipmap.zhankai);
            }
        }
    }
    /**
     * Poster flow: asks for image read permission, then requests a poster from shareBatchHb and
     * shows it with send and save actions.
     */
    private void plshoukuanhaibao(String id){
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_MEDIA_IMAGES);
        // Everything after this runs only in onGranted; onCancel below is empty, so a refusal ends
        // the flow with no message.
        XXPermissionsUtils.getPermissions(getActivity(), "权限说明：","用于图片保存类服务", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
            @Override
            public void onGranted(int code) {
                // POST with the token and the record id passed in; the dialog is shown in onStart
                // and hidden in both end callbacks.
                EasyHttp.post("/adminapi/v3/batch/shareBatchHb")
                        .baseUrl("https://api.shop.example/")//默认BaseUrl
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("id", id)
                        .writeTimeOut(30 * 1000)//写入超时
                        .readTimeOut(30 * 1000)//读取超时
                        .connectTimeout(30 * 1000)//连接超时
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)
                        .retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor())//设置请求Cookies拦截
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
                                    PLSKSharehbBean finalPlskSharehbBean = FastJsonUtils.jsonToObject(s, PLSKSharehbBean.class);
                                    if (finalPlskSharehbBean.getCode() == 1) {
                                        // The poster popup is 285 dp wide and as tall as its
                                        // content, unlike the full-screen chooser.
                                        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.othersharehbpop, null);
                                        final CustomPopWindow sharekindRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                .setView(contentView)
                                                .size(ScreenUtil.dip2px(getContext(), 285), WindowManager.LayoutParams.WRAP_CONTENT)
                                                .enableBackgroundDark(true)
                                                .create();
                                        ImageView haibaoimg = contentView.findViewById(R.id.haibaoimg);
                                        String imgurl = "";
                                        // Every "https" in the image address is swapped for "http"
                                        // before Glide displays it; the send and save actions
                                        // below use the address as the server returned it.
                                        if (finalPlskSharehbBean.getData().getShare_img().contains("https")) {
                                            imgurl = finalPlskSharehbBean.getData().getShare_img().replace("https", "http");
                                        } else {
                                            imgurl = finalPlskSharehbBean.getData().getShare_img();
                                        }
                                        // Tied to this activity through Glide.with, so the load
                                        // follows the activity's lifecycle.
                                        Glide.with(PLSKDetailActivity.this).load(imgurl).into(haibaoimg);
                                        RoundRelativeLayout save_round = contentView.findViewById(R.id.save_round);
                                        RoundRelativeLayout share_friend = contentView.findViewById(R.id.share_friend);
                                        share_friend.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // getBitmap does blocking network I/O, which Android
                                                // does not allow on the main thread, so the whole
                                                // send runs on a new thread.
                                                Thread thread = new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                            msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                            // getBitmap returns null when the download or decode
                                                            // fails; the exception that follows is caught below
                                                            // and nothing is sent.
                                                            Bitmap bitmap = getBitmap(finalPlskSharehbBean.getData().getShare_img());
                                                            WXImageObject imageObject = new WXImageObject(bitmap);
                                                            WXMediaMessage msg = new WXMediaMessage(imageObject);
                                                            // The 250 x 250 thumbnail is made before recycle()
                                                            // because scaling needs the source pixels; after
                                                            // recycle the source can no longer be drawn.
                                                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                            bitmap.recycle();
                                                            msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                            req.message = msg;
                                                            // Always sent to a single chat, never to the
                                                            // timeline.
                                                            req.scene = SendMessageToWX.Req.WXSceneSession;
                                                            msgApi.sendReq(req);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                thread.start();
                                            }
                                        });
                                        save_round.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Saves the poster from its original address.
                                                savelocation(finalPlskSharehbBean.getData().getShare_img());
                                            }
                                        });
                                        if (sharekindRecharge != null) {
                                            //显示PopupWindow
                                            sharekindRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        }
                                    } else {
                                        Toast.makeText(getContext(), finalPlskSharehbBean.getMsg(), Toast.LENGTH_SHORT).show();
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



    }

    private void showquanxianpop(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop,null);
        final CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200,WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = contentView.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = (TextView) contentView.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
        View quanxianno = contentView.findViewById(R.id.quanxianno);
        quanxianno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
            }
        });
        View quanxianyes = contentView.findViewById(R.id.quanxianyes);
        quanxianyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setData(Uri.fromParts("package", "manage.cylmun.com", null));
                startActivity(localIntent);
            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Passes the address straight to DonwloadSaveImg.donwloadImg with this context.
     */
    private void savelocation(String url){
        DonwloadSaveImg.donwloadImg(getContext(), url);
    }

    /**
     *
     * @param imgUrl  图片网络地址
     * @param flag  分享途径（朋友圈、微信好友）
     */
    public void getBitmapImage(final String imgUrl, String flag,WXMediaMessage msg) {
        //子线程不能更新UI，AsyncTask可以完成异步操作，也可以更新UI
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    //用Glide加载并压缩bitmap，以便作为消息缩略图分享出去
                    return Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250)
                            .get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                // A failed load returns null; onPostExecute still sends the message, just without
                // thumbData.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                //将bitmap转化为byte[]，

                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }

                // The request is built only after the thumbnail step, so the thumbnail, when
                // present, is already on the message.
                SendMessageToWX.Req req = new SendMessageToWX.Req();

                req.message = msg;
                // "weChat" picks the chat scene and "friends" the timeline; any other flag leaves
                // the request's default scene.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;//分享到微信好友
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享朋友圈
                }
                // 调用api接口，发送数据到微信
                msgApi.sendReq(req);
            }
        }.execute();
    }
    /**
     * Downloads an image over a blocking connection and decodes it; any exception gives null. It
     * must not be called on the main thread.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            // A positive length sizes the buffer to the whole body, so a 40000-byte image gets a
            // 40000-byte buffer; -1 or 0 falls back to the default size.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时(-1)使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // BitmapFactory returns null if the bytes are not a decodable image, and that null is
            // returned to the caller.
            bitmap = BitmapFactory.decodeStream(bis);
            // Both streams are closed only on the success path; an exception skips these calls.
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
