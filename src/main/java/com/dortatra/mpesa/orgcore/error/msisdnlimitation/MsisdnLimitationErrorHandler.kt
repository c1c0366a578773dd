/*
 * Turns each error passed to processError into an error-screen state posted on the inherited error
 * state, remapping two error types before posting.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class MsisdnLimitationErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        _errorState.postValue(
            when (errorType) {
                // The Wi-Fi variant of the mobile-network error is shown as the plain
                // TurnMobileNetwork screen.
                ErrorType.TurnMobileNetworkOverWifi -> {
                    ErrorState.ErrorScreen(ErrorType.TurnMobileNetwork)
                }
                // A missing permission for offline header enrichment is shown as a newly built
                // generic network error, not a permission-specific screen.
                ErrorType.Sms.HeaderEnrichmentOfflineModeMissingPermission -> {
                    ErrorState.ErrorScreen(ErrorType.Network.Generic())
                }
                else -> {
                    ErrorState.ErrorScreen(errorType)
                }
            }
        )
        // Always reports the error as handled, since every branch of the when posts a screen.
        return true
    }
}
