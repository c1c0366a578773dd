/*
 * Handles errors only for the remove-operator request and recognizes a single case. A
 * Network.Generic error with code "400-22" posts the in-screen WrongPin state and returns true.
 * This is the same code-to-message pairing the change-status handler uses.
 */
package com.dortatra.mpesa.orgcore.organization.removeoperator

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

class RemoveOperatorErrorHandler(
	sessionError: SessionErrorHandler,
	sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
	override fun processError(
		errorType: ErrorType,
		requestName: String,
		sessionArguments: SessionArguments
	): Boolean {
		if (requestName != REMOVE_OPERATOR) {
			return false
		} else if (errorType is ErrorType.Network.Generic && errorType.errorCode == "400-22") {
			_errorState.postValue(ErrorState.ErrorData.InScreenInfo.WrongPin((TextResource(R.string.common_wrongPin))))
			return true
		}
		// Any other error type or code for this request, including a null code, returns false and
		// posts nothing.
		return false
	}

	companion object {
		const val REMOVE_OPERATOR: String = "remove_operator"
	}
}
