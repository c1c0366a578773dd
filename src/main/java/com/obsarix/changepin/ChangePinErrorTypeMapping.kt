/*
 * Translates three network and SIM-card error types into their change-PIN counterparts, and
 * returns every other error type unchanged.
 */
package com.obsarix.changepin

import com.dortatra.mpesa.commons.ErrorType

object ChangePinErrorTypeMapping {
    /**
     * Declared as operator invoke, so callers write ChangePinErrorTypeMapping(errorType).
     */
    operator fun invoke(errorType: ErrorType): ErrorType {
        return when (errorType) {
            ErrorType.TurnMobileNetwork -> ErrorType.TurnMobileNetworkChangePin
            ErrorType.NotLocalNetworkSimCard -> ErrorType.NotLocalNetworkSimCardChangePin
            ErrorType.MissingSimCard -> ErrorType.MissingSimCardChangePin
            else -> errorType
        }
    }
}
