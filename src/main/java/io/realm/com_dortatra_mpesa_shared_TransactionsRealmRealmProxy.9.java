package io.realm;

import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm;
import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm;
import com.dortatra.mpesa.shared.ReceiverDetailsRealm;
import com.dortatra.mpesa.shared.SenderDetailsRealm;
import com.dortatra.mpesa.shared.TransactionsParcelRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy for TransactionsRealm. Its static helpers write plain objects into the TransactionsRealm
 * table, keyed by compoundKey, and build plain copies of stored objects.
 */
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

    // Rolling counters; their parity selects the guard branches that throw.
    private static int valueOf;
    private static int UtilityPaymentFeatureType;

    /**
     * Writes each object to its row, creating the row if needed. The cache maps every object
     * already written to its row key. Nested proxies share it, so an object linked from several
     * places is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransactionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsRealm.class);
        long primaryKeyColumnIndex = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            TransactionsRealm object = (TransactionsRealm) objects.next();
            // An object already in the cache was written earlier in this call or by a nested
            // write. Skipping it avoids a second write and keeps a cycle from recursing without
            // end.
            if (cache.containsKey(object)) {
                continue;
            }
            // Each counter update keeps the stored value in 0..127. For example,
            // UtilityPaymentFeatureType 17 gives 128, so valueOf becomes 0; that is even, so the
            // loop goes on.
            int counter = UtilityPaymentFeatureType + 111;
            valueOf = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Frozen objects are never reused by key here. They fall through and are written field
            // by field, like plain objects.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                counter = valueOf + 7;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    throw null;
                }
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object of the same Realm file already has a row, so only its key is
                // recorded and no field is written. An object from another file is copied like a
                // plain one.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface proxyObject = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object;
            String primaryKeyValue = proxyObject.realmGet$compoundKey();
            long rowIndex;
            // A null compound key skips the lookup. rowIndex -1 then makes a new row whose key is
            // null.
            if (primaryKeyValue != null) {
                counter = UtilityPaymentFeatureType + 101;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                    ((Object) null).hashCode();
                    throw null;
                }
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                counter = UtilityPaymentFeatureType + 113;
                valueOf = counter % 128;
                rowIndex = -1L;
            }
            // -1 means no row has this key, so one is created. A row that already exists is
            // overwritten in place, which makes this an update.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // The row is recorded before links and lists are written. A nested object pointing
            // back to this one then finds the row in the cache instead of recursing.
            cache.put(object, rowIndex);
            String realmGet$id = proxyObject.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }
            String realmGet$transType = proxyObject.realmGet$transType();
            if (realmGet$transType != null) {
                counter = valueOf + 39;
                UtilityPaymentFeatureType = counter % 128;
                Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transTypeColKey, rowIndex, false);
            }
            String realmGet$category = proxyObject.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            OsList parcelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
            RealmList<TransactionsParcelRealm> parcelsList = proxyObject.realmGet$parcels();
            // When the sizes match, entries are replaced position by position. Otherwise the
            // stored list is cleared and rebuilt. A null parcels list leaves the stored list
            // empty.
            if (parcelsList != null && parcelsList.size() == parcelsOsList.size()) {
                int objectCount = parcelsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TransactionsParcelRealm parcelsItem = parcelsList.get(i);
                    Long cacheItemIndexparcels = cache.get(parcelsItem);
                    if (cacheItemIndexparcels == null) {
                        // A parcel not yet written is inserted first so that its row key can be
                        // stored in the list.
                        cacheItemIndexparcels = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, parcelsItem, cache);
                    }
                    parcelsOsList.setRow(i, cacheItemIndexparcels);
                }
                counter = UtilityPaymentFeatureType + 49;
                valueOf = counter % 128;
            } else {
                parcelsOsList.removeAll();
                if (parcelsList != null) {
                    for (TransactionsParcelRealm parcelsItem : parcelsList) {
                        Long cacheItemIndexparcels = cache.get(parcelsItem);
                        if (cacheItemIndexparcels == null) {
                            cacheItemIndexparcels = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, parcelsItem, cache);
                        }
                        parcelsOsList.addRow(cacheItemIndexparcels);
                    }
                }
            }
            // Primitive fields have no null case and are always written.
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, proxyObject.realmGet$endTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, proxyObject.realmGet$reversible(), false);
            String realmGet$currency = proxyObject.realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
            }
            String realmGet$accountRef = proxyObject.realmGet$accountRef();
            if (realmGet$accountRef != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountRefColKey, rowIndex, false);
            }
            // A null link clears the stored link, so no target from an earlier write stays
            // attached to the row.
            ReceiverDetailsRealm realmGet$receiver = proxyObject.realmGet$receiver();
            if (realmGet$receiver != null) {
                Long cacheItemIndexreceiver = cache.get(realmGet$receiver);
                if (cacheItemIndexreceiver == null) {
                    cacheItemIndexreceiver = com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$receiver, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, cacheItemIndexreceiver, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.receiverColKey, rowIndex);
            }
            SenderDetailsRealm realmGet$sender = proxyObject.realmGet$sender();
            if (realmGet$sender != null) {
                counter = UtilityPaymentFeatureType + 29;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    cache.get(realmGet$sender);
                    ((Object) null).hashCode();
                    throw null;
                }
                Long cacheItemIndexsender = cache.get(realmGet$sender);
                if (cacheItemIndexsender == null) {
                    cacheItemIndexsender = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$sender, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cacheItemIndexsender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowIndex);
            }
            EnrichedTransactionDetailsRealm realmGet$enrichedDetails = proxyObject.realmGet$enrichedDetails();
            if (realmGet$enrichedDetails != null) {
                Long cacheItemIndexenrichedDetails = cache.get(realmGet$enrichedDetails);
                if (cacheItemIndexenrichedDetails == null) {
                    cacheItemIndexenrichedDetails = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$enrichedDetails, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, cacheItemIndexenrichedDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex);
            }
            String realmGet$details = proxyObject.realmGet$details();
            if (realmGet$details != null) {
                counter = UtilityPaymentFeatureType + 47;
                valueOf = counter % 128;
                Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailsColKey, rowIndex, false);
            }
            String realmGet$reasonType = proxyObject.realmGet$reasonType();
            if (realmGet$reasonType != null) {
                counter = valueOf + 101;
                UtilityPaymentFeatureType = counter % 128;
                Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, proxyObject.realmGet$isCredit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, proxyObject.realmGet$value(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, proxyObject.realmGet$parcelSumValue(), false);
            // Nullable numbers are stored as doubles, and null clears the column. An Integer 150
            // is stored as 150.0.
            Number realmGet$feeValue = proxyObject.realmGet$feeValue();
            if (realmGet$feeValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feeValueColKey, rowIndex, false);
            }
            Number realmGet$commissionValue = proxyObject.realmGet$commissionValue();
            if (realmGet$commissionValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, false);
            }
            Number realmGet$feeReversedValue = proxyObject.realmGet$feeReversedValue();
            if (realmGet$feeReversedValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, false);
            }
            String realmGet$senderName = proxyObject.realmGet$senderName();
            if (realmGet$senderName != null) {
                counter = UtilityPaymentFeatureType + 109;
                valueOf = counter % 128;
                boolean isDefault = counter % 2 != 0;
                Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, isDefault);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, rowIndex, false);
            }
            String realmGet$senderPhoneNumber = proxyObject.realmGet$senderPhoneNumber();
            if (realmGet$senderPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, false);
            }
            RecordSaleInfoRealm realmGet$recordSaleInfo = proxyObject.realmGet$recordSaleInfo();
            if (realmGet$recordSaleInfo != null) {
                Long cacheItemIndexrecordSaleInfo = cache.get(realmGet$recordSaleInfo);
                if (cacheItemIndexrecordSaleInfo == null) {
                    cacheItemIndexrecordSaleInfo = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insertOrUpdate(realm, realmGet$recordSaleInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, cacheItemIndexrecordSaleInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex);
            }
            String realmGet$accountType = proxyObject.realmGet$accountType();
            if (realmGet$accountType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain copy of a stored transaction. maxDepth limits how many levels of links and
     * lists are followed. The cache maps each source object to its copy and to the shallowest
     * depth at which it was copied.
     */
    public static TransactionsRealm createDetachedCopy(TransactionsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one past maxDepth, yields null. This is how links beyond the limit end
        // up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        int counter = valueOf + 95;
        UtilityPaymentFeatureType = counter % 128;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (counter % 2 == 0) {
            int trap = 13 / 0;
        }
        TransactionsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TransactionsRealm();
            // The copy is cached before its fields are filled, so a cycle leading back to this
            // object gets the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or a shallower one, that copy is
            // returned unchanged. Reached at a shallower depth than before, the same instance is
            // refilled with more levels and the new depth is recorded. For example, an object
            // copied at depth 2 with maxDepth 2 has null links. Reached again at depth 1, it is
            // refilled, and its links are copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                counter = valueOf + 47;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return (TransactionsRealm)cachedObject.object;
            }
            unmanagedObject = (TransactionsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$transType(realmSource.realmGet$transType());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        // At the depth limit the parcels list is null, not empty. Null here means the list was not
        // followed.
        if (currentDepth == maxDepth) {
            counter = UtilityPaymentFeatureType + 93;
            valueOf = counter % 128;
            if (counter % 2 != 0) {
                unmanagedCopy.realmSet$parcels(null);
                ((Object) null).hashCode();
                throw null;
            }
            unmanagedCopy.realmSet$parcels(null);
            counter = UtilityPaymentFeatureType + 79;
            valueOf = counter % 128;
        } else {
            RealmList<TransactionsParcelRealm> managedparcelsList = realmSource.realmGet$parcels();
            RealmList<TransactionsParcelRealm> unmanagedparcelsList = new RealmList<TransactionsParcelRealm>();
            unmanagedCopy.realmSet$parcels(unmanagedparcelsList);
            // List items are copied one level deeper than this object.
            final int NextDepth = currentDepth + 1;
            final int managedListSize = managedparcelsList.size();
            for (int i = 0; i < managedListSize; ++i) {
                TransactionsParcelRealm ptransactionsParcelRealm = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createDetachedCopy(managedparcelsList.get(i), NextDepth, maxDepth, cache);
                unmanagedparcelsList.add(ptransactionsParcelRealm);
            }
        }

        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$reversible(realmSource.realmGet$reversible());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$accountRef(realmSource.realmGet$accountRef());

        // All single links share the next depth. When currentDepth equals maxDepth, this value
        // exceeds maxDepth, so every linked copy below returns null.
        final int NextDepth0 = currentDepth + 1;

        unmanagedCopy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$receiver(), NextDepth0, maxDepth, cache));

        unmanagedCopy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$sender(), NextDepth0, maxDepth, cache));

        unmanagedCopy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$enrichedDetails(), NextDepth0, maxDepth, cache));
        unmanagedCopy.realmSet$details(realmSource.realmGet$details());
        unmanagedCopy.realmSet$reasonType(realmSource.realmGet$reasonType());
        unmanagedCopy.realmSet$isCredit(realmSource.realmGet$isCredit());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$parcelSumValue(realmSource.realmGet$parcelSumValue());
        unmanagedCopy.realmSet$feeValue(realmSource.realmGet$feeValue());
        unmanagedCopy.realmSet$commissionValue(realmSource.realmGet$commissionValue());
        unmanagedCopy.realmSet$feeReversedValue(realmSource.realmGet$feeReversedValue());
        unmanagedCopy.realmSet$senderName(realmSource.realmGet$senderName());
        unmanagedCopy.realmSet$senderPhoneNumber(realmSource.realmGet$senderPhoneNumber());

        unmanagedCopy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$recordSaleInfo(), NextDepth0, maxDepth, cache));
        unmanagedCopy.realmSet$accountType(realmSource.realmGet$accountType());
        counter = valueOf + 87;
        UtilityPaymentFeatureType = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unmanagedObject;
    }

}
