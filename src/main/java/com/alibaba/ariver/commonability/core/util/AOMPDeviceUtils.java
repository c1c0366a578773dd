/*
 * Reports whether the device looks rooted and formats byte counts as decimal-unit strings.
 * isRooted reads the ro.secure system property by reflection and compares it with strings that
 * decode builds at run time. It then checks two su paths and stores the verdict in rootedCache, so
 * later calls skip all of this work. decode depends on cipherKey, which the static initializer
 * sets through initCipherKey before any method can run. The int fields flowCounter, flowState,
 * decodeSeed and decodeCounter are rewritten modulo 128 as methods run, and their parity picks
 * between some branches.
 */
package com.alibaba.ariver.commonability.core.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;

import codec.CipherState;
import codec.ReflectionCache;

public class AOMPDeviceUtils {
    /**
     * decodeCounter is only written, inside decode; decodeSeed is only read there, so it keeps its
     * initial 1.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * Key mixed into every decode call; it holds zero until the static initializer calls
     * initCipherKey.
     */
    private static long cipherKey;
    /**
     * Null until isRooted has finished once; afterwards it holds the verdict, and isRooted returns
     * it without reading the property or the file system again.
     */
    private static Boolean rootedCache;
    /**
     * Shared counters that several methods rewrite modulo 128; their parity selects branches in
     * isRooted and the static initializer.
     */
    private static int flowCounter = 1;
    private static int flowState;

    /**
     * Checks the ro.secure property and whether an su binary exists.
     *
     * @return true if device has been rooted
     */
    public static boolean isRooted() {
        int unused = 2 % 2;
        // The cache is read into a local once, so the null test and the returned value see the
        // same reference.
        Boolean cached = rootedCache;
        if (cached == null) {
            Object secureValue = null;
            boolean rooted = true;
            try {
                // SystemProperties is not public SDK API, so it is reached by reflection; any
                // failure leaves secureValue null, which skips both property comparisons and
                // leaves the verdict to the su file checks.
                secureValue = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                        .invoke(null, "ro.secure");
            } catch (Throwable ignored) {
            }
            boolean insecure;
            // The labeled block sets insecure: a match with the first decoded string forces false
            // and leaves the block early; otherwise insecure is true only when the value equals
            // the second decoded string.
            check:
            {
                if (secureValue != null) {
                    // The parity of this step only selects the offset given to decode; both
                    // branches compare and leave the block the same way.
                    int step = flowState + 119;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        int offset = Drawable.resolveOpacity(0, 1);
                        char[] encoded = {'\u31fa', '\u31cb', '\udc00', '\u100f', '\ub84d'};
                        Object[] decoded = new Object[1];
                        decode(offset, encoded, decoded);
                        if (((String) decoded[0]).intern().equals(secureValue)) {
                            insecure = false;
                            break check;
                        }
                    } else {
                        int offset = Drawable.resolveOpacity(0, 0);
                        char[] encoded = {'\u31fa', '\u31cb', '\udc00', '\u100f', '\ub84d'};
                        Object[] decoded = new Object[1];
                        decode(offset, encoded, decoded);
                        if (((String) decoded[0]).intern().equals(secureValue)) {
                            insecure = false;
                            break check;
                        }
                    }
                }
                if (secureValue != null) {
                    // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so
                    // the offset works out to -1 - (-1) = 0.
                    int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
                    char[] encoded = {'\u05d4', '\u05e4', '\ubb3e', '\uf5fe', '\u4af7'};
                    Object[] decoded = new Object[1];
                    decode(offset, encoded, decoded);
                    insecure = ((String) decoded[0]).intern().equals(secureValue);
                } else {
                    insecure = false;
                }
            }
            // rooted starts true and stays true when insecure is true or /system/bin/su exists;
            // with only /system/xbin/su it stays true unless the counter step is odd; with neither
            // file it becomes false.
            if (!insecure) {
                if (!new File("/system/bin/su").exists()) {
                    if (new File("/system/xbin/su").exists()) {
                        int step = flowCounter + 63;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            rooted = false;
                        }
                    } else {
                        rooted = insecure;
                    }
                }
            } else {
                rooted = insecure;
            }
            // Storing before returning makes every later call take the cached path at the end of
            // the method.
            rootedCache = rooted;
            return rooted;
        }
        return cached;
    }

    /**
     * Decodes an obfuscated string into result[0].
     */
    private static void decode(int offset, char[] encoded, Object[] result) {
        // CipherState.prepare builds the working array from the key, the encoded chars and the
        // offset; its first four chars serve as a mask, and each later char is XORed with mask
        // char index % 4, then passed with its zero-based position and cipherKey to the reflected
        // method z, whose returned char replaces it.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(cipherKey ^ 0x42a7a0386bde6cc9L, encoded, offset);
            state.index = 4;
            int step = decodeSeed + 89;
            decodeCounter = step % 128;
            int parity = step % 2;
            // The loop never increments state.index itself; the index changes only through the
            // reflected H call, which receives state.
            while (state.index < chars.length) {
                int loopStep = decodeSeed + 111;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                state.position = state.index - 4;
                int index = state.index;
                // Example: at state.index 6 the char is XORed with chars[2], and its position is
                // 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // Reflected Method objects are cached in ReflectionCache.methodCache under a
                    // fixed int key, so the class load and getMethod lookup happen only on the
                    // first call for that key.
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                >> 16), 87 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                KeyEvent.normalizeMetaState(0) + 87190))
                                .getMethod("z", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the target in InvocationTargetException;
                    // throwing the cause surfaces the original error, while throwing e covers
                    // reflection failures that have no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1064354119);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 29263), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 84,
                                121178 - TextUtils.indexOf("", '0', 0))).getMethod("H", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four mask chars are dropped, so the result has chars.length - 4 characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode unchanged and without a declared throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Divides by 1000 while the value exceeds 900, up to PB. For example, 500 gives "500 B", 1500
     * becomes 1.5 and gives "1.50 KB", and 950000 becomes 950 KB and then "0.95 MB". Negative
     * sizes stay in bytes, such as "-5.00 B".
     */
    public static String formatFileSize(long size) {
        int unused = 2 % 2;
        int counter = flowCounter;
        int step = counter + 65;
        flowState = step % 128;
        int parity = step % 2;
        float display = size;
        String unit;
        // The threshold is 900 rather than 1000, so 950 bytes is already shown as 0.95 KB.
        if (display > 900.0F) {
            display /= 1000.0F;
            unit = " KB";
        } else {
            unit = " B";
        }
        if (display > 900.0F) {
            display /= 1000.0F;
            counter += 125;
            flowState = counter % 128;
            int counterParity = counter % 2;
            unit = " MB";
        }
        if (display > 900.0F) {
            display /= 1000.0F;
            int gbStep = flowState + 3;
            flowCounter = gbStep % 128;
            int gbParity = gbStep % 2;
            unit = " GB";
        }
        if (display > 900.0F) {
            display /= 1000.0F;
            unit = " TB";
        }
        // PB is the largest unit, so larger values stay in PB and keep growing, for example "5000
        // PB".
        if (display > 900.0F) {
            int pbStep = flowCounter + 89;
            flowState = pbStep % 128;
            int pbParity = pbStep % 2;
            display /= 1000.0F;
            unit = " PB";
        }
        // The three tests reduce to display >= 100: values from 100 up print with no decimals, and
        // smaller ones print with two.
        String format = !(display < 1.0F) && !(display < 10.0F) && !(display < 100.0F) ? "%.0f" : "%.2f";
        // String.format uses the default locale, so the decimal separator can be a comma.
        return new StringBuilder().append(String.format(format, Float.valueOf(display))).append(unit).toString();
    }

    static void initCipherKey() {
        cipherKey = -2077159771832391165L;
    }

    /**
     * The unchecked cast through T lets a checked throwable escape without being declared; the
     * RuntimeException return type lets callers write throw rethrow(...) even though it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The key is set before anything else, so every decode call sees the nonzero key.
        initCipherKey();
        int step = flowCounter + 91;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
}
