/*
 * Wraps an upstream observable so that caller-supplied callbacks run on each item, error and
 * completion before that signal is passed downstream, and an after-terminate action runs once the
 * terminal signal has been delivered. subscribeActual wraps each downstream observer in the inner
 * values observer, which holds the callbacks, the upstream Disposable and a done flag. Items pass
 * through onNext, while errors from upstream, from a failing completion action or from a failing
 * item consumer all reach the static values(Object[]) helper, which allows at most one terminal
 * signal downstream. When the item consumer throws, onNext first runs a reflective check against a
 * state array cached in static fields and refreshed by a timestamp, then disposes upstream and
 * routes the error. The static helpers a, b and c build the strings used as class, field and
 * method names for those reflective lookups, and static counters shared by all instances advance
 * on most calls.
 */
package io.reactivex.internal.operators.observable;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import common.CipherState;
import common.RuntimeLookup;

public final class ObservableDoOnEach<T> extends AbstractObservableWithUpstream<T, T> {
    /**
     * Per-item callback, handed to every observer that subscribeActual creates.
     */
    private Consumer<? super T> getEntries;
    /**
     * Error callback, run by the inner observer's error path before the downstream onError.
     */
    private Consumer<? super Throwable> ArtificialStackFrames;
    /**
     * Completion action, run before the downstream onComplete; if it throws, the sequence ends
     * with an error instead.
     */
    private Action values;
    /**
     * Runs after the downstream observer has received onError or onComplete; its own failures go
     * to RxJavaPlugins rather than downstream.
     */
    private Action UtilityPaymentFeatureType;

    /**
     * Construct a ObservableDoOnEach by wrapping the given source observable.
     *
     * @param source             the source observable
     * @param onNext             the Consumer to call when the observable emits an item
     * @param onError            the Consumer to call when the observable raises an exception
     * @param onComplete         the Action to call when the observable completes normally
     * @param onAfterTerminate   the Action to call after the observable calls onError or onCompleted
     */
    public ObservableDoOnEach(
            ObservableSource<T> source,
            Consumer<? super T> onNext,
            Consumer<? super Throwable> onError,
            Action onComplete,
            Action onAfterTerminate) {
        // Stores the upstream in the inherited source field, which subscribeActual subscribes to.
        super(source);
        // The callbacks are stored as given, with no null check; each is first called only when
        // its signal arrives.
        this.getEntries = onNext;
        this.ArtificialStackFrames = onError;
        this.values = onComplete;
        this.UtilityPaymentFeatureType = onAfterTerminate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets a fresh inner observer, so the done flag and upstream Disposable
        // belong to one subscriber while the callbacks are shared by all of them.
        source.subscribe(new values<T>(observer, getEntries, ArtificialStackFrames, values, UtilityPaymentFeatureType));
    }

    /**
     * Observer that runs the callbacks before forwarding each signal downstream.
     */
    static final class values<T> implements Observer<T>, Disposable {
        /**
         * Counters $10 and $11 are advanced inside b by fixed steps and kept in 0 to 127 by the
         * modulo.
         */
        private static int $10;
        private static int $11 = 1;
        /**
         * Byte table that c reads from, also indexed at 10 in the mismatch branch of onNext to
         * seed c.
         */
        private static final byte[] $$d = {};
        private static final int $$e;
        /**
         * Byte table that a reads from; onNext reads entries 21 and 29 from it as seeds for a.
         */
        private static final byte[] $$a;
        private static final int $$b;
        /**
         * These two static counters are shared by every instance and updated with fixed increments
         * modulo 128, so each stays in 0 to 127; several methods branch on their parity.
         */
        private static int getARTIFICIAL_FRAME_PACKAGE_NAME;
        private static int cancelAll;
        /**
         * Character table that b first maps entry by entry through a reflective int-to-char method
         * and then indexes as a grid.
         */
        private static char[] accessartificialFrame;
        /**
         * Passed through the same reflective int-to-char method in b to give the grid width.
         */
        private static char coroutineBoundary;
        /**
         * Done flag: set by the first terminal signal, after which onNext and onComplete return
         * early and further errors go to RxJavaPlugins.
         */
        private boolean UtilityPaymentFeatureType;
        /**
         * Upstream Disposable, set once in onSubscribe; dispose and isDisposed both delegate to
         * it, so onSubscribe must run before them.
         */
        private Disposable coroutineCreation;
        /**
         * Downstream observer that receives the forwarded signals.
         */
        private Observer<? super T> getEntries;
        private Consumer<? super T> CoroutineDebuggingKt;
        private Consumer<? super Throwable> values;
        private Action valueOf;
        private Action ArtificialStackFrames;

        static {
            $$e = 65;
            $$a = new byte[]{};
            $$b = 26;
            getARTIFICIAL_FRAME_PACKAGE_NAME = 0;
            cancelAll = 1;
            accessartificialFrame = new char[]{};
            coroutineBoundary = '\u67d9';
        }

        /**
         * Ignores first, second and hash and forwards args to values(Object[]); callers pass this
         * observer in args[0] and the Throwable in args[1], with 899513958, -899513958 and the
         * identity hash as the other arguments.
         */
        public static Object valueOf(Object[] args, int first, int second, int hash) {
            return values(args);
        }

        values(Observer<? super T> observer,
                   Consumer<? super T> onNext,
                   Consumer<? super Throwable> onError,
                   Action onComplete,
                   Action onAfterTerminate) {
            // The constructor keeps references only; the done flag starts false and the Disposable
            // stays null until onSubscribe.
            this.getEntries = observer;
            this.CoroutineDebuggingKt = onNext;
            this.values = onError;
            this.valueOf = onComplete;
            this.ArtificialStackFrames = onAfterTerminate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            int i = 2 % 2;
            // Advances the counter by 109 into the other counter modulo 128; with the initial
            // cancelAll of 1 this gives 110, which is even, so the validation path below runs.
            int counter = cancelAll + 109;
            getARTIFICIAL_FRAME_PACKAGE_NAME = counter % 128;
            if (counter % 2 != 0) {
                DisposableHelper.validate(this.coroutineCreation, d);
                throw null;
            }
            // DisposableHelper.validate accepts d only when no Disposable is set yet and d is
            // non-null; for a second onSubscribe it disposes d and reports the protocol error to
            // RxJavaPlugins instead.
            if (DisposableHelper.validate(this.coroutineCreation, d)) {
                this.coroutineCreation = d;
                // Downstream receives this wrapper, not d, so its dispose and isDisposed calls
                // pass through this observer to the upstream.
                this.getEntries.onSubscribe(this);
                // Advances the other counter by 79 modulo 128 after a successful subscription.
                int next = getARTIFICIAL_FRAME_PACKAGE_NAME + 79;
                cancelAll = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public final void dispose() {
            int i = 2 % 2;
            // Counter update by 17 modulo 128 before delegating.
            int counter = cancelAll + 17;
            getARTIFICIAL_FRAME_PACKAGE_NAME = counter % 128;
            int parity = counter % 2;
            // Cancels the upstream; this relies on onSubscribe having stored it, since the field
            // is null before that.
            this.coroutineCreation.dispose();
            // Second counter update, this time by 105 modulo 128.
            int next = cancelAll + 105;
            getARTIFICIAL_FRAME_PACKAGE_NAME = next % 128;
            if (next % 2 != 0) {
                int unused = 56 / 0;
            }
        }

        @Override
        public final boolean isDisposed() {
            int i = 2 % 2;
            // Counter update by 85 modulo 128; the disposed state itself comes only from the
            // upstream Disposable.
            int counter = getARTIFICIAL_FRAME_PACKAGE_NAME + 85;
            cancelAll = counter % 128;
            int parity = counter % 2;
            // Reports the upstream's state, so disposal from any side is seen here.
            boolean isDisposed = this.coroutineCreation.isDisposed();
            int next = cancelAll + 101;
            getARTIFICIAL_FRAME_PACKAGE_NAME = next % 128;
            int nextParity = next % 2;
            return isDisposed;
        }

        @Override
        public final void onNext(T t) {
            try {
                int i = 2 % 2;
                // Once a terminal signal has set the done flag, later items are dropped without
                // calling the consumer.
                if (this.UtilityPaymentFeatureType) {
                    return;
                }
                try {
                    // The item consumer runs before forwarding; if it throws, the item is never
                    // forwarded and the handler below takes over.
                    this.CoroutineDebuggingKt.accept(t);
                } catch (Throwable e) {
                    // Fatal errors such as VirtualMachineError are rethrown at once; any other
                    // failure continues to the check and the error route.
                    Exceptions.throwIfFatal(e);
                    Throwable invokeError;
                    // The labelled blocks split the handler: leaving invokeFailed jumps to the
                    // cause unwrapping at the end, leaving loaded means state is ready for
                    // comparison, and leaving reload runs the rebuild of state.
                    invokeFailed: {
                        Object[] state;
                        loaded: {
                            byte[] nameBytes;
                            // Rebuild the cached state when it is missing or older than the allowed interval.
                            reload: {
                                try {
                                    // Resolves the class holding the cached timestamp and state
                                    // through RuntimeLookup, with arguments computed from platform
                                    // calls.
                                    Class holderClass = (Class) RuntimeLookup.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                            TextUtils.getCapsMode("", 0, 0) + 560);
                                    nameBytes = $$a;
                                    byte timeKey = nameBytes[21];
                                    Object[] timeFieldName = new Object[1];
                                    a(timeKey, timeKey, timeKey, timeFieldName);
                                    // Reads the stored timestamp of the last rebuild from a static
                                    // long field whose name a builds from entry 21 of $$a.
                                    long lastCheck = holderClass.getField((String) timeFieldName[0]).getLong(null);
                                    // The value -1 marks that no state has been stored yet, so the
                                    // rebuild runs.
                                    if (lastCheck == -1L) {
                                        break reload;
                                    }
                                    byte clockKey = (byte) (112 - View.MeasureSpec.getMode(0));
                                    char[] clockChars = {};
                                    float minVolume = AudioTrack.getMinVolume();
                                    int clockLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
                                    Object[] clockClassName = new Object[1];
                                    b(clockKey, clockChars, clockLength, clockClassName);
                                    // Loads the clock class by a name that b builds; the clock
                                    // method name is built the same way below.
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    byte nowKey = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 91);
                                    char[] nowChars = {};
                                    int nowLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                                    Object[] nowMethodName = new Object[1];
                                    b(nowKey, nowChars, nowLength, nowMethodName);
                                    // The cache counts as fresh while the clock reading is at most
                                    // lastCheck plus 1878; for example, with lastCheck 10000 a
                                    // reading of 11000 keeps it (11878 is not below 11000) and a
                                    // reading of 12000 forces a rebuild.
                                    if (lastCheck + 1878L
                                            < ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                                        break reload;
                                    }
                                } catch (Exception ex) {
                                    // Any reflective failure here is replaced by a new
                                    // RuntimeException that carries no cause.
                                    throw new RuntimeException();
                                }
                                // Reached only with a fresh cache: the stored state object is read
                                // back and passed through the cached getEntries method to obtain
                                // the working array.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char stateClassKey = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int stateClassOffset = (android.os.Process.myPid() >> 22) + 5;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class stateHolder = (Class) RuntimeLookup.resolveClass(stateClassKey, stateClassOffset,
                                        560 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte stateKey = nameBytes[29];
                                Object[] stateFieldName = new Object[1];
                                a(stateKey, stateKey, stateKey, stateFieldName);
                                // Reads the stored state from a static field whose name a builds
                                // from entry 29 of $$a.
                                Object storedState = stateHolder.getField((String) stateFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -1749112828;
                                    args[0] = storedState;
                                    // Methods found by reflection are kept in RuntimeLookup.cache
                                    // under integer keys, so each lookup runs once; key -561354510
                                    // for getEntries is shared with the three later calls.
                                    Object method = RuntimeLookup.cache.get(-561354510);
                                    if (method == null) {
                                        char methodClassKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 56571);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) RuntimeLookup.resolveClass(methodClassKey,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 19, 1966 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        RuntimeLookup.cache.put(-561354510, method);
                                    }
                                    // The three-argument static getEntries call returns the
                                    // working state array.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break loaded;
                                } catch (Throwable ex) {
                                    // Failures of the reflective call are kept and unwrapped at
                                    // the end of the handler rather than reported here.
                                    invokeError = ex;
                                    break invokeFailed;
                                }
                            }
                            // Rebuild path: the helper class and a one-argument method are
                            // resolved by names from b, then called with this observer to obtain
                            // an int seed.
                            byte helperKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 67);
                            char[] helperChars = {};
                            int helperLength = Color.argb(0, 0, 0, 0) + 16;
                            Object[] helperClassName = new Object[1];
                            b(helperKey, helperChars, helperLength, helperClassName);
                            Class<?> helperClass = Class.forName((String) helperClassName[0]);
                            byte hashKey = (byte) (71 - TextUtils.indexOf("", "", 0));
                            char[] hashChars = {};
                            int hashLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
                            Object[] hashMethodName = new Object[1];
                            b(hashKey, hashChars, hashLength, hashMethodName);
                            // The seed comes from a static method that takes Object and is called
                            // with this observer.
                            int seed = ((Integer) helperClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] args = new Object[3];
                                args[2] = -1749112828;
                                args[1] = 0;
                                args[0] = seed;
                                // The three-int method is cached under key 957622957; its name is
                                // built by a from entry 29 of $$a, the same seed used for the
                                // state field name.
                                Object method = RuntimeLookup.cache.get(957622957);
                                if (method == null) {
                                    char lookupKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class lookupClass = (Class) RuntimeLookup.resolveClass(lookupKey,
                                            6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 560);
                                    byte methodKey = nameBytes[29];
                                    Object[] methodName = new Object[1];
                                    a(methodKey, methodKey, methodKey, methodName);
                                    method = lookupClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    RuntimeLookup.cache.put(957622957, method);
                                }
                                // Builds the new state array from the seed, 0 and -1749112828.
                                state = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                            Class stateHolder = (Class) RuntimeLookup.resolveClass((char) View.getDefaultSize(0,
                                    0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 560);
                            byte stateKey = nameBytes[29];
                            Object[] stateFieldName = new Object[1];
                            a(stateKey, stateKey, stateKey, stateFieldName);
                            // Stores the rebuilt array in the static state field, so calls within
                            // the freshness interval reuse it through the cached path.
                            stateHolder.getField((String) stateFieldName[0]).set(null, state);
                            long longValue;
                            try {
                                byte clockKey = (byte) (Drawable.resolveOpacity(0, 0) + 112);
                                char[] clockChars = {};
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int clockLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
                                Object[] clockClassName = new Object[1];
                                b(clockKey, clockChars, clockLength, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                byte nowKey = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 91);
                                char[] nowChars = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int nowLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                                Object[] nowMethodName = new Object[1];
                                b(nowKey, nowChars, nowLength, nowMethodName);
                                // Reads the current clock value through the same kind of
                                // reflective clock lookup as the freshness test.
                                longValue = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            Long now = longValue;
                            char timeClassKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // Resolves the holder class again to write the timestamp.
                            Class timeHolder = (Class) RuntimeLookup.resolveClass(timeClassKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                    560 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte timeKey = nameBytes[21];
                            Object[] timeFieldName = new Object[1];
                            a(timeKey, timeKey, timeKey, timeFieldName);
                            // Records the rebuild time, which the freshness test above compares
                            // against.
                            timeHolder.getField((String) timeFieldName[0]).set(null, now);
                        }
                        // Both sides of the comparison are the first element of an int array:
                        // state[1] is the expected value and state[0] the actual one.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            // When the values match, the parity of the counter, advanced by 15
                            // modulo 128, chooses whether state[38] or state[9] supplies the
                            // argument to getEntries.
                            int counter = cancelAll + 15;
                            getARTIFICIAL_FRAME_PACKAGE_NAME = counter % 128;
                            if (counter % 2 != 0) {
                                int argument = ((int[]) state[38])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = argument;
                                    args[0] = state;
                                    Object method = RuntimeLookup.cache.get(-561354510);
                                    if (method == null) {
                                        char methodClassKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 56571);
                                        int methodClassOffset = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) RuntimeLookup.resolveClass(methodClassKey, methodClassOffset,
                                                1966
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        RuntimeLookup.cache.put(-561354510, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    invokeError = ex;
                                    break invokeFailed;
                                }
                            } else {
                                int argument = ((int[]) state[9])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = argument;
                                    args[0] = state;
                                    Object method = RuntimeLookup.cache.get(-561354510);
                                    if (method == null) {
                                        method = ((Class) RuntimeLookup.resolveClass((char) (56571
                                                - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                                                1966 - (ViewConfiguration.getTouchSlop() >> 8)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        RuntimeLookup.cache.put(-561354510, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    invokeError = ex;
                                    break invokeFailed;
                                }
                            }
                        } else {
                            // When the values differ, the strings in state[2] through state[8] are
                            // gathered into a list in index order.
                            List details = new ArrayList<>();
                            details.add((String) state[2]);
                            details.add((String) state[3]);
                            details.add((String) state[4]);
                            details.add((String) state[5]);
                            details.add((String) state[6]);
                            details.add((String) state[7]);
                            details.add((String) state[8]);
                            // The int XOR is sign-extended to long before the constant is applied;
                            // for example expected 5 and actual 3 give 6, and the result is
                            // 0x1a969f3a00000006, while a negative XOR also flips the upper 32
                            // bits of the constant.
                            long mismatch = expected ^ actual ^ 0x1a969f3a00000000L;
                            int counter = getARTIFICIAL_FRAME_PACKAGE_NAME + 117;
                            cancelAll = counter % 128;
                            int parity = counter % 2;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 446078779L;
                                args[0] = mismatch;
                                byte[] classBytes = $$d;
                                byte classKey = classBytes[10];
                                Object[] className = new Object[1];
                                // c builds the report class name and then its method name from
                                // entry 10 of $$d, with one seed decremented in different
                                // positions for each name.
                                c((byte) (classKey - 1), classKey, (byte) (classKey - 1), className);
                                Class<?> reportClass = Class.forName((String) className[0]);
                                byte methodKey = classBytes[10];
                                Object[] methodName = new Object[1];
                                c(methodKey, (byte) (methodKey - 1), methodKey, methodName);
                                // Calls the static two-long method with the mismatch value and
                                // 446078779L.
                                reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable ex) {
                                // Reflection wraps the target's exception, so its cause is
                                // rethrown when present, otherwise the wrapper itself.
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            // After reporting, getEntries is called with state[9] as in the
                            // matching branch.
                            int argument = ((int[]) state[9])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = argument;
                                args[0] = state;
                                Object method = RuntimeLookup.cache.get(-561354510);
                                if (method == null) {
                                    method = ((Class) RuntimeLookup.resolveClass((char) (TextUtils.getOffsetBefore("",
                                            0) + 56571), 19 - ExpandableListView.getPackedPositionType(0L),
                                            1966 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    RuntimeLookup.cache.put(-561354510, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                        }
                        // Every path that finishes the check lands here: the upstream is cancelled
                        // and the consumer's exception e goes through the error path, so the item
                        // is not forwarded.
                        this.coroutineCreation.dispose();
                        valueOf(new Object[]{this, e}, 899513958, -899513958, System.identityHashCode(this));
                        return;
                    }
                    // A failed reflective step surfaces as its cause when it has one, otherwise as
                    // the exception itself, and skips disposal and error routing.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Reached only when the consumer returned normally.
                this.getEntries.onNext(t);
                // Counter advance by 9 modulo 128 after forwarding.
                int counter = getARTIFICIAL_FRAME_PACKAGE_NAME + 9;
                cancelAll = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 81 / 0;
                }
            } catch (Throwable thrown) {
                // rethrow$ lets any Throwable, checked or not, leave this method unchanged even
                // though onNext declares none.
                throw rethrow$(thrown);
            }
        }

        /**
         * Decodes a string from the character table with a digraph substitution.
         */
        private static void b(byte offset, char[] input, int length, Object[] out) {
            // b maps the character table through a reflective int-to-char method, treats it as a
            // grid whose width comes from coroutineBoundary, and rewrites input pair by pair.
            // Equal pairs and an unpaired last character just have offset subtracted, while
            // unequal pairs are looked up in the grid, choosing by shared column, shared row or
            // neither. Finally every character is XORed with 0x359a, and the text goes into
            // out[0].
            try {
                int i = 2 % 2;
                CipherState state = new CipherState();
                char[] table = accessartificialFrame;
                // A null table is used as it stands, without the per-entry mapping.
                if (table != null) {
                    int counter = $10 + 81;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each entry is mapped through the cached int-to-char method into a new array,
                    // leaving the static table unchanged.
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            // The key -1045268735 is shared with the width lookup below, so
                            // whichever call resolves the method first caches it for the other.
                            Object method = RuntimeLookup.cache.get(-1045268735);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) RuntimeLookup.resolveClass((char) ((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        96 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        91472 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                RuntimeLookup.cache.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char boundary = coroutineBoundary;
                Throwable error;
                failure: {
                    char width;
                    try {
                        Object[] args = {(int) boundary};
                        Object method = RuntimeLookup.cache.get(-1045268735);
                        if (method == null) {
                            char methodClassKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) RuntimeLookup.resolveClass(methodClassKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 97,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 91471))
                                    .getMethod("", int.class);
                            RuntimeLookup.cache.put(-1045268735, method);
                        }
                        // The grid width is the mapped value of coroutineBoundary; every row and
                        // column index below is combined as row * width + column.
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    char[] result = new char[length];
                    int pairLength;
                    // An odd length leaves the last character unpaired; for length 5, pairLength
                    // is 4, result[4] is input[4] minus offset, and the pairs are (0,1) and (2,3).
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        result[pairLength] = (char) (input[pairLength] - offset);
                    } else {
                        pairLength = length;
                    }
                    // The pair loop runs only when at least one full pair exists.
                    if (pairLength > 1) {
                        int counter = $10 + 65;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        state.index = 0;
                        while (state.index < pairLength) {
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                            // Two equal characters skip the grid and each has offset subtracted.
                            if (state.first == state.second) {
                                int pairCounter = $11 + 103;
                                $10 = pairCounter % 128;
                                int pairParity = pairCounter % 2;
                                result[state.index] = (char) (state.first - offset);
                                result[state.index + 1] = (char) (state.second - offset);
                            } else {
                                int column;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = RuntimeLookup.cache.get(-1449363889);
                                    if (method == null) {
                                        method = ((Class) RuntimeLookup.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                                >> 16), 103 - TextUtils.getOffsetAfter("", 0),
                                                TextUtils.indexOf("", '0') + 90302))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        RuntimeLookup.cache.put(-1449363889, method);
                                    }
                                    // The reflective helper receives state and width and returns a
                                    // column; the row and column fields of state read in the
                                    // branches below are assigned in this method only by the
                                    // same-row step, so their values come from state as the
                                    // helpers leave it.
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break failure;
                                }
                                // When the returned column equals the second column, a second
                                // helper gives the first index and the second index is computed
                                // directly; for width 5, secondRow 2 and secondColumn 3 it is 2 *
                                // 5 + 3 = 13.
                                if (column == state.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = RuntimeLookup.cache.get(-2055468986);
                                        if (method == null) {
                                            method = ((Class) RuntimeLookup.resolveClass((char) ((android.os.Process.myTid()
                                                    >> 22) + 54147), TextUtils.indexOf("", '0', 0) + 104,
                                                    125898 - TextUtils.indexOf("", "", 0, 0)))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            RuntimeLookup.cache.put(-2055468986, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break failure;
                                    }
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.index] = table[firstIndex];
                                    result[state.index + 1] = table[secondIndex];
                                    int columnCounter = $11 + 11;
                                    $10 = columnCounter % 128;
                                    if (columnCounter % 2 != 0) {
                                        int unused = 3 % 3;
                                    }
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.index] = table[firstIndex];
                                    result[state.index + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    result[state.index] = table[firstIndex];
                                    result[state.index + 1] = table[secondIndex];
                                }
                            }
                            // Steps by two so each pair is read once.
                            state.index += 2;
                        }
                    }
                    for (int index = 0; index < length; index++) {
                        // The XOR also covers the unpaired last character and pairs handled by
                        // offset alone.
                        result[index] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                // A failed reflective step is rethrown as its cause when it has one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Shared error path for onError, a failing completion action and a failing item consumer.
         * It lets at most one terminal signal through and runs the error callback, the downstream
         * onError and then the after-terminate action, in that order.
         */
        private static Object values(Object[] args) {
            values observer = (values) args[0];
            Throwable error = (Throwable) args[1];
            int i = 2 % 2;
            // Counter advance by 103 modulo 128; its parity picks which branch runs.
            int counter = getARTIFICIAL_FRAME_PACKAGE_NAME + 103;
            cancelAll = counter % 128;
            if (counter % 2 == 0) {
                boolean done = observer.UtilityPaymentFeatureType;
                ((Object) null).hashCode();
                throw null;
            }
            // After a terminal signal, a late error goes to the global RxJavaPlugins handler
            // instead of downstream, so the observer never sees two terminal events.
            if (observer.UtilityPaymentFeatureType) {
                RxJavaPlugins.onError(error);
                int next = cancelAll + 17;
                getARTIFICIAL_FRAME_PACKAGE_NAME = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return null;
            }
            // The flag is set before the callback runs, so a signal arriving from inside the
            // callback is treated as late.
            observer.UtilityPaymentFeatureType = true;
            try {
                observer.values.accept(error);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing error callback does not hide the original error: both go downstream in
                // a CompositeException, original first.
                Throwable[] errors = {error, ex};
                error = new CompositeException(errors);
            }
            // Downstream receives the error whether or not the callback failed.
            observer.getEntries.onError(error);
            try {
                // The after-terminate action runs only after downstream onError has returned; a
                // non-fatal failure there goes to RxJavaPlugins because the observer is already
                // terminated.
                observer.ArtificialStackFrames.run();
                return null;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
                return null;
            }
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int counter = getARTIFICIAL_FRAME_PACKAGE_NAME;
            // Counter advance by 89 modulo 128 from the other counter.
            int next = counter + 89;
            cancelAll = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // A completion after a terminal signal is ignored.
            if (this.UtilityPaymentFeatureType) {
                counter += 103;
                cancelAll = counter % 128;
                int parity = counter % 2;
                return;
            }
            try {
                // The completion action runs before the done flag is set; if it throws, valueOf
                // sets the flag and the downstream gets onError instead of onComplete, still
                // followed by the after-terminate action.
                this.valueOf.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                valueOf(new Object[]{this, e}, 899513958, -899513958, System.identityHashCode(this));
                return;
            }
            // Set before notifying downstream so re-entrant signals during onComplete are dropped.
            this.UtilityPaymentFeatureType = true;
            this.getEntries.onComplete();
            try {
                // Runs only after downstream onComplete; a non-fatal failure goes to RxJavaPlugins
                // since no further signal can be sent.
                this.ArtificialStackFrames.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // Upstream errors take the same route as callback failures, including the done check
            // and the after-terminate action.
            valueOf(new Object[]{this, th}, 899513958, -899513958, System.identityHashCode(this));
        }

        /**
         * Builds a string from the byte table {@code $$a}.
         */
        private static void a(short indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
            // The three seeds set the start index, the first byte and the length; for seeds 0, 0,
            // 0 that is index 4, first byte 85 and 25 bytes, and each later byte is the previous
            // one plus source[index] plus 1. A length seed above 6 makes the length negative.
            int start = indexSeed * 24 + 4;
            int value = 85 - valueSeed * 20;
            int length = 25 - lengthSeed * 4;
            byte[] source = $$a;
            byte[] result = new byte[length];
            int index;
            int position;
            if (source == null) {
                index = start;
                position = 0;
                index++;
                value = start + length + 1;
            } else {
                position = 0;
                index = start;
            }
            // Writes the current byte, stops once length bytes are written, and otherwise derives
            // the next byte from the table entry at the moving index.
            while (true) {
                result[position] = (byte) value;
                if (++position == length) {
                    // The String constructor with a high byte of 0 turns each byte into the char
                    // with the same unsigned value, 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                int next = value + source[index];
                index++;
                value = next + 1;
            }
        }

        /**
         * Builds a string from the byte table {@code $$d}.
         */
        private static void c(short valueSeed, short lengthSeed, int indexSeed, Object[] out) {
            // The seeds give the first byte as 99 - valueSeed * 63, the length as lengthSeed * 54
            // + 3 and the start index as indexSeed * 56 + 4; for lengthSeed 0 the result has 3
            // bytes.
            int value = 99 - valueSeed * 63;
            byte[] source = $$d;
            int lengthBase = lengthSeed * 54;
            int index = indexSeed * 56 + 4;
            byte[] result = new byte[lengthBase + 3];
            int last = lengthBase + 2;
            decode: {
                int step;
                int position;
                if (source == null) {
                    step = last;
                    value = index;
                    position = 0;
                } else {
                    position = 0;
                    result[position] = (byte) value;
                    if (position == last) {
                        break decode;
                    }
                    step = source[index];
                    position++;
                }
                while (true) {
                    index++;
                    // Each byte after the first is the previous value minus the table step minus
                    // 6, truncated to a byte.
                    value = value + -step - 6;
                    result[position] = (byte) value;
                    if (position == last) {
                        break;
                    }
                    step = source[index];
                    position++;
                }
            }
            // Same byte-to-char conversion as in a: high byte 0, so each char equals the unsigned
            // byte value.
            out[0] = new String(result, 0);
        }

        /**
         * The unchecked cast is erased at run time, so the original Throwable is thrown as it is
         * without being wrapped; the RuntimeException return type only lets callers write throw
         * rethrow$(x) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
