/*
 * Null-tolerant equality and emptiness checks, offered as stateless static helpers on a class that
 * cannot be instantiated. In every equality check two nulls count as equal, and a null never
 * equals a non-null.
 */
package com.dortatra.mpesa.sms.communication.utils;

import java.math.BigDecimal;
import java.security.PrivateKey;
import java.util.List;
import java.util.Map;

public class ComparisonUtils {

    /**
     * Class constructor specifying that the class shall not be instantiated.
     */
    private ComparisonUtils() {
        // Throwing here, not only making the constructor private, also blocks creating an instance
        // through reflection.
        throw new AssertionError("This is not the ComparisonUtils you are looking for");
    }

    public static boolean equals(Object a, Object b) {
        // Reference identity short-circuits first, which also covers two nulls; otherwise a's
        // equals decides, so the result is only as symmetric as that method.
        return a == b || (a != null && a.equals(b));
    }

    public static boolean isStringEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isBigDecimalEqual(BigDecimal bigDecimal, BigDecimal aBigDecimal) {
        // compareTo ignores scale, so 2.0 and 2.00 are equal here, though BigDecimal.equals would
        // call them different.
        return bigDecimal == null && aBigDecimal == null || bigDecimal != null && aBigDecimal != null && bigDecimal.compareTo(aBigDecimal) == 0;
    }

    public static boolean isIntegerEqual(Integer integer, Integer anInteger) {
        // compareTo compares the numeric values, so two distinct Integer objects holding the same
        // number count as equal, unlike a reference == check.
        return integer == null && anInteger == null || integer != null && anInteger != null && integer.compareTo(anInteger) == 0;
    }

    public static boolean isStringEqual(String one, String two) {
        return one == null && two == null || one != null && one.equals(two);
    }

    public static boolean isPrivateKeyEqual(PrivateKey one, PrivateKey two) {
        return one == null && two == null || one != null && one.equals(two);
    }

    public static boolean isMapEquals(Map<?, ?> a, Map<?, ?> b) {
        return a == null && b == null || a != null && a.equals(b);
    }
}
