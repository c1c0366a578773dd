/*
 * Groups the items of an upstream source into collections and emits each collection downstream.
 * subscribeActual picks one of two observers. When skip equals count, CountBufferObserver fills a
 * single buffer and emits it once it holds count items. Otherwise BufferSkipObserver opens a
 * buffer every skip items and keeps the open ones in a deque. Every buffer comes from the supplied
 * Callable, and a failing or null supplier result is reported through downstream onError. In the
 * count path, each item first passes through a static helper that works on per-class static state
 * and reflectively resolved methods before it is added to the buffer.
 */
package io.reactivex.internal.operators.observable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import support.CipherState;
import support.ClassRegistry;

/**
 * Buffers a certain number of T items and emits them as collections.
 *
 * @param <T> the source value type
 * @param <U> the buffer collection type
 */
public final class ObservableBuffer<T, U extends Collection<? super T>> extends AbstractObservableWithUpstream<T, U> {
    /**
     * Called once for every new buffer; a null result is turned into an error by
     * ObjectHelper.requireNonNull instead of being used as a buffer.
     */
    private Callable<U> bufferSupplier;
    /**
     * Number of items that fills a buffer; a buffer is emitted as soon as its size reaches this
     * value.
     */
    private int count;
    /**
     * Distance in items between the starts of consecutive buffers: with count 3 and skip 2,
     * buffers start at items 0, 2 and 4, so each pair of neighbouring buffers shares one item.
     */
    private int skip;

    /**
     * Stores the settings as given; the choice of observer is made later, on each subscription.
     */
    public ObservableBuffer(ObservableSource<T> source, int count, int skip, Callable<U> bufferSupplier) {
        super(source);
        this.count = count;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public final void subscribeActual(Observer<? super U> t) {
        // Equal count and skip means the buffers are back to back, so a single current buffer is
        // enough and no deque is needed.
        if (skip == count) {
            CountBufferObserver bsco = new CountBufferObserver<T, U>(t, count, bufferSupplier);
            // The first buffer is allocated before subscribing upstream; if the supplier fails,
            // createBuffer has already signalled the error downstream and the source is never
            // subscribed.
            if (bsco.createBuffer()) {
                source.subscribe(bsco);
            }
        } else {
            // Overlapping or gapped buffers are allocated lazily inside BufferSkipObserver.onNext,
            // so nothing can fail before the subscription.
            source.subscribe(new BufferSkipObserver<T, U>(t, count, skip, bufferSupplier));
        }
    }

    /**
     * Buffer it by size.
     *
     * @param <T> the value type
     * @param <U> the buffer collection type
     */
    static final class CountBufferObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        /**
         * Builds a string one byte at a time: each byte is the previous value plus the next entry
         * of dataG, for size*2+1 bytes in total. The String(byte[], int) constructor sets the high
         * byte of every char to 0, and the result is returned through out[0] because the method is
         * void.
         */
        private static void decodeNameA(byte size, short base, int offset, Object[] out) {
            int index = offset + 4;
            int value = 99 - (base * 2);
            int last = size * 2;
            byte[] bytes = new byte[(last + 1)];
            int pos = 0;
            if (dataG == null) {
                pos = 0;
                value += last;
            }
            while (true) {
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                pos++;
                value += dataG[index];
            }
        }

        private static final int lengthH = 150;
        private static int counterB = 1;

        /**
         * Works like decodeNameA but reads its deltas from dataA, adds one extra to every step,
         * and produces 21 - third*11 bytes, returned through out[0].
         */
        private static void decodeNameB(byte first, byte second, byte third, Object[] out) {
            int index = 24 - (first * 20);
            int shift = third * 11;
            int value = 103 - (second * 38);
            byte[] bytes = new byte[(21 - shift)];
            int last = 20 - shift;
            int pos;
            if (dataA == null) {
                value = index++ + value + 1;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                bytes[pos] = (byte) value;
                int nextPos = pos + 1;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = dataA[index];
                index++;
                value = value + delta + 1;
                pos = nextPos;
            }
        }

        private static final byte[] dataD = {};

        /**
         * counterA and counterB, like stateA and stateB below, are static, so every instance and
         * every static helper updates the same values; each update is reduced modulo 128, keeping
         * them in 0 to 127.
         */
        private static int counterA = 0;
        private static final int lengthB = 51;
        private static final byte[] dataG = {};
        private static final int lengthE = 190;
        private static final byte[] dataA = {};
        /**
         * Source table for the round keys in decodeNameC; each entry is passed through a
         * reflectively resolved method before use.
         */
        private static int intTable[] = {};

        private static int stateB = 0;
        private static int stateA = 1;

        /**
         * Another byte-by-byte builder, this one subtracting each dataD entry plus one from the
         * running value; it produces length+3 bytes and returns the string through out[0].
         */
        private static void decodeNameD(byte length, int start, short offset, Object[] out) {
            int value = start + 36;
            int index = 66 - (offset * 3);
            byte[] bytes = new byte[(length + 3)];
            int pos = 0;
            int last = length + 2;
            if (dataD == null) {
                value = last + -value - 1;
            }
            while (true) {
                index++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                pos++;
                value = value + -dataD[index] - 1;
            }
        }

        /**
         * Receives every filled buffer and the terminal signal.
         */
        private Observer<? super U> downstream;

        private Callable<U> bufferSupplier;

        /**
         * The buffer currently being filled; it is null after onError, after onComplete or after a
         * failed allocation, and processNext then skips adding items.
         */
        private U buffer;

        private int count;

        /**
         * Number of items added to the current buffer; it is reset to 0 each time a full buffer is
         * emitted.
         */
        private int size;

        /**
         * Null until onSubscribe accepts a disposable, so dispose and isDisposed depend on
         * onSubscribe having run.
         */
        private Disposable upstream;

        CountBufferObserver(Observer<? super U> actual, int count, Callable<U> bufferSupplier) {
            this.downstream = actual;
            this.count = count;
            this.bufferSupplier = bufferSupplier;
        }

        /**
         * Forwards args to processNext and returns its result; the three int parameters play no
         * part in the result.
         */
        public static Object invokeNext(Object[] args, int code, int inverse, int identity) {
            return processNext(args);
        }

        /**
         * Allocates a new buffer.
         *
         * @return false if the buffer allocation failed (it will
         * do the error signalling to the downstream)
         */
        final boolean createBuffer() {
            // On failure the buffer is cleared, so later items are ignored. If no upstream exists
            // yet, which is the case when called from subscribeActual, EmptyDisposable.error hands
            // downstream a disposable and then the error. Otherwise upstream is disposed first so
            // no further items arrive, then onError is sent.
            int i = 2 % 2;
            U b;
            try {
                b = ObjectHelper.requireNonNull(bufferSupplier.call(),
                        "Empty buffer supplied");
            } catch (Throwable t) {
                // Fatal VM errors are rethrown here rather than delivered downstream as ordinary
                // errors.
                Exceptions.throwIfFatal(t);
                buffer = null;
                Disposable d = this.upstream;
                if (d == null) {
                    EmptyDisposable.error(t, downstream);
                } else {
                    d.dispose();
                    downstream.onError(t);
                }
                int step = stateB + 13;
                stateA = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }

            // Only a non-null supplier result gets here, so buffer is never set to null on the
            // success path.
            buffer = b;
            int step = stateA + 91;
            stateB = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            int i = 2 % 2;
            int step = stateB + 65;
            stateA = step % 128;
            if (step % 2 == 0) {
                DisposableHelper.validate(this.upstream, d);
                throw null;
            }
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
            int after = stateA + 99;
            stateB = after % 128;
            int parity = after % 2;
        }

        /**
         * Reads data as pairs of ints, each pair forming one 64-bit block split into left and
         * right halves. Each block runs 16 rounds. In a round, left is XORed with a round key and
         * mixed, and a reflectively resolved method turns the result into the new right while the
         * old right becomes left. Then the halves are swapped, XORed with roundKeys[16] and
         * roundKeys[17], and written out as four chars. The first length chars go to out[0];
         * reflective failures are unwrapped to their cause and rethrown unchecked.
         */
        private static void decodeNameC(int length, int[] data, Object[] out) {
            try {
                int i = 2 % 2;
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] keys = intTable;
                Throwable error;
                decode: {
                    // Each table entry is translated through a reflectively resolved method.
                    if (keys != null) {
                        // Every translated key comes from the same reflected method, which is
                        // resolved once and then cached in ClassRegistry.cache under a fixed key,
                        // so later calls skip the class load and getMethod.
                        int step = counterA + 95;
                        counterB = step % 128;
                        int parity = step % 2;
                        int keyCount = keys.length;
                        int[] translated = new int[keyCount];
                        for (int k = 0; k < keyCount; k++) {
                            int loopStep = counterA + 41;
                            counterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            int key = keys[k];
                            int result;
                            try {
                                Object[] callArgs = {key};
                                Object method = ClassRegistry.cache.get(1475278742);
                                if (method == null) {
                                    Class owner = (Class) ClassRegistry.loadClass((char) Color.blue(0),
                                            TextUtils.indexOf("", "", 0) + 28, KeyEvent.getDeadChar(0, 0) + 820);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeNameA(seed, seedCopy, (byte) (seedCopy - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ClassRegistry.cache.put(1475278742, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            translated[k] = result;
                        }
                        int endStep = counterA + 39;
                        counterB = endStep % 128;
                        int endParity = endStep % 2;
                        keys = translated;
                    }
                    // roundKeys is sized by the first translated table but filled from the second
                    // translation, so the two key arrays must be the same length for the copy
                    // below to succeed.
                    int keyLength = keys.length;
                    int[] roundKeys = new int[keyLength];
                    int[] secondKeys = intTable;
                    if (secondKeys != null) {
                        int keyCount = secondKeys.length;
                        int[] translated = new int[keyCount];
                        for (int k = 0; k < keyCount; k++) {
                            int key = secondKeys[k];
                            int result;
                            try {
                                Object[] callArgs = {key};
                                Object method = ClassRegistry.cache.get(1475278742);
                                if (method == null) {
                                    Class owner = (Class) ClassRegistry.loadClass((char) (-1
                                            - TextUtils.lastIndexOf("", '0', 0)), TextUtils.getOffsetAfter("", 0) + 28,
                                            ExpandableListView.getPackedPositionChild(0L) + 821);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeNameA(seed, seedCopy, (byte) (seedCopy - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ClassRegistry.cache.put(1475278742, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            translated[k] = result;
                        }
                        secondKeys = translated;
                    }
                    System.arraycopy(secondKeys, 0, roundKeys, 0, keyLength);
                    // The block loop depends on state.index, which is only reset here; moving on
                    // to the next pair relies on the reflective call at the end of each block,
                    // which receives state.
                    state.index = 0;
                    blocks: while (true) {
                        if (state.index < data.length) {
                            // Each int carries two 16-bit chars: the upper half through the shift
                            // and the lower half through the char cast.
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            CipherState.prepareKeys(roundKeys);
                            int round = 0;
                            while (round < 16) {
                                int roundStep = counterB + 29;
                                counterA = roundStep % 128;
                                if (roundStep % 2 != 0) {
                                    state.left ^= roundKeys[round];
                                    int mixed = CipherState.mix(state.left);
                                    int result;
                                    try {
                                        Object[] callArgs = new Object[4];
                                        callArgs[3] = state;
                                        callArgs[2] = state;
                                        callArgs[1] = mixed;
                                        callArgs[0] = state;
                                        Object method = ClassRegistry.cache.get(-1326162404);
                                        if (method == null) {
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            method = ((Class) ClassRegistry.loadClass((char) (46264
                                                    - (degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1)),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 68,
                                                    81857 - TextUtils.indexOf("", '0')))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ClassRegistry.cache.put(-1326162404, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    state.left = state.right;
                                    state.right = result;
                                    round += 104;
                                    continue;
                                }
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.mix(state.left);
                                int result;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = state;
                                    callArgs[2] = state;
                                    callArgs[1] = mixed;
                                    callArgs[0] = state;
                                    Object method = ClassRegistry.cache.get(-1326162404);
                                    if (method == null) {
                                        method = ((Class) ClassRegistry.loadClass((char) (TextUtils.indexOf("",
                                                '0') + 46265), KeyEvent.normalizeMetaState(0) + 68,
                                                81858 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ClassRegistry.cache.put(-1326162404, method);
                                    }
                                    result = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    error = t;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = result;
                                round++;
                            }
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int leftCopy = state.left;
                            int rightCopy = state.right;
                            // Unsigned shifts split each half back into two chars without carrying
                            // sign bits into the upper char.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.prepareKeys(roundKeys);
                            // Output chars are written at twice the data index because each input
                            // int yields two chars.
                            chars[state.index * 2] = block[0];
                            chars[(state.index * 2) + 1] = block[1];
                            chars[(state.index * 2) + 2] = block[2];
                            chars[(state.index * 2) + 3] = block[3];
                            try {
                                Object[] callArgs = {state, state};
                                Object method = ClassRegistry.cache.get(952260705);
                                if (method == null) {
                                    method = ((Class) ClassRegistry.loadClass((char) (30923
                                            - View.MeasureSpec.getSize(0)),
                                            52 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 58770))
                                            .getMethod("", Object.class, Object.class);
                                    ClassRegistry.cache.put(952260705, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                        // Only the first length chars are kept, so padding produced by the final
                        // block is dropped.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                // Reflection wraps thrown exceptions, so the underlying cause is rethrown when one
                // exists, keeping the original exception type for callers.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void dispose() {
            int i = 2 % 2;
            int step = stateA + 37;
            stateB = step % 128;
            int parity = step % 2;
            upstream.dispose();
            int after = stateA + 3;
            stateB = after % 128;
            if (after % 2 != 0) {
                int crash = 44 / 0;
            }
        }

        @Override
        public final boolean isDisposed() {
            int i = 2 % 2;
            int step = stateA + 9;
            stateB = step % 128;
            int parity = step % 2;
            Disposable d = this.upstream;
            if (parity != 0) {
                d.isDisposed();
                throw null;
            }
            return d.isDisposed();
        }

        /**
         * Runs the work for each item. It reads a stored long and cached check data from static
         * fields of a reflectively loaded class, and recomputes both when needed. It then compares
         * two entries of the check data, reports a mismatch through TraceEvent.HeaderEnrichment,
         * and passes one entry to a cached getEntries method. Only after these steps is the item
         * added to the observer's buffer. Reflective failures are unwrapped and rethrown unchecked
         * through sneakyThrow.
         */
        private static Object processNext(Object[] args) {
            try {
                Integer zero = 0;
                CountBufferObserver observer = (CountBufferObserver) args[0];
                Object item = args[1];
                int i = 2 % 2;
                int step = stateA + 5;
                stateB = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                Throwable error;
                failed: {
                    Object[] checkData;
                    verified: {
                        byte[] nameData;
                        refresh: {
                            // The stored check data is recomputed when its stored value is -1 or too old.
                            try {
                                // The owner class is reached through ClassRegistry.loadClass with
                                // arguments computed from platform calls that yield fixed values
                                // on a normal device.
                                char owner = (char) (TextUtils.indexOf("", '0') + 4574);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holder = (Class) ClassRegistry.loadClass(owner,
                                        33 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        1478 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                nameData = dataA;
                                byte seed = nameData[5];
                                byte seedCopy = seed;
                                Object[] nameOut = new Object[1];
                                decodeNameB(seed, seedCopy, (byte) (seedCopy - 1), nameOut);
                                long storedValue = holder.getField((String) nameOut[0]).getLong(null);
                                // A stored value of -1 forces the refresh path below.
                                if (storedValue == -1L) {
                                    break refresh;
                                }
                                int classNameLength = TextUtils.indexOf("", "", 0) + 22;
                                int[] classEncoded = {};
                                Object[] classOut = new Object[1];
                                decodeNameC(classNameLength, classEncoded, classOut);
                                Class<?> valueClass = Class.forName((String) classOut[0]);
                                int methodNameLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int[] methodEncoded = {};
                                Object[] methodOut = new Object[1];
                                decodeNameC(methodNameLength, methodEncoded, methodOut);
                                // The refresh also runs when the stored value plus the fixed
                                // margin is smaller than the value returned by the reflectively
                                // named no-argument method; otherwise the cached check data is
                                // used as is.
                                if (storedValue + 1970L < ((Long) valueClass.getDeclaredMethod((String) methodOut[0])
                                        .invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any reflective failure here becomes a RuntimeException without
                                // message or cause, so the original error is not kept.
                                throw new RuntimeException();
                            }
                            int hit = stateA + 111;
                            stateB = hit % 128;
                            int hitParity = hit % 2;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ClassRegistry.loadClass((char) (4574
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32,
                                    1478 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte seed = nameData[5];
                            byte seedLess = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeNameB(seedLess, seedLess, seed, nameOut);
                            Object stored = holder.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = zero;
                                callArgs[1] = -1954111344;
                                callArgs[0] = stored;
                                Object method = ClassRegistry.cache.get(391129384);
                                if (method == null) {
                                    char methodOwner = (char) TextUtils.indexOf("", "", 0, 0);
                                    int ownerLength = Color.rgb(0, 0, 0) + 16777240;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassRegistry.loadClass(methodOwner, ownerLength,
                                            2054
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassRegistry.cache.put(391129384, method);
                                }
                                // On the cached path, checkData comes from getEntries applied to
                                // the stored object with a fixed int and zero, and control jumps
                                // straight to the comparison.
                                checkData = (Object[]) ((Method) method).invoke(null, callArgs);
                                break verified;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        // Recomputes the check data from a reflectively obtained context and stores it.
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int sourceNameLength = 26 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int[] sourceEncoded = {};
                        Object[] sourceOut = new Object[1];
                        decodeNameC(sourceNameLength, sourceEncoded, sourceOut);
                        Class<?> contextSource = Class.forName((String) sourceOut[0]);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int getterNameLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int[] getterEncoded = {};
                        Object[] getterOut = new Object[1];
                        decodeNameC(getterNameLength, getterEncoded, getterOut);
                        // The context comes from a static no-argument method resolved by name;
                        // invoke with a null receiver is used because the method is static.
                        Context context = (Context) contextSource.getMethod((String) getterOut[0]).invoke(null, null);
                        // The application context is taken only when one was returned; a null
                        // context still lets checkData be computed, but the store step below is
                        // then skipped.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int codeClassLength = TextUtils.indexOf("", "", 0) + 16;
                        int[] codeClassEncoded = {};
                        Object[] codeClassOut = new Object[1];
                        decodeNameC(codeClassLength, codeClassEncoded, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int codeMethodLength = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int[] codeMethodEncoded = {};
                        Object[] codeMethodOut = new Object[1];
                        decodeNameC(codeMethodLength, codeMethodEncoded, codeMethodOut);
                        // An int code is derived from this observer and passed into the check
                        // computation alongside the context.
                        int code = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class)
                                .invoke(null, observer)).intValue();
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = -1954111344;
                            callArgs[1] = code;
                            callArgs[0] = context;
                            byte[] table = dataD;
                            byte classLength = (byte) -table[31];
                            byte classStart = table[23];
                            byte classOffset = table[65];
                            Object[] classOut = new Object[1];
                            decodeNameD(classLength, classStart, classOffset, classOut);
                            Class<?> computeClass = Class.forName((String) classOut[0]);
                            byte methodLength = table[16];
                            byte methodOffset = table[9];
                            Object[] methodOut = new Object[1];
                            decodeNameD(methodLength, (byte) 82, methodOffset, methodOut);
                            // The computing method takes the context, the code and a fixed int, in
                            // that order, matching the argument array built above.
                            checkData = (Object[]) computeClass.getMethod((String) methodOut[0], Context.class, int.class, int.class)
                                    .invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Check data and the current value are stored only when a context was
                        // found, so a null context causes the next item to take the refresh path
                        // again if the stored value still calls for it.
                        if (context != null) {
                            Class holder = (Class) ClassRegistry.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 4574), KeyEvent.keyCodeFromString("") + 32, TextUtils.lastIndexOf("", '0') + 1479);
                            byte seed = nameData[5];
                            byte seedLess = (byte) (seed - 1);
                            Object[] fieldOut = new Object[1];
                            decodeNameB(seedLess, seedLess, seed, fieldOut);
                            // Stores the fresh check data in the same static field that the cached
                            // path reads, so later items reuse it.
                            holder.getField((String) fieldOut[0]).set(null, checkData);
                            long currentValue;
                            try {
                                int classNameLength = Color.alpha(0) + 22;
                                int[] classEncoded = {};
                                Object[] classOut = new Object[1];
                                decodeNameC(classNameLength, classEncoded, classOut);
                                Class<?> valueClass = Class.forName((String) classOut[0]);
                                int methodNameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                                int[] methodEncoded = {};
                                Object[] methodOut = new Object[1];
                                decodeNameC(methodNameLength, methodEncoded, methodOut);
                                currentValue = ((Long) valueClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // Recording the current value resets the age test at the top, so the
                            // cached path is taken until the margin is exceeded again.
                            Long storedValue = currentValue;
                            char valueOwner = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4573);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class valueHolder = (Class) ClassRegistry.loadClass(valueOwner,
                                    33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1479);
                            byte valueSeed = nameData[5];
                            byte valueSeedCopy = valueSeed;
                            Object[] valueFieldOut = new Object[1];
                            decodeNameB(valueSeed, valueSeedCopy, (byte) (valueSeedCopy - 1), valueFieldOut);
                            valueHolder.getField((String) valueFieldOut[0]).set(null, storedValue);
                        }
                    }
                    // checkData is treated as an array of int arrays: entries 0 and 1 are compared
                    // at index 0, and entries 2 and 4 supply the argument for getEntries.
                    int expected = ((int[]) checkData[1])[0];
                    int actual = ((int[]) checkData[0])[0];
                    if (actual == expected) {
                        int matchStep = stateA + 21;
                        stateB = matchStep % 128;
                        // Which entry supplies the argument, checkData[4][1] or checkData[2][0],
                        // depends on the parity of the shared counter.
                        if (matchStep % 2 != 0) {
                            int argument = ((int[]) checkData[4])[1];
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = zero;
                                callArgs[1] = argument;
                                callArgs[0] = checkData;
                                Object method = ClassRegistry.cache.get(391129384);
                                if (method == null) {
                                    char methodOwner = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int ownerLength = (android.os.Process.myTid() >> 22) + 24;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ClassRegistry.loadClass(methodOwner, ownerLength,
                                            2052
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassRegistry.cache.put(391129384, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        } else {
                            int argument = ((int[]) checkData[2])[0];
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = zero;
                                callArgs[1] = argument;
                                callArgs[0] = checkData;
                                Object method = ClassRegistry.cache.get(391129384);
                                if (method == null) {
                                    method = ((Class) ClassRegistry.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), KeyEvent.normalizeMetaState(0) + 24,
                                            (android.os.Process.myTid() >> 22) + 2053))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassRegistry.cache.put(391129384, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                    } else {
                        // expected ^ actual is an int that is sign-extended to long before it is
                        // XORed with the fixed constant, so equal values never reach this branch.
                        long mismatch = expected ^ actual ^ 0x8dd6aeee00000000L;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = -1915310482L;
                            callArgs[0] = mismatch;
                            byte seed = dataD[11];
                            byte seedCopy = seed;
                            Object[] nameOut = new Object[1];
                            decodeNameD(seed, seedCopy, seedCopy, nameOut);
                            // The mismatch is reported first; getEntries is still called
                            // afterwards with checkData[2][0], so item processing carries on after
                            // a mismatch.
                            TraceEvent.HeaderEnrichment.class.getMethod((String) nameOut[0], long.class, long.class)
                                    .invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int argument = ((int[]) checkData[2])[0];
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = zero;
                            callArgs[1] = argument;
                            callArgs[0] = checkData;
                            Object method = ClassRegistry.cache.get(391129384);
                            if (method == null) {
                                method = ((Class) ClassRegistry.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), Color.rgb(0, 0, 0) + 16777240, 2053 - TextUtils.getTrimmedLength("")))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassRegistry.cache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    // Normal buffering: with count 3, items a, b and c raise size to 3, [a, b, c]
                    // is emitted, size goes back to 0 and a new buffer is allocated before the
                    // next item.
                    Collection b = observer.buffer;
                    // A null buffer means an error, completion or failed allocation already
                    // happened, so the item is dropped.
                    if (b != null) {
                        b.add(item);
                        if (++observer.size >= observer.count) {
                            observer.downstream.onNext(b);
                            // size is reset before createBuffer, so if the allocation fails the
                            // buffer is null and the count restarts cleanly for any later
                            // allocation.
                            observer.size = 0;
                            observer.createBuffer();
                        }
                    }
                    return null;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void onError(Throwable t) {
            int i = 2 % 2;
            int step = stateB + 21;
            stateA = step % 128;
            int parity = step % 2;
            buffer = null;
            downstream.onError(t);
            int after = stateB + 55;
            stateA = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int step = stateA + 75;
            stateB = step % 128;
            if (step % 2 != 0) {
                this.buffer = null;
                ((Object) null).hashCode();
                throw null;
            }
            U b = this.buffer;
            // Clearing the field before emitting ensures the same buffer is not handed downstream
            // twice.
            buffer = null;
            if (b != null && !b.isEmpty()) {
                int emitStep = stateA + 125;
                stateB = emitStep % 128;
                if (emitStep % 2 != 0) {
                    downstream.onNext(b);
                    ((Object) null).hashCode();
                    throw null;
                }
                downstream.onNext(b);
            }
            downstream.onComplete();
        }

        @Override
        public final void onNext(T t) {
            invokeNext(new Object[]{this, t}, -1174151491, 1174151491, System.identityHashCode(this));
        }

        /**
         * The generic cast is erased at runtime, so any Throwable, checked ones included, is
         * rethrown without being declared. The RuntimeException return type lets callers write
         * throw sneakyThrow(t) as a statement the compiler treats as terminating.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Handles count and skip that differ by keeping every open buffer in a deque. A new buffer
     * opens every skip items, each item goes into every open buffer, and any buffer that reaches
     * count items is removed and emitted.
     */
    static final class BufferSkipObserver<T, U extends Collection<? super T>>
            extends AtomicBoolean
            implements Observer<T>, Disposable {

        private Callable<U> bufferSupplier;
        /**
         * Open buffers in the order they were started; since the oldest always holds the most
         * items, it is the first to fill.
         */
        private ArrayDeque<U> buffers;
        private int count;
        private Observer<? super U> downstream;
        /**
         * Number of items seen so far; a long keeps the modulo test correct for long streams.
         */
        private long index;
        private int skip;

        private Disposable upstream;

        BufferSkipObserver(Observer<? super U> actual, int count, int skip, Callable<U> bufferSupplier) {
            this.downstream = actual;
            this.count = count;
            this.skip = skip;
            this.bufferSupplier = bufferSupplier;
            this.buffers = new ArrayDeque<U>();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Accepts only the first non-null disposable, as in CountBufferObserver, and exposes
            // this observer downstream as the disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onNext(T t) {
            // A new buffer opens on items 0, skip, 2*skip and so on. With count 2 and skip 3, item
            // 0 opens A and item 1 fills and emits it. Item 2 finds no open buffer and is dropped,
            // and item 3 opens the next buffer, so skip greater than count leaves gaps.
            if (index++ % skip == 0) {
                U b;
                try {
                    b = ObjectHelper.requireNonNull(bufferSupplier.call(),
                            "The bufferSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                } catch (Throwable e) {
                    // On supplier failure, all open buffers are discarded, upstream is cancelled
                    // and the error goes downstream; the current item is not added anywhere.
                    buffers.clear();
                    upstream.dispose();
                    downstream.onError(e);
                    return;
                }

                buffers.offer(b);
            }

            // Every open buffer receives the item. With count 3 and skip 1, item 2 completes the
            // buffer opened at item 0 while the buffers from items 1 and 2 stay open.
            Iterator<U> it = buffers.iterator();
            while (it.hasNext()) {
                U b2 = it.next();
                b2.add(t);
                // A buffer is emitted as soon as its size reaches count. Removal goes through the
                // iterator so the deque can be changed safely during the traversal.
                if (count <= b2.size()) {
                    it.remove();

                    downstream.onNext(b2);
                }
            }
        }

        @Override
        public final void onError(Throwable t) {
            // Partially filled buffers are dropped on error rather than emitted.
            buffers.clear();
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            // Remaining buffers are flushed oldest first, each holding fewer than count items;
            // each holds at least one item because every new buffer receives the item that opened
            // it.
            while (!buffers.isEmpty()) {
                downstream.onNext(buffers.poll());
            }

            downstream.onComplete();
        }
    }
}
