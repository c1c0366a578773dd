/*
 * Formats chart axis values with a DecimalFormat whose pattern is a grouped integer part followed
 * by a decimal part built in the constructor. For each decimal digit, the constructor gets a piece
 * of text from decode. decode maps a single-entry static alphabet through a method found by
 * reflection, takes a shift from a second reflected method, and turns each input element into one
 * character. Reflected Method objects are kept in ReflectionCache, so each lookup runs once.
 * Static counters are rewritten on each call, always kept within 0..127 by the % 128.
 */
package com.github.mikephil.charting.formatter;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

import runtime.DecodeState;
import runtime.ReflectionCache;

public class DefaultAxisValueFormatter extends ValueFormatter
{
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * decodeCounterA and decodeCounterB are updated only inside decode, each as the other plus a
     * constant, taken % 128; the parity of that sum picks which branch a loop step takes.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * flowCounterA and flowCounterB are updated the same way by the constructor and the public
     * methods; they do not change any returned value.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * decode maps these entries into a local copy on every call; the static array itself is never
     * replaced.
     */
    private static char[] alphabet;
    /**
     * decode passes this value to a reflected method and subtracts the int it returns from every
     * character it looks up.
     */
    private static int shiftSeed;
    /**
     * decode tests useByteInput before useCharInput, so while both are true only the byte path
     * runs.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    /**
     * Holds the number of decimal places requested, unchanged after construction; a negative value
     * behaves like 0 because the loop does not run.
     */
    protected int digits;
    /**
     * Built once in the constructor and reused by getFormattedValue; DecimalFormat instances are
     * not synchronized, so use from several threads needs outside locking.
     */
    protected DecimalFormat mFormat;

    static {
        NAME_SEED = 161;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        alphabet = new char[]{'\u41bd'};
        shiftSeed = -1831845395;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * For digits 0 the pattern is only the integer part; for digits 2 it gets ".", then one
     * decoded piece for each of the two iterations.
     */
    public DefaultAxisValueFormatter(int digits)
    {

        this.digits = digits;

        StringBuffer b = new StringBuffer();

        for (int i = 0; i < digits; i++)
        {
            int state = flowCounterA;
            int next = state + 17;
            flowCounterB = next % 128;
            if (next % 2 == 0)
            {
                throw null;
            }
            // The decimal point is appended only before the first decoded piece, so it appears
            // once whatever the digit count.
            if (i == 0)
            {
                state += 119;
                flowCounterB = state % 128;
                if (state % 2 == 0)
                {
                    b.append(".");
                    ((Object) null).hashCode();
                    throw null;
                }
                b.append(".");
            }
            byte[] encoded = {-127};
            // Color.alpha(0) is 0, so the offset is 127; the byte path adds it to -127, giving
            // index 0 into the alphabet.
            int offset = Color.alpha(0) + 127;
            Object[] decoded = new Object[1];
            decode(encoded, null, offset, null, decoded);
            // intern makes equal decoded strings share one instance; decode always leaves a String
            // in slot 0 when it returns normally.
            b.append(((String) decoded[0]).intern());
        }

        // Commas group the integer part by thousands and the trailing 0 keeps at least one integer
        // digit, so with digits 0, 1234.25f formats as "1,234" and 0.3f as "0".
        String reformatted = "###,###,###,##0" + b.toString();


        mFormat = new DecimalFormat(reformatted);
    }

    /**
     * The float is widened to double by NumberFormat.format(double); the counter updates around
     * the call do not affect the text returned.
     */
    @Override
    public String getFormattedValue(float value) {
        int next = flowCounterB + 47;
        flowCounterA = next % 128;
        String formatted = mFormat.format(value);
        int after = flowCounterA + 11;
        flowCounterB = after % 128;
        return formatted;
    }

    /**
     * Returns the digit count given to the constructor, not one derived from mFormat.
     */
    public int getDecimalDigits()
    {
        int next = flowCounterA + 77;
        flowCounterB = next % 128;
        if (next % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return digits;
    }

    // Decodes an encoded string through the shared alphabet and stores it in out[0].
    private static void decode(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        // Every Throwable, checked or not, ends in sneakyThrow, so decode needs no throws clause,
        // and callers get the original exception type.
        try {
            DecodeState state = new DecodeState();
            char[] alphabet = DefaultAxisValueFormatter.alphabet;
            Throwable failure;
            // A reflective call that fails stores its Throwable and leaves this block; the code
            // after it throws the wrapped cause when there is one, since Method.invoke wraps
            // errors from the target.
            decoding: {
                if (alphabet != null) {
                    int counter = decodeCounterA + 45;
                    decodeCounterB = counter % 128;
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    int pos = 0;
                    while (pos < length) {
                        int step = decodeCounterB + 47;
                        decodeCounterA = step % 128;
                        if (step % 2 != 0) {
                            char source = alphabet[pos];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                // The cache is keyed by a fixed int; on a miss the owner class is
                                // loaded and the method found by name, then stored so later calls
                                // skip both steps.
                                Object method = ReflectionCache.cache.get(1383774819);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 54637),
                                            15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            TextUtils.indexOf("", "", 0, 0) + 1248);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                    // The method takes an int and is invoked with a null receiver,
                                    // so it must be static; its result is unboxed as a Character.
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1383774819, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[pos] = charValue;
                            pos--;
                            continue;
                        }
                        char source = alphabet[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.cache.get(1383774819);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54638);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        1247 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[pos] = charValue;
                        pos++;
                    }
                    // Only the local variable is reassigned, so the next call maps the original
                    // static entries again.
                    alphabet = mapped;
                }
                int seed = DefaultAxisValueFormatter.shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.cache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 62495), ExpandableListView.getPackedPositionType(0L) + 99,
                                android.os.Process.getGidForName("") + 109592)).getMethod("", int.class);
                        ReflectionCache.cache.put(-1364280498, method);
                    }
                    // Unlike the loop above, a failure here is rethrown at once, unwrapped to its
                    // cause when one exists.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (useByteInput) {
                    // The byte path's loop never changes state.index itself; it ends only once the
                    // reflected method given state has moved state.index up to state.length.
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = decodeCounterA + 119;
                        decodeCounterB = step % 128;
                        if (step % 2 == 0) {
                            result[state.index] = (char) (alphabet[bytes[(state.length << 1) % state.index] - offset]
                                    - shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                            >> 16), 91 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // When this branch runs, the element is read from the end of the array
                            // and offset is added; with the constructor's input, -127 plus 127
                            // selects alphabet[0].
                            result[state.index] = (char) (alphabet[bytes[state.length - 1 - state.index] + offset]
                                    - shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cache.get(-1557063294);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int classLength = 91 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            26210 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    // One character is produced per input byte, so the string length equals
                    // bytes.length.
                    out[0] = new String(result);
                    return;
                }
                if (useCharInput) {
                    // The char path uses the same reverse order but subtracts offset instead of
                    // adding it.
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = decodeCounterA + 3;
                        decodeCounterB = step % 128;
                        result[state.index] = (char) (alphabet[chars[state.length - 1 - state.index] - offset]
                                - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-1557063294);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        90 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        26209 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The int path advances its own index and makes no reflective call per element.
                int nextIndex = 0;
                state.length = ints.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = nextIndex;
                    if (state.index >= state.length) {
                        break;
                    }
                    result[state.index] = (char) (alphabet[ints[state.length - 1 - state.index] - offset] - shift);
                    nextIndex = state.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from NAME_TABLE and stores it in out[0].
    private static void decodeName(short count, int start, int base, Object[] out) {
        int tableIndex = start + 4;
        int value = base * 4 + 107;
        // The decode calls pass count 0, so the length is 1.
        int length = 1 - count * 4;
        byte[] table = NAME_TABLE;
        byte[] result = new byte[length];
        int pos;
        // NAME_TABLE is a non-null empty array, so the else branch applies and value is left
        // unchanged.
        if (table == null) {
            value = length + value;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the current value before reading the table; with length 1 it returns on
        // the first pass and never indexes the empty table.
        while (true) {
            int next = pos + 1;
            tableIndex++;
            result[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each char the
                // byte's low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            value += table[tableIndex];
            pos = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable passes through unwrapped; the return
     * type only lets callers write throw sneakyThrow(...), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
