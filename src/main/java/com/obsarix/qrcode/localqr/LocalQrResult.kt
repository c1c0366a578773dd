package com.obsarix.qrCode.localqr

/**
 * What [LocalQrCodeHelper.parseLocalQrCode] read from a QR code made by this app.
 */
sealed class LocalQrResult {

    /** A local QR code of [type] with its [parameters]. */
    data class LocalQr(val type: String, val parameters: Map<String, String>) : LocalQrResult()

    /** The text looked like a local QR code but could not be read; [message] says why. */
    data class InvalidQr(val message: String) : LocalQrResult()
}
