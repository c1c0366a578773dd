/*
 * Holds one name-resolution reply element (a name, a network, a block risk, a vicinity status and
 * an unregistered flag) and converts it to and from a ByteBuf as one packed header byte followed
 * by two short strings. Chained setters fill the fields, and normalizeMessage requires vicinity
 * and block risk before deferring to the superclass. equals, hashCode and toString all work over
 * the same five fields. getVicinity runs a reflective check stage before returning its field, and
 * builds the class, method and field names it needs at runtime through the private static decode
 * helpers and their static byte tables. Static counters shared by all instances are advanced
 * modulo 128 by most methods and choose between paired branches.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.BlockRisk;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.VicinityStatus;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.lang.reflect.Method;
import java.util.Arrays;

import protection.DecodeState;
import protection.ReflectionBridge;

/**
 * Extends AdditionalResponseElement by supplying the body bytes through internalToBytes and
 * internalFromBytes and a validation step through normalizeMessage; the byte order written must
 * match the order read back.
 */
public class NameResolutionResponse extends AdditionalResponseElement {

    /**
     * Byte tables read by decodeStringG (M), decodeStringF (J) and decodeStringD (D); getVicinity
     * also indexes encodedBytesD at positions 0 and 16 and encodedBytesJ at 14 to get the helper
     * arguments, so those arrays need at least 17 and 15 entries.
     */
    private static final byte[] encodedBytesM = new byte[] {};
    private static final int encodedLengthN = 37;
    /**
     * counterA and counterB are touched only by decodeStringE, and each update stores a sum of
     * non-negative values modulo 128, so they stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static final byte[] encodedBytesJ = new byte[] {};
    private static final int keyK = 9;
    private static final byte[] encodedBytesD = new byte[] {};
    private static final int keyE = 182;
    /**
     * stateA and stateB are static, so every instance shares them; accessors, serializers, equals,
     * hashCode, toString and getVicinity update them as (counter + constant) % 128, keeping them
     * in 0..127, and their parity picks between paired branches.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * charTable is mapped character by character in decodeStringE before being used as its lookup
     * table; seedValue is the argument of the reflective call that yields that method's
     * subtraction key.
     */
    private static char[] charTable = new char[] {};
    private static int seedValue = -1831845419;
    /**
     * useFlagB selects the cipherBytes branch of decodeStringE; only when it is false does
     * useFlagA select the charKey branch, and with both false the intKey branch runs.
     */
    private static boolean useFlagA = true;
    private static boolean useFlagB = true;

    /**
     * Written and read as short strings after the header byte, name first; hashCode tolerates null
     * here through Arrays.hashCode, while serializing a null depends on ByteBuf.putShortString.
     */
    private String name;
    private String network;
    /**
     * Packed into the low two bits of the header byte; normalizeMessage rejects null, and
     * internalToBytes dereferences it.
     */
    private BlockRisk blockRisk;
    /**
     * Packed into bits 4 and 5 of the header byte; also required non-null by normalizeMessage.
     */
    private VicinityStatus vicinity;
    /**
     * Carried as bit 3 (value 8) of the header byte.
     */
    private boolean unregistered;

    // Runs the integrity check through reflection before handing out the vicinity status.
    public VicinityStatus getVicinity() {
        // Returns the vicinity field only after the check stage completes: it gets a state array
        // either from a cached object or by rebuilding it, compares two slots of that array, and
        // passes the array to a cached reflective values method. Checked exceptions from inside
        // are rethrown unchanged through rethrowUnchecked, with reflection causes unwrapped first.
        try {
            int i = 2 % 2;
            int step = stateB + 33;
            stateA = step % 128;
            int parity = step % 2;
            Throwable failure;
            check: {
                Object[] state;
                loaded: {
                    byte[] keyBytes;
                    refresh: {
                        try {
                            // Reads a long stamp from a static field whose name comes from
                            // decodeStringD over encodedBytesD; a stamp of -1 breaks out of the
                            // refresh block and jumps straight to the rebuild path that starts
                            // with the context lookup.
                            Class holderClass = (Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), 28 - (android.os.Process.myPid() >> 22),
                                    488 - ExpandableListView.getPackedPositionChild(0L));
                            keyBytes = encodedBytesD;
                            byte first = keyBytes[16];
                            byte second = keyBytes[0];
                            Object[] fieldName = new Object[1];
                            decodeStringD(first, first, second, fieldName);
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                            byte[] classCipher = {};
                            Object[] className = new Object[1];
                            decodeStringE(classOffset, classCipher, null, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
                            byte[] methodCipher = {};
                            Object[] methodName = new Object[1];
                            decodeStringE(methodOffset, methodCipher, null, null, methodName);
                            // The stamp also sends control to the rebuild path when stamp + 2024
                            // is below the Long returned by the decoded static no-argument method;
                            // for example a stamp of 1000 keeps the cached path only while that
                            // method returns at most 3024.
                            if (stamp + 2024L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Every reflective failure in the stamp check becomes a message-less
                            // RuntimeException, so the original cause is not carried along.
                            throw new RuntimeException();
                        }
                        // Cached path: reached only when the stamp is neither -1 nor beyond the
                        // comparison above.
                        int nextStep = stateB + 123;
                        stateA = nextStep % 128;
                        int nextParity = nextStep % 2;
                        Class cacheHolder = (Class) ReflectionBridge.resolveClass((char) (-1
                                - TextUtils.indexOf("", '0', 0)), 28 - (ViewConfiguration.getTouchSlop() >> 8),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 489);
                        byte first = keyBytes[0];
                        byte second = keyBytes[16];
                        Object[] fieldName = new Object[1];
                        decodeStringD(first, first, second, fieldName);
                        // The cached object goes to the values method as (cached, 1449744533, 0)
                        // and its Object[] result becomes state; break loaded then skips the
                        // rebuild and goes straight to the slot comparison.
                        Object cached = cacheHolder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1449744533;
                            args[0] = cached;
                            // The values method is looked up once and stored in
                            // ReflectionBridge.methodCache under key 58211187; all three call
                            // sites in this method use the same key and signature, so whichever
                            // runs first fills the entry for the others.
                            Object method = ReflectionBridge.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 64762), KeyEvent.keyCodeFromString("") + 43,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionBridge.methodCache.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable ex) {
                            // Failures from the invoked method leave through the check label,
                            // where the cause is unwrapped before rethrowing.
                            failure = ex;
                            break check;
                        }
                    }
                    // Rebuild path: gets a Context from a static no-argument method found by
                    // decoded class and method names, and switches to its application context when
                    // one is returned.
                    int contextClassOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
                    byte[] contextClassCipher = {};
                    Object[] contextClassName = new Object[1];
                    decodeStringE(contextClassOffset, contextClassCipher, null, null, contextClassName);
                    Class<?> contextSource = Class.forName((String) contextClassName[0]);
                    int contextMethodOffset = 127 - View.MeasureSpec.getSize(0);
                    byte[] contextMethodCipher = {};
                    Object[] contextMethodName = new Object[1];
                    decodeStringE(contextMethodOffset, contextMethodCipher, null, null, contextMethodName);
                    Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int contextStep = stateA + 75;
                        stateB = contextStep % 128;
                        int contextParity = contextStep % 2;
                        context = context.getApplicationContext();
                    }
                    // The int passed to FetchAnnouncements.values comes from a decoded static
                    // method that takes this instance as its only argument.
                    int hashClassOffset = 127 - KeyEvent.keyCodeFromString("");
                    byte[] hashClassCipher = {};
                    Object[] hashClassName = new Object[1];
                    decodeStringE(hashClassOffset, hashClassCipher, null, null, hashClassName);
                    Class<?> hashSource = Class.forName((String) hashClassName[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The sign of the zoom controls timeout is subtracted from 128, so a positive
                    // timeout gives offset 127, the same offset the other decodeStringE calls
                    // compute.
                    int hashMethodOffset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    byte[] hashMethodCipher = {};
                    Object[] hashMethodName = new Object[1];
                    decodeStringE(hashMethodOffset, hashMethodCipher, null, null, hashMethodName);
                    state = TraceEvent.FetchAnnouncements.values(context,
                            ((Integer) hashSource.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue(),
                            1449744533);
                    // The rebuilt state is written back to a static field and a new stamp stored
                    // only when a context exists, so with a null context the stamp is left as it
                    // was and later calls take the rebuild path again.
                    if (context != null) {
                        char holderKey = (char) (MotionEvent.axisFromString("") + 1);
                        int holderLength = KeyEvent.keyCodeFromString("") + 28;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class stateHolder = (Class) ReflectionBridge.resolveClass(holderKey, holderLength,
                                490 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte first = keyBytes[0];
                        byte second = keyBytes[16];
                        Object[] stateFieldName = new Object[1];
                        decodeStringD(first, first, second, stateFieldName);
                        // The field name is decoded with the same arguments as the cached-path
                        // read (keyBytes[0], keyBytes[0], keyBytes[16]).
                        stateHolder.getField((String) stateFieldName[0]).set(null, state);
                        long longValue;
                        try {
                            int clockClassOffset = TextUtils.indexOf("", "", 0, 0) + 127;
                            byte[] clockClassCipher = {};
                            Object[] clockClassName = new Object[1];
                            decodeStringE(clockClassOffset, clockClassCipher, null, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                            byte[] clockMethodCipher = {};
                            Object[] clockMethodName = new Object[1];
                            decodeStringE(clockMethodOffset, clockMethodCipher, null, null, clockMethodName);
                            longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // Boxed to Long because Field.set takes an Object; the field name is
                        // decoded with the same arguments (keyBytes[16], keyBytes[16],
                        // keyBytes[0]) as the stamp read at the start of the method.
                        Long stamp = longValue;
                        Class stampHolder = (Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                >> 16), 28 - TextUtils.getCapsMode("", 0, 0), 488 - ImageFormat.getBitsPerPixel(0));
                        byte stampFirst = keyBytes[16];
                        byte stampSecond = keyBytes[0];
                        Object[] stampFieldName = new Object[1];
                        decodeStringD(stampFirst, stampFirst, stampSecond, stampFieldName);
                        stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                    }
                }
                // Expected layout: state[0], state[1] and state[3] each hold an int[] whose first
                // element is used; when the first elements of slots 0 and 1 match, state goes
                // straight to the values method with state[3][0] as its second argument.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int token = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionBridge.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ReflectionBridge.resolveClass((char) (64762
                                    - View.MeasureSpec.getMode(0)),
                                    43 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ReflectionBridge.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break check;
                    }
                } else {
                    // On a mismatch, expected XOR actual is combined with a constant in the high
                    // 32 bits and reported through a decoded static (long, long) method before the
                    // same values call runs; the int XOR is sign-extended first, so expected 1 and
                    // actual 2 give low bits 3 under the unchanged constant.
                    long mismatch = expected ^ actual ^ 0xd8707c6d00000000L;
                    int mismatchStep = stateB + 123;
                    stateA = mismatchStep % 128;
                    int mismatchParity = mismatchStep % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -663716759L;
                        args[0] = mismatch;
                        // The report class and method names both come from decodeStringF, using
                        // encodedBytesJ[14] and that value minus one in different argument orders.
                        byte[] reportBytes = encodedBytesJ;
                        byte first = reportBytes[14];
                        byte second = (byte) (first - 1);
                        Object[] reportClassName = new Object[1];
                        decodeStringF(first, second, second, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodByte = reportBytes[14];
                        byte methodSecond = methodByte;
                        Object[] reportMethodName = new Object[1];
                        decodeStringF((byte) (methodByte - 1), methodSecond, methodSecond, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        // Unlike the other failures, this one is rethrown at once rather than
                        // through the check label, but any wrapped cause is still unwrapped first.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int followToken = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = followToken;
                        args[0] = state;
                        Object method = ReflectionBridge.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ReflectionBridge.resolveClass((char) (64762
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    43 - TextUtils.indexOf("", "", 0), 1985 - View.MeasureSpec.getSize(0)))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ReflectionBridge.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break check;
                    }
                }
                // Reached only when every step of the check stage finished without a failure.
                return vicinity;
            }
            // Reflective invocation wraps the real exception, so its cause is rethrown when
            // present; the outer catch then passes checked throwables on without wrapping.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes an obfuscated string into resultHolder[0].
    private static void decodeStringE(int offset, byte[] cipherBytes, int[] intKey, char[] charKey, Object[] resultHolder) {
        // Builds a string in resultHolder[0] in three steps: it maps every char of charTable
        // through a reflective int-to-char method, takes a subtraction key from seedValue, then
        // reads one of three key arrays backwards. Each output char is the mapped table entry at
        // (key value plus or minus offset) minus that key. Callers in this class pass only
        // cipherBytes, so they depend on the useFlagB branch.
        try {
            int mode = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decode = charTable;
            Throwable failure;
            body: {
                // A null charTable skips the mapping, and the null table is then indexed by the
                // branches below.
                if (decode != null) {
                    int count = decode.length;
                    char[] arr = new char[count];
                    for (int i = 0; i < count; i++) {
                        char c = decode[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The mapping method is resolved once, found by a name built with
                            // decodeStringG, and kept in methodCache under 1383774819.
                            Object method = ReflectionBridge.methodCache.get(1383774819);
                            if (method == null) {
                                Class mapperClass = (Class) ReflectionBridge.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 54638), 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        1248 - Color.green(0));
                                byte start = (byte) 0;
                                byte step = start;
                                Object[] methodName = new Object[1];
                                decodeStringG(start, step, step, methodName);
                                method = mapperClass.getMethod((String) methodName[0], int.class);
                                ReflectionBridge.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break body;
                        }
                        arr[i] = charValue;
                    }
                    decode = arr;
                }
                // keyOffset is the Integer result of a cached reflective call on seedValue, and
                // every decoded char below is reduced by it.
                int seed = seedValue;
                int keyOffset;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionBridge.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionBridge.resolveClass((char) (62495
                                - View.MeasureSpec.makeMeasureSpec(0, 0)), TextUtils.getCapsMode("", 0, 0) + 99,
                                109591 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                        ReflectionBridge.methodCache.put(-1364280498, method);
                    }
                    keyOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break body;
                }
                if (useFlagB) {
                    state.length = cipherBytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    // state.index is not incremented in this loop, so it ends only when the
                    // reflective call on (state, state) advances the DecodeState; output is filled
                    // from the end of cipherBytes, e.g. with length 3 position 0 reads
                    // cipherBytes[2] and position 2 reads cipherBytes[0].
                    while (state.index < state.length) {
                        int loopStep = counterA + 1;
                        counterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // cipherBytes values are signed bytes, so offset has to lift each one to a
                        // valid index into the mapped table; this branch adds offset, while the
                        // charKey and intKey branches subtract it.
                        result[state.index] = (char) (decode[cipherBytes[state.length - 1 - state.index] + offset] - keyOffset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionBridge.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.resolveClass((char) Color.alpha(0),
                                        TextUtils.indexOf("", "") + 91,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionBridge.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break body;
                        }
                        int endStep = counterA + 81;
                        counterB = endStep % 128;
                        int endParity = endStep % 2;
                    }
                    resultHolder[0] = new String(result);
                    return;
                }
                if (useFlagA) {
                    int branchStep = counterA + 25;
                    counterB = branchStep % 128;
                    char[] result;
                    if (branchStep % 2 == 0) {
                        state.length = charKey.length;
                        result = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = charKey.length;
                        result = new char[state.length];
                        state.index = 0;
                    }
                    // Same reverse walk over charKey, again relying on the reflective call to move
                    // state.index forward.
                    while (state.index < state.length) {
                        result[state.index] = (char) (decode[charKey[state.length - 1 - state.index] - offset] - keyOffset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionBridge.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                        >> 16), 91 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        View.MeasureSpec.getSize(0) + 26209)).getMethod("", Object.class, Object.class);
                                ReflectionBridge.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break body;
                        }
                    }
                    String res = new String(result);
                    int endStep = counterB + 75;
                    counterA = endStep % 128;
                    if (endStep % 2 != 0) {
                        int trap = 74 / 0;
                        resultHolder[0] = res;
                        return;
                    }
                    resultHolder[0] = res;
                    return;
                }
                // intKey branch: this loop advances state.index itself instead of using the
                // reflective step.
                state.length = intKey.length;
                char[] result = new char[state.length];
                state.index = 0;
                int branchStep = counterA + 41;
                counterB = branchStep % 128;
                if (branchStep % 2 == 0) {
                    int filler = 2 % 4;
                }
                while (state.index < state.length) {
                    int loopStep = counterB + 59;
                    counterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[state.index] = (char) (decode[intKey[state.length - 1 - state.index] - offset] - keyOffset);
                    state.index++;
                }
                resultHolder[0] = new String(result);
                return;
            }
            // Failures from reflective calls are unwrapped to their cause when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Stores the status and returns this so setters can be chained while building a response.
     */
    public NameResolutionResponse setVicinity(VicinityStatus vicinity) {
        int i = 2 % 2;
        int step = stateA + 3;
        stateB = step % 128;
        int parity = step % 2;
        this.vicinity = vicinity;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * Read by internalToBytes to decide whether bit 3 of the header byte is set.
     */
    public boolean isUnregistered() {
        int i = 2 % 2;
        int step = stateA + 55;
        stateB = step % 128;
        int parity = step % 2;
        boolean unregistered = this.unregistered;
        if (parity == 0) {
            int trap = 94 / 0;
        }
        return unregistered;
    }

    /**
     * Returns this for chaining; only the flag is stored, and the counter updates do not affect
     * the result.
     */
    public NameResolutionResponse setUnregistered(boolean unregistered) {
        int i = 2 % 2;
        int current = stateB;
        int step = current + 79;
        stateA = step % 128;
        int parity = step % 2;
        this.unregistered = unregistered;
        int endStep = current + 83;
        stateA = endStep % 128;
        int endParity = endStep % 2;
        return this;
    }

    /**
     * Returns the risk held in the low two bits of the header byte.
     */
    public BlockRisk getBlockRisk() {
        int i = 2 % 2;
        int step = stateA + 119;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return blockRisk;
    }

    /**
     * Chaining setter; leaving this null makes normalizeMessage throw.
     */
    public NameResolutionResponse setBlockRisk(BlockRisk blockRisk) {
        int i = 2 % 2;
        int current = stateB;
        int step = current + 117;
        stateA = step % 128;
        int parity = step % 2;
        this.blockRisk = blockRisk;
        int endStep = current + 41;
        stateA = endStep % 128;
        int endParity = endStep % 2;
        return this;
    }

    /**
     * Name read back by internalFromBytes as the first short string after the header byte.
     */
    public String getName() {
        int i = 2 % 2;
        int step = stateB + 55;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return name;
    }

    /**
     * Chaining setter for the first short string of the body.
     */
    public NameResolutionResponse setName(String name) {
        int i = 2 % 2;
        int step = stateA + 117;
        stateB = step % 128;
        int parity = step % 2;
        this.name = name;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * Network read back as the second short string, after the name.
     */
    public String getNetwork() {
        int i = 2 % 2;
        int step = stateA + 85;
        stateB = step % 128;
        int parity = step % 2;
        String network = this.network;
        if (parity == 0) {
            int trap = 43 / 0;
        }
        return network;
    }

    /**
     * Chaining setter for the second short string of the body.
     */
    public NameResolutionResponse setNetwork(String network) {
        int i = 2 % 2;
        int step = stateA + 73;
        int next = stateB = step % 128;
        int parity = step % 2;
        this.network = network;
        int endStep = next + 61;
        stateA = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * Requires vicinity and blockRisk to both be set, since internalToBytes dereferences both; if
     * either is null it throws IllegalStateException, otherwise validation continues in the
     * superclass.
     */
    @Override
    protected void normalizeMessage() {
        int i = 2 % 2;
        int step = stateA + 3;
        int next = step % 128;
        stateB = next;
        missing: {
            if (step % 2 == 0) {
                VicinityStatus vicinity = this.vicinity;
                int trap = 17 / 0;
                if (vicinity == null) {
                    break missing;
                }
            } else if (this.vicinity == null) {
                break missing;
            }
            if (blockRisk != null) {
                next += 37;
                stateA = next % 128;
                if (next % 2 != 0) {
                    super.normalizeMessage();
                    ((Object) null).hashCode();
                    throw null;
                }
                super.normalizeMessage();
                int endStep = stateB + 5;
                stateA = endStep % 128;
                int endParity = endStep % 2;
                return;
            }
        }
        throw new IllegalStateException("Vicinity and BlockRisk statuses are mandatory");
    }

    /**
     * Writes one header byte, then name and network as short strings, and returns the same buffer.
     * Header bits: 0-1 hold the block risk value masked with 3, bit 3 the unregistered flag, bits
     * 4-5 the vicinity value. Example: block risk 2, unregistered true and vicinity 1 give 2 | 8 |
     * 16 = 26 (0x1A).
     */
    @Override
    protected ByteBuf internalToBytes(ByteBuf in) {
        int i = 2 % 2;
        int step = stateB + 17;
        stateA = step % 128;
        byte b1;
        if (step % 2 != 0) {
            b1 = (byte) (blockRisk.getValue() & 3);
            if (isUnregistered()) {
                b1 |= 8;
            }
        } else {
            b1 = (byte) (blockRisk.getValue() & 3);
            if (isUnregistered()) {
                b1 |= 8;
            }
        }
        // Shift binds tighter than &, which binds tighter than |, so this is b1 | ((vicinity << 4)
        // & 0x30); vicinity values above 3 lose their high bits.
        in.put((byte) (b1 | vicinity.getValue() << 4 & 0x30));
        in.putShortString(name);
        in.putShortString(network);
        int endStep = stateB + 59;
        stateA = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return in;
    }

    /**
     * Reads the header byte and the two short strings in the order internalToBytes writes them.
     */
    @Override
    protected void internalFromBytes(ByteBuf in) {
        int i = 2 % 2;
        int step = stateA + 33;
        stateB = step % 128;
        byte b1;
        if (step % 2 == 0) {
            b1 = in.get();
            blockRisk = BlockRisk.fromEncodedValue(b1 & 3);
            unregistered = (b1 & 112) != 0;
        } else {
            // Reading 26 back: 26 & 3 = 2 gives the block risk, and 26 & 8 is nonzero, so
            // unregistered is true.
            b1 = in.get();
            blockRisk = BlockRisk.fromEncodedValue(b1 & 3);
            unregistered = (b1 & 8) != 0;
        }

        // The byte is signed, but masking with 0x30 before shifting keeps the result in 0..3; 26 &
        // 0x30 = 16, and shifting right by 4 gives 1.
        vicinity = VicinityStatus.fromEncodedValue((b1 & 0x30) >> 4);
        name = in.getShortString();
        network = in.getShortString();
        int endStep = stateA + 67;
        stateB = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 64 / 0;
        }
    }

    /**
     * Lists all five fields, quotes the two strings, and appends the superclass text.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        String s = "NameResolutionResponse: {" +
                "vicinity: " + vicinity +
                ", unregistered: " + unregistered +
                ", blockRisk: " + blockRisk +
                ", name: '" + name + '\'' +
                ", network: '" + network + '\'' +
                "} " + super.toString();
        int step = stateA + 117;
        stateB = step % 128;
        int parity = step % 2;
        return s;
    }

    /**
     * Equal when o is this instance, or has exactly the same class with the same unregistered
     * flag, vicinity and blockRisk equal under ==, and name and network equal under
     * ComparisonUtils.equals; because getClass is compared, a subclass instance never matches.
     */
    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        int step = stateA + 81;
        int next = step % 128;
        stateB = next;
        int parity = step % 2;
        boolean matches = true;
        boolean noMatch = false;
        if (parity == 0) {
            if (this == o) {
                return true;
            }
            matches = false;
        } else if (this == o) {
            return true;
        }
        // A null argument falls through to the final false.
        if (o != null) {
            next += 19;
            stateA = next % 128;
            int nextParity = next % 2;
            if (getClass() == o.getClass()) {
                int current = stateB;
                int compareStep = current + 121;
                stateA = compareStep % 128;
                differs: {
                    NameResolutionResponse that;
                    if (compareStep % 2 != 0) {
                        that = (NameResolutionResponse) o;
                        boolean unregistered = this.unregistered;
                        boolean otherUnregistered = that.unregistered;
                        int trap = 15 / 0;
                        if (unregistered != otherUnregistered) {
                            break differs;
                        }
                    } else {
                        that = (NameResolutionResponse) o;
                        if (this.unregistered != that.unregistered) {
                            break differs;
                        }
                    }
                    if (vicinity == that.vicinity && blockRisk == that.blockRisk) {
                        current += 121;
                        stateA = current % 128;
                        int currentParity = current % 2;
                        if (ComparisonUtils.equals(name, that.name)
                                && ComparisonUtils.equals(network, that.network)) {
                            return matches;
                        }
                    }
                }
                int endStep = stateB + 53;
                stateA = endStep % 128;
                int endParity = endStep % 2;
            }
        }
        return noMatch;
    }

    /**
     * Hashes the same five fields that equals compares; unregistered is boxed to Boolean, and null
     * fields count as 0 in Arrays.hashCode.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int step = stateB + 55;
        stateA = step % 128;
        int parity = step % 2;
        int hash = Arrays.hashCode(new Object[]{
                vicinity, unregistered, blockRisk, name, network
        });
        int endStep = stateA + 93;
        stateB = endStep % 128;
        int endParity = endStep % 2;
        return hash;
    }

    /**
     * Produces base * 14 + 7 bytes. The first is 118 - offset * 53, and each later one is the
     * previous minus encodedBytesD[byteIndex] plus 6, with byteIndex starting at 10 - adjust * 6
     * and rising by one per byte. String(byte[], int hibyte) with hibyte 0 turns each byte into a
     * char of its unsigned value. Example: base 1 gives 21 bytes and reads 20 table entries.
     */
    private static void decodeStringD(short offset, int base, short adjust, Object[] resultHolder) {
        int gapAdjust = 118 - offset * 53;
        int targetSize = base * 14;
        int byteIndex = 10 - adjust * 6;
        byte[] decoded = encodedBytesD;
        byte[] result = new byte[targetSize + 7];
        int maxIndex = targetSize + 6;
        int pointer;
        if (decoded == null) {
            int nextIndex = byteIndex;
            nextIndex++;
            gapAdjust = maxIndex + -byteIndex + 6;
            byteIndex = nextIndex;
            pointer = 0;
        } else {
            pointer = 0;
        }
        while (true) {
            result[pointer] = (byte) gapAdjust;
            int nextPtr = pointer + 1;
            if (pointer == maxIndex) {
                resultHolder[0] = new String(result, 0);
                return;
            }
            byte current = decoded[byteIndex];
            byteIndex++;
            gapAdjust = gapAdjust + -current + 6;
            pointer = nextPtr;
        }
    }

    /**
     * Produces 39 - base * 36 bytes, so base 1 gives 3. The first is 111 - count * 75, and each
     * next one subtracts the next encodedBytesJ entry plus one. The index starts one past 41 -
     * offset * 38 because it is incremented before each read.
     */
    private static void decodeStringF(short offset, short base, byte count, Object[] resultHolder) {
        int value = 111 - count * 75;
        byte[] encoded = encodedBytesJ;
        int startIndex = 41 - offset * 38;
        int targetLength = 39 - base * 36;
        byte[] result = new byte[targetLength];
        int idx;
        if (encoded == null) {
            value = targetLength + -value - 1;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            startIndex++;
            int nextIdx = idx + 1;
            result[idx] = (byte) value;
            if (nextIdx == targetLength) {
                resultHolder[0] = new String(result, 0);
                return;
            }
            value = value + -encoded[startIndex] - 1;
            idx = nextIdx;
        }
    }

    /**
     * Produces 1 - start * 3 bytes, starting from length * 4 + 107 and subtracting encodedBytesM
     * entries from index step * 3 + 4 onward; with start 0, as decodeStringE passes, only the
     * first byte is written and the table is not read.
     */
    private static void decodeStringG(byte start, short step, byte length, Object[] resultHolder) {
        int offset = step * 3 + 4;
        byte[] encoded = encodedBytesM;
        int initial = length * 4 + 107;
        int size = 1 - start * 3;
        byte[] result = new byte[size];
        done: {
            int gapOffset;
            int idx;
            if (encoded == null) {
                gapOffset = size;
                idx = 0;
            } else {
                int first = 0;
                idx = first + 1;
                result[first] = (byte) initial;
                if (idx == size) {
                    break done;
                }
                gapOffset = encoded[offset];
            }
            while (true) {
                initial += -gapOffset;
                offset++;
                int current = idx;
                idx = current + 1;
                result[current] = (byte) initial;
                if (idx == size) {
                    break;
                }
                gapOffset = encoded[offset];
            }
        }
        resultHolder[0] = new String(result, 0);
    }

    /**
     * Casts through the erased type parameter so a checked Throwable is thrown without a throws
     * clause; it never returns, and its RuntimeException return type lets callers write throw
     * rethrowUnchecked(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
