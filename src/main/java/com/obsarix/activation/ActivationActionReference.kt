/*
 * Adapts the fragment's onActivationAction into a function value that forwards each action it
 * receives.
 */
package com.obsarix.activation

internal class ActivationActionReference(private val receiver: ActivationFragment) :
        (ActivationAction) -> Unit {
    override fun invoke(action: ActivationAction) = receiver.onActivationAction(action)
}
