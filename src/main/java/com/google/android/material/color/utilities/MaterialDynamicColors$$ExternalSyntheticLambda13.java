/*
 * Supplies the surface-tint value of a DynamicScheme through
 * MaterialDynamicColors._lambda$surfaceTint$51, but only after obtaining and checking a three-slot
 * entries array. apply reuses entries held in a static field of a class found through
 * ClassResolver if a stored timestamp is set and still within 1972 of a reflectively found clock
 * value. Otherwise it loads fresh entries through a loader that takes the application Context and
 * an id computed from this object, then writes the entries and the current clock value back. It
 * compares the first ints of slots 0 and 1 and reports their XOR through
 * TraceEvent.HeaderEnrichment on a mismatch; in both cases it passes the entries to a cached
 * getEntries method before computing the result. Class, field and method names come from
 * decodeChars, decodeByteString and decodeTableString at run time, and every Throwable leaves
 * apply unchecked through rethrowUnchecked.
 */
package com.google.android.material.color.utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;

import java.lang.reflect.Method;
import java.util.function.Function;

import runtime.StepState;
import runtime.ClassResolver;

/**
 * A single-method Function used as a lambda body; the raw Function type means apply receives and
 * returns Object, so callers must pass a DynamicScheme or the cast before the tint call fails.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda13 implements Function {

    /**
     * callDepthCounter and stepCounter are advanced only inside decodeChars, each kept in 0..127
     * by the modulo 128 applied on every update.
     */
    private static int callDepthCounter = 0;
    private static int stepCounter = 1;
    private static final int encodedLengthA = 185;
    private static final byte[] encodedTableA = new byte[]{};
    private static final byte[] encodedTableB = new byte[]{};
    /**
     * stackPointerA and stackPointerB are advanced only by apply, each new value taken modulo 128
     * from the other, so they stay in 0..127.
     */
    private static int stackPointerA = 0;
    private static int stackPointerB = 1;
    /**
     * maskLong, maskInt and maskChar are each XORed with the same long constant inside
     * decodeChars, and the three results are folded into every decoded character.
     */
    private static long maskLong = -1251737987583689062L;
    private static int maskInt = 1392933310;
    private static final int encodedLengthB = 92;
    private static char maskChar = '\u79be';

    /**
     * Control moves through nested labelled blocks: break cached goes to the fresh-load path,
     * break resolved skips it with entries already in hand, and break failed carries a captured
     * Throwable to the unwrapping code at the end.
     */
    @Override
    public final Object apply(Object scheme) {
        try {
            int parity = 2 % 2;
            Throwable failure;
            // Only the getEntries calls set failure and break here; exceptions from other steps
            // skip this block and reach the outer catch directly.
            failed: {
                Object[] entries;
                resolved: {
                    byte[] nameTable;
                    // Reuse the stored entries unless the stored timestamp is unset or has expired.
                    cached: {
                        try {
                            Class holderClass = (Class) ClassResolver.resolveClass((char) (4573
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    TextUtils.getCapsMode("", 0, 0) + 32, 1478 - View.combineMeasuredStates(0, 0));
                            nameTable = encodedTableA;
                            byte nameSeed = nameTable[5];
                            byte nameKey = (byte) nameSeed;
                            Object[] timestampName = new Object[1];
                            decodeByteString((byte) (nameSeed - 1), nameKey, (byte) nameKey, timestampName);
                            // getLong(null) reads a public static long field; a missing or
                            // non-static field throws, and the catch below turns that into a bare
                            // RuntimeException.
                            long timestamp = holderClass.getField((String) timestampName[0]).getLong(null);
                            // -1 marks a timestamp that has never been written, which forces the
                            // fresh-load path instead of an expiry check.
                            if (timestamp == -1L) {
                                break cached;
                            }
                            long expiry = timestamp + 1972L;
                            // getSize(0) and the sign of complexToFraction(0, 0, 0) are both 0, so
                            // the clock class name decodes with key 0 and offset 0.
                            char clockKey = (char) View.MeasureSpec.getSize(0);
                            char[] clockKeyTable = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int clockOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                            char[] clockSeedTable = {};
                            char[] clockEncoded = {};
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockKey, clockKeyTable, clockOffset, clockSeedTable, clockEncoded, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char nowKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 24362);
                            char[] nowKeyTable = {};
                            int nowOffset = -1175917830 - TextUtils.indexOf("", "");
                            char[] nowSeedTable = {};
                            char[] nowEncoded = {};
                            Object[] nowMethodName = new Object[1];
                            decodeChars(nowKey, nowKeyTable, nowOffset, nowSeedTable, nowEncoded, nowMethodName);
                            // The clock method is static and no-arg and must return a Long; once
                            // that value passes timestamp + 1972 the stored entries count as
                            // stale, for example a stored 10000 expires once the clock exceeds
                            // 11972.
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                                break cached;
                            }
                        } catch (Exception e) {
                            // The original exception is dropped here, so a failed timestamp or
                            // clock lookup surfaces as a RuntimeException with no cause.
                            throw new RuntimeException();
                        }
                        char holderKey = (char) (android.os.Process.getGidForName("") + 4574);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class entriesHolder = (Class) ClassResolver.resolveClass(holderKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1478);
                        byte entriesSeed = (byte) nameTable[5];
                        byte entriesKey = (byte) (entriesSeed - 1);
                        Object[] entriesName = new Object[1];
                        decodeByteString(entriesSeed, entriesKey, (byte) entriesKey, entriesName);
                        // get(null) returns the stored entries object as it stands; it is passed
                        // to getEntries below, not used directly.
                        Object storedEntries = entriesHolder.getField((String) entriesName[0]).get(null);
                        try {
                            // getEntries takes (Object[], int, int); here the stored value goes
                            // first with 553119843 and 0, the same constant the fresh loader gets
                            // as its third argument.
                            Object[] arguments = new Object[3];
                            arguments[2] = 0;
                            arguments[1] = 553119843;
                            arguments[0] = storedEntries;
                            // Key 391129384 is shared with the two calls after the comparison, so
                            // whichever call runs first resolves the Method and stores it for the
                            // rest.
                            Object method = ClassResolver.reflectionCache.get(391129384);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.resolveClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 24, Color.red(0) + 2053))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassResolver.reflectionCache.put(391129384, method);
                            }
                            // The returned array becomes entries, and break resolved skips the
                            // whole fresh-load path, so nothing is written back on a cache hit.
                            entries = (Object[]) ((Method) method).invoke(null, arguments);
                            break resolved;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // From here on the code runs only after break cached, meaning the timestamp
                    // was unset or expired.
                    char contextClassKey = (char) (33197 - ImageFormat.getBitsPerPixel(0));
                    char[] contextClassKeyTable = {};
                    int contextClassOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                    char[] contextClassSeedTable = {};
                    char[] contextClassEncoded = {};
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassKey, contextClassKeyTable, contextClassOffset, contextClassSeedTable,
                            contextClassEncoded, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    // indexOf("", '0', 0) gives -1, so the method name decodes with key 47588 and
                    // mode 0.
                    char contextMethodKey = (char) (TextUtils.indexOf("", '0', 0) + 47589);
                    char[] contextMethodKeyTable = {};
                    int mode = View.MeasureSpec.getMode(0);
                    char[] contextMethodSeedTable = {};
                    char[] contextMethodEncoded = {};
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodKey, contextMethodKeyTable, mode, contextMethodSeedTable,
                            contextMethodEncoded, contextMethodName);
                    // The decoded method is static and takes no arguments; passing null as the
                    // argument array means an empty argument list, and the result must be a
                    // Context or null.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // The application context is used when one exists; a null context is passed on
                    // as null and also blocks the write-back below.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    char idClassKey = (char) (39321 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    char[] idClassKeyTable = {};
                    int blue = Color.blue(0);
                    char[] idClassSeedTable = {};
                    char[] idClassEncoded = {};
                    Object[] idClassName = new Object[1];
                    decodeChars(idClassKey, idClassKeyTable, blue, idClassSeedTable, idClassEncoded, idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    // indexOf("", "", 0) gives 0 and indexOf("", '0') + 1 gives 0, so this name
                    // decodes with key 3716 and offset 0.
                    char idMethodKey = (char) (3716 - TextUtils.indexOf("", "", 0));
                    char[] idMethodKeyTable = {};
                    int idOffset = TextUtils.indexOf("", '0') + 1;
                    char[] idMethodSeedTable = {};
                    char[] idMethodEncoded = {};
                    Object[] idMethodName = new Object[1];
                    decodeChars(idMethodKey, idMethodKeyTable, idOffset, idMethodSeedTable, idMethodEncoded, idMethodName);
                    // The id comes from a static method that takes this lambda instance as an
                    // Object and must return an Integer.
                    int id = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The loader receives (context, id, 553119843), matching a static
                        // (Context, int, int) signature.
                        Object[] arguments = new Object[3];
                        arguments[2] = 553119843;
                        arguments[1] = id;
                        arguments[0] = context;
                        byte[] classTable = encodedTableB;
                        // Table bytes 60, 5 and 29 drive the class name, while the method name
                        // uses byte 22 with its offset key derived as that byte OR 0x39.
                        byte classValueKey = (byte) classTable[60];
                        byte classOffsetKey = (byte) classTable[5];
                        byte classLengthKey = (byte) classTable[29];
                        Object[] loaderClassName = new Object[1];
                        decodeTableString(classValueKey, classOffsetKey, classLengthKey, loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodValueKey = (byte) classTable[22];
                        byte methodLengthKey = (byte) classTable[9];
                        Object[] loaderMethodName = new Object[1];
                        decodeTableString(methodValueKey, (byte) (methodValueKey | 0x39), methodLengthKey, loaderMethodName);
                        // The loader result must be an Object[]; a different return type throws
                        // ClassCastException before entries is assigned.
                        entries = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflective calls wrap target exceptions, so the underlying cause is
                        // rethrown whenever one exists; otherwise the wrapper itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The write-back happens only with a non-null context, so with no context
                    // every call reloads the entries.
                    if (context != null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char holderKey = (char) (4573 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        int holderLength = 32 - View.resolveSize(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class entriesHolder = (Class) ClassResolver.resolveClass(holderKey, holderLength,
                                1479 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte entriesSeed = (byte) nameTable[5];
                        byte entriesKey = (byte) (entriesSeed - 1);
                        Object[] entriesName = new Object[1];
                        decodeByteString(entriesSeed, entriesKey, (byte) entriesKey, entriesName);
                        // Writes the fresh entries to the same field that the cached path reads,
                        // using the name built with (seed, seed-1, seed-1).
                        entriesHolder.getField((String) entriesName[0]).set(null, entries);
                        long now;
                        try {
                            // keyCodeFromString("") gives 0, and a key-repeat timeout below 65536
                            // shifts to 0, so this decodes the same clock class as on the cached
                            // path.
                            char clockKey = (char) KeyEvent.keyCodeFromString("");
                            char[] clockKeyTable = {};
                            int clockOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                            char[] clockSeedTable = {};
                            char[] clockEncoded = {};
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockKey, clockKeyTable, clockOffset, clockSeedTable, clockEncoded, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char nowKey = (char) (TextUtils.lastIndexOf("", '0') + 24362);
                            char[] nowKeyTable = {};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // With a positive uptime the offset is -1175917829 - 1 = -1175917830,
                            // the same offset used for the expiry check.
                            int nowOffset = -1175917829 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char[] nowSeedTable = {};
                            char[] nowEncoded = {};
                            Object[] nowMethodName = new Object[1];
                            decodeChars(nowKey, nowKeyTable, nowOffset, nowSeedTable, nowEncoded, nowMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        char timestampHolderKey = (char) (KeyEvent.keyCodeFromString("") + 4573);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class timestampHolder = (Class) ClassResolver.resolveClass(timestampHolderKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32,
                                TextUtils.indexOf("", "", 0, 0) + 1478);
                        byte timestampSeed = nameTable[5];
                        byte timestampKey = (byte) timestampSeed;
                        Object[] timestampName = new Object[1];
                        decodeByteString((byte) (timestampSeed - 1), timestampKey, (byte) timestampKey, timestampName);
                        // The timestamp is written after the entries, so a failure between the two
                        // leaves the new entries paired with the old timestamp.
                        timestampHolder.getField((String) timestampName[0]).set(null, timestamp);
                        // stackPointerB becomes (stackPointerA + 71) mod 128; for example,
                        // stackPointerA 60 gives 131 and then 3.
                        int step = stackPointerA + 71;
                        stackPointerB = step % 128;
                        int stepParity = step % 2;
                    }
                }
                // entries needs at least three slots, each holding an int[] with at least one
                // element; otherwise the casts or indexes here and below throw.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                if (actual == expected) {
                    int step = stackPointerB + 39;
                    stackPointerA = step % 128;
                    int stepParity = step % 2;
                    // Slot 2 supplies the flags passed on to getEntries; the matching branch reads
                    // it without reporting anything.
                    int flags = ((int[]) entries[2])[0];
                    try {
                        // Arguments are (entries, flags, 0), and the getEntries return value is
                        // discarded.
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = flags;
                        arguments[0] = entries;
                        Object method = ClassResolver.reflectionCache.get(391129384);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) TextUtils.indexOf("",
                                    ""), 23 - TextUtils.indexOf("", '0', 0, 0),
                                    2053 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.reflectionCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // The int XOR is sign-extended to long before the constant is mixed in:
                    // expected 5 and actual 3 give 6 and a report of 0xa4f7585b00000006, while an
                    // XOR of -1 gives 0x5b08a7a4ffffffff.
                    long report = expected ^ actual ^ 0xa4f7585b00000000L;
                    int step = stackPointerA + 45;
                    stackPointerB = step % 128;
                    int stepParity = step % 2;
                    try {
                        Object[] arguments = new Object[2];
                        // The report method gets two longs: the mixed value first and the fixed
                        // -1527293733 second.
                        arguments[1] = -1527293733L;
                        arguments[0] = report;
                        byte[] methodTable = encodedTableB;
                        byte offsetKey = (byte) -methodTable[18];
                        byte lengthKey = (byte) methodTable[22];
                        Object[] reportMethodName = new Object[1];
                        // decodeTableString starts at value 118 - 82 = 36, with its offset and
                        // length taken from table bytes 18 (negated) and 22.
                        decodeTableString((byte) 82, offsetKey, lengthKey, reportMethodName);
                        // The method is looked up on every mismatch and is not cached, unlike
                        // getEntries.
                        TraceEvent.HeaderEnrichment.class.getMethod((String) reportMethodName[0], long.class, long.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the mismatch branch makes the same getEntries call as the
                    // matching branch, so both paths go on to compute the tint.
                    int flags = ((int[]) entries[2])[0];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = flags;
                        arguments[0] = entries;
                        Object method = ClassResolver.reflectionCache.get(391129384);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) TextUtils.indexOf("",
                                    "", 0, 0), TextUtils.indexOf("", "") + 24,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 2053))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.reflectionCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The tint is computed only after the entries have been resolved and passed to
                // getEntries; a failure in those steps means no value is returned.
                Double result = MaterialDynamicColors._lambda$surfaceTint$51((DynamicScheme) scheme);
                int step = stackPointerA + 29;
                stackPointerB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return result;
            }
            // This unwraps the Throwable captured from a getEntries call: its cause is rethrown
            // when present, and the Throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged; rethrowUnchecked never
            // returns, and the throw keyword only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes the encoded chars with the given key tables and stores the resulting string in out[0].
    private static void decodeChars(char key, char[] keyTable, int offset, char[] seedTable, char[] encoded, Object[] out) {
        try {
            int parity = 2 % 2;
            StepState state = new StepState();
            // The seed and key tables are copied before use, so the in-place changes below do not
            // reach the caller's arrays.
            int seedLength = seedTable.length;
            char[] seeds = new char[seedLength];
            int keyLength = keyTable.length;
            char[] keys = new char[keyLength];
            System.arraycopy(seedTable, 0, seeds, 0, seedLength);
            System.arraycopy(keyTable, 0, keys, 0, keyLength);
            // The caller's key is XORed into the first seed and its offset is added to the third
            // key, so equal tables with different key/offset pairs give different strings.
            seeds[0] ^= key;
            keys[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            int step = stepCounter + 27;
            callDepthCounter = step % 128;
            int stepParity = step % 2;
            // One character is produced per pass; state.index is both the loop position and the
            // value the helper methods read from the shared StepState.
            while (state.index < length) {
                int first;
                try {
                    Object[] arguments = {state};
                    // The helper cached under 1479094806 takes the StepState and returns an int
                    // used as an index into keys.
                    Object method = ClassResolver.reflectionCache.get(1479094806);
                    if (method == null) {
                        char classKey = (char) Drawable.resolveOpacity(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 64,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 94648)).getMethod("", Object.class);
                        ClassResolver.reflectionCache.put(1479094806, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] arguments = {state};
                    // The helper cached under 54284564 also reads the StepState; its int result
                    // selects the seed and key slots that this pass rewrites.
                    Object method = ClassResolver.reflectionCache.get(54284564);
                    if (method == null) {
                        char classKey = (char) (10742 - KeyEvent.keyCodeFromString(""));
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                105 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7039))
                                .getMethod("", Object.class);
                        ClassResolver.reflectionCache.put(54284564, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the first four seeds take part here; index 5, for example, reads seeds[1],
                // and the value is scaled by 32718.
                int mixedSeed = seeds[state.index % 4] * 32718;
                char firstKey = keys[first];
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = (int) firstKey;
                    arguments[1] = mixedSeed;
                    arguments[0] = state;
                    // This three-argument helper gets the state, the scaled seed and the selected
                    // key, and its result is ignored, so it acts only through the StepState it
                    // receives.
                    Object method = ClassResolver.reflectionCache.get(-690698515);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (43235
                                - MotionEvent.axisFromString("")), 74 - TextUtils.indexOf("", "", 0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        ClassResolver.reflectionCache.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondSeed = seeds[second] * 32718;
                char currentKey = keys[first];
                char nextKey;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) currentKey;
                    arguments[0] = secondSeed;
                    // The two-argument helper combines the scaled seed of the chosen slot with the
                    // key and returns the key stored for the next pass.
                    Object method = ClassResolver.reflectionCache.get(1275198598);
                    if (method == null) {
                        char classKey = (char) View.getDefaultSize(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                84 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 123743))
                                .getMethod("", int.class, int.class);
                        ClassResolver.reflectionCache.put(1275198598, method);
                    }
                    nextKey = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Rewriting keys[second] and seeds[second] makes each character depend on all
                // earlier ones, so the characters must be decoded in order.
                keys[second] = nextKey;
                seeds[second] = state.value;
                // The cast to char keeps the low 16 bits of the long XOR of the encoded char, the
                // updated seed and the three mask values.
                decoded[state.index] = (char) (int) (encoded[state.index] ^ seeds[second] ^ (maskLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (maskInt ^ 0xc0b5adc7530679beL) ^ (char) (int) (maskChar ^ 0xc0b5adc7530679beL));
                state.index++;
                int loopStep = callDepthCounter + 119;
                stepCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // The output is returned through out[0] because the method itself is void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string from the running sum of bytes in encodedTableA and stores it in out[0].
    private static void decodeByteString(short lengthKey, short offsetKey, short valueKey, Object[] out) {
        // For example, lengthKey 1, offsetKey 1 and valueKey 1 give count 11, start index 3 and
        // first value 65.
        int index = 23 - offsetKey * 20;
        int count = lengthKey * 11;
        int value = 103 - valueKey * 38;
        byte[] table = encodedTableA;
        // The output holds 21 - count bytes, so a lengthKey of 2 or more gives a negative size and
        // throws NegativeArraySizeException.
        byte[] bytes = new byte[21 - count];
        int last = 20 - count;
        int written;
        if (table == null) {
            written = 0;
            value = last + index + 1;
        } else {
            written = 0;
        }
        while (true) {
            // Each stored byte is the running value truncated to 8 bits; for example, a value of
            // 65 followed by a table delta of 2 gives 68 for the next byte.
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                // This constructor uses 0 as the high byte of every char, so each byte becomes one
                // char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[index];
            written = next;
            value = value + delta + 1;
        }
    }

    // Builds a string from the running sum of bytes in encodedTableB and stores it in out[0].
    private static void decodeTableString(int valueKey, short offsetKey, int lengthKey, Object[] out) {
        // For example, lengthKey 2 gives count 8 and an 11-byte result, and valueKey 82 gives a
        // first value of 36.
        int index = offsetKey + 4;
        int value = 118 - valueKey;
        int count = lengthKey * 4;
        byte[] table = encodedTableB;
        byte[] bytes = new byte[count + 3];
        int last = count + 2;
        int written;
        if (table == null) {
            written = 0;
            value = last + value - 1;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            written++;
            // Each step adds the next table byte minus one, unlike decodeByteString, which adds
            // the delta plus one.
            value = value + table[index] - 1;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so checked exceptions are rethrown without
     * wrapping, and the RuntimeException return type lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
