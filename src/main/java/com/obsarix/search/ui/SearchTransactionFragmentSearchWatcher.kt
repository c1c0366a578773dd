/*
 * Reacts to each change in the search text by toggling the delete-text button and passing the new
 * query to the view model's filter.
 */
package com.obsarix.search.ui

import com.obsarix.shared.adapters.EmptyTextWatcher

class SearchTransactionFragmentSearchWatcher(private val fragment: SearchTransactionFragment) :
    EmptyTextWatcher() {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        // Null text counts as empty, so the button is hidden.
        fragment.showDeleteTextButton(text?.isNotEmpty() ?: false)
        // Null text skips the filter update; empty text is still forwarded, so clearing the field
        // updates the filter.
        text?.toString()?.let {
            fragment.viewModel.onFilterChanged(it, false)
        }
    }
}
