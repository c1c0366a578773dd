package com.ixvoza.mpesa.settings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import stringcipher.CipherMethods;
import stringcipher.CipherState;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_MSISDN = false;
    public static final String FLAVOR;
    public static final String FLAVOR_environment;
    public static final String FLAVOR_market;
    public static final String FLAVOR_store;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final boolean PUBLIC_KEY_PINNING = true;
    private static int counter = 1;
    private static long xorKey;
    private static int lastIndex = 0;
    private static int stateFlag = 1;
    private static int seedValue = 0;

    static void initXorKey() {
        xorKey = 3985593846372281880L;
    }

    static {
        initXorKey();
        Object[] objArr = new Object[1];
        decodeString(KeyEvent.normalizeMetaState(0) + 8999, new char[]{}, objArr);
        LIBRARY_PACKAGE_NAME = ((String) objArr[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr2 = new Object[1];
        decodeString(35970 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), new char[]{}, objArr2);
        FLAVOR_store = ((String) objArr2[0]).intern();
        Object[] objArr3 = new Object[1];
        decodeString(KeyEvent.normalizeMetaState(0) + 32117, new char[]{'\uaefd', '\ud399'}, objArr3);
        FLAVOR_market = ((String) objArr3[0]).intern();
        Object[] objArr4 = new Object[1];
        decodeString(10291 - AndroidCharacter.getMirror('0'), new char[]{}, objArr4);
        FLAVOR_environment = ((String) objArr4[0]).intern();
        Object[] objArr5 = new Object[1];
        decodeString(Color.alpha(0) + 51817, new char[]{}, objArr5);
        FLAVOR = ((String) objArr5[0]).intern();
        Object[] objArr6 = new Object[1];
        decodeString(2417 - Color.argb(0, 0, 0, 0), new char[]{}, objArr6);
        BUILD_TYPE = ((String) objArr6[0]).intern();
        int i = seedValue + 125;
        stateFlag = i % 128;
        if (i % 2 == 0) {
            int i2 = 10 / 0;
        }
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                failed: {
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (state.index < encoded.length) {
                            int step = counter + 95;
                            lastIndex = step % 128;
                            if (step % 2 != 0) {
                                chars[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = CipherMethods.METHOD_CACHE.get(-2007556291);
                                    if (method == null) {
                                        char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                        int nameLength = android.os.Process.getGidForName("") + 72;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) CipherMethods.loadClass(classKey, nameLength,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 44430)).getMethod("", Object.class, Object.class);
                                        CipherMethods.METHOD_CACHE.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                throw null;
                            }
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = CipherMethods.METHOD_CACHE.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) CipherMethods.loadClass((char) Gravity.getAbsoluteGravity(0,
                                            0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 71,
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    CipherMethods.METHOD_CACHE.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int step = counter + 113;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        Object method = CipherMethods.METHOD_CACHE.get(122266030);
                        if (method == null) {
                            char classKey = (char) (TextUtils.getTrimmedLength("") + 29451);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) CipherMethods.loadClass(classKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 49,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55746))
                                    .getMethod("", int.class, Object.class, Object.class);
                            CipherMethods.METHOD_CACHE.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    decoded[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = CipherMethods.METHOD_CACHE.get(-2007556291);
                        if (method == null) {
                            method = ((Class) CipherMethods.loadClass((char) Color.argb(0, 0,
                                    0, 0), 71 - Drawable.resolveOpacity(0, 0), 44431 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            CipherMethods.METHOD_CACHE.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
