/*
 * Shows the signed-in user's missed-punch records in a paged list with pull-to-refresh and
 * load-more. initView creates the list and adapter. initListener wires item taps to open
 * BukaActivity, and wires refresh and load-more to set page before calling initData. initData
 * posts the token and page to one endpoint. On success it fills the header with the user's
 * details, then replaces or appends records in the shared list. While the activity is started, an
 * AttendanceEvent on EventBus reloads from page one.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kaoqin.adapter.WorkApplyForAdapter;
import manage.cylmun.com.ui.kaoqin.bean.WorkApplyForBean;
import manage.cylmun.com.ui.kaoqin.event.AttendanceEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkApplyForActivity extends ToolbarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.apply_for_number_tv)
    TextView apply_for_number_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.user_company_tv)
    TextView user_company_tv;
    private WorkApplyForAdapter mAdapter;
    /**
     * The adapter is given this same instance, so responses mutate it in place and then notify;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<WorkApplyForBean.Record> mList ;
    /**
     * One-based page sent with each request: load-more increments it before the call, a failed
     * call steps it back, and refresh or an event resets it to 1.
     */
    private int page = 1;

    @Override
    protected void initView() {
        super.initView();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<> ();
        mAdapter = new WorkApplyForAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick() returns true the tap is dropped, so a quick
                // double tap does not navigate twice.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Records with approval status 2 only show a toast. Any other status opens
                // BukaActivity with the type, the date and times joined by one space, and the
                // record id.
                if(mList.get(position).getApprove_status() == 2){
                    ToastUtil.s("补卡申请审核中");
                }else{
                    MyRouter.getInstance()
                            .withString("type", mList.get(position).getType())
                            .withString("time", mList.get(position).getDate()+" "+mList.get(position).getTimes())
                            .withString("record_id", mList.get(position).getId())
                            .navigation(WorkApplyForActivity.this, BukaActivity.class, false);
                }


            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after showing page 3, load-more requests page 4; if that fails, onError
                // returns page to 3, so the next load-more asks for 4 again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the list before adding, so refresh replaces rather
                // than appends.
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The token comes from SPUtil with an empty-string default. Write, read and connect
        // timeouts are each 30 seconds.
        EasyHttp.post("/adminapi/v4/Attendance/lackCard")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // A failed first page stays at 1, since the page never goes below one.
                        if (page > 1) page--;
                        // Called here and in onSuccess's finally, so the refresh layout is
                        // finished after every response, success or failure.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            WorkApplyForBean workApplyForBean = FastJsonUtils.jsonToObject(s, WorkApplyForBean.class);
                            // Only code 1 updates the screen; any other code toasts the server's
                            // msg and leaves the list untouched.
                            if(workApplyForBean.code == 1){

                                WorkApplyForBean.UserInfo userInfo = workApplyForBean.data.getUserInfo();
                                Glide.with(WorkApplyForActivity.this).load(userInfo.getHead_url()).into(user_image);
                                user_name_tv.setText(userInfo.getUsername());
                                user_company_tv.setText("考勤组："+workApplyForBean.data.getName());
                                number_tv.setText(workApplyForBean.data.getLack_card_time());
                                // The header is rewritten on every successful page, not only the
                                // first.
                                apply_for_number_tv.setText("本月剩余补卡"+workApplyForBean.data.getUpdate_check_times()+"次");

                            List<WorkApplyForBean.Record> records = workApplyForBean.data.getRecord();
                            // Page 1 replaces the contents, while later pages append after
                            // existing rows. A null record list makes addAll throw, which lands in
                            // the catch below.
                            if (page == 1) {
                                mList.clear();
                            }
                                mList.addAll(records);
                                mAdapter.notifyDataSetChanged();
                            }else{
                                ToastUtil.s(workApplyForBean.msg);
                            }
                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败");
                            e.printStackTrace();
                        } finally {
                            InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        }

                    }
                });

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_apply_for;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("补卡记录");
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events posted while the activity is
        // stopped do not trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AttendanceEvent event) {
        page = 1;
        initData();
    }

}
