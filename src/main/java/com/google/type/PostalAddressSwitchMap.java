/*
 * Builds, once at class load, a table that maps seven GeneratedMessageLite.MethodToInvoke
 * constants to case numbers 1 to 7, stored at the slot that a reflectively called Enum method
 * returns for each constant. The name of that method comes from decodeChars, which reads a run of
 * chars from table, turns each one into a long through two cached helper methods that also take
 * its position, key and c, and then narrows the longs to chars for the string. init fills table
 * and key and must run before decodeChars. Checked failures in the initializer are rethrown
 * unchecked through rethrow.
 */
package com.google.type;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import support.ShuffleState;
import support.Reflector;

class PostalAddressSwitchMap {
    /**
     * Set by init and passed to helper e for every char; it stays 0 until init runs.
     */
    private static long key = 0;
    /**
     * Sized to values().length so every constant has a slot; slots that no block fills stay 0,
     * meaning no matching case.
     */
    static final int[] methodToInvokeOrdinals;
    /**
     * Null until init runs; decodeChars reads table[i2 + position] for positions 0 to i - 1, so i2
     * + i must not exceed its 7 chars.
     */
    private static char[] table;

    static {
        try {
            // Must run first: without it the table read in decodeChars would hit a null array.
            init();
            // length, iAlpha and c come from platform calls and tell decodeChars how many chars to
            // read, where in table to start, and the extra int to pass to helper e.
            int length = (ExpandableListView.getPackedPositionGroup(0L) + 7) - 0;
            int iAlpha = android.graphics.Color.alpha(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Reduces the packed position to its sign, -1, 0 or 1, and subtracts that from the
            // base to form c.
            char c = (char) (55206 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] objArr = new Object[1];
            // decodeChars returns void, so the decoded name comes back through objArr[0].
            decodeChars(length, iAlpha, c, objArr);
            String str = (String) objArr[0];
            int[] iArr = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            methodToInvokeOrdinals = iArr;
            try {
                int iIntValue = -1;
                try {
                    // Calls the decoded no-argument Enum method on the constant; the returned
                    // Integer picks the slot, e.g. a return of 0 would set iArr[0] = 1.
                    iIntValue = ((Integer) Enum.class.getMethod(str, null).invoke(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE, null)).intValue();
                } catch (Throwable th) {
                    // Throwing the cause of the reflective wrapper lets a NoSuchFieldError reach
                    // the catch below, so only that entry is skipped; other errors go to the outer
                    // catch.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Case 1; later blocks give 2 to 7 in the order they appear.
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
                    // Last of the seven identical blocks; its constant gets case 7 unless the
                    // lookup raised NoSuchFieldError.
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

    // Decodes an obfuscated string from the table through reflectively resolved helpers, cached by id.
    private static void decodeChars(int i, int i2, char c, Object[] objArr) {
        try {
            // position is shared with helper f, which moves it forward; each of the two loops
            // resets it to 0 before starting.
            ShuffleState shuffleState = new ShuffleState();
            // The first pass keeps the full long results so the second pass can narrow them to
            // chars on their own.
            long[] jArr = new long[i];
            shuffleState.position = 0;
            while (shuffleState.position < i) {
                int i4 = shuffleState.position;
                // Reads from table starting at i2, e.g. i2 = 0 with i = 7 would cover the whole
                // table.
                char cCharValue = table[i2 + shuffleState.position];
                long j;
                try {
                    // Helper d maps the char to a long; it is resolved once through
                    // Reflector.loadClass and cached under a fixed id.
                    Object method = Reflector.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass((char) (KeyEvent.getMaxKeyCode()
                                >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 55,
                                61269 - AndroidCharacter.getMirror('0'))).getMethod("d", int.class);
                        Reflector.methodCache.put(-557190452, method);
                    }
                    j = ((Long) ((Method) method).invoke(null, Integer.valueOf(cCharValue))).longValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long jLongValue;
                try {
                    // Helper e combines the long from d with the char's position, key and c; it is
                    // resolved and cached the same way under its own id.
                    Object method = Reflector.methodCache.get(-1442191299);
                    if (method == null) {
                        char c2 = (char) (7715 - (ViewConfiguration.getScrollBarSize() >> 8));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) Reflector.loadClass(c2,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 52,
                                77927 - (android.os.Process.myTid() >> 22)))
                                .getMethod("e", long.class, long.class, long.class, int.class);
                        Reflector.methodCache.put(-1442191299, method);
                    }
                    jLongValue = ((Long) ((Method) method).invoke(null, j, (long) shuffleState.position, key, Integer.valueOf(c))).longValue();
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                // Stored at the index read before the helper calls, so each slot matches the table
                // char it came from.
                jArr[i4] = jLongValue;
                try {
                    // Nothing else in the loop changes position, so the loop relies on helper f,
                    // given the state twice, to move it forward and end.
                    Object advance = Reflector.methodCache.get(-1013946521);
                    if (advance == null) {
                        advance = ((Class) Reflector.loadClass((char) (33200
                                - ExpandableListView.getPackedPositionChild(0L)),
                                View.resolveSizeAndState(0, 0, 0) + 71,
                                61957 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("f", Object.class, Object.class);
                        Reflector.methodCache.put(-1013946521, advance);
                    }
                    ((Method) advance).invoke(null, shuffleState, shuffleState);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
            // The second pass casts each long to char, keeping only its low 16 bits, e.g. 0x12345
            // becomes 0x2345.
            char[] cArr = new char[i];
            shuffleState.position = 0;
            while (shuffleState.position < i) {
                cArr[shuffleState.position] = (char) jArr[shuffleState.position];
                try {
                    // Uses the same cache id as the first loop, so f is normally already cached
                    // here; the fallback lookup is built from different platform calls.
                    Object advance = Reflector.methodCache.get(-1013946521);
                    if (advance == null) {
                        char c1 = (char) (33201 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        advance = ((Class) Reflector.loadClass(c1,
                                71 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 61958))
                                .getMethod("f", Object.class, Object.class);
                        Reflector.methodCache.put(-1013946521, advance);
                    }
                    ((Method) advance).invoke(null, shuffleState, shuffleState);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // The string has exactly i chars, one for each table entry read.
            objArr[0] = new String(cArr);
        } catch (Throwable th7) {
            throw rethrow(th7);
        }
    }

    /**
     * Sets the fixed table and key; the static initializer calls it before decoding, and calling
     * it again only restores the same values.
     */
    static void init() {
        table = new char[]{'\u43fd', '\u423d', '\u404c', '\u466c', '\u4488', '\u4aa2', '\u48d0'};
        key = 3195864122626381288L;
    }

    /**
     * Throws th unchanged while the inferred type parameter lets the compiler treat it as
     * unchecked; the RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
