package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.BanksRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.orgstorage.modules.AppRealmModule
import com.dortatra.mpesa.orgstorage.modules.UserRealmModule
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

/**
 * One instance serves several storage interfaces; every field lives in the companion, so all
 * instances share the same logger, schema version, mutex and state flow.
 */
class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage,
    IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    companion object {
        /**
         * Both lateinit fields throw UninitializedPropertyAccessException if read before they are
         * assigned.
         */
        private lateinit var orgDbUtils: OrgDBUtils
        private lateinit var logger: OrgStorageLogger
        /**
         * Passed to every configuration built here, so a change here must be matched by the
         * migration handed to getRealmConfiguration.
         */
        private var schemaVersion: Long = 0L

        private val mutex = Mutex()
        /**
         * With no replay and no buffer, emit suspends until collectors take the value, and a
         * collector that subscribes later never sees earlier states.
         */
        private val dbStateFlow: MutableSharedFlow<DBState> = MutableSharedFlow()
    }

    // Builds the Realm configuration
    fun getRealmConfiguration(
        dbType: DBType,
        storageName: String,
        dbIdentifier: ByteArray,
        realmMigrate: StorageRealmMigration
    ): RealmConfiguration.Builder = RealmConfiguration.Builder()
        .name(storageName)
        .schemaVersion(schemaVersion)
        .migration(realmMigrate)
        .allowWritesOnUiThread(true)
        .allowQueriesOnUiThread(true)
        .modules(
            if (dbType == DBType.APPLICATION) {
                // Only DBType.APPLICATION gets the app module; every other DBType opens with the
                // user module.
                AppRealmModule()
            } else {
                UserRealmModule()
            }
        )
        .encryptionKey(dbIdentifier)
        .compactOnLaunch(
            Storage.compactOnLaunch
        )

    // Field names used in the queries below are decoded at runtime
    private fun <T : RealmModel> whereFieldIn(clazz: Class<T>, values: List<String>, realm: Realm): RealmQuery<T> {
        val query = realm.where(clazz)
        val array = values.toTypedArray()
        val field = arrayOfNulls<Any>(1)
        // The field name arrives through field[0]; if it is left null, the String cast below
        // throws.
        buildErrorMessage(
            -16777143 - Color.rgb(0, 0, 0),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 8,
            (35060 - Color.red(0)).toChar(),
            field
        )
        // Interning makes repeated calls share one canonical String for the same field name.
        return query.`in`((field[0] as String).intern(), array)
    }

    /**
     * transformFrom receives null when no sync-version row is found.
     */
    override suspend fun <T> getSyncVersions(transformFrom: (SyncVersionsRealm?) -> T): T =
        Storage.getItem(DBType.USER, { realm -> syncVersionsQuery(realm = realm) }) {
            transformFrom.invoke(it)
        }

    /**
     * At most one row is read, so only the first stored sync-version row counts.
     */
    private fun syncVersionsQuery(realm: Realm): RealmQuery<SyncVersionsRealm> =
        realm.where(SyncVersionsRealm::class.java).limit(1L)

    override suspend fun updateSyncVersions(syncVersions: SyncVersionsRealm): Boolean {
        return Storage.databaseInsertOrUpdateItem(DBType.USER, syncVersions)
    }

    fun getG2Pin(operatorId: String, msisdn: String, shortCode: String): String? =
        Storage.getItem(
            DBType.APPLICATION,
            { realm -> queryByThree(operatorId, msisdn, shortCode, realm = realm) }) {
            // Returns null when no operator matches or the stored PIN bytes are null; present
            // bytes are read as UTF-8.
            g2ShaPinToString(it as OperatorRealm?)
        }

    /**
     * The three conditions are ANDed, so a row must match operator, MSISDN and short code
     * together.
     */
    private fun queryByThree(operatorId: String, msisdn: String, shortCode: String, realm: Realm): RealmQuery<OperatorRealm> {
        val query = realm.where(OperatorRealm::class.java)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            Color.argb(0, 0, 0, 0) + 139,
            11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            TextUtils.indexOf("", "", 0).toChar(),
            firstField
        )
        val query1 = query.equalTo((firstField[0] as String).intern(), operatorId)
        val capsMode = TextUtils.getCapsMode("", 0, 0) + 149
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val secondField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            capsMode,
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 6,
            (49797 - TextUtils.indexOf("", "", 0)).toChar(),
            secondField
        )
        val query2 = query1.equalTo((secondField[0] as String).intern(), msisdn)
        val thirdField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            156 - SystemClock.uptimeMillis().compareTo(0L),
            9 - View.resolveSize(0, 0),
            (TextUtils.getOffsetAfter("", 0) + 10235).toChar(),
            thirdField
        )
        return query2.equalTo((thirdField[0] as String).intern(), shortCode)
    }

    private fun g2ShaPinToString(realm: OperatorRealm?): String? =
        realm?.g2ShaPin?.let { String(it, Charsets.UTF_8) }

    override suspend fun getLastLoginPin(operatorId: String, shortCode: String): Resource<Pair<MPesaPin, MPesaPin>> {

        // Each value is null if no operator row matches or that PIN field is null.
        val (lastLogin, lastLoginSymmetric) = Storage.getItem(
            DBType.APPLICATION,
            { realm -> operatorQuery(operatorId, shortCode, realm) }) { lastLoginPair(it) }

        // Both PINs are required; if either is missing the result is a success carrying null, not
        // an error.
        return if (lastLogin != null && lastLoginSymmetric != null) {
            // The first PIN is tagged G2_CERT and the second NONE, in the same order as
            // lastLoginPair returns them.
            Resource.success(Pair(MPesaPin(lastLogin, EncryptionType.G2_CERT), MPesaPin(lastLoginSymmetric, EncryptionType.NONE)))
        } else {
            Resource.success(null)
        }
    }

    private fun operatorQuery(operatorId: String, shortCode: String, realm: Realm): RealmQuery<OperatorRealm> {
        val query = realm.where(OperatorRealm::class.java)
        val firstField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            139 - View.getDefaultSize(0, 0),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 9,
            View.MeasureSpec.getSize(0).toChar(),
            firstField
        )
        val query1 = query.equalTo((firstField[0] as String).intern(), operatorId)
        val secondField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            156 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            TextUtils.indexOf("", '0') + 10,
            (Gravity.getAbsoluteGravity(0, 0) + 10235).toChar(),
            secondField
        )
        return query1.equalTo((secondField[0] as String).intern(), shortCode)
    }

    /**
     * A null row yields (null, null).
     */
    private fun lastLoginPair(realm: OperatorRealm?): Pair<String?, String?> {
        val lastLogin = realm?.lastLogin?.let { String(it, Charsets.UTF_8) }
        val lastLoginSymmetric = realm?.lastLoginSymmetric?.let { String(it, Charsets.UTF_8) }
        return lastLogin to lastLoginSymmetric
    }

    override suspend fun deleteBanks(): Boolean {
        return Storage.deleteDatabase(BanksRealm::class.java, DBType.APPLICATION)
    }

    override suspend fun insertOrUpdateBanks(popularBanks: List<BanksData.Bank>): Boolean {
        val banks = popularBanks.map { BanksRealm.from(it) }
        return Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, banks)
    }

    override suspend fun getBanks(): List<BanksData.Bank> {
        return Storage.getMultipleItems(DBType.APPLICATION, { bankQuerySorted(it) }, { bankRealmsTo(it) })
    }

    /**
     * An existing row is updated in place; only when none could be updated is a new row inserted.
     */
    override suspend fun setOfflineMode(enable: Boolean) {
        val updated: Boolean = Storage.getItem(
            DBType.APPLICATION,
            { offlineModeQuery(it) },
            { updateOfflineMode(enable, it) }
        )
        if (!updated) {
            Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, OfflineModeRealm(enable))
        }
    }

    private fun offlineModeQuery(it: Realm) = it.where(OfflineModeRealm::class.java)

    // Returns false when there is no stored offline mode to update
    private fun updateOfflineMode(enable: Boolean, offlineMode: OfflineModeRealm?): Boolean {
        if (offlineMode == null) {
            return false
        }
        // A null realm also returns false, which sends setOfflineMode down the insert path.
        val realm = offlineMode.realm ?: return false
        // Realm rejects changes to a managed object outside a write transaction.
        realm.executeTransaction { setOfflineModeFromArgs(arrayOf(offlineMode, enable)) }
        return true
    }

    /**
     * Expects an OfflineModeRealm at index 0 and a Boolean at index 1; other types throw
     * ClassCastException. The returned null is ignored.
     */
    private fun setOfflineModeFromArgs(args: Array<Any?>): Any? {
        val offlineModeRealm = args[0] as OfflineModeRealm
        val enable = args[1] as Boolean
        offlineModeRealm.offlineMode = enable
        return null
    }

    private fun bankQuerySorted(it: Realm): RealmQuery<BanksRealm> {
        val query = it.where(BanksRealm::class.java)
        val sortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            85 - Gravity.getAbsoluteGravity(0, 0),
            SystemClock.uptimeMillis().compareTo(0L) + 11,
            Color.green(0).toChar(),
            sortField
        )
        // Realm sorts ascending when no order is given.
        return query.sort((sortField[0] as String).intern())
    }

    private fun bankRealmsTo(it: List<BanksRealm>): List<BanksData.Bank> {
        return it.map(BanksRealm::to)
    }
}
