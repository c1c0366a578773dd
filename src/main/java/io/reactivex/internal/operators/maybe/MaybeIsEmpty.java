/*
 * Turns a MaybeSource into a Maybe of Boolean that reports whether the source ended without a
 * value: completion emits true, a success value emits false, and errors pass through unchanged.
 * subscribeActual wraps each subscriber in an IsEmptyObserver and subscribes it to the source.
 * onSubscribe stores the source's Disposable and hands the wrapper downstream, so dispose and
 * isDisposed act on the source. Before emitting false, onSuccess gets a state array, reusing one
 * held in a static field while its stamp is recent or else building and storing a new one, then
 * compares two of its int slots and sends a report on a mismatch. Each of those steps calls
 * methods found by reflection and cached by key, and the static counters and tables are shared by
 * all observers.
 */
package io.reactivex.internal.operators.maybe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassResolver;
import runtime.DecodeState;

/**
 * Emits true when the wrapped source completes without a value and false when it succeeds with
 * one; errors pass through unchanged. The nested observer produces the whole Boolean result.
 */
public final class MaybeIsEmpty<T> extends AbstractMaybeWithUpstream<T, Boolean> {

    public MaybeIsEmpty(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super Boolean> observer) {
        // Each subscription gets its own IsEmptyObserver, so the upstream and downstream fields
        // belong to one subscriber, while the static counters and tables are shared by all of
        // them.
        source.subscribe(new IsEmptyObserver<>(observer));
    }

    /**
     * Sits between the source and the subscriber. It turns the source's signal into a Boolean and
     * is also the Disposable handed downstream, so a cancellation from the subscriber reaches the
     * source.
     */
    static final class IsEmptyObserver<T> implements MaybeObserver<T>, Disposable {
        /**
         * decodeIndex and decodeSeed are advanced by decodeChars on each loop pass and again at
         * its end. Both are static, so every decode shares them.
         */
        private static int decodeIndex;
        private static int decodeSeed = 1;
        private static final byte[] secondaryTable = {};
        private static final int secondaryTableKey;
        /**
         * Byte source read by decodePrimary. onSuccess also indexes it directly to pick the start,
         * length and offset arguments it passes to decodePrimary.
         */
        private static final byte[] primaryTable;
        private static final int primaryTableKey;
        /**
         * flowIndex and flowSeed are rewritten by the observer methods, each computing its next
         * value from the other modulo 128. For non-negative sums they stay in 0..127, and whether
         * a sum is odd or even chooses between branches in several methods.
         */
        private static int flowIndex;
        private static int flowSeed;
        /**
         * keyInt, keyChar and keyLong are mixed into every character that decodeChars produces.
         * The result is cut to a char, so only the low 16 bits of each masked term matter.
         */
        private static int keyInt;
        private static char keyChar;
        private static long keyLong;
        /**
         * Set once by onSubscribe. dispose and isDisposed dereference it, so onSubscribe must have
         * run first.
         */
        private Disposable upstream;
        /**
         * Receives the Boolean from onSuccess or onComplete, or the error forwarded by onError.
         */
        private MaybeObserver<? super Boolean> downstream;

        static {
            secondaryTableKey = 80;
            primaryTable = new byte[]{};
            primaryTableKey = 223;
            flowIndex = 0;
            flowSeed = 1;
            keyInt = 1121924767;
            keyChar = '\u369f';
            keyLong = -8224732157653429523L;
        }

        /**
         * Ignores its three int parameters and returns whatever completeEmpty returns for the same
         * array, which is null on the normal path. args[0] must be an IsEmptyObserver.
         */
        public static Object dispatchComplete(Object[] args, int first, int second, int hash) {
            return completeEmpty(args);
        }

        IsEmptyObserver(MaybeObserver<? super Boolean> downstream) {
            // Only the downstream is known at construction; upstream stays null until the source
            // calls onSubscribe.
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            int i = 2 % 2;
            // Example: with flowSeed 1, step is 20 and flowIndex becomes 20. The later update then
            // sets flowSeed to (20 + 63) % 128 = 83.
            int step = flowSeed + 19;
            flowIndex = step % 128;
            int parity = step % 2;
            // Disposal is left entirely to the upstream Disposable. The observer keeps no disposed
            // flag of its own, which is why isDisposed also asks the upstream.
            upstream.dispose();
            int nextStep = flowIndex + 63;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final boolean isDisposed() {
            int i = 2 % 2;
            // Example: with flowSeed 83, step is 192, which is even. flowIndex becomes 64, the
            // normal path returns the upstream's answer, and flowSeed becomes (64 + 95) % 128 =
            // 31.
            int step = flowSeed + 109;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                upstream.isDisposed();
                ((Object) null).hashCode();
                throw null;
            }
            // The answer comes from the upstream, which dispose cancels through this wrapper.
            boolean disposed = upstream.isDisposed();
            int nextStep = flowIndex + 95;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return disposed;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            int i = 2 % 2;
            int step = flowSeed + 109;
            flowIndex = step % 128;
            int parity = step % 2;
            // RxJava's validate accepts the new Disposable only when none is stored yet. On a
            // second call it disposes the incoming one and reports a protocol violation, leaving
            // the first upstream in place.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                int branch = flowIndex + 45;
                flowSeed = branch % 128;
                // Both branches store the upstream before calling downstream.onSubscribe. A
                // subscriber that disposes from inside onSubscribe therefore already reaches the
                // source.
                if (branch % 2 == 0) {
                    this.upstream = upstream;
                    downstream.onSubscribe(this);
                    int zero = 81 / 0;
                } else {
                    this.upstream = upstream;
                    downstream.onSubscribe(this);
                }
            }
            // These counter updates sit outside the if, so they happen even when validate rejects
            // the Disposable.
            int nextStep = flowIndex + 95;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final void onSuccess(T value) {
            // A catch-all routes every throwable through rethrow, so checked throwables from
            // reflective calls can leave a method that declares none.
            try {
                int i = 2 % 2;
                // Local copy of the subscriber that receives false once the state check below
                // completes.
                MaybeObserver<? super Boolean> downstream = this.downstream;
                int step = flowSeed + 83;
                flowIndex = step % 128;
                int parity = step % 2;
                Throwable failure;
                // Breaking out of failed means a reflective step threw. The captured throwable is
                // then unwrapped and rethrown after this block, and false is not emitted.
                failed: {
                    byte[] table;
                    Object[] state;
                    // Breaking out of ready means state holds the array read from the stored
                    // field, so the reload steps are skipped.
                    ready: {
                        // The stored state is reused unless it is unset or expired.
                        reload: {
                            try {
                                // Resolves the class whose static long field holds the stamp of
                                // the last reload.
                                Class stampHolder = (Class) ClassResolver.resolveClass(434
                                        - KeyEvent.getDeadChar(0, 0),
                                        (char) (58960 - TextUtils.lastIndexOf("", '0', 0)),
                                        TextUtils.indexOf("", "", 0) + 67);
                                // table is assigned here, before either break out of reload, so
                                // every later table read in this method sees primaryTable.
                                table = primaryTable;
                                byte first = table[28];
                                byte second = table[27];
                                Object[] stampName = new Object[1];
                                // The third argument is second with bits 0x23 set. The decoded
                                // name selects the stamp field, the same one written at the end of
                                // the reload path.
                                decodePrimary(first, second, (byte) (second | 0x23), stampName);
                                long stamp = stampHolder.getField((String) stampName[0]).getLong(null);
                                // A stamp of -1 means no state has been stored yet, so the state
                                // is reloaded.
                                if (stamp == -1L) {
                                    break reload;
                                }
                                // The stored state stays usable for 2040 clock units after its
                                // stamp. With a stamp of 10000, expiry is 12040: a clock reading
                                // of 12041 forces a reload, and 12040 still reuses the state.
                                long expiry = stamp + 2040L;
                                char[] clockKey = {};
                                char[] clockTable = {};
                                char clockMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int clockOffset = KeyEvent.getMaxKeyCode() >> 16;
                                char[] clockData = {};
                                Object[] clockName = new Object[1];
                                decodeChars(clockKey, clockTable, clockMask, clockOffset, clockData, clockName);
                                // The class and method that supply the current clock value are
                                // looked up by decoded names. The method must be static, take no
                                // arguments and return a Long.
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                char[] timeKey = {};
                                char[] timeTable = {};
                                char timeMask = (char) (14265 - View.combineMeasuredStates(0, 0));
                                int timeOffset = 119703372 - AndroidCharacter.getMirror('0');
                                char[] timeData = {};
                                Object[] timeName = new Object[1];
                                decodeChars(timeKey, timeTable, timeMask, timeOffset, timeData, timeName);
                                if (expiry < ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue()) {
                                    break reload;
                                }
                            } catch (Exception thrown) {
                                throw new RuntimeException();
                            }
                            // Reaching here means the stamp is set and has not expired. The stored
                            // object is read from a static field of a resolved class.
                            Class stateHolder = (Class) ClassResolver.resolveClass(434
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (KeyEvent.normalizeMetaState(0) + 58961),
                                    66 - ExpandableListView.getPackedPositionChild(0L));
                            byte first = table[27];
                            byte second = table[25];
                            byte third = table[31];
                            Object[] stateName = new Object[1];
                            decodePrimary(first, second, third, stateName);
                            // The raw stored object is not used directly. It goes through the read
                            // method below, which returns the Object[] used as state.
                            Object stored = stateHolder.getField((String) stateName[0]).get(null);
                            try {
                                Object[] hashArgs = new Object[3];
                                hashArgs[2] = 17;
                                hashArgs[1] = 0;
                                hashArgs[0] = -1660427183;
                                // The hash method is resolved once and cached in
                                // ClassResolver.methodCache under this key. Every caller in this
                                // class uses the same key and the same kind of lookup, so
                                // whichever path runs first fills the cache.
                                Object hashMethod = ClassResolver.methodCache.get(1450862974);
                                if (hashMethod == null) {
                                    int classId = 434 - (android.os.Process.myTid() >> 22);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class hashHolder = (Class) ClassResolver.resolveClass(classId,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58960),
                                            67 - (android.os.Process.myTid() >> 22));
                                    byte hashFirst = table[27];
                                    byte hashSecond = table[48];
                                    Object[] hashName = new Object[1];
                                    decodePrimary(hashFirst, hashSecond, hashFirst, hashName);
                                    hashMethod = hashHolder.getMethod((String) hashName[0], int.class,
                                            int.class, int.class);
                                    ClassResolver.methodCache.put(1450862974, hashMethod);
                                }
                                // Called with the arguments (-1660427183, 0, 17). The same first
                                // number is passed as the last argument to the loader on the
                                // reload path.
                                int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = hash;
                                readArgs[0] = stored;
                                // The read method is cached under its own key and takes the stored
                                // object together with the hash. Its result is cast to Object[],
                                // so it must return an array.
                                Object readMethod = ClassResolver.methodCache.get(1075593541);
                                if (readMethod == null) {
                                    int classId = 2716 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float minVolume = AudioTrack.getMinVolume();
                                    readMethod = ((Class) ClassResolver.resolveClass(classId,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59106),
                                            25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1075593541, readMethod);
                                }
                                state = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                // Skips the reload steps and goes straight to the comparison using
                                // the reused state.
                                break ready;
                            } catch (Throwable thrown) {
                                // A throwable from hashing or reading is kept and rethrown after
                                // the failed block, with an InvocationTargetException replaced by
                                // its cause.
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Reload path: builds a new state array through a loader method, then
                        // stores both the array and a fresh stamp so later calls can reuse them.
                        char[] contextKey = {};
                        char[] contextTable = {};
                        char contextMask = (char) (45437 - TextUtils.lastIndexOf("", '0', 0));
                        int size = View.MeasureSpec.getSize(0);
                        char[] contextData = {};
                        Object[] contextClassName = new Object[1];
                        decodeChars(contextKey, contextTable, contextMask, size, contextData, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char[] getterKey = {};
                        char[] getterTable = {};
                        char getterMask = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60647);
                        int getterOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                        char[] getterData = {};
                        Object[] getterName = new Object[1];
                        decodeChars(getterKey, getterTable, getterMask, getterOffset, getterData, getterName);
                        // The context getter is a static no-argument method. Method.invoke treats
                        // null as the argument array the same as an empty argument list.
                        Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                        // A null context is passed on to the loader as is. A non-null one is
                        // replaced by its application context, which lives as long as the process
                        // rather than a single component.
                        if (context != null) {
                            int branch = flowIndex + 49;
                            flowSeed = branch % 128;
                            if (branch % 2 == 0) {
                                context.getApplicationContext();
                                throw null;
                            }
                            context = context.getApplicationContext();
                        }
                        char[] identityKey = {};
                        char[] identityTable = {};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char identityMask = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28680);
                        int identityOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
                        char[] identityData = {};
                        Object[] identityClassName = new Object[1];
                        decodeChars(identityKey, identityTable, identityMask, identityOffset, identityData, identityClassName);
                        Class<?> identityClass = Class.forName((String) identityClassName[0]);
                        char[] hashKey = {};
                        char[] hashTable = {};
                        char hashMask = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 65354);
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        char[] hashData = {};
                        Object[] hashName = new Object[1];
                        decodeChars(hashKey, hashTable, hashMask, trimmedLength, hashData, hashName);
                        // A static method taking one Object is called with this observer, and its
                        // int result becomes the identity passed to the loader.
                        int identity = ((Integer) identityClass.getMethod((String) hashName[0], Object.class).invoke(null, this))
                                .intValue();
                        int nextStep = flowIndex + 103;
                        flowSeed = nextStep % 128;
                        int nextParity = nextStep % 2;
                        try {
                            // The loader receives the context, the identity, 0 and -1660427183, in
                            // the order of its Context, int, int, int signature.
                            Object[] loadArgs = new Object[4];
                            loadArgs[3] = -1660427183;
                            loadArgs[2] = 0;
                            loadArgs[1] = identity;
                            loadArgs[0] = context;
                            byte[] secondary = secondaryTable;
                            byte first = secondary[70];
                            byte second = secondary[19];
                            byte third = secondary[0];
                            Object[] loaderClassName = new Object[1];
                            decodeSecondary(first, second, third, loaderClassName);
                            Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                            byte nameStart = secondary[0];
                            byte nameOffset = nameStart;
                            Object[] loaderMethodName = new Object[1];
                            decodeSecondary(nameStart, nameOffset, (byte) (nameOffset | 0x21), loaderMethodName);
                            state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, loadArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class stateHolder = (Class) ClassResolver.resolveClass((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 433,
                                (char) (TextUtils.indexOf("", "", 0) + 58961),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 67);
                        byte first = table[27];
                        byte second = table[25];
                        byte third = table[31];
                        Object[] stateName = new Object[1];
                        // Decoded from the same three table bytes as the read on the reuse path,
                        // so the new state goes into the field that later calls read.
                        decodePrimary(first, second, third, stateName);
                        // The state is stored before the stamp is written, so a fresh stamp is
                        // never paired with a state field that was not yet set.
                        stateHolder.getField((String) stateName[0]).set(null, state);
                        long longValue;
                        // The clock is read again here instead of reusing an earlier reading,
                        // because the reload path can be entered with no reading at all when the
                        // stamp was -1.
                        try {
                            char[] clockKey = {};
                            char[] clockTable = {};
                            char clockMask = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            int clockOffset = TextUtils.lastIndexOf("", '0') + 1;
                            char[] clockData = {};
                            Object[] clockName = new Object[1];
                            decodeChars(clockKey, clockTable, clockMask, clockOffset, clockData, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            char[] timeKey = {};
                            char[] timeTable = {};
                            char timeMask = (char) (14265 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int timeOffset = 119703323 - (byte) KeyEvent.getModifierMetaStateMask();
                            char[] timeData = {};
                            Object[] timeName = new Object[1];
                            decodeChars(timeKey, timeTable, timeMask, timeOffset, timeData, timeName);
                            longValue = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                        } catch (Exception thrown) {
                            throw new RuntimeException();
                        }
                        Long now = longValue;
                        Class stampHolder = (Class) ClassResolver.resolveClass(433
                                - ImageFormat.getBitsPerPixel(0),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58961),
                                ExpandableListView.getPackedPositionChild(0L) + 68);
                        byte stampFirst = table[28];
                        byte stampSecond = table[27];
                        Object[] stampName = new Object[1];
                        decodePrimary(stampFirst, stampSecond, (byte) (stampSecond | 0x23), stampName);
                        // Writing the current clock value as the stamp starts a new 2040-unit
                        // reuse window.
                        stampHolder.getField((String) stampName[0]).set(null, now);
                    }
                    // Both values are the first element of int arrays held in state slots 1 and 0.
                    // state needs at least five slots, because slot 4 is read below.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // When the values match, only the seed hash and the read call run before false
                    // is emitted.
                    if (actual == expected) {
                        // The seed from slot 4 takes the place of the fixed first hash argument
                        // used when reading the stored field.
                        int seed = ((int[]) state[4])[0];
                        try {
                            Object[] hashArgs = new Object[3];
                            hashArgs[2] = 17;
                            hashArgs[1] = 0;
                            hashArgs[0] = seed;
                            Object hashMethod = ClassResolver.methodCache.get(1450862974);
                            if (hashMethod == null) {
                                Class hashHolder = (Class) ClassResolver.resolveClass(434
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (58961 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        67 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = table[27];
                                byte second = table[48];
                                Object[] hashName = new Object[1];
                                decodePrimary(first, second, first, hashName);
                                hashMethod = hashHolder.getMethod((String) hashName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, hashMethod);
                            }
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] readArgs = new Object[2];
                            readArgs[1] = hash;
                            readArgs[0] = state;
                            Object readMethod = ClassResolver.methodCache.get(1075593541);
                            if (readMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                readMethod = ((Class) ClassResolver.resolveClass(2717
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (TextUtils.indexOf("", "") + 59107),
                                        TextUtils.getOffsetBefore("", 0) + 25))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, readMethod);
                            }
                            ((Method) readMethod).invoke(null, readArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    } else {
                        // On a mismatch, two separate cached methods each produce a part from the
                        // state before the report is sent.
                        List list = new ArrayList<>();
                        Object firstPart;
                        try {
                            Object[] partArgs = {state};
                            Object partMethod = ClassResolver.methodCache.get(-1220561224);
                            if (partMethod == null) {
                                partMethod = ((Class) ClassResolver.resolveClass(2716
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (59107 - KeyEvent.keyCodeFromString("")),
                                        25 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("getAuthRequestContext", Object[].class);
                                ClassResolver.methodCache.put(-1220561224, partMethod);
                            }
                            firstPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        list.add(firstPart);
                        Object secondPart;
                        try {
                            Object[] partArgs = {state};
                            Object partMethod = ClassResolver.methodCache.get(-597609545);
                            if (partMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float length = PointF.length(0.0F, 0.0F);
                                partMethod = ((Class) ClassResolver.resolveClass(2717
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (59107 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        25 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                                ClassResolver.methodCache.put(-597609545, partMethod);
                            }
                            secondPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        list.add(secondPart);
                        // expected ^ actual is an int that is sign-extended to long before the
                        // constant is applied. Expected 5 and actual 3 give 0xd29e77c800000006L,
                        // while an int XOR of -1 gives 0x2d618837ffffffffL.
                        long report = expected ^ actual ^ 0xd29e77c800000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            // The report method takes two longs: the value above and a fixed
                            // second argument. Its class and method are looked up again on each
                            // mismatch instead of being cached.
                            reportArgs[1] = -761366592L;
                            reportArgs[0] = report;
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20432;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class reporter = (Class) ClassResolver.resolveClass(classId,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24770),
                                    74 - TextUtils.indexOf("", '0', 0));
                            byte[] secondary = secondaryTable;
                            byte first = secondary[10];
                            byte second = secondary[9];
                            Object[] reportName = new Object[1];
                            decodeSecondary(first, second, (byte) (second | 0x27), reportName);
                            reporter.getMethod((String) reportName[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // After the report, the same seed hash and read call as in the matching
                        // branch run, so both branches end with the same read on state.
                        int seed = ((int[]) state[4])[0];
                        try {
                            Object[] hashArgs = new Object[3];
                            hashArgs[2] = 17;
                            hashArgs[1] = 0;
                            hashArgs[0] = seed;
                            Object hashMethod = ClassResolver.methodCache.get(1450862974);
                            if (hashMethod == null) {
                                Class hashHolder = (Class) ClassResolver.resolveClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 434, (char) (Color.green(0) + 58961),
                                        67 - TextUtils.getTrimmedLength(""));
                                byte first = table[27];
                                byte second = table[48];
                                Object[] hashName = new Object[1];
                                decodePrimary(first, second, first, hashName);
                                hashMethod = hashHolder.getMethod((String) hashName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, hashMethod);
                            }
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] readArgs = new Object[2];
                            readArgs[1] = hash;
                            readArgs[0] = state;
                            Object readMethod = ClassResolver.methodCache.get(1075593541);
                            if (readMethod == null) {
                                int classId = (KeyEvent.getMaxKeyCode() >> 16) + 2716;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                readMethod = ((Class) ClassResolver.resolveClass(classId,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 59107),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, readMethod);
                            }
                            ((Method) readMethod).invoke(null, readArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Both comparison outcomes reach this point. false is emitted because the
                    // source delivered a value.
                    downstream.onSuccess(Boolean.FALSE);
                    return;
                }
                // Reflective calls wrap the target's exception in an InvocationTargetException, so
                // its cause is thrown when present and the captured throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // rethrow lets a checked throwable leave onSuccess as it is, without wrapping.
                throw rethrow(undeclared);
            }
        }

        /**
         * Decodes a string from the given key, table and data characters and stores it in {@code out[0]}.
         */
        private static void decodeChars(char[] key, char[] table, char keyMask, int offset, char[] data, Object[] out) {
            try {
                int i = 2 % 2;
                // The DecodeState carries the loop index and a value. The reflective helpers
                // receive it each step, and the key update reads its value after the update call.
                DecodeState decodeState = new DecodeState();
                int keyLength = key.length;
                // Working copies keep every change made here away from the caller's arrays: the
                // first key character, the third table character and the per-step updates.
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // Before decoding starts, the key mask is XORed into the first key character and
                // the offset is added to the third table character.
                keyCopy[0] ^= keyMask;
                tableCopy[2] += (char) offset;
                int dataLength = data.length;
                char[] decoded = new char[dataLength];
                decodeState.index = 0;
                // Produces one output character per data character, in order.
                while (decodeState.index < dataLength) {
                    // Example: with decodeSeed 1, step is 4 and decodeIndex becomes 4.
                    int step = decodeSeed + 3;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                    Throwable failure;
                    failed: {
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] tableIndexArgs = {decodeState};
                            // The table index and the key index for this step come from two cached
                            // static methods that each receive the DecodeState.
                            Object tableIndexMethod = ClassResolver.methodCache.get(540214824);
                            if (tableIndexMethod == null) {
                                tableIndexMethod = ((Class) ClassResolver.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 242070, (char) (53921 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        85 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class);
                                ClassResolver.methodCache.put(540214824, tableIndexMethod);
                            }
                            tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
                            Object[] keyIndexArgs = {decodeState};
                            Object keyIndexMethod = ClassResolver.methodCache.get(1310188794);
                            if (keyIndexMethod == null) {
                                keyIndexMethod = ((Class) ClassResolver.resolveClass(Color.rgb(0, 0, 0)
                                        + 17005569, (char) (34492 - Drawable.resolveOpacity(0, 0)),
                                        94 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class);
                                ClassResolver.methodCache.put(1310188794, keyIndexMethod);
                            }
                            keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The key cycles over its first four characters, so at index 5 the product
                        // uses keyCopy[1]. The product is then passed with the table character to
                        // the update method.
                        int keyProduct = keyCopy[decodeState.index % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] updateArgs = new Object[3];
                            updateArgs[2] = (int) tableChar;
                            updateArgs[1] = keyProduct;
                            updateArgs[0] = decodeState;
                            Object updateMethod = ClassResolver.methodCache.get(874068859);
                            if (updateMethod == null) {
                                updateMethod = ((Class) ClassResolver.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 210878, (char) (19447 - ImageFormat.getBitsPerPixel(0)),
                                        Drawable.resolveOpacity(0, 0) + 64))
                                        .getMethod("", Object.class, int.class, int.class);
                                ClassResolver.methodCache.put(874068859, updateMethod);
                            }
                            ((Method) updateMethod).invoke(null, updateArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The mixed character replaces the table entry at the key index, so later
                        // steps see a changed table.
                        int nextProduct = keyCopy[keyIndex] * 32718;
                        char nextTableChar = tableCopy[tableIndex];
                        char mixedChar;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) nextTableChar;
                            mixArgs[0] = nextProduct;
                            Object mixMethod = ClassResolver.methodCache.get(1882646180);
                            if (mixMethod == null) {
                                mixMethod = ((Class) ClassResolver.resolveClass(ExpandableListView.getPackedPositionType(0L)
                                        + 65695, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 46897),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 69)).getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(1882646180, mixMethod);
                            }
                            mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        tableCopy[keyIndex] = mixedChar;
                        // The key character at keyIndex is replaced by decodeState.value before
                        // the output XOR, so each output character depends on the update call made
                        // earlier in the same step.
                        keyCopy[keyIndex] = decodeState.value;
                        int index = decodeState.index;
                        char dataChar = data[decodeState.index];
                        // Each output character is the updated key character XOR the data
                        // character XOR three masked static keys. The cast to char keeps only the
                        // low 16 bits of the combined value.
                        decoded[index] = (char) (int) (keyCopy[keyIndex] ^ dataChar
                                ^ (keyLong ^ 0xa82c84542df369fL)
                                ^ (int) (keyInt ^ 0xa82c84542df369fL)
                                ^ (char) (int) (keyChar ^ 0xa82c84542df369fL));
                        decodeState.index++;
                        continue;
                    }
                    // Helper failures are unwrapped as in onSuccess: the cause if there is one,
                    // otherwise the throwable itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The decoded text is handed back through out[0], which callers read right after
                // the call.
                String s = new String(decoded);
                int step = decodeSeed + 73;
                decodeIndex = step % 128;
                if (step % 2 != 0) {
                    int zero = 52 / 0;
                    out[0] = s;
                    return;
                }
                out[0] = s;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final void onError(Throwable e) {
            int i = 2 % 2;
            // Here flowSeed is advanced from flowIndex, the reverse of the direction used in
            // dispose and isDisposed.
            int step = flowIndex + 47;
            flowSeed = step % 128;
            int parity = step % 2;
            // Errors are forwarded unchanged, and no Boolean is emitted for them.
            downstream.onError(e);
            int nextStep = flowSeed + 17;
            flowIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                int zero = 7 / 0;
            }
        }

        /**
         * Emits true because the source completed without a value. args[0] must be the observer
         * that onComplete passes.
         */
        private static Object completeEmpty(Object[] args) {
            IsEmptyObserver observer = (IsEmptyObserver) args[0];
            int i = 2 % 2;
            // Example: with flowIndex 0, step is 95, which is odd. The normal path emits true, and
            // flowIndex becomes (95 + 121) % 128 = 88.
            int step = flowIndex + 95;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                observer.downstream.onSuccess(Boolean.TRUE);
                ((Object) null).hashCode();
                throw null;
            }
            observer.downstream.onSuccess(Boolean.TRUE);
            int nextStep = flowSeed + 121;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }

        @Override
        public final void onComplete() {
            // Completion goes through dispatchComplete with the observer in a one-element array.
            // dispatchComplete does not read the three int arguments.
            dispatchComplete(new Object[]{this}, 190965457, -190965457, System.identityHashCode(this));
        }

        /**
         * Decodes a name from the primary table and stores it in {@code out[0]}.
         */
        private static void decodePrimary(int start, int length, int offset, Object[] out) {
            // The output holds length + 17 bytes. With length -16 only a single byte is written
            // and the table is never read.
            int size = length + 17;
            // position is incremented before each table read, so the first byte read is source[39
            // - offset].
            int position = 38 - offset;
            byte[] source = primaryTable;
            // The first output byte is start * 2 + 103, so start 1 gives 105. Each later byte adds
            // the next table byte to the running value, truncated to a byte.
            int current = start * 2 + 103;
            byte[] result = new byte[size];
            int index;
            // With a null source, the running value is first raised by size before the first byte
            // is written.
            if (source == null) {
                current = size + current;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                result[index] = (byte) current;
                position++;
                if (next == size) {
                    // String(byte[], int) uses its second argument as the high byte of every char,
                    // so with 0 each byte b maps to the char b & 0xff.
                    out[0] = new String(result, 0);
                    return;
                }
                current += source[position];
                index = next;
            }
        }

        /**
         * Decodes a name from the secondary table and stores it in {@code out[0]}.
         */
        private static void decodeSecondary(byte start, int offset, short length, Object[] out) {
            byte[] source = secondaryTable;
            // Reading starts at source[offset * 2 + 4], and position advances before each later
            // read.
            int position = offset * 2 + 4;
            // The first byte is 105 - start * 3, and each later byte is the previous value minus
            // the table byte plus 3. For example, start 0 with a table byte of 5 gives 105, then
            // 103.
            int current = 105 - start * 3;
            // The output holds 50 - length bytes, and last = 49 - length is its final index. With
            // length 49, only the first byte is written and no table byte is read.
            byte[] result = new byte[50 - length];
            int last = 49 - length;
            done: {
                int delta;
                int index;
                // With a null source the initial value is not written. The first byte already has
                // position, taken before its increment, subtracted from it and 3 added.
                if (source == null) {
                    delta = position;
                    index = 0;
                } else {
                    index = 0;
                    result[index] = (byte) current;
                    if (index == last) {
                        break done;
                    }
                    delta = source[position];
                    index++;
                }
                while (true) {
                    position++;
                    current = current + -delta + 3;
                    result[index] = (byte) current;
                    if (index == last) {
                        break;
                    }
                    delta = source[position];
                    index++;
                }
            }
            // Uses the same conversion as decodePrimary: with high byte 0, each byte b becomes the
            // char b & 0xff.
            out[0] = new String(result, 0);
        }

        /**
         * The cast to the type parameter is erased, so the original throwable is thrown as it is,
         * checked or not. The RuntimeException return type only lets callers write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
