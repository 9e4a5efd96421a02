/*
 * Shows a paged, sortable list of per-item sales conversion figures with totals, fetched by POST
 * from a statistics endpoint. Every period filter, sort toggle, search and pull gesture only
 * changes shared fields (period type and range, sort order and field, search title, page number p)
 * and then calls showxiaozhuan, which sends all of them at once, so each request carries the whole
 * current state. Filters, sorts and searches clear fourtypelist and set p to 1 first, because a
 * successful answer appends its rows to that list, which the adapter shows directly. A custom
 * range is built in a bottom popup whose start and end values outlive the popup and prefill it
 * each time it is rebuilt.
 */
package manage.cylmun.com.ui.data.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.data.adapter.DatamoneyAdapter;
import manage.cylmun.com.ui.data.bean.DataxiaozhuanBean;
import manage.cylmun.com.ui.data.bean.FourtypeBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.ToastUtilss;

/**
 * 销售转化
 */
public class DataxiaozhuanFragment extends ToolbarFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    @BindView(R.id.heji_money)
    TextView hejiMoney;
    @BindView(R.id.heji_bili)
    TextView hejiBili;
    @BindView(R.id.dataxszhuanhua_kong)
    LinearLayout dataxszhuanhuaKong;
    @BindView(R.id.dataxszhuanhua_recy)
    RecyclerView dataxszhuanhuaRecy;
    @BindView(R.id.dataxszhuanhua_smartrefresh)
    SmartRefreshLayout dataxszhuanhuaSmartrefresh;
    /**
     * Backing list shared with datamoneyAdapter; rows are appended page by page, and the list is
     * cleared only when a load starts again from page 1.
     */
    List<FourtypeBean> fourtypelist = new ArrayList<>();
    DatamoneyAdapter datamoneyAdapter;
    /**
     * Period filter sent as "type": 0 to 6 match the picker's preset options in order, and 7 means
     * the custom range held in start_time and end_time, which stay empty for every other type. It
     * starts at 1, the today option.
     */
    String type = "1";
    String start_time = "";
    String end_time = "";
    /**
     * Shared by all three sort columns, so whichever column was clicked last decides the direction
     * sent.
     */
    String order = "desc";//asc,desc
    String order_field = "viewcount";//viewcount浏览量，total购买量，growth成交转化率
    /**
     * Page number sent as "p", starting at 1, with 20 rows asked for per page.
     */
    int p = 1;
    /**
     * Search text sent as "title"; empty until a search is submitted, and kept across sort and
     * period changes.
     */
    String title = "";
    @BindView(R.id.fangwen_img)
    ImageView fangwenImg;
    @BindView(R.id.fangwen_rela)
    RelativeLayout fangwenRela;
    @BindView(R.id.goumai_img)
    ImageView goumaiImg;
    @BindView(R.id.goumai_rela)
    RelativeLayout goumaiRela;
    @BindView(R.id.zhuanhua_img)
    ImageView zhuanhuaImg;
    @BindView(R.id.zhuanhua_rela)
    RelativeLayout zhuanhuaRela;

    /**
     * Each sort column keeps its own toggle flag but writes the shared order and order_field.
     * Example: with all flags at 0, a click on the visit column sends viewcount asc, a second
     * click sends viewcount desc, and a later click on the purchase column sends total asc because
     * its own flag is still 0.
     */
    @OnClick({R.id.fourth_yejitime_lin,R.id.fangwen_rela,R.id.goumai_rela,R.id.zhuanhua_rela})
    public void onClick(View view) {
        // Quick repeat taps are dropped when FinanceModel.isFastClick() reports true, before any
        // state changes.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.fangwen_rela:
                if (fangwendian == 0){
                    fangwendian = 1;
                    order="asc";
                    fangwenImg.setImageResource(R.mipmap.paixuup);
                }else {
                    fangwendian = 0;
                    order="desc";
                    fangwenImg.setImageResource(R.mipmap.paixudown);
                }
                order_field = "viewcount";
                // Clearing first matters: a successful answer appends, so keeping the old rows
                // would mix the previous order with page 1 of the new one.
                fourtypelist.clear();
                p=1;
                showxiaozhuan();
                break;
            case R.id.goumai_rela:
                if (goujiandian == 0){
                    goujiandian = 1;
                    order="asc";
                    goumaiImg.setImageResource(R.mipmap.paixuup);
                }else {
                    goujiandian = 0;
                    order="desc";
                    goumaiImg.setImageResource(R.mipmap.paixudown);
                }
                order_field = "total";
                fourtypelist.clear();
                p=1;
                showxiaozhuan();
                break;
            case R.id.zhuanhua_rela:
                if (zhuandian == 0){
                    zhuandian = 1;
                    order="asc";
                    zhuanhuaImg.setImageResource(R.mipmap.paixuup);
                }else {
                    zhuandian = 0;
                    order="desc";
                    zhuanhuaImg.setImageResource(R.mipmap.paixudown);
                }
                order_field = "growth";
                fourtypelist.clear();
                p=1;
                showxiaozhuan();
                break;
        }
    }

    /**
     * Lists the period choices; positions 0 to 6 map to type values "0" to "6" in the listener
     * below, and the last one opens the custom range popup instead.
     */
    private void showyejitimepop(){
        ArrayList<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        // options1 is the index into yejitimelist; only the first level is used, since a single
        // list is set.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = yejitimelist.get(options1);
                // Every preset branch clears start_time and end_time, so a range left from an
                // earlier custom choice is not sent along with the preset type.
                if (s.equals("全部")){
                    type = "0";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
                if (s.equals("今天")){
                    type = "1";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
                if (s.equals("昨天")){
                    type = "2";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
                if (s.equals("本周")){
                    type = "3";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
                if (s.equals("上周")){
                    type = "4";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
                if (s.equals("本月")){
                    type = "5";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
                if (s.equals("上一月")){
                    type = "6";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
                // A custom range only opens the popup. Type 7, the range, the label, paging and
                // reload wait for the confirm button; closing the popup keeps the earlier period.
                if (s.equals("自定义时间")){
                    showyejitimezipop();//显示时间
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // A one-level picker: only yejitimelist is passed, so option2 and options3 carry nothing
        // the listener uses.
        pvOptions.setPicker(yejitimelist);
        pvOptions.show();
    }

    /**
     * Popup for the custom range; replaced by a new instance each time showyejitimezipop runs.
     */
    private CustomPopWindow yejitimezipopRecharge;
    /**
     * Start and end picked so far, in the yyyy-MM-dd-HH-mm form from getallTime; they persist
     * after the popup closes and become start_time and end_time only on confirm.
     */
    private String kaishitime = "";
    private String jieshutime = "";

    /**
     * Builds a fresh popup view on each call rather than reusing one, so the time pickers can
     * dismiss it and call this method again to show it with the newly picked value.
     */
    private void showyejitimezipop() {
        View view1 = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view1)
                .size(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView kaishiniantv = view1.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = view1.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = view1.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = view1.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = view1.findViewById(R.id.yjkaishitime_fen_tv);
        TextView jieshuniantv = view1.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = view1.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = view1.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = view1.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = view1.findViewById(R.id.yjjieshutime_fen_tv);
        // Splitting the stored value on dashes gives five parts in order: year, month, day, hour
        // and minute, which fill the five boxes; an empty value leaves the boxes as the layout has
        // them.
        if (kaishitime.trim().length()>0){
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length()>0){
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }
        view1.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the picker opens; the picker's callback brings it back
                // through showyejitimezipop.
                yejitimezipopRecharge.dissmiss();
                /**
                 * 时间选择
                 */
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The stored value is what carries over; the boxes set here belong to the
                        // popup already dismissed, and the rebuilt popup fills its own boxes from
                        // kaishitime.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showyejitimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与实际时间不符
                pvTime.show();
            }
        });
        view1.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the start box, writing jieshutime instead.
                yejitimezipopRecharge.dissmiss();
                /**
                 * 时间选择
                 */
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
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与实际时间不符
                pvTime.show();
            }
        });
        view1.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ends must be chosen; otherwise a toast names the missing one and nothing is
                // applied or loaded.
                if (kaishitime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择开始时间");
                } else if (jieshutime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择结束时间");
                } else {
                    // Only here do the popup values become the request filter; type 7 pairs with
                    // the start_time and end_time sent.
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    yejitimezipopRecharge.dissmiss();
                    // The label joins the first ten characters of the start and of the end, which
                    // in the yyyy-MM-dd-HH-mm layout are their dates.
                    String starttime = start_time.substring(0,10) + "..." + end_time.substring(0,10);
                    fourthYejitimeTv.setText(starttime);//显示筛选条件--自定义时间
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                }
            }
        });
        view1.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the picked values and the boxes only; type, start_time and end_time keep
                // the last applied filter until a new confirm.
                kaishitime = "";
                jieshutime = "";
                kaishiniantv.setText(kaishitime);
                kaishiyuetv.setText(kaishitime);
                kaishiritv.setText(kaishitime);
                kaishishitv.setText(kaishitime);
                kaishifentv.setText(kaishitime);
                jieshuniantv.setText(jieshutime);
                jieshuyuetv.setText(jieshutime);
                jieshuritv.setText(jieshutime);
                jieshushitv.setText(jieshutime);
                jieshufentv.setText(jieshutime);
            }
        });

        if (yejitimezipopRecharge != null) {
            // Shown at the bottom of the activity's content view, at the full width set in the
            // builder.
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Puts dashes between every field so the popup can split the result into five parts; the
     * two-digit patterns pad values, so a minute of 5 becomes "05".
     */
    private String getallTime(Date date) { //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dataxiaozhuan;
    }


    /**
     * Relies on the ButterKnife fields being bound already; it sets up the list and its listeners
     * and issues the first load.
     */
    @Override
    protected void initEventAndData() {
        initview();
    }
    private void initview() {

        // The adapter is built on fourtypelist itself, so later changes to the list show after
        // notifyDataSetChanged.
        datamoneyAdapter = new DatamoneyAdapter(fourtypelist);
        LinearLayoutManager ms = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {//可以滚动
                return true;
            }
        };
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        dataxszhuanhuaRecy.setLayoutManager(ms);
        dataxszhuanhuaRecy.setAdapter(datamoneyAdapter);
        dataxszhuanhuaSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Setting jump to 1 turns off the progress dialog for loads from pull gestures;
                // nothing in the shown code sets it back to 0, so after the first pull every later
                // page-1 load also runs without the dialog.
                jump = 1;
                // The page number moves forward before the request. A failed request moves it back,
                // so the next load more asks for the same page again.
                p++;
                showxiaozhuan();
                // Runs right after the request is sent, not when the answer arrives, since the
                // request is made asynchronously.
                dataxszhuanhuaSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps the current period, sort and search, and reloads from page 1.
                jump = 1;
                fourtypelist.clear();
                p = 1;
                showxiaozhuan();
                dataxszhuanhuaSmartrefresh.finishRefresh();
            }
        });
        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {//实现点击软键盘的搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Only the keyboard's search action is handled and consumed; other actions return
                // false and are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // 先隐藏键盘
                    ((InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().
                                            getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    // The trimmed text becomes the search; an empty box sends an empty title.
                    title = tuokeEdit.getText().toString().trim();
                    fourtypelist.clear();
                    p=1;//每次筛选都初始化
                    showxiaozhuan();
                    b = true;
                }
                return b;
            }
        });
        // First load with the initial state: type 1, visit count descending, no search, page 1;
        // jump is still 0 here, so the progress dialog shows.
        fourtypelist.clear();
        p=1;//每次筛选都初始化
        showxiaozhuan();
    }
    /**
     * Per-column sort toggles: 0 means the next click sends asc, 1 means it sends desc.
     */
    int fangwendian=0;
    int goujiandian = 0;
    int zhuandian = 0;
    /**
     * 0 until the first pull to refresh or load more.
     */
    int jump = 0;
    /**
     * Sends one page request built from the current shared fields; the answer is handled later in
     * the callback. The progress dialog shows only for page 1 while jump is 0.
     */
    private void showxiaozhuan(){
        if (p == 1 && jump == 0){
            getBaseActivity().showProgressDialog();//加载圈
        }
        // pagesize is fixed at 20 and p is sent as text, so page 3 goes out as "3". Each timeout
        // is 30 seconds, given in milliseconds.
        EasyHttp.post("/adminapi/statistics/sales_conversion_rate")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token","") )
                .params("order",order)
                .params("title",title)
                .params("p",p + "")
                .params("pagesize", "20")
                .params("order_field",order_field)
                .params("type",type)
                .params("start_time",start_time)
                .params("end_time",end_time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//添加ReceivedCookiesInterceptor
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity and views are no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();//加载圈
                        // Stepping back pairs with the p++ in onLoadMore; page 1 is never lowered,
                        // so p stays at least 1.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();//加载圈
                        Log.d("dataaaa",string);
                        try {
                            DataxiaozhuanBean fourthBean =
                                    FastJsonUtils.jsonToObject(string,DataxiaozhuanBean.class);
                            // Only code 200 updates the list; any other code shows the server
                            // message and leaves the rows and totals as they were.
                            if (fourthBean.getCode() == 200) {
                                // The empty view depends on page 1 alone; an empty later page
                                // keeps the rows already shown and only gets the toast below.
                                if (p==1){
                                    if (fourthBean.getData().getRes().size() == 0) {
                                        dataxszhuanhuaKong.setVisibility(View.VISIBLE);
                                    } else {
                                        dataxszhuanhuaKong.setVisibility(View.GONE);
                                    }
                                }
                                List<DataxiaozhuanBean.DataBean.ResBean> res = fourthBean.getData().getRes();
                                for (int i = 0; i < res.size(); i++) {
                                    // Each row gets the title, the view count as text, the count,
                                    // and the growth with a percent sign, so a growth of 12.5
                                    // shows as "12.5%".
                                    fourtypelist.add(new FourtypeBean(
                                            res.get(i).getTitle(),
                                            res.get(i).getViewcount()+"",
                                            res.get(i).getCount(),
                                            res.get(i).getGrowth()+"%"));
                                }
                                datamoneyAdapter.notifyDataSetChanged();
                                if (p > 1) {
                                    if (fourthBean.getData().getRes().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The totals are rewritten from every page's answer, not only from
                                // page 1.
                                hejiMoney.setText(fourthBean.getData().getAll_count()+"");
                                hejiBili.setText(fourthBean.getData().getAll_count_viewcount()+"");
                            } else {
                                Toast.makeText(getContext(), fourthBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure or a null part of the answer is printed and dropped;
                            // the dialog was already hidden above, so the screen keeps its current
                            // rows.
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding must come after it so the @BindView fields
        // point into that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the base class has torn the view down.
        unbinder.unbind();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Supplies no builder, returning null.
        return null;
    }

    @Override
    protected void lazyLoad() {

    }
}
