/*
 * Adapts a Boolean callback to the fragment's onToggle, passing the value unchanged.
 */
package com.obsarix.transactions.ui.confirm

private class ConfirmBooleanFunction(
    private val fragment: MultipleConfirmTransactionFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = fragment.onToggle(p1)
}
