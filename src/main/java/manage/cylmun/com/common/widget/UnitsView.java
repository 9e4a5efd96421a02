/*
 * Lays out a horizontal run of TextView pairs, one number and one unit name per bean. setData
 * clears and rebuilds the row on every call, and the spacing is computed once per call from the
 * screen density.
 */
package manage.cylmun.com.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import manage.cylmun.com.ui.kucun.bean.PurchaseUnitTextBean;

/**
 * A quantity in several units in one row, e.g. "2箱 3瓶": each number followed by its unit.
 */
public class UnitsView extends LinearLayout {

    public UnitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The view is cleared before anything else, so a null list shows nothing and a repeated call
     * never duplicates pairs. Every bean adds two children, so n beans give 2n views.
     */
    public void setData(List<PurchaseUnitTextBean> list) {
        removeAllViews();
        if (list == null) return;
        // Converts 4dp to whole pixels. With a density of 2.0 this gives 8 px, and with a density
        // of 1.5 it gives 6 px; the int cast drops any fraction.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (PurchaseUnitTextBean bean : list) {
            TextView num = new TextView(getContext());
            num.setText(bean.getNum());
            num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            num.setTextColor(Color.parseColor("#F15641"));
            addView(num);
            TextView unit = new TextView(getContext());
            unit.setText(bean.getU_name());
            unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            unit.setTextColor(Color.parseColor("#333333"));
            // Only the unit text gets right padding. The number and its unit therefore stay
            // touching, and the gap falls between one pair and the next.
            unit.setPadding(0, 0, gap, 0);
            addView(unit);
        }
    }
}
