/*
 * Runs BIReporting's upload of events to the server as a background WorkManager job. Calling run()
 * enqueues a one-time request under a fixed unique name. When the job executes, the worker gets
 * BIReporting from Koin.
 */
package com.pelravik.mpesa.bireporting.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pelravik.mpesa.bireporting.BIReporting
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SendBIReportsWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    private val biReporting: BIReporting by inject()

    override suspend fun doWork(): Result {

        // Send the events to the server
        biReporting.sendEventsToServer()

        // Success is returned whenever sendEventsToServer returns normally.
        return Result.success()
    }

    companion object : KoinComponent {
        fun run() {

            val request = OneTimeWorkRequestBuilder<SendBIReportsWorker>()
                .setInputData(
                    workDataOf()
                ).build()

            // WorkManager must be registered in Koin's root scope before run() is called.
            val wm = getKoin().scopeRegistry.rootScope.get<WorkManager>()
            // REPLACE cancels any pending or running job with this name, so repeated calls keep
            // only the newest.
            wm.enqueueUniqueWork("SendBIReportsWorker", ExistingWorkPolicy.REPLACE, request)

        }
    }
}
