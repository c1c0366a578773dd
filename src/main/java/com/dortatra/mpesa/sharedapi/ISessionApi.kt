package com.dortatra.mpesa.sharedapi

/**
 * Gives access to the session token, and its default methods return no token and ignore updates.
 */
interface ISessionApi {

    fun sessionToken(): String? = null
    fun updateNewSessionToken(token: String?) {}
}
