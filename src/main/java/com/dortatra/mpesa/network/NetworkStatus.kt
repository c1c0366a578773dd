/*
 * Life cycle of NetworkLayer; only READY makes isReady true.
 */
package com.dortatra.mpesa.network

enum class NetworkStatus {
    NOT_INITIALISED,
    READY,
    ERROR;
    val isReady: Boolean
        get() = this == READY
}
