/*
 * Reacts to a token becoming available by stopping the network-initialisation trace, telling the
 * know-your-customer repository the token is ready, and passing the token to the injected
 * ITokenServices callback. When the caller asks for it, it also schedules background refresh work.
 * That work is a WorkManager chain: one settings-versions job runs first, then five data-update
 * jobs run after it.
 */
package com.dortatra.mpesa.orgcore.services

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.obsarix.shared.workers.PopularBusinessUpdateCoroutineWorker
import com.obsarix.shared.workers.VehicleConfigurationsCoroutineWorker
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.network.bridge.TokenListener
import com.dortatra.mpesa.orgcore.workers.AppDocumentsUpdateCoroutinesWorker
import com.dortatra.mpesa.orgcore.workers.AppPropertiesCoroutineWorker
import com.dortatra.mpesa.orgcore.workers.AppSettingsVersionsCoroutinesWorker
import com.dortatra.mpesa.orgcore.workers.BanksUpdateCoroutineWorker

open class TokenService(
    private val workerManager: WorkManager,
    private val knownYourCustomerService: AbstractKnowYourCustomerRepository,
    private val service: ITokenServices
) : TokenListener {

    /**
     * The trace stop, repository notification and callback happen on every call in this order;
     * workers are scheduled only when shouldStartWorkers is true.
     */
    override fun onTokenAvailable(token: String, shouldStartWorkers: Boolean) {
        Trace.stopEvent(TraceEvent.NetworkInitialisation())
        knownYourCustomerService.onTokenReady()
        service.onTokenArrived(token)
        if (shouldStartWorkers) startAppSettingWorkers()
    }

    /**
     * Open so subclasses can change or suppress the scheduling. The five follow-up requests carry
     * tags so they can be queried or cancelled by tag; the first request has no tag and is reached
     * through its unique work name instead.
     */
    open fun startAppSettingWorkers() {

        val appSettingsVersionsRequest = OneTimeWorkRequest
            .Builder(AppSettingsVersionsCoroutinesWorker::class.java)
            .build()
        val documentsRequest = OneTimeWorkRequest
            .Builder(AppDocumentsUpdateCoroutinesWorker::class.java)
            .addTag("AppDocumentsUpdateCoroutinesWorker")
            .build()
        val popularBusinessRequest = OneTimeWorkRequest
            .Builder(PopularBusinessUpdateCoroutineWorker::class.java)
            .addTag("PopularBusinessUpdateCoroutineWorker")
            .build()
        val banksRequest = OneTimeWorkRequest
            .Builder(BanksUpdateCoroutineWorker::class.java)
            .addTag("BanksUpdateCoroutineWorker")
            .build()
        val propertiesRequest = OneTimeWorkRequest
            .Builder(AppPropertiesCoroutineWorker::class.java)
            .addTag("AppPropertiesCoroutineWorker")
            .build()
        val vehicleConfigurationsRequest = OneTimeWorkRequest
            .Builder(VehicleConfigurationsCoroutineWorker::class.java)
            .addTag("VehicleConfigurationsCoroutineWorker")
            .build()
        // REPLACE cancels any pending or running chain named AppSettingsVersionsWork before
        // starting this one, so repeated token arrivals leave at most one chain. The five requests
        // given to then() can run in parallel, each only after the versions job succeeds; if that
        // job fails, they are marked failed and never run.
        workerManager
            .beginUniqueWork(
                "AppSettingsVersionsWork",
                ExistingWorkPolicy.REPLACE,
                appSettingsVersionsRequest
            )
            .then(
                listOf(
                    documentsRequest,
                    popularBusinessRequest,
                    banksRequest,
                    propertiesRequest,
                    vehicleConfigurationsRequest
                )
            )
            .enqueue()
    }
}
