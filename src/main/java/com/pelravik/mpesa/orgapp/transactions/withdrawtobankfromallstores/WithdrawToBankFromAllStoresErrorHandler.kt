/*
 * Maps failures in the withdraw-to-bank-from-all-stores transaction to error info. The
 * confirmation request gets transaction-specific confirmation error info, and every other request
 * name goes to the common handler.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class WithdrawToBankFromAllStoresErrorHandler(
    sessionService: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionService, sessionRepository) {

    /**
     * Builds the default error by passing the unchanged error type and request name to the shared
     * transaction error handler.
     */
    override fun defaultError(errorType: ErrorType, requestName: String) =
        errorTransactionHandler.getGenericError(errorType,requestName)

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ) = when (requestName) {
        WITHDRAW_TO_BANK_FROM_ALL_STORES_CONFIRMATION -> {
            val currencyDef = ""
            // When info comes back, it is posted to the inherited error state and true marks the
            // error as handled; a null result yields false and posts nothing.
            errorTransactionHandler
                .getConfirmationTransactionErrorInfo(errorType, TransactionType.WITHDRAW_TO_BANK_FROM_ALL_STORES, currencyDef)
                ?.let {
                    _errorState.postValue(it)
                    true
                }?: false
        }
        else -> super.processError(errorType, requestName, sessionArguments)
    }

    companion object{
        /**
         * Request name matched in processError; it must equal the name the confirmation request
         * reports, or its errors fall through to the common handler.
         */
        const val WITHDRAW_TO_BANK_FROM_ALL_STORES_CONFIRMATION = "withdraw_to_bank_from_all_stores_confirmation"
    }
}
