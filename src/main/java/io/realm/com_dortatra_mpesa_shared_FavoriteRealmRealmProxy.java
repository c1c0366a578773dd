package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import decoder.CharCursor;
import decoder.PairCursor;
import decoder.RuntimeLoader;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
    private static int branchCounterA;
    private static int branchCounterB = 1;
    private static char pairKeySecond;
    private static final String NO_ALIAS = "";
    private static char[] encodedPairs;
    private static char pairMaskFirst;
    private static char pairMaskSecond;
    private static char pairKeyFirst;
    private static char auxKey;
    private static long charSeed;
    private static char[] encodedChars;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static final byte[] codeBytes;
    private static final int codeOffset;
    private static int initCounterA;
    private static int initCounterB;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private FavoriteRealmColumnInfo columnInfo;
    private ProxyState<FavoriteRealm> proxyState;

    static {
        nameOffset = 218;
        codeBytes = new byte[]{};
        codeOffset = 158;
        initCounterA = 0;
        initCounterB = 1;
        initPairTable();
        initCharTable();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int counter = initCounterB + 115;
        initCounterA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /** Decodes a string from the encoded char table through reflectively loaded helpers. */
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                if (cursor.index < length) {
                    int counter = branchCounterB + 27;
                    branchCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        int slot = cursor.index;
                        char encoded = encodedChars[cursor.index * offset];
                        long charCode;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = RuntimeLoader.methodCache.get(-557190452);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), TextUtils.indexOf("", '0', 0) + 56,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61221))
                                        .getMethod("", int.class);
                                RuntimeLoader.methodCache.put(-557190452, method);
                            }
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long position = cursor.index;
                        long seed = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.charSeed;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = charCode;
                            Object method = RuntimeLoader.methodCache.get(-1442191299);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (7715
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 53,
                                        77926 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                RuntimeLoader.methodCache.put(-1442191299, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        decoded[slot] = decodedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (33201
                                        - TextUtils.getTrimmedLength("")), 71 - (KeyEvent.getMaxKeyCode() >> 16),
                                        61958 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    } else {
                        int slot = cursor.index;
                        char encoded = encodedChars[offset + cursor.index];
                        long charCode;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = RuntimeLoader.methodCache.get(-557190452);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (-1
                                        - TextUtils.indexOf("", '0')),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 55,
                                        View.resolveSizeAndState(0, 0, 0) + 61221)).getMethod("", int.class);
                                RuntimeLoader.methodCache.put(-557190452, method);
                            }
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long position = cursor.index;
                        long seed = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.charSeed;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = charCode;
                            Object method = RuntimeLoader.methodCache.get(-1442191299);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (7714
                                        - TextUtils.indexOf("", '0')),
                                        53 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        KeyEvent.keyCodeFromString("") + 77927))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                RuntimeLoader.methodCache.put(-1442191299, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        decoded[slot] = decodedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) RuntimeLoader.loadClass((char) (33201
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        TextUtils.lastIndexOf("", '0') + 72, TextUtils.indexOf("", "", 0, 0) + 61958))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    int next = branchCounterA + 107;
                    branchCounterB = next % 128;
                    int parity = next % 2;
                    continue;
                }
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int counter = branchCounterB + 59;
                    branchCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                char typeChar = (char) (33201 - Color.blue(0));
                                int typeIndex = Color.alpha(0) + 71;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) RuntimeLoader.loadClass(typeChar, typeIndex,
                                        61958 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        int trap = 41 / 0;
                        continue;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = RuntimeLoader.methodCache.get(-1013946521);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char typeChar = (char) (33202 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int typeIndex = 70 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) RuntimeLoader.loadClass(typeChar, typeIndex,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61957))
                                    .getMethod("", Object.class, Object.class);
                            RuntimeLoader.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /** Decodes character pairs in 16 rounds each, then keeps the first {@code length} chars. */
    private static void decodePairs(int length, char[] data, Object[] out) {
        try {
            int zero = 2 % 2;
            PairCursor cursor = new PairCursor();
            char[] result = new char[data.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int counter = branchCounterA + 89;
            branchCounterB = counter % 128;
            int parity = counter % 2;
            while (cursor.index < data.length) {
                pair[0] = data[cursor.index];
                pair[1] = data[cursor.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    pass: {
                        if (round < 16) {
                            int step = branchCounterA + 125;
                            branchCounterB = step % 128;
                            int stepParity = step % 2;
                            char second = pair[1];
                            char first = pair[0];
                            int mixFirst = first + sum
                                    ^ (first << 4) + (char) (int) (pairKeyFirst ^ 0xb19a12dd06432ff9L);
                            int shiftFirst = first >>> 5;
                            char keyB = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.pairMaskFirst;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftFirst;
                                args[1] = mixFirst;
                                args[0] = (int) second;
                                Object method = RuntimeLoader.methodCache.get(-1348062641);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) RuntimeLoader.loadClass((char) (9625
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            46 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    RuntimeLoader.methodCache.put(-1348062641, method);
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break pass;
                            }
                            pair[1] = newSecond;
                            char oldFirst = pair[0];
                            int mixSecond = newSecond + sum
                                    ^ (newSecond << 4) + (char) (int) (pairKeySecond ^ 0xb19a12dd06432ff9L);
                            int shiftSecond = newSecond >>> 5;
                            char keyD = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.pairMaskSecond;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftSecond;
                                args[1] = mixSecond;
                                args[0] = (int) oldFirst;
                                Object method = RuntimeLoader.methodCache.get(-1348062641);
                                if (method == null) {
                                    char typeChar = (char) (9624 - TextUtils.indexOf("", ""));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) RuntimeLoader.loadClass(typeChar,
                                            45
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 53856)).getMethod("", int.class, int.class, int.class, int.class);
                                    RuntimeLoader.methodCache.put(-1348062641, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break pass;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (android.os.Process.myTid()
                                        >> 22), 72 - TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "") + 92719))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    com_dortatra_mpesa_shared_FavoriteRealmRealmProxy() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        proxyState.setConstructionFinished();
    }
}
