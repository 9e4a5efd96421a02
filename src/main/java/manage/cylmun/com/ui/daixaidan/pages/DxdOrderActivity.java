/*
 * Shows an order screen with eight tabs, each backed by its own fragment in a ViewPager. onCreate
 * calls ButterKnife.bind after the base class's onCreate to fill the two view fields. initView
 * then builds the fragment list and the title list in matching order, attaches the pager adapter
 * and links the tab strip to the pager. The title at each index of tablist must belong to the
 * fragment at the same index of fragments, since both lists go to one adapter. A static helper,
 * setTabWidth, can shrink tabs to fit their text by reading each tab view's text field through
 * reflection.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.daixaidan.adapter.MyCouponvpAdapter;

/**
 * 订单
 */
public class DxdOrderActivity extends ToolbarActivity {

    @BindView(R.id.activity_ordertab)
    TabLayout activityOrdertab;
    @BindView(R.id.activity_ordervp)
    ViewPager activityOrdervp;

    /**
     * Index i here pairs with index i of tablist; both lists are filled in settandata.
     */
    List<Fragment> fragments;
    AllOrderFragment allOrderFragment;
    DayfuFragment dayfuFragment;
    PayFragment payFragment;
    YifuFragment yifuFragment;
    SendFragment sendFragment;
    TakeFragment takeFragment;
    FinishFragment finishFragment;
    ShouhouFragment shouhouFragment;
    List<String> tablist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dxd_order;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        settandata();
    }

    /**
     * Builds eight fragments and eight titles in the same order, adds one tab per title, then
     * attaches the adapter and links the tab layout to the pager.
     */
    private void settandata() {
        fragments = new ArrayList<>();
        allOrderFragment = new AllOrderFragment();
        dayfuFragment = new DayfuFragment();
        payFragment = new PayFragment();
        yifuFragment = new YifuFragment();
        sendFragment = new SendFragment();
        takeFragment = new TakeFragment();
        finishFragment = new FinishFragment();
        shouhouFragment = new ShouhouFragment();
        tablist = new ArrayList<>();
        tablist.add("全部");
        tablist.add("待付款");
        tablist.add("待收款");
        tablist.add("已付款");
        tablist.add("待发货");
        tablist.add("已发货");
        tablist.add("已完成");
        tablist.add("售后");
        fragments.add(allOrderFragment);
        fragments.add(dayfuFragment);
        fragments.add(payFragment);
        fragments.add(yifuFragment);
        fragments.add(sendFragment);
        fragments.add(takeFragment);
        fragments.add(finishFragment);
        fragments.add(shouhouFragment);
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(0)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(1)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(2)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(3)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(4)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(5)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(6)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(7)));
        // The adapter receives the fragment manager and both lists, so adding a page means adding
        // to fragments and tablist at the same position.
        activityOrdervp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        // setupWithViewPager must come after setAdapter so it has an adapter to read; it rebuilds
        // the tabs from that adapter and keeps the selected tab and the current page in step both
        // ways.
        activityOrdertab.setupWithViewPager(activityOrdervp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("订单");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets each tab's width to its label's text width and puts padding pixels of margin on both
     * sides; for example, a label 96 px wide with padding 20 takes 136 px of strip.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Posted so the work runs after the TabLayout has been laid out and its tab views exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // If a tab view has no mTextView field or access is refused, the catch blocks end
                // the loop silently, leaving earlier tabs resized and the rest unchanged.
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    // The TabLayout's first child is treated as the strip holding one view per
                    // tab.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //用反射拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Removing the tab's own padding makes the width set below equal to the
                        // text width alone.
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度，tab宽度与文字宽度一致
                        int width = mTextView.getWidth();
                        // A text view not yet laid out reports width 0, so it is measured with
                        // unspecified specs (0) to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //用margin设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                } catch (IllegalAccessException e1) {
                }
            }
        });
    }


}
