/*
 * Adds one entry point to the shared error handler and reuses its protected error LiveData.
 */
package com.obsarix.home.model

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler

/**
 * The error handler of the transactions (statements) lists: request errors are mapped as
 * [CommonErrorsHandler] does, and a list can also report a state of its own ([forceError]).
 */
class TransactionInfoErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Posts [errorState] to the observers as it is, without mapping.
     */
    fun forceError(errorState: ErrorState) {
        // postValue may be called from any thread, and the state reaches observers on the main
        // thread. If several states are posted before then, only the last arrives.
        _errorState.postValue(errorState)
    }
}
