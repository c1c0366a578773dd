/*
 * Turns repository payment updates into the LiveData states that one payments tab shows: the
 * loading indicator, pull-to-refresh spinner, error, empty state and a sectioned list.
 * fetchPayments only asks the repository for data on the IO dispatcher. onPaymentsUpdated sends
 * each Resource to a loading, error or success handler. Two flags carry state between these
 * handlers, so a later load depends on earlier results.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.simple

import androidx.lifecycle.viewModelScope
import com.obsarix.payments.PaymentsRepository
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.payments.model.PaymentListItem
import com.obsarix.shared.adapters.Section
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsTabViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PaymentsListSimpleViewModel(
    paymentsRepository: PaymentsRepository,
    tabIndex: Int
) : PaymentsTabViewModel(paymentsRepository, tabIndex) {

    /**
     * Set true when loading starts and false on error or success.
     */
    private var isLoading = false
    /**
     * Stays true until a success returns a non-empty list, so empty or failed loads still get the
     * full-screen loader next time.
     */
    private var isInitialLoad = true

    override fun fetchPayments(forceRefresh: Boolean) {
        // The fetch runs off the main thread, so every handler below uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            paymentsRepository.fetchPayments(fetchPaymentType, forceRefresh)
        }
    }

    override fun onPaymentsUpdated(data: Resource<out List<PaymentInfo>>) {
        data.fold(::onError, ::onSuccess, ::onLoading)
    }

    private fun onLoading(success: List<PaymentInfo>?) {
        L.v("onLoading $tabIndex")
        isLoading = true
        // For example, a refresh after 3 payments were shown, with 3 cached items, uses the
        // pull-to-refresh spinner; any other loading case uses the full loader.
        if (isInitialLoad.not())
            if (success != null) {
                _pullToRefreshState.postValue(PullToRefreshState.LOADING)
            } else _loadingState.postValue(LoadingState.LOADING)
        else _loadingState.postValue(LoadingState.LOADING)
        _errorState.postValue(EmptyState.Hidden)
        _emptyState.postValue(EmptyState.Hidden)
        // A null list from the loading resource becomes an empty list, so the list is still
        // posted.
        _paymentsList.postValue(PaymentsData(success?.generateSection() ?: listOf()))
    }

    private fun onError(error: ErrorType) {
        L.v("onError $tabIndex")
        isLoading = false
        _loadingState.postValue(LoadingState.IDLE)
        _pullToRefreshState.postValue(PullToRefreshState.IDLE)
        _paymentsList.postValue(PaymentsData(generateErrorSection()))
        _errorState.postValue(errorStateValue)
    }

    private fun onSuccess(success: List<PaymentInfo>) {
        _loadingState.postValue(LoadingState.IDLE)
        _pullToRefreshState.postValue(PullToRefreshState.IDLE)
        _errorState.postValue(EmptyState.Hidden)
        _paymentsList.postValue(PaymentsData(success.generateSection()))
        // An empty result shows the empty state and leaves isInitialLoad unchanged.
        if (success.isNotEmpty()) {
            isInitialLoad = false
        } else {
            _emptyState.postValue(emptyStateValue)
        }
        isLoading = false
    }

    /**
     * Generating Section values
     */
    private fun List<PaymentInfo>.generateSection(): List<Section<PaymentListItem>> {
        val sections = arrayListOf<Section<PaymentListItem>>()
        // A quick-actions section, when present, always comes first with no title.
        quickActions?.also { quickActions ->
            sections.add(Section(title = null, content = listOf(quickActions)))
        }

        run {
            // Payments are sorted newest date first, and the section title badge is built from the
            // list size.
            val listItem = sortedByDescending { it.date }.map { PaymentListItem.Payment(it) }
            sections.add(Section(title = getSectionTitleWithBadge(size), content = listItem))
        }
        return sections
    }
}
