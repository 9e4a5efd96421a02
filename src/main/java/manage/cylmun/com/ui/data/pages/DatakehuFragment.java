/*
 * Shows customer statistics for a chosen person and customer: a horizontal strip of top totals, a
 * row of four chart tabs, and a horizontally paged chart list whose pages follow the tabs. Startup
 * runs onCreate (reads arguments), then initEventAndData, then initview, whose permission request
 * on success builds the adapters, sets the current month and starts both showtopdata and the chart
 * chain. The chart chain is serial: orderConvert, then cateDetail1, then consumeDetail, then
 * commentStat, each success starting the next, and only the last one calls showkinddata to build
 * the pages. The fields admin_id, user_id, openid, month and time_type are shared by every
 * request, and the pickers rewrite them, mirror them into SPUtil under the tubiao keys and reload
 * what depends on them.
 */
package manage.cylmun.com.ui.data.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.data.adapter.DatakehukindAdapter;
import manage.cylmun.com.ui.data.adapter.DatakehutopAdapter;
import manage.cylmun.com.ui.data.adapter.DatakehutubiaoAdapter;
import manage.cylmun.com.ui.data.bean.DatakehudingdanBean;
import manage.cylmun.com.ui.data.bean.DatakehuhaopingBean;
import manage.cylmun.com.ui.data.bean.DatakehukindBean;
import manage.cylmun.com.ui.data.bean.DatakehupinleiyiBean;
import manage.cylmun.com.ui.data.bean.DatakehutopBean;
import manage.cylmun.com.ui.data.bean.DatakehutubiaoBean;
import manage.cylmun.com.ui.data.bean.DatakehuxiaofeiBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.order.adapter.OrderkehuAdapter;
import manage.cylmun.com.ui.order.bean.KehudownBean;
import manage.cylmun.com.ui.order.pages.OrderActivity;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * Holds the filter state as plain fields; the network callbacks and the pickers both read and
 * write them on the main thread, so a request always sends whatever values are current when it is
 * built.
 */
public class DatakehuFragment extends ToolbarFragment {
    @BindView(R.id.shujutoprecy)
    RecyclerView shujutoprecy;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_lin)
    LinearLayout timeLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.kehushujukindrecy)
    RecyclerView kehushujukindrecy;
    @BindView(R.id.kehushujutubiaorecy)
    RecyclerView kehushujutubiaorecy;
    @BindView(R.id.top_kong)
    LinearLayout topKong;
    /**
     * Person popup; a new one is built on every open, so this field only ever points at the latest
     * instance.
     */
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Backs LinkAdapter in the person popup; cleared and refilled from get_letter_users_an on
     * every open, then sorted by pinyin before the adapter is notified.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private RecyclerView rvMain;
    private TextView tvMain;
    LinkAdapter linkadapter;
    private IndexWord iwMain;
    /**
     * Posts the delayed hide of the index letter bubble in the person popup.
     */
    private Handler handler = new Handler();
    /**
     * Assigned when the person popup builds its list; getWord passes it to MoveToPosition, so
     * letter jumps work only after showyewuyuandata has run.
     */
    LinearLayoutManager linearmanger;
    List<DatakehutopBean.DataBean> toplists = new ArrayList<>();
    /**
     * Defaults to the logged-in user's id from SPUtil; onCreate replaces it whenever arguments
     * exist, and the person picker replaces it on selection.
     */
    String admin_id = SPUtil.get("userid", 0) + "";
    /**
     * "-1" is the value every "all customers" path writes; onClick refuses to open the customer
     * popup only when this is the empty string.
     */
    String user_id = "-1";
    private CustomPopWindow kehupopRecharge;
    private OrderkehuAdapter orderkehuAdapter;
    /**
     * Backs OrderkehuAdapter; showkehudata only appends, so every page-1 load clears it first.
     */
    List<KehudownBean.DataBean> peopledata = new ArrayList<>();
    /**
     * Current customer page; a failed load rolls it back by one (page 3 fails, it returns to 2) so
     * the next load-more asks for the same page again.
     */
    int kehupage = 1;
    DatakehutopAdapter datakehutopAdapter;
    DatakehukindAdapter datakehukindAdapter;
    List<DatakehukindBean> datakehukindBeanList = new ArrayList<>();
    List<DatakehutubiaoBean> datakehutubiaoBeanList = new ArrayList<>();
    DatakehutubiaoAdapter datakehutubiaoAdapter;
    /**
     * Range code sent only by showtopdata; "2" is the default, and initEventAndData switches to
     * "1" when opened for a named person.
     */
    String time_type = "2";
    /**
     * The four chart sources, each cleared and refilled by its own step of the chart chain before
     * the next step starts.
     */
    List<DatakehudingdanBean.DataBean> dingdanlist = new ArrayList<>();
    List<DatakehuhaopingBean.DataBean> haopinglist = new ArrayList<>();
    List<DatakehuxiaofeiBean.DataBean> xiaofeilist = new ArrayList<>();
    List<DatakehupinleiyiBean.DataBean> pinleiyilist = new ArrayList<>();
    private String openid;
    private String admin_name;
    private String customName;
    /**
     * Permission value from get_jurisdiction; 1 or 2 here, or customer_details equal to 1, makes
     * the person row visible.
     */
    private int admin;
    private int customer_details;
    /**
     * Month as "yyyy-MM" sent to the four chart requests; set to the current month in initview and
     * replaced by the month picker.
     */
    String month = "";
    /**
     * Empty-state view inside the customer popup; assigned in showkehupop before its first
     * showkehudata call, which toggles it.
     */
    LinearLayout kehu_kong;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_datakehu;
    }


    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin, R.id.time_lin, R.id.fourth_yejitime_lin})
    public void onClick(View view) {
        // Returns at once when FinanceModel.isFastClick() reports true, so a double tap does not
        // open two popups.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Nothing here is set up until the permission request succeeds, so after a failed one a
        // tap asks for it again instead of opening a picker.
        if (datakehukindAdapter == null) {
            initview();
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin:
                // Only an empty customer id blocks the popup with a toast; "-1" passes and opens
                // the list.
                if (user_id.equals("")) {
                    ToastUtilss.shouToast(getContext(), "请选择业务员");
                } else {
                    showkehupop();
                }
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.time_lin:
                showtime();
                break;
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
        }
    }

    /**
     * Loads one page of customers for the current person: admin_id is sent as user_id, plus the
     * page number and the search key. Results are appended to peopledata, so callers decide
     * whether a page replaces or extends the list by clearing it first.
     */
    private void showkehudata(int i, String key) {
        EasyHttp.post("/adminapi/users/types_users_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", admin_id)
                .params("page", i + "")
                .params("key", key)

                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The reply can arrive after the view is gone; returning here avoids a
                        // toast against a detached fragment.
                        if (getView() == null) return;
                        // Page 1 is never rolled back, so the counter stays at or above 1.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {

                        try {
                            KehudownBean beqn = FastJsonUtils.jsonToObject(response, KehudownBean.class);
                            // This endpoint reports success as 200, unlike the statistics
                            // endpoints below, which use 1.
                            if (beqn.getCode() == 200) {
                                peopledata.addAll(beqn.getData());
                                orderkehuAdapter.notifyDataSetChanged();
                                // An empty page after the first one means the end was reached; the
                                // counter stays advanced, and only the toast tells the user.
                                if (kehupage > 1 && beqn.getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // The placeholder follows the whole accumulated list, not just the
                                // page that just arrived.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), beqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    /**
     * Builds a fresh customer popup on each call, three quarters of the screen high: with a 1920
     * px screen, integer division gives 1920 / 4 = 480, times 3 = 1440 px. It wires close, "all
     * customers", item selection, search and refresh or load-more, then loads page 1 and shows the
     * popup at the bottom of the content view.
     */
    private void showkehupop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)

                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        // Must be set before showkehudata runs below, because its success path toggles this view.
        kehu_kong = contentView.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView kehurecy = contentView.findViewById(R.id.orderkehupop_recy);

        // The new adapter wraps the same peopledata list, so appends from showkehudata show up
        // after notifyDataSetChanged.
        orderkehuAdapter = new OrderkehuAdapter(peopledata);
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger.setOrientation(LinearLayoutManager.VERTICAL);
        kehurecy.setLayoutManager(linearmanger);
        kehurecy.setAdapter(orderkehuAdapter);
        TextView allkehu = contentView.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Resets the customer filter to all: user_id "-1" is persisted and openid is cleared, so
        // the order screen reached from the top strip gets no openid.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehuTv.setText("全部客户");
                user_id = -1 + "";
                SPUtil.put("tubiaouserid", user_id);
                openid = "";
                kehupopRecharge.dissmiss();
                showtopdata();
                // The chart reset runs in this order: clear the page list, notify the old adapter,
                // drop it, select the first tab, then restart the chain. Dropping the adapter
                // makes showkinddata build a new one with the current admin_id, user_id and month;
                // otherwise it would only append pages to the list.
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();
            }
        });
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The local name shadows the field; names longer than four characters show their
                // first four plus "...", so a six-character name loses its last two.
                String customName = peopledata.get(position).getRealname();
                if (customName.length() > 4) {
                    kehuTv.setText(customName.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(customName);
                }
                // The customer's id becomes user_id for every statistics request, and its openid
                // is kept for the order screen opened from the top strip.
                user_id = peopledata.get(position).getId() + "";

                openid = peopledata.get(position).getOpenid();
                SPUtil.put("tubiaouserid", user_id);
                kehupopRecharge.dissmiss();
                showtopdata();
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();
            }
        });
        EditText etsearch = contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // A new search restarts at page 1 with the trimmed text and an emptied list.
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        SmartRefreshLayout kehusmart_smartrefresh = contentView.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Finishes the loading animation at once, before the request completes; the next
                // page keeps the current search text.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage = kehupage + 1;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with an empty key, whatever is typed in the
                // search box.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, "");
            }
        });
        // Initial load for the newly built popup; earlier results are discarded because peopledata
        // is shared across popups.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds a fresh person popup: an alphabetical list with a letter index, a search box and a
     * "mine" row. The list is refetched from get_letter_users_an on every open, and picking a
     * person resets the customer to all and reloads the top strip and charts.
     */
    private void showyewuyuandata() {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)

                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Jumps the list to the first person under the pressed letter, then shows that
                // letter in the center bubble.
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                // Each press posts its own hide after 2000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });

        // Stores the manager in the field as well, because getWord reads it later through
        // MoveToPosition.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {

            @Override
            public void onClick(int pos) {
                // The chosen person's id becomes admin_id for every request and is persisted under
                // "tubiaoadmin_id"; the customer filter then resets to all, since customers belong
                // to the previous person.
                admin_id = persons.get(pos).getId() + "";
                SPUtil.put("tubiaoadmin_id", admin_id);
                Log.d("fgjgfcxdmf", admin_id);
                yewuyuanTv.setText(persons.get(pos).getUsername());
                yewuyuanpopRecharge.dissmiss();

                kehuTv.setText("全部客户");
                user_id = -1 + "";
                openid = "";
                showtopdata();
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();
            }
        });
        RelativeLayout tjpeoplepop_all = contentView.findViewById(R.id.tjpeoplepop_all);
        // The "all" row is hidden here; only "mine" and the named people can be chosen.
        tjpeoplepop_all.setVisibility(View.GONE);
        RelativeLayout tjpeoplepop_mine = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Mine" restores admin_id to the logged-in user's id from SPUtil, then runs the
                // same reset and reload as a list pick.
                admin_id = SPUtil.get("userid", 0) + "";
                SPUtil.put("tubiaoadmin_id", admin_id);
                yewuyuanTv.setText("我自己");
                kehuTv.setText("全部客户");
                user_id = -1 + "";
                openid = "";
                yewuyuanpopRecharge.dissmiss();
                showtopdata();
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();
            }
        });
        // Cleared before the request so the reply replaces the list instead of adding to the
        // previous open's entries.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {

                        try {
                            PersonBeqn beqn = FastJsonUtils.jsonToObject(response, PersonBeqn.class);
                            if (beqn.getCode() == 200) {
                                persons.addAll(beqn.getData());
                                // Names whose pinyin starts with a letter A to Z come first,
                                // ordered by the whole pinyin string; when the left name starts
                                // with anything else the comparator returns 1 whatever the right
                                // name is.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char l = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char r = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (l >= 'A' && l <= 'Z') {//如果是字母
                                            if (r >= 'A' && r <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {//首字母是特殊字符或是数字
                                            return 1;
                                        }
                                    }
                                });
                                // Notifies only after sorting, so the adapter never shows the
                                // unsorted order.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), beqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);

                    // Every match scrolls, so the last matching index wins: with matches at 2 and
                    // 7, the list ends at 7.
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
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Scans persons in their sorted order for the first name whose first character's pinyin
     * initial, uppercased, equals the pressed letter, and hands that index to MoveToPosition; the
     * break stops at the first match.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(word)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    //滑到指定位置
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * recyclerview滚动到指定位置
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView rv, int n) {
        //获取第一个可见的view的位置
        int firstItem = manager.findFirstVisibleItemPosition();
        // With first visible 5 and last visible 12, a target of 8 is child 8 - 5 = 3 on screen,
        // and scrolling by that child's top pins it to the top edge. Targets outside 5 to 12 fall
        // back to scrollToPosition, which only brings them into view.
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            rv.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = rv.getChildAt(n - firstItem).getTop();
            rv.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            rv.scrollToPosition(n);
        }
    }

    /**
     * Opens a year-and-month picker from the start of 2016 up to the current month. A pick stores
     * "yyyy-MM" in month and "tubiaomonth", resets the chart adapter and restarts the chart chain;
     * the top strip is not reloaded because it uses time_type, not month.
     */
    private void showtime() {
        Date now = new Date(System.currentTimeMillis());//获取当前时间
        Double.parseDouble(new SimpleDateFormat("yyyy ").format(now));
        Double.parseDouble(new SimpleDateFormat("MM ").format(now));
        int nowDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(now));
        //年范围 月范围 日范围
        Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(2016, 0, 1);

        Calendar endDate = Calendar.getInstance();
        // Keeps the current year and month and takes the day from the formatted current date, so
        // the range ends today.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), nowDay);

        TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                month = getTime(date);
                SPUtil.put("tubiaomonth", month);
                timeTv.setText(month);
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))

                .build();

        // The picker opens on the current date.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    /**
     * Formats with the "yyyy-MM" pattern, so the month is always two digits and matches the value
     * initview sets.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Lets the user pick the range of the top strip. Labels map by position to time_type "1" to
     * "5": the fourth entry, for example, sets "4". Only showtopdata is called afterwards; the
     * charts keep using month.
     */
    private void showyejitimepop() {
        List<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("近七天");
        yejitimelist.add("近三十天");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx;
                // options1 is the index in yejitimelist, and exactly one of the five checks below
                // matches it.
                tx = yejitimelist.get(options1);

                if (tx.equals("全部")) {
                    time_type = "1";
                    fourthYejitimeTv.setText(tx);
                }
                if (tx.equals("今天")) {
                    time_type = "2";
                    fourthYejitimeTv.setText(tx);
                }
                if (tx.equals("昨天")) {
                    time_type = "3";
                    fourthYejitimeTv.setText(tx);
                }
                if (tx.equals("近七天")) {
                    time_type = "4";
                    fourthYejitimeTv.setText(tx);
                }
                if (tx.equals("近三十天")) {
                    time_type = "5";
                    fourthYejitimeTv.setText(tx);
                }
                // Runs after any pick, even when the chosen range equals the current one.
                showtopdata();
            }
        })

                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();


        pvNoLinkOptions.setPicker(yejitimelist);
        pvNoLinkOptions.show();
    }

    /**
     * Packs the five values into arguments so they survive fragment recreation; onCreate reads
     * them back under the same keys.
     */
    public static DatakehuFragment newInstance(String adminId, String adminName, String customId, String customName, String open_id) {

        Bundle args = new Bundle();
        args.putString("adminId", adminId);
        args.putString("adminName", adminName);
        args.putString("customId", customId);
        args.putString("customName", customName);
        args.putString("open_id", open_id);


        DatakehuFragment fragment = new DatakehuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist all five fields are overwritten, with null for any key the bundle
        // lacks.
        if (getArguments() != null) {
            admin_id = getArguments().getString("adminId");
            admin_name = getArguments().getString("adminName");
            user_id = getArguments().getString("customId");
            customName = getArguments().getString("customName");
            openid = getArguments().getString("open_id");
        }
    }

    @Override
    protected void initEventAndData() {
        // Opened for a named person, the screen shows the passed names and defaults the range to
        // "1"; otherwise time_type stays "2" and the labels are left as the layout has them.
        if (!TextUtils.isEmpty(admin_name)) {
            yewuyuanTv.setText(admin_name);
            kehuTv.setText(customName);
            fourthYejitimeTv.setText("全部");
            time_type = "1";
        }
        initview();
    }

    /**
     * Fetches permissions first. Everything else on the screen is set up only on this success
     * path: the kind, top and chart adapters, the current month and the first data load. If the
     * request fails, onError shows the message and the next tap on a picker row asks again.
     */
    private void initview() {
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {

                        Log.d("dataaaa", response);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(response, GetquanxianBean.class);
                            // A reply without data makes getData() fail here; the catch below then
                            // skips the whole setup, leaving the adapters null.
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);

                            customer_details = getquanxianBean.getData().getCustomer_details();
                            SPUtil.put("customer_details", customer_details);
                            // Either admin value 1 or 2, or customer_details 1, lets this user
                            // switch person; otherwise the person row is hidden.
                            if (admin == 1 || admin == 2 || customer_details == 1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            } else {
                                yewuyuanLin.setVisibility(View.GONE);
                            }


                            Calendar calendar = Calendar.getInstance();
                            // Adding zero months leaves the calendar on the current month.
                            calendar.add(Calendar.MONTH, 0);
                            Date monthDate = calendar.getTime();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                            month = dateFormat.format(monthDate);
                            SPUtil.put("tubiaomonth", month);
                            timeTv.setText(month);
                            //数据条目
                            datakehukindBeanList.clear();
                            // Tab order must match page order: showkinddata builds pages with
                            // index 0 to 3, and tab clicks and page swipes use the same position.
                            datakehukindBeanList.add(new DatakehukindBean("订单转化"));
                            datakehukindBeanList.add(new DatakehukindBean("品类详情"));
                            datakehukindBeanList.add(new DatakehukindBean("消费详情"));
                            datakehukindBeanList.add(new DatakehukindBean("好评统计"));

                            //数据数据type的adapter
                            datakehukindAdapter = new DatakehukindAdapter(datakehukindBeanList);
                            // Starts with the first tab selected, to match the first chart page.
                            datakehukindAdapter.addSel(0);
                            LinearLayoutManager linearLayout = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                            kehushujukindrecy.setLayoutManager(linearLayout);
                            kehushujukindrecy.setAdapter(datakehukindAdapter);
                            datakehukindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // A tab tap scrolls the chart list to the same index; the page
                                    // listener in showkinddata keeps the reverse direction in
                                    // sync.
                                    datakehukindAdapter.addSel(position);
                                    //定位到图表位置
                                    kehushujutubiaorecy.scrollToPosition(position);
                                }
                            });

                            datakehutopAdapter = new DatakehutopAdapter(toplists);

                            LinearLayoutManager linearLayout2 = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            linearLayout2.setOrientation(LinearLayoutManager.HORIZONTAL);
                            shujutoprecy.setLayoutManager(linearLayout2);
                            shujutoprecy.setAdapter(datakehutopAdapter);
                            // Only the first card of the top strip opens OrderActivity, passing
                            // the displayed person and customer labels, admin_id under the key
                            // "user_id", and openid.
                            datakehutopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (position) {
                                        case 0:
                                            MyRouter.getInstance()
                                                    .withString("yename", yewuyuanTv.getText().toString())
                                                    .withString("user_id", admin_id)
                                                    .withString("zhenname", kehuTv.getText().toString())
                                                    .withString("openid", openid)
                                                    .navigation(getActivity(), OrderActivity.class, false);
                                            break;
                                    }
                                }
                            });
                            // Persists the starting filters under the same keys the pickers write,
                            // before the first loads begin.
                            SPUtil.put("tubiaoadmin_id", admin_id);
                            SPUtil.put("tubiaouserid", user_id);
                            // The top strip and the chart chain are requested at once and complete
                            // independently.
                            showtopdata();
                            showtubiaodata();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Entry point of the chart chain; it starts at the order step, and each later step is started
     * only from the previous step's success.
     */
    private void showtubiaodata() {
        showdingdandata();
    }

    private void showhaopingdata() {

        // Last step of the chart chain. On success it replaces haopinglist and calls showkinddata,
        // which assembles all four lists into pages; any failure ends the chain with no pages
        // built.
        EasyHttp.post("/adminapi/v2/Statistics/commentStat")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)

                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("sdghszdf555", response);
                        try {
                            DatakehuhaopingBean datakehuhaopingBean = FastJsonUtils.jsonToObject(response, DatakehuhaopingBean.class);
                            // Success here is code 1; any other code shows the server message and
                            // stops the chain.
                            if (datakehuhaopingBean.getCode() == 1) {
                                haopinglist.clear();
                                haopinglist.addAll(datakehuhaopingBean.getData());
                                showkinddata();
                            } else {
                                Toast.makeText(getContext(), datakehuhaopingBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    /**
     * Third step: fills xiaofeilist for admin_id, user_id and month, then starts showhaopingdata.
     */
    private void showxiaofeidata() {

        EasyHttp.post("/adminapi/v2/Statistics/consumeDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)

                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("sdghszdf444", response);
                        try {
                            DatakehuxiaofeiBean datakehuxiaofeiBean = FastJsonUtils.jsonToObject(response, DatakehuxiaofeiBean.class);
                            if (datakehuxiaofeiBean.getCode() == 1) {
                                xiaofeilist.clear();
                                xiaofeilist.addAll(datakehuxiaofeiBean.getData());
                                showhaopingdata();

                            } else {
                                Toast.makeText(getContext(), datakehuxiaofeiBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    /**
     * Second step: fills pinleiyilist, then starts showxiaofeidata; an error only logs and toasts,
     * so the chart list stays as the reset left it.
     */
    private void showpinleiyidata() {

        EasyHttp.post("/adminapi/v2/Statistics/cateDetail1")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)

                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Log.d("sdghszdfpinlei", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("sdghszdf222", response);
                        try {
                            DatakehupinleiyiBean datakehupinleiyiBean = FastJsonUtils.jsonToObject(response, DatakehupinleiyiBean.class);
                            if (datakehupinleiyiBean.getCode() == 1) {
                                pinleiyilist.clear();
                                pinleiyilist.addAll(datakehupinleiyiBean.getData());
                                showxiaofeidata();


                            } else {
                                Toast.makeText(getContext(), datakehupinleiyiBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d("sdghszdfpinlei", e.getMessage());
                            e.printStackTrace();
                        }
                    }


                });
    }

    /**
     * First step of the chart chain: fills dingdanlist for admin_id, user_id and month, then
     * starts showpinleiyidata. Every reset path clears the page list before calling this, so an
     * error anywhere in the chain leaves the chart area empty.
     */
    private void showdingdandata() {

        EasyHttp.post("/adminapi/v2/Statistics/orderConvert")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)

                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Log.d("sdghszdfdingdan", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("sdghszdf111", response);
                        try {
                            DatakehudingdanBean datakehudingdanBean = FastJsonUtils.jsonToObject(response, DatakehudingdanBean.class);
                            if (datakehudingdanBean.getCode() == 1) {
                                dingdanlist.clear();
                                dingdanlist.addAll(datakehudingdanBean.getData());
                                showpinleiyidata();


                            } else {
                                Toast.makeText(getContext(), datakehudingdanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    /**
     * Converts the four fetched lists into chart beans, narrowing the yes, no and n values to int.
     * Each list is built fresh here, and all four pages share the same lists.
     */
    private void showkinddata() {

        List<DatakehutubiaoBean.HaopingBean> haopingBeanList = new ArrayList<>();
        for (int i = 0; i < haopinglist.size(); i++) {
            haopingBeanList.add(new DatakehutubiaoBean.HaopingBean(haopinglist.get(i).getD(), (int) haopinglist.get(i).getYes(), (int) haopinglist.get(i).getNo()));
        }
        List<DatakehutubiaoBean.XiaofeiBean> xiaofeiBeanList = new ArrayList<>();
        for (int i = 0; i < xiaofeilist.size(); i++) {
            xiaofeiBeanList.add(new DatakehutubiaoBean.XiaofeiBean(xiaofeilist.get(i).getD(), xiaofeilist.get(i).getTotal()));
        }
        List<DatakehutubiaoBean.PinleiyiBean> pinleiyiBeanList = new ArrayList<>();
        for (int i = 0; i < pinleiyilist.size(); i++) {
            pinleiyiBeanList.add(new DatakehutubiaoBean.PinleiyiBean(pinleiyilist.get(i).getId(), pinleiyilist.get(i).getName(), pinleiyilist.get(i).getOrder_total()));
        }
        List<DatakehutubiaoBean.DingdanBean> dingdanBeanList = new ArrayList<>();
        for (int i = 0; i < dingdanlist.size(); i++) {
            dingdanBeanList.add(new DatakehutubiaoBean.DingdanBean(dingdanlist.get(i).getP(), dingdanlist.get(i).getT(), (int) dingdanlist.get(i).getN()));
        }
        // Appends four pages, indexes 0 to 3, one per tab; since this only appends, every caller
        // clears datakehutubiaoBeanList first.
        for (int i = 0; i < 4; i++) {
            datakehutubiaoBeanList.add(new DatakehutubiaoBean(i, haopingBeanList, xiaofeiBeanList, pinleiyiBeanList, dingdanBeanList));
        }

        Log.d("dsfghjfgfcghj", dingdanlist.toString());
        Log.d("dsfghjfgfcghj", datakehutubiaoBeanList.toString());
        // A new adapter is built only after a reset has nulled the field; it captures admin_id,
        // user_id and month as they are at this moment.
        if (datakehutubiaoAdapter == null) {
            Log.d("gfhgvm", admin_id);
            datakehutubiaoAdapter = new DatakehutubiaoAdapter(datakehutubiaoBeanList, admin_id, user_id, month);
            ViewPagerLayoutManager linearLayout = new ViewPagerLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL);
            linearLayout.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                }

                @Override
                public void onPageRelease(boolean isNext, int position) {
                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    // Swiping to a chart page selects the matching tab.
                    datakehukindAdapter.addSel(position);
                }
            });
            kehushujutubiaorecy.setLayoutManager(linearLayout);
            kehushujutubiaorecy.setAdapter(datakehutubiaoAdapter);
        } else {
            // When an adapter already exists, this branch only logs.
            Log.d("gfhgvm", "222222222222");
        }
    }

    // 顶部统计，time_type：1全部 2今天 3昨天 4近七天 5近三十天
    private void showtopdata() {

        // Sends admin_id, user_id and time_type, but not month. On success it replaces toplists,
        // and the empty view is shown only when the reply has no items.
        EasyHttp.post("/adminapi/v2/Statistics/orderStatistics")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("time_type", time_type)

                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            DatakehutopBean datakehutopBean = FastJsonUtils.jsonToObject(response, DatakehutopBean.class);
                            if (datakehutopBean.getCode() == 1) {
                                toplists.clear();
                                toplists.addAll(datakehutopBean.getData());
                                datakehutopAdapter.notifyDataSetChanged();
                                if (toplists.size() > 0) {
                                    topKong.setVisibility(View.GONE);
                                } else {
                                    topKong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), datakehutopBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    /**
     * Left empty; loading starts from initEventAndData instead.
     */
    @Override
    protected void lazyLoad() {

    }

}
