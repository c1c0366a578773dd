/*
 * Forwards each PinPadState it receives to the fragment's onPinPadStateChange as a plain function
 * value.
 */
package com.obsarix.activation

import com.obsarix.shared.pinpad.PinPadState

internal class PinPadStateReference(private val receiver: ActivationFragment) :
        (PinPadState) -> Unit {
    override fun invoke(state: PinPadState) {
        receiver.onPinPadStateChange(state)
    }
}
