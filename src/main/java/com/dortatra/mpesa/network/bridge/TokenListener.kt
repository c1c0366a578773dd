/*
 * A single callback that receives the token and whether to start workers.
 */
package com.dortatra.mpesa.network.bridge

/**
 * Told when the push token is available.
 */
interface TokenListener {
    fun onTokenAvailable(token: String, shouldStartWorkers: Boolean)
}
