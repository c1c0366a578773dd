/*
 * Exception whose message is the supplied string, also kept as a property.
 */
package com.obsarix.transactions.correlationdata

data class CorrelationException(val messageString: String) : Exception(messageString)
