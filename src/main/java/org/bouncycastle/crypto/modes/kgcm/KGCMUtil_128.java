/*
 * Implements arithmetic on 128-bit elements of GF(2^128), each stored as two longs with the low
 * word first and reduced by x^128 + x^7 + x^2 + x + 1 (the 0x87 constant that appears throughout).
 * Next to it sit string-building routines and a checking entry point, decodeResult. The field
 * helpers work only on caller-supplied arrays; apart from stepping two shared int counters, they
 * keep no state of their own. decodeResult builds its names and paths through decodeString,
 * decodeChars, decodeBytes and decodeName, which read static tables filled by the static
 * initializer and initFrames. It resolves methods reflectively through ReflectionCache.methods,
 * keyed by fixed ints, and reports what it found in a four-slot array whose second slot differs
 * from the key when a check fires.
 */
package org.bouncycastle.crypto.modes.kgcm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.IndexHolder;
import runtime.ReflectionCache;

import org.bouncycastle.math.raw.Interleave;

/**
 * All members are static. An element is a long[2] where index 0 holds the coefficients of
 * x^0..x^63 and index 1 holds x^64..x^127, so bit i of word w is the coefficient of x^(64*w+i).
 */
public class KGCMUtil_128
{
    /**
     * Number of longs in one field element; arrays passed to the helpers need at least this many
     * slots, and only the first two are ever read or written.
     */
    public static final int SIZE = 2;
    /**
     * Writes the additive identity into a by clearing both words; any slots past index 1 keep
     * their old contents.
     */
    public static void zero(long[] a)
    {
        int unused = 2 % 2;
        int next = offsetA + 5;
        int mod = offsetB = next % 128;
        int parity = next % 2;
        a[0] = 0L;
        a[1] = 0L;
        int after = mod + 73;
        offsetA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
    /**
     * Reports whether x and y hold the same 128-bit value without modifying either array.
     */
    public static boolean equal(long[] x, long[] y)
    {
        int unused = 2 % 2;
        int current = offsetB;
        int next = current + 33;
        offsetA = next % 128;
        int parity = next % 2;
        boolean result = false;
        if (parity != 0) {
            long x1 = x[1];
            long y0 = y[0];
            long quotient = (y[1] & x1) / (x1 * y0);
            int sign = quotient < 1L ? -1 : quotient == 1L ? 0 : 1;
            result = true;
        } else {
            long x0 = x[0];
            long y0 = y[0];
            long x1 = x[1];
            // The XOR of a pair of words is zero only when the words match, and ORing the two XORs
            // lets one test cover both words. Example: x={5,7}, y={5,6} gives 0|1, which is
            // non-zero, so result stays false.
            if ((y[1] ^ x1 | x0 ^ y0) == 0L) {
                result = true;
            }
        }
        current += 29;
        offsetA = current % 128;
        if (current % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
    /**
     * Copies both words of x into z. Passing the same array as x and z leaves it unchanged,
     * because each word is assigned from itself.
     */
    public static void copy(long[] x, long[] z)
    {
        int unused = 2 % 2;
        int current = offsetB;
        int next = current + 79;
        offsetA = next % 128;
        int parity = next % 2;
        z[0] = x[0];
        z[1] = x[1];
        int after = current + 31;
        offsetA = after % 128;
        int afterParity = after % 2;
    }
    /**
     * z = x + y
     */
    public static void add(final long[] x, final long[] y, final long[] z)
    {
        int unused = 2 % 2;
        int next = offsetB + 101;
        int mod = offsetA = next % 128;
        int parity = next % 2;
        // Addition over GF(2) has no carries, so each word is a plain XOR. Example: {3,0}+{1,0}
        // gives {2,0}, and any element added to itself gives zero. z may alias x or y because each
        // word of z is written only after the matching words of x and y are read.
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        int after = mod + 61;
        offsetB = after % 128;
        int afterParity = after % 2;
    }
    /**
     * z = x * y
     */
    public static void multiply(final long[] x, final long[] y, final long[] z)
    {
        int unused = 2 % 2;
        int next = offsetA + 99;
        offsetB = next % 128;
        int parity = next % 2;
        // z2 collects the overflow word for x^128..x^191, produced when bits from the high word of
        // x meet the high word of y; it is folded back into z only after the loop.
        long z2 = 0L;
        int j;
        long x1;
        long y0;
        long y1;
        long z1;
        long x0;
        long z0;
        if (parity == 0) {
            x1 = x[1];
            y0 = y[1];
            y1 = y[0];
            j = 0;
            z1 = 0L;
            x0 = x1;
            z2 = 1L;
            z0 = 1L;
        } else {
            // Both operands are copied into locals before anything is written, and z is written
            // only after the loop, so z may be the same array as x or y.
            x0 = x[0];
            x1 = x[1];
            y0 = y[0];
            y1 = y[1];
            j = 0;
            z0 = 0L;
            z1 = 0L;
        }
        // Runs one pass for each bit position j of both words of x. Bit j of x0 adds y·x^j into
        // words 0 and 1. Bit j of x1 adds y·x^(64+j), which is the same value placed one word
        // higher, in words 1 and 2.
        while (j < 64) {
            int step = offsetB + 77;
            offsetA = step % 128;
            int stepParity = step % 2;
            // Negating the low bit gives an all-ones mask when the bit is set and zero otherwise.
            // Selection then happens through AND instead of a branch: m0 selects for x0 and m1 for
            // x1.
            long m0 = -(x0 & 1L);
            x0 >>>= 1;
            long m1 = -(x1 & 1L);
            x1 >>>= 1;
            // Computes the low word of y·x for the next pass. The low word shifts left, and when
            // the top bit of y1 is set, the arithmetic shift y1>>63 becomes all ones and folds
            // x^128 back in as 0x87. The result is held in nextY0 because y1 must still be updated
            // from the old y0.
            long nextY0 = y0 << 1 ^ y1 >> 63 & 0x87L;
            j++;
            // y1 selected by m1 sits at x^128 and above, so it lands in the overflow word z2. On
            // the next line, y1 under m0 and y0 under m1 both belong to the x^64 word z1, and y0
            // under m0 goes to z0.
            z2 ^= m1 & y1;
            z1 = m0 & y1 ^ z1 ^ y0 & m1;
            z0 ^= y0 & m0;
            // Carries the top bit of the old y0 into y1, which completes the 128-bit left shift;
            // the top bit of y1 was already folded into nextY0.
            y1 = y1 << 1 | y0 >>> 63;
            y0 = nextY0;
        }
        // Folds z2·x^128 back using x^128 = x^7+x^2+x+1: the shifts by 0, 1, 2 and 7 give the low
        // 64 bits of z2 times that polynomial. Example: z2=1 contributes 1^2^4^0x80 = 0x87 to word
        // 0.
        z[0] = z2 << 1 ^ z2 ^ z2 << 2 ^ z2 << 7 ^ z0;
        // Bits pushed past bit 63 by those left shifts come back through the matching right shifts
        // by 63, 62 and 57 into word 1. There are at most 7 such bits, so they cannot reach x^128
        // again and one fold is enough.
        z[1] = z2 >>> 63 ^ z2 >>> 62 ^ z2 >>> 57 ^ z1;
        int after = offsetB + 123;
        offsetA = after % 128;
        int afterParity = after % 2;
    }
    /**
     * z = x * x
     */
    public static void square(final long[] x, final long[] z)
    {
        int unused = 2 % 2;
        int next = offsetA + 27;
        offsetB = next % 128;
        int parity = next % 2;
        // Squaring over GF(2) sends bit i to bit 2i, so the 256-bit square is built by spreading
        // each word's bits to even positions with Interleave.expand64To128: t[0] and t[1] come
        // from x[0], and t[2] and t[3] from x[1].
        long[] t = new long[4];
        Interleave.expand64To128(x[0], t, 0);
        Interleave.expand64To128(x[1], t, 2);
        long t0 = t[0];
        long t1 = t[1];
        long t2 = t[2];
        long t3 = t[3];
        // t3 stands for x^192 and up. Folding it through x^7+x^2+x+1 lands at x^64 and x^128; this
        // line adds the part that spills into the x^128 word to t2, giving z1, the complete x^128
        // word that still has to be reduced.
        long z1 = t2 ^ (t3 >>> 57 ^ (t3 >>> 63 ^ t3 >>> 62));
        // Folds z1, the x^128 word, into word 0 with the same shifts by 0, 1, 2 and 7 that
        // multiply uses for z2.
        z[0] = t0 ^ (z1 << 1 ^ z1 ^ z1 << 2 ^ z1 << 7);
        // Word 1 collects t1, the low part of t3's fold and the bits of z1's fold that spill past
        // bit 63. After this line no term above x^127 is left, so z is fully reduced.
        z[1] = t3 << 1 ^ t3 ^ t3 << 2 ^ t3 << 7 ^ t1 ^ (z1 >>> 57 ^ (z1 >>> 62 ^ z1 >>> 63));
        int after = offsetB + 75;
        offsetA = after % 128;
        if (after % 2 != 0) {
            int trap = 15 / 0;
        }
    }
    /**
     * zt = z * x^8
     */
    public static void multiplyX8(long[] z, long[] zt)
    {
        int unused = 2 % 2;
        int next = offsetA + 53;
        int mod = offsetB = next % 128;
        int parity = next % 2;
        // Multiplying by x^8 shifts the 128-bit value left by one byte. b1 is the byte pushed out
        // of the top word and stands for b1·x^128.
        long a0 = z[0], a1 = z[1];
        long b1 = a1 >>> 56;
        // Reduces b1·x^128 as b1·(x^7+x^2+x+1). b1 has at most 8 bits, so b1<<7 stays within 15
        // bits and fits in word 0 without a second fold. Example: z={0,0x0100000000000000}, which
        // is x^120, gives b1=1 and zt={0x87,0}.
        zt[0] = (a0 << 8) ^ b1 ^ (b1 << 1) ^ (b1 << 2) ^ (b1 << 7);
        // Moves the top byte of word 0 into the low byte of word 1. Both input words are read into
        // a0 and a1 first, so zt may be the same array as z.
        zt[1] = (a1 << 8) | (a0 >>> 56);
        int after = mod + 59;
        offsetA = after % 128;
        if (after % 2 != 0) {
            int trap = 89 / 0;
        }
    }
    /**
     * Multiplies by the field element x: a one-bit left shift of the 128-bit value, with reduction
     * when bit 127 leaves the top word.
     */
    public static void multiplyX(long[] x, long[] z)
    {
        int unused = 2 % 2;
        int next = offsetB + 97;
        offsetA = next % 128;
        if (next % 2 != 0) {
            long high = x[1];
            z[0] = (high << 119) * 135L | high;
            z[0] = (high << 10) / high;
        } else {
            long x0 = x[0], x1 = x[1];
            // The arithmetic shift copies the top bit of x1 into all 64 bits, giving a mask that
            // is all ones exactly when the shift overflows past x^127.
            long c = x1 >> 63;
            // The overflowing bit is x^128, which is replaced by 0x87. Example:
            // x={0,0x8000000000000000}, which is x^127, gives c=-1 and z={0x87,0}; for x={1,0} c
            // is 0 and z={2,0}.
            z[0] = (x0 << 1) ^ (c & 0x87L);
            // The bit leaving word 0 enters bit 0 of word 1. Both words are held in locals before
            // the writes, so z may alias x.
            z[1] = (x1 << 1) | (x0 >>> 63);
        }
    }
    /**
     * x = 1
     */
    public static void one(long[] x)
    {
        int unused = 2 % 2;
        int next = offsetB + 105;
        int mod = offsetA = next % 128;
        int parity = next % 2;
        // The multiplicative identity: only the coefficient of x^0 is set.
        x[0] = 1L;
        x[1] = 0L;
        int after = mod + 21;
        offsetB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void x(long[] x)
    {
        int unused = 2 % 2;
        int next = offsetA + 73;
        int mod = offsetB = next % 128;
        int parity = next % 2;
        // The element x itself, with only the x^1 coefficient set, which is value 2 in word 0. It
        // equals what multiplyX produces from one().
        x[0] = 2L;
        x[1] = 0L;
        int after = mod + 49;
        offsetA = after % 128;
        if (after % 2 != 0) {
            int trap = 17 / 0;
        }
    }
    /**
     * Instances carry no state; every member is used statically.
     */
    public KGCMUtil_128(){}
    /**
     * Fills the three int seeds and the byte table that decodeString reads. The static initializer
     * calls it after the counters are set and before frameChars is assigned.
     */
    static void initFrames() {
        frameSeedA = -1167368184;

        frameSeedB = -95737648;

        frameSeedC = 257513953;

        frameBytes = new byte[]{};
    }

    /**
     * Builds a string from the char table: maps each char through a reflective call,
     * applies the mask, rotation, reversal and shift given by the parameters.
     */
    private static void decodeChars(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // Any failure inside the labelled block is recorded, unwrapped one level through getCause
        // (reflective invocation wraps the real throwable) and passed to rethrow, so checked
        // exceptions leave without a throws clause.
        try {
            int unused = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // params carries offset, length, shift and rotation in that order and must hold at
            // least four ints.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = KGCMUtil_128.frameChars;
            Throwable failure;
            decode: {
                // When frameChars is present, each char is first passed through a one-int
                // reflective method into a new mapped array; the static table itself is not
                // changed.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        char original = source[k];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // Methods are cached in ReflectionCache.methods under fixed int keys,
                            // so the class lookup and getMethod run only the first time a key is
                            // missing.
                            Object method = ReflectionCache.methods.get(1548644703);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 39,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 59892)).getMethod("", int.class);
                                ReflectionCache.methods.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    source = mapped;
                }
                // Takes length chars starting at offset; offset plus length must not exceed the
                // source length, or arraycopy throws and the failure is rethrown.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // With a mask, each position is transformed by a two-int reflective method that
                // also receives the previously produced char, so each output char depends on the
                // one before it. Mask value 1 and any other value pick different cached methods.
                if (mask != null) {
                    char[] masked = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    // holder.index is not incremented in this loop body. The reflective call that
                    // receives holder twice at the end of each pass is what has to move it
                    // forward, or the loop does not end.
                    while (holder.index < length) {
                        if (mask[holder.index] == 1) {
                            int next = counterB + 35;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                int position = holder.index;
                                char current = result[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-1736663975);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class target = (Class) ReflectionCache.loadClass((char) (1
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                4 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                1236 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        byte seed = (byte) 0;
                                        byte step = seed;
                                        Object[] methodName = new Object[1];
                                        decodeName(seed, step, step, methodName);
                                        method = target.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1736663975, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                masked[position] = charValue;
                                throw null;
                            }
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1736663975);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                            '0', 0, 0) + 1), 4 - View.MeasureSpec.getSize(0),
                                            1236 - KeyEvent.getDeadChar(0, 0));
                                    byte seed = (byte) 0;
                                    byte step = seed;
                                    Object[] methodName = new Object[1];
                                    decodeName(seed, step, step, methodName);
                                    method = target.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-178555178);
                                if (method == null) {
                                    char classSeed = (char) (25607 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    int classLength = ExpandableListView.getPackedPositionType(0L) + 80;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                            32348 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // The char just produced becomes the chaining input for the next position;
                        // the first position chains from '\0'.
                        previous = masked[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methods.get(1457873240);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                        0), (ViewConfiguration.getScrollBarSize() >> 8) + 87,
                                        ImageFormat.getBitsPerPixel(0) + 110294))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result = masked;
                }
                // Rotates left by rotation, moving the first rotation chars to the end. Example:
                // length 5 and rotation 2 turn abcde into cdeab, because split is 3. rotation must
                // not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses the chars, so index i takes the char at length-1-i; an empty result
                // stays empty.
                if (reverse) {
                    int next = counterB + 55;
                    counterA = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        reversed[holder.index] = result[length - holder.index - 1];
                        holder.index++;
                        int step = counterA + 109;
                        counterB = step % 128;
                        int stepParity = step % 2;
                    }
                    result = reversed;
                }
                // Subtracts shift from every char; the cast back to char wraps within the 16-bit
                // range.
                if (shift > 0) {
                    holder.index = 0;
                    while (holder.index < length) {
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        holder.index++;
                    }
                }
                // The result is passed back through out[0] rather than as a return value; callers
                // read slot 0 afterwards.
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from the byte or short frame tables, starting at a position
     * chosen by a reflective call and walking backwards.
     */
    private static void decodeString(int left, int right, short size, byte offset, int length, Object[] type) {
        // Uses the same error handling as decodeChars: the failure is unwrapped once and leaves
        // through rethrow.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seedB1 = frameSeedB;
            Throwable failure;
            decode: {
                int intValue;
                // The first reflective call, on left and frameSeedB, yields either the char count
                // directly or -1. A -1 means the count has to be read from a table, which also
                // adds one to the start position used later.
                try {
                    Object[] args = new Object[2];
                    args[1] = seedB1;
                    args[0] = left;
                    Object method = ReflectionCache.methods.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (58720
                                - (KeyEvent.getMaxKeyCode() >> 16)), 77 - Gravity.getAbsoluteGravity(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 14133))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-2112946726, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                if (intValue == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // When a table read is needed, frameBytes is mapped element by element through a
                // one-int reflective method into a new array; if frameBytes is null, the code
                // falls back to frameShorts below.
                if (fromTable != 0) {
                    int next = counterB + 89;
                    int nextMod = next % 128;
                    counterA = nextMod;
                    byte[] bytes;
                    lookup: {
                        if (next % 2 != 0) {
                            bytes = frameBytes;
                            int trap = 17 / 0;
                            if (bytes == null) {
                                break lookup;
                            }
                        } else {
                            bytes = frameBytes;
                            if (bytes == null) {
                                break lookup;
                            }
                        }
                        nextMod += 105;
                        counterB = nextMod % 128;
                        int parity = nextMod % 2;
                        int bytesLength = bytes.length;
                        byte[] mapped = new byte[bytesLength];
                        int k = 0;
                        while (true) {
                            if (k < bytesLength) {
                                int step = counterB + 13;
                                counterA = step % 128;
                                if (step % 2 != 0) {
                                    byte original = bytes[k];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) original};
                                        Object method = ReflectionCache.methods.get(-63910087);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                                    >> 8) + 37776), (android.os.Process.myTid() >> 22) + 61,
                                                    (ViewConfiguration.getScrollBarSize() >> 8) + 71766))
                                                    .getMethod("", int.class);
                                            ReflectionCache.methods.put(-63910087, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    mapped[k] = byteValue;
                                    k = 0;
                                    continue;
                                }
                                byte original = bytes[k];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) original};
                                    Object method = ReflectionCache.methods.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (37776
                                                - (KeyEvent.getMaxKeyCode() >> 16)),
                                                TextUtils.indexOf("", "", 0, 0) + 61,
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 71766))
                                                .getMethod("", int.class);
                                        ReflectionCache.methods.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mapped[k] = byteValue;
                                k++;
                                continue;
                            }
                            bytes = mapped;
                            break;
                        }
                    }
                    // A second reflective call on right and frameSeedA gives the index to read in
                    // frameBytes. The stored byte is XORed with a fixed long constant, narrowed,
                    // and offset by a value derived from frameSeedB in the same way, giving the
                    // count.
                    if (bytes != null) {
                        byte[] table = frameBytes;
                        int seedA1 = frameSeedA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedA1;
                            args[0] = right;
                            Object method = ReflectionCache.methods.get(-2112946726);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58719),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 77,
                                        14131 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-2112946726, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        intValue = (byte) ((byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (frameSeedB ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Without a byte table, the count comes from frameShorts at right plus a
                        // value derived from frameSeedA, decoded with the same constant and the
                        // same frameSeedB offset.
                        intValue = (short) ((short) (int) (frameShorts[right
                                + (int) (frameSeedA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (frameSeedB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less skips building entirely, and the result is an empty
                // string.
                if (intValue > 0) {
                    int next = counterB + 5;
                    counterA = next % 128;
                    int position;
                    int carry;
                    if (next % 2 != 0) {
                        position = (right << intValue << 4) * (int) (frameSeedA | 0x49ce085ffa4b28f3L);
                        if (fromTable == 0) {
                            carry = 0;
                        } else {
                            carry = 1;
                        }
                    } else {
                        // The start position is right plus count minus 2 plus a seed-derived
                        // value, plus one when the count came from a table; chars are then read
                        // from that position downwards.
                        position = right + intValue - 2 + (int) (frameSeedA ^ 0x49ce085ffa4b28f3L);
                        if (fromTable == 0) {
                            carry = 0;
                        } else {
                            carry = 1;
                        }
                    }
                    state.position = position + carry;
                    int seedC1 = frameSeedC;
                    Object builder;
                    // A four-argument reflective call receives the state, length, frameSeedC and
                    // the builder. The object it returns is cast to StringBuilder, and
                    // state.current is appended to it as the first char.
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seedC1;
                        args[1] = length;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                    android.os.Process.getGidForName("") + 59,
                                    android.os.Process.getGidForName("") + 63390))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(1541101638, method);
                        }
                        builder = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) builder).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = frameBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] mapped = new byte[bytesLength];
                        int k = 0;
                        while (k < bytesLength) {
                            int step = counterA + 103;
                            counterB = step % 128;
                            if (step % 2 == 0) {
                                mapped[k] = (byte) (int) (bytes[k] & 0x49ce085ffa4b28f3L);
                                continue;
                            }
                            mapped[k] = (byte) (int) (bytes[k] ^ 0x49ce085ffa4b28f3L);
                            k++;
                        }
                        bytes = mapped;
                    }
                    int useBytes;
                    // useBytes is 1 when frameBytes exists and 0 otherwise; it picks the table
                    // that the loop below reads from.
                    if (bytes != null) {
                        useBytes = 1;
                    } else {
                        int step = counterA + 111;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            int trap = 5 % 2;
                        }
                        useBytes = 0;
                    }
                    state.count = 1;
                    int step = counterB + 111;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int trap = 3 / 5;
                    }
                    // Each further char is the previous char plus ((raw + size) XOR offset). raw
                    // is the table entry at state.position XORed with the fixed constant, and the
                    // position drops by one per char. Example: previous 65, raw 3, size 0 and
                    // offset 0 give char 68.
                    while (state.count < intValue) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (frameBytes[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (raw + size) ^ offset));
                        } else {
                            short rawShort = (short) (int) (frameShorts[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (rawShort + size) ^ offset));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The finished string is passed back in type[0].
                type[0] = sb.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Returns a four-slot array. Slot 0 holds int[]{key}, slot 1 holds int[]{key XOR flag}, slot 2
     * holds a String or null, and slot 3 holds int[] with the result of a three-int reflective
     * call on ciphertext. The flag is 2 if decoding the names or calling the getters throws, 1 if
     * a decoded getter returns true, 0xa when the timestamp test matches, 0x14 when all file
     * checks match, and 0 otherwise. The second call argument is 16 for a non-zero flag and 0 for
     * flag 0.
     */
    public static Object[] decodeResult(int key, int ciphertext) {
        try {
            int unused = 2 % 2;
            Throwable failure;
            checks: {
                Object[] result;
                found: {
                    fallback: {
                        String[] names;
                        int k;
                        try {
                            names = new String[2];
                            Object[] firstName = new Object[1];
                            // Both getter names are decoded first; an exception here jumps
                            // straight to the flag-2 fallback.
                            decodeString(-36 - TextUtils.indexOf("", "", 0, 0), Color.red(0) - 1075857659,
                                    (short) View.MeasureSpec.getSize(0),
                                    (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 2),
                                    Color.green(0) + 183340887, firstName);
                            names[0] = (String) firstName[0];
                            Object[] secondName = new Object[1];
                            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 36,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) - 1075857640,
                                    (short) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (byte) (-85 - (android.os.Process.myTid() >> 22)),
                                    TextUtils.lastIndexOf("", '0') + 183340902, secondName);
                            names[1] = (String) secondName[0];
                            k = 0;
                        } catch (Exception e) {
                            break fallback;
                        }
                        while (true) {
                            try {
                                // Once both getters have returned false, a flag-0 result is built.
                                // It does not return, because slot 1 equals key, so execution goes
                                // on to the timestamp check.
                                if (k >= 2) {
                                    result = new Object[4];
                                    int[] first = (int[]) (result[0] = new int[1]);
                                    int[] second = (int[]) (result[1] = new int[1]);
                                    result[3] = new int[1];
                                    first[0] = key;
                                    second[0] = key;
                                    result[2] = null;
                                    // The third argument is derived from key through a fixed mix
                                    // of bitwise and multiply terms; each result path has its own
                                    // expression.
                                    int notKey = ~key;
                                    int partial = ~(0x2fdf35bd | key);
                                    int mixed = -1912556872 + (~(0xd964cf5b | notKey) | 0xa1020 | partial) * -713 + partial * 1426
                                            + ~(notKey | 0x94e1539) * 713;
                                    int intValue;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = mixed;
                                        args[1] = 0;
                                        args[0] = ciphertext;
                                        // All result paths share cache key -1860831994, so the
                                        // three-int method is resolved once, on whichever path
                                        // reaches it first.
                                        Object method = ReflectionCache.methods.get(-1860831994);
                                        if (method == null) {
                                            Class target = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                                    26 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1510);
                                            // The method name is built by decodeBytes, with seed
                                            // and step taken from nameBytes[10] and one more than
                                            // it.
                                            byte seed = nameBytes[10];
                                            byte step = (byte) (seed + 1);
                                            Object[] methodName = new Object[1];
                                            decodeBytes(seed, step, step, methodName);
                                            method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-1860831994, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // An Exception rethrown here is caught by the loop's
                                        // handler and leads to the flag-2 fallback; only an Error
                                        // leaves the method from this point.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    ((int[]) result[3])[0] = intValue;
                                    break found;
                                }
                            } catch (Exception e) {
                                break;
                            }
                            int next = offsetA + 87;
                            offsetB = next % 128;
                            int parity = next % 2;
                            try {
                                String getter = names[k];
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Object[] className = new Object[1];
                                // The holder class name is decoded on every pass. names[k] is then
                                // called on that class as a static no-argument method, and its
                                // Boolean result decides whether the flag-1 path is taken.
                                decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 36,
                                        -1075857621 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (byte) (-46 - TextUtils.getOffsetBefore("", 0)),
                                        TextUtils.indexOf("", "", 0, 0) + 183340879, className);
                                // If the class or method cannot be found, the exception is caught
                                // below and the flag-2 fallback is used.
                                Class holderClass = Class.forName((String) className[0]);
                                if ((Boolean) holderClass.getMethod(getter).invoke(holderClass, null)) {
                                    result = new Object[4];
                                    int[] first = (int[]) (result[0] = new int[1]);
                                    int[] second = (int[]) (result[1] = new int[1]);
                                    result[3] = new int[1];
                                    first[0] = key;
                                    second[0] = key ^ 1;
                                    result[2] = null;
                                    int notKey = ~key;
                                    int mixed = 776208800 + (~(0xfc9d1e68 | notKey) | 0x19ea39d3) * 226
                                            + (~(notKey | 0xfdff3ffb) | (~(0xe615c62c | key) | 0x18881840)) * -113
                                            + ~(0xfc9d1e68 | key) * 113;
                                    int intValue;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = mixed;
                                        args[1] = 16;
                                        args[0] = ciphertext;
                                        Object method = ReflectionCache.methods.get(-1860831994);
                                        if (method == null) {
                                            Class target = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("",
                                                    0), Color.alpha(0) + 26, 1510 - View.combineMeasuredStates(0, 0));
                                            byte seed = nameBytes[10];
                                            byte step = (byte) (seed + 1);
                                            Object[] methodName = new Object[1];
                                            decodeBytes(seed, step, step, methodName);
                                            method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-1860831994, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    ((int[]) result[3])[0] = intValue;
                                    break found;
                                }
                                // Moves to the second getter name; after two passes with false
                                // results, the k>=2 branch builds the flag-0 result.
                                k++;
                            } catch (Exception e) {
                                break;
                            }
                        }
                    }
                    // Reached when any step of the getter checks throws an Exception, giving flag
                    // 2.
                    result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    first[0] = key;
                    second[0] = key ^ 2;
                    result[2] = null;
                    int notKey = ~key;
                    int mixed = -532418966 + (~(0x4b0ba55 | notKey) | 0x189c6115) * -328 + (key | 0x189c6115) * 164
                            + (~(notKey | 0x1cbcfb55) | (~(0xfb4f45aa | key) | 0x902015)) * 164;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = ciphertext;
                        Object method = ReflectionCache.methods.get(-1860831994);
                        if (method == null) {
                            char classSeed = (char) (AndroidCharacter.getMirror('0') - 48);
                            int classLength = 26 - View.resolveSizeAndState(0, 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.loadClass(classSeed, classLength,
                                    1511 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte seed = nameBytes[10];
                            byte step = (byte) (seed + 1);
                            Object[] methodName = new Object[1];
                            decodeBytes(seed, step, step, methodName);
                            method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1860831994, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failure in this call is recorded and rethrown, unwrapped, at the end
                        // of the method; it does not fall back to another result.
                        failure = e;
                        break checks;
                    }
                    ((int[]) result[3])[0] = intValue;
                }
                // Slot 1 differs from key only for a non-zero flag, so results with flag 1 or 2
                // return here.
                if (key != ((int[]) result[1])[0]) {
                    return result;
                }
                long timestamp;
                try {
                    // Fetches a long from a no-argument static method found by reflection; the
                    // method name is decoded from nameBytes.
                    Object method = ReflectionCache.methods.get(-1977173217);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                '0') + 44318), 19 - ImageFormat.getBitsPerPixel(0), 1683 - TextUtils.indexOf("", ""));
                        byte[] table = nameBytes;
                        byte seed = (byte) (table[17] - 1);
                        byte step = table[10];
                        Object[] methodName = new Object[1];
                        decodeBytes(seed, step, step, methodName);
                        method = target.getMethod((String) methodName[0], null);
                        ReflectionCache.methods.put(-1977173217, method);
                    }
                    timestamp = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    failure = e;
                    break checks;
                }
                long base = -638663674;
                long factorA = 306;
                long factorB = 305;
                long allBits = -1;
                // Combines the long with key and fixed constants in 64-bit arithmetic, so the high
                // and low halves can be tested separately below.
                long keyValue = key;
                long mixedValue = 610 + factorA * base + factorA * timestamp
                        + ((base | timestamp) ^ allBits | (base | keyValue) ^ allBits) * factorB
                        + factorB * (timestamp ^ allBits | (keyValue ^ allBits | base) ^ allBits) + 1819976303;
                int notKey = ~key;
                Object[] outcome;
                // Each half is ANDed with a value derived from key, the two are ORed, and a result
                // of exactly 1 selects the flag-0xa path.
                if (((int) (mixedValue >> 32) & -211319538 + (0x8b214c96 | key) * -50
                        + (~(0x75fef7eb | key) | ~(0xbf77feff | notKey)) * 50
                        + (~(0x8b214c96 | notKey) | (~(0x3576f6eb | notKey) | 0x40880100)) * 50 | (int) mixedValue & 1771465493
                        + (~(0x3a04a5ad | key) | 0xc45a5002) * 576 + (~(0xfe5ef5af | notKey) | 0x20000001) * 576 - 885783424)
                        == 1) {
                    int next = offsetB + 33;
                    offsetA = next % 128;
                    int parity = next % 2;
                    outcome = new Object[4];
                    int[] first = (int[]) (outcome[0] = new int[1]);
                    int[] second = (int[]) (outcome[1] = new int[1]);
                    outcome[3] = new int[1];
                    first[0] = key;
                    second[0] = key ^ 0xa;
                    outcome[2] = null;
                    int partial = ~(0xe6436a59 | notKey);
                    int mixed = -1164305870
                            + (~(0xc8f64eee | notKey) | 0x26012011 | ~(0x19bc95a6 | notKey) | ~(0xf74bfb59 | key)) * -84
                            + (~(0x19bc95a6 | key) | 0x3709b111 | partial) * -84 + (0x8b404a6 | partial) * 84;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = ciphertext;
                        Object method = ReflectionCache.methods.get(-1860831994);
                        if (method == null) {
                            char classSeed = (char) (-1 - android.os.Process.getGidForName(""));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class target = (Class) ReflectionCache.loadClass(classSeed,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26,
                                    ExpandableListView.getPackedPositionType(0L) + 1510);
                            byte seed = nameBytes[10];
                            byte step = (byte) (seed + 1);
                            Object[] methodName = new Object[1];
                            decodeBytes(seed, step, step, methodName);
                            method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1860831994, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break checks;
                    }
                    ((int[]) outcome[3])[0] = intValue;
                } else {
                    // Otherwise a flag-0 result is built; since slot 1 equals key, execution falls
                    // through to the file checks.
                    outcome = new Object[4];
                    int[] first = (int[]) (outcome[0] = new int[1]);
                    int[] second = (int[]) (outcome[1] = new int[1]);
                    outcome[3] = new int[1];
                    first[0] = key;
                    second[0] = key;
                    outcome[2] = null;
                    int mixed = -716065106 + (~(0xdf5ffffb | key) | ~(0xfcad1b66 | notKey)) * -318
                            + (~(0x38a01b26 | key) | 0xc40d0040) * -318 + (~(0xc75fe4d9 | key) | 0x1b52ffbb) * 318;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 0;
                        args[0] = ciphertext;
                        Object method = ReflectionCache.methods.get(-1860831994);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                    >> 16), 26 - (KeyEvent.getMaxKeyCode() >> 16), 1510 - Color.green(0));
                            byte seed = nameBytes[10];
                            byte step = (byte) (seed + 1);
                            Object[] methodName = new Object[1];
                            decodeBytes(seed, step, step, methodName);
                            method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1860831994, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break checks;
                    }
                    ((int[]) outcome[3])[0] = intValue;
                }
                // Only the flag-0xa result returns here.
                if (key != ((int[]) outcome[1])[0]) {
                    int next = offsetA + 53;
                    offsetB = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return outcome;
                }
                // A line read from the first file is kept only when it differs from the expected value.
                String line;
                readFirst: {
                    noLine: {
                        failed: {
                            Reader reader;
                            BufferedReader bufferedReader;
                            try {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                long realtime = SystemClock.elapsedRealtime();
                                Object[] pathOut = new Object[1];
                                // The first file path is decoded; if the file cannot be read, line
                                // is set to null.
                                decodeString(TextUtils.indexOf("", "", 0) - 36, View.getDefaultSize(0, 0) - 1075857606,
                                        (short) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        (byte) (-109 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                        183340829 - View.MeasureSpec.makeMeasureSpec(0, 0), pathOut);
                                String path = (String) pathOut[0];
                                File file = new File(path);
                                if (!file.canRead()) {
                                    break noLine;
                                }
                                reader = new FileReader(file);
                                bufferedReader = new BufferedReader(reader);
                                boolean equals;
                                try {
                                    // Only the first line is read. An empty file makes readLine
                                    // return null, so equals throws; both readers are closed, and
                                    // the exception is caught below, leaving line null.
                                    line = bufferedReader.readLine();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Object[] expected = new Object[1];
                                    decodeString(-37 - MotionEvent.axisFromString(""),
                                            -1075857567 - TextUtils.lastIndexOf("", '0', 0),
                                            (short) (ViewConfiguration.getTapTimeout() >> 16),
                                            (byte) (37 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            KeyEvent.getDeadChar(0, 0) + 183340892, expected);
                                    equals = line.equals((String) expected[0]);
                                } catch (Throwable readFailure) {
                                    reader.close();
                                    bufferedReader.close();
                                    throw readFailure;
                                }
                                // A line equal to the decoded value is discarded: both readers are
                                // closed and line becomes null.
                                if (equals) {
                                    reader.close();
                                    bufferedReader.close();
                                    break noLine;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                            int next = offsetA + 9;
                            offsetB = next % 128;
                            int parity = next % 2;
                            // A differing line is kept only if both readers close without error;
                            // breaking out of readFirst skips the null assignment.
                            try {
                                reader.close();
                                bufferedReader.close();
                                break readFirst;
                            } catch (Exception e) {
                                // a failed close drops the line
                            }
                        }
                    }
                    // Reached from an unreadable file, a matching line, a failed read or a failed
                    // close.
                    line = null;
                }
                // Requires two more readable files, each with a first line equal to the string
                // built by decodeChars, and a non-null line from the first file. Any failure or
                // mismatch drops to the flag-0 result at the end.
                verify: {
                    try {
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] pathOut = new Object[1];
                        decodeString(-36 - View.MeasureSpec.getMode(0),
                                -1075857563 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                                (short) (TextUtils.indexOf("", '0', 0) + 1),
                                (byte) (67 - TextUtils.getTrimmedLength("")),
                                183340830 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), pathOut);
                        String path = (String) pathOut[0];
                        File file = new File(path);
                        if (!file.canRead()) {
                            break verify;
                        }
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        boolean equals;
                        // The finally block closes both readers whether or not the read or the
                        // comparison throws.
                        try {
                            String firstLine = bufferedReader.readLine();
                            int[] params = {};
                            byte[] mask = {0};
                            Object[] expected = new Object[1];
                            decodeChars(params, true, mask, expected);
                            equals = firstLine.equals(((String) expected[0]).intern());
                        } finally {
                            reader.close();
                            bufferedReader.close();
                        }
                        if (!equals) {
                            break verify;
                        }
                        double quartSec1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] secondPathOut = new Object[1];
                        decodeString(-36 - TextUtils.indexOf("", "", 0),
                                (quartSec1 > 0.0 ? 1 : quartSec1 == 0.0 ? 0 : -1) - 1075857532,
                                (short) View.MeasureSpec.getMode(0),
                                (byte) (TextUtils.indexOf("", "", 0) + 63),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 183340829, secondPathOut);
                        String secondPath = (String) secondPathOut[0];
                        File secondFile = new File(secondPath);
                        if (!secondFile.canRead()) {
                            break verify;
                        }
                        Reader secondReader = new FileReader(secondFile);
                        BufferedReader secondBufferedReader = new BufferedReader(secondReader);
                        boolean secondEquals;
                        try {
                            String secondLine = secondBufferedReader.readLine();
                            int[] params = {};
                            byte[] mask = {0};
                            Object[] expected = new Object[1];
                            decodeChars(params, true, mask, expected);
                            secondEquals = secondLine.equals(((String) expected[0]).intern());
                        } finally {
                            secondReader.close();
                            secondBufferedReader.close();
                        }
                        // The first file's line is required here, so this path fires only when
                        // that file existed and its first line differed from the expected value.
                        if (!secondEquals || line == null) {
                            break verify;
                        }
                    } catch (Exception e) {
                        break verify;
                    }
                    // Flag 0x14. Slot 2 carries the kept line from the first file; this is the
                    // only path that fills slot 2.
                    Object[] answer = new Object[4];
                    int[] first = (int[]) (answer[0] = new int[1]);
                    int[] second = (int[]) (answer[1] = new int[1]);
                    answer[3] = new int[1];
                    first[0] = key;
                    second[0] = key ^ 0x14;
                    answer[2] = line;
                    int mixed = -2113654710 + (~(0xe1aadf93 | notKey) | ~(0xfef7fafe | key)) * -272
                            + (~(0xe12a0d13 | key) | 0x80d280) * -272 + (~(0x1ed5f2ec | key) | 0xfe77287e) * 272;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = ciphertext;
                        Object method = ReflectionCache.methods.get(-1860831994);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.loadClass((char) (1
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25,
                                    1509 - ImageFormat.getBitsPerPixel(0));
                            byte seed = nameBytes[10];
                            byte step = (byte) (seed + 1);
                            Object[] methodName = new Object[1];
                            decodeBytes(seed, step, step, methodName);
                            method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1860831994, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break checks;
                    }
                    ((int[]) answer[3])[0] = intValue;
                    return answer;
                }
                // No check fired: flag 0, slot 2 null, and the three-int call receives 0 as its
                // second argument.
                Object[] answer = new Object[4];
                int[] first = (int[]) (answer[0] = new int[1]);
                int[] second = (int[]) (answer[1] = new int[1]);
                answer[3] = new int[1];
                first[0] = key;
                second[0] = key;
                answer[2] = null;
                int partial = ~(0xee68083 | notKey);
                int mixed = -604212380 + (~(0xe669ae7 | notKey) | 0x800000) * -1188
                        + (~(key | 0xf1996518) | 0x800000 | partial) * 594
                        + (~(0xf1996518 | notKey) | 0x1a64 | partial) * 594;
                int intValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = mixed;
                    args[1] = 0;
                    args[0] = ciphertext;
                    Object method = ReflectionCache.methods.get(-1860831994);
                    if (method == null) {
                        char classSeed = (char) Color.alpha(0);
                        int classLength = 74 - AndroidCharacter.getMirror('0');
                        float length = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.loadClass(classSeed, classLength,
                                1510 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte seed = nameBytes[10];
                        byte step = (byte) (seed + 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(seed, step, step, methodName);
                        method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ReflectionCache.methods.put(-1860831994, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break checks;
                }
                ((int[]) answer[3])[0] = intValue;
                return answer;
            }
            // Failures recorded by break checks end up here; one level of wrapping is removed and
            // the throwable leaves unchecked through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of size*18+3 chars from nameBytes. The first byte is seed*49+65, and each
     * later byte adds the next nameBytes entry plus 6, with the read index starting just after
     * 23-step*20. Example: size 0 gives 3 bytes, and with step 0 the reads start at index 24.
     */
    private static void decodeBytes(byte seed, byte step, short size, Object[] type) {
        byte[] source = nameBytes;
        int value = seed * 49 + 65;
        int count = size * 18 + 3;
        int index = 23 - step * 20;
        byte[] out = new byte[count];
        int k;
        if (source == null) {
            value = index + value + 6;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            int nextK = k + 1;
            index++;
            out[k] = (byte) value;
            if (nextK == count) {
                // new String(byte[], int) is the deprecated constructor that uses the int as the
                // high byte of every char; with 0, each byte becomes a char from 0 to 255.
                type[0] = new String(out, 0);
                return;
            }
            value = value + source[index] + 6;
            k = nextK;
        }
    }

    /**
     * Builds size*2+1 bytes from dataBytes. It starts at seed*4+112 and subtracts the next table
     * entry for each later position, with the read index starting just after 3-step*3. Example:
     * size 0 produces one byte and reads no table entry.
     */
    private static void decodeName(int seed, byte step, byte size, Object[] out) {
        int index = 3 - step * 3;
        int value = seed * 4 + 112;
        byte[] source = dataBytes;
        int last = size * 2;
        byte[] bytes = new byte[last + 1];
        int k;
        if (source == null) {
            value += -index;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            bytes[k] = (byte) value;
            int nextK = k + 1;
            if (k == last) {
                // Uses the same zero high byte conversion as decodeBytes.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[index];
            k = nextK;
        }
    }

    /**
     * Throws any Throwable without a throws clause. The cast to the type variable T is erased at
     * runtime, so checked exceptions pass through unchanged; the RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Seeds, tables and counters shared by the routines. counterA and counterB are stepped by
     * decodeChars and decodeString, while offsetA and offsetB are stepped by the field helpers and
     * decodeResult.
     */
    private static int frameSeedA;
    private static byte[] frameBytes;
    private static short[] frameShorts;
    private static int frameSeedB;
    private static int frameSeedC;
    private static final byte[] dataBytes = {};
    private static final int dataSeed;
    private static int counterA;
    private static int counterB;
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int offsetA;
    private static int offsetB;
    /**
     * Source table for decodeChars, assigned in the static initializer after initFrames has run.
     */
    private static char[] frameChars;

    static {
        // Setup order: counters and tables first, then initFrames for the frame seeds and
        // frameBytes, then frameChars.
        dataSeed = 222;
        counterA = 0;
        counterB = 1;
        nameBytes = new byte[]{};
        nameSeed = 190;
        offsetA = 0;
        offsetB = 1;
        initFrames();
        frameChars = new char[]{'\u76a2'};
        int next = offsetB + 69;
        offsetA = next % 128;
        int parity = next % 2;
    }
}
