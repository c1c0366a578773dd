/*
 * Contract for deciding whether the offline warning or restriction error appears.
 */
package com.obsarix.offlinemode.restriction

interface OfflineModeRestrictionHelper {
    suspend fun shouldShowOfflineWarning(): Boolean
    fun shouldShowOfflineRestrictionError(): Boolean
    fun setOfflineModeRestrictionWarningShown()
}
