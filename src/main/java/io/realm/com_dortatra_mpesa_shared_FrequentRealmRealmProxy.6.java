package io.realm;

import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm proxy for FrequentRealm. The static helpers below write objects into the FrequentRealm
 * table, keyed by the compoundKey primary key, and copy managed objects back out as unmanaged
 * ones.
 */
public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {

    private static int coroutineCreation;
    private static int cancel;

    /**
     * Bulk insert that never overwrites. The cache maps each written model to its object key.
     * Models already in the cache are skipped, and a second model with the same compoundKey fails
     * instead of updating the row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        int baseline = 2 % 2;
        int entryStep = cancel + 37;
        coroutineCreation = entryStep % 128;
        if (entryStep % 2 != 0) {
            realm.getTable(FrequentRealm.class).getNativePtr();
            long compoundKeyColKey = ((FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class)).compoundKeyColKey;
            ((Object) null).hashCode();
            throw null;
        }
        // Table, native pointer and column keys are looked up once and then reused for every row
        // in the loop.
        Table table = realm.getTable(FrequentRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        while (it.hasNext()) {
            int loopStep = coroutineCreation + 41;
            cancel = loopStep % 128;
            FrequentRealm object;
            if (loopStep % 2 == 0) {
                object = (FrequentRealm) it.next();
                boolean cached = cache.containsKey(object);
                int trap = 26 / 0;
                if (cached) {
                    continue;
                }
            } else {
                object = (FrequentRealm) it.next();
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            // A live (non-frozen) object already managed by a Realm at the same path has a row
            // already, so only its key is recorded. Frozen objects and objects from other Realms
            // fall through and are written as new rows.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
            // A null key skips the lookup. -1 is the "no row" result, so a null key always goes to
            // row creation.
            String compoundKey = proxyInterface.realmGet$compoundKey();
            long objKey;
            if (compoundKey != null) {
                objKey = Table.nativeFindFirstString(nativePtr, compoundKeyColKey, compoundKey);
            } else {
                objKey = -1L;
            }
            // Insert must not replace rows. An existing row with this key raises the duplicate
            // primary key exception, and nothing of this object is written.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
            } else {
                Table.throwDuplicatePrimaryKeyException(compoundKey);
            }
            // The object is cached before its embedded list is written, so the list items cannot
            // be mistaken for this object.
            cache.put(object, objKey);
            // Null strings are left unset here, so a new row keeps the value it was created with.
            // insertOrUpdate writes an explicit null instead.
            String name = proxyInterface.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, name, false);
            }
            String number = proxyInterface.realmGet$number();
            if (number != null) {
                Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, false);
            }
            String secondaryNumber = proxyInterface.realmGet$secondaryNumber();
            if (secondaryNumber != null) {
                Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, false);
            }
            String photo = proxyInterface.realmGet$photo();
            if (photo != null) {
                int photoStep = coroutineCreation + 53;
                cancel = photoStep % 128;
                int photoParity = photoStep % 2;
                Table.nativeSetString(nativePtr, columnInfo.photoColKey, objKey, photo, false);
            }
            // The numeric fields are primitives and are always written.
            Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objKey, proxyInterface.realmGet$interactionCount(), false);
            Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objKey, proxyInterface.realmGet$lastInteraction(), false);
            Table.nativeSetLong(nativePtr, columnInfo.operationTypeColKey, objKey, proxyInterface.realmGet$operationType(), false);
            String countryCode = proxyInterface.realmGet$countryCode();
            if (countryCode != null) {
                int countryStep = cancel + 91;
                coroutineCreation = countryStep % 128;
                int countryParity = countryStep % 2;
                Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, false);
            }
            RealmList<MapRealm> additionalFields = proxyInterface.realmGet$additionalFields();
            if (additionalFields != null) {
                new OsList(table.getUncheckedRow(objKey), columnInfo.additionalFieldsColKey);
                for (MapRealm mapRealm : additionalFields) {
                    // Embedded objects may have only one parent. If a list item is already in the
                    // cache, it was written under some other row, so the copy is refused. The
                    // message includes that earlier key.
                    Long cacheItemIndex = cache.get(mapRealm);
                    if (cacheItemIndex != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                    }
                    // Each item becomes an embedded row owned by objKey through the
                    // additionalFields column.
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.additionalFieldsColKey, objKey, mapRealm, cache);
                }
            }
            int endStep = coroutineCreation + 23;
            cancel = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    /**
     * Upserts one object and returns its row key. A live object already managed by the same Realm
     * path returns its own key with no write and no cache entry.
     */
    public static long insertOrUpdate(Realm realm, FrequentRealm object, Map<RealmModel, Long> cache) {
        int baseline = 2 % 2;
        int entryStep = coroutineCreation + 11;
        cancel = entryStep % 128;
        int entryParity = entryStep % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FrequentRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
        String compoundKey = proxyInterface.realmGet$compoundKey();
        long objKey;
        if (compoundKey != null) {
            objKey = Table.nativeFindFirstString(nativePtr, compoundKeyColKey, compoundKey);
        } else {
            objKey = -1L;
        }
        // Unlike insert, an existing row with the same compoundKey is reused and overwritten.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
        }
        cache.put(object, objKey);
        String name = proxyInterface.realmGet$name();
        if (name != null) {
            int nameStep = cancel + 57;
            coroutineCreation = nameStep % 128;
            int nameParity = nameStep % 2;
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, name, false);
        } else {
            // Nulls are written explicitly, so a field cleared on the object is also cleared in
            // the stored row.
            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, objKey, false);
        }
        String number = proxyInterface.realmGet$number();
        if (number != null) {
            int numberStep = cancel + 41;
            coroutineCreation = numberStep % 128;
            int numberParity = numberStep % 2;
            Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.numberColKey, objKey, false);
        }
        String secondaryNumber = proxyInterface.realmGet$secondaryNumber();
        if (secondaryNumber != null) {
            int secondaryStep = coroutineCreation + 115;
            cancel = secondaryStep % 128;
            if (secondaryStep % 2 == 0) {
                Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, true);
            } else {
                Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, false);
            }
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.secondaryNumberColKey, objKey, false);
            int secondaryStep = cancel + 19;
            coroutineCreation = secondaryStep % 128;
            if (secondaryStep % 2 != 0) {
                int filler = 5 / 3;
            }
        }
        String photo = proxyInterface.realmGet$photo();
        if (photo != null) {
            Table.nativeSetString(nativePtr, columnInfo.photoColKey, objKey, photo, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.photoColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objKey, proxyInterface.realmGet$interactionCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objKey, proxyInterface.realmGet$lastInteraction(), false);
        Table.nativeSetLong(nativePtr, columnInfo.operationTypeColKey, objKey, proxyInterface.realmGet$operationType(), false);
        String countryCode = proxyInterface.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.countryCodeColKey, objKey, false);
        }
        // The list is emptied before the null check. A null additionalFields therefore leaves the
        // stored list empty, and a non-null one replaces the old items instead of appending to
        // them.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.additionalFieldsColKey);
        RealmList<MapRealm> additionalFields = proxyInterface.realmGet$additionalFields();
        osList.removeAll();
        if (additionalFields != null) {
            for (MapRealm mapRealm : additionalFields) {
                // Same single-parent rule for embedded items as in insert.
                Long cacheItemIndex = cache.get(mapRealm);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                }
                int itemStep = cancel + 111;
                coroutineCreation = itemStep % 128;
                int itemParity = itemStep % 2;
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.additionalFieldsColKey, objKey, mapRealm, cache);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Every object not yet in the cache gets upserted, and its key is
     * recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        int baseline = 2 % 2;
        Table table = realm.getTable(FrequentRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        while (it.hasNext()) {
            int loopStep = cancel + 75;
            coroutineCreation = loopStep % 128;
            int loopParity = loopStep % 2;
            FrequentRealm object = (FrequentRealm) it.next();
            if (!cache.containsKey(object)) {
                // Only proxies can already be managed. Plain FrequentRealm instances always go to
                // the upsert path.
                if (object instanceof RealmObjectProxy) {
                    int proxyStep = coroutineCreation + 27;
                    cancel = proxyStep % 128;
                    if (proxyStep % 2 == 0) {
                        RealmObject.isFrozen(object);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
                String compoundKey = proxyInterface.realmGet$compoundKey();
                long objKey;
                if (compoundKey != null) {
                    objKey = Table.nativeFindFirstString(nativePtr, compoundKeyColKey, compoundKey);
                } else {
                    objKey = -1L;
                }
                // No row with this key yet, or the key is null, so a new row is created. Otherwise
                // the found row is overwritten.
                if (objKey == -1L) {
                    int createStep = cancel + 45;
                    coroutineCreation = createStep % 128;
                    if (createStep % 2 != 0) {
                        OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objKey = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
                }
                cache.put(object, objKey);
                String name = proxyInterface.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColKey, objKey, false);
                }
                String number = proxyInterface.realmGet$number();
                if (number != null) {
                    int numberStep = coroutineCreation + 31;
                    cancel = numberStep % 128;
                    if (numberStep % 2 == 0) {
                        Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, false);
                    }
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.numberColKey, objKey, false);
                }
                String secondaryNumber = proxyInterface.realmGet$secondaryNumber();
                if (secondaryNumber != null) {
                    Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.secondaryNumberColKey, objKey, false);
                }
                String photo = proxyInterface.realmGet$photo();
                if (photo != null) {
                    Table.nativeSetString(nativePtr, columnInfo.photoColKey, objKey, photo, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.photoColKey, objKey, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objKey, proxyInterface.realmGet$interactionCount(), false);
                Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objKey, proxyInterface.realmGet$lastInteraction(), false);
                Table.nativeSetLong(nativePtr, columnInfo.operationTypeColKey, objKey, proxyInterface.realmGet$operationType(), false);
                String countryCode = proxyInterface.realmGet$countryCode();
                if (countryCode != null) {
                    int countryStep = cancel + 69;
                    coroutineCreation = countryStep % 128;
                    if (countryStep % 2 != 0) {
                        Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, false);
                    }
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.countryCodeColKey, objKey, false);
                }
                // Cleared before refilling. A null list leaves the stored list empty.
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.additionalFieldsColKey);
                RealmList<MapRealm> additionalFields = proxyInterface.realmGet$additionalFields();
                osList.removeAll();
                if (additionalFields != null) {
                    for (MapRealm mapRealm : additionalFields) {
                        // An item already cached belongs to another parent, so the copy is
                        // refused.
                        Long cacheItemIndex = cache.get(mapRealm);
                        if (cacheItemIndex != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                        }
                        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.additionalFieldsColKey, objKey, mapRealm, cache);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following additionalFields down to maxDepth.
     * Returns null when the object is null or currentDepth is past maxDepth. The cache maps each
     * source object to its copy and the smallest depth at which that copy was filled. This keeps
     * shared objects as one copy and stops reference cycles.
     */
    public static FrequentRealm createDetachedCopy(FrequentRealm object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int baseline = 2 % 2;
        if (currentDepth <= maxDepth && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(object);
            int index = 0;
            FrequentRealm frequentRealm;
            if (cacheData == null) {
                frequentRealm = new FrequentRealm();
                cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, frequentRealm));
            } else {
                // A copy made at the same or a shallower depth has already gone at least as deep
                // as this call would, so it is returned unchanged.
                if (currentDepth >= cacheData.minDepth) {
                    FrequentRealm cachedRealm = (FrequentRealm) cacheData.object;
                    int cachedStep = cancel + 83;
                    coroutineCreation = cachedStep % 128;
                    if (cachedStep % 2 != 0) {
                        int trap = 15 / 0;
                    }
                    return cachedRealm;
                }
                // The object was first copied deeper than this call. Its copy is refilled from
                // here, and minDepth is lowered so the list gets copied further. Example: with
                // maxDepth 2, a copy first made at depth 2 has a null list. When the same object
                // is reached again at depth 1, its list is copied with items at depth 2.
                frequentRealm = (FrequentRealm) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) frequentRealm;
            com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
            // The source is cast to RealmObjectProxy, so it must be a proxy.
            Realm objectRealm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$number(realmSource.realmGet$number());
            unmanagedCopy.realmSet$secondaryNumber(realmSource.realmGet$secondaryNumber());
            unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
            unmanagedCopy.realmSet$interactionCount(realmSource.realmGet$interactionCount());
            unmanagedCopy.realmSet$lastInteraction(realmSource.realmGet$lastInteraction());
            unmanagedCopy.realmSet$operationType(realmSource.realmGet$operationType());
            unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
            // At the depth limit the list is set to null rather than copied, because its items
            // would sit at maxDepth + 1.
            if (currentDepth == maxDepth) {
                int depthStep = coroutineCreation + 5;
                cancel = depthStep % 128;
                if (depthStep % 2 == 0) {
                    unmanagedCopy.realmSet$additionalFields(null);
                    int trap = 5 / 0;
                } else {
                    unmanagedCopy.realmSet$additionalFields(null);
                }
            } else {
                RealmList<MapRealm> managedAdditionalFields = realmSource.realmGet$additionalFields();
                // The new list is attached to the copy before it is filled. Each item is copied
                // one level deeper, and a shared item returns its cached copy.
                RealmList<MapRealm> unmanagedAdditionalFields = new RealmList<>();
                unmanagedCopy.realmSet$additionalFields(unmanagedAdditionalFields);
                // The size is read once before the loop.
                int size = managedAdditionalFields.size();
                while (index < size) {
                    int itemStep = coroutineCreation + 21;
                    cancel = itemStep % 128;
                    int itemParity = itemStep % 2;
                    unmanagedAdditionalFields.add(com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createDetachedCopy(managedAdditionalFields.get(index), currentDepth + 1, maxDepth, cache));
                    index++;
                    int nextStep = coroutineCreation + 109;
                    cancel = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            return frequentRealm;
        }
        return null;
    }

}
