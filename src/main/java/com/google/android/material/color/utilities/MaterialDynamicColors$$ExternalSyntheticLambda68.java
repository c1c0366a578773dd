package com.google.android.material.color.utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.function.Function;

import guard.CipherState;
import guard.DecoderState;
import guard.ReflectionCache;

public final class MaterialDynamicColors$$ExternalSyntheticLambda68 implements Function {
    private static final byte[] encodedBytesB = {};
    private static final int seedE;
    private static int stateStep;
    private static int stateIndex;
    private static final byte[] byteTable;
    private static final int byteKey;
    private static int flowCounter;
    private static int flowState;
    private static long xorKey;
    private static int[] intTable;

    static {
        seedE = 172;
        stateStep = 0;
        stateIndex = 1;
        byteTable = new byte[]{};
        byteKey = 132;
        flowCounter = 0;
        flowState = 1;
        xorKey = 5730672019023855705L;
        intTable = new int[]{};
    }

    private static void decodeString(int key, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            DecoderState state = new DecoderState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index < encoded.length) {
                    int step = stateIndex + 79;
                    stateStep = step % 128;
                    int parity = step % 2;
                    int index = state.index;
                    char encodedChar = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        Object method = ReflectionCache.methodCache.get(122266030);
                        if (method == null) {
                            char classKey = (char) (29451 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 49,
                                    55746 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[index] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 70,
                                    44431 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int endStep = stateIndex + 55;
                    stateStep = endStep % 128;
                    if (endStep % 2 != 0) {
                        int zeroRemainder = 3 % 3;
                    }
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= encoded.length) {
                        result[0] = new String(chars);
                        return;
                    }
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long realtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 70,
                                    44431 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                break;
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

    // Decodes pairs of ints as 64-bit blocks through 16 rounds with the transformed key table.
    private static void decodeInts(int outputLength, int[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] table = MaterialDynamicColors$$ExternalSyntheticLambda68.intTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    int[] transformed = new int[length];
                    for (int position = 0; position < length; position++) {
                        int entry = table[position];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), 28 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        Color.rgb(0, 0, 0) + 16778036);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeEncodedB(start, count, (byte) count, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        transformed[position] = intValue;
                    }
                    int step = stateStep + 1;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    table = transformed;
                }
                int length = table.length;
                int[] keys = new int[length];
                int[] source = MaterialDynamicColors$$ExternalSyntheticLambda68.intTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    int step = stateStep + 19;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    for (int position = 0; position < sourceLength; position++) {
                        int loopStep = stateIndex + 13;
                        stateStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int entry = source[position];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 28,
                                        821 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeEncodedB(start, count, (byte) count, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        transformed[position] = intValue;
                    }
                    int endStep = stateStep + 23;
                    stateIndex = endStep % 128;
                    int endParity = endStep % 2;
                    source = transformed;
                }
                System.arraycopy(source, 0, keys, 0, length);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int step = stateStep + 21;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.shuffleKeys(keys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = CipherState.feistel(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0,
                                            0) + 46264), 67 - ExpandableListView.getPackedPositionChild(0L),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(keys);
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                long realtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass((char) (30924
                                        - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                        52 - Color.alpha(0), View.resolveSize(0, 0) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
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

    /**
     * Builds a four-slot result array; when a context is given, its entries are compared
     * against two expected instances before the value is derived.
     */
    public static Object[] resolve(Context context, int code, int flags) {
        try {
            int zero = 2 % 2;
            Throwable error;
            failure: {
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    first[0] = code;
                    int[] target = second;
                    int state = flowState;
                    int step = (state & 0x7b) + (state | 0x7b);
                    flowCounter = step % 128;
                    int selector;
                    int variant;
                    if (step % 2 != 0) {
                        target[1] = code;
                        result[4] = null;
                        int inverted = ~code;
                        selector = 1518723902 + (~(0xe2aebfcf | inverted) | ~(0xdf577cfd | code) | ~(0x3dfde7f7 | code)) * 765
                                + (0x1d514030 | ~(0xc2063ccd | inverted)) * 1530
                                + (~(code | 0xc2063ccd) | ~(inverted | 0x3dfde7f7)) * 765;
                        variant = 1;
                    } else {
                        target[0] = code;
                        result[2] = null;
                        int inverted = ~code;
                        selector = 681402742 + (~(0xfcae1a75 | inverted) | ~(0xe604ca1f | code)) * 210
                                + (~(code | 0xfdff3ff5) | ~(inverted | 0xe755ef9f)) * 210;
                        variant = 0;
                    }
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = selector;
                        args[1] = variant;
                        args[0] = flags;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((char) (packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1510);
                            byte start = byteTable[10];
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeByteTable((byte) (start - 1), count, (byte) count, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1860831994, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    ((int[]) result[3])[0] = intValue;
                    return result;
                }
                check: {
                    int notCode;
                    Object[] expected;
                    Throwable caught;
                    try {
                        int measureMode = View.MeasureSpec.getMode(0);
                        int notMode = ~measureMode;
                        int modeMask = ~(notMode ^ 0xffff6088 | notMode & ~0x9f77);
                        int codeMask = ~(0xffff6088 | code);
                        notCode = ~code;
                        int notCodeOrMode = notCode ^ measureMode | notCode & measureMode;
                        int firstPart = measureMode * -103 - 4204769 - ~-(-((modeMask ^ codeMask | modeMask & codeMask) * 104)) - 1
                                + ~(notCodeOrMode ^ 0x9f77 | notCodeOrMode & 0x9f77) * -104;
                        int secondPart = -(-((measureMode & code | measureMode ^ code) * 104));
                        char[] encodedName = {};
                        Object[] name = new Object[1];
                        decodeString(((firstPart | secondPart) << 1) - (secondPart ^ firstPart), encodedName, name);
                        expected = (Object[]) Array.newInstance(Class.forName((String) name[0]), 2);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int valueKey = 51284 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                        char[] encodedValue = {};
                        Object[] value = new Object[1];
                        decodeString(valueKey, encodedValue, value);
                        String text = (String) value[0];
                        Object instance;
                        try {
                            Object[] constructorArgs = {text};
                            int classKey = 40821 - ~-TextUtils.lastIndexOf("", '0', 0, 0);
                            char[] encodedClass = {};
                            Object[] className = new Object[1];
                            decodeString(classKey, encodedClass, className);
                            instance = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(constructorArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        expected[0] = instance;
                    } catch (Throwable thrown) {
                        caught = thrown;
                        break check;
                    }
                    int step = flowState + 99;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    int packedType;
                    int factor;
                    try {
                        if (parity != 0) {
                            packedType = -ExpandableListView.getPackedPositionType(1L);
                            factor = 19433;
                        } else {
                            packedType = -ExpandableListView.getPackedPositionType(0L);
                            factor = 7019;
                        }
                    } catch (Throwable thrown) {
                        caught = thrown;
                        break check;
                    }
                    int counter = flowState;
                    int counterStep = ((counter | 0x33) << 1) - (counter ^ 0x33);
                    int counterValue = flowCounter = counterStep % 128;
                    int counterParity = counterStep % 2;
                    int scaledType = -515 * packedType;
                    int scaledFactor = factor * 517;
                    int notFactor = ~factor;
                    int factorMask = ~(notFactor & code | notFactor ^ code);
                    int typeMask = ~(notCode ^ packedType | notCode & packedType);
                    int invertedCode = ~code;
                    int classKeyBase = (scaledType & scaledFactor) + (scaledFactor | scaledType) + (~(invertedCode ^ factor | invertedCode & factor) | (factorMask ^ typeMask | factorMask & typeMask)) * -516;
                    int typeOrFactor = ~packedType | ~factor;
                    int combinedMask = ~(typeOrFactor & code | typeOrFactor ^ code);
                    int notType = ~packedType;
                    int notTypeOrCode = notType | notCode;
                    int nextStep = counterValue + 31;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    String argument;
                    try {
                        int extraTerm = -(-(516 * (combinedMask | ~(notTypeOrCode & factor | notTypeOrCode ^ factor))));
                        int typeFactorMask = ~(notType & factor | notType ^ factor);
                        int factorCodeMask = ~(factor | invertedCode);
                        char[] encodedValue = {};
                        Object[] value = new Object[1];
                        decodeString((classKeyBase & extraTerm) + (classKeyBase | extraTerm) + (typeFactorMask & factorCodeMask | typeFactorMask ^ factorCodeMask) * 516, encodedValue, value);
                        argument = (String) value[0];
                    } catch (Throwable thrown) {
                        caught = thrown;
                        break check;
                    }
                    int stateBefore = flowState;
                    int stateAfter = (stateBefore & 0x11) + (stateBefore | 0x11);
                    flowCounter = stateAfter % 128;
                    int selectorParity = stateAfter % 2;
                    Throwable constructionError;
                    construct: {
                        Object[] constructorArgs;
                        int tapTerm;
                        try {
                            if (selectorParity != 0) {
                                constructorArgs = new Object[0];
                                constructorArgs[1] = argument;
                                tapTerm = ViewConfiguration.getDoubleTapTimeout() * 39;
                            } else {
                                constructorArgs = new Object[]{argument};
                                tapTerm = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            }
                        } catch (Throwable thrown) {
                            constructionError = thrown;
                            break construct;
                        }
                        int tapProduct = tapTerm * 905;
                        int currentCounter = flowCounter;
                        int tapStep = currentCounter + 51;
                        flowState = tapStep % 128;
                        int tapParity = tapStep % 2;
                        int tapSum = (tapProduct & 0xfdcd833f) + (tapProduct | 0xfdcd833f);
                        int notTap = ~tapTerm;
                        int tapCodeMask = ~(notTap | code);
                        int notCodeOrConst = notCode | 0x9f77;
                        int mixStep = (currentCounter ^ 0x49) + ((currentCounter & 0x49) << 1);
                        flowState = mixStep % 128;
                        int mixParity = mixStep % 2;
                        Class signatureClass;
                        Class[] parameterTypes;
                        try {
                            int codeConstAnd = ~notCodeOrConst;
                            int scaledSum;
                            int tapMask;
                            if (mixParity == 0) {
                                scaledSum = tapSum * (-1808 >> (codeConstAnd & tapCodeMask | tapCodeMask ^ codeConstAnd));
                                tapMask = notTap ^ 0xffff6088 | notTap & ~0x9f77;
                            } else {
                                int scaledTerm = -(-((codeConstAnd & tapCodeMask | tapCodeMask ^ codeConstAnd) * -1808));
                                scaledSum = ((tapSum | scaledTerm) << 1) - (scaledTerm ^ tapSum);
                                int notTapInner = ~tapTerm;
                                tapMask = notTapInner & ~0x9f77 | notTapInner ^ 0xffff6088;
                            }
                            int tapCodeNor = ~(tapMask & code | tapMask ^ code);
                            int codeOrTap = invertedCode ^ tapTerm | invertedCode & tapTerm;
                            int codeTapConstNor = ~(codeOrTap ^ 0x9f77 | codeOrTap & 0x9f77);
                            int notTapCopy = ~tapTerm;
                            int tapConstCombined = ~(notTapCopy & 0x9f77 | notTapCopy ^ 0x9f77) | ~(0xffff6088 ^ code | ~0x9f77 & code);
                            int notCodeOrTap = ~codeOrTap;
                            int classKey = scaledSum - ~(904 * (tapCodeNor & codeTapConstNor | tapCodeNor ^ codeTapConstNor)) - 1 + (tapConstCombined & notCodeOrTap | tapConstCombined ^ notCodeOrTap) * 904;
                            char[] encodedChars = {};
                            Object[] decodedText = new Object[1];
                            decodeString(classKey, encodedChars, decodedText);
                            signatureClass = Class.forName((String) decodedText[0]);
                            parameterTypes = new Class[1];
                        } catch (Throwable thrown) {
                            constructionError = thrown;
                            break construct;
                        }
                        int buildStep = flowCounter + 43;
                        flowState = buildStep % 128;
                        int buildParity = buildStep % 2;
                        Object signatureInstance;
                        try {
                            parameterTypes[0] = String.class;
                            signatureInstance = signatureClass.getDeclaredConstructor(parameterTypes).newInstance(constructorArgs);
                        } catch (Throwable thrown) {
                            constructionError = thrown;
                            break construct;
                        }
                        try {
                            expected[1] = signatureInstance;
                        } catch (Throwable thrown) {
                            caught = thrown;
                            break check;
                        }
                        int counterSnapshot = flowCounter;
                        int snapshotStep = (counterSnapshot & 0x19) + (counterSnapshot | 0x19);
                        flowState = snapshotStep % 128;
                        int snapshotParity = snapshotStep % 2;
                        Throwable lookupError;
                        lookup: {
                            long uptimeMillis;
                            try {
                                uptimeMillis = SystemClock.uptimeMillis();
                            } catch (Throwable thrown) {
                                lookupError = thrown;
                                break lookup;
                            }
                            int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                            int liveCounter = flowCounter;
                            int liveStep = (liveCounter ^ 0x49) + ((liveCounter & 0x49) << 1);
                            flowState = liveStep % 128;
                            int uptimeTerm;
                            if (liveStep % 2 == 0) {
                                uptimeTerm = (866 >>> uptimeSign) * 16383;
                            } else {
                                int scaledUptime = uptimeSign * 866;
                                uptimeTerm = (scaledUptime | 0xfda91f40) + (scaledUptime & 0xfda91f40);
                            }
                            int notUptime = ~uptimeSign;
                            int uptimeCodeMask = ~(notUptime & notCode | notUptime ^ notCode);
                            int uptimeMask = uptimeCodeMask & ~0xb172 | 0xffff4e8d ^ uptimeCodeMask;
                            liveCounter += 73;
                            int liveState = liveCounter % 128;
                            flowState = liveState;
                            int liveParity = liveCounter % 2;
                            int uptimeSum = uptimeTerm - ~(-865 * uptimeMask) - 1;
                            int uptimeCodeTerm = -(-(~(uptimeSign ^ code | uptimeSign & code) * 865));
                            int uptimeTotal = (uptimeSum & uptimeCodeTerm) + (uptimeCodeTerm | uptimeSum);
                            int invertedCodeMask = ~(0xffff4e8d | invertedCode);
                            int resolveStep = ((liveState | 5) << 1) - (liveState ^ 5);
                            flowCounter = resolveStep % 128;
                            int resolveParity = resolveStep % 2;
                            Method contextAccessor;
                            try {
                                char[] encodedChars = {};
                                Object[] decodedText = new Object[1];
                                decodeString(uptimeTotal + 865 * (~(uptimeSign & notCode | notCode ^ uptimeSign) | invertedCodeMask), encodedChars, decodedText);
                                Class<?> contextClass = Class.forName((String) decodedText[0]);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int methodKey = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 64662;
                                char[] nameChars = {};
                                Object[] nameText = new Object[1];
                                decodeString(methodKey, nameChars, nameText);
                                contextAccessor = contextClass.getMethod((String) nameText[0], null);
                            } catch (Throwable thrown) {
                                lookupError = thrown;
                                break lookup;
                            }
                            int invokeState = flowState;
                            int invokeStep = (invokeState ^ 0x45) + ((invokeState & 0x45) << 1);
                            flowCounter = invokeStep % 128;
                            int invokeParity = invokeStep % 2;
                            Object service;
                            invoke: {
                                try {
                                    if (invokeParity == 0) {
                                        service = contextAccessor.invoke(context, null);
                                        break invoke;
                                    }
                                    contextAccessor.invoke(context, null);
                                } catch (Throwable thrown) {
                                    lookupError = thrown;
                                    break lookup;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable thrown) {
                                    caught = thrown;
                                    break check;
                                }
                            }
                            int lookupStep = flowState + 27;
                            flowCounter = lookupStep % 128;
                            int lookupParity = lookupStep % 2;
                            Object identifier;
                            try {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int zoomSign = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                                int zoomBase = zoomSign * 398 - 17988696;
                                int notZoom = ~zoomSign;
                                int zoomCodeMask = ~(notZoom ^ notCode | notZoom & notCode);
                                int zoomConstMask = ~(notZoom ^ 0xb172 | notZoom & 0xb172);
                                int zoomTerm = (zoomCodeMask ^ zoomConstMask | zoomCodeMask & zoomConstMask | ~(notCode ^ 0xb172 | notCode & 0xb172)) * -397;
                                int zoomSum = (zoomBase & zoomTerm) + (zoomBase | zoomTerm);
                                int zoomExtra = ~(~zoomSign | 0xb172) * -397;
                                int zoomTotal = (zoomSum ^ zoomExtra) + ((zoomExtra & zoomSum) << 1);
                                int zoomCodeTerm = -(-((~(zoomSign & ~0xb172 | 0xffff4e8d ^ zoomSign)
                                        | (~(notZoom ^ 0xb172 | notZoom & 0xb172) | code)) * 397));
                                char[] encodedChars = {};
                                Object[] decodedText = new Object[1];
                                decodeString((zoomTotal & zoomCodeTerm) + (zoomCodeTerm | zoomTotal), encodedChars, decodedText);
                                Class<?> ownerClass = Class.forName((String) decodedText[0]);
                                int nameLength = 13 - ~-(android.os.Process.myTid() >> 22);
                                int[] encodedInts = {};
                                Object[] nameText = new Object[1];
                                decodeInts(nameLength, encodedInts, nameText);
                                identifier = ownerClass.getMethod((String) nameText[0], null).invoke(context, null);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    caught = rethrown;
                                    break check;
                                }
                            }
                            Object info;
                            try {
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = 64;
                                lookupArgs[0] = identifier;
                                int slop = -(ViewConfiguration.getTouchSlop() >> 8);
                                int slopProduct = slop * 398;
                                int slopBase = (slopProduct & ~0xd8b393) + (slopProduct | 0xff274c6c);
                                int notSlop = ~slop;
                                int notSlopCopy = ~slop;
                                int slopCodeMask = ~(notSlop & notCode | notSlop ^ notCode) | ~(notSlopCopy ^ 0x8c17 | notSlopCopy & 0x8c17);
                                int codeSlopConstNor = ~(notCode ^ 0x8c17 | notCode & 0x8c17);
                                int slopTerm = -(-((slopCodeMask ^ codeSlopConstNor | slopCodeMask & codeSlopConstNor) * -397));
                                int slopSum = ((slopBase | slopTerm) << 1) - (slopTerm ^ slopBase) - ~-(-(~(notSlopCopy | 0x8c17) * -397)) - 1;
                                int slopCodeOr = ~(notSlopCopy ^ 0x8c17 | notSlopCopy & 0x8c17) | code;
                                int slopMask = ~(slop & ~0x8c17 | 0xffff73e8 ^ slop);
                                int slopExtra = (slopMask & slopCodeOr | slopCodeOr ^ slopMask) * 397;
                                char[] encodedChars = {};
                                Object[] decodedText = new Object[1];
                                decodeString((slopSum ^ slopExtra) + ((slopExtra & slopSum) << 1), encodedChars, decodedText);
                                Class<?> serviceClass = Class.forName((String) decodedText[0]);
                                int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 14;
                                int[] encodedInts = {};
                                Object[] nameText = new Object[1];
                                decodeInts(nameLength, encodedInts, nameText);
                                info = serviceClass.getMethod((String) nameText[0], String.class, int.class).invoke(service, lookupArgs);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    caught = rethrown;
                                    break check;
                                }
                            }
                            int entryIndex;
                            Object[] entries;
                            int entryCount;
                            try {
                                int missingIndex = -(-TextUtils.lastIndexOf("", '0'));
                                char[] encodedChars = {};
                                Object[] decodedText = new Object[1];
                                decodeString((missingIndex & 0xefea) + (missingIndex | 0xefea), encodedChars, decodedText);
                                Class<?> infoClass = Class.forName((String) decodedText[0]);
                                int repeatTerm = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int repeatBase = repeatTerm * -129 + 5591473;
                                int codeRepeatMask = 0xffff5944 ^ notCode | ~0xa6bb & notCode;
                                int repeatCodeTerm = -(-(~(codeRepeatMask & repeatTerm | codeRepeatMask ^ repeatTerm) * 130));
                                int repeatSum = (repeatBase & repeatCodeTerm) + (repeatBase | repeatCodeTerm);
                                int repeatExtra = ~(0xffff5944 | repeatTerm) * -260;
                                int notRepeat = ~repeatTerm;
                                int repeatConstMask = ~(notRepeat & 0xa6bb | notRepeat ^ 0xa6bb);
                                int repeatCodeNor = ~(repeatTerm | 0xffff5944 | code);
                                char[] nameChars = {};
                                Object[] nameText = new Object[1];
                                decodeString((repeatSum ^ repeatExtra) + ((repeatExtra & repeatSum) << 1) - ~((repeatCodeNor & repeatConstMask | repeatConstMask ^ repeatCodeNor) * 130) - 1, nameChars, nameText);
                                entries = (Object[]) infoClass.getField((String) nameText[0]).get(info);
                                entryCount = entries.length;
                                entryIndex = 0;
                            } catch (Throwable thrown) {
                                caught = thrown;
                                break check;
                            }
                            entriesLoop: while (true) {
                                try {
                                    if (entryIndex >= entryCount) {
                                        break;
                                    }
                                } catch (Throwable thrown) {
                                    caught = thrown;
                                    break;
                                }
                                int entryStep = flowCounter + 79;
                                flowState = entryStep % 128;
                                int entryParity = entryStep % 2;
                                Object entry;
                                String factoryType;
                                try {
                                    entry = entries[entryIndex];
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int cpuSign = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                    int notCpu = ~cpuSign;
                                    int cpuCodeMask = ~(notCpu & invertedCode | notCpu ^ invertedCode);
                                    int cpuLowMask = ~(~cpuSign | 6);
                                    int cpuMasked = 0xfffffff9 ^ cpuSign | ~6 & cpuSign;
                                    int cpuMaskedCopy = cpuSign & ~6 | 0xfffffff9 ^ cpuSign;
                                    int[] encodedInts = {};
                                    Object[] decodedText = new Object[1];
                                    decodeInts(cpuSign * 714 - 4272 - ~-(-((cpuCodeMask ^ cpuLowMask | cpuCodeMask & cpuLowMask | ~(cpuMasked ^ code | cpuMasked & code)) * -713))
                                            - 1 - ~(~(cpuMaskedCopy & code | cpuMaskedCopy ^ code) * 1426) - 1
                                            + ~(0xfffffff9 ^ notCode | ~6 & notCode) * 713, encodedInts, decodedText);
                                    factoryType = (String) decodedText[0];
                                } catch (Throwable thrown) {
                                    caught = thrown;
                                    break;
                                }
                                int entryCounter = flowCounter;
                                int entryCounterStep = ((entryCounter | 0x11) << 1) - (entryCounter ^ 0x11);
                                flowState = entryCounterStep % 128;
                                int entryCounterParity = entryCounterStep % 2;
                                Throwable factoryError;
                                factoryBlock: {
                                    Object[] factoryArgs;
                                    int emptyIndex;
                                    try {
                                        factoryArgs = new Object[]{factoryType};
                                        emptyIndex = TextUtils.indexOf("", "");
                                    } catch (Throwable thrown) {
                                        factoryError = thrown;
                                        break factoryBlock;
                                    }
                                    int factoryStep = flowCounter + 29;
                                    flowState = factoryStep % 128;
                                    int factoryParity = factoryStep % 2;
                                    Class factoryClass;
                                    float minVolume;
                                    try {
                                        int indexProduct = -337 * emptyIndex;
                                        int indexBase = (indexProduct & 0x30ff) + (indexProduct | 0x30ff);
                                        int notIndex = ~emptyIndex;
                                        int indexCodeMask = ~(notIndex | notCode);
                                        int indexConstMask = ~(0xffffffda ^ emptyIndex | ~0x25 & emptyIndex);
                                        int indexCombined = indexCodeMask ^ indexConstMask | indexConstMask & indexCodeMask;
                                        int indexCodeNor = ~(emptyIndex ^ code | emptyIndex & code);
                                        int indexTerm = -(-((indexCombined ^ indexCodeNor | indexCombined & indexCodeNor) * -338));
                                        int indexSum = ((indexBase | indexTerm) << 1) - (indexTerm ^ indexBase);
                                        int indexExtra = ~(notIndex ^ 0x25 | notIndex & 0x25) * 338;
                                        int indexOrConst = emptyIndex | 0x25;
                                        int[] encodedInts = {};
                                        Object[] decodedText = new Object[1];
                                        decodeInts((indexSum ^ indexExtra) + ((indexExtra & indexSum) << 1)
                                                - ~((~(notIndex ^ invertedCode | notIndex & invertedCode) | ~(indexOrConst & code | indexOrConst ^ code)) * 338) - 1, encodedInts,
                                                decodedText);
                                        factoryClass = Class.forName((String) decodedText[0]);
                                        minVolume = AudioTrack.getMinVolume();
                                    } catch (Throwable thrown) {
                                        factoryError = thrown;
                                        break factoryBlock;
                                    }
                                    int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                    int volumeBase = volumeSign * 367 + 16534451;
                                    int volumeState = flowState;
                                    int volumeStep = (volumeState & 0x31) + (volumeState | 0x31);
                                    flowCounter = volumeStep % 128;
                                    int volumeParity = volumeStep % 2;
                                    Object factory;
                                    try {
                                        int volumeTerm;
                                        if (volumeParity != 0) {
                                            int volumeOrConst = volumeSign ^ 0xaffd | volumeSign & 0xaffd;
                                            int volumeShifted = -(-(((volumeOrConst | 0xfffffe92) << 1) - (volumeOrConst ^ 0xfffffe92)));
                                            int codeConstMask = ~(~0xaffd & code | 0xffff5002 ^ code);
                                            int volumeCodeMask = codeConstMask & volumeSign | volumeSign ^ codeConstMask;
                                            volumeTerm = ((volumeBase ^ volumeShifted) + ((volumeShifted & volumeBase) << 1))
                                                    / ((volumeCodeMask ^ 0xfffffe92) + ((volumeCodeMask & ~0x16d) << 1));
                                        } else {
                                            int volumeOrConst = (volumeSign ^ 0xaffd | volumeSign & 0xaffd) * -366;
                                            int volumeShifted = (volumeBase ^ volumeOrConst) + ((volumeOrConst & volumeBase) << 1);
                                            int codeConstMask = ~(~0xaffd & code | 0xffff5002 ^ code);
                                            int volumeCodeMask = (codeConstMask & volumeSign | volumeSign ^ codeConstMask) * -366;
                                            volumeTerm = (volumeShifted & volumeCodeMask) + (volumeCodeMask | volumeShifted);
                                        }
                                        int notVolume = ~volumeSign;
                                        int notVolumeMask = ~(notVolume ^ 0xaffd | notVolume & 0xaffd);
                                        int volumeMask = 0xffff5002 ^ volumeSign | volumeSign & ~0xaffd;
                                        int volumeCodeNor = ~(volumeMask & code | volumeMask ^ code);
                                        int volumeExtra = 366 * (volumeCodeNor & notVolumeMask | notVolumeMask ^ volumeCodeNor);
                                        int factoryMethodKey = (volumeTerm ^ volumeExtra) + ((volumeExtra & volumeTerm) << 1);
                                        char[] encodedChars = {};
                                        Object[] decodedText = new Object[1];
                                        decodeString(factoryMethodKey, encodedChars, decodedText);
                                        factory = factoryClass.getMethod((String) decodedText[0], String.class).invoke(null, factoryArgs);
                                    } catch (Throwable thrown) {
                                        factoryError = thrown;
                                        break factoryBlock;
                                    }
                                    Throwable parseError;
                                    parse: {
                                        Object[] parseArgs;
                                        Class parserClass;
                                        int longPressTimeout;
                                        try {
                                            byte[] encodedEntry;
                                            try {
                                                long realtime = SystemClock.elapsedRealtime();
                                                int realtimeSign = realtime < 0L ? -1 : realtime == 0L ? 0 : 1;
                                                int[] encodedInts = {};
                                                Object[] decodedText = new Object[1];
                                                decodeInts(((realtimeSign | 0x1b) << 1) - (realtimeSign ^ 0x1b), encodedInts, decodedText);
                                                Class<?> entryClass = Class.forName((String) decodedText[0]);
                                                int nameLength = 10 - ~-(ViewConfiguration.getLongPressTimeout() >> 16);
                                                int[] nameInts = {};
                                                Object[] nameText = new Object[1];
                                                decodeInts(nameLength, nameInts, nameText);
                                                encodedEntry = (byte[]) entryClass.getMethod((String) nameText[0], null).invoke(entry, null);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            ByteArrayInputStream stream = new ByteArrayInputStream(encodedEntry);
                                            try {
                                                parseArgs = new Object[]{stream};
                                                int alphaTerm = -Color.alpha(0);
                                                int[] encodedInts = {};
                                                Object[] decodedText = new Object[1];
                                                decodeInts(((alphaTerm | 0x25) << 1) - (alphaTerm ^ 0x25), encodedInts, decodedText);
                                                parserClass = Class.forName((String) decodedText[0]);
                                                longPressTimeout = ViewConfiguration.getLongPressTimeout();
                                            } catch (Throwable thrown) {
                                                parseError = thrown;
                                                break parse;
                                            }
                                        } catch (Throwable thrown) {
                                            caught = thrown;
                                            break;
                                        }
                                        int pressTerm = -(longPressTimeout >> 16);
                                        int pressStep = flowState + 7;
                                        int pressCounter = pressStep % 128;
                                        flowCounter = pressCounter;
                                        int pressParity = pressStep % 2;
                                        int pressProduct = pressTerm * 450;
                                        int pressBase = (pressProduct & ~0x594c3f) + (pressProduct | 0xffa6b3c0);
                                        int pressNextStep = pressCounter + 33;
                                        flowState = pressNextStep % 128;
                                        int pressNextParity = pressNextStep % 2;
                                        int notPress = ~pressTerm;
                                        int notPressOrConst = notPress ^ 0x3307 | notPress & 0x3307;
                                        int pressConstMask = ~notPressOrConst;
                                        int pressCodeNor = ~(0xffffccf8 | pressTerm | code);
                                        int pressCombined = (pressConstMask ^ pressCodeNor | pressCodeNor & pressConstMask) * 449;
                                        int parseStep = pressCounter + 13;
                                        flowState = parseStep % 128;
                                        int parseParity = parseStep % 2;
                                        Object parsed;
                                        try {
                                            int parseTerm;
                                            if (parseParity == 0) {
                                                int negated = -(-~notPressOrConst);
                                                parseTerm = pressBase * pressCombined / ((negated ^ 0xfffffabd) + ((negated & ~0x542) << 1));
                                            } else {
                                                int negated = -(-pressCombined);
                                                parseTerm = (pressBase & negated) + (pressBase | negated) + pressConstMask * -1347;
                                            }
                                            int pressNor = ~(notPress | 0x3307);
                                            int codeOrConst = 0xffffccf8 | notCode;
                                            int pressCodeMask = ~(codeOrConst & pressTerm | codeOrConst ^ pressTerm);
                                            int pressExtra = 449 * (pressNor & pressCodeMask | pressNor ^ pressCodeMask);
                                            int parseMethodKey = (parseTerm ^ pressExtra) + ((parseTerm & pressExtra) << 1);
                                            char[] encodedChars = {};
                                            Object[] decodedText = new Object[1];
                                            decodeString(parseMethodKey, encodedChars, decodedText);
                                            parsed = parserClass.getMethod((String) decodedText[0], InputStream.class).invoke(factory, parseArgs);
                                        } catch (Throwable thrown) {
                                            parseError = thrown;
                                            break parse;
                                        }
                                        int candidateIndex;
                                        try {
                                            int expectedCount = expected.length;
                                            candidateIndex = 0;
                                        } catch (Throwable thrown) {
                                            caught = thrown;
                                            break;
                                        }
                                        while (true) {
                                            Throwable compareError;
                                            compare: {
                                                Object candidate;
                                                Class propertyClass;
                                                int metaState;
                                                try {
                                                    if (candidateIndex >= 2) {
                                                        entryIndex++;
                                                        continue entriesLoop;
                                                    }
                                                    candidate = expected[candidateIndex];
                                                    try {
                                                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                                        int specBase = measureSpec * -716 + 48790;
                                                        int notSpec = ~measureSpec;
                                                        int specTerm = -(-((notSpec ^ 0x22 | notSpec & 0x22) * -1434));
                                                        int codeConstNor = ~(invertedCode ^ 0x22 | invertedCode & 0x22);
                                                        int specOrConst = measureSpec & 0x22 | measureSpec ^ 0x22;
                                                        int specConstNor = ~specOrConst;
                                                        int specCodeCombined = codeConstNor & specConstNor | codeConstNor ^ specConstNor;
                                                        int notSpecMask = notSpec ^ 0xffffffdd | notSpec & ~0x22;
                                                        int specCodeNor = ~(notSpecMask & code | notSpecMask ^ code);
                                                        int specSum = ((specBase | specTerm) << 1) - (specBase ^ specTerm)
                                                                + (specCodeCombined & specCodeNor | specCodeCombined ^ specCodeNor) * 717;
                                                        int notSpecOrConst = notSpec | 0xffffffdd;
                                                        int specNotCodeNor = ~(notSpecOrConst & notCode | notSpecOrConst ^ notCode);
                                                        int specConstNorCopy = ~specOrConst;
                                                        int specExtra = -(-((specNotCodeNor & specConstNorCopy | specNotCodeNor ^ specConstNorCopy
                                                                | ~(code ^ 0x22 | code & 0x22)) * 717));
                                                        int[] encodedInts = {};
                                                        Object[] decodedText = new Object[1];
                                                        decodeInts(((specSum | specExtra) << 1) - (specExtra ^ specSum), encodedInts, decodedText);
                                                        propertyClass = Class.forName((String) decodedText[0]);
                                                        metaState = KeyEvent.normalizeMetaState(0);
                                                    } catch (Throwable thrown) {
                                                        compareError = thrown;
                                                        break compare;
                                                    }
                                                } catch (Throwable thrown) {
                                                    caught = thrown;
                                                    break;
                                                }
                                                int compareState = flowState;
                                                int compareStep = ((compareState | 0x35) << 1) - (compareState ^ 0x35);
                                                flowCounter = compareStep % 128;
                                                int compareParity = compareStep % 2;
                                                int metaProduct = metaState * -167;
                                                int metaBase = (metaProduct & ~0x8a3e4c) + (metaProduct | 0xff75c1b3);
                                                int notMeta = ~metaState;
                                                int metaConstMask = ~(notMeta & ~0xd3eb | notMeta ^ 0xffff2c14);
                                                int invertedCodeNor = ~(0xffff2c14 | invertedCode);
                                                int metaTerm = (metaConstMask ^ invertedCodeNor | metaConstMask & invertedCodeNor) * 168;
                                                int metaSum = ((metaBase | metaTerm) << 1) - (metaTerm ^ metaBase);
                                                int notMetaCopy = ~metaState;
                                                int notMetaMask = notMetaCopy ^ 0xffff2c14 | notMetaCopy & ~0xd3eb;
                                                int metaCodeOr = notMetaMask ^ code | notMetaMask & code;
                                                int propertyStep = ((compareState | 0x45) << 1) - (compareState ^ 0x45);
                                                flowCounter = propertyStep % 128;
                                                int propertyParity = propertyStep % 2;
                                                Object property;
                                                try {
                                                    int metaScaled;
                                                    int metaCodeNor;
                                                    int metaConstOr;
                                                    if (propertyParity != 0) {
                                                        metaScaled = metaSum / (168 / ~metaCodeOr);
                                                        metaCodeNor = ~(notMetaCopy ^ invertedCode | notMetaCopy & invertedCode);
                                                        metaConstOr = notMetaCopy | 0xd3eb;
                                                    } else {
                                                        int scaledMask = ~metaCodeOr * 168;
                                                        metaScaled = (metaSum ^ scaledMask) + ((scaledMask & metaSum) << 1);
                                                        metaCodeNor = ~(notMetaCopy ^ invertedCode | notMetaCopy & invertedCode);
                                                        metaConstOr = notMetaCopy & 0xd3eb | notMetaCopy ^ 0xd3eb;
                                                    }
                                                    int metaConstNor = ~metaConstOr;
                                                    int metaCombined = metaCodeNor & metaConstNor | metaCodeNor ^ metaConstNor;
                                                    int metaCodeFullNor = ~(metaState | 0xffff2c14 | code);
                                                    int metaExtra = 168 * (metaCombined & metaCodeFullNor | metaCombined ^ metaCodeFullNor);
                                                    int propertyMethodKey = (metaScaled ^ metaExtra) + ((metaExtra & metaScaled) << 1);
                                                    char[] encodedChars = {};
                                                    Object[] decodedText = new Object[1];
                                                    decodeString(propertyMethodKey, encodedChars, decodedText);
                                                    property = propertyClass.getMethod((String) decodedText[0], null).invoke(parsed, null);
                                                } catch (Throwable thrown) {
                                                    compareError = thrown;
                                                    break compare;
                                                }
                                                try {
                                                    if (candidate.equals(property)) {
                                                        Object[] matched = new Object[4];
                                                        int[] matchedFirst = (int[]) (matched[0] = new int[1]);
                                                        int[] matchedSecond = (int[]) (matched[1] = new int[1]);
                                                        matched[3] = new int[1];
                                                        matchedFirst[0] = code;
                                                        matchedSecond[0] = code & ~1 | notCode & 1;
                                                        matched[2] = null;
                                                        int matchSelector = 1641730314 + (0x3fcfaebd | notCode) * 184
                                                                + (~(0x3c8faa28 | notCode) | 0x23cd2495) * 184;
                                                        int intValue;
                                                        try {
                                                            Object[] matchArgs = new Object[3];
                                                            matchArgs[2] = matchSelector;
                                                            matchArgs[1] = 16;
                                                            matchArgs[0] = flags;
                                                            Object method = ReflectionCache.methodCache.get(-1860831994);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass((char) Color.argb(0,
                                                                        0, 0, 0),
                                                                        (ViewConfiguration.getScrollBarSize() >> 8) + 26,
                                                                        (KeyEvent.getMaxKeyCode() >> 16) + 1510);
                                                                byte start = byteTable[10];
                                                                byte count = (byte) start;
                                                                Object[] name = new Object[1];
                                                                decodeByteTable((byte) (start - 1), count, (byte) count, name);
                                                                method = type.getMethod((String) name[0], int.class,
                                                                        int.class, int.class);
                                                                ReflectionCache.methodCache.put(-1860831994,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, matchArgs);
                                                        } catch (Throwable thrown) {
                                                            Throwable cause = thrown.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw thrown;
                                                        }
                                                        ((int[]) matched[3])[0] = intValue;
                                                        return matched;
                                                    }
                                                    candidateIndex++;
                                                    continue;
                                                } catch (Throwable thrown) {
                                                    caught = thrown;
                                                    break;
                                                }
                                            }
                                            try {
                                                Throwable cause = compareError.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw compareError;
                                            } catch (Throwable thrown) {
                                                caught = thrown;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    try {
                                        Throwable cause = parseError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw parseError;
                                    } catch (Throwable thrown) {
                                        caught = thrown;
                                        break;
                                    }
                                }
                                try {
                                    Throwable cause = factoryError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw factoryError;
                                } catch (Throwable thrown) {
                                    caught = thrown;
                                    break;
                                }
                            }
                            break check;
                        }
                        try {
                            Throwable cause = lookupError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw lookupError;
                        } catch (Throwable thrown) {
                            caught = thrown;
                            break check;
                        }
                    }
                    try {
                        Throwable cause = constructionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw constructionError;
                    } catch (Throwable thrown) {
                        caught = thrown;
                    }
                }
                Object[] fallback = new Object[4];
                int[] fallbackFirst = (int[]) (fallback[0] = new int[1]);
                int counter = flowCounter;
                int counterStep = ((counter | 0x57) << 1) - (counter ^ 0x57);
                flowState = counterStep % 128;
                if (counterStep % 2 == 0) {
                    fallback[1] = new int[0];
                    fallback[3] = new int[0];
                } else {
                    fallback[1] = new int[1];
                    fallback[3] = new int[1];
                }
                fallbackFirst[0] = code;
                ((int[]) fallback[1])[0] = code;
                fallback[2] = null;
                int intValue;
                try {
                    int inverted = ~code;
                    Object[] args = new Object[3];
                    args[2] = 105863185 + (~(0xde9fd47e | code) | ~(0x2df3ffb7 | inverted)) * 497
                            + (~(code | 0x2df3ffb7) | (~(0xd61f105e | inverted) | 0x880c420)) * 497;
                    args[1] = 0;
                    args[0] = flags;
                    Object method = ReflectionCache.methodCache.get(-1860831994);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                - 48), 26 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1510);
                        byte start = byteTable[10];
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeByteTable((byte) (start - 1), count, (byte) count, name);
                        method = type.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1860831994, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
                ((int[]) fallback[3])[0] = intValue;
                return fallback;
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

    private static void decodeByteTable(int offset, int base, short count, Object[] result) {
        byte[] table = byteTable;
        int scaled = count * 3;
        int position = offset + 4;
        int current = base * 2 + 65;
        byte[] output = new byte[scaled + 21];
        int last = scaled + 20;
        int index;
        if (table == null) {
            index = 0;
            current = position + last + 6;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) current;
            position++;
            if (index == last) {
                result[0] = new String(output, 0);
                return;
            }
            index++;
            current = current + table[position] + 6;
        }
    }

    private static void decodeEncodedB(byte offset, byte count, short base, Object[] result) {
        int length = count * 4 + 1;
        int current = base * 3 + 99;
        int position = 3 - offset * 3;
        byte[] table = encodedBytesB;
        byte[] output = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            current = -position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) current;
            if (++index == length) {
                result[0] = new String(output, 0);
                return;
            }
            current = -table[position] + current;
        }
    }

    @Override
    public final Object apply(Object scheme) {
        int zero = 2 % 2;
        int step = flowCounter + 27;
        flowState = step % 128;
        int parity = step % 2;
        Double result = MaterialDynamicColors._lambda$tertiary$80((DynamicScheme) scheme);
        if (parity == 0) {
            int crash = 61 / 0;
        }
        return result;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
