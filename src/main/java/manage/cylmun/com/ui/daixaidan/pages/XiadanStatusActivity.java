/*
 * Shows the result of an order placed on a customer's behalf and offers four follow-up actions.
 * initView reads the order JSON passed under "data" through MyRouter. It fills in the amount,
 * order number and customer name, and keeps orderid and openid for the buttons. The view-order
 * button passes those two ids to DXDOrderdetailActivity. The share button asks the server for
 * share details, then getBitmapImage loads a thumbnail off the main thread and sends a
 * mini-program card through the WeChat SDK. The reorder button asks the server to place the order
 * again, and the continue button just closes the screen.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.beans.CartorderBuyBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.WXUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 代下单下单状态
 */
public class XiadanStatusActivity extends ToolbarActivity {
    @BindView(R.id.ordermoney)
     TextView ordermoney;
    @BindView(R.id.ordername)
     TextView ordername;
    @BindView(R.id.ordernum)
     TextView ordernum;
     /**
      * Holds the parsed order; it stays null if parsing in showdata throws.
      */
     CartorderBuyBean cartorderBuyBean=null;
     List<String> permissions = new ArrayList<>();
     /**
      * openid and orderid start empty and are filled only when showdata gets far enough. The share
      * button checks both lengths, so with empty ids a share tap sends nothing.
      */
     private String data,openid="",orderid="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiadan_status;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the window, so the layout from getLayoutId must
        // already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
      data = MyRouter.getString("data");
        showdata();
    }


    /**
     * Parses the order and copies its fields to the screen. Any exception, such as a null order or
     * a missing data block, is swallowed and leaves the layout texts unchanged. openid is read
     * only after every order field, so a parse failure also leaves openid empty.
     */
    private void showdata() {
        try{
            cartorderBuyBean= FastJsonUtils.jsonToObject(data,CartorderBuyBean.class);
            ordermoney.setText("订单金额：￥"+cartorderBuyBean.getData().getPrice());
            ordernum.setText("订货单号："+cartorderBuyBean.getData().getOrdersn());
            ordername.setText("客户名称："+cartorderBuyBean.getData().getCname());
            orderid=cartorderBuyBean.getData().getOrderid();
            openid= MyRouter.getString("openid");
        }catch (Exception e){
        }
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("代下单");
    }
    @OnClick({R.id.chakan_order,R.id.share_rd,R.id.jixu_rt,R.id.zailai_rt})
    public void onClick(View v) {
        // A single fast-click check guards all four buttons; when FinanceModel.isFastClick reports
        // true, the tap is ignored whichever button it hit.
        if (FinanceModel.isFastClick()) return;
        switch (v.getId()) {
            case R.id.chakan_order:
               //查看订单
                MyRouter.getInstance()
                        .withString("openid",openid)
                        .withString("orderid",orderid)
                        .navigation(getContext(), DXDOrderdetailActivity.class,false);
                break;
            case R.id.share_rd:
                if (openid.length()>0 && orderid.length()>0){
                    //分享

                    EasyHttp.post("/adminapi/v3/billing/share")
                            .baseUrl("https://api.shop.example/")
                            .params("token",(String) SPUtil.get("token",""))
                            .params("openid",openid)
                            .params("id",orderid)
                            .writeTimeOut(30000L)
                            .readTimeOut(30000L)
                            .connectTimeout(30000L)
                            .syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                // A failed share request is dropped without any message; only a
                                // parsed response whose code is not 1 shows the server's text.
                                @Override
                                public void onError(ApiException e) {
                                }
                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        ShareorderBean shareorderBean=FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                        // Code 1 means success. The path from the response is used
                                        // both as the web page fallback and as the mini-program
                                        // page.
                                        if (shareorderBean.getCode()==1){
                                            // msgApi must be assigned here, before getBitmapImage
                                            // is called, because onPostExecute sends through this
                                            // field.
                                            msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID",true);// 将应用的appId注册到微信
                                            msgApi.registerApp("YOUR_WX_APP_ID");
                                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                            miniProgramObj.webpageUrl = shareorderBean.getData().getPath();
                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                            miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                                            miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                            miniProgramObj.withShareTicket = true;
                                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                            msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                            msg.description = shareorderBean.getData().getShare_desc();
                                            // "weChat" makes onPostExecute pick scene 0. The
                                            // thumbnail loads asynchronously, so the message is
                                            // sent only after this callback has returned.
                                            getBitmapImage(shareorderBean.getData().getShare_img()  ,"weChat",msg);
                                        }else{

                                            Toast.makeText(XiadanStatusActivity.this.getContext(), shareorderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
                break;
            case R.id.jixu_rt:
                //继续下单
                finish();
                break;
            case R.id.zailai_rt:
                //再来一单
                getBaseActivity().showProgressDialog();
                EasyHttp.post("/adminapi/v3/billings/againOrder")
                        .baseUrl("https://api.shop.example/")
                        .params("token",(String) SPUtil.get("token",""))
                        .params("openid",openid)
                        .params("orderid",orderid)
                        .writeTimeOut(30000L)
                        .readTimeOut(30000L)
                        .connectTimeout(30000L)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                getBaseActivity().hideProgressDialog();
                            }
                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    BaseBean baseBean= FastJsonUtils.jsonToObject(s, BaseBean.class);
                                    // The server message is toasted on both branches. Only code 1
                                    // also posts a MessageEvent with 10 and "joincar" to EventBus
                                    // subscribers.
                                    if (baseBean.getCode()==1){
                                        Toast.makeText(XiadanStatusActivity.this.getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new MessageEvent(10,"joincar"));
                                    }else{
                                        Toast.makeText(XiadanStatusActivity.this.getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
        }
    }
    /**
     * Null until a share response with code 1 arrives.
     */
    private IWXAPI msgApi;  //微信定义的对象
    /**
     * Loads urlName as a bitmap sized for 250 by 250 on a background thread, then on the main
     * thread attaches it as thumbData and sends msg through msgApi. weChat picks the scene:
     * "weChat" gives 0, "friends" gives 1, and any other value leaves req.scene as the Req object
     * set it.
     */
    public void getBitmapImage(final String urlName, String weChat, WXMediaMessage msg) {

        AsyncTask<Void, Void,Bitmap> async = new AsyncTask<Void, Void,Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // submit().get() blocks until the image is ready, and Glide does not allow it
                    // on the main thread, which is why it sits in doInBackground.
                    Bitmap bitmap = Glide.with(getContext())
                            .asBitmap()
                            .load(urlName)
                            .submit(250,250)
                            .get();
                    return bitmap;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // On a load failure the result is null, and onPostExecute still runs and sends the
                // message without a thumbnail.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                if (result != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(result,true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                if(weChat.equals("weChat")) {
                    req.scene =  0 ;  //微信好友
                }else if(weChat.equals("friends")){
                    req.scene =  1 ;  //微信朋友圈
                }
                // Requires msgApi to have been set by the share callback first.
                msgApi.sendReq(req);
            }
        };
        async.execute();
    }

}
