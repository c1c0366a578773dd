/*
 * Holds the statements screen state for one child store. It fetches pages of transactions through
 * the repository, merges them into an accumulated list and publishes date-grouped sections,
 * loading flags, empty-search states and an error flag as LiveData. init or restoreInstanceState
 * must set the lateinit childStore before any fetch or search reads it. Each request detaches the
 * previous repository LiveData and observes the new one forever with the one shared
 * ResourceObserver, which routes into handleResult or handleFailure. The filter text decides
 * whether a result joins the paged list or is shown alone as a search result.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.search.EmptySearchState
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.adapters.Section
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository

class StoreStatementsViewModel(
    private val repository: OrgTransactionsInfoRepository
) : ViewModel() {

    private val _emptyList = MutableLiveData<EmptySearchState>()
    val emptyList: LiveData<EmptySearchState> get() = _emptyList

    /**
     * Empty means the paged statement list is shown. Any other value blocks loadMore and switches
     * result handling to search mode.
     */
    internal var filter: String = ""

    /**
     * Grows across pages. Only loadTransactions without swipe-to-refresh empties it.
     */
    private var transactionList = mutableListOf<TransactionInfo>()

    private val _sections = MutableLiveData<List<Section<TransactionInfo>>>()
    val transactions: LiveData<List<Section<TransactionInfo>>> get() = _sections

    private val _loading = MutableLiveData<StatementsLoadingType>()
    val showLoading: LiveData<StatementsLoadingType> get() = _loading

    private val _errorState = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> get() = _errorState

    /**
     * A single instance is reused for every source, so detachSource can remove it before a new
     * source is attached.
     */
    private val observer =
        ResourceObserver<Pair<List<TransactionInfo>, Boolean>>(
            onLoading = { showLoadingState() },
            onSuccess = { handleResult(it) },
            onError = { handleFailure(it) }
        )

    private lateinit var childStore: ChildStore

    /**
     * Must be detached before it is replaced or the ViewModel is cleared, or the old source would
     * keep calling the shared observer.
     */
    private var currentSource: LiveData<Resource<Pair<List<TransactionInfo>, Boolean>>>? = null
    var successfulResultReceived = false

    private var isLoading = false
    private var hasMore = false
    private var lastFetchReset: Boolean = false

    /**
     * groupBy keeps first-seen order, so sections follow the list order. For example, three items
     * spread over two days give two sections. When hasMore is true, a third untitled section
     * holding only the LOAD_MORE marker is added.
     */
    private fun groupBySection(items: List<TransactionInfo>): List<Section<TransactionInfo>> {
        return items.groupBy {
            DateUtils.DATE_FORMATTER.instance.applyLocaleTime().format(it.date)
        }.map { (title, group) ->
            Section(
                title = TextResource(title),
                content = group,
            )
        }.toMutableList().apply {
            if(hasMore) {
                add(Section(title = null, content = listOf(TransactionsInfoViewModel.LOAD_MORE)))
            }
        }
    }

    private fun canShowMore(): Boolean {
        // Swipe-refresh needs at least one successful result, something to show and no active
        // search.
        return successfulResultReceived && transactionList.isNotEmpty() && filter.isEmpty()
    }

    private fun postEmptyState(state: EmptySearchState) {
        // Avoids re-notifying observers with an equal state, but value may not yet reflect a
        // pending postValue.
        if (state != _emptyList.value) {
            _emptyList.postValue(state)
        }
    }

    fun init(childStore: ChildStore?) {
        // Fails fast, because every later fetch reads childStore.
        childStore ?: throw RuntimeException("Store info cannot be null")
        this.childStore = childStore
        loadTransactions()
    }

    fun onFilterChanged(
        newFilter: String,
        commitSearch: Boolean
    ) {
        // True when the text did not change. Apart from a committed non-empty search, the branches
        // below act only when this is false.
        val hasChanged = newFilter == filter
        filter = newFilter
        when {
            // Search should be run
            newFilter.isNotEmpty() && commitSearch -> {
                postEmptyState(EmptySearchState.NONE)
                searchTransactions(newFilter)
            }
            // Filter is empty. No search is required
            !hasChanged && newFilter.isEmpty() -> {
                postEmptyState(EmptySearchState.NONE)
                _sections.postValue(groupBySection(transactionList))
                _loading.postValue(StatementsLoadingType(shouldShowSwipeRefresh = false, shouldLoad = false))
            }
            // New text that has not been committed only marks a search as pending.
            !hasChanged -> {
                postEmptyState(EmptySearchState.TO_BE_SEARCHED)
            }
        }
    }

    fun loadTransactions(isSwipeToRefresh: Boolean = false) {
        // Swipe-to-refresh keeps the current list, so the refreshed page merges into it through
        // distinct.
        if (!isSwipeToRefresh) {
            transactionList = mutableListOf()
        }
        fetchTransactions(reset = false)
    }

    fun loadMore(lastDateAvailable: Long) {
        L.d("Load more isLoading=$isLoading hasLoadMore=$hasMore")
        // Requires a known next page, no request in flight and no active search, which stops
        // duplicate page requests while scrolling.
        if (hasMore && !isLoading && filter.isEmpty()) {
            fetchTransactions(reset = true, lastDateAvailable)
        }
    }

    private fun fetchTransactions(reset: Boolean, lastDateAvailable: Long? = null) {
        // Cleared again in handleResult or handleFailure.
        isLoading = true
        L.d("Load more called")
        lastFetchReset = reset
        detachSource()
        currentSource =
            repository.loadStoreTransaction(
                this.viewModelScope,
                lastDateAvailable,
                storeAccountType = childStore.availableBalances.firstOrNull()?.accountTypeName ?: "",
                storeShortCode = childStore.shortCode
            )
                .also { it?.observeForever(observer) }
    }

    private fun searchTransactions(query: String) {
        detachSource()
        currentSource = repository
            .getStoreFilteredTransactions(
                this.viewModelScope,
                query,
                childStore.shortCode,
                childStore.accountNumber
            )
            .also { it?.observeForever(observer) }
    }

    override fun onCleared() {
        super.onCleared()
        detachSource()
    }

    private fun detachSource() {
        currentSource?.removeObserver(observer)
        currentSource = null
    }

    fun onError(errorType: ErrorType) {
        // Returns when there is no search text. Error types other than the two listed leave the
        // empty state unchanged.
        if (filter.length <= 0) return
        when (errorType) {
            is ErrorType.Network.Generic -> postEmptyState(EmptySearchState.NO_RESULTS)
            is ErrorType.Network.NoConnection -> postEmptyState(EmptySearchState.ERROR)
        }
    }

    private fun showLoadingState() {
        _loading.postValue(StatementsLoadingType(
            shouldShowSwipeRefresh = canShowMore(),
            shouldLoad = true
        ))
    }

    private fun handleResult(result: Pair<List<TransactionInfo>?, Boolean?>?) {
        isLoading = false
        // In list mode the page is appended and deduplicated by TransactionInfo equality. For
        // example, [a,b] plus the page [b,c] becomes [a,b,c].
        if (filter.isEmpty()) {
            successfulResultReceived = true

            result?.let {
                it.first?.let { transactions ->
                    transactionList.addAll(transactions)
                    transactionList = transactionList.distinct().toMutableList()
                }
            }
            hasMore = result?.second ?: false
            _sections.postValue(
                groupBySection(transactionList)
            )
        } else {
            // Search results are shown directly and not cached. An empty or null result only posts
            // NO_RESULTS and keeps the previous sections and hasMore.
            val list = result?.first ?: emptyList()
            if (list.isEmpty()) {
                postEmptyState(EmptySearchState.NO_RESULTS)
            } else {
                hasMore = result?.second ?: false
                _sections.postValue(
                    groupBySection(list)
                )
            }
        }
        // Any success clears the error flag, then stops the loading indicator.
        _errorState.postValue(false)
        _loading.postValue(StatementsLoadingType(
            shouldShowSwipeRefresh = canShowMore(),
            shouldLoad = false
        ))
    }

    private fun handleFailure(type: ErrorType) {
        isLoading = false
        _loading.postValue(StatementsLoadingType(
            shouldShowSwipeRefresh = canShowMore(),
            shouldLoad = false
        ))
        // Search failures become empty-search states. List failures raise the error flag instead.
        if (filter.isNotEmpty()) {
            onError(type)
        } else {
            _errorState.postValue(true)
        }
    }

    fun saveInstanceState(bundle: Bundle) {
        // childStore must already be set, or the lateinit read throws.
        bundle.putParcelable(ARG_CHILD_STORE, childStore)
    }

    fun restoreInstanceState(bundle: Bundle) {
        // Throws a NullPointerException when the bundle has no saved store.
        childStore = bundle.getParcelable(ARG_CHILD_STORE)!!
    }

    companion object {

        private const val ARG_CHILD_STORE = "CHILD_STORE"
    }
}
