/*
 * Turns an error type into an error screen state and posts it to observers of the inherited
 * _errorState.
 */
package com.obsarix.identityvalidation

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class IdentityValidationErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(
    sessionError,
    sessionRepository
) {
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        // Two types are remapped: TurnMobileNetworkOverWifi is shown as TurnMobileNetwork, and the
        // offline-mode missing-permission error is shown as a generic network error. Every other
        // type becomes its own screen.
        val errorToPropagate = if (errorType == ErrorType.TurnMobileNetworkOverWifi) {
            ErrorState.ErrorScreen(ErrorType.TurnMobileNetwork)
        } else if (errorType == ErrorType.Sms.HeaderEnrichmentOfflineModeMissingPermission) {
            ErrorState.ErrorScreen(ErrorType.Network.Generic())
        } else {
            ErrorState.ErrorScreen(errorType)
        }

        _errorState.postValue(errorToPropagate)
        // Returns true in every case, so every error counts as handled.
        return true
    }
}
