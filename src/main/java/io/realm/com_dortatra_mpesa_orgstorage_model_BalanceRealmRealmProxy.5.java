package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends com.dortatra.mpesa.orgstorage.model.BalanceRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

    private static int savedIndex;
    private static int currentIndex;

    public static BalanceRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        BalanceRealm obj = new BalanceRealm();
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            int counter = currentIndex + 69;
            savedIndex = counter % 128;
            int nextCounter;
            countStep: {
                String name;
                otherField: {
                    if (counter % 2 != 0) {
                        name = reader.nextName();
                        int seed = 16777231 >>> Color.rgb(1, 0, 1);
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeFromChars(seed, chars, out);
                        if (!name.equals(((String) out[0]).intern())) {
                            break otherField;
                        }
                    } else {
                        name = reader.nextName();
                        int seed = Color.rgb(0, 0, 0) + 16777231;
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeFromChars(seed, chars, out);
                        if (!name.equals(((String) out[0]).intern())) {
                            break otherField;
                        }
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$accountHolderId(reader.nextString());
                        int step = currentIndex + 19;
                        savedIndex = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$accountHolderId(null);
                    nextCounter = currentIndex + 21;
                    break countStep;
                }
                int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
                int[] codes = {};
                Object[] out = new Object[1];
                decodeFromInts(seed, codes, out);
                if (!name.equals(((String) out[0]).intern())) {
                    int seed2 = 10 - android.os.Process.getGidForName("");
                    char[] chars2 = {};
                    Object[] out2 = new Object[1];
                    decodeFromChars(seed2, chars2, out2);
                    if (name.equals(((String) out2[0]).intern())) {
                        int step = currentIndex + 91;
                        savedIndex = step % 128;
                        if (step % 2 != 0) {
                            reader.peek();
                            JsonToken nullToken = JsonToken.NULL;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$accountName(reader.nextString());
                            continue;
                        }
                        reader.skipValue();
                        objProxy.realmSet$accountName(null);
                        continue;
                    }
                    int seed3 = TextUtils.lastIndexOf("", '0') + 10;
                    int[] codes3 = {};
                    Object[] out3 = new Object[1];
                    decodeFromInts(seed3, codes3, out3);
                    if (name.equals(((String) out3[0]).intern())) {
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$accountNo(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$accountNo(null);
                        }
                        jsonHasPrimaryKey = true;
                        continue;
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int seed4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19;
                    char[] chars4 = {};
                    Object[] out4 = new Object[1];
                    decodeFromChars(seed4, chars4, out4);
                    if (!name.equals(((String) out4[0]).intern())) {
                        int seed5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                        char[] chars5 = {};
                        Object[] out5 = new Object[1];
                        decodeFromChars(seed5, chars5, out5);
                        if (name.equals(((String) out5[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountRuleProfileName(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountRuleProfileName(null);
                            continue;
                        }
                        int seed6 = MotionEvent.axisFromString("") + 14;
                        char[] chars6 = {};
                        Object[] out6 = new Object[1];
                        decodeFromChars(seed6, chars6, out6);
                        if (name.equals(((String) out6[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountStatus(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountStatus(null);
                            continue;
                        }
                        int seed7 = TextUtils.getTrimmedLength("") + 16;
                        int[] codes7 = {};
                        Object[] out7 = new Object[1];
                        decodeFromInts(seed7, codes7, out7);
                        if (name.equals(((String) out7[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountTypeAlias(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountTypeAlias(null);
                            continue;
                        }
                        float minVolume = AudioTrack.getMinVolume();
                        int seed8 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                        int[] codes8 = {};
                        Object[] out8 = new Object[1];
                        decodeFromInts(seed8, codes8, out8);
                        if (name.equals(((String) out8[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountTypeName(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountTypeName(null);
                            continue;
                        }
                        int seed9 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
                        char[] chars9 = {};
                        Object[] out9 = new Object[1];
                        decodeFromChars(seed9, chars9, out9);
                        if (name.equals(((String) out9[0]).intern())) {
                            int step = savedIndex + 121;
                            currentIndex = step % 128;
                            int parity = step % 2;
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$availableBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$availableBalance(null);
                            continue;
                        }
                        int seed10 = Color.rgb(0, 0, 0) + 16777224;
                        int[] codes10 = {};
                        Object[] out10 = new Object[1];
                        decodeFromInts(seed10, codes10, out10);
                        if (name.equals(((String) out10[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$currency(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$currency(null);
                            continue;
                        }
                        int seed11 = 14 - TextUtils.indexOf("", "");
                        char[] chars11 = {};
                        Object[] out11 = new Object[1];
                        decodeFromChars(seed11, chars11, out11);
                        if (name.equals(((String) out11[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$currentBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$currentBalance(null);
                            continue;
                        }
                        int seed12 = Color.alpha(0) + 15;
                        int[] codes12 = {};
                        Object[] out12 = new Object[1];
                        decodeFromInts(seed12, codes12, out12);
                        if (name.equals(((String) out12[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                int step = currentIndex + 75;
                                savedIndex = step % 128;
                                int parity = step % 2;
                                objProxy.realmSet$reservedBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$reservedBalance(null);
                            continue;
                        }
                        int seed13 = 16 - TextUtils.getOffsetBefore("", 0);
                        char[] chars13 = {};
                        Object[] out13 = new Object[1];
                        decodeFromChars(seed13, chars13, out13);
                        if (name.equals(((String) out13[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$unclearedBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$unclearedBalance(null);
                            continue;
                        }
                        reader.skipValue();
                        continue;
                    }
                    int step = savedIndex + 15;
                    currentIndex = step % 128;
                    if (step % 2 == 0) {
                        reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
                        throw null;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        int step2 = currentIndex + 63;
                        savedIndex = step2 % 128;
                        if (step2 % 2 != 0) {
                            objProxy.realmSet$accountRuleProfileId(reader.nextString());
                            int trap = 73 / 0;
                            continue;
                        }
                        objProxy.realmSet$accountRuleProfileId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$accountRuleProfileId(null);
                    continue;
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accountHolderPublicName(null);
                    continue;
                }
                objProxy.realmSet$accountHolderPublicName(reader.nextString());
                nextCounter = currentIndex + 103;
            }
            savedIndex = nextCounter % 128;
            int parity = nextCounter % 2;
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'accountNo'.");
        }
        int step = savedIndex + 125;
        currentIndex = step % 128;
        int parity = step % 2;
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BalanceRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy realmObjectProxy = new com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy();
        objectContext.clear();
        int step = currentIndex + 121;
        savedIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return realmObjectProxy;
    }

    public static BalanceRealm copyOrUpdate(Realm realm, BalanceRealmColumnInfo columnInfo, BalanceRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy realmObject = null;
        if (isProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int step = currentIndex + 97;
                savedIndex = step % 128;
                int parity = step % 2;
                if (realm$realm.getPath().equals(realm.getPath())) {
                    int step2 = savedIndex + 3;
                    currentIndex = step2 % 128;
                    if (step2 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BalanceRealm) cachedRealmObject;
        }
        boolean canUpdate;
        lookup: {
            if (update) {
                int step = savedIndex + 85;
                currentIndex = step % 128;
                Table table;
                long primaryKeyValue;
                if (step % 2 == 0) {
                    table = realm.getTable(BalanceRealm.class);
                    primaryKeyValue = table.findFirstString(columnInfo.accountNoColKey, ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo());
                    int trap = 98 / 0;
                    if (primaryKeyValue == -1L) {
                        realmObject = null;
                        canUpdate = false;
                        break lookup;
                    }
                } else {
                    table = realm.getTable(BalanceRealm.class);
                    primaryKeyValue = table.findFirstString(columnInfo.accountNoColKey, ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo());
                    if (primaryKeyValue == -1L) {
                        realmObject = null;
                        canUpdate = false;
                        break lookup;
                    }
                }
                try {
                    objectContext.set(realm, table.getUncheckedRow(primaryKeyValue), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                int step2 = savedIndex + 27;
                currentIndex = step2 % 128;
                int parity = step2 % 2;
            }
            canUpdate = update;
        }
        BalanceRealm realm2;
        if (canUpdate) {
            int step = currentIndex + 41;
            savedIndex = step % 128;
            if (step % 2 != 0) {
                realm2 = update(realm, columnInfo, realmObject, object, cache, flags);
                int trap = 85 / 0;
            } else {
                realm2 = update(realm, columnInfo, realmObject, object, cache, flags);
            }
        } else {
            realm2 = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realm2;
    }

    public static BalanceRealm copy(Realm realm, BalanceRealmColumnInfo columnInfo, BalanceRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int step = currentIndex + 63;
        savedIndex = step % 128;
        int parity = step % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            BalanceRealm balanceRealm = (BalanceRealm) cachedRealmObject;
            int step2 = savedIndex + 63;
            currentIndex = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return balanceRealm;
        }
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BalanceRealm.class), flags);
        builder.addString(columnInfo.accountHolderIdColKey, realmObjectSource.realmGet$accountHolderId());
        builder.addString(columnInfo.accountHolderPublicNameColKey, realmObjectSource.realmGet$accountHolderPublicName());
        builder.addString(columnInfo.accountNameColKey, realmObjectSource.realmGet$accountName());
        builder.addString(columnInfo.accountNoColKey, realmObjectSource.realmGet$accountNo());
        builder.addString(columnInfo.accountRuleProfileIdColKey, realmObjectSource.realmGet$accountRuleProfileId());
        builder.addString(columnInfo.accountRuleProfileNameColKey, realmObjectSource.realmGet$accountRuleProfileName());
        builder.addString(columnInfo.accountStatusColKey, realmObjectSource.realmGet$accountStatus());
        builder.addString(columnInfo.accountTypeAliasColKey, realmObjectSource.realmGet$accountTypeAlias());
        builder.addString(columnInfo.accountTypeNameColKey, realmObjectSource.realmGet$accountTypeName());
        builder.addString(columnInfo.availableBalanceColKey, realmObjectSource.realmGet$availableBalance());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.currentBalanceColKey, realmObjectSource.realmGet$currentBalance());
        builder.addString(columnInfo.reservedBalanceColKey, realmObjectSource.realmGet$reservedBalance());
        builder.addString(columnInfo.unclearedBalanceColKey, realmObjectSource.realmGet$unclearedBalance());
        Row row = builder.createNewObject();
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);
        return realmObject;
    }
}
