/*
 * Recovers strings at run time from enciphered character arrays: initTables fills the static
 * character grid and keys, and decodeString reads them to turn a char array into a String written
 * to out[0]. decodeString looks up helper methods named v, w and x by reflection and keeps them in
 * ReflectionCache.methodCache, so later calls with the same cache key reuse the stored Method.
 * Failures from those calls are unwrapped to their cause and rethrown unchecked through rethrow$.
 * The class also implements SendToWorkerCallback and has one public static method whose body only
 * throws.
 */
package com.alibaba.ariver.remotedebug.worker;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.engine.api.bridge.SendToWorkerCallback;
import java.lang.reflect.Method;
import support.DecodeState;
import support.ReflectionCache;

public class JsApiHandler$1 implements SendToWorkerCallback {
    /**
     * rotationBase is only read in this class; decodeString stores (rotationBase + a constant) %
     * 128 into rotationIndex at several branches.
     */
    private static int rotationBase;
    private static int rotationIndex = 1;
    /**
     * Grid of characters addressed as row * gridWidth + column; decodeString maps each entry
     * through v into a new array and leaves this array unchanged.
     */
    private static char[] stringChars;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int intKeyA;
    private static int intKeyB;
    private static int intKeyC;
    /**
     * Passed through v to give the grid width used in every row and column calculation in
     * decodeString.
     */
    private static char charKey;
    private static long longKey;
    private static int intKeyD;
    private static char charKeyB;

    // Decodes the enciphered characters in data by pairs through the character table and stores the string in out[0].
    private static void decodeString(int count, byte key, char[] data, Object[] out) {
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = stringChars;
            Throwable failure;
            // The labelled block lets a failing reflective call leave with break and share one
            // unwrap-and-rethrow path after the block, while a normal run returns from inside it.
            decode: {
                // With stringChars still null because initTables has not run, the remap is skipped
                // and table stays null.
                if (table != null) {
                    int length = table.length;
                    char[] entries = new char[length];
                    int step = rotationBase + 73;
                    rotationIndex = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char decoded;
                        try {
                            Object[] objArr = {(int) c};
                            // The Method is looked up once under this key and then reused; its
                            // class comes from ReflectionCache.resolveClass, whose arguments here
                            // are built from platform calls.
                            Object obj = ReflectionCache.methodCache.get(-1045268735);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), View.MeasureSpec.getMode(0) + 96, 91472 - Gravity.getAbsoluteGravity(0, 0))).getMethod("v", int.class);
                                ReflectionCache.methodCache.put(-1045268735, obj);
                            }
                            decoded = (Character) ((Method) obj).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        entries[index] = decoded;
                    }
                    table = entries;
                }
                char keyChar = charKey;
                char gridWidth;
                try {
                    Object[] objArr2 = {(int) keyChar};
                    Object obj2 = ReflectionCache.methodCache.get(-1045268735);
                    if (obj2 == null) {
                        obj2 = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 96 - Color.green(0), 91472 - KeyEvent.getDeadChar(0, 0))).getMethod("v", int.class);
                        ReflectionCache.methodCache.put(-1045268735, obj2);
                    }
                    gridWidth = (Character) ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                char[] cArr = new char[count];
                int pairedLength;
                // An odd count leaves one trailing character outside the pairs; with rotationBase
                // at its default 0, step is 47, which is odd, so the else branch decodes
                // data[count - 1] by subtracting key, and the pairs cover the first count - 1
                // characters, e.g. count 7 gives pairedLength 6.
                if (count % 2 != 0) {
                    int step = rotationBase + 47;
                    rotationIndex = step % 128;
                    if (step % 2 == 0) {
                        pairedLength = count + 119;
                        cArr[pairedLength] = (char) (data[pairedLength] >> key);
                    } else {
                        pairedLength = count - 1;
                        cArr[pairedLength] = (char) (data[pairedLength] - key);
                    }
                } else {
                    pairedLength = count;
                }
                // Pairs are read two at a time from position 0, so pairedLength must be even;
                // state carries the pair's characters and their row and column values between
                // steps.
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.firstChar = data[state.position];
                        state.secondChar = data[state.position + 1];
                        // Two equal characters are not looked up in the grid; each just has key
                        // subtracted, e.g. both 100 with key 3 become 97.
                        if (state.firstChar == state.secondChar) {
                            int step = rotationBase + 61;
                            rotationIndex = step % 128;
                            int parity = step % 2;
                            cArr[state.position] = (char) (state.firstChar - key);
                            cArr[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int group;
                            try {
                                // w receives state and gridWidth and returns a value that is
                                // compared with state.secondColumn to choose one of the three grid
                                // rules below.
                                Object[] objArr3 = {state, state, (int) gridWidth, state, state, (int) gridWidth, state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                                Object obj3 = ReflectionCache.methodCache.get(-1449363889);
                                if (obj3 == null) {
                                    obj3 = ((Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 102 - android.os.Process.getGidForName(""), 90301 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("w", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, obj3);
                                }
                                group = (Integer) ((Method) obj3).invoke(null, objArr3);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // In this branch x supplies the first grid index, while the second is
                            // computed directly from secondRow and secondColumn.
                            if (group == state.secondColumn) {
                                int step = rotationBase + 69;
                                rotationIndex = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] objArr4 = {state, state, (int) gridWidth, (int) gridWidth, state, state, (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                    Object obj4 = ReflectionCache.methodCache.get(-2055468986);
                                    if (obj4 == null) {
                                        char c = (char) (ExpandableListView.getPackedPositionType(0L) + 54147);
                                        float minVolume = AudioTrack.getMinVolume();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        obj4 = ((Class) ReflectionCache.resolveClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 103, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 125898)).getMethod("x", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, obj4);
                                    }
                                    firstIndex = (Integer) ((Method) obj4).invoke(null, objArr4);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int secondIndex = (state.secondRow * gridWidth) + state.secondColumn;
                                cArr[state.position] = table[firstIndex];
                                cArr[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left and wraps at the edge;
                                // adding gridWidth before subtracting 1 keeps the value
                                // non-negative, e.g. with gridWidth 6, column 0 becomes (0 + 6 -
                                // 1) % 6 = 5 and column 3 becomes 2.
                                state.firstColumn = ((state.firstColumn + gridWidth) - 1) % gridWidth;
                                state.secondColumn = ((state.secondColumn + gridWidth) - 1) % gridWidth;
                                int firstIndex = (state.firstRow * gridWidth) + state.firstColumn;
                                int secondIndex = (state.secondRow * gridWidth) + state.secondColumn;
                                cArr[state.position] = table[firstIndex];
                                cArr[state.position + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: each character keeps its own row and
                                // takes the other's column, e.g. firstRow 1 with secondColumn 4
                                // and gridWidth 6 gives index 1 * 6 + 4 = 10.
                                int firstIndex = (state.firstRow * gridWidth) + state.secondColumn;
                                int secondIndex = (state.secondRow * gridWidth) + state.firstColumn;
                                cArr[state.position] = table[firstIndex];
                                cArr[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Advancing by 2 matches the pair just read; the loop ends once position
                        // reaches pairedLength.
                        state.position += 2;
                    }
                }
                // The XOR with the fixed constant runs over all count characters, including the
                // unpaired last one, after the grid and subtraction steps.
                for (int index = 0; index < count; index++) {
                    cArr[index] = (char) (cArr[index] ^ 13722);
                }
                // The result goes back through out[0] because the method returns void, so the
                // caller's array needs at least one slot.
                out[0] = new String(cArr);
                return;
            }
            // Reached only after a break: a wrapped exception from v, w or x is rethrown as its
            // cause, otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it: the cast to T is unchecked and
     * erased, and the RuntimeException return type lets callers write throw rethrow$(...) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: injected by the obfuscator (the app's code calls it), its body is not in the source. */
    public static Object[] UtilityPaymentFeatureType$6e36255d(int hash, int zero, Object seed, int key) {
        // Every call throws UnsupportedOperationException whatever its arguments, so callers never
        // receive an array.
        throw new UnsupportedOperationException("hidden method JsApiHandler$1.UtilityPaymentFeatureType$6e36255d:"
                + " injected by the obfuscator, its body is not in the source");
    }

    /**
     * Must run before decodeString, which reads stringChars and charKey; byteTable and the int
     * keys set here are not read by decodeString.
     */
    static void initTables() {
        stringChars = new char[]{'\u5227', '\u522f', '\u5232', '\u522e', '\u5234', '\u522d', '\u5229', '\u51db', '\u522b', '\u51dc', '\u5221', '\u523e', '\u5228', '\u5219', '\u5268', '\u51df', '\u51d4', '\u522a', '\u5223', '\u5235', '\u5236', '\u51dd', '\u526b', '\u5269', '\u5230', '\u523f', '\u5220', '\u5233', '\u5222', '\u51de', '\u5231', '\u5225', '\u5224', '\u51da', '\u51d9', '\u51d8'};
        charKey = '\u67da';
        intKeyB = 1903544035;
        intKeyA = -95737728;
        intKeyC = -2066259860;
        byteTable = new byte[]{-2, -10, 6, -2, 28, 6, -7, -16, -15, 11, 14, -5, -2, 0, 14, -14, -30, -15, 8, 2, -12, -2, 7, -52, 50, -5, 2, -14, 9, -11, -74, 73, -30, 29, -30, 6, 14, -15, -79, 76, 14, 9, -25, 9, -1, 14, 13, -16, 10, -10, 10, 13, -30, 1, -2, 1, 13, -5, -6, -2, 28, -9, -2, 1, -30, 13, 14, 14, -6, 4, -5, 8, -14, 8, -10, -11, 62, 7, -2, 6, -12, 14, -2, 28, -4, 7, 14, -15, 3, -30, 13, 10, -13, 14, -1, 14, 4, 14, -15, 11, -30, 28, -30, 13, 10, -13, 14, -1, 14, 4, 14, -15, -11, 10, -11, -15, -5, 0, 61, 2, -8, 14, 8, 13, -13, -15, -15, 28, 13, -14, -15, 13, -14, -32, 30, -14, -75, 72, -2, 24, -30, 6, -8, 8, -2, 29, 61, 7, -32, 2, -8, -15, -15, 28, 13, 34, 2, 12, -11, 14, -2, -15, -15, 28, 13, -6, 11, -10, -7, 8, 5, -10, 1, -6, 10, -12, 14, -2, 6, 7, -11, -25, 8, 5, -10, 1, -6, 10, -30, -14, -58, -10, -12, -64, 78, -16, -8, 5, -6, 28, -76, 28, -4, -59, -14, -9, -12, -55, 57, 11, -16, 7, -32, -57, 76, 14, 10, -10, 8, -13, 10, -16, -13, -3, -15, -13, -15, -15, 24, -10, -13, 14, -73, 72, 9, -11, -74, 73, -14, -7, 5, -14, -2, 6, 48, -8, 13, 7, -16, -50, 61, 30, -32, 14, -58, 72, 15, -32, -60, 12, 50, -10, -12, -64, 49, -5, 2, -14, 9, -11, -73, 57, 12, -10, 29, -12, -16, -5, 8, -60, 50, -10, -12, -64, 49, -5, 2, -14, 9, -11, -73, 50, -10, -12, 25, -70, 49, -5, 2, -14, 9, -11, -73, 50, -10, -12, -64, 73, -15, -73, 61, -41, -1, 14, 38, 63, 7, 14, -15, -78, 12, -11, 10, -11, -15, -51, -27, 9, 14, 14, 12, -78, 68, -16, -12, -10, 14, -12, 1, -73, 79, -2, -60, 79, 9, -11, -73, 11, -7, -15, 29, 12, -72, 74, -30, -14, -58, -16, 15, 0, -7, -25, -43, 52, 10, -2, 6, -51, 62, 24, -26, 4, -15, -30, 30, -14, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13};
    }
}
