/*
 * Builds one grey 12sp TextView per unit bean inside a vertical LinearLayout. Each call to setData
 * rebuilds the whole list from scratch.
 */
package manage.cylmun.com.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

/**
 * The conversion of each purchase unit to the smallest unit, one line each, e.g. "1箱=12瓶".
 */
public class UnitDescView extends LinearLayout {

    public UnitDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical orientation stacks the generated TextViews as separate lines instead of running
        // them together in one row.
        setOrientation(VERTICAL);
    }

    /**
     * Old rows are removed first, so repeated calls replace the list instead of appending to it,
     * and a null list leaves the view empty. For example, name 箱, pcs 12 and minUnit 瓶 give the
     * text 1箱=12瓶. A null minUnit would be concatenated as the text "null".
     */
    public void setData(List<PurchaseUnitDescBean> list, String minUnit) {
        removeAllViews();
        if (list == null) return;
        for (PurchaseUnitDescBean bean : list) {
            TextView tv = new TextView(getContext());
            tv.setText("1" + bean.getName() + "=" + bean.getPcs() + minUnit);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(Color.parseColor("#999999"));
            addView(tv);
        }
    }
}
