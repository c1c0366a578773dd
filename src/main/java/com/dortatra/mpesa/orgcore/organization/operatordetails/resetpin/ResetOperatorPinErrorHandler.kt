/*
 * Limits the shared transaction error mapping to two outcomes for the reset-operator-pin request.
 * errorTransactionHandler first builds a candidate state for RESET_OPERATOR_PIN. That state is
 * only inspected, never posted as-is. A matching case posts a replacement state and returns true;
 * a null result or any other state returns false.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails.resetpin

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

class ResetOperatorPinErrorHandler(
	sessionError: SessionErrorHandler,
	private val errorTransactionHandler: ErrorTransactionHandler,
	sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
	override fun processError(
		errorType: ErrorType,
		requestName: String,
		sessionArguments: SessionArguments
	): Boolean {
		if (requestName == RESET_OPERATOR_PIN) {
			val errorState = errorTransactionHandler.getConfirmationTransactionErrorInfo(
				errorType, TransactionType.RESET_OPERATOR_PIN, ""
			)

			if (errorState != null) {
				// An invalid-account error screen is reposted as DefaultError carrying the same
				// ErrorType, not as the screen the mapper produced.
				if (errorState is ErrorState.ErrorScreen && errorState.errorType is ErrorType.AccountError.AccountInvalid) {
					_errorState.postValue(ErrorState.ErrorData.DefaultError(errorState.errorType) )
					return true
				} else if (errorState is ErrorState.ErrorData.Transaction.Info && errorState.error is ErrorInfo.WrongPin) {
					_errorState.postValue(ErrorState.ErrorData.InScreenInfo.WrongPin((TextResource(R.string.common_wrongPin))))
					return true
				}
			}
		}
		return false
	}

	companion object {
		const val RESET_OPERATOR_PIN: String = "reset_operator_pin"
	}
}
