/*
 * Wraps any non-null object as a Glide cache key: equality and the disk-cache digest come from the
 * wrapped object, and hashCode returns its hash. Before returning that hash, hashCode runs a
 * reflective state check. It reads a stored timestamp and either reuses stored state or creates
 * and stores fresh state. It then compares two entries of the resulting array and passes the array
 * on to further reflected calls, plus a report call when the entries differ. Class and member
 * names come from the decode helpers, and looked-up methods are kept in
 * ReflectionCache.methodCache under fixed integer keys. Every instance method and decodeChars also
 * advance static counters kept modulo 128.
 */
package com.bumptech.glide.signature;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import guard.CharDecodeState;
import guard.ReflectionCache;

/**
 * All instances share the static counters and tables, so calls on one key change the branch taken
 * by the next call on any other key.
 */
public final class ObjectKey implements Key {
    /**
     * The wrapped value; equals, hashCode, toString and updateDiskCacheKey all delegate to it, and
     * the constructor keeps it non-null.
     */
    private final Object object;
    /**
     * Byte table read by decodeWithTableA; each output byte after the first subtracts one entry of
     * it.
     */
    private static final byte[] tableA;
    private static final int lengthB;
    private static final int lengthE;
    /**
     * Byte table read by decodeWithTableD in the same running-subtraction way, with a step of 3
     * instead of 2.
     */
    private static final byte[] tableD;
    /**
     * stateCounter and stateFlag update each other: each instance method adds a constant to one,
     * stores the sum modulo 128 in the other, and branches on the sum's parity.
     */
    private static int stateCounter;
    private static int stateFlag;
    /**
     * stateIndexA and stateIndexB are a separate counter pair stepped only inside decodeChars, so
     * decoding does not disturb the pair used by the instance methods.
     */
    private static int stateIndexB;
    private static int stateIndexA;
    /**
     * Used twice by decodeChars: XORed with a constant to prepare the buffer, and passed as-is to
     * each per-character call.
     */
    private static long xorKey;

    static {
        stateIndexB = 1;
        lengthE = 144;
        tableD = new byte[]{};
        tableA = new byte[]{};
        lengthB = 123;
        stateFlag = 1;
        stateCounter = 0;
        xorKey = -2293449311767041064L;
    }

    /**
     * checkNotNull guards against null here, which is why the other methods dereference object
     * without checking.
     */
    public ObjectKey(final Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        // Built before the counter update so the string is ready on every path that returns
        // normally.
        final String value = "ObjectKey{object=" + this.object + '}';
        // Rolling counters drive opaque predicates; an even value traps.
        int counter = ObjectKey.stateCounter + 37;
        // Worked trace: stateCounter 0 gives 0 + 37 = 37, stateFlag becomes 37, and 37 is odd, so
        // the value is returned.
        ObjectKey.stateFlag = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final boolean equals(final Object o) {
        int i = 2 % 2;
        // Worked trace: stateCounter 0 gives 67, stateFlag becomes 67; 67 is odd, so the plain
        // instanceof check runs and a null or foreign argument returns false.
        int counter = ObjectKey.stateCounter + 67;
        ObjectKey.stateFlag = counter % 128;
        if (counter % 2 == 0) {
            boolean isKey = o instanceof ObjectKey;
            int trap = 82 / 0;
            if (!isKey) {
                return false;
            }
        } else if (!(o instanceof ObjectKey)) {
            return false;
        }
        // Reached only when o is an ObjectKey, so the cast cannot fail; equality then depends
        // entirely on the wrapped objects' own equals.
        ObjectKey key = (ObjectKey) o;
        final boolean equals = this.object.equals(key.object);
        // Continuing the trace: stateFlag 67 + 91 = 158, stateCounter becomes 30, and 158 is even,
        // so the result is returned.
        int next = ObjectKey.stateFlag + 91;
        ObjectKey.stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 52 / 0;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // The outer catch lets checked throwables from reflection, including unwrapped causes,
        // escape hashCode through rethrow even though hashCode declares none.
        try {
            int i = 2 % 2;
            final Object target = this.object;
            // Both sums start from the same stateFlag snapshot; only the second sum's parity (flag
            // + 97) picks the path, and the last write to stateCounter wins.
            int flag = ObjectKey.stateFlag;
            int counter = flag + 119;
            ObjectKey.stateCounter = counter % 128;
            int parity = counter % 2;
            int branchCounter = flag + 97;
            ObjectKey.stateCounter = branchCounter % 128;
            int branch = branchCounter % 2;
            Throwable failure;
            // Labelled blocks route control: breaking useCached leads to the stored-state path,
            // breaking refresh leads to rebuilding state, breaking resolved leads to the
            // comparison, and breaking failed leads to cause unwrapping.
            failed: {
                byte[] table;
                Object[] result;
                resolved: {
                    refresh: {
                        useCached: {
                            corrupt: {
                                Exception error;
                                try {
                                    // Taken when stateFlag is odd, since then flag + 97 is even;
                                    // e.g. stateFlag 37 gives 134.
                                    if (branch == 0) {
                                        int classId = 501 - TextUtils.indexOf("", "", 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        // The three arguments are computed from platform calls
                                        // each time; the class itself is resolved by
                                        // ReflectionCache.
                                        Class stateClass = (Class) ReflectionCache.resolveClass(classId,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (android.os.Process.myTid() >> 22) + 12);
                                        table = tableA;
                                        byte first = table[38];
                                        byte third = (byte) (table[28] + 1);
                                        Object[] fieldName = new Object[1];
                                        // With the second argument fixed at 52, decodeWithTableA
                                        // starts reading tableA at index 55 - 52 + 1 = 4; the same
                                        // three arguments are used at every timestamp access, so
                                        // they yield the same name each time.
                                        decodeWithTableA(first, (byte) 52, third, fieldName);
                                        // getLong(null) reads a static long field; a missing field
                                        // or wrong type throws into the catch below.
                                        long savedTime = stateClass.getField((String) fieldName[0])
                                                .getLong(null);
                                        // A stored timestamp younger than the current clock allows reuse of the cached state.
                                        if (savedTime != -1L) {
                                            int classStart = View.resolveSize(0, 0) + 1;
                                            char[] encodedClass = {};
                                            Object[] className = new Object[1];
                                            decodeChars(classStart, encodedClass, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int methodStart = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                                            char[] encodedMethod = {};
                                            Object[] methodName = new Object[1];
                                            decodeChars(methodStart, encodedMethod, methodName);
                                            // The stored time counts as fresh while it is at most
                                            // 1986 behind the clock value; e.g. saved 1000 with
                                            // clock 2500 gives 2986 >= 2500 and reuses state,
                                            // while clock 3000 forces a refresh.
                                            if (savedTime + 1986L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                                    .invoke(null)).longValue()) {
                                                break useCached;
                                            }
                                        }
                                        // A saved value of -1 or a stale timestamp both lead to
                                        // rebuilding state.
                                        break refresh;
                                    }
                                    // Taken when stateFlag is even; the field value is read here
                                    // but not kept.
                                    int classId = 501 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class stateClass = (Class) ReflectionCache.resolveClass(classId,
                                            classKey, 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte[] tableCopy = tableA;
                                    byte first = tableCopy[38];
                                    byte third = (byte) (tableCopy[28] + 1);
                                    Object[] fieldName = new Object[1];
                                    decodeWithTableA(first, (byte) 52, third, fieldName);
                                    stateClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    // Any exception while reading the saved timestamp leaves the
                                    // corrupt block and ends at the RuntimeException below.
                                    error = caught;
                                    break corrupt;
                                }
                                try {
                                    try {
                                        // This branch always raises a NullPointerException here,
                                        // which is caught, so control also reaches the
                                        // RuntimeException below.
                                        throw null;
                                    } catch (Exception caught) {
                                        error = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            // The RuntimeException carries no cause; the caught exception held in
                            // error is not attached to it.
                            throw new RuntimeException();
                        }
                        // Stored-state path: table holds tableA here because only the
                        // odd-stateFlag branch, which assigned it, can break to this point.
                        int cachedCounter = ObjectKey.stateCounter + 67;
                        ObjectKey.stateFlag = cachedCounter % 128;
                        int cachedParity = cachedCounter % 2;
                        int classId = TextUtils.lastIndexOf("", '0', 0) + 502;
                        char classKey = (char) (android.os.Process.getGidForName("") + 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class stateClass = (Class) ReflectionCache.resolveClass(classId,
                                classKey, 13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte seed = table[4];
                        byte first = seed;
                        Object[] fieldName = new Object[1];
                        // The second argument is the seed with bits 0x21 set, e.g. seed 2 gives
                        // 35, so reading starts at tableA index 55 - 35 + 1 = 21.
                        decodeWithTableA(first, (byte) (first | 0x21), seed, fieldName);
                        // get(null) reads a static field holding the state array written on the
                        // refresh path.
                        Object storedState = stateClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = -986390878;
                            // The first caller to miss stores the method, and later calls on any
                            // path reuse it under the same key, whichever class-resolution
                            // expression filled it.
                            Object keyMethod = ReflectionCache.methodCache.get(-88566349);
                            if (keyMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class keyClass = (Class) ReflectionCache.resolveClass((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 500,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 12 - Color.green(0));
                                byte nameFirst = table[4];
                                byte nameThird = (byte) -table[5];
                                Object[] methodName = new Object[1];
                                decodeWithTableA(nameFirst, nameFirst, nameThird, methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-88566349, keyMethod);
                            }
                            // The returned int becomes the second argument of the next call, so
                            // the two reflected calls must run in this order.
                            int stateKey = (Integer) ((Method) keyMethod).invoke(null, args);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = stateKey;
                            decodeArgs[0] = storedState;
                            Object decodeMethod = ReflectionCache.methodCache.get(1917076233);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) ReflectionCache.resolveClass(2740
                                        - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 14))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1917076233, decodeMethod);
                            }
                            // The stored state and the derived key produce the Object[] that the
                            // comparison below indexes.
                            result = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable caught) {
                            // InvocationTargetException and lookup failures alike go to the failed
                            // handler, which rethrows the wrapped cause when there is one.
                            failure = caught;
                            break failed;
                        }
                        int resolvedCounter = ObjectKey.stateFlag + 43;
                        ObjectKey.stateCounter = resolvedCounter % 128;
                        int resolvedParity = resolvedCounter % 2;
                        // Skips the refresh code so a reused state is not overwritten.
                        break resolved;
                    }
                    // Refresh path: state is rebuilt from a value derived from this key object.
                    int classStart = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classStart, encodedClass, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    int methodStart = -TextUtils.indexOf("", '0', 0, 0);
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodStart, encodedMethod, methodName);
                    // The reflected method receives this key object itself and must return an
                    // Integer.
                    int identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = -986390878;
                        args[1] = 0;
                        args[0] = identity;
                        // The method name is decoded from the same arguments as the timestamp
                        // field name, so both share one string.
                        Object createMethod = ReflectionCache.methodCache.get(-2064573498);
                        if (createMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class stateClass = (Class) ReflectionCache.resolveClass((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 500,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 12 - (android.os.Process.myTid() >> 22));
                            byte first = table[38];
                            byte third = (byte) (table[28] + 1);
                            Object[] name = new Object[1];
                            decodeWithTableA(first, (byte) 52, third, name);
                            createMethod = stateClass.getMethod((String) name[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(-2064573498, createMethod);
                        }
                        // The new state array replaces any stored one and is compared below.
                        result = (Object[]) ((Method) createMethod).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    float length = PointF.length(0.0F, 0.0F);
                    Class stateClass = (Class) ReflectionCache.resolveClass((length
                            > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 501, (char) TextUtils.getTrimmedLength(""),
                            (KeyEvent.getMaxKeyCode() >> 16) + 12);
                    byte seed = table[4];
                    byte first = seed;
                    Object[] fieldName = new Object[1];
                    decodeWithTableA(first, (byte) (first | 0x21), seed, fieldName);
                    // Written under the name decoded from (table[4], table[4] | 0x21, table[4]),
                    // the same arguments the stored-state path uses to read it, so the next call
                    // within the freshness window can reuse it.
                    stateClass.getField((String) fieldName[0]).set(null, result);
                    long now;
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int clockStart = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                        char[] encodedClock = {};
                        Object[] clockName = new Object[1];
                        decodeChars(clockStart, encodedClock, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        int timeStart = 1 - View.MeasureSpec.getMode(0);
                        char[] encodedTime = {};
                        Object[] timeName = new Object[1];
                        decodeChars(timeStart, encodedTime, timeName);
                        // The clock is found by reflection; any failure here ends in a
                        // RuntimeException without its cause.
                        now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeClass = (Class) ReflectionCache.resolveClass(500
                            - TextUtils.indexOf("", '0', 0), (char) (-1 - MotionEvent.axisFromString("")),
                            Color.rgb(0, 0, 0) + 16777228);
                    byte timeFirst = table[38];
                    byte timeThird = (byte) (table[28] + 1);
                    Object[] timeField = new Object[1];
                    decodeWithTableA(timeFirst, (byte) 52, timeThird, timeField);
                    // Storing the current time under the timestamp field name starts a new
                    // freshness window for the check at the top.
                    timeClass.getField((String) timeField[0]).set(null, timestamp);
                }
                // The result array must have int[] entries at indexes 0, 1 and 9 and, on a
                // mismatch, Strings at 2 through 8; anything else throws ClassCastException.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual == expected) {
                    // On a match only the post-check calls run, and the decode method's return
                    // value is ignored.
                    int stateId = ((int[]) result[9])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = stateId;
                        Object keyMethod = ReflectionCache.methodCache.get(-88566349);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.resolveClass(501
                                    - Gravity.getAbsoluteGravity(0, 0), (char) Color.argb(0, 0, 0, 0),
                                    12 - (android.os.Process.myTid() >> 22));
                            byte nameFirst = table[4];
                            byte nameThird = (byte) -table[5];
                            Object[] methodName = new Object[1];
                            decodeWithTableA(nameFirst, nameFirst, nameThird, methodName);
                            keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-88566349, keyMethod);
                        }
                        // Same cached key method as above, now fed the state id from result[9].
                        int stateKey = (Integer) ((Method) keyMethod).invoke(null, args);
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = stateKey;
                        decodeArgs[0] = result;
                        Object decodeMethod = ReflectionCache.methodCache.get(1917076233);
                        if (decodeMethod == null) {
                            decodeMethod = ((Class) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode() >> 16)
                                    + 2741, (char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0') + 15))
                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1917076233, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Worked trace: stateCounter 30 gives 133, so stateFlag becomes 5.
                    int matchCounter = ObjectKey.stateCounter + 103;
                    ObjectKey.stateFlag = matchCounter % 128;
                    int matchParity = matchCounter % 2;
                } else {
                    List<String> messages = new ArrayList<>();
                    messages.add((String) result[2]);
                    messages.add((String) result[3]);
                    messages.add((String) result[4]);
                    messages.add((String) result[5]);
                    messages.add((String) result[6]);
                    messages.add((String) result[7]);
                    messages.add((String) result[8]);
                    // The int XOR is sign-extended to long before mixing; e.g. expected 5 and
                    // actual 3 give 6, so code is 0xa67241ca00000006, while a negative XOR sets
                    // all upper bits before the constant is applied.
                    long code = expected ^ actual ^ 0xa67241ca00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1502461493L;
                        args[0] = code;
                        // Both the report class name and its method name come from tableD, so
                        // these lookups run on every mismatch instead of going through
                        // methodCache.
                        byte[] tableCopy = tableD;
                        byte first = tableCopy[47];
                        byte second = first;
                        Object[] className = new Object[1];
                        decodeWithTableD(first, second, second, className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte methodFirst = (byte) -tableCopy[16];
                        byte methodSecond = methodFirst;
                        Object[] methodName = new Object[1];
                        decodeWithTableD(methodFirst, methodSecond, methodSecond, methodName);
                        // The report method takes two longs: the mixed code and a fixed second
                        // value.
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable caught) {
                        // Reflection wraps the target's exception, so the cause is rethrown when
                        // present to surface the original throwable.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // After reporting, the mismatch path runs the same post-check calls as the
                    // match path.
                    int stateId = ((int[]) result[9])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = stateId;
                        Object keyMethod = ReflectionCache.methodCache.get(-88566349);
                        if (keyMethod == null) {
                            int classId = (android.os.Process.myPid() >> 22) + 501;
                            char classKey = (char) Color.green(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class keyClass = (Class) ReflectionCache.resolveClass(classId,
                                    classKey, 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte nameFirst = table[4];
                            byte nameThird = (byte) -table[5];
                            Object[] methodName = new Object[1];
                            decodeWithTableA(nameFirst, nameFirst, nameThird, methodName);
                            keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-88566349, keyMethod);
                        }
                        int stateKey = (Integer) ((Method) keyMethod).invoke(null, args);
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = stateKey;
                        decodeArgs[0] = result;
                        Object decodeMethod = ReflectionCache.methodCache.get(1917076233);
                        if (decodeMethod == null) {
                            int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2741;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            decodeMethod = ((Class) ReflectionCache.resolveClass(classId,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    14 - View.resolveSize(0, 0)))
                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1917076233, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                }
                // Every path that gets here returns the wrapped object's hash, which keeps
                // hashCode consistent with equals no matter which branch ran.
                return target.hashCode();
            }
            // Unwrapping InvocationTargetException exposes the exception thrown inside the
            // reflected call.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The throwable escapes unchanged, even if checked.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes encoded into a String placed in out[0]; each character goes through a reflected
     * per-character method, and a second reflected call advances the shared CharDecodeState.
     */
    private static void decodeChars(final int start, final char[] encoded, final Object[] out) {
        try {
            int i = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // The prepared buffer replaces the encoded array, and its first four slots feed the
            // mixing below.
            char[] chars = CharDecodeState.prepareBuffer(ObjectKey.xorKey
                    ^ 0xca6daef8f81894bL, encoded, start);
            state.index = 4;
            int counter = ObjectKey.stateIndexA + 75;
            ObjectKey.stateIndexB = counter % 128;
            int parity = counter % 2;
            // The first four characters seed the decoding and are dropped from the result.
            while (state.index < chars.length) {
                int loopCounter = ObjectKey.stateIndexB + 29;
                ObjectKey.stateIndexA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // offset is the position within the output, e.g. index 6 gives offset 2.
                state.offset = state.index - 4;
                int position = state.index;
                // Index i is mixed with one of the four seed slots at i % 4; e.g. index 5 uses
                // chars[1].
                long mixed = chars[state.index]
                        ^ chars[state.index % 4];
                long offset = state.offset;
                long key = ObjectKey.xorKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Looked up once by empty name with three long parameters and reused under key
                    // -167913675.
                    Object charMethod = ReflectionCache.methodCache.get(-167913675);
                    if (charMethod == null) {
                        int classId = 137302 - Color.blue(0);
                        char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49375);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        charMethod = ((Class) ReflectionCache.resolveClass(classId, classKey,
                                48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-167913675, charMethod);
                    }
                    decoded = (Character) ((Method) charMethod).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // Only slots from index 4 on are overwritten, so the seed slots read by the i % 4
                // mix keep their prepared values for the whole loop.
                chars[position] = decoded;
                try {
                    // Nothing else in the loop changes state.index, so the loop relies on this
                    // call to move it forward.
                    Object[] args = {state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(1821709676);
                    if (advanceMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        advanceMethod = ((Class) ReflectionCache.resolveClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 197378,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59347),
                                84 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1821709676, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // The count chars.length - 4 requires the prepared buffer to hold at least four
            // characters, or the String constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The digest input is the wrapped object's toString in Key.CHARSET, so two objects with equal
     * strings give equal disk-cache keys even if equals differs.
     */
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        int i = 2 % 2;
        int counter = ObjectKey.stateFlag + 39;
        ObjectKey.stateCounter = counter % 128;
        int parity = counter % 2;
        messageDigest.update(this.object.toString().getBytes(ObjectKey.CHARSET));
        // Worked trace: stateFlag 5 gives 44, stateCounter 44, then 44 + 97 = 141, stateFlag 13;
        // 141 is odd, so the method returns normally.
        int next = ObjectKey.stateCounter + 97;
        ObjectKey.stateFlag = next % 128;
        if (next % 2 == 0) {
            int trap = 28 / 0;
        }
    }

    /**
     * Produces a String of 34 - b characters: the first byte is 105 - 2n, and each later byte
     * subtracts tableA[55 - n2 + k] and 2 from the previous one.
     */
    private static void decodeWithTableA(final int n, final short n2, final byte b, final Object[] array) {
        // Length example: b 30 gives 4 bytes; b must be below 34, or the array size is zero or
        // negative.
        final int n3 = 34 - b;
        final int n4 = 105 - n * 2;
        final int n5 = 55 - n2;
        final byte[] bytes = new byte[n3];
        int i = 0;
        int n6;
        if (ObjectKey.tableA != null) {
            n6 = n4 - i;
        }
        else {
            n6 = n4 + -n3 - 2;
            i = 0;
        }
        while (true) {
            final int n7 = i + 1;
            // Writing before the length check guarantees at least one byte is filled even for a
            // one-byte result.
            bytes[i] = (byte)n6;
            if (n7 == n3) {
                break;
            }
            // Bytes wrap on the cast, so running below -128 continues from 127.
            n6 = n6 + -ObjectKey.tableA[n5 + n7] - 2;
            i = n7;
        }
        // String(byte[], int hibyte) makes each char (hibyte << 8) | (byte & 0xff); with hibyte 0
        // every char lies in 0–255.
        array[0] = new String(bytes, 0);
    }

    /**
     * Produces 44 - 41 * n2 characters: the first byte is 111 - 75 * b, and each later byte
     * subtracts tableD[6 - 2n + k] and 3 from the previous one.
     */
    private static void decodeWithTableD(final int n, final byte b, final int n2, final Object[] array) {
        // Length example: n2 0 gives 44 bytes and n2 1 gives 3; n5 is the last index written.
        final int n3 = n2 * 41;
        int lengthB = 111 - b * 75;
        final int n4 = 6 - n * 2;
        final byte[] bytes = new byte[44 - n3];
        final int n5 = 43 - n3;
        int i = 0;
        int n6;
        if (ObjectKey.tableD != null) {
            n6 = n4 + i;
        }
        else {
            n6 = n4;
            i = 0;
            ++n6;
            lengthB = lengthB + -n4 - 3;
        }
        while (true) {
            bytes[i] = (byte)lengthB;
            if (i == n5) {
                break;
            }
            ++i;
            // The table index moves one step per output byte, starting at 6 - 2n.
            lengthB = lengthB + -ObjectKey.tableD[n6] - 3;
            ++n6;
        }
        array[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(x) to satisfy the
        // compiler's flow check.
        throw (T) thrown;
    }
}
