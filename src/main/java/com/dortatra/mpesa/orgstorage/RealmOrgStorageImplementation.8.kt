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

object RealmOrgStorageImplementation:
    IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage
{

    private var logger: OrgStorageLogger? = null

    val dbStateFlow: MutableSharedFlow<DBState>? = null

    // Both must be assigned before use; reading either one earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var orgDbUtils: OrgDBUtils
    private lateinit var storageRealmMigration: StorageRealmMigration

    // Packaging
    override suspend fun retrieveBundles(): List<Bundle> = Storage.getMultipleItems(
        DBType.USER, { bundleQuery(it) }, { toBundles(it) }
    )

    // AppPreferences Storage-Implementation
    override suspend fun getAppPreferences(): AppPreferences? = Storage.getItem(
        DBType.APPLICATION, { orgDbUtils.appPreferences(it) }, { it.storageToAppPreferences() }
    )

    override suspend fun storeAppPreferences(appPreferences: AppPreferences){
        Storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION, orgDbUtils.appPreferences(appPreferences)
        )
    }

    // OrganisationTillNumbersStorage Storage-Implementation
    override suspend fun storeOrganisationTillNumbers(organisationTillNumbers: OrganisationTillNumbers): Boolean {
        val storedSuccessfully: Boolean = Storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION,
            OrganisationTillNumbersRealm.from(organisationTillNumbers)
        )
        logger?.d(
            "$TILL_NUMBERS_ORGANISATION_PREFERENCES_KEY for organizationTillNumbers: $organisationTillNumbers with keyId: $TILL_NUMBERS_KEY stored $storedSuccessfully"
        )
        return storedSuccessfully
    }

        override suspend fun getOrganisationTillNumbers(orgShortCode: String?): OrganisationTillNumbers? {
            var organisationTillNumbers: OrganisationTillNumbers? = null
            // A null shortCode returns null without a lookup. A non-null shortCode with no stored
            // match throws NullPointerException instead of returning null.
            if (orgShortCode != null) {
                val tillNumbers = Storage.getItem(
                    DBType.APPLICATION, {
                        organisationTillNumbersQuery(orgShortCode, it)
                    },
                    { it -> it.storageToOrganisationTillNumbers() }
                ) ?: throw NullPointerException(
                    RealmOrgStorageImplementation.NULL_QUERY_RESULT_ERROR_MESSAGE
                            + "tillNumbersRealm was null"
                )
                organisationTillNumbers = tillNumbers
            }
            return organisationTillNumbers
        }

    // UserPreferences Storage-Implementation
    override suspend fun storeUserPreferences(preferences: UserPreferences): Boolean {
        val insertOrUpdate = Storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION, UserPreferencesRealm.from(preferences)
        )
        logger?.d("$USER_PREFERENCES_KEY for preferences: ${preferences.username}")
        return insertOrUpdate
    }

    override suspend fun getUserPreferences(userId: String): UserPreferences? {
        val item = Storage.getItem(
            DBType.APPLICATION,
            {
                // Matches UserPreferencesRealm on USERNAME_KEY, so userId has to be the username
                // the preferences were stored under.
                query(
                    UserPreferencesRealm::class.java, USERNAME_KEY to userId)
                    },
            { it.storageToUserPreferences() }
        )
        // item?.username is null when nothing is stored for userId.
        logger?.d("$USER_PREFERENCES_KEY returned for userName: $userId: ${item?.username}")
        return item
    }

    // PaymentGroupsStorage Storage-Implementation
    override suspend fun savePaymentGroups(paymentGroups: List<PaymentGroup>) = Storage.upDateTransactionInStorage {
        // Each group is converted through a fresh PaymentGroupRealm before the batch write.
        databaseInsertOrUpdateItems(DBType.APPLICATION, paymentGroups.map{ PaymentGroupRealm().paymentGroupToPaymentGroupsRealm(it) })
    }


    override suspend fun getPaymentGroupByName(groupName: String): PaymentGroup? = Storage.getItem(
        DBType.APPLICATION, { query(PaymentGroupRealm::class.java, PAYMENT_GROUP_NAME_KEY to groupName) }, { it.storageToPaymentGroups() }
    )

    override suspend fun getPaymentGroupsByOperationType(operationType: PaymentGroup.OperationType): List<PaymentGroup>
            = Storage.getMultipleItems(
        DBType.APPLICATION, { query(PaymentGroupRealm::class.java, RealmConstants.OPERATION_TYPE_KEY to operationType.name) }, { toPaymentGroups(it) }
    )

    override suspend fun getAllPaymentGroups(): List<PaymentGroup> = Storage.getMultipleItems(
        DBType.APPLICATION, { query(PaymentGroupRealm::class.java) }, { toPaymentGroups(it) }
    )

    private fun toPaymentGroups(paymentGroups: List<PaymentGroupRealm>): List<PaymentGroup>
            = paymentGroups.map { it.toCommonPaymentGroup() }

    // UserLocalVehicles Storage-Implementation
    override suspend fun storeUserLocalVehicles(vehicles: List<UserLocalVehicle>): Boolean
    {
        val insertedOrUpdateSuccessfully: Boolean = Storage.databaseInsertOrUpdateItems(
            DBType.APPLICATION,
            vehicles.mapIndexed {
                    // The list position becomes the Long passed to from, so three vehicles get 0,
                    // 1 and 2.
                    index: Int, userLocalVehicle: UserLocalVehicle ->
                UserLocalVehicleRealm.from(userLocalVehicle, index.toLong())
            }
        )
        return insertedOrUpdateSuccessfully
    }

    override suspend fun getUserLocalVehicles(): List<UserLocalVehicle>
    {
        val vehiclesRealm: List<UserLocalVehicle> = Storage.getMultipleItems(
            DBType.APPLICATION,
            { query(UserLocalVehicleRealm::class.java) },
            { it.toLocalVehicles() }
        )
        return vehiclesRealm
    }

    // Reads the available features, blocking the calling thread
    fun getAvailableFeatures(): AvailableFeatures = runBlocking {
        // Throws NullPointerException when no AppPreferences are stored. runBlocking holds the
        // calling thread until the read finishes.
        getAppPreferences()!!.availableFeatures
    }

    // Organization Storage-Implementation

    // Store Organisations
    override suspend fun storeOrganisation(organisation: Organisation): Boolean
            = Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, OrganisationRealm.from(organisation))

    // Get Organisation
    override suspend fun getOrganisation(shortCode: String): Resource<Organisation> = Resource.success(findOrganisation(shortCode))

    // Get Account Balance from Shortcode
    override suspend fun getBalanceForOrganization(shortCode: String): Resource<List<Balance>>{
        // A missing organisation still yields a success Resource, carrying null balances.
        return Resource.success(findOrganisation(shortCode)?.accountBalances)
    }

    private fun findOrganisation(shortCode: String): Organisation? = Storage.getItem(
        DBType.APPLICATION, { organisationQuery(shortCode, it) }, { it.toOrganisation() }
    )

    private fun organisationQuery(shortCode: String, realm: Realm): RealmQuery<OrganisationRealm> {
        val query = realm.where(OrganisationRealm::class.java)
        val fieldName = arrayOfNulls<Any>(1)
        // decodeString writes the field name into slot 0 of the one-element array, which is then
        // read back as a String. Every shortCode lookup in this object uses the same call, so they
        // all match on one field.
        decodeString(155, 9, Char(10235), fieldName)
        return query.equalTo((fieldName[0] as String).intern(), shortCode)
    }


    // A null OrganisationRealm maps to null rather than throwing, so a lookup miss comes back as
    // null.
    private fun OrganisationRealm?.toOrganisation(): Organisation? = this?.convertToCommonOrganisation()

    // AggregatedTransaction Storage-Implementation save Aggregated Transactions
    override suspend fun storeAggregatedTransactions(list: List<AggregatedTransaction>): Boolean = Storage
        .databaseInsertOrUpdateItems(DBType.USER, list.map { AggregatedTransactionRealm.from(it) })

    // Get Aggregated Transaction Result object
    override suspend fun getAggregatedTransactions(): Resource<List<AggregatedTransaction>>
            = Resource.success(Storage.getMultipleItems(
        DBType.USER, { aggregatedTransactionQuery(it) }, { toAggregatedTransactions(it) }
    ))

    // Aggregated transactions, like bundles, are kept in the USER database, while every other
    // record here uses APPLICATION.
    private fun aggregatedTransactionQuery(realm: Realm) = realm.where(AggregatedTransactionRealm::class.java)

    private fun toAggregatedTransactions(aggregatedTransactions: List<AggregatedTransactionRealm>)
            : List<AggregatedTransaction> = aggregatedTransactions.map { AggregatedTransaction(
        moneyIn = it.moneyIn,
        moneyOut = it.moneyOut,
        currency = it.currency,
        date = it.date,
        accountType = it.accountType,
    ) }

    // Operators Storage-Implementation
    // Get Operators from database
    override suspend fun getOperators(): List<Operator>
    {
        val operatorModel = Storage.getMultipleItems(
            DBType.APPLICATION, { operatorQuery(it) }, { toCommonOperators(it) }
        )
        return operatorModel
    }


    private fun operatorQuery(realm: Realm) = realm.where(OperatorRealm::class.java)

    private fun toCommonOperators(operators: List<OperatorRealm>): List<Operator>
            = operators.map { it.convertToCommonOperator() }

    // Organizations Storage-Implementation
    override suspend fun getOrganisations(operators: List<Operator>): List<Organisation> = Storage.getMultipleItems(DBType.APPLICATION, { organisationsQuery(operators, it) }, { toOrganisations(it) } )

    private fun organisationsQuery(operators: List<Operator>, realm: Realm): RealmQuery<OrganisationRealm> {
        var query = realm.where(OrganisationRealm::class.java)
        // With an empty operators list no condition is added, so the query matches every stored
        // OrganisationRealm.
        operators.forEachIndexed { index, operator ->
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(155, 9, Char(10235), fieldName)
            query.equalTo((fieldName[0] as String).intern(), operator.shortCode)
            // The or() goes only between conditions, never after the last one; for shortCodes A, B
            // and C the query becomes A or B or C.
            if (index != operators.size - 1) query = query.or() // check so we do not do .or() on last operator in list
        }
        return query

    }

    private fun toOrganisations(organisations: List<OrganisationRealm>): List<Organisation> = organisations.map { it.convertToCommonOrganisation() }

    // Remove Organisation from DB
    override suspend fun removeOrganisation(shortCode: String)
    {
        // The delete cascades. Its Boolean result is only logged, not returned to the caller.
        val deletedSuccessfully: Boolean = Storage
            .deleteFromDatabaseWithCascadeDelete(DBType.APPLICATION) {
                organisationKeyQuery(shortCode, it)
            }

        // Nothing is logged while logger is null. The message is built from decoded text around
        // the shortCode and the delete result.
        logger?.let { log ->
            val prefix = arrayOfNulls<Any>(1)
            decodeString(637, 32, Char(29209), prefix)
            val separator = arrayOfNulls<Any>(1)
            decodeString(669, 4, Char(43723), separator)
            log.d((prefix[0] as String).intern() + shortCode
                + (separator[0] as String).intern() + deletedSuccessfully)
        }
    }

    private fun organisationKeyQuery(s: String, realm: Realm): RealmQuery<OrganisationRealm> {
        val query = realm.where(OrganisationRealm::class.java)
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(155, 9, Char(10235), fieldName)
        return query.equalTo((fieldName[0] as String).intern(), s)
    }

    // Remove Operator from DB
    override suspend fun removeOperator(shortcode: String, operatorId: String){
        val deletedSuccessfully: Boolean = Storage
            .deleteFromDatabaseWithCascadeDelete(DBType.APPLICATION) {
                operatorQueryByKeys(shortcode, operatorId, it)
            }

        // Nothing is logged while logger is null. The message joins decoded text with the
        // shortcode, the operatorId and the delete result.
        logger?.let { log ->
            val prefix = arrayOfNulls<Any>(1)
            decodeString(585, 28, Char(0), prefix)
            val middle = arrayOfNulls<Any>(1)
            decodeString(613, 12, Char(61504), middle)
            val suffix = arrayOfNulls<Any>(1)
            decodeString(625, 12, Char(0), suffix)
            log.d((prefix[0] as String).intern() + shortcode
                + (middle[0] as String).intern() + operatorId
                + (suffix[0] as String).intern() + deletedSuccessfully)
        }
    }

    private fun operatorQueryByKeys(operatorShortCode: String, operatorId: String, realm: Realm): RealmQuery<OperatorRealm> {
        val query = realm.where(OperatorRealm::class.java)
        val firstFieldName = arrayOfNulls<Any>(1)
        decodeString(155, 9, Char(10235), firstFieldName)
        // Both conditions must hold, so an operator is matched only when its shortCode and its id
        // both agree.
        val matchingShortCode = query.equalTo((firstFieldName[0] as String).intern(), operatorShortCode)
            .and()
        val secondFieldName = arrayOfNulls<Any>(1)
        // The second field name is produced the same way, from a different offset.
        decodeString(139, 10, Char(0), secondFieldName)
        return matchingShortCode.equalTo((secondFieldName[0] as String).intern(), operatorId)
    }

}
