/*
 * Feeds a ViewPager from a fragment list given at construction: the page count and each page come
 * straight from that list, and no titles are supplied.
 */
package manage.cylmun.com.common.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter { //适配器

    /**
     * This is the caller's list, kept by reference, so later changes to it show up in getCount and
     * getItem.
     */
    private ArrayList<Fragment> mFragments;

    public MyPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list makes ArrayList.get throw IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;  // 标题
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
    /**
     * Both destroyItem overloads are left empty, so the superclass never detaches a page's
     * fragment once it has been added.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // 不销毁页面
    }

}
