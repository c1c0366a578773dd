package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.home.ui.IToastEvent
import com.obsarix.shared.actions.QuickAction
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel

class EtOrgHomeFragment : Fragment(), IToastEvent {

    private val binding by viewBinding(FragmentEtOrgHomeBinding::inflate)
    /**
     * viewModels() scopes each view model to this fragment, so their state outlives configuration
     * changes but not the fragment's removal.
     */
    private val accountsViewModel by viewModels<EtOrgAccountsViewModel>()
    private val statementsViewModel by viewModels<EtOrgHomeStatementsViewModel>()
    private val miniAppsViewModel by viewModels<EtHomeMiniAppsViewModel>()
    private val orgHomeViewModel by viewModels<EtOrgHomeViewModel>()

    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }

    override fun onResume() {
        super.onResume()
        accountsViewModel.onResume()
        statementsViewModel.onResume()
        orgHomeViewModel.onResume()
        binding.balanceViewPager.registerOnPageChangeCallback(balanceOnPageChangeCallback)
    }

    private fun onQuickAction(quickAction: QuickAction) {
        // requireContext() throws IllegalStateException when the fragment is detached, so this
        // must only run while attached.
        orgHomeViewModel.onQuickActionSelected(quickAction, requireContext())
    }

    /**
     * orgHomeViewModel is left out here; it is only notified through onResume.
     */
    private fun refreshAll() {
        accountsViewModel.refreshData(true)
        statementsViewModel.refreshOnSwipe()
        miniAppsViewModel.onPullToRefresh()
    }
}
