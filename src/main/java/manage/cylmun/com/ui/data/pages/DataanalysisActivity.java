/*
 * Shows ten statistics pages under a swipeable tab strip. The tab strip and pager are injected by
 * ButterKnife in onCreate. initView creates one fragment per page, puts them in a list, and builds
 * a matching list of tab titles in the same order. Both lists go to MyvpAdapter, and the tab strip
 * is then linked to the pager.
 */
package manage.cylmun.com.ui.data.pages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

/**
 * 数据分析
 */
public class DataanalysisActivity extends ToolbarActivity {
    /**
     * Bound in onCreate by ButterKnife.bind. Null until then.
     */
    @BindView(R.id.activity_datatab)
    TabLayout activityDatatab;
    @BindView(R.id.activity_datavp)
    ViewPager activityDatavp;
    DatakehuFragment datakehuFragment;//客户数据统计页面
    DataxiaoshouFragment dataxiaoshouFragment;//销售额数据页面
    DataMoneyFragment dataMoneyFragment;//金额数据页面
    DataNumFragment dataNumFragment;//数量数据页面
    DatawuliuFragment datawuliuFragment;//物流数据页面
    DatatuokeFragment datatuokeFragment;//拓客数据页面
    DataxiaozhuanFragment dataxiaozhuanFragment;//销售转化率
    DataxiaopaiFragment dataxiaopaiFragment;//销售排行
    DatahuiyuanFragment datahuiyuanFragment;//会员排行
    DataqushiFragment dataqushiFragment;//增长趋势页面

    /**
     * Both lists are created in initView and are null before it runs.
     */
    List<Fragment> fragments ;
    List<String> tablist ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dataanalysis;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {
       // Fresh lists are created each time initView runs, so the pages and titles are not carried
       // over from an earlier call.
       fragments = new ArrayList<>();
       tablist = new ArrayList<>();
        //客户数据统计页面
        datakehuFragment = new DatakehuFragment();
        //销售额数据页面
        dataxiaoshouFragment = new DataxiaoshouFragment();
        //金额数据页面
        dataMoneyFragment = new DataMoneyFragment();
        //数量数据页面
        dataNumFragment = new DataNumFragment();
        //物流数据页面
        datawuliuFragment = new DatawuliuFragment();
        //拓客数据页面
        datatuokeFragment = new DatatuokeFragment();
        //销售转化率
        dataxiaozhuanFragment = new DataxiaozhuanFragment();
        //销售排行
        dataxiaopaiFragment = new DataxiaopaiFragment();
        //会员排行
        datahuiyuanFragment = new DatahuiyuanFragment();
        //增长趋势页面
        dataqushiFragment = new DataqushiFragment();

        // Titles are added in the same order as the fragments below, so index i of tablist labels
        // index i of fragments. For example, index 2 pairs 金额 with dataMoneyFragment and index 9
        // pairs 增长趋势 with dataqushiFragment.
        tablist.add("客户数据统计");
        tablist.add("销售额");
        tablist.add("金额");
        tablist.add("数量");
        tablist.add("物流");
        tablist.add("拓客");
        tablist.add("销售转化率");
        tablist.add("销售排行");
        tablist.add("会员排行");
        tablist.add("增长趋势");
        fragments.add(datakehuFragment);
        fragments.add(dataxiaoshouFragment);
        fragments.add(dataMoneyFragment);
        fragments.add(dataNumFragment);
        fragments.add(datawuliuFragment);
        fragments.add(datatuokeFragment);

        fragments.add(dataxiaozhuanFragment);
        fragments.add(dataxiaopaiFragment);
        fragments.add(datahuiyuanFragment);
        fragments.add(dataqushiFragment);

        // Fixed indexes 0 through 9 require tablist to hold at least ten entries. With fewer
        // entries, get throws IndexOutOfBoundsException.
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(0)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(1)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(2)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(3)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(4)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(5)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(6)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(7)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(8)));
        activityDatatab.addTab(activityDatatab.newTab().setText(tablist.get(9)));
        // The adapter receives both lists along with the activity's fragment manager.
        activityDatavp.setAdapter(new MyvpAdapter(getSupportFragmentManager(),this,fragments,tablist));
        // setupWithViewPager links tab selection and page swipes in both directions.
        activityDatatab.setupWithViewPager(activityDatavp);
        // The limit counts pages kept on each side of the current one. With ten pages, at most
        // nine lie on either side, so every page stays created while the user swipes.
        activityDatavp.setOffscreenPageLimit(10);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("分析");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's decor view through
        // DataanalysisActivity_ViewBinding. Field access before this call sees null.
        ButterKnife.bind(this);
    }
}
