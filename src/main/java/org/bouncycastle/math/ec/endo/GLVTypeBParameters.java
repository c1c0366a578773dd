/*
 * Holds three values fixed at construction (beta, lambda and the scalar-split parameters) and
 * returns them through getters that first update the static counters valueIndex and entryIndex.
 * getLambda also runs a reflective check before it returns lambda. It either reuses a state array
 * kept in a static field of a reflectively loaded class, when a stored timestamp is recent enough,
 * or rebuilds that array from a hash of this object and stores it back with a new timestamp. It
 * then compares two ints in the array and passes an entry back through a reflective getEntries
 * call. The private decoders build the class, field and method names that these reflective lookups
 * use. Reflective failures are unwrapped to their cause and rethrown without checked-exception
 * declarations.
 */
package org.bouncycastle.math.ec.endo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda261;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import internal.DecodeState;
import internal.Reflector;

public class GLVTypeBParameters
{
    /**
     * Counter updated only by decodeCharsB, which reads counterB and writes counterA mod 128.
     */
    private static int counterB;
    private static int counterA = 1;
    private static final byte[] encodedBytesB = {};
    private static final int encodedBytesBSeed;
    /**
     * Source bytes for decodeStringA; getLambda reads indices 7, 19 and 20 from it as decoder
     * seeds.
     */
    private static final byte[] byteTable;
    private static final int byteTableSeed;
    /**
     * Starts at 0 and is written only in getSplitParams, which always leaves it even; the parity
     * checks in every getter rely on this.
     */
    private static int valueIndex;
    private static int entryIndex;
    private static long decodeKey;
    /**
     * The three fields below are final and set once in the constructor; the getters return them
     * unchanged.
     */
    protected final BigInteger beta;
    protected final BigInteger lambda;
    protected final ScalarSplitParameters splitParams;

    static {
        encodedBytesBSeed = 19;
        byteTable = new byte[]{};
        byteTableSeed = 173;
        valueIndex = 0;
        entryIndex = 1;
        decodeKey = -6787486058144371331L;
    }

    /**
     * Returns the stored lambda, but only after the reflective state check below completes without
     * throwing; any failure propagates as an unchecked throw.
     */
    public BigInteger getLambda()
    {
        try {
            int mod = 2 % 2;
            Throwable failure;
            failed: {
                Object[] state;
                loaded: {
                    byte[] table;
                    refresh: {
                        try {
                            // Shifting right by 16 gives 0 for any velocity below 65536, so this
                            // key comes from the platform value rather than a literal.
                            char loaderKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int loaderOffset = 43 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The sign of the maximum volume selects the third argument: a
                            // positive volume gives 518 - 1 = 517.
                            Class holderClass = (Class) Reflector.keyMask(loaderKey, loaderOffset,
                                    518 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            table = byteTable;
                            byte seed = table[7];
                            byte start = seed;
                            Object[] fieldNameOut = new Object[1];
                            decodeStringA(start, (byte) -start, seed, fieldNameOut);
                            // Reads a long timestamp from a static field whose name is decoded
                            // from byteTable; -1 means no state has been stored yet.
                            long stamp = holderClass.getField((String) fieldNameOut[0]).getLong(null);
                            // A missing stamp jumps past the reuse path to the rebuild that starts
                            // at the context lookup.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            float length = PointF.length(0.0F, 0.0F);
                            int classKey = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                            char[] encodedClass = {};
                            Object[] classNameOut = new Object[1];
                            decodeCharsB(classKey, encodedClass, classNameOut);
                            Class<?> clockClass = Class.forName((String) classNameOut[0]);
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            char[] encodedMethod = {};
                            Object[] methodNameOut = new Object[1];
                            decodeCharsB(trimmedLength, encodedMethod, methodNameOut);
                            // The stored state counts as stale when the stamp plus 1882 is below
                            // the current clock value, e.g. stamp 10000 with clock 12000 gives
                            // 11882 < 12000, so the state is rebuilt; with clock 11000 it is
                            // reused.
                            if (stamp + 1882L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ignored) {
                            // Any reflective lookup failure while checking freshness aborts the
                            // call with an unchecked exception that carries no cause.
                            throw new RuntimeException();
                        }
                        Class stateHolder = (Class) Reflector.keyMask((char) Gravity.getAbsoluteGravity(0,
                                0), 42 - TextUtils.lastIndexOf("", '0'), Color.rgb(0, 0, 0) + 16777733);
                        byte seed = table[19];
                        byte limit = table[20];
                        Object[] fieldNameOut = new Object[1];
                        decodeStringA(seed, limit, seed, fieldNameOut);
                        Object storedState = stateHolder.getField((String) fieldNameOut[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -139230100;
                            args[0] = storedState;
                            // Looked-up Method objects are kept in Reflector.cache under fixed int
                            // keys, so the same key (859386865) always maps to the three-argument
                            // getEntries; later lookups skip the reflection.
                            Object method = Reflector.cache.get(859386865);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) Reflector.keyMask((char) (14656
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        TextUtils.indexOf("", '0', 0) + 13, TextUtils.indexOf("", "", 0, 0) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                Reflector.cache.put(859386865, method);
                            }
                            // getEntries turns the stored state into the Object[] checked below;
                            // leaving the labelled block skips the rebuild.
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable t) {
                            // Reflective invocation errors are held and rethrown after the
                            // labelled block, unwrapped to their cause if one exists.
                            failure = t;
                            break failed;
                        }
                    }
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // elapsedRealtimeNanos is positive on a running device, so the key is normally
                    // 1 - 1 = 0.
                    int contextClassKey = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char[] encodedContextClass = {};
                    Object[] contextClassOut = new Object[1];
                    decodeCharsB(contextClassKey, encodedContextClass, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    int argb = Color.argb(0, 0, 0, 0);
                    char[] encodedContextMethod = {};
                    Object[] contextMethodOut = new Object[1];
                    decodeCharsB(argb, encodedContextMethod, contextMethodOut);
                    // A static no-argument method, found by a decoded name, supplies the Context;
                    // a null result is tolerated and only skips getApplicationContext.
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context.getApplicationContext();
                    }
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int hashClassKey = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    char[] encodedHashClass = {};
                    Object[] hashClassOut = new Object[1];
                    decodeCharsB(hashClassKey, encodedHashClass, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    char[] encodedHashMethod = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeCharsB(resolveSizeAndState, encodedHashMethod, hashMethodOut);
                    // The rebuilt state comes from a hash of this object, returned as an Integer
                    // by a decoded static method, and the same constant -139230100 used on the
                    // reuse path.
                    state = RealmOrgStorageImplementation$$ExternalSyntheticLambda261.UtilityPaymentFeatureType(((Integer) hashClass.getMethod((String) hashMethodOut[0],
                            Object.class).invoke(null, this)).intValue(), -139230100);
                    float minVolume = AudioTrack.getMinVolume();
                    Class stateHolder = (Class) Reflector.keyMask((char) (minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1), Color.green(0) + 43, 517 - View.getDefaultSize(0, 0));
                    byte seed = table[19];
                    byte limit = table[20];
                    Object[] stateFieldOut = new Object[1];
                    decodeStringA(seed, limit, seed, stateFieldOut);
                    stateHolder.getField((String) stateFieldOut[0]).set(null, state);
                    long longValue;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int clockClassKey = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char[] encodedClockClass = {};
                        Object[] clockClassOut = new Object[1];
                        decodeCharsB(clockClassKey, encodedClockClass, clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        int clockMethodKey = ViewConfiguration.getScrollBarSize() >> 8;
                        char[] encodedClockMethod = {};
                        Object[] clockMethodOut = new Object[1];
                        decodeCharsB(clockMethodKey, encodedClockMethod, clockMethodOut);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception ignored) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    char stampLoaderKey = (char) (android.os.Process.getGidForName("") + 1);
                    float length = PointF.length(0.0F, 0.0F);
                    Class stampHolder = (Class) Reflector.keyMask(stampLoaderKey,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43,
                            517 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte stampSeed = table[7];
                    byte stampStart = stampSeed;
                    Object[] stampFieldOut = new Object[1];
                    decodeStringA(stampStart, (byte) -stampStart, stampSeed, stampFieldOut);
                    // Writes the new timestamp last, after the state is stored, so a stamp is
                    // never newer than the state it describes.
                    stampHolder.getField((String) stampFieldOut[0]).set(null, timestamp);
                }
                // Both paths meet here: state[0] and state[1] must be int arrays, and the state
                // must have at least five elements because index 4 is read below.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Because valueIndex is even, valueIndex + 61 is odd, so this path takes the
                    // else branch with state[4][0] and flag 0.
                    int counter = valueIndex + 61;
                    entryIndex = counter % 128;
                    if (counter % 2 == 0) {
                        int entry = ((int[]) state[4])[1];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = entry;
                            args[0] = state;
                            Object method = Reflector.cache.get(859386865);
                            if (method == null) {
                                char loaderKey = (char) (14656 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int loaderOffset = View.MeasureSpec.getMode(0) + 12;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) Reflector.keyMask(loaderKey, loaderOffset,
                                        1955
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                Reflector.cache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    } else {
                        int entry = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entry;
                            args[0] = state;
                            Object method = Reflector.cache.get(859386865);
                            if (method == null) {
                                method = ((Class) Reflector.keyMask((char) (TextUtils.indexOf("",
                                        '0') + 14657), 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                Reflector.cache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                } else {
                    // On a mismatch, two reflective calls read entries from the state before the
                    // mismatch is reported.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        Object method = Reflector.cache.get(371158913);
                        if (method == null) {
                            method = ((Class) Reflector.keyMask((char) (14656
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    TextUtils.lastIndexOf("", '0', 0) + 13,
                                    1954 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            Reflector.cache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {state};
                        Object method = Reflector.cache.get(1320248017);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) Reflector.keyMask((char) ((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14655), 12 - Color.red(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 1955))
                                    .getMethod("getEntries", Object[].class);
                            Reflector.cache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    list.add(secondEntry);
                    // The int XOR is sign-extended to long before the constant is applied, e.g.
                    // expected 5 and actual 3 give 6, which leaves only the constant's high bits
                    // plus 6 in the low word.
                    long mismatch = expected ^ actual ^ 0x8a37ba9700000000L;
                    int counter = valueIndex + 125;
                    entryIndex = counter % 128;
                    int parity = counter % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1976059233L;
                        args[0] = mismatch;
                        byte[] bytes = encodedBytesB;
                        byte seed = bytes[29];
                        byte limit = bytes[57];
                        Object[] classNameOut = new Object[1];
                        decodeStringC(seed, limit, seed, classNameOut);
                        Class<?> reportClass = Class.forName((String) classNameOut[0]);
                        byte methodSeed = bytes[57];
                        byte methodLimit = bytes[29];
                        Object[] methodNameOut = new Object[1];
                        decodeStringC(methodSeed, methodLimit, methodSeed, methodNameOut);
                        // The report method takes the mismatch value and the constant -1976059233
                        // as two longs.
                        reportClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwraps the InvocationTargetException from Method.invoke so the report
                        // method's own exception is what propagates.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // After reporting, the state is still passed to getEntries with its first
                    // index-4 entry and flag 0, just like the match path.
                    int entry = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = entry;
                        args[0] = state;
                        Object method = Reflector.cache.get(859386865);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflector.keyMask((char) ((elapsedRealtimeNanos
                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14655),
                                    12 - View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            Reflector.cache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                // Reached only when every reflective step succeeded; lambda itself is never
                // changed by the check.
                return lambda;
            }
            // Errors captured by break failed are rethrown as their cause when one exists,
            // otherwise as captured.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes checked throwables through without wrapping, so callers see the original
            // exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decodes cArr using key c and writes the result string into objArr[0]; the first four
     * unpacked characters act only as a rolling XOR prefix and are excluded from the result.
     */
    private static void decodeCharsB(int c, char[] cArr, Object[] objArr) {
        try {
            int mod = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // Unpacks the characters with a key derived from decodeKey and the caller's value c.
            char[] chars = DecodeState.unpack(decodeKey ^ 0x42a7a0386bde6cc9L, cArr, c);
            decodeState.index = 4;
            int counter = counterB + 27;
            counterA = counter % 128;
            int parity = counter % 2;
            // The loop body never changes decodeState.index itself; termination depends on the
            // second reflective call, which receives the state object.
            while (decodeState.index < chars.length) {
                int step = counterB + 121;
                counterA = step % 128;
                int stepParity = step % 2;
                decodeState.keyMask = decodeState.index - 4;
                int position = decodeState.index;
                // Each character from position 4 on is XORed with one of the four prefix
                // characters, chosen by position mod 4; e.g. position 6 uses chars[2].
                long mixed = chars[decodeState.index] ^ chars[decodeState.index % 4];
                long offset = decodeState.keyMask;
                long key = decodeKey;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = Reflector.cache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) Reflector.keyMask((char) TextUtils.indexOf("",
                                    "", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 87,
                                    87189 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("", long.class, long.class, long.class);
                            Reflector.cache.put(-1774699156, method);
                        }
                        // The transform takes the mixed value, the offset from the start of the
                        // payload and the raw key, and returns the decoded Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // The decoded character replaces the encoded one in place, so the final string
                    // is read from the same array.
                    chars[position] = charValue;
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = Reflector.cache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) Reflector.keyMask((char) (29262
                                    - android.os.Process.getGidForName("")), Color.red(0) + 84,
                                    ImageFormat.getBitsPerPixel(0) + 121180)).getMethod("", Object.class, Object.class);
                            Reflector.cache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four-character prefix: an unpacked array of length 9 yields a 5-character
            // string.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns splitParams. The two null-throw branches depend on counter parity: valueIndex even
     * makes counter odd, next odd, next + 81 even, so neither branch is taken and valueIndex stays
     * even.
     */
    public ScalarSplitParameters getSplitParams()
    {
        int mod = 2 % 2;
        // Worked case from valueIndex 0: counter 125, entryIndex 125, next 206, valueIndex 78; the
        // next call gives counter 203, entryIndex 75, valueIndex 28.
        int counter = valueIndex + 125;
        int next = counter % 128;
        entryIndex = next;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ScalarSplitParameters scalarsplitparameters = this.splitParams;
        next += 81;
        valueIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scalarsplitparameters;
    }

    public BigInteger getBeta()
    {
        int mod = 2 % 2;
        // With valueIndex even, 107 makes counter odd, so the null throw is skipped and beta is
        // returned.
        int counter = valueIndex + 107;
        entryIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return beta;
    }

    public GLVTypeBParameters(BigInteger beta, BigInteger lambda,
                              ScalarSplitParameters splitParams)
    {
        this.beta = beta;
        this.lambda = lambda;
        this.splitParams = splitParams;
    }

    // Builds a string from byteTable and stores it in objArr[0].
    private static void decodeStringA(byte b, byte b2, short s, Object[] objArr) {
        int index = b2 + 4;
        byte[] bArr = byteTable;
        int length = b * 19;
        int value = 118 - s * 33;
        byte[] bArr2 = new byte[length + 6];
        int last = length + 5;
        int position = -1;
        // With no table the start value falls back to index + last - 4, a value based only on the
        // seeds.
        if (bArr == null) {
            value = index + last - 4;
        }
        while (true) {
            position++;
            bArr2[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor maps each byte to a char with high
                // byte 0, so values are read as unsigned 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            index++;
            value = value + bArr[index] - 4;
        }
    }

    // Builds a string from encodedBytesB and stores it in objArr[0].
    private static void decodeStringC(int i, byte b, short s, Object[] objArr) {
        int index = 62 - s * 59;
        byte[] bArr = encodedBytesB;
        int value = 111 - b * 75;
        int length = i * 57 + 3;
        byte[] bArr2 = new byte[length];
        int position;
        if (bArr == null) {
            value = index + value - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bArr2[position] = (byte) value;
            // index is advanced before the length check, so the first table byte read is at 62 - s
            // * 59 + 1, not at the start index itself.
            index++;
            if (next == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            value = value + bArr[index] - 4;
            position = next;
        }
    }

    /**
     * Casting to the erased type parameter T lets a checked Throwable be thrown without a throws
     * clause; the declared return type lets callers write throw rethrowUnchecked(x) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
