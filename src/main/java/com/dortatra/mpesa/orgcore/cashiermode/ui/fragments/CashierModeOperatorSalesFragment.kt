/*
 * Shows a cashier's sales report: a header with totals and quick actions sits above a list of
 * sales, driven by a Koin view model built from the filter flow data in the arguments.
 * onViewCreated wires pull-to-refresh, inflates the header and hands it to the list adapter, then
 * subscribes to the view model's streams, while onResume calls init on every resume. When the flow
 * data has filterMode true, the screen acts as a filtered sub-report: it also observes filter and
 * operator info, hides the filter button and routes back presses to the hosting container. Loading
 * flags drive the spinner and swipe-refresh, and errors raise a toast through the activity or a
 * local toast view.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.animation
import com.obsarix.shared.extensions.bindVisibility
import com.obsarix.shared.extensions.getNavigableViewModel
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesInfo
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.filter.CashierModeFilterReportsActivity
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.FilterInfo
import com.dortatra.mpesa.orgcore.cashiermode.ui.adapter.OperatorSalesListAdapter
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorSalesViewModel
import com.dortatra.mpesa.orgcore.databinding.FragmentCashierModeOperatorSalesBinding
import com.dortatra.mpesa.orgcore.databinding.HeaderCashierModeBinding
import com.dortatra.mpesa.orgcore.organization.IOrganizationTabHiddenStateHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashierModeOperatorSalesFragment : Fragment(R.layout.fragment_cashier_mode_operator_sales), IFragmentBackPressHandler, IOrganizationTabHiddenStateHandler {

    /**
     * The view model receives the raw Parcelable stored under PARAM_FILTER_FLOW_DATA, which is
     * null when newInstance was called without flow data.
     */
    private val viewModel: CashierModeOperatorSalesViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Parcelable>(PARAM_FILTER_FLOW_DATA))
    }
    /**
     * Invoked only on filter-mode paths: the back press handler and the left header button.
     */
    private val containerLazy: CashierModeOperatorSalesFragmentContainer by getNavigableViewModel(
        CashierModeOperatorSalesFragmentContainer::class.java
    )
    /**
     * The safe cast yields null if the argument is absent or of another type; every check compares
     * with true or falls back with the elvis operator, so null behaves as non-filter mode with
     * refresh enabled.
     */
    private val filterFlowData: CashierFilterFlowData? by lazy {
        requireArguments().getParcelable<Parcelable>(PARAM_FILTER_FLOW_DATA) as? CashierFilterFlowData
    }
    private val binding: FragmentCashierModeOperatorSalesBinding by viewBinding(FragmentCashierModeOperatorSalesBinding::bind)

    /**
     * Assigned in setupHeader; the observers and the adapter both read it, so it must exist before
     * observation starts.
     */
    private lateinit var headerBinding: HeaderCashierModeBinding

    private lateinit var adapter: OperatorSalesListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setColorSchemeResources(R.attr.pullToRefreshColor.getAttributeId())
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // setupHeader must run before observeViewModel, because the observers write into
        // headerBinding and adapter, and reading those lateinit properties earlier would throw
        // UninitializedPropertyAccessException.
        setupHeader()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including returns from transaction details, new sale or filter
        // screens.
        viewModel.init()
    }

    private fun observeViewModel() {
        with(viewModel) {
            observe(operatorSalesInfo, ::onOperatorSalesInfoUpdate)
            observe(quickActionsList, ::onQuickActionsUpdate)
            observe(showFullscreenLoading, ::onFullscreenLoading)
            observe(showPartialLoading, ::onPartialLoading)
            observe(operatorSales, ::onSalesListUpdate)
            observe(showErrorToast, ::onShowErrorToast)

            bindVisibility(showErrorView, binding.errorView)
            bindVisibility(showContent, binding.salesList)

            // Filter and operator streams are observed only in filter mode, so outside it the
            // filter bar and operator information are never shown by this fragment.
            if (filterFlowData?.filterMode == true) {
                observe(filterInfo, ::onFilterInfoChange)
                observe(operatorInfo, ::onOperatorInfoUpdate)
            }
        }
    }

    /**
     * Consumes the back press only in filter mode by delegating to the container; returning false
     * leaves handling to the caller.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (filterFlowData?.filterMode == true) {
            containerLazy.onBackPressed()
            return true
        }
        return false
    }

    override fun onOrganizationTabHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Becoming visible again fetches with false, whereas pull-to-refresh and the error
            // view retry go through onRefresh with true.
            viewModel.fetchTransactions(false)
        }
    }

    private fun setupHeader() {
        // Pull-to-refresh stays enabled unless the flow data sets refreshEnabled to false.
        binding.swipeRefreshLayout.isEnabled = filterFlowData?.refreshEnabled ?: true
        // Inflated against the fragment root only for layout parameters, with attachToRoot false;
        // the root is passed to the adapter in setupAdapter rather than added here.
        headerBinding = HeaderCashierModeBinding.inflate(
            layoutInflater,
            requireView() as ViewGroup,
            false
        ).also {
            // In filter mode the left button of the fragment layout navigates back through the
            // container and the filter button is hidden, so no further filter screen can be opened
            // from this one.
            if (filterFlowData?.filterMode == true) {
                binding.cashierFilterLeftButton.setSingleClickListener {
                    containerLazy.onBackPressed()
                }
                it.filterButton.isGone = true
            } else {
                it.filterButton.setSingleClickListener {
                    startFilterReports()
                }
            }
            it.quickActions.setOnActionClickListener(object : OnActionClickListener {
                override fun onActionClicked(action: QuickActionSection, view: View, labelLineCount: Int) {
                    // Ids other than the two constants are ignored, so those quick actions do
                    // nothing here.
                    when (action.action.id) {
                        NEW_SALE_QUICK_ACTION_ID -> {
                            startNewSale()
                        }
                        SEARCH_AND_FILTER_QUICK_ACTION_ID -> {
                            startSearchSale()
                        }
                    }
                }
            })
        }
        binding.errorView.setAction { onRefresh() }
        binding.setupAdapter()
    }

    private fun FragmentCashierModeOperatorSalesBinding.setupAdapter() {
        OperatorSalesListAdapter(headerBinding.root, ::onSaleItemClick).let { newAdapter ->
            adapter = newAdapter
            salesList.adapter = newAdapter
            // Clearing the item animator means each setSalesList update redraws without animated
            // item transitions.
            salesList.itemAnimator = null
        }
    }

    // region ViewModel Callbacks

    private fun onRefresh() {
        L.v("onRefresh")
        viewModel.fetchTransactions(true)
    }

    private fun onFullscreenLoading(isLoading: Boolean) {
        L.v("onFullscreenLoading $isLoading")
        binding.spinner.isVisible = isLoading
        // The same refresh rule as setupHeader is restored once fullscreen loading ends; while it
        // runs, pull-to-refresh is disabled so both indicators cannot start together.
        if (isLoading.not()) {
            binding.swipeRefreshLayout.isEnabled = filterFlowData?.refreshEnabled ?: true
        } else {
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    private fun onPartialLoading(isLoading: Boolean) {
        L.v("onPartialLoading $isLoading")
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }

    private fun onShowErrorToast(isError: Boolean) {
        // Only a true emission shows a toast; false is ignored and hides nothing.
        if (isError.not()) return
        val actionText = TextResource(R.string.cashierMode_operatorSales_errorMessage)
        val errorViewConfig = ToastView.Type.Error(message = actionText)
        // A host activity implementing IHomeToastEvents shows the toast; otherwise the fragment's
        // own actionToast view does.
        val onShowToast = activity as? IHomeToastEvents
        if (onShowToast != null) {
            onShowToast.onShowToast(errorViewConfig, MEDIUM_TOAST_DURATION)
        } else {
            binding.actionToast.show(errorViewConfig, MEDIUM_TOAST_DURATION)
        }
    }

    private fun onQuickActionsUpdate(quickActions: List<QuickActionSection>) {
        L.v("onQuickActionsUpdate $quickActions")
        headerBinding.quickActions.apply {
            // An empty list hides the quick actions view and leaves its previous actions in place;
            // any non-empty list replaces them.
            visibility = if (quickActions.isEmpty()) View.GONE else View.VISIBLE
            if (quickActions.isNotEmpty()) {
                setQuickActions(quickActions)
            }
        }
    }

    private fun onSaleItemClick(transaction: TransactionInfo) {
        L.v("onSaleItemClick $transaction")
        // Skipped when the fragment is detached from its activity, so neither the start nor the
        // transition animation runs.
        activity?.also {
            startActivity(
                TransactionDetailsActivity.newInstance(
                    context = requireContext(),
                    transactionInfo = transaction,
                    analyticsScreen = AnalyticsScreen.CashierMode.TransactionDetails,
                    forceDeclined = false,
                    initiationType = InitiationType.CASHIER_MODE,
                    enableFooter = true
                )
            )
            it.animation(ScreenDirection.FORWARD)
        }
    }

    private fun onOperatorSalesInfoUpdate(operatorSalesInfo: OperatorSalesInfo) {
        headerBinding.apply {
            headerInfo.isVisible = true
            // A NaN total shows the not-available text; any other value is converted to Double,
            // passed through toAmount and placed in the common currency format.
            salesAmount.text = if (operatorSalesInfo.totalSalesAmount.toDouble().isNaN()) {
                getStringRes(R.string.common_notAvailable)
            } else {
                getStringRes(R.string.common_currencyFormat, operatorSalesInfo.totalSalesAmount.toDouble().toAmount())
            }
            // The NaN check uses the Double conversion, but the displayed count comes from
            // toString on the original value.
            salesNumber.text = if (operatorSalesInfo.totalSalesRecorded.toDouble().isNaN()) {
                getStringRes(R.string.common_notAvailable)
            } else {
                getStringRes(R.string.cashierMode_amount_numberOfSales, operatorSalesInfo.totalSalesRecorded.toString())
            }
        }
    }

    private fun onSalesListUpdate(operatorSalesData: CashierModeOperatorSalesViewModel.OperatorSalesData) {
        adapter.setSalesList(operatorSalesData.sales, operatorSalesData.isAssistant)
    }

    private fun onFilterInfoChange(filterInfo: FilterInfo) {
        binding.apply {
            cashierFilterHeaderBar.isVisible = true
            // A null isOwnReport counts as not own. For an own report the my-report title shows
            // and the date label goes into the subtitle; otherwise the date label goes into the
            // title and the subtitle is hidden.
            if (filterInfo.isOwnReport == true) {
                cashierFilterMyReportTitle.isVisible = true
                cashierFilterDateLabelSubtitle.setTextOrGone(filterInfo.dateLabel)
                cashierFilterDateLabelTitle.isGone = true
            } else {
                cashierFilterMyReportTitle.isGone = true
                cashierFilterDateLabelSubtitle.isGone = true
                cashierFilterDateLabelTitle.setTextOrGone(filterInfo.dateLabel)
            }
        }
    }

    private fun onOperatorInfoUpdate(operatorInfo: HeaderData) {
        headerBinding.apply {
            // Top padding of the header root is cleared when operator information is shown above
            // the totals.
            root.updatePadding(top = 0)
            headerInfo.isVisible = true
            operatorInformation.isVisible = true
            operatorInformation.setHeaderBarInfo(operatorInfo)
        }
    }

    // endregion

    // region Navigation

    private fun startNewSale() {
        activity?.also {
            startActivity(QrCodeActivity.newIntent(it))
            // New sale and search both open with the modal transition, unlike filter reports,
            // which override the pending transition with slide_up.
            it.animation(ScreenDirection.MODAL)
        }
    }

    private fun startSearchSale() {
        activity?.also {
            startActivity(OrgActivityProvider().getSearchAndFilterActivity(it))
            it.animation(ScreenDirection.MODAL)
        }
    }

    private fun startFilterReports() {
        activity?.also {
            startActivity(CashierModeFilterReportsActivity.createIntent(it))
            it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    /**
     * Implemented by the hosting screen that getNavigableViewModel resolves; the fragment calls
     * onBackPressed from the back handler and the left filter button.
     */
    fun interface CashierModeOperatorSalesFragmentContainer {
        fun onBackPressed()
    }

    // endregion

    companion object {
        private const val PARAM_FILTER_FLOW_DATA = "paramFilterFlowData"
        /**
         * These ids must match the action ids of the QuickActionSection items the view model
         * emits, or taps on those actions are ignored.
         */
        private const val NEW_SALE_QUICK_ACTION_ID = 1
        private const val SEARCH_AND_FILTER_QUICK_ACTION_ID = 2
        private const val MEDIUM_TOAST_DURATION = 2000L

        /**
         * With the default null the fragment opens as a normal report, with no filter mode and
         * refresh enabled.
         */
        fun newInstance(filterFlowData: CashierFilterFlowData? = null): CashierModeOperatorSalesFragment {
            return CashierModeOperatorSalesFragment().apply {
                setArguments { putParcelable(PARAM_FILTER_FLOW_DATA, filterFlowData) }
            }
        }
    }
}
