/*
 * Shows the transactions of one spending category between two dates. The companion's newInstance
 * stores the dates and the category in the arguments bundle, and the fragment's lazy properties
 * read them back to build the view model. Once the view exists, setupViews wires the back button
 * and the title, then observes the view model's total and its transaction sections. The total is
 * shown as a currency string and the sections go to the list adapter. Tapping a row opens the
 * transaction details screen with a custom animation.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.statistics.viewModels.StatisticsDetailsViewModel
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.viewbinding.viewBinding
import com.obsarix.shared.adapters.Section
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentStatisticsDetailsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

class StatisticsDetailsFragment : Fragment(R.layout.fragment_statistics_details),
    HomeTransactionsAdapter.OnItemClicked {

    private val binding by viewBinding(FragmentStatisticsDetailsBinding::bind)

    /**
     * The !! means the first access fails when the fragment was built without the category
     * argument, so instances should come from newInstance.
     */
    private val category by lazy { requireArguments().getParcelable<TransactionCategory>(PARAM_CATEGORY)!! }
    /**
     * Koin matches these parameters by position, so start date, end date and category must stay in
     * the order the view model's definition expects.
     */
    private val viewModel by viewModel<StatisticsDetailsViewModel> {
        val startDate = requireArguments().getSerializable(PARAM_START_DATE)
        val endDate = requireArguments().getSerializable(PARAM_END_DATE)

        parametersOf(startDate, endDate, category)
    }

    /**
     * Assigned in setupViews, which runs from onViewCreated; showTransactions and the adapter's
     * click callbacks rely on it being set first.
     */
    private lateinit var transactionsAdapter: HomeTransactionsAdapter

    private val configRepository by inject<ConfigurationRepository>()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyScreenAnalytics(AnalyticsScreen.MySpend.CategoryTransactions)
        setupViews()
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.title.setText(category.title)

        nonNullObserve(viewModel.totalSpent) { bindTotalSpent(it) }
        // Created before the transactions observer is registered, because showTransactions
        // dereferences this adapter.
        transactionsAdapter = HomeTransactionsAdapter(this)
        binding.transactionsList.adapter = transactionsAdapter
        nonNullObserve(viewModel.transactions) { showTransactions(it) }
    }

    /**
     * Combines the configured display currency and the amount formatted by toAmount through the
     * shared currency format string.
     */
    private fun bindTotalSpent(amount: Double) {
        binding.subtitle.text = getString(
                R.string.common_custom_currencyFormat,
                configRepository.getDisplayCurrency(),
                amount.toAmount()
        )
    }

    private fun showTransactions(list: List<Section<TransactionInfo>>) {
        transactionsAdapter.setData(list)

        // An empty list passes the no-transactions message; any other list passes null instead.
        binding.noDataAvailable.setTextOrGone(when {
            list.isEmpty() -> getStringRes(R.string.mySpend_statisticDetails_noTransactions)
            else -> null
        })
    }

    override fun onTransactionClick(transactionInfo: TransactionInfo) {
        startActivity(
                TransactionDetailsActivity.newInstance(
                        requireContext(),
                        transactionInfo,
                        AnalyticsScreen.MySpend.Home,
                        initiationType = InitiationType.MY_SPEND
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(), R.anim.anim_in_left, R.anim.anim_out_right
                )
                        .toBundle()
        )
    }

    companion object {

        private const val PARAM_START_DATE = "PARAM_START_DATE"
        private const val PARAM_END_DATE = "PARAM_END_DATE"
        private const val PARAM_CATEGORY = "PARAM_CATEGORY"

        /**
         * The argument keys are private, so this factory is the only shown way to supply the dates
         * (as Serializable) and the category (as Parcelable) that the fragment reads back.
         */
        fun newInstance(
                startDate: Date,
                endDate: Date,
                category: TransactionCategory
        ) =
                StatisticsDetailsFragment().setArguments {

                    putSerializable(PARAM_START_DATE, startDate)
                    putSerializable(PARAM_END_DATE, endDate)
                    putParcelable(PARAM_CATEGORY, category)
                }
    }
}
