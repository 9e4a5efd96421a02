/*
 * Hosts two finance list fragments in a ViewPager, with a TabLayout kept in step with the pager.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.fragment.CaiwuyfkFragment2;
import manage.cylmun.com.ui.erpcaiwu.pages.fragment.CaiwuyskFragment2;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

public class ERPCaiwuActivity extends ToolbarActivity {
    List<Fragment> fragments;
    @BindView(R.id.activity_caiwuvp)
    ViewPager activityCaiwuvp;
    @BindView(R.id.activity_caiwutab)
    TabLayout activityCaiwutab;
    List<String> tablist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erpcaiwu;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("应付款");
    }

    @Override
    protected void initView() {
        // The fragment list and the title list are index-aligned: the first fragment, created with
        // argument "1", pairs with the first title, and the second fragment pairs with the second.
        fragments = new ArrayList<>();
        fragments.add(CaiwuyfkFragment2.newInstance("1"));
        fragments.add(CaiwuyskFragment2.newInstance());
        tablist = new ArrayList<>();
        tablist.add("  应付款  ");
        tablist.add("  应收款  ");
        activityCaiwutab.addTab(activityCaiwutab.newTab().setText(tablist.get(0)));
        activityCaiwutab.addTab(activityCaiwutab.newTab().setText(tablist.get(1)));
        // MyvpAdapter receives both lists, so they must stay the same length.
        activityCaiwuvp.setAdapter(new MyvpAdapter(getSupportFragmentManager(),this, fragments,tablist));
        // setupWithViewPager links the two views, so swiping changes the selected tab and tapping
        // a tab moves the pager.
        activityCaiwutab.setupWithViewPager(activityCaiwuvp);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
