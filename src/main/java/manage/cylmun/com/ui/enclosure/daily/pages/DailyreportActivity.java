/*
 * Shows a paged list of report templates fetched from the admin API, with pull-to-refresh and
 * load-more. initView builds the adapter over reportlist, wires the refresh layout and loads page
 * 1. showreportdata posts the current page p with a page size of 20 and appends the returned items
 * to reportlist, which the adapter reads directly. The fields p and jump carry state between
 * calls: p is the page to request, and jump becomes 1 after the first user gesture.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.enclosure.daily.adapter.DailyreportAdapter;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyReportBean;

public class DailyreportActivity extends ToolbarActivity {
    @BindView(R.id.dailyreport_recy)
    RecyclerView dailyreportRecy;
    @BindView(R.id.dailyreport_smartrefresh)
    SmartRefreshLayout dailyreportSmartrefresh;
    @BindView(R.id.dailyreport_kong)
    LinearLayout dailyreportKong;

    /**
     * Created in initView over reportlist itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    DailyreportAdapter dailyreportAdapter;
    /**
     * One-based page number sent as the p parameter. It is incremented on load-more, reset on
     * refresh, and stepped back after a failed later page.
     */
    int p = 1;
    List<DailyReportBean.DataBean.ResBean> reportlist = new ArrayList<>();
    /**
     * Stays 0 until the first refresh or load-more and is never reset. Because showreportdata
     * shows the progress dialog only while it is 0 and p is 1, only the initial load shows the
     * dialog.
     */
    int jump = 0;

    @Override
    protected void initView() {
        super.initView();

        dailyreportAdapter = new DailyreportAdapter(reportlist);
        // canScrollVertically is forced to true whatever the base layout manager would answer.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dailyreportRecy.setLayoutManager(manager);
        dailyreportRecy.setAdapter(dailyreportAdapter);


        dailyreportSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances p before fetching, for example from page 2 to 3, and the
                // result is appended to the existing items.
                jump = 1;
                p++;
                showreportdata();
                // The request is asynchronous, so the load-more indicator is closed as soon as the
                // request is queued.
                dailyreportSmartrefresh.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jump = 1;
                // The list is cleared and the adapter notified before the request, so old rows
                // disappear even if the refresh fails.
                reportlist.clear();
                dailyreportAdapter.notifyDataSetChanged();
                p = 1;
                showreportdata();
                dailyreportSmartrefresh.finishRefresh();
            }
        });

        // Initial load: page 1 with jump still 0, which is the only path that shows the progress
        // dialog.
        p = 1;
        reportlist.clear();
        showreportdata();

    }

    private void showreportdata() {
        // Only the very first page-1 load takes this branch; refreshes also request page 1, but
        // jump is already 1.
        if (p == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }


        EasyHttp.post("/adminapi/daily/get_template")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("p", p + "")
                .params("pagesize", "20")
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
                        // A failed later page rolls p back so the next load-more retries it; for
                        // example, p 3 fails and returns to 2, while page 1 stays at 1.
                        if (p > 1) {
                            p--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(DailyreportActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", response);
                        try {
                            DailyReportBean reportBean = FastJsonUtils.jsonToObject(response, DailyReportBean.class);
                            if (reportBean.getCode() == 200){
                                // Only a first-page result decides the empty placeholder: zero
                                // items shows dailyreportKong, otherwise it is hidden, and later
                                // pages never change it.
                                if (p==1){
                                    if (reportBean.getData().getRes().size()==0){
                                        dailyreportKong.setVisibility(View.VISIBLE);
                                    }else {
                                        dailyreportKong.setVisibility(View.GONE);
                                    }
                                }
                               // Items are appended, so the refresh path depends on reportlist
                               // having been cleared first.
                               reportlist.addAll(reportBean.getData().getRes());
                                dailyreportAdapter.notifyDataSetChanged();
                            }else {
                                // For a non-200 code the msg is shown; the list is left as it was
                                // and p is not rolled back.
                                Toast.makeText(DailyreportActivity.this, reportBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse exceptions are only printed, and p stays at the page just
                            // requested.
                            e.printStackTrace();
                        }

                    }
                });


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("写日志");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which are null until this call runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dailyreport;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
