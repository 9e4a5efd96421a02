/*
 * Shows a paged list of monthly bills, filtered by salesperson (user_id) and customer (openid),
 * and lets each row open a detail screen, be shared to WeChat as a mini program card, or produce a
 * poster image to save or send. initView first asks the server for the user's permissions. Its
 * success callback decides the salesperson filter and the adapter mode, then builds the adapter
 * and the refresh handlers and loads page 1. The two bottom popups write user_id and openid, clear
 * cWyuejieBeanList, reset page to 1 and call showorderdata, which appends the server's rows to
 * that shared list. showorderdata needs cWyuejieAdapter to exist by the time a reply arrives, so
 * it only works fully after the permission reply has set the adapter up.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.adapters.CWyuejieAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.CWyuejieBean;
import manage.cylmun.com.ui.yingshoukuan.beans.OtherSharehbBean;

public class CaiwuyuejieOrderActivity extends ToolbarActivity {
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.yeji_smartrefresh)
    SmartRefreshLayout yejiSmartrefresh;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.yeji_recy)
    RecyclerView yejiRecy;
    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;
    //业务员spopwindow
    private CustomPopWindow yewuyuanpopRecharge;
    String user_id = "";//业务员id
    String openid = "";//客户openid
    /**
     * Views of the salesperson popup. They are reassigned each time showyewuyuandata builds a new
     * popup, so getWord and the search box act on the popup opened most recently.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Layout manager of the salesperson list. getWord passes it to MoveToPosition to read which
     * rows are visible.
     */
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * Page number of the monthly bill list, starting at 1. Load more raises it before the request,
     * and showorderdata's onError lowers it again, so a failed page is asked for once more on the
     * next load more.
     */
    int page = 1;
    /**
     * Rows shown by cWyuejieAdapter. Every reload path clears it before calling showorderdata, and
     * each reply appends to it. Row clicks index into it by adapter position, so it must match
     * what the adapter last drew.
     */
    List<CWyuejieBean.DataBean.ListBean> cWyuejieBeanList = new ArrayList<>();
    /**
     * Stays null until the permission request succeeds in initView, because the adapter mode
     * depends on the gross margin permission.
     */
    CWyuejieAdapter cWyuejieAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The @BindView fields stay null until the bind call below runs, so nothing may touch them
        // before this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiwuyuejie_order;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("月结账单");
    }


    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    /**
     * Both filter rows open a popup. isFastClick returns early on a quick second tap, so a double
     * tap does not build two stacked popups.
     */
    @OnClick({R.id.yewuyuan_lin, R.id.kehu_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.kehu_lin:
                showkehupop();
                break;
        }
    }
    //客户弹出框
    private CustomPopWindow kehupopRecharge;
    /**
     * Empty placeholder inside the customer popup. It is looked up again each time showkehupop
     * inflates a new popup, and showkehudata toggles it after each reply.
     */
    LinearLayout kehu_kong;

    /**
     * Customer rows shared by orderkehuAdapter and the item click handler. The callers of
     * showkehudata clear it before they ask for page 1, because the reply only appends.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();

    /**
     * Fetches one page of customers that belong to the current user_id. It sends cate 5, the page
     * and the search key, and appends the reply to peopledata. The page argument only goes into
     * the request; the error handler below adjusts the kehupage field instead. With user_id empty,
     * the request carries an empty user_id, the same value the whole company choice sets.
     */
    private void showkehudata(int page, String keyword) {
        Log.d("thdtgd", "" + user_id);
        EasyHttp.post("/adminapi/v3/finance/choose")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("cate", "5")
                .params("page", page + "")
                .params("key", keyword)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Undoes the increment made by load more, so the next load more asks for
                        // the same page again. For example, if kehupage is 3 and the request
                        // fails, kehupage drops to 2, and the next load more sends 3 again. Page 1
                        // is never lowered below 1.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            DxdkehuBean dxdkehuBean = FastJsonUtils.jsonToObject(t, DxdkehuBean.class);
                            // This endpoint reports success as code 200, unlike the share
                            // endpoints further down, which expect 1.
                            if (dxdkehuBean.getCode() == 200) {
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // The "no more data" toast only appears beyond page 1. An empty
                                // first page shows the kehu_kong placeholder instead.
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

    //客户适配器
    private Orderkehu2Adapter orderkehuAdapter;
    /**
     * Page counter for the customer popup, separate from page so that paging customers does not
     * move the bill list.
     */
    int kehupage = 1;

    /**
     * Builds a new customer popup each time it is opened and loads page 1 without a keyword. The
     * height is three quarters of the screen, using integer division first; on a 1921 px screen
     * that gives 1921 / 4 = 480, then 480 * 3 = 1440 px. Picking a customer, or the all customers
     * row, changes openid and reloads the bill list from page 1. user_id is kept as it is.
     */
    private void showkehupop() {
        View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = inflate.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        // The all customers row clears openid. The bill request then sends an empty openid, and
        // the label goes back to its default text.
        TextView textView = inflate.findViewById(R.id.allkehu);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehuTv.setText("客户");
                openid = "";
                cWyuejieBeanList.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        inflate.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView rvMain = inflate.findViewById(R.id.orderkehupop_recy);
        // A new adapter is built over the same peopledata list for each popup. Rows already in
        // that list are cleared further down, before the first request.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(linearManager);
        rvMain.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String realname = peopledata.get(position).getRealname();
                // Labels longer than four characters are cut to fit the filter bar. For example,
                // "ABCDEF" becomes "ABCD...", while a name of four characters or fewer is shown
                // whole.
                if (realname.length() > 4) {
                    kehuTv.setText(realname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(realname);
                }
                // The chosen customer's openid becomes the bill filter. The bill list is cleared
                // and page 1 is loaded before the popup closes.
                openid = peopledata.get(position).getOpenid();
                cWyuejieBeanList.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = inflate.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a new search. It restarts at page 1 with an
            // emptied list, so results of an earlier keyword are not mixed in. Returning true
            // consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
        });
        SmartRefreshLayout kehusmart_smartrefresh = inflate.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed right away instead of when the response arrives. Load-more
                // sends the search text; refresh sends an empty keyword.
                kehusmart_smartrefresh.finishLoadMore();
                // Load more reads the search box at that moment, so text typed but not yet
                // searched is sent along with the next page.
                kehupage = kehupage + 1;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                // A refresh drops the keyword, although the search box keeps its text.
                showkehudata(kehupage, "");
            }
        });
        // Each time the popup opens, it starts again from page 1 with an empty list and no
        // keyword. The request is sent before the popup is shown, so rows appear in it when the
        // reply arrives.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Main-thread handler that hides the letter bubble 2000 ms after an index press.
     */
    private Handler handler = new Handler();
    /**
     * WeChat API handle, created again on every share. getBitmapImage's onPostExecute sends
     * through it, so it must be assigned before getBitmapImage is called.
     */
    private IWXAPI msgApi;

    /**
     * Builds the salesperson popup with three kinds of choice: a named person, the whole company
     * or "me". Each choice sets user_id, resets the customer filter and reloads the bill list from
     * page 1. The people list is requested while the popup is already showing, and is sorted by
     * pinyin when the reply arrives so the letter index can find names.
     */
    private void showyewuyuandata() {
        View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = inflate.findViewById(R.id.rv_main);
        iwMain = inflate.findViewById(R.id.iw_main);
        tvMain = inflate.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // getWord scrolls to the first name whose initial matches the pressed letter. The
                // letter is then shown large for two seconds.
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
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            // Changing salesperson also clears openid and the customer label, since the customer
            // list the popup offers depends on user_id.
            @Override
            public void onClick(int position) {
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
        RelativeLayout tjpeoplepop_all = inflate.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty user_id is what the bill request sends for the whole company choice.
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
        RelativeLayout tjpeoplepop_mine = inflate.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logged-in user's id is read from SPUtil with a default of 0, so a missing
                // value is sent as "0".
                user_id = SPUtil.get("userid", 0) + "";
                yewuyuanTv.setText("我自己");
                cWyuejieBeanList.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Cleared before the request because onSuccess only appends. The popup is shown right
        // away, and the list fills in when the reply arrives.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(t, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // 按拼音排序，首字母不是 A-Z 的排在后面
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                        char first1 = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                        char first2 = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                        if (!(first1 >= 'A' && first1 <= 'Z')) {
                                            return 1;
                                        }
                                        if (!(first2 >= 'A' && first2 <= 'Z')) {
                                            return -1;
                                        }
                                        return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                    }
                                });
                                // Called after the sort, so the adapter draws the sorted order.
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
        EditText etsearch = inflate.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // The loop does not stop at the first match, so the list ends on the last name
                    // that contains the text. For example, with matches at positions 2 and 7 it
                    // scrolls to 7. No filtering is done; all names stay in the list.
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(j);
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
     * Salesperson rows shared by linkadapter, the sort, getWord and the search box.
     * showyewuyuandata clears them before each request.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    /**
     * Walks persons in sorted order and takes the pinyin of each name's first character. The first
     * letter of that pinyin, upper-cased, is compared with the pressed word. The first match is
     * scrolled into place and the loop stops. For example, pressing "L" when index 5 is the first
     * name whose first character's pinyin starts with l calls MoveToPosition with 5.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String name = persons.get(i).getUsername();
            String pinYin = PinYinUtils.getPinYin(name.substring(0, 1));
            String substring = pinYin.substring(0, 1);
            String firstWord = substring.toUpperCase();
            if (firstWord.equals(word) && persons.size() >= i) {
                View childAt = rvMain.getChildAt(i);
                MoveToPosition(linearmanger, rvMain, i);
                break;
            }
        }
    }

    /**
     * Brings row n into view using the visible range. If n is visible, it scrolls by that child's
     * top offset so the row lands at the top of the list. For example, with rows 3 to 9 visible
     * and n = 6, it scrolls by the top of child 6 - 3 = 3. Otherwise scrollToPosition only makes
     * the row visible: a row above lands at the top, and a row below lands at the bottom.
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

    @Override
    protected void initView() {
        // Permissions decide the salesperson filter and the adapter mode. The adapter, the row
        // click handlers and the refresh listener are only set up when this request succeeds. On
        // error the message shows, and a pull to refresh sends the request again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        yejiSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                yejiSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(t, GetquanxianBean.class);
                            // The admin level is also stored under "admin" in SPUtil, where other
                            // code can read it.
                            int admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();//是否允许查看订单毛利的权限
                            boolean isshow = false;
                            // Users with admin level above 0, or with order_authority 1, get the
                            // salesperson picker and start with the user_id and username passed in
                            // through MyRouter. Everyone else is fixed to their own id with the
                            // label "我自己", and the picker row is hidden.
                            if (admin > 0 || order_authority == 1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                yewuyuanTv.setText(MyRouter.getString("username"));
                            } else {
                                yewuyuanLin.setVisibility(View.GONE);
                                yewuyuanTv.setText("我自己");
                                user_id = (Integer) SPUtil.get("userid", 0) + "";
                            }
                            // Gross margin visibility becomes the adapter's second argument: 1
                            // when the user is admin or has gross_margin_authority 1, otherwise 0.
                            if (admin > 0 || gross_margin_authority == 1) {
                                isshow = true;
                            } else {
                                isshow = false;
                            }
                            cWyuejieAdapter = new CWyuejieAdapter(cWyuejieBeanList, isshow ? 1 : 0);
                            LinearLayoutManager linearManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearManager.setOrientation(LinearLayoutManager.VERTICAL);
                            yejiRecy.setLayoutManager(linearManager);
                            yejiRecy.setAdapter(cWyuejieAdapter);
                            cWyuejieAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Opens the bill detail screen with the row's id and its
                                    // month, passed under the key "times".
                                    MyRouter.getInstance().withString("id", cWyuejieBeanList.get(position).getId())
                                            .withString("times", cWyuejieBeanList.get(position).getMonth())
                                            .navigation(getContext(), ZhangdanMingxiActivity.class, false);
                                }
                            });
                            cWyuejieAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // close_zhezhaoimg and lijishoukuan_rt flip the row's
                                    // shoukuanzhezhao flag between "0" and "1", and a full notify
                                    // redraws it. showorderdata resets every row's flag to "0" on
                                    // each reply.
                                    switch (view.getId()) {
                                        case R.id.close_zhezhaoimg:
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("0");
                                            cWyuejieAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.lijishoukuan_rt:
                                            cWyuejieBeanList.get(position).setShoukuanzhezhao("1");
                                            cWyuejieAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.share_haoyou:
                                            // Asks the server for share data for this bill, keyed
                                            // by the row's openid and id. A failed request shows
                                            // nothing to the user.
                                            EasyHttp.post("/adminapi/v3/finance/shareYue")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", cWyuejieBeanList.get(position).getOpenid())
                                                    .params("id", cWyuejieBeanList.get(position).getId() + "")
                                                    .writeTimeOut(30 * 1000)
                                                    .readTimeOut(30 * 1000)
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)//是否同步请求
                                                    .accessToken(true)
                                                    .retryDelay(500)
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {
                                                        }

                                                        @Override
                                                        public void onSuccess(String t) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(t, ShareorderBean.class);
                                                                // This endpoint reports success as code 1.
                                                                if (shareorderBean.getCode() == 1) {
                                                                    // msgApi is assigned before getBitmapImage is
                                                                    // called, because the card is sent from that
                                                                    // method's onPostExecute.
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    // The same path goes into both webpageUrl and the
                                                                    // mini program path.
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath();                 // 兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                                                                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";  // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                                                    miniProgramObj.withShareTicket = true;
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                    msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
                                                                    // The "weChat" flag makes getBitmapImage send the
                                                                    // card to a chat session, after fetching a 250×250
                                                                    // thumbnail from share_img.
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
                                        case R.id.shoukuanhaibao:
                                            // The poster request only starts from onGranted. When
                                            // the user cancels, onCancel does nothing and no
                                            // poster is fetched.
                                            List<String> list = new ArrayList<>();
                                            list.add("android.permission.READ_MEDIA_IMAGES");
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int reqType) {
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoser")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", cWyuejieBeanList.get(position).getId())
                                                            .writeTimeOut(30 * 1000)
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)
                                                            .retryDelay(500)
                                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                                            .execute(new SimpleCallBack<String>() {
                                                                // The progress dialog opens when the request starts
                                                                // and is hidden on both error and success, before
                                                                // the reply is parsed.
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
                                                                public void onSuccess(String t) {
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        OtherSharehbBean otherShareBean = FastJsonUtils.jsonToObject(t, OtherSharehbBean.class);
                                                                        // Code 1 means data holds the poster image URL.
                                                                        // Glide shows it in the popup, and the same URL is
                                                                        // downloaded again for sharing or saving.
                                                                        if (otherShareBean.getCode() == 1) {
                                                                            View inflateimg = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.othersharehbpop, null);
                                                                            // The popup width is 190 * 1.5 = 285 dp, converted
                                                                            // to pixels. Its height wraps the poster.
                                                                            sharehaibaoRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(inflateimg)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 190 * 1.5f), ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                                                                                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                                                    .create();
                                                                            ImageView codeImage = (ImageView) inflateimg.findViewById(R.id.haibaoimg);
                                                                            String imgsrc = otherShareBean.getData();
                                                                            Glide.with(CaiwuyuejieOrderActivity.this).load(imgsrc).into(codeImage);
                                                                            RoundRelativeLayout save_round = inflateimg.findViewById(R.id.save_round);
                                                                            RoundRelativeLayout share_friend = inflateimg.findViewById(R.id.share_friend);
                                                                            share_friend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    // getBitmap downloads over the network and blocks,
                                                                                    // which Android does not allow on the main thread.
                                                                                    // So both the download and sendReq run on a new
                                                                                    // thread.
                                                                                    new Thread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");

                                                                                                Bitmap bitmap = getBitmap(otherShareBean.getData());

                                                                                                WXImageObject imgObj = new WXImageObject(bitmap);
                                                                                                WXMediaMessage msg = new WXMediaMessage(imgObj);

                                                                                                // WeChat gets a 250×250 scaled copy as the
                                                                                                // thumbnail. The full bitmap is recycled only after
                                                                                                // the WXImageObject and the scaled copy have been
                                                                                                // made from it.
                                                                                                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                                                                bitmap.recycle();
                                                                                                msg.thumbData = WXUtil.bmpToByteArray(bmp, true);

                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                req.message = msg;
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
                                                                                public void onClick(View view) {
                                                                                    // Saving hands the poster URL to DonwloadSaveImg,
                                                                                    // which does the download.
                                                                                    savelocation(otherShareBean.getData());
                                                                                }
                                                                            });
                                                                            if (sharehaibaoRecharge != null) {
                                                                                sharehaibaoRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getContext(), otherShareBean.getMsg(), Toast.LENGTH_SHORT).show();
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

                                    }
                                }
                            });
                            // The main list's spinners are closed as soon as the request starts,
                            // not when it returns; showorderdata's progress dialog covers the
                            // wait. Refresh keeps the current user_id and openid.
                            yejiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    // Load more raises page before asking. showorderdata lowers it
                                    // again if the request fails.
                                    page = page + 1;
                                    showorderdata();
                                    yejiSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                    cWyuejieBeanList.clear();
                                    page = 1;
                                    showorderdata();
                                    yejiSmartrefresh.finishRefresh();
                                }
                            });
                            // First load after the permissions arrive. The list is cleared so a
                            // repeated initView, started by a pull to refresh after an error, does
                            // not duplicate rows.
                            page = 1;
                            cWyuejieBeanList.clear();
                            showorderdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads one page of monthly bills for the current user_id, openid and page, and appends it to
     * cWyuejieBeanList. user_id and openid go out as empty strings for the whole company and all
     * customers choices. A progress dialog covers the request and is hidden in both callbacks.
     */
    private void showorderdata() {
        yejiKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        // Refresh and the pickers clear cWyuejieBeanList before calling here, so the list is told
        // at once and a tap before the reply does not index the emptied rows. The adapter exists
        // only once the jurisdiction reply has set up the list.
        if (cWyuejieAdapter != null) {
            cWyuejieAdapter.notifyDataSetChanged();
        }
        EasyHttp.get("/adminapi/v3/finance/monthBill")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("openid", openid)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Undoes a load-more increment so the same page is asked for again. Page 1
                        // stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CWyuejieBean cWyuejieBean = FastJsonUtils.jsonToObject(t, CWyuejieBean.class);
                            // The count label shows the server's total, not the number of rows
                            // loaded so far. For example, after one page of a 45-row result it
                            // reads "数量(45)".
                            shuliang.setText("数量(" + cWyuejieBean.getData().getTotal() + ")");
                            cWyuejieBeanList.addAll(cWyuejieBean.getData().getList());
                            // Every row's overlay flag is reset to "0", including rows from
                            // earlier pages. So any load more or refresh closes an open collection
                            // overlay.
                            for (int j = 0; j < cWyuejieBeanList.size(); j++) {
                                cWyuejieBeanList.get(j).setShoukuanzhezhao("0");
                            }
                            cWyuejieAdapter.notifyDataSetChanged();
                            // The "no more data" toast only appears past page 1. An empty first
                            // page shows the yejiKong placeholder instead.
                            if (page > 1 && cWyuejieBean.getData().getList().size() == 0) {
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                            if (cWyuejieBeanList.size() > 0) {
                                yejiKong.setVisibility(View.GONE);
                            } else {
                                yejiKong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Downloads the image at url and decodes it, blocking the calling thread. Any exception is
     * printed and null is returned. The Content-Length header is used as the buffer size of the
     * BufferedInputStream.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL iconUrl = new URL(url);
            URLConnection conn = iconUrl.openConnection();
            HttpURLConnection http = (HttpURLConnection) conn;

            int length = http.getContentLength();

            conn.connect();
            // 获得图像的输入流
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is, length);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();// 关闭流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Builds a centred dialog saying storage permission is needed to save images. Its width is the
     * display width minus 200 px. "No" only closes the dialog. "Yes" closes it and opens this
     * package's app details page in system settings, in a new task.
     */
    private void showquanxianpop() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = view.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = view.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
        view.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
        view.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Poster popup. It is built again on each successful poster request, and the newest one
     * replaces the reference.
     */
    private CustomPopWindow sharehaibaoRecharge;

    /**
     * Hands the poster URL to DonwloadSaveImg, which does the download and storage.
     */
    private void savelocation(String data) {
        DonwloadSaveImg.donwloadImg(getContext(), data);
    }

    /**
     * Loads a 250×250 thumbnail through Glide on an AsyncTask background thread, where the
     * blocking get() is allowed. It then sends msg from onPostExecute on the main thread. flag
     * picks the scene: "weChat" for a chat session and "friends" for the timeline. msgApi must
     * already be set by the caller.
     */
    public void getBitmapImage(final String imgUrl, String flag, WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    return Glide.with(getContext()).asBitmap().load(imgUrl).submit(250, 250).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // On failure the bitmap here is null, and the message is sent without a thumbnail.
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // A flag other than "weChat" or "friends" leaves req.scene at whatever value the
                // SDK's Req starts with.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);
            }
        }.execute();
    }
}
