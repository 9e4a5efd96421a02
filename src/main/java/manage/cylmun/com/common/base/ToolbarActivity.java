/*
 * Gives every screen a shared skeleton: a vertical LinearLayout root holding an optional
 * BaseToolbar above the subclass's inflated layout, which takes all the remaining height.
 * Subclasses supply the layout, the title bar and the handling of extras, and they get hooks for
 * views, data and listeners. The built toolbar is kept so it can be fetched or hidden later. The
 * class also offers accessors that return the activity itself and a helper that lays content under
 * a transparent status bar.
 */
package manage.cylmun.com.common.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.qiqi.baselibrary.base.BaseActivity;
import com.qiqi.baselibrary.widget.BaseToolbar;

import butterknife.ButterKnife;
import manage.cylmun.com.R;

/**
 * Base of the app's screens. onCreate runs, in order: initParam(extras), setToolbar(builder) (a
 * null builder means no title bar), the content view from getLayoutId() under the bar, binding of
 * the @BindView fields, then initView(), initData() and initListener().
 */
public abstract class ToolbarActivity extends BaseActivity {

    protected final String TAG = getClass().getSimpleName();

    private BaseToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam(getIntent().getExtras());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Every builder starts with the black back button, so a subclass that only adds a title
        // still shows that button.
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(this).setBackButton(R.mipmap._back_black));
        if (builder != null) {
            mToolbar = builder.build();
            root.addView(mToolbar);
        }
        // Inflated with root as the parent but not attached, so the layout's attributes are
        // resolved for a LinearLayout; the params given on addView then replace them.
        View content = getLayoutInflater().inflate(getLayoutId(), root, false);
        // A height of 0 with weight 1 makes the content fill whatever space the toolbar leaves, or
        // the whole screen when there is no toolbar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Binding runs after setContentView because the @BindView lookups search the view just
        // set; initView and the later hooks can therefore use the bound fields.
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    /**
     * Describes the title bar; return null for a screen without one.
     */
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    /**
     * Gets the extras the screen was started with (null when there are none).
     */
    protected abstract void initParam(Bundle param);

    protected void initView() {
    }

    protected abstract void initData();

    protected void initListener() {
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    public BaseToolbar getToolbar() {
        // Null when setToolbar returned null, which is why hideToolbar checks it first.
        return mToolbar;
    }

    public void hideToolbar() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Lays the screen out under a transparent status bar with dark icons.
     */
    public void showStatusBar() {
        // Clearing the translucent flag and adding the system-bar flag make the window draw the
        // status bar background itself, and setStatusBarColor then makes that background
        // transparent.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
