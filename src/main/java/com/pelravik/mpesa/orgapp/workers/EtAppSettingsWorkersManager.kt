/*
 * Schedules the background settings refresh as one chain of WorkManager jobs under the unique name
 * "AppSettingsVersionsWork". startAppSettingWorkers first reads the current state of that unique
 * work. It then enqueues either the full chain through getEntries or, after a successful app-start
 * run, a shorter login chain. Every chain starts with AppSettingsVersionsCoroutinesWorker, which
 * gets the operation flow as input under the "OPERATION" key. Because the chains use REPLACE,
 * starting a new one cancels any chain still pending or running under that name.
 */
package com.pelravik.mpesa.orgapp.workers

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.obsarix.shared.extensions.clearParcelables
import com.obsarix.shared.extensions.getParcelable
import com.obsarix.shared.extensions.putParcelable
import com.obsarix.shared.workers.BundlesCoroutineWorker
import com.obsarix.shared.workers.PopularBusinessUpdateCoroutineWorker
import com.obsarix.shared.workers.VehicleConfigurationsCoroutineWorker
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.workers.AppSettingsWorkers.OperationFlow
import com.dortatra.mpesa.orgcore.workers.AppDocumentsUpdateCoroutinesWorker
import com.dortatra.mpesa.orgcore.workers.AppPropertiesCoroutineWorker
import com.dortatra.mpesa.orgcore.workers.AppSettingsVersionsCoroutinesWorker
import com.dortatra.mpesa.orgcore.workers.BanksUpdateCoroutineWorker

/**
 * Keeps its own reference to the WorkManager passed to the parent, so it can query and enqueue the
 * unique work directly.
 */
class EtAppSettingsWorkersManager(private val workerManager: WorkManager) : AppSettingsWorkersManager(workerManager) {

    override fun startAppSettingWorkers(operationFlow: OperationFlow) {
        L.d("startAppSettingWorkers called with: operationFlow = $operationFlow")

        // get() blocks the calling thread until WorkManager returns the list. Only the first entry
        // is used, and it is null when nothing has been enqueued under this name yet.
        val workInfo = workerManager.getWorkInfosForUniqueWork("AppSettingsVersionsWork").get()
        val appSettingsVersionsCoroutinesWorker = workInfo.firstOrNull()
        L.v("startAppSettingWorkers details work=$appSettingsVersionsCoroutinesWorker state=${appSettingsVersionsCoroutinesWorker?.state} data=${appSettingsVersionsCoroutinesWorker?.outputData}")

        when (operationFlow) {
            OperationFlow.APP_START -> {
                L.v("startAppSettingWorkers OperationFlow.APP_START - Worker will start")
                // The same "OPERATION" key is what the LOGIN branch later reads back from the
                // versions worker's output data.
                val data = Data.Builder().build().putParcelable("OPERATION", operationFlow)
                getEntries(data)
            }
            OperationFlow.LOGIN -> {
                // A successful app-start run already fetched the shared settings; only login workers remain
                if (appSettingsVersionsCoroutinesWorker != null && OperationFlow.APP_START == appSettingsVersionsCoroutinesWorker.outputData.getParcelable("OPERATION")
                    && appSettingsVersionsCoroutinesWorker.state == WorkInfo.State.SUCCEEDED) {
                    // The stored output is cleared before the shorter login chain is enqueued.
                    appSettingsVersionsCoroutinesWorker.outputData.clearParcelables()
                    L.v("startAppSettingWorkers already did a successful request at app start. Will only perform login specific workers")
                    val data = Data.Builder().build().putParcelable("OPERATION", operationFlow)
                    // The login chain has only two steps: the versions worker with LOGIN input,
                    // then the bundles worker.
                    val appSettingsVersionsOneTimeWorkRequest = OneTimeWorkRequestBuilder<AppSettingsVersionsCoroutinesWorker>().setInputData(
                        data).build()
                    val bundleOneTimeWorkRequest = OneTimeWorkRequestBuilder<BundlesCoroutineWorker>()
                        .addTag("BundlesCoroutineWorker").build()
                    // For example, if app start succeeded and the user then logs in, the check
                    // above passes. Only versions and then bundles run, and the documents, banks,
                    // properties and vehicle jobs from getEntries are not repeated.
                    workerManager.beginUniqueWork(
                        "AppSettingsVersionsWork",
                        ExistingWorkPolicy.REPLACE, appSettingsVersionsOneTimeWorkRequest
                    ).then(listOf(bundleOneTimeWorkRequest)).enqueue()
                    // Returning here keeps the full chain below from also being enqueued.
                    return
                } else {
                    L.v("startAppSettingWorkers OperationFlow.LOGIN - Worker will start")
                }
                // This line is reached when there is no earlier work, when its state is not
                // SUCCEEDED, or when its recorded flow is not APP_START, such as after a failed
                // app-start run.
                val data = Data.Builder().build().putParcelable("OPERATION", operationFlow)
                getEntries(data)
            }
        }


    }

    /**
     * Builds the full chain: the versions request, with the given input, followed by six tagged
     * follow-up requests.
     */
    private fun getEntries(data: Data) {
        val appSettingsVersionsOneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AppSettingsVersionsCoroutinesWorker>().setInputData(
                data).build()
        val appDocumentsUpdateOneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AppDocumentsUpdateCoroutinesWorker>()
                .addTag("AppDocumentsUpdateCoroutinesWorker").build()
        val bankPopularOneTimeWorkRequest =
            OneTimeWorkRequestBuilder<PopularBusinessUpdateCoroutineWorker>()
                .addTag("PopularBusinessUpdateCoroutineWorker").build()
        val banksOneTimeWorkRequest = OneTimeWorkRequestBuilder<BanksUpdateCoroutineWorker>()
            .addTag("BanksUpdateCoroutineWorker").build()
        val appPropertiesOneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AppPropertiesCoroutineWorker>()
                .addTag("AppPropertiesCoroutineWorker").build()
        val vehicleConfigsOneTimeWorkRequest = OneTimeWorkRequestBuilder<VehicleConfigurationsCoroutineWorker>()
            .addTag("VehicleConfigurationsCoroutineWorker").build()
        val bundleOneTimeWorkRequest = OneTimeWorkRequestBuilder<BundlesCoroutineWorker>()
            .addTag("BundlesCoroutineWorker").build()
        // The six requests in the then list depend on the versions request and start only after it
        // succeeds. They have no ordering among themselves. Their tags let other code observe each
        // worker individually.
        workerManager.beginUniqueWork(
            "AppSettingsVersionsWork",
            ExistingWorkPolicy.REPLACE, appSettingsVersionsOneTimeWorkRequest
        ).then(
            listOf(
                appDocumentsUpdateOneTimeWorkRequest, bankPopularOneTimeWorkRequest, banksOneTimeWorkRequest,
                appPropertiesOneTimeWorkRequest, vehicleConfigsOneTimeWorkRequest, bundleOneTimeWorkRequest
            )
        )
            .enqueue()
    }
}
