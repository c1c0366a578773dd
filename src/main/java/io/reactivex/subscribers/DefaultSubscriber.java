/*
 * Holds one upstream Subscription, forwards request and cancel to it, and in onSubscribe runs a
 * reflective state check before calling onStart. After SubscriptionHelper accepts the
 * subscription, onSubscribe reads a cached state array and its timestamp from static fields of a
 * class loaded through ReflectionCache. It rebuilds and stores both when the timestamp is -1 or
 * too old. It then compares two entries of the state, calls a reporting method when they differ,
 * and passes the state to two further reflected methods. Class, method and field names come from
 * decodeChars, decodeBytes and decodeBytesAlt at run time, and several resolved methods are shared
 * through ReflectionCache.methodCache under integer keys. Any failure is unwrapped to its cause
 * and rethrown unchecked through rethrowUnchecked.
 */
package io.reactivex.subscribers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Abstract base class for Subscribers that keeps the single upstream subscription.
 * <p>Use the protected {@link #request(long)} to request more items and {@link #cancel()} to cancel the sequence.
 *
 * @param <T> the value type
 */
public abstract class DefaultSubscriber<T> implements Subscriber<T> {
    /**
     * Counters updated only inside decodeChars; each update reduces the new value modulo 128, so
     * from these non-negative starts they stay in 0 to 127.
     */
    private static int opCount;
    private static int opState = 1;
    /**
     * Counters updated by onSubscribe, request, cancel and onStart, each time modulo 128, so they
     * also stay in 0 to 127.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Source bytes for decodeBytesAlt, which onSubscribe also indexes directly to get the seeds it
     * passes in.
     */
    private static final byte[] payloadD = {};
    /**
     * Mask input for decodeChars, which XORs it with a second constant before applying it to every
     * decoded value.
     */
    private static long keyLong;
    /**
     * Source bytes for decodeBytes; onSubscribe also reads single entries of it as key and offset
     * arguments for the field and method names.
     */
    private static final byte[] payloadA;
    private static final int keyB;
    private static final int keyE;

    /** The active subscription. */
    private Subscription upstream;

    static {
        // Assigns the keys and counter starts once, when the class is initialised and before any
        // instance method runs.
        keyLong = -6146292292291640607L;
        sequenceA = 0;
        sequenceB = 1;
        payloadA = new byte[]{};
        keyE = 111;
        keyB = 137;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        try {
            int zero = 2 % 2;
            // In RxJava this check passes only when no subscription is stored yet and the new one
            // is non-null; otherwise it cancels the newcomer and reports the error, and the method
            // returns without calling onStart.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                int counter = sequenceA + 111;
                sequenceB = counter % 128;
                if (counter % 2 == 0) {
                    this.upstream = subscription;
                    throw null;
                }
                // Stored before the check so that the request made by onStart at the end reaches
                // this subscription.
                this.upstream = subscription;
                Throwable failure;
                // Each break out of this block lands on the cause unwrapping below, with failure
                // holding the caught Throwable.
                failed: {
                    byte[] table;
                    Object[] state;
                    // Breaking out of this block skips the rebuild and goes straight to the
                    // comparison of the state entries.
                    checked: {
                        // Breaking out of this block starts the rebuild; running past the try
                        // reuses the stored state instead.
                        refresh: {
                            // The stored state is rebuilt when it is missing or older than its time limit.
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // With the clock running the sign term is 1, so the key is 367,
                                // the same class key used for the state field below; the
                                // zero-degree conversion gives 0.0, so the seed is 62997.
                                Class holderClass = (Class) ReflectionCache.loadClass(368
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) ((quartSeconds > 0.0 ? 1
                                        : quartSeconds == 0.0 ? 0 : -1) + 62997),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 67);
                                // table is assigned here, before either break, so the rebuild path
                                // can also index it.
                                table = payloadA;
                                byte first = table[30];
                                byte second = table[49];
                                Object[] fieldName = new Object[1];
                                // The byte arguments widen to the short parameters of decodeBytes;
                                // the third is one less than the second.
                                decodeBytes(first, second, (byte) (second - 1), fieldName);
                                // A static long on the loaded class; -1 marks that no state has
                                // been stored yet.
                                long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                if (timestamp == -1L) {
                                    break refresh;
                                }
                                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key
                                // is 55201, the same key used at the write-back below; both
                                // therefore resolve the same clock class.
                                int clockKey = -16722015 - Color.rgb(0, 0, 0);
                                char[] clockClassChars = {};
                                Object[] clockClassName = new Object[1];
                                decodeChars(clockKey, clockClassChars, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int methodKey = Color.argb(0, 0, 0, 0) + 45053;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decodeChars(methodKey, methodChars, methodName);
                                // Rebuilds when the stored time is more than 1868 units behind the
                                // clock, for example stored 1000 against a reading of 3000, since
                                // 2868 is less than 3000.
                                if (timestamp + 1868L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any reflective failure while checking the age becomes a plain
                                // RuntimeException, which the outer catch rethrows.
                                throw new RuntimeException();
                            }
                            int step = sequenceA + 67;
                            sequenceB = step % 128;
                            int stepParity = step % 2;
                            // normalizeMetaState(0) is 0, so the key is 367 and the fraction term
                            // adds nothing, giving seed 62997.
                            int holderKey = KeyEvent.normalizeMetaState(0) + 367;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holderClass = (Class) ReflectionCache.loadClass(holderKey,
                                    (char) (62997 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    67 - (android.os.Process.myPid() >> 22));
                            byte first = table[12];
                            byte second = (byte) (table[49] - 1);
                            byte third = (byte) -table[66];
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, second, third, fieldName);
                            // Reads the same field, named from table entries 12, 49 and 66, that
                            // the rebuild path writes.
                            Object cached = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] hashArgs = new Object[2];
                                hashArgs[1] = 0;
                                // The same constant is passed as the third argument when the state
                                // is rebuilt.
                                hashArgs[0] = 1167537035;
                                // Looked up once under this key and then shared by all three call
                                // sites and all instances.
                                Object hashMethod = ReflectionCache.methodCache.get(367496375);
                                if (hashMethod == null) {
                                    int hashKey = 367 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char hashSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 62997);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class hashClass = (Class) ReflectionCache.loadClass(hashKey,
                                            hashSeed, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 66);
                                    byte base = table[49];
                                    byte offset = (byte) -table[63];
                                    Object[] hashName = new Object[1];
                                    decodeBytes((byte) (base - 1), base, offset, hashName);
                                    hashMethod = hashClass.getMethod((String) hashName[0], int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(367496375, hashMethod);
                                }
                                // The int result becomes the second argument of the check call.
                                int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                Object[] checkArgs = new Object[2];
                                checkArgs[1] = hash;
                                checkArgs[0] = cached;
                                Object checkMethod = ReflectionCache.methodCache.get(951078504);
                                if (checkMethod == null) {
                                    int checkKey = 2755 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    checkMethod = ((Class) ReflectionCache.loadClass(checkKey,
                                            (char) (47322
                                            - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                            android.os.Process.getGidForName("") + 19))
                                            .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(951078504, checkMethod);
                                }
                                // The result is used as the state array from here on, exactly as a
                                // rebuilt one would be.
                                state = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                                break checked;
                            } catch (Throwable e) {
                                // Kept for the cause unwrapping at the end instead of propagating
                                // straight away.
                                failure = e;
                                break failed;
                            }
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int providerKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8818;
                        char[] providerClassChars = {};
                        Object[] providerClassName = new Object[1];
                        decodeChars(providerKey, providerClassChars, providerClassName);
                        Class<?> providerClass = Class.forName((String) providerClassName[0]);
                        int getterKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36887;
                        char[] getterChars = {};
                        Object[] getterName = new Object[1];
                        decodeChars(getterKey, getterChars, getterName);
                        // Invoked with no arguments; the result is narrowed to the application
                        // context so that no shorter-lived context is kept in the stored state.
                        Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int identityKey = 24197 - KeyEvent.normalizeMetaState(0);
                        char[] identityClassChars = {};
                        Object[] identityClassName = new Object[1];
                        decodeChars(identityKey, identityClassChars, identityClassName);
                        Class<?> identityClass = Class.forName((String) identityClassName[0]);
                        // TextUtils.indexOf on an empty string returns -1, so the key is 54469.
                        int identityMethodKey = 54468 - TextUtils.indexOf("", '0', 0);
                        char[] identityMethodChars = {};
                        Object[] identityMethodName = new Object[1];
                        decodeChars(identityMethodKey, identityMethodChars, identityMethodName);
                        // Passes this subscriber to a static method that returns an int, which
                        // becomes an input of the rebuilt state.
                        int identity = ((Integer) identityClass.getMethod((String) identityMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 1167537035;
                            buildArgs[1] = identity;
                            // Arguments in declared order: the context, the int derived from this
                            // subscriber, then the shared constant.
                            buildArgs[0] = context;
                            Object buildMethod = ReflectionCache.methodCache.get(551723448);
                            if (buildMethod == null) {
                                Class holderClass = (Class) ReflectionCache.loadClass(367
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 62997), Color.argb(0, 0, 0, 0) + 67);
                                byte first = table[12];
                                byte second = (byte) (table[49] - 1);
                                byte third = (byte) -table[66];
                                Object[] buildName = new Object[1];
                                decodeBytes(first, second, third, buildName);
                                buildMethod = holderClass.getMethod((String) buildName[0], Context.class,
                                        int.class, int.class);
                                ReflectionCache.methodCache.put(551723448, buildMethod);
                            }
                            // The rebuilt array replaces the stored state on this path.
                            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Persisted only with a context; otherwise the rebuilt state serves this
                        // call alone and the next subscription rebuilds again.
                        if (context != null) {
                            // Stores the new state together with the time it was built.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holderClass = (Class) ReflectionCache.loadClass((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 366,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 62997),
                                    67 - TextUtils.indexOf("", "", 0));
                            byte first = table[12];
                            byte second = (byte) (table[49] - 1);
                            byte third = (byte) -table[66];
                            Object[] stateField = new Object[1];
                            decodeBytes(first, second, third, stateField);
                            // Writes the field read at the start of the refresh check.
                            holderClass.getField((String) stateField[0]).set(null, state);
                            long now;
                            try {
                                int clockKey = 55201 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                char[] clockClassChars = {};
                                Object[] clockClassName = new Object[1];
                                decodeChars(clockKey, clockClassChars, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int methodKey = View.combineMeasuredStates(0, 0) + 45053;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decodeChars(methodKey, methodChars, methodName);
                                // Same clock class and method as the age check, so the stored time
                                // and later readings share one scale.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // Boxed because Field.set takes an Object.
                            Long timestamp = now;
                            Class timeHolderClass = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 368, (char) (62997 - TextUtils.indexOf("", "", 0, 0)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 67);
                            byte timeFirst = table[30];
                            byte timeSecond = table[49];
                            Object[] timeField = new Object[1];
                            decodeBytes(timeFirst, timeSecond, (byte) (timeSecond - 1), timeField);
                            // Writes the timestamp field read first, so calls within the next 1868
                            // units reuse the stored state.
                            timeHolderClass.getField((String) timeField[0]).set(null, timestamp);
                        }
                    }
                    // The state layout read here: the first int of entries 0 and 1 are compared,
                    // and entry 3 holds the seed for the hash call.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int step = sequenceA + 117;
                        sequenceB = step % 128;
                        int stepParity = step % 2;
                        // The same cached hash and check methods as the refresh path are used, now
                        // with the state's own seed and the state array itself.
                        int seed = ((int[]) state[3])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = seed;
                            Object hashMethod = ReflectionCache.methodCache.get(367496375);
                            if (hashMethod == null) {
                                int hashKey = 367 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class hashClass = (Class) ReflectionCache.loadClass(hashKey,
                                        (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 62996),
                                        Gravity.getAbsoluteGravity(0, 0) + 67);
                                byte base = table[49];
                                byte offset = (byte) -table[63];
                                Object[] hashName = new Object[1];
                                decodeBytes((byte) (base - 1), base, offset, hashName);
                                hashMethod = hashClass.getMethod((String) hashName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(367496375, hashMethod);
                            }
                            // Resolved the first time with the same name-building steps as before,
                            // then reused from the cache.
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = hash;
                            checkArgs[0] = state;
                            Object checkMethod = ReflectionCache.methodCache.get(951078504);
                            if (checkMethod == null) {
                                checkMethod = ((Class) ReflectionCache.loadClass(2755
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47322),
                                        18 - TextUtils.getTrimmedLength("")))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.methodCache.put(951078504, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        // The two values differ: the mismatch is reported before going on.
                        long mismatch = expected ^ actual ^ 0xfb25f55d00000000L;
                        int step = sequenceB + 77;
                        sequenceA = step % 128;
                        int stepParity = step % 2;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -81397923L;
                            reportArgs[0] = mismatch;
                            byte[] names = payloadD;
                            byte seedByte = names[1];
                            byte classSeed = seedByte;
                            Object[] reportClassName = new Object[1];
                            // Both names come from decodeBytesAlt, seeded from payloadD entry 1
                            // rather than from payloadA.
                            decodeBytesAlt(classSeed, (byte) (classSeed - 1), seedByte, reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            byte methodSeed = names[1];
                            byte methodBase = methodSeed;
                            Object[] reportMethodName = new Object[1];
                            decodeBytesAlt((byte) (methodSeed - 1), methodBase, (byte) -methodBase, reportMethodName);
                            // Reflected static method taking two longs; a failure here is
                            // unwrapped and thrown at once rather than stored in failure.
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After reporting, the state goes through the same hash and check calls as
                        // in the matching branch.
                        int seed = ((int[]) state[3])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = seed;
                            Object hashMethod = ReflectionCache.methodCache.get(367496375);
                            if (hashMethod == null) {
                                // getScrollBarSize() is far below 256, so shifting right by 8
                                // gives 0 and the key stays 367.
                                int hashKey = 367 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char hashSeed = (char) (Color.red(0) + 62997);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class hashClass = (Class) ReflectionCache.loadClass(hashKey,
                                        hashSeed,
                                        68 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte base = table[49];
                                byte offset = (byte) -table[63];
                                Object[] hashName = new Object[1];
                                decodeBytes((byte) (base - 1), base, offset, hashName);
                                hashMethod = hashClass.getMethod((String) hashName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(367496375, hashMethod);
                            }
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = hash;
                            checkArgs[0] = state;
                            Object checkMethod = ReflectionCache.methodCache.get(951078504);
                            if (checkMethod == null) {
                                checkMethod = ((Class) ReflectionCache.loadClass(2755
                                        - TextUtils.getOffsetBefore("", 0),
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 47322),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 19))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.methodCache.put(951078504, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Reached only after the comparison branch completed without a failure, so
                    // onStart runs once per accepted subscription.
                    onStart();
                    int step = sequenceB + 89;
                    sequenceA = step % 128;
                    int stepParity = step % 2;
                    return;
                }
                // Invocation failures wrap the real error, so the cause is thrown when one exists
                // and the caught Throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Rethrows checked and unchecked Throwables alike without declaring them on
            // onSubscribe.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Decodes the chars in two passes: the first stores each mixed and masked long, the second
     * narrows them to chars, and the result goes into dest[0].
     */
    private static void decodeChars(int key, char[] values, Object[] dest) {
        try {
            int zero = 2 % 2;
            // Holds the key and the running index shared with the reflected mix and advance
            // methods.
            CipherState state = new CipherState();
            state.key = key;
            int length = values.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop never changes state.index itself, so moving to the next char depends on the
            // advance call below.
            while (state.index < values.length) {
                int step = opCount + 63;
                opState = step % 128;
                int stepParity = step % 2;
                int position = state.index;
                char value = values[state.index];
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    mixArgs[0] = (int) value;
                    // Resolved once through ReflectionCache and reused for every char and every
                    // call.
                    Object mixMethod = ReflectionCache.methodCache.get(25259728);
                    if (mixMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        mixMethod = ((Class) ReflectionCache.loadClass(163885
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (Color.green(0) + 6026), TextUtils.indexOf("", "", 0) + 49))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(25259728, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is the same for every position, so any variation per char comes from
                // the mix result.
                decoded[position] = mixed ^ (keyLong ^ 0xd2247f816e6624a2L);
                try {
                    // The same state object fills both parameters.
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(112826473);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 184277, (char) (KeyEvent.getDeadChar(0, 0) + 26035),
                                TextUtils.lastIndexOf("", '0', 0) + 104)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(112826473, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            // Reset so the second pass walks the decoded array from the start with the same
            // advance call.
            state.index = 0;
            int step = opCount + 105;
            opState = step % 128;
            int stepParity = step % 2;
            while (state.index < values.length) {
                int loopStep = opState + 109;
                opCount = loopStep % 128;
                int loopParity = loopStep % 2;
                // The cast keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(112826473);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass(184276 - TextUtils.indexOf("", '0'),
                                (char) (26035 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 103))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(112826473, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The string is returned through the one-element array rather than as a return value.
            dest[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Request from the upstream subscription.
     * @param n the request amount
     */
    protected final void request(long n) {
        int zero = 2 % 2;
        int countA = sequenceA + 23;
        int next = countA % 128;
        sequenceB = next;
        int i1 = countA % 2;
        // Read once into a local; before onSubscribe has stored anything the request is dropped.
        Subscription subscription = this.upstream;
        if (subscription != null) {
            next += 69;
            sequenceA = next % 128;
            int countB = next % 2;
            // Forwards n unchanged; this method does not check that it is positive.
            subscription.request(n);
        }
    }

    /**
     * Cancel the upstream subscription.
     */
    protected final void cancel() {
        int zero = 2 % 2;
        int countA = sequenceB + 41;
        sequenceA = countA % 128;
        if (countA % 2 == 0) {
            Subscription subscription = this.upstream;
            // Marks this subscriber cancelled before telling the old subscription, so later calls
            // see the CANCELLED marker; a subscription must already be stored, since the old value
            // is dereferenced.
            this.upstream = SubscriptionHelper.CANCELLED;
            subscription.cancel();
            return;
        }
        Subscription subscription = this.upstream;
        this.upstream = SubscriptionHelper.CANCELLED;
        subscription.cancel();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Called once the single upstream Subscription is set via {@link #onSubscribe(org.reactivestreams.Subscription)}.
     * The default implementation requests Long.MAX_VALUE.
     */
    protected void onStart() {
        int zero = 2 % 2;
        int countA = sequenceB + 121;
        sequenceA = countA % 128;
        int i1 = countA % 2;
        // By default all items are requested at once; overriding onStart lets a subclass request a
        // bounded amount through request instead.
        request(Long.MAX_VALUE);
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Builds a string of 34 - key bytes whose first value is sequenceA * 2 + 103 and whose next
     * values are running sums over payloadA from index sequenceB + 4; key must be at most 33, and
     * key 30 yields 4 bytes.
     */
    private static void decodeBytes(int key, short sequenceA, short sequenceB, Object[] dest) {
        int position = sequenceB + 4;
        int value = sequenceA * 2 + 103;
        byte[] bytes = payloadA;
        // last is the final index of out, so the loop writes exactly 34 - key bytes.
        byte[] out = new byte[34 - key];
        int last = 33 - key;
        int index = -1;
        if (bytes == null) {
            value = position + value;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte form of the String constructor with 0 turns each byte b into the char
                // b & 0xff.
                dest[0] = new String(out, 0);
                return;
            }
            // Each step adds the next table byte to the previous value, so the table holds
            // differences rather than the bytes themselves.
            value += bytes[position];
            position++;
        }
    }

    /**
     * Builds a string from payloadD whose length is 21 - count * 18, so count 0 gives 21 bytes and
     * count 1 gives 3.
     */
    private static void decodeBytesAlt(byte seed, int count, short sequenceB, Object[] dest) {
        int length = 21 - count * 18;
        byte[] bytes = payloadD;
        int position = sequenceB + 4;
        // The first byte is seed * 75 + 36, reduced to a byte when stored.
        int value = seed * 75 + 36;
        byte[] out = new byte[length];
        int index;
        if (bytes == null) {
            value = length + -position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            // Stops once length bytes are written; a length below 1 would fail on the first write.
            if (next == length) {
                dest[0] = new String(out, 0);
                return;
            }
            position++;
            // position is advanced before the read, so the first table byte used is at sequenceB +
            // 5, and each step subtracts it and adds 2.
            value = value + -bytes[position] + 2;
            index = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable leaves unchanged without a throws
     * clause; the return type lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
