/*
 * Contract for a request that can be switched onto or off an SMS channel.
 */
package com.obsarix.offlinemode

interface IOfflineModeRequest {
    fun useSmsChannel()
    fun invalidateSmsChannel()
    var useSmsChannel: Boolean
}
