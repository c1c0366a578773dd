/*
 * Contract for the selected profile string and three disclaimer flags; the setters only mark a
 * disclaimer as shown, with no call to unset it, and every read suspends.
 */
package com.dortatra.mpesa.orgcore.preferences

interface OrgUserPreferences {
    suspend fun getSelectedProfile(): String

    fun setSelectedProfile(profile: String)

    suspend fun isPaymentsDisclaimerShown(): Boolean

    fun setPaymentsDisclaimerShown()

    suspend fun isWithdrawToBankDisclaimerShown(): Boolean

    fun setWithdrawToBankDisclaimerShown()

    suspend fun isWithdrawToBankFromAllStoresDisclaimerShown(): Boolean

    fun setWithdrawToBankFromAllStoresDisclaimerShown()
}
