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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This is a singleton, so the single mutex covers every caller in the process.
 */
object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    private var orgDBUtils: OrgDBUtils? = null

    // Serialises updates to the application data record
    private val mutex = Mutex()

    override suspend fun storeOffNetActivationData(deviceId: String, msisdn: String) {
        // Holding the lock across both the lookup and the insert stops two concurrent calls from
        // each finding no record and each inserting one.
        mutex.withLock {
            // Update the existing record; insert a new one when none exists yet
            if (Storage.getItem(
                    DBType.APPLICATION,
                    { it.where(ApplicationDataRealm::class.java) },
                    { realmObject ->
                        realmObject?.realm?.executeTransaction {
                            // The fields are changed inside the record's own Realm transaction.
                            realmObject.apply {
                                this.offNetActivationDeviceId = deviceId
                                this.msisdn = msisdn
                            }
                        }
                    }
                ) == null
            ) {
                // This is reached only when the lookup returned null.
                Storage.databaseInsertOrUpdateItem(
                    DBType.APPLICATION,
                    ApplicationDataRealm(
                        offNetActivationDeviceId = deviceId,
                        msisdn = msisdn
                    )
                )
            }
        }
    }

}
