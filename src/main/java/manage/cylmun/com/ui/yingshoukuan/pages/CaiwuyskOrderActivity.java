/*
 * Lists a customer's receivable orders page by page, filtered by a staff id (user_id) and a
 * customer id (openid), and lets the user tick several rows and merge them into one batch
 * collection. Nothing is listed until the rights request in initView answers: only its success
 * branch builds the list adapter, wires row taps and refresh, and loads page 1. The customer and
 * staff pickers change user_id or openid, clear cWyuejieBeanList and reload from page 1 through
 * showorderdata, which appends each page to that shared list. Batch collection runs as a merge
 * request, then a confirm dialog, then a consolidation request, then a share-kind popup that leads
 * either to a poster or to a WeChat mini-program share.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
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
import manage.cylmun.com.ui.yingshoukuan.adapters.CWysknewAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.CWysknewBean;
import manage.cylmun.com.ui.yingshoukuan.beans.OtherSharehbBean;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKSharehbBean;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKhebingBean;

import org.apache.commons.lang3.StringUtils;

/**
 * Extends ToolbarActivity and fills its hooks. getLayoutId supplies the layout, initView starts
 * the rights request, and setToolbar adds the title and the right-hand action. initParam, initData
 * and initListener are left empty, so all setup happens inside initView's network callback.
 */
public class CaiwuyskOrderActivity extends ToolbarActivity {

    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    /**
     * Shows either the placeholder text or the chosen customer's name, cut to four characters plus
     * dots. The row-select handler compares its trimmed text with the placeholder to tell whether
     * a customer has been picked. The toolbar action passes its text on as kehuname.
     */
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    /**
     * Made visible only when the rights reply reports admin above 0 or order_authority equal to 1.
     * When it is hidden, the staff picker cannot be reached and user_id stays fixed to the
     * logged-in user's stored id.
     */
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    /**
     * Holds the chosen staff label, which is the router username, one of the two fixed labels, or
     * a picked person's name. The toolbar action forwards it as username.
     */
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    /**
     * Its background colour follows piliangtrue: one colour while at least one row is selected,
     * the other while none are. onClick tests piliangtrue, not the colour, before it starts a
     * merge.
     */
    @BindView(R.id.piliangshoukuan_rt)
    RoundTextView piliangshoukuanRt;
    /**
     * Shows the total count that the server reports for the current filter, not the number of rows
     * loaded so far.
     */
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.yeji_recy)
    RecyclerView yejiRecy;
    @BindView(R.id.yeji_smartrefresh)
    SmartRefreshLayout yejiSmartrefresh;
    /**
     * The empty view and the list container below are toggled opposite to each other after every
     * page reply. showorderdata hides the empty view while a request is pending.
     */
    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;
    @BindView(R.id.yejilist_rela)
    RelativeLayout yejilistRela;
    /**
     * Created only in the success branch of the rights request and then kept for the life of the
     * screen. Its third constructor argument comes from the gross-margin rights check.
     */
    CWysknewAdapter cWyskAdapter;

    /**
     * Shared backing list of cWyskAdapter. Each page reply appends to it. Each reset (refresh, a
     * picker choice, a finished consolidation) clears it and sets page to 1 before calling
     * showorderdata. Positions from the click callbacks index straight into this list.
     */
    List<CWysknewBean.DataBean.ListBean> cWyuejieBeanList = new ArrayList<>();
    /**
     * Staff filter sent with the order and customer requests. It holds the router value for
     * privileged users, the stored userid for everyone else, an empty string after the
     * whole-company choice, or a picked person's id.
     */
    String user_id = "";
    /**
     * Customer filter sent with the order list and both batch requests. An empty string means no
     * customer is chosen. It is reset to empty whenever the staff filter changes.
     */
    String openid = "";
    /**
     * Page number of the order list, starting at 1. Load-more raises it before requesting, and a
     * failed request lowers it by one. For example, a failed page 3 leaves it at 2, so the next
     * load-more asks for page 3 again.
     */
    int page = 1;
    List<String> permissions = new ArrayList<>();
    /**
     * Staff list behind the letter-index picker. It is cleared each time that picker opens, then
     * refilled from the server and sorted by pinyin before the adapter is told.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Rebuilt and registered before every share. getBitmapImage sends through whatever instance
     * was assigned last.
     */
    private IWXAPI msgApi;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * 导航主体，右侧字母导航栏
     */
    private IndexWord iwMain;
    /**
     * 联系人展示的列表
     */
    private RecyclerView rvMain;
    /**
     * 导航的提示
     */
    private TextView tvMain;
    /**
     * Created on the main thread with the activity, so the delayed hiding of the letter hint runs
     * on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * linkadapter and linearmanger are assigned when the staff picker is built. getWord later
     * scrolls through linearmanger, so it works only after that picker has been opened once.
     */
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views. The fields stay null until this
        // call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiwuysk_order;
    }

    @Override
    protected void initParam(Bundle param) {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Asks for the current user's rights. Everything else on the list depends on the reply:
        // only onSuccess creates the adapter and listeners and loads page 1.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动添加token到请求头
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        yejiSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                // Finishes the spinner at once, because initView sends a fresh
                                // request rather than loading data itself. A later successful
                                // reply installs the combined refresh and load-more listener.
                                yejiSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            // Any parse failure or missing data field here lands in the catch at
                            // the end. The screen is then left without an adapter or load-more
                            // handling.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            int admin = getquanxianBean.getData().getAdmin();
                            // Saves the admin level in SPUtil under the "admin" key.
                            SPUtil.put("admin", admin);
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // Staff with admin above 0 or order_authority 1 may view other staff,
                            // so the filter starts from the router's user_id and username.
                            // Everyone else is fixed to their own stored userid, with the same
                            // label that the picker's "mine" row writes.
                            if (admin > 0 || order_authority == 1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                yewuyuanTv.setText(MyRouter.getString("username"));
                            } else {
                                yewuyuanLin.setVisibility(View.GONE);
                                yewuyuanTv.setText("我自己");
                                user_id = SPUtil.get("userid", 0) + "";
                            }
                            // Becomes 1 when admin is above 0 or gross_margin_authority is 1, and
                            // stays 0 otherwise. For example, admin 0 with gross_margin_authority
                            // 1 gives 1, and admin 0 with gross_margin_authority 0 gives 0.
                            int orderling = 0;
                            if (admin > 0 || gross_margin_authority == 1) {
                                orderling = 1;
                            }
                            // A customer is preset only when the router carries a non-empty
                            // openid. Otherwise openid stays empty and the label keeps its layout
                            // text.
                            if (!TextUtils.isEmpty(MyRouter.getString("openid"))) {
                                openid = MyRouter.getString("openid");
                                kehuTv.setText(MyRouter.getString("kehuname"));
                            }
                            cWyskAdapter = new CWysknewAdapter(cWyuejieBeanList, "1", orderling);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            yejiRecy.setLayoutManager(manager);
                            yejiRecy.setAdapter(cWyskAdapter);
                            // A tap on a row body opens the order detail screen for that row's
                            // ordersn. FinanceModel.isFastClick drops repeated taps here, in the
                            // child handler and in onClick.
                            cWyskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("ordersn", cWyuejieBeanList.get(position).getOrdersn())
                                            .navigation(getContext(), OrderdetailActivity.class, false);
                                }
                            });
                            // Child taps are dispatched by view id. Every branch reads the tapped
                            // row at position in cWyuejieBeanList.
                            cWyskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        case R.id.top_lin://选择
                                        {
                                            // Selection is refused while the label still equals
                                            // the placeholder text. The "all customers" entry and
                                            // every staff choice write that placeholder back, so
                                            // it stands for "no customer chosen".
                                            if ("客户".equals(kehuTv.getText().toString().trim())) {
                                                ToastUtil.s("请选择客户");
                                            } else {
                                                if ("1".equals(cWyuejieBeanList.get(position).getBatch_status())) {//是1表示该订单已经批量收款，不能多次收款
                                                    ToastUtil.s("此订单已生成批量收款");
                                                } else {
                                                    // Flips select between 0 and 1 and leaves any other
                                                    // value as it is. It then counts every selected row
                                                    // to set piliangtrue. For example, ticking rows 2
                                                    // and 5 gives a count of 2 and enables the button,
                                                    // and unticking both gives 0 and disables it.
                                                    if (cWyuejieBeanList.get(position).getSelect() == 0) {
                                                        cWyuejieBeanList.get(position).setSelect(1);
                                                    } else if (cWyuejieBeanList.get(position).getSelect() == 1) {
                                                        cWyuejieBeanList.get(position).setSelect(0);
                                                    }
                                                    cWyskAdapter.notifyDataSetChanged();
                                                    int xuanzhongshuliang = 0;
                                                    for (int i = 0; i < cWyuejieBeanList.size(); i++) {
                                                        if (cWyuejieBeanList.get(i).getSelect() == 1) {
                                                            xuanzhongshuliang++;
                                                        }
                                                    }
                                                    if (xuanzhongshuliang > 0) {
                                                        piliangshoukuanRt.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                                                        piliangtrue = 1;
                                                    } else {
                                                        piliangshoukuanRt.getDelegate().setBackgroundColor(Color.parseColor("#ADC1FF"));
                                                        piliangtrue = 0;
                                                    }
                                                }
                                            }

                                        }
                                        break;
                                        case R.id.lijishoukuan_rt://展开
                                        {
                                            // Opens the collection overlay on this row only.
                                            // showorderdata resets the overlay to "0" on every row
                                            // after each page, so any load closes an open overlay.
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("1");
                                            cWyskAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                        case R.id.close_zhezhaoimg://收起
                                        {
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("0");
                                            cWyskAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                        case R.id.shoukuanhaibao://收款海报
                                        {
                                            // Asks only for READ_MEDIA_IMAGES. The poster request
                                            // runs only from onGranted, and onCancel does nothing.
                                            List<String> permissions= new ArrayList<>();
                                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int code) {
                                                    // Fetches the poster for this row's id. The progress
                                                    // dialog is shown in onStart and hidden in both
                                                    // onError and onSuccess.
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", cWyuejieBeanList.get(position).getId())
                                                            .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)//是否自动添加token到请求头
                                                            .retryDelay(500)//每次延时500ms重试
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
                                                                        OtherSharehbBean otherSharehbBean = FastJsonUtils.jsonToObject(s, OtherSharehbBean.class);
                                                                        // This endpoint reports success as code 1, while the
                                                                        // customer and staff list endpoints check for 200.
                                                                        if (otherSharehbBean.getCode() == 1) {
                                                                            LayoutInflater inflaternoorder = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                                                            View viewnoorder = inflaternoorder.inflate(R.layout.othersharehbpop, null);
                                                                            // The poster popup is 285 dp wide and as tall as its
                                                                            // content, and it darkens the background.
                                                                            CustomPopWindow kongtaocanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(viewnoorder)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                                                    .enableBackgroundDark(true)
                                                                                    .create();
                                                                            ImageView haibaoimg = viewnoorder.findViewById(R.id.haibaoimg);
                                                                            String url = otherSharehbBean.getData().contains("https") ? otherSharehbBean.getData().replace("https", "http") : otherSharehbBean.getData();
                                                                            Glide.with(CaiwuyskOrderActivity.this).load(url).into(haibaoimg);
                                                                            RoundRelativeLayout saveround = viewnoorder.findViewById(R.id.save_round);
                                                                            RoundRelativeLayout sharefriend = viewnoorder.findViewById(R.id.share_friend);
                                                                            sharefriend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    // getBitmap opens a blocking URL connection, which
                                                                                    // Android refuses on the main thread, so the whole
                                                                                    // share is built on a new thread.
                                                                                    new Thread(new Runnable() {

                                                                                        @Override

                                                                                        public void run() {

                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                // If getBitmap returns null, createScaledBitmap
                                                                                                // below throws and the catch only prints, so nothing
                                                                                                // reaches WeChat.
                                                                                                Bitmap bmp = getBitmap(otherSharehbBean.getData());

                                                                                                WXImageObject imgObj = new WXImageObject(bmp);

                                                                                                WXMediaMessage msg = new WXMediaMessage();

                                                                                                msg.mediaObject = imgObj;


                                                                                                // The 250 by 250 thumbnail is scaled with filtering
                                                                                                // before bmp is recycled. A recycled bitmap can no
                                                                                                // longer be read, so these two steps must keep this
                                                                                                // order.
                                                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 250, true);

                                                                                                bmp.recycle();

                                                                                                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);

                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();

                                                                                                req.message = msg;

                                                                                                req.scene = 0;

                                                                                                msgApi.sendReq(req);

                                                                                            } catch (Exception e) {

                                                                                                e.printStackTrace();

                                                                                            }

                                                                                        }

                                                                                    }).start();
                                                                                }
                                                                            });

                                                                            saveround.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    // Saves from the original URL, not the display copy
                                                                                    // with "http".
                                                                                    savelocation(otherSharehbBean.getData());
                                                                                }
                                                                            });
                                                                            if (kongtaocanRecharge != null) {
                                                                                kongtaocanRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                                            }
                                                                        } else {
                                                                            // On a non-1 code the server's msg is shown and no
                                                                            // popup opens.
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
                                        }

                                        break;
                                        case R.id.share_haoyou://分享好友
                                        {
                                            // Sends this row's openid and id. On code 1 it builds
                                            // a mini-program message and passes it to
                                            // getBitmapImage, which adds the thumbnail and sends
                                            // it. onError is empty, so a failed request shows
                                            // nothing.
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", cWyuejieBeanList.get(position).getOpenid())
                                                    .params("id", cWyuejieBeanList.get(position).getId() + "")
                                                    .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                                                    .readTimeOut(30 * 1000)
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)//是否同步请求
                                                    .accessToken(true)//是否自动添加token到请求头
                                                    .retryDelay(500)//每次延时500ms重试
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {

                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                                                if (shareorderBean.getCode() == 1) {
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath(); // 兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    miniProgramObj.withShareTicket = true;
                                                                    msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                    msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
                                                                    // The thumbnail is downloaded off the main thread.
                                                                    // The request is sent from onPostExecute whether or
                                                                    // not a thumbnail was obtained.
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
                                        break;
                                    }
                                }
                            });
                            yejiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // Load-more finishes its spinner at once, without waiting for
                                    // the reply. If the request fails, showorderdata's onError
                                    // steps page back.
                                    page = page + 1;
                                    showorderdata();
                                    yejiSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Refresh clears the list before requesting, so page 1
                                    // replaces the rows instead of being appended to them.
                                    cWyuejieBeanList.clear();
                                    page = 1;
                                    showorderdata();
                                    yejiSmartrefresh.finishRefresh();
                                }
                            });
                            // The first load of the screen. It runs only after the adapter and
                            // listeners above exist.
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

    private CustomPopWindow kehupopRecharge;
    LinearLayout kehu_kong;
    private Orderkehu2Adapter orderkehuAdapter;

    /**
     * ButterKnife routes the customer row, the staff row and the batch button here. The fast-click
     * guard applies to all three.
     */
    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin, R.id.piliangshoukuan_rt})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin: {
                showkehupop();
            }
            break;
            case R.id.yewuyuan_lin: {
                showyewuyuandata();
            }
            break;
            case R.id.piliangshoukuan_rt:
                // piliangtrue is set by the row-select handler and recomputed after every page
                // reply.
                if (piliangtrue == 1) {
                    // Collects the ids of the selected rows in list order and joins them with
                    // commas. For example, rows with ids "11" and "12" give the oid value "11,12".
                    List<String> oids = new ArrayList<>();
                    for (int i = 0; i < cWyuejieBeanList.size(); i++) {
                        if (cWyuejieBeanList.get(i).getSelect() == 1) {
                            oids.add(cWyuejieBeanList.get(i).getId());
                        }
                    }
                    String oid = StringUtils.join(oids, ",");
                    // The dialog is shown before the request starts, unlike the poster requests,
                    // which show it in onStart.
                    getBaseActivity().showProgressDialog();
                    // The merge request returns the realname, total and price that the confirm
                    // dialog shows for the chosen openid and oid.
                    EasyHttp.get("/adminapi/v3/batch/batchMerger")
                            .baseUrl("https://api.shop.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("openid", openid)
                            .params("oid", oid)
                            .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//是否自动添加token到请求头
                            .retryDelay(500)//每次延时500ms重试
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
                                        PLSKhebingBean plskhebingBean = FastJsonUtils.jsonToObject(s, PLSKhebingBean.class);
                                        if (plskhebingBean.getCode() == 1) {
                                            LayoutInflater inflaternoorder = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                            View viewnoorder = inflaternoorder.inflate(R.layout.yskpiliangbpop, null);
                                            // Kept in a field so that the close and confirm
                                            // handlers can dismiss it. Its width is the screen
                                            // width minus 32 dp.
                                            piliangRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(viewnoorder)
                                                    .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 32), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                    .enableBackgroundDark(true)
                                                    .create();
                                            TextView kehutv = viewnoorder.findViewById(R.id.kehu_tv);
                                            kehutv.setText("客户：" + plskhebingBean.getData().getRealname());
                                            TextView dingdanshutv = viewnoorder.findViewById(R.id.dindganshu_tv);
                                            dingdanshutv.setText("收款订单数：" + plskhebingBean.getData().getTotal());
                                            TextView shoukuanjine = viewnoorder.findViewById(R.id.shoukuanjine_tv);
                                            shoukuanjine.setText("收款金额：" + plskhebingBean.getData().getPrice());
                                            viewnoorder.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    piliangRecharge.dissmiss();
                                                }
                                            });
                                            // oid is fixed when the dialog is built, while openid
                                            // is read from the field at the moment confirm is
                                            // tapped.
                                            viewnoorder.findViewById(R.id.querenshoukuan).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    EasyHttp.get("/adminapi/v3/batch/batchConsolidation")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("openid", openid)
                                                            .params("oid", oid)
                                                            .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)//是否自动添加token到请求头
                                                            .retryDelay(500)//每次延时500ms重试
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
                                                                        PLSKhebingBean plskhebingBean = FastJsonUtils.jsonToObject(s, PLSKhebingBean.class);
                                                                        if (plskhebingBean.getCode() == 1) {
                                                                            // On success it reloads page 1, closes the confirm
                                                                            // dialog and opens the share-kind popup with the
                                                                            // batch id that the reply returns.
                                                                            page = 1;
                                                                            cWyuejieBeanList.clear();
                                                                            showorderdata();
                                                                            piliangRecharge.dissmiss();
                                                                            pilianghaibao(plskhebingBean.getData().getId());
                                                                        } else {
                                                                            Toast.makeText(CaiwuyskOrderActivity.this, plskhebingBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {

                                                                    }
                                                                }
                                                            });
                                                }
                                            });
                                            if (piliangRecharge != null) {
                                                piliangRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            }
                                        } else {
                                            Toast.makeText(CaiwuyskOrderActivity.this, plskhebingBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                } else {
                    Toast.makeText(this, "请先选中需要收款的订单", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private CustomPopWindow piliangRecharge;

    /**
     * Shows a full-screen popup for a new batch id with three choices: close, open the batch
     * poster flow, or share a mini-program card for the batch.
     */
    private void pilianghaibao(String id) {
        LayoutInflater inflaternoorder = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View viewnoorder = inflaternoorder.inflate(R.layout.sharekindpop, null);
        CustomPopWindow sharekindRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(viewnoorder)
                .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()))//显示大小
                .enableBackgroundDark(true)
                .create();
        viewnoorder.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharekindRecharge.dissmiss();
            }
        });

        viewnoorder.findViewById(R.id.shoukuanhaibao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the share-kind popup before the poster flow starts its permission
                // request.
                sharekindRecharge.dissmiss();
                plshoukuanhaibao(id);
            }
        });
        viewnoorder.findViewById(R.id.share_haoyou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same steps as the per-row share, but uses the batch id and sends no
                // openid. Failures are silent.
                EasyHttp.post("/adminapi/v3/batch/shareBatch")
                        .baseUrl("https://api.shop.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("id", id)
                        .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)//是否自动添加token到请求头
                        .retryDelay(500)//每次延时500ms重试
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                try {
                                    ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                    if (shareorderBean.getCode() == 1) {
                                        msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                        msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                        miniProgramObj.webpageUrl = shareorderBean.getData().getPath(); // 兼容低版本的网页链接
                                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                                        miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                        miniProgramObj.withShareTicket = true;
                                        msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                        msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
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
        if (sharekindRecharge != null) {
            sharekindRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Follows the row poster flow, but uses the batch endpoint and reads the image URL from
     * getShare_img instead of getData.
     */
    private void plshoukuanhaibao(String id) {
        List<String> permissions= new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
            @Override
            public void onGranted(int code) {
                EasyHttp.post("/adminapi/v3/batch/shareBatchHb")
                        .baseUrl("https://api.shop.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("id", id)
                        .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)//是否自动添加token到请求头
                        .retryDelay(500)//每次延时500ms重试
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
                                    PLSKSharehbBean plskSharehbBean = FastJsonUtils.jsonToObject(s, PLSKSharehbBean.class);
                                    if (plskSharehbBean.getCode() == 1) {
                                        LayoutInflater inflaternoorder = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                        View viewnoorder = inflaternoorder.inflate(R.layout.othersharehbpop, null);
                                        CustomPopWindow kongtaocanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                .setView(viewnoorder)
                                                .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                .enableBackgroundDark(true)
                                                .create();
                                        ImageView haibaoimg = viewnoorder.findViewById(R.id.haibaoimg);
                                        // Only the displayed copy swaps "https" for "http".
                                        // Sharing and saving use getShare_img unchanged.
                                        String url = plskSharehbBean.getData().getShare_img().contains("https") ? plskSharehbBean.getData().getShare_img().replace("https", "http") : plskSharehbBean.getData().getShare_img();
                                        Glide.with(CaiwuyskOrderActivity.this).load(url).into(haibaoimg);
                                        RoundRelativeLayout saveround = viewnoorder.findViewById(R.id.save_round);
                                        RoundRelativeLayout sharefriend = viewnoorder.findViewById(R.id.share_friend);
                                        sharefriend.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The download in getBitmap blocks, so the share is
                                                // assembled on its own thread. A null bitmap ends in
                                                // the catch without sending anything.
                                                new Thread(new Runnable() {

                                                    @Override

                                                    public void run() {

                                                        try {
                                                            msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                            msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                            Bitmap bmp = getBitmap(plskSharehbBean.getData().getShare_img());
                                                            WXImageObject imgObj = new WXImageObject(bmp);
                                                            WXMediaMessage msg = new WXMediaMessage();

                                                            msg.mediaObject = imgObj;


                                                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 250, true);

                                                            bmp.recycle();

                                                            msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);

                                                            SendMessageToWX.Req req = new SendMessageToWX.Req();

                                                            req.message = msg;

                                                            req.scene = 0;

                                                            msgApi.sendReq(req);

                                                        } catch (Exception e) {

                                                            e.printStackTrace();

                                                        }

                                                    }

                                                }).start();


                                            }
                                        });

                                        saveround.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                savelocation(plskSharehbBean.getData().getShare_img());
                                            }
                                        });
                                        if (kongtaocanRecharge != null) {
                                            kongtaocanRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        }
                                    } else {
                                        Toast.makeText(getContext(), plskSharehbBean.getMsg(), Toast.LENGTH_SHORT).show();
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

    /**
     * Page number of the customer list, starting at 1. A failed request steps it back once, as
     * page does for orders.
     */
    int kehupage = 1;
    /**
     * Backing list of orderkehuAdapter. It is cleared on search, on refresh and each time the
     * customer popup opens.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();

    /**
     * Fetches one page of customers for the current user_id, with cate "2" and the search key. An
     * empty key fetches everyone, and the reply is appended to peopledata.
     */
    private void showkehudata(int p, String key) {
        Log.d("thdtgd", user_id + "");
        EasyHttp.post("/adminapi/v3/finance/choose")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("cate", "2")
                .params("page", p + "")
                .params("key", key)
                .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动添加token到请求头
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Steps back so that the next load-more asks for the failed page again.
                        // Page 1 is never lowered.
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
                            // This endpoint signals success with code 200.
                            if (dxdkehuBean.getCode() == 200) {
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // An empty later page shows the no-more-data toast. The empty view
                                // appears only when no customers are loaded at all.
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
     * Builds a new customer popup on every open, full width and three quarters of the screen
     * height. The division is done first in integers, so a 1920 px screen gives 480 * 3 = 1440,
     * and 1919 gives 479 * 3 = 1437.
     */
    private void showkehupop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = popView.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        TextView tv = popView.findViewById(R.id.allkehu);
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "All customers" writes the placeholder back, clears openid and reloads orders
                // from page 1.
                kehuTv.setText("客户");
                openid = "";
                cWyuejieBeanList.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        popView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView recyclerView = popView.findViewById(R.id.orderkehupop_recy);
        // A new adapter is made over the shared peopledata on each open. The field is replaced, so
        // showkehudata always notifies the adapter of the latest popup.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than four characters are shown as their first four plus "...". A
                // name of exactly four characters is shown whole.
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

        EditText etsearch = popView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search, and it returns true to
                // consume it. Every other action returns false and is left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    //搜索事件
                    kehupage = 1;
                    // Clears the list and tells the adapter before page 1 is fetched with the
                    // trimmed search text.
                    peopledata.clear();
                    orderkehuAdapter.notifyDataSetChanged();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;

            }
        });

        SmartRefreshLayout kehuSmartRefreshLayout = popView.findViewById(R.id.kehusmart_smartrefresh);
        // Load-more sends the text currently in the search box. Refresh always sends an empty key,
        // even when the box still holds text.
        kehuSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both handlers finish their spinners before the request is sent, not when its
                // reply arrives.
                kehuSmartRefreshLayout.finishLoadMore();
                kehupage = kehupage + 1;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                kehuSmartRefreshLayout.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                showkehudata(kehupage, "");
            }
        });
        // Every open starts from page 1 with no key and an empty list.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            // Anchored at the bottom centre of the content view. The animation style comes from
            // the builder.
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds the staff picker. It wires the letter index, the list, the "all" and "mine" rows and
     * the search box, then fetches the staff list and sorts it by pinyin.
     */
    private void showyewuyuandata() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = (RecyclerView) popView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) popView.findViewById(R.id.iw_main);
        tvMain = (TextView) popView.findViewById(R.id.tv_main);

        /**
         * 右侧字母点击
         */
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Scrolls to the first person under the pressed letter and shows the letter for
                // 2000 ms. Each press posts its own hide, and earlier ones are not cancelled. For
                // example, pressing A and then B one second later hides the hint one second after
                // B.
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
        // linearmanger is assigned in this same call, because getWord later passes it to
        // MoveToPosition.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons, 1));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking a person sets the staff filter to that id and also clears the customer
                // filter and its label before reloading orders from page 1.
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
        RelativeLayout all = popView.findViewById(R.id.tjpeoplepop_all);
        all.setVisibility(View.VISIBLE);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user_id is the whole-company filter. The customer filter is cleared as
                // well.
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
        RelativeLayout mine = popView.findViewById(R.id.tjpeoplepop_mine);
        mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored userid with 0 as the default, so a missing value sends "0".
                user_id = "" + SPUtil.get("userid", 0);
                yewuyuanTv.setText("我自己");
                cWyuejieBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Clearing happens before the request, but the adapter is only told after the reply has
        // been sorted.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动添加token到请求头
                .retryDelay(500)//每次延时500ms重试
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
                                // Names whose pinyin starts with a letter A to Z come first and
                                // are ordered by their full pinyin, which compareTo treats
                                // case-sensitively. For example, a pinyin starting with "b" sorts
                                // before one starting with "c", and one starting with a digit
                                // sorts after both.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char l = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char r = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);

                                        if (l >= 'A' && l <= 'Z') {
                                            if (r >= 'A' && r <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                                // The list is sorted before the adapter is told, so rows appear
                                // already in letter order.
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

        EditText editText = popView.findViewById(R.id.tjpeoplepop_search);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // Scrolls to each match in turn, so the list rests on the last match. For
                    // example, matches at positions 3 and 9 leave it at 9. An empty query matches
                    // every name.
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(editText.getText().toString().trim())) {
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
     * Finds the first person whose name's first character has a pinyin starting with the pressed
     * letter, upper-cased, and scrolls there. When no name matches, nothing moves.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String s = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (s.equals(word)) {
                if (persons.size() >= i) {
                    View v = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    return;
                }
            }

        }

    }

    /**
     * Aligns item n to the top of the list. If n is at or before the first visible item,
     * scrollToPosition brings it to the top. If it is visible, the list scrolls by that child's
     * top offset: first 10, n 13 uses child 3, and a top of 240 px scrolls 240 px. Past the last
     * visible item, scrollToPosition only brings it into view.
     */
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

    int piliangtrue = 0;//0表示不能开启批量收款，1表示可以批量收款
    /**
     * Requests the page given by page with the current user_id and openid and appends the reply to
     * cWyuejieBeanList. It then resets overlays and selection and recomputes piliangtrue.
     */
    private void showorderdata() {
        // Hides the empty view while the request is pending. The reply decides whether it shows
        // again.
        yejiKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        // Refresh and the pickers clear cWyuejieBeanList before calling here, so the list is told
        // at once and a tap before the reply does not index the emptied rows. The adapter exists
        // only once the jurisdiction reply has set up the list.
        if (cWyskAdapter != null) {
            cWyskAdapter.notifyDataSetChanged();
        }
        EasyHttp.get("/adminapi/v3/batch/receivableOrderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("openid", openid)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动添加token到请求头
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The list is left as it is on failure, so a failed reset leaves it empty.
                        // page goes back by one only when it is above 1.
                        getBaseActivity().hideProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CWysknewBean cWysknewBean = FastJsonUtils.jsonToObject(s, CWysknewBean.class);
                            // The total shown here comes from the server, not from the loaded row
                            // count.
                            shuliang.setText("数量(" + cWysknewBean.getData().getTotal() + ")");
                            cWyuejieBeanList.addAll(cWysknewBean.getData().getList());
                            // Every loaded row, earlier pages included, has its overlay closed.
                            for (int i = 0; i < cWyuejieBeanList.size(); i++) {
                                cWyuejieBeanList.get(i).setShoukuanzhezhao("0");
                            }
                            // On page 1 all selections are cleared. Rows added by a later page
                            // keep whatever select value they were parsed with.
                            if (page == 1) {
                                for (int i = 0; i < cWyuejieBeanList.size(); i++) {
                                    cWyuejieBeanList.get(i).setSelect(0);
                                }
                            }
                            cWyskAdapter.notifyDataSetChanged();
                            // An empty later page only shows a toast. page is not stepped back, so
                            // the next load-more asks for the page after it.
                            if (page > 1 && cWysknewBean.getData().getList().size() == 0) {
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                            // Recounts the selection in the same way as the row-select handler,
                            // because later pages keep their parsed select values.
                            if (cWyuejieBeanList.size() > 0) {
                                yejiKong.setVisibility(View.GONE);
                                yejilistRela.setVisibility(View.VISIBLE);
                                int xuanzhongshuliang = 0;
                                for (int i = 0; i < cWyuejieBeanList.size(); i++) {
                                    if (cWyuejieBeanList.get(i).getSelect() == 1) {
                                        xuanzhongshuliang++;
                                    }
                                }
                                if (xuanzhongshuliang > 0) {
                                    piliangshoukuanRt.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                                    piliangtrue = 1;
                                } else {
                                    piliangshoukuanRt.getDelegate().setBackgroundColor(Color.parseColor("#ADC1FF"));
                                    piliangtrue = 0;
                                }
                            } else {
                                yejiKong.setVisibility(View.VISIBLE);
                                yejilistRela.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Downloads the thumbnail through Glide on an AsyncTask, then sends the WeChat request on the
     * main thread. flag "weChat" chooses the session scene and "friends" the timeline. Any other
     * flag leaves the scene at its default.
     */
    public void getBitmapImage(final String imgUrl, String flag, WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    FutureTarget<Bitmap> target = Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250);

                    // target.get() blocks until Glide has a 250 by 250 bitmap. This is allowed
                    // only because doInBackground runs off the main thread.
                    return target.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // A null result still sends the message, only without thumbData.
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
     * Downloads and decodes an image from path by blocking network I/O, so it must not be called
     * on the main thread. Any exception, a non-HTTP URL among them, makes it return null.
     */
    public Bitmap getBitmap(String path) {

        Bitmap bitmap = null;

        try {

            URL url = new URL(path);

            URLConnection conn = url.openConnection();

            conn.connect();

            InputStream in;

            in = conn.getInputStream();

            // The server's content length sizes the buffer. For example, a length of 80000 gives
            // an 80000-byte buffer.
            int length = ((HttpURLConnection) conn).getContentLength();

            // 服务器未返回长度时使用默认缓冲区
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(in, length) : new BufferedInputStream(in);

            bitmap = BitmapFactory.decodeStream(bis);

            // The buffered stream is closed before the raw stream that it wraps.
            bis.close();

            in.close();

        } catch (Exception e) {

            e.printStackTrace();

        }
        return bitmap;

    }

    /**
     * The right-hand action opens PiLiangShouKuanActivity with the current labels and both
     * filters. kehuname may still be the placeholder text.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return toolbar
                .setTitle("应收款")
                .addRightText("批量收款", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance()
                                .withString("kehuname", kehuTv.getText().toString().trim())
                                .withString("username", yewuyuanTv.getText().toString().trim())
                                .withString("user_id", user_id)
                                .withString("openid", openid)
                                .navigation(getContext(), PiLiangShouKuanActivity.class, false);
                    }
                });

    }

    /**
     * Builds a popup that cannot be dismissed by touching outside it. Its width is the display
     * width minus 200 px. The confirm button opens this app's system details page.
     */
    private void showquanxianpop() {
        View cartgoodsview = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(cartgoodsview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT) //宽高
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView imageView = cartgoodsview.findViewById(R.id.tu_img);
        imageView.setImageResource(R.mipmap.nocunchu);
        TextView textView = cartgoodsview.findViewById(R.id.quanxianpop_tv);
        textView.setText("请开启权限后，保存图片");
        cartgoodsview.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
            }
        });
        cartgoodsview.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                // This action string is the one Settings.ACTION_APPLICATION_DETAILS_SETTINGS uses.
                // The package URI selects this app, and FLAG_ACTIVITY_NEW_TASK lets the settings
                // page start in its own task.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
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
     * 保存图片
     */
    private void savelocation(String url) {
        // Both poster popups call this with the image URL unchanged. The download and save happen
        // inside DonwloadSaveImg.
        DonwloadSaveImg.donwloadImg(getContext(), url);
    }
}
