/*
 * Each handler owns one LiveData of ErrorState and fills it in a fixed order: the subclass's
 * processError first, then the SessionErrorHandler, then defaultError. _errorState is protected so
 * that subclasses can post their own states from inside processError, while observers read
 * errorState.
 */
package com.obsarix.shared.errorhandler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

/**
 * Turns a failed request into the [ErrorState] its screen shows. A feature handler maps the errors
 * it knows in [processError]; errors of the session (locked, suspended, outdated app...) go to
 * [sessionError]; anything else becomes [defaultError].
 */
open class CommonErrorsHandler(
    protected val sessionError: SessionErrorHandler,
    protected val sessionRepository: AbstractSessionRepository
) {

    protected val _errorState = MutableLiveData<ErrorState>()
    val errorState: LiveData<ErrorState> = _errorState

    fun handleError(errorType: ErrorType, requestName: String = "") {
        // Reads the session arguments at the moment of the call and delegates, so both overloads
        // follow the same order.
        handleError(errorType, requestName, sessionRepository.getSessionArguments())
    }

    /**
     * Maps the error for the given session (the one a login is validated for, which may not be
     * the current one yet).
     */
    fun handleError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments) {
        // A true result ends here: neither the session handler nor defaultError is consulted, and
        // nothing more is posted.
        if (processError(errorType, requestName, sessionArguments)) {
            return
        }
        // postValue allows this to run off the main thread. defaultError is used only when the
        // session handler returns null.
        _errorState.postValue(
            sessionError.handleError(errorType, requestName, sessionArguments)
                ?: defaultError(errorType, requestName)
        )
    }

    /**
     * The error was dealt with: observers see no error any more.
     */
    fun resetError() {
        // Uses setValue, so unlike handleError this must run on the main thread. A value posted
        // just before may still be delivered after Cleared.
        _errorState.value = ErrorState.Cleared
    }

    /**
     * Posts the state of the errors this handler knows and returns true; false leaves the error to
     * the session and default handling.
     */
    open fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean = false

    open fun defaultError(errorType: ErrorType, requestName: String): ErrorState =
        ErrorState.ErrorData.DefaultError(errorType, requestName)
}
