/*
 * Parses a two-number scale value, either bare or wrapped in a JSON array, into a ScaleXY whose
 * parts are divided by 100 and multiplied by the caller's scale, but parse first runs a state
 * check through reflection. The check keeps an Object[] state and a long timestamp in static
 * fields of a class looked up with Reflection.findClass; parse reuses the state while the
 * timestamp is fresh, otherwise rebuilds it and writes both fields back. Class, method and field
 * names for these lookups come from decodeChars, decodeFieldName and decodeCallName, and resolved
 * Method objects are kept in Reflection.methodCache under integer keys. Static counters are
 * advanced modulo 128 along the way, and failures are rethrown unchecked through sneakyThrow.
 */
package com.airbnb.lottie.parser;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;
import com.dortatra.mpesa.orgapi.organization.OrganizationApi$$ExternalSyntheticLambda8;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.CharState;
import o.Reflection;

public class ScaleXYParser implements ValueParser {
    /**
     * Counters advanced only by decodeChars; each update reads one, adds a constant and stores the
     * result modulo 128 in the other, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Set by initCharDecodeKey from the static initializer and read by decodeChars, which divides
     * each raw value by it on even steps and XORs it in on odd steps, so it must be set before any
     * decoding runs.
     */
    private static long charDecodeKey;
    /**
     * Byte source read by decodeCallName; parse passes it bytes taken from indices 29, 32, 2 and
     * 57.
     */
    private static final byte[] CALL_NAME_BYTES = {};
    private static final int CALL_NAME_SEED;
    /**
     * Byte source read by decodeFieldName; parse takes bytes from indices 19 and 7 (negated) as
     * its arguments.
     */
    private static final byte[] FIELD_NAME_BYTES;
    private static final int FIELD_NAME_SEED;
    /**
     * Paired counters used by parse, parseScaleXY and the static initializer; like the decode
     * counters, each step writes one from the other modulo 128.
     */
    private static int opaqueState;
    private static int opaqueCounter;
    /**
     * Single shared parser; the constructor is private, so callers go through this field.
     */
    public static final ScaleXYParser INSTANCE;

    static {
        CALL_NAME_SEED = 254;
        FIELD_NAME_BYTES = new byte[]{};
        FIELD_NAME_SEED = 199;
        opaqueState = 0;
        opaqueCounter = 1;
        // Runs before INSTANCE is created so charDecodeKey already holds its value when any later
        // parse call reaches decodeChars.
        initCharDecodeKey();
        INSTANCE = new ScaleXYParser();
        // With opaqueCounter at 1, step is 116 and opaqueState becomes 116; 116 is even, so the
        // block below is not entered.
        int step = opaqueCounter + 115;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int trap = 19 / 0;
        }
    }

    // Reuses or refreshes a cached state held in static fields reached by reflection, then parses the value.
    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        // Control runs through labeled blocks: a fresh cached state skips the rebuild, a missing
        // or stale one falls into the rebuild, and any captured invocation failure jumps to the
        // unwrapping code at the end.
        try {
            int zero = 2 % 2;
            // Worked example: with opaqueState at 116, step is 119 and opaqueCounter becomes 119.
            int step = opaqueState + 3;
            opaqueCounter = step % 128;
            int parity = step % 2;
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    byte[] fieldBytes;
                    refreshState: {
                        try {
                            // Every state and timestamp lookup in this method passes arguments
                            // built from platform calls that reduce to the same values here
                            // (Color.green(0) is 0), so they all reach the one holder class.
                            Class holder = (Class) Reflection.findClass((char) Color.green(0),
                                    42 - MotionEvent.axisFromString(""), 517 - (KeyEvent.getMaxKeyCode() >> 16));
                            fieldBytes = FIELD_NAME_BYTES;
                            // The order of the two bytes selects the field: (fieldBytes[19],
                            // -fieldBytes[7]) names the long timestamp field, while the reversed
                            // pair used further down names the Object[] state field.
                            byte first = fieldBytes[19];
                            byte second = (byte) -fieldBytes[7];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, second, fieldName);
                            // Reads the static timestamp; -1 marks that no state has been stored
                            // yet, so the rebuild path is taken.
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refreshState;
                            }
                            int classKey = 4127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char[] classChars = {};
                            Object[] className = new Object[1];
                            // The decoded name is loaded with Class.forName; its no-argument
                            // static method, named by the second decodeChars call, returns a Long
                            // used as the current time.
                            decodeChars(classKey, classChars, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodKey = TextUtils.indexOf("", "", 0) + 30367;
                            char[] methodChars = {};
                            Object[] methodName = new Object[1];
                            decodeChars(methodKey, methodChars, methodName);
                            // The cached state expires after a fixed interval.
                            if (timestamp + 1896L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refreshState;
                            }
                        } catch (Exception e) {
                            // Any reflection failure in the freshness check surfaces as a
                            // RuntimeException that carries neither message nor cause.
                            throw new RuntimeException();
                        }
                        int cachedStep = opaqueState + 69;
                        opaqueCounter = cachedStep % 128;
                        int cachedParity = cachedStep % 2;
                        char holderKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        int holderLength = 43 - Color.blue(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) Reflection.findClass(holderKey, holderLength,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 516);
                        // Reversed byte order relative to the timestamp lookup, giving the state
                        // field's name.
                        byte first = (byte) -fieldBytes[7];
                        byte second = fieldBytes[19];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, second, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            // Calls getEntries(cached, -755758874, 0); the middle constant is the
                            // same one the rebuild path passes to buildState.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -755758874;
                            args[0] = cached;
                            // On the first miss the three-argument getEntries overload is resolved
                            // and cached under 859386865; the match and mismatch branches later
                            // reuse this same key.
                            Object method = Reflection.methodCache.get(859386865);
                            if (method == null) {
                                char methodClassKey = (char) (14656 - KeyEvent.normalizeMetaState(0));
                                int methodClassLength = -16777204 - Color.rgb(0, 0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) Reflection.findClass(methodClassKey, methodClassLength,
                                        1955 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                Reflection.methodCache.put(859386865, method);
                            }
                            // The array returned from the cached state becomes the working state,
                            // and the rebuild below is skipped.
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable e) {
                            // Invocation failures are not thrown here; they are captured and
                            // unwrapped once, at the end of the method.
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path, reached when the timestamp is -1 or older than the allowed
                    // interval.
                    int contextClassKey = android.os.Process.getGidForName("") + 46550;
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassKey, contextClassChars, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodKey = 56857 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodKey, contextMethodChars, contextMethodName);
                    // A static no-argument method returns a Context; a null result is tolerated
                    // and only skips the counter update and getApplicationContext call, whose
                    // result is discarded.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int contextStep = opaqueCounter + 89;
                        opaqueState = contextStep % 128;
                        int contextParity = contextStep % 2;
                        context.getApplicationContext();
                    }
                    int hashClassKey = 55681 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char[] hashClassChars = {};
                    Object[] hashClassName = new Object[1];
                    decodeChars(hashClassKey, hashClassChars, hashClassName);
                    // The decoded class supplies a static method taking one Object; it is invoked
                    // with this parser, and its Integer result is passed to buildState together
                    // with -755758874 to form the new state.
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodKey = 39396 - ImageFormat.getBitsPerPixel(0);
                    char[] hashMethodChars = {};
                    Object[] hashMethodName = new Object[1];
                    decodeChars(hashMethodKey, hashMethodChars, hashMethodName);
                    state = OrganizationApi$$ExternalSyntheticLambda8.buildState(((Integer) hashClass.getMethod((String) hashMethodName[0],
                            Object.class).invoke(null, this)).intValue(), -755758874);
                    Class stateHolder = (Class) Reflection.findClass((char) View.resolveSize(0,
                            0), View.getDefaultSize(0, 0) + 43, 517 - TextUtils.indexOf("", ""));
                    byte stateFirst = (byte) -fieldBytes[7];
                    byte stateSecond = fieldBytes[19];
                    Object[] stateFieldName = new Object[1];
                    decodeFieldName(stateFirst, stateSecond, stateSecond, stateFieldName);
                    // Stores the new state so later calls can take the cached path.
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    // Reads the clock the same way as the freshness check so the stored timestamp
                    // and later comparisons share one time base.
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int clockClassKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4126;
                        char[] clockClassChars = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = (KeyEvent.getMaxKeyCode() >> 16) + 30367;
                        char[] clockMethodChars = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodChars, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timestampHolder = (Class) Reflection.findClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                            >> 16), 43 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            516 - TextUtils.indexOf("", '0', 0, 0));
                    byte timestampFirst = fieldBytes[19];
                    byte timestampSecond = (byte) -fieldBytes[7];
                    Object[] timestampFieldName = new Object[1];
                    decodeFieldName(timestampFirst, timestampSecond, timestampSecond, timestampFieldName);
                    // Writing the timestamp after the state means a state read by a later call
                    // always has a matching time stamp.
                    timestampHolder.getField((String) timestampFieldName[0]).set(null, timestamp);
                }
                // The state holds int[] slots; slot 0 carries the actual value, slot 1 the
                // expected one and slot 4 the key passed to getEntries, each read at element 0.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Match path: one getEntries call with the slot-4 key, then a counter step.
                    int entryKey = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = entryKey;
                        args[0] = state;
                        Object method = Reflection.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) Reflection.findClass((char) (KeyEvent.normalizeMetaState(0)
                                    + 14656), 11 - TextUtils.lastIndexOf("", '0', 0),
                                    ImageFormat.getBitsPerPixel(0) + 1955))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int matchStep = opaqueCounter + 43;
                    opaqueState = matchStep % 128;
                    int matchParity = matchStep % 2;
                } else {
                    // Mismatch path: two single-argument calls on the state fill this list, then
                    // the mismatch value is reported, then the same getEntries call as the match
                    // path follows.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        // Each single-argument method has its own cache key (371158913 and
                        // 1320248017), apart from 859386865, because they resolve different
                        // overloads.
                        Object method = Reflection.methodCache.get(371158913);
                        if (method == null) {
                            char classKey = (char) (14656 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int classLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) Reflection.findClass(classKey, classLength,
                                    1955 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            Reflection.methodCache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {state};
                        Object method = Reflection.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) Reflection.findClass((char) (14656
                                    - KeyEvent.normalizeMetaState(0)), 12 - View.resolveSize(0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1954))
                                    .getMethod("getEntries", Object[].class);
                            Reflection.methodCache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(secondEntry);
                    // Both ints widen to long with sign extension before the XOR; for example,
                    // expected 5 and actual 3 give 6 in the low bits, so the result is
                    // 0x571d009200000006.
                    long mismatch = expected ^ actual ^ 0x571d009200000000L;
                    try {
                        Object[] mismatchArgs = new Object[2];
                        mismatchArgs[1] = 1461518490L;
                        mismatchArgs[0] = mismatch;
                        byte[] callBytes = CALL_NAME_BYTES;
                        byte classFirst = callBytes[29];
                        byte classSecond = callBytes[32];
                        Object[] mismatchClassName = new Object[1];
                        // The same byte read at index 32 is passed as both seed and length key;
                        // the class and the method are named by separate byte pairs.
                        decodeCallName(classFirst, classSecond, classSecond, mismatchClassName);
                        Class<?> mismatchClass = Class.forName((String) mismatchClassName[0]);
                        byte methodFirst = (byte) -callBytes[2];
                        byte methodSecond = callBytes[57];
                        Object[] mismatchMethodName = new Object[1];
                        decodeCallName(methodFirst, methodSecond, methodSecond, mismatchMethodName);
                        // Invokes the decoded static method with the mismatch value and
                        // 1461518490L.
                        mismatchClass.getMethod((String) mismatchMethodName[0], long.class, long.class).invoke(null, mismatchArgs);
                    } catch (Throwable e) {
                        // Unlike the other calls, a failure here is rethrown at once, preferring
                        // the wrapped cause from reflection over the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int entryKey = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = entryKey;
                        args[0] = state;
                        Object method = Reflection.methodCache.get(859386865);
                        if (method == null) {
                            char classKey = (char) (14655 - (byte) KeyEvent.getModifierMetaStateMask());
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflection.findClass(classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                    1954 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Both branches end here, so the JSON is read only after the state check finishes
                // without throwing.
                return parseScaleXY(reader, scale);
            }
            // Reflection wraps errors from invoked methods, so the cause is rethrown when present
            // to expose the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables other than IOException leave parse unchanged despite its
            // declared signature.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the given key and chars into out[0].
    private static void decodeChars(int key, char[] chars, Object[] out) {
        try {
            int zero = 2 % 2;
            // CharState carries the key and a position; the position is only reset here, and the
            // reflected helper invoked with (charState, charState) after each character is what
            // moves it forward, so both loops depend on that call.
            CharState charState = new CharState();
            charState.key = key;
            int length = chars.length;
            // Two passes: the first turns each input char into a long in decoded, the second
            // narrows those longs into result and builds the String.
            long[] decoded = new long[length];
            charState.position = 0;
            int step = decodeCounter + 89;
            decodeState = step % 128;
            int parity = step % 2;
            while (true) {
                Throwable failure;
                failed: {
                    if (charState.position >= chars.length) {
                        char[] result = new char[length];
                        charState.position = 0;
                        while (true) {
                            if (charState.position >= chars.length) {
                                out[0] = new String(result);
                                return;
                            }
                            int copyStep = decodeCounter + 67;
                            decodeState = copyStep % 128;
                            int copyParity = copyStep % 2;
                            // The narrowing cast keeps only the low 16 bits of each decoded long.
                            result[charState.position] = (char) (int) decoded[charState.position];
                            try {
                                Object[] args = {charState, charState};
                                Object method = Reflection.methodCache.get(-2007556291);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int classLength = 71 - TextUtils.indexOf("", "", 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) Reflection.findClass(classKey, classLength,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    Reflection.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int decodeStep = decodeCounter + 5;
                        decodeState = decodeStep % 128;
                        // Parity of decodeStep picks how the raw value is combined with
                        // charDecodeKey; for example, decodeCounter 3 gives step 8, which is even,
                        // so the division branch runs.
                        if (decodeStep % 2 == 0) {
                            int index = charState.position;
                            char current = chars[charState.position];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = charState;
                                args[1] = charState;
                                args[0] = (int) current;
                                // The helper cached under 122266030 maps one char code plus the
                                // state to a raw long.
                                Object method = Reflection.methodCache.get(122266030);
                                if (method == null) {
                                    char classKey = (char) (29451 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) Reflection.findClass(classKey,
                                            50 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            55747
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    Reflection.methodCache.put(122266030, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // charDecodeKey is positive and smaller in magnitude than the negative
                            // divisor, so Java's remainder returns charDecodeKey itself, and the
                            // raw value is divided by it.
                            decoded[index] = value / (charDecodeKey % -4032957547334074240L);
                            try {
                                Object[] args = {charState, charState};
                                Object method = Reflection.methodCache.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) Reflection.findClass((char) TextUtils.indexOf("",
                                            "", 0), View.MeasureSpec.getSize(0) + 71,
                                            44431 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflection.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Moves to the next character once the helper has advanced the
                                // position.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            int index = charState.position;
                            char current = chars[charState.position];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = charState;
                                args[1] = charState;
                                args[0] = (int) current;
                                Object method = Reflection.methodCache.get(122266030);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) Reflection.findClass((char) ((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29450),
                                            49 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            KeyEvent.getDeadChar(0, 0) + 55746))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    Reflection.methodCache.put(122266030, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // The odd branch rethrows at once, while the even branch captures
                                // the failure and unwraps it after the loop; both expose the
                                // underlying cause.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // XORs the raw value with charDecodeKey combined with a fixed mask.
                            decoded[index] = value ^ (charDecodeKey ^ 0xc8080e7a6cec0080L);
                            try {
                                Object[] args = {charState, charState};
                                Object method = Reflection.methodCache.get(-2007556291);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) Reflection.findClass((char) ((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            70 - TextUtils.lastIndexOf("", '0'), Color.argb(0, 0, 0, 0) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    Reflection.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                }
                // Shared exit for captured failures: rethrows the wrapped cause if one exists,
                // else the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ScaleXYParser() {
    }

    /**
     * For example, [150, 50] with scale 2 yields ScaleXY(3.0, 1.0): each number is read as a
     * percentage, divided by 100, then multiplied by scale.
     */
    public ScaleXY parseScaleXY(JsonReader reader, float scale) throws IOException {
        int zero = 2 % 2;
        // Accepts both a JSON array and two bare numbers; only the array form is opened and later
        // closed.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float sx = (float) reader.nextDouble();
        float sy = (float) reader.nextDouble();
        // Extra elements after the first two, such as a third component, are skipped so endArray
        // finds the reader at the closing bracket.
        while (reader.hasNext()) {
            int step = opaqueCounter + 41;
            opaqueState = step % 128;
            if (step % 2 != 0) {
                reader.skipValue();
                throw null;
            }
            reader.skipValue();
        }
        // Only closes the array if one was opened above, keeping the reader balanced for the
        // caller.
        if (isArray) {
            int step = opaqueCounter + 59;
            opaqueState = step % 128;
            int parity = step % 2;
            reader.endArray();
        }
        // Float division and multiplication, so values over 100 are kept, not clamped.
        return new ScaleXY((sx / 100.0f) * scale, (sy / 100.0f) * scale);
    }

    /**
     * Sets the key that decodeChars combines with every raw value; must run before decoding.
     */
    static void initCharDecodeKey() {
        charDecodeKey = 3150331792168251239L;
    }

    // Decodes a string from FIELD_NAME_BYTES into out[0].
    private static void decodeFieldName(byte seed, short lengthKey, short offsetKey, Object[] out) {
        // Output length is lengthKey * 19 + 6 bytes (6 when lengthKey is 0); the first byte comes
        // from seed * 33 + 85, and the read index starts at 27 - offsetKey * 24.
        int value = seed * 33 + 85;
        int index = 27 - offsetKey * 24;
        int lengthBase = lengthKey * 19;
        byte[] source = FIELD_NAME_BYTES;
        byte[] result = new byte[lengthBase + 6];
        int last = lengthBase + 5;
        int position;
        if (source == null) {
            value = index + -value - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // Each later byte is the previous value minus source[index] minus 4, with index
            // advanced before each write.
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte b to
                // the char b & 0xff, so results stay within 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -source[index] - 4;
            position = next;
        }
    }

    // Decodes a string from CALL_NAME_BYTES into out[0].
    private static void decodeCallName(int offsetKey, short seed, byte lengthKey, Object[] out) {
        // Same running-difference scheme as decodeFieldName with other constants: lengthKey * 57 +
        // 3 output bytes, a first value of seed * 75 + 36 and a start index of offsetKey + 4.
        int lengthBase = lengthKey * 57;
        int index = offsetKey + 4;
        byte[] source = CALL_NAME_BYTES;
        int value = seed * 75 + 36;
        byte[] result = new byte[lengthBase + 3];
        int last = lengthBase + 2;
        int position;
        if (source == null) {
            position = 0;
            value = value + -index - 4;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Subtracts the source byte and 4 from the running value; the byte cast at the write
            // keeps only its low 8 bits.
            value = value + -source[index] - 4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged and no
        // checked-exception declaration is needed; callers write throw sneakyThrow(...) because it
        // never returns normally.
        throw (T) thrown;
    }
}
