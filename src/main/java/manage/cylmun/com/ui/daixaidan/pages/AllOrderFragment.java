/*
 * Shows a paged list of billing orders that can be narrowed by salesperson, customer and keyword,
 * and lets each row be shared to WeChat, turned into a poster image or cancelled. Setup begins in
 * initview: a permission request decides whether the salesperson picker is shown, and only after
 * it answers are the adapter, the listeners and the first load set up. The filter fields user_id,
 * openid and keyword, together with page, are shared state read by showorderdata. Each filter
 * change clears orderBeans, resets page to 1 and reloads. The two bottom popups fill those fields,
 * and an EventBus event with thingtype 93 forces the same reload.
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

public class AllOrderFragment extends ToolbarFragment {
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;
    @BindView(R.id.order_edit)
    EditText orderEdit;
    @BindView(R.id.order_kong)
    LinearLayout orderKong;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    DXDorderAdapter dxDorderAdapter;
    /**
     * Page of orderList last requested, starting at 1. Load-more raises it before the request and
     * a failed request lowers it again: a failure on page 3 leaves it at 2, so the next load-more
     * asks for page 3 once more.
     */
    int page = 1;
    /**
     * Sent as the keywords parameter. It changes only when the search key is pressed in orderEdit,
     * so text typed without pressing search does not affect later loads or refreshes.
     */
    String keyword = "";
    /**
     * WeChat API handle, created again just before each send. getBitmapImage reads it after its
     * background load finishes, so callers must assign it before calling that method.
     */
    private IWXAPI msgApi;
    /**
     * Salesperson filter, sent with both the order request and the customer request. The 全公司
     * choice sets it to empty. Otherwise it holds the chosen person's id or the user's own id as a
     * decimal string, for example 57 becomes "57".
     */
    String user_id = "";
    /**
     * Customer filter for the order request, empty when no customer is chosen. Every salesperson
     * choice sets it back to empty, because the customer popup lists the customers of the current
     * user_id.
     */
    String openid = "";
    /**
     * The adapter is built on this same list. Each load appends to it, so any query that starts
     * again from page 1 must clear it first or rows would repeat.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /**
     * Layout manager of the salesperson list in the popup. getWord passes it to MoveToPosition to
     * read which rows are on screen. The locals of the same name in showkehupop and initview hide
     * this field inside those methods.
     */
    LinearLayoutManager linearmanger;
    /**
     * Permission values copied from get_jurisdiction and also stored in SPUtil. admin 1 or 2, or
     * order_authority 1, lets the user choose any salesperson. Other values fix user_id to the
     * user's own id.
     */
    private int admin;
    private int order_authority;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // A second tap that FinanceModel.isFastClick() reports as too quick is ignored, so a popup
        // is not built twice.
        if (FinanceModel.isFastClick()) {

            return;

        }
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.kehu_lin:
                // The customer popup needs a salesperson to list customers for. For example, admin
                // 0 with order_authority 1 and the label still 全公司 only shows a toast. admin 0
                // with order_authority 0 skips every check, uses the user's own id and opens the
                // popup.
                if (admin == 0) {
                    Log.d("fgdfgdfsdz", "11111111111");
                    if (order_authority == 1) {
                        // Both conditions are checked because the 全公司 choice leaves user_id empty
                        // while its label is shown. A user who has not picked anyone also has an
                        // empty user_id under a different label.
                        if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                            if (user_id.equals("")) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                showkehupop();
                            }
                        } else {

                            Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The stored id is read as an int and turned into a string, so a user
                        // without order authority always sees their own customers, whatever
                        // user_id held before.
                        user_id = (int) SPUtil.get("userid", 0) + "";
                        showkehupop();
                    }

                } else {
                    Log.d("fgdfgdfsdz", "22222222");
                    // For admin values other than 0, the 全公司 label always blocks the popup. With a
                    // person chosen, user_id is non-empty and the popup opens straight away.
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id.equals("")) {
                            // An empty user_id here blocks the popup only for users allowed to
                            // pick a salesperson. Any other admin value falls back to the user's
                            // own id, the same way a limited user does.
                            if (admin == 1 || admin == 2 || order_authority == 1) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                user_id = (int) SPUtil.get("userid", 0) + "";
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
        }
    }

    private CustomPopWindow kehupopRecharge;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Empty-state view of the customer popup. It is reassigned each time showkehupop builds a new
     * popup, and showkehudata toggles whichever one is current.
     */
    LinearLayout kehu_kong;
    /**
     * Rebuilt on every popup opening over the shared peopledata list. showkehudata notifies this
     * adapter after each page arrives.
     */
    private Orderkehu2Adapter orderkehuAdapter;

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only thingtype 93 is handled: it drops the loaded rows and reloads page 1 with the
        // current filters. Other event types are ignored.
        switch (messageEvent.thingtype) {
            case 93:
                orderBeans.clear();
                page = 1;
                showorderdata();
                break;


        }

    }

    /**
     * Customer rows shown in the popup. The adapter holds this list itself, so each answer is
     * appended here, and each new search, refresh or opening clears it first.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    /**
     * Page of the customer list, 1-based. It follows the same rule as page: raised before a
     * load-more and lowered again on error.
     */
    int kehupage = 1;

    /**
     * Posts one page of customers for the current user_id, filtered by keystr, and appends the
     * answer to peopledata. The caller decides whether the list was cleared before, so page 1
     * replaces the rows and later pages add to them.
     */
    private void showkehudata(int i, String keystr) {
        EasyHttp.post("/adminapi/v3/billing/billUsers")
                .baseUrl("https://api.orders.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", i + "")
                .params("key", keystr)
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
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        Log.d("svadf", e.getMessage());
                        // Undoes the increment made before a load-more, so the failed page is
                        // requested again next time. A failure on page 1 leaves kehupage at 1.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            DxdkehuBean getquanxianBean = FastJsonUtils.jsonToObject(s, DxdkehuBean.class);
                            // This endpoint reports success as code 200. The share, poster and
                            // cancel calls below check for 1, and the order list checks no code.
                            if (getquanxianBean.getCode() == 200) {
                                peopledata.addAll(getquanxianBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // The "no more data" toast appears only for a follow-up page that
                                // comes back empty. An empty first page shows the kehu_kong view
                                // instead.
                                if (kehupage > 1) {
                                    if (getquanxianBean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The empty view depends on the whole accumulated list, not on
                                // this page alone. An empty third page after 40 rows keeps the
                                // list visible.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);

                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }

                            } else {

                                Toast.makeText(getContext(), getquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    /**
     * Builds a new bottom popup each time it is called, wires its controls to the shared customer
     * state and loads page 1 before showing it. Choosing a customer sets openid and reloads the
     * orders.
     */
    private void showkehupop() {
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.orderkehupop,
                null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = (LinearLayout) view.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = (TextView) view.findViewById(R.id.allkehu);
        // The all-customers entry clears openid, so the order list is no longer limited to one
        // customer while user_id stays as it was.
        allkehu.setVisibility(View.VISIBLE);
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehuTv.setText("客户");
                openid = "";
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });

        View orderkehupop_close = view.findViewById(R.id.orderkehupop_close);
        orderkehupop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                kehupopRecharge.dissmiss();
            }
        });

        RecyclerView orderkehupop_recy = (RecyclerView) view.findViewById(R.id.orderkehupop_recy);

        // The adapter is given the shared peopledata list, so later appends from showkehudata
        // appear after notifyDataSetChanged without building a new adapter.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger.setOrientation(LinearLayoutManager.VERTICAL);
        orderkehupop_recy.setLayoutManager(linearmanger);
        orderkehupop_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than four characters are cut for the filter label: a
                // seven-character name keeps its first four characters followed by "...". The full
                // name is not kept elsewhere.
                String realname = peopledata.get(position).getRealname();
                if (realname.length() > 4) {
                    kehuTv.setText(realname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(realname);
                }

                // The chosen customer's openid becomes the order filter and the orders reload from
                // page 1. user_id and keyword keep their values.
                openid = peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = view.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search restarts at page 1 with the trimmed text. peopledata is cleared before
                // the request so results do not mix with rows from the earlier query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        //刷新
        SmartRefreshLayout kehusmart_smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The spinner stops at once instead of waiting for the response. Load-more sends
                // the search text, so later pages stay limited to it; refresh sends an empty key.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage++;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops the search: it reloads page 1 with an empty key, although the
                // search box still shows its text.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, "");
            }
        });
        // Every opening starts from a cleared list and page 1 with no key. The popup's search box
        // is also new, so nothing from an earlier opening carries over.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");

        // create() has already returned, so this check only guards the show. The popup is anchored
        // to the activity's content view at the bottom centre.
        if (kehupopRecharge != null)

            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    LinkAdapter linkadapter;
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Main-thread handler used only to hide the pressed-letter hint 2000 ms after each press. Each
     * press schedules its own hide.
     */
    private Handler handler = new Handler();

    /**
     * Builds the salesperson popup: an alphabetical list with a letter index, an all-company
     * entry, a "myself" entry and a name search. Every choice sets user_id, clears the customer
     * filter and reloads the orders from page 1.
     */
    private void showyewuyuandata() {
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop,
                null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) view.findViewById(R.id.rv_main);
        iwMain = (IndexWord) view.findViewById(R.id.iw_main);
        tvMain = (TextView) view.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String c) {
                // The list scrolls first and the large letter is shown after, so the jump happens
                // even while the hint is visible.
                getWord(c);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(c);
                //2秒消失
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
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Choosing a person resets the customer label and openid. The customers of the
                // previous salesperson would not belong to the new one, and the customer popup
                // lists customers of user_id.
                user_id = persons.get(position).getId() + "";
                yewuyuanTv.setText(persons.get(position).getUsername());
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tpjj_all = (RelativeLayout) view.findViewById(R.id.tjpeoplepop_all);

        tpjj_all.setVisibility(View.VISIBLE);
        view.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user_id asks the server for every salesperson's orders. The 全公司 label
                // is what the customer button checks before it refuses to open.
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


        RelativeLayout tjpeoplepop_mine = (RelativeLayout) view.findViewById(R.id.tjpeoplepop_mine);

        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stored id without the int cast used elsewhere; for an Integer value the
                // resulting string is the same, for example "57".
                user_id = SPUtil.get("userid", 0) + "";
                yewuyuanTv.setText("我自己");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        // The list is cleared before the request so reopening the popup does not duplicate people.
        // The adapter shows it only after sorting in onSuccess.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.orders.example/")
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
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            PersonBeqn getquanxianBean = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (getquanxianBean.getCode() == 200) {
                                persons.addAll(getquanxianBean.getData());
                                // Names whose pinyin starts with an upper-case letter A to Z come
                                // first, ordered by their full pinyin strings. Names starting with
                                // any other character are placed after them.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                        char c1 = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                        char c2 = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                        if (c1 >= 'A' && c1 <= 'Z') {//左侧条目为字母
                                            if (c2 >= 'A' && c2 <= 'Z') {//右侧条目为字母
                                                return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                            } else {//右侧条目为中文
                                                return -1;
                                            }
                                        } else {//左侧条目为中文
                                            return 1;
                                        }

                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), getquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }


                    }
                });

        //搜索联系人
        //输入法中的搜索按键
        EditText etsearch = view.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    // The loop does not stop at the first match, so the list ends at the last name
                    // that contains the text. Matches at rows 3 and 10 leave row 10 as the target.
                    for (int x = 0; x < persons.size(); x++) {
                        String name = persons.get(x).getUsername();
                        if (name.contains(etsearch.getText().toString().trim())) {

                            rvMain.scrollToPosition(x);

                        }
                    }

                    return true;
                }
                return false;
            }
        });

        if (yewuyuanpopRecharge != null)

            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 获得相应字母的position
     *
     * @param word
     */
    private void getWord(String word) {
        // Finds the first person whose name's initial, after pinyin conversion, equals the pressed
        // letter and moves the list there. The loop stops at that first hit, so the sort order
        // decides which row is chosen.
        for (int i = 0; i < persons.size(); i++) {
            // Only the first character of the username is converted. The first letter of its
            // pinyin is taken in upper case to match the index letters.
            String c = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (c.equals(word)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }

    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager 设置RecyclerView对应的manager
     * @param n       要跳转的位置
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Chooses how to bring row n to the top. A row at or above the first visible one, or below
        // the last visible one, is reached with scrollToPosition. A row already on screen is
        // scrolled up by its own top offset, so it lands at the top edge.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // The child index is relative to the first visible row: with rows 5 to 12 on screen
            // and n = 8, child 3 is read, and a top of 420 pixels scrolls the list up by 420.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    private void initview() {
        // Registration is checked first because initview runs again on the retry path below, and a
        // second register call would be rejected.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Everything on this screen waits for the permission response: the adapter, all listeners
        // and the first order load. If this request errors, the message is shown and a pull to
        // refresh asks again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.orders.example/")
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
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Until this request succeeds nothing else is set up, so a pull to refresh
                        // is the only way to try again. The listener ends the spinner and starts
                        // initview from the top.
                        orderSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                orderSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // Both values are saved to SPUtil so other screens can read the same
                            // permission. The fields drive the picker visibility here and the
                            // checks in onClick.
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);

                            order_authority = getquanxianBean.getData().getOrder_authority();
                            SPUtil.put("order_authority", order_authority);
                            // Users who may see other salespeople get the picker. Everyone else is
                            // fixed to their own id before the first load, so their first request
                            // already carries a user_id.
                            if (admin == 1 || admin == 2||order_authority==1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            } else {
                                user_id = (int) SPUtil.get("userid", 0) + "";
                                yewuyuanLin.setVisibility(View.GONE);
                            }
                            // The adapter is built only after the permission answer. A retry
                            // through initview creates a new adapter over the same orderBeans
                            // list.
                            dxDorderAdapter = new DXDorderAdapter(orderBeans);
                            LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearmanger.setOrientation(LinearLayoutManager.VERTICAL);
                            orderRecy.setLayoutManager(linearmanger);
                            orderRecy.setAdapter(dxDorderAdapter);
                            dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Taps that FinanceModel.isFastClick() reports as too quick
                                    // are ignored, so a double tap does not send a second share,
                                    // poster or cancel request.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {


                                        case R.id.share_haoyou://分享好友
                                            // Asks the server for share data for this order. The
                                            // row's position is read when the tap happens, so the
                                            // tapped order's openid and id are the ones sent.
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.orders.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", orderBeans.get(position).getOpenid())
                                                    .params("id", orderBeans.get(position).getId() + "")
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
                                                                // On code 1 the response supplies the mini-program
                                                                // path, title and description. The path is used both
                                                                // as the fallback web link and as the page path.
                                                                if (shareorderBean.getCode() == 1) {
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath(); // 兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                                                    miniProgramObj.withShareTicket = true;
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                    msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
                                                                    // The message is sent only after the share image has
                                                                    // been loaded as a 250 by 250 thumbnail. msgApi was
                                                                    // assigned just above, which getBitmapImage needs.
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
                                        case R.id.shoukuanhaibao://收款海报
                                            // The poster request is sent only after the image-read
                                            // permission is granted through XXPermissionsUtils. A
                                            // cancel does nothing.
                                            List<String> permissions = new ArrayList<>();
                                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int what) {
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                            .baseUrl("https://api.orders.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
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
                                                                    // The progress dialog shows from the start of the
                                                                    // request. Both the error and the success callbacks
                                                                    // hide it once the view still exists.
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
                                                                        OtherSharehbBean finalOtherSharehbBean1 = FastJsonUtils.jsonToObject(s, OtherSharehbBean.class);
                                                                        // On code 1 the data field is the poster image
                                                                        // address. A dialog 285 dp wide shows it, with
                                                                        // buttons to send it to a WeChat chat or save it.
                                                                        if (finalOtherSharehbBean1.getCode() == 1) {
                                                                            View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.othersharehbpop, null);
                                                                            CustomPopWindow sharehbRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(view)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                                    .enableBackgroundDark(true)
                                                                                    .create();
                                                                            ImageView haibaoimg = (ImageView) view.findViewById(R.id.haibaoimg);
                                                                            String url = "";
                                                                            // Only the copy shown in the dialog uses the address
                                                                            // with "https" replaced by "http". Sending and
                                                                            // saving use the address exactly as returned.
                                                                            if (finalOtherSharehbBean1.getData().contains("https")) {
                                                                                url = finalOtherSharehbBean1.getData().replace("https", "http");
                                                                            } else {
                                                                                url = finalOtherSharehbBean1.getData();
                                                                            }
                                                                            Glide.with(getContext()).load(url).into(haibaoimg);
                                                                            RoundRelativeLayout save_round = (RoundRelativeLayout) view.findViewById(R.id.save_round);
                                                                            //分享好友
                                                                            RoundRelativeLayout share_friend = (RoundRelativeLayout) view.findViewById(R.id.share_friend);
                                                                            share_friend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // getBitmap opens a network connection, which cannot
                                                                                    // run on the main thread, so the download and the
                                                                                    // send run on a new thread.
                                                                                    new Thread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                Bitmap bitmap = getBitmap(finalOtherSharehbBean1.getData());
                                                                                                WXImageObject imgObj = new WXImageObject(bitmap);
                                                                                                WXMediaMessage msg = new WXMediaMessage(imgObj);
                                                                                                // The chat card needs a small preview, so a 250 by
                                                                                                // 250 copy is made from the full bitmap. The full
                                                                                                // bitmap is recycled right after the image object
                                                                                                // and the copy are created from it.
                                                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                                                                bitmap.recycle();
                                                                                                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图
                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                req.message = msg;
                                                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                // 调用api接口，发送数据到微信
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
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // Saving is passed to DonwloadSaveImg with the
                                                                                    // poster address exactly as returned.
                                                                                    savelocation(finalOtherSharehbBean1.getData());
                                                                                }
                                                                            });
                                                                            if (sharehbRecharge != null)
                                                                                sharehbRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                                                                        } else {
                                                                            Toast.makeText(getContext(), finalOtherSharehbBean1.getMsg(), Toast.LENGTH_SHORT).show();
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
                                        // Cancelling needs confirmation. The dialog is as wide as
                                        // the window minus 100 pixels, and the close and cancel
                                        // buttons only dismiss it.
                                        case R.id.quxiao_rt://取消结算
                                            View view1 = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fujianshanpop,
                                                    null);
                                            CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(view1)
                                                    .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    .enableBackgroundDark(true)
                                                    .create();
                                            TextView shan_tv = (TextView) view1.findViewById(R.id.shan_tv);
                                            shan_tv.setText("确定取消订单?");
                                            ImageView close = (ImageView) view1.findViewById(R.id.fujiancmm_close);
                                            close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            RoundTextView shancancel = (RoundTextView) view1.findViewById(R.id.fujiancmm_quxiao);
                                            shancancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            RoundTextView shansure = (RoundTextView) view1.findViewById(R.id.fujiancmm_sure);
                                            shansure.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                                            .baseUrl("https://api.orders.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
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
                                                                    if (getView() == null) return;
                                                                    Log.d("svadf", e.getMessage());
                                                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String s) {
                                                                    // The dialog closes on any server answer. On a
                                                                    // network error it stays open, so the user can press
                                                                    // confirm again.
                                                                    shanRecharge.dissmiss();
                                                                    Log.d("dataaaa", s);
                                                                    try {
                                                                        BaseBean getquanxianBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                                                        // After a cancel with code 1 the list is reloaded
                                                                        // from page 1, so the row shows its new state rather
                                                                        // than being changed in place.
                                                                        if (getquanxianBean.getCode() == 1) {
                                                                            Toast.makeText(getContext(), getquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                            orderBeans.clear();
                                                                            page = 1;
                                                                            showorderdata();
                                                                        } else {

                                                                            Toast.makeText(getContext(), getquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }


                                                                }
                                                            });

                                                }
                                            });
                                            if (shanRecharge != null)
                                                shanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            break;
                                        case R.id.close_zhezhaoimg:

                                            // shoukuanzhezhao is a per-row overlay flag that the
                                            // adapter reads: "1" shows it and "0" hides it. Only
                                            // the row's bean changes, and the whole list is
                                            // redrawn.
                                            orderBeans.get(position).setShoukuanzhezhao("0");
                                            dxDorderAdapter.notifyDataSetChanged();

                                            break;
                                        case R.id.lijishoukuan_rt:
                                            orderBeans.get(position).setShoukuanzhezhao("1");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                }


                            });
                            orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // The spinner stops at once without waiting for the answer. A
                                    // failed load lowers page again in showorderdata.
                                    page += 1;
                                    showorderdata();

                                    orderSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Refresh keeps every filter, including the current keyword,
                                    // and only starts again from page 1.
                                    orderBeans.clear();
                                    page = 1;
                                    showorderdata();
                                    orderSmartrefresh.finishRefresh();
                                }
                            });
                            dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {

                                        return;

                                    }
                                    // Opens the order detail screen, passing the row's openid and
                                    // its id as a string.
                                    MyRouter.getInstance()
                                            .withString("openid", orderBeans.get(position).getOpenid())
                                            .withString("orderid", orderBeans.get(position).getId() + "")
                                            .navigation(getContext(), DXDOrderdetailActivity.class, false);
                                }
                            });
                            //输入法中的搜索按键
                            orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        //隐藏软键盘
                                        InputMethodManager imm = (InputMethodManager) orderEdit.getContext().getSystemService(Context.
                                                INPUT_METHOD_SERVICE);
                                        // This reads the focused view of the activity to hide the
                                        // keyboard, so it runs while the search box still holds
                                        // focus.
                                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        //搜索
                                        keyword = orderEdit.getText().toString().trim();
                                        orderBeans.clear();
                                        page = 1;
                                        showorderdata();
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // First load after setup. It is also what the retry through initview
                            // reaches once the permission request succeeds.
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
     * Requests page "page" of orders with all current filters and appends the answer to
     * orderBeans. Callers set page and clear the list beforehand; load-more is the only caller
     * that keeps the old rows.
     */
    private void showorderdata() {
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderList")
                .baseUrl("https://api.orders.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("status", "99")
                .params("page", page + "")
                .params("keywords", keyword)
                .params("user_id", user_id)
                .params("sorts", "desc")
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
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Undoes the increment made before a load-more, so the next attempt asks
                        // for the same page. Errors show no message here.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DxdOrderBean shareorderBean = FastJsonUtils.jsonToObject(s, DxdOrderBean.class);
                            // The count comes from the server's total for the whole query, not
                            // from the number of rows loaded so far.
                            shuliangTv.setText("数量:" + shareorderBean.getData().getTotal());
                            orderBeans.addAll(shareorderBean.getData().getList());
                            // The flag is reset on every row, including rows loaded earlier, so
                            // any open overlay closes whenever a page arrives.
                            for (int i = 0; i < orderBeans.size(); i++) {
                                orderBeans.get(i).setShoukuanzhezhao("0");
                            }
                            dxDorderAdapter.notifyDataSetChanged();
                            // The "no more data" toast appears only after a follow-up page comes
                            // back empty. An empty first page shows the orderKong view instead.
                            if (page > 1) {
                                if (shareorderBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The empty view depends on all loaded rows, so it shows only when the
                            // whole query has no orders.
                            if(orderBeans.size()>0){
                                orderKong.setVisibility(View.GONE);

                            }else {
                                orderKong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * Downloads the image at path and decodes it on the calling thread, so it must not be called
     * from the main thread. Any failure, including a malformed address, is printed and gives null.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            //获取返回的字节数
            int file_size = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = file_size > 0 ? new BufferedInputStream(is, file_size) : new BufferedInputStream(is);
            // decodeStream returns null when the bytes are not a bitmap format Android can read.
            // The streams are closed only when no exception was thrown before this point.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Dialog that asks for the storage permission: as wide as the window minus 200 pixels and not
     * closed by touching outside it. Its yes button opens this app's system settings page.
     */
    private void showquanxianpop() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = (ImageView) view.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = (TextView) view.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
        View quanxianno = view.findViewById(R.id.quanxianno);
        quanxianno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
        View quanxianyes = view.findViewById(R.id.quanxianyes);
        quanxianyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                quanxianRecharge.dissmiss();
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package name is written out here rather than read from the context, so the
                // settings page opened is always that of manage.cylmun.com.
                localIntent.setData(Uri.fromParts("package", "manage.cylmun.com", null));
                startActivity(localIntent);
            }
        });
        if (quanxianRecharge != null)
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void savelocation(String img_base) {
        // The poster address is handed to DonwloadSaveImg unchanged, together with the fragment's
        // context.
        DonwloadSaveImg.donwloadImg(getContext(), img_base);
    }

    /**
     * Loads the share image as a 250 by 250 bitmap off the main thread, then sends msg to WeChat
     * on the main thread. type selects the target: "weChat" is a chat and "friends" is the
     * timeline; any other value leaves the request's default scene.
     */
    public void getBitmapImage(String imgUrl, String type, WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // submit(...).get() waits for Glide to finish loading, which is allowed here
                    // because doInBackground runs on a worker thread.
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
                // If the image could not be loaded, the message is still sent, only without a
                // thumbnail.
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);  // 设置缩略图
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                if (type.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (type.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;

                }
                msgApi.sendReq(req);
            }
        }.execute();
    }
}
