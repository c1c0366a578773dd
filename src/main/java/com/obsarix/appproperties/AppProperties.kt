/*
 * Mutable settings: refresh timeout, optional QR code password and two login flags.
 */
package com.obsarix.appproperties

data class AppProperties(
    var homeRefreshTimeout: Long = 6,
    var qrCodePassword: String? = null,
    var isLogin2FA: Boolean = false,
    var isLoginOtp: Boolean = false
) {
    companion object
}
