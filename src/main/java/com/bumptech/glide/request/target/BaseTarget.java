package com.bumptech.glide.request.target;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.request.Request;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeState;
import runtime.ReflectionCache;

@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {
    private static final byte[] lookupBytesD = new byte[]{};
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    private static final int constantB = 58;
    private static final int constantE = 85;
    private static int offsetA = 0;
    private static int offsetB = 1;
    private static final byte[] lookupBytesA = new byte[]{};
    // Mask applied to every decoded character value.
    private static long xorKey = 8659855158345514612L;
    private Request request;

    // Decodes an encoded char array into a string, stepping the shared decode state through reflective helpers.
    private static void decodeChars(int seed, char[] cs, Object[] os) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = cs.length;
            long[] ls = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                l2: {
                    if (state.index >= cs.length) {
                        char[] cs1 = new char[length];
                        state.index = 0;
                        int i1 = offsetA + 99;
                        offsetB = i1 % 128;
                        int i2 = i1 % 2;
                        while (true) {
                            if (state.index >= cs.length) {
                                os[0] = new String(cs1);
                                return;
                            }
                            int i3 = offsetB + 81;
                            offsetA = i3 % 128;
                            if (i3 % 2 != 0) {
                                cs1[state.index] = (char) (int) ls[state.index];
                                try {
                                    Object[] os1 = {state, state};
                                    Object o1 = ReflectionCache.methodCache.get(112826473);
                                    if (o1 == null) {
                                        int i4 = 184277 - TextUtils.indexOf("", "", 0, 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        o1 = ((Class) ReflectionCache.loadClass(i4,
                                                (char) (26036
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", "") + 103))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(112826473, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                int i4 = 57 / 0;
                                continue;
                            }
                            cs1[state.index] = (char) (int) ls[state.index];
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = ReflectionCache.methodCache.get(112826473);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 184277, (char) (ImageFormat.getBitsPerPixel(0) + 26036),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 104))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(112826473, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    } else {
                        int i1 = state.index;
                        char c = cs[state.index];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) c;
                            Object o1 = ReflectionCache.methodCache.get(25259728);
                            if (o1 == null) {
                                int i2 = Color.green(0) + 163884;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                o1 = ((Class) ReflectionCache.loadClass(i2,
                                        (char) (6027 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 49))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(25259728, o1);
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        ls[i1] = longValue ^ (xorKey ^ 0xd2247f816e6624a2L);
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = ReflectionCache.methodCache.get(112826473);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionCache.loadClass(184277
                                        - TextUtils.getOffsetAfter("", 0),
                                        (char) (MotionEvent.axisFromString("") + 26036),
                                        TextUtils.lastIndexOf("", '0') + 104))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(112826473, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Runs reflective state checks before handing back the stored request.
    @Override
    public Request getRequest() {
        try {
            int i = 2 % 2;
            int i1 = stateIndexA + 87;
            stateIndexB = i1 % 128;
            int i2 = i1 % 2;
            Throwable e;
            l1: {
                byte[] bs;
                Object[] os;
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                Exception e1;
                                try {
                                    if (i2 != 0) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class loadedClass = (Class) ReflectionCache.loadClass(434
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (char) (Color.green(0) + 58961), Color.red(0) + 67);
                                        bs = lookupBytesA;
                                        byte b = bs[28];
                                        byte b1 = bs[27];
                                        Object[] os1 = new Object[1];
                                        decodeByteStringA((byte) 35, b, b1, os1);
                                        long l = loadedClass.getField((String) os1[0])
                                                .getLong(null);
                                        if (l != -1L) {
                                            int i3 = 20533 - TextUtils.getOffsetBefore("", 0);
                                            char[] cs = {};
                                            Object[] os2 = new Object[1];
                                            decodeChars(i3, cs, os2);
                                            Class<?> c = Class.forName((String) os2[0]);
                                            int i4 = 53993 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                            char[] cs1 = {};
                                            Object[] os3 = new Object[1];
                                            decodeChars(i4, cs1, os3);
                                            if (l + 1862L >= ((Long) c.getDeclaredMethod((String) os3[0]).invoke(null))
                                                    .longValue()) {
                                                break l4;
                                            }
                                        }
                                        break l3;
                                    }
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 433;
                                    char c = (char) (TextUtils.indexOf("", "") + 58961);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class loadedClass = (Class) ReflectionCache.loadClass(i3,
                                            c,
                                            67 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    byte[] bs1 = lookupBytesA;
                                    byte b = bs1[28];
                                    byte b1 = bs1[27];
                                    Object[] os1 = new Object[1];
                                    decodeByteStringA((byte) 35, b, b1, os1);
                                    loadedClass.getField((String) os1[0]).getLong(null);
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l5;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    }
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            throw new RuntimeException();
                        }
                        int i3 = stateIndexA + 119;
                        stateIndexB = i3 % 128;
                        Object o1;
                        if (i3 % 2 == 0) {
                            Class loadedClass = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                    + 435, (char) (58961 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    Color.red(0) + 67);
                            byte b = bs[31];
                            byte b1 = bs[27];
                            byte b2 = bs[25];
                            Object[] os1 = new Object[1];
                            decodeByteStringA(b, b1, b2, os1);
                            Object o2 = loadedClass.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[3];
                                os2[2] = 64;
                                os2[1] = 1;
                                os2[0] = -1516235729;
                                Object o3 = ReflectionCache.methodCache.get(1450862974);
                                if (o3 == null) {
                                    int i4 = Drawable.resolveOpacity(0, 0) + 434;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loadedClass1 = (Class) ReflectionCache.loadClass(i4,
                                            (char) (58962 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 67);
                                    byte b3 = bs[27];
                                    byte b4 = bs[48];
                                    Object[] os3 = new Object[1];
                                    decodeByteStringA(b3, b3, b4, os3);
                                    o3 = loadedClass1.getMethod((String) os3[0], int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(1450862974, o3);
                                }
                                int intValue = (Integer) ((Method) o3).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o2;
                                Object o4 = ReflectionCache.methodCache.get(1075593541);
                                if (o4 == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    o4 = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L
                                            ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2715,
                                            (char) (59106 - TextUtils.indexOf("", '0', 0, 0)),
                                            View.resolveSize(0, 0) + 25))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1075593541, o4);
                                }
                                o1 = ((Method) o4).invoke(null, os3);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class loadedClass = (Class) ReflectionCache.loadClass(435
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (58960 - TextUtils.indexOf("", '0', 0)),
                                    67 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte b = bs[31];
                            byte b1 = bs[27];
                            byte b2 = bs[25];
                            Object[] os1 = new Object[1];
                            decodeByteStringA(b, b1, b2, os1);
                            Object o2 = loadedClass.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[3];
                                os2[2] = 17;
                                os2[1] = 0;
                                os2[0] = -1516235729;
                                Object o3 = ReflectionCache.methodCache.get(1450862974);
                                if (o3 == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class loadedClass1 = (Class) ReflectionCache.loadClass(433
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (Drawable.resolveOpacity(0, 0) + 58961),
                                            ImageFormat.getBitsPerPixel(0) + 68);
                                    byte b3 = bs[27];
                                    byte b4 = bs[48];
                                    Object[] os3 = new Object[1];
                                    decodeByteStringA(b3, b3, b4, os3);
                                    o3 = loadedClass1.getMethod((String) os3[0], int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(1450862974, o3);
                                }
                                int intValue = (Integer) ((Method) o3).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o2;
                                Object o4 = ReflectionCache.methodCache.get(1075593541);
                                if (o4 == null) {
                                    o4 = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                            + 2717, (char) (59106 - ExpandableListView.getPackedPositionChild(0L)),
                                            AndroidCharacter.getMirror('0') - 23))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1075593541, o4);
                                }
                                o1 = ((Method) o4).invoke(null, os3);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        try {
                            os = (Object[]) o1;
                            break l2;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27732;
                    char[] cs = {};
                    Object[] os1 = new Object[1];
                    decodeChars(i3, cs, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    int i4 = 49782 - TextUtils.lastIndexOf("", '0', 0);
                    char[] cs1 = {};
                    Object[] os2 = new Object[1];
                    decodeChars(i4, cs1, os2);
                    Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                    if (context != null) {
                        int i5 = stateIndexB + 101;
                        stateIndexA = i5 % 128;
                        int i6 = i5 % 2;
                        context = context.getApplicationContext();
                    }
                    float length = PointF.length(0.0F, 0.0F);
                    int i5 = 26597 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    char[] cs2 = {};
                    Object[] os3 = new Object[1];
                    decodeChars(i5, cs2, os3);
                    Class<?> c1 = Class.forName((String) os3[0]);
                    int i6 = 49297 - (android.os.Process.myTid() >> 22);
                    char[] cs3 = {};
                    Object[] os4 = new Object[1];
                    decodeChars(i6, cs3, os4);
                    int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this)).intValue();
                    int i7 = stateIndexA + 73;
                    stateIndexB = i7 % 128;
                    int i8 = i7 % 2;
                    try {
                        Object[] os5 = new Object[4];
                        os5[3] = -1516235729;
                        os5[2] = 0;
                        os5[1] = intValue;
                        os5[0] = context;
                        byte[] bs1 = lookupBytesD;
                        byte b = bs1[53];
                        byte b1 = (byte) (b | 0x20);
                        Object[] os6 = new Object[1];
                        decodeByteStringC(b, b1, (byte) (b1 | 0xd), os6);
                        Class<?> c2 = Class.forName((String) os6[0]);
                        byte b2 = bs1[20];
                        byte b3 = bs1[40];
                        Object[] os7 = new Object[1];
                        decodeByteStringC(b2, b2, b3, os7);
                        os = (Object[]) c2.getMethod((String) os7[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, os5);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    Class loadedClass = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                            >> 16) + 434, (char) (58961 - View.combineMeasuredStates(0, 0)),
                            TextUtils.indexOf("", "") + 67);
                    byte b = bs[31];
                    byte b1 = bs[27];
                    byte b2 = bs[25];
                    Object[] os5 = new Object[1];
                    decodeByteStringA(b, b1, b2, os5);
                    loadedClass.getField((String) os5[0]).set(null, os);
                    long longValue;
                    try {
                        float length1 = PointF.length(0.0F, 0.0F);
                        int i9 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 20533;
                        char[] cs4 = {};
                        Object[] os6 = new Object[1];
                        decodeChars(i9, cs4, os6);
                        Class<?> c2 = Class.forName((String) os6[0]);
                        int i10 = TextUtils.lastIndexOf("", '0', 0, 0) + 53994;
                        char[] cs5 = {};
                        Object[] os7 = new Object[1];
                        decodeChars(i10, cs5, os7);
                        longValue = ((Long) c2.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        throw new RuntimeException();
                    }
                    Long l = longValue;
                    Class loadedClass1 = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 434, (char) (58961 - ExpandableListView.getPackedPositionType(0L)),
                            67 - TextUtils.getOffsetBefore("", 0));
                    byte b3 = bs[28];
                    byte b4 = bs[27];
                    Object[] os6 = new Object[1];
                    decodeByteStringA((byte) 35, b3, b4, os6);
                    loadedClass1.getField((String) os6[0]).set(null, l);
                }
                int i3 = ((int[]) os[1])[0];
                int i4 = ((int[]) os[0])[0];
                if (i4 == i3) {
                    int i5 = stateIndexB + 101;
                    stateIndexA = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = ((int[]) os[4])[1];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 103;
                            os1[1] = 1;
                            os1[0] = i6;
                            Object o1 = ReflectionCache.methodCache.get(1450862974);
                            if (o1 == null) {
                                int i7 = 433 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char c = (char) (android.os.Process.getGidForName("") + 58962);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loadedClass = (Class) ReflectionCache.loadClass(i7,
                                        c,
                                        68 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte b = bs[27];
                                byte b1 = bs[48];
                                Object[] os2 = new Object[1];
                                decodeByteStringA(b, b, b1, os2);
                                o1 = loadedClass.getMethod((String) os2[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os1);
                            Object[] os2 = new Object[2];
                            os2[1] = intValue;
                            os2[0] = os;
                            Object o2 = ReflectionCache.methodCache.get(1075593541);
                            if (o2 == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                o2 = ((Class) ReflectionCache.loadClass((length > 0.0F ? 1
                                        : length == 0.0F ? 0 : -1) + 2716,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 59107),
                                        25 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, o2);
                            }
                            ((Method) o2).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    } else {
                        int i6 = ((int[]) os[4])[0];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 17;
                            os1[1] = 0;
                            os1[0] = i6;
                            Object o1 = ReflectionCache.methodCache.get(1450862974);
                            if (o1 == null) {
                                Class loadedClass = (Class) ReflectionCache.loadClass(Color.rgb(0,
                                        0, 0) + 16777650, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58961),
                                        Color.red(0) + 67);
                                byte b = bs[27];
                                byte b1 = bs[48];
                                Object[] os2 = new Object[1];
                                decodeByteStringA(b, b, b1, os2);
                                o1 = loadedClass.getMethod((String) os2[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os1);
                            Object[] os2 = new Object[2];
                            os2[1] = intValue;
                            os2[0] = os;
                            Object o2 = ReflectionCache.methodCache.get(1075593541);
                            if (o2 == null) {
                                int i7 = (android.os.Process.myTid() >> 22) + 2716;
                                char c = (char) (59106 - TextUtils.indexOf("", '0'));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                o2 = ((Class) ReflectionCache.loadClass(i7, c,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 25))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, o2);
                            }
                            ((Method) o2).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                } else {
                    List list = new ArrayList<>();
                    Object o1;
                    try {
                        Object[] os1 = {os};
                        Object o2 = ReflectionCache.methodCache.get(-1220561224);
                        if (o2 == null) {
                            int i5 = 2716 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            o2 = ((Class) ReflectionCache.loadClass(i5,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 59106),
                                    25 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("getAuthRequestContext", Object[].class);
                            ReflectionCache.methodCache.put(-1220561224, o2);
                        }
                        o1 = ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    list.add(o1);
                    Object o2;
                    try {
                        Object[] os1 = {os};
                        Object o3 = ReflectionCache.methodCache.get(-597609545);
                        if (o3 == null) {
                            int i5 = TextUtils.indexOf("", '0', 0, 0) + 2717;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            o3 = ((Class) ReflectionCache.loadClass(i5,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 59107), 25 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                            ReflectionCache.methodCache.put(-597609545, o3);
                        }
                        o2 = ((Method) o3).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    list.add(o2);
                    long l = i3 ^ i4 ^ 0x45de832600000000L;
                    int i5 = stateIndexB + 5;
                    stateIndexA = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = 1172210478L;
                        os1[0] = l;
                        byte[] bs1 = lookupBytesD;
                        byte b = bs1[53];
                        byte b1 = bs1[34];
                        Object[] os2 = new Object[1];
                        decodeByteStringC(b, b1, (byte) 48, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b2 = (byte) (bs1[15] - 1);
                        byte b3 = bs1[76];
                        byte b4 = bs1[20];
                        Object[] os3 = new Object[1];
                        decodeByteStringC(b2, b3, b4, os3);
                        c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int i7 = ((int[]) os[4])[0];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = 17;
                        os1[1] = 0;
                        os1[0] = i7;
                        Object o3 = ReflectionCache.methodCache.get(1450862974);
                        if (o3 == null) {
                            Class loadedClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 434, (char) (58961 - KeyEvent.keyCodeFromString("")),
                                    TextUtils.lastIndexOf("", '0') + 68);
                            byte b = bs[27];
                            byte b1 = bs[48];
                            Object[] os2 = new Object[1];
                            decodeByteStringA(b, b, b1, os2);
                            o3 = loadedClass.getMethod((String) os2[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1450862974, o3);
                        }
                        int intValue = (Integer) ((Method) o3).invoke(null, os1);
                        Object[] os2 = new Object[2];
                        os2[1] = intValue;
                        os2[0] = os;
                        Object o4 = ReflectionCache.methodCache.get(1075593541);
                        if (o4 == null) {
                            o4 = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0)
                                    + 2716, (char) (59107 - ExpandableListView.getPackedPositionType(0L)),
                                    73 - AndroidCharacter.getMirror('0')))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, o4);
                        }
                        ((Method) o4).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                return this.request;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void setRequest(Request request) {
        int i = 2;
        int i2 = i % 2;
        int i3 = stateIndexB + 85;
        stateIndexA = i3 % 128;
        int i4 = i3 % 2;
        this.request = request;
        if (i4 != 0) {
            throw null;
        }
    }

    @Override
    public void onStop() {
        int i = 2;
        int i2 = i % 2;
        int i3 = stateIndexB + 57;
        stateIndexA = i3 % 128;
        if (i3 % i != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onStart() {
        int i = 2;
        int i2 = i % 2;
        int i3 = stateIndexA + 77;
        stateIndexB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        int i = 2;
        int i2 = i % 2;
        int i3 = stateIndexA + 83;
        stateIndexB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        int i = 2;
        int i2 = i % 2;
        int i3 = stateIndexA + 99;
        stateIndexB = i3 % 128;
        if (i3 % i == 0) {
            throw null;
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        int i = 2;
        int i2 = i % 2;
        int i3 = stateIndexB + 113;
        stateIndexA = i3 % 128;
        int i4 = i3 % i;
    }

    @Override
    public void onDestroy() {
        int i = 2;
        int i2 = i % 2;
        int i3 = stateIndexB + 43;
        stateIndexA = i3 % 128;
        if (i3 % i != 0) {
            int i4 = 62 / 0;
        }
    }

    // Builds a string from running sums over lookupBytesA.
    private static void decodeByteStringA(int i, short s, byte b, Object[] objArr) {
        int i2 = 39 - i;
        int i3 = s * 2;
        int i4 = 103 + i3;
        byte[] bArr = lookupBytesA;
        byte[] bArr2 = new byte[b + 17];
        int i5 = b + 16;
        int i6 = 0;
        if (bArr == null) {
            i2++;
            i4 += i5;
        }
        while (true) {
            bArr2[i6] = (byte) i4;
            if (i6 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i6++;
                byte b2 = bArr[i2];
                i2++;
                i4 += b2;
            }
        }
    }

    // Builds a string from running sums over lookupBytesD.
    private static void decodeByteStringC(int i, byte b, byte b2, Object[] objArr) {
        int i2 = 105 - (i * 3);
        int i3 = b * 2;
        int i4 = 4 + i3;
        byte[] bArr = lookupBytesD;
        byte[] bArr2 = new byte[b2 + 3];
        int i5 = b2 + 2;
        int i6 = -1;
        if (bArr == null) {
            i2 += i4;
            i4 = i3 + 5;
            i6 = -1;
        }
        while (true) {
            i6++;
            bArr2[i6] = (byte) i2;
            if (i6 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i2 += bArr[i4];
                i4++;
            }
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
