package com.obsarix.activation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of a login or activation step. Parcelable so it can be passed
 * between screens.
 */
sealed class ActivationLoginStep : Parcelable {

    /** Login failures, split by error kind. */
    sealed class LoginFailed : ActivationLoginStep() {

        /**
         * Each failure kind carries no data, so it is declared as an object.
         */
        @Parcelize
        object InvalidMsisdn : LoginFailed()

        @Parcelize
        object FallbackError : LoginFailed()

        @Parcelize
        object GenericError : LoginFailed()
    }

    /**
     * @param   newPin the new PIN, if one was entered
     * @param   oldPin the old PIN, if one was entered
     */

    @Parcelize
    class ActivationRequired(val newPin: String? = null, val oldPin: String? = null) : ActivationLoginStep()

    /**
     * Carries the same optional PINs as ActivationRequired; both are null when no PIN was entered.
     */
    @Parcelize
    class LoginSuccess(val newPin: String? = null, val oldPin: String? = null) : ActivationLoginStep()

    @Parcelize
    object ActivationRetry : ActivationLoginStep()

    @Parcelize
    object ActivationFailed : ActivationLoginStep()
}
