package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm
import com.dortatra.mpesa.orgstorage.model.VehicleRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.toFlow
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class RealmOrgStorageImplementation
    : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {

    companion object {
        private var lastSyncTime: Long = 0
        private var orgDbUtils: OrgDBUtils? = null
    }

    // This is a soft delete for every stored payment group. Only groups never synced are
    // physically removed (see markGroupsForSync).
    override fun markAllPaymentGroupsAsDeleted() {
        Storage.getMultipleItems(type = DBType.USER, queryFunction = {
            this.paymentGroupQuery(realm = it)
        }, listTransform = { list ->
            persistListInTransaction(list = list)
        })
    }

    private fun paymentGroupQuery(realm: Realm): RealmQuery<PaymentGroupRealm> {
        return realm.where(PaymentGroupRealm::class.java)
    }

    private fun persistListInTransaction(
        list: List<PaymentGroupRealm>
    ): List<PaymentGroupRealm> {
        // If no USER realm instance is available, nothing is marked and the list is returned
        // unchanged.
        Storage.getSafelyRealmInstance(type = DBType.USER)
            ?.let { realmInstance ->
                realmInstance.executeTransaction {
                    markGroupsForSync(list = list, realm = realmInstance)
                }
            }
        return list
    }

    private fun markGroupsForSync(list: List<PaymentGroupRealm>, realm: Realm) {

        list.forEach { realmObject ->

            if (realmObject.remoteId.isNullOrEmpty().not()) {
                realmObject.apply {
                    // The numeric status comes from an Enum method looked up by an encoded name.
                    syncStatus = try {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(
                            (46205 - TextUtils.getTrimmedLength("")).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 8,
                            android.os.Process.getGidForName("") + 1,
                            decoded
                        )
                        Enum::class.java.getMethod(decoded[0] as String)
                            .invoke(SyncableObject.SyncStatus.REMOVED) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps anything the invoked method throws, so the cause is
                        // rethrown to surface the original exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                }
            } else {
                realmObject.cascadeDelete()
            }

        }
        // This closes the instance that persistListInTransaction opened and passed in, so the
        // realm must not be used after this loop returns.
        realm.close()
    }

    // The caller's transform receives the query's PaymentGroupRealm list inside
    // Storage.getMultipleItems, and its result is returned as-is.
    fun <T> getPaymentGroups(transformFrom: (List<PaymentGroupRealm>) -> List<T>): List<T> {


        return Storage.getMultipleItems(
            type = DBType.USER,
            queryFunction = this::paymentGroupQuery,
            listTransform = { it ->
                transformFrom(it)
            }
        )

    }

    // This emits the stored groups, excluding those whose status equals REMOVED, sorted ascending,
    // and re-emits whenever the query results change.
    override fun getStoredPaymentGroupsListener(): Flow<List<PaymentGroupData>> {
        // Field names are kept encoded and decoded at run time.
        val flow = Storage.getSafelyRealmInstance(type = DBType.USER)
            ?.where(PaymentGroupRealm::class.java)
            ?.notEqualTo(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        TextUtils.lastIndexOf("", '0') + 64,
                        SystemClock.elapsedRealtime().sign + 9,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        (46204 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 7,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        decoded
                    )
                    Enum::class.java.getMethod(decoded[0] as String)
                        .invoke(SyncableObject.SyncStatus.REMOVED) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            )
            ?.sort(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 81,
                        4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (18125 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                Sort.ASCENDING
            )
            ?.findAllAsync()?.toFlow()?.flowOn(Dispatchers.Main)

            ?.mapNotNull {
                it.map { realmObject ->
                    realmObject.toPaymentGroupData()
                }
            }
            ?.flowOn(Dispatchers.IO)


        // With no USER realm instance, this emits one empty list and completes instead of
        // listening.
        return flow ?: flowOf(listOf())
    }

    override fun getStoredPaymentGroupListener(groupId: String): Flow<PaymentGroupData> {
        // Field names are kept encoded and decoded at run time.
        val flow = Storage.getSafelyRealmInstance(type = DBType.USER)
            ?.where(PaymentGroupRealm::class.java)
            ?.equalTo(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        -16777170 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                groupId,
            )
            ?.notEqualTo(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 63,
                        AndroidCharacter.getMirror('0').code - 38,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    val length = PointF.length(0.0f, 0.0f)
                    decodeString(
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign + 46204).toChar(),
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7,
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        decoded
                    )
                    Enum::class.java.getMethod(decoded[0] as String)
                        .invoke(SyncableObject.SyncStatus.REMOVED) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            )
            ?.sort(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        81 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        5 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                        (18125 - View.combineMeasuredStates(0, 0)).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                Sort.ASCENDING
            )
            ?.findFirstAsync()?.toFlow()?.flowOn(Dispatchers.Main)
            ?.mapNotNull {
                // mapNotNull skips null results, so nothing is emitted while no group matches
                // groupId.
                it?.toPaymentGroupData()
            }
            ?.flowOn(Dispatchers.IO)

        // With no USER realm instance, this emits a single default PaymentGroupData and completes.
        return flow ?: flowOf(PaymentGroupData())
    }


    // This returns null when no configuration is stored, because the transform receives a nullable
    // object.
    override suspend fun getVehicleConfigurations(): VehiclesConfiguration? {
        return Storage.getItem(
            type = DBType.APPLICATION,
            queryFunction = { it.where(VehicleConfigurationRealm::class.java) },
            transform = { it?.toVehicleConfiguration() },
        )
    }

    // The configuration is kept in the APPLICATION database, whereas vehicles are read from the
    // USER database. The Boolean is whatever Storage.databaseInsertOrUpdateItem reports.
    override suspend fun updateVehicleConfigurations(configurations: VehiclesConfiguration): Boolean {
        return Storage.databaseInsertOrUpdateItem(
            type = DBType.APPLICATION,
            obj = VehicleConfigurationRealm.from(configurations),
        )
    }


    override suspend fun getVehicles(): List<Vehicle> {
        return Storage.getMultipleItems(
            type = DBType.USER,
            queryFunction = { it.where(VehicleRealm::class.java) },
            listTransform = { list -> list.map { it.toVehicle() } },
        )
    }


}
