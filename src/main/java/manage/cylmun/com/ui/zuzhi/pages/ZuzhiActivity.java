/*
 * Shows two stacked lists: organization entries from /adminapi/organization/index in the top
 * RecyclerView and users from /adminapi/users/index in the bottom one. Both requests are sent from
 * initView and sent again on pull-to-refresh or on an EventBus MessageEvent whose thingtype is 1.
 * Each request callback replaces its own list in place and notifies its adapter, and the two
 * requests run independently. Tapping an organization opens PeopleActivity with its name and id.
 * Tapping a user opens PeopleDetailActivity only when the stored admin flag is non-zero.
 */
package manage.cylmun.com.ui.zuzhi.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.adapter.SecondbottomAdapter;
import manage.cylmun.com.ui.main.adapter.SecondtopAdapter;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.bean.SecondbottomBean;
import manage.cylmun.com.ui.main.bean.SecondzuzhiBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZuzhiActivity extends ToolbarActivity {

    @BindView(R.id.secondtop_recy)
    RecyclerView secondtopRecy;
    @BindView(R.id.secondbottom_recy)
    RecyclerView secondbottomRecy;
    @BindView(R.id.zuzhi_smart)
    SmartRefreshLayout zuzhiSmart;

    SecondtopAdapter secondtopAdapter;
    /**
     * Changed only through clear and addAll, never reassigned, and each change is followed by
     * notifyDataSetChanged on secondtopAdapter.
     */
    List<SecondzuzhiBean.DataBean> secondtopBeans=new ArrayList<>();
    SecondbottomAdapter secondbottomAdapter;
    /**
     * Read once in initView from SPUtil with a default of 0. A later change to the stored value is
     * not seen while this activity lives.
     */
    private int admin;
    List<SecondbottomBean.DataBean> secondbottomBeans=new ArrayList<>();

    /**
     * No thread mode is given, so EventBus calls this on the thread that posts the event. Any
     * thingtype other than 1 is ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event){
        if (event.thingtype==1){
            showseconddata();
            showsecondpeople();
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        admin = (int) SPUtil.get("admin", 0);
        secondtopAdapter=new SecondtopAdapter(secondtopBeans);
        // Vertical scrolling is turned off, so this RecyclerView never scrolls its own rows.
        // manager1 below does the same for the bottom list.
        LinearLayoutManager manager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        secondtopRecy.setLayoutManager(manager);
        secondtopRecy.setAdapter(secondtopAdapter);
        secondtopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isFastClick reports a repeat tap, the tap is ignored and no screen is
                // opened.
                if (FinanceModel.isFastClick()){
                    return;
                }
                // position indexes secondtopBeans directly, so the list must match what the
                // adapter shows.
                MyRouter.getInstance().withString("title",secondtopBeans.get(position).getName())
                        .withInt("id",secondtopBeans.get(position).getId())
                        .navigation(getContext(), PeopleActivity.class,false);
            }
        });
        secondbottomAdapter=new SecondbottomAdapter(secondbottomBeans);
        LinearLayoutManager manager1=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(RecyclerView.VERTICAL);
        secondbottomRecy.setLayoutManager(manager1);
        secondbottomRecy.setAdapter(secondbottomAdapter);
        secondbottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()){
                    return;
                }
                // With admin at its default of 0, tapping a user does nothing.
                if (admin!=0){
                    MyRouter.getInstance().withInt("id",secondbottomBeans.get(position).getId()).navigation(getContext(), PeopleDetailActivity.class,false);
                }
            }
        });
        //下拉刷新
        zuzhiSmart.setEnableLoadMore(false);
        zuzhiSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both lists are emptied and both adapters notified before refetching, so the
                // screen is blank until the responses arrive.
                secondbottomBeans.clear();
                secondtopBeans.clear();
                secondbottomAdapter.notifyDataSetChanged();
                secondtopAdapter.notifyDataSetChanged();
                // Ends the refresh animation at once, before either request has completed.
                zuzhiSmart.finishRefresh();
                showseconddata();
                showsecondpeople();
            }
        });
        //接口请求
        showseconddata();
        showsecondpeople();
    }

    private void showsecondpeople() {
        // Sends the stored token as a POST parameter. The timeouts are 30 * 1000 = 30000 ms each,
        // and retries wait 500 ms.
        EasyHttp.post("/adminapi/users/index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求同步或异步,默认异步请求
                .accessToken(true)
                .retryDelay(500) //每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // On failure nothing changes: the list keeps its current rows, or stays empty
                    // after a pull-to-refresh.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try{
                            // If parsing throws, the earlier clear is never reached, so the old
                            // rows stay. If getData returns null, the list has already been
                            // cleared and addAll throws, which leaves the list empty.
                            SecondbottomBean secondbottomBean = FastJsonUtils.jsonToObject(s, SecondbottomBean.class);
                            secondbottomBeans.clear();
                            secondbottomBeans.addAll(secondbottomBean.getData());
                            secondbottomAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                            secondbottomAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Same request and parsing flow as showsecondpeople, but it fills secondtopBeans and
     * secondtopAdapter.
     */
    private void showseconddata() {
        EasyHttp.post("/adminapi/organization/index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求同步或异步,默认异步请求
                .accessToken(true)
                .retryDelay(500) //每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try{
                            SecondzuzhiBean secondzuzhiBean = FastJsonUtils.jsonToObject(s, SecondzuzhiBean.class);
                            secondtopBeans.clear();
                            secondtopBeans.addAll(secondzuzhiBean.getData());
                            secondtopAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                            secondtopAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in initView, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("组织");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zuzhi;
    }
}
