/*
 * Tracks the one-time transaction success tooltip in user preferences: wasShown returns the
 * inverse of shouldShowTooltip for TRANSACTION_SUCCESS, and setHasShownStatus records that type as
 * shown.
 */
package com.obsarix.tooltip.trackers

import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.tooltip.TooltipType

class CategoryTransactionSuccessTooltipTracker(private val userPreferencesRepository: AbstractUserPreferencesRepository) : SimpleTooltipTracker() {
    override suspend fun wasShown(): Boolean {
        return !userPreferencesRepository.shouldShowTooltip(TooltipType.TRANSACTION_SUCCESS)
    }

    override fun setHasShownStatus() {
        userPreferencesRepository.setTooltipShown(TooltipType.TRANSACTION_SUCCESS)
    }
}
