package com.dortatra.mpesa.orgcore.transactions.movemoney

/**
 * Interface for handling error-related data specific to the "Move Money Between Accounts" flow.
 *
 * Implementations of this interface can provide transaction-related data that might
 * be needed by the error handler to contextualize or provide more specific error messages.
 */
interface IMoveMoneyBetweenAccountsErrorHandlerListener {
    /**
     * Provides the amount of the transaction that failed or is in an error state.
     * @return The string representation of the transaction amount, or null if not available.
     */
    val transactionAmount: String?

    /**
     * Provides the receiver account identifier for the transaction.
     * @return The string representation of the receiver account, or null if not available.
     */
    val receiverAccountType: String?
}
