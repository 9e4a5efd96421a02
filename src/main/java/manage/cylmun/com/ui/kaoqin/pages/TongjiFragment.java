/*
 * Fetches attendance statistics for a year-month from the server, fills the summary texts, marks
 * calendar days and shows the two records of one day. The first successful response builds the
 * calendar adapter, month pager and currentDate. Later fetches, triggered by a page change or by
 * the fragment being shown again, reuse them and only refresh the texts and marks. tongjiBean
 * holds the latest response that had code 200, and the day-select listener reads it. time holds
 * the year-month sent with every request and follows the selected pager page. Both the success
 * handler and the day listener map a date to the server's date format and show that day's records,
 * along with the buttons that open BukaActivity.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.roundview.RoundTextView;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.kaoqin.bean.TongjiBean;
import manage.cylmun.com.ui.kaoqin.rili.CustomDayView;

public class TongjiFragment extends ToolbarFragment {

    /**
     * Starts at the pager's current-day index. onPageSelected updates it to the selected page, and
     * after that it is only logged.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    @BindView(R.id.show_year_view)
    TextView showYearView;
    @BindView(R.id.show_month_view)
    TextView showMonthView;
    @BindView(R.id.calendar_view)
    MonthPager calendarView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.content)
    CoordinatorLayout content;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tongji_shangwu_buka)
    RoundTextView tongjiShangwuBuka;
    @BindView(R.id.tongji_xiawu_buka)
    RoundTextView tongjiXiawuBuka;
    /**
     * Stays null until the first response with code 200 builds it. A non-zero showtongjidata call
     * uses that null state to decide whether to build the calendar.
     */
    private CalendarViewAdapter calendarAdapter;
    /**
     * Set by initCurrentDate, then replaced by the seed date of each selected page. onSuccess
     * reads it to pick which day's records to show.
     */
    private CalendarDate currentDate;
    @BindView(R.id.choose_date_view)
    LinearLayout chooseDateView;
    @BindView(R.id.tongji_rule)
    TextView tongjiRule;
    @BindView(R.id.tongji_working)
    TextView tongjiWorking;
    @BindView(R.id.tongji_late)
    TextView tongjiLate;
    @BindView(R.id.tongji_early)
    TextView tongjiEarly;
    @BindView(R.id.shangban_title)
    TextView shangbanTitle;
    @BindView(R.id.shangban_dingwei)
    TextView shangbanDingwei;
    @BindView(R.id.shangban_waiqin)
    RoundTextView shangbanWaiqin;
    @BindView(R.id.xiaban_title)
    TextView xiabanTitle;
    @BindView(R.id.xiaban_dingwei)
    TextView xiabanDingwei;
    @BindView(R.id.xiaban_waiqin)
    RoundTextView xiabanWaiqin;
    @BindView(R.id.tongji_month)
    TextView tongjiMonth;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Year and month joined by "-" with no zero padding: year Y and month 3 give "Y-3". It is sent
     * as the "time" parameter, and it keeps its initial value until initCurrentDate runs after the
     * first successful response.
     */
    private String time = "";
    /**
     * onSelectDate reads this. onSuccess assigns it before initCalendarView, so it is never null
     * once the calendar exists.
     */
    TongjiBean tongjiBean = null;

    /**
     * The left image closes the hosting activity, and the right text opens BukajiluActivity.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("统计")
                .addLeftImage(R.mipmap._back_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                })
                .addRightText("补卡记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyRouter.getInstance().navigation(mContext, BukajiluActivity.class, false);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tongji;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.tongji_shangwu_buka, R.id.tongji_xiawu_buka})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tongji_shangwu_buka:
                MyRouter.getInstance().withString("type", "0").navigation(mContext, BukaActivity.class, false);
                break;
            case R.id.tongji_xiawu_buka:
                MyRouter.getInstance().withString("type", "1").navigation(mContext, BukaActivity.class, false);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.d("favse", "1111111111");

        } else {
            Log.d("favse", "2222222222");
            showtongjidata(1);
        }
    }

    private void initview() {
        showtongjidata(0);
    }


    /**
     * 网络请求数据统计查询的出勤数据
     */
    private void showtongjidata(int ss) {
        // ss == 0 is the first load: the calendar, calendarAdapter and currentDate are created
        // on its success. Any other value creates them on success if they do not exist yet.
        EasyHttp.post("/adminapi/attendance/index")
                .baseUrl("https://api.kaoqin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("time", time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(final String resultBean) {
                        Log.d("dataaaa", resultBean);
                        // The try covers JSON parsing, missing data and out-of-range indexes
                        // below. Any exception is printed and stops the update, leaving the views
                        // as they were.
                        try {
                            TongjiBean bean = FastJsonUtils.jsonToObject(resultBean, TongjiBean.class);

                            // Any other code shows the response message as a toast and changes no
                            // views.
                            if (bean.getCode() == 200) {
                                tongjiBean = bean;
                                // This must run before setMarkData and the currentDate read below,
                                // since both are null until the calendar is built. ss == 0
                                // rebuilds it even when it already exists.
                                if (ss == 0 || calendarAdapter == null) {
                                    initCalendarView();
                                }

                                tongjiRule.setText(tongjiBean.getData().getRule());
                                tongjiWorking.setText(tongjiBean.getData().getAvg_working() + "");
                                tongjiLate.setText(tongjiBean.getData().getLate() + "");
                                tongjiEarly.setText(tongjiBean.getData().getLeave_early() + "");

                                // Keys are dates with one leading zero removed from the month and
                                // the day. The parts "Y", "04", "07" become "Y-4-7". Status 0 maps
                                // to "1", and status 1 or 2 maps to "0". Other statuses get no
                                // mark, and for duplicate dates the later day wins.
                                HashMap<String, String> marks = new HashMap<String, String>();
                                List<TongjiBean.DataBean.DaysBean> days = tongjiBean.getData().getDays();

                                for (int i = 0; i < days.size(); i++) {
                                    if (days.get(i).getStatus() == 0) {
                                        // The date must split into at least three parts on "-".
                                        // Fewer parts throw an index exception, which the catch
                                        // below handles.
                                        String[] ss = tongjiBean.getData().getDays().get(i).getDate().split("-");
                                        String str1 = ss[1];
                                        if (ss[1].startsWith("0")) {
                                            str1 = ss[1].substring(1);
                                        }
                                        String str2 = ss[2];
                                        if (ss[2].startsWith("0")) {
                                            str2 = ss[2].substring(1);
                                        }
                                        marks.put(ss[0] + "-" + str1 + "-" + str2, "1");
                                    }
                                    if (days.get(i).getStatus() == 1 || days.get(i).getStatus() == 2) {
                                        String[] ss = tongjiBean.getData().getDays().get(i).getDate().split("-");
                                        String str1 = ss[1];
                                        if (ss[1].startsWith("0")) {
                                            str1 = ss[1].substring(1);
                                        }
                                        String str2 = ss[2];
                                        if (ss[2].startsWith("0")) {
                                            str2 = ss[2].substring(1);
                                        }
                                        marks.put(ss[0] + "-" + str1 + "-" + str2, "0");
                                    }
                                }
                                // With an empty map the call is skipped, so no marks are sent to
                                // the adapter for this response.
                                if(marks.size()>0){
                                    Log.d("vaafafc",marks.keySet().toString());
                                    calendarAdapter.setMarkData(marks);
                                }


                                // The round trip through dateToStamp and getnowtime rewrites the
                                // date as zero-padded yyyy-MM-dd for comparison with the day
                                // dates. A string "Y-4-7" comes back as "Y-04-07".
                                long timestamp = dateToStamp(currentDate.toString());
                                String nowtime = getnowtime(timestamp);
                                // The first day whose date equals nowtime fills the views. Read
                                // index 0 feeds the shangban views and index 1 the xiaban views,
                                // so such a day needs at least two read entries. Status 3 clears
                                // the time and address and shows the matching buka button. Any
                                // other status shows them and hides the button. If no day matches,
                                // the views keep their earlier values.
                                for (int i = 0; i < days.size(); i++) {
                                    if (nowtime.equals(days.get(i).getDate())) {
                                        shangbanWaiqin.setText(days.get(i).getRead().get(0).getStatus_name());
                                        xiabanWaiqin.setText(days.get(i).getRead().get(1).getStatus_name());
                                        if (days.get(i).getRead().get(0).getStatus() != 3) {
                                            shangbanTitle.setText(days.get(i).getRead().get(0).getTime());
                                            shangbanDingwei.setText(days.get(i).getRead().get(0).getAddress());
                                            tongjiShangwuBuka.setVisibility(View.GONE);
                                        } else {
                                            shangbanTitle.setText("");
                                            shangbanDingwei.setText("");
                                            tongjiShangwuBuka.setVisibility(View.VISIBLE);
                                        }
                                        if (days.get(i).getRead().get(1).getStatus() != 3) {
                                            xiabanTitle.setText(days.get(i).getRead().get(1).getTime());
                                            xiabanDingwei.setText(days.get(i).getRead().get(1).getAddress());
                                            tongjiXiawuBuka.setVisibility(View.GONE);
                                        } else {
                                            xiabanTitle.setText("");
                                            xiabanDingwei.setText("");
                                            tongjiXiawuBuka.setVisibility(View.VISIBLE);
                                        }
                                        // Stops at the first match, so later days with the same
                                        // date are ignored.
                                        return;
                                    }
                                }
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Builds the adapter with the custom day layout, the month type and weeks starting on Monday.
     * It then sets currentDate and time before wiring the pager, and initMonthPager needs
     * calendarAdapter to exist.
     */
    private void initCalendarView() {
        final CustomDayView customDayView = new CustomDayView(getContext(), R.layout.custom_day);// 自定义日子布局
        calendarAdapter = new CalendarViewAdapter(
                getContext(),
                new OnSelectDateListener() {
                                  @Override
                                  public void onSelectDate(CalendarDate date) {
                                      try {
                                          long timestamp = dateToStamp(date.toString());
                                          String nowtime = getnowtime(timestamp);
                                          List<TongjiBean.DataBean.DaysBean> days = tongjiBean.getData().getDays();
                                          for (int i = 0; i < days.size(); i++) {
                                              if (nowtime.equals(days.get(i).getDate())) {
                                                  shangbanWaiqin.setText(days.get(i).getRead().get(0).getStatus_name());
                                                  xiabanWaiqin.setText(days.get(i).getRead().get(1).getStatus_name());
                                                  if (days.get(i).getRead().get(0).getStatus() != 3) {
                                                      shangbanTitle.setText(days.get(i).getRead().get(0).getTime());
                                                      shangbanDingwei.setText(days.get(i).getRead().get(0).getAddress());
                                                      tongjiShangwuBuka.setVisibility(View.GONE);
                                                  } else {
                                                      shangbanTitle.setText("");
                                                      shangbanDingwei.setText("");
                                                      tongjiShangwuBuka.setVisibility(View.VISIBLE);
                                                  }
                                                  if (days.get(i).getRead().get(1).getStatus() != 3) {
                                                      xiabanTitle.setText(days.get(i).getRead().get(1).getTime());
                                                      xiabanDingwei.setText(days.get(i).getRead().get(1).getAddress());
                                                      tongjiXiawuBuka.setVisibility(View.GONE);
                                                  } else {
                                                      xiabanTitle.setText("");
                                                      xiabanDingwei.setText("");
                                                      tongjiXiawuBuka.setVisibility(View.VISIBLE);
                                                  }
                                                  return;
                                              }
                                          }
                                      } catch (ParseException e) {
                                          e.printStackTrace();
                                      }

                                  }

                                  @Override
                                  public void onSelectOtherMonth(int offset) {
                                      // Moves the pager by offset months, which in turn triggers
                                      // onPageSelected and a new fetch.
                                      calendarView.selectOtherMonth(offset);
                                  }
                              }, CalendarAttr.CalendarType.MONTH, CalendarAttr.WeekArrayType.Monday, customDayView
        );
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
            }
        });
        initCurrentDate();
        initMonthPager();
    }


    /**
     * 日期字符串（yyyy-MM-dd）转时间戳
     */
    public long dateToStamp(String time) throws ParseException {
        // Parses the date as midnight in the default time zone and returns milliseconds since the
        // epoch. The default lenient parsing also accepts unpadded month and day. Text that does
        // not start with a date throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }

    /**
     * 时间戳转日期
     */
    private String getnowtime(long timestamp) {
        // Formats in the same default time zone, so a value from dateToStamp maps back to the same
        // calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(new Date(timestamp));
        return format;
    }


    /**
     * Takes year and month from a new CalendarDate and sets time and the labels. This runs after
     * the first request has already gone out, so only later fetches send this time.
     */
    private void initCurrentDate() {
        currentDate = new CalendarDate();
        int error = currentDate.getYear();
        int error1 = currentDate.getMonth();
        time = error + "-" + error1;
        showYearView.setText(String.valueOf(currentDate.getYear()) + "年");
        showMonthView.setText("" + currentDate.getMonth());
        tongjiMonth.setText(error + "-" + error1 + "月汇总");
    }


    private void initMonthPager() {
        calendarView.setAdapter(calendarAdapter);
        calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        // Fades pages by their distance from the centre: position 0 gives alpha 1, 0.75 gives 0.5,
        // and ±1 gives 0.
        calendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        calendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("fdgssd", position + "");
                Log.d("fdgssd", mCurrentPage + "");
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate seedDate = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = seedDate;
                    showYearView.setText(String.valueOf(seedDate.getYear()) + "年");
                    showMonthView.setText("" + seedDate.getMonth());
                    time = seedDate.getYear() + "-" + seedDate.getMonth();
                    tongjiMonth.setText(seedDate.getYear() + "-" + seedDate.getMonth() + "月汇总");
                    mCurrentPage = position;
                    showtongjidata(1);

                }

                int lastPage = mCurrentPage;
                int currentPage = mCurrentPage;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after super has created the view, so the bound fields depend on super returning
        // the inflated layout.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings made in onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }
}
