/*
 * Serves each page as the View at the same index in the shared list, adding it to the pager's
 * container on demand and removing it when the pager drops it; the View itself is the key between
 * the two calls.
 */
package manage.cylmun.com.ui.pick.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages through ready-made views, one sub-order per page. The list is held by reference, so
 * callers add pages to it and call notifyDataSetChanged.
 */
public class MypickPagerAdapter extends PagerAdapter {

    private List<View> viewList;

    public MypickPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for an index.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        // A View can have only one parent, so one still attached elsewhere is detached first;
        // addView would throw otherwise.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in the list and can be added again later.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on reload, so every old page is dropped on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
