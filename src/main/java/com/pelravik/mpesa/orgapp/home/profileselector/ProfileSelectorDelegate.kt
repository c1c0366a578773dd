/*
 * Builds profile selector data from the injected org configuration repository and passes a user's
 * choice to the injected profile change listener. When the repository reports multiple profiles,
 * each one becomes an option, labeled with a localized string for MERCHANT or AGENT and with its
 * raw name otherwise, and marked selected when it equals the current profile; otherwise the
 * selector is reported as not available. A choice is passed on as its position, with the
 * initiation type given at construction and a manual launch mode.
 */
package com.pelravik.mpesa.orgapp.home.profileselector

import com.obsarix.commons.TextResource
import com.obsarix.shared.customviews.SelectorView
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.LaunchModeType
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.pelravik.mpesa.orgapp.multipleprofile.ProfileSelectorHandler
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileSelectorDelegate(private val initiationType: InitiationType) : IProfileSelectorDelegate, KoinComponent {
    /**
     * Both holders are resolved lazily from Koin on first use, not at construction.
     */
    private val repositoryHolder: OrgConfigurationRepository<*> by inject()
    private val listenerHolder: OnProfileChangeListener by inject()

    private fun configurationRepository() = repositoryHolder

    private fun profileChangeListener() = listenerHolder

    override fun getSelectorData(): SelectorView.SelectorData =
            if (configurationRepository().hasMultipleProfiles())
                /**
                 * The current profile is fetched again for each option, and every profile string
                 * equal to it is marked selected, so duplicates of it would all show as selected.
                 */
                SelectorView.SelectorData.SelectorInfo(
                    configurationRepository().getUserProfiles().map { profile ->
                        SelectorView.SelectorOption(
                            toTextResource(profile),
                            profile == configurationRepository().getCurrentUserProfile()
                        )
                    },
                )
            else SelectorView.SelectorData.NotAvailable

    override fun onProfileSelected(position: Int) {
        profileChangeListener().onProfileChangedData(
            ProfileSelectorHandler.ProfileChangeData(
                position = position,
                initiationType = initiationType,
                launchModeType = LaunchModeType.MANUAL
            )
        )
    }

    private companion object {

        private fun toTextResource(profile: String) =
            when (profile) {
                "MERCHANT" -> TextResource(R.string.userProfile_merchant)
                "AGENT" -> TextResource(R.string.userProfile_agent)
                else -> TextResource(profile)
            }
    }
}
