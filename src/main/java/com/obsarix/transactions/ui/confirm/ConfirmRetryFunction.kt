/*
 * Exposes the fragment's onRetry as a parameterless callback.
 */
package com.obsarix.transactions.ui.confirm

private class ConfirmRetryFunction(
    private val fragment: MultipleConfirmTransactionFragment
) : () -> Unit {
    override fun invoke() = fragment.onRetry()
}
