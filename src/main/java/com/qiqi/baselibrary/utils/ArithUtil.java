/*
 * Parses each operand to a BigDecimal through toDecimal and returns results as plain strings. This
 * keeps sums free of binary rounding ("0.1" plus "0.2" gives "0.3") and keeps exponent notation
 * out of the output.
 */
package com.qiqi.baselibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on numeric strings. An empty or non-numeric string counts as 0.
 */
public class ArithUtil {

    private static BigDecimal toDecimal(String v) {
        if (v == null || v.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            // trim lets " 12.5 " parse; BigDecimal also accepts exponent forms such as "1e3".
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String addString(String v1, String v2) {
        // toPlainString keeps the scale, so "1.50" plus "2" gives "3.50".
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    public static String subString(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).toPlainString();
    }

    public static String mulString(String v1, String v2) {
        // The result's scale is the sum of the operands' scales: "1.5" times "2.25" gives "3.375".
        return toDecimal(v1).multiply(toDecimal(v2)).toPlainString();
    }

    /**
     * v1 / v2 rounded half up to scale places; a zero divisor gives 0 at that scale.
     */
    public static String div(String v1, String v2, int scale) {
        BigDecimal divisor = toDecimal(v2);
        // Checking the sign first avoids the ArithmeticException that divide throws for a zero
        // divisor.
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        // Rounding half up at scale 2: "10" divided by "3" gives "3.33", and "2" divided by "3"
        // gives "0.67".
        return toDecimal(v1).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isZERO(String v) {
        return toDecimal(v).signum() == 0;
    }
}
