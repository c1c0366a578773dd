/*
 * After each edit of one input field, the watcher updates that field's content flags and then
 * revalidates every field in the container in a single call. While building the validation map, it
 * also reports each field's current text to the container together with that item's input type.
 */
package com.obsarix.transactions.ui.custominput

import android.text.Editable
import androidx.core.view.children
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.customviews.CustomTextInputLayout
import com.obsarix.transactions.models.InputItem
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputTextWatcher(
    private val binding: CustomInputBinding,
    private val fragment: CustomInputFragment,
    private val item: InputItem,
) : EmptyTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        // Whitespace-only text counts as no content here, yet it still counts as non-empty for
        // inputInProgress below.
        binding.input.hasContent = editable.toString().isNotBlank()
        binding.input.inputInProgress = (
            editable.toString().isNotEmpty() && !fragment.itemTypeIsComboOrDate(item.inputType) && fragment.isItemEditable(item.inputType)
        )
        // The child at position i is paired with inputItems[i], so the map sends each index to
        // that item's validator and current text.
        fragment.viewModel.validateInput(fragment.binding.customInputContainer.children.withIndex().associate {
            // Read the field text and report it before pairing it with the item's validator
            val inputText = (it.value as CustomTextInputLayout).customTextInputLayoutBinding.inputEditText.text.toString()
            fragment.container.onInputTextChanged(fragment.customInputData.inputItems[it.index].inputType, inputText)
            it.index to Pair(
                first = fragment.customInputData.inputItems[it.index].inputValidator,
                second = inputText,
            )
        }.toMutableMap())
    }
}
