/*
 * Extends the shared organization view model with profile selection for users who may have several
 * profiles. On creation it picks an analytics screen name and starts collecting the listener's
 * profile position flow. Each emitted position is pushed to onProfilePositionChanged for the
 * fragment and refreshes the tabs. The header is rebuilt from the delegate's selector data when
 * the view is created and again whenever the fragment reports a profile change.
 */
package com.pelravik.mpesa.orgapp.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.customviews.SelectorView
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.home.profileselector.IProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.home.profileselector.ProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.dortatra.mpesa.orgcore.organization.OrganizationViewModel
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EtOrganizationViewModel constructor(
    biReporting: BIReporting,
    configurationRepository: OrgConfigurationRepository<*>,
    onProfileChangeListener: OnProfileChangeListener
) : OrganizationViewModel(biReporting, configurationRepository), IProfileSelectorDelegate {

    /**
     * These are assigned in init because the screen name depends on the repository.
     */
    override val _analyticsScreen: MutableLiveData<AnalyticsScreen>
    override val analyticsScreen: LiveData<AnalyticsScreen>

    private val profileSelectorDelegate = ProfileSelectorDelegate(InitiationType.ORGANIZATION)
    private val repository: OrgConfigurationRepository<*> = configurationRepository

    val onProfilePositionChanged = MutableLiveData<Int>()

    init {
        // With several profiles the screen name carries the current profile, capitalized
        val screen = if (configurationRepository.hasMultipleProfiles()) {
            // For example, a current profile of "BUSINESS" is lowercased to "business" and then
            // title-cased to "Business", which gives "Organization - Unified Business".
            val firstLetterUpperCase = configurationRepository.getCurrentUserProfile().lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
            AnalyticsScreen.Organization("Organization - Unified $firstLetterUpperCase")
        } else AnalyticsScreen.Organization()
        _analyticsScreen = MutableLiveData(screen)
        analyticsScreen = _analyticsScreen

        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        onProfileChangeListener.onProfilePositionChanged.onEach {
            onProfilePositionChanged.value = it
            _showTabs.value = availableTabs
        }.launchIn(viewModelScope)
    }

    override fun onViewCreated() {
        updateHeader()
        _showTabs.value = availableTabs
    }

    private fun updateHeader() {
        val data = getSelectorData()
        // A SelectorInfo yields a selector header. Otherwise one tab uses its own title with
        // false. Any other tab count, including zero, uses the generic title with true.
        val header = if (data is SelectorView.SelectorData.SelectorInfo) {
            SelectorHeader(data, availableTabs.size >= 2)
        } else {
            // Reads availableTabs once so the size check and first() use the same list.
            val availableTabs = availableTabs
            if (availableTabs.size == 1) {
                HeaderInfo.TextHeader(availableTabs.first().title, false)
            } else HeaderInfo.TextHeader(TextResource(R.string.organization_title), true)
        }

        _showHeader.value = header
    }

    /**
     * The fragment calls this after it moves the selector.
     */
    fun onProfileChanged() {
        updateHeader()
    }

    /**
     * Only forwards the position to the delegate. The header is rebuilt through onProfileChanged.
     */
    override fun onProfileSelected(position: Int) {
        profileSelectorDelegate.onProfileSelected(position)
    }

    override fun getSelectorData(): SelectorView.SelectorData = profileSelectorDelegate.getSelectorData()

    /**
     * This header variant carries the selector options and whether the tabs should be visible.
     */
    data class SelectorHeader(
        val selectorData: SelectorView.SelectorData.SelectorInfo,
        val showTabs: Boolean
    ) : HeaderInfo()
}
