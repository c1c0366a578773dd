package com.bumptech.glide.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankActivity$special$$inlined$safeLazy$1;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.ReflectionCache;

public class MarkEnforcingInputStream extends FilterInputStream {
    private static final byte[] $$g = {};
    private static final int $$h;
    private static int $10;
    private static int $11;
    private static final byte[] $$d;
    private static final int $$e;
    private static final byte[] $$a;
    private static final int $$b;
    private static int ArtificialStackFrames;
    private static int values;
    private static char[] UtilityPaymentFeatureType;
    private int valueOf = Integer.MIN_VALUE;

    static {
        $$h = 45;
        $10 = 0;
        $11 = 1;
        $$d = new byte[]{};
        $$e = 194;
        $$a = new byte[]{};
        $$b = 26;
        ArtificialStackFrames = 0;
        values = 1;
        UtilityPaymentFeatureType = new char[]{};
    }

    public MarkEnforcingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readLimit) {
        synchronized (this) {
            super.mark(readLimit);
            this.valueOf = readLimit;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int i = 2 % 2;
        int i1 = ArtificialStackFrames + 91;
        values = i1 % 128;
        if (i1 % 2 == 0 ? values(1L) == -1L : values(1L) == -1L) {
            int i2 = ArtificialStackFrames + 93;
            values = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 95 / 0;
            }
            return -1;
        }
        int read = super.read();
        valueOf(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bs, int i, int i1) throws IOException {
        int i2 = 2 % 2;
        int i3 = values + 53;
        ArtificialStackFrames = i3 % 128;
        int i4 = i3 % 2;
        int i5 = (int) values(i1);
        if (i5 == -1) {
            int i6 = values + 95;
            ArtificialStackFrames = i6 % 128;
            int i7 = i6 % 2;
            return -1;
        }
        int read = super.read(bs, i, i5);
        valueOf(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            valueOf = Integer.MIN_VALUE;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long l) throws IOException {
        int i = 2 % 2;
        int i1 = ArtificialStackFrames + 73;
        MarkEnforcingInputStream.values = i1 % 128;
        if (i1 % 2 == 0) {
            values(l);
            throw null;
        }
        long toSkip = values(l);
        if (toSkip == -1L) {
            int i2 = MarkEnforcingInputStream.values + 39;
            int i3 = ArtificialStackFrames = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 107;
            MarkEnforcingInputStream.values = i5 % 128;
            int i6 = i5 % 2;
            return 0L;
        }
        long skip = super.skip(toSkip);
        valueOf(skip);
        int i2 = MarkEnforcingInputStream.values + 19;
        ArtificialStackFrames = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 31 / 0;
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int i = 2 % 2;
        int i1 = values + 3;
        ArtificialStackFrames = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int limit = this.valueOf;
        int available;
        if (limit == Integer.MIN_VALUE) {
            available = super.available();
        } else {
            available = Math.min(limit, super.available());
            int i2 = ArtificialStackFrames + 29;
            values = i2 % 128;
            int i3 = i2 % 2;
        }
        return available;
    }

    // Caps the requested byte count by the remaining mark budget; -1 when the budget is used up.
    private long values(long l) {
        int i = 2 % 2;
        int i1 = ArtificialStackFrames;
        int i2 = i1 + 67;
        int i3 = i2 % 128;
        values = i3;
        int i4 = i2 % 2;
        int limit = this.valueOf;
        if (limit == 0) {
            i3 += 109;
            ArtificialStackFrames = i3 % 128;
            int i5 = i3 % 2;
            return -1L;
        }
        if (limit != Integer.MIN_VALUE) {
            i1 += 125;
            values = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (l > limit) {
                l = limit;
            }
        }
        return l;
    }

    // Reduces the remaining mark budget by the number of bytes read, with reflective state updates on the way.
    private void valueOf(long l) {
        try {
            int i = 2 % 2;
            int i1 = ArtificialStackFrames;
            int i2 = i1 + 59;
            values = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int limit = this.valueOf;
            if (limit != Integer.MIN_VALUE) {
                int i3 = i1 + 53;
                values = i3 % 128;
                int i4 = i3 % 2;
                if (l != -1L) {
                    int i5 = (int) (limit - l);
                    i1 += 57;
                    values = i1 % 128;
                    int i6 = i1 % 2;
                    Throwable e;
                    l1: {
                        Object[] os;
                        l2: {
                            byte[] bs;
                            l3: {
                                l4: {
                                    long l1;
                                    Exception e1;
                                    l5: {
                                        try {
                                            if (i6 != 0) {
                                                Class c = (Class) ReflectionCache.resolveClass((char) (22511
                                                        - TextUtils.indexOf("", '0')),
                                                        20 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        639 - View.MeasureSpec.getSize(0));
                                                bs = $$a;
                                                byte b = (byte) (bs[23] - 1);
                                                byte b1 = bs[16];
                                                Object[] os1 = new Object[1];
                                                a(b, b1, (byte) (b1 + 1), os1);
                                                l1 = c.getField((String) os1[0]).getLong(null);
                                                if (l1 != -1L) {
                                                    break l5;
                                                }
                                                break l3;
                                            }
                                            Class c = (Class) ReflectionCache.resolveClass((char) (22512
                                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 639);
                                            byte[] bs1 = $$a;
                                            byte b = (byte) (bs1[23] - 1);
                                            byte b1 = bs1[16];
                                            Object[] os1 = new Object[1];
                                            a(b, b1, (byte) (b1 + 1), os1);
                                            c.getField((String) os1[0]).getLong(null);
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l4;
                                        }
                                        try {
                                            try {
                                                throw null;
                                            } catch (Exception e2) {
                                                e1 = e2;
                                                break l4;
                                            }
                                        } catch (Throwable e2) {
                                            throw e2;
                                        }
                                    }
                                    int i7 = ArtificialStackFrames + 49;
                                    values = i7 % 128;
                                    int i8 = i7 % 2;
                                    try {
                                        if (i8 == 0) {
                                            int[] is = {};
                                            byte[] bs1 = {};
                                            Object[] os1 = new Object[1];
                                            b(true, is, bs1, os1);
                                            Class<?> c = Class.forName((String) os1[0]);
                                            int[] is1 = {};
                                            byte[] bs2 = {};
                                            Object[] os2 = new Object[1];
                                            b(false, is1, bs2, os2);
                                            if (l1 - 2013L < ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null))
                                                    .longValue()) {
                                                break l3;
                                            }
                                        } else {
                                            int[] is = {};
                                            byte[] bs1 = {};
                                            Object[] os1 = new Object[1];
                                            b(false, is, bs1, os1);
                                            Class<?> c = Class.forName((String) os1[0]);
                                            int[] is1 = {};
                                            byte[] bs2 = {};
                                            Object[] os2 = new Object[1];
                                            b(false, is1, bs2, os2);
                                            if (l1 + 2013L < ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null))
                                                    .longValue()) {
                                                break l3;
                                            }
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int i9 = ArtificialStackFrames + 41;
                                    values = i9 % 128;
                                    int i10 = i9 % 2;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class c = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtime
                                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22511),
                                            20 - (android.os.Process.myTid() >> 22),
                                            Gravity.getAbsoluteGravity(0, 0) + 639);
                                    byte b = bs[16];
                                    byte b1 = b;
                                    Object[] os1 = new Object[1];
                                    a(b1, (byte) (b1 + 1), b, os1);
                                    Object o1 = c.getField((String) os1[0]).get(null);
                                    try {
                                        Object[] os2 = new Object[3];
                                        os2[2] = 0;
                                        os2[1] = -1392807443;
                                        os2[0] = o1;
                                        Object o2 = ReflectionCache.memberCache.get(1639551539);
                                        if (o2 == null) {
                                            o2 = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                                    >> 16), 25 - View.resolveSize(0, 0),
                                                    2027 - TextUtils.indexOf("", '0', 0)))
                                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                                            ReflectionCache.memberCache.put(1639551539, o2);
                                        }
                                        os = (Object[]) ((Method) o2).invoke(null, os2);
                                        break l2;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l1;
                                    }
                                }
                                throw new RuntimeException();
                            }
                            int[] is = {};
                            byte[] bs1 = {0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1};
                            Object[] os1 = new Object[1];
                            b(false, is, bs1, os1);
                            Class<?> c = Class.forName((String) os1[0]);
                            int[] is1 = {};
                            byte[] bs2 = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                            Object[] os2 = new Object[1];
                            b(true, is1, bs2, os2);
                            int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                                    .intValue();
                            Object o1;
                            try {
                                Object[] os3 = {224755496};
                                Object o2 = ReflectionCache.memberCache.get(-615151743);
                                if (o2 == null) {
                                    o2 = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                            >> 16), Color.blue(0) + 20, TextUtils.indexOf("", '0') + 620))
                                            .getDeclaredConstructor(int.class);
                                    ReflectionCache.memberCache.put(-615151743, o2);
                                }
                                o1 = ((Constructor) o2).newInstance(os3);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            os = WithdrawToOtherBankActivity$special$$inlined$safeLazy$1.createCheckState(intValue,
                                    o1, -1392807443);
                            Class c1 = (Class) ReflectionCache.resolveClass((char) (22511
                                    - TextUtils.indexOf("", '0', 0, 0)), View.MeasureSpec.getMode(0) + 20,
                                    (android.os.Process.myPid() >> 22) + 639);
                            byte b = bs[16];
                            byte b1 = b;
                            Object[] os3 = new Object[1];
                            a(b1, (byte) (b1 + 1), b, os3);
                            c1.getField((String) os3[0]).set(null, os);
                            long longValue;
                            try {
                                int[] is2 = {};
                                byte[] bs3 = {};
                                Object[] os4 = new Object[1];
                                b(false, is2, bs3, os4);
                                Class<?> c2 = Class.forName((String) os4[0]);
                                int[] is3 = {};
                                byte[] bs4 = {};
                                Object[] os5 = new Object[1];
                                b(false, is3, bs4, os5);
                                longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                            } catch (Exception e1) {
                                throw new RuntimeException();
                            }
                            Long l1 = longValue;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char c2 = (char) (22513
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int i7 = 20 - Color.blue(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class c3 = (Class) ReflectionCache.resolveClass(c2, i7,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 639);
                            byte b2 = (byte) (bs[23] - 1);
                            byte b3 = bs[16];
                            Object[] os4 = new Object[1];
                            a(b2, b3, (byte) (b3 + 1), os4);
                            c3.getField((String) os4[0]).set(null, l1);
                        }
                        int i7 = ((int[]) os[1])[0];
                        int i8 = ((int[]) os[0])[0];
                        if (i8 == i7) {
                            int i9 = ArtificialStackFrames + 103;
                            values = i9 % 128;
                            if (i9 % 2 == 0) {
                                int i10 = ((int[]) os[4])[0];
                                try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = 0;
                                    os1[1] = i10;
                                    os1[0] = os;
                                    Object o1 = ReflectionCache.memberCache.get(1639551539);
                                    if (o1 == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        o1 = ((Class) ReflectionCache.resolveClass((char) (1
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                25 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                2028 - Color.alpha(0)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionCache.memberCache.put(1639551539, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            } else {
                                int i10 = ((int[]) os[2])[0];
                                try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = 0;
                                    os1[1] = i10;
                                    os1[0] = os;
                                    Object o1 = ReflectionCache.memberCache.get(1639551539);
                                    if (o1 == null) {
                                        o1 = ((Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0,
                                                0, 0), TextUtils.indexOf("", "", 0) + 25,
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 2028))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionCache.memberCache.put(1639551539, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        } else {
                            long l1 = i7 ^ i8 ^ 0x990b7e8600000000L;
                            int i9 = ArtificialStackFrames + 25;
                            values = i9 % 128;
                            int i10 = i9 % 2;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = -1727299964L;
                                os1[0] = l1;
                                byte[] bs = $$d;
                                byte b = bs[4];
                                byte b1 = b;
                                Object[] os2 = new Object[1];
                                c(b, b1, b1, os2);
                                Class<?> c = Class.forName((String) os2[0]);
                                byte b2 = bs[75];
                                byte b3 = b2;
                                Object[] os3 = new Object[1];
                                c(b2, b3, b3, os3);
                                c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            int i11 = ((int[]) os[2])[0];
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = 0;
                                os1[1] = i11;
                                os1[0] = os;
                                Object o1 = ReflectionCache.memberCache.get(1639551539);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.myTid()
                                            >> 22), 25 - Color.blue(0), KeyEvent.getDeadChar(0, 0) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.memberCache.put(1639551539, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        this.valueOf = i5;
                        int i9 = values + 61;
                        ArtificialStackFrames = i9 % 128;
                        int i10 = i9 % 2;
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string from UtilityPaymentFeatureType into os[0].
    private static void b(boolean z, int[] is, byte[] bs, Object[] os) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int i1 = is[0];
            int i2 = is[1];
            int i3 = is[2];
            int i4 = is[3];
            char[] cs = UtilityPaymentFeatureType;
            Throwable e;
            l1: {
                if (cs != null) {
                    int length = cs.length;
                    char[] cs1 = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        int i6 = $10 + 41;
                        $11 = i6 % 128;
                        int i7 = i6 % 2;
                        char c = cs[i5];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.memberCache.get(1548644703);
                            if (o1 == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o1 = ((Class) ReflectionCache.resolveClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        39 - TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0', 0) + 59892))
                                        .getMethod("", int.class);
                                ReflectionCache.memberCache.put(1548644703, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i5] = charValue;
                    }
                    cs = cs1;
                }
                char[] cs1 = new char[i2];
                System.arraycopy(cs, i1, cs1, 0, i2);
                if (bs != null) {
                    int i5 = $11 + 119;
                    $10 = i5 % 128;
                    char[] cs2;
                    char c;
                    if (i5 % 2 != 0) {
                        cs2 = new char[i2];
                        cursor.index = 0;
                        c = '\u0001';
                    } else {
                        cs2 = new char[i2];
                        cursor.index = 0;
                        c = '\0';
                    }
                    while (cursor.index < i2) {
                        if (bs[cursor.index] == 1) {
                            int i6 = $10 + 113;
                            $11 = i6 % 128;
                            int i7 = i6 % 2;
                            int i8 = cursor.index;
                            char c1 = cs1[cursor.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = ReflectionCache.memberCache.get(-1736663975);
                                if (o1 == null) {
                                    Class c2 = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                            0), 3 - ImageFormat.getBitsPerPixel(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1237);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] os2 = new Object[1];
                                    d(b, b1, b1, os2);
                                    o1 = c2.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionCache.memberCache.put(-1736663975, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[i8] = charValue;
                        } else {
                            int i6 = cursor.index;
                            char c1 = cs1[cursor.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = ReflectionCache.memberCache.get(-178555178);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionCache.resolveClass((char) (-16751609
                                            - Color.rgb(0, 0, 0)), 79 - TextUtils.indexOf("", '0', 0),
                                            32346 - MotionEvent.axisFromString("")))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.memberCache.put(-178555178, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[i6] = charValue;
                        }
                        c = cs2[cursor.index];
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object o1 = ReflectionCache.memberCache.get(1457873240);
                            if (o1 == null) {
                                char c1 = (char) Color.green(0);
                                int i6 = Color.green(0) + 87;
                                float length = PointF.length(0.0F, 0.0F);
                                o1 = ((Class) ReflectionCache.resolveClass(c1, i6,
                                        110293 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.memberCache.put(1457873240, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    cs1 = cs2;
                }
                if (i4 > 0) {
                    int i5 = $10 + 51;
                    $11 = i5 % 128;
                    int i6 = i5 % 2;
                    char[] cs2 = new char[i2];
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    int i7 = i2 - i4;
                    System.arraycopy(cs2, 0, cs1, i7, i4);
                    System.arraycopy(cs2, i4, cs1, 0, i7);
                }
                if (z) {
                    char[] cs2 = new char[i2];
                    cursor.index = 0;
                    while (cursor.index < i2) {
                        cs2[cursor.index] = cs1[i2 - cursor.index - 1];
                        cursor.index++;
                    }
                    cs1 = cs2;
                }
                if (i3 > 0) {
                    cursor.index = 0;
                    while (cursor.index < i2) {
                        cs1[cursor.index] = (char) (cs1[cursor.index]
                                - is[2]);
                        cursor.index++;
                    }
                }
                os[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated name from $$a into os[0].
    private static void a(byte b, int i, byte b1, Object[] os) {
        byte[] bs = $$a;
        int i1 = b1 * 14;
        int i2 = i * 6 + 4;
        int i3 = b * 53 + 65;
        byte[] bs1 = new byte[21 - i1];
        int i4 = 20 - i1;
        l1: {
            int i5;
            int i6;
            if (bs == null) {
                i5 = i3;
                i3 = i4;
                i6 = 0;
            } else {
                int i7 = 0;
                bs1[i7] = (byte) i3;
                i6 = i7 + 1;
                if (i7 == i4) {
                    break l1;
                }
                i5 = bs[i2];
            }
            while (true) {
                i2++;
                i3 = i3 + i5 + 6;
                int i7 = i6;
                bs1[i7] = (byte) i3;
                i6 = i7 + 1;
                if (i7 == i4) {
                    break;
                }
                i5 = bs[i2];
            }
        }
        os[0] = new String(bs1, 0);
    }

    // Decodes an obfuscated name from $$d into os[0].
    private static void c(short s, int i, byte b, Object[] os) {
        byte[] bs = $$d;
        int i1 = b * 72;
        int i2 = i * 75 + 36;
        int i3 = 77 - s * 74;
        byte[] bs1 = new byte[i1 + 3];
        int i4 = i1 + 2;
        int i5 = -1;
        if (bs == null) {
            i5 = -1;
            i2 = i2 + i3 + 2;
        }
        while (true) {
            i5++;
            i3++;
            bs1[i5] = (byte) i2;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            i2 = i2 + bs[i3] + 2;
        }
    }

    // Decodes an obfuscated name from $$g into os[0].
    private static void d(short s, short s1, int i, Object[] os) {
        byte[] bs = $$g;
        int i1 = 112 - s1 * 2;
        int i2 = 4 - s * 4;
        int i3 = i * 2;
        byte[] bs1 = new byte[i3 + 1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i2++;
            i1 += i3;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            if (i4 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            byte b = bs[i2];
            i2++;
            i1 += b;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
