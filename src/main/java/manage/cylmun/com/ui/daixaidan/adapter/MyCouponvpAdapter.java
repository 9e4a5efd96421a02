/*
 * Pages a fixed list of fragments through a FragmentPagerAdapter; page content, page count and tab
 * title are all read by position from the constructor's two lists.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled from the matching entry of the title list (the tab texts).
 */
public class MyCouponvpAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Both lists are stored by reference, so later edits reach the pager only after the adapter is
     * told its data changed.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public MyCouponvpAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments; a shorter list makes this throw
        // IndexOutOfBoundsException for the trailing pages.
        return titles.get(position);
    }
}
