package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.home.miniapps.HomeMiniAppsServicesAdapter
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.model.MiniAppsOfflineModeState
import com.obsarix.miniapps.model.MiniAppsState
import com.obsarix.miniapps.model.ShowMiniAppsOfflineModeToast
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import kotlin.properties.Delegates

class EtOrgHomeFragment : Fragment(), IToastEvent {

    /**
     * Both listeners are nullable, and calls through them are skipped while they are null.
     */
    private var onHomeActionClicked: IOnHomeActionClicked? = null
    private var homeToastEvents: IHomeToastEvents? = null

    private var balanceAdapter: EtOrgHomeBalanceAdapter? = null
    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}
    private var balanceTooltip: TooltipBalloon? = null

    private lateinit var miniAppsAdapter: HomeMiniAppsServicesAdapter

    /**
     * This is a var because every mini-apps state change replaces it with a new animator. Only the
     * latest animator can be cancelled.
     */
    private var loadingAnimator = AnimatorSet()

    /**
     * Reading the view model getter before this delegate is assigned throws
     * UninitializedPropertyAccessException. The same applies to the delegates below.
     */
    private lateinit var miniAppsViewModelDelegate: Lazy<EtHomeMiniAppsViewModel>
    private val miniAppsViewModel: EtHomeMiniAppsViewModel
        get() = miniAppsViewModelDelegate.value

    private lateinit var accountsViewModelDelegate: Lazy<EtOrgAccountsViewModel>
    private val accountsViewModel: EtOrgAccountsViewModel
        get() = accountsViewModelDelegate.value

    private lateinit var orgHomeViewModelDelegate: Lazy<OrgHomeViewModel>
    private val orgHomeViewModel: OrgHomeViewModel
        get() = orgHomeViewModelDelegate.value

    private lateinit var statementsViewModelDelegate: Lazy<EtOrgHomeStatementsViewModel>
    private val statementsViewModel: EtOrgHomeStatementsViewModel
        get() = statementsViewModelDelegate.value

    private lateinit var etOrgHomeViewModelDelegate: Lazy<EtOrgHomeViewModel>
    private val etOrgHomeViewModel: EtOrgHomeViewModel
        get() = etOrgHomeViewModelDelegate.value

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    private var miniAppsWrapper: MiniAppsSDKWrapper by Delegates.notNull()

    private val binding by viewBinding(FragmentEtOrgHomeBinding::bind)

    private fun onMiniAppServicesList(miniAppsList: List<MiniApp>) {
        L.v("onMiniAppServicesList called with: miniAppsList = $miniAppsList")
        miniAppsAdapter.submitList(miniAppsList)
    }

    private fun onMiniAppServicesAreaState(state: MiniAppsState) {
        L.v("onMiniAppServicesAreaState called with: servicesAreaState = $state")

        // The running animator is cancelled before a new one is assigned, so two state animations
        // never run on the container at once. It is cancelled even when the state repeats.
        loadingAnimator.cancel()

        when (state) {
            MiniAppsState.Loading -> {
                loadingAnimator = getMiniAppsLoadingAnimator()
                loadingAnimator.start()
            }

            is MiniAppsState.Error -> {
                binding.homeMiniAppServicesContainer.miniAppsServicesEmptyView.apply {
                    subtitle = state.subtitle
                    description = state.description
                    actionText = state.actionText
                    setActionTextAppearance(state.actionTextAppearance)
                    setActionBackgroundResource(state.actionTextBackgroundResource)
                    // The action lambda captures this Error state, so a tap reports the state that
                    // built the empty view, not a later one.
                    setAction { miniAppsViewModel.onMiniAppsEmptyViewAction(state) }
                }

                loadingAnimator = getLoadingAnimator()
                loadingAnimator.start()
            }

            MiniAppsState.Success -> {
                loadingAnimator = getMiniAppsContentAnimator()
                loadingAnimator.start()
            }
        }

    }

    private fun onMiniAppsOfflineModeState(state: MiniAppsOfflineModeState) {
        // The container is disabled only for DISABLED. Every other offline-mode state enables it.
        binding.homeMiniAppServicesContainer.miniAppsServicesContainer.setDisabled(
            MiniAppsOfflineModeState.DISABLED == state
        )
    }

    private fun openMiniApp(miniApp: MiniApp) {
        miniAppsWrapper.openMiniApp(requireContext(), miniApp.id, name = miniApp.name, miniAppFrom = MiniAppFrom.HOME)
    }

    private fun onSeeAllServicesClicked() {
        onHomeActionClicked?.onSeeAllServicesClicked()
    }

    private fun onOfflineModeToast(toast: ShowMiniAppsOfflineModeToast) {
        homeToastEvents?.onOfflineModeToast(toast.message)
    }

    override fun onPause() {
        super.onPause()
        // The callback is removed by the same instance held in the field. A new callback object
        // would not match it.
        binding.balanceViewPager.unregisterOnPageChangeCallback(balanceOnPageChangeCallback)
    }

    private fun onShowHideBalanceTooltip(state: TooltipBalloon.TooltipBalloonState) {
        L.v("onShowHideBalanceTooltip state=$state")

        when(state) {
            is TooltipBalloon.TooltipBalloonState.Visible -> {
                // The button is looked up in the page child at the current index. The tooltip is
                // created only when the lookup finds the view.
                val balanceVisibilityButton = binding.balanceViewPager.getChildAt(binding.balanceViewPager.currentItem)
                    .findViewById<View>(R.id.balanceVisibilityButton)
                if (balanceVisibilityButton.isNotNull()) {
                    // This replaces any earlier tooltip reference. Closing the tooltip tells the
                    // view model it was dismissed.
                    balanceTooltip = TooltipBalloon(
                        anchorView = balanceVisibilityButton,
                        onDismiss = { etOrgHomeViewModel.onHideBalanceTooltipClosed() }
                    ).apply {
                        show(
                            tooltipText = getString(R.string.homeScreen_hideButton_tooltip),
                            durationInMillis = state.durationTimeInMillis
                        )
                    }
                }
            }

            is TooltipBalloon.TooltipBalloonState.Gone -> {
                balanceTooltip?.dismiss()
            }
        }
    }

    private fun onHeaderInfo(info: OrgHomeViewModel.HeaderInfo) {
        binding.apply {
            when(info) {
                // An Empty header hides the selector entirely, but its earlier options and click
                // listener stay set.
                OrgHomeViewModel.HeaderInfo.Empty -> {
                    profileSelector.visibility = GONE
                }
                is OrgHomeViewModel.HeaderInfo.SelectorHeader -> {
                    profileSelector.apply {
                        visibility = VISIBLE

                        setSelectorOptions(info.selectorData.optionsList)
                        setOnOptionClicked { position -> etOrgHomeViewModel.onProfileSelected(position) }
                    }
                }
            }
        }
    }

    /**
     * Every status other than Show dismisses the tooltip without delay. A Gone tooltip state
     * instead uses the normal dismiss.
     */
    private fun onTooltipStatus(status: EtOrgAccountsViewModel.TooltipStatus) {
        when (status) {
            is EtOrgAccountsViewModel.TooltipStatus.Show -> showBalanceTooltip(status.anchorView)
            else -> balanceTooltip?.immediatelyDismiss()
        }
    }

    /**
     * Each lambda takes the fragment as a parameter instead of capturing it, so the companion
     * holds no reference to a fragment instance.
     */
    private companion object {
        val seeAllServicesClick: (EtOrgHomeFragment, Any) -> Unit = { fragment, _ ->
            fragment.onSeeAllServicesClicked()
        }

        val setMiniAppServicesVisible: (EtOrgHomeFragment, Boolean) -> Unit = { fragment, visible ->
            fragment.binding.homeMiniAppServicesContainer.root.visibility = if (visible) VISIBLE else GONE
        }

        val openPlayStore: (EtOrgHomeFragment, Any) -> Unit = { fragment, _ ->
            IntentUtils.launchPlayStoreOnAppDetails(fragment.requireContext())
        }

        val refreshClick: (EtOrgHomeFragment, View) -> Unit = { fragment, _ ->
            fragment.refreshBalance()
        }

        val seeAllTransactionsClick: (EtOrgHomeFragment, View) -> Unit = { fragment, _ ->
            fragment.statementsViewModel.onSeeAllTransactionsClicked()
        }

        val refreshBalanceStatus: (EtOrgHomeFragment, Boolean) -> Unit = { fragment, status ->
            fragment.statementsViewModel.onBalanceRefreshStatus(status)
        }
    }
}
