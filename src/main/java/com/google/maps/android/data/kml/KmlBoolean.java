/*
 * Reports whether a string matches one of two strings decoded from fixed char arrays, returning
 * true on the first match and false otherwise. decodeString hands an adjusted key and the chars to
 * KeyedDecodeState.prepare. It then rewrites every char after a four-char prefix through a cached
 * reflective helper, advances the shared state through a second helper, and returns only the chars
 * after the prefix. Static counter pairs, kept modulo 128, are updated on calls, and their parity
 * picks between branches.
 */
package com.google.maps.android.data.kml;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.KeyedDecodeState;
import decoder.ReflectionCache;

public class KmlBoolean {
    /**
     * decodeCounter and decodeState feed each other: decodeState becomes (decodeCounter + 87) %
     * 128 and decodeCounter becomes (decodeState + 77) % 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    private static long decodeKey = -7403890892320983608L;
    private static int parseState = 1;
    /**
     * parseState becomes (parseCounter + 121) % 128 on each call, and parseCounter changes only
     * when neither string matches.
     */
    private static int parseCounter;

    public static boolean parseBoolean(String str) {
        int i = 2 % 2;
        int i1 = parseCounter + 121;
        parseState = i1 % 128;
        // Both branches decode the same chars and differ only in the mode argument. For example,
        // parseCounter 0 gives 121, which is odd, so the else branch runs.
        if (i1 % 2 == 0) {
            KeyEvent.getDeadChar(0, 1);
            char[] encoded = {'\u5add', '\u5aec', '\u5994', '\u2dd2', '\u127c'};
            Object[] result = new Object[1];
            decodeString(0, encoded, result);
            // equals compares content, and a null str never matches.
            if (((String) result[0]).intern().equals(str)) {
                return true;
            }
        } else {
            int mode = 1 - KeyEvent.getDeadChar(0, 0);
            char[] encoded = {'\u5add', '\u5aec', '\u5994', '\u2dd2', '\u127c'};
            Object[] result = new Object[1];
            decodeString(mode, encoded, result);
            if (((String) result[0]).intern().equals(str)) {
                return true;
            }
        }
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so mode is 1 here.
        int mode = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        char[] encoded = {'\ud4c2', '\ud4b6', '\ua158', '\ue09f', '\u80f5', '\uf82b', '\u52e8', '\u8b93'};
        Object[] result = new Object[1];
        decodeString(mode, encoded, result);
        if (!((String) result[0]).intern().equals(str)) {
            // Reached only when neither string matched; the parity of parseState + 41 chooses
            // between throw null, which raises a NullPointerException, and returning false.
            int i3 = parseState + 41;
            parseCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return false;
        }
        return true;
    }

    // Decodes the given chars into a String stored in result[0]; the first four decoded chars are a prefix and are skipped.
    private static void decodeString(int mode, char[] encoded, Object[] result) {
        try {
            int i1 = 2 % 2;
            KeyedDecodeState state = new KeyedDecodeState();
            // prepare gets decodeKey XORed with a fixed mask, plus the mode. Its output begins
            // with four chars that act as a rolling key for the rest.
            char[] chars = KeyedDecodeState.prepare(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, mode);
            state.index = 4;
            while (state.index < chars.length) {
                // position is the offset into the output string, which is 0 for the first char
                // after the prefix.
                state.position = state.index - 4;
                int index = state.index;
                // Each char is XORed with one of the first four, cycling through them; index 5
                // uses chars[1] and index 8 uses chars[0]. Writes start at index 4, so these key
                // chars are never overwritten.
                long code = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = decodeKey;
                Throwable error;
                failure: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = code;
                        Object method = ReflectionCache.cache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), 86 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    Color.rgb(0, 0, 0) + 16864406)).getMethod("z", long.class, long.class, long.class);
                            ReflectionCache.cache.put(-1774699156, method);
                        }
                        // Helper z returns a boxed Character built from the code, position and
                        // key.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    chars[index] = charValue;
                    try {
                        // Nothing else in this loop changes state.index, so the loop ends only
                        // when helper H advances it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29263
                                    - View.resolveSize(0, 0)), 84 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    View.combineMeasuredStates(0, 0) + 121179))
                                    .getMethod("H", Object.class, Object.class);
                            ReflectionCache.cache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    int i2 = decodeCounter + 87;
                    decodeState = i2 % 128;
                    int i3 = i2 % 2;
                    continue;
                }
                // Reached only after a helper threw; the reflective wrapper is unwrapped before
                // rethrowing.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four-char prefix, so a prepared array of length n gives n - 4 chars.
            String s = new String(chars, 4, chars.length - 4);
            int i2 = decodeState + 77;
            decodeCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 41 / 0;
                result[0] = s;
                return;
            }
            result[0] = s;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
