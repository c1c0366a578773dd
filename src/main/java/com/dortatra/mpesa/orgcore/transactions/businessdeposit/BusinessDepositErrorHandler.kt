/*
 * Maps failures of the business deposit requests to error states, using an amount and account type
 * supplied through stored callbacks. processError picks a builder from OrgErrorTransactionHandler
 * by request name, posts any non-null result to _errorState and returns true. Unknown names and
 * null results return false. defaultError keeps the inherited default only for the confirmation
 * request and uses the transaction handler's generic error for every other name.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.transactions.OrgErrorTransactionHandler

class BusinessDepositErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: OrgErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {

    /**
     * Invoked each time an error is processed, so the value used is the one current at failure
     * time, not at registration.
     */
    private var transactionAmountProvider: (() -> String)? = null
    private var accountTypeProvider: (() -> String)? = null

    /**
     * Stores the supplier rather than reading it now; until it is set, NO_AMOUNT_TRANSACTION is
     * passed instead.
     */
    fun getTransactionAmount(transactionAmount: () -> String) {
        transactionAmountProvider = transactionAmount
    }

    fun getAccountType(accountType: () -> String) {
        accountTypeProvider = accountType
    }

    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean  {
        return when (requestName) {
            // KYC errors are built without any amount or account type.
            BUSINESS_KYC ->
                errorTransactionHandler.getKYCTransactionErrorInfo(
                    errorType,
                    TransactionType.BUSINESS_DEPOSIT
                )?.let { _errorState.postValue(it); true } ?: false
            BUSINESS_DEPOSIT_VERIFICATION ->
                errorTransactionHandler.getPreValidationTransactionErrorInfo(
                    errorType,
                    TransactionType.BUSINESS_DEPOSIT,
                    transactionAmountProvider?.invoke() ?: NO_AMOUNT_TRANSACTION
                )?.let { _errorState.postValue(it); true } ?: false
            BUSINESS_DEPOSIT_CONFIRMATION ->
                errorTransactionHandler.getSpecificConfirmationTransactionErrorInfo(
                    errorType,
                    TransactionType.BUSINESS_DEPOSIT,
                    transactionAmountProvider?.invoke() ?: NO_AMOUNT_TRANSACTION,
                    accountType = accountTypeProvider?.invoke()
                )?.let { _errorState.postValue(it); true } ?: false
            else -> false
        }
    }

    override fun defaultError(
        errorType: ErrorType,
        requestName: String
    ): ErrorState = if (requestName == BUSINESS_DEPOSIT_CONFIRMATION) {
        super.defaultError(errorType, requestName)
    } else {
        errorTransactionHandler.getGenericError(errorType, requestName)
    }

    companion object {
        const val BUSINESS_DEPOSIT_CONFIRMATION = "business_deposit_confirmation"
        const val BUSINESS_DEPOSIT_VERIFICATION = "business_deposit_verification"
        const val BUSINESS_KYC = "business_kyc"

        const val NO_AMOUNT_TRANSACTION = ""
    }
}
