/*
 * Builds a table that maps each GeneratedMessageLite.MethodToInvoke constant to a case number from
 * 1 to 7. The slot for each constant comes from calling, through reflection on Enum, a no-argument
 * method whose name is assembled at class load. The static initializer first sets three key fields
 * with initKeys, then calls decryptString to produce that name, and only then fills the table.
 * decryptString steps a CipherState cursor over the data, fetches helper methods through
 * ReflectionCache, and returns its string in a one-element Object array. Any throwable leaves
 * through sneakyThrow, so class initialization fails with the original exception.
 */
package com.google.api;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

class ConfigChange$1 {
    /**
     * The key fields stay zero until initKeys assigns them, and decryptString XORs all three into
     * every output character, so it must not run before initKeys.
     */
    private static char keyChar = 0x0;
    private static int keyInt = 0x0;
    private static long keyLong = 0x0L;
    /**
     * Indexed by the value the reflective call returns for each constant; a slot left at 0 has no
     * case number, for example because its constant was missing at run time.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            // Must come first because the key fields feed decryptString below.
            initKeys();
            // The XOR character and the added value both combine platform query results with
            // constants, so they are computed when the class loads rather than stored as literals.
            char xorChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] addKey = {};
            int addValue = android.os.Process.getGidForName("") + 1281487399;
            char[] xorKey = {};
            char[] data = {};
            Object[] result = new Object[1];
            // The assembled name comes back through result[0] rather than as a return value.
            decryptString(xorChar, addKey, addValue, xorKey, data, result);
            String methodName = (String) result[0];
            // Sized to the number of enum constants, so each index returned below must lie between
            // 0 and values().length - 1 or the store throws ArrayIndexOutOfBoundsException.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                // Each of the seven blocks follows one pattern: look up the named no-argument
                // method on Enum, invoke it on one constant, and write the next case number into
                // the returned slot. NoSuchFieldError is caught per block, so a constant absent
                // from the runtime enum skips only its own slot and the other blocks still run.
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int index;
                try {
                    // Passing null for both the parameter-type array and the argument array
                    // selects and calls a method with no parameters; the Integer result is unboxed
                    // into index.
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    // Reflective invocation wraps any exception thrown inside the target in
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // error; other failures are rethrown as they are.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
            } catch (NoSuchFieldError ignored) {}
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not; the JVM wraps any
            // non-Error throwable from a static initializer in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces one output character per element of data, so the result length equals data.length.
     * Each character is the data value XORed with a rolling key entry and the three key fields.
     */
    private static void decryptString(char xorChar, char[] addKey, int addValue,
            char[] xorKey, char[] data, Object[] result) {
        try {
            // The cursor holds both the loop position and a keyChar value that is read after the
            // reflective calls in each iteration.
            CipherState state = new CipherState();

            // Copy both keys
            char[] xorCopy = new char[xorKey.length];
            // Working on copies keeps the caller's key arrays unchanged, even though the loop
            // overwrites entries in the copies.
            char[] addCopy = new char[addKey.length];
            System.arraycopy(xorKey, 0, xorCopy, 0, xorKey.length);
            System.arraycopy(addKey, 0, addCopy, 0, addKey.length);

            // Apply key modifications
            xorCopy[0] ^= xorChar;
            // Requires xorKey to have at least one element and addKey at least three. xorChar and
            // addValue alter the copies before any character is produced.
            addCopy[2] = (char)(addCopy[2] + addValue);

            char[] output = new char[data.length];
            state.position = 0;

            // Only the increment at the bottom advances position, so each pass yields exactly one
            // character.
            while (state.position < output.length) {
                try {
                    // Each helper method is resolved once through ReflectionCache.loadClass, whose
                    // arguments come from platform queries plus constants. It is then stored in
                    // ReflectionCache.methods under its integer key, so later iterations and later
                    // calls reuse the cached Method.
                    Object randomAMethod = ReflectionCache.methods.get(1479094806);
                    if (randomAMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        randomAMethod = ((Class) ReflectionCache.loadClass((char) (complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64,
                                ExpandableListView.getPackedPositionType(0L) + 94648)).getMethod("", Object.class);
                        ReflectionCache.methods.put(1479094806, randomAMethod);
                    }
                    // randomA and randomB are derived from the cursor and used directly as array
                    // indexes, so they must stay within the bounds of addCopy and xorCopy.
                    int randomA = (Integer) ((Method) randomAMethod).invoke(null, state);

                    Object randomBMethod = ReflectionCache.methods.get(54284564);
                    if (randomBMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        randomBMethod = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10741),
                                View.MeasureSpec.getMode(0) + 105, 7038 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(54284564, randomBMethod);
                    }
                    int randomB = (Integer) ((Method) randomBMethod).invoke(null, state);

                    // position % 4 cycles through the first four XOR entries, so xorKey needs at
                    // least four elements. For example, position 6 reads xorCopy[2] and multiplies
                    // it by 32718.
                    int mixValue = xorCopy[state.position % 4] * 32718;
                    char addChar = addCopy[randomA];
                    Object updateMethod = ReflectionCache.methods.get(-690698515);
                    if (updateMethod == null) {
                        updateMethod = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 43236), TextUtils.indexOf("", "", 0, 0) + 74,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-690698515, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, state, mixValue, (int) addChar);

                    // The update call above has already run with the cursor, the mixed value and
                    // the selected add character. The combine helper's Character result then
                    // replaces addCopy[randomB].
                    int nextMix = xorCopy[randomB] * 32718;
                    char nextAdd = addCopy[randomA];
                    Object combineMethod = ReflectionCache.methods.get(1275198598);
                    if (combineMethod == null) {
                        combineMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), 83 - (android.os.Process.myTid() >> 22),
                                123743 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275198598, combineMethod);
                    }
                    addCopy[randomB] = (Character) ((Method) combineMethod).invoke(null, nextMix, (int) nextAdd);
                    // The cursor's keyChar is written back into the XOR copy, so the key entry
                    // used for this character also feeds later ones.
                    xorCopy[randomB] = state.keyChar;

                    // The output character is the updated key entry XOR the data character XOR
                    // terms from keyLong, keyInt and keyChar. Each of those terms is first XORed
                    // with the same 64-bit constant and narrowed, and the final cast keeps the low
                    // 16 bits.
                    output[state.position] = (char) (int) (xorCopy[randomB] ^ data[state.position]
                            ^ (keyLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    state.position++;
                } catch (Throwable ex) {
                    // Unwraps InvocationTargetException from any reflective call so the underlying
                    // error propagates. Any throwable ends the whole decode rather than skipping
                    // one character.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw ex;
                    }
                }
            }

            // With empty data the loop never runs and an empty string is stored.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns fixed key values; calling it again only restores the same values.
     */
    static void initKeys() {
        keyLong = -4560547976039728706L;
        keyInt = -1656979482;
        keyChar = '\u79be';
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable is rethrown as is without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}
