/*
 * Forwards storage log messages to Android's Log at info level.
 */
package com.dortatra.mpesa.orgstorage

import android.util.Log

/**
 * Logging of the storage under a tag of its own.
 */
object KLog {

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
