/*
 * Coroutine worker that reconciles the logged-in operator's favourites with the server. doWork
 * reads the local favourites version and unmanaged copies of all stored favourites, optionally
 * clears their in-flight job marks, and then takes exactly one path: download through
 * getRemoteData, upload of the pending favourites through processRemoteUpdates, or nothing. Both
 * paths are inherited from SyncCoroutineWorker, which calls back into updateVersion and
 * relaunchForUpdate here. The companion's run packs the three parameters into input data and
 * enqueues the worker as unique work that replaces any earlier instance.
 */
package com.dortatra.mpesa.orgcore.sync

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.sync.model.SyncVersions
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType
import com.dortatra.mpesa.sharedapi.sync.dto.SyncFavoriteDto
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Synchronises the favourites of the logged-in operator with the server, like the payment groups:
 * the server's list is downloaded when forced or when nothing changed here and the server has a
 * newer version; otherwise the favourites added, edited or removed here are uploaded.
 */
class SyncFavoritesCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : SyncCoroutineWorker(appContext, params), KoinComponent {

    /**
     * These inputData defaults apply only to work enqueued without the keys; run always sets all
     * three, and its own default for clearOldWorker is false, not true.
     */
    private val forceGet: Boolean by lazy { inputData.getBoolean(PARAM_FORCE_GET, false) }
    private val serverVersion: Int by lazy { inputData.getInt(PARAM_SERVER_VERSION, INVALID_VERSION) }
    private val clearOldWorker: Boolean by lazy { inputData.getBoolean(PARAM_CLEAR_OLD_WORKER, true) }
    /**
     * Time-based id of this run, stamped into currentlySyncUuid of every favourite it uploads.
     */
    private val jobUuid = System.currentTimeMillis().toString()
    override val synchronizationType: SynchronizationType = SynchronizationType.FAVORITES_SETTINGS

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // Without an operator there is nothing to sync, and the work still reports success so
        // WorkManager does not retry it.
        val operator = sessionRepository.currentOperator ?: run {
            L.e("User not found")
            return@withContext Result.success()
        }

        val localVersion = storage.getSyncVersions { realm -> realm?.favoritesVersion }
        // Everything below works on these copies; changes reach the database only through
        // updateSyncableObjects or the base class.
        val storedFavorites = storage.getFavorites { list -> list.map { it.unmanagedCopy() } }

        // The configured country code is passed as both country arguments.
        val msisdn = MsisdnHelper.formatToE164(
            operator.msisdn,
            configurationRepository.countryCode,
            configurationRepository.countryCode,
            true
        )

        // Clearing the marks first lets this run take over objects that an earlier run had
        // stamped. The copies are changed in place, so pending below already sees the cleared
        // values.
        if (clearOldWorker) {
            storage.updateSyncableObjects(storedFavorites.map { it.apply { currentlySyncUuid = "" } })
        }

        // Anything not SYNCED counts as pending, whether it was added, edited or removed.
        val pending = storedFavorites.filter { it.syncStatusEnum != SyncableObject.SyncStatus.SYNCED }
        L.v("[uuid=$jobUuid][serverVersion=$serverVersion][localVersion=$localVersion][pending=${pending.size}]")
        // Download when forced, or when nothing is pending locally and the local version is not up to date.
        if (forceGet || !(pending.isNotEmpty() || (localVersion != null && localVersion >= serverVersion))) {
            // Example: with nothing pending, local version 4 and server version 5, this branch
            // runs; with local version 5 the last branch runs instead. Pending changes skip the
            // download unless forceGet is set, so local edits are uploaded before the server list
            // is taken.
            updateFromServer(msisdn, localVersion, operator.operatorId, operator.shortCode)
        } else if (pending.isNotEmpty()) {
            uploadLocalChanges(msisdn, localVersion, operator.operatorId, operator.shortCode, pending)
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
        favorites: List<FavoriteRealm>
    ) {
        // Each pending favourite is stamped with jobUuid before upload. Its operationType goes out
        // as the name of the TransactionType whose code matches, or as null when no code matches.
        processRemoteUpdates(
            syncableObjects = favorites.map { it.apply { currentlySyncUuid = jobUuid } },
            localVersion = localVersion,
            operatorId = operatorId,
            shortCode = shortCode,
            msisdn = msisdn,
            converter = { favorite: FavoriteRealm ->
                SyncFavoriteDto(
                    name = favorite.name,
                    identifier = favorite.number,
                    secondaryIdentifier = favorite.secondaryNumber,
                    imageUrl = favorite.photo,
                    operationType = TransactionType.values()
                        .firstOrNull { it.operationType == favorite.operationType }?.name,
                    remoteId = favorite.remoteId,
                    localId = favorite.compoundKey
                )
            }
        )
        L.v("Local data synced.")
    }

    private suspend fun updateFromServer(
        msisdn: String,
        localVersion: Int?,
        operatorId: String?,
        shortCode: String?
    ) {
        // The DTO's type name is matched ignoring case, and an unknown name falls back to
        // UNDEFINED's code, so every row gets a code and a compound key built from the number, the
        // secondary number and that code. countryCode comes from the configuration, not the DTO,
        // and rows arrive marked synced.
        getRemoteData(
            msisdn = msisdn,
            localVersion = localVersion,
            operatorId = operatorId,
            shortCode = shortCode,
            storageType = FavoriteRealm::class.java,
            networkType = SyncFavoriteDto::class.java
        ) { dto ->
            val operationType = (TransactionType.values()
                .firstOrNull { dto.operationType.equals(it.name, true) } ?: TransactionType.UNDEFINED).operationType
            FavoriteRealm(
                compoundKey = FavoriteRealm.getCompoundKey(dto.identifier, dto.secondaryIdentifier, operationType),
                name = dto.name,
                number = dto.identifier,
                secondaryNumber = dto.secondaryIdentifier,
                photo = dto.imageUrl,
                operationType = operationType,
                countryCode = configurationRepository.countryCode,
                remoteId = dto.id
            ).apply { markSynced() }
        }
    }

    /**
     * Only the favourites entry is set; the other versions in SyncVersions stay as they are.
     */
    override fun updateVersion(syncVersions: SyncVersions, newVersion: Int?) {
        syncVersions.favoritesVersion = newVersion
    }

    /**
     * A null server version becomes INVALID_VERSION. The new run is forced to download and clears
     * the old job marks, and because run enqueues with REPLACE it takes the place of any queued
     * instance.
     */
    override fun relaunchForUpdate(serverVersion: Int?) {
        L.v("relaunchForUpdate serverVersion=$serverVersion")
        run(serverVersion = serverVersion ?: INVALID_VERSION, forceGet = true, clearOldWorker = true)
    }

    /** A copy that outlives the database read it came from. */
    private fun FavoriteRealm.unmanagedCopy() = FavoriteRealm(
        compoundKey, name, number, secondaryNumber, photo, operationType, countryCode, remoteId, syncStatus,
        currentlySyncUuid
    )

    companion object : KoinComponent {
        // Shared unique work name, so only one favourites sync is queued at a time.
        const val WORK_NAME = "SyncFavoritesCoroutineWorker"

        fun run(
            serverVersion: Int = SyncCoroutineWorker.INVALID_VERSION,
            forceGet: Boolean = false,
            clearOldWorker: Boolean = false
        ) {
            val data = Data.Builder()
                .putInt(SyncCoroutineWorker.PARAM_SERVER_VERSION, serverVersion)
                .putBoolean(SyncCoroutineWorker.PARAM_FORCE_GET, forceGet)
                .putBoolean(SyncCoroutineWorker.PARAM_CLEAR_OLD_WORKER, clearOldWorker)
                .build()

            val request = OneTimeWorkRequestBuilder<SyncFavoritesCoroutineWorker>()
                .setInputData(data)
                .build()

            // With REPLACE, WorkManager cancels any pending or running work of this name and
            // queues the new request.
            get<WorkManager>().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
