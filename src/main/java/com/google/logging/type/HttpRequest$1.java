/*
 * Fills a lookup table for protobuf's GeneratedMessageLite.MethodToInvoke during static
 * initialization. It sets the key, decodes a method name from a char array, and then, for each of
 * seven constants, reflectively calls that no-argument method on the constant. The returned
 * Integer picks the table slot, which gets a case number from 1 to 7. decodeString turns each char
 * into a 64-bit code through a cached reflective helper, rebuilds a String from those codes, and
 * passes one shared DecodeState to a second helper after each element. Any failure, whether in
 * decoding or in a reflective call, is rethrown unchecked through rethrow.
 */
package com.google.logging.type;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

class HttpRequest$1 {
    /**
     * Set only by initKey and read by decodeString's XOR, so initKey must run before the first
     * decode.
     */
    private static long decodeKey;
    /**
     * Slots for constants not listed below stay 0, and each listed constant gets its own case
     * number from 1 to 7.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            // Must come first, because decodeString below reads decodeKey.
            initKey();
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and key is 58711.
            int key = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 58711;
            char[] encoded = {'\ua7b8', '\u42f2', '\u6d1d', '\u17bb', '\u32e5', '\udd05', '\uc7b1'};
            Object[] result = new Object[1];
            decodeString(key, encoded, result);
            String methodName = (String) result[0];
            // Sized to the full constant count, so any ordinal-range index returned below fits.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int intValue;
                try {
                    // The method is looked up on Enum.class with no parameters and invoked on the
                    // constant, and the result is unboxed to int. Reflection wraps exceptions
                    // thrown by the called method, so the catch below unwraps them.
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    // Rethrowing the cause lets the outer handler see the original error rather
                    // than the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For example, if the call returns 0 for this constant, slot 0 holds case 1.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 7;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable t) {
            // Any escaping Throwable, including unwrapped causes, leaves the initializer unchecked
            // and so fails class initialization.
            throw rethrow(t);
        }
    }

    // Decodes the given chars into a String stored in result[0]; the helper methods are looked up reflectively and cached by id.
    private static void decodeString(int key, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // Holds one 64-bit code per input char between the two passes.
            long[] codes = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each code.
                        chars[state.index] = (char) (int) codes[state.index];
                        try {
                            Object[] args = {state, state};
                            // The Method is cached under a fixed int id. A miss loads the class
                            // and stores the Method, and later calls reuse it. Both loops use the
                            // same id, so they share one cached helper.
                            Object method = ReflectionCache.cache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 71,
                                        44431 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("D", Object.class, Object.class);
                                ReflectionCache.cache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before any helper call, so the code lands in the slot of
                // the char just read.
                int index = state.index;
                char c = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.cache.get(122266030);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0,
                                0) + 29451), (ViewConfiguration.getLongPressTimeout() >> 16) + 49,
                                55746 - View.MeasureSpec.getSize(0)))
                                .getMethod("y", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(122266030, method);
                    }
                    // The helper returns a boxed Long, which is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // XORs the helper's result with decodeKey and a fixed mask.
                codes[index] = longValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-2007556291);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                71 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44431))
                                .getMethod("D", Object.class, Object.class);
                        ReflectionCache.cache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success, control returns to the loop check; the break below runs only
                    // after a failure.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Both loops reach this point only after a helper threw, so the reflective wrapper's
            // cause is unwrapped first.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Called at the start of static initialization; decodeString reads the value it sets.
     */
    static void initKey() {
        decodeKey = -4051676385014536361L;
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
