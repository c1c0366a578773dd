/*
 * Maps errors from float administration requests to error states. Only errors from the
 * confirmation request get transaction-specific handling. For those, the amount comes from an
 * optional listener, and a resulting state is posted for observers. Every other request, or a
 * confirmation error with no matching state, gives a false result. Default errors use the generic
 * error from the transaction error handler.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class FloatAdministrationErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
    val configurationRepository: ConfigurationRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Stays null until setListener is called; until then the amount sent with confirmation errors
     * is an empty string.
     */
    private var listener: IFloatAdministrationErrorHandlerListener? = null

    fun setListener(listener: IFloatAdministrationErrorHandlerListener) {
        this.listener = listener
    }

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        if (requestName == FLOAT_ADMINISTRATION_CONFIRMATION) {
            val transactionType = TransactionType.FLOAT_ADMINISTRATION
            val amount = listener?.getTransactionAmount() ?: ""
            val errorState = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                errorType,
                transactionType,
                amount
            )
            // Returning true tells the caller the error was handled here; a null state falls
            // through to false.
            if (errorState != null) {
                _errorState.postValue(errorState)
                return true
            }
        }
        return false
    }

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        return errorTransactionHandler.getGenericError(errorType, requestName)
    }

    companion object {
        /**
         * Request name that processError compares against to select confirmation handling.
         */
        const val FLOAT_ADMINISTRATION_CONFIRMATION: String = "float_administration_confirmation"
    }
}
