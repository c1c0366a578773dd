package com.obsarix.shared.pin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome of a PIN authentication, carried back in an Intent (e.g. under "PIN_RESULT")
 * to the mini app that asked for it.
 */
sealed class PinAuthenticationResult : Parcelable {

    /**
     * The authentication succeeded; [value] is the PIN or the id of the transaction it authorised.
     */
    @Parcelize
    data class Success(val value: String?) : PinAuthenticationResult()

    /**
     * The user closed the PIN screen before authenticating.
     */
    @Parcelize
    object CanceledByUser : PinAuthenticationResult()

    /**
     * The authentication failed for [pinAuthenticationFailReason].
     */
    @Parcelize
    data class Failed(val pinAuthenticationFailReason: PinAuthenticationFailReason) :
        PinAuthenticationResult()
}
