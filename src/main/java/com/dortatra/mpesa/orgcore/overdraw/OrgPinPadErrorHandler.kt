/*
 * Turns network errors from PIN-pad requests into error states for the org app, building on the
 * login error handler. processError returns true when it treats an error as handled, usually after
 * posting an ErrorState through the inherited live data.
 */
package com.dortatra.mpesa.orgcore.overdraw

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgLoginErrorHandler
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class OrgPinPadErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: OrgSessionRepository
) : OrgLoginErrorHandler(sessionError, sessionRepository) {

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        // Only network error types are handled here, and any other type returns false.
        return when (errorType) {
            is ErrorType.Network.Generic -> {
                // The inherited network handling runs before any case is checked, so it runs even
                // for code 403-28, and its result decides the later branches.
                val sessionIssues = handleNetworkError(errorType.errorCode, true, errorType.additionalFields, requestName)
                when {
                    // Code 403-28 takes priority over the session result and always posts the
                    // pending-loan opt-out state.
                    errorType.errorCode == "403-28" -> {
                        _errorState.postValue(ErrorState.OptOut.OptOutPendingLoanError)
                        true
                    }
                    // When no session issue was reported, only the overdraw balance request gets
                    // its own error state, and other requests reach false.
                    !sessionIssues -> {
                        if (requestName == "overdraw_balance_and_transaction") {
                            _errorState.postValue(ErrorState.ErrorData.OverdrawBalance(ErrorInfo.Info(errorDescription = TextResource(R.string.overdraw_balance_error)))).let { return true }
                        } else if (requestName == "overdraw_opt_out" &&
                            errorType.errorCode == "403-28") {
                            return true
                        }
                        false
                    }
                    else -> true
                }
            }
            is ErrorType.Network.NoConnection -> {
                // A lost connection posts an in-screen no-network message and counts as handled.
                _errorState.postValue(ErrorState.ErrorData.InScreenInfo.NoConnection(TextResource(R.string.common_error_noNetwork)))
                true
            }
            else -> false
        }
    }

}
