/*
 * Storage logging contract: verbose, debug and error levels, with an optional throwable.
 */
package com.dortatra.mpesa.storage

interface StorageLogger{
    fun v(message: String)
    fun d(message: String)
    fun e(message: String, throwable: Throwable?)
}
