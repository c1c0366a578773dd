package com.dortatra.mpesa.orgstorage

import android.text.TextUtils
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.model.offnet.OTTActivationData
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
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
import kotlinx.coroutines.sync.Mutex

class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage,
    BundlesStorage {

    companion object {
        /**
         * Held in the companion object, so every instance shares the same lock and state flow.
         */
        private val dbMutex: Mutex = Mutex()
        private val dbStateFlow: MutableSharedFlow<DBState> = MutableSharedFlow()
    }

    private fun applicationDataQuery(realm: Realm): RealmQuery<ApplicationDataRealm> {
        return realm.where(ApplicationDataRealm::class.java)
    }


    /**
     * A missing application row counts as a new user.
     */
    private fun checkIsNewUser(realm: ApplicationDataRealm?) = realm?.isNewUser ?: true
    override suspend fun getCurrentAppVersion(): String? = Storage.getItem(
        DBType.APPLICATION,
        { realm: Realm ->
            queryApplicationData(realm)
        }, { data: ApplicationDataRealm? ->
            currentAppVersionOf(data)
        })

    private fun queryApplicationData(realm: Realm): RealmQuery<ApplicationDataRealm> =
        realm.where(ApplicationDataRealm::class.java)


    /**
     * Null when no application row exists.
     */
    private fun currentAppVersionOf(realm: ApplicationDataRealm?) = realm?.currentAppVersion

    override suspend fun saveNewAppVersion(appVersion: String) {
        // The mapper yields null when no application row is found, so the elvis then inserts a new
        // row that carries only the version.
        Storage.getItem(DBType.APPLICATION,
            { realm: Realm ->
                applicationDataSearchQuery(realm)
            }, { data: ApplicationDataRealm? ->
                updateAppVersion(appVersion, data)
            })
            ?: Storage.databaseInsertOrUpdateItem(DBType.APPLICATION,
                ApplicationDataRealm(currentAppVersion = appVersion))
    }

    private fun applicationDataSearchQuery(realm: Realm): RealmQuery<ApplicationDataRealm> {
        return realm.where(ApplicationDataRealm::class.java)
    }

    private fun updateAppVersion(s: String, realm: ApplicationDataRealm?) = realm?.apply {
        // Changes to a managed Realm object must happen inside a write transaction on that
        // object's own Realm.
        this.realm?.executeTransaction {
            applyAppVersion(this, s)
        }
    }

    private fun applyAppVersion(realm: ApplicationDataRealm, s: String) {
        realm.currentAppVersion = s
    }

    override suspend fun getOffNetActivationData(): OTTActivationData = Storage.getItem(
        DBType.APPLICATION, { realm: Realm ->
            applicationDataRealmQuery(realm)
        }, { data: ApplicationDataRealm? ->
            toActivationData(data)
        })

    private fun applicationDataRealmQuery(realm: Realm): RealmQuery<ApplicationDataRealm> =
        realm.where(ApplicationDataRealm::class.java)


    /**
     * With no stored row this returns a default OTTActivationData; with a row but no MSISDN, the
     * fallback string is used instead.
     */
    private fun toActivationData(
        realm: ApplicationDataRealm?
    ): OTTActivationData = realm?.run {
        OTTActivationData(offNetActivationDeviceId,
                msisdn ?: run {
                    // Fallback used when no MSISDN is stored
                    val os = arrayOfNulls<Any>(1)
                    decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 195,
                        -TextUtils.lastIndexOf("", '0', 0),
                        (9590 - TextUtils.getOffsetBefore("", 0)).toChar(), os)
                    (os[0] as String).intern()
                })
    } ?: OTTActivationData()
}
