/*
 * Schedules and performs a one-off background sync of notifications with the server. The
 * companion's run() enqueues this worker as unique work under WORK_NAME, and WorkManager later
 * calls doWork(), which syncs through the injected repository on the IO dispatcher inside a trace
 * event.
 */
package com.obsarix.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.obsarix.notifications.NotificationsRepository
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsCoroutinesWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params),
    KoinComponent {

    private val notificationsRepository: NotificationsRepository by inject()

    companion object : KoinComponent {

        const val WORK_NAME = "NotificationsCoroutinesWorker"

        fun run() {

            // Koin resolves this lazily, on its first use below, through the companion's
            // KoinComponent.
            val workManager by inject<WorkManager>()

            val oneTimeWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<NotificationsCoroutinesWorker>()
                    .addTag(WORK_NAME)
                    .build()

            // With KEEP, calling run() while a request of this name is still pending or running
            // leaves that request in place and drops the new one.
            val continuation = workManager.beginUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                oneTimeWorkRequest
            )

            continuation.enqueue()
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Trace.startEvent(TraceEvent.NotificationRequestProcess())

            notificationsRepository.syncNotificationsWithServer(NotificationsRepository.SyncMode.AFTER_LOGIN)

            Trace.stopEvent(TraceEvent.NotificationRequestProcess())
            Result.success()
        }
    }
}
