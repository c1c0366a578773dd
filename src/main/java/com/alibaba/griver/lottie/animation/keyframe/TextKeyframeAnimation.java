package com.alibaba.griver.lottie.animation.keyframe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.griver.lottie.model.DocumentData;
import com.alibaba.griver.lottie.value.Keyframe;
import com.obsarix.shared.pinpad.ui.PinPadView$$ExternalSyntheticLambda1;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import decoder.CharDecodeState;
import decoder.DynamicLoader;

public class TextKeyframeAnimation extends KeyframeAnimation {
    public TextKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    Object getValue(Keyframe keyframe, float keyframeProgress) {
        int unused = 2 % 2;
        int next = stateB + 123;
        stateA = next % 128;
        int parity = next % 2;
        DocumentData value = resolveValue(keyframe, keyframeProgress);
        int after = stateA + 69;
        stateB = after % 128;
        if (after % 2 == 0) {
            int trap = 79 / 0;
        }
        return value;
    }

    DocumentData resolveValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        try {
            int unused = 2 % 2;
            int next = stateA + 5;
            stateB = next % 128;
            int parity = next % 2;
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    // Rebuilds the shared state when no timestamp is stored or it is out of date
                    rebuild: {
                        broken: {
                            long timestamp;
                            Exception error;
                            checkAge: {
                                timestampRead: {
                                    try {
                                        if (parity == 0) {
                                            Class holder = (Class) DynamicLoader.loadClass((char) (TextUtils.indexOf("",
                                                    '0', 0) + 1), 42 - TextUtils.indexOf("", '0'),
                                                    565 - AndroidCharacter.getMirror('0'));
                                            byte[] table = encodedTableA;
                                            byte first = (byte) table[7];
                                            byte second = (byte) table[19];
                                            Object[] fieldName = new Object[1];
                                            decodeStringA(first, second, (byte) second, fieldName);
                                            timestamp = holder.getField((String) fieldName[0]).getLong(null);
                                            break timestampRead;
                                        }
                                        Class holder = (Class) DynamicLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                                >> 16), View.MeasureSpec.getMode(0) + 43,
                                                517 - KeyEvent.getDeadChar(0, 0));
                                        byte[] table = encodedTableA;
                                        byte first = (byte) table[7];
                                        byte second = (byte) table[19];
                                        Object[] fieldName = new Object[1];
                                        decodeStringA(first, second, (byte) second, fieldName);
                                        timestamp = holder.getField((String) fieldName[0]).getLong(null);
                                    } catch (Exception e) {
                                        error = e;
                                        break broken;
                                    }
                                    if (timestamp != -1L) {
                                        break checkAge;
                                    }
                                    break rebuild;
                                }
                                try {
                                    try {
                                        int trap = 48 / 0;
                                    } catch (Exception e) {
                                        error = e;
                                        break broken;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (timestamp == -1L) {
                                    break rebuild;
                                }
                            }
                            int nextAge = stateB + 91;
                            stateA = nextAge % 128;
                            int ageParity = nextAge % 2;
                            long expiry;
                            long now;
                            try {
                                expiry = timestamp + 1984L;
                                int classLength = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int classRotation = 12 - Color.red(0);
                                int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 285;
                                char[] classChars = {};
                                Object[] className = new Object[1];
                                decodeChars(classLength, true, classRotation, classOffset, classChars, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int methodLength = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int methodRotation = View.MeasureSpec.getMode(0) + 2;
                                int methodOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 289;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decodeChars(methodLength, false, methodRotation, methodOffset, methodChars, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                error = e;
                                break broken;
                            }
                            if (expiry >= now) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holder = (Class) DynamicLoader.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42,
                                        android.os.Process.getGidForName("") + 518);
                                byte[] table = encodedTableA;
                                byte first = (byte) table[19];
                                byte second = (byte) table[7];
                                Object[] fieldName = new Object[1];
                                decodeStringA(first, second, (byte) second, fieldName);
                                Object cached = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 852536873;
                                    args[0] = cached;
                                    Object method = DynamicLoader.methodCache.get(859386865);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 14657), -16777204 - Color.rgb(0, 0, 0),
                                                1954 - View.MeasureSpec.getMode(0)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        DynamicLoader.methodCache.put(859386865, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            break rebuild;
                        }
                        throw new RuntimeException();
                    }
                    int classLength = 26 - View.MeasureSpec.getSize(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classRotation = 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int classOffset = 285 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classLength, true, classRotation, classOffset, classChars, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    int methodLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodRotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
                    int methodOffset = 292 - (android.os.Process.myPid() >> 22);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodLength, true, methodRotation, methodOffset, methodChars, methodName);
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    if (context != null) {
                        context.getApplicationContext();
                    }
                    int hashingClassLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                    int hashingClassRotation = 13 - View.MeasureSpec.getMode(0);
                    int hashingClassOffset = TextUtils.indexOf("", '0') + 285;
                    char[] hashingClassChars = {};
                    Object[] hashingClassName = new Object[1];
                    decodeChars(hashingClassLength, true, hashingClassRotation, hashingClassOffset, hashingClassChars,
                            hashingClassName);
                    Class<?> hashingClass = Class.forName((String) hashingClassName[0]);
                    int hashingMethodLength = 16 - View.combineMeasuredStates(0, 0);
                    int hashingMethodRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                    int hashingMethodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 288;
                    char[] hashingMethodChars = {};
                    Object[] hashingMethodName = new Object[1];
                    decodeChars(hashingMethodLength, true, hashingMethodRotation, hashingMethodOffset, hashingMethodChars,
                            hashingMethodName);
                    state = PinPadView$$ExternalSyntheticLambda1.getEntries(((Integer) hashingClass.getMethod((String) hashingMethodName[0],
                            Object.class).invoke(null, this)).intValue(), 852536873);
                    Class stateHolder = (Class) DynamicLoader.loadClass((char) Gravity.getAbsoluteGravity(0,
                            0), 43 - (android.os.Process.myTid() >> 22), Color.blue(0) + 517);
                    byte[] table = encodedTableA;
                    byte first = (byte) table[19];
                    byte second = (byte) table[7];
                    Object[] stateFieldName = new Object[1];
                    decodeStringA(first, second, (byte) second, stateFieldName);
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        int clockLength = TextUtils.getOffsetBefore("", 0) + 22;
                        long clockRealtime = SystemClock.elapsedRealtime();
                        int clockRotation = (clockRealtime < 0L ? -1 : clockRealtime == 0L ? 0 : 1) + 11;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int clockOffset = 285 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char[] clockChars = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockLength, true, clockRotation, clockOffset, clockChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = TextUtils.indexOf("", '0') + 16;
                        int clockMethodRotation = (ViewConfiguration.getEdgeSlop() >> 16) + 2;
                        int clockMethodOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 289;
                        char[] clockMethodChars = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodLength, false, clockMethodRotation, clockMethodOffset, clockMethodChars,
                                clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) DynamicLoader.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                            >> 16), 43 - Color.green(0), 516 - android.os.Process.getGidForName(""));
                    byte third = (byte) table[7];
                    byte fourth = (byte) table[19];
                    Object[] stampFieldName = new Object[1];
                    decodeStringA(third, fourth, (byte) fourth, stampFieldName);
                    stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int token = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 14656), 12 - Color.argb(0, 0, 0, 0),
                                    (android.os.Process.myTid() >> 22) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            DynamicLoader.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        Object method = DynamicLoader.methodCache.get(371158913);
                        if (method == null) {
                            char key = (char) (14656 - (android.os.Process.myPid() >> 22));
                            int size = Color.blue(0) + 12;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) DynamicLoader.loadClass(key, size,
                                    1954 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            DynamicLoader.methodCache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {state};
                        Object method = DynamicLoader.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) (14655
                                    - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", '0', 0) + 13,
                                    1954 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("getEntries", Object[].class);
                            DynamicLoader.methodCache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(secondEntry);
                    long report = expected ^ actual ^ 0x2e4c870600000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 776767246L;
                        args[0] = report;
                        byte[] table = encodedTableD;
                        byte firstKey = table[29];
                        byte secondKey = (byte) table[57];
                        Object[] className = new Object[1];
                        decodeStringC((byte) firstKey, secondKey, (byte) firstKey, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte thirdKey = table[57];
                        byte fourthKey = (byte) table[29];
                        Object[] methodName = new Object[1];
                        decodeStringC((byte) thirdKey, fourthKey, (byte) thirdKey, methodName);
                        reporterClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int token = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(859386865);
                        if (method == null) {
                            char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14656);
                            int size = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) DynamicLoader.loadClass(key, size,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1953))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            DynamicLoader.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                return keyframe.startValue;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final byte[] encodedTableA;
    private static final int tableOffset;
    private static int stateA;
    private static int stateB;
    private static int toggleFlagB = 1;
    private static int toggleFlagA;

    static {
        tableLimit = 10;
        encodedTableA = new byte[]{};
        tableOffset = 195;
        stateA = 0;
        stateB = 1;
        seedValue = 1871920082;
    }

    private static void decodeStringA(int width, short scale, short shift, Object[] output) {
        int currentKey = scale * 33 + 85;
        byte[] encodedTable = encodedTableA;
        int shiftSize = shift * 19;
        int offset = 28 - width * 24;
        byte[] result = new byte[25 - shiftSize];
        int lastIndex = 24 - shiftSize;
        int outputIndex;
        if (encodedTable == null) {
            int nextOffset = offset;
            outputIndex = 0;
            nextOffset++;
            currentKey = offset + lastIndex - 4;
            offset = nextOffset;
        } else {
            outputIndex = 0;
        }
        while (true) {
            result[outputIndex] = (byte) currentKey;
            if (outputIndex == lastIndex) {
                output[0] = new String(result, 0);
                return;
            }
            outputIndex++;
            byte encoded = encodedTable[offset];
            offset++;
            currentKey = currentKey + encoded - 4;
        }
    }

    private static final byte[] encodedTableD = {};

    private static void decodeStringC(int width, byte scale, short shift, Object[] output) {
        int offset = 63 - width * 59;
        int currentKey = 111 - scale * 75;
        byte[] encodedTable = encodedTableD;
        int length = shift * 57 + 3;
        byte[] result = new byte[length];
        int outputIndex;
        if (encodedTable == null) {
            int nextOffset = offset;
            nextOffset++;
            outputIndex = 0;
            currentKey = length + offset - 4;
            offset = nextOffset;
        } else {
            outputIndex = 0;
        }
        while (true) {
            int nextIndex = outputIndex + 1;
            result[outputIndex] = (byte) currentKey;
            if (nextIndex == length) {
                output[0] = new String(result, 0);
                return;
            }
            byte encoded = encodedTable[offset];
            offset++;
            outputIndex = nextIndex;
            currentKey = currentKey + encoded - 4;
        }
    }

    private static final int tableLimit;

    // Shifts each char, rotates the result left and optionally reverses it
    private static void decodeChars(int totalSize, boolean isEncrypt, int xor, int offset, char[] dataChars, Object[] result) {
        try {
            int unused = 2 % 2;
            CharDecodeState dataManipulator = new CharDecodeState();
            char[] resultChars = new char[totalSize];
            dataManipulator.index = 0;
            Throwable failure;
            decode: while (true) {
                if (dataManipulator.index >= totalSize) {
                    if (xor > 0) {
                        dataManipulator.rotation = xor;
                        char[] temp = new char[totalSize];
                        System.arraycopy(resultChars, 0, temp, 0, totalSize);
                        System.arraycopy(temp, 0, resultChars, totalSize - dataManipulator.rotation,
                                dataManipulator.rotation);
                        System.arraycopy(temp, dataManipulator.rotation, resultChars, 0,
                                totalSize - dataManipulator.rotation);
                    }
                    if (isEncrypt) {
                        char[] temp = new char[totalSize];
                        dataManipulator.index = 0;
                        int next = toggleFlagA + 71;
                        toggleFlagB = next % 128;
                        int parity = next % 2;
                        while (dataManipulator.index < totalSize) {
                            int step = toggleFlagB + 15;
                            toggleFlagA = step % 128;
                            if (step % 2 != 0) {
                                temp[dataManipulator.index] = resultChars[dataManipulator.index + totalSize >>> 1];
                                try {
                                    Object[] args = {dataManipulator, dataManipulator};
                                    Object method = DynamicLoader.methodCache.get(-116375402);
                                    if (method == null) {
                                        char key = (char) (TextUtils.indexOf("", '0') + 50706);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) DynamicLoader.loadClass(key,
                                                77 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                ExpandableListView.getPackedPositionGroup(0L) + 62133))
                                                .getMethod("", Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                temp[dataManipulator.index] = resultChars[totalSize - dataManipulator.index - 1];
                                try {
                                    Object[] args = {dataManipulator, dataManipulator};
                                    Object method = DynamicLoader.methodCache.get(-116375402);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) DynamicLoader.loadClass((char) ((minVolume
                                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50705),
                                                75 - TextUtils.indexOf("", '0'),
                                                62133 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                        int after = toggleFlagA + 55;
                        toggleFlagB = after % 128;
                        int afterParity = after % 2;
                        resultChars = temp;
                    }
                    result[0] = new String(resultChars);
                    return;
                }
                dataManipulator.current = dataChars[dataManipulator.index];
                resultChars[dataManipulator.index] = (char) (offset + dataManipulator.current);
                int position = dataManipulator.index;
                char raw = resultChars[position];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) raw;
                    Object method = DynamicLoader.methodCache.get(-376865785);
                    if (method == null) {
                        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) DynamicLoader.loadClass(key,
                                81 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                44105 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", int.class, int.class);
                        DynamicLoader.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                resultChars[position] = charValue;
                try {
                    Object[] args = {dataManipulator, dataManipulator};
                    Object method = DynamicLoader.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass((char) (TextUtils.getOffsetBefore("",
                                0) + 50705), 76 - KeyEvent.getDeadChar(0, 0), ImageFormat.getBitsPerPixel(0) + 62134))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int seedValue;
}
