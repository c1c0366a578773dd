/*
 * Maps every item of an observable source to a completable source, runs all of those completables
 * at the same time, and reports one terminal signal to a single completable observer. MainObserver
 * takes the source's items and applies the mapper. For each result it subscribes an InnerObserver
 * that is tracked in a CompositeDisposable. The AtomicInteger value of MainObserver counts the
 * source plus every inner completable still running, so whichever terminal event brings it to zero
 * decides what the downstream receives. In delay mode, errors are collected and reported at the
 * end; otherwise the first error cancels everything. isDisposed also reads and refreshes a
 * reflective static state before it reports the upstream's flag.
 */
package io.reactivex.internal.operators.observable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankViewModel$$ExternalSyntheticLambda6;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Holds the source, the mapper and the error mode. Each subscription builds a fresh MainObserver,
 * so subscribers share only MainObserver's static fields.
 */
public final class ObservableFlatMapCompletableCompletable<T> extends Completable implements FuseToObservable<T> {
    /**
     * When true, a failing item or inner source does not cancel the others; the errors are
     * combined and sent once every running source has ended.
     */
    private boolean delayErrors;
    private Function<? super T, ? extends CompletableSource> mapper;
    private ObservableSource<T> source;

    /**
     * Stores the three arguments as given, without any null checks.
     */
    public ObservableFlatMapCompletableCompletable(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    public final void subscribeActual(CompletableObserver observer) {
        // The downstream is told about the subscription only from MainObserver.onSubscribe, which
        // means after the source has handed over its own Disposable.
        this.source.subscribe(new MainObserver<>(observer, this.mapper, this.delayErrors));
    }

    public final Observable<T> fuseToObservable() {
        // Offers the same mapping as an Observable-returning operator with the same three values,
        // routed through onAssembly so that any installed assembly hook sees it.
        return RxJavaPlugins.onAssembly(new ObservableFlatMapCompletable(this.source, this.mapper, this.delayErrors));
    }

    /**
     * The integer value is the number of sources that have not yet terminated: 1 for the upstream
     * from the constructor, plus 1 for each inner completable subscribed by handleNext. The
     * observer is also the Disposable handed to the downstream.
     */
    static final class MainObserver<T> extends AtomicInteger implements Disposable, Observer<T> {
        /**
         * stateHigh and stateLow are advanced modulo 128 only inside decodeString.
         */
        private static int stateHigh;
        private static int stateLow = 1;
        private static final byte[] dataBytesD = {};
        private static final int lengthE = 190;
        private static final byte[] dataBytesA = {};
        private static final int lengthB = 23;
        /**
         * indexA and indexB are advanced modulo 128 by the instance methods, and their parity
         * picks between branches in several of them.
         */
        private static int indexA = 0;
        private static int indexB = 1;
        /**
         * Passed as the second argument to the reflected character-mapping method in decodeString.
         */
        private static int keyValue = 1871919933;
        /**
         * Holds each InnerObserver still running so that dispose can cancel them all; an inner
         * removes itself from it when it terminates.
         */
        final CompositeDisposable subscriptions;
        private boolean delayErrors;
        /**
         * Gathers errors from the upstream, the mapper and the inner sources. Once terminate has
         * run, addThrowable returns false, and that routes any late error to
         * RxJavaPlugins.onError.
         */
        private AtomicThrowable errors;
        private CompletableObserver downstream;
        private Function<? super T, ? extends CompletableSource> mapper;
        /**
         * Set once in onSubscribe; read by handleNext when the mapper fails, and by dispose and
         * isDisposed.
         */
        private Disposable upstream;

        /**
         * Non-static so that it can reach its MainObserver. The AtomicReference slot holds the
         * Disposable of the one inner completable it watches.
         */
        final class InnerObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
            private MainObserver parent = MainObserver.this;

            InnerObserver() {
            }

            public final void onSubscribe(Disposable d) {
                // setOnce stores d only if the slot is empty. If the slot was already disposed, d
                // is disposed at once; a second set is disposed and reported through
                // RxJavaPlugins.
                DisposableHelper.setOnce(this, d);
            }

            public final void onError(Throwable t) {
                MainObserver owner = this.parent;
                // delete takes this inner out of the set without disposing it. It has already
                // terminated, so a later dispose of the set need not touch it.
                owner.subscriptions.delete(this);
                // Counted by the parent like any other termination: in delay mode the error uses
                // up this inner's share of the counter.
                owner.onError(t);
            }

            public final void onComplete() {
                MainObserver owner = this.parent;
                owner.subscriptions.delete(this);
                // Example: the source has already completed and this is the last inner, so the
                // counter goes from 1 to 0 in the parent and the downstream completes.
                owner.onComplete();
            }

            public final void dispose() {
                // Swaps the slot to the disposed marker and disposes whatever was stored there; an
                // onSubscribe arriving afterwards has its Disposable disposed straight away.
                DisposableHelper.dispose(this);
            }

            public final boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }

        // Entry point used by onNext; the trailing arguments are not used.
        public static Object dispatch(Object[] args, int first, int second, int identity) {
            // Ignores first, second and identity; args must hold the MainObserver at index 0 and
            // the item at index 1.
            return handleNext(args);
        }

        MainObserver(CompletableObserver downstream, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.subscriptions = new CompositeDisposable();
            // Counts the upstream as one running source before any item arrives. Trace: 1, then an
            // item makes it 2, the inner completes making it 1, and the upstream completes making
            // it 0, which sends onComplete downstream. Without the initial 1, the first inner
            // completion would end the whole operator.
            lazySet(1);
        }

        public final void onSubscribe(Disposable d) {
            int rem = 2 % 2;
            int i = indexB + 69;
            indexA = i % 128;
            if (i % 2 != 0) {
                DisposableHelper.validate(this.upstream, d);
                ((Object) null).hashCode();
                throw null;
            }
            // validate accepts only the first Disposable; a second one is disposed and reported,
            // and the downstream is not notified again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Hands this MainObserver to the downstream, so a downstream dispose cancels the
                // upstream and every inner source.
                this.downstream.onSubscribe(this);
                i = indexB + 15;
                indexA = i % 128;
                int i2 = i % 2;
            }
            i = indexA + 51;
            indexB = i % 128;
            int i3 = i % 2;
        }

        private static Object handleNext(Object[] args) {
            MainObserver observer = (MainObserver) args[0];
            Object value = args[1];
            int rem = 2 % 2;
            CompletableSource source;
            try {
                // A null mapper result becomes a NullPointerException carrying this message and
                // follows the same error path as a thrown exception.
                source = (CompletableSource) ObjectHelper.requireNonNull(observer.mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable e) {
                // Fatal JVM errors such as VirtualMachineError are rethrown here instead of being
                // delivered as onError.
                Exceptions.throwIfFatal(e);
                // Stops further items before reporting. In delay mode the onError call uses up the
                // upstream's share of the counter: with two inners running the count drops from 3
                // to 2, and the downstream waits for both inners.
                observer.upstream.dispose();
                observer.onError(e);
                return null;
            }
            // The count is raised before subscribing, so an inner that completes synchronously
            // inside subscribe cannot drop it to zero while the upstream is still running.
            observer.getAndIncrement();
            MainObserver.InnerObserver innerObserver = observer.new InnerObserver();
            // Added before subscribe, so a dispose that happens during or after the subscription
            // reaches this inner.
            observer.subscriptions.add(innerObserver);
            source.subscribe(innerObserver);
            int i = indexA + 69;
            indexB = i % 128;
            int i2 = i % 2;
            return null;
        }

        public final void onNext(T t) {
            // Packs this observer and the item into the array that handleNext unpacks; the three
            // trailing values are ignored by dispatch.
            dispatch(new Object[]{this, t}, -1382007087, 1382007087, System.identityHashCode(this));
        }

        public final void onError(Throwable t) {
            int rem = 2 % 2;
            int i = indexB + 59;
            indexA = i % 128;
            int i2 = i % 2;
            // False once terminate has run, which happens after the downstream has received its
            // terminal signal, so the late error goes to the global handler instead.
            if (this.errors.addThrowable(t)) {
                if (this.delayErrors) {
                    // Each error counts as one termination, just like a completion. Only the last
                    // termination sends the error downstream, and terminate then returns one
                    // combined throwable if several errors were added.
                    if (decrementAndGet() == 0) {
                        this.downstream.onError(this.errors.terminate());
                        return;
                    }
                } else {
                    // Cancels the upstream and every inner before reporting, so no further events
                    // are produced for this error.
                    dispose();
                    // Only the call that finds a positive count reports downstream. A concurrent
                    // error that finds 0 sends nothing, and because the count is now 0, onComplete
                    // can never reach zero again and complete.
                    if (getAndSet(0) > 0) {
                        this.downstream.onError(this.errors.terminate());
                        return;
                    }
                }
            } else {
                RxJavaPlugins.onError(t);
            }
            i = indexB + 79;
            indexA = i % 128;
            if (i % 2 != 0) {
                int i3 = 43 / 0;
            }
        }

        public final void onComplete() {
            int rem = 2 % 2;
            // Reaching zero means the upstream and all inners have ended. A non-null result from
            // terminate comes from errors collected in delay mode, and it is reported in place of
            // completion.
            if (decrementAndGet() == 0) {
                Throwable ex = this.errors.terminate();
                if (ex != null) {
                    int i = indexA + 65;
                    indexB = i % 128;
                    if (i % 2 == 0) {
                        this.downstream.onError(ex);
                        int i3 = 0 / 0;
                        return;
                    }
                    this.downstream.onError(ex);
                    return;
                }
                this.downstream.onComplete();
            }
            int i2 = indexB + 77;
            indexA = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }

        /**
         * Cancels the upstream first, so that no new inner is created, and then every current
         * inner. CompositeDisposable also disposes any inner added after this point.
         */
        public final void dispose() {
            int rem = 2 % 2;
            int i = indexA + 37;
            indexB = i % 128;
            int i2 = i % 2;
            this.upstream.dispose();
            this.subscriptions.dispose();
            i = indexB + 53;
            indexA = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /*
         * Before answering, reads a state array kept in a static field of a reflectively loaded class.
         * The stored array is reused while its stored long plus 1985 is not below the value returned
         * by a reflected method; otherwise a new array is built and stored together with a new long.
         */
        public final boolean isDisposed() {
            try {
                int rem = 2 % 2;
                int i = indexB + 91;
                indexA = i % 128;
                int i2 = i % 2;
                // Bytes 7 and 19 of this table are the seeds that decodeBytesA turns into the
                // names of the static fields read and written below.
                byte[] bs = dataBytesA;
                boolean useStored = false;
                try {
                    // The parity of indexB + 91 selects the branch. Only this branch can set
                    // useStored, and it leaves it false when the stored long is -1.
                    if (i2 == 0) {
                        Class holder = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 43 - TextUtils.getOffsetAfter("", 0), 517 - (android.os.Process.myPid() >> 22));
                        byte b = bs[7];
                        byte b1 = bs[19];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(b, b1, b, fieldName);
                        // The stored long is the stamp written when the state was last rebuilt; -1
                        // means no stamp, and that forces a rebuild.
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        if (stored != -1L) {
                            // Example: a stored stamp of 10000 gives a limit of 11985, so the
                            // stored state is reused while the reflected method returns at most
                            // 11985.
                            long limit = stored + 1985L;
                            int length = Color.rgb(0, 0, 0) + 16777238;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int shift = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 14;
                            int offset = 184 - Drawable.resolveOpacity(0, 0);
                            char[] input = {};
                            Object[] className = new Object[1];
                            decodeString(length, true, shift, offset, input, className);
                            Class<?> target = Class.forName((String) className[0]);
                            int length1 = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                            int shift1 = 13 - View.resolveSize(0, 0);
                            long uptime = SystemClock.uptimeMillis();
                            int offset1 = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 187;
                            char[] input1 = {};
                            Object[] methodName = new Object[1];
                            decodeString(length1, true, shift1, offset1, input1, methodName);
                            if (limit >= ((Long) target.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                useStored = true;
                            }
                        }
                    } else {
                        char c = (char) ExpandableListView.getPackedPositionType(0L);
                        int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 43;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(c, i3, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 516);
                        byte[] bs1 = dataBytesA;
                        byte b = bs1[7];
                        byte b1 = bs1[19];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(b, b1, b, fieldName);
                        holder.getField((String) fieldName[0]).getLong(null);
                        throw null;
                    }
                } catch (Exception e) {
                    // Any failure in the reflective reads becomes a bare RuntimeException without
                    // a cause.
                    throw new RuntimeException();
                }

                Object[] state;
                // On the reuse path, the stored state array is passed to a reflected getEntries
                // with -154547127 and a 1 or a 0 picked by parity, and its result becomes the
                // state for the checks below.
                if (useStored) {
                    int i3 = indexB + 65;
                    indexA = i3 % 128;
                    Object result;
                    if (i3 % 2 != 0) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 43, View.MeasureSpec.makeMeasureSpec(0, 0) + 517);
                        byte b = bs[19];
                        byte b1 = bs[7];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(b, b1, b, fieldName);
                        Object storedState = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = 1;
                            callArgs[1] = -154547127;
                            callArgs[0] = storedState;
                            // Method objects are cached in ReflectionCache.methods under fixed
                            // integer keys, so each lookup by name and parameter types happens
                            // only on its first use.
                            Object method = ReflectionCache.methods.get(859386865);
                            if (method == null) {
                                float friction = ViewConfiguration.getScrollFriction();
                                float length1 = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 14655), 12 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), 1954 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(859386865, method);
                            }
                            result = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            // Unwraps the cause of a failed reflective call so that the original
                            // throwable propagates; the outer catch passes it on unchecked through
                            // rethrow.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        Class holder = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 44, 517 - KeyEvent.getDeadChar(0, 0));
                        byte b = bs[19];
                        byte b1 = bs[7];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(b, b1, b, fieldName);
                        Object storedState = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = 0;
                            callArgs[1] = -154547127;
                            callArgs[0] = storedState;
                            Object method = ReflectionCache.methods.get(859386865);
                            if (method == null) {
                                char c1 = (char) (TextUtils.indexOf("", "", 0) + 14656);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(c1, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11, 1953 - TextUtils.lastIndexOf("", '0', 0))).getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(859386865, method);
                            }
                            result = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    state = (Object[]) result;
                } else {
                    // On the rebuild path, a class and a no-argument static method named by
                    // decodeString supply a Context. A non-null result is replaced by its
                    // application context, and a null one stays null.
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 26;
                    int shift = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 183;
                    char[] input = {};
                    Object[] className = new Object[1];
                    decodeString(length, true, shift, offset, input, className);
                    Class<?> contextOwner = Class.forName((String) className[0]);
                    int length1 = 17 - TextUtils.lastIndexOf("", '0');
                    int shift1 = View.MeasureSpec.getSize(0) + 4;
                    int offset1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 191;
                    char[] input1 = {};
                    Object[] methodName = new Object[1];
                    decodeString(length1, false, shift1, offset1, input1, methodName);
                    Context context = (Context) contextOwner.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    Context appContext = context != null ? context.getApplicationContext() : context;
                    int length2 = ExpandableListView.getPackedPositionGroup(0L) + 16;
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int shift2 = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 8;
                    int offset2 = 182 - MotionEvent.axisFromString("");
                    char[] input2 = {};
                    Object[] className1 = new Object[1];
                    decodeString(length2, true, shift2, offset2, input2, className1);
                    Class<?> codeOwner = Class.forName((String) className1[0]);
                    int length3 = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int shift3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset3 = 188 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    char[] input3 = {};
                    Object[] methodName1 = new Object[1];
                    decodeString(length3, false, shift3, offset3, input3, methodName1);
                    // The new state is built from the application context, an int that another
                    // reflected method computes from this observer, 0 and -154547127.
                    state = WithdrawToOtherBankViewModel$$ExternalSyntheticLambda6.values(appContext, ((Integer) codeOwner.getMethod((String) methodName1[0], Object.class).invoke(null, this)).intValue(), 0, -154547127);
                    Class holder = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), 43 - Color.green(0), 517 - Color.alpha(0));
                    byte b = bs[19];
                    byte b1 = bs[7];
                    Object[] fieldName = new Object[1];
                    decodeBytesA(b, b1, b, fieldName);
                    // Stores the fresh state in the static field that the reuse path reads on
                    // later calls.
                    holder.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    try {
                        int length4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22;
                        long uptime = SystemClock.uptimeMillis();
                        int shift4 = 16 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        int offset4 = 184 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char[] input4 = {};
                        Object[] className2 = new Object[1];
                        decodeString(length4, true, shift4, offset4, input4, className2);
                        Class<?> target = Class.forName((String) className2[0]);
                        int length5 = 14 - android.os.Process.getGidForName("");
                        int shift5 = 13 - TextUtils.getCapsMode("", 0, 0);
                        int offset5 = Color.green(0) + 188;
                        char[] input5 = {};
                        Object[] methodName2 = new Object[1];
                        decodeString(length5, true, shift5, offset5, input5, methodName2);
                        // The new stamp comes from a reflected no-argument static method that
                        // returns a Long.
                        longValue = ((Long) target.getDeclaredMethod((String) methodName2[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = longValue;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char c3 = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
                    int i15 = 43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class stampHolder = (Class) ReflectionCache.loadClass(c3, i15, 517 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    byte b2 = bs[7];
                    byte b3 = bs[19];
                    Object[] fieldName1 = new Object[1];
                    decodeBytesA(b2, b3, b2, fieldName1);
                    // Writes the stamp next to the state, so the next call measures its limit from
                    // this value plus 1985.
                    stampHolder.getField((String) fieldName1[0]).set(null, stamp);
                }

                // state[0] and state[1] must be int arrays; only their first elements are
                // compared.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When they match, getEntries is called once with the state, the flag from
                // state[4][0] and 0.
                if (actual == expected) {
                    int flag = ((int[]) state[4])[0];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 0;
                        callArgs[1] = flag;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methods.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (14656 - (ViewConfiguration.getPressedStateDuration() >> 16)), 11 - TextUtils.indexOf("", '0', 0, 0), 1953 - ImageFormat.getBitsPerPixel(0))).getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(859386865, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // On a mismatch, two further reflected calls on the state are made and their
                    // results added to the list before the code is reported.
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectionCache.methods.get(371158913);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14656), 12 - TextUtils.getTrimmedLength(""), 1954 - TextUtils.getOffsetBefore("", 0))).getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionCache.methods.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectionCache.methods.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (14655 - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", "", 0, 0) + 12, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1954)).getMethod("getEntries", Object[].class);
                            ReflectionCache.methods.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    list.add(second);
                    // The int XOR is widened before the long constant is mixed in. Example:
                    // expected 5 and actual 3 give 5 ^ 3 = 6, so the low 32 bits of code are 6 and
                    // its upper bits come from the constant. A negative int XOR would instead flip
                    // all the upper bits.
                    long code = expected ^ actual ^ 0xb23411a00000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 186859794L;
                        callArgs[0] = code;
                        byte[] bsD = dataBytesD;
                        byte b = bsD[4];
                        byte b1 = bsD[16];
                        Object[] className = new Object[1];
                        decodeBytesC(b, b1, b, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte b2 = bsD[25];
                        byte b3 = b2;
                        Object[] methodName = new Object[1];
                        decodeBytesC(b3, (byte) (b3 | 0x1f), b2, methodName);
                        // Calls a static method taking (long, long), whose class and name
                        // decodeBytesC builds from dataBytesD, with the code and 186859794.
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // After the report, the same getEntries call as on the matching path runs.
                    int flag = ((int[]) state[4])[0];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 0;
                        callArgs[1] = flag;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methods.get(859386865);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass((char) (14656 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), View.MeasureSpec.getSize(0) + 12, -16775262 - Color.rgb(0, 0, 0))).getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(859386865, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The value returned depends only on the upstream; all the work above affects the
                // result only by throwing. It needs upstream, so it reads a value that onSubscribe
                // has set.
                boolean disposed = this.upstream.isDisposed();
                int i5 = indexA + 109;
                indexB = i5 % 128;
                int i6 = i5 % 2;
                return disposed;
            } catch (Throwable undeclared) {
                // Lets checked throwables from the unwrapped causes leave a method that declares
                // none.
                throw rethrow(undeclared);
            }
        }

        // Builds a string from the given chars with reflectively resolved helpers and stores it in out[0].
        private static void decodeString(int length, boolean reverse, int shift, int offset, char[] input, Object[] out) {
            try {
                int rem = 2 % 2;
                DecodeState decodeState = new DecodeState();
                // Holds the output. Each slot is first set to offset plus the matching input char
                // and then replaced by the mapped char.
                char[] chars = new char[length];
                decodeState.index = 0;
                int i = stateLow + 17;
                stateHigh = i % 128;
                int i2 = i % 2;
                while (decodeState.index < length) {
                    int i3 = stateHigh + 87;
                    stateLow = i3 % 128;
                    int i4 = i3 % 2;
                    // Reads input at the current index, so input must hold at least length chars.
                    decodeState.current = input[decodeState.index];
                    chars[decodeState.index] = (char) (offset + decodeState.current);
                    int pos = decodeState.index;
                    char c = chars[pos];
                    int key = keyValue;
                    char decoded;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = key;
                        // The char and keyValue go to a reflected static (int, int) method whose
                        // Character result replaces the slot.
                        callArgs[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass((char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)), 81 - Color.alpha(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44105)).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-376865785, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    chars[pos] = decoded;
                    try {
                        // This loop has no increment of its own; it ends only if this reflected
                        // call advances decodeState.index.
                        Object[] callArgs = {decodeState, decodeState};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50705 - Color.red(0)), AndroidCharacter.getMirror('0') + 28, KeyEvent.normalizeMetaState(0) + 62133)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Rotates left by shift; shift must not exceed length. Example: length 5, shift 2
                // and "abcde": copy[0..1] goes to chars[3..4] and copy[2..4] to chars[0..2],
                // giving "cdeab".
                if (shift > 0) {
                    int i3 = stateLow + 111;
                    stateHigh = i3 % 128;
                    int i5 = i3 % 2;
                    decodeState.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - decodeState.shift, decodeState.shift);
                    System.arraycopy(copy, decodeState.shift, chars, 0, length - decodeState.shift);
                }
                // Mirrors the chars: reversed[i] = chars[length - 1 - i], so "cdeab" becomes
                // "baedc". Advancing the index is again left to the reflected call.
                if (reverse) {
                    char[] reversed = new char[length];
                    decodeState.index = 0;
                    while (decodeState.index < length) {
                        reversed[decodeState.index] = chars[(length - decodeState.index) - 1];
                        try {
                            Object[] callArgs = {decodeState, decodeState};
                            Object method = ReflectionCache.methods.get(-116375402);
                            if (method == null) {
                                float friction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((char) (50706 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)), 76 - Color.alpha(0), 62133 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    chars = reversed;
                }
                // The result goes back through out[0], because the method returns nothing.
                out[0] = new String(chars);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a byte string. The first byte is 118 - valueSeed * 33, each later byte is the
         * previous one plus data[pos] - 4, and pos starts at 27 - posSeed * 24 and moves forward
         * before each read. The length is 25 - lengthSeed * 19, for example 25 bytes for a seed of
         * 0 and 6 for a seed of 1.
         */
        private static void decodeBytesA(short posSeed, short lengthSeed, byte valueSeed, Object[] out) {
            int value = 118 - valueSeed * 33;
            byte[] data = dataBytesA;
            int pos = 27 - posSeed * 24;
            int shrink = lengthSeed * 19;
            byte[] bytes = new byte[25 - shrink];
            int last = 24 - shrink;
            int index;
            if (data == null) {
                index = 0;
                value = pos + last - 4;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                pos++;
                if (index == last) {
                    // new String(bytes, 0) maps each byte to the char with the same low 8 bits and
                    // a zero high byte, so no charset is involved.
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value = value + data[pos] - 4;
            }
        }

        /**
         * Builds a byte string the same way, but the first byte is valueSeed * 75 + 36, each step
         * adds data[pos] + 2 starting from posSeed + 5, and the length is lengthSeed * 30 + 3, for
         * example 3 bytes for a seed of 0.
         */
        private static void decodeBytesC(int valueSeed, byte posSeed, short lengthSeed, Object[] out) {
            int value = valueSeed * 75 + 36;
            byte[] data = dataBytesD;
            int pos = posSeed + 4;
            int scaled = lengthSeed * 30;
            byte[] bytes = new byte[scaled + 3];
            int last = scaled + 2;
            int index = -1;
            if (data == null) {
                value = pos + value + 2;
                index = -1;
            }
            while (true) {
                // index starts at -1, so this increment makes the first write go to slot 0; the
                // loop stops after slot scaled + 2 has been written.
                index++;
                bytes[index] = (byte) value;
                pos++;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = value + data[pos] + 2;
            }
        }

        // Throws any Throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the throwable is thrown unchanged whatever
            // its type. Callers write throw rethrow(x) so that the code after the call is known to
            // be unreachable.
            throw (T) thrown;
        }
    }
}
