/*
 * Lists orders waiting for review on an Android screen, filtered by salesperson, review status,
 * time range, business type, keyword and sort order, and opens a detail screen for a chosen order.
 * All filters live in fields; every filter control writes its field, clears the loaded list,
 * resets the page to 1 and calls showauthentication, which posts every field to the list endpoint
 * and appends the returned page. Setup runs in a fixed order: initView first asks for the user's
 * jurisdiction, and only its success callback wires the list, search box, swipe menu and refresh
 * listeners and starts the first load. An EventBus event with thingtype 3, received while the
 * screen is started, reloads page 1.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.AdapterView;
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

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import manage.cylmun.com.ui.daixaidan.adapter.DxdshenhelistAdapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdshenhelistBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for reviewing orders placed on a customer's behalf; the layout comes from getLayoutId and
 * the title from setToolbar, and the base class calls initView to start work.
 */
public class DxdshenheActivity extends ToolbarActivity {

    @BindView(R.id.authentication_et)
    EditText authenticationEt;
    @BindView(R.id.authentication_renyuan_tv)
    TextView authenticationRenyuanTv;
    @BindView(R.id.authentication_renyuan_rela)
    RelativeLayout authenticationRenyuanRela;
    @BindView(R.id.authentication_shenhe_tv)
    TextView authenticationShenheTv;
    @BindView(R.id.authentication_shenhe_rela)
    RelativeLayout authenticationShenheRela;
    @BindView(R.id.authentication_time_tv)
    TextView authenticationTimeTv;
    @BindView(R.id.authentication_time_rela)
    RelativeLayout authenticationTimeRela;
    @BindView(R.id.authentication_type_tv)
    TextView authenticationTypeTv;
    @BindView(R.id.authentication_type_rela)
    RelativeLayout authenticationTypeRela;
    @BindView(R.id.authentication_paixu_img)
    ImageView authenticationPaixuImg;
    @BindView(R.id.authentication_paixu_rela)
    RelativeLayout authenticationPaixuRela;
    @BindView(R.id.authentication_recy)
    SwipeMenuListView authenticationRecy;
    @BindView(R.id.authentication_smartrefresh)
    SmartRefreshLayout authenticationSmartrefresh;
    @BindView(R.id.authentication_kong)
    LinearLayout authenticationKong;
    /**
     * Jurisdiction level from the server; 1 and 2 both unlock the salesperson filter.
     */
    private int admin = 0;
    /**
     * Second permission flag from the same response; 1 also unlocks the salesperson filter for a
     * user who is not an admin.
     */
    private int audit_order_authority;
    /**
     * Salesperson filter sent as user_id: "" after a permitted jurisdiction load, "0" for the
     * whole company, or a single user's id.
     */
    private String user_id = "";
    /**
     * Page number for the next request; every fresh load sets it to 1 first, so its starting 0 is
     * never sent.
     */
    private int p = 0;
    /**
     * Search keyword, set only when the search action is pressed in the top box, not on every
     * keystroke.
     */
    private String key = "";
    /**
     * Starts at 0 and becomes 1 on the first pull-to-refresh or load-more; nothing shown sets it
     * back, and showauthentication only shows the progress dialog while it is 0.
     */
    int jump = 0;
    /**
     * Review status code: "" all, "1" passed, "2" failed, "3" pending; initView sets it to "3".
     */
    String status = "";
    /**
     * Business type code: "" all, "1" individual, "2" company.
     */
    String type = "";
    /**
     * Time range code "0" to "7", matching the eight entries of the time picker in order; "7"
     * means a custom range carried by start_time and end_time.
     */
    String time = "0";
    /**
     * Custom range bounds actually sent with the request, copied from kaishitime and jieshutime
     * only when the custom popup's confirm button passes its checks.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Rows shown in the list; the adapter holds this same list, so clearing or appending here
     * followed by notifyDataSetChanged is how the list view changes.
     */
    List<DxdshenhelistBean.DataBean.ListBean> renzhenglist = new ArrayList<>();
    DxdshenhelistAdapter dxdshenhelistAdapter;
    /**
     * Sort direction sent as order, toggled between "desc" and "asc" by the sort button.
     */
    String order = "desc";
    /**
     * Start and end picked in the custom popup, in getallTime's dash-separated form; they outlive
     * each popup so a rebuilt popup can show them again.
     */
    String kaishitime = "";
    String jieshutime = "";
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * People for the salesperson picker; the LinkAdapter is built on this list, so sorting it in
     * place and notifying updates the picker.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private CustomPopWindow yewuyuanpopRecharge;
    private CustomPopWindow timezipopRecharge;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Handler on the main thread, used to hide the big index letter two seconds after it appears.
     */
    private Handler handler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dxdshenhe;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Opens the chosen filter picker; the sort button instead flips the order and reloads at once.
     */
    @OnClick({R.id.authentication_renyuan_rela, R.id.authentication_shenhe_rela, R.id.authentication_time_rela, R.id.authentication_type_rela, R.id.authentication_paixu_rela})
    public void onClick(View view) {
        // Taps closer together than FinanceModel.isFastClick allows are dropped, so one tap cannot
        // open two pickers or fire two reloads.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.authentication_renyuan_rela:
                showyewuyuandata();
                break;
            case R.id.authentication_shenhe_rela:
                showshenhepop();

                break;
            case R.id.authentication_time_rela:
                showtimepop();

                break;
            case R.id.authentication_type_rela:
                showtypepop();

                break;
            case R.id.authentication_paixu_rela:

                // Both branches clear the rows and restart from page 1, because rows already
                // loaded in the old order cannot be merged with rows in the new one.
                if (order.equals("asc")) {
                    order = "desc";
                    authenticationPaixuImg.setImageResource(R.mipmap.paixudown);
                    renzhenglist.clear();
                    p = 1;
                    showauthentication();
                } else {
                    order = "asc";
                    authenticationPaixuImg.setImageResource(R.mipmap.paixuup);
                    renzhenglist.clear();
                    p = 1;
                    showauthentication();
                }
                break;
        }
    }

    /**
     * Builds a fresh bottom popup for choosing a salesperson each time it is called: an A–Z index
     * bar, a search box, "whole company" and "myself" rows, and a list that fills in once the
     * people request returns.
     */
    private void showyewuyuandata() {
        //业务员
        View viwe = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        // The popup spans the full width and three quarters of the screen height; its view is
        // inflated without a parent, so the size comes only from here.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(viwe)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //设置显示的大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        // These three views are kept in fields because getWord and MoveToPosition, called from the
        // index bar callback, need them.
        rvMain = (RecyclerView) viwe.findViewById(R.id.rv_main);
        iwMain = (IndexWord) viwe.findViewById(R.id.iw_main);
        tvMain = (TextView) viwe.findViewById(R.id.tv_main);
        //右边字母导航条回调接口
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Scrolls the list to the first person under the pressed letter, then shows that
                // letter large in the middle for two seconds.
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                // Each press schedules its own hide, so after rapid presses the letter can vanish
                // two seconds after the first press rather than the last.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });

        //创建LinearLayoutManager对象
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Kept in a field so MoveToPosition can ask which rows are visible.
        rvMain.setLayoutManager(linearmanger);

        // The adapter is created on persons while that list is still empty; the request below
        // fills it and notifies the adapter.
        rvMain.setAdapter((linkadapter = new LinkAdapter(getContext(), persons, 1)));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking a person filters by that id and reloads page 1 before the popup closes.
                user_id = persons.get(position).getId() + "";
                authenticationRenyuanTv.setText(persons.get(position).getUsername());
                renzhenglist.clear();
                p = 1;
                showauthentication();

                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = (RelativeLayout) viwe.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        // The whole-company row is made visible here and sends user_id "0", unlike the "" that
        // initView sets.
        viwe.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = "0";
                authenticationRenyuanTv.setText("全公司");
                renzhenglist.clear();
                p = 1;
                showauthentication();

                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_mine = (RelativeLayout) viwe.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The myself row uses the user id saved in SPUtil, falling back to 0 when none is
                // stored.
                user_id = SPUtil.get("userid", 0) + "";
                authenticationRenyuanTv.setText("我自己");
                renzhenglist.clear();
                p = 1;
                showauthentication();


                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Cleared before the request so reopening the popup does not append a second copy of every
        // person.
        persons.clear();
        // Loads the people for the picker; no other filter field is sent, so the list is the same
        // whatever filters are active.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.example/")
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
                            PersonBeqn personlist = FastJsonUtils.jsonToObject(t, PersonBeqn.class);
                            if (personlist.getCode() == 200) {

                                persons.addAll(personlist.getData());

                                // Orders people by the pinyin of their username: names whose first
                                // pinyin letter, upper-cased, lies in A–Z (codes 65 to 90) are
                                // compared by full pinyin string, and names starting with anything
                                // else are pushed after them.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean t0, PersonBeqn.DataBean t1) {
                                        // Only the first character of each pinyin decides the
                                        // letter group, so a name whose pinyin starts with a digit
                                        // falls in the trailing group.
                                        char chart0 = PinYinUtils.getPinYin(t0.getUsername()).toUpperCase().charAt(0);
                                        char chart1 = PinYinUtils.getPinYin(t1.getUsername()).toUpperCase().charAt(0);
                                        //t0不是英文字母时排在后面
                                        if (!(chart0 >= 65 && chart0 <= 90)) {
                                            // t0 outside A–Z goes after t1 whatever t1 is; when t0
                                            // is a letter and t1 is not, t0 goes first.
                                            return 1;
                                        }
                                        //t0是英文字母，t1不是，则t0<t1
                                        else if (!(chart1 >= 65 && chart1 <= 90)) {
                                            return -1;
                                        } else {
                                            return PinYinUtils.getPinYin(t0.getUsername()).compareTo(PinYinUtils.getPinYin(t1.getUsername()));
                                        }
                                    }
                                });


                                // Needed because persons was filled and sorted after the adapter
                                // was attached.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), personlist.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }

                    }
                });

        // Search inside the picker jumps to a match rather than filtering the list.
        EditText etsearch = viwe.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etsearch.getContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    List<View> allchilds = new ArrayList();
                    allchilds.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), allchilds);
                    // Every match calls scrollToPosition, so the one that sticks is the last
                    // matching index; with matches at 2 and 7, the list ends at 7.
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

        // Shown at the bottom centre of the activity content; the popup is built just above, so
        // the check does not fail in the shown code.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(
                    android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    //右边字母滚动
    private void getWord(String words) {

        // Walks persons in sorted order and stops at the first name whose first character's pinyin
        // starts with the pressed letter, so pressing "L" lands on the first L name.
        for (int i = 0; i < persons.size(); i++) {
            // Only the first character of the username is converted, then only the first letter of
            // its pinyin, upper-cased to match the index bar letters.
            String word = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();//得到每一项的第一个拼音
            if (word.equals(words)) {

                if (persons.size() >= i) {

                    rvMain.getChildAt(i);
                    // Finds where index i is relative to the visible rows and scrolls so that it
                    // comes into view.
                    MoveToPosition(linearmanger, rvMain, i);//滚动到指定位置
                }
                break;
            }
        }

    }

    //recycleview内部跳转
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Picks a scroll method by where n sits against the visible range.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // At or above the first visible row, and past the last visible row, scrollToPosition alone
        // brings the row into view.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Between the two, the row is already on screen as child n - firstItem, and scrolling
            // by its top moves it to the top edge; with rows 3 to 9 visible and n = 5, child 2 is
            // used.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);

        }
    }

    /**
     * Time range picker; the list order fixes the codes, so index 0 "全部时间" sends "0" and index 7
     * "自定义时间" sends "7".
     */
    private void showtimepop() {
        List<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部时间");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");

        // Each preset label sets time, clears any custom bounds, updates the label and reloads
        // page 1.
        OptionsPickerView picker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = yejitimelist.get(options1);
                if (tx.equals("全部时间")) {
                    time = "0";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("今天")) {
                    time = "1";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("昨天")) {
                    time = "2";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("本周")) {
                    time = "3";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("上周")) {
                    time = "4";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("本月")) {
                    time = "5";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("上一月")) {
                    time = "6";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                // The custom entry only sets time to "7", blanks the bounds and opens the range
                // popup; the label and list stay as they were until that popup's confirm button
                // runs.
                if (tx.equals("自定义时间")) {
                    time = "7";
                    start_time = "";
                    end_time = "";
                    p = 1;
                    showtimezipop();

                }


            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .build();

        // A single-column picker; the listener reads the chosen label back from yejitimelist by
        // options1.
        picker.setPicker(yejitimelist);//一级选择器
        picker.show();
    }

    //自定义时间
    private void showtimezipop() {
        // Builds the custom range popup, fills it from kaishitime and jieshutime, and shows it;
        // each time picker closes it and calls this method again, so those two fields carry the
        // picks between rebuilds.
        View viwe = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        //处理popWindow 显示内容
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(viwe)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置显示的大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        final TextView kaishiniantv = (TextView) viwe.findViewById(R.id.yjkaishitime_nian_tv);
        final TextView kaishiyuetv = (TextView) viwe.findViewById(R.id.yjkaishitime_yue_tv);
        final TextView kaishiritv = (TextView) viwe.findViewById(R.id.yjkaishitime_ri_tv);
        final TextView kaishishitv = (TextView) viwe.findViewById(R.id.yjkaishitime_shi_tv);
        final TextView kaishifentv = (TextView) viwe.findViewById(R.id.yjkaishitime_fen_tv);

        final TextView jieshuniantv = (TextView) viwe.findViewById(R.id.yjjieshutime_nian_tv);
        final TextView jieshuyuetv = (TextView) viwe.findViewById(R.id.yjjieshutime_yue_tv);
        final TextView jieshuritv = (TextView) viwe.findViewById(R.id.yjjieshutime_ri_tv);
        final TextView jieshushitv = (TextView) viwe.findViewById(R.id.yjjieshutime_shi_tv);
        final TextView jieshufentv = (TextView) viwe.findViewById(R.id.yjjieshutime_fen_tv);

        // A saved time splits on "-" into five parts, year, month, day, hour and minute, matching
        // the five text views in each row.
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


        // The popup is closed before the time picker opens, so only one of the two is on screen.
        viwe.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The pick is saved in the field before the popup is rebuilt, and that
                        // rebuild reads the field to fill its new views.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        // Reopening through this method builds a new popup that also shows the end
                        // time picked earlier.
                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker opens on the current time, not on any time picked before.
                pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
                pvTime.show();
            }
        });
        viwe.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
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
                }).setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
                pvTime.show();
            }
        });
        // Confirm requires both ends; start_time and end_time are copied from the picks only here,
        // so closing the popup another way leaves the last applied range unchanged.
        viwe.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks only ask that each end is set; start and end are not compared with
                // each other.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Unlike the preset choices, this path does not set p to 1, so the reload
                    // relies on showtimepop having set it just before opening this popup.
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // Relies on the fixed 16-character getallTime() format. The first ten
                    // characters of each time are its date.
                    String tx = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    authenticationTimeTv.setText(tx);
                    renzhenglist.clear();
                    showauthentication();
                }
            }
        });
        // Reset blanks the picks and the visible fields only; start_time, end_time and the list
        // stay as they were until confirm.
        viwe.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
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


        // Shown at the bottom centre of the activity content.
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(
                    android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Formats a pick as yyyy-MM-dd-HH-mm, a fixed 16 characters with dashes between every field,
     * so splitting on "-" always yields five parts and the first ten characters are the date.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * Review status picker; the four labels map to status "", "1", "2" and "3" in that order.
     */
    private void showshenhepop() {
        //审核
        List<String> statuslist = new ArrayList<>();
        statuslist.clear();
        statuslist.add("全部");
        statuslist.add("审核通过");
        statuslist.add("审核失败");
        statuslist.add("待审核");

        // Every choice updates the label and reloads page 1, including "全部", which sends an empty
        // status.
        OptionsPickerView picker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = statuslist.get(options1);
                if (tx.equals("全部")) {
                    status = "";
                    authenticationShenheTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("审核通过")) {
                    status = "1";
                    authenticationShenheTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("审核失败")) {
                    status = "2";
                    authenticationShenheTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("待审核")) {
                    status = "3";
                    authenticationShenheTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }


            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .build();

        picker.setPicker(statuslist);//一级选择器
        picker.show();

    }

    /**
     * Business type picker with three labels mapping to type "", "1" and "2".
     */
    private void showtypepop() {
        //经营类型
        final List<String> typelist = new ArrayList<>();
        typelist.clear();
        typelist.add("全部");
        typelist.add("个体");
        typelist.add("公司");
        // Same pattern as the status picker, with a title shown above the wheel.
        OptionsPickerView picker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = typelist.get(options1);
                if (tx.equals("全部")) {
                    type = "";
                    authenticationTypeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("个体")) {
                    type = "1";
                    authenticationTypeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (tx.equals("公司")) {
                    type = "2";
                    authenticationTypeTv.setText(tx);
                    p = 1;
                    renzhenglist.clear();
                    showauthentication();
                }

            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).setTitleText("请选择经营类型")
                .build();

        picker.setPicker(typelist);//一级选择器
        picker.show();
    }


    /**
     * The screen opens filtered to 待审核 (status "3"). All list wiring and the first load happen
     * only inside the jurisdiction success callback. If that call fails, the message is shown and a
     * pull to refresh asks again.
     */
    @Override
    protected void initView() {
        // Status and its label are set before the jurisdiction request, so the first list load
        // asks for pending orders only.
        status = "3";
        authenticationShenheTv.setText("待审核");
        // Asks the server which orders this user may see; nothing below it in this method waits
        // for it, so the list stays empty until onSuccess runs.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.example/")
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
                        // With no list wiring done, this listener is the only way to retry: a pull
                        // closes the refresh animation and runs initView again from the start.
                        authenticationSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                authenticationSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            // Both flags are also saved in SPUtil so other screens can read them
                            // without repeating this request.
                            GetquanxianBean quanxianbean = FastJsonUtils.jsonToObject(t, GetquanxianBean.class);
                            admin = quanxianbean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            audit_order_authority = quanxianbean.getData().getAudit_order_authority();
                            SPUtil.put("authentication_authority", audit_order_authority);
                            // Admin levels 1 and 2 see everyone and get the salesperson filter; an
                            // empty user_id means no single person is requested.
                            if (admin == 1 || admin == 2) {
                                authenticationRenyuanRela.setVisibility(View.VISIBLE);
                                user_id = "";

                            } else {
                                // The second flag gives the same wider view to a user who is not
                                // an admin.
                                if (audit_order_authority == 1) {
                                    authenticationRenyuanRela.setVisibility(View.VISIBLE);
                                    user_id = "";
                                } else {//只能看自己的
                                    authenticationRenyuanRela.setVisibility(View.GONE);
                                    // Everyone else is locked to their own id and the filter row
                                    // is hidden, so they cannot choose another person.
                                    user_id = (int) SPUtil.get("userid", 0) + "";
                                }
                            }
                            // The keyword is read only on the search action, replacing any earlier
                            // keyword, and the list restarts at page 1.
                            authenticationEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        ((InputMethodManager) authenticationEt.getContext().getSystemService(INPUT_METHOD_SERVICE))
                                                .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                                        InputMethodManager.HIDE_NOT_ALWAYS);
                                        key = authenticationEt.getText().toString().trim();
                                        renzhenglist.clear();
                                        p = 1;
                                        showauthentication();
                                        return true;
                                    }
                                    return false;
                                }
                            });

                            // Turned off so the list inside the refresh layout handles its own
                            // scrolling.
                            authenticationSmartrefresh.setNestedScrollingEnabled(false);
                            // The adapter wraps renzhenglist itself, and showauthentication checks
                            // it for null because filters can be used before this line runs.
                            dxdshenhelistAdapter = new DxdshenhelistAdapter(authenticationRecy, getContext(), renzhenglist);
                            authenticationRecy.setAdapter(dxdshenhelistAdapter);
                            // Gap between rows is 12 dp converted to pixels for this screen.
                            authenticationRecy.setDividerHeight(ScreenUtil.dip2px(getContext(), 12));
                            // Swipe menu with one "编辑" item, added only for rows of view type 0.
                            SwipeMenuCreator creator = new SwipeMenuCreator() {

                                @Override
                                public void create(SwipeMenu menu) {
                                    // Rows of any other view type get an empty menu, so swiping
                                    // shows nothing for them.
                                    if (menu.getViewType() == 0) {
                                        // create "open" item
                                        SwipeMenuItem openItem = new SwipeMenuItem(getActivity().getApplicationContext());
                                        // set item background
                                        openItem.setBackground(new ColorDrawable(Color.parseColor("#FFFDA505")));


                                        openItem.setWidth(ScreenUtil.dip2px(getContext(), 100));
                                        openItem.setTitle("编辑");

                                        openItem.setTitleSize(19);
                                        openItem.setTitleColor(Color.WHITE);
                                        openItem.setIcon(R.mipmap.renbian);

                                        menu.addMenuItem(openItem);


                                    }

                                }
                            };

                            // Tapping a row and the swipe item at index 0 open the same detail
                            // screen.
                            authenticationRecy.setMenuCreator(creator);
                            authenticationRecy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Quick repeat taps are dropped so one tap cannot push the
                                    // detail screen twice.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Passes the row's status as a string and its id as an int to
                                    // the detail screen.
                                    MyRouter.getInstance().withString("shenhestatus", "" + renzhenglist.get(position).getStatus()).withInt("renzhengid", renzhenglist.get(position).getId()).navigation(getContext(), DxdshenheDetailActivity.class, false);
                                }
                            });
                            authenticationRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                                    DxdshenhelistBean.DataBean.ListBean bean = renzhenglist.get(position);
                                    switch (index) {
                                        case 0:
                                            MyRouter.getInstance().withString("shenhestatus", "" + renzhenglist.get(position).getStatus()).withInt("renzhengid", renzhenglist.get(position).getId()).navigation(getContext(), DxdshenheDetailActivity.class, false);
                                            break;


                                    }
                                    // Returning false lets the swipe list close the opened menu
                                    // itself.
                                    return false;
                                }
                            });
                            // Load-more and refresh both set jump to 1, which keeps the progress
                            // dialog away from these and every later load.
                            authenticationSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    jump = 1;
                                    // Moves to the next page; if that request fails, onError steps
                                    // p back so the next load-more asks for the same page again.
                                    p = p + 1;
                                    showauthentication();
                                    // Both animations are closed right after the request is sent,
                                    // without waiting for its reply.
                                    authenticationSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    // Refresh drops every loaded row and starts again at page 1
                                    // with the current filters.
                                    jump = 1;
                                    renzhenglist.clear();
                                    p = 1;
                                    showauthentication();
                                    authenticationSmartrefresh.finishRefresh();
                                }
                            });
                            // First load, made only after all the listeners above are in place.
                            renzhenglist.clear();
                            p = 1;
                            showauthentication();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Posts every filter field with the current page, 20 rows per page, and appends the rows
     * returned to renzhenglist; callers clear the list and set p beforehand for a fresh load, or
     * raise p to load more.
     */
    private void showauthentication() {
        // The dialog is shown only for page 1 while jump is still 0, that is, for the loads before
        // the first pull or load-more.
        if (p == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        // Callers usually clear renzhenglist just before calling, and this redraws the empty list
        // at once instead of waiting for the reply.
        if (dxdshenhelistAdapter != null) dxdshenhelistAdapter.notifyDataSetChanged();


        // The string fields go out as they are, so empty strings send the "all" choice for status,
        // type and the custom bounds.
        EasyHttp.post("/adminapi/v3/billing/laterAudit")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", p + "")
                .params("pagesize", "20")
                .params("status", status)
                .params("type", type + "")
                .params("time", time)
                .params("key", key)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("order", order)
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
                        // The dialog is hidden even when it was not shown.
                        getBaseActivity().hideProgressDialog();
                        // Undoes a load-more's page step; with p = 3 failing, p goes back to 2 and
                        // the next load-more asks for 3 again.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        // Hidden first so any failure while parsing below still leaves no dialog
                        // behind.
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaadsz", t);
                        try {
                            DxdshenhelistBean renzhenglistbean = FastJsonUtils.jsonToObject(t, DxdshenhelistBean.class);
                            if (renzhenglistbean.getCode() == 200) {
                                // The empty-state view is set only from the first page, so a short
                                // later page does not hide rows already loaded.
                                if (p == 1) {
                                    if (renzhenglistbean.getData().getList().size() == 0) {
                                        authenticationKong.setVisibility(View.VISIBLE);
                                    } else {
                                        authenticationKong.setVisibility(View.GONE);
                                    }
                                }

                                // Rows are always appended; a fresh load relies on the caller
                                // having cleared the list already.
                                renzhenglist.addAll(renzhenglistbean.getData().getList());
                                dxdshenhelistAdapter.notifyDataSetChanged();
                                // An empty page after the first means the end was reached, shown
                                // as a toast; p has already moved forward to that empty page.
                                if (p > 1) {
                                    if (renzhenglistbean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // For a code other than 200 the server's message is shown and
                                // nothing is added.
                                Toast.makeText(getContext(), renzhenglistbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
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

    /**
     * Toolbar title for the screen.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("代下单审核");
    }


    /**
     * Registered for the started period only, paired with the unregister in onStop, so events
     * posted while the screen is stopped are not delivered to it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handler for MessageEvent posted from elsewhere; with no thread mode given it runs on the
     * thread that posts the event.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only thingtype 3 matters here: it clears the rows and reloads page 1 with the current
        // filters.
        if (event.thingtype == 3) {
            renzhenglist.clear();
           p = 1;
           showauthentication();
        }
    }


}
