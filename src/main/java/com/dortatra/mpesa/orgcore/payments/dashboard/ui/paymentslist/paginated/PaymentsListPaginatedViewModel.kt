/*
 * Drives a paginated payments list for one tab: it asks OrgPaymentsRepository to fetch payments
 * and turns each Resource update into LiveData posts for loading, error, empty, pull-to-refresh,
 * toast and list state. Fetches run on the IO dispatcher in viewModelScope, and results come back
 * through onPaymentsUpdated, which hands them to one of three companion handlers. The handlers
 * share the isLoaded and fromRequest flags with the instance. isLoaded turns true after the first
 * success or error and is cleared by onLoadMore. fromRequest marks a pull-to-refresh so that only
 * that path shows an error toast.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.paginated

import androidx.lifecycle.viewModelScope
import com.obsarix.payments.PaymentsRepository
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.payments.model.PaymentListItem
import com.obsarix.shared.adapters.Section
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.payments.OrgPaymentsRepository
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsTabViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentsListPaginatedViewModel(
    private val orgPaymentsRepository: OrgPaymentsRepository,
    tabIndex: Int
) : PaymentsTabViewModel(
    orgPaymentsRepository,
    tabIndex
) {

    // Set after the first result has been handled; reset when more pages are requested.
    private var isLoaded = false
    /**
     * Set by onPullToRefresh and cleared by onPaymentsError once its toast is posted; a successful
     * result leaves it set.
     */
    private var fromRequest: Boolean = false

    /**
     * For ACTIVE or INACTIVE, the first fetch is skipped when the repository's matching stream is
     * already loading or already holds data; ALL always fetches.
     */
    override fun fetchOnInit() {
        when (fetchPaymentType) {
            PaymentsRepository.FetchPaymentsType.ACTIVE -> {
                if (orgPaymentsRepository.activePayments.value?.isLoading == true)
                    return

                if (orgPaymentsRepository.activePayments.value?.data.isNullOrEmpty().not())
                    return
            }
            PaymentsRepository.FetchPaymentsType.INACTIVE -> {
                if (orgPaymentsRepository.inactivePayments.value?.isLoading == true)
                    return

                if (orgPaymentsRepository.inactivePayments.value?.data.isNullOrEmpty().not())
                    return
            }
            PaymentsRepository.FetchPaymentsType.ALL -> Unit
        }

        fetchPayments()
    }

    /**
     * Nothing is returned here; the repository result reaches this view model later through
     * onPaymentsUpdated.
     */
    override fun fetchPayments(forceRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            orgPaymentsRepository.fetchPayments(fetchPaymentType, forceRefresh)
        }
    }

    override fun onPaymentsUpdated(data: Resource<List<PaymentInfo>>) {
        // Error, success and loading each go to their own handler, and the error handler also gets
        // the whole Resource so it can reach any cached data.
        data.fold(
            onError = { type ->
                onPaymentsError(data, this, type)
            },
            onSuccess = { value ->
                onPaymentsFetched(this, value)
            },
            onLoading = { data ->
                onPaymentsLoaded(this, data)
            }
        )
    }

    override fun onPullToRefresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set before the forced fetch, so an error from this refresh finds it true and posts a
            // toast.
            fromRequest = true
            orgPaymentsRepository.fetchPayments(fetchPaymentType, true)
        }
    }

    fun onLoadMore() {
        // Clearing the flag means the next posted PaymentsData carries isFetchingNextPage = false
        // until a handler sets the flag again.
        isLoaded = false
        fetchPayments()
    }

    private fun buildSections(payments: List<PaymentInfo>, isLoadMoreShown: Boolean): List<Section<PaymentListItem>> {
        val sections = mutableListOf<Section<PaymentListItem>>()

        // Quick actions, when present, form a first untitled section above the payments.
        quickActions?.let {
            sections.add(
                Section(
                    title = null,
                    content = listOf(it),
                )
            )
        }

        val sectionItems = mutableListOf<PaymentListItem>()
        sectionItems.addAll(payments.map { PaymentListItem.Payment(it) })

        // The load-more row needs both the caller's permission and the repository's report of more
        // pages; the error path passes false, so a cached list shown after an error has no
        // load-more row.
        if (isLoadMoreShown && orgPaymentsRepository.hasMorePayments(fetchPaymentType)) {
            sectionItems.add(PaymentListItem.LoadMore)
        }
        sections.add(
            Section(
                title = sectionTitleWithoutBadge,
                content = sectionItems
            )
        )
        return sections
    }

    companion object {

        private fun onPaymentsLoaded(viewModel: PaymentsListPaginatedViewModel, payments: List<PaymentInfo>?) {
            // Null data means loading with nothing cached, so only then is the loading state set;
            // with cached data the list is still posted.
            if (payments == null)
                viewModel._loadingState.postValue(LoadingState.LOADING)
            viewModel._errorState.postValue(EmptyState.Hidden)
            viewModel._emptyState.postValue(EmptyState.Hidden)

            // With no data yet the list is posted as empty sections.
            viewModel._paymentsList.postValue(
                PaymentsData(
                    sections = payments
                        ?.let { viewModel.buildSections(it, true) }
                        ?: emptyList(),
                    isFetchingNextPage = viewModel.isLoaded
                )
            )
        }

        private fun onPaymentsError(
            it: Resource<List<PaymentInfo>>,
            viewModel: PaymentsListPaginatedViewModel,
            type: ErrorType
        ) {
            val cachedPayments = it.data
            viewModel._loadingState.postValue(LoadingState.IDLE)
            viewModel._pullToRefreshState.postValue(PullToRefreshState.IDLE)

            // With no cached payments the full error state and error section are shown; otherwise
            // the cached list stays visible and only a refresh-triggered error adds a toast.
            if (cachedPayments.isNullOrEmpty()) {
                viewModel._errorState.postValue(viewModel.errorStateValue)

                viewModel._paymentsList.postValue(
                    PaymentsData(
                        sections = viewModel.generateErrorSection(),
                        isFetchingNextPage = viewModel.isLoaded
                    )
                )
            } else {

                viewModel._paymentsList.postValue(
                    PaymentsData(
                        sections = viewModel.buildSections(cachedPayments, false),
                        isFetchingNextPage = viewModel.isLoaded
                    )
                )

                if (viewModel.fromRequest) {
                    viewModel.fromRequest = false
                    viewModel._toastEvent.postValue(
                        ErrorToast(viewModel.errorStateValue.title)
                    )
                }
            }

            // After the first error, later posts report isFetchingNextPage = true until onLoadMore
            // clears the flag.
            if (viewModel.isLoaded.not())
                viewModel.isLoaded = true
        }

        private fun onPaymentsFetched(viewModel: PaymentsListPaginatedViewModel, payments: List<PaymentInfo>) {
            viewModel._loadingState.postValue(LoadingState.IDLE)
            viewModel._pullToRefreshState.postValue(PullToRefreshState.IDLE)
            viewModel._errorState.postValue(EmptyState.Hidden)

            viewModel._paymentsList.postValue(
                PaymentsData(
                    sections = viewModel.buildSections(payments, true),
                    isFetchingNextPage = viewModel.isLoaded
                )
            )

            // An empty successful result shows the empty state; any payments hide it.
            viewModel._emptyState.postValue(
                if (payments.isEmpty()) viewModel.emptyStateValue else EmptyState.Hidden
            )

            if (viewModel.isLoaded.not())
                viewModel.isLoaded = true
        }
    }
}
