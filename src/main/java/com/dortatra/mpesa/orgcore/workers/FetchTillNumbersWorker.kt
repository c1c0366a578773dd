/*
 * Requests till numbers for an operator id and a short code in the background. run() stores both
 * values in the request's input Data and enqueues the request as unique work. doWork reads them
 * back and calls requestTillNumbers between a trace start and a trace stop.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.orgcore.organization.tillnumbers.TillNumbersRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class FetchTillNumbersWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    private val tillNumbersRepository: TillNumbersRepository by inject()

    override suspend fun doWork(): Result {

        // Missing values default to empty strings and are sent on without any check, so nothing
        // here rejects an empty short code.
        val operatorId = inputData.getString(DATA_OPERATOR_ID) ?: ""
        val shortCode = inputData.getString(DATA_SHORT_CODE) ?: ""

        Trace.startEvent(TraceEvent.FetchTillNumbers())

        tillNumbersRepository.requestTillNumbers(operatorId, shortCode)

        Trace.stopEvent(TraceEvent.FetchTillNumbers())

        // Success is returned whatever the repository did, so WorkManager never retries this
        // request.
        return Result.success()
    }

    companion object : KoinComponent {

        const val WORK_NAME = "TillNumbersWorker"
        /**
         * The key reads DATA_OPERATOR but carries only the operator id string.
         */
        const val DATA_OPERATOR_ID = "DATA_OPERATOR"
        const val DATA_SHORT_CODE = "DATA_SHORT_CODE"

        fun run(
            operatorId: String,
            shortCode: String
        ) {

            L.d("Till Numbers request Worker")

            val data = workDataOf(
                DATA_OPERATOR_ID to operatorId,
                DATA_SHORT_CODE to shortCode
            )

            val workRequest = OneTimeWorkRequest.Builder(
                FetchTillNumbersWorker::class.java
            ).setInputData(data)
                .addTag(WORK_NAME)
                .build()

            // REPLACE cancels a request that is still pending, so the most recent operator id and
            // short code win.
            get<WorkManager>().enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
