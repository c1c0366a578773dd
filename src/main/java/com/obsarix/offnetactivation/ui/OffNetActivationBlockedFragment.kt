/*
 * Shows the blocked-user screen: it records an analytics screen view and fills the unblock time
 * text from the activity-shared view model every time timeToUnlock changes.
 */
package com.obsarix.offnetactivation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOttActivationBlockedBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Simple fragment representing a blocked user for viewing the time to unblock
 */
class OffNetActivationBlockedFragment : Fragment(R.layout.fragment_ott_activation_blocked) {

    /**
     * sharedViewModel returns the hosting activity's instance, so this fragment reads the same
     * timeToUnlock the activity and its other fragments use.
     */
    private val viewModel by sharedViewModel<OffNetActivationViewModel>()
    private val binding by viewBinding(FragmentOttActivationBlockedBinding::bind)

    companion object {

        fun newInstance(): OffNetActivationBlockedFragment {
            return OffNetActivationBlockedFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyScreenAnalytics(
            requireActivity(),
            AnalyticsScreen.OffNetActivation.Blocked
        )

        // The observer is registered in onViewCreated, so the binding it writes to already has a
        // view.
        nonNullObserve(viewModel.timeToUnlock) {
            binding.unblockTimeText.text = it
        }
    }
}
