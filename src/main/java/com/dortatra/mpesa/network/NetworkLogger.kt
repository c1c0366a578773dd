/*
 * Logging sink for the network layer: debug, verbose, and error lines with or without a tag and
 * throwable.
 */
package com.dortatra.mpesa.network

interface NetworkLogger {
    fun d(message: String)
    fun e(message: String)
    fun e(tag: String, message: String, throwable: Throwable, vararg args: Any?)
    fun e(message: String, throwable: Throwable)
    fun v(tag: String, message: String, vararg args: Any?)
}
