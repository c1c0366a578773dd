/*
 * Sends the BI reporting library's debug and warning messages to the app's L logger, one call
 * each, passing along any throwable.
 */
package com.pelravik.mpesa.orgapp.bireporting

import com.pelravik.mpesa.bireporting.logger.IBIReportLogger
import com.pelravik.mpesa.logging.L

class Logger: IBIReportLogger {
    override fun logDebug(message: String) = L.d(message)

    override fun logWarning(message: String, throwable: Throwable) {
        L.w(message, throwable)
    }

    override fun logWarning(message: String) {
        L.w(message)
    }
}
