/*
 * Shows a monthly trend chart. On setup it takes the current month as a yyyy-MM string, posts it
 * to a statistics endpoint and draws the returned series as a gradient area chart. Tapping the
 * date row opens a year-and-month picker whose choice replaces that string, updates the label and
 * reloads the chart. The month string in datas is the state shared by the picker, the label and
 * the request. Network callbacks check getView() before touching views bound in onCreateView.
 */
package manage.cylmun.com.ui.data.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartModel;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartView;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AASeriesElement;
import manage.cylmun.com.common.AAChartCoreLib.AATools.AAGradientColor;
import manage.cylmun.com.common.AAChartCoreLib.AATools.AALinearGradientDirection;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.data.bean.DatafenxiBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

/**
 * Describe:趋势
 */
public class DataqushiFragment extends ToolbarFragment {


    @BindView(R.id.AAChartView)
    AAChartView AAChartView;
    @BindView(R.id.dataqushitime_tv)
    TextView dataqushitimeTv;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;




    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    @Override
    protected void initEventAndData() {
        // Loads the current month's data right away.
        initview();

    }

    @OnClick({R.id.dataqushitime_lin})
    public void onClick(View view)  {
        // When FinanceModel.isFastClick reports a fast click, the tap is dropped so a burst of
        // taps does not open several pickers.
        if (FinanceModel.isFastClick()){
            return;
        }

        switch (view.getId()) {
            //选择时间
            case R.id.dataqushitime_lin:
                showtime();
                break;


            default:
                break;
        }
    }


    /**
     * Selected month as yyyy-MM; initview and the picker callback write it, and showqushidata
     * sends it as the date parameter.
     */
    String datas="";
    int jump=0;

    //选择一个月份
    private void showtime() {
        //当前日
        int currentday = 0;
        Date currentdate = new Date(System.currentTimeMillis());//获取当前时间
        double currentYear = Double.parseDouble(new SimpleDateFormat("yyyy ").format(currentdate));
        double currentMonth = Double.parseDouble(new SimpleDateFormat("MM ").format(currentdate));
        // The pattern ends in a space, which Double.parseDouble trims, so a day shown as "07 "
        // parses to 7.0 and becomes 7.
        double currentDayValue = Double.parseDouble(new SimpleDateFormat("dd ").format(currentdate));
        currentday = (int) currentDayValue;
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间


        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January; this is the earliest month the
        // picker offers.
        startDate.set(2016, 0, 1);

        Calendar endDate = Calendar.getInstance();
        // The upper bound is today, so the picker offers no future month.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), currentday);//设置最大日期为当前日期

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The picker returns a full Date, and only its year and month survive formatting;
                // that string feeds both the label and the request.
                datas = getTime(date);
                dataqushitimeTv.setText(datas);
                showqushidata();

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("年", "月", "", "", "", "")// 年月标签
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))

                .build();

        //设置选中当前时间
        pvTime.setDate(Calendar.getInstance());
        // The picker opens on the current month even if an earlier month was chosen before.
        pvTime.show();
    }

    /**
     * Uses the same yyyy-MM pattern as initview, so the request gets the same date shape from
     * either path.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");
        return format1.format(date);
    }

        private void initview() {
            Date currentdate = new Date(System.currentTimeMillis());//获取当前时间
            datas = new SimpleDateFormat("yyyy-MM").format(currentdate);
            dataqushitimeTv.setText(datas);
            showqushidata();
        }

        private void showqushidata(){
                // Both callbacks hide the progress dialog, but only while the fragment still has a
                // view.
                getBaseActivity().showProgressDialog();
                // Posts the stored token, type "4" and the month in datas. The write, read and
                // connect timeouts are each 30 * 1000 = 30000 ms, and retries wait 500 ms.
                EasyHttp.post("/adminapi/statistics/growth_trend")
                        .baseUrl("https://api.statsapp.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("type", "4")
                        .params("date", datas)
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
                                // The view may be gone if the fragment was destroyed during the
                                // request, so returning early keeps the callback off released
                                // views.
                                if (getView() == null) return;
                                getBaseActivity().hideProgressDialog();

                            }

                            @Override
                            public void onSuccess(String s) {
                                if (getView() == null) return;
                                getBaseActivity().hideProgressDialog();
                                // Any parse or shape problem, such as a missing field or a short x
                                // value, is caught and printed, and the previous chart stays as it
                                // was.
                                try {
                                    DatafenxiBean OaBean = FastJsonUtils.jsonToObject(s, DatafenxiBean.class);
                                    // Only code 200 draws; any other code leaves the chart
                                    // unchanged and shows no message.
                                    if (OaBean.getCode() == 200) {
                                        Log.d("fdgdfsdsf","" +OaBean.getData().getX().size());
                                        // Y values go to the chart as they are, paired by index
                                        // with the x labels built below.
                                        Object[] longest = OaBean.getData().getY().toArray();
                                        List<String> xValues = OaBean.getData().getX();
                                        String[] zhishu = new String[xValues.size()];
                                        for (int i = 0; i < xValues.size(); i++) {
                                            // Each x value is split on '-' and its third part gets
                                            // the 日 suffix, so a value whose third part is "07"
                                            // becomes "07日". A value with fewer than three parts
                                            // throws and is caught below.
                                            zhishu[i] = xValues.get(i).split("-")[2] + "日";
                                        }

                                        showtu(zhishu,longest);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

        }

    private void showtu( String[] zhishu,Object[] longest){
        // The fill fades from opaque to fully transparent in the same blue, from top to bottom.
        Map linearGradientColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(61, 109, 255,1)", "rgba(61, 109, 255,0)"
        );
        // Categories come from the day labels and tooltips append 人 to each value; the single
        // series has an empty name and the legend is off.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .title("")
                .subtitle("")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#3d6dff"})
                .categories(zhishu)
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0F)
                .animationDuration(1200)
                .animationType("easeOutCubic")
                .yAxisGridLineWidth(0.5F)
                .yAxisLineWidth(0.5F)
                .tooltipValueSuffix("人")
                .borderRadius(5F)
                .legendEnabled(false)
                .gradientColorEnable(true)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .fillColor(linearGradientColor)
                                .lineWidth(0.1F)
                                .data(longest)

                });
        AAChartView.aa_drawChartWithChartModel(aaChartModel);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which supplies the inflated view, and the result
        // is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second call without a new bind would throw, so it runs once
        // per view.
        unbinder.unbind();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dataqushi;
    }

    @Override
    protected void lazyLoad() {

    }
}
