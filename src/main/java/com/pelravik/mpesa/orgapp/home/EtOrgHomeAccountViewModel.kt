/*
 * Account home view model that gains profile-selector members by delegating to a
 * ProfileSelectorDelegate built for the ACCOUNT initiation type. It names its analytics screen
 * after the current profile when several profiles exist. It mirrors the listener's
 * profile-position flow into LiveData. On view creation it shows a selector header when selector
 * data is available and otherwise runs the base setup.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.locale.LocaleRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.root.AppSignatureService
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.customviews.SelectorView
import com.obsarix.transactionsnotifications.AbstractTransactionsNotificationsRepository
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.home.profileselector.IProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.home.profileselector.ProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeAccountViewModel
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

import java.util.Locale

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EtOrgHomeAccountViewModel(
    sessionRepository: AbstractSessionRepository,
    configurationRepository: OrgConfigurationRepository<*>,
    biometricsDelegator: BiometricsDelegator,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    biReporting: BIReporting,
    transactionsNotificationsRepository: AbstractTransactionsNotificationsRepository,
    appSignatureService: AppSignatureService,
    appPreferencesRepository: AbstractAppPreferencesRepository,
    localeRepository: LocaleRepository,
    onProfileChangeListener: OnProfileChangeListener,
) : OrgHomeAccountViewModel(
    sessionRepository = sessionRepository,
    configurationRepository = configurationRepository,
    biometricsDelegator = biometricsDelegator,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    biReporting = biReporting,
    transactionsNotificationsRepository = transactionsNotificationsRepository,
    appSignatureService = appSignatureService,
    appPreferencesRepository = appPreferencesRepository,
    localeRepository = localeRepository,
),
    IProfileSelectorDelegate by ProfileSelectorDelegate(InitiationType.ACCOUNT) {

    /**
     * Declared above _analyticsScreen on purpose: property initializers run in order, and
     * createAnalyticsScreen reads this field while _analyticsScreen is being built.
     */
    private val orgConfigurationRepository = configurationRepository

    /**
     * The screen is computed once at construction, so a later profile switch does not rename it.
     */
    override val _analyticsScreen = MutableLiveData(createAnalyticsScreen())
    override val analyticsScreen: LiveData<AnalyticsScreen> = _analyticsScreen

    private val _onProfilePositionChanged = MutableLiveData<Int>()
    /**
     * The public property exposes the same mutable object, not a read-only view.
     */
    val onProfilePositionChanged: MutableLiveData<Int> = _onProfilePositionChanged

    /**
     * Each emitted position is copied into the LiveData. Collection runs in viewModelScope, which
     * uses the main dispatcher, so setting value is allowed here, and it stops when the view model
     * is cleared.
     */
    init {
        onProfileChangeListener.onProfilePositionChanged
            .onEach { position -> _onProfilePositionChanged.value = position }
            .launchIn(viewModelScope)
    }

    /**
     * Example: with multiple profiles and current profile "BUSINESS", lowercase gives "business"
     * and the first character is titlecased, so the name is "Account - Unified Business". With a
     * single profile the default Account() is used.
     */
    private fun createAnalyticsScreen(): AnalyticsScreen = when {
        !orgConfigurationRepository.hasMultipleProfiles() -> AnalyticsScreen.Account()
        else -> AnalyticsScreen.Account(
            screenName = "Account - Unified ${orgConfigurationRepository.getCurrentUserProfile().lowercase(Locale.getDefault())
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }}",
        )
    }

    /**
     * When selector info exists, super.onViewCreated is not called, so the base view-creation work
     * is replaced by posting the selector header.
     */
    override fun onViewCreated() {
        when (val selectorData = getSelectorData()) {
            SelectorView.SelectorData.NotAvailable -> super.onViewCreated()
            is SelectorView.SelectorData.SelectorInfo -> _showHeader.value =
                HeaderInfo.SelectorHeader(selectorData)
        }
    }

    override fun getVersionBuildNumber(): String {
            return "".ifBlank { super.getVersionBuildNumber() }
        }
}
