/*
 * Hosts two tabs for other payables, payment orders and payment bills, each shown by a fragment in
 * a ViewPager. initParam reads the starting tab and two status filters from the router. initView
 * hands approve_status to the order fragment and status to the bill fragment, links the tabs to
 * the pager and opens the requested tab. There is no listener or data loading at this level.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.fragment.OtherPayableBillFragment;
import manage.cylmun.com.ui.erpcaiwu.pages.fragment.OtherPayableOrderFragment;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

/**
 * 其他应付款订单 ， 其他应付款单
 */
public class OtherPayableActivity extends ToolbarActivity {
    /**
     * Index of the tab shown first, read from the router key "position": 0 for payment orders, 1
     * for payment bills.
     */
    private int page_position = 0;
    private String status = ""; //其他应付款单 点击传递的状态
    private String approve_status = ""; //其他应付款订单 点击传递的状态

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他应付款");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_receivables;
    }


    @Override
    protected void initParam(Bundle param) {
        page_position = MyRouter.getInt("position");
        status = MyRouter.getString("status");
        approve_status = MyRouter.getString("approve_status");
    }

    @Override
    protected void initView() {
        tabList = new ArrayList<>();
        // Titles are also given to MyvpAdapter, so their order must match the fragments list.
        tabList.add("  付款订单  ");
        tabList.add("  付款单  ");


        tabLayout.addTab(tabLayout.newTab().setText(tabList.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabList.get(1)));

        //创建Fragment的集合
        fragments = new ArrayList<>();
        // The order fragment gets approve_status and the bill fragment gets status, so each list
        // can open already filtered.
        Fragment frag1 = OtherPayableOrderFragment.newInstance(approve_status);
        Fragment frag2 = OtherPayableBillFragment.newInstance(status);
        fragments.add(frag1);
        fragments.add(frag2);
        viewPager.setAdapter(new MyvpAdapter(getSupportFragmentManager(), this, fragments, tabList));

        // Ties tab selection and page swipes together so they stay in step.
        tabLayout.setupWithViewPager(viewPager);

        // Called after the adapter is set, so the index refers to the fragments list; a value
        // outside 0 to 1 does not match either tab.
        viewPager.setCurrentItem(page_position);


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


    }


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments; //fragments
    private List<String> tabList;//tablayout


}
