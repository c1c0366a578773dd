/*
 * Routes request errors for giving cash to unregistered users. Errors on the confirmation request
 * become confirmation error info posted to the shared error state, while errors on other requests
 * are reported as unhandled. Session handling and the shared state come from the common handler
 * base.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class GiveCashToUnregisteredUsersErrorHandler(
    sessionErrorsHandler: SessionErrorHandler,
    private val transactionErrorsHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
    val configurationRepository: ConfigurationRepository
) : CommonErrorsHandler(sessionErrorsHandler, sessionRepository) {

    /**
     * Returns true only when the request is the confirmation and the transaction handler yields
     * info; a null result from it, or any other request name, gives false.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean =
        when (requestName) {
            GIVE_CASH_TO_UNREGISTERED_USERS_CONFIRMATION ->
                transactionErrorsHandler.getConfirmationTransactionErrorInfo(
                    errorType,
                    TransactionType.GIVE_CASH,
                    ""
                )?.let {
                    _errorState.postValue(it)
                    true
                }
            else -> false
        } ?: false

    /**
     * Fallback errors come from the transaction handler's generic error for the request name.
     */
    override fun defaultError(errorType: ErrorType, requestName: String) =
        transactionErrorsHandler.getGenericError(errorType, requestName)

    companion object {
        const val GIVE_CASH_TO_UNREGISTERED_USERS_CONFIRMATION = "give_cash_to_unregistered_users_confirmation"
    }

}
