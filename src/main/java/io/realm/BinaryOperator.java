/*
 * Adapts Realm set operations to byte[] elements by passing each call to the inherited osSet.
 * Single-value add, contains and remove hand the value straight to osSet. The bulk operations wrap
 * the incoming collection with NativeRealmAnyCollection.newBinaryCollection and route it through
 * osSet.collectionFunnel with the matching ExternalCollectionOperation. Before it removes a value,
 * removeInternal runs a reflective step that reuses or rebuilds a cached Object[] state, guarded
 * by a stored time stamp. Its class and member names come from the private string builders at the
 * end of the class. Static counters are stepped modulo 128 on each call and are shared by every
 * instance.
 */
package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Handles byte[] elements only; element storage stays in the native set behind osSet.
 */
class BinaryOperator extends SetValueOperator<byte[]> {
    /**
     * Source table for decodeSeedString, which reads it from a position derived from its index
     * argument.
     */
    private static final byte[] seedBytes = {};
    private static final int seedLength = 67;
    /**
     * writeIndex is recomputed as (readIndex + constant) % 128 inside decodeCharString, so it
     * stays in 0..127 while readIndex is non-negative.
     */
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Source table for decodeTableString; removeInternal also reads fixed positions of it to build
     * that method's arguments.
     */
    private static final byte[] tableBytes = {};
    /**
     * removeInternal adds 4 and casts to byte, giving 125 as the starting-offset argument for one
     * decodeTableString call.
     */
    private static final int tableKey = 121;
    /**
     * Source table for decodeDataString; removeInternal reads its bytes at positions 7 and 19 as
     * that method's arguments.
     */
    private static final byte[] dataBytes = {};
    private static final int dataKey = 164;
    /**
     * sequenceA and sequenceB are stepped from each other modulo 128 on every set operation; both
     * are static, so all instances share them.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Translation table for decodeCharString; each entry is first passed through a reflectively
     * found int-to-char method, and the translated copy is used only locally.
     */
    private static char[] charTable = {};
    /**
     * Passed to a reflectively found int-to-int method in decodeCharString; the result is the
     * value subtracted from each looked-up char.
     */
    private static int keySeed = -1831845523;
    /**
     * Together with useBytes, this chooses the input array for decodeCharString: bytes first, then
     * chars, otherwise the int array.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    // Decodes an obfuscated string into out[0], reading from one of the three sources.
    private static void decodeCharString(int offset, byte[] byteSource, int[] intSource, char[] charSource, Object[] out) {
        // Every Throwable, checked ones included, ends in sneakyThrow, so reflection failures
        // leave this method unwrapped and undeclared.
        try {
            // Holds the loop index and length; the byte and char loops never increment
            // cursor.index themselves, so their progress depends on the reflective call made with
            // the cursor after each char.
            DecodeState cursor = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            // A reflective failure is stored in failure and breaks here; the code after the block
            // then rethrows its cause when there is one, or else the throwable itself.
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    // The translated copy keeps the length and positions of charTable, so later
                    // indexes address the same slots.
                    char[] translated = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char original = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            // Reflective methods are cached in ReflectionCache.methodCache under
                            // fixed int keys, so loadClass and getMethod run only while that key
                            // is absent.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                // Each loadClass argument mixes a literal with a platform call on
                                // constant inputs, so the arguments do not vary between calls.
                                Class translator = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                        '0', 0) + 54639), Color.red(0) + 15,
                                        ExpandableListView.getPackedPositionChild(0L) + 1249);
                                byte zero = (byte) 0;
                                byte nameLength = zero;
                                Object[] name = new Object[1];
                                // The name of the translating method is written by
                                // decodeSeedString into name[0].
                                decodeSeedString(zero, nameLength, nameLength, name);
                                method = translator.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            // Invoked on a null receiver, so the method must be static; its boxed
                            // result is unboxed as a Character.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        translated[position] = mapped;
                    }
                    table = translated;
                }
                int seed = keySeed;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        char type = (char) (62495 - TextUtils.getOffsetBefore("", 0));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(type,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 99,
                                109591 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    // The subtraction key comes from keySeed through a static reflective call,
                    // unboxed as an Integer.
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Byte path: output position i takes input position length-1-i, so the input is
                // read back to front; for length 3, result[0] comes from byteSource[2] and
                // result[2] from byteSource[0].
                if (useBytes) {
                    cursor.length = byteSource.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Input bytes are signed, so byte + offset must land inside the translated
                        // table or the lookup throws ArrayIndexOutOfBoundsException.
                        result[cursor.index] = (char) (table[byteSource[cursor.length - 1 - cursor.index] + offset]
                                - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 91,
                                        26209 - Color.blue(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = readIndex + 11;
                        writeIndex = step % 128;
                        if (step % 2 == 0) {
                        }
                    }
                    // The result leaves through out[0], which is how every caller in this class
                    // receives decoded names.
                    out[0] = new String(result);
                    return;
                }
                // Char path: the same reversed walk as the byte path, but the offset is subtracted
                // from each input char before the table lookup.
                if (useChars) {
                    int step = readIndex + 119;
                    writeIndex = step % 128;
                    char[] result;
                    if (step % 2 == 0) {
                        cursor.length = charSource.length;
                        result = new char[cursor.length];
                    } else {
                        cursor.length = charSource.length;
                        result = new char[cursor.length];
                    }
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[charSource[cursor.length - 1 - cursor.index] - offset]
                                - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsed = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        92 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int path, reached only when both flags are false; here the index is driven by
                // the local next instead of a reflective call.
                int next = 0;
                cursor.length = intSource.length;
                char[] result = new char[cursor.length];
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    int step = readIndex + 9;
                    writeIndex = step % 128;
                    if (step % 2 == 0) {
                        result[cursor.index] = (char) (table[intSource[cursor.length << cursor.index] - offset] % key);
                        next = cursor.index - 1;
                        continue;
                    }
                    // Reversed lookup with the offset subtracted and the key subtracted from the
                    // table char, after which the index advances by one.
                    result[cursor.index] = (char) (table[intSource[cursor.length - 1 - cursor.index] - offset] - key);
                    next = cursor.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective failures arrive as InvocationTargetException; rethrowing the cause shows
            // callers the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    BinaryOperator(
            BaseRealm realm,
            OsSet osSet,
            Class<byte[]> clazz) {
        // The realm, native set and element class all go to SetValueOperator; every operation
        // below then works through the inherited osSet.
        super(realm, osSet, clazz);
    }

    /**
     * The value may be null and goes to osSet.add unchanged; the counter updates around the call
     * do not change the returned flag.
     */
    boolean add(@Nullable byte[] value) {
        int now = sequenceB + 3;
        sequenceA = now % 128;
        if (now % 2 == 0) {
        }
        boolean result = osSet.add(value);
        int then = sequenceA + 57;
        sequenceB = then % 128;
        if (then % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    boolean containsInternal(@Nullable Object value) {
        int base = sequenceA;
        int time = base + 15;
        sequenceB = time % 128;
        byte[] bytes = null;
        if (time % 2 == 0) {
            throw null;
        }
        if (value == null) {
            int duration = base + 107;
            sequenceB = duration % 128;
            if (duration % 2 == 0) {
            }
        } else {
            bytes = (byte[]) value;
        }
        return osSet.contains(bytes);
    }

    // Runs a reflective runtime check first; the removal itself happens at the end.
    @Override
    boolean removeInternal(@Nullable Object value) {
        // Any Throwable from the steps below, checked ones included, leaves through sneakyThrow.
        try {
            int limit = sequenceB + 63;
            sequenceA = limit % 128;
            if (limit % 2 == 0) {
            }
            Throwable failure;
            // Control flow uses three labels: breaking reload goes to the rebuild code, breaking
            // stateReady skips it, both paths meet at the state check, and failed leads to
            // exception unwrapping.
            failed: {
                Object[] state;
                stateReady: {
                    byte[] nameBytes;
                    reload: {
                        try {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // Loads the class whose static fields hold the stamp and the cached
                            // state.
                            Class holderClass = (Class) ReflectionCache.loadClass((char) (fraction
                                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    43 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 517);
                            // nameBytes is assigned before either break out of reload, so the
                            // rebuild path below can read it as well.
                            nameBytes = dataBytes;
                            byte first = nameBytes[7];
                            byte second = nameBytes[19];
                            Object[] fieldName = new Object[1];
                            // The stamp field name comes from dataBytes positions 7 then 19; the
                            // write further down uses the same order, so both touch the same
                            // field.
                            decodeDataString(first, first, second, fieldName);
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stamp of -1 is treated as having no cached state, so control goes
                            // straight to the rebuild.
                            if (stamp == -1L) {
                                break reload;
                            }
                            float friction = ViewConfiguration.getScrollFriction();
                            // The offset is 128 minus the sign of the scroll friction, so it
                            // varies only with that sign.
                            int clockOffset = 128 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                            byte[] clockBytes = {};
                            Object[] clockName = new Object[1];
                            decodeCharString(clockOffset, clockBytes, null, null, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            int clockMethodOffset = 128 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                            byte[] clockMethodBytes = {};
                            Object[] clockMethodName = new Object[1];
                            decodeCharString(clockMethodOffset, clockMethodBytes, null, null, clockMethodName);
                            // The cache counts as stale once the clock passes stamp + 1871: with
                            // stamp 10000, a reading of 11872 rebuilds (11871 < 11872) while 11871
                            // reuses the cache.
                            if (stamp + 1871L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break reload;
                            }
                        } catch (Exception e) {
                            // Any exception in the stamp check surfaces as a RuntimeException with
                            // no message and no cause.
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                "", 0), Color.green(0) + 43, View.resolveSize(0, 0) + 517);
                        byte first = nameBytes[19];
                        byte second = nameBytes[7];
                        Object[] fieldName = new Object[1];
                        // The cached-state field name takes positions 19 then 7, the reverse of
                        // the stamp field, and matches the order used when the new state is
                        // stored.
                        decodeDataString(first, first, second, fieldName);
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -101620880;
                            args[0] = cached;
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((char) ((cpuTime
                                        < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 14655),
                                        12 - View.combineMeasuredStates(0, 0), AndroidCharacter.getMirror('0') + 1906))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            // The cached object, a fixed int and 0 go to a static three-argument
                            // method; its Object[] result becomes state for the check below.
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int step = sequenceB + 123;
                        sequenceA = step % 128;
                        if (step % 2 == 0) {
                        }
                        // Reuse path done: skips the rebuild and goes straight to the state
                        // comparison.
                        break stateReady;
                    }
                    // Rebuild path: resolves a class and a static no-argument method by built
                    // names, and treats the call's result as a Context.
                    int appClassOffset = 127 - (android.os.Process.myPid() >> 22);
                    byte[] appClassBytes = {};
                    Object[] appClassName = new Object[1];
                    decodeCharString(appClassOffset, appClassBytes, null, null, appClassName);
                    Class<?> appClass = Class.forName((String) appClassName[0]);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int appMethodOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
                    byte[] appMethodBytes = {};
                    Object[] appMethodName = new Object[1];
                    decodeCharString(appMethodOffset, appMethodBytes, null, null, appMethodName);
                    // A null argument array to invoke means the method is called with no
                    // arguments.
                    Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int step = sequenceA + 91;
                        sequenceB = step % 128;
                        if (step % 2 == 0) {
                            context.getApplicationContext();
                            throw null;
                        }
                        // A non-null Context is replaced by its application context before it is
                        // passed on; a null one is passed as null.
                        context = context.getApplicationContext();
                    }
                    int idClassOffset = 127 - View.combineMeasuredStates(0, 0);
                    byte[] idClassBytes = {};
                    Object[] idClassName = new Object[1];
                    decodeCharString(idClassOffset, idClassBytes, null, null, idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    int idMethodOffset = 127 - TextUtils.getOffsetAfter("", 0);
                    byte[] idMethodBytes = {};
                    Object[] idMethodName = new Object[1];
                    decodeCharString(idMethodOffset, idMethodBytes, null, null, idMethodName);
                    // Another built class and method take this object and return an int that is
                    // passed to the state factory.
                    int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this)).intValue();
                    int step = sequenceB + 51;
                    sequenceA = step % 128;
                    if (step % 2 == 0) {
                    }
                    try {
                        Object[] args = new Object[4];
                        args[3] = -101620880;
                        args[2] = 0;
                        args[1] = objectId;
                        args[0] = context;
                        byte classOffset = (byte) (tableKey + 4);
                        byte[] table = tableBytes;
                        byte classSecond = table[78];
                        byte classThird = table[21];
                        Object[] factoryName = new Object[1];
                        // Factory class name from decodeTableString, with tableKey + 4 and
                        // tableBytes positions 78 and 21 as arguments.
                        decodeTableString(classOffset, classSecond, classThird, factoryName);
                        Class<?> factoryClass = Class.forName((String) factoryName[0]);
                        byte methodOffset = (byte) -table[6];
                        byte methodSecond = table[23];
                        byte methodThird = table[58];
                        Object[] factoryMethodName = new Object[1];
                        decodeTableString(methodOffset, methodSecond, methodThird, factoryMethodName);
                        // The factory takes the context, the int from above, 0 and a fixed int,
                        // and returns the fresh Object[] state.
                        state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class stateHolder = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 44, TextUtils.indexOf("", '0', 0) + 518);
                    byte stateFirst = nameBytes[19];
                    byte stateSecond = nameBytes[7];
                    Object[] stateFieldName = new Object[1];
                    decodeDataString(stateFirst, stateFirst, stateSecond, stateFieldName);
                    // Stores the new state in the static field, so later calls within the time
                    // window take the reuse path.
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        int clockOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte[] clockBytes = {};
                        Object[] clockName = new Object[1];
                        decodeCharString(clockOffset, clockBytes, null, null, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        long uptime = SystemClock.uptimeMillis();
                        int clockMethodOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
                        byte[] clockMethodBytes = {};
                        Object[] clockMethodName = new Object[1];
                        decodeCharString(clockMethodOffset, clockMethodBytes, null, null, clockMethodName);
                        // Reads the current clock value, which becomes the new stamp.
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class stampHolder = (Class) ReflectionCache.loadClass((char) ((cpuTimeAgain
                            < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) - 1),
                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 42,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 517);
                    byte stampFirst = nameBytes[7];
                    byte stampSecond = nameBytes[19];
                    Object[] stampFieldName = new Object[1];
                    decodeDataString(stampFirst, stampFirst, stampSecond, stampFieldName);
                    // Writing the stamp after the state means the 1871 window is measured from
                    // this rebuild.
                    stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                }
                // state[0] and state[1] must be int[] with at least one element, and state[4] is
                // read the same way below; a different layout fails with ClassCastException or
                // ArrayIndexOutOfBoundsException.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Matching first elements: state and the count from state[4] go straight to
                    // the three-argument call with 0.
                    int count = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = count;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (14656
                                    - KeyEvent.normalizeMetaState(0)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 12,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // Mismatch: two one-argument static calls on state are made first and their
                    // results collected in order.
                    List<Object> results = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(371158913);
                        if (method == null) {
                            char type = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14656);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(type,
                                    (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 11,
                                    Drawable.resolveOpacity(0, 0) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionCache.methodCache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    results.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(1320248017);
                        if (method == null) {
                            char type = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14656);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(type,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                                    1954 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("getEntries", Object[].class);
                            ReflectionCache.methodCache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    results.add(secondEntry);
                    // The int XOR is sign-extended to long before the constant is mixed in:
                    // expected 5 and actual 3 give 6 and then 0x44795a0500000006L, while a
                    // negative XOR result first fills the high 32 bits with ones.
                    long currentKey = expected ^ actual ^ 0x44795a0500000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1148803597L;
                        args[0] = currentKey;
                        byte[] table = tableBytes;
                        byte classOffset = table[126];
                        byte classSecond = table[21];
                        Object[] keyClassName = new Object[1];
                        decodeTableString(classOffset, classSecond, (byte) (classSecond | 0x25), keyClassName);
                        Class<?> keyClass = Class.forName((String) keyClassName[0]);
                        byte methodOffset = table[21];
                        byte methodThird = table[113];
                        Object[] keyMethodName = new Object[1];
                        decodeTableString(methodOffset, (byte) (methodOffset | 0x4b), methodThird, keyMethodName);
                        // Static two-long call on a class and method named by decodeTableString;
                        // its failures rethrow the cause at once instead of going through the
                        // failed label.
                        keyClass.getMethod((String) keyMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mismatch path then ends with the same three-argument call as the
                    // matching path.
                    int count = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = count;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(859386865);
                        if (method == null) {
                            char type = (char) (14656 - View.getDefaultSize(0, 0));
                            int size = 12 - View.combineMeasuredStates(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(type, size,
                                    1955 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The element is removed only after the whole check above has finished without
                // throwing; a null value reaches osSet.remove as null.
                return osSet.remove((byte[]) value);
            }
            // Same unwrapping as in decodeCharString: the cause of a reflective failure is
            // rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    boolean containsAllInternal(Collection<?> values) {
        int countTime = sequenceA + 123;
        sequenceB = countTime % 128;
        if (countTime % 2 == 0) {
        }
        boolean containsAll = osSet.collectionFunnel(NativeRealmAnyCollection.newBinaryCollection((Collection) values), OsSet.ExternalCollectionOperation.CONTAINS_ALL);
        int elapsedTime = sequenceB + 111;
        sequenceA = elapsedTime % 128;
        if (elapsedTime % 2 != 0) {
            throw null;
        }
        return containsAll;
    }

    @Override
    boolean addAllInternal(Collection<? extends byte[]> elements) {
        int deltaTime = sequenceA + 89;
        sequenceB = deltaTime % 128;
        if (deltaTime % 2 == 0) {
            osSet.collectionFunnel(NativeRealmAnyCollection.newBinaryCollection(elements), OsSet.ExternalCollectionOperation.ADD_ALL);
            throw null;
        }
        boolean collectionFunnel = osSet.collectionFunnel(NativeRealmAnyCollection.newBinaryCollection(elements), OsSet.ExternalCollectionOperation.ADD_ALL);
        int processTime = sequenceA + 115;
        sequenceB = processTime % 128;
        if (processTime % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return collectionFunnel;
    }

    @Override
    boolean removeAllInternal(Collection<?> values) {
        int secondsTimeout = sequenceB + 105;
        sequenceA = secondsTimeout % 128;
        boolean collectionFunnel;
        if (secondsTimeout % 2 != 0) {
            collectionFunnel = osSet.collectionFunnel(NativeRealmAnyCollection.newBinaryCollection((Collection) values), OsSet.ExternalCollectionOperation.REMOVE_ALL);
            int activationTime = 49 / 0;
        } else {
            collectionFunnel = osSet.collectionFunnel(NativeRealmAnyCollection.newBinaryCollection((Collection) values), OsSet.ExternalCollectionOperation.REMOVE_ALL);
        }
        int deltaTime = sequenceB + 59;
        sequenceA = deltaTime % 128;
        if (deltaTime % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return collectionFunnel;
    }

    @Override
    boolean retainAllInternal(Collection<?> values) {
        int secondsTimeout = sequenceB + 23;
        sequenceA = secondsTimeout % 128;
        if (secondsTimeout % 2 == 0) {
        }
        boolean collectionFunnel = osSet.collectionFunnel(NativeRealmAnyCollection.newBinaryCollection((Collection) values), OsSet.ExternalCollectionOperation.RETAIN_ALL);
        int mmTimeout = sequenceA + 7;
        sequenceB = mmTimeout % 128;
        if (mmTimeout % 2 == 0) {
        }
        return collectionFunnel;
    }

    // Decodes an obfuscated string from dataBytes into value[0].
    private static void decodeDataString(int seed, int totalLength, short key2, Object[] value) {
        // The running byte value starts at 118 - 33 * totalLength; int arithmetic, truncated to a
        // byte when written.
        int keyValue = 118 - (33 * totalLength);
        // Output length is 19 * seed + 6, so seed 1 gives 25 bytes (indices 0 to 24); a seed of -1
        // gives -13 and throws NegativeArraySizeException.
        int byteLength = 19 * seed;
        // Reading in dataBytes starts at key2 * 24 + 4 and moves forward by one per output byte.
        int seedByteArrayLength = (key2 * 24) + 4;
        byte[] firstByteArray = dataBytes;
        int totalArrayLength = byteLength + 6;
        byte[] byteSequence = new byte[totalArrayLength];
        int lastIndex = byteLength + 5;
        int index = 0;
        if (firstByteArray == null) {
            seedByteArrayLength++;
            keyValue = (keyValue + lastIndex) - 4;
        }
        while (true) {
            // Each step writes the running value, then adds the next table byte and subtracts 4;
            // with start 118 and table bytes 10 and 7 the output begins 118, 124, 127.
            byteSequence[index] = (byte) keyValue;
            if (index == lastIndex) {
                // The String(byte[], int) constructor with high byte 0 maps each byte b to char (b
                // & 0xff), so every char falls in 0 to 255.
                value[0] = new String(byteSequence, 0);
                return;
            }
            keyValue = (keyValue + firstByteArray[seedByteArrayLength]) - 4;
            seedByteArrayLength++;
            index++;
        }
    }

    // Decodes an obfuscated string from tableBytes into value[0].
    private static void decodeTableString(int seed, short totalLength, short key2, Object[] value) {
        byte[] firstTableByteArray = tableBytes;
        // The read position starts at 128 - seed, so seed 125 gives 3; it is incremented before
        // each read, so the first byte read is at index 4.
        int baseArrayLength = 128 - seed;
        // The running value starts at 111 - totalLength, and the output length is 70 - key2; a
        // key2 above 70 gives a negative length and NegativeArraySizeException.
        int byteLength = 111 - totalLength;
        int totalTableArrayLength = 70 - key2;
        byte[] seedByteArray = new byte[totalTableArrayLength];
        int i = 0;
        if (firstTableByteArray == null) {
            byteLength = (byteLength + baseArrayLength) - 7;
        } else {
            i = 0;
        }
        while (true) {
            // Writes the running value, then stops once the length is reached; otherwise adds the
            // next table byte and subtracts 7.
            seedByteArray[i] = (byte) byteLength;
            i++;
            baseArrayLength++;
            if (i == totalTableArrayLength) {
                // Built with high byte 0, as in decodeDataString, so each byte becomes one char in
                // 0 to 255.
                value[0] = new String(seedByteArray, 0);
                return;
            }
            byteLength = (byteLength + firstTableByteArray[baseArrayLength]) - 7;
        }
    }

    // Decodes an obfuscated string from seedBytes into value[0].
    private static void decodeSeedString(byte b, short seed, byte index, Object[] value) {
        // Reading starts at 4 * index + 4, the running value starts at 4 * b + 107, and the output
        // length is 2 * seed + 1, so seed 2 gives 5 bytes.
        int keyValue = (index * 4) + 4;
        int keyLength = (b * 4) + 107;
        int seedLength = (seed * 2) + 1;
        byte[] firstByteArray = seedBytes;
        byte[] byteArrayFirst = new byte[seedLength];
        int index2 = 0;
        if (firstByteArray == null) {
            keyLength = -keyLength + seedLength;
            keyValue = keyValue + 1;
            index2 = 0;
        }
        while (true) {
            int j = index2 + 1;
            // Writes first, then stops once j reaches the length, so a length of 1 writes one byte
            // without reading the table.
            byteArrayFirst[index2] = (byte) keyLength;
            if (j == seedLength) {
                // Same high-byte-0 String construction as the other builders.
                value[0] = new String(byteArrayFirst, 0);
                return;
            }
            // Unlike the other two builders, this one subtracts each table byte from the running
            // value instead of adding it.
            keyLength = -firstByteArray[keyValue] + keyLength;
            keyValue++;
            index2 = j;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
