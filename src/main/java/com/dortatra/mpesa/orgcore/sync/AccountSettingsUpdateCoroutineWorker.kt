/*
 * Runs as a WorkManager background job that keeps the operator's account settings, chiefly the
 * preferred language, in step with the server. doWork picks one path: upload locally edited
 * settings, fetch the server copy, or do nothing, based on the stored sync status, the stored
 * version and the job's input flags. After a fetch, the language step either saves the server
 * language for the next login or pushes the device locale back through the same upload path.
 * Uploads are claimed by writing this worker's uuid into the stored settings, so a later run skips
 * settings already being sent. Jobs are enqueued by run, which replaces any queued job of the same
 * name.
 */
package com.dortatra.mpesa.orgcore.sync

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.obsarix.locale.G2LanguageMapper
import com.obsarix.locale.LocaleRepository
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgapi.sync.AccountSettingsDto
import com.dortatra.mpesa.orgcore.sync.model.AccountSettings
import com.dortatra.mpesa.orgcore.sync.model.SyncVersions
import com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AccountSettingsUpdateCoroutineWorker(appContext: Context, params: WorkerParameters) : SyncCoroutineWorker(appContext, params), KoinComponent {
    override val synchronizationType = SynchronizationType.ACCOUNT_SETTINGS
    private val localeRepository: LocaleRepository by inject()
    private val g2LanguageMapper: G2LanguageMapper by inject()
    /**
     * Input flags are read lazily from inputData under the keys written by run; a missing key
     * gives false or -1.
     */
    private val forceGet: Boolean by lazy { inputData.getBoolean("force_get", false) }
    private val serverVersion: Int by lazy { inputData.getInt("server_version", -1) }
    private val clearOldWorker: Boolean by lazy { inputData.getBoolean("clear_old_worker", false) }

    /**
     * Millisecond timestamp taken when the worker is built; uploadLocalChanges stores it as
     * currentlySyncUuid to mark the settings as claimed by this run.
     */
    private val uuid = System.currentTimeMillis().toString()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val operator = sessionRepository.currentOperator
            // With no signed-in operator there is nothing to sync, so the job ends as a success
            // rather than failing or retrying.
            if (operator == null) {
                L.e("User not found")
                return@withContext Result.success()
            }
            var localVersion: Int? = getLocalVersion()
            var accountSettings = storage.getAccountSettings { AccountSettings.toAccountSettings(it) }
            val msisdn = MsisdnHelper.formatToE164(operator.msisdn, configurationRepository.getCountryCode(), configurationRepository.getCountryCode(), true)

            // A replacing job clears the claim left by the job it replaced; otherwise
            // uploadLocalChanges would see a non-empty currentlySyncUuid and skip the upload.
            if (clearOldWorker && accountSettings != null) {
                accountSettings.currentlySyncUuid = ""
                storage.updateSyncableObject(AccountSettings.toStoredAccountSettings(accountSettings))
            }

            L.v("Running AccountSettingsUpdateCoroutineWorker with: [$accountSettings][uuid=$uuid][serverVersion=$serverVersion][localVersion=$localVersion][operator=$operator][clearOldWorker=$clearOldWorker]")

            val hasLocalChanges = accountSettings != null &&
                accountSettings.syncStatusEnum != SyncableObject.SyncStatus.SYNCED

            // && binds tighter than ||, so this reads hasLocalChanges || (localVersion != null &&
            // localVersion >= serverVersion). Example: no local changes, localVersion 5 and
            // serverVersion 7 give false, so the server copy is fetched. With the default
            // serverVersion of -1, any stored version of 0 or more counts as current. forceGet
            // always fetches, even over unsent edits.
            if (!forceGet && (hasLocalChanges || localVersion != null && localVersion >= serverVersion)) {
                if (hasLocalChanges) {
                    uploadLocalChanges(msisdn, localVersion, operator.operatorId, operator.shortCode, accountSettings)
                } else {
                    L.v("No changes required.")
                }
            } else {
                updateFromServer(msisdn, localVersion, operator.operatorId, operator.shortCode)
            }

            Result.success()
        }
    }
    private suspend fun updateFromServer(msisdn: String?, localVersion: Int?, operatorId: String, shortCode: String) {
        L.v("Getting remote data")
        // The mapper turns each fetched DTO into a stored record, converting the language from G2
        // format when that option is on, and marks it synced.
        getRemoteData(msisdn, localVersion, operatorId, shortCode, AccountSettingsRealm::class.java, AccountSettingsDto::class.java) { remoteEntity: AccountSettingsDto ->
            val preferredLanguage = if (configurationRepository.isLanguageSyncWithG2Enabled()) g2LanguageMapper.fromG2Language(remoteEntity.preferredLanguage) else remoteEntity.preferredLanguage
            AccountSettingsRealm().also {
                it.preferredLanguage = preferredLanguage
                it.remoteId = remoteEntity.id
                it.markSynced()
            }
        }

        // Settings are read again after the fetch; the language step runs only on synced settings
        // and only when language sync is enabled.
        var accountSettings = storage.getAccountSettings { AccountSettings.toAccountSettings(it) } ?: return
        if (accountSettings.syncStatusEnum != SyncableObject.SyncStatus.SYNCED || !configurationRepository.isLanguageSyncEnabled()) return

        // The version is read again instead of reusing localVersion, since the fetch ran in
        // between.
        val updatedLocalVersion = getLocalVersion()
        updateLanguage(accountSettings, msisdn, updatedLocalVersion, operatorId, shortCode)
    }

    private suspend fun updateLanguage(accountSettings: AccountSettings?, msisdn: String?, localVersion: Int?, operatorId: String, shortCode: String) {
        if (!accountSettings.isNotNull()) return

        val currentLanguage = localeRepository.getLocale()
        // An unsupported server language becomes null, which never equals the current locale, so
        // it falls through to pushing the current locale to the server. The return statements
        // inside let leave updateLanguage itself.
        accountSettings.preferredLanguage.takeIf { localeRepository.getSupportedLanguages().contains(it) }.let {
            val loginCount = sessionRepository.getLoginCount()
            L.v("Start updating language with currentLanguage=$currentLanguage, serverLanguage=$it, loginCount=$loginCount")
            // Nothing todo
            if (currentLanguage == it) {
                L.v("Server preferredLanguage=$it is the same as the current locale=$currentLanguage, doing nothing..")
                return
            }

            // With a supported server language and more than one login, the server language is applied at the next login;
            // otherwise the current locale is pushed to the server.
            if (!it.isNullOrEmpty() && sessionRepository.getLoginCount() > 1) {
                // Example: the server has "sw" and the device has "en". On a first login (count
                // 1), the server is overwritten with "en". From the second login on, "sw" is saved
                // to be applied at the next login.
                L.v("Server preferredLanguage=$it is different from current locale=$currentLanguage, will update in the next login")
                sessionRepository.setLanguageToUpdate(it)
            } else {
                L.v("Server preferredLanguage=$it is different from current locale=$currentLanguage, will update server preferredLanguage")
                updateServerPreferredLanguage(accountSettings, currentLanguage, msisdn, localVersion, operatorId , shortCode)
            }
        }
    }

    private suspend fun updateServerPreferredLanguage(accountSettings: AccountSettings, language: String, msisdn: String?, localVersion: Int?, operatorId: String, shortCode: String) {
        // Marking the settings edited and saving them before the upload keeps the new language in
        // storage even when uploadLocalChanges returns early because another run holds the claim.
        accountSettings.markEdited()
        accountSettings.preferredLanguage = language
        storage.updateSyncableObject(AccountSettings.toStoredAccountSettings(accountSettings))
        uploadLocalChanges(msisdn, localVersion, operatorId, shortCode, accountSettings)
    }

    private suspend fun getLocalVersion(): Int? {
        // Returns null when no version record exists or it holds no account settings version;
        // doWork then fetches unless there are local changes.
        val syncVersions = storage.getSyncVersions {
            it?.let { syncVersionsRealm ->
                SyncVersions(syncVersionsRealm.id, syncVersionsRealm.favoritesVersion, syncVersionsRealm.paymentGroupsVersion, syncVersionsRealm.accountSettingsVersion)
            }
        }
        return syncVersions?.accountSettingsVersion
    }

    /**
     * The base class calls this; it writes only the account settings slot of the shared
     * SyncVersions.
     */
    override fun updateVersion(syncVersions: SyncVersions, newVersion: Int?) {
        syncVersions.accountSettingsVersion = newVersion
    }

    override fun relaunchForUpdate(serverVersion: Int?) {
        L.v("relaunchForUpdate serverVersion=$serverVersion")
        // A missing server version becomes -1. forceGet makes the new job fetch, and
        // clearOldWorker lets it drop the claim of the job that REPLACE cancels.
        run(serverVersion ?: -1, true, true)
    }

    /**
     * Sends the local changes to perform a sync with the server.
     */
    private suspend fun uploadLocalChanges(
            msisdn: String?,
            localVersion: Int?,
            operator: String,
            shortCode: String,
            accountSettings: AccountSettings?,
    ) {
        L.v("uploadLocalChanges called with: msisdn = $msisdn, localVersion = $localVersion, operator = $operator, shortCode = $shortCode, accountSettings = $accountSettings")

        // Null settings, or a non-empty currentlySyncUuid set by an earlier run, end the call
        // without uploading.
        if (!accountSettings.isNotNull() || accountSettings.currentlySyncUuid.isNotEmpty()) {
            L.v("Local data synced.")
            return
        }
        // The claim is saved before the network call, so a run starting in the meantime sees it
        // and skips.
        accountSettings.currentlySyncUuid = uuid
        val accountSettingsRealm = AccountSettings.toStoredAccountSettings(accountSettings)
        storage.updateSyncableObject(accountSettingsRealm)

        var uploadLanguage = accountSettingsRealm.preferredLanguage
        // Only the outgoing value is converted; the stored record keeps the local language format.
        if (configurationRepository.isLanguageSyncWithG2Enabled()) {
            L.d("Setting preferredLanguage to G2 format")
            uploadLanguage = uploadLanguage?.let { g2LanguageMapper.toG2Language(it) }
        }

        val list = listOf(accountSettingsRealm)
        // The DTO takes the converted uploadLanguage captured above, not the payload's own
        // preferredLanguage, together with the payload's remoteId.
        processRemoteUpdates(list, localVersion, operator, shortCode, msisdn,
                { preferencePayload: AccountSettingsRealm ->
                    AccountSettingsDto(
                            uploadLanguage,
                            preferencePayload.remoteId)
                })
        L.v("Local data synced.")
    }

    companion object : KoinComponent {
        /**
         * These input keys must match the ones read by the worker's lazy fields.
         */
        fun run(serverVersion: Int = -1, forceGet: Boolean = false, clearOldWorker: Boolean = false) {
            val data: Data = Data.Builder()
                .putInt("server_version", serverVersion)
                .putBoolean("force_get", forceGet)
                .putBoolean("clear_old_worker", clearOldWorker)
                .build()

            val preferenceSyncWorker = OneTimeWorkRequest.Builder(AccountSettingsUpdateCoroutineWorker::class.java).setInputData(data).build()

            // REPLACE cancels any pending or running job named WORK_NAME, so at most one account
            // settings sync is queued at a time.
            getKoin().get<WorkManager>()
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, preferenceSyncWorker)
        }

        const val WORK_NAME = "AccountSettingsUpdateCoroutineWorker"
    }
}
