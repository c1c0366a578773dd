/*
 * Binds a CategoryBottomSheetData to the fragment so that a chosen QuickAction later reaches
 * handleQuickAction with that same data.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.models.CategoryBottomSheetData

internal class QuickActionHandler(
    private val fragment: MultipleTransactionDetailsFragment,
    private val data: CategoryBottomSheetData
) : (QuickAction) -> Unit {
    /**
     * Each call reuses the data captured at construction.
     */
    override fun invoke(quickAction: QuickAction) {
        MultipleTransactionDetailsFragment.handleQuickAction(
            fragment,
            data,
            quickAction
        )
    }
}
