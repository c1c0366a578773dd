package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy that writes BundleRealm objects into the BundleRealm table. Each field is read through the
 * proxy interface and written to the native row by column key from BundleRealmColumnInfo.
 */
public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends com.dortatra.mpesa.orgstorage.model.packages.BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {

    // Counters stepped on every pass; their parity picks branches that throw on purpose.
    private static int primaryCounter;
    private static int secondaryCounter;

    /**
     * Adds one object as a new row and returns its object key. A live, unfrozen proxy that already
     * belongs to this Realm file is not written again; its own key is returned. The cache maps
     * every object written in this pass to its row key, so embedded children can detect a second
     * parent.
     */
    public static long insert(Realm realm, com.dortatra.mpesa.orgstorage.model.packages.BundleRealm object, Map<RealmModel, Long> cache) {
        // A proxy is reused only when it is not frozen and its Realm has the same path as the
        // target. A frozen proxy, one from another file, or an unmanaged object falls through and
        // is copied as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            int step = secondaryCounter + 23;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
                throw null;
            }
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Plain insert never overwrites. If a row with this id already exists, the duplicate key
        // error is raised instead of updating it; insertOrUpdate is the path that reuses the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The parent is recorded before its fields and children are written, so the nested inserts
        // below run with the parent already in the cache.
        cache.put(object, rowIndex);

        String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$description();
        // Null strings are skipped here rather than nulled, because the row was just created by
        // this call and holds no earlier value.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$categoryType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$categoryType();
        if (realmGet$categoryType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, realmGet$categoryType, false);
        }
        String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        }
        // renewable and order are primitives, so they are written unconditionally and have no null
        // branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$renewable(), false);
        String realmGet$bundleType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundleType();
        if (realmGet$bundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, realmGet$bundleType, false);
        }

        com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm realmGet$validity = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$validity();
        // validity is embedded, so it is written through its own proxy against this parent's
        // table, column and row, not as a separate top-level row.
        if (realmGet$validity != null) {
            Long cacheValidity = cache.get(realmGet$validity);
            // A validity object already in the cache has been written under another parent. An
            // embedded object can have only one parent, so that case throws.
            if (cacheValidity == null) {
                cacheValidity = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insert(realm, table, columnInfo.validityColKey, rowIndex, realmGet$validity, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheValidity.toString());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$order(), false);

        RealmList<String> realmGet$profiles = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$profiles();
        if (realmGet$profiles != null) {
            // The list is bound to the new row's profiles column, and items are appended in
            // iteration order. Null elements are stored as null entries rather than dropped.
            OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
            Iterator<String> profilesIterator = realmGet$profiles.iterator();
            int step = secondaryCounter + 121;
            primaryCounter = step % 128;
            while (profilesIterator.hasNext()) {
                int itemStep = primaryCounter + 27;
                secondaryCounter = itemStep % 128;
                String profilesItem = profilesIterator.next();
                if (itemStep % 2 == 0) {
                    int trap = 23 / 0;
                }
                if (profilesItem == null) {
                    profilesOsList.addNull();
                } else {
                    profilesOsList.addString(profilesItem);
                }
            }
        }
        RealmList<String> realmGet$chargeTypes = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$chargeTypes();
        if (realmGet$chargeTypes != null) {
            OsList chargeTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargeTypesColKey);
            for (String chargeTypesItem : realmGet$chargeTypes) {
                if (chargeTypesItem == null) {
                    chargeTypesOsList.addNull();
                } else {
                    chargeTypesOsList.addString(chargeTypesItem);
                }
            }
        }
        // Each payment info item is embedded in this row's list. The same one-parent rule applies
        // per item: any item already present in the cache throws.
        RealmList<com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm> realmGet$bundlePaymentInfo = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundlePaymentInfo();
        if (realmGet$bundlePaymentInfo != null) {
            OsList bundlePaymentInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlePaymentInfoColKey);
            for (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoItem : realmGet$bundlePaymentInfo) {
                Long cacheItemIndexbundlePaymentInfo = cache.get(bundlePaymentInfoItem);
                if (cacheItemIndexbundlePaymentInfo == null) {
                    int step = primaryCounter + 53;
                    secondaryCounter = step % 128;
                    cacheItemIndexbundlePaymentInfo = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insert(realm, table, columnInfo.bundlePaymentInfoColKey, rowIndex, bundlePaymentInfoItem, cache);
                    if (step % 2 == 0) {
                        throw null;
                    }
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbundlePaymentInfo.toString());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and key column are looked up once for the whole
     * iterator. Objects already in the cache are skipped entirely, so an object repeated in the
     * batch is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        int loopStep = secondaryCounter + 31;
        primaryCounter = loopStep % 128;
        com.dortatra.mpesa.orgstorage.model.packages.BundleRealm object = null;
        while (objects.hasNext()) {
            object = (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) objects.next();
            if(!cache.containsKey(object)) {
                int objectStep = secondaryCounter + 53;
                primaryCounter = objectStep % 128;
                // A live proxy of this same Realm is not copied. Its existing key is recorded in
                // the cache so later children and duplicates see it, and the loop moves on.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    int proxyStep = secondaryCounter + 91;
                    primaryCounter = proxyStep % 128;
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Within one batch, two distinct objects with the same id fail on the second one:
                // the first has already created the row, so the lookup matches and the duplicate
                // key error is raised.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$categoryType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$categoryType();
                if (realmGet$categoryType != null) {
                    int step = secondaryCounter + 95;
                    primaryCounter = step % 128;
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, realmGet$categoryType, false);
                }
                String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
                    int step = secondaryCounter + 75;
                    primaryCounter = step % 128;
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$renewable(), false);
                String realmGet$bundleType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundleType();
                if (realmGet$bundleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, realmGet$bundleType, false);
                }
                com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm realmGet$validity = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$validity();
                if (realmGet$validity != null) {
                    int step = secondaryCounter + 109;
                    primaryCounter = step % 128;
                    Long cacheValidity = cache.get(realmGet$validity);
                    if (cacheValidity == null) {
                        cacheValidity = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insert(realm, table, columnInfo.validityColKey, rowIndex, realmGet$validity, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheValidity.toString());
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$order(), false);

                RealmList<String> realmGet$profiles = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$profiles();
                if (realmGet$profiles != null) {
                    OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
                    for (String profilesItem : realmGet$profiles) {
                        if (profilesItem == null) {
                            profilesOsList.addNull();
                        } else {
                            profilesOsList.addString(profilesItem);
                        }
                    }
                }
                RealmList<String> realmGet$chargeTypes = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$chargeTypes();
                if (realmGet$chargeTypes != null) {
                    OsList chargeTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargeTypesColKey);
                    for (String chargeTypesItem : realmGet$chargeTypes) {
                        if (chargeTypesItem == null) {
                            int step = secondaryCounter + 65;
                            primaryCounter = step % 128;
                            chargeTypesOsList.addNull();
                        } else {
                            chargeTypesOsList.addString(chargeTypesItem);
                        }
                    }
                }
                RealmList<com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm> realmGet$bundlePaymentInfo = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundlePaymentInfo();
                if (realmGet$bundlePaymentInfo != null) {
                    OsList bundlePaymentInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlePaymentInfoColKey);
                    for (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoItem : realmGet$bundlePaymentInfo) {
                        Long cacheItemIndexbundlePaymentInfo = cache.get(bundlePaymentInfoItem);
                        if (cacheItemIndexbundlePaymentInfo == null) {
                            int step = secondaryCounter + 91;
                            primaryCounter = step % 128;
                            cacheItemIndexbundlePaymentInfo = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insert(realm, table, columnInfo.bundlePaymentInfoColKey, rowIndex, bundlePaymentInfoItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbundlePaymentInfo.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Upsert of one object. The row with this id is found, or created if absent, and then every
     * column is rewritten. Unlike the single insert, an existing row is reused rather than
     * rejected, and the cache is not consulted for the object itself.
     */
    public static long insertOrUpdate(Realm realm, com.dortatra.mpesa.orgstorage.model.packages.BundleRealm object, Map<RealmModel, Long> cache) {
        int entryStep = primaryCounter + 79;
        secondaryCounter = entryStep % 128;
        boolean isProxy = object instanceof RealmObjectProxy;
        if (entryStep % 2 == 0) {
            int trap = 14 / 0;
        }
        if (isProxy && !RealmObject.isFrozen(object)) {
            int proxyStep = secondaryCounter + 101;
            primaryCounter = proxyStep % 128;
            if (proxyStep % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                throw null;
            }
            // As in insert, a live proxy from the same Realm file returns its own key and nothing
            // is written.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int returnStep = primaryCounter + 73;
                secondaryCounter = returnStep % 128;
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: a matching row is updated in place with the values below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The cache entry is written before the children, matching the order used in insert.
        cache.put(object, rowIndex);
        String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            int step = secondaryCounter + 7;
            primaryCounter = step % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            // The row may already hold an earlier value, so a null field is written as an explicit
            // null. Skipping it as insert does would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$categoryType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$categoryType();
        if (realmGet$categoryType != null) {
            int step = primaryCounter + 53;
            secondaryCounter = step % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, realmGet$categoryType, step % 2 == 0);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, false);
        }
        String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$renewable(), false);
        String realmGet$bundleType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundleType();
        if (realmGet$bundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, realmGet$bundleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, false);
        }
        com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm realmGet$validity = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$validity();
        if (realmGet$validity != null) {
            int step = primaryCounter + 115;
            secondaryCounter = step % 128;
            Long cacheValidity = cache.get(realmGet$validity);
            if (cacheValidity == null) {
                cacheValidity = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.validityColKey, rowIndex, realmGet$validity, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheValidity.toString());
            }
        } else {
            // With no validity on the object, the link to any earlier embedded validity is cleared
            // so the row does not keep the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validityColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$order(), false);

        // Each list column is emptied before appending, so the stored list replaces the old
        // contents rather than extending them. A null list on the object leaves the column empty.
        OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
        profilesOsList.removeAll();
        RealmList<String> realmGet$profiles = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$profiles();
        if (realmGet$profiles != null) {
            Iterator<String> profilesIterator = realmGet$profiles.iterator();
            int step = primaryCounter + 101;
            secondaryCounter = step % 128;
            while (profilesIterator.hasNext()) {
                String profilesItem = profilesIterator.next();
                if (profilesItem == null) {
                    profilesOsList.addNull();
                } else {
                    profilesOsList.addString(profilesItem);
                }
            }
        }
        OsList chargeTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargeTypesColKey);
        chargeTypesOsList.removeAll();
        RealmList<String> realmGet$chargeTypes = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$chargeTypes();
        if (realmGet$chargeTypes != null) {
            int step = primaryCounter + 23;
            secondaryCounter = step % 128;
            Iterator<String> chargeTypesIterator = realmGet$chargeTypes.iterator();
            if (step % 2 == 0) {
                int trap = 18 / 0;
            }
            while (chargeTypesIterator.hasNext()) {
                String chargeTypesItem = chargeTypesIterator.next();
                if (chargeTypesItem == null) {
                    chargeTypesOsList.addNull();
                } else {
                    chargeTypesOsList.addString(chargeTypesItem);
                }
            }
        }
        OsList bundlePaymentInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlePaymentInfoColKey);
        RealmList<com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm> realmGet$bundlePaymentInfo = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundlePaymentInfo();
        // Old payment info entries are removed first; then each item is upserted as an embedded
        // child of this row. An item already in the cache throws, as in insert.
        bundlePaymentInfoOsList.removeAll();
        if (realmGet$bundlePaymentInfo != null) {
            for (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoItem : realmGet$bundlePaymentInfo) {
                Long cacheItemIndexbundlePaymentInfo = cache.get(bundlePaymentInfoItem);
                if (cacheItemIndexbundlePaymentInfo == null) {
                    int step = primaryCounter + 113;
                    secondaryCounter = step % 128;
                    cacheItemIndexbundlePaymentInfo = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.bundlePaymentInfoColKey, rowIndex, bundlePaymentInfoItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbundlePaymentInfo.toString());
                }
            }
        }
        return rowIndex;
    }
}
