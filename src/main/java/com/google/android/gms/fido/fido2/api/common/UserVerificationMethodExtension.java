package com.google.android.gms.fido.fido2.api.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.obsarix.transactions.miniapps.paybill.MiniAppPayBillActivity$$ExternalSyntheticLambda5;
import com.dortatra.mpesa.orgapi.OrgAPIRequests;

import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.DecodeCursor;
import guard.DynamicLoader;

public class UserVerificationMethodExtension extends AbstractSafeParcelable {
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateSeed;
    private static final byte[] xorKeyD = {};
    private static final int keySeedE = 200;
    private static final byte[] xorKeyA = {};
    private static final int keySeedB = 243;
    private static int stateIndex = 0;
    private static int stateNext = 1;
    public static final Parcelable.Creator<UserVerificationMethodExtension> CREATOR;

    private final boolean uvm;

    static {
        initStateSeed();
        CREATOR = new zzav();
        int step = stateIndex + 9;
        stateNext = step % 128;
        if (step % 2 == 0) {
            int trap = 22 / 0;
        }
    }

    public UserVerificationMethodExtension(boolean uvm) {
        this.uvm = uvm;
    }

    public boolean getUvm() {
        int zero = 2 % 2;
        int step = stateIndex + 107;
        int next = stateNext = step % 128;
        int parity = step % 2;
        boolean value = this.uvm;
        int after = next + 53;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 22 / 0;
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        int index = stateIndex;
        int step = index + 119;
        stateNext = step % 128;
        int parity = step % 2;
        if (!(obj instanceof UserVerificationMethodExtension)) {
            int next = index + 37;
            stateNext = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        UserVerificationMethodExtension userVerificationMethodExtension = (UserVerificationMethodExtension) obj;
        return this.uvm == userVerificationMethodExtension.uvm;
    }

    @Override
    public int hashCode() {
        try {
            int zero = 2 % 2;
            int step = stateNext + 11;
            stateIndex = step % 128;
            int parity = step % 2;
            Throwable failure;
            failed: {
                Object[] checkState;
                resolved: {
                    byte[] key;
                    useCached: {
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            java.lang.Class holderClass = (java.lang.Class) DynamicLoader.loadClass((char) (complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    28 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.green(0) + 489);
                            key = xorKeyA;
                            byte valueSeed = (byte) key[32];
                            byte offsetSeed = (byte) -key[41];
                            Object[] fieldName = new Object[1];
                            buildFieldName(valueSeed, (byte) valueSeed, offsetSeed, fieldName);
                            long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break useCached;
                            }
                            long expiry = lastCheck + 1853L;
                            int classNameLength = TextUtils.getTrimmedLength("") + 22;
                            int classNameRotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
                            int classNameOffset = 207 - ExpandableListView.getPackedPositionType(0L);
                            char[] encodedClassName = {};
                            Object[] className = new Object[1];
                            buildLookupName(classNameLength, true, classNameRotation, classNameOffset, encodedClassName, className);
                            java.lang.Class<?> clockClass = java.lang.Class.forName((String) className[0]);
                            int methodNameLength = 15 - TextUtils.indexOf("", "", 0);
                            int methodNameRotation = ExpandableListView.getPackedPositionType(0L) + 13;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int methodNameOffset = 212 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char[] encodedMethodName = {};
                            Object[] methodName = new Object[1];
                            buildLookupName(methodNameLength, true, methodNameRotation, methodNameOffset, encodedMethodName, methodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break useCached;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        int next = stateIndex + 41;
                        stateNext = next % 128;
                        Object result;
                        if (next % 2 == 0) {
                            java.lang.Class holderClass = (java.lang.Class) DynamicLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), (byte) KeyEvent.getModifierMetaStateMask() + 29, Color.alpha(0) + 489);
                            byte valueSeed = (byte) -key[41];
                            byte offsetSeed = (byte) key[32];
                            Object[] fieldName = new Object[1];
                            buildFieldName(valueSeed, (byte) valueSeed, offsetSeed, fieldName);
                            Object storedState = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = 223464226;
                                args[0] = storedState;
                                Object method = DynamicLoader.methodCache.get(58211187);
                                if (method == null) {
                                    char classSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 64763);
                                    int classLength = android.os.Process.getGidForName("") + 44;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((java.lang.Class) DynamicLoader.loadClass(classSeed, classLength,
                                            1986
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    DynamicLoader.methodCache.put(58211187, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            char holderSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            java.lang.Class holderClass = (java.lang.Class) DynamicLoader.loadClass(holderSeed,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 29,
                                    489 - View.getDefaultSize(0, 0));
                            byte valueSeed = (byte) -key[41];
                            byte offsetSeed = (byte) key[32];
                            Object[] fieldName = new Object[1];
                            buildFieldName(valueSeed, (byte) valueSeed, offsetSeed, fieldName);
                            Object storedState = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 223464226;
                                args[0] = storedState;
                                Object method = DynamicLoader.methodCache.get(58211187);
                                if (method == null) {
                                    char classSeed = (char) (View.MeasureSpec.getMode(0) + 64762);
                                    int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 44;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((java.lang.Class) DynamicLoader.loadClass(classSeed, classLength,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1984))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    DynamicLoader.methodCache.put(58211187, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            checkState = (Object[]) result;
                            break resolved;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // No usable cached state: compute a fresh one and store it with the current time
                    int classNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                    int classNameRotation = View.resolveSize(0, 0) + 10;
                    int classNameOffset = 206 - KeyEvent.keyCodeFromString("");
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    buildLookupName(classNameLength, true, classNameRotation, classNameOffset, encodedClassName, className);
                    java.lang.Class<?> hashClass = java.lang.Class.forName((String) className[0]);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int methodNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
                    int methodNameRotation = 1 - TextUtils.getTrimmedLength("");
                    int methodNameOffset = TextUtils.getTrimmedLength("") + 210;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    buildLookupName(methodNameLength, false, methodNameRotation, methodNameOffset, encodedMethodName, methodName);
                    checkState = MiniAppPayBillActivity$$ExternalSyntheticLambda5.createState(((Integer) hashClass.getMethod((String) methodName[0],
                            Object.class).invoke(null, this)).intValue());
                    java.lang.Class stateHolder = (java.lang.Class) DynamicLoader.loadClass((char) (TextUtils.indexOf("",
                            '0', 0, 0) + 1), TextUtils.indexOf("", "", 0, 0) + 28, KeyEvent.getDeadChar(0, 0) + 489);
                    byte valueSeed = (byte) -key[41];
                    byte offsetSeed = (byte) key[32];
                    Object[] stateField = new Object[1];
                    buildFieldName(valueSeed, (byte) valueSeed, offsetSeed, stateField);
                    stateHolder.getField((String) stateField[0]).set(null, checkState);
                    long currentTime;
                    try {
                        int clockClassLength = View.MeasureSpec.getSize(0) + 22;
                        int clockClassRotation = 13 - Color.red(0);
                        int clockClassOffset = 206 - TextUtils.lastIndexOf("", '0');
                        char[] encodedClockClass = {};
                        Object[] clockClassName = new Object[1];
                        buildLookupName(clockClassLength, true, clockClassRotation, clockClassOffset, encodedClockClass, clockClassName);
                        java.lang.Class<?> clockClass = java.lang.Class.forName((String) clockClassName[0]);
                        int clockMethodLength = Color.green(0) + 15;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int clockMethodRotation = 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int clockMethodOffset = 211 - (android.os.Process.myTid() >> 22);
                        char[] encodedClockMethod = {};
                        Object[] clockMethodName = new Object[1];
                        buildLookupName(clockMethodLength, true, clockMethodRotation, clockMethodOffset, encodedClockMethod, clockMethodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentTime;
                    char timeHolderSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int timeHolderLength = 28 - View.MeasureSpec.getSize(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    java.lang.Class timeHolder = (java.lang.Class) DynamicLoader.loadClass(timeHolderSeed, timeHolderLength,
                            490 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte timeValueSeed = (byte) key[32];
                    byte timeOffsetSeed = (byte) -key[41];
                    Object[] timeField = new Object[1];
                    buildFieldName(timeValueSeed, (byte) timeValueSeed, timeOffsetSeed, timeField);
                    timeHolder.getField((String) timeField[0]).set(null, now);
                }
                int expected = ((int[]) checkState[1])[0];
                int actual = ((int[]) checkState[0])[0];
                if (actual == expected) {
                    int next = stateIndex + 47;
                    stateNext = next % 128;
                    if (next % 2 == 0) {
                        int code = ((int[]) checkState[4])[1];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = code;
                            args[0] = checkState;
                            Object method = DynamicLoader.methodCache.get(58211187);
                            if (method == null) {
                                method = ((java.lang.Class) DynamicLoader.loadClass((char) (View.combineMeasuredStates(0,
                                        0) + 64762), 42 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        1985 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        int code = ((int[]) checkState[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = code;
                            args[0] = checkState;
                            Object method = DynamicLoader.methodCache.get(58211187);
                            if (method == null) {
                                char classSeed = (char) (android.os.Process.getGidForName("") + 64763);
                                int classLength = Drawable.resolveOpacity(0, 0) + 43;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((java.lang.Class) DynamicLoader.loadClass(classSeed, classLength,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1984))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                } else {
                    new ArrayList<>().add((String) checkState[2]);
                    long report = expected ^ actual ^ 0xc94644e900000000L;
                    int next = stateIndex + 37;
                    stateNext = next % 128;
                    int nextParity = next % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -918141703L;
                        args[0] = report;
                        byte zeroSeed = (byte) 0;
                        byte seed = (byte) zeroSeed;
                        Object[] reportMethod = new Object[1];
                        buildMethodName(zeroSeed, seed, (byte) seed, reportMethod);
                        OrgAPIRequests.TillNumberList.class.getMethod((String) reportMethod[0], long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int code = ((int[]) checkState[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = code;
                        args[0] = checkState;
                        Object method = DynamicLoader.methodCache.get(58211187);
                        if (method == null) {
                            method = ((java.lang.Class) DynamicLoader.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                    + 64763), 43 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    1985 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            DynamicLoader.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                return Objects.hashCode(Boolean.valueOf(this.uvm));
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int step = stateNext + 115;
        stateIndex = step % 128;
        int parity = step % 2;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, getUvm());
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int after = stateIndex + 119;
        stateNext = after % 128;
        int afterParity = after % 2;
    }

    static void initStateSeed() {
        stateSeed = 1871919876;
    }

    private static void buildMethodName(int lengthSeed, byte valueSeed, short offsetSeed, Object[] out) {
        int length = 3 - lengthSeed * 3;
        int keyIndex = 4 - offsetSeed * 3;
        byte[] key = xorKeyD;
        int value = 36 - valueSeed * 4;
        byte[] result = new byte[length];
        filled: {
            int delta;
            int written;
            if (key == null) {
                delta = value;
                written = 0;
                value = length;
            } else {
                int position = 0;
                written = position + 1;
                result[position] = (byte) value;
                if (written == length) {
                    break filled;
                }
                delta = key[keyIndex];
            }
            while (true) {
                keyIndex++;
                value = value + delta + 30;
                int position = written;
                written = position + 1;
                result[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = key[keyIndex];
            }
        }
        out[0] = new String(result, 0);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void buildFieldName(byte valueSeed, short lengthSeed, short offsetSeed, Object[] out) {
        int keyIndex = 28 - offsetSeed * 24;
        byte[] key = xorKeyA;
        int value = 85 - valueSeed * 18;
        int length = 25 - lengthSeed * 5;
        byte[] result = new byte[length];
        int written;
        if (key == null) {
            int start = length + -keyIndex;
            keyIndex++;
            value = start - 1;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            value = value + -delta - 1;
            written = next;
        }
    }

    private static void buildLookupName(int length, boolean reverse, int rotation, int offset, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            decoding: while (true) {
                if (cursor.index >= length) {
                    if (rotation > 0) {
                        int step = counterB + 83;
                        counterA = step % 128;
                        int parity = step % 2;
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - cursor.rotation,
                                cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, decoded, 0,
                                length - cursor.rotation);
                    }
                    if (reverse) {
                        int step = counterA + 83;
                        counterB = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int branch = counterB + 87;
                            counterA = branch % 128;
                            if (branch % 2 != 0) {
                                reversed[cursor.index] = decoded[(length << cursor.index) % 0];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = DynamicLoader.methodCache.get(-116375402);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((java.lang.Class) DynamicLoader.loadClass((char) ((packedPositionForChild
                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50706),
                                                76 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                62133 - View.MeasureSpec.getSize(0)))
                                                .getMethod("", Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            } else {
                                reversed[cursor.index] = decoded[length - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = DynamicLoader.methodCache.get(-116375402);
                                    if (method == null) {
                                        method = ((java.lang.Class) DynamicLoader.loadClass((char) (TextUtils.indexOf("",
                                                "", 0, 0) + 50705), 76 - TextUtils.indexOf("", "", 0),
                                                View.resolveSize(0, 0) + 62133))
                                                .getMethod("", Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                        }
                        int done = counterA + 91;
                        counterB = done % 128;
                        int doneParity = done % 2;
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int step = counterB + 25;
                counterA = step % 128;
                int parity = step % 2;
                cursor.current = encoded[cursor.index];
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char value = decoded[position];
                int seed = stateSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) value;
                    Object method = DynamicLoader.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((java.lang.Class) DynamicLoader.loadClass((char) (AndroidCharacter.getMirror('0')
                                - 48), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 81,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44105))
                                .getMethod("", int.class, int.class);
                        DynamicLoader.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = DynamicLoader.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((java.lang.Class) DynamicLoader.loadClass((char) (KeyEvent.keyCodeFromString("")
                                + 50705), Gravity.getAbsoluteGravity(0, 0) + 76, 62133 - Color.green(0)))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
