/*
 * Contract for storing payment groups: suspending bulk reads and upserts, Flow listeners for the
 * whole list or a single group, and separate operations that either delete groups or only mark
 * them as deleted.
 */
package com.dortatra.mpesa.storage.models.paymentgroups

import com.dortatra.mpesa.commons.model.PaymentGroupData
import kotlinx.coroutines.flow.Flow

interface PaymentGroupsStorage {
    fun deleteAllPaymentGroups()
    suspend fun getAllPaymentGroups(): List<PaymentGroupData>
    fun markAllPaymentGroupsAsDeleted()
    fun getStoredPaymentGroupsListener(): Flow<List<PaymentGroupData>>
    fun getStoredPaymentGroupListener(groupId: String): Flow<PaymentGroupData?>
    suspend fun addOrUpdatePaymentGroup(paymentGroupData: PaymentGroupData): Boolean
    fun deletePaymentGroup(groupId: String)
    fun markPaymentGroupAsDeleted(groupId: String)
}
