/*
 * A throttle-first operator: it forwards one upstream item, then discards items until a timer on a
 * scheduler worker fires and reopens the window. subscribeActual wraps the downstream in a
 * SerializedSubscriber and builds one ThrottleFirstSubscriber per subscription, each with its own
 * worker. That subscriber is both the upstream Subscriber and the downstream Subscription, keeping
 * the outstanding request count in its own AtomicLong value. onNext sets the emitting flag and
 * schedules run(), which does reflective lookups and static-field updates before it clears the
 * flag. Errors raised inside the reflective helpers are rethrown unchecked through rethrow.
 */
package io.reactivex.internal.operators.flowable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerFragment$openPurposeOfTheAccountTypePicker$1$1;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import common.IndexHolder;
import common.ReflectionHelper;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.SerializedSubscriber;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableThrottleFirstTimed<T> extends AbstractFlowableWithUpstream<T, T> {
    /**
     * Window length, unit and scheduler are fixed at construction and copied into every subscriber
     * created by subscribeActual.
     */
    private Scheduler scheduler;
    private long timeout;
    private TimeUnit unit;

    /**
     * Extends AtomicLong so the inherited value is the downstream's outstanding request count:
     * request() adds to it and onNext() subtracts one per delivered item through
     * BackpressureHelper.
     */
    static final class ThrottleFirstSubscriber<T> extends AtomicLong implements Subscriber<T>, Subscription, Runnable {
        private static final byte[] tableG;
        private static final int keyOffset;
        /**
         * These counters are static, so every instance shares them; the methods advance them with
         * mod-128 arithmetic and use their parity to choose between branches.
         */
        private static int stepA;
        private static int stepB;
        private static final byte[] tableD;
        private static final int keyE;
        private static final byte[] tableA;
        private static final int keyB;
        private static int opCountA;
        private static int opCountB;
        private static char[] charTable;

        static {
            tableG = new byte[0];
            keyOffset = 3;
            stepB = 1;
            stepA = 0;
            tableD = new byte[]{};
            keyE = 96;
            tableA = new byte[]{};
            keyB = 242;
            opCountB = 1;
            opCountA = 0;
            charTable = new char[]{};
        }

        // Rebuilds a string from the encoded byte table.
        private static void decodeStringA(short s, byte b, short s1, Object[] out) {
            // The start index, the output length and the first byte are all derived from the three
            // arguments; for example s = 0 gives i2 = 7, so seven bytes are produced.
            int i = 10 + -(s1 * 6);
            int i2 = (s * 14) + 7;
            byte[] table = tableA;
            int i3 = (b * 53) + 65;
            int i4 = 0;
            byte[] bytes = new byte[i2];
            // With no table the start value and start index are shifted once; the loop still
            // indexes table afterwards.
            if (table == null) {
                i3 = i + i3 + 6;
                i++;
            }
            while (true) {
                int i5 = i4 + 1;
                // Each output byte is the current running value; the next one is that value plus
                // table[i] + 6, so each byte depends on all earlier entries.
                bytes[i4] = (byte) i3;
                if (i5 == i2) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                    // into a char whose high byte is zero.
                    out[0] = new String(bytes, 0);
                    return;
                } else {
                    i3 += table[i] + 6;
                    i4 = i5;
                    i++;
                }
            }
        }

        /**
         * Builds a string of s * 3 + 3 bytes whose running value moves by 30 minus the next table
         * entry at each step, starting its reads at index b + 5.
         */
        private static void decodeStringC(byte b, int i, short s, Object[] out) {
            int i2 = b + 4;
            int i3 = 36 + -(i * 2);
            byte[] table = tableD;
            int length = (s * 3) + 3;
            byte[] bytes = new byte[length];
            int i4 = 0;
            if (table == null) {
                i3 = (i3 + -i2) + 30;
            }
            while (true) {
                // The index is incremented before the read, so with b = 0 the first entry read is
                // table[5] and the first byte is written from i3 alone.
                i2++;
                int i5 = i4 + 1;
                bytes[i4] = (byte) i3;
                if (i5 == length) {
                    break;
                }
                i3 = (i3 + -table[i2]) + 30;
                i4 = i5;
            }
            out[0] = new String(bytes, 0);
        }

        /**
         * Builds s1 * 4 + 1 bytes: the loop writes before checking i3 == i, so i = 0 still yields
         * one byte; each later byte subtracts the next table entry, starting at index 4 - 3 * s.
         */
        private static void decodeStringD(byte b, short s, short s1, Object[] out) {
            int i = s1 * 4;
            int i1 = 112 + -(b * 4);
            int i2 = 3 + -(s * 3);
            byte[] table = tableG;
            byte[] bytes = new byte[(i + 1)];
            int i3 = 0;
            if (table == null) {
                i1 = i2 + -i;
            }
            while (true) {
                i2++;
                bytes[i3] = (byte) i1;
                if (i3 == i) {
                    break;
                }
                i3++;
                i1 += -table[i2];
            }
            out[0] = new String(bytes, 0);
        }

        private boolean done;
        private volatile boolean emitting;
        private Subscriber<? super T> downstream;
        private SequentialDisposable timerDisposable = new SequentialDisposable();
        private long timeout;
        private TimeUnit unit;
        private Scheduler.Worker worker;
        private Subscription upstream;

        /**
         * The three int arguments are ignored; only args[0], the subscriber, reaches
         * cancelSubscription.
         */
        public static Object invokeCancel(Object[] args, int i, int i1, int i2) {
            return cancelSubscription(args);
        }

        /**
         * The timer holder is created at field initialisation, so it exists before onNext can
         * schedule into it.
         */
        ThrottleFirstSubscriber(Subscriber<? super T> subscriber, long time, TimeUnit timeUnit, Scheduler.Worker worker) {
            this.downstream = subscriber;
            this.timeout = time;
            this.unit = timeUnit;
            this.worker = worker;
        }

        @Override
        public final void cancel() {
            // Cancellation goes through the static helper with this subscriber as the only element
            // of the argument array.
            invokeCancel(new Object[]{this}, -2093495753, 2093495753, System.identityHashCode(this));
        }

        /**
         * spec holds offset, count, shift and rotation in slots 0 to 3; the result goes into
         * out[0]. The steps run in a fixed order: optional per-char mapping of the table, slicing,
         * per-char transform chained on the previous output, left rotation, optional reversal,
         * then subtraction of the shift.
         */
        private static void decryptChars(boolean z, int[] spec, byte[] flags, Object[] out) {
            try {
                int i = 2 % 2;
                IndexHolder indexHolder = new IndexHolder();
                int offset = spec[0];
                int count = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] chars = charTable;
                Throwable error;
                failed: {
                    if (chars != null) {
                        int i5 = stepA + 115;
                        stepB = i5 % 128;
                        int length;
                        char[] mapped;
                        int i6;
                        if (i5 % 2 == 0) {
                            length = chars.length;
                            mapped = new char[length];
                            i6 = 1;
                        } else {
                            length = chars.length;
                            mapped = new char[length];
                            i6 = 0;
                        }
                        for (; i6 < length; i6++) {
                            char c = chars[i6];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Each reflected Method is looked up once and cached in
                                // ReflectionHelper.methodCache under a fixed int key, so later
                                // calls skip class loading and getMethod.
                                Object method = ReflectionHelper.methodCache.get(1548644703);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.loadClass((char) (-1
                                            - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", '0') + 40,
                                            59891 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("", int.class);
                                    ReflectionHelper.methodCache.put(1548644703, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                // Any failure leaves the labelled block so that one shared path
                                // after it can unwrap and rethrow the error.
                                break failed;
                            }
                            mapped[i6] = charValue;
                        }
                        chars = mapped;
                    }
                    char[] decoded = new char[count];
                    // Only count chars starting at offset are kept; an offset or count outside the
                    // table makes System.arraycopy throw.
                    System.arraycopy(chars, offset, decoded, 0, count);
                    if (flags != null) {
                        int i5 = stepB + 61;
                        stepA = i5 % 128;
                        char[] buffer;
                        if (i5 % 2 != 0) {
                            buffer = new char[count];
                        } else {
                            buffer = new char[count];
                        }
                        indexHolder.index = 0;
                        char previous = '\0';
                        while (indexHolder.index < count) {
                            int i6 = stepA + 55;
                            stepB = i6 % 128;
                            int i7 = i6 % 2;
                            // A flag of 1 picks one reflected two-argument transform and any other
                            // value picks the second; both receive the current char and the
                            // previously produced char.
                            if (flags[indexHolder.index] == 1) {
                                int i8 = indexHolder.index;
                                char current = decoded[indexHolder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionHelper.methodCache.get(-1736663975);
                                    if (method == null) {
                                        char c2 = (char) Color.green(0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class cls = (Class) ReflectionHelper.loadClass(c2,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 3, View.MeasureSpec.getSize(0) + 1236);
                                        byte b = (byte) (keyOffset - 3);
                                        byte b1 = b;
                                        Object[] methodName = new Object[1];
                                        decodeStringD(b, b1, b1, methodName);
                                        method = cls.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionHelper.methodCache.put(-1736663975, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                buffer[i8] = charValue;
                            } else {
                                int i8 = indexHolder.index;
                                char current = decoded[indexHolder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionHelper.methodCache.get(-178555178);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.loadClass((char) (25607
                                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                80 - Color.argb(0, 0, 0, 0), 32347 - Gravity.getAbsoluteGravity(0, 0)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionHelper.methodCache.put(-178555178, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                buffer[i8] = charValue;
                            }
                            // The char just produced becomes the second argument for the next
                            // position, so each output char depends on the one before it.
                            previous = buffer[indexHolder.index];
                            // The reflected call advances the shared index.
                            try {
                                Object[] args = {indexHolder, indexHolder};
                                Object method = ReflectionHelper.methodCache.get(1457873240);
                                if (method == null) {
                                    char c1 = (char) View.combineMeasuredStates(0, 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionHelper.loadClass(c1,
                                            87 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            110293 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(1457873240, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                        }
                        decoded = buffer;
                    }
                    // Rotates left by rotation positions; with count 5, rotation 2 and "abcde", i9
                    // is 3, "ab" moves to slots 3 and 4 and "cde" to slots 0 to 2, giving "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(decoded, 0, copy, 0, count);
                        int i9 = count - rotation;
                        System.arraycopy(copy, 0, decoded, i9, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, i9);
                    }
                    // When z is true the chars are reversed into a fresh array, for example "abc"
                    // becomes "cba".
                    if (z) {
                        char[] reversed = new char[count];
                        indexHolder.index = 0;
                        int i10 = stepB + 67;
                        stepA = i10 % 128;
                        int i11 = i10 % 2;
                        while (indexHolder.index < count) {
                            int i12 = stepA + 97;
                            stepB = i12 % 128;
                            int i13 = i12 % 2;
                            reversed[indexHolder.index] = decoded[count - indexHolder.index - 1];
                            indexHolder.index++;
                        }
                        decoded = reversed;
                    }
                    // Subtracts spec[2], the same value as shift, from every char; the char cast
                    // wraps results below zero into the high end of the char range.
                    if (shift > 0) {
                        indexHolder.index = 0;
                        int i10 = stepB + 49;
                        stepA = i10 % 128;
                        int i11 = i10 % 2;
                        while (indexHolder.index < count) {
                            decoded[indexHolder.index] = (char) (decoded[indexHolder.index] - spec[2]);
                            indexHolder.index++;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Reflective invoke wraps the target's exception in an InvocationTargetException,
                // so the cause is rethrown in preference to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // rethrow lets checked throwables leave a method that declares none.
                throw rethrow(thrown);
            }
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int i2 = opCountA + 21;
            int i3 = i2 % 128;
            opCountB = i3;
            int i4 = i2 % 2;
            // A second onComplete, or one after onError, is ignored because done is already set.
            if (this.done) {
                i3 += 105;
                opCountA = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            this.done = true;
            // The pending timer and the worker are released before the downstream completes, so no
            // run() is scheduled after the terminal signal.
            DisposableHelper.dispose(this.timerDisposable);
            this.worker.dispose();
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            int i = 2 % 2;
            // A second terminal error may not go downstream under the Reactive Streams rules, so
            // it goes to the global RxJavaPlugins error handler instead.
            if (this.done) {
                RxJavaPlugins.onError(th);
                int i2 = opCountA + 53;
                opCountB = i2 % 128;
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            this.done = true;
            // The timer is disposed before forwarding so a pending run() does not fire after the
            // error.
            DisposableHelper.dispose(this.timerDisposable);
            this.downstream.onError(th);
            int i2 = opCountA + 61;
            opCountB = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final void onNext(T t) {
            int i = 2 % 2;
            int i2 = opCountB + 47;
            opCountA = i2 % 128;
            if (i2 % 2 != 0) {
                boolean isDone = this.done;
                int i3 = 97 / 0;
                if (isDone) {
                    return;
                }
            } else if (this.done) {
                return;
            }
            // While emitting is true the window is closed and the item is dropped without any
            // signal.
            if (!this.emitting) {
                int i3 = opCountB + 75;
                opCountA = i3 % 128;
                int i5 = i3 % 2;
                // The flag is set before delivery, so an item that arrives while onNext is still
                // running is also dropped.
                this.emitting = true;
                // get() is the outstanding downstream demand. With a 100 ms timeout, an item at 0
                // ms is delivered, items at 30 and 70 ms are dropped, and an item at 120 ms passes
                // once run() has reached its end and cleared the flag.
                if (get() != 0L) {
                    int i4 = opCountB + 25;
                    opCountA = i4 % 128;
                    Disposable disposable;
                    if (i4 % 2 != 0) {
                        this.downstream.onNext(t);
                        // Delivery consumes one unit of demand; the count is decremented only
                        // after onNext returns.
                        BackpressureHelper.produced(this, 1L);
                        // Any earlier timer is disposed so that only one run() is pending at a
                        // time.
                        disposable = this.timerDisposable.get();
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    } else {
                        this.downstream.onNext(t);
                        BackpressureHelper.produced(this, 1L);
                        disposable = this.timerDisposable.get();
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                    // replace stores the new timer without disposing the previous holder content,
                    // which was disposed just above.
                    this.timerDisposable.replace(this.worker.schedule(this, this.timeout, this.unit));
                    return;
                }
                // With no demand the stream ends: upstream is cancelled and the downstream gets
                // MissingBackpressureException, because a throttled item cannot be buffered.
                this.done = true;
                invokeCancel(new Object[]{this}, -2093495753, 2093495753, System.identityHashCode(this));
                this.downstream.onError(new MissingBackpressureException("Could not deliver value due to lack of requests"));
            }
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            int i = 2 % 2;
            // SubscriptionHelper.validate accepts only the first non-null subscription and cancels
            // any later one.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                int i2 = opCountA + 21;
                opCountB = i2 % 128;
                if (i2 % 2 == 0) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                    ((Object) null).hashCode();
                    throw null;
                }
                // upstream is assigned before the downstream's onSubscribe, so a cancel issued
                // from inside that call can reach it.
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Upstream is asked for unbounded demand because this operator drops surplus items
                // rather than queuing them; demand from downstream is checked in onNext instead.
                subscription.request(Long.MAX_VALUE);
            }
            int i2 = opCountA + 99;
            opCountB = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final void request(long n) {
            int i = 2 % 2;
            int i2 = opCountA + 73;
            opCountB = i2 % 128;
            if (i2 % 2 == 0) {
                SubscriptionHelper.validate(n);
                throw null;
            }
            // validate rejects n <= 0 and reports it through RxJavaPlugins, so the counter only
            // grows.
            if (SubscriptionHelper.validate(n)) {
                int i3 = opCountB + 63;
                opCountA = i3 % 128;
                int i4 = i3 % 2;
                // add caps the count at Long.MAX_VALUE: 3 plus 5 gives 8, and Long.MAX_VALUE plus
                // 1 stays at Long.MAX_VALUE.
                BackpressureHelper.add(this, n);
                if (i4 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        }

        // Timer callback: reopens the throttle window once the reflected bookkeeping has run.
        @Override
        public final void run() {
            try {
                int i = 2 % 2;
                int i1 = opCountA + 23;
                opCountB = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                failed: {
                    byte[] table;
                    long stamp;
                    Exception error;
                    try {
                        // Reads a static long stamp from a reflectively loaded class; the field
                        // name is built by decodeStringA from entries of tableA.
                        Class cls = (Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), 28 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 489);
                        table = tableA;
                        byte b = table[16];
                        byte b1 = (byte) (b + 1);
                        Object[] fieldName = new Object[1];
                        decodeStringA(b, b1, b1, fieldName);
                        stamp = cls.getField((String) fieldName[0]).getLong(null);
                    } catch (Exception e1) {
                        error = e1;
                        break failed;
                    }
                    Throwable invokeError;
                    invokeFailed: {
                        Object[] state;
                        stateReady: {
                            // A stamp of -1 skips the reuse check and goes straight to building
                            // fresh state.
                            if (stamp != -1L) {
                                int i2 = opCountA + 19;
                                opCountB = i2 % 128;
                                int i3 = i2 % 2;
                                // The stored stamp stays valid for 1886 units of the time source
                                // read just below; while the deadline has not passed, a cached
                                // static object is reused.
                                long deadline = stamp + 1886L;
                                long now;
                                try {
                                    int[] spec = {};
                                    byte[] flags = {};
                                    Object[] className = new Object[1];
                                    decryptChars(false, spec, flags, className);
                                    Class<?> cls = Class.forName((String) className[0]);
                                    int[] spec1 = {};
                                    byte[] flags1 = {};
                                    Object[] methodName = new Object[1];
                                    decryptChars(true, spec1, flags1, methodName);
                                    now = ((Long) cls.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                                } catch (Exception e2) {
                                    error = e2;
                                    break failed;
                                }
                                // Reuse happens only while now is at or before the deadline; once
                                // now passes it, control falls through to the rebuild path.
                                if (deadline >= now) {
                                    Class cls = (Class) ReflectionHelper.loadClass((char) (-1
                                            - ImageFormat.getBitsPerPixel(0)), 28 - Color.alpha(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 490);
                                    byte b = (byte) (table[23] - 1);
                                    byte b1 = table[16];
                                    Object[] fieldName = new Object[1];
                                    decodeStringA(b, b1, b1, fieldName);
                                    Object cached = cls.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 804947717;
                                        args[0] = cached;
                                        Object method = ReflectionHelper.methodCache.get(58211187);
                                        if (method == null) {
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            method = ((Class) ReflectionHelper.loadClass((char) ((convertQuartSecToDecDegrees
                                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 64762),
                                                    android.os.Process.getGidForName("") + 44,
                                                    1985 - KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("values", Object[].class, int.class, int.class);
                                            ReflectionHelper.methodCache.put(58211187, method);
                                        }
                                        // The reused object is passed through the reflected values
                                        // method and its result becomes state, skipping the
                                        // rebuild.
                                        state = (Object[]) ((Method) method).invoke(null, args);
                                        break stateReady;
                                    } catch (Throwable e2) {
                                        invokeError = e2;
                                        break invokeFailed;
                                    }
                                }
                            }
                            int[] spec = {};
                            byte[] flags = {};
                            Object[] className = new Object[1];
                            decryptChars(true, spec, flags, className);
                            Class<?> cls = Class.forName((String) className[0]);
                            int[] spec1 = {};
                            byte[] flags1 = {};
                            Object[] methodName = new Object[1];
                            decryptChars(false, spec1, flags1, methodName);
                            // The Context comes from a no-argument static method named by
                            // decryptChars; if it is non-null it is narrowed to the application
                            // context.
                            Context context = (Context) cls.getMethod((String) methodName[0]).invoke(null, null);
                            if (context != null) {
                                int i2 = opCountB + 95;
                                opCountA = i2 % 128;
                                int i3 = i2 % 2;
                                context = context.getApplicationContext();
                            }
                            int[] spec2 = {};
                            byte[] flags2 = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                            Object[] className1 = new Object[1];
                            decryptChars(false, spec2, flags2, className1);
                            Class<?> cls1 = Class.forName((String) className1[0]);
                            int[] spec3 = {};
                            byte[] flags3 = {};
                            Object[] methodName1 = new Object[1];
                            decryptChars(true, spec3, flags3, methodName1);
                            // The integer handed to valueOf comes from a reflected static method
                            // called with this subscriber as its only argument.
                            state = RegisterCustomerFragment$openPurposeOfTheAccountTypePicker$1$1.valueOf(context,
                                    ((Integer) cls1.getMethod((String) methodName1[0], Object.class).invoke(null, this))
                                    .intValue(), 804947717);
                            // The cache is refreshed only when a context was found: state goes
                            // into the static object field and the current time into the stamp
                            // field, so the next run within the window can reuse it.
                            if (context != null) {
                                Class cls2 = (Class) ReflectionHelper.loadClass((char) (-1
                                        - (byte) KeyEvent.getModifierMetaStateMask()), 28 - Color.green(0),
                                        489 - Gravity.getAbsoluteGravity(0, 0));
                                byte b = (byte) (table[23] - 1);
                                byte b1 = table[16];
                                Object[] fieldName = new Object[1];
                                decodeStringA(b, b1, b1, fieldName);
                                cls2.getField((String) fieldName[0]).set(null, state);
                                long now;
                                try {
                                    int[] spec4 = {};
                                    byte[] flags4 = {};
                                    Object[] className2 = new Object[1];
                                    decryptChars(false, spec4, flags4, className2);
                                    Class<?> cls3 = Class.forName((String) className2[0]);
                                    int[] spec5 = {};
                                    byte[] flags5 = {};
                                    Object[] methodName2 = new Object[1];
                                    decryptChars(true, spec5, flags5, methodName2);
                                    now = ((Long) cls3.getDeclaredMethod((String) methodName2[0]).invoke(null)).longValue();
                                } catch (Exception e2) {
                                    // A failure to read the time while refreshing surfaces as a
                                    // bare RuntimeException with no cause.
                                    throw new RuntimeException();
                                }
                                Long boxedNow = now;
                                Class cls3 = (Class) ReflectionHelper.loadClass((char) (-1
                                        - MotionEvent.axisFromString("")),
                                        28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        TextUtils.indexOf("", "") + 489);
                                byte b2 = table[16];
                                byte b3 = (byte) (b2 + 1);
                                Object[] fieldName1 = new Object[1];
                                decodeStringA(b2, b3, b3, fieldName1);
                                cls3.getField((String) fieldName1[0]).set(null, boxedNow);
                            }
                        }
                        // The first elements of state[0] and state[1] are compared; both branches
                        // finish by passing state and state[3][0] to the cached values method.
                        int i2 = ((int[]) state[1])[0];
                        int i3 = ((int[]) state[0])[0];
                        if (i3 == i2) {
                            int i4 = ((int[]) state[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = i4;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(58211187);
                                if (method == null) {
                                    char c = (char) (MotionEvent.axisFromString("") + 64763);
                                    int i5 = 43 - TextUtils.indexOf("", "", 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionHelper.loadClass(c, i5,
                                            1986 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                invokeError = e2;
                                break invokeFailed;
                            }
                        } else {
                            // i2 ^ i3 is an int that is sign-extended to long before the xor, so a
                            // negative result also flips the upper 32 bits of the constant.
                            long code = i2 ^ i3 ^ 0xa4655ac800000000L;
                            int i4 = opCountB + 45;
                            opCountA = i4 % 128;
                            int i5 = i4 % 2;
                            try {
                                Object[] args = new Object[2];
                                args[1] = -1536861492L;
                                args[0] = code;
                                byte b = (byte) (tableD[2] + 1);
                                byte b1 = (byte) (b + 1);
                                Object[] methodName = new Object[1];
                                decodeStringC(b, b1, b1, methodName);
                                // The method name is built by decodeStringC from tableD, and the
                                // method is invoked with the computed code and a fixed long.
                                RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                        .getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            int i6 = ((int[]) state[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = i6;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(58211187);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.loadClass((char) (64761
                                            - TextUtils.lastIndexOf("", '0', 0, 0)), 43 - TextUtils.indexOf("", ""),
                                            1985 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                invokeError = e2;
                                break invokeFailed;
                            }
                        }
                        // The window reopens only here, so an exception anywhere earlier in run()
                        // leaves emitting true and later items keep being dropped.
                        this.emitting = false;
                        int i4 = opCountA + 75;
                        opCountB = i4 % 128;
                        if (i4 % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Failures caught while reading the stamp field or the time source end here as a
                // RuntimeException that drops the original exception.
                throw new RuntimeException();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Cancels in the order timer, worker, upstream, so a pending run() is disposed before the
         * source stops.
         */
        private static Object cancelSubscription(Object[] args) {
            ThrottleFirstSubscriber throttleFirstSubscriber = (ThrottleFirstSubscriber) args[0];
            int i = 2 % 2;
            int i2 = opCountB + 7;
            opCountA = i2 % 128;
            if (i2 % 2 == 0) {
                DisposableHelper.dispose(throttleFirstSubscriber.timerDisposable);
                throttleFirstSubscriber.worker.dispose();
                throttleFirstSubscriber.upstream.cancel();
                int i3 = opCountA + 109;
                opCountB = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 31 / 0;
                }
                return null;
            }
            DisposableHelper.dispose(throttleFirstSubscriber.timerDisposable);
            throttleFirstSubscriber.worker.dispose();
            throttleFirstSubscriber.upstream.cancel();
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * The unchecked cast to T is erased, so any throwable, checked or not, leaves this method
         * unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Only stores the parameters; no worker exists until a subscriber arrives.
     */
    public FlowableThrottleFirstTimed(Flowable<T> publisher, long time, TimeUnit timeUnit, Scheduler scheduler) {
        super(publisher);
        this.timeout = time;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // The downstream is wrapped so that its signals are delivered one at a time, and each
        // subscription gets its own worker so that disposing it on termination leaves other
        // subscriptions unaffected.
        this.source.subscribe(new ThrottleFirstSubscriber<>(new SerializedSubscriber<>(subscriber), this.timeout, this.unit, this.scheduler.createWorker()));
    }
}
