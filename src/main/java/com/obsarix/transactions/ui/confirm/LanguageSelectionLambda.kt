package com.obsarix.transactions.ui.confirm

import com.obsarix.locale.ui.LanguageItem

/** Forwards a selected [LanguageItem] to the fragment. */
internal class LanguageSelectionLambda(
    private val fragment: ConfirmTransactionFragment
) : (LanguageItem) -> Unit {
    /**
     * Each selection is passed straight through, with no filtering of repeated selections.
     */
    override fun invoke(selectedItem: LanguageItem) = fragment.onLanguageSelected(selectedItem)
}
