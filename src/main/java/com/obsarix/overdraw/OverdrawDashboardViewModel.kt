/*
 * Exposes the overdraft dashboard to the UI as LiveData, fed by the overdraw repository's streams
 * and by balance-change signals. The init block subscribes, in viewModelScope, to overdraw
 * information and to transactions. It turns them into formatted currency texts, a usage
 * percentage, a due date and transaction sections grouped by date. On errors it re-publishes the
 * last cached values and reports the error under a request name. Results from the PIN pad can be
 * pushed in through refreshOverdrawInfo, and the cached due amount decides which opt-out
 * navigation is emitted.
 */
package com.obsarix.overdraw

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.overdraw.ui.activities.OverdrawDashboardActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.orZero
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.tryParse
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

abstract class OverdrawDashboardViewModel(
    val repository: AbstractOverdrawRepository,
    val errorHandler: CommonErrorsHandler,
    refreshData: OverdrawDashboardActivity.RefreshData,
    val configurationRepository: ConfigurationRepository,
    val sessionRepository: AbstractSessionRepository,
    balanceRepository: AbstractBalanceRepository,
    overdrawRepository: AbstractOverdrawRepository
) : PinPadViewModel() {

    /**
     * Last list and information that were handed to the update methods, kept so the error paths
     * can re-publish them.
     */
    private var overdrawTransactionsList: List<OverdrawTransaction>? = null
    private var overdrawInformation: OverdrawInformation? = null

    /**
     * Set from the information's due amount, or to null when non-null information lacks one;
     * doOptOut reads it.
     */
    private var dueAmountValue: Double? = null

    /**
     * True only when both sources report an update; combine emits nothing until each source has
     * emitted at least once.
     */
    val isBalanceUpdated = combine(
        balanceRepository.isBalanceUpdated.asFlow(),
        overdrawRepository.isOverdrawUpdated
    ) { balanceUpdated, overdrawUpdated ->
        (balanceUpdated && overdrawUpdated).also {
            L.d("Balance warning will be trigger by balance change = $balanceUpdated and overdraw change = $overdrawUpdated -> result = $it")
        }
    }.asLiveData()

    val errorState: LiveData<ErrorState> = errorHandler.errorState

    private val overdrawBalanceData = MutableLiveData<TextResource>()
    val overdrawBalance: LiveData<TextResource> = overdrawBalanceData

    private val overdrawTakenData = MutableLiveData<TextResource>()
    val overdrawTaken: LiveData<TextResource> = overdrawTakenData

    private val overdrawLimitData = MutableLiveData<TextResource>()
    val overdrawLimit: LiveData<TextResource> = overdrawLimitData

    private val overdrawProgressData = MutableLiveData<Double>()
    val overdrawProgress: LiveData<Double> = overdrawProgressData

    private val overdrawDueAmountData = MutableLiveData<TextResource>()
    val overdrawDueAmount: LiveData<TextResource> = overdrawDueAmountData

    private val overdrawDueDateData = MutableLiveData<String>()
    val overdrawDueDate: LiveData<String> = overdrawDueDateData

    private val overdrawTransactionsData = MutableLiveData<List<Section<OverdrawTransaction>>>()
    val overdrawTransactions: LiveData<List<Section<OverdrawTransaction>>> = overdrawTransactionsData

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = _refreshing

    protected val _navigateTo = SingleLiveEvent<Navigation>()
    val navigateTo: LiveData<Navigation> = _navigateTo

    protected val _pullToRefreshState = MutableLiveData<Boolean>()
    val pullToRefreshState = _pullToRefreshState as LiveData<Boolean>

    protected val _refreshButtonState = MutableLiveData<Boolean>()
    val refreshButtonState = _refreshButtonState as LiveData<Boolean>

    /**
     * Cleared by refreshOverdrawInfo; subclasses can also change it.
     */
    var isFirstTime = true
        protected set

    init {
        repository.overdrawData.onEach { resource ->
            // a successful result without data is ignored
            if (!resource.isSuccess || resource.data != null) {
                // On error, the cached information is pushed again so observers get the last known
                // values, and the error is reported only when it carries a type.
                if (resource.isError) {
                    overdrawInformation?.let { updateInformation(it) }

                    resource.errorType?.let { errorType ->
                        errorHandler.handleError(errorType, BALANCE_REQUEST_NAME)
                    }
                } else {
                    // Loading results with null data also reach here, which clears the cached
                    // information but leaves the published values unchanged.
                    updateInformation(resource.data)
                }
            }
        }.launchIn(viewModelScope)

        // Refreshing is true only while both requests are loading, for example overdraw loading
        // plus transactions done gives false.
        repository.overdrawData
            .combine(repository.overdrawTransactions.asFlow()) { r1, r2 -> r1.isLoading && r2.isLoading }
            .onEach {
                _refreshing.postValue(it)
            }
            .launchIn(viewModelScope)

        // The error branch re-publishes the cached list before reporting; the other two branches
        // both publish whatever list they carry.
        repository.overdrawTransactions.asFlow().onEach { resource ->
            resource.fold(
                { errorType ->
                    overdrawTransactionsList?.let { oldTransactions ->
                        updateTransactions(oldTransactions)
                    }
                    errorHandler.handleError(errorType, TRANSACTIONS_REQUEST_NAME)
                },
                { transactions -> updateTransactions(transactions) },
                { transactions -> updateTransactions(transactions) }
            )
        }.launchIn(viewModelScope)

        // Initial toggle states are set synchronously from the injected refresh configuration.
        _pullToRefreshState.value = refreshData.isPullToRefreshEnabled
        _refreshButtonState.value = refreshData.isRefreshButtonEnabled
    }

    /**
     * Groups transactions into sections keyed by their parsed date. An unparseable date falls back
     * to the current time. Transactions whose strings parse to the same Date share a section and
     * keep their input order. Sections are sorted newest first. A null list posts an empty section
     * list. Posting with postValue allows calls from any thread.
     */
    private fun updateTransactions(transactions: List<OverdrawTransaction>?) {
        overdrawTransactionsList = transactions

        val sections = ArrayList<Section<OverdrawTransaction>>()
        if (null != transactions) {
            val inputTransactionsList: MutableMap<Date, MutableList<OverdrawTransaction>> =
                LinkedHashMap() // Map<Date, ArrayList<transaction>>
            transactions.forEach { overdrawTransaction ->
                val date: Date = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.tryParse(overdrawTransaction.date) ?: Date()
                (inputTransactionsList.getOrPut(date, ::ArrayList)).add(overdrawTransaction)
            }
            // For example, two transactions parsing to one date and one parsing to an earlier date
            // give two sections, the newer holding two items.
            val resultTransactionsList: List<Section<OverdrawTransaction>> = inputTransactionsList
                .toSortedMap(compareByDescending<Date> { it })
                .map { (date, list) -> Section(TextResource(DateUtils.DATE_FORMATTER.instance.format(date)), list) }
            sections.addAll(resultTransactionsList)
        }
        overdrawTransactionsData.postValue(sections)
    }

    /**
     * Null information only clears the cache; every published value keeps its previous state.
     */
    private fun updateInformation(information: OverdrawInformation?) {
        overdrawInformation = information
        if (information != null) {
            // Balance and taken stay "not available" unless a balance exists. With a balance but
            // no taken amount, taken shows 0.
            var balance: TextResource = TextResource(R.string.common_notAvailable)
            var taken: TextResource = TextResource(R.string.common_notAvailable)
            val currency: TextResource = TextResource(configurationRepository.displayCurrency)
            information.balance?.let { balanceAmount ->
                val takenAmount = information.takenAmount ?: 0.0
                taken = TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(currency, TextResource(takenAmount.toAmount()))
                )
                balance = TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(currency, TextResource(balanceAmount.toAmount()))
                )
            }

            val limit: TextResource = information.limit
                ?.let {
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(currency, TextResource(information.limit?.toAmount() ?: ""))
                    )
                }
                ?: TextResource(R.string.common_notAvailable)

            // The also/let chain records the raw due amount for doOptOut while building its
            // display text. The run branch covers a missing due amount.
            val dueAmount: TextResource = information.dueAmount
                ?.also { dueAmountValue = it }
                ?.let {
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(currency, TextResource(it.toAmount()))
                    )
                } ?: run {
                dueAmountValue = null
                TextResource(R.string.common_notAvailable)
            }
            // Assigning value directly means this method must run on the main thread, unlike
            // updateTransactions.
            overdrawBalanceData.value = balance
            overdrawTakenData.value = taken
            overdrawLimitData.value = limit
            // Share of the limit in use: limit 1000 and balance 250 give (1000 - 250) / 1000 * 100
            // = 75.
            overdrawProgressData.value = ((information.limit ?: 0.0) - (information.balance ?: 0.0)) / (information.limit ?: 0.0) * 100.0
            overdrawDueAmountData.value = dueAmount
            // Re-formats the due date string from the aggregated format into the short display
            // format.
            overdrawDueDateData.value = DateUtils.transformDate(
                DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER,
                DateUtils.DATE_SHORT_FORMATTER,
                information.dueDate
            )
        }
    }

    abstract fun requestOverdrawInfo(forceRefresh: Boolean, avoidInitialRequest: Boolean, savedInstanceState: Bundle? = null)

    /**
     * Applies information obtained through the PIN pad flow. A null result is reported as a
     * generic network error under the balance request name. isFirstTime is cleared in both cases.
     */
    fun refreshOverdrawInfo(receivedInfo: RequestPinPadViewModel.ResultInformation.OverdrawBalanceAndTransaction? = null) {
        isFirstTime = false
        receivedInfo?.let {
            updateInformation(it.balance)
            updateTransactions(it.transaction)
        } ?: run {
            errorHandler.handleError(ErrorType.Network.Generic(), BALANCE_REQUEST_NAME)
        }
    }

    val supportNumber: String
        get() = sessionRepository.supportNumber.orEmpty()

    /**
     * Only a due amount equal to 0.0 after orZero leads to the confirmation screen; any other
     * value routes to the pending screen.
     */
    fun doOptOut() {
        _navigateTo.value = if (dueAmountValue.orZero() == 0.0) Navigation.OptOutConfirm else Navigation.OptOutPending
    }

    /**
     * Final step of the opt-out flow, emitted once the user accepts the confirmation.
     */
    fun onOptOutConfirmed() {
        _navigateTo.value = Navigation.OptOut
    }

    sealed class Navigation {
        data object OptOutPending : Navigation()
        data object OptOutConfirm : Navigation()
        data object OptOut : Navigation()
        data class PinRequest(val requestType: RequestPinPadViewModel.RequestType) : Navigation()
    }

    companion object {
        /**
         * Tags passed to the error handler so it can tell which request failed.
         */
        const val BALANCE_REQUEST_NAME = "overdraw_balance"
        const val TRANSACTIONS_REQUEST_NAME = "overdraw_transactions"
    }
}
