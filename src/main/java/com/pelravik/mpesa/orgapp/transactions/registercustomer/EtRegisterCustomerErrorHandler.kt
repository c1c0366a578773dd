/*
 * Maps register-customer network errors to specific error states, on top of the core
 * register-customer handler. processError posts a state to the inherited _errorState and returns
 * true when it recognises the error code, and returns false otherwise. defaultError builds the
 * fallback error data with the resolve option and the session-expired-at-timeout option both
 * turned on.
 */
package com.pelravik.mpesa.orgapp.transactions.registercustomer

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerErrorHandler

class EtRegisterCustomerErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : RegisterCustomerErrorHandler(sessionError, sessionRepository) {

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState.ErrorData.DefaultError =
        ErrorState.ErrorData.DefaultError(
            errorType = errorType,
            requestName = requestName,
            showErrorResolve = true,
            showSessionExpiredErrorAtTimeout = true
        )

    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        // Only Generic network errors for the register_customer request are examined; any other
        // error type or request name falls straight through to false.
        if (requestName == REGISTER_CUSTOMER && errorType is ErrorType.Network.Generic) {
            val errorCode = errorType.errorCode
            // A null error code posts nothing and returns false.
            if (errorCode != null) {
                when (errorCode) {
                    "403-29" -> {
                        _errorState.postValue(ErrorState.ErrorData.Transaction.Info(
                            error = ErrorInfo.Info(errorDescription = TextResource(R.string.registerCustomer_customerRegistrationFailed_yob), errorCustomerCareButton = true))
                        )
                        return true
                    }
                    "400-123" -> {
                        // Resolve (customer care) is turned off for this message, unlike the
                        // 403-29 message.
                        _errorState.postValue(ErrorState.ErrorData.Transaction.Info(
                            error = ErrorInfo.Info(errorDescription = TextResource(R.string.registerCustomer_customerAlreadyRegistered), errorCustomerCareButton = false))
                        )
                        return true
                    }
                    "403-82" -> {
                        // Unlike the other two codes, 403-82 shows a full error screen for
                        // multiple attempts rather than an info message.
                        _errorState.postValue(ErrorState.ErrorScreen(
                            errorType = ErrorType.MultipleAttempts)
                        )
                        return true
                    }
                }
            }
        }
        // Unrecognised codes post no state, so returning false leaves the error to other handling.
        return false
    }

    companion object {
        /**
         * The request name that processError matches; the validate-transaction view model passes
         * this same constant when it handles an error.
         */
        const val REGISTER_CUSTOMER = "register_customer"
    }
}
