package io.realm;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionRegistry;

public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {

    // Key material and counters used by the string decoders.
    private static int[] cipherKeys;
    private static char firstKeyChar;
    private static char secondKeyChar;
    private static char thirdKeyChar;
    private static char fourthKeyChar;
    private static int decodeCounter;
    private static int decodeState;
    private static final byte[] methodNameBytes;

    static final class FrequentRealmColumnInfo extends ColumnInfo {
        private static final byte[] methodNameBytes = {};
        private static int decodeCounter;
        private static int decodeState;
        private static int branchState;
        private static int branchSeed;
        private static int[] keySchedule;
        private static long stateSeed;
        long compoundKeyColKey;
        long nameColKey;
        long numberColKey;
        long secondaryNumberColKey;
        long photoColKey;
        long interactionCountColKey;
        long lastInteractionColKey;
        long operationTypeColKey;
        long countryCodeColKey;
        long additionalFieldsColKey;

        FrequentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FrequentRealm");
            int compoundKeyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
            int[] compoundKeyData = {};
            Object[] compoundKeyResult = new Object[1];
            decodeBlocks(compoundKeyLength, compoundKeyData, compoundKeyResult);
            String compoundKeyName = ((String) compoundKeyResult[0]).intern();
            int compoundKeyInternalLength = 59 - AndroidCharacter.getMirror('0');
            int[] compoundKeyInternalData = {};
            Object[] compoundKeyInternalResult = new Object[1];
            decodeBlocks(compoundKeyInternalLength, compoundKeyInternalData, compoundKeyInternalResult);
            this.compoundKeyColKey = addColumnDetails(compoundKeyName, ((String) compoundKeyInternalResult[0]).intern(), objectSchemaInfo);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int nameLength = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int[] nameData = {1944491640, -1392381369};
            Object[] nameResult = new Object[1];
            decodeBlocks(nameLength, nameData, nameResult);
            String nameName = ((String) nameResult[0]).intern();
            int nameInternalLength = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int[] nameInternalData = {1944491640, -1392381369};
            Object[] nameInternalResult = new Object[1];
            decodeBlocks(nameInternalLength, nameInternalData, nameInternalResult);
            this.nameColKey = addColumnDetails(nameName, ((String) nameInternalResult[0]).intern(), objectSchemaInfo);
            int numberKey = 55339 - View.resolveSizeAndState(0, 0, 0);
            char[] numberData = {};
            Object[] numberResult = new Object[1];
            decodeChars(numberKey, numberData, numberResult);
            String numberName = ((String) numberResult[0]).intern();
            int numberInternalKey = 55339 - View.MeasureSpec.getSize(0);
            char[] numberInternalData = {};
            Object[] numberInternalResult = new Object[1];
            decodeChars(numberInternalKey, numberInternalData, numberInternalResult);
            this.numberColKey = addColumnDetails(numberName, ((String) numberInternalResult[0]).intern(), objectSchemaInfo);
            int secondaryNumberLength = 15 - Color.red(0);
            int[] secondaryNumberData = {};
            Object[] secondaryNumberResult = new Object[1];
            decodeBlocks(secondaryNumberLength, secondaryNumberData, secondaryNumberResult);
            String secondaryNumberName = ((String) secondaryNumberResult[0]).intern();
            int secondaryNumberInternalLength = ImageFormat.getBitsPerPixel(0) + 16;
            int[] secondaryNumberInternalData = {};
            Object[] secondaryNumberInternalResult = new Object[1];
            decodeBlocks(secondaryNumberInternalLength, secondaryNumberInternalData, secondaryNumberInternalResult);
            this.secondaryNumberColKey = addColumnDetails(secondaryNumberName, ((String) secondaryNumberInternalResult[0]).intern(), objectSchemaInfo);
            int photoLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int[] photoData = {};
            Object[] photoResult = new Object[1];
            decodeBlocks(photoLength, photoData, photoResult);
            String photoName = ((String) photoResult[0]).intern();
            int photoInternalLength = 5 - Color.green(0);
            int[] photoInternalData = {};
            Object[] photoInternalResult = new Object[1];
            decodeBlocks(photoInternalLength, photoInternalData, photoInternalResult);
            this.photoColKey = addColumnDetails(photoName, ((String) photoInternalResult[0]).intern(), objectSchemaInfo);
            int interactionCountKey = MotionEvent.axisFromString("") + 46478;
            char[] interactionCountData = {};
            Object[] interactionCountResult = new Object[1];
            decodeChars(interactionCountKey, interactionCountData, interactionCountResult);
            String interactionCountName = ((String) interactionCountResult[0]).intern();
            int interactionCountInternalKey = 46477 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] interactionCountInternalData = {};
            Object[] interactionCountInternalResult = new Object[1];
            decodeChars(interactionCountInternalKey, interactionCountInternalData, interactionCountInternalResult);
            this.interactionCountColKey = addColumnDetails(interactionCountName, ((String) interactionCountInternalResult[0]).intern(), objectSchemaInfo);
            int lastInteractionLength = android.os.Process.getGidForName("") + 16;
            int[] lastInteractionData = {};
            Object[] lastInteractionResult = new Object[1];
            decodeBlocks(lastInteractionLength, lastInteractionData, lastInteractionResult);
            String lastInteractionName = ((String) lastInteractionResult[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int lastInteractionInternalLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
            int[] lastInteractionInternalData = {};
            Object[] lastInteractionInternalResult = new Object[1];
            decodeBlocks(lastInteractionInternalLength, lastInteractionInternalData, lastInteractionInternalResult);
            this.lastInteractionColKey = addColumnDetails(lastInteractionName, ((String) lastInteractionInternalResult[0]).intern(), objectSchemaInfo);
            int operationTypeKey = (android.os.Process.myTid() >> 22) + 16057;
            char[] operationTypeData = {};
            Object[] operationTypeResult = new Object[1];
            decodeChars(operationTypeKey, operationTypeData, operationTypeResult);
            String operationTypeName = ((String) operationTypeResult[0]).intern();
            int operationTypeInternalKey = 16057 - Color.argb(0, 0, 0, 0);
            char[] operationTypeInternalData = {};
            Object[] operationTypeInternalResult = new Object[1];
            decodeChars(operationTypeInternalKey, operationTypeInternalData, operationTypeInternalResult);
            this.operationTypeColKey = addColumnDetails(operationTypeName, ((String) operationTypeInternalResult[0]).intern(), objectSchemaInfo);
            int countryCodeKey = 59771 - TextUtils.indexOf("", "");
            char[] countryCodeData = {};
            Object[] countryCodeResult = new Object[1];
            decodeChars(countryCodeKey, countryCodeData, countryCodeResult);
            String countryCodeName = ((String) countryCodeResult[0]).intern();
            int countryCodeInternalKey = android.os.Process.getGidForName("") + 59772;
            char[] countryCodeInternalData = {};
            Object[] countryCodeInternalResult = new Object[1];
            decodeChars(countryCodeInternalKey, countryCodeInternalData, countryCodeInternalResult);
            this.countryCodeColKey = addColumnDetails(countryCodeName, ((String) countryCodeInternalResult[0]).intern(), objectSchemaInfo);
            int additionalFieldsLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
            int[] additionalFieldsData = {};
            Object[] additionalFieldsResult = new Object[1];
            decodeBlocks(additionalFieldsLength, additionalFieldsData, additionalFieldsResult);
            String additionalFieldsName = ((String) additionalFieldsResult[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int additionalFieldsInternalLength = 16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int[] additionalFieldsInternalData = {};
            Object[] additionalFieldsInternalResult = new Object[1];
            decodeBlocks(additionalFieldsInternalLength, additionalFieldsInternalData, additionalFieldsInternalResult);
            this.additionalFieldsColKey = addColumnDetails(additionalFieldsName, ((String) additionalFieldsInternalResult[0]).intern(), objectSchemaInfo);
        }

        FrequentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int unusedRemainder = 2 % 2;
            FrequentRealmColumnInfo info = new FrequentRealmColumnInfo(this, mutable);
            int next = branchSeed + 23;
            branchState = next % 128;
            int parity = next % 2;
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int unusedRemainder = 2 % 2;
            int next = branchSeed + 103;
            int current = branchState = next % 128;
            int parity = next % 2;
            final FrequentRealmColumnInfo src = (FrequentRealmColumnInfo) rawSrc;
            final FrequentRealmColumnInfo dst = (FrequentRealmColumnInfo) rawDst;

            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.secondaryNumberColKey = src.secondaryNumberColKey;
            dst.photoColKey = src.photoColKey;
            dst.interactionCountColKey = src.interactionCountColKey;
            dst.lastInteractionColKey = src.lastInteractionColKey;
            dst.operationTypeColKey = src.operationTypeColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.additionalFieldsColKey = src.additionalFieldsColKey;
            int following = current + 9;
            branchSeed = following % 128;
            if (following % 2 == 0) {
                int trap = 70 / 0;
            }
        }

        // Decodes a block-ciphered string of the given length into out[0].
        private static void decodeBlocks(int length, int[] data, Object[] out) {
            try {
                int unusedRemainder = 2 % 2;
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] keys = FrequentRealmColumnInfo.keySchedule;
                Throwable error;
                transform: {
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] transformed = new int[keyCount];
                        for (int index = 0; index < keyCount; index++) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionRegistry.methodCache.get(1475278742);
                                if (method == null) {
                                    Class type = (Class) ReflectionRegistry.resolveClass((char) (MotionEvent.axisFromString("")
                                            + 1), 28 - View.MeasureSpec.getSize(0), 820 - Color.green(0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    ReflectionRegistry.methodCache.put(1475278742, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break transform;
                            }
                            transformed[index] = value;
                        }
                        keys = transformed;
                    }
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] sourceKeys = FrequentRealmColumnInfo.keySchedule;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] transformed = new int[sourceCount];
                        for (int index = 0; index < sourceCount; index++) {
                            int keyNext = decodeCounter + 123;
                            decodeState = keyNext % 128;
                            int keyParity = keyNext % 2;
                            int key = sourceKeys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionRegistry.methodCache.get(1475278742);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionRegistry.resolveClass((char) (1
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", '0', 0) + 29, KeyEvent.getDeadChar(0, 0) + 820);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    ReflectionRegistry.methodCache.put(1475278742, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            transformed[index] = value;
                        }
                        sourceKeys = transformed;
                    }
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                    state.position = 0;
                    int blockNext = decodeCounter + 39;
                    decodeState = blockNext % 128;
                    int blockParity = blockNext % 2;
                    blocks: while (true) {
                        if (state.position < data.length) {
                            block[0] = (char) (data[state.position] >> 16);
                            block[1] = (char) data[state.position];
                            block[2] = (char) (data[state.position + 1] >> 16);
                            block[3] = (char) data[state.position + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            CipherState.flipKeys(roundKeys);
                            int round = 0;
                            while (round < 16) {
                                int roundNext = decodeState + 43;
                                decodeCounter = roundNext % 128;
                                if (roundNext % 2 != 0) {
                                    state.left ^= roundKeys[round];
                                    int mixed = CipherState.roundFunction(state.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = ReflectionRegistry.methodCache.get(-1326162404);
                                        if (method == null) {
                                            method = ((Class) ReflectionRegistry.resolveClass((char) (46264
                                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                    Color.argb(0, 0, 0, 0) + 68, TextUtils.indexOf("", "", 0) + 81858))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectionRegistry.methodCache.put(-1326162404, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = value;
                                    round += 102;
                                    continue;
                                }
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionRegistry.methodCache.get(-1326162404);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionRegistry.resolveClass((char) ((currentThreadTimeMillis
                                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46263),
                                                TextUtils.indexOf("", '0', 0) + 69,
                                                81858 - TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1326162404, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round++;
                            }
                            int swapped = state.left;
                            state.left = state.right;
                            state.right = swapped;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int finalLeft = state.left;
                            int finalRight = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.flipKeys(roundKeys);
                            chars[state.position * 2] = block[0];
                            chars[state.position * 2 + 1] = block[1];
                            chars[state.position * 2 + 2] = block[2];
                            chars[state.position * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionRegistry.methodCache.get(952260705);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 30923);
                                    int classOffset = (android.os.Process.myPid() >> 22) + 52;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58770))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(952260705, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        // Builds the reflective method name from methodNameBytes into out[0].
        private static void decodeMethodName(int valueSeed, short lengthSeed, short offsetSeed, Object[] out) {
            int count = 1 - lengthSeed * 3;
            byte[] source = methodNameBytes;
            int value = 99 - valueSeed * 3;
            int offset = 3 - offsetSeed * 3;
            byte[] bytes = new byte[count];
            int position;
            if (source == null) {
                value += -offset;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                offset++;
                int nextPosition = position + 1;
                bytes[position] = (byte) value;
                if (nextPosition == count) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -source[offset];
                position = nextPosition;
            }
        }

        // Throws a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
