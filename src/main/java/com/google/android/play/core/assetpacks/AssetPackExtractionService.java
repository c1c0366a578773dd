package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassResolver;
import runtime.IndexHolder;

public class AssetPackExtractionService extends Service {
    b a;
    private static int $10 = 0;
    private static int $11 = 1;
    private static final byte[] $$d = new byte[]{};
    private static final int $$e = 137;
    private static final byte[] $$a = new byte[]{};
    private static final int $$b = 251;
    private static int getEmbeddedObjectRow = 0;
    private static int getAuthRequestContext = 1;
    private static char[] CipherOutputStream = new char[]{};

    @Override
    public final void onCreate() {
        try {
            int zero = 2 % 2;
            int step = getEmbeddedObjectRow + 9;
            getAuthRequestContext = step % 128;
            int parity = step % 2;
            super.onCreate();
            a component = ck.j(getApplicationContext());
            Throwable failure;
            failed: {
                byte[] keyData;
                Object[] firstResult;
                firstLoaded: {
                    firstRecompute: {
                        try {
                            int index = (ViewConfiguration.getLongPressTimeout() >> 16) + 599;
                            char key = (char) (MotionEvent.axisFromString("") + 3412);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ClassResolver.resolve(index,
                                    key, 68 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            keyData = $$a;
                            byte keyA = (byte) keyData[0];
                            byte keyB = (byte) keyData[4];
                            Object[] name = new Object[1];
                            b(keyA, keyB, (byte) keyB, name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break firstRecompute;
                            }
                            int[] spec = {};
                            byte[] mask = {};
                            Object[] className = new Object[1];
                            c(spec, mask, true, className);
                            Class<?> source = Class.forName((String) className[0]);
                            int[] methodSpec = {};
                            byte[] methodMask = {};
                            Object[] methodName = new Object[1];
                            c(methodSpec, methodMask, true, methodName);
                            if (stamp + 1858L < ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break firstRecompute;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ClassResolver.resolve(599
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (TextUtils.getOffsetAfter("", 0) + 3411),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 67);
                        byte keyA = (byte) keyData[12];
                        byte keyB = (byte) -keyData[62];
                        Object[] name = new Object[1];
                        b(keyA, (byte) 68, keyB, name);
                        Object cached = holder.getField((String) name[0]).get(null);
                        try {
                            Object[] selectArgs = new Object[3];
                            selectArgs[2] = 11;
                            selectArgs[1] = 0;
                            selectArgs[0] = 1511028993;
                            Object selectMethod = ClassResolver.methodCache.get(2039719224);
                            if (selectMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int index = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 598;
                                char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3411);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class methodHolder = (Class) ClassResolver.resolve(index,
                                        key,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 66);
                                byte keyC = (byte) keyData[0];
                                byte keyD = (byte) keyData[4];
                                Object[] methodName = new Object[1];
                                b(keyC, keyD, (byte) keyD, methodName);
                                selectMethod = methodHolder.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(2039719224, selectMethod);
                            }
                            int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = selected;
                            lookupArgs[0] = cached;
                            Object lookupMethod = ClassResolver.methodCache.get(-580565322);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ClassResolver.resolve(2773
                                        - View.MeasureSpec.getMode(0),
                                        (char) (10243 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        AndroidCharacter.getMirror('0') - 5))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(-580565322, lookupMethod);
                            }
                            firstResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            break firstLoaded;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    int[] spec = {};
                    byte[] mask = {0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1};
                    Object[] className = new Object[1];
                    c(spec, mask, false, className);
                    Class<?> source = Class.forName((String) className[0]);
                    int[] methodSpec = {};
                    byte[] methodMask = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                    Object[] methodName = new Object[1];
                    c(methodSpec, methodMask, true, methodName);
                    int seed = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] ctorArgs = {-1773240832};
                        Object constructor = ClassResolver.methodCache.get(-2082833133);
                        if (constructor == null) {
                            int index = TextUtils.indexOf("", "") + 532;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            constructor = ((Class) ClassResolver.resolve(index,
                                    (char) (7340 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    android.os.Process.getGidForName("") + 68)).getDeclaredConstructor(int.class);
                            ClassResolver.methodCache.put(-2082833133, constructor);
                        }
                        Object instance = ((Constructor) constructor).newInstance(ctorArgs);
                        Object[] computeArgs = new Object[4];
                        computeArgs[3] = 1511028993;
                        computeArgs[2] = instance;
                        computeArgs[1] = 0;
                        computeArgs[0] = seed;
                        Object computeMethod = ClassResolver.methodCache.get(-452935564);
                        if (computeMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holder = (Class) ClassResolver.resolve(117447
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte[] nameData = $$d;
                            byte keyA = (byte) nameData[67];
                            byte keyB = (byte) -nameData[29];
                            short keyC = (short) ($$e - 1);
                            Object[] computeName = new Object[1];
                            d(keyA, keyB, keyC, computeName);
                            computeMethod = holder.getMethod((String) computeName[0], int.class, int.class,
                                    (Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                                    + 2429, (char) TextUtils.getCapsMode("", 0, 0),
                                    109 - AndroidCharacter.getMirror('0')), int.class);
                            ClassResolver.methodCache.put(-452935564, computeMethod);
                        }
                        firstResult = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    int index = Color.argb(0, 0, 0, 0) + 599;
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 3412);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holder = (Class) ClassResolver.resolve(index,
                            key, 68 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    byte keyA = (byte) keyData[12];
                    byte keyB = (byte) -keyData[62];
                    Object[] name = new Object[1];
                    b(keyA, (byte) 68, keyB, name);
                    holder.getField((String) name[0]).set(null, firstResult);
                    long now;
                    try {
                        int[] timeSpec = {};
                        byte[] timeMask = {};
                        Object[] timeClassName = new Object[1];
                        c(timeSpec, timeMask, true, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int[] timeMethodSpec = {};
                        byte[] timeMethodMask = {};
                        Object[] timeMethodName = new Object[1];
                        c(timeMethodSpec, timeMethodMask, true, timeMethodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) ClassResolver.resolve(Drawable.resolveOpacity(0,
                            0) + 599, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3411),
                            Drawable.resolveOpacity(0, 0) + 67);
                    byte keyC = (byte) keyData[0];
                    byte keyD = (byte) keyData[4];
                    Object[] stampName = new Object[1];
                    b(keyC, keyD, (byte) keyD, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                    int nextStep = getAuthRequestContext + 35;
                    getEmbeddedObjectRow = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual == expected) {
                    int entry = ((int[]) firstResult[2])[0];
                    try {
                        Object[] selectArgs = new Object[3];
                        selectArgs[2] = 11;
                        selectArgs[1] = 0;
                        selectArgs[0] = entry;
                        Object selectMethod = ClassResolver.methodCache.get(2039719224);
                        if (selectMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ClassResolver.resolve(598
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3411),
                                    67 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte keyA = (byte) keyData[0];
                            byte keyB = (byte) keyData[4];
                            Object[] methodName = new Object[1];
                            b(keyA, keyB, (byte) keyB, methodName);
                            selectMethod = holder.getMethod((String) methodName[0], int.class, int.class,
                                    int.class);
                            ClassResolver.methodCache.put(2039719224, selectMethod);
                        }
                        int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                        Object[] releaseArgs = new Object[2];
                        releaseArgs[1] = selected;
                        releaseArgs[0] = firstResult;
                        Object releaseMethod = ClassResolver.methodCache.get(-580565322);
                        if (releaseMethod == null) {
                            releaseMethod = ((Class) ClassResolver.resolve(2773
                                    - TextUtils.getOffsetBefore("", 0),
                                    (char) (10243 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    Color.red(0) + 43)).getMethod("CipherOutputStream", Object[].class, int.class);
                            ClassResolver.methodCache.put(-580565322, releaseMethod);
                        }
                        ((Method) releaseMethod).invoke(null, releaseArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    long mismatch = expected ^ actual ^ 0xf1b991a00000000L;
                    try {
                        Object[] mismatchArgs = new Object[2];
                        mismatchArgs[1] = 253466904L;
                        mismatchArgs[0] = mismatch;
                        byte[] nameData = $$d;
                        byte keyA = (byte) nameData[10];
                        byte keyB = (byte) nameData[86];
                        short keyC = (short) nameData[25];
                        Object[] className = new Object[1];
                        d(keyA, keyB, keyC, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte keyD = (byte) nameData[10];
                        Object[] methodName = new Object[1];
                        d((byte) 75, keyD, (short) (keyD | 0x75), methodName);
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, mismatchArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int entry = ((int[]) firstResult[2])[0];
                    try {
                        Object[] selectArgs = new Object[3];
                        selectArgs[2] = 11;
                        selectArgs[1] = 0;
                        selectArgs[0] = entry;
                        Object selectMethod = ClassResolver.methodCache.get(2039719224);
                        if (selectMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ClassResolver.resolve(599
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (3411 - View.getDefaultSize(0, 0)), 67 - View.getDefaultSize(0, 0));
                            byte keyA = (byte) keyData[0];
                            byte keyB = (byte) keyData[4];
                            Object[] methodName = new Object[1];
                            b(keyA, keyB, (byte) keyB, methodName);
                            selectMethod = holder.getMethod((String) methodName[0], int.class, int.class,
                                    int.class);
                            ClassResolver.methodCache.put(2039719224, selectMethod);
                        }
                        int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                        Object[] releaseArgs = new Object[2];
                        releaseArgs[1] = selected;
                        releaseArgs[0] = firstResult;
                        Object releaseMethod = ClassResolver.methodCache.get(-580565322);
                        if (releaseMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            releaseMethod = ((Class) ClassResolver.resolve(2772
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10243),
                                    43 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ClassResolver.methodCache.put(-580565322, releaseMethod);
                        }
                        ((Method) releaseMethod).invoke(null, releaseArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                Object[] secondResult;
                secondLoaded: {
                    byte fixedKey;
                    secondRecompute: {
                        try {
                            Class holder = (Class) ClassResolver.resolve(500
                                    - TextUtils.indexOf("", '0'), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    12 - KeyEvent.keyCodeFromString(""));
                            byte keyA = (byte) keyData[12];
                            fixedKey = (byte) 68;
                            byte keyB = (byte) -keyData[62];
                            Object[] name = new Object[1];
                            b(keyA, fixedKey, keyB, name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break secondRecompute;
                            }
                            int[] spec = {};
                            byte[] mask = {};
                            Object[] className = new Object[1];
                            c(spec, mask, true, className);
                            Class<?> source = Class.forName((String) className[0]);
                            int[] methodSpec = {};
                            byte[] methodMask = {};
                            Object[] methodName = new Object[1];
                            c(methodSpec, methodMask, true, methodName);
                            if (stamp + 2030L < ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break secondRecompute;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        int nextStep = getAuthRequestContext + 43;
                        getEmbeddedObjectRow = nextStep % 128;
                        int nextParity = nextStep % 2;
                        int index = 501 - TextUtils.getOffsetBefore("", 0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ClassResolver.resolve(index,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte keyA = (byte) keyData[5];
                        byte keyB = (byte) keyData[19];
                        Object[] name = new Object[1];
                        b(keyA, (byte) (keyA | 0x20), keyB, name);
                        Object cached = holder.getField((String) name[0]).get(null);
                        try {
                            Object[] selectArgs = new Object[2];
                            selectArgs[1] = 0;
                            selectArgs[0] = 1407477516;
                            Object selectMethod = ClassResolver.methodCache.get(-88566349);
                            if (selectMethod == null) {
                                int methodIndex = 501 - Color.alpha(0);
                                char methodKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class methodHolder = (Class) ClassResolver.resolve(methodIndex,
                                        methodKey, 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte keyC = (byte) keyData[4];
                                byte keyD = (byte) keyData[42];
                                byte keyE = (byte) keyData[19];
                                Object[] methodName = new Object[1];
                                b(keyC, keyD, keyE, methodName);
                                selectMethod = methodHolder.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-88566349, selectMethod);
                            }
                            int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = selected;
                            lookupArgs[0] = cached;
                            Object lookupMethod = ClassResolver.methodCache.get(1917076233);
                            if (lookupMethod == null) {
                                int methodIndex = TextUtils.getOffsetAfter("", 0) + 2741;
                                float lookupLength = PointF.length(0.0F, 0.0F);
                                lookupMethod = ((Class) ClassResolver.resolve(methodIndex,
                                        (char) (lookupLength > 0.0F ? 1 : lookupLength == 0.0F ? 0 : -1), Color.alpha(0) + 14))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassResolver.methodCache.put(1917076233, lookupMethod);
                            }
                            secondResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            break secondLoaded;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    int[] spec = {};
                    byte[] mask = {0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1};
                    Object[] className = new Object[1];
                    c(spec, mask, false, className);
                    Class<?> source = Class.forName((String) className[0]);
                    int[] methodSpec = {};
                    byte[] methodMask = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                    Object[] methodName = new Object[1];
                    c(methodSpec, methodMask, true, methodName);
                    int seed = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] computeArgs = new Object[3];
                        computeArgs[2] = 1407477516;
                        computeArgs[1] = 0;
                        computeArgs[0] = seed;
                        Object computeMethod = ClassResolver.methodCache.get(-2064573498);
                        if (computeMethod == null) {
                            int index = (android.os.Process.myPid() >> 22) + 501;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ClassResolver.resolve(index,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12);
                            byte keyA = (byte) keyData[12];
                            byte keyB = (byte) -keyData[62];
                            Object[] computeName = new Object[1];
                            b(keyA, fixedKey, keyB, computeName);
                            computeMethod = holder.getMethod((String) computeName[0], int.class, int.class,
                                    int.class);
                            ClassResolver.methodCache.put(-2064573498, computeMethod);
                        }
                        secondResult = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    Class holder = (Class) ClassResolver.resolve(501
                            - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            TextUtils.getOffsetBefore("", 0) + 12);
                    byte keyA = (byte) keyData[5];
                    byte keyB = (byte) keyData[19];
                    Object[] name = new Object[1];
                    b(keyA, (byte) (keyA | 0x20), keyB, name);
                    holder.getField((String) name[0]).set(null, secondResult);
                    long now;
                    try {
                        int[] timeSpec = {};
                        byte[] timeMask = {};
                        Object[] timeClassName = new Object[1];
                        c(timeSpec, timeMask, true, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int[] timeMethodSpec = {};
                        byte[] timeMethodMask = {};
                        Object[] timeMethodName = new Object[1];
                        c(timeMethodSpec, timeMethodMask, true, timeMethodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int index = 502 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    char key = (char) View.MeasureSpec.getMode(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class stampHolder = (Class) ClassResolver.resolve(index,
                            key, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11);
                    byte keyC = (byte) keyData[12];
                    byte keyD = (byte) -keyData[62];
                    Object[] stampName = new Object[1];
                    b(keyC, fixedKey, keyD, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                int secondExpected = ((int[]) secondResult[1])[0];
                int secondActual = ((int[]) secondResult[0])[0];
                if (secondActual == secondExpected) {
                    int nextStep = getEmbeddedObjectRow + 35;
                    getAuthRequestContext = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int entry = ((int[]) secondResult[9])[0];
                    try {
                        Object[] selectArgs = new Object[2];
                        selectArgs[1] = 0;
                        selectArgs[0] = entry;
                        Object selectMethod = ClassResolver.methodCache.get(-88566349);
                        if (selectMethod == null) {
                            int index = 501 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char key = (char) TextUtils.getCapsMode("", 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ClassResolver.resolve(index,
                                    key, 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte keyA = (byte) keyData[4];
                            byte keyB = (byte) keyData[42];
                            byte keyC = (byte) keyData[19];
                            Object[] methodName = new Object[1];
                            b(keyA, keyB, keyC, methodName);
                            selectMethod = holder.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-88566349, selectMethod);
                        }
                        int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                        Object[] releaseArgs = new Object[2];
                        releaseArgs[1] = selected;
                        releaseArgs[0] = secondResult;
                        Object releaseMethod = ClassResolver.methodCache.get(1917076233);
                        if (releaseMethod == null) {
                            releaseMethod = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 2741, (char) Color.blue(0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14))
                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                            ClassResolver.methodCache.put(1917076233, releaseMethod);
                        }
                        ((Method) releaseMethod).invoke(null, releaseArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) secondResult[2]);
                    list.add((String) secondResult[3]);
                    list.add((String) secondResult[4]);
                    list.add((String) secondResult[5]);
                    list.add((String) secondResult[6]);
                    list.add((String) secondResult[7]);
                    list.add((String) secondResult[8]);
                    long mismatch = secondExpected ^ secondActual ^ 0x8b570b1900000000L;
                    try {
                        Object[] mismatchArgs = new Object[2];
                        mismatchArgs[1] = -1957229800L;
                        mismatchArgs[0] = mismatch;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holder = (Class) ClassResolver.resolve(163737
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (64324 - ImageFormat.getBitsPerPixel(0)), ImageFormat.getBitsPerPixel(0) + 50);
                        byte keyA = (byte) $$d[10];
                        Object[] methodName = new Object[1];
                        d((byte) 75, keyA, (short) (keyA | 0x75), methodName);
                        holder.getMethod((String) methodName[0], long.class, long.class)
                                .invoke(null, mismatchArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int entry = ((int[]) secondResult[9])[0];
                    try {
                        Object[] selectArgs = new Object[2];
                        selectArgs[1] = 0;
                        selectArgs[0] = entry;
                        Object selectMethod = ClassResolver.methodCache.get(-88566349);
                        if (selectMethod == null) {
                            Class holder = (Class) ClassResolver.resolve(549
                                    - AndroidCharacter.getMirror('0'), (char) TextUtils.indexOf("", "", 0),
                                    12 - View.MeasureSpec.getSize(0));
                            byte keyA = (byte) keyData[4];
                            byte keyB = (byte) keyData[42];
                            byte keyC = (byte) keyData[19];
                            Object[] methodName = new Object[1];
                            b(keyA, keyB, keyC, methodName);
                            selectMethod = holder.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-88566349, selectMethod);
                        }
                        int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                        Object[] releaseArgs = new Object[2];
                        releaseArgs[1] = selected;
                        releaseArgs[0] = secondResult;
                        Object releaseMethod = ClassResolver.methodCache.get(1917076233);
                        if (releaseMethod == null) {
                            int index = 2741 - View.MeasureSpec.getMode(0);
                            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            releaseMethod = ((Class) ClassResolver.resolve(index, key,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13))
                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                            ClassResolver.methodCache.put(1917076233, releaseMethod);
                        }
                        ((Method) releaseMethod).invoke(null, releaseArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                component.b(this);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes a string from the char table into out[0]: slice, per-char mask transform, rotation, reversal and shift.
    private static void c(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            int zero = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = CipherOutputStream;
            Throwable failure;
            failed: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    int position = 0;
                    while (position < sourceLength) {
                        int step = $11 + 125;
                        $10 = step % 128;
                        if (step % 2 != 0) {
                            char encoded = source[position];
                            char value;
                            try {
                                Object[] args = {(int) encoded};
                                Object decodeMethod = ClassResolver.methodCache.get(-1354644115);
                                if (decodeMethod == null) {
                                    decodeMethod = ((Class) ClassResolver.resolve(115078
                                            - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (37071 - KeyEvent.normalizeMetaState(0)),
                                            42 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(-1354644115, decodeMethod);
                                }
                                value = (Character) ((Method) decodeMethod).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            decoded[position] = value;
                            position %= 1;
                            continue;
                        }
                        char encoded = source[position];
                        char value;
                        try {
                            Object[] args = {(int) encoded};
                            Object decodeMethod = ClassResolver.methodCache.get(-1354644115);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) ClassResolver.resolve(115078
                                        - TextUtils.getCapsMode("", 0, 0), (char) (37071 - View.getDefaultSize(0, 0)),
                                        (android.os.Process.myTid() >> 22) + 42)).getMethod("", int.class);
                                ClassResolver.methodCache.put(-1354644115, decodeMethod);
                            }
                            value = (Character) ((Method) decodeMethod).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        decoded[position] = value;
                        position++;
                    }
                    source = decoded;
                }
                char[] result = new char[length];
                System.arraycopy(source, start, result, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    int step = $11 + 125;
                    $10 = step % 128;
                    int parity = step % 2;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int loopStep = $10 + 59;
                        $11 = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (mask[cursor.index] == 1) {
                            int branchStep = $11 + 31;
                            $10 = branchStep % 128;
                            int branchParity = branchStep % 2;
                            int target = cursor.index;
                            char current = result[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combineMethod = ClassResolver.methodCache.get(1843699987);
                                if (combineMethod == null) {
                                    combineMethod = ((Class) ClassResolver.resolve(15645
                                            - KeyEvent.keyCodeFromString(""), (char) Color.blue(0),
                                            TextUtils.indexOf("", '0', 0) + 52)).getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(1843699987, combineMethod);
                                }
                                value = (Character) ((Method) combineMethod).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            masked[target] = value;
                        } else {
                            int target = cursor.index;
                            char current = result[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combineMethod = ClassResolver.methodCache.get(601172907);
                                if (combineMethod == null) {
                                    int index = Gravity.getAbsoluteGravity(0, 0) + 10729;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    combineMethod = ((Class) ClassResolver.resolve(index,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            60 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(601172907, combineMethod);
                                }
                                value = (Character) ((Method) combineMethod).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            masked[target] = value;
                        }
                        previous = masked[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object advanceMethod = ClassResolver.methodCache.get(-1578861207);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 9989,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30564),
                                        45 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1578861207, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    result = masked;
                }
                int next;
                if (rotation > 0) {
                    int step = $10 + 49;
                    $11 = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    next = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    next = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        result[cursor.index] = (char) (result[cursor.index] - spec[2]);
                        position = cursor.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            int zero = 2 % 2;
            super.attachBaseContext(context);
            Throwable failure;
            failed: {
                byte[] keyData;
                Object[] firstResult;
                firstLoaded: {
                    firstRecompute: {
                        checkFailed: {
                            long stamp;
                            Exception error;
                            try {
                                Class holder = (Class) ClassResolver.resolve(Color.alpha(0)
                                        + 599, (char) (3411 - ExpandableListView.getPackedPositionGroup(0L)),
                                        67 - View.combineMeasuredStates(0, 0));
                                keyData = $$a;
                                byte keyA = (byte) keyData[0];
                                byte keyB = (byte) keyData[4];
                                Object[] name = new Object[1];
                                b(keyA, keyB, (byte) keyB, name);
                                stamp = holder.getField((String) name[0]).getLong(null);
                                if (stamp == -1L) {
                                    break firstRecompute;
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break checkFailed;
                            }
                            int step = getAuthRequestContext + 1;
                            getEmbeddedObjectRow = step % 128;
                            int parity = step % 2;
                            try {
                                if (parity != 0) {
                                    int[] spec = {};
                                    byte[] mask = {};
                                    Object[] className = new Object[1];
                                    c(spec, mask, true, className);
                                    Class<?> source = Class.forName((String) className[0]);
                                    int[] methodSpec = {};
                                    byte[] methodMask = {};
                                    Object[] methodName = new Object[1];
                                    c(methodSpec, methodMask, false, methodName);
                                    if (stamp - 2027L
                                            < ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                        break firstRecompute;
                                    }
                                } else {
                                    int[] spec = {};
                                    byte[] mask = {};
                                    Object[] className = new Object[1];
                                    c(spec, mask, true, className);
                                    Class<?> source = Class.forName((String) className[0]);
                                    int[] methodSpec = {};
                                    byte[] methodMask = {};
                                    Object[] methodName = new Object[1];
                                    c(methodSpec, methodMask, true, methodName);
                                    if (stamp + 2027L
                                            < ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                        break firstRecompute;
                                    }
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break checkFailed;
                            }
                            Class holder = (Class) ClassResolver.resolve(Color.argb(0,
                                    0, 0, 0) + 599, (char) (3410 - android.os.Process.getGidForName("")),
                                    ExpandableListView.getPackedPositionType(0L) + 67);
                            byte keyA = (byte) keyData[12];
                            byte keyB = (byte) -keyData[62];
                            Object[] name = new Object[1];
                            b(keyA, (byte) 68, keyB, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] selectArgs = new Object[3];
                                selectArgs[2] = 11;
                                selectArgs[1] = 0;
                                selectArgs[0] = 2135617341;
                                Object selectMethod = ClassResolver.methodCache.get(2039719224);
                                if (selectMethod == null) {
                                    Class methodHolder = (Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                                            >> 16) + 599,
                                            (char) (3411 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            ExpandableListView.getPackedPositionGroup(0L) + 67);
                                    byte keyC = (byte) keyData[0];
                                    byte keyD = (byte) keyData[4];
                                    Object[] methodName = new Object[1];
                                    b(keyC, keyD, (byte) keyD, methodName);
                                    selectMethod = methodHolder.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ClassResolver.methodCache.put(2039719224, selectMethod);
                                }
                                int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = selected;
                                lookupArgs[0] = cached;
                                Object lookupMethod = ClassResolver.methodCache.get(-580565322);
                                if (lookupMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    lookupMethod = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 2772,
                                            (char) (10243 - (android.os.Process.myPid() >> 22)),
                                            43 - (android.os.Process.myPid() >> 22)))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ClassResolver.methodCache.put(-580565322, lookupMethod);
                                }
                                firstResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                break firstLoaded;
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                        throw new RuntimeException();
                    }
                    int[] spec = {};
                    byte[] mask = {0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1};
                    Object[] className = new Object[1];
                    c(spec, mask, false, className);
                    Class<?> source = Class.forName((String) className[0]);
                    int[] methodSpec = {};
                    byte[] methodMask = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                    Object[] methodName = new Object[1];
                    c(methodSpec, methodMask, true, methodName);
                    int seed = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] ctorArgs = {53305363};
                        Object constructor = ClassResolver.methodCache.get(-2082833133);
                        if (constructor == null) {
                            int index = TextUtils.getTrimmedLength("") + 532;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            constructor = ((Class) ClassResolver.resolve(index,
                                    (char) (7339 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    (android.os.Process.myTid() >> 22) + 67)).getDeclaredConstructor(int.class);
                            ClassResolver.methodCache.put(-2082833133, constructor);
                        }
                        Object instance = ((Constructor) constructor).newInstance(ctorArgs);
                        Object[] computeArgs = new Object[4];
                        computeArgs[3] = 2135617341;
                        computeArgs[2] = instance;
                        computeArgs[1] = 0;
                        computeArgs[0] = seed;
                        Object computeMethod = ClassResolver.methodCache.get(-452935564);
                        if (computeMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ClassResolver.resolve((maxVolume
                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 117445,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    34 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte[] nameData = $$d;
                            byte keyA = (byte) nameData[67];
                            byte keyB = (byte) -nameData[29];
                            short keyC = (short) ($$e - 1);
                            Object[] computeName = new Object[1];
                            d(keyA, keyB, keyC, computeName);
                            computeMethod = holder.getMethod((String) computeName[0], int.class, int.class,
                                    (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0)
                                    + 2429, (char) View.MeasureSpec.getMode(0), KeyEvent.keyCodeFromString("") + 61),
                                    int.class);
                            ClassResolver.methodCache.put(-452935564, computeMethod);
                        }
                        firstResult = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    float secondMaxVolume = AudioTrack.getMaxVolume();
                    float minVolume = AudioTrack.getMinVolume();
                    Class holder = (Class) ClassResolver.resolve((maxVolume
                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 598,
                            (char) ((secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) + 3410),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 67);
                    byte keyA = (byte) keyData[12];
                    byte keyB = (byte) -keyData[62];
                    Object[] name = new Object[1];
                    b(keyA, (byte) 68, keyB, name);
                    holder.getField((String) name[0]).set(null, firstResult);
                    long now;
                    try {
                        int[] timeSpec = {};
                        byte[] timeMask = {};
                        Object[] timeClassName = new Object[1];
                        c(timeSpec, timeMask, true, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int[] timeMethodSpec = {};
                        byte[] timeMethodMask = {};
                        Object[] timeMethodName = new Object[1];
                        c(timeMethodSpec, timeMethodMask, true, timeMethodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    int index = (ViewConfiguration.getTouchSlop() >> 8) + 599;
                    char key = (char) (KeyEvent.getDeadChar(0, 0) + 3411);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class stampHolder = (Class) ClassResolver.resolve(index,
                            key, 68 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    byte keyC = (byte) keyData[0];
                    byte keyD = (byte) keyData[4];
                    Object[] stampName = new Object[1];
                    b(keyC, keyD, (byte) keyD, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                Throwable reportFailure;
                reportFailed: {
                    if (actual == expected) {
                        int step = getAuthRequestContext + 43;
                        getEmbeddedObjectRow = step % 128;
                        int parity = step % 2;
                        int entry = ((int[]) firstResult[2])[0];
                        try {
                            Object[] selectArgs = new Object[3];
                            selectArgs[2] = 11;
                            selectArgs[1] = 0;
                            selectArgs[0] = entry;
                            Object selectMethod = ClassResolver.methodCache.get(2039719224);
                            if (selectMethod == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holder = (Class) ClassResolver.resolve(600
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 3412), Color.green(0) + 67);
                                byte keyA = (byte) keyData[0];
                                byte keyB = (byte) keyData[4];
                                Object[] methodName = new Object[1];
                                b(keyA, keyB, (byte) keyB, methodName);
                                selectMethod = holder.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(2039719224, selectMethod);
                            }
                            int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                            Object[] releaseArgs = new Object[2];
                            releaseArgs[1] = selected;
                            releaseArgs[0] = firstResult;
                            Object releaseMethod = ClassResolver.methodCache.get(-580565322);
                            if (releaseMethod == null) {
                                releaseMethod = ((Class) ClassResolver.resolve(2772
                                        - TextUtils.indexOf("", '0'), (char) (10243 - View.combineMeasuredStates(0, 0)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 43))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(-580565322, releaseMethod);
                            }
                            ((Method) releaseMethod).invoke(null, releaseArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    } else {
                        long mismatch = expected ^ actual ^ 0x20c04f9000000000L;
                        try {
                            Object[] mismatchArgs = new Object[2];
                            mismatchArgs[1] = 549474194L;
                            mismatchArgs[0] = mismatch;
                            byte[] nameData = $$d;
                            byte keyA = (byte) nameData[94];
                            Object[] className = new Object[1];
                            d(keyA, (byte) 100, (short) 115, className);
                            Class<?> target = Class.forName((String) className[0]);
                            byte keyB = (byte) nameData[10];
                            Object[] methodName = new Object[1];
                            d((byte) 75, keyB, (short) (keyB | 0x75), methodName);
                            target.getMethod((String) methodName[0], long.class, long.class).invoke(null, mismatchArgs);
                        } catch (Throwable ex) {
                            reportFailure = ex;
                            break reportFailed;
                        }
                        int entry = ((int[]) firstResult[2])[0];
                        try {
                            Object[] selectArgs = new Object[3];
                            selectArgs[2] = 11;
                            selectArgs[1] = 0;
                            selectArgs[0] = entry;
                            Object selectMethod = ClassResolver.methodCache.get(2039719224);
                            if (selectMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class holder = (Class) ClassResolver.resolve((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 599,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3410),
                                        66 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte keyA = (byte) keyData[0];
                                byte keyB = (byte) keyData[4];
                                Object[] methodName = new Object[1];
                                b(keyA, keyB, (byte) keyB, methodName);
                                selectMethod = holder.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(2039719224, selectMethod);
                            }
                            int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                            Object[] releaseArgs = new Object[2];
                            releaseArgs[1] = selected;
                            releaseArgs[0] = firstResult;
                            Object releaseMethod = ClassResolver.methodCache.get(-580565322);
                            if (releaseMethod == null) {
                                releaseMethod = ((Class) ClassResolver.resolve(2773
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (10243 - View.MeasureSpec.getMode(0)),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 43))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(-580565322, releaseMethod);
                            }
                            ((Method) releaseMethod).invoke(null, releaseArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    Object[] secondResult;
                    secondLoaded: {
                        byte fixedKey;
                        secondRecompute: {
                            try {
                                int index = 501 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char key = (char) View.resolveSize(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class holder = (Class) ClassResolver.resolve(index,
                                        key, 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte keyA = (byte) keyData[12];
                                fixedKey = (byte) 68;
                                byte keyB = (byte) -keyData[62];
                                Object[] name = new Object[1];
                                b(keyA, fixedKey, keyB, name);
                                long stamp = holder.getField((String) name[0]).getLong(null);
                                if (stamp == -1L) {
                                    break secondRecompute;
                                }
                                int[] spec = {};
                                byte[] mask = {};
                                Object[] className = new Object[1];
                                c(spec, mask, true, className);
                                Class<?> source = Class.forName((String) className[0]);
                                int[] methodSpec = {};
                                byte[] methodMask = {};
                                Object[] methodName = new Object[1];
                                c(methodSpec, methodMask, true, methodName);
                                if (stamp + 2030L < ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break secondRecompute;
                                }
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            int index = Color.alpha(0) + 501;
                            char key = (char) TextUtils.indexOf("", "", 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ClassResolver.resolve(index,
                                    key,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 12);
                            byte keyA = (byte) keyData[5];
                            byte keyB = (byte) keyData[19];
                            Object[] name = new Object[1];
                            b(keyA, (byte) (keyA | 0x20), keyB, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] selectArgs = new Object[2];
                                selectArgs[1] = 0;
                                selectArgs[0] = 705600832;
                                Object selectMethod = ClassResolver.methodCache.get(-88566349);
                                if (selectMethod == null) {
                                    Class methodHolder = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 502, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12);
                                    byte keyC = (byte) keyData[4];
                                    byte keyD = (byte) keyData[42];
                                    byte keyE = (byte) keyData[19];
                                    Object[] methodName = new Object[1];
                                    b(keyC, keyD, keyE, methodName);
                                    selectMethod = methodHolder.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-88566349, selectMethod);
                                }
                                int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = selected;
                                lookupArgs[0] = cached;
                                Object lookupMethod = ClassResolver.methodCache.get(1917076233);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ClassResolver.resolve(2741
                                            - TextUtils.indexOf("", "", 0, 0), (char) Color.blue(0),
                                            14 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1917076233, lookupMethod);
                                }
                                secondResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            int step = getAuthRequestContext + 35;
                            getEmbeddedObjectRow = step % 128;
                            int parity = step % 2;
                            break secondLoaded;
                        }
                        int[] spec = {};
                        byte[] mask = {0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1};
                        Object[] className = new Object[1];
                        c(spec, mask, false, className);
                        Class<?> source = Class.forName((String) className[0]);
                        int[] methodSpec = {};
                        byte[] methodMask = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                        Object[] methodName = new Object[1];
                        c(methodSpec, methodMask, true, methodName);
                        int seed = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = 705600832;
                            computeArgs[1] = 0;
                            computeArgs[0] = seed;
                            Object computeMethod = ClassResolver.methodCache.get(-2064573498);
                            if (computeMethod == null) {
                                Class holder = (Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 501, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12);
                                byte keyA = (byte) keyData[12];
                                byte keyB = (byte) -keyData[62];
                                Object[] computeName = new Object[1];
                                b(keyA, fixedKey, keyB, computeName);
                                computeMethod = holder.getMethod((String) computeName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(-2064573498, computeMethod);
                            }
                            secondResult = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holder = (Class) ClassResolver.resolve((uptimeMillis
                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 500,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                12 - TextUtils.getTrimmedLength(""));
                        byte keyA = (byte) keyData[5];
                        byte keyB = (byte) keyData[19];
                        Object[] name = new Object[1];
                        b(keyA, (byte) (keyA | 0x20), keyB, name);
                        holder.getField((String) name[0]).set(null, secondResult);
                        long now;
                        try {
                            int[] timeSpec = {};
                            byte[] timeMask = {};
                            Object[] timeClassName = new Object[1];
                            c(timeSpec, timeMask, true, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            int[] timeMethodSpec = {};
                            byte[] timeMethodMask = {};
                            Object[] timeMethodName = new Object[1];
                            c(timeMethodSpec, timeMethodMask, true, timeMethodName);
                            now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        Class stampHolder = (Class) ClassResolver.resolve(TextUtils.getCapsMode("",
                                0, 0) + 501, (char) (48 - AndroidCharacter.getMirror('0')),
                                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte keyC = (byte) keyData[12];
                        byte keyD = (byte) -keyData[62];
                        Object[] stampName = new Object[1];
                        b(keyC, fixedKey, keyD, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                    int secondExpected = ((int[]) secondResult[1])[0];
                    int secondActual = ((int[]) secondResult[0])[0];
                    if (secondActual == secondExpected) {
                        int step = getAuthRequestContext + 119;
                        getEmbeddedObjectRow = step % 128;
                        if (step % 2 != 0) {
                            int entry = ((int[]) secondResult[79])[1];
                            try {
                                Object[] selectArgs = new Object[2];
                                selectArgs[1] = 0;
                                selectArgs[0] = entry;
                                Object selectMethod = ClassResolver.methodCache.get(-88566349);
                                if (selectMethod == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class holder = (Class) ClassResolver.resolve((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 500,
                                            (char) (TextUtils.indexOf("", '0', 0) + 1), 12 - Color.alpha(0));
                                    byte keyA = (byte) keyData[4];
                                    byte keyB = (byte) keyData[42];
                                    byte keyC = (byte) keyData[19];
                                    Object[] methodName = new Object[1];
                                    b(keyA, keyB, keyC, methodName);
                                    selectMethod = holder.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-88566349, selectMethod);
                                }
                                int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                                Object[] releaseArgs = new Object[2];
                                releaseArgs[1] = selected;
                                releaseArgs[0] = secondResult;
                                Object releaseMethod = ClassResolver.methodCache.get(1917076233);
                                if (releaseMethod == null) {
                                    releaseMethod = ((Class) ClassResolver.resolve(2741
                                            - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.indexOf("", ""),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 14))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1917076233, releaseMethod);
                                }
                                ((Method) releaseMethod).invoke(null, releaseArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        } else {
                            int entry = ((int[]) secondResult[9])[0];
                            try {
                                Object[] selectArgs = new Object[2];
                                selectArgs[1] = 0;
                                selectArgs[0] = entry;
                                Object selectMethod = ClassResolver.methodCache.get(-88566349);
                                if (selectMethod == null) {
                                    int index = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 501;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class holder = (Class) ClassResolver.resolve(index,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 12);
                                    byte keyA = (byte) keyData[4];
                                    byte keyB = (byte) keyData[42];
                                    byte keyC = (byte) keyData[19];
                                    Object[] methodName = new Object[1];
                                    b(keyA, keyB, keyC, methodName);
                                    selectMethod = holder.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-88566349, selectMethod);
                                }
                                int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                                Object[] releaseArgs = new Object[2];
                                releaseArgs[1] = selected;
                                releaseArgs[0] = secondResult;
                                Object releaseMethod = ClassResolver.methodCache.get(1917076233);
                                if (releaseMethod == null) {
                                    releaseMethod = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 2741, (char) View.resolveSize(0, 0),
                                            14 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1917076233, releaseMethod);
                                }
                                ((Method) releaseMethod).invoke(null, releaseArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                        try {
                            return;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    List list = new ArrayList<>();
                    list.add((String) secondResult[2]);
                    list.add((String) secondResult[3]);
                    list.add((String) secondResult[4]);
                    list.add((String) secondResult[5]);
                    list.add((String) secondResult[6]);
                    list.add((String) secondResult[7]);
                    list.add((String) secondResult[8]);
                    long mismatch = secondExpected ^ secondActual ^ 0xec90040d00000000L;
                    try {
                        Object[] mismatchArgs = new Object[2];
                        mismatchArgs[1] = -326106100L;
                        mismatchArgs[0] = mismatch;
                        byte[] nameData = $$d;
                        byte keyA = nameData[10];
                        byte keyB = (byte) nameData[7];
                        Object[] className = new Object[1];
                        d((byte) keyA, keyB, (short) keyA, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte keyC = (byte) nameData[10];
                        Object[] methodName = new Object[1];
                        d((byte) 75, keyC, (short) (keyC | 0x75), methodName);
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, mismatchArgs);
                    } catch (Throwable ex) {
                        reportFailure = ex;
                        break reportFailed;
                    }
                    int entry = ((int[]) secondResult[9])[0];
                    try {
                        Object[] selectArgs = new Object[2];
                        selectArgs[1] = 0;
                        selectArgs[0] = entry;
                        Object selectMethod = ClassResolver.methodCache.get(-88566349);
                        if (selectMethod == null) {
                            Class holder = (Class) ClassResolver.resolve(501
                                    - ExpandableListView.getPackedPositionGroup(0L), (char) Color.argb(0, 0, 0, 0),
                                    12 - Color.red(0));
                            byte keyA = (byte) keyData[4];
                            byte keyB = (byte) keyData[42];
                            byte keyC = (byte) keyData[19];
                            Object[] methodName = new Object[1];
                            b(keyA, keyB, keyC, methodName);
                            selectMethod = holder.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-88566349, selectMethod);
                        }
                        int selected = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
                        Object[] releaseArgs = new Object[2];
                        releaseArgs[1] = selected;
                        releaseArgs[0] = secondResult;
                        Object releaseMethod = ClassResolver.methodCache.get(1917076233);
                        if (releaseMethod == null) {
                            releaseMethod = ((Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                                    + 2741, (char) ExpandableListView.getPackedPositionType(0L),
                                    KeyEvent.keyCodeFromString("") + 14))
                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                            ClassResolver.methodCache.put(1917076233, releaseMethod);
                        }
                        ((Method) releaseMethod).invoke(null, releaseArgs);
                        return;
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                Throwable cause = reportFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reportFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        int zero = 2 % 2;
        int step = getAuthRequestContext + 87;
        int next = step % 128;
        getEmbeddedObjectRow = next;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        b binder = a;
        next += 113;
        getAuthRequestContext = next % 128;
        int parity = next % 2;
        return binder;
    }

    // Builds a name from the $$a byte table into out[0].
    private static void b(int length, int offset, byte seed, Object[] out) {
        int position = 72 - offset;
        byte[] data = $$a;
        int value = seed * 2 + 67;
        byte[] buffer = new byte[length + 17];
        int last = length + 16;
        int index = -1;
        if (data == null) {
            value = last + position++ - 2;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            if (index == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = value + delta - 2;
        }
    }

    // Builds a name from the $$d byte table into out[0].
    private static void d(int seed, short length, short offset, Object[] out) {
        byte[] data = $$d;
        int position = 140 - offset;
        int value = 111 - seed;
        byte[] buffer = new byte[length + 3];
        int last = length + 2;
        int index;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + value - 1;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            if (index == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            value = value + delta - 1;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
