/*
 * Checks a string against a string-array resource, either by prefix or by exact match. Both checks
 * return false for a null string.
 */
package o;

import android.content.Context;

public final class StringArrayMatchers {
    public static boolean startsWithAny(Context context, String str, int i) {
        if (str == null) {
            return false;
        }
        // The array is loaded from resources on every call. An empty entry in it matches any
        // non-null string as a prefix.
        for (String prefix : context.getResources().getStringArray(i)) {
            if (str.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsAny(Context context, String str, int i) {
        if (str == null) {
            return false;
        }
        for (String candidate : context.getResources().getStringArray(i)) {
            // The comparison is exact and case-sensitive.
            if (str.equals(candidate)) {
                return true;
            }
        }
        return false;
    }
}
