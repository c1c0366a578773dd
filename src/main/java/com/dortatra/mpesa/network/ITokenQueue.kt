package com.dortatra.mpesa.network

/**
 * Use this interface to read token from token queue
 */
interface ITokenQueue {
    /**
     * @param token -> token for the current request
     */
    fun tokenArrived(token: String)
}
