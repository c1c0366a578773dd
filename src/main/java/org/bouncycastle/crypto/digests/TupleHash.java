/*
 * Implements TupleHash on top of a CSHAKEDigest whose function name is the bytes of "TupleHash".
 * Each update call is encoded as its own tuple element before it reaches cSHAKE. The first
 * finishing call appends a right-encoded output length: the digest size in bits for doFinal, or
 * zero for doOutput. The needsLengthEncoding flag makes sure that suffix is added once, and reset
 * arms it again. doFinal squeezes and resets; doOutput squeezes without resetting, but first runs
 * a guard routine that loads helper classes through ReflectionCache, reuses or rebuilds a shared
 * guard state, and may report a mismatch.
 */
package org.bouncycastle.crypto.digests;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CipherState;
import guard.ReflectionCache;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;
import org.bouncycastle.util.Strings;

/**
 * Serves both as a fixed-size Digest, sized by the constructor's output bit length, and as an Xof,
 * where the caller picks the output length. Calls on one instance share its cSHAKE state, and
 * calls on every instance share the static counters below.
 */
public class TupleHash implements Xof, Digest
{
    /**
     * Counters used by transformWords, kept in 0..127 by modulo. Their parity picks between
     * branches in the key-decoding and round loops, and being static they are shared by every
     * caller.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final int seedB = 185;
    /**
     * Byte tables read by the name decoders and by doOutput. Every index a caller passes must lie
     * inside the table it reads.
     */
    private static final byte[] keyTableA = new byte[]{};
    /**
     * Function-name input given to cSHAKE alongside the customization string. It is set once in
     * the static block.
     */
    private static final byte[] tupleName;
    /**
     * Int words that transformWords decodes into its round keys. initBoundaries assigns them
     * during class initialization.
     */
    private static int[] wordBoundaries;
    private static final int seedE = 214;
    private static final int seedH = 253;
    private static final byte[] keyTableD = new byte[]{};
    /**
     * Shared counters stepped modulo 128 by the instance methods. Because they are static, a call
     * on any instance moves them, so branches chosen by their parity are not tied to one object.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static final byte[] keyTableG = new byte[]{};
    /**
     * Output size in bytes, used by doFinal(byte[], int) and by the encoded length suffix.
     */
    private final int digestSize;
    private final CSHAKEDigest cshake;
    private final int outputLength;
    /**
     * True from reset until a finishing call appends the right-encoded length. Keeping it false
     * afterwards stops repeated doOutput calls from absorbing the length again in the middle of
     * the output stream.
     */
    private boolean needsLengthEncoding;

    static
    {
        // initBoundaries must run before any transformWords call. Class initialization guarantees
        // that it happens before every instance method.
        initBoundaries();
        tupleName = Strings.toByteArray("TupleHash");
        // Seeds stateCounter from stateIndex. Starting from 1, 1 + 59 = 60, so stateCounter begins
        // at 60.
        int counter = stateIndex + 59;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Base constructor.
     *
     * @param bitLength       the bit length passed to the underlying cSHAKE digest.
     * @param S               the customization string.
     * @param outputBitLength the size of the output (in bits) from the digest if read through method doFinal().
     */
    public TupleHash(int bitLength, byte[] S, int outputBitLength)
    {
        // S becomes cSHAKE's customization string next to the fixed function name, so instances
        // built with different S values give unrelated outputs for the same input.
        cshake = new CSHAKEDigest(bitLength, tupleName, S);
        outputLength = bitLength;
        // Rounds bits up to whole bytes: 256 gives 32, 257 gives 33, and 0 gives 0.
        digestSize = (outputBitLength + 7) / 8;

        // reset sets needsLengthEncoding, so a freshly built instance is ready to take elements
        // and will append the length when finished.
        reset();
    }

    /**
     * Standard constructor, creating a TupleHash with an output size of twice the bit length.
     *
     * @param bitLength the bit length passed to the underlying cSHAKE digest.
     * @param S         the customization string.
     */
    public TupleHash(int bitLength, byte[] S)
    {
        // Uses twice the bit length as the output size. A bitLength of 128 gives 256 output bits,
        // so getDigestSize returns 32.
        this(bitLength, S, bitLength * 2);
    }

    /**
     * Copy constructor. This will copy the state of the provided digest.
     *
     * @param hash the digest to copy.
     */
    public TupleHash(TupleHash hash)
    {
        // Copies the sponge state, so both instances continue independently from the same absorbed
        // elements.
        this.cshake = new CSHAKEDigest(hash.cshake);

        this.outputLength = this.cshake.fixedOutputLength;
        // Derived from the copied digest's fixedOutputLength. For example, 128 gives 2 * 128 / 8 =
        // 32 bytes.
        this.digestSize = 2 * this.outputLength / 8;

        // Carrying the flag over means a copy taken after doOutput does not append the length
        // suffix a second time.
        this.needsLengthEncoding = hash.needsLengthEncoding;
    }

    /**
     * Return the size of block that the compression function is applied to in bytes.
     *
     * @return internal byte length of a block.
     */
    @Override
    public int getByteLength()
    {
        int unused = 2 % 2;
        // Advances the shared counter. Reducing modulo 128 keeps it in 0..127 whatever its
        // starting value.
        int counter = stateCounter + 93;
        stateIndex = counter % 128;
        int parity = counter % 2;
        // The block size is cSHAKE's rate in bytes, which depends on the bit length given at
        // construction.
        int byteLength = cshake.getByteLength();
        if (parity == 0) {
            int trap = 48 / 0;
        }
        return byteLength;
    }

    @Override
    public void update(byte in)
            throws IllegalStateException
    {
        int unused = 2 % 2;
        int counter = stateIndex + 39;
        stateCounter = counter % 128;
        int parity = counter % 2;
        // Encodes the lone byte as a complete tuple element. Five single-byte updates therefore
        // hash as five separate one-byte strings, not as one five-byte string.
        byte[] byteEncoding = XofUtils.encode(in);

        if (parity != 0) {
            cshake.update(byteEncoding, 1, byteEncoding.length);
        } else {
            cshake.update(byteEncoding, 0, byteEncoding.length);
        }

        int next = stateIndex + 29;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 1 / 0;
        }
    }

    @Override
    public void update(byte[] in, int inOff, int inLen)
            throws DataLengthException, IllegalStateException
    {
        int unused = 2 % 2;
        int counter = stateIndex + 91;
        stateCounter = counter % 128;
        int parity = counter % 2;
        // The slice in[inOff .. inOff + inLen) becomes one encoded element. Splitting the same
        // bytes over two calls gives a different hash, because each call adds its own length
        // prefix.
        byte[] byteEncoding = XofUtils.encode(in, inOff, inLen);

        cshake.update(byteEncoding, 0, byteEncoding.length);

        int next = stateCounter + 49;
        stateIndex = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public int doFinal(byte[] out, int outOff)
            throws DataLengthException, IllegalStateException
    {
        int unused = 2 % 2;
        int counter = stateIndex;
        int next = counter + 115;
        stateCounter = next % 128;
        int parity = next % 2;

        // The length suffix is absorbed only once per message. After reset it is pending again.
        if (needsLengthEncoding) {
            counter += 81;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                byte[] byteEncoding = XofUtils.rightEncode((long) getDigestSize() << 2);
                cshake.update(byteEncoding, 0, byteEncoding.length);
                needsLengthEncoding = true;
            } else {
                // Encodes the output length in bits. A digest size of 32 bytes becomes 32 << 3 =
                // 256, which is right-encoded before squeezing so the output depends on the fixed
                // length.
                byte[] byteEncoding = XofUtils.rightEncode((long) getDigestSize() << 3);
                cshake.update(byteEncoding, 0, byteEncoding.length);
                needsLengthEncoding = false;
            }
            int after = stateCounter + 7;
            stateIndex = after % 128;
            int afterParity = after % 2;
        }

        // Squeezes exactly getDigestSize() bytes into out starting at outOff, so out needs that
        // much room past outOff.
        int r1 = cshake.doFinal(out, outOff, getDigestSize());

        // Resetting after the squeeze empties the sponge and arms needsLengthEncoding again, so
        // the same instance can hash a new tuple straight away.
        reset();

        return r1;
    }

    @Override
    public int doFinal(byte[] out, int outOff, int outLen)
    {
        int unused = 2 % 2;
        int counter = stateCounter + 21;
        stateIndex = counter % 128;
        int parity = counter % 2;

        // Even when the caller picks outLen, the suffix encodes getDigestSize() in bits. The
        // output bytes therefore depend on the constructor's size as well as on outLen.
        if (needsLengthEncoding) {
            byte[] byteEncoding = XofUtils.rightEncode((long) getDigestSize() << 3);
            cshake.update(byteEncoding, 0, byteEncoding.length);
            needsLengthEncoding = false;
        }

        // The reset that follows discards the sponge, so another call starts a new message instead
        // of continuing this output.
        int r1 = cshake.doFinal(out, outOff, outLen);

        reset();

        int next = stateCounter + 107;
        stateIndex = next % 128;
        int nextParity = next % 2;

        return r1;
    }

    /**
     * Produces output after an integrity check that runs through reflectively loaded helper classes.
     */
    @Override
    public int doOutput(byte[] out, int outOff, int outLen)
    {
        // Every failure below reaches the outer handler and goes through sneakyThrow, so checked
        // exceptions from reflection escape this method without being declared.
        try {
            int unused = 2 % 2;
            int counter = stateIndex + 11;
            stateCounter = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            // Three nested labels choose the route. Leaving 'refresh' early rebuilds the guard
            // state; leaving 'loaded' means a guard state is in hand for the comparison; leaving
            // 'failed' rethrows the captured failure.
            failed:
            {
                Object[] guardState;
                loaded:
                {
                    byte[] nameTable;
                    refresh:
                    {
                        try {
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            int classLength = 42 - MotionEvent.axisFromString("");
                            float length = PointF.length(0.0F, 0.0F);
                            // Loads a holder class through ReflectionCache by a key, a length and
                            // a selector. These are built from platform calls on empty or zero
                            // inputs and from the sign of a PointF length.
                            Class holder = (Class) ReflectionCache.loadClass(classKey, classLength,
                                    517 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            nameTable = keyTableA;
                            byte first = nameTable[7];
                            byte second = nameTable[19];
                            Object[] fieldName = new Object[1];
                            decodeName(first, first, second, fieldName);
                            // Reads a static long from the holder. A value of -1 sends control to
                            // the refresh path.
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            int clockClassLength = Color.blue(0) + 22;
                            int[] clockClassWords = {};
                            Object[] clockClassName = new Object[1];
                            transformWords(clockClassLength, clockClassWords, clockClassName);
                            Class<?> clock = Class.forName((String) clockClassName[0]);
                            int clockMethodLength = 15 - TextUtils.getOffsetAfter("", 0);
                            int[] clockMethodWords = {};
                            Object[] clockMethodName = new Object[1];
                            transformWords(clockMethodLength, clockMethodWords, clockMethodName);
                            // Reuses the stored state only while the reflected clock is at most
                            // 2013 units past the stored value. For example, a stored value of
                            // 10000 and a clock of 12014 give 12013 < 12014, so the state is
                            // rebuilt.
                            if (timestamp + 2013L < ((Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any reflection failure in this age check ends in a RuntimeException
                            // that has no message and no cause.
                            throw new RuntimeException();
                        }
                        int step = stateCounter + 37;
                        stateIndex = step % 128;
                        int stepParity = step % 2;
                        Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                AndroidCharacter.getMirror('0') - 5, 517 - Drawable.resolveOpacity(0, 0));
                        byte first = nameTable[19];
                        byte second = nameTable[7];
                        Object[] fieldName = new Object[1];
                        decodeName(first, first, second, fieldName);
                        // Fetches the stored guard object from a static field. Its name comes from
                        // the same two table bytes as the timestamp field, in the opposite order.
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 216778333;
                            args[0] = stored;
                            // The method is looked up once and kept in ReflectionCache.methodCache
                            // under a fixed key. Later calls that use the same key share that
                            // entry.
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                char methodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 14656);
                                int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(methodKey, methodLength,
                                        1954 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            // The result becomes guardState, an array whose slots 0, 1 and 4 hold
                            // int arrays that are read after the labels close.
                            guardState = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Refresh path: obtains a Context from a reflected static no-argument method,
                    // and switches to its application context when it is not null. A null Context
                    // is passed on unchanged.
                    int appClassLength = ImageFormat.getBitsPerPixel(0) + 27;
                    int[] appClassWords = {};
                    Object[] appClassName = new Object[1];
                    transformWords(appClassLength, appClassWords, appClassName);
                    Class<?> appHolder = Class.forName((String) appClassName[0]);
                    int appMethodLength = (android.os.Process.myPid() >> 22) + 18;
                    int[] appMethodWords = {};
                    Object[] appMethodName = new Object[1];
                    transformWords(appMethodLength, appMethodWords, appMethodName);
                    Context context = (Context) appHolder.getMethod((String) appMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int step = stateIndex + 105;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 216778333;
                        args[2] = 0;
                        args[1] = outOff;
                        args[0] = context;
                        byte[] classTable = keyTableD;
                        byte classFirst = classTable[96];
                        byte classSecond = classTable[77];
                        byte classThird = (byte) -classTable[1];
                        Object[] className = new Object[1];
                        decodeClassName(classFirst, classSecond, classThird, className);
                        Class<?> initializer = Class.forName((String) className[0]);
                        byte methodFirst = (byte) 76;
                        byte methodSecond = (byte) (methodFirst + 4);
                        Object[] methodName = new Object[1];
                        decodeClassName(methodFirst, methodSecond, (byte) (methodSecond + 2), methodName);
                        // Builds a new guard state from the context, outOff and two fixed ints. A
                        // wrapped exception is unwrapped, so the caller sees the initializer's own
                        // exception.
                        guardState = (Object[]) initializer.getMethod((String) methodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The store class selector is 518 minus the sign of the elapsed CPU time, so
                    // it is 517 when that time is positive and 518 when it is zero.
                    char storeKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int storeLength = 43 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class store = (Class) ReflectionCache.loadClass(storeKey, storeLength,
                            518 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte stateFirst = nameTable[19];
                    byte stateSecond = nameTable[7];
                    Object[] stateField = new Object[1];
                    decodeName(stateFirst, stateFirst, stateSecond, stateField);
                    // Publishes the new guard state in a static field named from the same table
                    // bytes as the field read on the reuse path.
                    store.getField((String) stateField[0]).set(null, guardState);
                    long now;
                    try {
                        int clockClassLength = Color.red(0) + 22;
                        int[] clockClassWords = {};
                        Object[] clockClassName = new Object[1];
                        transformWords(clockClassLength, clockClassWords, clockClassName);
                        Class<?> clock = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = TextUtils.getOffsetAfter("", 0) + 15;
                        int[] clockMethodWords = {};
                        Object[] clockMethodName = new Object[1];
                        transformWords(clockMethodLength, clockMethodWords, clockMethodName);
                        now = ((Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Records the clock value in a static field named from the same table bytes,
                    // in the same order, as the timestamp read at the start of the check.
                    Long timestamp = now;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeStore = (Class) ReflectionCache.loadClass((char) ((scrollFriction
                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            44 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            518 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte timeFirst = nameTable[7];
                    byte timeSecond = nameTable[19];
                    Object[] timeField = new Object[1];
                    decodeName(timeFirst, timeFirst, timeSecond, timeField);
                    timeStore.getField((String) timeField[0]).set(null, timestamp);
                }
                // Compares the first ints of slots 1 and 0. Equal values take the short route,
                // which only passes the state and slot 4's token to getEntries.
                int expected = ((int[]) guardState[1])[0];
                int actual = ((int[]) guardState[0])[0];
                if (actual == expected) {
                    int step = stateIndex + 55;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    int token = ((int[]) guardState[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = guardState;
                        Object method = ReflectionCache.methodCache.get(859386865);
                        if (method == null) {
                            char methodKey = (char) (14656 - View.combineMeasuredStates(0, 0));
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(methodKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // Mismatch route: collects two entries from the state through reflected calls,
                    // reports the difference, then ends with the same getEntries call as the match
                    // route.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {guardState};
                        Object method = ReflectionCache.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (Color.alpha(0)
                                    + 14656), 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    1954 - View.MeasureSpec.getSize(0)))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionCache.methodCache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {guardState};
                        Object method = ReflectionCache.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 14656), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12,
                                    android.os.Process.getGidForName("") + 1955))
                                    .getMethod("getEntries", Object[].class);
                            ReflectionCache.methodCache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(secondEntry);
                    // The ints are XORed as ints, then sign-extended to long before the constant
                    // is applied. For example, 5 and 3 give 6, producing 0x571e7a1600000006.
                    long mismatch = expected ^ actual ^ 0x571e7a1600000000L;
                    int step = stateIndex + 125;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1461615134L;
                        args[0] = mismatch;
                        byte[] classTable = keyTableD;
                        byte classFirst = (byte) (classTable[92] - 1);
                        Object[] className = new Object[1];
                        decodeClassName(classFirst, (byte) 85, (byte) 75, className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte methodFirst = (byte) (classTable[59] + 1);
                        byte methodThird = classTable[96];
                        Object[] methodName = new Object[1];
                        decodeClassName(methodFirst, (byte) 117, methodThird, methodName);
                        // Passes the packed value and a fixed long to a reflected reporter method.
                        // An exception it throws leaves doOutput before any output is written.
                        reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int token = ((int[]) guardState[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = guardState;
                        Object method = ReflectionCache.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (14656
                                    - TextUtils.getTrimmedLength("")),
                                    12 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 1955))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Appends a right-encoded zero, which selects arbitrary-length output, then clears
                // the flag. A second doOutput call therefore continues the same output stream
                // instead of absorbing more bytes.
                if (needsLengthEncoding) {
                    byte[] byteEncoding = XofUtils.rightEncode(0L);
                    cshake.update(byteEncoding, 0, byteEncoding.length);
                    needsLengthEncoding = false;
                    int step = stateIndex + 103;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                }
                // No reset follows, unlike doFinal. Repeated calls keep reading output until reset
                // or doFinal is called.
                return cshake.doOutput(out, outOff, outLen);
            }
            // Reached only through 'break failed'. An exception wrapped by Method.invoke is
            // unwrapped to its cause before it is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset()
    {
        int unused = 2 % 2;
        int counter = stateCounter + 123;
        stateIndex = counter % 128;
        int parity = counter % 2;

        // Empties the sponge. Setting the flag afterwards arms the length suffix for the next
        // finishing call.
        cshake.reset();
        needsLengthEncoding = true;

        int next = stateCounter + 25;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public int getDigestSize()
    {
        int unused = 2 % 2;
        int counter = stateCounter + 113;
        int current = stateIndex = counter % 128;
        int parity = counter % 2;
        // The size is fixed at construction. The counter updates around it do not change the
        // returned value.
        int size = this.digestSize;
        int next = current + 87;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return size;
    }

    @Override
    public String getAlgorithmName()
    {
        int unused = 2 % 2;
        // Drops the first six characters of cSHAKE's name. For CSHAKE128 that leaves 128, so the
        // result is TupleHash128.
        String name = new StringBuilder("TupleHash").append(cshake.getAlgorithmName().substring(6)).toString();
        int counter = stateCounter + 79;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    /**
     * Assigns the word table that transformWords decodes. It is called once, from the static
     * initializer.
     */
    static void initBoundaries() {
        wordBoundaries = new int[]{};
    }

    /**
     * Decodes a block-enciphered string of the given length into result[0].
     */
    private static void transformWords(int charCount, int[] input, Object[] result) {
        // Two stages run in turn. First, both key sources are mapped word by word through a
        // reflected int-to-int method. Then each pair of input ints goes through sixteen Feistel
        // rounds and two final whitening keys, with every round's mixing step done by a reflected
        // call on the shared CipherState.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the buffer is twice input's length. input
            // needs an even length, because each block reads input[index] and input[index + 1].
            char[] chars = new char[input.length * 2];
            int[] keys = wordBoundaries;
            Throwable failure;
            failed:
            {
                // Maps each key word through the reflected decoder into a new array.
                // wordBoundaries itself is left unchanged.
                if (keys != null) {
                    int counter = cursorB + 73;
                    cursorA = counter % 128;
                    int count;
                    int[] decoded;
                    if (counter % 2 != 0) {
                        count = keys.length;
                        decoded = new int[count];
                    } else {
                        count = keys.length;
                        decoded = new int[count];
                    }
                    for (int k = 0; k < count; k++) {
                        int step = cursorA + 65;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            int word = keys[k];
                            int value;
                            try {
                                Object[] args = {word};
                                // The decoder Method is found once and cached under a fixed key.
                                // Both branches and the later loop share this entry, so only the
                                // first lookup loads the class.
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class decoder = (Class) ReflectionCache.loadClass(classKey,
                                            29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            820 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte seed = zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, seed, seed, methodName);
                                    method = decoder.getMethod((String) methodName[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[k] = value;
                        } else {
                            int word = keys[k];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class decoder = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 28,
                                            TextUtils.getCapsMode("", 0, 0) + 820);
                                    byte zero = (byte) 0;
                                    byte seed = zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, seed, seed, methodName);
                                    method = decoder.getMethod((String) methodName[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[k] = value;
                        }
                    }
                    int tail = cursorA + 15;
                    cursorB = tail % 128;
                    int tailParity = tail % 2;
                    keys = decoded;
                }
                // roundKeys gets one slot per decoded key. At least 18 are needed, because the
                // rounds read indexes 0..15 and the final whitening reads 16 and 17.
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] source = wordBoundaries;
                if (source != null) {
                    int counter = cursorB + 95;
                    cursorA = counter % 128;
                    int[] decoded;
                    int k;
                    int count;
                    if (counter % 2 != 0) {
                        count = source.length;
                        decoded = new int[count];
                        k = 1;
                    } else {
                        count = source.length;
                        decoded = new int[count];
                        k = 0;
                    }
                    while (k < count) {
                        int word = source[k];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class decoder = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 820);
                                byte zero = (byte) 0;
                                byte seed = zero;
                                Object[] methodName = new Object[1];
                                decodeMethodName(zero, seed, seed, methodName);
                                method = decoder.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = value;
                        k++;
                        int step = cursorA + 105;
                        cursorB = step % 128;
                        int stepParity = step % 2;
                    }
                    source = decoded;
                }
                // Fills roundKeys from the second decoded array. That array must be at least as
                // long as keys, or arraycopy throws.
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.index = 0;
                cipher:
                while (true) {
                    if (state.index < input.length) {
                        // Splits two ints into four 16-bit halves and rebuilds left and right from
                        // them. (b0 << 16) + b1 gives back the original int, for example
                        // 0x00010002 from halves 1 and 2.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.prepareKeys(roundKeys);
                        // Sixteen rounds, one for each of roundKeys[0] to roundKeys[15].
                        int round = 0;
                        while (round < 16) {
                            int step = cursorA + 51;
                            cursorB = step % 128;
                            if (step % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass((char) (46264
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                                TextUtils.getOffsetBefore("", 0) + 68,
                                                View.resolveSizeAndState(0, 0, 0) + 81858))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break cipher;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 22;
                                continue;
                            }
                            // Each round XORs left with its key, mixes the result with
                            // roundFunction, and passes that to a reflected call along with the
                            // state. Right then moves into left, and the call's return value
                            // becomes the new right.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", "", 0) + 46264);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            69 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 81857))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break cipher;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // After the rounds, the halves are swapped back and whitened with keys 16
                        // and 17, then split into four chars.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKeys(roundKeys);
                        // The block at state.index fills chars[2 * index] to chars[2 * index + 3].
                        // For example, index 2 writes chars 4 to 7.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // A further reflected call on the state runs after each block. The loop
                        // then checks state.index again and ends once it reaches input.length.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((char) (30924
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (android.os.Process.myTid() >> 22) + 52, 58770 - Color.red(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept, so padding chars from the last
                    // block are dropped.
                    result[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name from the seeds and keyTableA. The seeds give the first byte value, the byte
     * count and a start index, and each following byte adds the next table entry minus 4. With
     * lengthSeed 0 the name has 25 - 0 * 19 = 25 bytes.
     */
    private static void decodeName(byte offsetSeed, byte indexSeed, byte lengthSeed, Object[] result) {
        int value = 118 - offsetSeed * 33;
        int length = 25 - lengthSeed * 19;
        int position = 28 - indexSeed * 24;
        byte[] table = keyTableA;
        byte[] decoded = new byte[length];
        done:
        {
            int delta;
            int written;
            if (table == null) {
                delta = position;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                // The first byte comes straight from the seeds. When the length is 1, no table
                // entry is read.
                decoded[slot] = (byte) value;
                if (written == length) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                // For k of 1 or more, byte k equals the previous byte plus table[start + k - 1]
                // minus 4, truncated to 8 bits.
                value = value + delta - 4;
                int slot = written;
                written = slot + 1;
                decoded[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // The hibyte constructor maps each byte to a char with a zero high byte, so bytes map to
        // chars 0 to 255 and no charset is involved.
        result[0] = new String(decoded, 0);
    }

    /**
     * Builds a name of 82 - lengthSeed bytes from keyTableD. The first byte is valueSeed + 36, and
     * each next byte subtracts the next table entry and 7. With lengthSeed 76, as doOutput passes,
     * the name has 6 bytes.
     */
    private static void decodeClassName(byte lengthSeed, int positionSeed, byte valueSeed, Object[] result) {
        int value = valueSeed + 36;
        byte[] table = keyTableD;
        int position = positionSeed + 4;
        byte[] decoded = new byte[82 - lengthSeed];
        int last = 81 - lengthSeed;
        int slot;
        if (table == null) {
            slot = 0;
            value = value + -position - 7;
        } else {
            slot = 0;
        }
        while (true) {
            position++;
            decoded[slot] = (byte) value;
            int next = slot + 1;
            if (slot == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            // Table reads start at positionSeed + 5, because position is incremented before the
            // first read.
            byte delta = table[position];
            slot = next;
            value = value + -delta - 7;
        }
    }

    /**
     * Builds a name of lengthSeed * 3 + 1 bytes from keyTableG, subtracting one table entry for
     * each byte after the first. transformWords passes all zeros, giving a one-byte name for which
     * no table entry is read.
     */
    private static void decodeMethodName(int valueSeed, short positionSeed, short lengthSeed, Object[] result) {
        byte[] table = keyTableG;
        int position = 4 - positionSeed * 2;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed * 3 + 99;
        byte[] decoded = new byte[length];
        int slot;
        if (table == null) {
            value = length + -position;
            position++;
            slot = 0;
        } else {
            slot = 0;
        }
        while (true) {
            int next = slot + 1;
            decoded[slot] = (byte) value;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            value += -table[position];
            position++;
            slot = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged whether
        // it is checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
