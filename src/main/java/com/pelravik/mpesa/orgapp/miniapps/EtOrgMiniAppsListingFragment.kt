/*
 * Adapts the shared mini-apps listing screen so that a profile-selector header replaces the title
 * and icon. When setHeader receives a ProfileSelectorHeader, it fills the selector's options and
 * forwards clicks to the view model's onSelectorClicked. Positions emitted by
 * onProfilePositionChanged, observed from onViewCreated, then set the selected option. Every other
 * header kind goes to the base implementation.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.obsarix.miniapps.MiniAppHeaderInfo
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.miniapps.ui.MiniAppsListingFragment
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EtOrgMiniAppsListingFragment : MiniAppsListingFragment() {

    companion object {

        fun newInstance(flow: MiniAppListingFlow): EtOrgMiniAppsListingFragment {
            return EtOrgMiniAppsListingFragment().setArguments {
                // The listing flow is stored under PARAM_FLOW so that it survives fragment
                // recreation.
                putParcelable(PARAM_FLOW, flow)
            }
        }
    }

    /**
     * Koin creates the view model with the flow as its constructor parameter.
     */
    override val viewModel: EtOrgMiniAppsViewModel by viewModel {
        parametersOf(flow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nonNullObserve(viewModel.onProfilePositionChanged) {
            binding.profileSelector.setSelectedOption(it)
        }
    }

    override fun setHeader(miniAppHeaderInfo: MiniAppHeaderInfo) {
        when (miniAppHeaderInfo) {
            is MiniAppHeaderInfo.ProfileSelectorHeader -> {
                with(binding) {
                    // The title and icon are hidden so that the selector takes their place in the
                    // header.
                    title.isVisible = false
                    headerIcon.isVisible = false
                    profileSelector.apply {
                        isVisible = true
                        setSelectorOptions(miniAppHeaderInfo.optionsList)
                        setOnOptionClicked {
                            viewModel.onSelectorClicked(it)
                        }
                    }
                }
            }
            else -> super.setHeader(miniAppHeaderInfo)
        }
    }
}
