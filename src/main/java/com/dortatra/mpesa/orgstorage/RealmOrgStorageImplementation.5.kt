package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object RealmOrgStorageImplementation: IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {
    private val mutex = Mutex()

    // Marks the stored application data as a new user, creating it when none exists yet.
    override suspend fun resetUser() {
        // The lock covers both the lookup and the insert, so two concurrent resets cannot both
        // find no record and insert it twice.
        mutex.withLock {
            Storage.getItem(DBType.APPLICATION, RealmOrgStorageImplementation::queryApplicationData, ::runRealmTransaction)?: run {
                Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, ApplicationDataRealm(newUser = true))
            }
        }
    }

    private fun queryApplicationData(realm: Realm) = realm.where(ApplicationDataRealm::class.java)

    /**
     * Realm only lets a managed object change inside a transaction on its own Realm; the result is
     * null when the object is missing or unmanaged.
     */
    private fun runRealmTransaction(appRealm: ApplicationDataRealm?) = appRealm?.realm?.executeTransaction{
      markNewUser(appRealm)
    }

    private fun markNewUser(appRealm: ApplicationDataRealm) {
        appRealm.newUser = true
    }

}
