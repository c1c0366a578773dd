/*
 * AuthProtocol holds a name and a link string with getters and setters. Each accessor also moves
 * two shared static counters, stateValue and stateIndex, by fixed steps modulo 128 and branches on
 * their parity. setName does more before it stores the name. It looks up classes, fields and
 * methods by reflection using names built by the decode helpers. It then reads a stored timestamp
 * and a counters array, or rebuilds that array through a helper given the application Context and
 * the new name's length. Finally it compares two counters and calls a cached "values" method on
 * the array. Throwables from these steps are rethrown unchecked through sneakyThrow.
 */
package com.alibaba.ariver.permission.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.reflect.Method;

import support.ClassResolver;
import support.DecodeState;

/**
 * All instances share the static counters and byte tables. Only name and link belong to each
 * object.
 */
public class AuthProtocol {
    /**
     * sequenceA and sequenceB are touched only by decodeChars. Each update stores (the other one +
     * a constant) % 128, so both stay within 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Source table walked by decodeBytesD. setName also reads single entries from it to use as
     * decode keys.
     */
    private static final byte[] encodedBytesD = {};
    private static final int keyE = 209;
    /**
     * Source table walked by decodeBytesA. setName reads entries 1 and 16 from it to use as decode
     * keys.
     */
    private static final byte[] encodedBytesA = {};
    private static final int keyB = 137;
    /**
     * stateValue and stateIndex are updated by every accessor as (other + constant) % 128, so they
     * stay within 0..127 and carry over between calls on any instance.
     */
    private static int stateValue = 0;
    private static int stateIndex = 1;
    /**
     * Passed as the second int argument to the per-character method that decodeChars calls.
     */
    private static int seedValue = 1871920100;
    private String name;
    private String link;

    /**
     * Stores both values as given; nulls are accepted.
     */
    public AuthProtocol(String name, String link) {
        this.name = name;
        this.link = link;
    }

    /**
     * Writes (stateIndex + 67) % 128 into stateValue, then writes that value plus 123, modulo 128,
     * into stateIndex. For example, with stateIndex = 1 the step is 68, so stateValue becomes 68.
     * Then next = 191, stateIndex becomes 63, and since 191 is odd the stored name is returned.
     */
    public String getName() {
        int zero = 2 % 2;
        int step = stateIndex + 67;
        int next = step % 128;
        stateValue = next;
        String name;
        if (step % 2 != 0) {
            name = this.name;
            int trap = 16 / 0;
        } else {
            name = this.name;
        }
        next += 123;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    /**
     * Uses labelled blocks to route control. "cached" reuses stored counters, "refresh" rebuilds
     * them, "ready" goes on to the counter check, "broken" ends in a RuntimeException, and
     * "failed" rethrows a recorded throwable. The name is assigned only at the very end, so any
     * exception leaves the old name in place.
     */
    public void setName(String str) {
        try {
            int zero = 2 % 2;
            // Advances stateIndex from stateValue. The resulting parity selects which branch below
            // runs.
            int step = stateValue + 87;
            stateIndex = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Reflective calls that fail store their throwable in failure and jump to the end of
            // this block, where the cause is unwrapped and rethrown.
            failed: {
                Object[] counters;
                // Reached with counters holding the array that the comparison below reads.
                ready: {
                    byte[] keyBytes;
                    // Reached when no valid timestamp is stored or the stored one is too old. The
                    // counters are then rebuilt from a Context.
                    refresh: {
                        // Reached when the stored timestamp is still recent enough. The stored
                        // counters array is then reused.
                        cached: {
                            // Any exception while reading the stored timestamp breaks here, which
                            // leads to the RuntimeException after this block.
                            broken: {
                                try {
                                    if (parity != 0) {
                                        char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class holderClass = (Class) ClassResolver.resolveClass(classKey,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 488);
                                        keyBytes = encodedBytesA;
                                        // The decode key is the negation of encodedBytesA[1]. The
                                        // same key is passed as all three arguments to
                                        // decodeBytesA.
                                        byte fieldKey = (byte) -keyBytes[1];
                                        byte fieldKeyCopy = fieldKey;
                                        Object[] fieldName = new Object[1];
                                        decodeBytesA(fieldKey, fieldKeyCopy, fieldKeyCopy, fieldName);
                                        // getLong(null) reads a static long field on the resolved
                                        // class.
                                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        // A stored value of -1 counts as "no timestamp" and sends
                                        // control to refresh.
                                        if (timestamp != -1L) {
                                            // The stored value stays usable for 1901 clock units.
                                            // For example, stored 10000 gives an expiry of 11901.
                                            // A current reading of 11500 takes the cached path,
                                            // while 12000 falls through to refresh.
                                            long expiry = timestamp + 1901L;
                                            int classNameLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            int classNameRotation = 19 - TextUtils.getOffsetBefore("", 0);
                                            int classNameOffset = Color.argb(0, 0, 0, 0) + 239;
                                            char[] classNameChars = {};
                                            Object[] className = new Object[1];
                                            decodeChars(classNameLength, false, classNameRotation, classNameOffset,
                                                    classNameChars, className);
                                            // The clock class is looked up by the decoded name.
                                            // Its no-argument static method is invoked at the
                                            // comparison and must return a Long.
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            int methodNameLength = Color.blue(0) + 15;
                                            int methodNameRotation = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            int methodNameOffset = 243 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                            char[] methodNameChars = {};
                                            Object[] methodName = new Object[1];
                                            decodeChars(methodNameLength, false, methodNameRotation, methodNameOffset,
                                                    methodNameChars, methodName);
                                            if (expiry >= ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                                    .invoke(null)).longValue()) {
                                                break cached;
                                            }
                                        }
                                        break refresh;
                                    }
                                    char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int classKeyLength = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class holderClass = (Class) ClassResolver.resolveClass(classKey, classKeyLength,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 488);
                                    byte fieldKey = (byte) -encodedBytesA[1];
                                    byte fieldKeyCopy = fieldKey;
                                    Object[] fieldName = new Object[1];
                                    decodeBytesA(fieldKey, fieldKeyCopy, fieldKeyCopy, fieldName);
                                    holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception ignored) {
                                    break broken;
                                }
                                try {
                                    throw null;
                                } catch (Exception ignored) {} catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Cached path: this advances stateValue. Both branches then read the same
                        // static counters field and call "values" with (storedCounters,
                        // -343020796, 0); they differ only in the expressions passed to
                        // resolveClass.
                        int cachedStep = stateIndex + 43;
                        stateValue = cachedStep % 128;
                        Object result;
                        if (cachedStep % 2 != 0) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holderClass = (Class) ClassResolver.resolveClass(classKey,
                                    29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    488 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            // Key for the counters field. Here keyBytes is encodedBytesA, assigned
                            // on the parity path that leads here.
                            byte fieldKey = keyBytes[16];
                            byte fieldKeyCopy = fieldKey;
                            Object[] fieldName = new Object[1];
                            decodeBytesA(fieldKey, fieldKeyCopy, fieldKeyCopy, fieldName);
                            Object storedCounters = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = 0;
                                arguments[1] = -343020796;
                                arguments[0] = storedCounters;
                                // The "values" Method is resolved once and cached under the key
                                // 58211187. Every call site in setName uses that key, so whichever
                                // runs first fills the cache for the rest.
                                Object method = ClassResolver.methodCache.get(58211187);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 64762), 43 - Color.alpha(0), 1985 - Color.alpha(0)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(58211187, method);
                                }
                                // The result is cast to Object[] further down. A failed cast there
                                // is also routed to failed.
                                result = ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ClassResolver.resolveClass((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    29 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                                    View.MeasureSpec.getMode(0) + 489);
                            byte fieldKey = keyBytes[16];
                            byte fieldKeyCopy = fieldKey;
                            Object[] fieldName = new Object[1];
                            decodeBytesA(fieldKey, fieldKeyCopy, fieldKeyCopy, fieldName);
                            Object storedCounters = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = 0;
                                arguments[1] = -343020796;
                                arguments[0] = storedCounters;
                                Object method = ClassResolver.methodCache.get(58211187);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (64761
                                            - TextUtils.lastIndexOf("", '0', 0, 0)), 43 - KeyEvent.getDeadChar(0, 0),
                                            1985 - Color.alpha(0)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(58211187, method);
                                }
                                result = ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        try {
                            // Casting here rather than at the invoke keeps both branches' results
                            // on one shared failure path.
                            counters = (Object[]) result;
                            break ready;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Refresh path: a class name is decoded with the reverse flag set, and its
                    // no-argument static method is expected to return a Context.
                    float length = PointF.length(0.0F, 0.0F);
                    int classNameLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26;
                    int classNameRotation = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int classNameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 239;
                    char[] classNameChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classNameLength, true, classNameRotation, classNameOffset, classNameChars, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    int methodNameLength = 18 - TextUtils.indexOf("", "");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodNameRotation = 9 - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int methodNameOffset = 246 - (KeyEvent.getMaxKeyCode() >> 16);
                    char[] methodNameChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, true, methodNameRotation, methodNameOffset, methodNameChars, methodName);
                    // A null argument array makes invoke call the method with no arguments.
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    // The application context is used when available. A null Context is passed on
                    // as is, and then the new counters are not stored below.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int nameLength;
                    // A null name counts as length 0. The length is an argument to the helper that
                    // builds the counters.
                    if (str != null) {
                        int lengthStep = stateValue + 21;
                        stateIndex = lengthStep % 128;
                        if (lengthStep % 2 == 0) {
                            str.length();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        nameLength = str.length();
                    } else {
                        nameLength = 0;
                    }
                    // The helper class and method names come from decodeBytesD. Its static method
                    // takes (Context, int, int) and receives (context, nameLength, -343020796);
                    // its result becomes the new counters array.
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = -343020796;
                        arguments[1] = nameLength;
                        arguments[0] = context;
                        byte[] helperBytes = encodedBytesD;
                        byte classKey = helperBytes[40];
                        Object[] helperClassName = new Object[1];
                        decodeBytesD((byte) 71, classKey, classKey, helperClassName);
                        Class<?> helperClass = Class.forName((String) helperClassName[0]);
                        byte methodKey = helperBytes[13];
                        Object[] helperMethodName = new Object[1];
                        decodeBytesD(methodKey, (byte) 73, (byte) 26, helperMethodName);
                        counters = (Object[]) helperClass.getMethod((String) helperMethodName[0], Context.class, int.class,
                                int.class).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        // invoke wraps exceptions from the target method. Throwing the cause
                        // surfaces the helper's own exception rather than the reflective wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Only with a non-null Context are the new counters and the current clock
                    // reading stored into the static fields. A later call within 1901 units can
                    // then take the cached path.
                    if (context != null) {
                        int storeStep = stateValue + 23;
                        stateIndex = storeStep % 128;
                        int storeParity = storeStep % 2;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ClassResolver.resolveClass((char) ((elapsedRealtime
                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), View.MeasureSpec.getMode(0) + 28,
                                489 - KeyEvent.getDeadChar(0, 0));
                        byte fieldKey = keyBytes[16];
                        byte fieldKeyCopy = fieldKey;
                        Object[] fieldName = new Object[1];
                        decodeBytesA(fieldKey, fieldKeyCopy, fieldKeyCopy, fieldName);
                        // Stores the rebuilt array into the same static field that the cached path
                        // reads.
                        holderClass.getField((String) fieldName[0]).set(null, counters);
                        long longValue;
                        try {
                            int clockNameLength = View.MeasureSpec.getSize(0) + 22;
                            int clockNameRotation = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                            int clockNameOffset = 239 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char[] clockNameChars = {};
                            Object[] clockName = new Object[1];
                            decodeChars(clockNameLength, false, clockNameRotation, clockNameOffset, clockNameChars, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int timeMethodLength = 15 - (android.os.Process.myTid() >> 22);
                            int timeMethodRotation = TextUtils.indexOf("", '0') + 11;
                            int timeMethodOffset = View.combineMeasuredStates(0, 0) + 243;
                            char[] timeMethodChars = {};
                            Object[] timeMethodName = new Object[1];
                            decodeChars(timeMethodLength, false, timeMethodRotation, timeMethodOffset, timeMethodChars,
                                    timeMethodName);
                            longValue = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        // Field.set needs an object, so the long is boxed before it is written to
                        // the timestamp field.
                        Long timestamp = longValue;
                        Class timestampHolder = (Class) ClassResolver.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                TextUtils.getCapsMode("", 0, 0) + 28, 489 - View.resolveSize(0, 0));
                        // Same key as used when reading the timestamp field, so the write and the
                        // later reads target the same field.
                        byte timestampKey = (byte) -keyBytes[1];
                        byte timestampKeyCopy = timestampKey;
                        Object[] timestampField = new Object[1];
                        decodeBytesA(timestampKey, timestampKeyCopy, timestampKeyCopy, timestampField);
                        timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                    }
                }
                // The counters array must hold int arrays at indices 0, 1 and 3. Only element 0 of
                // each is read, and a shorter array or wrong type throws here.
                int expected = ((int[]) counters[1])[0];
                int actual = ((int[]) counters[0])[0];
                if (actual == expected) {
                    // When the two counters match, "values" is called with the array, the first
                    // element of counters[3], and 0.
                    int extra = ((int[]) counters[3])[0];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = extra;
                        arguments[0] = counters;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            char classKey = (char) (64761 - ExpandableListView.getPackedPositionChild(0L));
                            int classKeyLength = 43 - (ViewConfiguration.getTouchSlop() >> 8);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassResolver.resolveClass(classKey, classKeyLength,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1984))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    // The int XOR is sign-extended to long before mixing with the constant. For
                    // example, expected 5 and actual 3 give 6, so report = 0x79dd5f9200000006. A
                    // negative XOR result would also flip the constant's upper 32 bits.
                    long report = expected ^ actual ^ 0x79dd5f9200000000L;
                    int reportStep = stateValue + 105;
                    stateIndex = reportStep % 128;
                    int reportParity = reportStep % 2;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = 2044551062L;
                        arguments[0] = report;
                        // The method name is decoded from encodedBytesD. It is invoked statically
                        // on the imported lambda class with (report, 2044551062L).
                        byte methodKey = encodedBytesD[40];
                        Object[] methodName = new Object[1];
                        decodeBytesD(methodKey, (byte) (methodKey | 0x61), (byte) 75, methodName);
                        RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                .getMethod((String) methodName[0], long.class, long.class).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        // Unwraps the target's exception so that it, not the reflective wrapper,
                        // reaches the caller.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // After reporting, the mismatch path makes the same "values" call as the
                    // matching path.
                    int extra = ((int[]) counters[3])[0];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = extra;
                        arguments[0] = counters;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ClassResolver.resolveClass((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 64761),
                                    43 - ExpandableListView.getPackedPositionType(0L), View.resolveSize(0, 0) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // Reached only when every reflective step above succeeded.
                this.name = str;
                return;
            }
            // Failures recorded from reflective calls usually wrap the real exception, so one
            // level of cause is unwrapped before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of length chars into out[0]. Each char starts as offset + encoded[index] and
     * is then replaced by the result of a cached static method called with (that char, seedValue).
     * Optionally, the whole array is then rotated left by rotation and reversed. The loop never
     * increments state.index itself; it advances only if the method cached under -116375402,
     * called with (state, state), changes it.
     */
    private static void decodeChars(int length, boolean reverse, int rotation, int offset, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decoding: while (true) {
                // All positions are filled, so post-processing runs: first the rotation, then the
                // optional reversal.
                if (state.index >= length) {
                    // Rotates left by rotation places. For example, "abcdef" with rotation 2
                    // becomes "cdefab". A rotation larger than length makes the array copies
                    // throw.
                    if (rotation > 0) {
                        int step = sequenceA + 55;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // The double negation equals reverse itself.
                    if (!!reverse) {
                        int step = sequenceB + 27;
                        sequenceA = step % 128;
                        char[] reversed;
                        if (step % 2 != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            int loopStep = sequenceA + 49;
                            sequenceB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // Writes position i from the mirrored position length - i - 1. The
                            // index again moves only through the cached (state, state) call below.
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] arguments = {state, state};
                                Object method = ClassResolver.methodCache.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 50705), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 76,
                                            62133 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    // Only the finished, post-processed array is published to the caller.
                    out[0] = new String(chars);
                    return;
                }
                int step = sequenceB + 89;
                sequenceA = step % 128;
                int parity = step % 2;
                // Each output char starts as the encoded char shifted by offset, using int
                // addition truncated to char.
                state.current = encoded[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char mixed = chars[position];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = seed;
                    arguments[0] = (int) mixed;
                    // The per-character method is resolved once and cached under -376865785. Its
                    // Character result replaces the char at this position.
                    Object method = ClassResolver.methodCache.get(-376865785);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetBefore("", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                81 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionChild(0L) + 44106))
                                .getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-376865785, method);
                    }
                    // Unboxing the Character return requires the target method to return a
                    // non-null Character.
                    charValue = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] arguments = {state, state};
                    Object method = ClassResolver.methodCache.get(-116375402);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassResolver.resolveClass((char) ((uptimeMillis < 0L
                                ? -1 : uptimeMillis == 0L ? 0 : 1) + 50704),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 75,
                                62134 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, arguments);
                    // A successful step call restarts the loop, which then checks the length bound
                    // against the updated state.index.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Unwraps the reflective wrapper so the caller sees the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The local copy of stateValue feeds two writes to stateIndex; the second overwrites the
     * first. For example, stateValue 68 first sets 79, then next = 187 sets stateIndex to 59, and
     * 187 is odd, so the link is returned.
     */
    public String getLink() {
        int zero = 2 % 2;
        int stateValue = AuthProtocol.stateValue;
        int step = stateValue + 11;
        stateIndex = step % 128;
        int parity = step % 2;
        String link = this.link;
        int next = stateValue + 119;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 95 / 0;
        }
        return link;
    }

    /**
     * The link is stored before the final parity check. For example, stateIndex 63 gives step 160,
     * so stateValue becomes 32; then check = 143 sets stateIndex to 15, and since 143 is odd the
     * method returns normally.
     */
    public void setLink(String str) {
        int zero = 2 % 2;
        int step = stateIndex + 97;
        int next = stateValue = step % 128;
        int parity = step % 2;
        this.link = str;
        int check = next + 111;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Produces 21 - 14 * lengthKey bytes. The first byte is the low 8 bits of 53 * valueKey + 65,
     * and each later one is the previous int value plus source[++sourceIndex] plus 6. Reading
     * starts just after index 9 - 6 * offsetKey. For example, lengthKey 1 gives 7 bytes, while
     * lengthKey 2 or more gives a negative size and throws NegativeArraySizeException.
     */
    private static void decodeBytesA(byte lengthKey, int valueKey, int offsetKey, Object[] out) {
        int lengthBase = lengthKey * 14;
        int value = valueKey * 53 + 65;
        byte[] source = encodedBytesA;
        int sourceIndex = 9 - offsetKey * 6;
        byte[] decoded = new byte[21 - lengthBase];
        int last = 20 - lengthBase;
        int position = -1;
        if (source == null) {
            value = sourceIndex + last + 6;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255 without charset
                // decoding.
                out[0] = new String(decoded, 0);
                return;
            }
            sourceIndex++;
            // value keeps accumulating as an int; only the stored byte is truncated.
            value = value + source[sourceIndex] + 6;
        }
    }

    /**
     * Produces lengthKey + 3 bytes. The first is the low 8 bits of 111 - valueKey, and each later
     * one subtracts the next source entry, starting at index sourceKey + 4. Unlike decodeBytesA,
     * the index is read before it is incremented. For example, the call with lengthKey 71 yields
     * 74 bytes, and sourceKey 73 starts reading at index 77.
     */
    private static void decodeBytesD(byte lengthKey, int sourceKey, int valueKey, Object[] out) {
        byte[] source = encodedBytesD;
        int value = 111 - valueKey;
        int sourceIndex = sourceKey + 4;
        byte[] decoded = new byte[lengthKey + 3];
        int last = lengthKey + 2;
        int position;
        if (source == null) {
            int previousIndex = sourceIndex;
            position = 0;
            sourceIndex++;
            value = previousIndex + -last;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // Uses the same hibyte-0 String constructor as decodeBytesA, so each byte becomes
                // one char in 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[sourceIndex];
            position++;
            sourceIndex++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
