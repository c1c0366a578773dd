/*
 * Reads and changes the stored transactions and cache timestamps in the user database through
 * Storage. Every change to transactions bumps the transactionsVersion counter. Each observing flow
 * is a map over that counter, so a bump makes it run its query again and emit the fresh result.
 * Writes to cache timestamps do not bump the counter, so they never wake those observers. Reads
 * return copies detached with copyFromRealm, except getTransactionsResults, which returns live
 * results together with the open Realm that the caller has to close.
 */
package com.dortatra.mpesa.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesUpdate
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm
import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The transactions (statements) of the logged-in operator and the cache timestamps kept beside
 * them, in the user database.
 *
 * Every change made through this object moves [transactionsVersion] on, so the flows and the
 * LiveData handed out here read the transactions again after each change.
 */
object SharedStorage {

    private const val FIELD_ID = "id"
    private const val FIELD_ACCOUNT_TYPE = "accountType"
    private const val FIELD_END_TIME = "endTime"
    private const val FIELD_CATEGORY = "category"
    private const val FIELD_IS_CREDIT = "isCredit"
    private const val FIELD_VALUE = "value"
    private const val FIELD_DETAILS = "details"
    private const val FIELD_SENDER_NAME = "senderName"
    private const val FIELD_TIMESTAMP_NAME = "cacheTimestampName"

    /**
     * Counts the changes made to the stored transactions.
     */
    private val transactionsVersion = MutableStateFlow(0L)

    /**
     * Every write to transactions calls this afterwards. StateFlow conflates fast updates, so
     * adding one each time always gives a new value, but a collector may jump from 3 to 5 and run
     * its query only once.
     */
    private fun transactionsChanged() {
        transactionsVersion.value = transactionsVersion.value + 1
    }

    private fun transactionsQuery(realm: Realm): RealmQuery<TransactionsRealm> =
        realm.where(TransactionsRealm::class.java)

    /**
     * Emits after every change of the stored transactions (and once when observed).
     */
    fun observeTransactionChanges(): LiveData<Long> = transactionsVersion.asLiveData()

    /**
     * All stored transactions, newest first, read again after every change.
     */
    val storedTransactionsAsFlow: Flow<List<TransactionsRealm>>
        get() = transactionsVersion.map {
            // This runs once per counter value. The query sorts by endTime, newest first, and
            // toUnmanaged copies managed results out with copyFromRealm so the list outlives the
            // read.
            Storage.getMultipleItems(
                DBType.USER,
                { realm -> transactionsQuery(realm).sort(FIELD_END_TIME, Sort.DESCENDING) },
                { results -> results.toUnmanaged() }
            )
        }

    /**
     * The stored value of the cache timestamp [name], or null when none is stored.
     */
    suspend fun getCachedTimestampValue(name: String): Long? = Storage.getItem(
        DBType.USER,
        { realm: Realm -> realm.where(CacheTimestampRealm::class.java).equalTo(FIELD_TIMESTAMP_NAME, name) },
        { stored: CacheTimestampRealm? -> stored?.cacheTimestampValue }
    )

    suspend fun setCachedTimestampValue(name: String, value: Long) {
        Storage.databaseInsertOrUpdateItem(DBType.USER, CacheTimestampRealm(name, value))
    }

    /**
     * Deletes every row whose cacheTimestampName equals name. After that, getCachedTimestampValue
     * returns null for that name.
     */
    suspend fun clearCachedTimestampValue(name: String) {
        Storage.databaseTransactionToDeleteItems(DBType.USER) { realm ->
            realm.where(CacheTimestampRealm::class.java).equalTo(FIELD_TIMESTAMP_NAME, name)
        }
    }

    /**
     * True when the transaction [id] is stored, for [accountType] when one is given.
     */
    suspend fun hasTransaction(id: String, accountType: String?): Boolean =
        Storage.databaseGetItemCount(DBType.USER) { realm ->
            transactionsQuery(realm).equalTo(FIELD_ID, id).let { query ->
                if (accountType.isNullOrEmpty()) query else query.equalTo(FIELD_ACCOUNT_TYPE, accountType)
            }.count()
        } > 0

    /**
     * True when the transaction [id] of [accountType] is stored.
     */
    suspend fun containsTransaction(id: String, accountType: String): Boolean = hasTransaction(id, accountType)

    /**
     * Deletes the stored transactions of [accountType], or all of them without one.
     */
    suspend fun deleteTransactions(accountType: String?) {
        // isNullOrEmpty treats a null and an empty accountType alike and drops the filter, so
        // either one deletes every stored transaction.
        Storage.databaseTransactionToDeleteItems(DBType.USER) { realm ->
            transactionsQuery(realm).let { query ->
                if (accountType.isNullOrEmpty()) query else query.equalTo(FIELD_ACCOUNT_TYPE, accountType)
            }
        }
        // This bumps the counter even when no row matched, so observers may read an unchanged list
        // again.
        transactionsChanged()
    }

    /**
     * Deletes the stored transactions made before [timestamp].
     */
    suspend fun deleteTransactionsBeforeDate(timestamp: Long) {
        // lessThan is strict, so a transaction whose endTime equals timestamp is kept. With
        // timestamp 1000, a row at 999 is deleted and a row at 1000 stays.
        Storage.databaseTransactionToDeleteItems(DBType.USER) { realm ->
            transactionsQuery(realm).lessThan(FIELD_END_TIME, timestamp)
        }
        transactionsChanged()
    }

    /**
     * The earliest stored transaction made after [timestamp].
     */
    suspend fun getFirstTransactionAfter(timestamp: Long): TransactionsRealm? = Storage.getItem(
        DBType.USER,
        { realm: Realm -> transactionsQuery(realm).greaterThan(FIELD_END_TIME, timestamp).sort(FIELD_END_TIME, Sort.ASCENDING) },
        { transaction: TransactionsRealm?, realm: Realm? -> transaction?.let { realm?.copyFromRealm(it) } }
    )

    /**
     * When the oldest stored transaction was made, or null when none is stored.
     */
    suspend fun getOldestTransactionTimestamp(): Long? = Storage.getValue(
        DBType.USER,
        { realm: Realm -> transactionsQuery(realm).min(FIELD_END_TIME) },
        { oldest: Number? -> oldest?.toLong() }
    )

    /**
     * The stored transaction [transactionId], detached from the database.
     */
    fun getTransactionInfo(transactionId: String): TransactionsRealm? = Storage.getItem(
        DBType.USER,
        { realm: Realm -> transactionsQuery(realm).equalTo(FIELD_ID, transactionId) },
        { transaction: TransactionsRealm?, realm: Realm? -> transaction?.let { realm?.copyFromRealm(it) } }
    )

    /**
     * Sets the category of the stored transaction [transactionId]; no category clears it. The
     * result tells whether a transaction was updated.
     */
    fun updateTransactionCategory(newCategory: Category?, transactionId: String): Deferred<Boolean> =
        GlobalScope.async(Dispatchers.IO) {
            // This stays false when the query matched nothing. In that case the counter is not
            // touched and the Deferred resolves to false.
            var updated = false
            Storage.updateItems(
                DBType.USER,
                { realm -> transactionsQuery(realm).equalTo(FIELD_ID, transactionId) }
            ) { (realm, transactions) ->
                realm.executeTransaction {
                    // The category is stored by its enum name, and a null newCategory writes an
                    // empty string through orEmpty.
                    transactions.forEach { transaction -> transaction.category = newCategory?.name.orEmpty() }
                }
                updated = transactions.isNotEmpty()
            }
            // Only an actual update moves the counter here, unlike the deletes above.
            if (updated) {
                transactionsChanged()
            }
            updated
        }

    /**
     * Records which operator made each sale of [salesUpdates] on the stored transactions; an
     * update without an operator clears the record.
     */
    suspend fun updateTransactionRecordedSales(salesUpdates: List<OperatorSalesUpdate>) {
        // Returns before touching the database or the counter when there is nothing to record.
        if (salesUpdates.isEmpty()) {
            return
        }
        // Keyed by transaction id. If the list holds two updates for one id, associateBy keeps the
        // later one, so [t1→A, t1→B] records B.
        val updates = salesUpdates.associateBy { it.transactionId }
        Storage.updateItems(
            DBType.USER,
            { realm -> transactionsQuery(realm).`in`(FIELD_ID, updates.keys.toTypedArray()) }
        ) { (realm, transactions) ->
            realm.executeTransaction {
                // The rows come from an in-query over the same keys, so the elvis return only
                // guards the map lookup. Each matched row then gets either a cleared link or a
                // link to a managed RecordSaleInfoRealm.
                transactions.forEach { transaction ->
                    val update = updates[transaction.id] ?: return@forEach
                    transaction.recordSaleInfo = if (update.isEmpty()) {
                        null
                    } else {
                        // it is the Realm of the running transaction. copyToRealmOrUpdate returns
                        // the managed copy, and that copy is what the link is set to. An existing
                        // row with the same primary key is updated rather than duplicated.
                        it.copyToRealmOrUpdate(
                            RecordSaleInfoRealm(update.operatorName, update.shortCode, update.operatorId)
                        )
                    }
                }
            }
        }
        // This moves the counter even when none of the ids was stored.
        transactionsChanged()
    }

    /**
     * The stored transactions made between [startDate] and [endDate], of [category] when one is
     * given and with money on the [type] side of their parcels when one is given, mapped by
     * [mapper]; read again after every change.
     */
    fun <T> observeFilteredStoredTransactions(
        category: Category?,
        startDate: Long,
        endDate: Long,
        type: String?,
        mapper: (RealmResults<TransactionsRealm>) -> List<T>
    ): Flow<List<T>> = transactionsVersion.map {
        Storage.getMultipleItems(
            DBType.USER,
            { realm ->
                var query = transactionsQuery(realm).between(FIELD_END_TIME, startDate, endDate)
                // Filters are added only for the arguments that are given. between includes both
                // ends, so a transaction at exactly endDate still counts.
                if (category != null) {
                    query = query.equalTo(FIELD_CATEGORY, category.name)
                }
                if (type != null) {
                    // type is used directly as a column name, so it must name a numeric field of
                    // TransactionsRealm. For a name x, only rows where x is above zero remain.
                    query = query.greaterThan(type, 0.0)
                }
                query
            },
            { results -> mapper(results as RealmResults<TransactionsRealm>) }
        )
    }

    /**
     * The sum of the money paid out between [startDate] and [endDate]; read again after every
     * change.
     */
    fun getTransactionsDebitSumCursor(startDate: Long, endDate: Long): Flow<Double?> = transactionsVersion.map {
        // Keeps only debit rows (isCredit false) in the date range and sums the value column,
        // returning the Number as a Double. A null result stays null.
        Storage.getValue(
            DBType.USER,
            { realm: Realm ->
                transactionsQuery(realm)
                    .between(FIELD_END_TIME, startDate, endDate)
                    .equalTo(FIELD_IS_CREDIT, false)
                    .sum(FIELD_VALUE)
            },
            { sum: Number? -> sum?.toDouble() }
        )
    }

    /**
     * The stored transactions of [accountType], newest first: money in or money out only when
     * [isCredit] is given, matching [searchTerm] when one is given. The caller maps them and then
     * closes the returned Realm.
     */
    fun getTransactionsResults(
        isCredit: Boolean?,
        accountType: String,
        searchTerm: String?
    ): Pair<Realm, RealmResults<TransactionsRealm>>? {
        // Returns null when Storage cannot provide a Realm. Otherwise this instance stays open and
        // belongs to the caller.
        val realm = Storage.getSafelyRealmInstance(DBType.USER) ?: return null
        var query = transactionsQuery(realm).equalTo(FIELD_ACCOUNT_TYPE, accountType)
        if (isCredit != null) {
            query = query.equalTo(FIELD_IS_CREDIT, isCredit)
        }
        // The three contains matches are grouped into one OR term that is ANDed with the account
        // and credit filters. Without the group, a match on senderName or id alone would bypass
        // the accountType filter.
        if (!searchTerm.isNullOrEmpty()) {
            query = query.beginGroup()
                .contains(FIELD_DETAILS, searchTerm, Case.INSENSITIVE)
                .or().contains(FIELD_SENDER_NAME, searchTerm, Case.INSENSITIVE)
                .or().contains(FIELD_ID, searchTerm, Case.INSENSITIVE)
                .endGroup()
        }
        // findAll gives live results tied to realm, so they are valid only until the caller closes
        // it.
        return realm to query.sort(FIELD_END_TIME, Sort.DESCENDING).findAll()
    }

    /**
     * Copies of the transactions that outlive the Realm they were read from.
     */
    private fun List<TransactionsRealm>.toUnmanaged(): List<TransactionsRealm> =
        (this as? RealmResults<TransactionsRealm>)?.let { results -> results.realm.copyFromRealm(results) } ?: this
}
