/*
 * A singleton that implements several storage interfaces by delegating every read and write to
 * Storage. Each read passes a database type, a lambda that builds a query on the database handle,
 * and a lambda that maps the stored records to common models. Each write first converts the model
 * into its realm record and then calls insert-or-update. Bundles are read from the USER database,
 * and all other members use APPLICATION. The object declares no fields of its own, so its calls
 * can come in any order.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.OrganisationRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

/**
 * Being an object, one instance serves all seven interfaces, so any code holding one of those
 * interfaces reaches the same delegating calls.
 */
object RealmOrgStorageImplementation:
    IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage
{

    // Packaging
    override suspend fun retrieveBundles(): List<Bundle> = Storage.getMultipleItems(
        DBType.USER, { bundleQuery(it) }, { toBundles(it) }
    )

    // AppPreferences Storage-Implementation
    override suspend fun getAppPreferences(): AppPreferences? = Storage.getItem(
        DBType.APPLICATION, { orgDbUtils.appPreferences(it) }, { it.storageToAppPreferences() }
    )

    // The Boolean from databaseInsertOrUpdateItem is not returned here, so this function returns
    // Unit.
    override suspend fun storeAppPreferences(appPreferences: AppPreferences){
        Storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION, orgDbUtils.appPreferences(appPreferences)
        )
    }

    // OrganisationTillNumbersStorage Storage-Implementation
    override suspend fun storeOrganisationTillNumbers(organisationTillNumbers: OrganisationTillNumbers): Boolean {
        // The insert-or-update result is kept so it can appear in the debug line and also be
        // returned to the caller.
        val storedSuccessfully: Boolean = Storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION,
            OrganisationTillNumbersRealm.from(organisationTillNumbers)
        )
        // The log line contains the constant keys and the whole till-numbers object, not just the
        // short code.
        logger?.d(
            "$TILL_NUMBERS_ORGANISATION_PREFERENCES_KEY for organizationTillNumbers: $organisationTillNumbers with keyId: $TILL_NUMBERS_KEY stored $storedSuccessfully"
        )
        return storedSuccessfully
    }

        override suspend fun getOrganisationTillNumbers(orgShortCode: String?): OrganisationTillNumbers? {
            var organisationTillNumbers: OrganisationTillNumbers? = null
            // A null shortCode returns null without a lookup, and so does a non-null shortCode
            // with no stored match.
            if (orgShortCode != null) {
                val tillNumbers = Storage.getItem(
                    DBType.APPLICATION, {
                        // The short code is smart-cast to non-null inside this lambda because the
                        // enclosing if has already checked it.
                        organisationTillNumbersQuery(orgShortCode, it)
                    },
                    { it -> it.storageToOrganisationTillNumbers() }
                )
                organisationTillNumbers = tillNumbers
            }
            return organisationTillNumbers
        }

    // UserPreferences Storage-Implementation
    override suspend fun storeUserPreferences(preferences: UserPreferences): Boolean {
        // The result is returned after logging, which shows only the username, whatever the
        // outcome.
        val insertOrUpdate = Storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION, UserPreferencesRealm.from(preferences)
        )
        logger?.d("$USER_PREFERENCES_KEY for preferences: ${preferences.username}")
        return insertOrUpdate
    }

    // The lookup matches USERNAME_KEY against userId, so a user with no stored record yields null.
    // The log line then prints null for the username.
    override suspend fun getUserPreferences(userId: String): UserPreferences? {
        val item = Storage.getItem(
            DBType.APPLICATION,
            {
                query(
                    UserPreferencesRealm::class.java, USERNAME_KEY to userId)
                    },
            { it.storageToUserPreferences() }
        )
        logger?.d("$USER_PREFERENCES_KEY returned for userName: $userId: ${item?.username}")
        return item
    }

    // PaymentGroupsStorage Storage-Implementation
    override suspend fun savePaymentGroups(paymentGroups: List<PaymentGroup>) = Storage.upDateTransactionInStorage {
        databaseInsertOrUpdateItems(DBType.APPLICATION, paymentGroups.map{ PaymentGroupRealm().paymentGroupToPaymentGroupsRealm(it) })
    }

    override suspend fun getPaymentGroupByName(groupName: String): PaymentGroup? = Storage.getItem(
        DBType.APPLICATION, { query(PaymentGroupRealm::class.java, PAYMENT_GROUP_NAME_KEY to groupName) }, { it.storageToPaymentGroups() }
    )

    // The enum is matched by its name string, so renaming a constant stops it matching records
    // stored under the old name.
    override suspend fun getPaymentGroupsByOperationType(operationType: PaymentGroup.OperationType): List<PaymentGroup>
            = Storage.getMultipleItems(
        DBType.APPLICATION, { query(PaymentGroupRealm::class.java, RealmConstants.OPERATION_TYPE_KEY to operationType.name) }, { toPaymentGroups(it) }
    )

    // Calling query with no field pair puts no filter on PaymentGroupRealm, so every stored group
    // is returned.
    override suspend fun getAllPaymentGroups(): List<PaymentGroup> = Storage.getMultipleItems(
        DBType.APPLICATION, { query(PaymentGroupRealm::class.java) }, { toPaymentGroups(it) }
    )

    // Both list readers share this mapper, so getAllPaymentGroups and the operation-type lookup
    // convert records in the same way.
    private fun toPaymentGroups(paymentGroups: List<PaymentGroupRealm>): List<PaymentGroup>
            = paymentGroups.map { it.toCommonPaymentGroup() }

    // UserLocalVehicles Storage-Implementation
    override suspend fun storeUserLocalVehicles(vehicles: List<UserLocalVehicle>): Boolean
    {
        // mapIndexed passes each vehicle's list position as a Long, so with three vehicles the
        // first gets 0L and the third gets 2L. Reordering the input list changes what each record
        // receives.
        val insertedOrUpdateSuccessfully: Boolean = Storage.databaseInsertOrUpdateItems(
            DBType.APPLICATION,
            vehicles.mapIndexed {
                    index: Int, userLocalVehicle: UserLocalVehicle ->
                UserLocalVehicleRealm.from(userLocalVehicle, index.toLong())
            }
        )
        return insertedOrUpdateSuccessfully
    }

    override suspend fun getUserLocalVehicles(): List<UserLocalVehicle>
    {
        // The query has no filter, so every stored UserLocalVehicleRealm is read and then
        // converted by toLocalVehicles.
        val vehiclesRealm: List<UserLocalVehicle> = Storage.getMultipleItems(
            DBType.APPLICATION,
            { query(UserLocalVehicleRealm::class.java) },
            { it.toLocalVehicles() }
        )
        return vehiclesRealm
    }
}
