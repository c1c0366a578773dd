/*
 * Keeps the operator's payment groups in step with the server as a WorkManager job: it either
 * downloads the server copy or uploads local changes, depending on the stored sync version and
 * each group's sync status. run in the companion enqueues the worker, and doWork reads the
 * operator, local version and stored groups before choosing a path. Every group handled in a pass
 * is tagged with this job's jobUuid so the inherited sync machinery can tell which run owns it.
 * relaunchForUpdate and handleFailedToAdd respond to server outcomes by re-running with a forced
 * download or by deleting groups.
 */
package com.dortatra.mpesa.orgcore.sync

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.sync.model.PaymentGroup
import com.dortatra.mpesa.orgcore.sync.model.PaymentGroup.Companion.toPaymentGroup
import com.dortatra.mpesa.orgcore.sync.model.PaymentGroup.Companion.toStoredPaymentGroup
import com.dortatra.mpesa.orgcore.sync.model.SyncVersions
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.shared.PaymentGroupRecipientRealm
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType
import com.dortatra.mpesa.sharedapi.sync.dto.SyncPaymentGroupDto
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SyncPaymentGroupsCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : SyncCoroutineWorker(appContext, params), KoinComponent {

    /**
     * These fallbacks apply only when a key is missing from the input data; run always writes all
     * three keys.
     */
    private val forceGet: Boolean by lazy { inputData.getBoolean("force_get", false) }
    private val serverVersion: Int by lazy { inputData.getInt("server_version", -1) }
    private val clearOldWorker: Boolean by lazy { inputData.getBoolean("clear_old_worker", true) }
    /**
     * A millisecond timestamp taken when the worker is built; it is the per-run tag written into
     * currentlySyncUuid.
     */
    private val jobUuid = System.currentTimeMillis().toString()
    private val entries: List<TransactionType> = listOf(TransactionType.PAY_TO_MANY)
    override val synchronizationType: SynchronizationType = SynchronizationType.PAYMENT_GROUPS

    /**
     * Returns success on every path shown, including when no operator is logged in, so WorkManager
     * never retries this job from here.
     */
    override suspend fun doWork() = withContext(Dispatchers.IO) {
        val operator = sessionRepository.currentOperator ?: run {
            L.e("User not found")
            return@withContext Result.success()
        }

        // Reads only the payment-group version; it is null when no sync-versions record exists,
        // which counts as not up to date.
        val localVersion = storage.getSyncVersions { realm ->
            realm?.let { SyncVersions(id = it.id, paymentGroupsVersion = it.paymentGroupsVersion) }
        }?.paymentGroupsVersion
        val storedPaymentGroups = storage.getPaymentGroups { list ->
            list.mapNotNull { it.toPaymentGroup() }
        }

        val msisdn = MsisdnHelper.formatToE164(
            operator.msisdn,
            configurationRepository.countryCode,
            configurationRepository.countryCode,
            true
        )

        // Clears the run tag on every stored group and writes them back before any upload, so tags
        // left by an earlier run do not block this one.
        if (clearOldWorker) {
            storage.updateSyncableObjects(storedPaymentGroups.map {
                it.apply { currentlySyncUuid = "" }.toStoredPaymentGroup()
            })
        }

        L.v("[uuid=$jobUuid][serverVersion=$serverVersion][localVersion=$localVersion][operator=$operator][clearOldWorker=$clearOldWorker]")
        // Download when forced, or when nothing is pending locally and the local version is not up to date.
        if (forceGet || !(storedPaymentGroups.any { it.syncStatusEnum != SyncableObject.SyncStatus.SYNCED } || (localVersion != null && localVersion >= serverVersion))) {
            // Example: with serverVersion -1, everything synced and localVersion 0, 0 >= -1 holds
            // and nothing is downloaded; with localVersion null, the download runs.
            updateFromServer(msisdn, localVersion, operator.operatorId, operator.shortCode)
        } else if (storedPaymentGroups.any { it.syncStatusEnum != SyncableObject.SyncStatus.SYNCED }) {
            // Reached only when at least one group is not SYNCED and no forced download was
            // requested.
            uploadLocalChanges(msisdn, localVersion, operator.operatorId, operator.shortCode, storedPaymentGroups)
        } else {
            L.v("No changes required.")
        }

        Result.success()
    }

    private suspend fun uploadLocalChanges(
        msisdn: String,
        localVersion: Int?,
        operatorId: String?,
        shortCode: String?,
        storedPaymentGroups: List<PaymentGroup>
    ) {
        L.v("uploadLocalChanges called with: msisdn = $msisdn, localVersion = $localVersion, operator = $operatorId, shortCode = $shortCode, storedPaymentGroups = $storedPaymentGroups")
        // Tags the in-memory groups, then the map below tags them again and converts them to
        // storage objects for upload.
        storedPaymentGroups.forEach { it.currentlySyncUuid = jobUuid }

        processRemoteUpdates(
            syncableObjects = storedPaymentGroups.map { it.apply { currentlySyncUuid = jobUuid }.toStoredPaymentGroup() },
            localVersion = localVersion,
            operatorId = operatorId,
            shortCode = shortCode,
            converter = { realm: PaymentGroupRealm ->
                with(realm) {
                    // Builds the upload payload from each stored entity; contacts become an empty
                    // list if the entity cannot be converted back into a PaymentGroup.
                    SyncPaymentGroupDto(
                        paymentGroupId = uuid,
                        identifier = name,
                        description = description,
                        contacts = toPaymentGroup()?.contactList?.map { contact ->
                            SyncPaymentGroupDto.ContactDto(
                                displayName = contact.displayName,
                                phoneNumber = contact.phoneNumber,
                                photo = contact.photo
                            )
                        } ?: listOf(),
                        operationType = entries.find { entry -> entry.operationType == transactionType }
                            ?.name,
                        remoteId = remoteId
                    )
                }
            }
        )

        L.v("Local data synced.")
    }

    /**
     * Touches only paymentGroupsVersion, leaving the other sync versions unchanged.
     */
    override fun updateVersion(syncVersions: SyncVersions, newVersion: Int?) {
        syncVersions.paymentGroupsVersion = newVersion
    }

    override fun relaunchForUpdate(serverVersion: Int?) {
        L.v("relaunchForUpdate serverVersion=$serverVersion")
        // A null server version becomes -1, and the forced download with tag clearing replaces any
        // queued run.
        run(serverVersion = serverVersion ?: -1, forceGet = true, clearOldWorker = true)
    }

    override fun handleFailedToAdd(failedToAddList: List<SynchronizationUpdateResponse.SynchronizationContentFailed>) {
        failedToAddList.forEach {
            if (it.error.errorCode == "") {
                L.v("Added payment group failed to sync due to limit being reached; will delete all in database with SyncStatus.ADDED")
                // This call is made once per matching entry, so several matches repeat the same
                // bulk delete.
                storage.deleteNewUnsynchronizedPaymentGroups()
            }
        }
    }

    private suspend fun updateFromServer(
        msisdn: String,
        localVersion: Int?,
        operatorId: String?,
        shortCode: String?
    ) {
        L.v("Getting remote data")
        getRemoteData(
            msisdn = msisdn,
            localVersion = localVersion,
            operatorId = operatorId,
            shortCode = shortCode,
            storageType = PaymentGroupRealm::class.java,
            networkType = SyncPaymentGroupDto::class.java
        ) { dto ->
            val transactionType = TransactionType.values()
                .firstOrNull { dto.operationType.equals(it.name, true) } ?: TransactionType.UNDEFINED
            // Entities built from server data are marked synced at once so the next pass does not
            // upload them back.
            PaymentGroupRealm(
                dto.paymentGroupId,
                dto.identifier,
                dto.description,
                dto.contacts.map { contact -> with(contact) { PaymentGroupRecipientRealm(phoneNumber = phoneNumber, displayName = displayName, photo = photo) } }
                    .toCollection(RealmList()),
                transactionType.operationType,
                dto.id
            ).apply { markSynced() }
        }
    }

    companion object : KoinComponent {
        const val WORK_NAME = "SyncPaymentGroupsCoroutineWorker"

        /**
         * Defaults give a normal pass: no forced download and no clearing of old tags.
         */
        fun run(
            serverVersion: Int = -1,
            forceGet: Boolean = false,
            clearOldWorker: Boolean = false
        ) {
            L.v("run called with: serverVersion = $serverVersion, forceGet = $forceGet, clearOldWorker = $clearOldWorker")
            val data = Data.Builder()
                .putInt("server_version", serverVersion)
                .putBoolean("force_get", forceGet)
                .putBoolean("clear_old_worker", clearOldWorker)
                .build()

            val request = OneTimeWorkRequestBuilder<SyncPaymentGroupsCoroutineWorker>()
                .setInputData(data)
                .build()

            // REPLACE cancels any pending or running work under this name, so only the newest
            // request's inputs are used.
            get<WorkManager>().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
