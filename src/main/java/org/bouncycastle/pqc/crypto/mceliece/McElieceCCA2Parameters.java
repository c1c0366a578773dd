/*
 * Extends McElieceParameters with a final digest string and passes m, t and the field polynomial
 * on to the superclass constructors. Constructors that receive no digest get one from one of four
 * digestFromTable helpers. Each helper computes five seed arguments from platform calls and hands
 * them to decodeString. decodeString builds characters from byteTable or shortTable using static
 * helper methods that ClassResolver locates and caches by integer key, then writes the string into
 * a one-element array. The static counters are advanced modulo 128 as calls go by and are shared
 * by every instance.
 */
package org.bouncycastle.pqc.crypto.mceliece;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.DecoderState;

public class McElieceCCA2Parameters
    extends McElieceParameters
{
    /**
     * Set once by every constructor, either from the caller or from an interned string built by
     * decodeString.
     */
    private final String digest;

    public McElieceCCA2Parameters(String digest)
    {
        // Uses m = 11 and t = 50, the same pair the no-argument constructor uses.
        this(11, 50, digest);
    }

    public McElieceCCA2Parameters(int m, String digest)
    {
        super(m);
        this.digest = digest;
    }


    /**
     * Read instead of byteTable by the branches taken when byteTable is null; this class never
     * assigns it.
     */
    private static short[] shortTable;

    /**
     * digestCounterA and digestCounterB are stepped only by getDigest.
     */
    private static int digestCounterA = 0;

    private static int digestCounterB = 1;

    /**
     * counterA and counterB are advanced by decodeString; each update adds a constant and reduces
     * modulo 128, so once written they stay in 0..127.
     */
    private static int counterA;

    private static int counterB = 1;

    /**
     * keyA, keyB and keyC are passed to the reflectively found helpers and are mixed with a fixed
     * 64-bit constant in the index and length arithmetic.
     */
    private static int keyA = -95737654;

    private static int keyB = -150757426;

    private static int keyC = 982119067;

    /**
     * Source bytes for the character deltas; they are read backwards from state.index, and each
     * byte is XORed with a 64-bit constant before use.
     */
    private static byte[] byteTable = {61, -24, -22, -20, 5, 16, 28};


    // Decodes an obfuscated string into result[0]; the helper methods are resolved reflectively and cached.
    private static void decodeString(short charOffset, int lengthSeed, int startSeed, byte xorMask, int indexSeed, Object[] result) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow$
        // unchanged.
        try {
            int parity = 2 % 2;
            // state carries index, count, current and previous between this method and helper C,
            // which receives it by reference before state.current is appended.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            // Helper B(lengthSeed, keyA) yields the string length; a result of -1 switches to
            // computing the length from the table instead.
            int lengthKey = McElieceCCA2Parameters.keyA;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Each helper is looked up once through ClassResolver.resolve and getMethod
                    // and then kept in ClassResolver.cache under a fixed int key, so later calls
                    // skip the lookup; both lookups of B share one key.
                    Object method = ClassResolver.cache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid() >> 22) + 58720), 77 - (ViewConfiguration.getLongPressTimeout() >> 16), 14132 - View.MeasureSpec.getSize(0))).getMethod("B", int.class, int.class);
                        ClassResolver.cache.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // A failure here jumps past the rest of the block to the handler at the end of
                    // the method.
                    break decode;
                }

                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }

                // In the table branch, each byte of byteTable is first passed through helper A
                // into a fresh array, then helper B(indexSeed, keyB) picks an index into the
                // original table.
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int step = counterA + 115;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        for (int j = 0; j < tableLength; j++) {
                            int loopStep = counterA + 99;
                            counterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = table[j];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassResolver.cache.get(-63910087);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ClassResolver.resolve((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 37776), Color.alpha(0) + 61, 71765 - ImageFormat.getBitsPerPixel(0))).getMethod("A", int.class);
                                    ClassResolver.cache.put(-63910087, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[j] = decodedValue;
                        }
                        table = decoded;
                    }

                    if (table != null) {
                        byte[] original = byteTable;
                        int indexKey = McElieceCCA2Parameters.keyB;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = indexSeed;
                            Object method = ClassResolver.cache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (58719 - TextUtils.indexOf("", '0', 0, 0)), 76 - TextUtils.indexOf("", '0', 0), TextUtils.getOffsetAfter("", 0) + 14132)).getMethod("B", int.class, int.class);
                                ClassResolver.cache.put(-2112946726, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure here is rethrown on the spot rather than through the
                            // shared handler, with the same unwrapping of the cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new length is one table byte XORed with the constant and truncated
                        // to byte, so that term lies in -128..127, plus keyA XORed with the
                        // constant.
                        length = (byte) ((byte) (int) (original[index] ^ 0x49ce085ffa4b28f3L) + (int) (McElieceCCA2Parameters.keyA ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Without a table, the length comes from shortTable at indexSeed offset by
                        // keyB, truncated to short.
                        length = (short) ((short) (int) (shortTable[indexSeed + (int) (McElieceCCA2Parameters.keyB ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L) + (int) (McElieceCCA2Parameters.keyA ^ 0x49ce085ffa4b28f3L));
                    }
                }

                // A length of zero or less skips this block, and an empty string is returned
                // because nothing was appended to the builder.
                if (length > 0) {
                    int step = counterA + 9;
                    counterB = step % 128;
                    int start;
                    int adjust;
                    // The parity of counterA + 9 chooses between two formulas for the starting
                    // index. In both, adjust adds 1 when the table branch ran.
                    if (step % 2 == 0) {
                        start = (indexSeed - length >> 5) % (int) (McElieceCCA2Parameters.keyB & 0x49ce085ffa4b28f3L);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = indexSeed + length - 2 + (int) (McElieceCCA2Parameters.keyB ^ 0x49ce085ffa4b28f3L);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }

                    state.index = start + adjust;
                    int builderKey = McElieceCCA2Parameters.keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = startSeed;
                        args[0] = state;
                        // Helper C receives state, startSeed, keyC and the builder and returns the
                        // object that state.current is appended to; the cast requires that object
                        // to be a StringBuilder.
                        Object method = ClassResolver.cache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 58 - Color.green(0), 63389 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("C", Object.class, int.class, int.class, Object.class);
                            ClassResolver.cache.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }

                    ((StringBuilder) appended).append(state.current);
                    // previous must track the last appended character, because each following
                    // character is formed as an offset from it.
                    state.previous = state.current;
                    // Only whether this yields a non-null array matters below: useBytes selects
                    // byte reads when it does and short reads otherwise.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int j = 0;
                        while (j < tableLength) {
                            int loopStep = counterA + 27;
                            counterB = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                decoded[j] = (byte) (int) (table[j] + 5318197418285279475L);
                                j <<= 1;
                                continue;
                            }
                            decoded[j] = (byte) (int) (table[j] ^ 0x49ce085ffa4b28f3L);
                            j++;
                        }
                        int endStep = counterB + 3;
                        counterA = endStep % 128;
                        int endParity = endStep % 2;
                        table = decoded;
                    }

                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because one character was already appended after helper C,
                    // so length - 1 more follow.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus ((value + charOffset) ^
                            // xorMask), reading the table downward. For example, previous 100,
                            // value 3, charOffset 0 and xorMask 26 give 3 ^ 26 = 25 and a new
                            // character 125. The cast to char wraps the result into 0..65535.
                            state.current = (char) (state.previous + ((byte) (value + charOffset) ^ xorMask));
                            int loopStep = counterA + 29;
                            counterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + charOffset) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }

                String decodedString = builder.toString();
                int endStep = counterB + 99;
                counterA = endStep % 128;
                int endParity = endStep % 2;
                // The string is handed back through result[0] because the method is void; callers
                // read and cast that slot.
                result[0] = decodedString;
                return;
            }
            // This point is reached only by break decode. The cause of a reflective wrapper is
            // thrown if there is one, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ never returns; the leading throw lets the compiler see that the catch ends
            // the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the digest given at construction; each call also advances digestCounterA and
     * digestCounterB by fixed steps modulo 128.
     */
    public String getDigest()
    {
        int parity = 2 % 2;
        int step = digestCounterA + 113;
        int next = step % 128;
        digestCounterB = next;
        String result;
        if (step % 2 == 0) {
            result = digest;
            int trap = 22 / 0;
        } else {
            result = digest;
        }
        next += 29;
        digestCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public McElieceCCA2Parameters(int m, int t, String digest)
    {
        super(m, t);
        this.digest = digest;
    }

    /**
     * The most specific constructor: it passes m, t and fieldPoly to the superclass and stores
     * digest as given.
     */
    public McElieceCCA2Parameters(int m, int t, int fieldPoly, String digest)
    {
        super(m, t, fieldPoly);
        this.digest = digest;
    }

    /**
     * The digest helpers are static because arguments to this(...) cannot use the instance being
     * built.
     */
    public McElieceCCA2Parameters(int m, int t, int fieldPoly)
    {
        this(m, t, fieldPoly, digestFromTableA());
    }

    public McElieceCCA2Parameters(int m, int t)
    {
        this(m, t, digestFromTableB());
    }

    public McElieceCCA2Parameters(int m)
    {
        this(m, digestFromTableC());
    }

    /**
     * Defaults to m = 11 and t = 50, matching the single-string constructor, with the digest from
     * digestFromTableD.
     */
    public McElieceCCA2Parameters()
    {
        this(11, 50, digestFromTableD());
    }

    /**
     * Each seed is a fixed base plus a term that is 0 or a sign. uptimeMillis is positive while
     * the device runs, so its sign 1 gives lengthSeed 1 - 59 = -58. A timeout below 65536 shifted
     * right by 16 gives 0, so startSeed stays 1060972011 and indexSeed stays -222869309.
     */
    private static String digestFromTableA()
    {
        short charOffset = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int lengthSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 59;
        int startSeed = 1060972011 + (ViewConfiguration.getLongPressTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom controls timeout gives xorMask 1 + 25 = 26.
        byte xorMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25);
        int indexSeed = -222869309 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(charOffset, lengthSeed, startSeed, xorMask, indexSeed, result);
        // intern makes equal results share one String instance.
        return ((String) result[0]).intern();
    }

    /**
     * complexToFraction(0, 0, 0) is 0, so lengthSeed is -58. The uptime sign 1 plus 1060972010
     * gives 1060972011. getDeadChar(0, 0) is 0, so indexSeed is -222869309. These match
     * digestFromTableA whenever the shifts give 0.
     */
    private static String digestFromTableB()
    {
        short charOffset = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int lengthSeed = -58 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int startSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1060972010;
        byte xorMask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26);
        int indexSeed = -222869309 - KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeString(charOffset, lengthSeed, startSeed, xorMask, indexSeed, result);
        return ((String) result[0]).intern();
    }

    /**
     * Thread time is at least 0 and so above -1, giving the term 1 and lengthSeed -58.
     * resolveOpacity(0, 0) returns 0 because the two values are equal. lastIndexOf on "" returns
     * -1, giving xorMask 26, and indexOf("", "") returns 0.
     */
    private static String digestFromTableC()
    {
        short charOffset = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        int lengthSeed = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 59;
        int startSeed = Drawable.resolveOpacity(0, 0) + 1060972011;
        byte xorMask = (byte) (TextUtils.lastIndexOf("", '0') + 27);
        int indexSeed = -222869309 - TextUtils.indexOf("", "");
        Object[] result = new Object[1];
        decodeString(charOffset, lengthSeed, startSeed, xorMask, indexSeed, result);
        return ((String) result[0]).intern();
    }

    /**
     * PointF.length(0, 0) is 0, so charOffset is 0. The thread time terms give lengthSeed -58 and
     * xorMask 27 - 1 = 26, and getMinVolume returns 0.0, so indexSeed is -222869309. The touch
     * slop shifted right by 8 is 0 for any slop under 256.
     */
    private static String digestFromTableD()
    {
        float pointLength = PointF.length(0.0F, 0.0F);
        short charOffset = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        int lengthSeed = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 59;
        int startSeed = 1060972011 - (ViewConfiguration.getTouchSlop() >> 8);
        long laterThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte xorMask = (byte) (27 - (laterThreadTimeMillis < -1L ? -1 : laterThreadTimeMillis == -1L ? 0 : 1));
        float minVolume = AudioTrack.getMinVolume();
        int indexSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 222869309;
        Object[] result = new Object[1];
        decodeString(charOffset, lengthSeed, startSeed, xorMask, indexSeed, result);
        return ((String) result[0]).intern();
    }

    /**
     * The unchecked cast to T is erased, so the RuntimeException inferred at the call site lets
     * checked throwables escape without wrapping or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
