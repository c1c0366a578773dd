/*
 * Enumerates login authentication methods; toString returns each constant's stored string.
 */
package com.obsarix.loginauthenticationtype

enum class LoginAuthType(private val value: String) {
    OTP("OTP"),
    HEADER_ENRICHMENT("HEADER_ENRICHMENT"),
    /**
     * The only constant whose string differs from its name.
     */
    HE_OTP("2FA"),
    OFFLINE_MODE("OFFLINE_MODE"),
    MANUAL("MANUAL"),
    OTHER("OTHER");

    override fun toString(): String {
        return value
    }
}
