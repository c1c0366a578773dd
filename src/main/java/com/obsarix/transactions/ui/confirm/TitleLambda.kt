package com.obsarix.transactions.ui.confirm

/** Supplies the title text resolved by the fragment. */
internal class TitleLambda(
    private val fragment: ConfirmTransactionFragment
) : () -> String {
    /**
     * The title is resolved on every call rather than captured once at construction.
     */
    override fun invoke() = fragment.resolveTitle()
}
