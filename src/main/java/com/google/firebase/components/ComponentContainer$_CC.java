/*
 * Supplies static default bodies for container lookups and a reflective check that builds a small
 * result array. The Class-keyed lookups wrap the type with Qualified.unqualified and forward to
 * the container, while the Qualified get and setOf read through a provider and call its get. Every
 * method moves the shared counters stateIndex and stateFlag by a fixed constant modulo 128, and
 * the parity of each sum picks the branch taken, so the order of earlier calls shapes later ones.
 * loadObjects compares objects derived from a Context against two expected instances and calls a
 * cached helper for the last slot. Class and method names come from decodeChars, decodeCipher and
 * decodeBytes, each writing into out[0], with Method handles cached in
 * ReflectionRegistry.methodCache by integer key.
 */
package com.google.firebase.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Set;

import runtime.CipherState;
import runtime.DecodeCursor;
import runtime.ReflectionRegistry;

/**
 * All state lives in static fields that every method reads and writes without locking, so calls
 * from several threads can interleave their counter updates and change which branches later calls
 * take.
 */
public final class ComponentContainer$_CC {
    /**
     * mutableStateA and mutableStateB are touched only by decodeChars and decodeCipher: each step
     * adds a constant to one of them and stores the sum modulo 128 in the other, and in
     * decodeChars the parity of that sum selects between two copies of a step.
     */
    private static int mutableStateA;
    private static int mutableStateB = 1;
    /**
     * Source bytes for decodeBytes, read one per output byte starting at 4 - start * 2;
     * loadObjects passes element 10 as count, start and seed alike when it needs the name of the
     * -1860831994 method.
     */
    private static final byte[] encodedBytes = {};
    private static final int markerValue;
    /**
     * stateIndex and stateFlag are the shared counters. Every update adds a non-negative constant
     * to a value already in 0..127 and keeps the remainder modulo 128, so both stay in that range;
     * starting from 0 and 1 the sequence depends only on the order of calls.
     */
    private static int stateIndex;
    private static int stateFlag;
    /**
     * Read by decodeChars in its first pass, one element per output position; the even branch
     * reads index offset + position and the odd branch offset << position, so offset 3 and
     * position 2 read elements 5 and 12 respectively.
     */
    private static char[] sourceChars;
    /**
     * Passed as the third argument of the four-argument combining helper in decodeChars, after the
     * converted source char and the position and before the key.
     */
    private static long seedValue;
    /**
     * Grid for decodeCipher. On each call every element goes through the -1045268735 helper into a
     * fresh local array, so this field keeps its stored values; a null field skips the mapping and
     * leaves the local table null.
     */
    private static char[] cipherChars;
    /**
     * Mapped by the same -1045268735 helper as the grid; the resulting char is the row width, so a
     * grid entry sits at row * width + column.
     */
    private static char keyChar;

    static {
        markerValue = 1;
        stateIndex = 0;
        stateFlag = 1;
        sourceChars = new char[]{};
        seedValue = 8376007669133979621L;
        cipherChars = new char[]{};
        keyChar = '\u67da';
    }

    /**
     * Looks up the component under an unqualified key. Before the lookup stateIndex becomes
     * (stateFlag + 29) % 128 and after it (stateFlag + 25) % 128; stateFlag is only read, so with
     * stateFlag at its initial 1 the call leaves stateIndex at 26 whatever it held before.
     */
    public static Object $default$get(ComponentContainer container, Class type) {
        int zero = 2 % 2;
        int step = stateFlag + 29;
        stateIndex = step % 128;
        int parity = step % 2;
        // Wrapping the Class with Qualified.unqualified lets this overload reach the container
        // through the same key type the Qualified overloads use.
        Object component = container.get(Qualified.unqualified(type));
        int nextStep = stateFlag + 25;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 16 / 0;
        }
        return component;
    }

    /**
     * Counter order matters: stateFlag is written from stateIndex first, and the second sum reads
     * that new stateFlag, so from stateIndex 0 the call sets stateFlag to 47 and then stateIndex
     * to (47 + 77) % 128 = 124. The provider is returned without calling its get.
     */
    public static Provider $default$getProvider(ComponentContainer container, Class type) {
        int zero = 2 % 2;
        int step = stateIndex + 47;
        stateFlag = step % 128;
        int parity = step % 2;
        Provider provider = container.getProvider(Qualified.unqualified(type));
        int nextStep = stateFlag + 77;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return provider;
    }

    /**
     * Both counter writes go to stateIndex and both are derived from stateFlag, so the second
     * replaces the first: stateFlag 1 gives 52 and then 10. The Deferred is handed back as the
     * container produced it.
     */
    public static Deferred $default$getDeferred(ComponentContainer container, Class type) {
        int zero = 2 % 2;
        int step = stateFlag + 51;
        stateIndex = step % 128;
        int parity = step % 2;
        Deferred deferred = container.getDeferred(Qualified.unqualified(type));
        int nextStep = stateFlag + 9;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return deferred;
    }

    /**
     * Writes stateIndex from stateFlag, then stateFlag from that new stateIndex: stateFlag 1 gives
     * stateIndex 32 and stateFlag (32 + 83) % 128 = 115. No branch follows the second sum, so the
     * set is returned as soon as container.setOf returns.
     */
    public static Set $default$setOf(ComponentContainer container, Class type) {
        int zero = 2 % 2;
        int step = stateFlag + 31;
        stateIndex = step % 128;
        int parity = step % 2;
        Set set = container.setOf(Qualified.unqualified(type));
        int nextStep = stateIndex + 83;
        stateFlag = nextStep % 128;
        int nextParity = nextStep % 2;
        return set;
    }

    /**
     * stateFlag becomes (stateIndex + 119) % 128 and the parity of that sum decides the path; from
     * stateIndex 0 the sum is 119, odd, so the lookup in the return statement is the one whose
     * provider reaches the caller.
     */
    public static Provider $default$setOfProvider(ComponentContainer container, Class type) {
        int zero = 2 % 2;
        int step = stateIndex + 119;
        stateFlag = step % 128;
        int parity = step % 2;
        // The key is built once and shared by both paths, so only the container call differs
        // between them.
        Qualified qualified = Qualified.unqualified(type);
        if (parity == 0) {
            container.setOfProvider(qualified);
            ((Object) null).hashCode();
            throw null;
        }
        return container.setOfProvider(qualified);
    }

    /**
     * Reads through getProvider, so the component is fetched only when provider.get runs. With
     * stateFlag 1 the first sum is 6 (even) and stateIndex becomes 6; the second sum 113 is odd,
     * which is the path that returns the component and leaves stateFlag at 113.
     */
    public static Object $default$get(ComponentContainer container, Qualified qualified) {
        int zero = 2 % 2;
        int step = stateFlag + 5;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            container.getProvider(qualified);
            throw null;
        }
        Provider provider = container.getProvider(qualified);
        // A missing provider yields null instead of an error; this early return also skips the
        // stateFlag update that follows.
        if (provider == null) {
            return null;
        }
        Object component = provider.get();
        int nextStep = stateIndex + 107;
        stateFlag = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return component;
    }

    /**
     * Gets the set's provider from setOfProvider and casts its value to Set. With stateFlag 1 the
     * first sum is 90 and stateIndex 90; the second sum 175 leaves stateFlag 47, and that pair of
     * parities (even, then odd) leads to the return.
     */
    public static Set $default$setOf(ComponentContainer container, Qualified qualified) {
        int zero = 2 % 2;
        int step = stateFlag + 89;
        stateIndex = step % 128;
        int parity = step % 2;
        Set set = (Set) container.setOfProvider(qualified).get();
        if (parity != 0) {
            int trap = 79 / 0;
        }
        int nextStep = stateIndex + 85;
        stateFlag = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 98 / 0;
        }
        return set;
    }

    // Decodes a string through reflectively resolved helpers and stores it in out[0].
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        // Runs two passes over positions 0..length-1 sharing one DecodeCursor: the first fills
        // mixed with one long per position, the second narrows each long to a char and builds the
        // string. A length of zero stores an empty string; a negative one fails at the array
        // allocation and leaves through the outer handler.
        try {
            int zero = 2 % 2;
            // The cursor carries the position between this method and the reflected helper; no
            // statement here increments cursor.position, so each pass advances only through the
            // (cursor, cursor) call that ends an iteration.
            DecodeCursor cursor = new DecodeCursor();
            long[] mixed = new long[length];
            // Reset before the first pass and again before the second; a pass ends only once the
            // helper has moved position to length or beyond.
            cursor.position = 0;
            // Any Throwable from a reflective step is stored here and the loops are left with
            // break; the code after the outer loop unwraps and throws it.
            Throwable failure;
            while (true) {
                if (cursor.position >= length) {
                    // Second pass: each long is cast to int and then to char, keeping its low 16
                    // bits, so 0x10041L becomes 0x0041.
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The parity of mutableStateA + 107 selects one of two copies of the step;
                        // both write the narrowed char and call the same cached helper with the
                        // cursor twice.
                        int step = mutableStateA + 107;
                        mutableStateB = step % 128;
                        if (step % 2 == 0) {
                            chars[cursor.position] = (char) (int) mixed[cursor.position];
                            try {
                                Object[] args = {cursor, cursor};
                                // Handles are cached by integer key, so the class lookup and
                                // getMethod run only in the first call that finds the key missing;
                                // every later call, from either branch, reuses the stored Method.
                                Object cached = ReflectionRegistry.methodCache.get(-1013946521);
                                if (cached == null) {
                                    // The resolveClass arguments come from platform calls with
                                    // zero or empty inputs plus constants, and the branches
                                    // evaluate them to the same numbers: 71 -
                                    // View.getDefaultSize(0, 0) is 71 because an unspecified spec
                                    // returns the size 0, and -16777145 - Color.rgb(0, 0, 0) is 71
                                    // because Color.rgb(0, 0, 0) is -16777216.
                                    cached = ((Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 33201), 71 - View.getDefaultSize(0, 0),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1013946521, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int trap = 32 / 0;
                            continue;
                        }
                        // The char is written before the helper call, so the slot is filled even
                        // when that call then fails and the method leaves with an exception.
                        chars[cursor.position] = (char) (int) mixed[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object cached = ReflectionRegistry.methodCache.get(-1013946521);
                            if (cached == null) {
                                char classKey = (char) (android.os.Process.getGidForName("") + 33202);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Here the class key comes from Process.getGidForName and the
                                // other two arguments from the signs of
                                // SystemClock.elapsedRealtime and Process.getElapsedCpuTime; a
                                // positive elapsed time gives 70 + 1 = 71, the same length the
                                // other copy passes.
                                cached = ((Class) ReflectionRegistry.resolveClass(classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 70,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61957))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1013946521, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // First pass: the parity of mutableStateB + 27 picks how the source index is
                // formed, and both branches then convert the source char, combine it with
                // position, seedValue and key, store the result and advance the cursor.
                int step = mutableStateB + 27;
                mutableStateA = step % 128;
                if (step % 2 != 0) {
                    // The slot is captured before any helper runs, so the combined value lands at
                    // the position whose source char was read.
                    int slot = cursor.position;
                    char source = sourceChars[offset << cursor.position];
                    long transformed;
                    try {
                        // The char is passed widened to int and the helper returns a Long that is
                        // unboxed into transformed; a null return fails at unboxing and is caught
                        // like any other error.
                        Object[] args = {(int) source};
                        Object cached = ReflectionRegistry.methodCache.get(-557190452);
                        if (cached == null) {
                            cached = ((Class) ReflectionRegistry.resolveClass((char) KeyEvent.getDeadChar(0,
                                    0), 55 - TextUtils.indexOf("", "", 0, 0), 61221 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-557190452, cached);
                        }
                        transformed = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.position;
                    long seed = seedValue;
                    long encoded;
                    try {
                        // Argument order is converted char, position, seedValue, then key as int;
                        // the array is filled from the last slot down, but the slots line up with
                        // the (long, long, long, int) signature looked up below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = transformed;
                        Object cached = ReflectionRegistry.methodCache.get(-1442191299);
                        if (cached == null) {
                            // TypedValue.complexToFloat(0) is 0.0, so its sign is 0 and the class
                            // key is 7715; the other copy reaches 7715 as 7716 minus the sign of a
                            // positive elapsed time.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cached = ((Class) ReflectionRegistry.resolveClass((char) (7715
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    View.resolveSize(0, 0) + 53, 77927 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionRegistry.methodCache.put(-1442191299, cached);
                        }
                        encoded = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    mixed[slot] = encoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object cached = ReflectionRegistry.methodCache.get(-1013946521);
                        if (cached == null) {
                            cached = ((Class) ReflectionRegistry.resolveClass((char) (KeyEvent.normalizeMetaState(0)
                                    + 33201), -16777145 - Color.rgb(0, 0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1013946521, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        // continue returns to the top of the first pass; falling past this try
                        // means the advance call failed and failure is set.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int slot = cursor.position;
                    // An index past the end of sourceChars throws ArrayIndexOutOfBoundsException
                    // here, outside any inner try, so it goes straight to the outer handler
                    // instead of through failure.
                    char source = sourceChars[offset + cursor.position];
                    long transformed;
                    try {
                        Object[] args = {(int) source};
                        Object cached = ReflectionRegistry.methodCache.get(-557190452);
                        if (cached == null) {
                            char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 56;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            cached = ((Class) ReflectionRegistry.resolveClass(classKey, classLength,
                                    61221 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-557190452, cached);
                        }
                        transformed = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.position;
                    long seed = seedValue;
                    long encoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = transformed;
                        Object cached = ReflectionRegistry.methodCache.get(-1442191299);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectionRegistry.resolveClass((char) (7716
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    52 - MotionEvent.axisFromString(""), View.resolveSize(0, 0) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionRegistry.methodCache.put(-1442191299, cached);
                        }
                        encoded = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    mixed[slot] = encoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object cached = ReflectionRegistry.methodCache.get(-1013946521);
                        if (cached == null) {
                            char classKey = (char) (33201 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int classLength = View.resolveSizeAndState(0, 0, 0) + 71;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class) ReflectionRegistry.resolveClass(classKey, classLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1013946521, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // The cause is thrown when present, which removes the InvocationTargetException that
            // Method.invoke wraps around a helper's own exception; otherwise the stored Throwable
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            // rethrow lets a checked Throwable leave a method that declares none; every exception
            // reaching this catch, including the one thrown just above, passes through unchanged.
            throw rethrow(unchecked);
        }
    }

    // Decodes the input pair by pair against the mapped table, then XORs every char with 0x359a.
    private static void decodeCipher(int length, byte shift, char[] input, Object[] out) {
        // Works on a grid held in cipherChars: a pair of equal chars is shifted back by shift, any
        // other pair is replaced by grid entries found from rows and columns the helpers leave in
        // state, and an odd trailing char is shifted on its own.
        try {
            int zero = 2 % 2;
            // CipherState carries the current position, the two chars of the pair and their rows
            // and columns; the reflected helpers receive it by reference and the branches below
            // read the fields they leave behind.
            CipherState state = new CipherState();
            char[] table = cipherChars;
            // The mapping runs on every call and writes into a new array, so cipherChars itself is
            // not changed here; when cipherChars is null the mapping is skipped and table stays
            // null until a pair of distinct chars indexes it.
            if (table != null) {
                int step = mutableStateA + 91;
                mutableStateB = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char converted;
                    try {
                        Object[] args = {(int) entry};
                        Object cached = ReflectionRegistry.methodCache.get(-1045268735);
                        if (cached == null) {
                            cached = ((Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), TextUtils.indexOf("", "", 0) + 96, 91520 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-1045268735, cached);
                        }
                        converted = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A failure while mapping the grid is unwrapped and thrown at once,
                        // leaving through the outer handler without reaching the failed label.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = converted;
                }
                table = mapped;
            }
            // The key char goes through the same -1045268735 helper as the grid; its result is the
            // row width in every index below.
            char key = keyChar;
            Throwable failure;
            failed: {
                char width;
                try {
                    Object[] args = {(int) key};
                    Object cached = ReflectionRegistry.methodCache.get(-1045268735);
                    if (cached == null) {
                        // The resolveClass arguments differ from the grid mapping's, but the cache
                        // key is the same, so this lookup finds the handle already stored whenever
                        // the grid mapping has run over at least one element.
                        cached = ((Class) ReflectionRegistry.resolveClass((char) View.MeasureSpec.getMode(0),
                                96 - (android.os.Process.myPid() >> 22), 91472 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(-1045268735, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // For an odd length the last input char is handled alone and pairs stop one short:
                // length 5 gives pairEnd 4, result[4] = input[4] - shift, and pairs at 0 and 2.
                // Even lengths pair every char.
                char[] result = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    // shift is a byte and may be negative, so the subtraction can add; the int
                    // result is cut to 16 bits, so input 5 with shift 10 becomes 0xFFFB.
                    result[pairEnd] = (char) (input[pairEnd] - shift);
                    int step = mutableStateB + 61;
                    mutableStateA = step % 128;
                    int parity = step % 2;
                } else {
                    pairEnd = length;
                }
                // With pairEnd 0, that is length 0 or 1, no pair is processed and only the XOR
                // loop runs.
                if (pairEnd > 1) {
                    state.position = 0;
                    // The loop steps two at a time up to pairEnd, which is even, so position + 1
                    // stays below pairEnd as long as the helpers leave position alone.
                    while (state.position < pairEnd) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Equal chars bypass the grid and are only shifted, like the odd trailing
                        // char.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (char) (state.firstChar - shift);
                            result[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int located;
                            try {
                                // The thirteen arguments alternate state and width in a fixed
                                // pattern that has to match the parameter list given to getMethod;
                                // changing one side alone makes getMethod throw
                                // NoSuchMethodException or invoke throw IllegalArgumentException.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionRegistry.methodCache.get(-1449363889);
                                if (cached == null) {
                                    char classKey = (char) KeyEvent.keyCodeFromString("");
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    cached = ((Class) ReflectionRegistry.resolveClass(classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 102,
                                            AndroidCharacter.getMirror('0') + 90253))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1449363889, cached);
                                }
                                // located is compared with state.secondColumn to choose among
                                // three cases; this method does not set the row and column fields
                                // before reading them, so their values come from the helper.
                                located = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // First case: the second grid index is built from the stored secondRow
                            // and secondColumn, while the first comes from a second helper given
                            // the same state and width.
                            if (located == state.secondColumn) {
                                int step = mutableStateA + 61;
                                mutableStateB = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionRegistry.methodCache.get(-2055468986);
                                    if (cached == null) {
                                        char classKey = (char) (TextUtils.indexOf("", '0') + 54148);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        cached = ((Class) ReflectionRegistry.resolveClass(classKey,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 102,
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-2055468986, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // Indices are row * width + column; with width 5, row 2 and column
                                // 3 the entry is table[13].
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                                int nextStep = mutableStateA + 119;
                                mutableStateB = nextStep % 128;
                                if (nextStep % 2 == 0) {
                                    int trap = 5 % 4;
                                }
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one place left with wrap-around,
                                // written as (column + width - 1) % width so that columns in
                                // 0..width-1 stay non-negative; with width 5, column 0 becomes 4
                                // and column 3 becomes 2. The moved columns remain in state
                                // afterwards.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Other pairs keep their rows and swap columns: with width 5, row
                                // 1 column 4 and row 3 column 0 read table[1 * 5 + 0] = table[5]
                                // and table[3 * 5 + 4] = table[19].
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Applied to every output char, shifted and grid-mapped alike, so 0x0041 ends as
                // 0x35DB.
                for (int index = 0; index < length; index++) {
                    int step = mutableStateB + 11;
                    mutableStateA = step % 128;
                    int parity = step % 2;
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // The failed label is left with a stored failure only from the key mapping or a helper
            // call inside the pair loop; as in decodeChars the cause is preferred over the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            throw rethrow(unchecked);
        }
    }

    // Builds a four-slot result; the second slot holds value ^ 1 only when an entry read through the
    // context matches one of the two expected objects, otherwise the fallback result is returned.
    public static Object[] loadObjects(Context context, int value, int extra) {
        // Returns Object[4] whose slots 0, 1 and 3 are int[1] cells and slot 2 is null; slot 0
        // holds value and slot 3 the int returned by the -1860831994 helper for (extra, flag,
        // mask), where flag is 16 on the match path and 0 otherwise and mask is computed from
        // value by a different expression on each path.
        try {
            int zero = 2 % 2;
            int flag = ComponentContainer$_CC.stateFlag;
            // ((a | b) << 1) - (a ^ b) equals a + b, because a | b is the sum minus the shared
            // bits and a ^ b is the sum minus twice the shared bits; flag 1 gives (5 << 1) - 4 = 6
            // = 1 + 5.
            int step = ((flag | 5) << 1) - (flag ^ 5);
            stateIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Throwable failure;
            failed: {
                // A null context skips every comparison: the result is built immediately with slot
                // 1 equal to value.
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    first[0] = value;
                    int[] secondSlot = second;
                    // nextStep repeats the sum of step from the same flag snapshot, and reaching
                    // this point required that sum to be even, so the else branch below is the one
                    // that runs.
                    int nextStep = flag + 5;
                    stateIndex = nextStep % 128;
                    int mask;
                    if (nextStep % 2 != 0) {
                        secondSlot[1] = value;
                        result[5] = null;
                        int inverted = ~value;
                        int masked = ~(value | 0xff4cf6b9);
                        mask = (~(0x20f7094e | inverted) | 0x1e0024b1 | masked) * -252 - 1519306330
                                + (masked | ~(inverted | 0x3ef72dff)) * 252;
                    } else {
                        secondSlot[0] = value;
                        result[2] = null;
                        int inverted = ~value;
                        int masked = ~(0xff5cc54f | value);
                        // mask here depends only on value and fixed constants, so equal inputs
                        // give equal masks.
                        mask = 1293715540 + (~(0xe3561f45 | inverted) | masked) * 1150
                                + (~(0xa33ab0 | inverted) | masked) * -575
                                + (~(value | 0xe3561f45) | ~(inverted | 0x1ca9e0ba)) * 575;
                    }
                    int resolved;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = 0;
                        args[0] = extra;
                        // The three paths that produce a result share cache key -1860831994, so
                        // whichever runs first resolves the class, builds the method name with
                        // decodeBytes and stores the handle for the other two.
                        Object cached = ReflectionRegistry.methodCache.get(-1860831994);
                        if (cached == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionRegistry.resolveClass((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    View.resolveSizeAndState(0, 0, 0) + 26,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1510);
                            byte seedByte = encodedBytes[10];
                            byte seedByteCopy = seedByte;
                            Object[] name = new Object[1];
                            decodeBytes(seedByte, seedByteCopy, seedByteCopy, name);
                            cached = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-1860831994, cached);
                        }
                        // The helper's Integer is unboxed into resolved; a failure leaves through
                        // the failed label and is rethrown rather than producing a result.
                        resolved = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((int[]) result[3])[0] = resolved;
                    return result;
                }
                // The labeled block holds the comparison chain; leaving it with break, after an
                // error or after no entry matched, falls through to the fallback result at the
                // end, which keeps slot 1 equal to value.
                unverified: {
                    int notValue;
                    int maximumFlingVelocity;
                    Object[] expected;
                    Throwable error;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int frictionSign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        float length = PointF.length(0.0F, 0.0F);
                        int lengthSign = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                        int threadPriority = android.os.Process.getThreadPriority(0);
                        Object[] className = new Object[1];
                        // The length is frictionSign + 39 by the identity (a & b) + (a | b) = a +
                        // b, so a friction sign of -1 gives 38; the key is (threadPriority + 20)
                        // >> 6, which is 0 for every thread priority from -20 to 19.
                        decodeChars((frictionSign & 0x27) + (frictionSign | 0x27), lengthSign,
                                (char) (((threadPriority | 0x14) << 1) - (threadPriority ^ 0x14) >> 6), className);
                        // The decoded name is loaded with Class.forName and a two-element array of
                        // that class is created, so expected can hold only its instances and the
                        // candidate loop visits exactly these two slots.
                        expected = (Object[]) Array.newInstance(Class.forName((String) className[0]), 2);
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        // nameLength is makeMeasureSpec(0, 0) + 31 by (a ^ b) + ((a & b) << 1) = a
                        // + b, and a spec built from size 0 and mode 0 is 0, so the length is 31.
                        int nameLength = (makeMeasureSpec ^ 0x1f) + ((makeMeasureSpec & 0x1f) << 1);
                        int metaState = -KeyEvent.normalizeMetaState(0);
                        int scaled = metaState * 367;
                        // partial and maskedMeta depend only on metaState, which is 0 here because
                        // normalizeMetaState(0) is 0; masked, term and maskedValue bring value
                        // into the shift.
                        int partial = (scaled ^ 0x9965) + ((scaled & 0x9965) << 1) - ~-(-((metaState | 0x6b) * -366)) - 1;
                        int masked = ~(0xffffff94 ^ value | ~0x6b & value);
                        int term = -(-((metaState ^ masked | masked & metaState) * -366));
                        int sum = (partial & term) + (partial | term);
                        int invertedMeta = ~metaState;
                        int maskedMeta = ~(invertedMeta ^ 0x6b | invertedMeta & 0x6b);
                        int flipped = 0xffffff94 ^ metaState | metaState & ~0x6b;
                        int maskedValue = ~(flipped & value | flipped ^ value);
                        int correction = -(-((maskedMeta & maskedValue | maskedMeta ^ maskedValue) * 366));
                        char[] encoded = {};
                        Object[] decodedName = new Object[1];
                        // ((sum | correction) << 1) - (sum ^ correction) is sum + correction; the
                        // byte cast keeps its low 8 bits, so a sum of 300 gives shift 44.
                        decodeCipher(nameLength, (byte) (((sum | correction) << 1) - (sum ^ correction)), encoded,
                                decodedName);
                        String firstEncoded = (String) decodedName[0];
                        Object firstEntry;
                        try {
                            // The decoded text becomes the single argument of a one-String
                            // constructor whose class name is decoded next, so the argument array
                            // is ready before the class is known.
                            Object[] ctorArgs = {firstEncoded};
                            int classLength = 38 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int gid = -android.os.Process.getGidForName("");
                            int gidScaled = gid * -721;
                            notValue = ~value;
                            int gidCopy = ~~gid;
                            // The decodeChars offset reduces to mixed + adjust + ~gid * 722, using
                            // ((a | b) << 1) - (a ^ b) = a + b and a - ~b - 1 = a + b; the key is
                            // the sign of AudioTrack.getMinVolume(), which is 0 because the
                            // minimum volume is 0.0.
                            int mixed = (gidScaled & 0x2d1) + (gidScaled | 0x2d1)
                                    - ~((notValue ^ gidCopy | gidCopy & notValue) * 1444) - 1;
                            int adjust = -(-((~(~value | value) | ~(gid ^ value | gid & value)) * -1444));
                            float minVolume = AudioTrack.getMinVolume();
                            char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] ctorClass = new Object[1];
                            decodeChars(classLength, ((mixed | adjust) << 1) - (adjust ^ mixed) - ~(~gid * 722) - 1,
                                    classKey, ctorClass);
                            // An exception thrown inside the constructor arrives wrapped by
                            // newInstance, and the catch throws its cause so the outer handler
                            // records the original before falling back.
                            firstEntry = Class.forName((String) ctorClass[0]).getDeclaredConstructor(String.class)
                                    .newInstance(ctorArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        expected[0] = firstEntry;
                        // Read inside the try so that a failure here also routes to the fallback;
                        // only its value shifted right by 16 is used below.
                        maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break unverified;
                    }
                    int flingShift = maximumFlingVelocity >> 16;
                    int flagSnapshot = ComponentContainer$_CC.stateFlag;
                    // (a & b) + (a | b) is a + b, so stateIndex becomes (stateFlag + 83) % 128 and
                    // the parity of that sum chooses how secondLength is formed.
                    int flagStep = (flagSnapshot & 0x53) + (flagSnapshot | 0x53);
                    stateIndex = flagStep % 128;
                    int secondLength;
                    if (flagStep % 2 != 0) {
                        try {
                            int invertedShift = ~flingShift;
                            secondLength = 236 >> flingShift >>> -235
                                    / (~(invertedShift & notValue | invertedShift ^ notValue) | 0x1f);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break unverified;
                        }
                    } else {
                        // offsetShift is flingShift * 236 + 0x3909 by the XOR-plus-carry identity,
                        // and secondLength adds shiftTerm to it through the and-plus-or form.
                        int scaledShift = flingShift * 236;
                        int offsetShift = (scaledShift ^ 0x3909) + ((scaledShift & 0x3909) << 1);
                        int maskedShift = ~(~flingShift | ~value);
                        int shiftTerm = -(-((maskedShift & 0x1f | maskedShift ^ 0x1f) * -235));
                        secondLength = (shiftTerm | offsetShift) + (offsetShift & shiftTerm);
                    }
                    int invertedShift = ~flingShift;
                    int shiftMask = -(-((~(invertedShift ^ value | invertedShift & value) | 0x1f) * -470));
                    // lengthSum is secondLength + shiftMask and feeds the length of the second
                    // decoded string on both branches below.
                    int lengthSum = (secondLength ^ shiftMask) + ((secondLength & shiftMask) << 1);
                    int lowBits = ~(flingShift & ~0x1f | 0xffffffe0 ^ flingShift);
                    int highBits = invertedShift ^ 0x1f | invertedShift & 0x1f;
                    // The snapshot taken above is reused, and stateFlag has not been written
                    // since, so stateIndex becomes (stateFlag + 11) % 128.
                    int parityStep = ((flagSnapshot | 0xb) << 1) - (flagSnapshot ^ 0xb);
                    stateIndex = parityStep % 128;
                    int branch = parityStep % 2;
                    Throwable lookupError;
                    lookupFailed: {
                        Method accessor;
                        try {
                            Object secondEncoded;
                            // Both branches decode the second string with decodeChars and differ
                            // only in how length, offset and key are formed.
                            if (branch != 0) {
                                int maskedHigh = ~(highBits & value | highBits ^ value);
                                int decodedLength = lengthSum >> 235 % (lowBits & maskedHigh | lowBits ^ maskedHigh);
                                int decodedOffset = (ViewConfiguration.getJumpTapTimeout() >> 110) + 73;
                                int edgeSlop = ViewConfiguration.getEdgeSlop();
                                Object[] decoded = new Object[1];
                                decodeChars(decodedLength, decodedOffset,
                                        (char) ((edgeSlop ^ 0x54) + ((edgeSlop & 0x54) << 1)), decoded);
                                secondEncoded = decoded[0];
                            } else {
                                int maskedHigh = ~(highBits & value | highBits ^ value);
                                int lengthTerm = (lowBits & maskedHigh | lowBits ^ maskedHigh) * 235;
                                int jumpShift = -(-(ViewConfiguration.getJumpTapTimeout() >> 16));
                                char edgeKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] decoded = new Object[1];
                                // Length is lengthSum + lengthTerm and offset jumpShift + 38, each
                                // written through an a + b identity.
                                decodeChars(((lengthSum | lengthTerm) << 1) - (lengthSum ^ lengthTerm),
                                        (jumpShift ^ 0x26) + ((jumpShift & 0x26) << 1), edgeKey, decoded);
                                secondEncoded = decoded[0];
                            }
                            String secondText = (String) secondEncoded;
                            Object secondEntry;
                            try {
                                Object[] ctorArgs = {secondText};
                                // Same constructor pattern as the first expected object; the class
                                // name offset is the sign of uptimeMillis minus 1, which is 0 once
                                // the device has been up for a millisecond.
                                int classLength = 38 - TextUtils.indexOf("", "", 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                                char classKey = (char) KeyEvent.keyCodeFromString("");
                                Object[] className = new Object[1];
                                decodeChars(classLength, classOffset, classKey, className);
                                secondEntry = Class.forName((String) className[0]).getDeclaredConstructor(String.class)
                                        .newInstance(ctorArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            expected[1] = secondEntry;
                            try {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // 22 - ~-(-s) is 22 - ~s = 23 + s, and complexToFloat(0) is 0.0,
                                // so the class name is 23 chars long.
                                int classLength = 22 - ~-(-(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                int maxKeyShift = KeyEvent.getMaxKeyCode() >> 16;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int degreeSign = convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                                Object[] className = new Object[1];
                                // The offset is (getMaxKeyCode() >> 16) + 69 and the key
                                // degreeSign + 0xD254; convertQuartSecToDecDegrees(0) is 0.0, so
                                // the key is 0xD254.
                                decodeChars(classLength, ((maxKeyShift | 0x45) << 1) - (maxKeyShift ^ 0x45),
                                        (char) ((degreeSign & 0xd254) + (degreeSign | 0xd254)), className);
                                Class<?> type = Class.forName((String) className[0]);
                                int tapShift = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int measuredState = -(-View.combineMeasuredStates(0, 0));
                                char[] encoded = {};
                                Object[] methodName = new Object[1];
                                // Length is tapShift + 17 and the shift combineMeasuredStates(0,
                                // 0) + 112, which is 112 because combining two zero states gives
                                // 0.
                                decodeCipher(((tapShift | 0x11) << 1) - (tapShift ^ 0x11),
                                        (byte) (((measuredState | 0x70) << 1) - (measuredState ^ 0x70)), encoded,
                                        methodName);
                                // A null parameter array makes getMethod look for a public method
                                // with no parameters, inherited ones included.
                                accessor = type.getMethod((String) methodName[0], null);
                            } catch (Throwable thrown) {
                                lookupError = thrown;
                                break lookupFailed;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break unverified;
                        }
                        // stateIndex becomes (stateFlag + 9) % 128 and its parity decides how the
                        // accessor runs; on the even branch its return value becomes helper, the
                        // receiver of the two-argument call further down.
                        int invokeFlag = ComponentContainer$_CC.stateFlag;
                        int invokeStep = (invokeFlag & 9) + (invokeFlag | 9);
                        stateIndex = invokeStep % 128;
                        int invokeParity = invokeStep % 2;
                        Object helper;
                        invoked: {
                            try {
                                if (invokeParity == 0) {
                                    // The accessor runs on the Context itself, so context has to
                                    // be an instance of the decoded class or invoke throws
                                    // IllegalArgumentException, which ends in lookupError and then
                                    // the fallback.
                                    helper = accessor.invoke(context, null);
                                    break invoked;
                                }
                                accessor.invoke(context, null);
                            } catch (Throwable thrown) {
                                lookupError = thrown;
                                break lookupFailed;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break unverified;
                            }
                        }
                        int lookupFlag = ComponentContainer$_CC.stateFlag;
                        int lookupStep = ((lookupFlag | 0x1b) << 1) - (lookupFlag ^ 0x1b);
                        stateIndex = lookupStep % 128;
                        int lookupParity = lookupStep % 2;
                        Object identifier;
                        try {
                            // Length is 23 - normalizeMetaState(0) = 23 and offset 68 plus the
                            // sign of elapsedRealtimeNanos, so 69 on a running device; the key is
                            // gidForName + 0xD255 by the XOR-plus-carry identity.
                            int classLength = 23 - KeyEvent.normalizeMetaState(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 68;
                            int gidForName = android.os.Process.getGidForName("");
                            Object[] className = new Object[1];
                            decodeChars(classLength, classOffset,
                                    (char) ((gidForName ^ 0xd255) + ((gidForName & 0xd255) << 1)), className);
                            Class<?> type = Class.forName((String) className[0]);
                            // TextUtils.indexOf on an empty string returns -1, so the method name
                            // is 14 chars long; calling it on context with no arguments yields
                            // identifier, the first argument of the two-argument call below.
                            int nameLength = TextUtils.indexOf("", '0', 0) + 15;
                            byte nameShift = (byte) (58 - ImageFormat.getBitsPerPixel(0));
                            char[] encoded = {};
                            Object[] methodName = new Object[1];
                            decodeCipher(nameLength, nameShift, encoded, methodName);
                            identifier = type.getMethod((String) methodName[0], null).invoke(context, null);
                        } catch (Throwable thrown) {
                            // A wrapped failure is unwrapped and thrown inside a second try, so
                            // identifier errors end in the fallback as well.
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break unverified;
                            }
                        }
                        Throwable infoError;
                        infoFailed: {
                            Object[] infoArgs;
                            int pressedStateDuration;
                            try {
                                // infoArgs is filled before the method is known: identifier first,
                                // then the fixed int 64, matching the (String, int) parameter list
                                // requested below, so identifier has to be a String or invoke
                                // rejects it.
                                infoArgs = new Object[2];
                                infoArgs[1] = 64;
                                infoArgs[0] = identifier;
                                pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                            } catch (Throwable thrown) {
                                infoError = thrown;
                                break infoFailed;
                            }
                            // pressedShift is getPressedStateDuration() >> 16, negated; the
                            // stateFlag write in the middle of this arithmetic does not feed any
                            // of the length terms.
                            int pressedShift = -(pressedStateDuration >> 16);
                            int pressedScaled = pressedShift * -129;
                            int complement = ~value;
                            int complementUnion = 0xffffffde | complement;
                            int infoStep = stateIndex + 9;
                            ComponentContainer$_CC.stateFlag = infoStep % 128;
                            int infoParity = infoStep % 2;
                            int lengthBase = ((pressedScaled | 0x10e3) << 1) - (pressedScaled ^ 0x10e3)
                                    - ~(130 * ~(complementUnion ^ pressedShift | complementUnion & pressedShift)) - 1;
                            int pressedTerm = ~(~0x21 & pressedShift | 0xffffffde ^ pressedShift) * -260;
                            int lengthPartial = ((lengthBase | pressedTerm) << 1) - (pressedTerm ^ lengthBase);
                            int invertedPressed = ~pressedShift;
                            int pressedMask = ~(invertedPressed & 0x21 | invertedPressed ^ 0x21);
                            int pressedFlip = pressedShift & ~0x21 | 0xffffffde ^ pressedShift;
                            int pressedValue = ~(pressedFlip & value | pressedFlip ^ value);
                            int lengthAdjust = (pressedValue & pressedMask | pressedMask ^ pressedValue) * 130;
                            int factoryLength = (lengthPartial & lengthAdjust) + (lengthAdjust | lengthPartial);
                            Object info;
                            try {
                                int deadChar = -KeyEvent.getDeadChar(0, 0);
                                int factoryOffset = (deadChar ^ 0x5c) + ((deadChar & 0x5c) << 1);
                                int measureSpec = -View.MeasureSpec.makeMeasureSpec(0, 0);
                                int specScaled = measureSpec * -500;
                                int specBase = (specScaled ^ 0xfea488d4) + ((specScaled & 0xfea488d4) << 1);
                                int specMask = ~(~0xb1e7 & measureSpec | 0xffff4e18 ^ measureSpec);
                                int specUnion = ~measureSpec | 0xb1e7;
                                int specValue = ~(specUnion ^ value | specUnion & value);
                                int specTerm = -(-((specMask ^ specValue | specMask & specValue) * 501));
                                int invertedSpec = ~measureSpec;
                                int specSum = (specBase & specTerm) + (specTerm | specBase)
                                        + ~(~0xb1e7 & invertedSpec | invertedSpec ^ 0xffff4e18) * 1002;
                                int specCombined = invertedSpec & notValue | invertedSpec ^ notValue;
                                int specAdjust = ~(specCombined & 0xb1e7 | specCombined ^ 0xb1e7) * 501;
                                Object[] className = new Object[1];
                                decodeChars(factoryLength, factoryOffset, (char) ((specSum & specAdjust) + (specAdjust | specSum)),
                                        className);
                                Class<?> type = Class.forName((String) className[0]);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int fractionSign = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int fractionScaled = fractionSign * 71;
                                int fractionBase = (fractionScaled & ~0x3c5) + (fractionScaled | 0xfffffc3a);
                                int invertedFraction = ~fractionSign;
                                int fractionMask = ~(invertedFraction & 0xe | invertedFraction ^ 0xe);
                                int valueMask = ~(value ^ 0xe | value & 0xe);
                                int fractionTerm = -(-((fractionMask & valueMask | fractionMask ^ valueMask) * -140));
                                int fractionSum = (fractionBase ^ fractionTerm) + ((fractionTerm & fractionBase) << 1);
                                int fractionUnion = fractionSign | 0xe;
                                int unionTerm = ~(fractionUnion & value | fractionUnion ^ value) * 70;
                                int fractionComplement = ~fractionSign;
                                int fractionMix = ~(fractionComplement & 0xe | fractionComplement ^ 0xe)
                                        | ~(~0xe & fractionSign | 0xfffffff1 ^ fractionSign);
                                int fractionValue = ~(fractionSign & value | fractionSign ^ value);
                                byte nameShift = (byte) (9 - ~-(ViewConfiguration.getWindowTouchSlop() >> 8));
                                char[] encoded = {};
                                Object[] methodName = new Object[1];
                                decodeCipher((fractionSum ^ unionTerm) + ((unionTerm & fractionSum) << 1)
                                        - ~-(-((fractionValue & fractionMix | fractionMix ^ fractionValue) * 70)) - 1,
                                        nameShift, encoded, methodName);
                                // The method takes (String, int) and is invoked on helper, so
                                // helper has to be an instance of the decoded type; its result
                                // info is the object whose field is read next.
                                info = type.getMethod((String) methodName[0], String.class, int.class).invoke(helper,
                                        infoArgs);
                            } catch (Throwable thrown) {
                                infoError = thrown;
                                break infoFailed;
                            }
                            int rgb;
                            try {
                                rgb = Color.rgb(0, 0, 0);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break unverified;
                            }
                            // Color.rgb(0, 0, 0) is -16777216, and -16777216 * 303 wraps to
                            // -788529152 in int arithmetic, so rgbBase is -788529152 - 754983750 =
                            // -1543512902.
                            int rgbBase = rgb * 303 - 754983750;
                            int invertedRgb = ~rgb;
                            int fieldStep = stateIndex + 79;
                            ComponentContainer$_CC.stateFlag = fieldStep % 128;
                            int fieldParity = fieldStep % 2;
                            Object[] entries;
                            int entryCount;
                            int entryIndex;
                            try {
                                int rgbUnion = invertedRgb & complement | invertedRgb ^ complement;
                                int rgbMask = ~(rgbUnion & 0x100001e | rgbUnion ^ 0x100001e);
                                int rgbValue = ~(rgb ^ 0x100001e | rgb & 0x100001e | value);
                                int rgbTerm = -(-(-302 * (rgbMask & rgbValue | rgbMask ^ rgbValue)));
                                int rgbComplement = ~rgb;
                                int rgbFlip = rgbComplement & 0x100001e | rgbComplement ^ 0x100001e;
                                int rgbHigh = ~(rgb | 0xfeffffe1);
                                int keyMask = ~(0x100001e ^ value | 0x100001e & value);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int zoomSign = -(-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int pointSign = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                                Object[] className = new Object[1];
                                // The length is rgbBase + rgbTerm plus two value-dependent terms,
                                // the offset zoomSign + 124 and the key pointSign + 0x623C;
                                // PointF.length(0, 0) is 0, so the key is 0x623C.
                                decodeChars(((rgbBase | rgbTerm) << 1) - (rgbBase ^ rgbTerm)
                                        + ~(rgbFlip & value | rgbFlip ^ value) * -604
                                        + (rgbHigh & keyMask | rgbHigh ^ keyMask) * 302,
                                        ((zoomSign | 0x7c) << 1) - (zoomSign ^ 0x7c),
                                        (char) ((pointSign & 0x623c) + (pointSign | 0x623c)), className);
                                Class<?> type = Class.forName((String) className[0]);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int nanosSign = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                char[] encoded = {};
                                Object[] fieldName = new Object[1];
                                decodeCipher((nanosSign & 0xb) + (nanosSign | 0xb),
                                        (byte) (((volumeSign | 0x51) << 1) - (volumeSign ^ 0x51)), encoded, fieldName);
                                // getField finds a public field by the decoded name and its value
                                // on info is cast to Object[]; a null value throws on length
                                // inside this try and leads to the fallback.
                                entries = (Object[]) type.getField((String) fieldName[0]).get(info);
                                entryCount = entries.length;
                                entryIndex = 0;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break unverified;
                            }
                            // For each entry the chain builds a factory, turns the entry into
                            // bytes, parses them and compares a value read from the parsed object
                            // with both expected instances; entryIndex advances only from the
                            // candidate loop after both comparisons fail.
                            signatures: while (true) {
                                Object entry;
                                try {
                                    // Once every entry has been checked without a match the loop
                                    // ends and control reaches the fallback.
                                    if (entryIndex >= entryCount) {
                                        break;
                                    }
                                    entry = entries[entryIndex];
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int loopStep = ComponentContainer$_CC.stateFlag + 21;
                                stateIndex = loopStep % 128;
                                int loopParity = loopStep % 2;
                                int factoryNameLength;
                                int timeoutSign;
                                int offsetBase;
                                try {
                                    if (loopParity != 0) {
                                        // TextUtils.lastIndexOf on an empty string is -1, so the
                                        // odd branch uses length 6 - (-1) = 7 with offsetBase
                                        // 18535 and the even branch ((-1 & 6) << 1) + (-1 ^ 6) =
                                        // 12 - 7 = 5 with offsetBase 154.
                                        factoryNameLength = 6 - TextUtils.lastIndexOf("", '0');
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        timeoutSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                                        offsetBase = 18535;
                                    } else {
                                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                                        factoryNameLength = ((lastIndexOf & 6) << 1) + (lastIndexOf ^ 6);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        timeoutSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                                        offsetBase = 154;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int factoryStep = stateIndex + 39;
                                ComponentContainer$_CC.stateFlag = factoryStep % 128;
                                int factoryParity = factoryStep % 2;
                                Throwable factoryError;
                                factoryFailed: {
                                    Object[] typeArgs;
                                    int defaultSize;
                                    try {
                                        int factoryOffset;
                                        int factoryKey;
                                        if (factoryParity == 0) {
                                            // factoryOffset is offsetBase * timeoutSign on the
                                            // even path and offsetBase + timeoutSign on the odd
                                            // one, since x - ~-(-t) - 1 reduces to x + t; with a
                                            // positive zoom timeout and offsetBase 154 the odd
                                            // path gives 155.
                                            factoryOffset = offsetBase * timeoutSign;
                                            int resolvedSize = -View.resolveSizeAndState(1, 0, 1);
                                            // (r ^ 0xC1B7) + ((r & 0xC1B7) << 1) is r + 49591, the
                                            // same base the other branch adds to
                                            // resolveSizeAndState(0, 0, 0).
                                            factoryKey = (resolvedSize ^ 0xc1b7) + ((resolvedSize & 0xc1b7) << 1);
                                        } else {
                                            factoryOffset = offsetBase - ~-(-timeoutSign) - 1;
                                            factoryKey = View.resolveSizeAndState(0, 0, 0) + 49591;
                                        }
                                        char typeKey = (char) factoryKey;
                                        Object[] typeName = new Object[1];
                                        decodeChars(factoryNameLength, factoryOffset, typeKey, typeName);
                                        String typeText = (String) typeName[0];
                                        try {
                                            // The decoded text is the single argument of the
                                            // static one-String method resolved below, whose
                                            // result becomes the factory.
                                            typeArgs = new Object[]{typeText};
                                            defaultSize = View.getDefaultSize(0, 0);
                                        } catch (Throwable thrown) {
                                            factoryError = thrown;
                                            break factoryFailed;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    // getDefaultSize(0, 0) is 0, so sizeTerm and sizeScaled are 0
                                    // and only the terms involving value shape sizeSum.
                                    int sizeTerm = -defaultSize;
                                    int indexSnapshot = stateIndex;
                                    int sizeStep = ((indexSnapshot | 0x6b) << 1) - (indexSnapshot ^ 0x6b);
                                    ComponentContainer$_CC.stateFlag = sizeStep % 128;
                                    int sizeParity = sizeStep % 2;
                                    int sizeScaled = sizeTerm * 221;
                                    int sizeComplement = ~sizeTerm;
                                    int sizeMask = ~(sizeComplement ^ 0xffffffda | sizeComplement & ~0x25);
                                    int sizeUnion = complement | sizeTerm;
                                    int unionMask = ~(sizeUnion ^ 0x25 | sizeUnion & 0x25);
                                    int sizeBase = (sizeScaled & ~0x1fa6) + (sizeScaled | 0xffffe059)
                                            + (sizeMask ^ unionMask | sizeMask & unionMask) * 220;
                                    int notValueMask = ~(notValue ^ 0x25 | notValue & 0x25);
                                    int sizeAdjust = (notValueMask & sizeTerm | sizeTerm ^ notValueMask) * -440;
                                    int sizeSum = (sizeBase ^ sizeAdjust) + ((sizeAdjust & sizeBase) << 1);
                                    // Both stateFlag writes start from indexSnapshot, so the
                                    // second replaces the first: stateIndex 10 gives 117 and then
                                    // 25, and the odd 25 selects the else branch below.
                                    int getterStep = ((indexSnapshot | 0xf) << 1) - (indexSnapshot ^ 0xf);
                                    ComponentContainer$_CC.stateFlag = getterStep % 128;
                                    int getterParity = getterStep % 2;
                                    Object factory;
                                    try {
                                        int maximumDrawingCacheSize;
                                        int factoryClassLength;
                                        int factoryClassOffset;
                                        if (getterParity == 0) {
                                            int sizeFlip = sizeTerm ^ 0x25 | sizeTerm & 0x25;
                                            int divided = -(-(220 / (sizeFlip & value | sizeFlip ^ value)));
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            factoryClassOffset = 17892 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
                                            maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                            factoryClassLength = ((sizeSum | divided) << 1) - (divided ^ sizeSum);
                                        } else {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int volumeSign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                            maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                            factoryClassOffset = (volumeSign | 0xa1) + (volumeSign & 0xa1);
                                            factoryClassLength = sizeSum - ~((sizeTerm ^ 0x25 | sizeTerm & 0x25 | value) * 220) - 1;
                                        }
                                        // 34761 - ~-(-x) is 34761 - ~x = 34762 + x, with x the
                                        // maximum drawing cache size shifted right by 24.
                                        char classKey = (char) (34761 - ~-(-(maximumDrawingCacheSize >> 24)));
                                        Object[] className = new Object[1];
                                        decodeChars(factoryClassLength, factoryClassOffset, classKey, className);
                                        Class<?> factoryType = Class.forName((String) className[0]);
                                        // With a positive clock the three readings give length
                                        // ((-1 | 12) << 1) - (-1 ^ 12) = -2 + 13 = 11, offset 197
                                        // - ~-1 = 197 and key 41960 - 1 = 41959.
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int realtimeSign = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        long laterRealtime = SystemClock.elapsedRealtime();
                                        int methodOffset = 197 - ~-(laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1);
                                        long lastRealtime = SystemClock.elapsedRealtime();
                                        char methodKey = (char) (41960
                                                - (lastRealtime < 0L ? -1 : lastRealtime == 0L ? 0 : 1));
                                        Object[] methodName = new Object[1];
                                        decodeChars(((realtimeSign | 0xc) << 1) - (realtimeSign ^ 0xc), methodOffset,
                                                methodKey, methodName);
                                        // The one-String method is invoked statically with
                                        // typeArgs, and its return is the factory later used as
                                        // receiver of the parse method.
                                        factory = factoryType.getMethod((String) methodName[0], String.class).invoke(null,
                                                typeArgs);
                                    } catch (Throwable thrown) {
                                        factoryError = thrown;
                                        break factoryFailed;
                                    }
                                    Throwable bytesError;
                                    bytesFailed: {
                                        int offsetAfter;
                                        try {
                                            try {
                                                offsetAfter = TextUtils.getOffsetAfter("", 0);
                                            } catch (Throwable thrown) {
                                                bytesError = thrown;
                                                break bytesFailed;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        // offsetTerm is getOffsetAfter on an empty string at 0,
                                        // negated, and both partialLength forms below mix it with
                                        // value; the parity of stateFlag + 101 picks the form.
                                        int offsetTerm = -offsetAfter;
                                        int offsetComplement = ~offsetTerm;
                                        int offsetMask = ~(offsetComplement ^ 0x1c | offsetComplement & 0x1c)
                                                | ~(offsetComplement ^ value | offsetComplement & value);
                                        int valueLow = ~(value ^ 0x1c | value & 0x1c);
                                        int offsetBaseTerm = offsetTerm * 755 - 21084
                                                + (offsetMask ^ valueLow | offsetMask & valueLow) * -754;
                                        int bytesStep = ComponentContainer$_CC.stateFlag + 101;
                                        stateIndex = bytesStep % 128;
                                        int bytesParity = bytesStep % 2;
                                        Class entryType;
                                        int myPid;
                                        try {
                                            int partialLength;
                                            if (bytesParity != 0) {
                                                int combined = ~(~offsetTerm | 0x1c | value);
                                                int offsetUnion = offsetTerm & notValue | notValue ^ offsetTerm;
                                                int unionLow = ~(offsetUnion & 0x1c | offsetUnion ^ 0x1c);
                                                int divided = -754 / (unionLow & combined | combined ^ unionLow);
                                                partialLength = (offsetBaseTerm ^ divided) + ((offsetBaseTerm & divided) << 1);
                                            } else {
                                                int combined = ~(offsetComplement | 0x1c | value);
                                                int offsetUnion = offsetTerm & notValue | notValue ^ offsetTerm;
                                                int unionLow = ~(offsetUnion & 0x1c | offsetUnion ^ 0x1c);
                                                int product = (unionLow & combined | combined ^ unionLow) * -754;
                                                partialLength = ((product & offsetBaseTerm) << 1) + (offsetBaseTerm ^ product);
                                            }
                                            // classLength is partialLength + complementTerm by the
                                            // a + b identity, and the cipher shift is (myPid() >>
                                            // 22) + 74 cut to a byte.
                                            int complementTerm = 754 * (offsetComplement & complement | offsetComplement ^ complement);
                                            int classLength = ((partialLength | complementTerm) << 1) - (partialLength ^ complementTerm);
                                            int pidShift = android.os.Process.myPid() >> 22;
                                            char[] encoded = {};
                                            Object[] className = new Object[1];
                                            decodeCipher(classLength, (byte) ((pidShift ^ 0x4a) + ((pidShift & 0x4a) << 1)),
                                                    encoded, className);
                                            entryType = Class.forName((String) className[0]);
                                            myPid = android.os.Process.myPid();
                                        } catch (Throwable thrown) {
                                            bytesError = thrown;
                                            break bytesFailed;
                                        }
                                        int pidFlag = ComponentContainer$_CC.stateFlag;
                                        int pidStep = (pidFlag ^ 0x5f) + ((pidFlag & 0x5f) << 1);
                                        stateIndex = pidStep % 128;
                                        int pidParity = pidStep % 2;
                                        int nameLength;
                                        int lastIndexOf;
                                        int indexTerm;
                                        int indexBase;
                                        try {
                                            if (pidParity != 0) {
                                                nameLength = 11 << (myPid >> 80);
                                                lastIndexOf = TextUtils.lastIndexOf("", '$', 0, 0);
                                                indexTerm = -375 % lastIndexOf;
                                                indexBase = 55;
                                            } else {
                                                int pidTerm = -(myPid >> 22);
                                                nameLength = ((pidTerm | 0xb) << 1) - (pidTerm ^ 0xb);
                                                lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                                indexTerm = lastIndexOf * -375;
                                                indexBase = 64;
                                            }
                                        } catch (Throwable thrown) {
                                            bytesError = thrown;
                                            break bytesFailed;
                                        }
                                        // The shift for the bytes method is byteSum + byteAdjust
                                        // cut to a byte; byteSum splits its two parts either as
                                        // XOR plus shifted carry or as and plus or, and either
                                        // split adds them.
                                        int baseTerm = indexBase * -375;
                                        int indexSum = (indexTerm & baseTerm) + (baseTerm | indexTerm);
                                        int indexComplement = ~lastIndexOf;
                                        int baseComplement = ~indexBase;
                                        int sharedMask = ~(indexComplement ^ baseComplement | indexComplement & baseComplement);
                                        int sharedValue = sharedMask & value | value ^ sharedMask;
                                        int indexUnion = lastIndexOf ^ indexBase | lastIndexOf & indexBase;
                                        int unionComplement = ~indexUnion;
                                        int indexProduct = (sharedValue ^ unionComplement | sharedValue & unionComplement) * 376;
                                        int bytesFlagStep = stateIndex + 41;
                                        ComponentContainer$_CC.stateFlag = bytesFlagStep % 128;
                                        int bytesFlagParity = bytesFlagStep % 2;
                                        byte[] entryBytes;
                                        try {
                                            int byteLow;
                                            int byteHigh;
                                            if (bytesFlagParity == 0) {
                                                int shifted = indexSum >>> indexProduct;
                                                int valueIndex = ~(notValue ^ lastIndexOf | notValue & lastIndexOf);
                                                int adjust = (valueIndex & unionComplement | valueIndex ^ unionComplement) * -376;
                                                byteLow = shifted ^ adjust;
                                                byteHigh = (shifted & adjust) << 1;
                                            } else {
                                                int shifted = (indexSum & indexProduct) + (indexSum | indexProduct);
                                                int valueIndex = ~(complement | lastIndexOf);
                                                int inverseUnion = ~indexUnion;
                                                int adjust = (valueIndex & inverseUnion | valueIndex ^ inverseUnion) * -376;
                                                byteLow = shifted & adjust;
                                                byteHigh = adjust | shifted;
                                            }
                                            int byteSum = byteLow + byteHigh;
                                            int byteAdjust = -(-(376 * (~(~lastIndexOf | value) | indexBase)));
                                            byte nameShift = (byte) (((byteSum | byteAdjust) << 1) - (byteAdjust ^ byteSum));
                                            char[] encoded = {};
                                            Object[] methodName = new Object[1];
                                            decodeCipher(nameLength, nameShift, encoded, methodName);
                                            // The no-argument method on the entry returns its
                                            // contents as byte[], wrapped next in a
                                            // ByteArrayInputStream for the factory's InputStream
                                            // method.
                                            entryBytes = (byte[]) entryType.getMethod((String) methodName[0], null).invoke(entry,
                                                    null);
                                        } catch (Throwable thrown) {
                                            bytesError = thrown;
                                            break bytesFailed;
                                        }
                                        ByteArrayInputStream stream;
                                        try {
                                            stream = new ByteArrayInputStream(entryBytes);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        int streamFlag = ComponentContainer$_CC.stateFlag;
                                        int streamStep = ((streamFlag | 0x3d) << 1) - (streamFlag ^ 0x3d);
                                        stateIndex = streamStep % 128;
                                        int streamParity = streamStep % 2;
                                        Throwable certificateError;
                                        certificateFailed: {
                                            Object[] streamArgs;
                                            int childSign;
                                            int childBase;
                                            try {
                                                if (streamParity != 0) {
                                                    streamArgs = new Object[0];
                                                    streamArgs[0] = stream;
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    childSign = -(packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1);
                                                    childBase = 76;
                                                } else {
                                                    streamArgs = new Object[]{stream};
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    childSign = -(packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1);
                                                    childBase = 36;
                                                }
                                            } catch (Throwable thrown) {
                                                certificateError = thrown;
                                                break certificateFailed;
                                            }
                                            // childSum is 399 * (childSign + childBase), so
                                            // childSign 1 with childBase 36 gives 14763; childTerm
                                            // adds a value-dependent part.
                                            int childSum = childSign * 399 + childBase * 399;
                                            int childComplement = ~childSign;
                                            int indexNow = stateIndex;
                                            // Both stateFlag writes here start from indexNow, so
                                            // the second replaces the first.
                                            int childStep = (indexNow ^ 0x33) + ((indexNow & 0x33) << 1);
                                            ComponentContainer$_CC.stateFlag = childStep % 128;
                                            int childParity = childStep % 2;
                                            int baseInverse = ~childBase;
                                            int baseUnion = baseInverse | childSign;
                                            int childMask = ~(childComplement ^ childBase | childComplement & childBase) | ~baseUnion;
                                            int valueInverse = ~(baseInverse ^ value | baseInverse & value);
                                            int childTerm = 398 * (childMask ^ valueInverse | childMask & valueInverse);
                                            int childTotal = ((childSum | childTerm) << 1) - (childSum ^ childTerm);
                                            int certStep = ((indexNow | 0x59) << 1) - (indexNow ^ 0x59);
                                            ComponentContainer$_CC.stateFlag = certStep % 128;
                                            int certParity = certStep % 2;
                                            Class parserType;
                                            int pressedDuration;
                                            try {
                                                // The parser class name is decoded at offset
                                                // fadeShift + 160 with key 34763 + lastIndexOf("",
                                                // '0'), which is 34762 because that lookup on an
                                                // empty string returns -1.
                                                int typeLength = childTotal + -1194 * (childSign & childBase | childSign ^ childBase);
                                                int inverseComplement = ~(baseInverse ^ complement | baseInverse & complement);
                                                int inverseChild = ~(childBase & childComplement | childComplement ^ childBase);
                                                int typeAdjust = (inverseComplement & inverseChild | inverseComplement ^ inverseChild
                                                        | ~baseUnion) * 398;
                                                int fadeShift = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                                char parserKey = (char) (34762 - ~TextUtils.lastIndexOf("", '0'));
                                                Object[] className = new Object[1];
                                                decodeChars(((typeLength | typeAdjust) << 1) - (typeAdjust ^ typeLength),
                                                        (fadeShift & 0xa0) + (fadeShift | 0xa0), parserKey, className);
                                                parserType = Class.forName((String) className[0]);
                                                pressedDuration = ViewConfiguration.getPressedStateDuration();
                                            } catch (Throwable thrown) {
                                                certificateError = thrown;
                                                break certificateFailed;
                                            }
                                            int durationShift = pressedDuration >> 16;
                                            int parseFlag = ComponentContainer$_CC.stateFlag;
                                            int parseStep = (parseFlag ^ 0x75) + ((parseFlag & 0x75) << 1);
                                            stateIndex = parseStep % 128;
                                            int parseParity = parseStep % 2;
                                            Object parsed;
                                            try {
                                                Method parseMethod;
                                                // On the even path the name is 19 + durationShift
                                                // chars long, since 18 - ~d = 19 + d, with shift
                                                // keyCode + 111; the method takes one InputStream
                                                // and is invoked on factory, which has to be an
                                                // instance of parserType.
                                                if (parseParity != 0) {
                                                    byte nameShift = (byte) (116 % KeyEvent.keyCodeFromString(""));
                                                    char[] encoded = {};
                                                    Object[] methodName = new Object[1];
                                                    decodeCipher(durationShift * 19, nameShift, encoded, methodName);
                                                    parseMethod = parserType.getMethod((String) methodName[0], InputStream.class);
                                                } else {
                                                    int keyCode = -KeyEvent.keyCodeFromString("");
                                                    char[] encoded = {};
                                                    Object[] methodName = new Object[1];
                                                    decodeCipher(18 - ~durationShift, (byte) (((keyCode | 0x6f) << 1) - (keyCode ^ 0x6f)),
                                                            encoded, methodName);
                                                    parseMethod = parserType.getMethod((String) methodName[0], InputStream.class);
                                                }
                                                parsed = parseMethod.invoke(factory, streamArgs);
                                            } catch (Throwable thrown) {
                                                certificateError = thrown;
                                                break certificateFailed;
                                            }
                                            int expectedIndex;
                                            try {
                                                // The candidate loop below is bounded by 2, which
                                                // matches the length given to expected when it was
                                                // created.
                                                int expectedCount = expected.length;
                                                expectedIndex = 0;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            while (true) {
                                                Object candidate;
                                                try {
                                                    // After both candidates fail for this entry the
                                                    // outer loop takes the next entry; expectedIndex
                                                    // starts again at 0 because it is reset before this
                                                    // loop for each entry.
                                                    if (expectedIndex >= 2) {
                                                        entryIndex++;
                                                        continue signatures;
                                                    }
                                                    candidate = expected[expectedIndex];
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break;
                                                }
                                                int compareIndex = stateIndex;
                                                int compareStep = (compareIndex & 0x2d) + (compareIndex | 0x2d);
                                                ComponentContainer$_CC.stateFlag = compareStep % 128;
                                                int compareParity = compareStep % 2;
                                                Throwable compareError;
                                                compareFailed: {
                                                    int keyLength;
                                                    int keyOffset;
                                                    int keyRepeatDelay;
                                                    try {
                                                        int resolvedSize = -View.resolveSize(0, 0);
                                                        // resolveSize(0, 0) is 0, so keyLength is 34, and
                                                        // Gravity.getAbsoluteGravity(0, 0) is 0, so
                                                        // keyOffset is 208.
                                                        keyLength = ((resolvedSize | 0x22) << 1) - (resolvedSize ^ 0x22);
                                                        int gravity = -Gravity.getAbsoluteGravity(0, 0);
                                                        keyOffset = (gravity & 0xd0) + (gravity | 0xd0);
                                                        keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                                                    } catch (Throwable thrown) {
                                                        compareError = thrown;
                                                        break compareFailed;
                                                    }
                                                    int repeatShift = -(keyRepeatDelay >> 16);
                                                    int compareSnapshot = stateIndex;
                                                    int keyStep = (compareSnapshot & 0x41) + (compareSnapshot | 0x41);
                                                    ComponentContainer$_CC.stateFlag = keyStep % 128;
                                                    int keyParity = keyStep % 2;
                                                    Class keyType;
                                                    int size;
                                                    try {
                                                        int repeatComplement = ~repeatShift;
                                                        int repeatUnion = repeatComplement | 0x6595;
                                                        // keyBase and keyAdjust mix getKeyRepeatDelay() >>
                                                        // 16 with value, and their sum through the
                                                        // XOR-plus-carry identity is the key for the decoded
                                                        // type name.
                                                        int keyBase = repeatShift * -520 - -13574610
                                                                - ~-(-(~(repeatUnion & value | repeatUnion ^ value) * 521)) - 1
                                                                + ~(~0x6595 & repeatShift | 0xffff9a6a ^ repeatShift) * -1042;
                                                        int repeatValue = repeatComplement & notValue | repeatComplement ^ notValue;
                                                        int keyAdjust = (~(repeatShift | 0xffff9a6a)
                                                                | ~(repeatValue & 0x6595 | repeatValue ^ 0x6595)) * 521;
                                                        Object[] className = new Object[1];
                                                        decodeChars(keyLength, keyOffset,
                                                                (char) ((keyBase ^ keyAdjust) + ((keyAdjust & keyBase) << 1)),
                                                                className);
                                                        keyType = Class.forName((String) className[0]);
                                                        size = View.MeasureSpec.getSize(0);
                                                    } catch (Throwable thrown) {
                                                        compareError = thrown;
                                                        break compareFailed;
                                                    }
                                                    int specSize = -size;
                                                    // MeasureSpec.getSize(0) is 0, so the getter name is
                                                    // 23 chars long.
                                                    int getterLength = ((specSize | 0x17) << 1) - (specSize ^ 0x17);
                                                    int offsetStep = ComponentContainer$_CC.stateFlag + 51;
                                                    stateIndex = offsetStep % 128;
                                                    int offsetParity = offsetStep % 2;
                                                    int offsetBefore;
                                                    try {
                                                        offsetBefore = TextUtils.getOffsetBefore("", 0);
                                                    } catch (Throwable thrown) {
                                                        compareError = thrown;
                                                        break compareFailed;
                                                    }
                                                    int beforeTerm = -offsetBefore;
                                                    int beforeScaled = beforeTerm * 465;
                                                    // ~0x1B5AD equals 0xFFFE4A52 and (a & b) + (a | b) =
                                                    // a + b, so beforeBase is beforeScaled - 112046.
                                                    int beforeBase = (beforeScaled & ~0x1b5ad) + (beforeScaled | 0xfffe4a52);
                                                    int accessFlag = ComponentContainer$_CC.stateFlag;
                                                    int accessStep = ((accessFlag | 0x15) << 1)
                                                            - (accessFlag ^ 0x15);
                                                    stateIndex = accessStep % 128;
                                                    int accessParity = accessStep % 2;
                                                    Object derived;
                                                    try {
                                                        int accessOffset;
                                                        if (accessParity != 0) {
                                                            int notValueLow = ~(0xffffff0d ^ notValue | ~0xf2 & notValue);
                                                            int beforeMask = ~(0xffffff0d | beforeTerm);
                                                            int lowUnion = notValueLow ^ beforeMask | beforeMask & notValueLow;
                                                            int complementBefore = ~(complement ^ beforeTerm | complement & beforeTerm);
                                                            accessOffset = beforeBase
                                                                    * (464 % (lowUnion ^ complementBefore | lowUnion & complementBefore));
                                                        } else {
                                                            int complementLow = ~(~0xf2 & complement | 0xffffff0d ^ complement);
                                                            int beforeLow = ~(0xffffff0d ^ beforeTerm | ~0xf2 & beforeTerm);
                                                            accessOffset = beforeBase - ~-(-((complementLow ^ beforeLow | complementLow & beforeLow
                                                                    | ~(complement ^ beforeTerm | complement & beforeTerm)) * 464)) - 1;
                                                        }
                                                        int beforeComplement = ~beforeTerm;
                                                        int beforeValue = beforeComplement & value | value ^ beforeComplement;
                                                        int getterOffset = accessOffset + -464 * (beforeValue & ~0xf2 | beforeValue ^ 0xffffff0d)
                                                                + (~(beforeTerm & value | beforeTerm ^ value)
                                                                | ~(~0xf2 & beforeTerm | 0xffffff0d ^ beforeTerm)) * 464;
                                                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                                        Object[] methodName = new Object[1];
                                                        decodeChars(getterLength, getterOffset,
                                                                (char) (((packedPositionChild | 0xea01) << 1)
                                                                - (packedPositionChild ^ 0xea01)), methodName);
                                                        // The no-argument getter is called on parsed, so
                                                        // parsed has to be an instance of keyType; its
                                                        // result is what each expected object is compared
                                                        // with.
                                                        derived = keyType.getMethod((String) methodName[0], null).invoke(parsed, null);
                                                    } catch (Throwable thrown) {
                                                        compareError = thrown;
                                                        break compareFailed;
                                                    }
                                                    int flippedValue;
                                                    int[] valueSlot;
                                                    int[] flippedSlot;
                                                    Object[] result;
                                                    try {
                                                        // equals is called on the expected instance with
                                                        // derived as the argument, so under the equals
                                                        // contract a null derived does not match and the
                                                        // next candidate is tried.
                                                        if (!candidate.equals(derived)) {
                                                            expectedIndex++;
                                                            continue;
                                                        }
                                                        // ~(value & 1) & (value | 1) is value ^ 1: value 6
                                                        // gives -1 & 7 = 7, and value 7 gives ~1 & 7 = 6.
                                                        flippedValue = ~(value & 1) & (value | 1);
                                                        result = new Object[4];
                                                        valueSlot = (int[]) (result[0] = new int[1]);
                                                        flippedSlot = (int[]) (result[1] = new int[1]);
                                                        result[3] = new int[1];
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break;
                                                    }
                                                    int resultFlag = ComponentContainer$_CC.stateFlag;
                                                    int resultStep = (resultFlag & 1) + (resultFlag | 1);
                                                    stateIndex = resultStep % 128;
                                                    int resultParity = resultStep % 2;
                                                    int resolved;
                                                    try {
                                                        valueSlot[0] = value;
                                                        flippedSlot[0] = flippedValue;
                                                        result[2] = null;
                                                        // This mask is computed from complement alone, so it
                                                        // depends only on value.
                                                        int mask = 984316450 + ~(0xdff7efbb | complement) * -783
                                                                + (~(0xdf24c5a3 | complement) | 0xc1d7aa38) * 783;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = mask;
                                                            // 16 is passed as the second argument only on this
                                                            // path; the null-context and fallback calls pass 0.
                                                            args[1] = 16;
                                                            args[0] = extra;
                                                            Object cached = ReflectionRegistry.methodCache.get(-1860831994);
                                                            if (cached == null) {
                                                                Class type = (Class) ReflectionRegistry.resolveClass((char) (ImageFormat.getBitsPerPixel(0)
                                                                        + 1),
                                                                        26 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                                        1509 - TextUtils.lastIndexOf("", '0', 0));
                                                                byte seedByte = encodedBytes[10];
                                                                byte seedByteCopy = seedByte;
                                                                Object[] name = new Object[1];
                                                                decodeBytes(seedByte, seedByteCopy, seedByteCopy, name);
                                                                cached = type.getMethod((String) name[0], int.class, int.class,
                                                                        int.class);
                                                                ReflectionRegistry.methodCache.put(-1860831994,
                                                                        cached);
                                                            }
                                                            resolved = (Integer) ((Method) cached).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            Throwable cause = thrown.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw thrown;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break;
                                                    }
                                                    int finalStep = ComponentContainer$_CC.stateFlag + 91;
                                                    stateIndex = finalStep % 128;
                                                    int finalParity = finalStep % 2;
                                                    try {
                                                        if (finalParity != 0) {
                                                            ((int[]) result[5])[1] = resolved;
                                                            return result;
                                                        }
                                                        ((int[]) result[3])[0] = resolved;
                                                        return result;
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    Throwable cause = compareError.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw compareError;
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        try {
                                            Throwable cause = certificateError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw certificateError;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                    }
                                    try {
                                        Throwable cause = bytesError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw bytesError;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                }
                                try {
                                    Throwable cause = factoryError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw factoryError;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            break unverified;
                        }
                        try {
                            Throwable cause = infoError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw infoError;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break unverified;
                        }
                    }
                    try {
                        Throwable cause = lookupError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw lookupError;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Fallback result, reached after a failure in the chain or when no entry matched:
                // slot 1 keeps value unchanged.
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                first[0] = value;
                second[0] = value;
                result[2] = null;
                int inverted = ~value;
                // mask depends only on value through inverted, by an expression distinct from the
                // other two paths.
                int mask = -2105482166 + (0xdc8a9a50 | value) * 614
                        + (~(0xc39cbd62 | inverted) | 0x1c020210 | ~(0xe0e9d8cd | inverted)) * -1228
                        + (~(inverted | 0xfcebdadd) | ~(0xdf9ebf72 | inverted)) * 614;
                int resolved;
                try {
                    Object[] args = new Object[3];
                    args[2] = mask;
                    args[1] = 0;
                    args[0] = extra;
                    Object cached = ReflectionRegistry.methodCache.get(-1860831994);
                    if (cached == null) {
                        // The class lookup runs only if neither of the other two paths has already
                        // stored the handle under this key.
                        Class type = (Class) ReflectionRegistry.resolveClass((char) (-1
                                - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", "", 0, 0) + 26,
                                1510 - Drawable.resolveOpacity(0, 0));
                        byte seedByte = encodedBytes[10];
                        byte seedByteCopy = seedByte;
                        Object[] name = new Object[1];
                        decodeBytes(seedByte, seedByteCopy, seedByteCopy, name);
                        cached = type.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1860831994, cached);
                    }
                    resolved = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                ((int[]) result[3])[0] = resolved;
                return result;
            }
            // Failures stored under the failed label come only from the helper calls of the
            // null-context and fallback paths; errors inside the comparison chain were turned into
            // the fallback.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            throw rethrow(unchecked);
        }
    }

    // Builds a string from a running sum over encodedBytes.
    private static void decodeBytes(int count, int start, short seed, Object[] out) {
        // Each output byte is the previous one plus the next source byte plus 6, starting from
        // seed * 3 + 65; seed 5 followed by source bytes 2 and -1 gives 80, 88 and 93.
        int position = 4 - start * 2;
        int scaled = count * 4;
        byte[] source = encodedBytes;
        int current = seed * 3 + 65;
        // The array holds count * 4 + 21 bytes and the loop writes indices 0 through last = count
        // * 4 + 20, so it fills the array exactly; count 2 gives 29 bytes from 28 source reads.
        byte[] bytes = new byte[scaled + 21];
        int last = scaled + 20;
        int index;
        // With a null source the starting value is replaced by position + last + 6 and position is
        // advanced once before the loop.
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            current = previous + last + 6;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xFF), so with
                // hibyte 0 the byte -1 becomes char 0xFF without any charset.
                out[0] = new String(bytes, 0);
                return;
            }
            // Source bytes are signed, so a negative byte lowers the running value; the byte cast
            // on storing keeps the low 8 bits, so 300 is stored as 44.
            byte next = source[position];
            index++;
            position++;
            current = current + next + 6;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as is, checked or not, without the
     * caller declaring it; the RuntimeException return type lets callers write throw rethrow(x) so
     * the compiler treats that path as ending, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
