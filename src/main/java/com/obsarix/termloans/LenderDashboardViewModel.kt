/*
 * Drives a lender dashboard screen by fetching one lender's data from the repository and turning
 * each loaded LenderInfo into list sections, flags and states that the screen observes. Control
 * runs through a single observer: loading sets the refresh flag, success replaces the stored
 * lender and rebuilds every derived value from it, and failure clears the refresh flag and posts
 * an error message. Every update uses postValue, so these callbacks may run off the main thread.
 * The fetch starts in init, and the observer is detached in onCleared.
 */
package com.obsarix.termloans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.adapters.Section
import com.obsarix.termloans.model.ActiveLoanListItem
import com.obsarix.termloans.model.LoanOfferListItem
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanTransaction
import com.dortatra.mpesa.commons.truncate
import java.util.Calendar
import java.util.Date

class LenderDashboardViewModel(
    private val repository: AbstractTermLoansRepository,
    lender: LenderInfo,
    configurationRepository: ConfigurationRepository
) : ViewModel() {

    /**
     * Starts as the constructor argument and is replaced on each successful load, so later fetches
     * use the id from the latest loaded info.
     */
    private var lender = lender

    private val lenderInfo: MutableLiveData<LenderInfo> = MutableLiveData()
    private val activeLoansData: MutableLiveData<List<Section<ActiveLoanListItem>>> = MutableLiveData()
    private val loanOffersData: MutableLiveData<List<Section<LoanOfferListItem>>> = MutableLiveData()
    private val refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Internal and mutable, so code in the same module can post to it as well as observe it
     * through the read-only getter.
     */
    internal val errorState: MutableLiveData<ErrorMessage> = MutableLiveData()
    private val loanOffersTitleVisible: MutableLiveData<Boolean> = MutableLiveData()
    internal val seeLoansState: MutableLiveData<SeeLoansState> = MutableLiveData()
    private val emptyViewVisible = MutableLiveData<Boolean>()
    private val transactionsData = MutableLiveData<List<Section<LoanTransaction>>>()
    /**
     * Read once at construction, so a later configuration change does not affect this instance's
     * fetching or its transactions list.
     */
    private val transactionsEnabled = configurationRepository.isTermLoansTransactionsEnabled()
    /**
     * The LiveData from the latest fetch, kept so onCleared can detach the observer from it.
     */
    private var dataSource: LiveData<Resource<LenderInfo>>? = null

    /**
     * Registered with observeForever, so it is not tied to a lifecycle owner and has to be removed
     * explicitly.
     */
    private val observer: Observer<Resource<LenderInfo>> = ResourceObserver(
        onLoading = { setLoading() },
        onSuccess = { onLenderInfo(it) },
        onError = { onError(it) }
    )

    init {
        // The fetch begins before any screen subscribes; LiveData keeps the latest posted values,
        // so late observers still receive them.
        fetchDashboardInfo()
    }

    fun getRepository() = repository

    fun getLenderInfoUpdate(): LiveData<LenderInfo> = lenderInfo
    fun getActiveLoansList(): LiveData<List<Section<ActiveLoanListItem>>> = activeLoansData
    fun getLoanOffersList(): LiveData<List<Section<LoanOfferListItem>>> = loanOffersData
    fun getRefreshState(): LiveData<Boolean> = refreshing
    fun getErrorState(): LiveData<ErrorMessage> = errorState
    fun getLoanOffersTitle(): LiveData<Boolean> = loanOffersTitleVisible
    fun getSeeLoansState(): LiveData<SeeLoansState> = seeLoansState
    fun getEmptyView(): LiveData<Boolean> = emptyViewVisible
    fun getTransactionsList(): LiveData<List<Section<LoanTransaction>>> = transactionsData

    fun fetchDashboardInfo(forceRefresh: Boolean = false) {
        // Marks this lender's cache entry false before fetchLenderData runs, so the repository
        // sees the cache as invalid for this id.
        if (forceRefresh) repository.lenderInfoCacheValid[lender.id] = false

        dataSource = repository.fetchLenderData(viewModelScope, lender.id, transactionsEnabled)
        dataSource?.observeForever(observer)
    }

    public override fun onCleared() {
        super.onCleared()
        // Only the most recent data source is detached; clearing the reference drops it.
        dataSource?.removeObserver(observer)
        dataSource = null
    }

    private fun setLoading() {
        refreshing.postValue(true)
    }

    private fun onLenderInfo(info: LenderInfo?) {
        // A null success value is ignored, leaving all previous dashboard state, including the
        // refresh flag, unchanged.
        if (info == null) return
        lender = info
        refreshing.postValue(false)
        lenderInfo.postValue(lender)
        // Each update reads the stored lender, so it has to be assigned before these calls.
        updateActiveLoans()
        updateLoanOffers()
        if (transactionsEnabled) {
            updateTransactions()
        }
        updateSeeLoansState()
        emptyViewVisible.postValue(hasNoData())
    }

    private fun onError(type: ErrorType) {
        // Only a generic network error supplies a code; any other error type yields null and falls
        // through to the retryable message.
        val errorInfo = (type as? ErrorType.Network.Generic)?.errorCode
        // Only this exact code produces the no-credit-limit message without retry; every other
        // code or error type gets the generic title with retry.
        val error = if (errorInfo == "400-95") {
            ErrorMessage(
                icon = R.drawable.ic_term_loans_empty,
                title = TextResource(R.string.termLoans_lender_error_noCreditLimitAssigned_title),
                description = TextResource(R.string.termLoans_lender_error_noCreditLimitAssigned_subtitle),
                showRetry = false
            )
        } else {
            ErrorMessage(
                icon = getAttributeId(R.attr.termLoansRetryIcon),
                title = TextResource(R.string.termLoans_lender_error_title),
                description = null,
                showRetry = true
            )
        }

        refreshing.postValue(false)
        errorState.postValue(error)
    }

    private fun updateActiveLoans() {
        val activeLoans = lender.activeLoans
        val outstandingLoan = lender.outstandingLoan
        val creditInfo = lender.creditInfo

        // All three parts are required, and if any is missing the section list is cleared.
        // Example: an outstanding loan with two active loans gives three items, with the
        // outstanding summary first.
        if (activeLoans.isNullOrEmpty() || outstandingLoan == null || creditInfo == null) {
            activeLoansData.postValue(emptyList())
            return
        }

        val list: MutableList<ActiveLoanListItem> = mutableListOf()

        val outstandingLoanItem = ActiveLoanListItem.OutstandingLoanItem(
            outstandingLoan = outstandingLoan,
            creditInfo = creditInfo
        )

        list.add(outstandingLoanItem)
        list.addAll(activeLoans.map { ActiveLoanListItem.ActiveLoanItem(it) })

        // All items go into a single untitled section.
        val sections = listOf(Section(title = null, content = list))

        activeLoansData.postValue(sections)
    }

    private fun updateLoanOffers() {
        val creditInfo = lender.creditInfo
        val loanOffers = lender.loanOffers

        // True only when the list is non-null and has at least one item.
        val hasActiveLoans = lender.activeLoans?.isNotEmpty() == true

        if (creditInfo == null || loanOffers.isNullOrEmpty()) {
            loanOffersData.postValue(emptyList())
            return
        }

        val list: MutableList<LoanOfferListItem> = mutableListOf()
        // The separate offers title is shown only when active loans appear above the offers.
        loanOffersTitleVisible.postValue(hasActiveLoans)

        // Without active loans, the list leads with the loan limit header and amount, then the
        // offers header; with active loans, it holds the offers only.
        if (!hasActiveLoans) {
            list.add(LoanOfferListItem.HeaderItem(R.string.termLoans_lender_loanOffers_loanLimit))
            list.add(LoanOfferListItem.LoanLimitItem(creditInfo.limit, creditInfo.currency))
        }

        // Header should not show if we have active loans already
        if (!hasActiveLoans) {
            list.add(LoanOfferListItem.HeaderItem(R.string.termLoans_lender_loanOffers_title))
        }

        list.addAll(loanOffers.map { LoanOfferListItem.LoanOfferItem(it) })

        val sections = listOf(Section(title = null, content = list))

        loanOffersData.postValue(sections)
    }

    private fun updateTransactions() {
        val creditInfo = lender.creditInfo
        val loanTransactions = lender.transactions

        if (creditInfo == null || loanTransactions.isNullOrEmpty()) {
            transactionsData.postValue(emptyList())
            return
        }

        // Insertion-ordered map from a day key to that day's transactions.
        val datesMap = linkedMapOf<Date, MutableList<LoanTransaction>>()
        for (loanTransaction in loanTransactions) {
            // A date that cannot be parsed falls back to the current time, so that transaction
            // lands in the current day's group.
            val transactionDate =
                DateUtils.parseDateTimeOffsetDate(loanTransaction.date)?.time ?: System.currentTimeMillis()
            val calendarDate = Calendar.getInstance(DateUtils.getTimeZone())
                .apply { timeInMillis = transactionDate }
            // The truncated date is the grouping key, so transactions whose truncated dates are
            // equal share one section.
            val dateWithoutTime = calendarDate.truncate().time
            datesMap.getOrPut(dateWithoutTime) { mutableListOf() }
                .add(loanTransaction)
        }

        // Days are ordered newest first, while transactions within a day keep their input order.
        // Example: transactions on days A, B and A, with B later, give sections B then A, and A
        // holds two items.
        datesMap.toSortedMap { key1, key2 -> key2.compareTo(key1) } // Swapped keys sort in descending order
            .map { entry ->
                val formattedDate = DateUtils.DATE_FORMATTER.instance.format(entry.key)
                Section(
                    title = TextResource(formattedDate),
                    content = entry.value,
                )
            }.also {
                transactionsData.postValue(it)
            }
    }

    private fun updateSeeLoansState() {
        val creditInfo = lender.creditInfo

        seeLoansState.postValue(
            when {
                creditInfo == null -> SeeLoansState.HIDDEN
                lender.hasMoreLoans == true && lender.activeLoans?.isNotEmpty() == true -> SeeLoansState.ON_ACTIVE_LOANS_LIST
                lender.hasMoreLoans == true && lender.creditInfo != null -> SeeLoansState.ON_LOAN_OFFERS_LIST
                else -> SeeLoansState.HIDDEN
            }
        )
    }

    private fun hasNoData(): Boolean {
        // Missing credit info always counts as empty; otherwise the screen is empty only when
        // active loans, offers and transactions are all null or empty.
        return lender.creditInfo == null ||
                (lender.activeLoans.isNullOrEmpty() &&
                        lender.loanOffers.isNullOrEmpty() &&
                        lender.transactions.isNullOrEmpty())
    }

    enum class SeeLoansState {
        ON_ACTIVE_LOANS_LIST,
        ON_LOAN_OFFERS_LIST,
        HIDDEN
    }

    /**
     * The icon is a resource id, either a drawable or one resolved from a theme attribute;
     * description is null for the generic error.
     */
    data class ErrorMessage(
        val icon: Int,
        val title: TextResource,
        val description: TextResource?,
        val showRetry: Boolean
    )
}
