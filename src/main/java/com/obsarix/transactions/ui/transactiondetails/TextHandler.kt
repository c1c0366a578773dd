package com.obsarix.transactions.ui.transactiondetails

internal class TextHandler(private val fragment: MultipleTransactionDetailsFragment) :
    (String) -> Unit{
    /**
     * The copies add no behaviour; the text reaches handleText unchanged.
     */
    override fun invoke(text: String) {
        // Create a local reference to the fragment and text
        val frag = fragment
        val str = text
        MultipleTransactionDetailsFragment.handleText(frag, str)
    }
}
