/*
 * Switches the selected user profile and announces the change. onProfileChange picks a target
 * automatically and forwards it to onProfileChangedData. That method stores the new profile in the
 * session, emits its position on the shared flow and reports a BI event with the old and new
 * profile types. Nothing happens when the target equals the current profile.
 */
package com.pelravik.mpesa.orgapp.multipleprofile

import com.obsarix.shared.extensions.isNotNull
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.LaunchModeType
import com.pelravik.mpesa.bireporting.type.ProfileType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class ProfileSelectorHandler(
    private val configurations: OrgConfigurationRepository<*>,
    private val sessionRepository: OrgSessionRepository,
    private val biReporting: BIReporting
) : OnProfileChangeListener {

    /**
     * One replayed value plus one extra slot with DROP_OLDEST means tryEmit never fails or
     * suspends, and late collectors get the latest position.
     */
    private val _onProfilePositionChanged = MutableSharedFlow<Int>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * The mutable flow itself is exposed, so holders of the interface can also emit into it.
     */
    override val onProfilePositionChanged: MutableSharedFlow<Int> = _onProfilePositionChanged

    override fun onProfileChange(initiationType: InitiationType) {
        L.v("onProfileChange called with: initiationType = $initiationType")
        val currentUserProfile = configurations.getCurrentUserProfile()
        // Selects the first profile that differs from the current one.
        val profileToSelect = configurations.getUserProfiles().withIndex().firstOrNull { it.value != currentUserProfile }
        // For example, profiles [A, B] with current A give index 1. An empty list, or one holding
        // only A, gives null and so -1, and nothing changes.
        val index = profileToSelect?.index ?: -1
        if (index != -1 && profileToSelect.isNotNull()) {
            onProfileChangedData(ProfileChangeData(index, initiationType, LaunchModeType.AUTOMATIC))
            return
        }
        L.d("onProfileChange not changing profile. currentUserProfile=$currentUserProfile profileToSelect=null")
    }

    override fun onProfileChangedData(profileChangeData: ProfileChangeData) {
        L.v("onProfileChange called with: position = ${profileChangeData.position}, initiationType = ${profileChangeData.initiationType}")
        // A position outside the list falls back to an empty string instead of throwing.
        val profileToSelect = configurations.getUserProfiles().getOrNull(profileChangeData.position) ?: ""
        // This is read before the session update, so the BI event below records the profile being
        // left.
        val currentUserProfile = configurations.getCurrentUserProfile()
        if (profileToSelect != currentUserProfile) {
            sessionRepository.updateSelectedProfile(profileToSelect)
            _onProfilePositionChanged.tryEmit(profileChangeData.position)
            val initiationType = profileChangeData.initiationType
            val launchModeType = profileChangeData.launchModeType
            biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.UnifiedChangeProfile(
                    initiationType,
                    launchModeType,
                    ProfileType.getProfileType(currentUserProfile),
                    ProfileType.getProfileType(profileToSelect)
                )
            )
            return
        }
        L.w("onProfileChange same profile. profileToSelect=$profileToSelect currentUserProfile=$currentUserProfile")
    }

    data class ProfileChangeData(
        val position: Int,
        val initiationType: InitiationType,
        val launchModeType: LaunchModeType
    )
}
