/*
 * Builds the ordinal-to-case table that PropertyNamingStrategy.translate switches on, giving
 * SnakeCase case 1, KebabCase 2, PascalCase 3 and CamelCase 4. The static initializer first fills
 * keys, then for each constant asks decrypt for a method name, invokes that no-argument method of
 * Enum on the constant to get the table index, and stores the case number there. decrypt turns
 * pairs of ints into chars with a 16-round block scheme whose round keys are the entries of keys,
 * each passed through an int-to-int method looked up reflectively and cached in ReflectionCache.
 * decodeName supplies that method's name from encodedNames, and rethrow lets any failure leave
 * unchanged.
 */
package com.alibaba.fastjson;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

class PropertyNamingStrategy$1 {
    /**
     * Filled by initKeys before any decrypt call; decrypt only reads it and maps each entry afresh
     * on every call.
     */
    private static int[] keys;
    private static final byte[] encodedNames = {};
    private static final int nameSeed;
    /**
     * Indexed by ordinal(); a slot left at 0 sends translate to its default branch.
     */
    static final int[] $SwitchMap$com$alibaba$fastjson$PropertyNamingStrategy;

    // Fills the switch table, reading each ordinal through a reflective call
    static {
        try {
            nameSeed = 104;
            // Must run before the decrypt calls below, because decrypt reads keys.
            initKeys();
            // Sized by values().length so every ordinal returned below is a valid index.
            $SwitchMap$com$alibaba$fastjson$PropertyNamingStrategy = new int[PropertyNamingStrategy.values().length];
            try {
                PropertyNamingStrategy strategy = PropertyNamingStrategy.SnakeCase;
                int index;
                try {
                    int length = 7 - Color.alpha(0);
                    int[] data = {};
                    Object[] out = new Object[1];
                    decrypt(length, data, out);
                    // getMethod with null parameter types finds a public no-argument method of
                    // Enum, and its Integer result on this constant is unboxed as the slot to
                    // fill.
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(strategy, null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the called method, so the cause is
                    // thrown in its place when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alibaba$fastjson$PropertyNamingStrategy[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                PropertyNamingStrategy strategy = PropertyNamingStrategy.KebabCase;
                int index;
                try {
                    int length = KeyEvent.getDeadChar(0, 0) + 7;
                    int[] data = {};
                    Object[] out = new Object[1];
                    decrypt(length, data, out);
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(strategy, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alibaba$fastjson$PropertyNamingStrategy[index] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                PropertyNamingStrategy strategy = PropertyNamingStrategy.PascalCase;
                int index;
                try {
                    int length = TextUtils.indexOf("", '0', 0) + 8;
                    int[] data = {};
                    Object[] out = new Object[1];
                    decrypt(length, data, out);
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(strategy, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alibaba$fastjson$PropertyNamingStrategy[index] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                PropertyNamingStrategy strategy = PropertyNamingStrategy.CamelCase;
                int index;
                try {
                    int length = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int[] data = {};
                    Object[] out = new Object[1];
                    decrypt(length, data, out);
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(strategy, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alibaba$fastjson$PropertyNamingStrategy[index] = 4;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave the static initializer without being declared
            // or wrapped.
            throw rethrow(thrown);
        }
    }

    // Decrypts the given blocks into a string of resultLength chars stored in out[0]
    private static void decrypt(int resultLength, int[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two chars, high 16 bits then low, so the buffer holds
            // data.length * 2 chars.
            char[] chars = new char[data.length * 2];
            int[] keys = PropertyNamingStrategy$1.keys;
            // Cache key for the int-mapping method, so its reflective lookup runs once and later
            // calls take it from ReflectionCache.methods.
            Integer mapperKey = 1475278742;
            Throwable failure;
            decoding: {
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    // Every key passes through the mapper; the first failure is kept in failure
                    // and leaves the decoding block, so no output is written.
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(mapperKey);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), 28 - TextUtils.indexOf("", ""),
                                        820 - ExpandableListView.getPackedPositionType(0L));
                                byte shift = (byte) 0;
                                byte position = (byte) (shift - 1);
                                Object[] name = new Object[1];
                                // shift 0, position -1 and count 0 are the arguments decodeName
                                // needs to build this method's name.
                                decodeName(shift, position, (byte) (position + 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(mapperKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[k] = value;
                    }
                    keys = mapped;
                }
                // The number of round keys comes from the mapped local copy, and that many entries
                // of the separately mapped static keys are copied into roundKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Maps the static keys a second time, independently of the loop above.
                int[] source = PropertyNamingStrategy$1.keys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(mapperKey);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.findClass((char) (KeyEvent.getMaxKeyCode()
                                        >> 16), 28 - Color.blue(0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 820);
                                byte shift = (byte) 0;
                                byte position = (byte) (shift - 1);
                                Object[] name = new Object[1];
                                decodeName(shift, position, (byte) (position + 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(mapperKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mappedSource[k] = value;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Each pass decodes one 64-bit block from data[index] and data[index + 1]; once
                // state.index is no longer below data.length the loop falls through to build the
                // string.
                blocks: while (true) {
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Rebuilds the two 32-bit halves from the four 16-bit chars.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.prepareKeys(roundKeys);
                        // Sixteen rounds: left is xored with roundKeys[round] and mixed by
                        // CipherState.round, then the reflective call computes the new right from
                        // that value and state while the old right becomes left; roundKeys
                        // therefore needs at least 18 entries, since 16 and 17 are used
                        // afterwards.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.round(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (46264
                                            - (ViewConfiguration.getTouchSlop() >> 8)),
                                            KeyEvent.keyCodeFromString("") + 68,
                                            81858 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the half swap of the last round before the final xors with
                        // roundKeys[16] and roundKeys[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKeys(roundKeys);
                        // A block's four chars go to chars[index * 2] through chars[index * 2 +
                        // 3]; for index 2 that is chars 4 to 7.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The method cached under 952260705 receives state twice, and continue
                            // returns to the length check with whatever state.index that call
                            // left.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((char) (View.getDefaultSize(0,
                                        0) + 30923), 52 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first resultLength chars are kept, which drops any trailing chars
                    // of the last block.
                    out[0] = new String(chars, 0, resultLength);
                    return;
                }
            }
            // Reached only after a failure break; the cause is unwrapped the same way as in the
            // static initializer.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keys = new int[]{};
    }

    // Builds a string from the encoded byte table into out[0]
    private static void decodeName(byte shift, int position, short count, Object[] out) {
        // Each byte after the first is the previous value minus the next entry of data, a running
        // difference starting at 99 - shift * 4, and last + 1 bytes are produced.
        int value = 99 - shift * 4;
        byte[] data = encodedNames;
        int index = position + 4;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int written;
        if (data == null) {
            value += -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            result[written] = (byte) value;
            if (written == last) {
                // This String constructor makes each char from a byte with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            written++;
            value += -data[index];
        }
    }

    /**
     * T is inferred as RuntimeException at each call and the cast is unchecked after erasure, so
     * any Throwable, checked or not, is thrown as it is; the return type lets callers write throw
     * rethrow(...) where the compiler wants a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
