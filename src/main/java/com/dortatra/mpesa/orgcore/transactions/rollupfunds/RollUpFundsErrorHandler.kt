/*
 * Maps roll-up funds request failures to error states for the UI. processError handles only the
 * verification and confirmation request names, asks the registered listener for the transaction
 * amount, and fetches matching error info from ErrorTransactionHandler. It then posts the result
 * to the inherited _errorState after collapsing recipient-style errors into the generic error.
 * setListener should be called before errors arrive, otherwise the amount sent is an empty string.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class RollUpFundsErrorHandler(
    sessionError: SessionErrorHandler,
    errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    companion object {
        /**
         * These request names are compared exactly in processError, and any other name leaves the
         * error unhandled.
         */
        const val ROLL_UP_FUNDS_VERIFICATION = "roll_up_funds_verification"
        const val ROLL_UP_FUNDS_CONFIRMATION = "roll_up_funds_confirmation"

        // Step counters updated on every call.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0

        init {
            secondaryCounter = (primaryCounter + 75) % 128
            if (secondaryCounter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    private val transactionErrorHandler: ErrorTransactionHandler = errorTransactionHandler

    /**
     * Stays null until setListener is called, and while it is null the error lookups get an empty
     * amount.
     */
    private var listener: IRollUpFundsErrorHandlerListener? = null

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    fun setListener(listener: IRollUpFundsErrorHandlerListener) {
        secondaryCounter = (primaryCounter + 123) % 128

        this.listener = listener

        if (secondaryCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }

        primaryCounter = (secondaryCounter + 113) % 128

        if (primaryCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns true only when an error state was posted. False tells the caller this handler did
     * not take the error, either because the request name is foreign or because
     * ErrorTransactionHandler had no info for it.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        if (requestName == ROLL_UP_FUNDS_VERIFICATION) {
            primaryCounter = (secondaryCounter + 25) % 128
            val currentListener = listener
            val transactionAmount = if (currentListener != null) {
                secondaryCounter = (primaryCounter + 51) % 128
                // A listener that returns null is treated like a missing listener, and the amount
                // becomes "".
                currentListener.getTransactionAmount() ?: ""
            } else {
                ""
            }
            // Verification failures use the pre-validation lookup and confirmation failures use
            // the confirmation lookup, both tagged with TransactionType.ROLL_UP_FUNDS.
            val errorState = transactionErrorHandler.getPreValidationTransactionErrorInfo(
                errorType,
                TransactionType.ROLL_UP_FUNDS,
                transactionAmount
            ) ?: return false
            _errorState.postValue(resolveDisplayState(errorState, errorType, requestName))
        } else {
            if (requestName != ROLL_UP_FUNDS_CONFIRMATION) {
                return false
            }
            val transactionAmount = listener?.getTransactionAmount() ?: run {
                secondaryCounter = (primaryCounter + 121) % 128
                ""
            }
            val errorState = transactionErrorHandler.getConfirmationTransactionErrorInfo(
                errorType,
                TransactionType.ROLL_UP_FUNDS,
                transactionAmount
            ) ?: return false
            _errorState.postValue(resolveDisplayState(errorState, errorType, requestName))
        }
        return true
    }

    /**
     * Replaces recipient, till number, short code, registration and matching errors with the generic error.
     */
    private fun resolveDisplayState(
        currentErrorState: ErrorState,
        errorType: ErrorType,
        requestName: String
    ): ErrorState {
        if (currentErrorState !is ErrorState.ErrorData.InvalidRecipient) {
            val base = secondaryCounter
            primaryCounter = (base + 45) % 128
            if (currentErrorState !is ErrorState.ErrorData.InvalidTillNumber &&
                currentErrorState !is ErrorState.ErrorData.InvalidShortCode
            ) {
                primaryCounter = (base + 1) % 128
                if (currentErrorState !is ErrorState.ErrorData.CustomerNotRegistered &&
                    currentErrorState !is ErrorState.ErrorData.InScreenInfo.MatchingError
                ) {
                    return currentErrorState
                }
            }
        }
        // Example: an InvalidTillNumber state from the confirmation lookup ends up here and is
        // swapped for getGenericError(errorType, "roll_up_funds_confirmation"), while any other
        // state type is returned unchanged.
        return defaultError(errorType, requestName)
    }

    /**
     * Delegates to ErrorTransactionHandler.getGenericError, so the generic error carries the same
     * errorType and requestName as the failure.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        secondaryCounter = (primaryCounter + 17) % 128
        return transactionErrorHandler.getGenericError(errorType, requestName).also {
            primaryCounter = (secondaryCounter + 93) % 128
        }
    }
}
