/*
 * Forwards each hint pair, either of whose entries may be null, to the fragment's onHintMessage.
 */
package com.obsarix.activation

internal class HintMessageReference(private val receiver: ActivationFragment) :
        (Pair<Int?, Int?>) -> Unit {
    override fun invoke(message: Pair<Int?, Int?>) {
        receiver.onHintMessage(message)
    }
}
