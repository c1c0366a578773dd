package io.realm;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy for AnnouncementsRealm. The static insert methods write announcements into the Realm table
 * keyed by the string id, and record each row key in the shared cache.
 */
public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {

    private static int sequence;
    private static int counter;

    // Inserts the announcement unless it is already managed by this realm, and returns its row key.
    public static long insert(Realm realm, AnnouncementsRealm object, Map<RealmModel, Long> cache) {
        int check = 2 % 2;
        // Only a live, non-frozen proxy can short-circuit. A frozen object, or one belonging to a
        // different Realm file, is copied field by field like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int eval = counter + 61;
            sequence = eval % 128;
            int evalMod = eval % 2;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Realms are compared by file path, so a proxy from another Realm instance on the same
            // file counts as already stored and its existing object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int eval2 = counter + 53;
                sequence = eval2 % 128;
                if (eval2 % 2 != 0) {
                    boolean equals = proxy
                            .realmGet$proxyState()
                            .getRealm$realm()
                            .getPath()
                            .equals(realm.getPath());
                    int eval3 = 49 / 0;
                    if (equals) {
                        return proxy
                                .realmGet$proxyState()
                                .getRow$realm()
                                .getObjectKey();
                    }
                } else if (proxy
                        .realmGet$proxyState()
                        .getRealm$realm()
                        .getPath()
                        .equals(realm.getPath())) {
                    return proxy
                            .realmGet$proxyState()
                            .getRow$realm()
                            .getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AnnouncementsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementsRealmColumnInfo columnInfo =
                (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null id skips the lookup entirely, so rowIndex stays -1 and a row is created with a
        // null key.
        if (primaryKeyValue != null) {
            int eval2 = counter + 89;
            sequence = eval2 % 128;
            int evalMod = eval2 % 2;
            rowIndex = Table.nativeFindFirstString(
                    tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        } else {
            int eval5 = sequence + 1;
            counter = eval5 % 128;
            if (eval5 % 2 == 0) {
                int eval6 = 3 % 3;
            }
            rowIndex = -1;
        }
        // -1 means no row has this id. An existing row is never overwritten: a matching id throws
        // a duplicate primary key error, so callers wanting upsert behaviour need a different
        // path.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before fields and stories are written. A nested insert that
        // reaches this same announcement again then finds the key instead of inserting a second
        // row or recursing without end.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$title();
        // Nullable strings are only written when non-null. A null leaves the new row's column at
        // its default rather than writing an explicit value.
        if (realmGet$title != null) {
            int eval10 = counter + 91;
            sequence = eval10 % 128;
            if (eval10 % 2 != 0) {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, true);
            } else {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
        }
        String realmGet$description =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            int eval11 = counter + 77;
            sequence = eval11 % 128;
            if (eval11 % 2 != 0) {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, true);
            } else {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
        }
        String realmGet$backgroundColor =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(
                    tableNativePtr,
                    columnInfo.backgroundColorColKey,
                    rowIndex,
                    realmGet$backgroundColor,
                    false);
        }
        String realmGet$icon = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$icon();
        if (realmGet$icon != null) {
            int eval14 = sequence + 91;
            counter = eval14 % 128;
            int eval14Mod = eval14 % 2;
            Table.nativeSetString(
                    tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
        }
        String realmGet$status = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            int eval7 = counter + 35;
            sequence = eval7 % 128;
            int eval7Mod = eval7 % 2;
            Table.nativeSetString(
                    tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        // The primitive fields dismissible, watched and index have no null case and are always
        // written.
        Table.nativeSetBoolean(
                tableNativePtr,
                columnInfo.dismissibleColKey,
                rowIndex,
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$dismissible(),
                false);
        Table.nativeSetBoolean(
                tableNativePtr,
                columnInfo.watchedColKey,
                rowIndex,
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$watched(),
                false);
        Date realmGet$startDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            int eval15 = sequence + 15;
            counter = eval15 % 128;
            int eval15Mod = eval15 % 2;
            // Dates are stored as milliseconds since the epoch via getTime(). For example, one
            // second after the epoch is stored as 1000.
            Table.nativeSetTimestamp(
                    tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
        }
        Date realmGet$endDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(
                    tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
        }
        RealmList<StoryRealm> realmGet$stories = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$stories();
        if (realmGet$stories != null) {
            // A null stories list leaves the link list untouched. An empty one attaches the list
            // but adds no rows.
            OsList osList = new OsList(
                    table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
            Iterator<StoryRealm> it = realmGet$stories.iterator();
            while (it.hasNext()) {
                int eval19 = counter + 7;
                sequence = eval19 % 128;
                int eval20 = eval19 % 2;
                StoryRealm next = it.next();
                // The cache lookup reuses a story already written during this call or batch. A
                // story shared by several announcements gets one row and is linked once per
                // occurrence, in list order.
                Long l = cache.get(next);
                if (l == null) {
                    // Inserting a missing story also caches it, so later references in the list
                    // reuse its key.
                    l = Long.valueOf(
                            com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, next, cache));
                }
                osList.addRow(l.longValue());
            }
        }
        Table.nativeSetLong(
                tableNativePtr,
                columnInfo.indexColKey,
                rowIndex,
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$index(),
                false);
        String realmGet$thumbnailImageUrl =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageUrl();
        if (realmGet$thumbnailImageUrl != null) {
            Table.nativeSetString(
                    tableNativePtr,
                    columnInfo.thumbnailImageUrlColKey,
                    rowIndex,
                    realmGet$thumbnailImageUrl,
                    false);
        }
        String realmGet$thumbnailImageCarouselUrl =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageCarouselUrl();
        if (realmGet$thumbnailImageCarouselUrl != null) {
            Table.nativeSetString(
                    tableNativePtr,
                    columnInfo.thumbnailImageCarouselUrlColKey,
                    rowIndex,
                    realmGet$thumbnailImageCarouselUrl,
                    false);
        }
        return rowIndex;
    }

    // Inserts every announcement from the iterator that is not yet in the cache.
    public static void insert(
            Realm realm,
            java.util.Iterator<? extends RealmModel> it,
            Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(AnnouncementsRealm.class);
        long nativePtr = table.getNativePtr();
        AnnouncementsRealmColumnInfo columnInfo =
                (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        while (it.hasNext()) {
            int eval = sequence + 115;
            counter = eval % 128;
            if (eval % 2 == 0) {
                cache.containsKey((AnnouncementsRealm) it.next());
                throw null;
            }
            // Every element must be an AnnouncementsRealm. Any other RealmModel fails with
            // ClassCastException at this cast.
            AnnouncementsRealm next = (AnnouncementsRealm) it.next();
            // Objects already in the cache are skipped, so an announcement appearing twice in the
            // iterator, or already written as a nested link, gets only one row.
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) next;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy already in this Realm is only recorded with its existing
                        // key. None of its fields are rewritten.
                        cache.put(next, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) next;
                java.lang.String realmGet$id = proxyInterface.realmGet$id();
                long rowIndex;
                if (realmGet$id != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnKey, realmGet$id);
                } else {
                    rowIndex = -1;
                }
                // The same rule as the single-object insert applies: a new row is created when the
                // id is absent, and a duplicate id throws, which aborts the rest of the batch.
                // Rows already written in the batch stay in the table.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, realmGet$id);
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$id);
                }
                // Caching before the fields are written keeps nested story inserts from recreating
                // this announcement.
                cache.put(next, Long.valueOf(rowIndex));
                java.lang.String realmGet$title = proxyInterface.realmGet$title();
                if (realmGet$title != null) {
                    int eval2 = sequence + 49;
                    counter = eval2 % 128;
                    if (eval2 % 2 == 0) {
                        Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                    }
                }
                java.lang.String realmGet$description = proxyInterface.realmGet$description();
                if (realmGet$description != null) {
                    int eval2 = counter + 75;
                    sequence = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                java.lang.String realmGet$backgroundColor = proxyInterface.realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    int eval2 = sequence + 111;
                    counter = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetString(nativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
                }
                java.lang.String realmGet$icon = proxyInterface.realmGet$icon();
                if (realmGet$icon != null) {
                    int eval2 = counter + 51;
                    sequence = eval2 % 128;
                    Table.nativeSetString(nativePtr, eval2 % 2 != 0 ? columnInfo.iconColKey : columnInfo.iconColKey, rowIndex, realmGet$icon, false);
                }
                java.lang.String realmGet$status = proxyInterface.realmGet$status();
                if (realmGet$status != null) {
                    int eval2 = sequence + 91;
                    counter = eval2 % 128;
                    if (eval2 % 2 == 0) {
                        Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                    }
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.dismissibleColKey, rowIndex, proxyInterface.realmGet$dismissible(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.watchedColKey, rowIndex, proxyInterface.realmGet$watched(), false);
                java.util.Date realmGet$startDate = proxyInterface.realmGet$startDate();
                if (realmGet$startDate != null) {
                    int eval2 = counter + 115;
                    sequence = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetTimestamp(nativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
                }
                java.util.Date realmGet$endDate = proxyInterface.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
                }
                RealmList<StoryRealm> realmGet$stories = proxyInterface.realmGet$stories();
                if (realmGet$stories != null) {
                    // The link list is bound to this row's stories column. Each addRow appends a
                    // link to a story row by its key.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
                    Iterator<StoryRealm> it2 = realmGet$stories.iterator();
                    while (it2.hasNext()) {
                        int eval2 = counter + 109;
                        sequence = eval2 % 128;
                        StoryRealm next2;
                        Long l;
                        if (eval2 % 2 != 0) {
                            next2 = it2.next();
                            l = cache.get(next2);
                            int eval3 = 24 / 0;
                            if (l == null) {
                                l = Long.valueOf(com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, next2, cache));
                            }
                        } else {
                            next2 = it2.next();
                            l = cache.get(next2);
                            if (l == null) {
                                l = Long.valueOf(com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, next2, cache));
                            }
                        }
                        osList.addRow(l.longValue());
                    }
                }
                // index is written after stories. Since all fields target the same row key, the
                // order of these writes does not change the stored result.
                Table.nativeSetLong(nativePtr, columnInfo.indexColKey, rowIndex, proxyInterface.realmGet$index(), false);
                java.lang.String realmGet$thumbnailImageUrl = proxyInterface.realmGet$thumbnailImageUrl();
                if (realmGet$thumbnailImageUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, realmGet$thumbnailImageUrl, false);
                }
                java.lang.String realmGet$thumbnailImageCarouselUrl = proxyInterface.realmGet$thumbnailImageCarouselUrl();
                if (realmGet$thumbnailImageCarouselUrl != null) {
                    int eval2 = sequence + 67;
                    counter = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetString(nativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, realmGet$thumbnailImageCarouselUrl, false);
                }
            }
        }
    }
}
