package com.obsarix.qrcode.exception;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Set;

import runtime.BlockDecodeState;
import runtime.CharDecodeState;
import runtime.ReflectionCache;

public class UnrecognizedQRException extends Exception {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static long charKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int checkCounter;
    private static int checkState;
    private static char secondRoundAddKey;
    private static char secondRoundMixKey;
    private static char firstRoundAddKey;
    private static char firstRoundMixKey;

    static {
        nameSeed = 237;
        checkCounter = 0;
        checkState = 1;
        initKey();
        secondRoundAddKey = '\u3c8f';
        secondRoundMixKey = '\u821d';
        firstRoundAddKey = '\u1f52';
        firstRoundMixKey = '\u1598';
        int step = checkState + 95;
        checkCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public UnrecognizedQRException() {
        super("Unrecognized QR format");
    }

    // Decodes the given chars with the key and stores the resulting string in out[0].
    private static void decodeChars(int key, char[] input, Object[] out) {
        try {
            int remainder = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = input.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                failed: {
                    if (state.index >= input.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (state.index < input.length) {
                            int step = decodeCounter + 29;
                            decodeState = step % 128;
                            int parity = step % 2;
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cache.get(-2007556291);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.resolveClass((char) (minVolume
                                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            TextUtils.getOffsetBefore("", 0) + 71,
                                            KeyEvent.normalizeMetaState(0) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            int nextStep = decodeState + 111;
                            decodeCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                        String text = new String(chars);
                        int step = decodeCounter + 89;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            int trap = 97 / 0;
                            out[0] = text;
                            return;
                        }
                        out[0] = text;
                        return;
                    }
                    int step = decodeState + 65;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        int position = state.index;
                        char current = input[state.index];
                        long number;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(122266030);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (29451
                                        - TextUtils.indexOf("", "", 0, 0)),
                                        49 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        View.MeasureSpec.getMode(0) + 55746))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(122266030, method);
                            }
                            number = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = number & charKey - -4032957547334074240L;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), View.MeasureSpec.getSize(0) + 71,
                                        44430 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int position = state.index;
                    char current = input[state.index];
                    long number;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.cache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (29451
                                    - Color.argb(0, 0, 0, 0)), 49 - (KeyEvent.getMaxKeyCode() >> 16),
                                    55745 - android.os.Process.getGidForName("")))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(122266030, method);
                        }
                        number = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    decoded[position] = number ^ (charKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) Drawable.resolveOpacity(0,
                                    0), 119 - AndroidCharacter.getMirror('0'),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44431))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes pairs of chars in 16 rounds and stores the first length chars as a string in out[0].
    private static void decodeBlocks(int length, char[] input, Object[] out) {
        try {
            int remainder = 2 % 2;
            BlockDecodeState state = new BlockDecodeState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < input.length) {
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int step = decodeState + 33;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundAddKey ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char mixKey = firstRoundMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.cache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 9624), (android.os.Process.myPid() >> 22) + 46,
                                            KeyEvent.normalizeMetaState(0) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1348062641, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[1] = newRight;
                            char leftValue = pair[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (secondRoundAddKey ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = secondRoundMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = ReflectionCache.cache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 9624), (ViewConfiguration.getWindowTouchSlop() >> 8) + 46,
                                            53857 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(1063528200);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        View.resolveSizeAndState(0, 0, 0) + 72,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            String text = new String(output, 0, length);
            int step = decodeState + 115;
            decodeCounter = step % 128;
            int parity = step % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        charKey = 1590108295942108494L;
    }

    // Returns {int[]{value}, int[]{state}, null, int[]{computed}} depending on the runtime environment.
    public static Object[] evaluate(Context context, int value, int token) {
        try {
            int remainder = 2 % 2;
            Throwable error;
            failed: {
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] inputSlot = (int[]) (result[0] = new int[1]);
                    int[] outputSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    inputSlot[0] = value;
                    outputSlot[0] = value;
                    result[2] = null;
                    int mask = ~(0xff7f25fd | value);
                    int mixed = -1202702670 + (0x120a0040 | mask) * -476 + mask * 952 + ~(~value | 0xff7f25fd) * 476;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 0;
                        args[0] = token;
                        Object method = ReflectionCache.cache.get(-1860831994);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    (android.os.Process.myPid() >> 22) + 26, 1510 - KeyEvent.getDeadChar(0, 0));
                            byte[] bytes = nameBytes;
                            byte first = bytes[5];
                            byte second = (byte) -bytes[15];
                            Object[] name = new Object[1];
                            buildName((byte) (first - 1), second, (byte) (first - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((int[]) result[3])[0] = computed;
                    return result;
                }
                Object target;
                try {
                    int classKey = 14386 - TextUtils.indexOf("", '0');
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeChars(classKey, encoded, decoded);
                    Class<?> receiverClass = Class.forName((String) decoded[0]);
                    int methodKey = (ViewConfiguration.getScrollBarSize() >> 8) + 23321;
                    char[] encodedMethod = {};
                    Object[] decodedMethod = new Object[1];
                    decodeChars(methodKey, encodedMethod, decodedMethod);
                    target = receiverClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int targetClassKey = 59416 - ImageFormat.getBitsPerPixel(0);
                char[] encodedClass = {};
                Object[] decodedClass = new Object[1];
                decodeChars(targetClassKey, encodedClass, decodedClass);
                Class<?> targetClass = Class.forName((String) decodedClass[0]);
                float complexToFloat = TypedValue.complexToFloat(0);
                int fieldKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9749;
                char[] encodedField = {};
                Object[] decodedField = new Object[1];
                decodeChars(fieldKey, encodedField, decodedField);
                Object[] result;
                if ((targetClass.getField((String) decodedField[0]).getInt(target) & 2) != 0) {
                    result = new Object[4];
                    int[] inputSlot = (int[]) (result[0] = new int[1]);
                    int[] outputSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    inputSlot[0] = value;
                    outputSlot[0] = value ^ 1;
                    result[2] = null;
                    int mixed = (~(value | 0x38605aec) | 0xe4ecc07e) * 56 + 138347522 + (0x38605aec | ~(0xe4ecc07e | ~value)) * 56;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = token;
                        Object method = ReflectionCache.cache.get(-1860831994);
                        if (method == null) {
                            char classSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.resolveClass(classSeed,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25,
                                    TextUtils.indexOf("", '0') + 1511);
                            byte[] bytes = nameBytes;
                            byte first = bytes[5];
                            byte second = (byte) -bytes[15];
                            Object[] name = new Object[1];
                            buildName((byte) (first - 1), second, (byte) (first - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((int[]) result[3])[0] = computed;
                    int step = checkCounter + 65;
                    checkState = step % 128;
                    int parity = step % 2;
                } else {
                    result = new Object[4];
                    int[] inputSlot = (int[]) (result[0] = new int[1]);
                    int[] outputSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    inputSlot[0] = value;
                    outputSlot[0] = value;
                    result[2] = null;
                    int inverted = ~value;
                    int mask = ~(0xfce7ff37 | value);
                    int mixed = -1550686356 + (~(0xcb1842c8 | inverted) | 0x20651c33 | mask) * -502
                            + (~(inverted | 0xeb7d5efb) | mask) * 502;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 0;
                        args[0] = token;
                        Object method = ReflectionCache.cache.get(-1860831994);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                    >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26,
                                    -16775706 - Color.rgb(0, 0, 0));
                            byte[] bytes = nameBytes;
                            byte first = bytes[5];
                            byte second = (byte) -bytes[15];
                            Object[] name = new Object[1];
                            buildName((byte) (first - 1), second, (byte) (first - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((int[]) result[3])[0] = computed;
                }
                if (((int[]) result[1])[0] != value) {
                    return result;
                }
                Set members;
                try {
                    Object method = ReflectionCache.cache.get(246212391);
                    if (method == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.resolveClass((char) (63273
                                - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                50 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 1135);
                        byte[] bytes = nameBytes;
                        byte length = (byte) (bytes[17] - 1);
                        byte offset = (byte) -bytes[15];
                        Object[] name = new Object[1];
                        buildName((byte) 53, length, offset, name);
                        method = owner.getMethod((String) name[0], null);
                        ReflectionCache.cache.put(246212391, method);
                    }
                    members = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                Class holder = (Class) ReflectionCache.resolveClass((char) (63273 - Color.blue(0)),
                        50 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1134);
                byte[] table = nameBytes;
                byte seed = (byte) -table[18];
                byte length = (byte) -table[11];
                byte offset = (byte) -table[13];
                Object[] fieldName = new Object[1];
                buildName(seed, length, offset, fieldName);
                checkSdk: {
                    if (!members.contains(holder.getField((String) fieldName[0]).get(null))) {
                        int step = checkCounter + 37;
                        checkState = step % 128;
                        int parity = step % 2;
                        Class otherHolder = (Class) ReflectionCache.resolveClass((char) (63273
                                - KeyEvent.normalizeMetaState(0)), Color.red(0) + 50,
                                TextUtils.getOffsetAfter("", 0) + 1134);
                        byte otherLength = table[10];
                        Object[] otherName = new Object[1];
                        buildName((byte) 53, otherLength, (byte) 35, otherName);
                        if (!members.contains(otherHolder.getField((String) otherName[0]).get(null))) {
                            break checkSdk;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] sdkResult = new Object[4];
                        int[] inputSlot = (int[]) (sdkResult[0] = new int[1]);
                        int[] outputSlot = (int[]) (sdkResult[1] = new int[1]);
                        sdkResult[3] = new int[1];
                        inputSlot[0] = value;
                        outputSlot[0] = value;
                        sdkResult[2] = null;
                        int mixed = -1206401390 + (~(0xfa5c2f1 | value) | 0xd30d21a3) * -948 + ~(~value | 0xdfade3f3) * -948
                                - 1578778396;
                        int computed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = mixed;
                            args[1] = 0;
                            args[0] = token;
                            Object method = ReflectionCache.cache.get(-1860831994);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""),
                                        TextUtils.indexOf("", "") + 26, 1510 - Color.green(0));
                                byte first = table[5];
                                byte second = (byte) -table[15];
                                Object[] name = new Object[1];
                                buildName((byte) (first - 1), second, (byte) (first - 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(-1860831994, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        ((int[]) sdkResult[3])[0] = computed;
                        return sdkResult;
                    }
                }
                boolean matches;
                decided: {
                    notMatched: {
                        lookupFailed: {
                            Exception failure;
                            try {
                                if (Build.VERSION.SDK_INT <= 33) {
                                    int propertyKey = TextUtils.indexOf("", '0', 0, 0) + 34584;
                                    char[] encodedKey = {};
                                    Object[] decodedKey = new Object[1];
                                    decodeChars(propertyKey, encodedKey, decodedKey);
                                    String key = (String) decodedKey[0];
                                    Object property;
                                    try {
                                        Object[] args = {key};
                                        Object method = ReflectionCache.cache.get(-1050373002);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getMode(0)
                                                    + 54233), TextUtils.indexOf("", '0', 0, 0) + 5,
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1232);
                                            byte nameStart = (byte) (nameSeed & 0x3e);
                                            byte nameLength = (byte) (table[5] - 1);
                                            Object[] name = new Object[1];
                                            buildName(nameStart, nameLength, (byte) (nameLength | 0x2a), name);
                                            method = owner.getMethod((String) name[0], String.class);
                                            ReflectionCache.cache.put(-1050373002, method);
                                        }
                                        property = ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int expectedLength = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char[] encodedExpected = {'\u024f', '\u3165'};
                                    Object[] decodedExpected = new Object[1];
                                    decodeBlocks(expectedLength, encodedExpected, decodedExpected);
                                    matches = property.equals(((String) decodedExpected[0]).intern());
                                    break decided;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            int step = checkState + 21;
                            checkCounter = step % 128;
                            int parity = step % 2;
                            matched: {
                                String propertyName;
                                try {
                                    if (parity != 0) {
                                        int nameKey = 48337 % (ViewConfiguration.getWindowTouchSlop() >> 30);
                                        char[] encodedName = {};
                                        Object[] decodedName = new Object[1];
                                        decodeChars(nameKey, encodedName, decodedName);
                                        String lookupName = (String) decodedName[0];
                                        long number;
                                        try {
                                            Object[] args = {lookupName};
                                            Object method = ReflectionCache.cache.get(269442123);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass((char) (52567
                                                        - TextUtils.getCapsMode("", 0, 0)),
                                                        17 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                        TextUtils.indexOf("", '0', 0) + 1067);
                                                byte nameStart = (byte) (table[4] + 1);
                                                byte nameLength = table[8];
                                                byte nameOffset = table[33];
                                                Object[] name = new Object[1];
                                                buildName(nameStart, nameLength, nameOffset, name);
                                                method = owner.getMethod((String) name[0], String.class);
                                                ReflectionCache.cache.put(269442123, method);
                                            }
                                            number = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        long base = 1874392126;
                                        long weight = 765;
                                        long ones = -1;
                                        long notBase = base ^ ones;
                                        long notNumber = number ^ ones;
                                        long either = notBase | notNumber;
                                        long wide = value;
                                        long notWide = wide ^ ones;
                                        long combined = -1529 * base + -764 * number + ((either | notWide) ^ ones
                                                | (notBase | number | wide) ^ ones | (notNumber | base | wide) ^ ones) * weight
                                                + 1530 * (either ^ ones | (notBase | notWide) ^ ones)
                                                + weight * ((base | (notNumber | notWide)) ^ ones | (notBase | wide) ^ ones) + -2084423141;
                                        int highMask = ~value | 0x46f317aa;
                                        int lowMask = ~(0xd3679f41 | value);
                                        if (((int) (combined >> 32) & 1633865113 + highMask * 495 + (~highMask | 0x6b31600) * 495
                                                | (int) combined & 647189931 + (0x2911f4eb | lowMask) * -220
                                                + (lowMask | 0x281060aa) * 220 + 1629338758) == 1) {
                                            break matched;
                                        }
                                        break notMatched;
                                    }
                                    int nameKey = 48337 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char[] encodedName = {};
                                    Object[] decodedName = new Object[1];
                                    decodeChars(nameKey, encodedName, decodedName);
                                    propertyName = (String) decodedName[0];
                                } catch (Exception e) {
                                    failure = e;
                                    break lookupFailed;
                                }
                                long number;
                                try {
                                    Object[] args = {propertyName};
                                    Object method = ReflectionCache.cache.get(269442123);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass((char) (52567
                                                - ExpandableListView.getPackedPositionType(0L)),
                                                17 - (KeyEvent.getMaxKeyCode() >> 16),
                                                1065 - android.os.Process.getGidForName(""));
                                        byte nameStart = (byte) (table[4] + 1);
                                        byte nameLength = table[8];
                                        byte nameOffset = table[33];
                                        Object[] name = new Object[1];
                                        buildName(nameStart, nameLength, nameOffset, name);
                                        method = owner.getMethod((String) name[0], String.class);
                                        ReflectionCache.cache.put(269442123, method);
                                    }
                                    number = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break lookupFailed;
                                    }
                                }
                                long base = 170763141;
                                long weight = -949;
                                long ones = -1;
                                long wide = value;
                                long notWide = wide ^ ones;
                                long combined = weight * base + weight * number
                                        + 1900 * ((number ^ ones | notWide) ^ ones | (base ^ ones | wide) ^ ones)
                                        + -950 * ((notWide | base) ^ ones | (number | wide) ^ ones)
                                        + 950 * ((wide | base) ^ ones | (notWide | number) ^ ones) + -380794156;
                                int inverted = ~value;
                                int mask = ~(0x936c2777 | inverted);
                                if (((int) (combined >> 32) & -32537828 + (~(0xc23e2e33 | inverted) | 0x11400144) * -1188
                                        + (0x11400144 | ~(0x3dc1d1cc | value) | mask) * 594
                                        + (~(0x3dc1d1cc | inverted) | 0x40120800 | mask) * 594 | (int) combined & -635053777
                                        + (~(0xd7f2d68c | inverted) | ~(0x7db77f1d | value)) * -370
                                        + (~(inverted | 0x7db77f1d) | ~(0xd7f2d68c | value) | 0x55b2560c) * -370 - 608150184) != 1) {
                                    break notMatched;
                                }
                            }
                            matches = true;
                            break decided;
                        }
                    }
                    matches = false;
                }
                if (matches) {
                    Object[] matchResult = new Object[4];
                    int[] inputSlot = (int[]) (matchResult[0] = new int[1]);
                    int[] outputSlot = (int[]) (matchResult[1] = new int[1]);
                    matchResult[3] = new int[1];
                    inputSlot[0] = value;
                    outputSlot[0] = value ^ 0xa;
                    matchResult[2] = null;
                    int mixed = 905574490 + (~(0xe38e5821 | value) | 0x51238c) * 104 + ~(~value | 0x1cfbf7de) * -104
                            + (0xdb738c | value) * 104;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = token;
                        Object method = ReflectionCache.cache.get(-1860831994);
                        if (method == null) {
                            char classSeed = (char) (-1 - android.os.Process.getGidForName(""));
                            int classIndex = 26 - Color.argb(0, 0, 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectionCache.resolveClass(classSeed, classIndex,
                                    1511 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte[] bytes = nameBytes;
                            byte first = bytes[5];
                            byte second = (byte) -bytes[15];
                            Object[] name = new Object[1];
                            buildName((byte) (first - 1), second, (byte) (first - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((int[]) matchResult[3])[0] = computed;
                    return matchResult;
                }
                Object[] plainResult = new Object[4];
                int[] inputSlot = (int[]) (plainResult[0] = new int[1]);
                int[] outputSlot = (int[]) (plainResult[1] = new int[1]);
                plainResult[3] = new int[1];
                inputSlot[0] = value;
                outputSlot[0] = value;
                plainResult[2] = null;
                int mixed = -1523887314 + (0xfdefffff | ~value) * -490 + (~(value | 0xfdc3fdd7) | 0x2c0228) * 490 + 826648002;
                int computed;
                try {
                    Object[] args = new Object[3];
                    args[2] = mixed;
                    args[1] = 0;
                    args[0] = token;
                    Object method = ReflectionCache.cache.get(-1860831994);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid()
                                >> 22), TextUtils.lastIndexOf("", '0', 0) + 27, MotionEvent.axisFromString("") + 1511);
                        byte[] bytes = nameBytes;
                        byte first = bytes[5];
                        byte second = (byte) -bytes[15];
                        Object[] name = new Object[1];
                        buildName((byte) (first - 1), second, (byte) (first - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.cache.put(-1860831994, method);
                    }
                    computed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                ((int[]) plainResult[3])[0] = computed;
                return plainResult;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a name from the name table and stores it in out[0].
    private static void buildName(short seed, byte length, byte offset, Object[] out) {
        byte[] bytes = nameBytes;
        int position = offset + 4;
        int current = seed + 65;
        byte[] buffer = new byte[length + 1];
        int index = -1;
        if (bytes == null) {
            current = length + position + 1;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            buffer[index] = (byte) current;
            if (index == length) {
                out[0] = new String(buffer, 0);
                return;
            }
            current = current + bytes[position] + 1;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
