/*
 * Closed request hierarchy whose only case here is the Fallback singleton.
 */
package com.dortatra.mpesa.network.header

sealed class NetworkInternalRequests {

    object Fallback: NetworkInternalRequests()
}
