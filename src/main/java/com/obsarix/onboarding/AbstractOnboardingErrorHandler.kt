/*
 * Declares an abstract onboarding base for error handling that passes its session error handler
 * and session repository unchanged to CommonErrorsHandler.
 */
package com.obsarix.onboarding

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.SessionErrorHandler

abstract class AbstractOnboardingErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository)
