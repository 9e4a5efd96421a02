/*
 * Only a constructor that passes context and orientation up, so every behaviour comes from the
 * superclass and changes there apply here too.
 */
package manage.cylmun.com.ui.kehutongji.pages;

import android.content.Context;

/**
 * The customer statistics' pager manager: the analysis screen's
 * (manage.cylmun.com.ui.data.pages.ViewPagerLayoutManager), named in this package.
 */
public class ViewPagerLayoutManager extends manage.cylmun.com.ui.data.pages.ViewPagerLayoutManager {

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }
}
