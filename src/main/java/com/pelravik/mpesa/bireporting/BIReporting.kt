package com.pelravik.mpesa.bireporting

import com.pelravik.mpesa.bireporting.logger.IBIReportLogger
import com.pelravik.mpesa.bireporting.nontransactional.BIType
import com.pelravik.mpesa.bireporting.providers.IBIReporting
import com.pelravik.mpesa.bireporting.providers.analytics.BIReportingAnalyticsProvider
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class BIReporting(
    private val analyticsProvider: BIReportingAnalyticsProvider,
    biReportingProvider: IBIReporting,
    private val reportLogger: IBIReportLogger,
) {
    private lateinit var timeStampLocale: String
    private lateinit var sessionId: String

    private var status: BIReportingStatus = BIReportingStatus.IDLE
    private lateinit var dispatcher: ExecutorCoroutineDispatcher

    private var biReporting: IBIReporting = biReportingProvider

    fun init(timeStampLocale: String) {
        val dispatcher = Executors.newFixedThreadPool(1)
        this.dispatcher = dispatcher.asCoroutineDispatcher()
        logger = reportLogger
        this.timeStampLocale = timeStampLocale
        // Every init starts a new session with an upper-case random id.
        sessionId = UUID.randomUUID().toString().uppercase(Locale.getDefault())
        status = BIReportingStatus.READY
    }

    fun reportBIEvent(event: ReportEvent) {
        analyticsProvider.reportEvent(event)
    }

    @Suppress("SpellCheckingInspection")
    fun reportBIPreValidation(
        transactionType: String,
        transactionStatus: TransactionStatusType,
        extraParameters: List<BIType>? = null
    ) {
        if (status.isNotReady()) return

        val parameters = mutableListOf<BIType>(
            BIType.Transaction(
                transactionType
            )
        )
        val isSuccessful = transactionStatus !is TransactionStatusType.Failed
        if (!isSuccessful) {
            parameters.add(
                BIType.ErrorReason(
                    (transactionStatus as TransactionStatusType.Failed)
                        .toDescription()
                )
            )
        }

        extraParameters?.let { parameters.addAll(it) }
        addDefaultParameters(parameters)
        saveEvent(
            (if (!isSuccessful) EventName.EVENT_PRE_VALIDATION_ERROR else EventName.EVENT_PRE_VALIDATION_SUCCESS).value,
            parameters
        )
    }

    companion object {
        internal lateinit var logger: IBIReportLogger
    }
}
