/*
 * Supplies Float values for a keyframe animation by linear interpolation between a keyframe's
 * start and end values, unless a value callback returns its own value. getFloatValue goes straight
 * to interpolatedValue. getValue goes through getKeyframeValue, which first runs a reflective
 * state check: it reads a stored time and a cached state array from static fields of classes
 * resolved at run time, and rebuilds and stores both when no time is stored or the stored time is
 * too old. It then compares two entries of the state, reports a mismatch, and passes the state to
 * a cached valueOf method before interpolating. The class, method and field names used in that
 * check come from decryptChars, decodeString or decryptString, and resolved methods are kept in
 * ReflectionHelper.methodCache under integer keys; the static counters are shared by all instances
 * and written without synchronization.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

import internal.CharCursor;
import internal.ReflectionHelper;

import org.bouncycastle.util.Characters;

public class FloatKeyframeAnimation extends KeyframeAnimation {
    /**
     * counterA and counterB are used only inside decryptChars; counterB receives counterA plus a
     * fixed step modulo 128, and counterA is never assigned in this class.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Byte table read by decryptString, which steps through it from an index derived from its
     * offsetSeed argument.
     */
    private static final byte[] encodedBytesB = {};
    private static final int seedE;
    /**
     * Byte table read by decodeString; getKeyframeValue also reads single entries of it to build
     * the seeds it passes to decodeString.
     */
    private static final byte[] byteTable;
    /**
     * Only the lowest bit is used, through byteKey & 1, as the first decodeString seed for the
     * state field name.
     */
    private static final int byteKey;
    /**
     * sequenceA and sequenceB are stepped by getValue, getKeyframeValue, interpolatedValue and
     * getFloatValue, each writing the other's value plus a constant reduced modulo 128, so they
     * stay within 0..127 while non-negative.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Round keys for decryptChars: keyC and keyD feed the step that rewrites the second char of
     * each pair, and keyA and keyB feed the step that rewrites the first char.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        seedE = 67;
        byteTable = new byte[]{};
        byteKey = 247;
        sequenceA = 0;
        sequenceB = 1;
        keyA = '\ue6be';
        keyB = '\u7b91';
        keyC = '\u2496';
        keyD = '\uaa0d';
    }

    /**
     * Delegates to getKeyframeValue. When sequenceA plus 61 is even, it computes the value,
     * discards it and throws a NullPointerException through throw null; otherwise it returns the
     * value. The step is stored in sequenceB modulo 128.
     */
    @Override
    Object getValue(Keyframe keyframe, float f) {
        int remainder = 2 % 2;
        int step = sequenceA + 61;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            getKeyframeValue(keyframe, f);
            throw null;
        }
        return getKeyframeValue(keyframe, f);
    }

    public FloatKeyframeAnimation(List list) {
        // Passes the keyframe list straight to KeyframeAnimation; no other setup is done.
        super(list);
    }

    /**
     * Runs the reflective state check and then returns interpolatedValue(keyframe, f). Every
     * failure ends in the outer catch, which rethrows it unchanged through rethrow, so checked
     * exceptions pass without being declared.
     */
    private Float getKeyframeValue(Keyframe<Float> keyframe, float f) {
        try {
            int remainder = 2 % 2;
            int currentSequence = sequenceB;
            int firstStep = currentSequence + 27;
            sequenceA = firstStep % 128;
            int firstParity = firstStep % 2;
            int secondStep = currentSequence + 23;
            sequenceA = secondStep % 128;
            int secondParity = secondStep % 2;
            // Breaking out of resolveFailed means a class, field or clock lookup failed. It ends
            // in a RuntimeException with no cause, so the original exception is dropped.
            resolveFailed: {
                byte[] table;
                long storedTime;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0), View.combineMeasuredStates(0, 0) and
                    // Gravity.getAbsoluteGravity(0, 0) all return 0, so this resolves the class
                    // from the arguments 22512, 20 and 639.
                    Class stateClass = (Class) ReflectionHelper.resolveClass((char) (22512
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), 20 - View.combineMeasuredStates(0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 639);
                    table = byteTable;
                    byte tableByte = table[16];
                    byte first = tableByte;
                    Object[] timeFieldHolder = new Object[1];
                    decodeString(first, (byte) (first - 1), tableByte, timeFieldHolder);
                    // The field name comes from decodeString with seeds taken from byteTable[16].
                    // The static long it names holds the time of the last state rebuild, and a
                    // value of -1 forces a rebuild below.
                    storedTime = stateClass.getField((String) timeFieldHolder[0]).getLong(null);
                } catch (Exception e) {
                    break resolveFailed;
                }
                Throwable error;
                // Breaking out of invokeFailed carries the Throwable in error. The code after this
                // block rethrows its cause when there is one, so an exception wrapped by
                // Method.invoke or Constructor.newInstance surfaces as the underlying exception.
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        if (storedTime != -1L) {
                            int checkStep = sequenceB + 7;
                            sequenceA = checkStep % 128;
                            int checkParity = checkStep % 2;
                            // The stored time stays usable until 1958 past its value, compared
                            // against a clock read through a static no-argument method returning
                            // long. For example, a stored time of 10000 gives a deadline of 11958:
                            // a reading of 11958 still reuses the cached state, and 11959 forces a
                            // rebuild.
                            long deadline = storedTime + 1958L;
                            long now;
                            try {
                                int clockClassLength = 22 - View.MeasureSpec.getMode(0);
                                char[] clockClassName = {};
                                Object[] clockClassHolder = new Object[1];
                                decryptChars(clockClassLength, clockClassName, clockClassHolder);
                                Class<?> clockClass = Class.forName((String) clockClassHolder[0]);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int clockMethodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
                                char[] clockMethodName = {};
                                Object[] clockMethodHolder = new Object[1];
                                decryptChars(clockMethodLength, clockMethodName, clockMethodHolder);
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodHolder[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // A clock failure on the reuse path ends in resolveFailed and so
                                // in a RuntimeException without cause.
                                break resolveFailed;
                            }
                            // A recent stored time lets the cached state be reused
                            if (deadline >= now) {
                                char holderKey = (char) (22512 - TextUtils.indexOf("", "", 0, 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holderClass = (Class) ReflectionHelper.resolveClass(holderKey,
                                        21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "", 0, 0) + 639);
                                byte first = (byte) (byteKey & 1);
                                byte second = (byte) -table[5];
                                Object[] stateFieldHolder = new Object[1];
                                decodeString(first, second, (byte) (second - 4), stateFieldHolder);
                                // Reads the cached state from the holder's static field, whose
                                // name is decoded from byteKey & 1 and the negated byteTable[5].
                                // The rebuild path decodes the same name again, so both paths read
                                // and write one field.
                                Object cachedState = holderClass.getField((String) stateFieldHolder[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 964253130;
                                    args[0] = cachedState;
                                    // The valueOf method taking Object[], int and int is resolved
                                    // once and cached under key 1639551539. All three call sites
                                    // share that key, so whichever runs first fills the cache for
                                    // the others.
                                    Object method = ReflectionHelper.methodCache.get(1639551539);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 25,
                                                2028 - View.resolveSize(0, 0)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionHelper.methodCache.put(1639551539, method);
                                    }
                                    // On the reuse path, valueOf receives the cached state
                                    // together with 964253130 and 0, and its Object[] result
                                    // becomes the state checked below. Leaving stateReady skips
                                    // the rebuild.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable e) {
                                    error = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Rebuild path, reached when no time is stored or the deadline has passed.
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int idClassLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
                        char[] idClassName = {};
                        Object[] idClassHolder = new Object[1];
                        decryptChars(idClassLength, idClassName, idClassHolder);
                        Class<?> idClass = Class.forName((String) idClassHolder[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int idMethodLength = 17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char[] idMethodName = {};
                        Object[] idMethodHolder = new Object[1];
                        decryptChars(idMethodLength, idMethodName, idMethodHolder);
                        // A static method named at run time, taking one Object, is called with
                        // this. Its Integer result becomes identity, the first input to the new
                        // state.
                        int identity = ((Integer) idClass.getMethod((String) idMethodHolder[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seed;
                        try {
                            // The seed object comes from a cached int constructor of a resolved
                            // class, called with -643484455. The constructor is cached under
                            // -615151743, and a failure to build the seed goes to invokeFailed.
                            Object[] constructorArgs = {-643484455};
                            Object constructor = ReflectionHelper.methodCache.get(-615151743);
                            if (constructor == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                constructor = ((Class) ReflectionHelper.resolveClass((char) (length > 0.0F
                                        ? 1 : length == 0.0F ? 0 : -1),
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 619))
                                        .getDeclaredConstructor(int.class);
                                ReflectionHelper.methodCache.put(-615151743, constructor);
                            }
                            seed = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        // Builds the new state from identity, seed and the same 964253130 used on
                        // the reuse path. The check below needs int arrays at indexes 0, 1 and 2
                        // of the result.
                        state = Characters.valueOf$70b5cf0a(identity, seed, 964253130);
                        char stateKey = (char) (22512 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stateHolderClass = (Class) ReflectionHelper.resolveClass(stateKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19,
                                (globalActionKeyTimeoutAgain < 0L ? -1 : globalActionKeyTimeoutAgain == 0L ? 0 : 1) + 638);
                        byte stateFirst = (byte) (byteKey & 1);
                        byte stateSecond = (byte) -table[5];
                        Object[] stateFieldHolder = new Object[1];
                        decodeString(stateFirst, stateSecond, (byte) (stateSecond - 4), stateFieldHolder);
                        // Stores the new state in the field read on the reuse path, before the
                        // time is stored, so a call within the deadline finds both values in
                        // place.
                        stateHolderClass.getField((String) stateFieldHolder[0]).set(null, state);
                        long now;
                        try {
                            int clockClassLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                            char[] clockClassName = {};
                            Object[] clockClassHolder = new Object[1];
                            decryptChars(clockClassLength, clockClassName, clockClassHolder);
                            Class<?> clockClass = Class.forName((String) clockClassHolder[0]);
                            int clockMethodLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char[] clockMethodName = {};
                            Object[] clockMethodHolder = new Object[1];
                            decryptChars(clockMethodLength, clockMethodName, clockMethodHolder);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodHolder[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // A clock failure here throws a RuntimeException without cause, as on
                            // the resolve path.
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        char timeKey = (char) (KeyEvent.keyCodeFromString("") + 22512);
                        int timeClassLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class timeHolderClass = (Class) ReflectionHelper.resolveClass(timeKey, timeClassLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 638);
                        byte tableByte = table[16];
                        byte timeFirst = tableByte;
                        Object[] timeFieldHolder = new Object[1];
                        decodeString(timeFirst, (byte) (timeFirst - 1), tableByte, timeFieldHolder);
                        // Writes the time as a boxed Long, because Field.set takes an Object; this
                        // is the same field read with getLong at the start.
                        timeHolderClass.getField((String) timeFieldHolder[0]).set(null, boxedNow);
                    }
                    // The check passes when the first element of state[0] equals the first element
                    // of state[1]. Both branches then call valueOf with the state and the first
                    // element of state[2].
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int flag = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) Gravity.getAbsoluteGravity(0,
                                        0), 25 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        int matchStep = sequenceB + 75;
                        sequenceA = matchStep % 128;
                        int matchParity = matchStep % 2;
                    } else {
                        // expected ^ actual is an int that is sign-extended to long before the XOR
                        // with the constant. For example, expected 5 and actual 3 give 6 and a
                        // mismatch of 0x554c552200000006, while a negative int result would also
                        // flip the upper 32 bits.
                        long mismatch = expected ^ actual ^ 0x554c552200000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1431065888L;
                            args[0] = mismatch;
                            byte[] encoded = encodedBytesB;
                            byte encodedByte = encoded[2];
                            byte encodedFirst = encodedByte;
                            Object[] reportClassHolder = new Object[1];
                            decryptString((byte) (encodedByte - 1), encodedFirst, encodedFirst, reportClassHolder);
                            Class<?> reportClass = Class.forName((String) reportClassHolder[0]);
                            byte methodFirst = encoded[2];
                            byte methodSecond = (byte) (methodFirst - 1);
                            Object[] reportMethodHolder = new Object[1];
                            decryptString(methodFirst, methodSecond, methodSecond, reportMethodHolder);
                            // The report class and method names come from decryptString seeded
                            // with encodedBytesB[2]. The method takes two longs and receives
                            // mismatch and 1431065888.
                            reportClass.getMethod((String) reportMethodHolder[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            // A failed report is rethrown at once, its cause first, instead of
                            // going through invokeFailed, so the valueOf call that follows is
                            // skipped.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int flag = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) (-1
                                        - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.indexOf("", '0') + 26,
                                        2028 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                    }
                    // Reached only after the comparison and its valueOf call have succeeded.
                    return interpolatedValue(keyframe, f);
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The outer catch passes this RuntimeException through rethrow like any other failure.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decrypts the characters two at a time over 16 rounds and stores the first
     * {@code length} of them as a string in {@code result[0]}.
     */
    private static void decryptChars(int length, char[] encrypted, Object[] result) {
        try {
            int remainder = 2 % 2;
            CharCursor charCursor = new CharCursor();
            // decrypted is as long as encrypted, and only its first length chars become the
            // string, so length must not exceed encrypted.length.
            char[] decrypted = new char[encrypted.length];
            charCursor.index = 0;
            char[] block = new char[2];
            int step = counterA + 81;
            counterB = step % 128;
            int parity = step % 2;
            // Each pass reads a pair at index and index + 1, so an odd-length array fails on its
            // last element. Nothing else here changes index, so the loop relies on the call made
            // with charCursor after the rounds to move it forward.
            while (charCursor.index < encrypted.length) {
                block[0] = encrypted[charCursor.index];
                block[1] = encrypted[charCursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving
                // 58224, 17721, -22782 and so on; int arithmetic lets it go negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    roundFailed: {
                        if (round < 16) {
                            int roundStep = counterA + 21;
                            counterB = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Java precedence makes this (left + sum) ^ ((left << 4) + key), where
                            // the key is XORed with a fixed mask and cut to 16 bits by the char
                            // cast. The right shift by 5 is passed separately.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
                            int shiftedLeft = left >>> 5;
                            char firstKey = keyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The combining function is a static method taking four ints and
                                // returning Character, resolved once and cached under -1348062641.
                                // It receives the half being replaced, the mixed value, the
                                // shifted value and the plain key.
                                Object method = ReflectionHelper.methodCache.get(-1348062641);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionHelper.resolveClass((char) (9623
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            46 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(-1348062641, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break roundFailed;
                            }
                            // The new second char is written before the first char is recomputed
                            // from it, so the two half-steps must stay in this order.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = keyB;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionHelper.methodCache.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (9624 - TextUtils.indexOf("", ""));
                                    int classLength = MotionEvent.axisFromString("") + 47;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionHelper.resolveClass(classKey, classLength,
                                            53858 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break roundFailed;
                            }
                            block[0] = newLeft;
                            // The sum is lowered only after both halves are done, so both
                            // half-steps of a round use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back to decrypted at the index it
                        // was read from.
                        decrypted[charCursor.index] = block[0];
                        decrypted[charCursor.index + 1] = block[1];
                        try {
                            // The cursor method takes two Objects, here the same cursor twice, and
                            // is cached under 1063528200. A successful call leaves the round loop
                            // through break and moves on to the next pair; a failure rethrows its
                            // cause or itself.
                            Object[] args = {charCursor, charCursor};
                            Object method = ReflectionHelper.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) (-16777216
                                        - Color.rgb(0, 0, 0)), 72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        TextUtils.getOffsetAfter("", 0) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private float interpolatedValue(Keyframe<Float> keyframe, float f) {
        int remainder = 2 % 2;
        // Both startValue and endValue must be non-null, otherwise an IllegalStateException is
        // thrown.
        if (keyframe.startValue != null) {
            int step = sequenceA + 83;
            sequenceB = step % 128;
            int parity = step % 2;
            if (keyframe.endValue != null) {
                if (valueCallback != null) {
                    int callbackStep = sequenceB + 121;
                    sequenceA = callbackStep % 128;
                    int callbackParity = callbackStep % 2;
                    // A registered callback gets the frame range, both values, the eased progress
                    // f, the linear keyframe progress and the overall progress. A null result
                    // falls through to plain interpolation.
                    Number valueInternal = (Float) valueCallback.getValueInternal(keyframe.startFrame,
                            keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, f,
                            ((BaseKeyframeAnimation) this).getLinearCurrentKeyframeProgress(), getProgress());
                    if (valueInternal != null) {
                        int returnStep = sequenceB + 85;
                        sequenceA = returnStep % 128;
                        int returnParity = returnStep % 2;
                        return valueInternal.floatValue();
                    }
                }
                // For example, start 10, end 20 and f 0.25 give 12.5; an f outside 0..1
                // extrapolates past the end values.
                float lerp = MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), f);
                int lerpStep = sequenceB + 3;
                sequenceA = lerpStep % 128;
                int lerpParity = lerpStep % 2;
                return lerp;
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    public float getFloatValue() {
        int remainder = 2 % 2;
        int step = sequenceA + 21;
        sequenceB = step % 128;
        int parity = step % 2;
        // Interpolates the current keyframe at its interpolated progress and skips the reflective
        // check that getValue runs.
        float interpolatedValue = interpolatedValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
        int nextStep = sequenceB + 21;
        sequenceA = nextStep % 128;
        // nextStep is the sequenceB just written plus 21; when it is odd, the computed value is
        // dropped and a NullPointerException is thrown.
        if (nextStep % 2 != 0) {
            throw null;
        }
        return interpolatedValue;
    }

    /**
     * Builds a string from the byte table, each byte derived from the previous one,
     * and stores it in {@code result[0]}.
     */
    private static void decodeString(int seed, int offset, short length, Object[] result) {
        byte[] table = byteTable;
        // index is incremented before each read, so the first table entry used is table[offset +
        // 5]. Each later byte is the previous one minus that entry plus 6, cut to a byte.
        int index = offset + 4;
        int value = 118 - seed * 53;
        // The output holds length * 14 + 7 bytes. For example, length 1 gives 21 bytes, and the
        // loop stops after writing position 20.
        int scaledLength = length * 14;
        byte[] bytes = new byte[scaledLength + 7];
        int end = scaledLength + 6;
        int position;
        // With no table, the start value becomes index - end + 6 instead of the seed-based value.
        if (table == null) {
            value = index + -end + 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == end) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with
                // that byte as its low 8 bits, so every char lies in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[index] + 6;
            position = nextPosition;
        }
    }

    /**
     * Builds a string from the second byte table, each byte derived from the previous one,
     * and stores it in {@code result[0]}.
     */
    private static void decryptString(short lengthSeed, short valueSeed, int offsetSeed, Object[] result) {
        byte[] table = encodedBytesB;
        int scaledLength = lengthSeed * 43;
        int value = valueSeed * 63 + 36;
        // index is incremented before each read, so reading starts at table[49 - offsetSeed * 45].
        // Each later byte is the previous one minus that entry plus 3.
        int index = 48 - offsetSeed * 45;
        // The size is 46 - lengthSeed * 43: lengthSeed 0 gives 46 bytes and 1 gives 3. Any value
        // above 1 makes the size negative and throws NegativeArraySizeException.
        byte[] bytes = new byte[46 - scaledLength];
        int end = 45 - scaledLength;
        int position = -1;
        if (table == null) {
            value = value + -index + 3;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == end) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + -table[index] + 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged while the compiler treats it
        // as unchecked. The RuntimeException return type lets callers write throw rethrow(e) at
        // the end of a method that must return.
        throw (T) thrown;
    }
}
