/*
 * Declares the fuel-payment contract: a PayFuel-typed confirmation goes in, and a Flow of
 * Resource-wrapped Transaction results come back.
 */
package com.obsarix.transactions.payfuel.repository

import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.flow.Flow

interface IPayFuelTransactionRepository {
    fun generateFuelCode(
        confirmationData: TransactionConfirmationData<TransactionData.PayFuel>,
    ): Flow<Resource<Transaction>>
}
