/*
 * Turns failed create-operator requests into specific error states for the screen. processError
 * acts only when three things hold: the request name is CREATE_OPERATOR, the error is a generic
 * network error, and its error code is one of the five known codes. In that case it posts one
 * ErrorState to _errorState and returns true. In every other case it returns false and posts
 * nothing. defaultError builds the fallback error for this handler, and that fallback never offers
 * a retry button.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

open class CreateOperatorErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(
    sessionError,
    sessionRepository
) {
    /**
     * Overridden so that the default error state for this handler is always built with
     * showRetryButton set to false.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState.ErrorData.DefaultError =
        ErrorState.ErrorData.DefaultError(errorType, requestName, showRetryButton = false)

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        // These guards run in order, and each one returns false without posting a state. A
        // different request name, a non-generic error type or a null error code therefore leaves
        // the error unclaimed by this override.
        if (requestName != CREATE_OPERATOR) return false
        if (errorType !is ErrorType.Network.Generic) return false
        val errorCode = errorType.errorCode ?: return false
        // Each matched code posts exactly one state and then reaches the final return true. An
        // unknown code takes the else branch and returns false before that line.
        when (errorCode) {
            RESPONSE_CODE_MSISDN_ERROR -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        errorDescription = TextResource(R.string.operator_createOperatorMsisdnDoesntExist)
                    )
                )
            )
            // This branch and the operator-exists branch put their text in errorTitle and pass an
            // explicit null errorDescription. The other Info branches set only errorDescription.
            RESPONSE_CODE_ORGANISATION_INACTIVE -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        errorTitle = TextResource(R.string.operator_createOrganizationInactiveErrorMessage),
                        errorDescription = null
                    )
                )
            )
            RESPONSE_CODE_OPERATOR_EXISTS -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        errorTitle = TextResource(R.string.operator_createOperatorIdExistsErrorMessage),
                        errorDescription = null
                    )
                )
            )
            // A wrong PIN goes to an in-screen WrongPin state, not to a transaction Info dialog.
            // This lets the PIN screen show the message in place.
            RESPONSE_CODE_INVALID_PIN -> _errorState.postValue(
                ErrorState.ErrorData.InScreenInfo.WrongPin(
                    TextResource(R.string.common_wrongPin)
                )
            )
            RESPONSE_CODE_OPERATION_NOT_ALLOWED -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        errorDescription = TextResource(R.string.operator_createOperatorUnableToCreate)
                    )
                )
            )
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * This is public because the view model passes it as requestName. processError ignores any
         * request whose name differs from this value.
         */
        const val CREATE_OPERATOR = "create_operator"

        private const val RESPONSE_CODE_ORGANISATION_INACTIVE = "400-45"
        private const val RESPONSE_CODE_OPERATOR_EXISTS = "400-32"
        private const val RESPONSE_CODE_MSISDN_ERROR = "400-110"
        private const val RESPONSE_CODE_OPERATION_NOT_ALLOWED = "400-109"
        private const val RESPONSE_CODE_INVALID_PIN = "400-22"
    }
}
