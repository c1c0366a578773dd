/*
 * Declares the SIM checks callers need, with no platform types in any signature.
 */
package com.obsarix.framework

/**
 * What the device's SIM cards say: how many there are and whose network the card belongs to.
 */
interface PhoneNetworkInformationProvider {

    /**
     * True only when more than one SIM subscription is active.
     */
    fun isDeviceHoldingMultipleSimCards(): Boolean

    /** False when no usable SIM card is in the device. */
    fun isSimCardReady(): Boolean

    /** The MCC and MNC of the SIM card's operator (e.g. "63602"), or null without a SIM card. */
    fun getSimOperator(): String?
}
