/*
 * Shows a monthly attendance statistics screen: a swipeable month calendar, a five-cell summary
 * grid, a rule text and the two punch records of the selected day. showtongjidata posts the token
 * and the month held in time; on a 200 response it stores the result in tongjiBean, refreshes the
 * grid, marks calendar days by status and redraws the selected day through initSelectDate. The
 * calendar adapter and pager are built only inside a type-0 response, so a type-0 load must
 * succeed before month swipes can send type-1 loads that reuse that adapter. EventBus events
 * received between onStart and onStop start a fresh type-0 load.
 */
package manage.cylmun.com.ui.kaoqin.pages.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.DateUtil;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.adapter.WorkCountAdapter;
import manage.cylmun.com.ui.kaoqin.bean.TongjiBean;
import manage.cylmun.com.ui.kaoqin.bean.WorkCountItemBean;
import manage.cylmun.com.ui.kaoqin.event.AttendanceEvent;
import manage.cylmun.com.ui.kaoqin.event.PageRefreshBean;
import manage.cylmun.com.ui.kaoqin.pages.BukaActivity;
import manage.cylmun.com.ui.kaoqin.pages.BukajiluActivity;
import manage.cylmun.com.ui.kaoqin.pages.WorkApplyForActivity;
import manage.cylmun.com.ui.kaoqin.rili.CustomDayView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TongjiFragment extends ToolbarFragment {

    @BindView(R.id.calendar_view)
    MonthPager calendarView;
    @BindView(R.id.content)
    CoordinatorLayout content;
    @BindView(R.id.show_month_view)
    TextView showMonthView;
    @BindView(R.id.show_year_view)
    TextView showYearView;
    @BindView(R.id.choose_date_view)
    LinearLayout chooseDateView;
    @BindView(R.id.tongji_rule)
    TextView tongjiRule;
    @BindView(R.id.tongji_month)
    TextView tongjiMonth;
    @BindView(R.id.shangban_title)
    TextView shangbanTitle;
    @BindView(R.id.shangban_waiqin)
    RoundTextView shangbanWaiqin;
    @BindView(R.id.shangban_dingwei)
    TextView shangbanDingwei;
    @BindView(R.id.xiaban_title)
    TextView xiabanTitle;
    @BindView(R.id.xiaban_waiqin)
    RoundTextView xiabanWaiqin;
    @BindView(R.id.xiaban_dingwei)
    TextView xiabanDingwei;
    @BindView(R.id.tongji_shangwu_buka)
    RoundTextView tongjiShangwuBuka;
    @BindView(R.id.tongji_xiawu_buka)
    RoundTextView tongjiXiawuBuka;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private CalendarViewAdapter calendarAdapter;
    /**
     * Starts at the pager's current-day index and is overwritten with the selected page position
     * in onPageSelected.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * Month seed shown by the pager, or today's date after initCurrentDate; every successful load
     * passes it to initSelectDate.
     */
    private CalendarDate currentDate;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Request month as year + "-" + month without zero padding. It stays empty until
     * initCurrentDate runs, so the first request sends it empty.
     */
    private String time="";
    /**
     * Last response with code 200. initSelectDate reads it without a null check, so it may only
     * run after a load has succeeded.
     */
    TongjiBean tongjiBean = null;
    /**
     * Five summary items whose order is fixed: showtongjidata writes them by index 0 to 4, and the
     * item click handler tests position 3.
     */
    private List<WorkCountItemBean> mList;
    private WorkCountAdapter mWorkCountAdapter;
    /**
     * Zero-padded yyyy-MM-dd of the selected day, written by initSelectDate and joined with
     * up_time or down_time when a make-up button is pressed.
     */
    private String getnowtime;
    /**
     * Title and record id of entries 0 and 1 of the selected day's read list, kept here for
     * onClick.
     */
    private String up_time;
    private String down_time;
    private String up_id;
    private String down_id;

    /**
     * Opens BukaActivity for one punch of the selected day, using the values the last
     * initSelectDate stored.
     */
    @OnClick({R.id.tongji_shangwu_buka, R.id.tongji_xiawu_buka})
    public void onClick(View v) {
        // A second tap inside the isFastClick window is dropped, so only one screen is opened.
        if (FinanceModel.isFastClick()) { return; }
        switch (v.getId()) {
            case R.id.tongji_shangwu_buka:
                // The time extra is the day plus a space plus the entry title. Type "0" and
                // record_id up_id belong to read entry 0; the other button sends "1" with entry 1.
                // Both buttons become visible only in initSelectDate, after those fields are set.
                MyRouter.getInstance().withString("time", getnowtime + " " + up_time)
                        .withString("type", "0")
                        .withString("record_id", up_id)
                        .navigation(mContext, BukaActivity.class,false);

                break;
            case R.id.tongji_xiawu_buka:
                MyRouter.getInstance().withString("time", getnowtime+ " " + down_time)
                        .withString("type", "1")
                        .withString("record_id", down_id)
                        .navigation(mContext, BukaActivity.class,false);
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("统计")
                .addLeftImage(R.mipmap._back_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The back arrow finishes the host activity, not just this fragment.
                        getActivity().finish();
                    }
                })
                .addRightText("补卡记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(mContext, BukajiluActivity.class,false);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tongji;
    }

    @Override
    protected void initEventAndData() {
        // A three-column grid with both scroll directions disabled, so the five items lay out as 3
        // + 2 rows and scrolling goes to the parent.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mList = new ArrayList<>();
        // Each item starts at "0" until the first successful load overwrites it.
        mList.add(new WorkCountItemBean("平均工时(小时)", "0"));
        mList.add(new WorkCountItemBean("迟到(次)", "0"));
        mList.add(new WorkCountItemBean("早退(次)", "0"));
        mList.add(new WorkCountItemBean("缺卡次数", "0"));
        mList.add(new WorkCountItemBean("请假天数", "0"));
        mWorkCountAdapter = new WorkCountAdapter(mList);
        recyclerView.setAdapter(mWorkCountAdapter);
        mWorkCountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (position) {
                    // Only position 3 opens WorkApplyForActivity; taps on the other cells do
                    // nothing.
                    case 3:
                        MyRouter.getInstance().navigation(getActivity(),WorkApplyForActivity.class,false);
                        break;
                }
            }
        });
        // A type-0 load is needed here because it is the path that builds the calendar.
        showtongjidata(0);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * type 0 also rebuilds the calendar and resets it to the current month; type 1 only refreshes
     * data for the month already shown. The request is asynchronous, and every UI change happens
     * in the callbacks.
     */
    private void showtongjidata(final int type) {
        EasyHttp.post("/adminapi/v4/Attendance/index")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("time",time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//读取cookie
                .execute(new SimpleCallBack<String>() {
                    // Failures are ignored and the screen keeps its previous values. If the first
                    // load fails, the calendar is never created.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            TongjiBean bean = FastJsonUtils.jsonToObject(response,TongjiBean.class);
                            if (bean.getCode() == 200) {
                                tongjiBean = bean;
                                // The request's time was read before this call, so on a type-0
                                // reload the data belongs to the month sent, while
                                // initCalendarView moves the pager and labels to the current
                                // month.
                                if(type==0){

                                  initCalendarView();

                                }
                                tongjiRule.setText(tongjiBean.getData().getRule());
                                // Each value is written by index into the fixed list order from
                                // initEventAndData, then the whole grid is redrawn once.
                                mList.get(0).setValue(String.valueOf(tongjiBean.getData().getAvg_working()));//工时
                                mList.get(1).setValue(String.valueOf(tongjiBean.getData().getLate()));//迟到
                                mList.get(2).setValue(String.valueOf(tongjiBean.getData().getLeave_early()));//早退
                                mList.get(3).setValue(String.valueOf(tongjiBean.getData().getLack_card()));//缺卡
                                mList.get(4).setValue(String.valueOf(tongjiBean.getData().getLeave_day()));//请假
                                mWorkCountAdapter.notifyDataSetChanged();
                                HashMap<String, String> map = new HashMap<>();
                                List<TongjiBean.DataBean.DaysBean> days = tongjiBean.getData().getDays();
                                //按每天的考勤状态为日历日期设置标记（日期去掉月、日的前导零）
                                for (int i = 0; i < days.size(); i++) {
                                    // A day with status 0 gets mark "1", and status 1 or 2 gets
                                    // mark "0". Other statuses get no mark. If a date appears
                                    // twice, the later entry wins.
                                    if(days.get(i).getStatus()==0){
                                        // The server date is split on dashes. A date with fewer
                                        // than three parts throws, and the catch at the end stops
                                        // the update at that point.
                                        String[] strMap = tongjiBean.getData().getDays().get(i).getDate().split("-");
                                        String month;
                                        String day;
                                        // Only one leading zero is removed, which covers two-digit
                                        // fields: "03" becomes "3" and "10" stays "10". The map
                                        // keys therefore use unpadded month and day.
                                        if (strMap[1].startsWith("0")){
                                            month = strMap[1].substring(1);
                                        }else {
                                            month = strMap[1];
                                        }
                                        if (strMap[2].startsWith("0")){
                                            day = strMap[2].substring(1);
                                        }else {
                                            day = strMap[2];
                                        }
                                        map.put(strMap[0]+"-"+month+"-"+day, "1");
                                    }
                                    if(days.get(i).getStatus()==1 || days.get(i).getStatus()==2){
                                        String[] strMap = tongjiBean.getData().getDays().get(i).getDate().split("-");
                                        String month;
                                        String day;
                                        if (strMap[1].startsWith("0")){
                                            month = strMap[1].substring(1);
                                        }else {
                                            month = strMap[1];
                                        }
                                        if (strMap[2].startsWith("0")){
                                            day = strMap[2].substring(1);
                                        }else {
                                            day = strMap[2];
                                        }
                                        map.put(strMap[0]+"-"+month+"-"+day, "0");
                                    }

                                }

                                // The adapter gets new marks only when at least one day qualified.
                                // Otherwise the marks it already holds stay in place.
                                if (map.size() > 0) {
                                    Log.d("vaafafc", map.keySet().toString());
                                    calendarAdapter.setMarkData(map);
                                }
                                // The day panel is redrawn for currentDate after every load, so it
                                // matches the month just fetched.
                                initSelectDate(currentDate);
                            } else {
                                // A non-200 code only shows the server message and leaves
                                // tongjiBean and the screen unchanged.
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            // Any exception, including a null field in the response, is only
                            // printed. Views updated before the failure keep their new values.
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Selecting a date redraws the panel from the stored tongjiBean without a request. A tap on
     * another month's day moves the pager, which runs onPageSelected and a type-1 load.
     * initCurrentDate runs before initMonthPager so that time and the labels are set before the
     * pager's listener can fire.
     */
    private void initCalendarView() {
        CustomDayView customDayView = new CustomDayView(getContext(), R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                getContext(),
                new OnSelectDateListener() {
                    @Override
                    public void onSelectDate(CalendarDate date) {
                        initSelectDate(date);
                    }

                    @Override
                    public void onSelectOtherMonth(int offset) {
                        //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据
                        calendarView.selectOtherMonth(offset);
                    }
                }, CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Monday, customDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
            }
        });
        initCurrentDate();
        initMonthPager();
    }

    private void initSelectDate(CalendarDate date) {
        try {
            // Parsing with yyyy-MM-dd and formatting back normalises month 3 and day 5 to "03" and
            // "05". This zero-padded form is what getDayData compares with the server's date
            // strings.
            getnowtime = getnowtime(dateToStamp(date.toString()));
            long selectedDayStamp = dateToStamp(getnowtime);
            // selectedDayStamp and todayStamp are both local midnight, so selectedDayStamp <
            // todayStamp holds only for days strictly before today.
            long todayStamp = dateToStamp(DateUtil.getDate(new Date(), "yyyy-MM-dd"));
            // A day with no server entry leaves the panel showing the previous day's values and
            // hides both make-up buttons.
            List<TongjiBean.DataBean.DaysBean> days = tongjiBean.getData().getDays();
            TongjiBean.DataBean.DaysBean dayData = getDayData(getnowtime, days);
            // When the server has no entry for the day, the panel keeps the values of the
            // previously selected day and both make-up buttons are hidden.
            if(dayData!=null){
                //上班考勤
                shangbanWaiqin.setText(dayData.getRead().get(0).getStatus_name());
                // The read list must hold at least two entries. Entry 0 drives the shangban views
                // and the first button, and entry 1 drives the xiaban views and the second button.
                up_time = dayData.getRead().get(0).getTitle();
                up_id = dayData.getRead().get(0).getId();

                // A status other than 3 shows the punch time and address and hides the button.
                // Status 3 clears them and may offer a make-up.
                if(dayData.getRead().get(0).getStatus()!=3){
                    shangbanTitle.setText(dayData.getRead().get(0).getTime());
                    shangbanDingwei.setText(dayData.getRead().get(0).getAddress());
                    tongjiShangwuBuka.setVisibility(View.GONE);
                }else{
                    shangbanTitle.setText("");
                    shangbanDingwei.setText("");
                    // The button shows only when the id is not "0" and the day is strictly before
                    // today. For today or a later day it stays hidden.
                    tongjiShangwuBuka.setVisibility("0".equals(up_id) ? View.GONE : selectedDayStamp < todayStamp ? View.VISIBLE : View.GONE);//早于今天才显示
                }
                // The title row collapses when its text is empty, which happens for status 3 or an
                // empty server time.
                shangbanTitle.setVisibility(TextUtils.isEmpty(shangbanTitle.getText().toString()) ? View.GONE :
                        View.VISIBLE);

                //下班考勤
                xiabanWaiqin.setText(dayData.getRead().get(1).getStatus_name());
                down_time = dayData.getRead().get(1).getTitle();
                down_id = dayData.getRead().get(1).getId();
                if(dayData.getRead().get(1).getStatus()!=3){
                    xiabanTitle.setText(dayData.getRead().get(1).getTime());
                    xiabanDingwei.setText(dayData.getRead().get(1).getAddress());
                    tongjiXiawuBuka.setVisibility(View.GONE);
                }else{
                    xiabanTitle.setText("");
                    xiabanDingwei.setText("");
                    tongjiXiawuBuka.setVisibility("0".equals(down_id) ? View.GONE : selectedDayStamp < todayStamp ? View.VISIBLE : View.GONE);//早于今天才显示
                }
                xiabanTitle.setVisibility(TextUtils.isEmpty(xiabanTitle.getText().toString()) ? View.GONE :
                        View.VISIBLE);
            } else {
                tongjiShangwuBuka.setVisibility(View.GONE);
                tongjiXiawuBuka.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // Only parse failures are caught here; runtime exceptions from the response data reach
            // the caller.
            Log.e("HTTP", "数据解析失败");
            e.printStackTrace();

        }

    }

    /**
     * Linear search by exact string equality that returns the first matching day. It returns null
     * for a null or empty list and when nothing matches.
     */
    private TongjiBean.DataBean.DaysBean getDayData(String time,List<TongjiBean.DataBean.DaysBean> days) {
        if (days == null || days.size() == 0) {
            return null;
        }
        for (int i = 0; i < days.size(); i++) {

            if(time.equals(days.get(i).getDate())){
                return days.get(i);
            }

        }
        return null;
    }

    /**
     * Parses with the device's default time zone and returns that day's local midnight in epoch
     * milliseconds. Text that cannot be parsed throws ParseException to the caller.
     */
    public  long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date date=simpleDateFormat.parse(s);
        return date.getTime();
    }
        /**
         * Formats milliseconds back to zero-padded yyyy-MM-dd in the default time zone, the
         * inverse of dateToStamp for a midnight value.
         */
        private String getnowtime(long data){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.format(new Date(data));
        }



    private void initCurrentDate() {
        // A no-argument CalendarDate is taken as the current month. Month seven gives a time value
        // ending in "-7", with no zero padding.
        currentDate = new CalendarDate();
        int year=currentDate.getYear();
        int month=currentDate.getMonth();
        time=year+"-"+month;
        showYearView.setText(currentDate.getYear() + "年");
        showMonthView.setText(currentDate.getMonth() + "");
        tongjiMonth.setText(year+"-"+month+"月汇总");
    }

    private void initMonthPager() {
        calendarView.setAdapter(calendarAdapter);
        calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        calendarView.setPageTransformer(false,
                new ViewPager.PageTransformer() {

                    @Override
                    public void transformPage(View page, float right) {
                        // Alpha is sqrt(1 - |offset|): 1 at the centre, 0.5 at an offset of 0.75,
                        // and 0 a full page away.
                        page.setAlpha((float) Math.sqrt(1f - Math.abs(right)));
                    }
                });

        calendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TAG",position+"");
                Log.e("TAG",mCurrentPage+"");
                currentCalendars = calendarAdapter.getPagers();
                // The adapter reuses a small ring of Calendar pages, so the position is reduced
                // modulo their count. With 3 pages, position 500 uses page 2.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size())
                            .getSeedDate();
                    currentDate = date;
                    showYearView.setText(date.getYear() + "年");
                    showMonthView.setText(date.getMonth() + "");
                    time=date.getYear()+"-"+date.getMonth();
                    tongjiMonth.setText(date.getYear()+"-"+date.getMonth()+"月汇总");
                    mCurrentPage = position;
                    showtongjidata(1);
                }

                int tt = mCurrentPage;
                int yy = mCurrentPage;

            }
        });
    }

    @Subscribe
    public void onPageRefreshEvent(PageRefreshBean pageRefreshBean) {
        Log.e("TAG",new Gson().toJson(pageRefreshBean));
                if(pageRefreshBean.getPage_mark() == 1){
                    showtongjidata(0);
                }

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AttendanceEvent event) {
        showtongjidata(0);
    }


}
