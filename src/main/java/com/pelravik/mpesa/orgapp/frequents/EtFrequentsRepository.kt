/*
 * For withdrawals to another bank, frequent recipients are read straight from storage and kept
 * when their name or secondary number contains the input, ignoring case. For every other set of
 * types the base repository's filtering is used unchanged.
 */
package com.pelravik.mpesa.orgapp.frequents

import com.obsarix.frequents.data.FrequentsRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.sync.SyncManager
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.storage.IStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class EtFrequentsRepository(
    private val storage: IStorage,
    configurationRepository: ConfigurationRepository,
    syncManager: SyncManager? = null,
) : FrequentsRepository(storage, configurationRepository, syncManager) {

    override fun getFrequentsFilteredByInput(
        input: String,
        vararg type: ITransactionType,
    ): List<Recipient> = if (type.contains(TransactionType.WITHDRAW_TO_OTHER_BANK)) {
        // The function is synchronous, so runBlocking holds the calling thread until the
        // IO-dispatched storage read and the filter finish.
        runBlocking(Dispatchers.IO) {
            // The operation codes of all requested types are passed, not only the other-bank one.
            storage.getFrequents(transactionType = type.map { it.operationType }.toIntArray())
                .filter {
                    // A null field never matches. An empty input matches any non-null field,
                    // because contains("") is true.
                    it.name?.contains(input, ignoreCase = true) == true ||
                        it.secondaryNumber?.contains(input, ignoreCase = true) == true
                }
        }
    } else {
        super.getFrequentsFilteredByInput(input, *type)
    }
}
