/*
 * Reduces an upstream sequence to one Boolean that says whether every item passed a predicate.
 * Subscribing creates an inner observer that tests each item. The first failing item disposes
 * upstream and emits false, then completion. Completion with no failure emits true. A
 * per-subscriber flag, isCompatVectorFromResourcesEnabled, marks the terminal state so that later
 * signals are dropped, and onSubscribe must run first because the other methods use the stored
 * upstream Disposable. When an error arrives after that terminal state, onError also runs a
 * reflective sequence: it loads classes through DynamicLoader, builds member names with the
 * helpers a, b and c, and caches the Methods in DynamicLoader.methodCache before passing the error
 * to RxJavaPlugins.
 */
package io.reactivex.internal.operators.observable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeCursor;
import runtime.DynamicLoader;

/**
 * Emits true only when every upstream item satisfies the predicate, and false as soon as one does
 * not. All the per-subscriber work lives in the nested observer class.
 */
public final class ObservableAll<T> extends AbstractObservableWithUpstream<T, Boolean> {
    /**
     * Predicate given to each subscription's inner observer. The same instance is shared by every
     * subscriber, so its test must tolerate concurrent calls from separate subscriptions.
     */
    private Predicate<? super T> isValidPerfMetric;

    public ObservableAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.isValidPerfMetric = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super Boolean> observer) {
        // A new inner observer is built per subscribe call, so the done flag and the upstream
        // Disposable are never shared between two downstream observers.
        this.source.subscribe(new getAuthRequestContext<>(observer, this.isValidPerfMetric));
    }

    /**
     * Acts both as the Observer of upstream and as the Disposable handed downstream. A downstream
     * dispose therefore reaches upstream through this object.
     */
    static final class getAuthRequestContext<T> implements Observer<T>, Disposable {
        /**
         * $10 and $11 are static counters that only b updates. Each update keeps the value in
         * 0..127 by taking it modulo 128.
         */
        private static int $10 = 0;
        private static int $11 = 1;
        private static final byte[] $$d = new byte[]{};
        /**
         * Static byte tables and offsets read by the string builders: $$d by c and $$a by a.
         */
        private static final int $$e = 14;
        private static final byte[] $$a = new byte[]{};
        private static final int $$b = 14;
        /**
         * Static counters shared by every instance and thread. Each method sets one of the pair to
         * (other + constant) % 128, so both stay in 0..127, and the parity picks which of two
         * branches runs.
         */
        private static int addVehicleToStorage = 0;
        private static int AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = 1;
        /**
         * Passed through a reflective int-to-int method inside b. The result is subtracted from
         * every decoded char.
         */
        private static int RequestMethod = -1655537773;
        /**
         * Select the decoding branch in b. When MapBackedMetadataContainer2 is true, the bArr
         * branch runs; otherwise MapBackedMetadataContainer1 selects the cArr branch; otherwise
         * the iArr branch runs.
         */
        private static boolean MapBackedMetadataContainer1 = true;
        private static boolean MapBackedMetadataContainer2 = true;
        /**
         * Source char table for b. b maps each entry through a reflective method into a fresh
         * copy, so this array itself is left unchanged.
         */
        private static char[] getAuthRequestContext = new char[]{};
        /**
         * Done flag. It is set before any terminal signal goes downstream, so a late onNext,
         * onComplete or onError from upstream cannot produce a second result.
         */
        private boolean isCompatVectorFromResourcesEnabled;
        /**
         * Downstream observer that receives exactly one Boolean followed by onComplete, or an
         * error.
         */
        private Observer<? super Boolean> getEmbeddedObjectRow;
        private Predicate<? super T> isValidPerfMetric;
        /**
         * Upstream Disposable. It stays null until onSubscribe succeeds, so dispose, isDisposed
         * and the failure paths in onNext depend on onSubscribe having run first.
         */
        private Disposable CipherOutputStream;

        /**
         * Only stores the downstream and the predicate. The upstream link arrives later through
         * onSubscribe.
         */
        getAuthRequestContext(Observer<? super Boolean> observer, Predicate<? super T> predicate) {
            this.getEmbeddedObjectRow = observer;
            this.isValidPerfMetric = predicate;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            int i = 2 % 2;
            // DisposableHelper.validate accepts only the first non-null Disposable. A second
            // onSubscribe gets its new Disposable disposed and reported, so the stored upstream is
            // never replaced.
            if (DisposableHelper.validate(this.CipherOutputStream, disposable)) {
                int i2 = addVehicleToStorage + 33;
                AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = i2 % 128;
                if (i2 % 2 == 0) {
                    this.CipherOutputStream = disposable;
                    this.getEmbeddedObjectRow.onSubscribe(this);
                    throw null;
                }
                // The upstream is stored before downstream.onSubscribe is called, so a downstream
                // that disposes right inside its own onSubscribe finds a non-null upstream to
                // cancel.
                this.CipherOutputStream = disposable;
                this.getEmbeddedObjectRow.onSubscribe(this);
            }
            int i3 = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 19;
            addVehicleToStorage = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 43 / 0;
            }
        }

        /**
         * Holds the real onNext logic; objArr[0] is the inner observer and objArr[1] the item. It
         * returns null on every path, and callers ignore the result.
         */
        private static Object isValidPerfMetric(Object[] objArr) {
            getAuthRequestContext observer = (getAuthRequestContext) objArr[0];
            Object obj = objArr[1];
            Object obj2 = obj;
            int i = 2 % 2;
            // Advances the shared counters; the parity of i2 picks the branch below.
            int i2 = addVehicleToStorage + 105;
            int i3 = i2 % 128;
            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = i3;
            if (i2 % 2 == 0) {
                boolean done = observer.isCompatVectorFromResourcesEnabled;
                throw null;
            }
            // Items arriving after the result is decided are dropped without testing, because
            // upstream may still deliver a few before its dispose takes effect.
            if (observer.isCompatVectorFromResourcesEnabled) {
                i3 += 95;
                addVehicleToStorage = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 49 / 0;
                }
                return null;
            }
            boolean test;
            try {
                // Only the predicate can throw here. Its failure ends the sequence with an error
                // rather than a Boolean.
                test = observer.isValidPerfMetric.test(obj2);
            } catch (Throwable th) {
                // Fatal errors such as VirtualMachineError are rethrown at once. Any other
                // throwable disposes upstream first, so no more items arrive, and then goes
                // through the observer's own onError. There the done flag is still false, so the
                // error reaches downstream.
                Exceptions.throwIfFatal(th);
                observer.CipherOutputStream.dispose();
                observer.onError(th);
                return null;
            }
            // First failing item decides the result. For items 2, 4, 5 with an is-even predicate,
            // 2 and 4 pass silently and 5 fails: the done flag is set, upstream is disposed, and
            // downstream gets false and then onComplete.
            if (!test) {
                int i4 = addVehicleToStorage + 105;
                AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = i4 % 128;
                // Both branches perform the same three steps in the same order. Setting the done
                // flag before onNext stops a reentrant onComplete from emitting true as well.
                if (i4 % 2 == 0) {
                    observer.isCompatVectorFromResourcesEnabled = true;
                    observer.CipherOutputStream.dispose();
                    observer.getEmbeddedObjectRow.onNext(Boolean.valueOf(false));
                } else {
                    observer.isCompatVectorFromResourcesEnabled = true;
                    observer.CipherOutputStream.dispose();
                    observer.getEmbeddedObjectRow.onNext(Boolean.valueOf(false));
                }
                observer.getEmbeddedObjectRow.onComplete();
            }
            // A passing item emits nothing, because the result is known only on the first failure
            // or at completion.
            return null;
        }

        /**
         * Overload that ignores its three int arguments and delegates to the single-array form.
         */
        public static Object isValidPerfMetric(Object[] objArr, int i, int i2, int i3) {
            return isValidPerfMetric(objArr);
        }

        @Override
        public final void onNext(T t) {
            // Packs this observer and the item into an array for the static worker. The identity
            // hash and the two constants are not read by the callee.
            isValidPerfMetric(new Object[]{this, t}, 1406691720, -1406691720, System.identityHashCode(this));
        }

        @Override
        public final void onError(Throwable th) {
            // The whole body sits in a try whose catch rethrows any throwable unchanged through
            // rethrow$. That way checked exceptions from the reflective calls leave this method
            // without a throws clause.
            try {
                int i = 2 % 2;
                int i2 = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 77;
                int i3 = i2 % 128;
                addVehicleToStorage = i3;
                int i4 = i2 % 2;
                // Done already means downstream has a result, so th cannot be delivered there.
                // This branch runs the reflective sequence and, if that finishes, sends th to
                // RxJavaPlugins.onError.
                if (this.isCompatVectorFromResourcesEnabled) {
                    i3 += 85;
                    AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = i3 % 128;
                    int i5 = i3 % 2;
                    Throwable failure;
                    // Block labels steer control. Breaking out of failed rethrows the captured
                    // throwable's cause. Breaking out of stateReady means state holds a usable
                    // Object[]. Breaking out of reload skips the reuse path and rebuilds state.
                    failed:
                    {
                        byte[] bArr;
                        Object[] state;
                        stateReady:
                        {
                            // Falls through to rebuilding the state when no usable cached value exists.
                            reload:
                            {
                                try {
                                    // Loads a class through DynamicLoader and reads a static long
                                    // field whose name a builds from $$a. That value is the stored
                                    // timestamp of the cached state.
                                    Class cls = (Class) DynamicLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 434, (char) (TextUtils.getCapsMode("", 0, 0) + 58961), TextUtils.lastIndexOf("", '0', 0, 0) + 68);
                                    bArr = $$a;
                                    byte b = bArr[26];
                                    byte b2 = bArr[27];
                                    Object[] objArr = new Object[1];
                                    a(b, b2, (byte) (b2 | 0x23), objArr);
                                    long j = cls.getField((String) objArr[0]).getLong(null);
                                    // A stored value of -1 means nothing has been recorded yet, so
                                    // state is rebuilt.
                                    if (j == -1L) {
                                        break reload;
                                    }
                                    byte[] bArr2 = {};
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int i6 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                                    Object[] objArr2 = new Object[1];
                                    b(bArr2, i6, null, null, objArr2);
                                    // Gets a current long from a static no-argument method of a
                                    // class named by b. If the stored value plus 2021 is below it,
                                    // the cache is treated as stale. For example, stored 1000
                                    // against current 3022 gives 3021 < 3022, so it rebuilds;
                                    // against current 3021 it reuses.
                                    Class<?> cls2 = Class.forName((String) objArr2[0]);
                                    byte[] bArr3 = {};
                                    int i7 = 126 - TextUtils.indexOf("", '0', 0, 0);
                                    Object[] objArr3 = new Object[1];
                                    b(bArr3, i7, null, null, objArr3);
                                    if (j + 2021L < ((Long) cls2.getDeclaredMethod((String) objArr3[0]).invoke(null)).longValue()) {
                                        break reload;
                                    }
                                } catch (Exception e) {
                                    // Any exception in the freshness check turns into a
                                    // RuntimeException with no cause, and the outer catch rethrows
                                    // it.
                                    throw new RuntimeException();
                                }
                                // Reuse path: reads the cached state object from a static field.
                                // The name a builds from the same three bytes is also used when
                                // the field is written below.
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) DynamicLoader.loadClass(434 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58961), 67 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte b = bArr[27];
                                byte b2 = bArr[8];
                                byte b3 = (byte) -bArr[31];
                                Object[] objArr = new Object[1];
                                a(b, b2, b3, objArr);
                                Object fieldValue = cls.getField((String) objArr[0]).get(null);
                                try {
                                    Object[] objArr2 = new Object[3];
                                    objArr2[2] = 17;
                                    objArr2[1] = 0;
                                    objArr2[0] = -1429785545;
                                    // Reflective Methods are cached in DynamicLoader.methodCache
                                    // under fixed int keys, so the class load and name building
                                    // happen once per key and later calls skip them. Key
                                    // 1450862974 always holds a static method taking three ints.
                                    Object method = DynamicLoader.methodCache.get(1450862974);
                                    if (method == null) {
                                        int i6 = 434 - View.resolveSizeAndState(0, 0, 0);
                                        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 58962);
                                        float length = PointF.length(0.0F, 0.0F);
                                        Class cls2 = (Class) DynamicLoader.loadClass(i6, c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 67);
                                        byte b4 = bArr[27];
                                        byte b5 = bArr[58];
                                        Object[] objArr3 = new Object[1];
                                        a(b4, b5, b4, objArr3);
                                        method = cls2.getMethod((String) objArr3[0], int.class, int.class, int.class);
                                        DynamicLoader.methodCache.put(1450862974, method);
                                    }
                                    // Calls the cached three-int method with (-1429785545, 0, 17)
                                    // to get an int. Then the method cached under 1075593541 is
                                    // called with the cached field value and that int, which must
                                    // be an Object[], and the returned Object[] becomes state.
                                    int intValue = (Integer) ((Method) method).invoke(null, objArr2);
                                    Object[] objArr3 = new Object[2];
                                    objArr3[1] = intValue;
                                    objArr3[0] = fieldValue;
                                    Object method2 = DynamicLoader.methodCache.get(1075593541);
                                    if (method2 == null) {
                                        int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 2716;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method2 = ((Class) DynamicLoader.loadClass(i6, (char) (59107 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25)).getMethod("CipherOutputStream", Object[].class, int.class);
                                        DynamicLoader.methodCache.put(1075593541, method2);
                                    }
                                    state = (Object[]) ((Method) method2).invoke(null, objArr3);
                                    break stateReady;
                                } catch (Throwable th2) {
                                    // A throwable from a reflective invoke is kept in failure, and
                                    // the end of onError rethrows its cause when present.
                                    failure = th2;
                                    break failed;
                                }
                            }
                            // Rebuild path: a static no-argument method of a class named by b
                            // yields a Context. The application context is used when that result
                            // is non-null, and null is passed on otherwise.
                            byte[] bArr2 = {};
                            int i6 = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Object[] objArr = new Object[1];
                            b(bArr2, i6, null, null, objArr);
                            Class<?> cls = Class.forName((String) objArr[0]);
                            byte[] bArr3 = {};
                            int i7 = TextUtils.indexOf("", "", 0, 0) + 127;
                            Object[] objArr2 = new Object[1];
                            b(bArr3, i7, null, null, objArr2);
                            Context context = (Context) cls.getMethod((String) objArr2[0]).invoke(null, null);
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            byte[] bArr4 = {};
                            int i8 = Color.argb(0, 0, 0, 0) + 127;
                            Object[] objArr3 = new Object[1];
                            b(bArr4, i8, null, null, objArr3);
                            Class<?> cls2 = Class.forName((String) objArr3[0]);
                            byte[] bArr5 = {};
                            int i9 = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] objArr4 = new Object[1];
                            b(bArr5, i9, null, null, objArr4);
                            // Derives an int from this observer through a static method that takes
                            // an Object.
                            int intValue = ((Integer) cls2.getMethod((String) objArr4[0], Object.class).invoke(null, this)).intValue();
                            try {
                                // Calls a static method taking (Context, int, int, int), with
                                // -1429785545 as the last argument, and uses its Object[] result
                                // as the new state.
                                Object[] objArr5 = new Object[4];
                                objArr5[3] = -1429785545;
                                objArr5[2] = 0;
                                objArr5[1] = intValue;
                                objArr5[0] = context;
                                Object method = DynamicLoader.methodCache.get(-600624017);
                                if (method == null) {
                                    Class cls3 = (Class) DynamicLoader.loadClass(19934 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 75);
                                    byte[] bArr6 = $$d;
                                    byte b = (byte) (bArr6[15] - 1);
                                    byte b2 = bArr6[35];
                                    Object[] objArr6 = new Object[1];
                                    c(b, (byte) (b | 0x1f), b2, objArr6);
                                    method = cls3.getMethod((String) objArr6[0], Context.class, int.class, int.class, int.class);
                                    DynamicLoader.methodCache.put(-600624017, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, objArr5);
                            } catch (Throwable th2) {
                                failure = th2;
                                break failed;
                            }
                            // Stores the new state into the same static field the reuse path
                            // reads, so a later call can skip the rebuild.
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls3 = (Class) DynamicLoader.loadClass((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 433, (char) ((android.os.Process.myTid() >> 22) + 58961), (ViewConfiguration.getTapTimeout() >> 16) + 67);
                            byte b = bArr[27];
                            byte b2 = bArr[8];
                            byte b3 = (byte) -bArr[31];
                            Object[] objArr5 = new Object[1];
                            a(b, b2, b3, objArr5);
                            cls3.getField((String) objArr5[0]).set(null, state);
                            long longValue;
                            // Reads the current long from the same kind of static no-argument
                            // method used in the freshness check. Any exception becomes a
                            // RuntimeException without cause.
                            try {
                                byte[] bArr6 = {};
                                int i10 = ExpandableListView.getPackedPositionGroup(0L) + 127;
                                Object[] objArr6 = new Object[1];
                                b(bArr6, i10, null, null, objArr6);
                                Class<?> cls4 = Class.forName((String) objArr6[0]);
                                byte[] bArr7 = {};
                                int i11 = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                Object[] objArr7 = new Object[1];
                                b(bArr7, i11, null, null, objArr7);
                                longValue = ((Long) cls4.getDeclaredMethod((String) objArr7[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // Stores that long in the timestamp field read at the start, so the
                            // next freshness check measures from this rebuild.
                            Long timestamp = longValue;
                            Class cls4 = (Class) DynamicLoader.loadClass(-16776782 - Color.rgb(0, 0, 0), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58961), Color.alpha(0) + 67);
                            byte b4 = bArr[26];
                            byte b5 = bArr[27];
                            Object[] objArr6 = new Object[1];
                            a(b4, b5, (byte) (b5 | 0x23), objArr6);
                            cls4.getField((String) objArr6[0]).set(null, timestamp);
                        }
                        // state[0] and state[1] are int arrays. Their first elements decide which
                        // of two branches runs; either way state[4][0] feeds the final call.
                        int i6 = ((int[]) state[1])[0];
                        int i7 = ((int[]) state[0])[0];
                        if (i7 == i6) {
                            // Equal values: calls the three-int method with (state[4][0], 0, 17),
                            // then passes state and that int to the method cached under
                            // 1075593541. Its result is not used.
                            int i8 = ((int[]) state[4])[0];
                            try {
                                Object[] objArr = new Object[3];
                                objArr[2] = 17;
                                objArr[1] = 0;
                                objArr[0] = i8;
                                Object method = DynamicLoader.methodCache.get(1450862974);
                                if (method == null) {
                                    int i9 = 434 - (android.os.Process.myPid() >> 22);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) DynamicLoader.loadClass(i9, (char) (58962 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (ViewConfiguration.getTouchSlop() >> 8) + 67);
                                    byte b = bArr[27];
                                    byte b2 = bArr[58];
                                    Object[] objArr2 = new Object[1];
                                    a(b, b2, b, objArr2);
                                    method = cls.getMethod((String) objArr2[0], int.class, int.class, int.class);
                                    DynamicLoader.methodCache.put(1450862974, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, objArr);
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = intValue;
                                objArr2[0] = state;
                                Object method2 = DynamicLoader.methodCache.get(1075593541);
                                if (method2 == null) {
                                    method2 = ((Class) DynamicLoader.loadClass(2716 - TextUtils.indexOf("", "", 0, 0), (char) (59107 - (android.os.Process.myPid() >> 22)), 25 - View.MeasureSpec.getMode(0))).getMethod("CipherOutputStream", Object[].class, int.class);
                                    DynamicLoader.methodCache.put(1075593541, method2);
                                }
                                ((Method) method2).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                failure = th2;
                                break failed;
                            }
                        } else {
                            // Unequal values: two reflective accessors, each taking state, are
                            // called in order, and their results are added to the list in that
                            // order.
                            List list = new ArrayList<>();
                            Object first;
                            try {
                                Object[] objArr = {state};
                                Object method = DynamicLoader.methodCache.get(-1220561224);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass(2716 - TextUtils.getTrimmedLength(""), (char) (ImageFormat.getBitsPerPixel(0) + 59108), KeyEvent.keyCodeFromString("") + 25)).getMethod("getAuthRequestContext", Object[].class);
                                    DynamicLoader.methodCache.put(-1220561224, method);
                                }
                                first = ((Method) method).invoke(null, objArr);
                            } catch (Throwable th2) {
                                failure = th2;
                                break failed;
                            }
                            list.add(first);
                            Object second;
                            try {
                                Object[] objArr = {state};
                                Object method = DynamicLoader.methodCache.get(-597609545);
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) DynamicLoader.loadClass(2716 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (59106 - (byte) KeyEvent.getModifierMetaStateMask()), 24 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                                    DynamicLoader.methodCache.put(-597609545, method);
                                }
                                second = ((Method) method).invoke(null, objArr);
                            } catch (Throwable th2) {
                                failure = th2;
                                break failed;
                            }
                            list.add(second);
                            // The int XOR is widened with sign extension before the long XOR. For
                            // example, i6 = 5 and i7 = 6 give 3, so j is 0x8ea3a58200000003. A
                            // negative int XOR would set all upper 32 bits and flip the constant's
                            // top half.
                            long j = i6 ^ i7 ^ 0x8ea3a58200000000L;
                            int i8 = addVehicleToStorage + 71;
                            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = i8 % 128;
                            int i9 = i8 % 2;
                            try {
                                Object[] objArr = new Object[2];
                                objArr[1] = -1901877878L;
                                objArr[0] = j;
                                byte[] bArr2 = $$d;
                                byte b = bArr2[24];
                                byte b2 = (byte) (bArr2[52] + 1);
                                byte b3 = (byte) (bArr2[99] - 1);
                                Object[] objArr2 = new Object[1];
                                c(b, b2, b3, objArr2);
                                Class<?> cls = Class.forName((String) objArr2[0]);
                                byte b4 = bArr2[14];
                                byte b5 = (byte) (bArr2[15] - 1);
                                Object[] objArr3 = new Object[1];
                                c(b4, b5, (byte) (b5 | 0x20), objArr3);
                                // Calls a static (long, long) method with j and -1901877878L. Here
                                // a failure is rethrown directly, as its cause when one exists,
                                // without going through the failed label.
                                cls.getMethod((String) objArr3[0], long.class, long.class).invoke(null, objArr);
                            } catch (Throwable th2) {
                                Throwable cause = th2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th2;
                            }
                            // Same closing step as the equal-values branch: the three-int method
                            // on state[4][0], then the 1075593541 method with state and the int.
                            int i10 = ((int[]) state[4])[0];
                            try {
                                Object[] objArr = new Object[3];
                                objArr[2] = 17;
                                objArr[1] = 0;
                                objArr[0] = i10;
                                Object method = DynamicLoader.methodCache.get(1450862974);
                                if (method == null) {
                                    Class cls = (Class) DynamicLoader.loadClass(434 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (TextUtils.indexOf("", '0', 0, 0) + 58962), 67 - View.combineMeasuredStates(0, 0));
                                    byte b = bArr[27];
                                    byte b2 = bArr[58];
                                    Object[] objArr2 = new Object[1];
                                    a(b, b2, b, objArr2);
                                    method = cls.getMethod((String) objArr2[0], int.class, int.class, int.class);
                                    DynamicLoader.methodCache.put(1450862974, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, objArr);
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = intValue;
                                objArr2[0] = state;
                                Object method2 = DynamicLoader.methodCache.get(1075593541);
                                if (method2 == null) {
                                    method2 = ((Class) DynamicLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 2716, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59107), ExpandableListView.getPackedPositionType(0L) + 25)).getMethod("CipherOutputStream", Object[].class, int.class);
                                    DynamicLoader.methodCache.put(1075593541, method2);
                                }
                                ((Method) method2).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                failure = th2;
                                break failed;
                            }
                        }
                        // Reached only when every reflective step succeeded. Because downstream
                        // already has its result, the error goes to the global RxJavaPlugins
                        // handler instead.
                        RxJavaPlugins.onError(th);
                        return;
                    }
                    // InvocationTargetException wraps what the invoked method threw, so the cause
                    // is rethrown when present, and otherwise the wrapper itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // First terminal signal: the done flag is set before forwarding, so a following
                // onComplete returns early instead of emitting true.
                this.isCompatVectorFromResourcesEnabled = true;
                this.getEmbeddedObjectRow.onError(th);
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Builds a string from the char table and the given index data into objArr[0].
        private static void b(byte[] bArr, int i, int[] iArr, char[] cArr, Object[] objArr) {
            // Every reflective failure below is captured as th and rethrown at the end as its
            // cause, or as itself. The outer catch passes it through rethrow$.
            try {
                int i2 = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                char[] cArr2 = getAuthRequestContext;
                Throwable th;
                failed:
                {
                    // Builds a transformed copy of the char table. Each char is passed, as an int,
                    // to a static int-to-Character method cached under 1139287157, and the result
                    // is stored at the same index.
                    if (cArr2 != null) {
                        int i3 = $10 + 75;
                        $11 = i3 % 128;
                        int i4 = i3 % 2;
                        int length = cArr2.length;
                        char[] cArr3 = new char[length];
                        int i5 = 0;
                        while (i5 < length) {
                            int i6 = $11 + 55;
                            $10 = i6 % 128;
                            if (i6 % 2 != 0) {
                                char c = cArr2[i5];
                                char charValue;
                                try {
                                    Object[] objArr2 = {(int) c};
                                    Object method = DynamicLoader.methodCache.get(1139287157);
                                    if (method == null) {
                                        int i7 = TextUtils.getTrimmedLength("") + 171237;
                                        char c2 = (char) (TextUtils.getOffsetAfter("", 0) + 1561);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) DynamicLoader.loadClass(i7, c2, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 92)).getMethod("", int.class);
                                        DynamicLoader.methodCache.put(1139287157, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, objArr2);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break failed;
                                }
                                cArr3[i5] = charValue;
                                continue;
                            }
                            char c = cArr2[i5];
                            char charValue;
                            try {
                                Object[] objArr2 = {(int) c};
                                Object method = DynamicLoader.methodCache.get(1139287157);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) DynamicLoader.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 171238, (char) (1561 - Gravity.getAbsoluteGravity(0, 0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 92)).getMethod("", int.class);
                                    DynamicLoader.methodCache.put(1139287157, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                            cArr3[i5] = charValue;
                            i5++;
                        }
                        cArr2 = cArr3;
                    }
                    // Turns RequestMethod into the int offset intValue through a static int-to-int
                    // method cached under 58941498.
                    int i3 = RequestMethod;
                    int intValue;
                    try {
                        Object[] objArr2 = {i3};
                        Object method = DynamicLoader.methodCache.get(58941498);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) DynamicLoader.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31955, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 58 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                            DynamicLoader.methodCache.put(58941498, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                    // Reads bArr from its last element backwards. Output position k gets
                    // table[bArr[len-1-k] + i] - intValue, truncated to a char. With length 3,
                    // position 0 uses bArr[2]. The loop body never increments cursor.index itself,
                    // so the loop relies on the static method cached under 286942659, called with
                    // the cursor twice, to advance it.
                    if (MapBackedMetadataContainer2) {
                        cursor.length = bArr.length;
                        char[] cArr3 = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            cArr3[cursor.index] = (char) (cArr2[bArr[cursor.length - 1 - cursor.index] + i] - intValue);
                            try {
                                Object[] objArr2 = {cursor, cursor};
                                Object method = DynamicLoader.methodCache.get(286942659);
                                if (method == null) {
                                    int i4 = Color.rgb(0, 0, 0) + 16855962;
                                    char c = (char) (TextUtils.indexOf("", "", 0) + 46494);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) DynamicLoader.loadClass(i4, c, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 82)).getMethod("", Object.class, Object.class);
                                    DynamicLoader.methodCache.put(286942659, method);
                                }
                                ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                        }
                        objArr[0] = new String(cArr3);
                        return;
                    }
                    // Same reversed walk over cArr, but i is subtracted from the index instead of
                    // added. An even counter starts at index 1, which leaves output position 0 as
                    // the zero char.
                    if (MapBackedMetadataContainer1) {
                        int i4 = $10 + 53;
                        $11 = i4 % 128;
                        char[] cArr3;
                        if (i4 % 2 == 0) {
                            cursor.length = cArr.length;
                            cArr3 = new char[cursor.length];
                            cursor.index = 1;
                        } else {
                            cursor.length = cArr.length;
                            cArr3 = new char[cursor.length];
                            cursor.index = 0;
                        }
                        while (cursor.index < cursor.length) {
                            cArr3[cursor.index] = (char) (cArr2[cArr[cursor.length - 1 - cursor.index] - i] - intValue);
                            try {
                                Object[] objArr2 = {cursor, cursor};
                                Object method = DynamicLoader.methodCache.get(286942659);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass(78746 - Drawable.resolveOpacity(0, 0), (char) (TextUtils.getOffsetBefore("", 0) + 46494), 83 - TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                                    DynamicLoader.methodCache.put(286942659, method);
                                }
                                ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                        }
                        objArr[0] = new String(cArr3);
                        return;
                    }
                    // Fallback over iArr with index minus i. Here the loop advances cursor.index
                    // directly instead of through a reflective call.
                    cursor.length = iArr.length;
                    char[] cArr3 = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int i4 = $10 + 49;
                        $11 = i4 % 128;
                        int i5 = i4 % 2;
                        cArr3[cursor.index] = (char) (cArr2[iArr[cursor.length - 1 - cursor.index] - i] - intValue);
                        cursor.index++;
                    }
                    objArr[0] = new String(cArr3);
                    return;
                }
                // Same unwrapping as in onError: a captured InvocationTargetException is rethrown
                // as its cause when one exists.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int i2 = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 89;
            addVehicleToStorage = i2 % 128;
            int i3 = i2 % 2;
            // After a false result the done flag is set, so upstream completion adds nothing more.
            if (this.isCompatVectorFromResourcesEnabled) {
                return;
            }
            // No item failed, which includes an empty source: the sequence emits true and then
            // completes. For example, an upstream that completes without items yields true at
            // once.
            this.isCompatVectorFromResourcesEnabled = true;
            this.getEmbeddedObjectRow.onNext(Boolean.valueOf(true));
            this.getEmbeddedObjectRow.onComplete();
            int i4 = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 51;
            addVehicleToStorage = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 72 / 0;
            }
        }

        // Builds a string from $$a into objArr[0].
        private static void a(short s, short s2, short s3, Object[] objArr) {
            // The first output byte is s * 2 + 103, and the table read position starts at 39 - s3.
            // Each later byte subtracts the next $$a entry from the previous value. For example, s
            // = 0 and s2 = 0 give 17 bytes whose first is 103.
            int i = (s * 2) + 103;
            int i2 = 39 - s3;
            byte[] bArr = $$a;
            byte[] bArr2 = new byte[(s2 + 17)];
            int i3 = s2 + 16;
            int i4;
            if (bArr == null) {
                int i5 = i2;
                i2++;
                i = -i + i5;
                i4 = 0;
            } else {
                i4 = 0;
            }
            while (true) {
                bArr2[i4] = (byte) i;
                if (i4 == i3) {
                    // The String(byte[], int) constructor puts each byte in the low 8 bits of a
                    // char with 0 as the high byte, so the result has s2 + 17 chars.
                    objArr[0] = new String(bArr2, 0);
                    return;
                } else {
                    i4++;
                    byte b = bArr[i2];
                    i2++;
                    i = -b + i;
                }
            }
        }

        // Builds a string from $$d into objArr[0].
        private static void c(byte b, short s, short s2, Object[] objArr) {
            // The first output byte is 105 - 3 * b, and the length is s + 3. The index starts at
            // s2 + 4 and is incremented before each read, so the first read is $$d[s2 + 5]. Each
            // later byte adds the table entry and subtracts 6. For example, b = 1 starts at 102.
            byte[] bArr = $$d;
            int i = s2 + 4;
            int i2 = 105 - (b * 3);
            byte[] bArr2 = new byte[(s + 3)];
            int i3 = s + 2;
            int i4;
            if (bArr == null) {
                i2 = (i3 + i) - 6;
                i4 = 0;
            } else {
                i4 = 0;
            }
            while (true) {
                bArr2[i4] = (byte) i2;
                int i5 = i4 + 1;
                if (i4 == i3) {
                    objArr[0] = new String(bArr2, 0);
                    return;
                } else {
                    i += 1;
                    i2 = (i2 + bArr[i]) - 6;
                    i4 = i5;
                }
            }
        }

        @Override
        public final void dispose() {
            int i = 2 % 2;
            int i2 = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 15;
            addVehicleToStorage = i2 % 128;
            int i3 = i2 % 2;
            // Forwards straight to upstream, so calling this before onSubscribe has stored a
            // Disposable fails on null.
            this.CipherOutputStream.dispose();
            int i4 = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 109;
            addVehicleToStorage = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final boolean isDisposed() {
            int i = 2 % 2;
            int i2 = addVehicleToStorage + 31;
            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = i2 % 128;
            int i3 = i2 % 2;
            // Reports the upstream state as it is. This observer keeps no disposed flag of its
            // own, and the done flag does not affect the answer.
            boolean disposed = this.CipherOutputStream.isDisposed();
            int i4 = addVehicleToStorage + 71;
            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = i4 % 128;
            int i5 = i4 % 2;
            return disposed;
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Because T is inferred as RuntimeException at each call site, any checked throwable
            // passes through without a throws clause. The method never returns normally; its
            // RuntimeException return type only lets callers write throw rethrow$(x).
            throw (T) thrown;
        }
    }
}
