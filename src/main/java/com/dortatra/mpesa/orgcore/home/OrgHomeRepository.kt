package com.dortatra.mpesa.orgcore.home

import com.obsarix.home.model.HomeRepository
import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.tooltip.TooltipType

open class OrgHomeRepository(
    private val userPreferencesRepository: AbstractUserPreferencesRepository
) : HomeRepository(userPreferencesRepository) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun shouldShowMultipleAccountGuide(): Boolean {
        return userPreferencesRepository.shouldShowMultipleAccountsGuide()
    }

    /**
     * Marks the multiple-account guide as shown in user preferences.
     */
    fun setMultipleAccountGuideShown() {
       userPreferencesRepository.setShownMultipleAccountGuide()
    }

    /**
     * Whether the tooltip of [tooltipType] is still to be shown; suspends like the guide's check.
     */
    suspend fun shouldShowTooltip(tooltipType: TooltipType): Boolean =
        userPreferencesRepository.shouldShowTooltip(tooltipType)

    /**
     * Marks the tooltip of [tooltipType] as shown in user preferences.
     */
    fun setTooltipShown(tooltipType: TooltipType) {
        userPreferencesRepository.setTooltipShown(tooltipType)
    }
}
