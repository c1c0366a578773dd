/*
 * Builds the lookup table that `DoubleValue.dynamicMethod` reads to map each
 * `GeneratedMessageLite.MethodToInvoke` constant to a case number from 1 to 7. The static
 * initializer first sets three XOR constants through `initLongs`, then decodes a method name with
 * `decodeString`. It invokes that name reflectively on each of seven constants and uses the
 * Integer returned as the slot to fill. A constant whose block throws `NoSuchFieldError` is
 * skipped, so its slot stays 0 and later reaches the default branch of the switch. Any other
 * failure leaves the initializer through `rethrow`.
 */
package com.google.protobuf;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.ReflectionCache;
import support.StreamCipherState;

class DoubleValue$1 {
    /**
     * Indexed by the Integer the decoded `Enum` method returns for a constant; slots hold the case
     * numbers 1 to 7, and a slot that was never written holds 0.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
    /**
     * These three constants are each XORed with the same 64-bit mask and folded into every
     * character `decodeString` produces, so they must be set before it runs.
     */
    private static long xorLong;
    private static int xorInt;
    private static char xorChar;

    static {
        try {
            // Must come first: `decodeString` reads `xorLong`, `xorInt` and `xorChar`, and before
            // this call they still hold their zero defaults, which would yield different
            // characters.
            initLongs();
            Object[] objects = new Object[1];
            // Only bits above the low 16 of the fade duration survive the shift; the resulting
            // char is XORed into the first key character inside `decodeString`.
            char keyMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] seed = new char[]{};
            int seedDelta = -150961426 - ExpandableListView.getPackedPositionType(0L);
            char[] key = new char[]{};
            char[] encoded = new char[]{};
            // The decoded name comes back in `objects[0]` rather than as a return value; the same
            // name is reused for all seven lookups below.
            decodeString(keyMask, seed, seedDelta, key, encoded, objects);
            String methodName = (String) objects[0];
            // Sized to the number of constants, so a returned value from 0 up to count minus one
            // fits as an index.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                // Case 1, which `dynamicMethod` answers with a fresh `DoubleValue`.
                GeneratedMessageLite.MethodToInvoke method = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int methodIndex;
                try {
                    // Looks up a public no-argument method of that name on `Enum` and invokes it
                    // on the constant; the `Integer` it returns becomes the slot index.
                    methodIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(method, null);
                } catch (Throwable e) {
                    // `Method.invoke` wraps an exception thrown by the target in
                    // `InvocationTargetException`, so the underlying cause is rethrown when
                    // present and the wrapper otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A `NoSuchFieldError` from this block is swallowed by the catch below, leaving
                // the slot at 0 and the remaining constants still processed.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodIndex] = 1;
            } catch (NoSuchFieldError e) {
            }

            try {
                // Case 2, answered in `dynamicMethod` with a new `Builder`.
                GeneratedMessageLite.MethodToInvoke method = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int methodIndex;
                try {
                    methodIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(method, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodIndex] = 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                // Case 3, answered with the message info built from the `value_` field name.
                GeneratedMessageLite.MethodToInvoke method = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int methodIndex;
                try {
                    methodIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(method, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodIndex] = 3;
            } catch (NoSuchFieldError e) {
            }

            try {
                // Case 4, answered with the shared default instance.
                GeneratedMessageLite.MethodToInvoke method = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int methodIndex;
                try {
                    methodIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(method, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodIndex] = 4;
            } catch (NoSuchFieldError e) {
            }

            try {
                // Case 5, answered with the lazily created parser.
                GeneratedMessageLite.MethodToInvoke method = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int methodIndex;
                try {
                    methodIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(method, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodIndex] = 5;
            } catch (NoSuchFieldError e) {
            }

            try {
                // Case 6, answered with the byte 1.
                GeneratedMessageLite.MethodToInvoke method = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int methodIndex;
                try {
                    methodIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(method, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodIndex] = 6;
            } catch (NoSuchFieldError e) {
            }

            try {
                // Case 7, answered with null.
                GeneratedMessageLite.MethodToInvoke method = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int methodIndex;
                try {
                    methodIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(method, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodIndex] = 7;
            } catch (NoSuchFieldError e) {
            }

        } catch (Throwable e) {
            // Any failure other than the swallowed `NoSuchFieldError`s leaves the class
            // initializer unchecked; the JVM then reports it on first use of this class, wrapping
            // a non-Error in `ExceptionInInitializerError`.
            throw rethrow(e);
        }
    }

    /**
     * Decodes {@code encoded} with a key stream derived from {@code key} and {@code seed} and stores the result in {@code out[0]}.
     */
    private static void decodeString(char keyMask, char[] seed, int seedDelta, char[] key, char[] encoded, Object[] out) {
        try {
            // Carries the running position (`index`) and a key character (`keyChar`) between the
            // reflective helpers below, which receive this object and may change its fields.
            StreamCipherState state = new StreamCipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            // The decoder overwrites `keyCopy` and `seedCopy` on every step, so working on copies
            // leaves the caller's arrays unchanged.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // The indexing here and below needs at least four key characters (`index % 4`) and at
            // least three seed characters (`seedCopy[2]`).
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedDelta;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.index = 0;
            // One output character per pass; `state.index` is the loop counter and is also visible
            // to the helpers through `state`.
            while (state.index < encodedLength) {
                Throwable failure;
                // Every reflective step either succeeds and the pass ends at `continue`, or
                // records the throwable in `failure` and breaks out of this block to the
                // unwrapping code after it.
                step: {
                    int seedIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Resolved `Method` objects are cached in `ReflectionCache.methods` under
                        // a fixed integer key, so the class lookup and `getMethod` run only when
                        // the slot is still empty.
                        Object cached = ReflectionCache.methods.get(1479094806);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((char) TextUtils.getCapsMode("",
                                    0, 0), 64 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 94648))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(1479094806, cached);
                        }
                        // The first helper derives from `state` the seed slot to read in this
                        // pass.
                        seedIndex = (Integer) ((Method) cached).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyCached = ReflectionCache.methods.get(54284564);
                        if (keyCached == null) {
                            keyCached = ((Class) ReflectionCache.resolveClass((char) (10742
                                    - View.getDefaultSize(0, 0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 105,
                                    TextUtils.getOffsetBefore("", 0) + 7039)).getMethod("", Object.class);
                            ReflectionCache.methods.put(54284564, keyCached);
                        }
                        // The second helper derives the key slot that this pass reads and then
                        // overwrites.
                        keyIndex = (Integer) ((Method) keyCached).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The key character is picked cyclically from the first four, so for example
                    // pass 5 uses `keyCopy[5 % 4]`, which is `keyCopy[1]`, scaled by 32718.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    try {
                        // This helper returns nothing, so its only effect on later steps goes
                        // through `state`.
                        Object[] args = {state, keyProduct, (int) seedChar};
                        Object cached = ReflectionCache.methods.get(-690698515);
                        if (cached == null) {
                            char classKey = (char) (Color.argb(0, 0, 0, 0) + 43236);
                            int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 74;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    100226 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-690698515, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Mixes the key and seed characters again, this time at the slot chosen by the
                    // second helper.
                    int nextKeyProduct = keyCopy[keyIndex] * 32718;
                    char nextSeedChar = seedCopy[seedIndex];
                    char mixedChar;
                    try {
                        Object[] args = {nextKeyProduct, (int) nextSeedChar};
                        Object cached = ReflectionCache.methods.get(1275198598);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            cached = ((Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1), View.resolveSizeAndState(0, 0, 0) + 83,
                                    123743 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1275198598, cached);
                        }
                        // The fourth helper combines the scaled key character and the seed
                        // character into a single char.
                        mixedChar = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Writing the mixed char back and refreshing the key slot from `state.keyChar`
                    // changes the inputs of every later pass, so characters can only be decoded in
                    // order from index 0.
                    seedCopy[keyIndex] = mixedChar;
                    keyCopy[keyIndex] = state.keyChar;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The XOR chain mixes char, long and int operands, so it is computed as a long
                    // and then cut to 16 bits by the casts; only the low 16 bits of each constant
                    // affect the output.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (xorLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (xorInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (xorChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                // Unwraps the `InvocationTargetException` from a failed helper, rethrowing its
                // cause when present and the wrapper otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is returned through `out[0]`; on failure nothing is stored there.
            out[0] = new String(decoded);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Assigns the three XOR constants read by `decodeString`; the static initializer calls this
     * before decoding.
     */
    static void initLongs() {
        xorLong = -4560547976039728706L;
        xorInt = 1392933310;
        xorChar = '\u2174';
    }

    /**
     * The unchecked cast to the type parameter `T` is erased, so any `Throwable`, checked or not,
     * is thrown without a `throws` clause; the declared return type lets callers write `throw
     * rethrow(e)`, which the compiler sees as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
