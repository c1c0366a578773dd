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

class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage,
    UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage,
    BundlesStorage {

    companion object {
        private val storageLogger = createStorageLogger<RealmOrgStorageImplementation>()
        private var orgLogger = OrgStorageLogger(storageLogger)
        private var dbUtils = OrgDBUtils(orgLogger)
        /**
         * replay = 1 lets a late collector receive the most recent DBState right away instead of
         * waiting for the next emission.
         */
        val mutableDbState = MutableSharedFlow<DBState>(replay = 1)
        val dbStateFlow = mutableDbState.asSharedFlow()
        private val mutex: Mutex = Mutex()

        /**
         * Yields null and writes nothing when the record is null or not attached to a Realm.
         */
        private fun forceNetworkLoginForOperators(realm: OfflineModeRealm?, operators: List<String>, value: Boolean) =
            realm?.realm?.executeTransaction { transactionRealm -> applyForceNetworkLogin(realm, operators, value) }

        private fun applyForceNetworkLogin(realm: OfflineModeRealm, operators: List<String>, value: Boolean) {
            // Only entries that already have the feature available and whose operator is listed
            // are changed. A listed operator with no entry, or with the feature off, is skipped
            // rather than created.
            realm.userOfflineModeList.filter {
                it.isFeatureAvailable && operators.contains(it.operatorIdentifier)
            }.forEach { model ->
                // decodeString stores the decoded text in the first slot of the given array
                val prefix = arrayOfNulls<Any>(1)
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
                // Logged once per changed entry, before the flag is assigned.
                storageLogger.d(
                    (prefix[0] as String).intern() + model.operatorIdentifier + (suffix[0] as String).intern() + value
                )
                model.isForceNetworkLogin = value
            }
        }

        private fun offlineModeQuery(realm: Realm): RealmQuery<OfflineModeRealm> =
            realm.where(OfflineModeRealm::class.java)

        private fun evaluateUserOffline(
            predicate: (UserOfflineModeRealm?) -> Boolean,
            operatorIdentifier: String,
            offlineModeRealm: OfflineModeRealm?
        ): Boolean {
            // The predicate gets null when there is no OfflineModeRealm or no entry for this
            // operator. The caller's predicate decides what counts as the default.
            val user = offlineModeRealm?.userOfflineModeList
                ?.find { operator -> operator.operatorIdentifier == operatorIdentifier }
            return predicate(user)
        }

        private val setOfflineModeInTransaction = { params: Array<Any?> ->
            val enabled = params[0] as Boolean
            val operatorIdentifier = params[1] as String
            val offlineModeRealm = params[2] as OfflineModeRealm?
            val result = offlineModeRealm?.realm?.executeTransaction { transactionRealm ->
                setUserFeatureAvailable(offlineModeRealm, enabled, operatorIdentifier)
            }
            result != null
        }

        /**
         * Keeps at most one entry per operatorIdentifier on this path. An existing entry is
         * updated in place, and a new one is appended only when none matches. Disabling keeps the
         * entry and only flips the flag.
         */
        private fun setUserFeatureAvailable(offlineModeRealm: OfflineModeRealm, enabled: Boolean, operatorIdentifier: String) {
            val offlineModeRealmElement =
                offlineModeRealm.userOfflineModeList.firstOrNull { it.operatorIdentifier == operatorIdentifier }
            offlineModeRealmElement?.apply {
                isFeatureAvailable = enabled
            } ?: run {
                val user =
                    UserOfflineModeRealm(operatorIdentifier, isFeatureAvailable = enabled)
                offlineModeRealm.userOfflineModeList.add(user)
            }
        }

        private fun checkUserTransform(
            predicate: (UserOfflineModeRealm?) -> Boolean,
            operatorIdentifier: String,
            offlineModeRealm: OfflineModeRealm?
        ): Boolean {
            val user = offlineModeRealm?.userOfflineModeList
                ?.find { it.operatorIdentifier == operatorIdentifier }
            return predicate(user)
        }

        private val offlineModeQueryFromRealm = { params: Array<Any> -> offlineModeQuery(params[0] as Realm) }

        private fun chatDataQuery(id: String, realm: Realm): RealmQuery<ChatDataRealm> {
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(
                Color.alpha(0) + 155,
                9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (10235 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                fieldName
            )
            // The field name is produced by decodeString into the first array slot, and the query
            // matches on the given short code.
            return realm.where(ChatDataRealm::class.java).equalTo((fieldName[0] as String).intern(), id)
        }

        private fun linkOf(realm: ChatDataRealm?): String? {
            return realm?.link
        }

        private fun appPreferencesQuery(realm: Realm) = realm.where(AppPreferencesRealm::class.java)

        /**
         * A missing preferences row is replaced by a default AppPreferencesRealm, so the
         * transformation never receives null.
         */
        private val transformAppPreferences = { lambda: (AppPreferencesRealm) -> Any?,
            param: AppPreferencesRealm? ->
            lambda(param ?: AppPreferencesRealm())
        }

        private fun userPreferencesQuery(realm: Realm) = realm.where(UserPreferencesRealm::class.java)
    }
    override suspend fun isUserForcedNetworkLogin(
        identifier: String,
        transformation: (UserOfflineModeRealm?) -> Boolean
    ) =
        Storage.getItem(
            DBType.APPLICATION,
            { offlineModeQuery(it) },
            { offlineMode: OfflineModeRealm? ->
                evaluateUserOffline(
                    transformation,
                    identifier,
                    offlineMode
                )
            }
        ) as Boolean

    suspend fun setOfflineModeEnabledForUser(
        identifier: String,
        enabled: Boolean
    ) {
        // Evaluates to true only when an OfflineModeRealm already exists and belongs to a Realm,
        // so the update ran inside its transaction. Otherwise nothing was written and a new record
        // is created below.
        val offlineModeUpdated =
            Storage.getItem(
                DBType.APPLICATION,
                { offlineModeQueryFromRealm(arrayOf(it)) },
                { setOfflineModeInTransaction(arrayOf(enabled, identifier, it)) }) as Boolean
        if (offlineModeUpdated) {
            return
        }
        // First-time path: the new OfflineModeRealm holds just this operator's entry.
        val userOfflineModeList = RealmList<UserOfflineModeRealm>().apply {
            this.add(
                UserOfflineModeRealm(identifier, isFeatureAvailable = enabled)
            )
        }
        val offlineModeRealm = OfflineModeRealm(userOfflineModeList = userOfflineModeList)
        Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, offlineModeRealm)
    }

    fun isOfflineModeEnabledForUser(
        identifier: String,
        transformation: (UserOfflineModeRealm?) -> Boolean
    ): Boolean =
        Storage.getItem(DBType.APPLICATION, { offlineModeQuery(it) }, {
            checkUserTransform(
                transformation,
                identifier,
                it
            )
        }) as Boolean

    /**
     * Chat links live in the USER database, while offline-mode flags and app preferences use the
     * APPLICATION database.
     */
    override suspend fun getGeneratedLink(
        shortCode: String
    ): String? =
        Storage.getItem(DBType.USER, { chatDataQuery(shortCode, it) }, { linkOf(it) }) as String?

    override suspend fun saveGeneratedLink(shortCode: String, link: String) {
        val data = ChatDataRealm(
            id = shortCode,
            link = link
        )
        Storage.databaseInsertOrUpdateItem(DBType.USER, data)
    }

    override fun <T> getAppPreferences(transformation: (AppPreferencesRealm) -> T): T? {
        return Storage.getItem(
            DBType.APPLICATION,
            { appPreferencesQuery(it) },
            { transformAppPreferences(transformation as (AppPreferencesRealm) -> Any?, it) }) as T
    }

    override suspend fun saveAppPreferences(
        appPreferencesRealm: AppPreferencesRealm
    ) {
        Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, appPreferencesRealm)
    }

    override fun observeUserDatabaseState(): SharedFlow<DBState> = dbStateFlow

    override suspend fun saveUserPreferences(changePreferences: UserPreferencesRealm.() -> Unit) {
        // True only when a stored UserPreferencesRealm exists and is attached to a Realm.
        // executeTransaction returns Unit, so the comparison with null tests whether the object
        // has a realm, not whether the change did anything.
        val success = Storage.getItem(
            DBType.USER,
            { userPreferencesQuery(it) },
            { userPreferences: UserPreferencesRealm? ->
                userPreferences?.realm?.executeTransaction { userPreferences.changePreferences() } != null
            }
        ) as Boolean
        if (success) return
        // With no stored preferences, the same change lambda is applied to a fresh object, which
        // is then inserted. The end state is the same either way.
        val preference = UserPreferencesRealm()
        changePreferences(preference)
        Storage.databaseInsertOrUpdateItem(DBType.USER, preference)
    }
}
