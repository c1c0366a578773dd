package com.pelravik.mpesa.bireporting

import android.content.Context
import com.pelravik.mpesa.bireporting.logger.IBIReportLogger
import com.pelravik.mpesa.bireporting.network.SendBIReportsWorker
import com.pelravik.mpesa.bireporting.nontransactional.BIEvent
import com.pelravik.mpesa.bireporting.nontransactional.BIType
import com.pelravik.mpesa.bireporting.providers.IBIReporting
import com.pelravik.mpesa.bireporting.providers.analytics.BIReportingAnalyticsProvider
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class BIReporting private constructor(
    builder: Builder
) {

    private lateinit var featureType: String
    private lateinit var locale: String

    private var status: BIReportingStatus
    private var provider: IBIReporting
    private val logger: IBIReportLogger
    private lateinit var analyticsProvider: BIReportingAnalyticsProvider

    /**
     * Features the SDK supports.
     */
    enum class BIReportingFeatures {
        SAVE_TRANSACTION_MEMORY
    }

    data class Builder(
        var featureType: String? = null,
        var startTimeInMillis: Long? = null,
        var endTimeInMillis: Long? = null,
        var status: BIReportingStatus? = null,
        var provider: IBIReporting? = null,
        var logger: IBIReportLogger? = null,
        var analyticsProvider: BIReportingAnalyticsProvider? = null

    ) {
        fun featureType(additionalDetails: String) = apply { this.featureType = additionalDetails }
        fun startTimeInMillis(startTimeInMillis: Long) =
            apply { this.startTimeInMillis = startTimeInMillis }

        fun endTimeInMillis(endTimeInMillis: Long) = apply { this.endTimeInMillis = endTimeInMillis }
        fun status(status: BIReportingStatus) = apply { this.status = status }
        fun locale(locale: String) = apply { this.locale = locale }
        fun logger(logger: IBIReportLogger) = apply { this.logger = logger }
        fun sendTransactionTimeInMillis(sendTransactionTimeInMillis: Long) =
            apply { this.sendTransactionTimeInMillis = sendTransactionTimeInMillis }

        var sendTransactionTimeInMillis: Long? = null
        var locale: String? = null

        fun provider(
            featuresAndStops: HashMap<BIReportingFeatures, Boolean>,
            context: Context,
            options: IApiOptions,
            dialog: IDialog<Any>? = null,
            hashing: ISignature? = null
        ) = apply {
            this.provider = Provider(options, hashing, dialog, context, featuresAndStops)
            // Only this overload installs a logger. After provider(context, module), logger() must
            // still be called, or building throws "Logger is required".
            this.logger = ExceptionsLogger(context)
        }

        /**
         * Turns the automated sending on; the passed values are not used.
         */
        fun status(vararg status: BIReportingStatus) =
                apply {
                    // A single-argument call resolves to the non-vararg overload, so only calls
                    // with zero or several arguments reach this one. Any of those turns sending
                    // ON, even status(OFF, OFF).
                    this.status = BIReportingStatus.ON
                }


        /**
         * optional to pass the start and end time of your transaction.
         */
        fun transactionTime(startTimeInMillis: Long? = 0L, endTimeInMillis: Long? = 0L) = apply {
            // Omitted arguments become 0L, while an explicit null clears the stored time.
            this.startTimeInMillis = startTimeInMillis
            this.endTimeInMillis = endTimeInMillis
        }


        /**
         * Sets a provider built from the given context and module.
         */
        fun provider(
                context: Context,
                module: Module?
        ) =
                apply {
                    provider = Provider(context,module)
                }

        /**
         * This writes the same field as sendTransactionTimeInMillis, so the last of the two calls
         * wins.
         */
        fun sendTransactionTimeInSecond(sendTransactionTimeOut: Long) =
            apply { this.sendTransactionTimeInMillis = TimeUnit.SECONDS.toMillis(sendTransactionTimeOut) }
    }

    init {
        // featureType stays uninitialized when the builder has none, and buildBIEvent then throws
        // on reading it. Set featureType before any event is saved.
        builder.featureType?.let { featureType = it }
        logger = builder.logger ?: throw Exception("Logger is required")
        provider = builder.provider ?: throw Exception("Provider is required")
        status = builder.status ?: BIReportingStatus.OFF
        // The fallback is the device language code, which buildBIEvent turns back into a Locale.
        locale = builder.locale ?: Locale.getDefault().language
        // The stored value is held and scheduled as milliseconds, whichever setter wrote it. Scheduling only
        // happens when status is ON and a time was set, so a time on its own never schedules
        // anything.
        if (this.status == BIReportingStatus.ON && builder.sendTransactionTimeInMillis != null) provider.scheduleSend(
            builder.sendTransactionTimeInMillis!!,
            TimeUnit.MILLISECONDS
        )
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
        provider.saveBIEvent(buildBIEvent(eventType,  biEvent, identity)) {
            sendBIEvents()
        }
    }

    /**
     * @return whether the provider supports the given non-transaction event
     */
    private fun isNonTransactionSupported(reportEvent: ReportEvent) =
        provider.isNonTransactionEventSupported(reportEvent)

    private fun isTransactionSupported(reportEvent: ReportEvent) =
        provider.isTransactionEventSupported(reportEvent)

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
        val dateTimeValue: String = provider.supportIso8601Format(
            Calendar.getInstance(
                Locale(locale)
            ).time
        )

        biEventObject = BIEvent(
            featureType = featureType,
            mobileNumber = msisdn,
            userType = userType,
            operatorId = operatorId,
            userShortCode = shortCode,
            operatorProfile = operatorProfile,
            dateTime = dateTimeValue,
            eventType = eventType,
            eventData = biEvent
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
        provider.sendEventsToServer()

    /**
     * Sends the stored [com.pelravik.mpesa.bireporting.nontransactional.BIEvent] items to the server without a result.
     */
    suspend fun sendEventsToServerWithoutResponse() =
        provider.sendEventsToServerWithoutResponse()

}

sealed class BIReportingStatus {
    object ON : BIReportingStatus()
    object OFF : BIReportingStatus()
}
