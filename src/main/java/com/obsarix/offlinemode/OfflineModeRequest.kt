/*
 * A plain mutable flag with no synchronisation; the two methods are named setters for the same
 * property.
 */
package com.obsarix.offlinemode

/**
 * Holds, for one request, whether it goes over the SMS channel: set once the user chooses to send it
 * by SMS and reset when the request is made again over the internet.
 */
class OfflineModeRequest : IOfflineModeRequest {

    override var useSmsChannel: Boolean = false

    override fun useSmsChannel() {
        useSmsChannel = true
    }

    override fun invalidateSmsChannel() {
        useSmsChannel = false
    }
}
