/*
 * Handles errors for the export statements email request on top of the shared session-aware error
 * handler. processError claims only errors whose request name equals REQUEST_EXPORT_STATEMENTS.
 * Among those it claims only a generic network error carrying code "409-5", which it turns into an
 * info state posted to the inherited error LiveData. Every other case returns false.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email.request

import com.obsarix.error.ErrorInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class RequestExportStatementsErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionError, sessionRepository) {
    override fun defaultError(
        errorType: ErrorType,
        requestName: String,
    ): ErrorState = createDefaultError(errorType, requestName)

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments,
    ): Boolean =
        when (requestName) {
            REQUEST_EXPORT_STATEMENTS -> {
                handleConflict(errorType)
            }
            else -> false
        }

    companion object {
        /**
         * The view model passes this exact string as the request name, so changing it here changes
         * which requests processError recognises.
         */
        const val REQUEST_EXPORT_STATEMENTS = "pay_term_loan_confirmation"
    }

    fun createDefaultError(
        errorType: ErrorType,
        requestName: String,
    ): ErrorState.ErrorData.DefaultError =
        ErrorState.ErrorData.DefaultError(
            errorType,
            requestName,
            true,
            false,
            true,
            false,
            true,
        )

    /**
     * postValue lets the state be posted from any thread. Returning true tells the caller this
     * error was handled here.
     */
    private fun handleConflict(cause: ErrorType): Boolean =
        if ((cause as? ErrorType.Network.Generic)?.errorCode == "409-5") {
            _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(null, null, false, false),
                ),
            )
            true
        } else {
            false
        }
}
