/*
 * Turns a failed OTP validation request into a UI error state posted on the inherited _errorState.
 * Three specific generic network error codes become OTPValidationFailed, and any other generic
 * network code becomes GeneralError.
 */
package com.obsarix.otp

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class OTPValidationErrorHandler(sessionError: SessionErrorHandler, sessionRepository: AbstractSessionRepository) :
    CommonErrorsHandler(sessionError, sessionRepository) {
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        // Only ErrorType.Network.Generic posts a state and returns true. Every other type returns
        // false and posts nothing, so requestName and sessionArguments do not affect the result
        // here.
        return when (errorType) {
            is ErrorType.Network.Generic -> {
                _errorState.postValue(
                    when (errorType.errorCode) {
                        "400-102", "401-13", "403-76" -> ErrorState.ErrorData.OTPValidationFailed
                        else -> ErrorState.ErrorData.GeneralError
                    }
                )
                return true
            }
            else -> false
        }
    }
}
