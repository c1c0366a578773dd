package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery

object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {
    private var orgDbUtils: OrgDBUtils? = null
    private var cancelAllCounter: Int = 0
    private var notifyCounter: Int = 0

    override suspend fun deleteUserOverdrawBalance(operator: Operator) {
        // Only an operator that is already stored gets its overdraw balance cleared
        val storedOperator = getStoredOperator(operator)
        if (storedOperator != null) {
            // Clearing the field on the stored copy rather than on the argument means every other
            // persisted field is written back unchanged.
            storedOperator.overdrawBalance = null
            // The operator record is written to the application database, whereas overdraw
            // transactions are read from the user database.
            Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, OperatorRealm.from(storedOperator))
        }
    }

    /**
     * Returns list of overdraw transactions
     */
    override suspend fun getOverdrawTransactions(): Resource<List<OverdrawTransaction>> {
        // Always wrapped as success. With no stored transactions the result is an empty list.
        return Resource.success(Storage.getMultipleItems(DBType.USER, { realm -> overdrawTransactionsQuery(realm) }, { realm ->
            toOverdrawTransactions(realm.findAll())
        })
        )
    }

    /**
     * Query over all stored overdraw transactions
     */
    private fun overdrawTransactionsQuery(realm: Realm): RealmQuery<OverdrawTransactionRealm> {
        // No filter or sort is applied, so every stored transaction is returned.
        return realm.where(OverdrawTransactionRealm::class.java)
    }

    /**
     * Converts list of realm objects from realm query to overdraw transactions
     */
    private fun toOverdrawTransactions(list: List<OverdrawTransactionRealm>): List<OverdrawTransaction> =
        list.map { it.convertToOverdrawTransaction() }
}
