/*
 * Declares the data operations for utility and DSTV payments, and each one returns a Flow of
 * Resource wrapping its result type. Implementations also hold two mutable String properties that
 * callers can read and set between calls, so one instance carries that state from call to call.
 * The validation functions take raw identifiers and return UtilityPaymentsDetails. The two
 * confirmation functions take a TransactionConfirmationData for TransactionData.PayUtility and
 * return a Transaction.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments

import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsPackages
import kotlinx.coroutines.flow.Flow

interface UtilityPaymentsRepository {

    var validationId: String
    var packagesOrderId: String
    /**
     * cardNumber and offerCode default to null, so callers need only pass provider and orderId.
     */
    fun payUtilityValidate(
        provider: String,
        orderId: String,
        cardNumber: String? = null,
        offerCode: String? = null,
    ): Flow<Resource<UtilityPaymentsDetails>>

    fun payUtilityConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.PayUtility>,
    ): Flow<Resource<Transaction>>

    fun getUtilityPackages(
        provider: String,
        cardNumber: String,
    ): Flow<Resource<UtilityPaymentsPackages>>

    /**
     * Fetches the DSTV subscription details
     *
     * @param smartCardNumber the subscriber's smartcard number
     */
    fun getDstvSubscriptionDetails(
        smartCardNumber: String,
    ): Flow<Resource<DstvSubscriptionDetails>>

    /**
     * Returns UtilityPaymentOffers, a different type from the UtilityPaymentsPackages that
     * getUtilityPackages returns.
     */
    fun getDstvPackages(
        smartCardNumber: String,
    ): Flow<Resource<UtilityPaymentOffers>>

    fun dstvCurrentPackageValidate(
        smartCardNumber: String,
    ): Flow<Resource<UtilityPaymentsDetails>>

    /**
     * The amount is passed as a String rather than a number, so turning it into a number is left
     * to the implementation.
     */
    fun dstvTopUpValidate(
        smartCardNumber: String,
        amount: String,
    ): Flow<Resource<UtilityPaymentsDetails>>

    fun dstvChangePackageValidate(
        smartCardNumber: String,
        packageCode: String,
        option: String,
        optionUnit: String,
    ): Flow<Resource<UtilityPaymentsDetails>>

    fun dstvConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.PayUtility>,
    ): Flow<Resource<Transaction>>
}
