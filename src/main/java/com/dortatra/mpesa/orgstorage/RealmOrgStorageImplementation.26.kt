/*
 * Sets the forceNetworkLogin flag on per-user offline-mode entries that belong to chosen
 * operators, and logs each change. forceNetworkLoginForOperators opens a Realm write transaction
 * on the Realm held by the given OfflineModeRealm. Inside it, applyForceNetworkLogin filters the
 * entries and writes the flag.
 */
package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.model.ChatDataRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex

/**
 * One object serves IOrgStorage and the preference, payment-group, vehicle, till-number and bundle
 * storage interfaces, so callers of any of them share it.
 */
class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage,
    UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage,
    BundlesStorage {



    companion object {

        /**
         * Companion-level, so every instance logs through the same logger.
         */
        private val storageLogger = createStorageLogger<RealmOrgStorageImplementation>()

        private var orgLogger = OrgStorageLogger(storageLogger)

        /**
         * If realm or its inner Realm is null, nothing runs and the call returns null; otherwise
         * all flag writes commit together in one transaction.
         */
        private fun forceNetworkLoginForOperators(realm: OfflineModeRealm?, operators: List<String>, value: Boolean) =
            realm?.realm?.executeTransaction { transactionRealm -> applyForceNetworkLogin(realm, operators, value) }

        /**
         * Must run inside a write transaction, since Realm objects can only be changed there.
         * Example: for operators ["A"] with entries A (available), A (unavailable) and B
         * (available), only the first entry changes; an empty list changes nothing.
         */
        private fun applyForceNetworkLogin(realm: OfflineModeRealm, operators: List<String>, value: Boolean) {
            realm.userOfflineModeList.filter {
                it.isFeatureAvailable && operators.contains(it.operatorIdentifier)
            }.forEach { model ->
                // decodeString stores the decoded text in the first slot of the given array
                val prefix = arrayOfNulls<Any>(1)
                // The prefix and suffix are rebuilt for every matching entry.
                decodeString(
                    MotionEvent.axisFromString("") + 347,
                    41 - TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    prefix
                )
                val suffix = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.indexOf("", '0', 0, 0) + 388,
                    21 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    Color.alpha(0).toChar(),
                    suffix
                )
                // The message is prefix, operator identifier, suffix, then the new value.
                storageLogger.d(
                    (prefix[0] as String).intern() + model.operatorIdentifier + (suffix[0] as String).intern() + value
                )
                // The flag is written even when it already holds this value.
                model.forceNetworkLogin = value
            }
        }
    }
}
