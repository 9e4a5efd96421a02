/*
 * Shows customer statistics for the person and customer passed in through MyRouter by hosting one
 * DatakehuFragment inside a ViewPager. initParam copies the five routed strings into fields.
 * initView then passes them to the fragment factory, so the fields must be filled before the view
 * is built.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.data.pages.DatakehuFragment;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;

/**
 * 客户统计
 */
public class CustomCountActivity extends ToolbarActivity {
    @BindView(R.id.activity_datavp)
    ViewPager activityDatavp;
    /**
     * user_id, custom_id and open_id start as empty strings, but initParam overwrites all five
     * fields with whatever MyRouter.getString returns for each key.
     */
    private String user_id = "";
    private String user_name;
    private String custom_id = "";
    private String custom_name;
    private String open_id = "";
    private List<Fragment> fragments;

    @Override
    protected void initParam(Bundle param) {
        //获取传递过来的参数
        user_id = MyRouter.getString("user_id");
        user_name = MyRouter.getString("user_name");
        custom_id = MyRouter.getString("custom_id");
        custom_name = MyRouter.getString("custom_name");
        open_id = MyRouter.getString("open_id");
    }

    @Override
    protected void initView() {
        super.initView();
        // The pager gets a list holding a single fragment, so there is one page and nothing to
        // swipe to.
        fragments = new ArrayList<>();
        Fragment fg = DatakehuFragment.newInstance(user_id, user_name, custom_id, custom_name, open_id);
        fragments.add(fg);
        activityDatavp.setAdapter(new MyvpAdapter(getSupportFragmentManager(), this, fragments, null));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("客户统计");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_count;
    }
}
