/*
 * Narrows the shared CommonErrorsHandler for pay-with-M-PESA requests by turning one network error
 * code into an InvalidNumber error state.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class PayWithMpesaErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
    /**
     * Returns true only after posting InvalidNumber, for an ErrorType.Network.Generic with that
     * code; any other type, or a Generic error with another code, returns false and posts nothing,
     * and requestName and sessionArguments are never read.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        val invalidNumberError = ErrorState.ErrorData.Transaction.InvalidNumber()
        // Error code 400-126 is reported as an invalid number
        when (errorType) {
            is ErrorType.Network.Generic -> {
                when (errorType.errorCode) {
                    "400-126" -> {
                        _errorState.postValue(invalidNumberError)
                        return true
                    }
                }
            }
        }
        return false
    }
}
