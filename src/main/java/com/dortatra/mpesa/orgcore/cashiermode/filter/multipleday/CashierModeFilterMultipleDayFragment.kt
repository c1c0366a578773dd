/*
 * Shows a cashier's sales over several days as a header with operator details and totals, placed
 * above a list of daily sales. The multiple-day view model is built from the flow data in the
 * fragment arguments. It pushes the filter labels, operator header data, totals, loading flags and
 * the daily list through streams that the fragment observes. Back presses and taps on a day go to
 * the shared reports view model, and refreshes are handed to the multiple-day view model. The
 * header and the adapter must exist before observation starts, because the observers write into
 * both lateinit fields.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.multipleday

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.bindVisibility
import com.obsarix.shared.extensions.getNavigableViewModel
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySale
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesInfo
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.filter.CashierModeFilterReportsViewModel
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.FilterInfo
import com.dortatra.mpesa.orgcore.databinding.FragmentCashierModeOperatorSalesBinding
import com.dortatra.mpesa.orgcore.databinding.HeaderCashierModeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashierModeFilterMultipleDayFragment : Fragment(R.layout.fragment_cashier_mode_operator_sales), IFragmentBackPressHandler {

    companion object {
        private const val PARAM_FILTER_FLOW_DATA = "paramFilterFlowData"

        /**
         * The flow data is stored as a parcelable argument so that the view model factory can read
         * it back later. Creating the fragment without newInstance leaves no arguments, and
         * requireArguments then throws on first access to the view model.
         */
        fun newInstance(filterFlowData: CashierFilterFlowData) = CashierModeFilterMultipleDayFragment().setArguments {
            it.putParcelable(PARAM_FILTER_FLOW_DATA, filterFlowData)
        }
    }

    private val binding by viewBinding(FragmentCashierModeOperatorSalesBinding::bind)
    private lateinit var headerBinding: HeaderCashierModeBinding
    private lateinit var salesAdapter: MultipleDaySalesAdapter
    /**
     * This is a lazy delegate, so the view model and its parameters are only created on first
     * access, which happens in observeViewModel.
     */
    private val multipleDayViewModel by viewModel<CashierModeFilterMultipleDayViewModel> {
        parametersOf(
            requireArguments().getParcelable<CashierFilterFlowData>(PARAM_FILTER_FLOW_DATA))
    }
    private val reportsViewModel: CashierModeFilterReportsViewModel by getNavigableViewModel(CashierModeFilterReportsViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // This must run before observeViewModel, since its callbacks touch headerBinding and
        // salesAdapter, which are lateinit.
        setupHeaderAndAdapter()
        observeViewModel()
    }

    private fun setupHeaderAndAdapter() {
        // With the layout disabled, a swipe does not start a refresh. The layout then only shows
        // the refreshing indicator, which onPartialLoading drives.
        binding.swipeRefreshLayout.isEnabled = false

        // The view is passed as parent only so that layout params can be resolved; attachToParent
        // is false. The header appears on screen only through the adapter, which receives its
        // root.
        headerBinding = HeaderCashierModeBinding.inflate(layoutInflater, requireView() as ViewGroup, false)
        binding.cashierFilterLeftButton.setSingleClickListener { reportsViewModel.onBackPressed() }

        headerBinding.filterButton.visibility = View.GONE
        headerBinding.quickActions.visibility = View.GONE

        binding.errorView.setAction { onRefresh() }

        salesAdapter = MultipleDaySalesAdapter(headerBinding.root) { onDailySaleItemClick( it) }

        binding.salesList.adapter = salesAdapter
        // Removing the item animator makes list updates redraw immediately instead of animating
        // item changes.
        binding.salesList.itemAnimator = null
    }

    private fun observeViewModel() {
        observe(multipleDayViewModel.filterInfo) { onFilterInfoChange(it) }
        observe(multipleDayViewModel.operatorInfo){ onOperatorInfoUpdate(it) }
        observe(multipleDayViewModel.operatorSalesInfo){ onOperatorSalesUpdate(it) }
        observe(multipleDayViewModel.showFullscreenLoading){ onFullscreenLoading(it) }
        observe(multipleDayViewModel.showPartialLoading) { onPartialLoading(it) }
        observe(multipleDayViewModel.operatorDailySales) { onMultipleDaySalesListUpdate(it) }
        bindVisibility(multipleDayViewModel.showError, binding.errorView)
        bindVisibility(multipleDayViewModel.showContent, binding.salesList)
    }

    private fun onFilterInfoChange(info: FilterInfo) {
        L.v("onFilterInfoChange $info")
        binding.cashierFilterHeaderBar.visibility = View.VISIBLE
        // isOwnReport is nullable, and a null value takes the same branch as false. Both branches
        // show the date label through setTextOrGone, so an empty label hides that view.
        if (info.isOwnReport == true) {
            binding.cashierFilterMyReportTitle.visibility = View.VISIBLE
            binding.cashierFilterDateLabelSubtitle.setTextOrGone(info.dateLabel)
            binding.cashierFilterDateLabelTitle.visibility = View.GONE
        } else {
            binding.cashierFilterMyReportTitle.visibility = View.GONE
            binding.cashierFilterDateLabelSubtitle.visibility = View.GONE
            binding.cashierFilterDateLabelTitle.setTextOrGone(info.dateLabel)
        }
    }

    private fun onOperatorInfoUpdate(data: HeaderData) {
        // Only the top padding is reset to zero; the left, right and bottom padding are passed
        // back unchanged.
        headerBinding.root.setPadding(headerBinding.root.paddingLeft, 0, headerBinding.root.paddingRight, headerBinding.root.paddingBottom)
        headerBinding.headerInfo.visibility = View.VISIBLE
        headerBinding.operatorInformation.visibility = View.VISIBLE
        headerBinding.operatorInformation.setHeaderBarInfo(data)
    }

    private fun onOperatorSalesUpdate(info: OperatorSalesInfo) {
        headerBinding.headerInfo.visibility = View.VISIBLE

        // A NaN amount shows the not-available text instead of a formatted currency. Any other
        // value is turned into an amount string and inserted into the currency format.
        val totalSales = if (info.totalSalesAmount.toDouble().isNaN()) getStringRes(R.string.common_notAvailable)
        else getStringRes(R.string.common_currencyFormat, info.totalSalesAmount.toDouble().toAmount())
        headerBinding.salesAmount.text = totalSales

        // The count is converted to Double only for the NaN check; the text itself uses the
        // count's toString.
        val totalSalesRecorded = if (info.totalSalesRecorded.toDouble().isNaN()) getStringRes(R.string.common_notAvailable)
        else getStringRes(R.string.cashierMode_amount_numberOfSales, info.totalSalesRecorded.toString())
        headerBinding.salesNumber.text = totalSalesRecorded
    }

    private fun onMultipleDaySalesListUpdate(data: CashierModeFilterMultipleDayViewModel.DailySalesData) {
        // The whole list and the isAssistant flag are handed to the adapter together on each
        // emission.
        salesAdapter.setMultipleDayList(data.sales, data.isAssistant)
    }

    private fun onFullscreenLoading(loading: Boolean) {
        L.v("onFullscreenLoading $loading")
        binding.spinner.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun onPartialLoading(loading: Boolean) {
        L.v("onPartialLoading $loading")
        binding.swipeRefreshLayout.isRefreshing = loading
    }

    private fun onRefresh() {
        L.v("onRefresh")
        multipleDayViewModel.onRefresh()
    }

    private fun onDailySaleItemClick(sale: OperatorDailySale) {
        reportsViewModel.onDaySelected(sale)
    }

    /**
     * Returning true tells the host that the back press was handled here, so what happens next is
     * left to reportsViewModel.
     */
    override fun onFragmentBackPressed(): Boolean {
        reportsViewModel.onBackPressed()
        return true
    }
}
