/*
 * Fetches overdraw information for an operator and a short code in the background. run() packs the
 * short code, the encrypted pin and the operator into the request's input Data and enqueues the
 * request as unique work. doWork reads them back and fails early when the operator is missing or
 * the short code is empty. Otherwise it asks OverdrawRepository and maps the returned result to
 * WorkManager success or failure.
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
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class FetchBiasharaInfoWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    private val overdrawRepository: OverdrawRepository by inject()

    override suspend fun doWork(): Result {
        // The safe cast yields null when the operator entry is absent or of another type, and the
        // check below turns that into failure.
        val operator = inputData.getParcelable(DATA_OPERATOR) as? Operator
        val shortCode = inputData.getString(DATA_SHORT_CODE) ?: ""
        // An absent pin becomes an empty string and is passed to the repository without any check.
        val pin = inputData.getString(DATA_PIN) ?: ""

        Trace.startEvent(TraceEvent.BiashareInfoRequestProcess())

        operator ?: return Result.failure()
        if (shortCode.isEmpty()) return Result.failure()

        operator.let { op ->

            val result = overdrawRepository.requestOverdrawInformation(op, shortCode, pin)
            L.d("Received biasharaInformation=[${result.data}] from worker, was it successful?=[${result.isSuccess}]")


            Trace.stopEvent(TraceEvent.BiashareInfoRequestProcess())

            // Failure also covers a worker that was stopped while the request ran and a successful
            // result with no data, for example isSuccess true with null data.
            return if (isStopped || !result.isSuccess || result.data == null)
                Result.failure()
            else
                Result.success()
        }
    }


    companion object : KoinComponent {

        const val WORK_NAME = "BiasharaWorker"
        const val DATA_SHORT_CODE = "DATA_SHORT_CODE"
        const val DATA_PIN = "DATA_PIN"
        const val DATA_OPERATOR = "DATA_OPERATOR"
        fun run(operator: Operator, shortCode: String, encryptedPin: String) {

            L.d("Biashara will be done via Worker")

            val data = workDataOf(
                DATA_SHORT_CODE to shortCode,
                DATA_PIN to encryptedPin
            )
            // Written under DATA_OPERATOR with the shared extension, so doWork's getParcelable
            // reads it back by the same key.
            data.putParcelable(DATA_OPERATOR, operator)


            val workRequest = OneTimeWorkRequest.Builder(
                FetchBiasharaInfoWorker::class.java
            ).setInputData(data)
                .addTag(WORK_NAME)
                .build()

            // REPLACE drops any earlier pending request, so only the latest operator, short code
            // and pin are fetched.
            get<WorkManager>()
                .enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }
}
