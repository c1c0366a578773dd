/*
 * Turns activation-time errors into ErrorState values posted on _errorState: activation login
 * errors, generic network errors sorted by code, and lost connections each get their own state,
 * and anything else falls back to a generic error screen.
 */
package com.dortatra.mpesa.orgcore.activation.flow

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

open class OperatorActivationErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionError, sessionRepository) {

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArgs: SessionArguments
    ): Boolean {
        if (errorType is ErrorType.ActivationLoginError) {
            // postValue allows calls from a background thread, and observers receive the value on
            // the main thread.
            _errorState.postValue(
                ErrorState.ErrorData.ActivationLoginError
            )
        } else if (errorType is ErrorType.Network.Generic) {
            // Listed codes map to their own states, e.g. "400-25" posts LockSmartKey, while an
            // unlisted code such as "500-1" falls through to ErrorScreen carrying the original
            // error.
            val errorState = when (errorType.errorCode) {
                "403-7" -> ErrorState.ErrorData.InvalidValidateId
                "403-8" -> ErrorState.ErrorScreen(ErrorType.AccountError.InvalidMsisdn)
                "400-22" -> ErrorState.ErrorData.ActivationSmartKeyError
                "400-25" -> ErrorState.ErrorData.LockSmartKey
                "403-29" -> ErrorState.ErrorData.InvalidDOBId
                else -> ErrorState.ErrorScreen(errorType)
            }
            _errorState.postValue(errorState)
        } else if (errorType is ErrorType.Network.NoConnection) {
            _errorState.postValue(
                ErrorState.ErrorData.InScreenInfo.NoConnection(
                    TextResource(R.string.pinPad_pinLabelNoNetworkError)
                )
            )
        } else {
            _errorState.postValue(ErrorState.ErrorScreen(errorType))
        }
        // Every branch posts a state, so the error is always reported as handled.
        return true
    }
}
