/*
 * Input filter for money amounts. It accepts only digits and one decimal point, at most two
 * decimal places, no leading point, nothing but a point after a lone "0", and a value no larger
 * than Integer.MAX_VALUE. Rejected input returns the replaced range of the existing text, which is
 * empty for a plain insertion.
 */
package manage.cylmun.com.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    Pattern mPattern=Pattern.compile("([0-9]|\\.)*");
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final String POINTER = ".";
    //小数的位数
    private static final int POINTER_LENGTH = 2;
    private static final String ZERO = "0";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher=mPattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()){
                return "";
            }else {
                if(POINTER.equals(source.toString())){  //只能输入一个小数点
                    return "";
                }
            }
            //验证小数位精度是否正确
            if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        }else {
            if(!matcher.matches()){
                return "";
            }else {
                if(POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)){//第一个字符不能为小数点
                    return "";
                }else if(!POINTER.equals(source.toString()) && ZERO.equals(destText)){//如果第一个字符为0  则第二个字符必须为小数点
                    return "";
                }
            }
        }
        //验证输入金额的大小 是否超过int最大值
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
