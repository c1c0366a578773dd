package com.pelravik.mpesa.bireporting

import com.pelravik.mpesa.bireporting.logger.IBIReportLogger
import com.pelravik.mpesa.bireporting.nontransactional.BIType
import com.pelravik.mpesa.bireporting.providers.IBIReporting
import com.pelravik.mpesa.bireporting.providers.analytics.BIReportingAnalyticsProvider
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.pelravik.mpesa.bireporting.network.SendBIReportsWorker
import com.pelravik.mpesa.bireporting.nontransactional.BIEvent
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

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
        if (status.isNotReady) return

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

    /**
     * Saves a non-transaction event when the provider supports it, under the event's own identity
     * (e.g. a customer before any operator is logged in) or else the provider's.
     */
    fun reportNonTransactionBIEvent(nonTransactionEvent: ReportEvent) {
        if (status.isNotReady) return
        val event = nonTransactionEvent as? ReportEvent.NonTransactionEvent ?: run {
            reportLogger.logWarning("$nonTransactionEvent is not a non-transaction event")
            return
        }
        if (!isNonTransactionSupported(event)) {
            reportLogger.logDebug("Non-transaction event not supported: $event")
            return
        }
        val parameters = event.toBIParameters().toMutableList()
        addDefaultParameters(parameters)
        saveEvent(event.eventName.value, parameters, event.customer ?: biReporting.getIdentity())
    }

    /** Reports a transaction the user confirmed, with what is known of it at that moment. */
    fun transactionConfirmed(reportData: TransactionReportData) {
        if (status.isNotReady) return
        val parameters = mutableListOf<BIType>(
            BIType.Currency(reportData.currency),
            BIType.NameResolution(reportData.nameResolutionType),
        )
        if (!reportData.amount.isNaN()) parameters.add(BIType.Amount(reportData.amount.toString()))
        if (!reportData.charge.isNaN()) parameters.add(BIType.Custom(PARAMETER_CHARGE, reportData.charge.toString()))
        reportData.userType?.let { parameters.add(BIType.UserType(it)) }
        addDefaultParameters(parameters)
        saveEvent(EventName.EVENT_TRANSACTION.value, parameters)
    }

    /** Reports [event] to BI and analytics from [scope], off the caller's thread. */
    fun log(event: ReportEvent, scope: CoroutineScope) {
        scope.launch(dispatcher) {
            reportBIEvent(event)
            reportNonTransactionBIEvent(event)
        }
    }

    /** Every event carries the session it was reported in. */
    private fun addDefaultParameters(parameters: MutableList<BIType>) {
        parameters.add(BIType.Custom(PARAMETER_SESSION_ID, sessionId))
    }

    private fun saveEvent(
        eventType: String,
        parameters: List<BIType>,
        identity: Identity = biReporting.getIdentity(),
    ) {
        CoroutineScope(dispatcher).launch {
            saveEventState(eventType, parameters, identity)
        }
    }

       /**
     * To store event and its data in the database
     * @param eventType the type of the event being stored.
     * @param biEvent the BI event data to save in the database.
     * @param identity to know the flow operator or a user. first operator/shop profile activity, secondly the user transaction activity.
     */


    private suspend fun saveEventState(
        eventType: String,
        biEvent: List<BIType>,
        identity: Identity
    ) {
        // Every successful save is followed by starting the send worker, so events are not held
        // back until a later batch.
        biReporting.saveBIEvent(buildBIEvent(eventType,  biEvent, identity)) {
            sendBIEvents()
        }
    }

    /**
     * @return whether the provider supports the given non-transaction event
     */
    private fun isNonTransactionSupported(reportEvent: ReportEvent) =
        biReporting.isNonTransactionEventSupported(reportEvent)

    private fun isTransactionSupported(reportEvent: ReportEvent) =
        biReporting.isTransactionEventSupported(reportEvent)

    private fun buildBIEvent(
        eventType: String,
        biEvent: List<BIType>,
        identity: Identity,
    ): BIEvent {
        val biEventObject: BIEvent
        // For a User, only msisdn and userType are passed, so the operator fields keep the
        // IdentityDetails defaults.
        val (operatorId,  shortCode, msisdn, userType, operatorProfile) =
            when (identity) {
                is Identity.Operator ->
                    IdentityDetails(identity.operatorId, identity.shortCode, identity.msisdn, identity.userType, identity.operatorProfile)
                is Identity.User ->
                    IdentityDetails(
                        msisdn = identity.msisdn,
                        userType = identity.userType,
                    )
            }
        // The locale only picks the calendar. The instant is always the current time, and the
        // provider does the ISO 8601 formatting.
        val dateTimeValue: String = biReporting.supportIso8601Format(
            Calendar.getInstance(
                Locale(timeStampLocale)
            ).time
        )

        biEventObject = BIEvent(
            launchID = sessionId,
            msisdn = msisdn,
            userType = userType,
            operatorId = operatorId,
            shortCode = shortCode,
            operatorProfile = operatorProfile,
            timestamp = dateTimeValue,
            name = eventType,
            parameters = biEvent
        )
        return biEventObject

    }

    /**
     * Starts the worker that sends the stored BI reports.
     */
    fun sendBIEvents() {
        SendBIReportsWorker.run()
    }

    /**
     * Sends the stored [com.pelravik.mpesa.bireporting.nontransactional.BIEvent] items to the server.
     * @return Boolean result reported by the provider
     */
    suspend fun sendEventsToServer() =
        biReporting.sendEventsToServer()

    /**
     * Sends the stored [com.pelravik.mpesa.bireporting.nontransactional.BIEvent] items to the server without a result.
     */
    suspend fun sendEventsToServerWithoutResponse() =
        biReporting.sendEventsToServerWithoutResponse()

    /** The identity fields an event is stored with; a user has no operator fields. */
    private data class IdentityDetails(
        val operatorId: String? = null,
        val shortCode: String? = null,
        val msisdn: String? = null,
        val userType: String? = null,
        val operatorProfile: String? = null,
    )

    companion object {
        internal lateinit var logger: IBIReportLogger

        private const val PARAMETER_SESSION_ID = "SessionId"
        private const val PARAMETER_CHARGE = "Charge"
    }
}
