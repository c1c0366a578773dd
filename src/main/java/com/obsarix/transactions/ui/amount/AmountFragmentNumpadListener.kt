/*
 * Turns numpad key presses into edits of the amount field, using the fragment's decimal and cursor
 * flags. Typed keys go in at the cursor or at the end. A delete removes one character, mapping the
 * cursor past separator characters when a cursor is shown. Each change rewrites the whole field
 * with setText.
 */
package com.obsarix.transactions.ui.amount

import com.obsarix.biometrics.BiometricsState
import com.obsarix.shared.customviews.NumpadLayout
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.utils.MsisdnHelper
import com.ixvoza.mpesa.sharedui.databinding.FragmentAmountBinding

/**
 * Numpad Listener for the AmountFragment.
 */
class AmountFragmentNumpadListener(
        private val binding: FragmentAmountBinding,
        private val fragment: AmountFragment
) : NumpadLayout.NumpadListener {

    override fun onKeyPadClicked(input: String) {
        // A null field text starts the edit from an empty builder.
        val builder = StringBuilder(binding.inputAmount.text ?: "")

        /** Prevent entering two dots in the input. */
        if (fragment.container.supportDecimalAmount && input.contains('.')
                && builder.contains('.')) return

        // A cursor at the end, where the index equals the length, skips this branch and is handled
        // by the append below with the same result; "12" with cursor 1 and input "5" becomes
        // "152".
        if (fragment.canShowCursor) {
            val cursorIndex = binding.inputAmount.selectionStart

            /** Add the typed char at the correct index. */
            if (cursorIndex >= 0 && cursorIndex < builder.length) {
                builder.insert(cursorIndex, input)

                binding.inputAmount.setText(builder)

                // Returning here keeps the append below from adding the key a second time.
                return
            }
        }

        /** Add the typed char at the end. */
        builder.append(input)

        binding.inputAmount.setText(builder)
    }

    override fun onDeleteClicked() {
        if (binding.inputAmount.text.toString().isNotEmpty()) {
            if (fragment.canShowCursor) {
                val cursorIndex = binding.inputAmount.selectionStart

                if (cursorIndex > 0) {
                    val amountText = binding.inputAmount.text.toString()
                    val updatedText = MsisdnHelper.run { amountText.extractDigits(isDecimal = true) }

                    /** Calculate how deep we need to go into the amountText String.*/
                    var virtualCursorIndex = 0

                    // Counts the characters before the cursor that are neither digits nor dots, so
                    // the cursor can be shifted into the extracted string.
                    amountText.forEachIndexed { index, char ->
                        if (index < cursorIndex && !char.isDigit() && char != '.') {
                            virtualCursorIndex += 1
                        }
                    }

                    val remainderDigitsBeginIndex = virtualCursorIndex + 1

                    val newText = if (cursorIndex < amountText.length &&
                                    cursorIndex >= remainderDigitsBeginIndex) {
                        // For "1,234" with cursor 3, one such character lies before it, so
                        // removeIndex is 3 - 1 - 1 = 1.
                        val removeIndex = cursorIndex - remainderDigitsBeginIndex

                        StringBuilder(updatedText).deleteCharAt(removeIndex).toString()
                    } else {
                        // At the end of the text, or when the cursor is too near the start to map,
                        // the last extracted character is dropped.
                        updatedText.substring(0, updatedText.length - 1)
                    }

                    binding.inputAmount.setText(newText.takeIf { it.isNotNullOrEmpty() } ?: "")
                }

                /** Nothing is deleted when the cursor is at the start. */
                return
            }

            /** Default behavior when the cursor is not shown. */
            val digits = MsisdnHelper.run {
                binding.inputAmount.text.toString().extractDigits(isDecimal = true)
            }
            val updatedText = digits.substring(0, digits.length - 1)

            binding.inputAmount.setText(updatedText.takeIf { it.isNotNullOrEmpty() } ?: "")
        }
    }

    /**
     * Biometric input is ignored here.
     */
    override fun onBiometricsClicked(state: BiometricsState) {

    }

    override fun onSubmitClicked() {
        super.onSubmitClicked()
    }
}
