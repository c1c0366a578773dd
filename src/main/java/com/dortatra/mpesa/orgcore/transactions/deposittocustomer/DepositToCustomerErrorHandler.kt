/*
 * Turns errors from the customer-deposit requests into error states posted to the inherited
 * _errorState. processError picks a branch by request name (KYC, verification, confirmation) and
 * asks the injected ErrorTransactionHandler for error info tied to CUSTOMER_DEPOSIT. A non-null
 * result is posted and true is returned. The listener set through setListener supplies the
 * transaction amount; until one is set, an empty string is passed instead.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class DepositToCustomerErrorHandler(
    sessionError: SessionErrorHandler,
    errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
) :
    CommonErrorsHandler(sessionError, sessionRepository) {
    private val transactionErrorHandler = errorTransactionHandler
    /**
     * Null until setListener is called. It is read each time an error is processed, so the amount
     * passed is the listener's value at that moment.
     */
    private var currentListener: IDepositToCustomerErrorHandlerListener? = null

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments,
    ): Boolean {
        when (requestName) {
            CUSTOMER_KYC -> {
                transactionErrorHandler.getKYCTransactionErrorInfo(
                    errorType,
                    TransactionType.CUSTOMER_DEPOSIT as ITransactionType,
                )?.let {
                    _errorState.postValue(it)
                    return true
                }
            }

            DEPOSIT_TO_CUSTOMER_VERIFICATION -> {
                transactionErrorHandler.getPreValidationTransactionErrorInfo(
                    errorType,
                    TransactionType.CUSTOMER_DEPOSIT as ITransactionType,
                    currentListener?.transactionAmount ?: "",
                )?.let {
                    _errorState.postValue(it)
                    return true
                }
                // Reached only when the pre-validation lookup returned null, so a known
                // pre-validation error takes precedence over the missing-record check.
                return handleNoCustomerRecord(errorType)
            }

            DEPOSIT_TO_CUSTOMER_CONFIRMATION -> {
                transactionErrorHandler.getConfirmationTransactionErrorInfo(
                    errorType,
                    TransactionType.CUSTOMER_DEPOSIT as ITransactionType,
                    currentListener?.transactionAmount ?: "",
                )?.let {
                    _errorState.postValue(it)
                    return true
                }
            }
        }
        // Also reached when the KYC or confirmation lookup returns null, or when the request name
        // matches none of the constants.
        return false
    }

    private fun handleNoCustomerRecord(errorType: ErrorType): Boolean {
        val errorCode =
            (errorType as? ErrorType.Network.Generic)?.let {
                it.errorCode
            }
        // Network error code "404-25" is reported as a missing customer record.
        if (errorCode == "404-25") {
            _errorState.postValue(ErrorState.ErrorData.NoCustomerRecord)
            return true
        }
        return false
    }

    override fun defaultError(
        errorType: ErrorType,
        requestName: String,
    ): ErrorState {
        return transactionErrorHandler.getGenericError(errorType, requestName)
    }

    fun setListener(listener: IDepositToCustomerErrorHandlerListener) {
        currentListener = listener
    }

    /**
     * These are the only request names processError handles. Any other name returns false without
     * posting anything.
     */
    companion object {
        const val DEPOSIT_TO_CUSTOMER_VERIFICATION = "deposit_to_customer_verification"
        const val CUSTOMER_KYC = "customer_kyc"
        const val DEPOSIT_TO_CUSTOMER_CONFIRMATION = "deposit_to_customer_confirmation"
    }
}
