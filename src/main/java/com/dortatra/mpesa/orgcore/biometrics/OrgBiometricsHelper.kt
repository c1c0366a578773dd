package com.dortatra.mpesa.orgcore.biometrics

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

/**
 * Biometrics helper to manage all biometrics related operations
 */
class OrgBiometricsHelper(
    private val repository: OrgBiometricsRepository,
    private val configurationRepository: OrgConfigurationRepository<*>
) : AbstractBiometricsHelper() {
    /**
     * Shows the disclaimer only if the stored flag allows it, a first successful transaction was
     * recorded, and the configuration has the biometrics feature.
     */
    override suspend fun shouldShowBiometricsDisclaimer(): Boolean {
        // first time biometrics disclaimer should show when sdk configured with feature && After
        // user done first successful transaction
        if (repository.shouldShowBiometricsDisclaimer()) {
            // check the first successful transaction
            return (repository.isFirstTransactionSuccessfulDone()
                    // check sdk should show biometrics feature
                    && configurationRepository.hasBiometricsFeature())
        }
        return false
    }

    override fun setShownBiometricsDisclaimer() {
        repository.setShownBiometricsDisclaimer()
    }

    /**
     * Without the biometrics feature, the first-success flag is never stored, so the disclaimer
     * stays hidden.
     */
    override fun setFirstTransactionSuccessfulDone() {
        // check sdk should show biometrics
        if (configurationRepository.hasBiometricsFeature().not()) return

        repository.setFirstTransactionSuccessfulDone()
    }
}
