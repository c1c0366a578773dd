/*
 * Shows one statistics filter tile: the filter's month as title and its total spent as a currency
 * subtitle, with data from a view model shared through the parent fragment. The filter comes in as
 * a parcelable argument written by newInstance. Each total update rewrites the subtitle, then,
 * after the next measurement, compares the new width with the width before the update and tells
 * the view model when it differs. Clicking the tile passes this filter to the view model.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.obsarix.commons.setText
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.afterNextMeasurement
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentStatisticsFilterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.parametersOf

internal class StatisticsDashboardFilterFragment : Fragment(R.layout.fragment_statistics_filter) {

    /**
     * The !! makes first access throw unless the fragment was built through newInstance.
     */
    private val filter by lazy { requireArguments().getParcelable<StatisticsDashboardViewModel.Filter>(PARAM_FILTER)!! }
    private val viewModel: StatisticsDashboardViewModel by lazy {
        // Resolving from the parent fragment lets sibling filter tiles under the same parent use
        // one view model instance.
        requireParentFragment().getSharedViewModel<StatisticsDashboardViewModel> {
            parametersOf(ContextCompat.getColor(requireContext(), R.color.cool_green))
        }
    }
    private val configurationRepository: ConfigurationRepository by inject()
    private val binding by viewBinding(FragmentStatisticsFilterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        L.v("Filter created $filter")
        binding.filterTitle.setText(filter.month)
        nonNullObserve(viewModel.getTotalSpent(filter), this::updateSubtitle)
        view.setSingleClickListener { viewModel.filter(filter) }
    }

    private fun updateSubtitle(amount: Double) {
        L.v("Filter updated $filter $amount")
        binding.filterSubtitle.text = getString(
            R.string.common_custom_currencyFormat,
            configurationRepository.getDisplayCurrency(),
            amount.toAmount()
        )

        // This is read before the new text is laid out, so it holds the old width.
        val textWidth = binding.filterSubtitle.width
        binding.filterSubtitle.afterNextMeasurement { this.onSubtitleMeasured(textWidth) }
    }

    private fun onSubtitleMeasured(previousWidth: Int) {
        // Only react while the fragment is started or resumed
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // For example, a subtitle going from 120 to 140 pixels wide triggers filterSizeChanged,
        // while an unchanged width does nothing.
        if (previousWidth != binding.filterSubtitle.width) {
            viewModel.filterSizeChanged()
        }
    }

    companion object {
        private const val PARAM_FILTER = "PARAM_FILTER"

        fun newInstance(filter: StatisticsDashboardViewModel.Filter) =
            StatisticsDashboardFilterFragment().setArguments { bundle ->
                bundle.putParcelable(PARAM_FILTER, filter)
            }
    }
}
