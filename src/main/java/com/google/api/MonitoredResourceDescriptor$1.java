/*
 * Fills the same seven-entry MethodToInvoke switch table as a companion class, again indexing it
 * with the result of a no-argument Enum method called by reflection. Here the method name is
 * decoded char by char. Each source char is shifted by an offset and passed with KEY_INT to a
 * reflected (int, int) method, and the result is then rotated and reversed. initKeys runs first so
 * that KEY_INT is set before decodeString reads it.
 */
package com.google.api;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import internal.ClassResolver;
import internal.DecodeState;

class MonitoredResourceDescriptor$1 {
    /**
     * Passed as the second argument of the reflected per-char transform; it stays 0 until initKeys
     * runs.
     */
    private static int KEY_INT;
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            initKeys();
            // A long-press timeout below 65536 ms shifts to 0, giving a length of 7.
            int length = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
            // The addition binds tighter than the shift, so this is (priority + 20) >> 6. Thread
            // priorities from -20 to 19 become 0 to 39 and shift to 0, so a priority of 0 gives 20
            // >> 6 = 0 and a rotation of 4.
            int rotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
            // This works like the length: a fade duration below 65536 ms gives an offset of 118.
            int offset = 118 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] source = {};
            Object[] out;
            Object[] result = out = new Object[1];
            // decodeString reads source[i] for every i below length, so source must hold at least
            // length chars.
            decodeString(length, true, rotation, offset, source, out);
            // Name of the Enum method used to index the switch map, decoded at runtime
            String methodName = (String) result[0];
            // Has one slot per MethodToInvoke constant, and a slot keeps 0 if its block is
            // skipped.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int intValue;
                try {
                    // The decoded name is looked up as a public no-argument method, and its
                    // Integer result, unboxed, picks the slot.
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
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
            // Any Throwable, checked ones included, is rethrown without a throws clause, so class
            // initialization fails.
            throw rethrow$(undeclared$);
        }
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result
    private static void decodeString(int length, boolean reverse, int rotation, int offset, char[] source, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.i = 0;
            Throwable error;
            decode: while (true) {
                if (state.i >= length) {
                    // This is a left rotation: with length 7 and rotation 4, copy[4..6] moves to
                    // chars[0..2] and copy[0..3] moves to chars[3..6], so "abcdefg" becomes
                    // "efgabcd". A rotation greater than length makes arraycopy throw.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation,
                                state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0,
                                length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.i = 0;
                        while (state.i < length) {
                            // Position i takes the char at the mirror index length - i - 1, so
                            // index 0 pairs with index length - 1.
                            reversed[state.i] = chars[length - state.i - 1];
                            try {
                                // The same reflected two-argument method on state also runs after
                                // each char in the main loop, and both call sites share its cache
                                // id.
                                Object[] args = {state, state};
                                Object method = ClassResolver.methodCache.get(-116375402);
                                if (method == null) {
                                    char ch = (char) (50705 - View.MeasureSpec.getSize(0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ClassResolver.resolveClass(ch,
                                            76
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                        }
                        // The reversed copy replaces chars, so the string in out[0] is built from
                        // the rotated and then reversed text.
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Adding offset widens to int, so a source char of 3 with offset 118 gives 121,
                // and the cast narrows it back to a char.
                state.buffer1 = source[state.i];
                chars[state.i] = (char) (offset + state.buffer1);
                int index = state.i;
                char ch = chars[index];
                int key = KEY_INT;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    Object method = ClassResolver.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) View.resolveSize(0, 0),
                                81 - TextUtils.getCapsMode("", 0, 0), 44105 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-376865785, method);
                    }
                    // The transformed Character overwrites the shifted char at the same index.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (50705
                                - TextUtils.getTrimmedLength("")), 76 - View.getDefaultSize(0, 0),
                                View.MeasureSpec.getSize(0) + 62133)).getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop moves on to the next position; a failure leaves error
                    // set and exits.
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Control reaches this point only after a reflected call fails; the cause is unwrapped
            // so the underlying exception is thrown.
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
        // decodeString passes this fixed value with every char it transforms.
        KEY_INT = 1871919972;
    }

    /**
     * The erased cast lets a checked Throwable leave the caller, and the return type lets callers
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
