/*
 * Contract for reporting exceptions and free-text messages to a remote log.
 */
package com.pelravik.mpesa.analytics.remotelogger

interface RemoteLogger {
    fun remoteLogException(throwable: Throwable)
    fun remoteLogMessage(message: String)
}
