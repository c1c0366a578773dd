/*
 * Hosts a spend statistics screen in one child container. The dashboard is placed first, and
 * category detail screens are pushed over it on a child back stack that the back-press handler
 * unwinds. A state-saving view model, built from the flow passed in the arguments, takes category
 * clicks and filter changes forwarded by child screens. It saves its state along with the
 * fragment's and sends a reporting event when the fragment is destroyed.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.apprating.AppRatingDelegate
import com.obsarix.apprating.AppRatingOriginScreen
import com.obsarix.categories.TransactionCategory
import com.obsarix.home.flow.HomeFlow
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.animate
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel
import com.obsarix.transactions.statistics.viewModels.StatisticsHomeViewModel
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf

internal class StatisticsHomeFragment : Fragment(R.layout.fragment_container), IFragmentBackPressHandler,
    StatisticsDashboardContainer {

    /**
     * Arguments are read only when the view model is first accessed; requireArguments throws if
     * the fragment was created without newInstance.
     */
    private val viewModel: StatisticsHomeViewModel by stateViewModel(parameters = {
        parametersOf(requireArguments().getParcelable<HomeFlow.MySpendFlow>(MySpendFlowArgumentKey))
    })

    private val appRatingDelegate by lazy { AppRatingDelegate(AppRatingOriginScreen.TAB_MY_SPEND, parentFragmentManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(AnalyticsScreen.MySpend.MySpendPage)
        // Only on first creation; after recreation the child manager restores its own fragments
        // and back stack, so replacing again would discard a visible details screen.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, StatisticsDashboardFragment.newInstance())
                .commit()
        }
        // Runs on every view creation, including recreation after a configuration change.
        appRatingDelegate.increaseCounter()
    }

    override fun showItemDetails(startDate: Date, endDate: Date, category: TransactionCategory) {
        childFragmentManager.beginTransaction()
            .animate(ScreenDirection.FORWARD)
            .replace(R.id.fragmentContainer, StatisticsDetailsFragment.newInstance(startDate, endDate, category))
            .addToBackStack(null)
            .commit()
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returns false when the child back stack is empty, i.e. only the dashboard is shown,
        // leaving the caller to handle back.
        return childFragmentManager.popBackStackImmediate()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.sendBIReportingEvent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    fun categoryClicked(value: Int) {
        viewModel.addCategorySeen(value)
    }

    fun filterChanged(filter: StatisticsDashboardViewModel.Filter) {
        viewModel.checkMaximumMonthDifference(filter)
    }

    companion object {
        private const val MySpendFlowArgumentKey = "my_spend_flow"

        fun newInstance(mySpendFlow: HomeFlow.MySpendFlow): StatisticsHomeFragment {
            // Stores the flow under the key that the view model parameters read.
            return StatisticsHomeFragment().setArguments { putFlow(mySpendFlow) }
        }

        private fun Bundle.putFlow(data: HomeFlow.MySpendFlow) {
            putParcelable(MySpendFlowArgumentKey, data)
        }
    }
}
