/*
 * Turns failures of the change-operator-status request into UI error states and ignores errors
 * from any other request. processError posts a state to the inherited _errorState and returns true
 * only for three known error codes. It returns false, with nothing posted, for any other request
 * name, error type or code, so the caller can tell whether the error was consumed.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails.changestatus

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

class ChangeOperatorStatusErrorHandler(
	sessionError: SessionErrorHandler,
	sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
	override fun processError(
		errorType: ErrorType,
		requestName: String,
		sessionArguments: SessionArguments
	): Boolean {
		// The request-name check comes first, so errors from other requests are never matched
		// against these codes.
		return if (requestName != CHANGE_OPERATOR_STATUS) {
			false
		} else if (errorType is ErrorType.Network.Generic && errorType.errorCode != null) {
			// Only a Network.Generic error with a non-null code gets here; "403-37" and "403-38"
			// both post a Transaction.Info and differ only in message text, and an unknown code
			// such as "500-1" falls through to false.
			when (errorType.errorCode) {
				"400-22" -> {
					_errorState.postValue(ErrorState.ErrorData.InScreenInfo.WrongPin((TextResource(R.string.common_wrongPin))))
					true
				}
				"403-37" -> {
					_errorState.postValue(
						ErrorState.ErrorData.Transaction.Info(ErrorInfo.Info(
							TextResource(R.string.operator_changeIdentityStatusNotAllowedErrorMessage),
							null,
							false,
						) as ErrorInfo))
					true
				}
				"403-38" -> {
					_errorState.postValue(
						ErrorState.ErrorData.Transaction.Info(ErrorInfo.Info(
							TextResource(R.string.operator_noPermissionsErrorMessage),
							null,
							false,
						) as ErrorInfo))
					true
				}
				else -> {
					false
				}
			}
		} else {
			false
		}
	}

	companion object {

        /**
         * This must equal the requestName passed to processError, or the handler returns false for
         * every error.
         */
        const val CHANGE_OPERATOR_STATUS: String = "change_operator_status"
    }
}
