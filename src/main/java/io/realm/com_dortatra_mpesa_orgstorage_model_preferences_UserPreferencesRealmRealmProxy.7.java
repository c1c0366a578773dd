package io.realm;

import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {
    // Counters updated across the class; their parity guards branches that are not meant to run.
    private static int creationCounter = 1;
    private static char[] charBuffer;
    private static int accessCounter;

    /**
     * Builds a proxy bound to an existing row. The row and column info are placed in the
     * thread-local object context first, so the constructor can pick them up.
     */
    static com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy newProxyInstance(
        BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(UserPreferencesRealm.class),
                false, Collections.<String> emptyList());
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not inherit
        // this row.
        objectContext.clear();
        int sum = accessCounter + 7;
        creationCounter = sum % 128;
        if (sum % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    /**
     * Returns a managed UserPreferencesRealm for the given object. An object already managed by
     * this same Realm file is returned unchanged. An object already handled in this pass comes
     * from the cache. With update set and a stored row holding the same uuid, that row is
     * overwritten; otherwise a new row is created.
     */
    public static UserPreferencesRealm copyOrUpdate(Realm realm, UserPreferencesRealmColumnInfo columnInfo,
            UserPreferencesRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        int guard = creationCounter + 47;
        accessCounter = guard % 128;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy obj = null;
        if (guard % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Frozen proxies skip this shortcut and are always copied, even when they belong to this
        // Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int difference = accessCounter + 61;
            creationCounter = difference % 128;
            if (difference % 2 == 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                throw null;
            }
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object may only be reused from the thread that owns its Realm, so a
                // thread mismatch is rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int multiplied = accessCounter + 15;
                creationCounter = multiplied % 128;
                if (multiplied % 2 == 0) {
                    otherRealm.getPath().equals(realm.getPath());
                    throw null;
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. This makes a repeated source object within one
        // copy operation map to a single managed object.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UserPreferencesRealm) cached;
        }
        boolean result = update;
        if (update) {
            int sum = creationCounter + 65;
            accessCounter = sum % 128;
            Table table = realm.getTable(UserPreferencesRealm.class);
            // Lookup by the uuid primary key. A result of -1 means no row holds this uuid.
            long rowKey = table.findFirstString(columnInfo.uuidColKey,
                    ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object)
                    .realmGet$uuid());
            if (sum % 2 != 0) {
                int threshold = 5 / 0;
            }
            if (rowKey == -1L) {
                // No existing row to update, so this falls through to a plain copy.
                result = false;
            } else {
                // The finally block clears the object context even if proxy construction throws,
                // so a stale row is never left on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false,
                            Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // resolve to this row.
                    cache.put(object, obj);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // result is true only when update was requested and a matching row was found. In every
        // other case a new row is created.
        return !result ? copy(realm, columnInfo, object, update, cache, flags)
                : update(realm, columnInfo, obj, object, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All scalar fields are written in one builder
     * call, and then the embedded notificationsVersions object is attached.
     */
    public static UserPreferencesRealm copy(Realm realm, UserPreferencesRealmColumnInfo columnInfo,
                                             UserPreferencesRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this pass is returned as its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int seed = creationCounter;
            int unvisitedSeek = seed + 69;
            accessCounter = unvisitedSeek % 128;
            UserPreferencesRealm cachedObj = (UserPreferencesRealm) cachedRealmObject;
            if (unvisitedSeek % 2 != 0) {
                int threshold = 86 / 0;
            }
            seed += 19;
            accessCounter = seed % 128;
            return cachedObj;
        }

        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(UserPreferencesRealm.class);
        // The builder collects every non-reference column so the row is created with all of them
        // at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, realmObjectCopy.realmGet$uuid());
        builder.addBoolean(columnInfo.isBalanceHiddenColKey, realmObjectCopy.realmGet$isBalanceHidden());
        builder.addBoolean(columnInfo.showBalanceTooltipColKey, realmObjectCopy.realmGet$showBalanceTooltip());
        builder.addBoolean(columnInfo.showMultipleAccountGuideColKey, realmObjectCopy.realmGet$showMultipleAccountGuide());
        builder.addBoolean(columnInfo.showBiometricsDisclaimerColKey, realmObjectCopy.realmGet$showBiometricsDisclaimer());
        builder.addBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, realmObjectCopy.realmGet$firstSuccessfulTransactionDone());
        builder.addBoolean(columnInfo.biometricsColKey, realmObjectCopy.realmGet$biometrics());
        builder.addBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, realmObjectCopy.realmGet$showOfflineModeRestrictionWarning());
        builder.addBoolean(columnInfo.showPaymentsDisclaimerColKey, realmObjectCopy.realmGet$showPaymentsDisclaimer());
        builder.addBoolean(columnInfo.showTransactionDetailTooltipColKey, realmObjectCopy.realmGet$showTransactionDetailTooltip());
        builder.addBoolean(columnInfo.showTransactionSuccessTooltipColKey, realmObjectCopy.realmGet$showTransactionSuccessTooltip());
        builder.addBoolean(columnInfo.showMySpendTooltipColKey, realmObjectCopy.realmGet$showMySpendTooltip());
        builder.addBoolean(columnInfo.showMultipleWalletTooltipColKey, realmObjectCopy.realmGet$showMultipleWalletTooltip());
        builder.addInteger(columnInfo.multipleWalletTooltipTrackerColKey, realmObjectCopy.realmGet$multipleWalletTooltipTracker());
        builder.addBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, realmObjectCopy.realmGet$showWithdrawToBankFromAllStoresDisclaimer());
        builder.addBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, realmObjectCopy.realmGet$showWithdrawToBankDisclaimer());
        builder.addBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, realmObjectCopy.realmGet$showTransactionsMyServicesTooltip());
        builder.addInteger(columnInfo.loginCountColKey, realmObjectCopy.realmGet$loginCount());
        builder.addString(columnInfo.languageToUpdateColKey, realmObjectCopy.realmGet$languageToUpdate());
        builder.addString(columnInfo.selectedProfileColKey, realmObjectCopy.realmGet$selectedProfile());

        // The row must exist before the embedded object can be created under it, which is why
        // references are handled after this step.
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy realmObjectCopy2 = newProxyInstance(realm, builder.createNewObject());
        // Cached before the embedded object is processed, so any later reference back to this
        // source object finds the managed copy.
        cache.put(newObject, realmObjectCopy2);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        NotificationsVersionsRealm notificationsVersionsObj = realmObjectCopy.realmGet$notificationsVersions();
        // A null reference on the source leaves the new row without an embedded object.
        if (notificationsVersionsObj == null) {
            realmObjectCopy2.realmSet$notificationsVersions(null);
        } else {
            NotificationsVersionsRealm cachenotificationsVersions = (NotificationsVersionsRealm) cache.get(notificationsVersionsObj);
            if (cachenotificationsVersions != null) {
                // An embedded object may have only one parent. Finding it in the cache means
                // another parent already claimed it during this operation, so copying fails
                // instead of sharing it.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cache" + "notificationsVersions" + ".toString()");
            } else {
                // The embedded row is created through the parent's column, so it is owned by and
                // stored under this parent row.
                long embeddedObjectKey = realmObjectCopy2.realmGet$proxyState().getRow$realm()
                        .createEmbeddedObject(columnInfo.notificationsVersionsColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(NotificationsVersionsRealm.class).getUncheckedRow(embeddedObjectKey);
                com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy embeddedProxy = com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.newProxyInstance(realm, embeddedRow);
                // Cached before its own fields are filled, so a second parent referring to the
                // same object hits the check above.
                cache.put(notificationsVersionsObj, embeddedProxy);
                com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm,
                        notificationsVersionsObj, embeddedProxy, cache, flags);
                int nonce = creationCounter + 77;
                accessCounter = nonce % 128;
            }
        }

        return realmObjectCopy2;
    }

    /**
     * Writes the object straight to the table without returning a proxy. The result is the row
     * key. An object already managed by this Realm file and not frozen returns its own key and
     * nothing is written.
     */
    public static long insert(Realm realm, UserPreferencesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            int value = accessCounter + 65;
            creationCounter = value % 128;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath()
                        .equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long primaryKeyColumnKey = columnInfo.uuidColKey;
        UserPreferencesRealm object_with_nan = object;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$uuid();
        long rowIndex = -1L;
        // A null uuid is never looked up. In that case rowIndex stays -1 and a row is created with
        // a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        // Insert never overwrites. A uuid that already has a row goes to the duplicate primary key
        // exception.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            int value = creationCounter + 65;
            accessCounter = value % 128;
        }
        // Cached before the embedded object is inserted, so the embedded insert sees this parent
        // in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$isBalanceHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showBalanceTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showMultipleAccountGuide(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showBiometricsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$firstSuccessfulTransactionDone(), false);
        NotificationsVersionsRealm notificationsVersions = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$notificationsVersions();
        if (notificationsVersions != null) {
            Long cacheNotificationsVersions = cache.get(notificationsVersions);
            // The single-parent rule applies here too: an embedded object already written in this
            // pass cannot be attached to a second parent.
            if (cacheNotificationsVersions != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + cacheNotificationsVersions.toString());
            }
            // The embedded row is created under this row through the notificationsVersions column.
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insert(realm, table, columnInfo.notificationsVersionsColKey, rowIndex, notificationsVersions, cache);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$biometrics(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showOfflineModeRestrictionWarning(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showPaymentsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showTransactionDetailTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showTransactionSuccessTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showMySpendTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showMultipleWalletTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$multipleWalletTooltipTracker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showWithdrawToBankDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showTransactionsMyServicesTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$loginCount(), false);
        String languageToUpdate = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$languageToUpdate();
        // A null string is not written, so the column keeps the value the new row was created
        // with.
        if (languageToUpdate != null) {
            int extractedSeed = creationCounter + 105;
            accessCounter = extractedSeed % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowIndex, languageToUpdate, false);
        }
        String selectedProfile = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$selectedProfile();
        if (selectedProfile != null) {
            int base = creationCounter + 51;
            accessCounter = base % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowIndex, selectedProfile, false);
        }
        return rowIndex;
    }

}
