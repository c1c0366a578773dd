package com.dortatra.mpesa.orgstorage

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm
import com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FrequentMiniAppRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.kotlin.toFlow
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {
    private var sessionId = 0L

    private var dbUtils: OrgDBUtils? = null

    private var logger: OrgStorageLogger? = null
    private var stateA: Int = 0
    private var stateB: Int = 0
    private val mutex = Mutex()
    private val dbStateFlow = MutableSharedFlow<DBState>()

    override fun <T> miniAppsObservable(transformation: (RealmResults<MiniAppRealm>) -> List<T>): Flow<List<T>> {
        val realm = Storage.getSafelyRealmInstance(
            DBType.USER
        )
        // With no Realm instance this falls back to a flow that emits one empty list. When there
        // is an instance, the query results are delivered on Main and the transformation runs on
        // IO.
        var safeCall = realm?.where(MiniAppRealm::class.java)?.findAllAsync()

        val let: Flow<List<T>> =
            safeCall?.toFlow()?.flowOn(Dispatchers.Main)?.let {
                var fn = it.map { results -> transformation(results) }
                fn.flowOn(Dispatchers.IO)
            } ?: flowOf(emptyList())
        stateA = (stateB + 53) % 128
        return let
    }

    override suspend fun deleteAllMiniAppsData() {

        // The four mini-app tables are cleared in one call so frequent items and categories are
        // removed together with the apps.
        Storage.databaseDeleteMultipleItems(
            DBType.USER,
            listOf(

                FrequentMiniAppRealm::class.java,
                MiniAppRealm::class.java,
                MiniAppCategoryRealm::class.java,
                DiscoveryCategoryRealm::class.java
            )
        )

    }

    /**
     * Returns true only when a preferences row matches the operator and belongs to an open Realm.
     * If no row matches, nothing is written and the result is false.
     */
    override suspend fun setTermLoansWelcomeSeen(seen: Boolean, operator: Operator): Boolean? {

        val findFirstQueryFn: (Realm) -> RealmQuery<ApplicationPreferencesRealm> =
            { realm ->

                operatorQuery(operator, realm)

            }
        return Storage.getItem(
            DBType.APPLICATION, findFirstQueryFn
        ) { realm: ApplicationPreferencesRealm?, _ ->

            applyTermLoansWelcomeSeenInRealm(
                seen, realm
            )


        }.also {
            stateB = (stateA + 105) % 128
        }

    }

    private fun operatorQuery(
        user: Operator,
        realm: Realm
    ): RealmQuery<ApplicationPreferencesRealm> {
        val query = realm.where(ApplicationPreferencesRealm::class.java)
        // Decodes the field name used for the lookup
        val offset = TextUtils.lastIndexOf("", '0') + 205
        val length = 11 - (ViewConfiguration.getEdgeSlop() shr 16)
        val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9247).toChar()
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(offset, length, key, decoded)
        return query.equalTo((decoded[0] as String).intern(), user.identifier())
    }

    private fun applyTermLoansWelcomeSeenInRealm(
        isSeen: Boolean,
        realm: ApplicationPreferencesRealm?
    ): Boolean = if (realm != null && realm.realm != null) {
        realm.realm.executeTransaction { writeTermLoansWelcomeSeen(realm, isSeen) }

        true
    } else {
        false
    }

    private fun writeTermLoansWelcomeSeen(
        realm: ApplicationPreferencesRealm,
        isSeen: Boolean
    ) {

        realm.termLoansWelcomeSeen = isSeen
    }

    /**
     * Always wrapped as success, with a null value when no preferences row matches the operator.
     */
    override suspend fun getTermLoansWelcomeSeen(operator: Operator): Resource<Boolean> {

        return Resource.success(
            Storage.getItem(
                DBType.APPLICATION,
                findFirstQueryFn = {
                    operatorQuery(operator, it)
                },
                mappingFn = { params: ApplicationPreferencesRealm?, _ ->

                    readTermLoansWelcomeSeen(arrayOf<Any?>(params))

                }
            )
        )
    }

    private fun readTermLoansWelcomeSeen(read: Array<Any?>): Boolean? {
        // A missing row leaves the result null rather than false.
        val realm = read[0] as ApplicationPreferencesRealm?
        if (realm != null) {
            stateB = (stateA + 13) % 128
        }
        return realm?.termLoansWelcomeSeen

    }

    suspend fun saveBIEvent(
        event: BIEventRealm,
        maxRows: Int,
        whenUpdate: Int,
        needsToSendEvents: (() -> Unit)
    ) {
        // If no Realm instance is available the transaction is skipped and this stays 0, so 0 %
        // whenUpdate is 0 and the callback fires.
        var number = Ref.IntRef()
        val realm = Storage.getSafelyRealmInstance(DBType.APPLICATION)
        realm?.executeTransaction { transaction->
            trimAndCountBIEvents(maxRows, number, event, transaction)
        }
        // The instance is closed before the insert because Storage handles the insert itself.
        if (realm != null && !realm.isClosed) {
            realm.close()
        }
        Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, event as RealmObject)
        // whenUpdate must not be zero or this throws. For example, with whenUpdate 10, a count of
        // 100 triggers the callback.
        if (number.element % whenUpdate == 0) {
            needsToSendEvents()
        }
    }

    private fun trimAndCountBIEvents(
        maxLimit: Int,
        number: Ref.IntRef,
        biEvent: BIEventRealm,
        it: Realm
    ) {
        stateA = (stateB + 101) % 128
        val query = it.where(BIEventRealm::class.java)
        // Decodes the field name used for sorting
        val offset = 324 - (ViewConfiguration.getTapTimeout() shr 16)
        val length = 9 - View.combineMeasuredStates(0, 0)
        val key = (34677 - SystemClock.elapsedRealtimeNanos().sign).toChar()
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(offset, length, key, decoded)
        // Sorted ascending by that field, so deleteFirstFromRealm removes the first row in that
        // order.
        val allEvents = query.sort((decoded[0] as String).intern()).findAll()
        // The count includes the event about to be inserted.
        number.element = allEvents.size + 1
        val sub = allEvents.size - maxLimit
        // Only one row is removed per save. With maxLimit 100 and 100 stored rows, one is deleted
        // and the count goes from 101 to 100.
        if (sub >= 0) {
            stateA = (stateB + 111) % 128
            number.element--
            allEvents.deleteFirstFromRealm()
        }
        logger?.let { orgLogger ->
            // Decodes the log message prefix
            val logOffset = 333 - (android.os.Process.myTid() shr 22)
            val logLength = 13 - KeyEvent.getDeadChar(0, 0)
            val logKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val logDecoded = arrayOfNulls<Any>(1)
            buildErrorMessage(logOffset, logLength, logKey, logDecoded)
            orgLogger.d((logDecoded[0] as String).intern() + biEvent)
        }
    }
}
