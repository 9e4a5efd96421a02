/*
 * Supplies one FujianFragment page per FujianBean, passing the page index, name and id, and uses
 * each bean's name as the tab title.
 */
package manage.cylmun.com.ui.enclosure.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import manage.cylmun.com.ui.enclosure.bean.FujianBean;
import manage.cylmun.com.ui.enclosure.pages.FujianFragment;

public class EventVpAdapter extends FragmentPagerAdapter {
    private List<FujianBean> title;

    public EventVpAdapter(FragmentManager fm, List<FujianBean> title) {
        super(fm);
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return FujianFragment.newInstance(position, title.get(position).getName(), title.get(position).getId());
    }

    @Override
    public int getCount() {
        // A null list yields zero pages; getItem and getPageTitle read the list directly, so
        // positions must stay below its size.
        return title == null ? 0 : title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position).getName();
    }
}
