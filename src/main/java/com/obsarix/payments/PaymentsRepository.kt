/*
 * An abstract base that holds the active and inactive payment lists as LiveData of Resource and
 * declares the create, cancel and fetch operations. Only subclasses write the lists, through the
 * protected mutable fields. Callers read a list either as a property or through its getter
 * function, and both return the same object. fetchPayments uses a FetchPaymentsType to choose what
 * is refreshed.
 */
package com.obsarix.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * The payment links and requests of the business: creates and cancels them and keeps the lists
 * of active (pending) and inactive (paid, expired, cancelled...) ones.
 */
abstract class PaymentsRepository {

    /**
     * Subclasses post loading, data or error states here; readers see them through activePayments.
     */
    protected val _activePayments = MutableLiveData<Resource<List<PaymentInfo>>>()
    /**
     * JvmName renames the property's getter to activePaymentsLiveData; otherwise it would clash on
     * the JVM with getActivePayments() below, which has the same signature.
     */
    @get:JvmName("activePaymentsLiveData")
    val activePayments: LiveData<Resource<List<PaymentInfo>>> = _activePayments

    /** The active payments list, as [activePayments]. */
    fun getActivePayments(): LiveData<Resource<List<PaymentInfo>>> = activePayments

    protected val _inactivePayments = MutableLiveData<Resource<List<PaymentInfo>>>()
    /**
     * Renamed for the same reason as activePayments, to avoid a clash with getInactivePayments().
     */
    @get:JvmName("inactivePaymentsLiveData")
    val inactivePayments: LiveData<Resource<List<PaymentInfo>>> = _inactivePayments

    /** The inactive payments list, as [inactivePayments]. */
    fun getInactivePayments(): LiveData<Resource<List<PaymentInfo>>> = inactivePayments

    /** What the payment being created asks for, reported once it is created. */
    var paymentGenerationData: PaymentGenerationData? = null

    /**
     * Unlike cancelPayment, this returns LiveData, with the resulting Transaction wrapped in a
     * Resource.
     */
    abstract fun createPayment(confirmationData: TransactionConfirmationData<TransactionData.CreatePayment>): LiveData<Resource<Transaction>>

    /**
     * PaymentDetailsViewModel collects this on IO and reads a loading state, a success that may
     * carry the updated PaymentInfo, or an error.
     */
    abstract fun cancelPayment(paymentInfo: PaymentInfo): Flow<Resource<PaymentInfo>>

    /**
     * Refreshes the lists of [fetchPaymentsType]; cached lists are kept unless [forceRequest], and
     * [clearOldData] drops them while loading.
     */
    abstract suspend fun fetchPayments(
        fetchPaymentsType: FetchPaymentsType,
        forceRequest: Boolean,
        clearOldData: Boolean = false
    )

    /** Which payments lists a fetch refreshes. */
    enum class FetchPaymentsType {
        ACTIVE,
        INACTIVE,
        ALL
    }

    /** The till, name, description and, for a request, the customer of a payment being made. */
    data class PaymentGenerationData(
        val paymentID: String?,
        val tillNumber: String?,
        val name: String?,
        val description: String?,
        val customerMsisdn: String? = null
    )
}
