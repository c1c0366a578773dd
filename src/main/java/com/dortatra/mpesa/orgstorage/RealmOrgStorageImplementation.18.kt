package com.dortatra.mpesa.orgstorage

import android.util.Log
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Singleton backing every storage interface listed here, so all of them share the same logger and
 * state flow.
 */
object RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {

    /**
     * No replay is configured, so a state emitted while nobody is collecting is dropped and late
     * collectors never see it.
     */
    private val dbStateFlow = MutableSharedFlow<DBState>()
    private val dbStateSharedFlow: SharedFlow<DBState> = dbStateFlow
    private val storageLogger = object : IStorageLogger {

        override fun log(msg: String) {
            Log.d("RealmOrgStorageImplementation", msg)
        }

        override fun dbOpened() {
            // emit suspends, so it is launched in the logger's scope rather than called from this
            // non-suspending callback.
            this.coroutineScope.launch {
                dbStateFlow.emit(DBState.OPENED)
            }
        }

        override fun dbClosed() {
            this.coroutineScope.launch {
                dbStateFlow.emit(DBState.CLOSED)
            }
        }
    }

    private val valuesMutex = Mutex()


    private lateinit var storageConfigs: IStorageConfigs

    private lateinit var orgDbUtils: OrgDBUtils

    private lateinit var realmMigration: StorageRealmMigration

    /**
     * Increments the consecutive days counter of the stored app rating.
     *
     * @return Unit when the counter was updated, null when no managed app rating exists
     */
    private fun incrementConsecutiveDaysCounter(appRating: AppRatingRealm?): Unit? {
        if (appRating != null) {
            val realm = appRating.realm
            if (realm != null) {
                realm.executeTransaction {
                    appRating.consecutiveDaysCounter = appRating.consecutiveDaysCounter + 1L
                }
                return Unit
            }
        }
        return null
    }

    override suspend fun resetConsecutiveDaysCounter() {
        val resetResult = Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? ->
                var result: Unit? = null
                if (appRating != null) {
                    val realm = appRating.realm
                    if (realm != null) {
                        // Realm only allows field changes inside a write transaction.
                        // executeTransaction commits before returning, so the reset is stored once
                        // this line completes.
                        realm.executeTransaction {
                            appRating.consecutiveDaysCounter = 0L
                        }
                        result = Unit
                    }
                }
                // Null tells the caller that nothing was reset, so a fresh record is inserted
                // below.
                result
            }
        )

        // No stored app rating yet, so create one with a zeroed counter
        if (resetResult == null) {
            Storage.databaseInsertOrUpdateItem(
                DBType.USER,
                AppRatingRealm(consecutiveDaysCounter = 0L)
            )
        }
    }

    override suspend fun getConsecutiveDaysCounter(): Long? {
        return Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? -> appRating?.consecutiveDaysCounter }
        )
    }

    override suspend fun incrementAndGetTransactionCounter(): Long {
        // The record is incremented and read back inside one getItem call, so the caller gets the
        // stored value without a second query.
        val transactionCounter = Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? ->
                if (appRating != null) {
                    val realm = appRating.realm
                    if (realm != null) {
                        realm.executeTransaction {
                            appRating.transactionCounter = appRating.transactionCounter + 1L
                        }
                    }
                }
                // Read after the transaction commits, so a stored counter of 4 comes back as 5.
                appRating?.transactionCounter
            }
        )

        // Null means no app rating is stored yet.
        if (transactionCounter != null) {
            return transactionCounter
        }

        // First transaction: store a new app rating starting at one
        Storage.databaseInsertOrUpdateItem(
            DBType.USER,
            AppRatingRealm(transactionCounter = 1L)
        )
        // Matches the value just stored, so the first call always reports 1.
        return 1L
    }

    override suspend fun getLastSuccessfulLoginDate(): Long? {
        // Null when no app rating has been stored yet.
        return Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? -> appRating?.lastSuccessfulLoginDate }
        )
    }

    override suspend fun setLastSuccessfulLoginDate(timeInMillis: Long) {
        // Both a missing record and one with no attached realm give false here.
        val updated = Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? ->
                var result = false
                if (appRating != null) {
                    val realm = appRating.realm
                    if (realm != null) {
                        realm.executeTransaction {
                            appRating.lastSuccessfulLoginDate = timeInMillis
                        }
                        result = true
                    }
                }
                result
            }
        )

        // Nothing was updated, so store a new app rating holding the date
        if (!updated) {
            Storage.databaseInsertOrUpdateItem(
                DBType.USER,
                AppRatingRealm(lastSuccessfulLoginDate = timeInMillis)
            )
        }
    }

    override suspend fun getSuccessfulLoginCounter(): Long? {
        // Null when no app rating has been stored yet.
        return Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? -> appRating?.successfulLoginCounter }
        )
    }
}
