/*
 * Single callback invoked once a token is available.
 */
package com.obsarix.knowyourcustomer

interface ITokenReady {
    fun onTokenReady()
}
