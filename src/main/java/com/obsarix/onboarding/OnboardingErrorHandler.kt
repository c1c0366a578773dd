/*
 * Replaces the inherited error processing for onboarding so that each error is turned into an
 * error screen state.
 */
package com.obsarix.onboarding

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

/**
 * Class is created to override error handling behavior
 *
 */
class OnboardingErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
) : AbstractOnboardingErrorHandler(sessionError, sessionRepository) {
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments,
    ): Boolean {
        // Any error, whatever the request name or session arguments, becomes an ErrorScreen state
        // carrying its type, posted to _errorState, and the method always returns true.
        _errorState.postValue(ErrorState.ErrorScreen(errorType))
        return true
    }
}
