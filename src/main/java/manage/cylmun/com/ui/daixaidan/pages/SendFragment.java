/*
 * Shows a paged list of billing orders with status 3 and lets the user narrow it by salesperson,
 * by customer and by a search keyword. Loading starts only after a rights request returns; its
 * admin and order_authority values decide whether the salesperson picker is shown and which
 * user_id the list is limited to. The fields page, keyword, user_id and openid hold the current
 * filter, and orderBeans holds the rows loaded so far. Each filter change shown here clears
 * orderBeans, sets page back to 1 and calls showorderdata again; paging instead adds the next page
 * to the end. Row buttons share a payment poster image or a mini-program card through WeChat,
 * cancel a settlement after a confirmation popup, or toggle a payment overlay flag on that row.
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
import android.view.WindowManager;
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

/**
 * A ToolbarFragment that takes its layout from getLayoutId and asks for no toolbar. All of its
 * setup starts from initEventAndData.
 */
public class SendFragment extends ToolbarFragment {
    /**
     * Search box for the order list. Its text is read only when the keyboard's search action
     * fires, and is then kept in keyword.
     */
    @BindView(R.id.order_edit)
    EditText orderEdit;
    /**
     * Shows the chosen customer's name, cut to four characters plus "..." if it is longer, or "客户"
     * when no customer filter is set.
     */
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    /**
     * Label for the salesperson filter. onClick treats the text "全公司" as meaning that no single
     * salesperson is chosen.
     */
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;
    /**
     * Empty-state view. It is hidden while a load runs and shown again only when a successful load
     * leaves orderBeans empty.
     */
    @BindView(R.id.order_kong)
    LinearLayout orderKong;
    /**
     * Shows the total count that the server reports for the current filter, not the number of rows
     * loaded so far.
     */
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    /**
     * Created in initview's success callback, so it stays null until the rights request has
     * succeeded once.
     */
    DXDorderAdapter dxDorderAdapter;
    /**
     * Layout manager of the salesperson popup's list. getWord reads its visible range, and it is
     * replaced each time that popup opens.
     */
    LinearLayoutManager linearmanger;
    /**
     * Page number sent to orderList, counting from 1. Load-more raises it before the request, and
     * onError lowers it again, never below 1.
     */
    int page = 1;
    /**
     * Search keyword for orderList. Only the search action changes it, so picking a salesperson or
     * customer keeps the current keyword.
     */
    String keyword = "";
    /**
     * Salesperson filter sent to both orderList and billUsers. An empty string means the whole
     * company; otherwise it holds the numeric id as text.
     */
    String user_id = "";
    /**
     * Customer filter sent to orderList. An empty string means all customers. Every salesperson
     * choice clears it, because the customer list depends on the salesperson.
     */
    String openid = "";
    /**
     * Rights value from get_jurisdiction. It stays 0 until that request succeeds; 1 or 2 shows the
     * salesperson picker.
     */
    private int admin;
    private int order_authority;
    /**
     * Rows shared with DXDorderAdapter. Positions passed to the adapter callbacks index straight
     * into this list, so it must only change together with a notify call.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    List<String> permissions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {

        // All setup, including the first load, happens in initview.
        initview();


    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initview. The isRegistered check keeps unregister
        // from running when registration never happened.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles the two filter rows. The customer popup needs a salesperson id, because billUsers
     * lists customers per salesperson; each branch either fills user_id or shows "请选择业务员" and
     * stops. For example, with admin 1 and "我自己" picked, the label is not "全公司" and user_id holds
     * the user's own id, so the popup opens.
     */
    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // Taps for which FinanceModel.isFastClick returns true are ignored here.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.kehu_lin:
                // admin 0 is also the value before the rights request returns.
                if (admin == 0) {
                    Log.d("fgdfgdfsdz", "11111111111");
                    // With order_authority 1, the user may browse other salespeople's orders, so a
                    // specific one must be chosen first.
                    if (order_authority == 1) {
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
                        // Without that authority the user only sees their own customers, so
                        // user_id is set to the stored own id; if no id is stored, the default 0
                        // gives "0".
                        user_id = SPUtil.get("userid", 0) + "";
                        showkehupop();
                    }
                } else {
                    Log.d("fgdfgdfsdz", "22222222");
                    // "全公司" has no single salesperson whose customers could be listed.
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id.equals("")) {
                            // Users who are allowed to pick a salesperson must do so. Anyone else
                            // falls back to their own id.
                            if (admin == 1 || admin == 2 || order_authority == 1) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                user_id = SPUtil.get("userid", 0) + "";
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
            // The salesperson popup always opens. Choosing inside it resets the customer filter.
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }

    /**
     * Customer rows shared with Orderkehu2Adapter. Every popup opening, search and refresh clears
     * the list before page 1 is requested; load-more adds to the end.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();

    /**
     * Posts to billUsers with the current user_id and the given page and search key. On success it
     * adds the rows to peopledata and updates the popup's adapter and empty view, so showkehupop
     * must have built that popup first. The callbacks read the field kehupage, not the parameter;
     * callers pass the field's value.
     */
    private void showkehudata(int kehupage, String keyword) {
        Log.d("thdtgd", "" + user_id);
        EasyHttp.post("/adminapi/v3/billing/billUsers")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", kehupage + "")
                .params("key", keyword)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // An answer that comes after the page has gone (the screen was left) is
                // dropped: its activity is no longer there.
                if (getView() == null) return;
                Log.d("svadf", e.getMessage());
                // Load-more raised kehupage before asking, so a failure steps it back and the next
                // load-more asks for the same page again. Page 1 is never lowered.
                if (SendFragment.this.kehupage > 1) {
                    SendFragment.this.kehupage--;
                }
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                Log.d("dataaaa", s);
                try {

                    DxdkehuBean dxddata = FastJsonUtils.jsonToObject(s, DxdkehuBean.class);
                    // This endpoint signals success with code 200, while billingPoserH, share and
                    // cancelSettlement check for code 1.
                    if (dxddata.getCode() == 200) {
                        // Rows are only appended; callers clear peopledata when they want a fresh
                        // first page.
                        peopledata.addAll(dxddata.getData().getList());
                        orderkehuAdapter.notifyDataSetChanged();

                        // An empty page after the first means there is nothing more to load.
                        if (SendFragment.this.kehupage > 1 && dxddata.getData().getList().size() == 0) {
                            Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                        }
                        // The empty view reflects the whole list, not only this page.
                        if (peopledata.size() > 0) {
                            kehu_kong.setVisibility(View.GONE);
                        } else {
                            kehu_kong.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getContext(), dxddata.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception d) {
                    d.printStackTrace();
                }


            }
        });
    }

    /**
     * Recreated each time the customer popup opens, always wrapping the same peopledata list.
     */
    private Orderkehu2Adapter orderkehuAdapter;
    private CustomPopWindow kehupopRecharge;
    /**
     * Assigned when the customer popup is built; showkehudata's success path uses it.
     */
    LinearLayout kehu_kong;
    /**
     * Page number for billUsers, counting from 1, with the same raise-then-roll-back pattern as
     * page.
     */
    int kehupage = 1;

    /**
     * Builds and shows a bottom popup listing the chosen salesperson's customers. The popup
     * supports search, pull-to-refresh, load-more and an "all customers" entry. Picking an entry
     * sets openid and reloads the order list from page 1.
     */
    private void showkehupop() {
        View kehupopview = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.orderkehupop, null);
        // Height is three quarters of the screen, divided first in integers: a 2000 px screen
        // gives 2000 / 4 * 3 = 1500 px, and 1999 px gives 499 * 3 = 1497 px.
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(kehupopview)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = kehupopview.findViewById(R.id.kehu_kong);
        // Hidden until the first response decides whether any customers exist.
        kehu_kong.setVisibility(View.GONE);

        TextView allkehu = kehupopview.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // "All customers" entry: it clears the customer filter but keeps the salesperson and
        // keyword filters.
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
        kehupopview.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView orderkehupop_recy = kehupopview.findViewById(R.id.orderkehupop_recy);
        // Wraps the same peopledata object, so clearing and adding to the field shows up in this
        // adapter after a notify.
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
                if (FinanceModel.isFastClick()) return;
                // The name is cut to four characters for the header: "ABCDEF" becomes "ABCD...",
                // while "ABCD" is shown whole.
                String username = peopledata.get(position).getRealname();
                if (username.length() > 4) {
                    kehuTv.setText(username.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(username);
                }
                // The customer's openid becomes the orderList filter. Page is reset because the
                // new filter starts a new list.
                openid = peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = kehupopview.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search restarts the customer list at page 1 with the trimmed text as the key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList();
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
        final SmartRefreshLayout kehusmart_smartrefresh = kehupopview.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner is stopped at once, before the request answers.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage++;
                // Load-more reuses the current search text, so paging stays within the search
                // results.
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh asks for page 1 with an empty key, even if the search box still holds
                // text.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, "");
            }
        });
        // Every opening starts from a cleared list and page 1 with no search key.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            // Anchored to the bottom of the activity's content view.
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Views of the salesperson popup, reassigned each time it opens. getWord and MoveToPosition
     * use them.
     */
    private RecyclerView rvMain;
    private CustomPopWindow yewuyuanpopRecharge;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Posts the delayed hide of the centre letter box shown while the index bar is pressed.
     */
    private Handler handler = new Handler();
    LinkAdapter linkadapter;
    /**
     * Salesperson rows shared with LinkAdapter. They are cleared and refetched each time the popup
     * opens, then sorted by pinyin.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    /**
     * Builds and shows a bottom popup of salespeople with a letter index bar and a name search.
     * The popup also offers "全公司" and "我自己" entries. Any choice sets user_id, resets the customer
     * filter to none and reloads orders from page 1. The list is filled by get_letter_users_an
     * after the popup is already on screen.
     */
    private void showyewuyuandata() {
        View yewuyuanview = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(yewuyuanview)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = yewuyuanview.findViewById(R.id.rv_main);
        iwMain = yewuyuanview.findViewById(R.id.iw_main);
        tvMain = yewuyuanview.findViewById(R.id.tv_main);

        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Jumps the list to the first person whose name starts with the pressed letter.
                getWord(word);

                //中间显示框
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                // Each press posts its own hide after 2000 ms, so the box can disappear 2 s after
                // an earlier press even while a later letter is still shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        //设置RecyclerView
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        LinkAdapter adapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter = adapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (FinanceModel.isFastClick()) return;
                // The person's id becomes the salesperson filter for orderList and billUsers.
                user_id = persons.get(position).getId() + "";
                yewuyuanTv.setText(persons.get(position).getUsername());
                orderBeans.clear();
                page = 1;
                // The previous customer may not belong to this salesperson, so the customer filter
                // goes back to none.
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = yewuyuanview.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        yewuyuanview.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) return;
                // An empty user_id asks orderList for the whole company, and the label becomes
                // "全公司". onClick then refuses to open the customer popup.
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

        RelativeLayout tjpeoplepop_mine = yewuyuanview.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) return;
                // Uses the stored own id, which is the same value that non-privileged users are
                // limited to.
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

        // Cleared before the request so that reopening the popup does not list people twice.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                Log.d("dataaaa", s);
                try {
                    PersonBeqn person = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                    if (person.getCode() == 200) {
                        persons.addAll(person.getData());
                        // Puts names whose pinyin begins with a letter A to Z (char codes 65 to
                        // 90) before all others. If o1's pinyin begins with something else, o1
                        // goes after o2. If only o2's does, o1 comes first. Two letter-initial
                        // names are ordered by comparing their full pinyin strings.
                        Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                            @Override
                            public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                char char1 = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                char char2 = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                if (!(char1 >= 65 && char1 <= 90)) {
                                    return 1;
                                }
                                if (char2 >= 65 && char2 <= 90) {
                                    return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                } else
                                    return -1;


                            }
                        });

                        // The adapter is notified only after sorting, so the list never shows the
                        // unsorted order.
                        linkadapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), person.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("fsdgsdfs", e.getMessage());
                }


            }
        });

        EditText etsearch = yewuyuanview.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> lists = new ArrayList();
                    lists.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), lists);

                    // The loop does not stop at a match, so each match scrolls again and the last
                    // match wins. An empty search text matches every name and scrolls to the end.
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }

                return false;
            }
        });
        if (yewuyuanpopRecharge != null) {
            // The popup opens before the person request answers, and its list fills in when the
            // answer arrives.
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Scrolls to the first person whose name's first character has pinyin starting with word. This
     * relies on persons already being sorted by pinyin, so that the first match is the top of that
     * letter's group. If nothing matches, nothing scrolls.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(word)
                    && persons.size() >= i) {
                rvMain.getChildAt(i);
                MoveToPosition(linearmanger, rvMain, i);
                break;
            }
        }
    }


    /**
     * RecyclerView 移动到当前位置
     *
     * @param manager       设置RecyclerView对应的manager
     * @param mRecyclerView 当前的RecyclerView
     * @param n             要跳转的位置
     */

    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Aims to bring item n to the top of the list. If n is at or above the first visible item,
        // scrollToPosition does it. If n is visible, the list scrolls by that child's top offset;
        // with first 10, last 20 and n 14, child 4's top of, say, 600 px scrolls the list down 600
        // px. If n is below the screen, scrollToPosition only brings it into view.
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
     * With no thread mode given, EventBus calls this on the thread that posts the event. Type 93
     * reloads orders from page 1 with the current filters.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 93) {
            orderBeans.clear();
            page = 1;
            showorderdata();
        }

    }

    /**
     * Registers for EventBus once, then loads the user's rights. The order list, its adapter and
     * all list listeners are set up only in the success callback. Until that request succeeds, the
     * list shows nothing and search and paging do nothing; after a failure a pull to refresh asks
     * again.
     */
    private void initview() {
        // initview runs again after a failed rights request, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }


        // Fetches the user's rights, admin and order_authority. Everything else about the list
        // depends on the result.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                // Replaces any earlier refresh listener. The retry stops the spinner first and
                // then repeats the whole initview.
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
                    GetquanxianBean dxddata = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                    // Both values are also stored in SPUtil under "admin" and "order_authority".
                    admin = dxddata.getData().getAdmin();
                    SPUtil.put("admin", admin);
                    order_authority = dxddata.getData().getOrder_authority();
                    SPUtil.put("order_authority", order_authority);
                    // Only these rights show the salesperson picker. Everyone else is limited to
                    // their own id, and the picker row is hidden.
                    if (admin == 1 || admin == 2 || order_authority == 1) {
                        yewuyuanLin.setVisibility(View.VISIBLE);
                    } else {
                        user_id = SPUtil.get("userid", 0) + "";
                        yewuyuanLin.setVisibility(View.GONE);
                    }
                    // Each successful rights request builds a new adapter over the same orderBeans
                    // list.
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
                    // Row button handler. position indexes orderBeans, which is read again inside
                    // the network callbacks, so a reload in between can shift which order it
                    // points to.
                    dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (FinanceModel.isFastClick()) return;
                            switch (view.getId()) {
                                case R.id.shoukuanhaibao://分享收款海报

                                    List<String> permission = new ArrayList<>();
                                    // READ_MEDIA_IMAGES is requested first; the poster request
                                    // runs only once permission is granted, and a refusal does
                                    // nothing.
                                    permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                                    XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permission, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                        @Override
                                        public void onGranted(int grantCount) {
                                            // Asks the server for this order's payment poster. On
                                            // success, data holds the image URL that is both
                                            // previewed and shared.
                                            EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("id", orderBeans.get(position).getId() + "")
                                                    .writeTimeOut(30000)
                                                    .readTimeOut(30000)
                                                    .connectTimeout(30000)
                                                    .syncRequest(false)
                                                    .accessToken(true)
                                                    .retryDelay(500)
                                                    .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onStart() {
                                                    super.onStart();
                                                    // The progress dialog shown here is hidden again in
                                                    // both onError and onSuccess.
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
                                                        OtherSharehbBean dxddata = FastJsonUtils.jsonToObject(s, OtherSharehbBean.class);
                                                        // Code 1 opens a 285 dp wide preview popup. Any
                                                        // other code shows the server's message.
                                                        if (dxddata.getCode() == 1) {
                                                            View othershareview = ((LayoutInflater) getActivity().getSystemService(
                                                                    Context.LAYOUT_INFLATER_SERVICE)).inflate(
                                                                    R.layout.othersharehbpop, null);
                                                            CustomPopWindow othershareRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                    .setView(othershareview)
                                                                    .size(ScreenUtil.dip2px(getContext(), 285), WindowManager.LayoutParams.WRAP_CONTENT)
                                                                    .enableBackgroundDark(true)
                                                                    .create();
                                                            ImageView haibaoimg = othershareview.findViewById(R.id.haibaoimg);
                                                            String address = dxddata.getData();
                                                            Glide.with(getContext()).load(address).into(haibaoimg);
                                                            RoundRelativeLayout save_round = othershareview.findViewById(R.id.save_round);
                                                            RoundRelativeLayout share_friend = othershareview.findViewById(R.id.share_friend);
                                                            share_friend.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    if (FinanceModel.isFastClick()) return;
                                                                    // The share runs on a new thread because getBitmap
                                                                    // downloads the image synchronously.
                                                                    new Thread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            try {

                                                                                // A WeChat API object is created and registered on
                                                                                // every tap and kept in msgApi.
                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                Bitmap bitmap = getBitmap(dxddata.getData());
                                                                                WXImageObject imgObj = new WXImageObject(bitmap);
                                                                                WXMediaMessage msg = new WXMediaMessage(imgObj);
                                                                                // The 250×250 thumbnail is made before the full
                                                                                // bitmap is recycled. If the download failed, bitmap
                                                                                // is null and the catch below ends the share without
                                                                                // any message.
                                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                                                bitmap.recycle();
                                                                                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                req.message = msg;
                                                                                // WXSceneSession sends the image to a chat rather
                                                                                // than to the timeline.
                                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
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
                                                                    if (FinanceModel.isFastClick()) return;
                                                                    // Saving downloads the poster URL again through
                                                                    // DonwloadSaveImg, not from the preview.
                                                                    savelocation(dxddata.getData());


                                                                }
                                                            });


                                                            if (othershareRecharge != null) {
                                                                othershareRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                            }
                                                        } else {
                                                            Toast.makeText(getContext(), dxddata.getMsg(), Toast.LENGTH_SHORT).show();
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
                                case R.id.share_haoyou://分享给好友
                                    // Asks the server for share data for this order's customer and
                                    // order id. On code 1 it builds a WeChat mini-program card
                                    // from the returned path, title, description and image.
                                    EasyHttp.post("/adminapi/v3/billing/share")
                                            .baseUrl("https://api.shop.example/")
                                            .params("token", (String) SPUtil.get("token", ""))
                                            .params("openid", orderBeans.get(position).getOpenid())
                                            .params("id", orderBeans.get(position).getId() + "")
                                            .writeTimeOut(30000)
                                            .readTimeOut(30000)
                                            .connectTimeout(30000)
                                            .syncRequest(false)
                                            .accessToken(true)
                                            .retryDelay(500)
                                            .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {

                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                ShareorderBean dxddata = FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                                if (dxddata.getCode() == 1) {
                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");

                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                    miniProgramObj.webpageUrl = dxddata.getData().getPath();//兼容低版本的网页链接
                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";//获取的小程序原始ID
                                                    miniProgramObj.path = dxddata.getData().getPath();//小程序页面路径
                                                    // withShareTicket asks WeChat to attach a share
                                                    // ticket to the shared card.
                                                    miniProgramObj.withShareTicket = true;
                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                    msg.title = dxddata.getData().getShare_title();                    // 小程序消息title
                                                    msg.description = dxddata.getData().getShare_desc();               // 小程序消息desc
                                                    String address = "";
                                                    address = dxddata.getData().getShare_img();
                                                    // Sending is left to getBitmapImage, which first
                                                    // loads the card's thumbnail in the background and
                                                    // sends to a chat ("weChat").
                                                    getBitmapImage(address, "weChat", msg);
                                                } else {
                                                    Toast.makeText(getContext(), dxddata.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    });
                                    break;
                                // Shows a confirmation popup that is 100 px narrower than the
                                // display. Only the confirm button calls cancelSettlement.
                                case R.id.quxiao_rt://取消结算
                                    View cancelview = ((LayoutInflater) getActivity().getSystemService(
                                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                                            R.layout.fujianshanpop, null);
                                    CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                            .setView(cancelview)

                                            .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, WindowManager.LayoutParams.WRAP_CONTENT)
                                            .enableBackgroundDark(true)
                                            .create();
                                    TextView shan_tv = cancelview.findViewById(R.id.shan_tv);
                                    shan_tv.setText("确定取消订单?");
                                    ImageView fujiancmm_close = cancelview.findViewById(R.id.fujiancmm_close);
                                    fujiancmm_close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            shanRecharge.dissmiss();
                                        }
                                    });
                                    RoundTextView fujiancmm_quxiao = cancelview.findViewById(R.id.fujiancmm_quxiao);
                                    fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            shanRecharge.dissmiss();
                                        }
                                    });
                                    RoundTextView fujiancmm_sure = cancelview.findViewById(R.id.fujiancmm_sure);
                                    fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (FinanceModel.isFastClick()) return;

                                            // Cancels the settlement of this row's order. On code
                                            // 1 the list is reloaded from page 1 so the cancelled
                                            // order's new state shows.
                                            EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("id", orderBeans.get(position).getId() + "")
                                                    .writeTimeOut(30000)
                                                    .readTimeOut(30000)
                                                    .connectTimeout(30000)
                                                    .syncRequest(false)
                                                    .accessToken(true)
                                                    .retryDelay(500)
                                                    .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    // On a network failure the popup stays open, so the
                                                    // user can confirm again.
                                                    if (getView() == null) return;
                                                    Log.d("svadf", e.getMessage());

                                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    // Any answer that reaches onSuccess closes the
                                                    // popup, whatever code it carries.
                                                    shanRecharge.dissmiss();
                                                    Log.d("dataaaa", s);
                                                    try {

                                                        BaseBean dxddata = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                                        if (dxddata.getCode() == 1) {
                                                            Toast.makeText(getContext(), dxddata.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                            orderBeans.clear();
                                                            page = 1;
                                                            showorderdata();
                                                        } else {
                                                            Toast.makeText(getContext(), dxddata.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception d) {
                                                        d.printStackTrace();
                                                    }


                                                }
                                            });

                                        }
                                    });
                                    if (shanRecharge != null) {
                                        shanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                    }
                                    break;

                                case R.id.lijishoukuan_rt://立即收款
                                    // "1" puts the payment overlay on this row and "0" takes it
                                    // off. showorderdata sets every row back to "0" on each load.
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
                    // Paging and refresh for the order list. Both stop the spinner right after
                    // starting the request rather than when it answers.
                    orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            // page is raised before the request, and a failed load rolls it back.
                            page++;
                            showorderdata();
                            orderSmartrefresh.finishLoadMore();
                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            // Refresh keeps the keyword, salesperson and customer filters and only
                            // restarts from page 1.
                            orderBeans.clear();
                            page = 1;
                            showorderdata();
                            orderSmartrefresh.finishRefresh();
                        }
                    });
                    dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (FinanceModel.isFastClick()) return;
                            // Opens the order detail screen, passing the row's openid and order id
                            // as strings.
                            MyRouter.getInstance().withString("openid", orderBeans.get(position).getOpenid()).withString("orderid", orderBeans.get(position).getId() + "").navigation(getContext(), DXDOrderdetailActivity.class, false);

                        }
                    });
                    orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                InputMethodManager imm = (InputMethodManager) orderEdit.getContext()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                // The keyboard is hidden using the window token of whichever view
                                // has focus.
                                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                // Saved in keyword, so later pages, refreshes and filter changes
                                // keep using it.
                                keyword = orderEdit.getText().toString().trim();
                                orderBeans.clear();
                                page = 1;
                                showorderdata();
                                return true;
                            }
                            return false;
                        }
                    });
                    // First load, made once the adapter and listeners are in place.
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
     * Requests one page of status-3 orders, newest first ("sorts" "desc"), with the current
     * openid, keyword, user_id and page. On success it appends the page, updates the total and the
     * empty view, and shows "没有更多数据了~" for an empty page after the first. A progress dialog covers
     * the request, and callers must clear orderBeans first when they want page 1 alone.
     */
    private void showorderdata() {
        // Hidden during the load so the empty state does not flash over rows that are still
        // arriving.
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("status", "3")
                .params("page", page + "")
                .params("keywords", keyword)
                .params("user_id", user_id)
                .params("sorts", "desc")
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // Undoes the load-more step, so the next load-more asks for the same page again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String s) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                try {

                    DxdOrderBean dxddata = FastJsonUtils.jsonToObject(s, DxdOrderBean.class);
                    // The total comes from the server and is the same for every page of one
                    // filter.
                    shuliangTv.setText("数量:" + dxddata.getData().getTotal());
                    orderBeans.addAll(dxddata.getData().getList());
                    // The flag is reset on every row, earlier pages included, so any open payment
                    // overlay closes when more rows arrive.
                    for (int i = 0; i < orderBeans.size(); i++) {
                        orderBeans.get(i).setShoukuanzhezhao("0");
                    }
                    dxDorderAdapter.notifyDataSetChanged();
                    if (page > 1 && dxddata.getData().getList().size() == 0) {
                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                    }
                    // Decided from all loaded rows, so an empty later page does not bring back the
                    // empty view.
                    if (orderBeans.size() > 0) {
                        orderKong.setVisibility(View.GONE);
                    } else {
                        orderKong.setVisibility(View.VISIBLE);
                    }

                } catch (Exception d) {
                }


            }
        });

    }

    /**
     * Downloads and decodes the image at url on the calling thread, so it must not run on the main
     * thread. It returns null on any failure. If the server sends no Content-Length,
     * getContentLength gives -1 and the stream falls back to the default buffer size.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            HttpURLConnection httpUrl = (HttpURLConnection) conn;
            // getContentLength already opens the connection, so the later connect() call changes
            // nothing.
            int fileLen = httpUrl.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // With a known length the buffer holds the whole body; a 300000-byte image gets a
            // 300000-byte buffer.
            BufferedInputStream bis = fileLen > 0 ? new BufferedInputStream(is, fileLen) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * 展示权限弹窗
     */
    private void showquanxianpop() {
        // Builds a centred popup, 200 px narrower than the display, that touches outside do not
        // close. It explains that permission is needed to save images.
        View quanxianview = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        final CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(quanxianview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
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
                // "Yes" opens the system's app details settings page so the user can grant the
                // permission there.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package name is written out as a literal, so the settings page is always
                // opened for manage.cylmun.com.
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);


            }
        });


        if (quanxianRecharge != null) {


            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);


        }
    }

    private void savelocation(String address) {
        // Hands the URL and context to DonwloadSaveImg.donwloadImg.
        DonwloadSaveImg.donwloadImg(getContext(), address);
    }

    //分享给好友
    private IWXAPI msgApi;


    /**
     * Loads imgUrl as a 250×250 bitmap on a background thread, where the blocking Glide get() is
     * allowed. It then, on the main thread, attaches the result as msg's thumbnail and sends msg.
     * flag "weChat" targets a chat and "friends" the timeline; any other flag leaves the request's
     * default scene.
     */
    public void getBitmapImage(final String imgUrl, String flag, WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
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
                // On failure the message is still sent, just without a thumbnail.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                //Bitmap result为Glide返回的bitmap
                if (result != null) {
                    // The thumbnail is added only when the load returned a bitmap.
                    msg.thumbData = WXUtil.bmpToByteArray(result, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();

                req.message = msg;
                if (flag.equals("weChat")) {
                    //设置发送到聊天界面 0：会话， 1：朋友圈，2：收藏
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    //设置发送到朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);
            }
        }.execute();
    }

}
