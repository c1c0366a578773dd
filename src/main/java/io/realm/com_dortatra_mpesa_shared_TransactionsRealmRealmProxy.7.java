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
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

    // Rolling counters updated along the copy and insert paths.
    static private int stateValue;
    static private int stateBase;

    /**
     * Copies an object into this Realm, or updates the row that already has its compoundKey when
     * update is true. The cache carries state across one whole graph, so each source object
     * becomes exactly one managed object, even when it is shared or part of a cycle.
     */
    public static TransactionsRealm copyOrUpdate(Realm realm, TransactionsRealmColumnInfo columnInfo, TransactionsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (2 % 2 == 0) {
        } else {
        }
        // Frozen objects never take the early return. They are always copied, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = managedObject.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before any lookup or
                // write happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int shiftValue66 = stateBase + 1;
                stateValue = shiftValue66 % 128;
                // An object that is already managed by the same file and not frozen is returned as
                // it is, with no copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object seen earlier in this call maps to the proxy made for it then. Returning
        // that proxy stops the same object from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionsRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_shared_TransactionsRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update mode looks up the existing row by compoundKey. If no row has that key, the call
        // falls back to a plain copy, which creates a new row.
        if (update) {
            Table table = realm.getTable(TransactionsRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$compoundKey());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The thread-local context has to be filled before the proxy constructor runs,
                    // because that is where the new proxy takes its row from. Clearing it in
                    // finally means an exception cannot leave a stale row behind for the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy();
                    // The proxy is cached before its fields are overwritten, so any reference that
                    // leads back to this object resolves to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        TransactionsRealm result;
        if (canUpdate) {
            int shiftValue67 = stateBase + 59;
            stateValue = shiftValue67 % 128;
            if (shiftValue67 % 2 != 0) {
                result = update(realm, columnInfo, realmObject, object, cache, flags);
                int trap = 19 / 0;
            } else {
                result = update(realm, columnInfo, realmObject, object, cache, flags);
            }
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row from every scalar field in a single builder call, then sets the list and
     * the object links. Any object already in the cache is returned unchanged.
     */
    public static TransactionsRealm copy(Realm realm, TransactionsRealmColumnInfo columnInfo, TransactionsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (2 % 2 == 0) {
        } else {
        }
        int shiftValue70 = stateBase + 113;
        stateValue = shiftValue70 % 128;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransactionsRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(TransactionsRealm.class);
        // The builder collects scalar values only. The row does not exist until createNewObject is
        // called, so links can only be set after that point.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundKeyColKey, unmanagedSource.realmGet$compoundKey());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.transTypeColKey, unmanagedSource.realmGet$transType());
        builder.addString(columnInfo.categoryColKey, unmanagedSource.realmGet$category());
        builder.addInteger(columnInfo.endTimeColKey, unmanagedSource.realmGet$endTime());
        builder.addBoolean(columnInfo.reversibleColKey, unmanagedSource.realmGet$reversible());
        builder.addString(columnInfo.currencyColKey, unmanagedSource.realmGet$currency());
        builder.addString(columnInfo.accountRefColKey, unmanagedSource.realmGet$accountRef());
        builder.addString(columnInfo.detailsColKey, unmanagedSource.realmGet$details());
        builder.addString(columnInfo.reasonTypeColKey, unmanagedSource.realmGet$reasonType());
        builder.addBoolean(columnInfo.isCreditColKey, unmanagedSource.realmGet$isCredit());
        builder.addDouble(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        builder.addDouble(columnInfo.parcelSumValueColKey, unmanagedSource.realmGet$parcelSumValue());
        builder.addDouble(columnInfo.feeValueColKey, unmanagedSource.realmGet$feeValue());
        builder.addDouble(columnInfo.commissionValueColKey, unmanagedSource.realmGet$commissionValue());
        builder.addDouble(columnInfo.feeReversedValueColKey, unmanagedSource.realmGet$feeReversedValue());
        builder.addString(columnInfo.senderNameColKey, unmanagedSource.realmGet$senderName());
        builder.addString(columnInfo.senderPhoneNumberColKey, unmanagedSource.realmGet$senderPhoneNumber());
        builder.addString(columnInfo.accountTypeColKey, unmanagedSource.realmGet$accountType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        UncheckedRow uncheckedRow = builder.createNewObject();
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxy proxy = newProxyInstance(realm, uncheckedRow);
        cache.put(newObject, proxy);

        // A null source list leaves the new row's list empty. A non-null list is rebuilt in source
        // order: items already in the cache are linked as they are, and the rest go through
        // copyOrUpdate with the same update flag.
        RealmList<TransactionsParcelRealm> parcelsList = unmanagedSource.realmGet$parcels();
        if (parcelsList != null) {
            RealmList<TransactionsParcelRealm> parcelsRealmList = proxy.realmGet$parcels();
            // The list is cleared first, so the managed list ends up holding exactly the source
            // items and nothing else.
            parcelsRealmList.clear();
            for (int i = 0; i < parcelsList.size(); i++) {
                TransactionsParcelRealm parcelsItem = parcelsList.get(i);
                TransactionsParcelRealm cacheparcels = (TransactionsParcelRealm) cache.get(parcelsItem);
                if (cacheparcels != null) {
                    parcelsRealmList.add(cacheparcels);
                    int shiftValue71 = stateBase + 69;
                    stateValue = shiftValue71 % 128;
                } else {
                    parcelsRealmList.add(com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.TransactionsParcelRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsParcelRealm.class), parcelsItem, update, cache, flags));
                }
            }
        }

        ReceiverDetailsRealm receiverObj = unmanagedSource.realmGet$receiver();
        // A null reference is written as an explicit null, which leaves the link empty instead of
        // pointing at some other row.
        if (receiverObj == null) {
            proxy.realmSet$receiver(null);
        } else {
            ReceiverDetailsRealm cachereceiver = (ReceiverDetailsRealm) cache.get(receiverObj);
            if (cachereceiver != null) {
                proxy.realmSet$receiver(cachereceiver);
            } else {
                proxy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.ReceiverDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class), receiverObj, update, cache, flags));
            }
        }

        SenderDetailsRealm senderObj = unmanagedSource.realmGet$sender();
        if (senderObj == null) {
            proxy.realmSet$sender(null);
        } else {
            SenderDetailsRealm cachesender = (SenderDetailsRealm) cache.get(senderObj);
            if (cachesender != null) {
                proxy.realmSet$sender(cachesender);
            } else {
                proxy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.SenderDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(SenderDetailsRealm.class), senderObj, update, cache, flags));
            }
        }

        EnrichedTransactionDetailsRealm enrichedDetailsObj = unmanagedSource.realmGet$enrichedDetails();
        if (enrichedDetailsObj == null) {
            proxy.realmSet$enrichedDetails(null);
        } else {
            EnrichedTransactionDetailsRealm cacheenrichedDetails = (EnrichedTransactionDetailsRealm) cache.get(enrichedDetailsObj);
            if (cacheenrichedDetails != null) {
                proxy.realmSet$enrichedDetails(cacheenrichedDetails);
            } else {
                proxy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(EnrichedTransactionDetailsRealm.class), enrichedDetailsObj, update, cache, flags));
                int shiftValue72 = stateValue + 111;
                stateBase = shiftValue72 % 128;
            }
        }

        RecordSaleInfoRealm recordSaleInfoObj = unmanagedSource.realmGet$recordSaleInfo();
        if (recordSaleInfoObj == null) {
            int shiftValue77 = stateBase + 79;
            stateValue = shiftValue77 % 128;
            if (shiftValue77 % 2 != 0) {
                proxy.realmSet$recordSaleInfo(null);
                throw null;
            }
            proxy.realmSet$recordSaleInfo(null);
        } else {
            RecordSaleInfoRealm cacherecordSaleInfo = (RecordSaleInfoRealm) cache.get(recordSaleInfoObj);
            if (cacherecordSaleInfo != null) {
                proxy.realmSet$recordSaleInfo(cacherecordSaleInfo);
            } else {
                proxy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class), recordSaleInfoObj, update, cache, flags));
            }
        }

        return proxy;
    }

    /**
     * Writes the object and everything it references straight into the table, without creating
     * proxies, and returns the row key. The cache maps each source object to its row key, so
     * objects that are shared or cyclic are inserted only once.
     */
    public static long insert(Realm realm, TransactionsRealm object, Map<RealmModel, Long> cache) {
        if (2 % 2 == 0) {
        } else {
        }
        // An object already managed by this same file is not written again; only its existing row
        // key is returned. There is no thread check on this path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TransactionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$compoundKey();
        // With a null key the lookup is skipped, and the code goes straight to creating a row
        // whose primary key is null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.NO_MATCH;
        }
        // insert never overwrites anything. A key that is new creates a row, and a key that
        // already exists throws a duplicate primary key exception.
        if (rowIndex == Table.NO_MATCH) {
            int shiftValue3 = stateValue + 9;
            stateBase = shiftValue3 % 128;
            if (shiftValue3 % 2 == 0) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                int trap = 0 / 0;
            } else {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            int shiftValue4 = stateBase + 75;
            stateValue = shiftValue4 % 128;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any children are written, so a child that refers back to
        // this object links to this row and does not insert it again.
        cache.put(object, rowIndex);

        String realmGet$id = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$id();
        // Null strings are skipped. The row is new, so a skipped column simply keeps its default
        // value.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        String realmGet$transType = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$transType();
        if (realmGet$transType != null) {
            int shiftValue5 = stateBase + 101;
            stateValue = shiftValue5 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
        }
        String realmGet$category = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            int shiftValue6 = stateValue + 75;
            stateBase = shiftValue6 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            int shiftValue7 = stateBase + 47;
            stateValue = shiftValue7 % 128;
        }

        RealmList<TransactionsParcelRealm> realmGet$parcels = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$parcels();
        if (realmGet$parcels != null) {
            // The list is bound to the parcels column of the new row. Items are appended in
            // iteration order. A parcel that appears twice is inserted once but linked twice,
            // because the second time it is found in the cache.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
            for (TransactionsParcelRealm parcelsItem : realmGet$parcels) {
                Long cacheItemIndexparcels = cache.get(parcelsItem);
                if (cacheItemIndexparcels == null) {
                    cacheItemIndexparcels = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insert(realm, parcelsItem, cache);
                }
                osList.addRow(cacheItemIndexparcels);
            }
        }

        // Primitive fields have no null state, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$endTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$reversible(), false);
        String realmGet$currency = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        }
        String realmGet$accountRef = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$accountRef();
        if (realmGet$accountRef != null) {
            int shiftValue9 = stateValue + 51;
            stateBase = shiftValue9 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
        }

        ReceiverDetailsRealm receiverObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$receiver();
        if (receiverObj != null) {
            int shiftValue10 = stateBase + 89;
            stateValue = shiftValue10 % 128;
            if (shiftValue10 % 2 != 0) {
                cache.get(receiverObj);
                throw null;
            }
            Long cacheItemIndexreceiver = cache.get(receiverObj);
            if (cacheItemIndexreceiver == null) {
                cacheItemIndexreceiver = Long.valueOf(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insert(realm, receiverObj, cache));
            }
            // A link is stored as the target's row key. This works both for targets inserted just
            // now and for targets already in the cache.
            Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, cacheItemIndexreceiver, false);
        }

        SenderDetailsRealm senderObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$sender();
        if (senderObj != null) {
            Long cacheItemIndexsender = cache.get(senderObj);
            if (cacheItemIndexsender == null) {
                cacheItemIndexsender = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insert(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cacheItemIndexsender, false);
        }

        EnrichedTransactionDetailsRealm enrichedDetailsObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$enrichedDetails();
        if (enrichedDetailsObj != null) {
            Long cacheItemIndexenrichedDetails = cache.get(enrichedDetailsObj);
            if (cacheItemIndexenrichedDetails == null) {
                cacheItemIndexenrichedDetails = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insert(realm, enrichedDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, cacheItemIndexenrichedDetails, false);
        }
        String realmGet$details = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
        }
        String realmGet$reasonType = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$reasonType();
        if (realmGet$reasonType != null) {
            int shiftValue15 = stateValue + 71;
            stateBase = shiftValue15 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$isCredit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$value(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$parcelSumValue(), false);
        // The amount fields are boxed Doubles. A null value is not written, so the column keeps
        // its default for the new row.
        Double realmGet$feeValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$feeValue();
        if (realmGet$feeValue != null) {
            int shiftValue17 = stateBase + 67;
            stateValue = shiftValue17 % 128;
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue, false);
        }
        Double realmGet$commissionValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$commissionValue();
        if (realmGet$commissionValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue, false);
        }
        Double realmGet$feeReversedValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$feeReversedValue();
        if (realmGet$feeReversedValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue, false);
        }
        String realmGet$senderName = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, false);
        }
        String realmGet$senderPhoneNumber = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$senderPhoneNumber();
        if (realmGet$senderPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
        }

        RecordSaleInfoRealm recordSaleInfoObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$recordSaleInfo();
        if (recordSaleInfoObj != null) {
            Long cacheItemIndexrecordSaleInfo = cache.get(recordSaleInfoObj);
            if (cacheItemIndexrecordSaleInfo == null) {
                cacheItemIndexrecordSaleInfo = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, recordSaleInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, cacheItemIndexrecordSaleInfo, false);
        }
        String realmGet$accountType = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$accountType();
        if (realmGet$accountType != null) {
            int shiftValue24 = stateBase + 57;
            stateValue = shiftValue24 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        }
        // The value returned is the key of the row that was created, which is the same value
        // stored in the cache for this object.
        return rowIndex;
    }

}
