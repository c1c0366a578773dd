/*
 * Drives the organisation home screen. It opens other activities from the home actions, pushes the
 * account name, quick actions and swipe state into the views and adapter, and keeps the balance
 * warning in step with the balance state. Two balance flags feed one MediatorLiveData:
 * homeViewModel.isBalanceUpdated and accountsViewModel.balanceHiddenLiveData. Each change handler
 * reads the other flag's current value, so the result is the same whichever source fires.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import com.obsarix.cashiermode.ui.adapter.SwipeableTransactionsAdapter
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.todo
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.statistics.ui.MySpendActivity
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter

class OrgCoreHomeFragment : Fragment(), ITransactionAssignment, IDynamicChart, IToastEvent,
    BalanceClickListener {
    private var balanceAdapter: BalanceAdapter? = null
    private var tooltipBalloon: TooltipBalloon? = null
    private var toastEvents: IHomeToastEvents? = null
    private var announcementsAdapter: AnnouncementsAdapter? = null
    /**
     * Being lateinit, reading it in updateSwipeState before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionsAdapter: HomeTransactionsAdapter

    companion object {
        @JvmStatic
        fun newInstance() = OrgCoreHomeFragment()
    }

    // Horizontal offset that centres the balance title inside the given view.
    private fun balanceTitleOffset(view: View): Int =
        (view.measuredWidth - view.findViewById<View>(R.id.accountBalanceTitle).measuredWidth) / 2

    private fun postErrorState(
        data: MediatorLiveData<ErrorState>,
        state: ErrorState?
    ) {
        // A null state is dropped, so the mediator keeps its last error rather than being cleared.
        if (state != null) {
            data.value = state }
    }

    private fun openSearchAndFilter() {
        // requireContext throws IllegalStateException when the fragment is detached, whereas
        // openQrCode uses context?.let and does nothing in that case.
        startActivity(OrgActivityProvider().getSearchAndFilterActivity(requireContext()))
    }

    private fun openTodo() {
        context?.todo()
    }

    private fun openQrCode() {
        context?.let { startActivity(QrCodeActivity.newIntent(it)) }
    }

    private fun openMySpend() {
        // The options bundle supplies custom enter and exit animations for this one transition.
        startActivity(
            MySpendActivity.createIntent(requireContext(), HomeFlow.MySpendFlow.RegularFlow),
            ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.slide_up, R.anim.no_anim)
                .toBundle()
        )
    }

    private fun updateAccountName(name: String?) {
        binding.accountName.text = name
    }

    private fun updateSwipeState(state: OrgHomeViewModel.SwipeState) {
        when (state) {
            // The safe cast turns both branches into no-ops when the adapter does not support
            // swiping.
            OrgHomeViewModel.SwipeState.Disabled ->
                (transactionsAdapter as? SwipeableTransactionsAdapter)?.disableSwipe()

            OrgHomeViewModel.SwipeState.Enabled ->
                (transactionsAdapter as? SwipeableTransactionsAdapter)?.enableSwipe()
        }
    }

    private fun showToast(toast: Pair<ToastView.Type, Long>) {
        // The delay is passed through unchanged; nothing is shown while toastEvents is null.
        val (type, delay) = toast
        toastEvents?.onShowToast(type, delay)
    }

    private fun toggleBalanceVisibility() {
        accountsViewModel.onShowHideBalanceAndStatements()
    }

    private fun updateQuickActions(quickActions: List<*>) {
        binding.quickActions.setQuickActions(quickActions)
    }

    // While the warning is set, the balance views are not clickable and any open tooltip is closed.
    private fun onBalanceWarningUpdated(hasWarning: Boolean) {
        L.d("Balance warning updated to $hasWarning")
        // Setting the listeners to null makes taps do nothing. On false, setSingleClickListener
        // reattaches both views to onBalanceWarningClick.
        if (hasWarning) {
            binding.accountName.setOnClickListener(null)
            binding.balanceWarning.setOnClickListener(null)
            tooltipBalloon?.immediatelyDismiss()
        } else {
            binding.accountName.setSingleClickListener { onBalanceWarningClick(it) }
            binding.balanceWarning.setSingleClickListener { onBalanceWarningClick(it) }
        }
    }

    // True only when the balance is neither updated nor hidden.
    private fun onBalanceUpdatedChanged(data: MediatorLiveData<Boolean>, isBalanceUpdated: Boolean) {
        // Example: isBalanceUpdated false and the hidden value still null gives true, because !=
        // true treats an unset value as not hidden. If the hidden value is true, the result is
        // false.
        data.value = !isBalanceUpdated && accountsViewModel.balanceHiddenLiveData.value != true
    }

    // True only when the balance is neither hidden nor updated.
    private fun onBalanceHiddenChanged(data: MediatorLiveData<Boolean>, isBalanceHidden: Boolean) {
        // Example: hidden false and isBalanceUpdated true gives false. This handler and the one
        // above compute the same conjunction, each starting from a different source.
        data.value = !isBalanceHidden && homeViewModel.isBalanceUpdated.value != true
    }

    private fun showBalanceWarning(show: Boolean) {
        L.v("Will show balance warning -> $show")
        // GONE, not INVISIBLE, so the warning also gives up its layout space when hidden.
        binding.balanceWarning.visibility = if (show) View.VISIBLE else View.GONE
    }
}
