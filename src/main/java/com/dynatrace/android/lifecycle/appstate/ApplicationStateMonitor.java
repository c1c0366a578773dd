/*
 * Starts and stops activity lifecycle tracking for an Application, and stops it only after a state
 * check passes. startMonitoring builds an ApplicationStateTracker with an AppFgBgStateListener and
 * registers it for activity callbacks. stopMonitoring loads a state array from static fields on a
 * class that ClassResolver resolves at run time. It rebuilds that array through
 * TraceEvent.DeviceRootCheck when no timestamp is stored or the stored one has expired, compares
 * two of its slots, reports a mismatch, and applies a derived key before unregistering the
 * tracker. Field, class and method names come from the three private decoders, and reflected
 * methods are kept in ClassResolver.methodCache under fixed integer ids.
 */
package com.dynatrace.android.lifecycle.appstate;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dynatrace.android.agent.AppFgBgStateListener;
import com.dynatrace.android.lifecycle.callback.ActivityComponentIdentifier;
import com.pelravik.mpesa.metrics.TraceEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.CharCursor;
import protection.ClassResolver;

/**
 * Each instance holds its own tracker, while the byte and char tables and the four counters are
 * static, so every instance and every decoder call reads and updates the same values.
 */
public class ApplicationStateMonitor {

    private static final int keyOffsetE = 126;

    // Byte table used to build names in decodeAsciiName.
    private static final byte[] primaryKeyTable = {};

    private static final int keyOffsetB = 143;

    // Byte table used to build names in decodeSequenceName.
    private static final byte[] secondaryKeyTable = {};

    /**
     * Source characters for decodeCharName: each one is first passed through a reflected
     * int-to-char method, and then a slice chosen by the caller's params is transformed into the
     * result.
     */
    private static char[] nameCharTable = {};

    /**
     * Non-null from startMonitoring until a stopMonitoring call finishes its check; stopMonitoring
     * does nothing while this is null.
     */
    private ApplicationStateTracker tracker;

    /**
     * Shared counters: stateRowIndex is rewritten modulo 128 from stateColumnIndex at the end of
     * startMonitoring and on the success paths of stopMonitoring.
     */
    private static int stateRowIndex = 0;
    private static int stateColumnIndex = 1;
    /**
     * Read and rewritten modulo 128 by the loops in decodeCharName; their parity picks between
     * branches there, so all callers share one sequence.
     */
    private static int cursorSeedA = 0;
    private static int cursorSeedB = 1;

    /**
     * Call at most once before each stopMonitoring: a second call overwrites tracker, and
     * stopMonitoring unregisters only the tracker held at that moment.
     */
    public void startMonitoring(Application app) {
        // The tracker gets its component identifier and its foreground/background listener before
        // it is registered, so the first lifecycle callback already sees both.
        tracker = new ApplicationStateTracker(new ActivityComponentIdentifier());
        tracker.registerAppStateListener(new AppFgBgStateListener());

        // From here on the platform calls the tracker for every activity lifecycle event of this
        // Application, until stopMonitoring unregisters it.
        app.registerActivityLifecycleCallbacks(tracker);
        // For a non-negative stateColumnIndex the result stays in 0..127.
        stateRowIndex = (stateColumnIndex + 119) % 128;
        int rem2 = (stateColumnIndex + 119) % 2;
    }

    /**
     * Unregisters the tracker only after the stored state has been loaded or rebuilt, checked, and
     * had a key applied; any failure on the way is rethrown and leaves the tracker registered.
     */
    public void stopMonitoring(Application app) {
        try {
            int filler = 2 % 2;
            // Works on a local copy, so the null check and the later unregister use the same
            // tracker even if the field changes.
            ApplicationStateTracker currentTracker = this.tracker;
            if (currentTracker != null) {
                Throwable error;
                // Control moves by labelled breaks: break failed jumps to the rethrow code after
                // this block, break loaded skips the rebuild once state is set, and break refresh
                // falls through to the rebuild.
                failed: {
                    byte[] keyTable;
                    Object[] state;
                    loaded: {
                        // Reuses the stored state unless it is missing or outdated.
                        refresh: {
                            try {
                                // The three resolveClass arguments are computed from platform
                                // calls at run time, and the same holder class is resolved the
                                // same way before each field read or write below.
                                int classId = 433 - MotionEvent.axisFromString("");
                                char classKey = (char) (58961 - View.MeasureSpec.getSize(0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class holderClass = (Class) ClassResolver.resolveClass(classId,
                                        classKey, 68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                // keyTable is assigned before either break refresh, so the rebuild
                                // path below can also index it.
                                keyTable = primaryKeyTable;
                                byte first = (byte) keyTable[28];
                                byte second = (byte) keyTable[48];
                                Object[] name = new Object[1];
                                decodeAsciiName(first, (byte) (first | 0x22), second, name);
                                // Reads a static long field, hence the null receiver; this is the
                                // time the state was last stored.
                                long timestamp = holderClass.getField((String) name[0]).getLong(null);
                                // A stored value of -1 means no state has been built yet, so the
                                // rebuild runs.
                                if (timestamp == -1L) {
                                    break refresh;
                                }
                                int[] clockParams = {};
                                byte[] clockMask = {};
                                Object[] clockClassName = new Object[1];
                                // The decoders hand back their string through the one-element out
                                // array, so each call gets a fresh Object[1].
                                decodeCharName(clockParams, clockMask, false, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int[] clockMethodParams = {};
                                byte[] clockMethodMask = {};
                                Object[] clockMethodName = new Object[1];
                                decodeCharName(clockMethodParams, clockMethodMask, false, clockMethodName);
                                // The state counts as outdated when the stored timestamp plus 2018
                                // is below the current value of the reflected clock method; for
                                // example, a stored 1000 with a clock reading of 4000 leads to a
                                // rebuild.
                                if (timestamp + 2018L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any reflection failure in the freshness check becomes a
                                // RuntimeException without a cause; it is not routed to the failed
                                // label but reaches the outer catch directly.
                                throw new RuntimeException();
                            }
                            Class holderClass = (Class) ClassResolver.resolveClass(android.os.Process.getGidForName("")
                                    + 435, (char) (58961 - TextUtils.indexOf("", "")),
                                    67 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte first = (byte) keyTable[27];
                            byte second = (byte) keyTable[31];
                            byte third = (byte) keyTable[28];
                            Object[] name = new Object[1];
                            decodeAsciiName(first, second, third, name);
                            // The state object cached by an earlier rebuild, read from the same
                            // holder class as the timestamp.
                            Object cached = holderClass.getField((String) name[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[3];
                                keyArgs[2] = 17;
                                keyArgs[1] = 0;
                                keyArgs[0] = -7507086;
                                // On a cache miss the method is resolved once and stored under
                                // this id, so later calls here and in the branches below reuse it.
                                Object keyMethod = ClassResolver.methodCache.get(1450862974);
                                if (keyMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class keyClass = (Class) ClassResolver.resolveClass(435
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (58960 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            67 - TextUtils.getOffsetBefore("", 0));
                                    byte nameSeed = (byte) keyTable[27];
                                    byte nameSeedCopy = (byte) nameSeed;
                                    Object[] methodName = new Object[1];
                                    decodeAsciiName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, methodName);
                                    // The key method takes three ints; keyArgs supplies them in
                                    // the order -7507086, 0, 17.
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ClassResolver.methodCache.put(1450862974, keyMethod);
                                }
                                // Method.invoke boxes the int result, which is unboxed here and
                                // passed to the apply method together with the cached object.
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] applyArgs = new Object[2];
                                applyArgs[1] = key;
                                applyArgs[0] = cached;
                                Object applyMethod = ClassResolver.methodCache.get(1075593541);
                                if (applyMethod == null) {
                                    // The apply method is resolved with parameters (Object[],
                                    // int), matching applyArgs, which holds the cached state first
                                    // and the key second.
                                    applyMethod = ((Class) ClassResolver.resolveClass(TextUtils.getOffsetBefore("",
                                            0) + 2716,
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59107),
                                            TextUtils.indexOf("", "", 0, 0) + 25))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1075593541, applyMethod);
                                }
                                // The apply method's return value becomes the working state for
                                // the comparison below.
                                state = (Object[]) ((Method) applyMethod).invoke(null, applyArgs);
                                // Skips the rebuild, because a usable state is now set.
                                break loaded;
                            } catch (Throwable e) {
                                // Any Throwable from the reflected calls, including the
                                // InvocationTargetException that invoke wraps around errors, is
                                // handed to the failed handler, which unwraps it.
                                error = e;
                                break failed;
                            }
                        }
                        // Rebuild path: reached when no timestamp is stored or the stored one has
                        // expired; it builds a new state and stores both the state and the current
                        // time.
                        int[] contextParams = {};
                        byte[] contextMask = {};
                        Object[] contextClassName = new Object[1];
                        decodeCharName(contextParams, contextMask, false, contextClassName);
                        Class<?> contextProviderClass = Class.forName((String) contextClassName[0]);
                        int[] contextMethodParams = {};
                        byte[] contextMethodMask = {};
                        Object[] contextMethodName = new Object[1];
                        decodeCharName(contextMethodParams, contextMethodMask, true, contextMethodName);
                        // Passing null as the argument array to invoke calls the static method
                        // with no arguments; its result is taken as a Context.
                        Context context = (Context) contextProviderClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        // A null Context is passed on unchanged instead of calling
                        // getApplicationContext on it.
                        Context appContext = context != null ? context.getApplicationContext() : context;
                        int[] seedParams = {};
                        byte[] seedMask = {0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0};
                        Object[] seedClassName = new Object[1];
                        decodeCharName(seedParams, seedMask, true, seedClassName);
                        Class<?> seedClass = Class.forName((String) seedClassName[0]);
                        int[] seedMethodParams = {};
                        byte[] seedMethodMask = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                        Object[] seedMethodName = new Object[1];
                        decodeCharName(seedMethodParams, seedMethodMask, true, seedMethodName);
                        // The new state comes from isValidPerfMetric, fed with the application
                        // context, an int that a reflected method derives from this instance, 0
                        // and -7507086.
                        state = TraceEvent.DeviceRootCheck.isValidPerfMetric(appContext,
                                ((Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, this)).intValue(),
                                0, -7507086);
                        Class holderClass = (Class) ClassResolver.resolveClass(KeyEvent.getDeadChar(0,
                                0) + 434, (char) (View.MeasureSpec.getMode(0) + 58961),
                                View.MeasureSpec.getSize(0) + 67);
                        byte first = (byte) keyTable[27];
                        byte second = (byte) keyTable[31];
                        byte third = (byte) keyTable[28];
                        Object[] stateFieldName = new Object[1];
                        decodeAsciiName(first, second, third, stateFieldName);
                        // Stores the new state in the static field that the fast path reads back
                        // on a later call.
                        holderClass.getField((String) stateFieldName[0]).set(null, state);
                        long now;
                        try {
                            int[] clockParams = {};
                            byte[] clockMask = {};
                            Object[] clockClassName = new Object[1];
                            decodeCharName(clockParams, clockMask, false, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodParams = {};
                            byte[] clockMethodMask = {};
                            Object[] clockMethodName = new Object[1];
                            decodeCharName(clockMethodParams, clockMethodMask, false, clockMethodName);
                            // Failure to read the clock here also becomes a causeless
                            // RuntimeException that goes straight to the outer catch.
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed so it can go through Field.set, which unboxes it into the static
                        // long field.
                        Long timestamp = now;
                        Class timeHolderClass = (Class) ClassResolver.resolveClass(434
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (58961 - View.getDefaultSize(0, 0)), View.resolveSizeAndState(0, 0, 0) + 67);
                        byte timeSeed = (byte) keyTable[28];
                        byte timeSeedEnd = (byte) keyTable[48];
                        Object[] timeFieldName = new Object[1];
                        decodeAsciiName(timeSeed, (byte) (timeSeed | 0x22), timeSeedEnd, timeFieldName);
                        // Writing the time last lets the next stopMonitoring treat this state as
                        // fresh until the 2018 threshold passes.
                        timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
                    }
                    // The state array must hold int arrays in slots 0, 1 and 4; a bad cast or a
                    // short array throws here, outside the inner try blocks, so it reaches the
                    // outer catch directly.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // Matching first elements mean the check passed, and only the key step runs
                    // before unregistering.
                    if (actual == expected) {
                        int stateKey = ((int[]) state[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            // Unlike the fast path, the key seed comes from the first element of
                            // slot 4 instead of a fixed value.
                            keyArgs[0] = stateKey;
                            Object keyMethod = ClassResolver.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolveClass(View.MeasureSpec.getMode(0)
                                        + 434, (char) (Drawable.resolveOpacity(0, 0) + 58961),
                                        TextUtils.indexOf("", "") + 67);
                                byte nameSeed = (byte) keyTable[27];
                                byte nameSeedCopy = (byte) nameSeed;
                                Object[] methodName = new Object[1];
                                decodeAsciiName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] applyArgs = new Object[2];
                            applyArgs[1] = key;
                            // The key is applied to the working state itself, and the return value
                            // is discarded.
                            applyArgs[0] = state;
                            Object applyMethod = ClassResolver.methodCache.get(1075593541);
                            if (applyMethod == null) {
                                applyMethod = ((Class) ClassResolver.resolveClass(2716
                                        - (KeyEvent.getMaxKeyCode() >> 16), (char) (59107 - Color.blue(0)),
                                        (android.os.Process.myPid() >> 22) + 25))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, applyMethod);
                            }
                            ((Method) applyMethod).invoke(null, applyArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // For a non-negative stateColumnIndex this keeps stateRowIndex in 0..127.
                        int counter = stateColumnIndex + 15;
                        stateRowIndex = counter % 128;
                        int parity = counter % 2;
                    } else {
                        // Mismatch path: two values are read from the state, the mismatch is
                        // reported, and then the same key step as in the matching branch runs.
                        List parts = new ArrayList<>();
                        Object firstPart;
                        try {
                            // The initializer wraps the state as the single element, so invoke
                            // passes the whole state array as the one Object[] parameter.
                            Object[] partArgs = {state};
                            Object partMethod = ClassResolver.methodCache.get(-1220561224);
                            if (partMethod == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                partMethod = ((Class) ClassResolver.resolveClass(2716
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (59107 - TextUtils.getOffsetAfter("", 0)),
                                        25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("getAuthRequestContext", Object[].class);
                                ClassResolver.methodCache.put(-1220561224, partMethod);
                            }
                            firstPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The two parts are added in the order they were read.
                        parts.add(firstPart);
                        Object secondPart;
                        try {
                            Object[] partArgs = {state};
                            Object partMethod = ClassResolver.methodCache.get(-597609545);
                            if (partMethod == null) {
                                int classId = 2715 - TextUtils.lastIndexOf("", '0', 0);
                                char classKey = (char) (59107 - Color.argb(0, 0, 0, 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                partMethod = ((Class) ClassResolver.resolveClass(classId, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                                ClassResolver.methodCache.put(-597609545, partMethod);
                            }
                            secondPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        parts.add(secondPart);
                        // The int XOR of the two values is computed first and then sign-extended
                        // to long before the XOR with the long constant, so a non-negative int
                        // result leaves the constant's high 32 bits unchanged.
                        long mismatch = expected ^ actual ^ 0x8ec36c6300000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            // The report method takes two longs: the mismatch value first and a
                            // fixed value second.
                            reportArgs[1] = -1899795349L;
                            reportArgs[0] = mismatch;
                            Class reportClass = (Class) ClassResolver.resolveClass(TextUtils.getCapsMode("",
                                    0, 0) + 20432, (char) (24770 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    Color.alpha(0) + 75);
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            Object[] methodName = new Object[1];
                            // With all seeds zero, decodeSequenceName starts at table index 4 with
                            // value 36 and builds a three-character name.
                            decodeSequenceName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, methodName);
                            reportClass.getMethod((String) methodName[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable e) {
                            // A failure here skips the failed label: the unwrapped cause, or else
                            // the Throwable itself, is thrown straight to the outer catch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After reporting, the key step still runs on the state, exactly as in the
                        // matching branch.
                        int stateKey = ((int[]) state[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = stateKey;
                            Object keyMethod = ClassResolver.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolveClass(434
                                        - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (58960 - MotionEvent.axisFromString("")),
                                        TextUtils.lastIndexOf("", '0', 0) + 68);
                                byte nameSeed = (byte) keyTable[27];
                                byte nameSeedCopy = (byte) nameSeed;
                                Object[] methodName = new Object[1];
                                decodeAsciiName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] applyArgs = new Object[2];
                            applyArgs[1] = key;
                            applyArgs[0] = state;
                            Object applyMethod = ClassResolver.methodCache.get(1075593541);
                            if (applyMethod == null) {
                                applyMethod = ((Class) ClassResolver.resolveClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 2716, (char) (TextUtils.getOffsetAfter("", 0) + 59107),
                                        ExpandableListView.getPackedPositionChild(0L) + 26))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, applyMethod);
                            }
                            ((Method) applyMethod).invoke(null, applyArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Only reached after both branches succeed; every failure exits through a
                    // throw before this line, so the tracker stays registered.
                    app.unregisterActivityLifecycleCallbacks(currentTracker);
                    // Clearing the field makes a repeated stopMonitoring a no-op until
                    // startMonitoring runs again.
                    this.tracker = null;
                    int counter = stateColumnIndex + 77;
                    stateRowIndex = counter % 128;
                    int parity = counter % 2;
                    return;
                }
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown when present, and the error itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Checked throwables leave this method unchanged, even though it declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from a seeded walk over primaryKeyTable.
    private static void decodeAsciiName(int seed, short offsetIndex, short lengthDelta, Object[] out) {
        int value = seed * 2 + 103;
        int index = 39 - offsetIndex;
        byte[] table = primaryKeyTable;
        // The caller must keep lengthDelta at 20 or below; 21 gives an empty array that throws on
        // the first write, and larger values give a negative size.
        byte[] output = new byte[21 - lengthDelta];
        int last = 20 - lengthDelta;
        int pos;
        // With no table, the start index moves up by one and the last index is added to the
        // starting value.
        if (table == null) {
            index++;
            value = last + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The byte is written before the end test, so the output gets 21 - lengthDelta bytes
            // and the walk reads one fewer table entry than that.
            output[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte constructor with 0 maps each byte to the char of its unsigned value,
                // 0 to 255, without any charset decoding.
                out[0] = new String(output, 0);
                return;
            }
            // Deltas are signed bytes, and the running value is cut to its low 8 bits only when
            // stored.
            byte delta = table[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    // Builds a string from a seeded walk over secondaryKeyTable.
    private static void decodeSequenceName(byte seed, byte lengthSeed, short valueSeed, Object[] out) {
        byte[] table = secondaryKeyTable;
        int index = 4 - seed * 4;
        int value = valueSeed * 4 + 36;
        int length = 3 - lengthSeed * 2;
        // lengthSeed must be 1 or less, because 2 gives length -1 and the array allocation throws.
        byte[] output = new byte[length];
        int pos;
        // With no table, the starting value becomes length + index + 30, and the walk starts one
        // entry later.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = length + index + 30;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            output[pos] = (byte) value;
            // The pre-increment ends the loop right after the byte at position length - 1 is
            // written.
            if (++pos == length) {
                out[0] = new String(output, 0);
                return;
            }
            byte delta = table[index];
            index++;
            // The extra 30 per step means a zero delta still advances the value by 30, so a value
            // of 36 followed by a delta of 0 gives 66.
            value = value + delta + 30;
        }
    }

    /**
     * params must hold at least four ints, read as start, length, shift amount and rotation; the
     * name is the slice of nameCharTable from start, changed by the optional mask, rotation,
     * reversal and shift in that order.
     */
    private static void decodeCharName(int[] params, byte[] mask, boolean reverse, Object[] out) {
        try {
            int filler = 2 % 2;
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int length = params[1];
            int shiftAmount = params[2];
            int rotation = params[3];
            char[] charName = nameCharTable;
            Throwable error;
            decode: {
                // Each table character is mapped through a reflected int-to-char method into a new
                // array, so the static table itself is left unchanged.
                if (charName != null) {
                    int tableLength = charName.length;
                    char[] tempName = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char raw = charName[index];
                        char decoded;
                        try {
                            Object[] args = {(int) raw};
                            // Resolved once per process under this id and then reused for every
                            // character.
                            Object method = ClassResolver.methodCache.get(-1354644115);
                            if (method == null) {
                                int classId = 115078 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char classKey = (char) (AndroidCharacter.getMirror('0') + 37023);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ClassResolver.resolveClass(classId, classKey,
                                        43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ClassResolver.methodCache.put(-1354644115, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        tempName[index] = decoded;
                    }
                    charName = tempName;
                }

                char[] result = new char[length];
                // start + length must not exceed the table length, or arraycopy throws before any
                // transform runs.
                System.arraycopy(charName, start, result, 0, length);

                // Mask-driven character transform
                if (mask != null) {
                    // mask must have at least length entries; each output character combines the
                    // current character with the previous output character, so every position
                    // depends on the ones before it.
                    char[] adjusted = new char[length];
                    cursor.position = 0;
                    // The first position is combined with '\0', because it has no previous
                    // character.
                    char prev = '\0';
                    while (cursor.position < length) {
                        int counter = cursorSeedA + 81;
                        cursorSeedB = counter % 128;
                        // Both sides of the parity test compare the same entry, so only a mask
                        // value of 1 decides: 1 uses the first reflected combiner, and any other
                        // value uses the second.
                        if (counter % 2 == 0 ? mask[cursor.position] == 1
                                : mask[cursor.position] == 1) {
                            int target = cursor.position;
                            char current = result[cursor.position];
                            char combined;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(1843699987);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass(View.combineMeasuredStates(0,
                                            0) + 15645, (char) (TextUtils.lastIndexOf("", '0') + 1),
                                            AndroidCharacter.getMirror('0') + 3)).getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(1843699987, method);
                                }
                                combined = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // Written to the separate adjusted array, so result keeps the original
                            // characters while the loop runs.
                            adjusted[target] = combined;
                        } else {
                            int target = cursor.position;
                            char current = result[cursor.position];
                            char combined;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(601172907);
                                if (method == null) {
                                    int classId = Color.rgb(0, 0, 0) + 16787945;
                                    char classKey = (char) (android.os.Process.myTid() >> 22);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ClassResolver.resolveClass(classId, classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 59))
                                            .getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(601172907, method);
                                }
                                combined = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            adjusted[target] = combined;
                        }

                        // The combined character, not the original one, becomes prev for the next
                        // position.
                        prev = adjusted[cursor.position];
                        try {
                            // The cursor is passed as both arguments; nothing else in the loop
                            // body changes cursor.position, so the loop depends on this call to
                            // move it forward.
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(-1578861207);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(9989
                                        - TextUtils.getCapsMode("", 0, 0),
                                        (char) (30564 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 45))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1578861207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    // The transformed characters replace result, so the later steps work on them.
                    result = adjusted;
                }

                // Shift segments
                if (rotation > 0) {
                    // Rotates left by rotation places, so rotation must not exceed length; for
                    // example, "abcde" with rotation 2 gives "cdeab", with "ab" moved to the end.
                    char[] buffer = new char[length];
                    System.arraycopy(result, 0, buffer, 0, length);

                    // splitIndex is where the first rotation characters land; the other splitIndex
                    // characters move to the front.
                    int splitIndex = length - rotation;
                    System.arraycopy(buffer, 0, result, splitIndex, rotation);
                    System.arraycopy(buffer, rotation, result, 0, splitIndex);
                }

                // Reverse string
                if (reverse) {
                    // Uses a new array, because a mirrored copy in place would overwrite
                    // characters it still needs.
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int counter = cursorSeedB + 61;
                        cursorSeedA = counter % 128;
                        int newPos;
                        if (counter % 2 != 0) {
                            reversed[cursor.position] = result[length - cursor.position];
                            newPos = cursor.position;
                        } else {
                            // Position i takes result[length - i - 1], so for length 3 "abc"
                            // becomes "cba"; this is the branch that moves the cursor forward.
                            reversed[cursor.position] = result[length - cursor.position - 1];
                            newPos = cursor.position + 1;
                        }
                        cursor.position = newPos;
                    }
                    result = reversed;
                }

                // Apply char shift
                if (shiftAmount > 0) {
                    // Subtracts params[2], the same value as shiftAmount, from each character; a
                    // shift of 3 turns "def" into "abc".
                    cursor.position = 0;
                    while (cursor.position < length) {
                        result[cursor.position] = (char) (result[cursor.position] - params[2]);
                        cursor.position++;
                        int counter = cursorSeedB + 47;
                        cursorSeedA = counter % 128;
                        int parity = counter % 2;
                    }
                }

                // Final output
                out[0] = new String(result);
                // A normal return skips the error handling below, which only the break decode
                // jumps reach.
                return;
            }
            // Reached only through break decode; the wrapped cause of a failed reflected call is
            // rethrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes checked throwables on unchanged while the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) error;
    }
}
