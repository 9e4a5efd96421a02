/*
 * Shows a paged list of visit records fetched from the server and filtered by time range,
 * salesperson and keyword. onResume first asks the server for the user's permissions, which decide
 * whether the salesperson filter can change. It then builds the list adapter, the pull-to-refresh
 * and load-more listeners and the search box, and loads page 1. All filters live in fields (type,
 * start_time, end_time, key, userid) that showjiludata sends on every request. Each filter change
 * clears visitlist, resets visitnum and sets p to 1 before reloading, so the list never mixes
 * results from different filters. The time-range picker, the custom-range popup and the
 * salesperson popup each end in that same reset-and-reload sequence.
 */
package manage.cylmun.com.ui.visit.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.ButterKnife;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.visit.adapter.VisitlistAdapter;
import manage.cylmun.com.ui.visit.bean.VisitlistBean;

/**
 * Activity whose fields hold both the current query and the state of the popups it opens; the view
 * fields are bound in onCreate.
 */
public class VisitActivity extends ToolbarActivity {
    @BindView(R.id.visit_one_tv)
    TextView visitOneTv;
    @BindView(R.id.visit_one_img)
    ImageView visitOneImg;
    @BindView(R.id.visit_one_rela)
    RelativeLayout visitOneRela;
    @BindView(R.id.visit_two_tv)
    TextView visitTwoTv;
    @BindView(R.id.visit_two_rela)
    RelativeLayout visitTwoRela;
    @BindView(R.id.visit_recy)
    RecyclerView visitRecy;
    VisitlistAdapter visitlistAdapter;
    /**
     * Time filter code sent as "type"; it starts at 7, the value the seven-day option sets. The
     * preset options set 0, 1, 2, 3 or 7, and a confirmed custom range sets -1, e.g. picking the
     * three-day option sends type=3.
     */
    int type = 7;
    /**
     * Custom range bounds in yyyy-MM-dd-HH-mm form, filled only when a custom range is confirmed;
     * every preset option empties both again.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Search keyword taken from visitEdit on the search action; it stays in place for later pages,
     * refreshes and onResume reloads until a new search replaces it.
     */
    String key = "";
    /**
     * One-based page number sent as "p". Load-more increments it, every filter change resets it to
     * 1, and a failed request steps it back so the same page is asked for again.
     */
    int p = 1;
    LinearLayoutManager linearmanger;
    /**
     * Backing list shared by reference with visitlistAdapter; each page is appended to it, and
     * filter changes clear it.
     */
    List<VisitlistBean.DataBean.ResBean> visitlist = new ArrayList<>();
    @BindView(R.id.visit_edit)
    EditText visitEdit;
    /**
     * Index handed to notifyItemRangeChanged as the start of the changed range; showjiludata sets
     * it to the last existing index before appending.
     */
    int visitnum = 0;
    int childCount;
    @BindView(R.id.visit_smartrefresh)
    SmartRefreshLayout visitSmartrefresh;
    /**
     * Views of the salesperson popup, reassigned every time showyewuyuandata builds a new popup.
     */
    private TextView tvMain;
    private IndexWord iwMain;
    private RecyclerView rvMain;
    private int curIndex = 0;
    @BindView(R.id.renyuanjiantou)
    ImageView renyuanjiantou;
    @BindView(R.id.visit_kong)
    LinearLayout visitKong;

    /**
     * Handles the two filter bars. Both ignore taps that FinanceModel.isFastClick reports as too
     * quick, so a double tap opens only one picker.
     */
    @OnClick({R.id.visit_one_rela, R.id.visit_two_rela})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.visit_one_rela:
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The list is set up only when the permission request in onResume succeeds; until
                // then a range pick has no list to reload.
                if (visitlistAdapter == null) {
                    return;
                }
                showtimepop();
                break;
            case R.id.visit_two_rela:
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The salesperson chooser opens for admins (admin != 0) or for users with
                // visit_authority 1. For others the tap does nothing, matching the hidden arrow
                // set in onResume.
                if (admin != 0) {
                    showyewuyuandata();
                } else {
                    // getquanxianBean stays null until the permission request returns, so a tap
                    // before then opens nothing for non-admins.
                    if (getquanxianBean != null && getquanxianBean.getData().getVisit_authority() == 1) {
                        showyewuyuandata();
                    }
                }
                break;
        }

    }

    /**
     * Builds and shows the salesperson popup: an alphabet index bar, a list of people, fixed
     * whole-company and myself rows, and a search box. The people list is fetched fresh on each
     * opening and sorted by pinyin. Every choice sets userid and the label on visitTwoTv, resets
     * the record list, reloads page 1 and dismisses the popup.
     */
    private void showyewuyuandata() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.tjpeoplepop, null);
        // Height is three quarters of the screen using integer division first, e.g. a 2001 px
        // screen gives 2001/4 = 500, then 500*3 = 1500 px.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = (TextView) contentView.findViewById(R.id.tv_main);
        // Pressing a letter scrolls to the first person under it and shows the letter in tvMain. A
        // hide is posted for two seconds later; each press posts its own hide, and all of them
        // run.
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
        // linearmanger is replaced by this popup list's manager, which getWord passes to
        // MoveToPosition to read the visible range.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the persons list itself, which is filled later by the request below
        // and sorted before notifyDataSetChanged, so adapter positions index persons directly.
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position comes from the adapter over persons, so persons.get(position) is the
                // tapped person after sorting.
                userid = persons.get(position).getId() + "";
                visitTwoTv.setText(persons.get(position).getUsername());
                visitlist.clear();
                visitlistAdapter.notifyDataSetChanged();
                visitnum = 0;
                p = 1;
                showjiludata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RelativeLayout tjpeoplepop_all = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty userid goes out as an empty user_id, the same value onResume uses when it
                // labels the view 全公司.
                userid = "";
                visitTwoTv.setText("全公司");
                visitlist.clear();
                visitlistAdapter.notifyDataSetChanged();
                visitnum = 0;
                p = 1;
                showjiludata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RelativeLayout tjpeoplepop_mine = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored user id is an int (onResume casts it so), defaulting to 0 when none
                // is stored.
                userid = SPUtil.get("userid", 0) + "";
                visitTwoTv.setText("我自己");
                visitlist.clear();
                visitlistAdapter.notifyDataSetChanged();
                visitnum = 0;
                p = 1;
                showjiludata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Emptied before the request so a popup opened a second time does not show every person
        // twice.
        persons.clear();
        // Fetches the people for the chooser; the result is added to persons, sorted, and shown
        // through linkadapter.
        EasyHttp.post("/adminapi/users/get_letter_users_an")//
                .baseUrl("https://api.example/")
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
                    public void onSuccess(String datas) {
                        Log.d("dataaaa", datas);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(datas, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // 按拼音排序，拼音首字母不在A-Z之间的排在后面
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        // charAt(0) needs a non-empty pinyin string; an exception
                                        // here is caught by the catch below and the list is left
                                        // unsorted and unrefreshed.
                                        char n1 = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char n2 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (n1 >= 'A' && n1 <= 'Z') {
                                            if (n2 >= 'A' && n2 <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return 1;
                                    }
                                });
                                // Refreshes only after sorting, so the rows match the order
                                // getWord and the item click read from persons.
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
        // On the keyboard search action, hides the keyboard and scrolls to every person whose name
        // contains the text, one after another. The last match wins, e.g. matches at 3 and 10
        // leave the list scrolled to 10.
        EditText etsearch = (EditText) contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> hideList = new ArrayList<>();
                    hideList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), hideList);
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
        // Shown anchored at the bottom of the activity's content view.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    LinkAdapter linkadapter;
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    /**
     * Walks persons in sorted order and stops at the first one whose first character's pinyin
     * initial, upper-cased, equals the pressed letter. It then moves that row into view with
     * MoveToPosition. Because the list is sorted by pinyin, the first match is the start of that
     * letter's group, e.g. pressing "L" jumps to the first L name.
     */
    private void getWord(String word) {
        //判断RecyclerView的children,若找到相同首字母的条目，则以顶部显示
        for (int i = 0; i < persons.size(); i++) {
            String substring = persons.get(i).getUsername().substring(0, 1);
            String substring1 = PinYinUtils.getPinYin(substring).substring(0, 1).toUpperCase();
            if (substring1.equals(word)) {
                if (persons.size() >= i) {
                    View childView = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                } else {
                    break;
                }

            }
        }
    }

    /**
     * Brings row n to the top where it can. If n is between the first and last visible rows, the
     * list scrolls by that row's current top offset. If n lies above or below the visible range,
     * scrollToPosition only brings it into view.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        //然后区分情况
        int lastItem = manager.findLastVisibleItemPosition();
        //当要置顶的项在当前显示的第一个项的前面时
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt indexes visible children only, so subtracting firstItem turns an adapter
            // position into a child index, e.g. first visible 5 and n = 8 gives child 3.
            int movePosition = n - firstItem;
            mRecyclerView.scrollBy(0, mRecyclerView.getChildAt(movePosition).getTop());
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    private CustomPopWindow yewuyuanpopRecharge;

    /**
     * User filter sent as user_id: empty, or a user id as text; set by onResume and by the
     * salesperson popup.
     */
    String userid = "";

    /**
     * Shows a wheel picker of six time options. Each preset option empties start_time and
     * end_time, sets type to its day count (0 for all), updates visitOneTv, resets the list and
     * reloads page 1.
     */
    private void showtimepop() {
        // Rebuilt on every call; the picker's options1 index reads from this list, so its order
        // fixes which option maps to which type.
        ArrayList<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("一天内记录");
        yejitimelist.add("两天内记录");
        yejitimelist.add("三天内记录");
        yejitimelist.add("七天内记录");
        yejitimelist.add("自定义时间");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String s = yejitimelist.get(options1);
                if (s.equals("全部")) {
                    start_time = "";
                    end_time = "";
                    visitOneTv.setText(s);
                    type = 0;
                    visitlist.clear();
                    visitlistAdapter.notifyDataSetChanged();
                    visitnum = 0;
                    p = 1;
                    showjiludata();
                }
                if (s.equals("一天内记录")) {
                    start_time = "";
                    end_time = "";
                    visitOneTv.setText(s);
                    type = 1;
                    visitlist.clear();
                    visitlistAdapter.notifyDataSetChanged();
                    visitnum = 0;
                    p = 1;
                    showjiludata();
                }
                if (s.equals("两天内记录")) {
                    start_time = "";
                    end_time = "";
                    visitOneTv.setText(s);
                    type = 2;
                    visitlist.clear();
                    visitlistAdapter.notifyDataSetChanged();
                    visitnum = 0;
                    p = 1;
                    showjiludata();
                }
                if (s.equals("三天内记录")) {
                    start_time = "";
                    end_time = "";
                    visitOneTv.setText(s);
                    type = 3;
                    visitlist.clear();
                    visitlistAdapter.notifyDataSetChanged();
                    visitnum = 0;
                    p = 1;
                    showjiludata();
                }
                if (s.equals("七天内记录")) {
                    start_time = "";
                    end_time = "";
                    visitOneTv.setText(s);
                    type = 7;
                    visitlist.clear();
                    visitlistAdapter.notifyDataSetChanged();
                    visitnum = 0;
                    p = 1;
                    showjiludata();
                }
                // Choosing custom time does not reload. Type -1 and the range are set only when
                // the custom range is confirmed, and the previous results remain until then.
                if (s.equals("自定义时间")) {
                    showtimezipop();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // Options must be set before show so the wheel has entries.
        pvOptions.setPicker(yejitimelist);
        pvOptions.show();
    }

    /**
     * Custom-range popup, rebuilt on every call to showtimezipop.
     */
    private CustomPopWindow timezipopRecharge;

    /**
     * Shows the custom-range popup, filled in from the draft values kaishitime and jieshutime,
     * which survive between openings. Tapping the start or end row dismisses the popup and opens a
     * time picker; on selection the draft is stored and a fresh popup is built. Confirm applies
     * the range, while reset only clears the draft.
     */
    private void showtimezipop() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.yjtimelepop, null);
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView yjkaishitime_nian_tv = (TextView) contentView.findViewById(R.id.yjkaishitime_nian_tv);
        TextView yjkaishitime_yue_tv = (TextView) contentView.findViewById(R.id.yjkaishitime_yue_tv);
        TextView yjkaishitime_ri_tv = (TextView) contentView.findViewById(R.id.yjkaishitime_ri_tv);
        TextView yjkaishitime_shi_tv = (TextView) contentView.findViewById(R.id.yjkaishitime_shi_tv);
        TextView yjkaishitime_fen_tv = (TextView) contentView.findViewById(R.id.yjkaishitime_fen_tv);
        TextView yjjieshutime_nian_tv = (TextView) contentView.findViewById(R.id.yjjieshutime_nian_tv);
        TextView yjjieshutime_yue_tv = (TextView) contentView.findViewById(R.id.yjjieshutime_yue_tv);
        TextView yjjieshutime_ri_tv = (TextView) contentView.findViewById(R.id.yjjieshutime_ri_tv);
        TextView yjjieshutime_shi_tv = (TextView) contentView.findViewById(R.id.yjjieshutime_shi_tv);
        TextView yjjieshutime_fen_tv = (TextView) contentView.findViewById(R.id.yjjieshutime_fen_tv);
        // A draft made by getallTime splits on "-" into five parts: year, month, day, hour and
        // minute at indexes 0 to 4, one per text view.
        if (kaishitime.trim().length() > 0) {
            yjkaishitime_nian_tv.setText(kaishitime.split("-")[0]);
            yjkaishitime_yue_tv.setText(kaishitime.split("-")[1]);
            yjkaishitime_ri_tv.setText(kaishitime.split("-")[2]);
            yjkaishitime_shi_tv.setText(kaishitime.split("-")[3]);
            yjkaishitime_fen_tv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length() > 0) {
            yjjieshutime_nian_tv.setText(jieshutime.split("-")[0]);
            yjjieshutime_yue_tv.setText(jieshutime.split("-")[1]);
            yjjieshutime_ri_tv.setText(jieshutime.split("-")[2]);
            yjjieshutime_shi_tv.setText(jieshutime.split("-")[3]);
            yjjieshutime_fen_tv.setText(jieshutime.split("-")[4]);
        }
        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first; the picker callback calls showtimezipop again,
                // which builds a new popup showing the stored draft.
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        kaishitime = getallTime(date);
                        yjkaishitime_nian_tv.setText(kaishitime.split("-")[0]);
                        yjkaishitime_yue_tv.setText(kaishitime.split("-")[1]);
                        yjkaishitime_ri_tv.setText(kaishitime.split("-")[2]);
                        yjkaishitime_shi_tv.setText(kaishitime.split("-")[3]);
                        yjkaishitime_fen_tv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")

                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker always opens at the current time, not at the draft already chosen.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        // Same flow as the start row, but it stores the end draft in jieshutime.
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        jieshutime = getallTime(date);
                        yjjieshutime_nian_tv.setText(jieshutime.split("-")[0]);
                        yjjieshutime_yue_tv.setText(jieshutime.split("-")[1]);
                        yjjieshutime_ri_tv.setText(jieshutime.split("-")[2]);
                        yjjieshutime_shi_tv.setText(jieshutime.split("-")[3]);
                        yjjieshutime_fen_tv.setText(jieshutime.split("-")[4]);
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
        // Confirm needs both drafts and shows a toast naming the missing one. Otherwise it sets
        // type -1, copies the drafts into start_time and end_time, labels the bar with both dates,
        // and reloads page 1.
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    type = -1;
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // The first 10 characters of yyyy-MM-dd-HH-mm are yyyy-MM-dd, so the label
                    // reads start date, "...", end date, without the times.
                    String s = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    visitOneTv.setText(s);
                    visitlist.clear();
                    visitlistAdapter.notifyDataSetChanged();
                    visitnum = 0;
                    p = 1;
                    showjiludata();
                }

            }
        });
        // Clears both drafts and their views but leaves the popup open; the active filter keeps
        // its range until a new range is confirmed.
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kaishitime = "";
                jieshutime = "";
                yjkaishitime_nian_tv.setText("");
                yjkaishitime_yue_tv.setText("");
                yjkaishitime_ri_tv.setText("");
                yjkaishitime_shi_tv.setText("");
                yjkaishitime_fen_tv.setText("");

                yjjieshutime_nian_tv.setText("");
                yjjieshutime_yue_tv.setText("");
                yjjieshutime_ri_tv.setText("");
                yjjieshutime_shi_tv.setText("");
                yjjieshutime_fen_tv.setText("");

            }
        });
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Draft custom-range bounds between popups; empty means not chosen yet.
     */
    String kaishitime = "";
    String jieshutime = "";

    /**
     * Formats with fixed-width hyphen-separated fields, always 16 characters. The split calls rely
     * on the hyphens, and the confirm label relies on the 10-character date prefix.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * Formats a date as year and month only.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Admin flag from the permission response; non-zero lets the user pick any salesperson. It is
     * also saved to SPUtil under "admin".
     */
    int admin;

    /**
     * Runs on every resume, including the return from NewVisitActivity. Each time it fetches
     * permissions, resets the salesperson filter and label, builds a new adapter and listeners,
     * and loads page 1. The keyword and time filter fields keep their values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //我的权限
        EasyHttp.post("/adminapi/users/get_jurisdiction")//
                .baseUrl("https://api.example/")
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
                        Toast.makeText(VisitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String datas) {
                        Log.d("dataaaa", datas);
                        try {
                            getquanxianBean = FastJsonUtils.jsonToObject(datas, GetquanxianBean.class);
                            // Code 201 clears the stored session values and opens LoginActivity.
                            if (getquanxianBean.getCode() == 201) {
                                Toast.makeText(VisitActivity.this, getquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                SPUtil.put("token", "");
                                SPUtil.put("username", "");
                                SPUtil.put("account", "");
                                SPUtil.put("mobile", "");
                                SPUtil.put("head_url", "");
                                SPUtil.put("admin", "");
                                SPUtil.put("supertube", "");
                                SPUtil.put("userid", "");
                                SPUtil.put("orderdetails", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, false);
                            }
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            // Admins and users with visit_authority 1 start on the whole company
                            // with the chooser arrow shown. Everyone else is fixed to their own id
                            // with the arrow hidden, which onClick enforces by ignoring the tap.
                            if (admin != 0) {
                                visitTwoTv.setText("全公司");
                                userid = "";
                                renyuanjiantou.setVisibility(View.VISIBLE);
                            } else {
                                if (getquanxianBean.getData().getVisit_authority() == 1) {
                                    visitTwoTv.setText("全公司");
                                    userid = "";
                                    renyuanjiantou.setVisibility(View.VISIBLE);
                                } else {
                                    visitTwoTv.setText("我自己");
                                    renyuanjiantou.setVisibility(View.GONE);
                                    userid = (int) SPUtil.get("userid", 0) + "";
                                }
                            }
                            // A new adapter over the same visitlist; only after this point do
                            // onClick and the popups have a list to reset.
                            visitlistAdapter = new VisitlistAdapter(visitlist, VisitActivity.this);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;

                                }
                            };
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            visitRecy.setLayoutManager(manager);
                            visitRecy.setAdapter(visitlistAdapter);
                            visitlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                }
                            });

                            // Pull gestures set jump to 1, which stops showjiludata from showing
                            // its progress dialog. Load-more asks for the next page. Both call
                            // finish right after starting the request, without waiting for the
                            // response.
                            visitSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    jump = 1;
                                    p = p + 1;
                                    showjiludata();
                                    visitSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Refresh restarts from page 1 with the current filters, after
                                    // clearing the shown rows.
                                    jump = 1;
                                    visitlist.clear();
                                    visitlistAdapter.notifyDataSetChanged();
                                    visitnum = 0;
                                    p = 1;
                                    showjiludata();
                                    visitSmartrefresh.finishRefresh();
                                }
                            });
                            // Starts the new adapter from page 1, whatever page was reached before
                            // the activity paused.
                            visitlist.clear();
                            p = 1;
                            showjiludata();

                            // The keyboard search action takes the trimmed text as key and reloads
                            // page 1; an empty box searches with an empty key.
                            visitEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        //隐藏键盘
                                        InputMethodManager imm = (InputMethodManager) visitEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // Hides the keyboard using the window token of the view
                                        // that has focus.
                                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        key = visitEdit.getText().toString().trim();
                                        visitlist.clear();
                                        visitlistAdapter.notifyDataSetChanged();
                                        visitnum = 0;
                                        p = 1;
                                        showjiludata();
                                        return true;
                                    }

                                    return false;
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests page p, 20 rows per page, with every filter field. The progress dialog appears only
     * for page 1 while jump is still 0. This class sets jump to 1 after the first pull gesture and
     * never back, so later page-1 loads run without a dialog.
     */
    private void showjiludata() {
        if (p == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/visit/index")//
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type + "")
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("key", key)
                .params("p", p + "")
                .params("pagesize", "20")
                .params("user_id", userid + "")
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
                        // Rolls the page back after a failed load-more, e.g. a failed page 3
                        // leaves p at 2, so the next load-more asks for 3 again; page 1 is never
                        // lowered.
                        if (p > 1) {
                            p--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(VisitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String datas) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", datas);
                        try {
                            VisitlistBean visitlistBean = FastJsonUtils.jsonToObject(datas, VisitlistBean.class);
                            if (visitlistBean.getCode() == 200) {
                                // The empty-state view is updated only from page 1, so an empty
                                // later page leaves existing rows shown.
                                if (p == 1) {
                                    if (visitlistBean.getData().getRes().size() == 0) {
                                        visitKong.setVisibility(View.VISIBLE);
                                    } else {
                                        visitKong.setVisibility(View.GONE);
                                    }
                                }

                                // visitnum becomes the last existing index before the append, e.g.
                                // 20 rows gives 19, then notifyItemRangeChanged(19, 40) after the
                                // next 20 arrive. On an empty list it keeps the value it was reset
                                // to, 0.
                                if (visitlist.size() > 0) {
                                    visitnum = visitlist.size() - 1;
                                }
                                visitlist.addAll(visitlistBean.getData().getRes());
                                Log.d("dfdfzds", visitnum + "   " + visitlist.size());
                                visitlistAdapter.notifyItemRangeChanged(visitnum, visitlist.size());
                                // An empty page after the first shows the no-more-data toast.
                                if (p > 1) {
                                    if (visitlistBean.getData().getRes().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(VisitActivity.this, visitlistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Created while the activity is constructed, so it posts to that thread's looper; used only to
     * hide the index letter overlay.
     */
    private Handler handler = new Handler();

    /**
     * Permission response from onResume; onClick reads visit_authority from it.
     */
    GetquanxianBean getquanxianBean = null;
    /**
     * 0 until the first pull gesture; while 0, page-1 loads show the progress dialog.
     */
    int jump = 0;

    /**
     * Sets the title and a 新增 action that opens NewVisitActivity, with fast taps ignored. Coming
     * back resumes this activity, and onResume reloads the list.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("拜访记录")
                .addRightText("新增", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(getContext(), NewVisitActivity.class, false);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Layout holding the two filter bars, the search box, the refresh layout, the list and the
     * empty view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
