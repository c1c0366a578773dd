/*
 * Emits, each time a second "sampler" source signals, the latest item the main source has produced
 * since the previous signal. Items are handed over through the AtomicReference that
 * SampleMainObserver extends: the main side stores each item and the sampler side takes and clears
 * it. subscribeActual subscribes the main source first, and the sampler is subscribed only from
 * the main observer's onSubscribe, once the main Disposable is stored. Before each sampled
 * emission and before completion, a chain of reflective calls reads or rebuilds a cached state
 * array and compares two of its entries. A terminal signal from either source disposes the other
 * side before it is forwarded downstream.
 */
package io.reactivex.internal.operators.observable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.dortatra.mpesa.orgapi.OrgAPIRequests;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Sample the upstream once the other sources signal a value.
 *
 * @param <T> the value type of the main source
 */
public final class ObservableSampleWithObservable<T> extends AbstractObservableWithUpstream<T, T> {
    /**
     * The sampler source. Each SampleMainObserver gets this reference and subscribes to it only
     * after the main upstream has delivered its Disposable.
     */
    private ObservableSource<?> other;

    /**
     * Constructor.
     * @param source the upstream source to sample
     * @param other the sampler other source
     */
    public ObservableSampleWithObservable(ObservableSource<T> source, ObservableSource<?> other) {
        super(source);
        this.other = other;
    }

    /**
     * Wraps the downstream in a SerializedObserver because signals can reach it from two threads:
     * sampled items and sampler termination come from the sampler source, while main termination
     * comes from the main source.
     */
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // The main observer is created per subscription, so each subscriber gets its own value
        // slot and its own pair of Disposables.
        source.subscribe(new SampleMainObserver<T>(new SerializedObserver<T>(observer), other));
    }

    /**
     * Observes the sampler source. Each of its signals acts on the parent: onNext pulls the
     * pending main value, and either terminal event shuts down the main side.
     */
    static final class SamplerObserver<T> implements Observer<Object> {
        /**
         * Byte table read by decodeName. onNext indexes fixed positions in it to build the seeds
         * for class and method names.
         */
        private static final byte[] dataD = {};
        private static final int keyE;
        /**
         * Byte table read by decodeFieldName. onNext also reads positions 0, 19 and 20 from it as
         * seeds for the static field names it looks up.
         */
        private static final byte[] dataA;
        private static final int keyB;
        /**
         * The main observer that owns the value slot, the downstream and both Disposables. It is
         * set once in the constructor.
         */
        private SampleMainObserver<T> parent;

        static {
            keyE = 14;
            dataA = new byte[]{};
            keyB = 246;
        }

        SamplerObserver(SampleMainObserver<T> parent) {
            this.parent = parent;
        }

        /**
         * setOnce stores the sampler's Disposable in the parent's upstreamRef. If a Disposable is
         * already there, the new one is disposed instead, and a Disposable arriving after the
         * parent was disposed is disposed at once.
         */
        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(parent.upstreamRef, disposable);
        }

        /**
         * Sampled items never pass through here. Only the fact that a signal arrived matters, and
         * it triggers one emission of whatever main value is pending.
         */
        @Override
        public final void onNext(Object item) {
            // Everything is wrapped so that checked exceptions from reflection, including rethrown
            // causes, escape through rethrowUnchecked without being declared on onNext.
            try {
                SampleMainObserver<T> main = parent;
                // getAndSet(null) takes the pending value and empties the slot in one atomic step.
                // Two sampler signals with no main item between them therefore emit once, not
                // twice.
                T value = main.getAndSet(null);
                // A null slot means no main item arrived since the last sample, so the whole block
                // is skipped and nothing is emitted.
                if (value != null) {
                    Throwable failure;
                    // Labeled blocks give the control flow. Leaving l3 early recomputes the state
                    // array. Leaving l2 means a cached state was obtained. Leaving l1 means a
                    // reflective call failed and its Throwable is rethrown after the block.
                    l1: {
                        Object[] state;
                        l2: {
                            byte[] fieldData;
                            l3: {
                                try {
                                    // The three arguments to ReflectionCache.loadClass are built
                                    // from platform calls. The sign of a float or long, as -1, 0
                                    // or 1, is added to or taken from a base number.
                                    char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class holderClass = (Class) ReflectionCache.loadClass(classKey,
                                            43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            516 - ExpandableListView.getPackedPositionChild(0L));
                                    // fieldData is assigned here and used again on the recompute
                                    // path. Because of that, the recompute path can only be
                                    // reached after this line has run.
                                    fieldData = dataA;
                                    byte seed = fieldData[0];
                                    byte seedByte = seed;
                                    Object[] fieldName = new Object[1];
                                    // The seed byte and its negation are passed to
                                    // decodeFieldName, which writes the resulting String into
                                    // fieldName[0].
                                    decodeFieldName(seedByte, (byte) -seedByte, seed, fieldName);
                                    // Reads a static long timestamp from the loaded class. It is
                                    // compared against elapsedRealtime to decide whether the
                                    // cached state may be reused.
                                    long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                    // A timestamp of -1 marks that nothing has been cached yet, so
                                    // control jumps to the recompute path.
                                    if (timestamp == -1L) {
                                        break l3;
                                    }
                                    // The cached state counts as fresh only for 1946 milliseconds
                                    // of elapsedRealtime. For example, a timestamp of 10000 is
                                    // reused at 11946 but recomputed from 11947 on.
                                    if (timestamp + 1946L < ((Long) Class.forName("android.os.SystemClock")
                                            .getDeclaredMethod("elapsedRealtime").invoke(null)).longValue()) {
                                        break l3;
                                    }
                                } catch (Exception e) {
                                    // Any exception from the lookups or the clock call becomes a
                                    // new RuntimeException with no cause or message attached.
                                    throw new RuntimeException();
                                }
                                // This is the reuse path. A second static field, named from seeds
                                // at fieldData positions 19 and 20, holds the cached object.
                                char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float length = PointF.length(0.0F, 0.0F);
                                Class cachedClass = (Class) ReflectionCache.loadClass(classKey,
                                        44 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 517);
                                byte seed = fieldData[19];
                                byte lengthSeed = fieldData[20];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(seed, lengthSeed, seed, fieldName);
                                Object cached = cachedClass.getField((String) fieldName[0]).get(null);
                                try {
                                    // Argument array for the cached method: the cached object, a
                                    // fixed int and 0. The order matches the getMethod signature
                                    // (Object[], int, int).
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 370259574;
                                    args[0] = cached;
                                    // Resolved Method objects are memoised in
                                    // ReflectionCache.methodCache under a fixed int key. The class
                                    // lookup and getMethod run only on a cache miss.
                                    Object method = ReflectionCache.methodCache.get(859386865);
                                    if (method == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14656),
                                                60 - AndroidCharacter.getMirror('0'),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1954))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(859386865, method);
                                    }
                                    // The result is cast to Object[] and becomes the state array
                                    // examined after l2.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    // Skips the recompute path, because a usable state array is
                                    // already in hand.
                                    break l2;
                                } catch (Throwable e) {
                                    // Any failure of this call is kept and rethrown after the l1
                                    // block, with its cause unwrapped.
                                    failure = e;
                                    break l1;
                                }
                            }
                            // Recompute path. ActivityThread.currentApplication is reached through
                            // reflection and may return null, for example when no application is
                            // bound yet.
                            Context context = (Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null);
                            // getApplicationContext is called only on a non-null context. A null
                            // context is passed on as is.
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            // The identity hash of the main observer is one of the arguments to
                            // the recompute call, obtained reflectively through
                            // System.identityHashCode.
                            int identityHash = ((Integer) Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", Object.class).invoke(null, main)).intValue();
                            try {
                                // Four arguments, matching the signature (Context, int, int, int)
                                // used in the getMethod call below: the context, the identity
                                // hash, 0 and a fixed int.
                                Object[] args = new Object[4];
                                args[3] = 370259574;
                                args[2] = 0;
                                args[1] = identityHash;
                                args[0] = context;
                                byte[] names = dataD;
                                short classIndex = (short) names[79];
                                byte classLength = names[6];
                                byte classValue = (byte) -names[75];
                                Object[] checkClassName = new Object[1];
                                // The class name and the method name are both produced by
                                // decodeName from positions in dataD, then resolved with
                                // Class.forName and getMethod.
                                decodeName(classIndex, classLength, classValue, checkClassName);
                                Class<?> checkClass = Class.forName((String) checkClassName[0]);
                                short methodIndex = (short) -names[26];
                                byte methodLength = names[88];
                                byte methodValue = (byte) -names[142];
                                Object[] checkMethodName = new Object[1];
                                decodeName(methodIndex, methodLength, methodValue, checkMethodName);
                                state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class,
                                        int.class, int.class, int.class).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps anything the target throws in an
                                // InvocationTargetException. Rethrowing its cause passes the
                                // original exception up, and a Throwable with no cause is rethrown
                                // unchanged.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The freshly computed state array is stored in the same static field
                            // the reuse path reads, so later calls within the time window skip the
                            // recompute.
                            Class holderClass = (Class) ReflectionCache.loadClass((char) Color.red(0),
                                    43 - (ViewConfiguration.getScrollBarSize() >> 8), 517 - TextUtils.indexOf("", ""));
                            byte seed = fieldData[19];
                            byte lengthSeed = fieldData[20];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(seed, lengthSeed, seed, fieldName);
                            holderClass.getField((String) fieldName[0]).set(null, state);
                            long now;
                            try {
                                // Samples elapsedRealtime right after storing the state. This
                                // value becomes the new timestamp the 1946 ms window is measured
                                // from.
                                now = ((Long) Class.forName("android.os.SystemClock")
                                        .getDeclaredMethod("elapsedRealtime").invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // Boxed to Long because Field.set takes an Object. The target field is
                            // read with getLong on the reuse path.
                            Long timestamp = now;
                            Class timeClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), TextUtils.indexOf("", '0', 0, 0) + 44, 517 - TextUtils.indexOf("", "", 0, 0));
                            byte timeSeed = fieldData[0];
                            byte timeSeedByte = timeSeed;
                            Object[] timeFieldName = new Object[1];
                            decodeFieldName(timeSeedByte, (byte) -timeSeedByte, timeSeed, timeFieldName);
                            // Writes the timestamp last, after the state, so a reader that sees
                            // the new time also finds a state array already in place.
                            timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
                        }
                        // state[1] and state[0] are both int arrays, and only their first elements
                        // are compared. Both paths through this comparison end in a getEntries
                        // call with the token from state[4].
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            // Token taken from the first element of the int array in state[4]. It
                            // is passed along with the state array itself.
                            int token = ((int[]) state[4])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = state;
                                // Shares cache key 859386865 with the reuse path, so whichever
                                // path runs first resolves the method and the other reuses it.
                                Object method = ReflectionCache.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (14656
                                            - TextUtils.indexOf("", "")), 12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            1954 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(859386865, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                        } else {
                            // Mismatch path. Two one-argument reflective calls on the state array
                            // run first, and each result is added to a local list.
                            List list = new ArrayList<>();
                            Object first;
                            try {
                                Object[] args = {state};
                                // A separate cache key, 371158913, is used because this method has
                                // a one-argument signature (Object[]).
                                Object method = ReflectionCache.methodCache.get(371158913);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (14655
                                            - android.os.Process.getGidForName("")), Color.red(0) + 12,
                                            1953 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("UtilityPaymentFeatureType", Object[].class);
                                    ReflectionCache.methodCache.put(371158913, method);
                                }
                                first = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                            list.add(first);
                            Object second;
                            try {
                                Object[] args = {state};
                                // Key 1320248017 caches a one-argument getEntries, which is a
                                // different Method from the three-argument one under 859386865.
                                Object method = ReflectionCache.methodCache.get(1320248017);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (14655
                                            - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", '0') + 13,
                                            1954 - TextUtils.indexOf("", ""))).getMethod("getEntries", Object[].class);
                                    ReflectionCache.methodCache.put(1320248017, method);
                                }
                                second = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                            list.add(second);
                            // Packs the two compared ints and a fixed high constant into one long
                            // by XOR. The int values are sign-extended to long before the XOR.
                            long report = expected ^ actual ^ 0x2dc64e4a00000000L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 767970882L;
                                args[0] = report;
                                byte[] names = dataD;
                                byte classLength = (byte) -names[142];
                                byte classValue = (byte) -names[75];
                                Object[] reportClassName = new Object[1];
                                // The class and method names for this call come from decodeName,
                                // using fixed index seeds and bytes from dataD.
                                decodeName((short) 68, classLength, classValue, reportClassName);
                                Class<?> reportClass = Class.forName((String) reportClassName[0]);
                                byte methodLength = names[79];
                                Object[] reportMethodName = new Object[1];
                                decodeName((short) 137, methodLength, methodLength, reportMethodName);
                                // Invoked with the packed long and a fixed long, matching the
                                // (long, long) parameter types.
                                reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // After the reports, the same token-based getEntries call as the
                            // matching path runs, so both branches end alike.
                            int token = ((int[]) state[4])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0)
                                            + 20 >> 6) + 14656), (ViewConfiguration.getLongPressTimeout() >> 16) + 12,
                                            TextUtils.getTrimmedLength("") + 1954))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(859386865, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                        }
                        // The value is emitted only after the whole reflective sequence has
                        // succeeded. A failure at any step leaves the value taken from the slot
                        // but never delivered.
                        main.downstream.onNext(value);
                        return;
                    }
                    // Reached only by breaking out of l1. A wrapped cause is preferred over the
                    // wrapper itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable undeclared) {
                // Rethrows without wrapping, so callers of onNext see the original exception type.
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Sampler failure ends the whole stream. The main upstream is disposed first so no further
         * main items are stored after the error is delivered.
         */
        @Override
        public final void onError(Throwable e) {
            SampleMainObserver<T> main = parent;
            // main.upstream is non-null here, because the sampler is only subscribed after it has
            // been assigned.
            main.upstream.dispose();
            main.downstream.onError(e);
        }

        /**
         * Sampler completion completes the downstream without emitting any value still waiting in
         * the slot.
         */
        @Override
        public final void onComplete() {
            SampleMainObserver<T> main = parent;
            main.upstream.dispose();
            main.downstream.onComplete();
        }

        /**
         * Builds a String from dataA as a running sum. The first byte is 118 - 33*valueSeed, and
         * each following byte adds the next table byte minus 4. The buffer holds 19*lengthSeed + 6
         * bytes.
         */
        private static void decodeFieldName(int lengthSeed, short indexSeed, short valueSeed, Object[] result) {
            int index = indexSeed + 4;
            int lengthKey = lengthSeed * 19;
            int value = 118 - valueSeed * 33;
            byte[] data = dataA;
            // For example, a lengthSeed of 1 gives a 25-byte buffer with last = 24, so the loop
            // runs 25 times.
            byte[] out = new byte[lengthKey + 6];
            int last = lengthKey + 5;
            int position;
            // dataA is assigned in the static initializer, so in practice the else branch sets the
            // starting position.
            if (data == null) {
                position = 0;
                value = index + last - 4;
            } else {
                position = 0;
            }
            // Each pass stores one byte, stops once the last position has been written, and only
            // then reads the next table byte. Reading after the check keeps index from running one
            // entry past what the output needs.
            while (true) {
                index++;
                out[position] = (byte) value;
                if (position == last) {
                    // String(byte[], int hibyte) sets each char to (hibyte << 8) | (b & 0xff).
                    // With hibyte 0, every byte maps to the char with that unsigned value.
                    result[0] = new String(out, 0);
                    return;
                }
                position++;
                value = value + data[index] - 4;
            }
        }

        /**
         * Same running-sum scheme over dataD. The start is valueSeed + 36, each step subtracts the
         * table byte and 6, and the buffer length is lengthSeed + 3.
         */
        private static void decodeName(int indexSeed, byte lengthSeed, short valueSeed, Object[] result) {
            int value = valueSeed + 36;
            int index = indexSeed + 4;
            byte[] data = dataD;
            // A lengthSeed below -3 gives a negative size, which throws
            // NegativeArraySizeException.
            byte[] out = new byte[lengthSeed + 3];
            int last = lengthSeed + 2;
            int position = -1;
            if (data == null) {
                int nextIndex = index;
                nextIndex++;
                position = -1;
                value = last + -index - 6;
                index = nextIndex;
            }
            while (true) {
                position++;
                out[position] = (byte) value;
                if (position == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                // The byte is read before index is incremented, so the first table byte used is
                // the one at indexSeed + 4.
                byte step = data[index];
                index++;
                value = value + -step - 6;
            }
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The generic cast is unchecked and erased, so any Throwable leaves as is. The
            // RuntimeException return type only lets callers write throw in front of the call.
            throw (T) thrown;
        }
    }

    /**
     * Main-source observer that is also the handoff slot. onNext stores the newest item, and the
     * sampler's getAndSet(null) takes it. As the Disposable handed downstream, it cancels both
     * subscriptions.
     */
    static final class SampleMainObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable {
        private static final byte[] dataG = {};
        private static final int keyH;
        /**
         * Counters stepped only inside decodeStringB. They are always reduced modulo 128.
         */
        private static int counterA;
        private static int counterB;
        private static final byte[] dataD;
        private static final int keyE;
        private static final byte[] dataA;
        private static final int keyB;
        /**
         * Shared static counters stepped by fixed amounts and reduced modulo 128 in most methods,
         * so their values stay within 0 to 127. They are not per instance.
         */
        private static int stateA;
        private static int stateB;
        /**
         * Source table for decodeStringB. Each entry is passed through a reflected
         * int-to-Character method before it is used for lookups.
         */
        private static char[] charTable;
        /**
         * Argument for the reflected call that yields the shift subtracted from each character in
         * decodeStringB.
         */
        private static int seedC;
        /**
         * Select the branch of decodeStringB. Both are set true in the static initializer and
         * nothing here reassigns them, so the bytes branch is the one taken.
         */
        private static boolean flagA;
        private static boolean flagB;

        /**
         * SerializedObserver wrapper from subscribeActual. All terminal and sampled signals go
         * through it.
         */
        final Observer<? super T> downstream;

        /**
         * Holds the sampler's Disposable, set once by SamplerObserver.onSubscribe. Its holding
         * DISPOSED is what isDisposed reports.
         */
        final AtomicReference<Disposable> upstreamRef;

        /**
         * Main upstream Disposable, assigned once in validateAndSubscribe before the sampler is
         * subscribed.
         */
        Disposable upstream;
        /**
         * The sampler source, kept until validateAndSubscribe subscribes to it.
         */
        private ObservableSource<?> source;

        SampleMainObserver(Observer<? super T> downstream, ObservableSource<?> other) {
            this.upstreamRef = new AtomicReference<Disposable>();
            this.downstream = downstream;
            this.source = other;
        }

        /**
         * Only the argument array is used. The three int parameters are accepted and passed
         * nowhere.
         */
        public static Object invokeSubscribe(Object[] args, int salt, int check, int identity) {
            return validateAndSubscribe(args);
        }

        /**
         * args[0] is the observer and args[1] the incoming Disposable. The order matters: the
         * upstream is stored, the downstream is told it has subscribed, and only then is the
         * sampler subscribed.
         */
        private static Object validateAndSubscribe(Object[] args) {
            SampleMainObserver parent = (SampleMainObserver) args[0];
            Disposable d = (Disposable) args[1];
            int unused = 2 % 2;
            int next = stateB + 69;
            stateA = next % 128;
            int parity = next % 2;
            // validate returns false for a null Disposable or when upstream is already set. In the
            // second case it disposes the new one. Either way nothing else happens here.
            if (DisposableHelper.validate(parent.upstream, d)) {
                int after = stateB + 61;
                stateA = after % 128;
                int afterParity = after % 2;
                parent.upstream = d;
                // The downstream receives this observer itself, so disposing it downstream reaches
                // both subscriptions through dispose().
                parent.downstream.onSubscribe(parent);

                // The sampler is subscribed only while upstreamRef is still empty. If dispose has
                // already put DISPOSED there, the sampler is never subscribed.
                if (parent.upstreamRef.get() == null) {
                    parent.source.subscribe(new SamplerObserver<>(parent));
                }
            }
            return null;
        }

        /**
         * Running sum over dataA. The start is 118 - 15*valueSeed, each step adds the next table
         * byte minus 3, and the buffer holds 10 - 4*lengthSeed bytes.
         */
        private static void decodeStringA(int valueSeed, int lengthSeed, byte indexSeed, Object[] results) {
            byte[] data = dataA;
            int index = indexSeed * 5 + 4;
            int lengthKey = lengthSeed * 4;
            int value = 118 - valueSeed * 15;
            // For example, lengthSeed 1 gives 6 bytes with last = 5. A lengthSeed of 3 or more
            // makes the size negative and throws.
            byte[] out = new byte[10 - lengthKey];
            int last = 9 - lengthKey;
            int position;
            if (data == null) {
                position = 0;
                value = index + last - 3;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                out[position] = (byte) value;
                if (position == last) {
                    results[0] = new String(out, 0);
                    return;
                }
                position++;
                value = value + data[index] - 3;
                index++;
            }
        }

        /**
         * Running sum over dataD. The start is valueSeed + 36, index begins at 50 - indexSeed and
         * is incremented before each read, each step adds the byte minus 1, and the length is 43 -
         * lengthSeed.
         */
        private static void decodeStringC(short indexSeed, int valueSeed, int lengthSeed, Object[] results) {
            int value = valueSeed + 36;
            int index = 50 - indexSeed;
            byte[] data = dataD;
            byte[] out = new byte[43 - lengthSeed];
            int last = 42 - lengthSeed;
            int position;
            if (data == null) {
                position = 0;
                value = value + last - 1;
            } else {
                position = 0;
            }
            while (true) {
                out[position] = (byte) value;
                if (position == last) {
                    results[0] = new String(out, 0);
                    return;
                }
                index++;
                byte step = data[index];
                position++;
                value = value + step - 1;
            }
        }

        /**
         * Forwards to validateAndSubscribe by way of invokeSubscribe, packing this observer and
         * the Disposable into an array.
         */
        @Override
        public final void onSubscribe(Disposable d) {
            invokeSubscribe(
                    new Object[]{this, d},
                    -309987740,
                    309987740,
                    System.identityHashCode(this)
            );
        }

        @Override
        public final void onNext(T t) {
            int unused = 2 % 2;
            int next = stateB + 79;
            stateA = next % 128;
            int parity = next % 2;
            // Overwrites any item the sampler has not taken yet, so only the newest one is kept.
            // The sampler's getAndSet clears the slot atomically, so each stored item is emitted
            // at most once.
            lazySet(t);
            if (parity != 0) {
                int trap = 17 / 0;
            }
            int after = stateA + 5;
            stateB = after % 128;
            if (after % 2 == 0) {
                int trap = 40 / 0;
            }
        }

        /**
         * The sampler subscription is disposed before the error is forwarded, so no sampled onNext
         * can follow the error through this observer.
         */
        @Override
        public final void onError(Throwable t) {
            int unused = 2 % 2;
            int next = stateA + 101;
            stateB = next % 128;
            int parity = next % 2;
            // DisposableHelper.dispose sets the reference to DISPOSED. A sampler Disposable
            // arriving later is then disposed by setOnce.
            DisposableHelper.dispose(upstreamRef);
            downstream.onError(t);
            int after = stateB + 117;
            stateA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
        }

        /**
         * Runs a reflective sequence shaped like SamplerObserver.onNext, with its own window,
         * field names and cache key, before completing. It never emits the item left in the slot.
         */
        @Override
        public final void onComplete() {
            try {
                int unused = 2 % 2;
                int next = stateB + 33;
                stateA = next % 128;
                int parity = next % 2;
                Throwable failure;
                l1: {
                    Object[] state;
                    l2: {
                        byte[] fieldData;
                        l3: {
                            try {
                                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // The holder class and the field name, built by decodeStringA from
                                // fieldData[9], locate the cached timestamp for this path.
                                Class holderClass = (Class) ReflectionCache.loadClass(classKey,
                                        28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        489 - (ViewConfiguration.getEdgeSlop() >> 16));
                                fieldData = dataA;
                                byte seed = fieldData[9];
                                byte seedByte = seed;
                                Object[] fieldName = new Object[1];
                                decodeStringA((byte) (seed - 1), seedByte, (byte) (seedByte - 1), fieldName);
                                long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                // -1 marks nothing cached yet, which sends control to the
                                // recompute path.
                                if (timestamp == -1L) {
                                    break l3;
                                }
                                byte[] classBytes = {};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classOffset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                Object[] className = new Object[1];
                                decodeStringB(classBytes, null, classOffset, null, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                byte[] methodBytes = {};
                                int methodOffset = TextUtils.indexOf("", "", 0) + 127;
                                Object[] methodName = new Object[1];
                                decodeStringB(methodBytes, null, methodOffset, null, methodName);
                                // The clock class and method names come from decodeStringB. The
                                // cached state is reused for up to 1983 ms, so a timestamp of 5000
                                // is stale from 6984 on.
                                if (timestamp + 1983L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break l3;
                                }
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // Reuse path. The cached object is read from a static field, then
                            // passed to a three-argument method cached under key 58211187.
                            Class cachedClass = (Class) ReflectionCache.loadClass((char) Color.green(0),
                                    28 - (android.os.Process.myPid() >> 22), 488 - ImageFormat.getBitsPerPixel(0));
                            byte seed = fieldData[9];
                            byte seedByte = seed;
                            Object[] fieldName = new Object[1];
                            decodeStringA(seedByte, (byte) (seedByte - 1), seed, fieldName);
                            Object cached = cachedClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 1174540335;
                                args[0] = cached;
                                Object method = ReflectionCache.methodCache.get(58211187);
                                if (method == null) {
                                    char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 64763);
                                    int nameLength = AndroidCharacter.getMirror('0') - 5;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey, nameLength,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 1984)).getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(58211187, method);
                                }
                                // The result becomes the state array, and break l2 skips the
                                // recompute.
                                state = (Object[]) ((Method) method).invoke(null, args);
                                break l2;
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                        }
                        // Recompute path. The thread class and the accessor that supply the
                        // Context are named through decodeStringB rather than written out.
                        byte[] classBytes = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classOffset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodeStringB(classBytes, null, classOffset, null, className);
                        Class<?> threadClass = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodOffset = 127
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeStringB(methodBytes, null, methodOffset, null, methodName);
                        Context context = (Context) threadClass.getMethod((String) methodName[0]).invoke(null, null);
                        if (context != null) {
                            // Only a non-null context is converted to its application context.
                            context = context.getApplicationContext();
                        }
                        byte[] systemBytes = {};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int systemOffset = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] systemName = new Object[1];
                        decodeStringB(systemBytes, null, systemOffset, null, systemName);
                        Class<?> systemClass = Class.forName((String) systemName[0]);
                        byte[] hashBytes = {};
                        int hashOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                        Object[] hashName = new Object[1];
                        decodeStringB(hashBytes, null, hashOffset, null, hashName);
                        // This observer's identity hash is passed to the recompute call, much as
                        // SamplerObserver passes its parent's.
                        int identityHash = ((Integer) systemClass.getMethod((String) hashName[0], Object.class).invoke(null, this))
                                .intValue();
                        int step = stateA + 123;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1174540335;
                            args[1] = identityHash;
                            args[0] = context;
                            byte[] names = dataD;
                            byte lengthKey = (byte) (names[30] - 1);
                            Object[] checkClassName = new Object[1];
                            // The check class name is decoded with decodeStringC from fixed seeds
                            // and dataD[30]. The method name uses dataD[24] and keyE.
                            decodeStringC((byte) 47, (byte) 75, lengthKey, checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            byte indexKey = names[24];
                            byte valueKey = (byte) (keyE >>> 1);
                            Object[] checkMethodName = new Object[1];
                            decodeStringC(indexKey, valueKey, (byte) 37, checkMethodName);
                            // Three arguments (Context, int, int): the context, the identity hash
                            // and a fixed int.
                            state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new state and timestamp are cached only when a context was found.
                        // Otherwise the state is still used for this call but recomputed next
                        // time.
                        if (context != null) {
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holderClass = (Class) ReflectionCache.loadClass(classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27,
                                    489 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte seed = fieldData[9];
                            byte seedByte = seed;
                            Object[] fieldName = new Object[1];
                            decodeStringA(seedByte, (byte) (seedByte - 1), seed, fieldName);
                            holderClass.getField((String) fieldName[0]).set(null, state);
                            long now;
                            try {
                                byte[] clockBytes = {};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int clockOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                                Object[] clockName = new Object[1];
                                decodeStringB(clockBytes, null, clockOffset, null, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                byte[] nowBytes = {};
                                float minVolume = AudioTrack.getMinVolume();
                                int nowOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                                Object[] nowName = new Object[1];
                                decodeStringB(nowBytes, null, nowOffset, null, nowName);
                                now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long timestamp = now;
                            Class timeClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), 28 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 489);
                            byte timeSeed = fieldData[9];
                            byte timeSeedByte = timeSeed;
                            Object[] timeFieldName = new Object[1];
                            decodeStringA((byte) (timeSeed - 1), timeSeedByte, (byte) (timeSeedByte - 1), timeFieldName);
                            // The timestamp is stored after the state, so the next reader within
                            // the window finds both.
                            timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
                        }
                    }
                    // Compares the first elements of the int arrays at state[1] and state[0].
                    // Either branch then calls the cached values method with the token from
                    // state[3].
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int matched = stateA + 5;
                        stateB = matched % 128;
                        int matchedParity = matched % 2;
                        int token = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(58211187);
                            if (method == null) {
                                char classKey = (char) (64762 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42,
                                        1984 - MotionEvent.axisFromString("")))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break l1;
                        }
                        int done = stateB + 45;
                        stateA = done % 128;
                        if (done % 2 != 0) {
                            int doneParity = 4 % 2;
                        }
                    } else {
                        // On a mismatch, the two ints are XORed with a fixed high constant and
                        // passed to a static (long, long) method on OrgAPIRequests.TillNumberList,
                        // whose name comes from decodeStringC.
                        long report = expected ^ actual ^ 0x6e97246600000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1855399526L;
                            args[0] = report;
                            byte lengthKey = (byte) (dataD[30] - 1);
                            byte lengthByte = lengthKey;
                            Object[] reportMethodName = new Object[1];
                            decodeStringC(lengthKey, lengthByte, (byte) (lengthByte | 0x28), reportMethodName);
                            OrgAPIRequests.TillNumberList.class.getMethod((String) reportMethodName[0], long.class, long.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // This token comes from state[3], where the sampler side uses state[4].
                        int token = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (64762
                                        - KeyEvent.normalizeMetaState(0)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 44, 1985 - Color.red(0)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break l1;
                        }
                    }
                    // The sampler is disposed before completion is forwarded, so it cannot emit
                    // after onComplete. Any item still in the slot is dropped.
                    DisposableHelper.dispose(upstreamRef);
                    downstream.onComplete();
                    int finished = stateA + 105;
                    stateB = finished % 128;
                    int finishedParity = finished % 2;
                    return;
                }
                // A failed reflective call leaves the downstream uncompleted. The failure, or its
                // cause, is thrown instead.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Disposes the sampler first and then the main upstream, so no new sample can start
         * pulling from a main source that is shutting down.
         */
        @Override
        public final void dispose() {
            int unused = 2 % 2;
            int next = stateB + 67;
            stateA = next % 128;
            int parity = next % 2;
            DisposableHelper.dispose(upstreamRef);
            // upstream must be non-null here, which holds once onSubscribe has stored it.
            upstream.dispose();
            int after = stateA + 59;
            stateB = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports disposal from upstreamRef alone. It becomes true after dispose(), after main
         * onError or onComplete, or after an early dispose that marked the slot before the sampler
         * subscribed.
         */
        @Override
        public final boolean isDisposed() {
            int unused = 2 % 2;
            int next = stateA + 69;
            stateB = next % 128;
            if (next % 2 == 0) {
                upstreamRef.get();
                DisposableHelper helper = DisposableHelper.DISPOSED;
                throw null;
            }
            boolean disposed;
            // Only the DISPOSED sentinel counts. A null reference, meaning the sampler is not
            // subscribed yet, reports false.
            if (upstreamRef.get() == DisposableHelper.DISPOSED) {
                int after = stateB + 5;
                stateA = after % 128;
                int afterParity = after % 2;
                disposed = true;
            } else {
                disposed = false;
            }
            return disposed;
        }

        /**
         * Running subtraction over dataG. The start is 107 - 2*valueSeed, and each step subtracts
         * the next table byte. The buffer holds 4*lengthSeed + 1 bytes.
         */
        private static void decodeStringD(byte lengthSeed, int valueSeed, int indexSeed, Object[] results) {
            int last = lengthSeed * 4;
            int value = 107 - valueSeed * 2;
            byte[] data = dataG;
            int index = 3 - indexSeed * 2;
            byte[] out = new byte[last + 1];
            int position;
            if (data == null) {
                value += -index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                out[position] = (byte) value;
                int nextPosition = position + 1;
                // With lengthSeed 0, as passed from decodeStringB, last is 0, so one byte is
                // stored and the method returns without reading the table.
                if (position == last) {
                    results[0] = new String(out, 0);
                    return;
                }
                index++;
                value += -data[index];
                position = nextPosition;
            }
        }

        /**
         * Turns indexes into text. Each index, read in reverse order and adjusted by offset, picks
         * an entry from the mapped charTable, and the shift is then subtracted.
         */
        private static void decodeStringB(byte[] bytes, int[] ints, int offset, char[] chars, Object[] results) {
            try {
                int unused = 2 % 2;
                DecodeState cursor = new DecodeState();
                // Reads the static table into a local. When it is non-null, every entry is
                // replaced by the reflected mapping before any lookup.
                char[] table = charTable;
                if (table != null) {
                    int next = counterB + 69;
                    counterA = next % 128;
                    int parity = next % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Builds a fresh array instead of writing into charTable, so the static table
                    // itself stays unmapped across calls.
                    for (int index = 0; index < length; index++) {
                        int step = counterA + 3;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // Key 1383774819 caches the mapping method, whose name is built by
                            // decodeStringD.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                Class mapperClass = (Class) ReflectionCache.loadClass((char) (54638
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        1248 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte nameSeed = (byte) 0;
                                byte nameSeedByte = nameSeed;
                                Object[] mapperName = new Object[1];
                                decodeStringD(nameSeed, nameSeedByte, nameSeedByte, mapperName);
                                method = mapperClass.getMethod((String) mapperName[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            // The reflected method returns a boxed Character, which is unboxed
                            // into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int seed = seedC;
                Throwable failure;
                l1: {
                    int shift;
                    try {
                        // seedC is passed to a reflected method cached under -1364280498, which
                        // returns the shift as an Integer.
                        Object[] args = {seed};
                        Object method = ReflectionCache.methodCache.get(-1364280498);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (62495
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 99,
                                    109591 - View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1364280498, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break l1;
                    }
                    // Bytes branch. Each byte plus offset indexes the mapped table, and the input
                    // is read from its end, so output position i uses bytes[length-1-i].
                    if (flagB) {
                        cursor.length = bytes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                    - shift);
                            try {
                                // The loop advances only through this reflected call on the
                                // cursor. It must move cursor.index forward, or the loop never
                                // ends.
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0,
                                            0), (android.os.Process.myTid() >> 22) + 91,
                                            TextUtils.getCapsMode("", 0, 0) + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                        }
                        results[0] = new String(decoded);
                        return;
                    }
                    // Char branch. The same reverse walk as the bytes branch, but offset is
                    // subtracted from each char rather than added.
                    if (flagA) {
                        int branch = counterA + 93;
                        counterB = branch % 128;
                        int branchParity = branch % 2;
                        cursor.length = chars.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        int loop = counterB + 95;
                        counterA = loop % 128;
                        int loopParity = loop % 2;
                        while (cursor.index < cursor.length) {
                            decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                    - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                            android.os.Process.getGidForName("") + 92,
                                            26209 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break l1;
                            }
                        }
                        String text = new String(decoded);
                        int done = counterB + 77;
                        counterA = done % 128;
                        int doneParity = done % 2;
                        results[0] = text;
                        return;
                    }
                    // Last branch. It walks ints the same way but increments cursor.index
                    // directly, with no reflected step.
                    cursor.length = ints.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        // The direct increment is what ends this loop once cursor.index reaches
                        // cursor.length.
                        cursor.index++;
                    }
                    results[0] = new String(decoded);
                    return;
                }
                // Reached only from a failed reflective call. The cause is preferred when one
                // exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Same unchecked rethrow as in SamplerObserver. It lets decodeStringB and onComplete
            // propagate checked exceptions.
            throw (T) thrown;
        }

        static {
            // Sets the counters, state counters, seeds and flags that the methods above read.
            // Static initialization runs before any of them.
            keyH = 113;
            counterA = 0;
            counterB = 1;
            dataD = new byte[]{};
            keyE = 164;
            dataA = new byte[]{};
            keyB = 130;
            stateA = 0;
            stateB = 1;
            charTable = new char[]{};
            // Passed unchanged to the shift method on every decodeStringB call, so the shift
            // depends only on what that method returns.
            seedC = -1831845532;
            flagA = true;
            flagB = true;
        }
    }


}
