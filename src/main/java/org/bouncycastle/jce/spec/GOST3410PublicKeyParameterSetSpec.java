/*
 * Holds the three BigInteger values p, q and a of a GOST3410 public-key parameter set, fixed by
 * the constructor and returned by the getters, with equals and hashCode built from all three.
 * Before returning p, getP reads a timestamp and a stored object from static fields of a class
 * obtained through ReflectionCache. It rebuilds and stores them when the timestamp is -1 or past
 * its window, then compares two ints from the resulting array and hands their combined value to a
 * handler method, looked up by name, when they differ. The private decode helpers produce the
 * class, method and field names that this reflection uses, and sneakyThrow lets each failure
 * escape as the original throwable. The static counters stateA/stateB and popCounterA/popCounterB
 * are shared by every instance and are stepped modulo 128 by most methods, so their values depend
 * on the order of calls across all instances.
 */
package org.bouncycastle.jce.spec;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.v1.GaugeMetadata;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * parameter spec for a GOST3410 public key.
 */
public class GOST3410PublicKeyParameterSetSpec
{
    /**
     * The three parameter values; equals and hashCode call methods on each of them, so all three
     * must be non-null for those methods to complete.
     */
    private BigInteger   p, q, a;
    /**
     * Rolling counters stepped by decodeXorString; each update takes a sum modulo 128, so with
     * non-negative starting values they stay in 0..127.
     */
    private static int popCounterA;

    private static int popCounterB;
    /**
     * Byte tables and offsets read by decodeStringA, decodeStringD and getP; getP uses offsetB & 3
     * as an argument, and 101 & 3 is 1.
     */
    private static final byte[] encodedTableD;
    private static final int offsetE;
    private static final byte[] encodedTableA;
    private static final int offsetB;
    /**
     * Rolling counters stepped by getP, getQ, getA, equals and hashCode, starting from 0 and 1 and
     * kept in 0..127 by % 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Long, int and char keys that decodeXorString masks with one long constant and folds into
     * every output char.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    static {
        // The static initializer runs before any instance exists, so every method sees these
        // starting counter values and tables.
        GOST3410PublicKeyParameterSetSpec.popCounterB = 1;
        encodedTableD = new byte[]{};
        offsetE = 84;
        encodedTableA = new byte[]{};
        offsetB = 101;
        GOST3410PublicKeyParameterSetSpec.stateA = 0;
        GOST3410PublicKeyParameterSetSpec.stateB = 1;
        GOST3410PublicKeyParameterSetSpec.xorKeyLong = 9080402349781797637L;
        GOST3410PublicKeyParameterSetSpec.xorKeyInt = 1392933310;
        GOST3410PublicKeyParameterSetSpec.xorKeyChar = '\u79be';
    }
    
    /**
     * Stores the caller's references directly; BigInteger is immutable, so the held values cannot
     * change afterwards.
     */
    public GOST3410PublicKeyParameterSetSpec(
        BigInteger p,
        BigInteger q,
        BigInteger a)
    {
        this.p = p;
        this.q = q;
        this.a = a;
    }
    
    /**
     * return the public value p
     */
    public BigInteger getP()
    {
        // The outer try sends every throwable, checked or not, through sneakyThrow, so getP
        // declares no exceptions yet can raise any of them.
        try {
            int unused = 2 % 2;
            // Steps the shared counter; with stateA at 0 the counter is 91 and stateB becomes 91.
            int counter = stateA + 91;
            stateB = counter % 128;
            int parity = counter % 2;
            Throwable error;
            // The labels route control: leaving recompute rebuilds the result, leaving ready skips
            // straight to the comparison with result set, and leaving failure rethrows the held
            // error.
            failure: {
                Object[] result;
                ready: {
                    byte[] table;
                    recompute: {
                        // A cached result is reused until its timestamp has expired.
                        try {
                            // The holder class comes from ReflectionCache; one of its static
                            // fields, named through decodeStringA, holds the stored timestamp as a
                            // long.
                            Class holderClass = (Class) ReflectionCache.resolveClass((char) (22511
                                    - android.os.Process.getGidForName("")), Color.argb(0, 0, 0, 0) + 20,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 639);
                            table = encodedTableA;
                            byte seed = table[16];
                            byte seedByte = seed;
                            Object[] nameOut = new Object[1];
                            decodeStringA(seedByte, (byte) (seedByte + 1), seed, nameOut);
                            long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            // A stored value of -1 means no timestamp has been written yet, so the
                            // result is rebuilt.
                            if (timestamp == -1L) {
                                break recompute;
                            }
                            // The deadline is the stored timestamp plus 1951; a stored 10000 gives
                            // 11951, so a clock reading of 12000 passes the deadline and forces a
                            // rebuild.
                            long expiry = timestamp + 1951L;
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            char[] classTable = {};
                            int classOffset = Drawable.resolveOpacity(0, 0);
                            char[] classKeyStream = {};
                            char[] classEncoded = {};
                            Object[] classOut = new Object[1];
                            decodeXorString(classKey, classTable, classOffset, classKeyStream, classEncoded, classOut);
                            // The clock class and its no-argument static method are found by names
                            // from decodeXorString; the Long that method returns is compared
                            // against the deadline.
                            Class<?> clockClass = Class.forName((String) classOut[0]);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char methodKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 7155);
                            char[] methodTable = {};
                            int methodOffset = Color.blue(0) - 721205277;
                            char[] methodKeyStream = {};
                            char[] methodEncoded = {};
                            Object[] methodOut = new Object[1];
                            decodeXorString(methodKey, methodTable, methodOffset, methodKeyStream, methodEncoded, methodOut);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                break recompute;
                            }
                        } catch (Exception ex) {
                            // Any reflective failure during the freshness check becomes a plain
                            // RuntimeException that does not carry the original exception.
                            throw new RuntimeException();
                        }
                        // Still within the deadline: reads the stored object from a second static
                        // field of the holder and turns it into the Object[] result through
                        // valueOf(Object[], int, int).
                        char holderKey = (char) (-16754704 - Color.rgb(0, 0, 0));
                        int holderLength = TextUtils.lastIndexOf("", '0') + 21;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectionCache.resolveClass(holderKey, holderLength,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 638);
                        byte first = (byte) (offsetB & 3);
                        byte second = table[16];
                        Object[] nameOut = new Object[1];
                        decodeStringA(first, second, (byte) (second + 1), nameOut);
                        Object cached = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 849856386;
                            args[0] = cached;
                            // The valueOf Method is resolved once and kept in
                            // ReflectionCache.cache under 1639551539; all three valueOf calls in
                            // getP share that entry.
                            Object method = ReflectionCache.cache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) Color.alpha(0),
                                        73 - AndroidCharacter.getMirror('0'),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionCache.cache.put(1639551539, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            // The error is held and rethrown after the labeled blocks, where an
                            // InvocationTargetException from Method.invoke is unwrapped to its
                            // cause.
                            error = ex;
                            break failure;
                        }
                        int counterCached = stateA + 27;
                        stateB = counterCached % 128;
                        int parityCached = counterCached % 2;
                        break ready;
                    }
                    // Rebuild path: finds a class and a static method taking Object by names from
                    // decodeXorString, and applies the method to this object to get an int.
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char hashClassKey = (char) (13988 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                    char[] hashClassTable = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int hashClassOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                    char[] hashClassKeyStream = {};
                    char[] hashClassEncoded = {};
                    Object[] hashClassOut = new Object[1];
                    decodeXorString(hashClassKey, hashClassTable, hashClassOffset, hashClassKeyStream, hashClassEncoded, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    char hashMethodKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 60155);
                    char[] hashMethodTable = {};
                    int hashMethodOffset = 48 - AndroidCharacter.getMirror('0');
                    char[] hashMethodKeyStream = {};
                    char[] hashMethodEncoded = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeXorString(hashMethodKey, hashMethodTable, hashMethodOffset, hashMethodKeyStream, hashMethodEncoded, hashMethodOut);
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    // Creates a seed object by calling a single-int constructor of a resolved
                    // class with -1039535257; the Constructor is cached under -615151743.
                    try {
                        Object[] args = {-1039535257};
                        Object constructor = ReflectionCache.cache.get(-615151743);
                        if (constructor == null) {
                            char constructorKey = (char) TextUtils.indexOf("", "");
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            constructor = ((Class) ReflectionCache.resolveClass(constructorKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20,
                                    TextUtils.getOffsetBefore("", 0) + 619)).getDeclaredConstructor(int.class);
                            ReflectionCache.cache.put(-615151743, constructor);
                        }
                        seedObject = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    // The hash, the seed object and 849856386 (the same int the fresh path passes
                    // to valueOf) produce the new result array.
                    result = GaugeMetadata.Builder.UtilityPaymentFeatureType$6e36255d(hash, 0, seedObject, 849856386);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class resultHolder = (Class) ReflectionCache.resolveClass((char) ((fraction
                            > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 22512),
                            20 - View.combineMeasuredStates(0, 0), 639 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte first = (byte) (offsetB & 3);
                    byte second = table[16];
                    Object[] resultFieldOut = new Object[1];
                    decodeStringA(first, second, (byte) (second + 1), resultFieldOut);
                    // Writes the new result into the static field that the fresh path reads, so
                    // later calls inside the deadline reuse it.
                    resultHolder.getField((String) resultFieldOut[0]).set(null, result);
                    long now;
                    // Reads the clock through the class and method pair used by the freshness
                    // check and stores the reading as the new timestamp; failures become a plain
                    // RuntimeException, as in the check.
                    try {
                        char clockClassKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        char[] clockClassTable = {};
                        int clockClassOffset = KeyEvent.keyCodeFromString("");
                        char[] clockClassKeyStream = {};
                        char[] clockClassEncoded = {};
                        Object[] clockClassOut = new Object[1];
                        decodeXorString(clockClassKey, clockClassTable, clockClassOffset, clockClassKeyStream, clockClassEncoded, clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        char clockMethodKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 7156);
                        char[] clockMethodTable = {};
                        int clockMethodOffset = TextUtils.getCapsMode("", 0, 0) - 721205277;
                        char[] clockMethodKeyStream = {};
                        char[] clockMethodEncoded = {};
                        Object[] clockMethodOut = new Object[1];
                        decodeXorString(clockMethodKey, clockMethodTable, clockMethodOffset, clockMethodKeyStream, clockMethodEncoded, clockMethodOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    float fraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class timeHolder = (Class) ReflectionCache.resolveClass((char) (22512
                            - (fraction2 > 0.0F ? 1 : fraction2 == 0.0F ? 0 : -1)),
                            20 - Drawable.resolveOpacity(0, 0), 638 - TextUtils.indexOf("", '0'));
                    byte seed = table[16];
                    byte seedByte = seed;
                    Object[] timeFieldOut = new Object[1];
                    decodeStringA(seedByte, (byte) (seedByte + 1), seed, timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, boxedNow);
                }
                // Each result element is an int[] whose first entry is used: element 0 is the
                // checked value, element 1 the expected one, and element 2 a mode passed on to
                // valueOf.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                // On a match the counter is stepped and the result is passed back to valueOf with
                // its mode; the return value is ignored.
                if (actual == expected) {
                    int counterMatch = stateB + 23;
                    stateA = counterMatch % 128;
                    int parityMatch = counterMatch % 2;
                    int mode = ((int[]) result[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = result;
                        Object method = ReflectionCache.cache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (-16777216
                                    - Color.rgb(0, 0, 0)), 25 - Color.blue(0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                } else {
                    // The int xor is widened to long before the mask is applied; for expected 5
                    // and actual 3 the low 32 bits are 6, and because that value is non-negative
                    // the high 32 bits equal the mask's high half.
                    long mismatch = expected ^ actual ^ 0xb481c8ef00000000L;
                    int counterMismatch = stateB + 45;
                    stateA = counterMismatch % 128;
                    int parityMismatch = counterMismatch % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1266562835L;
                        args[0] = mismatch;
                        // The handler class and its static (long, long) method are named through
                        // decodeStringD from encodedTableD and receive the mismatch value and
                        // -1266562835L.
                        byte[] handlerTable = encodedTableD;
                        byte handlerSeed = handlerTable[30];
                        byte handlerSeedByte = handlerSeed;
                        Object[] handlerClassOut = new Object[1];
                        decodeStringD(handlerSeedByte, (byte) (handlerSeedByte - 1), (byte) -handlerSeed, handlerClassOut);
                        Class<?> handlerClass = Class.forName((String) handlerClassOut[0]);
                        byte handlerSeed2 = handlerTable[30];
                        Object[] handlerMethodOut = new Object[1];
                        decodeStringD((byte) (handlerSeed2 - 1), handlerSeed2, (byte) 44, handlerMethodOut);
                        handlerClass.getMethod((String) handlerMethodOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // Once the handler returns normally, the same valueOf call as in the match
                    // branch runs.
                    int mode = ((int[]) result[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = result;
                        Object method = ReflectionCache.cache.get(1639551539);
                        if (method == null) {
                            char methodKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(methodKey,
                                    26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    2028 - View.MeasureSpec.getMode(0)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    int counterDone = stateA + 29;
                    stateB = counterDone % 128;
                    int parityDone = counterDone % 2;
                }
                // p is returned only when every reflective step before it completed without error.
                return this.p;
            }
            // Reached only through break failure; the cause is preferred so the callee's own
            // exception surfaces instead of the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeXorString(char key, char[] table, int offset, char[] keyStream, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            int keyLength = keyStream.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Because the copies are modified in place below, the caller's arrays stay unchanged.
            System.arraycopy(keyStream, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            // state.index is the output position; this loop advances it, and the reflective
            // helpers receive the same state object.
            state.index = 0;
            while (state.index < length) {
                Throwable error;
                failure: {
                    int indexA;
                    int indexB;
                    try {
                        Object[] argsA = {state};
                        // Both index methods take the state and return an Integer; they are cached
                        // under 1479094806 and 54284564, so each is looked up only once.
                        Object methodA = ReflectionCache.cache.get(1479094806);
                        if (methodA == null) {
                            methodA = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                    >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64,
                                    94648 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", Object.class);
                            ReflectionCache.cache.put(1479094806, methodA);
                        }
                        indexA = (Integer) ((Method) methodA).invoke(null, argsA);
                        Object[] argsB = {state};
                        Object methodB = ReflectionCache.cache.get(54284564);
                        if (methodB == null) {
                            char methodKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10742);
                            int methodLength = View.combineMeasuredStates(0, 0) + 105;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            methodB = ((Class) ReflectionCache.resolveClass(methodKey, methodLength,
                                    7040 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(54284564, methodB);
                        }
                        indexB = (Integer) ((Method) methodB).invoke(null, argsB);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    // state.index % 4 cycles through 0..3, so keyCopy needs min(4, length)
                    // entries; the key char is scaled by 32718 before it is passed on with
                    // tableCopy[indexA].
                    int mixedA = keyCopy[state.index % 4] * 32718;
                    char tableCharA = tableCopy[indexA];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableCharA;
                        args[1] = mixedA;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-690698515);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass((char) ((maxVolume > 0.0F
                                    ? 1 : maxVolume == 0.0F ? 0 : -1) + 43235), 74 - KeyEvent.keyCodeFromString(""),
                                    Color.green(0) + 100225)).getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    int mixedB = keyCopy[indexB] * 32718;
                    // Reads tableCopy at indexA again, as the previous step did, not at indexB.
                    char tableCharB = tableCopy[indexA];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharB;
                        args[0] = mixedB;
                        Object method = ReflectionCache.cache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                                    (android.os.Process.myPid() >> 22) + 83, TextUtils.getCapsMode("", 0, 0) + 123743))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(1275198598, method);
                        }
                        // The char returned from the two-int method replaces tableCopy[indexB]
                        // below.
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    tableCopy[indexB] = swapped;
                    // state.value is not assigned in this method, so the key char written here
                    // comes from a helper that received state.
                    keyCopy[indexB] = state.value;
                    // The whole xor is cast to char, so only its low 16 bits reach the output; the
                    // long, int and char keys are each masked with the same constant before that
                    // cast.
                    decoded[state.index] = (char) (int) (encoded[state.index] ^ keyCopy[indexB]
                            ^ (xorKeyLong ^ 0xc0b5adc7530679beL) ^ (int) (xorKeyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (xorKeyChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    // Steps the decode counter once per output char.
                    int counter = popCounterA + 47;
                    popCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        int unusedRemainder = 4 % 5;
                    }
                    continue;
                }
                // Reached only through break failure; it rethrows the cause when present,
                // otherwise the error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Builds the output from the filled char array and steps the counter once more before
            // storing it.
            String s = new String(decoded);
            int counter = popCounterB + 67;
            popCounterA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // The result is returned only through out[0], which callers read and cast to String.
            out[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Xor of the three hash codes; because xor is order-independent, swapping values among p, q
     * and a leaves the hash unchanged, and specs that equals accepts always hash alike.
     */
    @Override
    public int hashCode()
    {
        int unused = 2 % 2;
        int counter = stateB + 117;
        stateA = counter % 128;
        int hash;
        if (counter % 2 != 0) {
            hash = a.hashCode() ^ p.hashCode() ^ q.hashCode();
            int trap = 64 / 0;
        } else {
            hash = a.hashCode() ^ p.hashCode() ^ q.hashCode();
        }
        // Steps the shared counter after the hash is formed; the returned hash does not depend on
        // it.
        int nextCounter = stateA + 15;
        stateB = nextCounter % 128;
        int parity = nextCounter % 2;
        return hash;
    }
    
    /**
     * return the public value q
     */
    public BigInteger getQ()
    {
        int unused = 2 % 2;
        // Steps the shared counter; with stateA at 0 the counter is 55 and stateB becomes 55.
        int counter = stateA + 55;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.q;
    }
    
    /**
     * return the public value a
     */
    public BigInteger getA()
    {
        int unused = 2 % 2;
        // Chains both counters: with stateA at 0, stateB becomes 7 and stateA then becomes 10.
        int counter = stateA + 7;
        int next = counter % 128;
        stateB = next;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        BigInteger value = this.a;
        next += 3;
        stateA = next % 128;
        int parity = next % 2;
        return value;
    }
    
    /**
     * Value equality over all three numbers through BigInteger.equals; null and objects of other
     * types fail instanceof and give false.
     */
    @Override
    public boolean equals(final Object o) {
        int unused = 2 % 2;
        boolean sameType = o instanceof GOST3410PublicKeyParameterSetSpec;
        boolean equals = false;
        if (sameType) {
            int counter = stateB + 53;
            stateA = counter % 128;
            int parity = counter % 2;
            GOST3410PublicKeyParameterSetSpec other = (GOST3410PublicKeyParameterSetSpec) o;
            // Both parity branches make the same comparison on a, so the result does not depend on
            // the counter.
            if (parity != 0) {
                if (!a.equals(other.a)) {
                    return equals;
                }
            } else if (!a.equals(other.a)) {
                return equals;
            }
            // Any one of the three differing ends the method with false before the counter is
            // stepped.
            if (!p.equals(other.p) || !q.equals(other.q)) {
                return equals;
            }
            // The counter is stepped only when all three values match.
            int nextCounter = stateA + 81;
            stateB = nextCounter % 128;
            int nextParity = nextCounter % 2;
            equals = true;
        }
        return equals;
    }

    // Decodes a byte string from encodedTableA into out[0].
    private static void decodeStringA(int length, byte step, short position, Object[] out) {
        int size = length * 14;
        byte[] table = encodedTableA;
        int index = position * 6 + 4;
        int value = step * 53 + 65;
        byte[] decoded = new byte[size + 7];
        int last = size + 6;
        int i;
        if (table == null) {
            value = index + -value + 6;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Only the low 8 bits of the running int are stored in each byte.
            decoded[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -table[index] + 6;
            index++;
            i = next;
        }
    }

    // Decodes a byte string from encodedTableD into out[0].
    private static void decodeStringD(int seed, int step, short position, Object[] out) {
        byte[] table = encodedTableD;
        int index = position + 4;
        int value = seed * 63 + 36;
        int scaled = step * 43;
        byte[] decoded = new byte[46 - scaled];
        int last = 45 - scaled;
        int i;
        if (table == null) {
            value = index + -last + 3;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            // The index advances before each read, so the first table byte used is at position +
            // 5; for step 1 the reads are at position + 5 and position + 6.
            index++;
            value = value + -table[index] + 3;
            i = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
