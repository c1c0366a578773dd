/*
 * Holds the state of one payments tab as LiveData for its fragment: the list sections, the
 * spinner, the pull-to-refresh indicator, the empty and error views, and one-shot error toasts.
 * Once start is called, it observes the repository's active or inactive payments and hands every
 * Resource to the subclass's onPaymentsUpdated. That is where the sections and the states are set,
 * while fetchPayments asks for new data. Titles and the empty and error contents are built as
 * TextResources from the tab's type. The repository observer lives until onCleared, and it is
 * removed there only if start ran.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.payments.PaymentsRepository
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.payments.model.PaymentListItem
import com.obsarix.shared.adapters.Section
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.orgcore.R

/**
 * One tab of the payments dashboard: tab 0 lists the active (pending) payments, any other tab
 * the inactive (previous) ones. It follows the repository's list of its tab and leaves to the
 * subclass how a fetch is made and how each result becomes the sections shown.
 */
abstract class PaymentsTabViewModel(
    protected val paymentsRepository: PaymentsRepository,
    val tabIndex: Int
) : ViewModel() {

    enum class LoadingState { LOADING, IDLE }

    enum class PullToRefreshState { LOADING, IDLE }

    /**
     * Used for both the empty view and the error view of the fragment.
     */
    sealed class EmptyState {
        object Hidden : EmptyState()
        data class Visible(
            val title: TextResource,
            val description: TextResource? = null,
        ) : EmptyState()
    }

    /** A short message shown over a list that is still shown (cached payments after a failed refresh). */
    data class ErrorToast(val message: TextResource)

    /**
     * The sections to show. [isFetchingNextPage] is set while another page is added to the list,
     * when the list must stay where the user scrolled it.
     */
    data class PaymentsData(
        val sections: List<Section<PaymentListItem>>,
        val isFetchingNextPage: Boolean = false
    ) {
        /**
         * The same list as sections, under another name.
         */
        val payments: List<Section<PaymentListItem>>
            get() = sections

        /**
         * A fresh load, as opposed to a further page, sends the list back to the top.
         */
        val shouldScrollToTop: Boolean
            get() = !isFetchingNextPage
    }

    /** Which of the repository's lists this tab shows. */
    val fetchPaymentType: PaymentsRepository.FetchPaymentsType =
        if (tabIndex == 0) PaymentsRepository.FetchPaymentsType.ACTIVE
        else PaymentsRepository.FetchPaymentsType.INACTIVE

    /**
     * Written only by subclasses; the fragment reads the LiveData below.
     */
    protected val _paymentsList = MutableLiveData<PaymentsData>()
    val paymentsList: LiveData<PaymentsData> = _paymentsList

    /**
     * Starts as IDLE, so no spinner shows before the first fetch.
     */
    protected val _loadingState = MutableLiveData(LoadingState.IDLE)
    val loadingState: LiveData<LoadingState> = _loadingState

    protected val _pullToRefreshState = MutableLiveData(PullToRefreshState.IDLE)
    val pullToRefreshState: LiveData<PullToRefreshState> = _pullToRefreshState

    /**
     * Starts as Hidden, so the fragment's combined state has a value before any load.
     */
    protected val _errorState = MutableLiveData<EmptyState>(EmptyState.Hidden)
    val errorState: LiveData<EmptyState> = _errorState

    protected val _emptyState = MutableLiveData<EmptyState>(EmptyState.Hidden)
    val emptyState: LiveData<EmptyState> = _emptyState

    /**
     * A SingleLiveEvent, so each toast is meant for one delivery rather than being replayed to a
     * new observer.
     */
    protected val _toastEvent = SingleLiveEvent<ErrorToast>()
    val toastEvent: LiveData<ErrorToast> = _toastEvent

    /** The actions row shown above the payments; no tab of this dashboard has one. */
    open val quickActions: PaymentListItem.Action? = null

    /**
     * Recomputed on every read from fetchPaymentType: the pending title for ACTIVE, the previous
     * title otherwise.
     */
    private val tabTitle: TextResource
        get() = TextResource(
            if (fetchPaymentType == PaymentsRepository.FetchPaymentsType.ACTIVE)
                R.string.paymentLinks_dashboard_pending_tabTitle
            else R.string.paymentLinks_dashboard_previous_tabTitle
        )

    /** The title of the payments section. */
    val sectionTitleWithoutBadge: TextResource
        get() = tabTitle

    /** The title of the payments section with the number of payments as a badge. */
    fun getSectionTitleWithBadge(count: Int): TextResource = TextResource(
        R.string.common_two_string_formatter,
        tabTitle,
        TextResource(R.string.badge_formatter, TextResource(count.toString()))
    )

    /** Shown when the payments could not be loaded and none are cached. */
    val errorStateValue: EmptyState.Visible
        get() = EmptyState.Visible(
            title = TextResource(R.string.generic_error_title),
            description = TextResource(R.string.common_error_generic)
        )

    /** Shown when the tab has no payments. */
    val emptyStateValue: EmptyState.Visible
        get() = EmptyState.Visible(
            title = sectionTitleWithoutBadge,
            description = TextResource(R.string.statements_empty_view_description)
        )

    /**
     * Kept as one instance so that onCleared can remove exactly this observer.
     */
    private val paymentsObserver = Observer<Resource<List<PaymentInfo>>> { onPaymentsUpdated(it) }
    /**
     * Guards against a second start, for example when the fragment's view is recreated.
     */
    private var started = false

    /**
     * fetchPaymentType is a val, so observing and removing the observer both pick the same
     * repository property.
     */
    private val tabPayments: LiveData<Resource<List<PaymentInfo>>>
        get() = if (fetchPaymentType == PaymentsRepository.FetchPaymentsType.ACTIVE)
            paymentsRepository.activePayments
        else paymentsRepository.inactivePayments

    /**
     * Starts following the tab's list and makes the first fetch. Called by the screen once it is
     * shown (not from the constructor: subclasses' fields are set only after it).
     */
    fun start() {
        if (started) return
        started = true
        // observeForever ignores lifecycles, so it keeps delivering until onCleared removes it. It
        // is added before the fetch, so a value the repository already holds reaches
        // onPaymentsUpdated first.
        tabPayments.observeForever(paymentsObserver)
        fetchOnInit()
    }

    /** The first fetch when the tab is shown. */
    open fun fetchOnInit() {
        fetchPayments()
    }

    /**
     * forceRefresh is true on pull-to-refresh and false otherwise.
     */
    abstract fun fetchPayments(forceRefresh: Boolean = false)

    /** Every new state of the tab's list in the repository. */
    abstract fun onPaymentsUpdated(data: Resource<List<PaymentInfo>>)

    open fun onPullToRefresh() {
        // Uses postValue, so it may be called from any thread. This class never sets the state
        // back to IDLE; that is left to the subclass.
        _pullToRefreshState.postValue(PullToRefreshState.LOADING)
        fetchPayments(true)
    }

    /** The sections shown when loading failed: only the quick actions, if any. */
    fun generateErrorSection(): List<Section<PaymentListItem>> =
        quickActions?.let { listOf(Section<PaymentListItem>(title = null, content = listOf(it))) }
            ?: emptyList()

    override fun onCleared() {
        // Without start there is no observer to remove.
        if (started) tabPayments.removeObserver(paymentsObserver)
        super.onCleared()
    }
}
