package io.reactivex.internal.operators.flowable;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.BackpressureOverflowStrategy;

import java.lang.reflect.Method;

import common.DecodeCursor;
import common.ReflectionCache;

final class FlowableOnBackpressureBufferStrategy$2 {
    private static long dataInt;
    private static char[] dataChar;
    static final int[] $SwitchMap$io$reactivex$BackpressureOverflowStrategy;

    static {
        try {
            initData();
            $SwitchMap$io$reactivex$BackpressureOverflowStrategy = new int[BackpressureOverflowStrategy.values().length];
            try {
                BackpressureOverflowStrategy strategy = BackpressureOverflowStrategy.DROP_LATEST;
                int index;
                try {
                    int length = (android.os.Process.myTid() >> 22) + 7;
                    int offset = -1 - TextUtils.indexOf("", '0');
                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] methodName = new Object[1];
                    decode(length, offset, key, methodName);
                    index = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(strategy, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$reactivex$BackpressureOverflowStrategy[index] = 1;
            } catch (NoSuchFieldError failedCreateEnum0) {}
            try {
                BackpressureOverflowStrategy strategy = BackpressureOverflowStrategy.DROP_OLDEST;
                int index;
                try {
                    int length = 6 - android.os.Process.getGidForName("");
                    int offset = Color.blue(0);
                    char key = (char) (MotionEvent.axisFromString("") + 1);
                    Object[] methodName = new Object[1];
                    decode(length, offset, key, methodName);
                    index = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(strategy, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$reactivex$BackpressureOverflowStrategy[index] = 2;
            } catch (NoSuchFieldError failedCreateEnum1) {}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string of the given length into dest[0]; the steps are resolved by reflection.
    private static void decode(int length, int offset, char key, Object[] dest) {
        try {
            DecodeCursor decodeState = new DecodeCursor();
            long[] srcKey = new long[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                try {
                    int position = decodeState.index;
                    char encoded = dataChar[offset + decodeState.index];
                    Object[] transformArgs = {(int) encoded};
                    Object transformMethod = ReflectionCache.cache.get(-557190452);
                    if (transformMethod == null) {
                        transformMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 55,
                                TextUtils.indexOf("", "", 0) + 61221)).getMethod("", int.class);
                        ReflectionCache.cache.put(-557190452, transformMethod);
                    }
                    long transformed = (Long) ((Method) transformMethod).invoke(null, transformArgs);

                    long step = decodeState.index;
                    long data = dataInt;
                    Object[] combineArgs = new Object[4];
                    combineArgs[3] = (int) key;
                    combineArgs[2] = data;
                    combineArgs[1] = step;
                    combineArgs[0] = transformed;
                    Object combineMethod = ReflectionCache.cache.get(-1442191299);
                    if (combineMethod == null) {
                        char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 7715);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        combineMethod = ((Class) ReflectionCache.loadClass(classKey,
                                54 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                77927 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-1442191299, combineMethod);
                    }
                    srcKey[position] = (Long) ((Method) combineMethod).invoke(null, combineArgs);

                    Object[] advanceArgs = {decodeState, decodeState};
                    Object advanceMethod = ReflectionCache.cache.get(-1013946521);
                    if (advanceMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        advanceMethod = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33200),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 71,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1013946521, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] destBuf = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                destBuf[decodeState.index] = (char) (int) srcKey[decodeState.index];
                try {
                    Object[] advanceArgs = {decodeState, decodeState};
                    Object advanceMethod = ReflectionCache.cache.get(-1013946521);
                    if (advanceMethod == null) {
                        char classKey = (char) (Color.green(0) + 33201);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        advanceMethod = ((Class) ReflectionCache.loadClass(classKey,
                                72 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                61958 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1013946521, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            dest[0] = new String(destBuf);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initData() {
        dataChar = new char[]{};
        dataInt = 8263158800158675166L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
