/*
 * Holds the string constant used as the transaction-id key.
 */
package com.obsarix.miniapps

object MiniAppAPIHandlerConstants {
    const val TRANSACTION_ID = "transactionId"
}
