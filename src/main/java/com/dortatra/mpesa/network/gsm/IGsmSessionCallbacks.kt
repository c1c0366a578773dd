/*
 * Suspend hooks that GsmSession calls, blocking, to fetch a token or negotiate.
 */
package com.dortatra.mpesa.network.gsm

internal interface IGsmSessionCallbacks {
    suspend fun getAccessToken(): String?

    suspend fun negotiateSession()
}
