/*
 * Converts dp to px using the display density, rounding by adding 0.5 before truncating; for
 * example, 10 dp at density 2.75 gives 28.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;

/**
 * dp to px.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
