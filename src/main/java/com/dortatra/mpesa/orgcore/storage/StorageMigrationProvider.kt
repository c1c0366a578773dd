/*
 * Upgrades Realm database files one step at a time, from the version a file was last opened with
 * up to version 90. Two kinds of file go through the same code: the file whose name equals
 * applicationDatabaseName(), and every other file, which is treated as a user database. Each step
 * is gated on both the stored version and the file kind. customMigration logs the upgrade locally
 * and remotely, then runs in source order every step whose threshold is at or above the old
 * version. It passes the schema for structural changes and the DynamicRealm where a step touches
 * stored objects, so one call can apply dozens of steps in a row.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import io.realm.DynamicRealm
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Gives the StorageRealmMigration base class the target version through getRealmCurrentVersion and
 * the upgrade steps through customMigration. KoinComponent is implemented here only to resolve the
 * remote logger.
 */
class StorageMigrationProvider : StorageRealmMigration(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which is the remoteLogMessage call inside
     * customMigration. If no RemoteLogger definition is registered, that access throws before any
     * schema step runs.
     */
    private val remoteLogger: RemoteLogger by inject()

    /**
     * Target schema version, matching the last gate, oldVersion < 90. A file stored at 89 runs
     * that step and ends at 90, and a file already at 90 fails every gate.
     */
    override fun getRealmCurrentVersion() = 90L

    /**
     * oldVersion is the version stored in the file. newVersion is only written into the log
     * message; every gate below depends only on oldVersion and the file kind.
     */
    override fun customMigration(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Only an exact file-name match counts as the application database. Any other file name
        // takes the user-database side of each step.
        val isDatabaseFromApplication = realm.configuration.realmFileName == applicationDatabaseName()
        val migrationMessage = "Performing custom migration - isDatabaseFromApplication: $isDatabaseFromApplication | " +
            "oldVersion: $oldVersion | newVersion: $newVersion"
        L.d(migrationMessage)
        // The message is sent before any schema change, so the remote log records the attempted
        // upgrade even when a later step throws.
        remoteLogger.remoteLogMessage(migrationMessage)

        // If the schema is null, no step runs and the method returns after logging. Inside run,
        // this is the RealmSchema: structural steps receive it alone, and steps that also need
        // stored objects receive the DynamicRealm as well.
        realm.schema?.run {
            // A gate of oldVersion <= N applies the change that moves a file from version N to
            // N+1. No block returns early, so a file at version 5 runs every block from the <= 5
            // gate to the end, filtered by file kind. Version 0 also falls into this first block.
            if (oldVersion <= 1) {
                if (isDatabaseFromApplication) {
                    BusinessMilestone2Migration.updateBusinessMilestone2ApplicationDatabase(this)
                } else {
                    // The user-side variant of this first step also receives the DynamicRealm,
                    // while the application-side variant gets only the schema.
                    BusinessMilestone2Migration.updateBusinessMilestone2UserDatabase(this, realm)
                }
            }
            if (oldVersion <= 2 && isDatabaseFromApplication) {
                BusinessMilestone2Migration.checkBusinessMilestone2LastChooseAccountTimestamp(this)
            }
            // A negated isDatabaseFromApplication gate means the step runs only for user files; an
            // unnegated one means application files only.
            if (oldVersion <= 3 && !isDatabaseFromApplication) {
                BusinessMilestone2Migration.checkBusinessMilestone2StatementsUpdate(this, realm)
            }
            if (oldVersion <= 4 && !isDatabaseFromApplication) {
                BusinessMilestone3Migration.addFavoritesFrequents(this)
            }
            if (oldVersion <= 5 && isDatabaseFromApplication) {
                BusinessMilestone3Migration.addPopularBusiness(this)
            }
            if (oldVersion <= 6 && isDatabaseFromApplication) {
                BusinessMilestone3Migration.addAppSettings(this)
            }
            // One version number can cover a change to both files: here the application file runs
            // two overdraw steps and the user file runs the transaction step.
            if (oldVersion <= 7) {
                if (isDatabaseFromApplication) {
                    BusinessMilestone4Migration.addOverdrawBalance(this)
                    BusinessMilestone4Migration.addOverdrawTermsAndConditions(this, realm)
                } else {
                    BusinessMilestone4Migration.addOverdrawTransaction(this)
                }
            }
            // This gate has no file-kind condition, so both the application and the user database
            // run this step.
            if (oldVersion <= 8) {
                BusinessMilestone4Migration.addLoginNotificationMsisdnToOperator(this)
            }
            if (oldVersion <= 9 && !isDatabaseFromApplication) {
                BusinessMilestone4Migration.recreateTransactions(this, realm)
            }
            if (oldVersion <= 10 && !isDatabaseFromApplication) {
                BusinessVersion123Migration.setOverdrawFeeNullable(this)
            }
            if (oldVersion <= 11 && !isDatabaseFromApplication) {
                BusinessVersion130Migration.addAppRatingRealm(this)
            }
            if (oldVersion <= 12 && !isDatabaseFromApplication) {
                BusinessVersion140Migration.addAnnouncementRealm(this)
            }
            if (oldVersion <= 13 && !isDatabaseFromApplication) {
                BusinessVersion140Migration.addTillNumbersRealm(this)
            }
            if (oldVersion <= 14 && isDatabaseFromApplication) {
                BusinessVersion141Migration.popularBillFix(this, realm)
            }
            if (oldVersion <= 15 && !isDatabaseFromApplication) {
                BusinessVersion140Migration.addCountryCodeToFavouritesRealm(this)
                BusinessVersion140Migration.addCountryCodeToFrequentsRealm(this)
            }
            if (oldVersion <= 16 && !isDatabaseFromApplication) {
                BusinessVersion140Migration.addMiniApps(this)
            }
            if (oldVersion <= 17 && !isDatabaseFromApplication) {
                BusinessVersion140Migration.fixFrequentsMsisdn(this, realm)
            }
            if (oldVersion <= 18 && !isDatabaseFromApplication) {
                BusinessMilestone4Migration.recreateTransactionsForImprovements(this, realm)
            }
            if (oldVersion <= 19 && !isDatabaseFromApplication) {
                BusinessVersion150Migration.addEnrichedTransactionDetailsRealm(this)
            }
            if (oldVersion <= 20 && isDatabaseFromApplication) {
                // The schema step comes first in this block, and the text step, which also
                // receives the DynamicRealm, runs after it against the updated schema.
                BusinessVersion150Migration.addMultiLanguageToAppDocument(this)
                BusinessVersion150Migration.migrateTextToAppLanguage(realm, this)
            }
            if (oldVersion <= 21 && !isDatabaseFromApplication) {
                BusinessVersion150Migration.addIndexToStoryRealm(realm, this)
            }
            if (oldVersion <= 22 && isDatabaseFromApplication) {
                BusinessVersion160Migration.addApplicationPreferencesRealm(this)
            }
            if (oldVersion <= 23 && !isDatabaseFromApplication) {
                BusinessVersion160Migration.addRecordSaleInfoRealm(this)
            }
            if (oldVersion <= 24 && isDatabaseFromApplication) {
                BusinessVersion160Migration.addOffnetActivationToApplicationDataRealmRealm(this)
            }
            if (oldVersion <= 25 && isDatabaseFromApplication) {
                BusinessVersion160Migration.addBIEventRealm(this)
            }
            if (oldVersion <= 26 && isDatabaseFromApplication) {
                BusinessVersion170Migration.addPopularBusinessV2Fields(this)
            }
            if (oldVersion <= 27 && isDatabaseFromApplication) {
                BusinessVersion170Migration.addShaG2Cert(this)
            }
            if (oldVersion <= 28 && isDatabaseFromApplication) {
                // Unlike its neighbours, this step receives only the DynamicRealm and not the
                // schema from run.
                BusinessVersion170Migration.invalidateTCAndPrivacy(realm)
            }
            if (oldVersion <= 29 && isDatabaseFromApplication) {
                BusinessVersion170Migration.addBanks(this)
            }
            // Both file kinds change at version 30. The application file runs two steps that take
            // only the DynamicRealm, and the user file runs a schema step.
            if (oldVersion <= 30) {
                if (isDatabaseFromApplication) {
                    BusinessVersion180Migration.clearStoredPinApplicationDatabase(realm)
                    BusinessVersion180Migration.removeDuplicatedApplicationData(realm)
                } else {
                    BusinessVersion180Migration.addClientSidePinValidationUserDatabase(this)
                }
            }
            if (oldVersion <= 31 && !isDatabaseFromApplication) {
                BusinessVersion180Migration.addDiscoveryCategories(this)
            }
            if (oldVersion <= 32 && !isDatabaseFromApplication) {
                BusinessVersion190Migration.addMultipleDiscoveryCategories(this)
            }
            if (oldVersion <= 33 && !isDatabaseFromApplication) {
                BusinessVersion190Migration.addMiniAppsFrequentsRealm(this)
            }
            if (oldVersion <= 34 && !isDatabaseFromApplication) {
                BusinessVersion190Migration.addUserPreferencesRealm(this)
            }
            if (oldVersion <= 35 && !isDatabaseFromApplication) {
                BusinessVersion190Migration.addAppRatingUserSuccessfulLoginRealm(this)
            }
            if (oldVersion <= 36 && !isDatabaseFromApplication) {
                BusinessVersion1100Migration.addCacheTimestampStorageRealm(this)
            }
            if (oldVersion <= 37 && isDatabaseFromApplication) {
                BusinessVersion1110Migration.addOfflineMode(this)
                BusinessVersion1110Migration.addAccountTypesToOperatorRealm(this)
                BusinessVersion1110Migration.addAccountBalancesListToOrganisationRealm(this, realm)
            }
            if (oldVersion <= 38 && !isDatabaseFromApplication) {
                BusinessVersion1120Migration.addSyncFavorites(this)
                BusinessVersion1120Migration.addSyncVersionsRealm(this)
            }
            if (oldVersion <= 39 && isDatabaseFromApplication) {
                BusinessVersion1120Migration.addOperatorEmail(this)
            }
            if (oldVersion <= 40 && !isDatabaseFromApplication) {
                BusinessVersion1130Migration.addChat(this)
            }
            // At version 41 the application side gets both schema and realm, while the user side
            // gets only the DynamicRealm.
            if (oldVersion <= 41) {
                if (isDatabaseFromApplication) {
                    BusinessVersion2000Migration.removeAppSharedPreferences(this, realm)
                } else {
                    BusinessVersion2000Migration.updateUserPreferencesSchema(realm)
                }
            }
            if (oldVersion <= 42 && isDatabaseFromApplication) {
                BusinessVersion2000Migration.addOperatorType(this)
            }
            if (oldVersion <= 43 && isDatabaseFromApplication) {
                BusinessVersion2000Migration.addBIEventRealmUserType(this)
            }
            if (oldVersion <= 44 && !isDatabaseFromApplication) {
                BusinessVersion2000Migration.addNotificationToSchema(this)
            }
            if (oldVersion <= 45 && !isDatabaseFromApplication) {
                BusinessVersion2000Migration.addMultipleAccountGuideToUserPreferencesRealm(this)
                BusinessVersion2000Migration.changeTransactionsRealm(this)
            }
            if (oldVersion <= 46 && isDatabaseFromApplication) {
                BusinessVersion2200Migration.addNotificationPreferences(this)
            }
            if (oldVersion <= 47) {
                if (isDatabaseFromApplication) {
                    BusinessVersion2200Migration.removeNotificationsVersionFromAppPreferencesRealm(this)
                } else {
                    BusinessVersion2200Migration.addNotificationVersionToUserPreferencesRealm(this)
                }
            }
            if (oldVersion <= 48 && !isDatabaseFromApplication) {
                BusinessVersion2200Migration.addNotificationIdentifier(this)
            }
            if (oldVersion <= 49 && !isDatabaseFromApplication) {
                BusinessVersion2300Migration.addBiometricsToUserPreferencesRealm(this)
            }
            if (oldVersion <= 50 && !isDatabaseFromApplication) {
                BusinessVersion2300Migration.addUserOfflineModeToUserPreferencesRealm(this)
            }
            if (oldVersion <= 51 && !isDatabaseFromApplication) {
                BusinessVersion2300Migration.addOfflineModeRestrictionWarningToUserPreferencesRealm(this)
            }
            if (oldVersion <= 52) {
                if (isDatabaseFromApplication) {
                    BusinessVersion2300Migration.addUserOfflineModeToAppStorageRealm(this)
                } else {
                    BusinessVersion2300Migration.removeOfflineModeFromUserPreferences(this)
                }
            }
            // The condition here is inverted compared with the split blocks above, so the first
            // branch is the user database and the else branch is the application database.
            if (oldVersion <= 53) {
                if (!isDatabaseFromApplication) {
                    BusinessVersion2300Migration.removeOfflineModeFromUserPreferences(this)
                    BusinessVersion2400Migration.addShowBiometricsDisclaimerToUserPreferencesRealm(this)
                } else {
                    BusinessVersion2400Migration.resolveLegacyConflicts(this)
                    BusinessVersion2400Migration.addLastLoginToOperatorRealm(this)
                }
            }
            // This gate sits ahead of the <= 54 and <= 55 blocks, so execution follows source
            // order rather than version order. For example, an application file at 50 runs the 52
            // and 53 blocks, then this 56 step, then the 55 steps, then the 57 step.
            if (oldVersion <= 56 && isDatabaseFromApplication) {
                BusinessVersion2400Migration.addOfflineModeFeatureToUserOfflineMode(this)
            }
            if (oldVersion <= 54 && !isDatabaseFromApplication) {
                BusinessVersion2400Migration.addShowPaymentsDisclaimerToUserPreferencesRealm(this)
            }
            if (oldVersion <= 55 && isDatabaseFromApplication) {
                BusinessVersion2400Migration.addIsTokenRenewedToAppSharedPreferences(this)
                BusinessVersion2400Migration.addImeiToApplicationData(this)
            }
            if (oldVersion <= 57 && isDatabaseFromApplication) {
                BusinessVersion2400Migration.addOfflineModeBiometricsPin(this)
            }
            // No gate stops at 58 or 59, so an application file stored at 58, 59 or 60 meets this
            // block first. User files have no step between the <= 54 gate and the <= 63 gate.
            if (oldVersion <= 60 && isDatabaseFromApplication) {
                // This is a different object from the BusinessVersion2400Migration call of the
                // same name in the version 53 block. An application file at 53 or below runs both.
                BusinessVersion2500Migration.resolveLegacyConflicts(this)
                BusinessVersion2500Migration.addMsisdnVerifiedInOperatorRealm(this)
                BusinessVersion2500Migration.addMiniAppsUserIdToOperatorRealm(this)
                BusinessVersion2500Migration.addAppProperties(this)
            }
            if (oldVersion <= 61 && isDatabaseFromApplication) {
                BusinessMilestone61Migration.addPopularBusinessUSSD(this)
            }
            if (oldVersion <= 62 && isDatabaseFromApplication) {
                BusinessVersion2500Migration.addAppProperties(this)
                BusinessVersion2500Migration.addAppVersionToApplicationData(this)
            }
            if (oldVersion <= 63 && !isDatabaseFromApplication) {
                BusinessVersion2600Migration.addPaymentGroups(this)
            }
            if (oldVersion <= 64 && isDatabaseFromApplication) {
                BusinessVersion2700Migration.addRequesterMsisdnToOperator(this)
            }
            if (oldVersion <= 65 && !isDatabaseFromApplication) {
                BusinessVersion2800Migration.addShowTooltipToUserPreferencesRealm(this)
            }
            if (oldVersion <= 66 && !isDatabaseFromApplication) {
                // Both recipient primary-key steps receive the DynamicRealm. A user file at 66 or
                // below runs this add step before the change step in the next block.
                BusinessVersion2800Migration.addPaymentGroupRecipientPK(this, realm)
            }
            if (oldVersion <= 67 && !isDatabaseFromApplication) {
                BusinessVersion2800Migration.changePaymentGroupRecipientPK(this, realm)
            }
            // As in the version 53 block, the first branch here is the user database.
            if (oldVersion <= 68) {
                if (!isDatabaseFromApplication) {
                    BusinessVersion2900Migration.addMultipleWalletRealm(this)
                } else {
                    BusinessVersion2900Migration.addAvailableAccountWithCurrencyToOperator(this)
                }
            }
            if (oldVersion <= 69 && !isDatabaseFromApplication) {
                BusinessVersion2900Migration.addShowWithdrawToBankFromAllStoresDisclaimerUserPreferencesRealm(this)
                BusinessVersion2900Migration.addShowWithdrawToBankUserPreferencesRealm(this)
            }
            if(oldVersion <= 70 && !isDatabaseFromApplication) {
                BusinessVersion2900Migration.addShowMultipleWalletTooltip(this)
            }
            if (oldVersion <= 71 && !isDatabaseFromApplication) {
                BusinessVersion21000Migration.addShowTooltipToUserPreferencesRealm(this)
                BusinessVersion21000Migration.addFieldsToDiscoverCategoryRealmAndMiniAppOrderInDiscoveryCategoryRealmAndMiniAppRealm(this)
            }
            if (oldVersion <= 72 && isDatabaseFromApplication) {
                BusinessVersion22000Migration.addVehicleConfigurationRealm(this)
            }
            if (oldVersion <= 73 && !isDatabaseFromApplication) {
                BusinessVersion22000Migration.addVehicleRealm(this)
            }
            if (oldVersion <= 74 && !isDatabaseFromApplication) {
                BusinessVersion23000Migration.addSupportForAccountSettingsSync(this)
            }
            if (oldVersion <= 75 && isDatabaseFromApplication) {
                BusinessVersion22000Migration.addAppearanceModeToAppPreferencesRealm(this)
            }
            if (oldVersion <= 76 && isDatabaseFromApplication) {
                BusinessVersion21000Migration.addTakenAmountToOverdrawBalanceRealm(this)
            }
            // From here on, the gates use oldVersion < N. oldVersion < 77 selects exactly the same
            // files as the <= 76 gate just above, so an application file stored at 76 runs both
            // steps. Each later gate < N is the step that takes a file from N-1 to N.
            if (oldVersion < 77 && isDatabaseFromApplication) {
                BusinessVersion24000Migration.addSubsidizedPlateCodes(this)
            }
            if (oldVersion < 78 && !isDatabaseFromApplication) {
                BusinessVersion24000Migration.addAdditionalFieldsToFrequents(this)
            }
            if (oldVersion < 79 && isDatabaseFromApplication) {
                BusinessVersion24000Migration.updateRegionCodeForApplication(this)
            }
            if (oldVersion < 80 && isDatabaseFromApplication) {
                BusinessVersion24000Migration.addQrCodePasswordToAppProperties(this)
            }
            if (oldVersion < 81 && !isDatabaseFromApplication) {
                BusinessVersion24000Migration.addMiniAppsTranslations(this)
            }
            if (oldVersion < 82 && !isDatabaseFromApplication) {
                BusinessVersion24000Migration.addTillNumberPositionToTillNumber(this)
            }
            if (oldVersion < 83 && !isDatabaseFromApplication) {
                BusinessVersion24000Migration.addMiniAppCategoriesTranslations(this)
            }
            if (oldVersion < 84 && isDatabaseFromApplication) {
                BusinessVersion24000Migration.addPopularBusinessPaymentType(this)
            }
            if (oldVersion < 85 && isDatabaseFromApplication) {
                BusinessVersion24000Migration.addQrPromoTerekToAppProperties(this, realm)
            }
            if (oldVersion < 86 && !isDatabaseFromApplication) {
                // The remove step precedes the create step within this block, so both run in this
                // order for any user file below 86.
                BusinessVersion24000Migration.removeMapRealmFieldsFromRelatedTables(this)
                BusinessVersion24000Migration.createMapRealmAndRelateWithTables(this)
            }
            if (oldVersion < 87 && isDatabaseFromApplication) {
                BusinessVersion24000Migration.resetPopularBusinessVersion(this)
            }
            // Version 88 changes both files: the application file runs three steps on the operator
            // and event objects, and the user file runs one.
            if (oldVersion < 88) {
                if (isDatabaseFromApplication) {
                    BusinessVersion24000Migration.removeAccountsFromOperator(this)
                    BusinessVersion24000Migration.addOperatorRealmOperatorProfile(this)
                    BusinessVersion24000Migration.addBIEventRealmOperatorProfile(this)
                } else {
                    BusinessVersion24000Migration.addUserProfiles(this)
                }
            }
            if (oldVersion < 89 && isDatabaseFromApplication) {
                BusinessVersion24000Migration.addBundleRealms(this)
            }
            // This is the last gate. A user file stored at 89 runs only this step and reaches the
            // version returned by getRealmCurrentVersion. An application file at 89 runs nothing,
            // since no application step is gated above 88.
            if (oldVersion < 90 && !isDatabaseFromApplication) {
                BusinessVersion24000Migration.addAnnouncementsThumbnails(this)
            }
        }
    }

    companion object
}
