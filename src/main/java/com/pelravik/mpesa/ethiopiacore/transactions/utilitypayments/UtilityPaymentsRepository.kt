/*
 * Declares the utility payment operations: fetching packages, validating a payment in several
 * ways, and confirming it. DSTV gets its own package, subscription and validation calls. Every
 * operation returns a Flow of Resource wrapping its result. Two mutable id properties sit on the
 * repository itself, so they can be set by one step and read by a later one.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments

import com.obsarix.transactions.models.TransactionConfirmationData
import com.pelravik.mpesa.ethiopiacore.transactions.EtTransactionData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsPackages
import kotlinx.coroutines.flow.Flow

interface UtilityPaymentsRepository {
    fun getUtilityPackages(provider: String, cardNumber: String): Flow<Resource<UtilityPaymentsPackages>>

    /**
     * cardNumber and offerCode default to null, so callers that only have an order id can leave
     * them out.
     */
    fun payUtilityValidate(
        provider: String,
        orderId: String?,
        cardNumber: String? = null,
        offerCode: String? = null
    ): Flow<Resource<UtilityPaymentsDetails>>

    fun payUtilityConfirmation(
        confirmationData: TransactionConfirmationData<EtTransactionData.PayUtility>
    ): Flow<Resource<Transaction>>

    fun dstvConfirmation(
        confirmationData: TransactionConfirmationData<EtTransactionData.PayUtility>
    ): Flow<Resource<Transaction>>

    fun getDstvPackages(smartCardNumber: String): Flow<Resource<UtilityPaymentOffers>>

    fun getDstvSubscriptionDetails(smartCardNumber: String): Flow<Resource<DstvSubscriptionDetails>>

    /**
     * The three DSTV validate calls each take the smart card number, and the top-up and change
     * variants add their own inputs, but all return the same details type.
     */
    fun dstvCurrentPackageValidate(
        smartCardNumber: String
    ): Flow<Resource<UtilityPaymentsDetails>>
    fun dstvTopUpValidate(
        smartCardNumber: String,
        amount: String
    ): Flow<Resource<UtilityPaymentsDetails>>
    fun dstvChangePackageValidate(
        smartCardNumber: String,
        packageCode: String,
        option: String,
        optionUnit: String
    ): Flow<Resource<UtilityPaymentsDetails>>

    /**
     * This is settable state on the shared instance, not a parameter, so its value depends on
     * which caller wrote it last.
     */
    var packagesOrderId: String?

    var validationId: String?
}
