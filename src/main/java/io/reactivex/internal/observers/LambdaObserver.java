package io.reactivex.internal.observers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import reflection.LongDecodeState;
import reflection.PairDecodeState;
import reflection.ReflectionCache;

/**
 * An Observer which subscribes the provided lambdas to the upstream
 * and provides lifecycle hooks to dispose the connection.
 *
 * @param <T> the value type
 */
public final class LambdaObserver<T> extends AtomicReference<Disposable>
implements Observer<T>, Disposable {

    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static final byte[] tableBytes = {};
    private static final int keyLength = 202;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char[] decodeTable = new char[0];
    private static char tableSeed = '\u67da';
    private static long keySeed = 8993406643271970703L;

    private Consumer<? super T> onNextAction;
    private Consumer<? super Throwable> onErrorConsumer;
    private Action onCompleteAction;
    private Consumer<? super Disposable> onSubscribeConsumer;

    public LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            Action onComplete, Consumer<? super Disposable> onSubscribe) {
        super();
        this.onNextAction = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        int i = 2 % 2;
        int i1 = stateB + 77;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        if (DisposableHelper.setOnce(this, s)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }
            int i3 = stateB + 35;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
    }

    private static void decodeText(int n, char[] chars, Object[] createdArray) {
        try {
            int i = 2 % 2;
            LongDecodeState state = new LongDecodeState();
            state.key = n;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int index = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(122266030);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (Gravity.getAbsoluteGravity(0,
                                0) + 29451), 49 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                55746 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(122266030, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = longValue ^ (keySeed ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-2007556291);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetBefore("",
                                0), 71 - Gravity.getAbsoluteGravity(0, 0),
                                44431 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] cArray = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int i2 = decodeCounterA + 53;
                decodeCounterB = i2 % 128;
                int i3 = i2 % 2;
                cArray[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-2007556291);
                    if (method == null) {
                        char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int i4 = Color.argb(0, 0, 0, 0) + 71;
                        float length1 = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(c, i4,
                                44431 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = decodeCounterA + 107;
                decodeCounterB = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 5 / 5;
                }
            }
            createdArray[0] = new String(cArray);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onNext(T element) {
        int i = 2 % 2;
        int i1 = stateA + 59;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            isDisposed();
            ((Object) null).hashCode();
            throw null;
        }
        if (!isDisposed()) {
            int i2 = stateA + 71;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            try {
                if (i3 == 0) {
                    onNextAction.accept(element);
                    int i4 = 79 / 0;
                } else {
                    onNextAction.accept(element);
                }
                return;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        int i = 2 % 2;
        int i1 = stateA + 11;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        if (!isDisposed()) {
            int i3 = stateB + 71;
            stateA = i3 % 128;
            Throwable failure;
            if (i3 % 2 == 0) {
                dispose();
                try {
                    onErrorConsumer.accept(t);
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            } else {
                dispose();
                try {
                    onErrorConsumer.accept(t);
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Exceptions.throwIfFatal(failure);
            Throwable[] errors = {t, failure};
            RxJavaPlugins.onError(new CompositeException(errors));
        }
    }

    @Override
    public final void onComplete() {
        int i = 2 % 2;
        int i1 = stateA + 63;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            isDisposed();
            throw null;
        }
        if (!isDisposed()) {
            dispose();
            try {
                onCompleteAction.run();
                return;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
        int i2 = stateA + 101;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void dispose() {
        int i = 2 % 2;
        int i1 = stateB + 47;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        DisposableHelper.dispose(this);
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = stateA + 125;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final boolean isDisposed() {
        int i = 2 % 2;
        int i1 = stateB + 39;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            get();
            DisposableHelper helper = DisposableHelper.DISPOSED;
            ((Object) null).hashCode();
            throw null;
        }
        boolean disposed;
        if (get() == DisposableHelper.DISPOSED) {
            disposed = true;
        } else {
            int i2 = stateB + 81;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            disposed = false;
        }
        return disposed;
    }

    private static void decodeWithTable(byte offset, char[] chars, int count, Object[] out) {
        try {
            int i1 = 2 % 2;
            PairDecodeState state = new PairDecodeState();
            char[] table = decodeTable;
            Throwable e;
            l1: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int i2 = decodeCounterB + 37;
                    decodeCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    for (int i4 = 0; i4 < length; i4++) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass((char) (minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 96 - View.MeasureSpec.getSize(0),
                                        91472 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        mapped[i4] = charValue;
                    }
                    table = mapped;
                }
                char seed = tableSeed;
                char charValue;
                try {
                    Object[] args = {(int) seed};
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 96,
                                TextUtils.indexOf("", '0') + 91473)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                char[] result = new char[count];
                int evenLength;
                if (count % 2 != 0) {
                    evenLength = count - 1;
                    result[evenLength] = (char) (chars[evenLength] - offset);
                } else {
                    evenLength = count;
                }
                if (evenLength > 1) {
                    state.position = 0;
                    while (state.position < evenLength) {
                        state.first = chars[state.position];
                        state.second = chars[state.position + 1];
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - offset);
                            result[state.position + 1] = (char) (state.second - offset);
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), (ViewConfiguration.getTapTimeout() >> 16) + 103,
                                            90300 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            if (intValue == state.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) (54147
                                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                103 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 125899))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i3 = state.secondRow * charValue + state.secondColumn;
                                result[state.position] = table[intValue1];
                                result[state.position + 1] = table[i3];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns step back by one, wrapping around
                                state.firstColumn = (state.firstColumn
                                        + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int i3 = state.firstRow * charValue + state.firstColumn;
                                int i4 = state.secondRow * charValue + state.secondColumn;
                                result[state.position] = table[i3];
                                result[state.position + 1] = table[i4];
                                int i5 = decodeCounterB + 91;
                                decodeCounterA = i5 % 128;
                                int i6 = i5 % 2;
                            } else {
                                int i3 = state.firstRow * charValue + state.secondColumn;
                                int i4 = state.secondRow * charValue
                                        + state.firstColumn;
                                result[state.position] = table[i3];
                                result[state.position + 1] = table[i4];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int i3 = 0; i3 < count; i3++) {
                    result[i3] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object[] createReflectionArray(Context context, int i, int selector) {
        try {
            int i2 = 2 % 2;
            Throwable e;
            l1: {
                if (context == null) {
                    int i3 = stateA;
                    int i4 = (i3 ^ 0x2d) + ((i3 & 0x2d) << 1);
                    stateB = i4 % 128;
                    int i5 = i4 % 2;
                    Object[] result = new Object[4];
                    int[] firstSlot = (int[]) (result[0] = new int[1]);
                    int[] secondSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    firstSlot[0] = i;
                    int i6 = i3 + 87;
                    stateB = i6 % 128;
                    int i7 = i6 % 2;
                    secondSlot[0] = i;
                    result[2] = null;
                    int i8 = ~i;
                    int i9 = -2012828620 + (~(0xf7b9bdf9 | i8) | 0x24000) * -108
                            + (~(i8 | 0x25935d71) | (~(0xda6ca28e | i) | 0xd228a088)) * 54 + (i | 0xd228a088) * 54;
                    int i10 = i3 + 87;
                    stateB = i10 % 128;
                    int i11 = i10 % 2;
                    int intValue;
                    l2: {
                        int intValue1;
                        try {
                            if (i11 == 0) {
                                Object[] args = new Object[3];
                                args[2] = i9;
                                args[1] = 0;
                                args[0] = selector;
                                Object method = ReflectionCache.methodCache.get(-1860831994);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 26,
                                            1510 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte b = tableBytes[10];
                                    byte b1 = b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, b1, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1860831994, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                                break l2;
                            }
                            Object[] args = new Object[3];
                            args[2] = i9;
                            args[1] = 0;
                            args[0] = selector;
                            Object method = ReflectionCache.methodCache.get(-1860831994);
                            if (method == null) {
                                char c = (char) TextUtils.indexOf("", "", 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cls = (Class) ReflectionCache.resolveClass(c,
                                        26 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        1510 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte b = tableBytes[10];
                                byte b1 = b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, b1, name);
                                method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1860831994, method);
                            }
                            intValue1 = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        ((int[]) result[3])[0] = intValue1;
                        return result;
                    }
                    ((int[]) result[4])[1] = intValue;
                    return result;
                }
                l3: {
                    byte b;
                    char[] cs;
                    int doubleTapTimeout;
                    Throwable e1;
                    try {
                        b = (byte) (30 - ~android.os.Process.getGidForName(""));
                        cs = new char[]{};
                        doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i3 = stateA;
                    int i4 = (i3 & 0x51) + (i3 | 0x51);
                    stateB = i4 % 128;
                    int i5 = i4 % 2;
                    Object[] candidates;
                    int resolveSizeAndState;
                    try {
                        Class cls;
                        if (i5 == 0) {
                            int i6 = 38 % ((doubleTapTimeout & 0x10) + (doubleTapTimeout | 0x10));
                            Object[] name = new Object[1];
                            decodeWithTable(b, cs, i6, name);
                            cls = Class.forName((String) name[0]);
                        } else {
                            Object[] name = new Object[1];
                            decodeWithTable(b, cs, 37 - ~-(doubleTapTimeout >> 16), name);
                            cls = Class.forName((String) name[0]);
                        }
                        candidates = (Object[]) Array.newInstance(cls, 2);
                        resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i6 = ~resolveSizeAndState;
                    int i7 = resolveSizeAndState * 592 - 36850810 + ~(i6 ^ 0xf3fb | i6 & 0xf3fb) * -1182;
                    int i8 = ~resolveSizeAndState;
                    int i9 = stateA;
                    int i10 = (i9 & 0x1d) + (i9 | 0x1d);
                    stateB = i10 % 128;
                    int i11 = i10 % 2;
                    int i12 = ~0xf3fb & i8 | i8 ^ 0xffff0c04;
                    int i13 = ~i;
                    int i14 = ~(i12 & i13 | i12 ^ i13);
                    int i15 = ~(resolveSizeAndState | 0xf3fb);
                    int i16 = (i14 & i15 | i14 ^ i15) * -591;
                    int i17 = (i7 & i16) + (i16 | i7);
                    int i18 = i ^ i6 | i & i6;
                    int i19 = (i18 & ~0xf3fb | i18 ^ 0xffff0c04) * 591;
                    int i20 = (i9 & 7) + (i9 | 7);
                    stateB = i20 % 128;
                    int i21 = i20 % 2;
                    Throwable e2;
                    l4: {
                        Object[] constructorArgs;
                        int jumpTapTimeout;
                        try {
                            char[] cs1 = {};
                            Object[] name = new Object[1];
                            decodeText(i17 + i19, cs1, name);
                            String s = (String) name[0];
                            try {
                                constructorArgs = new Object[]{s};
                                jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l4;
                            }
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l3;
                        }
                        int i22 = -(jumpTapTimeout >> 16);
                        int i23 = i22 * 755;
                        int i24 = ~i22;
                        int i25 = i24 ^ 0x1e | i24 & 0x1e;
                        int i26 = ~i25;
                        int i27 = ~(i24 | i);
                        int i28 = i26 ^ i27 | i26 & i27;
                        int i29 = ~(i ^ 0x1e | i & 0x1e);
                        int i30 = (i23 & ~0x583d) + (i23 | 0xffffa7c2) - ~-(-((i28 ^ i29 | i28 & i29) * -754)) - 1;
                        int i31 = ~(i25 ^ i | i25 & i);
                        int i32 = stateB + 3;
                        stateA = i32 % 128;
                        int i33 = i32 % 2;
                        byte b1;
                        char[] cs1;
                        int resolveSize;
                        int i34;
                        try {
                            if (i33 != 0) {
                                int i35 = ~i;
                                int i36 = ~(i35 & i22 | i35 ^ i22 | 0x1e);
                                b1 = (byte) (i30 / ((i31 & i36 | i31 ^ i36) * -754) * (754 << (i24 ^ i13 | i24 & i13)));
                                cs1 = new char[]{};
                                resolveSize = View.resolveSize(0, 0);
                                i34 = 28;
                            } else {
                                int i35 = ~i;
                                int i36 = i35 ^ i22 | i35 & i22;
                                int i37 = ~(i36 & 0x1e | i36 ^ 0x1e);
                                int i38 = i30 + (i31 & i37 | i31 ^ i37) * -754;
                                int i39 = ~i22;
                                int i40 = (i39 & i35 | i39 ^ i35) * 754;
                                b1 = (byte) (((i38 | i40) << 1) - (i40 ^ i38));
                                cs1 = new char[]{};
                                resolveSize = View.resolveSize(0, 0);
                                i34 = 38;
                            }
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l4;
                        }
                        int i35 = stateB + 55;
                        stateA = i35 % 128;
                        int i36 = i35 % 2;
                        int i37;
                        int i38;
                        l5: {
                            Object instance;
                            l6: {
                                Object instance1;
                                try {
                                    int i39 = resolveSize * 491;
                                    int i40 = i34 * -489;
                                    int i41 = ~resolveSize;
                                    int i42 = ~i34;
                                    int i43 = i41 ^ i42 | i41 & i42;
                                    i37 = ~i;
                                    int i44 = (i39 ^ i40) + ((i39 & i40) << 1) + (i43 ^ i37 | i43 & i37) * -490;
                                    int i45 = ~(i42 ^ resolveSize | resolveSize & i42);
                                    int i46 = -(-(~(0x9bd97d57 & i | 0x9bd97d57 ^ i) * -301));
                                    int i47 = ~(0x6427baaf & i | 0x6427baaf ^ i);
                                    int i48 = 0x69cde1dc ^ i13 | 0x69cde1dc & i13;
                                    int i49 = ~(i48 ^ 0xefd5abb9 | i48 & 0xefd5abb9);
                                    int i50 = 0x102a5446 ^ i13 | 0x102a5446 & i13;
                                    int i51 = ~(i50 ^ 0x96321e23 | i50 & 0x96321e23);
                                    int i52 = 812561339 - ~((i49 ^ i51 | i51 & i49) * -184);
                                    int i53 = ~(0x69cde1dc | i13);
                                    int i54 = 0x86100a21 ^ i53 | 0x86100a21 & i53;
                                    int i55 = ~(0x102a5446 ^ i13 | 0x102a5446 & i13);
                                    int i56 = (i54 ^ i55 | i54 & i55) * 184;
                                    int i57 = ((i52 | i56) << 1) - (i56 ^ i52);
                                    int i58 = ~i34;
                                    if ((0xb89beae2 ^ i46) + ((i46 & 0xb89beae2) << 1)
                                            + (~(0x6de686a8 | i) | ~(0x9bd84550 | i37)) * -301
                                            - ~-(-((0x6de686a8 ^ i47 | i47 & 0x6de686a8) * 301)) - 1
                                            <= (i57 & 0xfa11ce68) + (0xfa11ce68 | i57)) {
                                        int i59 = ~(i58 & i | i58 ^ i);
                                        int i60 = i44 << 490 % (i45 & i59 | i45 ^ i59) >>> 489 - ~i41;
                                        Object[] name = new Object[1];
                                        decodeWithTable(b1, cs1, i60, name);
                                        instance = Class.forName((String) name[0]).getDeclaredConstructor(String.class)
                                                .newInstance(constructorArgs);
                                        break l6;
                                    }
                                    int i59 = ~(i58 & i | i58 ^ i);
                                    int i60 = (i45 & i59 | i45 ^ i59) * 490;
                                    Object[] name = new Object[1];
                                    decodeWithTable(b1, cs1, (i44 ^ i60) + ((i44 & i60) << 1) - ~-(-(i41 * 490)) - 1, name);
                                    instance1 = Class.forName((String) name[0]).getDeclaredConstructor(String.class)
                                            .newInstance(constructorArgs);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l4;
                                }
                                try {
                                    candidates[0] = instance1;
                                    i38 = 1;
                                    break l5;
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break l3;
                                }
                            }
                            try {
                                candidates[0] = instance;
                                i38 = 0;
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l3;
                            }
                        }
                        Throwable e3;
                        l7: {
                            Object[] constructorArgs1;
                            long elapsedCpuTime;
                            try {
                                int i39 = -Gravity.getAbsoluteGravity(0, 0);
                                int i40 = i39 * 193 - -7243097;
                                int i41 = ~(~i39 | 0x9299);
                                int i42 = (i41 & i37 | i37 ^ i41) * -192;
                                int i43 = ((i40 | i42) << 1) - (i40 ^ i42);
                                int i44 = ~i39;
                                int i45 = (~(i44 | 0xffff6d66) | ~(~0x9299 & i13 | 0xffff6d66 ^ i13)) * -384;
                                int i46 = ((i43 | i45) << 1) - (i43 ^ i45);
                                int i47 = i44 & ~0x9299 | i44 ^ 0xffff6d66;
                                int i48 = ~(i47 & i | i47 ^ i) | ~(~0x9299 & i13 | 0xffff6d66 ^ i13 | i39);
                                int i49 = i39 & 0x9299 | i39 ^ 0x9299;
                                int i50 = ~(i49 & i | i49 ^ i);
                                int i51 = (i50 & i48 | i48 ^ i50) * 192;
                                char[] cs2 = {};
                                Object[] name = new Object[1];
                                decodeText(((i46 | i51) << 1) - (i51 ^ i46), cs2, name);
                                String s = (String) name[0];
                                try {
                                    constructorArgs1 = new Object[]{s};
                                    elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break l7;
                                }
                            } catch (Throwable e4) {
                                e1 = e4;
                                break l3;
                            }
                            int i39 = stateA;
                            int i40 = ((i39 | 0x69) << 1) - (i39 ^ 0x69);
                            stateB = i40 % 128;
                            int i41 = i40 % 2;
                            int i42 = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte b2 = (byte) ((0x1f & i42) + (i42 | 0x1f));
                            char[] cs2;
                            char mirror;
                            try {
                                cs2 = new char[]{};
                                mirror = AndroidCharacter.getMirror('0');
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            int i43 = mirror * 784;
                            int i44 = stateA;
                            int i45 = (i44 & 0x3d) + (i44 | 0x3d);
                            stateB = i45 % 128;
                            int i46;
                            if (i45 % 2 == 0) {
                                try {
                                    i46 = i43 % -1 / -7047;
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break l7;
                                }
                            } else {
                                int i47 = (i43 & 0x1e8c) + (i43 | 0x1e8c);
                                i46 = ((i47 | 0xffffe479) << 1) - (i47 ^ 0xffffe479);
                            }
                            i44 += 81;
                            int i47 = stateB = i44 % 128;
                            int i48 = i44 % 2;
                            int i49 = ~mirror;
                            int i50 = i49 & i13 | i49 ^ i13;
                            int i51 = i47 + 109;
                            int i52 = stateA = i51 % 128;
                            int i53 = i51 % 2;
                            int i54 = ~mirror;
                            int i55 = ~(i37 | 0xfffffff6);
                            int i56 = i46 - ~(-783 * ~(i50 & ~9 | i50 ^ 0xfffffff6)) - 1
                                    - ~-(-(783 * (i54 & i55 | i54 ^ i55))) - 1;
                            int i57 = i52 + 117;
                            stateB = i57 % 128;
                            int i58 = i57 % 2;
                            Object instance;
                            try {
                                Object[] name = new Object[1];
                                decodeWithTable(b2, cs2, i56, name);
                                instance = Class.forName((String) name[0]).getDeclaredConstructor(String.class)
                                        .newInstance(constructorArgs1);
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            try {
                                candidates[i38] = instance;
                            } catch (Throwable e4) {
                                e1 = e4;
                                break l3;
                            }
                            int i59 = stateA;
                            int i60 = ((i59 | 0x1f) << 1) - (i59 ^ 0x1f);
                            stateB = i60 % 128;
                            int i61 = i60 % 2;
                            Throwable e4;
                            l8: {
                                Class contextClass;
                                try {
                                    int i62 = -Color.red(0);
                                    char[] cs3 = {};
                                    Object[] name = new Object[1];
                                    decodeText((i62 ^ 0xde4f) + ((i62 & 0xde4f) << 1), cs3, name);
                                    contextClass = Class.forName((String) name[0]);
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break l8;
                                }
                                int i62 = stateA;
                                int i63 = (i62 ^ 0x79) + ((i62 & 0x79) << 1);
                                stateB = i63 % 128;
                                int i64 = i63 % 2;
                                Object manager;
                                try {
                                    byte b3;
                                    char[] cs3;
                                    int i65;
                                    if (i64 == 0) {
                                        b3 = (byte) (92 << Color.alpha(1));
                                        cs3 = new char[]{};
                                        i65 = 109;
                                    } else {
                                        int i66 = ~Color.alpha(0);
                                        i65 = 18;
                                        b3 = (byte) (18 - i66);
                                        cs3 = new char[]{};
                                    }
                                    int indexOf = TextUtils.indexOf("", '0', 0, 0);
                                    Object[] name = new Object[1];
                                    decodeWithTable(b3, cs3, (i65 & indexOf) + (i65 | indexOf), name);
                                    manager = contextClass.getMethod((String) name[0], null).invoke(context, null);
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break l8;
                                }
                                Throwable e5;
                                l9: {
                                    Class contextClass1;
                                    int absoluteGravity;
                                    try {
                                        int i65 = 56911 - ~TextUtils.indexOf("", '0', 0);
                                        char[] cs3 = {};
                                        Object[] name = new Object[1];
                                        decodeText(i65, cs3, name);
                                        contextClass1 = Class.forName((String) name[0]);
                                        absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                    } catch (Throwable e6) {
                                        e5 = e6;
                                        break l9;
                                    }
                                    int i65 = -absoluteGravity;
                                    int i66 = i65 * -183;
                                    int i67 = ((i66 | 0x40307b) << 1) - (i66 ^ 0x40307b);
                                    int i68 = ~i65;
                                    int i69 = (i68 ^ 0x58d3 | i68 & 0x58d3) * -368;
                                    int i70 = (i67 ^ i69) + ((i69 & i67) << 1);
                                    int i71 = i65 ^ 0xffffa72c | i65 & ~0x58d3;
                                    int i72 = -(-((i71 & i37 | i71 ^ i37) * 184));
                                    int i73 = ((i70 | i72) << 1) - (i72 ^ i70);
                                    int i74 = ~(i68 & ~0x58d3 | i68 ^ 0xffffa72c);
                                    int current = stateB;
                                    int i75 = (current ^ 0x3f) + ((current & 0x3f) << 1);
                                    stateA = i75 % 128;
                                    int i76 = i75 % 2;
                                    Object packageName;
                                    try {
                                        int i77;
                                        char[] cs3;
                                        if (i76 != 0) {
                                            int i78 = ~(i37 ^ i65 | i37 & i65);
                                            int i79 = i74 & i78 | i74 ^ i78;
                                            int i80 = ~(i65 & 0x58d3 | i65 ^ 0x58d3);
                                            int i81 = i80 & i79 | i79 ^ i80;
                                            int i82 = -(-(((i81 | 0xb8) << 1) - (i81 ^ 0xb8)));
                                            i77 = (i73 & i82) + (i82 | i73);
                                            cs3 = new char[]{};
                                        } else {
                                            int i78 = ~(i37 ^ i65 | i37 & i65);
                                            int i79 = (~(i65 & 0x58d3 | i65 ^ 0x58d3) | (i74 & i78 | i74 ^ i78)) * 184;
                                            i77 = ((i73 | i79) << 1) - (i79 ^ i73);
                                            cs3 = new char[]{};
                                        }
                                        Object[] name = new Object[1];
                                        decodeText(i77, cs3, name);
                                        packageName = contextClass1.getMethod((String) name[0], null).invoke(context, null);
                                    } catch (Throwable e6) {
                                        e5 = e6;
                                        break l9;
                                    }
                                    Object packageInfo;
                                    try {
                                        Object[] infoArgs = new Object[2];
                                        infoArgs[1] = 64;
                                        infoArgs[0] = packageName;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int i77 = -(packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        char[] cs3 = {};
                                        Object[] name = new Object[1];
                                        decodeText((i77 & 0x94e1) + (i77 | 0x94e1), cs3, name);
                                        Class<?> managerClass = Class.forName((String) name[0]);
                                        int i78 = -(android.os.Process.myTid() >> 22);
                                        int i79 = i78 * 236;
                                        int i80 = ~i78;
                                        int i81 = ~(i80 | i37);
                                        int i82 = ~i78;
                                        int i83 = ~(i82 & i | i82 ^ i);
                                        int i84 = (i79 ^ 0xbd6cc3) + ((i79 & 0xbd6cc3) << 1)
                                                - ~((i81 & 0x66f5 | i81 ^ 0x66f5) * -235) - 1
                                                - ~((i83 & 0x66f5 | i83 ^ 0x66f5) * -470) - 1;
                                        int i85 = ~(i78 & ~0x66f5 | 0xffff990a ^ i78);
                                        int i86 = ~(i80 & 0x66f5 | i80 ^ 0x66f5 | i);
                                        int i87 = -(-((i85 & i86 | i85 ^ i86) * 235));
                                        char[] cs4 = {};
                                        Object[] methodName = new Object[1];
                                        decodeText((i84 & i87) + (i87 | i84), cs4, methodName);
                                        packageInfo = managerClass.getMethod((String) methodName[0], String.class, int.class)
                                                .invoke(manager, infoArgs);
                                    } catch (Throwable e6) {
                                        try {
                                            Throwable cause = e6.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e6;
                                        } catch (Throwable e7) {
                                            e1 = e7;
                                            break l3;
                                        }
                                    }
                                    Object[] entries;
                                    int length;
                                    int i77;
                                    try {
                                        int i78 = ViewConfiguration.getWindowTouchSlop() >> 8;
                                        int i79 = i78 * 370;
                                        int i80 = ((i79 | 0x70bc) << 1) - (i79 ^ 0x70bc);
                                        int i81 = i78 ^ 0x4e | i78 & 0x4e;
                                        int i82 = (i81 & i37 | i81 ^ i37) * -369;
                                        int i83 = ((i80 | i82) << 1) - (i82 ^ i80);
                                        int i84 = ~i78;
                                        int i85 = ~(i84 & i37 | i84 ^ i37);
                                        int i86 = (i85 & 0x4e | i85 ^ 0x4e) * -369;
                                        int i87 = (i83 ^ i86) + ((i86 & i83) << 1);
                                        int i88 = ~(~0x4e & i78 | 0xffffffb1 ^ i78);
                                        int i89 = ~(i78 ^ i | i78 & i);
                                        int i90 = i88 & i89 | i88 ^ i89;
                                        int i91 = ~i78 | i13;
                                        int i92 = ~(i91 & 0x4e | i91 ^ 0x4e);
                                        int i93 = -(-((i92 & i90 | i90 ^ i92) * 369));
                                        char[] cs3 = {};
                                        int i94 = -TextUtils.lastIndexOf("", '0', 0);
                                        Object[] name = new Object[1];
                                        decodeWithTable((byte) (((i87 | i93) << 1) - (i93 ^ i87)), cs3,
                                                (i94 ^ 0x1d) + ((i94 & 0x1d) << 1), name);
                                        Class<?> infoClass = Class.forName((String) name[0]);
                                        byte b3 = (byte) (12 - ExpandableListView.getPackedPositionType(0L));
                                        char[] cs4 = {};
                                        int i95 = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        Object[] fieldName = new Object[1];
                                        decodeWithTable(b3, cs4, i95, fieldName);
                                        entries = (Object[]) infoClass.getField((String) fieldName[0]).get(packageInfo);
                                        length = entries.length;
                                        i77 = 0;
                                    } catch (Throwable e6) {
                                        e1 = e6;
                                        break l3;
                                    }
                                    l10: while (true) {
                                        l11: {
                                            Object entry;
                                            int tapTimeout;
                                            try {
                                                if (i77 >= length) {
                                                    break l11;
                                                }
                                                entry = entries[i77];
                                                tapTimeout = ViewConfiguration.getTapTimeout();
                                            } catch (Throwable e6) {
                                                e1 = e6;
                                                break;
                                            }
                                            int i78 = tapTimeout >> 16;
                                            int i79 = i78 * -665 - -20326906;
                                            int i80 = ~i78;
                                            int i81 = i80 * -333;
                                            int i82 = ~(i80 ^ i37 | i80 & i37);
                                            int i83 = stateA + 93;
                                            int i84 = i83 % 128;
                                            stateB = i84;
                                            int i85 = i83 % 2;
                                            int i86 = ~(0xedbb ^ i | 0xedbb & i);
                                            int i87 = (i79 & i81) + (i79 | i81) + 333 * (i82 & i86 | i82 ^ i86);
                                            int i88 = i84 + 103;
                                            stateA = i88 % 128;
                                            int i89 = i88 % 2;
                                            int i90 = ~(i80 & i | i80 ^ i);
                                            int i91 = i37 ^ 0xedbb | 0xedbb & i37;
                                            int i92 = ((i84 | 0x71) << 1) - (i84 ^ 0x71);
                                            stateA = i92 % 128;
                                            int i93 = i92 % 2;
                                            String s;
                                            try {
                                                int i94 = ~i91;
                                                int i95 = -(-(333 * (i90 & i94 | i90 ^ i94)));
                                                char[] cs3 = {};
                                                Object[] name = new Object[1];
                                                decodeText((i87 & i95) + (i95 | i87), cs3, name);
                                                s = (String) name[0];
                                            } catch (Throwable e6) {
                                                e1 = e6;
                                                break;
                                            }
                                            int i94 = stateA + 63;
                                            int i95 = i94 % 128;
                                            stateB = i95;
                                            int i96 = i94 % 2;
                                            int i97 = (i95 & 0x41) + (i95 | 0x41);
                                            stateA = i97 % 128;
                                            int i98 = i97 % 2;
                                            Throwable e6;
                                            l12: {
                                                Object[] factoryArgs;
                                                Class factoryClass;
                                                long elapsedCpuTime1;
                                                int i99;
                                                try {
                                                    if (i98 != 0) {
                                                        factoryArgs = new Object[0];
                                                        factoryArgs[0] = s;
                                                        int i100 = 27141
                                                                - ~-(ViewConfiguration.getKeyRepeatDelay() >>> 70);
                                                        char[] cs3 = {};
                                                        Object[] name = new Object[1];
                                                        decodeText(i100, cs3, name);
                                                        factoryClass = Class.forName((String) name[0]);
                                                        elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                                        i99 = 113;
                                                    } else {
                                                        factoryArgs = new Object[]{s};
                                                        int i100 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                                        char[] cs3 = {};
                                                        Object[] name = new Object[1];
                                                        decodeText(((i100 | 0x4a6b) << 1) - (i100 ^ 0x4a6b), cs3, name);
                                                        factoryClass = Class.forName((String) name[0]);
                                                        elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                                        i99 = 100;
                                                    }
                                                } catch (Throwable e7) {
                                                    e6 = e7;
                                                    break l12;
                                                }
                                                int i100 = -(elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
                                                int i101 = i100 * -495;
                                                int i102 = -(-(i99 * -495));
                                                int i103 = ((i101 | i102) << 1) - (i101 ^ i102);
                                                int i104 = ~i100;
                                                int i105 = ~(~i99 | i104);
                                                int i106 = ~(i104 ^ i | i104 & i);
                                                int i107 = -(-((i105 ^ i106 | i106 & i105) * 992));
                                                int i108 = ~i99;
                                                int i109 = ~(i108 & i104 | i104 ^ i108);
                                                int i110 = ~i100;
                                                int i111 = ~(i110 & i | i110 ^ i);
                                                int i112 = i109 & i111 | i109 ^ i111;
                                                int i113 = ~(i100 & i13 | i13 ^ i100 | i99);
                                                int i114 = (i103 & i107) + (i107 | i103)
                                                        + (i112 & i113 | i112 ^ i113) * -496;
                                                int i115 = stateB + 85;
                                                stateA = i115 % 128;
                                                int i116 = i115 % 2;
                                                Object factory;
                                                try {
                                                    byte b3;
                                                    char[] cs3;
                                                    int i117;
                                                    int i118;
                                                    int i119;
                                                    if (i116 != 0) {
                                                        int i120 = -(496 << (i99 ^ i | i99 & i));
                                                        b3 = (byte) ((i114 ^ i120) + ((i120 & i114) << 1));
                                                        cs3 = new char[]{};
                                                        i117 = -Drawable.resolveOpacity(0, 1);
                                                        i118 = 566 - ~-i117;
                                                        i119 = 115;
                                                    } else {
                                                        int i120 = -(-((i99 ^ i | i99 & i) * 496));
                                                        b3 = (byte) (((i114 | i120) << 1) - (i120 ^ i114));
                                                        cs3 = new char[]{};
                                                        i117 = -Drawable.resolveOpacity(0, 0);
                                                        i118 = i117 * 567;
                                                        i119 = 11;
                                                    }
                                                    int i120 = i118 + i119 * -565;
                                                    int i121 = ~i117;
                                                    int i122 = ~(i121 ^ i119 | i121 & i119);
                                                    int i123 = ~(i121 | i);
                                                    int i124 = -(-((i122 ^ i123 | i122 & i123) * -566));
                                                    int i125 = ~i119;
                                                    int i126 = ((i120 | i124) << 1) - (i124 ^ i120)
                                                            - ~-(-(~(i117 & i125 | i125 ^ i117) * 566)) - 1;
                                                    int i127 = i125 & i121 | i121 ^ i125;
                                                    int i128 = -(-(~(i127 & i | i127 ^ i) * 566));
                                                    int i129 = (i126 & i128) + (i128 | i126);
                                                    Object[] name = new Object[1];
                                                    decodeWithTable(b3, cs3, i129, name);
                                                    factory = factoryClass.getMethod((String) name[0], String.class)
                                                            .invoke(null, factoryArgs);
                                                } catch (Throwable e7) {
                                                    e6 = e7;
                                                    break l12;
                                                }
                                                int i117;
                                                int[] firstSlot;
                                                Object[] result;
                                                try {
                                                    byte[] bs;
                                                    try {
                                                        int i118 = TextUtils.getOffsetBefore("", 0) + 3697;
                                                        char[] cs3 = {};
                                                        Object[] name = new Object[1];
                                                        decodeText(i118, cs3, name);
                                                        Class<?> entryClass = Class.forName((String) name[0]);
                                                        int i119 = ViewConfiguration.getTapTimeout() >> 16;
                                                        int i120 = i119 * 765;
                                                        int i121 = (i120 & ~0x97f0be) + (i120 | 0xff680f41);
                                                        int i122 = ~(i37 ^ i119 | i37 & i119);
                                                        int i123 = -(-((i122 & 0x1979 | i122 ^ 0x1979) * 764));
                                                        int i124 = (i121 & i123) + (i123 | i121);
                                                        int i125 = ~i119;
                                                        int i126 = ~(i125 & 0x1979 | i125 ^ 0x1979);
                                                        int i127 = ~(i37 ^ 0x1979 | i37 & 0x1979);
                                                        int i128 = (i126 & i127 | i126 ^ i127) * -1528;
                                                        int i129 = ~i119;
                                                        int i130 = ~(i129 & 0x1979 | i129 ^ 0x1979);
                                                        int i131 = ~(~0x1979 & i119 | 0xffffe686 ^ i119);
                                                        int i132 = i130 & i131 | i130 ^ i131;
                                                        int i133 = ~(i119 & i13 | i13 ^ i119);
                                                        char[] cs4 = {};
                                                        Object[] methodName = new Object[1];
                                                        decodeText((i124 & i128) + (i128 | i124)
                                                                - ~((i133 & i132 | i132 ^ i133) * 764) - 1, cs4, methodName);
                                                        bs = (byte[]) entryClass.getMethod((String) methodName[0], null)
                                                                .invoke(entry, null);
                                                    } catch (Throwable e7) {
                                                        Throwable cause = e7.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e7;
                                                    }
                                                    ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                                                    Object generated;
                                                    try {
                                                        Object[] streamArgs = {stream};
                                                        int i118 = 19049 - ~-(byte) KeyEvent.getModifierMetaStateMask();
                                                        char[] cs3 = {};
                                                        Object[] name = new Object[1];
                                                        decodeText(i118, cs3, name);
                                                        Class<?> factoryType = Class.forName((String) name[0]);
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        int i119 = packedPositionForChild < 0L ? -1
                                                                : packedPositionForChild == 0L ? 0 : 1;
                                                        int i120 = i119 * -589;
                                                        int i121 = ((i120 | 0x5ca1e) << 1) - (i120 ^ 0x5ca1e);
                                                        int i122 = ~(~0x282 & i37 | 0xfffffd7d ^ i37);
                                                        int i123 = ~(0xfffffd7d ^ i119 | ~0x282 & i119);
                                                        int i124 = i122 & i123 | i122 ^ i123
                                                                | ~(i37 ^ i119 | i37 & i119);
                                                        int i125 = ~i119;
                                                        int i126 = ~(i125 | 0x282 | i);
                                                        int i127 = -(-((i124 & i126 | i124 ^ i126) * 590));
                                                        int i128 = (i121 & i127) + (i127 | i121);
                                                        int i129 = ~(~0x282 & i13 | 0xfffffd7d ^ i13);
                                                        int i130 = ~(0xfffffd7d | i119);
                                                        int i131 = (~(i119 & i37 | i37 ^ i119)
                                                                | (i129 & i130 | i129 ^ i130)) * -1180;
                                                        int i132 = ((i128 | i131) << 1) - (i131 ^ i128);
                                                        int i133 = ~(i125 ^ i37 | i125 & i37);
                                                        int i134 = ~(i13 ^ 0x282 | i13 & 0x282);
                                                        int i135 = (i133 & i134 | i133 ^ i134) * 590;
                                                        char[] cs4 = {};
                                                        Object[] methodName = new Object[1];
                                                        decodeText((i132 ^ i135) + ((i135 & i132) << 1), cs4, methodName);
                                                        generated = factoryType.getMethod((String) methodName[0], InputStream.class)
                                                                .invoke(factory, streamArgs);
                                                    } catch (Throwable e7) {
                                                        Throwable cause = e7.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e7;
                                                    }
                                                    int length1 = candidates.length;
                                                    int i118 = 0;
                                                    // Compare the generated value against both candidates
                                                    while (true) {
                                                        if (i118 >= 2) {
                                                            i77++;
                                                            continue l10;
                                                        }
                                                        Object candidate = candidates[i118];
                                                        Object actual;
                                                        try {
                                                            int i119 = -View.MeasureSpec.getSize(0);
                                                            char[] cs3 = {};
                                                            int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                                            int i120 = keyCodeFromString * -55;
                                                            int i121 = ~(keyCodeFromString | i);
                                                            int i122 = (i120 ^ 0xfffff8b2) + ((i120 & ~0x74d) << 1)
                                                                    - ~-(-((i121 & 0x22 | i121 ^ 0x22) * 56)) - 1;
                                                            int i123 = -(-(~(keyCodeFromString | 0x22) * -56));
                                                            int i124 = ((i122 | i123) << 1) - (i122 ^ i123);
                                                            int i125 = ~(i37 ^ 0x22 | i37 & 0x22);
                                                            int i126 = (keyCodeFromString & i125
                                                                    | keyCodeFromString ^ i125) * 56;
                                                            Object[] name = new Object[1];
                                                            decodeWithTable((byte) ((i119 ^ 0x5e) + ((i119 & 0x5e) << 1)), cs3,
                                                                    (i124 ^ i126) + ((i126 & i124) << 1), name);
                                                            Class<?> generatedClass = Class.forName((String) name[0]);
                                                            byte b3 = (byte) (View.getDefaultSize(0, 0) + 68);
                                                            char[] cs4 = {};
                                                            int i127 = -(-View.getDefaultSize(0, 0));
                                                            Object[] methodName = new Object[1];
                                                            decodeWithTable(b3, cs4, ((i127 | 0x17) << 1) - (i127 ^ 0x17), methodName);
                                                            actual = generatedClass.getMethod((String) methodName[0], null)
                                                                    .invoke(generated, null);
                                                        } catch (Throwable e7) {
                                                            Throwable cause = e7.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e7;
                                                        }
                                                        if (candidate.equals(actual)) {
                                                            i117 = ~(i & 1) & (i | 1);
                                                            result = new Object[4];
                                                            firstSlot = (int[]) (result[0] = new int[1]);
                                                            break;
                                                        }
                                                        i118++;
                                                    }
                                                } catch (Throwable e7) {
                                                    e1 = e7;
                                                    break;
                                                }
                                                int i118 = stateB + 71;
                                                stateA = i118 % 128;
                                                int i119 = i118 % 2;
                                                try {
                                                    if (i119 != 0) {
                                                        result[1] = new int[1];
                                                        result[3] = new int[1];
                                                    } else {
                                                        result[1] = new int[1];
                                                        result[3] = new int[1];
                                                    }
                                                    firstSlot[0] = i;
                                                    ((int[]) result[1])[0] = i117;
                                                    result[2] = null;
                                                    int i120 = -1845262824 + (0xf7ed7cbd | i) * -381
                                                            + (~(0xf3ed5818 | i37) | 0x254d64b5) * 381 + 59595066;
                                                    int intValue;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = i120;
                                                        args[1] = 16;
                                                        args[0] = selector;
                                                        Object method = ReflectionCache.methodCache.get(-1860831994);
                                                        if (method == null) {
                                                            Class cls = (Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0,
                                                                    0), KeyEvent.normalizeMetaState(0) + 26,
                                                                    Color.rgb(0, 0, 0) + 16778726);
                                                            byte b3 = tableBytes[10];
                                                            byte b4 = b3;
                                                            Object[] name = new Object[1];
                                                            decodeBytes(b3, b4, b4, name);
                                                            method = cls.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            ReflectionCache.methodCache.put(-1860831994,
                                                                    method);
                                                        }
                                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e7) {
                                                        Throwable cause = e7.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e7;
                                                    }
                                                    ((int[]) result[3])[0] = intValue;
                                                    return result;
                                                } catch (Throwable e7) {
                                                    e1 = e7;
                                                    break;
                                                }
                                            }
                                            try {
                                                Throwable cause = e6.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e6;
                                            } catch (Throwable e7) {
                                                e1 = e7;
                                                break;
                                            }
                                        }
                                        int i78 = stateA;
                                        int i79 = (i78 & 0x67) + (i78 | 0x67);
                                        stateB = i79 % 128;
                                        int i80 = i79 % 2;
                                        break;
                                    }
                                    break l3;
                                }
                                try {
                                    Throwable cause = e5.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e5;
                                } catch (Throwable e6) {
                                    e1 = e6;
                                    break l3;
                                }
                            }
                            try {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            } catch (Throwable e5) {
                                e1 = e5;
                                break l3;
                            }
                        }
                        try {
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        } catch (Throwable e4) {
                            e1 = e4;
                            break l3;
                        }
                    }
                    try {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    } catch (Throwable e3) {
                        e1 = e3;
                    }
                }
                Object[] result = new Object[4];
                int[] firstSlot = (int[]) (result[0] = new int[1]);
                int[] secondSlot = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                firstSlot[0] = i;
                secondSlot[0] = i;
                result[2] = null;
                int intValue;
                try {
                    int i3 = ~i;
                    Object[] args = new Object[3];
                    args[2] = -119747438 + (i | 0xea11fb1) * -859 + (~(i | 0xf15ee44e) | ~(0xea11fb1 | i3)) * 859
                            + (~(0xf1540446 | i3) | 0xae008) * 859;
                    args[1] = 0;
                    args[0] = selector;
                    Object method = ReflectionCache.methodCache.get(-1860831994);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 1), 26 - View.MeasureSpec.getMode(0), 1509 - TextUtils.indexOf("", '0'));
                        byte b = tableBytes[10];
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1860831994, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                ((int[]) result[3])[0] = intValue;
                return result;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeBytes(short offset, int seed, int count, Object[] out) {
        int index = 4 - offset * 2;
        int scaled = count * 4;
        byte[] table = tableBytes;
        int value = 65 - seed * 2;
        byte[] decoded = new byte[scaled + 21];
        int last = scaled + 20;
        int position;
        if (table == null) {
            position = 0;
            index++;
            value = value + last + 6;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte b = table[index];
            index++;
            value = value + b + 6;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
