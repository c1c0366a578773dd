/*
 * Keeps two kinds of frequents in an IStorage: recipients grouped by transaction type, and mini
 * apps. Transaction types reach storage only as their integer operationType codes. For types that
 * use an MSISDN, the recipient number is first converted to E.164, with the configured country
 * code passed as a fallback. Some methods block the calling thread on the IO dispatcher, while
 * increments run in a coroutine scope the caller supplies. Mini-app changes ask the optional
 * SyncManager to sync only when mini-app frequents sync is enabled in configuration.
 */
package com.obsarix.frequents.data

import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.removeSpaces
import com.obsarix.sync.SyncManager
import com.obsarix.sync.SyncType
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.storage.IStorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow

/**
 * syncManager defaults to null, and the safe calls below then skip syncing, so with sync enabled a
 * deletion is still only flagged locally.
 */
open class FrequentsRepository constructor(private val storage: IStorage, private val configurationRepository: ConfigurationRepository, private val syncManager: SyncManager? = null) : ITransactionFrequentsRepository, IMiniAppFrequentsRepository {
    override fun observeMiniAppFrequents(): Flow<List<FrequentMiniAppData>> = storage.storedMiniAppFrequentListener

    override fun observeFrequents(maxResultCount: Long?, vararg transactionType: ITransactionType): Flow<List<Recipient>> =
        storage.observeFrequents(maxResultCount,*transactionType.map { it.operationType }.toIntArray())

    override suspend fun getFrequents(maxResultCount: Long?, vararg transactionType: ITransactionType): List<Recipient> {
        return storage.getFrequents(maxResultCount, transactionType.map { it.operationType }.toIntArray())
    }

    override fun getFrequentsFilteredByInput(inputMsisdn: String, vararg transactionType: ITransactionType): List<Recipient> {
        // Blocks the calling thread until the IO query returns. The input is passed through
        // unformatted.
        return runBlocking(Dispatchers.IO) {
            storage.getFrequentsFilteredByInput(inputMsisdn, transactionType.map { it.operationType }.toIntArray())
        }
    }

    override suspend fun deleteFrequent(recipient: Recipient, vararg transactionType: ITransactionType): Boolean {
        // Tries each type in order and returns true at the first successful delete. For example,
        // with types A and B, if A deletes then B is never tried. An empty vararg, or no match,
        // gives false.
        transactionType.forEach {
            val formattedNumber = if (it.usesMsisdn()) MsisdnHelper.formatMsisdnToE164(
                recipient.number,
                recipient.countryCode,
                configurationRepository.getCountryCode(),
                true
            ) else {
                recipient.number
            }
            // Unlike count, insert and increment, this number is not stripped of spaces before
            // use.
            val result = storage.deleteFrequent(it.operationType, recipient, formattedNumber)
            if (result) {
                return true
            }
        }
        return false
    }

    override suspend fun removeFrequentLinkedToVehicleId(vehicleId: Int) {
        val operationType = TransactionType.PAY_FUEL.operationType
        // Null is passed as the result limit. A frequent matches when its number equals the id as
        // a decimal string, so vehicle 42 matches "42". The stored number is reused as-is for the
        // delete.
        storage.getFrequents(null, intArrayOf(operationType))
            .filter { it.number == vehicleId.toString() }
            .forEach { storage.deleteFrequent(operationType, it, it.number) }
    }

    override fun hasFrequents(operationType: TransactionType) =
        runBlocking(Dispatchers.IO) { storage.hasFrequents(operationType.operationType) }

    @Throws(InterruptedException::class)
    override fun getFrequentCount(
        operationType: TransactionType,
        recipient: Recipient
    ): Int {
        // runBlocking holds the caller until the count is read, which is why InterruptedException
        // is declared.
        return runBlocking(Dispatchers.IO) {
            storage.getFrequentCount(
                operationType.operationType,
                recipient,
                getFormattedNumber(operationType, recipient).removeSpaces()
            )
        }
    }

    override suspend fun insertFrequent(
        operationType: TransactionType,
        recipient: Recipient,
        frequentCount: Int
    ): Boolean =
        storage.insertFrequent(
            operationType.operationType,
            recipient,
            getFormattedNumber(operationType, recipient).removeSpaces(),
            frequentCount
        )

    override fun incrementFrequent(
        operationType: ITransactionType,
        recipient: Recipient,
        scope: CoroutineScope
    ) {
        // Returns at once. The increment runs later inside the caller's scope, so cancelling that
        // scope can drop it, and the caller never learns whether it succeeded.
        scope.launch(Dispatchers.IO) {
            val formattedNumber =
                if (operationType.usesMsisdn()) MsisdnHelper.formatMsisdnToE164(
                    recipient.number,
                    recipient.countryCode,
                    configurationRepository.getCountryCode(),
                    true
                ) else recipient.number
            // Spaces are removed here just as in count and insert, so all three reach storage with
            // the same number form.
            storage.incrementFrequent(
                operationType.operationType,
                recipient,
                formattedNumber.removeSpaces()
            )
        }
    }

    /**
     * This is shared by count and insert. Increment and delete repeat the same rule inline because
     * they accept ITransactionType.
     */
    private fun getFormattedNumber(operationType: TransactionType, recipient: Recipient): String {
        return if (operationType.usesMsisdn()) {
            MsisdnHelper.formatMsisdnToE164(
                recipient.number,
                recipient.countryCode,
                configurationRepository.getCountryCode(),
                true
            )
        } else {
            recipient.number
        }
    }


    override suspend fun removeFrequent(appId: String){
        removeMiniAppFrequent(appId)
    }
    private fun syncMiniApps() {
        if (configurationRepository.isMiniAppsFrequentsSyncEnabled)
            syncManager?.sync(SyncType.MINI_APPS_FREQUENTS)
    }

    // With sync enabled the entry is only flagged, so the sync can propagate the deletion
    private suspend fun removeMiniAppFrequent(appId: String) {
        // Without sync, the entry is removed outright and nothing is synced.
        if (configurationRepository.isMiniAppsFrequentsSyncEnabled) {
            storage.markMiniAppFrequentAsDeleted(appId)
            syncManager?.sync(SyncType.MINI_APPS_FREQUENTS)
        } else {
            storage.removeMiniAppFrequent(appId)
        }
    }

    override suspend fun addOrUpdateFrequent(miniApp: MiniApp) {
        // The stored entry carries the app's id, name and icon URL, so the frequent can be shown
        // without loading the mini app.
        storage.addOrUpdateMiniAppFrequent(FrequentMiniAppData(miniApp.id, miniApp.name, miniApp.iconUrl))
        syncMiniApps()
    }
    override suspend fun addOrUpdateFrequent(miniAppId: String) {
        // Only the id is given here, so the other fields of FrequentMiniAppData take its defaults.
        storage.addOrUpdateMiniAppFrequent(FrequentMiniAppData(miniAppId))
        syncMiniApps()
    }
}
