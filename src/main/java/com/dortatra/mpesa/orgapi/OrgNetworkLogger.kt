/*
 * Logging contract that OrgNetworkLoggerAdapter wraps to act as the networking layer's
 * NetworkLogger; both tagged overloads also take vararg arguments.
 */
package com.dortatra.mpesa.orgapi

/**
 * Org-facing logger interface for networking layer
 */
interface OrgNetworkLogger {

    fun v(tag: String, message: String, vararg args: Any?)

    fun d(message: String)

    fun e(message: String)

    fun e(message: String, throwable: Throwable)

    fun e(tag: String, message: String, throwable: Throwable, vararg args: Any?)

}
