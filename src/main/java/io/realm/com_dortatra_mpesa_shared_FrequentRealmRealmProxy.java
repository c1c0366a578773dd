package io.realm;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import support.BlockCipherState;
import support.CipherCursor;
import support.ReflectionCache;

public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm implements RealmObjectProxy,
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {
    private static int[] blockKey;
    private static char secondaryKey2;
    private static final String NO_ALIAS = "";
    private static char primaryKey3;
    private static char secondaryKey0;
    private static char secondaryKey1;
    private static char secondaryKey3;
    private static char primaryKey0;
    private static char primaryKey2;
    private static char primaryKey1;
    private static final byte[] encodedLabels = {};
    private static final int encodedLabelsSeed;
    private static int branchSeed;
    private static int branchResult;
    private static final byte[] encodedMethods;
    private static final int encodedMethodsSeed;
    private static final byte[] encodedNames;
    private static final int encodedNamesSeed;
    private static int initSeed;
    private static int initResult;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private RealmList<MapRealm> additionalFieldsRealmList;
    private FrequentRealmColumnInfo columnInfo;
    private ProxyState<FrequentRealm> proxyState;

    static {
        encodedLabelsSeed = 12;
        branchSeed = 0;
        branchResult = 1;
        encodedMethods = new byte[]{};
        encodedMethodsSeed = 0;
        encodedNames = new byte[]{};
        encodedNamesSeed = 6;
        initSeed = 0;
        initResult = 1;
        initKeyTable();
        initCharKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int branch = initSeed + 55;
        initResult = branch % 128;
        if (branch % 2 == 0) {
            int unreachable = 77 / 0;
        }
    }

    // Decodes pairs of chars with 16 rounds keyed by the primary char keys.
    private static void decryptPrimary(int length, char[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < data.length) {
                pair[0] = data[cursor.position];
                pair[1] = data[cursor.position + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    invokeFailed: {
                        if (round < 16) {
                            int branch = branchSeed + 13;
                            branchResult = branch % 128;
                            int parity = branch % 2;
                            char high = pair[1];
                            char low = pair[0];
                            int mixed = low + sum ^ (low << 4) + (char) (int) (primaryKey0 ^ 0xb19a12dd06432ff9L);
                            int shifted = low >>> 5;
                            char key = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.primaryKey1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (TextUtils.indexOf("",
                                            "", 0, 0) + 9624), 46 - Color.alpha(0),
                                            53857 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (primaryKey2 ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char key2 = primaryKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (KeyEvent.normalizeMetaState(0)
                                            + 9624), TextUtils.indexOf("", '0') + 47,
                                            53857 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            int branch2 = branchSeed + 29;
                            branchResult = branch2 % 128;
                            int parity2 = branch2 % 2;
                            continue;
                        }
                        result[cursor.position] = pair[0];
                        result[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) KeyEvent.getDeadChar(0,
                                        0), Color.green(0) + 72,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Same scheme as decryptPrimary, keyed by the secondary char keys.
    private static void decryptSecondary(int length, char[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int branch = branchSeed + 111;
            branchResult = branch % 128;
            int parity = branch % 2;
            while (cursor.position < data.length) {
                int branch2 = branchSeed + 3;
                branchResult = branch2 % 128;
                int parity2 = branch2 % 2;
                pair[0] = data[cursor.position];
                pair[1] = data[cursor.position + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    invokeFailed: {
                        if (round < 16) {
                            int branch3 = branchResult + 121;
                            branchSeed = branch3 % 128;
                            int parity3 = branch3 % 2;
                            char high = pair[1];
                            char low = pair[0];
                            int mixed = low + sum ^ (low << 4) + (char) (int) (secondaryKey0 ^ 0xb19a12dd06432ff9L);
                            int shifted = low >>> 5;
                            char key = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.secondaryKey1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (9624
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            View.MeasureSpec.getMode(0) + 46, 53857 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixed2 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondaryKey2 ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char key2 = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.secondaryKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    char seedChar = (char) (TextUtils.indexOf("", "", 0, 0) + 9624);
                                    int seedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.resolve(seedChar, seedLength,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        result[cursor.position] = pair[0];
                        result[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), 71 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        92718 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes 32-bit blocks with an 18-entry key derived from blockKey.
    private static void decryptBlocks(int length, int[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] halves = new char[4];
            char[] result = new char[data.length * 2];
            int[] key = blockKey;
            Throwable error;
            failed: {
                if (key != null) {
                    int branch = branchSeed + 63;
                    branchResult = branch % 128;
                    int keyLength;
                    int[] converted;
                    int index;
                    if (branch % 2 == 0) {
                        keyLength = key.length;
                        converted = new int[keyLength];
                        index = 1;
                    } else {
                        keyLength = key.length;
                        converted = new int[keyLength];
                        index = 0;
                    }
                    for (; index < keyLength; index++) {
                        int entry = key[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.resolve((char) ((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28,
                                        819 - TextUtils.lastIndexOf("", '0', 0));
                                byte nameSeed = (byte) -1;
                                byte nameOffset = (byte) (nameSeed + 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        converted[index] = intValue;
                    }
                    key = converted;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] source = blockKey;
                if (source != null) {
                    int branch = branchSeed + 89;
                    branchResult = branch % 128;
                    int[] converted;
                    int sourceLength;
                    if (branch % 2 == 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    }
                    int index = 0;
                    while (index < sourceLength) {
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char seedChar = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int seedLength = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.resolve(seedChar, seedLength,
                                        820 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte nameSeed = (byte) -1;
                                byte nameOffset = (byte) (nameSeed + 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        converted[index] = intValue;
                        index++;
                        int branch2 = branchSeed + 11;
                        branchResult = branch2 % 128;
                        int parity = branch2 % 2;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.position = 0;
                blockLoop: while (true) {
                    if (state.position < data.length) {
                        halves[0] = (char) (data[state.position] >> 16);
                        halves[1] = (char) data[state.position];
                        halves[2] = (char) (data[state.position + 1] >> 16);
                        halves[3] = (char) data[state.position + 1];
                        state.left = (halves[0] << 16) + halves[1];
                        state.right = (halves[2] << 16) + halves[3];
                        BlockCipherState.scheduleKey(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.resolve((char) (46265
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            68 - Gravity.getAbsoluteGravity(0, 0),
                                            81858 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        halves[0] = (char) (state.left >>> 16);
                        halves[1] = (char) state.left;
                        halves[2] = (char) (state.right >>> 16);
                        halves[3] = (char) state.right;
                        BlockCipherState.scheduleKey(roundKeys);
                        result[state.position * 2] = halves[0];
                        result[state.position * 2 + 1] = halves[1];
                        result[state.position * 2 + 2] = halves[2];
                        result[state.position * 2 + 3] = halves[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) (TextUtils.indexOf("",
                                        '0') + 30924), Color.green(0) + 52, TextUtils.indexOf("", "", 0) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    com_dortatra_mpesa_shared_FrequentRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }
}
