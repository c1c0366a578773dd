package com.google.android.material.shape;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import loader.ClassResolver;
import loader.DecodeState;

public final class AbsoluteCornerSize implements CornerSize {
    private static int sIndexA;
    private static int sIndexB = 1;
    private static final byte[] encodedDataD = {};
    private static final int tableSize = 50;
    private static final byte[] encodedDataA = {};
    private static final int tableBase = 91;
    private static int flagA = 0;
    private static int flagB = 1;
    private static char[] charTable = {};
    private static char seedChar = '\u67da';
    private final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(RectF rectF) {
        int unused = 2 % 2;
        int counter = flagB + 39;
        int next = flagA = counter % 128;
        int parity = counter % 2;
        float f = this.size;
        int nextCounter = next + 7;
        flagB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return f;
    }

    public final float getCornerSize() {
        int unused = 2 % 2;
        int current = flagB;
        int counter = current + 125;
        flagA = counter % 128;
        int parity = counter % 2;
        float f = this.size;
        int nextCounter = current + 59;
        flagA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return f;
    }

    @Override
    public final boolean equals(Object other) {
        try {
            int unused = 2 % 2;
            boolean result = true;
            if (this == other) {
                return true;
            }
            lookupFailed: {
                byte[] nameData;
                long stored;
                Exception lookupError;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int keyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 29;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class stateClass = (Class) ClassResolver.resolveClass(key, keyLength,
                            (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 489);
                    nameData = encodedDataA;
                    byte seed = nameData[16];
                    byte seedByte = seed;
                    Object[] nameOut = new Object[1];
                    decodeNameA(seedByte, (byte) (seedByte - 1), seed, nameOut);
                    stored = stateClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception e) {
                    lookupError = e;
                    break lookupFailed;
                }
                Throwable invokeError;
                rethrowCause: {
                    Object[] check;
                    checked: {
                        if (stored != -1L) {
                            int counter = flagA + 25;
                            flagB = counter % 128;
                            int parity = counter % 2;
                            long limit = stored + 1972L;
                            long current;
                            try {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                byte classKey = (byte) (84 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                char[] classChars = {};
                                int classLength = TextUtils.getTrimmedLength("") + 22;
                                Object[] classOut = new Object[1];
                                decodeCharPairs(classKey, classChars, classLength, classOut);
                                Class<?> sourceClass = Class.forName((String) classOut[0]);
                                byte methodKey = (byte) (84 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                char[] methodChars = {};
                                int methodLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                Object[] methodOut = new Object[1];
                                decodeCharPairs(methodKey, methodChars, methodLength, methodOut);
                                current = ((Long) sourceClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                lookupError = e;
                                break lookupFailed;
                            }
                            if (limit >= current) {
                                char key = (char) Color.argb(0, 0, 0, 0);
                                int keyLength = TextUtils.getCapsMode("", 0, 0) + 28;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class stateClass = (Class) ClassResolver.resolveClass(key, keyLength,
                                        489 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte seed = nameData[16];
                                byte seedByte = seed;
                                Object[] nameOut = new Object[1];
                                decodeNameA((byte) (seed - 1), seedByte, (byte) (seedByte - 1), nameOut);
                                Object cached = stateClass.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1025965868;
                                    args[0] = cached;
                                    Object method = ClassResolver.methodCache.get(58211187);
                                    if (method == null) {
                                        char methodKey = (char) (ExpandableListView.getPackedPositionType(0L) + 64762);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ClassResolver.resolveClass(methodKey,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42,
                                                1985 - View.MeasureSpec.getMode(0)))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        ClassResolver.methodCache.put(58211187, method);
                                    }
                                    check = (Object[]) ((Method) method).invoke(null, args);
                                    break checked;
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break rethrowCause;
                                }
                            }
                        }
                        byte contextKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3);
                        char[] contextChars = {};
                        int contextLength = TextUtils.indexOf("", '0', 0, 0) + 27;
                        Object[] contextClassOut = new Object[1];
                        decodeCharPairs(contextKey, contextChars, contextLength, contextClassOut);
                        Class<?> contextSourceClass = Class.forName((String) contextClassOut[0]);
                        byte contextMethodKey = (byte) (75 - TextUtils.getTrimmedLength(""));
                        char[] contextMethodChars = {};
                        int contextMethodLength = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] contextMethodOut = new Object[1];
                        decodeCharPairs(contextMethodKey, contextMethodChars, contextMethodLength, contextMethodOut);
                        Context context = (Context) contextSourceClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                        if (context != null) {
                            int counter = flagA + 43;
                            flagB = counter % 128;
                            if (counter % 2 == 0) {
                                context.getApplicationContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            context = context.getApplicationContext();
                        }
                        byte codeKey = (byte) (ExpandableListView.getPackedPositionChild(0L) + 77);
                        char[] codeChars = {};
                        int codeLength = TextUtils.lastIndexOf("", '0') + 17;
                        Object[] codeClassOut = new Object[1];
                        decodeCharPairs(codeKey, codeChars, codeLength, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        byte codeMethodKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17);
                        char[] codeMethodChars = {};
                        int codeMethodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                        Object[] codeMethodOut = new Object[1];
                        decodeCharPairs(codeMethodKey, codeMethodChars, codeMethodLength, codeMethodOut);
                        int objectCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1025965868;
                            args[1] = objectCode;
                            args[0] = context;
                            byte[] data = encodedDataD;
                            byte first = data[16];
                            byte second = data[39];
                            Object[] checkClassOut = new Object[1];
                            decodeNameD(first, second, (byte) (second | 0x4b), checkClassOut);
                            Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                            byte third = data[45];
                            byte fourth = data[38];
                            Object[] checkMethodOut = new Object[1];
                            decodeNameD(third, fourth, (byte) 82, checkMethodOut);
                            check = (Object[]) checkClass.getMethod((String) checkMethodOut[0], Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (context != null) {
                            Class stateClass = (Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                                    28 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    489 - (android.os.Process.myPid() >> 22));
                            byte seed = nameData[16];
                            byte seedByte = seed;
                            Object[] nameOut = new Object[1];
                            decodeNameA((byte) (seed - 1), seedByte, (byte) (seedByte - 1), nameOut);
                            stateClass.getField((String) nameOut[0]).set(null, check);
                            long current;
                            try {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                byte classKey = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 84);
                                char[] classChars = {};
                                int classLength = 22 - (ViewConfiguration.getTapTimeout() >> 16);
                                Object[] classOut = new Object[1];
                                decodeCharPairs(classKey, classChars, classLength, classOut);
                                Class<?> sourceClass = Class.forName((String) classOut[0]);
                                byte methodKey = (byte) (83 - TextUtils.lastIndexOf("", '0', 0));
                                char[] methodChars = {};
                                int methodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                                Object[] methodOut = new Object[1];
                                decodeCharPairs(methodKey, methodChars, methodLength, methodOut);
                                current = ((Long) sourceClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long currentValue = current;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float minVolume = AudioTrack.getMinVolume();
                            Class storedClass = (Class) ClassResolver.resolveClass((char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28, 489 - Color.alpha(0));
                            byte storedSeed = nameData[16];
                            byte storedSeedByte = storedSeed;
                            Object[] storedNameOut = new Object[1];
                            decodeNameA(storedSeedByte, (byte) (storedSeedByte - 1), storedSeed, storedNameOut);
                            storedClass.getField((String) storedNameOut[0]).set(null, currentValue);
                        }
                    }
                    int expected = ((int[]) check[1])[0];
                    int actual = ((int[]) check[0])[0];
                    if (actual == expected) {
                        int flags = ((int[]) check[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flags;
                            args[0] = check;
                            Object method = ClassResolver.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 64762), 43 - Gravity.getAbsoluteGravity(0, 0), Color.blue(0) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeError = e;
                            break rethrowCause;
                        }
                    } else {
                        long report = expected ^ actual ^ 0x98c4aff300000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -1731940877L;
                            args[0] = report;
                            byte[] data = encodedDataD;
                            byte first = data[56];
                            byte second = (byte) (data[32] - 1);
                            Object[] reportClassOut = new Object[1];
                            decodeNameD(first, second, (byte) 75, reportClassOut);
                            Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                            byte third = data[31];
                            byte fourth = data[39];
                            Object[] reportMethodOut = new Object[1];
                            decodeNameD((byte) 97, third, fourth, reportMethodOut);
                            reportClass.getMethod((String) reportMethodOut[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int flags = ((int[]) check[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flags;
                            args[0] = check;
                            Object method = ClassResolver.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (Gravity.getAbsoluteGravity(0,
                                        0) + 64762), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeError = e;
                            break rethrowCause;
                        }
                    }
                    if (!(other instanceof AbsoluteCornerSize)) {
                        return false;
                    }
                    AbsoluteCornerSize otherSize = (AbsoluteCornerSize) other;
                    if (this.size != otherSize.size) {
                        int counter = flagA + 69;
                        flagB = counter % 128;
                        if (counter % 2 != 0) {
                            result = false;
                        }
                    }
                    return result;
                }
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from pairs of encoded chars, looked up in the char table, into out[0].
    private static void decodeCharPairs(byte offset, char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable invokeError;
            failed: {
                if (table != null) {
                    int counter = sIndexA + 75;
                    sIndexB = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ClassResolver.methodCache.get(-1045268735);
                            if (method == null) {
                                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int keyLength = TextUtils.indexOf("", "", 0, 0) + 96;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ClassResolver.resolveClass(key, keyLength,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 91472))
                                        .getMethod("", int.class);
                                ClassResolver.methodCache.put(-1045268735, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeError = e;
                            break failed;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char seed = seedChar;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object method = ClassResolver.methodCache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) View.MeasureSpec.getMode(0),
                                Color.green(0) + 96, 91472 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                        ClassResolver.methodCache.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    invokeError = e;
                    break failed;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int counter = sIndexB + 23;
                    sIndexA = counter % 128;
                    int parity = counter % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    int counter = sIndexB + 19;
                    sIndexA = counter % 128;
                    int parity = counter % 2;
                    while (state.position < pairLength) {
                        int loopCounter = sIndexA + 25;
                        sIndexB = loopCounter % 128;
                        pair: {
                            if (loopCounter % 2 == 0) {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position];
                                if (state.firstChar == state.secondChar) {
                                    result[state.position] = (char) (state.firstChar - offset);
                                    result[state.position + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            } else {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                if (state.firstChar == state.secondChar) {
                                    result[state.position] = (char) (state.firstChar - offset);
                                    result[state.position + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1449363889);
                                if (method == null) {
                                    char key = (char) Color.red(0);
                                    int keyLength = ExpandableListView.getPackedPositionChild(0L) + 104;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ClassResolver.resolveClass(key, keyLength,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 90300))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeError = e;
                                break failed;
                            }
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ClassResolver.methodCache.get(-2055468986);
                                    if (method == null) {
                                        char key = (char) (View.getDefaultSize(0, 0) + 54147);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ClassResolver.resolveClass(key,
                                                103 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassResolver.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int branchCounter = sIndexA + 99;
                                sIndexB = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                int counter = sIndexA + 17;
                sIndexB = counter % 128;
                int parity = counter % 2;
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = invokeError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw invokeError;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int counter = flagA + 121;
        flagB = counter % 128;
        if (!(counter % 2 == 0)) {
            return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
        }
        Object[] fields = new Object[1];
        fields[0] = Float.valueOf(this.size);
        return Arrays.hashCode(fields);
    }

    // Decodes a string from encodedDataA into out[0].
    private static void decodeNameA(int start, byte count, byte base, Object[] out) {
        int dataIndex = 9 - start * 5;
        int scaledCount = count * 4;
        int value = base * 15 + 103;
        byte[] data = encodedDataA;
        byte[] bytes = new byte[scaledCount + 6];
        int last = scaledCount + 5;
        int position;
        if (data == null) {
            int shifted = value + -dataIndex;
            dataIndex++;
            value = shifted - 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[dataIndex];
            dataIndex++;
            value = value + -delta - 3;
        }
    }

    // Decodes a string from encodedDataD into out[0].
    private static void decodeNameD(byte start, int count, int base, Object[] out) {
        int value = base + 36;
        byte[] data = encodedDataD;
        int dataIndex = start + 4;
        int scaledCount = count * 4;
        byte[] bytes = new byte[55 - scaledCount];
        int last = 54 - scaledCount;
        int position = -1;
        if (data == null) {
            position = -1;
            value = -dataIndex + last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            dataIndex++;
            value = -data[dataIndex] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
