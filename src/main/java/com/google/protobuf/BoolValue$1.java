/*
 * Builds the table that `BoolValue.dynamicMethod` uses to turn a
 * `GeneratedMessageLite.MethodToInvoke` constant into a case number from 1 to 7. The static
 * initializer first sets `decodeSeed`, then gets a method name from `decodeStringWithShift`. For
 * each of seven constants, it calls the no-argument `Enum` method with that name reflectively, and
 * the returned int picks the table slot that receives the constant's case number. A
 * `NoSuchFieldError` for one constant is skipped and leaves its slot at 0; any other throwable
 * ends class initialization through `rethrowUnchecked`.
 */
package com.google.protobuf;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import support.ReflectionCache;
import support.ShiftDecodeState;

class BoolValue$1 {
    /**
     * Indexed by the int that each enum constant returns from the reflected method; each slot
     * holds that constant's case number (1 to 7), or the default 0 if its block was skipped.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
    /**
     * Passed as the second argument to the per-character mapping helper in
     * `decodeStringWithShift`; it stays 0 until `initDecodeSeed` runs.
     */
    private static int decodeSeed;

    static {
        try {
            // Must run before `decodeStringWithShift` below, because the decoder reads
            // `decodeSeed` for every character.
            initDecodeSeed();
            int offset = TextUtils.getCapsMode("", 0, 0) + 235;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The nested ternary reduces the packed position to its sign (-1, 0 or 1) and
            // subtracts it from 7, so a packed position of 0 gives a length of 7.
            int length = 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            // The thread id shifted right by 22 is 0 for any id below 2^22, which leaves a shift
            // of 7.
            int shift = (android.os.Process.myTid() >> 22) + 7;
            char[] encoded = {};
            Object[] result = new Object[1];
            // Passing `true` makes the decoder reverse the characters after rotating them, and the
            // result lands in `result[0]`.
            decodeStringWithShift(offset, true, length, shift, encoded, result);
            String methodName = (String) result[0];
            // Sized to the number of constants, so the int each constant returns is expected to
            // fall inside the array.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            // Each of the seven blocks below follows the same pattern: pick a constant, get its
            // int through the reflected method, and store that constant's case number in that
            // slot.
            try {
                GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int index;
                try {
                    // Reflection wraps anything the target throws, so the inner catch unwraps the
                    // cause; this lets a `NoSuchFieldError` from the target reach the catch that
                    // skips this constant.
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(methodToInvoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // `NEW_MUTABLE_INSTANCE` maps to case 1, which makes `dynamicMethod` return a new
                // empty `BoolValue`.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(methodToInvoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // `NEW_BUILDER` maps to case 2.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(methodToInvoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // `BUILD_MESSAGE_INFO` maps to case 3.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(methodToInvoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // `GET_DEFAULT_INSTANCE` maps to case 4.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(methodToInvoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // `GET_PARSER` maps to case 5.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(methodToInvoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // `GET_MEMOIZED_IS_INITIALIZED` maps to case 6.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(methodToInvoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // `SET_MEMOIZED_IS_INITIALIZED` maps to case 7.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
            } catch (NoSuchFieldError ignored) {}
        } catch (Throwable thrown) {
            // Any other throwable, checked ones included, leaves the initializer unchanged, so
            // loading the class fails with that throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes an obfuscated string (offset, seed mapping, rotation, optional reversal) into result[0].
    private static void decodeStringWithShift(int offset, boolean reverse, int length, int shift, char[] encoded, Object[] result) {
        // Each character is offset-added, mapped through a reflected helper together with
        // `decodeSeed`, and stepped on by a second helper; the buffer is then rotated left by
        // `shift` and optionally reversed.
        try {
            ShiftDecodeState state = new ShiftDecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // Once every position has been filled, the loop switches from per-character
                // mapping to the whole-buffer rotation and reversal.
                if (state.index >= length) {
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // These two copies rotate the buffer left by `shift`. For example, with
                        // length 7 and shift 2, "abcdefg" becomes "cdefgab". A shift larger than
                        // the length gives `arraycopy` a negative count, and it throws.
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        // This loop has no increment of its own; it relies on the helper invoked
                        // with `state` to advance `state.index`, as the main loop does.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Methods are cached in `ReflectionCache.methods` under a fixed
                                // int key, so the class load and method lookup happen only on the
                                // first miss.
                                Object method = ReflectionCache.methods.get(-687749598);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                            : uptimeMillis == 0L ? 0 : 1) + 96341,
                                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 31773),
                                            View.MeasureSpec.getSize(0) + 52))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-687749598, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A labeled break leaves both loops at once, so every failure
                                // reaches the shared unwrap-and-rethrow code after the main loop.
                                error = e;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    // The result goes back through the one-element array rather than as a return
                    // value.
                    result[0] = new String(decoded);
                    return;
                }
                state.current = encoded[state.index];
                // Each output character starts as the encoded character plus `offset`, before the
                // seeded mapping replaces it.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decoded[position];
                int seed = decodeSeed;
                char mappedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-1968850504);
                    if (method == null) {
                        int first = TextUtils.indexOf("", '0', 0, 0) + 35999;
                        char second = (char) (9961 - android.os.Process.getGidForName(""));
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                89 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1968850504, method);
                    }
                    // The helper takes the character as an int plus the seed, and returns the
                    // replacement `Character` written back at the same position.
                    mappedChar = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[position] = mappedChar;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-687749598);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(96342
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (31773 - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", "", 0, 0) + 52))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-687749598, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                    // On success the loop continues with the index the helper left in `state`; if
                    // the helper throws, control falls through to the `break` and then to the
                    // error path.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflection wraps target exceptions, so the cause is rethrown when there is one, and
            // otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called first in the static initializer, so the seed is set before any decoding reads it.
     */
    static void initDecodeSeed() {
        decodeSeed = 2140376145;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // `T` is inferred as `RuntimeException` at each call site and the cast is erased, so the
        // original throwable is thrown unchanged without being declared. The `RuntimeException`
        // return type lets callers write `throw rethrowUnchecked(x)`, which tells the compiler the
        // path ends there.
        throw (T) thrown;
    }
}
