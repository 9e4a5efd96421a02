/*
 * Shows a paged list of performance rows per salesperson, filtered by one person and a time range,
 * and lets the user open a row's customers or orders. initView first asks the server for the
 * user's permissions. Its success callback decides whether the person picker is shown and which
 * user id to query, reads the time filter passed in through MyRouter, builds the adapter and
 * refresh listeners, and makes the first showdata call. The person popup, the preset time picker
 * and the custom range popup each rewrite some of page, user_id, type, start_time and end_time,
 * then call showdata, which sends all of them to the list endpoint.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.adapters.BenyueyejiAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.YejiBean;

/**
 * 本月业绩
 */
public class BenyueYejiActivity extends ToolbarActivity {
    @BindView(R.id.caiwu_yewuyuan_tv)
    TextView caiwuYewuyuanTv;
    @BindView(R.id.caiwu_yewuyuan_lin)
    LinearLayout caiwuYewuyuanLin;
    @BindView(R.id.caiwu_yewuyuan_img)
    ImageView caiwuYewuyuanImg;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_lin)
    LinearLayout timeLin;
    @BindView(R.id.yeji_recy)
    RecyclerView yejiRecy;
    @BindView(R.id.yeji_smartrefresh)
    SmartRefreshLayout yejiSmartrefresh;
    /**
     * Empty-state view; showdata only changes it on a successful page-1 response, showing it when
     * that page has no rows.
     */
    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;
    /**
     * Built inside the permission success callback in initView, so it stays null until that
     * response arrives; showdata and the refresh listener call notifyDataSetChanged on it.
     */
    BenyueyejiAdapter benyueyejiAdapter;
    /**
     * Handed to the adapter's constructor and afterwards only cleared and appended in place; the
     * row click handlers index into it by adapter position.
     */
    List<YejiBean.DataBean> yejiBeanList = new ArrayList<>();
    /**
     * One-based page number sent to the list endpoint. Load more increments it, filter changes and
     * pull-down set it back to 1, and a failed request steps it back by one.
     */
    int page = 1;
    /**
     * Starts at 0 and is set to 1 by the first pull-down or pull-up; it is never reset, so after
     * any pull gesture later page-1 loads skip the progress dialog.
     */
    int jump = 0;
    /**
     * Salesperson filter sent by showdata: the id passed in or the stored user id from initView, a
     * picked person's id, or an empty string when the whole-company row is chosen.
     */
    String user_id = "";


    @Override
    protected void initView() {
        // The permission request gates the whole screen: the list adapter and the refresh
        // listeners are only created when it succeeds, so after a failure the screen has no list
        // until a pull-down runs initView again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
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
                        yejiSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                // The refresh indicator is closed at once; the repeated permission
                                // request runs on its own and does not hold the indicator open.
                                yejiSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(string, GetquanxianBean.class);
                            // The admin level is written to SPUtil under "admin" before the
                            // visibility checks below read it again from the response.
                            SPUtil.put("admin", getquanxianBean.getData().getAdmin());
                            // ad ends up as a 0 or 1 flag for the adapter: 1 when the admin level
                            // is above 0 or gross-margin authority is 1, else 0. Example: admin 0,
                            // order authority 1, gross margin 0 gives ad 0 in the first branch,
                            // the second test fails, so ad stays 0; admin 2 gives ad 2, then 1.
                            int ad;
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // Admins and users with order authority may pick another salesperson
                            // and start from the user id and name passed in by the caller; anyone
                            // else is fixed to their own stored id, and the picker row and its
                            // arrow are hidden.
                            if (getquanxianBean.getData().getAdmin() > 0 || order_authority == 1) {
                                ad = getquanxianBean.getData().getAdmin();
                                caiwuYewuyuanLin.setVisibility(View.VISIBLE);
                                caiwuYewuyuanImg.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                caiwuYewuyuanTv.setText(MyRouter.getString("username"));
                            } else {
                                ad = 0;
                                caiwuYewuyuanLin.setVisibility(View.GONE);
                                caiwuYewuyuanTv.setText("我自己");
                                caiwuYewuyuanImg.setVisibility(View.GONE);
                                // The stored id is read as an int with default 0 and turned into
                                // text, so a missing value is sent as "0".
                                user_id = (int) SPUtil.get("userid", 0) + "";
                            }
                            if (ad > 0 || gross_margin_authority == 1) {
                                ad = 1;
                            } else {
                                ad = 0;
                            }
                            // The time filter comes from the launching screen; these same values
                            // are passed on again when a row is opened, so the next screen keeps
                            // the same range and label.
                            type = MyRouter.getString("type");
                            start_time = MyRouter.getString("start_time");
                            end_time = MyRouter.getString("end_time");
                            timeTv.setText(MyRouter.getString("timewenzi"));

                            benyueyejiAdapter = new BenyueyejiAdapter(yejiBeanList, ad);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            yejiRecy.setLayoutManager(manager);
                            yejiRecy.setAdapter(benyueyejiAdapter);
                            // Tapping the customer-count area of a row opens CaiwuKehuActivity for
                            // that row's salesperson with cate "1"; the plain row click below
                            // opens CaiwuYejiOrderActivity. Both pass the shown time label and the
                            // current type, start and end times.
                            benyueyejiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // When FinanceModel.isFastClick reports a fast repeat tap, the
                                    // tap is ignored and nothing opens.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    if (view.getId() == R.id.kehushu_rela) {
                                        MyRouter.getInstance()
                                                .withString("user_id", yejiBeanList.get(position).getAdmin_user_id())
                                                .withString("username", yejiBeanList.get(position).getAdmin_user_name())
                                                .withString("cate", "1")
                                                .withString("timewenzi", timeTv.getText().toString().trim())
                                                .withString("type", type)
                                                .withString("end_time", end_time)
                                                .withString("start_time", start_time)
                                                .navigation(getContext(), CaiwuKehuActivity.class, false);
                                    }
                                }
                            });
                            benyueyejiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("timewenzi", timeTv.getText().toString().trim())
                                            .withString("type", type)
                                            .withString("end_time", end_time)
                                            .withString("start_time", start_time)
                                            .withString("user_id", yejiBeanList.get(position).getAdmin_user_id())
                                            .withString("username", yejiBeanList.get(position).getAdmin_user_name())
                                            .navigation(getContext(), CaiwuYejiOrderActivity.class, false);
                                }
                            });

                            // Pull-down goes back to page 1 and pull-up moves to the next page.
                            // Both mark jump so no progress dialog appears, and both close their
                            // indicator right after starting the request rather than when it
                            // returns.
                            yejiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    jump = 1;
                                    page++;
                                    showdata();
                                    yejiSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    jump = 1;
                                    page = 1;
                                    // Clearing and notifying before the request empties the screen
                                    // at once; showdata clears again when the page-1 response
                                    // succeeds.
                                    yejiBeanList.clear();
                                    benyueyejiAdapter.notifyDataSetChanged();
                                    showdata();
                                    yejiSmartrefresh.finishRefresh();
                                }
                            });

                            // First load after permissions: page 1, and jump is still 0 unless a
                            // pull already happened, so the progress dialog is shown.
                            page = 1;
                            yejiBeanList.clear();
                            showdata();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the token, user_id, page, type, start_time and end_time to the list endpoint and
     * merges the reply into yejiBeanList. On code 200 a page-1 reply replaces the list and sets
     * the empty view, while later pages are appended. Any other code shows the server message, and
     * a network error shows the error text.
     */
    private void showdata() {
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/v3/finance/monthList")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", "" + page)
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Rolls back the page that load more advanced, never below 1. Example: on
                        // page 3, pull-up sets page 4; if that request fails, page returns to 3,
                        // so the next pull-up asks for page 4 again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            YejiBean gygzReceiverBeans = FastJsonUtils.jsonToObject(string, YejiBean.class);
                            if (gygzReceiverBeans.getCode() == 200) {
                                if (page == 1) {
                                    if (gygzReceiverBeans.getData().size() == 0) {
                                        yejiKong.setVisibility(View.VISIBLE);
                                    } else {
                                        yejiKong.setVisibility(View.GONE);
                                    }
                                }

                                // Clearing here is also needed for filter changes, which set page
                                // to 1 without emptying the list themselves.
                                if (page == 1) {
                                    yejiBeanList.clear();
                                }
                                yejiBeanList.addAll(gygzReceiverBeans.getData());
                                benyueyejiAdapter.notifyDataSetChanged();
                                // An empty later page only shows the toast; the list and page
                                // number stay as they are.
                                if (page > 1 && gygzReceiverBeans.getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                Toast.makeText(getContext(), gygzReceiverBeans.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("业绩");
    }

    @Override
    protected void initParam(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benyue_yeji;
    }


    /**
     * Both rows are bound here, but the person row is hidden for users without admin level or
     * order authority, so for them only the time row can be tapped.
     */
    @OnClick({R.id.caiwu_yewuyuan_lin, R.id.time_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.caiwu_yewuyuan_lin:
                showpeoplepop();
                break;
            case R.id.time_lin:
                showtimepop();
                break;
        }
    }


    /**
     * Both popups are built anew each time they open; these fields keep the latest instance so its
     * own callbacks can dismiss it.
     */
    private CustomPopWindow peoplepopRecharge;
    private CustomPopWindow timezipopRecharge;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;
    /**
     * Posts the delayed task that hides the big index letter 2000 ms after a letter is pressed.
     */
    private Handler handler = new Handler();
    /**
     * People for the picker. It is cleared and refilled from the server on each open and sorted by
     * pinyin, which the letter index and the search rely on for positions.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    int childCount;

    /**
     * Builds the salesperson popup, wires its letter index, list, whole-company, self and search
     * controls, starts loading the people list and shows the popup. Rows appear when the response
     * arrives, so the popup can open empty for a moment. Each choice sets user_id and the label,
     * resets page to 1, reloads the list and closes the popup.
     */
    private void showpeoplepop() {
        View scanChooseView = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(scanChooseView)
                .size(ActionBar.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) scanChooseView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) scanChooseView.findViewById(R.id.iw_main);
        tvMain = (TextView) scanChooseView.findViewById(R.id.tv_main);
        // Pressing a letter scrolls to the first person whose pinyin starts with it and shows that
        // letter in tvMain until the delayed task hides it.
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
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                user_id = persons.get(position).getId() + "";
                caiwuYewuyuanTv.setText(persons.get(position).getUsername());
                // Page is reset but the list is not cleared here; showdata clears it only when the
                // page-1 response succeeds, so after a failed request the old rows stay on screen.
                page = 1;
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout allbu = scanChooseView.findViewById(R.id.tjpeoplepop_all);
        allbu.setVisibility(View.VISIBLE);
        allbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty id goes with the whole-company label; this row is made visible in
                // code, unlike the self row below.
                user_id = "";
                caiwuYewuyuanTv.setText("全公司");
                page = 1;
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout mybu = scanChooseView.findViewById(R.id.tjpeoplepop_mine);
        mybu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_id = (int) SPUtil.get("userid", 0) + "";
                caiwuYewuyuanTv.setText("我自己");
                page = 1;
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        // Cleared before the request so that reopening the popup does not add the same names
        // twice.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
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
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Names whose pinyin starts with A to Z come first, ordered among
                                // themselves by their full pinyin strings. When the first name
                                // starts with a letter and the second does not, the result is -1,
                                // so the lettered name sorts ahead. When the first name does not
                                // start with a letter, the result is 1 whatever the second name
                                // is.
                                Collections.sort( persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean person, PersonBeqn.DataBean t1) {
                                        //实现按首字母升序排列
                                        char a1 = PinYinUtils.getPinYin(person.getUsername()).toUpperCase().charAt(0);
                                        char a2 = PinYinUtils.getPinYin(t1.getUsername()).toUpperCase().charAt(0);
                                        //利用ASCII码比较首字母大小
                                        if (a1 >= 'A' && a1 <= 'Z') {
                                            if (a2 >= 'A' && a2 <= 'Z') {
                                                return PinYinUtils.getPinYin(person.getUsername()).compareTo(PinYinUtils.getPinYin(t1.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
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
        // On the keyboard's search action the keyboard is hidden and the list scrolls to each name
        // that contains the trimmed text, one after another, so it ends on the last match.
        // Example: matches at positions 2 and 9 leave the list at 9. Other editor actions return
        // false and are not handled here.
        final EditText  etsearch = scanChooseView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> listv = new ArrayList<View>();
                    listv.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), listv);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        // The popup is anchored to the bottom of the activity's content view.
        if (peoplepopRecharge != null) {
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Converts the first character of each name to pinyin and compares its upper-cased first
     * letter with the pressed letter. The first match is scrolled into place with MoveToPosition
     * and the loop stops there. Because persons is sorted by pinyin, the first match is the start
     * of that letter's block.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            //获取当前item的拼音首字母
            String pinyinWord = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            //如果点击的字母和首字母相同
            if (pinyinWord.equals(word) && persons.size() >= i) {
                View childAt = rvMain.getChildAt(i);
                MoveToPosition(linearmanger, rvMain, i);
                break;
            }
        }
    }

    /**
     * An item at or above the first visible row, or below the last visible one, is brought on
     * screen with scrollToPosition. An item already on screen is scrolled by its view's top
     * offset. Children are indexed from the first visible item, hence n - firstItem. Example:
     * first visible 5, last 12, target 8 gives child 3, and the list scrolls by that child's top.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // 目标已在屏幕内，滚动到顶部
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * Time filter sent by showdata. showtimepop sets type to "0" through "6" for its seven preset
     * labels in list order, and the custom range confirm sets "7" with start_time and end_time as
     * yyyy-MM-dd-HH-mm strings. initView replaces all three with the values passed through
     * MyRouter.
     */
    String type = "1";
    String start_time = "";
    String end_time = "";

    /**
     * Opens a one-column picker over a fixed label list. Each preset sets its type code, clears
     * both times, resets page to 1, shows the label and reloads. Example: picking 本周 at index 3
     * gives type "3" with empty start and end times.
     */
    private void showtimepop() {
        final List<String> timelist = new ArrayList<>();
        timelist.clear();
        timelist.add("全部");
        timelist.add("今天");
        timelist.add("昨天");
        timelist.add("本周");
        timelist.add("上周");
        timelist.add("本月");
        timelist.add("上一月");
        timelist.add("自定义时间");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = timelist.get(options1);
                if (s.equals("全部")) {
                    type = "0";
                    page = 1;
                    start_time = "";
                    end_time = "";
                    timeTv.setText(s);
                    showdata();
                }
                if (s.equals("今天")) {
                    type = "1";
                    page = 1;
                    start_time = "";
                    end_time = "";
                    timeTv.setText(s);
                    showdata();
                }
                if (s.equals("昨天")) {
                    type = "2";
                    page = 1;
                    start_time = "";
                    end_time = "";
                    timeTv.setText(s);
                    showdata();
                }
                if (s.equals("本周")) {
                    type = "3";
                    page = 1;
                    start_time = "";
                    end_time = "";
                    timeTv.setText(s);
                    showdata();
                }
                if (s.equals("上周")) {
                    type = "4";
                    page = 1;
                    start_time = "";
                    end_time = "";
                    timeTv.setText(s);
                    showdata();
                }
                if (s.equals("本月")) {
                    type = "5";
                    page = 1;
                    start_time = "";
                    end_time = "";
                    timeTv.setText(s);
                    showdata();
                }
                if (s.equals("上一月")) {
                    type = "6";
                    page = 1;
                    start_time = "";
                    end_time = "";
                    timeTv.setText(s);
                    showdata();
                }
                // Custom time only opens the range popup. Nothing changes until the confirm
                // button in showtimezipop() sets type 7 and copies a chosen range.
                if (s.equals("自定义时间")) {
                    showtimezipop();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();


        pvOptions.setPicker(timelist);
        pvOptions.show();
    }

    /**
     * Custom range drafts kept between popups, so reopening shows the last picks. They are only
     * copied to start_time and end_time when the range is confirmed. The yyyy-MM-dd-HH-mm format
     * from getallTime gives the five parts that the split("-") calls depend on.
     */
    private String kaishitime = "";
    private String jieshutime = "";

    /**
     * The range popup is dismissed whenever one of its time pickers opens. Each picker's select
     * callback calls showtimezipop again, which inflates a new view and restores both drafts from
     * kaishitime and jieshutime. Cancelling a picker leaves the range popup closed.
     */
    private void showtimezipop() {
        // LayoutInflater是用来找layout文件夹下的xml布局文件，并且实例化
        View scanChooseView = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(scanChooseView)
                .size(ActionBar.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        final TextView kaishiniantv = scanChooseView.findViewById(R.id.yjkaishitime_nian_tv);
        final TextView kaishiyuetv = scanChooseView.findViewById(R.id.yjkaishitime_yue_tv);
        final TextView kaishiritv = scanChooseView.findViewById(R.id.yjkaishitime_ri_tv);
        final TextView kaishishitv = scanChooseView.findViewById(R.id.yjkaishitime_shi_tv);
        final TextView kaishifentv = scanChooseView.findViewById(R.id.yjkaishitime_fen_tv);
        final TextView jieshuniantv = scanChooseView.findViewById(R.id.yjjieshutime_nian_tv);
        final TextView jieshuyuetv = scanChooseView.findViewById(R.id.yjjieshutime_yue_tv);
        final TextView jieshuritv = scanChooseView.findViewById(R.id.yjjieshutime_ri_tv);
        final TextView jieshushitv = scanChooseView.findViewById(R.id.yjjieshutime_shi_tv);
        final TextView jieshufentv = scanChooseView.findViewById(R.id.yjjieshutime_fen_tv);
        // Splitting a draft on "-" gives year, month, day, hour and minute, in that order, for the
        // five fields.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }
        scanChooseView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timezipopRecharge.dissmiss();
                // The picker shows year through minute with the seconds column off, and starts at
                // the current time rather than at the previous draft.
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The draft is stored first; the reopened popup reads it to fill its
                        // fields.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        scanChooseView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        scanChooseView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ends must be picked before the filter changes; otherwise a toast asks for
                // the missing one and the popup stays open.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    page = 1;
                    timezipopRecharge.dissmiss();
                    // The first 10 characters of each yyyy-MM-dd-HH-mm string are its yyyy-MM-dd
                    // part, so the label shows the two dates joined by "...", without times.
                    String wenzi = start_time.substring(0, 10) +
                            "..." +
                            end_time.substring(0, 10);
                    timeTv.setText(wenzi);
                    showdata();
                }

            }
        });
        // Reset clears only the drafts and the shown fields. The active type, start_time, end_time
        // and the list stay as they are until a new range is confirmed.
        scanChooseView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kaishitime = "";
                jieshutime = "";
                kaishiniantv.setText("");
                kaishiyuetv.setText("");
                kaishiritv.setText("");
                kaishishitv.setText("");
                kaishifentv.setText("");
                jieshuniantv.setText("");
                jieshuyuetv.setText("");
                jieshuritv.setText("");
                jieshushitv.setText("");
                jieshufentv.setText("");
            }
        });


        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Formats a picked time as hyphen-separated parts, year through minute, using the device's
     * default locale and time zone, so callers can split it into exactly five fields.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

}
