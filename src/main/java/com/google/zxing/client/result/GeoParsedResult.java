/*
 * Holds a geographic point (latitude, longitude, altitude) with an optional query, and renders it
 * either as a compact comma-separated string or as a readable line for display. Most getters and
 * both formatters also advance two static counters, scratchIndexA and scratchIndexB, kept modulo
 * 128; these are shared by every instance and thread. getQuery runs a runtime check before
 * returning the query. It reads a cached state array and a timestamp through reflection, rebuilds
 * the state when the timestamp is absent or stale, compares two entries of that state, and hands
 * it to a reflected method. The class, method and field names for those calls are built at runtime
 * by decodeChars, decodeBytes and decodeBytesFromInt, and every failure leaves unchecked through
 * rethrow.
 */
package com.google.zxing.client.result;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.ReflectHelper;

public final class GeoParsedResult extends ParsedResult {
    /**
     * Counter pair advanced inside decodeChars on every round and every pair; the % 128 keeps both
     * values in 0..127.
     */
    private static int decodeStepA;
    private static int decodeStepB = 1;
    /**
     * Delta table read by decodeBytesFromInt; getQuery also picks seed bytes from fixed positions
     * in it (0, 8, 20, 22).
     */
    private static final byte[] shiftTableBytes = new byte[]{};
    /**
     * Masked with 0xb7 or 0xb5 in getQuery to get length seeds: 110 & 0xb7 = 38 and 110 & 0xb5 =
     * 36.
     */
    private static final int seedMaskA;
    /**
     * Delta table read by decodeBytes; entry 16 seeds the name of the field that holds the cached
     * state.
     */
    private static final byte[] keyBytes;
    /**
     * seedMaskB & 7 = 185 & 7 = 1, which is the seed for the timestamp field name; that name is
     * both read and written in getQuery.
     */
    private static final int seedMaskB;
    /**
     * Scratch counters touched by the instance methods; their parities are computed, but only
     * getDisplayResult branches on one.
     */
    private static int scratchIndexB;
    private static int scratchIndexA;
    /**
     * Each of these four chars feeds decodeChars. keyCharA and keyCharC are XORed with a long
     * constant and cut to 16 bits to form a round addend; keyCharB and keyCharD are passed as the
     * fourth argument of the reflected step.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    private final double latitude;
    private final double longitude;
    /**
     * Only a strictly positive altitude is printed by the formatters, so 0.0 and negative values
     * are left out of both strings.
     */
    private final double altitude;
    /**
     * May be null; null means no query suffix in either format.
     */
    private final String query;

    static {
        seedMaskA = 110;
        keyBytes = new byte[]{};
        seedMaskB = 185;
        scratchIndexB = 0;
        scratchIndexA = 1;
        keyCharA = '\u647e';
        keyCharB = '\u408c';
        keyCharC = '\u3b43';
        keyCharD = '\u2cf0';
    }

    /**
     * Stores the values exactly as given, with no range checks, and tags the result as GEO for the
     * base class. The constructor is package-private, so instances come from code in this package.
     */
    GeoParsedResult(double latitude, double longitude, double altitude, String query) {
        super(ParsedResultType.GEO);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.query = query;
    }

    /**
     * Produces "lat,lon[,alt][?query]" using Double.toString formatting. For example, latitude
     * 40.0, longitude -74.5, altitude 0 and query "q" give "40.0,-74.5?q", with no altitude part
     * because 0 is not greater than 0.
     */
    public final String getGeoURI() {
        int ignored = 2 % 2;
        StringBuilder builder = new StringBuilder("");
        builder.append(this.latitude);
        builder.append(',');
        builder.append(this.longitude);
        if (this.altitude > 0.0d) {
            builder.append(',');
            builder.append(this.altitude);
        }
        if (this.query != null) {
            // Counter updates only; the parity is never used and does not affect the string.
            int step = scratchIndexB + 79;
            scratchIndexA = step % 128;
            int parity = step % 2;
            builder.append('?');
            builder.append(this.query);
        }
        String sb = builder.toString();
        int step = scratchIndexA + 87;
        scratchIndexB = step % 128;
        int parity = step % 2;
        return sb;
    }

    public final double getLatitude() {
        int ignored = 2 % 2;
        int step = scratchIndexA + 51;
        int next = step % 128;
        scratchIndexB = next;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The stored latitude is returned unchanged; the surrounding arithmetic only moves the
        // shared counters.
        double d = this.latitude;
        next += 29;
        scratchIndexA = next % 128;
        if (next % 2 == 0) {
            int trap = 63 / 0;
        }
        return d;
    }

    public final double getLongitude() {
        int ignored = 2 % 2;
        int step = scratchIndexA + 103;
        int next = step % 128;
        scratchIndexB = next;
        int parity = step % 2;
        // The returned value is the stored longitude; the counter steps before and after it do not
        // change it.
        double d = this.longitude;
        if (parity != 0) {
            int trap = 5 / 0;
        }
        next += 101;
        scratchIndexA = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return d;
    }

    public final double getAltitude() {
        int ignored = 2 % 2;
        // Both counter updates start from the same scratchIndexA and both write scratchIndexB, so
        // the second overwrites the first. With scratchIndexA = 1, the first gives 110 and the
        // final value is 80.
        int current = scratchIndexA;
        int step = current + 109;
        scratchIndexB = step % 128;
        int parity = step % 2;
        double d = this.altitude;
        int nextStep = current + 79;
        scratchIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return d;
    }

    // Decrypts the input pairwise in 16 rounds through a reflected cipher step and keeps the first length chars.
    private static void decodeChars(int length, char[] input, Object[] out) {
        try {
            int ignored = 2 % 2;
            // The cursor carries the read position. It is advanced only by the reflected call
            // after each pair, so the loop ends once that call moves position to or past
            // input.length.
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Input is consumed two chars at a time, in place; each pair goes through all 16
            // rounds before it is written back.
            while (cursor.position < input.length) {
                pair[0] = input[cursor.position];
                pair[1] = input[cursor.position + 1];
                // The round sum starts at 58224 and drops by 40503 per round. After 16 rounds it
                // reaches 58224 - 16 * 40503 = -589824, which is well inside int range.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeStepA + 117;
                    decodeStepB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = pair[1];
                    char left = pair[0];
                    // Java binds + tighter than ^, so this is (left + sum) XOR ((left << 4) +
                    // addend), where the addend is the low 16 bits of keyCharC XOR the long
                    // constant.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0xb19a12dd06432ff9L);
                    int shifted = left >>> 5;
                    char key = keyCharD;
                    char decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The reflected step is looked up in a shared cache by a fixed int key. On
                        // a miss it is loaded once and stored, so later rounds and calls reuse it.
                        // Both half-rounds use the same key, so whichever loads first serves both.
                        Object method = ReflectHelper.methodCache.get(-1348062641);
                        if (method == null) {
                            char classKey = (char) (9624 - (android.os.Process.myPid() >> 22));
                            int classLength = 46 - Color.alpha(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectHelper.loadClass(classKey, classLength,
                                    53858
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectHelper.methodCache.put(-1348062641, method);
                        }
                        // The boxed Character result is unboxed straight into a char. A null
                        // return would fail here with a NullPointerException.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown inside the target, so the cause is
                        // thrown instead, letting callers see the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half-round mixes the freshly computed right value with the old
                    // left value, so the two halves must run in this order.
                    pair[1] = decoded;
                    char nextLeft = pair[0];
                    int nextMixed = decoded + sum ^ (decoded << 4) + (char) (int) (keyCharA ^ 0xb19a12dd06432ff9L);
                    int nextShifted = decoded >>> 5;
                    char nextKey = keyCharB;
                    char nextDecoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) nextKey;
                        args[2] = nextShifted;
                        args[1] = nextMixed;
                        args[0] = (int) nextLeft;
                        Object method = ReflectHelper.methodCache.get(-1348062641);
                        if (method == null) {
                            char classKey = (char) (9624 - Drawable.resolveOpacity(0, 0));
                            int classLength = 45 - (byte) KeyEvent.getModifierMetaStateMask();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectHelper.loadClass(classKey, classLength,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 53857))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectHelper.methodCache.put(-1348062641, method);
                        }
                        nextDecoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = nextDecoded;
                    sum -= 40503;
                }
                // Results go to the same two indices they were read from, so output mirrors input
                // position for position.
                output[cursor.position] = pair[0];
                output[cursor.position + 1] = pair[1];
                try {
                    // The cursor is passed as both arguments to the reflected advance step; this
                    // is the only place position changes.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectHelper.methodCache.get(1063528200);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectHelper.loadClass((char) (1
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.red(0) + 72,
                                92719 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectHelper.methodCache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int pairStep = decodeStepB + 93;
                decodeStepA = pairStep % 128;
                int pairParity = pairStep % 2;
            }
            // Only the first length chars are kept. new String(char[], int, int) throws
            // IndexOutOfBoundsException if length exceeds input.length.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Funnels every throwable, checked or not, out unchanged through rethrow, so no throws
            // clause is needed.
            throw rethrow(thrown);
        }
    }

    // Refreshes and checks a cached runtime state before returning the query.
    public final String getQuery() {
        try {
            int ignored = 2 % 2;
            int step = scratchIndexB + 113;
            scratchIndexA = step % 128;
            int parity = step % 2;
            Throwable error;
            // Three labeled blocks steer the flow. Breaking refresh rebuilds the state below it,
            // breaking resolved keeps a state taken from the cache, and breaking failed jumps to
            // the error unwrapping near the end.
            failed: {
                Object[] state;
                resolved: {
                    int seed;
                    refresh: {
                        try {
                            Class holder = (Class) ReflectHelper.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), View.getDefaultSize(0, 0) + 28,
                                    489 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            // The seed is 185 & 7 = 1, so decodeBytes runs with base, offset and
                            // lengthSeed all equal to 1. The same seed is reused when the
                            // timestamp is written back.
                            seed = seedMaskB;
                            byte first = (byte) (seed & 7);
                            byte second = first;
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, second, second, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 means no timestamp has been recorded, so the
                            // state is rebuilt.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int classNameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                            char[] encodedClass = {};
                            Object[] className = new Object[1];
                            decodeChars(classNameLength, encodedClass, className);
                            Class<?> timeSource = Class.forName((String) className[0]);
                            int methodNameLength = 15 - Color.alpha(0);
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            decodeChars(methodNameLength, encodedMethod, methodName);
                            // The cache is stale once the current reading exceeds stamp + 1853.
                            // With stamp 10000, a reading of 11854 triggers a rebuild, while 11853
                            // keeps the cached state.
                            if (stamp + 1853L < ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any reflection failure while checking freshness becomes a bare
                            // RuntimeException, and its cause is not kept.
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectHelper.loadClass((char) (-1
                                - MotionEvent.axisFromString("")), (ViewConfiguration.getScrollBarSize() >> 8) + 28,
                                489 - Color.argb(0, 0, 0, 0));
                        byte first = keyBytes[16];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, second, fieldName);
                        // Fresh path: the cached object is read from a static field and unpacked
                        // by the reflected "values" call with 1478912182 and 0 into the state
                        // array.
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1478912182;
                            args[0] = cached;
                            Object method = ReflectHelper.methodCache.get(58211187);
                            if (method == null) {
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 64763);
                                int classLength = 43 - Color.green(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectHelper.loadClass(classKey, classLength,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectHelper.methodCache.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break resolved;
                        } catch (Throwable e) {
                            // The error is kept and unwrapped after the labeled blocks, outside
                            // this nested flow.
                            error = e;
                            break failed;
                        }
                    }
                    int appClassLength = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char[] encodedAppClass = {};
                    Object[] appClassName = new Object[1];
                    decodeChars(appClassLength, encodedAppClass, appClassName);
                    Class<?> appClass = Class.forName((String) appClassName[0]);
                    int getterLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                    char[] encodedGetter = {};
                    Object[] getterName = new Object[1];
                    decodeChars(getterLength, encodedGetter, getterName);
                    // Rebuild path: a Context comes from a reflected static getter with no
                    // arguments. When it is non-null it is replaced by its application context.
                    Context context = (Context) appClass.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        int contextStep = scratchIndexA + 79;
                        scratchIndexB = contextStep % 128;
                        int contextParity = contextStep % 2;
                        context = context.getApplicationContext();
                    }
                    int codeClassLength = 16 - KeyEvent.getDeadChar(0, 0);
                    char[] encodedCodeClass = {};
                    Object[] codeClassName = new Object[1];
                    decodeChars(codeClassLength, encodedCodeClass, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    int codeMethodLength = 16 - Drawable.resolveOpacity(0, 0);
                    char[] encodedCodeMethod = {};
                    Object[] codeMethodName = new Object[1];
                    decodeChars(codeMethodLength, encodedCodeMethod, codeMethodName);
                    // An int derived from this object by a reflected one-argument method; it is
                    // passed on to the state builder below.
                    int objectCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    int checkStep = scratchIndexA + 121;
                    scratchIndexB = checkStep % 128;
                    int checkParity = checkStep % 2;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1478912182;
                        args[1] = objectCode;
                        args[0] = context;
                        byte lengthSeed = (byte) (seedMaskA & 0xb7);
                        byte[] table = shiftTableBytes;
                        byte offsetSeed = table[20];
                        Object[] loaderName = new Object[1];
                        decodeBytesFromInt(lengthSeed, (byte) 83, offsetSeed, loaderName);
                        Class<?> loaderClass = Class.forName((String) loaderName[0]);
                        byte methodLengthSeed = table[8];
                        byte methodOffsetSeed = table[22];
                        Object[] loaderMethod = new Object[1];
                        decodeBytesFromInt(methodLengthSeed, (byte) (methodLengthSeed | 0x28), methodOffsetSeed, loaderMethod);
                        // The new state comes from a reflected static method taking (Context, int,
                        // int), called with the context, the object code and 1478912182.
                        state = (Object[]) loaderClass.getMethod((String) loaderMethod[0], Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // With a null context the rebuilt state is used for this call only. Otherwise
                    // it is stored back in the cache field, and the timestamp is refreshed so the
                    // next call can reuse it.
                    if (context != null) {
                        Class holder = (Class) ReflectHelper.loadClass((char) TextUtils.getOffsetAfter("",
                                0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28,
                                489 - TextUtils.indexOf("", ""));
                        byte first = keyBytes[16];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, second, fieldName);
                        holder.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            int timeClassLength = 22 - ExpandableListView.getPackedPositionGroup(0L);
                            char[] encodedTimeClass = {};
                            Object[] timeClassName = new Object[1];
                            decodeChars(timeClassLength, encodedTimeClass, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char[] encodedTimeMethod = {};
                            Object[] timeMethodName = new Object[1];
                            decodeChars(timeMethodLength, encodedTimeMethod, timeMethodName);
                            now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; for a primitive long field, the
                        // library unwraps the Long.
                        Long stamp = now;
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stampHolder = (Class) ReflectHelper.loadClass(classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27,
                                488 - TextUtils.lastIndexOf("", '0'));
                        // Reuses the seed read earlier, so the name built here is the same
                        // timestamp field checked at the start.
                        byte stampFirst = (byte) (seed & 7);
                        byte stampSecond = stampFirst;
                        Object[] stampField = new Object[1];
                        decodeBytes(stampFirst, stampSecond, stampSecond, stampField);
                        stampHolder.getField((String) stampField[0]).set(null, stamp);
                        int storeStep = scratchIndexB + 55;
                        scratchIndexA = storeStep % 128;
                        if (storeStep % 2 == 0) {
                            int trap = 3 % 2;
                        }
                    }
                }
                // The state array holds int arrays; the first elements of entries 0 and 1 are
                // compared, and entry 3 supplies the flags.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int flags = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ReflectHelper.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ReflectHelper.loadClass((char) (KeyEvent.keyCodeFromString("")
                                    + 64762), 43 - Color.red(0), TextUtils.lastIndexOf("", '0') + 1986))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ReflectHelper.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // On a mismatch, both ints are XORed with a constant carrying fixed high bits,
                    // and the long result is passed with a second long to the reflected method
                    // named by reporterName. After that, the same "values" call as on the match
                    // path runs, so both branches finish alike.
                    long mismatch = expected ^ actual ^ 0x7ef04f7100000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 2129678197L;
                        args[0] = mismatch;
                        byte lengthSeed = (byte) (seedMaskA & 0xb5);
                        byte[] table = shiftTableBytes;
                        byte offsetSeed = table[0];
                        Object[] reporterName = new Object[1];
                        // The length seed is 110 & 0xb5 = 36, so decodeBytesFromInt gets 36 and 38
                        // and builds a 39-byte name.
                        decodeBytesFromInt(lengthSeed, (byte) (lengthSeed + 2), offsetSeed, reporterName);
                        Class<?> reporterClass = Class.forName((String) reporterName[0]);
                        byte methodLengthSeed = table[22];
                        byte methodSecond = methodLengthSeed;
                        Object[] reporterMethod = new Object[1];
                        decodeBytesFromInt(methodLengthSeed, methodSecond, (byte) (methodSecond | 0x52), reporterMethod);
                        reporterClass.getMethod((String) reporterMethod[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int flags = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ReflectHelper.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ReflectHelper.loadClass((char) (64762
                                    - View.combineMeasuredStates(0, 0)), 43 - (ViewConfiguration.getTapTimeout() >> 16),
                                    1985 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ReflectHelper.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                // The query is returned only after the state check has run without error.
                return this.query;
            }
            // Errors caught from the "values" calls are unwrapped here, so the target's own
            // exception surfaces when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getDisplayResult() {
        int ignored = 2 % 2;
        // 20 is only the initial capacity; longer text makes the builder grow.
        StringBuilder sb = new StringBuilder(20);
        sb.append(this.latitude);
        sb.append(", ");
        sb.append(this.longitude);
        // Gives "lat, lon" with ", alt" and one more character when altitude is positive. Latitude
        // 40.0, longitude -74.5 and altitude 0 give "40.0, -74.5".
        if (this.altitude > 0.0d) {
            int step = scratchIndexA + 101;
            scratchIndexB = step % 128;
            int unit;
            if (step % 2 != 0) {
                sb.append(", ");
                sb.append(this.altitude);
                unit = 50;
            } else {
                sb.append(", ");
                sb.append(this.altitude);
                unit = 109;
            }
            sb.append((char) unit);
        }
        if (this.query != null) {
            // The query goes in parentheses after the coordinates, so "q" makes the result "40.0,
            // -74.5 (q)".
            sb.append(" (");
            sb.append(this.query);
            sb.append(')');
            int step = scratchIndexA + 85;
            scratchIndexB = step % 128;
            int parity = step % 2;
        }
        return sb.toString();
    }

    // Builds a string from running sums over keyBytes.
    private static void decodeBytes(short base, int offset, byte lengthSeed, Object[] out) {
        // Traced with all three inputs equal to 1: index starts at 3, the first byte is 1 * 53 +
        // 65 = 118, and the length is 21 - 14 = 7.
        int index = 9 - offset * 6;
        int value = base * 53 + 65;
        byte[] table = keyBytes;
        int length = 21 - lengthSeed * 14;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value = length + index + 6;
            pos = 0;
        } else {
            pos = 0;
        }
        // The first byte is written before any table read. Each later byte adds table[index] + 6,
        // and index is incremented first, so a 7-byte result reads table[4] to table[9].
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char in
                // 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[index] + 6;
            pos = next;
        }
    }

    // Builds a string from running sums over shiftTableBytes.
    private static void decodeBytesFromInt(int lengthBase, short offsetSeed, byte valueSeed, Object[] out) {
        // The caller's third argument becomes the start value (118 minus it), and its second
        // becomes the table start (87 minus it). The parameter names do not match that order.
        int value = 118 - valueSeed;
        byte[] table = shiftTableBytes;
        int index = 87 - offsetSeed;
        // The result holds lengthBase + 3 bytes; with lengthBase 38 that is 41 bytes and 40 table
        // reads.
        byte[] result = new byte[lengthBase + 3];
        int last = lengthBase + 2;
        int pos;
        if (table == null) {
            value = index++ + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            // The loop ends right after writing position lengthBase + 2, before any read past the
            // last needed delta.
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is. The declared return
        // type lets callers write "throw rethrow(x)" so the compiler treats the statement as
        // terminating, though it never returns.
        throw (T) thrown;
    }
}
