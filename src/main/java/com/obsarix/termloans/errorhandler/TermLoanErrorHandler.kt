/*
 * Turns failures of three term-loan requests into error states posted on the inherited
 * _errorState, and returns true when a state was posted or false when this handler leaves the
 * error unhandled. processError first asks ErrorTransactionHandler for transaction error info,
 * passing the amount from an optional listener. Only when that lookup yields null does it map
 * specific Generic network error codes to Info states. setListener should be called before errors
 * arrive, or the amount sent is an empty string. defaultError gives the fallback state: a bottom
 * sheet that navigates back.
 */
package com.obsarix.termloans.errorhandler

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class TermLoanErrorHandler(
    sessionError: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
    private val errorTransactionHandler: ErrorTransactionHandler
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Nullable until setListener is called; while it is null, every lookup in processError
     * receives "" as the amount.
     */
    private var listener: ITermLoansErrorHandlerListener? = null

    interface ITermLoansErrorHandlerListener {
        fun getTransactionAmount(): String?
    }

    fun setListener(listener: ITermLoansErrorHandlerListener) {
        this.listener = listener
    }

    /**
     * Dispatches on requestName. It returns false for an unknown request name, or when both the
     * transaction lookup and the code mapping find nothing.
     */
    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        when (requestName) {
            REQUEST_TERM_LOAN_PRE_VALIDATION -> {
                val errorInfoState = errorTransactionHandler.getPreValidationTransactionErrorInfo(
                    errorType, TransactionType.REQUEST_TERM_LOAN, listener?.getTransactionAmount() ?: ""
                )
                // postValue returns Unit, so the let result is never null and the elvis branch
                // runs only when errorInfoState itself is null.
                errorInfoState?.let {
                    _errorState.postValue(errorInfoState)
                } ?: return handleGenericNetworkError(errorType)
            }
            REQUEST_TERM_LOAN_CONFIRMATION -> {
                val errorInfoState = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType, TransactionType.REQUEST_TERM_LOAN, listener?.getTransactionAmount() ?: ""
                )
                errorInfoState?.let {
                    _errorState.postValue(errorInfoState)
                } ?: return handleGenericNetworkError(errorType)
            }
            // Payment confirmation maps its own code set inline, 400-48 and 400-92, instead of
            // calling handleGenericNetworkError. For example, a Generic error with code 400-90
            // returns false here, but on request confirmation it posts the below-minimum message.
            PAY_TERM_LOAN_CONFIRMATION -> {
                val errorInfoState = errorTransactionHandler.getConfirmationTransactionErrorInfo(
                    errorType, TransactionType.PAY_TERM_LOAN, listener?.getTransactionAmount() ?: ""
                )
                errorInfoState?.let {
                    _errorState.postValue(errorInfoState)
                } ?: when ((errorType as? ErrorType.Network.Generic)?.errorCode) {
                    "400-48" -> _errorState.postValue(
                        ErrorState.ErrorData.Transaction.Info(
                            ErrorInfo.Info(
                                null,
                                TextResource(R.string.termLoans_requestTermLoan_amountInvalidMessage),
                                errorCloseButton = true
                            )
                        )
                    )
                    "400-92" -> _errorState.postValue(
                        ErrorState.ErrorData.Transaction.Info(
                            ErrorInfo.Info(null, null, errorCloseButton = false)
                        )
                    )
                    else -> return false
                }
            }
            else -> return false
        }
        // Reached only after some branch has posted a state.
        return true
    }

    /**
     * Fallback state: shows a bottom sheet and goes back, without logging out.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState.ErrorData.DefaultError {
        return ErrorState.ErrorData.DefaultError(
            errorType = errorType, requestName = requestName,
            showBottomSheet = true, shouldGoBack = true, shouldLogout = false
        )
    }

    /**
     * Maps the codes of Generic network errors to Info states; all but 400-89 carry a message
     * resource. A non-Generic type yields a null code, falls to else and returns false.
     */
    private fun handleGenericNetworkError(errorType: ErrorType): Boolean {
        when ((errorType as? ErrorType.Network.Generic)?.errorCode) {
            "400-48" -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        null,
                        TextResource(R.string.termLoans_requestTermLoan_amountInvalidMessage),
                        errorCloseButton = true
                    )
                )
            )
            "400-89" -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(ErrorInfo.Info(null, null, errorCloseButton = false))
            )
            "400-90" -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        null,
                        TextResource(R.string.termLoans_requestTermLoan_amountLessThanMinimumMessage),
                        errorCloseButton = true
                    )
                )
            )
            "400-91" -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        null,
                        TextResource(R.string.termLoans_requestTermLoan_amountMoreThanMaximumMessage),
                        errorCloseButton = true
                    )
                )
            )
            "400-94" -> _errorState.postValue(
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        null,
                        TextResource(R.string.termLoans_requestTermLoan_cannotRequestAnotherLoan),
                        errorCloseButton = false
                    )
                )
            )
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * These request names are the only values of requestName that processError handles.
         */
        const val REQUEST_TERM_LOAN_PRE_VALIDATION = "request_term_loan_pre_validation"
        const val REQUEST_TERM_LOAN_CONFIRMATION = "request_term_loan_confirmation"
        const val PAY_TERM_LOAN_CONFIRMATION = "pay_term_loan_confirmation"
    }
}
