package com.airbnb.lottie.animation.content;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.IntRef;
import o.ReflectionHelper;

public class ShapeContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    private static final byte[] TERTIARY_BYTES = {};
    private static final int TERTIARY_SEED;
    private static int decodeState;
    private static int decodeStep;
    private static final byte[] SECONDARY_BYTES;
    private static final int SECONDARY_SEED;
    private static final byte[] PRIMARY_BYTES;
    private static final int PRIMARY_SEED;
    private static int controlState;
    private static int controlStep;
    private static char[] encodedChars;
    private boolean pathDirty;
    private final Path path = new Path();
    private final CompoundTrimPathContent compoundTrimPath = new CompoundTrimPathContent();
    private final String name;
    private final boolean hidden;
    private final LottieDrawable drawable;
    private final ShapeKeyframeAnimation shapeAnimation;

    static {
        TERTIARY_SEED = 135;
        decodeState = 0;
        decodeStep = 1;
        SECONDARY_BYTES = new byte[]{};
        SECONDARY_SEED = 254;
        PRIMARY_BYTES = new byte[]{};
        PRIMARY_SEED = 22;
        controlState = 0;
        controlStep = 1;
        encodedChars = new char[]{};
    }

    public ShapeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shape) {
        this.name = shape.getName();
        this.hidden = shape.isHidden();
        this.drawable = lottieDrawable;
        this.shapeAnimation = shape.getShapePath().createAnimation();
        layer.addAnimation(this.shapeAnimation);
        this.shapeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        int zero = 2 % 2;
        int step = controlStep + 19;
        controlState = step % 128;
        int parity = step % 2;
        this.pathDirty = false;
        this.drawable.invalidateSelf();
        int nextStep = controlState + 91;
        controlStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        int zero = 2 % 2;
        List<ShapeModifierContent> modifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            int step = controlState + 9;
            controlStep = step % 128;
            int parity = step % 2;
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                int trimStep = controlState + 61;
                controlStep = trimStep % 128;
                int trimParity = trimStep % 2;
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.compoundTrimPath.contents.add(trimPath);
                    trimPath.listeners.add(this);
                    continue;
                }
            }
            if (content instanceof ShapeModifierContent) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }
                modifiers.add((ShapeModifierContent) content);
            }
        }
        this.shapeAnimation.setShapeModifiers(modifiers);
    }

    @Override
    public Path getPath() {
        try {
            int zero = 2 % 2;
            if (this.pathDirty) {
                int step = controlStep + 31;
                controlState = step % 128;
                int parity = step % 2;
                if (!this.shapeAnimation.hasValueCallback()) {
                    int returnStep = controlStep + 15;
                    controlState = returnStep % 128;
                    if (returnStep % 2 != 0) {
                        throw null;
                    }
                    return this.path;
                }
            }
            this.path.reset();
            if (this.hidden) {
                Throwable failure;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        byte[] fieldBytes;
                        // The cached state is rebuilt when it is missing or older than the allowed interval.
                        refreshState: {
                            try {
                                Class holderClass = (Class) ReflectionHelper.resolveClass((char) (-1
                                        - TextUtils.indexOf("", '0', 0, 0)), TextUtils.getOffsetAfter("", 0) + 43,
                                        TextUtils.indexOf("", "", 0, 0) + 517);
                                fieldBytes = PRIMARY_BYTES;
                                byte first = (byte) fieldBytes[7];
                                byte second = (byte) -first;
                                Object[] nameOut = new Object[1];
                                decodePrimary(first, second, (byte) second, nameOut);
                                long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
                                if (stamp == -1L) {
                                    break refreshState;
                                }
                                int[] providerSpec = {};
                                byte[] providerMask = {};
                                Object[] providerClassName = new Object[1];
                                decodeChars(true, providerSpec, providerMask, providerClassName);
                                Class<?> providerClass = Class.forName((String) providerClassName[0]);
                                int[] providerMethodSpec = {};
                                Object[] providerMethodName = new Object[1];
                                decodeChars(true, providerMethodSpec, null, providerMethodName);
                                if (stamp + 1935L < ((Long) providerClass.getDeclaredMethod((String) providerMethodName[0]).invoke(null)).longValue()) {
                                    break refreshState;
                                }
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Class cachedHolder = (Class) ReflectionHelper.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), (ViewConfiguration.getScrollBarSize() >> 8) + 43,
                                    517 - ExpandableListView.getPackedPositionGroup(0L));
                            byte first = (byte) -fieldBytes[20];
                            byte second = (byte) fieldBytes[19];
                            Object[] nameOut = new Object[1];
                            decodePrimary(first, second, (byte) second, nameOut);
                            Object cached = cachedHolder.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -269882311;
                                args[0] = cached;
                                Object method = ReflectionHelper.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass((char) (14656
                                            - Drawable.resolveOpacity(0, 0)), View.resolveSizeAndState(0, 0, 0) + 12,
                                            1954 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(859386865, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            int step = controlState + 39;
                            controlStep = step % 128;
                            int parity = step % 2;
                            break stateReady;
                        }
                        int[] contextClassSpec = {};
                        byte[] contextClassMask = {};
                        Object[] contextClassName = new Object[1];
                        decodeChars(true, contextClassSpec, contextClassMask, contextClassName);
                        Class<?> contextOwner = Class.forName((String) contextClassName[0]);
                        int[] contextMethodSpec = {};
                        byte[] contextMethodMask = {};
                        Object[] contextMethodName = new Object[1];
                        decodeChars(false, contextMethodSpec, contextMethodMask, contextMethodName);
                        Context context = (Context) contextOwner.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int[] valueClassSpec = {};
                        byte[] valueClassMask = {0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                        Object[] valueClassName = new Object[1];
                        decodeChars(true, valueClassSpec, valueClassMask, valueClassName);
                        Class<?> valueOwner = Class.forName((String) valueClassName[0]);
                        int[] valueMethodSpec = {};
                        byte[] valueMethodMask = {0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1};
                        Object[] valueMethodName = new Object[1];
                        decodeChars(false, valueMethodSpec, valueMethodMask, valueMethodName);
                        int intValue = ((Integer) valueOwner.getMethod((String) valueMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[4];
                            args[3] = -269882311;
                            args[2] = 0;
                            args[1] = intValue;
                            args[0] = context;
                            byte[] classBytes = SECONDARY_BYTES;
                            byte first = (byte) -classBytes[7];
                            byte third = (byte) (SECONDARY_SEED & 0x16f);
                            Object[] classNameOut = new Object[1];
                            decodeSecondary(first, (byte) (first - 4), third, classNameOut);
                            Class<?> builderClass = Class.forName((String) classNameOut[0]);
                            byte methodFirst = (byte) classBytes[9];
                            byte methodSecond = (byte) -classBytes[7];
                            byte methodThird = (byte) -classBytes[38];
                            Object[] methodNameOut = new Object[1];
                            decodeSecondary(methodFirst, methodSecond, methodThird, methodNameOut);
                            state = (Object[]) builderClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Class stateHolder = (Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                >> 8), TextUtils.indexOf("", '0') + 44, (ViewConfiguration.getTouchSlop() >> 8) + 517);
                        byte first = (byte) -fieldBytes[20];
                        byte second = (byte) fieldBytes[19];
                        Object[] stateFieldName = new Object[1];
                        decodePrimary(first, second, (byte) second, stateFieldName);
                        stateHolder.getField((String) stateFieldName[0]).set(null, state);
                        long longValue;
                        try {
                            int[] providerSpec = {};
                            byte[] providerMask = {};
                            Object[] providerClassName = new Object[1];
                            decodeChars(true, providerSpec, providerMask, providerClassName);
                            Class<?> providerClass = Class.forName((String) providerClassName[0]);
                            int[] providerMethodSpec = {};
                            Object[] providerMethodName = new Object[1];
                            decodeChars(true, providerMethodSpec, null, providerMethodName);
                            longValue = ((Long) providerClass.getDeclaredMethod((String) providerMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stamp = longValue;
                        Class stampHolder = (Class) ReflectionHelper.resolveClass((char) (KeyEvent.getMaxKeyCode()
                                >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 43,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 517);
                        byte stampFirst = (byte) fieldBytes[7];
                        byte stampSecond = (byte) -stampFirst;
                        Object[] stampFieldName = new Object[1];
                        decodePrimary(stampFirst, stampSecond, (byte) stampSecond, stampFieldName);
                        stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                    }
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int step = controlStep + 59;
                        controlState = step % 128;
                        int parity = step % 2;
                        int offset = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = offset;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(859386865);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char classKey = (char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 14656);
                                int classSize = 11 - TextUtils.lastIndexOf("", '0');
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionHelper.resolveClass(classKey, classSize,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1953))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        Object firstResult;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionHelper.methodCache.get(371158913);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionHelper.resolveClass((char) (14655
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        12 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        1953 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionHelper.methodCache.put(371158913, method);
                            }
                            firstResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        list.add(firstResult);
                        Object secondResult;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionHelper.methodCache.get(1320248017);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16791872);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionHelper.resolveClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                                        1954 - KeyEvent.normalizeMetaState(0))).getMethod("getEntries", Object[].class);
                                ReflectionHelper.methodCache.put(1320248017, method);
                            }
                            secondResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        list.add(secondResult);
                        long mixed = expected ^ actual ^ 0xf7cd805f00000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -137527209L;
                            args[0] = mixed;
                            byte[] classBytes = SECONDARY_BYTES;
                            byte first = (byte) classBytes[109];
                            byte second = (byte) -classBytes[35];
                            byte third = (byte) (SECONDARY_SEED & 0x20);
                            Object[] classNameOut = new Object[1];
                            decodeSecondary(first, second, third, classNameOut);
                            Class<?> handlerClass = Class.forName((String) classNameOut[0]);
                            byte methodFirst = (byte) classBytes[32];
                            byte methodSecond = (byte) methodFirst;
                            Object[] methodNameOut = new Object[1];
                            decodeSecondary(methodFirst, methodSecond, (byte) methodSecond, methodNameOut);
                            handlerClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int offset = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = offset;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(859386865);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14656);
                                int classSize = 12 - View.combineMeasuredStates(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionHelper.resolveClass(classKey, classSize,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1953))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    this.pathDirty = true;
                    return this.path;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Path shapePath = this.shapeAnimation.getValue();
            if (shapePath == null) {
                Path emptyPath = this.path;
                int step = controlState + 115;
                controlStep = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return emptyPath;
            }
            this.path.set(shapePath);
            this.path.setFillType(Path.FillType.EVEN_ODD);
            this.compoundTrimPath.apply(this.path);
            this.pathDirty = true;
            return this.path;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the encoded char table: translate, slice, unmask, rotate, reverse and shift.
    private static void decodeChars(boolean reverse, int[] spec, byte[] mask, Object[] out) {
        try {
            int zero = 2 % 2;
            IntRef cursor = new IntRef();
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = encodedChars;
            if (source != null) {
                int step = decodeStep + 121;
                decodeState = step % 128;
                int sourceLength;
                char[] translated;
                if (step % 2 != 0) {
                    sourceLength = source.length;
                    translated = new char[sourceLength];
                } else {
                    sourceLength = source.length;
                    translated = new char[sourceLength];
                }
                for (int i = 0; i < sourceLength; i++) {
                    int charStep = decodeState + 89;
                    decodeStep = charStep % 128;
                    if (charStep % 2 == 0) {
                        char original = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionHelper.methodCache.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) (KeyEvent.getMaxKeyCode()
                                        >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 39,
                                        Drawable.resolveOpacity(0, 0) + 59891)).getMethod("", int.class);
                                ReflectionHelper.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        translated[i] = charValue;
                    } else {
                        char original = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionHelper.methodCache.get(1548644703);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionHelper.resolveClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.indexOf("", '0') + 40,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59891))
                                        .getMethod("", int.class);
                                ReflectionHelper.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        translated[i] = charValue;
                    }
                }
                source = translated;
            }
            char[] result = new char[length];
            System.arraycopy(source, start, result, 0, length);
            if (mask != null) {
                int maskStep = decodeStep + 67;
                decodeState = maskStep % 128;
                int maskParity = maskStep % 2;
                char[] masked = new char[length];
                cursor.value = 0;
                char previous = '\0';
                while (cursor.value < length) {
                    int loopStep = decodeStep + 79;
                    decodeState = loopStep % 128;
                    Throwable failure;
                    invokeFailed: {
                        if (loopStep % 2 != 0 ? mask[cursor.value] == 0
                                : mask[cursor.value] == 1) {
                            int index = cursor.value;
                            char current = result[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(-1736663975);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class maskClass = (Class) ReflectionHelper.resolveClass((char) (1
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                                            1236 - Color.argb(0, 0, 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeTertiary(first, second, (byte) second, nameOut);
                                    method = maskClass.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            masked[index] = charValue;
                            int doneStep = decodeState + 75;
                            decodeStep = doneStep % 128;
                            int doneParity = doneStep % 2;
                        } else {
                            int index = cursor.value;
                            char current = result[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(-178555178);
                                if (method == null) {
                                    char classKey = (char) (25607 - TextUtils.indexOf("", ""));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionHelper.resolveClass(classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 80, View.MeasureSpec.getSize(0) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionHelper.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            masked[index] = charValue;
                        }
                        previous = masked[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionHelper.methodCache.get(1457873240);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionHelper.resolveClass((char) (convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 87,
                                        110341 - AndroidCharacter.getMirror('0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                result = masked;
            }
            int position;
            if (rotation > 0) {
                char[] copy = new char[length];
                position = 0;
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            } else {
                position = 0;
            }
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    cursor.value = position;
                    if (cursor.value >= length) {
                        break;
                    }
                    int reverseStep = decodeStep + 25;
                    decodeState = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    reversed[cursor.value] = result[length - cursor.value - 1];
                    position = cursor.value + 1;
                }
                result = reversed;
            }
            if (shift > 0) {
                int shiftStep = decodeStep + 125;
                decodeState = shiftStep % 128;
                if (shiftStep % 2 != 0) {
                    cursor.value = 1;
                } else {
                    cursor.value = 0;
                }
                while (cursor.value < length) {
                    int loopStep = decodeStep + 57;
                    decodeState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[cursor.value] = (char) (result[cursor.value] - spec[2]);
                    cursor.value++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getName() {
        int zero = 2 % 2;
        int step = controlStep + 1;
        int state = controlState = step % 128;
        int parity = step % 2;
        String name = this.name;
        int nextStep = state + 67;
        controlStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 68 / 0;
        }
        return name;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath partialKeyPath) {
        int zero = 2 % 2;
        int step = controlStep + 103;
        controlState = step % 128;
        int parity = step % 2;
        MiscUtils.resolveKeyPath(keyPath, i, list, partialKeyPath, this);
        int nextStep = controlState + 79;
        controlStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 91 / 0;
        }
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        int zero = 2 % 2;
        if (property == LottieProperty.PATH) {
            int step = controlStep + 3;
            controlState = step % 128;
            if (step % 2 != 0) {
                this.shapeAnimation.setValueCallback((LottieValueCallback<Path>) callback);
                throw null;
            }
            this.shapeAnimation.setValueCallback((LottieValueCallback<Path>) callback);
        }
        int step = controlStep + 95;
        controlState = step % 128;
        int parity = step % 2;
    }

    // Builds a string byte by byte from the primary table.
    private static void decodePrimary(int offset, byte count, byte base, Object[] out) {
        byte[] table = PRIMARY_BYTES;
        int value = 118 - base * 33;
        int cursor = offset + 4;
        int scaled = count * 19;
        byte[] bytes = new byte[scaled + 6];
        int last = scaled + 5;
        int index;
        if (table == null) {
            value = last + -value - 4;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            cursor++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[cursor] - 4;
            index = nextIndex;
        }
    }

    // Builds a string byte by byte from the secondary table.
    private static void decodeSecondary(int count, int offset, byte base, Object[] out) {
        int value = offset + 36;
        byte[] table = SECONDARY_BYTES;
        int cursor = 114 - base;
        byte[] bytes = new byte[count + 3];
        int last = count + 2;
        int index = -1;
        if (table == null) {
            value = cursor + -value - 4;
            cursor++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[cursor] - 4;
            cursor++;
        }
    }

    // Builds a string byte by byte from the tertiary table.
    private static void decodeTertiary(int base, byte offset, byte count, Object[] out) {
        byte[] table = TERTIARY_BYTES;
        int value = base * 4 + 112;
        int cursor = 3 - offset * 2;
        int scaled = count * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = cursor + -last;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[cursor];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
