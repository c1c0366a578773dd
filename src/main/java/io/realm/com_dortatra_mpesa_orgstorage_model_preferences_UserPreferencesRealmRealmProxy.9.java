package io.realm;

import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for UserPreferencesRealm. Its static helpers move values between plain instances and rows
 * of the UserPreferencesRealm table, with uuid as the key that identifies a row.
 */
public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {

    private static int frameIndex = 1;
    private static char[] charBuffer;
    private static int frameOffset;

    /**
     * Writes each object to the row whose uuid matches, and creates the row when none matches. The
     * cache maps each written object to its row key. An object that is already a key in the cache
     * is skipped whole, so an object that comes up twice, or one the caller has cached, gets its
     * fields written at most once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        // uuid is the column used for row lookup and row creation, so a row is found or made
        // before any other field is set.
        long uuidColKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            int i1 = frameOffset + 99;
            frameIndex = i1 % 128;
            if (i1 % 2 == 0) {
                cache.containsKey((UserPreferencesRealm) objects.next());
                ((Object) null).hashCode();
                throw null;
            }
            UserPreferencesRealm object = (UserPreferencesRealm) objects.next();
            if (!cache.containsKey(object)) {
                int i2 = frameOffset + 97;
                int i3 = i2 % 128;
                frameIndex = i3;
                // Objects already managed by this Realm only need their row key cached.
                checkManaged: {
                    if (i2 % 2 == 0) {
                        boolean isProxy = object instanceof RealmObjectProxy;
                        int i4 = 80 / 0;
                        if (!isProxy) {
                            break checkManaged;
                        }
                    } else if (!(object instanceof RealmObjectProxy)) {
                        break checkManaged;
                    }
                    i3 += 17;
                    frameOffset = i3 % 128;
                    if (i3 % 2 != 0) {
                        RealmObject.isFrozen(object);
                        throw null;
                    }
                    // Only an unfrozen object that is managed by a Realm with the same path reuses
                    // its row, and no fields are written for it. A frozen object, or one from
                    // another Realm file, falls through and is copied by value through its uuid.
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int i4 = frameIndex + 31;
                            frameOffset = i4 % 128;
                            int i5 = i4 % 2;
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object;
                String primaryKeyValue = source.realmGet$uuid();
                long objKey;
                // With a null uuid the lookup is skipped, so a row is always created with a null
                // primary key.
                if (primaryKeyValue != null) {
                    int i4 = frameIndex + 69;
                    frameOffset = i4 % 128;
                    if (i4 % 2 != 0) {
                        objKey = Table.nativeFindFirstString(tableNativePtr, uuidColKey, primaryKeyValue);
                        int i5 = 55 / 0;
                    } else {
                        objKey = Table.nativeFindFirstString(tableNativePtr, uuidColKey, primaryKeyValue);
                    }
                } else {
                    int i4 = frameOffset + 121;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                    objKey = Table.NO_MATCH;
                }
                if (objKey == Table.NO_MATCH) {
                    int i4 = frameIndex + 91;
                    frameOffset = i4 % 128;
                    if (i4 % 2 != 0) {
                        OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue);
                        throw null;
                    }
                    objKey = OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue);
                }
                long rowIndex = objKey;
                // The row key is cached before the embedded child is handled. The duplicate-parent
                // check below looks in this same cache.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowIndex, source.realmGet$isBalanceHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowIndex, source.realmGet$showBalanceTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowIndex, source.realmGet$showMultipleAccountGuide(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowIndex, source.realmGet$showBiometricsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowIndex, source.realmGet$firstSuccessfulTransactionDone(), false);
                NotificationsVersionsRealm notificationsVersionsObj = source.realmGet$notificationsVersions();
                // An embedded object may have only one parent. If the child is already in the
                // cache, an earlier parent has written it, and the call fails before anything is
                // written for this child. A null child clears the link on the row instead.
                if (notificationsVersionsObj != null) {
                    int i4 = frameOffset + 13;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                    Long cachednotificationsVersions = cache.get(notificationsVersionsObj);
                    if (cachednotificationsVersions != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachednotificationsVersions.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.notificationsVersionsColKey, rowIndex, notificationsVersionsObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationsVersionsColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowIndex, source.realmGet$biometrics(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowIndex, source.realmGet$showOfflineModeRestrictionWarning(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowIndex, source.realmGet$showPaymentsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowIndex, source.realmGet$showTransactionDetailTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowIndex, source.realmGet$showTransactionSuccessTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowIndex, source.realmGet$showMySpendTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowIndex, source.realmGet$showMultipleWalletTooltip(), false);
                // The int value is widened to the column's 64-bit integer. The same applies to
                // loginCount below.
                Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowIndex, source.realmGet$multipleWalletTooltipTracker(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowIndex, source.realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowIndex, source.realmGet$showWithdrawToBankDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowIndex, source.realmGet$showTransactionsMyServicesTooltip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowIndex, source.realmGet$loginCount(), false);
                // A null value is written as an explicit null, so any value the row held before is
                // cleared rather than kept.
                String languageToUpdateValue = source.realmGet$languageToUpdate();
                if (languageToUpdateValue != null) {
                    int i4 = frameOffset + 65;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowIndex, languageToUpdateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageToUpdateColKey, rowIndex, false);
                    int i4 = frameOffset + 65;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                }
                String selectedProfileValue = source.realmGet$selectedProfile();
                if (selectedProfileValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowIndex, selectedProfileValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedProfileColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a plain copy of realmObject, or null when realmObject is null or currentDepth is
     * past maxDepth. The cache keeps one copy per source object, so shared references and cycles
     * map to a single instance. If the object is reached again at a depth no shallower than
     * before, the cached copy is returned as it is. If it is reached at a shallower depth, the
     * same copy is filled in again so its child can be copied as well. For example, with maxDepth
     * 1, an object first reached at depth 1 gets a null child, because the child would sit at
     * depth 2. When the object is later reached at depth 0, it is refilled, and its child is
     * copied at depth 1.
     */
    public static UserPreferencesRealm createDetachedCopy(UserPreferencesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        if (currentDepth <= maxDepth && realmObject != null) {
            int i1 = frameOffset + 113;
            frameIndex = i1 % 128;
            if (i1 % 2 == 0) {
                cache.get(realmObject);
                ((Object) null).hashCode();
                throw null;
            }
            CacheData<RealmModel> cached = cache.get(realmObject);
            UserPreferencesRealm unmanagedObject;
            if (cached == null) {
                unmanagedObject = new UserPreferencesRealm();
                // The copy is cached before its fields are filled, so a cycle back to this object
                // finds the copy instead of recursing.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
                int i2 = frameOffset + 35;
                frameIndex = i2 % 128;
                int i3 = i2 % 2;
            } else {
                if (currentDepth >= cached.minDepth) {
                    int i2 = frameIndex + 5;
                    frameOffset = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                    return (UserPreferencesRealm) cached.object;
                }
                unmanagedObject = (UserPreferencesRealm) cached.object;
                // Recording the shallower depth stops later visits at greater depth from refilling
                // the copy again.
                cached.minDepth = currentDepth;
            }
            com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
            unmanagedCopy.realmSet$isBalanceHidden(realmSource.realmGet$isBalanceHidden());
            unmanagedCopy.realmSet$showBalanceTooltip(realmSource.realmGet$showBalanceTooltip());
            unmanagedCopy.realmSet$showMultipleAccountGuide(realmSource.realmGet$showMultipleAccountGuide());
            unmanagedCopy.realmSet$showBiometricsDisclaimer(realmSource.realmGet$showBiometricsDisclaimer());
            unmanagedCopy.realmSet$firstSuccessfulTransactionDone(realmSource.realmGet$firstSuccessfulTransactionDone());
            // The child is copied one level deeper. Past maxDepth it comes back null, so the copy
            // can lack notificationsVersions even when the stored object has one.
            unmanagedCopy.realmSet$notificationsVersions(com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$notificationsVersions(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$biometrics(realmSource.realmGet$biometrics());
            unmanagedCopy.realmSet$showOfflineModeRestrictionWarning(realmSource.realmGet$showOfflineModeRestrictionWarning());
            unmanagedCopy.realmSet$showPaymentsDisclaimer(realmSource.realmGet$showPaymentsDisclaimer());
            unmanagedCopy.realmSet$showTransactionDetailTooltip(realmSource.realmGet$showTransactionDetailTooltip());
            unmanagedCopy.realmSet$showTransactionSuccessTooltip(realmSource.realmGet$showTransactionSuccessTooltip());
            unmanagedCopy.realmSet$showMySpendTooltip(realmSource.realmGet$showMySpendTooltip());
            unmanagedCopy.realmSet$showMultipleWalletTooltip(realmSource.realmGet$showMultipleWalletTooltip());
            unmanagedCopy.realmSet$multipleWalletTooltipTracker(realmSource.realmGet$multipleWalletTooltipTracker());
            unmanagedCopy.realmSet$showWithdrawToBankFromAllStoresDisclaimer(realmSource.realmGet$showWithdrawToBankFromAllStoresDisclaimer());
            unmanagedCopy.realmSet$showWithdrawToBankDisclaimer(realmSource.realmGet$showWithdrawToBankDisclaimer());
            unmanagedCopy.realmSet$showTransactionsMyServicesTooltip(realmSource.realmGet$showTransactionsMyServicesTooltip());
            unmanagedCopy.realmSet$loginCount(realmSource.realmGet$loginCount());
            unmanagedCopy.realmSet$languageToUpdate(realmSource.realmGet$languageToUpdate());
            unmanagedCopy.realmSet$selectedProfile(realmSource.realmGet$selectedProfile());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites every column of the managed realmObject's existing row with the values from
     * newObject, including uuid, and returns realmObject itself. No new top-level row is made. The
     * flags are passed to the builder and to the embedded update.
     */
    static UserPreferencesRealm update(Realm realm, UserPreferencesRealmColumnInfo columnInfo, UserPreferencesRealm realmObject, UserPreferencesRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(UserPreferencesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addBoolean(columnInfo.isBalanceHiddenColKey, realmObjectSource.realmGet$isBalanceHidden());
        builder.addBoolean(columnInfo.showBalanceTooltipColKey, realmObjectSource.realmGet$showBalanceTooltip());
        builder.addBoolean(columnInfo.showMultipleAccountGuideColKey, realmObjectSource.realmGet$showMultipleAccountGuide());
        builder.addBoolean(columnInfo.showBiometricsDisclaimerColKey, realmObjectSource.realmGet$showBiometricsDisclaimer());
        builder.addBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, realmObjectSource.realmGet$firstSuccessfulTransactionDone());
        NotificationsVersionsRealm notificationsVersionsObj = realmObjectSource.realmGet$notificationsVersions();
        // With no child, the link column is set to null.
        if (notificationsVersionsObj == null) {
            int i1 = frameIndex + 41;
            frameOffset = i1 % 128;
            if (i1 % 2 != 0) {
                builder.addNull(columnInfo.notificationsVersionsColKey);
                throw null;
            }
            builder.addNull(columnInfo.notificationsVersionsColKey);
        } else {
            NotificationsVersionsRealm cachednotificationsVersions = (NotificationsVersionsRealm) cache.get(notificationsVersionsObj);
            // An embedded child already in the cache has been placed under another parent, so
            // reusing it here fails before any row is created for it.
            if (cachednotificationsVersions != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenotificationsVersions.toString()");
            }
            int i1 = frameIndex + 17;
            frameOffset = i1 % 128;
            int i2 = i1 % 2;
            // A new embedded row is created under the parent right away and linked through
            // notificationsVersionsColKey. For that reason the builder adds no value for this
            // column in this branch.
            long embeddedObjKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm()
                    .createEmbeddedObject(columnInfo.notificationsVersionsColKey, RealmFieldType.OBJECT);
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy proxyObject = com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.newProxyInstance(realm,
                    realm.getTable(NotificationsVersionsRealm.class).getUncheckedRow(embeddedObjKey));
            // The child is cached before its own fields are copied, so a nested reuse of the same
            // object is caught by the check above.
            cache.put(notificationsVersionsObj, proxyObject);
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm, notificationsVersionsObj, proxyObject, cache, flags);
        }
        builder.addBoolean(columnInfo.biometricsColKey, realmObjectSource.realmGet$biometrics());
        builder.addBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, realmObjectSource.realmGet$showOfflineModeRestrictionWarning());
        builder.addBoolean(columnInfo.showPaymentsDisclaimerColKey, realmObjectSource.realmGet$showPaymentsDisclaimer());
        builder.addBoolean(columnInfo.showTransactionDetailTooltipColKey, realmObjectSource.realmGet$showTransactionDetailTooltip());
        builder.addBoolean(columnInfo.showTransactionSuccessTooltipColKey, realmObjectSource.realmGet$showTransactionSuccessTooltip());
        builder.addBoolean(columnInfo.showMySpendTooltipColKey, realmObjectSource.realmGet$showMySpendTooltip());
        builder.addBoolean(columnInfo.showMultipleWalletTooltipColKey, realmObjectSource.realmGet$showMultipleWalletTooltip());
        builder.addInteger(columnInfo.multipleWalletTooltipTrackerColKey, Integer.valueOf(realmObjectSource.realmGet$multipleWalletTooltipTracker()));
        builder.addBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, realmObjectSource.realmGet$showWithdrawToBankFromAllStoresDisclaimer());
        builder.addBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, realmObjectSource.realmGet$showWithdrawToBankDisclaimer());
        builder.addBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, realmObjectSource.realmGet$showTransactionsMyServicesTooltip());
        builder.addInteger(columnInfo.loginCountColKey, Integer.valueOf(realmObjectSource.realmGet$loginCount()));
        builder.addString(columnInfo.languageToUpdateColKey, realmObjectSource.realmGet$languageToUpdate());
        builder.addString(columnInfo.selectedProfileColKey, realmObjectSource.realmGet$selectedProfile());
        // None of the builder's plain column values reach the row before this call writes them
        // together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
