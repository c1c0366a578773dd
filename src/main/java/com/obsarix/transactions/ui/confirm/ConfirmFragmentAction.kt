/*
 * Wraps the fragment's onNavigateBack as a no-argument callback.
 */
package com.obsarix.transactions.ui.confirm

private class ConfirmFragmentAction(
    private val fragment: MultipleConfirmTransactionFragment
) : () -> Unit {
    override fun invoke() = fragment.onNavigateBack()
}
