/*
 * Turns failures from operator activation requests into error states that the screen observes. Two
 * specific codes inside a generic network error become field-level data errors. A lost connection
 * becomes an in-screen no-network message. Every other error becomes a full error screen.
 */
package com.pelravik.mpesa.orgapp.activation

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.activation.flow.OperatorActivationErrorHandler

class EtOperatorActivationErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : OperatorActivationErrorHandler(sessionError, sessionRepository) {

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {

        _errorState.postValue(
            when (errorType) {
                is ErrorType.Network.Generic -> {
                    // Codes are compared as exact strings. Only these two values map to data
                    // errors, and any other code in a generic network error falls through to the
                    // error screen.
                    if (errorType.errorCode == "403-7") {
                        ErrorState.ErrorData.InvalidValidateId
                    } else if (errorType.errorCode == "403-29") {
                        ErrorState.ErrorData.InvalidDOBId
                    } else {
                        ErrorState.ErrorScreen(errorType)
                    }
                }
                is ErrorType.Network.NoConnection -> {
                    ErrorState.ErrorData.InScreenInfo.NoConnection(
                        TextResource(R.string.pinPad_pinLabelNoNetworkError)
                    )
                }
                else -> ErrorState.ErrorScreen(errorType)
            }
        )

        // The result is true for every error type, including the ones sent to a full error screen.
        return true
    }

}
