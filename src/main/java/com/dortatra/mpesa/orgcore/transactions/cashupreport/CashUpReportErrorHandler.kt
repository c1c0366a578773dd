/*
 * Turns cash-up report errors into error states for observers of the inherited _errorState.
 * processError acts only on the confirmation request: it asks errorTransactionHandler for a
 * cash-up-report confirmation state, passing an empty third argument, and posts that state when
 * one is returned. Its Boolean result tells the caller whether a state was posted. defaultError
 * sends every request to the generic error lookup.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class CashUpReportErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
    val configurationRepository: ConfigurationRepository
    ) : CommonErrorsHandler(
        sessionError,
        sessionRepository
) {

    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        var errorHandled = false
        // Any other request name, or a null lookup below, leaves the result false and posts
        // nothing.
        if (requestName == CASH_UP_REPORT_CONFIRMATION) {
            // Only counts as handled when a confirmation error state could be built
            errorTransactionHandler.getConfirmationTransactionErrorInfo(errorType, TransactionType.CASH_UP_REPORT, "")?.let { state ->
                _errorState.postValue(state)
                errorHandled = true
            }
        }
        return errorHandled
    }

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState = errorTransactionHandler.getGenericError(errorType, requestName)

    companion object {
        // The request name is matched in processError by exact, case-sensitive string equality.
        const val CASH_UP_REPORT_CONFIRMATION = "cash_up_report_confirmation"
    }
}
