/*
 * Tracks three flags so that lazyLoad runs once per fragment instance, and only when the view
 * exists and the fragment is visible. isPrepared is set after onViewCreated and cleared in
 * onDestroyView. isVisibleToUser follows setUserVisibleHint. isLoaded latches after the first
 * load. Either event can arrive first, so both call the same check.
 */
package manage.cylmun.com.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qiqi.baselibrary.base.BaseActivity;
import com.qiqi.baselibrary.widget.BaseToolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. onCreateView builds the title bar from setToolbar (none for a null
 * builder) over the layout of getLayoutId() and binds the @BindView fields; when the view is
 * created initEventAndData() runs. lazyLoad() runs once, the first time a fragment of a
 * ViewPager is the visible page with its view created; fragments shown otherwise load themselves.
 */
public abstract class ToolbarFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected Unbinder unbinder;

    private boolean isPrepared;
    private boolean isVisibleToUser;
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with container only to resolve layout params, not attached; the fragment
        // manager attaches the returned view.
        View content = inflater.inflate(getLayoutId(), container, false);
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(getActivity()));
        View view = content;
        // With a builder, the content goes under the toolbar in a new vertical root and takes the
        // remaining height; without one, the inflated layout is returned unchanged.
        if (builder != null) {
            LinearLayout root = new LinearLayout(getActivity());
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(builder.build());
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            view = root;
        }
        // Binds against the view actually returned, so lookups find both wrapped and unwrapped
        // content; the Unbinder is kept in a field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
        // Set only after initEventAndData, so lazyLoad always runs with the views bound and the
        // fragment's own setup done.
        isPrepared = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (isPrepared && isVisibleToUser && !isLoaded) {
            // Latched before lazyLoad is called and never reset, so the load cannot start twice,
            // even when the view is recreated.
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view flag is reset; visibility and the loaded latch are kept across view
        // recreation.
        isPrepared = false;
    }

    public BaseActivity getBaseActivity() {
        // The cast requires the host activity to be a BaseActivity; any other host causes a
        // ClassCastException.
        return (BaseActivity) getActivity();
    }

    protected abstract int getLayoutId();

    /**
     * Describes the title bar; return null for a fragment without one.
     */
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    protected abstract void initEventAndData();

    protected abstract void lazyLoad();
}
