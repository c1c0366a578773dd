package com.obsarix.frequents.data

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * In getFrequents and observeFrequents, limit comes before the vararg types, so the types follow
 * it positionally. Only getFrequents defaults limit to null. getFrequentsFilteredByInput,
 * hasFrequents and getFrequentCount are not suspend. getFrequentCount declares
 * InterruptedException, so it may block its caller. incrementFrequent runs its work in the given
 * scope and returns without a result. insertFrequent needs a concrete TransactionType and the
 * caller's current frequentCount. Delete accepts any ITransactionType.
 */
interface ITransactionFrequentsRepository {

    /**
     * Retrieve all frequents for a particular [type].
     *
     * @param type the [Array] of [TransactionType] to get frequents for.
     * @return frequents for the given [type].
     */
    suspend fun getFrequents(limit: Long? = null, vararg type: ITransactionType): List<Recipient>

    /**
     * Observe all frequents for a particular [type].
     *
     * @param type the [Array] of [TransactionType] to get frequents for
     * @return a flow of frequents for a particular [type]
     */
    fun observeFrequents(limit: Long?, vararg type: ITransactionType): Flow<List<Recipient>>

    /**
     * Returns a list of items matching the [input].
     *
     * @param [input] data by which we search the input field for.
     * @param [type] the transaction types to search in
     * @return List<Recipient>
     */
    fun getFrequentsFilteredByInput(input: String, vararg type: ITransactionType): List<Recipient>

    /**
     * Insert a new [recipient] into frequents.
     *
     * @param transactionType the [TransactionType] to insert.
     * @param recipient the [Recipient] to insert.
     * @param frequentCount current count of the transaction inserted if any
     */
    suspend fun insertFrequent(
        transactionType: TransactionType,
        recipient: Recipient,
        frequentCount: Int
    ): Boolean

    /**
     * Deletes the [recipient] from frequent with [type].
     * @param recipient the [Recipient] frequent to delete.
     * @param type the [TransactionType] of the [recipient] to delete.
     */
    suspend fun deleteFrequent(recipient: Recipient, vararg type: ITransactionType): Boolean

    /**
     * Check if frequents with the given [type] exist.
     * @param type The [TransactionType] to check.

     * @return whether frequent items for the transaction type exist.
     */
    fun hasFrequents(type: TransactionType): Boolean

    /**
     * Get the number of Frequent.
     *
     * @param type the [TransactionType] to get.
     * @param recipient the [Recipient] to get frequent for.
     */
    @Throws(InterruptedException::class)
    fun getFrequentCount(type: TransactionType, recipient: Recipient): Int

    /**
     * Increment the transaction usage count of the [recipient] frequent with [type].
     * @param recipient the [Recipient] frequent to increment.
     * @param type the [TransactionType] of the [recipient] to increment.
     * @param scope scope to keep coroutine running
     */
    fun incrementFrequent(
        type: ITransactionType,
        recipient: Recipient,
        scope: CoroutineScope
    )

    /**
     * Removes the pay-fuel frequents of the vehicle with [vehicleId] (their number is the vehicle's id),
     * e.g. once the vehicle was edited or removed.
     */
    suspend fun removeFrequentLinkedToVehicleId(vehicleId: Int)
}
