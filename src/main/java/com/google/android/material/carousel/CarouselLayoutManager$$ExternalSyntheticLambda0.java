package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankViewModel$$ExternalSyntheticLambda6;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import reflection.DecodeState;
import reflection.ReflectionHelper;

public final class CarouselLayoutManager$$ExternalSyntheticLambda0 implements Runnable {
    private static final byte[] CHAR_METHOD_NAME_BYTES = {};
    private static final int CHAR_METHOD_NAME_OFFSET;
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static final byte[] INVOKE_NAME_BYTES;
    private static final int INVOKE_NAME_OFFSET;
    private static final byte[] FIELD_NAME_BYTES;
    private static final int FIELD_NAME_OFFSET;
    private static int runCounter;
    private static int runCounterMod;
    private static char[] charTable;
    private static int charKey;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    public final CarouselLayoutManager f$0;

    static {
        CHAR_METHOD_NAME_OFFSET = 1;
        decodeCounter = 0;
        decodeCounterMod = 1;
        INVOKE_NAME_BYTES = new byte[]{};
        INVOKE_NAME_OFFSET = 69;
        FIELD_NAME_BYTES = new byte[]{};
        FIELD_NAME_OFFSET = 179;
        runCounter = 0;
        runCounterMod = 1;
        charTable = new char[]{};
        charKey = -1831845806;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    public CarouselLayoutManager$$ExternalSyntheticLambda0(CarouselLayoutManager manager) {
        f$0 = manager;
    }

    @Override
    public final void run() {
        try {
            int unusedMod = 2 % 2;
            Throwable failure;
            invokeFailed: {
                Object[] state;
                stateReady: {
                    byte[] fieldNames;
                    createState: {
                        try {
                            Class holderClass = (Class) ReflectionHelper.loadClass((char) (MotionEvent.axisFromString("")
                                    + 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43,
                                    ExpandableListView.getPackedPositionChild(0L) + 518);
                            fieldNames = FIELD_NAME_BYTES;
                            byte indexSeed = (byte) -fieldNames[7];
                            byte lengthSeed = (byte) fieldNames[19];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(indexSeed, lengthSeed, (byte) lengthSeed, fieldName);
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break createState;
                            }
                            byte[] clockClassBytes = {};
                            int clockClassOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] clockClassName = new Object[1];
                            decodeString(clockClassBytes, null, clockClassOffset, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            byte[] clockMethodBytes = {};
                            int clockMethodOffset = 127 - Color.argb(0, 0, 0, 0);
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                            if (timestamp + 1893L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                    .invoke(null)).longValue()) {
                                break createState;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // Reuse the cached state object
                        char cacheClassKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int cacheClassLength = 43 - KeyEvent.normalizeMetaState(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cacheClass = (Class) ReflectionHelper.loadClass(cacheClassKey, cacheClassLength,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 516);
                        byte indexSeed = (byte) fieldNames[20];
                        byte lengthSeed = (byte) fieldNames[7];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(indexSeed, lengthSeed, (byte) lengthSeed, fieldName);
                        Object cached = cacheClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1182786318;
                            args[0] = cached;
                            Object method = ReflectionHelper.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 14657), 12 - Color.blue(0), 1953 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(859386865, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable ex) {
                            failure = ex;
                            break invokeFailed;
                        }
                    }
                    // Build a fresh state object and cache it together with the current time
                    byte[] contextClassBytes = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int contextClassOffset = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassBytes, null, contextClassOffset, null, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    byte[] contextMethodBytes = {};
                    int contextMethodOffset = View.MeasureSpec.getMode(0) + 127;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodBytes, null, contextMethodOffset, null, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int counter = runCounter + 11;
                        runCounterMod = counter % 128;
                        int parity = counter % 2;
                        context = context.getApplicationContext();
                    }
                    byte[] keyClassBytes = {};
                    int keyClassOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
                    Object[] keyClassName = new Object[1];
                    decodeString(keyClassBytes, null, keyClassOffset, null, keyClassName);
                    Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    byte[] keyMethodBytes = {};
                    int keyMethodOffset = 127 - TextUtils.getOffsetAfter("", 0);
                    Object[] keyMethodName = new Object[1];
                    decodeString(keyMethodBytes, null, keyMethodOffset, null, keyMethodName);
                    state = WithdrawToOtherBankViewModel$$ExternalSyntheticLambda6.loadState(context,
                            ((Integer) keyClass.getMethod((String) keyMethodName[0], Object.class).invoke(null, this)).intValue(), 0,
                            1182786318);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class cacheClass = (Class) ReflectionHelper.loadClass((char) (1
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.blue(0) + 43,
                            TextUtils.getOffsetBefore("", 0) + 517);
                    byte indexSeed = (byte) fieldNames[20];
                    byte lengthSeed = (byte) fieldNames[7];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(indexSeed, lengthSeed, (byte) lengthSeed, fieldName);
                    cacheClass.getField((String) fieldName[0]).set(null, state);
                    long now;
                    try {
                        byte[] clockClassBytes = {};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int clockClassOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassBytes, null, clockClassOffset, null, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        byte[] clockMethodBytes = {};
                        int clockMethodOffset = MotionEvent.axisFromString("") + 128;
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class holderClass = (Class) ReflectionHelper.loadClass((char) (-1
                            - ExpandableListView.getPackedPositionChild(0L)), ImageFormat.getBitsPerPixel(0) + 44,
                            516 - TextUtils.lastIndexOf("", '0', 0, 0));
                    byte timestampIndexSeed = (byte) -fieldNames[7];
                    byte timestampLengthSeed = (byte) fieldNames[19];
                    Object[] timestampFieldName = new Object[1];
                    decodeFieldName(timestampIndexSeed, timestampLengthSeed, (byte) timestampLengthSeed, timestampFieldName);
                    holderClass.getField((String) timestampFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int counter = runCounter + 69;
                    runCounterMod = counter % 128;
                    int parity = counter % 2;
                    int flags = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(859386865);
                        if (method == null) {
                            char classKey = (char) (14656 - Color.argb(0, 0, 0, 0));
                            int classLength = MotionEvent.axisFromString("") + 13;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionHelper.loadClass(classKey, classLength,
                                    1955 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break invokeFailed;
                    }
                } else {
                    List results = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionHelper.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) ((android.os.Process.myPid()
                                    >> 22) + 14656), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12,
                                    1953 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionHelper.methodCache.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break invokeFailed;
                    }
                    results.add(first);
                    Object second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionHelper.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 14656), android.os.Process.getGidForName("") + 13,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class);
                            ReflectionHelper.methodCache.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break invokeFailed;
                    }
                    results.add(second);
                    long mismatch = expected ^ actual ^ 0x27eb811900000000L;
                    int counter = runCounter + 27;
                    runCounterMod = counter % 128;
                    int parity = counter % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 669745425L;
                        args[0] = mismatch;
                        byte[] invokeNames = INVOKE_NAME_BYTES;
                        byte classSeed = (byte) invokeNames[29];
                        byte classSeedCopy = (byte) classSeed;
                        Object[] mismatchClassName = new Object[1];
                        decodeInvokeName(classSeed, classSeedCopy, (byte) classSeedCopy, mismatchClassName);
                        Class<?> mismatchClass = Class.forName((String) mismatchClassName[0]);
                        byte methodSeed = (byte) invokeNames[57];
                        byte methodSeedCopy = (byte) methodSeed;
                        Object[] mismatchMethodName = new Object[1];
                        decodeInvokeName(methodSeed, methodSeedCopy, (byte) methodSeedCopy, mismatchMethodName);
                        mismatchClass.getMethod((String) mismatchMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int flags = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (14704
                                    - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 12,
                                    1954 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break invokeFailed;
                    }
                }
                CarouselLayoutManager.$r8$lambda$EVyYoVT11DpL60suE9bxns8qbCM(f$0);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from bytes, ints or chars through the char table and stores it in out[0]
    private static void decodeString(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = CarouselLayoutManager$$ExternalSyntheticLambda0.charTable;
            Throwable failure;
            invokeFailed: {
                if (table != null) {
                    int counter = decodeCounter + 91;
                    decodeCounterMod = counter % 128;
                    int parity = counter % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        int loopCounter = decodeCounterMod + 99;
                        decodeCounter = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionHelper.methodCache.get(1383774819);
                            if (method == null) {
                                Class charClass = (Class) ReflectionHelper.loadClass((char) (54637
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        63 - AndroidCharacter.getMirror('0'),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 1248);
                                byte seed = (byte) (CHAR_METHOD_NAME_OFFSET - 1);
                                byte seedCopy = (byte) seed;
                                Object[] methodName = new Object[1];
                                decodeCharMethodName(seed, seedCopy, (byte) seedCopy, methodName);
                                method = charClass.getMethod((String) methodName[0], int.class);
                                ReflectionHelper.methodCache.put(1383774819, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break invokeFailed;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                int key = CarouselLayoutManager$$ExternalSyntheticLambda0.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionHelper.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 62495), (ViewConfiguration.getPressedStateDuration() >> 16) + 99,
                                ExpandableListView.getPackedPositionChild(0L) + 109592)).getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-1364280498, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break invokeFailed;
                }
                if (!CarouselLayoutManager$$ExternalSyntheticLambda0.decodeFromBytes) {
                    if (decodeFromChars) {
                        state.length = chars.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            int counter = decodeCounterMod + 61;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                result[state.index] = (char) (table[chars[state.length << state.index] >> offset]
                                        + keyValue);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionHelper.methodCache.get(-1557063294);
                                    if (method == null) {
                                        char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionHelper.loadClass(classKey,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 90,
                                                26209 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionHelper.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break invokeFailed;
                                }
                            } else {
                                result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset]
                                        - keyValue);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionHelper.methodCache.get(-1557063294);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionHelper.loadClass((char) (complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                Color.argb(0, 0, 0, 0) + 91,
                                                26209 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionHelper.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break invokeFailed;
                                }
                            }
                        }
                        String decodedString = new String(result);
                        int counter = decodeCounterMod + 103;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        out[0] = decodedString;
                        return;
                    }
                    state.length = ints.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    int counter = decodeCounter + 105;
                    decodeCounterMod = counter % 128;
                    int parity = counter % 2;
                    while (state.index < state.length) {
                        int loopCounter = decodeCounterMod + 103;
                        decodeCounter = loopCounter % 128;
                        int nextIndex;
                        if (loopCounter % 2 != 0) {
                            result[state.index] = (char) (table[ints[(state.length >>> 1) + state.index] >>> offset]
                                    >>> keyValue);
                            nextIndex = state.index;
                        } else {
                            result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset]
                                    - keyValue);
                            nextIndex = state.index + 1;
                        }
                        state.index = nextIndex;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int counter = decodeCounter + 103;
                    decodeCounterMod = counter % 128;
                    int parity = counter % 2;
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - keyValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionHelper.methodCache.get(-1557063294);
                        if (method == null) {
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionHelper.loadClass(classKey,
                                    91 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    26208 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a field name from the field name table into out[0]
    private static void decodeFieldName(byte indexSeed, int lengthSeed, int valueSeed, Object[] out) {
        int value = valueSeed * 33 + 85;
        int index = indexSeed + 4;
        int lengthOffset = lengthSeed * 19;
        byte[] table = FIELD_NAME_BYTES;
        byte[] result = new byte[25 - lengthOffset];
        int lastPosition = 24 - lengthOffset;
        int position = -1;
        if (table == null) {
            position = -1;
            value = value + index - 4;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == lastPosition) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[index] - 4;
        }
    }

    // Decodes a class or method name from the invoke name table into out[0]
    private static void decodeInvokeName(int valueSeed, short lengthSeed, byte indexSeed, Object[] out) {
        int value = valueSeed * 75 + 36;
        int length = lengthSeed * 57 + 3;
        int index = 62 - indexSeed * 59;
        byte[] table = INVOKE_NAME_BYTES;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = value + length - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            result[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[index] - 4;
            position = nextPosition;
        }
    }

    // Decodes the name of the char table lookup method into out[0]
    private static void decodeCharMethodName(short indexSeed, int valueSeed, int lengthSeed, Object[] out) {
        byte[] table = CHAR_METHOD_NAME_BYTES;
        int value = 107 - valueSeed * 4;
        int lastPosition = lengthSeed * 2;
        int index = 4 - indexSeed * 2;
        byte[] result = new byte[lastPosition + 1];
        int position;
        if (table == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = lastPosition + previousIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == lastPosition) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte step = table[index];
            index++;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
