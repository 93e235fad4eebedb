/*
 * Formats numbers as decimal strings, rounding half up through BigDecimal; the public helpers all
 * call one private routine with one or two places.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.math.BigDecimal;

public class BigDecimalUtil {

    /**
     * @param keepBits      保留几位小数
     * @param roundingMode  进位方式
     * @param needMinusZero 为0或整数时是否省略小数位
     */
    private static String keepDecimals(double value, int keepBits, int roundingMode, boolean needMinusZero) {
        // 如果价格为0，根据needMinusZero值的不同显示0或0.00/0.0
        if (value == 0) {
            // Zero is handled before any rounding: with needMinusZero it gives "0", otherwise "0."
            // plus keepBits zeros, e.g. "0.00" for two places.
            if (needMinusZero) {
                return "0";
            }
            String zeroString = "0.";
            for (int i = 0; i < keepBits; i++) {
                zeroString += "0";
            }
            return zeroString;
        }

        // 如果价格是个整数，直接返回不保存小数
        // 如果不需要小数，直接强转为int强转可以实现进行*舍*操作
        if (needMinusZero && isIntegerNumber(value)) {
            // Whole numbers are cut to int text, so 5.0 becomes "5".
            return String.valueOf((int) value);
        }

        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        // valueOf works from the double's shortest decimal text, so 2.345 with two places rounds
        // half up to "2.35"; trailing zeros stay, so 1.1 gives "1.10".
        bigDecimal = bigDecimal.setScale(keepBits, roundingMode);
        return bigDecimal.toString();
    }

    public static boolean isIntegerNumber(double value) {
        return Math.floor(value) == value;
    }

    /**
     * 保留两位小数（四舍五入）
     *
     * @param needMinusZero 为0或整数时是否省略小数位
     */
    public static String keepTwoHalfUpDecimals(double value, boolean needMinusZero) {
        return keepDecimals(value, 2, BigDecimal.ROUND_HALF_UP, needMinusZero);
    }

    public static String keepTwoHalfUpDecimals(double value) {
        return keepDecimals(value, 2, BigDecimal.ROUND_HALF_UP, true);
    }

    public static String keepOneHalfUpDecimals(double value) {
        return keepDecimals(value, 1, BigDecimal.ROUND_HALF_UP, true);
    }

}
