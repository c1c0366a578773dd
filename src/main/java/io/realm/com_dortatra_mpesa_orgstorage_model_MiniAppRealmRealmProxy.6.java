package io.realm;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm proxy for MiniAppRealm. The static helpers here write unmanaged objects straight into the
 * MiniAppRealm table, keyed by the string id.
 */
public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {
  // Control-flow state counters shared across the class.
  private static int controlFlowCounter;
  private static int controlFlowParity;

  /**
   * Bulk insert that never overwrites. cache maps each object already written to its row key, so
   * the same object met twice becomes one row. A second object whose id already has a row throws a
   * duplicate primary key exception.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    java.util.AbstractCollection<MiniAppOrderInDiscoveryCategoryRealm> collectionFieldorderOfMiniAppPerDiscoveryCategory;
    java.util.AbstractCollection<MiniAppCategoryRealm> collectionFieldcategories;
    java.util.AbstractCollection<DiscoveryCategoryRealm> collectionFielddiscoveryCategory;
    java.util.AbstractCollection<MapRealm> collectionFielddescriptionTranslations;
    java.util.AbstractCollection<MapRealm> collectionFieldnameTranslations;
    Table table = realm.getTable(MiniAppRealm.class);
    long tableNativePtr = table.getNativePtr();
    MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    MiniAppRealm object = null;
    while (objects.hasNext()) {
      object = (MiniAppRealm) objects.next();
      if(!cache.containsKey(object)) {
        // An unfrozen object already managed by this same Realm file is not copied; its existing
        // row key is recorded and the loop moves on. Frozen objects, or ones from another Realm
        // path, are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$id();
        // -1 means "no row found". A null id skips the lookup, so it always goes on to row
        // creation.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before any list is filled, so a nested object that points back to this
        // one resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // A fresh row already holds default values, so insert only writes fields that are
        // non-null.
        String realmGet$antId = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$antId();
        if (realmGet$antId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, rowIndex, realmGet$antId, false);
        }
        String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        collectionFieldnameTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$nameTranslations();
        if (collectionFieldnameTranslations != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nameTranslationsColKey);
          for (MapRealm collectionItem : collectionFieldnameTranslations) {
            // nameTranslations holds embedded objects: each must have exactly one parent. A cache
            // hit means the item was already written under another parent, so it is rejected
            // rather than shared.
            Long cacheItemIndexnameTranslations = cache.get(collectionItem);
            if (cacheItemIndexnameTranslations == null) {
              // The embedded insert attaches the item to this row and column itself, so nothing is
              // added to osList here.
              cacheItemIndexnameTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.nameTranslationsColKey, rowIndex, collectionItem, cache);
            } else {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexnameTranslations.toString());
            }
          }
        }
        String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        collectionFielddescriptionTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$descriptionTranslations();
        if (collectionFielddescriptionTranslations != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionTranslationsColKey);
          for (MapRealm collectionItem : collectionFielddescriptionTranslations) {
            Long cacheItemIndexdescriptionTranslations = cache.get(collectionItem);
            if (cacheItemIndexdescriptionTranslations == null) {
              cacheItemIndexdescriptionTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.descriptionTranslationsColKey, rowIndex, collectionItem, cache);
            } else {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdescriptionTranslations.toString());
            }
          }
        }
        // The nullable Integer is widened to long for storage, and is written only when present.
        Integer realmGet$color = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color.longValue(), false);
        }
        String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        }
        String realmGet$featuredUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$featuredUrl();
        if (realmGet$featuredUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, realmGet$featuredUrl, false);
        }
        collectionFielddiscoveryCategory = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$discoveryCategory();
        if (collectionFielddiscoveryCategory != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discoveryCategoryColKey);
          for (DiscoveryCategoryRealm collectionItem : collectionFielddiscoveryCategory) {
            // Unlike embedded items, linked objects may be shared. A cache hit reuses the existing
            // row, so the same category in several lists links one row.
            Long cacheItemIndexdiscoveryCategory = cache.get(collectionItem);
            if (cacheItemIndexdiscoveryCategory == null) {
              cacheItemIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, collectionItem, cache);
            }
            osList.addRow(cacheItemIndexdiscoveryCategory);
          }
        }
        collectionFieldcategories = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$categories();
        if (collectionFieldcategories != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
          for (MiniAppCategoryRealm collectionItem : collectionFieldcategories) {
            Long cacheItemIndexcategories = cache.get(collectionItem);
            if (cacheItemIndexcategories == null) {
              cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, collectionItem, cache);
            }
            osList.addRow(cacheItemIndexcategories);
          }
        }
        collectionFieldorderOfMiniAppPerDiscoveryCategory = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$orderOfMiniAppPerDiscoveryCategory();
        if (collectionFieldorderOfMiniAppPerDiscoveryCategory != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
          for (MiniAppOrderInDiscoveryCategoryRealm collectionItem : collectionFieldorderOfMiniAppPerDiscoveryCategory) {
            Long cacheItemIndexorderOfMiniAppPerDiscoveryCategory = cache.get(collectionItem);
            if (cacheItemIndexorderOfMiniAppPerDiscoveryCategory == null) {
              cacheItemIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insert(realm, collectionItem, cache);
            }
            osList.addRow(cacheItemIndexorderOfMiniAppPerDiscoveryCategory);
          }
        }
      }
    }
  }

  /**
   * Inserts the object or, when a row with the same id exists, overwrites that row. Returns the
   * row key. Unlike insert, an existing id is not an error.
   */
  public static long insertOrUpdate(Realm realm, MiniAppRealm object, Map<RealmModel, Long> cache) {
    java.util.AbstractCollection<MapRealm> collectionFielddescriptionTranslations;
    java.util.AbstractCollection<MapRealm> collectionFieldnameTranslations;
    // An unfrozen object already managed by this same Realm is not rewritten; its current row key
    // is returned as is.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(MiniAppRealm.class);
    long tableNativePtr = table.getNativePtr();
    MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // Only a missing id creates a row; a found row is reused and every field below is overwritten.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // Cached before lists are written so that cycles back to this object stop here.
    cache.put(object, rowIndex);
    String realmGet$antId = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$antId();
    if (realmGet$antId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, rowIndex, realmGet$antId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.antIdColKey, rowIndex, false);
    }
    String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    OsList osListnameTranslations = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nameTranslationsColKey);
    collectionFieldnameTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$nameTranslations();
    // Old embedded entries are cleared first so the list ends up holding exactly the object's
    // current translations. A null list leaves it empty.
    osListnameTranslations.removeAll();
    if (collectionFieldnameTranslations != null) {
      for (MapRealm collectionItem : collectionFieldnameTranslations) {
        // As in insert, an embedded item already in the cache belongs to another parent and is
        // rejected.
        Long cacheItemIndexnameTranslations = cache.get(collectionItem);
        if (cacheItemIndexnameTranslations == null) {
          cacheItemIndexnameTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.nameTranslationsColKey, rowIndex, collectionItem, cache);
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexnameTranslations.toString());
        }
      }
    }
    String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    // Cleared for the same reason as nameTranslations.
    OsList osListdescriptionTranslations = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionTranslationsColKey);
    collectionFielddescriptionTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$descriptionTranslations();
    osListdescriptionTranslations.removeAll();
    if (collectionFielddescriptionTranslations != null) {
      for (MapRealm collectionItem : collectionFielddescriptionTranslations) {
        Long cacheItemIndexdescriptionTranslations = cache.get(collectionItem);
        if (cacheItemIndexdescriptionTranslations == null) {
          cacheItemIndexdescriptionTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.descriptionTranslationsColKey, rowIndex, collectionItem, cache);
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdescriptionTranslations.toString());
        }
      }
    }
    Integer realmGet$color = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
    }
    String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$iconUrl();
    if (realmGet$iconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
    }
    String realmGet$featuredUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$featuredUrl();
    if (realmGet$featuredUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, realmGet$featuredUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, false);
    }
    OsList osListdiscoveryCategory = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discoveryCategoryColKey);
    RealmList<DiscoveryCategoryRealm> discoveryCategoryList = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$discoveryCategory();
    // When the stored list has the same length, entries are overwritten in place with setRow. For
    // example, 3 stored and 3 new means three setRow calls and no removal. Otherwise the list is
    // cleared and rebuilt.
    if (discoveryCategoryList != null && discoveryCategoryList.size() == osListdiscoveryCategory.size()) {
      int objectCount = discoveryCategoryList.size();
      for (int i = 0; i < objectCount; i++) {
        DiscoveryCategoryRealm discoveryCategoryRealmItem = discoveryCategoryList.get(i);
        Long cacheIndexdiscoveryCategory = cache.get(discoveryCategoryRealmItem);
        if (cacheIndexdiscoveryCategory == null) {
          // A linked object not yet cached is upserted by its own proxy, which may update an
          // existing row with the same key.
          cacheIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, discoveryCategoryRealmItem, cache);
        }
        osListdiscoveryCategory.setRow(i, cacheIndexdiscoveryCategory);
      }
    } else {
      // Reached on a length mismatch or a null list. A null list leaves the stored list empty.
      osListdiscoveryCategory.removeAll();
      if (discoveryCategoryList != null) {
        for (DiscoveryCategoryRealm discoveryCategoryRealmItem : discoveryCategoryList) {
          Long cacheIndexdiscoveryCategory = cache.get(discoveryCategoryRealmItem);
          if (cacheIndexdiscoveryCategory == null) {
            cacheIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, discoveryCategoryRealmItem, cache);
          }
          osListdiscoveryCategory.addRow(cacheIndexdiscoveryCategory);
        }
      }
    }
    OsList osListcategories = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
    RealmList<MiniAppCategoryRealm> categoriesList = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$categories();
    // Same in-place versus rebuild choice as discoveryCategory.
    if (categoriesList != null && categoriesList.size() == osListcategories.size()) {
      int objectCount = categoriesList.size();
      for (int i = 0; i < objectCount; i++) {
        MiniAppCategoryRealm miniAppCategoryRealmItem = categoriesList.get(i);
        Long cacheIndexcategories = cache.get(miniAppCategoryRealmItem);
        if (cacheIndexcategories == null) {
          cacheIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppCategoryRealmItem, cache);
        }
        osListcategories.setRow(i, cacheIndexcategories);
      }
    } else {
      osListcategories.removeAll();
      if (categoriesList != null) {
        for (MiniAppCategoryRealm miniAppCategoryRealmItem : categoriesList) {
          Long cacheIndexcategories = cache.get(miniAppCategoryRealmItem);
          if (cacheIndexcategories == null) {
            cacheIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppCategoryRealmItem, cache);
          }
          osListcategories.addRow(cacheIndexcategories);
        }
      }
    }
    OsList osListorderOfMiniAppPerDiscoveryCategory = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
    RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderOfMiniAppPerDiscoveryCategoryList = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$orderOfMiniAppPerDiscoveryCategory();
    // Same in-place versus rebuild choice as discoveryCategory.
    if (orderOfMiniAppPerDiscoveryCategoryList != null && orderOfMiniAppPerDiscoveryCategoryList.size() == osListorderOfMiniAppPerDiscoveryCategory.size()) {
      int objectCount = orderOfMiniAppPerDiscoveryCategoryList.size();
      for (int i = 0; i < objectCount; i++) {
        MiniAppOrderInDiscoveryCategoryRealm miniAppOrderInDiscoveryCategoryRealmItem = orderOfMiniAppPerDiscoveryCategoryList.get(i);
        Long cacheIndexorderOfMiniAppPerDiscoveryCategory = cache.get(miniAppOrderInDiscoveryCategoryRealmItem);
        if (cacheIndexorderOfMiniAppPerDiscoveryCategory == null) {
          cacheIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppOrderInDiscoveryCategoryRealmItem, cache);
        }
        osListorderOfMiniAppPerDiscoveryCategory.setRow(i, cacheIndexorderOfMiniAppPerDiscoveryCategory);
      }
    } else {
      osListorderOfMiniAppPerDiscoveryCategory.removeAll();
      if (orderOfMiniAppPerDiscoveryCategoryList != null) {
        for (MiniAppOrderInDiscoveryCategoryRealm miniAppOrderInDiscoveryCategoryRealmItem : orderOfMiniAppPerDiscoveryCategoryList) {
          Long cacheIndexorderOfMiniAppPerDiscoveryCategory = cache.get(miniAppOrderInDiscoveryCategoryRealmItem);
          if (cacheIndexorderOfMiniAppPerDiscoveryCategory == null) {
            cacheIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppOrderInDiscoveryCategoryRealmItem, cache);
          }
          osListorderOfMiniAppPerDiscoveryCategory.addRow(cacheIndexorderOfMiniAppPerDiscoveryCategory);
        }
      }
    }
    return rowIndex;
  }
}
