package com.pelravik.mpesa.bireporting.providers

import com.pelravik.mpesa.bireporting.Identity
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.BIEvent
import java.util.Date

/**
 * sendEventsToServerWithoutResponse defaults to doing nothing, so an implementation has to
 * override it before that path sends anything.
 */
interface IBIReporting {


    /**
     * The purpose of this function is to add information on how to send all the BIEvents
     * stored in the database to the server
     */
    suspend fun sendEventsToServer(): Boolean

    /**
     * The purpose of this function is to add information on how to send all the BIEvents
     * stored in the database to the server without waiting for a result
     */
    suspend fun sendEventsToServerWithoutResponse() = Unit

    /**
     * Api Identity credentials.
     */
    fun getIdentity(): Identity
    fun maxDatabaseEvents():Int
    fun intervalToSendEvents():Int
    /**
     * @param [biEvent] : BIEvent to be saved in the database
     * @param [needsToSendReports] : lambda to be invoked to initiate report sending action.
     */
    suspend fun saveBIEvent(biEvent: BIEvent, needsToSendReports: () -> Unit)

    /**
     * Check if the transaction event
     * from [event] is supported.
     *
     */
    fun isTransactionEventSupported(event: ReportEvent): Boolean

    /**
     * Check if the non-transaction event
     * from [event] is supported.
     */
    fun isNonTransactionEventSupported(event: ReportEvent): Boolean

    /**
     * Add manufacturer to start of device model unless both are the same
     */
    fun getDeviceName(manufacturer: String, model: String): String {
        // Only a whole-string, case-insensitive match drops the prefix: ("Google", "Pixel 7")
        // gives "Google Pixel 7", and ("Samsung", "samsung") gives "samsung". A model that merely
        // starts with the manufacturer still gets it prepended.
        return if (!model.equals(manufacturer, ignoreCase = true)) "$manufacturer $model" else model
    }

    /**
     * Get ISO date and time format
     * from [time].
     */
    fun supportIso8601Format(time: Date): String
}
