/*
 * Runs the profile tab of the main screen. When it first loads, on every resume and whenever it is
 * shown again, it posts the stored token and user id to the user-read endpoint and fills the name,
 * department, avatar and signature views from the reply. Clicks on the bound rows, after a
 * fast-click guard, open the personal, about or wallet screens, confirm and clear the image cache,
 * or confirm logout; a successful logout blanks the stored session values and routes to login. The
 * invite row first requests the image-read permission, then loads share info into a bottom popup
 * whose buttons either send a WeChat mini-program card carrying the stored invitation code or
 * fetch a poster shown in a centred popup with a save button. Both card paths end in
 * getBitmapImage, which downloads a thumbnail off the main thread and sends through msgApi, so
 * msgApi must be assigned before that task finishes.
 */
package manage.cylmun.com.ui.main.pages;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.CacheUtil;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideCacheUtil;
import manage.cylmun.com.common.utils.NetworkDetector;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.about.AboutActivity;
import manage.cylmun.com.ui.bean.LogoutBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MianShareBean;
import manage.cylmun.com.ui.main.bean.ShareBean;
import manage.cylmun.com.ui.main.bean.SharepostBean;
import manage.cylmun.com.ui.main.view.DonwloadSaveImg;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.money.pages.QianbaoActivity;
import manage.cylmun.com.ui.personal.pages.PersonalActivity;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.zuzhi.bean.PeopledetailBean;

/**
 * mActivity, mContext and getBaseActivity are not declared here and come from ToolbarFragment;
 * onCreateView takes the view from the superclass and binds the annotated fields to it.
 */
public class FifFragment extends ToolbarFragment {
    /**
     * Base address for the EasyHttp requests in this fragment; each request passes only its path.
     */
    private static final String BASE_URL = "https://api.shop.example/";
    /**
     * Used both to create the IWXAPI and to register it, each time a share card is built.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Views bound by ButterKnife in onCreateView and valid only until onDestroyView; fifthTop and
     * fifthGuanli both lead to PersonalActivity in onClick.
     */
    @BindView(R.id.fifth_top)
    RoundRelativeLayout fifthTop;
    @BindView(R.id.fifth_yaoqing)
    RoundRelativeLayout fifthYaoqing;
    @BindView(R.id.fifth_guanli)
    RelativeLayout fifthGuanli;
    @BindView(R.id.fifth_about)
    RelativeLayout fifthAbout;
    @BindView(R.id.finth_logout)
    RelativeLayout finthLogout;
    @BindView(R.id.fifth_head)
    CircleImageView fifthHead;
    @BindView(R.id.fifth_name)
    TextView fifthName;
    @BindView(R.id.fifth_geqian)
    TextView fifthGeqian;
    @BindView(R.id.fifth_qianbao)
    RelativeLayout fifthQianbao;
    @BindView(R.id.fifth_clear)
    RelativeLayout fifthClear;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bindings; it is null until
     * onCreateView runs.
     */
    Unbinder unbinder;
    /**
     * Shows a label followed by the invitation code; it is rewritten from SPUtil on each onResume.
     */
    @BindView(R.id.yaoqingma_code)
    TextView yaoqingmaCode;

    /**
     * Read from SPUtil in onResume and appended as the code query parameter by both mini-program
     * paths and shown in the share popup; with nothing stored it is empty, so the path ends in
     * code= with no value.
     */
    private String invitation_code;
    /**
     * The bottom share popup, kept as a field so that its dismiss button, its WeChat button and
     * the poster callback can all close it.
     */
    private CustomPopWindow sharepopRecharge;
    /**
     * The centred poster popup; each successful sharePosters reply builds a new one and overwrites
     * this field.
     */
    private CustomPopWindow sharehaibaoRecharge;
    /**
     * Created and registered anew on every card build; getBitmapImage reads it when its download
     * task finishes.
     */
    private IWXAPI msgApi;
    List<String> permissions = new ArrayList<>();
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {

        Window window = mActivity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        // The same two steps are repeated in onHiddenChanged and onResume, so the colour is set
        // again each time the page returns, because the window belongs to the whole activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        if (hidden == false) {
            // The offline check only shows a warning. The request below is still sent, and if it
            // fails the failure ends in the empty onError.
            if (!NetworkDetector.detect(getActivity())) {
                Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
            }
                showpeopledetaildata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The cast expects invitation_code to be stored as a String; the empty default covers a
        // missing key.
        invitation_code = (String) SPUtil.get("invitation_code","");
        yaoqingmaCode.setText("红包邀请码:"+invitation_code);
        showpeopledetaildata();

    }

    /**
     * Only warns when the network is down; nothing here retries later.
     */
    private void initView() {

        if (!NetworkDetector.detect(getActivity())){
            Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Posts the token and user id and fills the header views on success. Failures leave the header
     * as it was: onError is empty, and onSuccess catches every exception, including a reply that
     * cannot be parsed or has no data.
     */
    private void showpeopledetaildata() {

        EasyHttp.post("/adminapi/users/read")
                .baseUrl(BASE_URL)
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", ""+(int) SPUtil.get("userid", 0))
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)//读超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500) //  <- 毫秒
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            PeopledetailBean peopledetailBean = FastJsonUtils.jsonToObject(s, PeopledetailBean.class);
                            // The username is saved before any view is touched, so it is stored
                            // even if a later step throws.
                            SPUtil.put("username", peopledetailBean.getData().getUsername());
                            // Name and department are joined by one space; username Ann with
                            // department Sales shows as "Ann Sales".
                            fifthName.setText(peopledetailBean.getData().getUsername()+" "+peopledetailBean.getData().getDepartment_name());
                            Glide.with(getContext()).load(peopledetailBean.getData().getHead_url()).into(fifthHead);
                            // The signature replaces the layout's text only when it is non-empty.
                            // A null autograph throws here and is caught, which leaves the old
                            // text.
                            if (peopledetailBean.getData().getAutograph().length() > 0) {
                                fifthGeqian.setText(peopledetailBean.getData().getAutograph());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    @OnClick({R.id.fifth_top, R.id.fifth_yaoqing, R.id.finth_logout, R.id.fifth_about, R.id.fifth_guanli, R.id.fifth_clear, R.id.fifth_qianbao})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Only the clear-cache branch assigns this. It stays null if building the dialog throws,
        // and the null check below then skips showing it.
        AlertDialog dialog = null;
        switch (view.getId()) {
            case R.id.fifth_top:
                MyRouter.getInstance().navigation(getContext(), PersonalActivity.class, false);
                break;
            case R.id.fifth_yaoqing:

                    // A fresh list carries the single READ_MEDIA_IMAGES request. The share popup
                    // opens only from onGranted; a refusal reaches the empty onCancel and does
                    // nothing.
                    List<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务",
                            permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                @Override
                                public void onGranted(int is) {
                                    showsharepopwindow();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                break;
            case R.id.fifth_guanli:
                MyRouter.getInstance().navigation(getContext(), PersonalActivity.class, false);
                break;
            case R.id.fifth_about:
                MyRouter.getInstance().navigation(getContext(), AboutActivity.class, false);
                break;
            case R.id.fifth_clear:
                // CacheUtil.getTotalCacheSize runs while the message is built, so if it throws the
                // catch below takes over and no dialog is shown.
                try {
                    dialog = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT)
                            .setTitle("清除缓存")
                            .setMessage("缓存大小为" + CacheUtil.getTotalCacheSize(getContext()) + "，清除缓存会导致下载的内容消失，请确认是否清除")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Confirming clears Glide's image cache through GlideCacheUtil
                                    // and then shows a success toast.
                                    GlideCacheUtil.getInstance().clearImageAllCache(getContext());
                                    ToastUtil.l("缓存清除成功");
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }).create();
                } catch (Exception e) {

                    e.printStackTrace();
                }

                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.fifth_qianbao:
                MyRouter.getInstance().navigation(getContext(), QianbaoActivity.class, false);
                break;
            case R.id.finth_logout:
                // Builds the logout confirmation. Cancel is a neutral button with no listener, so
                // it only closes the dialog; only the positive button sends the sign-out request.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
                builder.setTitle("退出登录");
                builder.setMessage("您确认要退出登录吗");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Sign-out sends only the token. If the request fails, the empty onError
                        // leaves the stored session as it was.
                        EasyHttp.post("/adminapi/login/signout")
                                .baseUrl(BASE_URL)
                                .params("token", (String) SPUtil.get("token", ""))
                                .writeTimeOut(30 * 1000)//写超时时间
                                .readTimeOut(30 * 1000)//读超时时间
                                .connectTimeout(30 * 1000)//连接超时时间
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500) //  <- 毫秒
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("dataaaa", s);
                                        try {
                                            LogoutBean logoutBean = FastJsonUtils.jsonToObject(s, LogoutBean.class);
                                            // Only code 200 counts as signed out. Any other code
                                            // shows the server's message and leaves every stored
                                            // value untouched.
                                            if (logoutBean.getCode() == 200) {
                                                // The session keys are overwritten with empty
                                                // strings rather than removed, while searchlist
                                                // alone is removed outright.
                                                SPUtil.put("token", "");
                                                SPUtil.put("username", "");
                                                SPUtil.put("account", "");
                                                SPUtil.put("mobile", "");
                                                SPUtil.put("head_url", "");
                                                SPUtil.put("admin", "");
                                                SPUtil.put("supertube", "");
                                                SPUtil.put("userid", "");
                                                SPUtil.put("orderdetails", "");
                                                SPUtil.remove("searchlist");//删除搜索缓存
                                                // LoginActivity is reached only after every key
                                                // above has been cleared; this call passes true
                                                // where the other navigation calls pass false.
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            } else {
                                                Toast.makeText(getContext(), logoutBean.getMsg(), Toast.LENGTH_SHORT).show();

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                    }
                });
                builder.setNeutralButton("取消", null);
                builder.create().show();
                break;
        }
    }

    /**
     * Fetches quick-store share info. On code 200 it builds a mini-program card for the
     * preferential page carrying the invitation code and hands it to getBitmapImage with flag
     * weChat, which sends it to a chat session. Any other code shows the server's message; network
     * errors reach an empty onError.
     */
    private void showmianrenzheng() {

        EasyHttp.post("/adminapi/users/quickStoreShareInfo")
                .baseUrl(BASE_URL)
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)//读超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500) //  <- 毫秒
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            MianShareBean mianShareBean = FastJsonUtils.jsonToObject(s, MianShareBean.class);
                            if (mianShareBean.getCode() == 200) {
                                //微信分享
                                msgApi = WXAPIFactory.createWXAPI(mContext, WECHAT_APP_ID, true);
                                // 将应用的appId注册到微信
                                msgApi.registerApp(WECHAT_APP_ID);
                                // webpageUrl and path get the same page string; the code in it is
                                // invitation_code as read at the last onResume.
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

                                miniProgramObj.webpageUrl = "pagesB/web/activitygoods/preferential?code="+invitation_code;

                                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                miniProgramObj.path = "pagesB/web/activitygoods/preferential?code="+invitation_code;
                                miniProgramObj.withShareTicket = true;

                                // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                // The server title is used as both title and description of the
                                // card.
                                msg.title = mianShareBean.getData().getTitle();                    // 小程序消息title
                                msg.description = mianShareBean.getData().getTitle();               // 小程序消息desc

                                //从网络获取图片加载

                                getBitmapImage(mianShareBean.getData().getImg(),"weChat",msg);

                            } else {
                                // A null msg would throw on toString; the catch below absorbs it.
                                Toast.makeText(getContext(), mianShareBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

    }

    //分享弹框
    private void showsharepopwindow() {

        //显示分享url
        EasyHttp.post("/adminapi/users/shareInfo")
                .baseUrl(BASE_URL)
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)//读超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500) //  <- 毫秒
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // The progress dialog shown here is hidden in both onError and onSuccess, but
                    // only while the fragment still has its view; once the view is gone, both
                    // callbacks return first.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity and views are no longer there.
                        if (getView() == null) return;

                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Same early return as in onError, taken before the progress dialog is
                        // hidden or any popup is built.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            ShareBean shareBean = FastJsonUtils.jsonToObject(s, ShareBean.class);
                            // The share-info reply counts as a success at code 200, while the
                            // poster reply below counts at code 1; each branch checks its own
                            // value.
                            if (shareBean.getCode() == 200) {

                                LayoutInflater inflater = (LayoutInflater) getActivity()
                                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                // Inflated with no parent; the popup below gives it full width and
                                // wrap-content height.
                                final View sharelayout = inflater.inflate(R.layout.sharepop, null);

                                // Each successful reply builds a new popup and overwrites the
                                // field, so the dismiss handlers below close the newest one.
                                sharepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(sharelayout)
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .enableBackgroundDark(true)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();

                                RoundTextView sharecode = sharelayout.findViewById(R.id.sharepop_code);
                                // The popup shows the same invitation_code that the WeChat button
                                // puts into the card's path.
                                sharecode.setText(invitation_code);
                                TextView share_dismiss = sharelayout.findViewById(R.id.share_dismiss);
                                share_dismiss.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        sharepopRecharge.dissmiss();
                                    }
                                });
                                RoundRelativeLayout share_wx = sharelayout.findViewById(R.id.share_wx);
                                share_wx.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The popup is dismissed before the card is built, so it
                                        // is already gone while the thumbnail downloads.
                                        sharepopRecharge.dissmiss();
                                        //微信分享
                                        msgApi = WXAPIFactory.createWXAPI(mContext, WECHAT_APP_ID, true);
                                        // 将应用的appId注册到微信
                                        msgApi.registerApp(WECHAT_APP_ID);

                                        // The same card as in showmianrenzheng except that it
                                        // points to the acceptshare page. shareBean is captured
                                        // from this reply, so the title and image are those of the
                                        // popup being shown.
                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

                                        //跳转分享链接
                                        miniProgramObj.webpageUrl = "pagesB/web/activitygoods/acceptshare?code="+invitation_code;

                                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                        miniProgramObj.path = "pagesB/web/activitygoods/acceptshare?code="+invitation_code;
                                        miniProgramObj.withShareTicket = true;

                                        // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                        msg.title = shareBean.getData().getTitle();                    // 小程序消息title
                                        msg.description = shareBean.getData().getTitle();               // 小程序消息desc


                                        //从网络获取图片加载

                                        getBitmapImage(shareBean.getData().getImg(),"weChat",msg);

                                    }
                                });
                                // The poster button leaves the share popup open until the poster
                                // request succeeds. On an error or a code other than 1, the share
                                // popup stays.
                                RoundRelativeLayout share_haibao = sharelayout.findViewById(R.id.share_haibao);
                                share_haibao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        //分享海报接口
                                        EasyHttp.post("/adminapi/users/sharePosters")
                                                .baseUrl(BASE_URL)
                                                .params("token", (String) SPUtil.get("token", ""))
                                                .writeTimeOut(30 * 1000)//写超时时间
                                                .readTimeOut(30 * 1000)//读超时时间
                                                .connectTimeout(30 * 1000)//连接超时时间
                                                .syncRequest(false)
                                                .accessToken(true)
                                                .retryDelay(500) //  <- 毫秒
                                                .addInterceptor(new ReceivedCookiesInterceptor())
                                                .execute(new SimpleCallBack<String>() {
                                                    // Shows the progress dialog again for this nested
                                                    // request; its callbacks hide it with the same
                                                    // getView() guard as the outer ones.
                                                    @Override
                                                    public void onStart() {
                                                        super.onStart();
                                                        getBaseActivity().showProgressDialog();
                                                    }
                                                    @Override
                                                    public void onError(ApiException e) {
                                                        if (getView() == null) return;

                                                        getBaseActivity().hideProgressDialog();
                                                    }

                                                    @Override
                                                    public void onSuccess(String s) {
                                                        if (getView() == null) return;
                                                        getBaseActivity().hideProgressDialog();
                                                        try {
                                                            SharepostBean sharepostBean = FastJsonUtils.jsonToObject(s, SharepostBean.class);
                                                            if (sharepostBean.getCode() == 1) {

                                                                //获取邀请海报之后弹框关掉之前的弹框
                                                                sharepopRecharge.dissmiss();

                                                                LayoutInflater inflater = (LayoutInflater) getActivity()
                                                                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                                                final View shareview = inflater.inflate(R.layout.sharehaibaopop, null);

                                                                // A fixed size of 285 by 425 dp, converted to pixels
                                                                // by ScreenUtil.dip2px; at a density of 2.0, 285 dp
                                                                // is 570 px.
                                                                sharehaibaoRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                        .setView(shareview)
                                                                        .size(ScreenUtil.dip2px(getContext(), 285), ScreenUtil.dip2px(getContext(), 425))
                                                                        .enableBackgroundDark(true)
                                                                        .create();



                                                                ImageView haibaoimg = shareview.findViewById(R.id.haibaoimg);
                                                                // The poster is loaded from the reply's URL. The
                                                                // save button hands that same URL, not the displayed
                                                                // image, to savelocation.
                                                                Glide.with(getContext()).load(sharepostBean.getData().getUrl()).into(haibaoimg);
                                                                RoundRelativeLayout save_round =shareview.findViewById(R.id.save_round);
                                                                save_round.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        savelocation(sharepostBean.getData().getUrl());

                                                                    }
                                                                });

                                                                if (sharehaibaoRecharge != null) {
                                                                    // Centred on the decor view, whereas the share popup
                                                                    // sits at the bottom of the content view.
                                                                    sharehaibaoRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                                                                }

                                                            } else {
                                                                Toast.makeText(getContext(), sharepostBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                    }
                                });

                                if (sharepopRecharge != null) {
                                    // Shown at bottom centre of android.R.id.content, and only
                                    // after all three buttons have their listeners.
                                    sharepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                                }

                            } else {
                                Toast.makeText(getContext(), shareBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    //权限弹框
    private void showquanxianpop() {
        // Builds a permission hint popup: its yes button opens this app's system settings page,
        // its no button only closes it, and touches outside it are not handled.
        View inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.quanxianpop, null);

        final CustomPopWindow      quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth()-200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        inflate.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
         ImageView tu_img =inflate.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv =inflate.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");

        inflate.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The settings page opened is the one for this literal package name, not for a
                // name read from the context.
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                // startActivity runs on the fragment, so the settings screen opens on top of the
                // host activity.
                startActivity(intent);

            }
        });

        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        }
    }

    private void savelocation(String imgurl) {

        // Hands the poster URL and the fragment's context to DonwloadSaveImg.donwloadImg.
        DonwloadSaveImg.donwloadImg(getContext(),imgurl);
    }



    public void getBitmapImage(final String imgUrl, final String flag, WXMediaMessage msg) {
        // The thumbnail is downloaded in doInBackground, and the share request is sent from
        // onPostExecute, which runs on the main thread. If the download fails, the exception is
        // only printed and bmp stays null, so the message is sent without a thumbnail.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bmp = null;
                try {
                    // submit(250, 250) asks Glide for a 250 by 250 bitmap, and get() blocks this
                    // background thread until the bitmap is ready or the load fails.
                    bmp = Glide.with(getContext()).asBitmap().load(imgUrl).submit(250, 250).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return bmp;
            }

            @Override
            protected void onPostExecute(Bitmap bmp) {

                if (bmp != null) {
                    // The bitmap becomes the card's thumbnail bytes through WXUtil.bmpToByteArray,
                    // which is called with true as its second argument.
                    msg.thumbData = WXUtil.bmpToByteArray(bmp, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;

                // Only two flags map to a scene: weChat sends to a chat session and friends to the
                // timeline. Every caller here passes weChat; any other flag leaves req.scene
                // unset.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // Sends through whichever msgApi the latest card build assigned, so a card path
                // must have created it before this task finishes.
                msgApi.sendReq(req);
            }
        }.execute();

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fif;
    }
}
