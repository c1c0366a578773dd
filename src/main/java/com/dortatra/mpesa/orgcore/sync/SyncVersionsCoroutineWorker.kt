/*
 * Fetches the current operator's sync versions and, for each section that came back and is enabled
 * by configuration, enqueues a matching sync worker, then suspends until those workers finish. The
 * companion's run enqueues this worker under a unique name, so a later call replaces an earlier
 * pending or running instance. doWork reads the operator from the session repository and calls the
 * org API. It then uses the per-section started flags to decide which unique-work states it must
 * wait on. A trace event brackets the process and is stopped on whichever branch follows the API
 * call.
 */
package com.dortatra.mpesa.orgcore.sync

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.obsarix.paymentgroups.PaymentGroupsRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.takeWhile
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class SyncVersionsCoroutineWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {
    companion object : KoinComponent {
        fun run() {
            val myWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(SyncVersionsCoroutineWorker::class.java).build()
            // ExistingWorkPolicy.REPLACE cancels any unfinished work already queued under this
            // name before adding the new request.
            get<WorkManager>().enqueueUniqueWork(
                "VersionsCoroutineWorker",
                ExistingWorkPolicy.REPLACE,
                myWorkRequest,
            )
        }
    }

    private val orgSessionRepository: OrgSessionRepository by inject()
    private val orgApiLayer: OrgApiLayer by inject()
    /**
     * Star projection: only members that do not depend on the type argument are used here.
     */
    private val orgConfigurationRepository: OrgConfigurationRepository<*> by inject()
    private val paymentGroupsRepository: PaymentGroupsRepository by inject()

    override suspend fun doWork(): Result {
        // With no current operator the whole block is skipped, no trace is started, and the worker
        // still returns success.
        val operator = orgSessionRepository.currentOperator
        operator?.let {
            Trace.startEvent(TraceEvent.UserDataSyncProcess())
            // The msisdn is formatted to E.164 with the configured country code passed for both
            // country arguments.
            val resource = orgApiLayer.getSyncVersions(
                it.shortCode,
                it.operatorId,
                MsisdnHelper.formatMsisdnToE164(
                    it.msisdn,
                    orgConfigurationRepository.getCountryCode(),
                    orgConfigurationRepository.getCountryCode(),
                    true
                )
            )
            if (resource.isSuccess) {
                L.v("Versions fetched successfully $resource")
                val syncVersions = resource.data
                val favourites = syncVersions?.favorites
                // Each started flag records whether its worker was actually enqueued. The wait
                // below treats a section that was not started as already finished.
                var favouritesStarted = false
                if (favourites != null && orgConfigurationRepository.isFavoritesSyncEnabled) {
                    SyncFavoritesCoroutineWorker.run(favourites)
                    favouritesStarted = true
                }

                val paymentGroups = syncVersions?.paymentGroups
                var paymentGroupsStarted = false
                // Payment groups need both the repository's feature check and the configuration's
                // sync flag to be true.
                if (paymentGroups != null && paymentGroupsRepository.isPaymentGroupsEnabled() &&
                    orgConfigurationRepository.isPaymentGroupsSyncEnabled
                ) {
                    SyncPaymentGroupsCoroutineWorker.run(paymentGroups)
                    paymentGroupsStarted = true
                }

                val accountSettings = syncVersions?.accountSettings
                var accountSettingsStarted = false
                if (accountSettings != null &&
                    orgConfigurationRepository.isAccountSettingsSyncEnabled()
                ) {
                    AccountSettingsUpdateCoroutineWorker.run(accountSettings)
                    accountSettingsStarted = true
                }

                // combine emits only after all three LiveData flows have produced a value. A
                // started worker whose unique name has no entries yet gives a null state from
                // firstOrNull and counts as unfinished.
                val workManager = get<WorkManager>()
                // Waits only if at least one section came back, even if its worker was skipped by
                // a flag. takeWhile ends collection at the first true, once the unique name of every
                // started worker has a finished first entry.
                if (favourites != null || paymentGroups != null || accountSettings != null) {
                    // Suspend until every started sync worker reports a finished state
                    combine(
                        workManager.getWorkInfosForUniqueWorkLiveData("AccountSettingsUpdateCoroutineWorker")
                            .asFlow(),
                        workManager.getWorkInfosForUniqueWorkLiveData("SyncFavoritesCoroutineWorker")
                            .asFlow(),
                        workManager.getWorkInfosForUniqueWorkLiveData("SyncPaymentGroupsCoroutineWorker")
                            .asFlow()
                    ) { accountWorkInfo, favoritesInfo, paymentGroupsInfo ->
                        (!accountSettingsStarted || accountWorkInfo.firstOrNull()?.state?.isFinished == true) &&
                                (!favouritesStarted || favoritesInfo.firstOrNull()?.state?.isFinished == true) &&
                                (!paymentGroupsStarted || paymentGroupsInfo.firstOrNull()?.state?.isFinished == true)
                    }.takeWhile { !it }.collect()
                    // Reached once collect returns, which happens only after the combined
                    // condition first becomes true.
                    Trace.stopEvent(TraceEvent.UserDataSyncProcess())
                } else {
                    Trace.stopEvent(TraceEvent.UserDataSyncProcess())
                }
            } else {
                // The trace is stopped before logging so a failed fetch does not leave the event
                // open.
                Trace.stopEvent(TraceEvent.UserDataSyncProcess())
                // A resource that is neither success nor error is only logged at debug level.
                if (resource.isError) {
                    L.e(message = "There was an error syncing versions")
                } else {
                    L.d("Unexpected syncing version state")
                }
            }
        }
        // Success is returned on every path, including a failed fetch, so WorkManager does not
        // retry this work.
        return Result.success()
    }
}
