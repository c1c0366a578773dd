/*
 * Implements several storage interfaces over one Realm store. Org, till number, preference,
 * payment group, operator and vehicle data go under DBType.APPLICATION, and available features and
 * transaction bundles go under DBType.USER. Reads build a query with a build helper, fetch through
 * getItem or getMultipleItems with a mapping function, convert the Realm objects to common models,
 * and often wrap them in Resource.success. Till number deletions remove local image files before
 * the rows that reference them. Bundle methods first require dbState() to be Ready.
 * updateDbObjectTimestamp both reads and sets the cachedTimestamp field.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.OrgAPIRequests.TillNumberList
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * One class serves all seven interfaces, so some names are overloaded. getStoredPreferenceValue
 * and getStoredPreferenceValues read app preferences without a userId and user preferences with
 * one. getOrganizationSession with no argument reads the saved org oid, while the orgId form reads
 * a till number account number.
 */
class RealmOrgStorageImplementation :
    IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {

    /**
     * Reads the DBType.USER record found by the timestamp query and converts it.
     * buildResourceResponse then wraps the result, which is null when getItem finds nothing.
     * getStoredAvailableUserFeatures repeats these same steps.
     */
    override suspend fun getUserAvailableFeatures(): Resource<AvailableFeatures> {
        val availableFeaturesResponse = getItem(DBType.USER, buildTimestampSearchQuery(DBType.USER),
            ::devUtil)?.convertFromStorage()
        return buildResourceResponse(availableFeaturesResponse)
    }

    /**
     * Clears every AvailableFeaturesRealm object from the USER store.
     */
    override fun deleteUserAvailableFeatures() {
        deleteAllObjectsFromStorage(DBType.USER, AvailableFeaturesRealm::class.java)
    }

    // Operations for the tillnumbers
    override suspend fun deleteAssociatedOrgTillNumbers(orgId: String) {
        // The parent orgId check skips image deletion for any returned row whose parent belongs to
        // another org or has no parent. Images are deleted first because the rows holding their
        // references are removed on the following lines.
        getMultipleItems(DBType.APPLICATION, buildTillNumbersSearchQuery(orgId),
            RealmOrgStorageImplementation::toOrganizationTills).forEach {realmTillNo ->
            if (realmTillNo.parent?.orgId == orgId) {
                deleteTileImagesFromLocalStorage(realmTillNo, orgDbUtils.contextProvider())
            }
        }
        // Both till number rows and user account rows for the org are removed here, whereas
        // deleteAllTillNumbers keeps the account rows.
        deleteAllObjectsFromStorage(DBType.APPLICATION, orgId, OrganizationTillNumbersRealm::class.java)
        deleteAllObjectsFromStorage(DBType.APPLICATION, orgId, OrganizationUserAccountsRealm::class.java)
    }

    /**
     * Each TillNumberList is converted to an OrganizationTillNumbersRealm, and
     * orgDbUtils::saveImageToLocalStorage is handed to that conversion for its images. The method
     * returns true whatever storeAssociatedTillNumbers does.
     */
    override suspend fun storeOrganizationTillNumbers(orgId: String, extractedTillNumbers: List<TillNumberList>): Boolean {
        storeAssociatedTillNumbers(orgId, extractedTillNumbers.map { tillNo -> OrganizationTillNumbersRealm.from(tillNo,
            orgDbUtils::saveImageToLocalStorage) }
        )
        return true
    }

    /**
     * Returns the status from storageOperatorStatus, the same helper the operator store methods
     * use.
     */
    override suspend fun storeOrganizationAssociatedTillNumbers(tillNumbersRealm: List<OrganizationTillNumbersRealm>): Boolean {
        return storageOperatorStatus(tillNumbersRealm)
    }

    /**
     * Passes a null org filter. isUserTillNumbersSaved builds on this result.
     */
    override suspend fun getAllUserTillNumbers(): Resource<List<out TillNumberList>> {
        val tillNumbers = getMultipleItems(DBType.APPLICATION, buildTillNumbersSearchQuery(null),
            RealmOrgStorageImplementation::toOrganizationTills)
            .map(OrganizationTillNumbersRealm::convertFromStorage)
        // The read always succeeds; an empty list means no till numbers are stored.
        return Resource.success(tillNumbers)
    }

    /**
     * Same read and conversion as getAllUserTillNumbers, but the query is limited to orgId.
     */
    override suspend fun getUserTillNumbers(orgId: String): Resource<List<out TillNumberList>> {
        val tillNumbers = getMultipleItems(DBType.APPLICATION, buildTillNumbersSearchQuery(orgId),
            RealmOrgStorageImplementation::toOrganizationTills)
            .map(OrganizationTillNumbersRealm::convertFromStorage)
        return Resource.success(tillNumbers)
    }

    /**
     * The query matches both the till number id and the org. When nothing matches, orgTillNo is
     * null and is passed to buildTillNoResponse along with a null second argument.
     */
    override suspend fun getUserTillNumber(orgId: String, tillNumberId: String): Resource<out TillNumberList> {
        val orgTillNo = getItem(DBType.APPLICATION, buildTillNumberSearchQuery(tillNumberId, orgId),
            ::devUtil)?.convertFromStorage()
        return Resource.success(buildTillNoResponse(orgTillNo, null))
    }

    /**
     * A null data field and an empty list both give false.
     */
    override suspend fun isUserTillNumbersSaved(): Boolean {
        return getAllUserTillNumbers().data?.isNotEmpty() ?: false
    }

    /**
     * Permissions are looked up by till number id alone, with no org, and converted with
     * convertToCommon. A missing record is still wrapped in Resource.success as null.
     */
    override suspend fun getTillNumberPermissions(tillNumberId: String): Resource<TillNumberPermissions> {
        val tillNumberPermissions = getItem(DBType.APPLICATION, buildTillNoPermissionsSearchQuery(tillNumberId),
            ::toOrgTillNoPermissions)?.convertToCommon()
        return Resource.success(tillNumberPermissions)
    }

    override suspend fun deleteAllTillNumbers(orgId: String) {
        // Image files for the matching org are deleted first, then the till number rows. The stored
        // Realm objects are read directly to reach their image references.
        getMultipleItems(DBType.APPLICATION, buildTillNumbersSearchQuery(orgId),
            RealmOrgStorageImplementation::toOrganizationTills).forEach { realmTillNo ->
            if (realmTillNo.parent?.orgId == orgId) {
                deleteTileImagesFromLocalStorage(realmTillNo, orgDbUtils.contextProvider())
            }
        }
        // Unlike deleteAssociatedOrgTillNumbers, OrganizationUserAccountsRealm rows for the org
        // are left in place.
        deleteAllObjectsFromStorage(DBType.APPLICATION, orgId, OrganizationTillNumbersRealm::class.java)
    }

    /**
     * prevVal captures cachedTimestamp before it is overwritten, so updateLastStoreTimestamp
     * receives both the new and the old value. For example, with cachedTimestamp 100 and
     * newTimestamp 200, the cache becomes 200 and the call gets TillNumberTimestamp(orgId, 200)
     * and 100.
     */
    override fun updateDbObjectTimestamp(orgId: String, newTimestamp: Long) {
        val prevVal = cachedTimestamp
        run {
            cachedTimestamp = newTimestamp
            newTimestamp
        }.also { update ->
            updateLastStoreTimestamp(DBType.APPLICATION, TillNumberTimestamp(orgId, update), prevVal)
        }
    }

    /**
     * Delegates to deleteAllAssociatedTillNumbers, as deleteAllUserAccounts does.
     */
    override suspend fun deleteAllUserTillNumbers() {
        deleteAllAssociatedTillNumbers()
    }

    /**
     * Each operator row found by the timestamp query goes through filterForOperator with
     * OperatorRealm::orgId, yielding a list of org id strings.
     */
    override suspend fun getUserOrganizationIds(operatorTimestamp: String): Resource<List<String>> {
        val orgIds: List<String> = getMultipleItems(DBType.APPLICATION, buildOperatorSearchQuery(operatorTimestamp)) { operator ->
            operator.filterForOperator(OperatorRealm::orgId)
        }
        return Resource.success(orgIds)
    }

    override fun getLastStoredTimestamp(orgId: String): String? {
        // Picks the largest timestamp by numeric value, not by text. For example, ["9", "10"]
        // gives "10", where a string comparison would give "9". A value that is not a valid Long
        // throws NumberFormatException, and no rows gives null.
        return getMultipleItems(DBType.APPLICATION, buildTimestampSearchQuery(DBType.APPLICATION)) { orgTimestamp ->
            orgTimestamp.getValue((orgTimestamp::timestamp))
        }.maxByOrNull { timestamp ->
            timestamp.toLong()
        }
    }

    // App preferences Operations
    override fun getStoredPreferenceValue(preferenceKey: String): String? {
        // Only the first matching row is used. extractFrom is called without a safe call, so it
        // receives null when no row matches.
        val appPreferences = getMultipleItems(DBType.APPLICATION, buildAppPreferencesSearchQuery(preferenceKey),
            ::devUtil2)
        return appPreferences.firstOrNull().extractFrom(::appPreferencesValues)
    }

    override fun storeAppPreference(preferenceKey: String, preferenceValue: String): Boolean {
        return databaseInsertOrUpdateItem(DBType.APPLICATION, buildAppPreference(preferenceKey, preferenceValue))
    }

    override fun getSerializableStoredPreferenceValue(preferenceKey: String): Any? {
        // Reads the app preference for the key. The
        // stored string is then deserialized to an object.
        val appPreference = getMultipleItems(DBType.APPLICATION, buildAppPreferencesSearchQuery(preferenceKey),
            ::devUtil2)
        // converterFunction holds what extractFrom gives for the first row, or for null when no
        // row matches. Serializer.deserializeStringToObject then turns it into an object typed as
        // Any.
        val converterFunction = appPreference.let { appPref ->
            appPref.firstOrNull().extractFrom(::appPreferencesValues)
        }
        return Serializer.deserializeStringToObject(converterFunction, Any::class)
    }

    /**
     * With no key, the query covers all app preferences, and appPreferencesValues maps them into
     * the returned map.
     */
    override fun getStoredPreferenceValues(): Map<String, Any> {
        return getMultipleItems(DBType.APPLICATION, buildAppPreferencesSearchQuery(),
            ::appPreferencesValues)
    }

    /**
     * Any null key makes the result false. An empty vararg gives true, because all over no
     * elements is true. Each key costs one storage read, and the check stops at the first failing
     * key.
     */
    override fun isKeysStored(vararg keys: String?): Boolean {
        return keys.all { s -> s != null && getStoredPreferenceValue(s) != null }
    }

    /**
     * Keys are stored one at a time and each Boolean result is ignored, so one failed key does not
     * stop the rest.
     */
    override fun storeAllAppPreferences(preferences: Map<String, String>) {
        preferences.forEach { (key, value) -> storeAppPreference(key, value) }
    }

    // User Preferences Operations
    override fun getStoredPreferenceValue(userId: String, preferenceKey: String): String? {
        // The query matches both userId and preferenceKey, and buildTwoFieldQuery receives those
        // field names as strings. Renaming the fields in the model therefore needs matching
        // changes here.
        val userPreferences = getMultipleItems(DBType.APPLICATION, buildTwoFieldQuery(userId, preferenceKey,
            "userId", "preferenceKey"), ::devUtil2)
        return userPreferences.firstOrNull().extractFrom(::appPreferencesValues)
    }

    override fun storeUserPreference(userId: String, preferenceKey: String, preferenceValue: String): Boolean {
        return databaseInsertOrUpdateItem(DBType.APPLICATION, buildUserPreferences(userId, preferenceKey, preferenceValue))
    }

    override fun getStoredPreferenceValues(userId: String): Map<String, Any> {
        return userPreferencesValues(userId)
    }

    override fun storeAllUserPreferences(preferences: Map<String, String>, userId: String) {
        preferences.forEach { (key, value) -> storeUserPreference(userId, key, value) }
    }

    override fun deleteAllUserPreferences(userId: String) {
        deleteAllAppPreferences()
    }

    // Payment Group Storage Operations

    override fun getPaymentGroups(idFilters: List<String>): List<PaymentGroup> {
        // Filters in memory after reading every stored group, so an empty idFilters gives an empty
        // list.
        return getStoredPaymentGroups().filter { paymentGroup ->
            idFilters.contains(paymentGroup.id)
        }
    }

    override fun getPaymentGroup(serviceCode: String): PaymentGroup? {
        return getPaymentGroups(serviceCode)
    }

    override fun getStoredPaymentGroups(): List<PaymentGroup> {
        return getAllPaymentGroups()
    }

    override fun storePaymentGroups(paymentGroups: List<PaymentGroup>) {
        savePaymentGroupsToLocal(paymentGroups)
    }

    override fun getAllPaymentGroups(): List<PaymentGroup> {
        // Reads every payment group from the APPLICATION store, using toPayments as the mapping.
        return getMultipleItems(DBType.APPLICATION, buildPaymentGroupQuery(),
            RealmOrgStorageImplementation::toPayments)
    }

    override fun storePaymentGroups(organizationTillNumberId: String, paymentGroups: List<PaymentGroup>) {
        savePaymentGroupsToLocal(organizationTillNumberId, paymentGroups)
    }

    override fun getPaymentGroups(tillNumberId: String, serviceCode: String): List<PaymentGroup> {
        // Uses the same query as getAllPaymentGroups, passing each row to
        // filterWithTillNumberIdOnly with tillNumberId and serviceCode.
        return getMultipleItems(DBType.APPLICATION, buildPaymentGroupQuery()) { paymentGroup ->
            paymentGroup.filterWithTillNumberIdOnly(tillNumberId, serviceCode)
        }
    }

    override fun isPaymentMethodsAvailable(): Boolean {
        return checkIfPaymentGroupsAvailable()
    }

    override fun getOrganizationSearchScopes(): OrgSearchScopes? {
        return getOrgSearchScopes()
    }

    override fun storeOperator(operator: Operator): Boolean {
        // A single operator is wrapped in a one-item list so it takes the same path as
        // storeOperators.
        return storageOperatorStatus(listOf(operator.convertToRealm()))
    }

    override fun storeOperators(operators: List<Operator>): Boolean {
        return storageOperatorStatus(operators.map { operator ->
            operator.convertToRealm()
        })
    }

    override fun deleteAllOperators() {
        deleteAllObjectsFromStorage(DBType.APPLICATION, OperatorRealm::class.java)
    }

    override fun saveOrganizationSession(organizationOid: String) {
        saveOrgOid(organizationOid)
    }

    override fun getOrganizationSession(): String? {
        return getPreviousOrgOidSession()
    }

    override fun deleteOrganizationSession() {
        // Removes all OrgSession rows, which hold the oid saved by saveOrganizationSession.
        databaseDeleteAllObjects(DBType.APPLICATION, OrgSession::class.java)
    }

    override fun deleteAllUserAccounts() {
        deleteAllAssociatedTillNumbers()
    }

    override fun hasPreferenceBeenStored(key: String): Boolean {
        // runBlocking blocks the calling thread until the suspend read finishes. The key is passed
        // as an org id, so the result is true when any till number is stored for that org.
        return runBlocking { getUserTillNumbers(key) }.data?.isNotEmpty() ?: false
    }

    override fun storeTillNumberImages(orgId: String, images: List<AppIconDTO?>, timestamp: String?) {
        saveTillNoImagesLocally(orgId, images, timestamp)
    }

    override fun getTillNoImages(orgIdentifier: String): List<AppIconDTO> {
        // The org identifier selects a till number timestamp record. Its timestamp, possibly null,
        // decides which images obtainTillNoImages returns.
        val tillNoTimestamp = getTillNoTimestamp(orgIdentifierComponent(orgIdentifier))?.timestamp
        return obtainTillNoImages(tillNoTimestamp)
    }

    override fun getOrganizationSession(orgId: String): String {
        // Returns the account number of the first till number stored for the org. An empty string
        // comes back when there is no till number or no data, and runBlocking blocks the caller
        // meanwhile.
        return runBlocking { getUserTillNumbers(orgId) }.data?.firstOrNull()?.accountNumber ?: ""
    }

    // Vehicle storage operations
    override fun getVehicles(orgId: String, paymentGroupId: String, resultsRange: Int): List<OrganizationVehicleList>? {
        // An empty orgId returns every vehicle. Otherwise vehicles are matched on orgId.
        return obtainAllOrgVehicles(orgId).mapNotNull { vehicle ->
            if (orgId.isEmpty()) {
                vehicle
            } else if (vehicle.orgId == orgId) {
                vehicle
            } else {
                // For example, a vehicle of org "A" is kept when orgId is "" and becomes null when
                // orgId is "B". mapNotNull then drops the null.
                null
            }
        }
    }

    override fun getVehicle(orgId: String, id: String): OrganizationVehicleList? {
        // Passes an empty paymentGroupId and a zero range, then matches on registration.id. It
        // returns null when no vehicle matches.
        return getVehicles(orgId, "", 0)?.find { sortedResult ->
            sortedResult.registration.id == id
        }
    }

    override fun updateVehicleServices(orgId: String, vehicleId: String, availableServices: List<String>): Boolean {
        // When the vehicle exists, it is stored again and that store result is returned; a missing
        // vehicle gives false.
        getVehicle(orgId, vehicleId)?.apply {
            return storeOrganizationVehicle(this)
        }
        return false
    }

    override fun storeOrganizationVehicle(organizationVehicle: OrganizationVehicleList): Boolean {
        return databaseStoreOrganizationVehicle(organizationVehicle)
    }

    override fun loadVehicles(orgId: String): List<OrganizationVehicleList> {
        // Filters on the orgId field, as getVehicles does.
        return obtainAllOrgVehicles(orgId).filter { vehicle ->
            vehicle.orgId == orgId
        }
    }

    override suspend fun getStoredAvailableUserFeatures(): Resource<AvailableFeatures> {
        val availableFeaturesResponse = getItem(DBType.USER, buildTimestampSearchQuery(DBType.USER),
            ::devUtil)?.convertFromStorage()
        return buildResourceResponse(availableFeaturesResponse)
    }

    override suspend fun getTransactionBundleBalances(): Resource<List<TransactBundle>> {
        // Bundle reads run only in DBState.Ready. Any other state returns Resource.error naming
        // the state's class.
        return dbState().value.let { dbMigrationState ->
            if (dbMigrationState is DBState.Ready) {
                val transactionBundleBalances = getMultipleItems(DBType.USER, buildTransactBundleQuery(),
                    ::toOrgTransactionBundleList)
                    .map(TransactionBundleBalancesRealm::convertFromStorage)
                // Takes the bundle list from the first element of the converted result's data.
                val transactionBundles = transactionBundleBalances.data?.get(0)?.data
                return Resource.success(transactionBundles)
            }
            Resource.error("DBState is not ready, state = ${dbMigrationState.javaClass.simpleName}." +
                    "Migration should run on startup in MPESAApplication.")
        }
    }

    override suspend fun getTransactionBundleBalancesByOrgAcc(orgIdentifier: String, accountNo: String): Resource<List<TransactBundle>> {
        val currentDbState = dbState().value
        // Unlike getTransactionBundleBalances, one record is selected by org identifier and
        // account number. A missing record yields success with null data.
        return if (currentDbState is DBState.Ready) {
            val transactionBundlesQuery = buildTransactBundleQueryByOrgAcc(orgIdentifier, accountNo)
            val transactionBundleBalances = getItem(DBType.USER, transactionBundlesQuery,
                ::toOrgTransactionBundleBalancesDTO)
                ?.convertFromStorage()
                ?.data
            Resource.success(transactionBundleBalances)
        } else {
            Resource.error("DBState is not ready, state = ${currentDbState?.javaClass?.simpleName}." +
                    "Migration should run on startup in MPESAApplication.")
        }
    }

    override suspend fun removeTransactionBundle(orgIdentifier: String, accountNo: String): Boolean {
        val currentDbState = dbState().value
        // Removal stores a TransactionBundleBalances with an empty bundle list for the org and
        // account instead of deleting a record. When the DB is not Ready, nothing is written and
        // false is returned.
        return if (currentDbState is DBState.Ready) {
            storeTransactionBundleBalances(
                TransactionBundleBalances(
                    orgIdentifier,
                    accountNo,
                    mutableListOf()
                )
            )
            true
        } else {
            false
        }
    }
}
