/*
 * Runs the automatic settlement status check as background work. The companion's run() builds a
 * one-time request for this worker and enqueues it as unique work. WorkManager later creates the
 * worker, and its doWork calls the repository check once and returns success when that call
 * returns.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class FetchAutomaticSettlementsStatusWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first use inside doWork, so Koin must be started before the
     * work executes.
     */
    private val automaticSettlementsRepository: AutomaticSettlementsRepository by inject()

    override suspend fun doWork(): Result {

        automaticSettlementsRepository.checkAutomaticSettlementStatus()

        return Result.success()
    }

    /**
     * This is a KoinComponent so that run() can fetch WorkManager from the Koin graph and needs no
     * Context.
     */
    companion object : KoinComponent {

        const val WORK_NAME = "AutomaticSettlementsStatusWorker"

        fun run() {


            val workRequest = OneTimeWorkRequest.Builder(
                FetchAutomaticSettlementsStatusWorker::class.java
            )
                .addTag(WORK_NAME)
                .build()

            // REPLACE cancels any queued or running request under WORK_NAME; a cancelled check's fetch
            // still ends, but the repository keeps only the newest check's result.
            get<WorkManager>()
                .enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }
}
