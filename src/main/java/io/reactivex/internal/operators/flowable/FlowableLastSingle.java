package io.reactivex.internal.operators.flowable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import runtime.CipherState;
import runtime.ReflectionCache;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableLastSingle<T> extends Single<T> {
    private Publisher<T> source;
    private T defaultValue;

    public FlowableLastSingle(Publisher<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new LastValueSubscriber<>(observer, defaultValue));
    }

    static final class LastValueSubscriber<T> implements Subscriber<T>, Disposable {

        private SingleObserver<? super T> downstream;
        private T defaultValue;

        private Subscription upstream;
        private T lastValue;

        private static int stateA;
        private static int stateB;
        private static int[] keyCodes;
        private static final byte[] stringTableD = new byte[]{};
        private static final int keyE = 49;
        private static final byte[] stringTableA = new byte[]{};
        private static final int keyB = 50;
        private static final byte[] stringTableG;
        private static final int keyH;
        private static int stepCounter;
        private static int nextStep;

        static {
            stringTableG = new byte[]{};
            keyH = 141;
            stateA = 0;
            stateB = 1;
            stepCounter = 0;
            nextStep = 1;
            keyCodes = new int[]{};
        }

        public static Object dispatchNext(Object[] args, int key, int negatedKey, int identity) {
            return storeLast(args);
        }

        LastValueSubscriber(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public final void dispose() {
            int unused = 2 % 2;
            int step = stepCounter + 23;
            nextStep = step % 128;
            if (step % 2 == 0) {
                upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                throw null;
            }
            upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            int unused = 2 % 2;
            int step = nextStep + 9;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
                throw null;
            }
            boolean disposed;
            if (upstream == SubscriptionHelper.CANCELLED) {
                int innerStep = nextStep + 43;
                stepCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                disposed = true;
            } else {
                disposed = false;
            }
            int finalStep = nextStep + 85;
            stepCounter = finalStep % 128;
            if (finalStep % 2 != 0) {
                int crash = 40 / 0;
            }
            return disposed;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            int unused = 2 % 2;
            if (SubscriptionHelper.validate(this.upstream, s)) {
                int step = nextStep + 93;
                stepCounter = step % 128;
                int parity = step % 2;
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
                int finalStep = nextStep + 83;
                stepCounter = finalStep % 128;
                int finalParity = finalStep % 2;
            }
        }

        // Stores the emitted value (args[1]) as the last value of the subscriber (args[0]).
        private static Object storeLast(Object[] args) {
            LastValueSubscriber subscriber = (LastValueSubscriber) args[0];
            Object value;
            Object stored = value = args[1];
            Object valueCopy = value;
            int unused = 2 % 2;
            int step = nextStep + 1;
            stepCounter = step % 128;
            int parity = step % 2;
            subscriber.lastValue = stored;
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        @Override
        public final void onError(Throwable t) {
            int unused = 2 % 2;
            int step = stepCounter + 13;
            nextStep = step % 128;
            int parity = step % 2;
            upstream = SubscriptionHelper.CANCELLED;
            lastValue = null;
            downstream.onError(t);
            int finalStep = stepCounter + 49;
            nextStep = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        // Decrypts packed 32-bit words into a string of the given length using a 16-round Feistel network.
        private static void decipher(int length, int[] data, Object[] out) {
            try {
                int unused = 2 % 2;
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] keys = keyCodes;
                Throwable error;
                failed: {
                    if (keys != null) {
                        int step = stateB + 27;
                        stateA = step % 128;
                        int parity = step % 2;
                        int keyCount = keys.length;
                        int[] mapped = new int[keyCount];
                        for (int k = 0; k < keyCount; k++) {
                            int loopStep = stateB + 91;
                            stateA = loopStep % 128;
                            int loopParity = loopStep % 2;
                            int key = keys[k];
                            int mappedKey;
                            try {
                                Object[] callArgs = {key};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                            >> 8), (ViewConfiguration.getScrollBarSize() >> 8) + 28,
                                            820 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, zeroCopy, zeroCopy, nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            mapped[k] = mappedKey;
                        }
                        keys = mapped;
                    }
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] table = keyCodes;
                    if (table != null) {
                        int tableLength = table.length;
                        int[] mappedTable = new int[tableLength];
                        int k = 0;
                        while (k < tableLength) {
                            int step = stateA + 23;
                            stateB = step % 128;
                            if (step % 2 == 0) {
                                int key = table[k];
                                int mappedKey;
                                try {
                                    Object[] callArgs = {key};
                                    Object method = ReflectionCache.methodCache.get(1475278742);
                                    if (method == null) {
                                        char first = (char) View.getDefaultSize(0, 0);
                                        int second = 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class holder = (Class) ReflectionCache.loadClass(first, second,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                + 820);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = zero;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(zero, zeroCopy, zeroCopy, nameOut);
                                        method = holder.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(1475278742, method);
                                    }
                                    mappedKey = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                mappedTable[k] = mappedKey;
                            } else {
                                int key = table[k];
                                int mappedKey;
                                try {
                                    Object[] callArgs = {key};
                                    Object method = ReflectionCache.methodCache.get(1475278742);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class holder = (Class) ReflectionCache.loadClass((char) (1
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                28 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                820 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = zero;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(zero, zeroCopy, zeroCopy, nameOut);
                                        method = holder.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(1475278742, method);
                                    }
                                    mappedKey = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                mappedTable[k] = mappedKey;
                                k++;
                            }
                        }
                        int step = stateA + 39;
                        stateB = step % 128;
                        int parity = step % 2;
                        table = mappedTable;
                    }
                    System.arraycopy(table, 0, roundKeys, 0, keyCount);
                    state.index = 0;
                    rounds: while (true) {
                        if (state.index < data.length) {
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            CipherState.scheduleKeys(roundKeys);
                            int round = 0;
                            while (round < 16) {
                                int step = stateA + 75;
                                stateB = step % 128;
                                if (step % 2 == 0) {
                                    state.left ^= roundKeys[round];
                                    int mixed = CipherState.roundFunction(state.left);
                                    int result;
                                    try {
                                        Object[] callArgs = new Object[4];
                                        callArgs[3] = state;
                                        callArgs[2] = state;
                                        callArgs[1] = mixed;
                                        callArgs[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-1326162404);
                                        if (method == null) {
                                            char first = (char) (46264 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                            float minVolume = AudioTrack.getMinVolume();
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            method = ((Class) ReflectionCache.loadClass(first,
                                                    68 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 81857))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1326162404, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break rounds;
                                    }
                                    state.left = state.right;
                                    state.right = result;
                                    round += 39;
                                    continue;
                                }
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int result;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = state;
                                    callArgs[2] = state;
                                    callArgs[1] = mixed;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (46263
                                                - android.os.Process.getGidForName("")),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 68,
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 81858))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    result = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = result;
                                round++;
                            }
                            int left = state.left;
                            state.left = state.right;
                            state.right = left;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int finalLeft = state.left;
                            int finalRight = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.scheduleKeys(roundKeys);
                            chars[state.index * 2] = block[0];
                            chars[state.index * 2 + 1] = block[1];
                            chars[state.index * 2 + 2] = block[2];
                            chars[state.index * 2 + 3] = block[3];
                            try {
                                Object[] callArgs = {state, state};
                                Object method = ReflectionCache.methodCache.get(952260705);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (30922
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            51 - MotionEvent.axisFromString(""),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58770))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(952260705, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void onComplete() {
            try {
                int unused = 2 % 2;
                upstream = SubscriptionHelper.CANCELLED;
                T last = this.lastValue;
                if (last != null) {
                    this.lastValue = null;
                    downstream.onSuccess(last);
                    return;
                }
                T fallback = defaultValue;
                if (fallback != null) {
                    Throwable error;
                    failed: {
                        Object[] result;
                        resolved: {
                            byte[] fieldTable;
                            refresh: {
                                try {
                                    Class holder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 48266), 21 - TextUtils.indexOf("", '0'),
                                            947 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    fieldTable = stringTableA;
                                    byte first = fieldTable[7];
                                    byte second = fieldTable[19];
                                    Object[] nameOut = new Object[1];
                                    decodeFieldName(first, first, second, nameOut);
                                    long timestamp = holder.getField((String) nameOut[0]).getLong(null);
                                    if (timestamp == -1L) {
                                        break refresh;
                                    }
                                    int clockNameLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int[] encodedClass = {};
                                    Object[] classOut = new Object[1];
                                    decipher(clockNameLength, encodedClass, classOut);
                                    Class<?> clockClass = Class.forName((String) classOut[0]);
                                    int clockMethodLength = Color.argb(0, 0, 0, 0) + 15;
                                    int[] encodedMethod = {};
                                    Object[] methodOut = new Object[1];
                                    decipher(clockMethodLength, encodedMethod, methodOut);
                                    if (timestamp + 1872L
                                            < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                        break refresh;
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holder = (Class) ReflectionCache.loadClass((char) (48267
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        22 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        948 - KeyEvent.getDeadChar(0, 0));
                                byte first = fieldTable[19];
                                byte second = fieldTable[7];
                                Object[] nameOut = new Object[1];
                                decodeFieldName(first, first, second, nameOut);
                                Object cached = holder.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] callArgs = new Object[3];
                                    callArgs[2] = 0;
                                    callArgs[1] = -1116120729;
                                    callArgs[0] = cached;
                                    Object method = ReflectionCache.methodCache.get(-835165593);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-1
                                                - ImageFormat.getBitsPerPixel(0)), KeyEvent.getDeadChar(0, 0) + 30,
                                                2076 - MotionEvent.axisFromString("")))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-835165593, method);
                                    }
                                    result = (Object[]) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int step = nextStep + 103;
                                stepCounter = step % 128;
                                int parity = step % 2;
                                break resolved;
                            }
                            int appNameLength = (android.os.Process.myPid() >> 22) + 26;
                            int[] encodedAppClass = {};
                            Object[] appClassOut = new Object[1];
                            decipher(appNameLength, encodedAppClass, appClassOut);
                            Class<?> appClass = Class.forName((String) appClassOut[0]);
                            int appMethodLength = TextUtils.getTrimmedLength("") + 18;
                            int[] encodedAppMethod = {};
                            Object[] appMethodOut = new Object[1];
                            decipher(appMethodLength, encodedAppMethod, appMethodOut);
                            Context context = (Context) appClass.getMethod((String) appMethodOut[0]).invoke(null, null);
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            int hashClassLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int[] encodedHashClass = {};
                            Object[] hashClassOut = new Object[1];
                            decipher(hashClassLength, encodedHashClass, hashClassOut);
                            Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                            int hashMethodLength = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int[] encodedHashMethod = {};
                            Object[] hashMethodOut = new Object[1];
                            decipher(hashMethodLength, encodedHashMethod, hashMethodOut);
                            int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = -1116120729;
                                callArgs[2] = 0;
                                callArgs[1] = hash;
                                callArgs[0] = context;
                                byte[] nameTable = stringTableD;
                                byte first = nameTable[92];
                                byte second = nameTable[5];
                                byte third = nameTable[9];
                                Object[] classNameOut = new Object[1];
                                decodeName(first, second, third, classNameOut);
                                Class<?> loaderClass = Class.forName((String) classNameOut[0]);
                                byte offset = nameTable[36];
                                Object[] methodNameOut = new Object[1];
                                decodeName((byte) 82, offset, (byte) (offset + 4), methodNameOut);
                                result = (Object[]) loaderClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class,
                                        int.class).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (context != null) {
                                Class holder = (Class) ReflectionCache.loadClass((char) (48266
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        21 - ExpandableListView.getPackedPositionChild(0L),
                                        TextUtils.lastIndexOf("", '0') + 949);
                                byte first = fieldTable[19];
                                byte second = fieldTable[7];
                                Object[] nameOut = new Object[1];
                                decodeFieldName(first, first, second, nameOut);
                                holder.getField((String) nameOut[0]).set(null, result);
                                long now;
                                try {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int clockNameLength = 22 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int[] encodedClock = {};
                                    Object[] clockClassOut = new Object[1];
                                    decipher(clockNameLength, encodedClock, clockClassOut);
                                    Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                    int clockMethodLength = TextUtils.indexOf("", '0') + 16;
                                    int[] encodedClockMethod = {};
                                    Object[] clockMethodOut = new Object[1];
                                    decipher(clockMethodLength, encodedClockMethod, clockMethodOut);
                                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                Long timestamp = now;
                                char stampFirst = (char) (48266 - TextUtils.indexOf("", ""));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class stampHolder = (Class) ReflectionCache.loadClass(stampFirst,
                                        22 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 948);
                                byte third = fieldTable[7];
                                byte fourth = fieldTable[19];
                                Object[] stampNameOut = new Object[1];
                                decodeFieldName(third, third, fourth, stampNameOut);
                                stampHolder.getField((String) stampNameOut[0]).set(null, timestamp);
                            }
                        }
                        int expected = ((int[]) result[1])[0];
                        int actual = ((int[]) result[0])[0];
                        if (actual == expected) {
                            int step = stepCounter + 77;
                            nextStep = step % 128;
                            int parity = step % 2;
                            int flags = ((int[]) result[4])[0];
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = 0;
                                callArgs[1] = flags;
                                callArgs[0] = result;
                                Object method = ReflectionCache.methodCache.get(-835165593);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                            0), KeyEvent.normalizeMetaState(0) + 30, 2077 - View.getDefaultSize(0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-835165593, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            List list = new ArrayList<>();
                            list.add((String) result[2]);
                            list.add((String) result[3]);
                            long mixed = expected ^ actual ^ 0xced1518000000000L;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = -825142880L;
                                callArgs[0] = mixed;
                                Object[] classOut = new Object[1];
                                decodeName((byte) 75, (byte) 40, (byte) 65, classOut);
                                Class<?> target = Class.forName((String) classOut[0]);
                                byte first = stringTableD[5];
                                Object[] methodOut = new Object[1];
                                decodeName(first, (byte) (first | 0x3b), (byte) 86, methodOut);
                                target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int flags = ((int[]) result[4])[0];
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = 0;
                                callArgs[1] = flags;
                                callArgs[0] = result;
                                Object method = ReflectionCache.methodCache.get(-835165593);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (degrees
                                            > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 2077))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-835165593, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        downstream.onSuccess(fallback);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                downstream.onError(new NoSuchElementException());
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void onNext(T t) {
            dispatchNext(new Object[]{this, t}, 1505674554, -1505674554, System.identityHashCode(this));
        }

        // Builds a name from the stringTableA byte table.
        private static void decodeFieldName(short offsetSeed, int valueSeed, int lengthSeed, Object[] out) {
            byte[] table = stringTableA;
            int current = 118 - valueSeed * 33;
            int length = 25 - lengthSeed * 19;
            int index = 27 - offsetSeed * 24;
            byte[] bytes = new byte[length];
            int pos;
            if (table == null) {
                pos = 0;
                current = index + length - 4;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                int next = pos + 1;
                bytes[pos] = (byte) current;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                pos = next;
                current = current + delta - 4;
            }
        }

        // Builds a name from the stringTableD byte table.
        private static void decodeName(byte valueSeed, int lengthSeed, int indexSeed, Object[] out) {
            int index = indexSeed + 4;
            int current = valueSeed + 36;
            byte[] table = stringTableD;
            byte[] bytes = new byte[62 - lengthSeed];
            int last = 61 - lengthSeed;
            int pos;
            if (table == null) {
                pos = 0;
                current = current + last - 2;
            } else {
                pos = 0;
            }
            while (true) {
                bytes[pos] = (byte) current;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                pos++;
                current = current + table[index] - 2;
            }
        }

        // Builds a name from the stringTableG byte table.
        private static void decodeMethodName(short indexSeed, int valueSeed, byte lengthSeed, Object[] out) {
            int index = 3 - indexSeed * 4;
            byte[] table = stringTableG;
            int length = lengthSeed * 2 + 1;
            int current = 99 - valueSeed * 4;
            byte[] bytes = new byte[length];
            int pos;
            if (table == null) {
                current = index + -current;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                bytes[pos] = (byte) current;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                current += -table[index];
                pos = next;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
