/*
 * Checks whether two observable sources emit equal sequences and reports the answer once as a
 * boolean Single, or as an error if a source fails or the comparer throws. Each subscription
 * builds an EqualCoordinator, hands it to the downstream observer as its Disposable, and then
 * subscribes one EqualInnerObserver to each source. The inner observers put items into their own
 * queues or mark themselves done, and each of these events calls the coordinator's drain, which
 * takes one item from each queue, compares the pair and decides the result. Before an item is
 * queued, onNext runs a chain of reflective lookups that read and rewrite static fields of
 * resolved classes and update counters shared by every inner observer.
 */
package io.reactivex.internal.operators.observable;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import support.ClassResolver;
import support.DecodeState;

/**
 * The four constructor arguments are kept unchanged and reused for every subscription. Each call
 * to subscribeActual therefore gets a fresh coordinator and fresh queues, while the sources and
 * the comparer are shared between subscriptions.
 */
public final class ObservableSequenceEqualSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    private ObservableSource<? extends T> firstSource;
    private ObservableSource<? extends T> secondSource;
    /**
     * Called with the items from both sources at the same position. A false result ends the
     * comparison with FALSE, and a throw from it is sent downstream as onError.
     */
    private BiPredicate<? super T, ? super T> comparer;
    /**
     * Passed to each inner observer as the chunk size of its SpscLinkedArrayQueue. That queue
     * grows by linking further chunks, so this value sizes each allocation and does not limit how
     * many items can wait.
     */
    private int bufferSize;

    /**
     * No argument is checked here; each value goes straight into its field.
     */
    public ObservableSequenceEqualSingle(ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.firstSource = first;
        this.secondSource = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> singleObserver) {
        // Each subscriber gets its own coordinator holding both queues, the held items and the
        // cancel flag, so concurrent subscriptions never share comparison state.
        EqualCoordinator equalCoordinator = new EqualCoordinator(singleObserver, this.bufferSize, this.firstSource, this.secondSource, this.comparer);
        // onSubscribe runs before either source is subscribed. The downstream can therefore
        // dispose before any item is delivered, and a source that emits synchronously already
        // finds a coordinator the downstream can cancel.
        singleObserver.onSubscribe(equalCoordinator);
        EqualInnerObserver[] observers = equalCoordinator.observers;
        ObservableSource<? extends T> observableSource3 = equalCoordinator.firstSource;
        Observer observer = observers[0];
        ObservableSource<? extends T> observableSource4 = equalCoordinator.secondSource;
        Observer observer2 = observers[1];
        // A synchronous first source runs to its end inside this call. Its items wait in queue 0,
        // and each drain stops early because side 1 has nothing yet, until the second subscribe
        // supplies partners.
        observableSource3.subscribe(observer);
        observableSource4.subscribe(observer2);
    }

    @Override
    public final Observable<Boolean> fuseToObservable() {
        // Builds the Observable form of the same comparison from the same four values. It goes
        // through RxJavaPlugins.onAssembly so that any installed assembly hook sees it.
        return RxJavaPlugins.onAssembly(new ObservableSequenceEqual(this.firstSource, this.secondSource, this.comparer, this.bufferSize));
    }

    /**
     * The inherited integer is the work counter that serialises drain. Only the call that raises
     * it from 0 runs the loop; calls arriving meanwhile only raise it, which makes the running
     * loop go round again. The same object is the Disposable given to the downstream.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements Disposable {
        final ObservableSource<? extends T> firstSource;
        final EqualInnerObserver<T>[] observers;
        /**
         * Has two slots, 0 and 1, each filled by the onSubscribe of the inner observer with that
         * index. Disposing it cancels both upstream subscriptions.
         */
        final ArrayCompositeDisposable resources;
        final ObservableSource<? extends T> secondSource;
        private SingleObserver<? super Boolean> downstream;
        private BiPredicate<? super T, ? super T> comparer;
        /**
         * Volatile because dispose may run on a different thread from the drain loop, which reads
         * the flag on every pass.
         */
        private volatile boolean cancelled;
        /**
         * The head item of each side, already taken from its queue but not yet matched. It is kept
         * across drain calls so that an item polled while the other side is empty is not lost.
         * Null means no item is held.
         */
        private T firstValue;
        private T secondValue;

        EqualCoordinator(SingleObserver<? super Boolean> downstream, int bufferSize, ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer) {
            this.downstream = downstream;
            this.firstSource = first;
            this.secondSource = second;
            this.comparer = comparer;
            // Each inner observer gets its index so that its onSubscribe fills the matching slot
            // of resources.
            this.observers = new EqualInnerObserver[]{new EqualInnerObserver(this, 0, bufferSize), new EqualInnerObserver(this, 1, bufferSize)};
            this.resources = new ArrayCompositeDisposable(2);
        }

        @Override
        public final void dispose() {
            // Only the first call acts; later calls find cancelled already true.
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // The queues are cleared here only when no drain loop is running. If one is, this
                // increment makes it go round again, see cancelled and clear the queues itself, so
                // clearing and draining never run at the same time.
                if (getAndIncrement() == 0) {
                    this.observers[0].queue.clear();
                    this.observers[1].queue.clear();
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelled;
        }

        final void drain() {
            // Entered only by the callback that raised the counter from 0. Example: the loop
            // starts with the counter at 1 and two onNext calls raise it to 3. addAndGet(-1) then
            // leaves 2, so missed becomes 2, the loop runs once more, and it then subtracts 2 to
            // reach 0.
            if (getAndIncrement() == 0) {
                int missed = 1;
                EqualInnerObserver<T>[] innerObservers = this.observers;
                EqualInnerObserver<T> firstObserver = innerObservers[0];
                SpscLinkedArrayQueue<T> firstQueue = firstObserver.queue;
                EqualInnerObserver<T> secondObserver = innerObservers[1];
                SpscLinkedArrayQueue<T> secondQueue = secondObserver.queue;
                while (true) {
                    if (!this.cancelled) {
                        // done is read before polling. onNext queues its item before onComplete
                        // sets done, so a side that is seen as done and then found empty will
                        // deliver nothing more.
                        boolean firstDone = firstObserver.done;
                        if (firstDone) {
                            Throwable error = firstObserver.error;
                            // An error ends the comparison at once, even while items from either
                            // side are still queued or held. Both queues are emptied and the error
                            // goes downstream.
                            if (error != null) {
                                this.cancelled = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                this.downstream.onError(error);
                                return;
                            }
                        }
                        boolean secondDone = secondObserver.done;
                        if (secondDone) {
                            Throwable error = secondObserver.error;
                            if (error != null) {
                                this.cancelled = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                this.downstream.onError(error);
                                return;
                            }
                        }
                        // A side is polled only when it holds nothing, so a held item waits here
                        // until the other side delivers its partner.
                        if (this.firstValue == null) {
                            this.firstValue = firstQueue.poll();
                        }
                        // 1 means this side has no item at the moment; 0 means one is held.
                        int firstEmpty = this.firstValue == null ? 1 : 0;
                        if (this.secondValue == null) {
                            this.secondValue = secondQueue.poll();
                        }
                        T secondItem = this.secondValue;
                        int secondEmpty = secondItem == null ? 1 : 0;
                        // Both sides are finished and nothing is left, so every pair matched and
                        // the lengths agree. Example: [1, 2] against [1, 2] matches twice, both
                        // held items are cleared, both queues are empty and both sides are done,
                        // so TRUE is sent.
                        if (firstDone && secondDone && firstEmpty != 0 && secondEmpty != 0) {
                            this.downstream.onSuccess(Boolean.TRUE);
                            return;
                        } else if (firstDone && secondDone && firstEmpty != secondEmpty) {
                            this.cancelled = true;
                            firstQueue.clear();
                            secondQueue.clear();
                            this.downstream.onSuccess(Boolean.FALSE);
                            return;
                        } else {
                            // Only a full pair is compared. When one side is missing, the loop
                            // falls through and waits.
                            if (firstEmpty == 0 && secondEmpty == 0) {
                                try {
                                    if (!this.comparer.test(this.firstValue, secondItem)) {
                                        // A mismatch leaves the loop and reaches the FALSE result
                                        // after it.
                                        break;
                                    }
                                    // Clearing both held items lets the next pass poll the next
                                    // pair. The counter is not lowered here, so matching continues
                                    // without returning.
                                    this.firstValue = null;
                                    this.secondValue = null;
                                } catch (Throwable ex) {
                                    // throwIfFatal rethrows fatal errors. Any other throw from the
                                    // comparer ends the comparison as onError, after both queues
                                    // are emptied.
                                    Exceptions.throwIfFatal(ex);
                                    this.cancelled = true;
                                    firstQueue.clear();
                                    secondQueue.clear();
                                    this.downstream.onError(ex);
                                    return;
                                }
                            }
                            // The loop gives up its turn only when a side has no item. It lowers
                            // the counter by the work it has seen and stops only if no new call
                            // arrived in the meantime.
                            if (firstEmpty != 0 || secondEmpty != 0) {
                                missed = addAndGet(-missed);
                                if (missed == 0) {
                                    return;
                                }
                            }
                        }
                    } else {
                        // After dispose, the loop drops the queued items and returns without
                        // signalling the downstream.
                        firstQueue.clear();
                        secondQueue.clear();
                        return;
                    }
                }
                // Reached only through the break taken on a comparer mismatch.
                this.cancelled = true;
                firstQueue.clear();
                secondQueue.clear();
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }
    }

    /**
     * Subscribes to one source, and index says which slot of the coordinator's resources it fills.
     * Its queue has one producer, this observer's onNext, and is read by the coordinator. The
     * static fields belong to the class, so every instance in every subscription reads and updates
     * the same tables and counters.
     */
    static final class EqualInnerObserver<T> implements Observer<T> {
        private static int stringCounter;
        private static int stringCounterState = 1;
        private static final byte[] lookupTableC = {};
        private static final int keyLength;
        private static final byte[] lookupTableA;
        private static final int keySeed;
        /**
         * Updated by each callback as the other counter plus a constant, modulo 128. In onNext,
         * the parity of such a sum picks a branch.
         */
        private static int stateA;
        private static int stateB;
        private static int charKey;
        private static boolean useCharIndex;
        private static boolean useByteIndex;
        private static char[] charTable;
        /**
         * Read by drain on whichever thread runs the loop. Set only by onError and onComplete.
         */
        volatile boolean done;
        Throwable error;
        private EqualCoordinator<T> parent;
        private int index;
        /**
         * Filled only by onNext; polled and cleared by the coordinator.
         */
        final SpscLinkedArrayQueue<T> queue;

        static {
            // These static tables and keys are read by decryptString, decodeLookupName1,
            // decodeLookupName2 and onNext.
            keyLength = 9;
            lookupTableA = new byte[]{};
            keySeed = 204;
            stateA = 0;
            stateB = 1;
            charKey = -1655537864;
            useCharIndex = true;
            useByteIndex = true;
            charTable = new char[]{};
        }

        // Decodes a string from charTable, indexed by one of the given arrays, into out[0].
        private static void decryptString(byte[] byteIndices, int offset, int[] intIndices, char[] charIndices, Object[] out) {
            // Builds a string in three steps. Each char of charTable is mapped through a cached
            // reflective static method, charKey is mapped the same way into keyValue, and table
            // entries are then read through one of the three index arrays. Output position i uses
            // the index at length-1-i, so each index array is read from its end, and each output
            // char is the table entry minus keyValue.
            try {
                int zero = 2 % 2;
                // Holds the loop index and length so that the loop state can be passed, as both
                // arguments, to the reflective method called on each step.
                DecodeState state = new DecodeState();
                char[] table = charTable;
                Throwable failure;
                decode: {
                    // A null charTable skips the per-char mapping.
                    if (table != null) {
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        for (int pos = 0; pos < length; pos++) {
                            char c = table[pos];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Methods are looked up by a fixed int key. On a miss, the class
                                // is resolved through ClassResolver, the method is found by
                                // reflection and then stored, so later calls reuse the cached
                                // Method.
                                Object method = ClassResolver.methodCache.get(1139287157);
                                if (method == null) {
                                    int classId = 171237 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.resolve(classId,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 1560),
                                            TextUtils.lastIndexOf("", '0', 0) + 93)).getMethod("", int.class);
                                    ClassResolver.methodCache.put(1139287157, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodedTable[pos] = charValue;
                        }
                        int counter = stringCounter + 85;
                        stringCounterState = counter % 128;
                        int parity = counter % 2;
                        table = decodedTable;
                    }
                    int key = charKey;
                    int keyValue;
                    try {
                        Object[] args = {key};
                        Object method = ClassResolver.methodCache.get(58941498);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 31954, (char) ExpandableListView.getPackedPositionType(0L),
                                    58 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                            ClassResolver.methodCache.put(58941498, method);
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // byteIndices is chosen whenever useByteIndex is set. This path adds offset to
                    // each index, while the char and int paths subtract it.
                    if (useByteIndex) {
                        state.length = byteIndices.length;
                        char[] chars = new char[state.length];
                        state.index = 0;
                        // This loop, like the char loop, never advances state.index itself; each
                        // pass hands state to the method cached under 286942659.
                        while (state.index < state.length) {
                            chars[state.index] = (char) (table[byteIndices[state.length
                                    - 1 - state.index] + offset] - keyValue);
                            try {
                                Object[] args = {state, state};
                                Object method = ClassResolver.methodCache.get(286942659);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve(Color.green(0) + 78746,
                                            (char) (46494 - View.MeasureSpec.getMode(0)),
                                            83 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(286942659, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    if (useCharIndex) {
                        int counter = stringCounter + 29;
                        stringCounterState = counter % 128;
                        char[] chars;
                        // The parity of stringCounter + 29 picks the starting output position: 1
                        // when the sum is even, 0 when it is odd.
                        if (counter % 2 == 0) {
                            state.length = charIndices.length;
                            chars = new char[state.length];
                            state.index = 1;
                        } else {
                            state.length = charIndices.length;
                            chars = new char[state.length];
                            state.index = 0;
                        }
                        while (state.index < state.length) {
                            chars[state.index] = (char) (table[charIndices[state.length
                                    - 1 - state.index] - offset] - keyValue);
                            try {
                                Object[] args = {state, state};
                                Object method = ClassResolver.methodCache.get(286942659);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ClassResolver.resolve((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 78747,
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46494),
                                            83 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(286942659, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        String decoded = new String(chars);
                        int check = stringCounter + 121;
                        stringCounterState = check % 128;
                        if (check % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        out[0] = decoded;
                        return;
                    }
                    // Used when neither flag is set. This is the only path that advances
                    // state.index itself.
                    state.length = intIndices.length;
                    char[] chars = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        chars[state.index] = (char) (table[intIndices[state.length
                                - 1 - state.index] - offset] - keyValue);
                        state.index++;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Reflection wraps a failure of the invoked method in an
                // InvocationTargetException. Its cause is thrown when present, so callers see the
                // underlying exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // rethrowUnchecked lets any checked throwable leave this method, which declares
                // none.
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Both observers of one coordinator get the same bufferSize for their queues.
         */
        EqualInnerObserver(EqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new SpscLinkedArrayQueue(bufferSize);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            int zero = 2 % 2;
            int counter = stateA + 47;
            stateB = counter % 128;
            int parity = counter % 2;
            EqualCoordinator<T> equalCoordinator = this.parent;
            // Storing the upstream Disposable in this observer's slot lets
            // EqualCoordinator.dispose cancel it.
            equalCoordinator.resources.setResource(this.index, disposable);
            int check = stateB + 63;
            stateA = check % 128;
            if (check % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void onNext(T t) {
            // The item is queued, and drain called, only after the lookup chain below completes. A
            // failure at any step skips queueing and is thrown out of onNext unwrapped.
            try {
                int zero = 2 % 2;
                SpscLinkedArrayQueue<T> queue = this.queue;
                int counter = stateB + 101;
                stateA = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                // Reflective state check run before the item is queued.
                check: {
                    byte[] table;
                    Object[] values;
                    loaded: {
                        byte second;
                        refresh: {
                            try {
                                // Resolves the holder class whose static fields this method reads
                                // and writes. Their names are built by decodeLookupName1 from
                                // lookupTableA.
                                Class holder = (Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 501, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                table = lookupTableA;
                                byte first = table[38];
                                // second is declared outside the try so that the refresh path can
                                // rebuild the same field name with the same value.
                                second = (byte) 52;
                                byte third = table[17];
                                Object[] name = new Object[1];
                                decodeLookupName1(first, second, third, name);
                                long storedValue = holder.getField((String) name[0]).getLong(null);
                                // A stored value of -1 forces the refresh path.
                                if (storedValue == -1L) {
                                    break refresh;
                                }
                                byte[] classBytes = {};
                                int classOffset = Color.alpha(0) + 127;
                                Object[] className = new Object[1];
                                decryptString(classBytes, classOffset, null, null, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                byte[] methodBytes = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Object[] methodName = new Object[1];
                                decryptString(methodBytes, methodOffset, null, null, methodName);
                                // The stored long is reused while it plus 1925 is not below the
                                // value returned now. Example: a stored 1000 is reused against a
                                // current 2900, but against 3000 it is refreshed, because 2925 <
                                // 3000.
                                if (storedValue + 1925L < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception ex) {
                                // Any exception from this block is replaced by a new
                                // RuntimeException with no cause attached.
                                throw new RuntimeException();
                            }
                            // Reuse path: reads the cached array from the holder field, named with
                            // the same arguments used for the write on the refresh path.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ClassResolver.resolve(502
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionType(0L) + 12);
                            byte first = table[4];
                            byte third = (byte) -table[5];
                            Object[] name = new Object[1];
                            decodeLookupName1(first, (byte) (first | 0x21), third, name);
                            // The name arguments match the write at the end of the refresh path,
                            // so both paths use one field.
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = -2055079889;
                                Object method = ClassResolver.methodCache.get(-88566349);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class resolved = (Class) ClassResolver.resolve(502
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 12 - Color.red(0));
                                    byte lookupByte = table[4];
                                    byte lookupByteCopy = lookupByte;
                                    Object[] methodName = new Object[1];
                                    decodeLookupName1(lookupByte, lookupByteCopy, lookupByteCopy, methodName);
                                    method = resolved.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-88566349, method);
                                }
                                // The method cached under -88566349 takes two ints. Its result is
                                // passed with the array to isValidPerfMetric, and the array that
                                // call returns becomes values.
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] updateArgs = new Object[2];
                                updateArgs[1] = intValue;
                                updateArgs[0] = cached;
                                Object updateMethod = ClassResolver.methodCache.get(1917076233);
                                if (updateMethod == null) {
                                    int classId = android.os.Process.getGidForName("") + 2742;
                                    char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    updateMethod = ((Class) ClassResolver.resolve(classId, c,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1917076233, updateMethod);
                                }
                                values = (Object[]) ((Method) updateMethod).invoke(null, updateArgs);
                                // Skips the refresh path and goes straight to the comparison of
                                // values.
                                break loaded;
                            } catch (Throwable ex) {
                                failure = ex;
                                break check;
                            }
                        }
                        // Refresh path, reached when the stored long is -1 or too far behind. It
                        // builds a new array, stores it, and then stores a fresh long.
                        byte[] classBytes = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                        Object[] className = new Object[1];
                        decryptString(classBytes, classOffset, null, null, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        int methodOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] methodName = new Object[1];
                        decryptString(methodBytes, methodOffset, null, null, methodName);
                        // The int passed to the three-int method below is obtained by handing this
                        // observer instance to a reflectively named method.
                        int hash = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = -2055079889;
                            args[1] = 0;
                            args[0] = hash;
                            Object method = ClassResolver.methodCache.get(-2064573498);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class resolved = (Class) ClassResolver.resolve(502
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        12 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte first = table[38];
                                byte third = table[17];
                                Object[] name = new Object[1];
                                decodeLookupName1(first, second, third, name);
                                method = resolved.getMethod((String) name[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(-2064573498, method);
                            }
                            // The three-int method is found under the same name as the long field,
                            // and it returns the new values array.
                            values = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break check;
                        }
                        Class holder = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 501, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                12 - Color.argb(0, 0, 0, 0));
                        byte first = table[4];
                        byte third = (byte) -table[5];
                        Object[] name = new Object[1];
                        decodeLookupName1(first, (byte) (first | 0x21), third, name);
                        // The new array replaces the one the reuse path reads.
                        holder.getField((String) name[0]).set(null, values);
                        long longValue;
                        try {
                            byte[] valueClassBytes = {};
                            int valueClassOffset = TextUtils.indexOf("", "") + 127;
                            Object[] valueClassName = new Object[1];
                            decryptString(valueClassBytes, valueClassOffset, null, null, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            byte[] valueMethodBytes = {};
                            int valueMethodOffset = android.os.Process.getGidForName("") + 128;
                            Object[] valueMethodName = new Object[1];
                            decryptString(valueMethodBytes, valueMethodOffset, null, null, valueMethodName);
                            // This long is stored in the field read at the top, so later items
                            // measure against it.
                            longValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long boxedValue = longValue;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class valueHolder = (Class) ClassResolver.resolve(502
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                12 - TextUtils.getTrimmedLength(""));
                        byte valueFirst = table[38];
                        byte valueThird = table[17];
                        Object[] valueFieldName = new Object[1];
                        decodeLookupName1(valueFirst, second, valueThird, valueFieldName);
                        valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
                    }
                    // Both paths meet here with values. Slots 0 and 1 hold int arrays whose first
                    // elements are compared, slots 2 to 8 hold strings, and slot 9 holds an int
                    // array.
                    Object expected = values[1];
                    int expectedValue = ((int[]) expected)[0];
                    int actualValue = ((int[]) values[0])[0];
                    // On a match, the parity of stateA + 35 picks what feeds the two-int method:
                    // slot 1's int with 1 when even, slot 9's int with 0 when odd. Either result
                    // goes back through isValidPerfMetric together with values.
                    if (actualValue == expectedValue) {
                        int branchCounter = stateA + 35;
                        stateB = branchCounter % 128;
                        if (branchCounter % 2 == 0) {
                            int slot = ((int[]) expected)[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 1;
                                args[0] = slot;
                                Object method = ClassResolver.methodCache.get(-88566349);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class resolved = (Class) ClassResolver.resolve((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 500,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            ExpandableListView.getPackedPositionType(0L) + 12);
                                    byte lookupByte = table[4];
                                    byte lookupByteCopy = lookupByte;
                                    Object[] methodName = new Object[1];
                                    decodeLookupName1(lookupByte, lookupByteCopy, lookupByteCopy, methodName);
                                    method = resolved.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-88566349, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] updateArgs = new Object[2];
                                updateArgs[1] = intValue;
                                updateArgs[0] = values;
                                Object updateMethod = ClassResolver.methodCache.get(1917076233);
                                if (updateMethod == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    updateMethod = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1) + 2741,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            14 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1917076233, updateMethod);
                                }
                                ((Method) updateMethod).invoke(null, updateArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break check;
                            }
                        } else {
                            int slot = ((int[]) values[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = slot;
                                Object method = ClassResolver.methodCache.get(-88566349);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolve(500
                                            - ImageFormat.getBitsPerPixel(0),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            12 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte lookupByte = table[4];
                                    byte lookupByteCopy = lookupByte;
                                    Object[] methodName = new Object[1];
                                    decodeLookupName1(lookupByte, lookupByteCopy, lookupByteCopy, methodName);
                                    method = resolved.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-88566349, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] updateArgs = new Object[2];
                                updateArgs[1] = intValue;
                                updateArgs[0] = values;
                                Object updateMethod = ClassResolver.methodCache.get(1917076233);
                                if (updateMethod == null) {
                                    updateMethod = ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0)
                                            + 16779957, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            14 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1917076233, updateMethod);
                                }
                                ((Method) updateMethod).invoke(null, updateArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break check;
                            }
                        }
                    } else {
                        // On a mismatch, the strings in slots 2 to 8 are collected. The xor of
                        // both ints with a fixed mask is then passed, with a second long, to a
                        // companion-class method named by decodeLookupName2.
                        List list = new ArrayList<>();
                        list.add((String) values[2]);
                        list.add((String) values[3]);
                        list.add((String) values[4]);
                        list.add((String) values[5]);
                        list.add((String) values[6]);
                        list.add((String) values[7]);
                        list.add((String) values[8]);
                        // The int xor is widened to long before the mask is applied, so a negative
                        // result fills the upper 32 bits first. For ints 5 and 3 the low bits are
                        // 6.
                        long mismatch = expectedValue ^ actualValue ^ 0x2c5e562000000000L;
                        int branchCounter = stateA + 109;
                        stateB = branchCounter % 128;
                        int branchParity = branchCounter % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 744379937L;
                            args[0] = mismatch;
                            byte lookupByte = (byte) 0;
                            byte lookupByteCopy = lookupByte;
                            Object[] methodName = new Object[1];
                            decodeLookupName2(lookupByte, lookupByteCopy, lookupByteCopy, methodName);
                            PopularBusinessCategoryNameRealm.Companion.class
                                    .getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable ex) {
                            // Unlike the other steps, a failure here is unwrapped and thrown
                            // directly rather than through failure.
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // After that call, slot 9 goes through the same two-int and
                        // isValidPerfMetric steps as the odd match branch.
                        int slot = ((int[]) values[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ClassResolver.methodCache.get(-88566349);
                            if (method == null) {
                                int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 501;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class resolved = (Class) ClassResolver.resolve(classId,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11);
                                byte lookupByte = table[4];
                                byte lookupByteCopy = lookupByte;
                                Object[] methodName = new Object[1];
                                decodeLookupName1(lookupByte, lookupByteCopy, lookupByteCopy, methodName);
                                method = resolved.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-88566349, method);
                            }
                            int intValue = (Integer) ((Method) method).invoke(null, args);
                            Object[] updateArgs = new Object[2];
                            updateArgs[1] = intValue;
                            updateArgs[0] = values;
                            Object updateMethod = ClassResolver.methodCache.get(1917076233);
                            if (updateMethod == null) {
                                int classId = 2741 - TextUtils.getCapsMode("", 0, 0);
                                char c = (char) TextUtils.indexOf("", "", 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                updateMethod = ((Class) ClassResolver.resolve(classId, c,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassResolver.methodCache.put(1917076233, updateMethod);
                            }
                            ((Method) updateMethod).invoke(null, updateArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break check;
                        }
                    }
                    // The item reaches the coordinator only here. offer comes before drain so that
                    // the loop can see the new item.
                    queue.offer(t);
                    this.parent.drain();
                    return;
                }
                // Failures gathered through break check are unwrapped the same way as in
                // decryptString.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        @Override
        public final void onError(Throwable th) {
            int zero = 2 % 2;
            int counter = stateA + 113;
            stateB = counter % 128;
            int parity = counter % 2;
            // Written before the volatile done, so a drain that reads done as true also sees this
            // error.
            this.error = th;
            this.done = true;
            // Lets the coordinator end the comparison at once, since drain checks errors before
            // looking at any queued items.
            this.parent.drain();
            int check = stateA + 119;
            stateB = check % 128;
            if (check % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            int zero = 2 % 2;
            int counter = stateB + 125;
            stateA = counter % 128;
            int parity = counter % 2;
            // No error is stored, so drain treats this side as finished normally and judges it by
            // what is left in its queue.
            this.done = true;
            this.parent.drain();
            int check = stateA + 15;
            stateB = check % 128;
            if (check % 2 == 0) {
                int trap = 52 / 0;
            }
        }

        // Builds a name from lookupTableA into out[0].
        private static void decodeLookupName1(byte start, short position, byte lengthBase, Object[] out) {
            // Builds lengthBase + 17 bytes. The first is 105 - 2 * start, and each next byte
            // subtracts table[pos] + 2 from the previous one while pos rises from 55 - position.
            // Example: lengthBase 3 gives 20 bytes, and position 0 makes the first table read at
            // index 56.
            int value = 105 - start * 2;
            int pos = 55 - position;
            byte[] table = lookupTableA;
            byte[] bytes = new byte[lengthBase + 17];
            int last = lengthBase + 16;
            int written;
            if (table == null) {
                value = value + -pos - 2;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                bytes[written] = (byte) value;
                if (written == last) {
                    // With a high byte of 0, each byte becomes one char from 0 to 255; a negative
                    // byte lands in the upper half of that range.
                    out[0] = new String(bytes, 0);
                    return;
                }
                pos++;
                written++;
                value = value + -table[pos] - 2;
            }
        }

        // Builds a name from lookupTableC into out[0].
        private static void decodeLookupName2(byte positionBase, byte lengthBase, byte valueBase, Object[] out) {
            // Builds 2 * lengthBase + 3 bytes. It starts at 2 * valueBase + 36 and adds 30 -
            // table[pos] for each next byte, with the first table read at 4 * positionBase + 4.
            // Example: lengthBase 1 gives 5 bytes.
            int length = lengthBase * 2;
            int value = valueBase * 2 + 36;
            int pos = positionBase * 4 + 4;
            byte[] table = lookupTableC;
            byte[] bytes = new byte[length + 3];
            int last = length + 2;
            int written;
            if (table == null) {
                value = last + -value + 30;
                pos++;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                bytes[written] = (byte) value;
                if (written == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                written++;
                value = value + -table[pos] + 30;
                pos++;
            }
        }

        /**
         * The cast to T is erased at run time, so the throwable is rethrown as it is, even when
         * checked. The RuntimeException return type lets callers write throw rethrowUnchecked(x),
         * which tells the compiler that the path ends.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
