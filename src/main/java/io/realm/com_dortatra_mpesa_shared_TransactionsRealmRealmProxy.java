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
import com.dortatra.mpesa.shared.TransactionsParcelRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.DecoderRuntime;
import decoder.ShiftDecodeState;
import decoder.TableDecodeState;

public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
    private static final String NO_ALIAS = "";
    private static char[] encodedTable;
    private static int decodeKey;
    private static final byte[] decodeBytes = {};
    private static final int decodeBase;
    private static int decodeState;
    private static int decodeSeed;
    private static int branchState;
    private static int branchSeed;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private TransactionsRealmColumnInfo columnInfo;
    private RealmList<TransactionsParcelRealm> parcelsRealmList;
    private ProxyState<TransactionsRealm> proxyState;

    static {
        decodeBase = 93;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initDecodeTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = branchSeed + 79;
        branchState = step % 128;
        int parity = step % 2;
    }

    // Decodes a character array through reflectively resolved helpers, then rotates and optionally reverses it.
    private static void decodeChars(int number, int length, int parameter, boolean feature, char[] entity, Object[] input) {
        try {
            int zero = 2 % 2;
            ShiftDecodeState state = new ShiftDecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeSeed + 111;
                decodeState = step % 128;
                int parity = step % 2;
                state.current = entity[state.index];
                decoded[state.index] = (char) (parameter + state.current);
                int position = state.index;
                char c = decoded[position];
                int key = com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = DecoderRuntime.methodCache.get(-376865785);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DecoderRuntime.resolveClass((char) ((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                View.getDefaultSize(0, 0) + 81, View.MeasureSpec.getSize(0) + 44105))
                                .getMethod("", int.class, int.class);
                        DecoderRuntime.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = DecoderRuntime.methodCache.get(-116375402);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50705);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DecoderRuntime.resolveClass(classKey,
                                76 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 62134))
                                .getMethod("", Object.class, Object.class);
                        DecoderRuntime.methodCache.put(-116375402, method);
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
            if (number > 0) {
                state.shift = number;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            if (feature) {
                int step = decodeSeed + 107;
                decodeState = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = decodeSeed + 113;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = DecoderRuntime.methodCache.get(-116375402);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50705);
                            int classLength = TextUtils.indexOf("", '0') + 77;
                            float complexToFloatAgain = TypedValue.complexToFloat(0);
                            method = ((Class) DecoderRuntime.resolveClass(c, classLength,
                                    62133 - (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            DecoderRuntime.methodCache.put(-116375402, method);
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
                decoded = reversed;
            }
            input[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    com_dortatra_mpesa_shared_TransactionsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int step = branchState + 73;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TransactionsRealmColumnInfo) context.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int next = branchState + 23;
        branchSeed = next % 128;
        int parity = next % 2;
    }

    // Decodes a slice of the shared character table: per-character mixing, rotation, reversal and offset.
    private static void decodeTable(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            TableDecodeState state = new TableDecodeState();
            int ignore = params[0];
            int count = params[1];
            int expectedNumber = params[2];
            int rotation = params[3];
            char[] table = com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.encodedTable;
            Throwable e;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = DecoderRuntime.methodCache.get(1548644703);
                            if (method == null) {
                                char classKey = (char) Color.alpha(0);
                                int classLength = TextUtils.lastIndexOf("", '0', 0) + 40;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) DecoderRuntime.resolveClass(classKey, classLength,
                                        59891 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                                DecoderRuntime.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                        converted[index] = charValue;
                        index++;
                        int step = decodeSeed + 47;
                        decodeState = step % 128;
                        int parity = step % 2;
                    }
                    table = converted;
                }
                char[] result = new char[count];
                System.arraycopy(table, ignore, result, 0, count);
                if (flags != null) {
                    char[] mixed = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < count) {
                        int step = decodeState + 77;
                        decodeSeed = step % 128;
                        if (step % 2 == 0 ? flags[state.index] == 1
                                : flags[state.index] == 1) {
                            int next = decodeSeed + 99;
                            decodeState = next % 128;
                            int parity = next % 2;
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DecoderRuntime.methodCache.get(-1736663975);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class resolved = (Class) DecoderRuntime.resolveClass((char) (packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 4 - Color.red(0),
                                            View.resolveSizeAndState(0, 0, 0) + 1236);
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zeroByte, zeroByteCopy, (byte) zeroByteCopy, name);
                                    method = resolved.getMethod((String) name[0], int.class, int.class);
                                    DecoderRuntime.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DecoderRuntime.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) DecoderRuntime.resolveClass((char) ((KeyEvent.getMaxKeyCode()
                                            >> 16) + 25607), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 80,
                                            TextUtils.lastIndexOf("", '0', 0) + 32348))
                                            .getMethod("", int.class, int.class);
                                    DecoderRuntime.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = DecoderRuntime.methodCache.get(1457873240);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) DecoderRuntime.resolveClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 86,
                                        110293 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                DecoderRuntime.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                    }
                    result = mixed;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(result, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    state.index = 0;
                    while (state.index < count) {
                        reversed[state.index] = result[count - state.index - 1];
                        state.index++;
                        int step = decodeSeed + 13;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            int unused = 5 % 5;
                        }
                    }
                    result = reversed;
                }
                if (expectedNumber > 0) {
                    state.index = 0;
                    while (state.index < count) {
                        int step = decodeSeed + 79;
                        decodeState = step % 128;
                        int parity = step % 2;
                        result[state.index] = (char) (result[state.index] - params[2]);
                        state.index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String realmGet$compoundKey() {
        int zero = 2 % 2;
        int step = branchState + 27;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    @Override
    public void realmSet$compoundKey(String n) {
        int zero = 2 % 2;
        int step = branchSeed + 31;
        branchState = step % 128;
        int parity = step % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
        }
        int next = branchSeed + 21;
        branchState = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public String realmGet$id() {
        int zero = 2 % 2;
        int step = branchSeed + 59;
        branchState = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.idColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String n) {
        int zero = 2 % 2;
        int step = branchState + 125;
        branchSeed = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int next = branchState + 97;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (n == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), n, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (n == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, n);
    }

    @Override
    public String realmGet$transType() {
        int zero = 2 % 2;
        int step = branchSeed + 111;
        branchState = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.transTypeColKey);
        int next = branchSeed + 23;
        branchState = next % 128;
        int nextParity = next % 2;
        return string;
    }

    @Override
    public void realmSet$transType(String n) {
        int zero = 2 % 2;
        int step = branchState + 87;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (n == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transType' to null.");
            }
            int next = branchState + 1;
            branchSeed = next % 128;
            int parity = next % 2;
            proxyState.getRow$realm().setString(columnInfo.transTypeColKey, n);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            int next = branchState + 115;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                int unused = 72 / 0;
            }
            return;
        }
        Row row = proxyState.getRow$realm();
        if (n == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transType' to null.");
        }
        row.getTable().setString(columnInfo.transTypeColKey, row.getObjectKey(), n, true);
        int next = branchSeed + 27;
        branchState = next % 128;
        int parity = next % 2;
    }

    @Override
    public String realmGet$category() {
        int zero = 2 % 2;
        int step = branchState + 117;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.categoryColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public void realmSet$category(String n) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = branchState + 105;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (n == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            int next = branchState + 53;
            branchSeed = next % 128;
            int parity = next % 2;
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), n, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (n == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, n);
    }

    @Override
    public RealmList<TransactionsParcelRealm> realmGet$parcels() {
        int zero = 2 % 2;
        int step = branchSeed + 1;
        branchState = step % 128;
        RealmList<TransactionsParcelRealm> parcelsRealmList;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            parcelsRealmList = this.parcelsRealmList;
            int unused = 81 / 0;
            if (parcelsRealmList != null) {
                return parcelsRealmList;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            parcelsRealmList = this.parcelsRealmList;
            if (parcelsRealmList != null) {
                return parcelsRealmList;
            }
        }
        Class modelClass = TransactionsParcelRealm.class;
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.parcelsColKey);
        RealmList list = this.parcelsRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
        int next = branchSeed + 33;
        branchState = next % 128;
        if (next % 2 != 0) {
            int unused = 5 / 0;
        }
        return list;
    }
}
