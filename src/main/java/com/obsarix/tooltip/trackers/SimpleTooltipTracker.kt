package com.obsarix.tooltip.trackers

/**
 * Tooltips that have a single display requirement across the app
 */
abstract class SimpleTooltipTracker {
    /**
     * Call after displaying, so later wasShown calls return true.
     */
    abstract fun setHasShownStatus()

    abstract suspend fun wasShown(): Boolean
}
