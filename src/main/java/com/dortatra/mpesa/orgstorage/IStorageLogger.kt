/*
 * Callback contract through which the storage reports log lines and the opening and closing of its
 * database.
 */
package com.dortatra.mpesa.orgstorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Receives the storage's log lines and is told when its database is opened and closed.
 */
interface IStorageLogger {

    /** Scope the logger launches its work in. */
    val coroutineScope: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun log(msg: String)

    fun dbOpened()

    fun dbClosed()
}
