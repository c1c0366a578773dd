package com.google.firebase.analytics;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.util.IdentityHashMap;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zziq;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import runtime.CipherState;
import runtime.ReflectionRegistry;

final class zzc implements zziq {
    private static int pendingCounter;
    private static int stepCounter = 1;
    private static final byte[] encodedDataD = {};
    private static final int decoderSeedD;
    private static final byte[] encodedDataA;
    private static final int decoderSeedA;
    private static int flagValue;
    private static int flagIndex;
    private static char charKeyA;
    private static char charKeyB;
    private static char longKey;
    private static char charKeyC;
    final zzee zza;

    static {
        decoderSeedD = 175;
        encodedDataA = new byte[]{};
        decoderSeedA = 238;
        flagValue = 0;
        flagIndex = 1;
        charKeyA = '\uf3be';
        charKeyB = '\u997e';
        longKey = '\u81ed';
        charKeyC = '\u4bc4';
    }

    zzc(zzee delegate) {
        this.zza = delegate;
    }

    @Override
    public final String zzh() {
        int i = 2 % 2;
        int i2 = flagValue + 21;
        flagIndex = i2 % 128;
        int i3 = i2 % 2;
        zzee zza = this.zza;
        if (i3 == 0) {
            zza.zzl();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return zza.zzl();
    }

    @Override
    public final String zzi() {
        int i = 2 % 2;
        int i2 = flagIndex;
        int i3 = i2 + 17;
        flagValue = i3 % 128;
        int i4 = i3 % 2;
        String zzm = this.zza.zzm();
        int i5 = flagValue + 83;
        flagIndex = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return zzm;
    }

    @Override
    public final String zzj() {
        int i = 2 % 2;
        int i2 = flagIndex + 33;
        flagValue = i2 % 128;
        if (i2 % 2 != 0) {
            this.zza.zzn();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        String zzn = this.zza.zzn();
        int i3 = flagIndex + 15;
        flagValue = i3 % 128;
        int i4 = i3 % 2;
        return zzn;
    }

    @Override
    public final String zzk() {
        int i = 2 % 2;
        int i2 = flagIndex + 109;
        flagValue = i2 % 128;
        int i3 = i2 % 2;
        String zzo = this.zza.zzo();
        if (i3 != 0) {
            int i4 = 66 / 0;
        }
        return zzo;
    }

    @Override
    public final int zza(String str) {
        int i = 2 % 2;
        int i2 = flagIndex + 51;
        flagValue = i2 % 128;
        if (i2 % 2 != 0) {
            this.zza.zza(str);
            throw null;
        }
        int i3 = this.zza.zza(str);
        int i4 = flagValue + 87;
        flagIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 85 / 0;
        }
        return i3;
    }

    @Override
    public final List zzm(String str, String str2) {
        int i = 2 % 2;
        int i2 = flagIndex + 85;
        flagValue = i2 % 128;
        if (i2 % 2 != 0) {
            this.zza.zzp(str, str2);
            throw null;
        }
        List zzp = this.zza.zzp(str, str2);
        int i3 = flagIndex + 101;
        flagValue = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return zzp;
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        int i = 2 % 2;
        int i2 = flagIndex + 55;
        flagValue = i2 % 128;
        if (i2 % 2 != 0) {
            this.zza.zzq(str, str2, z);
            throw null;
        }
        Map zzq = this.zza.zzq(str, str2, z);
        int i3 = flagValue + 117;
        flagIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return zzq;
    }

    @Override
    public final void zzp(String str) {
        int i = 2 % 2;
        int i2 = flagValue + 29;
        flagIndex = i2 % 128;
        int i3 = i2 % 2;
        this.zza.zzu(str);
        int i4 = flagValue + 23;
        flagIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        int i = 2 % 2;
        int i2 = flagValue + 109;
        flagIndex = i2 % 128;
        if (i2 % 2 == 0) {
            this.zza.zzv(str, str2, bundle);
            int i3 = 98 / 0;
        } else {
            this.zza.zzv(str, str2, bundle);
        }
        int i4 = flagIndex + 3;
        flagValue = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void zzr(String str) {
        int i = 2 % 2;
        int i2 = flagIndex + 63;
        flagValue = i2 % 128;
        int i3 = i2 % 2;
        this.zza.zzw(str);
        int i4 = flagValue + 1;
        flagIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        int i = 2 % 2;
        int i2 = flagValue + 57;
        flagIndex = i2 % 128;
        if (i2 % 2 == 0) {
            this.zza.zzy(str, str2, bundle);
            int i3 = 46 / 0;
        } else {
            this.zza.zzy(str, str2, bundle);
        }
        int i4 = flagValue + 1;
        flagIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long timestamp) {
        int i = 2 % 2;
        int i2 = flagIndex + 125;
        flagValue = i2 % 128;
        int i3 = i2 % 2;
        this.zza.zzz(str, str2, bundle, timestamp);
        int i4 = flagValue + 5;
        flagIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void zzu(zzhl zzhlVar) {
        int i = 2 % 2;
        int i2 = flagIndex + 33;
        flagValue = i2 % 128;
        int i3 = i2 % 2;
        this.zza.zzB(zzhlVar);
        int i4 = flagValue + 21;
        flagIndex = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    @Override
    public final void zzx(zzhl zzhlVar) {
        int i = 2 % 2;
        int i2 = flagIndex + 61;
        flagValue = i2 % 128;
        if (i2 % 2 != 0) {
            this.zza.zzO(zzhlVar);
            throw null;
        }
        this.zza.zzO(zzhlVar);
        int i3 = flagValue + 13;
        flagIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void zzv(Bundle bundle) {
        int i = 2 % 2;
        int i2 = flagIndex + 27;
        flagValue = i2 % 128;
        if (i2 % 2 != 0) {
            this.zza.zzD(bundle);
            throw null;
        }
        this.zza.zzD(bundle);
        int i3 = flagIndex + 65;
        flagValue = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final long zzb() {
        int i = 2 % 2;
        int i2 = flagIndex + 69;
        flagValue = i2 % 128;
        int i3 = i2 % 2;
        long zzb = this.zza.zzb();
        int i4 = flagValue + 69;
        flagIndex = i4 % 128;
        int i5 = i4 % 2;
        return zzb;
    }

    @Override
    public final Object zzg(int i) {
        int i2 = 2 % 2;
        int i3 = flagValue + 49;
        flagIndex = i3 % 128;
        int i4 = i3 % 2;
        Object zzh = this.zza.zzh(i);
        if (i4 == 0) {
            int i5 = 13 / 0;
        }
        return zzh;
    }

    @Override
    public final void zzw(zzhk zzhkVar) {
        try {
            int i = 2 % 2;
            l1: {
                byte[] bs;
                long l;
                Exception e;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class c = (Class) ReflectionRegistry.resolve((char) (22511
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            (android.os.Process.myPid() >> 22) + 20, 639 - Gravity.getAbsoluteGravity(0, 0));
                    bs = encodedDataA;
                    byte b = (byte) (bs[23] - 1);
                    byte b1 = (byte) bs[16];
                    Object[] os = new Object[1];
                    decodeBytesA(b, b1, (byte) b1, os);
                    l = c.getField((String) os[0]).getLong(null);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                Throwable e1;
                l2: {
                    Object[] os;
                    l3: {
                        if (l != -1L) {
                            int i1 = flagIndex + 121;
                            flagValue = i1 % 128;
                            int i2 = i1 % 2;
                            long l1 = l + 2014L;
                            long longValue;
                            try {
                                int i3 = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char[] cs = {};
                                Object[] os1 = new Object[1];
                                decodeChars(i3, cs, os1);
                                Class<?> c = Class.forName((String) os1[0]);
                                int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                                char[] cs1 = {};
                                Object[] os2 = new Object[1];
                                decodeChars(i4, cs1, os2);
                                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                            if (l1 >= longValue) {
                                Class c = (Class) ReflectionRegistry.resolve((char) (-16754704
                                        - Color.rgb(0, 0, 0)), 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        638 - TextUtils.indexOf("", '0', 0, 0));
                                byte b = (byte) bs[16];
                                byte b1 = (byte) (b + 1);
                                Object[] os1 = new Object[1];
                                decodeBytesA(b, b1, (byte) b1, os1);
                                Object o1 = c.getField((String) os1[0]).get(null);
                                try {
                                    Object[] os2 = new Object[3];
                                    os2[2] = 0;
                                    os2[1] = 1063649189;
                                    os2[0] = o1;
                                    Object o2 = ReflectionRegistry.cache.get(1639551539);
                                    if (o2 == null) {
                                        char c1 = (char) TextUtils.getTrimmedLength("");
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        o2 = ((Class) ReflectionRegistry.resolve(c1,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 24, 2028 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionRegistry.cache.put(1639551539, o2);
                                    }
                                    os = (Object[]) ((Method) o2).invoke(null, os2);
                                    break l3;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            }
                        }
                        int i1 = 16 - TextUtils.getCapsMode("", 0, 0);
                        char[] cs = {};
                        Object[] os1 = new Object[1];
                        decodeChars(i1, cs, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i2 = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char[] cs1 = {};
                        Object[] os2 = new Object[1];
                        decodeChars(i2, cs1, os2);
                        int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                                .intValue();
                        Object o1;
                        try {
                            Object[] os3 = {550521106};
                            Object o2 = ReflectionRegistry.cache.get(-615151743);
                            if (o2 == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                o2 = ((Class) ReflectionRegistry.resolve((char) (complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 20 - Color.alpha(0),
                                        TextUtils.getOffsetBefore("", 0) + 619)).getDeclaredConstructor(int.class);
                                ReflectionRegistry.cache.put(-615151743, o2);
                            }
                            o1 = ((Constructor) o2).newInstance(os3);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        os = IdentityHashMap.getEntries$70b5cf0a(intValue, o1, 1063649189);
                        char c1 = (char) (View.resolveSizeAndState(0, 0, 0) + 22512);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class c2 = (Class) ReflectionRegistry.resolve(c1,
                                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 639);
                        byte b = (byte) bs[16];
                        byte b1 = (byte) (b + 1);
                        Object[] os3 = new Object[1];
                        decodeBytesA(b, b1, (byte) b1, os3);
                        c2.getField((String) os3[0]).set(null, os);
                        long longValue;
                        try {
                            int i3 = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char[] cs2 = {};
                            Object[] os4 = new Object[1];
                            decodeChars(i3, cs2, os4);
                            Class<?> c3 = Class.forName((String) os4[0]);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
                            char[] cs3 = {};
                            Object[] os5 = new Object[1];
                            decodeChars(i4, cs3, os5);
                            longValue = ((Long) c3.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                        } catch (Exception e2) {
                            throw new RuntimeException();
                        }
                        Long l1 = longValue;
                        Class c3 = (Class) ReflectionRegistry.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 22512), 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (KeyEvent.getMaxKeyCode() >> 16) + 639);
                        byte b2 = (byte) (bs[23] - 1);
                        byte b3 = (byte) bs[16];
                        Object[] os4 = new Object[1];
                        decodeBytesA(b2, b3, (byte) b3, os4);
                        c3.getField((String) os4[0]).set(null, l1);
                    }
                    int i1 = ((int[]) os[1])[0];
                    int i2 = ((int[]) os[0])[0];
                    if (i2 == i1) {
                        int i3 = flagValue + 83;
                        flagIndex = i3 % 128;
                        int i4 = i3 % 2;
                        int i5 = ((int[]) os[2])[0];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 0;
                            os1[1] = i5;
                            os1[0] = os;
                            Object o1 = ReflectionRegistry.cache.get(1639551539);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.resolve((char) (ViewConfiguration.getFadingEdgeLength()
                                        >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 25,
                                        2028 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionRegistry.cache.put(1639551539, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    } else {
                        long l1 = i1 ^ i2 ^ 0x956feee100000000L;
                        int i3 = flagValue + 19;
                        flagIndex = i3 % 128;
                        int i4 = i3 % 2;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = -1787826461L;
                            os1[0] = l1;
                            byte[] bs1 = encodedDataD;
                            byte b = (byte) bs1[30];
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeBytesD(b, b1, (byte) b1, os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte b2 = (byte) (bs1[30] - 1);
                            byte b3 = (byte) b2;
                            Object[] os3 = new Object[1];
                            decodeBytesD(b2, b3, (byte) b3, os3);
                            c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int i5 = ((int[]) os[2])[0];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 0;
                            os1[1] = i5;
                            os1[0] = os;
                            Object o1 = ReflectionRegistry.cache.get(1639551539);
                            if (o1 == null) {
                                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int i6 = 24 - ExpandableListView.getPackedPositionChild(0L);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                o1 = ((Class) ReflectionRegistry.resolve(c, i6,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionRegistry.cache.put(1639551539, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    }
                    zza.zzJ(zzhkVar);
                    return;
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Deciphers the character pairs in sixteen rounds each and stores the first `length` characters as a string.
    private static void decodeChars(int length, char[] data, Object[] dest) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            char[] cs1 = new char[data.length];
            state.index = 0;
            char[] cs2 = new char[2];
            while (state.index < data.length) {
                cs2[0] = data[state.index];
                cs2[1] = data[state.index + 1];
                int i2 = 58224;
                int i3 = 0;
                while (true) {
                    Throwable e;
                    l2: {
                        if (i3 < 16) {
                            int i4 = pendingCounter + 23;
                            stepCounter = i4 % 128;
                            int i5 = i4 % 2;
                            char c = cs2[1];
                            char c1 = cs2[0];
                            int i6 = c1 + i2
                                    ^ (c1 << 4) + (char) (int) (longKey ^ 0xb19a12dd06432ff9L);
                            int i7 = c1 >>> 5;
                            char keyC = zzc.charKeyC;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) keyC;
                                os1[2] = i7;
                                os1[1] = i6;
                                os1[0] = (int) c;
                                Object o1 = ReflectionRegistry.cache.get(-1348062641);
                                if (o1 == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    o1 = ((Class) ReflectionRegistry.resolve((char) ((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9624),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46,
                                            53857 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.cache.put(-1348062641, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            cs2[1] = charValue;
                            char c2 = cs2[0];
                            int i8 = charValue + i2
                                    ^ (charValue << 4) + (char) (int) (charKeyA ^ 0xb19a12dd06432ff9L);
                            int i9 = charValue >>> 5;
                            char keyB = zzc.charKeyB;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) keyB;
                                os1[2] = i9;
                                os1[1] = i8;
                                os1[0] = (int) c2;
                                Object o1 = ReflectionRegistry.cache.get(-1348062641);
                                if (o1 == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    o1 = ((Class) ReflectionRegistry.resolve((char) ((pointLength
                                            > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9624),
                                            (android.os.Process.myTid() >> 22) + 46,
                                            53857 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.cache.put(-1348062641, o1);
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            cs2[0] = charValue1;
                            i2 -= 40503;
                            i3++;
                            continue;
                        }
                        cs1[state.index] = cs2[0];
                        cs1[state.index + 1] = cs2[1];
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = ReflectionRegistry.cache.get(1063528200);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.resolve((char) KeyEvent.getDeadChar(0,
                                        0), (KeyEvent.getMaxKeyCode() >> 16) + 72,
                                        TextUtils.indexOf("", "", 0, 0) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.cache.put(1063528200, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(cs1, 0, length);
            int i2 = stepCounter + 83;
            pendingCounter = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            dest[0] = str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeBytesA(int i, int i1, int i2, Object[] os) {
        int i3 = i2 * 14;
        byte[] bs = encodedDataA;
        int i4 = 9 - i * 6;
        int i5 = 118 - i1 * 53;
        byte[] bs1 = new byte[i3 + 7];
        int i6 = i3 + 6;
        int i7 = -1;
        if (bs == null) {
            i7 = -1;
            i5 = i6 + i4 + 6;
        }
        while (true) {
            i7++;
            bs1[i7] = (byte) i5;
            if (i7 == i6) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i5 = i5 + bs[i4] + 6;
        }
    }

    private static void decodeBytesD(short s, short s1, int i, Object[] os) {
        int i1 = i * 63 + 36;
        int i2 = s * 43;
        byte[] bs = encodedDataD;
        int i3 = 49 - s1 * 45;
        byte[] bs1 = new byte[i2 + 3];
        int i4 = i2 + 2;
        int i5 = -1;
        if (bs == null) {
            i3++;
            i1 = i4 + -i1 + 3;
            i5 = -1;
        }
        while (true) {
            i5++;
            bs1[i5] = (byte) i1;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i3];
            i3++;
            i1 = i1 + -b + 3;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
