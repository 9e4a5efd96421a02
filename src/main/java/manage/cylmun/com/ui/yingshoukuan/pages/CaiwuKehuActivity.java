/*
 * Shows a paged list of finance customers filtered by category (cate), time range (type with
 * start_time and end_time), salesperson (user_id) and a search keyword, loaded from a server
 * endpoint. initView first requests the user's permissions. Its reply decides whether the
 * salesperson filter is shown, reads the starting filters from MyRouter, builds the adapter and
 * listeners, and loads page 1. Every filter change, whether from the category picker, the time
 * picker, the custom range popup, the salesperson popup or the search box, writes the shared
 * fields, clears caiwukehulist, sets page back to 1 and calls showkehulist. showkehulist posts all
 * the filters and appends the rows it gets back. Pull to refresh and load more reuse the same
 * fields: page rises by one for each load more and drops back if that request fails.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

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
import butterknife.ButterKnife;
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
import com.flyco.roundview.RoundLinearLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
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
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.tuoke.pages.KehudetailActivity;
import manage.cylmun.com.ui.yingshoukuan.adapters.CaiwukehulistAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.CaiwukehuBean;

public class CaiwuKehuActivity extends ToolbarActivity {



    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    @BindView(R.id.caiwu_yewuyuan_tv)
    TextView caiwuYewuyuanTv;
    @BindView(R.id.caiwu_yewuyuan_img)
    ImageView caiwuYewuyuanImg;
    @BindView(R.id.caiwu_yewuyuan_lin)
    LinearLayout caiwuYewuyuanLin;
    @BindView(R.id.cate_tv)
    TextView cateTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.kehu_recy)
    SwipeMenuListView kehuRecy;
    @BindView(R.id.kehu_smartrefresh)
    SmartRefreshLayout kehuSmartrefresh;
    @BindView(R.id.kehu_search_round)
    RoundLinearLayout kehuSearchRound;
    @BindView(R.id.kehu_edit)
    EditText kehuEdit;
    @BindView(R.id.kehu_kong)
    LinearLayout kehuKong;
    @BindView(R.id.cate_lin)
    LinearLayout cateLin;
    @BindView(R.id.time_lin)
    LinearLayout timeLin;


    /**
     * Time-range code sent as "type". "0" to "6" follow the time picker's list order, from 全部 to
     * 上一月, and "7" means a custom range carried in start_time and end_time. The default "1"
     * matches the 今天 label.
     */
    String type = "1";
    /**
     * Empty for every preset range. For type "7" it holds a getallTime string, and on entry it
     * holds whatever MyRouter supplies for category "1".
     */
    String start_time = "";
    String end_time = "";
    /**
     * Category code sent as "cate". "1" to "5" follow the category picker's order, and only "1"
     * shows the time filter row.
     */
    private String cate = "1";
    /**
     * Rows shown by CaiwukehulistAdapter. The adapter receives this same list instance, and the
     * code only clears it and appends to it, so the adapter sees every change once notified.
     */
    List<CaiwukehuBean.DataBean.ListBean> caiwukehulist = new ArrayList<>();
    private CaiwukehulistAdapter caiwukehulistAdapter;
    /**
     * Stays 0 until the first pull to refresh or load more sets it to 1. While it is 0, page-1
     * loads show a progress dialog. Nothing here sets it back to 0.
     */
    int jump = 0;
    /**
     * One-based page number sent with each request. Filter changes set it to 1, load more
     * increments it, and a failed load more decrements it.
     */
    int page = 1;
    /**
     * Salesperson filter sent as "user_id". It is an empty string for 全公司 and the stored "userid"
     * as text for 我自己.
     */
    private String user_id;
    /**
     * Sent as "key". Only the search box sets it, so it survives category, time and salesperson
     * changes.
     */
    String keyword = "";
    private CustomPopWindow timezipopRecharge;
    private CustomPopWindow peoplepopRecharge;


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("客户数");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiwu_kehu;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initListener() {


    }
    @OnClick({R.id.time_lin, R.id.caiwu_yewuyuan_lin, R.id.cate_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cate_lin:
                showleixingpop();
                break;
            case R.id.caiwu_yewuyuan_lin:
                showpeoplepop();
                break;
            case R.id.time_lin:
                showtimepop();
                break;

        }


    }
    /**
     * Layout manager of the salesperson list in the popup. getWord passes it to MoveToPosition to
     * read the visible range.
     */
    LinearLayoutManager linearmanger;

    /**
     * Letter bar in the salesperson popup. A press reports one letter to setIndexPressWord.
     */
    private IndexWord iwMain;

    private RecyclerView rvMain;

    LinkAdapter linkadapter;
    /**
     * Overlay that shows the pressed letter for two seconds.
     */
    private TextView tvMain;
    /**
     * Builds a new salesperson popup, three quarters of the screen high, on every call, and
     * refills persons from the server each time. Choosing a person, 全公司 or 我自己 sets user_id and
     * the label, restarts paging at page 1, reloads, and dismisses the popup.
     */
    private void showpeoplepop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        //处理popWindow 显示内容
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext())/4*3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();
        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = (TextView) contentView.findViewById(R.id.tv_main);
        // A letter press scrolls to the first person whose name's pinyin initial matches that
        // letter, then flashes the letter in tvMain.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String words) {
                getWord(words);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(words);
                // Each press posts its own hide runnable on the main-thread handler. Two presses
                // one second apart give two hides, and the second press's letter disappears one
                // second after the first press's timer runs out.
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
        // The adapter holds persons itself. The request below fills and sorts that list in place
        // and then calls notifyDataSetChanged, so the popup can be shown before the data arrives.
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position indexes persons, which has already been sorted. The numeric id becomes
                // the user_id string by concatenation.
                user_id =   ""+persons.get(position).getId();
                caiwuYewuyuanTv.setText(persons.get(position).getUsername());
                caiwukehulist.clear();
                page = 1;
                showkehulist();
                // Called right after showkehulist starts its request, so any refresh indicator
                // closes without waiting for the reply.
                kehuSmartrefresh.finishRefresh();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_all);

        tjpeoplepop_all.setVisibility(View.VISIBLE);

        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // An empty user_id is still sent as the "user_id" parameter, paired with the 全公司
                // label.
                user_id = "";
                caiwuYewuyuanTv.setText("全公司");
                caiwukehulist.clear();
                page = 1;
                showkehulist();
                kehuSmartrefresh.finishRefresh();
                peoplepopRecharge.dissmiss();

            }
        });
        RelativeLayout tjpeoplepop_mine = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // SPUtil falls back to 0, so with no stored user this sends "0".
                user_id = ""+((int) SPUtil.get("userid",0));
                caiwuYewuyuanTv.setText("我自己");
                caiwukehulist.clear();
                page = 1;
                showkehulist();
                kehuSmartrefresh.finishRefresh();
                peoplepopRecharge.dissmiss();

            }
        });
        // Cleared before the request so that reopening the popup does not append a second copy of
        // every person.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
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
                    public void onSuccess(String response) {

                        Log.d("dataaaa",response);
                        try {

                            PersonBeqn personchuBean = FastJsonUtils.jsonToObject(response, PersonBeqn.class);
                            // Only code 200 fills the list. Any other code shows the server's msg,
                            // and the popup stays empty.
                            if(personchuBean.getCode()==200){

                                persons.addAll(personchuBean.getData());
                                //这里用到了Collections.sort进行人性排序
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter < 'A' || lhsFirstLetter > 'Z') {
                                            return 1;
                                        }
                                        if (rhsFirstLetter < 'A' || rhsFirstLetter > 'Z') {
                                            return -1;
                                        }
                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                    }
                                });

                                linkadapter.notifyDataSetChanged();

                            }else {
                                Toast.makeText(getContext(), personchuBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){

                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());


                        }

                    }
                });


        EditText tjpeoplepop_search = (EditText) contentView.findViewById(R.id.tjpeoplepop_search);

        // On the keyboard's search action, hides the keyboard and scrolls to every person whose
        // username contains the trimmed text. Because the loop does not stop at the first hit,
        // matches at 3 and 10 leave the list scrolled to 10.
        tjpeoplepop_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    List<View> strings = new ArrayList<>();
                    strings.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), strings);

                    for(int m =0;m<persons.size();m++){
                        if(persons.get(m).getUsername().contains(tjpeoplepop_search.getText().toString().trim())){
                            rvMain.scrollToPosition(m);
                        }
                    }


                    // Returning true consumes the search action. Any other action returns false
                    // and keeps the editor's default handling.
                    return  true;
                }
                return false;
            }
        });


        //显示PopupWindow
        if(peoplepopRecharge!=null){
            // Anchored to the activity's content root at the bottom, so the popup slides up over
            // the customer list.
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Compares each person's first character, turned into pinyin and cut to its uppercase first
     * letter, with the pressed letter. It stops at the first match. Because persons is sorted by
     * pinyin, that is the start of the letter's group: with an "L" press and the first L name at
     * index 4, it calls MoveToPosition with 4.
     */
    private void getWord(String words) {
        for (int i = 0; i < persons.size(); i++) {
            String chats = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (chats.equals(words)) {
                if (persons.size() < i) continue;
                rvMain.getChildAt(i);
                MoveToPosition(linearmanger, rvMain, i);
                break;
            }
        }
    }

    /**
     * 滑动到指定位置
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
     * Created while the activity is constructed on the main thread, so the delayed runnables touch
     * tvMain on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Shared by the popup's adapter, the sort, getWord and the popup search, all of which index
     * this one list.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    /**
     * Shows a single-column picker of the five categories. A choice sets cate to its one-based
     * position as text, resets the time filter to type "1" with empty times and the 今天 label, and
     * reloads from page 1. keyword and user_id are kept.
     */
    private void showleixingpop() {

         ArrayList typelist = new ArrayList();
         typelist.add("业绩");
         typelist.add("应收款");
         typelist.add("即将超期");
         typelist.add("超期订单");
         typelist.add("月结账单");


        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) typelist.get(options1);
                if(tx.equals("业绩")){
                    cate = "1";

                    cateTv.setText("业绩");
                    timeLin.setVisibility(View.VISIBLE);
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText("今天");
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                // The remaining four categories hide the time row but still reset type to "1". The
                // request then always carries type "1" for them, and choosing 业绩 later shows 今天
                // again.
                if(tx.equals("应收款")){
                    cate = "2";
                    cateTv.setText("应收款");
                    timeLin.setVisibility(View.GONE);
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText("今天");
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("即将超期")){
                    cate = "3";
                    cateTv.setText("即将超期");
                    timeLin.setVisibility(View.GONE);
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText("今天");
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("超期订单")){
                    cate = "4";
                    cateTv.setText("超期订单");
                    timeLin.setVisibility(View.GONE);
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText("今天");
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("月结账单")){
                    cate = "5";
                    cateTv.setText("月结账单");
                    timeLin.setVisibility(View.GONE);
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText("今天");
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }

            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(typelist);

        pvOptions.show();
    }
    /**
     * Shows the eight time options. The first seven set type to their zero-based index as text, so
     * 本周 at index 3 gives "3", clear both times, copy the option as the label, and reload from
     * page 1.
     */
    private void showtimepop() {

        ArrayList timelist = new ArrayList();
        timelist.clear();
        timelist.add("全部");
        timelist.add("今天");
        timelist.add("昨天");
        timelist.add("本周");
        timelist.add("上周");
        timelist.add("本月");
        timelist.add("上一月");
        timelist.add("自定义时间");



        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) timelist.get(options1);
                if(tx.equals("全部")){
                    type = "0";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("今天")){
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("昨天")){
                    type = "2";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("本周")){
                    type = "3";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("上周")){
                    type = "4";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("本月")){
                    type = "5";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }
                if(tx.equals("上一月")){
                    type = "6";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }

                // Picking a custom range does not change the filter yet. type 7 and the times are
                // set only once both are confirmed in showtimezipop, and timeTv keeps its old text
                // until then.
                if(tx.equals("自定义时间")){
                    showtimezipop();
                }

            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(timelist);

        pvOptions.show();


    }
    /**
     * Pending custom range values in getallTime form. They outlive the popup, so reopening it
     * refills the fields. They reach start_time and end_time only on confirm, and choosing a
     * preset range does not clear them.
     */
    private String kaishitime = "";
    private String jieshutime = "";
    /**
     * Rebuilds the custom range popup on every call. Tapping the start or end row dismisses it and
     * opens a date-time wheel. A chosen time is stored and showtimezipop runs again, so a fresh
     * popup appears showing both pending values.
     */
    private void showtimezipop() {

        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        //处理popWindow 显示内容
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();

        View yjkaishitime_lin = contentView.findViewById(R.id.yjkaishitime_lin);
        View yjkaishitime_sure = contentView.findViewById(R.id.yjkaishitime_sure);
        View yjkaishitime_reset = contentView.findViewById(R.id.yjkaishitime_reset);
        TextView kaishiniantv = (TextView) contentView.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = (TextView) contentView.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = (TextView) contentView.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = (TextView) contentView.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = (TextView) contentView.findViewById(R.id.yjkaishitime_fen_tv);


        View yjjieshutime_lin = contentView.findViewById(R.id.yjjieshutime_lin);
        TextView jieshuniantv = (TextView) contentView.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = (TextView) contentView.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = (TextView) contentView.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = (TextView) contentView.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = (TextView) contentView.findViewById(R.id.yjjieshutime_fen_tv);

        // getallTime joins year, month, day, hour and minute with dashes, so split("-") gives
        // exactly five parts at indices 0 to 4, one for each field.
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


        yjkaishitime_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The setText calls that follow write to the popup that was just
                        // dismissed. The popup rebuilt by showtimezipop fills its own fields from
                        // kaishitime in the block near its top.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);

                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();

                // Each wheel opens at the current time, not at the previously chosen value.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });


        yjjieshutime_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                timezipopRecharge.dissmiss();

                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // Same flow as the start time: store, then rebuild the popup so the new
                        // end time appears in fresh views.
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);

                        showtimezipop();


                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();

                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        // Checks the start time before the end time, so with both missing only the start prompt
        // appears. On success, type becomes "7", and the popup closes before the reload.
        yjkaishitime_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (kaishitime.trim().length() == 0) {

                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();

                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {

                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // The label is the first ten characters of start_time (the date), then "...",
                    // then those of end_time.
                    String zifuchuan =start_time.substring(0,10)+"..."+end_time.substring(0,10);
                    timeTv.setText(zifuchuan);
                    caiwukehulist.clear();
                    page = 1;
                    showkehulist();
                }


            }
        });
        // Clears only the pending values and their fields. The popup stays open, and type,
        // start_time, end_time and the list keep the last confirmed range.
        yjkaishitime_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        //显示PopupWindow
        if(timezipopRecharge!=null){
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    // getallTime() is a method to get date by passing a parameter date
    private String getallTime(Date date) {
        // HH is the 24-hour field and the year has four digits, so the first ten characters are
        // always the year, month and day used for the label, and the string splits on dashes into
        // five parts.
        SimpleDateFormat timeFomat = new SimpleDateFormat("yyyy-MM-dd-HH-mm"); // set the expected date format
        return timeFomat.format(date); // get the date format

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Entry filters come from MyRouter. user_id and username are used only when admin > 0 or order
     * authority is 1. Otherwise the filter row is hidden and user_id is the stored id labelled
     * 我自己. cate is always taken, and type, start_time, end_time and the timewenzi label are taken
     * only when cate is "1".
     */
    @Override
    protected void initView() {

        // The list is set up only after the permissions reply arrives. If this request fails, no
        // adapter, no listeners and no first page are created until a pull to refresh sends it
        // again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token",(String) SPUtil.get("token",""))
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
                        kehuSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                kehuSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String response) {

                        Log.d("dataaaa",response);
                        try {
                            GetquanxianBean userchuBean = FastJsonUtils.jsonToObject(response, GetquanxianBean.class);
                            // Saves admin under "admin" in SPUtil so that other screens can read
                            // it.
                            int admin = userchuBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            userchuBean.getData().getGross_margin_authority();
                            int order = userchuBean.getData().getOrder_authority();
                            // For example, admin 0 with order 1 still shows the salesperson row
                            // and takes user_id from MyRouter.
                            if(admin>0||order==1){
                                caiwuYewuyuanLin.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                caiwuYewuyuanTv.setText(MyRouter.getString("username"));

                            }else{
                                caiwuYewuyuanLin.setVisibility(View.GONE);
                                caiwuYewuyuanTv.setText("我自己");
                                user_id = "" + ((int) SPUtil.get("userid",0));

                            }

                            // A cate outside "1" to "5" leaves cateTv with its layout text and
                            // hides the time row.
                            cate = MyRouter.getString("cate");
                            if (cate.equals("1")) {

                                cateTv.setText("业绩");
                                timeLin.setVisibility(View.VISIBLE);
                                // For the other categories, type stays at its field default "1"
                                // and both times stay empty.
                                type = MyRouter.getString("type");
                                start_time = MyRouter.getString("start_time");
                                end_time = MyRouter.getString("end_time");
                                timeTv.setText(MyRouter.getString("timewenzi"));

                            } else {

                                if(cate.equals("2")){
                                    cateTv.setText("应收款");
                                }else if(cate.equals("3")){
                                    cateTv.setText("即将超期");
                                }else if(cate.equals("4")){
                                    cateTv.setText("超期订单");
                                }else if(cate.equals("5")){
                                    cateTv.setText("月结账单");
                                }
                                timeLin.setVisibility(View.GONE);

                            }

                            kehuSmartrefresh.setNestedScrollingEnabled(false);
                            // The adapter wraps caiwukehulist itself. From here on, showkehulist's
                            // notify calls refresh this view.
                            caiwukehulistAdapter = new CaiwukehulistAdapter(getContext(),caiwukehulist);
                            kehuRecy.setAdapter(caiwukehulistAdapter);
                            // Adds one "查看" swipe item, 60 dp wide, but only for rows whose view
                            // type is 0.
                            SwipeMenuCreator creator = new SwipeMenuCreator() {

                                @Override
                                public void create(SwipeMenu menu) {
                                    if (menu.getViewType() == 0) {
                                        // create "open" item
                                        SwipeMenuItem openItem = new SwipeMenuItem(getActivity().getApplicationContext());
                                        // set item background
                                        openItem.setBackground(new ColorDrawable(Color.parseColor("#3d6dff"))); //设置背景颜色
                                        openItem.setWidth(DensityUtil.dp2px(60));
                                        // set item title
                                        openItem.setTitle("查看");
                                        // set item title fontsize
                                        openItem.setTitleSize(15);
                                        // set item title font color
                                        openItem.setTitleColor(Color.WHITE);
                                        // set a icon
                                        openItem.setIcon(R.mipmap.chakantu);
                                        // add to menu
                                        menu.addMenuItem(openItem);
                                    }
                                }
                            };

                            //上面设置单个listview的滑出效果  下面使用swipemenulistView调用
                            kehuRecy.setMenuCreator(creator);
                            // On the keyboard's search action, hides the keyboard using the
                            // focused view's window token, stores the trimmed text as keyword, and
                            // reloads from page 1.
                            kehuEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                                    if (actionId ==EditorInfo.IME_ACTION_SEARCH) {

                                        ((InputMethodManager) (kehuEdit.getContext().getSystemService(
                                                INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                                        .getWindowToken(),
                                                InputMethodManager.HIDE_NOT_ALWAYS);
                                        keyword = kehuEdit.getText().toString().trim();
                                        page = 1;
                                        caiwukehulist.clear();
                                        showkehulist();

                                        return true;

                                    }
                                    return false;

                                }
                            });
                            kehuRecy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                }
                            });
                            // position indexes caiwukehulist directly. Index 0 is the only menu
                            // item and opens KehudetailActivity with the row's id as the "userid"
                            // string. Returning false lets SwipeMenuListView close the menu.
                            kehuRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                                    CaiwukehuBean.DataBean.ListBean bankcard = caiwukehulist.get(position);
                                    switch (index) {
                                        case 0:

                                            MyRouter.getInstance()
                                                    .withString("userid",""+bankcard.getId())
                                                    .navigation(getContext(), KehudetailActivity.class, false);

                                            break;

                                    }
                                    return false;

                                }
                            });


                            // Load more raises page before requesting, and onError in showkehulist
                            // lowers it again on failure. finishLoadMore runs right away, not when
                            // the reply arrives.
                            kehuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    jump = 1;
                                    page++;
                                    showkehulist();
                                    kehuSmartrefresh.finishLoadMore();

                                }
                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    // Setting jump here means page-1 loads from now on show no
                                    // progress dialog.
                                    jump = 1;

                                    page = 1;

                                    caiwukehulist.clear();
                                    showkehulist();
                                    kehuSmartrefresh.finishRefresh();
                                }
                            });

                            // First load with the filters set above. The progress dialog shows
                            // because jump is still 0.
                            caiwukehulist.clear();
                            page = 1;
                            showkehulist();

                        }catch (Exception e){
                            e.printStackTrace();

                        }

                    }
                });

    }


    /**
     * Posts every current filter together with page. page and cate go as text, so page 3 is sent
     * as "3". A progress dialog appears only for page 1 while jump is still 0.
     */
    private void showkehulist() {


        if (page == 1) {
            if (jump == 0) {
                getBaseActivity().showProgressDialog();
            }
        }
        // A new query clears caiwukehulist before calling here, so the list is told at once and a
        // tap before the reply does not index the emptied rows. The adapter exists only once the
        // jurisdiction reply has set up the list.
        if (caiwukehulistAdapter != null) {
            caiwukehulistAdapter.notifyDataSetChanged();
        }
        EasyHttp.post("/adminapi/v3/finance/customers")
                .baseUrl("https://api.shop.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("cate", cate)
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("key", keyword)
                .params("user_id", user_id)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Hides the dialog and shows the error. Lowering page only when it is above 1
                    // means the next load more asks again for the page that failed: failing on 3
                    // leaves page at 2, and the next load more requests 3.
                    @Override
                    public void onError(ApiException e) {

                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {

                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa",response);
                        try {

                            CaiwukehuBean beqn = FastJsonUtils.jsonToObject(response, CaiwukehuBean.class);


                            if (beqn.getCode() == 200) {

                                // The total reported by the server, not the number of rows loaded
                                // so far.
                                shuliangTv.setText("数量:"+beqn.getData().getTotal());

                                //判断是否有表格数据
                                if(page == 1) {
                                    if (beqn.getData().getList().size() == 0) {
                                        kehuKong.setVisibility(View.VISIBLE);
                                    } else {

                                        kehuKong.setVisibility(View.GONE);

                                    }
                                }
                                // Clearing again on page 1 makes overlapping page-1 replies
                                // replace each other instead of stacking. If two filters are
                                // tapped quickly, the list ends with only the rows of the reply
                                // that arrives last.
                                if (page == 1) {
                                    caiwukehulist.clear();
                                }

                                caiwukehulist.addAll(beqn.getData().getList());
                                caiwukehulistAdapter.notifyDataSetChanged();

                                if(page>1){

                                    if(beqn.getData().getList().size()==0){
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();

                                    }

                                }


                            } else {

                                // Any code other than 200 shows the server's msg and leaves the
                                // list and page unchanged.
                                Toast.makeText(getContext(), beqn.getMsg().toString(), Toast.LENGTH_SHORT).show();

                            }

                        }catch (Exception e){

                            // Parse failures only print the trace. The dialog is already hidden,
                            // and page keeps any value raised by load more.
                            e.printStackTrace();


                        }

                    }
                });

    }


    @Override
    protected void initData() {

    }



}
