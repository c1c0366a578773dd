/*
 * Edits the amount field's text in response to numpad keys, reading and writing
 * binding.inputAmount and checking the fragment's canShowCursor and container.supportDecimalAmount
 * flags on every press. A key press inserts at the selection start when a cursor is allowed and
 * lies inside the text; otherwise it appends. A delete writes back the extractDigits result with
 * one character removed, so the field then holds the extracted form rather than the original text.
 * Submit falls through to the interface default, and biometrics presses do nothing.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import com.obsarix.biometrics.BiometricsState
import com.obsarix.shared.customviews.NumpadLayout
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.utils.extractDigits
import com.dortatra.mpesa.orgcore.databinding.FragmentStoresAmountBinding

class StoresAmountFragmentNumpadListener(
    private val binding: FragmentStoresAmountBinding,
    private val fragment: StoresAmountFragment,
) : NumpadLayout.NumpadListener {

    override fun onKeyPadClicked(input: String) {
        val inputText = binding.inputAmount.text
        val text = StringBuilder(inputText ?: "")

        fun append() {
            text.append(input)
            binding.inputAmount.setText(text)
        }

        // In decimal mode, any key containing '.' is ignored once the text already has one, so at
        // most one point can be typed.
        if (fragment.container.supportDecimalAmount &&
            input.contains('.') &&
            (text.contains('.')))
            return

        when (fragment.canShowCursor) {
            true -> {
                val start = binding.inputAmount.selectionStart
                // A selectionStart of -1, or one equal to the text length, falls through to
                // append, so typing at the end behaves like the no-cursor case.
                when (start >= 0 && start < text.length) {
                    true -> {
                        text.insert(start, input)
                        binding.inputAmount.setText(text)
                    }
                    false -> append()
                }
            }
            false -> append()
        }
    }

    override fun onDeleteClicked() {
        val inputText = binding.inputAmount.text.toString()
        if (inputText.isEmpty()) return

        when (fragment.canShowCursor) {
            true -> {
                val cursorIndex = binding.inputAmount.selectionStart
                // With the cursor at the start there is nothing before it to delete, so the text
                // is left unchanged.
                if (cursorIndex <= 0) return

                val text = extractDigits(
                    inputText,
                    isDecimal = fragment.container.supportDecimalAmount
                )

                // Characters before the cursor that are dropped by the digit extraction
                val newNonSpecialCharacters = buildString {
                    inputText.filterIndexed { index, character ->
                        if (index >= cursorIndex) false
                        else !character.isDigit() && !(character == '.' && fragment.container.supportDecimalAmount)
                    }.forEach { character ->
                        append(character)
                    }
                }

                // Index of the character before the cursor within the extracted digits
                val cursorPosition = cursorIndex - (newNonSpecialCharacters.length + 1)
                // Example: for input '1,234' with the cursor at 3, one non-digit (',') lies before
                // it, so cursorPosition is 3 - 2 = 1, the second extracted character. A cursor at
                // the end of the text, or a negative position, instead drops the last extracted
                // character.
                val newPhoneNumber = when (cursorIndex >= 0 &&
                        cursorIndex < inputText.length &&
                        cursorPosition >= 0) {
                    true -> StringBuilder(text).deleteCharAt(cursorPosition).toString()
                    false -> text.substring(0, text.length - 1)
                }
                binding.inputAmount.setText(newPhoneNumber.takeIf { it.isNotNullOrEmpty() } ?: "")
            }
            false -> {
                val text = extractDigits(
                    inputText,
                    isDecimal = fragment.container.supportDecimalAmount
                )

                // Without a cursor, a delete always removes the last character of the extracted
                // text.
                binding.inputAmount.setText(text.dropLast(1)
                    .takeIf { it.isNotNullOrEmpty() } ?: "")
            }
        }
    }

    /**
     * Adds nothing beyond the interface's default submit behaviour.
     */
    override fun onSubmitClicked() {
        super.onSubmitClicked()
    }

    /**
     * Biometrics presses have no effect on the amount field.
     */
    override fun onBiometricsClicked(state: BiometricsState) {
    }
}
