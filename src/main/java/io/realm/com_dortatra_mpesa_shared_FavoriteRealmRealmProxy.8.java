package io.realm;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Generated proxy that maps FavoriteRealm fields to table columns. The static helpers copy plain
 * or managed objects into a Realm, and the instance methods serve a managed object through its
 * proxy state.
 */
public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
    // Counters stepped by the control-flow padding; they do not affect the stored data.
    private static long counterSeed;
    /**
     * Counters are only ever raised by positive steps and reduced modulo 128, so they stay within
     * 0..127. For example, a counter of 100 plus a step of 53 gives 153, which stores as 25.
     */
    private static int slotCounter;
    private static int slotIndex;
    private ProxyState<FavoriteRealm> proxyState;

    /**
     * Bulk insert of new rows only. A compound key that already exists in the table raises the
     * duplicate-primary-key error instead of overwriting the row. Objects already in the cache are
     * skipped, so an object repeated in the iterator produces one row.
     */
    public static void insert(Realm realm,
        Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int guard = 2 % 2;
        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            com.dortatra.mpesa.shared.FavoriteRealm obj = (com.dortatra.mpesa.shared.FavoriteRealm) objects.next();
            if (cache.containsKey(obj)) {
                continue;
            }
            // A live (not frozen) managed object that already belongs to a Realm needs no new row
            // when it lives in this same Realm file. Frozen objects, and objects from another
            // file, fall through and are copied as new rows.
            if ((obj instanceof RealmObjectProxy) && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null) {
                int slot = slotCounter + 53;
                slotIndex = slot % 128;
                boolean samePath = ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                if (slot % 2 == 0) {
                    int i = 87 / 0;
                }
                if (samePath) {
                    int slot1 = slotCounter + 53;
                    slotIndex = slot1 % 128;
                    if (slot1 % 2 == 0) {
                        cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                        throw null;
                    }
                    // Record the existing object key so later lookups in the cache resolve to the
                    // row the object already has.
                    cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj;
            String realmGet$compoundKey = objProxy.realmGet$compoundKey();
            // If the key is null, no lookup is done and rowIndex stays NO_MATCH, so a row with a
            // null primary key is created.
            long rowIndex = Table.NO_MATCH;
            // Primary keys
            if (realmGet$compoundKey != null) {
                int slot = slotCounter + 7;
                slotIndex = slot % 128;
                int parity = slot % 2;
                rowIndex = Table.nativeFindFirstString(tableNativePtr, compoundKeyColKey, realmGet$compoundKey);
            }
            // A match here means the key is already taken. Plain insert never reuses a row, so it
            // throws.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, realmGet$compoundKey);
            } else {
                Table.throwDuplicatePrimaryKeyException(realmGet$compoundKey);
            }
            // Cache the new row before writing fields, so the object maps to this row even if it
            // appears again later in the iterator.
            cache.put(obj, rowIndex);
            String realmGet$name = objProxy.realmGet$name();
            // Null strings are skipped because the row was just created and its columns still hold
            // their initial values. This differs from insertOrUpdate, which must clear them.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$number = objProxy.realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
            }
            String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
            if (realmGet$secondaryNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, realmGet$secondaryNumber, false);
            }
            String realmGet$photo = objProxy.realmGet$photo();
            if (realmGet$photo != null) {
                int slot = slotIndex + 115;
                slotCounter = slot % 128;
                int parity = slot % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
            }
            long operationTypeColKey = columnInfo.operationTypeColKey;
            // Written on every row whatever its value, since there is no null case to skip.
            Table.nativeSetLong(tableNativePtr, operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
            String realmGet$countryCode = objProxy.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                int slot = slotCounter + 121;
                slotIndex = slot % 128;
                int parity = slot % 2;
            }
            String realmGet$remoteId = objProxy.realmGet$remoteId();
            if (realmGet$remoteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, realmGet$remoteId, false);
            }
            long syncStatusColKey = columnInfo.syncStatusColKey;
            Table.nativeSetLong(tableNativePtr, syncStatusColKey, rowIndex, objProxy.realmGet$syncStatus(), false);
            String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
            if (realmGet$currentlySyncUuid != null) {
                int slot = slotIndex + 43;
                slotCounter = slot % 128;
                int parity = slot % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, realmGet$currentlySyncUuid, false);
            }
        }
    }

    /**
     * Insert-or-update for one object, returning its row key. A live managed object already in
     * this Realm returns its own key untouched. Otherwise the row is found by compound key (or
     * created) and every column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, FavoriteRealm object,
        Map<RealmModel, Long> cache) {
        int guard = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int slot = slotCounter + 85;
            slotIndex = slot % 128;
            int parity = slot % 2;
            if (!RealmObject.isFrozen(object)) {
                int slot1 = slotIndex + 95;
                slotCounter = slot1 % 128;
                int parity1 = slot1 % 2;
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int slot2 = slotCounter + 9;
                    slotIndex = slot2 % 128;
                    if (slot2 % 2 == 0) {
                        realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                        throw null;
                    }
                    if (realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) object;
        String realmGet$compoundKey = objProxy.realmGet$compoundKey();
        // A null compound key skips the lookup and goes to row creation with a null key.
        long rowIndex = Table.NO_MATCH;
        // Primary keys
        if (realmGet$compoundKey != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, compoundKeyColKey, realmGet$compoundKey);
        } else {
            int slot = slotIndex + 15;
            slotCounter = slot % 128;
            int parity = slot % 2;
        }
        // Unlike insert, an existing row is reused here, and its fields are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, realmGet$compoundKey);
        }
        cache.put(object, rowIndex);
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Explicit null is required because the row may already exist. Skipping the write
            // would leave the previous value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$number = objProxy.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
        if (realmGet$secondaryNumber != null) {
            int slot = slotCounter + 123;
            slotIndex = slot % 128;
            int parity = slot % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, realmGet$secondaryNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, false);
        }
        String realmGet$photo = objProxy.realmGet$photo();
        if (realmGet$photo != null) {
            int slot = slotCounter + 81;
            slotIndex = slot % 128;
            int parity = slot % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
        }
        long operationTypeColKey = columnInfo.operationTypeColKey;
        // Integer columns are always overwritten with the object's current value.
        Table.nativeSetLong(tableNativePtr, operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
        String realmGet$countryCode = objProxy.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
        }
        String realmGet$remoteId = objProxy.realmGet$remoteId();
        if (realmGet$remoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, realmGet$remoteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, false);
        }
        long syncStatusColKey = columnInfo.syncStatusColKey;
        Table.nativeSetLong(tableNativePtr, syncStatusColKey, rowIndex, objProxy.realmGet$syncStatus(), false);
        String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
        if (realmGet$currentlySyncUuid != null) {
            int slot = slotCounter + 5;
            slotIndex = slot % 128;
            boolean isDefault = slot % 2 == 0;
            Table.nativeSetString(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, realmGet$currentlySyncUuid, isDefault);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, false);
        }
        // This key is either the existing row found by compound key or the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The per-object rules match the single-object version, and the
     * cache makes each distinct object be written once per call.
     */
    public static void insertOrUpdate(Realm realm,
        Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int guard = 2 % 2;
        int startSlot = slotIndex + 57;
        slotCounter = startSlot % 128;
        if (startSlot % 2 != 0) {
            realm.getTable(FavoriteRealm.class).getNativePtr();
            long probeKey = ((FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class)).compoundKeyColKey;
            ((Object) null).hashCode();
            throw null;
        }
        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            int slot = slotIndex + 17;
            slotCounter = slot % 128;
            int parity = slot % 2;
            com.dortatra.mpesa.shared.FavoriteRealm obj = (com.dortatra.mpesa.shared.FavoriteRealm) objects.next();
            if (cache.containsKey(obj)) {
                continue;
            }
            // Frozen objects are never treated as already stored, even when their Realm path
            // matches. They are always written through the key lookup below.
            if ((obj instanceof RealmObjectProxy) && !RealmObject.isFrozen(obj)) {
                if (((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int slot1 = slotCounter + 59;
                    slotIndex = slot1 % 128;
                    int parity1 = slot1 % 2;
                    // The same-Realm managed object keeps its row. Only its key is recorded, and
                    // no column is rewritten.
                    cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj;
            String realmGet$compoundKey = objProxy.realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            // Primary keys
            if (realmGet$compoundKey != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, compoundKeyColKey, realmGet$compoundKey);
            }
            // An existing row with this key is reused, and a missing one is created. No duplicate
            // error is raised here.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, realmGet$compoundKey);
            }
            // Cache before the field writes, as in insert, so a repeat of this object in the
            // iterator is skipped.
            cache.put(obj, rowIndex);
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                int slot1 = slotCounter + 103;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                // Nulls are written through so that stale values on a reused row are cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$number = objProxy.realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
            }
            String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
            if (realmGet$secondaryNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, realmGet$secondaryNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, false);
            }
            String realmGet$photo = objProxy.realmGet$photo();
            if (realmGet$photo != null) {
                int slot1 = slotCounter + 69;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
                int slot1 = slotCounter + 51;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
            }
            long operationTypeColKey = columnInfo.operationTypeColKey;
            Table.nativeSetLong(tableNativePtr, operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
            String realmGet$countryCode = objProxy.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
            }
            String realmGet$remoteId = objProxy.realmGet$remoteId();
            if (realmGet$remoteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, realmGet$remoteId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, false);
                int slot1 = slotCounter + 125;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
            }
            long syncStatusColKey = columnInfo.syncStatusColKey;
            Table.nativeSetLong(tableNativePtr, syncStatusColKey, rowIndex, objProxy.realmGet$syncStatus(), false);
            String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
            if (realmGet$currentlySyncUuid != null) {
                int slot1 = slotCounter + 83;
                slotIndex = slot1 % 128;
                boolean isDefault = slot1 % 2 == 0;
                Table.nativeSetString(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, realmGet$currentlySyncUuid, isDefault);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null when currentDepth exceeds
     * maxDepth or when the source is null. The cache records, per source object, the copy and the
     * lowest depth it was reached at.
     */
    public static FavoriteRealm createDetachedCopy(FavoriteRealm realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        try {
            int guard = 2 % 2;
            if (currentDepth > maxDepth) {
                return null;
            }
            int slot = slotIndex + 93;
            slotCounter = slot % 128;
            if (slot % 2 != 0) {
                int i = 67 / 0;
            }
            if (realmObject == null) {
                return null;
            }
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            FavoriteRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FavoriteRealm();

                // Register the copy before filling its fields, so a revisit of the same source
                // during this copy finds the entry instead of allocating again.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                int slot1 = slotCounter + 111;
                slotIndex = slot1 % 128;
                int parity = slot1 % 2;
            } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    FavoriteRealm object = (FavoriteRealm) cachedObject.object;
                    int slot1 = slotCounter + 91;
                    slotIndex = slot1 % 128;
                    if (slot1 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return object;
                }
                // Reached at a shallower depth than before: the existing copy is refilled and
                // minDepth is lowered. With maxDepth 3, an object first met at depth 2 and later
                // at depth 1 is refreshed and its minDepth becomes 1.
                unmanagedObject = (FavoriteRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) realmObject;
            ProxyState<?> realmObjectProxyState = ((RealmObjectProxy) realmObject).realmGet$proxyState();
            Realm realm = (Realm) realmObjectProxyState.getRealm$realm();
            // All ten fields are plain values, so copying stops at this object and no further
            // depth is consumed.
            unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$number(realmSource.realmGet$number());
            unmanagedCopy.realmSet$secondaryNumber(realmSource.realmGet$secondaryNumber());
            unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
            unmanagedCopy.realmSet$operationType(realmSource.realmGet$operationType());
            unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
            unmanagedCopy.realmSet$remoteId(realmSource.realmGet$remoteId());
            unmanagedCopy.realmSet$syncStatus(realmSource.realmGet$syncStatus());
            unmanagedCopy.realmSet$currentlySyncUuid(realmSource.realmGet$currentlySyncUuid());
            return unmanagedObject;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Overwrites the stored row of realmObject with every field of newObject, the primary key
     * included, through one builder call. The managed realmObject itself is returned, not
     * newObject. The flags are handed to the builder unchanged.
     */
    static FavoriteRealm update(Realm realm, FavoriteRealmColumnInfo columnInfo,
        FavoriteRealm realmObject, FavoriteRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        int guard = 2 % 2;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(FavoriteRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.secondaryNumberColKey, realmObjectSource.realmGet$secondaryNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addString(columnInfo.remoteIdColKey, realmObjectSource.realmGet$remoteId());
        builder.addInteger(columnInfo.syncStatusColKey, realmObjectSource.realmGet$syncStatus());
        builder.addString(columnInfo.currentlySyncUuidColKey, realmObjectSource.realmGet$currentlySyncUuid());

        // Applies all added columns in one step to the existing top-level row matched by the
        // compound key.
        builder.updateExistingTopLevelObject();
        int slot = slotCounter + 107;
        slotIndex = slot % 128;
        int parity = slot % 2;
        switch (parity) {
            case 0:
                int i = 13 / 0;
                break;
        }
        return realmObject;
    }

    /**
     * Returns this instance's proxy state, which holds the Realm and row behind the managed
     * object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int guard = 2 % 2;
        int frame = slotIndex;
        int slot = frame + 95;
        slotCounter = slot % 128;
        int parity = slot % 2;
        ProxyState<FavoriteRealm> object = proxyState;
        int slot1 = frame + 109;
        slotCounter = slot1 % 128;
        int parity1 = slot1 % 2;
        return object;
    }

}
