/*
 * Tracks the one-time transaction detail tooltip in user preferences: wasShown is the inverse of
 * shouldShowTooltip for TRANSACTION_DETAIL, and setHasShownStatus marks that type as shown.
 */
package com.obsarix.tooltip.trackers

import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.tooltip.TooltipType

class CategoryTransactionDetailTooltipTracker(private val userPreferencesRepository: AbstractUserPreferencesRepository) : SimpleTooltipTracker() {
    override suspend fun wasShown(): Boolean {
        return !userPreferencesRepository.shouldShowTooltip(TooltipType.TRANSACTION_DETAIL)
    }

    override fun setHasShownStatus() {
        userPreferencesRepository.setTooltipShown(TooltipType.TRANSACTION_DETAIL)
    }
}
