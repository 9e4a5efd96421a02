/*
 * Shows a toolbar screen with two swipeable pages and matching tabs. initView builds the page
 * fragments and their titles as parallel lists, gives both to MyvpAdapter on the ViewPager, then
 * links the TabLayout to that pager so tab taps and swipes stay in step.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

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

public class QiTayfkActivity extends ToolbarActivity {
    /**
     * Index i here pairs with index i in tablist, and the adapter receives both lists together.
     */
    List<Fragment> fragments;
    List<String> tablist;
    @BindView(R.id.activity_qtyfktab)
    TabLayout activityQtyfktab;
    @BindView(R.id.activity_qtyfkvp)
    ViewPager activityQtyfkvp;
    QTfukuandingdanFragment qTfukuandingdanFragment;
    QTfukuandanFragment qTfukuandanFragment;

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qi_tayfk;
    }

    @Override
    protected void initView() {


        fragments=new ArrayList<>();
        tablist=new ArrayList<>();
        // Both fragments are created anew on each initView call and are also kept in fields.
        qTfukuandingdanFragment=new QTfukuandingdanFragment();
        qTfukuandanFragment=new QTfukuandanFragment();
        tablist.add("付款订单");
        tablist.add("付款单");

        fragments.add(qTfukuandingdanFragment);
        fragments.add(qTfukuandanFragment);


        activityQtyfktab.addTab(activityQtyfktab.newTab().setText(tablist.get(0)));
        activityQtyfktab.addTab(activityQtyfktab.newTab().setText(tablist.get(1)));


        // The adapter gets the support fragment manager along with the fragment and title lists.
        activityQtyfkvp.setAdapter(new MyvpAdapter(getSupportFragmentManager(),this,fragments,tablist));

        activityQtyfktab.setupWithViewPager(activityQtyfkvp);

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他应付款");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view hierarchy; until this call they
        // hold null.
        ButterKnife.bind(this);
    }
}
