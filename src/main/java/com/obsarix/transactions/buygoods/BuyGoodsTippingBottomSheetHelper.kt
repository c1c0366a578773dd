/*
 * Decides whether to show the buy-goods tipping bottom sheet and in which mode, from a
 * configuration flag and stored user preferences. getTippingBottomSheetData returns null to hide
 * the sheet and records a first-use timestamp when the tooltip counter equals 1. It shows the
 * sheet again once DateUtils.monthsBetweenDates on that stamp is above zero, until
 * setBuyGoodsTipUsed marks the tip used.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.models.TippingBottomSheetData
import com.dortatra.mpesa.commons.DateUtils

class BuyGoodsTippingBottomSheetHelper(
    private val userPreferencesRepository: AbstractUserPreferencesRepository,
    private val configuration: ConfigurationRepository
) {
    suspend fun getTippingBottomSheetData() : TippingBottomSheetData? {
        if (!configuration.isTippingBottomSheetEnabled()) return null

        if (userPreferencesRepository.isBuyGoodsTipUsed()) return null

        if (isFirstBuyGoods()) {
            // This overwrites the stamp on each call while the counter stays at 1, so the month
            // check counts from the latest such call.
            userPreferencesRepository.setBuyGoodsFirstTimeUsedTimeStamp(System.currentTimeMillis())
            return TippingBottomSheetData(
                showTippingBottomSheet = true,
                isMoreThanAMonth = false
            )
        } else {
            val timeStamp = userPreferencesRepository.buyGoodsFirstTimeUsedTimeStamp()
            val monthsBetweenDates = DateUtils.monthsBetweenDates(timeStamp)
            return if (monthsBetweenDates > 0) {
                TippingBottomSheetData(
                    showTippingBottomSheet = true,
                    isMoreThanAMonth = true
                )
            } else {
                null
            }
        }
    }

    private suspend fun isFirstBuyGoods() = userPreferencesRepository.getBuyGoodsTooltipShownCounter() == 1

    fun setBuyGoodsTipUsed() {
        userPreferencesRepository.setBuyGoodsTipUsed()
    }

    companion object
}
