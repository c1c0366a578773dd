/*
 * Turns failures from the three withdraw-to-bank requests into error states posted on the
 * inherited _errorState, and returns true only when it posts one. processError chooses a path by
 * request name. The bank-accounts-list path handles one error code. The verification and
 * confirmation paths first ask errorTransactionHandler for transaction error info, passing the
 * amount from the provider set through setTransactionAmount. If no info comes back, they fall back
 * to postNetworkError's fixed error codes. A MaximumBalance info result is swapped for
 * defaultError's generic state.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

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

class WithdrawToBankErrorHandler(
        sessionError: SessionErrorHandler,
        private val errorTransactionHandler: ErrorTransactionHandler,
        sessionRepository: AbstractSessionRepository) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * The amount is read through a lambda when an error occurs, so it reflects the amount at that
     * moment. While no provider has been set, an empty string is passed as the amount.
     */
    private var transactionAmountProvider: (() -> String)? = null

    fun setTransactionAmount(transactionAmount: () -> String) {
        transactionAmountProvider = transactionAmount
    }

    /**
     * A request name not listed in the companion falls through to false, as does any error that no
     * branch below matches.
     */
    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        when (requestName) {
            WITHDRAW_TO_BANK_BANK_ACCOUNTS_LIST -> {
                // Only a generic network error with code "404-41" becomes BankAccountsNotFound.
                // Any other type or code on this request returns false.
                if (errorType is ErrorType.Network.Generic
                        && errorType.errorCode.equals("404-41")) {
                    _errorState.postValue(ErrorState.ErrorData.BankAccountsNotFound)
                    return true
                }
                return false
            }

            WITHDRAW_TO_BANK_VERIFICATION -> {
                // Any non-null info from the transaction handler is treated as handled here, and
                // network-code matching is skipped.
                errorTransactionHandler.getPreValidationTransactionErrorInfo(errorType,
                        TransactionType.WITHDRAW_TO_BANK, transactionAmount = transactionAmountProvider?.invoke()
                        ?: "")?.let { transactionErrorInfo ->
                    if (transactionErrorInfo is ErrorState.ErrorData.Transaction.Info
                            && transactionErrorInfo.error is ErrorInfo.MaximumBalance) {
                        // A MaximumBalance info is not shown as-is; the generic error from
                        // defaultError is posted in its place.
                        _errorState.postValue(defaultError(errorType, requestName))
                    } else {
                        _errorState.postValue(transactionErrorInfo)
                    }
                    return true
                }

                // Verification passes showTitle = true, so the no-bank message carries the general
                // error title. Confirmation passes false below, so that message has no title.
                return postNetworkError(errorType, showTitle = true)
            }

            WITHDRAW_TO_BANK_CONFIRMATION -> {
                errorTransactionHandler.getConfirmationTransactionErrorInfo(errorType,
                        TransactionType.WITHDRAW_TO_BANK, transactionAmount = transactionAmountProvider?.invoke()
                        ?: "")?.let { transactionErrorInfo ->
                    if (transactionErrorInfo is ErrorState.ErrorData.Transaction.Info
                            && transactionErrorInfo.error is ErrorInfo.MaximumBalance) {
                        _errorState.postValue(defaultError(errorType, requestName))
                    } else {
                        _errorState.postValue(transactionErrorInfo)
                    }
                    return true
                }

                // Same flow as verification, but it uses the confirmation lookup, and the no-bank
                // message gets a null title.
                return postNetworkError(errorType, showTitle = false)
            }
        }

        return false
    }

    // Posts the withdraw-specific message for known network error codes; returns whether one was posted.
    private fun postNetworkError(errorType: ErrorType, showTitle: Boolean): Boolean {
        if (errorType is ErrorType.Network.Generic) {
            // "401-6" posts the fast-withdraw-not-supported title and description. "403-35" and
            // "503-5" share the no-bank description. Any other code, or a non-generic error,
            // returns false.
            when (errorType.errorCode) {
                "401-6" -> {
                    _errorState.postValue(ErrorState.ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                    errorTitle = TextResource(R.string.transaction_error_withdrawToBank_fastWithdrawNotSupported_title),
                                    errorDescription = TextResource(R.string.transaction_error_withdrawToBank_fastWithdrawNotSupported_description))))
                    return true
                }
                "403-35", "503-5" -> {
                    _errorState.postValue(ErrorState.ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                    errorTitle = if (showTitle) TextResource(R.string.generalError_title) else null,
                                    errorDescription = TextResource(R.string.transaction_error_withdrawToBank_noBank))
                    ))
                    return true
                }
            }
        }

        return false
    }

    /**
     * Builds the fallback state from errorTransactionHandler's generic error for this type and
     * request name, rather than from the parent's behaviour.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        return errorTransactionHandler.getGenericError(errorType, requestName)
    }

    companion object {
        /**
         * These request names are the keys that processError matches on. A caller must use the
         * same strings for its errors to be handled here.
         */
        const val WITHDRAW_TO_BANK_VERIFICATION = "withdraw_to_bank_verification"
        const val WITHDRAW_TO_BANK_BANK_ACCOUNTS_LIST = "withdraw_to_bank_bank_accounts_list"
        const val WITHDRAW_TO_BANK_CONFIRMATION = "withdraw_to_bank_confirmation"
    }
}
