/*
 * Checks ChangePinErrorTypeMapping, a function that swaps the network and SIM error types for
 * their change-PIN variants and passes every other error through. assertSame requires the mapping
 * to return that exact instance, not an equal copy.
 */
package com.obsarix.changepin

import com.dortatra.mpesa.commons.ErrorType
import org.junit.Assert.assertSame
import org.junit.Test

/** Change PIN: the error screen ChangePinActivity shows for a network or SIM error is the change-PIN one. */
class ChangePinErrorTypeMappingTest {

    @Test
    fun networkAndSimErrorsGetTheirChangePinScreens() {
        assertSame(ErrorType.TurnMobileNetworkChangePin, ChangePinErrorTypeMapping(ErrorType.TurnMobileNetwork))
        assertSame(ErrorType.NotLocalNetworkSimCardChangePin, ChangePinErrorTypeMapping(ErrorType.NotLocalNetworkSimCard))
        assertSame(ErrorType.MissingSimCardChangePin, ChangePinErrorTypeMapping(ErrorType.MissingSimCard))
        // An error outside the three mapped ones comes back unchanged.
        assertSame(ErrorType.Sms.Generic, ChangePinErrorTypeMapping(ErrorType.Sms.Generic))
        // A type that is already a change-PIN variant stays as it is, so applying the mapping
        // twice changes nothing.
        assertSame(ErrorType.TurnMobileNetworkChangePin, ChangePinErrorTypeMapping(ErrorType.TurnMobileNetworkChangePin))
    }
}
