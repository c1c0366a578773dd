package com.obsarix.prerequestnetworkverification

import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.pelravik.mpesa.bireporting.BIReporting

/**
 * Overrides of handlePreRequestNetworkVerification inherit its null defaults, because Kotlin does
 * not allow an override to redeclare default values.
 */
interface IPreRequestNetworkVerificationDelegate {

    /**
     * This is nullable, so implementations must work when no error handler is supplied.
     */
    val errorHandler: CommonErrorsHandler?

    data class ReportDataSpecification(
        val biReporting: BIReporting,
        val transactionType: String
    )

    /**
     * Perform pre-validations before making a service integration request.
     * @param offlineModeStatus Indicator for whether the offline mode is enabled (defaults to `null`)
     * @param requestName Name of the API call to be made.
     * @param report Optional reporting data.
     * @param featureType feature identifier for offline mode.
     * @return the result of the verification
     */
    fun handlePreRequestNetworkVerification(
        offlineModeStatus: Boolean? = null,
        requestName: String,
        report: ReportDataSpecification? = null,
        featureType: AbstractOfflineModeConfiguration.FeatureType? = null
    ): Boolean
}
