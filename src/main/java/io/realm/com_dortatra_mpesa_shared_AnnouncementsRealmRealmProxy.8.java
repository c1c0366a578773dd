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

// Static persistence helpers of the AnnouncementsRealm proxy: two insertOrUpdate overloads that
// write an announcement and its stories into a Realm table, and createDetachedCopy, which builds
// an unmanaged copy to a given depth.
@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {
  private static int flowCounter;
  private static int flowCheckCounter;

  /**
   * Writes one announcement into its table and returns its row key. The cache maps each written
   * object to its row key and is shared with the nested story inserts.
   */
  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, AnnouncementsRealm object,
      Map<RealmModel, Long> cache) {
    // An unfrozen object already managed by this same Realm file is not rewritten; only its
    // existing object key is returned. Frozen objects and objects from another Realm have their
    // field values written into this table.
    if ((object instanceof RealmObjectProxy)
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(AnnouncementsRealm.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementsRealmColumnInfo columnInfo = (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
    long primaryKeyColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id();
    // With a null id the lookup is skipped and the code always goes on to create a row with a null
    // primary key. Otherwise an existing row with the same id is updated in place.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
    }
    // The row key is cached before the stories are written. Any nested insert that consults this
    // cache finds this announcement instead of inserting it a second time.
    cache.put(object, rowIndex);
    String realmGet$title = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$description = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$backgroundColor = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$backgroundColor();
    if (realmGet$backgroundColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
    }
    String realmGet$icon = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
    }
    String realmGet$status = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
    }
    // Primitive booleans cannot be null, so they are written without a null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissibleColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$dismissible(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$watched(), false);
    Date realmGet$startDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$startDate();
    if (realmGet$startDate != null) {
      // Dates are stored as milliseconds since the epoch, so new Date(0) is written as 0. A null
      // date clears the column.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
    }
    Date realmGet$endDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
    }
    // This list is bound to the stories column of the row just found or created, so changes to it
    // go straight to that row.
    OsList storiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
    RealmList<StoryRealm> realmGet$stories = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$stories();
    // When the local and stored lists have the same length, each slot is overwritten in place with
    // setRow. Otherwise the stored list is cleared and rebuilt with addRow. For example, 3 local
    // vs 3 stored gives 3 setRow calls; 2 local vs 3 stored gives removeAll then 2 addRow calls. A
    // null local list always takes the else branch and leaves the stored list empty.
    if (realmGet$stories != null && realmGet$stories.size() == storiesOsList.size()) {
      int objectCount = realmGet$stories.size();
      for (int i = 0; i < objectCount; i++) {
        StoryRealm storiesItem = realmGet$stories.get(i);
        // Stories already written during this call are looked up in the cache and reused, so a
        // story shared by several announcements is inserted once.
        Long cacheItemIndexstories = cache.get(storiesItem);
        if (cacheItemIndexstories == null) {
          cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
        }
        storiesOsList.setRow(i, cacheItemIndexstories);
      }
    } else {
      storiesOsList.removeAll();
      if (realmGet$stories != null) {
        for (StoryRealm storiesItem : realmGet$stories) {
          Long cacheItemIndexstories = cache.get(storiesItem);
          if (cacheItemIndexstories == null) {
            cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
          }
          storiesOsList.addRow(cacheItemIndexstories);
        }
      }
    }
    // The index value is written with nativeSetLong, the same call used for any integer column.
    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$index(), false);
    String realmGet$thumbnailImageUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageUrl();
    if (realmGet$thumbnailImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, realmGet$thumbnailImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, false);
    }
    String realmGet$thumbnailImageCarouselUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageCarouselUrl();
    if (realmGet$thumbnailImageCarouselUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, realmGet$thumbnailImageCarouselUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of the single-object insertOrUpdate. The table and column info are fetched once for
   * all objects. Row keys are reported only through the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AnnouncementsRealm.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementsRealmColumnInfo columnInfo = (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
    long primaryKeyColumnKey = columnInfo.idColKey;
    AnnouncementsRealm object = null;
    while (objects.hasNext()) {
      object = (AnnouncementsRealm) objects.next();
      // An object already in the cache is skipped entirely. If the iterator yields the same object
      // twice, only its first occurrence is written.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy)
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // A live object managed by this Realm only has its key recorded; none of its fields are
        // rewritten.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$title = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
      }
      String realmGet$description = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }
      String realmGet$backgroundColor = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$backgroundColor();
      if (realmGet$backgroundColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
      }
      String realmGet$icon = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$icon();
      if (realmGet$icon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
      }
      String realmGet$status = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissibleColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$dismissible(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$watched(), false);
      Date realmGet$startDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$startDate();
      if (realmGet$startDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
      }
      Date realmGet$endDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$endDate();
      if (realmGet$endDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
      }
      OsList storiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
      RealmList<StoryRealm> realmGet$stories = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$stories();
      if (realmGet$stories != null && realmGet$stories.size() == storiesOsList.size()) {
        int objectCount = realmGet$stories.size();
        for (int i = 0; i < objectCount; i++) {
          StoryRealm storiesItem = realmGet$stories.get(i);
          Long cacheItemIndexstories = cache.get(storiesItem);
          if (cacheItemIndexstories == null) {
            cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
          }
          storiesOsList.setRow(i, cacheItemIndexstories);
        }
      } else {
        storiesOsList.removeAll();
        if (realmGet$stories != null) {
          for (StoryRealm storiesItem : realmGet$stories) {
            Long cacheItemIndexstories = cache.get(storiesItem);
            if (cacheItemIndexstories == null) {
              cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
            }
            storiesOsList.addRow(cacheItemIndexstories);
          }
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$index(), false);
      String realmGet$thumbnailImageUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageUrl();
      if (realmGet$thumbnailImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, realmGet$thumbnailImageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, false);
      }
      String realmGet$thumbnailImageCarouselUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageCarouselUrl();
      if (realmGet$thumbnailImageCarouselUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, realmGet$thumbnailImageCarouselUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of an announcement. currentDepth counts links followed from the root,
   * and links are followed only while currentDepth is below maxDepth. The cache records, for each
   * source object, its copy and the smallest depth at which it was reached.
   */
  public static AnnouncementsRealm createDetachedCopy(AnnouncementsRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null for a null source or once the depth limit is passed. The source must be a
    // managed RealmObjectProxy; the cast below throws ClassCastException otherwise.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnnouncementsRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AnnouncementsRealm();
      // The copy is cached before any field is filled. A story list that leads back to this object
      // then gets this same instance instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A repeat visit at the same or a deeper level returns the existing copy untouched. A visit
      // at a shallower level refills the same instance, so its stories can go deeper. For example,
      // with maxDepth 2, an object first reached at depth 2 gets null stories; if it is reached
      // again at depth 0, minDepth becomes 0 and its stories are copied at depth 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (AnnouncementsRealm)cachedObject.object;
      }
      unmanagedObject = (AnnouncementsRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) unmanagedObject;
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) realmObject;
    Realm ownerRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$backgroundColor(realmSource.realmGet$backgroundColor());
    unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$dismissible(realmSource.realmGet$dismissible());
    unmanagedCopy.realmSet$watched(realmSource.realmGet$watched());
    unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
    unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());

    // Deep copy of stories
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$stories(null);
    } else {
      RealmList<StoryRealm> managedstoriesList = realmSource.realmGet$stories();
      RealmList<StoryRealm> unmanagedstoriesList = new RealmList<StoryRealm>();
      // The new list is attached to the copy before it is filled, so the copy already holds its
      // stories list while nested copies are being made.
      unmanagedCopy.realmSet$stories(unmanagedstoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedstoriesList.size();
      for (int i = 0; i < size; i++) {
        StoryRealm item = com_dortatra_mpesa_shared_StoryRealmRealmProxy.createDetachedCopy(managedstoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedstoriesList.add(item);
      }
    }
    unmanagedCopy.realmSet$index(realmSource.realmGet$index());
    unmanagedCopy.realmSet$thumbnailImageUrl(realmSource.realmGet$thumbnailImageUrl());
    unmanagedCopy.realmSet$thumbnailImageCarouselUrl(realmSource.realmGet$thumbnailImageCarouselUrl());
    return unmanagedObject;
  }

}
