/*
 * Narrows the shared error handling for Pay With M-PESA so that one generic network error code
 * becomes an invalid-number transaction error, while everything else is reported back as
 * unhandled.
 */
package com.obsarix.transactions.paywithmpesa

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class PayWithMpesaErrorHandler(sessionError: SessionErrorHandler, sessionRepository: AbstractSessionRepository) : CommonErrorsHandler(sessionError, sessionRepository) {
    /**
     * Returns true only for a generic network error with code "400-126", after posting
     * InvalidNumber to the inherited error state; any other error type or code returns false.
     */
    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        when (errorType) {
            is ErrorType.Network.Generic -> when(errorType.errorCode) {
                "400-126" -> {
                    _errorState.postValue(
                        ErrorState.ErrorData.Transaction.InvalidNumber()
                    )
                    return true
                }
            }
        }

        return false
    }

}
