/*
 * Parses text to a Double, reading null or empty as 0; any other non-numeric text throws
 * NumberFormatException.
 */
package manage.cylmun.com.common.utils;

import android.text.TextUtils;

public class DoubleUtils {

    public static Double getDoubleValue(String data_value){
        return Double.parseDouble(TextUtils.isEmpty(data_value)?"0": data_value);
    }
}
