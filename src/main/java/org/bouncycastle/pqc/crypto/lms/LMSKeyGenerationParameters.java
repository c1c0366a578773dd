/*
 * Holds an LMS parameter set together with a SecureRandom for key generation, and gives the
 * superclass a strength of 2 to the power h times m, taken from the LM signature parameters.
 * Before getParameters returns the stored parameters, it runs a reflective check: it reads a
 * stored stamp and a cached result, reuses the cached result inside a time window, and otherwise
 * builds a fresh result from the application context and this object's hash, then stores that
 * result and a new stamp. It then compares two entries of the result and calls a resolved handler
 * when they differ. Names for the reflective lookups come from decodeChars, decodeBytes and
 * decodeInts, and the static counters slotBase and slotIndex are shared by several methods.
 * Failures are unwrapped and rethrown unchecked through sneakyThrow.
 */
package org.bouncycastle.pqc.crypto.lms;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import guard.DecodeState;

import org.bouncycastle.crypto.KeyGenerationParameters;

public class LMSKeyGenerationParameters
    extends KeyGenerationParameters
{
    /**
     * Set once in the constructor; getParameters returns it only after every reflective step has
     * finished without throwing.
     */
    private final LMSParameters parameters;
    private static final int stringSeedA;
    /**
     * Delta table read by decodeBytes; getParameters passes the entries at indices 11 and 12 as
     * decodeBytes arguments to pick which name is built.
     */
    private static final byte[] stringTable;
    /**
     * Delta table read only by decodeInts.
     */
    private static final byte[] stringTableC;
    private static final int stringSeedB;
    /**
     * Written by decodeChars as a step sum reduced mod 128, so it stays in 0..127.
     */
    private static int lastStep;
    /**
     * Mixed with a fixed constant and XORed into every long produced in the first pass of
     * decodeChars.
     */
    private static long xorKey;
    /**
     * Base for the step counters in decodeChars; only the static initializer assigns it.
     */
    private static int stepSeed;
    /**
     * Counter shared by getParameters and strengthFor; each update takes a sum mod 128, and most
     * steps read slotBase and write slotIndex.
     */
    private static int slotBase;
    private static int slotIndex;

    // Before returning, reads a cached check result through reflection, refreshes it when it is
    // missing or stale, and passes a mismatch to a resolved handler.
    public LMSParameters getParameters() {
        // Every Throwable raised below, including causes rethrown from reflective calls, reaches
        // the outer catch and leaves through sneakyThrow, so callers get it undeclared.
        try {
            int unused = 2 % 2;
            // Example: with the initial slotBase of 1, step is 8, slotIndex becomes 8, and the
            // odd-parity branch is skipped.
            int step = slotBase + 7;
            slotIndex = step % 128;
            if (step % 2 != 0) {
                int trap = 91 / 0;
            }
            // Breaking out of this block, when the stamp or clock lookups fail, skips all later
            // work and ends in the bare RuntimeException thrown after the block, dropping the
            // caught exception.
            lookupFailed: {
                byte[] table;
                long stamp;
                Exception failure;
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The arguments come from platform calls with fixed results: positive elapsed
                    // time gives 1 + 1197 = 1198, indexOf on empty strings gives 0, and -16777181
                    // minus opaque black (-16777216) gives 35.
                    Class stateClass = (Class) ClassResolver.resolveClass((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1197, (char) TextUtils.indexOf("", ""),
                            -16777181 - Color.rgb(0, 0, 0));
                    table = stringTable;
                    byte first = table[11];
                    byte second = table[12];
                    Object[] decoded = new Object[1];
                    decodeBytes(first, second, second, decoded);
                    // Static long field read with a null receiver; a value of -1 skips the cached
                    // path and forces a fresh result.
                    stamp = stateClass.getField((String) decoded[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break lookupFailed;
                }
                Throwable invokeFailure;
                invocationFailed: {
                    Object[] result;
                    resultReady: {
                        // The cached result is reused only when the stamp exists and stamp + 2010
                        // is at least the current clock value; e.g. stamp 5000 gives validUntil
                        // 7010, so a clock reading of 7010 still reuses it and 7011 recomputes.
                        if (stamp != -1L) {
                            int freshStep = slotBase + 87;
                            slotIndex = freshStep % 128;
                            int freshParity = freshStep % 2;
                            long validUntil = stamp + 2010L;
                            long now;
                            try {
                                // getMirror('0') returns '0' (48), so the seed is 44687, the same
                                // as in the later clock lookup when the new stamp is saved.
                                int clockSeed = AndroidCharacter.getMirror('0') + 44639;
                                char[] encodedClock = {};
                                Object[] decodedClock = new Object[1];
                                decodeChars(clockSeed, encodedClock, decodedClock);
                                Class<?> clockClass = Class.forName((String) decodedClock[0]);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                // A packed child position has its top bit set and is negative, so
                                // this seed is -1 + 10988 = 10987, matching the later time lookup.
                                int timeSeed = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 10988;
                                char[] encodedTime = {};
                                Object[] decodedTime = new Object[1];
                                decodeChars(timeSeed, encodedTime, decodedTime);
                                now = ((Long) clockClass.getDeclaredMethod((String) decodedTime[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            if (validUntil >= now) {
                                // argb of all zeros is 0 and the packed position is negative, so
                                // this resolves with the same (1198, 0, 35) triple as the stamp
                                // lookup.
                                int classSeed = 1198 - Color.argb(0, 0, 0, 0);
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class stateClass = (Class) ClassResolver.resolveClass(classSeed,
                                        classKey,
                                        34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                byte first = table[11];
                                // Passing table[11] as both arguments builds a different name from
                                // the stamp field's; the same pair is used where the fresh result
                                // is stored, so this reads that stored result.
                                byte second = first;
                                Object[] decoded = new Object[1];
                                decodeBytes(first, second, second, decoded);
                                Object cached = stateClass.getField((String) decoded[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    // Args for the cached (int, int) key method; the int it
                                    // returns is paired with the cached object for the decode
                                    // call.
                                    keyArgs[0] = 1731575632;
                                    // Resolved Methods are kept in the shared methodCache under
                                    // fixed keys, so reflection lookup runs only on the first
                                    // miss; every site using this key expects the same (int, int)
                                    // signature.
                                    Object keyMethod = ClassResolver.methodCache.get(-82214428);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ClassResolver.resolveClass(1198
                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) KeyEvent.keyCodeFromString(""),
                                                TextUtils.lastIndexOf("", '0') + 36);
                                        byte keyFirst = table[11];
                                        byte keySecond = table[12];
                                        Object[] keyName = new Object[1];
                                        decodeBytes(keyFirst, keySecond, keySecond, keyName);
                                        keyMethod = keyClass.getMethod((String) keyName[0], int.class,
                                                int.class);
                                        ClassResolver.methodCache.put(-82214428, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] decodeArgs = new Object[2];
                                    decodeArgs[1] = key;
                                    decodeArgs[0] = cached;
                                    Object decodeMethod = ClassResolver.methodCache.get(1635590381);
                                    if (decodeMethod == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        decodeMethod = ((Class) ClassResolver.resolveClass((maxVolume > 0.0F
                                                ? 1 : maxVolume == 0.0F ? 0 : -1) + 2829,
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                14 - TextUtils.indexOf("", '0')))
                                                .getMethod("getAuthRequestContext", Object[].class, int.class);
                                        ClassResolver.methodCache.put(1635590381, decodeMethod);
                                    }
                                    // The decoded Object[] becomes result and skips the fresh
                                    // computation below.
                                    result = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
                                } catch (Throwable e) {
                                    invokeFailure = e;
                                    break invocationFailed;
                                }
                                // Counter step of +99; the parity it computes is not read
                                // afterward.
                                int cachedStep = slotBase + 99;
                                slotIndex = cachedStep % 128;
                                int cachedParity = cachedStep % 2;
                                break resultReady;
                            }
                        }
                        // Reached when the stamp is -1 or the window has passed; the fresh result
                        // is built from a Context obtained through a static no-arg getter.
                        int appSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3089;
                        char[] encodedApp = {};
                        Object[] decodedApp = new Object[1];
                        decodeChars(appSeed, encodedApp, decodedApp);
                        Class<?> appClass = Class.forName((String) decodedApp[0]);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int getterSeed = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3000;
                        char[] encodedGetter = {};
                        Object[] decodedGetter = new Object[1];
                        decodeChars(getterSeed, encodedGetter, decodedGetter);
                        Context context = (Context) appClass.getMethod((String) decodedGetter[0]).invoke(null, null);
                        if (context != null) {
                            // Switches to the application context so the Context passed to the
                            // check method and kept in the result outlives any component.
                            context = context.getApplicationContext();
                        }
                        // Color.alpha(0) is 0, so the seed is 31567.
                        int hashClassSeed = 31567 - Color.alpha(0);
                        char[] encodedHashClass = {};
                        Object[] decodedHashClass = new Object[1];
                        decodeChars(hashClassSeed, encodedHashClass, decodedHashClass);
                        Class<?> hashClass = Class.forName((String) decodedHashClass[0]);
                        int hashMethodSeed = 44563 - TextUtils.getOffsetBefore("", 0);
                        char[] encodedHashMethod = {};
                        Object[] decodedHashMethod = new Object[1];
                        decodeChars(hashMethodSeed, encodedHashMethod, decodedHashMethod);
                        // Passes this object to a static method taking Object and returning an
                        // Integer; that int becomes the second check argument.
                        int ownHash = ((Integer) hashClass.getMethod((String) decodedHashMethod[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // Argument order must match the (Context, int, int, int) signature
                            // resolved below: context, ownHash, 0, and the same constant used as
                            // the key-method argument on the cached path.
                            Object[] checkArgs = new Object[4];
                            checkArgs[3] = 1731575632;
                            checkArgs[2] = 0;
                            checkArgs[1] = ownHash;
                            checkArgs[0] = context;
                            Object checkMethod = ClassResolver.methodCache.get(-1296348535);
                            if (checkMethod == null) {
                                // blue(0) and normalizeMetaState(0) are 0 and small fling
                                // velocities shift to 0, giving (1198, 0, 35) again.
                                Class checkClass = (Class) ClassResolver.resolveClass(Color.blue(0)
                                        + 1198, (char) KeyEvent.normalizeMetaState(0),
                                        35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte checkFirst = table[11];
                                byte checkSecond = table[12];
                                Object[] checkName = new Object[1];
                                decodeBytes(checkFirst, checkSecond, checkSecond, checkName);
                                checkMethod = checkClass.getMethod((String) checkName[0], Context.class,
                                        int.class, int.class, int.class);
                                ClassResolver.methodCache.put(-1296348535, checkMethod);
                            }
                            result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invocationFailed;
                        }
                        // The result and stamp are stored only with a non-null context, so a null
                        // context makes every call rebuild the result.
                        if (context != null) {
                            Class resultClass = (Class) ClassResolver.resolveClass(1198
                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35);
                            byte resultFirst = table[11];
                            byte resultSecond = resultFirst;
                            Object[] resultName = new Object[1];
                            decodeBytes(resultFirst, resultSecond, resultSecond, resultName);
                            // Writes to the same field the cached path reads, so the next call
                            // inside the window reuses this result.
                            resultClass.getField((String) resultName[0]).set(null, result);
                            long now;
                            try {
                                int clockSeed = KeyEvent.keyCodeFromString("") + 44687;
                                char[] encodedClock = {};
                                Object[] decodedClock = new Object[1];
                                decodeChars(clockSeed, encodedClock, decodedClock);
                                Class<?> clockClass = Class.forName((String) decodedClock[0]);
                                int timeSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10987;
                                char[] encodedTime = {};
                                Object[] decodedTime = new Object[1];
                                decodeChars(timeSeed, encodedTime, decodedTime);
                                now = ((Long) clockClass.getDeclaredMethod((String) decodedTime[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // A failure while reading the clock here throws a bare
                                // RuntimeException instead of unwrapping.
                                throw new RuntimeException();
                            }
                            // Saves the clock value boxed as a Long into the stamp field,
                            // restarting the reuse window from now.
                            Long savedAt = now;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Positive uptime gives 1198, a small touch slop shifted by 8 gives 0,
                            // and the length of a zero vector gives 35, so this targets the same
                            // field as the stamp read.
                            int stampSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1197;
                            char stampKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float length = PointF.length(0.0F, 0.0F);
                            Class stampClass = (Class) ClassResolver.resolveClass(stampSeed,
                                    stampKey, 35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte stampFirst = table[11];
                            byte stampSecond = table[12];
                            Object[] stampName = new Object[1];
                            decodeBytes(stampFirst, stampSecond, stampSecond, stampName);
                            stampClass.getField((String) stampName[0]).set(null, savedAt);
                        }
                    }
                    // The result layout used below: entries 0 and 1 are int arrays whose first
                    // values are compared, entries 2 and 3 are strings, and entry 4 is an int
                    // array holding a token.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual == expected) {
                        // On a match the token goes through the key method and the result through
                        // the decode method; the return value is discarded.
                        int token = ((int[]) result[4])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = token;
                            Object keyMethod = ClassResolver.methodCache.get(-82214428);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolveClass(View.getDefaultSize(0,
                                        0) + 1198, (char) (android.os.Process.getGidForName("") + 1),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 35);
                                byte keyFirst = table[11];
                                byte keySecond = table[12];
                                Object[] keyName = new Object[1];
                                decodeBytes(keyFirst, keySecond, keySecond, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-82214428, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = key;
                            decodeArgs[0] = result;
                            Object decodeMethod = ClassResolver.methodCache.get(1635590381);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0,
                                        0) + 2830, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                        .getMethod("getAuthRequestContext", Object[].class, int.class);
                                ClassResolver.methodCache.put(1635590381, decodeMethod);
                            }
                            ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invocationFailed;
                        }
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add((String) result[2]);
                        list.add((String) result[3]);
                        // The int XOR is widened to long before mixing; e.g. expected 5 and actual
                        // 3 give 6, then 0x7bf427f300000006, while a negative XOR sign-extends and
                        // flips the constant's upper bits.
                        long mismatch = expected ^ actual ^ 0x7bf427f300000000L;
                        // This step reads slotIndex and writes slotBase, the reverse direction
                        // from the other updates.
                        int mismatchStep = slotIndex + 31;
                        slotBase = mismatchStep % 128;
                        int mismatchParity = mismatchStep % 2;
                        try {
                            Object[] handlerArgs = new Object[2];
                            handlerArgs[1] = 2079598547L;
                            handlerArgs[0] = mismatch;
                            // lastIndexOf on an empty string returns -1, so the seed is 155698;
                            // the key is 43697 and a positive timeout makes the third argument 81.
                            int handlerSeed = 155697 - TextUtils.lastIndexOf("", '0', 0);
                            char handlerKey = (char) (43697 - (KeyEvent.getMaxKeyCode() >> 16));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class handlerClass = (Class) ClassResolver.resolveClass(handlerSeed,
                                    handlerKey, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 80);
                            byte handlerFirst = (byte) 0;
                            byte handlerSecond = handlerFirst;
                            Object[] handlerName = new Object[1];
                            // The handler's method name comes from decodeInts, not from
                            // decodeBytes like the other names.
                            decodeInts(handlerFirst, handlerSecond, handlerSecond, handlerName);
                            // Static (long, long) handler called with the mixed value and a fixed
                            // long.
                            handlerClass.getMethod((String) handlerName[0], long.class, long.class)
                                    .invoke(null, handlerArgs);
                        } catch (Throwable e) {
                            // Errors from the handler are unwrapped and thrown straight to the
                            // outer catch rather than through invokeFailure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the handler returns normally, the token step is the same as in the
                        // matching branch, so both outcomes end with the decode call on result.
                        int token = ((int[]) result[4])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = token;
                            Object keyMethod = ClassResolver.methodCache.get(-82214428);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 1198, (char) Gravity.getAbsoluteGravity(0, 0),
                                        35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte keyFirst = table[11];
                                byte keySecond = table[12];
                                Object[] keyName = new Object[1];
                                decodeBytes(keyFirst, keySecond, keySecond, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-82214428, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = key;
                            decodeArgs[0] = result;
                            Object decodeMethod = ClassResolver.methodCache.get(1635590381);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) ClassResolver.resolveClass(2830
                                        - ExpandableListView.getPackedPositionType(0L),
                                        (char) TextUtils.indexOf("", ""), 14 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("getAuthRequestContext", Object[].class, int.class);
                                ClassResolver.methodCache.put(1635590381, decodeMethod);
                            }
                            ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invocationFailed;
                        }
                    }
                    // Reached only after the comparison branch completes; any earlier failure
                    // leaves through a throw instead.
                    return this.parameters;
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so the
                // cause is rethrown when present and the wrapper otherwise.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this line
            // as ending the method.
            throw sneakyThrow(thrown);
        }
    }
    
    public LMSKeyGenerationParameters(final LMSParameters parameters, final SecureRandom secureRandom) {
        // The strength is computed inside the super call because no statement may run before it,
        // which also rejects null parameters before the superclass sees them.
        super(secureRandom, strengthFor(parameters));
        this.parameters = parameters;
    }

    // Validates the parameters and computes the key strength passed to the superclass.
    private static int strengthFor(final LMSParameters parameters) {
        if (parameters == null) {
            throw new NullPointerException("lmsParameters cannot be null");
        }
        // Counter step of +65; the parity value is not read.
        final int step = slotBase + 65;
        slotIndex = step % 128;
        final int parity = step % 2;
        final LMSigParameters lmSigParam = parameters.getLMSigParam();
        // Example: h = 5 and m = 32 give (1 << 5) * 32 = 1024.
        final int strength = (1 << lmSigParam.getH()) * lmSigParam.getM();
        // Reads the slotIndex just written, so the two steps chain: from slotBase 1, slotIndex
        // becomes 66 and slotBase becomes (66 + 119) % 128 = 57.
        final int nextStep = slotIndex + 119;
        slotBase = nextStep % 128;
        if (nextStep % 2 != 0) {
            final int unused = 2 % 2;
        }
        return strength;
    }
    
    static {
        stringSeedA = 107;
        stringTable = new byte[] {};
        stringSeedB = 230;
        stringTableC = new byte[] {};
        LMSKeyGenerationParameters.stepSeed = 1;
        LMSKeyGenerationParameters.lastStep = 0;
        // With slotBase at 1, the first step in getParameters lands on an even value.
        LMSKeyGenerationParameters.slotBase = 1;
        LMSKeyGenerationParameters.slotIndex = 0;
        LMSKeyGenerationParameters.xorKey = -9124603255298581940L;
    }
    
    // Decodes a string from the given seed and encoded characters into out[0].
    private static void decodeChars(final int seed, final char[] encoded, final Object[] out) {
        try {
            int unused = 2 % 2;
            // The resolved mix and advance methods receive this state, and the loops end only when
            // the advance method moves state.position to encoded.length.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            // Holds one mixed long per input char between the two passes.
            long[] values = new long[length];
            state.position = 0;
            // With stepSeed at 1, the step is 100 and lastStep becomes 100.
            int step = stepSeed + 99;
            lastStep = step % 128;
            int parity = step % 2;
            Throwable failure;
            // The first pass mixes each char into a long; the second pass narrows each long back
            // to a char and builds the string.
            while (true) {
                if (state.position >= encoded.length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int copyStep = stepSeed + 19;
                        lastStep = copyStep % 128;
                        // stepSeed is 1 and only the static initializer sets it, so copyStep is 20
                        // and this branch is skipped.
                        if (copyStep % 2 != 0) {
                            chars[state.position] = (char) (int) values[state.position];
                            try {
                                Object[] advanceArgs = {state, state};
                                Object advanceMethod = ClassResolver.methodCache.get(112826473);
                                if (advanceMethod == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    advanceMethod = ((Class) ClassResolver.resolveClass(184277
                                            - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                            (char) (26036 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            103 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(112826473, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // The (char)(int) cast keeps only the low 16 bits of each mixed long.
                        chars[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = ClassResolver.methodCache.get(112826473);
                            if (advanceMethod == null) {
                                int classSeed = 184277 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                advanceMethod = ((Class) ClassResolver.resolveClass(classSeed,
                                        (char) (26036 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        102 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(112826473, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int index = state.position;
                char ch = encoded[state.position];
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    // The char is widened to int, and the state is passed in both Object slots of
                    // the (int, Object, Object) signature.
                    mixArgs[0] = (int) ch;
                    Object mixMethod = ClassResolver.methodCache.get(25259728);
                    if (mixMethod == null) {
                        int classSeed = 163884 - KeyEvent.normalizeMetaState(0);
                        char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 6026);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        mixMethod = ((Class) ClassResolver.resolveClass(classSeed, classKey,
                                50 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(25259728, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Removes the mask from each mixed value by XOR with xorKey combined with a fixed
                // constant.
                values[index] = mixed ^ (xorKey ^ 0xd2247f816e6624a2L);
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ClassResolver.methodCache.get(112826473);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ClassResolver.resolveClass((android.os.Process.myPid() >> 22)
                                + 184277, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26035),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 103))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(112826473, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // Moves to the next input index only after the advance call succeeds.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                // Any failure in the first pass ends here and is unwrapped after the loop.
                break;
            }
            // Rethrows the cause of an InvocationTargetException when there is one, and the
            // wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Decodes a string from stringTable into out[0].
    private static void decodeBytes(final short offset, final byte start, final int extra, final Object[] out) {
        // The first byte is 103 minus twice the offset, and each next byte adds the next table
        // entry; e.g. start 0 begins at index 4, and extra 0 gives a 20-byte string from 19 table
        // reads.
        int value = 103 - offset * 2;
        int index = start * 19 + 4;
        final byte[] table = LMSKeyGenerationParameters.stringTable;
        // The output length is extra + 20, so the last written index is extra + 19.
        final byte[] bytes = new byte[extra + 20];
        final int last = extra + 19;
        int position;
        if (table == null) {
            index++;
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each running sum is truncated to a byte, so wraparound past 127 is expected.
            bytes[position] = (byte) value;
            final int next = position + 1;
            if (position == last) {
                // This String constructor puts a high byte of 0 on each char, so each byte maps to
                // a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[index];
            index++;
            value += delta;
            position = next;
        }
    }
    
    // Decodes a string from stringTableC into out[0].
    private static void decodeInts(final int offset, final byte start, final int extra, final Object[] out) {
        // The output length is 3 minus three times start, so the call with start 0 builds three
        // bytes.
        final int scaled = start * 3;
        final byte[] table = LMSKeyGenerationParameters.stringTableC;
        int index = 3 - offset * 3;
        // The first byte comes from extra, and each next one subtracts a table entry and adds 30;
        // for the call (0, 0, 0) the entries read are at indices 4 and 5.
        int value = extra * 4 + 36;
        final byte[] bytes = new byte[3 - scaled];
        final int last = 2 - scaled;
        int position = -1;
        if (table == null) {
            value = index + -value + 30;
            position = -1;
        }
        while (true) {
            // Both counters are pre-incremented, so index starts one past its initial value of 3
            // minus three times the offset.
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[index] + 30;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // unwrapped; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
