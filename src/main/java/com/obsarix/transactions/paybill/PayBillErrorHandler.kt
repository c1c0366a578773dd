/*
 * Turns pay bill request failures into error states. processError picks a method on
 * ErrorTransactionHandler by request name, posts the resulting ErrorState to the inherited
 * _errorState and reports whether it handled the error. An unknown name or a null result returns
 * false without posting anything. defaultError keeps the base class behaviour only for the
 * confirmation request and uses the transaction handler's generic error for every other name. An
 * optional listener, set after construction, supplies the transaction type, the amount and the
 * insufficient-funds analytics screen.
 */
package com.obsarix.transactions.paybill

import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

open class PayBillErrorHandler(
    sessionError: SessionErrorHandler,
    private val transactionErrorHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
): CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * This is open so subclasses can widen the set of request names that get the base class
     * default error. Here only the confirmation request qualifies.
     */
    protected open fun shouldHandleDefaultError(requestName: String): Boolean {
        return requestName == PAY_BILL_CONFIRMATION
    }

    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        return if (shouldHandleDefaultError(requestName)) {
            super.defaultError(errorType, requestName)
        } else {
            transactionErrorHandler.getGenericError(errorType, requestName)
        }
    }

    /**
     * The listener stays null until setPayBillErrorHandlerListener is called. Every use goes
     * through safe calls, which fall back to TransactionType.PAY_BILL and an empty amount.
     */
    protected var listener: IPayBillErrorHandlerListener? = null
    fun setPayBillErrorHandlerListener(listener: IPayBillErrorHandlerListener) {
        this.listener = listener
    }
    interface IPayBillErrorHandlerListener {
        val transactionType: ITransactionType?
        fun getTransactionAmount(): String?
        fun getInsufficientFundsAnalyticsScreen(): AnalyticsScreen? =
            AnalyticsScreen.PayBill.InsufficientFunds
    }

    /**
     * A null return from the listener, or having no listener at all, sets the analytics screen to
     * null.
     */
    private fun applyAnalyticsScreen(info: ErrorState.ErrorData.Transaction.Info) {
        info.error.analyticsScreen = listener?.getInsufficientFundsAnalyticsScreen()
    }

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        when (requestName) {
            PAY_BILL_VERIFICATION -> {
                val data = transactionErrorHandler.getPreValidationTransactionErrorInfo(
                    errorType,
                    listener?.transactionType ?: TransactionType.PAY_BILL,
                    listener?.getTransactionAmount().orEmpty()
                ) ?: return false

                // Only pre-validation Info errors of the insufficient-funds kind get the analytics
                // screen attached before posting.
                if (data is ErrorState.ErrorData.Transaction.Info) {
                    if (data.error is ErrorInfo.InsufficientFunds) {
                        applyAnalyticsScreen(data)
                    }
                }

                _errorState.postValue(data)
            }
            BUSINESS_KYC -> {
                val kycData = transactionErrorHandler.getKYCTransactionErrorInfo(
                    errorType,
                    listener?.transactionType ?: TransactionType.PAY_BILL
                ) ?: return false

                _errorState.postValue(kycData)
            }
            PAY_BILL_CONFIRMATION -> {
                val data = transactionErrorHandler.getConfirmationTransactionErrorInfo(
                    errorType,
                    listener?.transactionType ?: TransactionType.PAY_BILL,
                    listener?.getTransactionAmount().orEmpty()
                ) ?: return false

                _errorState.postValue(data)
            }
            else -> {
                return false
            }
        }
        return true
    }

    companion object {
        const val PAY_BILL_VERIFICATION = "pay_bill_verification"
        const val BUSINESS_KYC = "validate_business_id"
        const val PAY_BILL_CONFIRMATION = "pay_bill_confirmation"
    }
}
