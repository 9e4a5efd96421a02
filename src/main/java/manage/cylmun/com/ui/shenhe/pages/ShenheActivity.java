/*
 * Shows two review lists as tabs over a pager and keeps the pending count in each tab title
 * current. initView creates both fragments and their titles, each starting with a count of 0, and
 * hands them to the pager adapter. onResume then asks the server for both counts each time the
 * screen comes to the front. On success the titles are rebuilt and the same counts are broadcast
 * over EventBus; on failure a toast shows the error.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;
import manage.cylmun.com.ui.shenhe.bean.ShenhenumBean;

import org.greenrobot.eventbus.EventBus;

public class ShenheActivity extends ToolbarActivity {

    @BindView(R.id.activity_shenhetab)
    TabLayout activityShenhetab;
    @BindView(R.id.activity_shenhevp)
    ViewPager activityShenhevp;


    GaijiashenheFragment gaijiashenheFragment;
    ShouhoushenheFragment shouhoushenheFragment;

    /**
     * fragments and tablist are parallel lists: the page at position i is titled by the string at
     * position i, so both must keep the same order and a size of two.
     */
    List<Fragment> fragments;
    List<String> tablist;

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        gaijiashenheFragment = new GaijiashenheFragment();
        shouhoushenheFragment = new ShouhoushenheFragment();

        tablist = new ArrayList<>();
        tablist.add("改价审核(0)");
        tablist.add("售后审核(0)");

        fragments.add(gaijiashenheFragment);
        fragments.add(shouhoushenheFragment);

        // setupWithViewPager below repopulates the tab strip from the adapter, so the titles that
        // remain depend on what MyvpAdapter returns for each page.
        activityShenhetab.addTab(activityShenhetab.newTab().setText(tablist.get(0)));
        activityShenhetab.addTab(activityShenhetab.newTab().setText(tablist.get(1)));

        activityShenhevp.setAdapter(new MyvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        activityShenhetab.setupWithViewPager(activityShenhevp);

        // With only two pages, a limit of 2 keeps both fragments attached while switching tabs, so
        // neither page is rebuilt on each swipe.
        activityShenhevp.setOffscreenPageLimit(2);


    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts refresh after returning from another screen; the
        // call is asynchronous and the callbacks update the tabs later.
        EasyHttp.post("/adminapi/v3/billing/count")
                .baseUrl("https://api.backend.example/")
                .params("token",(String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加可以自动处理cookies拦截器，也可以手动添加
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ShenhenumBean shenhenumBean = FastJsonUtils.jsonToObject(s, ShenhenumBean.class);
                            // This endpoint reports success with code 1; any other code shows the
                            // server's msg instead.
                            if (shenhenumBean.getCode()==1){
                                // The titles are rebuilt from the returned counts, e.g. change 3
                                // and audit 5 give the two titles ending in (3) and (5) in place
                                // of the initial (0).
                                tablist.clear();
                                tablist.add("改价审核("+shenhenumBean.getData().getChange()+")");
                                tablist.add("售后审核("+shenhenumBean.getData().getAudit()+")");

                                // The tab texts are set directly because the adapter's titles were
                                // read when the pager was attached; both tabs exist because
                                // initView always creates two.
                                activityShenhetab.getTabAt(0).setText(tablist.get(0));
                                activityShenhetab.getTabAt(1).setText(tablist.get(1));

                                // The counts also go to EventBus subscribers, change under code 96
                                // and audit under code 94.
                                EventBus.getDefault().post(new MessageEvent(96,shenhenumBean.getData().getChange()));
                                EventBus.getDefault().post(new MessageEvent(94,shenhenumBean.getData().getAudit()));
                            }else{
                                Toast.makeText(getContext(),shenhenumBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenhe;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder barBuilder) {
        return barBuilder.setTitle("审核");
    }
}
