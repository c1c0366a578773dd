/*
 * Turns errors from the withdraw-to-owner verification and confirmation requests into error
 * states. processError picks the transaction handler's lookup by request name, passing the
 * transaction amount taken from the listener, and posts any state it gets to _errorState. It
 * returns true only when a state was posted. defaultError asks the same handler for a generic
 * error.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class WithdrawToOwnerErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
    /**
     * Until setListener is called this stays null, and the amount passed to the handler is an
     * empty string.
     */
    private var mListener: IWithdrawToOwnerErrorHandlerListener? = null

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        // Any request name other than the two constants matches no branch and returns false.
        when (requestName) {
            WITHDRAW_TO_OWNER_VERIFICATION -> {
                val state = errorTransactionHandler.getPreValidationTransactionErrorInfo(
                    errorType,
                    TransactionType.WITHDRAW_TO_OWNER,
                    mListener?.getTransactionAmount() ?: ""
                )
                // When the handler returns null, nothing is posted and the method falls through to
                // false.
                if (state != null) {
                    _errorState.postValue(state)
                    return true
                }
            }
            WITHDRAW_TO_OWNER_CONFIRMATION -> {
                val state = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType,
                    TransactionType.WITHDRAW_TO_OWNER,
                    mListener?.getTransactionAmount() ?: ""
                )
                if (state != null) {
                    _errorState.postValue(state)
                    return true
                }
            }
        }
        return false
    }

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        return errorTransactionHandler.getGenericError(errorType, requestName)
    }

    fun setListener(listener: IWithdrawToOwnerErrorHandlerListener) {
        mListener = listener
    }

    companion object {
        /**
         * processError only recognises these request names when they match exactly.
         */
        const val WITHDRAW_TO_OWNER_VERIFICATION = "withdraw_to_owner_verification"
        const val WITHDRAW_TO_OWNER_CONFIRMATION = "withdraw_to_owner_confirmation"
    }
}
