/*
 * Parcelable PIN-management flow variants. The change-PIN one travels in an intent extra and
 * records where the change started, while the sealed parent limits flows to the three data classes
 * declared here.
 */
package com.obsarix.changepin.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ManagePinFlow : Parcelable {

    @Parcelize
    data class ChangePinFlow(
        val initiation: ChangePinInitiation,
        val startPinHint: Int? = null
    ) : ManagePinFlow()

    @Parcelize
    enum class ChangePinInitiation : Parcelable {
        PIN_PAD,
        ACCOUNT
    }

    @Parcelize
    data class ForgotPinFlow(
        val yearOfBirth: String? = null,
        val activateAccount: Boolean = false,
        val isModal: Boolean = false
    ) : ManagePinFlow()

    @Parcelize
    data class ActivationFlow(
        val useStartPin: Boolean = true
    ) : ManagePinFlow()
}
