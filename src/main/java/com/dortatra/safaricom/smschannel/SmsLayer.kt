/*
 * Stubbed SMS channel where every send, channel setup and offline check returns false, null or
 * empty data, and init ignores its arguments, so callers see the channel as unavailable.
 */
package com.dortatra.safaricom.smschannel

import android.content.Context
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.safaricom.smschannel.entities.SmsConfigs

/**
 * SMS channel stub: every operation does nothing and reports failure or an empty result.
 */
object SmsLayer {
    suspend fun sendMsisdnSms(context: Context): Boolean {
        return false
    }

    const val EMPTY_VALIDATION_ID = "."

    suspend fun sendSmsWithoutResponse(request: BaseMessage, msgBytes: ByteArray): Boolean {
        return false
    }

    suspend fun createSecureSmsChannel(invalidate: Boolean = false): Boolean {
        return false
    }

    fun generateOutgoingMessageFromRequest(
        request: BaseMessage,
        forceInvalidation: Boolean = false
    ): ByteArray {
        return byteArrayOf()
    }

    fun init(context: Context, smsInfo: SmsConfigs, layer: ISmsLayer) {

    }

    suspend fun sendSms(request: BaseMessage): BaseMessage? {
        return null
    }

    /**
     * Returns a new empty array on each call, so no runtime permissions are listed.
     */
    fun getPermissionsNeeded(): Array<String> {
        return arrayOf()
    }

    /** Same as [getPermissionsNeeded]. */
    val permissionsNeeded: Array<String>
        /**
         * JvmName keeps this property's generated getter from clashing with the
         * getPermissionsNeeded function on the JVM.
         */
        @JvmName("permissionsNeededValue") get() = getPermissionsNeeded()

    fun isOfflineModeEnabled(): Boolean {
        return false
    }
}
