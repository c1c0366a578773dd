package io.realm;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;
import decoder.BlockDecoderState;
import decoder.CharDecoderState;
import decoder.ReflectionCache;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {

    private static final String NO_ALIAS = "";
    private static long cipherSeed;
    private static int[] cipherKeys;
    private static final byte[] byteTable = {};
    private static final int byteTableKey;
    private static int cipherGuardEven;
    private static int cipherGuardOdd;
    private static int guardEven;
    private static int guardOdd;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private BundleRealmColumnInfo columnInfo;
    private ProxyState<BundleRealm> proxyState;
    private RealmList<BundlePaymentInfoRealm> bundlePaymentInfoRealmList;
    private RealmList<String> chargeTypesRealmList;
    private RealmList<String> profilesRealmList;

    static {
        byteTableKey = 111;
        cipherGuardEven = 0;
        cipherGuardOdd = 1;
        guardEven = 0;
        guardOdd = 1;
        initKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int next = guardEven + 119;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeChars(int offset, char[] input, Object[] out) {
        try {
            int remainder = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            char[] chars = CharDecoderState.prepare(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherSeed
                    ^ 0x42a7a0386bde6cc9L, input, offset);
            state.position = 4;
            while (state.position < chars.length) {
                int next = cipherGuardEven + 85;
                cipherGuardOdd = next % 128;
                int parity = next % 2;
                state.keyPosition = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long keyPosition = state.keyPosition;
                long seed = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherSeed;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = keyPosition;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        char c = (char) TextUtils.getCapsMode("", 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(c,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 87,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 87191))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1064354119);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) (29262
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 84,
                                (ViewConfiguration.getTapTimeout() >> 16) + 121179))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = cipherGuardEven + 59;
                cipherGuardOdd = after % 128;
                int afterParity = after % 2;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes pairs of ints with a 16-round Feistel cipher and stores the resulting string in out[0].
    private static void decodeInts(int outputLength, int[] input, Object[] out) {
        try {
            int remainder = 2 % 2;
            BlockDecoderState state = new BlockDecoderState();
            char[] block = new char[4];
            char[] chars = new char[input.length * 2];
            int[] keys = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherKeys;
            Throwable failure;
            failed: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformedKeys = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class ownerClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), 28 - (ViewConfiguration.getTouchSlop() >> 8),
                                        View.resolveSize(0, 0) + 820);
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroByte, (byte) zeroByte, name);
                                method = ownerClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        transformedKeys[i] = transformed;
                    }
                    keys = transformedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherKeys;
                if (sourceKeys != null) {
                    int next = cipherGuardEven + 93;
                    cipherGuardOdd = next % 128;
                    int parity = next % 2;
                    int sourceCount = sourceKeys.length;
                    int[] transformedKeys = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int check = cipherGuardOdd + 29;
                        cipherGuardEven = check % 128;
                        if (check % 2 != 0) {
                            int key = sourceKeys[index];
                            int transformed;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class ownerClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), View.MeasureSpec.makeMeasureSpec(0, 0) + 28,
                                            820 - TextUtils.getTrimmedLength(""));
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zeroByte, (byte) zeroByte, name);
                                    method = ownerClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            transformedKeys[index] = transformed;
                        } else {
                            int key = sourceKeys[index];
                            int transformed;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class ownerClass = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                            - 48), (ViewConfiguration.getPressedStateDuration() >> 16) + 28,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 820);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zeroByte, (byte) zeroByte, name);
                                    method = ownerClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            transformedKeys[index] = transformed;
                            index++;
                        }
                    }
                    int check = cipherGuardEven + 119;
                    cipherGuardOdd = check % 128;
                    if (check % 2 == 0) {
                        int quotient = 5 / 3;
                    }
                    sourceKeys = transformedKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.blockIndex = 0;
                blocks: while (true) {
                    if (state.blockIndex < input.length) {
                        block[0] = (char) (input[state.blockIndex] >> 16);
                        block[1] = (char) input[state.blockIndex];
                        block[2] = (char) (input[state.blockIndex + 1] >> 16);
                        block[3] = (char) input[state.blockIndex + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockDecoderState.swapKeyOrder(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockDecoderState.feistel(state.left);
                            int transformed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 46264), Gravity.getAbsoluteGravity(0, 0) + 68,
                                            81858 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = transformed;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftResult = state.left;
                        int rightResult = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockDecoderState.swapKeyOrder(roundKeys);
                        chars[state.blockIndex * 2] = block[0];
                        chars[state.blockIndex * 2 + 1] = block[1];
                        chars[state.blockIndex * 2 + 2] = block[2];
                        chars[state.blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                char c = (char) (30923 - (ViewConfiguration.getTapTimeout() >> 16));
                                int nameLength = TextUtils.lastIndexOf("", '0') + 53;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(c, nameLength,
                                        58771
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    out[0] = new String(chars, 0, outputLength);
                    return;
                }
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

    com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int remainder = 2 % 2;
        int next = guardEven + 55;
        guardOdd = next % 128;
        int parity = next % 2;
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BundleRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BundleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int after = guardEven + 53;
        guardOdd = after % 128;
        if (after % 2 == 0) {
            int quotient = 32 / 0;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        int remainder = 2 % 2;
        int next = guardEven + 33;
        guardOdd = next % 128;
        String string;
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
            int quotient = 60 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
        }
        int after = guardEven + 31;
        guardOdd = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$id(String value) {
        int remainder = 2 % 2;
        int next = guardOdd + 7;
        guardEven = next % 128;
        int parity = next % 2;
        // default value of the primary key is always ignored.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int after = guardOdd + 93;
        guardEven = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        int remainder = 2 % 2;
        int next = guardOdd + 111;
        guardEven = next % 128;
        String string;
        if (next % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
            int quotient = 15 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        }
        int after = guardEven + 19;
        guardOdd = after % 128;
        if (after % 2 == 0) {
            int quotient = 25 / 0;
        }
        return string;
    }

    @Override
    public void realmSet$description(String value) {
        int remainder = 2 % 2;
        int next = guardEven + 61;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
                int after = guardEven + 125;
                guardOdd = after % 128;
                int parity = after % 2;
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            return;
        }

        int check = guardEven + 67;
        guardOdd = check % 128;
        if (check % 2 == 0) {
            proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryType() {
        int remainder = 2 % 2;
        int next = guardOdd + 49;
        guardEven = next % 128;
        if (next % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.categoryTypeColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryTypeColKey);
        int after = guardEven + 115;
        guardOdd = after % 128;
        int parity = after % 2;
        return string;
    }

    @Override
    public void realmSet$categoryType(String value) {
        int remainder = 2 % 2;
        int next = guardEven + 83;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.categoryTypeColKey, value);
            int after = guardEven + 77;
            guardOdd = after % 128;
            int parity = after % 2;
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryType' to null.");
            }
            int after = guardEven + 115;
            guardOdd = after % 128;
            int parity = after % 2;
            row.getTable().setString(columnInfo.categoryTypeColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        int remainder = 2 % 2;
        int next = guardEven + 57;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }
}
