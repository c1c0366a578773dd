/*
 * Fixed, parcelable OTP modes, each returning its own operation type string.
 */
package com.dortatra.mpesa.sharedapi.models.otp

import kotlinx.parcelize.Parcelize

sealed class GenericOTPMode : OTPMode() {
    /**
     * Extends OTPMode directly, so it is not a subtype of GenericOTPMode.
     */
    @Parcelize
    data object ManualOTPMode : OTPMode() {
        override fun getOperationType(): String {
            return "LOGIN_OTP"
        }

    }

    @Parcelize
    data object TwoFactorAuthenticationMode : OTPMode() {
        override fun getOperationType(): String {
            return "LOGIN_2FA"
        }

    }
}
