/*
 * Maps each secure-channel payload kind to its vendor-specific MIME type string.
 */
package com.dortatra.mpesa.commons.settings

enum class SecureChannelContentType(val contentType: String) {
    OCTET("application/vnd.mpesa.secure-v1+octet-stream"),
    JSON("application/vnd.mpesa.secure-v1+json")
}
