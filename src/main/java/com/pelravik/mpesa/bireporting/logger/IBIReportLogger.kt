/*
 * Logging contract for reporting code: debug messages and warnings, optionally with a throwable.
 */
package com.pelravik.mpesa.bireporting.logger

interface IBIReportLogger {
    fun logDebug(message: String)
    fun logWarning(message: String)
    fun logWarning(message: String, throwable: Throwable)
}
