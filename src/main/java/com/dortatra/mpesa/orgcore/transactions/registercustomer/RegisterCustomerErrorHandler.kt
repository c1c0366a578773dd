/*
 * Turns failures of the register-customer request into UI error states posted on the inherited
 * _errorState. processError narrows by request name, then by error type, then by the network error
 * code. A matched code posts one ErrorData value and returns true. Any other request, error type
 * or code returns false without posting, so the caller can fall back. defaultError builds a
 * non-dialog default error for the same inputs.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState.ErrorData
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

/**
 * Open and passes the session error handler and repository unchanged to CommonErrorsHandler.
 */
open class RegisterCustomerErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * The result is true only when a state was posted. Example: a Network.Generic error with code
     * "400-45" on "register_customer" posts an Info whose title is the inactive-organization
     * message and whose description is null, then returns true. Code "500" returns false and posts
     * nothing.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        return when (requestName) {
        // Only this request name is handled here; every other name yields false.
        REGISTER_CUSTOMER -> when (errorType) {
            is ErrorType.Network.Generic -> {
                // The else branch uses return false to leave processError before reaching the true
                // below, so unmatched codes post nothing.
                when (errorType.errorCode) {
                    "" -> _errorState.postValue(
                        ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                errorDescription = TextResource(R.string.registerCustomer_customerAlreadyRegistered)
                            )
                        )
                    )
                    "" -> _errorState.postValue(
                        ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                errorDescription = TextResource(R.string.registerCustomer_registerCustomerMsisdnDoesntExist)
                            )
                        )
                    )
                    "400-22" -> _errorState.postValue(
                        ErrorData.InScreenInfo.WrongPin(
                            TextResource(R.string.common_wrongPin)
                        )
                    )
                    "" -> _errorState.postValue(
                        ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                errorDescription = TextResource(R.string.registerCustomer_unableToRegister)
                            )
                        )
                    )
                    "400-45" -> _errorState.postValue(
                        ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                errorTitle = TextResource(R.string.registerCustomer_createOrganizationInactiveErrorMessage),
                                errorDescription = null
                            )
                        )
                    )
                    "" -> _errorState.postValue(
                        ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                errorDescription = TextResource(R.string.registerCustomer_customerRegistrationFailed)
                            )
                        )
                    )
                    else -> return false
                }
                // Reached only after one branch above has posted a value.
                true
            }
            else -> false
        }
        else -> false
        }
    }

    /**
     * isDialog = false marks the default error for these requests as not shown as a dialog.
     */
    override fun defaultError(
        errorType: ErrorType,
        requestName: String
    ): ErrorData.DefaultError =
        ErrorData.DefaultError(errorType, requestName, isDialog = false)

    companion object {
        // Matched against requestName in processError.
        const val REGISTER_CUSTOMER = "register_customer"
    }
}
