/*
 * Hosts the approval lists as three swipeable pages under one tab strip. Each page is an
 * ApprovalListFragment created with a different result type, and MyvpAdapter pairs the fragments
 * with the titles by index. setupWithViewPager then links the strip and the pager, so tapping a
 * tab changes the page and swiping changes the selected tab.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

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
import manage.cylmun.com.ui.erpshenhe.pages.fragment.ApprovalListFragment;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

public class ERPShenheActivity extends ToolbarActivity{

    @BindView(R.id.activity_shenhetab)
    TabLayout mTypeLayout;
    @BindView(R.id.activity_shenhevp)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erpshenhe;
    }


    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> list_title = new ArrayList<>();
        list_title.add("审核中");
        list_title.add("待审批");
        list_title.add("已审批");
        // RESULT_TYPE_0, RESULT_TYPE_1 and RESULT_TYPE_2 line up by index with the three titles
        // above.
        fragments.add(ApprovalListFragment.newInstance(ApprovalListFragment.RESULT_TYPE_0));
        fragments.add(ApprovalListFragment.newInstance(ApprovalListFragment.RESULT_TYPE_1));
        fragments.add(ApprovalListFragment.newInstance(ApprovalListFragment.RESULT_TYPE_2));
        // The titles are applied by index, so the tab order matches the fragment order above.
        mTypeLayout.addTab(mTypeLayout.newTab().setText(list_title.get(0)));
        mTypeLayout.addTab(mTypeLayout.newTab().setText(list_title.get(1)));
        mTypeLayout.addTab(mTypeLayout.newTab().setText(list_title.get(2)));
        mViewPager.setAdapter(new MyvpAdapter(getSupportFragmentManager(), this, fragments, list_title));
        mTypeLayout.setupWithViewPager(mViewPager);
        // With three pages, a limit of 3 keeps every page's fragment view alive once created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initParam(Bundle arguments) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("审批");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

}
