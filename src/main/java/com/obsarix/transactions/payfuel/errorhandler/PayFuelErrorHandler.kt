/*
 * Turns errors from pay-fuel requests into UI error states. processError always tags the request
 * as PAY_FUEL. It asks ErrorTransactionHandler for confirmation-transaction error info and passes
 * the amount read from the bridge the screen registers. When a state comes back, it is posted to
 * the inherited _errorState and the method returns true. defaultError gives an info state with two
 * null arguments and the customer care button turned on. The bridge is read only at processing
 * time, so it must be set before an error arrives.
 */
package com.obsarix.transactions.payfuel.errorhandler

import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class PayFuelErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    private var listener: PayFuelErrorHandlerBridge? = null

    override fun defaultError(errorType: ErrorType, requestName: String) =
        ErrorState.ErrorData.Transaction.Info(
            ErrorInfo.Info(null, null, errorCustomerCareButton = true)
        )

    fun setPayFuelErrorHandlerListener(listener: PayFuelErrorHandlerBridge) {
        this.listener = listener
    }

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        val transactionType = TransactionType.PAY_FUEL
        // With no bridge registered, the safe call yields null and orEmpty turns that into an
        // empty string, which is passed as the amount.
        val transactionAmount = listener?.getTransactionAmount().orEmpty()
        val errorState = errorTransactionHandler.getConfirmationTransactionErrorInfo(
            errorType,
            transactionType,
            transactionAmount
        )
        // A null state means the handler has no mapping for this error type, so nothing is posted
        // and false is returned.
        return if (errorState != null) {
            _errorState.postValue(errorState)
            true
        } else {
            false
        }
    }

    interface PayFuelErrorHandlerBridge {

        fun getTransactionAmount(): String
    }
}
