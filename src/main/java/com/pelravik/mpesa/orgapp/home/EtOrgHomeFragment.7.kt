package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.home.miniapps.HomeMiniAppsServicesAdapter
import com.obsarix.home.miniapps.HomeMiniAppsShimmerAdapter
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.todo
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity

class EtOrgHomeFragment : Fragment(), IToastEvent {

    companion object {
        fun newInstance() = EtOrgHomeFragment()
    }

    /* ---------------------------------------------------------------------
       DELEGATES
       --------------------------------------------------------------------- */

    private val miniAppsViewModel by viewModels<EtHomeMiniAppsViewModel>()

    /**
     * Shared with the host activity and its other fragments, and kept across recreation of this
     * fragment. The mini-apps model above lives only as long as this fragment.
     */
    private val accountsViewModel by activityViewModels<EtOrgAccountsViewModel>()

    private val statementsViewModel by activityViewModels<EtOrgHomeStatementsViewModel>()

    private val binding by viewBinding { FragmentEtOrgHomeBinding.bind(it) }

    /* ---------------------------------------------------------------------
       ADAPTERS
       --------------------------------------------------------------------- */

    private lateinit var servicesAdapter: HomeMiniAppsServicesAdapter
    private lateinit var shimmerAdapter: HomeMiniAppsShimmerAdapter

    private lateinit var balanceAdapter: EtOrgHomeBalanceAdapter

    private val balanceCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // onPageScrolled fires on every scroll frame, not only when a page settles, so
            // onSlideChanged gets the same position many times during a swipe. Here position is
            // the leftmost visible page, so on a backward swipe it is already the previous page.
            statementsViewModel.onSlideChanged(position)
        }
    }

    /**
     * While this is null, showToast does nothing.
     */
    private var toastEvents: IHomeToastEvents? = null

    /* ---------------------------------------------------------------------
       QUICK ACTIONS
       --------------------------------------------------------------------- */

    private val quickActionsViewModel by activityViewModels<OrgQuickActionsViewModel>()

    @Suppress("UNCHECKED_CAST")
    private fun showQuickActions(quickActions: List<*>) {
        // List is covariant, so List<Nothing> fits any List<T> parameter. Only the List type is
        // checked at runtime, not its elements.
        binding.quickActions.setQuickActions(quickActions as List<Nothing>)
    }

    /* ---------------------------------------------------------------------
       EVENTS
       --------------------------------------------------------------------- */

    private fun showToast(toast: Pair<ToastView.Type, Long>) {
        val (type, delay) = toast
        toastEvents?.onShowToast(type, delay)
    }

    private fun onHomeEvent(unit: Unit) {
        handleHomeEvent()
    }

    private fun onHomeCallback() {
        handleHomeCallback()
    }

    private fun onComingSoon(unit: Unit) {
        requireContext().todo()
    }

    private fun onStatementsClicked(unit: Unit) {
        startActivity(OrgStatementsActivity.createIntent(requireContext()))
    }

    // Switches the selected profile and lets every section reload for it
    private fun onProfileSelected(position: Int?) {
        // A null position throws here. The selector is updated before any section is told to
        // reload.
        binding.profileSelector.setSelectedOption(position!!)
        accountsViewModel.onProfileChanged()
        statementsViewModel.onProfileChanged()
        quickActionsViewModel.onProfileChanged()
        // The mini-apps availability is checked again for the new profile, just as it is on setup.
        miniAppsViewModel.checkMiniAppsAvailability()
        (activity as? IOnHomeActionClicked)?.onProfileChanged()
    }

    /* ---------------------------------------------------------------------
       MINI APPS
       --------------------------------------------------------------------- */

    private fun setupMiniApps() {
        servicesAdapter = HomeMiniAppsServicesAdapter(ServiceClickListener(this))

        // The number of shimmer placeholders comes from the view model's services limit.
        shimmerAdapter = HomeMiniAppsShimmerAdapter(miniAppsViewModel.homeMiniAppsServicesLimit)

        binding.homeMiniAppServicesContainer.run {
            miniAppsServicesTitle.setText(TextResource(R.string.homeScreen_bottom_mini_apps))
            miniAppsServicesSeeAllTitle.setText(TextResource(R.string.homeScreen_actions_see_more))
            miniAppsServicesShimmerRecyclerView.run {
                adapter = shimmerAdapter
                // Same three-column grid as the services list below.
                layoutManager = GridLayoutManager(requireContext(), 3)
            }
            miniAppsServicesRecyclerView.run {
                adapter = servicesAdapter
                layoutManager = GridLayoutManager(requireContext(), 3)
            }
            miniAppsServicesSeeAllTitle.setSingleClickListener {
                miniAppsViewModel.onMiniAppSeeAllClicked()
            }
        }

        miniAppsViewModel.checkMiniAppsAvailability()

        nonNullObserve(miniAppsViewModel.miniAppsServicesState, ::handleMiniAppsServicesState)
        nonNullObserve(miniAppsViewModel.miniAppsContainerState, ::handleMiniAppsContainerState)
        nonNullObserve(miniAppsViewModel.miniAppsServicesList, ::handleMiniAppsServices)
        nonNullObserve(miniAppsViewModel.openMiniApp, ::triggerMiniApp)
        nonNullObserve(miniAppsViewModel.onSeeAllClicked, ::seeAllClicked)
        nonNullObserve(miniAppsViewModel.onAnalyticsEvent, ::handleAnalyticsEvent)
        nonNullObserve(miniAppsViewModel.miniAppsOfflineModeToast, ::handleOfflineModeToast)
        nonNullObserve(miniAppsViewModel.showMiniAppsSection, ::showMiniAppsSection)
        nonNullObserve(miniAppsViewModel.onOpenPlayStore, ::onOpenPlayStore)
    }

}
