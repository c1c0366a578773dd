/*
 * Holds the current CorrelationData, starting from the one passed in, or from a new NONE journey
 * with a fresh id when none is given. It saves that object into a Bundle under a fixed key and
 * restores it from the same key. When the Bundle has nothing under the key, it keeps the current
 * object and reports through remoteLogger. resetCorrelationId keeps the journey but swaps in a new
 * instance, which draws a new random id.
 */
package com.obsarix.transactions.correlationdata

import android.os.Build
import android.os.Bundle
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L

/**
 *
 * Manager to provide an instance whenever required
 */
class CorrelationDataProvider(correlationData: CorrelationData? = null, private val remoteLogger: RemoteLogger) {

    /**
     * Current correlation data
     */
    @get:JvmName("currentCorrelationData")
    var correlationData: CorrelationData
        /**
         * Only this class replaces the value. The JVM getter is renamed to currentCorrelationData
         * so that it does not clash with the explicit getCorrelationData() below.
         */
        private set

    /** The current correlation data, for the callers that ask for it with a call. */
    fun getCorrelationData(): CorrelationData = correlationData

    init {

        // A null argument yields a NONE journey with a newly generated id.
        val corrData =
            correlationData ?: CorrelationData(
                UserJourney.NONE
            )

        L.v("Correlation Data generation: Provided correlation data: $correlationData | Generated CorrelationData=$corrData")

        this.correlationData = corrData
    }

    /**
     * Save correlation data instance
     *
     * @param savedInstanceState
     */
    fun saveCorrelationDataInstance(savedInstanceState: Bundle) {
        // Save the user's current correlation data
        savedInstanceState.putParcelable(
            "CORRELATION_DATA_KEY",
            correlationData
        )
    }

    /**
     * Restore correlation data instance
     *
     * @param savedInstanceState
     */
    fun restoreCorrelationDataInstance(savedInstanceState: Bundle) {

        // Below Android 13 the typed getParcelable overload does not exist, so the older untyped
        // one is used.
        val correlDataFromBundle = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable<CorrelationData>("CORRELATION_DATA_KEY")
        } else {
            savedInstanceState.getParcelable("CORRELATION_DATA_KEY", CorrelationData::class.java)
        }

        // A missing entry keeps the data from construction or the last change instead of failing,
        // and the miss is reported both as an exception and as a message.
        if (correlDataFromBundle == null) {
            L.e("Correlation could not be retrieved. Continuing with new correlationId...")
            remoteLogger.remoteLogException(CorrelationException("CorrelationId Parcelable Exception"))
            remoteLogger.remoteLogMessage(
                "CorrelationId could not be retrieved successfully - continuing with newly generated correlation: $correlationData"
            )
        } else {
            correlationData = correlDataFromBundle
        }
    }

    fun resetCorrelationId() {
        // A new instance is built because only construction draws a fresh UUID, and userJourney is
        // carried over.
        val newCorrelationData =
            CorrelationData(correlationData.userJourney)
        L.v("ResetCorrelationId correlationData=$newCorrelationData")
        correlationData = newCorrelationData
    }

    companion object
}
