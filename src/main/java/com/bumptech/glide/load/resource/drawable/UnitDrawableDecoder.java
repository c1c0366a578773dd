/*
 * Accepts every drawable and decodes it by wrapping the same Drawable instance in a Resource,
 * while the generic handles entry first runs a reflective state routine. That routine reads a
 * stored timestamp and a stored state array through classes found by ClassResolver. It rebuilds
 * both when the timestamp is -1 or trails the clock by more than 1871, then compares two slots of
 * the state; on a mismatch it passes a value built from both to a static method named by
 * decodeMemberName. Class, method and field names come from decodeString, decodeFieldName and
 * decodeMemberName, and reflective handles are kept in ClassResolver.cache under fixed integer
 * keys, so the first call builds them and later calls reuse them. The static counters flowSeed,
 * flowCounter, stringSeed and stringCounter are shared by all methods and updated on every call
 * without any locking.
 */
package com.bumptech.glide.load.resource.drawable;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ClassResolver;

import okhttp3.internal.connection.RouteDatabase;

/**
 * Implements the raw ResourceDecoder interface; the Object-typed decode and handles bridge to the
 * Drawable-typed overloads below by casting source to Drawable, so a non-Drawable source ends in
 * ClassCastException.
 */
public class UnitDrawableDecoder implements ResourceDecoder {
    /**
     * Written by decodeString on each step as a sum reduced mod 128, so it stays within 0..127.
     */
    private static int stringCounter;
    /**
     * Read by decodeString to choose its arms; only this declaration assigns it, so it stays 1 and
     * the sums computed there are 108 and 82.
     */
    private static int stringSeed = 1;
    /**
     * Byte source for decodeMemberName: handles reads index 30 to seed both names it decodes, and
     * the decoder then walks bytes from base*45+4 onward.
     */
    private static final byte[] memberNameData = {};
    private static final int memberNameDataTag;
    /**
     * Byte source for decodeFieldName; handles takes its starting values from indices 16 and 23,
     * and the decoder reads one delta byte for each output byte after the first.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameDataTag;
    /**
     * flowSeed is written only at the start of handles(Object, Options), from flowCounter + 15;
     * every other method reads flowSeed and writes flowCounter, each value reduced mod 128.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Mixed into every char built by decodeString, either multiplied by a constant and added or
     * XORed with a constant, so changing it alters every name decoded there.
     */
    private static long decodeKey;

    static {
        // flowSeed starts at 1 and flowCounter at 0, so a first decode(Object) call computes 1 +
        // 89 = 90, which is even, and a first handles call sets flowSeed to 15.
        memberNameDataTag = 143;
        fieldNameData = new byte[]{};
        fieldNameDataTag = 252;
        flowCounter = 0;
        flowSeed = 1;
        decodeKey = -136026901173949628L;
    }

    /**
     * Bridges the raw interface to the typed decode: source must be a Drawable or the cast throws
     * ClassCastException, and the arm taken depends on the parity of flowSeed + 89, which also
     * updates flowCounter.
     */
    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        int ignored = 2 % 2;
        int step = flowSeed + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        Drawable drawable = (Drawable) source;
        if (parity != 0) {
            decode(drawable, width, height, options);
            ((Object) null).hashCode();
            throw null;
        }
        // Size and options pass through unchanged; the typed decode does not read them.
        return decode(drawable, width, height, options);
    }

    // Refreshes the stored check state when it is missing or stale, compares its values, then delegates.
    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // Everything below runs inside one try, so any Throwable, checked or not, leaves through
        // sneakyThrow with its type unchanged.
        try {
            int ignored = 2 % 2;
            // The fresh-state branch below reads the flowSeed set here: with flowCounter at 0 this
            // gives 15, and 15 + 3 = 18 selects the second arm.
            int step = flowCounter + 15;
            flowSeed = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Three nested labels steer control: leaving l3 means the stored state is missing or
            // stale and must be rebuilt, leaving l2 means a state array is ready for comparison,
            // and leaving l1 means a reflective step failed and failure holds the Throwable.
            l1: {
                Object[] state;
                l2: {
                    byte[] fieldData;
                    l3: {
                        try {
                            // Each resolver argument folds a platform value into a shift or a sign
                            // test; every float or long comparison yields -1, 0 or 1, which is
                            // added to a base number.
                            char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 22512);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holderClass = (Class) ClassResolver.resolve(classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19,
                                    639 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            fieldData = fieldNameData;
                            // fieldNameData[16] and that value plus one seed decodeFieldName; the
                            // rebuild path uses the same pair when it stores the new timestamp, so
                            // both touch one field name.
                            byte first = fieldData[16];
                            byte second = (byte) (first + 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, second, fieldName);
                            // A static long field holds the time of the last rebuild; a value of
                            // -1 sends control straight to the rebuild.
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break l3;
                            }
                            int clockKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 61949;
                            char[] clockClassChars = {};
                            Object[] clockClassName = new Object[1];
                            decodeString(clockKey, clockClassChars, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int methodKey = TextUtils.indexOf("", "", 0) + 7681;
                            char[] methodChars = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodKey, methodChars, methodName);
                            // Worked case: with a stored 10000, a clock reading of 11871 still
                            // counts as fresh, while 11872 exceeds 10000 + 1871 and sends control
                            // to the rebuild.
                            if (timestamp + 1871L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break l3;
                            }
                        } catch (Exception e) {
                            // A failure while reading the field or the clock becomes a bare
                            // RuntimeException without message or cause, unlike the reflective
                            // failures below, which are captured and unwrapped.
                            throw new RuntimeException();
                        }
                        // The two arms differ only in how the resolver arguments are computed;
                        // each reads the stored state object and turns it into an Object[] through
                        // the cached valueOf method.
                        int branch = flowSeed + 3;
                        flowCounter = branch % 128;
                        Object result;
                        if (branch % 2 != 0) {
                            Class holderClass = (Class) ClassResolver.resolve((char) (View.getDefaultSize(0,
                                    0) + 22512), 20 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 639);
                            // fieldNameData[23] minus one, together with fieldNameData[16], names
                            // the state field, the same name the rebuild path writes to.
                            byte first = (byte) (fieldData[23] - 1);
                            byte second = fieldData[16];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, second, fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                // The looked-up method takes (Object[], int, int), so args[0] must
                                // be an array; a stored value of another type fails inside invoke
                                // and is captured as failure.
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 228763278;
                                args[0] = stored;
                                // Every lookup of this valueOf method in the class uses key
                                // 1639551539, so whichever call site runs first fills the cache
                                // entry for all the others.
                                Object method = ClassResolver.cache.get(1639551539);
                                if (method == null) {
                                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                                    int length = 25 - TextUtils.indexOf("", "", 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ClassResolver.resolve(key, length,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ClassResolver.cache.put(1639551539, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                        } else {
                            char key = (char) (22512 - ExpandableListView.getPackedPositionType(0L));
                            int length = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ClassResolver.resolve(key, length,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 638);
                            byte first = (byte) (fieldData[23] - 1);
                            byte second = fieldData[16];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, second, fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 228763278;
                                args[0] = stored;
                                Object method = ClassResolver.cache.get(1639551539);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("",
                                            0), (ViewConfiguration.getEdgeSlop() >> 16) + 25,
                                            2028 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ClassResolver.cache.put(1639551539, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                        }
                        try {
                            // The cast sits in its own try so a result that is not an Object[] is
                            // routed to failure like the reflective errors.
                            state = (Object[]) result;
                            break l2;
                        } catch (Throwable e) {
                            failure = e;
                            break l1;
                        }
                    }
                    // Rebuild path: a static method taking Object is called with this to obtain an
                    // int, which seeds the new state.
                    int classKey = 58098 - TextUtils.indexOf("", '0', 0, 0);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeString(classKey, classChars, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    int methodKey = 20353 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodChars, methodName);
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object instance;
                    try {
                        // The constructor taking one int is cached under -615151743 and invoked
                        // with 1038505786 on each rebuild; only the lookup is memoized, not the
                        // instance.
                        Object[] args = {1038505786};
                        Object constructor = ClassResolver.cache.get(-615151743);
                        if (constructor == null) {
                            constructor = ((Class) ClassResolver.resolve((char) View.resolveSize(0,
                                    0), 20 - View.MeasureSpec.getMode(0), TextUtils.getOffsetBefore("", 0) + 619))
                                    .getDeclaredConstructor(int.class);
                            ClassResolver.cache.put(-615151743, constructor);
                        }
                        instance = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        failure = e;
                        break l1;
                    }
                    // The new state comes from RouteDatabase.ArtificialStackFrames$70b5cf0a with
                    // the int from the static method, the new instance and 228763278, the same int
                    // the fresh path passes to valueOf.
                    state = RouteDatabase.ArtificialStackFrames$70b5cf0a(hash, instance, 228763278);
                    Class holderClass = (Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                            + 22513), Color.blue(0) + 20, 639 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte first = (byte) (fieldData[23] - 1);
                    byte second = fieldData[16];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(first, second, second, fieldName);
                    // The state is stored before the timestamp, so a failure while reading the
                    // clock leaves a new state paired with the old time.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long now;
                    try {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int clockKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 61950;
                        char[] clockClassChars = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int clockMethodKey = 7682 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char[] clockMethodChars = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodKey, clockMethodChars, clockMethodName);
                        // The clock is read afresh here because on the -1 path the freshness read
                        // never took place.
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Class timeHolderClass = (Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                            0, 0) + 22512), 68 - AndroidCharacter.getMirror('0'), 687 - AndroidCharacter.getMirror('0'));
                    byte timeFirst = fieldData[16];
                    byte timeSecond = (byte) (timeFirst + 1);
                    Object[] timeFieldName = new Object[1];
                    decodeFieldName(timeFirst, timeSecond, timeSecond, timeFieldName);
                    // Writing under the name used by the freshness read means the next call within
                    // the 1871 window takes the fresh path.
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, boxedNow);
                }
                // state must hold int arrays at indices 0, 1 and 2, and only the first element of
                // each is read; a shorter array throws ArrayIndexOutOfBoundsException, which is
                // not routed through failure.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // On a match the third slot supplies the offset handed to valueOf along with
                    // the state itself; the return value is discarded.
                    int offset = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = offset;
                        args[0] = state;
                        Object method = ClassResolver.cache.get(1639551539);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F
                                    ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25, 2028 - Color.red(0)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break l1;
                    }
                    int tail = flowSeed + 83;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                } else {
                    // expected ^ actual is an int that is sign-extended when XORed with the long
                    // constant: for 5 and 3 the low word is 6 and the high word is 0x5a189baf,
                    // while a negative result such as -1 turns the high word into its complement.
                    long mismatch = expected ^ actual ^ 0x5a189baf00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1511562157L;
                        args[0] = mismatch;
                        byte[] memberData = memberNameData;
                        // With b as memberNameData[30], the class name uses base b - 1 with seed
                        // and length key b, and the method name uses base b with seed and length
                        // key b - 1.
                        byte first = memberData[30];
                        byte second = first;
                        Object[] className = new Object[1];
                        decodeMemberName((byte) (first - 1), second, second, className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte nameFirst = memberData[30];
                        byte nameSecond = (byte) (nameFirst - 1);
                        Object[] methodName = new Object[1];
                        decodeMemberName(nameFirst, nameSecond, nameSecond, methodName);
                        // The static method takes two longs and receives mismatch and 1511562157;
                        // any exception it raises is unwrapped to its cause and rethrown at once,
                        // skipping the valueOf call that follows.
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After the mismatch call returns, the same valueOf call as on the match path
                    // runs, so both outcomes consume the third slot the same way.
                    int offset = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = offset;
                        args[0] = state;
                        Object method = ClassResolver.cache.get(1639551539);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassResolver.resolve((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    25 - View.resolveSizeAndState(0, 0, 0),
                                    2028 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break l1;
                    }
                }
                // Whatever the comparison found, the answer comes from handles(Drawable, Options),
                // which accepts every drawable; here the cast fails for other sources only after
                // the state work has run.
                return handles((Drawable) source, options);
            }
            // When the captured Throwable has a cause, the cause is rethrown instead, so an
            // exception raised inside an invoked method surfaces as itself rather than as its
            // InvocationTargetException wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same object without wrapping, letting checked throwables
            // escape a method that declares only IOException.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the given chars with the key and stores the resulting string in out[0].
    private static void decodeString(int key, char[] chars, Object[] out) {
        try {
            int ignored = 2 % 2;
            // DecodeState carries the key and the current index into each reflective helper;
            // nothing here increments index, so progress through both loops depends on the method
            // cached under -2007556291.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // The first phase fills decoded with one long per input char; the second phase narrows
            // them to chars once index has reached the end.
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                l2: {
                    if (state.index >= chars.length) {
                        // The index is reset to 0 before the second phase; narrowing keeps only
                        // the low 16 bits, so a decoded 0x10041 becomes 0x0041.
                        char[] result = new char[length];
                        state.index = 0;
                        while (state.index < chars.length) {
                            int step = stringSeed + 107;
                            stringCounter = step % 128;
                            if (step % 2 != 0) {
                                result[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ClassResolver.cache.get(-2007556291);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ClassResolver.resolve((char) (-1
                                                - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 70,
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 44431))
                                                .getMethod("", Object.class, Object.class);
                                        ClassResolver.cache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break l2;
                                }
                                int unreachable = 87 / 0;
                                continue;
                            }
                            result[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ClassResolver.cache.get(-2007556291);
                                if (method == null) {
                                    char resolveKey = (char) (android.os.Process.myTid() >> 22);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ClassResolver.resolve(resolveKey,
                                            72 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            44431 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.cache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Exceptions from the advancing call in this arm are unwrapped and
                                // rethrown immediately rather than routed through failure.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The arm is chosen by the parity of stringSeed + 81, and stringCounter
                    // records that sum mod 128.
                    int step = stringSeed + 81;
                    stringCounter = step % 128;
                    if (step % 2 != 0) {
                        int position = state.index;
                        char ch = chars[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            // The per-char transform takes (int char, state, state) and returns a
                            // Long; both arms share its Method, cached under 122266030.
                            Object method = ClassResolver.cache.get(122266030);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (29450
                                        - TextUtils.indexOf("", '0')), TextUtils.lastIndexOf("", '0', 0) + 50,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 55747))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ClassResolver.cache.put(122266030, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break l2;
                        }
                        // This arm adds decodeKey times a constant to the transform result; the
                        // product wraps around in 64-bit arithmetic.
                        decoded[position] = value + decodeKey * -4032957547334074240L;
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.cache.get(-2007556291);
                            if (method == null) {
                                char resolveKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.resolve(resolveKey,
                                        71 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.blue(0) + 44431))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.cache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue returns to the index check, while a failure in the
                            // advancing call falls through to the unwrapping below.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int position = state.index;
                        char ch = chars[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ClassResolver.cache.get(122266030);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (29451
                                        - TextUtils.indexOf("", "", 0, 0)), Color.alpha(0) + 49,
                                        55746 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ClassResolver.cache.put(122266030, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break l2;
                        }
                        // This arm XORs the transform result with decodeKey XOR a constant, so for
                        // the same char it produces a different value than the other arm.
                        decoded[position] = value ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.cache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), 70 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 44431))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.cache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Failures from either phase end here: a captured Throwable that has a cause is
                // replaced by that cause before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // As in handles, any Throwable escapes unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the same Drawable through NonOwnedDrawableResource.newInstance without reading width,
     * height or options, and updates flowCounter from flowSeed + 107 and then from flowSeed + 59.
     */
    public Resource<Drawable> decode(Drawable drawable, int width, int height, Options options) {
        int ignored = 2 % 2;
        int step = flowSeed + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        Resource<Drawable> resource = NonOwnedDrawableResource.newInstance(drawable);
        if (parity != 0) {
            int unreachable = 36 / 0;
        }
        int next = flowSeed + 59;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 19 / 0;
        }
        return resource;
    }

    /**
     * Accepts every drawable regardless of options; its only other work is two updates of
     * flowCounter, from flowSeed + 13 and flowSeed + 73, the second overwriting the first.
     */
    public boolean handles(Drawable drawable, Options options) {
        int ignored = 2 % 2;
        int seed = flowSeed;
        int step = seed + 13;
        flowCounter = step % 128;
        int parity = step % 2;
        int next = seed + 73;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return true;
    }

    // Builds a name from fieldNameData and stores it in out[0].
    private static void decodeFieldName(byte base, byte lengthKey, int seed, Object[] out) {
        byte[] data = fieldNameData;
        // Each next output byte is the previous value plus data[position] plus 6, starting from
        // seed*53+65 at position base*6+4; for seed 1 the first value is 118.
        int value = seed * 53 + 65;
        int lengthFactor = lengthKey * 14;
        int position = base * 6 + 4;
        // The length is 21 - 14*lengthKey, so lengthKey 0 gives 21 bytes and 1 gives 7, while 2 or
        // more gives a negative size and a NegativeArraySizeException.
        byte[] result = new byte[21 - lengthFactor];
        int last = 20 - lengthFactor;
        int index;
        if (data == null) {
            int next = position;
            next++;
            index = 0;
            value = value + position + 6;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            // Each value is truncated to a byte when stored, so 300 is stored as 44.
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) with hibyte 0 maps each byte to the char of the same
                // unsigned value, so 0xAB becomes U+00AB.
                out[0] = new String(result, 0);
                return;
            }
            // The loop reads 20 - 14*lengthKey deltas in all, so data needs at least position +
            // last bytes, or ArrayIndexOutOfBoundsException follows.
            byte delta = data[position];
            position++;
            index = next;
            value = value + delta + 6;
        }
    }

    // Builds a name from memberNameData and stores it in out[0].
    private static void decodeMemberName(byte base, int seed, short lengthKey, Object[] out) {
        // Starts from seed*63+36 at position base*45+4, and each next byte is the previous value
        // minus data[position] plus 3; for seed 0 and a delta of 10 the bytes run 36, then 29.
        int value = seed * 63 + 36;
        int position = base * 45 + 4;
        byte[] data = memberNameData;
        int scaled = lengthKey * 43;
        // The length is 43*lengthKey + 3: 0 gives 3 bytes, 1 gives 46, and any negative key gives
        // a negative size and a NegativeArraySizeException.
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        int index;
        if (data == null) {
            value = last + -value + 3;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Stored bytes are truncated as in decodeFieldName, and the final conversion again
            // uses hibyte 0.
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // The data byte is sign-extended before the subtraction, so a data byte of -5 adds 5
            // before the +3.
            value = value + -data[position] + 3;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original object is
        // thrown; at the call sites T is inferred as RuntimeException, and the declared return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
