/*
 * Maps failures of the three sell-airtime requests to transaction-specific error states and posts
 * them to the inherited error state. processError picks the lookup by request name and, for
 * confirmation and verification, passes the amount taken from the optional listener. It returns
 * whether it handled the error. defaultError builds a generic state for any request name.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class SellAirtimeErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository) : CommonErrorsHandler(sessionError, sessionRepository) {
    companion object {
        /**
         * Request names matched in processError; any other name is left unhandled.
         */
        const val CUSTOMER_KYC = "customer_kyc"
        const val SELL_AIRTIME_CONFIRMATION = "sell_airtime_confirmation"
        const val SELL_AIRTIME_VERIFICATION = "sell_airtime_verification"
    }

    /**
     * Optional; if unset when confirmation or verification errors arrive, an empty string is
     * passed as the amount.
     */
    private var listener: ISellAirtimeErrorHandlerListener? = null

    fun setListener(listener: ISellAirtimeErrorHandlerListener) {
        this.listener = listener
    }

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        // Since let returns Unit, the elvis branch runs only when a lookup yields null, making the
        // method return false; a non-null state is posted and the method returns true.
        when (requestName) {
            CUSTOMER_KYC -> errorTransactionHandler.getKYCTransactionErrorInfo(
                errorType,
                TransactionType.SELL_AIRTIME
            )?.let {
                _errorState.postValue(it)
            } ?: run { return false }
            SELL_AIRTIME_CONFIRMATION -> errorTransactionHandler.getConfirmationTransactionErrorInfo(
                errorType,
                TransactionType.SELL_AIRTIME,
                listener?.getTransactionAmount() ?: ""
            )?.let {
                _errorState.postValue(it)
            } ?: run { return false }
            SELL_AIRTIME_VERIFICATION -> errorTransactionHandler.getPreValidationTransactionErrorInfo(
                errorType,
                TransactionType.SELL_AIRTIME,
                listener?.getTransactionAmount() ?: ""
            )?.let {
                _errorState.postValue(it)
            } ?: run { return false }
            else -> return false
        }
        return true
    }

    /**
     * Unlike processError, covers every request name and returns the state rather than posting it.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState  =
        errorTransactionHandler.getGenericError(errorType,requestName)
}
