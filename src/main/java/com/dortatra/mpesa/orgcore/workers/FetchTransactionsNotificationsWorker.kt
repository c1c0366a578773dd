/*
 * Runs a WorkManager coroutine job that asks the org transactions notifications repository to
 * request notifications for an operator, short code and MSISDN, bracketed by a trace event. The
 * companion's run packs the three values into input data under the DATA_ keys and enqueues one
 * unique job. doWork reads them back under the same keys.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.orgcore.transactionsnotifications.OrgTransactionsNotificationsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class FetchTransactionsNotificationsWorker (appContext: Context,
                                            params: WorkerParameters) :
        CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved lazily through Koin on first use inside doWork.
     */
    private val repository: OrgTransactionsNotificationsRepository by inject()

    override suspend fun doWork(): Result {
        // Missing keys fall back to empty strings, so the repository is still called instead of
        // the work failing.
        val operator = inputData.getString(DATA_OPERATOR_ID) ?: ""
        val shortCode = inputData.getString(DATA_SHORT_CODE) ?: ""
        val msisdn = inputData.getString(DATA_MSISDN) ?: ""

        Trace.startEvent(TraceEvent.TransactionNotificationsRequestProcess())

        repository.requestTransactionsNotifications(operator, shortCode, msisdn)

        Trace.stopEvent(TraceEvent.TransactionNotificationsRequestProcess())
        // Success is reported whenever the repository call returns without throwing.
        return Result.success()
    }

    companion object : KoinComponent {

        const val WORK_NAME = "TransactionsNotificationsWorker"

        const val DATA_OPERATOR_ID = "DATA_OPERATOR"
        const val DATA_SHORT_CODE = "DATA_SHORT_CODE"
        const val DATA_MSISDN = "DATA_MSISDN"

        fun run(operatorId: String, shortCode: String, msisdn: String) {
            // start worker
            L.d("Transactions Notifications request Worker")

            val request = OneTimeWorkRequestBuilder<FetchTransactionsNotificationsWorker>()
                    .setInputData(workDataOf(
                            Pair(DATA_OPERATOR_ID, operatorId),
                            Pair(DATA_SHORT_CODE, shortCode),
                            Pair(DATA_MSISDN, msisdn)))
                    .addTag(WORK_NAME)
                    .build()

            // REPLACE cancels any pending or running job under WORK_NAME, so only the values from
            // the latest run call are processed.
            get<WorkManager>().enqueueUniqueWork(WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    request)
        }
    }
}
