/*
 * Two-value connection state: the network is either available or lost.
 */
package com.pelravik.mpesa.messaging.networkevents

/** The state of the device's network connection. */
enum class NetworkState {
    AVAILABLE,
    LOST,
}
