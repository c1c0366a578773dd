/*
 * Forwards each ActivationStateData update to the fragment's onStateChange as a function value.
 */
package com.obsarix.activation

internal class StateChangeReference(private val receiver: ActivationFragment) :
        (ActivationStateData) -> Unit {
    override fun invoke(state: ActivationStateData) {
        receiver.onStateChange(state)
    }
}
