/*
 * Contract for a logger that takes either a plain text message or an Exception.
 */
package com.dortatra.mpesa.orgstorage

interface OrgOnlineLogger {
    fun log(message: String)

    fun logException(exception: Exception)
}
