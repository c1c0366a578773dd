/*
 * Sends log lines to android.util.Log at the level each SCLogCatInterface method names, with most
 * messages prefixed by the process id and thread id from buildLogPrefix. Every method also
 * advances the shared static counters opaqueCounter and opaqueMirror, keeping them in 0..127. The
 * two-argument error method first runs a reflective check: it reads a long stamp field, compares
 * it with a reflectively fetched time, and either unpacks a stored Object[] state or creates and
 * stores a new one, then compares two ints in that state before logging. The decode helpers build
 * the names for those reflective calls into one-element out arrays.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.integrated.logcat;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alipay.android.phone.mobilesdk.socketcraft.platform.logcat.SCLogCatInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;

import runtime.DecodeState;
import runtime.ReflectionCache;

public class AndroidSCLogCatImpl implements SCLogCatInterface {
    // Counters used by the character decoder
    private static int decodeCounter;
    /**
     * decodeCharString adds a fixed step to one of decodeCounter and decodeMirror and stores the
     * sum modulo 128 in the other, so both stay in 0..127 once written; the first call stores 0 +
     * 5 = 5 in decodeMirror.
     */
    private static int decodeMirror = 1;
    // Byte tables and seeds for the string decoders
    private static final byte[] nameBytes = {};
    /**
     * Only read by the report path of error, where nameSeed & 5 (107 & 5 = 1) and that value minus
     * 1 become the seeds of the second decodeShortString call.
     */
    private static final int nameSeed;
    /**
     * Read by decodeByteString as its delta table, and also indexed directly in error at entries
     * 19, 21, 25 and 77 to derive that decoder's seeds.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    // Counters updated on every call; their parity drives the guard branches
    private static int opaqueCounter;
    /**
     * Each logging method reads one of opaqueCounter and opaqueMirror, adds a method-specific
     * constant and writes the sum modulo 128 into the other; for example info with opaqueCounter 0
     * stores 125 in opaqueMirror. These are plain read-modify-write steps with no synchronization.
     */
    private static int opaqueMirror;
    /**
     * Passed unchanged as the second argument of the per-character mix call in decodeCharString,
     * so every character of every char-table string is transformed with the same key.
     */
    private static int charKey;

    static {
        // The static block runs once when the class initializes, before any logging or decoding
        // method can read these seeds and counters.
        nameSeed = 107;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 11;
        opaqueCounter = 0;
        opaqueMirror = 1;
        charKey = 2140376314;
    }

    /**
     * Logs at info level with the pid:tid prefix, then sets opaqueMirror to (opaqueCounter + 125)
     * % 128.
     */
    @Override
    public void info(String tag, String log) {
        int k = 2 % 2;
        Log.i(tag, buildLogPrefix() + log);
        int j = opaqueCounter + 125;
        opaqueMirror = j % 128;
        int i2 = j % 2;
    }

    /**
     * Logs at verbose level, then derives opaqueCounter from opaqueMirror + 83; with the initial
     * opaqueMirror of 1 this stores 84.
     */
    @Override
    public void verbose(String tag, String log) {
        int m = 2 % 2;
        Log.v(tag, buildLogPrefix() + log);
        int i = opaqueMirror + 83;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same shape as verbose at debug level, stepping by 51: opaqueMirror 1 gives opaqueCounter 52.
     */
    @Override
    public void debug(String tag, String log) {
        int k = 2 % 2;
        Log.d(tag, buildLogPrefix() + log);
        int j = opaqueMirror + 51;
        opaqueCounter = j % 128;
        int i2 = j % 2;
    }

    /**
     * Logs at warn level with the prefix, then writes opaqueCounter as (opaqueMirror + 11) % 128;
     * for example opaqueMirror 120 wraps to 3.
     */
    @Override
    public void warn(String tag, String log) {
        int n = 2 % 2;
        Log.w(tag, buildLogPrefix() + log);
        int i = opaqueMirror + 11;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Unlike the other warn variants this logs only the throwable, with no prefix or message. Both
     * counter steps read opaqueCounter and write opaqueMirror, so the value from the second step,
     * opaqueCounter + 83, is the one that remains.
     */
    @Override
    public void warn(String tag, Throwable ex) {
        int m = 2 % 2;
        int i = opaqueCounter + 79;
        opaqueMirror = i % 128;
        int i2 = i % 2;
        Log.w(tag, ex);
        int j = opaqueCounter + 83;
        opaqueMirror = j % 128;
        int i3 = j % 2;
    }

    /**
     * Logs message and throwable at warn level; the counter step here reads opaqueCounter + 93 and
     * writes opaqueMirror, the reverse direction of the two-argument warn.
     */
    @Override
    public void warn(String tag, String log, Throwable ex) {
        int n = 2 % 2;
        Log.w(tag, buildLogPrefix() + log, ex);
        int i = opaqueCounter + 93;
        opaqueMirror = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Loads or rebuilds the shared state through reflection and checks it before logging
    @Override
    public void error(String tag, String log) {
        // Every throwable escaping the body, checked or not, reaches the outer catch and is passed
        // through rethrow, which lets this void method propagate it without a throws clause.
        try {
            int i = 2 % 2;
            // The counter is read once into a local, so both steps below start from the same
            // opaqueCounter value and the second write to opaqueMirror replaces the first.
            int counter = AndroidSCLogCatImpl.opaqueCounter;
            int i2 = counter + 11;
            opaqueMirror = i2 % 128;
            int i3 = i2 % 2;
            int i4 = counter + 69;
            opaqueMirror = i4 % 128;
            int i5 = i4 % 2;
            // Breaking out of this block skips all state handling and ends in the RuntimeException
            // thrown right after it; this is the exit for failures while reading the stamp or the
            // time.
            reflectionFailed:
            {
                byte[] bs;
                long stamp;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    // Evaluates to loadClass(367, 62997, 67) when uptimeMillis and the zoom
                    // controls timeout are positive, since each comparison chain yields the sign
                    // of its value; the stamp write near the end rebuilds the same triple, as
                    // lastIndexOf on an empty string returns -1.
                    Class stampClass = (Class) ReflectionCache.loadClass((uptimeMillis
                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 366,
                            (char) (62998 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 66);
                    // bs keeps fieldNameBytes for the rest of the method; every later
                    // decodeByteString seed is taken from it.
                    bs = fieldNameBytes;
                    byte b = (byte) -bs[25];
                    byte b1 = (byte) bs[21];
                    Object[] stampName = new Object[1];
                    // Seeds (-bs[25], -bs[25] + 3, bs[21]) name the static long field holding the
                    // stamp; the final stamp write reuses exactly this triple, and so does the
                    // lookup of the create method.
                    decodeByteString(b, (byte) (b + 3), b1, stampName);
                    // getLong(null) reads a static field; an exception here, such as a missing
                    // field, goes to the catch below.
                    stamp = stampClass.getField((String) stampName[0]).getLong(null);
                } catch (Exception ex) {
                    break reflectionFailed;
                }
                Throwable failure;
                invokeFailed:
                {
                    Object[] state;
                    stateLoaded:
                    {
                        // A stamp of -1 skips straight to rebuilding the state, as does a stamp
                        // whose window has passed.
                        if (stamp != -1L) {
                            int i6 = AndroidSCLogCatImpl.opaqueCounter + 27;
                            opaqueMirror = i6 % 128;
                            int i7 = i6 % 2;
                            // The stored state stays usable while stamp + 1975 is not below the
                            // current time: for a stamp of 10000 it is reused up to a time of
                            // 11975 and rebuilt at 11976.
                            long expiry = stamp + 1975L;
                            long currentTime;
                            try {
                                // The two decodeCharString calls below receive (141, true, 22, 5)
                                // and (145, false, 15, 10) when the zoom controls timeout is
                                // positive and the double-tap timeout is below 65536, since the
                                // size and gravity calls return 0 here and Color.rgb(0, 0, 0) plus
                                // 16777238 gives 22; the time read in the rebuild path passes the
                                // same values.
                                int i8 = View.MeasureSpec.getSize(0) + 141;
                                int i9 = Color.rgb(0, 0, 0) + 16777238;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int i10 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                char[] cs = {};
                                Object[] className = new Object[1];
                                decodeCharString(i8, true, i9, i10, cs, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int i11 = Color.blue(0) + 145;
                                int i12 = Gravity.getAbsoluteGravity(0, 0) + 15;
                                int i13 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                char[] cs1 = {};
                                Object[] methodName = new Object[1];
                                decodeCharString(i11, false, i12, i13, cs1, methodName);
                                // Invokes a static no-argument method on the decoded class and
                                // unboxes its Long result; a failure in the lookup or the call
                                // counts as a reflection failure and ends in the RuntimeException.
                                currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                break reflectionFailed;
                            }
                            if (expiry >= currentTime) {
                                // Loads the class whose static field holds the packed state; its
                                // field name comes from seeds (-bs[19], -bs[19] << 1, bs[77] + 1),
                                // the same triple used when the rebuild path stores a new state.
                                Class holderClass = (Class) ReflectionCache.loadClass(367
                                        - KeyEvent.normalizeMetaState(0), (char) (62997 - View.MeasureSpec.getMode(0)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 68);
                                byte b = (byte) -bs[19];
                                byte b1 = (byte) (bs[77] + 1);
                                Object[] holderName = new Object[1];
                                decodeByteString(b, (byte) (b << 1), b1, holderName);
                                Object stored = holderClass.getField((String) holderName[0]).get(null);
                                try {
                                    // The key is fetched with arguments (2073583756, 0), the same
                                    // constant the create call below passes as its second
                                    // argument.
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = 2073583756;
                                    // Resolved methods are cached in ReflectionCache.methodCache
                                    // under fixed integer keys, so the lookup and name decoding
                                    // run only while the entry is missing; the key method entry
                                    // 367496375 is shared with both store steps further down.
                                    Object keyMethod = ReflectionCache.methodCache.get(367496375);
                                    if (keyMethod == null) {
                                        int i8 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 367;
                                        char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 62997);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class keyClass = (Class) ReflectionCache.loadClass(i8,
                                                c,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 66);
                                        byte b2 = (byte) (bs[77] + 1);
                                        byte b3 = (byte) b2;
                                        Object[] keyName = new Object[1];
                                        // The key method's name seeds are (bs[77] + 1, the same
                                        // value, that value | 0x32), and every key-method lookup
                                        // in this class repeats them.
                                        decodeByteString(b2, b3, (byte) (b3 | 0x32), keyName);
                                        keyMethod = keyClass.getMethod((String) keyName[0], int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(367496375, keyMethod);
                                    }
                                    // The returned int becomes the second argument of the unpack
                                    // call, paired with the object read from the holder field.
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] unpackArgs = new Object[2];
                                    unpackArgs[1] = key;
                                    unpackArgs[0] = stored;
                                    // Entry 951078504 is shared with the two store steps below:
                                    // the same method with (Object[], int) parameters is invoked
                                    // in all three places; here its result is cast to Object[] and
                                    // becomes state, while the store steps discard it.
                                    Object unpackMethod = ReflectionCache.methodCache.get(951078504);
                                    if (unpackMethod == null) {
                                        unpackMethod = ((Class) ReflectionCache.loadClass(2755 - Color.red(0),
                                                (char) (47321 - TextUtils.indexOf("", '0', 0, 0)),
                                                18 - TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("isCompatVectorFromResourcesEnabled", Object[].class,
                                                int.class);
                                        ReflectionCache.methodCache.put(951078504, unpackMethod);
                                    }
                                    state = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                    // Leaving stateLoaded skips the rebuild and goes straight to
                                    // the comparison of the state's ints.
                                    break stateLoaded;
                                } catch (Throwable t) {
                                    // Invocation failures go to invokeFailed, which rethrows the
                                    // underlying cause when there is one, unwrapping exceptions
                                    // that Method.invoke wraps.
                                    failure = t;
                                    break invokeFailed;
                                }
                            }
                        }
                        int length;
                        // The tag length is the first argument to the create method; a null tag
                        // counts as length 0, so for tag "Net" the call receives (3, 2073583756).
                        if (tag != null) {
                            length = tag.length();
                            int i6 = opaqueMirror + 73;
                            AndroidSCLogCatImpl.opaqueCounter = i6 % 128;
                            int i7 = i6 % 2;
                        } else {
                            length = 0;
                        }
                        try {
                            Object[] createArgs = new Object[2];
                            createArgs[1] = 2073583756;
                            createArgs[0] = length;
                            // The create method is cached under 1624552366 after the first
                            // successful lookup.
                            Object createMethod = ReflectionCache.methodCache.get(1624552366);
                            if (createMethod == null) {
                                Class factoryClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 367, (char) (62997 - TextUtils.getCapsMode("", 0, 0)),
                                        KeyEvent.normalizeMetaState(0) + 67);
                                byte b = (byte) -bs[25];
                                byte b1 = (byte) bs[21];
                                Object[] createName = new Object[1];
                                decodeByteString(b, (byte) (b + 3), b1, createName);
                                createMethod = factoryClass.getMethod((String) createName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1624552366, createMethod);
                            }
                            // Create returns the new Object[] state; the code below expects slots
                            // 0, 1 and 3 to hold int arrays and slot 2 a String.
                            state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break invokeFailed;
                        }
                        Class holderClass = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0,
                                0) + 367, (char) (ExpandableListView.getPackedPositionGroup(0L) + 62997),
                                67 - TextUtils.indexOf("", "", 0));
                        byte b = (byte) -bs[19];
                        byte b1 = (byte) (bs[77] + 1);
                        Object[] holderName = new Object[1];
                        decodeByteString(b, (byte) (b << 1), b1, holderName);
                        // Stores the new state in the same static field the reuse path reads, so a
                        // later call within the window can unpack it instead of creating another.
                        holderClass.getField((String) holderName[0]).set(null, state);
                        // The time is read again rather than reusing currentTime, because this
                        // path is also reached with a stamp of -1, where no time was read.
                        long freshTime;
                        try {
                            int i6 = 141 - KeyEvent.keyCodeFromString("");
                            int i7 = 22 - Color.red(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int i8 = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char[] cs = {};
                            Object[] className = new Object[1];
                            decodeCharString(i6, true, i7, i8, cs, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int i9 = 145 - Color.blue(0);
                            int i10 = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int i11 = 9 - ExpandableListView.getPackedPositionChild(0L);
                            char[] cs1 = {};
                            Object[] methodName = new Object[1];
                            decodeCharString(i9, false, i10, i11, cs1, methodName);
                            freshTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            // At this point the new state is already stored while the stamp still
                            // holds its old value; the bare RuntimeException reaches the outer
                            // catch like the reflectionFailed exit.
                            throw new RuntimeException();
                        }
                        // Field.set unboxes this Long into the static long stamp field, starting a
                        // new window from the fresh time.
                        Long freshStamp = freshTime;
                        Class stampClass = (Class) ReflectionCache.loadClass(367
                                - View.getDefaultSize(0, 0), (char) (TextUtils.lastIndexOf("", '0') + 62998),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 68);
                        byte b2 = (byte) -bs[25];
                        byte b3 = (byte) bs[21];
                        Object[] stampName = new Object[1];
                        decodeByteString(b2, (byte) (b2 + 3), b3, stampName);
                        stampClass.getField((String) stampName[0]).set(null, freshStamp);
                    }
                    // Both reuse and rebuild arrive here with state set; the first element of slot
                    // 0 is compared with the first element of slot 1.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // On a match the state is only written back: a key is derived from the first
                    // element of slot 3 and the cached method is invoked with (state, key).
                    if (actual == expected) {
                        int stored = ((int[]) state[3])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = stored;
                            Object keyMethod = ReflectionCache.methodCache.get(367496375);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                        0, 0) + 367, (char) (MotionEvent.axisFromString("") + 62998),
                                        67 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte b = (byte) (bs[77] + 1);
                                byte b1 = (byte) b;
                                Object[] keyName = new Object[1];
                                decodeByteString(b, b1, (byte) (b1 | 0x32), keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(367496375, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] storeArgs = new Object[2];
                            storeArgs[1] = key;
                            storeArgs[0] = state;
                            Object storeMethod = ReflectionCache.methodCache.get(951078504);
                            if (storeMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                storeMethod = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L
                                        ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2754,
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47322),
                                        TextUtils.getOffsetBefore("", 0) + 18))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.methodCache.put(951078504, storeMethod);
                            }
                            ((Method) storeMethod).invoke(null, storeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break invokeFailed;
                        }
                    } else {
                        new ArrayList<>().add((String) state[2]);
                        // The low 32 bits of code equal expected ^ actual, because the constant
                        // has zeros there; for expected 5 and actual 3 they hold 6. The int is
                        // sign-extended first, so a negative xor also flips the upper bits against
                        // the constant.
                        long code = expected ^ actual ^ 0xe33fbd1600000000L;
                        // The report method is found by a decoded class name and method name and
                        // takes (long, long); the first decodeShortString call gets seeds (0, 1,
                        // 1), the second (1, 0, 0).
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -482362106L;
                            reportArgs[0] = code;
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] className = new Object[1];
                            decodeShortString(b, b1, (byte) b1, className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            byte b2 = (byte) (nameSeed & 5);
                            byte b3 = (byte) (b2 - 1);
                            Object[] methodName = new Object[1];
                            decodeShortString(b2, b3, (byte) b3, methodName);
                            reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable t) {
                            // Any exception from the report call is rethrown, preferring its
                            // cause, so a reporting failure stops the method before the state is
                            // stored or the message logged.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // After a mismatch the state is written back exactly as on a match, so
                        // both branches end with the same store step before logging.
                        int stored = ((int[]) state[3])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = stored;
                            Object keyMethod = ReflectionCache.methodCache.get(367496375);
                            if (keyMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class keyClass = (Class) ReflectionCache.loadClass((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 367,
                                        (char) (TextUtils.indexOf("", "", 0) + 62997),
                                        67 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte b = (byte) (bs[77] + 1);
                                byte b1 = (byte) b;
                                Object[] keyName = new Object[1];
                                decodeByteString(b, b1, (byte) (b1 | 0x32), keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(367496375, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] storeArgs = new Object[2];
                            storeArgs[1] = key;
                            storeArgs[0] = state;
                            Object storeMethod = ReflectionCache.methodCache.get(951078504);
                            if (storeMethod == null) {
                                storeMethod = ((Class) ReflectionCache.loadClass(2755 - Color.alpha(0),
                                        (char) (47322 - Color.red(0)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.methodCache.put(951078504, storeMethod);
                            }
                            ((Method) storeMethod).invoke(null, storeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break invokeFailed;
                        }
                    }
                    // Reached only after the state has been stored without error; the message gets
                    // the same pid:tid prefix as the other methods.
                    Log.e(tag, buildLogPrefix() + log);
                    return;
                }
                // Unwraps the cause of a failed invocation, normally the exception the invoked
                // method threw, and rethrows it; a throwable without a cause is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only through reflectionFailed, when the stamp or the time could not be read.
            throw new RuntimeException();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a char table into out[0], optionally rotated and reversed
    private static void decodeCharString(int offset, boolean reverse, int length, int rotation, char[] source, Object[] out) {
        try {
            int i = 2 % 2;
            // DecodeState carries the index, current char and rotation between this method and the
            // reflected advance call, which receives the state object as both of its arguments.
            DecodeState state = new DecodeState();
            // length fixes the output size, and the source char at each index below length is
            // read, so source must hold at least length chars.
            char[] result = new char[length];
            state.index = 0;
            int i2 = decodeCounter + 5;
            decodeMirror = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 4 % 5;
            }
            Throwable failure;
            decode:
            while (true) {
                // Once the index reaches length every char has been mixed, and post-processing
                // runs in a fixed order: rotation first, then reversal.
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // These two copies rotate left by rotation places: "abcde" with rotation 2
                        // becomes "cdeab"; rotation must not exceed length or arraycopy throws.
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        int i3 = decodeCounter + 39;
                        decodeMirror = i3 % 128;
                        int i4 = i3 % 2;
                        char[] reversed = new char[length];
                        // The index is reset so the reversal loop can reuse the same state and
                        // advance call.
                        state.index = 0;
                        while (state.index < length) {
                            int i5 = decodeMirror + 49;
                            decodeCounter = i5 % 128;
                            int i6 = i5 % 2;
                            // Fills reversed from the end of result: with length 5, index 0 takes
                            // result[4].
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                // The loop itself never changes state.index; it depends on this
                                // reflected call, cached under -687749598, to move the index
                                // forward.
                                Object[] advanceArgs = {state, state};
                                Object advanceMethod = ReflectionCache.methodCache.get(-687749598);
                                if (advanceMethod == null) {
                                    int i7 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 96342;
                                    char c = (char) (31773 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    advanceMethod = ((Class) ReflectionCache.loadClass(i7, c,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-687749598, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    // The string in out[0] is the mixed text, rotated, then reversed when
                    // requested.
                    out[0] = new String(result);
                    return;
                }
                int i3 = decodeCounter + 59;
                decodeMirror = i3 % 128;
                int i4 = i3 % 2;
                state.currentChar = source[state.index];
                // Each char starts as offset plus the source char, truncated to 16 bits by the
                // cast, before the mix step replaces it.
                result[state.index] = (char) (offset + state.currentChar);
                int position = state.index;
                char raw = result[position];
                int key = AndroidSCLogCatImpl.charKey;
                char decoded;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    // The mix call receives the raw char as an int together with charKey, and its
                    // Character result overwrites the same position.
                    mixArgs[0] = (int) raw;
                    Object mixMethod = ReflectionCache.methodCache.get(-1968850504);
                    if (mixMethod == null) {
                        int i5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35998;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        mixMethod = ((Class) ReflectionCache.loadClass(i5,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9962),
                                88 - View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1968850504, mixMethod);
                    }
                    decoded = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable t) {
                    failure = t;
                    // A failed mix or advance call leaves the loop with failure set, and the code
                    // after the loop rethrows its cause or the throwable itself.
                    break;
                }
                result[position] = decoded;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(-687749598);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass(Color.blue(0) + 96342,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 31773),
                                52 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-687749598, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // continue returns to the length check only after a successful advance;
                    // reaching the break after the catch means the advance failed.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Logs at error level with only the pid:tid prefix as message text, followed by the
     * throwable's stack trace.
     */
    @Override
    public void error(String tag, Throwable ex) {
        int n = 2 % 2;
        int i = opaqueCounter + 31;
        opaqueMirror = i % 128;
        int i2 = i % 2;
        Log.e(tag, buildLogPrefix(), ex);
        int j = opaqueCounter + 99;
        opaqueMirror = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Logs prefix, message and throwable at error level, then writes opaqueCounter as
     * (opaqueMirror + 91) % 128.
     */
    @Override
    public void error(String tag, String log, Throwable ex) {
        int k = 2 % 2;
        Log.e(tag, buildLogPrefix() + log, ex);
        int j = opaqueMirror + 91;
        opaqueCounter = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Same output as info, but the counter step goes the other way: opaqueCounter becomes
     * (opaqueMirror + 27) % 128.
     */
    @Override
    public void printInfo(String tag, String log) {
        int m = 2 % 2;
        Log.i(tag, buildLogPrefix() + log);
        int i = opaqueMirror + 27;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 30 / 0;
        }
    }

    /**
     * Same output as error(String, Throwable); both counter steps read opaqueMirror and write
     * opaqueCounter, so the second, opaqueMirror + 99, is the value kept.
     */
    @Override
    public void printError(String tag, Throwable ex) {
        int n = 2 % 2;
        int i = opaqueMirror + 55;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        Log.e(tag, buildLogPrefix(), ex);
        int j = opaqueMirror + 99;
        opaqueCounter = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds the text placed in front of each message: a space, the process id and current thread
     * id in brackets, and a trailing space, so pid 1234 on thread 2 gives " [1234:2] ". Callers
     * append the message directly after it.
     */
    private static final String buildLogPrefix() {
        int length = 2 % 2;
        String pid = " [" + android.os.Process.myPid() + ":" + Thread.currentThread().getId() + "] ";
        int i = opaqueCounter + 91;
        opaqueMirror = i % 128;
        int i2 = i % 2;
        return pid;
    }

    // Decodes a string from fieldNameBytes into out[0]
    private static void decodeByteString(short lengthSeed, short valueSeed, int indexSeed, Object[] out) {
        byte[] table = fieldNameBytes;
        // The three seeds are offsets from fixed bases: lengthSeed 31 gives 3 bytes, valueSeed 2
        // gives a first byte of 101, and indexSeed 4 starts reading the table at position 50.
        int length = 34 - lengthSeed;
        int value = 105 - valueSeed * 2;
        int position = 54 - indexSeed;
        byte[] result = new byte[length];
        filled:
        {
            int delta;
            int count;
            if (table == null) {
                delta = length;
                value = position;
                count = 0;
            } else {
                int written = 0;
                count = written + 1;
                // The first byte is the start value itself, so length must be at least 1; the
                // table is consulted only for the bytes after it.
                result[written] = (byte) value;
                if (count == length) {
                    break filled;
                }
                // The delta is read before position advances, so byte n (counting from 0) uses the
                // table entry n - 1 places after the start, and a string of length bytes reads
                // length - 1 entries.
                delta = table[position];
            }
            while (true) {
                position++;
                // Each later byte subtracts the previous delta and 10: from 101 with a delta of
                // -15 the next byte is 106. The cast keeps only the low 8 bits, so the running
                // value may drift outside a byte's range.
                value = value + -delta - 10;
                int written = count;
                count = written + 1;
                result[written] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // String(byte[], 0) sets each char's high byte to 0, so every byte maps to the char with
        // the same unsigned value, 0 to 255.
        out[0] = new String(result, 0);
    }

    // Decodes a string from nameBytes into out[0]
    private static void decodeShortString(short valueSeed, int indexSeed, short lengthSeed, Object[] out) {
        // Seeds scale differently here: position is indexSeed * 2 + 4, length is lengthSeed * 18 +
        // 3 and the first byte 111 - valueSeed * 75, so error's calls (0, 1, 1) and (1, 0, 0) ask
        // for 21 bytes from position 6 and 3 bytes from position 4.
        int position = indexSeed * 2 + 4;
        int length = lengthSeed * 18 + 3;
        int value = 111 - valueSeed * 75;
        byte[] table = nameBytes;
        byte[] result = new byte[length];
        filled:
        {
            int delta;
            int count;
            if (table == null) {
                delta = value;
                value = length;
                count = 0;
            } else {
                int written = 0;
                count = written + 1;
                result[written] = (byte) value;
                if (count == length) {
                    break filled;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                // Each step adds the previous delta plus 2, where decodeByteString subtracts the
                // delta and 10.
                value = value + delta + 2;
                int written = count;
                count = written + 1;
                result[written] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // As in decodeByteString, bytes map to chars 0 to 255 through the zero high byte.
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable propagates unchanged; the RuntimeException return type only lets callers write
        // throw rethrow(t) so the compiler treats the call as ending the path.
        throw (T) thrown;
    }
}
