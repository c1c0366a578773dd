/*
 * Copies typed text into the description item and reports each change to the listener.
 */
package com.obsarix.transactions.ui.confirm.adapter

import com.obsarix.shared.adapters.EmptyTextWatcher

class DescriptionTextWatcher internal constructor(
    private val description: ConfirmInfoItem.AdditionalDescription,
    private val clicked: ConfirmInfoAdapter.OnItemClicked
) : EmptyTextWatcher() {

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        // The item is updated before the listener is told, and a null input stays null in both
        // places.
        description.currentInput = input?.toString()
        clicked.onDescriptionChanged(input?.toString())
    }

}
