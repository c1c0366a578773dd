/*
 * Fills a table that maps each of seven GeneratedMessageLite.MethodToInvoke constants to a case
 * number from 1 to 7, during class initialization. The table index for a constant comes from a
 * no-argument Enum method called by reflection, and that method's name is produced by
 * decodeString. decodeString turns pairs of ints into chars with a 16-round block scheme, and its
 * round keys come from KEYS after each key passes through a reflected static method. decodeName
 * builds the name of that key method from NAME_BYTES. The static block must call initKeys before
 * decodeString, because decodeString reads KEYS.
 */
package com.google.api;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ClassResolver;

/**
 * Its state is static and is set once, when the class is first initialized; after that the switch
 * table is only read.
 */
class MonitoredResource$1 {
    /**
     * Raw key ints, assigned by initKeys; decodeString reads them twice and maps every element
     * through a reflected int method before using it.
     */
    private static int[] KEYS;
    /**
     * decodeName reads this array as successive differences, so it needs entries at every index
     * that decodeName's arguments reach.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Has one slot per MethodToInvoke constant; a slot holds 1 to 7 for a mapped constant and
     * stays 0 if that constant's block is skipped.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            NAME_SEED = 62;
            initKeys();
            // The shift drops any duration below 65536 ms, so a 64 ms duration gives 64 >> 16 = 0
            // and a length of 7.
            int length = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int[] encoded = {};
            Object[] out = new Object[1];
            // decodeString is void and returns its string through out[0].
            decodeString(length, encoded, out);
            // Name of the Enum method used to index the switch map, decoded at runtime
            String methodName = (String) out[0];
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int intValue;
                try {
                    // getMethod with null parameter types finds a no-argument method, and invoke
                    // with null passes no arguments; the boxed result becomes the array index.
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the called method, so the cause is
                    // rethrown when one exists; this lets the original exception reach the outer
                    // handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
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
                // This and the later blocks repeat the same lookup for the next constant with the
                // next case number.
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
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves the static initializer without a throws
            // clause, and the class then fails to initialize.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes pairs of ints as 64-bit blocks with a Feistel-style cipher into a string of outLength chars
    private static void decodeString(int outLength, int[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] result = new char[encoded.length * 2];
            int[] keys = MonitoredResource$1.KEYS;
            // This id is the methodCache key for the key-mapping Method, so the class resolution
            // and name decoding happen once and later calls reuse the cached Method.
            Integer keyMethodId = 1475278742;
            Throwable error;
            decode: {
                // The first pass maps every KEYS element; the mapped array is used here only for
                // its length, which sizes roundKeys.
                if (keys != null) {
                    int length = keys.length;
                    int[] mapped = new int[length];
                    for (int k = 0; k < length; k++) {
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.methodCache.get(keyMethodId);
                            // On a cache miss the class comes from ClassResolver.resolveClass and
                            // the method name from decodeName; the Method takes one int parameter
                            // and is invoked as static.
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolveClass((char) Gravity.getAbsoluteGravity(0,
                                        0), TextUtils.indexOf("", "") + 28, (android.os.Process.myTid() >> 22) + 820);
                                byte seed = (byte) 0;
                                byte count = seed;
                                Object[] nameOut = new Object[1];
                                // decodeName writes count * 4 + 1 bytes, so these arguments set
                                // both the start value and the length of the method name.
                                decodeName(seed, count, (byte) (count - 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ClassResolver.methodCache.put(keyMethodId, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[k] = intValue;
                    }
                    keys = mapped;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                // The second pass maps KEYS again on its own, and its result is what fills
                // roundKeys.
                int[] sourceKeys = MonitoredResource$1.KEYS;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] mapped = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int key = sourceKeys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.methodCache.get(keyMethodId);
                            if (method == null) {
                                char ch = (char) KeyEvent.getDeadChar(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ClassResolver.resolveClass(ch,
                                        28 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 820);
                                byte seed = (byte) 0;
                                byte count = seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, count, (byte) (count - 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ClassResolver.methodCache.put(keyMethodId, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[k] = intValue;
                    }
                    sourceKeys = mapped;
                }
                // This copies the first length values, so the second pass must give at least as
                // many entries as the first, or arraycopy throws.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
                state.i = 0;
                blocks: while (true) {
                    if (state.i < encoded.length) {
                        // A cast to char keeps the low 16 bits, so an int such as 0x00410042
                        // splits into 0x0041 and then 0x0042. Each pair of chars is then joined
                        // back into one 32-bit half.
                        block[0] = (char) (encoded[state.i] >> 16);
                        block[1] = (char) encoded[state.i];
                        block[2] = (char) (encoded[state.i + 1] >> 16);
                        block[3] = (char) encoded[state.i + 1];
                        state.L = (block[0] << 16) + block[1];
                        state.R = (block[2] << 16) + block[3];
                        // expandKey receives roundKeys before the rounds of each block and again
                        // after the block's output is split.
                        CipherState.expandKey(roundKeys);
                        // 16 Feistel rounds
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with roundKeys[round] and passes the
                            // s-box result with state to a reflected four-argument method. Its
                            // Integer result becomes the new right half and the old right half
                            // moves to the left. Together with the two final keys, roundKeys needs
                            // at least 18 entries.
                            state.L ^= roundKeys[round];
                            int sboxed = CipherState.sbox(state.L);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = sboxed;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 46264), ExpandableListView.getPackedPositionGroup(0L) + 68,
                                            (android.os.Process.myTid() >> 22) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ClassResolver.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            state.L = state.R;
                            state.R = intValue;
                        }
                        // The last round's exchange is undone, and keys 16 and 17 are then XORed
                        // into the two halves.
                        int swap = state.L;
                        state.L = state.R;
                        state.R = swap;
                        state.R ^= roundKeys[16];
                        state.L ^= roundKeys[17];
                        int left = state.L;
                        int right = state.R;
                        // The two 32-bit halves split back into four chars, and these fill result
                        // at state.i * 2 through state.i * 2 + 3.
                        block[0] = (char) (state.L >>> 16);
                        block[1] = (char) state.L;
                        block[2] = (char) (state.R >>> 16);
                        block[3] = (char) state.R;
                        CipherState.expandKey(roundKeys);
                        result[state.i * 2] = block[0];
                        result[state.i * 2 + 1] = block[1];
                        result[state.i * 2 + 2] = block[2];
                        result[state.i * 2 + 3] = block[3];
                        try {
                            // After each block a reflected two-argument method receives state; on
                            // success the loop goes on to the next block, and a failure ends it
                            // with error set.
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (30923
                                        - TextUtils.getOffsetAfter("", 0)), 52 - Drawable.resolveOpacity(0, 0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // Only the first outLength chars of result form the string.
                    out[0] = new String(result, 0, outLength);
                    return;
                }
            }
            // Control reaches this point only after a failed reflected call; the cause is rethrown
            // when present so that the underlying exception surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void initKeys() {
        // Each call installs a new array.
        KEYS = new int[]{};
    }

    // Builds a string from running differences over NAME_BYTES
    private static void decodeName(int seed, byte count, int offset, Object[] out) {
        int pos = offset + 4;
        int current = 99 - seed * 4;
        int length = count * 4 + 1;
        byte[] data = NAME_BYTES;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            current += -pos;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (++index == length) {
                // The hibyte-0 String constructor maps every byte to the char with the same low 8
                // bits, treating the byte as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            current += -data[pos];
        }
    }

    /**
     * The cast to T is erased, so the throw compiles without a checked declaration; the
     * RuntimeException return type lets callers write throw rethrow$(...) so the branch ends for
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
