package io.reactivex.internal.operators.maybe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.fuseable.ScalarCallable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import support.BlockCipherState;
import support.CharCipherState;
import support.ReflectionCache;

public final class MaybeJust<T> extends Maybe<T> implements ScalarCallable<T> {
    private static final byte[] stringDataD = {};
    private static final int seedLength = 39;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final byte[] dataBytes = {};
    private static final int byteMask = 254;
    private static int stateIndex = 0;
    private static int stateFlag = 1;
    private static long keyLong = -798063820188083366L;
    private static int[] intTable = {};
    private T value;

    public MaybeJust(T t) {
        this.value = t;
    }

    @Override // io.reactivex.Maybe
    public final void subscribeActual(MaybeObserver<? super T> maybeObserver) {
        int i = 2 % 2;
        int i2 = stateIndex + 27;
        stateFlag = i2 % 128;
        if (i2 % 2 == 0) {
            maybeObserver.onSubscribe(Disposables.disposed());
            maybeObserver.onSuccess(this.value);
            throw null;
        }
        maybeObserver.onSubscribe(Disposables.disposed());
        maybeObserver.onSuccess(this.value);
        int i3 = stateIndex + 103;
        stateFlag = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override // io.reactivex.internal.fuseable.ScalarCallable, java.util.concurrent.Callable
    public final T call() {
        int i = 2 % 2;
        int i2 = stateFlag;
        int i3 = i2 + 37;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        T t = this.value;
        int i5 = i2 + 111;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 95 / 0;
        }
        return t;
    }

    // Decodes an encoded char array through reflectively resolved cipher steps; the result goes to out[0].
    private static void decodeString(int key, char[] chars, Object[] out) {
        try {
            int i1 = 2 % 2;
            CharCipherState state = new CharCipherState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            int i2 = cursorB + 99;
            cursorA = i2 % 128;
            Throwable e;
            while (true) {
                int i3 = i2 % 2;
                if (state.index < chars.length) {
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
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 29451),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48,
                                    55746 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    decoded[index] = longValue ^ (keyLong ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1), 71 - KeyEvent.normalizeMetaState(0),
                                    44431 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    i2 = cursorA + 69;
                    cursorB = i2 % 128;
                    continue;
                }
                char[] result = new char[length];
                state.index = 0;
                int i4 = cursorB + 81;
                cursorA = i4 % 128;
                int i5 = i4 % 2;
                while (true) {
                    if (state.index >= chars.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int i6 = cursorA + 111;
                    cursorB = i6 % 128;
                    if (i6 % 2 == 0) {
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Color.argb(0,
                                        0, 0, 0), 71 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        44431 - TextUtils.getTrimmedLength("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        throw null;
                    }
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    72 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    44431 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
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

    // Decodes an encoded int array with a 16-round block cipher keyed by intTable; the result goes to out[0].
    private static void decodeIntString(int outLength, int[] data, Object[] out) {
        try {
            int i1 = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            int[] keys = MaybeJust.intTable;
            Throwable e;
            l1: {
                if (keys != null) {
                    int length = keys.length;
                    int[] decodedKeys = new int[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = cursorA + 71;
                        cursorB = i3 % 128;
                        int i4 = i3 % 2;
                        int i5 = keys[i2];
                        int intValue;
                        try {
                            Object[] args = {i5};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0') + 1), Color.rgb(0, 0, 0) + 16777244, KeyEvent.getDeadChar(0, 0) + 820);
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] name = new Object[1];
                                decodeFirstTable(b, b1, b1, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        decodedKeys[i2] = intValue;
                    }
                    keys = decodedKeys;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] tableCopy = MaybeJust.intTable;
                if (tableCopy != null) {
                    int length1 = tableCopy.length;
                    int[] decodedCopy = new int[length1];
                    int i2 = 0;
                    while (i2 < length1) {
                        int i3 = cursorB + 123;
                        cursorA = i3 % 128;
                        if (i3 % 2 != 0) {
                            int i4 = tableCopy[i2];
                            int intValue;
                            try {
                                Object[] args = {i4};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                            + 20 >> 6), 27 - ExpandableListView.getPackedPositionChild(0L),
                                            View.resolveSizeAndState(0, 0, 0) + 820);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] name = new Object[1];
                                    decodeFirstTable(b, b1, b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            decodedCopy[i2] = intValue;
                        } else {
                            int i4 = tableCopy[i2];
                            int intValue;
                            try {
                                Object[] args = {i4};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                            >> 8), TextUtils.lastIndexOf("", '0', 0) + 29,
                                            820 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] name = new Object[1];
                                    decodeFirstTable(b, b1, b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            decodedCopy[i2] = intValue;
                            i2++;
                        }
                    }
                    tableCopy = decodedCopy;
                }
                System.arraycopy(tableCopy, 0, roundKeys, 0, length);
                state.position = 0;
                l2: while (true) {
                    if (state.position < data.length) {
                        int i2 = cursorB + 57;
                        cursorA = i2 % 128;
                        int i3 = i2 % 2;
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.processKeys(roundKeys);
                        for (int i4 = 0; i4 < 16; i4++) {
                            state.left ^= roundKeys[i4];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46263),
                                            68 - TextUtils.indexOf("", ""),
                                            81858 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.processKeys(roundKeys);
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30923);
                                int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(c, i5,
                                        58769
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    String str = new String(result, 0, outLength);
                    int i2 = cursorA + 87;
                    cursorB = i2 % 128;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    out[0] = str;
                    return;
                }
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

    /*
     * Returns four slots: two int holders set from i, a null slot and an int holder filled by a
     * reflective call. With a context, objects derived from the context are first compared with two
     * expected values; on a match the result is built there, otherwise or on any failure a default
     * result is built.
     */
    public static Object[] createEntry(Context context, int i, int i1) {
        try {
            int i2 = 2 % 2;
            Throwable e;
            l1: {
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    first[0] = i;
                    second[0] = i;
                    result[2] = null;
                    int intValue;
                    try {
                        int i3 = ~i;
                        Object[] args = new Object[3];
                        args[2] = 1025402890 + (i | 0x1000442) * 988 + (~(0x232627c6 | i3) | 0xd800d020) * -1976
                                + (~(i | 0x5d90c5b) | 0x1000442 | ~(0xfa26f3a4 | i3)) * 988;
                        args[1] = 0;
                        args[0] = i1;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                                    0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 26,
                                    ImageFormat.getBitsPerPixel(0) + 1511);
                            byte b = dataBytes[10];
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeDataString(b, b1, b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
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
                l2: {
                    Object[] expected;
                    String s;
                    Throwable e1;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        int i3 = -(-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        char[] cs = {};
                        Object[] os1 = new Object[1];
                        decodeString(((i3 | 0xed2f) << 1) - (i3 ^ 0xed2f), cs, os1);
                        expected = (Object[]) Array.newInstance(Class.forName((String) os1[0]), 2);
                        int i4 = 27336 - ~-(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char[] cs1 = {};
                        Object[] os2 = new Object[1];
                        decodeString(i4, cs1, os2);
                        String s1 = (String) os2[0];
                        Object firstInstance;
                        try {
                            Object[] os3 = {s1};
                            int i5 = -TextUtils.lastIndexOf("", '0', 0);
                            char[] cs2 = {};
                            Object[] os4 = new Object[1];
                            decodeString((i5 ^ 0xed2e) + ((i5 & 0xed2e) << 1), cs2, os4);
                            firstInstance = Class.forName((String) os4[0]).getDeclaredConstructor(String.class).newInstance(os3);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        expected[0] = firstInstance;
                        int i5 = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int[] is = {};
                        Object[] os3 = new Object[1];
                        decodeIntString(((i5 | 0x1f) << 1) - (i5 ^ 0x1f), is, os3);
                        s = (String) os3[0];
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i3 = stateFlag + 85;
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = ~(0x327d7bf6 | i);
                    int i6 = -(-((i5 & 0x85028000 | 0x85028000 ^ i5) * -140));
                    int i7 = (0x463c33b2 & i6) + (i6 | 0x463c33b2);
                    int i8 = ~(0xb77ffbf6 & i | 0xb77ffbf6 ^ i) * 70;
                    int i9 = (i7 & i8) + (i8 | i7);
                    int i10 = (~(0xa56ffb00 & i | 0xa56ffb00 ^ i) | 0x971280f6) * 70;
                    int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                    int i12 = ~i;
                    int i13 = ~(0x29c010dd | i12);
                    int i14 = i13 ^ 0x9609e122 | i13 & 0x9609e122;
                    int i15 = ~i;
                    int i16 = ~(i15 ^ 0x41b60e9d | i15 & 0x41b60e9d);
                    int i17 = -569439057 + (i14 ^ i16 | i16 & i14) * 464;
                    int i18 = -(-((0xbfc9f1ff | i) * -464));
                    int i19 = (i17 & i18) + (i18 | i17);
                    int i20 = ~(0x41b60e9d ^ i | 0x41b60e9d & i);
                    int i21 = -(-((0x9609e122 ^ i20 | i20 & 0x9609e122) * 464));
                    int i22 = (i19 ^ i21) + ((i19 & i21) << 1);
                    Object secondInstance;
                    try {
                        Object[] os1;
                        int resolveSizeAndState;
                        if (i11 > i22) {
                            os1 = new Object[0];
                            os1[1] = s;
                            resolveSizeAndState = View.resolveSizeAndState(0, 0, 1);
                        } else {
                            os1 = new Object[]{s};
                            resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        }
                        int i23 = 60719 - resolveSizeAndState;
                        char[] cs = {};
                        Object[] os2 = new Object[1];
                        decodeString(i23, cs, os2);
                        secondInstance = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
                    } catch (Throwable e2) {
                        try {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l2;
                        }
                    }
                    Throwable e2;
                    l3: {
                        long globalActionKeyTimeout;
                        try {
                            expected[1] = secondInstance;
                            try {
                                globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l3;
                            }
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l2;
                        }
                        int i23 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                        int i24 = i23 * -919;
                        int i25 = (i24 & 0xfe9129b0) + (i24 | 0xfe9129b0);
                        int i26 = ~i23;
                        int i27 = i26 ^ 0xffff99cf | i26 & ~0x6630;
                        int i28 = ~(i27 ^ i | i27 & i);
                        int i29 = 0xffff99cf ^ i12 | ~0x6630 & i12;
                        int i30 = ~(i29 ^ i23 | i29 & i23);
                        int i31 = -(-((i28 ^ i30 | i30 & i28) * 920));
                        int i32 = (i25 ^ i31) + ((i31 & i25) << 1);
                        int i33 = stateFlag + 109;
                        stateIndex = i33 % 128;
                        int i34 = i33 % 2;
                        String s1;
                        try {
                            int i35;
                            if (i34 != 0) {
                                int i36 = ~(i26 & ~0x6630 | i26 ^ 0xffff99cf);
                                int i37 = ~i23;
                                int i38 = ~(i37 & i15 | i37 ^ i15);
                                i35 = i32 % (919 - ~(i36 & i38 | i36 ^ i38));
                            } else {
                                int i36 = ~i23;
                                int i37 = ~(i36 ^ 0xffff99cf | i36 & ~0x6630);
                                int i38 = ~(i26 & i15 | i26 ^ i15);
                                int i39 = (i38 & i37 | i37 ^ i38) * 920;
                                i35 = ((i32 | i39) << 1) - (i39 ^ i32);
                                i27 = i36 ^ 0xffff99cf | i36 & ~0x6630;
                            }
                            int i36 = ~(i27 ^ i12 | i27 & i12);
                            int i37 = ~i23;
                            int i38 = i37 & 0x6630 | i37 ^ 0x6630;
                            int i39 = ~(i38 & i | i38 ^ i);
                            int i40 = i36 & i39 | i36 ^ i39;
                            int i41 = ~(i23 & ~0x6630 | 0xffff99cf ^ i23 | i);
                            int i42 = -(-(920 * (i41 & i40 | i40 ^ i41)));
                            int i43 = (i35 & i42) + (i42 | i35);
                            char[] cs = {};
                            Object[] os1 = new Object[1];
                            decodeString(i43, cs, os1);
                            s1 = (String) os1[0];
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l3;
                        }
                        int flag = stateFlag;
                        int i35 = ((flag | 0x5b) << 1) - (flag ^ 0x5b);
                        stateIndex = i35 % 128;
                        int i36 = i35 % 2;
                        Class contextType;
                        int i37;
                        int i38;
                        int i39;
                        int i40;
                        try {
                            if (i36 != 0) {
                                contextType = Class.forName(s1);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                                i37 = convertQuartSecToDecDegrees > 1.0 ? 1
                                        : convertQuartSecToDecDegrees == 1.0 ? 0 : -1;
                                i38 = -721 >> i37;
                                i39 = 20363;
                                i40 = 19642;
                            } else {
                                contextType = Class.forName(s1);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                i37 = convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                                i38 = i37 * -721;
                                i39 = 29387;
                                i40 = -21188027;
                            }
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l3;
                        }
                        int i41 = i38 - ~-(-i40) - 1;
                        int i42 = ~i37;
                        int i43 = ~i39;
                        int i44 = ~(i42 ^ i43 | i43 & i42);
                        int i45 = i12 ^ i44 | i44 & i12;
                        int i46 = i37 ^ i39 | i37 & i39;
                        int i47 = ~i46;
                        int i48 = -(-((i45 ^ i47 | i45 & i47) * 1444));
                        int i49 = (i41 ^ i48) + ((i48 & i41) << 1);
                        int i50 = stateIndex;
                        int i51 = ((i50 | 7) << 1) - (i50 ^ 7);
                        stateFlag = i51 % 128;
                        int i52;
                        int i53;
                        if (i51 % 2 == 0) {
                            int i54 = ~(i37 | i);
                            int i55 = i47 & i54 | i47 ^ i54;
                            int i56 = ~(i39 | i);
                            int i57 = -((i55 & i56 | i55 ^ i56) * -1444);
                            i52 = (i49 & i57) + (i49 | i57);
                            i53 = ~(i42 | i39);
                        } else {
                            int i54 = ~i46;
                            int i55 = ~(i37 ^ i | i37 & i);
                            int i56 = i54 & i55 | i54 ^ i55;
                            int i57 = ~(i39 ^ i | i39 & i);
                            i52 = i49 - ~((i56 & i57 | i56 ^ i57) * -1444) - 1;
                            i53 = ~(i42 ^ i39 | i42 & i39);
                        }
                        int i54 = ((i50 | 5) << 1) - (i50 ^ 5);
                        stateFlag = i54 % 128;
                        int i55 = i54 % 2;
                        Object contextValue;
                        try {
                            int i56 = ~i39;
                            int i57 = ~(i56 & i37 | i56 ^ i37);
                            char[] cs = {};
                            Object[] os1 = new Object[1];
                            decodeString(i52 - ~-(-(722 * (i57 & i53 | i53 ^ i57))) - 1, cs, os1);
                            contextValue = contextType.getMethod((String) os1[0], null).invoke(context, null);
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l3;
                        }
                        int i56 = stateFlag + 17;
                        stateIndex = i56 % 128;
                        int i57 = i56 % 2;
                        Throwable e3;
                        l4: {
                            long elapsedRealtime;
                            try {
                                elapsedRealtime = SystemClock.elapsedRealtime();
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l4;
                            }
                            int i58 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                            int i59 = i58 * 399;
                            int flag1 = stateFlag;
                            int i60 = ((flag1 | 5) << 1) - (flag1 ^ 5);
                            stateIndex = i60 % 128;
                            int i61 = i60 % 2;
                            int i62 = ~i58;
                            int i63 = ~(i62 & 0x6630 | i62 ^ 0x6630);
                            int i64 = 0xffff99cf | i58;
                            int i65 = ~i64;
                            int i66 = i63 ^ i65 | i63 & i65;
                            int i67 = ~(0xffff99cf ^ i | ~0x6630 & i);
                            int i68 = (i59 ^ 0x9f44d0) + ((i59 & 0x9f44d0) << 1) + (i66 & i67 | i66 ^ i67) * 398;
                            int i69 = -(-((i58 ^ 0x6630 | i58 & 0x6630) * -1194));
                            int i70 = (i68 ^ i69) + ((i69 & i68) << 1);
                            int i71 = ~(0xffff99cf ^ i12 | ~0x6630 & i12);
                            int i72 = ~i58;
                            int i73 = (flag1 ^ 0x55) + ((flag1 & 0x55) << 1);
                            stateIndex = i73 % 128;
                            int i74 = i73 % 2;
                            Object lookupName;
                            try {
                                Object className;
                                if (i74 != 0) {
                                    int i75 = ~(i72 & 0x6630 | i72 ^ 0x6630);
                                    int i76 = i71 & i75 | i71 ^ i75;
                                    int i77 = ~(i58 & ~0x6630 | 0xffff99cf ^ i58);
                                    int i78 = 398 << (i77 & i76 | i76 ^ i77);
                                    char[] cs = {};
                                    Object[] os1 = new Object[1];
                                    decodeString((i70 & i78) + (i78 | i70), cs, os1);
                                    className = os1[0];
                                } else {
                                    int i75 = ~(i72 ^ 0x6630 | i72 & 0x6630) | i71;
                                    int i76 = ~i64;
                                    char[] cs = {};
                                    Object[] os1 = new Object[1];
                                    decodeString(i70 - ~-(-((i75 & i76 | i75 ^ i76) * 398)) - 1, cs, os1);
                                    className = os1[0];
                                }
                                Class<?> lookupType = Class.forName((String) className);
                                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i75 = 15467
                                        - ~-(globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
                                char[] cs = {};
                                Object[] os1 = new Object[1];
                                decodeString(i75, cs, os1);
                                lookupName = lookupType.getMethod((String) os1[0], null).invoke(context, null);
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l4;
                            }
                            int i75 = stateFlag + 53;
                            stateIndex = i75 % 128;
                            int i76 = i75 % 2;
                            Throwable e4;
                            l5: {
                                Object[] callArgs;
                                Class serviceType;
                                String methodName;
                                Class[] parameterTypes;
                                Class<Integer> intType;
                                try {
                                    callArgs = new Object[2];
                                    callArgs[1] = 64;
                                    callArgs[0] = lookupName;
                                    int indexOf = TextUtils.indexOf("", '0', 0);
                                    int[] is = {};
                                    Object[] os2 = new Object[1];
                                    decodeIntString((indexOf & 0x22) + (indexOf | 0x22), is, os2);
                                    serviceType = Class.forName((String) os2[0]);
                                    int i77 = 7158 - TextUtils.indexOf("", '0', 0);
                                    char[] cs1 = {};
                                    Object[] os3 = new Object[1];
                                    decodeString(i77, cs1, os3);
                                    methodName = (String) os3[0];
                                    parameterTypes = new Class[2];
                                    parameterTypes[0] = String.class;
                                    intType = int.class;
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break l5;
                                }
                                int i77 = stateIndex;
                                int i78 = ((i77 | 0x17) << 1) - (i77 ^ 0x17);
                                stateFlag = i78 % 128;
                                int i79 = i78 % 2;
                                Object info;
                                try {
                                    Method method;
                                    if (i79 == 0) {
                                        parameterTypes[1] = intType;
                                        method = serviceType.getMethod(methodName, parameterTypes);
                                    } else {
                                        parameterTypes[1] = intType;
                                        method = serviceType.getMethod(methodName, parameterTypes);
                                    }
                                    info = method.invoke(contextValue, callArgs);
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break l5;
                                }
                                int red;
                                try {
                                    red = Color.red(0);
                                } catch (Throwable e5) {
                                    e1 = e5;
                                    break l2;
                                }
                                int i80 = stateFlag + 31;
                                stateIndex = i80 % 128;
                                int i81 = i80 % 2;
                                Object[] entries;
                                try {
                                    Class infoType;
                                    int axisFromString;
                                    int i82;
                                    if (i81 != 0) {
                                        char[] cs1 = {};
                                        Object[] os3 = new Object[1];
                                        decodeString(53377 * red, cs1, os3);
                                        infoType = Class.forName((String) os3[0]);
                                        axisFromString = MotionEvent.axisFromString("");
                                        i82 = 52;
                                    } else {
                                        char[] cs1 = {};
                                        Object[] os3 = new Object[1];
                                        decodeString(((0xd081 | red) << 1) - (red ^ 0xd081), cs1, os3);
                                        infoType = Class.forName((String) os3[0]);
                                        axisFromString = MotionEvent.axisFromString("");
                                        i82 = 11;
                                    }
                                    int i83 = i82 - ~-(-axisFromString) - 1;
                                    int[] is = {};
                                    Object[] os3 = new Object[1];
                                    decodeIntString(i83, is, os3);
                                    entries = (Object[]) infoType.getField((String) os3[0]).get(info);
                                } catch (Throwable e5) {
                                    e1 = e5;
                                    break l2;
                                }
                                int i82 = stateFlag + 57;
                                stateIndex = i82 % 128;
                                int i83 = i82 % 2;
                                int length;
                                int entryIndex;
                                try {
                                    if (i83 != 0) {
                                        length = entries.length;
                                        entryIndex = 1;
                                    } else {
                                        length = entries.length;
                                        entryIndex = 0;
                                    }
                                } catch (Throwable e5) {
                                    e1 = e5;
                                    break l2;
                                }
                                l6: while (true) {
                                    Object entry;
                                    char mirror;
                                    try {
                                        if (entryIndex >= length) {
                                            break;
                                        }
                                        entry = entries[entryIndex];
                                        mirror = AndroidCharacter.getMirror('0');
                                    } catch (Throwable e5) {
                                        e1 = e5;
                                        break;
                                    }
                                    int flag2 = stateFlag;
                                    int i85 = (flag2 & 0x5d) + (flag2 | 0x5d);
                                    int i86 = i85 % 128;
                                    stateIndex = i86;
                                    int i87;
                                    if (i85 % 2 != 0) {
                                        try {
                                            i87 = 491 % mirror >> -489;
                                        } catch (Throwable e5) {
                                            e1 = e5;
                                            break;
                                        }
                                    } else {
                                        i87 = mirror * 491 - 14770245;
                                    }
                                    int i88 = (i86 & 0x73) + (i86 | 0x73);
                                    stateFlag = i88 % 128;
                                    if (i88 % 2 != 0) {
                                        int i89 = -490 * (~mirror | 0xffff8a02 | i12);
                                        int i90 = ((i87 | i89) << 1) - (i87 ^ i89);
                                        int i91 = i86 + 1;
                                        stateFlag = i91 % 128;
                                        int i92 = i91 % 2;
                                        int i93 = ~(0xffff8a02 | mirror);
                                        int i94 = ~(~0x75fd & i | 0xffff8a02 ^ i);
                                        int i95 = 490 * (i93 & i94 | i93 ^ i94);
                                        i86 += 121;
                                        stateFlag = i86 % 128;
                                        int i96 = i86 % 2;
                                        Throwable e5;
                                        l7: {
                                            Object[] factoryArgs;
                                            Class factoryType;
                                            try {
                                                int i97;
                                                char[] cs1;
                                                if (i96 == 0) {
                                                    i97 = i90 % i95 % (490 >> ~mirror);
                                                    cs1 = new char[]{};
                                                } else {
                                                    int i98 = i90 - ~-(-i95) - 1;
                                                    int i99 = ~mirror * 490;
                                                    i97 = (i98 ^ i99) + ((i99 & i98) << 1);
                                                    cs1 = new char[]{};
                                                }
                                                Object[] os4 = new Object[1];
                                                decodeString(i97, cs1, os4);
                                                String s3 = (String) os4[0];
                                                try {
                                                    factoryArgs = new Object[]{s3};
                                                    int i98 = 36 - ~-(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                    int[] is = {};
                                                    Object[] os5 = new Object[1];
                                                    decodeIntString(i98, is, os5);
                                                    factoryType = Class.forName((String) os5[0]);
                                                } catch (Throwable e6) {
                                                    e5 = e6;
                                                    break l7;
                                                }
                                            } catch (Throwable e6) {
                                                e1 = e6;
                                                break;
                                            }
                                            int flag3 = stateFlag;
                                            int i97 = (flag3 ^ 0x13) + ((flag3 & 0x13) << 1);
                                            stateIndex = i97 % 128;
                                            int i98 = i97 % 2;
                                            String s3;
                                            Class[] factoryParameterTypes;
                                            try {
                                                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                                char[] cs2 = {};
                                                Object[] os4 = new Object[1];
                                                decodeString((packedPositionChild ^ 0x5dec) + ((packedPositionChild & 0x5dec) << 1),
                                                        cs2, os4);
                                                s3 = (String) os4[0];
                                                factoryParameterTypes = new Class[1];
                                            } catch (Throwable e6) {
                                                e5 = e6;
                                                break l7;
                                            }
                                            int flag4 = stateFlag;
                                            int i99 = (flag4 & 0x1b) + (flag4 | 0x1b);
                                            stateIndex = i99 % 128;
                                            int i100 = i99 % 2;
                                            Object factory;
                                            try {
                                                factoryParameterTypes[0] = String.class;
                                                factory = factoryType.getMethod(s3, factoryParameterTypes).invoke(null, factoryArgs);
                                            } catch (Throwable e6) {
                                                e5 = e6;
                                                break l7;
                                            }
                                            Object parsed;
                                            int expectedIndex;
                                            try {
                                                byte[] bs;
                                                try {
                                                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                                    int i102 = keyCodeFromString * 755 - 21084;
                                                    int i103 = ~keyCodeFromString;
                                                    int i104 = ~keyCodeFromString;
                                                    int i105 = ~(i104 ^ i | i104 & i) | ~(i103 ^ 0x1c | i103 & 0x1c);
                                                    int i106 = ~(i ^ 0x1c | i & 0x1c);
                                                    int i107 = -(-((i105 ^ i106 | i105 & i106) * -754));
                                                    int i108 = i104 | 0x1c;
                                                    int i109 = ~(i108 & i | i108 ^ i);
                                                    int i110 = ~(i15 ^ keyCodeFromString | keyCodeFromString & i15
                                                            | 0x1c);
                                                    int[] is = {};
                                                    Object[] os4 = new Object[1];
                                                    decodeIntString(((i102 | i107) << 1) - (i107 ^ i102)
                                                            + (i109 & i110 | i109 ^ i110) * -754
                                                            - ~-(-((i103 ^ i12 | i103 & i12) * 754)) - 1, is, os4);
                                                    Class<?> entryType = Class.forName((String) os4[0]);
                                                    int i111 = KeyEvent.getMaxKeyCode() >> 16;
                                                    char[] cs2 = {};
                                                    Object[] os5 = new Object[1];
                                                    decodeString((i111 ^ 0xd4c5) + ((i111 & 0xd4c5) << 1), cs2, os5);
                                                    bs = (byte[]) entryType.getMethod((String) os5[0], null).invoke(entry, null);
                                                } catch (Throwable e6) {
                                                    Throwable cause = e6.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e6;
                                                }
                                                ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                                                try {
                                                    Object[] os4 = {stream};
                                                    int i102 = -(-(ViewConfiguration.getKeyRepeatDelay() >> 16));
                                                    int[] is = {};
                                                    Object[] os5 = new Object[1];
                                                    decodeIntString((i102 & 0x25) + (i102 | 0x25), is, os5);
                                                    Class<?> parserType = Class.forName((String) os5[0]);
                                                    int i103 = -(-TextUtils.indexOf("", '0'));
                                                    int[] is1 = {};
                                                    Object[] os6 = new Object[1];
                                                    decodeIntString((i103 ^ 0x14) + ((i103 & 0x14) << 1), is1, os6);
                                                    parsed = parserType.getMethod((String) os6[0], InputStream.class)
                                                            .invoke(factory, os4);
                                                } catch (Throwable e6) {
                                                    Throwable cause = e6.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e6;
                                                }
                                                int length1 = expected.length;
                                                expectedIndex = 0;
                                            } catch (Throwable e6) {
                                                e1 = e6;
                                                break;
                                            }
                                            while (true) {
                                                Object candidate;
                                                try {
                                                    if (expectedIndex >= 2) {
                                                        int i102 = ((entryIndex | 4) << 1) - (entryIndex ^ 4);
                                                        entryIndex = (i102 ^ 0xfffffffd) + ((i102 & ~2) << 1);
                                                        continue l6;
                                                    }
                                                    candidate = expected[expectedIndex];
                                                } catch (Throwable e6) {
                                                    e1 = e6;
                                                    break;
                                                }
                                                int i102 = stateIndex;
                                                int i103 = (i102 & 0x29) + (i102 | 0x29);
                                                stateFlag = i103 % 128;
                                                int i104 = i103 % 2;
                                                Object actual;
                                                try {
                                                    String s4;
                                                    if (i104 == 0) {
                                                        int i105 = 49339 << Color.blue(1);
                                                        char[] cs2 = {};
                                                        Object[] os4 = new Object[1];
                                                        decodeString(i105, cs2, os4);
                                                        s4 = (String) os4[0];
                                                    } else {
                                                        int blue = Color.blue(0);
                                                        char[] cs2 = {};
                                                        Object[] os4 = new Object[1];
                                                        decodeString((blue ^ 0xc0bb) + ((0xc0bb & blue) << 1), cs2, os4);
                                                        s4 = (String) os4[0];
                                                    }
                                                    Class<?> parsedType = Class.forName(s4);
                                                    int i105 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                    int[] is = {};
                                                    Object[] os4 = new Object[1];
                                                    decodeIntString((i105 ^ 0x17) + ((i105 & 0x17) << 1), is, os4);
                                                    actual = parsedType.getMethod((String) os4[0], null).invoke(parsed, null);
                                                } catch (Throwable e6) {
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
                                                try {
                                                    if (!candidate.equals(actual)) {
                                                        expectedIndex++;
                                                        continue;
                                                    }
                                                } catch (Throwable e6) {
                                                    e1 = e6;
                                                    break;
                                                }
                                                int flag5 = stateFlag;
                                                int i105 = (flag5 ^ 0x4b) + ((flag5 & 0x4b) << 1);
                                                stateIndex = i105 % 128;
                                                int i106 = i105 % 2;
                                                try {
                                                    int i107 = i & ~1;
                                                    int i108;
                                                    Object[] matched;
                                                    if (i106 != 0) {
                                                        i108 = i107 | i12 & 1;
                                                        matched = new Object[2];
                                                        matched[0] = new int[0];
                                                    } else {
                                                        i108 = i107 | i12 & 1;
                                                        matched = new Object[4];
                                                        matched[0] = new int[1];
                                                    }
                                                    int[] is = new int[1];
                                                    matched[1] = is;
                                                    matched[3] = new int[1];
                                                    ((int[]) matched[0])[0] = i;
                                                    int i109 = ~(0x2c6e46f & i | 0x2c6e46f ^ i);
                                                    int i110 = (i109 & 0x99091100 | 0x99091100 ^ i109) * -283;
                                                    int i111 = (0xbaeecde0 ^ i110) + ((i110 & 0xbaeecde0) << 1);
                                                    int i112 = 0xb35e4f03 ^ i | 0xb35e4f03 & i;
                                                    int i113 = ~i112;
                                                    int i114 = -(-((i113 & 0x395e2f5a | 0x395e2f5a ^ i113) * -668));
                                                    int i115;
                                                    if ((i111 & 0xd4402360) + (0xd4402360 | i111)
                                                            - ~-(-(~(0x9bcff56f & i | 0x9bcff56f ^ i) * 283)) - 1
                                                            > ((0x17975974 | i114) << 1) - (i114 ^ 0x17975974)
                                                            + (0xb35e4f03 | ~(0x395e2f5a | i)) * 1336
                                                            - ~((0x395e2f5a & i112 | i112 ^ 0x395e2f5a) * 668) - 1) {
                                                        is[0] = i108;
                                                        matched[2] = null;
                                                        i115 = 3;
                                                    } else {
                                                        is[0] = i108;
                                                        matched[2] = null;
                                                        i115 = 16;
                                                    }
                                                    int i116 = (~(0xe2e0313 | i) | 0xdaaae292) * 262 + 1854030346
                                                            + (~(0xe2e0313 | i12) | 0xdaaae292) * 262;
                                                    int intValue;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = i116;
                                                        args[1] = i115;
                                                        args[0] = i1;
                                                        Object method = ReflectionCache.methodCache.get(-1860831994);
                                                        if (method == null) {
                                                            char c = (char) (-1 - android.os.Process.getGidForName(""));
                                                            int i117 = View.combineMeasuredStates(0, 0) + 26;
                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                            Class type = (Class) ReflectionCache.loadClass(c,
                                                                    i117,
                                                                    1510 - (complexToFloat > 0.0F ? 1
                                                                    : complexToFloat == 0.0F ? 0 : -1));
                                                            byte b = dataBytes[10];
                                                            byte b1 = b;
                                                            Object[] name = new Object[1];
                                                            decodeDataString(b, b1, b1, name);
                                                            method = type.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            ReflectionCache.methodCache.put(-1860831994,
                                                                    method);
                                                        }
                                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e6) {
                                                        Throwable cause = e6.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e6;
                                                    }
                                                    ((int[]) matched[3])[0] = intValue;
                                                    return matched;
                                                } catch (Throwable e6) {
                                                    e1 = e6;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        try {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        } catch (Throwable e6) {
                                            e1 = e6;
                                            break;
                                        }
                                    }
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Throwable e5) {
                                        e1 = e5;
                                        break;
                                    }
                                }
                                break l2;
                            }
                            try {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            } catch (Throwable e5) {
                                e1 = e5;
                                break l2;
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
                            break l2;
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
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                first[0] = i;
                int flag = stateFlag;
                int i3 = (flag & 0x77) + (flag | 0x77);
                stateIndex = i3 % 128;
                Integer integer;
                if (i3 % 2 != 0) {
                    second[0] = i;
                    result[4] = null;
                    try {
                        int i4 = ~i;
                        Object[] args = new Object[3];
                        args[2] = -232070942 + (~(0x6373d9 | i4) | 0xe20c0022) * 98
                                + (~(i4 | 0xe24f70bb) | 0x6373d9 | ~(0x1db08f44 | i)) * -49
                                + (~(i | 0x6373d9) | 0x437099) * 49;
                        args[1] = 0;
                        args[0] = i1;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int i5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(c, i5,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1509);
                            byte b = dataBytes[10];
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeDataString(b, b1, b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1860831994, method);
                        }
                        integer = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    second[0] = i;
                    result[2] = null;
                    try {
                        int i4 = ~i;
                        Object[] args = new Object[3];
                        args[2] = 1138421004 + (~(0xe4631804 | i4) | 0x1b0336f) * -90
                                + (~(0xe4631804 | i) | 0xe4430800) * -45
                                + (~(i | 0xfe4fcc90) | 0xe4631804 | ~(i4 | 0x1b0336f)) * 45;
                        args[1] = 0;
                        args[0] = i1;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (-1
                                    - TextUtils.indexOf("", '0')), 25 - TextUtils.indexOf("", '0', 0, 0),
                                    1509 - MotionEvent.axisFromString(""));
                            byte b = dataBytes[10];
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeDataString(b, b1, b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1860831994, method);
                        }
                        integer = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                int intValue;
                try {
                    intValue = integer;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i4 = stateIndex + 95;
                stateFlag = i4 % 128;
                if (i4 % 2 == 0) {
                    ((int[]) result[3])[1] = intValue;
                } else {
                    ((int[]) result[3])[0] = intValue;
                }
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

    // Builds a string from dataBytes; the result goes to out[0].
    private static void decodeDataString(byte b, short s, byte b1, Object[] out) {
        byte[] source = dataBytes;
        int i = 3 - s * 2;
        int i1 = 65 - b * 2;
        int length = 21 - b1 * 4;
        byte[] bytes = new byte[length];
        int i3;
        if (source == null) {
            i1 = i1 + -i + 6;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bytes[i3] = (byte) i1;
            if (i4 == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            i1 = i1 + -source[i] + 6;
            i3 = i4;
        }
    }

    // Builds a string from stringDataD; the result goes to out[0].
    private static void decodeFirstTable(short s, short s1, byte b, Object[] out) {
        int length = s * 4 + 1;
        byte[] source = stringDataD;
        int i1 = s1 * 2 + 99;
        int i2 = 4 - b * 4;
        byte[] bytes = new byte[length];
        int i3;
        if (source == null) {
            int i4 = i2;
            i2++;
            i1 = length + i4;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bytes[i3] = (byte) i1;
            if (i4 == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b1 = source[i2];
            i2++;
            i1 += b1;
            i3 = i4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
