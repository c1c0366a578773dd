/*
 * Turns two kinds of network error into overdraw error states, replacing the shared handler's
 * processError. A matched error is posted to the inherited _errorState and reported as handled by
 * returning true. Any other error returns false and posts nothing.
 */
package com.obsarix.overdraw

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class OverdrawErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    override fun processError(
        errorType: ErrorType, requestName: String, sessionArguments: SessionArguments
    ): Boolean {
        val errorState: ErrorState? = when {
            // A generic network error is matched only when its code equals
            // PENDING_LOAN_ERROR_CODE; other generic codes fall to null.
            errorType is ErrorType.Network.Generic && errorType.errorCode == PENDING_LOAN_ERROR_CODE ->
                ErrorState.OptOut.OptOutPendingLoanError
            errorType is ErrorType.Network.NoConnection ->
                ErrorState.ErrorData.InScreenInfo.NoConnection(TextResource(R.string.common_error_noNetwork))
            else -> null
        }

        return if (errorState != null) {
            // postValue can be called off the main thread; observers get the state later on the
            // main thread.
            _errorState.postValue(errorState)
            true
        } else false
    }

    companion object {
        private const val PENDING_LOAN_ERROR_CODE = "403-28"
    }
}
