/*
 * Hosts two tabs of one user's orders for one period: PlaceOrderFragment under the first title and
 * PlacePayFragment under the second, each created from the routed user_name, user_id and time with
 * a different trailing index. initParam has to run before initView because the fragments are built
 * from those fields. The title list goes both to the manually added tabs and to MyvpAdapter, and
 * setupWithViewPager then links the tab strip to the pager.
 */
package manage.cylmun.com.ui.index;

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
import manage.cylmun.com.ui.index.fragment.PlaceOrderFragment;
import manage.cylmun.com.ui.index.fragment.PlacePayFragment;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

public class ReplaceOrderRecordActivity extends ToolbarActivity {
    @BindView(R.id.tabLayout)
    TabLayout mTypeLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * The empty defaults are replaced in initParam by whatever MyRouter returns for each key.
     */
    private String user_name = "", user_id = "", time = "", page_type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_order_record;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        user_name = MyRouter.getString("user_name");
        user_id = MyRouter.getString("user_id");
        time = MyRouter.getString("time");
        page_type = MyRouter.getString("page_type");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("订单");
    }

    @Override
    protected void initView() {
        super.initView();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PlaceOrderFragment.newInstance(user_name, user_id, time, 0));
        fragments.add(PlacePayFragment.newInstance(user_name, user_id, time, 1));
        List<String> list = new ArrayList<>();
        list.add("  已下单  ");
        list.add("  已支付  ");
        mTypeLayout.addTab(mTypeLayout.newTab().setText(list.get(0)));
        mTypeLayout.addTab(mTypeLayout.newTab().setText(list.get(1)));
        MyvpAdapter adapter = new MyvpAdapter(getSupportFragmentManager(),
                this, fragments, list);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, replacing the two added
        // above, and keeps tab selection and page swipes in step.
        mTypeLayout.setupWithViewPager(mViewPager);
        // A limit of 2 with two pages keeps both fragments alive, so switching tabs does not
        // recreate either one.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }
}
