/*
 * Turns one network failure of the owner-operator request into an informational error state and
 * reports whether it was handled. processError checks the request name, then the error type, then
 * the error code. Only when all three match does it post to the inherited _errorState and return
 * true; every other combination returns false.
 */
package com.dortatra.mpesa.orgcore.login.owneroperator

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

class CreateOwnerOperatorErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Returns true only when an error state was posted; false means nothing was posted for this
     * error.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        return when (requestName) {
            CREATE_OWNER_OPERATOR -> {
                when (errorType) {
                    is ErrorType.Network.Generic -> {
                        // Only code "403-2" is mapped here; any other code of the generic network
                        // type returns false.
                        when (errorType.errorCode) {
                            "403-2" -> {
                                _errorState.postValue(
                                    ErrorState.ErrorData.Transaction.Info(
                                        ErrorInfo.Info(
                                            TextResource(R.string.createOwnerOperator_unregisteredMsisdnErrorTitle),
                                            TextResource(R.string.createOwnerOperator_unregisteredMsisdnErrorMessage),
                                            true,
                                            false,
                                        )
                                    )
                                )
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    companion object {
        /**
         * Requests are matched by this string value, so it must equal the requestName passed in.
         */
        const val CREATE_OWNER_OPERATOR = "change_operator_status"
    }

}
