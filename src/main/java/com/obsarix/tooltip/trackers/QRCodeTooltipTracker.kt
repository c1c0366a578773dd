/*
 * Passes QR code tooltip checks to user preferences: shouldShowQRCodeTooltip makes the decision,
 * and incrementTooltipCounter raises the stored QR code shown counter.
 */
package com.obsarix.tooltip.trackers

import com.obsarix.preferences.AbstractUserPreferencesRepository

class QRCodeTooltipTracker(private val userPreferencesRepository: AbstractUserPreferencesRepository) {
    suspend fun hasToShowQRCodeTooltip(): Boolean {
        return userPreferencesRepository.shouldShowQRCodeTooltip()
    }

    fun incrementTooltipCounter() {
        userPreferencesRepository.incrementQRCodeTooltipShownCounter()
    }
}
