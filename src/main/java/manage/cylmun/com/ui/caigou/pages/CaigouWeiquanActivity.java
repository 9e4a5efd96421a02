/*
 * Hosts the purchase-rights screen: two tabs over a ViewPager, with TuiHuoFragment as the first
 * page and BianDongFragment as the second. initView builds matching title and fragment lists,
 * hands both to MyvpAdapter and then links the tab bar to the pager. ButterKnife binds the views
 * in onCreate, after the superclass has run.
 */
package manage.cylmun.com.ui.caigou.pages;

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
import manage.cylmun.com.ui.caigou.pages.fragment.BianDongFragment;
import manage.cylmun.com.ui.caigou.pages.fragment.TuiHuoFragment;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

public class CaigouWeiquanActivity extends ToolbarActivity {
    @BindView(R.id.activity_weiquantab)
    TabLayout activityWeiquantab;
    @BindView(R.id.activity_weiquanvp)
    ViewPager activityWeiquanvp;
    List<Fragment> fragments;
    List<String> tablist;
    TuiHuoFragment tuiHuoFragment;
    BianDongFragment bianDongFragment;

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // The two lists are filled in the same order, so each title sits at the same position as
        // its fragment.
        fragments = new ArrayList<>();
        tablist = new ArrayList<>();
        tuiHuoFragment = new TuiHuoFragment();
        bianDongFragment = new BianDongFragment();
        tablist.add("采购退货单");
        tablist.add("采购变动单");
        fragments.add(tuiHuoFragment);
        fragments.add(bianDongFragment);
        activityWeiquantab.addTab(activityWeiquantab.newTab().setText(tablist.get(0)));
        activityWeiquantab.addTab(activityWeiquantab.newTab().setText(tablist.get(1)));
        activityWeiquanvp.setAdapter(new MyvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        // Linking keeps the selected tab and the visible page in step in both directions.
        activityWeiquantab.setupWithViewPager(activityWeiquanvp);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购维权");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caigou_weiquan;
    }
}
