/*
 * Schedules a WorkManager chain that refreshes app settings: a versions worker runs first under
 * the unique name "AppSettingsVersionsWork", then five update workers follow it. On login, the
 * manager reads the last info for that unique work to decide whether a successful app-start run
 * makes a new chain unnecessary. The operation flow reaches the first worker as a parcelable under
 * OPERATION and is read back from that work's output data.
 */
package com.pelravik.mpesa.orgapp.workers

import android.os.Parcelable

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.obsarix.shared.extensions.clearParcelables
import com.obsarix.shared.extensions.getParcelable
import com.obsarix.shared.extensions.putParcelable
import com.obsarix.shared.workers.PopularBusinessUpdateCoroutineWorker
import com.obsarix.shared.workers.VehicleConfigurationsCoroutineWorker
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.workers.AppDocumentsUpdateCoroutinesWorker
import com.dortatra.mpesa.orgcore.workers.AppPropertiesCoroutineWorker
import com.dortatra.mpesa.orgcore.workers.AppSettingsVersionsCoroutinesWorker
import com.dortatra.mpesa.orgcore.workers.BanksUpdateCoroutineWorker

open class AppSettingsWorkersManager(private val workerManager: WorkManager) : AppSettingsWorkers {
    override fun startAppSettingWorkers(operationFlow: AppSettingsWorkers.OperationFlow) {
        L.d("startAppSettingWorkers called with: operationFlow = $operationFlow")
        // get() blocks the calling thread until WorkManager answers, and firstOrNull gives null
        // when nothing was ever enqueued under this name, which sends LOGIN to the enqueue branch.
        val wInfo = workerManager.getWorkInfosForUniqueWork("AppSettingsVersionsWork")
            .get().firstOrNull()

        L.v(
            "startAppSettingWorkers details work=$wInfo state=${wInfo?.state} data=${wInfo?.outputData}"
        )
        when (operationFlow) {
            AppSettingsWorkers.OperationFlow.APP_START -> {
                L.v("startAppSettingWorkers OperationFlow.APP_START - Worker will start")
                // APP_START always enqueues; with REPLACE, an unfinished chain under the same name
                // is cancelled and replaced.
                enqueueSettingsWork(Data.Builder().build().putParcelable(OPERATION, operationFlow as Parcelable))
            }
            AppSettingsWorkers.OperationFlow.LOGIN -> {
                // All three checks must hold to skip. A failed, cancelled or still-running
                // app-start run, or an earlier LOGIN run, starts a new chain.
                if (wInfo != null
                    && wInfo.outputData.getParcelable(
                        OPERATION
                    ) == AppSettingsWorkers.OperationFlow.APP_START
                    && wInfo.state == WorkInfo.State.SUCCEEDED
                ) {
                    // Worker already started at app start, no need to restart it
                    wInfo.outputData.clearParcelables()
                    L.v("startAppSettingWorkers already did a successful request at app start. Not proceeding")
                } else {
                    L.v("startAppSettingWorkers OperationFlow.LOGIN - Worker will start")
                    enqueueSettingsWork(Data.Builder().build().putParcelable(OPERATION, operationFlow as Parcelable))
                }
            }
        }
    }

    // Replace pending or Enqueue if pending done
    private fun enqueueSettingsWork(data: Data) {
        // Only this head worker receives the input data; the five followers get none.
        val settingsWorker = OneTimeWorkRequestBuilder<AppSettingsVersionsCoroutinesWorker>()
            .setInputData(data)
            .build()
        val appDocumentsWork = OneTimeWorkRequestBuilder<AppDocumentsUpdateCoroutinesWorker>()
            .addTag("AppDocumentsUpdateCoroutinesWorker")
            .build()
        val popularWork = OneTimeWorkRequestBuilder<PopularBusinessUpdateCoroutineWorker>()
            .addTag("PopularBusinessUpdateCoroutineWorker")
            .build()
        val banksWork = OneTimeWorkRequestBuilder<BanksUpdateCoroutineWorker>()
            .addTag("BanksUpdateCoroutineWorker")
            .build()
        val propertiesWork = OneTimeWorkRequestBuilder<AppPropertiesCoroutineWorker>()
            .addTag("AppPropertiesCoroutineWorker")
            .build()
        val vehicleConfigurationsWork =
            OneTimeWorkRequestBuilder<VehicleConfigurationsCoroutineWorker>()
                .addTag("VehicleConfigurationsCoroutineWorker")
                .build()
        // The five dependents run only after the head worker succeeds. If it fails, WorkManager
        // marks them failed too. Each has its own tag, so each can be looked up separately.
        workerManager
            .beginUniqueWork(
                "AppSettingsVersionsWork",
                ExistingWorkPolicy.REPLACE, settingsWorker
            ).then(
                listOf(
                    appDocumentsWork,
                    popularWork,
                    banksWork,
                    propertiesWork,
                    vehicleConfigurationsWork
                )
            ).enqueue()
    }

    companion object {
        /**
         * The same key is used to write the input data and to read the output data.
         */
        const val OPERATION = "OPERATION"
    }
}
