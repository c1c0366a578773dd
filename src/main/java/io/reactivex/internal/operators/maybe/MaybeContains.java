/*
 * Adapts a MaybeSource into a Single<Boolean>. It emits true when the source's success item equals
 * the given value, false when the source completes empty, and passes errors through. Before
 * subscribing, subscribeActual reads a stored long and a cached Object[] state held in static
 * fields of reflectively loaded classes. Within a time window of 1886 it reuses that state,
 * otherwise it builds and stores a new one. It then compares two int slots of the state and
 * invokes a cached "values" method before subscribing. The decode helpers turn byte and char
 * tables into the names used for reflection, and the static counters are advanced modulo 128 as
 * calls run.
 */
package io.reactivex.internal.operators.maybe;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;

import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.CipherState;
import guard.ReflectionCache;

/**
 * Exposes the upstream Maybe through HasUpstreamMaybeSource, and maps its signals to a Boolean
 * through MaybeContainsObserver.
 */
public final class MaybeContains<T> extends Single<Boolean>
implements HasUpstreamMaybeSource<T> {

    /**
     * Upstream subscribed at most once per subscribeActual call, and only after the state checks
     * in that method finish without throwing.
     */
    private final MaybeSource<T> source;

    /**
     * Compared with each success item through ObjectHelper.equals inside the observer.
     */
    private final Object value;

    public MaybeContains(MaybeSource<T> source, Object value) {
        this.source = source;
        this.value = value;
    }

    /**
     * Sets stateA to (stateB + 65) % 128 and only returns source when that sum is even; with the
     * initial stateB of 1 the sum is 66, so stateA becomes 66 and source is returned, while an odd
     * sum takes the branch that throws.
     */
    @Override
    public final MaybeSource<T> source() {
        int zero = 2 % 2;
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return source;
    }
    /**
     * Counters rewritten modulo 128 by decodeLookup; each pass derives one from the other plus a
     * constant.
     */
    private static int slotIndexA = 0;
    private static int slotIndexB = 1;
    /**
     * Byte table read by decodeClassName and indexed directly in subscribeActual to derive decoder
     * arguments.
     */
    private static final byte[] encodedNameBytes = {};
    /**
     * Mixed with constants by bitwise AND to form decoder arguments, for example 187 & 0x57 gives
     * 19 as the seed in the rebuild path.
     */
    private static final int nameMask = 187;
    /**
     * Byte table read by decodeFieldName; entries 32 and 41 supply its start and seed arguments.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed = 186;
    private static int stateA = 0;
    /**
     * XORed with a constant before being handed to CipherState.prepare, and also passed unchanged
     * to the per-character decoding call.
     */
    private static long nameKey = -2634635973078838377L;
    private static int stateB = 1;

    // Decodes a reflection name from the seed and encoded characters into out[0].
    private static void decodeLookup(int seed, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(nameKey ^ 0x42a7a0386bde6cc9L, encoded, seed);
            // The first four chars act as a rolling key: chars[index % 4] only ever reads
            // positions 0 to 3, and the loop never writes below index 4, so every mix sees
            // unchanged key chars; for example index 6 mixes with chars[2].
            state.index = 4;
            // slotIndexB becomes (slotIndexA + 7) % 128; with slotIndexA at 0 it becomes 7.
            int next = slotIndexA + 7;
            slotIndexB = next % 128;
            int parity = next % 2;
            // state.index is not incremented anywhere in this loop body, so progress depends on
            // the second reflective call, which is given the state object.
            while (state.index < chars.length) {
                // Offset counts positions within the payload, so index 4 gives offset 0 and index
                // 9 gives offset 5.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = nameKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Resolved methods are cached in ReflectionCache.methods under an int key,
                        // so loadClass and getMethod run only on a cache miss.
                        Object method = ReflectionCache.methods.get(-1774699156);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char classSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            // TextUtils.indexOf on an empty string returns -1, so the class length
                            // argument evaluates to 87.
                            int classLength = TextUtils.indexOf("", '0', 0) + 88;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 87191))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1774699156, method);
                        }
                        // Argument order is mixed char, payload offset, then key.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Writing into position and not into index % 4 keeps the key chars intact for
                    // later positions.
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29263
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    ExpandableListView.getPackedPositionType(0L) + 84,
                                    121178 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the failure handling below, which only runs when a labelled break
                        // leaves the block.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown when present to surface the underlying error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four leading key chars, so a buffer of length n yields a name of n - 4
            // chars.
            String result = new String(chars, 4, chars.length - 4);
            // slotIndexA becomes (slotIndexB + 65) % 128, for example 7 becomes 72.
            int after = slotIndexB + 65;
            slotIndexA = after % 128;
            int afterParity = after % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        try {
            int zero = 2 % 2;
            failed: {
                byte[] table;
                long stamp;
                Exception error;
                try {
                    // The owner class and the static field name come from
                    // ReflectionCache.loadClass and decodeFieldName, and the field is read as a
                    // static long.
                    Class ownerClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                            >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28,
                            489 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    table = nameTable;
                    byte start = (byte) -table[41];
                    byte seed = table[32];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(start, start, seed, fieldName);
                    stamp = ownerClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Throwable failure;
                rethrow: {
                    Object[] state;
                    ready: {
                        // -1 marks a missing stamp and skips straight to rebuilding the state.
                        if (stamp != -1L) {
                            // stateB becomes (stateA + 29) % 128.
                            int next = stateA + 29;
                            stateB = next % 128;
                            int parity = next % 2;
                            // The reuse window is 1886 past the stored stamp; with stamp 10000 a
                            // current value of 11500 reuses the cache, while 12000 falls through
                            // to rebuilding.
                            long deadline = stamp + 1886L;
                            long current;
                            try {
                                int classSeed = View.combineMeasuredStates(0, 0);
                                char[] encodedClass = {};
                                Object[] className = new Object[1];
                                decodeLookup(classSeed, encodedClass, className);
                                Class<?> resolvedClass = Class.forName((String) className[0]);
                                int methodSeed = ViewConfiguration.getPressedStateDuration() >> 16;
                                char[] encodedMethod = {};
                                Object[] methodName = new Object[1];
                                decodeLookup(methodSeed, encodedMethod, methodName);
                                // The resolved method is a declared, parameterless static method
                                // whose result is unboxed from Long.
                                current = ((Long) resolvedClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                        .longValue();
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            // The boundary is inclusive, so current equal to the deadline still
                            // reuses the cache.
                            if (deadline >= current) {
                                Class ownerClass = (Class) ReflectionCache.loadClass((char) (-1
                                        - MotionEvent.axisFromString("")), 28 - (android.os.Process.myTid() >> 22),
                                        ExpandableListView.getPackedPositionGroup(0L) + 489);
                                byte start = table[32];
                                byte seed = (byte) -table[41];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(start, start, seed, fieldName);
                                // Reads the cached object from a static field; the field name is
                                // decoded with table[32] as start and -table[41] as seed, the
                                // reverse of the stamp lookup.
                                Object cached = ownerClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 228448699;
                                    args[0] = cached;
                                    Object method = ReflectionCache.methods.get(58211187);
                                    if (method == null) {
                                        char loaderSeed = (char) (64762 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(loaderSeed,
                                                44 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                1984 - android.os.Process.getGidForName("")))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(58211187, method);
                                    }
                                    // Breaking out of ready skips the rebuild and moves to the
                                    // slot comparison with this state.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break ready;
                                } catch (Throwable e) {
                                    // Throwables from the reuse call go to the unwrapping code
                                    // after the rethrow block.
                                    failure = e;
                                    break rethrow;
                                }
                            }
                        }
                        // Rebuild path: resolves a class and method by decoded name and invokes
                        // the one-Object static method with this operator to get an int.
                        int classSeed = TextUtils.lastIndexOf("", '0') + 1;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeLookup(classSeed, encodedClass, className);
                        Class<?> resolvedClass = Class.forName((String) className[0]);
                        int methodSeed = ViewConfiguration.getTapTimeout() >> 16;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeLookup(methodSeed, encodedMethod, methodName);
                        int identity = ((Integer) resolvedClass.getMethod((String) methodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        // stateA becomes (stateB + 125) % 128.
                        int next = stateB + 125;
                        stateA = next % 128;
                        int parity = next % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 228448699;
                            // The int from the previous call and the constant 228448699 form the
                            // two int arguments of the method that returns the new state array.
                            args[0] = identity;
                            byte[] encoded = encodedNameBytes;
                            short start = (short) (encoded[1] - 1);
                            byte seed = (byte) (nameMask & 0x57);
                            Object[] targetName = new Object[1];
                            decodeClassName(start, (byte) (start | 0x55), seed, targetName);
                            Class<?> targetClass = Class.forName((String) targetName[0]);
                            byte length = encoded[79];
                            Object[] targetMethod = new Object[1];
                            decodeClassName((short) 87, length, (byte) (length - 3), targetMethod);
                            state = (Object[]) targetClass.getMethod((String) targetMethod[0], int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Same cause unwrapping as elsewhere; this catch is inside the outer
                            // try, so whatever it throws ends up in rethrowUnchecked.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class stateOwner = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                28 - (ViewConfiguration.getEdgeSlop() >> 16), (android.os.Process.myTid() >> 22) + 489);
                        byte stateStart = table[32];
                        byte stateSeed = (byte) -table[41];
                        Object[] stateField = new Object[1];
                        decodeFieldName(stateStart, stateStart, stateSeed, stateField);
                        // Stores the new state into the static field that the reuse path reads on
                        // later subscriptions.
                        stateOwner.getField((String) stateField[0]).set(null, state);
                        long refreshed;
                        try {
                            int argb = Color.argb(0, 0, 0, 0);
                            char[] encodedTimeClass = {};
                            Object[] timeClassName = new Object[1];
                            decodeLookup(argb, encodedTimeClass, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int timeMethodSeed = KeyEvent.getMaxKeyCode() >> 16;
                            char[] encodedTimeMethod = {};
                            Object[] timeMethodName = new Object[1];
                            decodeLookup(timeMethodSeed, encodedTimeMethod, timeMethodName);
                            // Fetches a fresh long to store as the new stamp, so a later
                            // subscription within 1886 of it takes the reuse path.
                            refreshed = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            // Any Exception here becomes a RuntimeException with no message or
                            // cause.
                            throw new RuntimeException();
                        }
                        Long timestamp = refreshed;
                        float length = PointF.length(0.0F, 0.0F);
                        char stampSeed = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int stampLength = 27 - TextUtils.indexOf("", '0', 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stampOwner = (Class) ReflectionCache.loadClass(stampSeed, stampLength,
                                490 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte stampStart = (byte) -table[41];
                        byte stampFieldSeed = table[32];
                        Object[] stampField = new Object[1];
                        decodeFieldName(stampStart, stampStart, stampFieldSeed, stampField);
                        // Boxed Long stored into the stamp field that is read at the top of this
                        // method.
                        stampOwner.getField((String) stampField[0]).set(null, timestamp);
                    }
                    // Slots 0 and 1 hold int[] whose first elements are compared; slot 3 holds the
                    // int[] mode used below; slot 2 is read as a String.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // In both branches the cached values method ends up being invoked with the
                    // state, its mode and 0; the mismatch branch first makes one extra reflective
                    // call.
                    if (actual == expected) {
                        int mode = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = mode;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                        '0', 0) + 64763), AndroidCharacter.getMirror('0') - 5,
                                        1984 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        // stateA becomes (stateB + 35) % 128.
                        int next = stateB + 35;
                        stateA = next % 128;
                        int parity = next % 2;
                    } else {
                        // The cast fails with ClassCastException when slot 2 holds a non-String,
                        // before any other mismatch handling.
                        new ArrayList<>().add((String) state[2]);
                        // The int XOR is sign-extended to long before the constant is applied, so
                        // expected 5 and actual 3 give low bits 6 with the constant's high word
                        // unchanged.
                        long mismatch = expected ^ actual ^ 0x6b8abaf400000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1804253924L;
                            args[0] = mismatch;
                            byte[] encoded = encodedNameBytes;
                            byte length = (byte) (encoded[90] + 1);
                            byte seed = encoded[94];
                            Object[] targetName = new Object[1];
                            decodeClassName((short) 92, length, seed, targetName);
                            Class<?> targetClass = Class.forName((String) targetName[0]);
                            short start = (short) (nameMask & 0x3c6);
                            byte methodLength = (byte) (encoded[1] - 1);
                            Object[] targetMethod = new Object[1];
                            decodeClassName(start, methodLength, (byte) (methodLength | 0x52), targetMethod);
                            // Invokes a static two-long method resolved from decoded names,
                            // passing the mismatch value and a fixed constant.
                            targetClass.getMethod((String) targetMethod[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int mode = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = mode;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(58211187);
                            if (method == null) {
                                char loaderSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 64763);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(loaderSeed,
                                        42 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        1985 - Color.red(0))).getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                    }
                    // Reached only after the state handling finishes without throwing; each
                    // subscription gets a fresh MaybeContainsObserver.
                    source.subscribe(new MaybeContainsObserver(observer, value));
                    return;
                }
                // Reflection failures collected in the labelled blocks are unwrapped here to their
                // cause when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only through a break to the failed label, that is when loading the stamp or
            // the current time threw an Exception.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Funnels every throwable, checked ones included, out of this method without declaring
            // them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a field name from nameTable into out[0].
    private static void decodeFieldName(int start, int length, byte seed, Object[] out) {
        byte[] table = nameTable;
        int current = 28 - start * 24;
        int size = length * 5 + 20;
        int step = 85 - seed * 18;
        byte[] bytes = new byte[size];
        done: {
            int count;
            int position;
            if (table == null) {
                count = 0;
                position = current;
            } else {
                int slot = 0;
                position = current;
                current = step;
                count = slot + 1;
                bytes[slot] = (byte) current;
                if (count == size) {
                    break done;
                }
                // The first subtraction uses the table entry at the starting position; the loop
                // then advances one entry per byte.
                step = table[position];
            }
            while (true) {
                position++;
                current = current + -step - 1;
                int slot = count;
                count = slot + 1;
                bytes[slot] = (byte) current;
                if (count == size) {
                    break;
                }
                step = table[position];
            }
        }
        // The hibyte constructor maps each byte b to a char with value b & 0xff, so the name is
        // limited to chars 0 to 255.
        out[0] = new String(bytes, 0);
    }

    // Decodes a class or method name from encodedNameBytes into out[0].
    private static void decodeClassName(short start, byte length, int seed, Object[] out) {
        int operand = start + 4;
        byte[] table = encodedNameBytes;
        int current = 118 - seed;
        byte[] bytes = new byte[length + 3];
        int last = length + 2;
        done: {
            int count;
            int position;
            if (table == null) {
                count = 0;
                position = operand;
            } else {
                int slot = 0;
                bytes[slot] = (byte) current;
                count = slot + 1;
                // The loop stops once the slot just written equals length + 2, the last index of
                // the output array.
                if (slot == last) {
                    break done;
                }
                byte step = table[operand];
                position = operand;
                operand = step;
            }
            while (true) {
                position++;
                int slot = count;
                // The first pass subtracts table[start + 4] and each later pass subtracts the
                // entry after the previous one.
                current = current + -operand - 9;
                bytes[slot] = (byte) current;
                count = slot + 1;
                if (slot == last) {
                    break;
                }
                operand = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Single-use bridge from Maybe signals to one Boolean result; every terminal signal first
     * marks upstream as DISPOSED.
     */
    static final class MaybeContainsObserver
    implements MaybeObserver<Object>,
    Disposable {
        /**
         * Receives exactly one onSuccess or onError per terminal signal.
         */
        private SingleObserver<? super Boolean> downstream;
        private Disposable upstream;
        private Object value;

        MaybeContainsObserver(SingleObserver<? super Boolean> downstream, Object object) {
            this.downstream = downstream;
            this.value = object;
        }

        @Override
        public void dispose() {
            // Disposes the current upstream before replacing it with the DISPOSED marker.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate accepts only the first upstream, so a second onSubscribe
            // does not replace it or reach downstream again.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object object) {
            this.upstream = DisposableHelper.DISPOSED;
            // Emits true only when ObjectHelper.equals matches the item against value, otherwise
            // false.
            this.downstream.onSuccess(ObjectHelper.equals(object, this.value));
        }

        @Override
        public void onError(Throwable throwable) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            // An empty Maybe can hold no matching item, so completion without a value maps to
            // false instead of an error.
            this.downstream.onSuccess(false);
        }
    }
}
