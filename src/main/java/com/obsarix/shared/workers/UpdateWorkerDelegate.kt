/*
 * Re-enqueues the popular business update job only when earlier work under its name finished with
 * failure. The request is tagged with the same name and started as unique work that replaces any
 * existing chain.
 */
package com.obsarix.shared.workers

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.obsarix.shared.extensions.didWorkFinishWithFailure

open class UpdateWorkerDelegate {

    open fun runWorkers(workManager: WorkManager) {
        // When the failure check returns false, no request is built and nothing is enqueued.
        if (workManager.didWorkFinishWithFailure(PopularBusinessUpdateCoroutineWorker.WORK_NAME)) {
            OneTimeWorkRequestBuilder<PopularBusinessUpdateCoroutineWorker>()
                .addTag(PopularBusinessUpdateCoroutineWorker.WORK_NAME)
                .build().also {
                    workManager.beginUniqueWork(
                        PopularBusinessUpdateCoroutineWorker.WORK_NAME,
                        ExistingWorkPolicy.REPLACE, it
                    ).enqueue()
                }
        }
    }
}
