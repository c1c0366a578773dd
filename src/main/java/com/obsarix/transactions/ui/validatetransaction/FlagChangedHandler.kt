/*
 * Function object that passes each Boolean flag it receives to the fragment's onFlagChanged.
 */
package com.obsarix.transactions.ui.validatetransaction

internal class FlagChangedHandler(private val fragment: MultipleValidateTransactionFragment) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = fragment.onFlagChanged(flag)
}
