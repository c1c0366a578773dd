package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm
import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm
import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm
import com.dortatra.mpesa.shared.AnnouncementsRealm
import com.dortatra.mpesa.storage.IStorage
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining the operations required by the org storage.
 */
interface IOrgStorage : IStorage, IAppPropertiesStorage {

    /**
     * Retrieves the generated link for a specific organization identified by its short code.
     *
     * @param shortCode The unique identifier code of the organization.
     * @return The generated link for the specified organization, or `null` if no link exists.
     */
    suspend fun getGeneratedLink(shortCode: String): String?

    /**
     * Saves the generated link for a specific organization.
     *
     * @param shortCode The shortcode of the organization.
     * @param link The generated link to be saved.
     */
    suspend fun saveGeneratedLink(shortCode: String, link: String)

    /**
     * Retrieves an organisation by its short code.
     * It finds a registered organisation by a certain Short Code.
     *
     * @param shortCode the organisation short code.
     * @return result of find a registered organisation by a certain Short Code.
     */
    suspend fun getOrganisation(shortCode: String): Resource<Organisation?>

    /**
     * Stores the organisation data.
     *
     * @param organisation the organisation to store as [Organisation].
     * @return `true` if the organisation could be stored successfully, `false` otherwise.
     */
    suspend fun storeOrganisation(organisation: Organisation): Boolean

    /**
     * Removes the organisation using its short code.
     *
     * @param shortCode the organisation short code.
     */
    suspend fun removeOrganisation(shortCode: String)

    /**
     * Retrieves all the available organisations entities.
     *
     * @return a [List] of [Organisation] entities. The list might be empty if no organisation exists.
     */
    suspend fun getOrganisations(operators: List<Operator>): List<Organisation>

    /**
     * Retrieves an operator by its different needed properties.
     *
     * @param operatorId the operator id to get.
     * @param shortCode the operator organisation short code.
     * @return result of find a registered operator by its different needed properties.
     */
    suspend fun getOperator(operatorId: String, shortCode: String): Resource<Operator?>

    /**
     * Stores the operator data.
     *
     * @param operator the operator to store as [Operator].
     * @return `true` if the operator could be stored successfully, `false` otherwise.
     */
    suspend fun storeOperator(operator: Operator): Boolean

    /**
     * Removes the operator using its short code and operator ID.
     *
     * @param shortcode the operator organisation short code.
     * @param operatorId the operator id to remove.
     */
    suspend fun removeOperator(shortcode: String, operatorId: String)

    /**
     * Retrieves all the available operators entities.
     *
     * @return a [List] of [Operator] entities. The list might be empty if no operator exists.
     */
    suspend fun getOperators(): List<Operator>

    /**
     * Updates the operators database with the given list.
     *
     * @param operators the list of operators to save.
     * @return `true` if the operators could been updated successfully, `false` otherwise.
     */
    suspend fun updateOperators(operators: List<Operator>): Boolean

    /**
     * Checks if a term loans welcome message has been seen by the user.
     *
     * @param operator the operator role of the account.
     * @return a [Resource] with a [Boolean] containing the status of have
     * seen the message or not.
     */
    suspend fun getTermLoansWelcomeSeen(operator: Operator): Resource<Boolean?>

    /**
     * Stores the term loans welcome message seen.
     *
     * @param seen a [Boolean] value indicating if the user has seen the term loans welcome message.
     * @param operator the operator role of the account.
     */
    suspend fun setTermLoansWelcomeSeen(seen: Boolean, operator: Operator): Boolean

    /**
     * Retrieves the registered app documents.
     *
     * @param transformFrom function to transform the [AppDocumentRealm] to any other desired object.
     * @return the list of app documents as [T].
     */
    suspend fun <T> getStoredAppDocuments(transformFrom: (List<AppDocumentRealm>) -> List<T>): List<T>

    /**
     * Inserts or updates an app document.
     *
     * @param appDocument the app document to insert or update as [AppDocument].
     * @return `true` if the app document was inserted or updated, `false` otherwise.
     */
    suspend fun insertUpdateAppDocument(appDocument: AppDocument): Boolean

    /**
     * Retrieves an app document.
     *
     * @param documentName the name of the app document to retrieve.
     * @return the app document as [AppDocument], or `null` if it does not exist.
     */
    suspend fun getAppDocument(documentName: String): Resource<AppDocument?>

    /**
     * Retrieves the registered app settings.
     *
     * @param transformFrom function to transform the [AppSettingRealm] to any other desired object.
     * @return the list of app settings as [T].
     */
    suspend fun <T> getStoredAppSettings(transformFrom: (List<AppSettingRealm>) -> List<T>): List<T>

    /**
     * Retrieves an app setting.
     *
     * @param settingName the name of the app setting to retrieve.
     * @return the app setting as [AppSetting], or `null` if it does not exist.
     */
    suspend fun getAppSetting(settingName: String): Resource<AppSetting?>

    /**
     * Stores the app last run date.
     *
     * @param timeInMillis the current time in millis.
     */
    suspend fun setAppLastRunDate(timeInMillis: Long)

    /**
     * Stores an app setting.
     *
     * @param appSetting the app setting as [AppSetting].
     * @return `true` if the app setting was stored, `false` otherwise.
     */
    suspend fun insertUpdateAppSetting(appSetting: AppSetting): Boolean

    /**
     * Stores a list of app settings.
     *
     * @param appSettingsList the list of app settings.
     * @return `true` if the app settings were stored, `false` otherwise.
     */
    suspend fun insertUpdateAppSettings(appSettingsList: List<AppSettingRealm>): Boolean

    /**
     * Removes all the data from Mini Apps tables.
     */
    suspend fun deleteAllMiniAppsData()

    /**
     * Adds a list of [MiniAppRealm] into the database
     * @param miniApps, a list of [MiniAppRealm] to be inserted.
     */
    suspend fun addMiniAppsList(miniApps: List<MiniAppRealm>)

    /**
     * Returns the desired [MiniAppRealm] based on the provided [miniAppID].
     */
    suspend fun getMiniApp(miniAppID: String): MiniAppRealm?

    /**
     * Returns the list of miniApps from [MiniAppRealm].
     */
    suspend fun getMiniAppsList(): List<MiniAppRealm>

    /**
     * Returns a [Flow] observing the mini apps.
     *
     * @param transformation the transformation applied to the mini apps results.
     * @param T the generic type of the result transformation.
     * @return a [Flow] emitting a transformed list of mini apps.
     */
    fun <T> miniAppsObservable(transformation: (miniApps: RealmResults<MiniAppRealm>) -> List<T>): Flow<List<T>>

    /**
     * Retrieves the stored discovery categories transformed by [transformFrom].
     */
    suspend fun <T> getDiscoveryCategoriesList(transformFrom: (List<DiscoveryCategoryRealm>) -> List<T>): List<T>

    /**
     * Stores the terms and conditions and privacy policy names and versions.
     */
    suspend fun storeTermsAndConditionsAndPrivacyPolicy(
        termsConditionsName: String?,
        termsConditionsVersion: String?,
        privacyPolicyName: String?,
        privacyPolicyVersion: String?
    ): Boolean

    /**
     * Deletes a list of Realm syncable objects using its own remote ID field as key.
     *
     * @param remoteIds list of remote IDs that represents the objects.
     * @param realmClass the class of the object to delete.
     */
    suspend fun <T : RealmObject> deleteSyncableObjects(remoteIds: List<String>, realmClass: Class<T>)

    /**
     * Deletes a list of Realm syncable objects.
     * Instead of passing the class, it tries to get the class using reflection, if the Realm object
     * is not managed it will fail and throw an exception as expected.
     *
     * @param syncableObjects list of Realm syncable objects.
     */
    suspend fun deleteSyncableObjects(syncableObjects: List<RealmObject>)

    /**
     * Inserts or updates a list of Realm syncable objects.
     *
     * @param syncableObjects list of Realm syncable objects.
     * @return `true` if the objects were updated, `false` otherwise.
     */
    suspend fun updateSyncableObjects(syncableObjects: List<RealmObject>): Boolean

    /**
     * Retrieves all the transactions from the database ordered by ID filtered by receipt number
     * in the case there are transactions with the same ID.
     * If any parcel of data of the annual statement is null the entire list will be null.
     *
     * @return list of ordered and filtered transactions.
     */
    suspend fun getAggregatedTransactions(): Resource<List<AggregatedTransaction>?>

    /**
     * Stores the logged user aggregated transactions.
     * If any parcel of data of the annual statement is null no transaction be stored.
     *
     * @param list the data.
     * @return `true` if the parcel of annual statement could fully inserted, `false` otherwise.
     */
    suspend fun storeAggregatedTransactions(list: List<AggregatedTransaction>): Boolean

    /**
     * Retrieves the last login operator from the database.
     * It finds a valid operator that has logged in successfully previously,
     * considering the last data for the same operator.
     *
     * @return result of find a registered user persisted in the database,
     * successfully logged in previously.
     */
    suspend fun getLastLoginOperator(): Resource<Operator?>

    /**
     * Retrieves the last login pin for a given operator and organization.
     *
     * @param operatorId Identifier of the operator.
     * @param shortCode Short code of the organization to which the operator belongs.
     * @return Resource containing a pair of MPesaPin objects representing the last used PIN and a confirmation PIN if available.
     */
    suspend fun getLastLoginPin(operatorId: String, shortCode: String): Resource<Pair<MPesaPin, MPesaPin?>>?

    /**
     * Retrieves the balance information for a given organization.
     * @param shortCode Identifier of the organization.
     */
    suspend fun getBalanceForOrganization(shortCode: String): Resource<List<Balance>?>

    /**
     * Retrieves the bank accounts from the database.
     * @return List of [BanksData.Bank] objects representing the bank accounts.
     */
    suspend fun getBanks(): List<BanksData.Bank>

    /**
     * Inserts or updates the given banks. Returns `true` if they were stored, `false` otherwise,
     * like [deleteBanks].
     */
    suspend fun insertOrUpdateBanks(popularBanks: List<BanksData.Bank>): Boolean

    /**
     * Deletes bank accounts from the database.
     * @return true if the bank accounts are deleted successfully, false otherwise.
     */
    suspend fun deleteBanks(): Boolean

    /**
     * Marks an announcement as seen.
     * @param announcement The announcement to mark as seen as [Announcement].
     * @return true if the announcement is marked as seen successfully, false otherwise.
     */
    suspend fun markAnnouncementAsSeen(announcement: Announcement): Boolean

    /**
     * Removes an announcement by its ID.
     * @param announcementID The ID of the announcement to remove.
     */
    suspend fun removeAnnouncement(announcementID: String)

    /**
     * Retrieves the list of announcements.
     * @param transformation The transformation function to apply to the list of AnnouncementsRealm.
     * @return List of transformed announcements.
     */
    suspend fun <T> getAnnouncements(transformation: (List<AnnouncementsRealm>) -> List<T>): List<T>

    /**
     * Adds a list of announcements to the storage.
     * @param announcements The list of announcements to add as AnnouncementsRealm.
     */
    suspend fun addAnnouncementsList(announcements: List<AnnouncementsRealm>)

    /**
     * Retrieves the current version of the application.
     * @return The current version of the application as a String.
     */
    suspend fun getCurrentAppVersion(): String?

    /**
     * Saves the new version of the application.
     * @param appVersion The new version of the application.
     */
    suspend fun saveNewAppVersion(appVersion: String)

    /**
     * Saves the user IMEI.
     * @param imei The IMEI of the user.
     */
    suspend fun saveUserImei(imei: String)

    /**
     * Flag to indicate if the user app has been reinstalled or not after clear the DataBase
     * and remove any relation with the previous operator accessing with the previous device IMEI.
     */
    suspend fun newUser()

    /**
     * Gets the user was in that IMEI accepted in case of pre paid sim card,
     * this let to log in or logout the operator in order to enable the offline mode extended expiration date.
     */
    suspend fun isImeiAccepted(): Boolean

    /**
     * Marks the user was in that IMEI accepted in case of pre paid sim card,
     * this let to log in or logout the operator in order to enable the offline mode extended expiration date.
     */
    suspend fun markImeiAsAccepted()

    /**
     * Flag to indicate if the user app has been reinstalled or not after clear the DataBase
     * and remove any relation with the previous operator accessing with the previous device IMEI.
     */
    suspend fun resetUser()

    /**
     * Returns the last device user IMEI.
     *
     * It is validated that there is and stored IMEI in the shared preferences,
     * the stored IMEI value is not blank and the stored IMEI value is not "null" string.
     *
     * @return the user IMEI, `null` if there is no IMEI stored.
     */
    suspend fun getUserImei(): String?

    /**
     * Retrieves the stored token.
     */
    suspend fun getToken(): Resource<String>

    /**
     * Retrieves the current date of first login
     * @return The current successful login date.
     */
    suspend fun getLastSuccessfulLoginDate(): Long?

    /**
     * Stores the current date of successful login
     * @param timeInMillis The current time in millis.
     */
    suspend fun setLastSuccessfulLoginDate(timeInMillis: Long)

    /**
     * Retrieves the successful login counter
     * @return The current successful login counter.
     */
    suspend fun getSuccessfulLoginCounter(): Long?

    /**
     * Increments the successful login counter.
     */
    suspend fun incrementSuccessfulLoginCounter()

    /**
     * Resets the successful login counter.
     */
    suspend fun resetSuccessfulLoginCounter()

    /**
     * Retrieves the consecutive days counter. The return type is a non-nullable [Long], unlike
     * [getSuccessfulLoginCounter].
     */
    suspend fun getConsecutiveDaysCounter(): Long?

    /**
     * Increments the counter returned by [getConsecutiveDaysCounter].
     */
    suspend fun incrementConsecutiveDaysCounter()

    /**
     * Resets the counter returned by [getConsecutiveDaysCounter].
     */
    suspend fun resetConsecutiveDaysCounter()

    /**
     * Retrieves the app last run date stored by [setAppLastRunDate], in millis. The return type is
     * non-nullable, unlike [getLastSuccessfulLoginDate].
     */
    suspend fun getAppLastRunDate(): Long?

    /**
     * Marks the user Offline Mode feast time for those users with sim card.
     */
    suspend fun migrationDatabaseTrigger()

    /**
     * Reads the offline mode first-time flag. [transformation] maps the stored [OfflineModeRealm]
     * to the returned Boolean.
     */
    suspend fun getOfflineModeFirstTime(transformation: (OfflineModeRealm) -> Boolean): Boolean

    /**
     * Unchecks the offline mode first-time flag that [getOfflineModeFirstTime] reads.
     */
    suspend fun uncheckOfflineModeFirstTime()

    /**
     * Returns a [Flow] of the offline mode state, each value mapped from [OfflineModeRealm] by
     * [transformation]. This is not a suspend function, so it can be called anywhere, but
     * collecting the [Flow] still needs a coroutine.
     */
    fun <T> getOfflineModeStateChangeListener(transformation: (OfflineModeRealm) -> T): Flow<T>

    /**
     * Enables or disables offline mode without a user identifier, unlike [setUserOfflineMode].
     */
    suspend fun setOfflineMode(enable: Boolean)

    /**
     * Enables or disables offline mode for the user identified by [identifier].
     */
    suspend fun setUserOfflineMode(identifier: String, enable: Boolean)

    /**
     * Removes the offline mode entry of the user identified by [identifier].
     */
    suspend fun removeUserOfflineMode(identifier: String)

    /**
     * Sets whether the user identified by [identifier] is forced to log in through the network.
     */
    suspend fun setForceUserNetworkLogin(identifier: String, forceNetworkLogin: Boolean)

    /**
     * Sets whether the users identified by [identifiersList] are forced to log in through the network.
     */
    suspend fun setForceUserNetworkLoginForUsers(identifiersList: List<String>, forceNetworkLogin: Boolean)

    /**
     * Gets a pair of last config and actual consecutive load offline mode state.
     */
    fun getOfflineModeState(identifier: String): Pair<Boolean, Boolean>

    /**
     * Tells whether the user identified by [identifier] must log in through the network.
     * [transformation] reads that answer from the stored [UserOfflineModeRealm], so the caller
     * decides which field or rule gives the Boolean.
     */
    suspend fun isUserForcedNetworkLogin(identifier: String, transformation: (UserOfflineModeRealm?) -> Boolean): Boolean

    /**
     * Retrieves the stored sync versions mapped by [transformFrom]. The result type is whatever
     * [transformFrom] returns.
     */
    suspend fun <T> getSyncVersions(transformFrom: (SyncVersionsRealm?) -> T): T

    /**
     * Stores [syncVersions]. Returns `true` if they were updated, `false` otherwise.
     */
    suspend fun updateSyncVersions(syncVersions: SyncVersionsRealm): Boolean


    /**
     * Increments the transaction counter and returns its value after that increment, in a single
     * call.
     */
    suspend fun incrementAndGetTransactionCounter(): Long

    /**
     * Resets the counter returned by [incrementAndGetTransactionCounter].
     */
    suspend fun resetTransactionCounter()


    /**
     * Increments the organization counter and returns its value after that increment, in a single
     * call.
     */
    suspend fun incrementAndGetOrganizationCounter(): Long

    /**
     * Resets the counter returned by [incrementAndGetOrganizationCounter].
     */
    suspend fun resetOrganizationCounter()


    /**
     * Stores [overdrawBalance] for [operator]. Returns `true` if it was stored, `false` otherwise.
     */
    suspend fun updateUserOverdrawBalance(operator: Operator, overdrawBalance: OverdrawInformation): Boolean

    /**
     * Retrieves the overdraw information stored for [operator]. The [Resource] content is
     * nullable, so it may hold no information.
     */
    suspend fun getOverdrawBalanceFromUser(operator: Operator): Resource<OverdrawInformation?>

    /**
     * Deletes the overdraw information stored for [operator].
     */
    suspend fun deleteUserOverdrawBalance(operator: Operator)

    /**
     * Stores the overdraw transactions. Unlike the overdraw balance calls, this takes no
     * [Operator].
     */
    suspend fun setOverdrawTransactions(transactions: List<OverdrawTransaction>)

    /**
     * Deletes the overdraw transactions stored by [setOverdrawTransactions].
     */
    suspend fun deleteOverdrawTransactions()

    /**
     * Retrieves the overdraw transactions stored by [setOverdrawTransactions]. The list inside the
     * [Resource] is nullable.
     */
    suspend fun getOverdrawTransactions(): Resource<List<OverdrawTransaction>?>
}
