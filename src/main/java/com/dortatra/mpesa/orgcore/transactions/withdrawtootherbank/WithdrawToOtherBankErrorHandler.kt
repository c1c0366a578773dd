/*
 * Turns errors from the withdraw-to-other-bank requests into ErrorState values for the UI,
 * extending CommonErrorsHandler. processError picks a branch by request name (business KYC
 * validation, verification or confirmation), asks ErrorTransactionHandler for transaction-specific
 * error info, and posts it to _errorState; any other name goes to the parent handler. A listener
 * set through setListener supplies the transaction amount for the verification and confirmation
 * errors, so it needs to be set before those errors arrive; without it the amount is an empty
 * string. defaultError uses the parent's default only for confirmation.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class WithdrawToOtherBankErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Implemented by the screen that knows the entered amount; a null return is replaced by an
     * empty string before it reaches ErrorTransactionHandler.
     */
    interface IErrorHandlerListener {
        fun getTransactionAmount(): String?
    }

    companion object {
        private var flag = 1
        private var counter = 0

        init {
            val i = flag + 45
            counter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }

        }
        /**
         * Request names recognised by processError; a caller's requestName must equal one exactly,
         * because each branch rechecks the full string.
         */
        const val BUSINESS_KYC = "validate_business_id"
        const val WITHDRAW_TO_OTHER_BANK_CONFIRMATION = "withdraw_to_other_bank_confirmation"
        const val WITHDRAW_TO_OTHER_BANK_VERIFICATION = "withdraw_to_other_bank_verification"
    }

    /**
     * Nullable because errors can arrive before setListener runs; only the most recent listener is
     * kept.
     */
    private var listener: IErrorHandlerListener? = null

    fun setListener(listener: IErrorHandlerListener) {
        val i2 = Companion.flag + 53
        Companion.counter = i2 % 128
        if (i2 % 2 == 0) {
            this.listener = listener
        } else {
            this.listener = listener
            throw NullPointerException()
        }
    }

    /**
     * Returns true when an ErrorState was posted and false when a recognised request yields no
     * specific error; any other request name is decided by the parent.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        // The when matches on hash codes, and different strings can share a hash. Each branch
        // therefore rechecks requestName with ==, and on a mismatch control leaves the when and
        // reaches the parent call.
        val hashCode = requestName.hashCode()
        var preValidationTransactionErrorInfo: ErrorState?
        if (hashCode != WITHDRAW_TO_OTHER_BANK_CONFIRMATION.hashCode()) {
            val i1 = Companion.flag + 121
            Companion.counter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }
        when (hashCode) {
            BUSINESS_KYC.hashCode() -> {
                if (requestName == BUSINESS_KYC) {
                    val i2 = Companion.counter + 105
                    Companion.flag = i2 % 128
                    if (i2 % 2 != 0) {
                        // A null result means KYC has no specific error for this type, so nothing
                        // is posted and false is returned.
                        preValidationTransactionErrorInfo = errorTransactionHandler.getKYCTransactionErrorInfo(
                            errorType,
                            TransactionType.WITHDRAW_TO_OTHER_BANK
                        )
                        if (preValidationTransactionErrorInfo == null) {
                            return false
                        } else {
                            _errorState.postValue(preValidationTransactionErrorInfo)
                        }
                    } else {
                        preValidationTransactionErrorInfo = errorTransactionHandler.getKYCTransactionErrorInfo(
                            errorType,
                            TransactionType.WITHDRAW_TO_OTHER_BANK
                        )
                        val i3 = 46 / 0
                        if (preValidationTransactionErrorInfo == null) {
                            return false
                        } else {
                            _errorState.postValue(preValidationTransactionErrorInfo)
                        }
                    }
                    return true
                }
            }

            WITHDRAW_TO_OTHER_BANK_VERIFICATION.hashCode() -> {
                if (requestName == WITHDRAW_TO_OTHER_BANK_VERIFICATION) {
                    // The amount comes from the listener, or is "" when there is no listener or it
                    // returns null.
                    val preValidationTransactionErrorInfo =
                        errorTransactionHandler.getPreValidationTransactionErrorInfo(
                            errorType, TransactionType.WITHDRAW_TO_OTHER_BANK,
                            listener?.getTransactionAmount() ?: ""
                        )

                    if (preValidationTransactionErrorInfo != null) {
                        if (preValidationTransactionErrorInfo is ErrorState.ErrorData.Transaction.Info) {
                            val i2 = Companion.counter + 71
                            Companion.flag = i2 % 128
                            if (i2 % 2 == 0) {
                                val z = preValidationTransactionErrorInfo.error is ErrorInfo.InsufficientFunds
                                throw NullPointerException()
                            }
                            // Only insufficient-funds info inside Transaction.Info is retagged, so
                            // analytics records it under the withdraw-to-other-bank
                            // insufficient-funds screen. The object is changed in place before
                            // being posted, and the cast cannot fail after the is check.
                            if (preValidationTransactionErrorInfo.error is ErrorInfo.InsufficientFunds) {
                                val errorInfo = preValidationTransactionErrorInfo.error as ErrorInfo.InsufficientFunds
                                errorInfo.analyticsScreen =
                                    AnalyticsScreen.WithdrawToOtherBank.InsufficientFunds
                            }
                        }
                        _errorState.postValue(preValidationTransactionErrorInfo)
                        return true
                    } else if (errorType == ErrorType.MissingSimCard ||
                        errorType == ErrorType.NotLocalNetworkSimCard ||
                        errorType == ErrorType.Vicinity
                    ) {
                        // With no specific info, a missing SIM card, a SIM from a non-local
                        // network and the Vicinity error still get a full error screen; any other
                        // type returns false.
                        _errorState.postValue(ErrorState.ErrorScreen(errorType))
                        return true
                    }
                    return false
                }
            }

            WITHDRAW_TO_OTHER_BANK_CONFIRMATION.hashCode() -> {
                if (requestName == WITHDRAW_TO_OTHER_BANK_CONFIRMATION) {
                    // Same amount rule as in verification: the listener's value if present,
                    // otherwise "".
                    var amount: String? = null
                    val currentListener = listener
                    if (currentListener != null) {
                        val i1 = Companion.counter + 59
                        Companion.flag = i1 % 128
                        amount = currentListener.getTransactionAmount()
                        val i3 = Companion.flag + 73
                        Companion.counter = i3 % 128
                    }
                    if (amount == null) {
                        val i1 = Companion.flag + 25
                        Companion.counter = i1 % 128
                        amount = ""
                    }
                    // Unlike verification, a null result here has no fallback screen and always
                    // returns false.
                    val preValidationTransactionErrorInfo = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                        errorType, TransactionType.WITHDRAW_TO_OTHER_BANK, amount)

                    if (preValidationTransactionErrorInfo != null) {
                        _errorState.postValue(preValidationTransactionErrorInfo)
                        return true
                    } else {
                        return false
                    }
                }
            }
        }
        // Reached for names matching none of the three constants, or for a hash match whose string
        // differs.
        return super.processError(errorType, requestName, sessionArguments)
    }

    /**
     * For the confirmation request the parent's default error state is used. For every other name,
     * including verification and KYC, ErrorTransactionHandler.getGenericError builds it from the
     * error type and request name.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        val i2 = Companion.counter + 55
        Companion.flag = i2 % 128
        val errorState: ErrorState
        if (i2 % 2 == 0) {
            val z = requestName == WITHDRAW_TO_OTHER_BANK_CONFIRMATION
            val i5 = 64 / 0
            if (z) {
                errorState =
                    super.defaultError(errorType, requestName)
            } else {
                errorState = errorTransactionHandler.getGenericError(errorType, requestName)
            }
        } else if (requestName == WITHDRAW_TO_OTHER_BANK_CONFIRMATION) {
            errorState =
                super.defaultError(errorType, requestName)
        } else {
            errorState = errorTransactionHandler.getGenericError(errorType, requestName)
        }
        val i3 = Companion.flag + 51
        Companion.counter = i3 % 128
        return errorState
    }
}
