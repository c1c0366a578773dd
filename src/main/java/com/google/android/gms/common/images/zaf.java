package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.common.internal.Objects;
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsData;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

public final class zaf extends zag {
    private static int decodeStep;
    private static int decodeRound = 1;
    private static final byte[] shortKeyBytes = {};
    private static final int shortKeySeed;
    private static final byte[] keyBytes;
    private static final int keySeed;
    private static int branchCounter;
    private static int branchParity;
    private static long longKey;
    private static int intKey;
    private static char charKey;

    private final WeakReference zac;

    static {
        shortKeySeed = 15;
        keyBytes = new byte[]{};
        keySeed = 131;
        branchCounter = 0;
        branchParity = 1;
        longKey = -4560547976039728706L;
        intKey = -873433539;
        charKey = '\u79be';
    }

    public zaf(ImageManager.OnImageLoadedListener onImageLoadedListener, Uri uri) {
        super(uri, 0);
        Asserts.checkNotNull(onImageLoadedListener);
        this.zac = new WeakReference(onImageLoadedListener);
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            int unusedRemainder = 2 % 2;
            int counter = branchCounter;
            int nextCounter = counter + 83;
            branchParity = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int crash = 30 / 0;
                if (this == obj) {
                    return true;
                }
            } else if (this == obj) {
                return true;
            }
            if (!(obj instanceof zaf)) {
                counter += 61;
                branchParity = counter % 128;
                int parity = counter % 2;
                return false;
            }
            zaf imageLoadRequest = (zaf) obj;
            ImageManager.OnImageLoadedListener onImageLoadedListener =
                    (ImageManager.OnImageLoadedListener) this.zac.get();
            ImageManager.OnImageLoadedListener onImageLoadedListener2 =
                    (ImageManager.OnImageLoadedListener) imageLoadRequest.zac.get();
            compare: {
                if (onImageLoadedListener2 != null && onImageLoadedListener != null
                        && Objects.equal(onImageLoadedListener2, onImageLoadedListener)) {
                    zad otherKey = imageLoadRequest.zaa;
                    zad ownKey = this.zaa;
                    int step = branchParity + 109;
                    branchCounter = step % 128;
                    int stepParity = step % 2;
                    Throwable failure;
                    // Integrity check: reuses or refreshes a guard state through reflection before comparing
                    reflectionFailed: {
                        Object[] guardState;
                        stateReady: {
                            int seed;
                            byte[] seedBytes;
                            refreshState: {
                                reuseState: {
                                    checkFailed: {
                                        Exception error;
                                        try {
                                            if (stepParity == 0) {
                                                Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                                        >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28,
                                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 489);
                                                seed = keySeed;
                                                seedBytes = keyBytes;
                                                byte firstByte = seedBytes[0];
                                                Object[] nameOut = new Object[1];
                                                decodeString((byte) (seed & 5), firstByte, firstByte, nameOut);
                                                long timestamp = holder.getField((String) nameOut[0]).getLong(null);
                                                if (timestamp != -1L) {
                                                    long expiry = timestamp + 2046L;
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    char clockSeed = (char) ((scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1) - 1);
                                                    char[] clockKey = {};
                                                    int deadChar = KeyEvent.getDeadChar(0, 0);
                                                    char[] clockState = {};
                                                    char[] clockData = {};
                                                    Object[] clockClassOut = new Object[1];
                                                    decodeCharString(clockSeed, clockKey, deadChar, clockState, clockData, clockClassOut);
                                                    Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                                    char methodSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 45257);
                                                    char[] methodKey = {};
                                                    int methodOffset = -44775229 - View.MeasureSpec.getMode(0);
                                                    char[] methodState = {};
                                                    char[] methodData = {};
                                                    Object[] methodOut = new Object[1];
                                                    decodeCharString(methodSeed, methodKey, methodOffset, methodState, methodData, methodOut);
                                                    if (expiry >= (Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)) {
                                                        break reuseState;
                                                    }
                                                }
                                                break refreshState;
                                            }
                                            char holderSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                            int holderIndex = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            float length = PointF.length(0.0F, 0.0F);
                                            Class holder = (Class) ReflectionCache.loadClass(holderSeed,
                                                    holderIndex, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 489);
                                            byte maskedSeed = (byte) (keySeed & 5);
                                            byte firstByte = keyBytes[0];
                                            Object[] nameOut = new Object[1];
                                            decodeString(maskedSeed, firstByte, firstByte, nameOut);
                                            holder.getField((String) nameOut[0]).getLong(null);
                                        } catch (Exception caught) {
                                            error = caught;
                                            break checkFailed;
                                        }
                                        try {
                                            try {
                                                throw null;
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    throw new RuntimeException();
                                }
                                Class holder = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                        TextUtils.getOffsetAfter("", 0) + 28,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 489);
                                byte firstByte = seedBytes[0];
                                byte nextByte = (byte) (firstByte + 1);
                                Object[] nameOut = new Object[1];
                                decodeString(firstByte, nextByte, nextByte, nameOut);
                                Object storedState = holder.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -339709793;
                                    args[0] = storedState;
                                    Object method = ReflectionCache.methodCache.get(58211187);
                                    if (method == null) {
                                        char classSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64762);
                                        int classIndex = 43 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.loadClass(classSeed, classIndex,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 1984)).getMethod("values", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(58211187, method);
                                    }
                                    guardState = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break reflectionFailed;
                                }
                            }
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char contextSeed = (char) (44136 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            char[] contextKey = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int contextOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                            char[] contextState = {};
                            char[] contextData = {};
                            Object[] contextClassOut = new Object[1];
                            decodeCharString(contextSeed, contextKey, contextOffset, contextState, contextData, contextClassOut);
                            Class<?> contextHolder = Class.forName((String) contextClassOut[0]);
                            char getterSeed = (char) (TextUtils.getTrimmedLength("") + 18124);
                            char[] getterKey = {};
                            float maxVolume = AudioTrack.getMaxVolume();
                            int getterOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            char[] getterState = {};
                            char[] getterData = {};
                            Object[] getterOut = new Object[1];
                            decodeCharString(getterSeed, getterKey, getterOffset, getterState, getterData, getterOut);
                            Context context = (Context) contextHolder.getMethod((String) getterOut[0]).invoke(null, null);
                            if (context != null) {
                                int contextStep = branchParity + 103;
                                branchCounter = contextStep % 128;
                                if (contextStep % 2 != 0) {
                                    context.getApplicationContext();
                                    throw null;
                                }
                                context = context.getApplicationContext();
                            }
                            char keyClassSeed = (char) (57790 - TextUtils.indexOf("", "", 0, 0));
                            char[] keyClassKey = {};
                            int mode = View.MeasureSpec.getMode(0);
                            char[] keyClassState = {};
                            char[] keyClassData = {};
                            Object[] keyClassOut = new Object[1];
                            decodeCharString(keyClassSeed, keyClassKey, mode, keyClassState, keyClassData, keyClassOut);
                            Class<?> keyHolder = Class.forName((String) keyClassOut[0]);
                            char keyMethodSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24516);
                            char[] keyMethodKey = {};
                            int keyMethodOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
                            char[] keyMethodState = {};
                            char[] keyMethodData = {};
                            Object[] keyMethodOut = new Object[1];
                            decodeCharString(keyMethodSeed, keyMethodKey, keyMethodOffset, keyMethodState, keyMethodData, keyMethodOut);
                            guardState = ChatLookupContactsData.lookupMethods(context,
                                    ((Integer) keyHolder.getMethod((String) keyMethodOut[0], Object.class).invoke(null, this))
                                    .intValue(), -339709793);
                            if (context != null) {
                                Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), 28 - Color.blue(0),
                                        489 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte firstByte = seedBytes[0];
                                byte nextByte = (byte) (firstByte + 1);
                                Object[] nameOut = new Object[1];
                                decodeString(firstByte, nextByte, nextByte, nameOut);
                                holder.getField((String) nameOut[0]).set(null, guardState);
                                long longValue;
                                try {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char clockSeed = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    char[] clockKey = {};
                                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                    char[] clockState = {};
                                    char[] clockData = {};
                                    Object[] clockClassOut = new Object[1];
                                    decodeCharString(clockSeed, clockKey, keyCodeFromString, clockState, clockData, clockClassOut);
                                    Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char methodSeed = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 45256);
                                    char[] methodKey = {};
                                    int methodOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 44775229;
                                    char[] methodState = {};
                                    char[] methodData = {};
                                    Object[] methodOut = new Object[1];
                                    decodeCharString(methodSeed, methodKey, methodOffset, methodState, methodData, methodOut);
                                    longValue = (Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null);
                                } catch (Exception caught) {
                                    throw new RuntimeException();
                                }
                                Long timestamp = longValue;
                                char stampSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int stampIndex = -16777188 - Color.rgb(0, 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class stampHolder = (Class) ReflectionCache.loadClass(stampSeed, stampIndex,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 489);
                                byte stampByte = seedBytes[0];
                                Object[] stampNameOut = new Object[1];
                                decodeString((byte) (seed & 5), stampByte, stampByte, stampNameOut);
                                stampHolder.getField((String) stampNameOut[0]).set(null, timestamp);
                            }
                        }
                        int expected = ((int[]) guardState[1])[0];
                        int actual = ((int[]) guardState[0])[0];
                        if (actual == expected) {
                            int token = ((int[]) guardState[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = guardState;
                                Object method = ReflectionCache.methodCache.get(58211187);
                                if (method == null) {
                                    char classSeed = (char) (View.resolveSize(0, 0) + 64762);
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classSeed,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43, 1985 - Color.red(0)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break reflectionFailed;
                            }
                        } else {
                            long packed = expected ^ actual ^ (long) -2048908592 << 32;
                            long code = -2048908588;
                            try {
                                Object[] args = new Object[2];
                                args[1] = code;
                                args[0] = packed;
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                decodeShortString(zero, zeroCopy, zeroCopy, nameOut);
                                RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                        .getMethod((String) nameOut[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            int token = ((int[]) guardState[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = guardState;
                                Object method = ReflectionCache.methodCache.get(58211187);
                                if (method == null) {
                                    char classSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 64763);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(classSeed,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 44, (ViewConfiguration.getPressedStateDuration() >> 16) + 1985))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break reflectionFailed;
                            }
                        }
                        if (Objects.equal(otherKey, ownKey)) {
                            return true;
                        }
                        break compare;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            int finalStep = branchParity + 67;
            branchCounter = finalStep % 128;
            if (finalStep % 2 != 0) {
                throw null;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes an obfuscated string into out[0] using reflective cipher steps. */
    private static void decodeCharString(char seed, char[] keyChars, int offset, char[] stateChars, char[] data, Object[] out) {
        try {
            int unusedRemainder = 2 % 2;
            CipherState cipher = new CipherState();
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            stateCopy[0] ^= seed;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            cipher.position = 0;
            int step = decodeRound + 89;
            decodeStep = step % 128;
            if (step % 2 != 0) {
                int ignored = 3 / 4;
            }
            while (cipher.position < dataLength) {
                int round = decodeStep + 99;
                decodeRound = round % 128;
                int roundParity = round % 2;
                Throwable failure;
                failed: {
                    int keyIndex;
                    int stateIndex;
                    try {
                        Object[] keyArgs = {cipher};
                        Object keyMethod = ReflectionCache.methodCache.get(1479094806);
                        if (keyMethod == null) {
                            char classSeed = (char) (48 - AndroidCharacter.getMirror('0'));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            keyMethod = ((Class) ReflectionCache.loadClass(classSeed,
                                    65 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    94648 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1479094806, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stateArgs = {cipher};
                        Object stateMethod = ReflectionCache.methodCache.get(54284564);
                        if (stateMethod == null) {
                            char classSeed = (char) (10742 - (KeyEvent.getMaxKeyCode() >> 16));
                            float length = PointF.length(0.0F, 0.0F);
                            stateMethod = ((Class) ReflectionCache.loadClass(classSeed,
                                    105 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    7039 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(54284564, stateMethod);
                        }
                        stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    int mixedState = stateCopy[cipher.position % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) keyChar;
                        mixArgs[1] = mixedState;
                        mixArgs[0] = cipher;
                        Object mixMethod = ReflectionCache.methodCache.get(-690698515);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.loadClass((char) (43235
                                    - TextUtils.lastIndexOf("", '0', 0)), 74 - TextUtils.getOffsetBefore("", 0),
                                    MotionEvent.axisFromString("") + 100226))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    int nextState = stateCopy[stateIndex] * 32718;
                    char nextKey = keyCopy[keyIndex];
                    char mixedChar;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) nextKey;
                        charArgs[0] = nextState;
                        Object charMethod = ReflectionCache.methodCache.get(1275198598);
                        if (charMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classSeed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int classIndex = 83 - Color.blue(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            charMethod = ((Class) ReflectionCache.loadClass(classSeed, classIndex,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 123742))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, charMethod);
                        }
                        mixedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    keyCopy[stateIndex] = mixedChar;
                    stateCopy[stateIndex] = cipher.currentChar;
                    int position = cipher.position;
                    char dataChar = data[cipher.position];
                    result[position] = (char) (int) (stateCopy[stateIndex] ^ dataChar ^ (longKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (intKey ^ 0xc0b5adc7530679beL) ^ (char) (int) (charKey ^ 0xc0b5adc7530679beL));
                    cipher.position++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        int unusedRemainder = 2 % 2;
        int step = branchCounter + 123;
        branchParity = step % 128;
        int stepParity = step % 2;
        int hashCode = Objects.hashCode(new Object[]{this.zaa});
        int nextStep = branchCounter + 33;
        branchParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return hashCode;
    }

    @Override
    protected final void zaa(Drawable drawable, boolean unusedFlag, boolean skipCallback, boolean isRequestedDrawable) {
        int unusedRemainder = 2 % 2;
        if (!skipCallback) {
            int step = branchParity + 47;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                ImageManager.OnImageLoadedListener onImageLoadedListener = (ImageManager.OnImageLoadedListener) this.zac.get();
                throw null;
            }
            ImageManager.OnImageLoadedListener onImageLoadedListener = (ImageManager.OnImageLoadedListener) this.zac.get();
            if (onImageLoadedListener != null) {
                onImageLoadedListener.onImageLoaded(this.zaa.zaa, drawable, isRequestedDrawable);
            }
        }
        int step = branchCounter + 49;
        branchParity = step % 128;
        int stepParity = step % 2;
    }

    /** Decodes an obfuscated byte string from keyBytes into out[0]. */
    private static void decodeString(short indexSeed, byte lengthSeed, short valueSeed, Object[] out) {
        int length = lengthSeed * 14 + 7;
        int value = 118 - valueSeed * 53;
        int index = 11 - indexSeed * 6;
        byte[] source = keyBytes;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int written;
            if (source == null) {
                delta = index;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                decoded[position] = (byte) value;
                if (written == length) {
                    break decode;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                value = value + delta + 6;
                int position = written;
                written = position + 1;
                decoded[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(decoded, 0);
    }

    /** Decodes an obfuscated byte string from shortKeyBytes into out[0]. */
    private static void decodeShortString(byte lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
        int length = lengthSeed * 3;
        int value = valueSeed * 2 + 36;
        int index = 3 - indexSeed * 4;
        byte[] source = shortKeyBytes;
        byte[] decoded = new byte[length + 3];
        int last = length + 2;
        int written;
        if (source == null) {
            value = value + -index + 30;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            decoded[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -source[index] + 30;
            written = next;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
