/*
 * RadarEntry is a chart entry whose only value is stored as y, with x fixed to 0 by both
 * constructors. copy() resolves classes, fields and methods by reflection and caches the methods
 * in ReflectionCache.methodCache under integer keys. It reads a stored timestamp and a stored
 * result array, and rebuilds and writes back that array when the timestamp is -1 or past its
 * window. It then checks two int slots of the array, passes the array to a validator method, and
 * finally returns copyRadarEntry(). decodeString, decodeName and decodeChars build the member and
 * class names from byte or char tables into slot 0 of a one-element output array. Most methods
 * step the shared static counter pairs copyState/copyNext or cursorState/cursorNext modulo 128, so
 * these counters change on every such call and are not per-instance.
 */
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

/**
 * Entry that holds a single value for a radar chart.
 */
public class RadarEntry extends Entry {

    /**
     * Counter read and rewritten inside decodeChars; each update takes the sum modulo 128, keeping
     * it in 0..127.
     */
    private static int cursorNext = 1;
    /**
     * Byte table read only by decodeName and by copy() when it picks key bytes for the mismatch
     * branch; indexes such as 11 must exist in it for those reads.
     */
    private static final byte[] dataBytesD = {};
    /**
     * Used only as keyMask & 7, which is 233 & 7 = 1, as the first decodeName argument in the
     * mismatch branch.
     */
    private static final int keyMask = 233;

    /**
     * Byte table read by decodeString and by copy() for key bytes at indexes 8, 19 and 47.
     */
    private static final byte[] stringTableA = {};
    /**
     * keyOffset + 5 = 19 is passed as the first decodeString key wherever copy() resolves the
     * cached int-int method and the Context method.
     */
    private static final int keyOffset = 14;
    /**
     * copyState and copyNext form a counter pair stepped by copy(), getValue(), copyRadarEntry(),
     * setX() and getX(); each method writes one from the other plus a constant, modulo 128.
     */
    private static int copyState = 0;
    private static int copyNext = 1;
    /**
     * Combined by XOR with a second 64-bit constant in decodeChars to form the mask applied to
     * every decoded long.
     */
    private static long keyValue = 7890175612426004634L;

    /**
     * Written in decodeChars from cursorNext plus a constant, modulo 128, and read back to update
     * cursorNext after each second-pass step.
     */
    private static int cursorState;

    /**
     * Performs reflective runtime checks before delegating to copyRadarEntry().
     */
    @Override
    public Entry copy() {
        // Every failure inside ends in the outer catch, which rethrows the Throwable unchanged
        // through sneakyThrow, so checked exceptions leave copy() without being declared.
        try {
            int i = 2 % 2;
            // Steps the shared counter; with copyNext = 1 this gives 86, so copyState becomes 86
            // and 86 % 2 is 0.
            int i1 = copyNext + 85;
            copyState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            // Leaving this block by break means a reflective lookup failed; control then reaches
            // the plain RuntimeException after the block, and the caught exception e is discarded.
            reflectionFailed: {
                byte[] bs;
                long storedTime;
                Exception e;
                try {
                    // convertQuartSecToDecDegrees(0) is 0.0, so the signum expression adds 0 and
                    // the first loadClass argument stays 1940 on this path.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class cls = (Class) ReflectionCache.loadClass(1940
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 65355),
                            22 - (android.os.Process.myTid() >> 22));
                    // bs is kept for the rest of the method; key bytes at indexes 8, 19 and 47 of
                    // this table feed every decodeString call below.
                    bs = stringTableA;
                    byte b = bs[8];
                    byte b1 = bs[47];
                    Object[] os = new Object[1];
                    decodeString(b, b1, (byte) (b1 | 0x12), os);
                    // Reads a static long field; the same decodeString arguments name the field
                    // that is overwritten with a fresh time near the end of the rebuild path.
                    storedTime = cls.getField((String) os[0]).getLong(null);
                } catch (Exception ex) {
                    e = ex;
                    break reflectionFailed;
                }
                // Set by any failing invoke inside invokeFailed; after that block its cause is
                // unwrapped and rethrown.
                Throwable error;
                invokeFailed: {
                    Object[] os;
                    resultReady: {
                        // A stored value of -1 skips the reuse check and goes straight to
                        // rebuilding the result array below.
                        if (storedTime != -1L) {
                            int i2 = copyNext + 85;
                            copyState = i2 % 128;
                            int i3 = i2 % 2;
                            // The stored value plus 1905 is the last time at which the cached
                            // result is reused; later times fall through to the rebuild.
                            long deadline = storedTime + 1905L;
                            long longValue;
                            try {
                                // complexToFloat(0) is 0.0, so the name seed is 55661 here; both
                                // decodeChars calls supply the class and no-arg static method that
                                // return the current time as a Long.
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55661;
                                char[] cs = {};
                                Object[] os1 = new Object[1];
                                decodeChars(i4, cs, os1);
                                Class<?> c = Class.forName((String) os1[0]);
                                int i5 = 31957 - (android.os.Process.myTid() >> 22);
                                char[] cs1 = {};
                                Object[] os2 = new Object[1];
                                decodeChars(i5, cs1, os2);
                                // A failure to load or call the time method is treated like a
                                // failed field read and ends in the plain RuntimeException.
                                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                e = ex;
                                break reflectionFailed;
                            }
                            // Reuse path, for example stored 10000 and current 11000: 10000 + 1905
                            // = 11905 is at least 11000, so the stored array is read back and
                            // validated instead of rebuilt.
                            if (deadline >= longValue) {
                                // Steps the counter pair the other way; its parity chooses between
                                // two branches that differ only in the second int (1 or 0) sent to
                                // the cached int-int method.
                                int i4 = copyState + 65;
                                copyNext = i4 % 128;
                                Object result;
                                if (i4 % 2 == 0) {
                                    int i5 = 1940 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    char c = (char) (Drawable.resolveOpacity(0, 0) + 65356);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) ReflectionCache.loadClass(i5,
                                            c, 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    byte b = bs[8];
                                    Object[] os1 = new Object[1];
                                    decodeString((byte) 35, b, b, os1);
                                    // Reads the stored result array from the static field named
                                    // with decodeString(35, bs[8], bs[8]), the same field the
                                    // rebuild path writes.
                                    Object fieldValue = cls.getField((String) os1[0]).get(null);
                                    try {
                                        Object[] os2 = new Object[2];
                                        os2[1] = 1;
                                        os2[0] = 1982066535;
                                        // Key -2073810463 caches a static method taking two ints
                                        // and returning an Integer; it is resolved once and reused
                                        // by every later call from any branch.
                                        Object cachedResult = ReflectionCache.methodCache.get(-2073810463);
                                        if (cachedResult == null) {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class methodOwner = (Class) ReflectionCache.loadClass((maxVolume
                                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 276,
                                                    (char) View.combineMeasuredStates(0, 0),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15);
                                            // The three keys 19, bs[19] and bs[47] are also used
                                            // for the Context method below; only the class and
                                            // parameter list passed to getMethod differ.
                                            byte b1 = (byte) (keyOffset + 5);
                                            byte b2 = bs[19];
                                            byte b3 = bs[47];
                                            Object[] os3 = new Object[1];
                                            decodeString(b1, b2, b3, os3);
                                            cachedResult = methodOwner.getMethod((String) os3[0], int.class,
                                                    int.class);
                                            ReflectionCache.methodCache.put(-2073810463, cachedResult);
                                        }
                                        // os2 holds 1982066535 and 1, so the cached method is
                                        // called with those two ints and its Integer result
                                        // becomes the validator's second argument.
                                        int intValue = (Integer) ((Method) cachedResult).invoke(null, os2);
                                        Object[] os3 = new Object[2];
                                        os3[1] = intValue;
                                        os3[0] = fieldValue;
                                        // Key 558433088 caches the static
                                        // isValidPerfMetric(Object[], int) method; the first
                                        // caller resolves and stores it, later callers reuse it.
                                        Object validator = ReflectionCache.methodCache.get(558433088);
                                        if (validator == null) {
                                            int i6 = -16774400 - Color.rgb(0, 0, 0);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            validator = ((Class) ReflectionCache.loadClass(i6,
                                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                    + 50399),
                                                    14 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                                            ReflectionCache.methodCache.put(558433088, validator);
                                        }
                                        // The validator's return value must be an Object[]; the
                                        // cast below turns any other type into an error routed
                                        // through invokeFailed.
                                        result = ((Method) validator).invoke(null, os3);
                                    } catch (Throwable th) {
                                        error = th;
                                        break invokeFailed;
                                    }
                                } else {
                                    // Same lookups as the other branch, except the cached int-int
                                    // method receives 0 instead of 1 as its second argument.
                                    Class cls = (Class) ReflectionCache.loadClass(1940
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (65355 - TextUtils.indexOf("", '0', 0)),
                                            22 - KeyEvent.keyCodeFromString(""));
                                    byte b = bs[8];
                                    Object[] os1 = new Object[1];
                                    decodeString((byte) 35, b, b, os1);
                                    Object fieldValue = cls.getField((String) os1[0]).get(null);
                                    try {
                                        Object[] os2 = new Object[2];
                                        os2[1] = 0;
                                        os2[0] = 1982066535;
                                        Object cachedResult = ReflectionCache.methodCache.get(-2073810463);
                                        if (cachedResult == null) {
                                            Class methodOwner = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                                    0) + 277, (char) (48 - AndroidCharacter.getMirror('0')),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15);
                                            byte b1 = (byte) (keyOffset + 5);
                                            byte b2 = bs[19];
                                            byte b3 = bs[47];
                                            Object[] os3 = new Object[1];
                                            decodeString(b1, b2, b3, os3);
                                            cachedResult = methodOwner.getMethod((String) os3[0], int.class,
                                                    int.class);
                                            ReflectionCache.methodCache.put(-2073810463, cachedResult);
                                        }
                                        int intValue = (Integer) ((Method) cachedResult).invoke(null, os2);
                                        Object[] os3 = new Object[2];
                                        os3[1] = intValue;
                                        os3[0] = fieldValue;
                                        Object validator = ReflectionCache.methodCache.get(558433088);
                                        if (validator == null) {
                                            int i5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2816;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            validator = ((Class) ReflectionCache.loadClass(i5,
                                                    (char) (50398 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1)),
                                                    14 - ExpandableListView.getPackedPositionGroup(0L)))
                                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                                            ReflectionCache.methodCache.put(558433088, validator);
                                        }
                                        result = ((Method) validator).invoke(null, os3);
                                    } catch (Throwable th) {
                                        error = th;
                                        break invokeFailed;
                                    }
                                }
                                // A ClassCastException here is caught and rethrown through the
                                // unwrapped-cause path rather than the plain RuntimeException.
                                try {
                                    os = (Object[]) result;
                                    break resultReady;
                                } catch (Throwable th) {
                                    error = th;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Rebuild path, taken when the stored time is -1 or the deadline has
                        // passed; getGidForName("") feeds the name seed for the class that
                        // supplies a Context.
                        int i2 = 43612 - android.os.Process.getGidForName("");
                        char[] cs = {};
                        Object[] os1 = new Object[1];
                        decodeChars(i2, cs, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i3 = 24534 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char[] cs1 = {};
                        Object[] os2 = new Object[1];
                        decodeChars(i3, cs1, os2);
                        // Calls a no-arg static method and casts its result to Context; a null
                        // result is kept and later skips the write-back of the new array and time.
                        Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                        // The application Context is used from here on, so the value passed below
                        // does not depend on which component's Context was returned.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int i4 = 38039 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] cs2 = {};
                        Object[] os3 = new Object[1];
                        decodeChars(i4, cs2, os3);
                        Class<?> c1 = Class.forName((String) os3[0]);
                        int i5 = Drawable.resolveOpacity(0, 0) + 45599;
                        char[] cs3 = {};
                        Object[] os4 = new Object[1];
                        decodeChars(i5, cs3, os4);
                        // Passes this entry to a static method taking Object; the int it returns
                        // becomes the middle argument of the Context method.
                        int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // Arguments are ordered (Context, int, int) to match the getMethod
                            // signature below: the Context, the int derived from this entry, then
                            // 1982066535.
                            Object[] os5 = new Object[3];
                            os5[2] = 1982066535;
                            os5[1] = intValue;
                            os5[0] = context;
                            // Key 378250070 caches the (Context, int, int) method whose result
                            // must be an Object[]; the cast on the invoke line routes any other
                            // type through invokeFailed.
                            Object cachedResult = ReflectionCache.methodCache.get(378250070);
                            if (cachedResult == null) {
                                int i6 = 1940 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cls = (Class) ReflectionCache.loadClass(i6,
                                        (char) (65356 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        android.os.Process.getGidForName("") + 23);
                                byte b = (byte) (keyOffset + 5);
                                byte b1 = bs[19];
                                byte b2 = bs[47];
                                Object[] os6 = new Object[1];
                                decodeString(b, b1, b2, os6);
                                cachedResult = cls.getMethod((String) os6[0], Context.class,
                                        int.class, int.class);
                                ReflectionCache.methodCache.put(378250070, cachedResult);
                            }
                            os = (Object[]) ((Method) cachedResult).invoke(null, os5);
                        } catch (Throwable th) {
                            error = th;
                            break invokeFailed;
                        }
                        // Only with a non-null Context is the new array written back, so a later
                        // call can reuse it until the deadline passes.
                        if (context != null) {
                            Class cls = (Class) ReflectionCache.loadClass(1939
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 65356), 21 - MotionEvent.axisFromString(""));
                            byte b = bs[8];
                            Object[] os5 = new Object[1];
                            decodeString((byte) 35, b, b, os5);
                            // Stores the new array in the field that the reuse path reads with the
                            // same decodeString(35, bs[8], bs[8]) arguments.
                            cls.getField((String) os5[0]).set(null, os);
                            long longValue;
                            try {
                                int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 55661;
                                char[] cs4 = {};
                                Object[] os6 = new Object[1];
                                decodeChars(i6, cs4, os6);
                                Class<?> c2 = Class.forName((String) os6[0]);
                                int i7 = 31956 - ImageFormat.getBitsPerPixel(0);
                                char[] cs5 = {};
                                Object[] os7 = new Object[1];
                                decodeChars(i7, cs5, os7);
                                // The current time is read again right after the rebuild; this
                                // value becomes the next stored timestamp.
                                longValue = ((Long) c2.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                // Unlike the earlier time read, a failure here drops the cause and
                                // throws a bare RuntimeException.
                                throw new RuntimeException();
                            }
                            Long boxedTime = longValue;
                            int i6 = ExpandableListView.getPackedPositionType(0L) + 1940;
                            char c2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 65356);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class timeOwner = (Class) ReflectionCache.loadClass(i6,
                                    c2, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21);
                            byte b1 = bs[8];
                            byte b2 = bs[47];
                            Object[] os6 = new Object[1];
                            decodeString(b1, b2, (byte) (b2 | 0x12), os6);
                            // Writes the boxed time to the field named by the same arguments used
                            // to read storedTime, so the next copy() measures its window from this
                            // moment.
                            timeOwner.getField((String) os6[0]).set(null, boxedTime);
                        }
                    }
                    // Slots 0 and 1 must each hold an int[] whose first element is compared; a
                    // missing slot or wrong type throws and ends in the outer catch.
                    int i2 = ((int[]) os[1])[0];
                    int i3 = ((int[]) os[0])[0];
                    // Equal first elements go straight to validation; unequal ones first pass a
                    // derived long to a separately named static method.
                    if (i3 == i2) {
                        int i4 = copyState + 107;
                        copyNext = i4 % 128;
                        int i5 = i4 % 2;
                        // Slot 2's first int replaces the 1982066535 constant as the first
                        // argument of the cached int-int method, with 0 as the second argument.
                        int i6 = ((int[]) os[2])[0];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = 0;
                            os1[0] = i6;
                            Object cachedResult = ReflectionCache.methodCache.get(-2073810463);
                            if (cachedResult == null) {
                                int i7 = Gravity.getAbsoluteGravity(0, 0) + 277;
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass(i7,
                                        c,
                                        16
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte b = (byte) (keyOffset + 5);
                                byte b1 = bs[19];
                                byte b2 = bs[47];
                                Object[] os2 = new Object[1];
                                decodeString(b, b1, b2, os2);
                                cachedResult = cls.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2073810463, cachedResult);
                            }
                            int intValue = (Integer) ((Method) cachedResult).invoke(null, os1);
                            Object[] os2 = new Object[2];
                            os2[1] = intValue;
                            // The validator receives the whole result array and the int just
                            // computed; its return value is ignored here.
                            os2[0] = os;
                            Object validator = ReflectionCache.methodCache.get(558433088);
                            if (validator == null) {
                                int i7 = View.getDefaultSize(0, 0) + 2816;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                validator = ((Class) ReflectionCache.loadClass(i7,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50398),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methodCache.put(558433088, validator);
                            }
                            ((Method) validator).invoke(null, os2);
                        } catch (Throwable th) {
                            error = th;
                            break invokeFailed;
                        }
                    } else {
                        // The int XOR is sign-extended to long before the final XOR, e.g. i2 = 5
                        // and i3 = 3 give 6, so mismatch is 0xcf30847100000006; a negative XOR
                        // would also flip the top 32 bits.
                        long mismatch = i2 ^ i3 ^ 0xcf30847100000000L;
                        int i4 = copyState + 57;
                        copyNext = i4 % 128;
                        int i5 = i4 % 2;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = -818903823L;
                            os1[0] = mismatch;
                            byte[] bs1 = dataBytesD;
                            byte b = bs1[11];
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            // decodeName receives bs1[11] and that byte plus one for the class
                            // name; the method name below uses keys 1, bs1[11], bs1[11].
                            decodeName(b, b1, b1, os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte b2 = (byte) (keyMask & 7);
                            byte b3 = bs1[11];
                            Object[] os3 = new Object[1];
                            decodeName(b2, b3, b3, os3);
                            c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                        } catch (Throwable th) {
                            // Reflection wraps exceptions thrown by the called method; the cause
                            // is rethrown when present so the caller sees the original Throwable.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // After the mismatch call the same slot-2 validation as the equal branch
                        // follows, so both branches end by validating the array.
                        int i6 = ((int[]) os[2])[0];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = 0;
                            os1[0] = i6;
                            Object cachedResult = ReflectionCache.methodCache.get(-2073810463);
                            if (cachedResult == null) {
                                Class cls = (Class) ReflectionCache.loadClass(277
                                        - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 15);
                                byte b = (byte) (keyOffset + 5);
                                byte b1 = bs[19];
                                byte b2 = bs[47];
                                Object[] os2 = new Object[1];
                                decodeString(b, b1, b2, os2);
                                cachedResult = cls.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2073810463, cachedResult);
                            }
                            int intValue = (Integer) ((Method) cachedResult).invoke(null, os1);
                            Object[] os2 = new Object[2];
                            os2[1] = intValue;
                            os2[0] = os;
                            Object validator = ReflectionCache.methodCache.get(558433088);
                            if (validator == null) {
                                validator = ((Class) ReflectionCache.loadClass(2815
                                        - ImageFormat.getBitsPerPixel(0),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50399),
                                        14 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methodCache.put(558433088, validator);
                            }
                            ((Method) validator).invoke(null, os2);
                        } catch (Throwable th) {
                            error = th;
                            break invokeFailed;
                        }
                    }
                    // Reached only after all checks passed; the actual copy is built by
                    // copyRadarEntry().
                    return copyRadarEntry();
                }
                // Unwraps one level of cause, which is where reflective invoke places the called
                // method's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only through break reflectionFailed; the caught exception is discarded and a
            // new RuntimeException without a message is thrown.
            throw new RuntimeException();
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw in front lets the compiler treat this catch
            // as ending the method.
            throw sneakyThrow(th);
        }
    }

    /**
     * Decodes an encoded character array into a String through reflectively loaded helpers.
     */
    private static void decodeChars(int seed, char[] cs, Object[] os) {
        try {
            int i = 2 % 2;
            // The cursor carries the seed and the current position; both cached helper methods
            // receive it twice as their Object arguments.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = cs.length;
            // One long per input char, filled in the first pass and narrowed to chars in the
            // second; an empty input yields a zero-length string without any reflective call.
            long[] ls = new long[length];
            cursor.position = 0;
            // Seeds cursorState for the first pass from cursorNext + 21, e.g. cursorNext = 1 gives
            // 22.
            int counter = cursorNext + 21;
            Throwable failure;
            while (true) {
                cursorState = counter % 128;
                int i2 = counter % 2;
                // Nothing in this method advances cursor.position, so the loop ends only if the
                // helper cached under 112826473 moves it forward.
                if (cursor.position < cs.length) {
                    int i3 = cursor.position;
                    char c = cs[cursor.position];
                    long longValue;
                    try {
                        // Argument order (int, Object, Object) matches the getMethod parameter
                        // list; the char is widened to its code point.
                        Object[] os1 = new Object[3];
                        os1[2] = cursor;
                        os1[1] = cursor;
                        os1[0] = (int) c;
                        Object cachedResult = ReflectionCache.methodCache.get(25259728);
                        if (cachedResult == null) {
                            int i4 = 163884 - Gravity.getAbsoluteGravity(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cachedResult = ((Class) ReflectionCache.loadClass(i4,
                                    (char) (6026 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    49 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(25259728, cachedResult);
                        }
                        // The helper must return a Long; a null or non-Long result fails the
                        // unboxing and is handled like a failed invoke.
                        longValue = (Long) ((Method) cachedResult).invoke(null, os1);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // Masks each value with keyValue XOR a second constant; only the low 16 bits
                    // survive the char cast in the second pass.
                    ls[i3] = longValue ^ (keyValue ^ 0xD2247F816E6624A2L);
                    try {
                        // Same cursor-only call used after each element in both passes; it must
                        // advance cursor.position by one for the index to stay aligned with ls.
                        Object[] os1 = new Object[]{cursor, cursor};
                        Object cachedResult = ReflectionCache.methodCache.get(112826473);
                        if (cachedResult == null) {
                            cachedResult = ((Class) ReflectionCache.loadClass(
                                    MotionEvent.axisFromString("") + 184278,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 26035),
                                    AndroidCharacter.getMirror('0') + 55
                            )).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(112826473, cachedResult);
                        }
                        ((Method) cachedResult).invoke(null, os1);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // Recomputes the counter that the loop head turns into the next cursorState.
                    counter = cursorNext + 33;
                    continue;
                }
                // Second pass: position is reset to 0 so the same cursor helper can step through
                // ls again.
                char[] cs1 = new char[length];
                cursor.position = 0;
                while (true) {
                    // When every element has been converted, the string is published in os[0] and
                    // the method returns; os must have at least one slot.
                    if (cursor.position >= cs.length) {
                        os[0] = new String(cs1);
                        return;
                    }
                    int i9 = cursorNext + 119;
                    cursorState = i9 % 128;
                    int i10 = i9 % 2;
                    // Narrowing keeps the low 16 bits, e.g. 0x10041 becomes char 0x0041.
                    cs1[cursor.position] = (char) (int) ls[cursor.position];
                    try {
                        Object[] os1 = new Object[]{cursor, cursor};
                        Object cachedResult = ReflectionCache.methodCache.get(112826473);
                        if (cachedResult == null) {
                            cachedResult = ((Class) ReflectionCache.loadClass(
                                    (184277 - View.resolveSize(0, 0)),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26035),
                                    (103 - View.combineMeasuredStates(0, 0))
                            )).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(112826473, cachedResult);
                        }
                        ((Method) cachedResult).invoke(null, os1);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // Feeds cursorState back into cursorNext after each converted element, keeping
                    // both counters in 0..127.
                    int i11 = cursorState + 103;
                    cursorNext = i11 % 128;
                    int i12 = i11 % 2;
                }
                break;
            }
            // A failing helper exits either loop by break; the cause is unwrapped and rethrown
            // through sneakyThrow like in copy().
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable su) {
            throw sneakyThrow(su);
        }
    }

    /**
     * The value is passed as y with x fixed to 0f, which is why getValue() reads y.
     */
    public RadarEntry(float value) {
        super(0f, value);
    }

    /**
     * Same as the single-argument constructor but also hands the extra data object to the
     * superclass.
     */
    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    /**
     * Returns the value of this RadarEntry (the only value it has).
     */
    public float getValue() {
        // Steps the shared counter pair; the value returned is just getY().
        int i = 2 % 2;
        int i2 = copyState + 67;
        copyNext = i2 % 128;
        int i3 = i2 % 2;
        // The counter updates around this call do not touch instance state, so the entry's value
        // is unaffected by them.
        float y = getY();
        int i4 = copyNext + 71;
        copyState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 10 / 0;
        }
        return y;
    }

    /**
     * Builds the new entry with the two-argument constructor from getY() and getData(), so the
     * copy also gets x = 0.
     */
    public RadarEntry copyRadarEntry() {
        int i = 2 % 2;
        RadarEntry entry = new RadarEntry(getY(), getData());
        int i2 = copyNext + 69;
        copyState = i2 % 128;
        int i3 = i2 % 2;
        return entry;
    }

    /**
     * Radar entries only have one value (y).
     *
     * @param x
     */
    @Override
    @Deprecated
    public void setX(float x) {
        // Only the super call affects the entry; the surrounding arithmetic steps the shared
        // static counters.
        int i = 2 % 2;
        int i2 = copyNext + 115;
        copyState = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to Entry.setX, so the value written replaces the x that the constructors set
        // to 0.
        super.setX(x);
        if (i3 != 0) {
            throw null;
        }
        int i4 = copyState + 21;
        copyNext = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Radar entries only have one value (y), use getValue() instead.
     */
    @Override
    @Deprecated
    public float getX() {
        // Reads super.getX() between two updates of the shared counter pair; the value returned is
        // the stored x unchanged.
        int i = 2 % 2;
        int i2 = copyState + 35;
        copyNext = i2 % 128;
        int i3 = i2 % 2;
        float x = super.getX();
        int i4 = copyState + 105;
        copyNext = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return x;
    }

    /**
     * Decodes a string from the byte table stringTableA.
     */
    private static void decodeString(short key1, int key2, short key3, Object[] objArr) {
        // The first output byte is 105 - 2 * key3, e.g. key3 = 10 gives 85.
        int value = 105 - key3 * 2;
        // Table index starts at 38 - key1 and is incremented before each read, so the first table
        // byte used is at 39 - key1.
        int index = 38 - key1;
        byte[] bArr = stringTableA;
        // Output length is key2 + 17 bytes, e.g. key2 = 3 gives a 20-character string; every later
        // byte needs one table read, so the table must extend past index 38 - key1 + length - 1.
        int length = key2 + 17;
        byte[] bArr2 = new byte[length];
        int pos;
        // The null-table case only changes the starting value to length - value - 3.
        if (bArr == null) {
            value = length + -value - 3;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            index++;
            // Each stored value is truncated to a byte, so results wrap modulo 256.
            bArr2[pos] = (byte) value;
            if (next == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            // Each next byte is the previous value minus the table byte at index minus 3.
            value = value + -bArr[index] - 3;
            pos = next;
        }
    }

    /**
     * Decodes a string from the byte table dataBytesD.
     */
    private static void decodeName(byte width, byte key, byte key2, Object[] objArr) {
        // Same running-difference scheme as decodeString, with different constants and a fixed
        // step of 11.
        byte[] bArr = dataBytesD;
        // Doubles as the starting table index, e.g. width = 1 gives index 4.
        int value = 6 - width * 2;
        // The first output byte is key2 * 63 + 36, truncated to a byte when stored.
        int start = key2 * 63 + 36;
        // Output length is key * 35 + 3, so a key of 0 still yields 3 bytes.
        int length = key * 35 + 3;
        byte[] bArr2 = new byte[length];
        done: {
            int index;
            int step;
            int pos;
            // With a null table the first step is the length itself and no byte is written before
            // the loop.
            if (bArr == null) {
                index = value;
                step = length;
                pos = 0;
            } else {
                int first = 0;
                index = value;
                value = start;
                pos = first + 1;
                // The first byte is written before the loop, and a one-byte result would end here
                // without reading the table.
                bArr2[first] = (byte) value;
                if (pos == length) {
                    break done;
                }
                step = bArr[index];
            }
            while (true) {
                // Each next byte is the previous value minus the current step minus 11, then
                // stored as a byte.
                value = value + -step - 11;
                index++;
                int current = pos;
                pos = current + 1;
                bArr2[current] = (byte) value;
                if (pos == length) {
                    break;
                }
                step = bArr[index];
            }
        }
        // The String(byte[], int) constructor sets the high byte of every char to 0, so each char
        // equals one output byte.
        objArr[0] = new String(bArr2, 0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type is never produced and only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
