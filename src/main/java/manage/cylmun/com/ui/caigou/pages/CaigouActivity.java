/*
 * Hosts a purchasing screen made of two tabs over a ViewPager: the first page is DingdanFragment
 * and the second is CaigouDanFragment. initView builds the title list and the fragment list in the
 * same order and passes both to MyvpAdapter, then links the TabLayout to the pager. The toolbar
 * gets a right-hand text action that opens CaigouWeiquanActivity. The views are bound with
 * ButterKnife in onCreate, after the superclass has run.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.caigou.pages.fragment.CaigouDanFragment;
import manage.cylmun.com.ui.caigou.pages.fragment.DingdanFragment;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

public class CaigouActivity extends ToolbarActivity {
    @BindView(R.id.activity_caigoutab)
    TabLayout activityCaigoutab;
    @BindView(R.id.activity_caigouvp)
    ViewPager activityCaigouvp;
    CaigouDanFragment caigouDanFragment;
    DingdanFragment dingdanFragment;
    @Override
    protected void initParam(Bundle param) {

    }

    List<Fragment> fragments;
    List<String> tablist;
    @Override
    protected void initView() {
        // Titles and fragments are added in matching order, so position 0 in each list describes
        // the first page and position 1 the second.
        fragments = new ArrayList<>();
        tablist = new ArrayList<>();
        dingdanFragment = new DingdanFragment();
        caigouDanFragment = new CaigouDanFragment();
        tablist.add("采购订单");
        tablist.add("采购单");
        fragments.add(dingdanFragment);
        fragments.add(caigouDanFragment);
        activityCaigoutab.addTab(activityCaigoutab.newTab().setText(tablist.get(0)));
        activityCaigoutab.addTab(activityCaigoutab.newTab().setText(tablist.get(1)));
        activityCaigouvp.setAdapter(new MyvpAdapter(getSupportFragmentManager(),this,fragments,tablist));
        // Linking the tab bar to the pager keeps the selected tab and the visible page in step.
        activityCaigoutab.setupWithViewPager(activityCaigouvp);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购").addRightText("采购维权", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick filters out a repeated tap, so a double tap opens the rights screen
                // only once.
                if (FinanceModel.isFastClick()){
                    return;
                }
                MyRouter.getInstance().navigation(getContext(), CaigouWeiquanActivity.class,false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caigou;
    }
}
