/*
 * Guards a DynamicScheme-to-colour function with an integrity step before delegating to
 * MaterialDynamicColors._lambda$onSecondaryContainer$76. apply reads a timestamp from a static
 * field of a reflectively loaded class and, while the timestamp is fresh, feeds a cached static
 * object to a reflected getEntries call. Otherwise it obtains a Context and an integer derived
 * from this object, asks a loader method for a fresh Object[], and stores both it and the current
 * clock reading back into static fields. The first int of entries[0] and entries[1] are then
 * compared, and either path ends in another getEntries call. Class, method and field names come
 * from three private decoders, and failures surface as the original cause through sneakyThrow.
 */
package com.google.android.material.color.utilities;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import java.util.function.Function;

import runtime.DecodeState;
import runtime.ReflectionHelper;

public final class MaterialDynamicColors$$ExternalSyntheticLambda25 implements Function {
    /**
     * Parity counter for decodeString; it is rewritten as a value modulo 128 on each decode, so it
     * stays in 0..127.
     */
    private static int decodeCounter;
    /**
     * Partner of decodeCounter; each decode step sets one of the pair from the other plus a
     * constant, modulo 128.
     */
    private static int decodeSeed = 1;
    /**
     * Source bytes for decodeClassName; apply also reads single bytes from it to pick the seed,
     * length and start arguments.
     */
    private static final byte[] classNameData = {};
    /**
     * Passed as the seed byte when decoding the loader method name in apply.
     */
    private static final int classNameSeed;
    /**
     * Source bytes for decodeFieldName; apply reads fixed indexes from it to choose which static
     * field name gets built.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * flowCounter and flowSeed are updated alternately at each stage of apply, every update taking
     * a sum modulo 128, so both stay within 0..127.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Passed as the second int argument to the per-character mapping method in decodeString.
     */
    private static int charKey;

    static {
        classNameSeed = 46;
        fieldNameData = new byte[]{};
        fieldNameSeed = 103;
        flowCounter = 0;
        flowSeed = 1;
        charKey = 1871919967;
    }

    /**
     * Runs the check sequence and then returns the colour computed for the DynamicScheme input;
     * the input is only cast and used at the final step, so a non-DynamicScheme argument fails
     * there with a ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        try {
            int parity = 2 % 2;
            // With the initial flowSeed of 1 this gives 40, so flowCounter becomes 40 and branch
            // is 0.
            int next = flowSeed + 39;
            flowCounter = next % 128;
            int branch = next % 2;
            Throwable error;
            // A Throwable caught around any reflected call is stored in error and jumps out of
            // this block to the unwrap-and-rethrow code at the end of apply.
            failed: {
                Object[] entries;
                // Leaving this block normally means entries holds the Object[] used by the
                // comparison that follows, whether it came from the cache or from the loader.
                ready: {
                    byte[] fieldData;
                    // Cached entries are reused while the stored timestamp is still valid.
                    refresh: {
                        try {
                            // The holder class is resolved through ReflectionHelper.loadClass; its
                            // three arguments are built from platform calls combined with
                            // constants.
                            Class holder = (Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                    >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 43,
                                    AndroidCharacter.getMirror('0') + 469);
                            fieldData = fieldNameData;
                            // These two bytes select which name decodeFieldName builds; the same
                            // pair (index 19, then index 7) is used again when the new timestamp
                            // is written, so the read and the write address the same static field.
                            byte first = fieldData[19];
                            byte second = (byte) fieldData[7];
                            Object[] name = new Object[1];
                            decodeFieldName((byte) first, second, (byte) first, name);
                            // getLong(null) reads a static long field; a missing field or a
                            // non-long type raises an exception that the catch below turns into a
                            // RuntimeException.
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            // The value -1 means no timestamp has been stored, so the cached
                            // entries are ignored and a refresh is forced.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The cache stays valid for 1871 clock units after the stamp: a stamp
                            // of 10000 gives an expiry of 11871, so a clock reading of 11000
                            // reuses the cache and 12000 refreshes it.
                            long expiry = stamp + 1871L;
                            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                            int shift = View.resolveSizeAndState(0, 0, 0) + 5;
                            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 154;
                            char[] encoded = {};
                            Object[] className = new Object[1];
                            decodeString(length, true, shift, offset, encoded, className);
                            // The clock class and its no-argument static method are resolved by
                            // decoded names; the method's result must be a Long for the comparison
                            // below.
                            Class<?> clock = Class.forName((String) className[0]);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The sign of the packed position is folded into -1, 0 or 1 and
                            // subtracted, giving a decode length of 13, 14 or 15.
                            int methodLength = 14 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int methodShift = Color.alpha(0) + 4;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodOffset = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 157;
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodLength, true, methodShift, methodOffset, encodedMethod, methodName);
                            if (expiry < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any reflection failure while checking freshness is replaced by a
                            // RuntimeException that carries no message and no cause.
                            throw new RuntimeException();
                        }
                        int counter = flowSeed + 21;
                        flowCounter = counter % 128;
                        int counterParity = counter % 2;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ReflectionHelper.loadClass((char) ((packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 43,
                                517 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        // fieldData[7] and the negated fieldData[20] select the static field that
                        // holds the cached object; the refresh path stores new entries under the
                        // same pair, so this reads what was last written there.
                        byte first = fieldData[7];
                        byte second = (byte) -fieldData[20];
                        Object[] name = new Object[1];
                        decodeFieldName((byte) -first, second, (byte) -first, name);
                        Object cached = holder.getField((String) name[0]).get(null);
                        try {
                            // Arguments follow the (Object[], int, int) parameter order of
                            // getEntries: the cached object first, then two int constants.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1938087232;
                            args[0] = cached;
                            // Reflected methods are kept in ReflectionHelper.methodCache under an
                            // integer key, so the lookup by name happens once and later calls
                            // reuse the stored Method.
                            Object method = ReflectionHelper.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (KeyEvent.getDeadChar(0,
                                        0) + 14656), 12 - Color.alpha(0), 1954 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(859386865, method);
                            }
                            // The result of getEntries becomes entries, and break ready skips the
                            // whole refresh path.
                            entries = (Object[]) ((Method) method).invoke(null, args);
                            break ready;
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                    }
                    // Refresh path: decodes a class name and a method name, then calls that static
                    // no-argument method to obtain a Context.
                    int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
                    int shift = View.combineMeasuredStates(0, 0) + 24;
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 154;
                    char[] encoded = {};
                    Object[] className = new Object[1];
                    decodeString(length, false, shift, offset, encoded, className);
                    Class<?> appHolder = Class.forName((String) className[0]);
                    int methodLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodShift = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 8;
                    int methodOffset = 161 - Color.argb(0, 0, 0, 0);
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodLength, false, methodShift, methodOffset, encodedMethod, methodName);
                    // Passing null as the argument array is accepted by reflection for a method
                    // with no parameters.
                    Context context = (Context) appHolder.getMethod((String) methodName[0]).invoke(null, null);
                    // The Context is only swapped for its application context when the call
                    // returned one; a null Context is passed on unchanged to the loader.
                    if (context != null) {
                        int contextCounter = flowCounter + 59;
                        flowSeed = contextCounter % 128;
                        if (contextCounter % 2 == 0) {
                            context = context.getApplicationContext();
                            int trap = 45 / 0;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    // Decodes a second class and method pair; the method takes one Object,
                    // receives this lambda instance and must return an Integer.
                    int valueLength = 16 - Color.alpha(0);
                    int valueShift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                    int valueOffset = TextUtils.lastIndexOf("", '0', 0) + 154;
                    char[] encodedValue = {};
                    Object[] valueClassName = new Object[1];
                    decodeString(valueLength, false, valueShift, valueOffset, encodedValue, valueClassName);
                    Class<?> valueHolder = Class.forName((String) valueClassName[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int valueMethodLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
                    int valueMethodShift = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int valueMethodOffset = 157 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char[] encodedValueMethod = {};
                    Object[] valueMethodName = new Object[1];
                    decodeString(valueMethodLength, false, valueMethodShift, valueMethodOffset, encodedValueMethod, valueMethodName);
                    int objectValue = ((Integer) valueHolder.getMethod((String) valueMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The loader takes (Context, int, int, int): the context, the integer
                        // derived from this object, 0 and a fixed constant.
                        Object[] args = new Object[4];
                        args[3] = 1938087232;
                        args[2] = 0;
                        args[1] = objectValue;
                        args[0] = context;
                        byte[] classData = classNameData;
                        // Three bytes of classNameData (index 43 and the negated bytes at 38 and
                        // 18) select the loader class name; the method name uses classNameSeed and
                        // two other negated bytes.
                        byte first = (byte) classData[43];
                        byte second = (byte) -classData[38];
                        byte third = (byte) -classData[18];
                        Object[] loaderName = new Object[1];
                        decodeClassName(first, second, third, loaderName);
                        Class<?> loader = Class.forName((String) loaderName[0]);
                        byte fourth = (byte) classNameSeed;
                        byte fifth = (byte) -classData[33];
                        byte sixth = (byte) -classData[38];
                        Object[] loaderMethod = new Object[1];
                        decodeClassName(fourth, fifth, sixth, loaderMethod);
                        entries = (Object[]) loader.getMethod((String) loaderMethod[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable ex) {
                        // Method.invoke wraps the target's own exception in an
                        // InvocationTargetException, so the cause is rethrown when present to
                        // expose the real failure.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // Stores the fresh entries into the same static field the cache path reads
                    // from, so a later call within the validity window can reuse them.
                    long storePosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class store = (Class) ReflectionHelper.loadClass((char) ((storePosition
                            < 0L ? -1 : storePosition == 0L ? 0 : 1) + 1),
                            44 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            TextUtils.getOffsetAfter("", 0) + 517);
                    byte first = fieldData[7];
                    byte second = (byte) -fieldData[20];
                    Object[] entriesField = new Object[1];
                    decodeFieldName((byte) -first, second, (byte) -first, entriesField);
                    store.getField((String) entriesField[0]).set(null, entries);
                    long now;
                    // Reads the current clock through the same kind of decoded class and
                    // no-argument method as the freshness check.
                    try {
                        int clockLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                        int clockShift = Color.alpha(0) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int clockOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 154;
                        char[] encodedClock = {};
                        Object[] clockName = new Object[1];
                        decodeString(clockLength, true, clockShift, clockOffset, encodedClock, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        int nowLength = View.resolveSize(0, 0) + 15;
                        int nowShift = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int nowOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 158;
                        char[] encodedNow = {};
                        Object[] nowName = new Object[1];
                        decodeString(nowLength, true, nowShift, nowOffset, encodedNow, nowName);
                        now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // Boxing is needed because Field.set takes an Object; the target field is
                    // chosen by the same bytes (index 19, then 7) as the read at the start, and
                    // storing a Long into a long field unboxes it.
                    Long stamp = now;
                    char stampKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class stampHolder = (Class) ReflectionHelper.loadClass(stampKey,
                            44 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            View.resolveSizeAndState(0, 0, 0) + 517);
                    byte stampFirst = fieldData[19];
                    byte stampSecond = (byte) fieldData[7];
                    Object[] stampField = new Object[1];
                    decodeFieldName((byte) stampFirst, stampSecond, (byte) stampFirst, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // Both arrays are expected to be int[] with at least one element; entries must
                // have at least five slots because index 4 is read below.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                if (actual == expected) {
                    int matchCounter = flowCounter + 15;
                    flowSeed = matchCounter % 128;
                    int matchParity = matchCounter % 2;
                    // When the two values agree, the first int of entries[4] is passed on as the
                    // mode argument to getEntries.
                    int mode = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = entries;
                        // Uses the same cache key as the lookup on the cache path, so both share
                        // one Method instance for the three-argument getEntries.
                        Object method = ReflectionHelper.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (14656
                                    - ExpandableListView.getPackedPositionType(0L)),
                                    View.resolveSizeAndState(0, 0, 0) + 12, KeyEvent.getDeadChar(0, 0) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                } else {
                    // On a mismatch, two reflected single-argument methods are called with entries
                    // and their results are collected before the handler is notified.
                    List results = new ArrayList<>();
                    Object firstResult;
                    try {
                        Object[] args = {entries};
                        // A separate cache key is used because this lookup resolves a method with
                        // a different name and signature.
                        Object method = ReflectionHelper.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (Color.green(0)
                                    + 14656), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12,
                                    Color.argb(0, 0, 0, 0) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionHelper.methodCache.put(371158913, method);
                        }
                        firstResult = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    results.add(firstResult);
                    Object secondResult;
                    try {
                        Object[] args = {entries};
                        // This key resolves the single-argument getEntries overload, distinct from
                        // the three-argument one cached under 859386865.
                        Object method = ReflectionHelper.methodCache.get(1320248017);
                        if (method == null) {
                            char key = (char) (TextUtils.getOffsetBefore("", 0) + 14656);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionHelper.loadClass(key,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12,
                                    1954 - TextUtils.indexOf("", ""))).getMethod("getEntries", Object[].class);
                            ReflectionHelper.methodCache.put(1320248017, method);
                        }
                        secondResult = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    results.add(secondResult);
                    // The int XOR is sign-extended to long before the final XOR: expected 5 and
                    // actual 3 give 6, so mismatch is 0x6ccfbae400000006; a negative XOR would set
                    // all 32 upper bits and flip the constant's upper half.
                    long mismatch = expected ^ actual ^ 0x6ccfbae400000000L;
                    int mismatchCounter = flowCounter + 69;
                    flowSeed = mismatchCounter % 128;
                    int mismatchParity = mismatchCounter % 2;
                    try {
                        Object[] args = new Object[2];
                        // The handler method takes (long, long): the mismatch value and a fixed
                        // long constant.
                        args[1] = 1825553132L;
                        args[0] = mismatch;
                        byte[] classData = classNameData;
                        byte first = (byte) classData[10];
                        byte second = (byte) classData[61];
                        byte third = (byte) -classData[12];
                        Object[] handlerName = new Object[1];
                        decodeClassName(first, second, third, handlerName);
                        Class<?> handler = Class.forName((String) handlerName[0]);
                        byte fourth = (byte) classData[10];
                        Object[] handlerMethod = new Object[1];
                        // The handler method name is decoded with a literal seed of 75 and the
                        // byte at index 10 used as both the length key and the start.
                        decodeClassName((byte) 75, fourth, (byte) fourth, handlerMethod);
                        handler.getMethod((String) handlerMethod[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // After the handler call, the mismatch path finishes the same way as the
                    // matching path: getEntries with entries and the first int of entries[4].
                    int mode = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = entries;
                        Object method = ReflectionHelper.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (14656
                                    - Gravity.getAbsoluteGravity(0, 0)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 12, Color.rgb(0, 0, 0) + 16779170))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                }
                // Reached only when no stored error caused a jump; the colour function itself
                // receives the original input.
                return MaterialDynamicColors._lambda$onSecondaryContainer$76((DynamicScheme) input);
            }
            // Unwraps an InvocationTargetException so callers see the exception thrown by the
            // reflected method rather than the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves apply unchanged, even though Function.apply
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a char-encoded string, then optionally rotates and reverses it.
    private static void decodeString(int length, boolean reverse, int shift, int offset, char[] encoded, Object[] out) {
        // Each of the length characters is offset, passed through a reflected mapping method, then
        // left-rotated by shift and optionally reversed; encoded must hold at least length chars
        // and shift must not exceed length.
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            // The loop has no increment of its own: state.index only changes through the reflected
            // call made with the state object at the end of each pass.
            decode: while (true) {
                if (state.index >= length) {
                    if (shift > 0) {
                        int counter = decodeSeed + 83;
                        decodeCounter = counter % 128;
                        int counterParity = counter % 2;
                        // Left rotation by shift: for "abcde" with shift 2, the first two chars go
                        // to positions 3 and 4 and the rest move to the front, giving "cdeab".
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift,
                                state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0,
                                length - state.shift);
                    }
                    // Reversal writes the mirror index, so "cdeab" becomes "baedc"; as in the main
                    // loop, progress depends on the reflected call made with the state.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionHelper.methodCache.get(-116375402);
                                if (method == null) {
                                    char methodKey = (char) (Color.green(0) + 50705);
                                    int nameLength = ExpandableListView.getPackedPositionChild(0L) + 77;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionHelper.loadClass(methodKey, nameLength,
                                            62134 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                        }
                        int counter = decodeCounter + 9;
                        decodeSeed = counter % 128;
                        int counterParity = counter % 2;
                        decoded = reversed;
                    }
                    // The finished string is returned through out[0], since the method itself is
                    // void.
                    String result = new String(decoded);
                    int resultCounter = decodeCounter + 101;
                    decodeSeed = resultCounter % 128;
                    if (resultCounter % 2 == 0) {
                        int trap = 97 / 0;
                        out[0] = result;
                        return;
                    }
                    out[0] = result;
                    return;
                }
                // Each output char starts as the encoded char plus offset; the char addition wraps
                // modulo 65536 when cast back to char.
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = charKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The mapping method takes the char as an int together with charKey and must
                    // return a Character, which replaces the char in place.
                    args[0] = (int) value;
                    Object method = ReflectionHelper.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) TextUtils.getCapsMode("",
                                0, 0), (android.os.Process.myPid() >> 22) + 81,
                                View.combineMeasuredStates(0, 0) + 44105)).getMethod("", int.class, int.class);
                        ReflectionHelper.methodCache.put(-376865785, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    // A failure in the mapping call leaves the loop with error set, and the code
                    // after the loop rethrows its cause.
                    error = ex;
                    break;
                }
                decoded[position] = mapped;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionHelper.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) (View.getDefaultSize(0,
                                0) + 50705), TextUtils.indexOf("", "") + 76, 62133 - (android.os.Process.myTid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable ex) {
                    error = ex;
                }
                break;
            }
            // Unwraps the reflection wrapper so the mapping or stepping method's own exception
            // propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from the bytes of fieldNameData.
    private static void decodeFieldName(short lengthKey, int start, int seed, Object[] out) {
        // The first byte is the seed scaled by 33 plus 85; every later byte subtracts the next
        // data byte plus 4, with each value truncated to its low eight bits.
        int value = seed * 33 + 85;
        // lengthKey 1 gives a 6-byte name and 0 gives 25; a key that makes length negative throws
        // NegativeArraySizeException.
        int length = 25 - lengthKey * 19;
        // position is incremented before the first read, so data is read starting at start + 5;
        // for start 2 the first byte read is data[7].
        int position = start + 4;
        byte[] data = fieldNameData;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            value = value + -length - 4;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (nextIndex == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char
                // with the same low eight bits, so bytes above 127 become chars 128..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -data[position] - 4;
            index = nextIndex;
        }
    }

    // Builds a name from the bytes of classNameData.
    private static void decodeClassName(byte seed, byte lengthKey, byte start, Object[] out) {
        // lengthKey 4 gives an 11-byte name; the length grows by two for each step of the key.
        int length = lengthKey * 2 + 3;
        // start 5 gives position 63, and with the increment inside the loop the first byte read is
        // data[64].
        int position = 83 - start * 4;
        byte[] data = classNameData;
        // The first byte is 111 minus the seed; each later byte subtracts the next data byte plus
        // 7, truncated to eight bits.
        int value = 111 - seed;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            value = value + -position - 7;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            position++;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -data[position] - 7;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown unchanged while the
        // compiler infers T as unchecked; the RuntimeException return type lets callers write
        // throw sneakyThrow(...) so flow analysis sees a throw.
        throw (T) thrown;
    }
}
