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
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {

    // State that decides which of the alternate branches below is taken.
    private static boolean branchFlag;
    private static int branchSeed;
    private static int branchState;

    /**
     * Copies an unmanaged MiniAppRealm into the realm as a new managed object and returns the
     * proxy. If the same instance was already copied during this pass, the cached proxy is
     * returned and nothing new is written. The scalar fields go through one builder into
     * createNewObject. The lists are filled afterwards because they need the managed row to exist.
     */
    public static MiniAppRealm copy(Realm realm, MiniAppRealmColumnInfo columnInfo, MiniAppRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        int parity = 2 % 2;
        int counter = branchSeed + 5;
        branchState = counter % 128;
        parity = counter % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // orderIndex is used only as the index of the last list loop and starts at 0.
        int orderIndex = 0;
        if (cachedRealmObject != null) {
            counter = branchSeed + 1;
            branchState = counter % 128;
            if (counter % 2 == 0) {
                MiniAppRealm cached = (MiniAppRealm) cachedRealmObject;
                int quotient = 14 / 0;
                return cached;
            }
            return (MiniAppRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(MiniAppRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.antIdColKey, unmanagedSource.realmGet$antId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addInteger(columnInfo.colorColKey, unmanagedSource.realmGet$color());
        builder.addString(columnInfo.iconUrlColKey, unmanagedSource.realmGet$iconUrl());
        builder.addString(columnInfo.featuredUrlColKey, unmanagedSource.realmGet$featuredUrl());
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new object goes into the cache before any list is filled. A related object that
        // points back to this MiniAppRealm then resolves to managedCopy instead of being copied
        // again without end.
        cache.put(newObject, managedCopy);

        RealmList<MapRealm> nameTranslationsUnmanagedList = unmanagedSource.realmGet$nameTranslations();
        // A null source list leaves the managed list as the new row has it. An empty source list
        // gives an empty managed list.
        if (nameTranslationsUnmanagedList != null) {
            RealmList<MapRealm> nameTranslationsManagedList = managedCopy.realmGet$nameTranslations();
            // Clearing first makes the managed list mirror the source list exactly, in the same
            // order.
            nameTranslationsManagedList.clear();
            for (int i = 0; i < nameTranslationsUnmanagedList.size(); i++) {
                MapRealm nameTranslationsUnmanagedItem = nameTranslationsUnmanagedList.get(i);
                // MapRealm items are embedded and may have only one parent. If an item is already
                // in the cache, it was copied under another parent earlier in this pass, so
                // copying it again would give it a second owner.
                if ((MapRealm) cache.get(nameTranslationsUnmanagedItem) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenameTranslations.toString()");
                }
                // An embedded item has no row of its own until it is created inside the parent's
                // list. The new row's key is wrapped in a proxy and then filled from the unmanaged
                // item.
                long objKey = nameTranslationsManagedList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy cacheNameTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(objKey));
                // The item is cached before its fields are copied, so a later appearance of the
                // same instance in either translation list fails the check above.
                cache.put(nameTranslationsUnmanagedItem, (RealmObjectProxy) cacheNameTranslations);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, nameTranslationsUnmanagedItem, cacheNameTranslations,
                        new HashMap<>(), Collections.EMPTY_SET);
            }
        }

        RealmList<MapRealm> descriptionTranslationsUnmanagedList = unmanagedSource.realmGet$descriptionTranslations();
        if (descriptionTranslationsUnmanagedList != null) {
            RealmList<MapRealm> descriptionTranslationsManagedList = managedCopy.realmGet$descriptionTranslations();
            descriptionTranslationsManagedList.clear();
            for (int i = 0; i < descriptionTranslationsUnmanagedList.size(); i++) {
                MapRealm descriptionTranslationsUnmanagedItem = descriptionTranslationsUnmanagedList.get(i);
                if ((MapRealm) cache.get(descriptionTranslationsUnmanagedItem) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedescriptionTranslations.toString()");
                }
                long objKey = descriptionTranslationsManagedList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy cacheDescriptionTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(objKey));
                cache.put(descriptionTranslationsUnmanagedItem, (RealmObjectProxy) cacheDescriptionTranslations);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, descriptionTranslationsUnmanagedItem, cacheDescriptionTranslations,
                        new HashMap<>(), Collections.EMPTY_SET);
            }
        }

        RealmList<DiscoveryCategoryRealm> discoveryCategoryUnmanagedList = unmanagedSource.realmGet$discoveryCategory();
        if (discoveryCategoryUnmanagedList != null) {
            counter = branchState + 55;
            branchSeed = counter % 128;
            RealmList<DiscoveryCategoryRealm> discoveryCategoryManagedList;
            int startIndex;
            if (counter % 2 != 0) {
                discoveryCategoryManagedList = managedCopy.realmGet$discoveryCategory();
                discoveryCategoryManagedList.clear();
                startIndex = 1;
            } else {
                discoveryCategoryManagedList = managedCopy.realmGet$discoveryCategory();
                discoveryCategoryManagedList.clear();
                startIndex = 0;
            }
            for (int i = startIndex; i < discoveryCategoryUnmanagedList.size(); i++) {
                counter = branchSeed + 105;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    DiscoveryCategoryRealm cacheDiscoveryCategory = (DiscoveryCategoryRealm) cache.get(discoveryCategoryUnmanagedList.get(i));
                    throw null;
                }
                DiscoveryCategoryRealm discoveryCategoryUnmanagedItem = discoveryCategoryUnmanagedList.get(i);
                DiscoveryCategoryRealm cacheDiscoveryCategory = (DiscoveryCategoryRealm) cache.get(discoveryCategoryUnmanagedItem);
                // An item already copied in this pass is reused, so a category shared by several
                // lists maps to one managed object. Otherwise it is copied with the same update
                // flag, cache and import flags as this object.
                if (cacheDiscoveryCategory != null) {
                    discoveryCategoryManagedList.add(cacheDiscoveryCategory);
                } else {
                    discoveryCategoryManagedList.add(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.DiscoveryCategoryRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(DiscoveryCategoryRealm.class), discoveryCategoryUnmanagedItem, update, cache, importFlags));
                }
            }
        }

        RealmList<MiniAppCategoryRealm> categoriesUnmanagedList = unmanagedSource.realmGet$categories();
        if (categoriesUnmanagedList != null) {
            RealmList<MiniAppCategoryRealm> categoriesManagedList = managedCopy.realmGet$categories();
            categoriesManagedList.clear();
            for (int i = 0; i < categoriesUnmanagedList.size(); i++) {
                MiniAppCategoryRealm categoriesUnmanagedItem = categoriesUnmanagedList.get(i);
                MiniAppCategoryRealm cacheCategories = (MiniAppCategoryRealm) cache.get(categoriesUnmanagedItem);
                if (cacheCategories != null) {
                    // A cached category is reused rather than copied a second time.
                    categoriesManagedList.add(cacheCategories);
                } else {
                    categoriesManagedList.add(com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.MiniAppCategoryRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(MiniAppCategoryRealm.class), categoriesUnmanagedItem, update, cache, importFlags));
                }
            }
        }

        RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderUnmanagedList = unmanagedSource.realmGet$orderOfMiniAppPerDiscoveryCategory();
        if (orderUnmanagedList != null) {
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderManagedList = managedCopy.realmGet$orderOfMiniAppPerDiscoveryCategory();
            orderManagedList.clear();
            for (; orderIndex < orderUnmanagedList.size(); orderIndex++) {
                MiniAppOrderInDiscoveryCategoryRealm orderUnmanagedItem = orderUnmanagedList.get(orderIndex);
                MiniAppOrderInDiscoveryCategoryRealm cacheOrder = (MiniAppOrderInDiscoveryCategoryRealm) cache.get(orderUnmanagedItem);
                if (cacheOrder != null) {
                    // Order entries follow the same rule: reuse the cached copy, otherwise
                    // copyOrUpdate with this call's settings.
                    orderManagedList.add(cacheOrder);
                } else {
                    orderManagedList.add(com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class), orderUnmanagedItem, update, cache, importFlags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Writes the object straight into the table through native setters, without creating a proxy,
     * and returns the row's object key. The cache maps each written model instance to its key, so
     * shared or cyclic references are written only once per call.
     */
    public static long insert(Realm realm, MiniAppRealm object, Map<RealmModel, Long> cache) {
        int parity = 2 % 2;
        int counter;
        // An object already managed by a realm at this same path is not written again, and its
        // existing key is returned. Frozen objects and objects from other realms fall through and
        // are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MiniAppRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$id();
        long objKey;
        // A null id skips the lookup and goes straight to creating a row with a null primary key.
        // -1 means no row matched.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never updates. An existing row with the same id makes this throw, and nothing
            // of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before any list is written, so references back to this object
        // resolve to objKey.
        cache.put(object, objKey);

        // Null field values are skipped, so the new row keeps the column's default for them.
        String antIdValue = source.realmGet$antId();
        if (antIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, objKey, antIdValue, false);
        }
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            counter = branchSeed + 29;
            branchState = counter % 128;
            long nameColKey;
            boolean isDefault;
            if (counter % 2 == 0) {
                nameColKey = columnInfo.nameColKey;
                isDefault = true;
            } else {
                nameColKey = columnInfo.nameColKey;
                isDefault = false;
            }
            Table.nativeSetString(tableNativePtr, nameColKey, objKey, nameValue, isDefault);
        }

        RealmList<MapRealm> nameTranslationsList = source.realmGet$nameTranslations();
        if (nameTranslationsList != null) {
            new OsList(table.getUncheckedRow(objKey), columnInfo.nameTranslationsColKey);
            Iterator<MapRealm> iterator = nameTranslationsList.iterator();
            while (iterator.hasNext()) {
                counter = branchState + 117;
                branchSeed = counter % 128;
                parity = counter % 2;
                MapRealm nameTranslationsItem = iterator.next();
                Long cacheItemIndex = cache.get(nameTranslationsItem);
                // An embedded translation already in the cache was written under another parent.
                // The message includes the key it was given there.
                if (cacheItemIndex != null) {
                    StringBuilder message = new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                            .append(cacheItemIndex.toString());
                    throw new IllegalArgumentException(message.toString());
                }
                // Embedded items are written by the MapRealm proxy into this row's list,
                // identified by the parent table, the column key and objKey.
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table,
                        columnInfo.nameTranslationsColKey, objKey, nameTranslationsItem, cache);
            }
        }

        String descriptionValue = source.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }

        RealmList<MapRealm> descriptionTranslationsList = source.realmGet$descriptionTranslations();
        if (descriptionTranslationsList != null) {
            new OsList(table.getUncheckedRow(objKey), columnInfo.descriptionTranslationsColKey);
            for (MapRealm descriptionTranslationsItem : descriptionTranslationsList) {
                Long cacheItemIndex = cache.get(descriptionTranslationsItem);
                if (cacheItemIndex != null) {
                    StringBuilder message = new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                            .append(cacheItemIndex.toString());
                    throw new IllegalArgumentException(message.toString());
                }
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table,
                        columnInfo.descriptionTranslationsColKey, objKey, descriptionTranslationsItem, cache);
            }
        }

        // color is a nullable Integer. A non-null value is widened to long for the native setter.
        Integer colorValue = source.realmGet$color();
        if (colorValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, colorValue.longValue(), false);
        }
        String iconUrlValue = source.realmGet$iconUrl();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, iconUrlValue, false);
        }
        String featuredUrlValue = source.realmGet$featuredUrl();
        if (featuredUrlValue != null) {
            counter = branchState + 103;
            branchSeed = counter % 128;
            parity = counter % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, objKey, featuredUrlValue, false);
        }

        RealmList<DiscoveryCategoryRealm> discoveryCategoryList = source.realmGet$discoveryCategory();
        if (discoveryCategoryList != null) {
            OsList discoveryCategoryOsList = new OsList(table.getUncheckedRow(objKey),
                    columnInfo.discoveryCategoryColKey);
            Iterator<DiscoveryCategoryRealm> iterator = discoveryCategoryList.iterator();
            while (iterator.hasNext()) {
                counter = branchSeed + 117;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    Long cacheItemIndex = cache.get(iterator.next());
                    throw null;
                }
                DiscoveryCategoryRealm discoveryCategoryItem = iterator.next();
                Long cacheItemIndex = cache.get(discoveryCategoryItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, discoveryCategoryItem, cache);
                }
                // The list stores row keys, so an item written earlier in this call, or already
                // cached, is linked by its existing key rather than inserted twice.
                discoveryCategoryOsList.addRow(cacheItemIndex.longValue());
            }
        }

        RealmList<MiniAppCategoryRealm> categoriesList = source.realmGet$categories();
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
            for (MiniAppCategoryRealm categoriesItem : categoriesList) {
                Long cacheItemIndex = cache.get(categoriesItem);
                if (cacheItemIndex == null) {
                    counter = branchSeed + 57;
                    branchState = counter % 128;
                    if (counter % 2 == 0) {
                        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, categoriesItem, cache);
                        throw null;
                    }
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, categoriesItem, cache);
                }
                // Each category key is appended in source order. A category already in the cache
                // is linked, not re-inserted.
                categoriesOsList.addRow(cacheItemIndex.longValue());
                counter = branchSeed + 37;
                branchState = counter % 128;
                parity = counter % 2;
            }
        }

        RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderList = source.realmGet$orderOfMiniAppPerDiscoveryCategory();
        if (orderList != null) {
            OsList orderOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
            for (MiniAppOrderInDiscoveryCategoryRealm orderItem : orderList) {
                Long cacheItemIndex = cache.get(orderItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insert(realm,
                            orderItem, cache);
                }
                // Order entries are linked by key in source order, inserting only those not yet in
                // the cache.
                orderOsList.addRow(cacheItemIndex.longValue());
            }
        }
        return objKey;
    }
}
