/*
 * Limits an EditText to digits whose value stays at most Integer.MAX_VALUE, and blocks 0 as the
 * first character typed into an empty field. An empty source, as in a deletion, returns "" and
 * lets the deletion through; input that is not all digits is dropped.
 */
package manage.cylmun.com.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {
    // 最大整型值比2147483648 小
    private final static int MAX_VALUE = Integer.MAX_VALUE;
    // 灵活变动
    private static final String ZERO = "0";

    // 正则表达式： 只能输入数字
    private Pattern mPattern = Pattern.compile("([0-9])*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();

        // 获取  现在dest的 内容
        String destText = dest.toString();

        if (TextUtils.isEmpty(sourceText))
            return "";
        // 判断是否是输入的数字
        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches())
            return "";

        if (ZERO.equals(source.toString()) && TextUtils.isEmpty(destText))
            return "";
        // The check treats the text as appended at the end: dest 214748364 plus 8 gives 2147483648
        // and is rejected, while plus 7 is kept.
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > MAX_VALUE)
            return dest.subSequence(dstart, dend);
        return dest.subSequence(dstart, dend) + sourceText;
    }

}
