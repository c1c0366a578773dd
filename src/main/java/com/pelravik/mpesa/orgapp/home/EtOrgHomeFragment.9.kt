package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obsarix.commons.TextResource
import com.obsarix.home.model.PullToRefreshState
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.statements.adapter.HomeStatementsAdapter
import com.obsarix.statements.model.StatementsState
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.ixvoza.mpesa.sharedui.databinding.CustomEtMpesaHomeStatementsViewBinding
import com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity

// Home screen fragment showing the balance pager and the latest statements.
class EtOrgHomeFragment : Fragment(R.layout.fragment_et_org_home), IToastEvent {

    private val binding by FragmentViewBindingDelegate(this, FragmentEtOrgHomeBinding::bind)

    private lateinit var statementsAdapter: HomeStatementsAdapter
    private lateinit var balanceAdapter: EtOrgHomeBalanceAdapter

    private var animatorSet: AnimatorSet? = null
    private var tooltipBalloon: TooltipBalloon? = null

    private val viewModel: EtOrgHomeViewModel by viewModels()
    private val statementsViewModel: EtOrgHomeStatementsViewModel by viewModels()
    private var toastEvents: IHomeToastEvents? = null

    private val balanceOnPageChangeCallback = object : BalanceOnPageChangeCallback {
        override fun onBalancePresented(balance: BalanceItem.Balance) {
            statementsViewModel.onBalancePresented(balance)
        }

        override fun onBalanceUnPresented(balance: BalanceItem.Balance) {
            statementsViewModel.onBalanceUnPresented(balance)
        }
    }

    override fun onShowToast(type: ToastView.Type, delay: Long?) {
        binding.errorToast.show(type, delay)
    }

    override fun hideToast() {
        binding.errorToast.hide()
    }

    private fun submitBalances(list: List<BalanceItem>) {
        balanceAdapter.submitList(list, LifecycleRunnable(lifecycle) {
            updateBalances(list)
        })
    }

    private fun updateBalances(list: List<BalanceItem>) {
        // The indicator keeps its space when hidden
        binding.balanceViewPagerIndicator.visibility =
            if (list.size > 1) View.VISIBLE else View.INVISIBLE
        viewModel.onBalanceUpdated(list)
    }

    private fun submitTransactions(list: List<TransactionListItem>) {
        statementsAdapter.submitList(list)
    }

    private fun showStatementsError(state: ErrorState) {
        L.d("onErrorStateReceiver $state")
        statementsViewModel.onStatementsErrorReceived()
    }

    private fun renderStatementsState(state: StatementsState) {
        L.d("onStatementsState called with: state = ${state::class.java.simpleName}")
        val statementsContainer = binding.statementsContainer
        statementsContainer.root.apply {
            isVisible = true
            post {
                statementsContainer.bindStatementsState(state)
            }
        }
    }

    private fun CustomEtMpesaHomeStatementsViewBinding.bindStatementsState(state: StatementsState) {
        when (state) {
            is StatementsState.Loading -> {
                statementShimmer.startShimmer()
                statementShimmerContainer.isVisible = true
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = false
            }
            is StatementsState.NoData -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = true
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = false
            }
            is StatementsState.Success -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = true
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = false
            }
            is StatementsState.GeneralError -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = true
                statementsErrorView.errorView.subtitle = state.subtitle
                statementsErrorView.errorView.actionText = state.actionText
                statementsUnavailable.isVisible = false
            }
            is StatementsState.Unavailable -> {
                statementShimmer.stopShimmer()
                statementShimmerContainer.isVisible = false
                noDataAvailable.root.isVisible = false
                transactionsList.isVisible = false
                statementsErrorView.root.isVisible = false
                statementsUnavailable.isVisible = true
            }
        }
    }

    private fun handlePullToRefresh(state: PullToRefreshState) {
        L.d("onPullToRefreshState called with: state = $state")
        when (state) {
            PullToRefreshState.Enabled -> binding.swipeRefreshLayout.isEnabled = true
            PullToRefreshState.Refreshed -> binding.swipeRefreshLayout.isRefreshing =
                false
            PullToRefreshState.Refreshing -> binding.swipeRefreshLayout.isRefreshing = true
            PullToRefreshState.Disabled -> binding.swipeRefreshLayout.isEnabled = false
        }
    }

    private fun setupStatements(formattedBalance: String) {
        statementsAdapter =
            HomeStatementsAdapter(formattedBalance) { transactionInfo: TransactionInfo ->
                statementsViewModel.onTransactionClicked(transactionInfo)
            }
        binding.statementsContainer.transactionsList.adapter = statementsAdapter
    }

    private fun startStatementsActivity(unit: Unit) {
        startActivity(OrgStatementsActivity.createIntent(requireContext(), false))
    }

    private fun showErrorToast(message: TextResource) {
        toastEvents?.onShowToast(ToastView.Type.Error(message = message), 2000L)
    }

    private fun showBalanceTooltip(anchor: View) {
        tooltipBalloon = TooltipBalloon(
            anchorView = anchor,
            rtlEnabled = true,
            balloonColorRes = R.color.app_white,
            textColorRes = R.color.monochrome_dark_grey_safaricom
        ).apply {
            show(
                message = getString(R.string.common_balanceOutdated),
                delayMillis = 5000
            )
        }
    }

    companion object {

        fun newInstance(): EtOrgHomeFragment {
            return EtOrgHomeFragment()
        }
    }
}
