package io.realm;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {
    private static int[] decodeTable;
    // Counters that only drive control-flow noise; their values never change the result.
    private static int flowCounter;
    private static int flowState;

    public static BundleRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int parity = 2 % 2;
        BundleRealm object = new BundleRealm();
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object;
        reader.beginObject();
        int primaryKeyFound = 0;
        while (reader.hasNext()) {
            int step = flowState + 101;
            flowCounter = step % 128;
            int stepParity = step % 2;
            String fieldName = reader.nextName();
            // Field names are stored encoded and decoded on each comparison.
            int firstLength = TextUtils.getCapsMode("", 0, 0) + 2;
            int[] firstCodes = {411378412, -1112033387};
            Object[] firstName = new Object[1];
            decodeInts(firstLength, firstCodes, firstName);
            if (!fieldName.equals(((String) firstName[0]).intern())) {
                int secondLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                int[] secondCodes = {};
                Object[] secondName = new Object[1];
                decodeInts(secondLength, secondCodes, secondName);
                if (!fieldName.equals(((String) secondName[0]).intern())) {
                    int thirdLength = 1 - View.resolveSizeAndState(0, 0, 0);
                    char[] thirdChars = {};
                    Object[] thirdName = new Object[1];
                    decodeChars(thirdLength, thirdChars, thirdName);
                    if (!fieldName.equals(((String) thirdName[0]).intern())) {
                        int fourthLength = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                        char[] fourthChars = {};
                        Object[] fourthName = new Object[1];
                        decodeChars(fourthLength, fourthChars, fourthName);
                        if (fieldName.equals(((String) fourthName[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                int innerStep = flowState + 31;
                                flowCounter = innerStep % 128;
                                int innerParity = innerStep % 2;
                                proxyInterface.realmSet$iconUrl(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            proxyInterface.realmSet$iconUrl(null);
                            continue;
                        }
                        int fifthLength = 9 - TextUtils.getCapsMode("", 0, 0);
                        int[] fifthCodes = {};
                        Object[] fifthName = new Object[1];
                        decodeInts(fifthLength, fifthCodes, fifthName);
                        if (fieldName.equals(((String) fifthName[0]).intern())) {
                            int innerStep = flowCounter + 39;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue();
                                throw new IllegalArgumentException("Trying to set non-nullable field 'renewable' to null.");
                            }
                            proxyInterface.realmSet$renewable(reader.nextBoolean());
                            int afterStep = flowState + 29;
                            flowCounter = afterStep % 128;
                            int afterParity = afterStep % 2;
                            continue;
                        }
                        int sixthLength = TextUtils.getOffsetBefore("", 0) + 1;
                        char[] sixthChars = {};
                        Object[] sixthName = new Object[1];
                        decodeChars(sixthLength, sixthChars, sixthName);
                        if (fieldName.equals(((String) sixthName[0]).intern())) {
                            int innerStep = flowState + 39;
                            flowCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            if (reader.peek() != JsonToken.NULL) {
                                proxyInterface.realmSet$bundleType(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            proxyInterface.realmSet$bundleType(null);
                            continue;
                        }
                        int seventhLength = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int[] seventhCodes = {};
                        Object[] seventhName = new Object[1];
                        decodeInts(seventhLength, seventhCodes, seventhName);
                        if (fieldName.equals(((String) seventhName[0]).intern())) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue();
                                proxyInterface.realmSet$validity(null);
                                continue;
                            }
                            proxyInterface.realmSet$validity(com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createUsingJsonStream(realm,
                                    reader));
                            continue;
                        }
                        int eighthLength = (android.os.Process.myTid() >> 22) + 5;
                        int[] eighthCodes = {};
                        Object[] eighthName = new Object[1];
                        decodeInts(eighthLength, eighthCodes, eighthName);
                        if (fieldName.equals(((String) eighthName[0]).intern())) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue();
                                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                            }
                            proxyInterface.realmSet$order(reader.nextInt());
                            continue;
                        }
                        int ninthLength = 1 - ExpandableListView.getPackedPositionType(0L);
                        char[] ninthChars = {};
                        Object[] ninthName = new Object[1];
                        decodeChars(ninthLength, ninthChars, ninthName);
                        if (fieldName.equals(((String) ninthName[0]).intern())) {
                            int innerStep = flowState + 51;
                            flowCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            proxyInterface.realmSet$profiles(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                            int afterStep = flowState + 65;
                            flowCounter = afterStep % 128;
                            int afterParity = afterStep % 2;
                            continue;
                        }
                        int tenthLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int[] tenthCodes = {};
                        Object[] tenthName = new Object[1];
                        decodeInts(tenthLength, tenthCodes, tenthName);
                        if (fieldName.equals(((String) tenthName[0]).intern())) {
                            proxyInterface.realmSet$chargeTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                            continue;
                        }
                        int eleventhLength = 1 - KeyEvent.keyCodeFromString("");
                        char[] eleventhChars = {};
                        Object[] eleventhName = new Object[1];
                        decodeChars(eleventhLength, eleventhChars, eleventhName);
                        if (fieldName.equals(((String) eleventhName[0]).intern())) {
                            int innerStep = flowCounter + 43;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            if (reader.peek() == JsonToken.NULL) {
                                int nullStep = flowState + 115;
                                flowCounter = nullStep % 128;
                                if (nullStep % 2 != 0) {
                                    reader.skipValue();
                                    proxyInterface.realmSet$bundlePaymentInfo(null);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                reader.skipValue();
                                proxyInterface.realmSet$bundlePaymentInfo(null);
                                continue;
                            }
                            proxyInterface.realmSet$bundlePaymentInfo(new RealmList<>());
                            reader.beginArray();
                            while (reader.hasNext()) {
                                int loopStep = flowState + 115;
                                flowCounter = loopStep % 128;
                                int loopParity = loopStep % 2;
                                BundlePaymentInfoRealm item = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createUsingJsonStream(realm,
                                        reader);
                                proxyInterface.realmGet$bundlePaymentInfo().add(item);
                            }
                            reader.endArray();
                            continue;
                        }
                        reader.skipValue();
                        continue;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        proxyInterface.realmSet$categoryType(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    proxyInterface.realmSet$categoryType(null);
                    continue;
                }
                if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$description(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$description(null);
                continue;
            }
            if (reader.peek() != JsonToken.NULL) {
                proxyInterface.realmSet$id(reader.nextString());
            } else {
                reader.skipValue();
                proxyInterface.realmSet$id(null);
            }
            primaryKeyFound = 1;
        }
        reader.endObject();
        if (primaryKeyFound == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(object);
    }

    static com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int parity = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(BundleRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy();
        context.clear();
        int step = flowState + 119;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return proxy;
    }

    public static BundleRealm copyOrUpdate(Realm realm, BundleRealmColumnInfo columnInfo, BundleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int parity = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy realmObject = null;
        if (isProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int step = flowState + 7;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    otherRealm.getPath().equals(realm.getPath());
                    ((Object) null).hashCode();
                    throw null;
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BundleRealm) cachedRealmObject;
        }
        boolean updateExisting;
        if (update) {
            int step = flowState + 87;
            flowCounter = step % 128;
            int stepParity = step % 2;
            Table table = realm.getTable(BundleRealm.class);
            long rowIndex = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                int missStep = flowState + 89;
                flowCounter = missStep % 128;
                int missParity = missStep % 2;
                updateExisting = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
                updateExisting = update;
            }
        } else {
            updateExisting = update;
        }
        BundleRealm result;
        if (updateExisting) {
            int step = flowCounter + 39;
            flowState = step % 128;
            int stepParity = step % 2;
            result = update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    public static BundleRealm copy(Realm realm, BundleRealmColumnInfo columnInfo, BundleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int parity = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int step = flowCounter + 39;
            flowState = step % 128;
            int stepParity = step % 2;
            return (BundleRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BundleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.categoryTypeColKey, realmObjectSource.realmGet$categoryType());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());
        builder.addBoolean(columnInfo.renewableColKey, realmObjectSource.realmGet$renewable());
        builder.addString(columnInfo.bundleTypeColKey, realmObjectSource.realmGet$bundleType());
        builder.addInteger(columnInfo.orderColKey, Integer.valueOf(realmObjectSource.realmGet$order()));
        builder.addStringList(columnInfo.profilesColKey, realmObjectSource.realmGet$profiles());
        builder.addStringList(columnInfo.chargeTypesColKey, realmObjectSource.realmGet$chargeTypes());
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        cache.put(newObject, managedCopy);
        BundleValidityRealm validityObj = realmObjectSource.realmGet$validity();
        if (validityObj == null) {
            int step = flowCounter + 63;
            flowState = step % 128;
            int stepParity = step % 2;
            managedCopy.realmSet$validity(null);
        } else {
            if ((BundleValidityRealm) cache.get(validityObj) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachevalidity.toString()");
            }
            long embeddedRowKey = managedCopy.realmGet$proxyState().getRow$realm()
                    .createEmbeddedObject(columnInfo.validityColKey, RealmFieldType.OBJECT);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy validityCopy = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.newProxyInstance(realm,
                    realm.getTable(BundleValidityRealm.class).getUncheckedRow(embeddedRowKey));
            cache.put(validityObj, validityCopy);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.updateEmbeddedObject(realm, validityObj,
                    validityCopy, cache, flags);
        }
        RealmList<BundlePaymentInfoRealm> bundlePaymentInfoList = realmObjectSource.realmGet$bundlePaymentInfo();
        if (bundlePaymentInfoList != null) {
            RealmList<BundlePaymentInfoRealm> managedBundlePaymentInfoList = managedCopy.realmGet$bundlePaymentInfo();
            managedBundlePaymentInfoList.clear();
            int index = 0;
            while (index < bundlePaymentInfoList.size()) {
                BundlePaymentInfoRealm paymentInfoItem = bundlePaymentInfoList.get(index);
                if ((BundlePaymentInfoRealm) cache.get(paymentInfoItem) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebundlePaymentInfo.toString()");
                }
                long embeddedRowKey = managedBundlePaymentInfoList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy paymentInfoCopy = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(BundlePaymentInfoRealm.class).getUncheckedRow(embeddedRowKey));
                cache.put(paymentInfoItem, paymentInfoCopy);
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.updateEmbeddedObject(realm,
                        paymentInfoItem, paymentInfoCopy, new HashMap<>(), Collections.EMPTY_SET);
                index++;
                int step = flowCounter + 91;
                flowState = step % 128;
                int stepParity = step % 2;
            }
        }
        return managedCopy;
    }
}
