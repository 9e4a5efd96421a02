/*
 * Shows a paged, filterable list of purchase orders fetched from a server. From each row the user
 * can submit the order for approval, delete it, view its approval progress or rejection reason in
 * a bottom popup, open its detail screen, or share it to WeChat as a mini-program card. Every list
 * load goes through showdata, which posts the current keyword, user_id, status and page, then
 * appends the returned rows to caigouDingdanBeanList, the same list object the adapter draws from.
 * Each search, filter or refresh first resets page to 1 and clears that list, and the jump flag
 * decides whether showdata shows a progress dialog. An EventBus event with thingtype 997 reloads
 * from page one, but only between onStart and onStop.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.adapter.CaigouDingdanAdapter;
import manage.cylmun.com.ui.caigou.bean.CGdingdancommitBean;
import manage.cylmun.com.ui.caigou.bean.CaigouDingdanBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.GHSshenpijiluAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.JuJueyuanyinBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The layout comes from getLayoutId and the UI is wired in initEventAndData. lazyLoad does
 * nothing, so the first load happens as soon as initview runs rather than when the page becomes
 * visible.
 */
public class DingdanFragment extends ToolbarFragment {

    @BindView(R.id.dingdanshu_num)
    TextView dingdanshuNum;
    @BindView(R.id.caigou_et)
    EditText caigouEt;
    @BindView(R.id.shenhezhuangtai_tv)
    TextView shenhezhuangtaiTv;
    @BindView(R.id.shenhezhuangtai_lin)
    LinearLayout shenhezhuangtaiLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.dingdan_recy)
    RecyclerView dingdanRecy;
    @BindView(R.id.caigou_smart)
    SmartRefreshLayout caigouSmart;
    /**
     * Backing list shared with caigouDingdanAdapter, which is built on this same object. The
     * screen updates by mutating this list and then calling a notify method. The position values
     * passed to the click callbacks index directly into it.
     */
    List<CaigouDingdanBean.DataBeanX.DataBean> caigouDingdanBeanList = new ArrayList<>();
    CaigouDingdanAdapter caigouDingdanAdapter;
    @BindView(R.id.kong_lin)
    LinearLayout kongLin;
    /**
     * Assigned in the share branch once the share request succeeds, and read later by
     * getBitmapImage's onPostExecute when it sends the request. Sending relies on this assignment
     * having happened first.
     */
    private IWXAPI msgApi;
    /**
     * One-based page number sent with each list request. Load-more increments it before calling
     * showdata, and showdata's error path decrements it again when it is above 1.
     */
    int page=1;
    /**
     * Progress-dialog switch read in showdata's onStart. 0 means a user-driven reload (search,
     * filter, event, first load) that shows the dialog. Pull-to-refresh and load-more set 1, so
     * the dialog is suppressed.
     */
    int jump=0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dingdan;
    }
    /**
     * Only thingtype 997 is handled; any other event type falls through the switch and is ignored.
     * The list is cleared before showdata because showdata appends rather than replaces.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent str) {
        switch (str.thingtype){
            //采购订单列表刷新
            case 997:
                jump=0;
                page = 1;
                caigouDingdanBeanList.clear();
                showdata();
                break;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register call in onStart, so events are only delivered while the fragment
        // is started. Registering again without unregistering would make EventBus throw, since it
        // rejects duplicate registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
       initview();
    }
    /**
     * Builds the adapter over the shared list, attaches it, installs the refresh, search and click
     * listeners, and only then starts the first page load. The listeners must exist before data
     * arrives so that taps on the first rows are handled.
     */
    private void initview() {
        caigouDingdanAdapter = new CaigouDingdanAdapter(caigouDingdanBeanList);
        // The override returns true unconditionally, so the layout manager never disables vertical
        // scrolling itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dingdanRecy.setLayoutManager(layoutManager);
        dingdanRecy.setAdapter(caigouDingdanAdapter);
        caigouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer spinner is closed immediately instead of when the response arrives,
                // so load-more gives no visual wait.
                caigouSmart.finishLoadMore();
                jump = 1;
                // If this request fails, showdata's onError moves page back, so the next load-more
                // asks for the same page again.
                page++;
                showdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                caigouSmart.finishRefresh();
                jump = 1;
                page = 1;
                // Unlike the other reload paths, refresh also notifies the adapter right away, so
                // the rows disappear before the new response arrives. The other paths only clear
                // the list, and the stale rows stay on screen until showdata notifies.
                caigouDingdanBeanList.clear();
                caigouDingdanAdapter.notifyDataSetChanged();
                showdata();
            }
        });
        caigouEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //根据actionId来区分点击的是那个按钮，
                //当点击了键盘的搜索按钮的时候，actionId = EditorInfo.IME_ACTION_SEARCH
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) caigouEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Closes the soft keyboard using the window token of whatever view currently
                    // has focus in the activity.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Kept in a field rather than passed as an argument, so later pages and
                    // refreshes keep filtering by the last searched text until a new search
                    // replaces it.
                    keyword = caigouEt.getText().toString().trim();

                    // jump 0 together with page 1 makes showdata show the progress dialog for a
                    // search.
                    jump = 0;
                    caigouDingdanBeanList.clear();
                    page = 1;
                    showdata();
                    return true;
                }
                return false;
            }

        });
        // Dispatches taps on buttons inside a row by view id. position is the row index in
        // caigouDingdanBeanList at tap time, and the network callbacks below use that same
        // captured index later.
        caigouDingdanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Submit-for-approval asks for confirmation first; the toExamine request is
                    // sent only from the dialog's confirm button.
                    case R.id.tijiaoshenhe_rt:
                        //提交审核
                        final MyDialog myDialog = new MyDialog(getContext());
                        myDialog.setTitle("提示");
                        myDialog.setMessage("确定要提交审核么?");
                        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                EasyHttp.post("/adminapi/v4/Purchase/toExamine")
                                        .baseUrl("https://api.shop.example/")
                                        .params("token", (String) SPUtil.get("token", ""))
                                        .params("id",caigouDingdanBeanList.get(position).getId()+"")
                                        .writeTimeOut(30*1000)//写操作超时，部分url上传大文件请酌情使用
                                        .readTimeOut(30*1000)//读操作超时
                                        .connectTimeout(30*1000)//连接超时
                                        .syncRequest(false)
                                        .accessToken(true)//是否需要在head的token里面添加access_token
                                        .retryDelay(500)//重试延时时间
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // Skips the toast if the fragment's view is already
                                                // gone by the time the callback arrives.
                                                if (getView() == null) return;
                                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    // A parse failure or a null field in the response
                                                    // throws inside this try. The catch only prints it,
                                                    // so the user sees nothing in that case.
                                                    CGdingdancommitBean commitBean = FastJsonUtils.jsonToObject(s, CGdingdancommitBean.class);

                                                    Toast.makeText(getContext(), commitBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                    // The server message is toasted whatever the code
                                                    // is. Only on code 1 are the three approval fields
                                                    // copied into the row in place and just that row
                                                    // redrawn, without reloading the list. On any other
                                                    // code the confirmation dialog stays open.
                                                    if(commitBean.getCode()==1){
                                                        caigouDingdanBeanList.get(position).setApprove_status(commitBean.getData().getApprove_status());
                                                        caigouDingdanBeanList.get(position).setApprove_status_text(commitBean.getData().getApprove_status_text());
                                                        caigouDingdanBeanList.get(position).setApprove_status_color(commitBean.getData().getApprove_status_color());
                                                        caigouDingdanAdapter.notifyItemChanged(position);
                                                        myDialog.dismiss();
                                                    }
                                                } catch (Exception e){
                                                    e.printStackTrace();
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
                        // The dialog width is set after show so that it applies to the created
                        // window: 90% of the display width, e.g. a 1080-pixel-wide display gives
                        // (int)(1080*0.9) = 972.
                        Display d = getActivity().getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
                        params.width = (int) (d.getWidth() * 0.9);
                        myDialog.getWindow().setAttributes(params);
                        break;
                    // Asks the server for share data for this order. On code 1 it builds a
                    // mini-program message and hands it to getBitmapImage, which sends it once the
                    // thumbnail has loaded.
                    case R.id.fenxiang_rt:
                        //分享小程序
                        EasyHttp.post("/adminapi/v4/Purchase/share")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id",""+caigouDingdanBeanList.get(position).getId())
                                .writeTimeOut(30*1000)//写操作超时，部分url上传大文件请酌情使用
                                .readTimeOut(30*1000)//读操作超时
                                .connectTimeout(30*1000)//连接超时
                                .syncRequest(false)
                                .accessToken(true)//是否需要在head的token里面添加access_token
                                .retryDelay(500)//重试延时时间
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    // A failed share request produces no message to the user.
                                    @Override
                                    public void onError(ApiException e) {
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                            if (shareorderBean.getCode() == 1) {
                                                // A WeChat API instance is created and registered
                                                // for every successful share response, and it is
                                                // stored in msgApi for use by getBitmapImage.
                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
                                                msgApi.registerApp("YOUR_WX_APP_ID");
                                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                // The server-returned path is used for both the
                                                // fallback web page URL and the mini-program page
                                                // path.
                                                miniProgramObj.webpageUrl = shareorderBean.getData().getPath();
                                                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";   // 小程序原始id
                                                miniProgramObj.path = shareorderBean.getData().getPath();
                                                //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
                                                // Set after the message is built, but msg holds this
                                                // same object, so the flag still reaches the sent
                                                // message.
                                                miniProgramObj.withShareTicket = true;
                                                // "weChat" makes getBitmapImage choose scene 0. The
                                                // thumbnail is loaded from share_img before the
                                                // message is sent.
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
                    case R.id.shenhejindu_rt:
                        // Approval progress and the rejection reason are both looked up by the
                        // order's process_code, not by its id.
                        showshenhejulupop(caigouDingdanBeanList.get(position).getProcess_code());
                        break;
                    case R.id.jujueyuanyin_rt:
                        showjujuepop(caigouDingdanBeanList.get(position).getProcess_code());
                        break;
                    // Delete also asks for confirmation, and only the confirm button sends the
                    // purchaseDemandDel request.
                    case R.id.shanchu_rt:
                        //删除订单
                        final MyDialog shanchumyDialog = new MyDialog(getContext());
                        shanchumyDialog.setTitle("提示");
                        shanchumyDialog.setMessage("确定要删除么?");
                        shanchumyDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                EasyHttp.post("/adminapi/v4/Purchase/purchaseDemandDel")
                                        .baseUrl("https://api.shop.example/")
                                        .params("token", (String) SPUtil.get("token", ""))
                                        .params("id",caigouDingdanBeanList.get(position).getId()+"")
                                        .writeTimeOut(30*1000)//写操作超时，部分url上传大文件请酌情使用
                                        .readTimeOut(30*1000)//读操作超时
                                        .connectTimeout(30*1000)//连接超时
                                        .syncRequest(false)
                                        .accessToken(true)//是否需要在head的token里面添加access_token
                                        .retryDelay(500)//重试延时时间
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                if (getView() == null) return;
                                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    BaseBean deletebean = FastJsonUtils.jsonToObject(s, BaseBean.class);

                                                    Toast.makeText(getContext(), deletebean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                    // On success the dialog closes and the row is
                                                    // removed. A full notify follows because every later
                                                    // row shifts up one position. On failure the dialog
                                                    // stays open and only the server message is shown.
                                                    if(deletebean.getCode()==1){
                                                        shanchumyDialog.dismiss();
                                                        caigouDingdanBeanList.remove(position);
                                                        caigouDingdanAdapter.notifyDataSetChanged();
                                                    }
                                                } catch (Exception e){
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
                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams layoutParams = shanchumyDialog.getWindow().getAttributes();
                        layoutParams.width = (int) (display.getWidth() * 0.9);
                        shanchumyDialog.getWindow().setAttributes(layoutParams);
                        break;
                }
            }
        });
        // A plain row tap opens the detail activity and passes the order id as a string under the
        // key "dingdanid".
        caigouDingdanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                MyRouter.getInstance()
                        .withString("dingdanid",""+caigouDingdanBeanList.get(i).getId())
                        .navigation(getContext(),DingdanDetailActivity.class,false);
            }
        });
        // Initial load: jump 0 and page 1 make showdata show the progress dialog. The clear
        // guarantees an empty list before the first append.
        jump = 0;
        page = 1;
        caigouDingdanBeanList.clear();
        showdata();
    }

    /**
     * Builds a bottom popup half the screen high, shows it immediately, and fills its list only
     * when the PlannedSpeed response arrives. Until then the popup is empty. The confirm text view
     * just closes it.
     */
    private void showshenhejulupop(String process_code) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.shenhejilupop, null);
        // The height is half the screen height by integer division, e.g. 1920 / 2 = 960 pixels.
        final CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.getScreenHeight(getContext()) / 2)//设置显示的大小，不设置就默认包裹内容
                //是否开启背景暗的功能
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();//创建PopupWindow
        View quedingtv = contentView.findViewById(R.id.queding_tv);
        quedingtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jilupopRecharge.dissmiss();
            }
        });
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写操作超时，部分url上传大文件请酌情使用
                .readTimeOut(30 * 1000)//读操作超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)
                .accessToken(true)//是否需要在head的token里面添加access_token
                .retryDelay(500)//重试延时时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean shenpijiluBean = FastJsonUtils.jsonToObject(s, GHSShenpijiluBean.class);
                            // On code 1 a new adapter and vertical layout manager are attached to
                            // the recycler view inside the already-visible popup. On any other
                            // code only the server message is toasted and the popup stays empty.
                            if (shenpijiluBean.getCode() == 1) {

                                RecyclerView recyclerView = contentView.findViewById(R.id.shenpijilu_recy);
                                GHSshenpijiluAdapter adapter = new GHSshenpijiluAdapter(shenpijiluBean.getData());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(adapter);
                            } else {
                                Toast.makeText(getContext(), shenpijiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        if (jilupopRecharge != null) {
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Filter values sent with every list request. Each one is sent as an empty string until the
     * search box, salesman picker or status popup sets it. Once set, it persists across refreshes
     * and paging.
     */
    String keyword = "";
    String user_id="";
    String status = "";
    /**
     * Posts the filters and page to the purchase list endpoint and appends the returned rows.
     * Callers must clear caigouDingdanBeanList before requesting page 1, otherwise the first page
     * is appended again after the old rows.
     */
    private void showdata() {
        EasyHttp.post("/adminapi/v4/Purchase/index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword",keyword)
                .params("user_id",user_id)
                .params("status",status)
                .params("page",""+page)
                .writeTimeOut(30*1000)//写操作超时，部分url上传大文件请酌情使用
                .readTimeOut(30*1000)//读操作超时
                .connectTimeout(30*1000)//连接超时
                .syncRequest(false)
                .accessToken(true)//是否需要在head的token里面添加access_token
                .retryDelay(500)//重试延时时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Undo the load-more increment so the failed page is retried. For example,
                        // if the request for page 3 fails, page becomes 2 and the next load-more
                        // asks for 3 again. Page 1 is never decremented.
                        if(page>1){
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            CaigouDingdanBean caigouDingdanBean = FastJsonUtils.jsonToObject(s,CaigouDingdanBean.class);
                            if(caigouDingdanBean.getCode()==1){
                                // The empty-state view is decided only on the first page. An empty
                                // later page leaves it as it was.
                                if(page==1){
                                    if(caigouDingdanBean.getData().getData().size()==0){
                                        kongLin.setVisibility(View.VISIBLE);
                                    }else {
                                        kongLin.setVisibility(View.GONE);
                                    }
                                }
                                // The count shown comes from the server's total, not from the size
                                // of the local list.
                                dingdanshuNum.setText("采购订单数("+caigouDingdanBean.getData().getTotal()+")");
                                caigouDingdanBeanList.addAll(caigouDingdanBean.getData().getData());
                                caigouDingdanAdapter.notifyDataSetChanged();
                                // An empty response for a later page is treated as the end of the
                                // data and reported with a toast. The rows already shown are kept.
                                if(page>1){
                                    if(caigouDingdanBean.getData().getData().size()==0){
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }else {
                                Toast.makeText(getContext(), caigouDingdanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Example cases. A search sets page 1 and jump 0, so the dialog shows.
                        // Pull-to-refresh sets page 1 and jump 1, so it does not. Load-more always
                        // has page above 1, so it never shows the dialog.
                        if(page==1&&jump==0){
                            getBaseActivity().showProgressDialog();
                        }

                    }
                });
    }

    /**
     * Builds a bottom popup showing who rejected the order, the reason and the time, fetched from
     * RefusalCause by process_code. Like the progress popup, it is shown at once and filled when
     * the response arrives.
     */
    private void showjujuepop(String process_code) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.gonghuoshangjujuepop, null);
        // Height is screen height / 5 * 2, evaluated left to right in integer arithmetic. For
        // example, 1920 / 5 = 384, then 384 * 2 = 768 pixels.
        final CustomPopWindow jujuepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.getScreenHeight(getContext())/5*2)//设置显示的大小，不设置就默认包裹内容
                //是否开启背景暗的功能
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();//创建PopupWindow
        View quedingtv = contentView.findViewById(R.id.queding_tv);
        quedingtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jujuepopRecharge.dissmiss();
            }
        });
        EasyHttp.post("/adminapi/v4/Adminuser/RefusalCause")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30*1000)//写操作超时，部分url上传大文件请酌情使用
                .readTimeOut(30*1000)//读操作超时
                .connectTimeout(30*1000)//连接超时
                .syncRequest(false)
                .accessToken(true)//是否需要在head的token里面添加access_token
                .retryDelay(500)//重试延时时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf",e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            JuJueyuanyinBean jujueyuanyinBean = FastJsonUtils.jsonToObject(s,JuJueyuanyinBean.class);
                            // On code 1 the operator, rejection reason and approval time go into
                            // their three text views. On any other code they stay as the layout
                            // defined them and the server message is toasted.
                            if(jujueyuanyinBean.getCode()==1){
                                TextView title_tv = contentView.findViewById(R.id.title_tv);
                                title_tv.setText(jujueyuanyinBean.getData().getOperator());
                                TextView yuanyin_tv = contentView.findViewById(R.id.yuanyin_tv);
                                yuanyin_tv.setText(jujueyuanyinBean.getData().getApprove_refund_reason());
                                TextView time_tv = contentView.findViewById(R.id.time_tv);
                                time_tv.setText(jujueyuanyinBean.getData().getApprove_time());
                            }else {
                                Toast.makeText(getContext(), jujueyuanyinBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                });
        if(jujuepopRecharge!=null){
            jujuepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * ButterKnife binds this handler to the two filter rows: approval status and salesman.
     */
    @OnClick({R.id.shenhezhuangtai_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shenhezhuangtai_lin:
                // The chosen option's title is displayed and its value becomes the status filter.
                // The list is then reloaded from page 1 with the progress dialog.
                FinanceModel.showApproveStatusPopup(getActivity(), "审核状态", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object object) {
                        OptionsPickerItemBean bean = (OptionsPickerItemBean) object;
                        shenhezhuangtaiTv.setText(bean.getTitle());
                        status = bean.getValue();
                        page = 1;
                        jump = 0;
                        caigouDingdanBeanList.clear();
                        showdata();
                    }
                });
                break;
            case R.id.yewuyuan_lin:
                getSalesmanData();
                break;
        }
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returning null means this fragment supplies no toolbar configuration to its base class.
        return null;
    }

    /**
     * Fetches the salesman list for type "purchaseDemand" with a progress dialog, then opens a
     * picker. The picked person's id becomes the user_id filter and the list reloads from page 1.
     */
    private void getSalesmanData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "purchaseDemand");
        httpParams.put("status ",status);
        SupplierModel.getSalesmanAnData(getActivity(), httpParams, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                // Unlike onError and onSuccess, this callback does not check getView before using
                // the activity.
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object peopleList) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The model hands back an untyped Object, cast here to a raw ArrayList for the
                // picker. The picker returns PersonBeqn.DataBean items through getValue.
                ArrayList newPeopleList = (ArrayList) peopleList;
                SupplierModel.selectSalesmanAn(getActivity(), newPeopleList, new SupplierModel.I_SupplierModel() {
                    @Override
                    public void getValue(Object object) {
                        PersonBeqn.DataBean bean = (PersonBeqn.DataBean) object;
                        user_id = bean.getId();
                        yewuyuanTv.setText(bean.getUsername());
                        page = 1;
                        jump = 0;
                        caigouDingdanBeanList.clear();
                        showdata();
                    }
                });
            }
        });
    }

    /**
     * Loads the share thumbnail off the main thread, then on the main thread attaches it (if one
     * was loaded) and sends the WeChat request. The message is sent even when the image fails,
     * just without thumbnail data. flag "weChat" selects scene 0 and "friends" selects scene 1;
     * any other value leaves scene at its default.
     */
    public void getBitmapImage(String url, String flag, WXMediaMessage msg) {
        AsyncTask<Void, Void, Bitmap> asyncTask = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Glide's submit(250, 250).get() blocks until the image is decoded at 250 by 250,
                // which is why it runs in doInBackground. An execution failure or an interrupt
                // returns null.
                try {
                    //Glide加载图片
                    Bitmap mbitmap = Glide.with(getContext())
                            .asBitmap()
                            .load(url)
                            .submit(250, 250).get();
                    return mbitmap;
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
                    // The bitmap is turned into the byte array WeChat expects for a message
                    // thumbnail.
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                if (flag.equals("weChat"))
                    req.scene = 0;
                else if (flag.equals("friends"))
                    req.scene = 1;
                // Uses the msgApi assigned in the share branch just before this task was started.
                msgApi.sendReq(req);
            }
        };
        //调用这个方法执行异步操作
        asyncTask.execute();
    }
    /**
     * Downloads and decodes an image synchronously over a plain URL connection. Because the
     * network work blocks, it must not run on the main thread, where Android throws
     * NetworkOnMainThreadException. Any exception is printed and null is returned.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            // getContentLength returns -1 when the server sends no length. In that case the buffer
            // falls back to 8192 bytes; a reported 20000-byte image gets a 20000-byte buffer.
            int length=((HttpURLConnection) conn).getContentLength();    //内容长度，用作缓冲区大小

            conn.connect();
            InputStream is = conn.getInputStream();
            // 服务器未返回长度时使用默认缓冲区大小
            BufferedInputStream bis = new BufferedInputStream(is, length > 0 ? length : 8192);

            // decodeStream returns null if the data is not a decodable image, and that null is
            // returned as is.
            bm = BitmapFactory.decodeStream(bis);  //这里用decodeStream方法


            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }
}
