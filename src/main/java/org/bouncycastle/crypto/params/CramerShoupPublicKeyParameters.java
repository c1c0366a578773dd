/*
 * Holds Cramer-Shoup public key values c, d and h on top of the group parameters kept by the
 * superclass, and exposes them through getters and value-based equals and hashCode. The getters,
 * equals and hashCode also move two static counters, tickIndex and tickCounter, whose values stay
 * in 0..127 through modulo 128. getD runs a reflective state check before it returns d. The check
 * reads a stored timestamp, loads or rebuilds a state array kept in static fields of classes
 * resolved through ReflectionRegistry, compares two entries of it, and then updates it. Field,
 * class and method names for these lookups are built at runtime by decodeText, decodeFieldName and
 * decodeClassName.
 */
package org.bouncycastle.crypto.params;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;

import runtime.CipherState;
import runtime.ReflectionRegistry;

/**
 * Public half of a Cramer-Shoup key; the superclass receives the shared parameters and a false
 * flag for this public-key type.
 */
public class CramerShoupPublicKeyParameters
        extends CramerShoupKeyParameters
{
    /**
     * Counter pair advanced only inside decodeText, each step taken modulo 128.
     */
    private static int decodeCounter;
    private static int decodeIndex = 1;
    /**
     * Byte source that decodeClassName sums over, and the array the reporting path reads seeds
     * from at positions 9 and 55.
     */
    private static final byte[] encodedBytesD = {};
    private static final int encodedSeedE = 98;
    private static final byte[] encodedBytesA = {};
    private static final int encodedSeedB = 156;
    /**
     * Counters updated by the getters, equals, hashCode and getD; each update sets one of them to
     * a sum modulo 128.
     */
    private static int tickCounter = 0;
    private static int tickIndex = 1;
    /**
     * Second argument passed to the reflected per-character transform in decodeText, the same for
     * every character.
     */
    private static int charKey = 1871919884;

    private BigInteger c, d;
    private BigInteger h;

    /**
     * Stores the three values exactly as given, with no null check, so a null component only
     * surfaces later, for example in hashCode.
     */
    public CramerShoupPublicKeyParameters(
        CramerShoupParameters      params,
        BigInteger                 c,
        BigInteger                 d,
        BigInteger                 h)
    {
        super(false, params);

        this.c = c;
        this.d = d;
        this.h = h;
    }

    /**
     * Returns h and advances tickCounter twice from the current tickIndex.
     */
    public BigInteger getH()
    {
        int unused = 2 % 2;
        int index = tickIndex;
        int tick = index + 3;
        tickCounter = tick % 128;
        int parity = tick % 2;
        BigInteger h = this.h;
        int next = index + 17;
        tickCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return h;
    }

    /**
     * Returns c and leaves tickCounter at tickIndex + 5 modulo 128; for tickIndex 1 it passes
     * through 14 and ends at 6.
     */
    public BigInteger getC()
    {
        int unused = 2 % 2;
        int index = tickIndex;
        int tick = index + 13;
        tickCounter = tick % 128;
        int parity = tick % 2;
        BigInteger c = this.c;
        int next = index + 5;
        tickCounter = next % 128;
        int nextParity = next % 2;
        return c;
    }

    // Runs the reflective state check (cached or freshly computed) before returning d.
    public BigInteger getD()
    {
        // The outer try catches every Throwable, checked or not, and sends it out through rethrow,
        // so getD needs no throws clause.
        try {
            int unused = 2 % 2;
            Throwable error;
            // Labelled blocks steer control: break refresh skips to the rebuild at 162, break
            // loaded skips the rebuild and goes to the comparison at 236, and break failure jumps
            // to the error unwrapping at 308.
            failure: {
                Object[] state;
                loaded: {
                    byte[] keyBytes;
                    refresh: {
                        try {
                            Class holder = (Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 22512), 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    638 - TextUtils.indexOf("", '0', 0));
                            // Seeds for every field-name decode in this method are read from
                            // positions 16 and 23 of keyBytes.
                            keyBytes = encodedBytesA;
                            byte seed = keyBytes[16];
                            byte lengthSeed = seed;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(lengthSeed, (byte) (lengthSeed + 1), seed, fieldName);
                            // The stored timestamp is a static long; the value -1 marks that none
                            // has been recorded, which forces a rebuild.
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            long expiry = timestamp + 2036L;
                            int classLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                            int classRotation = 13 - View.MeasureSpec.getSize(0);
                            int classOffset = ExpandableListView.getPackedPositionType(0L) + 199;
                            char[] encodedClass = {};
                            Object[] className = new Object[1];
                            decodeText(classLength, false, classRotation, classOffset, encodedClass, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodLength = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int methodRotation = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 202;
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            decodeText(methodLength, false, methodRotation, methodOffset, encodedMethod, methodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Reached only when a timestamp exists and has not expired; the cached
                        // state is loaded from a static field instead of being rebuilt.
                        int tick = tickCounter + 109;
                        tickIndex = tick % 128;
                        int parity = tick % 2;
                        Class cachedHolder = (Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 22512), (ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                                639 - (android.os.Process.myTid() >> 22));
                        byte cachedLengthSeed = (byte) (keyBytes[23] - 1);
                        byte cachedIndexSeed = keyBytes[16];
                        Object[] cachedField = new Object[1];
                        decodeFieldName(cachedLengthSeed, cachedIndexSeed, (byte) (cachedIndexSeed + 1), cachedField);
                        Object cached = cachedHolder.getField((String) cachedField[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 261946752;
                            args[0] = cached;
                            Object unpack = ReflectionRegistry.memberCache.get(1639551539);
                            if (unpack == null) {
                                char classKey = (char) TextUtils.getTrimmedLength("");
                                int classLength = 25 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                unpack = ((Class) ReflectionRegistry.resolveClass(classKey, classLength,
                                        2027 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionRegistry.memberCache.put(1639551539, unpack);
                            }
                            state = (Object[]) ((Method) unpack).invoke(null, args);
                            break loaded;
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                    }
                    // Rebuild path: a class and a one-argument static method are resolved by
                    // decoded names and called with this key object to get an int seed.
                    int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
                    int nameRotation = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int nameOffset = ExpandableListView.getPackedPositionType(0L) + 198;
                    char[] encodedName = {};
                    Object[] className = new Object[1];
                    decodeText(nameLength, true, nameRotation, nameOffset, encodedName, className);
                    Class<?> seedClass = Class.forName((String) className[0]);
                    int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
                    int methodRotation = TextUtils.indexOf("", "", 0) + 2;
                    int methodOffset = View.combineMeasuredStates(0, 0) + 202;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeText(methodLength, false, methodRotation, methodOffset, encodedMethod, methodName);
                    int seed = ((Integer) seedClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object token;
                    try {
                        // The token comes from an int constructor of a resolved class, which is
                        // cached under its own memberCache key after the first lookup.
                        Object[] args = {950731630};
                        Object constructor = ReflectionRegistry.memberCache.get(-615151743);
                        if (constructor == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            constructor = ((Class) ReflectionRegistry.resolveClass((char) (minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1),
                                    21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    619 - View.MeasureSpec.getMode(0))).getDeclaredConstructor(int.class);
                            ReflectionRegistry.memberCache.put(-615151743, constructor);
                        }
                        token = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    state = CramerShoupParameters.valueOf$70b5cf0a(seed, token, 261946752);
                    char stateKey = (char) (-16754704 - Color.rgb(0, 0, 0));
                    int stateLength = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stateHolder = (Class) ReflectionRegistry.resolveClass(stateKey, stateLength,
                            640 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte stateLengthSeed = (byte) (keyBytes[23] - 1);
                    byte stateIndexSeed = keyBytes[16];
                    Object[] stateField = new Object[1];
                    decodeFieldName(stateLengthSeed, stateIndexSeed, (byte) (stateIndexSeed + 1), stateField);
                    stateHolder.getField((String) stateField[0]).set(null, state);
                    long now;
                    try {
                        int clockLength = TextUtils.getTrimmedLength("") + 22;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int clockRotation = 12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int clockOffset = (android.os.Process.myPid() >> 22) + 199;
                        char[] encodedClock = {};
                        Object[] clockClassName = new Object[1];
                        decodeText(clockLength, false, clockRotation, clockOffset, encodedClock, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int readLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15;
                        int readRotation = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int readOffset = (android.os.Process.myTid() >> 22) + 203;
                        char[] encodedRead = {};
                        Object[] readName = new Object[1];
                        decodeText(readLength, false, readRotation, readOffset, encodedRead, readName);
                        // Reads the current clock value through a reflected no-argument static
                        // method returning Long.
                        now = ((Long) clockClass.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 22512), Color.blue(0) + 20, ExpandableListView.getPackedPositionType(0L) + 639);
                    byte timeSeed = keyBytes[16];
                    byte timeLengthSeed = timeSeed;
                    Object[] timeField = new Object[1];
                    decodeFieldName(timeLengthSeed, (byte) (timeLengthSeed + 1), timeSeed, timeField);
                    timeHolder.getField((String) timeField[0]).set(null, timestamp);
                }
                // The check compares the first element of state[1] with the first element of
                // state[0]; both branches then pass state[2][0] as the index to the shared valueOf
                // Method.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Match branch: only the counter moves before the state update.
                    int tick = tickCounter + 67;
                    tickIndex = tick % 128;
                    int parity = tick % 2;
                    int index = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = index;
                        args[0] = state;
                        Object update = ReflectionRegistry.memberCache.get(1639551539);
                        if (update == null) {
                            update = ((Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getTapTimeout()
                                    >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25,
                                    2028 - Color.red(0))).getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionRegistry.memberCache.put(1639551539, update);
                        }
                        ((Method) update).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                } else {
                    // The int XOR is widened with sign extension before the long constant is
                    // applied. For expected 5 and actual 3 the report is 0x4dc01f6700000006; a
                    // negative XOR would instead flip every bit of the high word.
                    long report = expected ^ actual ^ 0x4dc01f6700000000L;
                    int tick = tickIndex + 85;
                    tickCounter = tick % 128;
                    int parity = tick % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1304436581L;
                        args[0] = report;
                        // The reporting class and its method name are both decoded from
                        // encodedBytesD, using seeds at positions 55 and 9 in swapped roles.
                        byte[] classBytes = encodedBytesD;
                        byte classLengthSeed = (byte) -classBytes[55];
                        byte classValueSeed = classBytes[9];
                        Object[] className = new Object[1];
                        decodeClassName(classLengthSeed, classLengthSeed, classValueSeed, className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte methodLengthSeed = classBytes[9];
                        byte methodValueSeed = (byte) -classBytes[55];
                        Object[] methodName = new Object[1];
                        decodeClassName(methodLengthSeed, methodLengthSeed, methodValueSeed, methodName);
                        // Calls the static (long, long) method with the report and the fixed
                        // second value 1304436581.
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective calls wrap the thrown exception in an
                        // InvocationTargetException, so its cause is rethrown when present and the
                        // callee's own exception surfaces.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // After the report, the state is updated in the same way as in the match
                    // branch.
                    int index = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = index;
                        args[0] = state;
                        Object update = ReflectionRegistry.memberCache.get(1639551539);
                        if (update == null) {
                            update = ((Class) ReflectionRegistry.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                    MotionEvent.axisFromString("") + 26, View.MeasureSpec.getSize(0) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionRegistry.memberCache.put(1639551539, update);
                        }
                        ((Method) update).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                }
                // d is returned only after the comparison and the update finish without a jump to
                // failure.
                return d;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Compares through the other object's getters, so comparing two keys also runs the full state
     * check inside other.getD().
     */
    public boolean equals(
        Object  o)
    {
        int unused = 2 % 2;
        boolean isPublicKey = o instanceof CramerShoupPublicKeyParameters;
        boolean z = true;
        if (!isPublicKey) {
            int tick = tickIndex + 77;
            tickCounter = tick % 128;
            return tick % 2 == 0 ? false : z;
        }
        CramerShoupPublicKeyParameters other = (CramerShoupPublicKeyParameters) o;
        // c and d must match before h is read; a mismatch in either falls through to the final
        // false.
        if (other.getC().equals(this.c) && other.getD().equals(this.d)) {
            int tick = tickIndex + 113;
            tickCounter = tick % 128;
            int parity = tick % 2;
            BigInteger otherH = other.getH();
            BigInteger h = this.h;
            if (parity != 0) {
                if (!otherH.equals(h)) {
                    return z;
                }
            } else if (!otherH.equals(h)) {
                return false;
            }
            // The superclass compares the remaining inherited state and gives the final verdict.
            if (super.equals(o)) {
                return z;
            }
        }
        return false;
    }

    /**
     * Combines the three components with the superclass hash; equals compares the same four parts.
     */
    public int hashCode()
    {
        int unused = 2 % 2;
        int tick = tickCounter + 97;
        tickIndex = tick % 128;
        int parity = tick % 2;
        // XOR does not depend on order, so swapping the values of c and d gives the same hash; a
        // null component throws NullPointerException here.
        int hash = this.c.hashCode() ^ this.d.hashCode() ^ this.h.hashCode() ^ super.hashCode();
        int next = tickIndex + 53;
        tickCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    // Shifts each char, maps it through a reflected transform, then optionally rotates and reverses the result.
    private static void decodeText(int length, boolean reverse, int rotation, int offset, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // CipherState holds position, currentChar and rotation; the reflected advance method
            // receives it twice, as both of its arguments.
            CipherState state = new CipherState();
            // The output has exactly length chars, so input needs at least length elements.
            char[] result = new char[length];
            state.position = 0;
            Throwable error;
            decode: while (true) {
                if (state.position >= length) {
                    // Rotates left by rotation, which must not exceed length. For "abcde" and
                    // rotation 2, copy[0..1] move to positions 3..4 and copy[2..4] move to 0..2,
                    // giving "cdeab".
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation,
                                state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0,
                                length - state.rotation);
                    }
                    // Reversal runs after rotation. The loop body never changes state.position
                    // itself, so the loop ends only because the reflected advance call moves it.
                    if (reverse) {
                        int tick = decodeCounter + 115;
                        decodeIndex = tick % 128;
                        int parity = tick % 2;
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            reversed[state.position] = result[length - state.position - 1];
                            try {
                                Object[] args = {state, state};
                                Object advance = ReflectionRegistry.memberCache.get(-116375402);
                                if (advance == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char classKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 50705);
                                    int classLength = 76 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    advance = ((Class) ReflectionRegistry.resolveClass(classKey, classLength,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 62133)).getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.memberCache.put(-116375402, advance);
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            int step = decodeCounter + 103;
                            decodeIndex = step % 128;
                            int stepParity = step % 2;
                        }
                        result = reversed;
                    }
                    String text = new String(result);
                    int tick = decodeCounter + 121;
                    decodeIndex = tick % 128;
                    if (tick % 2 == 0) {
                        int unreachable = 23 / 0;
                        out[0] = text;
                        return;
                    }
                    // The finished text is passed back through out[0] instead of a return value.
                    out[0] = text;
                    return;
                }
                // Each input char is first shifted by offset, then replaced by the reflected
                // transform of that shifted value and charKey.
                state.currentChar = input[state.position];
                result[state.position] = (char) (offset + state.currentChar);
                int position = state.position;
                char shifted = result[position];
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object transform = ReflectionRegistry.memberCache.get(-376865785);
                    if (transform == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        transform = ((Class) ReflectionRegistry.resolveClass((char) (packedPositionForGroup
                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", "") + 81,
                                44105 - View.getDefaultSize(0, 0))).getMethod("", int.class, int.class);
                        ReflectionRegistry.memberCache.put(-376865785, transform);
                    }
                    decoded = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The transformed char overwrites the shifted value in the same slot.
                result[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionRegistry.memberCache.get(-116375402);
                    if (advance == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        advance = ((Class) ReflectionRegistry.resolveClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 50704),
                                76 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 62134)).getMethod("", Object.class, Object.class);
                        ReflectionRegistry.memberCache.put(-116375402, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Errors come from reflective calls, so the wrapped cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a string from running sums over encodedBytesA.
    private static void decodeFieldName(short lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        // The output length is lengthSeed * 14 + 7; a lengthSeed of 0 gives 7 bytes.
        int base = lengthSeed * 14;
        // The first byte is 118 - valueSeed * 53; a valueSeed of 1 gives 65.
        int value = 118 - valueSeed * 53;
        // index is incremented before each read, so the first source byte used is at 10 -
        // indexSeed * 6.
        int index = 9 - indexSeed * 6;
        byte[] source = encodedBytesA;
        byte[] bytes = new byte[base + 7];
        int last = base + 6;
        int position;
        if (source == null) {
            position = 0;
            value = value + last + 6;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte String constructor with 0 maps each byte to a char from 0 to 255,
                // reading it as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each byte after the first is the previous value plus the next source byte plus 6.
            // From 65, a source byte of -5 gives 66; values are truncated to a byte when stored.
            value = value + source[index] + 6;
        }
    }

    // Builds a string from running sums over encodedBytesD.
    private static void decodeClassName(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // index is incremented before each read, so the first source byte used is at 67 -
        // indexSeed * 63.
        int index = 66 - indexSeed * 63;
        // The output length is lengthSeed * 61 + 3; a lengthSeed of 0 gives 3 bytes.
        int base = lengthSeed * 61;
        int value = 99 - valueSeed * 63;
        byte[] source = encodedBytesD;
        byte[] bytes = new byte[base + 3];
        int last = base + 2;
        int position;
        if (source == null) {
            value = last + value - 11;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is 99 - valueSeed * 63. Each later byte adds the next source byte and
            // subtracts 11, so from 99 a source byte of 20 gives 108.
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // As in decodeFieldName, the zero hibyte reads each byte as an unsigned char.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + source[index] - 11;
            position = next;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(t) and satisfy
        // flow analysis, even though the method never returns.
        throw (T) thrown;
    }
}
