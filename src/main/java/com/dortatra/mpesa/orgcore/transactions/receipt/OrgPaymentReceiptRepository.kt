/*
 * Extends PaymentReceiptRepository and overrides its receipt lookup for org transactions.
 */
package com.dortatra.mpesa.orgcore.transactions.receipt

import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrgPaymentReceiptRepository : PaymentReceiptRepository() {

    override fun getPaymentReceipt(
        transactionId: String?,
        correlationData: CorrelationData?,
        accountNumber: String?
    ): Flow<Resource<String>> {
        // The returned flow completes without emitting, so collectors never receive a Resource for
        // any arguments.
        return flow {}
    }
}
