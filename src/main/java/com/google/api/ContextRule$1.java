/*
 * Fills a MethodToInvoke case table in the same way as ConfigChange$1, except that a multi-stage
 * decoder rebuilds the method name used to index each constant. decryptString maps every char of
 * the encodedChars table through a reflective helper and slices out a range. It then chains each
 * char with the previous output using one of two helpers chosen by skipFlags, and finally rotates,
 * reverses and shifts the result. Helper methods are resolved once through ReflectionCache and
 * cached by integer key, and buildKeyString assembles one helper's name from running sums.
 * Throwables escape through sneakyThrow.
 */
package com.google.api;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import internal.CharCursor;
import internal.ReflectionCache;

class ContextRule$1 {
    /**
     * Read only by buildKeyString, as successive increments to a running sum.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyOffset = 182;
    /**
     * Left null until initEncodedChars runs, which is why the static initializer calls that first.
     */
    private static char[] encodedChars;
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            // Must run before decryptString, which reads encodedChars.
            initEncodedChars();
            int[] params = {};
            // One flag per decoded position: 1 selects the helper named by buildKeyString and 0
            // selects the other helper. The array must be at least as long as the decoded length.
            byte[] skipFlags = {0, 1, 1, 1, 1, 1, 1};
            Object[] result = new Object[1];
            // Passing true requests the reversal stage; the decoded name comes back through
            // result[0].
            decryptString(true, params, skipFlags, result);
            String methodName = (String) result[0];
            // Sized to the enum's constant count, so each index returned below must fall between 0
            // and values().length - 1.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                // Seven blocks follow one pattern: call the decoded no-argument method on Enum for
                // a constant, then store case numbers 1 through 7 at the returned slot. A
                // NoSuchFieldError for a constant absent at run time skips only that block.
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int index;
                try {
                    // Null parameter types and null arguments select and invoke a method that
                    // takes no parameters.
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
                } catch (Throwable ex) {
                    // Unwraps InvocationTargetException so the target's own exception propagates;
                    // other throwables are rethrown unchanged.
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
            // Propagates the original throwable, checked or not, out of static initialization.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stages run in a fixed order: char conversion, slicing, chaining, rotation, reversal, then
     * shift. Reordering changes the output, because chaining depends on neighbouring characters
     * while rotation and reversal move them.
     */
    private static void decryptString(boolean reverseOrder, int[] params, byte[] skipFlags, Object[] result) {
        try {
            CharCursor state = new CharCursor();

            // Extract parameters
            int startIndex = params[0];
            // params must hold at least four entries, and startIndex + length must not exceed the
            // size of the converted table.
            int length = params[1];
            int rotateAmount = params[2];
            // Despite its name, this value is the rotation count used below, while rotateAmount is
            // the character shift.
            int encryptedFlag = params[3];

            // Convert encoded chars to real chars; the shared table itself stays unchanged
            char[] encoded = encodedChars;
            // Each char is widened to int and passed through the cached helper, and the Character
            // it returns goes into a fresh array.
            if (encoded != null) {
                char[] realChars = new char[encoded.length];
                for (int i = 0; i < realChars.length; i++) {
                    try {
                        // Resolved once and cached in ReflectionCache.methods under its integer
                        // key; loadClass receives arguments built from platform queries plus
                        // constants.
                        Object convertMethod = ReflectionCache.methods.get(1548644703);
                        if (convertMethod == null) {
                            convertMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), (ViewConfiguration.getPressedStateDuration() >> 16) + 39,
                                    59891 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(1548644703, convertMethod);
                        }
                        realChars[i] = (Character) ((Method) convertMethod).invoke(null, Integer.valueOf(encoded[i]));
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw ex;
                        }
                    }
                }
                encoded = realChars;
            }

            // Copy relevant portion of string
            char[] result_chars = new char[length];
            System.arraycopy(encoded, startIndex, result_chars, 0, length);

            // Handle encryption if needed
            if (skipFlags != null) {
                char[] encrypted = new char[length];
                // lastChar starts at 0, so the first character is chained with zero and every
                // later one with the previous chained output.
                char lastChar = 0x0;

                state.position = 0;
                // Only the reflective advance call at the end of the body touches state.position,
                // so the loop ends only if that call moves the cursor forward.
                while (state.position < length) {
                    try {
                        if (skipFlags[state.position] == 1) {
                            Object flaggedMethod = ReflectionCache.methods.get(-1736663975);
                            if (flaggedMethod == null) {
                                // The owner class is resolved from platform-derived arguments,
                                // while the method name comes from buildKeyString rather than
                                // being the empty name the other helpers use.
                                char classChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int classOffset = 4 - KeyEvent.getDeadChar(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.loadClass(classChar, classOffset,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1235);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameResult = new Object[1];
                                // All three arguments are zero, widened to short, int and byte as
                                // the signature requires.
                                buildKeyString(zero, zeroCopy, zeroCopy, nameResult);
                                flaggedMethod = owner.getMethod((String) nameResult[0], int.class, int.class);
                                ReflectionCache.methods.put(-1736663975, flaggedMethod);
                            }
                            encrypted[state.position] = (Character) ((Method) flaggedMethod).invoke(null,
                                    Integer.valueOf(result_chars[state.position]),
                                    Integer.valueOf(lastChar));
                        } else {
                            Object plainMethod = ReflectionCache.methods.get(-178555178);
                            if (plainMethod == null) {
                                plainMethod = ((Class) ReflectionCache.loadClass((char) (25606
                                        - TextUtils.lastIndexOf("", '0')), TextUtils.getTrimmedLength("") + 80,
                                        32347 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-178555178, plainMethod);
                            }
                            encrypted[state.position] = (Character) ((Method) plainMethod).invoke(null,
                                    Integer.valueOf(result_chars[state.position]),
                                    Integer.valueOf(lastChar));
                        }
                        // Recording the output, not the input, makes each character depend on
                        // every earlier one in the slice.
                        lastChar = encrypted[state.position];

                        // Advances the cursor
                        Object advanceMethod = ReflectionCache.methods.get(1457873240);
                        if (advanceMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            advanceMethod = ((Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0') + 88, TextUtils.indexOf("", "", 0, 0) + 110293))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1457873240, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, state, state);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw ex;
                        }
                    }
                }
                result_chars = encrypted;
            }

            // Handle rotation if needed
            if (encryptedFlag > 0) {
                // Copying first is needed because both arraycopy calls below write into
                // result_chars while reading the old order.
                char[] temp = new char[length];
                System.arraycopy(result_chars, 0, temp, 0, result_chars.length);
                // This performs a left rotation by encryptedFlag. For length 5 and flag 2, "abcde"
                // gives splitPoint 3, so "ab" moves to positions 3-4 and "cde" to 0-2, yielding
                // "cdeab". The flag must not exceed length.
                int splitPoint = result_chars.length - encryptedFlag;
                System.arraycopy(temp, 0, result_chars, splitPoint, encryptedFlag);
                System.arraycopy(temp, encryptedFlag, result_chars, 0, splitPoint);
            }

            // Handle reversal if needed
            if (reverseOrder) {
                char[] reversed = new char[length];
                // Reuses the cursor as a plain counter; for example, "cdeab" becomes "baedc".
                state.position = 0;
                while (state.position < length) {
                    reversed[state.position] = result_chars[length
                            - state.position - 1];
                    state.position++;
                }
                result_chars = reversed;
            }

            // Handle character shift if needed
            if (rotateAmount > 0) {
                // Subtracts params[2] from every char, wrapping modulo 65536 through the char
                // cast. For example, 'e' (101) shifted by 3 becomes 'b' (98).
                state.position = 0;
                while (state.position < length) {
                    result_chars[state.position] = (char)(result_chars[
                            state.position] - params[2]);
                    state.position++;
                }
            }

            // A zero length yields an empty string.
            result[0] = new String(result_chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initEncodedChars() {
        // Replaces the table with a new array on each call.
        encodedChars = new char[] {};
    }

    // Builds a string from running sums over keyBytes
    private static void buildKeyString(short offset, int length, byte scale, Object[] result) {
        // The running sum starts at 112 plus four times scale, and keyBytes is read from position
        // 4 - 3 * offset upward.
        int baseOffset = (scale * 4) + 112;
        int offsetValue = 4 - (offset * 3);
        // Two output bytes per unit of length, plus one for the starting value.
        int outputLength = length * 2;
        byte[] key = keyBytes;
        byte[] output = new byte[outputLength + 1];

        int i;
        // When keyBytes is null, the start is raised by outputLength and reading begins one entry
        // later.
        if (key == null) {
            i = 0;
            baseOffset = outputLength + baseOffset;
            offsetValue++;
        } else {
            i = 0;
        }
        // Writes the running sum before checking for the end, so exactly outputLength + 1 bytes
        // are written and keyBytes is read outputLength times. With all arguments zero, as in
        // decryptString, outputLength is 0: the start value 112 is written and the method returns
        // without reading keyBytes.
        while (true) {
            output[i] = (byte) baseOffset;
            if (i == outputLength) {
                // The String(byte[], int) constructor places the given high byte, here 0, above
                // each byte, so each char takes the byte's unsigned value from 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            i++;
            baseOffset += key[offsetValue];
            offsetValue++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op at run time, so the throwable leaves unchanged
        // without being declared.
        throw (T) thrown;
    }
}
