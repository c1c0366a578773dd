/*
 * Drives the organisation home screen by turning view-model state into view changes: the QR
 * floating button, the top-bar search and notifications buttons, and the unread badge. It also
 * opens the QR and notifications screens with a slide-up transition. Clicks go to
 * EtOrgHomeViewModel, and the screen changes come back through streams observed with
 * nonNullObserve, so a click and the screen it leads to are handled in separate steps. Balance,
 * statement, mini-app, refresh and balance-click handling each hand the fragment and their
 * argument to a shared dispatch function.
 */
package com.pelravik.mpesa.orgapp.home

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dynatrace.android.callback.Callback
import com.google.android.material.tabs.TabLayout
import com.obsarix.home.ui.IToastEvent
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.notifications.NotificationsActivity
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.statements.adapter.HomeStatementsAdapter
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountBalance
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel

class EtOrgHomeFragment : Fragment(), IToastEvent {

    companion object {
        fun newInstance() = EtOrgHomeFragment()
    }

    private val viewModel: EtOrgHomeViewModel by viewModels()
    private var balanceAdapter: EtOrgHomeBalanceAdapter? = null
    private var tooltipBalloon: TooltipBalloon? = null

    private val binding by FragmentViewBindingDelegate(this, FragmentEtOrgHomeBinding::bind)

    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }


    /**
     * The button click only notifies the view model. The QR screen opens when startQrFlow emits,
     * so whether a click leads to the screen depends on what the view model publishes.
     */
    private fun setupQrFlow() {
        // QR Code floating action button
        binding.qrFloatingActionButton.setSingleClickListener { onQrButtonClicked(it) }

        // QrFlowStatus observer
        nonNullObserve(viewModel.qrFlowStatus) {
            updateQrButton(it)
        }

        // Open the QR screen when the flow starts
        nonNullObserve(viewModel.startQrFlow) {
            openQrCode()
        }
    }

    private val onQrButtonClicked = { _: View ->
        viewModel.onFloatingActionButtonClicked()
    }

    /**
     * overridePendingTransition is called right after startActivity so that the new screen slides
     * up while this one stays still. requireContext and requireActivity throw if the fragment is
     * not attached.
     */
    private fun openQrCode() {
        startActivity(QrCodeActivity.newIntent(requireContext()))
        requireActivity()
            .overridePendingTransition(
                R.anim.slide_up, R.anim.no_anim
            )
    }

    /**
     * Used for either top-bar slot, so the same icon and the same view-model call apply whichever
     * side shows search.
     */
    private fun showSearchButton(appComponentImageView: ImageView) {
        appComponentImageView.visibility = View.VISIBLE
        appComponentImageView.setImageResource(R.drawable.ic_menu_search)
        appComponentImageView.setSingleClickListener { onSearchButtonClicked(it) }
    }

    private val onSearchButtonClicked = { _: View -> viewModel.onSearchButtonClick() }

    /**
     * Updates the visibility of Floating QR Button based on the currently available [qrFlowStatus]
     * @param qrFlowStatus an enum representing the flow status
     */
    private fun updateQrButton(qrFlowStatus: OrgHomeViewModel.QrFlowStatus) {
        // Only ENABLED shows the button, and any other status hides it. The spacer always follows
        // the button, and GONE removes both from layout rather than leaving a gap.
        val shouldShowFloatingActionButton =
            (qrFlowStatus == OrgHomeViewModel.QrFlowStatus.ENABLED)
        with(binding) {
            qrFloatingActionButton.visibility =
                if (shouldShowFloatingActionButton) View.VISIBLE else View.GONE
            spacer.visibility =
                if (shouldShowFloatingActionButton) View.VISIBLE else View.GONE
        }
    }

    private fun onUnreadNotificationCount(count: Int?) {
        // A null count is ignored, so the badge keeps its last value and nothing is logged. A
        // count of 3 sets newNotificationCount to 3.
        count?.let { countInt ->
            L.v("onUnreadNotificationCount(): Called with [$count]")
            binding.notificationsButton.newNotificationCount = countInt
        }
    }
    private val onNotificationsClicked = { _: View ->
        openNotifications()
    }

    private fun openNotifications() {
        startActivity(NotificationsActivity.createIntent(requireContext()))
        requireActivity()
            .overridePendingTransition(
                R.anim.slide_up, R.anim.no_anim
            )
    }

    /**
     * Both slots are set on every call, and every right-side branch hides the view it does not
     * use, so at most one of rightButton and notificationsButton is visible. INVISIBLE, unlike
     * GONE, keeps each button's space so the bar does not shift.
     */
    private fun updateTopBar(topBarActions: EtOrgHomeViewModel.TopBarActions) {
        val binder = binding

        val leftActionType = topBarActions.leftAction
        // Only SEARCH gives the left slot a button. NOTIFICATIONS or any other type leaves it
        // invisible.
        when (leftActionType) {
            EtOrgHomeViewModel.TopBarActions.ActionType.SEARCH ->
                showSearchButton(binder.leftButton)
            else -> binder.leftButton.visibility = View.INVISIBLE
        }

        val rightActionType = topBarActions.rightAction
        when (rightActionType) {
            EtOrgHomeViewModel.TopBarActions.ActionType.SEARCH -> {
                binder.notificationsButton.visibility = View.INVISIBLE
                showSearchButton(binder.rightButton)
            }
            EtOrgHomeViewModel.TopBarActions.ActionType.NOTIFICATIONS -> {
                binder.rightButton.visibility = View.INVISIBLE
                with(binder.notificationsButton) {
                    visibility = View.VISIBLE
                    setSingleClickListener { onNotificationsClicked(it) }
                }
            }
            else -> {
                binder.notificationsButton.visibility = View.INVISIBLE
                binder.rightButton.visibility = View.INVISIBLE
            }
        }
    }

    // Refresh handler wrapped in Dynatrace refresh callbacks
    private fun onRefresh() {
        // onRefresh_exit runs on both success and failure, so every enter is paired with an exit.
        // The throwable is then rethrown unchanged to the caller.
        Callback.onRefresh_enter()
        try {
            refreshHome()
            Callback.onRefresh_exit()
        } catch (e: Throwable) {
            Callback.onRefresh_exit()
            throw e
        }
    }

    // The following members run their bodies through the shared dispatcher
    private fun loadBalances(balances: List<EtOrgAccountBalance>) {
        // Each of these methods packs the fragment and its argument into an array for dispatch,
        // together with two fixed integers and a third taken from the fragment's identity hash or
        // the current time.
        dispatch(arrayOf(this, balances), -817151268, 817151283, System.identityHashCode(this))
    }

    private fun reloadBalances() {
        dispatch(arrayOf(this), -1612093291, 1612093296, System.identityHashCode(this))
    }

    private fun refreshData(view: View): Unit =
        dispatch(arrayOf(this, view), -292717689, 292717689, System.currentTimeMillis().toInt()) as Unit

    private fun onMiniAppClicked(app: MiniApp): Unit =
        dispatch(arrayOf(this, app), 1674619764, -1674619756, System.currentTimeMillis().toInt()) as Unit

    private fun onBalanceClicked(view: View): Unit =
        dispatch(arrayOf(this, view), 1856264368, -1856264365, System.currentTimeMillis().toInt()) as Unit

    private fun bindStatements(adapter: HomeStatementsAdapter) {
        dispatch(arrayOf(this, adapter), 1193965202, -1193965189, System.identityHashCode(this))
    }

    // No action is taken for this tab
    private fun onTabSelected(tab: TabLayout.Tab) {
    }

    // Returns the given value unchanged
    private fun unchangedValue(value: Int, view: View): Int = value

}
