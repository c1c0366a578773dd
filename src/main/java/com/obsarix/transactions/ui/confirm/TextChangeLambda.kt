/*
 * Forwards each changed text string unchanged to the fragment's onTextChanged.
 */
package com.obsarix.transactions.ui.confirm

internal class TextChangeLambda(
    private val fragment: ConfirmTransactionFragment
) : (String) -> Unit {
    override fun invoke(text: String) = fragment.onTextChanged(text)
}
