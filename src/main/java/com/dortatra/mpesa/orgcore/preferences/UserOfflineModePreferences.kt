/*
 * Contract for an offline mode restriction warning that can be marked shown and reset, checked by
 * a suspending call.
 */
package com.dortatra.mpesa.orgcore.preferences

interface UserOfflineModePreferences {
    suspend fun canShowOfflineModeRestrictionWarning(): Boolean

    fun setOfflineModeRestrictionWarningShown()

    fun resetOfflineModeRestrictionWarning()
}
