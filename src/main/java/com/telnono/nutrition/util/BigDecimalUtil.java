/*
 * Formats doubles as display strings rounded half-up to 0, 1 or 2 decimal places, showing whole
 * results without a decimal point unless the caller asks otherwise. Every public method, including
 * the String overloads that parse their input first, funnels into one private formatter.
 */
package com.telnono.nutrition.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtil {
    /**
     * 保留数字
     */
    private static String keepDecimals(double num, int decimals, int roundingMode, boolean isIntAsInteger) {
        String str;
        // Zero skips rounding; with isIntAsInteger false and decimals 2 it yields "0.00", padded
        // to the full width.
        if (num == 0) {
            if (isIntAsInteger) {
                return "0";
            } else {
                str = "0.";
                for (int i = 0; i < decimals; i++) {
                    str += "0";
                }
            }

        } else {
            // BigDecimal.valueOf goes through the double's shortest decimal text, so 2.005 rounds
            // to 2.01 at two places. The result is turned back into a double, so trailing zeros
            // drop and 2.50 prints as "2.5".
            num = BigDecimal.valueOf(num).setScale(decimals, roundingMode).doubleValue();
            // A rounded whole value prints without a point: 2.999 at two places gives 3.0, which
            // prints as "3".
            if (isIntAsInteger && isIntegerNumber(num)) {
                str = String.valueOf((int) num);
            } else {
                str = String.valueOf(num);
            }
        }
        return str;
    }

    //是否是个整数（不是小数）
    public static boolean isIntegerNumber(double number) {
        return Math.floor(number) == number;
    }

    /**
     * 保留两位小数，四舍五入（isIntAsInteger 为 true 时，整数不带小数点显示）
     */
    public static String keepTwoHalfUpDecimals(double num, boolean isIntAsInteger) {
        return keepDecimals(num, 2, BigDecimal.ROUND_HALF_UP, isIntAsInteger);
    }

    /**
     * 保留两位小数，四舍五入（如果是整数，不带小数点显示）
     */
    public static String keepTwoHalfUpDecimals(double num) {
        return keepDecimals(num, 2, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 保留整数，四舍五入（如果是整数，不带小数点显示）
     */
    public static String keepIntegerHalfUpDecimals(double num) {
        return keepDecimals(num, 0, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 保留一位小数，四舍五入（如果是整数，不带小数点显示）
     */
    public static String keepOneHalfUpDecimals(double num) {
        return keepDecimals(num, 1, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 保留整数，四舍五入（如果是整数，不带小数点显示）
     */
    public static String keepIntegerHalfUpDecimals(String num) {
        double numDouble = 0;
        // Null or empty text is formatted as zero. Any other text must parse as a double, or
        // parseDouble throws NumberFormatException.
        if (!TextUtils.isEmpty(num)) {
            numDouble = Double.parseDouble(num);
        }
        return keepDecimals(numDouble, 0, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 保留一位小数，四舍五入（如果是整数，不带小数点显示）
     */
    public static String keepOneHalfUpDecimals(String num) {
        double numDouble = 0;
        if (!TextUtils.isEmpty(num)) {
            numDouble = Double.parseDouble(num);
        }
        return keepDecimals(numDouble, 1, BigDecimal.ROUND_HALF_UP, true);
    }
}
