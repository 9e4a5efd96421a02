/*
 * Hosts two tabs of other receivables or payables, an order list and a bill list, chosen by the
 * isPayment flag from MyRouter. initParam reads the flag and a starting position. initView builds
 * matching tab labels and the two fragments, puts them in a MyvpAdapter, links TabLayout to
 * ViewPager, and opens the requested page. The same position is also passed to the bill fragment.
 * No data is loaded here.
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
import manage.cylmun.com.ui.erpcaiwu.pages.fragment.OtherReceivablesBillFragment;
import manage.cylmun.com.ui.erpcaiwu.pages.fragment.OtherReceivablesOrderFragment;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

public class OtherReceivablesActivity extends ToolbarActivity{

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private OtherReceivablesOrderFragment payableFragment;
    private OtherReceivablesBillFragment payableNoteFragment;

    private List<String> tabList;
    private List<Fragment> fragments;
    /**
     * Overwritten in initParam by the router's "position" value, and used both as the first page
     * shown and as an argument to the bill fragment.
     */
    private int page_position=0;
    private boolean isPayment;

    @Override
    protected void initParam(Bundle bundle) {
        isPayment = MyRouter.getBoolean("isPayment");
        page_position = MyRouter.getInt("position");
    }

    @Override
    protected void initView() {
        tabList = new ArrayList<>();
        // Padded labels swap between payment and receipt wording, so one screen serves both
        // directions.
        tabList.add(isPayment ? "  付款订单  " : "  收款订单  ");
        tabList.add(isPayment ? "  付款单  " : "  收款单  ");
        tabLayout.addTab(tabLayout.newTab().setText(tabList.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabList.get(1)));

        fragments = new ArrayList<>();
        payableFragment = OtherReceivablesOrderFragment.newInstance(isPayment);
        payableNoteFragment = OtherReceivablesBillFragment.newInstance(isPayment,page_position);
        fragments.add(payableFragment);
        fragments.add(payableNoteFragment);
        // The fragments and titles are passed in the same order, so index 0 is the order list and
        // index 1 is the bill list.
        MyvpAdapter vpAdapter = new MyvpAdapter(getSupportFragmentManager(), this, fragments, tabList);
        viewPager.setAdapter(vpAdapter);
        // Ties tab selection and page swipes together, so the pager, not the manual addTab calls,
        // decides which tab is shown as selected.
        tabLayout.setupWithViewPager(viewPager);
        // Expects 0 or 1, matching the two pages added above.
        viewPager.setCurrentItem(page_position);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Reads isPayment set in initParam, so the title matches the tab wording.
        return builder.setTitle(isPayment?"其他应付款":"其他应收款");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_receivables;
    }
}
