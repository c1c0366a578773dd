package com.obsarix.shared.errorhandler

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

abstract class SessionErrorHandler {
    /**
     * Subclasses build the ErrorState from the error, the request name and the session arguments;
     * null when the error is not one of the session.
     */
    abstract fun handleError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): ErrorState?
}
