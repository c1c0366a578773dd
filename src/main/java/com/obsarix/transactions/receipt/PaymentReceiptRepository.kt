package com.obsarix.transactions.receipt

import com.obsarix.transactions.correlationdata.CorrelationData
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Contract for retrieving payment receipts
 */

abstract class PaymentReceiptRepository {
    /**
     * @param transactionId unique transaction identifier
     * @return receipt string
     */
    abstract fun getPaymentReceipt(
        transactionId: String?,
        correlationData: CorrelationData?,
        accountNumber: String? = null
    ): Flow<Resource<String>>
}
