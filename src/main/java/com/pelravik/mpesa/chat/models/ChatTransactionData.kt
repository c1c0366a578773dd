/*
 * Models transaction data shown in chat as a closed set of two kinds: consumer and business. Each
 * subclass maps its own fields onto the shared primaryIdentifier and optional secondaryIdentifier,
 * so callers can read one identifier without checking the kind.
 */
package com.pelravik.mpesa.chat.models

import java.util.Date

sealed class ChatTransactionData(
    val primaryIdentifier: String,
    val secondaryIdentifier: String? = null,
    val transactionId: String,
    val date: Date,
    val amount: Double,
    val gifUrl: String?,
    val description: String?
) {
    /**
     * In the consumer case, primaryIdentifier is the msisdn and secondaryIdentifier stays null.
     */
    class ConsumerChatTransactionData(
            val msisdn: String,
            transactionId: String,
            date: Date,
            amount: Double,
            gifUrl: String?,
            description: String?,
        val isMsme: Boolean = false) : ChatTransactionData(
            primaryIdentifier = msisdn,
            transactionId = transactionId,
            date = date,
            amount = amount,
            gifUrl = gifUrl,
            description = description)

    /**
     * primaryIdentifier takes shortCode first, then tillNumber, else an empty string; for example,
     * a null shortCode with tillNumber "123" gives "123". operatorId becomes secondaryIdentifier.
     */
    class BusinessChatTransactionData(
            val shortCode: String?,
            val tillNumber: String?,
            val operatorId: String? = null,
            transactionId: String,
            date: Date,
            amount: Double,
            gifUrl: String?,
            description: String?) : ChatTransactionData(
            primaryIdentifier = shortCode ?: tillNumber ?: "",
            secondaryIdentifier = operatorId,
            transactionId = transactionId,
            date = date,
            amount = amount,
            gifUrl = gifUrl,
            description = description)
}
