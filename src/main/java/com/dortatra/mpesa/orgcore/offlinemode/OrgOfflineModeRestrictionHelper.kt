/*
 * Decides from the cached time at which offline mode was activated whether the offline warning and
 * the stricter restriction error are due. Both checks compare that time with the current time
 * moved back by a configured number of days, with separate counts for the warning and the error.
 * When no timestamp is cached, neither is due. The warning can also be suppressed by a user
 * preference, which setOfflineModeRestrictionWarningShown records.
 */
package com.dortatra.mpesa.orgcore.offlinemode

import com.obsarix.offlinemode.restriction.OfflineModeRestrictionHelper
import com.obsarix.shared.ConfigurationRepository
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgcore.preferences.UserOfflineModePreferences
import com.dortatra.mpesa.shared.SharedStorage
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class OrgOfflineModeRestrictionHelper(
    private val storage: SharedStorage,
    private val configurationRepository: ConfigurationRepository,
    private val userPreferences: UserOfflineModePreferences
) : OfflineModeRestrictionHelper {

    override suspend fun shouldShowOfflineWarning(): Boolean {
        // Checked first, so a warning already marked as shown skips the storage read entirely.
        if (!userPreferences.canShowOfflineModeRestrictionWarning()) return false
        return storage.getCachedTimestampValue("cached_offline_mode_activated_timestamp")?.let {
            // Moves the current time back by the configured number of days, and the warning is due
            // only when activation is strictly earlier than that. With 7 days, an activation 8
            // days ago gives true and one 6 days ago gives false.
            val compareDate = DateUtils.getCurrentTime().apply { add(Calendar.DATE, -configurationRepository.daysToShowOfflineModeRestrictionWarning) }
            val offlineActivatedTimeStamp = DateUtils.getCurrentTime().apply { timeInMillis = it}
            offlineActivatedTimeStamp.before(compareDate)
        } ?: false
    }

    override fun shouldShowOfflineRestrictionError(): Boolean {
        // This function does not suspend, so the cached read runs blocking on the IO dispatcher
        // and the calling thread waits for it.
        val offlineActivatedTimeStamp = runBlocking(Dispatchers.IO) {
            storage.getCachedTimestampValue("cached_offline_mode_activated_timestamp")
        }
        return offlineActivatedTimeStamp?.let {
            // Same comparison as the warning, but it uses the error day count and skips the
            // preference check.
            val compareDate = DateUtils.getCurrentTime().apply { add(Calendar.DATE, -configurationRepository.daysToShowOfflineModeRestrictionError) }
            val offlineActivationDate = DateUtils.getCurrentTime().apply { timeInMillis = offlineActivatedTimeStamp}
            offlineActivationDate.before(compareDate)
        } ?: false
    }

    override fun setOfflineModeRestrictionWarningShown() {
        userPreferences.setOfflineModeRestrictionWarningShown()
    }

}
