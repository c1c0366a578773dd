/*
 * Builds, while the class initializes, a table that maps each GeneratedMessageLite.MethodToInvoke
 * constant to a case number from 1 to 7. The static block first sets three mixing fields, then
 * runs the decoder a over fixed key, state and encoded arrays to get a method name. It then calls
 * that Enum method by reflection on each constant to find the table slot. Failures are unwrapped
 * to their cause and rethrown unchecked through rethrow$. The one exception is NoSuchFieldError,
 * which only skips that constant's entry.
 */
package com.google.firebase.perf.v1;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import decoding.CipherCursor;
import decoding.ReflectionCache;

class PerfMetric$1 {
    /**
     * Together with the two fields below, it is XORed with a fixed 64-bit mask and mixed into
     * every decoded char. getAuthRequestContext must set it before a runs.
     */
    private static long CipherOutputStream;
    private static int getEmbeddedObjectRow;
    private static char isValidPerfMetric;
    /**
     * Indexed by the value the reflective call returns for each constant; a slot that no block
     * assigns stays 0.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    // Decodes the encoded chars with reflectively resolved helper methods and stores the string in out[0].
    private static void a(char[] key, char[] state, char seed, int offset, char[] encoded, Object[] out) {
        try {
            // The reflective helpers share state only through this object: they read and move its
            // position, and its value field is written into the key at the end of each step.
            CipherCursor cursor = new CipherCursor();
            // The helpers' results are written back into these copies on every step, so the
            // caller's arrays stay unchanged and can be reused.
            char[] keyCopy = new char[key.length];
            char[] stateCopy = new char[state.length];
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
            // The seed is folded into the first key char only. With the static block's seed of 0,
            // keyCopy[0] is left as it is.
            keyCopy[0] = (char) (keyCopy[0] ^ seed);
            // The sum is truncated to char, so only the low 16 bits of offset change stateCopy[2].
            stateCopy[2] = (char) (stateCopy[2] + offset);
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            // Produces one output char per encoded char. An empty encoded array skips the loop and
            // yields an empty string.
            while (cursor.position < decoded.length) {
                int index;
                int swapIndex;
                try {
                    Object[] args = {cursor};
                    // The helper is looked up under a fixed int key and resolved only on the first
                    // miss. Later iterations and later calls reuse the cached Method.
                    Object method = ReflectionCache.methods.get(540214824);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0)
                                + 242071, (char) (53921 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                85 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("q", Object.class);
                        ReflectionCache.methods.put(540214824, method);
                    }
                    // The result indexes stateCopy at the two reads below, so it has to fall
                    // within the four-entry state.
                    index = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {cursor};
                    Object method2 = ReflectionCache.methods.get(1310188794);
                    if (method2 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method2 = ((Class<?>) ReflectionCache.resolveClass((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 228352,
                                (char) (TextUtils.indexOf("", "", 0) + 34492),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 94))
                                .getMethod("s", Object.class);
                        ReflectionCache.methods.put(1310188794, method2);
                    }
                    // This index picks which key and state slots are overwritten at the end of the
                    // step.
                    swapIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable throwable) {
                    // Method.invoke wraps a helper's exception. Throwing the cause instead
                    // surfaces the helper's own exception, or the reflection error itself when
                    // there is no cause.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The key is cycled by position modulo 4, matching its four entries. The product
                // is an int, so a char near 0xFFFF times 32718 still fits.
                int scaledKey = keyCopy[cursor.position % 4] * 32718;
                char stateChar = stateCopy[index];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = scaledKey;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(874068859);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(210877
                                - View.resolveSizeAndState(0, 0, 0), (char) (-16757768 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 64))
                                .getMethod("r", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(874068859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int scaledSwapKey = keyCopy[swapIndex] * 32718;
                // This reads the state char at index, the same slot as the earlier read.
                char swapStateChar = stateCopy[index];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapStateChar;
                    args[0] = scaledSwapKey;
                    Object method = ReflectionCache.methods.get(1882646180);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(65695
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (46897 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                69 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("v", int.class, int.class);
                        ReflectionCache.methods.put(1882646180, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Both write-backs feed the next step. The key update must come before the XOR
                // below, because that XOR reads keyCopy[swapIndex].
                stateCopy[swapIndex] = mixedChar;
                keyCopy[swapIndex] = cursor.value;
                int position = cursor.position;
                char encodedChar = encoded[cursor.position];
                // The XOR of the key char, the encoded char and three terms derived from the
                // fields is a long, and it is truncated to the low 16 bits for the output char.
                decoded[position] = (char) (int) (keyCopy[swapIndex] ^ encodedChar
                        ^ (CipherOutputStream ^ 0xa82c84542df369fL)
                        ^ (int) (getEmbeddedObjectRow ^ 0xa82c84542df369fL)
                        ^ (char) (int) (PerfMetric$1.isValidPerfMetric ^ 0xa82c84542df369fL));
                cursor.position++;
            }
            // The string comes back through the caller's one-element array, not as a return value.
            out[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Sets the mixing fields that a reads. The static block calls it first, because a run of a
     * before it would mix in zeros.
     */
    static void getAuthRequestContext() {
        getEmbeddedObjectRow = 1121924767;
        isValidPerfMetric = 13983;
        CipherOutputStream = -5475213093651459980L;
    }

    static {
        try {
            getAuthRequestContext();
            char[] key = new char[]{'\u6596', '\u889e', '\uab54', '\u87bb'};
            char[] state = new char[]{'\u66eb', '\u0189', '\ueaf6', '\ube86'};
            long uptimeMillis = SystemClock.uptimeMillis();
            // The sign of the uptime minus one. With a positive uptime, as after boot, that is 1 -
            // 1 = 0.
            char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            // Color.alpha(0) reads the top byte of 0, which is 0, so offset is 1418239589.
            int offset = 1418239589 - Color.alpha(0);
            char[] encoded = new char[]{'\u8242', '\ubf82', '\u7757', '\u613d', '\ubc23', '\u9865', '\u0a74'};
            Object[] result = new Object[1];
            a(key, state, seed, offset, encoded, result);
            // Name of the Enum method used below to read each constant's ordinal
            String methodName = (String) result[0];
            // Sized by the constant count, so every index the reflective call returns fits in the
            // table.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int ordinal;
                try {
                    // The decoded name must be a public no-argument method on Enum. The boxed
                    // Integer it returns is unboxed as the slot.
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Case numbers follow the order of these blocks, from 1 here to 7 for
                // SET_MEMOIZED_IS_INITIALIZED.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 1;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 2;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 3;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 4;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 5;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 6;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 7;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
        } catch (Throwable throwable) {
            // Any other failure, including a decoding error, stops class initialization. A later
            // use of the class then fails as well.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so a checked throwable passes through
        // unwrapped even though no throws clause lists it.
        throw (T) thrown;
    }
}
