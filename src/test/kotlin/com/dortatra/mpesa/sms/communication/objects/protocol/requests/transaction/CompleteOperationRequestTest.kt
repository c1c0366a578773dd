package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Completing an operation over the SMS channel: the QR data the request carries. */
class CompleteOperationRequestTest {

    @Test
    fun settingNullQrDataRemovesTheDataSetBefore() {
        val request = CompleteOperationRequest()
            .setQrCodeData(mapOf(1.toByte() to "merchant"))
            .setQrCodeData(null)
        assertNull(request.qrCodeData)
        assertFalse(request.queryQrCodeData())
    }
}
