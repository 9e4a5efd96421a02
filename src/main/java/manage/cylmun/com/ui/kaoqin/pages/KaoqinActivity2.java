/*
 * Hosts two pages in one container. initView hooks the radio group and opens page 0, and every
 * later check change goes through setTabSwitch. Each page is created and added on its first
 * selection and afterwards only hidden or shown, so its state survives tab changes. The two
 * fragment fields are the only record of which pages exist, and whether a page already existed
 * decides if a refresh event is posted.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qiqi.baselibrary.widget.BaseToolbar;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.kaoqin.event.PageRefreshBean;
import manage.cylmun.com.ui.kaoqin.pages.fragment.DakaFragment2;
import manage.cylmun.com.ui.kaoqin.pages.fragment.TongjiFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Attendance: the clock-in page (DakaFragment2) and the monthly statistics (TongjiFragment) under
 * a bottom tab bar. Each page brings its own title bar. Going back to a page already opened posts
 * PageRefreshBean with that page's mark (0 clock-in, 1 statistics) so it reloads.
 */
public class KaoqinActivity2 extends ToolbarActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.kaoqin_rg_bar)
    RadioGroup kaoqinRgBar;

    private DakaFragment2 dakaFragment;
    private TongjiFragment tongjiFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kaoqin2;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        super.initView();
        kaoqinRgBar.setOnCheckedChangeListener(this);
        setTabSwitch(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the statistics button maps to page 0.
        setTabSwitch(checkedId == R.id.kaoqin_rb_tongji ? 1 : 0);
    }

    /**
     * Hides every existing page, then adds or shows the chosen one in one transaction. Example:
     * the first tap on statistics finds tongjiFragment null, creates and adds it, sets opened to
     * false and posts nothing; tapping back to clock-in finds dakaFragment, shows it and posts
     * PageRefreshBean(0).
     */
    private void setTabSwitch(int page) {
        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
        if (dakaFragment != null) fTransaction.hide(dakaFragment);
        if (tongjiFragment != null) fTransaction.hide(tongjiFragment);
        boolean opened = true;
        if (page == 0) {
            if (dakaFragment == null) {
                dakaFragment = new DakaFragment2();
                fTransaction.add(R.id.kaoqin_fl_content, dakaFragment);
                opened = false;
            } else {
                fTransaction.show(dakaFragment);
            }
        } else {
            if (tongjiFragment == null) {
                tongjiFragment = new TongjiFragment();
                fTransaction.add(R.id.kaoqin_fl_content, tongjiFragment);
                opened = false;
            } else {
                fTransaction.show(tongjiFragment);
            }
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity state has
        // been saved; such a switch may be lost if the activity is later restored.
        fTransaction.commitAllowingStateLoss();
        if (opened) {
            // Posted right after commit, which runs later, so a page can get the event before it
            // is actually shown.
            EventBus.getDefault().post(new PageRefreshBean(page));
        }
    }
}
