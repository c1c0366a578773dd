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

public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {
    // Counters that drive the opaque branch conditions below.
    private static int guardCounter;
    private static int guardStep;

    /**
     * Writes each object into the MiniAppRealm table, keyed by id. The cache maps every object
     * already written in this call to its row key. That lets repeated or linked objects reuse one
     * row and stops recursion through cycles.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        int _mollocRealmClass = 2 % 2;
        Table table = realm.getTable(MiniAppRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema()
                .getColumnInfo(MiniAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            MiniAppRealm object = (MiniAppRealm) objects.next();
            // An object already in the cache was written earlier in this batch, directly or
            // through a link. Skipping it keeps each object to a single write.
            if (cache.containsKey(object)) {
                continue;
            }
            int _mollocRealmClass2 = guardCounter + 51;
            guardStep = _mollocRealmClass2 % 128;
            boolean isProxy;
            if (_mollocRealmClass2 % 2 == 0) {
                isProxy = object instanceof RealmObjectProxy;
                int i0 = 83 / 0;
            } else {
                isProxy = object instanceof RealmObjectProxy;
            }
            if (isProxy) {
                // A managed, unfrozen object from this same Realm file already has a row, so its
                // key is recorded and nothing is rewritten. Frozen objects, and objects from
                // another Realm, fall through and are copied by value.
                if (!RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                                .equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface miniAppRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object;
            String primaryKeyValue = miniAppRealmRealmProxyInterface.realmGet$id();
            long rowIndex;
            // A null id does not go through the search. It is treated as no match, so a new row is
            // created with a null primary key.
            if (primaryKeyValue != null) {
                int _mollocRealmClass3 = guardStep + 63;
                guardCounter = _mollocRealmClass3 % 128;
                if (_mollocRealmClass3 % 2 != 0) {
                    Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    throw null;
                }
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            // When no row has this id, one is created. Otherwise the existing row is overwritten
            // field by field, which gives the update half of insert-or-update.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The row key is cached before any list is written. That way, links that lead back to
            // this object find it in the cache instead of inserting it again.
            cache.put(object, rowIndex);
            String realmGet$antId = miniAppRealmRealmProxyInterface.realmGet$antId();
            if (realmGet$antId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, rowIndex, realmGet$antId, false);
            } else {
                // Nulls are written explicitly so an update clears the old value. Without this the
                // row would keep stale data from the previous write.
                Table.nativeSetNull(tableNativePtr, columnInfo.antIdColKey, rowIndex, false);
            }
            String realmGet$name = miniAppRealmRealmProxyInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            // An embedded list is always emptied and rebuilt, because embedded rows cannot be
            // reused between writes. A null source list leaves it empty.
            OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nameTranslationsColKey);
            RealmList<MapRealm> nameTranslationsList = miniAppRealmRealmProxyInterface.realmGet$nameTranslations();
            osList0.removeAll();
            if (nameTranslationsList != null) {
                for (MapRealm nameTranslationsItem : nameTranslationsList) {
                    Long cacheItemIndexnameTranslations = cache.get(nameTranslationsItem);
                    // Finding an embedded item in the cache means it was already written under
                    // another parent. An embedded object may have only one parent, so the write is
                    // rejected.
                    if (cacheItemIndexnameTranslations != null) {
                        throw new IllegalArgumentException(
                                "Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                        + cacheItemIndexnameTranslations.toString());
                    }
                    // The embedded item is written as a child of this row and column, not as a
                    // standalone row.
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table,
                            columnInfo.nameTranslationsColKey, rowIndex, nameTranslationsItem, cache);
                }
            }
            String realmGet$description = miniAppRealmRealmProxyInterface.realmGet$description();
            if (realmGet$description != null) {
                int _mollocRealmClass4 = guardStep + 11;
                guardCounter = _mollocRealmClass4 % 128;
                long columnKey = _mollocRealmClass4 % 2 != 0 ? columnInfo.descriptionColKey
                        : columnInfo.descriptionColKey;
                boolean isDefault = _mollocRealmClass4 % 2 != 0;
                Table.nativeSetString(tableNativePtr, columnKey, rowIndex, realmGet$description, isDefault);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            // Same rule as nameTranslations: cleared first, then each item is written as an
            // embedded child with the single-parent check.
            OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionTranslationsColKey);
            RealmList<MapRealm> descriptionTranslationsList = miniAppRealmRealmProxyInterface
                    .realmGet$descriptionTranslations();
            osList1.removeAll();
            if (descriptionTranslationsList != null) {
                int _mollocRealmClass10 = guardCounter + 9;
                guardStep = _mollocRealmClass10 % 128;
                int i1 = _mollocRealmClass10 % 2;
                for (MapRealm descriptionTranslationsItem : descriptionTranslationsList) {
                    int _mollocRealmClass5 = guardCounter + 87;
                    guardStep = _mollocRealmClass5 % 128;
                    if (_mollocRealmClass5 % 2 == 0) {
                        cache.get(descriptionTranslationsItem);
                        throw null;
                    }
                    Long cacheItemIndexdescriptionTranslations = cache.get(descriptionTranslationsItem);
                    if (cacheItemIndexdescriptionTranslations != null) {
                        throw new IllegalArgumentException(
                                "Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                        + cacheItemIndexdescriptionTranslations.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table,
                            columnInfo.descriptionTranslationsColKey, rowIndex, descriptionTranslationsItem, cache);
                }
            }
            Number realmGet$color = miniAppRealmRealmProxyInterface.realmGet$color();
            // A null color is stored as null, not as 0.
            if (realmGet$color != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color.longValue(),
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
            }
            String realmGet$iconUrl = miniAppRealmRealmProxyInterface.realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
            }
            String realmGet$featuredUrl = miniAppRealmRealmProxyInterface.realmGet$featuredUrl();
            if (realmGet$featuredUrl != null) {
                int _mollocRealmClass6 = guardStep + 9;
                guardCounter = _mollocRealmClass6 % 128;
                int i = _mollocRealmClass6 % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, realmGet$featuredUrl,
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, false);
            }
            OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discoveryCategoryColKey);
            RealmList<DiscoveryCategoryRealm> discoveryCategoryList = miniAppRealmRealmProxyInterface
                    .realmGet$discoveryCategory();
            if (discoveryCategoryList != null) {
                int _mollocRealmClass11 = guardCounter + 15;
                guardStep = _mollocRealmClass11 % 128;
                int i8 = _mollocRealmClass11 % 2;
            }
            // For link lists, a size mismatch or a null source list means clear and append. Equal
            // sizes mean the rows are overwritten in place with setRow. For example, 3 stored
            // links and a new list of 3 gives three setRow calls. 3 stored and 2 new gives a clear
            // followed by two addRow calls.
            if (discoveryCategoryList == null || discoveryCategoryList.size() != osList2.size()) {
                osList2.removeAll();
                if (discoveryCategoryList != null) {
                    for (DiscoveryCategoryRealm discoveryCategoryItem : discoveryCategoryList) {
                        Long cacheItemIndexdiscoveryCategory = cache.get(discoveryCategoryItem);
                        // A linked object not yet in the cache is inserted through its own proxy.
                        // That call adds it to the cache and returns its row key, so later
                        // references to it reuse the same row.
                        if (cacheItemIndexdiscoveryCategory == null) {
                            int _mollocRealmClass7 = guardCounter + 111;
                            guardStep = _mollocRealmClass7 % 128;
                            int i2 = _mollocRealmClass7 % 2;
                            cacheItemIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, discoveryCategoryItem, cache);
                        }
                        osList2.addRow(cacheItemIndexdiscoveryCategory.longValue());
                    }
                }
            } else {
                int objectSizediscoveryCategory = discoveryCategoryList.size();
                for (int i3 = 0; i3 < objectSizediscoveryCategory; i3++) {
                    DiscoveryCategoryRealm discoveryCategoryItem = discoveryCategoryList.get(i3);
                    Long cacheItemIndexdiscoveryCategory = cache.get(discoveryCategoryItem);
                    if (cacheItemIndexdiscoveryCategory == null) {
                        cacheItemIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                                .insertOrUpdate(realm, discoveryCategoryItem, cache);
                    }
                    osList2.setRow(i3, cacheItemIndexdiscoveryCategory.longValue());
                }
            }
            OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
            RealmList<MiniAppCategoryRealm> categoriesList = miniAppRealmRealmProxyInterface.realmGet$categories();
            // Same link-list rule as discoveryCategory, with the two branches in the opposite
            // order. Equal sizes overwrite in place; anything else clears and appends.
            if (categoriesList != null && categoriesList.size() == osList3.size()) {
                int objectSizecategories = categoriesList.size();
                for (int i4 = 0; i4 < objectSizecategories; i4++) {
                    MiniAppCategoryRealm categoriesItem = categoriesList.get(i4);
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        int _mollocRealmClass8 = guardStep + 117;
                        guardCounter = _mollocRealmClass8 % 128;
                        if (_mollocRealmClass8 % 2 != 0) {
                            cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, categoriesItem, cache);
                            int i5 = 63 / 0;
                        } else {
                            cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, categoriesItem, cache);
                        }
                    }
                    osList3.setRow(i4, cacheItemIndexcategories.longValue());
                    int _mollocRealmClass9 = guardCounter + 93;
                    guardStep = _mollocRealmClass9 % 128;
                    int i6 = _mollocRealmClass9 % 2;
                }
            } else {
                // A null source list leaves the stored links empty.
                osList3.removeAll();
                if (categoriesList != null) {
                    for (MiniAppCategoryRealm categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, categoriesItem, cache);
                        }
                        osList3.addRow(cacheItemIndexcategories.longValue());
                    }
                }
            }
            OsList osList4 = new OsList(table.getUncheckedRow(rowIndex),
                    columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderOfMiniAppPerDiscoveryCategoryList = miniAppRealmRealmProxyInterface
                    .realmGet$orderOfMiniAppPerDiscoveryCategory();
            // Same link-list rule again: a size mismatch or null clears and appends, and equal
            // sizes overwrite each position.
            if (orderOfMiniAppPerDiscoveryCategoryList == null
                    || orderOfMiniAppPerDiscoveryCategoryList.size() != osList4.size()) {
                osList4.removeAll();
                if (orderOfMiniAppPerDiscoveryCategoryList != null) {
                    for (MiniAppOrderInDiscoveryCategoryRealm orderOfMiniAppPerDiscoveryCategoryItem : orderOfMiniAppPerDiscoveryCategoryList) {
                        Long cacheItemIndexorderOfMiniAppPerDiscoveryCategory = cache
                                .get(orderOfMiniAppPerDiscoveryCategoryItem);
                        if (cacheItemIndexorderOfMiniAppPerDiscoveryCategory == null) {
                            cacheItemIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, orderOfMiniAppPerDiscoveryCategoryItem, cache);
                        }
                        osList4.addRow(cacheItemIndexorderOfMiniAppPerDiscoveryCategory.longValue());
                    }
                }
            } else {
                int objectSizeorderOfMiniAppPerDiscoveryCategory = orderOfMiniAppPerDiscoveryCategoryList.size();
                for (int i7 = 0; i7 < objectSizeorderOfMiniAppPerDiscoveryCategory; i7++) {
                    MiniAppOrderInDiscoveryCategoryRealm orderOfMiniAppPerDiscoveryCategoryItem = orderOfMiniAppPerDiscoveryCategoryList
                            .get(i7);
                    Long cacheItemIndexorderOfMiniAppPerDiscoveryCategory = cache
                            .get(orderOfMiniAppPerDiscoveryCategoryItem);
                    if (cacheItemIndexorderOfMiniAppPerDiscoveryCategory == null) {
                        cacheItemIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                                .insertOrUpdate(realm, orderOfMiniAppPerDiscoveryCategoryItem, cache);
                    }
                    osList4.setRow(i7, cacheItemIndexorderOfMiniAppPerDiscoveryCategory.longValue());
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed MiniAppRealm whose lists are followed down to
     * maxDepth. It returns null past maxDepth or for a null input. The cache maps each managed
     * object to its copy and the shallowest depth at which it was reached. Objects seen more than
     * once therefore share one copy.
     */
    public static MiniAppRealm createDetachedCopy(MiniAppRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        int _mollocRealmClass = 2 % 2;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MiniAppRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MiniAppRealm();
            // The entry is cached before the lists are copied. A cycle that leads back here then
            // gets this same instance rather than recursing without end.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MiniAppRealm) cachedObject.object;
            }
            // Reached again at a shallower depth, the same copy is refilled so its lists can go
            // deeper. For example, an object first copied at depth 2 with maxDepth 2 has null
            // lists. If it is later reached at depth 1, the same instance is refilled with lists
            // copied down to depth 2.
            unmanagedObject = (MiniAppRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Scalar fields are copied at every depth. Only the list fields are cut off at maxDepth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$antId(realmSource.realmGet$antId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of nameTranslations
        if (currentDepth == maxDepth) {
            int _mollocRealmClass2 = guardCounter + 35;
            guardStep = _mollocRealmClass2 % 128;
            if (_mollocRealmClass2 % 2 == 0) {
                unmanagedCopy.realmSet$nameTranslations(null);
                ((Object) null).hashCode();
            } else {
                unmanagedCopy.realmSet$nameTranslations(null);
            }
        } else {
            // The list is attached before it is filled. Items go through the shared cache, so an
            // item reached twice yields the same unmanaged instance.
            RealmList<MapRealm> managednameTranslationsList = realmSource.realmGet$nameTranslations();
            RealmList<MapRealm> unmanagednameTranslationsList = new RealmList<MapRealm>();
            unmanagedCopy.realmSet$nameTranslations(unmanagednameTranslationsList);
            // Items are copied one level deeper. With currentDepth 0 and maxDepth 1, each item is
            // copied at depth 1 and its own lists come out null.
            int nextDepth = currentDepth + 1;
            int size = managednameTranslationsList.size();
            for (int i = 0; i < size; i++) {
                MapRealm item = managednameTranslationsList.get(i);
                MapRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagednameTranslationsList.add(unmanagedItem);
            }
        }
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of descriptionTranslations
        if (currentDepth == maxDepth) {
            int _mollocRealmClass3 = guardStep + 37;
            guardCounter = _mollocRealmClass3 % 128;
            if (_mollocRealmClass3 % 2 != 0) {
                unmanagedCopy.realmSet$descriptionTranslations(null);
                ((Object) null).hashCode();
            } else {
                unmanagedCopy.realmSet$descriptionTranslations(null);
            }
        } else {
            RealmList<MapRealm> manageddescriptionTranslationsList = realmSource.realmGet$descriptionTranslations();
            RealmList<MapRealm> unmanageddescriptionTranslationsList = new RealmList<MapRealm>();
            unmanagedCopy.realmSet$descriptionTranslations(unmanageddescriptionTranslationsList);
            int nextDepth = currentDepth + 1;
            int size = manageddescriptionTranslationsList.size();
            for (int i = 0; i < size; i++) {
                int _mollocRealmClass4 = guardCounter + 121;
                guardStep = _mollocRealmClass4 % 128;
                int i2 = _mollocRealmClass4 % 2;
                MapRealm item = manageddescriptionTranslationsList.get(i);
                MapRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanageddescriptionTranslationsList.add(unmanagedItem);
            }
        }
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$featuredUrl(realmSource.realmGet$featuredUrl());

        // Deep copy of discoveryCategory
        if (currentDepth == maxDepth) {
            int _mollocRealmClass5 = guardCounter + 19;
            guardStep = _mollocRealmClass5 % 128;
            int i3 = _mollocRealmClass5 % 2;
            // At maxDepth a list is set to null, not to an empty list. Null marks a list cut off
            // by the depth limit, while an empty list means the source had no items.
            unmanagedCopy.realmSet$discoveryCategory(null);
        } else {
            RealmList<DiscoveryCategoryRealm> manageddiscoveryCategoryList = realmSource.realmGet$discoveryCategory();
            RealmList<DiscoveryCategoryRealm> unmanageddiscoveryCategoryList = new RealmList<DiscoveryCategoryRealm>();
            unmanagedCopy.realmSet$discoveryCategory(unmanageddiscoveryCategoryList);
            int nextDepth = currentDepth + 1;
            // The copy keeps the source order, one unmanaged entry per managed entry.
            int size = manageddiscoveryCategoryList.size();
            for (int i = 0; i < size; i++) {
                int _mollocRealmClass6 = guardCounter + 3;
                guardStep = _mollocRealmClass6 % 128;
                int i4 = _mollocRealmClass6 % 2;
                DiscoveryCategoryRealm item = manageddiscoveryCategoryList.get(i);
                DiscoveryCategoryRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanageddiscoveryCategoryList.add(unmanagedItem);
            }
        }

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            // Depth cutoff: null here means the categories were not copied, not that there are
            // none.
            unmanagedCopy.realmSet$categories(null);
        } else {
            RealmList<MiniAppCategoryRealm> managedcategoriesList = realmSource.realmGet$categories();
            RealmList<MiniAppCategoryRealm> unmanagedcategoriesList = new RealmList<MiniAppCategoryRealm>();
            unmanagedCopy.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                MiniAppCategoryRealm item = managedcategoriesList.get(i);
                MiniAppCategoryRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(unmanagedItem);
            }
        }

        // Deep copy of orderOfMiniAppPerDiscoveryCategory
        if (currentDepth == maxDepth) {
            // Depth cutoff, as for the other lists. Entries below maxDepth are copied in source
            // order through the shared cache.
            unmanagedCopy.realmSet$orderOfMiniAppPerDiscoveryCategory(null);
        } else {
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> managedorderOfMiniAppPerDiscoveryCategoryList = realmSource
                    .realmGet$orderOfMiniAppPerDiscoveryCategory();
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> unmanagedorderOfMiniAppPerDiscoveryCategoryList = new RealmList<MiniAppOrderInDiscoveryCategoryRealm>();
            unmanagedCopy.realmSet$orderOfMiniAppPerDiscoveryCategory(unmanagedorderOfMiniAppPerDiscoveryCategoryList);
            int nextDepth = currentDepth + 1;
            int size = managedorderOfMiniAppPerDiscoveryCategoryList.size();
            for (int i = 0; i < size; i++) {
                MiniAppOrderInDiscoveryCategoryRealm item = managedorderOfMiniAppPerDiscoveryCategoryList.get(i);
                MiniAppOrderInDiscoveryCategoryRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedorderOfMiniAppPerDiscoveryCategoryList.add(unmanagedItem);
            }
        }

        // A refilled cached copy is returned as the same instance that earlier callers already
        // hold.
        return unmanagedObject;
    }
}
