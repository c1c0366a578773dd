/*
 * Turns errors from the roll up one store requests into error states, chosen by request name, and
 * posts them on the inherited _errorState. Both handled requests ask ErrorTransactionHandler for
 * confirmation error info. The amount and currency for that info come from a listener registered
 * through setListener. If the confirmation request gets no info, a network error code check runs
 * as a fallback. Any other request name returns false, and defaultError hands back the generic
 * error from the same ErrorTransactionHandler.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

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

class RollUpOneStoreErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) :
    CommonErrorsHandler(sessionError, sessionRepository) {

        /**
         * Supplies the amount and currency for error messages. It stays null until setListener is
         * called; until then the amount falls back to an empty string and the currency to null.
         */
        private var rollUpListener: IRollUpOneStoreErrorHandlerListener? = null

        fun setListener(listener: IRollUpOneStoreErrorHandlerListener) {
            rollUpListener = listener
        }

    /**
     * Handles the errors of the roll up one store requests; returns false for any other request
     * or when the error is not handled here.
     */
    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        // The Boolean tells the caller whether the error was dealt with here: true only after an
        // error state has been posted, false otherwise.
        return when (requestName) {
            ROLL_UP_ONE_STORE_PRE_VALIDATION -> {
                // A null info means ErrorTransactionHandler has no confirmation message for this
                // error, so pre-validation returns false with no further check.
                val info = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType = errorType,
                    transactionType = TransactionType.ROLL_UP_ONE_STORE,
                    transactionAmount = rollUpListener?.getTransactionAmount().orEmpty(),
                    currency = rollUpListener?.getTransactionCurrency()
                ) ?: return false

                _errorState.postValue(info)
                true
            }
            ROLL_UP_ONE_STORE_CONFIRMATION -> {
                // Unlike pre-validation, a null info here falls through to handleChildNumberError
                // before the method gives up.
                val info = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType = errorType,
                    transactionType = TransactionType.ROLL_UP_ONE_STORE,
                    transactionAmount = rollUpListener?.getTransactionAmount().orEmpty(),
                    currency = rollUpListener?.getTransactionCurrency()
                ) ?: return handleChildNumberError(errorType)

                _errorState.postValue(info)
                true
            }
            else -> false
        }
    }

    /**
     * Posts the invalid child number message when the network error code is 403-43.
     */
    private fun handleChildNumberError(errorType: ErrorType): Boolean {
        // The safe cast yields null for any error other than ErrorType.Network.Generic. The
        // comparison below is then false and nothing is posted.
        val responseCode = ((errorType as? ErrorType.Network.Generic))?.errorCode
        if (responseCode == "403-43") {
            val title = TextResource(R.string.rollUpOneStore_enterChildNumber_invalid)
            // Only the title carries the message; the description is left null.
            _errorState.postValue(ErrorState.ErrorData.Transaction.Info(ErrorInfo.Info(errorTitle = title, errorDescription = null)))
            return true
        }
        return false
    }

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState =
        errorTransactionHandler.getGenericError(errorType, requestName)

    companion object {
        // These request names are matched in processError. The confirmation name is also the one
        // the view model passes when it reports a failure.
        const val ROLL_UP_ONE_STORE_PRE_VALIDATION = "roll_up_one_store_pre_validation"
        const val ROLL_UP_ONE_STORE_CONFIRMATION = "roll_up_one_store_confirmation"
        const val ROLL_UP_ONE_STORE_KYC = "roll_up_one_store_kyc"
    }

}
