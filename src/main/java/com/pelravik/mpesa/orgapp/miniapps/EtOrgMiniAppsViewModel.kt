package com.pelravik.mpesa.orgapp.miniapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.frequents.data.IMiniAppFrequentsRepository
import com.obsarix.miniapps.IMiniAppHeaderDelegate
import com.obsarix.miniapps.IMiniAppsSearchDelegate
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.miniapps.viewmodels.MiniAppsViewModel
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.utils.MpesaAvailabilityDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.util.Locale
import kotlin.text.titlecase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The EtOrg miniApps viewModel.
 * All the shared logic is contained in its core component [MiniAppsViewModel].
 *
 * @param flow - required flow for the controller
 * @param repository - required repository to access miniApps
 * @param errorHandler - required error handler
 * @param reportManager - dependency to be used for report calls
 * @param miniAppFrequentsRepository - required repository to access frequently accessed miniApps
 * @param orgConfigurationRepository - configuration used to resolve the user profiles
 * @param miniAppsSearchDelegate - search delegate for miniApps
 * @param mpesaAvailabilityDelegate - checks whether M-Pesa is available
 * @param miniAppHeaderDelegate - header delegate receiving profile selections
 * @param miniAppsProvider - provides miniApps
 * @param onProfileChangeListener - source of profile position changes
 */
class EtOrgMiniAppsViewModel(
    flow: MiniAppListingFlow,
    repository: AbstractMiniAppsRepository,
    errorHandler: CommonErrorsHandler,
    reportManager: BIReporting,
    miniAppFrequentsRepository: IMiniAppFrequentsRepository,
    private val orgConfigurationRepository: OrgConfigurationRepository<*>,
    miniAppsSearchDelegate: IMiniAppsSearchDelegate,
    mpesaAvailabilityDelegate: MpesaAvailabilityDelegate,
    miniAppHeaderDelegate: IMiniAppHeaderDelegate,
    private val miniAppsProvider: MiniAppsProvider,
    onProfileChangeListener: OnProfileChangeListener
) : MiniAppsViewModel(
    flow,
    repository,
    errorHandler,
    reportManager,
    miniAppFrequentsRepository,
    orgConfigurationRepository as ConfigurationRepository,
    miniAppsSearchDelegate,
    mpesaAvailabilityDelegate,
    miniAppHeaderDelegate
) {
    /**
     * Built during construction, so the first screen value exists before any observer attaches. It
     * depends on the profile state at that moment.
     */
    override val _analyticsScreen: MutableLiveData<AnalyticsScreen> = MutableLiveData(buildInitialScreen())
    override val analyticsScreen: LiveData<AnalyticsScreen> = _analyticsScreen

    private val _onProfilePositionChanged = MutableLiveData<Int>()
    val onProfilePositionChanged: MutableLiveData<Int> = _onProfilePositionChanged

    init {
        // Forward profile position changes to the observers of onProfilePositionChanged
        onProfileChangeListener.onProfilePositionChanged.onEach {
            // Setting value needs the main thread; viewModelScope runs on the main dispatcher.
            // Collection stops when the view model is cleared.
            _onProfilePositionChanged.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Nothing is fetched when M-Pesa is unavailable. A forced fetch happens only when M-Pesa is
     * available and forceUpdate is true; otherwise the regular fetch runs.
     */
    override fun refresh(forceUpdate: Boolean) {
        mpesaAvailabilityDelegate.checkMpesaAvailability { isMpesaAvailable ->
            if (isMpesaAvailable) {
                if (forceUpdate) {
                    miniAppsProvider.forceGetMiniApps { errorType ->
                        handleError(errorType)
                    }
                    // Returning here stops the regular getMiniApps call from also running after a
                    // forced fetch.
                    return@checkMpesaAvailability
                }
            }

            if (isMpesaAvailable) {
                miniAppsProvider.getMiniApps { errorType ->
                    handleError(errorType)
                }
            } else {
                L.v("Not updating MiniApps. MPesa not active")
            }
        }
    }

    private fun buildInitialScreen(): AnalyticsScreen {
        val uniqueMiniAppsListing: AnalyticsScreen

        // With one profile, the screen is named by category only. With several profiles, the
        // current profile is added so each profile's listing is reported separately.
        if (!orgConfigurationRepository.hasMultipleProfiles()) {
            uniqueMiniAppsListing = AnalyticsScreen.MiniApps.Listing(category = flow.miniAppCategory.key)
        } else {
            // Normalises the profile name to one capitalised form, e.g. "BUSINESS" becomes
            // "Business", giving "Listing <key> - Unified Business".
            var currentProfile = orgConfigurationRepository.getCurrentUserProfile().lowercase(Locale.getDefault())
            if (currentProfile.isNotEmpty()) {
                currentProfile = currentProfile.replaceFirstChar {
                    it.titlecase(Locale.getDefault())
                }
            }
            uniqueMiniAppsListing =
                EtOrgAnalyticsScreen.MiniApps.Listing("Listing ${flow.miniAppCategory.key} - Unified $currentProfile")
        }

        return uniqueMiniAppsListing
    }

    private fun handleError(errorType: ErrorType?) {
        // A null errorType is never passed to the error handler.
        errorType?.let {
            errorHandler.handleError(it)
        }
    }

    fun onSelectorClicked(position: Int) {
        miniAppHeaderDelegate.onProfileClicked(position)
    }
}
