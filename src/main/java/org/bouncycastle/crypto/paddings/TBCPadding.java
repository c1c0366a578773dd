package org.bouncycastle.crypto.paddings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import runtime.BlockCursor;
import runtime.ReflectionCache;
import runtime.StreamCursor;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class TBCPadding
    implements BlockCipherPadding
{
    private static int stateIndex;
    private static int stateSeed = 1;
    private static final byte[] keyBytes = {};
    private static final int keyLength = 20;
    private static int branchCounter = 0;
    private static int branchState = 1;
    private static char secondRoundMask = 55890;
    private static char secondRoundKey = 33475;
    private static char firstRoundMask = 45855;
    private static char firstRoundKey = 32743;
    private static long streamMaskWide = 3388581118840333003L;
    private static int streamMaskInt = 1392933310;
    private static char streamMaskChar = 31166;

    /**
     * Initialise the padder.
     *
     * @param random - a SecureRandom if available.
     */
    @Override
    public void init(
            SecureRandom random)
            throws IllegalArgumentException
            {
                int i = 2 % 2;
                int step = branchCounter + 39;
                branchState = step % 128;
                int stepParity = step % 2;
            }

    /**
     * Return the name of the algorithm the padder implements.
     *
     * @return the name of the algorithm the padder implements.
     */
    @Override
    public String getPaddingName()
    {
        int i = 2 % 2;
        int step = branchCounter + 31;
        branchState = step % 128;
        int stepParity = step % 2;
        int nextStep = branchState + 59;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return "";
    }

    /**
     * add the pad bytes to the passed in block, returning the
     * number of bytes added.
     */
    @Override
    public int addPadding(
            byte[] in,
            int inOff)
    {
        int i = 2 % 2;
        int code = in.length;
        byte code2;
        if (inOff > 0) {
            code2 = (in[inOff - 1] & 1) != 0 ? (byte) 0 : (byte) -1;
        } else {
            code2 = (in[in.length - 1] & 1) != 0 ? (byte) 0 : (byte) -1;
        }
        int index = inOff;
        while (index < in.length) {
            int step = branchCounter + 85;
            branchState = step % 128;
            if (step % 2 == 0) {
                in[index] = code2;
                index += 122;
            } else {
                in[index] = code2;
                index++;
            }
        }
        int endStep = branchCounter + 73;
        branchState = endStep % 128;
        int endParity = endStep % 2;
        return code - inOff;
    }

    /**
     * return the number of pad bytes present in the block.
     */
    @Override
    public int padCount(
            byte[] in)
            throws InvalidCipherTextException
    {
        int i = 2 % 2;
        byte code = in[in.length - 1];
        int oddParity;
        int index = in.length - 1;
        int step = branchState + 45;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            oddParity = 3 % 2;
        }
        while (index > 0) {
            int loopStep = branchState + 39;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            if (in[index - 1] != code) {
                break;
            }
            int nextStep = branchCounter + 107;
            branchState = nextStep % 128;
            if (nextStep % 2 == 0) {
                index += 96;
            } else {
                index--;
            }
        }
        int count = in.length - index;
        int endStep = branchCounter + 29;
        branchState = endStep % 128;
        int endParity = endStep % 2;
        return count;
    }

    // Decodes the input two chars at a time in 16 rounds and stores the first length chars in result[0].
    private static void decodeString(int length, char[] input, Object[] result) {
        try {
            int parity = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < input.length) {
                int seedStep = stateSeed + 77;
                stateIndex = seedStep % 128;
                int seedParity = seedStep % 2;
                int sum = 58224;
                int round;
                if (seedParity != 0) {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position >>> 1];
                    round = 1;
                } else {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundMask ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char key = firstRoundKey;
                            char updatedRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (9624
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 46,
                                            53857 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                updatedRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[1] = updatedRight;
                            char leftAgain = block[0];
                            int mixedAgain = updatedRight + sum ^ (updatedRight << 4) + (char) (int) (secondRoundMask ^ 0xb19a12dd06432ff9L);
                            int shiftedAgain = updatedRight >>> 5;
                            char keyAgain = secondRoundKey;
                            char updatedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyAgain;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) leftAgain;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (9624
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            (android.os.Process.myPid() >> 22) + 46,
                                            View.combineMeasuredStates(0, 0) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                updatedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[0] = updatedLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[cursor.position] = block[0];
                        output[cursor.position + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                char classMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolve(classMask,
                                        73
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        92720 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int seedStepAfter = stateSeed + 27;
                        stateIndex = seedStepAfter % 128;
                        int seedParityAfter = seedStepAfter % 2;
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the input with a key stream built from the key and table copies and stores it in result[0].
    private static void decodeStringWithKey(char[] keyChars, char[] input, char keyMask, int tableShift, char[] table, Object[] result) {
        try {
            int parity = 2 % 2;
            StreamCursor cursor = new StreamCursor();
            int keyCount = keyChars.length;
            char[] key = new char[keyCount];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyCount);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            key[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            cursor.position = 0;
            int seedStep = stateSeed + 99;
            stateIndex = seedStep % 128;
            int seedParity = seedStep % 2;
            while (cursor.position < inputLength) {
                int loopStep = stateSeed + 59;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                int tableIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methods.get(1479094806);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), 64 - (ViewConfiguration.getTapTimeout() >> 16),
                                94648 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", Object.class);
                        ReflectionCache.methods.put(1479094806, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methods.get(54284564);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve((char) (TextUtils.getOffsetAfter("",
                                0) + 10742), KeyEvent.normalizeMetaState(0) + 105,
                                ExpandableListView.getPackedPositionGroup(0L) + 7039)).getMethod("", Object.class);
                        ReflectionCache.methods.put(54284564, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product = key[cursor.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-690698515);
                    if (method == null) {
                        char classMask = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 43236);
                        int classLength = 74 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolve(classMask, classLength,
                                100226 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyProduct = key[keyIndex] * 32718;
                char tableCharAgain = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharAgain;
                    args[0] = keyProduct;
                    Object method = ReflectionCache.methods.get(1275198598);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve((char) (-1
                                - TextUtils.indexOf("", '0', 0, 0)), KeyEvent.normalizeMetaState(0) + 83,
                                -16653473 - Color.rgb(0, 0, 0))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275198598, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[keyIndex] = mixed;
                key[keyIndex] = cursor.current;
                output[cursor.position] = (char) (int) (input[cursor.position] ^ key[keyIndex]
                        ^ (streamMaskWide ^ 0xc0b5adc7530679beL)
                        ^ (int) (streamMaskInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (streamMaskChar ^ 0xc0b5adc7530679beL));
                cursor.position++;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Inspects values obtained from the context and returns four slots: two state arrays, null and a computed code.
    public static Object[] checkContext(Context context, int state, int token) {
        try {
            int parity = 2 % 2;
            Throwable error;
            checked: {
                if (context == null) {
                    int counter = TBCPadding.branchCounter;
                    int step = (counter ^ 0x3f) + ((counter & 0x3f) << 1);
                    TBCPadding.branchState = step % 128;
                    int stepParity = step % 2;
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = new int[1];
                    int nextStep = ((counter | 0x23) << 1) - (counter ^ 0x23);
                    TBCPadding.branchState = nextStep % 128;
                    int[] target;
                    if (nextStep % 2 == 0) {
                        result[1] = second;
                        result[2] = new int[1];
                        target = second;
                    } else {
                        result[1] = second;
                        result[3] = new int[1];
                        target = first;
                    }
                    target[0] = state;
                    ((int[]) result[1])[0] = state;
                    result[2] = null;
                    int invertedState = ~state;
                    int code = 817148242 + ~(0x1cbeef66 | invertedState) * 52
                            + (~(0x49e2c44 | invertedState) | (~(0xe75110d9 | invertedState) | 0x1820c322)) * -52
                            + (~(invertedState | 0xfb61d3bb) | 0x4100040) * 52;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = code;
                        args[1] = 0;
                        args[0] = token;
                        Object method = ReflectionCache.methods.get(-1860831994);
                        if (method == null) {
                            Class resolvedType = (Class) ReflectionCache.resolve((char) View.combineMeasuredStates(0,
                                    0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26,
                                    1510 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte offset = keyBytes[0];
                            byte seed = offset;
                            Object[] name = new Object[1];
                            decodeBytes(offset, seed, seed, name);
                            method = resolvedType.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1860831994, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break checked;
                    }
                    ((int[]) result[3])[0] = intValue;
                    return result;
                }
                decode: {
                    Object[] expected;
                    char[] keyChars;
                    char[] dataChars;
                    int emptyIndex;
                    Throwable failure;
                    try {
                        int negated = -TextUtils.indexOf("", '0', 0, 0);
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeString((negated & 0x25) + (negated | 0x25), encoded, decoded);
                        expected = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);
                        keyChars = new char[]{};
                        dataChars = new char[]{};
                        emptyIndex = TextUtils.indexOf("", "");
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int counter = TBCPadding.branchCounter;
                    int branchStep1 = ((counter | 0x59) << 1) - (counter ^ 0x59);
                    TBCPadding.branchState = branchStep1 % 128;
                    int branchParity1 = branchStep1 % 2;
                    int indexScaled = emptyIndex * -432;
                    int branchStep2 = ((counter | 0x5d) << 1) - (counter ^ 0x5d);
                    TBCPadding.branchState = branchStep2 % 128;
                    int branchParity2 = branchStep2 % 2;
                    int indexInverted = ~emptyIndex;
                    int invertedState = ~state;
                    int indexStateMerged = indexInverted ^ invertedState | indexInverted & invertedState;
                    int branchStep3 = counter + 87;
                    TBCPadding.branchState = branchStep3 % 128;
                    int branchParity3 = branchStep3 % 2;
                    int indexInvertedAgain = ~emptyIndex;
                    int indexStateMask = ~(0xffffd56b ^ state | ~0x2a94 & state);
                    int indexPartial = (indexScaled ^ 0x482ee8) + ((indexScaled & 0x482ee8) << 1) + 433 * ~(indexStateMerged & 0x2a94 | indexStateMerged ^ 0x2a94)
                            - ~-(-(-433 * (indexInvertedAgain ^ indexStateMask | indexInvertedAgain & indexStateMask))) - 1;
                    int indexMask = ~(indexInverted ^ state | indexInverted & state);
                    int indexConstMask = ~(emptyIndex | 0x2a94);
                    int indexWeighted = (indexMask & indexConstMask | indexMask ^ indexConstMask) * 433;
                    char keyMask = (char) ((indexPartial & indexWeighted) + (indexPartial | indexWeighted));
                    int branchStep4 = counter + 99;
                    TBCPadding.branchState = branchStep4 % 128;
                    int branchParity4 = branchStep4 % 2;
                    String expectedValue;
                    try {
                        int tableShift = 1423772088 - ~ExpandableListView.getPackedPositionType(0L);
                        char[] table = {};
                        Object[] decoded = new Object[1];
                        decodeStringWithKey(keyChars, dataChars, keyMask, tableShift, table, decoded);
                        expectedValue = (String) decoded[0];
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int branchStep5 = TBCPadding.branchCounter + 89;
                    TBCPadding.branchState = branchStep5 % 128;
                    int branchParity5 = branchStep5 % 2;
                    Object firstInstance;
                    try {
                        Object[] args = {expectedValue};
                        int slop = -(ViewConfiguration.getTouchSlop() >> 8);
                        int slopScaled = slop * 399;
                        int slopBiased = ((slopScaled | 0x3b3a) << 1) - (slopScaled ^ 0x3b3a);
                        int slopInverted = ~slop;
                        int slopMaskLow = ~(slopInverted ^ 0x26 | slopInverted & 0x26);
                        int slopMaskHigh = 0xffffffd9 ^ slop | ~0x26 & slop;
                        int slopHighInverted = ~slopMaskHigh;
                        int slopMerged = slopMaskLow ^ slopHighInverted | slopHighInverted & slopMaskLow;
                        int slopStateMask = ~(0xffffffd9 ^ state | ~0x26 & state);
                        int slopWeighted = -(-((slopMerged ^ slopStateMask | slopMerged & slopStateMask) * 398));
                        int slopPartial = ((slopBiased | slopWeighted) << 1) - (slopWeighted ^ slopBiased) - ~((slop ^ 0x26 | slop & 0x26) * -1194) - 1;
                        int slopInvertedStateMask = ~(0xffffffd9 ^ invertedState | ~0x26 & invertedState);
                        int slopConstMask = ~(slopInverted | 0x26);
                        int slopStateMerged = slopInvertedStateMask & slopConstMask | slopInvertedStateMask ^ slopConstMask;
                        int slopHighInvertedAgain = ~slopMaskHigh;
                        int slopWeightedAgain = -(-((slopStateMerged & slopHighInvertedAgain | slopStateMerged ^ slopHighInvertedAgain) * 398));
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeString((slopPartial & slopWeightedAgain) + (slopWeightedAgain | slopPartial), encoded, decoded);
                        firstInstance = Class.forName((String) decoded[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable inner) {
                            failure = inner;
                            break decode;
                        }
                    }
                    Throwable createFailure;
                    create: {
                        Object[] ctorArgs;
                        Class instanceType;
                        Class[] paramTypes;
                        try {
                            expected[0] = firstInstance;
                            int negated = -TextUtils.lastIndexOf("", '0', 0);
                            char[] encoded = {};
                            Object[] decoded = new Object[1];
                            decodeString(((negated | 0x1e) << 1) - (negated ^ 0x1e), encoded, decoded);
                            String argument = (String) decoded[0];
                            try {
                                ctorArgs = new Object[]{argument};
                                int axis = -(-MotionEvent.axisFromString(""));
                                char[] innerEncoded = {};
                                Object[] innerDecoded = new Object[1];
                                decodeString(((axis | 0x27) << 1) - (axis ^ 0x27), innerEncoded, innerDecoded);
                                instanceType = Class.forName((String) innerDecoded[0]);
                                paramTypes = new Class[1];
                            } catch (Throwable e) {
                                createFailure = e;
                                break create;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int current = TBCPadding.branchState;
                        int branchStep6 = (current ^ 0x6f) + ((current & 0x6f) << 1);
                        TBCPadding.branchCounter = branchStep6 % 128;
                        int branchParity6 = branchStep6 % 2;
                        Object secondInstance;
                        instantiated: {
                            Object discarded;
                            try {
                                if (branchParity6 == 0) {
                                    paramTypes[0] = String.class;
                                    secondInstance = instanceType.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                                    break instantiated;
                                }
                                paramTypes[0] = String.class;
                                discarded = instanceType.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                            } catch (Throwable e) {
                                createFailure = e;
                                break create;
                            }
                            try {
                                expected[1] = discarded;
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        try {
                            expected[1] = secondInstance;
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int counterAgain = TBCPadding.branchCounter;
                        int branchStep7 = (counterAgain & 0x43) + (counterAgain | 0x43);
                        TBCPadding.branchState = branchStep7 % 128;
                        int branchParity7 = branchStep7 % 2;
                        Object contextValue;
                        int negatedState;
                        try {
                            int nameLength = 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char[] encoded = {};
                            Object[] decoded = new Object[1];
                            decodeString(nameLength, encoded, decoded);
                            Class<?> contextType = Class.forName((String) decoded[0]);
                            char[] methodKey = {};
                            char[] methodData = {};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int timeoutSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int timeoutScaled = timeoutSign * -523 + 1962769;
                            int timeoutInverted = ~timeoutSign;
                            int timeoutMaskLow = ~(timeoutInverted & 0x1d27 | timeoutInverted ^ 0x1d27);
                            int timeoutMaskHigh = 0xffffe2d8 ^ timeoutSign | ~0x1d27 & timeoutSign;
                            int timeoutHighInverted = ~timeoutMaskHigh;
                            int timeoutMerged = timeoutMaskLow ^ timeoutHighInverted | timeoutMaskLow & timeoutHighInverted;
                            int timeoutStateMask = ~(0xffffe2d8 ^ state | ~0x1d27 & state);
                            int timeoutWeighted = (timeoutMerged ^ timeoutStateMask | timeoutMerged & timeoutStateMask) * 262;
                            int timeoutSum = (timeoutScaled ^ timeoutWeighted) + ((timeoutScaled & timeoutWeighted) << 1);
                            int timeoutConst = -(-(~(0xffffe2d8 | timeoutSign) * -786));
                            negatedState = ~state;
                            int timeoutStateInverted = ~(~0x1d27 & negatedState | 0xffffe2d8 ^ negatedState);
                            int timeoutInvertedAgain = ~timeoutSign;
                            int timeoutMaskLowAgain = ~(timeoutInvertedAgain & 0x1d27 | timeoutInvertedAgain ^ 0x1d27);
                            int timeoutStateMerged = timeoutMaskLowAgain & timeoutStateInverted | timeoutStateInverted ^ timeoutMaskLowAgain;
                            int timeoutHighInvertedAgain = ~timeoutMaskHigh;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char[] table = {};
                            Object[] methodName = new Object[1];
                            decodeStringWithKey(methodKey, methodData, (char) (((timeoutSum | timeoutConst) << 1) - (timeoutConst ^ timeoutSum) + (timeoutStateMerged & timeoutHighInvertedAgain | timeoutStateMerged ^ timeoutHighInvertedAgain) * 262),
                                    (uptimeSign & 0x137f6a92) + (uptimeSign | 0x137f6a92), table, methodName);
                            contextValue = contextType.getMethod((String) methodName[0], null).invoke(context, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable inner) {
                                failure = inner;
                                break decode;
                            }
                        }
                        Object secondContextValue;
                        try {
                            int fade = ViewConfiguration.getFadingEdgeLength() >> 16;
                            int fadeScaled = fade * 503;
                            int fadeBiased = (fadeScaled & 0x2d31) + (fadeScaled | 0x2d31);
                            int fadeMask = fade ^ 0x17 | fade & 0x17;
                            int fadeWeighted = -(-(fadeMask * -502));
                            int fadeSum = ((fadeBiased | fadeWeighted) << 1) - (fadeBiased ^ fadeWeighted);
                            int fadeInverted = ~fade;
                            int fadeConstMask = ~(fadeInverted ^ 0xffffffe8 | fadeInverted & ~0x17);
                            int fadeInvertedAgain = ~fade;
                            int fadeStateMask = ~(fadeInvertedAgain & invertedState | fadeInvertedAgain ^ invertedState);
                            int fadeMerged = fadeStateMask & fadeConstMask | fadeConstMask ^ fadeStateMask;
                            int fadeStateInverted = ~(fadeMask | state);
                            int fadeWeightedAgain = (fadeMerged & fadeStateInverted | fadeMerged ^ fadeStateInverted) * -502;
                            int fadeCombined = fadeInverted ^ invertedState | fadeInverted & invertedState;
                            int fadeCombinedMask = ~(fadeCombined & 0x17 | fadeCombined ^ 0x17);
                            int fadeStateMaskAgain = ~(fadeMask & state | fadeMask ^ state);
                            char[] encoded = {};
                            Object[] decoded = new Object[1];
                            decodeString(((fadeSum | fadeWeightedAgain) << 1) - (fadeWeightedAgain ^ fadeSum) + (fadeCombinedMask & fadeStateMaskAgain | fadeCombinedMask ^ fadeStateMaskAgain) * 502, encoded, decoded);
                            Class<?> contextType = Class.forName((String) decoded[0]);
                            char[] methodKey = {};
                            char[] methodData = {};
                            int red = -Color.red(0);
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            char[] table = {};
                            Object[] methodName = new Object[1];
                            decodeStringWithKey(methodKey, methodData, (char) ((red ^ 0xb186) + ((red & 0xb186) << 1)), packedPositionGroup, table, methodName);
                            secondContextValue = contextType.getMethod((String) methodName[0], null).invoke(context, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable inner) {
                                failure = inner;
                                break decode;
                            }
                        }
                        Throwable lookupFailure;
                        inspect: {
                            Object[] infoArgs;
                            char[] classKey;
                            char[] classData;
                            char classMask;
                            int windowTouchSlop;
                            try {
                                infoArgs = new Object[2];
                                infoArgs[1] = 64;
                                infoArgs[0] = secondContextValue;
                                classKey = new char[]{};
                                classData = new char[]{};
                                classMask = (char) View.getDefaultSize(0, 0);
                                windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                            } catch (Throwable e) {
                                lookupFailure = e;
                                break inspect;
                            }
                            int touch = windowTouchSlop >> 8;
                            int touchScaled = touch * -129;
                            int touchStateMask = 0x36403b18 | negatedState;
                            int touchSum = (touchScaled & 0x3d21c235) + (touchScaled | 0x3d21c235) + ~(touchStateMask & touch | touchStateMask ^ touch) * 130;
                            int currentAgain = TBCPadding.branchState;
                            int branchStep8 = (currentAgain & 0x1f) + (currentAgain | 0x1f);
                            TBCPadding.branchCounter = branchStep8 % 128;
                            int branchParity8 = branchStep8 % 2;
                            int touchConstMask = 0x36403b18 & touch | 0x36403b18 ^ touch;
                            int touchWeighted = -(-(~touchConstMask * -260));
                            int touchInverted = ~touch;
                            int classShift = ((touchSum | touchWeighted) << 1) - (touchWeighted ^ touchSum)
                                    + (~(touchInverted & 0xc9bfc4e7 | touchInverted ^ 0xc9bfc4e7) | ~(touchConstMask & state | touchConstMask ^ state)) * 130;
                            Class managerType;
                            char[] methodKey;
                            char[] methodData;
                            int absoluteGravity;
                            try {
                                char[] table = {};
                                Object[] decoded = new Object[1];
                                decodeStringWithKey(classKey, classData, classMask, classShift, table, decoded);
                                managerType = Class.forName((String) decoded[0]);
                                methodKey = new char[]{};
                                methodData = new char[]{};
                                absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            } catch (Throwable e) {
                                lookupFailure = e;
                                break inspect;
                            }
                            int gravity = -absoluteGravity;
                            int gravityScaled = gravity * 495;
                            int counterThird = TBCPadding.branchCounter;
                            int branchStep9 = (counterThird ^ 0xf) + ((counterThird & 0xf) << 1);
                            TBCPadding.branchState = branchStep9 % 128;
                            int branchParity9 = branchStep9 % 2;
                            int gravityBiased = ((gravityScaled | 0xff2afd94) << 1) - (gravityScaled ^ 0xff2afd94);
                            int gravityWeighted = (gravity ^ 0xffff9163 | gravity & ~0x6e9c) * -988;
                            int gravitySum = (gravityBiased ^ gravityWeighted) + ((gravityWeighted & gravityBiased) << 1);
                            int gravityInverted = ~gravity;
                            int gravityMask = 0x6e9c ^ gravityInverted | 0x6e9c & gravityInverted;
                            int gravityStateWeighted = -(-((gravityMask ^ invertedState | gravityMask & invertedState) * 494));
                            int gravitySumAgain = (gravitySum & gravityStateWeighted) + (gravityStateWeighted | gravitySum);
                            int gravityWeightedAgain = (~(gravityInverted ^ 0xffff9163 | gravityInverted & ~0x6e9c) | ~(negatedState ^ 0x6e9c | negatedState & 0x6e9c)
                                    | ~(gravity & 0x6e9c | gravity ^ 0x6e9c)) * 494;
                            char methodMask = (char) ((gravitySumAgain ^ gravityWeightedAgain) + ((gravitySumAgain & gravityWeightedAgain) << 1));
                            String methodName;
                            Class[] infoParamTypes;
                            try {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int groupSign = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                                char[] table = {};
                                Object[] decoded = new Object[1];
                                decodeStringWithKey(methodKey, methodData, methodMask, groupSign, table, decoded);
                                methodName = (String) decoded[0];
                                infoParamTypes = new Class[2];
                            } catch (Throwable e) {
                                lookupFailure = e;
                                break inspect;
                            }
                            int currentThird = TBCPadding.branchState;
                            int branchStep10 = (currentThird ^ 0x4b) + ((currentThird & 0x4b) << 1);
                            TBCPadding.branchCounter = branchStep10 % 128;
                            int branchParity10 = branchStep10 % 2;
                            Object info;
                            try {
                                infoParamTypes[0] = String.class;
                                infoParamTypes[1] = int.class;
                                info = managerType.getMethod(methodName, infoParamTypes).invoke(contextValue, infoArgs);
                            } catch (Throwable e) {
                                lookupFailure = e;
                                break inspect;
                            }
                            Class infoType;
                            int green;
                            try {
                                char[] fieldKey = {};
                                char[] fieldData = {};
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                int typeScaled = packedPositionType * -721 - 1398019;
                                int typeInverted = ~packedPositionType;
                                int typeMask = ~(typeInverted & ~0x793 | typeInverted ^ 0xfffff86c);
                                int typeStateMerged = typeMask & negatedState | negatedState ^ typeMask;
                                int typeConstMask = packedPositionType ^ 0x793 | packedPositionType & 0x793;
                                int typeConstInverted = ~typeConstMask;
                                int typeWeighted = -(-((typeStateMerged & typeConstInverted | typeStateMerged ^ typeConstInverted) * 1444));
                                int typeSum = (typeScaled & typeWeighted) + (typeScaled | typeWeighted);
                                int typeConstInvertedAgain = ~typeConstMask;
                                int typeStateMask = ~(packedPositionType ^ state | packedPositionType & state);
                                int typeMerged = typeConstInvertedAgain & typeStateMask | typeConstInvertedAgain ^ typeStateMask;
                                int typeStateConst = ~(state ^ 0x793 | state & 0x793);
                                int typeWeightedAgain = (typeMerged & typeStateConst | typeMerged ^ typeStateConst) * -1444;
                                int typeSumAgain = (typeSum & typeWeightedAgain) + (typeWeightedAgain | typeSum);
                                int typeInvertedAgain = ~packedPositionType;
                                int typeWeightedLast = -(-((~(typeInvertedAgain & 0x793 | typeInvertedAgain ^ 0x793)
                                        | ~(packedPositionType & ~0x793 | 0xfffff86c ^ packedPositionType)) * 722));
                                char fieldMask = (char) (((typeSumAgain | typeWeightedLast) << 1) - (typeWeightedLast ^ typeSumAgain));
                                int lastIndex = -TextUtils.lastIndexOf("", '0');
                                int lastScaled = lastIndex * -375;
                                int lastBiased = (lastScaled ^ 0x177) + ((lastScaled & 0x177) << 1);
                                int lastInverted = ~lastIndex;
                                int lastRestored = ~lastInverted;
                                int lastStateMerged = lastRestored & state | state ^ lastRestored;
                                int lastMask = ~(lastInverted | lastIndex);
                                int lastWeighted = -(-((lastMask & lastStateMerged | lastStateMerged ^ lastMask) * 376));
                                int lastSum = (lastBiased & lastWeighted) + (lastWeighted | lastBiased);
                                int lastStateWeighted = ~(negatedState | lastIndex) * -376;
                                int lastSumAgain = (lastSum ^ lastStateWeighted) + ((lastStateWeighted & lastSum) << 1);
                                int lastInvertedAgain = ~lastIndex;
                                int lastStateMask = ~(lastInvertedAgain & state | lastInvertedAgain ^ state);
                                int lastWeightedAgain = (lastStateMask | ~lastStateMask) * 376;
                                char[] table = {};
                                Object[] decoded = new Object[1];
                                decodeStringWithKey(fieldKey, fieldData, fieldMask, (lastSumAgain & lastWeightedAgain) + (lastWeightedAgain | lastSumAgain), table, decoded);
                                infoType = Class.forName((String) decoded[0]);
                                green = Color.green(0);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int branchStep11 = TBCPadding.branchState + 47;
                            TBCPadding.branchCounter = branchStep11 % 128;
                            int branchParity11 = branchStep11 % 2;
                            int index;
                            Object[] entries;
                            int length;
                            try {
                                int greenInverted = ~green;
                                int greenConstMask = ~(greenInverted | 0xfffffff5);
                                int greenInvertedAgain = ~green;
                                int greenStateMask = ~(greenInvertedAgain ^ invertedState | greenInvertedAgain & invertedState);
                                int greenMerged = greenConstMask & greenStateMask | greenConstMask ^ greenStateMask;
                                int greenNegatedMask = ~(0xfffffff5 ^ negatedState | ~0xa & negatedState);
                                int greenSum = green * 569 + 5690 - ~((greenMerged & greenNegatedMask | greenMerged ^ greenNegatedMask) * -1136) - 1;
                                int greenStateMaskAgain = ~(greenInvertedAgain ^ state | greenInvertedAgain & state);
                                int greenStateConst = ~(0xfffffff5 ^ state | ~0xa & state);
                                int greenMergedAgain = greenStateMaskAgain & greenStateConst | greenStateMaskAgain ^ greenStateConst;
                                int greenAllMask = ~(negatedState | green | 0xa);
                                int greenWeighted = -(-((greenMergedAgain & greenAllMask | greenMergedAgain ^ greenAllMask) * -568));
                                int greenCombined = ~(negatedState ^ green | green & negatedState) | ~(invertedState ^ 0xa | invertedState & 0xa);
                                int greenOuter = greenInverted | 0xfffffff5;
                                int greenOuterMask = ~(greenOuter & state | greenOuter ^ state);
                                char[] encoded = {};
                                Object[] decoded = new Object[1];
                                decodeString(((greenSum | greenWeighted) << 1) - (greenSum ^ greenWeighted) + (greenCombined & greenOuterMask | greenCombined ^ greenOuterMask) * 568, encoded, decoded);
                                entries = (Object[]) infoType.getField((String) decoded[0]).get(info);
                                length = entries.length;
                                index = 0;
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Each entry is parsed and compared with both expected instances.
                            entriesLoop: while (true) {
                                try {
                                    if (index >= length) {
                                        break;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int branchStep12 = TBCPadding.branchState + 81;
                                int branchValue12 = branchStep12 % 128;
                                TBCPadding.branchCounter = branchValue12;
                                int branchParity12 = branchStep12 % 2;
                                Object entry;
                                char[] factoryKey;
                                char[] factoryData;
                                try {
                                    entry = entries[index];
                                    factoryKey = new char[]{};
                                    factoryData = new char[]{};
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int branchStep13 = (branchValue12 ^ 0x2f) + ((branchValue12 & 0x2f) << 1);
                                TBCPadding.branchState = branchStep13 % 128;
                                int branchParity13 = branchStep13 % 2;
                                float pointLength;
                                try {
                                    pointLength = PointF.length(0.0F, 0.0F);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int pointSign = -(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int pointScaled = pointSign * 659;
                                int pointBiased = (pointScaled ^ 0xfec0dd06) + ((pointScaled & 0xfec0dd06) << 1);
                                int counterFourth = TBCPadding.branchCounter;
                                int branchStep14 = (counterFourth & 0x63) + (counterFourth | 0x63);
                                int branchValue14 = branchStep14 % 128;
                                TBCPadding.branchState = branchValue14;
                                if (branchStep14 % 2 != 0) {
                                    int pointInverted = ~pointSign;
                                    int pointMask = ~(pointInverted ^ 0x7c5a | pointInverted & 0x7c5a) | ~(0xffff83a5 ^ pointSign | ~0x7c5a & pointSign);
                                    int pointStateMask = ~(pointSign ^ state | pointSign & state);
                                    int pointSum = pointBiased - ~-(-((pointMask ^ pointStateMask | pointMask & pointStateMask) * -658)) - 1;
                                    int branchStep15 = (branchValue14 ^ 0x4f) + ((branchValue14 & 0x4f) << 1);
                                    TBCPadding.branchCounter = branchStep15 % 128;
                                    int pointSumAgain;
                                    if (branchStep15 % 2 != 0) {
                                        int pointConstMask = ~(~0x7c5a & pointSign | 0xffff83a5 ^ pointSign);
                                        pointSumAgain = pointSum - ((pointConstMask ^ 0x292) + ((pointConstMask & 0x292) << 1));
                                    } else {
                                        int pointConstMask = -(-(~(0xffff83a5 | pointSign) * 658));
                                        pointSumAgain = (pointSum ^ pointConstMask) + ((pointConstMask & pointSum) << 1);
                                    }
                                    int pointConstMask = ~(~0x7c5a & pointSign | 0xffff83a5 ^ pointSign);
                                    char factoryMask = (char) (pointSumAgain - ~-(-(658 * (pointConstMask & pointStateMask | pointConstMask ^ pointStateMask))) - 1);
                                    int branchStep16 = (branchValue14 & 0x65) + (branchValue14 | 0x65);
                                    TBCPadding.branchCounter = branchStep16 % 128;
                                    int branchParity16 = branchStep16 % 2;
                                    Throwable parseFailure;
                                    compare: {
                                        parse: {
                                            Object factory;
                                            Object[] streamArgs;
                                            Class factoryType;
                                            int rgb;
                                            try {
                                                int factoryShift = 887926932 - ~-TextUtils.getOffsetBefore("", 0);
                                                char[] table = {};
                                                Object[] decoded = new Object[1];
                                                decodeStringWithKey(factoryKey, factoryData, factoryMask, factoryShift, table, decoded);
                                                String factoryName = (String) decoded[0];
                                                try {
                                                    Object[] lookupArgs = {factoryName};
                                                    char[] ownerKey = {};
                                                    char[] ownerData = {};
                                                    char ownerMask = (char) TextUtils.indexOf("", "");
                                                    int ownerShift = (android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                            + 1790876250;
                                                    char[] ownerTable = {};
                                                    Object[] ownerName = new Object[1];
                                                    decodeStringWithKey(ownerKey, ownerData, ownerMask, ownerShift, ownerTable, ownerName);
                                                    Class<?> ownerType = Class.forName((String) ownerName[0]);
                                                    int getterLength = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                                                    char[] getterEncoded = {};
                                                    Object[] getterName = new Object[1];
                                                    decodeString(getterLength, getterEncoded, getterName);
                                                    factory = ownerType.getMethod((String) getterName[0], String.class).invoke(null, lookupArgs);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                byte[] encodedBytes;
                                                try {
                                                    char[] bytesKey = {};
                                                    char[] bytesData = {};
                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                    int nanosSign = -(elapsedRealtimeNanos < 0L ? -1
                                                            : elapsedRealtimeNanos == 0L ? 0 : 1);
                                                    int nanosScaled = nanosSign * -337;
                                                    int nanosBiased = ((nanosScaled | 0x148517d) << 1) - (nanosScaled ^ 0x148517d);
                                                    int nanosInverted = ~nanosSign;
                                                    int nanosWeighted = (~(nanosInverted & invertedState | nanosInverted ^ invertedState)
                                                            | ~(0xffff0810 ^ nanosSign | ~0xf7ef & nanosSign) | ~(nanosSign ^ state | nanosSign & state))
                                                            * -338;
                                                    int nanosSum = (nanosBiased ^ nanosWeighted) + ((nanosWeighted & nanosBiased) << 1);
                                                    int nanosInvertedAgain = ~nanosSign;
                                                    int nanosConstWeighted = -(-(~(nanosInvertedAgain ^ 0xf7ef | nanosInvertedAgain & 0xf7ef) * 338));
                                                    int nanosConstMask = nanosSign & 0xf7ef | nanosSign ^ 0xf7ef;
                                                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                                    char[] bytesTable = {};
                                                    Object[] bytesClassName = new Object[1];
                                                    decodeStringWithKey(bytesKey, bytesData,
                                                            (char) ((nanosSum ^ nanosConstWeighted) + ((nanosSum & nanosConstWeighted) << 1)
                                                            + (~(nanosConstMask & state | nanosConstMask ^ state) | ~(nanosInvertedAgain & invertedState | nanosInvertedAgain ^ invertedState)) * 338),
                                                            makeMeasureSpec, bytesTable, bytesClassName);
                                                    Class<?> entryType = Class.forName((String) bytesClassName[0]);
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    int getterLength = 9 - ~(currentThreadTimeMillis < -1L ? -1
                                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                                    char[] getterEncoded = {};
                                                    Object[] getterName = new Object[1];
                                                    decodeString(getterLength, getterEncoded, getterName);
                                                    encodedBytes = (byte[]) entryType.getMethod((String) getterName[0], null).invoke(entry, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                ByteArrayInputStream stream = new ByteArrayInputStream(encodedBytes);
                                                try {
                                                    streamArgs = new Object[]{stream};
                                                    char[] factoryTypeKey = {};
                                                    char[] factoryTypeData = {};
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    char factoryTypeMask = (char) (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1);
                                                    int factoryTypeShift = 1790876250
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                    char[] factoryTypeTable = {};
                                                    Object[] factoryTypeName = new Object[1];
                                                    decodeStringWithKey(factoryTypeKey, factoryTypeData, factoryTypeMask, factoryTypeShift, factoryTypeTable, factoryTypeName);
                                                    factoryType = Class.forName((String) factoryTypeName[0]);
                                                    rgb = Color.rgb(0, 0, 0);
                                                } catch (Throwable e) {
                                                    parseFailure = e;
                                                    break parse;
                                                }
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                            int rgbNegated = -rgb;
                                            int counterFifth = TBCPadding.branchCounter;
                                            int branchStep17 = (counterFifth & 0x61) + (counterFifth | 0x61);
                                            int branchValue17 = branchStep17 % 128;
                                            TBCPadding.branchState = branchValue17;
                                            int rgbSum;
                                            if (branchStep17 % 2 == 0) {
                                                try {
                                                    int rgbQuotient = 141 / rgbNegated;
                                                    rgbSum = ((rgbQuotient | 1) << 1) - (rgbQuotient ^ 1);
                                                } catch (Throwable e) {
                                                    parseFailure = e;
                                                    break compare;
                                                }
                                            } else {
                                                int rgbScaled = rgbNegated * 141;
                                                rgbSum = ((rgbScaled | 0x8afff5af) << 1) - (rgbScaled ^ 0x8afff5af);
                                            }
                                            int rgbInverted = ~rgbNegated;
                                            int rgbConstMask = ~(rgbInverted ^ 0xff000013 | rgbInverted & ~0xffffec);
                                            int rgbStateMask = ~(rgbInverted | state);
                                            int rgbSumAgain = rgbSum - ~-(-(-280 * (rgbConstMask ^ rgbStateMask | rgbStateMask & rgbConstMask))) - 1;
                                            int rgbInvertedAgain = ~rgbNegated;
                                            int branchStep18 = (branchValue17 & 0x4d) + (branchValue17 | 0x4d);
                                            int branchValue18 = branchStep18 % 128;
                                            TBCPadding.branchCounter = branchValue18;
                                            int rgbSumLast;
                                            if (branchStep18 % 2 != 0) {
                                                int rgbStateMaskAgain = ~(rgbInvertedAgain | state);
                                                int rgbConstState = ~(0xffffec ^ state | 0xffffec & state);
                                                int rgbDivisor = 140 >>> (rgbStateMaskAgain ^ rgbConstState | rgbStateMaskAgain & rgbConstState);
                                                try {
                                                    rgbSumLast = rgbSumAgain / rgbDivisor;
                                                    rgbInverted = rgbInvertedAgain;
                                                } catch (Throwable e) {
                                                    parseFailure = e;
                                                    break parse;
                                                }
                                            } else {
                                                int rgbStateMaskAgain = ~(rgbInvertedAgain ^ state | rgbInvertedAgain & state);
                                                int rgbConstState = ~(0xffffec ^ state | 0xffffec & state);
                                                rgbSumLast = rgbSumAgain + (rgbStateMaskAgain ^ rgbConstState | rgbConstState & rgbStateMaskAgain) * 140;
                                            }
                                            int rgbOuter = rgbInverted | 0xffffec;
                                            int rgbOuterMask = ~(rgbOuter & state | rgbOuter ^ state);
                                            int rgbStateMerged = rgbInvertedAgain & invertedState | rgbInvertedAgain ^ invertedState;
                                            int rgbMergedMask = ~(rgbStateMerged ^ 0xff000013 | rgbStateMerged & ~0xffffec);
                                            int rgbCombined = rgbOuterMask & rgbMergedMask | rgbOuterMask ^ rgbMergedMask;
                                            int branchStep19 = (branchValue18 & 0x23) + (branchValue18 | 0x23);
                                            TBCPadding.branchState = branchStep19 % 128;
                                            int branchParity19 = branchStep19 % 2;
                                            int rgbNegatedMask = 0xffffec & negatedState | 0xffffec ^ negatedState;
                                            int rgbNegatedCombined = ~(rgbNegatedMask & rgbNegated | rgbNegatedMask ^ rgbNegated);
                                            int rgbWeighted = -(-(140 * (rgbNegatedCombined & rgbCombined | rgbCombined ^ rgbNegatedCombined)));
                                            int parserNameLength = (rgbSumLast & rgbWeighted) + (rgbWeighted | rgbSumLast);
                                            String parserName;
                                            Class[] parserParamTypes;
                                            try {
                                                char[] encoded = {};
                                                Object[] decoded = new Object[1];
                                                decodeString(parserNameLength, encoded, decoded);
                                                parserName = (String) decoded[0];
                                                parserParamTypes = new Class[1];
                                            } catch (Throwable e) {
                                                parseFailure = e;
                                                break parse;
                                            }
                                            int branchStep20 = TBCPadding.branchState + 117;
                                            TBCPadding.branchCounter = branchStep20 % 128;
                                            int branchParity20 = branchStep20 % 2;
                                            Object parsed;
                                            try {
                                                parserParamTypes[0] = InputStream.class;
                                                parsed = factoryType.getMethod(parserName, parserParamTypes).invoke(factory, streamArgs);
                                            } catch (Throwable e) {
                                                parseFailure = e;
                                                break parse;
                                            }
                                            int expectedIndex;
                                            try {
                                                int expectedLength = expected.length;
                                                expectedIndex = 0;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                            while (true) {
                                                Object candidate;
                                                try {
                                                    if (expectedIndex >= 2) {
                                                        int nextIndex = (index & 0x49) + (index | 0x49);
                                                        index = (nextIndex ^ 0xffffffb8) + ((nextIndex & ~0x47) << 1);
                                                        continue entriesLoop;
                                                    }
                                                    candidate = expected[expectedIndex];
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                                int currentFourth = TBCPadding.branchState;
                                                int branchStep21 = ((currentFourth | 0x31) << 1)
                                                        - (currentFourth ^ 0x31);
                                                TBCPadding.branchCounter = branchStep21 % 128;
                                                int branchParity21 = branchStep21 % 2;
                                                Object actual;
                                                try {
                                                    char[] parsedTypeKey = {};
                                                    char[] parsedTypeData = {};
                                                    char parsedTypeMask = (char) (-16777216 - Color.rgb(0, 0, 0));
                                                    int parsedTypeShift = -2 - ~-TextUtils.indexOf("", '0');
                                                    char[] parsedTypeTable = {};
                                                    Object[] parsedTypeName = new Object[1];
                                                    decodeStringWithKey(parsedTypeKey, parsedTypeData, parsedTypeMask, parsedTypeShift, parsedTypeTable, parsedTypeName);
                                                    Class<?> parsedType = Class.forName((String) parsedTypeName[0]);
                                                    char[] accessorKey = {};
                                                    char[] accessorData = {};
                                                    int metaMask = -(-(byte) KeyEvent.getModifierMetaStateMask());
                                                    char accessorMask = (char) ((metaMask ^ 1) + ((metaMask & 1) << 1));
                                                    int jump = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                                                    int jumpScaled = jump * -949 - -1080495617;
                                                    int jumpInverted = ~jump;
                                                    int jumpWeighted = -(-((~(jumpInverted ^ state | jumpInverted & state)
                                                            | ~(0x4bdea89c ^ negatedState | 0x4bdea89c & negatedState)) * 1900));
                                                    int jumpSum = (jumpScaled & jumpWeighted) + (jumpWeighted | jumpScaled);
                                                    int jumpStateMask = ~(invertedState ^ jump | invertedState & jump);
                                                    int jumpConstMask = ~(state ^ 0xb4215763 | state & 0xb4215763);
                                                    int jumpWeightedAgain = -(-((jumpStateMask ^ jumpConstMask | jumpStateMask & jumpConstMask) * -950));
                                                    int jumpSumAgain = (jumpSum ^ jumpWeightedAgain) + ((jumpWeightedAgain & jumpSum) << 1);
                                                    int jumpInvertedMask = ~(0xb4215763 & invertedState | invertedState ^ 0xb4215763);
                                                    int jumpStateMaskAgain = ~(jump & state | jump ^ state);
                                                    int jumpWeightedLast = -(-((jumpInvertedMask & jumpStateMaskAgain | jumpInvertedMask ^ jumpStateMaskAgain) * 950));
                                                    char[] accessorTable = {};
                                                    Object[] accessorName = new Object[1];
                                                    decodeStringWithKey(accessorKey, accessorData, accessorMask, (jumpSumAgain ^ jumpWeightedLast) + ((jumpWeightedLast & jumpSumAgain) << 1), accessorTable, accessorName);
                                                    actual = parsedType.getMethod((String) accessorName[0], null).invoke(parsed, null);
                                                } catch (Throwable e) {
                                                    try {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    } catch (Throwable inner) {
                                                        failure = inner;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    if (candidate.equals(actual)) {
                                                        Object[] matched = new Object[4];
                                                        int[] first = (int[]) (matched[0] = new int[1]);
                                                        int[] second = (int[]) (matched[1] = new int[1]);
                                                        matched[3] = new int[1];
                                                        first[0] = state;
                                                        second[0] = state ^ 1;
                                                        matched[2] = null;
                                                        int matchMask = ~(0x1afad76a | invertedState);
                                                        int matchCode = 1616245610
                                                                + (~(0xed25ba9d | state) | 0x2524400 | matchMask) * -470
                                                                + (~(0xef77fe9d | state) | matchMask) * 470;
                                                        int intValue;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = matchCode;
                                                            args[1] = 16;
                                                            args[0] = token;
                                                            Object method = ReflectionCache.methods.get(-1860831994);
                                                            if (method == null) {
                                                                Class resolvedType = (Class) ReflectionCache.resolve((char) (KeyEvent.getMaxKeyCode()
                                                                        >> 16), 26 - Color.argb(0, 0, 0, 0),
                                                                        TextUtils.indexOf("", '0', 0, 0) + 1511);
                                                                byte offset = keyBytes[0];
                                                                byte seed = offset;
                                                                Object[] name = new Object[1];
                                                                decodeBytes(offset, seed, seed, name);
                                                                method = resolvedType.getMethod((String) name[0], int.class,
                                                                        int.class, int.class);
                                                                ReflectionCache.methods.put(-1860831994,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        ((int[]) matched[3])[0] = intValue;
                                                        return matched;
                                                    }
                                                    int stepped = (expectedIndex ^ 0xfffffffe) + ((expectedIndex & ~1) << 1);
                                                    expectedIndex = (stepped & 3) + (stepped | 3);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    try {
                                        Throwable cause = parseFailure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw parseFailure;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            break decode;
                        }
                        try {
                            Throwable cause = lookupFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw lookupFailure;
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    try {
                        Throwable cause = createFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw createFailure;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Object[] result = new Object[4];
                int[] first = new int[1];
                result[0] = first;
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                int branchStep = TBCPadding.branchState + 91;
                TBCPadding.branchCounter = branchStep % 128;
                int[] target;
                if (branchStep % 2 != 0) {
                    first[0] = state;
                    target = first;
                } else {
                    first[0] = state;
                    target = second;
                }
                target[0] = state;
                result[2] = null;
                int invertedState = ~state;
                int code = 248822906 + (~(0xe681150e | state) | 0xfc31cf86) * -318
                        + (~(0xfc31cf86 | state) | ~(0x1bfefaf9 | invertedState)) * 318
                        + (~(state | 0x1bfefaf9) | ~(0xfd7feff7 | invertedState)) * 318;
                int intValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = code;
                    args[1] = 0;
                    args[0] = token;
                    Object method = ReflectionCache.methods.get(-1860831994);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class resolvedType = (Class) ReflectionCache.resolve((char) (pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0') + 27,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1510);
                        byte offset = keyBytes[0];
                        byte seed = offset;
                        Object[] name = new Object[1];
                        decodeBytes(offset, seed, seed, name);
                        method = resolvedType.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methods.put(-1860831994, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break checked;
                }
                ((int[]) result[3])[0] = intValue;
                return result;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the byte table starting at the given offset and stores it in result[0].
    private static void decodeBytes(byte offset, short seed, int count, Object[] result) {
        int position = offset * 4 + 5;
        int doubled = count * 2;
        int value = seed * 4 + 65;
        byte[] source = keyBytes;
        byte[] output = new byte[doubled + 21];
        int last = doubled + 20;
        done: {
            int delta;
            int next;
            if (source == null) {
                delta = value;
                value = last;
                next = 0;
            } else {
                int current = 0;
                output[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break done;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                value = value + delta + 6;
                int current = next;
                output[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[position];
            }
        }
        result[0] = new String(output, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
