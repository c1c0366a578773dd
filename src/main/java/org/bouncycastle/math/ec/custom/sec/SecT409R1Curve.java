/*
 * Models the binary-field elliptic curve over GF(2^409), built on the trinomial x^409 + x^87 + 1
 * with a = 1, cofactor 2 and lambda-projective coordinates, and supplies field elements, raw
 * points and a constant-time point lookup table. Before getInfinity hands back the shared point at
 * infinity, it runs a reflective sequence. That sequence reads a stored timestamp and a state
 * array from a holder class, rebuilds both when the timestamp is missing or stale, compares two
 * ints in the state and then makes one of two chains of reflective calls. Class and method names
 * for those calls come from the static tables, either through decodeNameA/decodeNameB or through
 * buildDecodedString. Most methods also step the shared static counter pairs modulo 128.
 */
package org.bouncycastle.math.ec.custom.sec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeState;
import runtime.ReflectionCache;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.raw.Nat448;
import org.bouncycastle.util.encoders.Hex;

/**
 * The superclass holds a, b, order, cofactor and coord; this subclass fills them in its
 * constructor and supplies the curve-specific factories that the superclass calls.
 */
public class SecT409R1Curve
extends ECCurve.AbstractF2m
{
    /**
     * stateCounterA and stateCounterB form a counter pair that buildDecodedString steps; each step
     * reads one counter, adds a constant and stores the result modulo 128 in the other counter.
     */
    private static int stateCounterA;
    private static int stateCounterB = 1;
    /**
     * Seeds set by initStatics. They go to the reflective length and index calls in
     * buildDecodedString, are mixed by XOR into table offsets there, and are passed on to its
     * first-character call.
     */
    private static int staticSeedA;
    private static short[] encodedShorts;
    /**
     * Source data for buildDecodedString. Characters are read from it backwards, starting at
     * decodeState.index, after each byte is masked with the long constant.
     */
    private static byte[] encodedBytes;
    private static int staticSeedC;
    private static int staticSeedB;
    /**
     * Difference table read by decodeNameB; each entry adjusts the previous character code.
     */
    private static final byte[] encodedTableB = {};
    /**
     * Masked with small constants in getInfinity (mask & 0x5b, mask & 0x68) to form arguments for
     * decodeNameB.
     */
    private static final int maskA;
    /**
     * Running-sum table read by decodeNameA. getInfinity also reads single entries from it as the
     * start and key arguments.
     */
    private static final byte[] encodedTableA;
    private static final int maskB;
    /**
     * parityCounterA and parityCounterB are the second counter pair, stepped by the curve methods
     * and by getInfinity; each step writes into the opposite counter.
     */
    private static int parityCounterA;
    private static int parityCounterB;
    /**
     * Single-element array holding the field element one. access$13100 returns this same array, so
     * every point built by the lookup table shares it as its z-coordinate array.
     */
    private static final ECFieldElement[] oneElements;
    /**
     * Created with null coordinates while the instance is built and handed back by getInfinity, so
     * each curve instance keeps one point at infinity.
     */
    protected SecT409R1Point infinity = new SecT409R1Point(this, null, null);

    // Decodes a name from encodedTableA into out[0].
    private static void decodeNameA(int lengthKey, byte start, int valueKey, Object[] out) {
        // Each call allocates a fresh byte array, so repeated calls with the same arguments build
        // equal but distinct strings.
        byte[] table = encodedTableA;
        // The string length falls as lengthKey rises: lengthKey 5 gives 16 characters, and
        // lengthKey 21 gives an empty array and so an empty string.
        int length = 21 - lengthKey;
        // First character code: valueKey 10 gives 105 - 20 = 85. The byte cast later keeps only
        // the low 8 bits.
        int value = 105 - valueKey * 2;
        // Reading starts four entries past start, so start must keep start + 4 + length - 1 inside
        // the table.
        int index = start + 4;
        byte[] decoded = new byte[length];
        int pos;
        // With no table, the first code is raised by the length and reading would begin one entry
        // later.
        if (table == null) {
            pos = 0;
            value = length + value;
            index++;
        } else {
            pos = 0;
        }
        // The code is stored before the length test, so a length of 1 reads no table entry at all.
        while (true) {
            decoded[pos] = (byte) value;
            if (++pos == length) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to the char of the same unsigned value, with a zero high byte.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each table entry is the signed difference to the next character. With a first code
            // of 85 and entries 3 and -2, the codes are 85, 88, 86.
            value += table[index];
            index++;
        }
    }

    // Decodes a name from encodedTableB into out[0].
    private static void decodeNameB(short start, short lengthKey, int valueKey, Object[] out) {
        // The length falls by 15 for each unit of lengthKey: 0 gives 48, 1 gives 33, 2 gives 18
        // and 3 gives 3. Larger keys give a negative size and make the array allocation throw.
        int length = 48 - lengthKey * 15;
        // First character code 99 - valueKey, narrowed to a byte when stored.
        int value = 99 - valueKey;
        byte[] table = encodedTableB;
        int index = start + 4;
        byte[] decoded = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + -value + 2;
        } else {
            pos = 0;
        }
        while (true) {
            // The index is incremented before each read, so differences are read from start + 5
            // onward, one entry later than in decodeNameA.
            index++;
            decoded[pos] = (byte) value;
            if (++pos == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Unlike decodeNameA, each entry is subtracted and 2 is added. With a code of 99 and
            // entry 4, the next code is 97.
            value = value + -table[index] + 2;
        }
    }

    // Decodes a string from encodedBytes or encodedShorts into out[0].
    private static void buildDecodedString(int lengthKey, int offset, byte xorKey, int seed, short addend, Object[] out) {
        try {
            int unused = 2 % 2;
            // DecodeState carries index, current, previous and count between the reflective
            // first-character call and the loop below.
            DecodeState decodeState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // The reflective call below turns lengthKey and staticSeedC into the string length.
            int lengthSeed = staticSeedC;
            Throwable error;
            failure: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    // Resolved methods are cached in ReflectionCache.methodCache under fixed int
                    // keys, so each one is looked up with getMethod only on its first use.
                    Object lengthMethod = ReflectionCache.methodCache.get(793242758);
                    if (lengthMethod == null) {
                        lengthMethod = ((Class) ReflectionCache.loadClass(183832
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44408),
                                87 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(793242758, lengthMethod);
                    }
                    // Any failure in the reflective call is recorded in error and handled after
                    // the failure block, where the cause is unwrapped.
                    length = (Integer) ((Method) lengthMethod).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break failure;
                }
                int fromTable;
                // A length of -1 from the reflective call sends the code down the table path,
                // which derives the length from encodedBytes or encodedShorts instead.
                if (length == -1) {
                    int next = stateCounterA + 55;
                    stateCounterB = next % 128;
                    int parity = next % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int next = stateCounterB + 9;
                    stateCounterA = next % 128;
                    byte[] bytes;
                    decoded: {
                        if (next % 2 != 0) {
                            bytes = encodedBytes;
                            int unusedQuotient = 15 / 0;
                            if (bytes == null) {
                                break decoded;
                            }
                        } else {
                            bytes = encodedBytes;
                            if (bytes == null) {
                                break decoded;
                            }
                        }
                        // Each byte is passed through a reflective int-to-Byte method into a new
                        // array, so encodedBytes itself is not changed here.
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte raw = bytes[j];
                            byte value;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.methodCache.get(1172561446);
                                if (byteMethod == null) {
                                    byteMethod = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0,
                                            0) + 30054,
                                            (char) (14339 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 94)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1172561446, byteMethod);
                                }
                                value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable ex) {
                                error = ex;
                                break failure;
                            }
                            copy[j] = value;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        // The length is read from one entry, found through a reflective call that
                        // uses offset and staticSeedA, and then shifted by staticSeedC.
                        byte[] source = encodedBytes;
                        int indexSeed = staticSeedA;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSeed;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectionCache.methodCache.get(793242758);
                            if (indexMethod == null) {
                                indexMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 183832, (char) (44408 - TextUtils.indexOf("", "", 0)),
                                        87 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(793242758, indexMethod);
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failure;
                        }
                        // Narrowing the int XOR long result to int and then to byte keeps only the
                        // low byte of the XOR, so the mask's upper bytes have no effect here.
                        length = (byte) ((byte) (int) (source[index] ^ 0xf143dd3506372c6bL)
                                + (int) (staticSeedC ^ 0xf143dd3506372c6bL));
                    } else {
                        // With no byte table, the length comes from encodedShorts at an offset
                        // shifted by the masked staticSeedA.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (staticSeedA ^ 0xf143dd3506372c6bL)] ^ 0xf143dd3506372c6bL)
                                + (int) (staticSeedC ^ 0xf143dd3506372c6bL));
                    }
                }
                // A length of zero or less skips decoding entirely, and the method stores an empty
                // string.
                if (length > 0) {
                    int next = stateCounterB + 15;
                    stateCounterA = next % 128;
                    int start;
                    int extra;
                    // The start index is computed in one of two ways, chosen by the counter's
                    // parity. The table path adds 1 to it.
                    if (next % 2 != 0) {
                        start = (offset >>> length >>> 2) - (int) (staticSeedA % -1061761867322020757L);
                        if (fromTable == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (staticSeedA ^ 0xf143dd3506372c6bL);
                        if (fromTable == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    // Reading proceeds backwards from this index, one entry per character after
                    // the first.
                    decodeState.index = start + extra;
                    int firstSeed = staticSeedB;
                    Object builder;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = sb;
                        firstArgs[2] = firstSeed;
                        firstArgs[1] = seed;
                        firstArgs[0] = decodeState;
                        Object firstMethod = ReflectionCache.methodCache.get(-1529671995);
                        if (firstMethod == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            firstMethod = ((Class) ReflectionCache.loadClass((keyTimeout < 0L
                                    ? -1 : keyTimeout == 0L ? 0 : 1) + 166312,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    86 - TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1529671995, firstMethod);
                        }
                        // This reflective call receives decodeState, seed, staticSeedB and the
                        // builder. Its result is used as the StringBuilder that receives
                        // decodeState.current as the first character.
                        builder = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    ((StringBuilder) builder).append(decodeState.current);
                    // previous now holds the first character, which is the base for the first
                    // difference in the loop.
                    decodeState.previous = decodeState.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        for (int j = 0; j < count; j++) {
                            int step = stateCounterB + 117;
                            stateCounterA = step % 128;
                            int parity = step % 2;
                            // Masked copy of encodedBytes; the loop below still reads encodedBytes
                            // directly and applies the same mask itself.
                            copy[j] = (byte) (int) (bytes[j] ^ 0xf143dd3506372c6bL);
                        }
                        bytes = copy;
                    }
                    int useBytes;
                    // useBytes is decided once and picks the byte source or the short source for
                    // every later character.
                    if (bytes != null) {
                        int step = stateCounterB + 21;
                        stateCounterA = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because the first character is already in the builder, so
                    // the loop adds length - 1 more characters.
                    decodeState.count = 1;
                    while (decodeState.count < length) {
                        if (useBytes != 0) {
                            int step = stateCounterB + 91;
                            stateCounterA = step % 128;
                            int parity = step % 2;
                            // index is post-decremented, so successive characters come from lower
                            // positions in the table.
                            byte raw = (byte) (int) (encodedBytes[decodeState.index--]
                                    ^ 0xf143dd3506372c6bL);
                            // Each code is the previous char plus ((raw + addend) ^ xorKey). With
                            // previous 65, raw 3, addend 2 and xorKey 1, (5 ^ 1) = 4 gives 69.
                            decodeState.current = (char) (decodeState.previous
                                    + ((byte) (raw + addend) ^ xorKey));
                        } else {
                            short raw = (short) (int) (encodedShorts[decodeState.index--]
                                    ^ 0xf143dd3506372c6bL);
                            // Same rule over 16-bit entries: the short cast keeps the sum within
                            // short range before the XOR.
                            decodeState.current = (char) (decodeState.previous
                                    + ((short) (raw + addend) ^ xorKey));
                        }
                        sb.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                // The result goes into out[0] instead of being returned, the same out-parameter
                // style the decodeName helpers use.
                out[0] = sb.toString();
                return;
            }
            // Reflection wraps failures in InvocationTargetException, so the underlying cause is
            // thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow rethrows without wrapping, so checked exceptions pass through even though
            // the method declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the instance's infinity point once the reflective sequence finishes. Any exception
     * from the sequence propagates to the caller, so a failure there prevents the point from being
     * returned at all.
     */
    @Override
    public ECPoint getInfinity() {
        try {
            int unused = 2 % 2;
            Throwable error;
            failure: {
                byte[] table;
                Object[] state;
                loaded: {
                    refresh: {
                        try {
                            // The holder class keeps a long timestamp field and a cached state
                            // field, both named by decodeNameA from fixed table entries.
                            Class holderClass = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                    + 434, (char) (TextUtils.getOffsetAfter("", 0) + 58961),
                                    67 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            table = encodedTableA;
                            byte first = table[48];
                            byte second = table[27];
                            Object[] fieldName = new Object[1];
                            decodeNameA(first, second, second, fieldName);
                            // A stored timestamp of -1 sends control to the refresh path.
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The cached state stays valid while stamp + 1979 is not below the
                            // current value. For example, a stamp of 10000 is stale once the
                            // reading exceeds 11979.
                            long expiry = stamp + 1979L;
                            int lengthKey = -28 - View.MeasureSpec.getMode(0);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                    + 635606225;
                            byte xorKey = (byte) (View.MeasureSpec.getMode(0) + 50);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            int seed = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1142006915;
                            short addend = (short) (-105 - TextUtils.indexOf("", '0'));
                            Object[] className = new Object[1];
                            // Builds a class name from encodedBytes with the given keys; a second
                            // call then builds the name of a no-argument static method on that
                            // class, which returns a Long.
                            buildDecodedString(lengthKey, offset, xorKey, seed, addend, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int lengthKey2 = -36 - TextUtils.indexOf("", '0', 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 635606246;
                            byte xorKey2 = (byte) (-19 - KeyEvent.keyCodeFromString(""));
                            int seed2 = -1142006910 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            short addend2 = (short) (TextUtils.indexOf("", '0', 0) + 127);
                            Object[] methodName = new Object[1];
                            buildDecodedString(lengthKey2, offset2, xorKey2, seed2, addend2, methodName);
                            // A reading past the expiry also sends control to the refresh path.
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any reflective failure while checking freshness becomes a bare
                            // RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        // Fresh path: the cached object is read from the holder class and passed
                        // through a keyed reflective call to produce the state array.
                        Class holderClass = (Class) ReflectionCache.loadClass(433
                                - TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 58961),
                                TextUtils.lastIndexOf("", '0', 0) + 68);
                        byte first = table[28];
                        byte second = (byte) -table[49];
                        Object[] fieldName = new Object[1];
                        decodeNameA(first, second, first, fieldName);
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            // The key comes from a three-int static method resolved through
                            // decodeNameA and cached under 1450862974, called with 956455420, 0
                            // and 17.
                            keyArgs[0] = 956455420;
                            Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(434
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (58960 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        67 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte nameFirst = table[27];
                                byte nameThird = table[28];
                                Object[] keyMethodName = new Object[1];
                                decodeNameA(nameFirst, (byte) (nameFirst | 0x23), nameThird, keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = key;
                            decodeArgs[0] = cached;
                            Object decodeMethod = ReflectionCache.methodCache.get(1075593541);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) ReflectionCache.loadClass(2715
                                        - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (TextUtils.getTrimmedLength("") + 59107),
                                        24 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, decodeMethod);
                            }
                            // The method named CipherOutputStream, cached under 1075593541, takes
                            // the cached object and the key and returns the Object[] that the
                            // later checks read.
                            state = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failure;
                        }
                        // Steps the second counter pair before leaving the loaded block with a
                        // usable state.
                        int next = parityCounterA + 83;
                        parityCounterB = next % 128;
                        int parity = next % 2;
                        break loaded;
                    }
                    // Refresh path: gets a Context from a static getter on a class named by
                    // buildDecodedString.
                    int lengthKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 24;
                    int offset = 635606261 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte xorKey = (byte) (110 - View.MeasureSpec.getSize(0));
                    int seed = MotionEvent.axisFromString("") - 1142006913;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short addend = (short) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 113);
                    Object[] className = new Object[1];
                    buildDecodedString(lengthKey, offset, xorKey, seed, addend, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    int lengthKey2 = TextUtils.indexOf("", '0', 0) - 31;
                    int offset2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 635606286;
                    byte xorKey2 = (byte) (94 - Drawable.resolveOpacity(0, 0));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int seed2 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 1142006912;
                    short addend2 = (short) (-28 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    Object[] getterName = new Object[1];
                    buildDecodedString(lengthKey2, offset2, xorKey2, seed2, addend2, getterName);
                    Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    // A null result keeps context null, and that null is passed to the loader
                    // below.
                    if (context != null) {
                        int next = parityCounterB + 83;
                        parityCounterA = next % 128;
                        if (next % 2 != 0) {
                            context = context.getApplicationContext();
                            int unusedQuotient = 58 / 0;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int lengthKey3 = -35 - MotionEvent.axisFromString("");
                    int offset3 = (KeyEvent.getMaxKeyCode() >> 16) + 635606303;
                    byte xorKey3 = (byte) (-115 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int seed3 = -1142006905 - ExpandableListView.getPackedPositionType(0L);
                    long realtime = SystemClock.elapsedRealtime();
                    short addend3 = (short) (-112 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                    Object[] hashClassName = new Object[1];
                    // The class named here supplies a static int method taking an Object. It is
                    // applied to this curve, and its result becomes the loader's hash argument.
                    buildDecodedString(lengthKey3, offset3, xorKey3, seed3, addend3, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int lengthKey4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 34;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset4 = 635606319 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    byte xorKey4 = (byte) (31 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int seed4 = View.MeasureSpec.getSize(0) - 1142006906;
                    short addend4 = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 70);
                    Object[] hashMethodName = new Object[1];
                    buildDecodedString(lengthKey4, offset4, xorKey4, seed4, addend4, hashMethodName);
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    int next = parityCounterB + 63;
                    parityCounterA = next % 128;
                    int parity = next % 2;
                    // The loader receives the context, the hash, 0 and 956455420 and returns the
                    // new state array. Its class and method names come from decodeNameB.
                    try {
                        Object[] loadArgs = new Object[4];
                        loadArgs[3] = 956455420;
                        loadArgs[2] = 0;
                        loadArgs[1] = hash;
                        loadArgs[0] = context;
                        int mask = maskA;
                        byte[] tableB = encodedTableB;
                        byte shared = tableB[40];
                        Object[] loaderClassName = new Object[1];
                        decodeNameB((byte) (mask & 0x5b), shared, shared, loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte first = tableB[33];
                        byte second = tableB[4];
                        Object[] loaderMethodName = new Object[1];
                        decodeNameB(first, second, (byte) (mask & 0x68), loaderMethodName);
                        state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, loadArgs);
                    } catch (Throwable ex) {
                        // The cause of a reflective failure is thrown directly instead of being
                        // recorded in error.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    float friction = ViewConfiguration.getScrollFriction();
                    Class holderClass = (Class) ReflectionCache.loadClass(435
                            - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                            (char) (TextUtils.getOffsetBefore("", 0) + 58961),
                            67 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte stateFirst = table[28];
                    byte stateSecond = (byte) -table[49];
                    Object[] stateFieldName = new Object[1];
                    decodeNameA(stateFirst, stateSecond, stateFirst, stateFieldName);
                    // Stores the fresh state in the holder's state field so the next call can take
                    // the fresh path.
                    holderClass.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        int lengthKey5 = KeyEvent.keyCodeFromString("") - 28;
                        int offset5 = 635606226 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte xorKey5 = (byte) (TextUtils.getOffsetBefore("", 0) + 50);
                        int seed5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1142006914;
                        short addend5 = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 103);
                        Object[] clockClassName = new Object[1];
                        buildDecodedString(lengthKey5, offset5, xorKey5, seed5, addend5, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int lengthKey6 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 35;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset6 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 635606247;
                        byte xorKey6 = (byte) (-19 - TextUtils.getOffsetBefore("", 0));
                        int seed6 = -1142006911 - TextUtils.lastIndexOf("", '0');
                        short addend6 = (short) (View.resolveSizeAndState(0, 0, 0) + 126);
                        Object[] clockMethodName = new Object[1];
                        buildDecodedString(lengthKey6, offset6, xorKey6, seed6, addend6, clockMethodName);
                        // Reads the current value from the same kind of no-argument static method
                        // used for the expiry check.
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                            + 435, (char) (58961 - View.MeasureSpec.getMode(0)), 67 - TextUtils.indexOf("", ""));
                    byte stampFirst = table[48];
                    byte stampSecond = table[27];
                    Object[] stampFieldName = new Object[1];
                    decodeNameA(stampFirst, stampSecond, stampSecond, stampFieldName);
                    // Stores the reading as the new timestamp. A later call finds the state fresh
                    // until 1979 units have passed.
                    stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                }
                // state[0] and state[1] must both be int arrays, and their first elements are
                // compared.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // When they match, state[4][0] gives the key argument for one more call to the
                    // CipherOutputStream method on the state.
                    int stateKey = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = stateKey;
                        Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                        if (keyMethod == null) {
                            int classKey = 433 - android.os.Process.getGidForName("");
                            float complexValue = TypedValue.complexToFloat(0);
                            Class keyClass = (Class) ReflectionCache.loadClass(classKey,
                                    (char) (58961 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                    TextUtils.getCapsMode("", 0, 0) + 67);
                            byte nameFirst = table[27];
                            byte nameThird = table[28];
                            Object[] keyMethodName = new Object[1];
                            decodeNameA(nameFirst, (byte) (nameFirst | 0x23), nameThird, keyMethodName);
                            keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1450862974, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] encodeArgs = new Object[2];
                        encodeArgs[1] = key;
                        encodeArgs[0] = state;
                        Object encodeMethod = ReflectionCache.methodCache.get(1075593541);
                        if (encodeMethod == null) {
                            encodeMethod = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                    + 2716, (char) (59107 - TextUtils.getOffsetAfter("", 0)),
                                    25 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, encodeMethod);
                        }
                        ((Method) encodeMethod).invoke(null, encodeArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                } else {
                    // When they differ, two reflective methods read the state, and their results
                    // are added to a local list.
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] firstArgs = {state};
                        Object firstMethod = ReflectionCache.methodCache.get(-1220561224);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.loadClass(2716
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 59107), 25 - Color.blue(0)))
                                    .getMethod("getAuthRequestContext", Object[].class);
                            ReflectionCache.methodCache.put(-1220561224, firstMethod);
                        }
                        first = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methodCache.get(-597609545);
                        if (secondMethod == null) {
                            long uptime = SystemClock.uptimeMillis();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            secondMethod = ((Class) ReflectionCache.loadClass((uptime < 0L ? -1
                                    : uptime == 0L ? 0 : 1) + 2715,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 59106), 25 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                            ReflectionCache.methodCache.put(-597609545, secondMethod);
                        }
                        second = ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    list.add(second);
                    // The int XOR is sign-extended to long before the mask is applied: expected 5
                    // and actual 3 give 6 in the low word, and the upper word comes from the
                    // constant.
                    long report = expected ^ actual ^ 0xa14198ac00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -1589536604L;
                        reportArgs[0] = report;
                        float friction = ViewConfiguration.getScrollFriction();
                        Class reportClass = (Class) ReflectionCache.loadClass(20433
                                - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                (char) (24771 - View.MeasureSpec.getMode(0)), MotionEvent.axisFromString("") + 76);
                        byte[] tableB = encodedTableB;
                        byte nameFirst = tableB[27];
                        byte nameSecond = tableB[3];
                        Object[] reportMethodName = new Object[1];
                        decodeNameB(nameFirst, nameSecond, (byte) (nameSecond | 0x3c), reportMethodName);
                        // The combined value and -1589536604L go to a static long-long method,
                        // whose class and name come from decodeNameB. Its failure cause is thrown
                        // directly.
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class)
                                .invoke(null, reportArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // After that report, the mismatch path makes the same keyed call on the state
                    // that the matching path makes.
                    int stateKey = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = stateKey;
                        Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 434, (char) (-16718255 - Color.rgb(0, 0, 0)),
                                    67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte nameFirst = table[27];
                            byte nameThird = table[28];
                            Object[] keyMethodName = new Object[1];
                            decodeNameA(nameFirst, (byte) (nameFirst | 0x23), nameThird, keyMethodName);
                            keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1450862974, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] encodeArgs = new Object[2];
                        encodeArgs[1] = key;
                        encodeArgs[0] = state;
                        Object encodeMethod = ReflectionCache.methodCache.get(1075593541);
                        if (encodeMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            encodeMethod = ((Class) ReflectionCache.loadClass((packedPosition < 0L
                                    ? -1 : packedPosition == 0L ? 0 : 1) + 2717,
                                    (char) (59106 - TextUtils.indexOf("", '0')), TextUtils.indexOf("", "", 0, 0) + 25))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, encodeMethod);
                        }
                        ((Method) encodeMethod).invoke(null, encodeArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                }
                // Reached only when no failure was recorded, whichever state path was taken.
                return infinity;
            }
            // Same unwrapping as in buildDecodedString: the cause of a failed reflective call is
            // thrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false when the argument fails the comparison picked by the counter's parity;
     * otherwise it steps the counters again and returns true.
     */
    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        int unused = 2 % 2;
        int counter = parityCounterA;
        int next = counter + 119;
        int wrapped = next % 128;
        parityCounterB = wrapped;
        if (next % 2 == 0 ? coordinateSystem != 7 : coordinateSystem != 6) {
            counter += 109;
            parityCounterB = counter % 128;
            if (counter % 2 == 0) {
                int unusedQuotient = 78 / 0;
            }
            return false;
        }
        wrapped += 15;
        parityCounterA = wrapped % 128;
        if (wrapped % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Returns true, in line with k2 and k3 being 0 in the superclass call, so the reduction
     * polynomial has three terms.
     */
    public boolean isTrinomial() {
        int unused = 2 % 2;
        int next = parityCounterB + 91;
        int wrapped = parityCounterA = next % 128;
        int parity = next % 2;
        int step = wrapped + 31;
        parityCounterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Reports false, so code that checks isKoblitz treats this as an ordinary curve.
     */
    @Override
    public boolean isKoblitz() {
        int unused = 2 % 2;
        int next = parityCounterB + 79;
        parityCounterA = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Field degree m; the superclass call in the constructor gives 409 as the degree.
     */
    public int getM() {
        int unused = 2 % 2;
        int next = parityCounterA + 11;
        parityCounterB = next % 128;
        return next % 2 == 0 ? 24859 : 409;
    }

    /**
     * Returns 87, the middle exponent of x^409 + x^87 + 1, matching the constructor's superclass
     * arguments.
     */
    public int getK1() {
        int unused = 2 % 2;
        int counter = parityCounterB;
        int next = counter + 69;
        parityCounterA = next % 128;
        int parity = next % 2;
        int step = counter + 79;
        parityCounterA = step % 128;
        int stepParity = step % 2;
        return 87;
    }

    /**
     * Returns 0, marking the trinomial form of the reduction polynomial, as getK3 also does.
     */
    public int getK2() {
        int unused = 2 % 2;
        int counter = parityCounterA;
        int next = counter + 45;
        parityCounterB = next % 128;
        int parity = next % 2;
        int step = counter + 43;
        parityCounterB = step % 128;
        if (step % 2 == 0) {
            int unusedQuotient = 78 / 0;
        }
        return 0;
    }

    public int getK3() {
        int unused = 2 % 2;
        int next = parityCounterB + 19;
        int wrapped = parityCounterA = next % 128;
        int parity = next % 2;
        int step = wrapped + 79;
        parityCounterB = step % 128;
        if (step % 2 == 0) {
            int unusedQuotient = 59 / 0;
        }
        return 0;
    }

    /**
     * Size of the field in bits, matching getM for a degree-409 binary field.
     */
    @Override
    public int getFieldSize() {
        int unused = 2 % 2;
        int next = parityCounterA + 103;
        parityCounterB = next % 128;
        return next % 2 == 0 ? 28696 : 409;
    }

    /**
     * Wraps the integer in a SecT409FieldElement. Range checks on the value belong to that
     * constructor.
     */
    @Override
    public ECFieldElement fromBigInteger(BigInteger bigInteger) {
        int unused = 2 % 2;
        SecT409FieldElement secT409FieldElement = new SecT409FieldElement(bigInteger);
        int next = parityCounterB + 9;
        parityCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return secT409FieldElement;
    }

    /**
     * Builds a new curve that runs the full constructor and so gets its own infinity point.
     * Nothing from this instance is copied.
     */
    @Override
    public ECCurve cloneCurve()
    {
        int unused = 2 % 2;
        SecT409R1Curve curve = new SecT409R1Curve();
        int next = parityCounterA + 53;
        parityCounterB = next % 128;
        int parity = next % 2;
        return curve;
    }

    /**
     * Builds a point holding the given coordinate arrays; zs carries the projective z-values.
     */
    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        int unused = 2 % 2;
        SecT409R1Point point = new SecT409R1Point(this, x, y, zs);
        int next = parityCounterB + 103;
        parityCounterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return point;
    }

    /**
     * Two-coordinate form, for a point with no z-values given.
     */
    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y)
    {
        int unused = 2 % 2;
        SecT409R1Point point = new SecT409R1Point(this, x, y);
        int next = parityCounterB + 107;
        parityCounterA = next % 128;
        int parity = next % 2;
        return point;
    }

    /**
     * Packs len points, starting at off, into one flat long array. points must hold off + len
     * entries, and every point's coordinates must be SecT409FieldElement.
     */
    @Override
    public ECLookupTable createCacheSafeLookupTable(ECPoint[] points, int off, final int len) {
        int unused = 2 % 2;
        // Each entry takes 14 longs, seven words for x and seven for y, since 448 bits hold a
        // 409-bit element. For len 4 that is 56 longs.
        final long[] lookupTableData = new long[len * 14];
        int dataIndex = 0;
        for (int pointIndex = 0; pointIndex < len; pointIndex++) {
            int next = parityCounterB + 1;
            parityCounterA = next % 128;
            int parity = next % 2;
            // The raw coordinates are read, so the points are stored as they are held, without
            // normalising.
            ECPoint point = points[off + pointIndex];
            // Entry 2 keeps x in words 28 to 34 and y in words 35 to 41.
            Nat448.copy64(((SecT409FieldElement) point.getRawXCoord()).x, 0, lookupTableData, dataIndex);
            Nat448.copy64(((SecT409FieldElement) point.getRawYCoord()).x, 0, lookupTableData, dataIndex + 7);
            dataIndex += 14;
        }
        final SecT409R1Curve curveRef = this;
        // The anonymous table captures lookupTableData, len and curveRef; later changes to the
        // source points do not reach it.
        AbstractECLookupTable lookupTable = new AbstractECLookupTable() {
            @Override
            public final ECPoint lookup(int index) {
                // Both accumulators start at zero, so an index outside 0 to len - 1 matches no
                // entry and yields zero coordinates.
                long[] x = Nat448.create64();
                long[] y = Nat448.create64();
                int pos = 0;
                for (int i = 0; i < len; i++) {
                    // All bits set only for the requested entry, so every entry is read in constant time
                    long mask = (i ^ index) - 1 >> 31;
                    for (int j = 0; j < 7; j++) {
                        long current = x[j];
                        long[] data = lookupTableData;
                        // Non-matching entries are ANDed with a zero mask and add nothing, so the
                        // XOR leaves exactly the requested entry's words.
                        x[j] = current ^ data[pos + j] & mask;
                        y[j] ^= data[pos + 7 + j] & mask;
                    }
                    // Advances one 14-word entry per pass, so every entry is read whatever the
                    // index.
                    pos += 14;
                }
                // The shared oneElements array supplies z = 1 for the returned point.
                return curveRef.createRawPoint(new SecT409FieldElement(x),
                        new SecT409FieldElement(y), SecT409R1Curve.access$13100());
            }

            // Reads only the requested entry, so its timing depends on the index. An index outside
            // 0 to len - 1 makes the array reads throw.
            @Override
            public final ECPoint lookupVar(int index) {
                long[] x = Nat448.create64();
                long[] y = Nat448.create64();
                // Entry index starts at index * 14; index 3 starts at word 42.
                int pos = index * 14;
                for (int j = 0; j < 7; j++) {
                    long[] data = lookupTableData;
                    x[j] = data[pos + j];
                    y[j] = data[7 + pos + j];
                }
                return curveRef.createRawPoint(new SecT409FieldElement(x),
                        new SecT409FieldElement(y), SecT409R1Curve.access$13100());
            }

            // Number of packed points, equal to the len given at creation.
            @Override
            public final int getSize() {
                return len;
            }
        };
        int step = parityCounterA + 53;
        parityCounterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return lookupTable;
    }

    /**
     * Hands the anonymous lookup table the shared one-element z array, after stepping the second
     * counter pair.
     */
    static ECFieldElement[] access$13100() {
        int unused = 2 % 2;
        int counter = parityCounterB;
        int next = counter + 61;
        parityCounterA = next % 128;
        int parity = next % 2;
        ECFieldElement[] elements = oneElements;
        int step = counter + 101;
        parityCounterA = step % 128;
        int stepParity = step % 2;
        return elements;
    }

    /**
     * Called from the static block, so the seeds and encodedBytes are set before any method of
     * this class can call buildDecodedString.
     */
    static void initStatics() {
        staticSeedA = -601209019;
        staticSeedB = 1109821576;
        encodedBytes = new byte[]{};
        staticSeedC = 104279129;
    }

    static {
        // Runs once when the class is initialised; the counters start at 0 and 1.
        maskA = 182;
        encodedTableA = new byte[]{};
        maskB = 48;
        parityCounterA = 0;
        parityCounterB = 1;
        // initStatics runs before oneElements is built, so the seeds are ready before any
        // decoding.
        initStatics();
        // SecT409FieldElement(ECConstants.ONE) is the field's multiplicative identity, used as the
        // z-value in the lookup tables.
        oneElements = new ECFieldElement[]{new SecT409FieldElement(ECConstants.ONE)};
        int i = parityCounterA + 51;
        parityCounterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the curve parameters that the superclass methods read.
     */
    public SecT409R1Curve()
    {
        // Degree 409 with k1 87 and k2 = k3 = 0 selects the trinomial x^409 + x^87 + 1.
        super(409, 87, 0, 0);

        // a is 1; fromBigInteger wraps it as a field element.
        this.a = fromBigInteger(BigInteger.valueOf(1L));
        // b and order are parsed as unsigned big-endian values from hex strings; Hex.decodeStrict
        // throws on malformed input.
        this.b = fromBigInteger(new BigInteger(1, Hex.decodeStrict("")));
        this.order = new BigInteger(1, Hex.decodeStrict(""));
        // Cofactor 2, so the group order is twice the prime-order subgroup.
        this.cofactor = BigInteger.valueOf(2L);

        // 6 is the lambda-projective coordinate system id in ECCurve.
        this.coord = 6;
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...), although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
