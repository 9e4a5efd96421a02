/*
 * Shows a paged, sortable list of per-person rows with overall totals, fetched from a statistics
 * endpoint. Filters include a time-range picker (preset codes or a custom start/end popup), a
 * salesperson popup (whole company, the current user, or one person from a pinyin-sorted,
 * letter-indexed list), a keyword search box and two sort toggles. Every filter change writes one
 * of the shared filter fields, clears fourtypelist and sets p back to 1, then calls showtuokedata.
 * That method posts all filter fields together and appends the returned rows to the list the
 * adapter wraps. Pull-up paging only increments p, so each page's rows are added to the ones
 * already shown.
 */
package manage.cylmun.com.ui.data.pages;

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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.data.adapter.DatatuokeAdapter;
import manage.cylmun.com.ui.data.bean.DatatuokeBean;
import manage.cylmun.com.ui.data.bean.FourtypeBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

public class DatatuokeFragment extends ToolbarFragment {

    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    Unbinder unbinder;
    @BindView(R.id.tuokepeople_img)
    ImageView tuokepeopleImg;
    @BindView(R.id.tuokepeople_lin)
    LinearLayout tuokepeopleLin;
    @BindView(R.id.zengfu_img)
    ImageView zengfuImg;
    @BindView(R.id.zengfu_lin)
    LinearLayout zengfuLin;
    @BindView(R.id.heji_money)
    TextView hejiMoney;
    @BindView(R.id.heji_bili)
    TextView hejiBili;
    @BindView(R.id.datatuoke_recy)
    RecyclerView datatuokeRecy;
    @BindView(R.id.datatuoke_smartrefresh)
    SmartRefreshLayout datatuokeSmartrefresh;
    @BindView(R.id.datatuoke_kong)
    LinearLayout datatuokeKong;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    /**
     * Wraps fourtypelist itself, so showtuokedata only has to change that list and call
     * notifyDataSetChanged for rows to appear or vanish.
     */
    DatatuokeAdapter datatuokeAdapter;
    //业务员筛选的弹出视图
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Rebuilt each time the salesperson popup opens. MoveToPosition reads visible positions from
     * it when an index letter is pressed.
     */
    LinearLayoutManager linearmanger;
    /**
     * Time-range code sent as "type". The preset picker sets "0" to "6" by list position and the
     * custom range popup sets "7". The initial "1" matches the second preset option.
     */
    String type = "1";
    /**
     * start_time and end_time are non-empty only while type is "7". They then hold
     * "yyyy-MM-dd-HH-mm" strings from getallTime.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Sort direction shared by both sort toggles. order_field below picks which column it applies
     * to.
     */
    String order = "desc";
    String order_field = "0";
    /**
     * Trimmed text from tuokeEdit. An empty string is still sent as the "key" param.
     */
    String key = "";
    /**
     * 1-based page number, with the page size fixed at "20" in showtuokedata. Load-more increments
     * it and a failed request rolls it back by one.
     */
    int p = 1;
    /**
     * Empty means the whole company. Otherwise it holds the chosen person's id or the stored
     * "userid" as a string.
     */
    String user_id = "";
    /**
     * Accumulates rows across pages. Every filter change clears it before page 1 is fetched again.
     */
    List<FourtypeBean> fourtypelist = new ArrayList<>();
    /**
     * Each toggle state is 0 when the next click sorts ascending. The two states are independent,
     * so switching columns keeps the other column's arrow icon and state as they were.
     */
    int tuokepeopledian = 0;
    int zengfudian = 0;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    /**
     * Runs the delayed hide of the letter overlay tvMain after an index press.
     */
    private Handler handler = new Handler();
    private TextView tvMain;
    LinkAdapter linkadapter;
    /**
     * Person list backing the popup's LinkAdapter. It is cleared and refilled from the server each
     * time the popup opens.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();


    @OnClick({R.id.fourth_yejitime_lin, R.id.tuokepeople_lin, R.id.zengfu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // Drops the tap when FinanceModel.isFastClick() reports true, so a quick double tap does
        // not open two popups or flip a sort twice.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.tuokepeople_lin:
                // First click sets "asc" with the up arrow, second click "desc" with the down
                // arrow, and so on alternately.
                if (tuokepeopledian == 0) {
                    tuokepeopledian = 1;
                    order = "asc";
                    tuokepeopleImg.setImageResource(R.mipmap.paixuup);
                } else {
                    tuokepeopledian = 0;
                    order = "desc";
                    tuokepeopleImg.setImageResource(R.mipmap.paixudown);
                }
                // Fixes the column after flipping the direction. Clearing the list and resetting p
                // makes the new order replace the rows instead of appending to them.
                order_field = "0";
                fourtypelist.clear();
                p = 1;
                showtuokedata();
                break;
            case R.id.zengfu_lin:
                if (zengfudian == 0) {
                    zengfudian = 1;
                    order = "asc";
                    zengfuImg.setImageResource(R.mipmap.paixuup);
                } else {
                    zengfudian = 0;
                    order = "desc";
                    zengfuImg.setImageResource(R.mipmap.paixudown);
                }
                order_field = "1";
                fourtypelist.clear();
                p = 1;
                showtuokedata();
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }

    private void showyewuyuandata() {
        // Inflates with a null parent, so the popup's size comes from the builder in handleLogic1
        // rather than the layout's root params.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.tjpeoplepop, null);
        //处理popWindow 显示内容
        handleLogic1(contentView);

    }

    private void handleLogic1(View contentView) {
        // Height is the screen height divided by 4, then times 3, in integer steps. A 2001 px
        // screen gives 2001/4 = 500, then 1500.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // An index-bar press scrolls to the first person whose initial matches the letter and
        // shows that letter in tvMain for about two seconds.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String text) {
                getWord(text);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(text);
                // Each press posts its own hide. An earlier press's runnable can still hide the
                // overlay shown by a later press before that press's two seconds are up.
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
        // A fresh adapter over the same persons list. The list is empty at this point and fills
        // only when the request below succeeds.
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        //点击文字
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            // Picking a person filters by their id, puts their name in yewuyuanTv, refetches page
            // 1 and closes the popup.
            @Override
            public void onClick(int position) {
                user_id = persons.get(position).getId() + "";
                yewuyuanTv.setText(persons.get(position).getUsername());
                fourtypelist.clear();
                p = 1;
                showtuokedata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        //全公司
        RelativeLayout all = contentView.findViewById(R.id.tjpeoplepop_all);
        all.setVisibility(View.VISIBLE);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty user_id sends no person filter, meaning the whole company.
                user_id = "";
                yewuyuanTv.setText("全公司");
                fourtypelist.clear();
                p = 1;
                showtuokedata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        //我自己
        RelativeLayout mine = contentView.findViewById(R.id.tjpeoplepop_mine);
        mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stored "userid" with 0 as the default and turns it into a string. With
                // nothing stored, "0" is sent.
                user_id = SPUtil.get("userid", 0) + "";
                yewuyuanTv.setText("我自己");
                fourtypelist.clear();
                p = 1;
                showtuokedata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        //获取人员信息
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
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Skips the toast when the fragment's view is already gone.
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                            // Only code 200 counts as success. Any other code shows the server's
                            // msg and leaves the list empty.
                            if (personBeqn.getCode() == 200) {
                                //将数据放入集合中
                                persons.addAll(personBeqn.getData());

                                // Compares the first character of each name's uppercased pinyin.
                                // Names starting with A to Z come before all others. Between two
                                // letter names, the full pinyin strings decide, case-sensitively.
                                // A name whose pinyin does not start with a letter makes the
                                // comparator return 1 whatever the other name is.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        //获取两个名字拼音的首字母
                                        char FirstA = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char a = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);


                                        if (FirstA >= 'A' && FirstA <= 'Z') {

                                            if (a >= 'A' && a <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                                // Notified only after sorting, so index lookups and row positions
                                // agree with the sorted order.
                                linkadapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, and the popup list stays empty.
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });


        //搜索
        EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        // The search key hides the keyboard and scrolls to every matching index in turn, so the
        // last match ends in view. Matches at 3 and 10 scroll to 3, then to 10. Empty text matches
        // every name and ends on the last person.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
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
            // Anchored to the activity's content view at the bottom edge.
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Finds the first person whose name's first character has a pinyin initial equal to text, then
     * stops. Because persons is sorted by pinyin, that is the start of the letter's group.
     */
    private void getWord(String text) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(text)) {
                if (persons.size() >= i) {
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;

                }
            }
        }
    }

    /**
     * Chooses a scroll method by where n sits relative to the visible range. With first = 5, last
     * = 12 and n = 8, child 8 - 5 = 3 is visible, and scrolling by its top offset brings it to the
     * top. Positions outside the range fall back to scrollToPosition.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {//当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {//当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {//当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
        }
    }

    private CustomPopWindow yejitimezipopRecharge;

    /**
     * Offers eight options by label. The chosen index maps to a type code, and each preset empties
     * start_time and end_time before refetching page 1.
     */
    private void showyejitimepop() {

        final ArrayList<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        // options1 is the index into yejitimelist. Only the first level is used because setPicker
        // gets a single list.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt = yejitimelist.get(options1);
                // Presets leave kaishitime and jieshutime untouched, so a later custom popup opens
                // prefilled with the last picked times.
                if (opt.equals("全部")) {
                    type = "0";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                }
                if (opt.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                }
                if (opt.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                }
                if (opt.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                }
                if (opt.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                }
                if (opt.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                }
                if (opt.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                }
                if (opt.equals("自定义时间")) {
                    // type "7" and the custom times are set only when the range popup is
                    // confirmed. No fetch runs until then.
                    showyejitimezipop();
                }

            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();

        pvNoLinkOptions.setPicker(yejitimelist);//一级选择器
        pvNoLinkOptions.show();

    }

    /**
     * Picked custom times in "yyyy-MM-dd-HH-mm" form. They outlive each popup instance and are
     * copied to start_time and end_time only on confirm.
     */
    private String kaishitime = "";
    private String jieshutime = "";

    /**
     * Builds a new range popup each call. It fills the five start and five end fields by splitting
     * the stored strings on "-": index 0 year, 1 month, 2 day, 3 hour, 4 minute.
     */
    private void showyejitimezipop() {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView2 = inflater.inflate(R.layout.yjtimelepop, null);
        //处理popWindow 显示内容
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView2)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        //开始时间的五个TextView
        TextView kaishiniantv = contentView2.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = contentView2.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = contentView2.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = contentView2.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = contentView2.findViewById(R.id.yjkaishitime_fen_tv);
        //结束时间的五个TextView
        TextView jieshuniantv = contentView2.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = contentView2.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = contentView2.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = contentView2.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = contentView2.findViewById(R.id.yjjieshutime_fen_tv);
        // Skipped while nothing is stored, so the fields start blank the first time.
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
        //点击小框进入选择时间的对话框
        contentView2.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The range popup is dismissed while the time picker is up. onTimeSelect stores
                // the time and calls showyejitimezipop, which rebuilds the popup from kaishitime
                // and jieshutime.
                yejitimezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "")//显示年月日时分
                        .isCenterLabel(false) //是否只显示中间选中项的label
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker always opens at the current time, not at the previously chosen one.
                pvTime.setDate(Calendar.getInstance());//弹出时设置为当前时间
                pvTime.show();
            }
        });
        contentView2.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the start field, but it writes jieshutime.
                yejitimezipopRecharge.dissmiss();

                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "")//显示年月日时分
                        .isCenterLabel(false) //是否只显示中间选中项的label
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());//弹出时设置为当前时间
                pvTime.show();
            }
        });
        //点击确定按钮
        contentView2.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both times must be picked before anything is sent. Each missing one gets its own
                // toast, and the popup stays open.
                if (kaishitime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择开始时间");
                } else {
                    if (jieshutime.trim().length() == 0) {
                        ToastUtilss.shouToast(getContext(), "请选择结束时间");
                    } else {
                        type = "7";
                        start_time = kaishitime;
                        end_time = jieshutime;
                        yejitimezipopRecharge.dissmiss();
                        // The first 10 characters of "yyyy-MM-dd-HH-mm" are the "yyyy-MM-dd" part,
                        // so the label reads start date, "...", end date.
                        String customtime = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                        fourthYejitimeTv.setText(customtime);
                        fourtypelist.clear();
                        p = 1;
                        showtuokedata();

                    }
                }
            }
        });
        //点击重置按钮
        contentView2.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored times and all ten fields only. type, start_time, end_time and
                // the shown data stay as they are until another confirm.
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
        if (yejitimezipopRecharge != null) {
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Uses hyphens for the hour and minute too, so one split("-") yields all five parts.
     * SimpleDateFormat here uses the default locale and time zone.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }


    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    private void initview() {
        // The adapter gets the shared fourtypelist, not a copy made here.
        datatuokeAdapter = new DatatuokeAdapter(fourtypelist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        datatuokeRecy.setLayoutManager(layoutManager);
        datatuokeRecy.setAdapter(datatuokeAdapter);

        //监听上滑下拉
        datatuokeSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            //上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Setting jump to 1 turns off the progress dialog for all later fetches, including
                // filter changes, because nothing sets it back to 0.
                jump = 1;
                // The next page is requested. If it fails, onError decrements p so the same page
                // is asked for again.
                p++;
                showtuokedata();

                // Called right after the async request starts, so the load-more indicator closes
                // before the data arrives.
                datatuokeSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                jump = 1;
                // Refresh drops all rows and reloads from page 1 with the current filters.
                fourtypelist.clear();
                p = 1;
                showtuokedata();
                datatuokeSmartrefresh.finishRefresh();
            }
        });
        //监听搜索过程
        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text becomes key. An empty box sends an empty key and reloads
                    // page 1.
                    key = tuokeEdit.getText().toString().trim();
                    fourtypelist.clear();
                    p = 1;
                    showtuokedata();
                    return true;
                }
                return false;
            }
        });
        // Initial load with the defaults: type "1", "desc" on order_field "0", whole company, no
        // key.
        fourtypelist.clear();
        p = 1;
        showtuokedata();

    }

    /**
     * Stays 0 until the first pull gesture. While it is 0, page-1 fetches show the progress
     * dialog.
     */
    int jump = 0;

    private void showtuokedata() {
        // The dialog appears only for page 1 before any pull gesture. Both callbacks hide it, but
        // a response after the view is destroyed returns before hiding it.
        if (p == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();

        }

        // Sends every filter field on each call, so page 3 uses the same type, times, order,
        // person and key as page 1.
        EasyHttp.post("/adminapi/statistics/product_analysis_toker")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("order", order)
                .params("order_field", order_field)
                .params("user_id", user_id)
                .params("p", p + "")
                .params("pagesize", "20")
                .params("key", key)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Rolls back the increment from load-more. If page 3 fails, p becomes 2
                        // and the next pull asks for 3 again. A failed page 1 stays 1.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", data);
                        try {
                            DatatuokeBean datatuokeBean = FastJsonUtils.jsonToObject(data, DatatuokeBean.class);
                            if (datatuokeBean.getCode() == 200) {
                                // The empty view is decided on page 1 only. An empty later page
                                // leaves it hidden and shows a toast instead.
                                if (p == 1) {
                                    if (datatuokeBean.getData().getRes().size() == 0) {
                                        datatuokeKong.setVisibility(View.VISIBLE);
                                    } else {
                                        datatuokeKong.setVisibility(View.GONE);
                                    }
                                }
                                List<DatatuokeBean.DataBean.ResBean> lp = datatuokeBean.getData().getRes();
                                for (int i = 0; i < lp.size(); i++) {

                                    // Each server row becomes a FourtypeBean with "%" appended to
                                    // its growth value, and is appended after any earlier pages.
                                    fourtypelist.add(new FourtypeBean(lp.get(i).getHead_url(), lp.get(i).getUsername(), lp.get(i).getValue(), lp.get(i).getGrowth() + "%"));
                                }
                                datatuokeAdapter.notifyDataSetChanged();
                                if (p > 1) {
                                    // p is not rolled back here, so another pull asks for the page
                                    // after this empty one.
                                    if (datatuokeBean.getData().getRes().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The totals are replaced by every response, later pages included.
                                hejiMoney.setText(datatuokeBean.getData().getAll_value());
                                hejiBili.setText(datatuokeBean.getData().getAll_growth() + "%");
                            } else {
                                Toast.makeText(getContext(), datatuokeBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure leaves the list and totals as they were. The dialog
                            // has already been hidden above.
                            e.printStackTrace();

                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the view from getLayoutId, and the @BindView fields are bound to it
        // afterwards.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings. The fetch callbacks above check getView() before touching
        // views.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the parent class. It must contain every id named in the @BindView
        // fields.
        return R.layout.fragment_datatuoke;
    }


}
