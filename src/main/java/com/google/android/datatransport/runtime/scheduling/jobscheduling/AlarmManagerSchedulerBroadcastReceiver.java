package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.remotedebug.worker.JsApiHandler$1;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import loader.DecodeState;
import loader.DynamicLoader;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    private static int $10;
    private static int $11 = 1;
    private static short[] values;
    private static final byte[] $$d = {};
    private static final int $$e;
    private static final byte[] $$a;
    private static final int $$b;
    private static int getARTIFICIAL_FRAME_PACKAGE_NAME;
    private static int accessartificialFrame;
    private static int getEntries;
    private static int UtilityPaymentFeatureType;
    private static int ArtificialStackFrames;
    private static byte[] valueOf;

    static {
        $$e = 249;
        $$a = new byte[]{};
        $$b = 197;
        getARTIFICIAL_FRAME_PACKAGE_NAME = 0;
        accessartificialFrame = 1;
        getEntries = -241474585;
        UtilityPaymentFeatureType = -95737684;
        ArtificialStackFrames = 1824859607;
        valueOf = new byte[]{};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int i = 2 % 2;
            String queryParameter = intent.getData().getQueryParameter("backendName");
            Throwable failure;
            failed: {
                byte[] keys;
                Object[] firstState;
                firstReady: {
                    firstRefresh: {
                        try {
                            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) DynamicLoader.load(key,
                                    6 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                    560 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            keys = $$a;
                            byte first = keys[45];
                            byte second = keys[21];
                            byte third = (byte) -keys[39];
                            Object[] fieldName = new Object[1];
                            a(first, second, third, fieldName);
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break firstRefresh;
                            }
                            long expiry = timestamp + 1991L;
                            short shift = (short) (80 - ExpandableListView.getPackedPositionType(0L));
                            int seed = View.resolveSize(0, 0) + 1769075517;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte xorKey = (byte) (31 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            int lengthKey = -96 - TextUtils.getOffsetAfter("", 0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset = -198200083 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            Object[] className = new Object[1];
                            b(shift, seed, xorKey, lengthKey, offset, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            short methodShift = (short) (39 - Gravity.getAbsoluteGravity(0, 0));
                            int methodSeed = (android.os.Process.myPid() >> 22) + 1769075521;
                            byte methodXor = (byte) (View.combineMeasuredStates(0, 0) + 11);
                            long uptime = SystemClock.uptimeMillis();
                            int methodLength = -95 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            int methodOffset = -198200062 - View.MeasureSpec.getMode(0);
                            Object[] methodName = new Object[1];
                            b(methodShift, methodSeed, methodXor, methodLength, methodOffset, methodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break firstRefresh;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) DynamicLoader.load((char) Color.red(0),
                                android.os.Process.getGidForName("") + 6, TextUtils.indexOf("", "", 0, 0) + 560);
                        byte first = keys[16];
                        byte second = keys[2];
                        byte third = keys[21];
                        Object[] fieldName = new Object[1];
                        a(first, second, third, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 405477271;
                            args[0] = cached;
                            Object method = DynamicLoader.cache.get(-561354510);
                            if (method == null) {
                                method = ((Class) DynamicLoader.load((char) (56570
                                        - TextUtils.indexOf("", '0', 0)), 67 - AndroidCharacter.getMirror('0'),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1966))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(-561354510, method);
                            }
                            firstState = (Object[]) ((Method) method).invoke(null, args);
                            break firstReady;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // No usable cached state: build a fresh one and store it with the current time
                    float minVolume = AudioTrack.getMinVolume();
                    short shift = (short) (-34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int seed = 1769075526 - Drawable.resolveOpacity(0, 0);
                    byte xorKey = (byte) (-36 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int lengthKey = -96 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = -198200046 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    b(shift, seed, xorKey, lengthKey, offset, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    short methodShift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 16);
                    int methodSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1769075525;
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    byte methodXor = (byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 43);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int methodLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 97;
                    long methodZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodOffset = -198200030 - (methodZoomTimeout < 0L ? -1 : methodZoomTimeout == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    b(methodShift, methodSeed, methodXor, methodLength, methodOffset, methodName);
                    int hash = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = 405477271;
                        args[1] = 0;
                        args[0] = hash;
                        Object method = DynamicLoader.cache.get(957622957);
                        if (method == null) {
                            char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long keyTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) DynamicLoader.load(key,
                                    6 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                    (android.os.Process.myPid() >> 22) + 560);
                            byte first = keys[16];
                            byte second = keys[2];
                            byte third = keys[21];
                            Object[] fieldName = new Object[1];
                            a(first, second, third, fieldName);
                            method = holder.getMethod((String) fieldName[0], int.class, int.class, int.class);
                            DynamicLoader.cache.put(957622957, method);
                        }
                        firstState = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    char key = (char) (48 - AndroidCharacter.getMirror('0'));
                    long uptime = SystemClock.uptimeMillis();
                    Class holder = (Class) DynamicLoader.load(key,
                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4, Color.red(0) + 560);
                    byte first = keys[16];
                    byte second = keys[2];
                    byte third = keys[21];
                    Object[] fieldName = new Object[1];
                    a(first, second, third, fieldName);
                    holder.getField((String) fieldName[0]).set(null, firstState);
                    long now;
                    try {
                        short clockShift = (short) (80 - TextUtils.indexOf("", "", 0));
                        int clockSeed = 1769075517 - Drawable.resolveOpacity(0, 0);
                        byte clockXor = (byte) (TextUtils.lastIndexOf("", '0') + 32);
                        int clockLength = -96 - KeyEvent.keyCodeFromString("");
                        int clockOffset = -198200084 - Color.green(0);
                        Object[] clockName = new Object[1];
                        b(clockShift, clockSeed, clockXor, clockLength, clockOffset, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        short nowShift = (short) (TextUtils.indexOf("", "", 0, 0) + 39);
                        int nowSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 1769075521;
                        byte nowXor = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 11);
                        int nowLength = Color.alpha(0) - 96;
                        int nowOffset = -198200063 - ImageFormat.getBitsPerPixel(0);
                        Object[] nowName = new Object[1];
                        b(nowShift, nowSeed, nowXor, nowLength, nowOffset, nowName);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) DynamicLoader.load((char) Color.alpha(0),
                            TextUtils.indexOf("", '0', 0) + 6, ExpandableListView.getPackedPositionType(0L) + 560);
                    byte timeFirst = keys[45];
                    byte timeSecond = keys[21];
                    byte timeThird = (byte) -keys[39];
                    Object[] timeField = new Object[1];
                    a(timeFirst, timeSecond, timeThird, timeField);
                    timeHolder.getField((String) timeField[0]).set(null, timestamp);
                }
                int expected = ((int[]) firstState[1])[0];
                int actual = ((int[]) firstState[0])[0];
                Throwable checkError;
                checkFailed: {
                    if (actual == expected) {
                        int token = ((int[]) firstState[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = firstState;
                            Object method = DynamicLoader.cache.get(-561354510);
                            if (method == null) {
                                method = ((Class) DynamicLoader.load((char) ((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 56571), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                        1966 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(-561354510, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) firstState[2]);
                        list.add((String) firstState[3]);
                        list.add((String) firstState[4]);
                        list.add((String) firstState[5]);
                        list.add((String) firstState[6]);
                        list.add((String) firstState[7]);
                        list.add((String) firstState[8]);
                        long report = expected ^ actual ^ 0xede857f200000000L;
                        int counter = accessartificialFrame + 21;
                        getARTIFICIAL_FRAME_PACKAGE_NAME = counter % 128;
                        int parity = counter % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -303540237L;
                            args[0] = report;
                            byte[] reportKeys = $$d;
                            byte base = reportKeys[93];
                            byte baseByte = base;
                            Object[] className = new Object[1];
                            c(baseByte, (byte) (baseByte | 0x1a), (byte) -base, className);
                            Class<?> reporter = Class.forName((String) className[0]);
                            byte methodKey = reportKeys[47];
                            byte methodIndex = reportKeys[35];
                            Object[] methodName = new Object[1];
                            c(methodKey, (byte) (methodKey | 0x3d), methodIndex, methodName);
                            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            checkError = thrown;
                            break checkFailed;
                        }
                        int token = ((int[]) firstState[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = firstState;
                            Object method = DynamicLoader.cache.get(-561354510);
                            if (method == null) {
                                char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 56571);
                                int length = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) DynamicLoader.load(key, length,
                                        1965 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(-561354510, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    String extras = intent.getData().getQueryParameter("extras");
                    int priority = Integer.valueOf(intent.getData().getQueryParameter("priority")).intValue();
                    int attemptNumber = intent.getExtras().getInt("attemptNumber");
                    TransportRuntime.initialize(context);
                    TransportContext.Builder builder = TransportContext.builder().setBackendName(queryParameter)
                            .setPriority(PriorityMapping.valueOf(priority));
                    if (extras != null) {
                        int counter = accessartificialFrame + 53;
                        getARTIFICIAL_FRAME_PACKAGE_NAME = counter % 128;
                        if (counter % 2 != 0) {
                            builder.setExtras(Base64.decode(extras, 0));
                        } else {
                            builder.setExtras(Base64.decode(extras, 0));
                        }
                    }
                    Object[] secondState;
                    secondReady: {
                        byte thirdKey;
                        secondRefresh: {
                            try {
                                Class holder = (Class) DynamicLoader.load((char) ((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 22512), (ViewConfiguration.getTapTimeout() >> 16) + 20,
                                        TextUtils.indexOf("", "") + 639);
                                byte first = keys[21];
                                byte second = (byte) -keys[14];
                                thirdKey = (byte) 53;
                                Object[] fieldName = new Object[1];
                                a(first, second, thirdKey, fieldName);
                                long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                                if (timestamp == -1L) {
                                    break secondRefresh;
                                }
                                long expiry = timestamp + 4611686018427387764L;
                                short clockShift = (short) (KeyEvent.getDeadChar(0, 0) + 80);
                                int clockSeed = TextUtils.indexOf("", "", 0) + 1769075517;
                                byte clockXor = (byte) (TextUtils.getOffsetAfter("", 0) + 31);
                                int clockLength = TextUtils.indexOf("", "", 0, 0) - 96;
                                int clockOffset = (ViewConfiguration.getTouchSlop() >> 8) - 198200084;
                                Object[] clockName = new Object[1];
                                b(clockShift, clockSeed, clockXor, clockLength, clockOffset, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                short nowShift = (short) (39 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                int nowSeed = 1769075521 - Color.red(0);
                                long realtime = SystemClock.elapsedRealtime();
                                byte nowXor = (byte) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 10);
                                int nowLength = -96 - TextUtils.indexOf("", "", 0);
                                int nowOffset = -198200062 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                Object[] nowName = new Object[1];
                                b(nowShift, nowSeed, nowXor, nowLength, nowOffset, nowName);
                                if (expiry < ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue()) {
                                    break secondRefresh;
                                }
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            Class holder = (Class) DynamicLoader.load((char) (22512
                                    - Drawable.resolveOpacity(0, 0)),
                                    20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    639 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte first = keys[16];
                            byte second = keys[2];
                            byte third = keys[21];
                            Object[] fieldName = new Object[1];
                            a(first, second, third, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 323809405;
                                args[0] = cached;
                                Object method = DynamicLoader.cache.get(1639551539);
                                if (method == null) {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) DynamicLoader.load((char) (1
                                            - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                            24 - TextUtils.indexOf("", '0'), Color.alpha(0) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    DynamicLoader.cache.put(1639551539, method);
                                }
                                secondState = (Object[]) ((Method) method).invoke(null, args);
                                break secondReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // No usable cached state: build a fresh one and store it with the current time
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        short shift = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 35);
                        int seed = android.os.Process.getGidForName("") + 1769075527;
                        byte xorKey = (byte) (ExpandableListView.getPackedPositionChild(0L) - 35);
                        int lengthKey = View.getDefaultSize(0, 0) - 96;
                        int offset = -198200047 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] className = new Object[1];
                        b(shift, seed, xorKey, lengthKey, offset, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        short methodShift = (short) ((android.os.Process.myTid() >> 22) - 17);
                        int methodSeed = Color.blue(0) + 1769075525;
                        byte methodXor = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 43);
                        int methodLength = -96 - ExpandableListView.getPackedPositionType(0L);
                        int methodOffset = -214977247 - Color.rgb(0, 0, 0);
                        Object[] methodName = new Object[1];
                        b(methodShift, methodSeed, methodXor, methodLength, methodOffset, methodName);
                        int hash = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object handle;
                        try {
                            Object[] args = {139475141};
                            Object constructor = DynamicLoader.cache.get(-615151743);
                            if (constructor == null) {
                                constructor = ((Class) DynamicLoader.load((char) Color.blue(0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 20, 619 - KeyEvent.keyCodeFromString("")))
                                        .getDeclaredConstructor(int.class);
                                DynamicLoader.cache.put(-615151743, constructor);
                            }
                            handle = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        secondState = JsApiHandler$1.UtilityPaymentFeatureType$6e36255d(hash, 0, handle, 323809405);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) DynamicLoader.load((char) (22513
                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                20 - View.MeasureSpec.getSize(0), 639 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = keys[16];
                        byte second = keys[2];
                        byte third = keys[21];
                        Object[] fieldName = new Object[1];
                        a(first, second, third, fieldName);
                        holder.getField((String) fieldName[0]).set(null, secondState);
                        long now;
                        try {
                            short clockShift = (short) (80 - View.resolveSize(0, 0));
                            long clockTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int clockSeed = 1769075518 - (clockTimeout < 0L ? -1 : clockTimeout == 0L ? 0 : 1);
                            byte clockXor = (byte) (Color.green(0) + 31);
                            int clockLength = -96 - ExpandableListView.getPackedPositionType(0L);
                            int clockOffset = Color.green(0) - 198200084;
                            Object[] clockName = new Object[1];
                            b(clockShift, clockSeed, clockXor, clockLength, clockOffset, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            short nowShift = (short) (39 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int nowSeed = ImageFormat.getBitsPerPixel(0) + 1769075522;
                            byte nowXor = (byte) (11 - Gravity.getAbsoluteGravity(0, 0));
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int nowLength = -97 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                            int nowOffset = View.resolveSize(0, 0) - 198200062;
                            Object[] nowName = new Object[1];
                            b(nowShift, nowSeed, nowXor, nowLength, nowOffset, nowName);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        long timeTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char timeKey = (char) (22513 - (timeTimeout < 0L ? -1 : timeTimeout == 0L ? 0 : 1));
                        int timeLength = 20 - TextUtils.getTrimmedLength("");
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class timeHolder = (Class) DynamicLoader.load(timeKey, timeLength,
                                639 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                        byte timeFirst = keys[21];
                        byte timeSecond = (byte) -keys[14];
                        Object[] timeField = new Object[1];
                        a(timeFirst, timeSecond, thirdKey, timeField);
                        timeHolder.getField((String) timeField[0]).set(null, timestamp);
                    }
                    int secondExpected = ((int[]) secondState[1])[0];
                    int secondActual = ((int[]) secondState[0])[0];
                    if (secondActual == secondExpected) {
                        int token = ((int[]) secondState[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = secondState;
                            Object method = DynamicLoader.cache.get(1639551539);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                float friction = ViewConfiguration.getScrollFriction();
                                method = ((Class) DynamicLoader.load(key,
                                        26 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", "", 0, 0) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    } else {
                        long report = secondExpected ^ secondActual ^ 0xca763fcd00000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -898220081L;
                            args[0] = report;
                            byte[] reportKeys = $$d;
                            byte base = reportKeys[93];
                            byte lengthKey = reportKeys[47];
                            Object[] className = new Object[1];
                            c(base, lengthKey, (byte) (lengthKey | 0x25), className);
                            Class<?> reporter = Class.forName((String) className[0]);
                            byte methodKey = reportKeys[47];
                            byte methodIndex = reportKeys[35];
                            Object[] methodName = new Object[1];
                            c(methodKey, (byte) (methodKey | 0x3d), methodIndex, methodName);
                            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            checkError = thrown;
                            break checkFailed;
                        }
                        int token = ((int[]) secondState[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = secondState;
                            Object method = DynamicLoader.cache.get(1639551539);
                            if (method == null) {
                                method = ((Class) DynamicLoader.load((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), 24 - TextUtils.indexOf("", '0', 0, 0),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    TransportRuntime.getInstance().getUploader().upload(builder.build(), attemptNumber, () -> {
                        int remainder = 2 % 2;
                        int counter = getARTIFICIAL_FRAME_PACKAGE_NAME + 39;
                        accessartificialFrame = counter % 128;
                        int parity = counter % 2;
                    });
                    int counter = getARTIFICIAL_FRAME_PACKAGE_NAME + 117;
                    accessartificialFrame = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                Throwable cause = checkError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw checkError;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }

    // Decodes a string from the char tables into out[0]
    private static void b(short shift, int seed, byte xorKey, int lengthKey, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = UtilityPaymentFeatureType;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthKey;
                    Object method = DynamicLoader.cache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) DynamicLoader.load((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 58720), 77 - TextUtils.getCapsMode("", 0, 0),
                                (android.os.Process.myPid() >> 22) + 14132)).getMethod("", int.class, int.class);
                        DynamicLoader.cache.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int useTable;
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = AlarmManagerSchedulerBroadcastReceiver.valueOf;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int counter = $11 + 37;
                            $10 = counter % 128;
                            if (counter % 2 != 0) {
                                byte raw = table[index];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = DynamicLoader.cache.get(-63910087);
                                    if (method == null) {
                                        char key = (char) (37776 - TextUtils.getTrimmedLength(""));
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) DynamicLoader.load(key,
                                                62 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 71766))
                                                .getMethod("", int.class);
                                        DynamicLoader.cache.put(-63910087, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                decoded[index] = value;
                                continue;
                            }
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = DynamicLoader.cache.get(-63910087);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37776);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) DynamicLoader.load(key,
                                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 60,
                                            71766 - Color.alpha(0))).getMethod("", int.class);
                                    DynamicLoader.cache.put(-63910087, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = value;
                            index++;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = AlarmManagerSchedulerBroadcastReceiver.valueOf;
                        int offsetMask = AlarmManagerSchedulerBroadcastReceiver.getEntries;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetMask;
                            args[0] = offset;
                            Object method = DynamicLoader.cache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) DynamicLoader.load((char) (58719
                                        - TextUtils.indexOf("", '0', 0, 0)), 77 - KeyEvent.normalizeMetaState(0),
                                        (android.os.Process.myPid() >> 22) + 14132))
                                        .getMethod("", int.class, int.class);
                                DynamicLoader.cache.put(-2112946726, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x49ce085ffa4b28f3L)
                                + (int) (UtilityPaymentFeatureType ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (values[offset
                                + (int) (AlarmManagerSchedulerBroadcastReceiver.getEntries ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L) + (int) (UtilityPaymentFeatureType ^ 0x49ce085ffa4b28f3L));
                    }
                }
                if (length > 0) {
                    int start = offset + length - 2
                            + (int) (AlarmManagerSchedulerBroadcastReceiver.getEntries ^ 0x49ce085ffa4b28f3L);
                    int extra;
                    if (useTable != 0) {
                        int counter = $10 + 85;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = start + extra;
                    int charKey = ArtificialStackFrames;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = DynamicLoader.cache.get(1541101638);
                        if (method == null) {
                            method = ((Class) DynamicLoader.load((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), AndroidCharacter.getMirror('0') + 10, -16713827 - Color.rgb(0, 0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            DynamicLoader.cache.put(1541101638, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = AlarmManagerSchedulerBroadcastReceiver.valueOf;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        int counter = $11 + 109;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        if (hasTable != 0) {
                            byte raw = (byte) (int) (AlarmManagerSchedulerBroadcastReceiver.valueOf[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (raw + shift) ^ xorKey));
                        } else {
                            short raw = (short) (int) (values[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }

    // Decodes a string from $$a into out[0]
    private static void a(short indexKey, short lengthKey, short valueKey, Object[] out) {
        int doubled = lengthKey * 2;
        int value = valueKey + 65;
        int index = 48 - indexKey * 4;
        byte[] table = $$a;
        byte[] result = new byte[25 - doubled];
        int last = 24 - doubled;
        int position;
        if (table == null) {
            int sum = last + index;
            index++;
            value = sum + 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte step = table[index];
            index++;
            value = value + step + 1;
        }
    }

    // Decodes a string from $$d into out[0]
    private static void c(int valueKey, byte lengthKey, short indexKey, Object[] out) {
        int value = valueKey * 63 + 36;
        int length = 64 - lengthKey;
        byte[] table = $$d;
        int index = indexKey + 4;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + -value - 11;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -table[index] - 11;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
