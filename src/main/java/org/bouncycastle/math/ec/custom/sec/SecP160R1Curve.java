/*
 * Defines the elliptic curve over the prime field whose modulus is q from SecP160R1FieldElement.
 * It uses Jacobian coordinates, SecP160R1Point points and field elements held in 5-word Nat160
 * arrays. Elements and points come from fromBigInteger, the random methods and createRawPoint, and
 * createCacheSafeLookupTable packs points into one int array and rebuilds them on lookup. Before
 * getInfinity returns the per-instance point at infinity, it loads or rebuilds a state array
 * through reflection, compares two of its entries and makes a reporting call when they differ. The
 * names for that reflection come from decryptString, decodeFieldName and decodeName, and most
 * methods also advance the shared static counters stateA and stateB modulo 128.
 */
package org.bouncycastle.math.ec.custom.sec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationActivity$special$$inlined$viewModel$default$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import runtime.DecodeState;
import runtime.ReflectionHelper;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.raw.Nat160;
import org.bouncycastle.util.encoders.Hex;

/**
 * All instances share q, oneElements, the decoding tables and the counters; each instance has its
 * own a, b, order and infinity point.
 */
public class SecP160R1Curve
    extends ECCurve.AbstractFp
{
    /**
     * Assigned once in the static initializer from SecP160R1FieldElement.Q and passed to the
     * superclass by the constructor.
     */
    public static final BigInteger q;
    
    /**
     * Counters touched only by decryptString; every update stores a sum modulo 128 of non-negative
     * values, so both stay within 0..127.
     */
    private static int tempIndexA = 0;
    private static int tempIndexB = 1;
    /**
     * Byte table read by decryptString; when it is null the short table below is read instead.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    
    private static final
    byte[] methodNameTable = new byte[] {};
    private static final int methodNameSeed = 216;
    /**
     * Read by decodeFieldName and, at index 16, by getInfinity to derive the arguments for each
     * field-name lookup.
     */
    private static final
    byte[] fieldNameTable = new byte[] {};
    private static final int fieldNameSeed = 228;
    
    /**
     * Counters shared by most methods of every instance; each update stores a non-negative sum
     * modulo 128, so both stay within 0..127. They are static and updated without synchronisation.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    
    /**
     * Set by initConstants and read only in decryptString, where they feed the reflected calls and
     * the table offsets.
     */
    private static int keyA, keyB, keyC;

    /**
     * Single-element array holding the field element one; getOneElements returns this same array
     * as the z coordinates of points rebuilt from a lookup table.
     */
    private static final ECFieldElement[] oneElements;

    static {
        // Runs first so the keys and encodedBytes are in place before any method can reach
        // decryptString.
        initConstants();
        q = SecP160R1FieldElement.Q;
        oneElements = new ECFieldElement[] {
            new SecP160R1FieldElement(ECConstants.ONE)
        };
        // With the initial stateB of 1 this gives next = 84, so stateA starts at 84; the parity
        // value is not used.
        int next = stateB + 83;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Built with null coordinates; getInfinity returns this same object on every call that
     * completes, and cloneCurve gives the new curve its own.
     */
    protected SecP160R1Point infinity = new SecP160R1Point(this, null, null);

    // Checks the state stored through reflection before handing out the point at infinity.
    @Override
    public ECPoint getInfinity() {
        // Every throwable, checked or not, reaches the outer catch and leaves through sneakyThrow
        // with its original type, so no throws clause is needed.
        try {
            int zero = 2 % 2;
            SecP160R1Point infinity = this.infinity;
            // Leaving this block by break means reading the timestamp or the clock failed; control
            // then reaches the plain RuntimeException after the block, and the exception held in
            // error is not attached to it.
            failed: {
                byte[] names;
                long stamp;
                Exception error;
                try {
                    char stateKey = (char) (View.MeasureSpec.getMode(0) + 22512);
                    int stateLength = View.MeasureSpec.getSize(0) + 20;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Loads a class through ReflectionHelper and reads a static long from the
                    // field named by decodeFieldName(first + 1, first + 1, first), where first is
                    // fieldNameTable[16].
                    Class stateClass = (Class) ReflectionHelper.loadClass(stateKey, stateLength,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 638);
                    names = fieldNameTable;
                    byte first = names[16];
                    byte second = (byte) (first + 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(second, second, first, fieldName);
                    // stamp is the time written when the state was last rebuilt; the value -1 is
                    // treated as no recorded time and forces a rebuild.
                    stamp = stateClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Throwable failure;
                rethrow: {
                    Object[] state;
                    // A break out of stateReady means a reusable state array was obtained. Falling
                    // out of the if at the end means the state must be rebuilt by the code that
                    // follows.
                    stateReady: {
                        if (stamp != -1L) {
                            int next = stateA + 3;
                            stateB = next % 128;
                            int parity = next % 2;
                            // The stored state is reused only while the clock reading is at most
                            // stamp + 1945. For example, with stamp 10000 a reading of 11945
                            // reuses it, and 11946 forces a rebuild.
                            long deadline = stamp + 1945L;
                            long now;
                            try {
                                short classSeed = (short) TextUtils.getOffsetAfter("", 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 879451315;
                                byte classMix = (byte) ((android.os.Process.myTid() >> 22) - 45);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 123;
                                int classPosition = -1972602330 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] className = new Object[1];
                                // The clock class and its no-argument static method are both named
                                // through decryptString; the method's Long result is compared with
                                // deadline.
                                decryptString(classSeed, classKey, classMix, classLength, classPosition, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                short methodSeed = (short) Color.blue(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int methodKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 879451318;
                                byte methodMix = (byte) (52 - Gravity.getAbsoluteGravity(0, 0));
                                int methodLength = KeyEvent.normalizeMetaState(0) - 122;
                                int methodPosition = -1972602309 - TextUtils.indexOf("", '0');
                                Object[] methodName = new Object[1];
                                decryptString(methodSeed, methodKey, methodMix, methodLength, methodPosition, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                        .longValue();
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            if (deadline >= now) {
                                int turn = stateA + 125;
                                stateB = turn % 128;
                                // Both branches read the stored object from a second field named
                                // by decodeFieldName(first, first, first + 1) and pass it to the
                                // cached valueOf(Object[], int, int) with key -1941648350. They
                                // differ only in the last argument, 1 on an even turn and 0
                                // otherwise, and in how the loadClass arguments are formed.
                                if (turn % 2 == 0) {
                                    Class stateClass = (Class) ReflectionHelper.loadClass(
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 22513),
                                            20 - (android.os.Process.myPid() >> 22),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 639);
                                    byte first = names[16];
                                    byte second = first;
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(first, second, (byte) (second + 1), fieldName);
                                    Object stored = stateClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 1;
                                        args[1] = -1941648350;
                                        args[0] = stored;
                                        // The reflected method is looked up once and kept in
                                        // ReflectionHelper.methodCache under id 1639551539; each
                                        // later call site using that id reuses the cached Method.
                                        Object method = ReflectionHelper.methodCache.get(1639551539);
                                        if (method == null) {
                                            method = ((Class) ReflectionHelper.loadClass((char) TextUtils.getCapsMode("",
                                                    0, 0), 25 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    2028 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                                            ReflectionHelper.methodCache.put(1639551539, method);
                                        }
                                        // The Object[] returned here becomes state for the
                                        // comparison after stateReady.
                                        state = (Object[]) ((Method) method).invoke(null, args);
                                        break stateReady;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break rethrow;
                                    }
                                }
                                char stateKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22512);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class stateClass = (Class) ReflectionHelper.loadClass(stateKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20,
                                        639 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte first = names[16];
                                byte second = first;
                                Object[] fieldName = new Object[1];
                                decodeFieldName(first, second, (byte) (second + 1), fieldName);
                                Object stored = stateClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -1941648350;
                                    args[0] = stored;
                                    Object method = ReflectionHelper.methodCache.get(1639551539);
                                    if (method == null) {
                                        char cacheKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                        int cacheLength = 25 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionHelper.loadClass(cacheKey, cacheLength,
                                                2029 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionHelper.methodCache.put(1639551539, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable t) {
                                    failure = t;
                                    break rethrow;
                                }
                            }
                        }
                        // This rebuild path is reached when no time was recorded or the stored
                        // state has expired. A check value is computed from this curve, a guard
                        // object is constructed, and both feed buildState.
                        short classSeed = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int classKey = 879451324 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte classMix = (byte) (58 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int classLength = ExpandableListView.getPackedPositionGroup(0L) - 122;
                        int classPosition = -1972602294 - ImageFormat.getBitsPerPixel(0);
                        Object[] className = new Object[1];
                        decryptString(classSeed, classKey, classMix, classLength, classPosition, className);
                        Class<?> checkClass = Class.forName((String) className[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        short methodSeed = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int methodKey = 879451323 - Color.red(0);
                        byte methodMix = (byte) (68 - TextUtils.getTrimmedLength(""));
                        int methodLength = -122 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodPosition = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                - 1972602278;
                        Object[] methodName = new Object[1];
                        decryptString(methodSeed, methodKey, methodMix, methodLength, methodPosition, methodName);
                        // Invokes the decrypted static method with this curve as its only
                        // argument; its Integer result becomes checkValue.
                        int checkValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        Object guard;
                        try {
                            // The guard comes from a cached declared constructor taking one int,
                            // given 632149955 and stored under cache id -615151743.
                            Object[] args = {632149955};
                            Object constructor = ReflectionHelper.methodCache.get(-615151743);
                            if (constructor == null) {
                                constructor = ((Class) ReflectionHelper.loadClass((char) (TextUtils.indexOf("",
                                        '0', 0) + 1), 20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        618 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionHelper.methodCache.put(-615151743, constructor);
                            }
                            guard = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable t) {
                            failure = t;
                            break rethrow;
                        }
                        // The key -1941648350 matches the one passed to valueOf on the reuse path,
                        // and 0 fills the second slot.
                        state = BiometricAuthenticationActivity$special$$inlined$viewModel$default$1.buildState(checkValue,
                                0, guard, -1941648350);
                        Class stateClass = (Class) ReflectionHelper.loadClass((char) (-16754704
                                - Color.rgb(0, 0, 0)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20,
                                Gravity.getAbsoluteGravity(0, 0) + 639);
                        byte first = names[16];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 1), fieldName);
                        // Stores the new state in the field that the reuse path reads, so later
                        // calls within the time window skip this rebuild.
                        stateClass.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            short clockSeed = (short) Gravity.getAbsoluteGravity(0, 0);
                            int clockKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 879451315;
                            byte clockMix = (byte) (TextUtils.indexOf("", '0') - 44);
                            int clockLength = -122 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int clockPosition = (ViewConfiguration.getTapTimeout() >> 16) - 1972602330;
                            Object[] clockName = new Object[1];
                            decryptString(clockSeed, clockKey, clockMix, clockLength, clockPosition, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            short readSeed = (short) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                            int readKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 879451319;
                            byte readMix = (byte) (TextUtils.indexOf("", '0', 0) + 53);
                            int readLength = -123 - TextUtils.lastIndexOf("", '0', 0);
                            int readPosition = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1972602308;
                            Object[] readName = new Object[1];
                            decryptString(readSeed, readKey, readMix, readLength, readPosition, readName);
                            // Reads the current time through another decrypted class and method
                            // pair; a failure here throws a RuntimeException without a cause.
                            now = ((Long) clockClass.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        Class stampClass = (Class) ReflectionHelper.loadClass((char) (22512
                                - (KeyEvent.getMaxKeyCode() >> 16)), (ViewConfiguration.getTapTimeout() >> 16) + 20,
                                639 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte stampFirst = names[16];
                        byte stampSecond = (byte) (stampFirst + 1);
                        Object[] stampName = new Object[1];
                        decodeFieldName(stampSecond, stampSecond, stampFirst, stampName);
                        // Writes the reading to the field read at the top, which
                        // decodeFieldName(first + 1, first + 1, first) names there too, so the
                        // 1945 window restarts from now.
                        stampClass.getField((String) stampName[0]).set(null, timestamp);
                    }
                    // Whichever path produced it, state must hold int arrays at indices 0, 1 and
                    // 2, and at index 4 on the odd-turn path; only element 0 of each is read.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int turn = stateB + 33;
                        stateA = turn % 128;
                        // On a match, the follow-up valueOf call gets state[4][0] with flag 1 on
                        // an odd turn, or state[2][0] with flag 0 otherwise. Its result is
                        // discarded and the point at infinity is returned.
                        if (turn % 2 != 0) {
                            int code = ((int[]) state[4])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = code;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(1639551539);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.loadClass((char) Color.blue(0),
                                            24 - TextUtils.indexOf("", '0'), View.MeasureSpec.getSize(0) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(1639551539, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rethrow;
                            }
                        } else {
                            int code = ((int[]) state[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = code;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(1639551539);
                                if (method == null) {
                                    char cacheKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionHelper.loadClass(cacheKey,
                                            24
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            TextUtils.indexOf("", '0') + 2029))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(1639551539, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rethrow;
                            }
                        }
                        try {
                            return infinity;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    } else {
                        // expected ^ actual is computed as an int and sign-extended before the
                        // mask is applied. For example, expected 5 and actual 3 give low 32 bits
                        // of 6 and high 32 bits taken from the mask, while a negative int result
                        // inverts those high bits.
                        long report = expected ^ actual ^ 0xf829273700000000L;
                        int turn = stateB + 23;
                        stateA = turn % 128;
                        int parity = turn % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -131520715L;
                            args[0] = report;
                            byte[] table = methodNameTable;
                            byte first = table[20];
                            byte second = table[75];
                            byte third = table[4];
                            Object[] className = new Object[1];
                            decodeName(first, second, third, className);
                            Class<?> reporter = Class.forName((String) className[0]);
                            byte methodFirst = table[4];
                            byte methodSecond = table[75];
                            Object[] methodName = new Object[1];
                            decodeName((byte) 73, methodFirst, methodSecond, methodName);
                            // Calls a static (long, long) method on a class named by decodeName,
                            // passing report and -131520715L. Any failure is unwrapped to its
                            // cause and thrown at once, which skips the follow-up call.
                            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // After the report, the follow-up call always uses state[2][0] with flag
                        // 0, and the point at infinity is still returned.
                        int code = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = code;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 25 - TextUtils.getOffsetAfter("", 0),
                                        TextUtils.getOffsetBefore("", 0) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                            return infinity;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                }
                // Method.invoke and Constructor.newInstance wrap errors in
                // InvocationTargetException, so the cause is thrown when present and the throwable
                // itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after a failed timestamp or clock read inside the failed block.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Decodes a string from the encoded tables into result[0].
    private static void decryptString(short seed1, int seed2, byte seed3, int length, int position, Object[] result) {
        try {
            int zero = 2 % 2;
            // Carries the read index, the loop counter and the previous and current characters
            // between the reflected first-character call and the loop below.
            DecodeState decodeState = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int encodedLength = SecP160R1Curve.keyB;
            Throwable failure;
            failed: {
                int value;
                try {
                    Object[] args = new Object[2];
                    args[1] = encodedLength;
                    args[0] = length;
                    Object method = ReflectionHelper.methodCache.get(-2112946726);
                    if (method == null) {
                        char key = (char) (58719 - TextUtils.indexOf("", '0'));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionHelper.loadClass(key,
                                78 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                14132 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", int.class, int.class);
                        ReflectionHelper.methodCache.put(-2112946726, method);
                    }
                    // A reflected (int, int) method combines length with keyB. Its result is the
                    // character count, or -1, which selects the encoded-area path where the count
                    // is read from the tables.
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                boolean inEncodedArea;
                if (value == -1) {
                    int next = tempIndexA + 5;
                    tempIndexB = next % 128;
                    int parity = next % 2;
                    inEncodedArea = true;
                } else {
                    inEncodedArea = false;
                }
                // On the encoded-area path, encodedBytes is first passed byte by byte through a
                // reflected transform into a new array, and encodedBytes itself is left unchanged.
                if (inEncodedArea) {
                    int next = tempIndexB + 43;
                    tempIndexA = next % 128;
                    byte[] encodedData;
                    decoded: {
                        if (next % 2 != 0) {
                            encodedData = encodedBytes;
                            int unused = 62 / 0;
                            if (encodedData == null) {
                                break decoded;
                            }
                        } else {
                            encodedData = encodedBytes;
                            if (encodedData == null) {
                                break decoded;
                            }
                        }
                        int dataLength = encodedData.length;
                        byte[] decodedBytes = new byte[dataLength];
                        int i = 0;
                        while (i < dataLength) {
                            int step = tempIndexA + 65;
                            tempIndexB = step % 128;
                            if (step % 2 == 0) {
                                byte encodedByte = encodedData[i];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) encodedByte};
                                    Object method = ReflectionHelper.methodCache.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                                >> 8) + 37776), 61 - Color.argb(0, 0, 0, 0),
                                                71766 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                .getMethod("", int.class);
                                        ReflectionHelper.methodCache.put(-63910087, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                decodedBytes[i] = decodedByte;
                                i--;
                            } else {
                                byte encodedByte = encodedData[i];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) encodedByte};
                                    Object method = ReflectionHelper.methodCache.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.loadClass((char) (37775
                                                - TextUtils.indexOf("", '0', 0, 0)),
                                                61 - TextUtils.getCapsMode("", 0, 0),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71766))
                                                .getMethod("", int.class);
                                        ReflectionHelper.methodCache.put(-63910087, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                decodedBytes[i] = decodedByte;
                                i++;
                            }
                            int check = tempIndexA + 55;
                            tempIndexB = check % 128;
                            if (check % 2 == 0) {
                                int unused = 3 / 2;
                            }
                        }
                        encodedData = decodedBytes;
                    }
                    if (encodedData != null) {
                        byte[] table = encodedBytes;
                        int offsetKey = SecP160R1Curve.keyA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = position;
                            Object method = ReflectionHelper.methodCache.get(-2112946726);
                            if (method == null) {
                                char key = (char) (58720 - View.MeasureSpec.getSize(0));
                                int keyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 77;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionHelper.loadClass(key, keyLength,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 14132)).getMethod("", int.class, int.class);
                                ReflectionHelper.methodCache.put(-2112946726, method);
                            }
                            // The index into encodedBytes comes from the same cached (int, int)
                            // method, given position and keyA.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // Only low bits survive here. table[index] is XORed with the mask and cut
                        // to a byte, the low 32 bits of keyB ^ mask are added, and the sum is cut
                        // to a byte again, so the count lies in -128..127.
                        value = (byte) ((byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (SecP160R1Curve.keyB ^ 0x49ce085ffa4b28f3L));
                        int advance = tempIndexB + 71;
                        tempIndexA = advance % 128;
                        int parity = advance % 2;
                    } else {
                        // Without a byte table, the count is read from encodedShorts at position
                        // plus the int cut of keyA ^ mask, and the final short cast keeps it
                        // within -32768..32767.
                        value = (short) ((short) (int) (encodedShorts[position
                                + (int) (SecP160R1Curve.keyA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (SecP160R1Curve.keyB ^ 0x49ce085ffa4b28f3L));
                    }
                }

                // A count of zero or less skips all decoding, and result[0] becomes the empty
                // string.
                if (value > 0) {
                    int next = tempIndexB + 31;
                    int low = next % 128;
                    tempIndexA = low;
                    int parity = next % 2;
                    // Characters are read backwards, so the start index lies value - 2 entries
                    // past position plus a keyA offset, with one more on the encoded-area path.
                    // For example, position 10, value 4 and offset k give 12 + k, or 13 + k.
                    int start = position + value - 2 + (int) (SecP160R1Curve.keyA ^ 0x49ce085ffa4b28f3L);
                    int extra;
                    if (inEncodedArea) {
                        low += 113;
                        tempIndexB = low % 128;
                        int lowParity = low % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    decodeState.index = start + extra;
                    int shift = SecP160R1Curve.keyC;
                    Object builder;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = shift;
                        args[1] = seed2;
                        args[0] = decodeState;
                        // A reflected four-argument method receives decodeState, seed2, keyC and
                        // the builder. decodeState.current is appended right after it, so the
                        // first character is whatever that call leaves in decodeState.
                        Object method = ReflectionHelper.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) TextUtils.getOffsetAfter("",
                                    0), AndroidCharacter.getMirror('0') + 10,
                                    63389 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionHelper.methodCache.put(1541101638, method);
                        }
                        builder = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    ((StringBuilder) builder).append(decodeState.current);
                    decodeState.previous = decodeState.current;

                    // This XOR-masked copy only decides which table the loop uses; the loop itself
                    // reads encodedBytes directly.
                    byte[] data = encodedBytes;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decodedBytes = new byte[dataLength];
                        for (int i = 0; i < dataLength; i++) {
                            decodedBytes[i] = (byte) (int) (data[i] ^ 0x49ce085ffa4b28f3L);
                        }
                        data = decodedBytes;
                    }
                    boolean shouldDecodeUsingEncodedBytes = data != null;

                    decodeState.counter = 1;
                    // Characters 2 to value are delta-coded: each is the previous character plus
                    // ((entry + seed1) ^ seed3), cut to a char. For example, previous 65, entry 1
                    // and seeds 0 give 66.
                    while (decodeState.counter < value) {
                        int step = tempIndexB + 61;
                        tempIndexA = step % 128;
                        if (step % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Bytes are used when the byte table exists, shorts otherwise
                        if (shouldDecodeUsingEncodedBytes) {
                            // The post-decrement makes the loop consume entries from the start
                            // index downwards; only the low byte of the mask affects the byte
                            // entry.
                            byte encodedByte = (byte) (int) (encodedBytes[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (encodedByte + seed1) ^ seed3));
                        } else {
                            short encodedShort = (short) (int) (encodedShorts[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                            decodeState.current = (char) (decodeState.previous + ((short) (encodedShort + seed1) ^ seed3));
                        }

                        stringBuilder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.counter++;
                    }
                }

                // Return the decoded string
                result[0] = stringBuilder.toString();
                return;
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
     * Called first by the static initializer; sets the three keys read by decryptString and the
     * byte table.
     */
    static void initConstants() {
        keyA = -1881625303;
        keyB = -95737718;
        keyC = 836733789;   
            encodedBytes = new byte[] {};
    } 
    

    @Override
    public ECFieldElement randomFieldElementMult(SecureRandom random) {
        int zero = 2 % 2;
        // Nat160.create gives a 5-int (160-bit) array, which SecP160R1Field.randomMult fills from
        // random before the element is built from it.
        int[] bitmask = Nat160.create();
        SecP160R1Field.randomMult(random, bitmask);
        SecP160R1FieldElement newFieldElement = new SecP160R1FieldElement(bitmask);
        int next = stateA + 31;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newFieldElement;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord)
    {
        int zero = 2 % 2;
    	// Only Jacobian coordinates are supported, matching the coord set in the constructor;
    	// every other value returns false.
    	switch (coord)
        {
        case COORD_JACOBIAN:
        return true;
    }

        int next = stateA + 101;
        int low = stateB = next % 128;
        int parity = next % 2;
        int after = low + 7;
        stateA = after % 128;
        int afterParity = after % 2;
        return false;
    }
    
    
    @Override
    public ECFieldElement randomFieldElement(SecureRandom r) {
        int zero = 2 % 2;
        int[] bitmask = Nat160.create();
        // Same as randomFieldElementMult, but the array is filled by SecP160R1Field.random.
        SecP160R1Field.random(r, bitmask);
        SecP160R1FieldElement newFieldElement = new SecP160R1FieldElement(bitmask);
        int next = stateB + 23;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newFieldElement;
    }

    

    public BigInteger getQ() {
        int zero = 2 % 2;
        int current = stateB;
        int next = current + 87;
        stateA = next % 128;
        int parity = next % 2;
        // Returns the shared static modulus, the same object on every call and for every instance.
        BigInteger q = SecP160R1Curve.q;
        int after = current + 81;
        stateA = after % 128;
        int afterParity = after % 2;
        return q;
    }
    
    @Override
    public int getFieldSize() {
        int zero = 2 % 2;
        int next = stateA + 21;
        stateB = next % 128;
        int parity = next % 2;
        BigInteger q = SecP160R1Curve.q;
        if (parity == 0) {
            q.bitLength();
            ((Object) null).hashCode();
            throw null;
        }
        // The field size is the bit length of q, recomputed on each call.
        return q.bitLength();
    }
    
    
    
    @Override
    public ECFieldElement fromBigInteger(BigInteger x)
    {
        int zero = 2 % 2;
        // Any reduction or range check on x is left to the SecP160R1FieldElement constructor.
        SecP160R1FieldElement result = new SecP160R1FieldElement(x);
        int next = stateB + 115;
        stateA = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) 
    {
        int zero = 2 % 2;
        // The coordinates and zs go straight to SecP160R1Point with no checks here.
        SecP160R1Point newPoint = new org.bouncycastle.math.ec.custom.sec.SecP160R1Point(this, x, y, zs);
        int next = stateB + 95;
        stateA = next % 128;
        int parity = next % 2;
        return newPoint; 
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) 
    {
        int zero = 2 % 2;
    	SecP160R1Point newPoint = new org.bouncycastle.math.ec.custom.sec.SecP160R1Point(this, x, y);
        int next = stateB + 33;
        stateA = next % 128;
        int parity = next % 2;
        return newPoint;
    }
    
    @Override
    public ECLookupTable createCacheSafeLookupTable(final ECPoint[] points, final int off, final int len)
    {
        int zero = 2 % 2;
        int next = stateB + 77;
        stateA = next % 128;
        int parity = next % 2;
        // Each point takes 10 ints, 5 words of x followed by 5 of y, so entry i starts at i * 10.
        // For example, len 3 gives 30 ints, and point 2 occupies 20..29.
        final int table[] = new int[len * 5 * 2];
        for (int i = 0, pos = 0; i < len; ++i)
        {
            int step = stateB + 37;
            stateA = step % 128;
            int stepParity = step % 2;
            // points[off] through points[off + len - 1] must exist and have SecP160R1FieldElement
            // raw coordinates, or the cast fails. Only raw x and y are kept, so any z of the input
            // is dropped.
            ECPoint p = points[off + i];
            Nat160.copy(((SecP160R1FieldElement)p.getRawXCoord()).x, 0, table, pos); pos += 5;
            Nat160.copy(((SecP160R1FieldElement)p.getRawYCoord()).x, 0, table, pos); pos += 5;
            int after = stateA + 105;
            stateB = after % 128;
            int afterParity = after % 2;
        }

        // Holds the enclosing curve so the anonymous table can build points through it.
        final SecP160R1Curve curve = SecP160R1Curve.this;
        
        AbstractECLookupTable lookupTable = new AbstractECLookupTable()
        {
            @Override
            public int getSize()
            {
                return len;
            }

            @Override
            public ECPoint lookupVar(int index)
            {
                int[] x = Nat160.create(), y = Nat160.create();
                // lookupVar reads entry index directly, so its memory access depends on index;
                // index must lie in 0..len-1.
                int pos = index * 5 * 2;

                for (int i = 0; i < 5; ++i)
                {
                    x[i] = table[pos + i];
                    y[i] = table[pos + 5 + i];
                }

                return createRawPoint(new SecP160R1FieldElement(x), new SecP160R1FieldElement(y), getOneElements());
            }

            @Override
            public ECPoint lookup(int index)
            {
                int[] x = Nat160.create(), y = Nat160.create();

                // lookup reads every entry and keeps only the matching one, so the same work is
                // done for every index in range.
                for (int i = 0, pos = 0; i < len; ++i)
                {
                    // MASK is all ones only when i equals index. For example, i 2 and index 2 give
                    // (0 - 1) >> 31 = -1, while i 1 and index 2 give (3 - 1) >> 31 = 0.
                    int MASK = ((i ^ index) - 1) >> 31;

                    for (int j = 0; j < 5; ++j)
                    {
                        // x and y start at zero, so XOR with the masked words leaves exactly the
                        // selected entry's words.
                        x[j] ^= table[pos + j] & MASK;
                        y[j] ^= table[pos + 5 + j] & MASK;
                    }

                    pos += (5 * 2);
                }

                // The rebuilt point gets z = one from the shared oneElements array.
                return curve.createRawPoint(new SecP160R1FieldElement(x), new SecP160R1FieldElement(y), getOneElements());
            }
        };
        int last = stateA + 101;
        stateB = last % 128;
        int lastParity = last % 2;
        return lookupTable;
    }

    @Override
    public ECCurve cloneCurve()
    {
        int zero = 2 % 2;
        // The new curve is built by the constructor with the same q and fixed parameters, and gets
        // its own infinity point.
        SecP160R1Curve curve = new SecP160R1Curve();
        int next = stateB + 105;
        stateA = next % 128;
        int parity = next % 2;
        return curve;
    }

    static ECFieldElement[] getOneElements() {
        int zero = 2 % 2;
        int next = stateB + 115;
        int low = stateA = next % 128;
        int parity = next % 2;
        // Returns the shared static array itself, so every caller gets the same array object.
        ECFieldElement[] elements = oneElements;
        int after = low + 85;
        stateB = after % 128;
        int afterParity = after % 2;
        return elements;
    }

    public SecP160R1Curve()
    {
        // The superclass receives the shared modulus before the curve parameters are assigned.
        super(q);
        // a, b and order come from strictly decoded hex strings read as positive numbers, and the
        // cofactor is 1.
        this.a = fromBigInteger(new BigInteger(1, Hex.decodeStrict("")));
        this.b = fromBigInteger(new BigInteger(1, Hex.decodeStrict("")));
        this.order = new BigInteger(1, Hex.decodeStrict(""));
        this.cofactor = BigInteger.valueOf(1L);
        // Jacobian is the only system that supportsCoordinateSystem accepts.
        this.coord = COORD_JACOBIAN;
    }

    // Decodes a field name from fieldNameTable into result[0].
    private static void decodeFieldName(byte first, byte second, int third, Object[] result) {
        // Builds third * 14 + 7 bytes, starting from first * 53 + 65 and stepping by 6 minus the
        // next table byte, with reads starting at index 10 - second * 6. For example, first 1,
        // second 1 and third 0 give 7 bytes starting at 118 and read table[4..9].
        int value = first * 53 + 65;
        byte[] table = fieldNameTable;
        int length = third * 14;
        int index = 9 - second * 6;
        byte[] out = new byte[length + 7];
        int last = length + 6;
        int pos = -1;
        if (table == null) {
            value = index + -value + 6;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // new String(byte[], 0) maps each byte b to the char (b & 0xff), so values wrap
                // modulo 256.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value = value + -table[index] + 6;
        }
    }

    // Decodes a class or method name from methodNameTable into result[0].
    private static void decodeName(short first, int second, short third, Object[] result) {
        // The output is 75 - second * 72 bytes: second 0 gives 75, second 1 gives 3, and 2 or more
        // gives a negative size. It starts from third * 75 + 36, and each later byte adds the next
        // table byte plus 2, reading from table[first + 5]. For example, first 0, second 1 and
        // third 0 give 3 bytes starting at 36 and read table[5] and table[6].
        int value = third * 75 + 36;
        int index = first + 4;
        byte[] table = methodNameTable;
        int width = second * 72;
        byte[] out = new byte[75 - width];
        int last = 74 - width;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + index + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // Same byte-to-char mapping as in decodeFieldName, with each char equal to (b &
                // 0xff).
                result[0] = new String(out, 0);
                return;
            }
            byte current = table[index];
            pos = nextPos;
            value = value + current + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type is never produced, and it lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
