/*
 * Picks the transaction target by case: a business by short code with an optional till, or a
 * consumer by phone number. A when over it covers both cases to build the matching payment.
 */
package com.pelravik.mpesa.chat.models

/**
 * Who a transaction started from a chat goes to: a business (its short code and till) or a
 * consumer (the phone number).
 */
sealed class SimpleChatTransactionIdentifier {

    data class ChatBusinessTransactionIdentifier(
        val shortCode: String,
        val tillNumber: String?,
    ) : SimpleChatTransactionIdentifier()

    data class ChatConsumerTransactionIdentifier(
        val msisdn: String,
    ) : SimpleChatTransactionIdentifier()
}
