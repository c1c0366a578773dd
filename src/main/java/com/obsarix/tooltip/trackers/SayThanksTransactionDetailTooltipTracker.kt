/*
 * Tracks the one-time say thanks tooltip in user preferences: wasShown inverts shouldShowTooltip
 * for SAY_THANKS, and setHasShownStatus records that type as shown.
 */
package com.obsarix.tooltip.trackers

import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.tooltip.TooltipType

class SayThanksTransactionDetailTooltipTracker(private val userPreferencesRepository: AbstractUserPreferencesRepository) : SimpleTooltipTracker() {
    override suspend fun wasShown(): Boolean {
        return !userPreferencesRepository.shouldShowTooltip(TooltipType.SAY_THANKS)
    }

    override fun setHasShownStatus() {
        userPreferencesRepository.setTooltipShown(TooltipType.SAY_THANKS)
    }
}
