package org.bouncycastle.crypto.generators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.ElGamalKeyGenerationParameters;
import org.bouncycastle.crypto.params.ElGamalParameters;
import org.bouncycastle.crypto.params.ElGamalPrivateKeyParameters;
import org.bouncycastle.crypto.params.ElGamalPublicKeyParameters;

/**
 * a ElGamal key pair generator.
 */
public class ElGamalKeyPairGenerator
    implements AsymmetricCipherKeyPairGenerator
{
    private static int decodeStateLow;
    private static int decodeStateHigh = 1;
    private static final byte[] nameTable = {};
    private static final int nameOffset;
    private static final byte[] fieldNameTable;
    private static final int fieldNameOffset;
    private static int branchState;
    private static int branchCounter;
    private static char[] charTable;
    private static long charSeed;
    private ElGamalKeyGenerationParameters  param;

    static {
        nameOffset = 195;
        fieldNameTable = new byte[]{};
        fieldNameOffset = 252;
        branchState = 0;
        branchCounter = 1;
        charTable = new char[]{};
        charSeed = 1179689670132109197L;
    }

    @Override
    public void init(
        KeyGenerationParameters param)
    {
        try {
            int parity = 2 % 2;
            Throwable failure;
            failed: {
                Object[] entries;
                entriesReady: {
                    byte[] fieldTable;
                    reload: {
                        try {
                            Class holderClass = (Class) ReflectionCache.resolveClass((char) (Color.rgb(0,
                                    0, 0) + 16777216), TextUtils.indexOf("", "") + 43,
                                    517 - TextUtils.getTrimmedLength(""));
                            fieldTable = fieldNameTable;
                            byte first = fieldTable[19];
                            byte second = (byte) -fieldTable[7];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, second, fieldName);
                            long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (storedValue == -1L) {
                                break reload;
                            }
                            int length = 22 - TextUtils.indexOf("", "", 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                            char key = (char) (36655 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] className = new Object[1];
                            decodeChars(length, offset, key, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            int methodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int methodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                            char methodKey = (char) Color.green(0);
                            Object[] methodName = new Object[1];
                            decodeChars(methodLength, methodOffset, methodKey, methodName);
                            if (storedValue + 1972L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break reload;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // Reuse the entries that are already stored
                        char holderKey = (char) View.resolveSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ReflectionCache.resolveClass(holderKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42,
                                (android.os.Process.myPid() >> 22) + 517);
                        byte first = (byte) -fieldTable[7];
                        byte second = fieldTable[19];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, second, fieldName);
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1022335000;
                            args[0] = cached;
                            Object method = ReflectionCache.methods.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 14656), 12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        Drawable.resolveOpacity(0, 0) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(859386865, method);
                            }
                            entries = (Object[]) ((Method) method).invoke(null, args);
                            break entriesReady;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Load fresh entries and store them together with the current value
                    int contextLength = 26 - Drawable.resolveOpacity(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int contextOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37;
                    char contextKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17120);
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextLength, contextOffset, contextKey, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int getterLength = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int getterOffset = KeyEvent.normalizeMetaState(0) + 63;
                    char getterKey = (char) (Drawable.resolveOpacity(0, 0) + 14463);
                    Object[] getterName = new Object[1];
                    decodeChars(getterLength, getterOffset, getterKey, getterName);
                    Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        int next = branchState + 61;
                        branchCounter = next % 128;
                        int flag = next % 2;
                        context = context.getApplicationContext();
                    }
                    int identityLength = TextUtils.indexOf("", "") + 16;
                    int identityOffset = 81 - (android.os.Process.myTid() >> 22);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char identityKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] identityClassName = new Object[1];
                    decodeChars(identityLength, identityOffset, identityKey, identityClassName);
                    Class<?> identityClass = Class.forName((String) identityClassName[0]);
                    int identityMethodLength = 16 - Color.red(0);
                    int identityMethodOffset = 96 - (byte) KeyEvent.getModifierMetaStateMask();
                    char identityMethodKey = (char) (-16768110 - Color.rgb(0, 0, 0));
                    Object[] identityMethodName = new Object[1];
                    decodeChars(identityMethodLength, identityMethodOffset, identityMethodKey, identityMethodName);
                    int identity = ((Integer) identityClass.getMethod((String) identityMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[4];
                        args[3] = -1022335000;
                        args[2] = 0;
                        args[1] = identity;
                        args[0] = context;
                        byte[] nameBytes = nameTable;
                        byte first = nameBytes[15];
                        byte third = (byte) -nameBytes[46];
                        Object[] loaderClassName = new Object[1];
                        decodeBytes(first, (byte) (first & 0x31), third, loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodFirst = nameBytes[85];
                        byte methodSecond = nameBytes[68];
                        Object[] loaderMethodName = new Object[1];
                        decodeBytes(methodFirst, methodSecond, (byte) 82, loaderMethodName);
                        entries = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    char holderKey = (char) (-1 - TextUtils.indexOf("", '0'));
                    int holderLength = 43 - (android.os.Process.myPid() >> 22);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holderClass = (Class) ReflectionCache.resolveClass(holderKey, holderLength,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 516);
                    byte first = (byte) -fieldTable[7];
                    byte second = fieldTable[19];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(first, second, second, fieldName);
                    holderClass.getField((String) fieldName[0]).set(null, entries);
                    long currentValue;
                    try {
                        int sourceLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                        int sourceOffset = MotionEvent.axisFromString("") + 1;
                        char sourceKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 36656);
                        Object[] sourceClassName = new Object[1];
                        decodeChars(sourceLength, sourceOffset, sourceKey, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int sourceMethodLength = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int sourceMethodOffset = 21 - TextUtils.indexOf("", '0', 0, 0);
                        char sourceMethodKey = (char) Drawable.resolveOpacity(0, 0);
                        Object[] sourceMethodName = new Object[1];
                        decodeChars(sourceMethodLength, sourceMethodOffset, sourceMethodKey, sourceMethodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long boxedValue = currentValue;
                    char valueKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class valueClass = (Class) ReflectionCache.resolveClass(valueKey,
                            44 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 516);
                    byte valueFirst = fieldTable[19];
                    byte valueSecond = (byte) -fieldTable[7];
                    Object[] valueFieldName = new Object[1];
                    decodeFieldName(valueFirst, valueSecond, valueSecond, valueFieldName);
                    valueClass.getField((String) valueFieldName[0]).set(null, boxedValue);
                }
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                if (actual == expected) {
                    int mode = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = entries;
                        Object method = ReflectionCache.methods.get(859386865);
                        if (method == null) {
                            char key = (char) ((android.os.Process.myPid() >> 22) + 14656);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolveClass(key,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                                    1953 - MotionEvent.axisFromString("")))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {entries};
                        Object method = ReflectionCache.methods.get(371158913);
                        if (method == null) {
                            char key = (char) (14656 - ExpandableListView.getPackedPositionType(0L));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(key,
                                    13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (android.os.Process.myPid() >> 22) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionCache.methods.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {entries};
                        Object method = ReflectionCache.methods.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (Color.red(0)
                                    + 14656), KeyEvent.getDeadChar(0, 0) + 12, View.resolveSizeAndState(0, 0, 0) + 1954))
                                    .getMethod("getEntries", Object[].class);
                            ReflectionCache.methods.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    list.add(secondEntry);
                    long mismatch = expected ^ actual ^ 0x68f203c400000000L;
                    int next = branchState + 1;
                    branchCounter = next % 128;
                    int flag = next % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1760691148L;
                        args[0] = mismatch;
                        byte[] nameBytes = nameTable;
                        byte first = (byte) (nameBytes[7] + 1);
                        byte second = (byte) (nameOffset & 0x17f);
                        byte third = (byte) -nameBytes[46];
                        Object[] reportClassName = new Object[1];
                        decodeBytes(first, second, third, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodByte = nameBytes[9];
                        Object[] reportMethodName = new Object[1];
                        decodeBytes((byte) 124, methodByte, methodByte, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int mode = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = entries;
                        Object method = ReflectionCache.methods.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (14656
                                    - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.getCapsMode("", 0, 0) + 12,
                                    -16775262 - Color.rgb(0, 0, 0)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                this.param = (ElGamalKeyGenerationParameters)param;
                int next = branchCounter + 105;
                branchState = next % 128;
                if (next % 2 != 0) {
                    int trap = 94 / 0;
                }
                return;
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

    // Decodes a name from the char table, one reflective call per character
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] codes = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            String result = new String(chars);
                            int next = decodeStateLow + 73;
                            decodeStateHigh = next % 128;
                            if (next % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        int next = decodeStateLow + 1;
                        decodeStateHigh = next % 128;
                        if (next % 2 == 0) {
                            chars[cursor.position] = (char) (int) codes[cursor.position];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (View.resolveSizeAndState(0,
                                            0, 0) + 33201), TextUtils.indexOf("", '0', 0) + 72,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        chars[cursor.position] = (char) (int) codes[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (33201
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        70 - TextUtils.indexOf("", '0', 0), 61957 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int next = decodeStateHigh + 97;
                decodeStateLow = next % 128;
                int flag = next % 2;
                int index = cursor.position;
                char encoded = charTable[offset + cursor.position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-557190452);
                    if (method == null) {
                        char methodKey = (char) TextUtils.getOffsetAfter("", 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(methodKey,
                                55 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 61221)).getMethod("", int.class);
                        ReflectionCache.methods.put(-557190452, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = cursor.position;
                long seed = ElGamalKeyPairGenerator.charSeed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (7714
                                - TextUtils.indexOf("", '0', 0)),
                                53 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                KeyEvent.normalizeMetaState(0) + 77927))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1442191299, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                codes[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (33201
                                - TextUtils.getCapsMode("", 0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 71,
                                61958 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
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

    @Override
    public AsymmetricCipherKeyPair generateKeyPair()
    {
        int parity = 2 % 2;
        DHKeyGeneratorHelper gp = DHKeyGeneratorHelper.INSTANCE;

        ElGamalParameters  igp = param.getParameters();
        DHParameters  params = new DHParameters(igp.getP(), igp.getG(), null, igp.getL());
        BigInteger    x = gp.calculatePrivate(params, param.getRandom());
        AsymmetricCipherKeyPair  pair =
            new AsymmetricCipherKeyPair(
                new ElGamalPublicKeyParameters(gp.calculatePublic(params, x), igp),
                new ElGamalPrivateKeyParameters(x, igp));
        int next = branchState + 77;
        branchCounter = next % 128;
        int flag = next % 2;
        return pair;
    }

    // Decodes a field name from the field name table
    private static void decodeFieldName(int first, short second, short third, Object[] out) {
        int value = 118 - third * 33;
        int scaled = first * 19;
        byte[] table = fieldNameTable;
        int index = 27 - second * 24;
        byte[] bytes = new byte[25 - scaled];
        int last = 24 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = index + -value - 4;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = nextPosition;
            value = value + -delta - 4;
        }
    }

    // Decodes a class or method name from the name table
    private static void decodeBytes(int first, byte length, short third, Object[] out) {
        byte[] table = nameTable;
        int value = third + 36;
        int index = first + 4;
        byte[] bytes = new byte[length + 3];
        int last = length + 2;
        int position;
        if (table == null) {
            position = 0;
            value = index + last - 3;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position++;
            value = value + delta - 3;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
