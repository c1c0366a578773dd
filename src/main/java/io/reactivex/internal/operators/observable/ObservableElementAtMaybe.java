/*
 * Emits to a MaybeObserver the item at a given zero-based position of an ObservableSource, or
 * completes empty when the source ends before reaching it. subscribeActual wraps the downstream in
 * an ElementAtObserver that counts onNext calls and emits onSuccess on the match after disposing
 * the upstream. That observer forwards onError and completion only while no terminal signal has
 * been sent. fuseToObservable rebuilds the same step as an ObservableElementAt with no default
 * value. Before disposing the upstream, the observer's dispose also reads or rebuilds a state
 * array held in static fields of dynamically loaded classes, compares two of its entries, and
 * writes the array back. Most methods also update the static stateCreate and stateDebug counters,
 * and the parity of these counters picks between branches.
 */
package io.reactivex.internal.operators.observable;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgapi.OrgAPIRequests;
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm$toAvailableFeatures$$inlined$sortedBy$2;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;

import runtime.DynamicLoader;
import runtime.IndexHolder;

/**
 * Signal the single item at the specified index or complete if
 * the sequence is shorter.
 *
 * @param <T> the value type
 */
public final class ObservableElementAtMaybe<T> extends Maybe<T> implements FuseToObservable<T> {

    /**
     * The upstream whose items are counted; each Maybe subscriber gets its own subscription to it,
     * and fuseToObservable passes it on unchanged.
     */
    private ObservableSource<T> source;

    /**
     * Zero-based position of the wanted item: with 0 the very first onNext matches, because the
     * observer's count starts at 0. No range check is made here.
     */
    private long index;

    public ObservableElementAtMaybe(ObservableSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> t) {
        // A fresh ElementAtObserver per subscriber keeps counts and done flags from separate
        // subscriptions apart.
        source.subscribe(new ElementAtObserver<T>(t, index));
    }

    @Override
    public final Observable<T> fuseToObservable() {
        // Builds the Observable form with a null default value and the last flag set to true,
        // wrapped by RxJavaPlugins.onAssembly so that assembly hooks see it like any other
        // operator.
        return RxJavaPlugins.onAssembly(new ObservableElementAt<T>(source, index, null, true));
    }

    /**
     * Sits between the upstream and the MaybeObserver and is itself the Disposable handed
     * downstream, so a downstream dispose lands in dispose() here. count, done and upstream are
     * plain fields with no locking, which relies on the Observer contract that signals arrive one
     * at a time.
     */
    static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        /**
         * Counter pair read and written only inside decodeString.
         */
        private static int decodeState;
        private static int decodeStateNext = 1;
        /**
         * Step table read only by decodeMethodName when it builds a method name.
         */
        private static final byte[] methodNameKey = {};
        private static final int methodNameSeed;
        /**
         * Step table read by decodeFieldName; dispose also takes its entries 41 and 32 as
         * arguments for that call.
         */
        private static final byte[] fieldNameKey;
        /**
         * dispose adds 1 to this value and uses the sum as the offset argument when it builds the
         * name of the state field.
         */
        private static final int fieldNameSeed;
        /**
         * Shared counters updated across the observer's methods; stateCreate is mostly set to some
         * value plus stateDebug, taken modulo 128.
         */
        private static int stateCreate;
        private static int stateDebug;
        /**
         * Source characters that decodeString reads, starting at its offset argument.
         */
        private static char[] encodedChars;
        /**
         * Passed unchanged to the per-character mixing method in decodeString.
         */
        private static long decodeKey;

        /**
         * Receives this observer in onSubscribe, then at most one of onSuccess, onError or
         * onComplete while done is false.
         */
        private MaybeObserver<? super T> downstream;

        private long index;

        /**
         * Set only by onSubscribe, and dispose and isDisposed call it directly, so onSubscribe has
         * to run before either of them.
         */
        private Disposable upstream;

        /**
         * Number of items seen before the current one; it is compared with index before it is
         * incremented, so the item at position index is the (index + 1)-th onNext.
         */
        private long count;

        /**
         * Set once a terminal signal has gone downstream. After that, onNext returns early,
         * onError goes to RxJavaPlugins.onError, and completion does nothing.
         */
        private boolean done;

        static {
            // Fixed starting values: stateDebug 1 and stateCreate 0, so the first onSubscribe sets
            // stateCreate to (1 + 69) % 128 = 70.
            methodNameSeed = 99;
            fieldNameKey = new byte[]{};
            fieldNameSeed = 22;
            stateCreate = 0;
            stateDebug = 1;
            encodedChars = new char[]{};
            decodeKey = -7938942317271589853L;
        }

        /**
         * Hands args to finish and returns what finish returns, which is null in every case.
         */
        public static Object invokeComplete(Object[] args, int salt, int saltComplement, int identityHash) {
            return finish(args);
        }

        ElementAtObserver(MaybeObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            int unused = 2 % 2;
            int state = stateDebug + 69;
            stateCreate = state % 128;
            int parity = state % 2;
            // DisposableHelper.validate accepts d only while upstream is still null; on a second
            // call it disposes the new d and reports through RxJavaPlugins, so downstream sees
            // onSubscribe at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Passes this observer rather than d, so downstream disposal goes through
                // dispose() below.
                downstream.onSubscribe(this);
                int nextState = stateDebug + 91;
                stateCreate = nextState % 128;
                int nextParity = nextState % 2;
            }
        }

        // Decodes a slice of encodedChars through reflectively loaded helpers and stores the text in out[0].
        private static void decodeString(int length, int offset, char charKey, Object[] out) {
            // Works in two passes over length characters of encodedChars starting at offset. The
            // first turns each character into a long through two cached reflective methods; the
            // second narrows each long to a char and builds the String.
            try {
                int unused = 2 % 2;
                // The IndexHolder is the loop cursor, and only the reflective advance call at the
                // end of each iteration moves it, so both loops depend on that call to make
                // progress.
                IndexHolder cursor = new IndexHolder();
                long[] decoded = new long[length];
                cursor.index = 0;
                int state = decodeState + 99;
                decodeStateNext = state % 128;
                int parity = state % 2;
                while (cursor.index < length) {
                    int position = cursor.index;
                    char encoded = encodedChars[offset + cursor.index];
                    long charValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        // Each helper method is looked up once per numeric id in
                        // DynamicLoader.methodCache and reused; the loadClass arguments are worked
                        // out from platform calls only on a cache miss.
                        Object method = DynamicLoader.methodCache.get(-557190452);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) DynamicLoader.loadClass((char) ((packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                    55 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61221))
                                    .getMethod("", int.class);
                            DynamicLoader.methodCache.put(-557190452, method);
                        }
                        // Method.invoke wraps what the helper throws, so the catch below rethrows
                        // the wrapped cause when there is one and callers see the helper's own
                        // exception.
                        charValue = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mixing call takes the converted character, its position, decodeKey and
                    // charKey, in argument order 0 to 3, so its result can vary with each of them.
                    long step = cursor.index;
                    long keySnapshot = decodeKey;
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) charKey;
                        mixArgs[2] = keySnapshot;
                        mixArgs[1] = step;
                        mixArgs[0] = charValue;
                        Object method = DynamicLoader.methodCache.get(-1442191299);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char classKey = (char) (7716 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int classLength = 53 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) DynamicLoader.loadClass(classKey, classLength,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 77926))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            DynamicLoader.methodCache.put(-1442191299, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored at the position read before the calls, so the cursor advance that
                    // follows does not shift where the value lands.
                    decoded[position] = mixed;
                    try {
                        // Both arguments are the same cursor object; this call is what moves
                        // cursor.index forward.
                        Object[] advanceArgs = {cursor, cursor};
                        Object method = DynamicLoader.methodCache.get(-1013946521);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) DynamicLoader.loadClass((char) ((packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33202),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 70,
                                    61958 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] chars = new char[length];
                // Reset so the second pass walks the same range again from zero.
                cursor.index = 0;
                while (cursor.index < length) {
                    // The cast keeps only the low 16 bits of each long as the character.
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        // Uses the same cache id as the advance call in the first pass, so after
                        // that pass the lookup finds the method already cached and the loadClass
                        // arguments here matter only on a miss.
                        Object method = DynamicLoader.methodCache.get(-1013946521);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) DynamicLoader.loadClass((char) ((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) + 33200),
                                    KeyEvent.normalizeMetaState(0) + 71, TextUtils.indexOf("", '0', 0) + 61959))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String result = new String(chars);
                int endState = decodeStateNext + 15;
                decodeState = endState % 128;
                int endParity = endState % 2;
                // The result goes out through out[0] because the method returns void.
                out[0] = result;
            } catch (Throwable thrown) {
                // rethrow lets checked throwables leave a method that declares none.
                throw rethrow(thrown);
            }
        }

        // Loads or rebuilds the shared runtime state, reports a mismatch in it, then disposes the upstream.
        @Override
        public final void dispose() {
            // Three labeled blocks steer the flow. Leaving refresh rebuilds the state, leaving
            // stateReady carries an existing array past the rebuild, and leaving failed rethrows
            // the stored failure or its cause. The normal end disposes the upstream and returns.
            try {
                int unused = 2 % 2;
                Throwable failure;
                failed: {
                    Object[] state;
                    stateReady: {
                        byte[] key;
                        refresh: {
                            try {
                                // Loads a holder class and reads a static long field, whose name
                                // decodeFieldName builds from key entries 41 and 32.
                                char holderKey = (char) Color.red(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class holder = (Class) DynamicLoader.loadClass(holderKey,
                                        29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        489 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                                key = fieldNameKey;
                                byte keyHigh = key[41];
                                byte keyLow = (byte) key[32];
                                Object[] fieldName = new Object[1];
                                decodeFieldName((byte) -keyHigh, keyLow, (byte) keyHigh, fieldName);
                                long storedValue = holder.getField((String) fieldName[0]).getLong(null);
                                // A stored value of -1 sends control to the rebuild path.
                                if (storedValue == -1L) {
                                    break refresh;
                                }
                                // Finds a static method reflectively, by a class name and method
                                // name that decodeString produces from encodedChars, and compares
                                // what it returns with the stored value.
                                int sourceNameLength = TextUtils.lastIndexOf("", '0') + 23;
                                int sourceNameOffset = MotionEvent.axisFromString("") + 1;
                                char sourceNameKey = (char) (46826 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                Object[] sourceClassName = new Object[1];
                                decodeString(sourceNameLength, sourceNameOffset, sourceNameKey, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int methodNameLength = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int methodNameOffset = 22 - View.combineMeasuredStates(0, 0);
                                char methodNameCharKey = (char) (21976 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                Object[] sourceMethodName = new Object[1];
                                decodeString(methodNameLength, methodNameOffset, methodNameCharKey, sourceMethodName);
                                // Rebuilds when the current value exceeds the stored one by more
                                // than 2034. For example, a stored 1000 and a current 3100 give
                                // 3034 < 3100, so the state is rebuilt, while a current 3000 keeps
                                // it.
                                if (storedValue + 2034L < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any reflective failure in this check becomes a RuntimeException
                                // with no message or cause.
                                throw new RuntimeException();
                            }
                            // Both parity branches do the same work with different loadClass
                            // arguments: they read the stored state object from a holder field and
                            // pass it, with -408687175 and 0, to the cached values method.
                            int branch = stateDebug + 105;
                            stateCreate = branch % 128;
                            Object existing;
                            if (branch % 2 != 0) {
                                Class holder = (Class) DynamicLoader.loadClass((char) Color.blue(0),
                                        28 - Color.green(0), (ViewConfiguration.getEdgeSlop() >> 16) + 489);
                                // The state field name comes from decodeFieldName with
                                // fieldNameSeed + 1 as the offset, and those arguments differ from
                                // the ones used for the long field.
                                byte seed = (byte) (fieldNameSeed + 1);
                                byte keyHigh = (byte) key[41];
                                byte keyLow = (byte) key[32];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(seed, keyHigh, keyLow, fieldName);
                                Object stored = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] readArgs = new Object[3];
                                    readArgs[2] = 0;
                                    readArgs[1] = -408687175;
                                    readArgs[0] = stored;
                                    Object method = DynamicLoader.methodCache.get(58211187);
                                    if (method == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        char classKey = (char) ((threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) + 64761);
                                        int classLength = 43 - View.MeasureSpec.getSize(0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) DynamicLoader.loadClass(classKey, classLength,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1984))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        DynamicLoader.methodCache.put(58211187, method);
                                    }
                                    // Whatever values returns becomes the candidate state array.
                                    existing = ((Method) method).invoke(null, readArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                Class holder = (Class) DynamicLoader.loadClass((char) (-1
                                        - android.os.Process.getGidForName("")),
                                        27 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 489);
                                byte seed = (byte) (fieldNameSeed + 1);
                                byte keyHigh = (byte) key[41];
                                byte keyLow = (byte) key[32];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(seed, keyHigh, keyLow, fieldName);
                                Object stored = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] readArgs = new Object[3];
                                    readArgs[2] = 0;
                                    readArgs[1] = -408687175;
                                    readArgs[0] = stored;
                                    Object method = DynamicLoader.methodCache.get(58211187);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass((char) (View.resolveSizeAndState(0,
                                                0, 0) + 64762), KeyEvent.getDeadChar(0, 0) + 43,
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1985))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        DynamicLoader.methodCache.put(58211187, method);
                                    }
                                    existing = ((Method) method).invoke(null, readArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                // A result that is not an Object[] fails the cast here and leaves
                                // through failed.
                                state = (Object[]) existing;
                                break stateReady;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // Rebuild path: a reflectively found static method maps this observer to
                        // an int, and createState turns that int, with -408687175, into a new
                        // state array.
                        int seedClassNameLength = KeyEvent.keyCodeFromString("") + 16;
                        int seedClassNameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 37;
                        char seedClassNameKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] seedClassName = new Object[1];
                        decodeString(seedClassNameLength, seedClassNameOffset, seedClassNameKey, seedClassName);
                        Class<?> seedClass = Class.forName((String) seedClassName[0]);
                        int seedMethodNameLength = 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int seedMethodNameOffset = View.combineMeasuredStates(0, 0) + 53;
                        char seedMethodNameKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28966);
                        Object[] seedMethodName = new Object[1];
                        decodeString(seedMethodNameLength, seedMethodNameOffset, seedMethodNameKey, seedMethodName);
                        state = AvailableFeaturesProfilesRealm$toAvailableFeatures$$inlined$sortedBy$2.createState(((Integer) seedClass.getMethod((String) seedMethodName[0],
                                Object.class).invoke(null, this)).intValue(), -408687175);
                        // The new array is written to the holder field that the read path uses, so
                        // a later dispose can find it there.
                        Class stateHolder = (Class) DynamicLoader.loadClass((char) TextUtils.indexOf("",
                                "", 0, 0), 28 - View.MeasureSpec.getMode(0), View.combineMeasuredStates(0, 0) + 489);
                        byte stateSeed = (byte) (fieldNameSeed + 1);
                        byte stateKeyHigh = (byte) key[41];
                        byte stateKeyLow = (byte) key[32];
                        Object[] stateFieldName = new Object[1];
                        decodeFieldName(stateSeed, stateKeyHigh, stateKeyLow, stateFieldName);
                        stateHolder.getField((String) stateFieldName[0]).set(null, state);
                        long currentValue;
                        try {
                            // Reads a fresh value from a reflectively found static method, to save
                            // as the reference for the 2034 comparison on the next call.
                            int sourceNameLength = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int sourceNameOffset = TextUtils.indexOf("", "", 0);
                            char sourceNameKey = (char) (46825 - TextUtils.lastIndexOf("", '0'));
                            Object[] sourceClassName = new Object[1];
                            decodeString(sourceNameLength, sourceNameOffset, sourceNameKey, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int methodNameLength = 14 - (byte) KeyEvent.getModifierMetaStateMask();
                            float length = PointF.length(0.0F, 0.0F);
                            int methodNameOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                            char methodNameCharKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21976);
                            Object[] sourceMethodName = new Object[1];
                            decodeString(methodNameLength, methodNameOffset, methodNameCharKey, sourceMethodName);
                            currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // As in the check above, a reflective failure becomes a bare
                            // RuntimeException.
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object. The long field is named with
                        // the same decodeFieldName arguments used when it is read, so the next -1
                        // and 2034 checks see this value.
                        Long boxedValue = currentValue;
                        Class valueHolder = (Class) DynamicLoader.loadClass((char) Gravity.getAbsoluteGravity(0,
                                0), 28 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (android.os.Process.myTid() >> 22) + 489);
                        byte valueKeyHigh = key[41];
                        byte valueKeyLow = (byte) key[32];
                        Object[] valueFieldName = new Object[1];
                        decodeFieldName((byte) -valueKeyHigh, valueKeyLow, (byte) valueKeyHigh, valueFieldName);
                        valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
                    }
                    // state[0] and state[1] each hold an int in a one-element int[]; equal values
                    // take the first branch.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int matchState = stateCreate + 61;
                        stateDebug = matchState % 128;
                        int matchParity = matchState % 2;
                        // Both branches end by passing the whole array and the slot state[3][0] to
                        // the cached values method, with 0 as the third argument.
                        int slot = ((int[]) state[3])[0];
                        try {
                            Object[] writeArgs = new Object[3];
                            writeArgs[2] = 0;
                            writeArgs[1] = slot;
                            writeArgs[0] = state;
                            Object method = DynamicLoader.methodCache.get(58211187);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) DynamicLoader.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64761),
                                        TextUtils.lastIndexOf("", '0') + 44,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, writeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        // Adds state[2] to a new list, which is then discarded.
                        new ArrayList<>().add((String) state[2]);
                        // XORs the two ints and then the fixed high-word constant. For example,
                        // expected 5 and actual 3 give 6, so mismatch becomes 0xb8ccede600000006;
                        // a negative XOR result would sign-extend and flip the high word as well.
                        long mismatch = expected ^ actual ^ 0xb8ccede600000000L;
                        int mismatchState = stateDebug + 77;
                        stateCreate = mismatchState % 128;
                        int mismatchParity = mismatchState % 2;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -1194529290L;
                            reportArgs[0] = mismatch;
                            byte nameOffset = (byte) -1;
                            byte nameSeed = (byte) (nameOffset + 1);
                            Object[] reportName = new Object[1];
                            decodeMethodName(nameOffset, nameSeed, (byte) nameSeed, reportName);
                            // The mismatch value and a second constant go to a static method on
                            // OrgAPIRequests.TillNumberList, found by the name decodeMethodName
                            // builds from offset -1 and seeds 0.
                            OrgAPIRequests.TillNumberList.class.getMethod((String) reportName[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable e) {
                            // The wrapped cause from invoke is thrown when present, so the
                            // reporting method's own exception leaves dispose.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int slot = ((int[]) state[3])[0];
                        try {
                            Object[] writeArgs = new Object[3];
                            writeArgs[2] = 0;
                            writeArgs[1] = slot;
                            writeArgs[0] = state;
                            Object method = DynamicLoader.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) (64762
                                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        43 - TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, writeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Reached only once the state array has been written back; any throw above
                    // leaves dispose before this point.
                    upstream.dispose();
                    int endState = stateDebug + 35;
                    stateCreate = endState % 128;
                    if (endState % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // Unwraps the failure from a reflective call: its cause is thrown when it has one,
                // otherwise the failure itself.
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
        public final boolean isDisposed() {
            // Reports the upstream's own disposed state. Each call also advances stateCreate,
            // first to stateDebug + 61 and then to stateDebug + 121, modulo 128.
            int unused = 2 % 2;
            int state = stateDebug + 61;
            stateCreate = state % 128;
            boolean isDisposed;
            if (state % 2 != 0) {
                isDisposed = upstream.isDisposed();
                int trap = 1 / 0;
            } else {
                isDisposed = upstream.isDisposed();
            }
            int nextState = stateDebug + 121;
            stateCreate = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return isDisposed;
        }

        @Override
        public final void onNext(T t) {
            int unused = 2 % 2;
            // Items are ignored once done is set. Otherwise count is compared with index before it
            // grows: with index 2, the items at count 0 and 1 are skipped, and the third item sets
            // done, disposes the upstream and goes out through onSuccess.
            int base = stateDebug;
            int state = base + 109;
            stateCreate = state % 128;
            active: {
                if (state % 2 != 0) {
                    boolean finished = done;
                    int trap = 78 / 0;
                    if (!finished) {
                        break active;
                    }
                } else if (!done) {
                    break active;
                }
                int nextState = base + 53;
                stateCreate = nextState % 128;
                if (nextState % 2 != 0) {
                    int trap = 53 / 0;
                }
                return;
            }
            // Read before the increment, so at the comparison count equals the zero-based position
            // of t.
            long current = this.count;
            if (current == index) {
                base += 101;
                stateCreate = base % 128;
                int parity = base % 2;
                // done is set and the upstream disposed before onSuccess, so anything the source
                // still emits is dropped and no onComplete follows the success.
                done = true;
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }
            // Only non-matching items advance the count.
            this.count = current + 1L;
            base += 107;
            stateCreate = base % 128;
            if (base % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable e) {
            int unused = 2 % 2;
            // After a terminal signal the error can no longer go downstream, so it goes to the
            // global RxJavaPlugins handler instead.
            if (done) {
                int state = stateDebug + 45;
                stateCreate = state % 128;
                if (state % 2 != 0) {
                    RxJavaPlugins.onError(e);
                    int trap = 87 / 0;
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            // Set before forwarding, so a later onComplete finds done and does nothing.
            done = true;
            downstream.onError(e);
            int state = stateDebug + 117;
            stateCreate = state % 128;
            int parity = state % 2;
        }

        private static Object finish(Object[] args) {
            // args[0] has to be the observer itself. If no success or error has gone out,
            // downstream completes empty, which is the outcome when the source ends before
            // reaching index.
            ElementAtObserver<?> observer = (ElementAtObserver<?>) args[0];
            int unused = 2 % 2;
            if (!observer.done) {
                int state = stateDebug + 5;
                stateCreate = state % 128;
                int parity = state % 2;
                observer.done = true;
                observer.downstream.onComplete();
                int nextState = stateCreate + 65;
                stateDebug = nextState % 128;
                int nextParity = nextState % 2;
            }
            return null;
        }

        @Override
        public final void onComplete() {
            // Completion goes through invokeComplete to finish with this as args[0]; the three int
            // arguments are not passed on to finish.
            invokeComplete(new Object[]{this}, 793482927, -793482927, System.identityHashCode(this));
        }

        // Builds a field name from fieldNameKey and stores it in out[0].
        private static void decodeFieldName(int offset, short lengthSeed, short valueSeed, Object[] out) {
            // Builds 25 - 5 * lengthSeed bytes: the first is valueSeed * 18 + 67, and each next
            // one adds key[position] - 1 to the previous one, with position starting at offset +
            // 5. With lengthSeed 0 that is 25 bytes, and the loop stops when index reaches 24.
            byte[] key = fieldNameKey;
            int position = offset + 4;
            int value = valueSeed * 18 + 67;
            int scaled = lengthSeed * 5;
            byte[] result = new byte[25 - scaled];
            int last = 24 - scaled;
            int index;
            // When no table is present the starting value is shifted by last - 1 first; otherwise
            // the first byte is the seed value itself.
            if (key == null) {
                index = 0;
                value = value + last - 1;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                if (index == last) {
                    // String(byte[], int hibyte) with hibyte 0 turns each byte b into the char b &
                    // 0xff.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                index++;
                value = value + key[position] - 1;
            }
        }

        // Builds a method name from methodNameKey and stores it in out[0].
        private static void decodeMethodName(short offset, short valueSeed, short lengthSeed, Object[] out) {
            // Same scheme as decodeFieldName: 3 - 3 * lengthSeed bytes, the first valueSeed * 4 +
            // 36, and each next one adding 30 - key[position] to the previous one.
            byte[] key = methodNameKey;
            int scaled = lengthSeed * 3;
            int position = offset + 4;
            int value = valueSeed * 4 + 36;
            byte[] result = new byte[3 - scaled];
            int last = 2 - scaled;
            int index;
            if (key == null) {
                index = 0;
                // Without a table the starting value comes from position and last instead of
                // valueSeed.
                value = position + -last + 30;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                if (index == last) {
                    // The bytes become characters with high byte 0, the same way as in
                    // decodeFieldName.
                    out[0] = new String(result, 0);
                    return;
                }
                index++;
                position++;
                value = value + -key[position] + 30;
            }
        }

        // Throws any throwable without declaring it.
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            // Casting to the type variable E checks nothing at run time, so the original throwable
            // leaves unchanged while no checked exception has to be declared. The RuntimeException
            // return type lets callers write throw rethrow(t).
            throw (E) thrown;
        }
    }

}
