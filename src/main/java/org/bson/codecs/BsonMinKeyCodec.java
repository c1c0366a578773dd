package org.bson.codecs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgapi.OrgAPIRequests;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.LoopCounter;

import org.bson.BsonMinKey;
import org.bson.BsonReader;
import org.bson.BsonWriter;

public class BsonMinKeyCodec implements Codec {
    private static int $10;
    private static int $11 = 1;
    private static final byte[] $$d = {};
    private static final int $$e = 163;
    private static final byte[] $$a = {};
    private static final int $$b = 211;
    private static int valueOf = 0;
    private static int UtilityPaymentFeatureType = 1;
    private static char[] ArtificialStackFrames = {};
    private static long values = 7722733504769576927L;

    @Override // org.bson.codecs.Decoder
    public Object decode(BsonReader bsonReader, DecoderContext decoderContext) {
        try {
            int zero = 2 % 2;
            int next = UtilityPaymentFeatureType + 121;
            valueOf = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    byte[] nameTable;
                    reload: {
                        try {
                            char holderKey = (char) TextUtils.getCapsMode("", 0, 0);
                            int holderLength = TextUtils.indexOf("", '0', 0, 0) + 29;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class holder = (Class) ClassResolver.loadClass(holderKey, holderLength,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 488);
                            nameTable = $$a;
                            byte first = nameTable[16];
                            byte second = first;
                            Object[] fieldName = new Object[1];
                            a((byte) (first - 1), second, second, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break reload;
                            }
                            int checkLength = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                            int checkOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char checkKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2994);
                            Object[] checkClassName = new Object[1];
                            b(checkLength, checkOffset, checkKey, checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int currentLength = 15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int currentOffset = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char currentKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] currentMethodName = new Object[1];
                            b(currentLength, currentOffset, currentKey, currentMethodName);
                            if (stamp + 1938L < ((Long) checkClass.getDeclaredMethod((String) currentMethodName[0]).invoke(null)).longValue()) {
                                break reload;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        int cachedNext = valueOf + 73;
                        UtilityPaymentFeatureType = cachedNext % 128;
                        int cachedParity = cachedNext % 2;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ClassResolver.loadClass((char) ((threadTime
                                < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                Drawable.resolveOpacity(0, 0) + 489);
                        byte first = nameTable[16];
                        byte second = (byte) (first - 1);
                        Object[] fieldName = new Object[1];
                        a(first, second, second, fieldName);
                        Object cachedState = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1151829196;
                            args[0] = cachedState;
                            Object method = ClassResolver.methodCache.get(58211187);
                            if (method == null) {
                                char resolverKey = (char) (64762 - TextUtils.indexOf("", "", 0, 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ClassResolver.loadClass(resolverKey,
                                        43 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", '0', 0) + 1986))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    int contextLength = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                    int contextOffset = 36 - (byte) KeyEvent.getModifierMetaStateMask();
                    char contextKey = (char) (android.os.Process.getGidForName("") + 34457);
                    Object[] contextClassName = new Object[1];
                    b(contextLength, contextOffset, contextKey, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int contextMethodOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 63;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char contextMethodKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    Object[] contextMethodName = new Object[1];
                    b(contextMethodLength, contextMethodOffset, contextMethodKey, contextMethodName);
                    Context appContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    int valueLength = TextUtils.lastIndexOf("", '0', 0) + 17;
                    float minVolume = AudioTrack.getMinVolume();
                    int valueOffset = 81 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char valueKey = (char) (TextUtils.getOffsetBefore("", 0) + 13209);
                    Object[] valueClassName = new Object[1];
                    b(valueLength, valueOffset, valueKey, valueClassName);
                    Class<?> valueClass = Class.forName((String) valueClassName[0]);
                    int valueMethodLength = 16 - KeyEvent.normalizeMetaState(0);
                    int valueMethodOffset = 97 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char valueMethodKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    Object[] valueMethodName = new Object[1];
                    b(valueMethodLength, valueMethodOffset, valueMethodKey, valueMethodName);
                    int selfValue = ((Integer) valueClass.getMethod((String) valueMethodName[0], Object.class).invoke(null, this)).intValue();
                    int baseIndex = UtilityPaymentFeatureType;
                    int firstNext = baseIndex + 41;
                    valueOf = firstNext % 128;
                    int firstParity = firstNext % 2;
                    int secondNext = baseIndex + 47;
                    valueOf = secondNext % 128;
                    int secondParity = secondNext % 2;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1151829196;
                        args[1] = selfValue;
                        args[0] = appContext;
                        byte[] table = $$d;
                        byte first = table[6];
                        byte second = first;
                        Object[] loaderClassName = new Object[1];
                        c(first, second, second, loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte third = table[18];
                        byte fourth = (byte) -table[20];
                        Object[] loaderMethodName = new Object[1];
                        c(third, third, fourth, loaderMethodName);
                        state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    if (appContext != null) {
                        Class stateHolder = (Class) ClassResolver.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                0), 28 - Color.alpha(0), 489 - Color.blue(0));
                        byte first = nameTable[16];
                        byte second = (byte) (first - 1);
                        Object[] stateFieldName = new Object[1];
                        a(first, second, second, stateFieldName);
                        stateHolder.getField((String) stateFieldName[0]).set(null, state);
                        long current;
                        try {
                            int checkLength = 22 - View.resolveSizeAndState(0, 0, 0);
                            int checkOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                            char checkKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 2995);
                            Object[] checkClassName = new Object[1];
                            b(checkLength, checkOffset, checkKey, checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            int currentLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                            int currentOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
                            char currentKey = (char) KeyEvent.getDeadChar(0, 0);
                            Object[] currentMethodName = new Object[1];
                            b(currentLength, currentOffset, currentKey, currentMethodName);
                            current = ((Long) checkClass.getDeclaredMethod((String) currentMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long stamp = current;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stampHolder = (Class) ClassResolver.loadClass((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                28 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                489 - KeyEvent.keyCodeFromString(""));
                        byte third = nameTable[16];
                        byte fourth = third;
                        Object[] stampFieldName = new Object[1];
                        a((byte) (third - 1), fourth, fourth, stampFieldName);
                        stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                    }
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int matchNext = UtilityPaymentFeatureType + 45;
                    valueOf = matchNext % 128;
                    int matchParity = matchNext % 2;
                    int flags = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassResolver.loadClass((char) (64763
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    43 - TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0') + 1986))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    long mismatch = expected ^ actual ^ 0x2e080c7900000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 772279929L;
                        args[0] = mismatch;
                        byte start = (byte) 11;
                        byte lengthDelta = (byte) ($$d[21] - 1);
                        Object[] reportMethodName = new Object[1];
                        c(start, (byte) (start | 0x40), lengthDelta, reportMethodName);
                        OrgAPIRequests.TillNumberList.class.getMethod((String) reportMethodName[0], long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int flags = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ClassResolver.loadClass((char) ((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) + 64761),
                                    42 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    1985 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                return decode_2(bsonReader, decoderContext);
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes a string from ArtificialStackFrames through cached reflective transforms.
    private static void b(int length, int offset, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                char encoded = ArtificialStackFrames[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ClassResolver.methodCache.get(-557190452);
                    if (method == null) {
                        char resolverKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int resolverLength = 55 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.loadClass(resolverKey, resolverLength,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 61220))
                                .getMethod("", int.class);
                        ClassResolver.methodCache.put(-557190452, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long step = counter.index;
                long seed = values;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = step;
                    args[0] = mixed;
                    Object method = ClassResolver.methodCache.get(-1442191299);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassResolver.loadClass((char) ((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 7715), android.os.Process.getGidForName("") + 54,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 77927))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ClassResolver.methodCache.put(-1442191299, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = result;
                try {
                    Object[] args = {counter, counter};
                    Object method = ClassResolver.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) (33201
                                - KeyEvent.keyCodeFromString("")), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 71,
                                ImageFormat.getBitsPerPixel(0) + 61959)).getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = $11 + 7;
                $10 = next % 128;
                int parity = next % 2;
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ClassResolver.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) (33201 - Color.blue(0)),
                                71 - Color.argb(0, 0, 0, 0), 61958 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = $10 + 25;
                $11 = next % 128;
                int parity = next % 2;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override // org.bson.codecs.Encoder
    public void encode(BsonWriter bsonWriter, Object obj, EncoderContext encoderContext) {
        int zero = 2 % 2;
        int next = UtilityPaymentFeatureType + 31;
        valueOf = next % 128;
        int parity = next % 2;
        encode(bsonWriter, (BsonMinKey) obj, encoderContext);
        int after = valueOf + 65;
        UtilityPaymentFeatureType = after % 128;
        int afterParity = after % 2;
    }

    public void encode(BsonWriter bsonWriter, BsonMinKey bsonMinKey, EncoderContext encoderContext) {
        int zero = 2 % 2;
        int next = UtilityPaymentFeatureType + 53;
        valueOf = next % 128;
        int parity = next % 2;
        bsonWriter.writeMinKey();
        int after = UtilityPaymentFeatureType + 115;
        valueOf = after % 128;
        int afterParity = after % 2;
    }

    public BsonMinKey decode_2(BsonReader bsonReader, DecoderContext decoderContext) {
        int zero = 2 % 2;
        bsonReader.readMinKey();
        BsonMinKey minKey = new BsonMinKey();
        int next = valueOf + 27;
        UtilityPaymentFeatureType = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return minKey;
    }

    @Override // org.bson.codecs.Encoder
    public Class<BsonMinKey> getEncoderClass() {
        int zero = 2 % 2;
        int next = valueOf + 1;
        UtilityPaymentFeatureType = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return BsonMinKey.class;
    }

    // Rebuilds a name from the $$a byte table.
    private static void a(short offset, short lengthStep, byte start, Object[] out) {
        int value = start * 15 + 103;
        byte[] table = $$a;
        int shrink = lengthStep * 4;
        int index = offset * 5 + 4;
        byte[] result = new byte[10 - shrink];
        int last = 9 - shrink;
        done: {
            int delta;
            int pos;
            if (table == null) {
                delta = last;
                pos = 0;
            } else {
                pos = 0;
                result[pos] = (byte) value;
                if (pos == last) {
                    break done;
                }
                delta = table[index];
                pos++;
            }
            while (true) {
                value = value + -delta - 3;
                index++;
                result[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                delta = table[index];
                pos++;
            }
        }
        out[0] = new String(result, 0);
    }

    // Rebuilds a name from the $$d byte table.
    private static void c(short offset, int start, short lengthDelta, Object[] out) {
        byte[] table = $$d;
        int value = 111 - start;
        int index = offset * 3 + 4;
        byte[] result = new byte[25 - lengthDelta];
        int last = 24 - lengthDelta;
        int pos;
        if (table == null) {
            int nextIndex = index;
            pos = 0;
            nextIndex++;
            value = index + last - 2;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value + delta - 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
