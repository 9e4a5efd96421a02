/*
 * Shows a paginated list of orders from the billing order-list endpoint, filtered by a salesperson
 * id, a customer openid and a search keyword, with bottom popups for choosing the salesperson and
 * the customer. Setup starts in initview, which registers with EventBus and fetches the user's
 * permission flags. Only when that call succeeds does it wire the order RecyclerView, its click
 * handlers, pull-to-refresh, load-more and search, and then load page 1. Every filter change
 * follows the same steps: clear orderBeans, set page to 1, then call showorderdata, which appends
 * whatever list the server returns. Per-order actions can cancel the order, fetch a poster image
 * to save or send as a WeChat image, or fetch share data and send it as a WeChat mini program
 * card.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.DXDorderAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.Orderkehu2Adapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdOrderBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.DonwloadSaveImg;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.beans.OtherSharehbBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fields below are shared query state and are read by callbacks that run later. page, keyword,
 * user_id and openid form the request that showorderdata sends, and orderBeans is the list the
 * order adapter shows. Any code that changes one of these filters must also clear orderBeans and
 * set page to 1 before calling showorderdata; otherwise the new results are appended below the old
 * ones.
 */
public class TakeFragment extends ToolbarFragment {
    /**
     * Shows the chosen customer's name cut to four characters plus "...", or the text "客户" when no
     * customer filter is set. It is reset to "客户" whenever the salesperson changes.
     */
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    /**
     * Holds the chosen salesperson's username, "全公司" or "我自己". onClick compares this text with
     * "全公司" to decide whether the customer picker may open, so the label is part of the state and
     * not only a display.
     */
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    /**
     * Made visible only for admin 1 or 2, or for order_authority 1. For every other user it is
     * hidden and user_id is fixed to the stored userid.
     */
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.order_edit)
    EditText orderEdit;
    /**
     * Filled from the response's total count, not from the number of rows loaded so far.
     */
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;
    /**
     * Empty-state view. It is hidden at the start of every order request and shown again only if
     * orderBeans is still empty once a response has been parsed.
     */
    @BindView(R.id.order_kong)
    LinearLayout orderKong;
    /**
     * One-based order page number. Load-more raises it before the request, and onError lowers it
     * again when it is above 1, so a failed page is asked for again on the next load-more.
     */
    int page = 1;
    String keyword = ""; //关键词搜索
    /**
     * An empty string is sent as is and stands for the company-wide choice. Users without
     * salesperson rights get their own stored userid here instead.
     */
    String user_id = "";  //销售人员
    /**
     * An empty value sends no customer filter. It is set from a customer row and cleared whenever
     * the salesperson changes or the all-customers row is tapped.
     */
    String openid = "";   //客户的openid
    /**
     * Stays 0 until the permission call succeeds. onClick treats 0 as the restricted branch, and
     * the values 1 and 2 make the salesperson row visible.
     */
    private int admin;
    /**
     * A value of 1 lets a non-admin user pick a salesperson. Any other value fixes user_id to the
     * user's own stored id.
     */
    private int order_authority;
    /**
     * Created only inside the permission call's success callback. Until then it is null, and so is
     * every listener that uses it.
     */
    DXDorderAdapter dxDorderAdapter;
    /**
     * The same list object is handed to DXDorderAdapter and is changed in place, so the adapter
     * only shows updates after notifyDataSetChanged.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /**
     * Replaced by a new window each time showkehupop runs. Item and button clicks dismiss
     * whichever window was built last.
     */
    private CustomPopWindow kehupopRecharge;
    /**
     * rvMain, iwMain and tvMain belong to the salesperson popup and are looked up again each time
     * showyewuyuandata builds it. getWord and the name search scroll rvMain.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    LinkAdapter linkadapter;
    /**
     * The layout manager of the salesperson list. MoveToPosition reads the visible range from it
     * to choose how to scroll.
     */
    LinearLayoutManager linearmanger;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Backing list of LinkAdapter. It is cleared each time the salesperson popup opens and
     * refilled in sorted order when the response arrives.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Created on the thread that builds the fragment. It is used to post the delayed hiding of the
     * letter overlay in the salesperson popup.
     */
    private Handler handler = new Handler();
    /**
     * Reassigned by both share paths. getBitmapImage sends through whatever instance was assigned
     * last, so the mini program path creates and registers it before calling getBitmapImage.
     */
    private IWXAPI msgApi;


    /**
     * Setup hook from ToolbarFragment. All work is handed to initview, whose network callback does
     * the actual view wiring.
     */
    @Override
    protected void initEventAndData() {

        initview();

    }

    /**
     * Unregistering here stops EventBus from holding a reference to this fragment after it is
     * destroyed. The isRegistered check keeps this in step with the guarded register call in
     * initview.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Click handler for the customer and salesperson rows. The salesperson row always opens its
     * popup. The customer row opens the customer picker only once the effective user_id names one
     * salesperson, because the customer list is requested per salesperson.
     */
    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // Repeated taps are dropped by the shared fast-click check, so a double tap cannot build
        // two popups.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin:

                // Trace for admin 0 with order_authority 1: after picking a salesperson, the label
                // is that username and user_id is that salesperson's id, so the picker opens. With
                // the label "全公司", or with no salesperson chosen yet, only the toast is shown.
                if (admin == 0) {  //拦截
                    Log.d("fgdfgdfsdz", "11111111111");
                    if (order_authority == 1) {  //有业务员公司订单权限
                        if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                            if (user_id.equals("")) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                showkehupop();
                            }
                        } else {
                            Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                        }
                    } else {  //没有业务员权限
                        // SPUtil.get returns an Object, so it is cast to int before being joined
                        // into a string. A stored id of 57 gives "57", and a missing value falls
                        // back to 0 and gives "0".
                        user_id = "" + (int) SPUtil.get("userid", 0);
                        showkehupop();
                    }
                } else {  //管理员
                    Log.d("fgdfgdfsdz", "22222222");
                    // "全公司" is the company-wide choice, for which user_id is empty. The customer
                    // list needs one salesperson, so this branch refuses to open the picker.
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id.equals("")) {

                            // For admin 1 or 2, or for order_authority 1, the user must choose a
                            // salesperson first. Any other user in this branch falls back to their
                            // own stored id.
                            if (admin == 1 || admin == 2 || order_authority == 1) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {  //没有业务员权限
                                user_id = "" + (int) SPUtil.get("userid", 0);
                                showkehupop();
                            }
                        } else {
                            showkehupop();
                        }
                    } else {
                        Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }


    /**
     * Empty-state view of the customer popup. showkehupop reassigns it each time, and
     * showkehudata's callback reads it, so that callback must not run before the popup has been
     * built.
     */
    LinearLayout kehu_kong;
    /**
     * Adapter over peopledata. It is created anew in showkehupop, and showkehudata's success
     * callback notifies it.
     */
    private Orderkehu2Adapter orderkehuAdapter;
    /**
     * Page counter for the customer list only. It is separate from page, so paging through
     * customers does not affect order paging.
     */
    int kehupage = 1;
    /**
     * Customer rows shown in the popup. They are cleared before every page-1 request (open,
     * search, refresh) and appended to by load-more.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    List<String> permissions = new ArrayList<>();
    /**
     * Posts user_id, the page and the search key to the billing-users endpoint, then appends the
     * returned list to peopledata. Callers set kehupage and clear peopledata first when they want
     * a fresh list. This method only adds rows and switches the empty view.
     */
    private void showkehudata(int page, String key) {
        Log.d("thdtgd", user_id + "");
        EasyHttp.post("/adminapi/v3/billing/billUsers")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id + "")
                .params("page", page + "")
                .params("key", key)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//rxjava的方法，出现问题后延时重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        Log.d("svadf", e.getMessage());
                        // Rolls the page counter back so the next load-more asks for the same page
                        // again. For example, if page 3 fails, kehupage goes back to 2, and the
                        // next pull asks for 3 once more.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            DxdkehuBean dxdkehuBean = FastJsonUtils.jsonToObject(data, DxdkehuBean.class);
                            // This endpoint treats code 200 as success. For any other code only
                            // the server message is shown, and the list is left as it was.
                            if (dxdkehuBean.getCode() == 200) {
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();


                                // On page 1 an empty result is shown through the empty view
                                // instead. On later pages an empty list only means the end was
                                // reached.
                                if (kehupage > 1) {  //从第二页开始，只要没有数据，就提示 没有更多的 数据了。
                                    if (dxdkehuBean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // The check uses the whole accumulated list, so an empty later
                                // page does not bring the empty view back.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(),dxdkehuBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Builds a new customer popup every time it is called. It wires the all-customers row, the
     * close button, row clicks, search and refresh/load-more, then resets paging, requests page 1
     * with an empty key and shows the window at the bottom of the activity's content view.
     */
    private void showkehupop() {
        View contentView = null;

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.orderkehupop, null);


        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        kehu_kong = (LinearLayout) contentView.findViewById(R.id.kehu_kong);
        // Hidden until the first response decides whether there are any customers.
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = (TextView) contentView.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Clears only the customer filter. The chosen salesperson stays as it was, and orders
        // reload from page 1.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                kehuTv.setText("客户");
                openid = "";
                orderBeans.clear();
                page = 1;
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
        RecyclerView kehu_recy = (RecyclerView) contentView.findViewById(R.id.orderkehupop_recy);
        // peopledata is passed by reference, so the clear and addAll calls in showkehudata act
        // directly on what this adapter shows.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata,1);
        // Always reports that vertical scrolling is allowed, so the list scrolls inside the
        // fixed-height popup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        kehu_recy.setLayoutManager(linearLayoutManager);
        kehu_recy.setAdapter(orderkehuAdapter);

        // Picking a customer sets openid, shortens the label and reloads orders from page 1 for
        // that customer, under the salesperson already chosen.
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                String name = peopledata.get(position).getRealname();
                // Names longer than four characters are cut. A six-character name such as "ABCDEF"
                // is shown as "ABCD...".
                if(name.length()>4){
                    kehuTv.setText(name.substring(0,4)+"...");
                }else{
                    kehuTv.setText(name);
                }

                openid = peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });

        /**
         * 搜索客户
         */
        EditText etsearch = (EditText) contentView.findViewById(R.id.orderkehupop_search);
        // Only the keyboard's search action is handled. It hides the keyboard and replaces the
        // list with page 1 of the results for the trimmed text.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    List<View> etList = new ArrayList<View>();
                    etList.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), etList);
                    // The counter and list are reset before the request, so the search results
                    // replace the earlier rows instead of being added below them.
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                } else {
                    return false;//不要屏蔽或者不要拦截，让原方法处理
                }
            }

        });

        // The popup's own refresh layout. Pulling down reloads page 1 with an empty key, and
        // pulling up appends the next page.
        SmartRefreshLayout kehusmart_smartrefresh = (SmartRefreshLayout) contentView.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed before the request is sent, so it stops at once
                // whether or not the request later succeeds.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage++;
                // Later pages are requested with the key currently in the search box.
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed at once here as well. The list is then reloaded from
                // page 1 with an empty key, whatever text is in the search box.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, "");

            }
        });

        // The first load when the popup opens. The counter and list are reset so that rows from an
        // earlier popup are not shown again.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");

        // The window is shown only after the request has been sent. The first rows appear when the
        // response arrives.
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    /**
     * Builds the salesperson popup. There are three ways to choose: a list row, the "全公司" row or
     * the "我自己" row. Each one sets user_id and the label, clears the customer filter and reloads
     * orders from page 1. The list is filled by an async request and sorted by pinyin so that the
     * letter index can jump to a group.
     */
    private void showyewuyuandata() {
        View contentView;


        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.tjpeoplepop, null);


        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);


        // Pressing a letter on the index bar scrolls to the first salesperson under that letter
        // and shows the letter in an overlay. The overlay is hidden after 2000 ms through the
        // shared handler.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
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
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        // persons is passed by reference, so the sort done in place in the response callback is
        // what the adapter shows after notifyDataSetChanged.
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The salesperson id is turned into a string because user_id is sent as a request
                // parameter.
                user_id = "" + persons.get(position).getId();
                yewuyuanTv.setText(persons.get(position).getUsername());
                orderBeans.clear();
                page = 1;
                // The customer filter is cleared along with the salesperson change, because the
                // customer list is requested per salesperson.
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RelativeLayout tjpeoplepop_all = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);

        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // An empty user_id with the label "全公司" is the company-wide choice. onClick checks
                // for this label and then refuses to open the customer picker.
                user_id = "";
                yewuyuanTv.setText("全公司");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The stored value is joined into the string without a cast. A stored id of 57
                // gives "57", and a missing value gives "0" from the default.
                user_id = "" + SPUtil.get("userid", 0);
                yewuyuanTv.setText("我自己");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        // Cleared before the request so that reopening the popup does not add the same salespeople
        // twice.
        persons.clear();
        //获取业务员
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//rxjava的方法，出现问题后延时重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            PersonBeqn ptjBean = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                            // This endpoint also uses code 200 for success. The returned list is
                            // added, sorted and then shown.
                            if (ptjBean.getCode() == 200) {
                                persons.addAll(ptjBean.getData());
                                /**
                                 * 为首字母排序 让A~Z  返回0等于零 返回正数大于 返回负数小于
                                 **/
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhsStr, PersonBeqn.DataBean rhsStr) {
                                        char lhsFirst = PinYinUtils.getPinYin(lhsStr.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirst = PinYinUtils.getPinYin(rhsStr.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirst < 'A' || lhsFirst > 'Z') { // 证明第一个首字母不是A~Z之间的，放在后面
                                            return 1;
                                        } else {
                                            if (rhsFirst < 'A' || rhsFirst > 'Z') {  // 证明第二个首字母不是A~Z之间的，放在后面
                                                return -1;
                                            } else {
                                                // For example, pinyin strings starting "LI" and
                                                // "ZHANG" compare as negative, so the first one
                                                // comes before the second.
                                                return PinYinUtils.getPinYin(lhsStr.getUsername()).compareTo(PinYinUtils.getPinYin(rhsStr.getUsername()));
                                            }
                                        }
                                    }
                                });
                                // The adapter is notified after the sort, so the list first
                                // appears already in order.
                                linkadapter.notifyDataSetChanged();//刷新列表

                            } else {
                                Toast.makeText(getContext(),ptjBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });


        // The search scrolls the list instead of filtering it. The loop does not stop at the first
        // match, so the list ends up scrolled to the last username that contains the text, and an
        // empty query matches every name.
        EditText etsearch = (EditText) contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    List<View> etList = new ArrayList<View>();
                    etList.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), etList);
                    for (int a = 0; a < persons.size(); a++) {
                        if (persons.get(a).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(a);
                        }
                    }

                    return true;
                } else {
                    return false;//不要屏蔽或者不要拦截，让原方法处理
                }
            }

        });

        // As with the customer popup, the window is shown before the salesperson request has
        // answered.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }

    }

    /**
     * Goes through persons in sorted order and stops at the first person whose name's first
     * character has a pinyin initial, in upper case, equal to the pressed letter. Because of the
     * sort, that person is the start of the letter's group. If no name matches, the list does not
     * move.
     */
    private void getWord(String key) {

        for (int i = 0; i < persons.size(); i++) {
            String word = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (word.equals(key)) {
                View itemView = rvMain.getChildAt(i);
                if (persons.size() >= i) {
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }

    /**
     * Scrolls so that position n ends up near the top. If n is at or above the first visible row,
     * or below the last visible one, scrollToPosition only brings it into view. If n is already
     * visible, its child's top offset is scrolled away. For example, with rows 10 to 18 visible
     * and n = 14, child 4's top is passed to scrollBy.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Visible children are indexed from the first visible position, so adapter position n
            // maps to child index n minus firstItem.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * EventBus subscriber. A MessageEvent whose thingtype is 93 reloads the order list from page 1
     * with the current filters, and any other event is ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {

        if (messageEvent.thingtype == 93) { //刷新订单数据
            orderBeans.clear();
            page = 1;
            showorderdata();
        }

    }

    /**
     * Registration is guarded because EventBus throws if the same subscriber registers twice. The
     * order list, its adapter and all its listeners are only set up once the permission call
     * succeeds. If that call fails, onError shows the error and a pull to refresh tries it again.
     */
    private void initview() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        /**
         * 获取权限
         */

        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//rxjava的方法，出现问题后延时重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // The error toast and the refresh listener are skipped when the view has
                        // already gone. The refresh listener installed below is later replaced by
                        // the combined refresh/load-more listener once a retry succeeds.
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        orderSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                orderSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            // A response with no data fails at getData and goes to the catch
                            // below. In that case nothing after this point runs, including the
                            // adapter setup and the first load.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            admin = getquanxianBean.getData().getAdmin();
                            // Both flags are also saved with SPUtil, so other screens can read
                            // them without calling the endpoint again.
                            SPUtil.put("admin", admin);
                            order_authority = getquanxianBean.getData().getOrder_authority();
                            SPUtil.put("order_authority", order_authority);
                            if (admin == 1 || admin == 2) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            } else {
                                if (order_authority == 1) {
                                    yewuyuanLin.setVisibility(View.VISIBLE);
                                } else {
                                    // Users who can choose no salesperson always query with their
                                    // own stored id. The row used to change it is hidden right
                                    // after.
                                    user_id = "" + (int) SPUtil.get("userid", 0);
                                    yewuyuanLin.setVisibility(View.GONE);
                                }
                            }
                            // The adapter shares orderBeans, so every clear and addAll that
                            // showorderdata and the filters do is shown after the next
                            // notifyDataSetChanged.
                            dxDorderAdapter = new DXDorderAdapter(orderBeans);
                            // Always reports that vertical scrolling is allowed, the same as the
                            // customer list.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            orderRecy.setLayoutManager(linearLayoutManager);
                            orderRecy.setAdapter(dxDorderAdapter);
                            // Handles buttons inside an order row. The position is captured when
                            // the button is tapped, and the network callbacks later use it to read
                            // orderBeans.
                            dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    View contentView;
                                    switch (view.getId()) {
                                        // The collection overlay of a row is kept as a string flag
                                        // on the item, "1" for shown and "0" for hidden. A full
                                        // notify redraws the row with the new flag.
                                        case R.id.lijishoukuan_rt:  //点击收款
                                            orderBeans.get(position).setShoukuanzhezhao("1");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.close_zhezhaoimg:
                                            orderBeans.get(position).setShoukuanzhezhao("0");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        // A confirmation dialog for cancelling the order. Only the
                                        // confirm button calls the cancel endpoint; the close and
                                        // cancel buttons just dismiss the dialog.
                                        case R.id.quxiao_rt:
                                            //获取取消订单弹窗布局
                                            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            contentView = layoutInflater.inflate(R.layout.fujianshanpop, null);
                                            //创建并显示popWindow
                                            CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(contentView)
                                                    .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    .enableBackgroundDark(true)
                                                    .create();
                                            ((TextView) contentView.findViewById(R.id.shan_tv)).setText("确定取消订单?");
                                            //关闭弹窗
                                            contentView.findViewById(R.id.fujiancmm_close).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            //取消
                                            RoundTextView fujiancmm_quxiao = (RoundTextView) contentView.findViewById(R.id.fujiancmm_quxiao);
                                            fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            //确定
                                            contentView.findViewById(R.id.fujiancmm_sure).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The fast-click guard stops a double tap on confirm
                                                    // from sending the cancel request twice.
                                                    if (FinanceModel.isFastClick()) {
                                                        return;
                                                    }
                                                    //取消订单接口
                                                    EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
                                                            .writeTimeOut(30 * 1000)
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)
                                                            .accessToken(true)
                                                            .retryDelay(500)//rxjava的方法，出现问题后延时重试
                                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                                            .execute(new SimpleCallBack<String>() {

                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    if (getView() == null) return;
                                                                    Log.d("svadf", e.getMessage());
                                                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String data) {
                                                                    // The dialog is dismissed as soon as any answer
                                                                    // arrives, before the body is parsed. Error answers
                                                                    // leave it open.
                                                                    shanRecharge.dissmiss();
                                                                    Log.d("dataaaa", data);
                                                                    try {
                                                                        BaseBean BaseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                                                                        // The cancel endpoint uses code 1 for success. On
                                                                        // success the server message is shown and the order
                                                                        // list is reloaded from page 1 with the same
                                                                        // filters.
                                                                        if (BaseBean.getCode() == 1) {
                                                                            Toast.makeText(getContext(), BaseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                            orderBeans.clear();
                                                                            page = 1;
                                                                            showorderdata();
                                                                        } else {
                                                                            Toast.makeText(getContext(), BaseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            });


                                                }
                                            });
                                            if (shanRecharge != null) {
                                                shanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            }
                                            break;
                                        // The poster request runs only after XXPermissionsUtils
                                        // reports that READ_MEDIA_IMAGES was granted. If the user
                                        // cancels, nothing happens.
                                        case R.id.shoukuanhaibao:  //点击显示收款海报
                                            List<String> permissions = new ArrayList<>();
                                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);


                                            XXPermissionsUtils.getPermissions(getActivity(),
                                                    "权限说明：",
                                                    "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                        @Override
                                                        public void onGranted(int what) {
                                                            EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .params("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", orderBeans.get(position).getId() + "")
                                                                    .writeTimeOut(30 * 1000)
                                                                    .readTimeOut(30 * 1000)
                                                                    .connectTimeout(30 * 1000)
                                                                    .syncRequest(false)
                                                                    .accessToken(true)
                                                                    .retryDelay(500)//rxjava的方法，出现问题后延时重试
                                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                                    .execute(new SimpleCallBack<String>() {
                                                                        // The progress dialog opens when the request starts
                                                                        // and is closed in both onError and onSuccess, but
                                                                        // only while the view still exists.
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
                                                                        public void onSuccess(String data) {
                                                                            if (getView() == null) return;
                                                                            getBaseActivity().hideProgressDialog();
                                                                            try {
                                                                                OtherSharehbBean otherSharehbBean = FastJsonUtils.jsonToObject(data, OtherSharehbBean.class);
                                                                                // The poster endpoint uses code 1 for success, and
                                                                                // its data is the image URL. Glide shows that URL in
                                                                                // the popup, and the share and save buttons use the
                                                                                // same URL.
                                                                                if (otherSharehbBean.getCode() == 1) {
                                                                                    //获取海报弹窗布局
                                                                                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                                    View contentView = layoutInflater.inflate(R.layout.othersharehbpop, null);
                                                                                    //创建并显示popWindow
                                                                                    CustomPopWindow sharehbRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                            .setView(contentView)
                                                                                            .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                                            .enableBackgroundDark(true)
                                                                                            .create();

                                                                                    ImageView haibaoimg = (ImageView) contentView.findViewById(R.id.haibaoimg);
                                                                                    String url = otherSharehbBean.getData();
                                                                                    Glide.with(getContext())
                                                                                            .load(url)
                                                                                            .into(haibaoimg);
                                                                                    RoundRelativeLayout save_round = (RoundRelativeLayout) contentView.findViewById(R.id.save_round);
                                                                                    //分享好友
                                                                                    RoundRelativeLayout share_friend = (RoundRelativeLayout) contentView.findViewById(R.id.share_friend);
                                                                                    share_friend.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View view) {
                                                                                            if (FinanceModel.isFastClick()) {
                                                                                                return;
                                                                                            }
                                                                                            // The image is downloaded on a new thread because
                                                                                            // getBitmap does blocking network I/O, which Android
                                                                                            // does not allow on the main thread.
                                                                                            new Thread(new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    try {
                                                                                                        msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                        msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                        Bitmap webpbmp = getBitmap(otherSharehbBean.getData());
                                                                                                        WXImageObject imgObj = new WXImageObject(webpbmp);
                                                                                                        WXMediaMessage msg = new WXMediaMessage(imgObj);
                                                                                                        // A 250 by 250 thumbnail is made for the message's
                                                                                                        // thumbData. The full bitmap is recycled only after
                                                                                                        // the scaled copy has been created from it.
                                                                                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(webpbmp, 250, 250, true);
                                                                                                        webpbmp.recycle();
                                                                                                        msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                                                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                        req.message = msg;
                                                                                                        // Sends the image to a WeChat chat session, not to
                                                                                                        // the timeline.
                                                                                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                        msgApi.sendReq(req);
                                                                                                    } catch (Exception e) {
                                                                                                        e.printStackTrace();
                                                                                                    }
                                                                                                }
                                                                                            }).start();
                                                                                        }
                                                                                    });
                                                                                    //保存图片
                                                                                    save_round.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View view) {
                                                                                            if (FinanceModel.isFastClick()) {
                                                                                                return;
                                                                                            }
                                                                                            // Saving is left to DonwloadSaveImg, which receives
                                                                                            // the same poster URL that the popup shows.
                                                                                            savelocation(otherSharehbBean.getData());
                                                                                        }
                                                                                    });
                                                                                    if (sharehbRecharge != null) {
                                                                                        sharehbRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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
                                        // Asks the server for share data for this order and
                                        // customer, then builds a WeChat mini program card from
                                        // it.
                                        case R.id.share_haoyou:
                                            //收款单分享
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", orderBeans.get(position).getOpenid())
                                                    .params("id", orderBeans.get(position).getId() + "")
                                                    .writeTimeOut(30 * 1000)
                                                    .readTimeOut(30 * 1000)
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)
                                                    .accessToken(true)
                                                    .retryDelay(500)//rxjava的方法，出现问题后延时重试
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        // Failures are not reported to the user, and nothing
                                                        // changes.
                                                        @Override
                                                        public void onError(ApiException e) {
                                                        }

                                                        @Override
                                                        public void onSuccess(String data) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(data, ShareorderBean.class);
                                                                // Code 1 means success. The returned path is used
                                                                // both as the mini program path and as its web page
                                                                // URL.
                                                                if (shareorderBean.getCode() == 1) {
                                                                    //分享小程序
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath();//兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序路径
                                                                    miniProgramObj.withShareTicket = true;
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                    msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
                                                                    // The message is sent later by getBitmapImage, once
                                                                    // the share image has been loaded in the background.
                                                                    // The "weChat" value selects a chat session as the
                                                                    // target.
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
                                    }


                                }
                            });
                            // Load-more raises page before the request, and onError lowers it
                            // again if the request fails. Both indicators are closed right after
                            // the request is sent, not when it answers.
                            orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    page++;
                                    showorderdata();
                                    orderSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // A refresh keeps the current salesperson, customer and
                                    // keyword and only starts again from page 1.
                                    orderBeans.clear();
                                    page = 1;
                                    showorderdata();
                                    orderSmartrefresh.finishRefresh();

                                }
                            });

                            // Tapping a row opens DXDOrderdetailActivity and passes the order's
                            // openid and its id as a string.
                            dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    /**
                                     *订单详情
                                     */

                                    MyRouter.getInstance().withString("openid", orderBeans.get(position).getOpenid())
                                            .withString("orderid", "" + orderBeans.get(position).getId())
                                            .navigation(getContext(), DXDOrderdetailActivity.class, false);
                                }
                            });


                            // The search action saves the trimmed text in keyword. The value stays
                            // in place for later refreshes, load-more and filter changes until
                            // another search replaces it.
                            orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        InputMethodManager mInputKeyBoard = (InputMethodManager) orderEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        mInputKeyBoard.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        keyword = orderEdit.getText().toString().trim();
                                        orderBeans.clear();
                                        page = 1;
                                        showorderdata();
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // The first order load. It runs only after the permission flags have
                            // set user_id and the adapter has been attached.
                            orderBeans.clear();
                            page = 1;
                            showorderdata();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the current filters with status "4" and sorts "desc", then appends the returned page
     * to orderBeans. A progress dialog covers the request and is closed in both callbacks while
     * the view still exists. Callers decide whether the result replaces or extends the list by
     * clearing orderBeans and setting page beforehand.
     */
    private void showorderdata() {
        // The empty view is hidden during loading so that it does not flash behind the progress
        // dialog; the response decides again whether to show it.
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("status", "4")
                .params("page", "" + page)
                .params("keywords", keyword)
                .params("user_id", user_id)
                .params("sorts", "desc")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//rxjava的方法，出现问题后延时重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;

                        getBaseActivity().hideProgressDialog();
                        // The same rollback as in the customer list. A failed page 4 sets page
                        // back to 3, so the next load-more asks for page 4 again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DxdOrderBean dxdOrderBean = FastJsonUtils.jsonToObject(data, DxdOrderBean.class);
                            // The total comes from the server, so it shows the full count for the
                            // current filters, not only the rows loaded so far.
                            shuliangTv.setText("数量:" + dxdOrderBean.getData().getTotal());
                            orderBeans.addAll(dxdOrderBean.getData().getList());
                            // Every row is reset, not only the new ones, so any collection overlay
                            // that is open closes after each load.
                            for (int i = 0; i < orderBeans.size(); i++) {
                                orderBeans.get(i).setShoukuanzhezhao("0");
                            }
                            dxDorderAdapter.notifyDataSetChanged();
                            // On page 1 an empty result is shown through the empty view. On later
                            // pages an empty list means there are no more orders.
                            if (page > 1) {  //从第二页开始，只要没有数据，就提示 没有更多的 数据了。
                                if (dxdOrderBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The check uses the whole accumulated list, so an empty later page
                            // leaves the rows already shown on screen.
                            if (orderBeans.size() > 0) {
                                orderKong.setVisibility(View.GONE);
                            } else {
                                orderKong.setVisibility(View.VISIBLE);
                            }


                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The fragment's layout; the ButterKnife fields above are bound to views in this layout.
        return R.layout.fragment_take;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    //通过URL下载图片
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            // The cast to HttpURLConnection throws for URLs that are not http. The exception is
            // caught below, and the method then returns null.
            int contentLength = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = new BufferedInputStream(is, contentLength > 0 ? contentLength : 8192);

            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Shows a popup that explains why storage permission is needed. The confirm button opens this
     * app's system details screen, and the other button only closes the popup.
     */
    private void showquanxianpop() {

        View contentView;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        contentView = layoutInflater.inflate(R.layout.quanxianpop, null);
        //创建并显示popWindow
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = (ImageView) contentView.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = (TextView) contentView.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
        //取消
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
                //去设置
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // NEW_TASK starts the settings screen as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The settings URI is built from the app's package name, so the details screen
                // opens for this app.
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    private void savelocation(String url) {
        DonwloadSaveImg.donwloadImg(getContext(), url);
    }

    /**
     * Loads a thumbnail in the background, then sends msg through msgApi on the main thread. The
     * params value chooses where it goes: "weChat" sends to a chat session, "friends" to the
     * timeline, and any other value leaves the request's default scene. msgApi must already have
     * been created and registered before this is called.
     */
    public void getBitmapImage(final String imgUrl, String params, WXMediaMessage msg) {

        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // Glide's submit(250, 250).get() blocks until the image is ready, which is why
                    // it runs inside doInBackground. On an execution error or an interrupt the
                    // task returns null.
                    Bitmap bitmap = Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250)
                            .get();
                    return bitmap;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // When the thumbnail could not be loaded, the message is still sent, only without
                // thumbData.
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                if (params.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;//分享到微信对话
                } else if (params.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享到微信朋友圈
                }
                msgApi.sendReq(req);
            }
        }.execute();
    }
}
