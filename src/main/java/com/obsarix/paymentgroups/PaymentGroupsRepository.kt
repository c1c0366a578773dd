/*
 * Wraps payment-group storage with configuration checks, and exposes flows for watching groups,
 * suspend reads and writes, and limits taken from configuration. Each write goes to storage first.
 * When configuration enables payment-group sync, a payment-groups sync is then requested through
 * the optional sync manager. If no manager was given, that request is skipped.
 */
package com.obsarix.paymentgroups

import com.obsarix.shared.ConfigurationRepository
import com.obsarix.sync.SyncManager
import com.obsarix.sync.SyncType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PaymentGroupsRepository(
    private val storage: PaymentGroupsStorage,
    private val configurationRepository: ConfigurationRepository,
    private val syncManager: SyncManager? = null
) {
    fun observePaymentGroups() = storage.getStoredPaymentGroupsListener()

    /**
     * The upstream work of this flow runs on the IO dispatcher, unlike observePaymentGroups, which
     * keeps the collector's context.
     */
    fun observePaymentGroup(groupId : String) = storage.getStoredPaymentGroupListener(groupId).flowOn(Dispatchers.IO)

    fun isPaymentGroupsEnabled(): Boolean = configurationRepository.isPaymentGroupsEnabled()

    suspend fun getAllPaymentGroups() : List<PaymentGroupData> = storage.getAllPaymentGroups()

    suspend fun addOrUpdatePaymentGroup(paymentGroupData: PaymentGroupData) {
        val isAdded = storage.addOrUpdatePaymentGroup(paymentGroupData)
        // Sync and logging happen only when storage returns true.
        if(isAdded && configurationRepository.isPaymentGroupsSyncEnabled()) {
            syncManager?.sync(SyncType.PAYMENT_GROUPS)
            L.d("Added/Updated payment group in database -> $paymentGroupData")
        }
    }

    fun deletePaymentGroup(groupId : String) {
        //Soft delete the data when sync is enabled
        if(configurationRepository.isPaymentGroupsSyncEnabled()){
            storage.markPaymentGroupAsDeleted(groupId)
            syncManager?.sync(SyncType.PAYMENT_GROUPS)
        }else {
            storage.deletePaymentGroup(groupId)
        }
        L.d("Removed Payment group with groupId = $groupId")
    }

    /**
     * Returns at once, because deletion and sync run in a job launched on IO within the given
     * scope.
     */
    fun deleteAllPaymentGroups(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            storage.deleteAllPaymentGroups()
            if (configurationRepository.isPaymentGroupsSyncEnabled()) {
                syncManager?.sync(SyncType.PAYMENT_GROUPS)
            }
        }
    }

    /**
     * Inclusive check, so with a limit of 5, size 5 gives true and size 4 gives false.
     */
    fun isPaymentGroupsMaxLimit(listSize: Int) = listSize >= paymentGroupListLimit()

    fun paymentGroupListLimit() = configurationRepository.paymentGroupListLimit()

    fun paymentGroupContactLimit() = configurationRepository.paymentGroupContactLimit()
}
