/*
 * Turns errors from the roll-up-all-stores confirmation request into an ErrorState posted on
 * _errorState. processError only handles that one request name: it asks transactionHandler for the
 * confirmation error info, passes it through adjustError, posts the result and returns true. It
 * returns false when the request name differs or no info comes back.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupallstores

import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class RollUpAllStoresErrorHandler(
    sessionError: SessionErrorHandler,
    private val transactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    companion object {
        /**
         * The view model passes this same request name to handleError, so both classes must keep
         * using this one constant.
         */
        const val ROLL_UP_ALL_STORES_CONFIRMATION = "roll_up_all_stores_confirmation"
    }

    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments) = when {
        requestName == ROLL_UP_ALL_STORES_CONFIRMATION -> {
            transactionHandler.getConfirmationTransactionErrorInfo(
                errorType,
                TransactionType.ROLL_UP_ALL_STORES,
                ""
            )?.let { errorState ->
                _errorState.postValue(adjustError(errorState, errorType, requestName))
                // True means the error was posted. When the handler returns null info, the elvis
                // operator makes the result false and nothing is posted.
                true
            } ?: false
        }
        else -> false
    }

    /**
     * Adjust error to use generic error if needed
     */
    private fun adjustError(error: ErrorState, type: ErrorType, requestName: String) = when {
        // Only transaction info wrapping InsufficientFunds is swapped for the generic error from
        // defaultError. Any other state is posted unchanged.
        error is ErrorState.ErrorData.Transaction.Info && error.error is ErrorInfo.InsufficientFunds -> {
            defaultError(type, requestName)
        }
        else -> error
    }

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState =
        transactionHandler.getGenericError(errorType, requestName)
}
