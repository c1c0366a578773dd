/*
 * Describes error screens as Parcelable values: an abstract base holds shared text and button
 * flags, and nested data classes are the concrete variants. UtilityPaymentError keeps the base
 * defaults and carries its own text. The other two override title, description and the close and
 * retry flags, and pass them on to the base constructor.
 */
package com.obsarix.error

import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

/**
 * The shown subclasses never pass the contact, USSD-fallback, analytics or event-id values. Those
 * keep their defaults unless the var properties are set after construction.
 */
abstract class ErrorInfo(
    open val errorTitle: TextResource? = null,
    open val errorDescription: TextResource? = null,
    open var errorCloseButton: Boolean = true,
    open val errorRetryButton: Boolean = true,
    open var errorContactButton: Boolean = false,
    open var ussdFallback: Boolean = false,
    open var analyticsScreen: AnalyticsScreen? = null,
    open var eventResourceId: String? = null,
) : Parcelable {

    /**
     * ErrorInfo() runs with all defaults, so errorTitle and errorDescription are null here. Its
     * text comes from header, title and errorMessage instead.
     */
    @Parcelize
    data class UtilityPaymentError(
        val header: TextResource,
        val title: TextResource,
        val errorMessage: TextResource,
        val hideButtons: Boolean = false,
        val hideContact: Boolean = false,
        val setAction: Boolean = false,
        val showIcon: Boolean = false,
        val screen: AnalyticsScreen
    ) : ErrorInfo()

    @Parcelize
    data class ValidationIdExpired(
        override val errorTitle: TextResource? = null,
        override val errorDescription: TextResource? = null,
        override var errorCloseButton: Boolean = true,
        override val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton)

    /**
     * The base arguments are the same as in ValidationIdExpired. It adds displayForgotPinButton,
     * which is off unless set.
     */
    @Parcelize
    data class WrongPin(
        override val errorTitle: TextResource? = null,
        override val errorDescription: TextResource? = null,
        override var errorCloseButton: Boolean = true,
        override val errorRetryButton: Boolean = true,
        val displayForgotPinButton: Boolean = false,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
}
