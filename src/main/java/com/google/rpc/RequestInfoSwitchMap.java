/*
 * Builds, once at class load, a table that maps seven GeneratedMessageLite.MethodToInvoke
 * constants to case numbers 1 to 7, so a switch over that enum can index an int array. The static
 * initializer first sets key, then decodes a method name with decodeString, then for each constant
 * calls that no-argument Enum method reflectively and uses the returned Integer as the array slot.
 * decodeString reads key, so initKey has to run before it. Checked failures anywhere in the
 * initializer are rethrown unchecked through rethrow, which makes class initialization fail.
 */
package com.google.rpc;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import support.DecodeState;
import support.Reflector;

class RequestInfoSwitchMap {
    /**
     * Starts at 0 and is set only by initKey; decodeString reads it for the unscramble seed and
     * again for every per-character helper call.
     */
    private static long key = 0;
    /**
     * Sized to values().length so every constant has a slot; slots no block fills stay 0, which a
     * switch sees as no matching case.
     */
    static final int[] methodToInvokeOrdinals;

    static {
        try {
            // Must come first, since decodeString on the next lines reads key.
            initKey();
            int i = (ViewConfiguration.getTapTimeout() >> 16) + 1;
            char[] cArr = {'\u76ba', '\u76d5', '\u261c', '\u98e7', '\ue053', '\u4b7a', '\u8cf0', '\u9d25', '\u202b',
                    '\u7088', '\uea7f'};
            Object[] objArr = new Object[1];
            // decodeString returns void, so its result comes back through objArr[0].
            decodeString(i, cArr, objArr);
            String str = (String) objArr[0];
            int[] iArr = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            methodToInvokeOrdinals = iArr;
            try {
                int iIntValue = -1;
                try {
                    // Looks up the decoded name as a public no-argument method of Enum and calls
                    // it on the constant; the Integer it returns picks the slot, e.g. a return of
                    // 2 would set iArr[2] = 1.
                    iIntValue = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE, null)).intValue();
                } catch (Throwable th) {
                    // Reflection wraps what the called method throws in InvocationTargetException;
                    // throwing the cause instead lets a NoSuchFieldError reach the catch below,
                    // while anything else goes to the outer catch.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Case 1; a NoSuchFieldError skips only this entry and the next block still runs.
                iArr[iIntValue] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                int iIntValue2 = -1;
                try {
                    iIntValue2 = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null)).intValue();
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                iArr[iIntValue2] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                int iIntValue3 = -1;
                try {
                    iIntValue3 = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, null)).intValue();
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                iArr[iIntValue3] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                int iIntValue4 = -1;
                try {
                    iIntValue4 = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE, null)).intValue();
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                iArr[iIntValue4] = 4;
            } catch (NoSuchFieldError unused4) {
            }
            try {
                int iIntValue5 = -1;
                try {
                    iIntValue5 = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null)).intValue();
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
                iArr[iIntValue5] = 5;
            } catch (NoSuchFieldError unused5) {
            }
            try {
                int iIntValue6 = -1;
                try {
                    iIntValue6 = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null)).intValue();
                } catch (Throwable th6) {
                    Throwable cause6 = th6.getCause();
                    if (cause6 != null) {
                        throw cause6;
                    }
                    throw th6;
                }
                iArr[iIntValue6] = 6;
            } catch (NoSuchFieldError unused6) {
            }
            try {
                int iIntValue7 = -1;
                try {
                    // Last of the seven identical blocks; case numbers 1 to 7 follow the order of
                    // these blocks, not the order the constants are declared in.
                    iIntValue7 = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, null)).intValue();
                } catch (Throwable th7) {
                    Throwable cause7 = th7.getCause();
                    if (cause7 != null) {
                        throw cause7;
                    }
                    throw th7;
                }
                iArr[iIntValue7] = 7;
            } catch (NoSuchFieldError unused7) {
            }
        } catch (Throwable th8) {
            // Any throwable leaves the initializer unchanged through rethrow, so the class fails
            // to initialize.
            throw rethrow(th8);
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers, cached by id.
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        try {
            DecodeState decodeState = new DecodeState();
            // unscramble gets key XORed with a fixed constant, the caller's chars and i; the first
            // four chars of its output act as a repeating mask and are left out of the result.
            char[] cArrUnscramble = DecodeState.unscramble(key ^ 0x42a7a0386bde6cc9L, cArr, i);
            decodeState.index = 4;
            while (decodeState.index < cArrUnscramble.length) {
                decodeState.offset = decodeState.index - 4;
                int i2 = decodeState.index;
                // Each char from index 4 on is XORed with the mask char at index % 4, e.g. index 9
                // uses mask char 1, and then goes with its offset (index - 4) and key to helper z.
                long j = cArrUnscramble[decodeState.index] ^ cArrUnscramble[decodeState.index % 4];
                long j2 = decodeState.offset;
                long j3 = key;
                try {
                    try {
                        // The helper is resolved once through Reflector.loadClass and cached under
                        // a fixed id, so later characters and later decodes reuse it.
                        Object method = Reflector.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) Reflector.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 1), 87 - View.resolveSize(0, 0), 87190 - Color.green(0)))
                                    .getMethod("z", long.class, long.class, long.class);
                            Reflector.methodCache.put(-1774699156, method);
                        }
                        char cCharValue = ((Character) ((Method) method).invoke(null, j, j2, j3)).charValue();
                        // The helper's char overwrites the slot in place; the mask chars at 0 to 3
                        // are never rewritten.
                        cArrUnscramble[i2] = cCharValue;
                        // Nothing else in the loop changes index, so the loop relies on helper H,
                        // given the state twice, to move it forward and end the loop.
                        Object advance = Reflector.methodCache.get(-1064354119);
                        if (advance == null) {
                            advance = ((Class) Reflector.loadClass((char) (Color.alpha(0)
                                    + 29263), Color.blue(0) + 84, 121179 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("H", Object.class, Object.class);
                            Reflector.methodCache.put(-1064354119, advance);
                        }
                        ((Method) advance).invoke(null, decodeState, decodeState);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
            }
            // Skips the four mask chars, so the string has the array length minus 4.
            objArr[0] = new String(cArrUnscramble, 4, cArrUnscramble.length - 4);
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Gives key the fixed value decodeString works with; the static initializer calls it before
     * any decoding.
     */
    static void initKey() {
        key = -6788283910092303808L;
    }

    /**
     * Throws th unchanged while the inferred type parameter lets the compiler treat it as
     * unchecked; the RuntimeException return type only lets callers write throw rethrow(x) so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
