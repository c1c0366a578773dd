/*
 * Converts three network and SIM error types into their forgot-PIN counterparts; any other error
 * type returns null, so callers must handle an unmapped error.
 */
package com.obsarix.forgotpin.model

import com.dortatra.mpesa.commons.ErrorType

internal object ForgotPinErrorTypeMapping {
    operator fun invoke(errorType: ErrorType): ErrorType? = when (errorType) {
        ErrorType.TurnMobileNetwork -> ErrorType.TurnMobileNetworkForgotPin
        ErrorType.NotLocalNetworkSimCard -> ErrorType.NotLocalNetworkSimCardForgotPin
        ErrorType.MissingSimCard -> ErrorType.MissingSimCardForgotPin
        else -> null
    }
}
