/*
 * Shows a cashier-mode screen with a sales summary header, quick actions and a list of operator
 * reports, all filled from streams observed on the list view model. The fragment runs in one of
 * two modes, chosen by whether its arguments hold a CashierFilterFlowData. In filter flow it shows
 * a header bar with a date label, hides the filter button, quick actions and pull-to-refresh, and
 * sends operator taps and back presses to the shared filter view model. Otherwise a tap opens the
 * operator's reports activity. Loading starts in onResume, and pull, retry or the organization tab
 * becoming visible trigger a refresh.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.getNavigableViewModel
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesInfo
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.filter.CashierModeFilterReportsActivity
import com.dortatra.mpesa.orgcore.cashiermode.filter.CashierModeFilterReportsViewModel
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.FilterInfo
import com.dortatra.mpesa.orgcore.cashiermode.ui.CashierModeOperatorReportsActivity
import com.dortatra.mpesa.orgcore.cashiermode.ui.adapter.OperatorsListAdapter
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorsListViewModel
import com.dortatra.mpesa.orgcore.databinding.FragmentCashierModeOperatorsListBinding
import com.dortatra.mpesa.orgcore.organization.IOrganizationTabHiddenStateHandler
import com.obsarix.qrCode.ui.QrCodeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashierModeOperatorsListFragment :
    Fragment(R.layout.fragment_cashier_mode_operators_list),
    IFragmentBackPressHandler,
    IOrganizationTabHiddenStateHandler {

    /**
     * The view model gets the raw parcelable from the arguments as its Koin parameter, and that
     * parcelable may be null.
     */
    private val listViewModel by viewModel<CashierModeOperatorsListViewModel> { filterFlowParameters() }
    /**
     * The shared filter view model is used only on filter-flow paths: back navigation and operator
     * selection.
     */
    private val filterViewModel by getNavigableViewModel(CashierModeFilterReportsViewModel::class.java)

    /**
     * Lazy, so the arguments are read once on first use. newInstance may store a null parcelable,
     * which makes the is-check false and selects the normal mode.
     */
    private val isFilterFlow by lazy { hasFilterFlowData() }
    private val binding by viewBinding(FragmentCashierModeOperatorsListBinding::bind)
    private lateinit var adapter: OperatorsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            if (isFilterFlow) {
                cashierFilterHeaderBar.isVisible = true
                cashierFilterLeftButton.setSingleClickListener {
                    filterViewModel.onBackPressed()
                }
                filterButton.isVisible = false
                cashierModeQuickActions.isVisible = false
                // Pull-to-refresh is turned off here, and updateRefreshState keeps it off when a
                // refresh ends in this mode.
                swipeRefreshLayout.isEnabled = false

                // The date label is observed only in filter flow, because the header bar holding
                // it is made visible only here.
                observe(listViewModel.filterInfo, ::onFilterInfoChange)
            }
            swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
            swipeRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            filterButton.setSingleClickListener {
                openFilter()
            }
            cashierModeRetry.setSingleClickListener {
                refreshData()
            }


            // Passes the current operator's id, or an empty id when there is no current operator.
            // Each tapped report goes to onOperatorReportClick.
            adapter = OperatorsListAdapter(listViewModel.currentOperator?.operatorId.orEmpty()) {
                onOperatorReportClick(it)
            }
            operatorReportsList.adapter = adapter
            cashierModeQuickActions.setOnActionClickListener(object : OnActionClickListener {
                override fun onActionClicked(
                    quickAction: QuickActionSection,
                    view: View,
                    labelLineCount: Int
                ) {
                    // Actions whose id matches neither constant are ignored.
                    when (quickAction.action.id) {
                        NEW_QUICK_ACTION_ID -> startNewSaleAction()
                        SEARCH_QUICK_ACTION_ID -> startSearchSaleAction()
                    }
                }
            })
        }

        // These observers are registered after the adapter is assigned. Handlers such as
        // updateOperatorReports and hasVisibleContent read the lateinit adapter, so moving them
        // earlier could hit an uninitialised property.
        observe(listViewModel.operatorSalesInfo, ::showSalesInfo)
        observe(listViewModel.quickActionsList, ::setQuickActionsList)
        observe(listViewModel.operatorReportsList, ::updateOperatorReports)
        observe(listViewModel.refreshState, ::updateRefreshState)
        observe(listViewModel.errorState, ::onErrorState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so it runs again after returning from any
        // activity started by this fragment.
        listViewModel.init()
    }

    override fun onOrganizationTabHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Only the transition to visible triggers a refresh. It passes false, whereas
            // refreshData relies on the default argument.
            listViewModel.onRefresh(false)
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returning true consumes the back press in filter flow after handing it to the filter
        // view model. In the normal mode, false leaves handling to the caller.
        return if (isFilterFlow) {
            filterViewModel.onBackPressed()
            true
        } else {
            false
        }
    }

    private fun filterFlowParameters() = parametersOf(requireArguments().getParcelable<Parcelable>(PARAM_FILTER_FLOW_DATA))
    private fun hasFilterFlowData() = requireArguments().getParcelable<Parcelable>(PARAM_FILTER_FLOW_DATA) is CashierFilterFlowData
    /**
     * True if the header is shown, the quick actions have items or the list has rows. This decides
     * between the swipe indicator and the full spinner, and between a toast and the inline error
     * view.
     */
    private fun hasVisibleContent() = with(binding) {
        cashierHeaderInfo.isVisible ||
                cashierModeQuickActions.hasItems() ||
                adapter.itemCount != 0
    }

    private fun refreshData() {
        listViewModel.onRefresh()
    }

    private fun openFilter() {
        activity?.let {
            startActivity(CashierModeFilterReportsActivity.createIntent(it))
            it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    /**
     * In filter flow, a tap selects the operator for the filter instead of opening a new screen.
     */
    private fun onOperatorReportClick(report: OperatorReport) {
        if (!isFilterFlow) {
            activity?.let {
                startActivity(CashierModeOperatorReportsActivity.createIntent(it, report))
                it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        } else {
            filterViewModel.onOperatorSelected(report)
        }
    }

    private fun startNewSaleAction() {
        activity?.let {
            startActivity(QrCodeActivity.newIntent(it))
            it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    private fun startSearchSaleAction() {
        activity?.let {
            startActivity(OrgActivityProvider().getSearchAndFilterActivity(it))
            it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    private fun onFilterInfoChange(filterInfo: FilterInfo) {
        binding.cashierFilterDateLabel.text = getStringRes(filterInfo.dateLabel)
    }

    private fun showSalesInfo(salesInfo: OperatorSalesInfo) = with(binding) {
        cashierHeaderInfo.visibility = View.VISIBLE
        // The amount is checked as a Double, and NaN shows the not-available text. For example,
        // 1250.5 is passed through toAmount into the currency format string.
        cashierSalesAmount.text = if (salesInfo.totalSalesAmount.toDouble().isNaN()) {
            getStringRes(R.string.common_notAvailable)
        } else {
            getStringRes(R.string.common_currencyFormat, salesInfo.totalSalesAmount.toDouble().toAmount())
        }
        // The count is checked for NaN as a Double but displayed with toString, so it keeps its
        // own formatting.
        cashierSalesNumber.text = if (salesInfo.totalSalesRecorded.toDouble().isNaN()) {
            getStringRes(R.string.common_notAvailable)
        } else {
            getStringRes(R.string.cashierMode_amount_numberOfSales, salesInfo.totalSalesRecorded.toString())
        }
    }

    private fun setQuickActionsList(quickActions: List<QuickActionSection>) = with(binding) {
        // Hidden in filter flow even when actions exist. An empty list only hides the view and
        // leaves the previously set actions in place.
        cashierModeQuickActions.isVisible = quickActions.isNotEmpty() && !isFilterFlow
        if (quickActions.isNotEmpty()) {
            cashierModeQuickActions.setQuickActions(quickActions)
        }
    }

    private fun updateOperatorReports(operatorReports: List<OperatorReport>?) {
        // A null or empty list hides the list view, but submitList still receives the null.
        binding.operatorReportsList.isVisible = !operatorReports.isNullOrEmpty()
        adapter.submitList(operatorReports)
    }

    /**
     * Three cases apply. Refreshing with content shows only the swipe indicator. Refreshing with
     * nothing shown gives a full-screen spinner. Otherwise it is an idle state.
     */
    private fun updateRefreshState(isRefreshing: Boolean) = with(binding) {
        when {
            isRefreshing && hasVisibleContent() -> {
                swipeRefreshLayout.isRefreshing = true
            }

            isRefreshing -> {
                // The inline error view is cleared here, when a retry starts with nothing shown,
                // because onErrorState never hides it.
                errorViewGroup.visibility = View.GONE
                swipeRefreshLayout.isEnabled = false
                cashierLoadingSpinner.visibility = View.VISIBLE
            }

            else -> {
                // In filter flow the swipe stays disabled after loading, matching the setup in
                // onViewCreated.
                if (!isFilterFlow) {
                    swipeRefreshLayout.isEnabled = true
                }
                swipeRefreshLayout.isRefreshing = false
                cashierLoadingSpinner.visibility = View.GONE
            }
        }
    }

    /**
     * A false value changes nothing, so any visible error view stays until the next content-less
     * refresh starts.
     */
    private fun onErrorState(showErrorState: Boolean) = with(binding) {
        if (showErrorState) {
            // When content is already visible, a 2000 ms error toast is shown instead of replacing
            // the screen. It goes through the activity if that activity implements
            // IHomeToastEvents, and through the local actionToast otherwise.
            if (hasVisibleContent()) {
                val action = ToastView.Type.Error(
                    message = TextResource(R.string.cashierMode_error_message)
                )
                (activity as? IHomeToastEvents)?.onShowToast(action, 2_000)
                    ?: actionToast.show(action, 2_000)
            } else {
                // With nothing to show, the retry button and error group take over the screen, and
                // retry calls refreshData.
                cashierModeRetry.isVisible = true
                errorViewGroup.isVisible = true
            }
        }
    }

    companion object {
        /**
         * This one key is read both for the view model parameter and for the filter-flow check.
         */
        private const val PARAM_FILTER_FLOW_DATA = "paramFilterFlowData"
        private const val NEW_QUICK_ACTION_ID = 1
        private const val SEARCH_QUICK_ACTION_ID = 2

        /**
         * Passing no data gives the normal mode, and passing CashierFilterFlowData gives filter
         * flow.
         */
        fun newInstance(filterFlowData: CashierFilterFlowData? = null) =
            CashierModeOperatorsListFragment().setArguments {
                putParcelable(PARAM_FILTER_FLOW_DATA, filterFlowData)
            }
    }
}
