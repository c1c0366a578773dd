/*
 * Drives an organisation home screen: it formats the account balance, wires the profile avatar,
 * builds a transactions header that opens search-and-filter, picks a collapse motion scene once
 * the layout has run, shows tooltips and a multiple-account guide, and refreshes accounts, chart
 * and transactions data. Five view models come from viewModels() and the configuration repository
 * from Koin's inject(). The tooltip helpers all write to a single tooltipBalloon field, so a later
 * dismiss acts on whichever balloon was stored last.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Typeface
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBindings
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.TransactionsHeaderBinding
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.home.ui.MultipleAccountGuideDialog
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import org.koin.android.ext.android.inject

class OrgCoreHomeFragment : Fragment(), ITransactionAssignment, IDynamicChart, IToastEvent, BalanceClickListener {

    // region ViewModels and View Binding
    private val homeViewModel: OrgHomeViewModel by viewModels()

    private val accountsViewModel: OrgAccountsViewModel by viewModels()

    private val transactionsInfoViewModel: OrgTransactionsInfoViewModel by viewModels()

    private val transactionsChartViewModel: TransactionsChartViewModel by viewModels()

    private val profileViewModel: ProfileViewModel by viewModels()

    private val configurationRepository: OrgConfigurationRepository<*> by inject()

    /**
     * Every view access in this class goes through this binding, so the helpers below need the
     * fragment's view to exist when they run.
     */
    private val binding by viewBindings<FragmentHomeBinding>()
    // endregion

    private var tooltipBalloon: TooltipBalloon? = null

    /**
     * Holds the root of the header that setupTransactionsHeader inflates; it stays null until that
     * method runs.
     */
    private var headerView: View? = null

    private var titleTypeface: Typeface? = null

    private var balanceAdapter: BalanceAdapter? = null

    private var toastEvents: IHomeToastEvents? = null

    // region Balance Updates

    private fun showBalance(balance: Double?) {
        // Passing a null currency makes updateBalance fall back to the repository's display
        // currency.
        updateBalance(balance, null)
    }

    private fun updateBalance(balance: Double?, currency: String?) {
        // A non-null balance such as 1500.0 fills the currency format with the given or display
        // currency and 1500.0.toAmount(); a null balance shows the not-available string instead.
        binding.accountBalance.text = balance?.let {
            getString(
                R.string.common_custom_currencyFormat,
                currency ?: configurationRepository.displayCurrency,
                it.toAmount()
            )
        } ?: getString(R.string.common_notAvailable)
    }

    // endregion

    // region View Setup

    private fun setupUserImage() {
        // The click listener is set even when there is no current user, so the profile action can
        // still be reached.
        binding.userImage.setSingleClickListener {
            (activity as? IOnHomeActionClicked)?.onProfileClicked()
        }
        // With no current user, the avatar keeps whatever visibility the layout gives it.
        val currentUser = profileViewModel.currentUser
        if (currentUser != null) {
            L.v("UpdateUserImage $currentUser")
            // Placeholder colours are derived from the username only when one exists, but
            // setImageUrl still receives a possibly null username.
            currentUser.username?.let { username ->
                val placeholderColor = PlaceholderUtils.getPlaceholderColor(username)
                binding.userImage.setTextColor(placeholderColor.textColor)
                binding.userImage.setBackgroundTint(placeholderColor.backgroundColor, placeholderColor.textColor)
            }
            binding.userImage.visibility = View.VISIBLE
            binding.userImage.setImageUrl(currentUser.profilePicture, currentUser.username)
        }
    }

    private fun setupTransactionsHeader() {
        // The header is inflated without a parent, so the caller of headerView decides where it is
        // attached.
        val transactionsHeaderBinding = TransactionsHeaderBinding.inflate(
            layoutInflater,
        ).apply {
            transactionsTitle.setText(TextResource(R.string.statements_title))
            transactionsButton.setText(TextResource(R.string.statements_see_all))
            transactionsButton.setSingleClickListener {
                startActivity(
                    OrgActivityProvider().getSearchAndFilterActivity(requireContext(), true)
                )
                // The analytics event goes out after the activity is started, and only if the
                // fragment still has a context.
                context?.sendAnalyticEvent(
                    AnalyticsEvent.CustomEventFeature(
                        "See All Transactions",
                        "button_tap",
                        mapOf(
                            "screen_name" to AnalyticsScreen.HomeStatements.SeeAllTransactions.screenName,
                            "button_name" to "SEE ALL"
                        )
                    )
                )
            }
        }
        headerView = transactionsHeaderBinding.root
    }

    // The motion scene depends on wallet support and balance visibility; it is applied once the layout is laid out.
    private fun setupMotionLayout() {
        // The transition id is chosen now from the operator's account types, while the scene
        // itself is chosen later, inside doOnLayout.
        val transitionId = if (configurationRepository.isMultipleAccountTypesOperator()) {
            R.id.homeMultipleAccountTransition
        } else {
            R.id.homeSingleAccountTransition
        }
        binding.motionLayout.doOnLayout {
            // Multi-wallet support takes priority over balance visibility when picking the scene;
            // the no-balance scene is used only when neither applies.
            if (configurationRepository.supportMultipleWallet()) {
                binding.motionLayout.loadLayoutDescription(R.xml.home_collapse_motion_multi_wallet)
            } else if (homeViewModel.isBalanceEnabled()) {
                binding.motionLayout.loadLayoutDescription(R.xml.home_collapse_motion)
            } else {
                binding.motionLayout.loadLayoutDescription(R.xml.home_no_balance_collapse_motion)
            }
            // The transition is set after the new scene is loaded, because loadLayoutDescription
            // replaces the transitions that setTransition looks up.
            binding.motionLayout.setTransition(transitionId)
            // The transition stays in the scene but can be disabled, which stops the collapse
            // animation without changing the layout.
            binding.motionLayout.getTransition(transitionId).setEnabled(homeViewModel.isMotionLayoutEnabled())
        }
    }

    // endregion

    // region Tooltips

    private fun showBalanceOutdatedTooltip(view: View) {
        val balloon = TooltipBalloon(
            anchorView = view,
            backgroundColor = R.color.app_white,
            textColor = R.color.monochrome_dark_grey_safaricom
        )
        // The tooltip stays for 5000 ms (5 seconds); storing it overwrites the field without
        // dismissing an earlier balloon.
        balloon.show(getString(R.string.common_balanceOutdated), 5000L)
        tooltipBalloon = balloon
    }

    private fun toggleHideBalanceTooltip(state: TooltipBalloon.TooltipBalloonState) {
        // Visible posts the work to the eye button's queue so the balloon is anchored after
        // pending layout, wrapped in a lifecycle-bound runnable; Gone dismisses whatever balloon
        // was stored last, whichever helper created it.
        when (state) {
            is TooltipBalloon.TooltipBalloonState.Visible -> binding.eyeButton.post(
                LifecycleRunnable(lifecycle) {
                    val balloon = TooltipBalloon(
                        anchorView = binding.eyeButton,
                        dismissListener = { homeViewModel.onHideBalanceTooltipClosed() }
                    )
                    tooltipBalloon = balloon
                    // The display time comes from the state rather than a fixed value.
                    balloon.show(getString(R.string.homeScreen_hideButton_tooltip), state.durationTimeInMillis)
                }
            )
            is TooltipBalloon.TooltipBalloonState.Gone -> tooltipBalloon?.dismiss()
        }
    }

    private fun toggleMySpendTooltip(isVisible: Boolean) {
        if (isVisible) {
            binding.mySpendButton.post(
                LifecycleRunnable(lifecycle) {
                    val balloon = TooltipBalloon(
                        anchorView = binding.mySpendButton,
                        isArrowCentered = true,
                        dismissListener = { handleMySpendTooltipDismiss() }
                    )
                    // This tooltip stays for 10000 ms (10 seconds), and its dismissal goes through
                    // handleMySpendTooltipDismiss.
                    balloon.show(getString(com.ixvoza.mpesa.sharedui.R.string.mySpend_tooltip_title), 10000L)
                    tooltipBalloon = balloon
                }
            )
            // Returning here keeps the dismiss below from running right after the show is
            // scheduled.
            return
        }
        tooltipBalloon?.dismiss()
    }

    // endregion

    // region Multiple-Account Guide
    private fun showMultipleAccountGuide(show: Boolean) {
        if (show) {
            // A false flag does nothing, so an open guide is not closed here; closing the dialog
            // reports back through onMultipleAccountGuideClosed.
            MultipleAccountGuideDialog(requireContext()) {
                homeViewModel.onMultipleAccountGuideClosed()
            }.show()
        }
    }
    // endregion

    // region Transactions and Charts
    private fun refreshHomeData() {
        // Accounts and transactions are refreshed on every call, while the chart is refreshed only
        // when the home view model enables it.
        accountsViewModel.refreshData(true)
        if (homeViewModel.isChartEnabled()) {
            transactionsChartViewModel.refresh()
        }
        transactionsInfoViewModel.refreshOnSwipe()
    }
    // endregion
}
