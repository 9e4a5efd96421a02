/*
 * Hands the pager the fragment at each index from the caller's list. Page count is that list's
 * size, and titles come from a parallel list.
 */
package manage.cylmun.com.ui.shenhe.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per page, titled from the list of tab titles (which may
 * be null for a screen without tabs).
 */
public class MyvpAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public MyvpAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager does not already hold the
        // fragment for that page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is not null, it needs an entry for every fragment index.
        return titles == null ? null : titles.get(position);
    }
}
