/*
 * Title bar view that inflates third_title_view and pushes its content below the status bar by
 * giving third_title_layout a top padding of getH().
 */
package manage.cylmun.com.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import manage.cylmun.com.R;

public class ThirdTitleView extends LinearLayout {

    public ThirdTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.third_title_view, this, true);

        LinearLayout title_layout = findViewById(R.id.third_title_layout);
        title_layout.setPadding(0,getH(),0,0);
    }

    /**
     * Uses the platform status_bar_height dimension when that resource exists; otherwise it uses
     * 25dp converted to pixels by DensityUtil.
     */
    public int getH() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result =  getResources().getDimensionPixelSize(resourceId);
        } else {
            result = DensityUtil.dp2px(25);
        }
        return result;
    }
}
