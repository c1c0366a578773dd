/*
 * Turns activation errors into error states posted on the inherited error LiveData, returning true
 * when it handled the error and false otherwise.
 */
package com.obsarix.offnetactivation

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class OTTActivationErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        if (errorType is ErrorType.SimSwapped) {
            _errorState.postValue(ErrorState.ErrorData.SimSwapped)
            return true
        }
        if (errorType is ErrorType.Network.Generic) {
            // Codes 401-7, 400-80 and 403-62 all map to OTTValidationFailed and 404-40 to
            // DeviceNotFound; any other code, for example 500-1, becomes GeneralError.
            val errorData = when (errorType.errorCode) {
                "401-7" -> ErrorState.ErrorData.OTTValidationFailed
                "400-80" -> ErrorState.ErrorData.OTTValidationFailed
                "403-62" -> ErrorState.ErrorData.OTTValidationFailed
                "404-40" -> ErrorState.ErrorData.DeviceNotFound
                else -> ErrorState.ErrorData.GeneralError
            }
            // postValue can be called off the main thread; if several values are posted before
            // dispatch, only the last one reaches observers.
            _errorState.postValue(errorData)
            return true
        }
        // Every error type other than SimSwapped and generic network errors is left unhandled
        // here.
        return false
    }
}
