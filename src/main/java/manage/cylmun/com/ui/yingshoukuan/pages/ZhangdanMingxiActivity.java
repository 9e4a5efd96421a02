/*
 * Shows one month's paged bill order detail list for an id passed in through MyRouter, and lets
 * the user pick another month. initView reads the month and id, wires the RecyclerView and
 * pull-to-refresh, then loads page 1. showdata posts id, page and month and appends each
 * successful page to zhangdanlist. page, times and zhangdanlist are shared state: every path that
 * starts over (refresh, new month) clears the list, notifies the adapter and resets page to 1
 * before calling showdata, while load-more only increments page. The header text views show the
 * total and applicant name from each successful response.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.yingshoukuan.adapters.ZhangdanmingxiAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.ZhangdanmingxiBean;

/**
 * 账单明细
 */
public class ZhangdanMingxiActivity extends ToolbarActivity {

    /**
     * Page number sent to the server, starting at 1; load-more raises it and a failed request
     * lowers it again.
     */
    private int page = 1;

    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.dinganshu_tv)
    TextView dinganshuTv;
    @BindView(R.id.shenqingren_tv)
    TextView shenqingrenTv;
    @BindView(R.id.mingxi_recy)
    RecyclerView mingxiRecy;
    @BindView(R.id.mingxi_smartrefresh)
    SmartRefreshLayout mingxiSmartrefresh;
    @BindView(R.id.mingxi_kong)
    LinearLayout mingxiKong;


    /**
     * Selected month in yyyy-MM form, sent as the month parameter; if it starts empty, the first
     * successful response fills it in.
     */
    private String times;
    /**
     * Bill id from the router, sent unchanged with every page request.
     */
    private String id;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("账单明细");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.time_round})
    public void onClick(View view) {
        // Ignores taps that FinanceModel.isFastClick reports as too quick, so the picker is not
        // opened twice.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.time_round:
                showtimepop();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle param) {

    }


    @Override
    protected void initView() {
        // Both values must be read before showdata runs, because the request sends id and times.
        times = MyRouter.getString("times");
        timeTv.setText(times);
        id = MyRouter.getString("id");
        zhangdanmingxiAdapter = new ZhangdanmingxiAdapter(zhangdanlist);

        // This override allows vertical scrolling unconditionally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mingxiRecy.setLayoutManager(linearLayoutManager);
        mingxiRecy.setAdapter(zhangdanmingxiAdapter);

        mingxiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended to the rows already shown; onError lowers page again
                // if the request fails.
                page++;
                showdata();
                mingxiSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the reset keeps old rows from being duplicated when page 1 is
                // appended again.
                zhangdanlist.clear();
                zhangdanmingxiAdapter.notifyDataSetChanged();
                page = 1;
                showdata();
                mingxiSmartrefresh.finishRefresh();
            }
        });
        // Initial load of page 1 into an empty list.
        zhangdanlist.clear();
        page = 1;
        showdata();
    }

    private void showtimepop() {
        Date date = new Date(System.currentTimeMillis());
        // The trailing space in each pattern is harmless because Double.parseDouble trims
        // surrounding whitespace, e.g. "03 " parses to 3.
        double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from January 2016 up to today; Calendar months are zero-based,
        // hence month - 1 below, so month 3 becomes index 2.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set((int) years, month - 1, day);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                times = getTime(date);
                timeTv.setText(times);
                zhangdanlist.clear();
                zhangdanmingxiAdapter.notifyDataSetChanged();
                page = 1;
                showdata();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The wheels open on the current moment, which is also the end of the allowed range.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private String getTime(Date date) {
        // Formats as a four-digit year, a hyphen and a two-digit month, e.g. month 3 ends in
        // "-03"; this string is both shown and sent to the server.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    ZhangdanmingxiAdapter zhangdanmingxiAdapter;
    /**
     * Rows shown by the adapter; the adapter is built over this list and notified after every
     * clear or addAll.
     */
    List<ZhangdanmingxiBean.DataBean.ListBeanX> zhangdanlist = new ArrayList<>();

    private void showdata() {
        // The progress dialog is shown for every request and hidden in both onError and onSuccess.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/finance/monthBillOrderDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("page", page + "")
                .params("month", times)
                .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否搭载token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the dialog is hidden and a failed load-more goes back to the last
                        // loaded page. The list is left as it was.
                        getBaseActivity().hideProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            ZhangdanmingxiBean zhangdanmingxiBean = FastJsonUtils.jsonToObject(t, ZhangdanmingxiBean.class);
                            // Only code 200 updates the header and list; any other code just shows
                            // the server's msg in a toast and leaves page as it is.
                            if (zhangdanmingxiBean.getCode() == 200) {
                                dinganshuTv.setText("订单数:" + zhangdanmingxiBean.getData().getTotal());
                                shenqingrenTv.setText("申请人:" + zhangdanmingxiBean.getData().getName());
                                // When no month was passed in, the server's month is adopted, so
                                // later pages and refreshes send it explicitly.
                                if (TextUtils.isEmpty(times)) {
                                    times = zhangdanmingxiBean.getData().getMonth();
                                    timeTv.setText(times);
                                }
                                zhangdanlist.addAll(zhangdanmingxiBean.getData().getList());
                                zhangdanmingxiAdapter.notifyDataSetChanged();
                                // An empty later page means the end was reached; an empty first
                                // page instead shows the empty view below.
                                if (page > 1 && zhangdanmingxiBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // The empty placeholder depends on the whole accumulated list, not
                                // just this page.
                                if (zhangdanlist.size() > 0) {
                                    mingxiKong.setVisibility(View.GONE);
                                } else {
                                    mingxiKong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), zhangdanmingxiBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading the response is only printed;
                            // the dialog is already hidden and page is not rolled back.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangdan_mingxi;
    }

    @Override
    protected void initData() {

    }
}
