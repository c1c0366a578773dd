package org.bouncycastle.crypto.ec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeState;
import runtime.ReflectionCache;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class ECElGamalDecryptor
    implements ECDecryptor
{
    private static final byte[] labelBytes = {};
    private static final int labelOffset = 98;
    private static final byte[] nameBytes = {};
    private static final int keyMark = 192;
    private ECPrivateKeyParameters privateKey;
    private static short[] shortTable;
    private static byte[] extraBytes = new byte[]{};
    private static int phaseA = 0;
    private static int phaseB = 1;
    private static int indexSeed = -705781984;
    private static int valueA = -2015328516;
    private static int valueB = -95737665;
    private static int cursor;
    private static int valueC = 1;

    public ECElGamalDecryptor()
    {
    }

    @Override
    public void init(
        CipherParameters params)
    {
        int unused = 2 % 2;
        int counter = phaseA + 23;
        int next = counter % 128;
        phaseB = next;
        int parity = counter % 2;
        if (!(params instanceof ECPrivateKeyParameters))
        {
            throw new IllegalArgumentException("ECPrivateKeyParameters are required for decryption.");
        }
        next += 55;
        phaseA = next % 128;
        int nextParity = next % 2;
        this.privateKey = (ECPrivateKeyParameters) params;
    }

    @Override
    public ECPoint decrypt(ECPair cipherText)
    {
        try {
            int unused = 2 % 2;
            ECKeyParameters keyParameters = this.privateKey;
            if (keyParameters == null) {
                throw new IllegalStateException("ECElGamalDecryptor not initialised");
            }
            int counter = phaseB + 17;
            phaseA = counter % 128;
            ECCurve curve;
            ECPoint sharedPoint;
            if (counter % 2 != 0) {
                curve = keyParameters.getParameters().getCurve();
                sharedPoint = ECAlgorithms.cleanPoint(curve, cipherText.getX()).multiply(this.privateKey.getD());
                int deadValue = 13 / 0;
            } else {
                curve = keyParameters.getParameters().getCurve();
                sharedPoint = ECAlgorithms.cleanPoint(curve, cipherText.getX()).multiply(this.privateKey.getD());
            }
            failed: {
                byte[] nameTable;
                long storedValue;
                Exception failure;
                try {
                    char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43;
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class holderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                            517 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                    nameTable = nameBytes;
                    byte nameShift = (byte) -nameTable[7];
                    byte nameOffset = nameTable[19];
                    Object[] nameOut = new Object[1];
                    decodeName(nameShift, nameShift, nameOffset, nameOut);
                    storedValue = holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                Throwable error;
                rethrowError: {
                    Object[] entries;
                    entriesLoaded: {
                        if (storedValue != -1L) {
                            int counter2 = phaseB + 1;
                            phaseA = counter2 % 128;
                            int parity = counter2 % 2;
                            long threshold = storedValue + 1975L;
                            long currentValue;
                            try {
                                short shift = (short) (-1 - android.os.Process.getGidForName(""));
                                int seed = -2108403118 - Color.blue(0);
                                byte mask = (byte) (-105 - TextUtils.lastIndexOf("", '0', 0));
                                int lengthKey = Color.blue(0) - 77;
                                int indexKey = TextUtils.getOffsetBefore("", 0) - 799389651;
                                Object[] classNameOut = new Object[1];
                                decodeChars(shift, seed, mask, lengthKey, indexKey, classNameOut);
                                Class<?> sourceClass = Class.forName((String) classNameOut[0]);
                                float minVolume = AudioTrack.getMinVolume();
                                short methodShift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int methodSeed = -2108403114 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte methodMask = (byte) (-120 - View.resolveSize(0, 0));
                                int methodLengthKey = -77 - Color.red(0);
                                int methodIndexKey = (KeyEvent.getMaxKeyCode() >> 16) - 799389629;
                                Object[] methodNameOut = new Object[1];
                                decodeChars(methodShift, methodSeed, methodMask, methodLengthKey, methodIndexKey, methodNameOut);
                                currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            if (threshold >= currentValue) {
                                int counter3 = phaseB + 77;
                                phaseA = counter3 % 128;
                                if (counter3 % 2 != 0) {
                                    char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class holderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 516);
                                    byte nameShift = nameTable[19];
                                    byte nameOffset = (byte) -nameTable[7];
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameShift, nameShift, nameOffset, nameOut);
                                    Object stored = holderClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 1;
                                        args[1] = 1286206919;
                                        args[0] = stored;
                                        Object method = ReflectionCache.methodCache.get(859386865);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0)
                                                    + 20 >> 6) + 14656), KeyEvent.getDeadChar(0, 0) + 12,
                                                    1953 - TextUtils.indexOf("", '0', 0, 0)))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ReflectionCache.methodCache.put(859386865, method);
                                        }
                                        entries = (Object[]) ((Method) method).invoke(null, args);
                                        break entriesLoaded;
                                    } catch (Throwable e) {
                                        error = e;
                                        break rethrowError;
                                    }
                                }
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holderClass = (Class) ReflectionCache.loadClass((char) (1
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43,
                                        ExpandableListView.getPackedPositionGroup(0L) + 517);
                                byte nameShift = nameTable[19];
                                byte nameOffset = (byte) -nameTable[7];
                                Object[] nameOut = new Object[1];
                                decodeName(nameShift, nameShift, nameOffset, nameOut);
                                Object stored = holderClass.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1286206919;
                                    args[0] = stored;
                                    Object method = ReflectionCache.methodCache.get(859386865);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass((char) (14657
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 11,
                                                1953 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(859386865, method);
                                    }
                                    entries = (Object[]) ((Method) method).invoke(null, args);
                                    break entriesLoaded;
                                } catch (Throwable e) {
                                    error = e;
                                    break rethrowError;
                                }
                            }
                        }
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        short shift = (short) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1);
                        int seed = -2108403118 - ExpandableListView.getPackedPositionType(0L);
                        byte mask = (byte) (TextUtils.indexOf("", "", 0, 0) - 37);
                        int lengthKey = -77 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int indexKey = -799389614 - KeyEvent.normalizeMetaState(0);
                        Object[] classNameOut = new Object[1];
                        decodeChars(shift, seed, mask, lengthKey, indexKey, classNameOut);
                        Class<?> contextClass = Class.forName((String) classNameOut[0]);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        short methodShift = (short) (1
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int methodSeed = -2108403116 - TextUtils.getTrimmedLength("");
                        float complexValue = TypedValue.complexToFloat(0);
                        byte methodMask = (byte) (-51 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                        int methodLengthKey = -78 - ImageFormat.getBitsPerPixel(0);
                        int methodIndexKey = -799389589 - TextUtils.lastIndexOf("", '0');
                        Object[] methodNameOut = new Object[1];
                        decodeChars(methodShift, methodSeed, methodMask, methodLengthKey, methodIndexKey, methodNameOut);
                        Context context = (Context) contextClass.getMethod((String) methodNameOut[0]).invoke(null, null);
                        if (context != null) {
                            int counter4 = phaseB + 85;
                            phaseA = counter4 % 128;
                            int parity = counter4 % 2;
                            context = context.getApplicationContext();
                        }
                        short valueShift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int valueSeed = (ViewConfiguration.getPressedStateDuration() >> 16) - 2108403109;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        byte valueMask = (byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 1);
                        int valueLengthKey = -77 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int valueIndexKey = -799389570 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] valueClassOut = new Object[1];
                        decodeChars(valueShift, valueSeed, valueMask, valueLengthKey, valueIndexKey, valueClassOut);
                        Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                        short valueMethodShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int valueMethodSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 2108403110;
                        byte valueMethodMask = (byte) (-39 - ExpandableListView.getPackedPositionChild(0L));
                        int valueMethodLengthKey = -78 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int valueMethodIndexKey = View.getDefaultSize(0, 0) - 799389554;
                        Object[] valueMethodOut = new Object[1];
                        decodeChars(valueMethodShift, valueMethodSeed, valueMethodMask, valueMethodLengthKey,
                                valueMethodIndexKey, valueMethodOut);
                        int objectValue = ((Integer) valueClass.getMethod((String) valueMethodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        int counter5 = phaseA + 123;
                        phaseB = counter5 % 128;
                        int parity5 = counter5 % 2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 1286206919;
                            args[2] = 0;
                            args[1] = objectValue;
                            args[0] = context;
                            byte labelLength = (byte) (labelOffset + 2);
                            byte[] labels = labelBytes;
                            byte labelStart = labels[69];
                            Object[] labelOut = new Object[1];
                            decodeLabel(labelLength, labelStart, (short) 167, labelOut);
                            Class<?> loaderClass = Class.forName((String) labelOut[0]);
                            byte methodLength = labels[154];
                            byte methodStart = labels[171];
                            short methodOffset = (short) -labels[47];
                            Object[] methodLabelOut = new Object[1];
                            decodeLabel(methodLength, methodStart, methodOffset, methodLabelOut);
                            entries = (Object[]) loaderClass.getMethod((String) methodLabelOut[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Class holderClass = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                0), 42 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", '0', 0, 0) + 518);
                        byte nameShift = nameTable[19];
                        byte nameOffset = (byte) -nameTable[7];
                        Object[] nameOut = new Object[1];
                        decodeName(nameShift, nameShift, nameOffset, nameOut);
                        holderClass.getField((String) nameOut[0]).set(null, entries);
                        long currentValue;
                        try {
                            short sourceShift = (short) ExpandableListView.getPackedPositionGroup(0L);
                            int sourceSeed = TextUtils.indexOf("", '0', 0, 0) - 2108403117;
                            byte sourceMask = (byte) (TextUtils.lastIndexOf("", '0') - 103);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int sourceLengthKey = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 78;
                            long secondGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int sourceIndexKey = -799389651
                                    - (secondGroupPosition < 0L ? -1 : secondGroupPosition == 0L ? 0 : 1);
                            Object[] sourceClassOut = new Object[1];
                            decodeChars(sourceShift, sourceSeed, sourceMask, sourceLengthKey, sourceIndexKey, sourceClassOut);
                            Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            short sourceMethodShift = (short) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)
                                    + 1);
                            int sourceMethodSeed = -2108403114 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte sourceMethodMask = (byte) (android.os.Process.getGidForName("") - 119);
                            int sourceMethodLengthKey = TextUtils.indexOf("", '0') - 76;
                            int sourceMethodIndexKey = MotionEvent.axisFromString("") - 799389628;
                            Object[] sourceMethodOut = new Object[1];
                            decodeChars(sourceMethodShift, sourceMethodSeed, sourceMethodMask, sourceMethodLengthKey,
                                    sourceMethodIndexKey, sourceMethodOut);
                            currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedValue = currentValue;
                        char storeKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class storeClass = (Class) ReflectionCache.loadClass(storeKey,
                                42 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 516);
                        byte storeShift = (byte) -nameTable[7];
                        byte storeOffset = nameTable[19];
                        Object[] storeNameOut = new Object[1];
                        decodeName(storeShift, storeShift, storeOffset, storeNameOut);
                        storeClass.getField((String) storeNameOut[0]).set(null, boxedValue);
                    }
                    int expected = ((int[]) entries[1])[0];
                    int actual = ((int[]) entries[0])[0];
                    if (actual == expected) {
                        int entryFlag = ((int[]) entries[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entryFlag;
                            args[0] = entries;
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 14656), Color.green(0) + 12,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break rethrowError;
                        }
                    } else {
                        List results = new ArrayList<>();
                        Object first;
                        try {
                            Object[] args = {entries};
                            Object method = ReflectionCache.methodCache.get(371158913);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 14656), ExpandableListView.getPackedPositionType(0L) + 12,
                                        Color.alpha(0) + 1954)).getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionCache.methodCache.put(371158913, method);
                            }
                            first = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break rethrowError;
                        }
                        results.add(first);
                        Object second;
                        try {
                            Object[] args = {entries};
                            Object method = ReflectionCache.methodCache.get(1320248017);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0,
                                        0) + 14656), AndroidCharacter.getMirror('0') - 36,
                                        TextUtils.getOffsetBefore("", 0) + 1954))
                                        .getMethod("getEntries", Object[].class);
                                ReflectionCache.methodCache.put(1320248017, method);
                            }
                            second = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break rethrowError;
                        }
                        results.add(second);
                        long mixed = expected ^ actual ^ 0x3a20a4e300000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 975217899L;
                            args[0] = mixed;
                            byte[] labels = labelBytes;
                            byte labelLength = (byte) -labels[114];
                            byte labelStart = labels[31];
                            short labelIndex = (short) -labels[26];
                            Object[] labelOut = new Object[1];
                            decodeLabel(labelLength, labelStart, labelIndex, labelOut);
                            Class<?> reportClass = Class.forName((String) labelOut[0]);
                            byte methodLengthSource = labels[171];
                            byte methodLength = methodLengthSource;
                            Object[] methodLabelOut = new Object[1];
                            decodeLabel(methodLength, (byte) (methodLength | 0x52), (short) methodLengthSource, methodLabelOut);
                            reportClass.getMethod((String) methodLabelOut[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int entryFlag = ((int[]) entries[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entryFlag;
                            args[0] = entries;
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char classKey = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                        + 14656);
                                int classLength = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break rethrowError;
                        }
                    }
                    return ECAlgorithms.cleanPoint(curve, cipherText.getY()).subtract(sharedPoint).normalize();
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeChars(short shift, int charSeed, byte mask, int lengthKey, int indexKey, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = valueB;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        char classKey = (char) (58720 - View.resolveSizeAndState(0, 0, 0));
                        int classLength = ImageFormat.getBitsPerPixel(0) + 78;
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 14132))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int useTable;
                if (length == -1) {
                    int counter = valueC + 27;
                    cursor = counter % 128;
                    int parity = counter % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = extraBytes;
                    if (table != null) {
                        int counter = valueC + 79;
                        cursor = counter % 128;
                        int parity = counter % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 37776), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61,
                                            71766 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = extraBytes;
                        int seedOffset = indexSeed;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedOffset;
                            args[0] = indexKey;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (58720
                                        - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        77 - (android.os.Process.myPid() >> 22),
                                        14132 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (valueB ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (shortTable[indexKey
                                + (int) (indexSeed ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (valueB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                if (length > 0) {
                    state.index = indexKey + length - 2 + (int) (indexSeed ^ 0x49ce085ffa4b28f3L) + useTable;
                    int charSeedOffset = valueA;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeedOffset;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.myPid() >> 22);
                            int classLength = 58 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 63388))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = extraBytes;
                    if (table != null) {
                        int counter = valueC + 37;
                        cursor = counter % 128;
                        int tableLength;
                        byte[] decoded;
                        if (counter % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            int loopCounter = valueC + 93;
                            cursor = loopCounter % 128;
                            int parity = loopCounter % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        table = decoded;
                    }
                    int fromTable = table != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        if (fromTable != 0) {
                            byte value = (byte) (int) (extraBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void decodeName(short offsetKey, int sizeKey, int valueKey, Object[] out) {
        byte[] table = nameBytes;
        int size = sizeKey * 19;
        int current = 28 - offsetKey * 24;
        int startValue = valueKey * 33 + 85;
        byte[] decoded = new byte[size + 6];
        int lastIndex = size + 5;
        int position = -1;
        done: {
            int tableIndex;
            int step;
            if (table == null) {
                tableIndex = current;
                step = lastIndex;
            } else {
                tableIndex = current;
                current = startValue;
                position++;
                decoded[position] = (byte) current;
                if (position == lastIndex) {
                    break done;
                }
                step = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                current = current + -step - 4;
                position++;
                decoded[position] = (byte) current;
                if (position == lastIndex) {
                    break;
                }
                step = table[tableIndex];
            }
        }
        out[0] = new String(decoded, 0);
    }

    private static void decodeLabel(byte lengthKey, int valueKey, int offsetKey, Object[] out) {
        int length = lengthKey + 3;
        int tableIndex = 170 - offsetKey;
        byte[] table = labelBytes;
        int current = 118 - valueKey;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            current += tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) current;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            tableIndex++;
            current += table[tableIndex];
            position = next;
        }
    }
}
