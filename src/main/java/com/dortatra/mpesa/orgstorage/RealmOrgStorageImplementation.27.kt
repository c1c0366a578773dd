package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

// This file shows part 31 of 42 of RealmOrgStorageImplementation, which holds
// its Realm transaction helpers and the app, user and payment group storage calls.
// Members of the class used here, declared in other parts:
//   private fun buildErrorMessage(Int, Int, Char, Array<Any?>)
//   private fun buildLookupStringFromTable(Char, Int, Int, Array<Any?>)
//   private fun applyPaymentGroupData(PaymentGroupRealm, PaymentGroupData)
object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage,
    UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage,
    BundlesStorage {

    private lateinit var logger: OrgStorageLogger
    private lateinit var orgDbUtils: OrgDBUtils
    private val mutex: Mutex = Mutex()
    private val dbStateFlow: MutableSharedFlow<DBState> = MutableSharedFlow()
    private fun <T> executeUserPreferencesTransaction(
        block: (UserPreferencesRealm) -> T,
        userPreferencesRealm: UserPreferencesRealm?
    ): Boolean {
        // With no object there is no Realm to write to, so false is returned and no transaction is
        // opened.
        val realm: Realm = userPreferencesRealm?.realm ?: return false
        // The block's result is discarded; true only means the transaction ran.
        realm.executeTransaction { block(userPreferencesRealm) }
        return true
    }

    override fun <T> getUserPreferences(transformation: (UserPreferencesRealm?) -> T): T =
        Storage.getItem(
            DBType.USER,
            { it.where(UserPreferencesRealm::class.java) },
            { transformation(it) }
        )

    override suspend fun setAppProperties(appProperties: AppPropertiesRealm): Boolean {
        val exists: Boolean = Storage.getItem(
            DBType.APPLICATION,
            { it.where(AppPropertiesRealm::class.java) },
            { copyAppProperties(it, appProperties) }
        )
        // A stored row was overwritten field by field, so nothing is inserted. The insert only
        // runs when no managed row was found.
        if (exists) return true
        return Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, appProperties)
    }

    private fun copyAppProperties(
        appProperty: AppPropertiesRealm?,
        newAppProperty: AppPropertiesRealm
    ): Boolean {
        val realm: Realm = appProperty?.realm ?: return false
        // Only these three fields are copied. Any other field on the stored row keeps its old
        // value.
        realm.executeTransaction {
            appProperty.transactionsAllowedHistoryDays = newAppProperty.transactionsAllowedHistoryDays
            appProperty.qrCodePassword = newAppProperty.qrCodePassword
            appProperty.isPromoTerekAvailable = newAppProperty.isPromoTerekAvailable
        }
        return true
    }

    override suspend fun <T> getAppProperties(transformation: (AppPropertiesRealm?) -> T): T =
        Storage.getItem(
            DBType.APPLICATION,
            { it.where(AppPropertiesRealm::class.java) },
            { transformation(it) }
        )

    override suspend fun addOrUpdatePaymentGroup(paymentGroupData: PaymentGroupData): Boolean {
        val exists: Boolean = Storage.getItem(
            DBType.USER,
            { realm ->
                // the id field name is decoded at runtime
                val fieldName = arrayOfNulls<Any>(1)
                buildErrorMessage(46, 4, 0.toChar(), fieldName)
                // Relies on buildErrorMessage having written a String into slot 0. A null or
                // non-String there makes the cast throw.
                realm.where(PaymentGroupRealm::class.java)
                    .equalTo((fieldName[0] as String).intern(), paymentGroupData.id)
            },
            { updatePaymentGroupRealm(paymentGroupData, it) }
        )
        // A stored group was updated in place. Otherwise a new row is inserted with its sync
        // status set to ADDED.
        if (exists) return true
        return Storage.databaseInsertOrUpdateItem(
            DBType.USER,
            PaymentGroupRealm.from(paymentGroupData).apply {
                // the sync status is stored as the int returned by an Enum method looked up by name
                syncStatus = try {
                    val methodName = arrayOfNulls<Any>(1)
                    // Fills slot 0 with the method name; the cast below throws if no String was
                    // written.
                    buildLookupStringFromTable(46205.toChar(), 7, 0, methodName)
                    Enum::class.java.getMethod(methodName[0] as String)
                        .invoke(SyncableObject.SyncStatus.ADDED) as Int
                } catch (e: Throwable) {
                    // Reflection wraps whatever the invoked method throws, so the cause is
                    // rethrown to surface the original exception. Failures with no cause are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
            }
        )
    }

    private fun updatePaymentGroupRealm(
        paymentGroupData: PaymentGroupData,
        paymentGroupRealm: PaymentGroupRealm?
    ): Boolean {
        return paymentGroupRealm
            ?.realm
            ?.let {
                // Managed Realm objects can only be changed inside a write transaction, so the
                // copy runs within one.
                it.executeTransaction { applyPaymentGroupData(paymentGroupRealm, paymentGroupData) }
                true
            } ?: false
    }
}
