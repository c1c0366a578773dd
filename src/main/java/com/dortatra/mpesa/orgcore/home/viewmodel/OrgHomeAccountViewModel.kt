/*
 * Extends the shared home account view model with an account screen header and a store-dependent
 * rate-us entry. The view calls onViewCreated, which publishes a text header through showHeader.
 * Account items pass through resolveAccountItem, which rewrites only the rate-us action and hands
 * every other action to the superclass.
 */
package com.dortatra.mpesa.orgcore.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.home.model.ActionType
import com.obsarix.home.model.HomeAccountItem
import com.obsarix.home.viewmodel.HomeAccountViewModel
import com.obsarix.locale.LocaleRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.root.AppSignatureService
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.customviews.SelectorView
import com.obsarix.transactionsnotifications.AbstractTransactionsNotificationsRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.StoreUtils
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

open class OrgHomeAccountViewModel(
    sessionRepository: AbstractSessionRepository,
    configurationRepository: OrgConfigurationRepository<*>,
    biometricsDelegator: BiometricsDelegator,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    biReporting: BIReporting,
    transactionsNotificationsRepository: AbstractTransactionsNotificationsRepository,
    appSignatureService: AppSignatureService,
    appPreferencesRepository: AbstractAppPreferencesRepository,
    localeRepository: LocaleRepository
) : HomeAccountViewModel(sessionRepository, configurationRepository,
    biometricsDelegator, offlineModeConfiguration, offlineModeRepository, biReporting,
    transactionsNotificationsRepository, appSignatureService, appPreferencesRepository,
    localeRepository) {

    /**
     * Only this class and its subclasses can write it; observers get the read-only showHeader,
     * which stays empty until onViewCreated runs.
     */
    protected val _showHeader = MutableLiveData<HeaderInfo>()
    val showHeader: LiveData<HeaderInfo>
        get() = _showHeader

    /**
     * Subclasses may override this to post a SelectorHeader; this default always posts the fixed
     * account title.
     */
    open fun onViewCreated() {
        _showHeader.value = HeaderInfo.TextHeader(TextResource(R.string.homeScreen_bottom_account))
    }

    /**
     * Sealed, so observers can handle both header kinds in an exhaustive when.
     */
    sealed class HeaderInfo {
        data class SelectorHeader(val selectorData: SelectorView.SelectorData.SelectorInfo) : HeaderInfo()

        data class TextHeader(val title: TextResource) : HeaderInfo()
    }

    /**
     * A RATE_US action comes back unchanged unless isHuaweiStore is true, in which case copy swaps
     * only its title. RATE_US never reaches the superclass either way.
     */
    override fun resolveAccountItem(homeAccountItem: HomeAccountItem.Action): HomeAccountItem.Action {
        return if (homeAccountItem.action == ActionType.RATE_US) {
            if (StoreUtils.isHuaweiStore()) {
                homeAccountItem.copy(title = R.string.homeProfile_action_rateUsAppGallery)
            } else {
                homeAccountItem
            }
        } else {
            super.resolveAccountItem(homeAccountItem)
        }
    }
}
