/*
 * Decides whether a quick action tooltip should appear by comparing the stored buy goods shown
 * counter, which incrementTooltipCounter raises, with the tooltip's maxTipTimes.
 */
package com.obsarix.tooltip.trackers

import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.shared.actions.QuickActionTooltip

class QuickActionTooltipTracker(private val userPreferencesRepository: AbstractUserPreferencesRepository) {
    suspend fun hasToShowTooltip(quickActionTooltip: QuickActionTooltip): Boolean {
        val counter = userPreferencesRepository.getBuyGoodsTooltipShownCounter()
        // The bound is inclusive: with maxTipTimes = 3, counts 0 to 3 return true and 4 returns
        // false.
        return counter <= quickActionTooltip.maxTipTimes
    }

    fun incrementTooltipCounter() {
        userPreferencesRepository.incrementBuyGoodsTooltipShownCounter()
    }
}
