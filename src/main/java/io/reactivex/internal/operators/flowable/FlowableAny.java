/*
 * Implements the "any" operator: each upstream item is tested with a predicate, and downstream
 * gets a single Boolean. The first match cancels upstream and completes with true, completion
 * without a match completes with false, and a predicate failure cancels upstream and forwards the
 * error. The Boolean is delivered through DeferredScalarSubscription, which holds it until
 * downstream requests. Before a match completes with true, the subscriber loads or rebuilds a
 * cached Object array through reflection and ReflectionCache. That array and a long stamp live in
 * static fields of reflectively loaded classes, and the array is passed to reflectively resolved
 * methods. Static counters are stepped modulo 128 around most calls.
 */
package io.reactivex.internal.operators.flowable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.CipherCursor;
import runtime.ReflectionCache;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Operator node that wraps an upstream Flowable and builds one AnySubscriber per downstream
 * subscriber, so no per-subscription state is kept here.
 */
public final class FlowableAny<T> extends AbstractFlowableWithUpstream<T, Boolean> {

    /**
     * Predicate shared by every subscription made through this operator; each AnySubscriber
     * receives this same reference.
     */
    private Predicate<? super T> predicate;

    /**
     * The publisher is kept by AbstractFlowableWithUpstream as source, which subscribeActual
     * subscribes to.
     */
    public FlowableAny(Flowable<T> publisher, Predicate<? super T> predicate) {
        super(publisher);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber<? super Boolean> subscriber) {
        // Each downstream subscription creates a fresh AnySubscriber, so the done flag and
        // upstream reference are never shared between subscribers.
        source.subscribe(new AnySubscriber<T>(subscriber, predicate));
    }

    /**
     * Acts both as the upstream Subscriber and as the downstream Subscription. The
     * DeferredScalarSubscription base holds the single Boolean until downstream demand allows it
     * to be emitted.
     */
    static final class AnySubscriber<T> extends DeferredScalarSubscription<Boolean> implements Subscriber<T> {

        /**
         * decodeCounter and decodeToggle are stepped only by decodeChars. After each step the new
         * value is taken modulo 128, so it stays in 0..127.
         */
        private static int decodeCounter;
        private static int decodeToggle = 1;
        /**
         * Byte tables read by decodeName (nameTable) and decodeField (fieldTable), with fixed
         * indexes chosen at each call site.
         */
        private static final byte[] nameTable = {};
        private static final int nameSeed;
        private static final byte[] fieldTable;
        private static final int fieldSeed;
        /**
         * branchCounter and branchState are stepped by the signal methods and cancelUpstream, each
         * step adding a constant and reducing modulo 128.
         */
        private static int branchCounter;
        private static int branchState;
        /**
         * Mixed with a constant before CipherCursor.transform, and passed as the third argument of
         * the per-character reflective call in decodeChars.
         */
        private static long cipherKey;
        /**
         * Set once a terminal outcome is chosen: a match, a predicate error, onError or
         * onComplete. Later signals are then ignored, or routed to RxJavaPlugins for errors.
         */
        private boolean done;
        /**
         * Assigned in onSubscribe after validation, and read by cancelUpstream and by onNext on a
         * match or a predicate failure.
         */
        private Subscription upstream;
        private Predicate<? super T> predicate;

        static {
            // Seeds and tables are fixed at class load. nameSeed is masked with two constants in
            // onNext to build decodeName arguments.
            nameSeed = 203;
            fieldTable = new byte[]{};
            fieldSeed = 24;
            branchCounter = 0;
            branchState = 1;
            cipherKey = -1866080607099834045L;
        }

        // Entry point for cancel(); only the first argument is used.
        public static Object invokeCancel(Object[] args, int seed, int mask, int identity) {
            // The seed, mask and identity arguments are ignored; the only value read is args[0],
            // the subscriber to cancel.
            return cancelUpstream(args);
        }

        /**
         * The downstream subscriber is stored by DeferredScalarSubscription as downstream, which
         * onSubscribe and complete use.
         */
        AnySubscriber(Subscriber<? super Boolean> subscriber, Predicate<? super T> predicate) {
            super(subscriber);
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            int i = 2 % 2;
            // SubscriptionHelper.validate returns false and cancels the new subscription when
            // upstream is already set, so a second onSubscribe never replaces the first.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                int step = branchCounter + 77;
                branchState = step % 128;
                int parity = step % 2;
                // upstream is stored before downstream.onSubscribe, so a cancel issued by
                // downstream from inside that call can reach the upstream subscription.
                this.upstream = subscription;
                downstream.onSubscribe(this);
                // Unbounded demand is requested because every item may have to be tested.
                // Downstream only ever receives one Boolean, whose delivery the base class gates
                // on downstream demand.
                subscription.request(Long.MAX_VALUE);
            }
            // The counter is stepped whether or not validation passed.
            int next = branchCounter + 35;
            branchState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        // Decodes an encoded character array into a string stored in out[0].
        private static void decodeChars(int seed, char[] encoded, Object[] out) {
            // Any Throwable from the reflective steps, checked or not, leaves through sneakyThrow
            // without being wrapped.
            try {
                int i = 2 % 2;
                CipherCursor cursor = new CipherCursor();
                // The first four characters of the transformed array serve as a key. Decoding
                // starts at index 4, and each later character is XORed with chars[index % 4]. Only
                // the first four characters are read as key, and they are never rewritten, so
                // decoding one character does not depend on another decoded character.
                char[] chars = CipherCursor.transform(cipherKey ^ 0x42a7a0386bde6cc9L, encoded, seed);
                cursor.index = 4;
                int step = decodeCounter + 3;
                decodeToggle = step % 128;
                int parity = step % 2;
                // The loop body never increments cursor.index itself. The second reflective call,
                // which receives the cursor, is what must advance it for the loop to end.
                while (cursor.index < chars.length) {
                    int loopStep = decodeToggle + 25;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // position is the offset in the decoded output. For index 4 it is 0, for index
                    // 9 it is 5.
                    cursor.position = cursor.index - 4;
                    int target = cursor.index;
                    long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                    long position = cursor.position;
                    long key = cipherKey;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The Method is resolved once per integer key and kept in
                        // ReflectionCache.methodCache. Later calls with the same key skip
                        // loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                    MotionEvent.axisFromString("") + 88, 87190 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // Method.invoke wraps failures of the invoked method in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // The decoded character replaces the encoded one in place, so the final array
                    // holds the plaintext from index 4 on.
                    chars[target] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 29264), 83 - TextUtils.lastIndexOf("", '0', 0),
                                    121179 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // The four key characters are dropped. A transformed array of 10 characters yields
                // a string of 6.
                String result = new String(chars, 4, chars.length - 4);
                int endStep = decodeCounter + 117;
                decodeToggle = endStep % 128;
                if (endStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result goes through out[0] because the method returns void. Callers read it
                // from a one-element Object array.
                out[0] = result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void onNext(T value) {
            try {
                int i = 2 % 2;
                int step = branchState + 29;
                branchCounter = step % 128;
                int parity = step % 2;
                // Items that arrive after a match or an error are dropped. Upstream was already
                // cancelled, but items can still be in flight.
                if (done) {
                    return;
                }
                boolean test;
                try {
                    test = predicate.test(value);
                } catch (Throwable e) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError right away.
                    // Other errors cancel upstream first, so no more items come, and then go to
                    // onError, which sets done.
                    Exceptions.throwIfFatal(e);
                    upstream.cancel();
                    onError(e);
                    return;
                }
                matched: {
                    if (test) {
                        // done is set before upstream.cancel(), so any item delivered while
                        // cancelling is ignored by the check above.
                        done = true;
                        upstream.cancel();
                        Throwable failure;
                        // A Throwable from a reflective call inside failed is stored in failure
                        // and exits the block. The code after the block unwraps and rethrows it
                        // instead of completing with true.
                        failed: {
                            Object[] state;
                            // Leaving loaded by break means state already holds the cached array.
                            // Falling out of the end means a new array was built and stored
                            // together with a fresh stamp.
                            loaded: {
                                byte[] fields;
                                // Reuses the cached state array unless it is missing or stale.
                                rebuild: {
                                    try {
                                        float minVolume = AudioTrack.getMinVolume();
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        Class holder = (Class) ReflectionCache.loadClass((char) (minVolume
                                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                44 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1),
                                                View.combineMeasuredStates(0, 0) + 517);
                                        // fields is assigned before either break, so the rebuild
                                        // code after this block can also read it.
                                        fields = fieldTable;
                                        byte first = fields[7];
                                        byte second = fields[19];
                                        Object[] name = new Object[1];
                                        decodeField((byte) -first, first, second, name);
                                        // The stamp is a static long field of the loaded class,
                                        // named by decodeField from table bytes 7 and 19. -1 means
                                        // no stamp has been stored.
                                        long stamp = holder.getField((String) name[0]).getLong(null);
                                        if (stamp == -1L) {
                                            break rebuild;
                                        }
                                        int group = ExpandableListView.getPackedPositionGroup(0L);
                                        char[] sourceChars = {};
                                        Object[] sourceName = new Object[1];
                                        decodeChars(group, sourceChars, sourceName);
                                        Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                        int flingSeed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                        char[] methodChars = {};
                                        Object[] methodName = new Object[1];
                                        decodeChars(flingSeed, methodChars, methodName);
                                        // The stored stamp counts as stale once the current value
                                        // from the decoded static method exceeds it by more than
                                        // 2042. With stamp 1000, a current value of 3043 triggers
                                        // a rebuild, and 3042 still reuses the cache.
                                        if (stamp + 2042L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                .longValue()) {
                                            break rebuild;
                                        }
                                    } catch (Exception ex) {
                                        // Any exception while checking the stamp is replaced by a
                                        // new RuntimeException with no cause or message.
                                        throw new RuntimeException();
                                    }
                                    char classKey = (char) (android.os.Process.myTid() >> 22);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class holder = (Class) ReflectionCache.loadClass(classKey,
                                            44 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            517 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    // These three table bytes (19, negated 20 and negated 7) are
                                    // the same ones the rebuild path uses at the write below, so
                                    // this reads the field that the rebuild writes.
                                    byte first = fields[19];
                                    byte second = (byte) -fields[20];
                                    byte third = (byte) -fields[7];
                                    Object[] name = new Object[1];
                                    decodeField(first, second, third, name);
                                    // The cached value is passed, with -1530943004 and 0, to the
                                    // reflectively resolved getEntries. Its result becomes state.
                                    Object cached = holder.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = -1530943004;
                                        args[0] = cached;
                                        Object method = ReflectionCache.methodCache.get(859386865);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (14656
                                                    - Drawable.resolveOpacity(0, 0)),
                                                    12 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                    1954 - (android.os.Process.myTid() >> 22)))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ReflectionCache.methodCache.put(859386865, method);
                                        }
                                        state = (Object[]) ((Method) method).invoke(null, args);
                                        break loaded;
                                    } catch (Throwable ex) {
                                        // A failure here does not rebuild. It skips straight to
                                        // the error rethrow after the failed block, so downstream
                                        // never sees true.
                                        failure = ex;
                                        break failed;
                                    }
                                }
                                // Rebuild starts by resolving a class and a no-argument static
                                // method from decoded names and invoking it to get a Context.
                                int contextSeed = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                char[] contextClassChars = {};
                                Object[] contextClassName = new Object[1];
                                decodeChars(contextSeed, contextClassChars, contextClassName);
                                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                                int getterSeed = -1 - TextUtils.indexOf("", '0');
                                char[] getterChars = {};
                                Object[] getterName = new Object[1];
                                decodeChars(getterSeed, getterChars, getterName);
                                // Passing null as the varargs array of invoke means the method is
                                // called with no arguments.
                                Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                                if (context != null) {
                                    // A non-null Context is narrowed to its application context. A
                                    // null Context is passed on as null to the factory below.
                                    context = context.getApplicationContext();
                                    int contextStep = branchCounter + 29;
                                    branchState = contextStep % 128;
                                    int contextParity = contextStep % 2;
                                }
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int keySeed = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                char[] keyClassChars = {};
                                Object[] keyClassName = new Object[1];
                                decodeChars(keySeed, keyClassChars, keyClassName);
                                Class<?> keyClass = Class.forName((String) keyClassName[0]);
                                int keyMethodSeed = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                                char[] keyMethodChars = {};
                                Object[] keyMethodName = new Object[1];
                                decodeChars(keyMethodSeed, keyMethodChars, keyMethodName);
                                // A static method resolved by decoded name maps this subscriber to
                                // an int, which the factory receives as its second argument.
                                int objectKey = ((Integer) keyClass.getMethod((String) keyMethodName[0], Object.class).invoke(null, this))
                                        .intValue();
                                int keyStep = branchState + 69;
                                branchCounter = keyStep % 128;
                                int keyParity = keyStep % 2;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = -1530943004;
                                    args[2] = 0;
                                    args[1] = objectKey;
                                    // Factory arguments in order: the Context, the per-object int,
                                    // 0, and -1530943004. The same constant is given to getEntries
                                    // on the cached path.
                                    args[0] = context;
                                    byte[] names = nameTable;
                                    short classOffset = (short) names[8];
                                    byte classLength = names[101];
                                    byte classSeed = names[32];
                                    Object[] factoryClassName = new Object[1];
                                    decodeName(classOffset, classLength, classSeed, factoryClassName);
                                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                                    short methodOffset = (short) names[16];
                                    byte methodLength = (byte) -names[78];
                                    byte methodSeed = names[17];
                                    Object[] factoryMethodName = new Object[1];
                                    decodeName(methodOffset, methodLength, methodSeed, factoryMethodName);
                                    // Unlike the calls inside failed, a failure here is unwrapped
                                    // and rethrown at once instead of being stored in failure.
                                    state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class,
                                            int.class).invoke(null, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                Class stateHolder = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                        43 - TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 517);
                                byte stateFirst = fields[19];
                                byte stateSecond = (byte) -fields[20];
                                byte stateThird = (byte) -fields[7];
                                Object[] stateFieldName = new Object[1];
                                decodeField(stateFirst, stateSecond, stateThird, stateFieldName);
                                // The new array is stored in the static field that the cached path
                                // reads, so later matches can reuse it until the stamp goes stale.
                                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                                long current;
                                try {
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    char[] sourceChars = {};
                                    Object[] sourceName = new Object[1];
                                    decodeChars(capsMode, sourceChars, sourceName);
                                    Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                    int slopSeed = ViewConfiguration.getWindowTouchSlop() >> 8;
                                    char[] methodChars = {};
                                    Object[] methodName = new Object[1];
                                    decodeChars(slopSeed, methodChars, methodName);
                                    // The current value comes from another decoded static
                                    // no-argument method. As in the stamp check, any exception
                                    // becomes a bare RuntimeException.
                                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                                } catch (Exception ex) {
                                    throw new RuntimeException();
                                }
                                // The value is boxed because Field.set takes an Object. The field
                                // name is decoded with the same arguments as the stamp read above,
                                // so the next match compares against this value.
                                Long stamp = current;
                                char stampKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class stampHolder = (Class) ReflectionCache.loadClass(stampKey,
                                        (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 44,
                                        517 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte stampFirst = fields[7];
                                byte stampSecond = fields[19];
                                Object[] stampFieldName = new Object[1];
                                decodeField((byte) -stampFirst, stampFirst, stampSecond, stampFieldName);
                                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                            }
                            // state elements 0, 1 and 4 are int arrays, and only index 0 of each
                            // is read. Comparing elements 0 and 1 chooses between the two branches
                            // below.
                            int expected = ((int[]) state[1])[0];
                            int observed = ((int[]) state[0])[0];
                            if (observed == expected) {
                                // When the two values match, the count from state[4] is passed
                                // with the array and 0 to the three-argument getEntries.
                                int count = ((int[]) state[4])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = count;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(859386865);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                + 14657), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12,
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 1954))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(859386865, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                            } else {
                                // When the values differ, two single-argument reflective calls
                                // each return an entry, and both are collected into a list.
                                List list = new ArrayList<>();
                                Object firstEntry;
                                try {
                                    Object[] args = {state};
                                    Object method = ReflectionCache.methodCache.get(371158913);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (14655
                                                - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", "", 0, 0) + 12,
                                                1953 - MotionEvent.axisFromString("")))
                                                .getMethod("UtilityPaymentFeatureType", Object[].class);
                                        ReflectionCache.methodCache.put(371158913, method);
                                    }
                                    firstEntry = ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                                list.add(firstEntry);
                                Object secondEntry;
                                try {
                                    Object[] args = {state};
                                    Object method = ReflectionCache.methodCache.get(1320248017);
                                    if (method == null) {
                                        char classKey = (char) (14656 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        int classLength = View.resolveSizeAndState(0, 0, 0) + 12;
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                                1954 - (packedGroup < 0L ? -1
                                                : packedGroup == 0L ? 0 : 1)))
                                                .getMethod("getEntries", Object[].class);
                                        ReflectionCache.methodCache.put(1320248017, method);
                                    }
                                    secondEntry = ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                                list.add(secondEntry);
                                // expected ^ observed is computed as an int and then widened to
                                // long with sign extension before the second XOR. For 5 and 3 the
                                // low 32 bits hold 6.
                                long combined = expected ^ observed ^ 0x7143772a00000000L;
                                int combinedStep = branchCounter + 15;
                                branchState = combinedStep % 128;
                                int combinedParity = combinedStep % 2;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 1900246818L;
                                    args[0] = combined;
                                    byte[] names = nameTable;
                                    short classOffset = (short) names[6];
                                    byte classLength = names[26];
                                    byte classSeed = names[101];
                                    Object[] targetClassName = new Object[1];
                                    decodeName(classOffset, classLength, classSeed, targetClassName);
                                    Class<?> targetClass = Class.forName((String) targetClassName[0]);
                                    int seed = nameSeed;
                                    byte methodLength = (byte) (names[16] - 1);
                                    Object[] targetMethodName = new Object[1];
                                    decodeName((short) (seed & 0x3a6), methodLength, (byte) (seed & 0x17f), targetMethodName);
                                    // The combined long and 1900246818L are passed to a static
                                    // method whose class and name both come from decodeName.
                                    // nameSeed masked with 0x3a6 and 0x17f supplies two of the
                                    // arguments.
                                    targetClass.getMethod((String) targetMethodName[0], long.class, long.class).invoke(null, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                // The count is read again at this point instead of reusing an
                                // earlier value. It then goes to the three-argument getEntries, as
                                // in the equal branch.
                                int remaining = ((int[]) state[4])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = remaining;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(859386865);
                                    if (method == null) {
                                        char classKey = (char) (14656 - View.MeasureSpec.getMode(0));
                                        int classLength = 12 - Color.red(0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 1953)).getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(859386865, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                            }
                            // Reached only when no reflective call stored a failure. complete
                            // stores true and emits it once downstream has requested.
                            complete(Boolean.TRUE);
                            break matched;
                        }
                        // A stored failure is usually an InvocationTargetException, so its cause
                        // is rethrown when present and the failure itself otherwise.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                int endStep = branchState + 29;
                branchCounter = endStep % 128;
                if (endStep % 2 != 0) {
                    throw null;
                }
            } catch (Throwable t) {
                // sneakyThrow lets checked throwables from the reflective calls leave onNext even
                // though Subscriber.onNext declares none.
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void onError(Throwable e) {
            int i = 2 % 2;
            // Only the first terminal signal reaches downstream. An error after a match or an
            // earlier error is handed to RxJavaPlugins.onError as undeliverable.
            if (!done) {
                done = true;
                downstream.onError(e);
                return;
            }
            int step = branchState + 59;
            branchCounter = step % 128;
            int parity = step % 2;
            RxJavaPlugins.onError(e);
            int next = branchCounter + 71;
            branchState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int step = branchCounter + 39;
            branchState = step % 128;
            int parity = step % 2;
            // Completing without a match emits false. After a match done is already set, so a
            // later onComplete from upstream emits nothing.
            if (!done) {
                done = true;
                complete(Boolean.FALSE);
                int next = branchState + 43;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    int quotient = 4 / 3;
                }
            }
        }

        /**
         * Static helper that does the work of cancel(). args[0] must be an AnySubscriber.
         */
        private static Object cancelUpstream(Object[] args) {
            AnySubscriber subscriber = (AnySubscriber) args[0];
            int i = 2 % 2;
            int step = branchCounter + 51;
            branchState = step % 128;
            if (step % 2 == 0) {
                // superCancel moves the deferred-scalar state to cancelled so that a later
                // complete is dropped. upstream.cancel() then stops the source.
                subscriber.superCancel();
                subscriber.upstream.cancel();
                ((Object) null).hashCode();
                throw null;
            }
            subscriber.superCancel();
            subscriber.upstream.cancel();
            int next = branchCounter + 67;
            branchState = next % 128;
            int parity = next % 2;
            return null;
        }

        @Override
        public final void cancel() {
            // System.identityHashCode(this) is passed along, but invokeCancel does not read it.
            invokeCancel(new Object[]{this}, -1589365217, 1589365217, System.identityHashCode(this));
        }

        // Decodes a name from the field table into out[0].
        private static void decodeField(short seed, int offset, int length, Object[] out) {
            // Builds 25 - length * 19 bytes: length 0 gives 25 bytes and length 1 gives 6. The
            // first byte is 118 - seed * 33, so seed 1 gives 85. Each next byte is the previous
            // one minus table[index] minus 4.
            int index = offset + 4;
            byte[] table = fieldTable;
            int scaled = length * 19;
            int current = 118 - seed * 33;
            byte[] bytes = new byte[25 - scaled];
            int last = 24 - scaled;
            int pos;
            // Both branches set pos to 0. The null branch also rebases current from last before
            // the loop.
            if (table == null) {
                current = last + -current - 4;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                // index is incremented before the table read, so the first byte read is at offset
                // + 5.
                index++;
                bytes[pos] = (byte) current;
                int nextPos = pos + 1;
                // The loop ends after the byte at position last (24 - scaled) is written, so
                // exactly the allocated number of bytes is filled.
                if (pos == last) {
                    // The String(byte[], int) constructor with high byte 0 maps each byte to the
                    // char with the same low 8 bits.
                    out[0] = new String(bytes, 0);
                    return;
                }
                current = current + -table[index] - 4;
                pos = nextPos;
            }
        }

        // Decodes a name from the name table into out[0].
        private static void decodeName(short offset, short length, byte seed, Object[] out) {
            // Builds 64 - length bytes. The first byte is 111 - seed, so seed 11 gives 100. Each
            // next byte is the previous one plus table[index] minus 3, with index starting at
            // offset + 5.
            int current = 111 - seed;
            int index = offset + 4;
            int size = 64 - length;
            byte[] table = nameTable;
            byte[] bytes = new byte[size];
            int pos;
            if (table == null) {
                pos = 0;
                current = current + index - 3;
            } else {
                pos = 0;
            }
            while (true) {
                int nextPos = pos + 1;
                bytes[pos] = (byte) current;
                index++;
                // The loop ends once nextPos equals size, right after the last allocated byte is
                // written, so a size of 1 writes only the seed byte.
                if (nextPos == size) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                pos = nextPos;
                current = current + delta - 3;
            }
        }

        /**
         * The unchecked cast to T lets any Throwable, checked or not, propagate without a throws
         * clause. The return type lets callers write throw sneakyThrow(t), although the method
         * never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static cancelUpstream access to DeferredScalarSubscription.cancel. Calling
         * cancel() on the subscriber would run the overridden version and route back through
         * invokeCancel.
         */
        private void superCancel() {
            super.cancel();
        }
    }
}
