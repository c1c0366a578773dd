/*
 * Builds a table that maps each GeneratedMessageLite.MethodToInvoke constant to a case number from
 * 1 to 7, which BytesValue.dynamicMethod uses to pick its switch branch. The static initializer
 * first fills the char table, then calls a to decode the name of a no-argument Enum method. It
 * then calls that method reflectively on each constant and stores the case number at the Integer
 * index it returns. Method a passes the char table through helper methods that it resolves
 * reflectively and caches in ReflectionHelper.methodCache, then optionally rotates, reverses and
 * shifts the result. Failures are rethrown unchecked through rethrow$.
 */
package com.google.protobuf;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import runtime.CharDecodeState;
import runtime.ReflectionHelper;

class BytesValue$1 {
    /**
     * Char table that a copies its source characters from. UtilityPaymentFeatureType() assigns it,
     * and that must happen before the first call to a. Method a decodes into a local array, so
     * this field keeps its original contents.
     */
    private static char[] UtilityPaymentFeatureType;
    /**
     * Byte table that b reads its per-character deltas from, starting at the offset derived from
     * offsetKey.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 117;
    /**
     * Indexed by the value the decoded Enum method returns for a constant, and holding that
     * constant's case number. A slot that is never assigned stays 0, and dynamicMethod sends 0 to
     * its default branch, which throws UnsupportedOperationException.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            // Has to run before a, because a reads the char table that this call assigns.
            UtilityPaymentFeatureType();
            int[] params = {};
            // One entry per output position: 1 routes that character through the first reflected
            // combining helper in a, and 0 through the second. The array needs at least as many
            // entries as the decoded length.
            byte[] flags = {1, 1, 0, 1, 1, 1, 1};
            Object[] result = new Object[1];
            // With reverse false, a skips its reversal step. The decoded method name comes back in
            // result[0].
            a(false, params, flags, result);
            String methodName = (String) result[0];
            // Sized to the constant count of MethodToInvoke. Each slot starts at 0 until a block
            // below assigns it.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int index;
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing the cause passes the target's own error on, so a NoSuchFieldError
                // reaches the catch below and the block is skipped.
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 1 makes dynamicMethod return a new, empty message.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 2 makes dynamicMethod return a new Builder.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 3 makes dynamicMethod build the message info that lists the field names.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 4 makes dynamicMethod return the shared default instance.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 5 makes dynamicMethod return the lazily created parser.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cases 6 and 7 handle reading and setting the memoized initialized flag.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
            } catch (NoSuchFieldError ignored) {
            }
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave the initializer without being declared. Under
            // JVM rules, a non-Error throwable that escapes a static initializer surfaces as
            // ExceptionInInitializerError, and any later use of the class then fails.
            throw rethrow$(undeclared);
        }
    }

    // Builds a string from the byte table and stores it in out[0].
    private static void b(byte lengthKey, byte valueKey, int offsetKey, Object[] out) {
        byte[] table = $$a;
        int value = 112 - valueKey * 2;
        // With lengthKey 0 the length is 1. With lengthKey 1 it would be -1, and the array
        // allocation below would throw NegativeArraySizeException.
        int length = 1 - lengthKey * 2;
        int offset = 4 - offsetKey * 4;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            int start = offset;
            offset++;
            value = length + start;
            index = 0;
        } else {
            index = 0;
        }
        // Each byte is written before the length check, so the loop needs a length of at least 1.
        // When the length is 1, the method returns without reading the table.
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Table reads go forward from offset, so the table needs at least length - 1 entries
            // from that point.
            byte delta = table[offset];
            offset++;
            value += delta;
            index = next;
        }
    }

    // Builds a string from the char table and stores it in out[0].
    private static void a(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            // params needs four entries: the start offset, the character count, the shift, and the
            // rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = UtilityPaymentFeatureType;
            Throwable error;
            decode: {
                // Each source char is mapped through a reflected helper that takes one int. The
                // Method is cached under a fixed key, so later iterations and later calls skip the
                // class lookup.
                if (chars != null) {
                    int size = chars.length;
                    char[] decoded = new char[size];
                    for (int index = 0; index < size; index++) {
                        char raw = chars[index];
                        char value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionHelper.methodCache.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), TextUtils.getTrimmedLength("") + 39,
                                        59891 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", int.class);
                                ReflectionHelper.methodCache.put(1548644703, method);
                            }
                            value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaving the labeled block goes to the code after it, which unwraps
                            // the invocation cause and rethrows.
                            error = e;
                            break decode;
                        }
                        decoded[index] = value;
                    }
                    chars = decoded;
                }
                char[] buffer = new char[length];
                // Copies length chars starting at offset. If offset + length runs past the array,
                // this throws.
                System.arraycopy(chars, offset, buffer, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.index = 0;
                    // The first character is combined with '\0'. Each later character is combined
                    // with the output of the step before it, so every output depends on all
                    // earlier ones.
                    char last = '\0';
                    while (state.index < length) {
                        if (flags[state.index] == 1) {
                            int index = state.index;
                            char current = buffer[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) last;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class type = (Class) ReflectionHelper.resolveClass((char) View.getDefaultSize(0,
                                            0), 4 - Color.green(0),
                                            ExpandableListView.getPackedPositionChild(0L) + 1237);
                                    byte zero = (byte) 0;
                                    byte key = zero;
                                    Object[] name = new Object[1];
                                    b(zero, key, key, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(-1736663975, method);
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mixed[index] = value;
                        } else {
                            int index = state.index;
                            char current = buffer[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) last;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass((char) (Color.argb(0,
                                            0, 0, 0) + 25607), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 80,
                                            32346 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("", int.class, int.class);
                                    ReflectionHelper.methodCache.put(-178555178, method);
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mixed[index] = value;
                        }
                        // The character just produced becomes the second argument for the next
                        // position.
                        last = mixed[state.index];
                        // The reflected call steps the state forward.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.methodCache.get(1457873240);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionHelper.resolveClass((char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 86,
                                        110293 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(1457873240, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    buffer = mixed;
                }
                // Rotates the buffer left by rotation places. For example, length 5 and rotation 2
                // turn "abcde" into "cdeab": copy[0..1] goes to positions 3 and 4, and copy[2..4]
                // goes to positions 0 to 2. A rotation larger than length makes split negative and
                // the copy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, buffer, split, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, split);
                }
                // Only runs when the caller passes true. It writes the buffer in reverse into a
                // new array.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = buffer[length - state.index - 1];
                        state.index++;
                    }
                    buffer = reversed;
                }
                // Subtracts params[2], which is the same value as shift, from every character.
                if (shift > 0) {
                    state.index = 0;
                    while (state.index < length) {
                        buffer[state.index] = (char) (buffer[state.index] - params[2]);
                        state.index++;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Only reached through break decode. The method's own exception is rethrown in place
            // of the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Assigns a fresh array to the char table. The static initializer calls this before a.
     */
    static void UtilityPaymentFeatureType() {
        UtilityPaymentFeatureType = new char[]{};
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. Because the
        // return type is RuntimeException, callers can write throw rethrow$(e) and satisfy the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
