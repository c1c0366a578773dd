/*
 * Lists the PIN authentication flows, each Parcelable so it can travel in an Intent. Each flow
 * fixes whether SMS channel errors are handled: the two login flows return true and the other two
 * return false.
 */
package com.obsarix.shared.pin

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PinAuthenticationFlow : Parcelable {

    abstract val shouldHandleSmsChannelErrors: Boolean

    @Parcelize
    data object NetworkLogin : PinAuthenticationFlow() {
        override val shouldHandleSmsChannelErrors: Boolean
            get() = true
    }

    /**
     * With its defaults, a bare FastLoginAuthenticateUser() requests balances, permits a local PIN
     * and starts no intent on success.
     */
    @Parcelize
    data class FastLoginAuthenticateUser(
        val startIntentForSuccessResult: Intent? = null,
        val requestBalances: Boolean = true,
        val allowLocalPin: Boolean = true,
    ) : PinAuthenticationFlow() {
        override val shouldHandleSmsChannelErrors: Boolean
            get() = true
    }

    @Parcelize
    data object PinServerValidation : PinAuthenticationFlow() {
        override val shouldHandleSmsChannelErrors: Boolean
            get() = false
    }

    @Parcelize
    data object GetPin : PinAuthenticationFlow() {
        override val shouldHandleSmsChannelErrors: Boolean
            get() = false
    }
}
