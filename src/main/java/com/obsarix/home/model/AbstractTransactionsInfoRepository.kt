/*
 * Abstract base for a statements repository: it keeps shared paging and UI state and leaves
 * transaction loading, category updates and statement generation to subclasses.
 * getLatestStatements and getOldestStatements both pass through to the abstract getStatements,
 * differing only in the StatementsOperation they build and their default page size, and they log
 * when the returned flow starts. Subclasses set hasMoreItems after loading, and callers read it
 * through needsToGetMoreTransactions to decide whether to page further.
 */
package com.obsarix.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.statements.Category
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Base repository for transaction related queries and requests, exposed as LiveData or Flow.
 */
abstract class AbstractTransactionsInfoRepository(val configurations: ConfigurationRepository) {

    /**
     * AtomicBoolean lets these flags be read and flipped from different coroutines or threads
     * without extra locking; both start false.
     */
    val loadTransactionNeeded = AtomicBoolean(false)
    val refreshListUiNeeded = AtomicBoolean(false)

    /**
     * loadingState is a read-only view of this same MutableLiveData instance, so every value
     * posted to _loadingState reaches observers of loadingState.
     */
    val _loadingState = MutableLiveData<StatementsLoadingType>()
    val loadingState: LiveData<StatementsLoadingType> = _loadingState

    /**
     * Only subclasses can set this; it stays false until a load sets it, so
     * needsToGetMoreTransactions reports false before the first load.
     */
    var hasMoreItems: Boolean = false
        protected set

    /**
     * Null until something assigns it; callers must handle the null case.
     */
    var currentLiveData: LiveData<Pair<List<TransactionInfo>, Boolean>>? = null

    abstract fun getErrorLoadingTransactions(): LiveData<ErrorState?>
    abstract fun getErrorLoadingFilteredTransactions(): LiveData<ErrorState?>

    /**
     * Base implementation returns an empty [LiveData]; subclasses provide the transactions.
     */
    open fun getTransactions(
        scope: CoroutineScope,
        direction: TransactionDirection,
        searchTerm: String? = null,
        currency: String? = null
    ): LiveData<Pair<List<TransactionInfo>, Boolean>> {
        // An empty liveData builder block emits nothing, so observers of this default never
        // receive a value.
        return liveData {}
    }

    abstract fun loadTransaction(
        scope: CoroutineScope,
        latestDateAvailable: Long?,
        isInitState: Boolean,
        isCredit: Boolean,
        isSwipeToRefresh: Boolean,
        initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.REQUEST,
        currency: String? = null,
        correlationData: CorrelationData?
    )

    abstract fun stopCurrentJobs()

    abstract fun getStoredTransactions(): Flow<List<TransactionInfo>>

    /**
     * Defaults to the reduced limit, while getOldestStatements defaults to the larger default
     * limit.
     */
    fun getLatestStatements(
        statementsLimit: Int = configurations.reducedStatementsLimit(),
        accountType: String? = null,
        initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.REQUEST,
        correlationData: CorrelationData? = null
    ): Flow<Resource<Long>> {
        val latestStatementsOperation = StatementsOperation.GetLatestStatements
        return getStatements(
            latestStatementsOperation,
            statementsLimit,
            accountType,
            initiationType,
            correlationData
        ).onStart {
            // onStart runs on every collection of the cold flow, before getStatements' upstream
            // begins, so the log repeats on each collect.
            L.d("getLatestStatements called")
        }
    }

    fun getOldestStatements(
        oldestTransactionTimestamp: Long,
        statementsLimit: Int = configurations.defaultStatementsLimit(),
        accountType: String? = null,
        initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.REQUEST,
        correlationData: CorrelationData? = null
    ): Flow<Resource<Long>> {
        // The timestamp travels inside the operation, so getStatements gets the paging anchor
        // without an extra parameter.
        val oldestStatementsOperation =
            StatementsOperation.GetOldestStatements(oldestTransactionTimestamp)
        return getStatements(
            oldestStatementsOperation,
            statementsLimit,
            accountType,
            initiationType,
            correlationData
        )
            .onStart {
                L.d("getOldestStatements called with oldestTransactionTimestamp=$oldestTransactionTimestamp")
            }
    }

    /**
     * Overrides inherit these default values and cannot redeclare them, so every call that omits
     * statementsLimit uses defaultStatementsLimit().
     */
    abstract fun getStatements(
        statementsOperation: StatementsOperation,
        statementsLimit: Int = configurations.defaultStatementsLimit(),
        accountType: String? = null,
        initiationType: StatementsRequestInitiationType,
        correlationData: CorrelationData? = null
    ): Flow<Resource<Long>>

    abstract fun updateTransactionCategory(
        givenScope: CoroutineScope,
        msisdn: String,
        newCategory: Category,
        transactionId: String,
        correlationData: CorrelationData
    ): LiveData<Resource<Boolean>>

    abstract fun generateStatements(
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        accountTypes: List<String>? = null,
        customStore: ChildStore? = null,
        fileType: String? = null
    ): Flow<Resource<String>>

    /**
     * Reports the flag a subclass last set after loading; false means paging should stop.
     */
    fun needsToGetMoreTransactions(): Boolean {
        return hasMoreItems
    }
}
