/*
 * Turns the repository's transaction data into date-grouped list sections and starts statement
 * requests. changeFilter swaps the LiveData that the mediator `_transactions` observes. Each
 * emission passes through transactionsObserver to postTransactions, which groups items on the IO
 * dispatcher and adds a LOAD_MORE placeholder when the pair's Boolean is true. Refresh, swipe and
 * load-more requests all go through makeTransactionRequest, behind the isLoading check. The
 * repository's need-load and need-refresh flags are read and cleared in one step.
 */
package com.obsarix.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.locale.LocaleProvider
import com.obsarix.search.EmptySearchState
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for transactions and statements.
 */
open class TransactionsInfoViewModel(
    private val repository: AbstractTransactionsInfoRepository,
    private val localeProvider: LocaleProvider,
    private val correlationDataProvider: CorrelationDataProvider?,
    private val dateHelper: DateHelper,
) : ViewModel() {
    var isLoading: Boolean = false
        protected set
    var filter: String = ""
    var currentDirection: TransactionDirection = TransactionDirection.CREDIT
    var isLoadingMore: Boolean = false
    /**
     * Starts true, and changeFilter sets it to false every time the source is swapped; no shown
     * method sets it back to true.
     */
    val runDiff: AtomicBoolean = AtomicBoolean(true)

    val _transactions: MediatorLiveData<List<Section<TransactionInfo>>> = MediatorLiveData()
    val transactions: LiveData<List<Section<TransactionInfo>>> = _transactions

    val _transactionAssignUpdate = MutableLiveData<String>()
    val transactionAssignUpdate: LiveData<String> = _transactionAssignUpdate

    /**
     * These are taken from the repository once, when the ViewModel is built, and are not
     * re-fetched when the filter changes.
     */
    val errorType: LiveData<ErrorState?> = repository.getErrorLoadingTransactions()
    val filteredErrorType: LiveData<ErrorState?> = repository.getErrorLoadingFilteredTransactions()
    val loadingState: LiveData<StatementsLoadingType> = repository.loadingState

    protected val _emptyList = MutableLiveData<EmptySearchState>()
    val emptyList: LiveData<EmptySearchState> = _emptyList

    /**
     * Swaps the observed source only; it starts no request, unlike initTransactions.
     */
    open fun init(direction: TransactionDirection) {
        changeFilter(direction)
    }

    /**
     * First load of the list: shows [defaultTransactionDirection] and requests the statements,
     * unless a request is already running.
     */
    open fun initTransactions(defaultTransactionDirection: TransactionDirection) {
        init(defaultTransactionDirection)
        if (!isLoading) {
            refresh()
        }
    }

    /**
     * The wallet shown changed: the list keeps its direction and shows the transactions in
     * [currency].
     */
    open fun onWalletChanged(currency: String) {
        changeFilter(currency = currency)
    }

    fun refreshOnSwipe() {
        L.d("Load more isLoading=$isLoading")
        if (!isLoading) {
            makeTransactionRequest(
                false,
                null,
                isSwipeToRefresh = true,
                isInitState = true,
                StatementsRequestInitiationType.REFRESH,
            )
        }
    }
    /**
     * The default type is REQUEST; loadTransactionsIfNeeded passes REFRESH instead.
     */
    fun refresh(initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.REQUEST) {
        L.d("Load more isLoading=$isLoading")
        if (!isLoading) {
            makeTransactionRequest(false, null, isSwipeToRefresh = false, isInitState = true, initiationType)
        }
    }

    fun changeFilter(direction: TransactionDirection? = null, currency: String? = null) {
        isLoadingMore = false
        runDiff.set(false)
        // The repository's current LiveData is detached before a new one is requested, so an
        // earlier source cannot keep posting into `_transactions` alongside the new one.
        repository.currentLiveData?.let { _transactions.removeSource(it) }
        // A null direction keeps the previous one, so onWalletChanged changes only the currency; a
        // null currency is passed through to getTransactions as is.
        if (direction != null) {
            currentDirection = direction
        }
        _transactions.addSource(
            repository.getTransactions(
                viewModelScope, currentDirection, filter, currency,
            ),
            transactionsObserver,
        )
    }

    /**
     * Call this method to load more transactions (loading more)
     */
    fun loadMore(lastDateAvailable: Long) {
        L.d("Load more isLoading=$isLoading")
        // lastDateAvailable is the paging point, and isInitState is false, so the repository is
        // asked to extend the list rather than restart it.
        if (!isLoading) {
            makeTransactionRequest(
                true,
                lastDateAvailable,
                isSwipeToRefresh = false,
                isInitState = false,
                StatementsRequestInitiationType.LOAD_MORE,
            )
        }
    }

    open fun makeTransactionRequest(
        isLoadingMore: Boolean,
        lastDateAvailable: Long?,
        isSwipeToRefresh: Boolean,
        isInitState: Boolean,
        initiationType: StatementsRequestInitiationType,
    ) {
        // isLoading is true only for the duration of the loadTransaction call and is cleared as
        // soon as that call returns.
        isLoading = true
        L.d("Load more called")
        // The parameter has the same name as the property, so `this.` is needed to store it.
        this.isLoadingMore = isLoadingMore
        repository.loadTransaction(
            viewModelScope,
            lastDateAvailable,
            isInitState,
            currentDirection.isMoneyIn(),
            isSwipeToRefresh,
            initiationType,
            correlationData = correlationDataProvider?.correlationData,
        )
        // The correlation data has already been handed to the repository, so the id is reset once
        // it has been used.
        correlationDataProvider?.resetCorrelationId()
        isLoading = false
    }

    fun stopCurrentOperations() {
        repository.stopCurrentJobs()
    }

    open fun loadTransactionsIfNeeded(): Boolean {
        // getAndSet reads and clears the flag atomically, so each time it is raised only one
        // caller gets true and triggers the refresh.
        return if (repository.loadTransactionNeeded.getAndSet(false)) {
            refresh(StatementsRequestInitiationType.REFRESH)
            true
        } else {
            false
        }
    }

    fun refreshListUiNeeded(): Boolean {
        return repository.refreshListUiNeeded.getAndSet(false)
    }

    protected open fun processEmptyResult(emptyResult: Boolean) {
    }

    /**
     * One observer instance is reused for every source that changeFilter adds.
     */
    private val transactionsObserver = Observer<Pair<List<TransactionInfo>, Boolean>> {
        postTransactions(it)
    }

    private fun postTransactions(pair: Pair<List<TransactionInfo>, Boolean>) {
        viewModelScope.launch(Dispatchers.IO) {

            val dateFormat = "dd MMMM yyyy"
            val simpleDateFormat = DateUtils.getTranslatableDateFormatter(
                dateFormat,
                localeProvider.getLocale(),
                dateHelper.customTranslations
            ).applyLocaleTime()
            // groupBy keeps the keys in the order they first appear, so sections follow the order
            // of the incoming list. For example, three items spread over two days give two
            // sections, and when pair.second is true a third section with a null header holds
            // LOAD_MORE.
            val grouped = pair.first.groupBy { simpleDateFormat.format(it.date) }
            val sections = mutableListOf<Section<TransactionInfo>>()
            grouped.forEach {
                sections.add(Section(TextResource(it.key), it.value))
            }
            if (pair.second) {
                sections.add(Section(null, listOf(LOAD_MORE)))
            }
            // postValue is used because this runs on the IO dispatcher rather than the main
            // thread.
            _transactions.postValue(sections)
            // When the placeholder section is present, sections is not empty even if no
            // transactions came in.
            processEmptyResult(sections.isEmpty())
        }
    }

    companion object {
        /**
         * A single shared empty transaction is used as the only item of the trailing section that
         * has no header.
         */
        val LOAD_MORE = TransactionInfo.createEmptyTransaction()
    }
}
