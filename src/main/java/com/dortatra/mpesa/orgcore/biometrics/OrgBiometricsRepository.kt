/*
 * Forwards every biometrics call straight to UserBiometricsPreferences with no logic of its own;
 * the reads of stored state suspend, while the setters do not.
 */
package com.dortatra.mpesa.orgcore.biometrics

import com.dortatra.mpesa.orgcore.preferences.UserBiometricsPreferences

class OrgBiometricsRepository(private val userPreferencesRepository: UserBiometricsPreferences) {
    suspend fun getBiometricsState() = userPreferencesRepository.getBiometricsState()

    fun setBiometricsEnable() = userPreferencesRepository.setBiometricsEnable()

    fun setBiometricsDisable() = userPreferencesRepository.setBiometricsDisable()

    /**
     * OrgBiometricsHelper reads this first and checks the first-transaction flag and the
     * biometrics feature only when it is true.
     */
    suspend fun shouldShowBiometricsDisclaimer() = userPreferencesRepository.shouldShowBiometricsDisclaimer()

    fun setShownBiometricsDisclaimer() = userPreferencesRepository.setShownBiometricsDisclaimer()

    fun setFirstTransactionSuccessfulDone() = userPreferencesRepository.setFirstTransactionSuccessfulDone()

    suspend fun isFirstTransactionSuccessfulDone() = userPreferencesRepository.isFirstTransactionSuccessfulDone()
}
