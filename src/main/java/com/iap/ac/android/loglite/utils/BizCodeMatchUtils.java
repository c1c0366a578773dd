/*
 * Provides AES/CBC string encryption and decryption with hex text, a cached lookup of the active
 * network type, a class-presence probe and a single-value XOR transform. The cipher methods store
 * their key strings in static fields, pass key and IV through xorString, and get the key algorithm
 * name from decodeString, whose per-character steps run in methods loaded by reflection and
 * memoised in ReflectionCache.methodCache. getNetworkType keeps its last answer in
 * cachedNetworkType and lastQueryTime and serves it again for up to 5000 ms of uptime. The public
 * methods also update the shared counters pendingIndex and pendingIndexAlt, whose parity chooses
 * between branches.
 */
package com.iap.ac.android.loglite.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.iap.ac.android.loglite.codec.HexCodec;
import com.iap.ac.android.loglite.core.pageMonitor.AutoTrackPageInfo;

import java.lang.reflect.Method;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import decoder.DecodeState;
import decoder.ReflectionCache;

public class BizCodeMatchUtils {
    private static final byte[] dataTable = new byte[]{};
    private static final int dataTableSize = 104;
    // Control-flow counters used only while decoding strings
    private static int stateA;
    private static int stateB = 1;
    /**
     * Holds the most recent key string passed to encryptAes or decryptAes; it is overwritten at
     * the start of each call and read back from here during that call.
     */
    public static String secretKey;
    /**
     * Holds the most recent IV string passed to encryptAes or decryptAes, overwritten in the same
     * way as secretKey.
     */
    public static String ivKey;
    /**
     * Uptime in milliseconds of the last network lookup that was actually performed; it starts at
     * 0.
     */
    public static long lastQueryTime;
    /**
     * Last value computed by getNetworkType, which may be null; it is returned unchanged inside
     * the 5000 ms window.
     */
    public static String cachedNetworkType;
    public static Map<String, AutoTrackPageInfo> pageInfoMap;
    /**
     * keyLong, keyInt and keyChar are each XORed with 0xc0b5adc7530679beL in decodeString to build
     * a fixed mask that is applied to every decoded character.
     */
    private static long keyLong = -4560547976039728706L;
    private static int keyInt = 988949367;
    private static char keyChar = '\u79be';
    // Control-flow counters shared by the public methods
    private static int pendingIndex = 0;
    private static int pendingIndexAlt = 1;

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0]
    private static void decodeString(char seed, char[] key, char[] table, int offset, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;

            DecodeState menu = new DecodeState();

            // The method works on copies, so the in-place updates below never change the caller's
            // key and table arrays.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];

            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];

            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);

            // seed enters the computation only through the first key character, and offset only
            // through the third table character.
            keyCopy[0] = (char) (keyCopy[0] ^ seed);
            tableCopy[2] = (char) (tableCopy[2] + offset);

            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];

            // menu carries the loop index and the lastChar value. It is passed to the helpers so
            // that they and this loop share that state.
            menu.index = 0;
            while (menu.index < encodedLength) {
                int next = stateB + 57;
                stateA = next % 128;
                int parity = next % 2;

                try {
                    Object[] args1 = new Object[]{menu};
                    // Each helper Method is looked up only once under a fixed integer key and then
                    // cached, so later characters and later calls skip the class load and
                    // getMethod.
                    Object cachedMethod1 = ReflectionCache.methodCache.get(1479094806);
                    if (cachedMethod1 == null) {
                        cachedMethod1 = ((Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 65,
                                ImageFormat.getBitsPerPixel(0) + 94649
                        )).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1479094806, cachedMethod1);
                    }
                    // The helpers derive idx1 and idx2 from menu. idx1 indexes tableCopy, and idx2
                    // indexes keyCopy as well as receiving the write into tableCopy.
                    int idx1 = (Integer) ((Method) cachedMethod1).invoke(null, args1);

                    Object[] args2 = new Object[]{menu};
                    Object cachedMethod2 = ReflectionCache.methodCache.get(54284564);
                    if (cachedMethod2 == null) {
                        cachedMethod2 = ((Class) ReflectionCache.loadClass(
                                (char) (TextUtils.indexOf("", '0') + 10743),
                                ImageFormat.getBitsPerPixel(0) + 106,
                                7039 - (ViewConfiguration.getTouchSlop() >> 8)
                        )).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(54284564, cachedMethod2);
                    }
                    int idx2 = (Integer) ((Method) cachedMethod2).invoke(null, args2);

                    // The key character cycles with period 4 over the output position; for
                    // example, position 5 reads keyCopy[1].
                    int keyProduct = keyCopy[menu.index % 4] * 32718;
                    char tableChar = tableCopy[idx1];
                    Object[] args3 = new Object[]{menu, keyProduct, (int) tableChar};
                    Object cachedMethod3 = ReflectionCache.methodCache.get(-690698515);
                    if (cachedMethod3 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char classSeed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43236);
                        int classLength = 74 - (KeyEvent.getMaxKeyCode() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        cachedMethod3 = ((Class) ReflectionCache.loadClass(
                                classSeed,
                                classLength,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 100225
                        )).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-690698515, cachedMethod3);
                    }
                    ((Method) cachedMethod3).invoke(null, args3);

                    int keyProduct2 = keyCopy[idx2] * 32718;
                    char tableChar2 = tableCopy[idx1];
                    Object[] args4 = new Object[]{keyProduct2, (int) tableChar2};
                    Object cachedMethod4 = ReflectionCache.methodCache.get(1275198598);
                    if (cachedMethod4 == null) {
                        char classSeed = (char) View.combineMeasuredStates(0, 0);
                        int classLength = 82 - TextUtils.indexOf("", '0');
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cachedMethod4 = ((Class) ReflectionCache.loadClass(
                                classSeed,
                                classLength,
                                123744 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                        )).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275198598, cachedMethod4);
                    }
                    char charValue = (Character) ((Method) cachedMethod4).invoke(null, args4);
                    // The updated table and key entries are written back, so later characters are
                    // computed from arrays that have already been changed.
                    tableCopy[idx2] = charValue;
                    keyCopy[idx2] = menu.lastChar;

                    int idx3 = menu.index;
                    char otherChar = encoded[menu.index];
                    // The output is the updated key character XOR the encoded character XOR the
                    // three-field mask. The cast to char keeps the low 16 bits.
                    decoded[idx3] = (char) (int) (keyCopy[idx2] ^ otherChar ^ (keyLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));

                    menu.index++;
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's failure in InvocationTargetException;
                    // rethrowing the cause exposes the helper's own exception.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }

            String result = new String(decoded);
            int next = stateA + 63;
            stateB = next % 128;
            if (next % 2 == 0) {
                int crash = 75 / 0;
                out[0] = result;
                return;
            }
            // Callers read the decoded string from out[0].
            out[0] = result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method unchanged by way of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether Class.forName can load the class named by buildStringFromTable with all
     * seeds at zero. Any Throwable, including one raised while the name is built, leaves the
     * result false.
     */
    public static boolean isClassAvailable() {
        int zero = 2 % 2;
        int next = pendingIndexAlt + 9;
        pendingIndex = next % 128;
        int parity = next % 2;
        boolean found = false;
        byte seed = (byte) 0;
        try {
            Object[] os = new Object[1];
            buildStringFromTable(seed, seed, seed, os);
            Class.forName((String) os[0]);
            found = true;
        } catch (Throwable ignored) {
        }
        next = pendingIndex + 53;
        pendingIndexAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return found;
    }

    /**
     * Builds a string of lengthSeed*2+20 bytes. The first byte is offsetSeed*3+111, and each later
     * byte is the previous one minus data[indexParam]+8, reading from index 4-indexSeed*3 onward.
     * With all seeds at 0 it writes 20 bytes, starts at 111 and reads data[4] through data[22].
     */
    private static void buildStringFromTable(short offsetSeed, short indexSeed, int lengthSeed, Object[] out) {
        int len = lengthSeed * 2 + 20;
        int offset = offsetSeed * 3 + 111;
        int indexParam = 4 - indexSeed * 3;
        byte[] data = dataTable;
        byte[] buffer = new byte[len];

        int posIndex = 0;
        if (data == null) {
            offset = len + -indexParam - 8;
            indexParam++;
        }

        while (true) {
            buffer[posIndex] = (byte) offset;
            if (++posIndex == len) {
                // The two-argument String(byte[], int hibyte) constructor maps each byte b to the
                // char (hibyte<<8)|(b&0xff), so a hibyte of 0 gives chars 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            offset = offset + -data[indexParam] - 8;
            indexParam++;
        }
    }

    /**
     * Reverses encryptAes. It hex-decodes content, decrypts with AES/CBC/PKCS5Padding using the
     * XOR-transformed key1 as key and key2 as IV, and reads the plaintext as UTF-8. Any Exception,
     * such as a wrong key or IV length or bad padding, is logged and null is returned.
     */
    public static String decryptAes(String content, String key1, String key2) {
        int zero = 2 % 2;
        secretKey = key1;
        ivKey = key2;
        String data;
        try {
            // The XOR with 136 sets bit 7 of each ASCII char, so with Android's UTF-8 default
            // charset each char becomes two bytes. For example, 8 ASCII chars give 16 bytes, which
            // is the IV length AES/CBC requires.
            byte[] xored = xorString(secretKey).getBytes();
            char seed = (char) (View.MeasureSpec.getSize(0) + 31293);
            Object[] out = new Object[1];
            decodeString(seed, new char[]{}, new char[]{}, 915055837 - TextUtils.indexOf("", '0', 0, 0), new char[]{}, out);
            String algorithm = ((String) out[0]).intern();
            SecretKeySpec keySpec = new SecretKeySpec(xored, algorithm);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] xored2 = xorString(ivKey).getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(xored2);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, ivSpec);
            byte[] decoded = cipher.doFinal(HexCodec.decode(content));
            data = new String(decoded, "utf-8");
        } catch (Exception e) {
            // Failures come back as null rather than as an exception, so callers must test the
            // result.
            LoggerWrapper.w("ColorUtil", e);
            return null;
        }
        int next = pendingIndexAlt + 33;
        pendingIndex = next % 128;
        int parity = next % 2;
        return data;
    }

    /**
     * Encrypts the UTF-8 bytes of content with AES/CBC/PKCS5Padding and returns the ciphertext as
     * hex. Key and IV are derived the same way as in decryptAes, so the two round-trip for the
     * same key1 and key2. Any Exception, including one from null arguments, is logged and null is
     * returned.
     */
    public static String encryptAes(String content, String key1, String key2) {
        int zero = 2 % 2;
        secretKey = key1;
        ivKey = key2;
        String data;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] keyBytes = xorString(secretKey).getBytes();
            char seed = (char) (31293 - View.resolveSize(0, 0));
            Object[] out = new Object[1];
            decodeString(seed, new char[]{}, new char[]{}, 915055838 - Color.alpha(0), new char[]{}, out);
            String algorithm = ((String) out[0]).intern();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
            byte[] ivBytes = xorString(ivKey).getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding always adds 1 to 16 bytes, so 5 bytes
            // of content become 16 bytes of ciphertext.
            cipher.init(1, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
            data = HexCodec.encode(encrypted);
        } catch (Exception e) {
            LoggerWrapper.w("ColorUtil", e);
            return null;
        }
        int next = pendingIndex + 7;
        pendingIndexAlt = next % 128;
        int parity = next % 2;
        return data;
    }

    /**
     * Returns a label for the active connection, or the cached label when the last real lookup was
     * at most 5000 ms of uptime ago. Wi-Fi and mobile subtypes 16 to 19 map to fixed labels, and
     * other mobile networks use their subtype name plus any extra info. No context, no active
     * network or an unmatched subtype gives null.
     */
    public static String getNetworkType(Context context) {
        int zero = 2 % 2;
        int next = pendingIndex + 21;
        pendingIndexAlt = next % 128;
        long currentTime;
        if (next % 2 == 0) {
            currentTime = SystemClock.uptimeMillis();
            if (lastQueryTime * currentTime <= 5000L) {
                return cachedNetworkType;
            }
        } else {
            currentTime = SystemClock.uptimeMillis();
            // Uptime ignores wall-clock changes. With lastQueryTime 10000, a call at 14000 returns
            // the cached value and a call at 15001 refreshes it. Because lastQueryTime starts at
            // 0, calls in the first 5000 ms after boot return the initial null.
            if (currentTime - lastQueryTime <= 5000L) {
                return cachedNetworkType;
            }
        }
        next = pendingIndexAlt + 21;
        pendingIndex = next % 128;
        String result = null;
        if (next % 2 != 0) {
            throw null;
        }

        NetworkInfo activeNetworkInfo = null;
        if (context != null) {
            try {
                // A failed lookup, for example a SecurityException when network-state permission
                // is missing, is logged and treated as having no network.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (Throwable t) {
                Log.w("LogNetUtil", t);
            }
        }

        if (activeNetworkInfo != null) {
            if ("WIFI".equalsIgnoreCase(activeNetworkInfo.getTypeName())) {
                next = pendingIndex + 95;
                pendingIndexAlt = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                result = "";
            } else {
                // A non-empty subtype name takes priority over the numeric subtype checks.
                if (!TextUtils.isEmpty(activeNetworkInfo.getSubtypeName())) {
                    next = pendingIndexAlt + 43;
                    pendingIndex = next % 128;
                    int parity = next % 2;
                    result = activeNetworkInfo.getSubtypeName();
                    next = pendingIndexAlt + 81;
                    pendingIndex = next % 128;
                    if (next % 2 != 0) {
                        int unused = 3 / 2;
                    }
                } else {
                    // Numeric subtypes are consulted only when the subtype name is empty. Any
                    // value other than 16 to 19 leaves result null, which also skips the
                    // extra-info suffix.
                    if (activeNetworkInfo.getSubtype() == 16) result = "";
                    else if (activeNetworkInfo.getSubtype() == 17) result = "";
                    else if (activeNetworkInfo.getSubtype() == 18) result = "";
                    else if (activeNetworkInfo.getSubtype() == 19) {
                        next = pendingIndex + 117;
                        pendingIndexAlt = next % 128;
                        if (next % 2 == 0) {
                            int crash = 47 / 0;
                        }
                        result = "";
                    }
                }

                if (result != null) {
                    next = pendingIndexAlt + 67;
                    pendingIndex = next % 128;
                    if (next % 2 != 0) {
                        TextUtils.isEmpty(activeNetworkInfo.getExtraInfo());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Extra info is appended only on the non-Wi-Fi path; for example, subtype name
                    // LTE with extra info x gives LTE|x.
                    if (!TextUtils.isEmpty(activeNetworkInfo.getExtraInfo())) {
                        result = result + "|" + activeNetworkInfo.getExtraInfo();
                    }
                }
            }
        }

        // A null result is cached as well, so a failed lookup is also served for the next 5000 ms.
        cachedNetworkType = result;
        lastQueryTime = currentTime;
        return cachedNetworkType;
    }

    /**
     * Flips bits 3 and 7 of each UTF-16 code unit by XOR with 136 (0x88). Applying it twice
     * returns the input; for example, 'a' (97) becomes 233 and then 97 again. A null input throws
     * NullPointerException.
     */
    public static String xorString(String input) {
        int zero = 2 % 2;
        int next = pendingIndex + 73;
        pendingIndexAlt = next % 128;
        int parity = next % 2;
        char[] chars = input.toCharArray();
        next = pendingIndexAlt + 87;
        pendingIndex = next % 128;
        parity = next % 2;

        int i = 0;
        while (i < chars.length) {
            next = pendingIndex + 55;
            pendingIndexAlt = next % 128;
            parity = next % 2;
            chars[i] = (char) (chars[i] ^ 136);
            i++;
        }

        String result = String.valueOf(chars);
        next = pendingIndex + 61;
        pendingIndexAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * The unchecked cast to T lets any Throwable be rethrown unchanged while the signature shows
     * only RuntimeException. The return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
