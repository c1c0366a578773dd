package io.realm;

import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for BundleRealm: field values live in the table row reached through proxyState,
 * and the static helpers copy objects between Java instances and table rows.
 */
public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {
    // Branch counters: updated as the methods run, their parity picks between paths.
    private static int stepCounter;
    static void initKeys() {
        keys = new int[] {
    	143810325, -712268765, -1756520767, -661284823, -74224661, 1616324481, -1640725928, 856427774, 540025981, -1033457096, 1967854816, 1860490563, 73470263, -453948719, -2108825381, 1140562725, 1062681425, -611628229
                };
        keySeed = 3171340196888164256L;
    }
    private static long keySeed;
    private static int[] keys;
    private static int parityCounter;
    private ProxyState<BundleRealm> proxyState;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int counter = stepCounter;
        int next = counter + 17;
        parityCounter = next % 128;
        ProxyState<BundleRealm> state;
        if (next % 2 == 0) {
            state = this.proxyState;
            int trap = 31 / 0;
        } else {
            state = this.proxyState;
        }
        counter += 119;
        parityCounter = counter % 128;
        int parity = counter % 2;
        return state;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        Table table = realm.getTable(BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (iterator.hasNext()) {
            BundleRealm next = (BundleRealm) iterator.next();
            // The map records every object already written in this call, with its row key, so an
            // object met twice in the iterator is written only once.
            if (!map.containsKey(next)) {
                if (next instanceof RealmObjectProxy) {
                    int counter = stepCounter + 65;
                    parityCounter = counter % 128;
                    int parity = counter % 2;
                    if (!RealmObject.isFrozen(next)) {
                        RealmObjectProxy object = (RealmObjectProxy) next;
                        // A live proxy that already belongs to a Realm at the same path is not
                        // rewritten; its existing row key is recorded and the loop moves on.
                        // Frozen proxies and proxies from another file fall through and are copied
                        // field by field.
                        if (object.realmGet$proxyState().getRealm$realm() != null && object.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(next, object.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface bundle = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) next;
                String id = bundle.realmGet$id();
                long rowKey;
                // The id column is the primary key. A non-null id is looked up first so an
                // existing row is updated in place. A null id skips the lookup and a row is
                // created with a null key.
                if (id != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, id);
                } else {
                    rowKey = -1L;
                }
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
                }
                // The row key is recorded before the embedded children are written, so the map
                // holds this bundle while its nested objects are processed.
                map.put(next, rowKey);
                String description = bundle.realmGet$description();
                if (description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
                }
                String categoryType = bundle.realmGet$categoryType();
                if (categoryType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowKey, categoryType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeColKey, rowKey, false);
                }
                String iconUrl = bundle.realmGet$iconUrl();
                if (iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowKey, iconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowKey, bundle.realmGet$renewable(), false);
                String bundleType = bundle.realmGet$bundleType();
                if (bundleType != null) {
                    int counter = parityCounter + 109;
                    stepCounter = counter % 128;
                    int parity = counter % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowKey, bundleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeColKey, rowKey, false);
                }
                BundleValidityRealm validity = bundle.realmGet$validity();
                if (validity != null) {
                    // A validity object already present in the map was written under some parent.
                    // Embedded objects may have only one parent, so a second reference is refused
                    // instead of being shared.
                    Long cachedValidity = map.get(validity);
                    if (cachedValidity != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedValidity.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.validityColKey, rowKey, validity, map);
                } else {
                    // A null validity clears the link, so a previously stored validity does not
                    // survive the update.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.validityColKey, rowKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowKey, bundle.realmGet$order(), false);
                // Each list column is emptied and then refilled, so the stored list always mirrors
                // the source exactly. A null source list leaves an empty list, and null elements
                // are kept as null entries.
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.profilesColKey);
                osList.removeAll();
                RealmList<String> profiles = bundle.realmGet$profiles();
                if (profiles != null) {
                    for (String profile : profiles) {
                        if (profile == null) {
                            osList.addNull();
                            continue;
                        }
                        osList.addString(profile);
                        int counter = stepCounter + 105;
                        parityCounter = counter % 128;
                        if (counter % 2 == 0) {
                            int unused = 3 / 4;
                        }
                    }
                }
                OsList osList2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.chargeTypesColKey);
                osList2.removeAll();
                RealmList<String> chargeTypes = bundle.realmGet$chargeTypes();
                if (chargeTypes != null) {
                    int counter = stepCounter + 39;
                    parityCounter = counter % 128;
                    Iterator<String> it2;
                    if (counter % 2 == 0) {
                        it2 = chargeTypes.iterator();
                        int trap = 81 / 0;
                    } else {
                        it2 = chargeTypes.iterator();
                    }
                    while (it2.hasNext()) {
                        String chargeType = it2.next();
                        if (chargeType == null) {
                            osList2.addNull();
                            continue;
                        }
                        osList2.addString(chargeType);
                    }
                }
                // Payment info entries are embedded, so each one is written as a fresh child of
                // this row after the old entries are removed. Any entry already in the map aborts
                // the write, as validity does.
                OsList osList3 = new OsList(table.getUncheckedRow(rowKey), columnInfo.bundlePaymentInfoColKey);
                RealmList<BundlePaymentInfoRealm> bundlePaymentInfo = bundle.realmGet$bundlePaymentInfo();
                osList3.removeAll();
                if (bundlePaymentInfo != null) {
                    Iterator<BundlePaymentInfoRealm> it3 = bundlePaymentInfo.iterator();
                    while (it3.hasNext()) {
                        int counter = parityCounter + 39;
                        stepCounter = counter % 128;
                        int parity = counter % 2;
                        BundlePaymentInfoRealm paymentInfo = it3.next();
                        Long cachedPaymentInfo = map.get(paymentInfo);
                        if (cachedPaymentInfo != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedPaymentInfo.toString());
                        }
                        int nextCounter = stepCounter + 87;
                        parityCounter = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.bundlePaymentInfoColKey, rowKey, paymentInfo, map);
                    }
                }
            }
        }
    }

    public static BundleRealm createDetachedCopy(BundleRealm bundleRealm, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int i = 2 % 2;
        int counter = parityCounter;
        int next = counter + 21;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A depth past maxDepth, or a null source, yields null. This is how the recursion stops
        // below the requested depth.
        if (currentDepth <= maxDepth && bundleRealm != null) {
            counter += 119;
            stepCounter = counter % 128;
            int parity = counter % 2;
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(bundleRealm);
            BundleRealm unmanagedObject;
            // The cache maps each source object to its detached copy and the shallowest depth at
            // which it was reached. That keeps cycles from recursing forever, and an object
            // reached twice maps to one copy.
            if (cacheData == null) {
                unmanagedObject = new BundleRealm();
                map.put(bundleRealm, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same depth or a shallower one is already as complete as this
                // call could make it. A copy made deeper is refilled here, because it may have
                // been cut off early. For example, with maxDepth 2, a bundle first reached at
                // depth 2 gets no payment list. When it is reached again at depth 1, the list is
                // filled in.
                if (currentDepth >= cacheData.minDepth) {
                    return (BundleRealm) cacheData.object;
                }
                unmanagedObject = (BundleRealm) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface copy = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) bundleRealm;
            Realm sourceRealm = (Realm) ((RealmObjectProxy) bundleRealm).realmGet$proxyState().getRealm$realm();
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$description(source.realmGet$description());
            copy.realmSet$categoryType(source.realmGet$categoryType());
            copy.realmSet$iconUrl(source.realmGet$iconUrl());
            copy.realmSet$renewable(source.realmGet$renewable());
            copy.realmSet$bundleType(source.realmGet$bundleType());
            BundleValidityRealm validity = source.realmGet$validity();
            int nextDepth = currentDepth + 1;
            copy.realmSet$validity(com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createDetachedCopy(validity, nextDepth, maxDepth, map));
            copy.realmSet$order(source.realmGet$order());
            // String lists are plain values, so they are copied in full at every depth. Only
            // object links are limited by depth.
            copy.realmSet$profiles(new RealmList<>());
            copy.realmGet$profiles().addAll(source.realmGet$profiles());
            copy.realmSet$chargeTypes(new RealmList<>());
            copy.realmGet$chargeTypes().addAll(source.realmGet$chargeTypes());
            // At the depth limit the payment list is left null rather than empty, so the copy
            // shows the list was not loaded.
            if (currentDepth == maxDepth) {
                int branch = parityCounter + 73;
                stepCounter = branch % 128;
                if (branch % 2 != 0) {
                    copy.realmSet$bundlePaymentInfo(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                copy.realmSet$bundlePaymentInfo(null);
            } else {
                RealmList<BundlePaymentInfoRealm> sourceList = source.realmGet$bundlePaymentInfo();
                RealmList<BundlePaymentInfoRealm> realmList = new RealmList<>();
                copy.realmSet$bundlePaymentInfo(realmList);
                int size = sourceList.size();
                for (int index = 0; index < size; index++) {
                    realmList.add(com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createDetachedCopy(sourceList.get(index), nextDepth, maxDepth, map));
                }
            }
            int branch = parityCounter + 39;
            stepCounter = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            return unmanagedObject;
        }
        return null;
    }

    static BundleRealm update(Realm realm, BundleRealmColumnInfo bundleRealmColumnInfo, BundleRealm realmObject, BundleRealm newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface target = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BundleRealm.class);
        // Scalar fields and value lists are gathered in the builder and written in one step by
        // updateExistingTopLevelObject. The embedded validity and the payment entries are written
        // straight into the row instead.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(bundleRealmColumnInfo.idColKey, source.realmGet$id());
        osObjectBuilder.addString(bundleRealmColumnInfo.descriptionColKey, source.realmGet$description());
        osObjectBuilder.addString(bundleRealmColumnInfo.categoryTypeColKey, source.realmGet$categoryType());
        osObjectBuilder.addString(bundleRealmColumnInfo.iconUrlColKey, source.realmGet$iconUrl());
        osObjectBuilder.addBoolean(bundleRealmColumnInfo.renewableColKey, source.realmGet$renewable());
        osObjectBuilder.addString(bundleRealmColumnInfo.bundleTypeColKey, source.realmGet$bundleType());
        BundleValidityRealm validity = source.realmGet$validity();
        if (validity == null) {
            osObjectBuilder.addNull(bundleRealmColumnInfo.validityColKey);
        } else {
            // The validity source is placed in the map before it is filled, so a later reference
            // to the same object from elsewhere in this update is refused.
            if ((BundleValidityRealm) map.get(validity) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachevalidity.toString()");
            }
            int counter = stepCounter + 119;
            parityCounter = counter % 128;
            int parity = counter % 2;
            // The embedded validity is created as a new object in this row's validity column and
            // then filled from the source. It is not looked up by key.
            long createEmbeddedObject = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(bundleRealmColumnInfo.validityColKey, RealmFieldType.OBJECT);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy validityProxy = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.newProxyInstance(realm, realm.getTable(BundleValidityRealm.class).getUncheckedRow(createEmbeddedObject));
            map.put(validity, validityProxy);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.updateEmbeddedObject(realm, validity, validityProxy, map, set);
        }
        osObjectBuilder.addInteger(bundleRealmColumnInfo.orderColKey, Integer.valueOf(source.realmGet$order()));
        osObjectBuilder.addStringList(bundleRealmColumnInfo.profilesColKey, source.realmGet$profiles());
        osObjectBuilder.addStringList(bundleRealmColumnInfo.chargeTypesColKey, source.realmGet$chargeTypes());
        RealmList<BundlePaymentInfoRealm> paymentInfoList = source.realmGet$bundlePaymentInfo();
        if (paymentInfoList != null) {
            RealmList<BundlePaymentInfoRealm> realmList = new RealmList<>();
            // The target's existing payment entries are deleted before new embedded entries are
            // created, so the result holds exactly the source entries in source order.
            OsList osList = target.realmGet$bundlePaymentInfo().getOsList();
            osList.deleteAll();
            int counter = stepCounter + 27;
            parityCounter = counter % 128;
            int parity = counter % 2;
            for (int index = 0; index < paymentInfoList.size(); index++) {
                BundlePaymentInfoRealm bundlePaymentInfoRealm = paymentInfoList.get(index);
                if ((BundlePaymentInfoRealm) map.get(bundlePaymentInfoRealm) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebundlePaymentInfo.toString()");
                }
                long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy paymentInfoProxy = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.newProxyInstance(realm, realm.getTable(BundlePaymentInfoRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
                map.put(bundlePaymentInfoRealm, paymentInfoProxy);
                realmList.add(paymentInfoProxy);
                // Each payment entry's own nested objects are filled with a fresh map and no
                // import flags, independent of the map used for the bundle.
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.updateEmbeddedObject(realm, bundlePaymentInfoRealm, paymentInfoProxy, new HashMap(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list is stored as an empty list.
            osObjectBuilder.addObjectList(bundleRealmColumnInfo.bundlePaymentInfoColKey, new RealmList<>());
        }
        osObjectBuilder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int counter = parityCounter + 125;
        stepCounter = counter % 128;
        int parity = counter % 2;
        // The hash uses the same three parts that equals compares: Realm path, table name and
        // object key. Objects that are equal therefore hash equally.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
            int branch = stepCounter + 49;
            parityCounter = branch % 128;
            if (branch % 2 == 0) {
                int unused = 5 / 4;
            }
        } else {
            hashCode = 0;
        }
        if (name != null) {
            int branch = stepCounter + 71;
            parityCounter = branch % 128;
            int branchParity = branch % 2;
            nameHash = name.hashCode();
        }
        // 527 is 17 * 31, the usual seed for this combination. With a null path, a null name and
        // object key 0, the result is (527 * 31 + 0) * 31 + 0 = 506447.
        hashCode += 527;
        // The 64-bit object key is folded into an int by XOR-ing its high 32 bits into its low 32
        // bits.
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int counter = stepCounter;
        int next = counter + 73;
        parityCounter = next % 128;
        int parity = next % 2;
        if (this == obj) {
            counter += 41;
            parityCounter = counter % 128;
            int branchParity = counter % 2;
            return true;
        }
        // Proxies are equal only if they are of the same class, come from Realms at the same path
        // with the same frozen state and version, and point to the same table and object key. Two
        // proxies for one row at different versions are not equal.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy) obj;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // A null path matches only another null path.
            if (path != null) {
                int branch = stepCounter + 105;
                parityCounter = branch % 128;
                if (branch % 2 == 0) {
                    path.equals(otherPath);
                    throw null;
                }
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String otherName = other.proxyState.getRow$realm().getTable().getName();
            if (name != null ? !name.equals(otherName) : otherName != null) {
                return false;
            }
            if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int branch = stepCounter + 9;
                int updated = parityCounter = branch % 128;
                int branchParity = branch % 2;
                int nextBranch = updated + 95;
                stepCounter = nextBranch % 128;
                if (nextBranch % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
