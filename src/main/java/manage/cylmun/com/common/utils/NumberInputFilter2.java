/*
 * Digit-only filter capped at Integer.MAX_VALUE, like NumberInputFilter, that also logs the
 * arguments of every call under the HTTP tag at error level.
 */
package manage.cylmun.com.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter2 implements InputFilter {
    // 最大整型值比2147483648 小
    private final static int MAX_VALUE = Integer.MAX_VALUE;
    // 灵活变动
    private static final String ZERO = "0";

    // 正则表达式： 只能输入数字
    private Pattern mPattern = Pattern.compile("([0-9])*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.e("HTTP", "source:" + source.toString());
        Log.e("HTTP", "start:" + start);
        Log.e("HTTP", "end:" + end);
        Log.e("HTTP", "dest:" + dest.toString());
        Log.e("HTTP", "dend:" + dend);

        String sourceText = source.toString();

        // 获取  现在dest的 内容
        String destText = dest.toString();

        if (TextUtils.isEmpty(sourceText))
            return "";
        // 判断是否是输入的数字
        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches())
            return "";

        // Once the field holds exactly 0, every further digit is rejected, so 0 can be entered
        // alone but not extended. Unlike NumberInputFilter, a 0 typed into an empty field is
        // accepted.
        if (ZERO.equals(destText))
            return "";
        //超过限定长度
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > MAX_VALUE)
            return dest.subSequence(dstart, dend);
        // With no selection dstart equals dend, so the result is just sourceText. With a
        // selection, the selected text is kept and the new digits follow it.
        return dest.subSequence(dstart, dend) + sourceText;
    }
    
}
