/*
 * Holds no state; each call returns MultipleTransactionDetailsFragment.getSelectedIndex(), which
 * takes no instance.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class SelectedIndexProvider : () -> Int {
    override fun invoke(): Int =
        MultipleTransactionDetailsFragment.getSelectedIndex()
}
