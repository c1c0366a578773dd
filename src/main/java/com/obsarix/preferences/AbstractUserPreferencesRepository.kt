/*
 * Defines the store of per-user display flags, counters and a time stamp. Reads suspend while
 * writes do not, and balance visibility also has a StateFlow for screens that follow it live.
 */
package com.obsarix.preferences

import com.obsarix.tooltip.TooltipType
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's own settings and what the app already showed them (balance hidden, tooltips, guides).
 */
abstract class AbstractUserPreferencesRepository {

    abstract suspend fun isBalanceHidden(): Boolean

    /** Follows [isBalanceHidden] as it changes. */
    abstract fun isBalanceHiddenObservable(): StateFlow<Boolean>

    abstract fun setBalanceVisible()

    abstract fun setBalanceHidden()

    abstract suspend fun shouldShowTooltip(tooltipType: TooltipType): Boolean

    abstract fun setTooltipShown(tooltipType: TooltipType)

    abstract suspend fun shouldShowMultipleAccountsGuide(): Boolean

    abstract fun setShownMultipleAccountGuide()

    abstract suspend fun isBuyGoodsTipUsed(): Boolean

    abstract fun setBuyGoodsTipUsed()

    abstract suspend fun getBuyGoodsTooltipShownCounter(): Int

    abstract fun incrementBuyGoodsTooltipShownCounter()

    /**
     * A Long whose unit is whatever setBuyGoodsFirstTimeUsedTimeStamp was given.
     */
    abstract suspend fun buyGoodsFirstTimeUsedTimeStamp(): Long

    abstract fun setBuyGoodsFirstTimeUsedTimeStamp(timeStamp: Long)
}
