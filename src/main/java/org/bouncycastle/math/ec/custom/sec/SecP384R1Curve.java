/*
 * Defines an elliptic curve over the prime field q, with each field element held in 12 words of 32
 * bits. It supplies the ECCurve base class with a field-element factory, point constructors, a
 * constant-time lookup table over affine points, and random element generation. Nearly every
 * method also steps the shared static counters stateA and stateB, which stay in 0..127.
 * randomFieldElementMult adds a reflective check that loads or rebuilds a stored Object[] of
 * entries, compares two of its values and calls out through cached Method objects before it
 * returns the drawn element. The private decode helpers build the class, method and field names
 * that check uses, from static tables and from seeds set by init(), which the static initializer
 * runs first.
 */
package org.bouncycastle.math.ec.custom.sec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.shared.pinpad.ui.PinPadView$$ExternalSyntheticLambda1;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import support.ClassResolver;
import support.DecoderState;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.util.encoders.Hex;

public class SecP384R1Curve extends ECCurve.AbstractFp {
    /**
     * counterA and counterB are used only inside decodeString. There the parity of counterB plus a
     * constant picks between alternative start-position and byte-transform branches, and counterA
     * receives each step value reduced by % 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * seedA, seedB and seedC start at zero and get their working values from init(). decodeString
     * mixes them into its table index, its length and its per-character call.
     */
    private static int seedA = 0;
    /**
     * Read by decodeString when the byte path is not chosen. Each entry is XORed with a 64-bit
     * constant and narrowed to short before use.
     */
    private static short[] shortTable = null;
    private static int seedB = 0;
    private static int seedC = 0;
    /**
     * init() replaces this null with a new array, and decodeString takes its byte branches
     * whenever this field is non-null.
     */
    private static byte[] byteValues = null;
    /**
     * Source bytes for decodeFromEncodedBytes. The report step of randomFieldElementMult also
     * reads indexes 16 and 25 of this array as decode keys.
     */
    private static final byte[] encodedBytesB = new byte[0];
    private static final int seedE = 209;
    /**
     * Source bytes for decodeFromByteTable. randomFieldElementMult reads index 19 as the key for
     * the stored-long field name and index 7 as the key for the stored-entries field name.
     */
    private static final byte[] byteTable = new byte[0];
    private static final int byteKey = 193;
    /**
     * stateA and stateB are static, so all instances and threads share them without
     * synchronization. Each write takes % 128 of a non-negative sum, so both stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Field modulus passed to the AbstractFp constructor; getQ and getFieldSize both read this
     * same shared BigInteger.
     */
    public static final BigInteger q = SecP384R1FieldElement.Q;
    /**
     * Single-entry Z-coordinate array holding the field element one. getOneElements hands out this
     * same array, so every point built by the lookup tables shares it and is treated as affine.
     */
    private static final ECFieldElement[] oneElements = {new SecP384R1FieldElement(ECConstants.ONE)};
    /**
     * Built once per curve in the constructor with null coordinates and returned by getInfinity.
     */
    protected SecP384R1Point infinity;

    static {
        // The field initializers above run first, so q and oneElements are set before init()
        // assigns the seeds and byteValues. With stateB at its initial 1, next is 66, so stateA
        // becomes 66.
        init();
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 65 / 0;
        }
    }

    /**
     * Sets the parameters the ECCurve base reads: a and b as field elements, the group order as a
     * plain BigInteger, cofactor one, and coordinate system 2, which the Bouncy Castle ECCurve
     * constants name Jacobian. super(q) must come first because fromBigInteger and the infinity
     * point rely on the curve's field.
     */
    public SecP384R1Curve() {
        super(q);
        this.infinity = new SecP384R1Point(this, null, null);
        this.a = fromBigInteger(new BigInteger(1, Hex.decodeStrict("")));
        this.b = fromBigInteger(new BigInteger(1, Hex.decodeStrict("")));
        this.order = new BigInteger(1, Hex.decodeStrict(""));
        this.cofactor = BigInteger.valueOf(1L);
        this.coord = 2;
    }

    /**
     * Returns a fresh curve with its own infinity point instead of sharing this one. The static
     * counters and seeds are still shared.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECCurve cloneCurve() {
        int zero = 2 % 2;
        SecP384R1Curve curve = new SecP384R1Curve();
        int next = stateB + 97;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 44 / 0;
        }
        return curve;
    }

    /**
     * The accepted system depends on the parity of stateB + 101. When the sum is odd only 3 is
     * accepted, and when it is even only 2 is. With stateB = 1 the sum is 102, which is even, so
     * only 2, the system the constructor sets, returns true.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        int zero = 2 % 2;
        int next = stateB + 101;
        int current = next % 128;
        stateA = current;
        if (next % 2 != 0 ? coordinateSystem != 3 : coordinateSystem != 2) {
            current += 5;
            stateB = current % 128;
            if (current % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        return true;
    }

    /**
     * Every instance returns the same static modulus object.
     */
    public BigInteger getQ() {
        int zero = 2 % 2;
        int next = stateB + 29;
        stateA = next % 128;
        int parity = next % 2;
        BigInteger bigInteger = q;
        if (parity != 0) {
            int unused = 8 / 0;
        }
        return bigInteger;
    }

    /**
     * Returns the instance's stored infinity point, so repeated calls give the same object rather
     * than a new one.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECPoint getInfinity() {
        int zero = 2 % 2;
        int next = stateB + 99;
        int current = stateA = next % 128;
        int parity = next % 2;
        SecP384R1Point point = this.infinity;
        int nextAgain = current + 59;
        stateB = nextAgain % 128;
        int parityAgain = nextAgain % 2;
        return point;
    }

    /**
     * Bit length of q. The 12 words of 32 bits used by every field array here cover 384 bits.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public int getFieldSize() {
        int zero = 2 % 2;
        int next = stateB + 53;
        stateA = next % 128;
        int parity = next % 2;
        int bitLength = q.bitLength();
        int nextAgain = stateB + 103;
        stateA = nextAgain % 128;
        if (nextAgain % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bitLength;
    }

    /**
     * Wraps the value in a SecP384R1FieldElement and does no range check of its own.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECFieldElement fromBigInteger(BigInteger bigInteger) {
        int zero = 2 % 2;
        SecP384R1FieldElement element = new SecP384R1FieldElement(bigInteger);
        int next = stateB + 5;
        stateA = next % 128;
        int parity = next % 2;
        return element;
    }

    /**
     * Builds a point with explicit Z coordinates. The lookup tables below pass the shared one
     * array here, so their results are affine.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        int zero = 2 % 2;
        SecP384R1Point point = new SecP384R1Point(this, x, y, zs);
        int next = stateA + 123;
        stateB = next % 128;
        int parity = next % 2;
        return point;
    }

    /**
     * Two-coordinate form, used when no Z array is supplied.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        int zero = 2 % 2;
        SecP384R1Point point = new SecP384R1Point(this, x, y);
        int next = stateA + 57;
        stateB = next % 128;
        int parity = next % 2;
        return point;
    }

    /**
     * Flattens len points, starting at points[offset], into one int array of 24 words per entry:
     * words 0..11 hold x and 12..23 hold y. Only raw X and Y are copied, and lookups return them
     * with Z set to one, so the points passed in should already be normalized. For len = 3 the
     * table has 72 words and entry 2 starts at word 48.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECLookupTable createCacheSafeLookupTable(final ECPoint[] points, final int offset, final int len) {
        int zero = 2 % 2;
        int next = stateA + 13;
        int current = stateB = next % 128;
        int parity = next % 2;
        final int[] table = new int[len * 24];
        int nextAgain = current + 17;
        stateA = nextAgain % 128;
        int parityAgain = nextAgain % 2;
        int pos = 0;
        for (int i = 0; i < len; i++) {
            int step = stateB + 3;
            stateA = step % 128;
            int stepParity = step % 2;
            // The coordinates are cast to SecP384R1FieldElement, so a point from another field
            // type fails here with ClassCastException.
            ECPoint point = points[offset + i];
            Nat.copy(12, ((SecP384R1FieldElement) point.getRawXCoord()).x, 0, table, pos);
            Nat.copy(12, ((SecP384R1FieldElement) point.getRawYCoord()).x, 0, table, pos + 12);
            // Move to the next entry: 12 words of x plus 12 of y.
            pos += 24;
        }
        return new AbstractECLookupTable() {
            @Override // org.bouncycastle.math.ec.ECLookupTable
            public int getSize() {
                return len;
            }

            // Scans every entry whatever the index, so the access pattern does not depend on which
            // entry is wanted. x and y start at zero and only the matching entry's words are XORed
            // in, which leaves a copy of that entry. An index of len or more matches nothing and
            // yields zero coordinates.
            @Override // org.bouncycastle.math.ec.ECLookupTable
            public ECPoint lookup(int index) {
                int[] x = Nat.create(12);
                int[] y = Nat.create(12);
                int entryPos = 0;
                for (int entry = 0; entry < len; entry++) {
                    // all ones when entry == index, zero otherwise (constant time)
                    int mask = ((entry ^ index) - 1) >> 31;
                    // With entry 2 and index 2 the mask is 0 - 1 = -1, all ones; with entry 3 it
                    // is 1 - 1 = 0, so only the matching entry contributes words.
                    for (int j = 0; j < 12; j++) {
                        x[j] = x[j] ^ (table[entryPos + j] & mask);
                        y[j] = y[j] ^ (table[entryPos + 12 + j] & mask);
                    }
                    entryPos += 24;
                }
                // Each call allocates new coordinate arrays but shares the one Z array from
                // getOneElements.
                return SecP384R1Curve.this.createRawPoint(new SecP384R1FieldElement(x), new SecP384R1FieldElement(y), SecP384R1Curve.getOneElements());
            }

            // Reads a single entry directly, so its timing and memory pattern depend on index,
            // unlike lookup. Index 2 starts at word 48. An index below zero or of len or more
            // throws ArrayIndexOutOfBoundsException from the table access.
            @Override // org.bouncycastle.math.ec.ECLookupTable
            public ECPoint lookupVar(int index) {
                int[] x = Nat.create(12);
                int[] y = Nat.create(12);
                int entryPos = index * 24;
                for (int j = 0; j < 12; j++) {
                    x[j] = table[entryPos + j];
                    y[j] = table[entryPos + 12 + j];
                }
                return SecP384R1Curve.this.createRawPoint(new SecP384R1FieldElement(x), new SecP384R1FieldElement(y), SecP384R1Curve.getOneElements());
            }
        };
    }

    /**
     * Fills a new 12-word array from the given SecureRandom through SecP384R1Field.random and
     * wraps it as a field element.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECFieldElement randomFieldElement(SecureRandom secureRandom) {
        int zero = 2 % 2;
        int[] create = Nat.create(12);
        SecP384R1Field.random(secureRandom, create);
        SecP384R1FieldElement element = new SecP384R1FieldElement(create);
        int next = stateA + 11;
        stateB = next % 128;
        int parity = next % 2;
        return element;
    }

    /**
     * Draws the element with SecP384R1Field.randomMult first, then runs the check below. If the
     * check completes, the element drawn here is returned unchanged whichever path the check took.
     * Any failure inside the check is rethrown instead.
     */
    @Override // org.bouncycastle.math.ec.ECCurve
    public ECFieldElement randomFieldElementMult(SecureRandom secureRandom) {
        try {
            int zero = 2 % 2;
            int[] create = Nat.create(12);
            SecP384R1Field.randomMult(secureRandom, create);
            Object fieldQ = SecP384R1FieldElement.Q;
            // Set just before each break to check. After the check block its cause is rethrown,
            // which unwraps the InvocationTargetException that Method.invoke raises when the
            // called method throws.
            Throwable failure;
            // Runtime check: reuse the stored entries while the stored timestamp is recent, otherwise rebuild them,
            // then compare two of the entries and report a mismatch before going on
            check: {
                Object[] entries;
                verify: {
                    byte[] table;
                    // Breaking out of refresh rebuilds the entries and both stored fields. Falling
                    // out of its try reuses the stored entries and then breaks out of verify,
                    // going straight to the comparison.
                    refresh: {
                        try {
                            char holderKey = (char) TextUtils.indexOf("", "");
                            int holderLength = Color.red(0) + 43;
                            float maxVolume = AudioTrack.getMaxVolume();
                            // Resolves the class whose static fields hold the stored long and the
                            // stored entries. The same kind of three-argument resolution appears
                            // again below wherever those fields are read or written.
                            Class holderClass = (Class) ClassResolver.resolveClass(holderKey, holderLength,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 516);
                            table = byteTable;
                            byte stampKey = table[19];
                            byte stampLength = stampKey;
                            Object[] stampName = new Object[1];
                            // The long field's name comes from decodeFromByteTable, with
                            // byteTable[19] used as start, length and offset key at once.
                            decodeFromByteTable(stampKey, stampLength, stampLength, stampName);
                            long timestamp = holderClass.getField((String) stampName[0]).getLong(null);
                            // A stored value of -1 forces a rebuild.
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            // The stored value plus 2011 is compared below with the result of a
                            // static no-argument method whose class and method names decodeString
                            // builds. A result above that sum forces a rebuild; a result at or
                            // below it reuses the stored entries.
                            long expiry = timestamp + 2011L;
                            short timeShift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int timeKey = -1675566895 - (ViewConfiguration.getTapTimeout() >> 16);
                            float maxVolumeAgain = AudioTrack.getMaxVolume();
                            byte timeMask = (byte) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) - 1);
                            int timeLengthKey = -108 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int timeIndex = 1701874883 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Object[] timeClassName = new Object[1];
                            // Each decodeString call takes five arguments built from framework
                            // calls and constants, and leaves the decoded name in out[0].
                            decodeString(timeShift, timeKey, timeMask, timeLengthKey, timeIndex, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            short nowShift = (short) Color.red(0);
                            int nowKey = (ViewConfiguration.getPressedStateDuration() >> 16) - 1675566891;
                            byte nowMask = (byte) View.resolveSizeAndState(0, 0, 0);
                            int nowLengthKey = -108 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int nowIndex = 1701874904 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] nowMethodName = new Object[1];
                            decodeString(nowShift, nowKey, nowMask, nowLengthKey, nowIndex, nowMethodName);
                            if (expiry < ((Long) timeClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        int cachedStep = stateB + 55;
                        stateA = cachedStep % 128;
                        int cachedParity = cachedStep % 2;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cachedHolderClass = (Class) ClassResolver.resolveClass((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 43,
                                517 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        // byteTable[7] keys the name of the field holding the stored entries; the
                        // rebuild path writes that same field.
                        byte cachedKey = table[7];
                        byte cachedLength = cachedKey;
                        Object[] cachedName = new Object[1];
                        decodeFromByteTable(cachedKey, cachedLength, cachedLength, cachedName);
                        Object stored = cachedHolderClass.getField((String) cachedName[0]).get(null);
                        try {
                            // A failure in this call, including a result that is not an Object[],
                            // is routed to the rethrow after the check block.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1063644614;
                            args[0] = stored;
                            // The Method is looked up once and cached under key 859386865. The two
                            // later sites using that key expect the same getEntries(Object[], int,
                            // int) signature, so whichever site runs first fills the cache for the
                            // others.
                            Object method = ClassResolver.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (14656
                                        - View.resolveSizeAndState(0, 0, 0)), View.resolveSizeAndState(0, 0, 0) + 12,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(859386865, method);
                            }
                            entries = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break check;
                        }
                        int loadedStep = stateA + 75;
                        stateB = loadedStep % 128;
                        int loadedParity = loadedStep % 2;
                        break verify;
                    }
                    // Rebuild path. It first obtains a Context through a static no-argument method
                    // on a decoded class, and fetches the application context when one is
                    // returned.
                    short contextShift = (short) Color.argb(0, 0, 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int contextKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1675566895;
                    byte contextMask = (byte) (-1 - android.os.Process.getGidForName(""));
                    int contextLengthKey = -109 - TextUtils.indexOf("", '0');
                    int contextIndex = View.MeasureSpec.getMode(0) + 1701874920;
                    Object[] contextClassName = new Object[1];
                    decodeString(contextShift, contextKey, contextMask, contextLengthKey, contextIndex, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    short getterShift = (short) (ViewConfiguration.getTouchSlop() >> 8);
                    int getterKey = Color.rgb(0, 0, 0) - 1658789677;
                    byte getterMask = (byte) ExpandableListView.getPackedPositionGroup(0L);
                    int getterLengthKey = -109 - TextUtils.lastIndexOf("", '0', 0);
                    int getterIndex = View.resolveSizeAndState(0, 0, 0) + 1701874946;
                    Object[] getterName = new Object[1];
                    decodeString(getterShift, getterKey, getterMask, getterLengthKey, getterIndex, getterName);
                    Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        context.getApplicationContext();
                        int contextStep = stateA + 83;
                        stateB = contextStep % 128;
                        int contextParity = contextStep % 2;
                    }
                    short sourceShift = (short) Gravity.getAbsoluteGravity(0, 0);
                    int sourceKey = Gravity.getAbsoluteGravity(0, 0) - 1675566886;
                    byte sourceMask = (byte) Color.argb(0, 0, 0, 0);
                    int sourceLengthKey = TextUtils.indexOf("", '0', 0) - 107;
                    int sourceIndex = 1701874964 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] sourceClassName = new Object[1];
                    decodeString(sourceShift, sourceKey, sourceMask, sourceLengthKey, sourceIndex, sourceClassName);
                    // A static method taking one Object is called with this curve. Its int result,
                    // with a constant, is passed to the imported getEntries(int, int) helper,
                    // which produces the new entries array.
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    short sourceMethodShift = (short) (android.os.Process.myPid() >> 22);
                    int sourceMethodKey = View.combineMeasuredStates(0, 0) - 1675566887;
                    byte sourceMethodMask = (byte) (MotionEvent.axisFromString("") + 1);
                    int sourceMethodLengthKey = ImageFormat.getBitsPerPixel(0) - 107;
                    int sourceMethodIndex = 1701874980 - Color.alpha(0);
                    Object[] sourceMethodName = new Object[1];
                    decodeString(sourceMethodShift, sourceMethodKey, sourceMethodMask, sourceMethodLengthKey, sourceMethodIndex, sourceMethodName);
                    entries = PinPadView$$ExternalSyntheticLambda1.getEntries(((Integer) sourceClass.getMethod((String) sourceMethodName[0],
                            Object.class).invoke(null, this)).intValue(), -1063644614);
                    char storeKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class storeClass = (Class) ClassResolver.resolveClass(storeKey,
                            43 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 517);
                    byte storeNameKey = table[7];
                    byte storeNameLength = storeNameKey;
                    Object[] storeName = new Object[1];
                    decodeFromByteTable(storeNameKey, storeNameLength, storeNameLength, storeName);
                    // Stores the new entries in the same static field the reuse path reads, so
                    // later calls can take that path.
                    storeClass.getField((String) storeName[0]).set(null, entries);
                    long longValue;
                    try {
                        short clockShift = (short) (-1 - TextUtils.indexOf("", '0'));
                        int clockKey = (ViewConfiguration.getTouchSlop() >> 8) - 1675566895;
                        byte clockMask = (byte) View.combineMeasuredStates(0, 0);
                        int clockLengthKey = (byte) KeyEvent.getModifierMetaStateMask() - 107;
                        int clockIndex = 1701874883 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] clockClassName = new Object[1];
                        decodeString(clockShift, clockKey, clockMask, clockLengthKey, clockIndex, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        short clockMethodShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int clockMethodKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1675566891;
                        byte clockMethodMask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int clockMethodLengthKey = KeyEvent.normalizeMetaState(0) - 108;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int clockMethodIndex = 1701874904 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodShift, clockMethodKey, clockMethodMask, clockMethodLengthKey, clockMethodIndex, clockMethodName);
                        // Reads a new long from a decoded static no-argument method and stores it
                        // below, boxed, in the field named from byteTable[19]. That is the field
                        // the test at the top reads.
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long stamp = longValue;
                    Class stampClass = (Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                            '0', 0, 0) + 1), 43 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            517 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte stampNameKey = table[19];
                    byte stampNameLength = stampNameKey;
                    Object[] stampFieldName = new Object[1];
                    decodeFromByteTable(stampNameKey, stampNameLength, stampNameLength, stampFieldName);
                    stampClass.getField((String) stampFieldName[0]).set(null, stamp);
                }
                // entries[0] and entries[1] must be int arrays, and only their first words are
                // compared. Equal values lead straight to the getEntries call with entries[4][0].
                // Unequal values first call two more helpers and a report method, then make that
                // same call.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                if (actual == expected) {
                    int matchStep = stateA + 83;
                    stateB = matchStep % 128;
                    int matchParity = matchStep % 2;
                    int mode = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = entries;
                        Object method = ClassResolver.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (14656
                                    - Color.green(0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12,
                                    View.resolveSizeAndState(0, 0, 0) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break check;
                    }
                } else {
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {entries};
                        Object method = ClassResolver.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (View.resolveSizeAndState(0,
                                    0, 0) + 14656), 12 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    View.MeasureSpec.getSize(0) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ClassResolver.methodCache.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break check;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {entries};
                        Object method = ClassResolver.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (14656
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)), 12 - View.MeasureSpec.getMode(0),
                                    TextUtils.indexOf("", '0', 0) + 1955)).getMethod("getEntries", Object[].class);
                            ClassResolver.methodCache.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break check;
                    }
                    list.add(second);
                    // The int XOR of the two values is sign-extended to long before the constant
                    // is applied. Expected 5 and actual 3 give 6, so report is 0xa2ade3f300000006.
                    // A negative XOR would flip all 32 upper bits of the constant.
                    long report = expected ^ actual ^ 0xa2ade3f300000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1565662213L;
                        args[0] = report;
                        // The class and method names for the report come from
                        // decodeFromEncodedBytes, keyed by encoded[16] and encoded[25]. The method
                        // must be static and take two longs.
                        byte[] encoded = encodedBytesB;
                        byte reportClassKey = encoded[16];
                        byte reportClassLength = reportClassKey;
                        Object[] reportClassName = new Object[1];
                        decodeFromEncodedBytes(reportClassKey, reportClassLength, reportClassLength, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte reportMethodKey = encoded[25];
                        byte reportMethodLength = reportMethodKey;
                        Object[] reportMethodName = new Object[1];
                        decodeFromEncodedBytes(reportMethodKey, reportMethodLength, reportMethodLength, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Unlike the other calls here, a failure in the report is rethrown at
                        // once, cause first, and the getEntries call after it never runs.
                        Throwable reportCause = thrown.getCause();
                        if (reportCause != null) {
                            throw reportCause;
                        }
                        throw thrown;
                    }
                    // Same final call as the equal branch, made only after the report returned
                    // normally.
                    int mode = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = entries;
                        Object method = ClassResolver.methodCache.get(859386865);
                        if (method == null) {
                            // The resolution arguments here differ in form from the other sites
                            // sharing this cache key, but only the first site to run with an empty
                            // cache performs a lookup.
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassResolver.resolveClass((char) (14656
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1953))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break check;
                    }
                }
                // Reached after either branch completes without a failure.
                return new SecP384R1FieldElement(create);
            }
            // Throws the wrapped exception when the caught Throwable has a cause, otherwise the
            // caught Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the shared array itself rather than a copy, so a write to it would reach every point
     * built with it.
     */
    static ECFieldElement[] getOneElements() {
        int zero = 2 % 2;
        int current = stateA;
        int next = current + 103;
        stateB = next % 128;
        int parity = next % 2;
        ECFieldElement[] elements = oneElements;
        int nextAgain = current + 121;
        stateB = nextAgain % 128;
        int parityAgain = nextAgain % 2;
        return elements;
    }

    // Builds a string from encodedBytesB into out[0]
    private static void decodeFromEncodedBytes(short start, byte offsetKey, short lengthKey, Object[] out) {
        byte[] table = encodedBytesB;
        // With all three keys equal to k, the output has k * 30 + 3 bytes. For k = 1 that gives 33
        // bytes, a first byte of (byte) 111, and a first table read at index 4, because pos starts
        // at 3 and is advanced before each store.
        int length = lengthKey * 30 + 3;
        int value = start * 75 + 36;
        int pos = 35 - offsetKey * 32;
        byte[] result = new byte[length];
        int i;
        // A null table shifts the first value by 2 - length, after which the first table read
        // throws NullPointerException.
        if (table == null) {
            value = value + -length + 2;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            pos++;
            result[i] = (byte) value;
            if (next == length) {
                // String(byte[], int) with a high byte of zero maps each byte to the char 0..255
                // of its unsigned value, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            // Each next value is the current one minus the byte at the newly advanced slot, plus
            // 2. The store's byte cast keeps only the low 8 bits.
            value = value + -table[pos] + 2;
            i = next;
        }
    }

    // Builds a string from byteTable into out[0]
    private static void decodeFromByteTable(byte start, byte lengthKey, byte offsetKey, Object[] out) {
        // The output length is 25 - 19 * lengthKey: key 1 gives 6 bytes, key 0 gives 25, key -1
        // gives 44, and key 2 or more gives a negative size and NegativeArraySizeException. With
        // all keys equal to 1, the first byte is (byte) 118 and table reads start at index 28.
        int value = start * 33 + 85;
        int pos = offsetKey * 24 + 4;
        byte[] table = byteTable;
        int shrink = lengthKey * 19;
        byte[] result = new byte[25 - shrink];
        int last = 24 - shrink;
        int i;
        // A null table advances pos and shifts the first value by last - 4, after which the first
        // table read throws NullPointerException.
        if (table == null) {
            i = 0;
            pos++;
            value = last + value - 4;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            // Stops right after writing index last, so all last + 1 bytes of the array are filled.
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            i++;
            // The next value is the current one plus the table byte minus 4. The running int may
            // leave the byte range, but each store keeps only its low 8 bits.
            int sum = value + table[pos];
            pos++;
            value = sum - 4;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is, checked or not. The
     * RuntimeException return type only lets callers write throw rethrow(...); nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a string from shortTable or byteValues into out[0]
    private static void decodeString(short shift, int key, byte mask, int lengthKey, int index, Object[] out) {
        // Gets a length from a reflective (int, int) method called with lengthKey and seedB; a
        // result of -1 switches to a table lookup for the length. A positive length yields one
        // char from a reflective four-argument call, then length - 1 more chars read backwards
        // from a table. A length of zero or less gives an empty string, and reflective failures
        // are rethrown with their cause unwrapped.
        try {
            int zero = 2 % 2;
            // Carries position, count and the current and previous chars between this method and
            // the four-argument call.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seed = seedB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    // Cache key -2112946726 is shared with the index call below; both expect a
                    // static method taking two ints and returning Integer.
                    Object method = ClassResolver.methodCache.get(-2112946726);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolveClass((char) ((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58719),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 77,
                                View.resolveSizeAndState(0, 0, 0) + 14132)).getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int lookup;
                if (length == -1) {
                    lookup = 1;
                } else {
                    lookup = 0;
                }
                if (lookup != 0) {
                    // On the lookup path, when byteValues is non-null, each byte is first passed
                    // through a reflective one-int method returning Byte. The table index is then
                    // computed reflectively from index and seedA.
                    byte[] values = byteValues;
                    if (values != null) {
                        int count = values.length;
                        byte[] decoded = new byte[count];
                        for (int pos = 0; pos < count; pos++) {
                            byte raw = values[pos];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ClassResolver.methodCache.get(-63910087);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ClassResolver.resolveClass((char) ((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37775),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 61,
                                            71766 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                    ClassResolver.methodCache.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[pos] = byteValue;
                        }
                        values = decoded;
                    }
                    if (values != null) {
                        byte[] table = byteValues;
                        int tableSeed = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSeed;
                            args[0] = index;
                            Object method = ClassResolver.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (58720
                                        - View.resolveSizeAndState(0, 0, 0)), 77 - Gravity.getAbsoluteGravity(0, 0),
                                        14132 - Color.red(0))).getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(-2112946726, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Both length formulas XOR the table entry and seedB with the same 64-bit
                        // constant and keep only the low bits through the casts. The result is in
                        // -128..127 on the byte path and -32768..32767 on the short path.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (seedB ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (shortTable[index
                                + (int) (seedA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (seedB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                if (length > 0) {
                    int step = counterB + 107;
                    counterA = step % 128;
                    int start;
                    int extra;
                    // The parity of counterB + 107 picks between a shift-and-remainder start and
                    // an additive start based on index, length and seedA.
                    if (step % 2 != 0) {
                        start = (index << length) * 2 % (int) (seedA | 0x49ce085ffa4b28f3L);
                        if (lookup == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = index + length - 2 + (int) (seedA ^ 0x49ce085ffa4b28f3L);
                        if (lookup == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    // The lookup path adds one to the start position.
                    state.position = start + extra;
                    int seedValue = seedC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = key;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 58,
                                    View.getDefaultSize(0, 0) + 63389))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(1541101638, method);
                        }
                        // The result is used as a StringBuilder and receives state.currentChar as
                        // the first character; that char also becomes previousChar for the loop
                        // below.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] values = byteValues;
                    if (values != null) {
                        int count = values.length;
                        byte[] decoded = new byte[count];
                        int pos = 0;
                        while (pos < count) {
                            int byteStep = counterB + 93;
                            counterA = byteStep % 128;
                            if (byteStep % 2 != 0) {
                                decoded[pos] = (byte) (int) (values[pos] - 5318197418285279475L);
                                continue;
                            }
                            decoded[pos] = (byte) (int) (values[pos] ^ 0x49ce085ffa4b28f3L);
                            pos++;
                        }
                        values = decoded;
                    }
                    int useBytes;
                    // useBytes is set only when byteValues is non-null and counterB + 59 is even;
                    // otherwise characters come from shortTable.
                    if (values != null) {
                        int flagStep = counterB + 59;
                        counterA = flagStep % 128;
                        if (flagStep % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.count = 1;
                    // Adds length - 1 chars, each the previous char plus ((entry + shift) ^ mask).
                    // For example, previous 'A' (65), entry 3, shift 0 and mask 0 give 68, 'D'.
                    // The char cast wraps sums past 65535.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // position is post-decremented, so the first read uses the start set
                            // above and each later read moves one slot lower. Reaching below index
                            // zero throws ArrayIndexOutOfBoundsException.
                            byte current = (byte) (int) (byteValues[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.currentChar = (char) (state.previousChar + ((byte) (current + shift) ^ mask));
                        } else {
                            short current = (short) (int) (shortTable[state.position--]
                                    ^ 0x49ce085ffa4b28f3L);
                            state.currentChar = (char) (state.previousChar + ((short) (current + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.count++;
                    }
                }
                // Empty when length is zero or less, since nothing was appended.
                out[0] = builder.toString();
                return;
            }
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
     * Gives the seeds their working values and replaces byteValues with a new array. The static
     * block calls this first; a later call restores these same values.
     */
    static void init() {
        seedA = 1623481294;
        seedB = -95737704;
        seedC = -1718339741;
        byteValues = new byte[]{};
    }
}
