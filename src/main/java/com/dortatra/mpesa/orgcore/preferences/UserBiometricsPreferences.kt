/*
 * Contract for a biometrics on/off state, a first-successful-transaction flag and a disclaimer
 * flag, each read by a suspending call.
 */
package com.dortatra.mpesa.orgcore.preferences

interface UserBiometricsPreferences {
    suspend fun getBiometricsState(): Boolean

    fun setBiometricsDisable()

    fun setBiometricsEnable()

    suspend fun isFirstTransactionSuccessfulDone(): Boolean

    fun setFirstTransactionSuccessfulDone()

    suspend fun shouldShowBiometricsDisclaimer(): Boolean

    fun setShownBiometricsDisclaimer()
}
