/*
 * Implements group arithmetic for points on a binary-field curve whose stored y slot holds a
 * lambda-style value, with one projective Z in zs[0]. add, twice, twicePlus and negate combine
 * these raw values, and getYCoord turns them back into affine y as (y + x)·x / Z. Each of those
 * four methods handles points with x equal to zero separately. The static fields branchCounter and
 * branchState are shared across the methods, and each step stores a sum modulo 128 into one of
 * them. getCompressionYTilde and the private decode helpers resolve classes, methods and field
 * names at run time through ReflectionBridge and cached Method objects, exchange a state array and
 * timestamps through static fields, and rethrow failures through sneakyThrow.
 */
package org.bouncycastle.math.ec.custom.sec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.DecodeCursor;
import guard.ReflectionBridge;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Results that are not returned unchanged or as infinity are built as new SecT409K1Point objects
 * on this point's curve; detach is the one place a point is built with a null curve.
 */
public class SecT409K1Point
    extends ECPoint.AbstractF2m
{
    /**
     * Read when decodeName computes its step values; only decodeState is written back, each time
     * as a sum modulo 128.
     */
    private static int decodeCounter;
    /**
     * Receives decodeCounter plus a fixed step, reduced modulo 128, at the start of decodeName, on
     * each loop pass and at the end.
     */
    private static int decodeState = 1;
    /**
     * Byte table walked by decodeTextA; getCompressionYTilde also reads single entries of it to
     * build the seed arguments for that method.
     */
    private static final byte[] cipherBytesA = {};
    /**
     * Fixed at 48 by the static initializer; getCompressionYTilde uses it only to derive
     * decodeTextA seeds, for example (byte) (48 + 5) = 53 and 48 | 0x44 = 116.
     */
    private static final int cipherOffsetA;
    /**
     * Byte table walked by decodeTextB; its entries at index 7 and 19 also serve as seeds for the
     * field-name calls in getCompressionYTilde.
     */
    private static final byte[] cipherBytesB;
    private static final int cipherOffsetB;
    /**
     * The arithmetic methods update this pair alternately: each step reads one counter, adds a
     * constant and stores the result modulo 128 into the other, and the parity of that sum picks a
     * branch in several methods.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Source characters for decodeName, read at the caller's offset plus the running cursor index.
     */
    private static char[] keyChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeName.
     */
    private static long keySeed;

    static {
        // Assigns the remaining static values in order; branchCounter starts at 0 and branchState
        // at 1.
        cipherOffsetA = 48;
        cipherBytesB = new byte[]{};
        cipherOffsetB = 120;
        branchCounter = 0;
        branchState = 1;
        keyChars = new char[]{};
        keySeed = -8143995768881906535L;
    }

    // Decodes an obfuscated name from keyChars into out[0].
    private static void decodeName(char key, int length, int offset, Object[] out) {
        // Failures inside, including the Throwable rethrown after the loop, reach the outer catch
        // and are rethrown unchanged through sneakyThrow, so callers see the original type without
        // a checked declaration.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds one raw long per output character; the first loop fills it and the second
            // narrows each value to a char.
            long[] decoded = new long[length];
            // The cursor carries the shared index, and the reflective step call receives it twice;
            // both loops end only when cursor.index reaches length, so their progress depends on
            // that call changing the index.
            cursor.index = 0;
            int step = decodeCounter + 11;
            decodeState = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Each pass of the outer loop decodes one position. When the index reaches length,
            // control switches to the char-building loop and returns from there. A break from any
            // reflective call leaves failure set and falls through to the rethrow after the loop.
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        // Once every character is copied, the string goes into out[0], the
                        // single-slot output array each caller passes in.
                        if (cursor.index >= length) {
                            String result = new String(chars);
                            int doneStep = decodeCounter + 67;
                            decodeState = doneStep % 128;
                            int doneParity = doneStep % 2;
                            out[0] = result;
                            return;
                        }
                        // The narrowing keeps only the low 16 bits of the decoded long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // The step method is resolved once and cached under a fixed key. The
                            // first loop uses the same key, so whichever loop resolves the method
                            // first serves both.
                            Object method = ReflectionBridge.methodCache.get(-1013946521);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                // Each resolveClass argument is a constant offset by the sign of a
                                // platform value. The comparison chain maps negative to -1, zero
                                // to 0 and positive to 1, so a positive elapsedRealtimeNanos gives
                                // 61959 - 1 = 61958 as the third argument.
                                char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33201);
                                int classLength = 71 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionBridge.resolveClass(classKey, classLength,
                                        61959 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionBridge.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Stored so the code after the outer loop can unwrap and rethrow it;
                            // this break leaves the inner loop and the following break leaves the
                            // outer one.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = decodeCounter + 15;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                // The index is captured before any call, so the value lands at this position even
                // if the later step call changes cursor.index.
                int position = cursor.index;
                // offset selects where this name starts in the shared keyChars array, so different
                // callers read different slices of it.
                char encoded = keyChars[offset + cursor.index];
                long mixed;
                try {
                    // The char is widened to int and handed to a single-argument method, whose
                    // long result feeds the mixing call.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionBridge.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), 55 - (android.os.Process.myPid() >> 22),
                                android.os.Process.getGidForName("") + 61222)).getMethod("", int.class);
                        ReflectionBridge.methodCache.put(-557190452, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.index;
                long seed = keySeed;
                long value;
                try {
                    // The slots are filled from the end backwards but end up in declaration order:
                    // mixed value, index, keySeed and the key char as an int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionBridge.methodCache.get(-1442191299);
                    if (method == null) {
                        char classKey = (char) (7715 - View.resolveSize(0, 0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionBridge.resolveClass(classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 52,
                                77927 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionBridge.methodCache.put(-1442191299, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Written at the captured position rather than at cursor.index, which the
                // following call may change.
                decoded[position] = value;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionBridge.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 33201);
                        int classLength = View.resolveSizeAndState(0, 0, 0) + 71;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionBridge.resolveClass(classKey, classLength,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 61957))
                                .getMethod("", Object.class, Object.class);
                        ReflectionBridge.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the outer loop continues; a failure skips this and reaches the
                    // break below with failure set.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invocation wraps the target's exception, so the cause is thrown when
            // present and the wrapper otherwise.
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
     * Builds a string of 60 - lengthSeed bytes. The first byte is 118 - valueSeed, and each
     * following byte subtracts the next cipherBytesA entry plus 5 from the previous one, reading
     * upward from index offsetSeed + 5. For example, lengthSeed 59 gives one byte and returns
     * before any table entry is read.
     */
    private static void decodeTextA(int lengthSeed, short valueSeed, short offsetSeed, Object[] out) {
        int value = 118 - valueSeed;
        byte[] cipher = cipherBytesA;
        // length must be positive; a lengthSeed of 60 leaves no slot for the first write.
        int length = 60 - lengthSeed;
        int index = offsetSeed + 4;
        byte[] bytes = new byte[length];
        int pos;
        if (cipher == null) {
            value = length + -index - 5;
            pos = 0;
        } else {
            pos = 0;
        }
        // index is incremented before each write, so the first subtraction reads offsetSeed + 5
        // rather than offsetSeed + 4.
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (++pos == length) {
                // The String(byte[], int) constructor sets each char's high byte to 0 and its low
                // byte to the stored byte, so every char falls in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // The arithmetic runs in int and is narrowed only when stored, so each written byte
            // wraps modulo 256.
            value = value + -cipher[index] - 5;
        }
    }
    
    /**
     * Builds a string of lengthSeed * 19 + 6 bytes. It starts from valueSeed * 33 + 85 and
     * subtracts cipherBytesB[index] + 4 for each next byte, with index starting at 28 - offsetSeed
     * * 24 and rising by one per step. lengthSeed 0 gives six bytes, the fewest a non-negative
     * seed yields.
     */
    private static void decodeTextB(short lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        int index = 28 - offsetSeed * 24;
        int value = valueSeed * 33 + 85;
        int length = lengthSeed * 19;
        byte[] cipher = cipherBytesB;
        byte[] bytes = new byte[length + 6];
        // last is the index of the final slot and is checked after each write, so the loop writes
        // exactly length + 6 bytes.
        int last = length + 5;
        int pos;
        if (cipher == null) {
            value = last + -index - 4;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            // Unlike decodeTextA, the end test comes before pos advances and index advances after
            // its use, so the first table read is at the starting index itself.
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value = value + -cipher[index] - 4;
            index++;
        }
    }
    
    /**
     * No Z array is passed; this form builds the x = 0 results in add, twice and twicePlus and the
     * curve-less copy in detach.
     */
    SecT409K1Point(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }
    
    /**
     * Takes the Z array explicitly; each general result of add, twice, twicePlus and negate is
     * built this way with a one-element array.
     */
    SecT409K1Point(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }
    
    /**
     * Adds two points by cross-multiplying each point's x and y by the other's Z, so both share
     * one denominator. It then tests A, the sum of the scaled y values, and B, the sum of the
     * scaled x values, to pick doubling, infinity or the general formula.
     */
    @Override
    public ECPoint add(ECPoint point) {
        int i = 2 % 2;
        // Infinity is the identity, so the other operand is returned as it is.
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x = this.x;
        ECFieldElement rawXCoord = point.getRawXCoord();
        // When this point has x = 0, two such points sum to infinity. Otherwise the operands are
        // swapped, so the zero-x point becomes the argument and is handled by the rawXCoord.isZero
        // branch below.
        if (x.isZero()) {
            if (rawXCoord.isZero()) {
                return curve.getInfinity();
            }
            return point.add(this);
        }
        ECFieldElement y = this.y;
        ECFieldElement z1 = zs[0];
        ECFieldElement rawYCoord = point.getRawYCoord();
        ECFieldElement zCoord = point.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        ECFieldElement x2Scaled;
        ECFieldElement l2Scaled;
        // When Z1 is one the two multiplications are skipped, which gives the same values with
        // less work for affine inputs.
        if (!z1IsOne) {
            x2Scaled = rawXCoord.multiply(z1);
            l2Scaled = rawYCoord.multiply(z1);
            int step = branchCounter + 33;
            branchState = step % 128;
            if (step % 2 == 0) {
                int unused = 2 % 3;
            }
        } else {
            x2Scaled = rawXCoord;
            l2Scaled = rawYCoord;
        }
        boolean z2IsOne = zCoord.isOne();
        ECFieldElement l1Scaled;
        // x is reassigned here, so from this point on it holds X1·Z2 rather than the stored
        // coordinate.
        if (!z2IsOne) {
            x = x.multiply(zCoord);
            l1Scaled = y.multiply(zCoord);
        } else {
            l1Scaled = y;
        }
        ECFieldElement a = l1Scaled.add(l2Scaled);
        ECFieldElement b = x.add(x2Scaled);
        // B = 0 means both points share an affine x. If A is also zero they are the same point,
        // which is doubled; otherwise they are negatives and sum to infinity.
        if (b.isZero()) {
            int step = branchState + 51;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                a.isZero();
                throw null;
            }
            if (a.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        // When the other operand has x = 0, the projective formula is not used. Instead this point
        // is normalized and the sum is computed from affine values with lambda = (y1 + y2) / x1.
        if (rawXCoord.isZero()) {
            ECPoint normalized = normalize();
            ECFieldElement xCoord = normalized.getXCoord();
            ECFieldElement yCoord = normalized.getYCoord();
            ECFieldElement lambda = yCoord.add(rawYCoord).divide(xCoord);
            // x3 = lambda² + lambda + x1; addition in the binary field is XOR, so no sign terms
            // appear.
            x3 = lambda.square().add(lambda).add(xCoord);
            // A zero x3 is returned as the x = 0 point with curve b in the y slot, the same shape
            // that twice and twicePlus return.
            if (x3.isZero()) {
                return new SecT409K1Point(curve, x3, curve.getB());
            }
            // The affine y3 is converted to this class's stored form by dividing by x3 and adding
            // x3, and Z is set to one.
            l3 = lambda.multiply(xCoord.add(x3)).add(x3).add(yCoord).divide(x3).add(x3);
            z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            // In the general case x3 = A·(X1·Z2)·A·(X2·Z1), L3 = (A·X2·Z1 + B²)² + A·B²·Z2·(L1 +
            // Z1) through squarePlusProduct, and Z3 = A·B²·Z2·Z1. Each Z factor is dropped when it
            // is one.
            ECFieldElement bSquared = b.square();
            ECFieldElement ax1 = a.multiply(x);
            ECFieldElement ax2 = a.multiply(x2Scaled);
            x3 = ax1.multiply(ax2);
            if (x3.isZero()) {
                return new SecT409K1Point(curve, x3, curve.getB());
            }
            ECFieldElement abSquared = a.multiply(bSquared);
            if (!z2IsOne) {
                abSquared = abSquared.multiply(zCoord);
            }
            l3 = ax2.add(bSquared).squarePlusProduct(abSquared, y.add(z1));
            z3 = !z1IsOne ? abSquared.multiply(z1) : abSquared;
        }
        ECFieldElement[] elements = {z3};
        return new SecT409K1Point(curve, x3, l3, elements);
    }
    
    /**
     * Copies the affine coordinates into a point with no curve, so the result no longer refers to
     * this point's curve; getAffineXCoord and getAffineYCoord do the normalizing.
     */
    @Override
    public ECPoint detach() {
        int i = 2 % 2;
        SecT409K1Point point = new SecT409K1Point(null, getAffineXCoord(), getAffineYCoord());
        int step = branchCounter + 47;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return point;
    }
    
    /**
     * Returns false when x is zero. Otherwise tilde starts from the parity of a counter step and
     * is set when bit zero of raw y differs from bit zero of raw x. Before returning, the method
     * runs a reflective sequence over a shared state array: it reuses the array while a stored
     * timestamp is recent and rebuilds and stores it otherwise, then compares two entries and, if
     * they differ, passes a derived value to a resolved method. Every exit from the labeled blocks
     * by break ends in an exception rather than a return.
     */
    @Override
    public boolean getCompressionYTilde() {
        try {
            int i = 2 % 2;
            int step = branchCounter + 23;
            branchState = step % 128;
            ECFieldElement rawXCoord;
            boolean tilde;
            if (step % 2 == 0) {
                rawXCoord = getRawXCoord();
                if (rawXCoord.isZero()) {
                    return false;
                }
                tilde = true;
            } else {
                rawXCoord = getRawXCoord();
                if (rawXCoord.isZero()) {
                    return false;
                }
                tilde = false;
            }
            if (getRawYCoord().testBitZero() != rawXCoord.testBitZero()) {
                tilde = true;
            }
            // Three labeled blocks route control. Breaking out of failed ends in the
            // RuntimeException at the end; breaking out of invokeFailed leads to unwrapping and
            // rethrowing the stored failure; breaking out of stateReady skips rebuilding the state
            // array.
            failed: {
                byte[] cipher;
                long storedTime;
                try {
                    Class holderClass = (Class) ReflectionBridge.resolveClass((char) TextUtils.indexOf("",
                            "", 0), 91 - AndroidCharacter.getMirror('0'),
                            517 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    // cipher holds cipherBytesB for the rest of the method; its entries 7 and 19,
                    // negated in some calls, seed every decodeTextB call here.
                    cipher = cipherBytesB;
                    byte first = cipher[7];
                    byte second = cipher[19];
                    Object[] fieldName = new Object[1];
                    decodeTextB((byte) -first, second, (byte) -first, fieldName);
                    // A missing class or field, or a field of the wrong type, throws here and
                    // sends control to the final RuntimeException.
                    storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    break failed;
                }
                Throwable failure;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A stored time of -1 skips the reuse attempt and goes straight to
                        // rebuilding the state.
                        if (storedTime != -1L) {
                            int timeStep = branchState + 17;
                            branchCounter = timeStep % 128;
                            int timeParity = timeStep % 2;
                            // The cached state is reused only while now is at most 1997 units
                            // after the stored time. For a stored 10000, any now up to 11997
                            // reuses it, and 11998 or later rebuilds it.
                            long deadline = storedTime + 1997L;
                            long now;
                            try {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6833);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                                int classOffset = android.os.Process.getGidForName("") + 1;
                                Object[] className = new Object[1];
                                decodeName(classKey, classLength, classOffset, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                char methodKey = (char) (20846 - View.resolveSize(0, 0));
                                int methodLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int methodOffset = 22 - ExpandableListView.getPackedPositionType(0L);
                                Object[] methodName = new Object[1];
                                decodeName(methodKey, methodLength, methodOffset, methodName);
                                // The current time comes from a no-argument static method on a
                                // class, and decodeName produces both the class and method names.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                break failed;
                            }
                            if (deadline >= now) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cacheClass = (Class) ReflectionBridge.resolveClass((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 516);
                                byte first = cipher[19];
                                byte second = (byte) -cipher[7];
                                Object[] fieldName = new Object[1];
                                decodeTextB(first, second, first, fieldName);
                                // The stored state object is read from a static field, then passed
                                // with two ints to a resolved three-argument method whose Object[]
                                // result becomes state.
                                Object cached = cacheClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -19318841;
                                    args[0] = cached;
                                    Object method = ReflectionBridge.methodCache.get(859386865);
                                    if (method == null) {
                                        char methodClassKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14656);
                                        int methodClassLength = 12 - View.MeasureSpec.getSize(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionBridge.resolveClass(methodClassKey, methodClassLength,
                                                1955
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionBridge.methodCache.put(859386865, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    // Leaving stateReady here bypasses the rebuild and goes
                                    // straight to the comparison.
                                    break stateReady;
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // On the rebuild path, a Context is fetched through a no-argument static
                        // getter on a class named by decodeName and, when non-null, replaced by
                        // its application context.
                        char contextKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40538);
                        int contextLength = 26 - TextUtils.indexOf("", "");
                        int contextOffset = ExpandableListView.getPackedPositionType(0L) + 37;
                        Object[] contextClassName = new Object[1];
                        decodeName(contextKey, contextLength, contextOffset, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char getterKey = (char) (TextUtils.getOffsetAfter("", 0) + 33758);
                        int getterLength = 17 - android.os.Process.getGidForName("");
                        int getterOffset = 63 - TextUtils.indexOf("", "", 0, 0);
                        Object[] getterName = new Object[1];
                        decodeName(getterKey, getterLength, getterOffset, getterName);
                        Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        char hashClassKey = (char) (ImageFormat.getBitsPerPixel(0) + 49309);
                        int hashClassLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                        int hashClassOffset = TextUtils.getOffsetAfter("", 0) + 81;
                        Object[] hashClassName = new Object[1];
                        decodeName(hashClassKey, hashClassLength, hashClassOffset, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        char hashMethodKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int hashMethodLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int hashMethodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 97;
                        Object[] hashMethodName = new Object[1];
                        decodeName(hashMethodKey, hashMethodLength, hashMethodOffset, hashMethodName);
                        // An int is derived from this point by a static one-argument method and
                        // becomes the second argument of the state builder.
                        int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        int buildStep = branchState + 29;
                        branchCounter = buildStep % 128;
                        int buildParity = buildStep % 2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = -19318841;
                            args[2] = 0;
                            args[1] = hash;
                            args[0] = context;
                            byte[] cipherA = cipherBytesA;
                            byte first = (byte) -cipherA[22];
                            byte second = cipherA[4];
                            Object[] builderClassName = new Object[1];
                            decodeTextA(first, first, second, builderClassName);
                            Class<?> builderClass = Class.forName((String) builderClassName[0]);
                            byte third = (byte) (cipherOffsetA + 5);
                            byte fourth = cipherA[10];
                            Object[] builderMethodName = new Object[1];
                            decodeTextA(third, fourth, (byte) (fourth | 0x33), builderMethodName);
                            state = (Object[]) builderClass.getMethod((String) builderMethodName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the invocation wrapper so the builder's own exception
                            // reaches the caller through the outer catch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class stateHolderClass = (Class) ReflectionBridge.resolveClass((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 43, 516 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte stateKey = cipher[19];
                        byte stateKeyNegated = (byte) -cipher[7];
                        Object[] stateFieldName = new Object[1];
                        decodeTextB(stateKey, stateKeyNegated, stateKey, stateFieldName);
                        // The new state is published to a static field, so a later call within the
                        // time window can reuse it instead of rebuilding.
                        stateHolderClass.getField((String) stateFieldName[0]).set(null, state);
                        long currentTime;
                        try {
                            char clockKey = (char) (6834 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int clockLength = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                            int clockOffset = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 1;
                            Object[] clockClassName = new Object[1];
                            decodeName(clockKey, clockLength, clockOffset, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char clockMethodKey = (char) (20846 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int clockMethodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int clockMethodOffset = 22 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                            Object[] clockMethodName = new Object[1];
                            decodeName(clockMethodKey, clockMethodLength, clockMethodOffset, clockMethodName);
                            currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Unlike the first clock read, a failure here has no fallback and
                            // becomes a RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        Long timestamp = currentTime;
                        char timeHolderKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int timeHolderLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 43;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class timeHolderClass = (Class) ReflectionBridge.resolveClass(timeHolderKey, timeHolderLength,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 516);
                        byte timeKey = cipher[7];
                        byte timeKeySecond = cipher[19];
                        Object[] timeFieldName = new Object[1];
                        decodeTextB((byte) -timeKey, timeKeySecond, (byte) -timeKey, timeFieldName);
                        // The time stored next to the state is what the next call compares against
                        // its deadline.
                        timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
                    }
                    // state must hold int arrays at positions 0, 1 and 4, and the first element of
                    // each is read; a shorter array or another element type throws.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // When the values match, one more resolved call runs with the entry from
                    // position 4, and then tilde is returned.
                    if (actual == expected) {
                        int flag = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object method = ReflectionBridge.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 14656), AndroidCharacter.getMirror('0') - 36,
                                        Gravity.getAbsoluteGravity(0, 0) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionBridge.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                            return tilde;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        // On a mismatch, two values derived from state are gathered and a combined
                        // value is passed on. The same closing call as on the match path then runs
                        // before tilde is returned.
                        List list = new ArrayList<>();
                        Object firstEntry;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionBridge.methodCache.get(371158913);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.resolveClass((char) (14656
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        -16777204 - Color.rgb(0, 0, 0),
                                        1954 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionBridge.methodCache.put(371158913, method);
                            }
                            firstEntry = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        list.add(firstEntry);
                        Object secondEntry;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionBridge.methodCache.get(1320248017);
                            if (method == null) {
                                char methodClassKey = (char) (Color.argb(0, 0, 0, 0) + 14656);
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionBridge.resolveClass(methodClassKey,
                                        12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        1953 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("getEntries", Object[].class);
                                ReflectionBridge.methodCache.put(1320248017, method);
                            }
                            secondEntry = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        list.add(secondEntry);
                        // expected ^ actual is computed as an int and sign-extended to long before
                        // the XOR, so a negative result also flips the upper 32 bits. For expected
                        // 5 and actual 3 the low word is 6 and the upper word is the constant's.
                        long report = expected ^ actual ^ 0x3ed82b8900000000L;
                        int reportStep = branchCounter + 85;
                        branchState = reportStep % 128;
                        int reportParity = reportStep % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1054354305L;
                            args[0] = report;
                            byte[] cipherA = cipherBytesA;
                            byte first = cipherA[10];
                            byte second = (byte) -cipherA[22];
                            byte third = cipherA[19];
                            Object[] reporterClassName = new Object[1];
                            decodeTextA(first, second, third, reporterClassName);
                            Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                            byte fourth = cipherA[19];
                            byte fifth = (byte) (cipherOffsetA | 0x44);
                            Object[] reporterMethodName = new Object[1];
                            decodeTextA(fourth, (byte) 82, fifth, reporterMethodName);
                            // The combined value and a fixed long go to a static two-long method
                            // on a class named by decodeTextA.
                            reporterClass.getMethod((String) reporterMethodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int flag = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object method = ReflectionBridge.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 14657), Color.alpha(0) + 12, (ViewConfiguration.getTouchSlop() >> 8) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionBridge.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                            return tilde;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only by breaking out of failed, after a class, field or clock lookup raised
            // an Exception.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Any Throwable from the whole method, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Converts the stored y back to affine y as (y + x)·x, divided by Z unless Z is one; for
     * infinity or x = 0 the raw y is returned unchanged.
     */
    @Override
    public ECFieldElement getYCoord() {
        int i = 2 % 2;
        ECFieldElement x = this.x;
        ECFieldElement y = this.y;
        if (!isInfinity() && !x.isZero()) {
            int step = branchCounter + 7;
            branchState = step % 128;
            int parity = step % 2;
            ECFieldElement divide = y.add(x).multiply(x);
            ECFieldElement z = zs[0];
            if (!z.isOne()) {
                int divideStep = branchState + 99;
                branchCounter = divideStep % 128;
                if (divideStep % 2 != 0) {
                    divide.divide(z);
                    throw null;
                }
                divide = divide.divide(z);
            }
            return divide;
        }
        return y;
    }
    
    /**
     * Keeps x and Z and adds Z to the stored y, which in this form gives the inverse point.
     * Infinity and x = 0 points are their own negatives and are returned as they are.
     */
    @Override
    public ECPoint negate() {
        int i = 2 % 2;
        if (!isInfinity()) {
            ECFieldElement x = this.x;
            if (x.isZero()) {
                int step = branchState + 15;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return this;
            }
            ECFieldElement y = this.y;
            ECFieldElement z = zs[0];
            ECCurve curve = this.curve;
            ECFieldElement negatedY = y.add(z);
            ECFieldElement[] elements = {z};
            SecT409K1Point point = new SecT409K1Point(curve, x, negatedY, elements);
            int step = branchCounter + 83;
            branchState = step % 128;
            int parity = step % 2;
            return point;
        }
        int step = branchState + 47;
        branchCounter = step % 128;
        int parity = step % 2;
        return this;
    }
    
    /**
     * Doubles in the same form: T = y² + y·Z1 (y² + y when Z1 is one), x3 = T², Z3 = T·Z1², and L3
     * = (y + x)²·((y + x)² + T + Z1²) + Z1⁴ + x3 + Z3. A point with x = 0 doubles to infinity, and
     * T = 0 yields the x = 0 point with curve b in the y slot.
     */
    @Override
    public ECPoint twice() {
        int i = 2 % 2;
        if (isInfinity()) {
            int step = branchCounter + 1;
            branchState = step % 128;
            int parity = step % 2;
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x = this.x;
        if (x.isZero()) {
            ECPoint infinity = curve.getInfinity();
            int step = branchCounter + 33;
            branchState = step % 128;
            int parity = step % 2;
            return infinity;
        }
        ECFieldElement y = this.y;
        ECFieldElement z1 = zs[0];
        boolean one = z1.isOne();
        ECFieldElement z1Squared;
        // When Z1 is one every power of it is one, so Z1 stands in for Z1² and Z1⁴ and the
        // squarings are skipped.
        if (one) {
            z1Squared = z1;
        } else {
            z1Squared = z1.square();
        }
        ECFieldElement t;
        if (one) {
            t = y.square().add(y);
        } else {
            t = y.add(z1).multiply(y);
        }
        if (t.isZero()) {
            return new SecT409K1Point(curve, t, curve.getB());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3;
        if (one) {
            z3 = t;
        } else {
            z3 = t.multiply(z1Squared);
        }
        ECFieldElement t2 = y.add(x).square();
        ECFieldElement z1Pow4 = !one ? z1Squared.square() : z1;
        ECFieldElement l3 = t2.add(t).add(z1Squared).multiply(t2).add(z1Pow4).add(x3)
                .add(z3);
        ECFieldElement[] elements = {z3};
        return new SecT409K1Point(curve, x3, l3, elements);
    }
    
    /**
     * Computes 2·this + point in one pass when point has nonzero x and Z equal to one. It uses T =
     * L1² + L1·Z1, A = ((L2 + 1)·Z1² + L1²)·T + X1²·Z1², B = (X2·Z1² + T)², x3 = A²·X2·Z1², Z3 =
     * A·B·Z1² and L3 = (A + B)²·T + (L2 + 1)·Z3. Every other case falls back to
     * twice().add(point).
     */
    @Override
    public ECPoint twicePlus(ECPoint point) {
        int i = 2 % 2;
        int step = branchCounter + 3;
        branchState = step % 128;
        if (step % 2 == 0) {
            boolean infinity = isInfinity();
            int trap = 42 / 0;
            if (infinity) {
                return point;
            }
        } else if (isInfinity()) {
            return point;
        }
        // An infinite second operand reduces the result to a plain doubling.
        if (point.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x = this.x;
        // With x = 0 this point doubles to infinity, so 2·this + point is just point.
        if (x.isZero()) {
            return point;
        }
        ECFieldElement rawXCoord = point.getRawXCoord();
        ECFieldElement zCoord = point.getZCoord(0);
        if (!rawXCoord.isZero()) {
            int checkStep = branchState + 89;
            branchCounter = checkStep % 128;
            int checkParity = checkStep % 2;
            if (zCoord.isOne()) {
                ECFieldElement y = this.y;
                ECFieldElement z1 = zs[0];
                ECFieldElement rawYCoord = point.getRawYCoord();
                ECFieldElement x1Squared = x.square();
                ECFieldElement l1Squared = y.square();
                ECFieldElement z1Squared = z1.square();
                ECFieldElement t = l1Squared.add(y.multiply(z1));
                ECFieldElement l2PlusOne = rawYCoord.addOne();
                ECFieldElement a = l2PlusOne.multiply(z1Squared).add(l1Squared)
                        .multiplyPlusProduct(t, x1Squared, z1Squared);
                ECFieldElement x2Z1Squared = rawXCoord.multiply(z1Squared);
                ECFieldElement b = x2Z1Squared.add(t).square();
                // B = 0 means 2·this and point share x. If A is also zero they are equal, so point
                // is doubled; otherwise they are negatives and the sum is infinity.
                if (b.isZero()) {
                    int zeroStep = branchCounter + 63;
                    branchState = zeroStep % 128;
                    if (zeroStep % 2 == 0) {
                        a.isZero();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (a.isZero()) {
                        return point.twice();
                    }
                    ECPoint infinity = curve.getInfinity();
                    int infinityStep = branchCounter + 111;
                    branchState = infinityStep % 128;
                    if (infinityStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return infinity;
                }
                // A = 0 would make x3 zero, so the x = 0 point with curve b in the y slot is
                // returned instead.
                if (a.isZero()) {
                    return new SecT409K1Point(curve, a, curve.getB());
                }
                ECFieldElement x3 = a.square().multiply(x2Z1Squared);
                ECFieldElement z3 = a.multiply(b).multiply(z1Squared);
                ECFieldElement l3 = a.add(b).square()
                        .multiplyPlusProduct(t, l2PlusOne, z3);
                ECFieldElement[] elements = {z3};
                return new SecT409K1Point(curve, x3, l3, elements);
            }
        }
        // Fallback for a projective or x = 0 second operand: double first, then add, at the cost
        // of two separate steps.
        point = twice().add(point);
        return point;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
