/*
 * Shows a paged list of batch collection records from the server and keeps it filtered by payment
 * status, salesperson and customer. initView first asks for the user's jurisdiction. Only a
 * successful reply builds the adapter, wires the list listeners and loads page 1, so the rest of
 * the list handling depends on that reply. The filters live in the fields status, user_id and
 * openid, and the current page in page. Every filter change resets page to 1, clears plskBeanList
 * and calls showplskdata, which appends one page of rows. Row buttons cancel a batch, or share it
 * as a WeChat mini program card or as a poster image; bottom pop-ups pick the customer (paged
 * server search) and the salesperson (pinyin-sorted list with a letter index).
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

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
import android.view.Display;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.Orderkehu2Adapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.view.DonwloadSaveImg;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.adapters.PLSKAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKBean;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKSharehbBean;

public class PiLiangShouKuanActivity extends ToolbarActivity {
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.zhuangtai_lin)
    LinearLayout zhuangtaiLin;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.plsk_recy)
    RecyclerView plskRecy;
    @BindView(R.id.plsk_smartrefresh)
    SmartRefreshLayout plskSmartrefresh;
    @BindView(R.id.plsk_kong)
    LinearLayout plskKong;
    PLSKAdapter plskAdapter;
    /**
     * Backing list of plskAdapter, shared by reference: showplskdata appends each page to it,
     * callers clear it before asking for page 1, and every row handler looks rows up in it by
     * adapter position.
     */
    List<PLSKBean.DataBean.ListBean> plskBeanList = new ArrayList<>();
    /**
     * Salesperson pop-up, built anew on each open by showyewuyuandata and dismissed by whichever
     * choice the user makes in it.
     */
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * 1-based page of the batch list: load-more raises it before the request, and a failed request
     * lowers it again, but never below 1.
     */
    private int page = 1;
    /**
     * Customer pop-up, built anew on each open by showkehupop; its row, "all" and close handlers
     * dismiss it.
     */
    private CustomPopWindow kehupopRecharge;
    /**
     * Admin flag from the jurisdiction reply; it is also saved under "admin" in SPUtil and is one
     * of the inputs that set quanxian.
     */
    private int admin;
    /**
     * 1 when the user is an admin or has gross margin authority, otherwise 0; onClick opens the
     * salesperson picker only when it is 1.
     */
    private int quanxian;
    /**
     * Status code sent to batchList: the picker sets "0", "1" or "-1", and the default "0" is the
     * same code as the first picker entry.
     */
    private String status = "0";
    /**
     * WeChat API handle, created and registered again by each share action; getBitmapImage sends
     * through whichever instance the share handler set last.
     */
    private IWXAPI msgApi;
    private IndexWord iwMain;
    private TextView tvMain;
    private RecyclerView rvMain;
    LinearLayoutManager linearmanger;
    /**
     * Salesperson rows for the pop-up, sorted by pinyin once loaded; getWord and the name search
     * scan it by index, which only works while its order matches the adapter rows.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    /**
     * Main-thread handler that hides the pressed index letter two seconds after each press.
     */
    private Handler handler = new Handler();
    /**
     * Salesperson filter sent to batchList and to the customer search; "" stands for the whole
     * company, and the customer picker refuses to open in that state.
     */
    private String user_id;
    /**
     * Customer filter sent to batchList; "" means all customers of the chosen salesperson.
     */
    private String openid;
    LinearLayout kehu_kong;
    /**
     * Customer rows of the pop-up, appended page by page by showkehudata and cleared on a new
     * search or refresh.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    private Orderkehu2Adapter orderkehuAdapter;
    /**
     * Page counter for the customer search, kept apart from the batch list's page so the two lists
     * page independently.
     */
    int kehupage = 1;
    private int order_authority;
    List<String> permissions = new ArrayList<>();

    public PiLiangShouKuanActivity() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("批量收款");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pi_liang_shou_kuan;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout; the handlers that touch those views
        // run later, from click events or network callbacks.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView() {
        // All list setup waits for this jurisdiction reply. On success the method builds the
        // adapter, installs the listeners and loads page 1. On error it only installs a refresh
        // listener that calls initView again, so until a success the list shows nothing and
        // load-more is not wired.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.store.example/")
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
                        // A pull to refresh asks for the permissions again.
                        plskSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                // The refresh spinner is closed at once rather than after the
                                // retry; a successful retry replaces this listener with the
                                // refresh/load-more pair set further down.
                                plskSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            // Any parse failure or missing data field lands in the catch at the
                            // end, which leaves the screen without an adapter and without a list.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            order_authority = getquanxianBean.getData().getOrder_authority();
                            // Example: admin 0 with gross_margin_authority 1 gives quanxian 1, and
                            // admin 0 with gross_margin_authority 0 gives quanxian 0; any non-zero
                            // admin gives 1 whatever the margin flag.
                            if (admin != 0) {
                                quanxian = 1;
                            } else {
                                if (getquanxianBean.getData().getGross_margin_authority() == 1) {
                                    quanxian = 1;
                                } else {
                                    quanxian = 0;
                                }
                            }
                            if (quanxian == 0) {
                                // Users without authority see no salesperson picker; the label
                                // reads "我自己" and the filter is their saved userid, with SPUtil's
                                // default 0 giving "0".
                                yewuyuanLin.setVisibility(View.GONE);
                                yewuyuanTv.setText("我自己");
                                user_id = SPUtil.get("userid", 0) + "";
                            } else if (quanxian == 1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                yewuyuanTv.setText(MyRouter.getString("username"));
                            }
                            user_id = MyRouter.getString("user_id");
                            yewuyuanTv.setText(MyRouter.getString("username"));
                            // The customer filter is taken from the router only when an openid was
                            // passed; otherwise openid stays null until the user picks or clears a
                            // customer.
                            if (MyRouter.getString("openid") != null) {
                                openid = MyRouter.getString("openid");
                                kehuTv.setText(MyRouter.getString("kehuname"));
                            }

                            // The adapter wraps plskBeanList itself, so later clears and appends
                            // only need notifyDataSetChanged to show up in the rows.
                            plskAdapter = new PLSKAdapter(plskBeanList);
                            LinearLayoutManager linearLayoutManagersku = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }


                            };
                            linearLayoutManagersku.setOrientation(RecyclerView.VERTICAL);
                            plskRecy.setLayoutManager(linearLayoutManagersku);
                            plskRecy.setAdapter(plskAdapter);

                            plskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Both row handlers drop a tap that FinanceModel.isFastClick
                                    // reports as too close to the previous one, so a double tap
                                    // does not open two screens or two dialogs.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // The detail screen receives only the batch id, as a string,
                                    // and loads the rest itself.
                                    MyRouter.getInstance()
                                            .withString("id", plskBeanList.get(position).getId() + "")
                                            .navigation(getContext(), PLSKDetailActivity.class, false);
                                }
                            });
                            plskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        // Cancelling is confirmed in a dialog first; only the yes
                                        // button calls batchRemove with this row's id.
                                        case R.id.quxiaoshoukuan_rt:
                                            MyDialog myDialog = new MyDialog(PiLiangShouKuanActivity.this);
                                            myDialog.setTitle("提示");
                                            myDialog.setMessage("确定取消此订单?");
                                            myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                                                @Override
                                                public void onYesClick() {
                                                    getBaseActivity().showProgressDialog();
                                                    EasyHttp.get("/adminapi/v3/batch/batchRemove")
                                                            .baseUrl("https://api.store.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", plskBeanList.get(position).getId() + "")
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
                                                                }

                                                                @Override
                                                                public void onSuccess(String s) {
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        BaseBean qxddBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                                                        // This endpoint reports success with code 1, unlike
                                                                        // the customer and salesperson lists, which check
                                                                        // for 200.
                                                                        if (qxddBean.getCode() == 1) {
                                                                            myDialog.dismiss();
                                                                            // On success the list is rebuilt from page 1 under
                                                                            // the current filters, so the cancelled batch shows
                                                                            // its new state or leaves the filtered view.
                                                                            page = 1;
                                                                            plskBeanList.clear();
                                                                            showplskdata();
                                                                        } else {
                                                                            Toast.makeText(PiLiangShouKuanActivity.this, qxddBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {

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
                                            // The width is set after show() so that it overrides
                                            // the dialog's own layout; on a 1080 px wide screen
                                            // the dialog is 972 px wide.
                                            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                                            WindowManager.LayoutParams p = myDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                                            p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
                                            myDialog.getWindow().setAttributes(p); // 设置生效
                                            break;
                                        case R.id.zaicifenxiang_rt:
                                            // 创建一个PopupWindow对象
                                            View shareinflate = LayoutInflater.from(getActivity()).inflate(R.layout.sharekindpop, null);
                                            // Full-screen share chooser with three targets: close,
                                            // poster image (via plshoukuanhaibao) and a mini
                                            // program card sent to a chat.
                                            CustomPopWindow sharekindRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    //显示的布局，还可以通过设置一个View
                                                    .setView(shareinflate)
                                                    .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()))
                                                    .enableBackgroundDark(true)
                                                    //创建PopupWindow
                                                    .create();
                                            shareinflate.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    sharekindRecharge.dissmiss();
                                                }
                                            });
                                            shareinflate.findViewById(R.id.shoukuanhaibao).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The chooser closes before the poster request
                                                    // starts, so only the poster pop-up and its progress
                                                    // dialog stay on screen.
                                                    sharekindRecharge.dissmiss();
                                                    plshoukuanhaibao(plskBeanList.get(position).getId() + "");
                                                }
                                            });
                                            shareinflate.findViewById(R.id.share_haoyou).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // shareBatch returns the mini program path, title,
                                                    // description and image for this batch; a failed
                                                    // request gives no feedback.
                                                    EasyHttp.post("/adminapi/v3/batch/shareBatch")
                                                            .baseUrl("https://api.store.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", plskBeanList.get(position).getId() + "")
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
                                                                        if (shareorderBean.getCode() == 1) {
                                                                            // The handle is created and registered on every
                                                                            // share, and getBitmapImage later sends through this
                                                                            // same field.
                                                                            msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
                                                                            msgApi.registerApp("YOUR_WX_APP_ID");//此处将WX_APP_ID换成自己申请的WX_APP_ID
                                                                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                            // The same server path fills both the fallback web
                                                                            // page URL and the mini program page path.
                                                                            miniProgramObj.webpageUrl = shareorderBean.getData().getPath(); // 兼容低版本的网页链接
                                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                            miniProgramObj.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";     // 小程序原始ID
                                                                            miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径

                                                                            miniProgramObj.withShareTicket = true;//是否使用带shareTicket的分享

                                                                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                            msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                            msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc


                                                                            // The thumbnail download and the send happen
                                                                            // asynchronously in getBitmapImage; the "weChat"
                                                                            // flag makes it send to a chat rather than to the
                                                                            // timeline.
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
                                                //显示PopupWindow
                                                sharekindRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            }
                                            break;
                                    }
                                }
                            });
                            // This replaces the retry-only refresh listener set on error.
                            // Load-more raises page before fetching, and both spinners are closed
                            // at once while the progress dialog covers the wait.
                            plskSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    page++;
                                    showplskdata();
                                    plskSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    plskBeanList.clear();
                                    page = 1;
                                    showplskdata();
                                    plskSmartrefresh.finishRefresh();
                                }
                            });
                            // First load of the screen: page 1 under the default status and the
                            // router-supplied salesperson and customer.
                            page = 1;
                            plskBeanList.clear();
                            showplskdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Builds the poster pop-up for one batch id. The request runs only after XXPermissionsUtils
     * reports READ_MEDIA_IMAGES granted; a cancel does nothing, so no poster appears.
     */
    private void plshoukuanhaibao(String id) {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_MEDIA_IMAGES");
        XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
            @Override
            public void onGranted(int i) {
                // shareBatchHb returns the poster image URL for this batch; a non-1 code shows the
                // server message instead of the pop-up.
                EasyHttp.post("/adminapi/v3/batch/shareBatchHb")
                        .baseUrl("https://api.store.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("id", id)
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
                                    PLSKSharehbBean plskSharehbBean = FastJsonUtils.jsonToObject(s, PLSKSharehbBean.class);
                                    PLSKSharehbBean finalPlskSharehbBean = plskSharehbBean;
                                    if (finalPlskSharehbBean.getCode() == 1) {
                                        View plhaibaoinflate = LayoutInflater.from(getActivity()).inflate(R.layout.othersharehbpop, null);
                                        // Poster pop-up, 285 dp wide with wrap-content height,
                                        // centred over the activity's window.
                                        CustomPopWindow plhbCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                .setView(plhaibaoinflate)
                                                .size(ScreenUtil.dip2px(getContext(), 285), LinearLayout.LayoutParams.WRAP_CONTENT)
                                                .enableBackgroundDark(true)
                                                //创建PopupWindow
                                                .create();
                                        ImageView haibaoimg = plhaibaoinflate.findViewById(R.id.haibaoimg);

                                        String img_url = finalPlskSharehbBean.getData().getShare_img();
                                        Glide.with(PiLiangShouKuanActivity.this).load(img_url).into(haibaoimg);
                                        RoundRelativeLayout orderdetailShareFriend = plhaibaoinflate.findViewById(R.id.share_friend);
                                        orderdetailShareFriend.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The send runs on a new thread because getBitmap
                                                // opens a blocking network connection, which the
                                                // main thread must not do.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
                                                            msgApi.registerApp("YOUR_WX_APP_ID");//此处将WX_APP_ID换成自己申请的WX_APP_ID
                                                            // The image is downloaded again through getBitmap
                                                            // rather than reused from the Glide view above; a
                                                            // failed download returns null, the next line
                                                            // throws, and the catch swallows it.
                                                            Bitmap bitmap = getBitmap(finalPlskSharehbBean.getData().getShare_img());
                                                            WXImageObject wxImageObject = new WXImageObject(bitmap);
                                                            WXMediaMessage mediaMessage = new WXMediaMessage(wxImageObject);
                                                            // The thumbnail is a 250 x 250 scaled copy. The
                                                            // original is recycled only after both the image
                                                            // object and the thumbnail have been made from it.
                                                            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                            bitmap.recycle();
                                                            mediaMessage.thumbData = WXUtil.bmpToByteArray(thumb, true);
                                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                            req.message = mediaMessage;
                                                            // Scene 0 is the value of
                                                            // SendMessageToWX.Req.WXSceneSession, the one-to-one
                                                            // chat scene, which getBitmapImage also uses for its
                                                            // "weChat" flag.
                                                            req.scene = 0;
                                                            msgApi.sendReq(req);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }).start();
                                            }
                                        });

                                        RoundRelativeLayout save_round = plhaibaoinflate.findViewById(R.id.save_round);
                                        save_round.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Saving hands the poster URL to DonwloadSaveImg,
                                                // which does the download and storage.
                                                savelocation(finalPlskSharehbBean.getData().getShare_img());
                                            }
                                        });

                                        if (plhbCustomPopWindow != null) {
                                            plhbCustomPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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

    /**
     * Status picker with three labels. Each choice sets the label and status, then reloads the
     * batch list from page 1: "未支付" gives "0", "已支付" gives "1", "已取消" gives "-1".
     */
    private void showzhuangtaipop() {
        List<String> timelist = new ArrayList<String>();
        timelist.clear();
        timelist.add("未支付");
        timelist.add("已支付");
        timelist.add("已取消");
        OptionsPickerView build = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The title is looked up by the picked index, so index 1 yields "已支付" and sets
                // status "1"; only one of the three branches can match.
                String title = timelist.get(options1);
                if (title.equals("未支付")) {
                    zhuangtaiTv.setText("未支付");
                    status = "0";
                    page = 1;
                    plskBeanList.clear();
                    showplskdata();
                }
                if (title.equals("已支付")) {
                    zhuangtaiTv.setText("已支付");
                    status = "1";
                    page = 1;
                    plskBeanList.clear();
                    showplskdata();
                }
                if (title.equals("已取消")) {
                    zhuangtaiTv.setText("已取消");
                    status = "-1";
                    page = 1;
                    plskBeanList.clear();
                    showplskdata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();

        build.setPicker(timelist);
        build.show();
    }

    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin, R.id.zhuangtai_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin:
                // The customer picker needs one specific salesperson, because showkehudata sends
                // user_id. The "全公司" label, or an empty or null user_id, shows the "请选择业务员" toast
                // instead.
                if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                    if (user_id == null || user_id.equals("")) {
                        Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                    } else {
                        showkehupop();
                    }
                } else {
                    Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.yewuyuan_lin:
                // Users with quanxian 0 never see this row, since initView hides it, and a tap
                // here does nothing for them anyway.
                if (quanxian == 1) {
                    showyewuyuandata();
                }
                break;
            case R.id.zhuangtai_lin:
                showzhuangtaipop();
                break;
        }
    }

    private void showkehupop() {
        View kehupopinflate = LayoutInflater.from(getActivity()).inflate(R.layout.orderkehupop, null);
        // Height is three quarters of the screen, with integer division first: 2400 px gives 600 *
        // 3 = 1800 px, and 2401 px also gives 1800.
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                //显示的布局，还可以通过设置一个View
                .setView(kehupopinflate)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//设置宽度，达到全屏
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                //创建PopupWindow
                .create();
        // Kept in a field so showkehudata's reply can show or hide the empty view of whichever
        // pop-up is current.
        kehu_kong = kehupopinflate.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = kehupopinflate.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "All customers" resets the label to "客户" and openid to "", then reloads the
                // batch list from page 1.
                kehuTv.setText("客户");
                openid = "";
                plskBeanList.clear();
                page = 1;
                showplskdata();
                kehupopRecharge.dissmiss();
            }
        });

        kehupopinflate.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView orderkehupop_recy = kehupopinflate.findViewById(R.id.orderkehupop_recy);
        // A new adapter is made on each open, but over the same peopledata list, which is cleared
        // just below before the first page is requested.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }


        };
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        orderkehupop_recy.setLayoutManager(linearLayoutManager2);
        orderkehupop_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = peopledata.get(position).getRealname();
                // Long names are cut to four characters for the filter label: "ABCDEF" shows as
                // "ABCD...", while a four-character name shows whole.
                if (name.length() > 4) {
                    kehuTv.setText(name.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(name);
                }
                openid = peopledata.get(position).getOpenid();
                plskBeanList.clear();
                page = 1;
                showplskdata();
                kehupopRecharge.dissmiss();
            }
        });

        EditText etsearch = kehupopinflate.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //Enter键条件判断
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search starts over at page 1 with the typed key. Load-more below sends it
                    // too, so later pages stay limited to it; refresh sends an empty key.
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

        // Refresh and load-more close their spinners at once; the rows arrive later through
        // showkehudata's reply.
        SmartRefreshLayout kehusmart_smartrefresh = kehupopinflate.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishLoadMore();
                kehupage++;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                // Refresh always sends an empty key, even if the search box still holds text, so
                // it lists every customer of the salesperson.
                showkehudata(kehupage, "");
            }
        });
        // First page of the pop-up without a search key; the adapter is told of the new rows when
        // the reply arrives.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            //显示PopupWindow
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        }
    }

    /**
     * The page parameter is the customer page and shadows the batch list's field of the same name.
     * The batch list's page is untouched here, while the error path does change the kehupage
     * field.
     */
    private void showkehudata(int page, String key) {
        Log.d("thdtgd", user_id + "");
        // Request to the choose endpoint with cate "2", the current salesperson and the search
        // key; a reply with code 200 appends its rows to peopledata.
        EasyHttp.post("/adminapi/v3/finance/choose")
                .baseUrl("https://api.store.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("cate", "2")
                .params("page", page + "")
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
                        // A failed page steps kehupage back, never below 1, so the next load-more
                        // asks for the same page again.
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
                            DxdkehuBean dxddata_bean = FastJsonUtils.jsonToObject(s, DxdkehuBean.class);
                            if (dxddata_bean.getCode() == 200) {
                                peopledata.addAll(dxddata_bean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // The "没有更多数据了~" toast appears only when a page after the first
                                // comes back empty; an empty first page shows the empty view
                                // instead.
                                if (kehupage > 1) {
                                    if (dxddata_bean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The empty view follows the total row count, not the size of the
                                // last page.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);

                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), dxddata_bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Builds the salesperson pop-up: a list loaded from get_letter_users_an and sorted by pinyin,
     * a letter index that jumps to the first name with that initial, and a search box. Choosing a
     * person, "all" or "me" sets user_id, clears the customer filter and reloads the batch list
     * from page 1.
     */
    private void showyewuyuandata() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                //显示的布局，还可以通过设置一个View
                .setView(inflate)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//设置宽度，达到全屏
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                //创建PopupWindow
                .create();
        rvMain = inflate.findViewById(R.id.rv_main);
        iwMain = inflate.findViewById(R.id.iw_main);
        tvMain = (TextView) inflate.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Jumps to the first name with the pressed initial, then shows the letter as an
                // overlay that hides after 2000 ms.
                getWord(word);

                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility((View.GONE));
                    }
                }, 2 * 1000);
            }
        });

        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        // LinkAdapter reads persons directly, so the rows follow the list once
        // notifyDataSetChanged runs after the sort.
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Changing the salesperson also resets the customer to "客户"/"" because the
                // customer list is fetched per user_id, so an earlier customer would not belong to
                // the new salesperson.
                user_id = persons.get(pos).getId() + "";
                yewuyuanTv.setText(persons.get(pos).getUsername());

                plskBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showplskdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RelativeLayout tjpeoplepop_all = inflate.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "全公司" is stored as an empty user_id, which batchList receives as the
                // company-wide filter and which makes the customer picker refuse to open.
                user_id = "";
                yewuyuanTv.setText("全公司");

                plskBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showplskdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        inflate.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "我自己" uses the saved userid; SPUtil's default 0 yields the string "0".
                user_id = SPUtil.get("userid", 0) + "";
                yewuyuanTv.setText("我自己");

                plskBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showplskdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Cleared before the request so that a reopened pop-up does not show the previous load
        // twice.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.store.example/")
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
                                // Names whose pinyin starts with A–Z sort first, ordered by their
                                // full pinyin. Any other name is placed after them: "li" and
                                // "zhang" both start with letters and compare as strings, so "li"
                                // comes first.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);

                                        // 首字母为A-Z的排在前面，均为字母时按拼音比较
                                        if (lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z') {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return 1;
                                    }
                                });
                                // The adapter is told only after sorting, so the row order matches
                                // the index positions that getWord and the search use.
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
        EditText etSearch = inflate.findViewById(R.id.tjpeoplepop_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //Enter键条件判断
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // The loop keeps going after a match, so the list ends on the last name that
                    // contains the text. An empty search text matches every name and ends on the
                    // last row.
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etSearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (yewuyuanpopRecharge != null) {
            //显示PopupWindow
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        }
    }

    /**
     * Finds the first person whose name's first character has a pinyin initial equal to the
     * pressed letter and pins that row to the top. The first match is the right row only because
     * persons is sorted by pinyin.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String py = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1));
            String firstUpper = py.substring(0, 1).toUpperCase();
            if (firstUpper.equals(word)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }

    //自定义recylerView指定位置置顶方法
// n : recylerView的第n行
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // If row n is at or above the first visible row, scrollToPosition brings it to the top. If
        // it is visible, the list scrolls by the row's top offset to pin it at the top. If it is
        // below, scrollToPosition only brings it into view.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt counts only the attached children, so row n sits at child n - firstItem:
            // with rows 3 to 9 visible, row 5 is child 2.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Pop-up asking the user to enable storage permission. Its width is the display width minus
     * 200 px, so a 1080 px display gives 880 px; its outside taps do not close it.
     */
    private void showquanxianpop() {
        View quanxianinflate = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                //显示的布局，还可以通过设置一个View
                .setView(quanxianinflate)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                //创建PopupWindow
                .create();
        ImageView tu_img = quanxianinflate.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = quanxianinflate.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");

        quanxianinflate.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
        quanxianinflate.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
                // 跳转至应用详情设置界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        if (quanxianRecharge != null) {
            //显示PopupWindow
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        }
    }

    /**
     * Passes the poster URL to DonwloadSaveImg, which handles the download and the save.
     */
    private void savelocation(String url) {
        DonwloadSaveImg.donwloadImg(getContext(), url);
    }

    /**
     * GET batchList for the current page, status, user_id and openid. The reply's rows are
     * appended to plskBeanList, and the count label and empty view are updated. Callers must reset
     * page and clear the list themselves when they want a fresh first page.
     */
    private void showplskdata() {
        plskKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        // Refresh and the pickers clear plskBeanList before calling here, so the list is told at
        // once and a tap before the reply does not index the emptied rows. The adapter exists only
        // once the jurisdiction reply has set up the list.
        if (plskAdapter != null) {
            plskAdapter.notifyDataSetChanged();
        }
        EasyHttp.get("/adminapi/v3/batch/batchList")
                .baseUrl("https://api.store.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .params("status", status)
                .params("user_id", user_id)
                .params("openid", openid)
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
                        // A failed page steps page back, never below 1, so the next load-more asks
                        // for the same page again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            PLSKBean plskBean = FastJsonUtils.jsonToObject(s, PLSKBean.class);
                            // The label shows the server's total count for the filters, not the
                            // number of rows loaded so far.
                            shuliang.setText("数量(" + plskBean.getData().getCount() + ")");
                            plskBeanList.addAll(plskBean.getData().getList());
                            plskAdapter.notifyDataSetChanged();

                            // The "没有更多数据了~" toast appears only when a page after the first comes
                            // back empty; an empty first page shows plskKong instead.
                            if (page > 1) {
                                if (plskBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The empty view follows the accumulated list, so an empty later page
                            // leaves earlier rows visible.
                            if (plskBeanList.size() > 0) {
                                plskKong.setVisibility(View.GONE);
                            } else {
                                plskKong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 微信分享
     */
    public void getBitmapImage(final String imgUrl, final String flag, final WXMediaMessage msg) {
        // Glide's submit(250, 250) future is waited on with get() in doInBackground, because that
        // call blocks. On failure the result is null and the message is sent without a thumbnail.
        // onPostExecute runs on the main thread and sends through the msgApi field set by the
        // caller.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                FutureTarget<Bitmap> future = Glide.with(getContext())
                        .asBitmap()
                        .load(imgUrl)
                        .submit(250, 250);

                try {
                    return future.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap resource) {
                if (resource != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(resource, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // "weChat" sends to a chat and "friends" to the timeline; any other flag leaves
                // req.scene unset.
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
     * Blocking download of an image URL into a Bitmap, so it must run off the main thread, as the
     * poster share does. Any exception, including a failed cast or connect, is printed and null is
     * returned.
     */
    public Bitmap getBitmap(String imgUrl) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imgUrl);
            URLConnection connection = url.openConnection();
            // The reported content length, read before connecting, is used as the buffer size of
            // the stream below.
            int fileLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream, fileLength);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }
}
