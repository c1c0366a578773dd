package com.google.android.gms.phenotype;

import android.content.Context;
import android.graphics.Color;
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

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.PairDecodeState;
import decoding.reflection;

public final class zze implements ExperimentTokens.zza {
    private static final byte[] $$d = {};
    private static final int $$e;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int coroutineCreation;
    private static int getARTIFICIAL_FRAME_PACKAGE_NAME;
    private static char[] ArtificialStackFrames;
    private static int UtilityPaymentFeatureType;
    private static boolean values;
    private static boolean valueOf;
    private static char[] getEntries;
    private static char accessartificialFrame;

    static {
        $$e = 114;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 20;
        coroutineCreation = 0;
        getARTIFICIAL_FRAME_PACKAGE_NAME = 1;
        ArtificialStackFrames = new char[]{};
        UtilityPaymentFeatureType = -1831845514;
        values = true;
        valueOf = true;
        getEntries = new char[]{};
        accessartificialFrame = '\u67db';
    }

    // Decodes a string into result[0] from indices into the remapped alphabet.
    private static void a(byte[] indices, int[] intIndices, int offset, char[] charIndices, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] alphabet = ArtificialStackFrames;
            if (alphabet != null) {
                int length = alphabet.length;
                char[] converted = new char[length];
                int index = 0;
                while (index < length) {
                    char source = alphabet[index];
                    char mapped;
                    try {
                        Object[] arguments = {(int) source};
                        Object method = reflection.methodCache.get(1383774819);
                        if (method == null) {
                            Class owner = (Class) reflection.resolveClass((char) (54637
                                    - TextUtils.lastIndexOf("", '0')),
                                    15 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    1248 - Color.argb(0, 0, 0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            d(zero, zero, (byte) (zero - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            reflection.methodCache.put(1383774819, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    converted[index] = mapped;
                    index++;
                    $10 = ($11 + 49) % 128;
                }
                alphabet = converted;
            }
            int shiftSeed = UtilityPaymentFeatureType;
            int shift;
            try {
                Object[] arguments = {shiftSeed};
                Object method = reflection.methodCache.get(-1364280498);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char marker = (char) (62496 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int kind = 99 - View.getDefaultSize(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) reflection.resolveClass(marker, kind,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 109592))
                            .getMethod("", int.class);
                    reflection.methodCache.put(-1364280498, method);
                }
                shift = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (valueOf) {
                state.length = indices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (alphabet[indices[state.length - 1 - state.index] + offset] - shift);
                    try {
                        Object[] arguments = {state, state};
                        Object method = reflection.methodCache.get(-1557063294);
                        if (method == null) {
                            char marker = (char) TextUtils.indexOf("", "", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) reflection.resolveClass(marker,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 91,
                                    26209 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            reflection.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            if (values) {
                $11 = ($10 + 115) % 128;
                state.length = charIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (alphabet[charIndices[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] arguments = {state, state};
                        Object method = reflection.methodCache.get(-1557063294);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) reflection.resolveClass((char) ((maxVolume
                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 91,
                                    -16751007 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                            reflection.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            int position = 0;
            state.length = intIndices.length;
            char[] decoded = new char[state.length];
            while (true) {
                state.index = position;
                if (state.index >= state.length) {
                    break;
                }
                decoded[state.index] = (char) (alphabet[intIndices[state.length - 1 - state.index] - offset] - shift);
                position = state.index + 1;
            }
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Decodes a pair-substituted string into result[0].
    private static void b(int dataLength, byte offset, char[] indices, Object[] result) {
        try {
            PairDecodeState state = new PairDecodeState();
            char[] table = zze.getEntries;
            if (table != null) {
                int length = table.length;
                char[] converted = new char[length];
                for (int index = 0; index < length; index++) {
                    char source = table[index];
                    char mapped;
                    try {
                        Object[] arguments = {(int) source};
                        Object method = reflection.methodCache.get(-1045268735);
                        if (method == null) {
                            method = ((Class) reflection.resolveClass((char) Color.blue(0),
                                    96 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    91472 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                            reflection.methodCache.put(-1045268735, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    converted[index] = mapped;
                }
                table = converted;
            }
            char seedChar = zze.accessartificialFrame;
            char gridWidth;
            try {
                Object[] arguments = {(int) seedChar};
                Object method = reflection.methodCache.get(-1045268735);
                if (method == null) {
                    char marker = (char) (-16777216 - Color.rgb(0, 0, 0));
                    int kind = 96 - TextUtils.indexOf("", "");
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) reflection.resolveClass(marker, kind,
                            91473 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                            .getMethod("", int.class);
                    reflection.methodCache.put(-1045268735, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            char[] decodedData = new char[dataLength];
            int oddLen;
            if (dataLength % 2 != 0) {
                $11 = ($10 + 3) % 128;
                oddLen = dataLength - 1;
                decodedData[oddLen] = (char) (indices[oddLen] - offset);
            } else {
                oddLen = dataLength;
            }
            if (oddLen > 1) {
                $11 = ($10 + 103) % 128;
                state.pos = 0;
                while (state.pos < oddLen) {
                    state.charA = indices[state.pos];
                    state.charB = indices[state.pos + 1];
                    if (state.charA == state.charB) {
                        decodedData[state.pos] = (char) (state.charA - offset);
                        decodedData[state.pos + 1] = (char) (state.charB - offset);
                        $10 = ($11 + 5) % 128;
                    } else {
                        int firstColumn;
                        try {
                            Object[] arguments = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                    state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = reflection.methodCache.get(-1449363889);
                            if (method == null) {
                                char marker = (char) TextUtils.getCapsMode("", 0, 0);
                                int kind = 102 - ExpandableListView.getPackedPositionChild(0L);
                                float origin = PointF.length(0.0F, 0.0F);
                                method = ((Class) reflection.resolveClass(marker, kind,
                                        90301 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                reflection.methodCache.put(-1449363889, method);
                            }
                            firstColumn = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        if (firstColumn == state.colB) {
                            int firstIndex;
                            try {
                                Object[] arguments = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = reflection.methodCache.get(-2055468986);
                                if (method == null) {
                                    char marker = (char) (android.os.Process.getGidForName("") + 54148);
                                    long uptime = SystemClock.uptimeMillis();
                                    method = ((Class) reflection.resolveClass(marker,
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 102,
                                            125898 - Color.blue(0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    reflection.methodCache.put(-2055468986, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int secondIndex = state.rowB * gridWidth + state.colB;
                            decodedData[state.pos] = table[firstIndex];
                            decodedData[state.pos + 1] = table[secondIndex];
                        } else if (state.rowA == state.rowB) {
                            state.colA = (state.colA + gridWidth - 1) % gridWidth;
                            state.colB = (state.colB + gridWidth - 1) % gridWidth;
                            int firstIndex = state.rowA * gridWidth + state.colA;
                            int secondIndex = state.rowB * gridWidth + state.colB;
                            decodedData[state.pos] = table[firstIndex];
                            decodedData[state.pos + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.rowA * gridWidth + state.colB;
                            int secondIndex = state.rowB * gridWidth + state.colA;
                            decodedData[state.pos] = table[firstIndex];
                            decodedData[state.pos + 1] = table[secondIndex];
                        }
                    }
                    state.pos += 2;
                }
            }
            // Removes the final character mask before building the string
            int index = 0;
            while (index < dataLength) {
                int step = $10 + 43;
                $11 = step % 128;
                if (step % 2 == 0) {
                    decodedData[index] ^= 0x7fa3;
                    index += 28;
                    continue;
                }
                decodedData[index] ^= 0x359a;
                index++;
            }
            result[0] = new String(decodedData);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static Object[] ArtificialStackFrames(Context context, int seed, int value) {
        try {
            int counter = zze.getARTIFICIAL_FRAME_PACKAGE_NAME;
            zze.coroutineCreation = (counter + 35) % 128;
            if (context == null) {
                zze.coroutineCreation = (counter + 59) % 128;
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                first[0] = seed;
                zze.coroutineCreation = (((counter | 0x79) << 1) - (counter ^ 0x79)) % 128;
                second[0] = seed;
                result[2] = null;
                int derived;
                try {
                    int invertedSeed = ~seed;
                    int masked = ~(0x1aa06a7e | invertedSeed);
                    Object[] arguments = {value, 0, 2138111322 + (0xc9080 | masked) * -712
                            + (~(seed | 0x1aacfafe) | ~(invertedSeed | 0xfff36f7f)) * -712
                            + (0xfd534f13 | masked) * 712};
                    Object method = reflection.methodCache.get(-1860831994);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        char marker = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int kind = TextUtils.getOffsetAfter("", 0) + 26;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) reflection.resolveClass(marker, kind,
                                1511 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte nameByte = (byte) $$a[10];
                        Object[] name = new Object[1];
                        c(nameByte, nameByte, (byte) nameByte, name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        reflection.methodCache.put(-1860831994, method);
                    }
                    derived = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((int[]) result[3])[0] = derived;
                return result;
            }
            // Compares the expected values with those obtained through the context;
            // any failure here leads to the default result below.
            try {
                int invertedSeed = ~seed;
                Object[] arrayTypeName = new Object[1];
                a(new byte[]{}, null, 126 - ~-(KeyEvent.getMaxKeyCode() >> 16), null, arrayTypeName);
                Object[] expected = (Object[]) Array.newInstance(Class.forName((String) arrayTypeName[0]), 2);
                int mirrorOffset = -AndroidCharacter.getMirror('0');
                int firstSpecLength = (mirrorOffset ^ 0x4f) + ((mirrorOffset & 0x4f) << 1);
                byte firstSpecKey;
                {
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    int scaled = capsMode * -167;
                    int inverted = ~capsMode;
                    int lowMask = ~(inverted & ~0x35 | inverted ^ 0xffffffca);
                    int seedMask = ~(0xffffffca ^ seed | ~0x35 & seed);
                    int partial = (scaled & ~0x2292) + (scaled | 0xffffdd6d)
                            + (lowMask ^ seedMask | lowMask & seedMask) * 336;
                    int outer = ~(capsMode | 0x35);
                    int inner = ~(capsMode ^ seed | capsMode & seed);
                    int term = (outer ^ inner | outer & inner) * -168;
                    int sum = (partial ^ term) + ((term & partial) << 1);
                    int tail = (~(capsMode & invertedSeed | invertedSeed ^ capsMode) | 0xffffffca) * 168;
                    firstSpecKey = (byte) ((sum ^ tail) + ((tail & sum) << 1));
                }
                Object[] firstSpecOut = new Object[1];
                b(firstSpecLength, firstSpecKey, new char[]{}, firstSpecOut);
                String firstSpec = (String) firstSpecOut[0];
                Object[] firstTypeName = new Object[1];
                int typeOffset = -AndroidCharacter.getMirror('0');
                a(new byte[]{}, null, (typeOffset & 0xaf) + (typeOffset | 0xaf), null, firstTypeName);
                expected[0] = Class.forName((String) firstTypeName[0]).getDeclaredConstructor(String.class)
                        .newInstance(new Object[]{firstSpec});
                int edgeSlopOffset = -(ViewConfiguration.getEdgeSlop() >> 16);
                float complexValue = TypedValue.complexToFloat(0);
                byte secondSpecKey = (byte) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 22);
                Object[] secondSpecOut = new Object[1];
                b((edgeSlopOffset ^ 0x1f) + ((edgeSlopOffset & 0x1f) << 1), secondSpecKey, new char[]{},
                        secondSpecOut);
                String secondSpec = (String) secondSpecOut[0];
                int created = zze.coroutineCreation;
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = (((created | 0x1b) << 1) - (created ^ 0x1b)) % 128;
                Object[] secondArguments = {secondSpec};
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = ((created & 0x2d) + (created | 0x2d)) % 128;
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] secondTypeName = new Object[1];
                a(new byte[]{}, null, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 127, null,
                        secondTypeName);
                Class secondType = Class.forName((String) secondTypeName[0]);
                created = zze.coroutineCreation;
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = ((created & 0x77) + (created | 0x77)) % 128;
                expected[1] = secondType.getDeclaredConstructor(String.class).newInstance(secondArguments);
                int loaderStep = zze.coroutineCreation + 37;
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = loaderStep % 128;
                int loaderNameLength;
                {
                    int resolved;
                    int base;
                    int mask;
                    if (loaderStep % 2 == 0) {
                        resolved = View.resolveSize(1, 0);
                        base = 1058 % (530 >> resolved) - 435;
                        mask = 95;
                    } else {
                        resolved = View.resolveSize(0, 0);
                        int scaled = -(-(resolved * 530));
                        int shifted = ((scaled | 0x422) << 1) - (scaled ^ 0x422);
                        base = (shifted | 0x2f9e) + (shifted & 0x2f9e);
                        mask = 23;
                    }
                    int seedMask = ~(invertedSeed ^ resolved | invertedSeed & resolved);
                    int outer = ~(resolved ^ mask | resolved & mask);
                    int term = -(-((seedMask ^ outer | outer & seedMask) * 529));
                    int inverted = ~mask;
                    int inner = ~(resolved & seed | resolved ^ seed);
                    loaderNameLength = (base & term) + (term | base) + (inverted & inner | inverted ^ inner) * 529;
                }
                int repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                int keyBase;
                {
                    int scaled = repeatShift * 628 + 48356;
                    int term = -(-((seed ^ 0x4d | seed & 0x4d | ~repeatShift) * -627));
                    int sum = (scaled ^ term) + ((scaled & term) << 1);
                    int seedMask = ~(~0x4d & seed | 0xffffffb2 ^ seed);
                    int tail = (seedMask & repeatShift | repeatShift ^ seedMask) * -627;
                    keyBase = (sum & tail) + (tail | sum);
                }
                int frame = zze.getARTIFICIAL_FRAME_PACKAGE_NAME;
                int ownerStep = ((frame | 0x23) << 1) - (frame ^ 0x23);
                zze.coroutineCreation = ownerStep % 128;
                Class contextType;
                int alpha;
                int nameMask;
                if (ownerStep % 2 != 0) {
                    int inverted = ~seed;
                    int seedMask = ~(inverted ^ 0x4d | inverted & 0x4d);
                    int shiftMask = ~(repeatShift ^ seed | repeatShift & seed);
                    Object[] contextTypeName = new Object[1];
                    b(loaderNameLength, (byte) (keyBase + (627 - (seedMask ^ shiftMask | shiftMask & seedMask))),
                            new char[]{}, contextTypeName);
                    contextType = Class.forName((String) contextTypeName[0]);
                    alpha = Color.alpha(1);
                    nameMask = 16;
                } else {
                    int seedMask = ~(~seed | 0x4d);
                    int shiftMask = ~(repeatShift ^ seed | repeatShift & seed);
                    int term = (seedMask ^ shiftMask | shiftMask & seedMask) * 627;
                    Object[] contextTypeName = new Object[1];
                    b(loaderNameLength, (byte) ((keyBase & term) + (term | keyBase)), new char[]{}, contextTypeName);
                    contextType = Class.forName((String) contextTypeName[0]);
                    alpha = Color.alpha(0);
                    nameMask = 127;
                }
                created = zze.coroutineCreation;
                int contextStep = (created & 0x7d) + (created | 0x7d);
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = contextStep % 128;
                int contextNameOffset;
                {
                    int base;
                    if (contextStep % 2 == 0) {
                        base = -518 >> alpha << -518 / nameMask;
                    } else {
                        int left = alpha * -518;
                        int right = nameMask * -518;
                        base = ((left | right) << 1) - (left ^ right);
                    }
                    int inverted = ~alpha;
                    int outer = ~(inverted ^ invertedSeed | invertedSeed & inverted);
                    int term = 519 * (outer & nameMask | nameMask ^ outer);
                    int joined = ~alpha | invertedSeed;
                    int inner = ~(joined & nameMask | joined ^ nameMask);
                    int extra = ~(alpha ^ nameMask | alpha & nameMask | seed);
                    int sum = (base ^ term) + ((base & term) << 1) + (inner ^ extra | inner & extra) * -519;
                    int seedMask = ~(nameMask ^ seed | nameMask & seed);
                    int tail = (seedMask & alpha | alpha ^ seedMask) * 519;
                    contextNameOffset = (sum & tail) + (tail | sum);
                }
                Object[] contextMethodName = new Object[1];
                a(new byte[]{}, null, contextNameOffset, null, contextMethodName);
                Object contextResult = contextType.getMethod((String) contextMethodName[0], null).invoke(context, null);
                int valueTypeLength;
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int sign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                    int scaled = sign * 677;
                    int base = (scaled ^ 0xffffc5fe) + ((scaled & ~0x3a01) << 1);
                    int joined = sign ^ seed | sign & seed;
                    int term = (joined & ~0x16 | joined ^ 0xffffffe9) * -676;
                    int outer = ~(0xffffffe9 ^ sign | ~0x16 & sign);
                    int inner = ~(invertedSeed | sign);
                    int sum = (base ^ term) + ((term & base) << 1)
                            - ~-(-((outer ^ inner | outer & inner) * 676)) - 1;
                    int inverted = ~sign;
                    int masked = sign | 0x16;
                    int tail = -(-((~(masked & seed | masked ^ seed)
                            | (~(0xffffffe9 | invertedSeed) | ~(inverted & ~0x16 | inverted ^ 0xffffffe9))) * 676));
                    valueTypeLength = (sum & tail) + (tail | sum);
                }
                int jumpShift = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                int frameStep = zze.coroutineCreation + 65;
                int frameValue = zze.getARTIFICIAL_FRAME_PACKAGE_NAME = frameStep % 128;
                int invertedJump = ~jumpShift;
                int jumpBase;
                {
                    int outer = ~(invertedJump ^ 0xffffffb2 | invertedJump & ~0x4d | seed);
                    int seedMask = 0xffffffb2 ^ invertedSeed | ~0x4d & invertedSeed;
                    int inner = ~(seedMask ^ jumpShift | seedMask & jumpShift);
                    jumpBase = jumpShift * -919 - 70763 + 920 * (outer ^ inner | outer & inner);
                }
                int nextStep = frameValue + 5;
                int nextValue = nextStep % 128;
                zze.coroutineCreation = nextValue;
                int valueKeyBase;
                int valueKeyMask;
                if (nextStep % 2 != 0) {
                    int outer = ~(invertedJump ^ 0xffffffb2 | invertedJump & ~0x4d);
                    int inner = ~(invertedJump ^ invertedSeed | invertedJump & invertedSeed);
                    valueKeyBase = jumpBase >> (outer ^ inner | inner & outer) * 920;
                    int joined = invertedJump | 0xffffffb2;
                    valueKeyMask = joined & invertedSeed | joined ^ invertedSeed;
                } else {
                    int joined = invertedJump ^ 0xffffffb2 | invertedJump & ~0x4d;
                    int outer = ~joined;
                    int inner = ~(invertedJump ^ invertedSeed | invertedJump & invertedSeed);
                    int term = -(-((outer ^ inner | inner & outer) * 920));
                    valueKeyMask = joined | invertedSeed;
                    valueKeyBase = ((jumpBase | term) << 1) - (term ^ jumpBase);
                }
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = ((nextValue ^ 0x19) + ((nextValue & 0x19) << 1)) % 128;
                byte valueTypeKey;
                {
                    int inverted = ~valueKeyMask;
                    int joined = invertedJump ^ 0x4d | invertedJump & 0x4d;
                    int outer = ~(joined & seed | joined ^ seed);
                    int masked = ~0x4d & jumpShift | 0xffffffb2 ^ jumpShift;
                    int term = -(-(920 * (~(masked & seed | masked ^ seed) | (inverted & outer | inverted ^ outer))));
                    valueTypeKey = (byte) (((valueKeyBase | term) << 1) - (valueKeyBase ^ term));
                }
                Object[] valueTypeName = new Object[1];
                b(valueTypeLength, valueTypeKey, new char[]{}, valueTypeName);
                Class<?> valueType = Class.forName((String) valueTypeName[0]);
                Object[] valueMethodName = new Object[1];
                a(new byte[]{}, null, 126 - ~-TextUtils.getTrimmedLength(""), null, valueMethodName);
                Object contextValue = valueType.getMethod((String) valueMethodName[0], null).invoke(context, null);
                frame = zze.getARTIFICIAL_FRAME_PACKAGE_NAME;
                zze.coroutineCreation = ((frame ^ 0x25) + ((frame & 0x25) << 1)) % 128;
                Object[] lookupArguments = {contextValue, 64};
                int lookupNameOffset;
                {
                    int lastPosition = TextUtils.lastIndexOf("", '0', 0);
                    int scaled = lastPosition * 370;
                    int partial = ((scaled | 0xb900) << 1) - (scaled ^ 0xb900)
                            + (lastPosition ^ 0x80 | lastPosition & 0x80 | invertedSeed) * -369;
                    int inverted = ~lastPosition;
                    int term = -(-((~(inverted | invertedSeed) | 0x80) * -369));
                    int sum = (partial & term) + (term | partial);
                    int outer = ~(~0x80 & lastPosition | 0xffffff7f ^ lastPosition);
                    int inner = ~(lastPosition & seed | lastPosition ^ seed);
                    int joined = inner & outer | outer ^ inner;
                    int masked = inverted & invertedSeed | inverted ^ invertedSeed;
                    int extra = ~(masked & 0x80 | masked ^ 0x80);
                    int tail = (extra & joined | joined ^ extra) * 369;
                    lookupNameOffset = ((sum | tail) << 1) - (tail ^ sum);
                }
                Object[] lookupTypeName = new Object[1];
                a(new byte[]{}, null, lookupNameOffset, null, lookupTypeName);
                Class lookupType = Class.forName((String) lookupTypeName[0]);
                int packedType = -(-ExpandableListView.getPackedPositionType(0L));
                Object[] lookupMethodName = new Object[1];
                a(new byte[]{}, null, ((packedType | 0x7f) << 1) - (packedType ^ 0x7f), null, lookupMethodName);
                String lookupName = (String) lookupMethodName[0];
                Class[] lookupParameters = new Class[2];
                lookupParameters[0] = String.class;
                frame = zze.getARTIFICIAL_FRAME_PACKAGE_NAME;
                zze.coroutineCreation = ((frame ^ 0x25) + ((frame & 0x25) << 1)) % 128;
                lookupParameters[1] = int.class;
                Object lookupResult = lookupType.getMethod(lookupName, lookupParameters)
                        .invoke(contextResult, lookupArguments);
                int greenOffset = -Color.green(0);
                int resultTypeLength = (greenOffset ^ 0x1e) + ((greenOffset & 0x1e) << 1);
                int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
                int lastIndexBase = lastIndex * -337 + 8475;
                created = zze.coroutineCreation;
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = ((created & 0x27) + (created | 0x27)) % 128;
                byte resultTypeKey;
                {
                    int inverted = ~lastIndex;
                    int outer = ~(inverted & invertedSeed | inverted ^ invertedSeed);
                    int inner = ~(~0x19 & lastIndex | 0xffffffe6 ^ lastIndex);
                    int joined = outer & inner | outer ^ inner;
                    int seedMask = ~(lastIndex ^ seed | lastIndex & seed);
                    int partial = lastIndexBase + -338 * (joined & seedMask | joined ^ seedMask);
                    int term = ~(inverted | 0x19) * 338;
                    int sum = (partial ^ term) + ((partial & term) << 1);
                    int tail = -(-((~(inverted ^ invertedSeed | inverted & invertedSeed)
                            | ~(lastIndex & 0x19 | lastIndex ^ 0x19 | seed)) * 338));
                    resultTypeKey = (byte) ((sum & tail) + (tail | sum));
                }
                Object[] resultTypeName = new Object[1];
                b(resultTypeLength, resultTypeKey, new char[]{}, resultTypeName);
                Class resultType = Class.forName((String) resultTypeName[0]);
                int emptyIndex = TextUtils.indexOf("", "", 0, 0);
                int fieldNameLength = (emptyIndex ^ 0xa) + ((emptyIndex & 0xa) << 1);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int fractionSign = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = (zze.coroutineCreation + 105) % 128;
                byte fieldNameKey;
                {
                    int base = fractionSign * -501 - -56336;
                    int seedMask = ~(0xffffff8f ^ seed | ~0x70 & seed);
                    int outer = ~(fractionSign ^ 0x70 | fractionSign & 0x70);
                    int term = (seedMask & outer | seedMask ^ outer) * -502;
                    int partial = (base & term) + (base | term);
                    int masked = 0xffffff8f ^ invertedSeed | ~0x70 & invertedSeed;
                    int extra = ~(masked & fractionSign | masked ^ fractionSign) * -502;
                    int sum = (partial ^ extra) + ((extra & partial) << 1);
                    int inverted = ~fractionSign;
                    int tail = -(-((~(inverted & seed | inverted ^ seed) | 0xffffff8f) * 502));
                    fieldNameKey = (byte) ((sum & tail) + (tail | sum));
                }
                Object[] fieldName = new Object[1];
                b(fieldNameLength, fieldNameKey, new char[]{}, fieldName);
                Object[] entries = (Object[]) resultType.getField((String) fieldName[0]).get(lookupResult);
                int length = entries.length;
                int position = 0;
                while (position < length) {
                    zze.coroutineCreation = (zze.getARTIFICIAL_FRAME_PACKAGE_NAME + 25) % 128;
                    Object entry = entries[position];
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int zoomOffset = -(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    Object[] factoryArgumentOut = new Object[1];
                    a(new byte[]{}, null, (zoomOffset & 0x80) + (zoomOffset | 0x80), null, factoryArgumentOut);
                    String factoryArgument = (String) factoryArgumentOut[0];
                    zze.getARTIFICIAL_FRAME_PACKAGE_NAME = (zze.coroutineCreation + 39) % 128;
                    Object[] factoryArguments = {factoryArgument};
                    int factoryTypeLength;
                    {
                        int meta = -(byte) KeyEvent.getModifierMetaStateMask();
                        int scaled = meta * 302;
                        int base = ((scaled | 0x54cc) << 1) - (scaled ^ 0x54cc);
                        int inverted = ~meta;
                        int outer = ~(inverted ^ invertedSeed | inverted & invertedSeed);
                        int term = -(-((outer ^ 0x24 | outer & 0x24) * -602));
                        int lowMask = ~(inverted & ~0x24 | inverted ^ 0xffffffdb);
                        int seedMask = ~(inverted & seed | inverted ^ seed);
                        int joined = lowMask & seedMask | lowMask ^ seedMask;
                        int masked = meta & invertedSeed | invertedSeed ^ meta;
                        int inner = ~(masked & 0x24 | masked ^ 0x24);
                        int sum = (base ^ term) + ((base & term) << 1) + (inner & joined | joined ^ inner) * -301;
                        int tail = -(-(~(invertedSeed ^ 0x24 | invertedSeed & 0x24) * 301));
                        factoryTypeLength = ((sum | tail) << 1) - (sum ^ tail);
                    }
                    byte factoryTypeKey;
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        int sign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                        int scaled = sign * -661;
                        int base = ((scaled | 0xfffee68f) << 1) - (scaled ^ 0xfffee68f);
                        int inverted = ~sign;
                        int lowMask = ~(inverted ^ 0xffffff92 | inverted & ~0x6d);
                        int term = (invertedSeed ^ lowMask | lowMask & invertedSeed) * 1324;
                        int partial = (base & term) + (base | term);
                        int extra = -(-((~(seed | 0x6d) | ~(sign | seed)) * -1324));
                        int sum = (partial ^ extra) + ((partial & extra) << 1);
                        int tail = (~(inverted | 0x6d) | ~(0xffffff92 ^ sign | sign & ~0x6d)) * 662;
                        factoryTypeKey = (byte) (((sum | tail) << 1) - (tail ^ sum));
                    }
                    Object[] factoryTypeName = new Object[1];
                    b(factoryTypeLength, factoryTypeKey, new char[]{}, factoryTypeName);
                    Class<?> factoryType = Class.forName((String) factoryTypeName[0]);
                    int factoryNameLength;
                    {
                        int gravity = -Gravity.getAbsoluteGravity(0, 0);
                        int base = gravity * 141 - 1529;
                        int inverted = ~gravity;
                        int outer = ~(inverted ^ 0xb | inverted & 0xb);
                        int inner = ~(inverted ^ seed | inverted & seed);
                        int term = (outer ^ inner | inner & outer) * -280;
                        int seedMask = ~(0xfffffff4 ^ seed | ~0xb & seed);
                        int sum = ((base | term) << 1) - (term ^ base)
                                - ~-(-((inner ^ seedMask | seedMask & inner) * 140)) - 1;
                        int joined = inverted ^ 0xfffffff4 | inverted & ~0xb;
                        int masked = ~(joined & seed | joined ^ seed);
                        int extra = ~(inverted ^ invertedSeed | inverted & invertedSeed | 0xb);
                        int combined = masked & extra | masked ^ extra;
                        int wide = 0xfffffff4 | invertedSeed;
                        int lower = ~(gravity & wide | wide ^ gravity);
                        int tail = (combined & lower | combined ^ lower) * 140;
                        factoryNameLength = ((sum | tail) << 1) - (tail ^ sum);
                    }
                    int green = Color.green(0);
                    Object[] factoryName = new Object[1];
                    b(factoryNameLength, (byte) ((green ^ 0x1b) + ((green & 0x1b) << 1)), new char[]{}, factoryName);
                    Object factory = factoryType.getMethod((String) factoryName[0], String.class)
                            .invoke(null, factoryArguments);
                    int repeatOffset = -(-(ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] entryTypeName = new Object[1];
                    a(new byte[]{}, null, (repeatOffset ^ 0x7f) + ((repeatOffset & 0x7f) << 1), null, entryTypeName);
                    Class<?> entryType = Class.forName((String) entryTypeName[0]);
                    int entryNameLength;
                    {
                        int trimmed = -TextUtils.getTrimmedLength("");
                        int base = trimmed * -755 - 8305;
                        int inverted = ~trimmed;
                        int term = ~(inverted & ~0xb | inverted ^ 0xfffffff4) * 1512;
                        int partial = ((base | term) << 1) - (base ^ term);
                        int extra = -(-((~(~trimmed | 0xfffffff4) | ~(trimmed | 0xb | seed)) * -756));
                        int sum = (partial ^ extra) + ((extra & partial) << 1);
                        int joined = trimmed & 0xb | trimmed ^ 0xb;
                        int tail = (joined & invertedSeed | joined ^ invertedSeed) * 756;
                        entryNameLength = (sum & tail) + (tail | sum);
                    }
                    byte entryNameKey;
                    {
                        int fling = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int base = fling * 881 + 5286;
                        int inverted = ~fling;
                        int lowMask = ~(inverted ^ 0xfffffff9 | inverted & ~6);
                        int seedMask = ~(inverted ^ seed | inverted & seed);
                        int joined = lowMask ^ seedMask | seedMask & lowMask;
                        int outer = ~(0xfffffff9 ^ seed | ~6 & seed);
                        int term = (joined ^ outer | joined & outer) * -880;
                        int inner = ~(inverted | invertedSeed);
                        int masked = inner & 6 | inner ^ 6;
                        int extra = ~(fling ^ seed | fling & seed);
                        int sum = ((base | term) << 1) - (term ^ base) + (masked & extra | masked ^ extra) * -880;
                        int tail = -(-(~(fling | seed) * 880));
                        entryNameKey = (byte) ((sum ^ tail) + ((tail & sum) << 1));
                    }
                    Object[] entryName = new Object[1];
                    b(entryNameLength, entryNameKey, new char[]{}, entryName);
                    byte[] entryBytes = (byte[]) entryType.getMethod((String) entryName[0], null).invoke(entry, null);
                    ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
                    Object[] parseArguments = {stream};
                    int lastSlot = TextUtils.lastIndexOf("", '0', 0);
                    int parserBase;
                    int lastSlotMask;
                    {
                        int scaled = lastSlot * -716;
                        int base = (scaled & 0xd502) + (scaled | 0xd502);
                        int inverted = ~lastSlot;
                        int term = (inverted | 0x26) * -1434;
                        int partial = ((base | term) << 1) - (term ^ base);
                        int outer = ~(invertedSeed ^ 0x26 | invertedSeed & 0x26);
                        lastSlotMask = lastSlot ^ 0x26 | lastSlot & 0x26;
                        int inner = ~lastSlotMask;
                        int masked = inverted & ~0x26 | inverted ^ 0xffffffd9;
                        int tail = (~(masked & seed | masked ^ seed) | (outer & inner | outer ^ inner)) * 717;
                        parserBase = ((partial | tail) << 1) - (tail ^ partial);
                    }
                    int parserStep = zze.coroutineCreation + 105;
                    zze.getARTIFICIAL_FRAME_PACKAGE_NAME = parserStep % 128;
                    int parserTypeLength;
                    int parserSign;
                    int parserMask;
                    if (parserStep % 2 == 0) {
                        int inverted = ~lastSlot;
                        int masked = inverted & ~0x26 | inverted ^ 0xffffffd9;
                        int outer = ~(masked & invertedSeed | masked ^ invertedSeed);
                        int inner = ~(lastSlot | 0x26);
                        parserTypeLength = parserBase >>> 717
                                % (outer & inner | outer ^ inner | ~(seed ^ 0x26 | seed & 0x26));
                        float stretched = PointF.length(0.0F, 2.0F);
                        parserSign = -(stretched > 1.0F ? 1 : stretched == 1.0F ? 0 : -1);
                        parserMask = 60;
                    } else {
                        int inverted = ~lastSlot;
                        int masked = inverted & ~0x26 | inverted ^ 0xffffffd9;
                        int outer = ~(masked & invertedSeed | masked ^ invertedSeed);
                        int inner = ~lastSlotMask;
                        int joined = outer & inner | outer ^ inner;
                        int seedMask = ~(seed | 0x26);
                        float origin = PointF.length(0.0F, 0.0F);
                        parserMask = 109;
                        parserSign = -(origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1);
                        parserTypeLength = parserBase - ~((joined & seedMask | joined ^ seedMask) * 717) - 1;
                    }
                    zze.getARTIFICIAL_FRAME_PACKAGE_NAME = (zze.coroutineCreation + 39) % 128;
                    byte parserTypeKey;
                    {
                        int base = parserSign * -159 + parserMask * -159;
                        int inverted = ~parserSign;
                        int term = (inverted & parserMask | parserMask ^ inverted) * 160;
                        int partial = (base & term) + (base | term);
                        int outer = ~(invertedSeed ^ parserSign | invertedSeed & parserSign);
                        int inner = ~(parserSign ^ parserMask | parserSign & parserMask);
                        int extra = (outer & inner | outer ^ inner) * -160;
                        int flipped = ~parserMask;
                        int masked = ~(flipped & invertedSeed | flipped ^ invertedSeed);
                        parserTypeKey = (byte) (((partial | extra) << 1) - (extra ^ partial)
                                + (parserSign & masked | parserSign ^ masked) * 160);
                    }
                    Object[] parserTypeName = new Object[1];
                    b(parserTypeLength, parserTypeKey, new char[]{}, parserTypeName);
                    Class parserType = Class.forName((String) parserTypeName[0]);
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    int negatedDead = -deadChar;
                    created = zze.coroutineCreation;
                    int parseFrame = zze.getARTIFICIAL_FRAME_PACKAGE_NAME = ((created & 0x49) + (created | 0x49)) % 128;
                    int parseNameBase;
                    {
                        int base = negatedDead * -112 - 14224;
                        int masked = ~(0xffffff80 | invertedSeed);
                        int term = -(-((masked & negatedDead | negatedDead ^ masked) * 226));
                        int inverted = ~negatedDead;
                        int outer = ~(inverted ^ 0x7f | inverted & 0x7f);
                        int inner = ~(inverted ^ seed | inverted & seed);
                        int joined = outer ^ inner | inner & outer;
                        int extra = ~(negatedDead | (0xffffff80 ^ invertedSeed | ~0x7f & invertedSeed));
                        parseNameBase = (base & term) + (base | term)
                                - ~-(-(-113 * (extra & joined | joined ^ extra))) - 1;
                    }
                    int seedLowMask = 0xffffff80 ^ seed | ~0x7f & seed;
                    int parseStep = parseFrame + 55;
                    zze.coroutineCreation = parseStep % 128;
                    int invertedLowMask = ~seedLowMask;
                    Object parsed;
                    int slot;
                    if (parseStep % 2 != 0) {
                        int parseNameOffset = parseNameBase / (113 / invertedLowMask);
                        Object[] parseNameOut = new Object[1];
                        a(new byte[]{}, null, parseNameOffset, null, parseNameOut);
                        String parseName = (String) parseNameOut[0];
                        Class[] parseParameters = new Class[0];
                        parseParameters[0] = InputStream.class;
                        parsed = parserType.getMethod(parseName, parseParameters).invoke(factory, parseArguments);
                        slot = 1;
                    } else {
                        int parseNameTerm = -(-(invertedLowMask * 113));
                        Object[] parseNameOut = new Object[1];
                        a(new byte[]{}, null, ((parseNameBase | parseNameTerm) << 1) - (parseNameTerm ^ parseNameBase),
                                null, parseNameOut);
                        parsed = parserType.getMethod((String) parseNameOut[0], InputStream.class)
                                .invoke(factory, parseArguments);
                        slot = 0;
                    }
                    while (slot < 2) {
                        Object expectedValue = expected[slot];
                        int candidateTypeLength;
                        byte candidateTypeKey;
                        {
                            int edge = ViewConfiguration.getEdgeSlop() >> 16;
                            int joined = edge ^ 0x22 | edge & 0x22;
                            int outer = joined ^ seed | joined & seed;
                            int base = edge * 253 + 8602 - ~((~(~edge | 0xffffffdd)
                                    | ~(0xffffffdd ^ invertedSeed | ~0x22 & invertedSeed) | ~outer) * -252)
                                    - 1;
                            int term = joined * -252;
                            int masked = 0xffffffdd ^ invertedSeed | ~0x22 & invertedSeed;
                            int emptyPosition = TextUtils.indexOf("", '0', 0, 0);
                            candidateTypeLength = ((base | term) << 1) - (base ^ term)
                                    - ~((~(edge & masked | masked ^ edge) | ~outer) * 252)
                                    - 1;
                            candidateTypeKey = (byte) (((emptyPosition | 0x64) << 1) - (emptyPosition ^ 0x64));
                        }
                        Object[] candidateTypeName = new Object[1];
                        b(candidateTypeLength, candidateTypeKey, new char[]{}, candidateTypeName);
                        Class<?> candidateType = Class.forName((String) candidateTypeName[0]);
                        int candidateNameLength;
                        byte candidateNameKey;
                        {
                            int argb = Color.argb(0, 0, 0, 0);
                            int scaled = argb * -1965;
                            int base = ((scaled | 0x5868) << 1) - (scaled ^ 0x5868)
                                    - ~((argb ^ 0xffffffe8 | argb & ~0x17) * 983) - 1;
                            int inverted = ~argb;
                            int seedMask = ~(~0x17 & invertedSeed | 0xffffffe8 ^ invertedSeed);
                            int term = -(-((seedMask & inverted | inverted ^ seedMask) * -983));
                            int outer = ~(inverted ^ invertedSeed | inverted & invertedSeed);
                            int inner = ~(inverted & 0x17 | inverted ^ 0x17);
                            candidateNameLength = (base ^ term) + ((term & base) << 1)
                                    + (inner & outer | outer ^ inner) * 983;
                            int priority = android.os.Process.getThreadPriority(0);
                            int flipped = ~priority;
                            int left = ~(flipped & seed | flipped ^ seed);
                            int widened = invertedSeed ^ 0x14 | invertedSeed & 0x14;
                            int right = ~(widened & priority | widened ^ priority);
                            int joined = flipped & invertedSeed | flipped ^ invertedSeed;
                            int lowMask = ~(~0x14 & seed | 0xffffffeb ^ seed);
                            int extra = ~(priority | invertedSeed);
                            candidateNameKey = (byte) ((-8101 - ~-(-(priority * 407))
                                    - ~((left & right | left ^ right) * -406) - 1
                                    - ~(~(joined & 0x14 | joined ^ 0x14) * -406) - 1
                                    - ~-(-((extra & lowMask | lowMask ^ extra) * 406)) - 1 >> 6)
                                    + 14);
                        }
                        Object[] candidateName = new Object[1];
                        b(candidateNameLength, candidateNameKey, new char[]{}, candidateName);
                        Object candidate = candidateType.getMethod((String) candidateName[0], null).invoke(parsed, null);
                        if (!expectedValue.equals(candidate)) {
                            slot++;
                            continue;
                        }
                        Object[] result = new Object[4];
                        int[] first = (int[]) (result[0] = new int[1]);
                        int[] second = (int[]) (result[1] = new int[1]);
                        result[3] = new int[1];
                        first[0] = seed;
                        second[0] = seed & ~1 | invertedSeed & 1;
                        result[2] = null;
                        int salt = 1809071010 + (~(0x7630506 | invertedSeed) | 0x15ea1664) * -328
                                + (seed | 0x15ea1664) * 164 + (~(0xf89cfaf9 | seed)
                                | 0x5620404 | ~(0x17eb1766 | invertedSeed)) * 164;
                        Object[] arguments = {value, 16, salt};
                        Object method = reflection.methodCache.get(-1860831994);
                        if (method == null) {
                            Class owner = (Class) reflection.resolveClass((char) TextUtils.indexOf("", "", 0),
                                    26 - Color.argb(0, 0, 0, 0),
                                    TextUtils.indexOf("", "") + 1510);
                            byte nameByte = (byte) $$a[10];
                            Object[] name = new Object[1];
                            c(nameByte, nameByte, (byte) nameByte, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            reflection.methodCache.put(-1860831994, method);
                        }
                        int derived = (Integer) ((Method) method).invoke(null, arguments);
                        ((int[]) result[3])[0] = derived;
                        return result;
                    }
                    position -= 114;
                    position = (position ^ 0x73) + ((position & 0x73) << 1);
                }
                created = zze.coroutineCreation;
                zze.getARTIFICIAL_FRAME_PACKAGE_NAME = ((created ^ 1) + ((created & 1) << 1)) % 128;
            } catch (Throwable ignored) {
            }
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            first[0] = seed;
            int created = zze.coroutineCreation;
            int fallbackStep = (created ^ 0x23) + ((created & 0x23) << 1);
            zze.getARTIFICIAL_FRAME_PACKAGE_NAME = fallbackStep % 128;
            Integer derived;
            if (fallbackStep % 2 == 0) {
                second[0] = seed;
                result[5] = null;
                try {
                    int invertedSeed = ~seed;
                    Object[] arguments = {value, 0, 543288986
                            + (~(0xe3a05ffa | invertedSeed) | 0x4d2005 | ~(0xff12849a | invertedSeed)) * -1136
                            + (~(0xe3a05ffa | seed) | ~(0xff12849a | seed) | ~(0x1cfffb65 | invertedSeed)) * -568
                            + (~(seed | 0xffb2dffa) | (~(invertedSeed | 0xed7b65) | ~(0x1c5fa005 | invertedSeed)))
                            * 568};
                    Object method = reflection.methodCache.get(-1860831994);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) reflection.resolveClass((char) (fraction
                                > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26,
                                -16775706 - Color.rgb(0, 0, 0));
                        byte nameByte = (byte) $$a[10];
                        Object[] name = new Object[1];
                        c(nameByte, nameByte, (byte) nameByte, name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        reflection.methodCache.put(-1860831994, method);
                    }
                    derived = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } else {
                second[0] = seed;
                result[2] = null;
                try {
                    int invertedSeed = ~seed;
                    Object[] arguments = {value, 0, -444101285 + (~(0xd044cf80 | invertedSeed) | 0xed91eaeb) * -602
                            + (~(seed | 0xd044cf80) | 0x2d91206b | ~(0xefbbfaff | invertedSeed)) * -301
                            + ~(invertedSeed | 0xed91eaeb) * 301};
                    Object method = reflection.methodCache.get(-1860831994);
                    if (method == null) {
                        char marker = (char) (-1 - MotionEvent.axisFromString(""));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) reflection.resolveClass(marker,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 25,
                                1510 - (android.os.Process.myTid() >> 22));
                        byte nameByte = (byte) $$a[10];
                        Object[] name = new Object[1];
                        c(nameByte, nameByte, (byte) nameByte, name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        reflection.methodCache.put(-1860831994, method);
                    }
                    derived = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            ((int[]) result[3])[0] = derived;
            int finalStep = zze.getARTIFICIAL_FRAME_PACKAGE_NAME + 107;
            zze.coroutineCreation = finalStep % 128;
            if (finalStep % 2 != 0) {
                int divided = 84 / 0;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    zze() {}

    private static void c(short cursorSeed, byte halfLength, int valueSeed, Object[] result) {
        int current = 65 - valueSeed * 4;
        byte[] source = $$a;
        int doubled = halfLength * 2;
        int cursor = 3 - cursorSeed * 2;
        byte[] output = new byte[doubled + 21];
        int last = doubled + 20;
        int position;
        if (source == null) {
            position = 0;
            current = current + -cursor + 6;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) current;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            cursor++;
            position++;
            current = current + -source[cursor] + 6;
        }
    }

    private static void d(int lengthSeed, short valueSeed, short cursorSeed, Object[] result) {
        int cursor = cursorSeed + 4;
        int last = lengthSeed * 3;
        int current = valueSeed * 4 + 107;
        byte[] source = $$d;
        byte[] output = new byte[last + 1];
        int position;
        if (source == null) {
            current += cursor;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) current;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            cursor++;
            byte delta = source[cursor];
            position++;
            current += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
