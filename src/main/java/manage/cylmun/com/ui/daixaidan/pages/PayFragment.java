/*
 * Lists orders from the billing order-list endpoint with status 1, paged and filtered by
 * salesperson (user_id), customer (openid) and a search keyword, and lets the user cancel, share
 * or collect on an order. initview first fetches the admin and order_authority flags, and only its
 * success callback builds the order adapter, listeners and first load, so showorderdata must not
 * run before it. Two bottom popups pick the salesperson (a letter-indexed list sorted by pinyin)
 * and the customer (a paged, searchable list). Apart from load-more, each call to showorderdata is
 * preceded by orderBeans.clear() and page = 1, so results always append to a list that matches the
 * current filters.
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PayFragment extends ToolbarFragment {

    @BindView(R.id.order_edit)
    EditText orderEdit;
    /**
     * One-based page of the order list. Load-more increments it, a failed request steps it back
     * when above 1, and each filter change resets it to 1 together with clearing orderBeans.
     */
    int page = 1;
    /**
     * Set only from the order search box and sent as "keywords". Picking another salesperson or
     * customer keeps it, so a search stays applied until the box is cleared and searched again.
     */
    String keyword = "";
    /**
     * Empty means no salesperson filter, which is what the "全公司" choice sets. Users without admin
     * 1 or 2 and without order_authority 1 get their stored userid here in initview, and onClick
     * reads it to decide whether the customer popup may open.
     */
    String user_id = "";
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    /**
     * Customer filter sent with the order query; empty sends no customer restriction. It is set
     * from a row in the customer popup and reset to "" when the salesperson changes.
     */
    String openid = "";
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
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
    /**
     * Both popup fields are reassigned with a fresh popup each time their picker opens, so
     * listeners that dismiss them close the latest instance.
     */
    private CustomPopWindow kehupopRecharge;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Points at the empty-state view of the customer popup opened most recently. showkehupop
     * assigns it before its first showkehudata call, because that call's success callback toggles
     * it.
     */
    LinearLayout kehu_kong;
    /**
     * Rebuilt on each customer popup over the shared peopledata list, so notifyDataSetChanged in
     * showkehudata refreshes whichever popup is showing.
     */
    private Orderkehu2Adapter orderkehuAdapter;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    DXDorderAdapter dxDorderAdapter;
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * Filled from the permission response. onClick treats 0 separately from every other value, and
     * 1 or 2 (like order_authority 1) shows the salesperson picker row.
     */
    private int admin;
    /**
     * Owned by the fragment and handed by reference to DXDorderAdapter, so adding, clearing and
     * flag changes become visible after notifyDataSetChanged. Item positions from click listeners
     * index straight into it.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /**
     * Backing list for LinkAdapter in the salesperson popup. It is sorted in place after loading,
     * and the adapter's click position and getWord index the sorted order.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    List<String> permissions = new ArrayList<>();

    /**
     * The fragment's whole setup goes through initview; lazyLoad does nothing, so no reload
     * happens when the page becomes visible again.
     */
    @Override
    protected void initEventAndData() {
        initview();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Routes taps on the salesperson and customer rows. For the customer row, admin 0 with
     * order_authority other than 1 forces user_id to the stored userid and opens the popup. For
     * example, admin 0 with order_authority 0 and user_id "" ends with user_id set to the userid
     * and the popup shown. Any path where the salesperson label reads "全公司", or where a
     * picker-enabled user has not chosen anyone, ends in the "请选择业务员" toast instead.
     */
    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // FinanceModel.isFastClick() decides whether this tap counts; when it returns true the tap
        // is dropped before any popup or request starts.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.kehu_lin:
                if (admin==0) {
                    Log.d("fgdfgdfsdz", "11111111111");
                    if (order_authority==1) {
                        // The label test comes before the user_id test because choosing "全公司"
                        // leaves user_id empty too. Both cases lead to the same toast, so a
                        // salesperson must be picked explicitly before customers are listed.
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
                        // SPUtil.get returns 0 when no userid was saved, so user_id becomes "0" in
                        // that case rather than staying empty.
                        user_id = (int) SPUtil.get("userid", 0) + "";
                        showkehupop();
                    }
                } else {
                    Log.d("fgdfgdfsdz", "22222222");
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id.equals("")) {
                            // Only users who can see the salesperson picker are asked to choose
                            // one. Any other nonzero admin with order_authority other than 1 falls
                            // back to their own stored userid, just as in the admin 0 branch.
                            if (admin == 1
                                    || admin == 2
                                    || order_authority==1) {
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

    /**
     * Posts user_id, page and key to the billUsers endpoint and appends the returned customers to
     * peopledata. Callers clear peopledata and reset kehupage before a fresh search or refresh, so
     * this method only ever appends. The empty-state view and the "no more" toast are decided from
     * the accumulated list and the returned page.
     */
    private void showkehudata(int page, String keyword) {
        Log.d("thdtgd", user_id + "");
        EasyHttp.post("/adminapi/v3/billing/billUsers")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", page + "")
                .params("key", keyword)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        Log.d("svadf", e.getMessage());
                        // Undoing the increment makes the next load-more ask for the same page
                        // again. For example, a failed page 3 leaves kehupage at 2, and the next
                        // pull requests 3 once more.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            DxdkehuBean kehubean = FastJsonUtils.jsonToObject(string, DxdkehuBean.class);
                            // This endpoint reports success with code 200, while the cancel,
                            // poster and share endpoints below check for code 1.
                            if (kehubean.getCode() == 200) {
                                peopledata.addAll(kehubean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // The first page coming back empty is shown through the
                                // empty-state view, so the "没有更多数据了~" toast is limited to later
                                // pages that return nothing.
                                if (kehupage > 1 && kehubean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // Decided on the whole accumulated list, so an empty later page
                                // does not bring the empty-state view back once earlier pages
                                // filled it.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), kehubean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shared by every customer popup instance, so it must be cleared before each fresh load or an
     * earlier popup's results would remain at the top.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    int kehupage = 1;

    /**
     * Builds and shows the customer popup at three quarters of the screen height, using integer
     * division: a 2001 px screen gives 2001 / 4 = 500, times 3 = 1500 px. The popup owns its own
     * search box and refresh layout but shares peopledata, kehupage and kehu_kong with
     * showkehudata. Picking a row or "all" changes openid, resets the order list and closes the
     * popup.
     */
    private void showkehupop() {
        View kehuview = ((LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(kehuview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenHeight(getContext()) / 4) * 3)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        // Hidden until the first response, so an empty state does not flash while the request is
        // in flight.
        kehu_kong = kehuview.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);

        TextView allkehu = kehuview.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Clears only the customer filter; user_id stays as chosen, so orders of the current
        // salesperson reload from page 1.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehuTv.setText("客户");
                openid = "";
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });

        kehuview.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {//关闭按钮
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });

        RecyclerView kehurecy = kehuview.findViewById(R.id.orderkehupop_recy);
        orderkehuAdapter = new Orderkehu2Adapter(peopledata,1);
        LinearLayoutManager kehulinmanager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        kehulinmanager.setOrientation(LinearLayoutManager.VERTICAL);
        kehurecy.setLayoutManager(kehulinmanager);
        kehurecy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Long names are cut to four characters plus "...", so "ABCDEFG" shows as
                // "ABCD...". length() and substring count UTF-16 units.
                String realname = peopledata.get(position).getRealname();
                if (realname.length() > 4) {
                    kehuTv.setText(realname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(realname);
                }
                // Switching customer restarts the order list from page 1 so orders of the previous
                // customer are not mixed in.
                openid = peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = kehuview.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key on the keyboard triggers a new query. Other editor actions
                // return false so the system handles them as usual.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    kehupage = 1;
                    peopledata.clear();
                    // The typed keyword is sent on this call and on load-more. Later refresh
                    // calls pass "" as the key.
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                } else {
                    return false;
                }

            }
        });
        SmartRefreshLayout kehusmart_smartrefresh = kehuview.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once rather than when data arrives; results
                // are appended later by the callback.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage++;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and clears the list before loading, so a refresh replaces
                // rather than extends the rows.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, "");
            }
        });
        // Initial load for this popup. The reset matters because peopledata and kehupage keep
        // values from the last popup opened.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        // Anchored on the activity's content view at the bottom, matching the slide-in animation
        // style set when building the popup.
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds the salesperson popup: a letter index bar, a list backed by persons, and fixed "all"
     * and "mine" entries. Each choice sets user_id and the salesperson label, clears the customer
     * filter and reloads orders from page 1. The full salesperson list is fetched again every time
     * the popup opens.
     */
    private void showyewuyuandata() {
        View yuwuyuanview = ((LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(yuwuyuanview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenHeight(getContext()) / 4) * 3)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = yuwuyuanview.findViewById(R.id.rv_main);
        iwMain = yuwuyuanview.findViewById(R.id.iw_main);
        tvMain = yuwuyuanview.findViewById(R.id.tv_main);
        // Pressing a letter scrolls to the first matching person and shows the letter in a bubble
        // for 2000 ms; the hide is posted on the fragment's handler.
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
        linearmanger = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // The customer filter is cleared as well because customers are listed per user_id;
                // keeping an openid chosen under another salesperson would narrow the new query
                // wrongly.
                user_id = persons.get(pos).getId() + "";
                yewuyuanTv.setText(persons.get(pos).getUsername());
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        yuwuyuanview.findViewById(R.id.tjpeoplepop_all).setVisibility(View.VISIBLE);
        yuwuyuanview.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves user_id empty for a company-wide query; onClick later reads the "全公司"
                // label to refuse opening the customer popup.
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
        yuwuyuanview.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String concatenation turns the stored userid into text here, the same result the
                // casts produce elsewhere; 0 becomes "0" if nothing was stored.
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
        // Cleared before the request so reopening the popup does not duplicate people when the
        // response is appended.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Orders people by the pinyin of their username. A name whose
                                // pinyin starts with A–Z comes before one that does not, and two
                                // such names compare by their full pinyin strings. For example,
                                // "li" against "wang" gives a negative result, so "li" sorts
                                // first; a name starting with a digit compared with "li" returns 1
                                // and goes after it.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {

                                    @Override
                                    public int compare(PersonBeqn.DataBean t0, PersonBeqn.DataBean t1) {

                                        char s01 = PinYinUtils.getPinYin(t0.getUsername()).toUpperCase().charAt(0);
                                        char s02 = PinYinUtils.getPinYin(t1.getUsername()).toUpperCase().charAt(0);
                                        if (s01 >= 'A' && s01 <= 'Z') {
                                            if (s02 >= 'A' && s02 <= 'Z') {
                                                return PinYinUtils.getPinYin(t0.getUsername()).compareTo(PinYinUtils.getPinYin(t1.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                                // Refreshes the list after sorting so the adapter shows the sorted
                                // order, which the letter index and click positions depend on.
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


        EditText etsearch = yuwuyuanview.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    // Scrolls to each match in turn, so the list ends at the last matching index.
                    // For example, matches at 3 and 12 leave position 12 in view. contains is
                    // case-sensitive, and an empty query matches every name, ending at the last
                    // person.
                    for (int s = 0; s < persons.size(); s++) {
                        if (persons.get(s).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(s);
                        }
                    }
                    return true;
                } else {
                    return false;
                }

            }
        });
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; the bubble-hiding runnable touches views and runs there.
     */
    private Handler handler = new Handler();

    /**
     * Takes the first character of each username, converts it with PinYinUtils, keeps the first
     * letter in upper case and compares it with the pressed index letter. For example, if the
     * first character's pinyin starts with "z", it matches "Z". The loop stops at the first match,
     * so the list jumps to the first person in sorted order under that letter.
     */
    private void getWord(String word) {
        for (int n = 0; n < persons.size(); n++) {
            String pinyin = PinYinUtils.getPinYin(persons.get(n).getUsername()
                    .substring(0, 1))
                    .substring(0, 1).toUpperCase();
            if (pinyin.equals(word)) {
                if (persons.size() >= n) {
                    View mChildAt = rvMain.getChildAt(n);
                    MoveToPosition(linearmanger, rvMain, n);
                    break;
                }
            }
        }
    }

    /**
     * Brings item n into view in three ways. For example, with positions 5 to 12 visible, n = 8 is
     * child 8 - 5 = 3, and scrolling by that child's top moves item 8 to the top edge. For n = 3,
     * at or above the first visible item, or n = 20, past the last, scrollToPosition is used
     * instead, since no child view exists to measure.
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

    /**
     * Another screen can post a MessageEvent; when its thingtype is 93, this page reloads its
     * order list from page 1 with the current filters.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        int thingtype = messageEvent.thingtype;
        if (thingtype == 93) {
            orderBeans.clear();
            page = 1;
            showorderdata();
        }
    }


    private int order_authority;
    /**
     * Assigned freshly before each share. getBitmapImage reads it in onPostExecute, so the
     * mini-program share path sets it before starting that task.
     */
    private IWXAPI msgApi;

    /**
     * The registration guard matters because a failed permission request makes pull-to-refresh
     * call initview again; registering the same subscriber twice would throw.
     */
    private void initview() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order list adapter, every listener and the first order load are set up only inside
        // this success callback. On error a message is shown and a pull to refresh retries the
        // request.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // This retry listener is replaced once a later attempt succeeds, because
                        // the success path installs the combined refresh and load-more listener.
                        orderSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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
                            // Both flags are also saved with SPUtil so other screens can read them
                            // without a new request.
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            order_authority = getquanxianBean.getData().getOrder_authority();
                            SPUtil.put("order_authority",order_authority);
                            // Users with admin 1 or 2 or order_authority 1 may choose among
                            // salespeople. Everyone else is fixed to their own userid, and the
                            // picker row is hidden so they cannot widen the query.
                            if (admin == 1
                                    || admin == 2
                                    || order_authority ==1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            } else {
                                user_id = "" + (int) SPUtil.get("userid", 0);
                                yewuyuanLin.setVisibility(View.GONE);
                            }
                            // The layout manager is created and the adapter bound only after
                            // permissions arrive; before that, orderRecy has no adapter and
                            // showorderdata's notifyDataSetChanged would fail.
                            dxDorderAdapter = new DXDorderAdapter(orderBeans);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            orderRecy.setLayoutManager(manager);
                            orderRecy.setAdapter(dxDorderAdapter);
                            // Handles buttons inside an order row by view id. position is the row
                            // tapped and is used later, inside nested callbacks, to read the
                            // order's id and openid from orderBeans.
                            dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        // Cancel opens a confirmation popup 100 px narrower than
                                        // the display. The close and quxiao buttons only dismiss
                                        // it; the sure button posts the cancel request for this
                                        // order.
                                        case R.id.quxiao_rt:
                                            View shanview = ((LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                                                    .inflate(R.layout.fujianshanpop, null);
                                            CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(shanview)
                                                    .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                    .enableBackgroundDark(true)
                                                    .create();
                                            TextView shan_tv = shanview.findViewById(R.id.shan_tv);
                                            shan_tv.setText("确定取消订单?");
                                            shanview.findViewById(R.id.fujiancmm_close).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            shanview.findViewById(R.id.fujiancmm_quxiao).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            shanview.findViewById(R.id.fujiancmm_sure).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
                                                            .writeTimeOut(30 * 1000)//写超时
                                                            .readTimeOut(30 * 1000)//读超时
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)
                                                            .retryDelay(500)//每次延时500ms重试
                                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                                            .execute(new SimpleCallBack<String>() {
                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    if (getView() == null) return;
                                                                    Log.d("svadf", e.getMessage());
                                                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String string) {
                                                                    shanRecharge.dissmiss();
                                                                    Log.d("dataaaa", string);
                                                                    try {
                                                                        BaseBean userBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                                                                        // A successful cancel reloads the list from page 1
                                                                        // so the cancelled order drops out of the status-1
                                                                        // results.
                                                                        if (userBean.getCode() == 1) {
                                                                            Toast.makeText(getContext(), userBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                            orderBeans.clear();
                                                                            page = 1;
                                                                            showorderdata();
                                                                        } else {
                                                                            Toast.makeText(getContext(), userBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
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
                                        // The poster flow asks for image-read permission first;
                                        // only when it is granted does it request a poster for
                                        // this order, showing a progress dialog for the duration.
                                        // On success the returned image URL is shown in a popup
                                        // with share and save buttons.
                                        case R.id.shoukuanhaibao:
                                            List<String> permissions = new ArrayList<>();
                                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int isAll) {
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
                                                            .writeTimeOut(30 * 1000)//写超时
                                                            .readTimeOut(30 * 1000)//读超时
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)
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
                                                                    if (getView() == null) return;
                                                                    getBaseActivity().hideProgressDialog();
                                                                }

                                                                @Override
                                                                public void onSuccess(String string) {
                                                                    // The dialog is hidden before parsing, so a response
                                                                    // that fails to parse still leaves the screen
                                                                    // usable.
                                                                    if (getView() == null) return;
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        OtherSharehbBean finalOtherSharehbBean = FastJsonUtils.jsonToObject(string, OtherSharehbBean.class);
                                                                        if (finalOtherSharehbBean.getCode() == 1) {
                                                                            View shareview = ((LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.othersharehbpop, null);
                                                                            // The poster popup is 285 dp wide, converted to
                                                                            // pixels for the current screen density.
                                                                            CustomPopWindow shareRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(shareview)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                                                    .enableBackgroundDark(true)
                                                                                    .create();
                                                                            ImageView haibaoimg = shareview.findViewById(R.id.haibaoimg);
                                                                            String imgstr4 = finalOtherSharehbBean.getData();
                                                                            String img_url = imgstr4;
                                                                            Glide.with(getContext()).load(img_url).into(haibaoimg);

                                                                            RoundRelativeLayout savord = shareview.findViewById(R.id.save_round);
                                                                            RoundRelativeLayout sharefriend = shareview.findViewById(R.id.share_friend);
                                                                            sharefriend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // The share runs on a new thread because getBitmap
                                                                                    // downloads the image with a blocking connection,
                                                                                    // which Android does not allow on the main thread.
                                                                                    new Thread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(
                                                                                                        getContext(),
                                                                                                        "YOUR_WECHAT_APP_ID",
                                                                                                        true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                // When the download fails, getBitmap returns null,
                                                                                                // createScaledBitmap then throws, and the catch
                                                                                                // below ends the share with no request sent.
                                                                                                Bitmap bmp = getBitmap(finalOtherSharehbBean.getData());
                                                                                                WXImageObject imageObj = new WXImageObject(bmp);

                                                                                                WXMediaMessage msg = new WXMediaMessage();
                                                                                                msg.mediaObject = imageObj;

                                                                                                // The thumbnail is a 250 × 250 copy made before the
                                                                                                // full bitmap is recycled, so it stays usable for
                                                                                                // thumbData.
                                                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 250, true);
                                                                                                bmp.recycle();
                                                                                                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                                                                //发送请求
                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                req.message = msg;
                                                                                                //选择要发送到哪里去好友，朋友圈，收藏
                                                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                msgApi.sendReq(req);
                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        }
                                                                                    }).start();
                                                                                }
                                                                            });
                                                                            savord.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // Saving delegates to DonwloadSaveImg with the same
                                                                                    // poster URL that is displayed.
                                                                                    savelocation(finalOtherSharehbBean.getData());
                                                                                }
                                                                            });
                                                                            if (shareRecharge != null) {
                                                                                shareRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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
                                        // Requests share data for this order and customer, then
                                        // builds a mini-program message whose path, title,
                                        // description and thumbnail all come from the response. A
                                        // failed request does nothing visible, since onError is
                                        // empty.
                                        case R.id.share_haoyou:
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", orderBeans.get(position).getOpenid())
                                                    .params("id", orderBeans.get(position).getId() + "")
                                                    .writeTimeOut(30 * 1000)//写超时
                                                    .readTimeOut(30 * 1000)//读超时
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)//是否同步请求
                                                    .accessToken(true)
                                                    .retryDelay(500)//每次延时500ms重试
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {
                                                        }

                                                        @Override
                                                        public void onSuccess(String string) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(string, ShareorderBean.class);
                                                                // Code 1 marks success here. Any other code shows
                                                                // the server's message and nothing is shared.
                                                                if (shareorderBean.getCode() == 1) {
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    // 兼容低版本的网页链接
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath();
                                                                    // 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                                                                    // 小程序原始id
                                                                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";
                                                                    // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();
                                                                    // 是否使用带 shareTicket 的转发
                                                                    miniProgramObj.withShareTicket = true;
                                                                    // The message wraps the mini-program object; its
                                                                    // thumbnail is filled in later by getBitmapImage
                                                                    // before sending.
                                                                    WXMediaMessage wxMiniMedioMessage = new WXMediaMessage(miniProgramObj);
                                                                    // 标题
                                                                    wxMiniMedioMessage.title = shareorderBean.getData().getShare_title();
                                                                    // 卡片描述
                                                                    wxMiniMedioMessage.description = shareorderBean.getData().getShare_desc();
                                                                    // "weChat" selects the chat session scene in
                                                                    // getBitmapImage; sending waits until the thumbnail
                                                                    // task finishes.
                                                                    getBitmapImage(shareorderBean.getData().getShare_img(), "weChat", wxMiniMedioMessage);
                                                                } else {
                                                                    Toast.makeText(getContext(), shareorderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.lijishoukuan_rt:
                                            // Sets this row's shoukuanzhezhao to "1" and redraws.
                                            // The close button sets "0", and each new page load
                                            // resets every loaded row to "0".
                                            orderBeans.get(position).setShoukuanzhezhao("1");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.close_zhezhaoimg:
                                            orderBeans.get(position).setShoukuanzhezhao("0");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            });
                            // page is incremented before the request, and the indicator is closed
                            // right away rather than in the callback. A failed load steps page
                            // back so the next pull repeats it.
                            orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    page++;
                                    showorderdata();
                                    orderSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                    orderBeans.clear();
                                    page = 1;
                                    showorderdata();
                                    orderSmartrefresh.finishRefresh();
                                }
                            });
                            // Opens the order detail screen, passing this order's openid and id as
                            // text extras.
                            dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("openid", orderBeans.get(position).getOpenid())
                                            .withString("orderid", orderBeans.get(position).getId() + "")
                                            .navigation(getContext(), DXDOrderdetailActivity.class, false);
                                }
                            });
                            // Hides the keyboard using the window token of the currently focused
                            // view, then stores the trimmed text in keyword and restarts the list
                            // from page 1.
                            orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                                        //隐藏软键盘
                                        InputMethodManager imm = (InputMethodManager) orderEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                                InputMethodManager.HIDE_NOT_ALWAYS);

                                        keyword = orderEdit.getText().toString().trim();
                                        orderBeans.clear();
                                        page = 1;
                                        showorderdata();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });
                            // First order load, run only once the adapter and listeners above are
                            // in place.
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
     * GETs the status-1 order list, newest first, with the current openid, page, keyword and
     * user_id, and appends the results to orderBeans. A progress dialog opens before the request
     * and closes in both callbacks. The count label shows the server's total, not the number of
     * rows loaded so far.
     */
    private void showorderdata() {
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("status", "1")
                .params("page", page + "")
                .params("keywords", keyword)
                .params("user_id", user_id)
                .params("sorts", "desc")
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Undoes the load-more increment so the failed page can be requested
                        // again; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DxdOrderBean orderBean = FastJsonUtils.jsonToObject(string, DxdOrderBean.class);
                            // Uses the reported total, so after loading two pages of 10 out of 57,
                            // the label still reads "数量:57".
                            shuliangTv.setText("数量:" + orderBean.getData().getTotal());
                            orderBeans.addAll(orderBean.getData().getList());
                            // Resets the flag on every loaded row, not only the new page, so any
                            // open collection overlay closes when more rows arrive.
                            for (int i = 0; i < orderBeans.size(); i++) {
                                orderBeans.get(i).setShoukuanzhezhao("0");
                            }
                            dxDorderAdapter.notifyDataSetChanged();

                            // Only later pages show this toast; an empty first page instead shows
                            // orderKong below.
                            if (page > 1 && orderBean.getData().getList().size() == 0) {
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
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

    /**
     * Downloads and decodes an image synchronously, so it must run off the main thread, as the
     * share-to-friend thread does. Any failure, including a non-HTTP URL failing the
     * HttpURLConnection cast, is caught and yields null.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try {
            URL mUrl = new URL(url);
            URLConnection connection = mUrl.openConnection();
            // getContentLength opens the connection itself, so the later connect() has nothing
            // left to do. It returns -1 when the length is unknown.
            int length = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            is = connection.getInputStream();
            // A known length sizes the buffer to the whole body, for example 48000 bytes for a
            // 48000-byte image; otherwise the default buffer size is used.
            bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Shows a fixed popup, 200 px narrower than the display and not dismissed by touching outside,
     * that asks the user to enable a permission before saving images. "quanxianno" just closes it,
     * and "quanxianyes" opens this app's system settings page.
     */
    private void showquanxianpop() {
        View quanxianview = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(quanxianview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();

        ImageView tu_img = quanxianview.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = quanxianview.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
        quanxianview.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
        quanxianview.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The settings page is chosen by the package name written here, so it must match
                // the app's installed package.
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void savelocation(String img) {
        DonwloadSaveImg.donwloadImg(getContext(), img);
    }

    /**
     * Loads a 250 × 250 thumbnail with Glide on a background thread, then builds and sends the
     * share request on the main thread. If loading fails, the message is sent without thumbData.
     * flag "weChat" picks the chat session and "friends" the timeline; any other value leaves the
     * request's default scene. msgApi must already be set by the caller, since only onPostExecute
     * uses it.
     */
    public void getBitmapImage(final String param, final String flag, final WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    // submit(...).get() blocks until Glide finishes, which is allowed here because
                    // doInBackground runs off the main thread.
                    bitmap = Glide.with(getContext())
                            .asBitmap()
                            .load(param)
                            .submit(250, 250)
                            .get();

                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap resource) {
                if (resource != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(resource, true);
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

    @Override
    public void onDestroy() {
        // Balances the registration in initview so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder baseToolbarBuilder) {
        return null;
    }
}
