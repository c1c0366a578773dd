/*
 * Builds and parses URI-shaped QR texts through android.net.Uri, so the encoding and decoding of
 * parameters come from the same class. The type travels as the URI authority and the parameters as
 * the query. Parsing first checks the scheme prefix and then requires a non-blank authority.
 */
package com.obsarix.qrCode.localqr

import android.net.Uri
import com.obsarix.qrCode.QrAction

/**
 * Writes and reads the QR codes this app makes for itself (see [QrAction.LocalQrAction], e.g. a
 * fuel payment code), which no payment QR schema covers. Their text is
 * `localqr://TYPE?KEY=value&...`, with the values URL encoded.
 */
object LocalQrCodeHelper {

    private const val SCHEME = "localqr"
    private const val PREFIX = "$SCHEME://"

    /** The QR text of [qrAction]. */
    fun generateLocalQrString(qrAction: QrAction.LocalQrAction): String {
        val builder = Uri.Builder()
            .scheme(SCHEME)
            .authority(qrAction.code)
        // The map's order sets the query order, and appendQueryParameter percent-encodes each key
        // and value.
        qrAction.parameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /** Whether [qrCode] is the text of a local QR code. */
    fun checkIfIsValidLocalQrCode(qrCode: String?): Boolean =
        qrCode != null && qrCode.startsWith(PREFIX, ignoreCase = true)

    /** Reads the type and the parameters of a local QR code. */
    fun parseLocalQrCode(qrCode: String?): LocalQrResult {
        if (!checkIfIsValidLocalQrCode(qrCode)) {
            return LocalQrResult.InvalidQr("Not a local QR code: $qrCode")
        }
        val uri = Uri.parse(qrCode)
        val type = uri.authority
        if (type.isNullOrBlank()) {
            return LocalQrResult.InvalidQr("Local QR code without type: $qrCode")
        }
        // A repeated key keeps its first value, and a key without a value maps to an empty string.
        val parameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        return LocalQrResult.LocalQr(type, parameters)
    }
}
