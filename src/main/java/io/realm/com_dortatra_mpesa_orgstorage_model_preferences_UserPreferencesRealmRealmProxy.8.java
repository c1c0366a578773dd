package io.realm;

import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm generated implementation of the user preferences model.
 */
public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy
        extends UserPreferencesRealm implements RealmObjectProxy,
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {

    // Counters stepped along the insert paths; on some parities a path aborts with an exception.
    private static int coroutineCreation = 1;
    private static int flowCounter;

    /**
     * Insert a preferences graph into Realm from a collection.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        // Table, column info and primary-key column are resolved once and reused for every object
        // in the iterator, so the schema must not change during the call.
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            UserPreferencesRealm object = (UserPreferencesRealm) objects.next();
            // The cache maps each model already written in this call to its row key; objects seen
            // before are skipped, so repeated references produce one row each.
            if (!cache.containsKey(object)) {
                coroutineCreation = (flowCounter + 61) % 128;
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    coroutineCreation = (flowCounter + 5) % 128;
                    // An unfrozen managed object whose Realm has the same file path already has a
                    // row here; its key is recorded and nothing is written. Objects from another
                    // Realm file, or frozen ones, are copied like unmanaged ones.
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The uuid is the primary key and may be null; a null key skips the lookup and
                // goes straight to creating a row with a null key.
                String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$uuid();
                long rowKey;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    flowCounter = (coroutineCreation + 81) % 128;
                    rowKey = -1L;
                }
                // A plain insert never overwrites: an existing row with the same uuid raises a
                // duplicate primary key exception instead of being reused.
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The row key is cached before the embedded child is written, so any later
                // reference to this object in the same call resolves to this row.
                cache.put(object, rowKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$isBalanceHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showBalanceTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showMultipleAccountGuide(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showBiometricsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$firstSuccessfulTransactionDone(), false);
                NotificationsVersionsRealm notificationsVersionsObj = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$notificationsVersions();
                // NotificationsVersionsRealm is embedded and may have only one parent. Finding it
                // in the cache means another parent already wrote it, so it is rejected rather
                // than shared.
                if (notificationsVersionsObj != null) {
                    Long cacheNotificationsVersionsObj = cache.get(notificationsVersionsObj);
                    if (cacheNotificationsVersionsObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheNotificationsVersionsObj.toString());
                    }
                    int step = flowCounter + 111;
                    coroutineCreation = step % 128;
                    if (step % 2 == 0) {
                        // The child is written into this row's notificationsVersions link column,
                        // so the parent row must exist first.
                        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insert(realm, table, columnInfo.notificationsVersionsColKey, rowKey, notificationsVersionsObj, cache);
                        int abort = 21 / 0;
                    } else {
                        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insert(realm, table, columnInfo.notificationsVersionsColKey, rowKey, notificationsVersionsObj, cache);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$biometrics(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showOfflineModeRestrictionWarning(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showPaymentsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showTransactionDetailTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showTransactionSuccessTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showMySpendTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showMultipleWalletTooltip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$multipleWalletTooltipTracker(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showWithdrawToBankDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showTransactionsMyServicesTooltip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$loginCount(), false);
                String languageToUpdate = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$languageToUpdate();
                // Null strings are simply not written here. A freshly created row keeps its column
                // default, which is why insert needs no explicit null, unlike insertOrUpdate.
                if (languageToUpdate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowKey, languageToUpdate, false);
                }
                String selectedProfile = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$selectedProfile();
                if (selectedProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowKey, selectedProfile, false);
                    coroutineCreation = (flowCounter + 119) % 128;
                }
            }
        }
        int step = flowCounter + 15;
        coroutineCreation = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Insert or update a persisted preferences object.
     */
    public static long insertOrUpdate(Realm realm, UserPreferencesRealm object, Map<RealmModel, Long> cache) {
        // Insert or update also accepts managed objects. An unfrozen one from a Realm with the
        // same path already has its row, so its object key is returned without writing any field.
        if (object instanceof RealmObjectProxy) {
            flowCounter = (coroutineCreation + 67) % 128;
            if (!RealmObject.isFrozen(object)) {
                int step = flowCounter + 25;
                coroutineCreation = step % 128;
                if (step % 2 == 0) {
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    throw null;
                }
                // The path comparison identifies the same Realm file; an object from a different
                // file falls through and is copied as a new or updated row.
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    step = flowCounter + 69;
                    coroutineCreation = step % 128;
                    if (step % 2 == 0) {
                        ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
                        throw null;
                    }
                    return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uuid();
        // A null uuid gives -1, which forces creation of a row keyed by null. Otherwise the
        // existing row for that uuid is looked up.
        long rowKey = (primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L);
        // Unlike insert, a matching uuid is not an error: the found row is reused and every field
        // below overwrites its previous value.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowKey, objProxy.realmGet$isBalanceHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowKey, objProxy.realmGet$showBalanceTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowKey, objProxy.realmGet$showMultipleAccountGuide(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowKey, objProxy.realmGet$showBiometricsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowKey, objProxy.realmGet$firstSuccessfulTransactionDone(), false);
        NotificationsVersionsRealm notificationsVersionsObj = objProxy.realmGet$notificationsVersions();
        // A duplicate embedded child is rejected here too, since one NotificationsVersionsRealm
        // object may belong to only one parent row.
        if (notificationsVersionsObj != null) {
            Long cacheNotificationsVersionsObj = cache.get(notificationsVersionsObj);
            if (cacheNotificationsVersionsObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheNotificationsVersionsObj.toString());
            }
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.notificationsVersionsColKey, rowKey, notificationsVersionsObj, cache);
        } else {
            // On update the row may already hold an embedded child, so a null value must clear the
            // link explicitly instead of leaving the old child in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationsVersionsColKey, rowKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowKey, objProxy.realmGet$biometrics(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowKey, objProxy.realmGet$showOfflineModeRestrictionWarning(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowKey, objProxy.realmGet$showPaymentsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowKey, objProxy.realmGet$showTransactionDetailTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowKey, objProxy.realmGet$showTransactionSuccessTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowKey, objProxy.realmGet$showMySpendTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowKey, objProxy.realmGet$showMultipleWalletTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowKey, objProxy.realmGet$multipleWalletTooltipTracker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowKey, objProxy.realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowKey, objProxy.realmGet$showWithdrawToBankDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowKey, objProxy.realmGet$showTransactionsMyServicesTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowKey, objProxy.realmGet$loginCount(), false);
        String languageToUpdate = objProxy.realmGet$languageToUpdate();
        if (languageToUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowKey, languageToUpdate, false);
            flowCounter = (coroutineCreation + 11) % 128;
        } else {
            // An explicit null is written because the row may be an existing one. Skipping the
            // write, as insert does, would keep the stale language.
            Table.nativeSetNull(tableNativePtr, columnInfo.languageToUpdateColKey, rowKey, false);
        }
        String selectedProfile = objProxy.realmGet$selectedProfile();
        if (selectedProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowKey, selectedProfile, false);
        } else {
            // The stale profile on an existing row is cleared the same way.
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedProfileColKey, rowKey, false);
        }
        // The returned key is the row that now holds this object's values, whether newly created
        // or updated.
        return rowKey;
    }
}
