/*
 * Callbacks and context passed to SmsLayer.init, covering logging, permission and offline checks,
 * and trace registration.
 */
package com.dortatra.safaricom.smschannel

import android.content.Context

interface ISmsLayer {
    fun logger(message: String, exception: Exception? = null)
    val context: Context
    fun onSmsChannelUsed()
    fun hasOfflineMode(): Boolean
    fun unregisterSMSNegotiationTrace()
    fun registerSMSNegotiationTrace()
    fun hasSmsPermission(): Boolean
}
