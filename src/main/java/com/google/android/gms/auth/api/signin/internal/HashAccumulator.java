/*
 * HashAccumulator builds an int hash by repeatedly multiplying the running value zab by zaa and
 * adding each new item's hash. addObject and zaa(boolean) update that value, and hash() returns
 * it. Before returning, hash() also runs a reflective state check. It reads a cached state array
 * and its timestamp from static fields of a class loaded through ReflectionCache, and rebuilds and
 * restores both when the timestamp is unset or stale. It then compares two int slots of the state,
 * calls a report method on a mismatch, and calls a store method with a computed key. The helpers
 * a, b and c produce the class, field and method names these lookups use.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * A class to accumulate hash code.
 */
public class HashAccumulator {
    /**
     * Counters $10 and $11 are stepped modulo 128 only inside b. Their parity values are computed
     * there but not used.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * Key passed as the second argument of the per-character transform call in b. It is zero until
     * isValidPerfMetric runs from the static initializer.
     */
    private static int CipherOutputStream;
    /**
     * Multiplier for every update. It is static and not final, so one value is shared by all
     * instances.
     */
    static int zaa = 31;
    /**
     * Byte table read by c. Index offsets into it come from hash().
     */
    private static final byte[] $$d = {};
    private static final int $$e;
    /**
     * Byte table read by a. hash() reads its entries 8, 26, 27, 31 and 58 to get a's seed, size
     * and offset arguments.
     */
    private static final byte[] $$a;
    private static final int $$b;
    // Branch counters, updated alongside the real work.
    private static int isCompatVectorFromResourcesEnabled;
    private static int getEmbeddedObjectRow;

    /**
     * Running hash of this instance. It starts at 1, so a new accumulator with no updates hashes
     * to 1.
     */
    private int zab = 1;

    static {
        // Fixes the tables and counters before any method can read them. isValidPerfMetric must
        // run here so that b sees its transform key.
        $$e = 131;
        $$a = new byte[]{};
        $$b = 58;
        isCompatVectorFromResourcesEnabled = 0;
        getEmbeddedObjectRow = 1;
        isValidPerfMetric();
        // With the counter at 0 the step is 113, so getEmbeddedObjectRow becomes 113 and the odd
        // parity skips the following branch.
        int step = isCompatVectorFromResourcesEnabled + 113;
        getEmbeddedObjectRow = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Folds one object into the running hash as zab = 31 * zab + objectHash. Starting from 1,
     * adding "a" (hash 97) gives 128, and adding null next gives 3968. Arithmetic wraps on int
     * overflow.
     */
    public HashAccumulator addObject(Object object) {
        int i = 2 % 2;
        int multiplier = zaa;
        int current = this.zab;
        int objectHash;
        // A null object contributes 0, so null and an object whose hashCode is 0 have the same
        // effect.
        if (object == null) {
            // These counter steps only write getEmbeddedObjectRow. Their parities are not read, so
            // the branch does not change the hash.
            int counter = isCompatVectorFromResourcesEnabled;
            int step = counter + 61;
            getEmbeddedObjectRow = step % 128;
            int parity = step % 2;
            int nextStep = counter + 79;
            getEmbeddedObjectRow = nextStep % 128;
            int nextParity = nextStep % 2;
            objectHash = 0;
        } else {
            objectHash = object.hashCode();
            int step = getEmbeddedObjectRow + 31;
            isCompatVectorFromResourcesEnabled = step % 128;
            int parity = step % 2;
        }
        // The old value is read into current before this write, so the multiply always uses the
        // value from before this call.
        this.zab = (multiplier * current) + objectHash;
        return this;
    }

    /**
     * Returns the current hash code.
     */
    public int hash() {
        // Every Throwable, checked or not, is routed to the outer catch and rethrown unchanged
        // through rethrow$, so hash() needs no throws clause.
        try {
            int i = 2 % 2;
            Throwable failure;
            // Labelled blocks steer control. Breaking refresh rebuilds the state. Breaking ready
            // skips the rebuild with state already set. Breaking failed jumps to the cause
            // unwrapping with failure set.
            failed: {
                byte[] nameTable;
                Object[] state;
                ready: {
                    refresh: {
                        try {
                            // Color.rgb(0, 0, 0) is -16777216, so the id is 434. The key is 58961,
                            // and the third argument is 67 whenever the thread time is above -1.
                            // Later lookups of the time and state holders reduce to the same three
                            // values.
                            int timeHolderId = -16776782 - Color.rgb(0, 0, 0);
                            char timeHolderKey = (char) (58961 - ExpandableListView.getPackedPositionGroup(0L));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class timeHolder = (Class) ReflectionCache.loadClass(timeHolderId,
                                    timeHolderKey,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 66);
                            // nameTable is assigned here and is used again after the refresh
                            // label, so both paths share this one reference.
                            nameTable = $$a;
                            byte timeSeed = nameTable[26];
                            byte timeSize = nameTable[27];
                            Object[] timeFieldName = new Object[1];
                            a(timeSeed, timeSize, (byte) (timeSize | 0x23), timeFieldName);
                            // The holder keeps the time of the last rebuild in a static long
                            // field. The value -1 marks that no rebuild has happened yet, and that
                            // forces a rebuild.
                            long lastRefresh = timeHolder.getField((String) timeFieldName[0]).getLong(null);
                            if (lastRefresh == -1L) {
                                break refresh;
                            }
                            // The state stays valid until 1999 past the stored time. For example,
                            // a stored 10000 gives an expiry of 11999, and a clock reading of
                            // 12000 then triggers a rebuild.
                            long expiry = lastRefresh + 1999L;
                            int clockOffset = 203 - (ViewConfiguration.getTouchSlop() >> 8);
                            int clockLength = (android.os.Process.myPid() >> 22) + 22;
                            int clockRotation = (KeyEvent.getMaxKeyCode() >> 16) + 11;
                            char[] clockChars = {};
                            Object[] clockClassName = new Object[1];
                            // b builds the clock class name, and the next b call builds the name
                            // of its no-argument static method. That method's Long result is
                            // compared with expiry.
                            b(clockOffset, true, clockLength, clockRotation, clockChars, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            float minVolume = AudioTrack.getMinVolume();
                            int nowOffset = 207 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int nowLength = 15 - Color.green(0);
                            int nowRotation = TextUtils.indexOf("", "") + 14;
                            char[] nowChars = {};
                            Object[] nowMethodName = new Object[1];
                            b(nowOffset, true, nowLength, nowRotation, nowChars, nowMethodName);
                            // A cached state older than the interval is rebuilt.
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The state field is read from the holder whose id reduces to 434, 58961
                        // and 67, the same arguments used for the timestamp holder.
                        Class stateHolder = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                >> 16) + 434, (char) (58960 - TextUtils.lastIndexOf("", '0', 0)),
                                66 - TextUtils.lastIndexOf("", '0', 0));
                        byte stateSeed = nameTable[27];
                        byte stateSize = nameTable[8];
                        byte stateShift = (byte) -nameTable[31];
                        Object[] stateFieldName = new Object[1];
                        a(stateSeed, stateSize, stateShift, stateFieldName);
                        Object cachedState = stateHolder.getField((String) stateFieldName[0]).get(null);
                        try {
                            // The key comes from a static (int, int, int) method called with
                            // -1114699435, 0 and 17. The same first constant is passed to the
                            // check method during a rebuild.
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = -1114699435;
                            // The Method is cached under 1450862974 in
                            // ReflectionCache.methodCache. Only the first call resolves the class
                            // and the name through a, and later calls reuse the cached entry.
                            Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(434
                                        - TextUtils.getTrimmedLength(""),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 58962),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 67);
                                byte keySeed = nameTable[27];
                                byte keySize = nameTable[58];
                                Object[] keyMethodName = new Object[1];
                                a(keySeed, keySize, keySeed, keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = key;
                            stateArgs[0] = cachedState;
                            // The store method takes (Object[], int). Here its return value
                            // replaces state, whereas the calls after the comparison ignore what
                            // it returns.
                            Object stateMethod = ReflectionCache.methodCache.get(1075593541);
                            if (stateMethod == null) {
                                // The arguments reduce to 2716, 59107 and 25. Every store and part
                                // lookup in this method uses that same triple.
                                stateMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 2716, (char) (TextUtils.lastIndexOf("", '0', 0) + 59108),
                                        25 - TextUtils.indexOf("", "")))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, stateMethod);
                            }
                            state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            // A valid cached state skips the rebuild below and goes straight to
                            // the slot comparison.
                            break ready;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // The rebuild starts by resolving a class and a static no-argument getter from
                    // built names. The getter's result is used as a Context.
                    int providerOffset = 203 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int providerLength = 25 - TextUtils.indexOf("", '0', 0, 0);
                    long uptime = SystemClock.uptimeMillis();
                    int providerRotation = 19 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    char[] providerChars = {};
                    Object[] providerClassName = new Object[1];
                    b(providerOffset, true, providerLength, providerRotation, providerChars, providerClassName);
                    Class<?> providerClass = Class.forName((String) providerClassName[0]);
                    int getterOffset = 210 - (ViewConfiguration.getTouchSlop() >> 8);
                    int getterLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
                    int getterRotation = 11 - View.getDefaultSize(0, 0);
                    char[] getterChars = {};
                    Object[] getterName = new Object[1];
                    b(getterOffset, false, getterLength, getterRotation, getterChars, getterName);
                    Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, null);
                    // A non-null Context is replaced by its application Context. A null one is
                    // passed to the check method as is.
                    if (context != null) {
                        int step = getEmbeddedObjectRow + 111;
                        isCompatVectorFromResourcesEnabled = step % 128;
                        int parity = step % 2;
                        context = context.getApplicationContext();
                    }
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int hasherOffset = 203 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    long laterUptime = SystemClock.uptimeMillis();
                    int hasherLength = 17 - (laterUptime < 0L ? -1 : laterUptime == 0L ? 0 : 1);
                    int hasherRotation = 15 - TextUtils.lastIndexOf("", '0');
                    char[] hasherChars = {};
                    Object[] hasherClassName = new Object[1];
                    b(hasherOffset, true, hasherLength, hasherRotation, hasherChars, hasherClassName);
                    // The hasher method takes one Object and is called with this. Its int result
                    // is passed to the check method.
                    Class<?> hasherClass = Class.forName((String) hasherClassName[0]);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int hashMethodOffset = 207 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    int hashMethodLength = ImageFormat.getBitsPerPixel(0) + 17;
                    int hashMethodRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                    char[] hashMethodChars = {};
                    Object[] hashMethodName = new Object[1];
                    b(hashMethodOffset, true, hashMethodLength, hashMethodRotation, hashMethodChars, hashMethodName);
                    int identity = ((Integer) hasherClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The check method takes (Context, int, int, int) and returns the new
                        // state array. Its class and method names come from c and the $$d table.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = -1114699435;
                        checkArgs[2] = 0;
                        checkArgs[1] = identity;
                        checkArgs[0] = context;
                        byte checkSeed = (byte) 36;
                        byte[] table = $$d;
                        byte checkShift = table[31];
                        Object[] checkClassName = new Object[1];
                        c(checkSeed, (byte) (checkSeed | 0x11), checkShift, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodSeed = table[25];
                        byte methodSize = (byte) -table[7];
                        byte methodShift = table[47];
                        Object[] checkMethodName = new Object[1];
                        c(methodSeed, methodSize, methodShift, checkMethodName);
                        state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class stateHolder = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                            0) + 434, (char) (58961 - KeyEvent.keyCodeFromString("")), 67 - Color.alpha(0));
                    byte stateSeed = nameTable[27];
                    byte stateSize = nameTable[8];
                    byte stateShift = (byte) -nameTable[31];
                    Object[] stateFieldName = new Object[1];
                    a(stateSeed, stateSize, stateShift, stateFieldName);
                    // The new state is written to the same static field that the cached path reads
                    // at the top of this method.
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    // The current time is read through the same clock class and method as the
                    // expiry check. Any failure becomes a bare RuntimeException.
                    try {
                        int clockOffset = View.getDefaultSize(0, 0) + 203;
                        int clockLength = KeyEvent.getDeadChar(0, 0) + 22;
                        int clockRotation = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char[] clockChars = {};
                        Object[] clockClassName = new Object[1];
                        b(clockOffset, true, clockLength, clockRotation, clockChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int nowOffset = 207 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int nowLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                        int nowRotation = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char[] nowChars = {};
                        Object[] nowMethodName = new Object[1];
                        b(nowOffset, true, nowLength, nowRotation, nowChars, nowMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The time is boxed because Field.set takes an Object. Storing it restarts the
                    // 1999 validity window used by the next call.
                    Long refreshTime = now;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeHolder = (Class) ReflectionCache.loadClass((elapsedRealtime
                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 433,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58961),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 66);
                    byte timeSeed = nameTable[26];
                    byte timeSize = nameTable[27];
                    Object[] timeFieldName = new Object[1];
                    a(timeSeed, timeSize, (byte) (timeSize | 0x23), timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, refreshTime);
                }
                // The state holds int arrays at indices 0, 1 and 4, and only the first element of
                // each is read. Equal values at 0 and 1 take the plain path, and unequal values
                // take the report path.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int step = getEmbeddedObjectRow + 37;
                    isCompatVectorFromResourcesEnabled = step % 128;
                    int parity = step % 2;
                    // The key input comes from state[4] and not from the fixed constant used on
                    // the cached path. It is fed to the same key method with 0 and 17.
                    int keyInput = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = keyInput;
                        Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                        if (keyMethod == null) {
                            int keyClassId = 434 - KeyEvent.getDeadChar(0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class keyClass = (Class) ReflectionCache.loadClass(keyClassId,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 58960),
                                    TextUtils.indexOf("", '0', 0, 0) + 68);
                            byte keySeed = nameTable[27];
                            byte keySize = nameTable[58];
                            Object[] keyMethodName = new Object[1];
                            a(keySeed, keySize, keySeed, keyMethodName);
                            keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1450862974, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = key;
                        stateArgs[0] = state;
                        Object stateMethod = ReflectionCache.methodCache.get(1075593541);
                        if (stateMethod == null) {
                            int storeClassId = 2716 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char storeClassKey = (char) (59107 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            long uptime = SystemClock.uptimeMillis();
                            stateMethod = ((Class) ReflectionCache.loadClass(storeClassId, storeClassKey,
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 24))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // On a mismatch, two static methods of the 2716 class are each called with the
                    // state, and their results are added to parts in order.
                    List parts = new ArrayList<>();
                    Object firstPart;
                    try {
                        Object[] partArgs = {state};
                        Object partMethod = ReflectionCache.methodCache.get(-1220561224);
                        if (partMethod == null) {
                            int partClassId = 2716 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char partClassKey = (char) (59106 - MotionEvent.axisFromString(""));
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            partMethod = ((Class) ReflectionCache.loadClass(partClassId, partClassKey,
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 24))
                                    .getMethod("getAuthRequestContext", Object[].class);
                            ReflectionCache.methodCache.put(-1220561224, partMethod);
                        }
                        firstPart = ((Method) partMethod).invoke(null, partArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    parts.add(firstPart);
                    Object secondPart;
                    try {
                        Object[] partArgs = {state};
                        Object partMethod = ReflectionCache.methodCache.get(-597609545);
                        if (partMethod == null) {
                            partMethod = ((Class) ReflectionCache.loadClass(2715
                                    - android.os.Process.getGidForName(""),
                                    (char) (59107 - (KeyEvent.getMaxKeyCode() >> 16)), 25 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                            ReflectionCache.methodCache.put(-597609545, partMethod);
                        }
                        secondPart = ((Method) partMethod).invoke(null, partArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    parts.add(secondPart);
                    // The int XOR is sign-extended to long before the constant is applied.
                    // Expected 5 and actual 3 give 6, so mismatch becomes 0x8e4e4f1400000006L. A
                    // negative XOR would also flip the high 32 bits.
                    long mismatch = expected ^ actual ^ 0x8e4e4f1400000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        // The report method takes two longs: the mismatch value and the fixed
                        // -1907470564L. Its class and method names come from c.
                        reportArgs[1] = -1907470564L;
                        reportArgs[0] = mismatch;
                        byte[] table = $$d;
                        byte reportSeed = table[1];
                        byte reportSize = table[8];
                        byte reportShift = table[103];
                        Object[] reportClassName = new Object[1];
                        c(reportSeed, reportSize, reportShift, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodSeed = table[31];
                        byte methodShift = (byte) -table[36];
                        Object[] reportMethodName = new Object[1];
                        c(methodSeed, methodSeed, methodShift, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the state is stored with a key derived from state[4],
                    // exactly as on the matching path.
                    int keyInput = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = keyInput;
                        Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                        if (keyMethod == null) {
                            // AndroidCharacter.getMirror('0') returns '0' (48), so the id reduces
                            // to 434, the same key class as the other lookups.
                            int keyClassId = AndroidCharacter.getMirror('0') + 386;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class keyClass = (Class) ReflectionCache.loadClass(keyClassId,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 58961),
                                    67 - TextUtils.getTrimmedLength(""));
                            byte keySeed = nameTable[27];
                            byte keySize = nameTable[58];
                            Object[] keyMethodName = new Object[1];
                            a(keySeed, keySize, keySeed, keyMethodName);
                            keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1450862974, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = key;
                        stateArgs[0] = state;
                        Object stateMethod = ReflectionCache.methodCache.get(1075593541);
                        if (stateMethod == null) {
                            int storeClassId = ImageFormat.getBitsPerPixel(0) + 2717;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            stateMethod = ((Class) ReflectionCache.loadClass(storeClassId,
                                    (char) (59108
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The return value is zab, untouched by the check above. The check can only add
                // exceptions; it never changes the hash returned.
                return zab;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ throws its argument, so this throw statement is never reached. It is there
            // so the compiler treats the catch as ending the method.
            throw rethrow$(thrown);
        }
    }

    // Builds a string from the given chars, optionally rotated and reversed.
    private static void b(int offset, boolean reverse, int length, int rotation, char[] chars, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState decodeState = new DecodeState();
            char[] decoded = new char[length];
            decodeState.index = 0;
            Throwable failure;
            // The loop ends only when the reflective advance call has moved decodeState.index up
            // to length. The index is never incremented directly.
            decode: while (true) {
                if (decodeState.index >= length) {
                    // Rotation by copying: the first rotation characters move to the end. With
                    // length 5 and rotation 2, "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        decodeState.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - decodeState.rotation, decodeState.rotation);
                        System.arraycopy(copy, decodeState.rotation, decoded, 0, length - decodeState.rotation);
                    }
                    // Reversal runs after rotation. Rotated "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        decodeState.index = 0;
                        while (decodeState.index < length) {
                            int step = $11 + 61;
                            $10 = step % 128;
                            int parity = step % 2;
                            reversed[decodeState.index] = decoded[length - decodeState.index - 1];
                            try {
                                // The advance method is resolved once under key -687749598 and
                                // receives decodeState twice. The rotation and reversal rely on it
                                // to step index.
                                Object[] advanceArgs = {decodeState, decodeState};
                                Object advanceMethod = ReflectionCache.methodCache.get(-687749598);
                                if (advanceMethod == null) {
                                    advanceMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 96342, (char) (31773 - (android.os.Process.myPid() >> 22)),
                                            TextUtils.lastIndexOf("", '0') + 53))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-687749598, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        int step = $10 + 89;
                        $11 = step % 128;
                        int parity = step % 2;
                        decoded = reversed;
                    }
                    // out is a one-slot array used as the return channel, as for a and c. Callers
                    // read out[0] as a String.
                    out[0] = new String(decoded);
                    return;
                }
                decodeState.isCompatVectorFromResourcesEnabled = chars[decodeState.index];
                decoded[decodeState.index] = (char) (offset + decodeState.isCompatVectorFromResourcesEnabled);
                int position = decodeState.index;
                char value = decoded[position];
                int key = CipherOutputStream;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) value;
                    // The transform Method is cached under -1968850504. It maps the shifted char
                    // code and the key to the final character.
                    Object transformMethod = ReflectionCache.methodCache.get(-1968850504);
                    if (transformMethod == null) {
                        int transformClassId = View.getDefaultSize(0, 0) + 35998;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        transformMethod = ((Class) ReflectionCache.loadClass(transformClassId,
                                (char) (9963 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                ExpandableListView.getPackedPositionType(0L) + 88)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1968850504, transformMethod);
                    }
                    charValue = (Character) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable e) {
                    failure = e;
                    // A transform failure leaves the loop with failure set. It is unwrapped below
                    // like the advance failures.
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] advanceArgs = {decodeState, decodeState};
                    Object advanceMethod = ReflectionCache.methodCache.get(-687749598);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 96342, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 31773),
                                (ViewConfiguration.getTapTimeout() >> 16) + 52))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-687749598, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A failure's cause is thrown when present, so an exception from a reflected call
            // surfaces directly.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the transform key read by b. The static initializer calls it before any instance
     * exists.
     */
    static void isValidPerfMetric() {
        CipherOutputStream = 2140376248;
    }

    /**
     * Update function for a boolean.
     *
     * @param value a boolean to update the hash with
     */
    public final HashAccumulator zaa(boolean value) {
        // The counter step picks the formula. When getEmbeddedObjectRow + 123 is even, zab becomes
        // 31 * zab + (value ? 1 : 0); starting from 1, true gives 32 and false gives 31.
        int i = 2 % 2;
        int step = getEmbeddedObjectRow + 123;
        isCompatVectorFromResourcesEnabled = step % 128;
        int parity = step % 2;
        int multiplier = zaa;
        zab = parity != 0 ? multiplier % zab % (value ? 1 : 0) : multiplier * zab + (value ? 1 : 0);
        return this;
    }

    // Builds a string from the byte table $$a.
    private static void a(int seed, int size, byte offset, Object[] out) {
        byte[] table = $$a;
        int value = seed * 2 + 103;
        int position = 39 - offset;
        byte[] result = new byte[size + 17];
        int last = size + 16;
        int index;
        // $$a is a final array assigned in the static initializer, so the loop always starts with
        // index 0 and the unchanged position.
        if (table == null) {
            index = 0;
            position++;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], 0) uses 0 as the high byte, so each byte b becomes the character
                // (b & 0xff). Characters fall in 0 to 255, with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            int delta = -table[position];
            position++;
            value += delta;
        }
    }

    // Builds a string from the byte table $$d.
    private static void c(int seed, byte size, byte offset, Object[] out) {
        int value = 105 - offset;
        byte[] table = $$d;
        int position = seed * 2 + 4;
        byte[] result = new byte[size + 3];
        int last = size + 2;
        build: {
            int delta;
            int index;
            if (table == null) {
                delta = last;
                index = 0;
            } else {
                index = 0;
                // The first byte is written before any table read. The loop reads one entry per
                // later byte and stops once index reaches last.
                result[index] = (byte) value;
                if (index == last) {
                    break build;
                }
                index++;
                delta = table[position];
            }
            while (true) {
                position++;
                // Values are truncated to a byte only when stored, so value keeps accumulating as
                // an int across steps.
                value = value + -delta - 3;
                result[index] = (byte) value;
                if (index == last) {
                    break;
                }
                index++;
                delta = table[position];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Generic rethrow: the unchecked cast lets any Throwable, including checked ones, leave
     * without a throws clause. It never returns normally; the RuntimeException return type lets
     * callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
