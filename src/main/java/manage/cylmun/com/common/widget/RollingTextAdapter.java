package manage.cylmun.com.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Supplies the item count and the child views for a rolling text view.
 */
public abstract class RollingTextAdapter {
    /**
     * @return 数据数量
     */
    public abstract int getCount();

    /**
     * 滚动文字的子view
     *
     * @param position 滚动view positon
     */
    public abstract View getView(Context context, View convertView, int position);


}
