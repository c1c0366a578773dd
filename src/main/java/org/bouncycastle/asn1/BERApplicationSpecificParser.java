package org.bouncycastle.asn1;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInBody;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionRegistry;

public class BERApplicationSpecificParser
    extends BERTaggedObjectParser
    implements ASN1ApplicationSpecificParser
{
BERApplicationSpecificParser(
        int        tagNo,
        ASN1StreamParser    parser)
    {
        super(BERTags.APPLICATION, tagNo, parser);
    }

    @Override
    public ASN1Encodable readObject()
        throws IOException
    {
        try {
            int modCheck = 2 % 2;
            int step = keyB + 79;
            keyA = step % 128;
            int parity = step % 2;
            Throwable failure;
            failed: {
                byte[] table;
                Object[] state;
                stateReady: {
                    // The stored state is reused unless it is missing or stale.
                    useCached: {
                        try {
                            int classId = KeyEvent.normalizeMetaState(0) + 599;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ReflectionRegistry.loadClass(classId,
                                    (char) (3412 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    android.os.Process.getGidForName("") + 68);
                            table = decodeTableA;
                            byte lengthSeed = table[31];
                            byte offsetSeed = table[26];
                            Object[] fieldName = new Object[1];
                            decodeSmallString(lengthSeed, offsetSeed, offsetSeed, fieldName);
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break useCached;
                            }
                            long expiry = timestamp + 1924L;
                            int classLengthSeed = -48 - TextUtils.indexOf("", '0');
                            int classAppendSeed = -1696353151 - Drawable.resolveOpacity(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            short classAddend = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            byte classXorMask = (byte) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 41);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classStartIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1932709512;
                            Object[] className = new Object[1];
                            decodeString(classLengthSeed, classAppendSeed, classAddend, classXorMask, classStartIndex, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodLengthSeed = -53 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
                            int methodAppendSeed = -1696353147 - View.getDefaultSize(0, 0);
                            short methodAddend = (short) Drawable.resolveOpacity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            byte methodXorMask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 7);
                            int methodStartIndex = -1932709491 - TextUtils.indexOf("", '0', 0);
                            Object[] methodName = new Object[1];
                            decodeString(methodLengthSeed, methodAppendSeed, methodAddend, methodXorMask, methodStartIndex, methodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break useCached;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        int nextStep = keyA + 91;
                        keyB = nextStep % 128;
                        int nextParity = nextStep % 2;
                        Class holderClass = (Class) ReflectionRegistry.loadClass(599
                                - Color.blue(0), (char) (3411 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                ExpandableListView.getPackedPositionChild(0L) + 68);
                        byte lengthSeed = table[26];
                        byte offsetSeed = table[31];
                        Object[] fieldName = new Object[1];
                        decodeSmallString(lengthSeed, offsetSeed, offsetSeed, fieldName);
                        Object storedState = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] indexArgs = new Object[3];
                            indexArgs[2] = 11;
                            indexArgs[1] = 0;
                            indexArgs[0] = -2051514586;
                            Object indexMethod = ReflectionRegistry.cache.get(2039719224);
                            if (indexMethod == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class indexClass = (Class) ReflectionRegistry.loadClass((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 598,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 3412),
                                        66 - TextUtils.indexOf("", '0', 0, 0));
                                byte nameLengthSeed = table[31];
                                byte nameOffsetSeed = table[26];
                                Object[] indexMethodName = new Object[1];
                                decodeSmallString(nameLengthSeed, nameOffsetSeed, nameOffsetSeed, indexMethodName);
                                indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class, int.class,
                                        int.class);
                                ReflectionRegistry.cache.put(2039719224, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] sliceArgs = new Object[2];
                            sliceArgs[1] = index;
                            sliceArgs[0] = storedState;
                            Object sliceMethod = ReflectionRegistry.cache.get(-580565322);
                            if (sliceMethod == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                sliceMethod = ((Class) ReflectionRegistry.loadClass((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2772,
                                        (char) (10243 - TextUtils.getCapsMode("", 0, 0)),
                                        43 - View.MeasureSpec.getSize(0)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionRegistry.cache.put(-580565322, sliceMethod);
                            }
                            state = (Object[]) ((Method) sliceMethod).invoke(null, sliceArgs);
                            break stateReady;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    int hashClassLengthSeed = -53 - TextUtils.getTrimmedLength("");
                    int hashClassAppendSeed = -1696353142 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    short hashClassAddend = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte hashClassXorMask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43);
                    int hashClassStartIndex = -1932709476 - (android.os.Process.myPid() >> 22);
                    Object[] hashClassName = new Object[1];
                    decodeString(hashClassLengthSeed, hashClassAppendSeed, hashClassAddend, hashClassXorMask,
                            hashClassStartIndex, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodLengthSeed = View.resolveSize(0, 0) - 53;
                    int hashMethodAppendSeed = KeyEvent.getDeadChar(0, 0) - 1696353143;
                    short hashMethodAddend = (short) (AndroidCharacter.getMirror('0') - 48);
                    byte hashMethodXorMask = (byte) (View.resolveSize(0, 0) - 78);
                    int hashMethodStartIndex = -1932709461 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodLengthSeed, hashMethodAppendSeed, hashMethodAddend, hashMethodXorMask,
                            hashMethodStartIndex, hashMethodName);
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] keyArgs = {-748049874};
                        Object keyConstructor = ReflectionRegistry.cache.get(-2082833133);
                        if (keyConstructor == null) {
                            keyConstructor = ((Class) ReflectionRegistry.loadClass(532
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (Color.alpha(0) + 7339),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 67))
                                    .getDeclaredConstructor(int.class);
                            ReflectionRegistry.cache.put(-2082833133, keyConstructor);
                        }
                        Object key = ((Constructor) keyConstructor).newInstance(keyArgs);
                        Object[] computeArgs = new Object[4];
                        computeArgs[3] = -2051514586;
                        computeArgs[2] = key;
                        computeArgs[1] = 0;
                        computeArgs[0] = hash;
                        Object computeMethod = ReflectionRegistry.cache.get(-452935564);
                        if (computeMethod == null) {
                            Class computeClass = (Class) ReflectionRegistry.loadClass(117446
                                    - KeyEvent.normalizeMetaState(0), (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34);
                            byte nameLengthSeed = decodeTableD[16];
                            byte nameValueSeed = nameLengthSeed;
                            Object[] computeMethodName = new Object[1];
                            decodeMethodName(nameLengthSeed, nameValueSeed, nameValueSeed, computeMethodName);
                            computeMethod = computeClass.getMethod((String) computeMethodName[0], int.class, int.class,
                                    (Class) ReflectionRegistry.loadClass(2428
                                    - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    61 - ExpandableListView.getPackedPositionType(0L)), int.class);
                            ReflectionRegistry.cache.put(-452935564, computeMethod);
                        }
                        state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    int holderClassId = 599 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class holderClass = (Class) ReflectionRegistry.loadClass(holderClassId,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3410),
                            67 - TextUtils.getOffsetBefore("", 0));
                    byte stateLengthSeed = table[26];
                    byte stateOffsetSeed = table[31];
                    Object[] stateFieldName = new Object[1];
                    decodeSmallString(stateLengthSeed, stateOffsetSeed, stateOffsetSeed, stateFieldName);
                    holderClass.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        int clockClassLengthSeed = TextUtils.getTrimmedLength("") - 47;
                        int clockClassAppendSeed = -1696353151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        short clockClassAddend = (short) Color.green(0);
                        byte clockClassXorMask = (byte) (TextUtils.indexOf("", "", 0, 0) - 40);
                        int clockClassStartIndex = -1932709511 - Drawable.resolveOpacity(0, 0);
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassLengthSeed, clockClassAppendSeed, clockClassAddend, clockClassXorMask,
                                clockClassStartIndex, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLengthSeed = -54 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int clockMethodAppendSeed = Color.argb(0, 0, 0, 0) - 1696353147;
                        short clockMethodAddend = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte clockMethodXorMask = (byte) (-6 - Color.argb(0, 0, 0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int clockMethodStartIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1932709491;
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodLengthSeed, clockMethodAppendSeed, clockMethodAddend, clockMethodXorMask,
                                clockMethodStartIndex, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timestampHolderClass = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getScrollDefaultDelay()
                            >> 16) + 599, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3411),
                            67 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte timestampLengthSeed = table[31];
                    byte timestampOffsetSeed = table[26];
                    Object[] timestampFieldName = new Object[1];
                    decodeSmallString(timestampLengthSeed, timestampOffsetSeed, timestampOffsetSeed, timestampFieldName);
                    timestampHolderClass.getField((String) timestampFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int checkStep = keyA + 99;
                    keyB = checkStep % 128;
                    if (checkStep % 2 == 0) {
                        int offset = ((int[]) state[4])[0];
                        try {
                            Object[] indexArgs = new Object[3];
                            indexArgs[2] = 54;
                            indexArgs[1] = 0;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectionRegistry.cache.get(2039719224);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionRegistry.loadClass(598
                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (KeyEvent.normalizeMetaState(0) + 3411),
                                        115 - AndroidCharacter.getMirror('0'));
                                byte nameLengthSeed = table[31];
                                byte nameOffsetSeed = table[26];
                                Object[] indexMethodName = new Object[1];
                                decodeSmallString(nameLengthSeed, nameOffsetSeed, nameOffsetSeed, indexMethodName);
                                indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class, int.class,
                                        int.class);
                                ReflectionRegistry.cache.put(2039719224, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] sliceArgs = new Object[2];
                            sliceArgs[1] = index;
                            sliceArgs[0] = state;
                            Object sliceMethod = ReflectionRegistry.cache.get(-580565322);
                            if (sliceMethod == null) {
                                int sliceClassId = TextUtils.indexOf("", '0', 0) + 2774;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                sliceMethod = ((Class) ReflectionRegistry.loadClass(sliceClassId,
                                        (char) (10243 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        Gravity.getAbsoluteGravity(0, 0) + 43))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionRegistry.cache.put(-580565322, sliceMethod);
                            }
                            ((Method) sliceMethod).invoke(null, sliceArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    } else {
                        int offset = ((int[]) state[2])[0];
                        try {
                            Object[] indexArgs = new Object[3];
                            indexArgs[2] = 11;
                            indexArgs[1] = 0;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectionRegistry.cache.get(2039719224);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionRegistry.loadClass(599
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (TextUtils.indexOf("", '0') + 3412),
                                        66 - TextUtils.lastIndexOf("", '0', 0));
                                byte nameLengthSeed = table[31];
                                byte nameOffsetSeed = table[26];
                                Object[] indexMethodName = new Object[1];
                                decodeSmallString(nameLengthSeed, nameOffsetSeed, nameOffsetSeed, indexMethodName);
                                indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class, int.class,
                                        int.class);
                                ReflectionRegistry.cache.put(2039719224, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] sliceArgs = new Object[2];
                            sliceArgs[1] = index;
                            sliceArgs[0] = state;
                            Object sliceMethod = ReflectionRegistry.cache.get(-580565322);
                            if (sliceMethod == null) {
                                int sliceClassId = (ViewConfiguration.getPressedStateDuration() >> 16) + 2773;
                                char sliceClassChar = (char) (10243 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                float minVolume = AudioTrack.getMinVolume();
                                sliceMethod = ((Class) ReflectionRegistry.loadClass(sliceClassId, sliceClassChar,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionRegistry.cache.put(-580565322, sliceMethod);
                            }
                            ((Method) sliceMethod).invoke(null, sliceArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                } else {
                    long report = expected ^ actual ^ 0x81c399c800000000L;
                    int mismatchStep = keyA + 101;
                    keyB = mismatchStep % 128;
                    int mismatchParity = mismatchStep % 2;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -2117887542L;
                        reportArgs[0] = report;
                        byte nameLengthSeed = (byte) (decodeTableD[16] - 1);
                        byte nameValueSeed = nameLengthSeed;
                        Object[] reportMethodName = new Object[1];
                        decodeMethodName(nameLengthSeed, nameValueSeed, nameValueSeed, reportMethodName);
                        BiasharaOptInBody.class.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int offset = ((int[]) state[2])[0];
                    try {
                        Object[] indexArgs = new Object[3];
                        indexArgs[2] = 11;
                        indexArgs[1] = 0;
                        indexArgs[0] = offset;
                        Object indexMethod = ReflectionRegistry.cache.get(2039719224);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionRegistry.loadClass(View.resolveSize(0,
                                    0) + 599, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3411),
                                    67 - KeyEvent.getDeadChar(0, 0));
                            byte nameLengthSeed = table[31];
                            byte nameOffsetSeed = table[26];
                            Object[] indexMethodName = new Object[1];
                            decodeSmallString(nameLengthSeed, nameOffsetSeed, nameOffsetSeed, indexMethodName);
                            indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class, int.class,
                                    int.class);
                            ReflectionRegistry.cache.put(2039719224, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] sliceArgs = new Object[2];
                        sliceArgs[1] = index;
                        sliceArgs[0] = state;
                        Object sliceMethod = ReflectionRegistry.cache.get(-580565322);
                        if (sliceMethod == null) {
                            sliceMethod = ((Class) ReflectionRegistry.loadClass(2772
                                    - TextUtils.indexOf("", '0', 0, 0), (char) (10243 - Color.alpha(0)),
                                    42 - TextUtils.indexOf("", '0')))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionRegistry.cache.put(-580565322, sliceMethod);
                        }
                        ((Method) sliceMethod).invoke(null, sliceArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                return parseExplicitBaseObject();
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

    private static int cursor;
    private static int seed = 1;
    private static short[] decodeTableShort;
    private static final byte[] decodeTableD = {};
    private static final int decodeLengthE;
    private static final byte[] decodeTableA;
    private static final int decodeLengthB;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static int appendKey;
    private static byte[] decodeTableC;
    private static int decodeKey;

    static {
        decodeLengthE = 146;
        decodeTableA = new byte[]{};
        decodeLengthB = 59;
        keyA = 0;
        keyB = 1;
        keyC = 1963320044;
        appendKey = 1663788939;
        decodeTableC = new byte[]{};
        decodeKey = 104279086;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int lengthSeed, int appendSeed, short addend, byte xorMask, int startIndex, Object[] out) {
        try {
            int modCheck = 2 % 2;
            DecodeCursor decodeState = new DecodeCursor();
            StringBuilder builder = new StringBuilder();
            int decodeKey = BERApplicationSpecificParser.decodeKey;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = decodeKey;
                    lengthArgs[0] = lengthSeed;
                    Object lengthMethod = ReflectionRegistry.cache.get(793242758);
                    if (lengthMethod == null) {
                        int lengthClassId = 183831 - ExpandableListView.getPackedPositionChild(0L);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        lengthMethod = ((Class) ReflectionRegistry.loadClass(lengthClassId,
                                (char) (44408 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                87 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", int.class, int.class);
                        ReflectionRegistry.cache.put(793242758, lengthMethod);
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable ex) {
                    failure = ex;
                    break failed;
                }
                int lengthMissing;
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    int step = seed + 39;
                    cursor = step % 128;
                    int parity = step % 2;
                    lengthMissing = 0;
                }
                if ((lengthMissing ^ 1) == 0) {
                    byte[] bytes = decodeTableC;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = ReflectionRegistry.cache.get(1172561446);
                                if (byteMethod == null) {
                                    byteMethod = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 30054, (char) (14339 - Color.red(0)),
                                            94 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    ReflectionRegistry.cache.put(1172561446, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            decodedBytes[index] = byteValue;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        int step = seed + 85;
                        cursor = step % 128;
                        int lengthByte;
                        if (step % 2 != 0) {
                            byte[] table = decodeTableC;
                            int key = keyC;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = key;
                                indexArgs[0] = startIndex;
                                Object indexMethod = ReflectionRegistry.cache.get(793242758);
                                if (indexMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    indexMethod = ((Class) ReflectionRegistry.loadClass((elapsedRealtime < 0L
                                            ? -1 : elapsedRealtime == 0L ? 0 : 1) + 183831,
                                            (char) (44408
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            86 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class, int.class);
                                    ReflectionRegistry.cache.put(793242758, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            lengthByte = (byte) (int) (table[tableIndex] | 0xf143dd3506372c6bL)
                                    << (int) (BERApplicationSpecificParser.decodeKey & 0xf143dd3506372c6bL);
                        } else {
                            byte[] table = decodeTableC;
                            int key = keyC;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = key;
                                indexArgs[0] = startIndex;
                                Object indexMethod = ReflectionRegistry.cache.get(793242758);
                                if (indexMethod == null) {
                                    int indexClassId = 183831 - TextUtils.indexOf("", '0', 0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    indexMethod = ((Class) ReflectionRegistry.loadClass(indexClassId,
                                            (char) (44409
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 87))
                                            .getMethod("", int.class, int.class);
                                    ReflectionRegistry.cache.put(793242758, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            lengthByte = (byte) (int) (table[tableIndex] ^ 0xf143dd3506372c6bL)
                                    + (int) (BERApplicationSpecificParser.decodeKey ^ 0xf143dd3506372c6bL);
                        }
                        length = (byte) lengthByte;
                    } else {
                        length = (short) ((short) (int) (decodeTableShort[startIndex
                                + (int) (keyC ^ 0xf143dd3506372c6bL)] ^ 0xf143dd3506372c6bL)
                                + (int) (BERApplicationSpecificParser.decodeKey ^ 0xf143dd3506372c6bL));
                    }
                }
                if (length > 0) {
                    int start = startIndex + length - 2 + (int) (keyC ^ 0xf143dd3506372c6bL);
                    int adjustment;
                    if (lengthMissing != 0) {
                        int flowStep = seed + 51;
                        cursor = flowStep % 128;
                        int flowParity = flowStep % 2;
                        adjustment = 1;
                    } else {
                        int flowStep = seed + 125;
                        cursor = flowStep % 128;
                        int flowParity = flowStep % 2;
                        adjustment = 0;
                    }
                    decodeState.index = start + adjustment;
                    int key = appendKey;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = key;
                        appendArgs[1] = appendSeed;
                        appendArgs[0] = decodeState;
                        Object appendMethod = ReflectionRegistry.cache.get(-1529671995);
                        if (appendMethod == null) {
                            int appendClassId = 166312 - (byte) KeyEvent.getModifierMetaStateMask();
                            char appendClassChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            appendMethod = ((Class) ReflectionRegistry.loadClass(appendClassId, appendClassChar,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 86))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionRegistry.cache.put(-1529671995, appendMethod);
                        }
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    byte[] bytes = decodeTableC;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0xf143dd3506372c6bL);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    decodeState.count = 1;
                    while (decodeState.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (decodeTableC[decodeState.index--]
                                    ^ 0xf143dd3506372c6bL);
                            decodeState.current = (char) (decodeState.previous
                                    + ((byte) (value + addend) ^ xorMask));
                        } else {
                            short value = (short) (int) (decodeTableShort[decodeState.index--]
                                    ^ 0xf143dd3506372c6bL);
                            decodeState.current = (char) (decodeState.previous
                                    + ((short) (value + addend) ^ xorMask));
                        }
                        builder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeSmallString(byte lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        int value = valueSeed * 36 + 67;
        int length = 20 - lengthSeed * 2;
        byte[] table = decodeTableA;
        int running = 23 - offsetSeed * 19;
        byte[] result = new byte[length];
        done: {
            int delta;
            int position;
            int readIndex;
            if (table == null) {
                delta = value;
                position = 0;
                readIndex = running;
            } else {
                int first = 0;
                position = first + 1;
                result[first] = (byte) value;
                if (position == length) {
                    break done;
                }
                delta = table[running];
                readIndex = running;
                running = value;
            }
            while (true) {
                readIndex++;
                int current = position;
                running = running + -delta - 3;
                position = current + 1;
                result[current] = (byte) running;
                if (position == length) {
                    break;
                }
                delta = table[readIndex];
            }
        }
        out[0] = new String(result, 0);
    }

    private static void decodeMethodName(byte lengthSeed, short valueSeed, short offsetSeed, Object[] out) {
        int offset = 23 - offsetSeed * 19;
        int value = valueSeed * 67 + 36;
        byte[] table = decodeTableD;
        int length = lengthSeed * 17 + 3;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = offset + value + 7;
            offset++;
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
            value = value + table[offset] + 7;
            offset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
