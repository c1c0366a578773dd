package com.dortatra.mpesa.orgcore.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.obsarix.worker.WorkerErrorHandler
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsRepository

import kotlinx.coroutines.flow.onStart

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

public class GetNotificationsSummaryCoroutineWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    /*
     * Lazy injection of the repository and worker error handler.
     */
    private val notificationRepository: OrgNotificationsRepository by inject<OrgNotificationsRepository>()
    private val workerErrorHandler: WorkerErrorHandler by inject<WorkerErrorHandler>()

    override suspend fun doWork(): Result {
        L.v("GetNotificationsSummaryCoroutineWorker running")
        var result: Result = Result.success()

        notificationRepository.getNotificationsSummary()
            .onStart {
        }.collect {
                it.foldSuspend(
                    onError = { errorType ->
                        // The error goes to the worker error handler; the chained notifications
                        // worker is marked failed with this one
                        workerErrorHandler.handleError(context = appContext, errorType = errorType)
                        result = Result.failure()
                    },
                    onSuccess = { summary ->
                        // The server's notifications version is kept, so the notifications
                        // worker knows whether the stored notifications are outdated
                        notificationRepository.saveNotificationServerVersion(summary.version)
                    }
                )
            }
        return result
    }


    public companion object {
        public const val WORK_NAME: String = "GetNotificationsSummaryCoroutineWorker"
    }
}
