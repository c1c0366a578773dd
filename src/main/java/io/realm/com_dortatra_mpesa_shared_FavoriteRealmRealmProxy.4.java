package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import util.ReflectionCache;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm implements RealmObjectProxy,
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
    private static final byte[] encodedBytesA;
    private static int stepCounter;
    private static int frameCounter;
    private FavoriteRealmColumnInfo columnInfo;
    private ProxyState<FavoriteRealm> proxyState;

    @Override
    public String realmGet$remoteId() {
        try {
            int i = 2 % 2;
            proxyState.getRealm$realm().checkIfValid();
            int i1 = stepCounter + 121;
            frameCounter = i1 % 128;
            int i2 = i1 % 2;
            Throwable e;
            // Reflective runtime check that runs before the column is read.
            l1: {
                Object[] os;
                l2: {
                    byte[] bs;
                    byte b;
                    l3: {
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c = (Class) ReflectionCache.lookupClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 48265),
                                    View.MeasureSpec.getSize(0) + 22,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 948);
                            bs = encodedBytesA;
                            byte b1 = (byte) bs[12];
                            b = (byte) 33;
                            byte b2 = (byte) (bs[21] - 1);
                            Object[] os1 = new Object[1];
                            decodeStringA(b1, b, b2, os1);
                            long l = c.getField((String) os1[0]).getLong(null);
                            if (l == -1L) {
                                break l3;
                            }
                            int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                            char[] cs = {};
                            Object[] os2 = new Object[1];
                            decodeStringC(i3, cs, os2);
                            Class<?> c1 = Class.forName((String) os2[0]);
                            int i4 = ImageFormat.getBitsPerPixel(0) + 16;
                            char[] cs1 = {};
                            Object[] os3 = new Object[1];
                            decodeStringC(i4, cs1, os3);
                            if (l + 1979L < ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                                break l3;
                            }
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        int i3 = frameCounter + 17;
                        stepCounter = i3 % 128;
                        int i4 = i3 % 2;
                        Class c = (Class) ReflectionCache.lookupClass((char) (48266
                                - View.resolveSizeAndState(0, 0, 0)), 22 - KeyEvent.getDeadChar(0, 0),
                                948 - TextUtils.getTrimmedLength(""));
                        byte b1 = (byte) bs[47];
                        byte b2 = (byte) b1;
                        Object[] os1 = new Object[1];
                        decodeStringA(b1, b2, (byte) b2, os1);
                        Object o1 = c.getField((String) os1[0]).get(null);
                        try {
                            Object[] os2 = new Object[3];
                            os2[2] = 0;
                            os2[1] = 418659918;
                            os2[0] = o1;
                            Object o2 = ReflectionCache.cache.get(-835165593);
                            if (o2 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                o2 = ((Class) ReflectionCache.lookupClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                                        2077 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionCache.cache.put(-835165593, o2);
                            }
                            os = (Object[]) ((Method) o2).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i5 = stepCounter + 73;
                        frameCounter = i5 % 128;
                        int i6 = i5 % 2;
                        break l2;
                    }
                    int i3 = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char[] cs = {};
                    Object[] os1 = new Object[1];
                    decodeStringC(i3, cs, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                    char[] cs1 = {};
                    Object[] os2 = new Object[1];
                    decodeStringC(i4, cs1, os2);
                    Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                    char[] cs2 = {};
                    Object[] os3 = new Object[1];
                    decodeStringC(i5, cs2, os3);
                    Class<?> c1 = Class.forName((String) os3[0]);
                    int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
                    char[] cs3 = {};
                    Object[] os4 = new Object[1];
                    decodeStringC(i6, cs3, os4);
                    int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this)).intValue();
                    int i7 = frameCounter + 3;
                    stepCounter = i7 % 128;
                    int i8 = i7 % 2;
                    try {
                        Object[] os5 = new Object[4];
                        os5[3] = 418659918;
                        os5[2] = 0;
                        os5[1] = intValue;
                        os5[0] = context;
                        byte[] bs1 = encodedBytesD;
                        byte b1 = (byte) bs1[10];
                        byte b2 = (byte) bs1[30];
                        Object[] os6 = new Object[1];
                        decodeStringB((short) 84, b1, b2, os6);
                        Class<?> c2 = Class.forName((String) os6[0]);
                        short s = (short) bs1[10];
                        byte b3 = (byte) bs1[247];
                        byte b4 = (byte) -bs1[238];
                        Object[] os7 = new Object[1];
                        decodeStringB(s, b3, b4, os7);
                        os = (Object[]) c2.getMethod((String) os7[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, os5);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    if (context != null) {
                        Class c2 = (Class) ReflectionCache.lookupClass((char) (48266
                                - Color.red(0)), 22 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                948 - (android.os.Process.myPid() >> 22));
                        byte b1 = (byte) bs[47];
                        byte b2 = (byte) b1;
                        Object[] os5 = new Object[1];
                        decodeStringA(b1, b2, (byte) b2, os5);
                        c2.getField((String) os5[0]).set(null, os);
                        long longValue;
                        try {
                            int i9 = 21 - MotionEvent.axisFromString("");
                            char[] cs4 = {};
                            Object[] os6 = new Object[1];
                            decodeStringC(i9, cs4, os6);
                            Class<?> c3 = Class.forName((String) os6[0]);
                            float minVolume = AudioTrack.getMinVolume();
                            int i10 = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char[] cs5 = {};
                            Object[] os7 = new Object[1];
                            decodeStringC(i10, cs5, os7);
                            longValue = ((Long) c3.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        Long l = longValue;
                        char c3 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 48267);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class c4 = (Class) ReflectionCache.lookupClass(c3,
                                23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                948 - KeyEvent.getDeadChar(0, 0));
                        byte b3 = (byte) bs[12];
                        byte b4 = (byte) (bs[21] - 1);
                        Object[] os6 = new Object[1];
                        decodeStringA(b3, b, b4, os6);
                        c4.getField((String) os6[0]).set(null, l);
                    }
                }
                int i3 = ((int[]) os[1])[0];
                int i4 = ((int[]) os[0])[0];
                if (i4 == i3) {
                    int i5 = ((int[]) os[4])[0];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = 0;
                        os1[1] = i5;
                        os1[0] = os;
                        Object o1 = ReflectionCache.cache.get(-835165593);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.lookupClass((char) (ViewConfiguration.getLongPressTimeout()
                                    >> 16), KeyEvent.normalizeMetaState(0) + 30, View.getDefaultSize(0, 0) + 2077))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-835165593, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) os[2]);
                    list.add((String) os[3]);
                    long l = i3 ^ i4 ^ 0xc865548100000000L;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = -932883295L;
                        os1[0] = l;
                        byte[] bs = encodedBytesD;
                        short s = (short) bs[56];
                        byte b = (byte) bs[16];
                        byte b1 = (byte) bs[147];
                        Object[] os2 = new Object[1];
                        decodeStringB(s, b, b1, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        short s1 = (short) 86;
                        byte b2 = (byte) bs[56];
                        Object[] os3 = new Object[1];
                        decodeStringB(s1, (byte) (s1 - 4), b2, os3);
                        c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int i5 = ((int[]) os[4])[0];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = 0;
                        os1[1] = i5;
                        os1[0] = os;
                        Object o1 = ReflectionCache.cache.get(-835165593);
                        if (o1 == null) {
                            char c = (char) Color.green(0);
                            int i6 = 29 - MotionEvent.axisFromString("");
                            long uptimeMillis = SystemClock.uptimeMillis();
                            o1 = ((Class) ReflectionCache.lookupClass(c, i6,
                                    2078 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-835165593, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                return proxyState.getRow$realm().getString(columnInfo.remoteIdColKey);
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void realmSet$remoteId(String str) {
        int i = 2 % 2;
        int i2 = frameCounter + 63;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i4 = stepCounter + 21;
                frameCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 93 / 0;
                    return;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (str == null) {
                int i6 = stepCounter + 29;
                frameCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    row.getTable().setNull(columnInfo.remoteIdColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(columnInfo.remoteIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteIdColKey, row.getObjectKey(), str, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remoteIdColKey, str);
        }
    }

    @Override
    public int realmGet$syncStatus() {
        int i = 2 % 2;
        int i2 = frameCounter + 47;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getLong(columnInfo.syncStatusColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncStatusColKey);
    }

    @Override
    public void realmSet$syncStatus(int i) {
        int i2 = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i3 = stepCounter + 89;
            frameCounter = i3 % 128;
            int i4 = i3 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i5 = frameCounter + 3;
                stepCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncStatusColKey, row.getObjectKey(), i, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncStatusColKey, i);
    }

    @Override
    public String realmGet$currentlySyncUuid() {
        int i = 2 % 2;
        int i2 = frameCounter + 1;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.currentlySyncUuidColKey);
        int i4 = stepCounter + 123;
        frameCounter = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public void realmSet$currentlySyncUuid(String str) {
        int i = 2 % 2;
        int i2 = stepCounter + 103;
        frameCounter = i2 % 128;
        int i3 = i2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (str != null) {
                int i4 = frameCounter + 85;
                stepCounter = i4 % 128;
                int i5 = i4 % 2;
                proxyState.getRow$realm().setString(columnInfo.currentlySyncUuidColKey, str);
                int i6 = stepCounter + 101;
                frameCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'currentlySyncUuid' to null.");
        } else if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        } else {
            Row row = proxyState.getRow$realm();
            if (str != null) {
                row.getTable().setString(columnInfo.currentlySyncUuidColKey, row.getObjectKey(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'currentlySyncUuid' to null.");
        }
    }
}
