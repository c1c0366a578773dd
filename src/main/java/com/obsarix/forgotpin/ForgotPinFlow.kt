/*
 * Parcelable, so the chosen flow can travel between screens in a Bundle. Both flows share the
 * default success title and message and are not modal; a flow changes these by overriding them.
 */
package com.obsarix.forgotpin

import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R
import kotlinx.parcelize.Parcelize

/**
 * Why the forgot-PIN screens are opened: from the login screen ([Regular]) or from the error
 * screen of a blocked PIN ([ResetPinError]). The flow decides how the screens open and close and
 * what the success screen says.
 */
sealed class ForgotPinFlow : Parcelable {

    /** Opened as a modal: closes sliding down instead of back to the right. */
    abstract val isModal: Boolean

    /**
     * Default success title; neither Regular nor ResetPinError overrides it or the message.
     */
    open fun getSuccessfulTitle(): TextResource = TextResource(R.string.changePin_changePin_title)

    open fun getSuccessfulMessage(): TextResource = TextResource(R.string.changePin_successfulChangeLabel)

    @Parcelize
    object Regular : ForgotPinFlow() {
        override val isModal: Boolean
            get() = false
    }

    @Parcelize
    object ResetPinError : ForgotPinFlow() {
        override val isModal: Boolean
            get() = false
    }
}
