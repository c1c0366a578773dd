/*
 * Builds the lookup table that maps each RenderMode constant to a small case number (1 to 5) for
 * switch statements over RenderMode. The static initializer first calls initKeys, then decode
 * turns a byte array into the name of a no-argument method on Enum. That method is invoked
 * reflectively on each constant to get the array slot. decode depends on the static key fields
 * that initKeys fills, and on helper methods that ClassResolver resolves and caches. Any checked
 * exception on the way is rethrown through sneakyThrow, so it escapes the static initializer
 * undeclared.
 */
package com.alibaba.griver.lottie;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.DecodeState;

class LottieAnimationView$4 {
    /**
     * Selects the char-index branch of decode. It is checked only after useByteKey.
     */
    private static boolean useCharKey;
    private static boolean useByteKey;
    /**
     * Key table that decode indexes into, after each entry has been passed through a resolved
     * helper method.
     */
    private static char[] keyChars;
    /**
     * Input to a resolved helper method whose result is subtracted from every decoded character.
     */
    private static int keySeed;
    /**
     * Indexed by the int each constant returns from the decoded method. Entries that no constant
     * fills stay 0.
     */
    static final int[] $SwitchMap$com$alibaba$griver$lottie$RenderMode;

    static {
        try {
            // Must run before decode, because decode reads keyChars, keySeed and both flags, which
            // start out null and false.
            initKeys();
            byte[] encoded = {-121, -122, -123, -124, -125, -126, -127};
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // The sign of the elapsed CPU time plus 126, so the offset is 127 for a positive time,
            // 126 for zero and 125 for a negative one.
            int offset = (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 126;
            Object[] decoded = new Object[1];
            // Only the byte array is passed. Since initKeys set useByteKey, decode takes the byte
            // branch and never touches the null int and char arrays.
            decode(encoded, offset, null, null, decoded);
            String methodName = (String) decoded[0];
            // One slot per constant, so any index a constant returns from the decoded method must
            // be below values().length.
            $SwitchMap$com$alibaba$griver$lottie$RenderMode = new int[RenderMode.values().length];
            try {
                RenderMode mode = RenderMode.FORCE_HARDWARE;
                int slot;
                try {
                    // Looks up and calls the decoded method on the constant, with no arguments,
                    // each time. The Integer it returns is unboxed to pick the array slot.
                    slot = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable failure) {
                    // Unwraps the cause, such as the target exception of an
                    // InvocationTargetException, so the error raised inside the invoked method is
                    // what propagates.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Case numbers follow the order of these blocks: FORCE_HARDWARE 1, HARDWARE 2,
                // SOFTWARE 3, NONE 4, AUTOMATIC 5.
                $SwitchMap$com$alibaba$griver$lottie$RenderMode[slot] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            // Each constant has its own try, so a NoSuchFieldError on one constant skips only that
            // entry and the others are still filled.
            try {
                RenderMode mode = RenderMode.HARDWARE;
                int slot;
                try {
                    slot = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                $SwitchMap$com$alibaba$griver$lottie$RenderMode[slot] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                RenderMode mode = RenderMode.SOFTWARE;
                int slot;
                try {
                    slot = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                $SwitchMap$com$alibaba$griver$lottie$RenderMode[slot] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                RenderMode mode = RenderMode.NONE;
                int slot;
                try {
                    slot = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                $SwitchMap$com$alibaba$griver$lottie$RenderMode[slot] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                RenderMode mode = RenderMode.AUTOMATIC;
                int slot;
                try {
                    slot = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                $SwitchMap$com$alibaba$griver$lottie$RenderMode[slot] = 5;
            } catch (NoSuchFieldError ignored) {
            }
        } catch (Throwable undeclared) {
            // A Throwable that is not an Error surfaces from class initialization wrapped in
            // ExceptionInInitializerError.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from one of the index arrays and the key table, storing it in result[0].
    private static void decode(byte[] byteIndices, int offset, int[] intIndices, char[] charIndices, Object[] result) {
        try {
            // Holds length and index for the loops. In the byte and char branches the index is
            // advanced by a resolved helper method rather than by the loop.
            DecodeState state = new DecodeState();
            char[] key = keyChars;
            Throwable failure;
            // Any reflective failure breaks out of this block to the unwrap-and-rethrow code
            // below. A successful decode returns from inside it.
            decoding:
            {
                // With a null key table the mapping step is skipped and keyChars is used as is.
                if (key != null) {
                    int length = key.length;
                    char[] mappedKey = new char[length];
                    for (int index = 0; index < length; index++) {
                        char keyChar = key[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) keyChar};
                            // Resolved methods are cached under fixed integer keys, so the
                            // ClassResolver lookup runs only on the first miss.
                            Object method = ClassResolver.methodCache.get(1139287157);
                            if (method == null) {
                                int classId = 171237 - Color.red(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ClassResolver.resolveClass(classId,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 1560), (byte) KeyEvent.getModifierMetaStateMask() + 93))
                                        .getMethod("c", int.class);
                                ClassResolver.methodCache.put(1139287157, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mappedKey[index] = mappedChar;
                    }
                    // The mapped copy replaces the local key only. keyChars itself is left
                    // unmapped for later calls.
                    key = mappedKey;
                }
                // The seed is passed through another resolved method, and that result becomes the
                // amount subtracted from every character.
                int seed = keySeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ClassResolver.methodCache.get(58941498);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "") + 31954;
                        char classKey = (char) Color.red(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolveClass(classId, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 57))
                                .getMethod("j", int.class);
                        ClassResolver.methodCache.put(58941498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Branch priority is byte, then char, then int, so only one index array is ever
                // read per call.
                if (useByteKey) {
                    state.length = byteIndices.length;
                    char[] chars = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Reads the index array back to front, so output position i uses element
                        // length-1-i. The offset is added here but subtracted in the other two
                        // branches.
                        chars[state.index] = (char) (key[byteIndices[state.length - 1 - state.index] + offset] - shift);
                        // The reflective call advances state.index.
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(286942659);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(TextUtils.getOffsetAfter("", 0) + 78746,
                                        (char) (46494 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        Color.red(0) + 83)).getMethod("f", Object.class, Object.class);
                                ClassResolver.methodCache.put(286942659, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Reached only when useByteKey is false. The char indices are then shifted by
                // subtracting the offset.
                if (useCharKey) {
                    state.length = charIndices.length;
                    char[] chars = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        chars[state.index] = (char) (key[charIndices[state.length - 1 - state.index] - offset] - shift);
                        // The reflective call advances state.index.
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(286942659);
                            if (method == null) {
                                int classId = ImageFormat.getBitsPerPixel(0) + 78747;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassResolver.resolveClass(classId,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 46494), Color.red(0) + 83)).getMethod("f", Object.class, Object.class);
                                ClassResolver.methodCache.put(286942659, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Fallback when neither flag is set. It needs a non-null int array and advances
                // the index itself.
                state.length = intIndices.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // The decoded character comes from the key entry, shifted back by the offset,
                    // minus the shift.
                    chars[state.index] = (char) (key[intIndices[state.length - 1 - state.index] - offset] - shift);
                    state.index++;
                }
                result[0] = new String(chars);
                return;
            }
            // Reached only after a break, with failure set. Reflection wrappers are peeled off so
            // the underlying throwable is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets every input decode reads. Both flags are true, so decode's byte branch wins whenever it
     * runs after this.
     */
    static void initKeys() {
        keySeed = -1655537745;
        useCharKey = true;
        useByteKey = true;
        keyChars = new char[]{'\u7f38', '\u7f3d', '\u7f33', '\u7f36', '\u7f39', '\u7fce', '\u7f3b'};
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked ones included, is thrown
     * without a throws clause. The RuntimeException return type only lets callers write a throw
     * statement; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
