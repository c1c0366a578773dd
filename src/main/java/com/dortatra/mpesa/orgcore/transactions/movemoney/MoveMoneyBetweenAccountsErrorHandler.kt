package com.dortatra.mpesa.orgcore.transactions.movemoney

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.transactions.OrgErrorTransactionHandler

/**
 * Handles specific errors and operations for the "Move Money Between Accounts" flow.
 * Extends [CommonErrorsHandler] to reuse common error-handling logic and provides
 * custom handling for transactions specific to moving money between accounts.
 *
 * @param sessionError Handler for session-related errors.
 * @param errorTransactionHandler Handler for managing transaction-specific errors.
 * @param sessionRepository Repository to manage session-related data.
 * @param configurationRepository Repository for retrieving configuration data.
 */
class MoveMoneyBetweenAccountsErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: OrgErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
    val configurationRepository: ConfigurationRepository,
) : CommonErrorsHandler(sessionError = sessionError, sessionRepository = sessionRepository) {

    // Optional listener interface for retrieving additional transaction data.
    private var listener: IMoveMoneyBetweenAccountsErrorHandlerListener? = null

    /**
     * Sets the listener to provide transaction-specific data such as amount and receiver account.
     *
     * @param listener The listener implementing [IMoveMoneyBetweenAccountsErrorHandlerListener].
     */
    fun setListener(listener: IMoveMoneyBetweenAccountsErrorHandlerListener) {
        // Replaces any earlier listener. Only one is held, and it stays referenced until it is
        // replaced.
        this.listener = listener
    }

    /**
     * Processes errors that occur during specific transaction requests related to moving money.
     *
     * @param errorType The type of error to be processed.
     * @param requestName The name of the request that triggered the error.
     * @param sessionArguments Arguments related to the session.
     * @return `true` if the error was handled, `false` otherwise.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments,
    ): Boolean {
        // Only the confirmation request gets specific handling. Any other request name returns
        // false.
        val handled = when (requestName) {
            MOVE_MONEY_BETWEEN_ACCOUNTS_CONFIRMATION -> {
                // Without a listener the amount is sent as an empty string and the receiver
                // account as null. A null result leaves the error unhandled.
                errorTransactionHandler.getSpecificConfirmationTransactionErrorInfo(
                    errorType = errorType,
                    transactionType = TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS,
                    transactionAmount = listener?.transactionAmount.orEmpty(),
                    accountType = listener?.receiverAccountType,
                )?.let {
                    // postValue lets this run off the main thread. If several values are posted
                    // before the main thread dispatches, observers see only the last one.
                    _errorState.postValue(it)
                    true
                } == true
            }
            else -> false
        }
        return handled
    }

    /**
     * Provides default error data for cases where no specific handling logic is defined.
     *
     * @param errorType The type of error that occurred.
     * @param requestName The name of the request that caused the error.
     * @return A default error data instance for handling unspecified errors.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState.ErrorData.DefaultError =
        errorTransactionHandler.getGenericError(
            errorType = errorType,
            requestName = requestName,
        )

    companion object {
        // Compared against requestName in processError. Errors from requests under any other name
        // are not handled by this class.
        const val MOVE_MONEY_BETWEEN_ACCOUNTS_CONFIRMATION = "move_money_between_accounts_confirmation"
    }
}
