/*
 * Builds three lookup tables that give each Legend orientation, horizontal alignment and vertical
 * alignment constant a small case number (1, 2 or 3), stored in the array slot chosen by a
 * per-constant index. The static initializer fills a private char table, runs decodeString on it
 * to get a method name, and calls that Enum method reflectively on each constant to get the slot
 * to write. decodeString maps every char through a reflectively loaded method, copies a slice,
 * transforms each char with one of two methods chosen by a flag byte, then may rotate, reverse and
 * shift the result. MethodCache keeps each looked-up Method under a fixed int key, so only the
 * first use loads a class. Failures are unwrapped to their cause and rethrown unchecked through
 * rethrow.
 */
package com.github.mikephil.charting.charts;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.MethodCache;

final class PieRadarChartBase$4 {
    /**
     * Set by initChars before decodeString reads it; decodeString maps a separate copy and never
     * writes the field back.
     */
    private static char[] encodedChars;
    /**
     * Sized to the enum's constant count; any slot not written below keeps the default 0.
     */
    static final int[] $SwitchMap$com$github$mikephil$charting$components$Legend$LegendOrientation;
    static final int[] $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment;
    static final int[] $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment;

    static {
        try {
            // Must run before decodeString: with a null table the mapping loop is skipped, but the
            // arraycopy that follows would then throw NullPointerException.
            initChars();
            // Offset 0, length 7, shift 0, rotation 6: the whole seven-char table is decoded,
            // rotated by 6 and reversed (reverse is true), while shift 0 skips the subtraction
            // step.
            int[] params = {0, 7, 0, 6};
            // One flag per decoded char, so there must be at least as many flags as the length in
            // params.
            byte[] flags = {1, 1, 1, 1, 0, 1, 1};
            // One-element holder that decodeString fills with the resulting String.
            Object[] result = new Object[1];
            decodeString(params, flags, true, result);
            // Name of the Enum method invoked reflectively to get each constant's switch index
            String enumMethodName = (String) result[0];
            // The index returned by the reflective call must be below values().length, or the
            // store throws ArrayIndexOutOfBoundsException, which escapes through the outer catch.
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendOrientation = new int[Legend.LegendOrientation.values().length];
            try {
                Legend.LegendOrientation orientation = Legend.LegendOrientation.VERTICAL;
                int index;
                try {
                    // Null parameter types select the no-argument overload; Method.invoke wraps
                    // anything the method throws in InvocationTargetException, so the catch below
                    // unwraps it.
                    index = (Integer) Enum.class.getMethod(enumMethodName, (Class<?>[]) null).invoke(orientation, (Object[]) null);
                } catch (Throwable e) {
                    // Rethrows the underlying cause when there is one, else the reflective failure
                    // itself; only a NoSuchFieldError is absorbed by the surrounding catch, and
                    // everything else reaches rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The case number comes from the order of these blocks, not from the constant's
                // index: VERTICAL gets 1.
                $SwitchMap$com$github$mikephil$charting$components$Legend$LegendOrientation[index] = 1;
            } catch (NoSuchFieldError e) {}
            // Each constant has its own try, so a NoSuchFieldError on one leaves the others
            // mapped.
            try {
                Legend.LegendOrientation orientation = Legend.LegendOrientation.HORIZONTAL;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(enumMethodName, (Class<?>[]) null).invoke(orientation, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // HORIZONTAL gets 2.
                $SwitchMap$com$github$mikephil$charting$components$Legend$LegendOrientation[index] = 2;
            } catch (NoSuchFieldError e) {}
            // Same pattern for horizontal alignment: LEFT 1, RIGHT 2, CENTER 3.
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment = new int[Legend.LegendHorizontalAlignment.values().length];
            try {
                Legend.LegendHorizontalAlignment alignment = Legend.LegendHorizontalAlignment.LEFT;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(enumMethodName, (Class<?>[]) null).invoke(alignment, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                Legend.LegendHorizontalAlignment alignment = Legend.LegendHorizontalAlignment.RIGHT;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(enumMethodName, (Class<?>[]) null).invoke(alignment, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment[index] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                Legend.LegendHorizontalAlignment alignment = Legend.LegendHorizontalAlignment.CENTER;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(enumMethodName, (Class<?>[]) null).invoke(alignment, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$github$mikephil$charting$components$Legend$LegendHorizontalAlignment[index] = 3;
            } catch (NoSuchFieldError e) {}
            // Vertical alignment: TOP 1, BOTTOM 2; any other constant of this enum keeps 0.
            $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment = new int[Legend.LegendVerticalAlignment.values().length];
            try {
                Legend.LegendVerticalAlignment alignment = Legend.LegendVerticalAlignment.TOP;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(enumMethodName, (Class<?>[]) null).invoke(alignment, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                Legend.LegendVerticalAlignment alignment = Legend.LegendVerticalAlignment.BOTTOM;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(enumMethodName, (Class<?>[]) null).invoke(alignment, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$github$mikephil$charting$components$Legend$LegendVerticalAlignment[index] = 2;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared) {
            // rethrow never returns, and the throw keyword only tells the compiler the block ends
            // here; any throwable from this block makes initialization of this class fail.
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes its result into out[0] and returns nothing; on failure out[0] stays unset. Steps run
     * in a fixed order (map, slice, per-char transform, rotate, reverse, shift), and reordering
     * them changes the output.
     */
    private static void decodeString(int[] params, byte[] flags, boolean reverse, Object[] out) {
        try {
            // Holds the loop index shared with method n; the transform loop relies on n to advance
            // it, while the later loops increment it directly.
            DecoderState state = new DecoderState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = PieRadarChartBase$4.encodedChars;
            Throwable failure;
            // Every failure inside stores the throwable and breaks out of this block, jumping to
            // the unwrap-and-rethrow code after it.
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int pos = 0; pos < sourceLength; pos++) {
                        char current = source[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            // Looked up by a fixed key; on a miss the class is loaded and the
                            // Method stored, so later characters reuse it.
                            Object method = MethodCache.cache.get(-1354644115);
                            if (method == null) {
                                int classId = 115078 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char classKey = (char) (37071 - (android.os.Process.myTid() >> 22));
                                // The length of a zero vector is 0, so the signum term adds 0 and
                                // the third loadClass argument is 42.
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class<?>) MethodCache.loadClass(classId, classKey,
                                        42 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).getMethod("m", int.class);
                                MethodCache.cache.put(-1354644115, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[pos] = mappedChar;
                    }
                    // Only the local is replaced; encodedChars keeps its original chars for later
                    // calls.
                    source = mapped;
                }
                // Requires offset + length <= source length, else arraycopy throws
                // IndexOutOfBoundsException, which is rethrown unchecked.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // With null flags the per-char transform is skipped entirely; otherwise flag 1
                // selects method k and any other value selects method l.
                if (flags != null) {
                    char[] transformed = new char[length];
                    state.index = 0;
                    // Carries the previous output char into each call, so every char depends on
                    // the one before; the first char sees '\0'.
                    char previous = '\0';
                    while (state.index < length) {
                        if (flags[state.index] == 1) {
                            int pos = state.index;
                            char current = chars[state.index];
                            char transformedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cache.get(1843699987);
                                if (method == null) {
                                    // indexOf of an empty string in an empty string at 0 is 0,
                                    // resolveOpacity(0, 0) returns 0 because both inputs match,
                                    // and zero quarter-seconds converts to 0.0 degrees, so the
                                    // class is loaded with 15645, key 0 and 51.
                                    int classId = 15645 - TextUtils.indexOf("", "", 0);
                                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class<?>) MethodCache.loadClass(classId, classKey,
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 51))
                                            .getMethod("k", int.class, int.class);
                                    MethodCache.cache.put(1843699987, method);
                                }
                                transformedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[pos] = transformedChar;
                        } else {
                            int pos = state.index;
                            char current = chars[state.index];
                            char transformedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cache.get(601172907);
                                if (method == null) {
                                    method = ((Class<?>) MethodCache.loadClass(10729
                                            - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) Drawable.resolveOpacity(0, 0),
                                            (android.os.Process.myTid() >> 22) + 60))
                                            .getMethod("l", int.class, int.class);
                                    MethodCache.cache.put(601172907, method);
                                }
                                transformedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[pos] = transformedChar;
                        }
                        // Read after the write above, so it holds this position's output for the
                        // next iteration.
                        previous = transformed[state.index];
                        // The reflectively loaded method advances state.index
                        try {
                            // The state object is passed as both arguments; without this call
                            // state.index would not move and the loop would not end.
                            Object[] args = {state, state};
                            Object method = MethodCache.cache.get(-1578861207);
                            if (method == null) {
                                int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9989;
                                char classKey = (char) (TextUtils.indexOf("", "", 0) + 30564);
                                float complexValue = TypedValue.complexToFloat(0);
                                method = ((Class<?>) MethodCache.loadClass(classId, classKey,
                                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 45))
                                        .getMethod("n", Object.class, Object.class);
                                MethodCache.cache.put(-1578861207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = transformed;
                }
                // Example with length 7, rotation 6: split is 1, copy[0..5] lands in chars[1..6]
                // and copy[6] in chars[0], so the last char moves to the front. A rotation above
                // length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Applied after rotation: for the static initializer's call, result[i] = rotated[6
                // - i].
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1];
                        state.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from each char code; the char cast wraps any value below
                // zero to the top of the range.
                if (shift > 0) {
                    state.index = 0;
                    while (state.index < length) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                // Only reached when every step succeeded; this is the sole write to out.
                out[0] = new String(chars);
                return;
            }
            // Reflective failures arrive as InvocationTargetException, so the cause is thrown when
            // present to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the table on every call; decodeString only reads it.
     */
    static void initChars() {
        encodedChars = new char[]{'\ub624', '\ub673', '\ub67f', '\ub672', '\ub67f', '\ub664',
                '\ub679'};
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged, and checked
     * exceptions escape methods that do not declare them; the RuntimeException return type exists
     * only so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
