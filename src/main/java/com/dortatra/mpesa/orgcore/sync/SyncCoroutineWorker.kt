package com.dortatra.mpesa.orgcore.sync

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.sync.model.SyncVersions
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType
import com.dortatra.mpesa.sharedapi.sync.request.SyncableDto
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse

import io.realm.RealmObject

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An abstract base class for workers to help synchronize data between local and remote storage.
 *
 * This class provides functionality to retrieve data from a remote service, process updates,
 * and handle failures during the update process.
 *
 * @param appContext The [Context] used to access resources.
 * @param params The [WorkerParameters] used to configure the worker.
 */
abstract class SyncCoroutineWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params),
    KoinComponent {

    companion object {
        const val PARAM_FORCE_GET = "force_get"
        const val PARAM_SERVER_VERSION = "server_version"
        const val PARAM_CLEAR_OLD_WORKER = "clear_old_worker"

        const val INVALID_VERSION = -1
    }

    protected val storage: RealmOrgStorageImplementation by inject()

    private val orgApiLayer by inject<OrgApiLayer>()

    protected val sessionRepository: OrgSessionRepository by inject()
    protected val configurationRepository: OrgConfigurationRepository<*> by inject()

    
    abstract fun updateVersion(syncVersions: SyncVersions, newVersion: Int?)

    /**
     * Called when the server reports that the list must be updated.
     *
     * @param serverVersion The updated version reported by the server.
     */
    abstract fun relaunchForUpdate(serverVersion: Int?)

    abstract val synchronizationType: SynchronizationType

    /**
     * Handles errors that occur during addition of a [SyncableObject].
     *
     * @param failedToAddList The list of objects that failed to be added.
     */
    open fun handleFailedToAdd(failedToAddList: List<SynchronizationUpdateResponse.SynchronizationContentFailed>) {
        // Default implementation is empty. Subclasses can provide their own handling logic.
    }

    override fun getKoin(): Koin {
        return super<KoinComponent>.getKoin()
    }

    /**
     * Retrieves data from a remote service and updates the local storage.
     *
     * @param msisdn The MSISDN sent with the request.
     * @param localVersion The last synchronized version.
     * @param operatorId The operator identifier.
     * @param shortCode The short code.
     * @param storageType The class type for local storage.
     * @param networkType The class type for remote data transfer.
     * @param converter A function to convert remote data into local objects.
     */
    protected suspend fun <T : SyncableDto, RL : RealmObject> getRemoteData(
        msisdn: String?,
        localVersion: Int?,
        operatorId: String?,
        shortCode: String?,
        storageType: Class<RL>?,
        networkType: Class<T>?,
        converter: (T) -> RL?
    ) {
        val response: Resource<SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto> = orgApiLayer.getSynchronizeData(
            localVersion,
            operatorId,
            shortCode,
            msisdn,
            synchronizationType
        )

        val content = response.data ?: run {
            L.v("Empty data received")
            return
        }

        val changes = content.changes
        if (changes == null) {
            L.v("Empty changes received")
        } else {
            L.v("Changes obtained $changes")

            val gson = Gson()
            val updatedObjects = changes.updated?.mapNotNull { item ->
                try {
                    val updatedItem: T? = gson.fromJson(item, networkType)
                    converter(updatedItem!!)
                } catch (e: Exception) {
                    L.w("Error parsing item json.", e)
                    null
                }
            }
            val deletedItems = changes.removed?.map { it }

            if (!updatedObjects.isNullOrEmpty()) {
                L.v("Updating realm objects=$updatedObjects")
                storage.updateSyncableObjects(updatedObjects)
            }
            if (!deletedItems.isNullOrEmpty() && storageType != null) {
                L.v("Deleting realm objects=$deletedItems")
                storage.deleteSyncableObjects(deletedItems, storageType)
            }
        }

        val currentVersions = storage.getSyncVersions { currentSyncVersions: SyncVersionsRealm? ->
            currentSyncVersions?.let { storedVersions ->
                SyncVersions(
                    storedVersions.id,
                    storedVersions.favoritesVersion,
                    storedVersions.paymentGroupsVersion,
                    storedVersions.accountSettingsVersion
                )
            } ?: SyncVersions()
        }
        updateVersion(currentVersions, content.currentVersion)
        storage.updateSyncVersions(
            SyncVersionsRealm(
                currentVersions.id,
                currentVersions.favoritesVersion,
                currentVersions.paymentGroupsVersion,
                currentVersions.accountSettingsVersion,
            )
        )
    }

    /**
     * Processes remote updates and synchronizes local data.
     *
     * @param syncableObjects The local data to synchronize.
     * @param localVersion The last synchronized version.
     * @param operatorId The operator identifier.
     * @param shortCode The short code.
     * @param msisdn The MSISDN sent with the request.
     * @param converter A function to convert local objects to remote data.
     */
    protected suspend fun <T : SyncableObject> processRemoteUpdates(
        syncableObjects: List<T>,
        localVersion: Int?,
        operatorId: String?,
        shortCode: String?,
        msisdn: String? = null,
        converter: (T) -> SyncableDto
    ) {
        val mappedData = syncableObjects.groupBy { syncableObject ->
            when {
                syncableObject.remoteId.isNullOrEmpty() -> SyncableObject.SyncStatus.ADDED
                else -> syncableObject.syncStatusEnum
            }
        }

        val tempIdToAddedObject = mutableMapOf<String, SyncableObject>()
        val additions = mappedData[SyncableObject.SyncStatus.ADDED]?.mapIndexed { index, syncable ->
            val localId = "APP_GEN_ID_$index"
            tempIdToAddedObject[localId] = syncable
            converter(syncable).apply {
                this.localId = localId
            }
        }
        val editions = mappedData[SyncableObject.SyncStatus.EDITED]?.map {
            converter(it)
        }
        val deletions = mappedData[SyncableObject.SyncStatus.REMOVED]?.mapNotNull { it.remoteId }

        val response: Resource<SynchronizationUpdateResponse.SynchronizationContentResponseDto> = orgApiLayer.putSynchronizeData(
            localVersion,
            operatorId,
            shortCode,
            msisdn,
            additions.orEmpty(),
            editions.orEmpty(),
            deletions.orEmpty(),
            synchronizationType
        )

        val content = response.data ?: return

        if (content.shouldUpdateList == true) {
            L.v("List must be updated")
            content.failedUpdates.add?.let {
                handleFailedToAdd(it)
            }
            relaunchForUpdate(content.updatedVersion)
            return
        }

        L.v("Processing updates")
        val updates = content.updates
        val objectToSave = mutableListOf<RealmObject>()
        val objectToDelete = mutableListOf<RealmObject>()
        L.v("Updates added ${updates.add}")

        updates.add?.forEach { item: SynchronizationUpdateResponse.SynchronizationContentAdded ->
            val newObject = tempIdToAddedObject[item.localId]
            newObject?.remoteId = item.id
            newObject?.markSynced()
            newObject?.let {
                if (it is RealmObject) {
                    objectToSave.add(it)
                }
            }
        }
        L.v("Updates edited ${updates.edit}")
        updates.edit?.forEach { s: String? ->
            val newObject = syncableObjects.firstOrNull { rl -> rl.remoteId == s }
            newObject?.markSynced()
            newObject?.let {
                if (it is RealmObject) {
                    objectToSave.add(it)
                }
            }
        }
        L.v("Updates removed ${updates.remove}")
        updates.remove?.forEach { s: String? ->
            val newObject = syncableObjects.firstOrNull { rl -> rl.remoteId == s }
            newObject?.markSynced()
            newObject?.let {
                if (it is RealmObject) {
                    objectToDelete.add(it)
                }
            }
        }
        content.failedUpdates.let {
            it.add?.let { failedToAddList ->
                L.v("Failed to add $failedToAddList")
                handleFailedToAdd(failedToAddList)
            }
            it.edit?.let { failedToAddList ->
                L.v("Failed to edit $failedToAddList")
                // Implement additional handling for edits if needed.
            }
            it.remove?.let { failedToAddList ->
                L.v("Failed to remove $failedToAddList")
                // Implement additional handling for removals if needed.
            }
        }

        L.v("Updating realm objects=$objectToSave")
        L.v("Deleting realm objects=$objectToDelete")

        if (objectToSave.isNotEmpty()) {
            storage.updateSyncableObjects(objectToSave)
        }
        if (objectToDelete.isNotEmpty()) {
            storage.deleteSyncableObjects(objectToDelete)
        }

        val currentVersions = storage.getSyncVersions { currentSyncVersions: SyncVersionsRealm? ->
            currentSyncVersions?.let { storedVersions ->
                SyncVersions(
                    storedVersions.id,
                    storedVersions.favoritesVersion,
                    storedVersions.paymentGroupsVersion,
                    storedVersions.accountSettingsVersion
                )
            } ?: SyncVersions()
        }
        updateVersion(currentVersions, content.updatedVersion)
        storage.updateSyncVersions(
            SyncVersionsRealm(
                currentVersions.id,
                currentVersions.favoritesVersion,
                currentVersions.paymentGroupsVersion,
                currentVersions.accountSettingsVersion,
            )
        )
    }
}
