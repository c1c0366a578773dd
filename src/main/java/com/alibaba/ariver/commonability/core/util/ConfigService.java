/*
 * Reads configuration values from the RVConfigService that RVProxy provides and converts them to
 * strings, booleans, ints or JSON-bound objects. When the service is absent, the value does not
 * fit or an exception occurs, it falls back to the caller's default, or to null for get. The
 * two-argument getString is the base for the key-only getters. The three-argument getString
 * instead treats a named config as a JSON object of arrays and returns a field name, which the
 * category overloads of getBoolean and getInt then convert. The boolean getters get their
 * comparison string at run time from decodeString, which rebuilds it from a char table through two
 * methods resolved by reflection and cached in ClassResolver.methodCache.
 */
package com.alibaba.ariver.commonability.core.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

import decoder.ClassResolver;
import decoder.DecodeState;

/**
 * All members are static, and the class holds no per-instance state; the public methods update the
 * shared counters sequence and sequenceNext, each kept in 0..127 by the modulo.
 */
public class ConfigService {
    private static int rotatingIndexNext = 1;
    /**
     * decodeString combines this with a fixed constant and XORs the result into every value that
     * method A returns.
     */
    private static long decodeKey = -6443379047181588263L;
    private static int sequenceNext;
    /**
     * rotatingIndex and rotatingIndexNext are read and written only inside decodeString.
     */
    private static int rotatingIndex;
    private static final String TAG = "CommonAbility#ConfigService";
    private static int sequence = 1;

    /**
     * Returns defaultValue when no RVConfigService is registered or when the lookup throws; the
     * exception is logged under TAG with the key.
     */
    public static String getString(String key, String defaultValue) {
        int n = 2 % 2;
        String string;
        try {
            RVConfigService rvConfigService = RVProxy.get(RVConfigService.class);
            if (rvConfigService == null) {
                int n2 = sequence;
                int n3 = n2 + 5;
                sequenceNext = n3 % 128;
                int n4 = n3 % 2;
                return defaultValue;
            }
            string = rvConfigService.getConfig(key, defaultValue);
        } catch (Exception e) {
            RVLogger.e(TAG, "getString:" + key, e);
            return defaultValue;
        }
        int n2 = sequenceNext;
        int n3 = n2 + 61;
        sequence = n3 % 128;
        int n4 = n3 % 2;
        return string;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        int n = 2 % 2;
        int n2 = sequence;
        int n3 = n2 + 45;
        sequenceNext = n3 % 128;
        int n4 = n3 % 2;
        try {
            // The default is passed down as its string form, so a missing key comes back as "true"
            // or "false" and is parsed back into defaultValue.
            String string = ConfigService.getString(key, String.valueOf(defaultValue));
            int seed = ExpandableListView.getPackedPositionChild(0L) + 61674;
            char[] encoded = {'\ucc0f', '\u3ce0', '\u2ddc', '\u1ea5'};
            Object[] decoded = new Object[1];
            // decodeString writes its single output string into decoded[0], which is interned
            // before the comparison.
            decodeString(seed, encoded, decoded);
            // Only two spellings reach Boolean.parseBoolean: the decoded string and "false",
            // compared case-sensitively; any other value falls through to return defaultValue.
            if (TextUtils.equals(string, ((String) decoded[0]).intern()) || TextUtils.equals(string, "false")) {
                return Boolean.parseBoolean(string);
            }
        } catch (Exception e) {
            RVLogger.e(TAG, "getBoolean:" + key, e);
            return defaultValue;
        }
        int n5 = sequenceNext + 117;
        int n6 = sequence = n5 % 128;
        int n7 = n5 % 2;
        int n8 = n6 + 119;
        sequenceNext = n8 % 128;
        int n9 = n8 % 2;
        return defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        int n = 2 % 2;
        int n2 = sequence;
        int n3 = n2 + 77;
        sequenceNext = n3 % 128;
        int n4 = n3 % 2;
        try {
            String string = ConfigService.getString(key, String.valueOf(defaultValue));
            // isDigitsOnly rejects signs, so "-5" returns defaultValue. It accepts the empty
            // string, for which parseInt throws and the catch returns defaultValue. A digit string
            // beyond Integer.MAX_VALUE, such as "3000000000", also makes parseInt throw and ends
            // the same way.
            if (TextUtils.isDigitsOnly(string)) {
                return Integer.parseInt(string);
            }
        } catch (Exception e) {
            RVLogger.e(TAG, "getInt:" + key, e);
            return defaultValue;
        }
        int n5 = sequenceNext;
        int n6 = n5 + 113;
        sequence = n6 % 128;
        int n7 = n6 % 2;
        return defaultValue;
    }

    /**
     * Decodes the given characters with the given seed and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // The first pass turns each encoded char into a long through method A and masks it. The
        // second pass narrows each long to a char and builds the string. A failure in either pass
        // is unwrapped and rethrown unchecked.
        try {
            int n = 2 % 2;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            // state.index drives both loops, but this method never increments it; each iteration
            // depends on the call to method C to move it forward.
            state.index = 0;
            Throwable error;
            while (true) {
                // Once the first pass has consumed every char, the index is reset to 0 and the
                // second pass begins over the stored values.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            String string = new String(chars);
                            int n2 = rotatingIndex + 51;
                            rotatingIndexNext = n2 % 128;
                            if (n2 % 2 == 0) {
                                int n3 = 45 / 0;
                                result[0] = string;
                                return;
                            }
                            result[0] = string;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each masked long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // Lookups are cached under a fixed integer key, so the class is
                            // resolved and getMethod runs only on first use; later calls reuse the
                            // cached Method.
                            Object method = ClassResolver.methodCache.get(112826473);
                            if (method == null) {
                                int n2 = 184277 - Color.blue(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ClassResolver.resolveClass(n2,
                                        (char) (26036
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 103))
                                        .getMethod("C", Object.class, Object.class);
                                ClassResolver.methodCache.put(112826473, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            // Storing the throwable and breaking leaves both loops, and the code
                            // after the outer loop rethrows it.
                            error = throwable;
                            break;
                        }
                    }
                    break;
                }
                int n2 = rotatingIndex + 85;
                rotatingIndexNext = n2 % 128;
                int n3 = n2 % 2;
                // position is captured before method A runs, so the masked value is stored at the
                // index this char was read from even if A changes state.index.
                int position = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ClassResolver.methodCache.get(25259728);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(ImageFormat.getBitsPerPixel(0)
                                + 163885, (char) (ExpandableListView.getPackedPositionType(0L) + 6026),
                                48 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("A", int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(25259728, method);
                    }
                    // A is invoked statically with the char code and the shared state and must
                    // return a Long; a null result fails on unboxing and is caught like any other
                    // error.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }
                // The mask is decodeKey XOR a fixed constant, so every char is masked with the
                // same value.
                values[position] = value ^ (decodeKey ^ 0xD2247F816E6624A2L);
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(112826473);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(184277
                                - Gravity.getAbsoluteGravity(0, 0),
                                (char) (26035 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                103 - (android.os.Process.myTid() >> 22))).getMethod("C", Object.class, Object.class);
                        ClassResolver.methodCache.put(112826473, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue skips the break below, so only a throw from C leaves this loop.
                    continue;
                } catch (Throwable throwable) {
                    error = throwable;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to surface the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null rather than a default when the key is unset or empty, or when reading or
     * fastjson binding throws; the exception is logged.
     */
    public static <T> T get(String key, Class<T> clazz) {
        int n = 2 % 2;
        int n2 = sequence;
        int n3 = n2 + 27;
        sequenceNext = n3 % 128;
        int n4 = n3 % 2;
        Object object;
        try {
            // Passing "" as the default lets one isEmpty check cover both a missing key and an
            // empty value.
            String string = ConfigService.getString(key, "");
            if (TextUtils.isEmpty(string)) {
                int n5 = sequence;
                int n6 = n5 + 57;
                sequenceNext = n6 % 128;
                int n7 = n6 % 2;
                return null;
            }
            object = JSON.parseObject(string, clazz);
        } catch (Exception e) {
            RVLogger.e(TAG, "getInt:" + key, e);
            return null;
        }
        int n5 = sequenceNext;
        int n6 = n5 + 45;
        sequence = n6 % 128;
        if (n6 % 2 == 0) {
            int n7 = 80 / 0;
        }
        return (T) object;
    }

    /**
     * Looks up the config named {@code category}, a JSON object of arrays, and returns the first
     * field whose array contains {@code key} or "all".
     */
    public static String getString(String key, String category, String defaultValue) {
        int n = 2 % 2;
        RVConfigService rvConfigService;
        try {
            // A missing service, or a failure while fetching it, yields defaultValue before key is
            // even checked.
            rvConfigService = RVProxy.get(RVConfigService.class);
            if (rvConfigService == null) {
                return defaultValue;
            }
        } catch (Throwable throwable) {
            RVLogger.e(TAG, throwable);
            return defaultValue;
        }
        int n2 = sequence;
        int n3 = n2 + 69;
        sequenceNext = n3 % 128;
        int n4 = n3 % 2;
        emptyConfig: {
            noKeys: {
                JSONObject jSONObject;
                Iterator<String> iterator;
                try {
                    if (n4 != 0) {
                        TextUtils.isEmpty(key);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // An empty or null key returns defaultValue without reading the category.
                    if (TextUtils.isEmpty(key)) {
                        return defaultValue;
                    }
                    // The category is read with "" as fallback, so a missing category and an empty
                    // one both take the emptyConfig exit.
                    String string = rvConfigService.getConfig(category, "");
                    if (TextUtils.isEmpty(string)) {
                        break emptyConfig;
                    }
                    // Text that fastjson cannot parse as an object throws here, and the catch
                    // below returns defaultValue.
                    jSONObject = JSON.parseObject(string);
                    Set<String> set = jSONObject.keySet();
                    if (set.isEmpty()) {
                        break noKeys;
                    }
                    iterator = set.iterator();
                } catch (Throwable throwable) {
                    RVLogger.e(TAG, throwable);
                    return defaultValue;
                }
                // Fields are tried in keySet order, and the first match wins. Example: for
                // {"a":[],"b":["x","y"]} and key "y", "a" is skipped as empty and "b" is returned;
                // with key "z" nothing matches and defaultValue is returned.
                while (true) {
                    try {
                        if (!iterator.hasNext()) {
                            return defaultValue;
                        }
                    } catch (Throwable throwable) {
                        RVLogger.e(TAG, throwable);
                        return defaultValue;
                    }
                    int n5 = sequenceNext + 45;
                    sequence = n5 % 128;
                    int n6 = n5 % 2;
                    try {
                        String string2;
                        JSONArray jSONArray;
                        if (n6 == 0) {
                            string2 = iterator.next();
                            jSONArray = jSONObject.getJSONArray(string2);
                            boolean empty = jSONArray.isEmpty();
                            int n7 = 5 / 0;
                            if (empty) {
                                continue;
                            }
                        } else {
                            string2 = iterator.next();
                            jSONArray = jSONObject.getJSONArray(string2);
                            if (jSONArray.isEmpty()) {
                                continue;
                            }
                        }
                        // contains compares elements with equals, so a numeric element 7 does not
                        // match the key "7".
                        if (!jSONArray.contains(key) && !jSONArray.contains("all")) {
                            continue;
                        }
                        return string2;
                    } catch (Throwable throwable) {
                        RVLogger.e(TAG, throwable);
                        return defaultValue;
                    }
                }
            }
            // Reached through noKeys, when the category parsed to an object with no fields.
            int n5 = sequence + 89;
            sequenceNext = n5 % 128;
            if (n5 % 2 != 0) {
                throw null;
            }
            return defaultValue;
        }
        // Reached through emptyConfig, when the category config was missing or empty.
        int n5 = sequence;
        int n6 = n5 + 59;
        sequenceNext = n6 % 128;
        if (n6 % 2 != 0) {
            int n7 = 36 / 0;
        }
        n5 += 115;
        sequenceNext = n5 % 128;
        int n8 = n5 % 2;
        return defaultValue;
    }

    /**
     * The string tested here is a field name chosen by the three-argument getString, not a config
     * value. Example: for a category {"false":["all"]}, any non-empty key yields "false" and so
     * returns false.
     */
    public static boolean getBoolean(String key, String category, boolean defaultValue) {
        int n = 2 % 2;
        String string;
        checkValue: {
            try {
                // When no field matches, the default comes back as "true" or "false" and is parsed
                // back into defaultValue; exceptions are logged with category rather than key.
                string = ConfigService.getString(key, category, String.valueOf(defaultValue));
                int seed = 61673 - TextUtils.getCapsMode("", 0, 0);
                char[] encoded = {'\ucc0f', '\u3ce0', '\u2ddc', '\u1ea5'};
                Object[] decoded = new Object[1];
                decodeString(seed, encoded, decoded);
                // A match with the decoded string jumps straight to parsing; otherwise only
                // "false" reaches parsing, and any other field name returns defaultValue.
                if (TextUtils.equals(string, ((String) decoded[0]).intern())) {
                    break checkValue;
                }
            } catch (Exception e) {
                RVLogger.e(TAG, "getBoolean:" + category, e);
                return defaultValue;
            }
            int n2 = sequence;
            int n3 = n2 + 29;
            sequenceNext = n3 % 128;
            int n4 = n3 % 2;
            if (!TextUtils.equals(string, "false")) {
                return defaultValue;
            }
        }
        boolean parsed = Boolean.parseBoolean(string);
        int n2 = sequenceNext + 97;
        sequence = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 78 / 0;
        }
        return parsed;
    }

    /**
     * Converts the matching field name to an int. Example: for a category {"30":["all"]}, any
     * non-empty key returns 30.
     */
    public static int getInt(String key, String category, int defaultValue) {
        int n = 2 % 2;
        int n2 = sequence;
        int n3 = n2 + 13;
        sequenceNext = n3 % 128;
        int n4 = n3 % 2;
        parse: {
            int parsed;
            try {
                String string = ConfigService.getString(key, category, String.valueOf(defaultValue));
                // Same digit rules as the key-only getInt: a signed name falls back to
                // defaultValue directly, and an empty one falls back through the caught parseInt
                // failure.
                if (!TextUtils.isDigitsOnly(string)) {
                    break parse;
                }
                parsed = Integer.parseInt(string);
            } catch (Exception e) {
                RVLogger.e(TAG, "getInt:" + category, e);
                return defaultValue;
            }
            int n8 = sequenceNext;
            int n9 = n8 + 91;
            sequence = n9 % 128;
            if (n9 % 2 == 0) {
                int n10 = 67 / 0;
            }
            return parsed;
        }
        int n5 = sequenceNext;
        int n6 = n5 + 67;
        sequence = n6 % 128;
        if (n6 % 2 == 0) {
            int n7 = 6 / 0;
        }
        return defaultValue;
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t); no value is ever
        // returned.
        throw (T) thrown;
    }
}
