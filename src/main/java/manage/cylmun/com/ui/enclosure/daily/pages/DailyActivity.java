/*
 * Shows a paged list of daily reports from the server and lets the user filter them by time range
 * and by person. The filter state lives in the fields type, start_time, end_time, user_id and p.
 * Every picker or popup choice updates them, resets p to 1, clears dailylist and calls
 * showdailydata, which posts the filters and appends the returned page to dailylist for
 * dailyAdapter to draw. Pull-to-refresh and load-more reuse the same fetch. The person popup loads
 * a user list, sorts it by pinyin and supports jumping by index letter and by name search.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.qiqi.baselibrary.utils.StatusBarUtil;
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
import manage.cylmun.com.ui.enclosure.daily.adapter.DailyAdapter;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * Views come from R.layout.activity_daily and are bound with ButterKnife in onCreate. The filter
 * fields below act as the only shared state between the pickers, the popups and the network
 * callbacks.
 */
public class DailyActivity extends ToolbarActivity {
    @BindView(R.id.daily_back)
    ImageView dailyBack;
    @BindView(R.id.daily_kong)
    LinearLayout dailyKong;
    @BindView(R.id.daily_recy)
    RecyclerView dailyRecy;
    @BindView(R.id.daily_smartrefresh)
    SmartRefreshLayout dailySmartrefresh;
    DailyAdapter dailyAdapter;
    @BindView(R.id.daily_new)
    TextView dailyNew;
    @BindView(R.id.daily_time_tv)
    TextView dailyTimeTv;
    @BindView(R.id.daily_time_rela)
    RelativeLayout dailyTimeRela;
    @BindView(R.id.daily_people_tv)
    TextView dailyPeopleTv;
    @BindView(R.id.daily_people_rela)
    RelativeLayout dailyPeopleRela;
    /**
     * Only ever cleared and appended to, then followed by a notify call on dailyAdapter, which was
     * built from this list in initView. Reassigning the field would leave the adapter looking at
     * the old list.
     */
    List<DailyBean.DataBean.ResBean> dailylist = new ArrayList<>();
    private CustomPopWindow timezipopRecharge;
    String type = "1";//0全部1今天2昨天3本周4上周5本月6上月7自定义时间
    /**
     * 1-based page number sent as "p". It is incremented by load-more, decremented on a failed
     * request while above 1, and reset to 1 whenever a filter changes.
     */
    int p = 1;
    /**
     * start_time and end_time are non-empty only after a confirmed custom range, in getallTime's
     * "yyyy-MM-dd-HH-mm" form. Every preset range clears them.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Empty string is sent when the "全公司" row is picked. Otherwise it holds the picked person's id
     * or the stored "userid" as a string.
     */
    String user_id = "";
    @BindView(R.id.daily_top)
    RelativeLayout dailyTop;
    LinearLayoutManager linearmanger;
    private IndexWord iwMain;
    private TextView tvMain;
    private RecyclerView rvMain;
    LinkAdapter linkadapter;
    private CustomPopWindow yewuyuanpopRecharge;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily;
    }

    private Handler handler = new Handler();
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();


    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * isFastClick drops rapid repeat taps before routing to the person popup or to the time preset
     * picker.
     */
    @OnClick({R.id.daily_people_rela, R.id.daily_time_rela})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.daily_people_rela:
                showyewuyuandata();
                break;
            case R.id.daily_time_rela:
                showtimepop();
                break;
        }
    }

    /**
     * Builds the eight labels anew on every call and shows them in a one-level options picker.
     * Labels are matched by string, not by index.
     */
    private void showtimepop() {
        ArrayList yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into yejitimelist. For example, index 3 yields the fourth
                // label, whose branch sets type "3".
                String s = (String) yejitimelist.get(options1);
                // Each preset branch follows the same order: set type, clear the custom times,
                // update the label, restart at page 1, clear the list, then fetch. Clearing before
                // the fetch matters because showdailydata only appends.
                if (s.equals("全部")) {
                    type = "0";
                    start_time = "";
                    end_time = "";
                    dailyTimeTv.setText(s);
                    p = 1;
                    dailylist.clear();
                    showdailydata();
                }
                if (s.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    dailyTimeTv.setText(s);
                    p = 1;
                    dailylist.clear();
                    showdailydata();
                }
                if (s.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    dailyTimeTv.setText(s);
                    p = 1;
                    dailylist.clear();
                    showdailydata();
                }
                if (s.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    dailyTimeTv.setText(s);
                    p = 1;
                    dailylist.clear();
                    showdailydata();
                }
                if (s.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    dailyTimeTv.setText(s);
                    p = 1;
                    dailylist.clear();
                    showdailydata();
                }
                if (s.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    dailyTimeTv.setText(s);
                    p = 1;
                    dailylist.clear();
                    showdailydata();
                }
                if (s.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    dailyTimeTv.setText(s);
                    p = 1;
                    dailylist.clear();
                    showdailydata();
                }
                // The custom branch sets type "7" and clears the times but does not fetch.
                // Fetching happens only when the popup's confirm button copies the drafts in.
                // Until then, a refresh or load-more sends type "7" with empty start_time and
                // end_time.
                if (s.equals("自定义时间")) {
                    type = "7";
                    start_time = "";
                    end_time = "";
                    showtimezipop();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(yejitimelist);//一级选择器
        pvOptions.show();
    }

    /**
     * kaishitime and jieshutime are draft start and end values for the custom popup. They survive
     * between openings so each rebuilt popup can be prefilled, and they reach start_time and
     * end_time only on confirm.
     */
    String kaishitime = "";
    String jieshutime = "";

    /**
     * Inflates a fresh popup on every call. Each time row dismisses it, opens a time picker,
     * stores the picked value and calls this method again, so timezipopRecharge is replaced with a
     * new popup showing the updated drafts.
     */
    private void showtimezipop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView kaishiniantv = contentView.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = contentView.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = contentView.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = contentView.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = contentView.findViewById(R.id.yjkaishitime_fen_tv);
        TextView jieshuniantv = contentView.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = contentView.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = contentView.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = contentView.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = contentView.findViewById(R.id.yjjieshutime_fen_tv);

        // A non-empty draft is split on "-" into exactly five parts, because getallTime's pattern
        // uses dashes between year, month, day, hour and minute.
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
        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the picker opens. The picker callback then rebuilds
                // it through showtimezipop rather than reshowing this instance.
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker always starts at the current time, not at the previously chosen
                // draft.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start is checked first and then end. Only when both are non-empty do the drafts
                // become the request filters.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else {
                    if (jieshutime.trim().length() == 0) {
                        Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    } else {
                        start_time = kaishitime;
                        end_time = jieshutime;
                        timezipopRecharge.dissmiss();
                        String time = "";
                        // start_time and end_time always come from getallTime here, so the fixed
                        // offsets rely on its 16-character layout. The label takes the start date
                        // plus "..." followed by the end date.
                        String kaishistring = start_time.substring(0, 10) + "...";
                        String jieshustring = end_time.substring(0, 10);
                        time = kaishistring + jieshustring;
                        dailyTimeTv.setText(time);
                        // Confirm resets paging and clears the list the same way the presets do,
                        // since showdailydata appends its results.
                        p = 1;
                        dailylist.clear();
                        showdailydata();
                    }

                }
            }
        });
        // Reset clears only the drafts and the ten fields. The popup stays open, and type,
        // start_time and end_time are left unchanged until the next confirm.
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kaishitime = "";
                jieshutime="";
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
     * Zero-padded pattern, so the result is always 16 characters. The date occupies characters
     * 0–9, which the label code cuts with substring(0, 10). A new formatter is made per call,
     * using the default locale and time zone.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }


    /**
     * Builds the person popup, wires the index bar, the list, the "all" and "me" rows and the
     * search box, then requests the user list. Its height uses integer division before
     * multiplying: a 1918 px screen gives 1918 / 4 = 479, times 3 = 1437 px.
     */
    private void showyewuyuandata() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // Pressing a letter scrolls to the first matching person and briefly shows the letter.
        // Each press posts its own 2000 ms hide on handler, so the overlay vanishes 2 s after
        // whichever press's delay runs out first.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String indexWord) {
                getWord(indexWord);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(indexWord);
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
        // The adapter reads persons directly. The list is cleared before the request and refilled
        // and sorted in onSuccess, followed by notifyDataSetChanged.
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The id is turned into a string by concatenation. Picking a person resets paging
                // and reloads before closing the popup.
                user_id = persons.get(position).getId() + "";
                dailyPeopleTv.setText(persons.get(position).getUsername());
                dailylist.clear();
                p = 1;
                showdailydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        ((RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_all)).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = "";
                dailyPeopleTv.setText("全公司");
                dailylist.clear();
                p = 1;
                showdailydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no "userid" is stored, the default 0 makes user_id "0".
                user_id = SPUtil.get("userid", 0) + "";
                dailyPeopleTv.setText("我自己");
                dailylist.clear();
                p = 1;
                showdailydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        persons.clear();
        // Fetches the user list with the saved token, 30-second timeouts and the cookie
        // interceptor. The popup is already shown while this runs, so the list fills in when the
        // response arrives.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动动态添加token
                .retryDelay(500)//超时重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Any parse or data failure, such as a null data list, is caught and
                            // only printed. A non-200 code shows the server's message instead.
                            PersonBeqn bean = FastJsonUtils.jsonToObject(response, PersonBeqn.class);
                            if (bean.getCode() == 200) {
                                persons.addAll(bean.getData());
                                //重新定义排序规则
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {

                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhc = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhc = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhc >= 'A' && lhc <= 'Z') {
                                            if (rhc >= 'A' && rhc <= 'Z') {
                                                String lh = PinYinUtils.getPinYin(lhs.getUsername());
                                                String rh = PinYinUtils.getPinYin(rhs.getUsername());
                                                return lh.compareTo(rh);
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
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        EditText etsearch = (EditText) contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> foc = new ArrayList<>();
                    foc.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), foc);
                    // The loop scrolls to every matching index in turn, so the last match wins. An
                    // empty query matches every name because contains("") is true, which lands on
                    // the last person.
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
     * Converts only the first character of each username to pinyin and compares its upper-cased
     * first letter with the pressed index letter. The first hit is scrolled to and the loop stops.
     */
    private void getWord(String indexWord) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(indexWord)) {
                if (persons.size() >= i) {
                    View viewByPosition = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * Targets at or above the first visible row, or below the last visible row, use
     * scrollToPosition. That only brings the item into view. A target already on screen is
     * scrolled up by its child's top offset so it sits at the top. For example, with first visible
     * 5 and n = 8, child 3's top is used.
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
     * Back first navigates to MainActivity through MyRouter, then still passes the key to super,
     * so the default back handling also runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * Starts at 0 and becomes 1 on the first refresh or load-more, never returning to 0. After
     * that, page-1 fetches triggered by filters no longer show the progress dialog.
     */
    int jump=0;
    /**
     * Runs the first fetch with the initial filters: type "1", no custom times, no user. The top
     * bar is pushed below the status bar with a 40 dp height; for example, a 72 px status bar
     * gives a 72 px top margin.
     */
    @Override
    protected void initView() {
        int statusBarHeight1 = StatusBarUtil.getStatusBarHeight();
        //获取到状态栏的高度
        int mPaddingTop = statusBarHeight1;
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 40));
        mLayoutParams.setMargins(0, mPaddingTop, 0, 0);
        dailyTop.setLayoutParams(mLayoutParams);
        dailyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
            }
        });

        dailyNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(DailyActivity.this, DailyreportActivity.class, false);
            }
        });
        dailyAdapter = new DailyAdapter(dailylist);
        // canScrollVertically always returns true here, the same as the default for a vertical
        // manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dailyRecy.setLayoutManager(mLayoutManager);
        dailyRecy.setAdapter(dailyAdapter);
        dailyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()){
                    return;
                }
                // The read flag is set only on the local item and that row is redrawn. The detail
                // screen receives the report id as the int extra "id".
                dailylist.get(position).setIs_read(true);
                dailyAdapter.notifyItemChanged(position);
                MyRouter.getInstance().withInt("id", dailylist.get(position).getId()).navigation(DailyActivity.this, DailyDetailActivity.class, false);
            }
        });

        // Load-more increments p before fetching. Both handlers call finish immediately instead of
        // waiting for the response, so the spinner stops before the data arrives.
        dailySmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                jump=1;
                p++;
                showdailydata();
                dailySmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                jump=1;
                // Refresh clears and notifies before fetching, so the old rows disappear even if
                // the request fails.
                dailylist.clear();
                dailyAdapter.notifyDataSetChanged();
                p = 1;
                showdailydata();
                dailySmartrefresh.finishRefresh();
            }
        });
        p = 1;
        dailylist.clear();
        showdailydata();
    }

    /**
     * Posts every current filter with a fixed page size of 20 and an empty "depaertment_id". The
     * progress dialog appears only for page 1 before any pull gesture, but both callbacks hide it
     * regardless.
     */
    private void showdailydata() {
        if (p == 1&&jump==0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/daily/index")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("p", p + "")
                .params("pagesize", "20")
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("user_id", user_id)
                .params("depaertment_id", "")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动动态添加token
                .retryDelay(500)//超时重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Rolling p back lets the next load-more retry the same page. The guard
                        // keeps p from dropping below 1.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(DailyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            DailyBean bean = FastJsonUtils.jsonToObject(response, DailyBean.class);
                            if (bean.getCode() == 200) {
                                // The empty-state view is toggled only by a page-1 response, so an
                                // empty later page leaves it as it was.
                                if (p == 1) {
                                    if (bean.getData().getRes().size() == 0) {
                                        dailyKong.setVisibility(View.VISIBLE);
                                    } else {
                                        dailyKong.setVisibility(View.GONE);
                                    }
                                }
                                // The page is appended in every case. For example, page 2 with 0
                                // items adds nothing and triggers the "没有更多数据了~" toast.
                                dailylist.addAll(bean.getData().getRes());
                                dailyAdapter.notifyDataSetChanged();
                                if (p > 1 && bean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(DailyActivity.this, bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
