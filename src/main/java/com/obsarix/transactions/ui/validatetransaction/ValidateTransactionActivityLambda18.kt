package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.models.CategoryBottomSheetData

/**
 * Forwards the selected [QuickAction], together with the captured
 * bottom-sheet data, to [ValidateTransactionActivity.onCategoryButtonClick].
 */
class ValidateTransactionActivityLambda18(
    private val activity: ValidateTransactionActivity,
    private val bottomSheetData: CategoryBottomSheetData,
) : (QuickAction) -> Unit {
    /**
     * Bottom-sheet data captured at construction goes first; the quick action, supplied per call,
     * goes second.
     */
    override fun invoke(quickAction: QuickAction) {
        return activity.onCategoryButtonClick(bottomSheetData,quickAction)
    }
}
