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

@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends com.dortatra.mpesa.shared.TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

    private static int valueOf;
    private static int UtilityPaymentFeatureType;

    /**
     * Bulk-copies TransactionsRealm objects into their table and never updates an existing row.
     * Each new object gets a fresh row keyed by compoundKey, and a key already in the table aborts
     * with a duplicate primary key exception. The cache maps every handled object to its row key
     * and is passed to the nested inserts for parcels and linked objects, so an object reachable
     * more than once is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i1 = UtilityPaymentFeatureType + 27;
        valueOf = i1 % 128;
        int i2 = i1 % 2;
        // The table, its native pointer and the column keys are looked up once per call and reused
        // for every object the iterator yields.
        Table table = realm.getTable(com.dortatra.mpesa.shared.TransactionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.TransactionsRealm.class);
        // compoundKey is the primary key column, and every lookup and row creation below goes
        // through it.
        long primaryKeyColumnIndex = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            com.dortatra.mpesa.shared.TransactionsRealm object2 = (TransactionsRealm) objects.next();
            // Objects already in the cache were written earlier in this call, or by a caller
            // sharing the map, so they are skipped entirely.
            if (!cache.containsKey(object2)) {
                // A live, non-frozen managed object that already belongs to a Realm at the same
                // path is not copied; its existing row key is cached instead. Frozen objects, and
                // objects from a Realm at another path, fall through and are copied by value.
                if ((object2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(object2)) {
                    int i3 = valueOf + 67;
                    UtilityPaymentFeatureType = i3 % 128;
                    RealmObjectProxy objProxy = (RealmObjectProxy) object2;
                    if (i3 % 2 == 0) {
                        int i4 = 57 / 0;
                    }
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object2, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface transactionsRealmRealmProxyInterface = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object2;
                String primaryKeyValue = transactionsRealmRealmProxyInterface.realmGet$compoundKey();
                long rowIndex = Table.NO_MATCH;
                // A null compoundKey skips the lookup, and a row is then created with a null
                // primary key.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // A new row is created only when the key is absent; an existing row is never
                // written to by this method.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                    int i4 = UtilityPaymentFeatureType + 15;
                    valueOf = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 2 / 5;
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The row is cached before any field or child is written, so a nested insert that
                // reaches this object again through the shared cache resolves it to this row
                // instead of creating a second one.
                cache.put(object2, rowIndex);
                // Null strings, numbers and links are skipped here, so the freshly created row
                // keeps its column defaults; insert never writes an explicit null the way
                // insertOrUpdate does.
                String realmGet$id = transactionsRealmRealmProxyInterface.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                }
                String realmGet$transType = transactionsRealmRealmProxyInterface.realmGet$transType();
                if (realmGet$transType != null) {
                    int i5 = UtilityPaymentFeatureType + 47;
                    valueOf = i5 % 128;
                    if (i5 % 2 != 0) {
                        Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, true);
                    } else {
                        Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
                    }
                }
                String realmGet$category = transactionsRealmRealmProxyInterface.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                }
                RealmList<TransactionsParcelRealm> realmGet$parcels = transactionsRealmRealmProxyInterface.realmGet$parcels();
                // A null parcels list leaves the new row's list empty. Otherwise parcels are
                // appended in iteration order, each one inserted first when the cache has no row
                // for it yet.
                if (realmGet$parcels != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
                    Iterator it = realmGet$parcels.iterator();
                    while (it.hasNext()) {
                        int i6 = valueOf + 113;
                        UtilityPaymentFeatureType = i6 % 128;
                        if (i6 % 2 == 0) {
                            Long l = cache.get((TransactionsParcelRealm) it.next());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        TransactionsParcelRealm transactionsParcelRealmItem = (TransactionsParcelRealm) it.next();
                        Long aLong = cache.get(transactionsParcelRealmItem);
                        if (aLong == null) {
                            aLong = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insert(realm, transactionsParcelRealmItem, cache);
                        }
                        osList.addRow(aLong.longValue());
                    }
                }
                // endTime, reversible, isCredit, value and parcelSumValue are primitives, so they
                // are written unconditionally with no null case.
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$endTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$reversible(), false);
                String realmGet$currency = transactionsRealmRealmProxyInterface.realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                }
                String realmGet$accountRef = transactionsRealmRealmProxyInterface.realmGet$accountRef();
                if (realmGet$accountRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
                }
                ReceiverDetailsRealm realmGet$receiver = transactionsRealmRealmProxyInterface.realmGet$receiver();
                if (realmGet$receiver != null) {
                    Long aLong2 = cache.get(realmGet$receiver);
                    if (aLong2 == null) {
                        aLong2 = com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insert(realm, realmGet$receiver, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, aLong2.longValue(), false);
                }
                SenderDetailsRealm realmGet$sender = transactionsRealmRealmProxyInterface.realmGet$sender();
                if (realmGet$sender != null) {
                    int i8 = valueOf + 111;
                    UtilityPaymentFeatureType = i8 % 128;
                    int i9 = i8 % 2;
                    Long aLong3 = cache.get(realmGet$sender);
                    if (aLong3 == null) {
                        aLong3 = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insert(realm, realmGet$sender, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, aLong3.longValue(), false);
                }
                EnrichedTransactionDetailsRealm realmGet$enrichedDetails = transactionsRealmRealmProxyInterface.realmGet$enrichedDetails();
                if (realmGet$enrichedDetails != null) {
                    Long aLong4 = cache.get(realmGet$enrichedDetails);
                    if (aLong4 == null) {
                        aLong4 = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insert(realm, realmGet$enrichedDetails, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, aLong4.longValue(), false);
                }
                String realmGet$details = transactionsRealmRealmProxyInterface.realmGet$details();
                if (realmGet$details != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
                }
                String realmGet$reasonType = transactionsRealmRealmProxyInterface.realmGet$reasonType();
                if (realmGet$reasonType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$isCredit(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$value(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$parcelSumValue(), false);
                // Boxed numbers are stored through doubleValue, so a feeValue given as the Integer
                // 12 is stored as 12.0.
                Number realmGet$feeValue = transactionsRealmRealmProxyInterface.realmGet$feeValue();
                if (realmGet$feeValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue.doubleValue(), false);
                }
                Number realmGet$commissionValue = transactionsRealmRealmProxyInterface.realmGet$commissionValue();
                if (realmGet$commissionValue != null) {
                    int i10 = UtilityPaymentFeatureType + 59;
                    valueOf = i10 % 128;
                    if (i10 % 2 == 0) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), false);
                    } else {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), true);
                    }
                }
                Number realmGet$feeReversedValue = transactionsRealmRealmProxyInterface.realmGet$feeReversedValue();
                if (realmGet$feeReversedValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue.doubleValue(), false);
                }
                String realmGet$senderName = transactionsRealmRealmProxyInterface.realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, false);
                }
                String realmGet$senderPhoneNumber = transactionsRealmRealmProxyInterface.realmGet$senderPhoneNumber();
                if (realmGet$senderPhoneNumber != null) {
                    int i11 = UtilityPaymentFeatureType + 93;
                    valueOf = i11 % 128;
                    int i12 = i11 % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
                    int i13 = UtilityPaymentFeatureType + 115;
                    valueOf = i13 % 128;
                    if (i13 % 2 != 0) {
                        int i14 = 3 / 5;
                    }
                }
                RecordSaleInfoRealm realmGet$recordSaleInfo = transactionsRealmRealmProxyInterface.realmGet$recordSaleInfo();
                if (realmGet$recordSaleInfo != null) {
                    Long aLong5 = cache.get(realmGet$recordSaleInfo);
                    if (aLong5 == null) {
                        int i14 = UtilityPaymentFeatureType + 55;
                        valueOf = i14 % 128;
                        if (i14 % 2 != 0) {
                            aLong5 = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, realmGet$recordSaleInfo, cache);
                            throw null;
                        }
                        aLong5 = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, realmGet$recordSaleInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, aLong5.longValue(), false);
                }
                String realmGet$accountType = transactionsRealmRealmProxyInterface.realmGet$accountType();
                if (realmGet$accountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
                }
            }
        }
    }

    /**
     * Upserts one object and returns its row key. Unlike insert, a row already stored under the
     * same compoundKey is reused, and every column is overwritten, with nulls written explicitly
     * so no stale value survives.
     */
    public static long insertOrUpdate(Realm realm, com.dortatra.mpesa.shared.TransactionsRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        // A live managed object of this same Realm returns its existing key straight away, with no
        // field written and nothing added to the cache.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i1 = valueOf + 105;
                UtilityPaymentFeatureType = i1 % 128;
                int i2 = i1 % 2;
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortatra.mpesa.shared.TransactionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.TransactionsRealm.class);
        long primaryKeyColumnIndex = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface transactionsRealmRealmProxyInterface = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object;
        String primaryKeyValue = transactionsRealmRealmProxyInterface.realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Reusing the found row means repeated calls with the same compoundKey update one row
        // instead of throwing, as insert would.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Writing null in the else branch clears any value left on a reused row from an earlier
        // write; every nullable column below does the same.
        String realmGet$id = transactionsRealmRealmProxyInterface.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$transType = transactionsRealmRealmProxyInterface.realmGet$transType();
        if (realmGet$transType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transTypeColKey, rowIndex, false);
        }
        String realmGet$category = transactionsRealmRealmProxyInterface.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
        RealmList<TransactionsParcelRealm> realmGet$parcels = transactionsRealmRealmProxyInterface.realmGet$parcels();
        // Overwrite the existing list rows in place when the sizes match, otherwise rebuild the list.
        boolean sizesMatch = false;
        if (realmGet$parcels != null) {
            int i1 = valueOf + 105;
            UtilityPaymentFeatureType = i1 % 128;
            int i2 = i1 % 2;
            // A null parcels list leaves sizesMatch false, so the else branch empties the stored
            // list and adds nothing to it.
            sizesMatch = realmGet$parcels.size() == osList.size();
        }
        // Worked example: with 3 stored parcel rows and 3 incoming parcels, setRow rewrites
        // positions 0 to 2 and the list keeps its size. With 3 stored and 2 incoming, the else
        // branch runs removeAll and then makes two addRow calls.
        if (sizesMatch) {
            int i3 = valueOf + 47;
            UtilityPaymentFeatureType = i3 % 128;
            int size;
            int index;
            if (i3 % 2 == 0) {
                size = realmGet$parcels.size();
                index = 1;
            } else {
                size = realmGet$parcels.size();
                index = 0;
            }
            for (; index < size; index++) {
                TransactionsParcelRealm transactionsParcelRealmItem = realmGet$parcels.get(index);
                Long aLong = cache.get(transactionsParcelRealmItem);
                if (aLong == null) {
                    // Parcels that are not yet cached are upserted through their own proxy before
                    // their row key is written into the list.
                    aLong = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, transactionsParcelRealmItem, cache);
                }
                osList.setRow(index, aLong.longValue());
            }
        } else {
            // The list is emptied before appending, otherwise the incoming parcel rows would be
            // added after the old ones.
            osList.removeAll();
            if (realmGet$parcels != null) {
                Iterator<TransactionsParcelRealm> it = realmGet$parcels.iterator();
                while (it.hasNext()) {
                    TransactionsParcelRealm transactionsParcelRealmItem = it.next();
                    Long aLong = cache.get(transactionsParcelRealmItem);
                    if (aLong == null) {
                        aLong = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, transactionsParcelRealmItem, cache);
                    }
                    osList.addRow(aLong.longValue());
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$endTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$reversible(), false);
        String realmGet$currency = transactionsRealmRealmProxyInterface.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
        }
        String realmGet$accountRef = transactionsRealmRealmProxyInterface.realmGet$accountRef();
        if (realmGet$accountRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountRefColKey, rowIndex, false);
        }
        ReceiverDetailsRealm realmGet$receiver = transactionsRealmRealmProxyInterface.realmGet$receiver();
        if (realmGet$receiver != null) {
            Long aLong2 = cache.get(realmGet$receiver);
            if (aLong2 == null) {
                aLong2 = com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$receiver, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, aLong2.longValue(), false);
        } else {
            // A null receiver clears the stored link instead of keeping the previous one; sender,
            // enrichedDetails and recordSaleInfo follow the same rule below.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.receiverColKey, rowIndex);
        }
        SenderDetailsRealm realmGet$sender = transactionsRealmRealmProxyInterface.realmGet$sender();
        if (realmGet$sender != null) {
            Long aLong3 = cache.get(realmGet$sender);
            if (aLong3 == null) {
                aLong3 = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$sender, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, aLong3.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowIndex);
        }
        EnrichedTransactionDetailsRealm realmGet$enrichedDetails = transactionsRealmRealmProxyInterface.realmGet$enrichedDetails();
        if (realmGet$enrichedDetails != null) {
            Long aLong4 = cache.get(realmGet$enrichedDetails);
            if (aLong4 == null) {
                aLong4 = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$enrichedDetails, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, aLong4.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex);
        }
        String realmGet$details = transactionsRealmRealmProxyInterface.realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailsColKey, rowIndex, false);
        }
        String realmGet$reasonType = transactionsRealmRealmProxyInterface.realmGet$reasonType();
        if (realmGet$reasonType != null) {
            int i4 = valueOf + 5;
            UtilityPaymentFeatureType = i4 % 128;
            int i5 = i4 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$isCredit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$value(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$parcelSumValue(), false);
        Number realmGet$feeValue = transactionsRealmRealmProxyInterface.realmGet$feeValue();
        if (realmGet$feeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeValueColKey, rowIndex, false);
        }
        Number realmGet$commissionValue = transactionsRealmRealmProxyInterface.realmGet$commissionValue();
        if (realmGet$commissionValue != null) {
            int i6 = UtilityPaymentFeatureType + 11;
            valueOf = i6 % 128;
            if (i6 % 2 == 0) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), false);
            } else {
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), true);
            }
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, false);
        }
        Number realmGet$feeReversedValue = transactionsRealmRealmProxyInterface.realmGet$feeReversedValue();
        if (realmGet$feeReversedValue != null) {
            int i7 = valueOf + 71;
            UtilityPaymentFeatureType = i7 % 128;
            int i8 = i7 % 2;
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, false);
        }
        String realmGet$senderName = transactionsRealmRealmProxyInterface.realmGet$senderName();
        if (realmGet$senderName != null) {
            int i9 = UtilityPaymentFeatureType + 63;
            valueOf = i9 % 128;
            int i10 = i9 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, rowIndex, false);
        }
        String realmGet$senderPhoneNumber = transactionsRealmRealmProxyInterface.realmGet$senderPhoneNumber();
        if (realmGet$senderPhoneNumber != null) {
            int i11 = UtilityPaymentFeatureType + 95;
            valueOf = i11 % 128;
            int i12 = i11 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, false);
        }
        RecordSaleInfoRealm realmGet$recordSaleInfo = transactionsRealmRealmProxyInterface.realmGet$recordSaleInfo();
        if (realmGet$recordSaleInfo != null) {
            int i13 = UtilityPaymentFeatureType + 75;
            valueOf = i13 % 128;
            if (i13 % 2 != 0) {
                Long l = cache.get(realmGet$recordSaleInfo);
                throw null;
            }
            Long aLong5 = cache.get(realmGet$recordSaleInfo);
            if (aLong5 == null) {
                int i14 = UtilityPaymentFeatureType + 125;
                valueOf = i14 % 128;
                int i15 = i14 % 2;
                aLong5 = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insertOrUpdate(realm, realmGet$recordSaleInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, aLong5.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex);
        }
        String realmGet$accountType = transactionsRealmRealmProxyInterface.realmGet$accountType();
        if (realmGet$accountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
        }
        // The returned key is the same value this method placed in the cache for the object.
        return rowIndex;
    }
}
