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

        notificationRepository.getNotificationsSummary()
            .onStart {
        }.collect {
                it.foldSuspend(
                    onError = {
                        // Let's evaluate if worker should be retried or abandoned
                        workerErrorHandler.decideWorkerErrorHandler(
                            errorCode = it.responseCode,
                            workerTag = WORK_NAME,
                            appContext = appContext,
                            retryInterval = RetryInterval.Max,
                            minRetrySteps = 5 // Minimum retry intervals
                        )
                    },
                    onSuccess = {
                        // Update notification summary counts and store them in shared prefs
                        appContext.setValue(
                            APPLICATION_SHARED_PREFERENCES_KEY,
                            NOTIFICATIONS_SUMMARY_COUNT_KEY,
                            it.notificationsSummaryResponse.unreadMessages
                        )
                        appContext.setValue(
                            APPLICATION_SHARED_PREFERENCES_KEY,
                            NOTIFICATIONS_SUMMARY_RECENT_COUNT_KEY,
                            it.notificationsSummaryResponse.recentMessages
                        )
                        appContext.setValue(
                            APPLICATION_SHARED_PREFERENCES_KEY,
                            NOTIFICATIONS_SUMMARY_LAST_UPDATED_TIME_KEY,
                            getCurrentTimeStamp()
                        )
                    }
                )
            }
        return Result.success()
    }


    public companion object {
        public const val WORK_NAME: String = "GetNotificationsSummaryCoroutineWorker"
    }
}
