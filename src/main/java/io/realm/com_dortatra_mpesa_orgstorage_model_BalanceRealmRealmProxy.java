package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.onConfigurationChanged;
import decoder.onPictureInPictureModeChanged;
import decoder.onRequestPermissionsResult;

public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

    private static char ArtificialStackFrames;
    private static final String NO_ALIAS = "";
    private static char UtilityPaymentFeatureType;
    private static int[] getEntries;
    private static char valueOf;
    private static char values;
    private static final byte[] byteTable = {};
    private static final int byteTableSeed;
    private static int allowStateD;
    private static int allowStateC;
    // Counters driving the obfuscated control flow; most methods advance them.
    private static int coroutineBoundary;
    private static int accessartificialFrame;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private BalanceRealmColumnInfo columnInfo;

    private ProxyState<BalanceRealm> proxyState;

    static {
        byteTableSeed = 20;
        allowStateD = 0;
        allowStateC = 1;
        coroutineBoundary = 0;
        accessartificialFrame = 1;
        valueOf();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = accessartificialFrame + 99;
        coroutineBoundary = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes char pairs with a 16-round cipher and stores the first resultLength chars in argArray[0].
    private static void decryptString(int resultLength, char[] text, Object[] argArray) {
        try {
            int zero = 2 % 2;
            onPictureInPictureModeChanged onPictureInPictureModeChanged = new onPictureInPictureModeChanged();
            onPictureInPictureModeChanged.getEntries = 0;
            char[] output = new char[text.length];
            char[] block = new char[2];
            while (onPictureInPictureModeChanged.getEntries < text.length) {
                int step = allowStateC + 29;
                allowStateD = step % 128;
                int parity = step % 2;
                int delta = 58224;
                int round;
                if (parity != 0) {
                    block[1] = text[onPictureInPictureModeChanged.getEntries];
                    block[0] = text[onPictureInPictureModeChanged.getEntries];
                    round = 1;
                } else {
                    block[0] = text[onPictureInPictureModeChanged.getEntries];
                    block[1] = text[onPictureInPictureModeChanged.getEntries + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            int mixed = left + delta ^ (left << 4) + (char) (int) (values ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char firstKey = valueOf;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1348062641);
                                if (method == null) {
                                    char loaderKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 9624);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 47,
                                            53858
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1348062641, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + delta
                                    ^ (newRight << 4) + (char) (int) (UtilityPaymentFeatureType ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = ArtificialStackFrames;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1348062641);
                                if (method == null) {
                                    char loaderKey = (char) (9624 - TextUtils.getOffsetBefore("", 0));
                                    int nameLength = 46 - TextUtils.indexOf("", "", 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey, nameLength,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            block[0] = newLeft;
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        output[onPictureInPictureModeChanged.getEntries] = block[0];
                        output[onPictureInPictureModeChanged.getEntries + 1] = block[1];
                        try {
                            Object[] args = {onPictureInPictureModeChanged, onPictureInPictureModeChanged};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1063528200);
                            if (method == null) {
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) TextUtils.getOffsetAfter("",
                                        0), TextUtils.lastIndexOf("", '0', 0) + 73,
                                        TextUtils.getOffsetBefore("", 0) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                        int nextStep = allowStateC + 63;
                        allowStateD = nextStep % 128;
                        int nextParity = nextStep % 2;
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            argArray[0] = new String(output, 0, resultLength);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes packed int pairs with an 18-entry key schedule and stores the first resultLength chars in argArray[0].
    private static void decryptIntArray(int resultLength, int[] numArray, Object[] argArray) {
        try {
            int zero = 2 % 2;
            onConfigurationChanged onConfigurationChanged = new onConfigurationChanged();
            char[] quad = new char[4];
            char[] output = new char[numArray.length * 2];
            int[] table = getEntries;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = allowStateD + 73;
                    allowStateC = step % 128;
                    int tableLength;
                    int[] copy;
                    int index;
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        copy = new int[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        copy = new int[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int entry = table[index];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1475278742);
                            if (method == null) {
                                Class loaded = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) TextUtils.indexOf("",
                                        ""), -16777188 - Color.rgb(0, 0, 0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 820);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1475278742, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        copy[index] = decoded;
                        index++;
                        int nextStep = allowStateD + 125;
                        allowStateC = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int spare = 3 % 3;
                        }
                    }
                    table = copy;
                }
                int keyLength = table.length;
                int[] keys = new int[keyLength];
                int[] source = getEntries;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        int step = allowStateD + 71;
                        allowStateC = step % 128;
                        int parity = step % 2;
                        int entry = source[position];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1475278742);
                            if (method == null) {
                                Class loaded = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) View.getDefaultSize(0,
                                        0), TextUtils.getOffsetAfter("", 0) + 28,
                                        819 - TextUtils.indexOf("", '0', 0, 0));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1475278742, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[position] = decoded;
                    }
                    int step = allowStateC + 89;
                    allowStateD = step % 128;
                    int parity = step % 2;
                    source = transformed;
                }
                System.arraycopy(source, 0, keys, 0, keyLength);
                onConfigurationChanged.getEntries = 0;
                blocks: while (true) {
                    if (onConfigurationChanged.getEntries < numArray.length) {
                        quad[0] = (char) (numArray[onConfigurationChanged.getEntries] >> 16);
                        quad[1] = (char) numArray[onConfigurationChanged.getEntries];
                        quad[2] = (char) (numArray[onConfigurationChanged.getEntries + 1] >> 16);
                        quad[3] = (char) numArray[onConfigurationChanged.getEntries + 1];
                        onConfigurationChanged.values = (quad[0] << 16) + quad[1];
                        onConfigurationChanged.ArtificialStackFrames = (quad[2] << 16) + quad[3];
                        onConfigurationChanged.values(keys);
                        for (int round = 0; round < 16; round++) {
                            onConfigurationChanged.values ^= keys[round];
                            int mixed = onConfigurationChanged.values(onConfigurationChanged.values);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = onConfigurationChanged;
                                args[2] = onConfigurationChanged;
                                args[1] = mixed;
                                args[0] = onConfigurationChanged;
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1326162404);
                                if (method == null) {
                                    char loaderKey = (char) (TextUtils.getTrimmedLength("") + 46264);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 67, 81858 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            onConfigurationChanged.values = onConfigurationChanged.ArtificialStackFrames;
                            onConfigurationChanged.ArtificialStackFrames = next;
                        }
                        int swap = onConfigurationChanged.values;
                        onConfigurationChanged.values = onConfigurationChanged.ArtificialStackFrames;
                        onConfigurationChanged.ArtificialStackFrames = swap;
                        onConfigurationChanged.ArtificialStackFrames ^= keys[16];
                        onConfigurationChanged.values ^= keys[17];
                        int left = onConfigurationChanged.values;
                        int right = onConfigurationChanged.ArtificialStackFrames;
                        quad[0] = (char) (onConfigurationChanged.values >>> 16);
                        quad[1] = (char) onConfigurationChanged.values;
                        quad[2] = (char) (onConfigurationChanged.ArtificialStackFrames >>> 16);
                        quad[3] = (char) onConfigurationChanged.ArtificialStackFrames;
                        onConfigurationChanged.values(keys);
                        output[onConfigurationChanged.getEntries * 2] = quad[0];
                        output[(onConfigurationChanged.getEntries * 2) + 1] = quad[1];
                        output[(onConfigurationChanged.getEntries * 2) + 2] = quad[2];
                        output[(onConfigurationChanged.getEntries * 2) + 3] = quad[3];
                        try {
                            Object[] args = {onConfigurationChanged, onConfigurationChanged};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(952260705);
                            if (method == null) {
                                char loaderKey = (char) (TextUtils.getOffsetBefore("", 0) + 30923);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey,
                                        53
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    argArray[0] = new String(output, 0, resultLength);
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

    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int step = accessartificialFrame + 71;
        coroutineBoundary = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BalanceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BalanceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int nextStep = coroutineBoundary + 49;
        accessartificialFrame = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountHolderId() {
        int zero = 2 % 2;
        int step = accessartificialFrame + 21;
        coroutineBoundary = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.accountHolderIdColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountHolderIdColKey);
        int nextStep = coroutineBoundary + 31;
        accessartificialFrame = nextStep % 128;
        int nextParity = nextStep % 2;
        return string;
    }

    @Override
    public void realmSet$accountHolderId(String value) {
        int zero = 2 % 2;
        int step = coroutineBoundary + 45;
        accessartificialFrame = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderId' to null.");
            }
            row.getTable().setString(columnInfo.accountHolderIdColKey, row.getObjectKey(), value, true);
            int nextStep = coroutineBoundary + 13;
            accessartificialFrame = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderId' to null.");
        }
        int nextStep = coroutineBoundary + 51;
        accessartificialFrame = nextStep % 128;
        if (nextStep % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.accountHolderIdColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.accountHolderIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountHolderPublicName() {
        int zero = 2 % 2;
        int step = accessartificialFrame + 91;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountHolderPublicNameColKey);
        int nextStep = coroutineBoundary + 19;
        accessartificialFrame = nextStep % 128;
        int nextParity = nextStep % 2;
        return string;
    }

    @Override
    public void realmSet$accountHolderPublicName(String value) {
        int zero = 2 % 2;
        int step = accessartificialFrame + 13;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderPublicName' to null.");
            }
            row.getTable().setString(columnInfo.accountHolderPublicNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderPublicName' to null.");
        }
        int nextStep = accessartificialFrame + 13;
        coroutineBoundary = nextStep % 128;
        if (nextStep % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.accountHolderPublicNameColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.accountHolderPublicNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountName() {
        int zero = 2 % 2;
        int step = coroutineBoundary + 93;
        accessartificialFrame = step % 128;
        String string;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountNameColKey);
            int spare = 36 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountNameColKey);
        }
        int nextStep = coroutineBoundary + 125;
        accessartificialFrame = nextStep % 128;
        if (nextStep % 2 == 0) {
            int spare = 37 / 0;
        }
        return string;
    }
}
