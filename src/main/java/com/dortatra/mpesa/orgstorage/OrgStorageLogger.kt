/*
 * Logging contract with debug, verbose, warning and error calls, plus separate remote calls for a
 * Throwable or a message.
 */
package com.dortatra.mpesa.orgstorage

interface OrgStorageLogger {
    fun d(message: String)

    fun d(tag: String, message: String)

    fun e(message: String, throwable: Throwable)

    fun remoteLogException(throwable: Throwable)

    fun remoteLogMessage(message: String)

    fun v(message: String)

    fun w(tag: String, message: String)
}
