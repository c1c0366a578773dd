package io.realm;

import com.dortatra.mpesa.shared.StoryActionRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for StoryRealm. Its static helpers move a story into a Realm, keyed by the string id
 * column as primary key. They write six string columns, the list of StoryActionRealm items and the
 * integer index.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {
    private static int coroutineCreation;
    private static int coroutineBoundary;

    /**
     * Returns a managed StoryRealm for object. If object already lives in this Realm, it is
     * returned as is. If update is set and a row with the same id exists, that row is overwritten.
     * Otherwise a new row is created. The cache maps source objects to their managed result for
     * the whole operation.
     */
    public static StoryRealm copyOrUpdate(Realm realm, StoryRealmColumnInfo columnInfo, StoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int step = coroutineBoundary + 85;
        coroutineCreation = step % 128;
        int parity = step % 2;
        StoryRealm realmObject = null;
        if (parity != 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            throw null;
        }
        // Frozen objects are never returned as they are. They fall through and are copied or used
        // to update, like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheObject = (RealmObjectProxy) object;
            if (cacheObject.realmGet$proxyState().getRealm$realm() != null) {
                int ownerStep = coroutineCreation + 51;
                coroutineBoundary = ownerStep % 128;
                int ownerParity = ownerStep % 2;
                final BaseRealm realm1 = cacheObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check. An object from another thread is
                // rejected even when it belongs to the same file.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already managed here, so nothing is copied. A
                // different path means it is copied like an unmanaged object.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object reachable twice in the graph resolves to one managed result. A cycle ends here
        // instead of recursing again.
        RealmObjectProxy cGet = cache.get(object);
        if (cGet != null) {
            return (StoryRealm) cGet;
        }
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StoryRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id());
            // No row has this id, so the call becomes a plain copy and a new row is created.
            if (rowIndex == Table.NO_MATCH) {
                int missStep = coroutineCreation + 47;
                coroutineBoundary = missStep % 128;
                int missParity = missStep % 2;
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the proxy construction and is always cleared
                    // in finally, so a throw does not leave it bound for later constructions.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_shared_StoryRealmRealmProxy();
                    // The proxy is cached before update runs, so references back to this story
                    // during the update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                int hitStep = coroutineBoundary + 75;
                coroutineCreation = hitStep % 128;
                int hitParity = hitStep % 2;
            }
        }
        // update overwrites the fields of the existing row. copy still receives the update flag,
        // so nested actions can be updated by id.
        return (canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags));
    }

    /**
     * Creates a new row from every field of newObject and returns its proxy. A cached result is
     * returned without writing anything.
     */
    public static StoryRealm copy(Realm realm, StoryRealmColumnInfo columnInfo, StoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheObjectk;
        int zero = 2 % 2;
        int step = coroutineBoundary + 95;
        coroutineCreation = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            cacheObjectk = cache.get(newObject);
            int crash = 56 / 0;
            if (cacheObjectk != null) {
                return (StoryRealm) cacheObjectk;
            }
        } else {
            cacheObjectk = cache.get(newObject);
            if (cacheObjectk != null) {
                return (StoryRealm) cacheObjectk;
            }
        }

        final com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(StoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // All scalar columns go into the builder first, so the row is created with them in one
        // step.
        builder.addString(columnInfo.backgroundImageUrlColKey, realmObjectSource.realmGet$backgroundImageUrl());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.titleColorColKey, realmObjectSource.realmGet$titleColor());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionColorColKey, realmObjectSource.realmGet$descriptionColor());
        builder.addString(columnInfo.callToActionColKey, realmObjectSource.realmGet$callToAction());
        builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        StoryRealm realmObjectCopy4 = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy4);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<StoryActionRealm> callToActionParameterList = realmObjectSource.realmGet$callToActionParameter();
        // A null source list leaves the new row's list untouched. A non-null one is cleared and
        // then filled in source order, so the managed list holds exactly the source items.
        if (callToActionParameterList != null) {
            RealmList<StoryActionRealm> callToActionParameterRealmList = realmObjectCopy4.realmGet$callToActionParameter();
            callToActionParameterRealmList.clear();
            int listStep = coroutineCreation + 5;
            coroutineBoundary = listStep % 128;
            int listParity = listStep % 2;
            for (int i = 0; i < callToActionParameterList.size(); i++) {
                StoryActionRealm callToActionParameterItem = callToActionParameterList.get(i);
                // Actions already handled in this operation reuse their managed copy. The rest go
                // through copyOrUpdate with the same update flag and cache, so an action shared by
                // two stories becomes one row.
                StoryActionRealm cachecallToActionParameter = (StoryActionRealm) cache.get(callToActionParameterItem);
                if (cachecallToActionParameter != null) {
                    callToActionParameterRealmList.add(cachecallToActionParameter);
                    int cachedStep = coroutineCreation + 25;
                    coroutineBoundary = cachedStep % 128;
                    int cachedParity = cachedStep % 2;
                } else {
                    callToActionParameterRealmList.add(com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class), callToActionParameterItem, update, cache, flags));
                    int copiedStep = coroutineCreation + 113;
                    coroutineBoundary = copiedStep % 128;
                    int copiedParity = copiedStep % 2;
                }
            }
        }

        return realmObjectCopy4;
    }

    /**
     * Writes object as a row without creating a proxy and returns its object key. An object
     * already managed by this Realm writes nothing and returns its own key. A non-null id that
     * already exists throws a duplicate primary key error.
     */
    public static long insert(Realm realm, StoryRealm object, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        int step = coroutineBoundary + 17;
        coroutineCreation = step % 128;
        int parity = step % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int proxyStep = coroutineBoundary + 123;
            coroutineCreation = proxyStep % 128;
            int proxyParity = proxyStep % 2;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int pathStep = coroutineBoundary + 113;
                coroutineCreation = pathStep % 128;
                if (pathStep % 2 != 0) {
                    proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                    ((Object) null).hashCode();
                    throw null;
                }
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long objectKey = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    int keyStep = coroutineCreation + 63;
                    coroutineBoundary = keyStep % 128;
                    int keyParity = keyStep % 2;
                    return objectKey;
                }
            }
        }
        Table table = realm.getTable(StoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null id is not looked up. It goes straight to row creation with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.NO_MATCH;
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the list is written, so a later reference to this object in
        // the same pass reuses this row.
        cache.put(object, rowIndex);
        String realmGet$backgroundImageUrl = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$backgroundImageUrl();
        // Null strings are skipped because the row is always newly created here, so the column
        // keeps its initial value.
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
        }
        String realmGet$title = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            int titleStep = coroutineCreation + 11;
            coroutineBoundary = titleStep % 128;
            int titleParity = titleStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$titleColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$titleColor();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
        }
        String realmGet$description = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$descriptionColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$descriptionColor();
        if (realmGet$descriptionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
        }
        String realmGet$callToAction = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToAction();
        if (realmGet$callToAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
        }

        RealmList<StoryActionRealm> callToActionParameterList = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToActionParameter();
        if (callToActionParameterList != null) {
            // Each action is appended by key. A cached action reuses its row, and others are
            // inserted recursively with the same cache. An action listed twice is appended twice.
            OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.callToActionParameterColKey);
            for (StoryActionRealm callToActionParameterItem : callToActionParameterList) {
                Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                if (cacheItemIndexcallToActionParameter == null) {
                    int itemStep = coroutineCreation + 55;
                    coroutineBoundary = itemStep % 128;
                    int itemParity = itemStep % 2;
                    cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insert(realm, callToActionParameterItem, cache);
                }
                callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
            }
        }

        // index is written on every path with no null check, and after the list. A failure while
        // inserting actions leaves it unset on the new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column info and primary key column are resolved once for the
     * whole iterator. Every object must be a StoryRealm, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(StoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            StoryRealm object = (StoryRealm) objects.next();
            // An object met earlier, in this batch or through a list, is skipped, so a repeated
            // object is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    int proxyStep = coroutineCreation + 53;
                    coroutineBoundary = proxyStep % 128;
                    int proxyParity = proxyStep % 2;
                    // Already managed by this Realm: only its key is recorded, and no columns are
                    // written.
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                int keyStep = coroutineBoundary + 7;
                coroutineCreation = keyStep % 128;
                if (keyStep % 2 != 0) {
                    Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    ((Object) null).hashCode();
                    throw null;
                }
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Same rule as the single insert. An existing id throws, which stops the rest of the
            // iterator.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                int duplicateStep = coroutineCreation + 35;
                coroutineBoundary = duplicateStep % 128;
                int duplicateParity = duplicateStep % 2;
            }
            cache.put(object, rowIndex);
            String realmGet$backgroundImageUrl = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$backgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
            }
            String realmGet$title = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$titleColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$titleColor();
            if (realmGet$titleColor != null) {
                int titleColorStep = coroutineBoundary + 101;
                coroutineCreation = titleColorStep % 128;
                int titleColorParity = titleColorStep % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
            }
            String realmGet$description = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                int descriptionStep = coroutineCreation + 55;
                coroutineBoundary = descriptionStep % 128;
                int descriptionParity = descriptionStep % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$descriptionColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$descriptionColor();
            if (realmGet$descriptionColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
            }
            String realmGet$callToAction = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToAction();
            if (realmGet$callToAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
                int callToActionStep = coroutineCreation + 53;
                coroutineBoundary = callToActionStep % 128;
                int callToActionParity = callToActionStep % 2;
            }

            RealmList<StoryActionRealm> callToActionParameterList = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToActionParameter();
            if (callToActionParameterList != null) {
                OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.callToActionParameterColKey);
                for (StoryActionRealm callToActionParameterItem : callToActionParameterList) {
                    int itemStep = coroutineCreation + 123;
                    coroutineBoundary = itemStep % 128;
                    int itemParity = itemStep % 2;
                    Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                    if (cacheItemIndexcallToActionParameter == null) {
                        cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insert(realm, callToActionParameterItem, cache);
                    }
                    callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
        }
    }

    /**
     * Upsert by id. An existing row is overwritten and a missing one is created, so no duplicate
     * key error is raised. An object already managed by this Realm returns its key without
     * writing.
     */
    public static long insertOrUpdate(Realm realm, StoryRealm object, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        int step = coroutineCreation + 33;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int keyStep = coroutineCreation + 57;
                coroutineBoundary = keyStep % 128;
                if (keyStep % 2 == 0) {
                    long row$realmKey = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    int crash = 9 / 0;
                    return row$realmKey;
                }
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when the id is null-skipped or not found. Otherwise the found
        // row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$backgroundImageUrl = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$backgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, false);
            int backgroundStep = coroutineCreation + 1;
            coroutineBoundary = backgroundStep % 128;
            int backgroundParity = backgroundStep % 2;
        }
        String realmGet$title = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            int titleStep = coroutineBoundary + 23;
            coroutineCreation = titleStep % 128;
            int titleParity = titleStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$titleColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$titleColor();
        if (realmGet$titleColor != null) {
            int titleColorStep = coroutineCreation + 47;
            coroutineBoundary = titleColorStep % 128;
            int titleColorParity = titleColorStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColorColKey, rowIndex, false);
        }
        String realmGet$description = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            int descriptionStep = coroutineBoundary + 117;
            coroutineCreation = descriptionStep % 128;
            int descriptionParity = descriptionStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$descriptionColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$descriptionColor();
        if (realmGet$descriptionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
            int descriptionColorStep = coroutineBoundary + 81;
            coroutineCreation = descriptionColorStep % 128;
            if (descriptionColorStep % 2 != 0) {
                int one = 3 % 2;
            }
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, false);
        }
        String realmGet$callToAction = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToAction();
        if (realmGet$callToAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callToActionColKey, rowIndex, false);
        }

        // The list is bound to the row even when the source list is null. A null source list then
        // falls through to removeAll, which empties the stored list.
        OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.callToActionParameterColKey);
        RealmList<StoryActionRealm> callToActionParameterList = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToActionParameter();
        if (callToActionParameterList != null) {
            int listStep = coroutineBoundary + 79;
            coroutineCreation = listStep % 128;
            int listParity = listStep % 2;
            // Example: stored list of 3 and source of 3 gives three setRow calls and no removal.
            // Stored 3 and source 2 clears the list and appends 2 rows. An empty source with an
            // empty stored list returns here with nothing to do.
            if (callToActionParameterList.size() == callToActionParameterOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objects2 = callToActionParameterList.size();
                for (int i = 0; i < objects2; i++) {
                    StoryActionRealm callToActionParameterItem = callToActionParameterList.get(i);
                    Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                    if (cacheItemIndexcallToActionParameter == null) {
                        cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                    }
                    // Each position is overwritten in source order. Actions are upserted
                    // recursively with the shared cache, so an action listed twice maps to the
                    // same row.
                    callToActionParameterOsList.setRow(i, cacheItemIndexcallToActionParameter);
                }
                // This early return skips the tail of the method, so index must be written here
                // too. A field added after the list has to be set on both exits.
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
                return rowIndex;
            }
        }
        // Otherwise, remove everything and rebuild it.
        callToActionParameterOsList.removeAll();
        if (callToActionParameterList != null) {
            int rebuildStep = coroutineBoundary + 65;
            coroutineCreation = rebuildStep % 128;
            if (rebuildStep % 2 != 0) {
                int one = 2 / 2;
            }
            // Rebuilding appends in source order after the list was emptied, so the stored order
            // always matches the source.
            for (StoryActionRealm callToActionParameterItem : callToActionParameterList) {
                Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                if (cacheItemIndexcallToActionParameter == null) {
                    cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                }
                callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
            }
        }

        // index is written last on this exit as well, and always, because it has no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }
}
