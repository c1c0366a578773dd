package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.shared.FrequentMiniAppRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.toFlow
import java.text.Collator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    // Return the stored mini app frequent data
    override fun getStoredMiniAppFrequentListener(): Flow<List<FrequentMiniAppData>> {
        // With no USER Realm available, callers get one empty list instead of an error.
        val realm = Storage.getSafelyRealmInstance(DBType.USER) ?: return flowOf(listOf())

        // The sort field names are decoded at runtime.
        val firstSortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            (KeyEvent.getMaxKeyCode() shr 16) + 108,
            TextUtils.indexOf("", "", 0) + 16,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            firstSortField
        )
        val secondSortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            124 - ((Process.getThreadPriority(0) + 20) shr 6),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 15,
            (Process.myPid() shr 22).toChar(),
            secondSortField
        )

        // Results load asynchronously and the flow emits again each time they change. The upstream
        // runs on Main, and the list mapping runs on IO.
        return realm.where(FrequentMiniAppRealm::class.java)?.sort(
            (firstSortField[0] as String).intern(), Sort.DESCENDING,
            (secondSortField[0] as String).intern(), Sort.DESCENDING
        )
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull {
                // Turns the results into a plain List for collectors.
                it.toList()
            }
            ?.flowOn(Dispatchers.IO)
            ?: flowOf(listOf())
    }

    /**
     * An existing row is updated in place inside its own transaction. A new row is written only
     * when no row with this mini app id was found.
     */
    override suspend fun addOrUpdateMiniAppFrequent(frequentMiniAppData: FrequentMiniAppData) {
        val isFrequent = Storage.getItem(
            DBType.USER,
            { realm -> buildFrequentMiniAppQuery(frequentMiniAppData, realm) }
        ) { item -> incrementInteraction(item) }

        if (isFrequent) {
            return
        }

        // New entry: the count is raised by one from the value set by from(), and the time of this
        // interaction is stamped.
        val item = FrequentMiniAppRealm.from(frequentMiniAppData).apply {
            interactionCount += 1
            lastInteraction = System.currentTimeMillis()
        }

        Storage.databaseInsertOrUpdateItem(DBType.USER, item)
    }

    /**
     * Looks up the frequent entry for this mini app id. The result decides whether to update the
     * row or insert a new one.
     */
    private fun buildFrequentMiniAppQuery(
        miniappData: FrequentMiniAppData,
        realm: Realm
    ): RealmQuery<FrequentMiniAppRealm> {
        val idField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            (KeyEvent.getMaxKeyCode() shr 16) + 44,
            2 - View.resolveSize(0, 0),
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
            idField
        )
        return realm.where(FrequentMiniAppRealm::class.java)
            .equalTo((idField[0] as String).intern(), miniappData.miniAppId)
    }

    /**
     * Returns false when no row matched (item is null) or the item is not attached to a Realm.
     * Otherwise it always returns true, because the transaction result is non-null.
     */
    private fun incrementInteraction(item: FrequentMiniAppRealm?): Boolean {
        item?.realm?.executeTransaction {
            recordInteraction(item)
        } ?: return false
        return true
    }

    private fun recordInteraction(item: FrequentMiniAppRealm) {
        item.apply {
            interactionCount += 1
            lastInteraction = System.currentTimeMillis()
        }
    }

    /**
     * The delete runs inside a transaction and removes the rows matched by the id query.
     */
    override suspend fun removeMiniAppFrequent(miniAppId: String) {
        Storage.databaseTransactionToDeleteItem(DBType.USER) { realm ->
            realm.queryFrequentMiniAppById(miniAppId)
        }
    }

    /**
     * Matches rows on the mini app id, in the same way as buildFrequentMiniAppQuery.
     */
    private fun Realm.queryFrequentMiniAppById(id: String): RealmQuery<FrequentMiniAppRealm> {
        val idField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            KeyEvent.normalizeMetaState(0) + 44,
            2 - View.combineMeasuredStates(0, 0),
            ExpandableListView.getPackedPositionType(0L).toChar(),
            idField
        )
        return this.where(FrequentMiniAppRealm::class.java)
            .equalTo((idField[0] as String).intern(), id)
    }

    // # favorites
    override suspend fun getFavorites(transactionType: Int): List<Recipient> {
        return Storage.getMultipleItems(
            DBType.USER,
            { realm -> favoriteQueryByType(transactionType, realm) },
            ::toSortedCommonRecipients
        )
    }

    private fun favoriteQueryByType(
        tranType: Int,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val typeField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            50 - View.MeasureSpec.getMode(0),
            13 - (Process.myTid() shr 22),
            TextUtils.getTrimmedLength("").toChar(),
            typeField
        )
        // Only favorites of the single given transaction type are returned.
        val query = realm.where(FavoriteRealm::class.java)
            .equalTo((typeField[0] as String).intern(), tranType)
        val sortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            (ViewConfiguration.getEdgeSlop() shr 16) + 81,
            4 - View.MeasureSpec.getMode(0),
            (Color.rgb(0, 0, 0) + 16795341).toChar(),
            sortField
        )
        // Ascending sort in the query. Callers that map through toSortedCommonRecipients re-sort
        // by name afterwards.
        return query.sort((sortField[0] as String).intern(), Sort.ASCENDING)
    }

    /**
     * The query's own sort is replaced here, so the final order is by name. Collator makes that
     * order follow the device locale rather than raw character codes.
     */
    private fun toSortedCommonRecipients(arr: List<FavoriteRealm>): List<Recipient> {
        return arr.map { it.convertToCommon() }
            .sortedWith(compareBy(Collator.getInstance()) { it.name })
    }

    override suspend fun getFavorite(
        transactionType: Int,
        formattedNumber: String,
        number: String
    ): Recipient? {
        return Storage.getItem(
            DBType.USER,
            { realm ->
                favoriteQueryByNumber(
                    transactionType,
                    formattedNumber,
                    realm
                )
            })
        { favorite -> favorite?.convertToCommon() }
    }

    private fun favoriteQueryByNumber(
        tranType: Int,
        modNo: String,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val typeField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 50,
            TextUtils.getOffsetBefore("", 0) + 13,
            (Process.myTid() shr 22).toChar(),
            typeField
        )
        val query = realm.where(FavoriteRealm::class.java)
            .equalTo((typeField[0] as String).intern(), tranType)
        val numberField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            ((Process.getThreadPriority(0) + 20) shr 6) + 33,
            KeyEvent.getModifierMetaStateMask().toByte() + 12,
            (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 20376).toChar(),
            numberField
        )
        // This is a case-insensitive prefix match on the formatted number, so several favorites
        // can match. getItem then picks one of them.
        return query.beginsWith((numberField[0] as String).intern(), modNo, Case.INSENSITIVE)
    }

    override suspend fun getFavorites(transactionType: IntArray): List<Recipient> {
        return Storage.getMultipleItems(
            DBType.USER,
            { realm ->
                favoriteQueryByTypes(
                    transactionType,
                    realm
                )
            },
            ::toSortedCommonRecipients
        )
    }

    private fun favoriteQueryByTypes(
        tranTypes: IntArray,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java).beginGroup()

        for (i in tranTypes.indices) {
            val typeField = arrayOfNulls<Any>(1)
            buildErrorMessage(
                50 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                ExpandableListView.getPackedPositionType(0L) + 13,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                typeField
            )
            query.equalTo((typeField[0] as String).intern(), tranTypes[i])

            // or() goes only between terms, never after the last one. For types [1, 2] this gives
            // type == 1 OR type == 2.
            if (i != tranTypes.size - 1) {
                query.or()
            }
        }

        val statusField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            62 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 10,
            View.combineMeasuredStates(0, 0).toChar(),
            statusField
        )
        // The status value is read through an Enum method whose name is decoded at runtime.
        val removedStatusValue = try {
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 46205).toChar(),
                7 - ((Process.getThreadPriority(0) + 20) shr 6),
                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                methodName
            )
            // The result is cast to Int because the status field stores the status as an integer.
            Enum::class.java.getMethod(methodName[0] as String)
                .invoke(SyncableObject.SyncStatus.REMOVED) as Int
        } catch (e: Throwable) {
            // Reflection wraps any exception thrown by the invoked method, so its cause is
            // rethrown to surface the real failure; if there is no cause, the caught exception
            // itself is rethrown.
            throw e.cause ?: e
        }

        val sortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            81 - KeyEvent.normalizeMetaState(0),
            4 - TextUtils.getOffsetAfter("", 0),
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 18125).toChar(),
            sortField
        )
        // endGroup() closes the OR group first, so the status check applies to the whole group:
        // (t1 OR t2) AND status != REMOVED.
        return query.endGroup()
            .and()
            .notEqualTo((statusField[0] as String).intern(), removedStatusValue)
            .sort((sortField[0] as String).intern(), Sort.ASCENDING)
    }

    override suspend fun getFavoritesFilteredByInput(
        transactionType: IntArray,
        input: String
    ): List<Recipient> {
        return Storage.getMultipleItems(
            DBType.USER,
            { realm ->
                favoriteQueryByInputAndTypes(
                    input,
                    transactionType,
                    realm
                )
            },
            ::toSortedRecipients
        )
    }

    /**
     * Same ordering as toSortedCommonRecipients, but a null result becomes an empty list.
     */
    private fun toSortedRecipients(arr: List<FavoriteRealm>?): List<Recipient> {
        return arr?.map { it.convertToCommon() }
            ?.sortedWith(compareBy(Collator.getInstance()) { it.name })
            ?: listOf()
    }

    private fun favoriteQueryByInputAndTypes(
        input: String,
        tranTypes: IntArray,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        // The outer group holds (types) AND (text match) together. The inner group holds the OR
        // chain of types, so the trailing status filter is ANDed with both.
        val query = realm.where(FavoriteRealm::class.java)
            .beginGroup()
            .beginGroup()

        for (i in tranTypes.indices) {
            query.equalTo(
                FavoriteRealm.TRAN_TYPE_FIELD, tranTypes[i]
            )

            if (i != tranTypes.size - 1) {
                query.or()
            }
        }
        return query.endGroup()
            .and()
            .beginGroup()
            .contains(FavoriteRealm.NAME_FIELD, input, Case.INSENSITIVE)
            .or()
            .contains(FavoriteRealm.SAFARICOM_NO_FIELD, input, Case.INSENSITIVE)
            .or()
            .contains(FavoriteRealm.ORGANIZATION_ACCOUNT_FIELD, input, Case.INSENSITIVE)
            .endGroup()
            .endGroup()
            .and()
            .notEqualTo(FavoriteRealm.SYNC_STATUS_FIELD, SyncableObject.SyncStatus.REMOVED.toInt())
            .sort(FavoriteRealm.SAFARICOM_NO_FIELD, Sort.ASCENDING)
    }

}
