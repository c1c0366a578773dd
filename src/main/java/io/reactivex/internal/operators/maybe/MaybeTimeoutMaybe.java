/*
 * Implements a Maybe timeout whose deadline is another MaybeSource. The main source's single
 * signal is relayed downstream unless the timeout source succeeds or completes first. In that case
 * the main upstream is disposed and the downstream gets either a TimeoutException or the signals
 * of a fallback source. MainObserver keeps the main upstream in its own AtomicReference, and
 * swapping that reference to DISPOSED is the one race that decides which path delivers the
 * terminal event. TimeoutObserver and FallbackObserver each hold their own upstream and report
 * through the parent or straight downstream. MainObserver also runs a reflective check in
 * isDisposed, backed by static byte tables, decode helpers and a shared method cache.
 */
package io.reactivex.internal.operators.maybe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import common.DecodeCursor;
import common.ReflectionRegistry;

/**
 * Subscribes to a main MaybeSource and then switches to
 * one of two MaybeSource: the timed-out fallback or the other that indicates
 * the main source is not going to produce an item at all.
 *
 * @param <T> the value type of the main source
 * @param <U> the value type of the timeout source, irrelevant
 */
public final class MaybeTimeoutMaybe<T, U> extends AbstractMaybeWithUpstream<T, T> {

    /**
     * Only the timing of this source's first signal matters: a success or a completion triggers
     * the timeout, and its value of type U is discarded.
     */
    private MaybeSource<U> timeout;

    /**
     * May be null; null makes a timeout end with a TimeoutException, and non-null makes the
     * downstream switch to this source instead.
     */
    private MaybeSource<? extends T> fallback;

    /**
     * A null fallback is accepted here and chooses the error path in MainObserver.onTimeout.
     */
    public MaybeTimeoutMaybe(MaybeSource<T> source, MaybeSource<U> timeout, MaybeSource<? extends T> fallback) {
        super(source);
        this.timeout = timeout;
        this.fallback = fallback;
    }

    /**
     * Either source may signal synchronously inside its subscribe call. The DISPOSED marker left
     * by whichever side wins makes the later setOnce in the loser's onSubscribe dispose the new
     * upstream instead of letting it run.
     */
    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // One parent per subscriber, so the race state in its AtomicReference is never shared
        // between subscriptions.
        MainObserver<T, U> parent = new MainObserver<T, U>(observer, fallback);
        // The downstream receives the parent as its Disposable before any source is subscribed, so
        // it can cancel even while the sources are still subscribing.
        observer.onSubscribe(parent);

        // Subscribing the timeout first means a timeout that fires during this call has already
        // disposed the parent by the time the main source calls onSubscribe, so the main upstream
        // is disposed right away.
        timeout.subscribe(parent.timeoutObserver);

        source.subscribe(parent);
    }

    /**
     * The inherited reference holds the main upstream Disposable. The first of onSuccess, onError,
     * doComplete, onTimeout or TimeoutObserver.onError to swap it to DISPOSED signals downstream.
     * Later arrivals see DISPOSED and stay silent or go to RxJavaPlugins.
     */
    static final class MainObserver<T, U> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
        /**
         * Static byte tables read by decodeA, decodeC and decodeD; isDisposed also indexes
         * keyBytesA and keyBytesC directly to build the arguments it passes to those helpers.
         */
        private static final byte[] keyBytesD = {};
        private static final int keySaltD = 161;
        /**
         * counterA and counterB are stepped only inside decodeB. Each update stores (other +
         * constant) % 128 into one of them, and the parity of the sum picks between two loop
         * bodies.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        private static final byte[] keyBytesC = {};
        private static final int keySaltE = 193;
        private static final byte[] keyBytesA = {};
        private static final int keySaltB = 83;
        /**
         * stateA and stateB are stepped the same way by the constructor, several observer methods
         * and doComplete. Because they are static, every MainObserver in the process advances the
         * same pair.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Character table that decodeB first remaps entry by entry and then indexes to build
         * strings.
         */
        private static char[] charTable = {};
        /**
         * Passed to a reflectively resolved method in decodeB, whose int result is the shift
         * applied to each decoded character.
         */
        private static int seedValue = -1831845576;
        /**
         * decodeB tests flagB before flagA. While flagB is true the byte input is decoded; flagA
         * selects the char input next, and the int input is read only when both are false.
         */
        private static boolean flagA = true;
        private static boolean flagB = true;

        /**
         * doComplete reads only objArr[0], so this dispatcher's result depends solely on the
         * observer placed there.
         */
        public static Object dispatchComplete(Object[] objArr, int obj, int i, int i2) {
            return doComplete(objArr);
        }

        /**
         * Receives at most one terminal signal through this parent, from whichever path wins the
         * DISPOSED race; after a timeout with a fallback, fallbackObserver feeds it instead.
         */
        final MaybeObserver<? super T> downstream;

        /**
         * Built with a back-reference to this parent, so a timeout signal can call onTimeout and a
         * timeout error can dispose this reference.
         */
        final TimeoutObserver<T, U> timeoutObserver;

        /**
         * Read in onTimeout; null means a timeout ends with an error rather than a switch.
         */
        private MaybeSource<? extends T> fallback;

        /**
         * Non-null exactly when fallback is non-null; dispose() checks it for null before
         * disposing.
         */
        private FallbackObserver<T> fallbackObserver;

        /**
         * The fallback observer shares actual as its downstream, so after a timeout the fallback's
         * signals reach the same observer without passing through this parent's race.
         */
        MainObserver(MaybeObserver<? super T> actual, MaybeSource<? extends T> fallback) {
            super();
            this.downstream = actual;
            this.timeoutObserver = new TimeoutObserver<T, U>(this);
            this.fallback = fallback;
            FallbackObserver<T> fallbackObserver;
            if (fallback != null) {
                fallbackObserver = new FallbackObserver<T>(actual);
                int step = stateB + 39;
                stateA = step % 128;
                if (step % 2 == 0) {
                    int filler = 2 % 2;
                }
            } else {
                fallbackObserver = null;
            }
            this.fallbackObserver = fallbackObserver;
            int step = stateA + 37;
            stateB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Disposes the parent reference first, so any later signal from the main source loses the
         * getAndSet race. It then disposes the timeout upstream, and the fallback upstream when a
         * fallback exists. After onTimeout has switched to the fallback the parent is already
         * DISPOSED, so a downstream cancel reaches the fallback only through the fallbackObserver
         * disposal here. DisposableHelper.dispose is idempotent, so repeated calls do no extra
         * work.
         */
        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            int unused = 2 % 2;
            int step = stateA + 69;
            stateB = step % 128;
            FallbackObserver<T> fb;
            if (step % 2 == 0) {
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(this.timeoutObserver);
                fb = this.fallbackObserver;
                int filler = 8 / 0;
                if (fb != null) {
                    DisposableHelper.dispose(fb);
                }
            } else {
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(this.timeoutObserver);
                fb = this.fallbackObserver;
                if (fb != null) {
                    DisposableHelper.dispose(fb);
                }
            }
            int step2 = stateB + 83;
            stateA = step2 % 128;
            int parity = step2 % 2;
        }

        // Runs a reflective integrity check before reporting the disposed state.
        @Override // io.reactivex.disposables.Disposable
        public final boolean isDisposed() {
            // The answer is DisposableHelper.isDisposed on the parent reference, computed only
            // after a result array has been obtained. A static timestamp field on a resolved
            // holder class decides where that array comes from. If the stamp is -1 or older than
            // 2035 ms, a checker method rebuilds it; otherwise a cached object from another field
            // is passed to getEntries. Entries 0 and 1 are then compared, with a mismatch reported
            // through a further method. Entry 2 is handed to getEntries in every case before
            // returning.
            try {
                int unused = 2 % 2;
                int step = stateB + 37;
                int next = stateA = step % 128;
                int parity = step % 2;
                int step2 = next + 37;
                stateB = step2 % 128;
                if (step2 % 2 == 0) {
                    int filler = 5 % 5;
                }
                Throwable error;
                failed: {
                    Object[] result;
                    resolved: {
                        byte[] keys;
                        refresh: {
                            try {
                                // resolveClass takes a char and two ints computed here from
                                // platform values; the class it returns holds the static timestamp
                                // field read next.
                                char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4573);
                                int classOffset = android.os.Process.getGidForName("") + 33;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class holder = (Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                        1479 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                                keys = keyBytesA;
                                byte first = keys[5];
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                // Helpers return their string through a one-element array; here
                                // the field name comes from decodeA with arguments derived from
                                // keyBytesA[5].
                                decodeA(second, second, first, name);
                                // getLong(null) reads a static field, so one stamp is shared by
                                // every instance and every call.
                                long stamp = holder.getField((String) name[0]).getLong(null);
                                // A stamp of -1 skips the cached path and jumps to the rebuild
                                // code after the refresh block.
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                byte[] clockKey = {};
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int clockOffset = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                Object[] clockName = new Object[1];
                                decodeB(clockKey, null, clockOffset, null, clockName);
                                // The clock class and its no-arg static method are both looked up
                                // by names from decodeB; the method's Long result is taken as the
                                // current time.
                                Class<?> clock = Class.forName((String) clockName[0]);
                                byte[] nowKey = {};
                                int nowOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                                Object[] nowName = new Object[1];
                                decodeB(nowKey, null, nowOffset, null, nowName);
                                // The cached array is reused only while stamp + 2035 is not below
                                // the clock reading. With a stamp of 10000, a reading of 12035
                                // reuses it and 12036 forces a rebuild.
                                if (stamp + 2035L < ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception ex) {
                                // Any failure while reading the stamp or the clock is replaced by
                                // a RuntimeException with no message or cause.
                                throw new RuntimeException();
                            }
                            // Reached only with a fresh stamp: the stored object is read from a
                            // static field of the holder class and passed to getEntries with
                            // 1675501764 and 0, whose Object[] return becomes result.
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 4574);
                            int classOffset = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                    1478 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte first = keys[5];
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeA(first, second, (byte) (second - 1), name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 1675501764;
                                args[0] = cached;
                                // Method lookups are cached in ReflectionRegistry.methodCache
                                // under fixed int keys. Key 391129384 is shared by every
                                // getEntries call site in this method, so whichever site misses
                                // first fills it for the rest.
                                Object method = ReflectionRegistry.methodCache.get(391129384);
                                if (method == null) {
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionRegistry.resolveClass((char) ((actionTimeout
                                            < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1),
                                            23 - android.os.Process.getGidForName(""),
                                            2053 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(391129384, method);
                                }
                                result = (Object[]) ((Method) method).invoke(null, args);
                                // A successful cached lookup skips the rebuild block and goes
                                // straight to the comparison.
                                break resolved;
                            } catch (Throwable ex) {
                                // Failures inside invoke are kept in error and unwrapped after the
                                // failed block.
                                error = ex;
                                break failed;
                            }
                        }
                        // Rebuild path, entered when the stamp is -1 or stale.
                        byte[] contextKey = {};
                        int contextOffset = TextUtils.lastIndexOf("", '0') + 128;
                        Object[] contextClassName = new Object[1];
                        decodeB(contextKey, null, contextOffset, null, contextClassName);
                        Class<?> contextHolder = Class.forName((String) contextClassName[0]);
                        byte[] getterKey = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        int getterOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] getterName = new Object[1];
                        decodeB(getterKey, null, getterOffset, null, getterName);
                        // invoke with a null argument array calls the static no-arg getter named
                        // by decodeB; a null result is allowed and skips the conversion below.
                        Context context = (Context) contextHolder.getMethod((String) getterName[0]).invoke(null, null);
                        if (context != null) {
                            int step3 = stateB + 89;
                            stateA = step3 % 128;
                            if (step3 % 2 != 0) {
                                // The application Context obtained here is what the checker
                                // receives, and it also decides whether the rebuilt array is
                                // cached.
                                context = context.getApplicationContext();
                                int filler = 96 / 0;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        byte[] hashKey = {};
                        int hashOffset = 126 - TextUtils.lastIndexOf("", '0');
                        Object[] hashClassName = new Object[1];
                        decodeB(hashKey, null, hashOffset, null, hashClassName);
                        Class<?> hashHolder = Class.forName((String) hashClassName[0]);
                        byte[] hashMethodKey = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int hashMethodOffset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] hashMethodName = new Object[1];
                        decodeB(hashMethodKey, null, hashMethodOffset, null, hashMethodName);
                        // identity is an int that a static method, looked up by decoded names,
                        // computes from this observer.
                        int identity = ((Integer) hashHolder.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        // The checker is called with the context, which may be null, the identity
                        // and the constant 1675501764. It must return an Object[] whose first
                        // three entries are int arrays.
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1675501764;
                            args[1] = identity;
                            args[0] = context;
                            Object method = ReflectionRegistry.methodCache.get(-1876008869);
                            if (method == null) {
                                Class checker = (Class) ReflectionRegistry.resolveClass((char) (28612
                                        - ExpandableListView.getPackedPositionGroup(0L)),
                                        71 - View.resolveSizeAndState(0, 0, 0),
                                        54771 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                // On a cache miss the checker's method name comes from decodeC,
                                // seeded with keyBytesC[33], and the method found is stored under
                                // key -1876008869.
                                byte first = keyBytesC[33];
                                byte second = (byte) 82;
                                Object[] name = new Object[1];
                                decodeC(first, second, (byte) (second + 2), name);
                                method = checker.getMethod((String) name[0], Context.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(-1876008869, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        // The array and a fresh stamp are stored only when a Context was obtained.
                        // With a null context the array serves this call alone, and the next call
                        // rebuilds again because the stamp stays unchanged.
                        if (context != null) {
                            int step3 = stateA + 47;
                            stateB = step3 % 128;
                            int parity3 = step3 % 2;
                            Class holder = (Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 4573), 32 - View.MeasureSpec.getMode(0), 1478 - View.resolveSize(0, 0));
                            byte first = keys[5];
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeA(first, second, (byte) (second - 1), name);
                            // Storing the array before the stamp means a fresh stamp is written
                            // only if the array store succeeded.
                            holder.getField((String) name[0]).set(null, result);
                            long now;
                            try {
                                byte[] clockKey = {};
                                int clockOffset = TextUtils.lastIndexOf("", '0') + 128;
                                Object[] clockName = new Object[1];
                                decodeB(clockKey, null, clockOffset, null, clockName);
                                Class<?> clock = Class.forName((String) clockName[0]);
                                byte[] nowKey = {};
                                long uptime = SystemClock.uptimeMillis();
                                int nowOffset = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                Object[] nowName = new Object[1];
                                decodeB(nowKey, null, nowOffset, null, nowName);
                                // A failure reading the clock here is likewise turned into a
                                // RuntimeException with no cause.
                                now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            Long stamp = now;
                            Class stampHolder = (Class) ReflectionRegistry.resolveClass((char) (MotionEvent.axisFromString("")
                                    + 4574), 32 - KeyEvent.keyCodeFromString(""),
                                    AndroidCharacter.getMirror('0') + 1430);
                            byte third = keys[5];
                            byte fourth = (byte) (third - 1);
                            Object[] stampName = new Object[1];
                            decodeA(fourth, fourth, third, stampName);
                            // The stamp is stored as a boxed Long through Field.set, so the target
                            // field must accept a long value.
                            stampHolder.getField((String) stampName[0]).set(null, stamp);
                            int step4 = stateA + 35;
                            stateB = step4 % 128;
                            if (step4 % 2 == 0) {
                                int filler = 5 % 2;
                            }
                        }
                    }
                    // Only index 0 of result[0] and result[1] is compared; result[2][0] is the
                    // token handed to getEntries whichever way the comparison goes.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    // Both parity branches make the same getEntries call with result, the token
                    // and 0; they differ only in how a missing cached method would be resolved.
                    if (actual == expected) {
                        int step3 = stateB + 45;
                        stateA = step3 % 128;
                        if (step3 % 2 != 0) {
                            int token = ((int[]) result[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = result;
                                Object method = ReflectionRegistry.methodCache.get(391129384);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                            ExpandableListView.getPackedPositionChild(0L) + 25,
                                            TextUtils.lastIndexOf("", '0', 0) + 2054))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(391129384, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                        } else {
                            int token = ((int[]) result[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = result;
                                Object method = ReflectionRegistry.methodCache.get(391129384);
                                if (method == null) {
                                    char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                            25 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                            2053 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(391129384, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                        }
                    } else {
                        // The int XOR is widened with sign extension before the long XOR. For
                        // example, expected 1 and actual 3 give 2, so the signal is
                        // 0x9e17088700000002; a negative int result would also flip the upper 32
                        // bits of the constant.
                        long signal = expected ^ actual ^ 0x9e17088700000000L;
                        try {
                            Object[] args = new Object[2];
                            // The report method receives the signal and the constant -1642657785
                            // as two longs; its class name and method name both come from decodeC.
                            args[1] = -1642657785L;
                            args[0] = signal;
                            byte[] nameKeys = keyBytesC;
                            byte first = nameKeys[11];
                            Object[] className = new Object[1];
                            decodeC((byte) 77, first, (byte) 79, className);
                            Class<?> reporter = Class.forName((String) className[0]);
                            byte second = nameKeys[28];
                            byte third = second;
                            Object[] methodName = new Object[1];
                            decodeC(second, third, third, methodName);
                            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable ex) {
                            // A failure in the report call is unwrapped to its cause and rethrown
                            // here, so the getEntries call below is not reached.
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        int token = ((int[]) result[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = result;
                            Object method = ReflectionRegistry.methodCache.get(391129384);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int classOffset = 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                        2053 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                    }
                    // After the check, the result is simply whether the parent reference holds
                    // DISPOSED. That is true once a terminal signal was taken, the timeout fired
                    // or dispose ran.
                    return DisposableHelper.isDisposed(get());
                }
                // Method.invoke wraps exceptions from the invoked method in
                // InvocationTargetException, so the cause is rethrown to surface the original.
                // rethrowUnchecked then lets a checked Throwable leave a method that declares
                // none.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Decodes an obfuscated string into result[0].
        private static void decodeB(byte[] bytes, int[] ints, int offset, char[] chars, Object[] result) {
            // Works in three phases. First every charTable entry is remapped through a cached
            // int-to-Character method, then shift is obtained from seedValue through another
            // cached method. Finally the selected input is walked, turning an element e read from
            // the end into table[e - offset] - shift, or table[e + offset] - shift for the byte
            // input. In the byte and char loops, cursor.index moves only through a reflective call
            // given the cursor twice; the int loop increments it itself.
            try {
                int unused = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                char[] table = charTable;
                Throwable error;
                failed: {
                    // With a null table the remapping phase is skipped.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int pos = 0;
                        while (pos < length) {
                            int step = counterA + 109;
                            counterB = step % 128;
                            if (step % 2 == 0) {
                                char raw = table[pos];
                                char value;
                                try {
                                    Object[] args = {(int) raw};
                                    // Key 1383774819 caches the remapping method, whose name comes
                                    // from decodeD.
                                    Object method = ReflectionRegistry.methodCache.get(1383774819);
                                    if (method == null) {
                                        Class mapper = (Class) ReflectionRegistry.resolveClass((char) (54638
                                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                                1248 - View.MeasureSpec.getMode(0));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] name = new Object[1];
                                        decodeD(first, second, second, name);
                                        method = mapper.getMethod((String) name[0], int.class);
                                        ReflectionRegistry.methodCache.put(1383774819, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break failed;
                                }
                                mapped[pos] = value;
                                pos--;
                                continue;
                            }
                            char raw = table[pos];
                            char value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionRegistry.methodCache.get(1383774819);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class mapper = (Class) ReflectionRegistry.resolveClass((char) (54639
                                            - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                            KeyEvent.getDeadChar(0, 0) + 15, (android.os.Process.myPid() >> 22) + 1248);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeD(first, second, second, name);
                                    method = mapper.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(1383774819, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            mapped[pos] = value;
                            pos++;
                        }
                        // Only the local table is replaced; charTable itself is left as is, so
                        // each call remaps from the original entries.
                        table = mapped;
                    }
                    int seed = seedValue;
                    int shift;
                    try {
                        Object[] args = {seed};
                        // Key -1364280498 caches the method that turns seedValue into shift; a
                        // failure here ends the decode through the unwrap below.
                        Object method = ReflectionRegistry.methodCache.get(-1364280498);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (62495
                                    - View.combineMeasuredStates(0, 0)), ImageFormat.getBitsPerPixel(0) + 100,
                                    109591 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-1364280498, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    if (flagB) {
                        int step = counterA + 125;
                        counterB = step % 128;
                        int parity = step % 2;
                        cursor.length = bytes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            int step2 = counterB + 49;
                            counterA = step2 % 128;
                            if (step2 % 2 != 0) {
                                // On odd parity the byte index is taken from the upper half,
                                // length / 2 + index, and the table value is shifted left by
                                // shift. On even parity the input is read from the end and shift
                                // is subtracted.
                                decoded[cursor.index] = (char) (table[bytes[(cursor.length >>> 1) + cursor.index] + offset]
                                        << shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.resolveClass((char) TextUtils.getCapsMode("",
                                                0, 0), 91 - (ViewConfiguration.getTouchSlop() >> 8),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26209))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break failed;
                                }
                            } else {
                                decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                        - shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                                91 - KeyEvent.normalizeMetaState(0),
                                                26209 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                        }
                        // The decoded chars become the result string, and the flagA and int
                        // branches are not tried.
                        result[0] = new String(decoded);
                        return;
                    }
                    if (flagA) {
                        int step = counterA + 9;
                        counterB = step % 128;
                        int parity = step % 2;
                        cursor.length = chars.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            // The char input is read from its last element, with offset subtracted
                            // before indexing the table.
                            decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                    - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                if (method == null) {
                                    char classKey = (char) Color.green(0);
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                            (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 90,
                                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 26208))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    cursor.length = ints.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Example: with ints {5, 6, 7}, offset 2 and shift 1, the characters are
                        // table[5] - 1, table[4] - 1 and table[3] - 1, in that order.
                        decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                        cursor.index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same unwrapping as in isDisposed: an invoked method's own exception is rethrown
                // instead of its reflective wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * setOnce stores the main upstream. If this reference is already DISPOSED, because the
         * timeout fired or the downstream cancelled first, the new upstream is disposed at once. A
         * second upstream arriving while the first is still set is reported to RxJavaPlugins as a
         * protocol violation.
         */
        @Override // io.reactivex.MaybeObserver
        public final void onSubscribe(Disposable d) {
            int unused = 2 % 2;
            int step = stateA + 63;
            stateB = step % 128;
            int parity = step % 2;
            DisposableHelper.setOnce(this, d);
            if (parity == 0) {
                throw null;
            }
            int step2 = stateB + 89;
            stateA = step2 % 128;
            if (step2 % 2 != 0) {
                int filler = 27 / 0;
            }
        }

        /**
         * The timeout is disposed before the race so it cannot fire once a value has arrived.
         * getAndSet marks the parent terminal and returns the old value, and only a non-DISPOSED
         * old value lets the item through. A value that loses the race is dropped without any
         * report.
         */
        @Override // io.reactivex.MaybeObserver
        public final void onSuccess(T value) {
            int unused = 2 % 2;
            DisposableHelper.dispose(this.timeoutObserver);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                int step = stateA + 33;
                stateB = step % 128;
                int parity = step % 2;
                this.downstream.onSuccess(value);
                int step2 = stateB + 75;
                stateA = step2 % 128;
                if (step2 % 2 != 0) {
                    int filler = 4 / 3;
                }
            }
        }

        /**
         * Same race as onSuccess, but an error that loses is routed to RxJavaPlugins.onError so it
         * is not silently lost.
         */
        @Override // io.reactivex.MaybeObserver
        public final void onError(Throwable ex) {
            int unused = 2 % 2;
            int step = stateB + 123;
            stateA = step % 128;
            int parity = step % 2;
            DisposableHelper.dispose(this.timeoutObserver);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                int step2 = stateB + 115;
                stateA = step2 % 128;
                int parity2 = step2 % 2;
                this.downstream.onError(ex);
                return;
            }
            RxJavaPlugins.onError(ex);
        }

        /**
         * Completion path of the main source, reached from onComplete through dispatchComplete. It
         * mirrors onSuccess: dispose the timeout, win the getAndSet race, then signal onComplete
         * downstream.
         */
        private static Object doComplete(Object[] args) {
            MainObserver parent = (MainObserver) args[0];
            int unused = 2 % 2;
            int step = stateB + 111;
            stateA = step % 128;
            if (step % 2 != 0) {
                DisposableHelper.dispose(parent.timeoutObserver);
                Object previous = parent.getAndSet(DisposableHelper.DISPOSED);
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                int filler = 89 / 0;
                if (previous != disposed) {
                    parent.downstream.onComplete();
                }
            } else {
                DisposableHelper.dispose(parent.timeoutObserver);
                if (parent.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                    parent.downstream.onComplete();
                }
            }
            int step2 = stateB + 57;
            stateA = step2 % 128;
            int parity = step2 % 2;
            return null;
        }

        /**
         * DisposableHelper.dispose(this) returns true only for the call that replaced a
         * non-DISPOSED value. A timeout after the main source finished or after a downstream
         * dispose therefore does nothing. A winning timeout has also disposed the main upstream.
         */
        public final void onTimeout() {
            int unused = 2 % 2;
            int step = stateA + 91;
            stateB = step % 128;
            if (step % 2 == 0) {
                DisposableHelper.dispose(this);
                throw null;
            }
            if (DisposableHelper.dispose(this)) {
                MaybeSource<? extends T> me = this.fallback;
                // Without a fallback, the downstream gets a TimeoutException with no message.
                if (me == null) {
                    this.downstream.onError(new TimeoutException());
                    int step2 = stateB + 25;
                    stateA = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
                // The fallback's events go straight downstream through fallbackObserver. The
                // parent reference stays DISPOSED, so any late signal from the main source is
                // ignored.
                me.subscribe(this.fallbackObserver);
            }
            int step2 = stateA + 77;
            stateB = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
        }

        /**
         * Delegates to doComplete through the static dispatcher; of its arguments only the array
         * carrying this is read.
         */
        @Override // io.reactivex.MaybeObserver
        public final void onComplete() {
            dispatchComplete(new Object[]{this}, -634067875, 634067875, System.identityHashCode(this));
        }

        /**
         * Builds size*11 + 10 bytes. The first byte is start*38 + 65, and each later byte is the
         * previous one plus keys[position] plus 1. position starts at base*20 + 4 and rises by one
         * per byte. For base 1, start 0 and size 1 this gives 21 bytes: the first is 65, and the
         * later ones read keys[24] onward.
         */
        private static void decodeA(short base, int start, byte size, Object[] result) {
            byte[] keys = keyBytesA;
            int value = base * 20 + 4;
            int length = size * 11 + 10;
            int delta = start * 38 + 65;
            byte[] decoded = new byte[length];
            done: {
                int count;
                int position;
                if (keys == null) {
                    count = 0;
                    position = value;
                } else {
                    int slot = 0;
                    position = value;
                    value = delta;
                    count = slot + 1;
                    decoded[slot] = (byte) value;
                    if (count == length) {
                        break done;
                    }
                    delta = keys[position];
                }
                while (true) {
                    value = value + delta + 1;
                    position++;
                    int slot = count;
                    count = slot + 1;
                    decoded[slot] = (byte) value;
                    if (count == length) {
                        break;
                    }
                    delta = keys[position];
                }
            }
            // new String(bytes, 0) widens each byte to a char with a zero high byte, so bytes
            // above 127 become chars 0x80 to 0xFF rather than negative values.
            result[0] = new String(decoded, 0);
        }

        /**
         * Builds size + 3 bytes. The first byte is start + 36, and each later byte is the previous
         * one minus keys[position], with position starting at 88 - base. For size 1, start 0 and
         * base 80 this gives four bytes: the first is 36, then keys[8], keys[9] and keys[10] are
         * subtracted in turn.
         */
        private static void decodeC(short size, short start, byte base, Object[] result) {
            byte[] keys = keyBytesC;
            int value = start + 36;
            int position = 88 - base;
            byte[] decoded = new byte[size + 3];
            int last = size + 2;
            int count;
            if (keys == null) {
                value = -value + position;
                position++;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                decoded[count] = (byte) value;
                if (count == last) {
                    result[0] = new String(decoded, 0);
                    return;
                }
                count++;
                value = -keys[position] + value;
                position++;
            }
        }

        /**
         * Builds 1 - size*2 bytes. The first byte is 107 - start*2, and each later byte adds
         * keys[position], with position starting at 4 - base*4. With size 0 the length is 1, so
         * the loop writes the first value and returns without reading the table.
         */
        private static void decodeD(byte base, byte start, int size, Object[] result) {
            byte[] keys = keyBytesD;
            int value = 107 - start * 2;
            int length = 1 - size * 2;
            int position = 4 - base * 4;
            byte[] decoded = new byte[length];
            int count;
            if (keys == null) {
                int previous = position;
                position++;
                value = length + previous;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                int nextCount = count + 1;
                decoded[count] = (byte) value;
                if (nextCount == length) {
                    result[0] = new String(decoded, 0);
                    return;
                }
                byte delta = keys[position];
                position++;
                value += delta;
                count = nextCount;
            }
        }

        /**
         * The unchecked cast to T makes the compiler treat any Throwable as allowed here. The
         * RuntimeException return type lets callers write throw rethrowUnchecked(t), so the
         * compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thr) throws T {
            throw (T) thr;
        }
    }

    /**
     * Holds the timeout source's upstream in its own reference; the parent disposes it when the
     * main source wins or the downstream cancels.
     */
    static final class TimeoutObserver<T, U> extends AtomicReference<Disposable> implements MaybeObserver<Object> {

        private MainObserver<T, U> parent;

        TimeoutObserver(MainObserver<T, U> parent) {
            this.parent = parent;
        }

        @Override // io.reactivex.MaybeObserver
        public final void onSubscribe(Disposable d) {
            // If the parent already disposed this reference because the main source finished
            // first, the incoming timeout upstream is disposed immediately.
            DisposableHelper.setOnce(this, d);
        }

        @Override // io.reactivex.MaybeObserver
        public final void onSuccess(Object value) {
            // Any value from the timeout source only signals that the deadline passed; the value
            // itself is ignored.
            parent.onTimeout();
        }

        @Override // io.reactivex.MaybeObserver
        public final void onError(Throwable e) {
            // The timeout source failed: if this call wins the parent race, which also disposes
            // the main upstream, the downstream gets this error. Otherwise the error goes to
            // RxJavaPlugins.
            MainObserver<T, U> p = parent;
            if (DisposableHelper.dispose(p)) {
                p.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override // io.reactivex.MaybeObserver
        public final void onComplete() {
            // An empty completion of the timeout source counts as the deadline passing, just like
            // a success.
            parent.onTimeout();
        }
    }

    /**
     * Plain pass-through to the downstream, needing no race check of its own: it is subscribed
     * only after onTimeout has won the parent race, so the main path is already shut out.
     */
    static final class FallbackObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {
        private MaybeObserver<? super T> downstream;

        FallbackObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override // io.reactivex.MaybeObserver
        public final void onSubscribe(Disposable d) {
            // If dispose() ran before the fallback called onSubscribe, this reference is already
            // DISPOSED and the fallback upstream is disposed at once.
            DisposableHelper.setOnce(this, d);
        }

        @Override // io.reactivex.MaybeObserver
        public final void onSuccess(T value) {
            // Forwarded as is; the parent is already terminal, so this is the only path that can
            // still reach the downstream.
            this.downstream.onSuccess(value);
        }

        @Override // io.reactivex.MaybeObserver
        public final void onError(Throwable e) {
            // Errors from the fallback reach the downstream unchanged, with no RxJavaPlugins
            // routing.
            this.downstream.onError(e);
        }

        @Override // io.reactivex.MaybeObserver
        public final void onComplete() {
            // An empty fallback completes the downstream directly.
            this.downstream.onComplete();
        }
    }
}
