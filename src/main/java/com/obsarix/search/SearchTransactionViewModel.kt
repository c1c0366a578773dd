/*
 * Runs transaction search on top of the inherited transaction list. The filter text chooses a
 * loading direction and an empty-view state, and load errors map to empty-view states. Record-sale
 * changes are patched into the current sections and republished. The inherited filter,
 * transactions and emptyList values are the state these methods share.
 */
package com.obsarix.search

import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.RecordSaleInfo
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.utils.DateHelper
import com.dortatra.mpesa.commons.ErrorType

open class SearchTransactionViewModel(
    repository: AbstractTransactionsInfoRepository,
    localeProvider: LocaleProvider,
    correlationDataProvider: CorrelationDataProvider?,
    dateHelper: DateHelper
) : TransactionsInfoViewModel(
    repository, localeProvider, correlationDataProvider, dateHelper
) {

    /**
     * Set only by setTransactionsAvailable and never cleared here; once true, isInErrorState
     * returns false.
     */
    private var transactionsAvailable = false

    open fun onFilterChanged(newFilter: String, commitSearch: Boolean) {
        // Compared before the assignment below. For example, typing "abc" uncommitted gives
        // TO_BE_SEARCHED with NONE, committing "abc" while no search loads gives FILTER, clearing
        // gives BOTH, and repeating "abc" uncommitted does nothing.
        val isSameFilter = newFilter == filter
        filter = newFilter
        if (newFilter.isNotEmpty() && commitSearch && !isLoadingSearch()) {
            updateEmptyListState(EmptySearchState.NONE)
            changeFilter(TransactionDirection.FILTER)
        } else if (!isSameFilter && newFilter.isEmpty()) {
            val emptyListState =
                if (isInErrorState()) {
                    EmptySearchState.TRANSACTION_LIST_ERROR
                } else {
                    EmptySearchState.NONE
                }
            updateEmptyListState(emptyListState)
            stopCurrentOperations()
            changeFilter(TransactionDirection.BOTH)
        } else if (!isSameFilter) {
            updateEmptyListState(EmptySearchState.TO_BE_SEARCHED)
            stopCurrentOperations()
            changeFilter(TransactionDirection.NONE)
        }
    }

    /**
     * Acts only when the list value exists and is empty. During a search, a generic network error
     * shows NO_RESULTS and no connection shows ERROR, while other types change nothing. Without a
     * search, any non-null error posts TRANSACTION_LIST_ERROR directly.
     */
    fun onError(errorType: ErrorType?) {
        if (transactions.value?.isEmpty() == true && filter.isNotEmpty()) {
            if (errorType is ErrorType.Network.Generic) {
                updateEmptyListState(EmptySearchState.NO_RESULTS)
            } else if (errorType is ErrorType.Network.NoConnection) {
                updateEmptyListState(EmptySearchState.ERROR)
            }
        } else if (errorType != null && transactions.value?.isEmpty() == true) {
            _emptyList.postValue(EmptySearchState.TRANSACTION_LIST_ERROR)
        }
    }

    fun onClearSearch() {
        onFilterChanged("", false)
    }

    fun onRetryClicked() {
        refresh()
    }

    fun setTransactionsAvailable() {
        transactionsAvailable = true
    }

    protected fun isInErrorState(): Boolean {
        return if (transactionsAvailable) {
            false
        } else {
            // True only for a LoadingStatement error whose errorInfo has a non-null second
            // component.
            val error = errorType.value as? ErrorState.ErrorData.LoadingStatement
            error?.errorInfo?.second != null
        }
    }

    protected fun updateEmptyListState(state: EmptySearchState) {
        // Skips posting when the state already matches the current value.
        if (state != emptyList.value) {
            _emptyList.postValue(state)
        }
    }

    protected fun isLoadingSearch(): Boolean {
        val loading = loadingState.value as? StatementsLoadingType
        // Elvis binds tighter than &&, so this needs a StatementsLoadingType asking to load and
        // the FILTER direction.
        return loading?.shouldLoad ?: false &&
                currentDirection == TransactionDirection.FILTER
    }

    override fun processEmptyResult(emptyResult: Boolean) {
        // An empty result keeps the current state, so error or prompt states stay shown.
        if (!emptyResult) {
            updateEmptyListState(EmptySearchState.NONE)
        }
    }

    fun onCashierModeOperation(assignmentResponse: AbstractCashierModeAssignmentViewModel.AssignmentResponse) {
        if (filter.isNotEmpty()) {
            updateRecordSaleInfo(
                assignmentResponse.transactionId,
                assignmentResponse.recordedSaleInfo
            )
        }
        // Set through value, so this runs on the main thread; the id is published even with no
        // search.
        _transactionAssignUpdate.value = assignmentResponse.transactionId
    }

    fun onTransactionDetailsResult(transaction: TransactionInfo?) {
        if (filter.isEmpty() || transaction == null) return
        val modified = updateRecordSaleInfo(transaction.id, transaction.recordSaleInfo)
        // Publishes only after a change; a null id is sent as an empty string.
        if (modified) _transactionAssignUpdate.value = transaction.id ?: ""
    }

    private fun updateRecordSaleInfo(
        transactionId: String?,
        recordSaleInfo: RecordSaleInfo?
    ): Boolean {
        // The new list holds the same Section objects, so items change in place and the copy is
        // posted even when nothing changed; for example, item t1 holding A and given B becomes B,
        // and the method returns true.
        val sectionsCopy =
            transactions.value?.map { it }?.toMutableList() ?: mutableListOf<Section<TransactionInfo>>()
        var modified = false
        sectionsCopy.forEach { section ->
            val content = section.content.map { transactionInfo ->
                if (transactionInfo.id == transactionId &&
                    transactionInfo.recordSaleInfo != recordSaleInfo
                ) {
                    transactionInfo.recordSaleInfo = recordSaleInfo
                    modified = true
                }
                transactionInfo
            }
            section.content = content
        }
        _transactions.postValue(sectionsCopy)
        return modified
    }
}
