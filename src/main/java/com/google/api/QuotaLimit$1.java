/*
 * Fills a static switch table that maps each GeneratedMessageLite.MethodToInvoke constant to a
 * case number from 1 to 7. The static initializer first loads the tables that decode reads. It
 * then calls decode to build the name of a no-argument method on Enum, stored in out[0]. Next it
 * invokes that method reflectively on each of seven constants and uses the Integer result as the
 * slot to fill. decode shares its static fields with initData and looks up helper methods through
 * ReflectionCache. Every failure is rethrown unchecked through sneakyThrow.
 */
package com.google.api;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

/**
 * Holds only static state, and it is filled once, when the class is initialized.
 */
class QuotaLimit$1 {
    /**
     * Decode reads this table in place of byteData when byteData is null.
     */
    private static short[] shortData;
    private static int seed;
    private static byte[] byteData;
    private static int offset;
    private static int key;
    /**
     * Indexed by the Integer that the decoded Enum method returns for a constant; the value is
     * that constant's case number, and slots that were never set stay 0.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            // Must run before decode, because decode reads offset, seed, byteData and key.
            initData();
            // These five values are built from Android calls on empty or zero inputs combined with
            // literals, and become decode's arguments in the order the call expects.
            int marker = TextUtils.getCapsMode("", 0, 0) - 93;
            int salt = -2140904101 - TextUtils.indexOf("", "", 0, 0);
            short shift = (short) ExpandableListView.getPackedPositionType(0L);
            byte mask = (byte) (39 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int position = -1096299547 - android.os.Process.getGidForName("");
            Object[] result = new Object[1];
            decode(marker, salt, shift, mask, position, result);
            // Name of the Enum accessor used to index the switch map
            String methodName = (String) result[0];
            // Sized to the number of constants, so every slot the Enum method can return exists,
            // and every slot starts at 0.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int index;
                try {
                    // Calls the decoded method with no arguments on the constant; the boxed
                    // Integer it returns picks the slot.
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable thrown) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown in
                    // their place when one exists.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
            } catch (NoSuchFieldError ignored) {}
        } catch (Throwable thrown) {
            // Any failure, checked ones included, escapes the initializer unchecked, so class
            // initialization fails.
            throw sneakyThrow(thrown);
        }
    }

    QuotaLimit$1() {
    }

    /**
     * Sets the fields decode reads; it must run before the first decode call.
     */
    static void initData() {
        offset = 1198463089;
        seed = 2041362303;
        byteData = new byte[]{-64, 71, -65, 73, 73, -66, 79};
        key = 104279095;
    }

    // Decodes a string from the static tables and stores it in out[0].
    @SuppressWarnings("ALL")
    private static void decode(int marker, int salt, short shift, byte mask, int position, Object[] out) {
        try {
            // State shared with the reflected g method: index, count, current and previous all
            // carry over between that call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int currentKey = QuotaLimit$1.key;
            Throwable failure;
            invocation: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = marker;
                    Object method = ReflectionCache.methods.get(793242758);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 183831,
                                (char) (44408 - TextUtils.indexOf("", "", 0, 0)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 87))
                                .getMethod("i", int.class, int.class);
                        ReflectionCache.methods.put(793242758, method);
                    }
                    // i(marker, key) gives the character count; -1 means the count must instead be
                    // read from the table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invocation;
                }
                int marked;
                // marked is 1 only in the -1 case, and it is later added to the starting index.
                if (length == -1) {
                    marked = 1;
                } else {
                    marked = 0;
                }
                if (marked != 0) {
                    // Each byte of byteData passes through the reflected h method; if any call
                    // throws, decoding stops through the failure path.
                    byte[] table = byteData;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int j = 0; j < tableLength; j++) {
                            byte value = table[j];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(1172561446);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 30054, (char) (14339 - TextUtils.getOffsetAfter("", 0)),
                                            android.os.Process.getGidForName("") + 95)).getMethod("h", int.class);
                                    ReflectionCache.methods.put(1172561446, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invocation;
                            }
                            converted[j] = convertedValue;
                        }
                        table = converted;
                    }
                    // A byte table takes priority; the short table is read only when byteData is
                    // null.
                    if (table != null) {
                        byte[] source = byteData;
                        int currentOffset = offset;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentOffset;
                            args[0] = position;
                            Object method = ReflectionCache.methods.get(793242758);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(183831
                                        - TextUtils.lastIndexOf("", '0'),
                                        (char) (44408 - Gravity.getAbsoluteGravity(0, 0)),
                                        87 - TextUtils.getOffsetBefore("", 0))).getMethod("i", int.class, int.class);
                                ReflectionCache.methods.put(793242758, method);
                            }
                            // i(position, offset) picks which byte of byteData holds the encoded
                            // count.
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invocation;
                        }
                        // The stored byte is xored with the constant's low bits, added to the
                        // transformed key, and cast back to a byte, so the count falls in -128 to
                        // 127.
                        length = (byte) ((byte) (int) (source[sourceIndex] ^ 0xf143dd3506372c6bL)
                                + (int) (key ^ 0xf143dd3506372c6bL));
                    } else {
                        length = (short) ((short) (int) (shortData[position
                                + (int) (offset ^ 0xf143dd3506372c6bL)]
                                ^ 0xf143dd3506372c6bL) + (int) (key ^ 0xf143dd3506372c6bL));
                    }
                }
                // A count of zero or less skips all character work, and out[0] receives an empty
                // string.
                if (length > 0) {
                    // Starting position for the backward walk through the table; the walk uses
                    // marked, so the -1 case starts one entry higher.
                    state.index = position + length - 2
                            + (int) (offset ^ 0xf143dd3506372c6bL) + marked;
                    int currentSeed = seed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = currentSeed;
                        args[1] = salt;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1529671995);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 166313;
                            char classKey = (char) TextUtils.getOffsetAfter("", 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 86))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1529671995, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteData;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int j = 0; j < tableLength; j++) {
                            converted[j] = (byte) (int) (table[j] ^ 0xf143dd3506372c6bL);
                        }
                        table = converted;
                    }
                    // useBytes only records whether byteData exists, choosing the byte or short
                    // branch for every later character.
                    int useBytes = table != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length minus 1 more, for length characters in all.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // index is post-decremented, so the table is read from high positions
                            // toward low ones, one entry per character.
                            byte value = (byte) (int) (byteData[state.index--]
                                    ^ 0xf143dd3506372c6bL);
                            // Each character is the previous one plus ((value + shift) ^ mask).
                            // For example, previous 97 with a term of 3 gives 100.
                            state.current = (char) (state.previous
                                    + ((byte) (value + shift) ^ mask));
                        } else {
                            // Same delta rule as the byte branch, applied to entries from the
                            // short table.
                            short value = (short) (int) (shortData[state.index--]
                                    ^ 0xf143dd3506372c6bL);
                            state.current = (char) (state.previous
                                    + ((short) (value + shift) ^ mask));
                        }
                        stringBuilder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The method returns void, so the caller reads the string from out[0].
                out[0] = stringBuilder.toString();
                return;
            }
            // Reached only through break invocation; the wrapped cause from a reflective call is
            // rethrown in place of the wrapper when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without declaring checked exceptions, so the static initializer can call
            // decode directly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at call sites, so any Throwable passes the compiler; the
     * RuntimeException return type lets callers write throw sneakyThrow(...), though the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
