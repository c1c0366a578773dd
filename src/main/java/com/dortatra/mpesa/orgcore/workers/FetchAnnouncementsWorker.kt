/*
 * Runs one background fetch of an organisation's announcements for an operator through
 * WorkManager. The static run builds the input Data with the short code and the operator, then
 * enqueues it as unique work. WorkManager later calls doWork, which reads the same two keys back
 * and checks them, then times the repository call with a trace event and turns its Boolean into a
 * Result. The keys written in run and read in doWork must stay the same constants.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.obsarix.shared.extensions.getParcelable
import com.obsarix.shared.extensions.putParcelable
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Fetches the announcements of the organisation [DATA_SHORT_CODE] for the operator [DATA_OPERATOR] after login and
 * stores them, through [AnnouncementsRepository].
 */
class FetchAnnouncementsWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved from Koin lazily on first access, which happens inside doWork.
     */
    private val announcementsRepository: AnnouncementsRepository by inject()

    override suspend fun doWork(): Result {
        // The as? cast turns a missing value, or a value of another type, into null.
        val operator = inputData.getParcelable(DATA_OPERATOR) as? Operator
        val shortCode = inputData.getString(DATA_SHORT_CODE) ?: ""

        // A missing operator or empty short code fails at once, without calling the repository.
        operator ?: return Result.failure()
        if (shortCode.isEmpty()) return Result.failure()

        Trace.startEvent(TraceEvent.FetchAnnouncements())

        val fetched = announcementsRepository.fetchAnnouncements(shortCode, operator)
        L.d("Announcements fetched from worker, was it successful?=[$fetched]")

        Trace.stopEvent(TraceEvent.FetchAnnouncements())

        // A stop request seen after the call gives failure even when fetched is true, so only a
        // completed, successful fetch returns success.
        return if (isStopped || !fetched) Result.failure() else Result.success()
    }

    companion object : KoinComponent {

        const val WORK_NAME = "AnnouncementsWorker"
        const val DATA_SHORT_CODE = "DATA_SHORT_CODE"
        const val DATA_OPERATOR = "DATA_OPERATOR"

        fun run(operator: Operator, shortCode: String) {

            L.d("Announcements request Worker")

            val data = workDataOf(
                DATA_SHORT_CODE to shortCode
            )
            // Data keeps only primitive and string values, so the operator goes in through the
            // putParcelable extension after workDataOf.
            data.putParcelable(DATA_OPERATOR, operator)

            val workRequest = OneTimeWorkRequest.Builder(
                FetchAnnouncementsWorker::class.java
            ).setInputData(data)
                .addTag(WORK_NAME)
                .build()

            // REPLACE cancels any queued or running announcements fetch, so only the latest operator is used.
            get<WorkManager>().enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
