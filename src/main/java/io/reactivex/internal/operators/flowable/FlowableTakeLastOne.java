/*
 * Emits only the last item of a Flowable, or just completes when the source sent no items.
 * subscribeActual wraps each downstream subscriber in a LastValueSubscriber, which asks upstream
 * for everything, keeps overwriting one stored value, and on completion passes it to
 * DeferredScalarSubscription.complete, which emits it once downstream has requested. Cancelling
 * goes through dispatchCancel and runCancel, which cancel the deferred scalar, get or rebuild a
 * static cached state array by reflection, report on it, and only then cancel upstream. The static
 * counters flowSeed and flowCounter are shared by all instances and stepped by each signal method,
 * and the decode helpers build member names from static tables.
 */
package io.reactivex.internal.operators.flowable;

import android.content.Context;
import android.graphics.Color;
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

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.PairState;
import support.ReflectionCache;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Needs a source Flowable; keeps no per-subscription state of its own, since all of it lives in
 * the LastValueSubscriber made for each subscribe call.
 */
public final class FlowableTakeLastOne<T> extends AbstractFlowableWithUpstream<T, T> {

    public FlowableTakeLastOne(Flowable<T> publisher) {
        super(publisher);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // A new LastValueSubscriber per subscription, so two subscribers never share a stored
        // value or an upstream Subscription.
        source.subscribe(new LastValueSubscriber<>(subscriber));
    }

    /**
     * Plays both roles: it is the Subscriber given to upstream and the Subscription given to
     * downstream, and it keeps the latest item in the value field inherited from
     * DeferredScalarSubscription.
     */
    static final class LastValueSubscriber<T> extends DeferredScalarSubscription<T> implements Subscriber<T> {
        /**
         * decodeCounter and decodeSeed are stepped modulo 128 only inside decodeString's pair
         * loop; no other code reads them.
         */
        private static int decodeCounter;
        private static int decodeSeed = 1;
        private static final byte[] classNameTable = {};
        private static final int classNameSeed;
        private static final byte[] fieldNameTable;
        private static final int fieldNameSeed;
        /**
         * flowCounter and flowSeed are plain static fields shared by every instance. Each signal
         * method and runCancel steps them modulo 128, so after the first update they stay between
         * 0 and 127.
         */
        private static int flowCounter;
        private static int flowSeed;
        /**
         * charTable and charKey are read only by decodeString. It maps the table into a local
         * copy, so the static array itself is never changed there.
         */
        private static char[] charTable;
        private static char charKey;
        /**
         * Set once in onSubscribe and later used by runCancel to cancel the source.
         */
        private Subscription upstream;

        static {
            // Runs once when the class loads, before any instance exists. It fixes the seeds used
            // by the name decoders and starts flowCounter at 0 and flowSeed at 1.
            classNameSeed = 49;
            fieldNameTable = new byte[]{};
            fieldNameSeed = 160;
            flowCounter = 0;
            flowSeed = 1;
            charTable = new char[]{};
            charKey = '\u67da';
        }

        /**
         * Uses only args. The two tags and the identity hash are accepted but not passed on.
         * args[0] must be the LastValueSubscriber to cancel.
         */
        public static Object dispatchCancel(Object[] args, int tag, int negatedTag, int identityHash) {
            return runCancel(args);
        }

        /**
         * DeferredScalarSubscription keeps this subscriber as the downstream field that the signal
         * methods below use.
         */
        LastValueSubscriber(Subscriber<? super T> subscriber) {
            super(subscriber);
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            int unused = 2 % 2;
            // flowCounter becomes (flowSeed + 19) % 128, and its parity picks the branch. With the
            // start value flowSeed = 1 this gives 20, which is even, so the call goes to the
            // validate branch below.
            int next = flowSeed + 19;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                SubscriptionHelper.validate(upstream, subscription);
                throw null;
            }
            // SubscriptionHelper.validate accepts the Subscription only while upstream is still
            // null. A second Subscription is cancelled and reported as a protocol error instead of
            // replacing the first.
            if (SubscriptionHelper.validate(upstream, subscription)) {
                // Stored before downstream.onSubscribe, so a cancel issued from inside that
                // callback finds upstream already set when runCancel reaches
                // self.upstream.cancel().
                upstream = subscription;
                downstream.onSubscribe(this);
                // Only the final item matters, so the whole source is drained without limit.
                // Downstream backpressure is handled by DeferredScalarSubscription, which emits
                // the one value only after downstream has requested.
                subscription.request(Long.MAX_VALUE);
                // Continues the shared counter chain. From the trace above, flowCounter 20 gives
                // 137, so flowSeed becomes 9.
                int after = flowCounter + 117;
                flowSeed = after % 128;
                int parity = after % 2;
            }
        }

        @Override
        public final void onNext(T value) {
            int unused = 2 % 2;
            int next = flowSeed + 83;
            flowCounter = next % 128;
            int parity = next % 2;
            // Each item replaces the one before, so only the last survives until onComplete.
            // Earlier items are never emitted.
            this.value = value;
            // flowCounter is written twice in this method and only the second write stays. With
            // flowSeed = 1 it ends at (1 + 5) % 128 = 6.
            int after = flowSeed + 5;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final void onError(Throwable e) {
            int unused = 2 % 2;
            int next = flowCounter + 103;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                value = null;
                downstream.onError(e);
                throw null;
            }
            // The stored value is dropped before the error goes on, so an item that arrived before
            // the failure is never emitted.
            value = null;
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            int unused = 2 % 2;
            int next = flowCounter + 59;
            flowSeed = next % 128;
            int parity = next % 2;
            // Read into a local once, so the null test and the emission below use the same
            // reference.
            T value = this.value;
            // A null value means the source completed without any item, because onNext stores
            // every item it receives.
            if (value != null) {
                int after = flowCounter + 77;
                flowSeed = after % 128;
                if (after % 2 == 0) {
                    complete(value);
                    ((Object) null).hashCode();
                    throw null;
                }
                // complete emits the value and then onComplete as soon as downstream has
                // requested. Until then it holds the value, and cancel prevents the emission.
                complete(value);
                return;
            }
            // An empty source completes downstream at once, with no item.
            downstream.onComplete();
        }

        // Cancels the subscription after running the reflective state check and reporting its result.
        private static Object runCancel(Object[] args) {
            try {
                // One boxed zero, reused as an int argument in several reflective calls below.
                Integer zero = 0;
                LastValueSubscriber self = (LastValueSubscriber) args[0];
                int unused = 2 % 2;
                // The deferred scalar is cancelled before any reflective step that could throw, so
                // a value still held by complete is no longer emitted even if the rest of
                // runCancel fails.
                self.superCancel();
                Throwable failure;
                // Labelled blocks carry control. break failed jumps to the code that rethrows the
                // stored failure or its cause. break ready skips the rebuild once the state array
                // has been loaded. break recompute falls through to the code that builds a fresh
                // state array.
                failed: {
                    Object[] state;
                    ready: {
                        byte[] fieldTable;
                        recompute: {
                            try {
                                char holderKey = (char) ExpandableListView.getPackedPositionType(0L);
                                int holderLength = 43 - TextUtils.getCapsMode("", 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The holder class comes from ReflectionCache.findClass. Its third
                                // argument is 516 plus the sign (-1, 0 or 1) of the process CPU
                                // time.
                                Class holderClass = (Class) ReflectionCache.findClass(holderKey, holderLength,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 516);
                                fieldTable = fieldNameTable;
                                byte nameKey = fieldTable[7];
                                byte nameStart = nameKey;
                                Object[] nameOut = new Object[1];
                                decodeFieldName(nameKey, nameStart, nameStart, nameOut);
                                // This static long field is the same one that the rebuild path
                                // sets to the clock reading. So -1 means nothing has been recorded
                                // yet and sends control straight to the rebuild.
                                long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
                                if (lastCheck == -1L) {
                                    break recompute;
                                }
                                byte clockShift = (byte) (72 - Color.green(0));
                                char[] clockName = {};
                                int clockLength = 22 - View.MeasureSpec.getMode(0);
                                Object[] clockOut = new Object[1];
                                decodeString(clockShift, clockName, clockLength, clockOut);
                                Class<?> clockClass = Class.forName((String) clockOut[0]);
                                byte methodShift = (byte) (3 - TextUtils.getOffsetAfter("", 0));
                                char[] methodName = {};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int methodLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 14;
                                Object[] methodOut = new Object[1];
                                decodeString(methodShift, methodName, methodLength, methodOut);
                                // The cached state is reused only within 1870 clock units of the
                                // last rebuild. With lastCheck 10000, a reading of 11870 keeps the
                                // cache, because 11870 is not less than 11870, while 11871 forces
                                // a rebuild.
                                if (lastCheck + 1870L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                    break recompute;
                                }
                            } catch (Exception e) {
                                // Every reflective failure in this block becomes a new
                                // RuntimeException without a message or cause.
                                throw new RuntimeException();
                            }
                            // Fast path: the static field named from fieldTable[19] holds the
                            // state array stored by an earlier rebuild.
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cachedHolder = (Class) ReflectionCache.findClass((char) (packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 43, TextUtils.lastIndexOf("", '0', 0) + 518);
                            byte stateKey = fieldTable[19];
                            byte stateStart = stateKey;
                            Object[] stateName = new Object[1];
                            decodeFieldName(stateKey, stateStart, stateStart, stateName);
                            Object cached = cachedHolder.getField((String) stateName[0]).get(null);
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = zero;
                                callArgs[1] = 1376851471;
                                callArgs[0] = cached;
                                // The Method is looked up once, by key 859386865, and cached.
                                // Later calls, including the report calls further down, reuse it
                                // without calling getMethod again.
                                Object method = ReflectionCache.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (Color.alpha(0)
                                            + 14656), View.resolveSize(0, 0) + 12,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1955))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(859386865, method);
                                }
                                // The cached value is passed as the first argument of getEntries,
                                // and the Object[] it returns becomes the working state.
                                state = (Object[]) ((Method) method).invoke(null, callArgs);
                                break ready;
                            } catch (Throwable e) {
                                // Any failure here, including an InvocationTargetException, is
                                // kept and rethrown at the end of the failed block after its cause
                                // is unwrapped.
                                failure = e;
                                break failed;
                            }
                        }
                        // Rebuild path: a class name and a static getter name are decoded, and the
                        // getter is invoked with no receiver to get a Context.
                        byte contextShift = (byte) (86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        char[] contextName = {};
                        int contextLength = 25 - MotionEvent.axisFromString("");
                        Object[] contextOut = new Object[1];
                        decodeString(contextShift, contextName, contextLength, contextOut);
                        Class<?> contextClass = Class.forName((String) contextOut[0]);
                        byte getterShift = (byte) (14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        char[] getterName = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int getterLength = 18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        Object[] getterOut = new Object[1];
                        decodeString(getterShift, getterName, getterLength, getterOut);
                        Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
                        // A null Context is not an error here. It is passed as-is as the first
                        // argument of the check call below.
                        if (context != null) {
                            int next = flowSeed + 7;
                            flowCounter = next % 128;
                            int parity = next % 2;
                            // The application Context is used in place of whatever Context the
                            // getter returned.
                            context = context.getApplicationContext();
                            int after = flowCounter + 63;
                            flowSeed = after % 128;
                            int afterParity = after % 2;
                        }
                        byte codeShift = (byte) (108 - (ViewConfiguration.getScrollBarSize() >> 8));
                        char[] codeClassName = {};
                        int codeClassLength = TextUtils.indexOf("", "", 0, 0) + 16;
                        Object[] codeClassOut = new Object[1];
                        decodeString(codeShift, codeClassName, codeClassLength, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        byte codeMethodShift = (byte) (TextUtils.lastIndexOf("", '0') + 14);
                        char[] codeMethodName = {};
                        int codeMethodLength = 64 - AndroidCharacter.getMirror('0');
                        Object[] codeMethodOut = new Object[1];
                        decodeString(codeMethodShift, codeMethodName, codeMethodLength, codeMethodOut);
                        // The integer result of a decoded static method called with this
                        // subscriber as its only argument; it is passed into the check call.
                        int selfCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, self))
                                .intValue();
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = 1376851471;
                            callArgs[2] = zero;
                            callArgs[1] = selfCode;
                            // Argument order for the decoded check method: the Context, the
                            // integer from self, zero, then the constant also used by the
                            // fast-path getEntries call.
                            callArgs[0] = context;
                            byte[] classTable = classNameTable;
                            byte classKey = classTable[17];
                            Object[] classOut = new Object[1];
                            decodeClassName(classKey, (byte) (classKey | 0x3f), (byte) 100, classOut);
                            Class<?> checkClass = Class.forName((String) classOut[0]);
                            byte methodLength = classTable[66];
                            byte methodOffset = (byte) (classTable[57] - 1);
                            Object[] methodOut = new Object[1];
                            decodeClassName(methodLength, (byte) 67, methodOffset, methodOut);
                            state = (Object[]) checkClass.getMethod((String) methodOut[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, callArgs);
                        } catch (Throwable e) {
                            // Reflection wraps errors thrown by the target method, so the cause is
                            // thrown when there is one, and the reflective error itself otherwise.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Class stateHolder = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                >> 16), 43 - TextUtils.getOffsetBefore("", 0),
                                ExpandableListView.getPackedPositionChild(0L) + 518);
                        byte stateKey = fieldTable[19];
                        byte stateStart = stateKey;
                        Object[] stateName = new Object[1];
                        decodeFieldName(stateKey, stateStart, stateStart, stateName);
                        // The fresh state array goes into the same static field the fast path
                        // reads, so later cancels within the time window skip the rebuild.
                        stateHolder.getField((String) stateName[0]).set(null, state);
                        long now;
                        try {
                            byte clockShift = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 72);
                            char[] clockName = {};
                            int clockLength = TextUtils.indexOf("", '0', 0, 0) + 23;
                            Object[] clockOut = new Object[1];
                            decodeString(clockShift, clockName, clockLength, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            byte methodShift = (byte) (3 - (ViewConfiguration.getScrollBarSize() >> 8));
                            char[] methodName = {};
                            int methodLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] methodOut = new Object[1];
                            decodeString(methodShift, methodName, methodLength, methodOut);
                            // The clock is read again after the rebuild, so the recorded time
                            // marks when the new state was stored, not when the check began.
                            now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        char timeKey = (char) KeyEvent.normalizeMetaState(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class timeHolder = (Class) ReflectionCache.findClass(timeKey,
                                44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                517 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte timeFieldKey = fieldTable[7];
                        byte timeFieldStart = timeFieldKey;
                        Object[] timeFieldName = new Object[1];
                        decodeFieldName(timeFieldKey, timeFieldStart, timeFieldStart, timeFieldName);
                        // Records the rebuild time in the field compared against 1870 at the top
                        // of this method, which restarts the reuse window.
                        timeHolder.getField((String) timeFieldName[0]).set(null, checkTime);
                        int next = flowSeed + 67;
                        flowCounter = next % 128;
                        int parity = next % 2;
                    }
                    // state[0] and state[1] must each be a non-empty int[]. Their first elements
                    // decide which reporting path runs.
                    int expectedCode = ((int[]) state[1])[0];
                    int actualCode = ((int[]) state[0])[0];
                    // When the two codes match, the only work left is one getEntries call with the
                    // code from state[4]; then upstream is cancelled.
                    if (actualCode == expectedCode) {
                        int reportCode = ((int[]) state[4])[0];
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = zero;
                            callArgs[1] = reportCode;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((char) (14656
                                        - View.getDefaultSize(0, 0)), TextUtils.indexOf("", '0', 0) + 13,
                                        1954 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        // Mismatch path: two reflective calls on the state array each add one
                        // result to this list, then a report call and the usual getEntries call
                        // follow.
                        List reports = new ArrayList<>();
                        Object firstReport;
                        try {
                            Object[] callArgs = {state};
                            Object method = ReflectionCache.methodCache.get(371158913);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14656);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.findClass(classKey,
                                        13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1954 - Color.alpha(0)))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionCache.methodCache.put(371158913, method);
                            }
                            firstReport = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        reports.add(firstReport);
                        Object secondReport;
                        try {
                            Object[] callArgs = {state};
                            Object method = ReflectionCache.methodCache.get(1320248017);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.findClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14655),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                                        TextUtils.getCapsMode("", 0, 0) + 1954)).getMethod("getEntries", Object[].class);
                                ReflectionCache.methodCache.put(1320248017, method);
                            }
                            secondReport = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        reports.add(secondReport);
                        // expectedCode ^ actualCode is evaluated as an int and then widened with
                        // its sign kept. With 5 and 3 the int XOR is 6, so mixed is
                        // 0x9f0089b800000006. A negative int result would also flip every bit of
                        // the upper 32 bits.
                        long mixed = expectedCode ^ actualCode ^ 0x9f0089b800000000L;
                        try {
                            Object[] callArgs = new Object[2];
                            // The second long argument of the decoded report method is this fixed
                            // value. Only the first argument depends on the codes.
                            callArgs[1] = -1627354704L;
                            callArgs[0] = mixed;
                            byte[] classTable = classNameTable;
                            byte classKey = classTable[83];
                            int seed = classNameSeed;
                            Object[] classOut = new Object[1];
                            decodeClassName(classKey, (byte) 75, (byte) (seed & 0xe8), classOut);
                            Class<?> reportClass = Class.forName((String) classOut[0]);
                            byte methodKey = classTable[17];
                            Object[] methodOut = new Object[1];
                            decodeClassName((byte) (seed | 8), methodKey, methodKey, methodOut);
                            reportClass.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both paths finish with the same getEntries call, whose second argument
                        // is taken from state[4].
                        int reportCode = ((int[]) state[4])[0];
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = zero;
                            callArgs[1] = reportCode;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((char) (KeyEvent.normalizeMetaState(0)
                                        + 14656), 12 - TextUtils.getTrimmedLength(""),
                                        1954 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Reached only when every reflective step above succeeded. Any failure leaves
                    // through the rethrow paths without cancelling the source.
                    self.upstream.cancel();
                    return null;
                }
                // Unwraps one level of cause, so the exception thrown by a reflectively called
                // method reaches the caller instead of its wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Rethrows checked and unchecked Throwables alike without wrapping them, even
                // though cancel declares no checked exceptions.
                throw rethrow(thrown);
            }
        }

        // Decodes a pair-substituted string through the character table and writes it to out[0].
        private static void decodeString(byte shift, char[] encoded, int length, Object[] out) {
            try {
                int unused = 2 % 2;
                // A PairState carries the cursor pos, the current pair of characters and the grid
                // coordinates. The same instance is passed to the reflective helpers, which read
                // and may set its fields.
                PairState pair = new PairState();
                char[] table = charTable;
                Throwable failure;
                failed: {
                    // Each table character is mapped through the same reflective helper keyed
                    // -1045268735. The mapped copy is used for lookups, and the static table stays
                    // as it is.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char entry = table[index];
                            char mappedChar;
                            try {
                                Object[] callArgs = {(int) entry};
                                Object method = ReflectionCache.methodCache.get(-1045268735);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.findClass((char) (1
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            95
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            KeyEvent.keyCodeFromString("") + 91472)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-1045268735, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                        }
                        table = mapped;
                    }
                    // The key is mapped by the same helper, and the result serves as the grid
                    // width. A position (x, y) maps to index y * width + x in the table.
                    char key = charKey;
                    char width;
                    try {
                        Object[] callArgs = {(int) key};
                        Object method = ReflectionCache.methodCache.get(-1045268735);
                        if (method == null) {
                            char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.findClass(deadChar,
                                    96 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    View.resolveSize(0, 0) + 91472)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1045268735, method);
                        }
                        width = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Output has exactly length characters, whatever the size of the character
                    // table.
                    char[] result = new char[length];
                    int pairedLength;
                    // An odd final character has no partner, so it is decoded by subtracting shift
                    // alone. For length 5, pairedLength is 4 and result[4] = encoded[4] - shift.
                    if (length % 2 != 0) {
                        pairedLength = length - 1;
                        result[pairedLength] = (char) (encoded[pairedLength] - shift);
                    } else {
                        pairedLength = length;
                    }
                    // Characters are processed two at a time. pos always advances by two, so it
                    // never passes pairedLength.
                    if (pairedLength > 1) {
                        int next = decodeSeed + 125;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        pair.pos = 0;
                        while (pair.pos < pairedLength) {
                            pair.first = encoded[pair.pos];
                            pair.second = encoded[pair.pos + 1];
                            // A pair of identical characters bypasses the grid and is decoded by
                            // shifting each character.
                            if (pair.first == pair.second) {
                                int step = decodeCounter + 113;
                                decodeSeed = step % 128;
                                if (step % 2 == 0) {
                                    result[pair.pos] = (char) (pair.first - shift);
                                    result[pair.pos + 1] = (char) (pair.second % shift);
                                } else {
                                    result[pair.pos] = (char) (pair.first - shift);
                                    result[pair.pos + 1] = (char) (pair.second - shift);
                                }
                            } else {
                                int column;
                                try {
                                    Object[] callArgs = new Object[13];
                                    callArgs[12] = pair;
                                    callArgs[11] = (int) width;
                                    callArgs[10] = pair;
                                    callArgs[9] = pair;
                                    callArgs[8] = (int) width;
                                    callArgs[7] = pair;
                                    callArgs[6] = pair;
                                    callArgs[5] = (int) width;
                                    callArgs[4] = pair;
                                    callArgs[3] = pair;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = pair;
                                    callArgs[0] = pair;
                                    Object method = ReflectionCache.methodCache.get(-1449363889);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass((char) TextUtils.getOffsetBefore("",
                                                0), (ViewConfiguration.getTouchSlop() >> 8) + 103,
                                                90301 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-1449363889, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // The helper's result is compared with x1 to choose one of three
                                // grid rules for the pair.
                                if (column == pair.x1) {
                                    int firstIndex;
                                    try {
                                        Object[] callArgs = new Object[11];
                                        callArgs[10] = pair;
                                        callArgs[9] = (int) width;
                                        callArgs[8] = pair;
                                        callArgs[7] = (int) width;
                                        callArgs[6] = (int) width;
                                        callArgs[5] = pair;
                                        callArgs[4] = pair;
                                        callArgs[3] = (int) width;
                                        callArgs[2] = (int) width;
                                        callArgs[1] = pair;
                                        callArgs[0] = pair;
                                        Object method = ReflectionCache.methodCache.get(-2055468986);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            char classKey = (char) (54148 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1));
                                            int classLength = android.os.Process.getGidForName("") + 104;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            method = ((Class) ReflectionCache.findClass(classKey, classLength,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                    + 125898))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionCache.methodCache.put(-2055468986, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    // Row-major index. With width 5, y1 = 2 and x1 = 3 it is 2 * 5
                                    // + 3 = 13.
                                    int secondIndex = pair.y1 * width + pair.x1;
                                    result[pair.pos] = table[firstIndex];
                                    result[pair.pos + 1] = table[secondIndex];
                                } else if (pair.y0 == pair.y1) {
                                    // Same row: both columns move one step left and wrap around.
                                    // Adding width - 1 instead of subtracting 1 keeps the value
                                    // non-negative, so with width 5, x = 0 becomes (0 + 4) % 5 =
                                    // 4.
                                    pair.x0 = (pair.x0 + width - 1) % width;
                                    pair.x1 = (pair.x1 + width - 1) % width;
                                    int firstIndex = pair.y0 * width + pair.x0;
                                    int secondIndex = pair.y1 * width + pair.x1;
                                    result[pair.pos] = table[firstIndex];
                                    result[pair.pos + 1] = table[secondIndex];
                                } else {
                                    // Different rows and columns: the columns are swapped between
                                    // the two rows. With width 5, (y0 = 1, x0 = 2) and (y1 = 3, x1
                                    // = 4) give indices 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                    int firstIndex = pair.y0 * width + pair.x1;
                                    int secondIndex = pair.y1 * width + pair.x0;
                                    result[pair.pos] = table[firstIndex];
                                    result[pair.pos + 1] = table[secondIndex];
                                }
                            }
                            pair.pos += 2;
                        }
                    }
                    // The XOR is applied to every output character, including the odd trailing one
                    // set before the pair loop.
                    for (int index = 0; index < length; index++) {
                        result[index] ^= 0x359a;
                    }
                    // The result is handed back through out[0], because the method itself returns
                    // nothing.
                    out[0] = new String(result);
                    return;
                }
                // Same unwrapping as in runCancel: the cause of a reflective failure is thrown, or
                // the failure itself when there is no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final void cancel() {
            // Downstream cancels through this method. All work, including cancelling the deferred
            // scalar and upstream, happens in runCancel via dispatchCancel.
            dispatchCancel(new Object[]{this}, 389770275, -389770275, System.identityHashCode(this));
        }

        // Builds a field name from the field-name table and writes it to out[0].
        private static void decodeFieldName(int length, byte offset, byte start, Object[] out) {
            byte[] table = fieldNameTable;
            // index starts at 27 - offset * 24 and is incremented before each table read, so the
            // first byte read comes from one position past that.
            int index = 27 - offset * 24;
            int size = length * 19;
            int value = 118 - start * 33;
            // The name is size + 6 bytes long, that is 19 * length + 6, so a length of 1 gives 25
            // bytes.
            byte[] bytes = new byte[size + 6];
            int last = size + 5;
            int position;
            if (table == null) {
                position = 0;
                value = last + value - 4;
            } else {
                position = 0;
            }
            while (true) {
                // Each byte is the running value: the first comes from 118 - start * 33, and each
                // later one adds the next table entry minus 4.
                bytes[position] = (byte) value;
                index++;
                if (position == last) {
                    // The String(byte[], int) constructor puts each byte in the low half of a
                    // char, so each byte becomes one char between 0 and 255, with negative bytes
                    // giving 128 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value = value + table[index] - 4;
            }
        }

        // Builds a class or method name from the class-name table and writes it to out[0].
        private static void decodeClassName(short length, short start, byte offset, Object[] out) {
            // The output length is 60 - length, so a length of 17 gives a 43-byte name.
            int size = 60 - length;
            byte[] table = classNameTable;
            int value = start + 36;
            int index = 103 - offset;
            // value starts at start + 36, and index starts at 103 - offset before the first
            // increment.
            byte[] bytes = new byte[size];
            int position;
            if (table == null) {
                value = size + value - 9;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                // The write comes before the end check, so exactly size bytes are written, the
                // last at size - 1.
                bytes[position] = (byte) value;
                index++;
                if (nextPosition == size) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Each later byte is the previous value plus the next table entry minus 9.
                value = value + table[index] - 9;
                position = nextPosition;
            }
        }

        /**
         * The unchecked generic cast lets any Throwable, checked ones included, pass through
         * methods without a throws clause. The RuntimeException return type lets callers write
         * throw rethrow(x), so the compiler treats that path as ended.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private void superCancel() {
            // Gives the static runCancel a way to run DeferredScalarSubscription.cancel on a given
            // instance, since static code cannot call super on it.
            super.cancel();
        }
    }
}
