package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm

// Login, transaction and organisation counters kept in the user's Realm data.
object RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {

    private var cachedValue: Long = 0L

    private lateinit var logger: OrgStorageLogger
    private lateinit var storageConfigs: IStorageConfigs
    private lateinit var orgDbUtils: OrgDBUtils

    /**
     * The increment runs inside a Realm write transaction on the record's own Realm.
     */
    override suspend fun incrementSuccessfulLoginCounter() {
        val item = Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.successfulLoginCounter = rating.successfulLoginCounter + 1L }
            }
        )
        // No stored rating data yet: create it with the first successful login counted
        if (item == null) {
            Storage.databaseInsertOrUpdateItem(DBType.USER,
                AppRatingRealm(successfulLoginCounter = 1L)
            )
        }
    }

    /**
     * Only changes an existing record; when none is stored, nothing is created and the call does
     * nothing.
     */
    override suspend fun resetSuccessfulLoginCounter() {
        Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.successfulLoginCounter = 0L }
            }
        )
    }

    /**
     * Like the other resets, this never creates a record when none exists.
     */
    override suspend fun resetTransactionCounter() {
        Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.transactionCounter = 0L }
            }
        )
    }

    /**
     * Returns the counter as read after the increment transaction, so the first call on an
     * existing record that held 0 returns 1.
     */
    override suspend fun incrementAndGetOrganizationCounter(): Long {
        return Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.organizationCounter = rating.organizationCounter + 1L }
                rating?.organizationCounter
            }
        ) ?: run {
            Storage.databaseInsertOrUpdateItem(DBType.USER, AppRatingRealm(organizationCounter = 1L))
            1L
        }
    }

    override suspend fun resetOrganizationCounter() {
        Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.organizationCounter = 0L }
            }
        )
    }
}
