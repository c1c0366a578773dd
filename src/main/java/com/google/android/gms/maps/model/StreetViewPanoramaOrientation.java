/*
 * Holds a street-view camera orientation made of a tilt, checked to lie within -90 to 90 degrees,
 * and a bearing that the constructor reduces modulo 360. Instances are built directly or through
 * Builder, which copies or sets the two floats and validates them only when build() calls the
 * constructor. equals, hashCode and toString all work on the same two floats, and writeToParcel
 * writes them inside a SafeParcel object header so the static CREATOR can rebuild them. Before
 * hashing, hashCode runs a reflective check through ReflectionRegistry that keeps a state array
 * and a timestamp in static fields between calls, and rebuilds the state when the timestamp is
 * missing or too old. Three helpers turn byte and char tables into the class, method and field
 * names that check resolves, and many methods also advance two shared static counters whose parity
 * picks between branches.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.DecoderState;
import guard.ReflectionRegistry;

/**
 * Extends AbstractSafeParcelable, so writing to a parcel goes through writeToParcel below and
 * reading back goes through CREATOR.
 */
public class StreetViewPanoramaOrientation extends AbstractSafeParcelable {
    /**
     * decodeCounter and decodeIndex are touched only by decodeChars, which adds a constant to
     * decodeCounter and stores the sum mod 128 in decodeIndex.
     */
    private static int decodeCounter;
    private static int decodeIndex = 1;
    /**
     * Set by initDecodeKey during class initialisation. decodeChars XORs it with a constant for
     * the prepare step and also passes it unchanged to every per-character call, so it must be set
     * before any name is decoded.
     */
    private static long decodeKey;
    /**
     * Byte table read by decodeClassName; hashCode takes the seed bytes for each class and method
     * name from fixed indexes of it.
     */
    private static final byte[] classNameData = {};
    private static final int classNameBias;
    /**
     * Byte table read by decodeFieldName. hashCode takes the three arguments for each field or
     * method name from fixed indexes here, so changing the table changes every name that is
     * resolved.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameBias;
    /**
     * branchCounter and branchIndex are static and shared by all instances. Each update adds a
     * constant to one of them and stores the sum mod 128 in the other, e.g. the static block
     * stores (0 + 29) % 128 = 29 in branchIndex.
     */
    private static int branchCounter;
    private static int branchIndex;
    public static final Parcelable.Creator<StreetViewPanoramaOrientation> CREATOR;
    /**
     * Normalised by the constructor; positive values are reduced mod 360, so 370 is stored as 10.
     */
    public final float bearing;
    /**
     * Always between -90 and 90 inclusive, because the constructor rejects anything else,
     * including NaN.
     */
    public final float tilt;

    static {
        classNameBias = 246;
        fieldNameData = new byte[]{};
        fieldNameBias = 52;
        branchCounter = 0;
        branchIndex = 1;
        // Runs during class initialisation, so decodeKey is set before any instance exists and
        // therefore before hashCode can decode a name.
        initDecodeKey();
        // Android requires a Parcelable's creator to be a public static field named CREATOR; it
        // rebuilds instances from a parcel.
        CREATOR = new zzs();
        int next = branchCounter + 29;
        branchIndex = next % 128;
        int parity = next % 2;
    }

    /**
     * Checks tilt before setting any field, so an out-of-range tilt throws
     * IllegalArgumentException and no object is created.
     */
    public StreetViewPanoramaOrientation(float tilt2, float bearing2) {
        // The negated comparison also rejects NaN: !(NaN < -90) is true, but NaN <= 90 is false.
        Preconditions.checkArgument(!(tilt2 < -90.0f) && tilt2 <= 90.0f, "Tilt needs to be between -90 and 90 inclusive: " + tilt2);
        // Adding 0.0f turns a tilt of -0.0 into +0.0, so equals, which compares raw float bits,
        // treats both forms of zero alike.
        this.tilt = 0.0f + tilt2;
        // Java's % keeps the sign of the dividend, so non-positive bearings are first moved up by
        // 360. For -30 both branches give 330, and the final % 360 keeps 330; a bearing of 0
        // becomes 360 and then 0.
        if (bearing2 <= 0.0) {
            int next = branchCounter + 119;
            branchIndex = next % 128;
            if (next % 2 == 0) {
                bearing2 = (bearing2 + 360.0f) % 360.0f;
            } else {
                bearing2 = bearing2 % 360.0f + 360.0f;
            }
            int zero = 2 % 2;
        }
        this.bearing = bearing2 % 360.0f;
        int next = branchIndex + 25;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * A mutable holder for the two floats. Nothing is checked until build(), so a bad tilt fails
     * only at that point.
     */
    public static final class Builder {
        /**
         * Both fields default to 0, so build() on a fresh Builder gives tilt 0 and bearing 0.
         */
        public float bearing;
        public float tilt;

        /**
         * Copies both values from an existing orientation. A null argument fails at checkNotNull
         * with the given message.
         */
        public Builder(StreetViewPanoramaOrientation previous) {
            Preconditions.checkNotNull(previous, "StreetViewPanoramaOrientation must not be null.");
            this.bearing = previous.bearing;
            this.tilt = previous.tilt;
        }

        public Builder() {
        }

        /**
         * Leaves all validation to the constructor. An invalid tilt raises
         * IllegalArgumentException here, and the bearing is reduced again, which leaves an already
         * normalised value such as 330 unchanged.
         */
        public final StreetViewPanoramaOrientation build() {
            return new StreetViewPanoramaOrientation(this.tilt, this.bearing);
        }

        /**
         * Returns this so calls can be chained; the value is stored as given.
         */
        public final Builder tilt(float tilt2) {
            this.tilt = tilt2;
            return this;
        }

        /**
         * Stores the raw bearing; a value such as -30 becomes 330 only when build() runs the
         * constructor.
         */
        public final Builder bearing(float bearing2) {
            this.bearing = bearing2;
            return this;
        }
    }

    /**
     * Starts a Builder prefilled from previous, so one of the two values of an existing
     * orientation can be changed.
     */
    public static Builder builder(StreetViewPanoramaOrientation previous) {
        int zero = 2 % 2;
        Builder builder = new Builder(previous);
        int next = branchCounter + 49;
        branchIndex = next % 128;
        int parity = next % 2;
        return builder;
    }

    /**
     * Starts from tilt 0 and bearing 0.
     */
    public static Builder builder() {
        int zero = 2 % 2;
        Builder builder = new Builder();
        int next = branchIndex + 93;
        branchCounter = next % 128;
        int parity = next % 2;
        return builder;
    }

    /**
     * Compares tilt first and bearing second by raw float bits, so NaN equals NaN while 0.0 and
     * -0.0 differ. An object of any other type, or null, fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        if (this == o) {
            int next = branchCounter + 5;
            branchIndex = next % 128;
            return next % 2 != 0;
        }
        if (o instanceof StreetViewPanoramaOrientation) {
            StreetViewPanoramaOrientation streetViewPanoramaOrientation = (StreetViewPanoramaOrientation) o;
            if (Float.floatToIntBits(this.tilt) == Float.floatToIntBits(streetViewPanoramaOrientation.tilt)) {
                int next = branchCounter + 79;
                branchIndex = next % 128;
                if (next % 2 == 0) {
                    Float.floatToIntBits(this.bearing);
                    Float.floatToIntBits(streetViewPanoramaOrientation.bearing);
                    throw null;
                }
                if (Float.floatToIntBits(this.bearing) == Float.floatToIntBits(streetViewPanoramaOrientation.bearing)) {
                    return true;
                }
            }
            return false;
        }
        int next = branchCounter + 105;
        branchIndex = next % 128;
        int parity = next % 2;
        return false;
    }

    // Runs a reflective integrity check before hashing the tilt and bearing.
    @Override
    public int hashCode() {
        // The outer catch passes every Throwable through rethrow. This lets checked exceptions
        // from the reflective calls leave hashCode even though its signature declares none.
        try {
            int zero = 2 % 2;
            Object[] values = new Object[2];
            // Tilt is read into a local here and bearing is read from the field at the end; both
            // feed the final hash.
            float tilt = this.tilt;
            int next = branchIndex + 27;
            branchCounter = next % 128;
            int parity = next % 2;
            Throwable failure;
            // The labelled blocks route control. break refresh rebuilds the state, break checked
            // skips the rebuild and keeps the reused state, and break failed jumps to the error
            // handling after the whole block.
            failed: {
                byte[] fieldData;
                Object[] state;
                checked: {
                    refresh: {
                        try {
                            // Reads a long from a static field of a class fetched through
                            // ReflectionRegistry. This is the timestamp written at the end of the
                            // rebuild path, since both sites decode the field name from the same
                            // table indexes.
                            Class registryClass = (Class) ReflectionRegistry.loadClass((KeyEvent.getMaxKeyCode()
                                    >> 16) + 434, (char) (58960 - TextUtils.indexOf("", '0', 0, 0)),
                                    66 - TextUtils.lastIndexOf("", '0', 0, 0));
                            fieldData = fieldNameData;
                            byte first = (byte) fieldData[27];
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeFieldName(first, second, (byte) (second | 0x23), nameOut);
                            long stamp = registryClass.getField((String) nameOut[0]).getLong(null);
                            // A stored -1 forces the state to be rebuilt.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int clockClassOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                            char[] clockClassChars = {};
                            Object[] clockClassOut = new Object[1];
                            decodeChars(clockClassOffset, clockClassChars, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int clockMethodOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                            char[] clockMethodChars = {};
                            Object[] clockMethodOut = new Object[1];
                            decodeChars(clockMethodOffset, clockMethodChars, clockMethodOut);
                            // Also rebuilds when the stored stamp plus 1906 is below the value now
                            // returned by the reflected clock method. For a stamp of 10000, the
                            // state is reused while the clock reads 11906 or less.
                            if (stamp + 1906L < ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stamp or the clock becomes a bare
                            // RuntimeException, and the original cause is not attached.
                            throw new RuntimeException();
                        }
                        // Reuse path: fetches the state cached in another static field of the
                        // registry class. The same three table indexes name the field that the
                        // rebuild path writes.
                        Class registryClass = (Class) ReflectionRegistry.loadClass(434
                                - (android.os.Process.myPid() >> 22), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58961),
                                View.combineMeasuredStates(0, 0) + 67);
                        byte first = (byte) fieldData[28];
                        byte second = (byte) fieldData[25];
                        byte third = (byte) fieldData[31];
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, second, third, nameOut);
                        Object cached = registryClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] seedArgs = new Object[3];
                            seedArgs[2] = 17;
                            seedArgs[1] = 0;
                            seedArgs[0] = -1348363750;
                            // The seed method is resolved once and stored in
                            // ReflectionRegistry.methodCache under a fixed key. All the later seed
                            // calls use the same key, so they share this Method.
                            Object seedMethod = ReflectionRegistry.methodCache.get(1450862974);
                            if (seedMethod == null) {
                                Class seedClass = (Class) ReflectionRegistry.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 435, (char) (View.MeasureSpec.getSize(0) + 58961),
                                        android.os.Process.getGidForName("") + 68);
                                byte seedFirst = (byte) fieldData[28];
                                byte seedSecond = (byte) fieldData[48];
                                byte seedThird = (byte) fieldData[27];
                                Object[] seedNameOut = new Object[1];
                                decodeFieldName(seedFirst, seedSecond, seedThird, seedNameOut);
                                seedMethod = seedClass.getMethod((String) seedNameOut[0], int.class, int.class,
                                        int.class);
                                ReflectionRegistry.methodCache.put(1450862974, seedMethod);
                            }
                            int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                            Object[] updateArgs = new Object[2];
                            updateArgs[1] = seed;
                            updateArgs[0] = cached;
                            Object updateMethod = ReflectionRegistry.methodCache.get(1075593541);
                            if (updateMethod == null) {
                                updateMethod = ((Class) ReflectionRegistry.loadClass(Color.rgb(0, 0,
                                        0) + 16779932,
                                        (char) (59107 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        ExpandableListView.getPackedPositionChild(0L) + 26))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionRegistry.methodCache.put(1075593541, updateMethod);
                            }
                            // The update call receives the cached object and the seed, and its
                            // result becomes the state checked below.
                            state = (Object[]) ((Method) updateMethod).invoke(null, updateArgs);
                            break checked;
                        } catch (Throwable e) {
                            // Kept for the handler after the block, which rethrows the underlying
                            // cause when there is one.
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path: resolves a class and a no-argument static method by decoded
                    // names, then calls the method to get a Context.
                    int defaultSize = View.getDefaultSize(0, 0);
                    char[] contextClassChars = {};
                    Object[] contextClassOut = new Object[1];
                    decodeChars(defaultSize, contextClassChars, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    char[] contextMethodChars = {};
                    Object[] contextMethodOut = new Object[1];
                    decodeChars(deadChar, contextMethodChars, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    // A null Context is passed on as null; otherwise the application context takes
                    // its place.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int metaState = KeyEvent.normalizeMetaState(0);
                    char[] hashClassChars = {};
                    Object[] hashClassOut = new Object[1];
                    decodeChars(metaState, hashClassChars, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    int hashMethodOffset = View.getDefaultSize(0, 0);
                    char[] hashMethodChars = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeChars(hashMethodOffset, hashMethodChars, hashMethodOut);
                    // Derives an int from this object through a decoded static method that takes
                    // an Object. The int becomes the second verifier argument.
                    int identity = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    int step = branchCounter + 73;
                    branchIndex = step % 128;
                    int stepParity = step % 2;
                    try {
                        // Calls a verifier resolved by decoded class and method names. Its
                        // arguments are the Context, that int, 0, and the constant also used as
                        // the first seed argument on the reuse path; it returns the new state
                        // array.
                        Object[] verifyArgs = new Object[4];
                        verifyArgs[3] = -1348363750;
                        verifyArgs[2] = 0;
                        verifyArgs[1] = identity;
                        verifyArgs[0] = context;
                        byte[] classData = classNameData;
                        byte classFirst = (byte) classData[9];
                        byte classThird = (byte) -classData[43];
                        Object[] verifyClassOut = new Object[1];
                        decodeClassName(classFirst, (byte) (classFirst - 3), classThird, verifyClassOut);
                        Class<?> verifyClass = Class.forName((String) verifyClassOut[0]);
                        byte methodFirst = (byte) classData[79];
                        byte methodSecond = (byte) classData[26];
                        Object[] verifyMethodOut = new Object[1];
                        decodeClassName(methodFirst, methodSecond, (byte) 31, verifyMethodOut);
                        state = (Object[]) verifyClass.getMethod((String) verifyMethodOut[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, verifyArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing getCause() surfaces the
                        // original exception. Other failures are thrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the new state in the same static field the reuse path reads, so later
                    // calls can skip the rebuild.
                    int registryIndex = 434 - Color.red(0);
                    char registryKey = (char) (58961 - KeyEvent.getDeadChar(0, 0));
                    float length = PointF.length(0.0F, 0.0F);
                    Class stateRegistry = (Class) ReflectionRegistry.loadClass(registryIndex,
                            registryKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 67);
                    byte stateFirst = (byte) fieldData[28];
                    byte stateSecond = (byte) fieldData[25];
                    byte stateThird = (byte) fieldData[31];
                    Object[] stateNameOut = new Object[1];
                    decodeFieldName(stateFirst, stateSecond, stateThird, stateNameOut);
                    stateRegistry.getField((String) stateNameOut[0]).set(null, state);
                    long now;
                    // Reads the clock again and stores the reading in the timestamp field checked
                    // at the start, which restarts the 1906 window.
                    try {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        char[] timeClassChars = {};
                        Object[] timeClassOut = new Object[1];
                        decodeChars(packedPositionType, timeClassChars, timeClassOut);
                        Class<?> timeClass = Class.forName((String) timeClassOut[0]);
                        int red = Color.red(0);
                        char[] timeMethodChars = {};
                        Object[] timeMethodOut = new Object[1];
                        decodeChars(red, timeMethodChars, timeMethodOut);
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    int stampIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 434;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class stampRegistry = (Class) ReflectionRegistry.loadClass(stampIndex,
                            (char) (58961 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            67 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte stampFirst = (byte) fieldData[27];
                    byte stampSecond = (byte) stampFirst;
                    Object[] stampNameOut = new Object[1];
                    decodeFieldName(stampFirst, stampSecond, (byte) (stampSecond | 0x23), stampNameOut);
                    stampRegistry.getField((String) stampNameOut[0]).set(null, timestamp);
                    int finish = branchCounter + 9;
                    branchIndex = finish % 128;
                    int finishParity = finish % 2;
                }
                // The state must hold int arrays at indexes 0, 1 and 4. The first elements of
                // entries 0 and 1 are compared, and entry 4 supplies the seed input on either
                // outcome.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int matchStep = branchCounter + 13;
                    branchIndex = matchStep % 128;
                    int matchParity = matchStep % 2;
                    // On a match the state only goes through the seed and update calls, and the
                    // value returned by update is not kept.
                    int token = ((int[]) state[4])[0];
                    try {
                        Object[] seedArgs = new Object[3];
                        seedArgs[2] = 17;
                        seedArgs[1] = 0;
                        seedArgs[0] = token;
                        Object seedMethod = ReflectionRegistry.methodCache.get(1450862974);
                        if (seedMethod == null) {
                            Class seedClass = (Class) ReflectionRegistry.loadClass(434
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58961),
                                    67 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte seedFirst = (byte) fieldData[28];
                            byte seedSecond = (byte) fieldData[48];
                            byte seedThird = (byte) fieldData[27];
                            Object[] seedNameOut = new Object[1];
                            decodeFieldName(seedFirst, seedSecond, seedThird, seedNameOut);
                            seedMethod = seedClass.getMethod((String) seedNameOut[0], int.class, int.class,
                                    int.class);
                            ReflectionRegistry.methodCache.put(1450862974, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] updateArgs = new Object[2];
                        updateArgs[1] = seed;
                        updateArgs[0] = state;
                        Object updateMethod = ReflectionRegistry.methodCache.get(1075593541);
                        if (updateMethod == null) {
                            updateMethod = ((Class) ReflectionRegistry.loadClass(2716
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (59106 - TextUtils.indexOf("", '0')), View.resolveSizeAndState(0, 0, 0) + 25))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionRegistry.methodCache.put(1075593541, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // On a mismatch, two report calls each receive the state, and their results
                    // are gathered in a local list.
                    List reports = new ArrayList<>();
                    Object report;
                    try {
                        Object[] reportArgs = {state};
                        Object reportMethod = ReflectionRegistry.methodCache.get(-1220561224);
                        if (reportMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            reportMethod = ((Class) ReflectionRegistry.loadClass((elapsedRealtimeNanos
                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2715,
                                    (char) (59107 - ExpandableListView.getPackedPositionType(0L)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 25))
                                    .getMethod("getAuthRequestContext", Object[].class);
                            ReflectionRegistry.methodCache.put(-1220561224, reportMethod);
                        }
                        report = ((Method) reportMethod).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    reports.add(report);
                    Object detail;
                    try {
                        Object[] detailArgs = {state};
                        Object detailMethod = ReflectionRegistry.methodCache.get(-597609545);
                        if (detailMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int detailIndex = 2717
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char detailKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 59107);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            detailMethod = ((Class) ReflectionRegistry.loadClass(detailIndex, detailKey,
                                    26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                            ReflectionRegistry.methodCache.put(-597609545, detailMethod);
                        }
                        detail = ((Method) detailMethod).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    reports.add(detail);
                    // expected ^ actual is an int, and it is sign-extended before the long XOR.
                    // Expected 5 and actual 3 give 6, so mismatch is 0x2699330b00000006; a
                    // negative int result also flips the upper 32 bits.
                    long mismatch = expected ^ actual ^ 0x2699330b00000000L;
                    try {
                        // Passes that value and a second constant to a static method that takes
                        // two longs and is resolved by decoded names. Its exceptions are unwrapped
                        // as in the verifier call.
                        Object[] signalArgs = new Object[2];
                        signalArgs[1] = 647574275L;
                        signalArgs[0] = mismatch;
                        byte[] classData = classNameData;
                        byte signalFirst = (byte) classData[19];
                        byte signalThird = (byte) -classData[43];
                        Object[] signalClassOut = new Object[1];
                        decodeClassName(signalFirst, (byte) (signalFirst | 0x3a), signalThird, signalClassOut);
                        Class<?> signalClass = Class.forName((String) signalClassOut[0]);
                        byte methodBase = classData[79];
                        byte methodFirst = (byte) (methodBase - 1);
                        Object[] signalMethodOut = new Object[1];
                        decodeClassName(methodFirst, (byte) (methodFirst | 0x51), (byte) (methodBase - 1), signalMethodOut);
                        signalClass.getMethod((String) signalMethodOut[0], long.class, long.class).invoke(null, signalArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the state goes through the same seed and update calls as on
                    // a match.
                    int token = ((int[]) state[4])[0];
                    try {
                        Object[] seedArgs = new Object[3];
                        seedArgs[2] = 17;
                        seedArgs[1] = 0;
                        seedArgs[0] = token;
                        Object seedMethod = ReflectionRegistry.methodCache.get(1450862974);
                        if (seedMethod == null) {
                            int seedIndex = 434 - TextUtils.getOffsetBefore("", 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class seedClass = (Class) ReflectionRegistry.loadClass(seedIndex,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58961),
                                    Gravity.getAbsoluteGravity(0, 0) + 67);
                            byte seedFirst = (byte) fieldData[28];
                            byte seedSecond = (byte) fieldData[48];
                            byte seedThird = (byte) fieldData[27];
                            Object[] seedNameOut = new Object[1];
                            decodeFieldName(seedFirst, seedSecond, seedThird, seedNameOut);
                            seedMethod = seedClass.getMethod((String) seedNameOut[0], int.class, int.class,
                                    int.class);
                            ReflectionRegistry.methodCache.put(1450862974, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] updateArgs = new Object[2];
                        updateArgs[1] = seed;
                        updateArgs[0] = state;
                        Object updateMethod = ReflectionRegistry.methodCache.get(1075593541);
                        if (updateMethod == null) {
                            int updateIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2716;
                            float minVolume = AudioTrack.getMinVolume();
                            float minVolume1 = AudioTrack.getMinVolume();
                            updateMethod = ((Class) ReflectionRegistry.loadClass(updateIndex,
                                    (char) (59107 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    25 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionRegistry.methodCache.put(1075593541, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Hashes the same two floats that equals compares. Objects.hashCode over the array
                // follows Arrays.hashCode, and Float's hash uses floatToIntBits, so objects that
                // are equal by equals get equal hashes.
                values[0] = tilt;
                values[1] = this.bearing;
                int hashCode = Objects.hashCode(values);
                int last = branchIndex + 33;
                branchCounter = last % 128;
                if (last % 2 != 0) {
                    throw null;
                }
                return hashCode;
            }
            // Reached only through break failed. The stored failure's cause is thrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded character sequence into out[0] through reflective helpers.
    private static void decodeChars(int offset, char[] chars, Object[] out) {
        // DecoderState.prepare builds a working array from the chars, the offset and the XORed
        // key, and then every entry from index 4 onward is rewritten one at a time.
        try {
            int zero = 2 % 2;
            DecoderState decoder = new DecoderState();
            char[] decoded = DecoderState.prepare(StreetViewPanoramaOrientation.decodeKey
                    ^ 0xca6daef8f81894bL, chars, offset);
            // The first four entries are never rewritten. They are mixed into later ones through
            // position % 4 and left out of the result, so a working array of 10 yields a 6-char
            // string.
            decoder.position = 4;
            while (decoder.position < decoded.length) {
                int step = decodeCounter + 39;
                decodeIndex = step % 128;
                int parity = step % 2;
                decoder.offset = decoder.position - 4;
                int target = decoder.position;
                // Each entry is XORed with one of the first four entries. A reflected method that
                // takes three longs then maps that value, the zero-based output index and
                // decodeKey to the final char.
                long mixed = decoded[decoder.position]
                        ^ decoded[decoder.position % 4];
                long index = decoder.offset;
                long key = StreetViewPanoramaOrientation.decodeKey;
                char decodedChar;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = index;
                    charArgs[0] = mixed;
                    Object charMethod = ReflectionRegistry.methodCache.get(-167913675);
                    if (charMethod == null) {
                        charMethod = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 137302, (char) (View.resolveSize(0, 0) + 49375),
                                46 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionRegistry.methodCache.put(-167913675, charMethod);
                    }
                    decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The loop ends only if the advance call below moves decoder.position forward,
                // because nothing else in the loop changes it.
                decoded[target] = decodedChar;
                try {
                    // Both arguments are the same DecoderState object.
                    Object[] advanceArgs = {decoder, decoder};
                    Object advanceMethod = ReflectionRegistry.methodCache.get(1821709676);
                    if (advanceMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        advanceMethod = ((Class) ReflectionRegistry.loadClass((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 197377,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 59347), TextUtils.getCapsMode("", 0, 0) + 84))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(1821709676, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Leaves out the four leading entries.
            String result = new String(decoded, 4, decoded.length - 4);
            int last = decodeCounter + 117;
            decodeIndex = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lists tilt and then bearing through Objects.toStringHelper.
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        int next = branchIndex + 119;
        branchCounter = next % 128;
        int parity = next % 2;
        String text = Objects.toStringHelper(this).add("tilt", Float.valueOf(this.tilt)).add("bearing", Float.valueOf(this.bearing)).toString();
        int after = branchCounter + 115;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return text;
    }

    /**
     * beginObjectHeader returns the position of the header, which finishObjectHeader needs in
     * order to fill in the total size once the fields are written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int zero = 2 % 2;
        int next = branchCounter + 71;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
            SafeParcelWriter.writeFloat(out, 3, this.tilt);
            SafeParcelWriter.writeFloat(out, 4, this.bearing);
            SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
        } else {
            int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
            SafeParcelWriter.writeFloat(out, 2, this.tilt);
            SafeParcelWriter.writeFloat(out, 3, this.bearing);
            SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
        }
    }

    /**
     * Called once from the static block. decodeChars uses decodeKey both as it is and XORed, so
     * changing this value changes every decoded name.
     */
    static void initDecodeKey() {
        decodeKey = 1551108518147852585L;
    }

    // Builds a name string from the field name table into out[0].
    private static void decodeFieldName(int seed, int length, short position, Object[] out) {
        // Produces length + 17 bytes. The first is 105 - 2 * seed, and each next one adds the
        // table byte at the following index, starting at index 39 - position. For length 3, the
        // loop writes 20 bytes and stops when count reaches length + 16.
        int index = 39 - position;
        int value = 105 - seed * 2;
        byte[] data = fieldNameData;
        byte[] result = new byte[length + 17];
        int last = length + 16;
        int count;
        if (data == null) {
            value += index;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            int nextCount = count + 1;
            if (count == last) {
                // The hibyte String constructor turns each byte into the char with that unsigned
                // value, so byte -1 becomes char 255.
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            index++;
            count = nextCount;
        }
    }

    // Builds a name string from the class name table into out[0].
    private static void decodeClassName(int seed, byte start, byte base, Object[] out) {
        // Produces seed * 15 + 3 bytes. The first is base + 36, and each later byte is the
        // previous one plus a table byte minus 6, reading the table from index 85 - start onward.
        // For seed 2 that gives 33 bytes.
        byte[] data = classNameData;
        int initial = base + 36;
        int length = seed * 15;
        int value = 85 - start;
        byte[] result = new byte[length + 3];
        int last = length + 2;
        done: {
            int delta;
            int position;
            int count;
            if (data == null) {
                delta = last;
                position = value;
                count = 0;
            } else {
                int first = 0;
                result[first] = (byte) initial;
                count = first + 1;
                if (first == last) {
                    break done;
                }
                delta = data[value];
                position = value;
                value = initial;
            }
            while (true) {
                position++;
                int current = count;
                value = value + delta - 6;
                result[current] = (byte) value;
                count = current + 1;
                if (current == last) {
                    break;
                }
                delta = data[position];
            }
        }
        // Bytes become chars by the same unsigned rule as in decodeFieldName.
        out[0] = new String(result, 0);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being wrapped.
     * The RuntimeException return type only lets callers write throw rethrow(t), so the compiler
     * sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
