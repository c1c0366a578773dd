/*
 * Suspending contract for a payment receipt lookup that takes operator, subscriber, transaction
 * and journey identifiers and maps PaymentReceiptResponse through the caller's transformation into
 * a Resource<T>.
 */
package com.dortatra.mpesa.orgapi.receipt

import com.dortatra.mpesa.commons.Resource

interface IPaymentReceiptApiLayer {
    suspend fun <T> paymentReceipt(
        operatorId: String,
        operatorType: String,
        shortCode: String,
        msisdn: String,
        transactionId: String,
        accountNumber: String,
        correlationId: String,
        userJourney: String,
        transformation: (PaymentReceiptPayloadDto.PaymentReceiptResponse) -> T
    ): Resource<T>
}
