/*
 * Copies edited text into an additional description and then notifies its view holder on every
 * text change.
 */
package com.obsarix.transactions.ui.confirm

import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.transactions.ui.picker.model.AdditionalDescription

private class AdditionalDescriptionTextWatcher(
    private val description: AdditionalDescription,
    private val holder: MultipleConfirmTransactionAdapter.AdditionalDescriptionViewHolder
) : EmptyTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This is set before the holder is told, so currentInput already holds the new text; null
        // text stays null.
        description.currentInput = s?.toString()
        holder.onChanged(s?.toString())
    }
}
