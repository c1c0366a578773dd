package io.realm;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import runtime.CipherState;
import runtime.ReflectionCache;

public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {
    private static int[] intTable;
    private static char keyCharFirst;
    private static char altKeyCharSecond;
    private static char keyCharThird;
    private static char keyCharFourth;
    private static char keyCharSecond;
    private static char altKeyCharThird;
    private static char altKeyCharFirst;
    private static char altKeyCharFourth;
    private static final byte[] stepCodeBytes = {};
    private static int flowCounter;
    private static int flowParity;
    private static final byte[] shiftCodeBytes;
    private static final byte[] offsetCodeBytes;
    private static final int codeSeed;
    private static int stateCounter;
    private static int stateParity;

    private ProxyState<FrequentRealm> proxyState;

    static FrequentRealm update(Realm realm, FrequentRealmColumnInfo info, FrequentRealm realmObject, FrequentRealm newObject,
            Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface managedProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface sourceProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(FrequentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(info.compoundKeyColKey, sourceProxy.realmGet$compoundKey());
        builder.addString(info.nameColKey, sourceProxy.realmGet$name());
        builder.addString(info.numberColKey, sourceProxy.realmGet$number());
        builder.addString(info.secondaryNumberColKey, sourceProxy.realmGet$secondaryNumber());
        builder.addString(info.photoColKey, sourceProxy.realmGet$photo());
        builder.addInteger(info.interactionCountColKey, Integer.valueOf(sourceProxy.realmGet$interactionCount()));
        builder.addInteger(info.lastInteractionColKey, Long.valueOf(sourceProxy.realmGet$lastInteraction()));
        builder.addInteger(info.operationTypeColKey, Integer.valueOf(sourceProxy.realmGet$operationType()));
        builder.addString(info.countryCodeColKey, sourceProxy.realmGet$countryCode());
        RealmList<MapRealm> list = sourceProxy.realmGet$additionalFields();
        if (list != null) {
            AbstractCollection collection = new RealmList<>();
            OsList osList = managedProxy.realmGet$additionalFields().getOsList();
            osList.deleteAll();
            for (int index = 0; index < list.size(); index++) {
                int next = stateCounter + 41;
                stateParity = next % 128;
                int parity = next % 2;
                MapRealm item = list.get(index);
                if ((MapRealm) map.get(item) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheadditionalFields.toString()");
                }
                long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy proxy = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
                map.put(item, (RealmObjectProxy) proxy);
                collection.add(proxy);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, item, proxy,
                        new HashMap<>(), Collections.EMPTY_SET);
            }
        } else {
            builder.addObjectList(info.additionalFieldsColKey, new RealmList<>());
        }
        builder.updateExistingTopLevelObject();
        int next = stateCounter + 47;
        stateParity = next % 128;
        int parity = next % 2;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int next = stateCounter + 91;
        int counter = stateParity = next % 128;
        int parity = next % 2;
        ProxyState<FrequentRealm> proxyState = this.proxyState;
        int following = counter + 33;
        stateCounter = following % 128;
        int followingParity = following % 2;
        return proxyState;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        String path = proxyState.getRealm$realm().getPath();
        String name = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            int next = stateCounter + 3;
            stateParity = next % 128;
            if (next % 2 == 0) {
                path.hashCode();
                throw null;
            }
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        if (name != null) {
            int next = stateCounter + 107;
            stateParity = next % 128;
            if (next % 2 == 0) {
                name.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            nameHash = name.hashCode();
        }
        hashCode += 527;
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object other) {
        int i = 2 % 2;
        if (this == other) {
            return true;
        }
        if (other != null) {
            int next = stateParity + 45;
            stateCounter = next % 128;
            int parity = next % 2;
            if (getClass() == other.getClass()) {
                com_dortatra_mpesa_shared_FrequentRealmRealmProxy proxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxy) other;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = proxy.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    int step = stateCounter + 9;
                    stateParity = step % 128;
                    int stepParity = step % 2;
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    int step = stateParity + 111;
                    int counter = stateCounter = step % 128;
                    int stepParity = step % 2;
                    int following = counter + 121;
                    stateParity = following % 128;
                    int followingParity = following % 2;
                    return false;
                }
                String name = proxyState.getRow$realm().getTable().getName();
                String otherName = proxy.proxyState.getRow$realm().getTable().getName();
                if (name != null ? !name.equals(otherName) : otherName != null) {
                    return false;
                }
                if (proxyState.getRow$realm().getObjectKey() != proxy.proxyState.getRow$realm().getObjectKey()) {
                    int step = stateCounter + 105;
                    stateParity = step % 128;
                    return step % 2 == 0;
                }
                return true;
            }
        }
        return false;
    }

    static void initKeyChars() {
        keyCharFirst = '\u4149';
        keyCharSecond = '\u1d45';
        keyCharThird = '\u4798';
        keyCharFourth = '\u7adc';
    }

    static void initAltKeyChars() {
        int i = 2 % 2;
        int counter = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.stateCounter;
        int next = counter + 111;
        stateParity = next % 128;
        if (next % 2 == 0) {
            intTable = new int[]{};
            altKeyCharFirst = '\u98aa';
            altKeyCharSecond = '\u8ccd';
            altKeyCharThird = '\u6bd2';
            altKeyCharFourth = '\u0257';
            int trap = 98 / 0;
        } else {
            intTable = new int[]{};
            altKeyCharFirst = '\u98aa';
            altKeyCharSecond = '\u8ccd';
            altKeyCharThird = '\u6bd2';
            altKeyCharFourth = '\u0257';
        }
        counter += 23;
        stateParity = counter % 128;
        int parity = counter % 2;
    }

    // Rebuilds a string by stepping down through the offset table.
    private static void decodeOffsetString(short lengthSeed, short offsetSeed, byte valueSeed, Object[] out) {
        int current = offsetSeed * 24 + 4;
        int length = lengthSeed * 19 + 6;
        byte[] source = offsetCodeBytes;
        int startValue = 118 - valueSeed * 33;
        byte[] result = new byte[length];
        decode: {
            int step;
            int position;
            int written;
            if (source == null) {
                step = length;
                position = current;
                written = 0;
            } else {
                int slot = 0;
                position = current;
                current = startValue;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break decode;
                }
                step = source[position];
            }
            while (true) {
                current = current + -step - 4;
                position++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                step = source[position];
            }
        }
        out[0] = new String(result, 0);
    }

    // Rebuilds a string by stepping down through the shift table.
    private static void decodeShiftString(int offsetSeed, short valueSeed, int lengthSeed, Object[] out) {
        byte[] source = shiftCodeBytes;
        int current = valueSeed + 36;
        int position = offsetSeed + 4;
        int length = lengthSeed + 3;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            current = length + -current - 7;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) current;
            position++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            current = current + -source[position] - 7;
            written = next;
        }
    }

    // Rebuilds a string by summing up the step table.
    private static void decodeStepString(byte offsetSeed, int lengthSeed, byte valueSeed, Object[] out) {
        int position = offsetSeed + 4;
        int scaledLength = lengthSeed * 3;
        int current = 99 - valueSeed * 2;
        byte[] source = stepCodeBytes;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int written;
        if (source == null) {
            written = 0;
            current = position + current;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) current;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            current += source[position];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FrequentRealm";
    }

    static final class FrequentRealmColumnInfo extends ColumnInfo {
        private static final byte[] codeBytes = {};
        private static final int codeSeed;
        private static int flowCounter;
        private static int flowParity;
        private static int stateCounter;
        private static int stateParity;
        private static int[] intTable;
        private static long xorKey;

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

        static {
            codeSeed = 105;
            flowCounter = 0;
            flowParity = 1;
            stateCounter = 0;
            stateParity = 1;
            intTable = new int[]{};
            xorKey = 7496428052524700522L;
        }

        // Decodes the chars through reflectively loaded helpers, XOR-ing each with the key.
        private static void decodeChars(int key, char[] chars, Object[] out) {
            try {
                int i = 2 % 2;
                CipherState state = new CipherState();
                state.key = key;
                int length = chars.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (state.index < chars.length) {
                    int position = state.index;
                    char c = chars[state.index];
                    Throwable error;
                    failure: {
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass((char) (29452
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 49,
                                        55746 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        decoded[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                        '0') + 1), 71 - TextUtils.getCapsMode("", 0, 0),
                                        44431 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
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
                char[] result = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    71 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    44431 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int next = flowParity + 79;
                    flowCounter = next % 128;
                    int parity = next % 2;
                }
                String s = new String(result);
                int next = flowCounter + 85;
                flowParity = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                out[0] = s;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }
}
