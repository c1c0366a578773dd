package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda118;

import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.ReflectionRegistry;

public class SaveAccountLinkingTokenResult extends AbstractSafeParcelable {
    private static char[] getEntries;
    private static final byte[] $$g = {};
    private static final int $$h;
    private static int $10;
    private static int $11;
    private static final byte[] $$d;
    private static final int $$e;
    private static final byte[] $$a;
    private static final int $$b;
    private static int valueOf;
    private static int values;
    public static final Parcelable.Creator<SaveAccountLinkingTokenResult> CREATOR;
    private final PendingIntent zba;

    static {
        $$h = 155;
        $10 = 0;
        $11 = 1;
        $$d = new byte[]{};
        $$e = 2;
        $$a = new byte[]{};
        $$b = 219;
        valueOf = 0;
        values = 1;
        getEntries();
        CREATOR = new zbq();
        // The counters only drive the parity branches below
        int step = values + 7;
        valueOf = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public SaveAccountLinkingTokenResult(PendingIntent pendingIntent) {
        this.zba = pendingIntent;
    }

    @Override
    public boolean equals(Object accountLinkingTokenResult) {
        int zero = 2 % 2;
        int counter = SaveAccountLinkingTokenResult.valueOf;
        int step = counter + 21;
        values = step % 128;
        if (step % 2 == 0) {
            boolean isResult = accountLinkingTokenResult instanceof SaveAccountLinkingTokenResult;
            throw null;
        }
        if (!(accountLinkingTokenResult instanceof SaveAccountLinkingTokenResult)) {
            counter += 109;
            values = counter % 128;
            int parity = counter % 2;
            return false;
        }
        SaveAccountLinkingTokenResult other = (SaveAccountLinkingTokenResult) accountLinkingTokenResult;
        return Objects.equal(this.zba, other.zba);
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = valueOf + 73;
        values = step % 128;
        return step % 2 == 0 ? Objects.hashCode(this.zba) : Objects.hashCode(this.zba);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int step = values + 31;
        valueOf = step % 128;
        int parity = step % 2;
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
        int nextStep = values + 35;
        valueOf = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public PendingIntent getPendingIntent() {
        try {
            int zero = 2 % 2;
            int step = values + 19;
            valueOf = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            PendingIntent pendingIntent = this.zba;
            // Runs a reflective state check before handing out the intent; a failed lookup ends in a RuntimeException
            stateLookup: {
                byte[] nameTable;
                long lastCheckTime;
                Exception failure;
                try {
                    char stateClassKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4573);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    java.lang.Class stateClass = (java.lang.Class) ReflectionRegistry.resolveClass(stateClassKey,
                            33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            1478 - KeyEvent.normalizeMetaState(0));
                    nameTable = $$a;
                    byte nameStart = (byte) (nameTable[5] - 1);
                    byte nameShift = (byte) nameStart;
                    Object[] fieldName = new Object[1];
                    a(nameStart, nameShift, (byte) nameShift, fieldName);
                    lastCheckTime = stateClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception lookupError) {
                    failure = lookupError;
                    break stateLookup;
                }
                Throwable invokeError;
                invocationFailed: {
                    Object[] state;
                    stateReady: {
                        if (lastCheckTime != -1L) {
                            int checkStep = values + 23;
                            valueOf = checkStep % 128;
                            int checkParity = checkStep % 2;
                            long nextCheckTime = lastCheckTime + 1850L;
                            long currentTime;
                            try {
                                int[] clockClassKey = {};
                                byte[] clockClassMask = {};
                                Object[] clockClassName = new Object[1];
                                b(true, clockClassKey, clockClassMask, clockClassName);
                                java.lang.Class<?> clockClass = java.lang.Class.forName((String) clockClassName[0]);
                                int[] clockMethodKey = {};
                                byte[] clockMethodMask = {};
                                Object[] clockMethodName = new Object[1];
                                b(true, clockMethodKey, clockMethodMask, clockMethodName);
                                currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception clockError) {
                                failure = clockError;
                                break stateLookup;
                            }
                            if (nextCheckTime >= currentTime) {
                                java.lang.Class cachedStateClass = (java.lang.Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("",
                                        "") + 4573), 32 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        1478 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte cachedNameStart = (byte) nameTable[5];
                                byte cachedNameShift = (byte) cachedNameStart;
                                Object[] cachedFieldName = new Object[1];
                                a(cachedNameStart, cachedNameShift, (byte) cachedNameShift, cachedFieldName);
                                Object cachedState = cachedStateClass.getField((String) cachedFieldName[0]).get(null);
                                try {
                                    Object[] arguments = new Object[3];
                                    arguments[2] = 0;
                                    arguments[1] = -484930916;
                                    arguments[0] = cachedState;
                                    Object method = ReflectionRegistry.methodCache.get(391129384);
                                    if (method == null) {
                                        method = ((java.lang.Class) ReflectionRegistry.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                + 1), KeyEvent.normalizeMetaState(0) + 24,
                                                2053 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionRegistry.methodCache.put(391129384, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, arguments);
                                    break stateReady;
                                } catch (Throwable error) {
                                    invokeError = error;
                                    break invocationFailed;
                                }
                            }
                        }
                        int[] contextClassKey = {};
                        byte[] contextClassMask = {};
                        Object[] contextClassName = new Object[1];
                        b(true, contextClassKey, contextClassMask, contextClassName);
                        java.lang.Class<?> contextClass = java.lang.Class.forName((String) contextClassName[0]);
                        int[] contextMethodKey = {};
                        byte[] contextMethodMask = {};
                        Object[] contextMethodName = new Object[1];
                        b(false, contextMethodKey, contextMethodMask, contextMethodName);
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            int contextStep = values + 55;
                            valueOf = contextStep % 128;
                            int contextParity = contextStep % 2;
                            context = context.getApplicationContext();
                        }
                        int[] keyClassKey = {};
                        byte[] keyClassMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                        Object[] keyClassName = new Object[1];
                        b(false, keyClassKey, keyClassMask, keyClassName);
                        java.lang.Class<?> keyClass = java.lang.Class.forName((String) keyClassName[0]);
                        int[] keyMethodKey = {};
                        byte[] keyMethodMask = {};
                        Object[] keyMethodName = new Object[1];
                        b(true, keyMethodKey, keyMethodMask, keyMethodName);
                        state = RealmOrgStorageImplementation$$ExternalSyntheticLambda118.collectState(context,
                                ((Integer) keyClass.getMethod((String) keyMethodName[0], Object.class).invoke(null, this)).intValue(),
                                -484930916);
                        if (context != null) {
                            char storeClassKey = (char) (4573 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            int storeClassLength = 32 - View.resolveSize(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            java.lang.Class stateStore = (java.lang.Class) ReflectionRegistry.resolveClass(storeClassKey,
                                    storeClassLength, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1477);
                            byte stateNameStart = (byte) nameTable[5];
                            byte stateNameShift = (byte) stateNameStart;
                            Object[] stateFieldName = new Object[1];
                            a(stateNameStart, stateNameShift, (byte) stateNameShift, stateFieldName);
                            stateStore.getField((String) stateFieldName[0]).set(null, state);
                            long currentTime;
                            try {
                                int[] clockClassKey = {};
                                byte[] clockClassMask = {};
                                Object[] clockClassName = new Object[1];
                                b(true, clockClassKey, clockClassMask, clockClassName);
                                java.lang.Class<?> clockClass = java.lang.Class.forName((String) clockClassName[0]);
                                int[] clockMethodKey = {};
                                byte[] clockMethodMask = {};
                                Object[] clockMethodName = new Object[1];
                                b(true, clockMethodKey, clockMethodMask, clockMethodName);
                                currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception error) {
                                throw new RuntimeException();
                            }
                            Long checkTime = currentTime;
                            char timeClassKey = (char) (KeyEvent.keyCodeFromString("") + 4573);
                            int timeClassLength = 32 - Color.green(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            java.lang.Class timeStore = (java.lang.Class) ReflectionRegistry.resolveClass(timeClassKey,
                                    timeClassLength,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1479);
                            byte timeNameStart = (byte) (nameTable[5] - 1);
                            byte timeNameShift = (byte) timeNameStart;
                            Object[] timeFieldName = new Object[1];
                            a(timeNameStart, timeNameShift, (byte) timeNameShift, timeFieldName);
                            timeStore.getField((String) timeFieldName[0]).set(null, checkTime);
                        }
                    }
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int matchStep = values + 31;
                        valueOf = matchStep % 128;
                        if (matchStep % 2 != 0) {
                            int reportCode = ((int[]) state[4])[0];
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = 0;
                                arguments[1] = reportCode;
                                arguments[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(391129384);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionRegistry.resolveClass((char) View.MeasureSpec.getMode(0),
                                            24 - KeyEvent.keyCodeFromString(""), 2053 - Color.green(0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(391129384, method);
                                }
                                ((Method) method).invoke(null, arguments);
                                return pendingIntent;
                            } catch (Throwable error) {
                                invokeError = error;
                            }
                        } else {
                            int reportCode = ((int[]) state[2])[0];
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = 0;
                                arguments[1] = reportCode;
                                arguments[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(391129384);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionRegistry.resolveClass((char) Color.green(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 25,
                                            KeyEvent.keyCodeFromString("") + 2053))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(391129384, method);
                                }
                                ((Method) method).invoke(null, arguments);
                                return pendingIntent;
                            } catch (Throwable error) {
                                invokeError = error;
                            }
                        }
                    } else {
                        long mismatch = expected ^ actual ^ 0x82ebfb2100000000L;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = -2098463839L;
                            arguments[0] = mismatch;
                            byte[] reportNames = $$d;
                            byte reportStart = (byte) reportNames[18];
                            byte reportShift = (byte) reportNames[23];
                            Object[] reportClassName = new Object[1];
                            c(reportStart, reportShift, (byte) reportShift, reportClassName);
                            java.lang.Class<?> reportClass = java.lang.Class.forName((String) reportClassName[0]);
                            byte methodStart = (byte) ($$e | 0x4c);
                            byte methodShift = (byte) -reportNames[18];
                            Object[] reportMethodName = new Object[1];
                            c(methodStart, methodShift, (byte) methodShift, reportMethodName);
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, arguments);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        int reportCode = ((int[]) state[2])[0];
                        try {
                            Object[] arguments = new Object[3];
                            arguments[2] = 0;
                            arguments[1] = reportCode;
                            arguments[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(391129384);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((java.lang.Class) ReflectionRegistry.resolveClass((char) (complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23,
                                        ExpandableListView.getPackedPositionType(0L) + 2053))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            return pendingIntent;
                        } catch (Throwable error) {
                            invokeError = error;
                        }
                    }
                }
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Decodes a string from the shared char table: optional mask pass, rotation, reversal and shift
    private static void b(boolean reverse, int[] key, byte[] mask, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = SaveAccountLinkingTokenResult.getEntries;
            Throwable failure;
            decodeFailed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int step = $10 + 107;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] arguments = {(int) encoded};
                                Object method = ReflectionRegistry.methodCache.get(1548644703);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionRegistry.resolveClass((char) View.resolveSize(0,
                                            0), MotionEvent.axisFromString("") + 40,
                                            android.os.Process.getGidForName("") + 59892)).getMethod("", int.class);
                                    ReflectionRegistry.methodCache.put(1548644703, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeFailed;
                            }
                            decodedTable[index] = decoded;
                            index %= 0;
                        } else {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] arguments = {(int) encoded};
                                Object method = ReflectionRegistry.methodCache.get(1548644703);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int classLength = Color.alpha(0) + 39;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((java.lang.Class) ReflectionRegistry.resolveClass(classKey, classLength,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59890))
                                            .getMethod("", int.class);
                                    ReflectionRegistry.methodCache.put(1548644703, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeFailed;
                            }
                            decodedTable[index] = decoded;
                            index++;
                        }
                        int loopStep = $10 + 31;
                        $11 = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    int tableStep = $11 + 69;
                    $10 = tableStep % 128;
                    int tableParity = tableStep % 2;
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < length) {
                        if (mask[cursor.position] == 1) {
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char decoded;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object method = ReflectionRegistry.methodCache.get(-1736663975);
                                if (method == null) {
                                    java.lang.Class decoderClass = (java.lang.Class) ReflectionRegistry.resolveClass((char) (android.os.Process.myTid()
                                            >> 22), 4 - View.resolveSize(0, 0),
                                            1236 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte nameStart = (byte) -1;
                                    byte nameShift = (byte) (nameStart + 1);
                                    Object[] methodName = new Object[1];
                                    d(nameStart, nameShift, (byte) nameShift, methodName);
                                    method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-1736663975, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeFailed;
                            }
                            masked[position] = decoded;
                        } else {
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char decoded;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object method = ReflectionRegistry.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 25607), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 80,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-178555178, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeFailed;
                            }
                            masked[position] = decoded;
                        }
                        previous = masked[cursor.position];
                        try {
                            Object[] arguments = {cursor, cursor};
                            Object method = ReflectionRegistry.methodCache.get(1457873240);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((java.lang.Class) ReflectionRegistry.resolveClass((char) (1
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        View.getDefaultSize(0, 0) + 87,
                                        ExpandableListView.getPackedPositionChild(0L) + 110294))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break decodeFailed;
                        }
                    }
                    chars = masked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    int reverseStep = $10 + 99;
                    $11 = reverseStep % 128;
                    char[] reversed;
                    if (reverseStep % 2 == 0) {
                        reversed = new char[length];
                        cursor.position = 1;
                    } else {
                        reversed = new char[length];
                        cursor.position = 0;
                    }
                    while (cursor.position < length) {
                        int loopStep = $11 + 49;
                        $10 = loopStep % 128;
                        int loopParity = loopStep % 2;
                        reversed[cursor.position] = chars[length - cursor.position - 1];
                        cursor.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.position = index;
                        if (cursor.position >= length) {
                            break;
                        }
                        int shiftStep = $10 + 119;
                        $11 = shiftStep % 128;
                        int shiftParity = shiftStep % 2;
                        chars[cursor.position] = (char) (chars[cursor.position] - key[2]);
                        index = cursor.position + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void getEntries() {
        getEntries = new char[]{};
    }

    public boolean hasResolution() {
        int zero = 2 % 2;
        int step = values + 101;
        int counter = step % 128;
        valueOf = counter;
        int parity = step % 2;
        if (zba != null) {
            counter += 95;
            values = counter % 128;
            int nextParity = counter % 2;
            return true;
        }
        return false;
    }

    // Builds a string from running sums over the byte table
    private static void a(int start, byte shift, int seed, Object[] result) {
        int value = seed * 38 + 65;
        int index = start * 20 + 4;
        int scaledShift = shift * 11;
        byte[] table = $$a;
        byte[] bytes = new byte[21 - scaledShift];
        int last = 20 - scaledShift;
        int position;
        if (table == null) {
            position = 0;
            value = value + last + 1;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + table[index] + 1;
            index++;
        }
    }

    // Builds a string from running sums over the byte table
    private static void c(int start, byte lengthKey, byte seed, Object[] result) {
        int length = 80 - lengthKey * 77;
        int index = start + 4;
        byte[] table = $$d;
        int value = 99 - seed * 63;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = index + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    // Builds a string from running differences over the byte table
    private static void d(byte start, byte seed, short lengthKey, Object[] result) {
        byte[] table = $$g;
        int index = start + 4;
        int value = seed * 4 + 112;
        int scaledLength = lengthKey * 4;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position = -1;
        if (table == null) {
            value += -last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[index];
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
