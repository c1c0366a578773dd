package com.calmetra.networksecurity;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.DecodeState;
import common.ReflectionCache;

public final class BuildConfig {
    private static int seed;
    private static int state;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    private static int counterB = 1;
    private static int counterA;

    static {
        state = 1;
        initKeys();

        char packageNameKey = (char) (43706 - android.os.Process.getGidForName(""));
        char[] packageNameSrcKey = {};
        char[] packageNameDestKey = {};
        int packageNameOffset = (android.os.Process.myTid() >> 22) + 1755287212;
        char[] packageNameData = {};
        Object[] packageNameResult = new Object[1];
        recode(packageNameKey, packageNameSrcKey, packageNameDestKey, packageNameOffset, packageNameData, packageNameResult);
        LIBRARY_PACKAGE_NAME = ((String) packageNameResult[0]).intern();

        char buildTypeKey = (char) TextUtils.indexOf("", "", 0, 0);
        char[] buildTypeSrcKey = {};
        char[] buildTypeDestKey = {};
        int buildTypeOffset = -266052941 - TextUtils.getOffsetBefore("", 0);
        char[] buildTypeData = {};
        Object[] buildTypeResult = new Object[1];
        recode(buildTypeKey, buildTypeSrcKey, buildTypeDestKey, buildTypeOffset, buildTypeData, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();

        int next = seed + 47;
        state = next % 128;
        int parity = next % 2;
    }

    static void initKeys() {
        keyLong = -4560547976039728706L;
        keyInt = 1787927826;
        keyChar = '\u79be';
    }

    // Decodes an obfuscated string into dest[0]; the mixing steps are resolved by reflection.
    private static void recode(char key_a, char[] key_b, char[] key_c, int key_d, char[] src, Object[] dest) {
        try {
            int unused = 2 % 2;
            DecodeState decodeState = new DecodeState();
            int srcKeyLength = key_b.length;
            char[] srcKey = new char[srcKeyLength];
            int destKeyLength = key_c.length;
            char[] destKey = new char[destKeyLength];
            System.arraycopy(key_b, 0, srcKey, 0, srcKeyLength);
            System.arraycopy(key_c, 0, destKey, 0, destKeyLength);
            srcKey[0] ^= key_a;
            destKey[2] += (char) key_d;
            int length = src.length;
            char[] destBuf = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int next = counterB + 93;
                counterA = next % 128;
                int parity = next % 2;
                try {
                    Object[] firstArgs = {decodeState};
                    Object firstIndexMethod = ReflectionCache.cache.get(1479094806);
                    if (firstIndexMethod == null) {
                        firstIndexMethod = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                64 - (ViewConfiguration.getTouchSlop() >> 8),
                                94648 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class);
                        ReflectionCache.cache.put(1479094806, firstIndexMethod);
                    }
                    int firstIndex = (Integer) ((Method) firstIndexMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {decodeState};
                    Object secondIndexMethod = ReflectionCache.cache.get(54284564);
                    if (secondIndexMethod == null) {
                        char classKey = (char) (10742 - View.MeasureSpec.getSize(0));
                        float minVolume = AudioTrack.getMinVolume();
                        secondIndexMethod = ((Class) ReflectionCache.loadClass(classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 105,
                                (byte) KeyEvent.getModifierMetaStateMask() + 7040)).getMethod("", Object.class);
                        ReflectionCache.cache.put(54284564, secondIndexMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondIndexMethod).invoke(null, secondArgs);

                    final int value1Offset = srcKey[decodeState.index % 4] * 32718;
                    final char value1 = destKey[firstIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) value1;
                    updateArgs[1] = value1Offset;
                    updateArgs[0] = decodeState;
                    Object updateMethod = ReflectionCache.cache.get(-690698515);
                    if (updateMethod == null) {
                        updateMethod = ((Class) ReflectionCache.loadClass((char) (43236
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 74 - Color.argb(0, 0, 0, 0),
                                TextUtils.getOffsetBefore("", 0) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(-690698515, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    final int value2Offset = srcKey[secondIndex] * 32718;
                    char value2 = destKey[firstIndex];
                    Object[] combineArgs = new Object[2];
                    combineArgs[1] = (int) value2;
                    combineArgs[0] = value2Offset;
                    Object combineMethod = ReflectionCache.cache.get(1275198598);
                    if (combineMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        combineMethod = ((Class) ReflectionCache.loadClass((char) (complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 83 - TextUtils.getCapsMode("", 0, 0),
                                123742 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275198598, combineMethod);
                    }
                    char combined = (Character) ((Method) combineMethod).invoke(null, combineArgs);

                    destKey[secondIndex] = combined;
                    srcKey[secondIndex] = decodeState.key;
                    destBuf[decodeState.index] = (char) (int) (src[decodeState.index] ^ srcKey[secondIndex]
                            ^ (keyLong ^ 0xc0b5adc7530679beL) ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    decodeState.index++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String processed = new String(destBuf);
            int next = counterA + 99;
            counterB = next % 128;
            if (next % 2 == 0) {
                int trap = 83 / 0;
                dest[0] = processed;
                return;
            }
            dest[0] = processed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
