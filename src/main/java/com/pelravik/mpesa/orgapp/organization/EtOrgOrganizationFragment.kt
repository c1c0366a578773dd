/*
 * Shows the organization screen with a profile selector in place of the plain title whenever the
 * view model supplies selector data. The view model's profile position feeds the selector's
 * highlighted option and then a header rebuild. A click on a selector option goes back to the view
 * model as an index.
 */
package com.pelravik.mpesa.orgapp.organization

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.obsarix.shared.extensions.nonNullObserve
import com.dortatra.mpesa.orgcore.organization.OrganizationFragment
import com.dortatra.mpesa.orgcore.organization.OrganizationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EtOrgOrganizationFragment : OrganizationFragment() {

    companion object {
        fun newInstance(): EtOrgOrganizationFragment {
            return EtOrgOrganizationFragment()
        }
    }

    override val viewModel: EtOrganizationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selector is moved to the new position before the header is rebuilt, so the rebuilt
        // header reads the updated selection.
        nonNullObserve(viewModel.onProfilePositionChanged) {
            binding.profileSelector.setSelectedOption(it)
            viewModel.onProfileChanged()
        }
    }

    override fun setupHeader(headerInfo: OrganizationViewModel.HeaderInfo) {
        binding.apply {
            // Only a SelectorHeader gets the selector; every other header type falls back to the
            // base layout.
            if (headerInfo is EtOrganizationViewModel.SelectorHeader) {
                organizationTitle.isVisible = false
                profileSelector.isVisible = true
                profileSelector.setSelectorOptions(headerInfo.selectorData.optionsList)
                profileSelector.setOnOptionClicked { index ->
                    viewModel.onProfileSelected(index)
                }
                // The tabs and their shadow are shown only when the header was built with at least
                // two tabs.
                binding.tabLayout.isVisible = headerInfo.showTabs
                binding.tabShadow.isVisible = headerInfo.showTabs
            } else super.setupHeader(headerInfo)
        }
    }
}
